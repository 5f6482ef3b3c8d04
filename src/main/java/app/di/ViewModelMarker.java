/*
 * Empty marker interface that ViewModelFactoryProvider implements.
 */
package app.di;

public interface ViewModelMarker {
}
