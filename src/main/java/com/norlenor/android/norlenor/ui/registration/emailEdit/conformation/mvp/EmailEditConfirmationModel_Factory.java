/*
 * Builds an EmailEditConfirmationModel from two network services, an EmailEditConfirmationService
 * and an EmailEditService, each held behind its own Provider. get() resolves both providers at
 * call time and passes the results to newInstance in the constructor's order. create wraps the
 * providers in a factory, and newInstance takes ready services.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp;

import com.norlenor.android.norlenor.network.services.EmailEditConfirmationService;
import com.norlenor.android.norlenor.network.services.EmailEditService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailEditConfirmationModel_Factory implements Factory<EmailEditConfirmationModel> {
  private final Provider<EmailEditConfirmationService> emailServiceProvider;

  private final Provider<EmailEditService> emailEditServiceProvider;

  public EmailEditConfirmationModel_Factory(
      Provider<EmailEditConfirmationService> emailServiceProvider,
      Provider<EmailEditService> emailEditServiceProvider) {
    this.emailServiceProvider = emailServiceProvider;
    this.emailEditServiceProvider = emailEditServiceProvider;
  }

  @Override
  public EmailEditConfirmationModel get() {
    // The confirmation service is fetched first and goes in as the first constructor argument,
    // because Java evaluates arguments left to right.
    return newInstance(emailServiceProvider.get(), emailEditServiceProvider.get());
  }

  public static EmailEditConfirmationModel_Factory create(
      Provider<EmailEditConfirmationService> emailServiceProvider,
      Provider<EmailEditService> emailEditServiceProvider) {
    return new EmailEditConfirmationModel_Factory(emailServiceProvider, emailEditServiceProvider);
  }

  public static EmailEditConfirmationModel newInstance(EmailEditConfirmationService emailService,
      EmailEditService emailEditService) {
    return new EmailEditConfirmationModel(emailService, emailEditService);
  }
}
