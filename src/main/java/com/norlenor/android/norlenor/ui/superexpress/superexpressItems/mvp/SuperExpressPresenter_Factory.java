/*
 * Supplies SuperExpressPresenter objects, with a new one from each get() or newInstance() call.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperExpressPresenter_Factory implements Factory<SuperExpressPresenter> {
  // Holds no state, so every caller of create() gets this same factory object.
  private static final SuperExpressPresenter_Factory INSTANCE = new SuperExpressPresenter_Factory();

  @Override
  public SuperExpressPresenter get() {
    return newInstance();
  }

  public static SuperExpressPresenter_Factory create() {
    return INSTANCE;
  }

  public static SuperExpressPresenter newInstance() {
    return new SuperExpressPresenter();
  }
}
