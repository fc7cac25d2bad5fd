/*
 * Turns the module's provideService method into a Dagger Factory for EmailEditConfirmationService,
 * next to the email-edit service factory of the same module.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation;

import com.norlenor.android.norlenor.network.services.EmailEditConfirmationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailEditConfirmationServiceModule_ProvideServiceFactory implements Factory<EmailEditConfirmationService> {
  private final EmailEditConfirmationServiceModule module;

  public EmailEditConfirmationServiceModule_ProvideServiceFactory(
      EmailEditConfirmationServiceModule module) {
    this.module = module;
  }

  @Override
  public EmailEditConfirmationService get() {
    // Forwards on every call, so how often a service is built is left to the module method and to
    // how the component scopes the binding.
    return provideService(module);
  }

  public static EmailEditConfirmationServiceModule_ProvideServiceFactory create(
      EmailEditConfirmationServiceModule module) {
    return new EmailEditConfirmationServiceModule_ProvideServiceFactory(module);
  }

  public static EmailEditConfirmationService provideService(
      EmailEditConfirmationServiceModule instance) {
    // Rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
