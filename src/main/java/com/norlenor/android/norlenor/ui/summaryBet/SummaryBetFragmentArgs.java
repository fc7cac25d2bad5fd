/*
 * Holds the summary bet screen's single navigation argument, the string screenComponentGetter, in
 * a map, defaulting it to "SUMMARY_COMPONENT" when the key is absent. fromBundle() reads it from a
 * Bundle, toBundle() writes it back, and Builder creates or copies instances. A null value is
 * rejected both when read from a bundle and when passed to the builder.
 */
package com.norlenor.android.norlenor.ui.summaryBet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SummaryBetFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SummaryBetFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the builder's map do not alter the built object.
     */
    private SummaryBetFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static SummaryBetFragmentArgs fromBundle(Bundle bundle) {
        SummaryBetFragmentArgs __result = new SummaryBetFragmentArgs();
        bundle.setClassLoader(SummaryBetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("screenComponentGetter")) {
            String screenComponentGetter;
            screenComponentGetter = bundle.getString("screenComponentGetter");
            // A key that is present but holds null is an error, while a missing key falls back to
            // the default below. For example, an empty Bundle yields "SUMMARY_COMPONENT".
            if (screenComponentGetter == null) {
                throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("screenComponentGetter", screenComponentGetter);
        } else {
            __result.arguments.put("screenComponentGetter", "SUMMARY_COMPONENT");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getScreenComponentGetter() {
        return (String) arguments.get("screenComponentGetter");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A Builder that never had its setter called leaves the map empty, so this branch writes
        // the default. The resulting bundle therefore always holds the key.
        if (arguments.containsKey("screenComponentGetter")) {
            String screenComponentGetter = (String) arguments.get("screenComponentGetter");
            __result.putString("screenComponentGetter", screenComponentGetter);
        } else {
            __result.putString("screenComponentGetter", "SUMMARY_COMPONENT");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SummaryBetFragmentArgs that = (SummaryBetFragmentArgs) object;
        // Compares key presence first, then the value with null-safe equals. For example, args
        // built empty through Builder differ from args read from an empty Bundle, since only the
        // latter holds the default key.
        if (arguments.containsKey("screenComponentGetter") != that.arguments.containsKey("screenComponentGetter")) {
            return false;
        }
        if (getScreenComponentGetter() != null ? !getScreenComponentGetter().equals(that.getScreenComponentGetter()) : that.getScreenComponentGetter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only the value, so args without the key hash to 31 (31 * 1 + 0).
        result = 31 * result + (getScreenComponentGetter() != null ? getScreenComponentGetter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SummaryBetFragmentArgs{"
                + "screenComponentGetter=" + getScreenComponentGetter()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of another args object's map, so edits through this builder leave the
         * original unchanged.
         */
        public Builder(SummaryBetFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public SummaryBetFragmentArgs build() {
            SummaryBetFragmentArgs result = new SummaryBetFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setScreenComponentGetter(String screenComponentGetter) {
            if (screenComponentGetter == null) {
                throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenComponentGetter", screenComponentGetter);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getScreenComponentGetter() {
            return (String) arguments.get("screenComponentGetter");
        }
    }
}
