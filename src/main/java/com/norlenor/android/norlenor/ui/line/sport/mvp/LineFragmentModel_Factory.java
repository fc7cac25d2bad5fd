/*
 * Factory for LineFragmentModel with no dependencies: create() hands out one shared factory
 * instance, while get() and newInstance() each build a new model.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp;

import dagger.internal.Factory;

public final class LineFragmentModel_Factory implements Factory<LineFragmentModel> {
  private static final LineFragmentModel_Factory INSTANCE = new LineFragmentModel_Factory();

  @Override
  public LineFragmentModel get() {
    return new LineFragmentModel();
  }

  public static LineFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static LineFragmentModel newInstance() {
    return new LineFragmentModel();
  }
}
