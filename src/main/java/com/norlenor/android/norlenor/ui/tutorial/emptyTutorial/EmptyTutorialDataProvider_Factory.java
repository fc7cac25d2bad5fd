/*
 * Supplies new EmptyTutorialDataProvider objects, which need no dependencies, so create returns
 * one shared factory to every caller.
 */
package com.norlenor.android.norlenor.ui.tutorial.emptyTutorial;

import dagger.internal.Factory;

public final class EmptyTutorialDataProvider_Factory implements Factory<EmptyTutorialDataProvider> {
  @Override
  public EmptyTutorialDataProvider get() {
    return newInstance();
  }

  public static EmptyTutorialDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyTutorialDataProvider newInstance() {
    return new EmptyTutorialDataProvider();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and class
   * initialisation runs once, so every call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final EmptyTutorialDataProvider_Factory INSTANCE = new EmptyTutorialDataProvider_Factory();
  }
}
