/*
 * Supplies MainPageFragmentModel objects through Dagger's Factory interface, and each one is built
 * with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPageFragmentModel_Factory implements Factory<MainPageFragmentModel> {
  // The factory is stateless, so create returns this one shared factory to every caller.
  private static final MainPageFragmentModel_Factory INSTANCE = new MainPageFragmentModel_Factory();

  @Override
  public MainPageFragmentModel get() {
    return new MainPageFragmentModel();
  }

  public static MainPageFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static MainPageFragmentModel newInstance() {
    return new MainPageFragmentModel();
  }
}
