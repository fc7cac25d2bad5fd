/*
 * Exposes the module's ViewGroup as a factory, delegating on every call. No null check is applied,
 * so a null from the module flows unchanged into the tutorial controller.
 */
package com.norlenor.android.norlenor.ui.newLive;

import android.view.ViewGroup;

import dagger.internal.Factory;

public final class NewLiveBetScreenModule_ProvideViewGroupFactory implements Factory<ViewGroup> {
  private final NewLiveBetScreenModule module;

  public NewLiveBetScreenModule_ProvideViewGroupFactory(NewLiveBetScreenModule module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return provideViewGroup(module);
  }

  public static NewLiveBetScreenModule_ProvideViewGroupFactory create(NewLiveBetScreenModule module) {
    return new NewLiveBetScreenModule_ProvideViewGroupFactory(module);
  }

  /**
   * Plain delegation: the module's value is returned as is.
   */
  public static ViewGroup provideViewGroup(NewLiveBetScreenModule instance) {
    return instance.provideViewGroup();
  }
}
