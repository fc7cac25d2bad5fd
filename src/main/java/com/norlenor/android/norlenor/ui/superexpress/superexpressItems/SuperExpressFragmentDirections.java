/*
 * Builds the navigation actions that lead away from the super-express screen: one to the item
 * screen, one to the rules screen and one to the last screen. Each of the first two action types
 * keeps its arguments in a map, turns that map into a Bundle in getArguments, and pairs it with a
 * fixed action id. The third action carries no arguments, so it is a plain
 * ActionOnlyNavDirections.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class SuperExpressFragmentDirections {
  private SuperExpressFragmentDirections() {
  }

  /**
   * The id is mandatory, so it is passed at creation and is always present in the action's map.
   */
  public static ActionSUPEREXPRESSSCREENToSUPEREXPRESSITEMSCREEN actionSUPEREXPRESSSCREENToSUPEREXPRESSITEMSCREEN(
      int superExpressId) {
    return new ActionSUPEREXPRESSSCREENToSUPEREXPRESSITEMSCREEN(superExpressId);
  }

  /**
   * Created without arguments; the type falls back to a default when getArguments builds the
   * Bundle.
   */
  public static ActionSUPEREXPRESSSCREENToSUPEREXPRESSRULESSCREEN actionSUPEREXPRESSSCREENToSUPEREXPRESSRULESSCREEN(
      ) {
    return new ActionSUPEREXPRESSSCREENToSUPEREXPRESSRULESSCREEN();
  }

  public static NavDirections actionSUPEREXPRESSSCREENToSUPEREXPRESSLASTSCREEN(
      ) {
    return new ActionOnlyNavDirections(R.id.action_SUPER_EXPRESS_SCREEN_to_SUPER_EXPRESS_LAST_SCREEN);
  }

  public static class ActionSUPEREXPRESSSCREENToSUPEREXPRESSITEMSCREEN implements NavDirections {
    /**
     * Always contains "superExpressId" from the constructor onward, so getSuperExpressId can unbox
     * it without a null check.
     */
    private final HashMap arguments = new HashMap();

    private ActionSUPEREXPRESSSCREENToSUPEREXPRESSITEMSCREEN(int superExpressId) {
      this.arguments.put("superExpressId", superExpressId);
    }

    /**
     * Overwrites the id and returns the same action object, so calls can be chained.
     */
    public ActionSUPEREXPRESSSCREENToSUPEREXPRESSITEMSCREEN setSuperExpressId(int superExpressId) {
      this.arguments.put("superExpressId", superExpressId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The id is stored as an int under the same key that the target screen reads.
      if (arguments.containsKey("superExpressId")) {
        int superExpressId = (int) arguments.get("superExpressId");
        __result.putInt("superExpressId", superExpressId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_SUPER_EXPRESS_SCREEN_to_SUPER_EXPRESS_ITEM_SCREEN;
    }

    public int getSuperExpressId() {
      return (int) arguments.get("superExpressId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSUPEREXPRESSSCREENToSUPEREXPRESSITEMSCREEN that = (ActionSUPEREXPRESSSCREENToSUPEREXPRESSITEMSCREEN) object;
      // Two actions are equal only when their ids and action ids match; key presence is checked
      // first, but both sides always hold the key.
      if (arguments.containsKey("superExpressId") != that.arguments.containsKey("superExpressId")) {
        return false;
      }
      if (getSuperExpressId() != that.getSuperExpressId()) {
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
      // For example, id 5 gives 31 * (31 + 5) plus the action id.
      result = 31 * result + getSuperExpressId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSUPEREXPRESSSCREENToSUPEREXPRESSITEMSCREEN(actionId=" + getActionId() + "){"
          + "superExpressId=" + getSuperExpressId()
          + "}";
    }
  }

  public static class ActionSUPEREXPRESSSCREENToSUPEREXPRESSRULESSCREEN implements NavDirections {
    /**
     * Stays empty until setType is called; "type" is the only key this map ever holds.
     */
    private final HashMap arguments = new HashMap();

    private ActionSUPEREXPRESSSCREENToSUPEREXPRESSRULESSCREEN() {
    }

    public ActionSUPEREXPRESSSCREENToSUPEREXPRESSRULESSCREEN setType(String type) {
      // Null is refused, so a stored type is never null and only an unset type reads as null.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      } else {
        // With no type set, the Bundle still carries the default "SUPER_EXPRESS_RULES", so the
        // target always gets a type.
        __result.putString("type", "SUPER_EXPRESS_RULES");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_SUPER_EXPRESS_SCREEN_to_SUPER_EXPRESS_RULES_SCREEN;
    }

    public String getType() {
      // Returns null when setType was never called, even though getArguments would supply the
      // default in that case.
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSUPEREXPRESSSCREENToSUPEREXPRESSRULESSCREEN that = (ActionSUPEREXPRESSSCREENToSUPEREXPRESSRULESSCREEN) object;
      // Equality compares the map, not the Bundle: an action with no type set and one given
      // "SUPER_EXPRESS_RULES" explicitly are not equal, although both produce the same Bundle.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // An unset type adds 0 to the hash, matching the null case in equals.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSUPEREXPRESSSCREENToSUPEREXPRESSRULESSCREEN(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
