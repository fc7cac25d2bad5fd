/*
 * Produces RegistrationDocumentsManager objects for Dagger from a CameraGalleryManager provider.
 * create() wraps the provider in a new factory. Each get() then asks it for a gallery manager and
 * builds a fresh documents manager around that value.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3;

import com.norlenor.android.norlenor.base.utils.documentManager.CameraGalleryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationDocumentsManager_Factory implements Factory<RegistrationDocumentsManager> {
  private final Provider<CameraGalleryManager> cameraGalleryManagerProvider;

  public RegistrationDocumentsManager_Factory(
      Provider<CameraGalleryManager> cameraGalleryManagerProvider) {
    this.cameraGalleryManagerProvider = cameraGalleryManagerProvider;
  }

  @Override
  public RegistrationDocumentsManager get() {
    // No caching happens here. Two get() calls yield two distinct RegistrationDocumentsManager
    // instances, though they may share one CameraGalleryManager if its binding is scoped.
    return newInstance(cameraGalleryManagerProvider.get());
  }

  public static RegistrationDocumentsManager_Factory create(
      Provider<CameraGalleryManager> cameraGalleryManagerProvider) {
    return new RegistrationDocumentsManager_Factory(cameraGalleryManagerProvider);
  }

  public static RegistrationDocumentsManager newInstance(
      CameraGalleryManager cameraGalleryManager) {
    return new RegistrationDocumentsManager(cameraGalleryManager);
  }
}
