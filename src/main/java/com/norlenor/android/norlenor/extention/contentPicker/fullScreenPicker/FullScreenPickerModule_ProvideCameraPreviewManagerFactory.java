/*
 * Turns a CameraPreviewManagerImpl into the CameraPreviewManager binding by passing it through the
 * module's provideCameraPreviewManager method. get() pulls a new implementation from its provider
 * on each call. The static method lets callers that already hold an implementation skip the
 * provider.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManager;
import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CameraPreviewManager}.
 */
public final class FullScreenPickerModule_ProvideCameraPreviewManagerFactory implements Factory<CameraPreviewManager> {
  private final FullScreenPickerModule module;

  private final Provider<CameraPreviewManagerImpl> previewManagerProvider;

  public FullScreenPickerModule_ProvideCameraPreviewManagerFactory(FullScreenPickerModule module,
      Provider<CameraPreviewManagerImpl> previewManagerProvider) {
    this.module = module;
    this.previewManagerProvider = previewManagerProvider;
  }

  @Override
  public CameraPreviewManager get() {
    return provideCameraPreviewManager(module, previewManagerProvider.get());
  }

  public static FullScreenPickerModule_ProvideCameraPreviewManagerFactory create(
      FullScreenPickerModule module,
      Provider<CameraPreviewManagerImpl> previewManagerProvider) {
    return new FullScreenPickerModule_ProvideCameraPreviewManagerFactory(module, previewManagerProvider);
  }

  public static CameraPreviewManager provideCameraPreviewManager(FullScreenPickerModule instance,
      CameraPreviewManagerImpl previewManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // binding fails here rather than inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraPreviewManager(previewManager));
  }
}
