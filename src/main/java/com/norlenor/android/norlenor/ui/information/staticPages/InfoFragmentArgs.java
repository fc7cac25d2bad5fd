/*
 * Holds the single navigation argument "type" and converts it between a Bundle and a typed object.
 * fromBundle() reads the value and substitutes "SUPER_EXPRESS_RULES" when the key is absent;
 * toBundle() writes it back with the same default. Builder collects values in its own map, and
 * build() copies them into a new instance. Values live in an untyped HashMap keyed by argument
 * name, which is why the getters cast.
 */
package com.norlenor.android.norlenor.ui.information.staticPages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InfoFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private InfoFragmentArgs() {
    }

    private InfoFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static InfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InfoFragmentArgs __result = new InfoFragmentArgs();
        // Setting the class loader before reading lets the bundle unparcel its values with this
        // app's classes.
        bundle.setClassLoader(InfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            String type;
            type = bundle.getString("type");
            // A key that is present but holds null is rejected rather than replaced by the
            // default. Only a missing key falls back to "SUPER_EXPRESS_RULES".
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            __result.arguments.put("type", "SUPER_EXPRESS_RULES");
        }
        return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getType() {
        // Returns null only for an instance built from a Builder whose setType() was never called,
        // because fromBundle() always stores a value.
        return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
// Mirrors fromBundle(): an instance with no "type" entry still produces a bundle carrying the
// default. As a result, a round trip through toBundle() and fromBundle() turns a missing type into
// "SUPER_EXPRESS_RULES".
if (arguments.containsKey("type")) {
String type = (String) arguments.get("type");
__result.putString("type", type);
} else {
__result.putString("type", "SUPER_EXPRESS_RULES");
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
        InfoFragmentArgs that = (InfoFragmentArgs) object;
        // Key presence is compared first, so an instance with no "type" entry never equals one
        // that has it.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash uses only the type value, consistent with equals(). For example, a missing type
        // gives 31 * 1 + 0 = 31.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InfoFragmentArgs{"
            + "type=" + getType()
            + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the original's entries, so later setType() calls on this builder leave the
         * original instance unchanged.
         */
        public Builder(@NonNull InfoFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public InfoFragmentArgs build() {
            // The private constructor copies the map with putAll. Instances already built
            // therefore do not change when this builder is modified afterwards.
            InfoFragmentArgs result = new InfoFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setType(@NonNull String type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getType() {
            return (String) arguments.get("type");
        }
    }
}
