/*
 * Supplies LoggerFragmentModel objects through Dagger's Factory interface, and each one is built
 * with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.logger.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerFragmentModel_Factory implements Factory<LoggerFragmentModel> {
  // The factory is stateless, so create hands every caller this one shared factory.
  private static final LoggerFragmentModel_Factory INSTANCE = new LoggerFragmentModel_Factory();

  @Override
  public LoggerFragmentModel get() {
    return new LoggerFragmentModel();
  }

  public static LoggerFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static LoggerFragmentModel newInstance() {
    return new LoggerFragmentModel();
  }
}
