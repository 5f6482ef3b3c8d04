package dagger.hilt.android.internal.lifecycle;

/**
 * Public face of HiltViewModelFactory's package-private activity entry point, as Hilt's processor
 * writes it into an app: the activity component (app.di.ViewModelFactoryProvider) implements it, so
 * that hiltViewModel() finds the view-model keys and the view-model component builder.
 */
public interface HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint extends HiltViewModelFactory.ActivityCreatorEntryPoint {
}
