/*
 * Implements ILiveBetScreenComponent by routing every request to one LiveBetScreenModule held for
 * the component's lifetime. Presenter and model pass through static helpers that fail on a null
 * result, while the title int comes straight from the module. Its Builder accepts a module or
 * creates a default one, so create() and builder().build() both yield a component whose module is
 * set.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel;
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter;

import dagger.internal.Preconditions;

public final class DaggerILiveBetScreenComponent implements ILiveBetScreenComponent {
  private final LiveBetScreenModule liveBetScreenModule;

  private DaggerILiveBetScreenComponent(Builder builder) {
    this.liveBetScreenModule = builder.liveBetScreenModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILiveBetScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public ISportsFragmentPresenter getPresenter() {
    return LiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(liveBetScreenModule);
  }

  @Override
  public ISportsFragmentModel getModel() {
    return LiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(liveBetScreenModule);
  }

  @Override
  public int getTitle() {
    return liveBetScreenModule.provideTitle$app_prodRuRelease();
  }

  public static final class Builder {
    private LiveBetScreenModule liveBetScreenModule;

    private Builder() {
    }

    public Builder liveBetScreenModule(LiveBetScreenModule liveBetScreenModule) {
      this.liveBetScreenModule = Preconditions.checkNotNull(liveBetScreenModule);
      return this;
    }

    public ILiveBetScreenComponent build() {
      // A default module is made only when none was set; liveBetScreenModule(null) never leaves
      // this field null, because checkNotNull throws first.
      if (liveBetScreenModule == null) {
        this.liveBetScreenModule = new LiveBetScreenModule();
      }
      return new DaggerILiveBetScreenComponent(this);
    }
  }
}
