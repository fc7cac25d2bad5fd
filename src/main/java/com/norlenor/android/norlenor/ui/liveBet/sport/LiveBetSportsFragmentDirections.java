/*
 * Builds the navigation request that moves from the sports screen to the events screen. The static
 * factory method creates an action carrying two required strings, sportId and title, and the
 * navigation library then asks the action for its id and for its argument bundle. The constructor
 * and each setter reject null, so once an action exists both keys are present and non-null.
 */
package com.norlenor.android.norlenor.ui.liveBet.sport;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class LiveBetSportsFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory method.
   */
  private LiveBetSportsFragmentDirections() {
  }

  public static ActionLiveBetSportsFragmentToLiveBetEventsFragment actionLiveBetSportsFragmentToLiveBetEventsFragment(
      String sportId, String title) {
    return new ActionLiveBetSportsFragmentToLiveBetEventsFragment(sportId, title);
  }

  public static class ActionLiveBetSportsFragmentToLiveBetEventsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked before it is stored, so a null title throws after sportId has been
     * put, but the partly filled object is never handed out.
     */
    private ActionLiveBetSportsFragmentToLiveBetEventsFragment(String sportId,
        String title) {
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    /**
     * Setters return this so calls can be chained onto the result of the factory method.
     */
    public ActionLiveBetSportsFragmentToLiveBetEventsFragment setSportId(String sportId) {
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
      return this;
    }

    public ActionLiveBetSportsFragmentToLiveBetEventsFragment setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new bundle is built on each call, so changes made to it do not reach the action's map.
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
    public int getActionId() {
      // The id comes from the app's resource class and names this action in the navigation graph.
      return R.id.action_liveBetSportsFragment_to_liveBetEventsFragment;
    }

    @SuppressWarnings("unchecked")
    public String getSportId() {
      return (String) arguments.get("sportId");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLiveBetSportsFragmentToLiveBetEventsFragment that = (ActionLiveBetSportsFragmentToLiveBetEventsFragment) object;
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
      // The action id is compared too, although for this class both sides return the same
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same 31-multiplier scheme over the sportId hash, then the title hash, then the
      // action id.
      result = 31 * result + (getSportId() != null ? getSportId().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiveBetSportsFragmentToLiveBetEventsFragment(actionId=" + getActionId() + "){"
          + "sportId=" + getSportId()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
