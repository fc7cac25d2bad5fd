/*
 * Injects RegistrationFragmentStep3IApiSnils with four values: its SNILS presenter, an events
 * tracker held under the name traker, and the FormValidator and FormInputFilter classes from the
 * step4onlineform.impl package. The four providers are fixed at construction and reused. Each
 * injectMembers call pulls one value from each, in declaration order, and assigns it through a
 * matching static setter. RegistrationStep4OnlineFormFragment receives the same validator and
 * filter types, so changes to those classes reach both screens.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3SnilsIApiEventsTracker;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationFragmentSnilsPresenter;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.FormInputFilter;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.FormValidator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RegistrationFragmentStep3IApiSnils}.
 */
public final class RegistrationFragmentStep3IApiSnils_MembersInjector implements MembersInjector<RegistrationFragmentStep3IApiSnils> {
  private final Provider<IRegistrationFragmentSnilsPresenter> presenterProvider;

  private final Provider<RegistrationStep3SnilsIApiEventsTracker> trakerProvider;

  /**
   * FormValidator and FormInputFilter are requested as concrete classes. The fragment's fields
   * must therefore be of those classes or their supertypes.
   */
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormInputFilter> formFilterProvider;

  public RegistrationFragmentStep3IApiSnils_MembersInjector(
      Provider<IRegistrationFragmentSnilsPresenter> presenterProvider,
      Provider<RegistrationStep3SnilsIApiEventsTracker> trakerProvider,
      Provider<FormValidator> formValidatorProvider, Provider<FormInputFilter> formFilterProvider) {
    this.presenterProvider = presenterProvider;
    this.trakerProvider = trakerProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.formFilterProvider = formFilterProvider;
  }

  public static MembersInjector<RegistrationFragmentStep3IApiSnils> create(
      Provider<IRegistrationFragmentSnilsPresenter> presenterProvider,
      Provider<RegistrationStep3SnilsIApiEventsTracker> trakerProvider,
      Provider<FormValidator> formValidatorProvider, Provider<FormInputFilter> formFilterProvider) {
    return new RegistrationFragmentStep3IApiSnils_MembersInjector(presenterProvider, trakerProvider, formValidatorProvider, formFilterProvider);
  }

  @Override
  public void injectMembers(RegistrationFragmentStep3IApiSnils instance) {
    // The order is presenter, tracker, validator, filter. A provider that throws stops the
    // sequence: the earlier fields stay assigned and the later ones stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectTraker(instance, trakerProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
    injectFormFilter(instance, formFilterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApiSnils.presenter")
  public static void injectPresenter(RegistrationFragmentStep3IApiSnils instance,
      IRegistrationFragmentSnilsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The fragment field is spelled traker, and this assignment refers to it by that name. Renaming
   * the field means renaming it here and in the annotation string.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApiSnils.traker")
  public static void injectTraker(RegistrationFragmentStep3IApiSnils instance,
      RegistrationStep3SnilsIApiEventsTracker traker) {
    instance.traker = traker;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApiSnils.formValidator")
  public static void injectFormValidator(RegistrationFragmentStep3IApiSnils instance,
      FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  /**
   * Like the other setters, it stores the value without a null check, so a null from
   * formFilterProvider leaves formFilter null.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApiSnils.formFilter")
  public static void injectFormFilter(RegistrationFragmentStep3IApiSnils instance,
      FormInputFilter formFilter) {
    instance.formFilter = formFilter;
  }
}
