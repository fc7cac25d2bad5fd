/*
 * Supplies a CompanyNewsItemFragment with its item presenter. Each injectMembers call takes one
 * ICompanyNewsItemPresenter from the provider and routes it through the static injectPresenter,
 * which uses the fragment's setPresenter setter. The provider is kept and not resolved early, so
 * no presenter is built until injection actually happens.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem;

import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link CompanyNewsItemFragment}.
 */
public final class CompanyNewsItemFragment_MembersInjector implements MembersInjector<CompanyNewsItemFragment> {
  private final Provider<ICompanyNewsItemPresenter> presenterProvider;

  public CompanyNewsItemFragment_MembersInjector(
      Provider<ICompanyNewsItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyNewsItemFragment> create(
      Provider<ICompanyNewsItemPresenter> presenterProvider) {
    return new CompanyNewsItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyNewsItemFragment instance) {
    // The provider is asked once per injection, so injecting two fragments asks it twice.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompanyNewsItemFragment instance,
      ICompanyNewsItemPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
