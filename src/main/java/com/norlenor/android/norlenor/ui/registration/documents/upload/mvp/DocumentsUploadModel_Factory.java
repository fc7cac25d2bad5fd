/*
 * Same pattern for DocumentsUploadModel: create() returns one shared factory, and get() or
 * newInstance() builds a new model each time.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp;

import dagger.internal.Factory;

public final class DocumentsUploadModel_Factory implements Factory<DocumentsUploadModel> {
  @Override
  public DocumentsUploadModel get() {
    return newInstance();
  }

  public static DocumentsUploadModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentsUploadModel newInstance() {
    return new DocumentsUploadModel();
  }

  /**
   * Loaded lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DocumentsUploadModel_Factory INSTANCE = new DocumentsUploadModel_Factory();
  }
}
