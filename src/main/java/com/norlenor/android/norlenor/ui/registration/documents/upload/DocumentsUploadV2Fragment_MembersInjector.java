/*
 * Fills three fields of DocumentsUploadV2Fragment: a FullScreenContentPicker stored as
 * cameraPhotoPicker, the upload presenter and a PermissionManager. injectMembers takes one object
 * from each provider per call, in that order, and writes them through static setters that other
 * code may call directly with objects it already holds.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload;

import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManager;
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenContentPicker;
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link DocumentsUploadV2Fragment}.
 */
public final class DocumentsUploadV2Fragment_MembersInjector implements MembersInjector<DocumentsUploadV2Fragment> {
  /**
   * The picker binding is looked up by its type, FullScreenContentPicker, not by the
   * cameraPhotoPicker field name.
   */
  private final Provider<FullScreenContentPicker> cameraPhotoPickerProvider;

  private final Provider<IDocumentsUploadPresenter> presenterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public DocumentsUploadV2Fragment_MembersInjector(
      Provider<FullScreenContentPicker> cameraPhotoPickerProvider,
      Provider<IDocumentsUploadPresenter> presenterProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.cameraPhotoPickerProvider = cameraPhotoPickerProvider;
    this.presenterProvider = presenterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<DocumentsUploadV2Fragment> create(
      Provider<FullScreenContentPicker> cameraPhotoPickerProvider,
      Provider<IDocumentsUploadPresenter> presenterProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new DocumentsUploadV2Fragment_MembersInjector(cameraPhotoPickerProvider, presenterProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(DocumentsUploadV2Fragment instance) {
    // The order is picker, presenter, then permission manager. None of them depends on another
    // here, but all three are set only when injectMembers returns, so the fragment must not use
    // them before injection.
    injectCameraPhotoPicker(instance, cameraPhotoPickerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadV2Fragment.cameraPhotoPicker")
  public static void injectCameraPhotoPicker(DocumentsUploadV2Fragment instance,
      FullScreenContentPicker cameraPhotoPicker) {
    // Each setter overwrites its field, so injecting twice replaces all three objects with
    // whatever the providers return next.
    instance.cameraPhotoPicker = cameraPhotoPicker;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadV2Fragment.presenter")
  public static void injectPresenter(DocumentsUploadV2Fragment instance,
      IDocumentsUploadPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadV2Fragment.permissionManager")
  public static void injectPermissionManager(DocumentsUploadV2Fragment instance,
      PermissionManager permissionManager) {
    // These direct writes mean cameraPhotoPicker, presenter and permissionManager must be
    // non-private and visible from this package.
    instance.permissionManager = permissionManager;
  }
}
