/*
 * Supplies CashBoxListPresenter objects through Dagger's Factory interface. The presenter takes no
 * constructor arguments, so every get() or newInstance() call returns a distinct presenter.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp;

import dagger.internal.Factory;

public final class CashBoxListPresenter_Factory implements Factory<CashBoxListPresenter> {
  private static final CashBoxListPresenter_Factory INSTANCE = new CashBoxListPresenter_Factory();

  @Override
  public CashBoxListPresenter get() {
    return new CashBoxListPresenter();
  }

  public static CashBoxListPresenter_Factory create() {
    // Returns the same instance each time, which works because the factory keeps nothing between
    // calls.
    return INSTANCE;
  }

  public static CashBoxListPresenter newInstance() {
    return new CashBoxListPresenter();
  }
}
