/*
 * Package-private marker; HiltViewModelProvider.createFactory passes its class to look up the
 * activity's entry point.
 */
package app.viewmodel;

interface HiltMarker {
}
