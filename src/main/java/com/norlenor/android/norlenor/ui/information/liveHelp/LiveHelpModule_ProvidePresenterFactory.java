/*
 * Supplies ILiveHelpPresenter instances for Dagger. The get method takes a concrete
 * LiveHelpPresenter from its provider and lets the module's providePresenter decide which object
 * is returned as the interface. create and the public constructor build the same factory.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp;

import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpPresenter;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveHelpModule_ProvidePresenterFactory implements Factory<ILiveHelpPresenter> {
  private final LiveHelpModule module;

  private final Provider<LiveHelpPresenter> presenterProvider;

  public LiveHelpModule_ProvidePresenterFactory(LiveHelpModule module,
      Provider<LiveHelpPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILiveHelpPresenter get() {
    // Delegating to the static method keeps the null check in one place for both get and direct
    // callers.
    return providePresenter(module, presenterProvider.get());
  }

  public static LiveHelpModule_ProvidePresenterFactory create(LiveHelpModule module,
      Provider<LiveHelpPresenter> presenterProvider) {
    return new LiveHelpModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ILiveHelpPresenter providePresenter(LiveHelpModule instance,
      LiveHelpPresenter presenter) {
    // checkNotNullFromProvides throws when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
