/*
 * Dagger factory for SuperExpressItemModel: create() hands out one shared factory that holds no
 * state, while get() and newInstance() both construct a new model on every call.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp;

import dagger.internal.Factory;

public final class SuperExpressItemModel_Factory implements Factory<SuperExpressItemModel> {
  private static final SuperExpressItemModel_Factory INSTANCE = new SuperExpressItemModel_Factory();

  @Override
  public SuperExpressItemModel get() {
    return new SuperExpressItemModel();
  }

  public static SuperExpressItemModel_Factory create() {
    return INSTANCE;
  }

  public static SuperExpressItemModel newInstance() {
    return new SuperExpressItemModel();
  }
}
