/*
 * Builds the ICompanyNewsModel binding for the company news screen. get first pulls a
 * CompanyNewsModel from the provider, then passes it to the module's provideModel, and returns
 * whatever the module gives back, typed as the interface. create only wraps the module and
 * provider, so no model exists until get runs.
 */
package com.norlenor.android.norlenor.ui.information.companyNews;

import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsModel;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CompanyNewsModule} provides with {@code provideModel}.
 */
public final class CompanyNewsModule_ProvideModelFactory implements Factory<ICompanyNewsModel> {
  private final CompanyNewsModule module;

  private final Provider<CompanyNewsModel> modelProvider;

  public CompanyNewsModule_ProvideModelFactory(CompanyNewsModule module,
      Provider<CompanyNewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ICompanyNewsModel get() {
    // Each get call asks the provider again, so whether callers share one model depends on the
    // provider's scope, not on this factory.
    return provideModel(module, modelProvider.get());
  }

  public static CompanyNewsModule_ProvideModelFactory create(CompanyNewsModule module,
      Provider<CompanyNewsModel> modelProvider) {
    return new CompanyNewsModule_ProvideModelFactory(module, modelProvider);
  }

  public static ICompanyNewsModel provideModel(CompanyNewsModule instance, CompanyNewsModel model) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null model fails here, at injection time, not later on screen.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
