/*
 * Supplies the EmailEditService from the companion of SegmentSpecificOptConfirmationModule through
 * a single shared factory with no dependencies, whose get calls the static provide method.
 */
package com.norlenor.android.norlenor.ui.otp.di;

import com.norlenor.android.norlenor.network.services.EmailEditService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditServiceFactory implements Factory<EmailEditService> {
  @Override
  public EmailEditService get() {
    return provideEmailEditService();
  }

  public static SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static EmailEditService provideEmailEditService() {
    // A null return from the companion method raises a NullPointerException here instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(SegmentSpecificOptConfirmationModule.Companion.provideEmailEditService());
  }

  /**
   * Loaded on first access from create, which gives a lazily built singleton made thread-safe by
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditServiceFactory INSTANCE = new SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditServiceFactory();
  }
}
