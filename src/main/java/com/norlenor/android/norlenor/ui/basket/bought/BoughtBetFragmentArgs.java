/*
 * Carries the one required string argument, "boughtData", for a navigation destination and
 * converts it between an Android Bundle and a typed object. fromBundle checks that the key is
 * present and non-null and then stores the value in a private map. toBundle writes the value back
 * under the same key, so a Bundle made by toBundle reads back through fromBundle as an equal
 * object. The nested Builder starts from an existing instance or from a value, and build copies
 * its map into a new instance. equals, hashCode and toString all read the same map entry.
 */
package com.norlenor.android.norlenor.ui.basket.bought;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BoughtBetFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Only fromBundle uses this, and it fills the map straight after.
     */
    private BoughtBetFragmentArgs() {
    }

    private BoughtBetFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later changes to a Builder's map do not reach an object it
        // already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BoughtBetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BoughtBetFragmentArgs __result = new BoughtBetFragmentArgs();
        // Set before any read so values unparcelled from the bundle resolve classes with this
        // app's loader.
        bundle.setClassLoader(BoughtBetFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw, each with its own message; for
        // example, putString("boughtData", null) passes this check but fails the next one.
        if (bundle.containsKey("boughtData")) {
            String boughtData;
            boughtData = bundle.getString("boughtData");
            if (boughtData == null) {
                throw new IllegalArgumentException("Argument \"boughtData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("boughtData", boughtData);
        } else {
            throw new IllegalArgumentException("Required argument \"boughtData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBoughtData() {
        return (String) arguments.get("boughtData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only when the map has it, so the bundle never gets an explicit null
        // entry.
        if (arguments.containsKey("boughtData")) {
            String boughtData = (String) arguments.get("boughtData");
            __result.putString("boughtData", boughtData);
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
        BoughtBetFragmentArgs that = (BoughtBetFragmentArgs) object;
        // Compares whether each side holds the key before comparing values, because an absent key
        // and a stored null both read back as null.
        if (arguments.containsKey("boughtData") != that.arguments.containsKey("boughtData")) {
            return false;
        }
        if (getBoughtData() != null ? !getBoughtData().equals(that.getBoughtData()) : that.getBoughtData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and multiplies by 31; a null value gives 31 * 1 + 0 = 31.
        result = 31 * result + (getBoughtData() != null ? getBoughtData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BoughtBetFragmentArgs{"
                + "boughtData=" + getBoughtData()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(BoughtBetFragmentArgs original) {
            // Copies the original's entries, so setters on this Builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String boughtData) {
            if (boughtData == null) {
                throw new IllegalArgumentException("Argument \"boughtData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("boughtData", boughtData);
        }

        @NonNull
        public BoughtBetFragmentArgs build() {
            BoughtBetFragmentArgs result = new BoughtBetFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setBoughtData(@NonNull String boughtData) {
            if (boughtData == null) {
                throw new IllegalArgumentException("Argument \"boughtData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("boughtData", boughtData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBoughtData() {
            return (String) arguments.get("boughtData");
        }
    }
}
