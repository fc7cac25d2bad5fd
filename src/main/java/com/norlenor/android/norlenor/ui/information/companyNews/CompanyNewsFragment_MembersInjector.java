/*
 * Supplies a CompanyNewsFragment with its presenter. injectMembers asks the provider for one
 * ICompanyNewsPresenter on each call and passes it to the static injectPresenter. That helper
 * hands it to the fragment's setPresenter method rather than writing a field. Code that already
 * holds a presenter can call injectPresenter directly and skip the provider.
 */
package com.norlenor.android.norlenor.ui.information.companyNews;

import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link CompanyNewsFragment}.
 */
public final class CompanyNewsFragment_MembersInjector implements MembersInjector<CompanyNewsFragment> {
  private final Provider<ICompanyNewsPresenter> presenterProvider;

  public CompanyNewsFragment_MembersInjector(Provider<ICompanyNewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyNewsFragment> create(
      Provider<ICompanyNewsPresenter> presenterProvider) {
    return new CompanyNewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyNewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompanyNewsFragment instance,
      ICompanyNewsPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
