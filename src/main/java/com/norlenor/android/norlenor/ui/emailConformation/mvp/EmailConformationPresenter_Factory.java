/*
 * Supplies EmailConformationPresenter objects: create returns a single static factory shared by
 * all callers, while get and newInstance each build a new presenter, so no presenter is cached.
 */
package com.norlenor.android.norlenor.ui.emailConformation.mvp;

import dagger.internal.Factory;

public final class EmailConformationPresenter_Factory implements Factory<EmailConformationPresenter> {
  private static final EmailConformationPresenter_Factory INSTANCE = new EmailConformationPresenter_Factory();

  @Override
  public EmailConformationPresenter get() {
    return new EmailConformationPresenter();
  }

  public static EmailConformationPresenter_Factory create() {
    return INSTANCE;
  }

  public static EmailConformationPresenter newInstance() {
    return new EmailConformationPresenter();
  }
}
