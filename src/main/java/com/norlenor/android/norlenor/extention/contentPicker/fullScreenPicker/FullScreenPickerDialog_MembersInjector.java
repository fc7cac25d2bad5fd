/*
 * Fills the presenter field of an existing FullScreenPickerDialog. injectMembers pulls a presenter
 * from the provider on each call and delegates to the static injectPresenter. Component code can
 * also call injectPresenter directly with a presenter it has built.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.IFullScreenPickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FullScreenPickerDialog}.
 */
public final class FullScreenPickerDialog_MembersInjector implements MembersInjector<FullScreenPickerDialog> {
  private final Provider<IFullScreenPickerPresenter> presenterProvider;

  public FullScreenPickerDialog_MembersInjector(
      Provider<IFullScreenPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FullScreenPickerDialog> create(
      Provider<IFullScreenPickerPresenter> presenterProvider) {
    return new FullScreenPickerDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FullScreenPickerDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FullScreenPickerDialog instance,
      IFullScreenPickerPresenter presenter) {
    // Writes the field directly, so the field must not be private. Calling this again replaces any
    // earlier presenter.
    instance.presenter = presenter;
  }
}
