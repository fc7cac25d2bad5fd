/*
 * Carries the one required int argument "groupId" for a navigation destination, stored in a
 * HashMap under its argument name. fromBundle reads it from an incoming Bundle and refuses a
 * Bundle without it, while toBundle writes it back under the same key, so a round trip keeps the
 * value. The Builder starts from a groupId or copies another instance, and build() copies its map
 * into a new instance. Through fromBundle or the Builder, every instance holds a groupId.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEListFragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LastSEListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LastSEListFragmentArgs() {
  }

  private LastSEListFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LastSEListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LastSEListFragmentArgs __result = new LastSEListFragmentArgs();
    // Sets the class loader on the Bundle before any value is read from it.
    bundle.setClassLoader(LastSEListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("groupId")) {
      int groupId = bundle.getInt("groupId");
      __result.arguments.put("groupId", groupId);
    } else {
      // No default exists, so a missing key stops construction here instead of leaving an instance
      // without groupId.
      throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getGroupId() {
    // The stored Integer is unboxed, so this relies on groupId having been put into the map.
    return (int) arguments.get("groupId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when present, and uses the same "groupId" name that fromBundle reads.
    if (arguments.containsKey("groupId")) {
      int groupId = (Integer) arguments.get("groupId");
      __result.putInt("groupId", groupId);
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
    LastSEListFragmentArgs that = (LastSEListFragmentArgs) object;
    if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
      return false;
    }
    // Key presence has already matched above, so only the int values are compared here.
    if (getGroupId() != that.getGroupId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in groupId with the usual multiplier 31, so groupId 5 gives 31 * 1 +
    // 5 = 36.
    result = 31 * result + getGroupId();
    return result;
  }

  @Override
  public String toString() {
    return "LastSEListFragmentArgs{"
        + "groupId=" + getGroupId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LastSEListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int groupId) {
      this.arguments.put("groupId", groupId);
    }

    @NonNull
    public LastSEListFragmentArgs build() {
      // The constructor copies the map, so later setGroupId calls on this Builder do not change an
      // instance already built.
      LastSEListFragmentArgs result = new LastSEListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGroupId(int groupId) {
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getGroupId() {
      return (int) arguments.get("groupId");
    }
  }
}
