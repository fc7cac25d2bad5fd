/*
 * Builds bonus-details presenters in two steps: newInstance constructs one with no model, then
 * get() fills its model field from the provider. Unlike the stateless factories, create() returns
 * a new factory on each call, wrapping the given provider.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusDetailsPresenter_Factory implements Factory<BonusDetailsPresenter> {
  private final Provider<IBonusDetailsModel> modelProvider;

  public BonusDetailsPresenter_Factory(Provider<IBonusDetailsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public BonusDetailsPresenter get() {
    BonusDetailsPresenter instance = newInstance();
    // Draws a model from the provider on every get call, so whether presenters share a model
    // depends on the provider.
    BonusDetailsPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static BonusDetailsPresenter_Factory create(
      Provider<IBonusDetailsModel> modelProvider) {
    return new BonusDetailsPresenter_Factory(modelProvider);
  }

  public static BonusDetailsPresenter newInstance() {
    return new BonusDetailsPresenter();
  }
}
