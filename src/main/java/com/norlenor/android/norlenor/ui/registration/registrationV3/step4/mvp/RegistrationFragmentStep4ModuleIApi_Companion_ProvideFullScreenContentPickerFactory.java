/*
 * Exposes the FullScreenContentPicker from the step 4 module's companion object through a
 * stateless factory that all callers share.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp;

import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenContentPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationFragmentStep4ModuleIApi_Companion_ProvideFullScreenContentPickerFactory implements Factory<FullScreenContentPicker> {
  @Override
  public FullScreenContentPicker get() {
    // Each get call delegates to the companion again. Whether callers receive one picker or
    // several therefore depends on that method, not on this factory.
    return provideFullScreenContentPicker();
  }

  public static RegistrationFragmentStep4ModuleIApi_Companion_ProvideFullScreenContentPickerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenContentPicker provideFullScreenContentPicker() {
    // checkNotNullFromProvides turns a null from the companion into an exception.
    return Preconditions.checkNotNullFromProvides(RegistrationFragmentStep4ModuleIApi.Companion.provideFullScreenContentPicker());
  }

  private static final class InstanceHolder {
    private static final RegistrationFragmentStep4ModuleIApi_Companion_ProvideFullScreenContentPickerFactory INSTANCE = new RegistrationFragmentStep4ModuleIApi_Companion_ProvideFullScreenContentPickerFactory();
  }
}
