/*
 * Supplies the email-link confirmation screen's model by asking a held
 * ConfirmationEmailByLinkModule for it and refusing a null answer. get calls the static
 * provideModel with the stored module, and DaggerIConfirmationEmailByLinkComponent calls that
 * static method directly, so it needs no factory object.
 */
package com.norlenor.android.norlenor.ui.emailLinkConfirmation;

import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmationEmailByLinkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmationEmailByLinkModule_ProvideModelFactory implements Factory<IConfirmationEmailByLinkModel> {
  private final ConfirmationEmailByLinkModule module;

  public ConfirmationEmailByLinkModule_ProvideModelFactory(ConfirmationEmailByLinkModule module) {
    this.module = module;
  }

  @Override
  public IConfirmationEmailByLinkModel get() {
    return provideModel(module);
  }

  public static ConfirmationEmailByLinkModule_ProvideModelFactory create(
      ConfirmationEmailByLinkModule module) {
    return new ConfirmationEmailByLinkModule_ProvideModelFactory(module);
  }

  public static IConfirmationEmailByLinkModel provideModel(ConfirmationEmailByLinkModule instance) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
