/*
 * Supplies an IBottomSheetPickerPresenter. It takes a BottomSheetPresenter from its provider and
 * returns whatever provideModel's sibling, providePresenter, on the stored BottomSheetPickerModule
 * makes of it. Because this factory produces IBottomSheetPickerPresenter, it can serve as the
 * presenter provider that BottomSheetPickerDialog_MembersInjector reads.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.BottomSheetPresenter;
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.IBottomSheetPickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetPickerModule_ProvidePresenterFactory implements Factory<IBottomSheetPickerPresenter> {
  private final BottomSheetPickerModule module;

  private final Provider<BottomSheetPresenter> presenterProvider;

  public BottomSheetPickerModule_ProvidePresenterFactory(BottomSheetPickerModule module,
      Provider<BottomSheetPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IBottomSheetPickerPresenter get() {
    // Each get() takes a new value from the provider and calls the module again, so any sharing of
    // presenters depends on the provider.
    return providePresenter(module, presenterProvider.get());
  }

  public static BottomSheetPickerModule_ProvidePresenterFactory create(
      BottomSheetPickerModule module, Provider<BottomSheetPresenter> presenterProvider) {
    return new BottomSheetPickerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static IBottomSheetPickerPresenter providePresenter(BottomSheetPickerModule instance,
      BottomSheetPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // dialog never gets a null presenter by this route.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
