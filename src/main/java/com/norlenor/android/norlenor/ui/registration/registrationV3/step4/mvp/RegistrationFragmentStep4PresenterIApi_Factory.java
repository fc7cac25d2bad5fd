/*
 * Creates RegistrationFragmentStep4PresenterIApi instances from nine dependencies: a
 * CompositeDisposable, six identification use cases (documents, image compression, document
 * upload, SNILS, INN and type selection), the step 4 event tracker and an identification error
 * tracker. The constructor only stores one Provider per dependency. get resolves all nine and
 * passes them to newInstance, which calls the presenter constructor. The fragment's members
 * injector also requests the RegistrationStep4IApiEventsTracker type, and the bindings behind the
 * providers decide whether both receive one object.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp;

import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTracker;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.CompressImageUseCase;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationDocsUseCase;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendINNUseCase;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendSnilsUseCase;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSetTypeUseCase;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationUploadDocsUseCase;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events.RegistrationStep4IApiEventsTracker;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegistrationFragmentStep4PresenterIApi_Factory implements Factory<RegistrationFragmentStep4PresenterIApi> {
  /**
   * Source of the disposable container handed to the presenter. This factory never disposes it and
   * never keeps the instance itself.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<IdentificationDocsUseCase> identificationDocUseCaseProvider;

  private final Provider<CompressImageUseCase> compressImageUseCaseProvider;

  private final Provider<IdentificationUploadDocsUseCase> uploadDocsUseCaseProvider;

  private final Provider<IdentificationSendSnilsUseCase> sendSnilsUseCaseProvider;

  private final Provider<IdentificationSendINNUseCase> sendInnUseCaseProvider;

  private final Provider<IdentificationSetTypeUseCase> setTypeUseCaseProvider;

  private final Provider<RegistrationStep4IApiEventsTracker> trackerProvider;

  /**
   * Kept separate from trackerProvider: this tracker type comes from the registrationV3 package,
   * not from the step 4 events package.
   */
  private final Provider<IdentificationErrorEventsTracker> errorTrackerProvider;

  /**
   * Nothing is resolved here, so building the factory cannot fail because a dependency is not yet
   * available.
   */
  public RegistrationFragmentStep4PresenterIApi_Factory(
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IdentificationDocsUseCase> identificationDocUseCaseProvider,
      Provider<CompressImageUseCase> compressImageUseCaseProvider,
      Provider<IdentificationUploadDocsUseCase> uploadDocsUseCaseProvider,
      Provider<IdentificationSendSnilsUseCase> sendSnilsUseCaseProvider,
      Provider<IdentificationSendINNUseCase> sendInnUseCaseProvider,
      Provider<IdentificationSetTypeUseCase> setTypeUseCaseProvider,
      Provider<RegistrationStep4IApiEventsTracker> trackerProvider,
      Provider<IdentificationErrorEventsTracker> errorTrackerProvider) {
    this.subscriptionsProvider = subscriptionsProvider;
    this.identificationDocUseCaseProvider = identificationDocUseCaseProvider;
    this.compressImageUseCaseProvider = compressImageUseCaseProvider;
    this.uploadDocsUseCaseProvider = uploadDocsUseCaseProvider;
    this.sendSnilsUseCaseProvider = sendSnilsUseCaseProvider;
    this.sendInnUseCaseProvider = sendInnUseCaseProvider;
    this.setTypeUseCaseProvider = setTypeUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
  public RegistrationFragmentStep4PresenterIApi get() {
    // Every call resolves all nine providers, left to right in constructor parameter order, and
    // returns a new presenter, so this factory never reuses presenters. An exception from any
    // provider aborts the call before the presenter exists.
    return newInstance(subscriptionsProvider.get(), identificationDocUseCaseProvider.get(), compressImageUseCaseProvider.get(), uploadDocsUseCaseProvider.get(), sendSnilsUseCaseProvider.get(), sendInnUseCaseProvider.get(), setTypeUseCaseProvider.get(), trackerProvider.get(), errorTrackerProvider.get());
  }

  /**
   * Same as calling the constructor with the nine providers in the same order.
   */
  public static RegistrationFragmentStep4PresenterIApi_Factory create(
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IdentificationDocsUseCase> identificationDocUseCaseProvider,
      Provider<CompressImageUseCase> compressImageUseCaseProvider,
      Provider<IdentificationUploadDocsUseCase> uploadDocsUseCaseProvider,
      Provider<IdentificationSendSnilsUseCase> sendSnilsUseCaseProvider,
      Provider<IdentificationSendINNUseCase> sendInnUseCaseProvider,
      Provider<IdentificationSetTypeUseCase> setTypeUseCaseProvider,
      Provider<RegistrationStep4IApiEventsTracker> trackerProvider,
      Provider<IdentificationErrorEventsTracker> errorTrackerProvider) {
    return new RegistrationFragmentStep4PresenterIApi_Factory(subscriptionsProvider, identificationDocUseCaseProvider, compressImageUseCaseProvider, uploadDocsUseCaseProvider, sendSnilsUseCaseProvider, sendInnUseCaseProvider, setTypeUseCaseProvider, trackerProvider, errorTrackerProvider);
  }

  /**
   * Lets code that already holds the nine dependencies build a presenter without providers. The
   * values pass straight through in the order the presenter constructor declares them, so
   * reordering parameters there means updating this call and get together.
   */
  public static RegistrationFragmentStep4PresenterIApi newInstance(
      CompositeDisposable subscriptions, IdentificationDocsUseCase identificationDocUseCase,
      CompressImageUseCase compressImageUseCase, IdentificationUploadDocsUseCase uploadDocsUseCase,
      IdentificationSendSnilsUseCase sendSnilsUseCase, IdentificationSendINNUseCase sendInnUseCase,
      IdentificationSetTypeUseCase setTypeUseCase, RegistrationStep4IApiEventsTracker tracker,
      IdentificationErrorEventsTracker errorTracker) {
    return new RegistrationFragmentStep4PresenterIApi(subscriptions, identificationDocUseCase, compressImageUseCase, uploadDocsUseCase, sendSnilsUseCase, sendInnUseCase, setTypeUseCase, tracker, errorTracker);
  }
}
