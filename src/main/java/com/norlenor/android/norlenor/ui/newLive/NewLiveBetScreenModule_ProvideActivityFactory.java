/*
 * Exposes the module's FragmentActivity as a factory. Because no null check is applied, whatever
 * the module returns, null included, is passed on unchanged to consumers such as the tutorial
 * controller.
 */
package com.norlenor.android.norlenor.ui.newLive;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

public final class NewLiveBetScreenModule_ProvideActivityFactory implements Factory<FragmentActivity> {
  private final NewLiveBetScreenModule module;

  public NewLiveBetScreenModule_ProvideActivityFactory(NewLiveBetScreenModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideActivity(module);
  }

  public static NewLiveBetScreenModule_ProvideActivityFactory create(NewLiveBetScreenModule module) {
    return new NewLiveBetScreenModule_ProvideActivityFactory(module);
  }

  /**
   * Plain delegation: the result is returned as is, unlike the null-checked providers.
   */
  public static FragmentActivity provideActivity(NewLiveBetScreenModule instance) {
    return instance.provideActivity();
  }
}
