/*
 * Supplies the EmailEditConfirmationService declared in the companion of
 * SegmentSpecificOptConfirmationModule. The factory has no dependencies, so create hands out one
 * shared instance, and every get delegates to the static provide method.
 */
package com.norlenor.android.norlenor.ui.otp.di;

import com.norlenor.android.norlenor.network.services.EmailEditConfirmationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditConfirmationServiceFactory implements Factory<EmailEditConfirmationService> {
  @Override
  public EmailEditConfirmationService get() {
    return provideEmailEditConfirmationService();
  }

  public static SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditConfirmationServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static EmailEditConfirmationService provideEmailEditConfirmationService() {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so no consumer ever receives a null service.
    return Preconditions.checkNotNullFromProvides(SegmentSpecificOptConfirmationModule.Companion.provideEmailEditConfirmationService());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily and thread-safely the first time create touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditConfirmationServiceFactory INSTANCE = new SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditConfirmationServiceFactory();
  }
}
