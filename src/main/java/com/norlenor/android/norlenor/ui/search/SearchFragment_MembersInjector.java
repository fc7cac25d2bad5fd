/*
 * Injects SearchFragment with a search analytics manager, typed by its interface, and a
 * BetslipUnifyingController from the navigation screen package. Neither a presenter nor a model is
 * set here. The injector keeps both providers from construction. Each injectMembers call takes one
 * value from each and stores them through the two static setters, which assign the fragment's
 * fields without checks.
 */
package com.norlenor.android.norlenor.ui.search;

import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController;
import com.norlenor.android.norlenor.ui.search.analytics.ISearchAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SearchFragment}.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ISearchAnalyticsManager> searchAnalyticsManagerProvider;

  private final Provider<BetslipUnifyingController> betslipUnifyingControllerProvider;

  public SearchFragment_MembersInjector(
      Provider<ISearchAnalyticsManager> searchAnalyticsManagerProvider,
      Provider<BetslipUnifyingController> betslipUnifyingControllerProvider) {
    this.searchAnalyticsManagerProvider = searchAnalyticsManagerProvider;
    this.betslipUnifyingControllerProvider = betslipUnifyingControllerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ISearchAnalyticsManager> searchAnalyticsManagerProvider,
      Provider<BetslipUnifyingController> betslipUnifyingControllerProvider) {
    return new SearchFragment_MembersInjector(searchAnalyticsManagerProvider, betslipUnifyingControllerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Sets the analytics manager first and the betslip controller second. Should the second
    // provider throw, the fragment keeps the manager but not the controller.
    injectSearchAnalyticsManager(instance, searchAnalyticsManagerProvider.get());
    injectBetslipUnifyingController(instance, betslipUnifyingControllerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.search.SearchFragment.searchAnalyticsManager")
  public static void injectSearchAnalyticsManager(SearchFragment instance,
      ISearchAnalyticsManager searchAnalyticsManager) {
    instance.searchAnalyticsManager = searchAnalyticsManager;
  }

  /**
   * The annotation string and the direct assignment both depend on the field name
   * betslipUnifyingController in SearchFragment, which must stay non-private.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.search.SearchFragment.betslipUnifyingController")
  public static void injectBetslipUnifyingController(SearchFragment instance,
      BetslipUnifyingController betslipUnifyingController) {
    instance.betslipUnifyingController = betslipUnifyingController;
  }
}
