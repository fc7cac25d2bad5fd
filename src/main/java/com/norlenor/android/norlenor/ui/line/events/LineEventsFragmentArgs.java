/*
 * Holds the single required sportId string of the line events screen and moves it between a Bundle
 * and a typed getter. fromBundle validates it, toBundle writes it back, and Builder creates or
 * edits a set in code, all through one HashMap keyed by "sportId". With no default value, a Bundle
 * lacking sportId always fails in fromBundle.
 */
package com.norlenor.android.norlenor.ui.line.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LineEventsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LineEventsFragmentArgs() {
  }

  private LineEventsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LineEventsFragmentArgs fromBundle(Bundle bundle) {
    LineEventsFragmentArgs __result = new LineEventsFragmentArgs();
    // The class loader is set before the first key lookup, so the Bundle unparcels with this app's
    // classes.
    bundle.setClassLoader(LineEventsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sportId")) {
      String sportId;
      sportId = bundle.getString("sportId");
      // A present key with a null value is rejected just like a missing one, so getSportId on a
      // parsed instance never returns null.
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sportId", sportId);
    } else {
      throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSportId() {
    return (String) arguments.get("sportId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present, since fromBundle and both Builder constructors put it, so the
    // Bundle always gets sportId.
    if (arguments.containsKey("sportId")) {
      String sportId = (String) arguments.get("sportId");
      __result.putString("sportId", sportId);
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
    LineEventsFragmentArgs that = (LineEventsFragmentArgs) object;
    if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
      return false;
    }
    if (getSportId() != null ? !getSportId().equals(that.getSportId()) : that.getSportId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For sportId "a" the result is 31 * 1 + "a".hashCode(), that is 31 + 97 = 128.
    result = 31 * result + (getSportId() != null ? getSportId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LineEventsFragmentArgs{"
        + "sportId=" + getSportId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setSportId on this Builder leaves the original unchanged.
     */
    public Builder(LineEventsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String sportId) {
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
    }

    public LineEventsFragmentArgs build() {
      // The constructor copies the map, so each build() yields an independent instance.
      LineEventsFragmentArgs result = new LineEventsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public LineEventsFragmentArgs.Builder setSportId(@NonNull String sportId) {
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSportId() {
      return (String) arguments.get("sportId");
    }
  }
}
