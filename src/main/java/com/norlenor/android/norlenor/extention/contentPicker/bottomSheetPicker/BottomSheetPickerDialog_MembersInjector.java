/*
 * Fills the presenter field of a BottomSheetPickerDialog with a presenter taken from the provider
 * given at construction.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.IBottomSheetPickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetPickerDialog_MembersInjector implements MembersInjector<BottomSheetPickerDialog> {
  private final Provider<IBottomSheetPickerPresenter> presenterProvider;

  public BottomSheetPickerDialog_MembersInjector(
      Provider<IBottomSheetPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BottomSheetPickerDialog> create(
      Provider<IBottomSheetPickerPresenter> presenterProvider) {
    // Returns a new injector on each call. Each injector keeps its own reference to the provider
    // it was given.
    return new BottomSheetPickerDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BottomSheetPickerDialog instance) {
    // A presenter is drawn from the provider on every call. Injecting the same dialog twice
    // therefore replaces the first presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BottomSheetPickerDialog instance,
      IBottomSheetPickerPresenter presenter) {
    // The field is written directly, so presenter must not be private. No null check is made on
    // the value here.
    instance.presenter = presenter;
  }
}
