/*
 * Yields the ICompanyNewsItemModel for a single news item screen. get takes a CompanyNewsItemModel
 * from its provider and passes it to the module's provideModel, and the caller receives the
 * module's result typed as the interface. The module instance is fixed at construction, so every
 * model this factory returns goes through that same module object.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem;

import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemModel;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CompanyNewsItemModule} provides with {@code provideModel}.
 */
public final class CompanyNewsItemModule_ProvideModelFactory implements Factory<ICompanyNewsItemModel> {
  private final CompanyNewsItemModule module;

  private final Provider<CompanyNewsItemModel> modelProvider;

  public CompanyNewsItemModule_ProvideModelFactory(CompanyNewsItemModule module,
      Provider<CompanyNewsItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ICompanyNewsItemModel get() {
    // The provider call happens on every get, so model reuse is decided by the provider's scope.
    return provideModel(module, modelProvider.get());
  }

  public static CompanyNewsItemModule_ProvideModelFactory create(CompanyNewsItemModule module,
      Provider<CompanyNewsItemModel> modelProvider) {
    return new CompanyNewsItemModule_ProvideModelFactory(module, modelProvider);
  }

  public static ICompanyNewsItemModel provideModel(CompanyNewsItemModule instance,
      CompanyNewsItemModel model) {
    // When the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so consumers of ICompanyNewsItemModel never see null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
