/*
 * Holds the single navigation argument of the super-express fragment, a required boolean that says
 * whether a back navigation icon is needed. fromBundle reads it from a Bundle and rejects a Bundle
 * without it, toBundle writes it back, and Builder creates or copies instances. Every route into
 * an instance puts the key, so the getters can unbox the stored value directly.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SuperExpressFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to its boxed value; the "isNeedBackNavigationIcon" key is set once
   * when the instance is built and never changed afterward.
   */
  private final HashMap arguments = new HashMap();

  private SuperExpressFragmentArgs() {
  }

  private SuperExpressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static SuperExpressFragmentArgs fromBundle(Bundle bundle) {
    SuperExpressFragmentArgs __result = new SuperExpressFragmentArgs();
    // The Bundle's class loader is set before any read so that values needing this class's loader
    // can be unparcelled.
    bundle.setClassLoader(SuperExpressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isNeedBackNavigationIcon")) {
      boolean isNeedBackNavigationIcon;
      isNeedBackNavigationIcon = bundle.getBoolean("isNeedBackNavigationIcon");
      __result.arguments.put("isNeedBackNavigationIcon", isNeedBackNavigationIcon);
    } else {
      // The argument has no default value, so a Bundle without the key fails here rather than
      // producing an instance whose getter would fail on unboxing.
      throw new IllegalArgumentException("Required argument \"isNeedBackNavigationIcon\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsNeedBackNavigationIcon() {
    return (boolean) arguments.get("isNeedBackNavigationIcon");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is only copied when present; since every construction path puts it, the returned
    // Bundle always carries the boolean.
    if (arguments.containsKey("isNeedBackNavigationIcon")) {
      boolean isNeedBackNavigationIcon = (boolean) arguments.get("isNeedBackNavigationIcon");
      __result.putBoolean("isNeedBackNavigationIcon", isNeedBackNavigationIcon);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SuperExpressFragmentArgs that = (SuperExpressFragmentArgs) object;
    // Key presence is compared before the values, so the getter below unboxes only when both maps
    // agree.
    if (arguments.containsKey("isNeedBackNavigationIcon") != that.arguments.containsKey("isNeedBackNavigationIcon")) {
      return false;
    }
    if (getIsNeedBackNavigationIcon() != that.getIsNeedBackNavigationIcon()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 32 for true and 31 for false.
    result = 31 * result + (getIsNeedBackNavigationIcon() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuperExpressFragmentArgs{"
        + "isNeedBackNavigationIcon=" + getIsNeedBackNavigationIcon()
        + "}";
  }

  /**
   * Collects a value before building; it starts either from an explicit boolean or from a copy of
   * an existing instance's map.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SuperExpressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isNeedBackNavigationIcon) {
      this.arguments.put("isNeedBackNavigationIcon", isNeedBackNavigationIcon);
    }

    /**
     * The map is copied into the new instance, so later setter calls on this builder do not change
     * instances it has already built.
     */
    public SuperExpressFragmentArgs build() {
      SuperExpressFragmentArgs result = new SuperExpressFragmentArgs(arguments);
      return result;
    }

    public Builder setIsNeedBackNavigationIcon(boolean isNeedBackNavigationIcon) {
      this.arguments.put("isNeedBackNavigationIcon", isNeedBackNavigationIcon);
      return this;
    }

    public boolean getIsNeedBackNavigationIcon() {
      return (boolean) arguments.get("isNeedBackNavigationIcon");
    }
  }
}
