/*
 * Fills a SplashFragment's presenter and feature-flag extras parser from two providers kept since
 * construction. Each injectMembers call requests one value from each provider and assigns it to
 * the matching fragment field through a static method. Those methods also take ready values
 * directly. Both targets are written from another class in the same package, so neither field can
 * be private.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment;

import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.FeatureFlagsExtrasParser;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SplashFragment}.
 */
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashFragmentPresenter> presenterProvider;

  private final Provider<FeatureFlagsExtrasParser> extrasParserProvider;

  public SplashFragment_MembersInjector(Provider<SplashFragmentPresenter> presenterProvider,
      Provider<FeatureFlagsExtrasParser> extrasParserProvider) {
    this.presenterProvider = presenterProvider;
    this.extrasParserProvider = extrasParserProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashFragmentPresenter> presenterProvider,
      Provider<FeatureFlagsExtrasParser> extrasParserProvider) {
    return new SplashFragment_MembersInjector(presenterProvider, extrasParserProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The presenter is written before the parser. If the parser's provider throws, the fragment
    // keeps the new presenter with no parser set.
    injectPresenter(instance, presenterProvider.get());
    injectExtrasParser(instance, extrasParserProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.splashActivity.splashfragment.SplashFragment.presenter")
  public static void injectPresenter(SplashFragment instance, SplashFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.splashActivity.splashfragment.SplashFragment.extrasParser")
  public static void injectExtrasParser(SplashFragment instance,
      FeatureFlagsExtrasParser extrasParser) {
    // No null check is made, so a null passed in directly is stored as is.
    instance.extrasParser = extrasParser;
  }
}
