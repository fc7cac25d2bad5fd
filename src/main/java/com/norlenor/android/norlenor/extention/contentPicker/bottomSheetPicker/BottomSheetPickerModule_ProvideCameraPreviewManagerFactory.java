/*
 * Supplies a CameraPreviewManager by taking a CameraPreviewManagerImpl from its provider. The impl
 * is passed through provideCameraPreviewManager on the stored BottomSheetPickerModule, which
 * decides what is returned under the interface type.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManager;
import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetPickerModule_ProvideCameraPreviewManagerFactory implements Factory<CameraPreviewManager> {
  private final BottomSheetPickerModule module;

  private final Provider<CameraPreviewManagerImpl> previewManagerProvider;

  public BottomSheetPickerModule_ProvideCameraPreviewManagerFactory(BottomSheetPickerModule module,
      Provider<CameraPreviewManagerImpl> previewManagerProvider) {
    this.module = module;
    this.previewManagerProvider = previewManagerProvider;
  }

  @Override
  public CameraPreviewManager get() {
    // Each get() obtains a fresh value from the provider and calls the module again. Whether one
    // manager is shared therefore rests on the provider, not on this class.
    return provideCameraPreviewManager(module, previewManagerProvider.get());
  }

  public static BottomSheetPickerModule_ProvideCameraPreviewManagerFactory create(
      BottomSheetPickerModule module, Provider<CameraPreviewManagerImpl> previewManagerProvider) {
    return new BottomSheetPickerModule_ProvideCameraPreviewManagerFactory(module, previewManagerProvider);
  }

  // The static form lets a caller supply an impl directly, without a provider.
  public static CameraPreviewManager provideCameraPreviewManager(BottomSheetPickerModule instance,
      CameraPreviewManagerImpl previewManager) {
    // A null from the module raises a NullPointerException, so no caller receives a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraPreviewManager(previewManager));
  }
}
