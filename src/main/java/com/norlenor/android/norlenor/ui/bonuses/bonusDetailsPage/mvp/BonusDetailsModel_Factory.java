/*
 * Provides BonusDetailsModel objects. create() returns one shared factory, while get() and
 * newInstance() each construct a new model per call.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp;

import dagger.internal.Factory;

public final class BonusDetailsModel_Factory implements Factory<BonusDetailsModel> {
  private static final BonusDetailsModel_Factory INSTANCE = new BonusDetailsModel_Factory();

  @Override
  public BonusDetailsModel get() {
    return new BonusDetailsModel();
  }

  public static BonusDetailsModel_Factory create() {
    return INSTANCE;
  }

  public static BonusDetailsModel newInstance() {
    return new BonusDetailsModel();
  }
}
