/*
 * Marker interface extending HiltMarker; declares no members of its own.
 */
package app.viewmodel;

public interface HiltComponentMarker extends HiltMarker {
}
