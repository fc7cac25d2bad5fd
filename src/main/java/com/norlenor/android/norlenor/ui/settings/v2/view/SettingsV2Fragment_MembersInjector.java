/*
 * Supplies a SettingsV2Fragment with eight dependencies, each drawn from its own provider. The set
 * matches the first settings fragment plus an IAppInfo. The constructor and create store the
 * providers. injectMembers asks each provider for one value and writes it through a static method
 * per dependency. Unlike the first settings injector, the presenter here is a plain field write
 * marked with InjectedFieldSignature, so no setter code runs. All eight targets are fields
 * assigned from another class in the same package, so they cannot be private on the fragment.
 */
package com.norlenor.android.norlenor.ui.settings.v2.view;

import com.norlenor.android.norlenor.base.utils.apps.IAppInfo;
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IBioAuthorizationManager;
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.IPinAndBioAuthorizationActivityLauncher;
import com.norlenor.android.norlenor.ui.settings.events.ISettingsEventsTracker;
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentPresenter;
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase;
import com.pelrora.freebetsCardList.api.domain.usecases.ClearAllFreebetsFromRepositoryUsecase;
import com.pelrora.templates.api.domain.usecases.ClearTemplatesUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SettingsV2Fragment}.
 */
public final class SettingsV2Fragment_MembersInjector implements MembersInjector<SettingsV2Fragment> {
  /**
   * Only providers are held, never values. A second injectMembers call fetches everything again
   * from the providers.
   */
  private final Provider<ISettingFragmentPresenter> presenterProvider;

  private final Provider<ISettingsEventsTracker> eventTrackerProvider;

  private final Provider<IPinAndBioAuthorizationActivityLauncher> activityLauncherProvider;

  private final Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider;

  private final Provider<ClearTemplatesUseCase> clearTemplatesUseCaseProvider;

  private final Provider<IAppInfo> appInfoProvider;

  private final Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider;

  private final Provider<ClearAllFreebetsFromRepositoryUsecase> clearAllFreebetsCardListFromRepositoryUsecaseProvider;

  /**
   * The eight provider types are all distinct, so putting arguments in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public SettingsV2Fragment_MembersInjector(Provider<ISettingFragmentPresenter> presenterProvider,
      Provider<ISettingsEventsTracker> eventTrackerProvider,
      Provider<IPinAndBioAuthorizationActivityLauncher> activityLauncherProvider,
      Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider,
      Provider<ClearTemplatesUseCase> clearTemplatesUseCaseProvider,
      Provider<IAppInfo> appInfoProvider,
      Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider,
      Provider<ClearAllFreebetsFromRepositoryUsecase> clearAllFreebetsCardListFromRepositoryUsecaseProvider) {
    this.presenterProvider = presenterProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.bioAuthorizationManagerProvider = bioAuthorizationManagerProvider;
    this.clearTemplatesUseCaseProvider = clearTemplatesUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.requestBetslipActiveFreebetsUpdateUseCaseProvider = requestBetslipActiveFreebetsUpdateUseCaseProvider;
    this.clearAllFreebetsCardListFromRepositoryUsecaseProvider = clearAllFreebetsCardListFromRepositoryUsecaseProvider;
  }

  public static MembersInjector<SettingsV2Fragment> create(
      Provider<ISettingFragmentPresenter> presenterProvider,
      Provider<ISettingsEventsTracker> eventTrackerProvider,
      Provider<IPinAndBioAuthorizationActivityLauncher> activityLauncherProvider,
      Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider,
      Provider<ClearTemplatesUseCase> clearTemplatesUseCaseProvider,
      Provider<IAppInfo> appInfoProvider,
      Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider,
      Provider<ClearAllFreebetsFromRepositoryUsecase> clearAllFreebetsCardListFromRepositoryUsecaseProvider) {
    // create forwards its arguments in the same order the constructor stores them.
    return new SettingsV2Fragment_MembersInjector(presenterProvider, eventTrackerProvider, activityLauncherProvider, bioAuthorizationManagerProvider, clearTemplatesUseCaseProvider, appInfoProvider, requestBetslipActiveFreebetsUpdateUseCaseProvider, clearAllFreebetsCardListFromRepositoryUsecaseProvider);
  }

  @Override
  public void injectMembers(SettingsV2Fragment instance) {
    // Assignment runs strictly in this order, presenter first and the clear-all-freebets use case
    // last. If a provider throws, the earlier fields are already set and the later ones keep their
    // previous values.
    injectPresenter(instance, presenterProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectBioAuthorizationManager(instance, bioAuthorizationManagerProvider.get());
    injectClearTemplatesUseCase(instance, clearTemplatesUseCaseProvider.get());
    // appInfo is injected sixth, between the templates and freebets use cases. A provider with
    // side effects on get therefore runs at that point in the sequence.
    injectAppInfo(instance, appInfoProvider.get());
    injectRequestBetslipActiveFreebetsUpdateUseCase(instance, requestBetslipActiveFreebetsUpdateUseCaseProvider.get());
    injectClearAllFreebetsCardListFromRepositoryUsecase(instance, clearAllFreebetsCardListFromRepositoryUsecaseProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment.presenter")
  public static void injectPresenter(SettingsV2Fragment instance,
      ISettingFragmentPresenter presenter) {
    // A direct field write; no null check is made, so a null presenter passed here is stored as
    // is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment.eventTracker")
  public static void injectEventTracker(SettingsV2Fragment instance,
      ISettingsEventsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment.activityLauncher")
  public static void injectActivityLauncher(SettingsV2Fragment instance,
      IPinAndBioAuthorizationActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment.bioAuthorizationManager")
  public static void injectBioAuthorizationManager(SettingsV2Fragment instance,
      IBioAuthorizationManager bioAuthorizationManager) {
    instance.bioAuthorizationManager = bioAuthorizationManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment.clearTemplatesUseCase")
  public static void injectClearTemplatesUseCase(SettingsV2Fragment instance,
      ClearTemplatesUseCase clearTemplatesUseCase) {
    instance.clearTemplatesUseCase = clearTemplatesUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment.appInfo")
  public static void injectAppInfo(SettingsV2Fragment instance, IAppInfo appInfo) {
    // Static and stateless, so this one dependency can be swapped on a fragment without rebuilding
    // the injector.
    instance.appInfo = appInfo;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment.requestBetslipActiveFreebetsUpdateUseCase")
  public static void injectRequestBetslipActiveFreebetsUpdateUseCase(SettingsV2Fragment instance,
      RequestBetslipActiveFreebetsUpdateUseCase requestBetslipActiveFreebetsUpdateUseCase) {
    instance.requestBetslipActiveFreebetsUpdateUseCase = requestBetslipActiveFreebetsUpdateUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment.clearAllFreebetsCardListFromRepositoryUsecase")
  public static void injectClearAllFreebetsCardListFromRepositoryUsecase(
      SettingsV2Fragment instance,
      ClearAllFreebetsFromRepositoryUsecase clearAllFreebetsCardListFromRepositoryUsecase) {
    // The last write of injectMembers. Once it returns, all eight fields hold values obtained in
    // this injection pass.
    instance.clearAllFreebetsCardListFromRepositoryUsecase = clearAllFreebetsCardListFromRepositoryUsecase;
  }
}
