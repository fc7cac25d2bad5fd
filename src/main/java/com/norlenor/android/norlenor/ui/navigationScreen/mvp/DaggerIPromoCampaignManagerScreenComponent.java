/*
 * Supplies the promo campaign screen's presenter and model by constructing each one directly, with
 * no modules and no caching.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp;

public final class DaggerIPromoCampaignManagerScreenComponent implements IPromoCampaignManagerScreenComponent {
  private DaggerIPromoCampaignManagerScreenComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IPromoCampaignManagerScreenComponent create() {
    return new Builder().build();
  }

  /**
   * Each call constructs a new presenter, so two callers never share one; the model getter below
   * behaves the same way.
   */
  @Override
  public PromoCampaignPresenter getPresenter() {
    return new PromoCampaignPresenter();
  }

  @Override
  public PromoCampaignModel getModel() {
    return new PromoCampaignModel();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * The builder holds no settings, so build always yields an equivalent component and create is
     * a shortcut for it.
     */
    public IPromoCampaignManagerScreenComponent build() {
      return new DaggerIPromoCampaignManagerScreenComponent();
    }
  }
}
