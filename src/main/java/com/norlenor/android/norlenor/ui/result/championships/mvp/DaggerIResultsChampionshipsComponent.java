/*
 * Serves the championships results presenter and model as their interfaces,
 * IResultsChampionshipsFragmentPresenter and IResultsChampionshipsFragmentModel, from the module
 * it holds. The Builder may be given a module; otherwise build makes a default one.
 */
package com.norlenor.android.norlenor.ui.result.championships.mvp;

import dagger.internal.Preconditions;

/**
 * Component backed by one ResultsChampionshipsScreenModule; unscoped, so each getter call goes back
 * to the module for a new object.
 */
public final class DaggerIResultsChampionshipsComponent implements IResultsChampionshipsComponent {
  private final ResultsChampionshipsScreenModule resultsChampionshipsScreenModule;

  private DaggerIResultsChampionshipsComponent(
      ResultsChampionshipsScreenModule resultsChampionshipsScreenModuleParam) {
    this.resultsChampionshipsScreenModule = resultsChampionshipsScreenModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IResultsChampionshipsComponent create() {
    return new Builder().build();
  }

  @Override
  public IResultsChampionshipsFragmentPresenter getPresenter() {
    // A null returned by the module raises NullPointerException here rather than being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(resultsChampionshipsScreenModule.providePresenter$app_prodRuRelease());
  }

  @Override
  public IResultsChampionshipsFragmentModel getModel() {
    return Preconditions.checkNotNullFromProvides(resultsChampionshipsScreenModule.provideModel$app_prodRuRelease());
  }

  public static final class Builder {
    private ResultsChampionshipsScreenModule resultsChampionshipsScreenModule;

    private Builder() {
    }

    public Builder resultsChampionshipsScreenModule(
        ResultsChampionshipsScreenModule resultsChampionshipsScreenModule) {
      // Rejects null at once with NullPointerException, so the module stays unset only when this
      // method is never called.
      this.resultsChampionshipsScreenModule = Preconditions.checkNotNull(resultsChampionshipsScreenModule);
      return this;
    }

    public IResultsChampionshipsComponent build() {
      // Falls back to a module built with its no-argument constructor, which is also what create
      // uses. For example, builder().build() and create() both end here with a fresh module.
      if (resultsChampionshipsScreenModule == null) {
        this.resultsChampionshipsScreenModule = new ResultsChampionshipsScreenModule();
      }
      return new DaggerIResultsChampionshipsComponent(resultsChampionshipsScreenModule);
    }
  }
}
