/*
 * Stateless factory for PopularFragmentPresenter; create returns one shared factory, and get and
 * newInstance each build a new presenter per call.
 */
package com.norlenor.android.norlenor.ui.popular.mvp;

import dagger.internal.Factory;

public final class PopularFragmentPresenter_Factory implements Factory<PopularFragmentPresenter> {
  /**
   * Shared across all callers because the factory keeps no state of its own.
   */
  private static final PopularFragmentPresenter_Factory INSTANCE =
      new PopularFragmentPresenter_Factory();

  @Override
  public PopularFragmentPresenter get() {
    return newInstance();
  }

  public static PopularFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static PopularFragmentPresenter newInstance() {
    return new PopularFragmentPresenter();
  }
}
