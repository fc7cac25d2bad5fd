/*
 * Supplies ErrorDescriptionMapper through one shared factory object, while each get() call
 * constructs a new mapper.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mapper;

import dagger.internal.Factory;

public final class ErrorDescriptionMapper_Factory implements Factory<ErrorDescriptionMapper> {
  @Override
  public ErrorDescriptionMapper get() {
    return newInstance();
  }

  public static ErrorDescriptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorDescriptionMapper newInstance() {
    return new ErrorDescriptionMapper();
  }

  /**
   * The JVM initializes this holder class on first access, which creates the shared factory on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final ErrorDescriptionMapper_Factory INSTANCE = new ErrorDescriptionMapper_Factory();
  }
}
