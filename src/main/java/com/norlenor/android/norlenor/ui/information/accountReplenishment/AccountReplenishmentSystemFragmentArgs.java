/*
 * Carries the navigation arguments of the account replenishment system screen: a required,
 * non-null replenishmentSystem string and an isOut flag that defaults to true. Both live in one
 * untyped HashMap keyed by argument name. fromBundle checks a Bundle and copies it into the map,
 * toBundle writes the map back out, and the getters cast map entries to their types. Builder
 * starts from a system string or from an existing instance, lets either value be changed, and
 * build copies its map into a new args object. equals, hashCode and toString all read values
 * through the getters.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountReplenishmentSystemFragmentArgs implements NavArgs {
	/**
	 * Keys are the argument names "replenishmentSystem" and "isOut", and values are stored boxed;
	 * only fromBundle and the private map constructor fill it.
	 */
	private final HashMap arguments = new HashMap();

	private AccountReplenishmentSystemFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private AccountReplenishmentSystemFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public static AccountReplenishmentSystemFragmentArgs fromBundle(Bundle bundle) {
		AccountReplenishmentSystemFragmentArgs __result = new AccountReplenishmentSystemFragmentArgs();
		// Points the bundle at this class's class loader before any value is read from it.
		bundle.setClassLoader(com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragmentArgs.class.getClassLoader());
		// A missing key and a null value both throw IllegalArgumentException, so an instance
		// returned from here always holds a non-null system string.
		if (bundle.containsKey("replenishmentSystem")) {
			String replenishmentSystem;
			replenishmentSystem = bundle.getString("replenishmentSystem");
			if (replenishmentSystem == null) {
				throw new IllegalArgumentException("Argument \"replenishmentSystem\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("replenishmentSystem", replenishmentSystem);
		} else {
			throw new IllegalArgumentException("Required argument \"replenishmentSystem\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("isOut")) {
			boolean isOut;
			isOut = bundle.getBoolean("isOut");
			__result.arguments.put("isOut", isOut);
		} else {
			// An absent isOut falls back to true, so after fromBundle both keys are present.
			__result.arguments.put("isOut", true);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getReplenishmentSystem() {
		return (String) arguments.get("replenishmentSystem");
	}

	@SuppressWarnings("unchecked")
	public boolean getIsOut() {
		// Unboxes the stored Boolean; instances built by fromBundle always have one.
		return (boolean) arguments.get("isOut");
	}

	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// Only entries present in the map are written, except isOut, which is written as true when
		// absent, matching the default fromBundle applies.
		if (arguments.containsKey("replenishmentSystem")) {
			String replenishmentSystem = (String) arguments.get("replenishmentSystem");
			__result.putString("replenishmentSystem", replenishmentSystem);
		}
		if (arguments.containsKey("isOut")) {
			boolean isOut = (boolean) arguments.get("isOut");
			__result.putBoolean("isOut", isOut);
		} else {
			__result.putBoolean("isOut", true);
		}
		return __result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		AccountReplenishmentSystemFragmentArgs that = (AccountReplenishmentSystemFragmentArgs) object;
		// Each key's presence is compared before its value, so an instance without isOut does not
		// equal one that has it, even when that value is the default true.
		if (arguments.containsKey("replenishmentSystem") != that.arguments.containsKey("replenishmentSystem")) {
			return false;
		}
		// Null-safe string comparison: two null systems count as equal, and null never equals a
		// non-null system.
		if (getReplenishmentSystem() != null ? !getReplenishmentSystem().equals(that.getReplenishmentSystem()) : that.getReplenishmentSystem() != null) {
			return false;
		}
		if (arguments.containsKey("isOut") != that.arguments.containsKey("isOut")) {
			return false;
		}
		if (getIsOut() != that.getIsOut()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Combines values with the usual multiplier 31: a null system adds 0 and isOut adds 1 or
		// 0. For example, a null system with isOut true gives 31 * (31 * 1 + 0) + 1 = 962.
		result = 31 * result + (getReplenishmentSystem() != null ? getReplenishmentSystem().hashCode() : 0);
		result = 31 * result + (getIsOut() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "AccountReplenishmentSystemFragmentArgs{"
				+ "replenishmentSystem=" + getReplenishmentSystem()
				+ ", isOut=" + getIsOut()
				+ "}";
	}

	public static class Builder {
		private final HashMap arguments = new HashMap();

		/**
		 * Copy constructor: takes every entry of an existing args object, including isOut when
		 * present, so later setters change only the copy.
		 */
		public Builder(AccountReplenishmentSystemFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(String replenishmentSystem) {
			if (replenishmentSystem == null) {
				throw new IllegalArgumentException("Argument \"replenishmentSystem\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("replenishmentSystem", replenishmentSystem);
		}

		@SuppressWarnings("unchecked")
		public AccountReplenishmentSystemFragmentArgs build() {
			// The private constructor copies the map, so later setter calls on this builder do not
			// change an instance that was already built.
			AccountReplenishmentSystemFragmentArgs result = new AccountReplenishmentSystemFragmentArgs(arguments);
			return result;
		}

		@SuppressWarnings("unchecked")
		public Builder setReplenishmentSystem(String replenishmentSystem) {
			// Same non-null rule as fromBundle and the string constructor, enforced on every
			// change.
			if (replenishmentSystem == null) {
				throw new IllegalArgumentException("Argument \"replenishmentSystem\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("replenishmentSystem", replenishmentSystem);
			return this;
		}

		@SuppressWarnings("unchecked")
		public Builder setIsOut(boolean isOut) {
			this.arguments.put("isOut", isOut);
			return this;
		}

		@SuppressWarnings("unchecked")
		public String getReplenishmentSystem() {
			return (String) arguments.get("replenishmentSystem");
		}

		@SuppressWarnings("unchecked")
		public boolean getIsOut() {
			return (boolean) arguments.get("isOut");
		}
	}
}
