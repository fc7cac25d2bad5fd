/*
 * Implements IDataProcessingComponent by wiring a DataProcessingModule into a memoizing provider
 * of the data-processing presenter. The Builder takes an optional module and falls back to a
 * default one. It hands the module to the private constructor, which sets up the provider once.
 * After that, getPresenter() returns the same presenter for the life of this component.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing;

import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.IDataProcessingFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIDataProcessingComponent implements IDataProcessingComponent {
  private Provider<IDataProcessingFragmentPresenter> providePresenterProvider;

  private DaggerIDataProcessingComponent(DataProcessingModule dataProcessingModuleParam) {
    initialize(dataProcessingModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IDataProcessingComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DataProcessingModule dataProcessingModuleParam) {
    // DoubleCheck caches the first presenter the module returns, so repeated getPresenter() calls
    // on one component share a single presenter, while separate components each get their own.
    this.providePresenterProvider =
        DoubleCheck.provider(
            DataProcessingModule_ProvidePresenterFactory.create(dataProcessingModuleParam));
  }

  @Override
  public IDataProcessingFragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private DataProcessingModule dataProcessingModule;

    private Builder() {}

    public Builder dataProcessingModule(DataProcessingModule dataProcessingModule) {
      // Passing null fails here at once; leaving the setter uncalled instead selects the default
      // module in build().
      this.dataProcessingModule = Preconditions.checkNotNull(dataProcessingModule);
      return this;
    }

    public IDataProcessingComponent build() {
      if (dataProcessingModule == null) {
        this.dataProcessingModule = new DataProcessingModule();
      }
      return new DaggerIDataProcessingComponent(dataProcessingModule);
    }
  }
}
