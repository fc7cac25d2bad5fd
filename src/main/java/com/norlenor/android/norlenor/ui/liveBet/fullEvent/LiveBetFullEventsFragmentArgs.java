/*
 * Carries four required navigation arguments for the full-event screen, stored by key in one map
 * that fromBundle, the Builder and toBundle all read and write. fromBundle rejects a bundle that
 * lacks any key, and the Builder's main constructor demands all four values, so every instance
 * made by these paths holds every key and the getters never unbox a missing entry. toBundle writes
 * the values back under the same keys, so fromBundle(args.toBundle()) yields an equal object.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveBetFullEventsFragmentArgs implements NavArgs {
  /**
   * Values are kept boxed (Long, Boolean, Integer) under the bundle keys rather than the getter
   * names, so is_ls and type_sb keep their snake_case form and must match the keys callers put in
   * the bundle.
   */
  private final HashMap arguments = new HashMap();

  private LiveBetFullEventsFragmentArgs() {
  }

  private LiveBetFullEventsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LiveBetFullEventsFragmentArgs fromBundle(Bundle bundle) {
    LiveBetFullEventsFragmentArgs __result = new LiveBetFullEventsFragmentArgs();
    // Reading a bundle may unparcel its contents, so the class loader is set before any value is
    // read.
    bundle.setClassLoader(LiveBetFullEventsFragmentArgs.class.getClassLoader());
    // Each key is checked with containsKey before reading, because getLong on a missing key
    // quietly returns 0 instead of failing.
    if (bundle.containsKey("eventId")) {
      long eventId;
      eventId = bundle.getLong("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sportId")) {
      long sportId;
      sportId = bundle.getLong("sportId");
      __result.arguments.put("sportId", sportId);
    } else {
      throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_ls")) {
      boolean isLs;
      isLs = bundle.getBoolean("is_ls");
      __result.arguments.put("is_ls", isLs);
    } else {
      throw new IllegalArgumentException("Required argument \"is_ls\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type_sb")) {
      int typeSb;
      typeSb = bundle.getInt("type_sb");
      __result.arguments.put("type_sb", typeSb);
    } else {
      throw new IllegalArgumentException("Required argument \"type_sb\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Long; a missing key would throw NullPointerException, which the ways of
   * building this object rule out.
   */
  public long getEventId() {
    return (long) arguments.get("eventId");
  }

  public long getSportId() {
    return (long) arguments.get("sportId");
  }

  public boolean getIsLs() {
    return (boolean) arguments.get("is_ls");
  }

  public int getTypeSb() {
    return (int) arguments.get("type_sb");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // In practice every key is present, so all four are written; a check skips a key only when the
    // map lacks it.
    if (arguments.containsKey("eventId")) {
      long eventId = (long) arguments.get("eventId");
      __result.putLong("eventId", eventId);
    }
    if (arguments.containsKey("sportId")) {
      long sportId = (long) arguments.get("sportId");
      __result.putLong("sportId", sportId);
    }
    if (arguments.containsKey("is_ls")) {
      boolean isLs = (boolean) arguments.get("is_ls");
      __result.putBoolean("is_ls", isLs);
    }
    if (arguments.containsKey("type_sb")) {
      int typeSb = (int) arguments.get("type_sb");
      __result.putInt("type_sb", typeSb);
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
    LiveBetFullEventsFragmentArgs that = (LiveBetFullEventsFragmentArgs) object;
    // Key presence is compared before the values, so a map that lacks a key never equals one that
    // has it.
    if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    if (getEventId() != that.getEventId()) {
      return false;
    }
    if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
      return false;
    }
    if (getSportId() != that.getSportId()) {
      return false;
    }
    if (arguments.containsKey("is_ls") != that.arguments.containsKey("is_ls")) {
      return false;
    }
    if (getIsLs() != that.getIsLs()) {
      return false;
    }
    if (arguments.containsKey("type_sb") != that.arguments.containsKey("type_sb")) {
      return false;
    }
    if (getTypeSb() != that.getTypeSb()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode does.
    // Example: eventId 5, sportId 1, isLs true, typeSb 2 gives 36, then 1117, then 34628, and
    // finally 1073470.
    result = 31 * result + (int)(getEventId() ^ (getEventId() >>> 32));
    result = 31 * result + (int)(getSportId() ^ (getSportId() >>> 32));
    result = 31 * result + (getIsLs() ? 1 : 0);
    result = 31 * result + getTypeSb();
    return result;
  }

  @Override
  public String toString() {
    return "LiveBetFullEventsFragmentArgs{"
        + "eventId=" + getEventId()
        + ", sportId=" + getSportId()
        + ", isLs=" + getIsLs()
        + ", typeSb=" + getTypeSb()
        + "}";
  }

  public static class Builder {
    /**
     * The builder keeps its own map, so its setters never touch an args object that was already
     * built.
     */
    private final HashMap arguments = new HashMap();

    public Builder(long eventId, long sportId, boolean isLs, int typeSb) {
      this.arguments.put("eventId", eventId);
      this.arguments.put("sportId", sportId);
      this.arguments.put("is_ls", isLs);
      this.arguments.put("type_sb", typeSb);
    }

    public Builder(LiveBetFullEventsFragmentArgs original) {
      // Copies the original's entries, so editing this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public LiveBetFullEventsFragmentArgs build() {
      // The private constructor copies the map, so later setter calls on this builder do not
      // change the returned args.
      LiveBetFullEventsFragmentArgs result = new LiveBetFullEventsFragmentArgs(arguments);
      return result;
    }

    public Builder setEventId(long eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    public Builder setSportId(long sportId) {
      this.arguments.put("sportId", sportId);
      return this;
    }

    public Builder setIsLs(boolean isLs) {
      this.arguments.put("is_ls", isLs);
      return this;
    }

    public Builder setTypeSb(int typeSb) {
      this.arguments.put("type_sb", typeSb);
      return this;
    }

    public long getEventId() {
      return (long) arguments.get("eventId");
    }

    public long getSportId() {
      return (long) arguments.get("sportId");
    }

    public boolean getIsLs() {
      return (boolean) arguments.get("is_ls");
    }

    public int getTypeSb() {
      return (int) arguments.get("type_sb");
    }
  }
}
