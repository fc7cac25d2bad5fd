/*
 * Builds a component that exposes the module's two socket managers, each getter forwarding to the
 * matching factory's static helper so a null result is rejected. No instance is cached here, so
 * each getter call runs the module's provider method again. The builder accepts an optional module
 * and falls back to a default one.
 */
package com.norlenor.android.norlenor.managers.appSocketManager;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Preconditions;

public final class DaggerIAppSocketManagerComponent implements IAppSocketManagerComponent {
  private final AppSocketManagerModule appSocketManagerModule;

  private DaggerIAppSocketManagerComponent(AppSocketManagerModule appSocketManagerModuleParam) {
    this.appSocketManagerModule = appSocketManagerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IAppSocketManagerComponent create() {
    return new Builder().build();
  }

  @Override
  public ISocketManager getSocketManager() {
    return AppSocketManagerModule_ProvideSocketManager$app_prodRuReleaseFactory.provideSocketManager$app_prodRuRelease(appSocketManagerModule);
  }

  @Override
  public IAppSocketManager getAppSocketManager() {
    return AppSocketManagerModule_ProvideAppSocketManager$app_prodRuReleaseFactory.provideAppSocketManager$app_prodRuRelease(appSocketManagerModule);
  }

  public static final class Builder {
    private AppSocketManagerModule appSocketManagerModule;

    private Builder() {
    }

    public Builder appSocketManagerModule(AppSocketManagerModule appSocketManagerModule) {
      // Rejects a null module at once instead of letting build quietly replace it with the
      // default.
      this.appSocketManagerModule = Preconditions.checkNotNull(appSocketManagerModule);
      return this;
    }

    public IAppSocketManagerComponent build() {
      // Leaving the module unset is allowed, which is why create() works with no arguments.
      if (appSocketManagerModule == null) {
        this.appSocketManagerModule = new AppSocketManagerModule();
      }
      return new DaggerIAppSocketManagerComponent(appSocketManagerModule);
    }
  }
}
