/*
 * Creates BetslipUnifyingController for Dagger. Only the BetslipPresenter is resolved when get()
 * runs. The providers of NavigationDrawerActivity and of its binding are handed over unresolved,
 * so the controller looks them up when it uses them. NavigationDrawerActivity has this controller
 * injected before setContentView, and its binding becomes the content view only afterwards.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BetslipUnifyingController}.
 */
public final class BetslipUnifyingController_Factory implements Factory<BetslipUnifyingController> {
  private final Provider<BetslipPresenter> presenterProvider;

  private final Provider<NavigationDrawerActivity> navigationDrawerActivityProvider;

  private final Provider<ActivityNavigationDrawerBinding> bindingProvider;

  public BetslipUnifyingController_Factory(Provider<BetslipPresenter> presenterProvider,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider,
      Provider<ActivityNavigationDrawerBinding> bindingProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationDrawerActivityProvider = navigationDrawerActivityProvider;
    this.bindingProvider = bindingProvider;
  }

  @Override
  public BetslipUnifyingController get() {
    // Resolving the activity and binding here would fix them at injection time; passing the
    // Provider objects leaves that lookup to the controller.
    return newInstance(presenterProvider.get(), navigationDrawerActivityProvider, bindingProvider);
  }

  public static BetslipUnifyingController_Factory create(
      Provider<BetslipPresenter> presenterProvider,
      Provider<NavigationDrawerActivity> navigationDrawerActivityProvider,
      Provider<ActivityNavigationDrawerBinding> bindingProvider) {
    return new BetslipUnifyingController_Factory(presenterProvider, navigationDrawerActivityProvider, bindingProvider);
  }

  public static BetslipUnifyingController newInstance(BetslipPresenter presenter,
      Provider<NavigationDrawerActivity> navigationDrawerActivity,
      Provider<ActivityNavigationDrawerBinding> binding) {
    return new BetslipUnifyingController(presenter, navigationDrawerActivity, binding);
  }
}
