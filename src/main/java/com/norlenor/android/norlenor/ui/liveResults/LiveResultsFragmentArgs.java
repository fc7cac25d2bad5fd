/*
 * Navigation arguments for the live results fragment, holding one String argument,
 * screenComponentGetter, in a raw HashMap. fromBundle() reads it from a Bundle and toBundle()
 * writes it back, and both fall back to "LIVE_RESULTS_COMPONENT" when the key is absent. The
 * Builder lets callers set the value directly or copy an existing args object. equals and hashCode
 * compare only this value and whether its key is present.
 */
package com.norlenor.android.norlenor.ui.liveResults;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveResultsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; a Builder with nothing set leaves this map empty, so
   * getScreenComponentGetter() then returns null.
   */
  private final HashMap arguments = new HashMap();

  private LiveResultsFragmentArgs() {
  }

  private LiveResultsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LiveResultsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LiveResultsFragmentArgs __result = new LiveResultsFragmentArgs();
    // Lets the bundle resolve app classes if it has to unparcel its contents while being read.
    bundle.setClassLoader(LiveResultsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("screenComponentGetter")) {
      String screenComponentGetter;
      screenComponentGetter = bundle.getString("screenComponentGetter");
      // A key that is present but mapped to null is rejected, unlike an absent key, which takes
      // the default below.
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenComponentGetter", screenComponentGetter);
    } else {
      __result.arguments.put("screenComponentGetter", "LIVE_RESULTS_COMPONENT");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScreenComponentGetter() {
    return (String) arguments.get("screenComponentGetter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The default applies here too, so an args object built from an empty Builder still yields a
    // bundle holding "LIVE_RESULTS_COMPONENT".
    if (arguments.containsKey("screenComponentGetter")) {
      String screenComponentGetter = (String) arguments.get("screenComponentGetter");
      __result.putString("screenComponentGetter", screenComponentGetter);
    } else {
      __result.putString("screenComponentGetter", "LIVE_RESULTS_COMPONENT");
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
    LiveResultsFragmentArgs that = (LiveResultsFragmentArgs) object;
    // Key presence is checked first, so a Builder-made object without the key differs from one
    // made by fromBundle, which always stores the key.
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
    // Starts from 1 and mixes in the value's hash, or 0 for null; for example, a null value gives
    // 31 * 1 + 0 = 31.
    result = 31 * result + (getScreenComponentGetter() != null ? getScreenComponentGetter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveResultsFragmentArgs{"
        + "screenComponentGetter=" + getScreenComponentGetter()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the entries, so later setter calls do not change original.
     */
    public Builder(@NonNull LiveResultsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LiveResultsFragmentArgs build() {
      // The constructor copies the map, so further setter calls on this Builder leave
      // already-built objects unchanged.
      LiveResultsFragmentArgs result = new LiveResultsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setScreenComponentGetter(@NonNull String screenComponentGetter) {
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenComponentGetter", screenComponentGetter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenComponentGetter() {
      return (String) arguments.get("screenComponentGetter");
    }
  }
}
