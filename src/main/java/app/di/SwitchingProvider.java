/*
 * Builds one view model per get() call, choosing which by an integer id fixed at construction.
 * Each branch gathers constructor arguments from three sources: provider fields on the shared
 * AppComponent, called with get() and cast to the expected type; create methods on that component,
 * called afresh for this request; and the SavedStateHandle held by the owning ViewModelComponent.
 * ViewModelComponent makes one instance per id from 0 to 22, and its name table pairs each
 * instance with the class built in the matching branch. The ids and the branch order must
 * therefore stay in step.
 */
package app.di;

public final class SwitchingProvider implements dagger.internal.Provider<Object> {
  /**
   * Source of the repositories, use cases and utilities. It is read on every get(), so all
   * branches share whatever objects its provider fields return.
   */
  public final AppComponent component;

  /**
   * Supplies only the SavedStateHandle. Branches 0, 2, 3, 8, 11, 16, 18 and 19 read it; the other
   * branches ignore it.
   */
  public final ViewModelComponent componentHolder;

  /**
   * Selects the branch in get(). Valid values are 0 to 22; any other value falls into the default
   * branch.
   */
  public final int switchId;

  public SwitchingProvider(AppComponent component, ViewModelComponent componentHolder, int switchId) {
    this.component = component;
    this.componentHolder = componentHolder;
    this.switchId = switchId;
  }

