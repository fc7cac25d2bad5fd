/*
 * Carries one required navigation argument, the int superExpressId, between a Bundle and a typed
 * object. fromBundle checks for the key and throws when it is absent, toBundle writes it back, and
 * Builder makes a new instance from a value or from a copy of an existing one. The value sits
 * boxed in an untyped HashMap that the getter casts back to int, and equals, hashCode and toString
 * read through that getter.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SuperExpressItemFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SuperExpressItemFragmentArgs() {
  }

  private SuperExpressItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SuperExpressItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuperExpressItemFragmentArgs __result = new SuperExpressItemFragmentArgs();
    bundle.setClassLoader(SuperExpressItemFragmentArgs.class.getClassLoader());
    // The key is required with no default; checking containsKey first matters because getInt would
    // return 0 for a missing key and hide the error.
    if (bundle.containsKey("superExpressId")) {
      int superExpressId;
      superExpressId = bundle.getInt("superExpressId");
      __result.arguments.put("superExpressId", superExpressId);
    } else {
      throw new IllegalArgumentException("Required argument \"superExpressId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSuperExpressId() {
    return (int) arguments.get("superExpressId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("superExpressId")) {
      int superExpressId = (int) arguments.get("superExpressId");
      __result.putInt("superExpressId", superExpressId);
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
    SuperExpressItemFragmentArgs that = (SuperExpressItemFragmentArgs) object;
    // Both objects must agree on whether the key is present before their values are compared.
    if (arguments.containsKey("superExpressId") != that.arguments.containsKey("superExpressId")) {
      return false;
    }
    if (getSuperExpressId() != that.getSuperExpressId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the seed 1 the hash is 31 + superExpressId, so id 7 gives 38, and equal ids give equal
    // hashes as equals requires.
    result = 31 * result + getSuperExpressId();
    return result;
  }

  @Override
  public String toString() {
    return "SuperExpressItemFragmentArgs{"
        + "superExpressId=" + getSuperExpressId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SuperExpressItemFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int superExpressId) {
      this.arguments.put("superExpressId", superExpressId);
    }

    @NonNull
    public SuperExpressItemFragmentArgs build() {
      // build() copies the map, so later setSuperExpressId calls on this Builder do not change
      // instances already built.
      SuperExpressItemFragmentArgs result = new SuperExpressItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSuperExpressId(int superExpressId) {
      this.arguments.put("superExpressId", superExpressId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSuperExpressId() {
      return (int) arguments.get("superExpressId");
    }
  }
}
