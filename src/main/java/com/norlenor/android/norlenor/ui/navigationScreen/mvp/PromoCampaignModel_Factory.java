/*
 * Factory for PromoCampaignModel that keeps no state, so one shared instance serves every caller
 * while each get or newInstance call builds a new model.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp;

import dagger.internal.Factory;

public final class PromoCampaignModel_Factory implements Factory<PromoCampaignModel> {
  private static final PromoCampaignModel_Factory INSTANCE = new PromoCampaignModel_Factory();

  @Override
  public PromoCampaignModel get() {
    return new PromoCampaignModel();
  }

  /**
   * Hands out the shared factory instead of allocating another one.
   */
  public static PromoCampaignModel_Factory create() {
    return INSTANCE;
  }

  public static PromoCampaignModel newInstance() {
    return new PromoCampaignModel();
  }
}
