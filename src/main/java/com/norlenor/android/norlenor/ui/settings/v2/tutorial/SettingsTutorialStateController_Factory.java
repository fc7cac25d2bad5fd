/*
 * Builds a new SettingsTutorialStateController on every get, from a factory that has no
 * dependencies and no state.
 */
package com.norlenor.android.norlenor.ui.settings.v2.tutorial;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link SettingsTutorialStateController}.
 */
public final class SettingsTutorialStateController_Factory implements Factory<SettingsTutorialStateController> {
  @Override
  public SettingsTutorialStateController get() {
    return newInstance();
  }

  public static SettingsTutorialStateController_Factory create() {
    // The holder class is initialized once, on first use, so every create call returns the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsTutorialStateController newInstance() {
    return new SettingsTutorialStateController();
  }

  private static final class InstanceHolder {
    private static final SettingsTutorialStateController_Factory INSTANCE = new SettingsTutorialStateController_Factory();
  }
}
