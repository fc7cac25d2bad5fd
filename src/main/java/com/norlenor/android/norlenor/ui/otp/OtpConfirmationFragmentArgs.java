/*
 * Carries the three navigation arguments for the OTP confirmation screen (a subject string, an
 * OtpMode and an auto-send flag) in one raw map keyed by the same strings used in a Bundle or
 * SavedStateHandle. fromBundle and fromSavedStateHandle read all three keys and throw
 * IllegalArgumentException if any key is absent, or if the subject or mode is null. The Builder
 * requires all three values up front. As a result every instance holds all three keys, which the
 * getters rely on when they cast and unbox. toBundle and toSavedStateHandle write the map back
 * under the same keys, so renaming a key on one side breaks reading on the other.
 */
package com.norlenor.android.norlenor.ui.otp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode;

import java.io.Serializable;
import java.util.HashMap;

public class OtpConfirmationFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to value, with the flag stored as a boxed Boolean; it is filled only
   * by the factories or copied from a Builder and is not changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map themselves or throw before returning.
   */
  private OtpConfirmationFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setter calls on that Builder do not change args already
   * built.
   */
  private OtpConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OtpConfirmationFragmentArgs __result = new OtpConfirmationFragmentArgs();
    // Gives the bundle this class's loader so the OtpMode value, an app class, can be read back
    // when the bundle was restored from a parcel.
    bundle.setClassLoader(OtpConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("OTP_CONFIRMATION_SUBJECT")) {
      String OTPCONFIRMATIONSUBJECT;
      OTPCONFIRMATIONSUBJECT = bundle.getString("OTP_CONFIRMATION_SUBJECT");
      // Bundle.getString returns null both for a stored null and for a value of another type, so
      // either case ends here.
      if (OTPCONFIRMATIONSUBJECT == null) {
        throw new IllegalArgumentException("Argument \"OTP_CONFIRMATION_SUBJECT\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("OTP_CONFIRMATION_SUBJECT", OTPCONFIRMATIONSUBJECT);
    } else {
      throw new IllegalArgumentException("Required argument \"OTP_CONFIRMATION_SUBJECT\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("OTP_CONFIRMATION_TYPE")) {
      OtpMode OTPCONFIRMATIONTYPE;
      // Runtime type test: OtpMode must be Parcelable or Serializable (enums are Serializable) for
      // the untyped get to be read back; otherwise the call fails with
      // UnsupportedOperationException instead of a missing-argument error.
      if (Parcelable.class.isAssignableFrom(OtpMode.class) || Serializable.class.isAssignableFrom(OtpMode.class)) {
        OTPCONFIRMATIONTYPE = (OtpMode) bundle.get("OTP_CONFIRMATION_TYPE");
      } else {
        throw new UnsupportedOperationException(OtpMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (OTPCONFIRMATIONTYPE == null) {
        throw new IllegalArgumentException("Argument \"OTP_CONFIRMATION_TYPE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("OTP_CONFIRMATION_TYPE", OTPCONFIRMATIONTYPE);
    } else {
      throw new IllegalArgumentException("Required argument \"OTP_CONFIRMATION_TYPE\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("OTP_CONFIRMATION_AUTO_SEND")) {
      boolean OTPCONFIRMATIONAUTOSEND;
      // The key is known to exist, so getBoolean's default of false only applies if the stored
      // value is not a boolean.
      OTPCONFIRMATIONAUTOSEND = bundle.getBoolean("OTP_CONFIRMATION_AUTO_SEND");
      __result.arguments.put("OTP_CONFIRMATION_AUTO_SEND", OTPCONFIRMATIONAUTOSEND);
    } else {
      throw new IllegalArgumentException("Required argument \"OTP_CONFIRMATION_AUTO_SEND\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks as fromBundle but with no class loader or type test, since SavedStateHandle
    // holds live objects and get casts the stored value to the declared variable type.
    OtpConfirmationFragmentArgs __result = new OtpConfirmationFragmentArgs();
    if (savedStateHandle.contains("OTP_CONFIRMATION_SUBJECT")) {
      String OTPCONFIRMATIONSUBJECT;
      OTPCONFIRMATIONSUBJECT = savedStateHandle.get("OTP_CONFIRMATION_SUBJECT");
      if (OTPCONFIRMATIONSUBJECT == null) {
        throw new IllegalArgumentException("Argument \"OTP_CONFIRMATION_SUBJECT\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("OTP_CONFIRMATION_SUBJECT", OTPCONFIRMATIONSUBJECT);
    } else {
      throw new IllegalArgumentException("Required argument \"OTP_CONFIRMATION_SUBJECT\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("OTP_CONFIRMATION_TYPE")) {
      OtpMode OTPCONFIRMATIONTYPE;
      OTPCONFIRMATIONTYPE = savedStateHandle.get("OTP_CONFIRMATION_TYPE");
      if (OTPCONFIRMATIONTYPE == null) {
        throw new IllegalArgumentException("Argument \"OTP_CONFIRMATION_TYPE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("OTP_CONFIRMATION_TYPE", OTPCONFIRMATIONTYPE);
    } else {
      throw new IllegalArgumentException("Required argument \"OTP_CONFIRMATION_TYPE\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("OTP_CONFIRMATION_AUTO_SEND")) {
      boolean OTPCONFIRMATIONAUTOSEND;
      // The stored value is unboxed here, so a null under this key throws NullPointerException
      // rather than the IllegalArgumentException used for the other two keys.
      OTPCONFIRMATIONAUTOSEND = savedStateHandle.get("OTP_CONFIRMATION_AUTO_SEND");
      __result.arguments.put("OTP_CONFIRMATION_AUTO_SEND", OTPCONFIRMATIONAUTOSEND);
    } else {
      throw new IllegalArgumentException("Required argument \"OTP_CONFIRMATION_AUTO_SEND\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOTPCONFIRMATIONSUBJECT() {
    // Never null for instances made by this class's factories or Builder, since each of them
    // rejects a null subject.
    return (String) arguments.get("OTP_CONFIRMATION_SUBJECT");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OtpMode getOTPCONFIRMATIONTYPE() {
    return (OtpMode) arguments.get("OTP_CONFIRMATION_TYPE");
  }

  @SuppressWarnings("unchecked")
  public boolean getOTPCONFIRMATIONAUTOSEND() {
    // Unboxes the stored Boolean; every construction path stores this key, so the cast does not
    // meet a missing entry.
    return (boolean) arguments.get("OTP_CONFIRMATION_AUTO_SEND");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each key present in the map; under the invariant above, all three are always written.
    Bundle __result = new Bundle();
    if (arguments.containsKey("OTP_CONFIRMATION_SUBJECT")) {
      String OTPCONFIRMATIONSUBJECT = (String) arguments.get("OTP_CONFIRMATION_SUBJECT");
      __result.putString("OTP_CONFIRMATION_SUBJECT", OTPCONFIRMATIONSUBJECT);
    }
    if (arguments.containsKey("OTP_CONFIRMATION_TYPE")) {
      OtpMode OTPCONFIRMATIONTYPE = (OtpMode) arguments.get("OTP_CONFIRMATION_TYPE");
      // The branch depends on OtpMode's declared interfaces: Parcelable wins if implemented,
      // otherwise the value goes through putSerializable, as an enum would; a null value takes the
      // Parcelable branch because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(OtpMode.class) || OTPCONFIRMATIONTYPE == null) {
        __result.putParcelable("OTP_CONFIRMATION_TYPE", (Parcelable) Parcelable.class.cast(OTPCONFIRMATIONTYPE));
      } else if (Serializable.class.isAssignableFrom(OtpMode.class)) {
        __result.putSerializable("OTP_CONFIRMATION_TYPE", (Serializable) Serializable.class.cast(OTPCONFIRMATIONTYPE));
      } else {
        throw new UnsupportedOperationException(OtpMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("OTP_CONFIRMATION_AUTO_SEND")) {
      boolean OTPCONFIRMATIONAUTOSEND = (boolean) arguments.get("OTP_CONFIRMATION_AUTO_SEND");
      __result.putBoolean("OTP_CONFIRMATION_AUTO_SEND", OTPCONFIRMATIONAUTOSEND);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same key layout as toBundle, so fromSavedStateHandle can read the result; the Parcelable or
    // Serializable casts only change the static type passed to set, not the stored object.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("OTP_CONFIRMATION_SUBJECT")) {
      String OTPCONFIRMATIONSUBJECT = (String) arguments.get("OTP_CONFIRMATION_SUBJECT");
      __result.set("OTP_CONFIRMATION_SUBJECT", OTPCONFIRMATIONSUBJECT);
    }
    if (arguments.containsKey("OTP_CONFIRMATION_TYPE")) {
      OtpMode OTPCONFIRMATIONTYPE = (OtpMode) arguments.get("OTP_CONFIRMATION_TYPE");
      if (Parcelable.class.isAssignableFrom(OtpMode.class) || OTPCONFIRMATIONTYPE == null) {
        __result.set("OTP_CONFIRMATION_TYPE", (Parcelable) Parcelable.class.cast(OTPCONFIRMATIONTYPE));
      } else if (Serializable.class.isAssignableFrom(OtpMode.class)) {
        __result.set("OTP_CONFIRMATION_TYPE", (Serializable) Serializable.class.cast(OTPCONFIRMATIONTYPE));
      } else {
        throw new UnsupportedOperationException(OtpMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("OTP_CONFIRMATION_AUTO_SEND")) {
      boolean OTPCONFIRMATIONAUTOSEND = (boolean) arguments.get("OTP_CONFIRMATION_AUTO_SEND");
      __result.set("OTP_CONFIRMATION_AUTO_SEND", OTPCONFIRMATIONAUTOSEND);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass means an instance of a subclass never equals a plain instance.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OtpConfirmationFragmentArgs that = (OtpConfirmationFragmentArgs) object;
    // For each argument, key presence must match before the values are compared; subject and mode
    // use equals, and the flag uses ==.
    if (arguments.containsKey("OTP_CONFIRMATION_SUBJECT") != that.arguments.containsKey("OTP_CONFIRMATION_SUBJECT")) {
      return false;
    }
    if (getOTPCONFIRMATIONSUBJECT() != null ? !getOTPCONFIRMATIONSUBJECT().equals(that.getOTPCONFIRMATIONSUBJECT()) : that.getOTPCONFIRMATIONSUBJECT() != null) {
      return false;
    }
    if (arguments.containsKey("OTP_CONFIRMATION_TYPE") != that.arguments.containsKey("OTP_CONFIRMATION_TYPE")) {
      return false;
    }
    if (getOTPCONFIRMATIONTYPE() != null ? !getOTPCONFIRMATIONTYPE().equals(that.getOTPCONFIRMATIONTYPE()) : that.getOTPCONFIRMATIONTYPE() != null) {
      return false;
    }
    if (arguments.containsKey("OTP_CONFIRMATION_AUTO_SEND") != that.arguments.containsKey("OTP_CONFIRMATION_AUTO_SEND")) {
      return false;
    }
    if (getOTPCONFIRMATIONAUTOSEND() != that.getOTPCONFIRMATIONAUTOSEND()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with the multiplier 31, and a null subject or mode contributes 0; for
    // subject "a" (hash 97), mode hash h and flag true, the result is ((31*1 + 97)*31 + h)*31 + 1
    // = (3968 + h)*31 + 1, wrapping on int overflow.
    int result = 1;
    result = 31 * result + (getOTPCONFIRMATIONSUBJECT() != null ? getOTPCONFIRMATIONSUBJECT().hashCode() : 0);
    result = 31 * result + (getOTPCONFIRMATIONTYPE() != null ? getOTPCONFIRMATIONTYPE().hashCode() : 0);
    result = 31 * result + (getOTPCONFIRMATIONAUTOSEND() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Goes through the getters, so it shows all three values and prints the subject in full.
    return "OtpConfirmationFragmentArgs{"
        + "OTPCONFIRMATIONSUBJECT=" + getOTPCONFIRMATIONSUBJECT()
        + ", OTPCONFIRMATIONTYPE=" + getOTPCONFIRMATIONTYPE()
        + ", OTPCONFIRMATIONAUTOSEND=" + getOTPCONFIRMATIONAUTOSEND()
        + "}";
  }

  /**
   * Mutable counterpart used to assemble or copy args before build; it holds its own map, so
   * changes never reach the instance it was copied from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing args object so one value can be changed and the result
     * rebuilt, e.g. flipping only the auto-send flag.
     */
    public Builder(OtpConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all three required values at once and rejects a null subject or mode before storing,
     * so a built args object always carries all three keys.
     */
    public Builder(@NonNull String OTPCONFIRMATIONSUBJECT, @NonNull OtpMode OTPCONFIRMATIONTYPE,
        boolean OTPCONFIRMATIONAUTOSEND) {
      if (OTPCONFIRMATIONSUBJECT == null) {
        throw new IllegalArgumentException("Argument \"OTP_CONFIRMATION_SUBJECT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OTP_CONFIRMATION_SUBJECT", OTPCONFIRMATIONSUBJECT);
      if (OTPCONFIRMATIONTYPE == null) {
        throw new IllegalArgumentException("Argument \"OTP_CONFIRMATION_TYPE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OTP_CONFIRMATION_TYPE", OTPCONFIRMATIONTYPE);
      this.arguments.put("OTP_CONFIRMATION_AUTO_SEND", OTPCONFIRMATIONAUTOSEND);
    }

    @NonNull
    public OtpConfirmationFragmentArgs build() {
      // The args constructor copies this map, so the builder can be reused or changed afterwards
      // without affecting the returned object.
      OtpConfirmationFragmentArgs result = new OtpConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOTPCONFIRMATIONSUBJECT(@NonNull String OTPCONFIRMATIONSUBJECT) {
      // Repeats the constructor's null check, so the non-null rule on the subject still holds
      // after construction.
      if (OTPCONFIRMATIONSUBJECT == null) {
        throw new IllegalArgumentException("Argument \"OTP_CONFIRMATION_SUBJECT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OTP_CONFIRMATION_SUBJECT", OTPCONFIRMATIONSUBJECT);
      return this;
    }

    @NonNull
    public Builder setOTPCONFIRMATIONTYPE(@NonNull OtpMode OTPCONFIRMATIONTYPE) {
      // Same non-null rule as the constructor, applied to the mode.
      if (OTPCONFIRMATIONTYPE == null) {
        throw new IllegalArgumentException("Argument \"OTP_CONFIRMATION_TYPE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("OTP_CONFIRMATION_TYPE", OTPCONFIRMATIONTYPE);
      return this;
    }

    @NonNull
    public Builder setOTPCONFIRMATIONAUTOSEND(boolean OTPCONFIRMATIONAUTOSEND) {
      // Overwrites any earlier flag and returns this so calls can be chained.
      this.arguments.put("OTP_CONFIRMATION_AUTO_SEND", OTPCONFIRMATIONAUTOSEND);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOTPCONFIRMATIONSUBJECT() {
      // Builder getters read the map as it stands now and reflect any setter calls made so far.
      return (String) arguments.get("OTP_CONFIRMATION_SUBJECT");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OtpMode getOTPCONFIRMATIONTYPE() {
      return (OtpMode) arguments.get("OTP_CONFIRMATION_TYPE");
    }

    @SuppressWarnings("unchecked")
    public boolean getOTPCONFIRMATIONAUTOSEND() {
      return (boolean) arguments.get("OTP_CONFIRMATION_AUTO_SEND");
    }
  }
}
