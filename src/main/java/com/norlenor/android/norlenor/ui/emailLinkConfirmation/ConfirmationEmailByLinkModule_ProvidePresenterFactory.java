/*
 * Supplies the email-link confirmation presenter by calling providePresenter on a held
 * ConfirmationEmailByLinkModule. get forwards to the static providePresenter, which
 * DaggerIConfirmationEmailByLinkComponent also calls directly with its own module.
 */
package com.norlenor.android.norlenor.ui.emailLinkConfirmation;

import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmEmailByLinkPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmationEmailByLinkModule_ProvidePresenterFactory implements Factory<IConfirmEmailByLinkPresenter> {
  private final ConfirmationEmailByLinkModule module;

  public ConfirmationEmailByLinkModule_ProvidePresenterFactory(
      ConfirmationEmailByLinkModule module) {
    this.module = module;
  }

  @Override
  public IConfirmEmailByLinkPresenter get() {
    return providePresenter(module);
  }

  public static ConfirmationEmailByLinkModule_ProvidePresenterFactory create(
      ConfirmationEmailByLinkModule module) {
    return new ConfirmationEmailByLinkModule_ProvidePresenterFactory(module);
  }

  public static IConfirmEmailByLinkPresenter providePresenter(
      ConfirmationEmailByLinkModule instance) {
    // The module is asked again on every call, and a null result throws a NullPointerException
    // with this message instead of being returned.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
