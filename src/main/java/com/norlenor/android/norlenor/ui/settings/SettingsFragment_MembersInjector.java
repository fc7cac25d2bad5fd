/*
 * Supplies a SettingsFragment with seven dependencies, from the presenter to freebet and template
 * use cases, each drawn from its own provider. The constructor and create just store the
 * providers. injectMembers asks each provider for a value and writes it into the fragment through
 * one static method per dependency. Those static methods take a ready value, so a single
 * dependency can be set without a provider. Every dependency except the presenter is assigned
 * straight to a fragment field, so those fields cannot be private: the code writing them lives in
 * another class of the same package.
 */
package com.norlenor.android.norlenor.ui.settings;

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
 * A {@link MembersInjector} for {@link SettingsFragment}.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Each field holds a provider, not a value; a value is only taken from it inside injectMembers,
   * once per injection.
   */
  private final Provider<ISettingFragmentPresenter> presenterProvider;

  private final Provider<ISettingsEventsTracker> eventTrackerProvider;

  private final Provider<IPinAndBioAuthorizationActivityLauncher> activityLauncherProvider;

  private final Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider;

  private final Provider<ClearTemplatesUseCase> clearTemplatesUseCaseProvider;

  private final Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider;

  private final Provider<ClearAllFreebetsFromRepositoryUsecase> clearAllFreebetsCardListFromRepositoryUsecaseProvider;

  /**
   * Providers are stored in the order they arrive, and create forwards them in the same order. All
   * seven types differ, so passing them in the wrong position fails to compile rather than
   * swapping dependencies.
   */
  public SettingsFragment_MembersInjector(Provider<ISettingFragmentPresenter> presenterProvider,
      Provider<ISettingsEventsTracker> eventTrackerProvider,
      Provider<IPinAndBioAuthorizationActivityLauncher> activityLauncherProvider,
      Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider,
      Provider<ClearTemplatesUseCase> clearTemplatesUseCaseProvider,
      Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider,
      Provider<ClearAllFreebetsFromRepositoryUsecase> clearAllFreebetsCardListFromRepositoryUsecaseProvider) {
    this.presenterProvider = presenterProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.bioAuthorizationManagerProvider = bioAuthorizationManagerProvider;
    this.clearTemplatesUseCaseProvider = clearTemplatesUseCaseProvider;
    this.requestBetslipActiveFreebetsUpdateUseCaseProvider = requestBetslipActiveFreebetsUpdateUseCaseProvider;
    this.clearAllFreebetsCardListFromRepositoryUsecaseProvider = clearAllFreebetsCardListFromRepositoryUsecaseProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ISettingFragmentPresenter> presenterProvider,
      Provider<ISettingsEventsTracker> eventTrackerProvider,
      Provider<IPinAndBioAuthorizationActivityLauncher> activityLauncherProvider,
      Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider,
      Provider<ClearTemplatesUseCase> clearTemplatesUseCaseProvider,
      Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider,
      Provider<ClearAllFreebetsFromRepositoryUsecase> clearAllFreebetsCardListFromRepositoryUsecaseProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, eventTrackerProvider, activityLauncherProvider, bioAuthorizationManagerProvider, clearTemplatesUseCaseProvider, requestBetslipActiveFreebetsUpdateUseCaseProvider, clearAllFreebetsCardListFromRepositoryUsecaseProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The presenter is set first and the clear-all-freebets use case last. A provider that throws
    // stops the sequence, leaving earlier dependencies set and later ones untouched.
    injectPresenter(instance, presenterProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectBioAuthorizationManager(instance, bioAuthorizationManagerProvider.get());
    injectClearTemplatesUseCase(instance, clearTemplatesUseCaseProvider.get());
    injectRequestBetslipActiveFreebetsUpdateUseCase(instance, requestBetslipActiveFreebetsUpdateUseCaseProvider.get());
    injectClearAllFreebetsCardListFromRepositoryUsecase(instance, clearAllFreebetsCardListFromRepositoryUsecaseProvider.get());
  }

  /**
   * This method calls setPresenter instead of writing a field and carries no
   * InjectedFieldSignature. Any code in that setter therefore runs during injection.
   */
  public static void injectPresenter(SettingsFragment instance,
      ISettingFragmentPresenter presenter) {
    instance.setPresenter(presenter);
  }

  /**
   * InjectedFieldSignature records the fully qualified name of the field this method assigns.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.SettingsFragment.eventTracker")
  public static void injectEventTracker(SettingsFragment instance,
      ISettingsEventsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.SettingsFragment.activityLauncher")
  public static void injectActivityLauncher(SettingsFragment instance,
      IPinAndBioAuthorizationActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.SettingsFragment.bioAuthorizationManager")
  public static void injectBioAuthorizationManager(SettingsFragment instance,
      IBioAuthorizationManager bioAuthorizationManager) {
    // Static and stateless, so this one field can be set on a fragment without building the whole
    // injector.
    instance.bioAuthorizationManager = bioAuthorizationManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.SettingsFragment.clearTemplatesUseCase")
  public static void injectClearTemplatesUseCase(SettingsFragment instance,
      ClearTemplatesUseCase clearTemplatesUseCase) {
    instance.clearTemplatesUseCase = clearTemplatesUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.SettingsFragment.requestBetslipActiveFreebetsUpdateUseCase")
  public static void injectRequestBetslipActiveFreebetsUpdateUseCase(SettingsFragment instance,
      RequestBetslipActiveFreebetsUpdateUseCase requestBetslipActiveFreebetsUpdateUseCase) {
    instance.requestBetslipActiveFreebetsUpdateUseCase = requestBetslipActiveFreebetsUpdateUseCase;
  }

  /**
   * Like the other field writers, it performs no null check, so a null passed in directly ends up
   * in the field.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.settings.SettingsFragment.clearAllFreebetsCardListFromRepositoryUsecase")
  public static void injectClearAllFreebetsCardListFromRepositoryUsecase(SettingsFragment instance,
      ClearAllFreebetsFromRepositoryUsecase clearAllFreebetsCardListFromRepositoryUsecase) {
    instance.clearAllFreebetsCardListFromRepositoryUsecase = clearAllFreebetsCardListFromRepositoryUsecase;
  }
}
