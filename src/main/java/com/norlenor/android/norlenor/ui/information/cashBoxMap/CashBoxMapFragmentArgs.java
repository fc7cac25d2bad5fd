/*
 * Carries the single required String argument "item" to the cash-box map screen as androidx
 * Navigation NavArgs, converting between a Bundle and a typed object. fromBundle reads and checks
 * the bundle, toBundle writes the value back under the same key, and Builder lets callers assemble
 * or copy an instance before build(). The value lives in a raw HashMap keyed by "item". Every path
 * that stores it rejects null, so each instance holds a non-null item.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxMap;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CashBoxMapFragmentArgs implements NavArgs {
  /**
   * Holds the argument under its bundle key, and reads cast the entry back to String.
   */
  private final HashMap arguments = new HashMap();

  private CashBoxMapFragmentArgs() {
  }

  private CashBoxMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CashBoxMapFragmentArgs fromBundle(Bundle bundle) {
    CashBoxMapFragmentArgs __result = new CashBoxMapFragmentArgs();
    // Sets the class loader before any read, so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CashBoxMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      String item;
      item = bundle.getString("item");
      // A present key with a null value is rejected like a missing key, because item is declared
      // non-null.
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getItem() {
    return (String) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes item under the same key that fromBundle reads, so toBundle and fromBundle round-trip
    // the value.
    if (arguments.containsKey("item")) {
      String item = (String) arguments.get("item");
      __result.putString("item", item);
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
    CashBoxMapFragmentArgs that = (CashBoxMapFragmentArgs) object;
    // Checking key presence first means an instance without the key never equals one that holds
    // it. After that, the values are compared with a null-safe equals.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the single field with the usual 31 multiplier; a null item would give 31 * 1 + 0 =
    // 31.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CashBoxMapFragmentArgs{"
        + "item=" + getItem()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries, so later setItem calls on this builder leave original unchanged.
     */
    public Builder(CashBoxMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    @SuppressWarnings("unchecked")
    public CashBoxMapFragmentArgs build() {
      // The private constructor copies the builder's map again, so reusing the builder afterwards
      // does not alter instances already built.
      CashBoxMapFragmentArgs result = new CashBoxMapFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Builder setItem(String item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getItem() {
      return (String) arguments.get("item");
    }
  }
}
