/*
 * Wraps EmailEditConfirmationServiceModule.provideEmailEditService as a Dagger Factory, so the
 * EmailEditService binding is obtained through get().
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation;

import com.norlenor.android.norlenor.network.services.EmailEditService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailEditConfirmationServiceModule_ProvideEmailEditServiceFactory implements Factory<EmailEditService> {
  private final EmailEditConfirmationServiceModule module;

  public EmailEditConfirmationServiceModule_ProvideEmailEditServiceFactory(
      EmailEditConfirmationServiceModule module) {
    this.module = module;
  }

  @Override
  public EmailEditService get() {
    // Delegates to the static method, which component code can also call without a factory
    // instance.
    return provideEmailEditService(module);
  }

  public static EmailEditConfirmationServiceModule_ProvideEmailEditServiceFactory create(
      EmailEditConfirmationServiceModule module) {
    return new EmailEditConfirmationServiceModule_ProvideEmailEditServiceFactory(module);
  }

  public static EmailEditService provideEmailEditService(EmailEditConfirmationServiceModule instance) {
    // A null from the module method throws a NullPointerException here, so injected classes never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailEditService());
  }
}
