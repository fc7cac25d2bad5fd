/*
 * Builds a BonusesListPresenter and then sets its model from the stored provider, so get returns a
 * presenter ready to use; newInstance alone skips that second step.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusesListPresenter_Factory implements Factory<BonusesListPresenter> {
  private final Provider<IBonusesListModel> modelProvider;

  public BonusesListPresenter_Factory(Provider<IBonusesListModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public BonusesListPresenter get() {
    BonusesListPresenter instance = newInstance();
    // The model is set after construction, so code in the presenter's constructor cannot yet see
    // it.
    BonusesListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static BonusesListPresenter_Factory create(Provider<IBonusesListModel> modelProvider) {
    return new BonusesListPresenter_Factory(modelProvider);
  }

  public static BonusesListPresenter newInstance() {
    return new BonusesListPresenter();
  }
}
