package app.di;

import com.melnerio.core.datasources.remote.retrofit.InterceptorForHeaders;
import com.melnerio.core.workers.ApiCallsWorker;
import com.melnerio.workers.CountryPrefixWorker;
import com.melnerio.workers.SipLogWorker;

/**
 * Collects the entry point interfaces that AppComponent has to implement.
 */
public abstract class BaseAppComponent implements AppInjector, EntryPointMarker, g9.a_2,
        k9.b, InterceptorForHeaders.InterceptorEntryPoint,
        ApiCallsWorker.ApiWorkerEntryPoint, CountryPrefixWorker.ApiWorkerEntryPoint,
        SipLogWorker.SipLogWorkerEntry, G9.c_2, G9.g_2, I9.a_2 {
}
