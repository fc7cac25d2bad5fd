/*
 * Describes the navigation action from the line sports screen to the line champs screen. The
 * static factory needs a non-null title and sportId; the returned action keeps these plus an
 * optional screenComponentGetter in a raw HashMap. getArguments turns them into the Bundle given
 * to the destination, filling in "LINE_CHAMPS_COMPONENT" when no component getter was set.
 * Equality and hashing cover all three arguments and the action id.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class LineSportsFragmentDirections {
  /**
   * No instances are made; the class only offers the static factory.
   */
  private LineSportsFragmentDirections() {
  }

  public static ActionLineSportsFragmentToLineChampsFragment actionLineSportsFragmentToLineChampsFragment(
      String title, String sportId) {
    return new ActionLineSportsFragmentToLineChampsFragment(title, sportId);
  }

  public static class ActionLineSportsFragmentToLineChampsFragment implements NavDirections {
    /**
     * Holds title and sportId from construction on; screenComponentGetter is present only after
     * its setter runs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLineSportsFragmentToLineChampsFragment(String title,
        String sportId) {
      // Each value is checked before it is stored, and the constructor throws on the first null,
      // so no action lacking title or sportId is ever returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
    }

    @SuppressWarnings("unchecked")
    public ActionLineSportsFragmentToLineChampsFragment setScreenComponentGetter(
        String screenComponentGetter) {
      // Null is rejected, so once set the key always maps to a real string and the default is no
      // longer used.
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenComponentGetter", screenComponentGetter);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionLineSportsFragmentToLineChampsFragment setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionLineSportsFragmentToLineChampsFragment setSportId(String sportId) {
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("screenComponentGetter")) {
        String screenComponentGetter = (String) arguments.get("screenComponentGetter");
        __result.putString("screenComponentGetter", screenComponentGetter);
      } else {
        // The default applies only when the Bundle is built; getScreenComponentGetter on the
        // action still returns null here. For example, an action made with title "Football" and
        // sportId "1" gives screenComponentGetter=LINE_CHAMPS_COMPONENT, title=Football,
        // sportId=1.
        __result.putString("screenComponentGetter", "LINE_CHAMPS_COMPONENT");
      }
      // title and sportId are always present after construction, so for any action built by the
      // factory these checks pass.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("sportId")) {
        String sportId = (String) arguments.get("sportId");
        __result.putString("sportId", sportId);
      }
      return __result;
    }

    public String getScreenComponentGetter() {
      return (String) arguments.get("screenComponentGetter");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }

    public String getSportId() {
      return (String) arguments.get("sportId");
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation graph action that the navigation library follows, using the
      // Bundle from getArguments.
      return R.id.action_lineSportsFragment_to_lineChampsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLineSportsFragmentToLineChampsFragment that = (ActionLineSportsFragmentToLineChampsFragment) object;
      // Presence of the optional key counts: an action with no component getter is not equal to
      // one set to "LINE_CHAMPS_COMPONENT", even though both produce the same Bundle.
      if (arguments.containsKey("screenComponentGetter") != that.arguments.containsKey("screenComponentGetter")) {
        return false;
      }
      if (getScreenComponentGetter() != null ? !getScreenComponentGetter().equals(that.getScreenComponentGetter()) : that.getScreenComponentGetter() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
        return false;
      }
      if (getSportId() != null ? !getSportId().equals(that.getSportId()) : that.getSportId() != null) {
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
      // Uses the raw getter, so a missing component getter adds 0 rather than the hash of the
      // default string, in step with equals.
      result = 31 * result + (getScreenComponentGetter() != null ? getScreenComponentGetter().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSportId() != null ? getSportId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLineSportsFragmentToLineChampsFragment(actionId=" + getActionId() + "){"
          + "screenComponentGetter=" + getScreenComponentGetter()
          + ", title=" + getTitle()
          + ", sportId=" + getSportId()
          + "}";
    }
  }
}
