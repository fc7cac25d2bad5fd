/*
 * Supplies BonusesListModel objects: the single shared factory returned by create hands out a new
 * model from each get, as does the static newInstance.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp;

import dagger.internal.Factory;

public final class BonusesListModel_Factory implements Factory<BonusesListModel> {
  private static final BonusesListModel_Factory INSTANCE = new BonusesListModel_Factory();

  @Override
  public BonusesListModel get() {
    return new BonusesListModel();
  }

  public static BonusesListModel_Factory create() {
    return INSTANCE;
  }

  public static BonusesListModel newInstance() {
    return new BonusesListModel();
  }
}
