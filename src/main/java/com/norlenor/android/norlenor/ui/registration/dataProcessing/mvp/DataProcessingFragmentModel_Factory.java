/*
 * Supplies DataProcessingFragmentModel objects through Dagger's Factory interface; get() and
 * newInstance() each construct a new model.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp;

import dagger.internal.Factory;

public final class DataProcessingFragmentModel_Factory
    implements Factory<DataProcessingFragmentModel> {
  /**
   * Stateless, so a single shared factory, returned by create(), is enough for every caller.
   */
  private static final DataProcessingFragmentModel_Factory INSTANCE =
      new DataProcessingFragmentModel_Factory();

  @Override
  public DataProcessingFragmentModel get() {
    return new DataProcessingFragmentModel();
  }

  public static DataProcessingFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static DataProcessingFragmentModel newInstance() {
    return new DataProcessingFragmentModel();
  }
}
