/*
 * Carries the single required string argument "login" for the live-help messages screen,
 * converting between a navigation Bundle and a typed object. fromBundle reads and checks a Bundle,
 * toBundle writes the value back, and the nested Builder creates an instance from a login or
 * copies an existing one. Both the outer class and the Builder keep the value in an untyped
 * HashMap keyed by the argument name, and equals, hashCode and toString look only at login.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveHelpMessagesFragmentArgs implements NavArgs {
  /**
   * Every path that builds an instance either puts a non-null "login" here or throws first.
   */
  private final HashMap arguments = new HashMap();

  private LiveHelpMessagesFragmentArgs() {
  }

  private LiveHelpMessagesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LiveHelpMessagesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LiveHelpMessagesFragmentArgs __result = new LiveHelpMessagesFragmentArgs();
    bundle.setClassLoader(LiveHelpMessagesFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both end in IllegalArgumentException, so a Bundle
    // produced by toBundle from a valid instance reads back cleanly.
    if (bundle.containsKey("login")) {
      String login;
      login = bundle.getString("login");
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("login", login);
    } else {
      throw new IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLogin() {
    return (String) arguments.get("login");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check keeps an absent login out of the Bundle instead of writing a null entry.
    if (arguments.containsKey("login")) {
      String login = (String) arguments.get("login");
      __result.putString("login", login);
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
    LiveHelpMessagesFragmentArgs that = (LiveHelpMessagesFragmentArgs) object;
    // Presence is compared first, so an instance without the key differs from one holding it even
    // when both getLogin calls return null.
    if (arguments.containsKey("login") != that.arguments.containsKey("login")) {
      return false;
    }
    if (getLogin() != null ? !getLogin().equals(that.getLogin()) : that.getLogin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in login with the usual multiplier 31, so a null login gives 31 * 1 +
    // 0 = 31.
    result = 31 * result + (getLogin() != null ? getLogin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveHelpMessagesFragmentArgs{"
        + "login=" + getLogin()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries into this builder's own map, so later setLogin calls leave the original
     * instance unchanged.
     */
    public Builder(LiveHelpMessagesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String login) {
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
    }

    @NonNull
    public LiveHelpMessagesFragmentArgs build() {
      // The constructor copies the map, so later changes to this builder do not reach the built
      // object.
      LiveHelpMessagesFragmentArgs result = new LiveHelpMessagesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLogin(@NonNull String login) {
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLogin() {
      return (String) arguments.get("login");
    }
  }
}
