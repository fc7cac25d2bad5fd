/*
 * Fills the jsonUtil field of an already constructed BoughtBetFragment with a value taken from a
 * Provider, so injectMembers has to run on the fragment before anything there reads that field.
 */
package com.norlenor.android.norlenor.ui.basket.bought;

import com.norlenor.android.norlenor.network.gsonProvider.JsonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoughtBetFragment_MembersInjector implements MembersInjector<BoughtBetFragment> {
  private final Provider<JsonUtil> jsonUtilProvider;

  public BoughtBetFragment_MembersInjector(Provider<JsonUtil> jsonUtilProvider) {
    this.jsonUtilProvider = jsonUtilProvider;
  }

  public static MembersInjector<BoughtBetFragment> create(Provider<JsonUtil> jsonUtilProvider) {
    return new BoughtBetFragment_MembersInjector(jsonUtilProvider);
  }

  @Override
  public void injectMembers(BoughtBetFragment instance) {
    // One value is fetched from the provider per injectMembers call.
    injectJsonUtil(instance, jsonUtilProvider.get());
  }

  /**
   * Injects {@code jsonUtil} into the {@link BoughtBetFragment} instance.
   */
  public static void injectJsonUtil(BoughtBetFragment instance, JsonUtil jsonUtil) {
    // Assigns the field directly, which requires jsonUtil to be non-private in BoughtBetFragment.
    instance.jsonUtil = jsonUtil;
  }
}
