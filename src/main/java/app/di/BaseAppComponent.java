/*
 * Abstract base with no members that gathers the interfaces the root component must satisfy. These
 * are the singleton component type, entry points for the header interceptor, three workers and app
 * state, and the builder entry points for retained and service subcomponents. Because AppComponent
 * is a concrete subclass, it must implement every abstract method these interfaces declare.
 */
package app.di;

import com.melnerio.core.datasources.remote.retrofit.InterceptorForHeaders;
import com.melnerio.core.workers.ApiCallsWorker;
import com.melnerio.workers.CountryPrefixWorker;
import com.melnerio.workers.SipLogWorker;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseAppComponent implements AppInjector, EntryPointMarker, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        SingletonComponent, InterceptorForHeaders.InterceptorEntryPoint,
        ApiCallsWorker.ApiWorkerEntryPoint, CountryPrefixWorker.ApiWorkerEntryPoint,
        SipLogWorker.SipLogWorkerEntry, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent,
        AppStateEntryPoint {
}
