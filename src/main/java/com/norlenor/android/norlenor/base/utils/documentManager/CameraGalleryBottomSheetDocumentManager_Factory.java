/*
 * Builds CameraGalleryBottomSheetDocumentManager objects for Dagger from three providers: a
 * permission manager, a bottom-sheet content picker and a full-screen content picker. create wraps
 * the three providers once. Each later get() asks every provider for a value at that moment and
 * passes the three values to newInstance, which calls the constructor in the same order.
 * newInstance can also be called directly with objects that are already built, skipping the
 * providers.
 */
package com.norlenor.android.norlenor.base.utils.documentManager;

import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManager;
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.BottomSheetContentPicker;
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenContentPicker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraGalleryBottomSheetDocumentManager_Factory implements Factory<CameraGalleryBottomSheetDocumentManager> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<BottomSheetContentPicker> bottomSheetContentPickerProvider;

  private final Provider<FullScreenContentPicker> fullScreenContentPickerProvider;

  public CameraGalleryBottomSheetDocumentManager_Factory(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<BottomSheetContentPicker> bottomSheetContentPickerProvider,
      Provider<FullScreenContentPicker> fullScreenContentPickerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.bottomSheetContentPickerProvider = bottomSheetContentPickerProvider;
    this.fullScreenContentPickerProvider = fullScreenContentPickerProvider;
  }

  @Override
  public CameraGalleryBottomSheetDocumentManager get() {
    // All three providers are read on every call, and no manager is cached here. Whether the
    // pickers and the permission manager are shared or new each time depends on how each provider
    // is scoped.
    return newInstance(permissionManagerProvider.get(), bottomSheetContentPickerProvider.get(), fullScreenContentPickerProvider.get());
  }

  public static CameraGalleryBottomSheetDocumentManager_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<BottomSheetContentPicker> bottomSheetContentPickerProvider,
      Provider<FullScreenContentPicker> fullScreenContentPickerProvider) {
    return new CameraGalleryBottomSheetDocumentManager_Factory(permissionManagerProvider, bottomSheetContentPickerProvider, fullScreenContentPickerProvider);
  }

  /**
   * The argument order must match the manager's constructor: permission manager first, then the
   * bottom-sheet picker, then the full-screen picker.
   */
  public static CameraGalleryBottomSheetDocumentManager newInstance(
      PermissionManager permissionManager, BottomSheetContentPicker bottomSheetContentPicker,
      FullScreenContentPicker fullScreenContentPicker) {
    return new CameraGalleryBottomSheetDocumentManager(permissionManager, bottomSheetContentPicker, fullScreenContentPicker);
  }
}
