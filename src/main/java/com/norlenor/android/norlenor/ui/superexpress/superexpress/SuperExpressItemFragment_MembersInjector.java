/*
 * Hands a SuperExpressItemFragment its presenter from a provider. Unlike injectors that write a
 * field, injectPresenter goes through the fragment's setPresenter, so any logic in that setter
 * runs as part of injection.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress;

import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.ISuperExpressItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SuperExpressItemFragment}.
 */
public final class SuperExpressItemFragment_MembersInjector implements MembersInjector<SuperExpressItemFragment> {
  private final Provider<ISuperExpressItemPresenter> presenterProvider;

  public SuperExpressItemFragment_MembersInjector(
      Provider<ISuperExpressItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuperExpressItemFragment> create(
      Provider<ISuperExpressItemPresenter> presenterProvider) {
    return new SuperExpressItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuperExpressItemFragment instance) {
    // The provider is asked once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SuperExpressItemFragment instance,
      ISuperExpressItemPresenter presenter) {
    // Going through the setter means the presenter does not need to be a visible field.
    instance.setPresenter(presenter);
  }
}
