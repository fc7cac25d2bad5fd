/*
 * Fills the presenter dependency of an InteractiveBetFragment through Dagger's MembersInjector
 * contract. The injector keeps a provider, and each injectMembers call pulls one presenter from it
 * and hands it to the fragment's setPresenter method.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets;

import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveBetFragment_MembersInjector implements MembersInjector<InteractiveBetFragment> {
  private final Provider<IInteractiveBetPresenter> presenterProvider;

  public InteractiveBetFragment_MembersInjector(
      Provider<IInteractiveBetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InteractiveBetFragment> create(
      Provider<IInteractiveBetPresenter> presenterProvider) {
    return new InteractiveBetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InteractiveBetFragment instance) {
    // The presenter is fetched on every call rather than at construction, so each fragment gets
    // whatever the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InteractiveBetFragment instance,
      IInteractiveBetPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
