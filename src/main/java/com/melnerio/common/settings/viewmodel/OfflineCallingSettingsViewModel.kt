package com.melnerio.common.settings.viewmodel

import androidx.lifecycle.ViewModel
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The offline calling settings' view model as the DI component builds it (SwitchingProvider case
 * 15). No screen of the app reads it, so it holds only what it is built with.
 */
@HiltViewModel
class OfflineCallingSettingsViewModel @Inject constructor(
    val dataStoreRepository: DataStoreRepositoryImpl,
    val countriesRepository: CountriesRepository,
) : ViewModel()
