/*
 * Fills sixteen fields of a TortaVanApp with dependencies. A component builds the injector with
 * one provider per field, and injectMembers asks each provider for a value in a fixed order,
 * handing it to a static method that writes the matching field. The first six values are app
 * services from this codebase; the other ten are freebets use cases and repositories from the
 * pelrora packages. The static methods also let a caller set one field with a value it already
 * holds.
 */
package com.norlenor.android.norlenor.ui;

import com.norlenor.android.norlenor.base.push.pushTypeCheck.IPushNotificationInitializer;
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustManager;
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.base.utils.gib.IGibManager;
import com.norlenor.android.norlenor.leakCanary.ILeakCanaryController;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStore;
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository;
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository;
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.FilterCheckedSingleFreebetsByEventIdsUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetByEventIdOnlyUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckedAllSingleFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetGlobalMdUsecase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link TortaVanApp}.
 */
public final class TortaVanApp_MembersInjector implements MembersInjector<TortaVanApp> {
  /**
   * Providers rather than values are kept, so nothing is resolved until injectMembers runs; each
   * provider field pairs with the inject method of the same stem.
   */
  private final Provider<IGibManager> gibManagerProvider;

  private final Provider<IAdjustManager> adjustManagerProvider;

  /**
   * Typed with the BonusesDataStore interface; whether a BonusesDataStoreImpl is what arrives
   * depends on the component's binding.
   */
  private final Provider<BonusesDataStore> bonusesDataStoreProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  private final Provider<ILeakCanaryController> leakCanaryControllerProvider;

  private final Provider<IPushNotificationInitializer> pushNotificationInitializerProvider;

  /**
   * This provider and the next nine come from the pelrora freebets and freebetsCardList api
   * packages, not from this app's own packages.
   */
  private final Provider<FilterCheckedSingleFreebetsByEventIdsUseCase> filterCheckedSingleFreebetsByEventIdsUseCaseProvider;

  private final Provider<UnCheckSingleFreebetByEventIdOnlyUseCase> unCheckSingleFreebetByEventIdOnlyUseCaseProvider;

  private final Provider<UnCheckedAllSingleFreebetsUseCase> unCheckedAllSingleFreebetsUseCaseProvider;

  private final Provider<UnCheckExpressFreebetUseCase> unCheckExpressFreebetUseCaseProvider;

  private final Provider<UnCheckSystemFreebetUseCase> unCheckSystemFreebetUseCaseProvider;

  private final Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider;

  private final Provider<BetslipActiveFreebetsHashRepository> betslipActiveFreebetsHashRepositoryProvider;

  private final Provider<FreebetsMdAllRepository> freebetsMdAllRepositoryProvider;

  private final Provider<BetslipActiveFreebetsRepository> betslipActiveFreebetsRepositoryProvider;

  /**
   * Its name carries a freebetsCardList prefix that its type SetGlobalMdUsecase lacks, matching
   * the TortaVanApp field it fills.
   */
  private final Provider<SetGlobalMdUsecase> freebetsCardListSetGlobalMdUsecaseProvider;

