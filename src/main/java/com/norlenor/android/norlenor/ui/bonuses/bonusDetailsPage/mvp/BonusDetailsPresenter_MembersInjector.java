/*
 * Sets the model field of an existing BonusDetailsPresenter. injectMembers draws a model from the
 * provider per call. The static injectModel assigns a given model and is the path that both the
 * screen component and the presenter factory use.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusDetailsPresenter_MembersInjector implements MembersInjector<BonusDetailsPresenter> {
  private final Provider<IBonusDetailsModel> modelProvider;

  public BonusDetailsPresenter_MembersInjector(Provider<IBonusDetailsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BonusDetailsPresenter> create(
      Provider<IBonusDetailsModel> modelProvider) {
    return new BonusDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BonusDetailsPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(BonusDetailsPresenter instance, IBonusDetailsModel model) {
    // Replaces any model already present and stores a null argument as given.
    instance.model = model;
  }
}
