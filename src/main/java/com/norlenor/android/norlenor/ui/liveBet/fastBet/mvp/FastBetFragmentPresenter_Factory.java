/*
 * Lets Dagger obtain FastBetFragmentPresenter objects: create() always returns the same stateless
 * factory, while get() and newInstance() construct a fresh presenter on every call, with no
 * dependencies.
 */
package com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp;

import dagger.internal.Factory;

public final class FastBetFragmentPresenter_Factory implements Factory<FastBetFragmentPresenter> {
  private static final FastBetFragmentPresenter_Factory INSTANCE = new FastBetFragmentPresenter_Factory();

  @Override
  public FastBetFragmentPresenter get() {
    return newInstance();
  }

  public static FastBetFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static FastBetFragmentPresenter newInstance() {
    return new FastBetFragmentPresenter();
  }
}
