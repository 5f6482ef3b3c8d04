/*
 * Marker type extending ComponentMarker; declares no members of its own.
 */
package app.hilt;

public interface ActivityComponent extends ComponentMarker {
}
