/*
 * Describes the navigation action from the super-express item screen to the bought-basket screen,
 * together with its one String argument, boughtData. The static factory creates the action object,
 * setBoughtData can replace the value, and the navigation library reads getActionId and
 * getArguments to carry out the move. A null value is refused in both the constructor and the
 * setter, so the map always holds a boughtData for getArguments to put into the Bundle.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class SuperExpressItemFragmentDirections {
  /**
   * The private constructor keeps callers from instantiating this holder of a static factory
   * method.
   */
  private SuperExpressItemFragmentDirections() {
  }

  @NonNull
  public static ActionSUPEREXPRESSITEMSCREENToBASKETBOUGHTSUPEREXPRESSSCREEN actionSUPEREXPRESSITEMSCREENToBASKETBOUGHTSUPEREXPRESSSCREEN(
      @NonNull String boughtData) {
    return new ActionSUPEREXPRESSITEMSCREENToBASKETBOUGHTSUPEREXPRESSSCREEN(boughtData);
  }

  public static class ActionSUPEREXPRESSITEMSCREENToBASKETBOUGHTSUPEREXPRESSSCREEN implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSUPEREXPRESSITEMSCREENToBASKETBOUGHTSUPEREXPRESSSCREEN(@NonNull String boughtData) {
      // Null is checked at run time because @NonNull is only an annotation and does not stop a
      // caller from passing null.
      if (boughtData == null) {
        throw new IllegalArgumentException("Argument \"boughtData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("boughtData", boughtData);
    }

    @NonNull
    public ActionSUPEREXPRESSITEMSCREENToBASKETBOUGHTSUPEREXPRESSSCREEN setBoughtData(
        @NonNull String boughtData) {
      if (boughtData == null) {
        throw new IllegalArgumentException("Argument \"boughtData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("boughtData", boughtData);
      // Returns this so the setter can be chained before the action is passed on for navigation.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("boughtData")) {
        String boughtData = (String) arguments.get("boughtData");
        __result.putString("boughtData", boughtData);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action that the navigation library uses to find the
      // target destination.
      return R.id.action_SUPER_EXPRESS_ITEM_SCREEN_to_BASKET_BOUGHT_SUPEREXPRESS_SCREEN;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBoughtData() {
      return (String) arguments.get("boughtData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSUPEREXPRESSITEMSCREENToBASKETBOUGHTSUPEREXPRESSSCREEN that = (ActionSUPEREXPRESSITEMSCREENToBASKETBOUGHTSUPEREXPRESSSCREEN) object;
      if (arguments.containsKey("boughtData") != that.arguments.containsKey("boughtData")) {
        return false;
      }
      // boughtData is compared by content with equals, not by reference, and the action id must
      // match too.
      if (getBoughtData() != null ? !getBoughtData().equals(that.getBoughtData()) : that.getBoughtData() != null) {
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
      // The hash combines the String's hash with the action id, the same two values that equals
      // compares.
      result = 31 * result + (getBoughtData() != null ? getBoughtData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSUPEREXPRESSITEMSCREENToBASKETBOUGHTSUPEREXPRESSSCREEN(actionId=" + getActionId() + "){"
          + "boughtData=" + getBoughtData()
          + "}";
    }
  }
}
