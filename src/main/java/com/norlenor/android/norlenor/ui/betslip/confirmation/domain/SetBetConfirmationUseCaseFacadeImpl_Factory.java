/*
 * Creates SetBetConfirmationUseCaseFacadeImpl objects, which take no dependencies, through one
 * factory object shared by all callers.
 */
package com.norlenor.android.norlenor.ui.betslip.confirmation.domain;

import dagger.internal.Factory;

public final class SetBetConfirmationUseCaseFacadeImpl_Factory implements Factory<SetBetConfirmationUseCaseFacadeImpl> {
  @Override
  public SetBetConfirmationUseCaseFacadeImpl get() {
    return newInstance();
  }

  public static SetBetConfirmationUseCaseFacadeImpl_Factory create() {
    // Returns the same factory every time; it holds no state, so one copy serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SetBetConfirmationUseCaseFacadeImpl newInstance() {
    return new SetBetConfirmationUseCaseFacadeImpl();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SetBetConfirmationUseCaseFacadeImpl_Factory INSTANCE = new SetBetConfirmationUseCaseFacadeImpl_Factory();
  }
}