  /**
   * Stores the sixteen providers in parameter order; no provider is called and none is checked for
   * null here.
   */
  public TortaVanApp_MembersInjector(Provider<IGibManager> gibManagerProvider,
      Provider<IAdjustManager> adjustManagerProvider,
      Provider<BonusesDataStore> bonusesDataStoreProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<ILeakCanaryController> leakCanaryControllerProvider,
      Provider<IPushNotificationInitializer> pushNotificationInitializerProvider,
      Provider<FilterCheckedSingleFreebetsByEventIdsUseCase> filterCheckedSingleFreebetsByEventIdsUseCaseProvider,
      Provider<UnCheckSingleFreebetByEventIdOnlyUseCase> unCheckSingleFreebetByEventIdOnlyUseCaseProvider,
      Provider<UnCheckedAllSingleFreebetsUseCase> unCheckedAllSingleFreebetsUseCaseProvider,
      Provider<UnCheckExpressFreebetUseCase> unCheckExpressFreebetUseCaseProvider,
      Provider<UnCheckSystemFreebetUseCase> unCheckSystemFreebetUseCaseProvider,
      Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider,
      Provider<BetslipActiveFreebetsHashRepository> betslipActiveFreebetsHashRepositoryProvider,
      Provider<FreebetsMdAllRepository> freebetsMdAllRepositoryProvider,
      Provider<BetslipActiveFreebetsRepository> betslipActiveFreebetsRepositoryProvider,
      Provider<SetGlobalMdUsecase> freebetsCardListSetGlobalMdUsecaseProvider) {
    this.gibManagerProvider = gibManagerProvider;
    this.adjustManagerProvider = adjustManagerProvider;
    this.bonusesDataStoreProvider = bonusesDataStoreProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.leakCanaryControllerProvider = leakCanaryControllerProvider;
    this.pushNotificationInitializerProvider = pushNotificationInitializerProvider;
    this.filterCheckedSingleFreebetsByEventIdsUseCaseProvider = filterCheckedSingleFreebetsByEventIdsUseCaseProvider;
    this.unCheckSingleFreebetByEventIdOnlyUseCaseProvider = unCheckSingleFreebetByEventIdOnlyUseCaseProvider;
    this.unCheckedAllSingleFreebetsUseCaseProvider = unCheckedAllSingleFreebetsUseCaseProvider;
    this.unCheckExpressFreebetUseCaseProvider = unCheckExpressFreebetUseCaseProvider;
    this.unCheckSystemFreebetUseCaseProvider = unCheckSystemFreebetUseCaseProvider;
    this.requestBetslipActiveFreebetsUpdateUseCaseProvider = requestBetslipActiveFreebetsUpdateUseCaseProvider;
    this.betslipActiveFreebetsHashRepositoryProvider = betslipActiveFreebetsHashRepositoryProvider;
    this.freebetsMdAllRepositoryProvider = freebetsMdAllRepositoryProvider;
    this.betslipActiveFreebetsRepositoryProvider = betslipActiveFreebetsRepositoryProvider;
    this.freebetsCardListSetGlobalMdUsecaseProvider = freebetsCardListSetGlobalMdUsecaseProvider;
  }

  /**
   * Only forwards to the constructor, so every call makes a new injector, even for the same
   * providers.
   */
  public static MembersInjector<TortaVanApp> create(Provider<IGibManager> gibManagerProvider,
      Provider<IAdjustManager> adjustManagerProvider,
      Provider<BonusesDataStore> bonusesDataStoreProvider,
      Provider<IErrorLogger> errorLoggerProvider,
      Provider<ILeakCanaryController> leakCanaryControllerProvider,
      Provider<IPushNotificationInitializer> pushNotificationInitializerProvider,
      Provider<FilterCheckedSingleFreebetsByEventIdsUseCase> filterCheckedSingleFreebetsByEventIdsUseCaseProvider,
      Provider<UnCheckSingleFreebetByEventIdOnlyUseCase> unCheckSingleFreebetByEventIdOnlyUseCaseProvider,
      Provider<UnCheckedAllSingleFreebetsUseCase> unCheckedAllSingleFreebetsUseCaseProvider,
      Provider<UnCheckExpressFreebetUseCase> unCheckExpressFreebetUseCaseProvider,
      Provider<UnCheckSystemFreebetUseCase> unCheckSystemFreebetUseCaseProvider,
      Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider,
      Provider<BetslipActiveFreebetsHashRepository> betslipActiveFreebetsHashRepositoryProvider,
      Provider<FreebetsMdAllRepository> freebetsMdAllRepositoryProvider,
      Provider<BetslipActiveFreebetsRepository> betslipActiveFreebetsRepositoryProvider,
      Provider<SetGlobalMdUsecase> freebetsCardListSetGlobalMdUsecaseProvider) {
    return new TortaVanApp_MembersInjector(gibManagerProvider, adjustManagerProvider, bonusesDataStoreProvider, errorLoggerProvider, leakCanaryControllerProvider, pushNotificationInitializerProvider, filterCheckedSingleFreebetsByEventIdsUseCaseProvider, unCheckSingleFreebetByEventIdOnlyUseCaseProvider, unCheckedAllSingleFreebetsUseCaseProvider, unCheckExpressFreebetUseCaseProvider, unCheckSystemFreebetUseCaseProvider, requestBetslipActiveFreebetsUpdateUseCaseProvider, betslipActiveFreebetsHashRepositoryProvider, freebetsMdAllRepositoryProvider, betslipActiveFreebetsRepositoryProvider, freebetsCardListSetGlobalMdUsecaseProvider);
  }

