/*
 * Supplies IFullScreenPickerPresenter. It takes a FullScreenPickerPresenter from its provider and
 * returns whatever FullScreenPickerModule.providePresenter makes of it. The constructor and create
 * only store the module and provider; the work happens in get.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.FullScreenPickerPresenter;
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.IFullScreenPickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link FullScreenPickerModule} provides with {@code providePresenter}.
 */
public final class FullScreenPickerModule_ProvidePresenterFactory implements Factory<IFullScreenPickerPresenter> {
  private final FullScreenPickerModule module;

  private final Provider<FullScreenPickerPresenter> presenterProvider;

  public FullScreenPickerModule_ProvidePresenterFactory(FullScreenPickerModule module,
      Provider<FullScreenPickerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IFullScreenPickerPresenter get() {
    // A presenter is taken from the provider on every get, so whether callers share one instance
    // depends on that provider, not on this class.
    return providePresenter(module, presenterProvider.get());
  }

  public static FullScreenPickerModule_ProvidePresenterFactory create(FullScreenPickerModule module,
      Provider<FullScreenPickerPresenter> presenterProvider) {
    return new FullScreenPickerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static IFullScreenPickerPresenter providePresenter(FullScreenPickerModule instance,
      FullScreenPickerPresenter presenter) {
    // A null from the module method throws a NullPointerException here instead of reaching the
    // picker.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
