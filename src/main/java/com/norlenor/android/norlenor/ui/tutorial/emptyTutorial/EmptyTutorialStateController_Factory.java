/*
 * Hands out new EmptyTutorialStateController objects; with no dependencies to hold, the factory
 * itself is a single shared instance returned by create.
 */
package com.norlenor.android.norlenor.ui.tutorial.emptyTutorial;

import dagger.internal.Factory;

public final class EmptyTutorialStateController_Factory implements Factory<EmptyTutorialStateController> {
  @Override
  public EmptyTutorialStateController get() {
    // Builds a new controller on each call; only the factory is shared, not the controllers.
    return newInstance();
  }

  public static EmptyTutorialStateController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyTutorialStateController newInstance() {
    return new EmptyTutorialStateController();
  }

  private static final class InstanceHolder {
    private static final EmptyTutorialStateController_Factory INSTANCE = new EmptyTutorialStateController_Factory();
  }
}
