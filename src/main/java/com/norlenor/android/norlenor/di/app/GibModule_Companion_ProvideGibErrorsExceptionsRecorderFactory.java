/*
 * Supplies an IGibErrorsExceptionsRecorder by calling
 * GibModule.Companion.provideGibErrorsExceptionsRecorder(). The factory has no fields, so one
 * shared factory serves every caller.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.base.utils.gib.IGibErrorsExceptionsRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GibModule_Companion_ProvideGibErrorsExceptionsRecorderFactory implements Factory<IGibErrorsExceptionsRecorder> {
  @Override
  public IGibErrorsExceptionsRecorder get() {
    // A shared factory does not mean a shared recorder: every get() calls the module method again.
    return provideGibErrorsExceptionsRecorder();
  }

  public static GibModule_Companion_ProvideGibErrorsExceptionsRecorderFactory create() {
    // All calls to create() return the same factory object, kept in the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static IGibErrorsExceptionsRecorder provideGibErrorsExceptionsRecorder() {
    // If the module method returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GibModule.Companion.provideGibErrorsExceptionsRecorder());
  }

  /**
   * The holder class is initialised only when INSTANCE is first read, and Java class
   * initialisation makes that creation both lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final GibModule_Companion_ProvideGibErrorsExceptionsRecorderFactory INSTANCE = new GibModule_Companion_ProvideGibErrorsExceptionsRecorderFactory();
  }
}
