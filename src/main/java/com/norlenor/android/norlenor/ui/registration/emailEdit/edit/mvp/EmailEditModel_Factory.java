/*
 * Builds an EmailEditModel from the single EmailEditService it reads from a Provider each time
 * get() runs. create wraps that provider, and newInstance takes the service directly.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp;

import com.norlenor.android.norlenor.network.services.EmailEditService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailEditModel_Factory implements Factory<EmailEditModel> {
  private final Provider<EmailEditService> emailServiceProvider;

  public EmailEditModel_Factory(Provider<EmailEditService> emailServiceProvider) {
    this.emailServiceProvider = emailServiceProvider;
  }

  @Override
  public EmailEditModel get() {
    // No null check happens here, so a null from the provider is passed to the model's constructor
    // unchanged.
    return newInstance(emailServiceProvider.get());
  }

  public static EmailEditModel_Factory create(Provider<EmailEditService> emailServiceProvider) {
    return new EmailEditModel_Factory(emailServiceProvider);
  }

  public static EmailEditModel newInstance(EmailEditService emailService) {
    return new EmailEditModel(emailService);
  }
}
