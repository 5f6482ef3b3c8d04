/*
 * Marker type extending BaseComponent; declares no members of its own.
 */
package app.hilt;

public interface ComponentMarker extends BaseComponent {
}
