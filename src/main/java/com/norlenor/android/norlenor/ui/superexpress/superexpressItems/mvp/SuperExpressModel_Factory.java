/*
 * Supplies SuperExpressModel objects, with a fresh model from each get() or newInstance() call.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperExpressModel_Factory implements Factory<SuperExpressModel> {
  // A single shared factory is enough because it holds no state; create() always returns this one
  // object.
  private static final SuperExpressModel_Factory INSTANCE = new SuperExpressModel_Factory();

  @Override
  public SuperExpressModel get() {
    return newInstance();
  }

  public static SuperExpressModel_Factory create() {
    return INSTANCE;
  }

  public static SuperExpressModel newInstance() {
    return new SuperExpressModel();
  }
}
