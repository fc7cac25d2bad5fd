/*
 * Carries the live-calendar fragment's single navigation argument, a String stored under the key
 * screenComponentGetter, between a Bundle and a typed object. fromBundle reads the key and falls
 * back to LIVE_CALENDAR_COMPONENT when it is absent. toBundle writes the value back with the same
 * fallback. Builder lets callers copy an instance and replace the value. equals compares both
 * whether the key is present and its value, while hashCode uses only the value.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveCalendarFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The only key ever put into it is screenComponentGetter, and
   * its value is a String.
   */
  private final HashMap arguments = new HashMap();

  private LiveCalendarFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LiveCalendarFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LiveCalendarFragmentArgs fromBundle(Bundle bundle) {
    LiveCalendarFragmentArgs __result = new LiveCalendarFragmentArgs();
    // The class loader is set before any value is read, which lets the Bundle unpack custom
    // parcelable types if it holds any.
    bundle.setClassLoader(LiveCalendarFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("screenComponentGetter")) {
      String screenComponentGetter;
      screenComponentGetter = bundle.getString("screenComponentGetter");
      // A key that is present but maps to null is rejected. This differs from an absent key, which
      // gets the default value instead.
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenComponentGetter", screenComponentGetter);
    } else {
      // When the key is absent, the default value is stored, so an instance made by fromBundle
      // always holds a non-null value.
      __result.arguments.put("screenComponentGetter", "LIVE_CALENDAR_COMPONENT");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
      // This branch runs only for an instance built by Builder without a value. It writes the same
      // default that fromBundle would supply.
      __result.putString("screenComponentGetter", "LIVE_CALENDAR_COMPONENT");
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
    LiveCalendarFragmentArgs that = (LiveCalendarFragmentArgs) object;
    // Presence of the key is compared before the values. An instance without the key therefore
    // differs from one that holds it, whatever the value.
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
    // Example: for the value "X" the hash is 31 + "X".hashCode(). A missing value counts as 0,
    // which gives 31.
    result = 31 * result + (getScreenComponentGetter() != null ? getScreenComponentGetter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveCalendarFragmentArgs{"
        + "screenComponentGetter=" + getScreenComponentGetter()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The original's map is copied, so calling setScreenComponentGetter afterwards leaves the
     * original unchanged. build copies the map again.
     */
    public Builder(LiveCalendarFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public LiveCalendarFragmentArgs build() {
      LiveCalendarFragmentArgs result = new LiveCalendarFragmentArgs(arguments);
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
