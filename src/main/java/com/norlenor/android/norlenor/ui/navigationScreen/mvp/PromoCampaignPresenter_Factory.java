/*
 * Stateless factory for PromoCampaignPresenter: a single static instance is reused, and every get
 * or newInstance call constructs a new presenter with no arguments.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp;

import dagger.internal.Factory;

public final class PromoCampaignPresenter_Factory implements Factory<PromoCampaignPresenter> {
  private static final PromoCampaignPresenter_Factory INSTANCE = new PromoCampaignPresenter_Factory();

  @Override
  public PromoCampaignPresenter get() {
    return new PromoCampaignPresenter();
  }

  public static PromoCampaignPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a presenter without going through a factory object.
   */
  public static PromoCampaignPresenter newInstance() {
    return new PromoCampaignPresenter();
  }
}
