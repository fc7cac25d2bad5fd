/*
 * Builds the ICompanyNewsItemPresenter used by the news item screen. get draws a
 * CompanyNewsItemPresenter from its provider and hands it to the module's providePresenter. The
 * module's return value, checked for null, becomes the interface binding that
 * CompanyNewsItemFragment_MembersInjector pulls through its own provider.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem;

import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemPresenter;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CompanyNewsItemModule} provides with {@code providePresenter}.
 */
public final class CompanyNewsItemModule_ProvidePresenterFactory implements Factory<ICompanyNewsItemPresenter> {
  private final CompanyNewsItemModule module;

  private final Provider<CompanyNewsItemPresenter> presenterProvider;

  public CompanyNewsItemModule_ProvidePresenterFactory(CompanyNewsItemModule module,
      Provider<CompanyNewsItemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ICompanyNewsItemPresenter get() {
    // The concrete presenter is resolved before the module is called, because providePresenter
    // needs it as its argument.
    return providePresenter(module, presenterProvider.get());
  }

  public static CompanyNewsItemModule_ProvidePresenterFactory create(CompanyNewsItemModule module,
      Provider<CompanyNewsItemPresenter> presenterProvider) {
    return new CompanyNewsItemModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ICompanyNewsItemPresenter providePresenter(CompanyNewsItemModule instance,
      CompanyNewsItemPresenter presenter) {
    // A null from providePresenter becomes a NullPointerException here instead of a null presenter
    // later reaching the fragment's setPresenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
