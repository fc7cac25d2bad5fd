/*
 * Supplies DataProcessingFragmentPresenter objects through Dagger's Factory interface,
 * constructing one directly with no module or dependencies; each call yields a new presenter.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp;

import dagger.internal.Factory;

public final class DataProcessingFragmentPresenter_Factory
    implements Factory<DataProcessingFragmentPresenter> {
  private static final DataProcessingFragmentPresenter_Factory INSTANCE =
      new DataProcessingFragmentPresenter_Factory();

  @Override
  public DataProcessingFragmentPresenter get() {
    return new DataProcessingFragmentPresenter();
  }

  /**
   * Returns the one shared factory; sharing it carries no state because it holds no fields.
   */
  public static DataProcessingFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static DataProcessingFragmentPresenter newInstance() {
    return new DataProcessingFragmentPresenter();
  }
}
