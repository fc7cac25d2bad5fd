/*
 * Supplies AppBlockingActivityPresenter through Dagger's Factory interface. create() always
 * returns the same static factory, while get() and newInstance() each construct a fresh presenter.
 */
package com.norlenor.android.norlenor.ui.blockingActivity.mvp;

import dagger.internal.Factory;

public final class AppBlockingActivityPresenter_Factory implements Factory<AppBlockingActivityPresenter> {
  private static final AppBlockingActivityPresenter_Factory INSTANCE = new AppBlockingActivityPresenter_Factory();

  @Override
  public AppBlockingActivityPresenter get() {
    return new AppBlockingActivityPresenter();
  }

  public static AppBlockingActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static AppBlockingActivityPresenter newInstance() {
    return new AppBlockingActivityPresenter();
  }
}
