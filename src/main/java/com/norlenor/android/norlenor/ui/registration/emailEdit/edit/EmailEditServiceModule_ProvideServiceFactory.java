/*
 * Supplies an EmailEditService by calling provideService() on the EmailEditServiceModule it was
 * built with, once per get().
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit;

import com.norlenor.android.norlenor.network.services.EmailEditService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailEditServiceModule_ProvideServiceFactory implements Factory<EmailEditService> {
  private final EmailEditServiceModule module;

  public EmailEditServiceModule_ProvideServiceFactory(EmailEditServiceModule module) {
    this.module = module;
  }

  @Override
  public EmailEditService get() {
    return provideService(module);
  }

  public static EmailEditServiceModule_ProvideServiceFactory create(EmailEditServiceModule module) {
    return new EmailEditServiceModule_ProvideServiceFactory(module);
  }

  public static EmailEditService provideService(EmailEditServiceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service fails here rather than later in whatever receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
