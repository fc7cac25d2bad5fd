/*
 * Builds and serves the result-sports screen's presenter and model. The Builder settles on one
 * ResultSportsScreenModule, creating a default when none was supplied, and the component keeps it.
 * getPresenter and getModel each pass that module to their factory's static provide helper, which
 * rejects null. Nothing is cached between calls.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIResultSportsScreenComponent implements IResultSportsScreenComponent {
  private final ResultSportsScreenModule resultSportsScreenModule;

  private DaggerIResultSportsScreenComponent(ResultSportsScreenModule resultSportsScreenModule) {
    this.resultSportsScreenModule = resultSportsScreenModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Equivalent to builder().build() with no module set, so it always uses a new default module.
  public static IResultSportsScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public IResultSportsFragmentPresenter getPresenter(
  ) {
    return ResultSportsScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(
         resultSportsScreenModule);
  }

  @Override
  public IResultSportsFragmentModel getModel(
  ) {
    return ResultSportsScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(
         resultSportsScreenModule);
  }

  public static final class Builder {
    private ResultSportsScreenModule resultSportsScreenModule;

    private Builder() {
    }

    public Builder resultSportsScreenModule(ResultSportsScreenModule resultSportsScreenModule) {
      // Rejects null immediately. In build, a null field instead means that no module was chosen.
      this.resultSportsScreenModule = Preconditions.checkNotNull(resultSportsScreenModule);
      return this;
    }

    public IResultSportsScreenComponent build() {
      // Only when the setter was never called. A module passed to the setter is used as is.
      if (resultSportsScreenModule == null) {
        this.resultSportsScreenModule = new ResultSportsScreenModule();
      }
      return new DaggerIResultSportsScreenComponent(resultSportsScreenModule);
    }
  }
}
