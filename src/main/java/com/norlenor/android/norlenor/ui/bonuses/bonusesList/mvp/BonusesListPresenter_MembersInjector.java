/*
 * Assigns the model field of a BonusesListPresenter, from the stored provider in injectMembers or
 * from a caller's value in the static injectModel, which the presenter factory and the screen
 * component both use.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusesListPresenter_MembersInjector implements MembersInjector<BonusesListPresenter> {
  private final Provider<IBonusesListModel> modelProvider;

  public BonusesListPresenter_MembersInjector(Provider<IBonusesListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BonusesListPresenter> create(
      Provider<IBonusesListModel> modelProvider) {
    return new BonusesListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BonusesListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(BonusesListPresenter instance, IBonusesListModel model) {
    // Overwrites any model already set, so injecting twice leaves the second value.
    instance.model = model;
  }
}
