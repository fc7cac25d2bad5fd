/*
 * Carries the navigation arguments of the full-event screen, which is one required long, eventId,
 * stored in an untyped map. fromBundle() and fromSavedStateHandle() read the value in and throw
 * IllegalArgumentException when it is absent. toBundle() and toSavedStateHandle() write it out
 * under the same key. Builder makes a new instance from an id or by copying an existing one, and
 * equals and hashCode depend only on eventId.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LineFullEventsFragmentV2Args implements NavArgs {
  /**
   * Keyed by argument name; the values are boxed Longs, which the getters unbox with a cast.
   */
  private final HashMap arguments = new HashMap();

  private LineFullEventsFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  private LineFullEventsFragmentV2Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LineFullEventsFragmentV2Args fromBundle(@NonNull Bundle bundle) {
    LineFullEventsFragmentV2Args __result = new LineFullEventsFragmentV2Args();
    // The class loader is set before any lookup, so the bundle is unparcelled with this app's
    // classes.
    bundle.setClassLoader(LineFullEventsFragmentV2Args.class.getClassLoader());
    if (bundle.containsKey("eventId")) {
      long eventId;
      eventId = bundle.getLong("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      // eventId has no default, so a missing key fails at once instead of yielding 0.
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LineFullEventsFragmentV2Args fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LineFullEventsFragmentV2Args __result = new LineFullEventsFragmentV2Args();
    if (savedStateHandle.contains("eventId")) {
      long eventId;
      // The value is unboxed to long, so the key must map to a non-null Long.
      eventId = savedStateHandle.<Long>get("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getEventId() {
    // Every path that creates an instance puts eventId into the map, so this lookup always finds
    // it.
    return (long) arguments.get("eventId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes eventId under the key that fromBundle reads, so toBundle followed by fromBundle gives
    // an equal object; for example, eventId 42 comes back as 42.
    if (arguments.containsKey("eventId")) {
      long eventId = (long) arguments.get("eventId");
      __result.putLong("eventId", eventId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("eventId")) {
      long eventId = (long) arguments.get("eventId");
      __result.set("eventId", eventId);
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
    LineFullEventsFragmentV2Args that = (LineFullEventsFragmentV2Args) object;
    if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    if (getEventId() != that.getEventId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int __result = 1;
    // Folds the 64-bit id the way Long.hashCode does. For example, eventId 4294967297 has a high
    // word of 1 and a low word of 1; XOR gives 4294967296, the int cast turns that into 0, and the
    // hash is 31*1+0 = 31.
    __result = 31 * __result + (int)(getEventId() ^ (getEventId() >>> 32));
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "LineFullEventsFragmentV2Args{"
        + "eventId=" + getEventId()
        + "}";
  }

  @SuppressWarnings("CheckResult")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long eventId) {
        this.arguments.put("eventId", eventId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LineFullEventsFragmentV2Args original) {
      // Copies the entries into the builder's own map, so later setters leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LineFullEventsFragmentV2Args build() {
      // The private constructor copies the map again, so using this builder after build() does not
      // alter objects it has already built.
      LineFullEventsFragmentV2Args result = new LineFullEventsFragmentV2Args(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEventId(long eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getEventId() {
      return (long) arguments.get("eventId");
    }
  }
}
