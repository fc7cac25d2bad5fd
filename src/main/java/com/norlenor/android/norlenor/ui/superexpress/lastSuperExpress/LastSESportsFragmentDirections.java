/*
 * Describes the navigation action from the last super express screen to its items list, carrying
 * one int argument, "groupId". The static factory method creates the action with that value,
 * setGroupId replaces it, and getArguments copies it into a Bundle under the key "groupId", the
 * same key LastSEListFragmentArgs.fromBundle reads. getActionId returns the navigation resource
 * id, and equals and hashCode combine it with groupId.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class LastSESportsFragmentDirections {
  private LastSESportsFragmentDirections() {
  }

  @NonNull
  public static ActionSUPEREXPRESSLASTSCREENToSUPEREXPRESSLASTITEMSSCREEN actionSUPEREXPRESSLASTSCREENToSUPEREXPRESSLASTITEMSSCREEN(
      int groupId) {
    // The only way in from outside, since the constructor is private, so groupId is set from the
    // start.
    return new ActionSUPEREXPRESSLASTSCREENToSUPEREXPRESSLASTITEMSSCREEN(groupId);
  }

  public static class ActionSUPEREXPRESSLASTSCREENToSUPEREXPRESSLASTITEMSSCREEN implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSUPEREXPRESSLASTSCREENToSUPEREXPRESSLASTITEMSSCREEN(int groupId) {
      // Boxed to Integer in the raw HashMap and unboxed again by getGroupId and getArguments.
      arguments.put("groupId", groupId);
    }

    @NonNull
    public ActionSUPEREXPRESSLASTSCREENToSUPEREXPRESSLASTITEMSSCREEN setGroupId(int groupId) {
      // Overwrites the earlier value under the same key and returns this so calls can be chained.
      arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are written, and this constructor always puts groupId.
      if (arguments.containsKey("groupId")) {
        int groupId = (Integer) arguments.get("groupId");
        __result.putInt("groupId", groupId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Points to the navigation resource entry that defines this move between screens.
      return R.id.action_SUPER_EXPRESS_LAST_SCREEN_to_SUPER_EXPRESS_LAST_ITEMS_SCREEN;
    }

    @SuppressWarnings("unchecked")
    public int getGroupId() {
      return (int) arguments.get("groupId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSUPEREXPRESSLASTSCREENToSUPEREXPRESSLASTITEMSSCREEN that = (ActionSUPEREXPRESSLASTSCREENToSUPEREXPRESSLASTITEMSSCREEN) object;
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      // After key presence matches, the groupId values and then the action id must both be equal.
      if (getGroupId() != that.getGroupId()) {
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
      // For groupId 2: 31 * 1 + 2 = 33, then 33 * 31 + actionId = 1023 + actionId.
      result = 31 * result + getGroupId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then groupId, which helps tell actions apart in logs.
      return "ActionSUPEREXPRESSLASTSCREENToSUPEREXPRESSLASTITEMSSCREEN(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + "}";
    }
  }
}
