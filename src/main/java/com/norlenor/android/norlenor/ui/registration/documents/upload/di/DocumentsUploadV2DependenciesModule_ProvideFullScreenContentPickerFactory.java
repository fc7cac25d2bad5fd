/*
 * Exposes the module's provideFullScreenContentPicker method as a Dagger Factory, so the picker
 * binding can be requested through get().
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.di;

import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenContentPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsUploadV2DependenciesModule_ProvideFullScreenContentPickerFactory implements Factory<FullScreenContentPicker> {
  /**
   * Module instance whose method does the real construction; this factory only forwards to it.
   */
  private final DocumentsUploadV2DependenciesModule module;

  public DocumentsUploadV2DependenciesModule_ProvideFullScreenContentPickerFactory(
      DocumentsUploadV2DependenciesModule module) {
    this.module = module;
  }

  @Override
  public FullScreenContentPicker get() {
    return provideFullScreenContentPicker(module);
  }

  public static DocumentsUploadV2DependenciesModule_ProvideFullScreenContentPickerFactory create(
      DocumentsUploadV2DependenciesModule module) {
    return new DocumentsUploadV2DependenciesModule_ProvideFullScreenContentPickerFactory(module);
  }

  public static FullScreenContentPicker provideFullScreenContentPicker(
      DocumentsUploadV2DependenciesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null picker fails here instead of reaching the class that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideFullScreenContentPicker());
  }
}
