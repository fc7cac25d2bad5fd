/*
 * Carries two navigation arguments, an int itemId and a long sportId, between a Bundle and a typed
 * object. fromBundle reads both keys and rejects a Bundle lacking either one, toBundle writes back
 * the keys present in the map, and Builder fills or copies a map that build() turns into a new
 * instance. The values are held boxed in an untyped HashMap, so each getter casts them back to int
 * or long, and equals, hashCode and toString all read through those getters.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastWinBet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LastSEWinFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; the values are a boxed Integer for itemId and a boxed Long for
   * sportId, matching the casts in the getters.
   */
  private final HashMap arguments = new HashMap();

  private LastSEWinFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to a Builder's map do not
   * reach an instance already built.
   */
  private LastSEWinFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LastSEWinFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LastSEWinFragmentArgs __result = new LastSEWinFragmentArgs();
    // Setting the class loader lets the Bundle unparcel its contents with this app's classes
    // before the key checks read it.
    bundle.setClassLoader(LastSEWinFragmentArgs.class.getClassLoader());
    // Both arguments are required with no default, so a missing key throws
    // IllegalArgumentException instead of letting getInt or getLong quietly return 0.
    if (bundle.containsKey("itemId")) {
      int itemId;
      itemId = bundle.getInt("itemId");
      __result.arguments.put("itemId", itemId);
    } else {
      throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sportId")) {
      long sportId;
      sportId = bundle.getLong("sportId");
      __result.arguments.put("sportId", sportId);
    } else {
      throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getItemId() {
    return (int) arguments.get("itemId");
  }

  @SuppressWarnings("unchecked")
  public long getSportId() {
    return (long) arguments.get("sportId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("itemId")) {
      int itemId = (int) arguments.get("itemId");
      __result.putInt("itemId", itemId);
    }
    if (arguments.containsKey("sportId")) {
      long sportId = (long) arguments.get("sportId");
      __result.putLong("sportId", sportId);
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
    LastSEWinFragmentArgs that = (LastSEWinFragmentArgs) object;
    if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
      return false;
    }
    if (getItemId() != that.getItemId()) {
      return false;
    }
    if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
      return false;
    }
    if (getSportId() != that.getSportId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getItemId();
    // Folds the 64-bit sportId into 32 bits by XORing its high and low halves, as Long.hashCode
    // does, so 1L<<32 gives 1. With itemId 2 and sportId 5 the result is 31 * (31 + 2) + 5 = 1028.
    result = 31 * result + (int) (getSportId() ^ (getSportId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "LastSEWinFragmentArgs{"
        + "itemId=" + getItemId()
        + ", sportId=" + getSportId()
        + "}";
  }

  /**
   * Holds its own mutable copy of the arguments. The two-value constructor sets both required
   * keys, and the copy constructor starts from an existing instance so a single value can be
   * changed.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LastSEWinFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int itemId, long sportId) {
      this.arguments.put("itemId", itemId);
      this.arguments.put("sportId", sportId);
    }

    @NonNull
    public LastSEWinFragmentArgs build() {
      // Each build() copies the map, so one Builder can keep being changed and built again without
      // altering instances it produced earlier.
      LastSEWinFragmentArgs result = new LastSEWinFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItemId(int itemId) {
      this.arguments.put("itemId", itemId);
      return this;
    }

    @NonNull
    public Builder setSportId(long sportId) {
      this.arguments.put("sportId", sportId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getItemId() {
      return (int) arguments.get("itemId");
    }

    @SuppressWarnings("unchecked")
    public long getSportId() {
      return (long) arguments.get("sportId");
    }
  }
}
