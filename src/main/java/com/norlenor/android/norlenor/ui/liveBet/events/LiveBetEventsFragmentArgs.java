/*
 * Holds the two string navigation arguments of the live bet events screen, sportId and title, in a
 * HashMap, reading them from an Android Bundle in fromBundle and writing them back in toBundle.
 * Both arguments are required and non-null: fromBundle and every Builder entry point throw
 * IllegalArgumentException on a missing key or a null value. The nested Builder starts from an
 * existing instance or from both values, and build() copies its map into a new instance, so a
 * built instance's map is not changed afterwards.
 */
package com.norlenor.android.norlenor.ui.liveBet.events;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveBetEventsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LiveBetEventsFragmentArgs() {
  }

  private LiveBetEventsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LiveBetEventsFragmentArgs fromBundle(Bundle bundle) {
    LiveBetEventsFragmentArgs __result = new LiveBetEventsFragmentArgs();
    // The caller's bundle is changed as a side effect: its class loader is replaced before any
    // value is read.
    bundle.setClassLoader(LiveBetEventsFragmentArgs.class.getClassLoader());
    // A key that is present but mapped to null is rejected just like an absent key, so a parsed
    // instance always holds a non-null sportId.
    if (bundle.containsKey("sportId")) {
      String sportId;
      sportId = bundle.getString("sportId");
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sportId", sportId);
    } else {
      throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSportId() {
    return (String) arguments.get("sportId");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Copies only the keys found in the map; every construction path stores both, so both are
    // written, e.g. sportId "5" and title "Football" give a bundle with exactly those two string
    // entries.
    Bundle __result = new Bundle();
    if (arguments.containsKey("sportId")) {
      String sportId = (String) arguments.get("sportId");
      __result.putString("sportId", sportId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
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
    LiveBetEventsFragmentArgs that = (LiveBetEventsFragmentArgs) object;
    // Key presence is compared first, then values with null-aware equals; both sportId and title
    // must match for equality.
    if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
      return false;
    }
    if (getSportId() != null ? !getSportId().equals(that.getSportId()) : that.getSportId() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two string hashes with the multiplier 31, with a null field adding 0, so
    // objects that are equal always hash the same.
    int result = 1;
    result = 31 * result + (getSportId() != null ? getSportId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveBetEventsFragmentArgs{"
        + "sportId=" + getSportId()
        + ", title=" + getTitle()
        + "}";
  }

  /**
   * Mutable staging map; build() copies it through the private constructor, so later setter calls
   * on the same Builder leave instances already built unchanged.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LiveBetEventsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * sportId is checked and stored before title is looked at, so a null sportId throws even when
     * title is also null.
     */
    public Builder(String sportId, String title) {
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    public LiveBetEventsFragmentArgs build() {
      LiveBetEventsFragmentArgs result = new LiveBetEventsFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters reject null, keeping the same non-null rule that fromBundle enforces, and return
     * this so calls can be chained.
     */
    public Builder setSportId(String sportId) {
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
      return this;
    }

    public Builder setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getSportId() {
      return (String) arguments.get("sportId");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
