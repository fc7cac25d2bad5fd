/*
 * Fills PromoCodesFragment's presenter. injectMembers takes one IPromoCodesPresenter from the
 * provider and hands it to the static injectPresenter, which other code can also call with a
 * presenter it already has.
 */
package com.norlenor.android.norlenor.ui.promocodes.implementation;

import com.norlenor.android.norlenor.ui.promocodes.base.IPromoCodesPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PromoCodesFragment}.
 */
public final class PromoCodesFragment_MembersInjector implements MembersInjector<PromoCodesFragment> {
  private final Provider<IPromoCodesPresenter> presenterProvider;

  public PromoCodesFragment_MembersInjector(Provider<IPromoCodesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoCodesFragment> create(
      Provider<IPromoCodesPresenter> presenterProvider) {
    return new PromoCodesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromoCodesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesFragment.presenter")
  public static void injectPresenter(PromoCodesFragment instance, IPromoCodesPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and reachable from this
    // package; calling this again replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
