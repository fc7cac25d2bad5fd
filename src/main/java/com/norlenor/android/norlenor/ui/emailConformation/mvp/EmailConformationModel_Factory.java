/*
 * Supplies EmailConformationModel objects: create returns a single static factory, and both get
 * and newInstance build a fresh model each time with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.emailConformation.mvp;

import dagger.internal.Factory;

public final class EmailConformationModel_Factory implements Factory<EmailConformationModel> {
  private static final EmailConformationModel_Factory INSTANCE = new EmailConformationModel_Factory();

  @Override
  public EmailConformationModel get() {
    return new EmailConformationModel();
  }

  public static EmailConformationModel_Factory create() {
    return INSTANCE;
  }

  public static EmailConformationModel newInstance() {
    return new EmailConformationModel();
  }
}
