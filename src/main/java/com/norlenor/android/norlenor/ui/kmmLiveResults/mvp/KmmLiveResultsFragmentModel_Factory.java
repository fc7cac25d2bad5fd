/*
 * Creates KmmLiveResultsFragmentModel instances with no dependencies. Because the factory holds no
 * state, create always returns one shared factory from a lazily loaded holder class. Its get
 * returns a new model on every call.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.mvp;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link KmmLiveResultsFragmentModel}.
 */
public final class KmmLiveResultsFragmentModel_Factory implements Factory<KmmLiveResultsFragmentModel> {
  @Override
  public KmmLiveResultsFragmentModel get() {
    return newInstance();
  }

  public static KmmLiveResultsFragmentModel_Factory create() {
    // The holder class is only initialised on the first create call, and the JVM's class
    // initialisation makes that single instance thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static KmmLiveResultsFragmentModel newInstance() {
    return new KmmLiveResultsFragmentModel();
  }

  private static final class InstanceHolder {
    private static final KmmLiveResultsFragmentModel_Factory INSTANCE = new KmmLiveResultsFragmentModel_Factory();
  }
}
