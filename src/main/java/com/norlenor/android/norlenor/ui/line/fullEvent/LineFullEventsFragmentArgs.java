/*
 * Carries the single required long argument eventId for a navigation destination and converts it
 * between an Android Bundle and a typed object. fromBundle reads and checks a Bundle, toBundle
 * writes one back, and Builder creates or copies instances. Each keeps its values in a raw HashMap
 * keyed by argument name, with the long stored boxed.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class LineFullEventsFragmentArgs implements NavArgs {
  /**
   * Every construction path fills eventId: fromBundle throws without it, Builder(long) stores it,
   * and the copying Builder starts from an instance that already has it.
   */
  private final HashMap arguments = new HashMap();

  private LineFullEventsFragmentArgs() {
  }

  private LineFullEventsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LineFullEventsFragmentArgs fromBundle(Bundle bundle) {
    LineFullEventsFragmentArgs __result = new LineFullEventsFragmentArgs();
    bundle.setClassLoader(LineFullEventsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("eventId")) {
      long eventId;
      eventId = bundle.getLong("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      // eventId has no default, so a Bundle without it fails here instead of producing an object
      // whose getter would later unbox null.
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getEventId() {
    // Unboxes the stored Long, which relies on eventId always being present in the map.
    return (long) arguments.get("eventId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("eventId")) {
      long eventId = (long) arguments.get("eventId");
      __result.putLong("eventId", eventId);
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
    LineFullEventsFragmentArgs that = (LineFullEventsFragmentArgs) object;
    if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    if (getEventId() != that.getEventId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its high and low halves; for eventId (1L << 32) |
    // 5 the halves are 1 and 5, giving 4, so the result is 31 + 4 = 35.
    result = 31 * result + (int)(getEventId() ^ (getEventId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "LineFullEventsFragmentArgs{"
        + "eventId=" + getEventId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LineFullEventsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long eventId) {
      this.arguments.put("eventId", eventId);
    }

    public LineFullEventsFragmentArgs build() {
      LineFullEventsFragmentArgs result = new LineFullEventsFragmentArgs(arguments);
      return result;
    }

    public Builder setEventId(long eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    public long getEventId() {
      return (long) arguments.get("eventId");
    }
  }
}
