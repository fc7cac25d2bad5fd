/*
 * Factory over the module's presenter method. get() and the static providePresenter helper both
 * call LineChampsScreenModule and throw a NullPointerException with a message if it returns null,
 * so consumers never receive a null IChampionshipsFragmentPresenter. The module is fixed when the
 * factory is created.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineChampsScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<IChampionshipsFragmentPresenter> {
  private final LineChampsScreenModule module;

  public LineChampsScreenModule_ProvidePresenter$app_prodRuReleaseFactory(
      LineChampsScreenModule module) {
    this.module = module;
  }

  @Override
  public IChampionshipsFragmentPresenter get() {
    // Shares the static helper's null check, so calls through this factory behave the same as the
    // component's direct helper call.
    return providePresenter$app_prodRuRelease(module);
  }

  public static LineChampsScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      LineChampsScreenModule module) {
    return new LineChampsScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
  }

  public static IChampionshipsFragmentPresenter providePresenter$app_prodRuRelease(
      LineChampsScreenModule instance) {
    // Calls the module on every invocation. Whether the same presenter instance comes back depends
    // on the module's method.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
