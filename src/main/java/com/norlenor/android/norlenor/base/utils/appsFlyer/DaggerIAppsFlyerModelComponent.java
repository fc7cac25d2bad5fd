/*
 * Provides AppsFlyerModel objects from a component that keeps no state and takes no modules, so
 * builder().build() and create() yield equivalent components.
 */
package com.norlenor.android.norlenor.base.utils.appsFlyer;

import com.norlenor.android.norlenor.base.utils.appsFlyer.repository.AppsFlyerModel;

public final class DaggerIAppsFlyerModelComponent implements IAppsFlyerModelComponent {
  private DaggerIAppsFlyerModelComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static IAppsFlyerModelComponent create() {
    return new Builder().build();
  }

  @Override
  public AppsFlyerModel getModel() {
    // A new AppsFlyerModel is built on every call; nothing is cached.
    return new AppsFlyerModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IAppsFlyerModelComponent build() {
      return new DaggerIAppsFlyerModelComponent();
    }
  }
}
