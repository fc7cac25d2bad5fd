/*
 * Dagger factory for LineChampsFragmentModel: create() returns one shared, stateless factory, and
 * each get() calls the no-argument constructor, so every request yields a new model.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp;

import dagger.internal.Factory;

public final class LineChampsFragmentModel_Factory implements Factory<LineChampsFragmentModel> {
  private static final LineChampsFragmentModel_Factory INSTANCE = new LineChampsFragmentModel_Factory();

  @Override
  public LineChampsFragmentModel get() {
    return newInstance();
  }

  public static LineChampsFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static LineChampsFragmentModel newInstance() {
    return new LineChampsFragmentModel();
  }
}
