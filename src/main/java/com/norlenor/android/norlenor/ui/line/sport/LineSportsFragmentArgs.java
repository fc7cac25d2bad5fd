/*
 * Holds the optional string argument screenComponentGetter for a navigation destination,
 * defaulting to "LINE_COMPONENT" when a Bundle lacks it. fromBundle reads and checks a Bundle,
 * toBundle writes one back, and Builder creates or copies instances, each keeping values in a raw
 * HashMap keyed by argument name.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class LineSportsFragmentArgs implements NavArgs {
  /**
   * fromBundle always fills this key, but an instance from the no-argument Builder can lack it;
   * null is never stored, since every setter path rejects it.
   */
  private final HashMap arguments = new HashMap();

  private LineSportsFragmentArgs() {
  }

  private LineSportsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LineSportsFragmentArgs fromBundle(Bundle bundle) {
    LineSportsFragmentArgs __result = new LineSportsFragmentArgs();
    bundle.setClassLoader(LineSportsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("screenComponentGetter")) {
      String screenComponentGetter;
      screenComponentGetter = bundle.getString("screenComponentGetter");
      // A key that is present but mapped to null is rejected, unlike a missing key, which takes
      // the default below.
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenComponentGetter", screenComponentGetter);
    } else {
      __result.arguments.put("screenComponentGetter", "LINE_COMPONENT");
    }
    return __result;
  }

  public String getScreenComponentGetter() {
    // Returns null for an instance built without the key, even though toBundle would write the
    // default.
    return (String) arguments.get("screenComponentGetter");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("screenComponentGetter")) {
      String screenComponentGetter = (String) arguments.get("screenComponentGetter");
      __result.putString("screenComponentGetter", screenComponentGetter);
    } else {
      // Matches the default in fromBundle, so a round trip through a Bundle always gives a
      // non-null value even when this map lacked the key.
      __result.putString("screenComponentGetter", "LINE_COMPONENT");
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
    LineSportsFragmentArgs that = (LineSportsFragmentArgs) object;
    // Presence is compared on its own, so an instance without the key differs from one holding
    // "LINE_COMPONENT", though both write the same Bundle.
    if (arguments.containsKey("screenComponentGetter") != that.arguments.containsKey("screenComponentGetter")) {
      return false;
    }
    if (getScreenComponentGetter() != null ? !getScreenComponentGetter().equals(that.getScreenComponentGetter()) : that.getScreenComponentGetter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getScreenComponentGetter() != null ? getScreenComponentGetter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LineSportsFragmentArgs{"
        + "screenComponentGetter=" + getScreenComponentGetter()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LineSportsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty, so the built args report null from getScreenComponentGetter until the
     * setter is called.
     */
    public Builder() {
    }

    public LineSportsFragmentArgs build() {
      LineSportsFragmentArgs result = new LineSportsFragmentArgs(arguments);
      return result;
    }

    public Builder setScreenComponentGetter(String screenComponentGetter) {
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenComponentGetter", screenComponentGetter);
      return this;
    }

    public String getScreenComponentGetter() {
      return (String) arguments.get("screenComponentGetter");
    }
  }
}
