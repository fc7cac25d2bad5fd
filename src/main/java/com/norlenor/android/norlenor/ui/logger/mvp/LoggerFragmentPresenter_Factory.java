/*
 * Supplies LoggerFragmentPresenter objects through Dagger's Factory interface, and each one is
 * built with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.logger.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerFragmentPresenter_Factory implements Factory<LoggerFragmentPresenter> {
  private static final LoggerFragmentPresenter_Factory INSTANCE = new LoggerFragmentPresenter_Factory();

  // Builds a new presenter on every call rather than caching one.
  @Override
  public LoggerFragmentPresenter get() {
    return new LoggerFragmentPresenter();
  }

  public static LoggerFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoggerFragmentPresenter newInstance() {
    return new LoggerFragmentPresenter();
  }
}
