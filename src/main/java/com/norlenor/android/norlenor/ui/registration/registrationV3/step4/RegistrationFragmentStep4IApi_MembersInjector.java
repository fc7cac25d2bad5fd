/*
 * Fills three fields of a RegistrationFragmentStep4IApi after it has been created: its presenter,
 * its document manager and its event tracker. injectMembers takes one value from each stored
 * Provider and hands it to the matching static setter. Each setter writes the field directly, so
 * those fields must stay visible to this package rather than private.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4;

import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationDocumentManager;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events.RegistrationStep4IApiEventsTracker;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4PresenterIApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragmentStep4IApi_MembersInjector implements MembersInjector<RegistrationFragmentStep4IApi> {
  private final Provider<IRegistrationFragmentStep4PresenterIApi> presenterProvider;

  private final Provider<IRegistrationDocumentManager> documentsManagerProvider;

  private final Provider<RegistrationStep4IApiEventsTracker> trackerProvider;

  public RegistrationFragmentStep4IApi_MembersInjector(
      Provider<IRegistrationFragmentStep4PresenterIApi> presenterProvider,
      Provider<IRegistrationDocumentManager> documentsManagerProvider,
      Provider<RegistrationStep4IApiEventsTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.documentsManagerProvider = documentsManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Only wraps the three providers. None of them is resolved until injectMembers runs, and no null
   * check is made here.
   */
  public static MembersInjector<RegistrationFragmentStep4IApi> create(
      Provider<IRegistrationFragmentStep4PresenterIApi> presenterProvider,
      Provider<IRegistrationDocumentManager> documentsManagerProvider,
      Provider<RegistrationStep4IApiEventsTracker> trackerProvider) {
    return new RegistrationFragmentStep4IApi_MembersInjector(presenterProvider, documentsManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragmentStep4IApi instance) {
    // Every call asks each provider again, in the order presenter, document manager, tracker, and
    // any value already in a field is simply overwritten.
    injectPresenter(instance, presenterProvider.get());
    injectDocumentsManager(instance, documentsManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The static setters can also be called on their own to place one ready value without going
   * through a provider.
   */
  public static void injectPresenter(RegistrationFragmentStep4IApi instance,
      IRegistrationFragmentStep4PresenterIApi presenter) {
    instance.presenter = presenter;
  }

  public static void injectDocumentsManager(RegistrationFragmentStep4IApi instance,
      IRegistrationDocumentManager documentsManager) {
    instance.documentsManager = documentsManager;
  }

  public static void injectTracker(RegistrationFragmentStep4IApi instance,
      RegistrationStep4IApiEventsTracker tracker) {
    instance.tracker = tracker;
  }
}
