/*
 * Dagger factory for LineChampsFragmentPresenter: create() returns one shared factory without
 * state, and each get() calls the no-argument constructor, so callers never share a presenter.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp;

import dagger.internal.Factory;

public final class LineChampsFragmentPresenter_Factory implements Factory<LineChampsFragmentPresenter> {
  private static final LineChampsFragmentPresenter_Factory INSTANCE = new LineChampsFragmentPresenter_Factory();

  @Override
  public LineChampsFragmentPresenter get() {
    return newInstance();
  }

  public static LineChampsFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LineChampsFragmentPresenter newInstance() {
    return new LineChampsFragmentPresenter();
  }
}
