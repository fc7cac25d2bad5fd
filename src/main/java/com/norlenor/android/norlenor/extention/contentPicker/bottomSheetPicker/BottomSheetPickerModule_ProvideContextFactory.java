/*
 * Supplies an Android Context by asking the stored BottomSheetPickerModule for it through
 * provideContext.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetPickerModule_ProvideContextFactory implements Factory<Context> {
  private final BottomSheetPickerModule module;

  public BottomSheetPickerModule_ProvideContextFactory(BottomSheetPickerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No Context is held here; each call asks the module again.
    return provideContext(module);
  }

  public static BottomSheetPickerModule_ProvideContextFactory create(
      BottomSheetPickerModule module) {
    return new BottomSheetPickerModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BottomSheetPickerModule instance) {
    // A null Context from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