  /**
   * Calls get on each provider once per call, in the order of the fields above. A provider that
   * throws ends the sequence: fields before it are already written, and those after it keep their
   * earlier values.
   */
  @Override
  public void injectMembers(TortaVanApp instance) {
    // Calling injectMembers again on the same instance replaces every field with a fresh result of
    // get.
    injectGibManager(instance, gibManagerProvider.get());
    injectAdjustManager(instance, adjustManagerProvider.get());
    injectBonusesDataStore(instance, bonusesDataStoreProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
    injectLeakCanaryController(instance, leakCanaryControllerProvider.get());
    injectPushNotificationInitializer(instance, pushNotificationInitializerProvider.get());
    // The freebets values start here, so the six app services are always set before any of them.
    injectFilterCheckedSingleFreebetsByEventIdsUseCase(instance, filterCheckedSingleFreebetsByEventIdsUseCaseProvider.get());
    injectUnCheckSingleFreebetByEventIdOnlyUseCase(instance, unCheckSingleFreebetByEventIdOnlyUseCaseProvider.get());
    injectUnCheckedAllSingleFreebetsUseCase(instance, unCheckedAllSingleFreebetsUseCaseProvider.get());
    injectUnCheckExpressFreebetUseCase(instance, unCheckExpressFreebetUseCaseProvider.get());
    injectUnCheckSystemFreebetUseCase(instance, unCheckSystemFreebetUseCaseProvider.get());
    injectRequestBetslipActiveFreebetsUpdateUseCase(instance, requestBetslipActiveFreebetsUpdateUseCaseProvider.get());
    injectBetslipActiveFreebetsHashRepository(instance, betslipActiveFreebetsHashRepositoryProvider.get());
    injectFreebetsMdAllRepository(instance, freebetsMdAllRepositoryProvider.get());
    injectBetslipActiveFreebetsRepository(instance, betslipActiveFreebetsRepositoryProvider.get());
    // The last write; once this returns, all sixteen fields have been set.
    injectFreebetsCardListSetGlobalMdUsecase(instance, freebetsCardListSetGlobalMdUsecaseProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, the TortaVanApp field this method writes.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.gibManager")
  public static void injectGibManager(TortaVanApp instance, IGibManager gibManager) {
    // A plain field write: gibManager cannot be private in TortaVanApp, and the value is stored as
    // given, null included, with no check.
    instance.gibManager = gibManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.adjustManager")
  public static void injectAdjustManager(TortaVanApp instance, IAdjustManager adjustManager) {
    // Public and static, so a caller that already holds an IAdjustManager can set it without a
    // provider.
    instance.adjustManager = adjustManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.bonusesDataStore")
  public static void injectBonusesDataStore(TortaVanApp instance,
      BonusesDataStore bonusesDataStore) {
    // Assigns whatever BonusesDataStore is passed; any earlier value in the field is overwritten.
    instance.bonusesDataStore = bonusesDataStore;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.errorLogger")
  public static void injectErrorLogger(TortaVanApp instance, IErrorLogger errorLogger) {
    // Only assigns; no method of the error logger is called during injection.
    instance.errorLogger = errorLogger;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.leakCanaryController")
  public static void injectLeakCanaryController(TortaVanApp instance,
      ILeakCanaryController leakCanaryController) {
    // Storing the controller is all this does; none of its methods run here.
    instance.leakCanaryController = leakCanaryController;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.pushNotificationInitializer")
  public static void injectPushNotificationInitializer(TortaVanApp instance,
      IPushNotificationInitializer pushNotificationInitializer) {
    // Set sixth and last among the app services, just before the freebets values begin.
    instance.pushNotificationInitializer = pushNotificationInitializer;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.filterCheckedSingleFreebetsByEventIdsUseCase")
  public static void injectFilterCheckedSingleFreebetsByEventIdsUseCase(TortaVanApp instance,
      FilterCheckedSingleFreebetsByEventIdsUseCase filterCheckedSingleFreebetsByEventIdsUseCase) {
    // Each freebets inject method from here on follows the same pattern: one direct write of one
    // field, with the annotation above naming it.
    instance.filterCheckedSingleFreebetsByEventIdsUseCase = filterCheckedSingleFreebetsByEventIdsUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.unCheckSingleFreebetByEventIdOnlyUseCase")
  public static void injectUnCheckSingleFreebetByEventIdOnlyUseCase(TortaVanApp instance,
      UnCheckSingleFreebetByEventIdOnlyUseCase unCheckSingleFreebetByEventIdOnlyUseCase) {
    // Takes the value as resolved by the caller; this class keeps no reference to it after the
    // write.
    instance.unCheckSingleFreebetByEventIdOnlyUseCase = unCheckSingleFreebetByEventIdOnlyUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.unCheckedAllSingleFreebetsUseCase")
  public static void injectUnCheckedAllSingleFreebetsUseCase(TortaVanApp instance,
      UnCheckedAllSingleFreebetsUseCase unCheckedAllSingleFreebetsUseCase) {
    // Overwrites the field on each call, so a test can swap in its own use case after
    // injectMembers has run.
    instance.unCheckedAllSingleFreebetsUseCase = unCheckedAllSingleFreebetsUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.unCheckExpressFreebetUseCase")
  public static void injectUnCheckExpressFreebetUseCase(TortaVanApp instance,
      UnCheckExpressFreebetUseCase unCheckExpressFreebetUseCase) {
    // Set tenth in injectMembers, after the three single-freebet use cases and before the system
    // one.
    instance.unCheckExpressFreebetUseCase = unCheckExpressFreebetUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.unCheckSystemFreebetUseCase")
  public static void injectUnCheckSystemFreebetUseCase(TortaVanApp instance,
      UnCheckSystemFreebetUseCase unCheckSystemFreebetUseCase) {
    // Set right after the express use case; the two are written in adjacent calls with no work
    // between them.
    instance.unCheckSystemFreebetUseCase = unCheckSystemFreebetUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.requestBetslipActiveFreebetsUpdateUseCase")
  public static void injectRequestBetslipActiveFreebetsUpdateUseCase(TortaVanApp instance,
      RequestBetslipActiveFreebetsUpdateUseCase requestBetslipActiveFreebetsUpdateUseCase) {
    // A plain assignment like the others; the update use case is not invoked while being injected.
    instance.requestBetslipActiveFreebetsUpdateUseCase = requestBetslipActiveFreebetsUpdateUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.betslipActiveFreebetsHashRepository")
  public static void injectBetslipActiveFreebetsHashRepository(TortaVanApp instance,
      BetslipActiveFreebetsHashRepository betslipActiveFreebetsHashRepository) {
    // The hash repository is written before freebetsMdAllRepository and the active freebets
    // repository, following the field order.
    instance.betslipActiveFreebetsHashRepository = betslipActiveFreebetsHashRepository;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.freebetsMdAllRepository")
  public static void injectFreebetsMdAllRepository(TortaVanApp instance,
      FreebetsMdAllRepository freebetsMdAllRepository) {
    // Takes a FreebetsMdAllRepository from the updates package of the freebets api, as its import
    // shows.
    instance.freebetsMdAllRepository = freebetsMdAllRepository;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.betslipActiveFreebetsRepository")
  public static void injectBetslipActiveFreebetsRepository(TortaVanApp instance,
      BetslipActiveFreebetsRepository betslipActiveFreebetsRepository) {
    // Written fifteenth; only the card list use case follows it.
    instance.betslipActiveFreebetsRepository = betslipActiveFreebetsRepository;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.TortaVanApp.freebetsCardListSetGlobalMdUsecase")
  public static void injectFreebetsCardListSetGlobalMdUsecase(TortaVanApp instance,
      SetGlobalMdUsecase freebetsCardListSetGlobalMdUsecase) {
    // The last setter; like the rest, it returns nothing and reports no failure.
    instance.freebetsCardListSetGlobalMdUsecase = freebetsCardListSetGlobalMdUsecase;
  }
}
