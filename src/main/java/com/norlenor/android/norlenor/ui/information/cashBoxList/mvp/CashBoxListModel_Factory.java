/*
 * Supplies CashBoxListModel objects through Dagger's Factory interface, and each get() or
 * newInstance() call builds a new model with no dependencies.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp;

import dagger.internal.Factory;

public final class CashBoxListModel_Factory implements Factory<CashBoxListModel> {
  /**
   * The factory holds no state, so one shared instance serves every create() caller.
   */
  private static final CashBoxListModel_Factory INSTANCE = new CashBoxListModel_Factory();

  @Override
  public CashBoxListModel get() {
    return new CashBoxListModel();
  }

  public static CashBoxListModel_Factory create() {
    return INSTANCE;
  }

  public static CashBoxListModel newInstance() {
    return new CashBoxListModel();
  }
}
