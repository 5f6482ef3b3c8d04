/*
 * Another ComponentMarker subtype with no members, distinguished only by type.
 */
package app.hilt;

public interface SingletonComponent extends ComponentMarker {
}