  /**
   * Nothing is cached here: every call runs the chosen branch and returns a new view model, so any
   * reuse is up to the caller. A cast on a provider result throws ClassCastException if that
   * provider field yields an object of another type.
   */
  @Override
  public final Object get() {
    switch (switchId) {
      // Needs the SavedStateHandle plus the contacts and data store repositories, with WriteLog
      // from createWriteLog() on each call. The arguments are passed in the order handle,
      // contacts, data store, log, which must match the constructor.
      case 0: { // com.melnerio.common.contacts.viewmodel.ContactInfoViewModel
        androidx.lifecycle.SavedStateHandle savedStateHandle;
        savedStateHandle = componentHolder.savedStateHandle;
        com.melnerio.core.repositories.ContactsRepository contactsRepository;
        contactsRepository = ((com.melnerio.core.repositories.ContactsRepository) (component.contactsRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        return new com.melnerio.common.contacts.viewmodel.ContactInfoViewModel(savedStateHandle, contactsRepository, dataStoreRepositoryImpl, writeLog);
      }

      // Uses the same sources as branch 0 without the SavedStateHandle. The constructor order is
      // contacts, data store, log.
      case 1: { // com.melnerio.common.contacts.viewmodel.ContactListViewModel
        com.melnerio.core.repositories.ContactsRepository contactsRepository;
        contactsRepository = ((com.melnerio.core.repositories.ContactsRepository) (component.contactsRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        return new com.melnerio.common.contacts.viewmodel.ContactListViewModel(contactsRepository, dataStoreRepositoryImpl, writeLog);
      }

      // Takes six arguments: the handle, two provider results (countries and data store) and three
      // objects from the component's create methods. All three create methods run again on every
      // get().
      case 2: { // com.melnerio.common.country.viewmodel.CountryViewModel
        androidx.lifecycle.SavedStateHandle savedStateHandle;
        savedStateHandle = componentHolder.savedStateHandle;
        com.melnerio.core.repositories.CountriesRepository countriesRepository;
        countriesRepository = ((com.melnerio.core.repositories.CountriesRepository) (component.countriesRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        com.melnerio.core.utils.GtmUtils gtmUtils;
        gtmUtils = component.createGtmUtils();
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        return new com.melnerio.common.country.viewmodel.CountryViewModel(savedStateHandle, countriesRepository, dataStoreRepositoryImpl, writeLog, gtmUtils, useful);
      }

      // Ten arguments, the handle last. The locals carry a 0 suffix, but only the argument order
      // counts: it must line up exactly with the CreateAccountViewModel constructor.
      // AppPreferences comes from its own provider field and is cast to
      // preferences.AppPreferences.
      case 3: { // com.melnerio.common.startup.viewmodel.CreateAccountViewModel
        com.melnerio.core.repositories.AuthenticationRepository authenticationRepository;
        authenticationRepository = ((com.melnerio.core.repositories.AuthenticationRepository) (component.authenticationRepository.get()));
        com.melnerio.core.repositories.NotificationRepository notificationRepository;
        notificationRepository = ((com.melnerio.core.repositories.NotificationRepository) (component.notificationRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl0;
        dataStoreRepositoryImpl0 = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        preferences.AppPreferences appPreferences;
        appPreferences = ((preferences.AppPreferences) (component.appPreferences.get()));
        com.melnerio.core.utils.Useful useful0;
        useful0 = component.createUseful();
        com.melnerio.core.repositories.AppDashboardRepository appDashboardRepository;
        appDashboardRepository = ((com.melnerio.core.repositories.AppDashboardRepository) (component.appDashboardRepository.get()));
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        com.melnerio.core.utils.WriteLog writeLog0;
        writeLog0 = component.createWriteLog();
        com.melnerio.core.utils.GtmUtils gtmUtils0;
        gtmUtils0 = component.createGtmUtils();
        androidx.lifecycle.SavedStateHandle savedStateHandle0;
        savedStateHandle0 = componentHolder.savedStateHandle;
        return new com.melnerio.common.startup.viewmodel.CreateAccountViewModel(authenticationRepository, notificationRepository, dataStoreRepositoryImpl0, appPreferences, useful0, appDashboardRepository, manageConnectivity, writeLog0, gtmUtils0, savedStateHandle0);
      }

      // Needs only the authentication repository and a WriteLog. Branches 3 and 11 also take the
      // authentication repository, but with many more arguments.
      case 4: { // com.melnerio.common.startup.viewmodel.CurrencyViewModel
        com.melnerio.core.repositories.AuthenticationRepository authenticationRepository;
        authenticationRepository = ((com.melnerio.core.repositories.AuthenticationRepository) (component.authenticationRepository.get()));
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        return new com.melnerio.common.startup.viewmodel.CurrencyViewModel(authenticationRepository, writeLog);
      }

      // Branches 5 and 6 both build a class named DashboardViewModel, from different packages and
      // with different argument lists. This one takes the two recharge use cases, ends with a
      // Useful, and takes no WriteLog. The ViewModelComponent name table tells the two classes
      // apart by full package name.
      case 5: { // com.melnerio.lib_topup.viewmodels.DashboardViewModel
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.MobileRechargeRepository mobileRechargeRepository;
        mobileRechargeRepository = ((com.melnerio.core.repositories.MobileRechargeRepository) (component.mobileRechargeRepository.get()));
        com.melnerio.core.repositories.ZenroRiaRepository zenroRiaRepository;
        zenroRiaRepository = ((com.melnerio.core.repositories.ZenroRiaRepository) (component.zenroRiaRepository.get()));
        com.melnerio.core.repositories.MoreMenuRepository moreMenuRepository;
        moreMenuRepository = ((com.melnerio.core.repositories.MoreMenuRepository) (component.moreMenuRepository.get()));
        com.melnerio.core.repositories.AppDashboardRepository appDashboardRepository;
        appDashboardRepository = ((com.melnerio.core.repositories.AppDashboardRepository) (component.appDashboardRepository.get()));
        topup.RechargeSubscriptionUseCase rechargeSubscriptionUseCase;
        rechargeSubscriptionUseCase = ((topup.RechargeSubscriptionUseCase) (component.rechargeSubscriptionUseCase.get()));
        topup.RechargeHistoryUseCase rechargeHistoryUseCase;
        rechargeHistoryUseCase = ((topup.RechargeHistoryUseCase) (component.rechargeHistoryUseCase.get()));
        com.melnerio.core.utils.Useful useful1;
        useful1 = component.createUseful();
        return new com.melnerio.lib_topup.viewmodels.DashboardViewModel(dataStoreRepositoryImpl, mobileRechargeRepository, zenroRiaRepository, moreMenuRepository, appDashboardRepository, rechargeSubscriptionUseCase, rechargeHistoryUseCase, useful1);
      }

      // The library_mobile_sim DashboardViewModel takes SIM product and history use cases instead
      // of recharge ones. It also takes WriteLog and GtmUtils in addition to Useful, with the
      // history use case passed last.
      case 6: { // com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel
        com.melnerio.core.repositories.MoreMenuRepository moreMenuRepository;
        moreMenuRepository = ((com.melnerio.core.repositories.MoreMenuRepository) (component.moreMenuRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.ZenroRiaRepository zenroRiaRepository;
        zenroRiaRepository = ((com.melnerio.core.repositories.ZenroRiaRepository) (component.zenroRiaRepository.get()));
        zenroria.SimProductUseCase simProductUseCase;
        simProductUseCase = ((zenroria.SimProductUseCase) (component.simProductUseCase.get()));
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        com.melnerio.core.utils.GtmUtils gtmUtils;
        gtmUtils = component.createGtmUtils();
        zenroria.SimHistoryUseCase simHistoryUseCase;
        simHistoryUseCase = ((zenroria.SimHistoryUseCase) (component.simHistoryUseCase.get()));
        return new com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel(moreMenuRepository, dataStoreRepositoryImpl, zenroRiaRepository, simProductUseCase, writeLog, useful, gtmUtils, simHistoryUseCase);
      }

      // Only two arguments: the ZenroRia repository from a provider field and a Useful from
      // createUseful().
      case 7: { // com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel
        com.melnerio.core.repositories.ZenroRiaRepository zenroRiaRepository;
        zenroRiaRepository = ((com.melnerio.core.repositories.ZenroRiaRepository) (component.zenroRiaRepository.get()));
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        return new com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel(zenroRiaRepository, useful);
      }

      // Draws two distinct promotion use cases whose names differ only in word order; they are
      // different types, read from separate provider fields. The handle is the last of ten
      // arguments, after connectivity.
      case 8: { // com.melnerio.topup_library.viewmodel.HomeProductsViewModel
        topup.CountryPromotionUseCase countryPromotionUseCase;
        countryPromotionUseCase = ((topup.CountryPromotionUseCase) (component.countryPromotionUseCase.get()));
        topup.PromotionCountryUseCase promotionCountryUseCase;
        promotionCountryUseCase = ((topup.PromotionCountryUseCase) (component.promotionCountryUseCase.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl0;
        dataStoreRepositoryImpl0 = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.MobileRechargeRepository mobileRechargeRepository;
        mobileRechargeRepository = ((com.melnerio.core.repositories.MobileRechargeRepository) (component.mobileRechargeRepository.get()));
        zenroria.SimUseCase simUseCase;
        simUseCase = ((zenroria.SimUseCase) (component.simUseCase.get()));
        com.melnerio.core.repositories.MoreMenuRepository moreMenuRepository;
        moreMenuRepository = ((com.melnerio.core.repositories.MoreMenuRepository) (component.moreMenuRepository.get()));
        com.melnerio.core.utils.Useful useful0;
        useful0 = component.createUseful();
        com.melnerio.core.utils.WriteLog writeLog0;
        writeLog0 = component.createWriteLog();
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        androidx.lifecycle.SavedStateHandle savedStateHandle0;
        savedStateHandle0 = componentHolder.savedStateHandle;
        return new com.melnerio.topup_library.viewmodel.HomeProductsViewModel(countryPromotionUseCase, promotionCountryUseCase, dataStoreRepositoryImpl0, mobileRechargeRepository, simUseCase, moreMenuRepository, useful0, writeLog0, manageConnectivity, savedStateHandle0);
      }

      // Eleven arguments, the largest count after branch 14. It combines countries, promotion and
      // SIM sources, and calls createGtmUtils, createUseful and createWriteLog once each.
      case 9: { // com.melnerio.library_mobile_sim.viewmodel.HomeViewModel
        com.melnerio.core.repositories.CountriesRepository countriesRepository;
        countriesRepository = ((com.melnerio.core.repositories.CountriesRepository) (component.countriesRepository.get()));
        com.melnerio.core.repositories.MoreMenuRepository moreMenuRepository;
        moreMenuRepository = ((com.melnerio.core.repositories.MoreMenuRepository) (component.moreMenuRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.ZenroRiaRepository zenroRiaRepository;
        zenroRiaRepository = ((com.melnerio.core.repositories.ZenroRiaRepository) (component.zenroRiaRepository.get()));
        com.melnerio.core.repositories.PromotionRepository promotionRepository;
        promotionRepository = ((com.melnerio.core.repositories.PromotionRepository) (component.promotionRepository.get()));
        zenroria.SimHistoryUseCase simHistoryUseCase;
        simHistoryUseCase = ((zenroria.SimHistoryUseCase) (component.simHistoryUseCase.get()));
        zenroria.SimUseCase simUseCase;
        simUseCase = ((zenroria.SimUseCase) (component.simUseCase.get()));
        com.melnerio.core.utils.GtmUtils gtmUtils;
        gtmUtils = component.createGtmUtils();
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        return new com.melnerio.library_mobile_sim.viewmodel.HomeViewModel(countriesRepository, moreMenuRepository, dataStoreRepositoryImpl, zenroRiaRepository, promotionRepository, simHistoryUseCase, simUseCase, gtmUtils, manageConnectivity, useful, writeLog);
      }

      // Four arguments. Useful, GtmUtils and WriteLog are all built through create methods; only
      // the ZenroRia repository comes from a provider field.
      case 10: { // com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
        com.melnerio.core.repositories.ZenroRiaRepository zenroRiaRepository;
        zenroRiaRepository = ((com.melnerio.core.repositories.ZenroRiaRepository) (component.zenroRiaRepository.get()));
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        com.melnerio.core.utils.GtmUtils gtmUtils;
        gtmUtils = component.createGtmUtils();
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        return new com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel(zenroRiaRepository, useful, gtmUtils, writeLog);
      }

      // Shares most of its sources with branch 3 (authentication, notification, data store,
      // preferences, dashboard, connectivity) but takes no GtmUtils. Nine arguments, with the
      // handle again last.
      case 11: { // com.melnerio.common.startup.viewmodel.LoginViewModel
        com.melnerio.core.repositories.AuthenticationRepository authenticationRepository;
        authenticationRepository = ((com.melnerio.core.repositories.AuthenticationRepository) (component.authenticationRepository.get()));
        com.melnerio.core.repositories.AppDashboardRepository appDashboardRepository;
        appDashboardRepository = ((com.melnerio.core.repositories.AppDashboardRepository) (component.appDashboardRepository.get()));
        com.melnerio.core.repositories.NotificationRepository notificationRepository;
        notificationRepository = ((com.melnerio.core.repositories.NotificationRepository) (component.notificationRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        preferences.AppPreferences appPreferences;
        appPreferences = ((preferences.AppPreferences) (component.appPreferences.get()));
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        androidx.lifecycle.SavedStateHandle savedStateHandle;
        savedStateHandle = componentHolder.savedStateHandle;
        return new com.melnerio.common.startup.viewmodel.LoginViewModel(authenticationRepository, appDashboardRepository, notificationRepository, dataStoreRepositoryImpl, appPreferences, useful, manageConnectivity, writeLog, savedStateHandle);
      }

      // Five arguments. The constructor takes manageConnectivity before useful, the reverse of the
      // order in which they are fetched above.
      case 12: { // com.melnerio.topup_library.viewmodel.MainHomeViewModel
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.MoreMenuRepository moreMenuRepository;
        moreMenuRepository = ((com.melnerio.core.repositories.MoreMenuRepository) (component.moreMenuRepository.get()));
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        return new com.melnerio.topup_library.viewmodel.MainHomeViewModel(dataStoreRepositoryImpl, moreMenuRepository, manageConnectivity, useful, writeLog);
      }

      // Same five sources and the same constructor order as branch 12. Here moreMenu is fetched
      // before dataStore, but dataStore is still passed first.
      case 13: { // com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel
        com.melnerio.core.repositories.MoreMenuRepository moreMenuRepository;
        moreMenuRepository = ((com.melnerio.core.repositories.MoreMenuRepository) (component.moreMenuRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        return new com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel(dataStoreRepositoryImpl, moreMenuRepository, manageConnectivity, useful, writeLog);
      }

      // The widest branch, at thirteen arguments. It combines the recharge use cases of branch 5
      // with the SIM history and product use cases of branch 6, then adds connectivity, Useful,
      // GtmUtils and WriteLog.
      case 14: { // com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.MobileRechargeRepository mobileRechargeRepository;
        mobileRechargeRepository = ((com.melnerio.core.repositories.MobileRechargeRepository) (component.mobileRechargeRepository.get()));
        com.melnerio.core.repositories.ZenroRiaRepository zenroRiaRepository;
        zenroRiaRepository = ((com.melnerio.core.repositories.ZenroRiaRepository) (component.zenroRiaRepository.get()));
        com.melnerio.core.repositories.MoreMenuRepository moreMenuRepository;
        moreMenuRepository = ((com.melnerio.core.repositories.MoreMenuRepository) (component.moreMenuRepository.get()));
        com.melnerio.core.repositories.AppDashboardRepository appDashboardRepository;
        appDashboardRepository = ((com.melnerio.core.repositories.AppDashboardRepository) (component.appDashboardRepository.get()));
        zenroria.SimHistoryUseCase simHistoryUseCase;
        simHistoryUseCase = ((zenroria.SimHistoryUseCase) (component.simHistoryUseCase.get()));
        zenroria.SimProductUseCase simProductUseCase;
        simProductUseCase = ((zenroria.SimProductUseCase) (component.simProductUseCase.get()));
        topup.RechargeSubscriptionUseCase rechargeSubscriptionUseCase;
        rechargeSubscriptionUseCase = ((topup.RechargeSubscriptionUseCase) (component.rechargeSubscriptionUseCase.get()));
        topup.RechargeHistoryUseCase rechargeHistoryUseCase;
        rechargeHistoryUseCase = ((topup.RechargeHistoryUseCase) (component.rechargeHistoryUseCase.get()));
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        com.melnerio.core.utils.Useful useful0;
        useful0 = component.createUseful();
        com.melnerio.core.utils.GtmUtils gtmUtils;
        gtmUtils = component.createGtmUtils();
        com.melnerio.core.utils.WriteLog writeLog0;
        writeLog0 = component.createWriteLog();
        return new com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel(dataStoreRepositoryImpl, mobileRechargeRepository, zenroRiaRepository, moreMenuRepository, appDashboardRepository, simHistoryUseCase, simProductUseCase, rechargeSubscriptionUseCase, rechargeHistoryUseCase, manageConnectivity, useful0, gtmUtils, writeLog0);
      }

      // Two provider results only, data store then countries. No create method is called.
      case 15: { // com.melnerio.common.settings.viewmodel.OfflineCallingSettingsViewModel
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.CountriesRepository countriesRepository;
        countriesRepository = ((com.melnerio.core.repositories.CountriesRepository) (component.countriesRepository.get()));
        return new com.melnerio.common.settings.viewmodel.OfflineCallingSettingsViewModel(dataStoreRepositoryImpl, countriesRepository);
      }

      // Calls countriesRepository.get() twice and passes the two results as separate arguments,
      // second and third after the handle. Whether they are the same object depends on that
      // provider field.
      case 16: { // com.melnerio.library_mobile_sim.viewmodel.ProductViewModel
        androidx.lifecycle.SavedStateHandle savedStateHandle;
        savedStateHandle = componentHolder.savedStateHandle;
        com.melnerio.core.repositories.CountriesRepository countriesRepository;
        countriesRepository = ((com.melnerio.core.repositories.CountriesRepository) (component.countriesRepository.get()));
        com.melnerio.core.repositories.CountriesRepository countriesRepository0;
        countriesRepository0 = ((com.melnerio.core.repositories.CountriesRepository) (component.countriesRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl0;
        dataStoreRepositoryImpl0 = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.ZenroRiaRepository zenroRiaRepository;
        zenroRiaRepository = ((com.melnerio.core.repositories.ZenroRiaRepository) (component.zenroRiaRepository.get()));
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        com.melnerio.core.utils.Useful useful0;
        useful0 = component.createUseful();
        com.melnerio.core.utils.WriteLog writeLog0;
        writeLog0 = component.createWriteLog();
        return new com.melnerio.library_mobile_sim.viewmodel.ProductViewModel(savedStateHandle, countriesRepository, countriesRepository0, dataStoreRepositoryImpl0, zenroRiaRepository, manageConnectivity, useful0, writeLog0);
      }

      // Two provider results: the country promotion use case and the data store repository, in
      // that order.
      case 17: { // com.melnerio.topup_library.viewmodel.PromotionViewModel
        topup.CountryPromotionUseCase countryPromotionUseCase;
        countryPromotionUseCase = ((topup.CountryPromotionUseCase) (component.countryPromotionUseCase.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        return new com.melnerio.topup_library.viewmodel.PromotionViewModel(countryPromotionUseCase, dataStoreRepositoryImpl);
      }

      // Handle first, then the data store and recharge repositories, connectivity, and Useful and
      // WriteLog from create methods.
      case 18: { // com.melnerio.topup_library.viewmodel.RechargeDetailViewModel
        androidx.lifecycle.SavedStateHandle savedStateHandle;
        savedStateHandle = componentHolder.savedStateHandle;
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl0;
        dataStoreRepositoryImpl0 = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.MobileRechargeRepository mobileRechargeRepository;
        mobileRechargeRepository = ((com.melnerio.core.repositories.MobileRechargeRepository) (component.mobileRechargeRepository.get()));
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        com.melnerio.core.utils.Useful useful0;
        useful0 = component.createUseful();
        com.melnerio.core.utils.WriteLog writeLog0;
        writeLog0 = component.createWriteLog();
        return new com.melnerio.topup_library.viewmodel.RechargeDetailViewModel(savedStateHandle, dataStoreRepositoryImpl0, mobileRechargeRepository, manageConnectivity, useful0, writeLog0);
      }

      // The only branch that constructs a dependency directly: ManageNumbers is created with new
      // on every get(), without going through the component, and is passed as the sixth argument.
      case 19: { // com.melnerio.topup_library.viewmodel.RechargeViewmodel
        androidx.lifecycle.SavedStateHandle savedStateHandle0;
        savedStateHandle0 = componentHolder.savedStateHandle;
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl1;
        dataStoreRepositoryImpl1 = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.CountriesRepository countriesRepository0;
        countriesRepository0 = ((com.melnerio.core.repositories.CountriesRepository) (component.countriesRepository.get()));
        com.melnerio.core.repositories.MobileRechargeRepository mobileRechargeRepository0;
        mobileRechargeRepository0 = ((com.melnerio.core.repositories.MobileRechargeRepository) (component.mobileRechargeRepository.get()));
        com.melnerio.core.utils.Useful useful1;
        useful1 = component.createUseful();
        com.melnerio.core.utils.ManageNumbers manageNumbers;
        manageNumbers = new com.melnerio.core.utils.ManageNumbers();
        com.melnerio.core.utils.WriteLog writeLog1;
        writeLog1 = component.createWriteLog();
        com.melnerio.core.utils.ManageConnectivity manageConnectivity0;
        manageConnectivity0 = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        return new com.melnerio.topup_library.viewmodel.RechargeViewmodel(savedStateHandle0, dataStoreRepositoryImpl1, countriesRepository0, mobileRechargeRepository0, useful1, manageNumbers, writeLog1, manageConnectivity0);
      }

      // Takes the notification and dashboard repositories beside the data store, plus Useful and
      // WriteLog from create methods. Five arguments in all.
      case 20: { // com.melnerio.common.settings.viewmodel.SettingsViewModel
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.repositories.NotificationRepository notificationRepository;
        notificationRepository = ((com.melnerio.core.repositories.NotificationRepository) (component.notificationRepository.get()));
        com.melnerio.core.repositories.AppDashboardRepository appDashboardRepository;
        appDashboardRepository = ((com.melnerio.core.repositories.AppDashboardRepository) (component.appDashboardRepository.get()));
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        return new com.melnerio.common.settings.viewmodel.SettingsViewModel(dataStoreRepositoryImpl, notificationRepository, appDashboardRepository, useful, writeLog);
      }

      // Five arguments in the order ZenroRia, Useful, data store, connectivity, WriteLog, which is
      // also the order in which they are fetched.
      case 21: { // com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
        com.melnerio.core.repositories.ZenroRiaRepository zenroRiaRepository;
        zenroRiaRepository = ((com.melnerio.core.repositories.ZenroRiaRepository) (component.zenroRiaRepository.get()));
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        com.melnerio.core.utils.ManageConnectivity manageConnectivity;
        manageConnectivity = ((com.melnerio.core.utils.ManageConnectivity) (component.manageConnectivity.get()));
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        return new com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel(zenroRiaRepository, useful, dataStoreRepositoryImpl, manageConnectivity, writeLog);
      }

      // The create-method objects, Useful and WriteLog, come first in this constructor, ahead of
      // the three repositories.
      case 22: { // com.melnerio.common.webview.WebViewViewModel
        com.melnerio.core.utils.Useful useful;
        useful = component.createUseful();
        com.melnerio.core.utils.WriteLog writeLog;
        writeLog = component.createWriteLog();
        com.melnerio.core.repositories.AppDashboardRepository appDashboardRepository;
        appDashboardRepository = ((com.melnerio.core.repositories.AppDashboardRepository) (component.appDashboardRepository.get()));
        com.melnerio.core.repositories.MoreMenuRepository moreMenuRepository;
        moreMenuRepository = ((com.melnerio.core.repositories.MoreMenuRepository) (component.moreMenuRepository.get()));
        com.melnerio.core.repositories.DataStoreRepositoryImpl dataStoreRepositoryImpl;
        dataStoreRepositoryImpl = ((com.melnerio.core.repositories.DataStoreRepositoryImpl) (component.dataStoreRepository.get()));
        return new com.melnerio.common.webview.WebViewViewModel(useful, writeLog, appDashboardRepository, moreMenuRepository, dataStoreRepositoryImpl);
      }

      // Reached for any id outside 0 to 22, and the AssertionError carries that id.
      // ViewModelComponent itself passes only ids 0 to 22.
      default: throw new AssertionError(switchId);
    }
  }
}
