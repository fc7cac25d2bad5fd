/*
 * Supplies the IO Scheduler by delegating to the shared SchedulersModule instance, and fails with
 * a NullPointerException if that module returns null.
 */
package com.norlenor.android.norlenor.di.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ProvideIOSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideIOScheduler();
  }

  /**
   * Every call returns the same stateless factory, which is built once when InstanceHolder is
   * first touched.
   */
  public static SchedulersModule_ProvideIOSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideIOScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.provideIOScheduler());
  }

  private static final class InstanceHolder {
    private static final SchedulersModule_ProvideIOSchedulerFactory INSTANCE = new SchedulersModule_ProvideIOSchedulerFactory();
  }
}
