/*
 * Supplies CashBoxListRestApiManager objects through Dagger's Factory interface. The manager needs
 * no constructor arguments, so get() and newInstance() each return a new one.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers;

import dagger.internal.Factory;

public final class CashBoxListRestApiManager_Factory implements Factory<CashBoxListRestApiManager> {
  private static final CashBoxListRestApiManager_Factory INSTANCE = new CashBoxListRestApiManager_Factory();

  @Override
  public CashBoxListRestApiManager get() {
    return new CashBoxListRestApiManager();
  }

  public static CashBoxListRestApiManager_Factory create() {
    // The same stateless factory comes back on every call.
    return INSTANCE;
  }

  public static CashBoxListRestApiManager newInstance() {
    return new CashBoxListRestApiManager();
  }
}
