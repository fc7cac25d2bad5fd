/*
 * Supplies an ICompanyNewsModel by passing a CompanyNewsModel from its provider into
 * PopularScreenModule.provideCompanyNewsModel and returning that method's result.
 */
package com.norlenor.android.norlenor.ui.popular.mvp;

import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsModel;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PopularScreenModule} provides with {@code provideCompanyNewsModel}.
 */
public final class PopularScreenModule_ProvideCompanyNewsModelFactory implements Factory<ICompanyNewsModel> {
  /**
   * This is the module instance whose provideCompanyNewsModel produces the returned value, held
   * for the factory's lifetime.
   */
  private final PopularScreenModule module;

  private final Provider<CompanyNewsModel> companyNewsModelProvider;

  public PopularScreenModule_ProvideCompanyNewsModelFactory(PopularScreenModule module,
      Provider<CompanyNewsModel> companyNewsModelProvider) {
    this.module = module;
    this.companyNewsModelProvider = companyNewsModelProvider;
  }

  @Override
  public ICompanyNewsModel get() {
    // Each get() fetches a new input from the provider and calls the module again; this factory
    // keeps no result between calls.
    return provideCompanyNewsModel(module, companyNewsModelProvider.get());
  }

  public static PopularScreenModule_ProvideCompanyNewsModelFactory create(
      PopularScreenModule module, Provider<CompanyNewsModel> companyNewsModelProvider) {
    return new PopularScreenModule_ProvideCompanyNewsModelFactory(module, companyNewsModelProvider);
  }

  public static ICompanyNewsModel provideCompanyNewsModel(PopularScreenModule instance,
      CompanyNewsModel companyNewsModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNewsModel(companyNewsModel));
  }
}
