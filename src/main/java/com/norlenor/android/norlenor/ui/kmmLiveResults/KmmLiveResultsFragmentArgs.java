/*
 * Carries the one navigation argument of the live results screen, a screenComponentGetter string,
 * between a Bundle, a SavedStateHandle and this typed wrapper. fromBundle and fromSavedStateHandle
 * read the key and fall back to "LIVE_RESULTS_COMPONENT" when it is absent. toBundle and
 * toSavedStateHandle write it back, applying the same default. The nested Builder fills its own
 * map and hands a copy to the private constructor. Equality and hashing depend only on this one
 * entry.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KmmLiveResultsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the key may be missing only in instances built from a Builder
   * on which nothing was set.
   */
  private final HashMap arguments = new HashMap();

  private KmmLiveResultsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private KmmLiveResultsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so that later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KmmLiveResultsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KmmLiveResultsFragmentArgs __result = new KmmLiveResultsFragmentArgs();
    // Sets the class loader before reading, so the Bundle can unparcel values of classes from this
    // app's loader.
    bundle.setClassLoader(KmmLiveResultsFragmentArgs.class.getClassLoader());
    // A missing key takes the default, but a key that is present with a null value is rejected
    // below instead of being defaulted.
    if (bundle.containsKey("screenComponentGetter")) {
      String screenComponentGetter;
      screenComponentGetter = bundle.getString("screenComponentGetter");
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenComponentGetter", screenComponentGetter);
    } else {
      __result.arguments.put("screenComponentGetter", "LIVE_RESULTS_COMPONENT");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KmmLiveResultsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KmmLiveResultsFragmentArgs __result = new KmmLiveResultsFragmentArgs();
    // Same rules as fromBundle: a missing key gives "LIVE_RESULTS_COMPONENT", and an explicit null
    // throws IllegalArgumentException.
    if (savedStateHandle.contains("screenComponentGetter")) {
      String screenComponentGetter;
      screenComponentGetter = savedStateHandle.get("screenComponentGetter");
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenComponentGetter", screenComponentGetter);
    } else {
      __result.arguments.put("screenComponentGetter", "LIVE_RESULTS_COMPONENT");
    }
    return __result;
  }

  @NonNull
  public String getScreenComponentGetter() {
    // Returns null when the key was never put, which happens only for a Builder-made instance
    // whose setter was not called.
    return (String) arguments.get("screenComponentGetter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For an instance with no entry, this writes the default, so a Bundle round trip turns an
    // unset value into "LIVE_RESULTS_COMPONENT".
    if (arguments.containsKey("screenComponentGetter")) {
      String screenComponentGetter = (String) arguments.get("screenComponentGetter");
      __result.putString("screenComponentGetter", screenComponentGetter);
    } else {
      __result.putString("screenComponentGetter", "LIVE_RESULTS_COMPONENT");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("screenComponentGetter")) {
      String screenComponentGetter = (String) arguments.get("screenComponentGetter");
      __result.set("screenComponentGetter", screenComponentGetter);
    } else {
      __result.set("screenComponentGetter", "LIVE_RESULTS_COMPONENT");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    KmmLiveResultsFragmentArgs that = (KmmLiveResultsFragmentArgs) object;
    // Checks key presence first, so an instance with the key unset differs from one that holds the
    // key, even when the held value is null.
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
    // Starts from 1 and mixes in the value's hash, or 0 for null, which keeps equal objects on
    // equal hashes.
    result = 31 * result + (getScreenComponentGetter() != null ? getScreenComponentGetter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KmmLiveResultsFragmentArgs{"
        + "screenComponentGetter=" + getScreenComponentGetter()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(KmmLiveResultsFragmentArgs original) {
      // Starts from a copy of another instance's entries, so a caller can change one value without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public KmmLiveResultsFragmentArgs build() {
      // Each build() copies the current map, so builds made before and after a later setter call
      // stay independent.
      KmmLiveResultsFragmentArgs result = new KmmLiveResultsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setScreenComponentGetter(@NonNull String screenComponentGetter) {
      // The annotation does not stop a null at runtime, so this check rejects a null value before
      // it enters the map.
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenComponentGetter", screenComponentGetter);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getScreenComponentGetter() {
      // Returns null until the setter has been called, because a new Builder starts with an empty
      // map.
      return (String) arguments.get("screenComponentGetter");
    }
  }
}
