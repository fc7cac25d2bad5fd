/*
 * Fills the two injected fields of a SearchSubFragment, the search analytics manager and the
 * betslip controller, from providers handed in once at construction. The constructor and create
 * only store the providers. Each injectMembers call asks every provider for a fresh value and
 * writes it through the static inject methods. Those methods also accept a ready value directly.
 * Nothing is cached here, so injecting the same fragment twice writes whatever the providers
 * return the second time.
 */
package com.norlenor.android.norlenor.ui.search;

import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController;
import com.norlenor.android.norlenor.ui.search.analytics.ISearchAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SearchSubFragment}.
 */
public final class SearchSubFragment_MembersInjector implements MembersInjector<SearchSubFragment> {
  private final Provider<ISearchAnalyticsManager> searchAnalyticsManagerProvider;

  private final Provider<BetslipUnifyingController> betslipUnifyingControllerProvider;

  public SearchSubFragment_MembersInjector(
      Provider<ISearchAnalyticsManager> searchAnalyticsManagerProvider,
      Provider<BetslipUnifyingController> betslipUnifyingControllerProvider) {
    this.searchAnalyticsManagerProvider = searchAnalyticsManagerProvider;
    this.betslipUnifyingControllerProvider = betslipUnifyingControllerProvider;
  }

  public static MembersInjector<SearchSubFragment> create(
      Provider<ISearchAnalyticsManager> searchAnalyticsManagerProvider,
      Provider<BetslipUnifyingController> betslipUnifyingControllerProvider) {
    return new SearchSubFragment_MembersInjector(searchAnalyticsManagerProvider, betslipUnifyingControllerProvider);
  }

  @Override
  public void injectMembers(SearchSubFragment instance) {
    // Values are fetched and written one at a time in this order, so if the second provider
    // throws, the analytics manager is already set and the controller is not.
    injectSearchAnalyticsManager(instance, searchAnalyticsManagerProvider.get());
    injectBetslipUnifyingController(instance, betslipUnifyingControllerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.search.SearchSubFragment.searchAnalyticsManager")
  public static void injectSearchAnalyticsManager(SearchSubFragment instance,
      ISearchAnalyticsManager searchAnalyticsManager) {
    instance.searchAnalyticsManager = searchAnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.search.SearchSubFragment.betslipUnifyingController")
  public static void injectBetslipUnifyingController(SearchSubFragment instance,
      BetslipUnifyingController betslipUnifyingController) {
    instance.betslipUnifyingController = betslipUnifyingController;
  }
}
