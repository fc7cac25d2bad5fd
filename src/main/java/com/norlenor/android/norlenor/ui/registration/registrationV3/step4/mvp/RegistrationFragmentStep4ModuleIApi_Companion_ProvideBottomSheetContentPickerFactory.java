/*
 * Supplies the BottomSheetContentPicker declared by the step 4 module's companion object. The
 * factory holds no state, so one shared instance serves every caller.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp;

import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.BottomSheetContentPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationFragmentStep4ModuleIApi_Companion_ProvideBottomSheetContentPickerFactory implements Factory<BottomSheetContentPicker> {
  @Override
  public BottomSheetContentPicker get() {
    return provideBottomSheetContentPicker();
  }

  public static RegistrationFragmentStep4ModuleIApi_Companion_ProvideBottomSheetContentPickerFactory create(
      ) {
    // The nested holder class is loaded on the first create call, and JVM class initialisation
    // gives lazy, thread-safe creation of the single factory.
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetContentPicker provideBottomSheetContentPicker() {
    // A null result from the companion method causes an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(RegistrationFragmentStep4ModuleIApi.Companion.provideBottomSheetContentPicker());
  }

  private static final class InstanceHolder {
    private static final RegistrationFragmentStep4ModuleIApi_Companion_ProvideBottomSheetContentPickerFactory INSTANCE = new RegistrationFragmentStep4ModuleIApi_Companion_ProvideBottomSheetContentPickerFactory();
  }
}
