/*
 * Holds the three navigation arguments of the email-edit confirmation screen, a success flag and
 * two strings, in an untyped HashMap keyed by the literal argument names. Instances come from
 * fromBundle or fromSavedStateHandle, which give any absent key a default of false or an empty
 * string, or from Builder. toBundle and toSavedStateHandle write the same three keys back out.
 * Getters cast the stored values, so each key must hold the matching type, and equals, hashCode
 * and toString all read through those getters.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailEditConfirmationFragmentArgs implements NavArgs {
  /**
   * Values are a Boolean or a String per key; a value of the wrong type would only show up as a
   * ClassCastException in a getter.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves.
   */
  private EmailEditConfirmationFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this object's own map, so later setter calls on that Builder
   * don't change an object already built.
   */
  @SuppressWarnings("unchecked")
  private EmailEditConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EmailEditConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EmailEditConfirmationFragmentArgs __result = new EmailEditConfirmationFragmentArgs();
    // Sets this class's loader on the bundle before any read, so any unparcelling the bundle does
    // uses the app's classes.
    bundle.setClassLoader(EmailEditConfirmationFragmentArgs.class.getClassLoader());
    // Each key falls back to a default when absent, so a bundle with none of the keys yields false
    // and two empty strings.
    if (bundle.containsKey("SHOW_SUCCESS_STATE")) {
      boolean SHOWSUCCESSSTATE;
      SHOWSUCCESSSTATE = bundle.getBoolean("SHOW_SUCCESS_STATE");
      __result.arguments.put("SHOW_SUCCESS_STATE", SHOWSUCCESSSTATE);
    } else {
      __result.arguments.put("SHOW_SUCCESS_STATE", false);
    }
    if (bundle.containsKey("EMAIL_CONFIRM_VALUE_TAG")) {
      String EMAILCONFIRMVALUETAG;
      // A present key is copied as is; only an absent key gets the default.
      EMAILCONFIRMVALUETAG = bundle.getString("EMAIL_CONFIRM_VALUE_TAG");
      __result.arguments.put("EMAIL_CONFIRM_VALUE_TAG", EMAILCONFIRMVALUETAG);
    } else {
      __result.arguments.put("EMAIL_CONFIRM_VALUE_TAG", "");
    }
    if (bundle.containsKey("EMAIL_CONFIRM_STATUS_TAG")) {
      String EMAILCONFIRMSTATUSTAG;
      EMAILCONFIRMSTATUSTAG = bundle.getString("EMAIL_CONFIRM_STATUS_TAG");
      __result.arguments.put("EMAIL_CONFIRM_STATUS_TAG", EMAILCONFIRMSTATUSTAG);
    } else {
      __result.arguments.put("EMAIL_CONFIRM_STATUS_TAG", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EmailEditConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EmailEditConfirmationFragmentArgs __result = new EmailEditConfirmationFragmentArgs();
    // Mirrors fromBundle for a SavedStateHandle, using contains and a generic get instead of typed
    // getters, with the same defaults.
    if (savedStateHandle.contains("SHOW_SUCCESS_STATE")) {
      boolean SHOWSUCCESSSTATE;
      // The generic value is unboxed into a boolean, so the handle must hold a Boolean under this
      // key.
      SHOWSUCCESSSTATE = savedStateHandle.get("SHOW_SUCCESS_STATE");
      __result.arguments.put("SHOW_SUCCESS_STATE", SHOWSUCCESSSTATE);
    } else {
      __result.arguments.put("SHOW_SUCCESS_STATE", false);
    }
    if (savedStateHandle.contains("EMAIL_CONFIRM_VALUE_TAG")) {
      String EMAILCONFIRMVALUETAG;
      EMAILCONFIRMVALUETAG = savedStateHandle.get("EMAIL_CONFIRM_VALUE_TAG");
      __result.arguments.put("EMAIL_CONFIRM_VALUE_TAG", EMAILCONFIRMVALUETAG);
    } else {
      __result.arguments.put("EMAIL_CONFIRM_VALUE_TAG", "");
    }
    if (savedStateHandle.contains("EMAIL_CONFIRM_STATUS_TAG")) {
      String EMAILCONFIRMSTATUSTAG;
      EMAILCONFIRMSTATUSTAG = savedStateHandle.get("EMAIL_CONFIRM_STATUS_TAG");
      __result.arguments.put("EMAIL_CONFIRM_STATUS_TAG", EMAILCONFIRMSTATUSTAG);
    } else {
      __result.arguments.put("EMAIL_CONFIRM_STATUS_TAG", "");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public boolean getSHOWSUCCESSSTATE() {
    // Casts and unboxes the stored Boolean; both static factories always put this key.
    return (boolean) arguments.get("SHOW_SUCCESS_STATE");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public String getEMAILCONFIRMVALUETAG() {
    return (String) arguments.get("EMAIL_CONFIRM_VALUE_TAG");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public String getEMAILCONFIRMSTATUSTAG() {
    return (String) arguments.get("EMAIL_CONFIRM_STATUS_TAG");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key even when the map lacks it, substituting false or an empty string, so
    // fromBundle on the result finds all three keys present.
    Bundle __result = new Bundle();
    if (arguments.containsKey("SHOW_SUCCESS_STATE")) {
      boolean SHOWSUCCESSSTATE = (boolean) arguments.get("SHOW_SUCCESS_STATE");
      __result.putBoolean("SHOW_SUCCESS_STATE", SHOWSUCCESSSTATE);
    } else {
      __result.putBoolean("SHOW_SUCCESS_STATE", false);
    }
    if (arguments.containsKey("EMAIL_CONFIRM_VALUE_TAG")) {
      String EMAILCONFIRMVALUETAG = (String) arguments.get("EMAIL_CONFIRM_VALUE_TAG");
      __result.putString("EMAIL_CONFIRM_VALUE_TAG", EMAILCONFIRMVALUETAG);
    } else {
      __result.putString("EMAIL_CONFIRM_VALUE_TAG", "");
    }
    if (arguments.containsKey("EMAIL_CONFIRM_STATUS_TAG")) {
      String EMAILCONFIRMSTATUSTAG = (String) arguments.get("EMAIL_CONFIRM_STATUS_TAG");
      __result.putString("EMAIL_CONFIRM_STATUS_TAG", EMAILCONFIRMSTATUSTAG);
    } else {
      __result.putString("EMAIL_CONFIRM_STATUS_TAG", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same defaults as toBundle, written into a new SavedStateHandle that holds only these three
    // keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("SHOW_SUCCESS_STATE")) {
      boolean SHOWSUCCESSSTATE = (boolean) arguments.get("SHOW_SUCCESS_STATE");
      __result.set("SHOW_SUCCESS_STATE", SHOWSUCCESSSTATE);
    } else {
      __result.set("SHOW_SUCCESS_STATE", false);
    }
    if (arguments.containsKey("EMAIL_CONFIRM_VALUE_TAG")) {
      String EMAILCONFIRMVALUETAG = (String) arguments.get("EMAIL_CONFIRM_VALUE_TAG");
      __result.set("EMAIL_CONFIRM_VALUE_TAG", EMAILCONFIRMVALUETAG);
    } else {
      __result.set("EMAIL_CONFIRM_VALUE_TAG", "");
    }
    if (arguments.containsKey("EMAIL_CONFIRM_STATUS_TAG")) {
      String EMAILCONFIRMSTATUSTAG = (String) arguments.get("EMAIL_CONFIRM_STATUS_TAG");
      __result.set("EMAIL_CONFIRM_STATUS_TAG", EMAILCONFIRMSTATUSTAG);
    } else {
      __result.set("EMAIL_CONFIRM_STATUS_TAG", "");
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
    EmailEditConfirmationFragmentArgs that = (EmailEditConfirmationFragmentArgs) object;
    // For each argument, key presence must match before values are compared; strings use equals
    // with null handled on both sides.
    if (arguments.containsKey("SHOW_SUCCESS_STATE") != that.arguments.containsKey("SHOW_SUCCESS_STATE")) {
      return false;
    }
    if (getSHOWSUCCESSSTATE() != that.getSHOWSUCCESSSTATE()) {
      return false;
    }
    if (arguments.containsKey("EMAIL_CONFIRM_VALUE_TAG") != that.arguments.containsKey("EMAIL_CONFIRM_VALUE_TAG")) {
      return false;
    }
    if (getEMAILCONFIRMVALUETAG() != null ? !getEMAILCONFIRMVALUETAG().equals(that.getEMAILCONFIRMVALUETAG()) : that.getEMAILCONFIRMVALUETAG() != null) {
      return false;
    }
    if (arguments.containsKey("EMAIL_CONFIRM_STATUS_TAG") != that.arguments.containsKey("EMAIL_CONFIRM_STATUS_TAG")) {
      return false;
    }
    if (getEMAILCONFIRMSTATUSTAG() != null ? !getEMAILCONFIRMSTATUSTAG().equals(that.getEMAILCONFIRMSTATUSTAG()) : that.getEMAILCONFIRMSTATUSTAG() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hash over the three getter values: result = 29791 + 961*b + 31*h1 + h2, with b as 1 or 0 and
    // a null string counting as 0. For example, true with string hashes 2 and 3 gives 29791 + 961
    // + 62 + 3 = 30817; larger hashes wrap on int overflow.
    int result = 1;
    result = 31 * result + (getSHOWSUCCESSSTATE() ? 1 : 0);
    result = 31 * result + (getEMAILCONFIRMVALUETAG() != null ? getEMAILCONFIRMVALUETAG().hashCode() : 0);
    result = 31 * result + (getEMAILCONFIRMSTATUSTAG() != null ? getEMAILCONFIRMSTATUSTAG().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels use the getter-style names without underscores, not the map keys.
    return "EmailEditConfirmationFragmentArgs{"
        + "SHOWSUCCESSSTATE=" + getSHOWSUCCESSSTATE()
        + ", EMAILCONFIRMVALUETAG=" + getEMAILCONFIRMVALUETAG()
        + ", EMAILCONFIRMSTATUSTAG=" + getEMAILCONFIRMSTATUSTAG()
        + "}";
  }

  /**
   * Mutable collector for the same three keys; setters return the builder for chaining, and
   * build() hands a copy of the map to a new args object.
   */
  public static final class Builder {
    /**
     * With the no-argument constructor this starts empty, so only keys given to a setter or copied
     * from an original are present.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(EmailEditConfirmationFragmentArgs original) {
      // Copies every entry of an existing args object, so one value can be changed without setting
      // the others again.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EmailEditConfirmationFragmentArgs build() {
      EmailEditConfirmationFragmentArgs result = new EmailEditConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSHOWSUCCESSSTATE(boolean SHOWSUCCESSSTATE) {
      // Overwrites any earlier value for the key, so the last call wins.
      this.arguments.put("SHOW_SUCCESS_STATE", SHOWSUCCESSSTATE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEMAILCONFIRMVALUETAG(@NonNull String EMAILCONFIRMVALUETAG) {
      this.arguments.put("EMAIL_CONFIRM_VALUE_TAG", EMAILCONFIRMVALUETAG);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEMAILCONFIRMSTATUSTAG(@NonNull String EMAILCONFIRMSTATUSTAG) {
      this.arguments.put("EMAIL_CONFIRM_STATUS_TAG", EMAILCONFIRMSTATUSTAG);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getSHOWSUCCESSSTATE() {
      return (boolean) arguments.get("SHOW_SUCCESS_STATE");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getEMAILCONFIRMVALUETAG() {
      return (String) arguments.get("EMAIL_CONFIRM_VALUE_TAG");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getEMAILCONFIRMSTATUSTAG() {
      return (String) arguments.get("EMAIL_CONFIRM_STATUS_TAG");
    }
  }
}
