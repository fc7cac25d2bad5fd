/*
 * Sets the presenter field of a LoyaltyProgramMainFragment from a Provider. injectMembers calls
 * get and passes the result to the static injectPresenter, which writes the field directly, so
 * that field cannot be private.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen;

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.ILoyaltyMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyProgramMainFragment_MembersInjector implements MembersInjector<LoyaltyProgramMainFragment> {
    private final Provider<ILoyaltyMainPresenter> presenterProvider;

    public LoyaltyProgramMainFragment_MembersInjector(Provider<ILoyaltyMainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoyaltyProgramMainFragment> create(
            Provider<ILoyaltyMainPresenter> presenterProvider) {
        return new LoyaltyProgramMainFragment_MembersInjector(presenterProvider);
    }

    /**
     * Calls get again on every run, so injecting the same fragment twice replaces its presenter
     * with whatever the Provider returns at that point.
     */
    @Override
    public void injectMembers(LoyaltyProgramMainFragment instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(LoyaltyProgramMainFragment instance, ILoyaltyMainPresenter presenter) {
        instance.presenter = presenter;
    }
}
