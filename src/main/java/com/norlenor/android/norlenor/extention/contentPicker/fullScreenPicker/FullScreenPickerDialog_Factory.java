/*
 * Creates FullScreenPickerDialog objects with their presenter already set. get() first constructs
 * the dialog with its no-argument constructor. It then fetches a presenter from the provider and
 * stores it through the members injector, so a fresh presenter is requested for each dialog.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.IFullScreenPickerPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FullScreenPickerDialog}.
 */
public final class FullScreenPickerDialog_Factory implements Factory<FullScreenPickerDialog> {
  private final Provider<IFullScreenPickerPresenter> presenterProvider;

  public FullScreenPickerDialog_Factory(
      Provider<IFullScreenPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FullScreenPickerDialog get() {
    FullScreenPickerDialog instance = newInstance();
    FullScreenPickerDialog_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static FullScreenPickerDialog_Factory create(
      Provider<IFullScreenPickerPresenter> presenterProvider) {
    return new FullScreenPickerDialog_Factory(presenterProvider);
  }

  public static FullScreenPickerDialog newInstance() {
    // Leaves the presenter field unset; callers using this directly must inject the presenter
    // themselves.
    return new FullScreenPickerDialog();
  }
}
