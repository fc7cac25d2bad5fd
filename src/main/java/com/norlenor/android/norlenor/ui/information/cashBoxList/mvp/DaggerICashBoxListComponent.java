/*
 * Hands out the cash-box list screen's presenter, model and REST API manager through
 * ICashBoxListComponent, with no stored state and no scoping. Each getter calls the matching
 * constructor directly, so two calls return two separate objects, and this component shares
 * nothing among them.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp;

import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.CashBoxListRestApiManager;

public final class DaggerICashBoxListComponent implements ICashBoxListComponent {
  private DaggerICashBoxListComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(); the builder takes no modules or settings.
   */
  public static ICashBoxListComponent create() {
    return new Builder().build();
  }

  @Override
  public CashBoxListPresenter getPresenter() {
    return new CashBoxListPresenter();
  }

  @Override
  public CashBoxListModel getModel() {
    return new CashBoxListModel();
  }

  @Override
  public CashBoxListRestApiManager getRestApiManager() {
    return new CashBoxListRestApiManager();
  }

  public static final class Builder {
    private Builder() {
    }

    public ICashBoxListComponent build() {
      return new DaggerICashBoxListComponent();
    }
  }
}
