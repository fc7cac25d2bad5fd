/*
 * Factory for LineFragmentPresenter with no inputs: create() always returns the one static
 * factory, and each get() or newInstance() call constructs a separate presenter.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp;

import dagger.internal.Factory;

public final class LineFragmentPresenter_Factory implements Factory<LineFragmentPresenter> {
  private static final LineFragmentPresenter_Factory INSTANCE = new LineFragmentPresenter_Factory();

  @Override
  public LineFragmentPresenter get() {
    return new LineFragmentPresenter();
  }

  public static LineFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LineFragmentPresenter newInstance() {
    return new LineFragmentPresenter();
  }
}
