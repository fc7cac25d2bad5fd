/*
 * Equips RegistrationStep4OnlineFormFragment with its online-form presenter plus a FormValidator
 * and a FormInputFilter from this same package. The three providers come in through create or the
 * constructor and are held unchanged. injectMembers draws one value from each and assigns the
 * fragment's presenter, formValidator and formFilter fields through the static setters below.
 * RegistrationFragmentStep3IApiSnils is also injected with the same validator and filter types.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.IRegistrationStep4OnlineFormPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RegistrationStep4OnlineFormFragment}.
 */
public final class RegistrationStep4OnlineFormFragment_MembersInjector implements MembersInjector<RegistrationStep4OnlineFormFragment> {
  private final Provider<IRegistrationStep4OnlineFormPresenter> presenterProvider;

  /**
   * This injector lives in the fragment's own package, so the fields it writes may be
   * package-private but not private.
   */
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormInputFilter> formFilterProvider;

  public RegistrationStep4OnlineFormFragment_MembersInjector(
      Provider<IRegistrationStep4OnlineFormPresenter> presenterProvider,
      Provider<FormValidator> formValidatorProvider, Provider<FormInputFilter> formFilterProvider) {
    this.presenterProvider = presenterProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.formFilterProvider = formFilterProvider;
  }

  public static MembersInjector<RegistrationStep4OnlineFormFragment> create(
      Provider<IRegistrationStep4OnlineFormPresenter> presenterProvider,
      Provider<FormValidator> formValidatorProvider, Provider<FormInputFilter> formFilterProvider) {
    return new RegistrationStep4OnlineFormFragment_MembersInjector(presenterProvider, formValidatorProvider, formFilterProvider);
  }

  @Override
  public void injectMembers(RegistrationStep4OnlineFormFragment instance) {
    // Sets the presenter, validator and filter in that order. The providers are asked on every
    // call, so re-injecting the same fragment replaces all three fields with fresh provider
    // results.
    injectPresenter(instance, presenterProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
    injectFormFilter(instance, formFilterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormFragment.presenter")
  public static void injectPresenter(RegistrationStep4OnlineFormFragment instance,
      IRegistrationStep4OnlineFormPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormFragment.formValidator")
  public static void injectFormValidator(RegistrationStep4OnlineFormFragment instance,
      FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  /**
   * Stores the filter with no null check, so a null from the provider would be kept as the
   * fragment's formFilter.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormFragment.formFilter")
  public static void injectFormFilter(RegistrationStep4OnlineFormFragment instance,
      FormInputFilter formFilter) {
    instance.formFilter = formFilter;
  }
}
