/*
 * Supplies MainPageFragmentPresenter objects through Dagger's Factory interface, and each one is
 * built with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPageFragmentPresenter_Factory implements Factory<MainPageFragmentPresenter> {
  private static final MainPageFragmentPresenter_Factory INSTANCE = new MainPageFragmentPresenter_Factory();

  // Returns a new presenter on every call; nothing is cached between calls.
  @Override
  public MainPageFragmentPresenter get() {
    return new MainPageFragmentPresenter();
  }

  public static MainPageFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static MainPageFragmentPresenter newInstance() {
    return new MainPageFragmentPresenter();
  }
}
