/*
 * Builds the navigation action that carries a single long eventId, stored boxed as a Long in a
 * HashMap by both the factory method and setEventId. getArguments unboxes it into a Bundle under
 * "eventId", and getActionId supplies the fixed action id,
 * R.id.action_lineEventsFragment_to_lineFullEventsFragment. equals and hashCode cover both the
 * event id and the action id.
 */
package com.norlenor.android.norlenor.ui.line.events;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class LineEventsFragmentDirections {
  private LineEventsFragmentDirections() {
  }

  @NonNull
  public static ActionLineEventsFragmentToLineFullEventsFragment actionLineEventsFragmentToLineFullEventsFragment(
      long eventId) {
    return new ActionLineEventsFragmentToLineFullEventsFragment(eventId);
  }

  public static class ActionLineEventsFragmentToLineFullEventsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLineEventsFragmentToLineFullEventsFragment(long eventId) {
      // The long is autoboxed to Long, which getArguments and getEventId cast back before
      // unboxing.
      this.arguments.put("eventId", eventId);
    }

    @NonNull
    public ActionLineEventsFragmentToLineFullEventsFragment setEventId(long eventId) {
      // Replaces the stored id and returns this, so calls can be chained before navigating.
      this.arguments.put("eventId", eventId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("eventId")) {
        // The constructor always puts the key, so this branch always runs and the Bundle always
        // carries eventId.
        long eventId = (Long) arguments.get("eventId");
        __result.putLong("eventId", eventId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_lineEventsFragment_to_lineFullEventsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getEventId() {
      return (Long) arguments.get("eventId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLineEventsFragmentToLineFullEventsFragment that = (ActionLineEventsFragmentToLineFullEventsFragment) object;
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
      if (getEventId() != that.getEventId()) {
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
      // Folds the 64-bit id into an int by XORing its upper and lower halves: eventId 4294967296
      // (1L << 32) gives 4294967297, which casts to 1, so result becomes 31 + 1 = 32.
      result = 31 * result + (int)(getEventId() ^ (getEventId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLineEventsFragmentToLineFullEventsFragment(actionId=" + getActionId() + "){"
          + "eventId=" + getEventId()
          + "}";
    }
  }
}
