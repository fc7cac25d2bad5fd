/*
 * Produces the ICompanyNewsPresenter for the company news screen. A concrete CompanyNewsPresenter
 * comes from the provider, passes through the module's providePresenter, and the result is
 * returned under the interface type. CompanyNewsFragment_MembersInjector is one consumer of this
 * binding through its own provider.
 */
package com.norlenor.android.norlenor.ui.information.companyNews;

import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsPresenter;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CompanyNewsModule} provides with {@code providePresenter}.
 */
public final class CompanyNewsModule_ProvidePresenterFactory implements Factory<ICompanyNewsPresenter> {
  private final CompanyNewsModule module;

  private final Provider<CompanyNewsPresenter> presenterProvider;

  public CompanyNewsModule_ProvidePresenterFactory(CompanyNewsModule module,
      Provider<CompanyNewsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ICompanyNewsPresenter get() {
    // The concrete presenter is built by the provider first, because the module method takes it as
    // an argument and only adapts or returns it.
    return providePresenter(module, presenterProvider.get());
  }

  public static CompanyNewsModule_ProvidePresenterFactory create(CompanyNewsModule module,
      Provider<CompanyNewsPresenter> presenterProvider) {
    return new CompanyNewsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ICompanyNewsPresenter providePresenter(CompanyNewsModule instance,
      CompanyNewsPresenter presenter) {
    // A null from the module's providePresenter is rejected here with a NullPointerException, so
    // the fragment's setPresenter never receives null through this path.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
