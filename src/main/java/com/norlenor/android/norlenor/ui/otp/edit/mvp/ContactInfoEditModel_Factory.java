/*
 * Supplies ContactInfoEditModel objects, which take no constructor arguments, through one shared
 * factory instance.
 */
package com.norlenor.android.norlenor.ui.otp.edit.mvp;

import dagger.internal.Factory;

public final class ContactInfoEditModel_Factory implements Factory<ContactInfoEditModel> {
  @Override
  public ContactInfoEditModel get() {
    // Although the factory is shared, each get returns a fresh model.
    return newInstance();
  }

  public static ContactInfoEditModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactInfoEditModel newInstance() {
    return new ContactInfoEditModel();
  }

  /**
   * INSTANCE is created lazily on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ContactInfoEditModel_Factory INSTANCE = new ContactInfoEditModel_Factory();
  }
}
