/*
 * Builds BottomSheetPresenter objects from a provider of the IContentPickerModel they need. get()
 * asks the provider for a model each time and passes it to newInstance, so two calls can yield
 * presenters holding different models.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp;

import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BottomSheetPresenter}.
 */
public final class BottomSheetPresenter_Factory implements Factory<BottomSheetPresenter> {
  private final Provider<IContentPickerModel> modelProvider;

  public BottomSheetPresenter_Factory(Provider<IContentPickerModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public BottomSheetPresenter get() {
    return newInstance(modelProvider.get());
  }

  /**
   * Only wraps the provider; no model is requested until get() is called.
   */
  public static BottomSheetPresenter_Factory create(Provider<IContentPickerModel> modelProvider) {
    return new BottomSheetPresenter_Factory(modelProvider);
  }

  public static BottomSheetPresenter newInstance(IContentPickerModel model) {
    return new BottomSheetPresenter(model);
  }
}
