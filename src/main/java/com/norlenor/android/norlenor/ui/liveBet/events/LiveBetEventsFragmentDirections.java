/*
 * Supplies a static entry point that builds the navigation action from the live bet events screen
 * to the full events screen, carrying an event id and a sport id as long values. The action stores
 * both, boxed as Long, in a HashMap, exposes them through getters and chainable setters, and turns
 * them into a Bundle in getArguments, paired with the action id from R. equals, hashCode and
 * toString all cover both ids and the action id.
 */
package com.norlenor.android.norlenor.ui.liveBet.events;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class LiveBetEventsFragmentDirections {
  /**
   * The private constructor stops instantiation; the class only holds the static factory method.
   */
  private LiveBetEventsFragmentDirections() {
  }

  public static ActionLiveBetEventsFragmentToLiveBetFullEventsFragment actionLiveBetEventsFragmentToLiveBetFullEventsFragment(
      long eventId, long sportId) {
    return new ActionLiveBetEventsFragmentToLiveBetFullEventsFragment(eventId, sportId);
  }

  public static class ActionLiveBetEventsFragmentToLiveBetFullEventsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both ids are stored at construction, and setters only overwrite them, so the map always
     * holds both keys and the getters' unboxing never meets a missing entry.
     */
    private ActionLiveBetEventsFragmentToLiveBetFullEventsFragment(long eventId, long sportId) {
        this.arguments.put("eventId", eventId);
        this.arguments.put("sportId", sportId);
    }

    @SuppressWarnings("unchecked")
    public ActionLiveBetEventsFragmentToLiveBetFullEventsFragment setEventId(long eventId) {
        this.arguments.put("eventId", eventId);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionLiveBetEventsFragmentToLiveBetFullEventsFragment setSportId(long sportId) {
        this.arguments.put("sportId", sportId);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("eventId")) {
        // Values were autoboxed to Long when stored, so the cast unboxes them back to a primitive
        // long for putLong.
        long eventId = (Long) arguments.get("eventId");
        __result.putLong("eventId", eventId);
      }
      if (arguments.containsKey("sportId")) {
        long sportId = (Long) arguments.get("sportId");
        __result.putLong("sportId", sportId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_liveBetEventsFragment_to_liveBetFullEventsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getEventId() {
      return (Long) arguments.get("eventId");
    }

    @SuppressWarnings("unchecked")
    public long getSportId() {
      return (Long) arguments.get("sportId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLiveBetEventsFragmentToLiveBetFullEventsFragment that = (ActionLiveBetEventsFragmentToLiveBetFullEventsFragment) object;
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
      // The getters return primitive longs, so != compares the id values themselves, not boxed
      // references.
      if (getEventId() != that.getEventId()) {
        return false;
      }
      if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
        return false;
      }
      if (getSportId() != that.getSportId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each 64-bit id into 32 bits by XORing its high and low halves: eventId 4294967297
      // (both halves 1) folds to 0, while 4294967296 folds to 1.
      result = 31 * result + (int) (getEventId() ^ (getEventId() >>> 32));
      result = 31 * result + (int) (getSportId() ^ (getSportId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiveBetEventsFragmentToLiveBetFullEventsFragment(actionId=" + getActionId() + "){"
          + "eventId=" + getEventId()
          + ", sportId=" + getSportId()
          + "}";
    }
  }
}
