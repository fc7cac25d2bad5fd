/*
 * Describes the navigation action from a single last super express item to the winning items
 * screen, carrying an int "itemId" and a long "sportId". The static factory method sets both
 * values, each setter replaces one and returns the same action, and getArguments copies them into
 * a Bundle with putInt and putLong for the target screen. getActionId returns the navigation
 * resource id, and equals and hashCode cover both arguments and that id.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEtemFragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class LastSEItemFragmentDirections {
  private LastSEItemFragmentDirections() {
  }

  @NonNull
  public static ActionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN actionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN(
      int itemId, long sportId) {
    // Both arguments are required here, so every action made this way holds both keys.
    return new ActionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN(itemId, sportId);
  }

  public static class ActionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN(int itemId, long sportId) {
      arguments.put("itemId", itemId);
      // Stored as a boxed Long, so getArguments must cast this entry to Long rather than Integer.
      arguments.put("sportId", sportId);
    }

    @NonNull
    public ActionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN setItemId(int itemId) {
      arguments.put("itemId", itemId);
      return this;
    }

    @NonNull
    public ActionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN setSportId(long sportId) {
      // Goes through the same map key as the constructor and returns this for chaining.
      arguments.put("sportId", sportId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("itemId")) {
        int itemId = (Integer) arguments.get("itemId");
        __result.putInt("itemId", itemId);
      }
      if (arguments.containsKey("sportId")) {
        // The long is written with putLong, so the receiving side has to read "sportId" as a long.
        long sportId = (Long) arguments.get("sportId");
        __result.putLong("sportId", sportId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Refers to the navigation resource entry for the move from one item to the winning items.
      return R.id.action_SUPER_EXPRESS_LAST_ITEM_SCREEN_to_SUPER_EXPRESS_WIN_ITEMS_SCREEN;
    }

    @SuppressWarnings("unchecked")
    public int getItemId() {
      return (int) arguments.get("itemId");
    }

    @SuppressWarnings("unchecked")
    public long getSportId() {
      // Unboxes the stored Long, which is present because the constructor always puts it.
      return (long) arguments.get("sportId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN that = (ActionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN) object;
      if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
        return false;
      }
      if (getItemId() != that.getItemId()) {
        return false;
      }
      // Checks sportId in the same way as itemId: key presence first, then the value.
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
      result = 31 * result + getItemId();
      // Folds the long into an int by XOR-ing its high 32 bits onto its low 32 bits, so sportId
      // 2^32 + 1 contributes (2^32 + 1) ^ 1 = 2^32, which casts to 0.
      result = 31 * result + (int) (getSportId() ^ (getSportId() >>> 32));
      // For itemId 2 and sportId 7: 31 + 2 = 33, 33 * 31 + 7 = 1030, then 1030 * 31 + actionId =
      // 31930 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and then both argument values in the order they are stored.
      return "ActionSUPEREXPRESSLASTITEMSCREENToSUPEREXPRESSWINITEMSSCREEN(actionId=" + getActionId() + "){"
          + "itemId=" + getItemId()
          + ", sportId=" + getSportId()
          + "}";
    }
  }
}
