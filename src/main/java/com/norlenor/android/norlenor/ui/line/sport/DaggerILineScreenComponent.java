/*
 * Implements ILineScreenComponent by delegating to one LineScreenModule kept for the component's
 * lifetime. The presenter and model come through the module's static provider helpers, which
 * reject null results, and the title int is read from the module directly. The Builder takes a
 * caller's module or falls back to a new default one, so after build the module field is never
 * null.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel;
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter;

import dagger.internal.Preconditions;

public final class DaggerILineScreenComponent implements ILineScreenComponent {
  private final LineScreenModule lineScreenModule;

  private DaggerILineScreenComponent(Builder builder) {
    this.lineScreenModule = builder.lineScreenModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILineScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public ISportsFragmentPresenter getPresenter() {
    // The module is asked again on every call, so whether presenters are reused depends only on
    // LineScreenModule.
    return LineScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(lineScreenModule);
  }

  @Override
  public ISportsFragmentModel getModel() {
    return LineScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(lineScreenModule);
  }

  @Override
  public int getTitle() {
    return lineScreenModule.provideTitle$app_prodRuRelease();
  }

  public static final class Builder {
    private LineScreenModule lineScreenModule;

    private Builder() {
    }

    public Builder lineScreenModule(LineScreenModule lineScreenModule) {
      this.lineScreenModule = Preconditions.checkNotNull(lineScreenModule);
      return this;
    }

    public ILineScreenComponent build() {
      if (lineScreenModule == null) {
        this.lineScreenModule = new LineScreenModule();
      }
      return new DaggerILineScreenComponent(this);
    }
  }
}
