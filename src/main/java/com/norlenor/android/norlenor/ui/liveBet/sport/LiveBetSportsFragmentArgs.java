/*
 * Holds one optional string navigation argument, screenComponentGetter, for the sports screen,
 * which defaults to "LIVE_BET_COMPONENT" when the bundle has no such key. fromBundle, the Builder
 * and toBundle share one keyed map, and a key that is present must carry a non-null string.
 * Equality and hashing depend on whether the key is stored as well as on its value.
 */
package com.norlenor.android.norlenor.ui.liveBet.sport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveBetSportsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LiveBetSportsFragmentArgs() {
  }

  private LiveBetSportsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LiveBetSportsFragmentArgs fromBundle(Bundle bundle) {
    LiveBetSportsFragmentArgs __result = new LiveBetSportsFragmentArgs();
    bundle.setClassLoader(LiveBetSportsFragmentArgs.class.getClassLoader());
    // An absent key falls back to the default, but a present key whose value reads as null, which
    // includes a value that is not a string, is rejected.
    if (bundle.containsKey("screenComponentGetter")) {
      String screenComponentGetter;
      screenComponentGetter = bundle.getString("screenComponentGetter");
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenComponentGetter", screenComponentGetter);
    } else {
      __result.arguments.put("screenComponentGetter", "LIVE_BET_COMPONENT");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getScreenComponentGetter() {
    return (String) arguments.get("screenComponentGetter");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("screenComponentGetter")) {
      String screenComponentGetter = (String) arguments.get("screenComponentGetter");
      __result.putString("screenComponentGetter", screenComponentGetter);
    } else {
      // Args built by an empty Builder have no entry, so their getter returns null while this
      // branch still writes the default into the bundle.
      __result.putString("screenComponentGetter", "LIVE_BET_COMPONENT");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LiveBetSportsFragmentArgs that = (LiveBetSportsFragmentArgs) object;
    // Because presence is compared first, args from fromBundle holding the default and args from
    // an empty Builder are unequal, even though both produce the same bundle.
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
    // With no value the result is 31; otherwise it is 31 plus the string's hash.
    result = 31 * result + (getScreenComponentGetter() != null ? getScreenComponentGetter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveBetSportsFragmentArgs{"
        + "screenComponentGetter=" + getScreenComponentGetter()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with no entry, so build() yields args without the key unless setScreenComponentGetter
     * is called first.
     */
    public Builder() {
    }

    public Builder(LiveBetSportsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public LiveBetSportsFragmentArgs build() {
      LiveBetSportsFragmentArgs result = new LiveBetSportsFragmentArgs(arguments);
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
