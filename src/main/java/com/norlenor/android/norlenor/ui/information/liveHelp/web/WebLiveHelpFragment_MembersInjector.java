/*
 * Fills two fields of a WebLiveHelpFragment for Dagger: the web live help presenter and a
 * UserAgentNameGenerator. Both values are written straight into the fragment's fields rather than
 * through setters, so no fragment code runs during injection. injectMembers takes one value from
 * each provider, presenter first.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web;

import com.norlenor.android.norlenor.base.utils.UserAgentNameGenerator;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base.IWebLiveHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebLiveHelpFragment_MembersInjector implements MembersInjector<WebLiveHelpFragment> {
  private final Provider<IWebLiveHelpPresenter> presenterProvider;

  private final Provider<UserAgentNameGenerator> uaGeneratorProvider;

  public WebLiveHelpFragment_MembersInjector(Provider<IWebLiveHelpPresenter> presenterProvider,
      Provider<UserAgentNameGenerator> uaGeneratorProvider) {
    this.presenterProvider = presenterProvider;
    this.uaGeneratorProvider = uaGeneratorProvider;
  }

  public static MembersInjector<WebLiveHelpFragment> create(
      Provider<IWebLiveHelpPresenter> presenterProvider,
      Provider<UserAgentNameGenerator> uaGeneratorProvider) {
    return new WebLiveHelpFragment_MembersInjector(presenterProvider, uaGeneratorProvider);
  }

  @Override
  public void injectMembers(WebLiveHelpFragment instance) {
    // Each call fetches the values again, so injecting a second time replaces both fields with
    // whatever the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectUaGenerator(instance, uaGeneratorProvider.get());
  }

  public static void injectPresenter(WebLiveHelpFragment instance,
      IWebLiveHelpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUaGenerator(WebLiveHelpFragment instance,
      UserAgentNameGenerator uaGenerator) {
    // Both fields are assigned directly, so they must be reachable from this package.
    instance.uaGenerator = uaGenerator;
  }
}
