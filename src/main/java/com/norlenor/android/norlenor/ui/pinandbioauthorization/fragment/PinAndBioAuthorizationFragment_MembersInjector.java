/*
 * Sets the PIN code manager, event tracker and biometric authorization manager fields of an
 * existing PinAndBioAuthorizationFragment. The three providers are kept from the constructor or
 * from create, and injectMembers asks each one for a value and passes it to a matching static
 * setter. The setters are public and static, so one field can also be set on its own without an
 * injector instance.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment;

import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IBioAuthorizationManager;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.IPinAndBioFragmentEventsTracker;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.base.IPinCodeManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PinAndBioAuthorizationFragment}.
 */
public final class PinAndBioAuthorizationFragment_MembersInjector implements MembersInjector<PinAndBioAuthorizationFragment> {
  /**
   * The providers are only held here. None is asked for a value until injectMembers runs, so
   * building the injector creates no dependencies.
   */
  private final Provider<IPinCodeManager> pinCodeManagerImplementationProvider;

  private final Provider<IPinAndBioFragmentEventsTracker> eventsTrackerProvider;

  private final Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider;

  public PinAndBioAuthorizationFragment_MembersInjector(
      Provider<IPinCodeManager> pinCodeManagerImplementationProvider,
      Provider<IPinAndBioFragmentEventsTracker> eventsTrackerProvider,
      Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider) {
    this.pinCodeManagerImplementationProvider = pinCodeManagerImplementationProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.bioAuthorizationManagerProvider = bioAuthorizationManagerProvider;
  }

  public static MembersInjector<PinAndBioAuthorizationFragment> create(
      Provider<IPinCodeManager> pinCodeManagerImplementationProvider,
      Provider<IPinAndBioFragmentEventsTracker> eventsTrackerProvider,
      Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider) {
    return new PinAndBioAuthorizationFragment_MembersInjector(pinCodeManagerImplementationProvider, eventsTrackerProvider, bioAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(PinAndBioAuthorizationFragment instance) {
    // Fields are set in a fixed order: PIN manager, then events tracker, then bio manager. If one
    // provider's get() throws, the fields after it stay unset.
    injectPinCodeManagerImplementation(instance, pinCodeManagerImplementationProvider.get());
    injectEventsTracker(instance, eventsTrackerProvider.get());
    injectBioAuthorizationManager(instance, bioAuthorizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.PinAndBioAuthorizationFragment.pinCodeManagerImplementation")
  public static void injectPinCodeManagerImplementation(PinAndBioAuthorizationFragment instance,
      IPinCodeManager pinCodeManagerImplementation) {
    // Direct assignment with no null check: a null from the provider leaves the field null without
    // any error here.
    instance.pinCodeManagerImplementation = pinCodeManagerImplementation;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.PinAndBioAuthorizationFragment.eventsTracker")
  public static void injectEventsTracker(PinAndBioAuthorizationFragment instance,
      IPinAndBioFragmentEventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.PinAndBioAuthorizationFragment.bioAuthorizationManager")
  public static void injectBioAuthorizationManager(PinAndBioAuthorizationFragment instance,
      IBioAuthorizationManager bioAuthorizationManager) {
    // Each setter overwrites whatever the field held, so calling injectMembers twice replaces all
    // three fields with fresh provider values.
    instance.bioAuthorizationManager = bioAuthorizationManager;
  }
}
