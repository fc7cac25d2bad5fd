/*
 * Describes the navigation action from the statistics screen to the full events screen, carrying
 * one long eventId argument. The static method creates the action object, which keeps the argument
 * in a map, turns it into a Bundle for the navigation library and reports the action's resource
 * id.
 */
package com.norlenor.android.norlenor.ui.statistics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

import java.util.HashMap;

public class StatisticsFragmentDirections {
    private StatisticsFragmentDirections() {
    }

    public static ActionLIVECALENDARSTATISTICSSCREENToLIVECALENDARFULLEVENTSSCREEN actionLIVECALENDARSTATISTICSSCREENToLIVECALENDARFULLEVENTSSCREEN(
            long eventId) {
        return new ActionLIVECALENDARSTATISTICSSCREENToLIVECALENDARFULLEVENTSSCREEN(eventId);
    }

    public static class ActionLIVECALENDARSTATISTICSSCREENToLIVECALENDARFULLEVENTSSCREEN implements NavDirections {
        /**
         * A raw map keyed by argument name, with values boxed as Long. The constructor puts
         * eventId, so the containsKey checks below find it.
         */
        private final HashMap arguments = new HashMap();

        private ActionLIVECALENDARSTATISTICSSCREENToLIVECALENDARFULLEVENTSSCREEN(long eventId) {
            arguments.put("eventId", eventId);
        }

        public ActionLIVECALENDARSTATISTICSSCREENToLIVECALENDARFULLEVENTSSCREEN setEventId(
                long eventId) {
            // Overwrites the earlier value and returns this, so calls can be chained before
            // navigating.
            arguments.put("eventId", eventId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Writes the unboxed Long under the same key name. For example, setEventId(42) yields
            // a Bundle whose getLong("eventId") is 42.
            if (arguments.containsKey("eventId")) {
                long eventId = (Long) arguments.get("eventId");
                __outArguments.putLong("eventId", eventId);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_LIVE_CALENDAR_STATISTICS_SCREEN_to_LIVE_CALENDAR_FULL_EVENTS_SCREEN;
        }

        @SuppressWarnings("unchecked")
        public long getEventId() {
            return (long) arguments.get("eventId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLIVECALENDARSTATISTICSSCREENToLIVECALENDARFULLEVENTSSCREEN that = (ActionLIVECALENDARSTATISTICSSCREENToLIVECALENDARFULLEVENTSSCREEN) object;
            // Compares the presence of eventId, its value and the action id, so two actions
            // holding the same eventId are equal.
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
            // Folds the 64-bit eventId into an int by XORing its high and low halves. For example,
            // eventId 5 contributes 5, giving 31 * 1 + 5 = 36 before the action id is mixed in.
            result = 31 * result + (int)(getEventId() ^ (getEventId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLIVECALENDARSTATISTICSSCREENToLIVECALENDARFULLEVENTSSCREEN(actionId=" + getActionId() + "){"
                    + "eventId=" + getEventId()
                    + "}";
        }
    }
}
