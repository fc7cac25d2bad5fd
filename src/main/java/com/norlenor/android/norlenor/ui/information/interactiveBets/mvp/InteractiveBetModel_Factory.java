/*
 * Supplies InteractiveBetModel objects that need no inputs: create() returns one shared factory,
 * and both get() and the static newInstance() construct a new model on each call, so nothing is
 * cached.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets.mvp;

import dagger.internal.Factory;

public final class InteractiveBetModel_Factory implements Factory<InteractiveBetModel> {
  private static final InteractiveBetModel_Factory INSTANCE = new InteractiveBetModel_Factory();

  @Override
  public InteractiveBetModel get() {
    return new InteractiveBetModel();
  }

  public static InteractiveBetModel_Factory create() {
    return INSTANCE;
  }

  public static InteractiveBetModel newInstance() {
    return new InteractiveBetModel();
  }
}
