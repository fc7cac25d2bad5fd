/*
 * Fills the presenter field of an already constructed ContactInfoEditFragment with a value taken
 * from an IContactInfoEditPresenter provider.
 */
package com.norlenor.android.norlenor.ui.otp.edit;

import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactInfoEditFragment_MembersInjector implements MembersInjector<ContactInfoEditFragment> {
  private final Provider<IContactInfoEditPresenter> presenterProvider;

  public ContactInfoEditFragment_MembersInjector(Provider<IContactInfoEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactInfoEditFragment> create(
      Provider<IContactInfoEditPresenter> presenterProvider) {
    return new ContactInfoEditFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactInfoEditFragment instance) {
    // The provider is asked on each injection, so the fragment receives whatever the provider
    // yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactInfoEditFragment instance,
      IContactInfoEditPresenter presenter) {
    // Direct field assignment requires presenter to be visible from this package, and it
    // overwrites any earlier value without a check.
    instance.presenter = presenter;
  }
}
