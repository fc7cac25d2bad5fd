/*
 * Adapts DataProcessingModule.providePresenter() to Dagger's Factory interface, so a component can
 * wrap it in a provider. The factory keeps the module it was created with and delegates every
 * get() to the static providePresenter, which rejects a null result.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing;

import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.IDataProcessingFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProcessingModule_ProvidePresenterFactory
    implements Factory<IDataProcessingFragmentPresenter> {
  private final DataProcessingModule module;

  public DataProcessingModule_ProvidePresenterFactory(DataProcessingModule module) {
    this.module = module;
  }

  @Override
  public IDataProcessingFragmentPresenter get() {
    return providePresenter(module);
  }

  public static DataProcessingModule_ProvidePresenterFactory create(DataProcessingModule module) {
    return new DataProcessingModule_ProvidePresenterFactory(module);
  }

  public static IDataProcessingFragmentPresenter providePresenter(DataProcessingModule instance) {
    // A null from the module method raises NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
