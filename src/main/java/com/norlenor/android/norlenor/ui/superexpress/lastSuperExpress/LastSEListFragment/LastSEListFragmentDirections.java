/*
 * Describes the navigation action from the list of last super express items to a single item,
 * carrying one int argument, "itemId". The static factory method builds the action object,
 * setItemId can replace the value, and getArguments turns the stored map into the Bundle the
 * navigator hands to the target screen. getActionId names the navigation resource, and equality
 * and hashing cover both the argument and that id.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEListFragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class LastSEListFragmentDirections {
  private LastSEListFragmentDirections() {
  }

  @NonNull
  public static ActionSUPEREXPRESSLASTITEMSSCREENToSUPEREXPRESSLASTITEMSCREEN actionSUPEREXPRESSLASTITEMSSCREENToSUPEREXPRESSLASTITEMSCREEN(
      int itemId) {
    // Building through this method always sets itemId, so getArguments and getItemId both find the
    // key.
    return new ActionSUPEREXPRESSLASTITEMSSCREENToSUPEREXPRESSLASTITEMSCREEN(itemId);
  }

  public static class ActionSUPEREXPRESSLASTITEMSSCREENToSUPEREXPRESSLASTITEMSCREEN implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSUPEREXPRESSLASTITEMSSCREENToSUPEREXPRESSLASTITEMSCREEN(int itemId) {
      // Stored as a boxed Integer, which getArguments later casts back.
      arguments.put("itemId", itemId);
    }

    @NonNull
    public ActionSUPEREXPRESSLASTITEMSSCREENToSUPEREXPRESSLASTITEMSCREEN setItemId(int itemId) {
      // Returns this so the setter can be chained onto the factory call.
      arguments.put("itemId", itemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each present key is copied into a new Bundle, so changing the action afterwards leaves an
      // earlier Bundle as it was.
      if (arguments.containsKey("itemId")) {
        int itemId = (Integer) arguments.get("itemId");
        __result.putInt("itemId", itemId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id from the navigation resources that identifies this transition.
      return R.id.action_SUPER_EXPRESS_LAST_ITEMS_SCREEN_to_SUPER_EXPRESS_LAST_ITEM_SCREEN;
    }

    @SuppressWarnings("unchecked")
    public int getItemId() {
      return (int) arguments.get("itemId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSUPEREXPRESSLASTITEMSSCREENToSUPEREXPRESSLASTITEMSCREEN that = (ActionSUPEREXPRESSLASTITEMSSCREENToSUPEREXPRESSLASTITEMSCREEN) object;
      if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
        return false;
      }
      // Two actions count as equal only if itemId and the action id both match.
      if (getItemId() != that.getItemId()) {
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
      // With itemId 3 the hash starts as 31 * 1 + 3 = 34, then becomes 34 * 31 + actionId = 1054 +
      // actionId.
      result = 31 * result + getItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id in parentheses followed by the argument values in braces.
      return "ActionSUPEREXPRESSLASTITEMSSCREENToSUPEREXPRESSLASTITEMSCREEN(actionId=" + getActionId() + "){"
          + "itemId=" + getItemId()
          + "}";
    }
  }
}
