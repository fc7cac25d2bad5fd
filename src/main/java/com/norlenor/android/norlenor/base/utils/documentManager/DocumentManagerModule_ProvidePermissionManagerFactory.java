/*
 * Supplies a PermissionManager to Dagger by calling providePermissionManager on the
 * DocumentManagerModule instance it holds from construction. Each get() calls the module method
 * again, and nothing is cached here.
 */
package com.norlenor.android.norlenor.base.utils.documentManager;

import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentManagerModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final DocumentManagerModule module;

  public DocumentManagerModule_ProvidePermissionManagerFactory(DocumentManagerModule module) {
    this.module = module;
  }

  @Override
  public PermissionManager get() {
    return providePermissionManager(module);
  }

  public static DocumentManagerModule_ProvidePermissionManagerFactory create(
      DocumentManagerModule module) {
    return new DocumentManagerModule_ProvidePermissionManagerFactory(module);
  }

  public static PermissionManager providePermissionManager(DocumentManagerModule instance) {
    // If the module method returns null, the check throws a NullPointerException here, so the null
    // never reaches the code that asked for the permission manager.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionManager());
  }
}
