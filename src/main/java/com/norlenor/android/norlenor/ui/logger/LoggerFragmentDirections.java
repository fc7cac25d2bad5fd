/*
 * Describes the move from the logger screen to the log screen as a NavDirections object that
 * carries one long id. The static factory builds the action, and setId can replace the id.
 * getArguments packs the id into a Bundle under the key "id", which the navigation library
 * delivers together with the action's resource id.
 */
package com.norlenor.android.norlenor.ui.logger;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class LoggerFragmentDirections {
  private LoggerFragmentDirections() {
  }

  public static ActionLOGGERSCREENToLOGSCREEN actionLOGGERSCREENToLOGSCREEN(long id) {
    return new ActionLOGGERSCREENToLOGSCREEN(id);
  }

  public static class ActionLOGGERSCREENToLOGSCREEN implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor and setId both put "id", so on instances
     * built here the unboxing cast in getId never meets null.
     */
    private final HashMap arguments = new HashMap();

    private ActionLOGGERSCREENToLOGSCREEN(long id) {
      this.arguments.put("id", id);
    }

    public ActionLOGGERSCREENToLOGSCREEN setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __result.putLong("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_LOGGER_SCREEN_to_LOG_SCREEN;
    }

    @SuppressWarnings(value = "unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLOGGERSCREENToLOGSCREEN that = (ActionLOGGERSCREENToLOGSCREEN) object;
      // Checks that the id is present on both sides first, then compares the id values and the
      // action ids; two actions with the same id are equal.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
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
      // Folds the 64-bit id into an int by XORing its high and low halves, then mixes in the
      // action id; for example, id 5 folds to 5.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLOGGERSCREENToLOGSCREEN(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }
}
