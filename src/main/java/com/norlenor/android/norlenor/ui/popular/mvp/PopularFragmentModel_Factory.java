/*
 * Stateless factory for PopularFragmentModel; create hands out one shared factory, while get and
 * newInstance build a new model on every call.
 */
package com.norlenor.android.norlenor.ui.popular.mvp;

import dagger.internal.Factory;

public final class PopularFragmentModel_Factory implements Factory<PopularFragmentModel> {
  /**
   * One instance serves all callers because the factory holds no fields.
   */
  private static final PopularFragmentModel_Factory INSTANCE = new PopularFragmentModel_Factory();

  @Override
  public PopularFragmentModel get() {
    return newInstance();
  }

  public static PopularFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static PopularFragmentModel newInstance() {
    return new PopularFragmentModel();
  }
}
