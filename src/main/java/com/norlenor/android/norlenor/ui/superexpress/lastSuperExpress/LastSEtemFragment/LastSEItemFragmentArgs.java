/*
 * Holds the required int argument "itemId" that a navigation destination receives, keeping it in a
 * HashMap under that key. fromBundle reads the value from a Bundle and throws
 * IllegalArgumentException when it is absent, and toBundle writes it back under the same key, so a
 * round trip keeps the value. The Builder starts from an itemId or from a copy of an existing
 * instance, and build() gives the finished instance its own copy of the map.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEtemFragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LastSEItemFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LastSEItemFragmentArgs() {
  }

  private LastSEItemFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LastSEItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LastSEItemFragmentArgs __result = new LastSEItemFragmentArgs();
    // Gives the Bundle this class's loader before it is read.
    bundle.setClassLoader(LastSEItemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("itemId")) {
      int itemId = bundle.getInt("itemId");
      __result.arguments.put("itemId", itemId);
    } else {
      // Without a default value the argument is mandatory, so a Bundle lacking "itemId" is
      // rejected at once.
      throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getItemId() {
    // Unboxes the stored Integer, so the key must be present, as it is after fromBundle or
    // build().
    return (int) arguments.get("itemId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses the key "itemId", the same name fromBundle expects, so the output Bundle can be read
    // back.
    if (arguments.containsKey("itemId")) {
      int itemId = (Integer) arguments.get("itemId");
      __result.putInt("itemId", itemId);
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
    LastSEItemFragmentArgs that = (LastSEItemFragmentArgs) object;
    if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
      return false;
    }
    // Reached only when both maps agree on whether itemId is present.
    if (getItemId() != that.getItemId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds itemId into a start value of 1, so itemId 7 hashes to 31 + 7 = 38.
    result = 31 * result + getItemId();
    return result;
  }

  @Override
  public String toString() {
    return "LastSEItemFragmentArgs{"
        + "itemId=" + getItemId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LastSEItemFragmentArgs original) {
      // Copies the other instance's map, so changes made through this Builder leave the original
      // as it is.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int itemId) {
      this.arguments.put("itemId", itemId);
    }

    @NonNull
    public LastSEItemFragmentArgs build() {
      // The new instance copies this map, so setters called later on the Builder do not reach it.
      LastSEItemFragmentArgs result = new LastSEItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItemId(int itemId) {
      this.arguments.put("itemId", itemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getItemId() {
      return (int) arguments.get("itemId");
    }
  }
}
