/*
 * Builds and serves the results-events screen's model and presenter. Builder.build settles on
 * exactly one ResultsEventsFragmentScreenModule, making a new one when none was set, and the
 * component holds that module for its lifetime. Each getModel or getPresenter call passes the
 * module to the static provide helper of the matching factory. That helper calls the module and
 * rejects a null result. The component caches nothing, so every call returns whatever the module
 * yields at that moment.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIResultsEventsComponent implements IResultsEventsComponent {
  private final ResultsEventsFragmentScreenModule resultsEventsFragmentScreenModule;

  private DaggerIResultsEventsComponent(ResultsEventsFragmentScreenModule resultsEventsFragmentScreenModule) {
    this.resultsEventsFragmentScreenModule = resultsEventsFragmentScreenModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build() with nothing set, so the component gets a freshly made default
  // module.
  public static IResultsEventsComponent create() {
    return new Builder().build();
  }

  @Override
  public IResultsEventsFragmentModel getModel(
  ) {
    return ResultsEventsFragmentScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(
         resultsEventsFragmentScreenModule);
  }

  @Override
  public IResultsEventsFragmentPresenter getPresenter(
  ) {
    return ResultsEventsFragmentScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(
         resultsEventsFragmentScreenModule);
  }

  public static final class Builder {
    private ResultsEventsFragmentScreenModule resultsEventsFragmentScreenModule;

    private Builder() {
    }

    public Builder resultsEventsFragmentScreenModule(ResultsEventsFragmentScreenModule resultsEventsFragmentScreenModule) {
      // A null module fails here, through checkNotNull, instead of reaching build, where a null
      // field means "use the default".
      this.resultsEventsFragmentScreenModule = Preconditions.checkNotNull(resultsEventsFragmentScreenModule);
      return this;
    }

    public IResultsEventsComponent build() {
      // Reached only when resultsEventsFragmentScreenModule(...) was never called, because that
      // setter cannot store null.
      if (resultsEventsFragmentScreenModule == null) {
        this.resultsEventsFragmentScreenModule = new ResultsEventsFragmentScreenModule();
      }
      return new DaggerIResultsEventsComponent(resultsEventsFragmentScreenModule);
    }
  }
}
