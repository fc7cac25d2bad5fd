/*
 * Carries the three string arguments of the line champs screen between a Bundle and typed getters:
 * fromBundle reads and checks them, toBundle writes them back, and Builder assembles a set in
 * code. All values sit in one raw HashMap whose keys are the same names used in the Bundle, so the
 * key strings in fromBundle, toBundle, the getters and Builder must stay identical. title and
 * sportId are required, while screenComponentGetter falls back to "LINE_CHAMPS_COMPONENT" when the
 * Bundle lacks it. equals, hashCode and toString cover all three values.
 */
package com.norlenor.android.norlenor.ui.line.champs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LineChampsFragmentArgs implements NavArgs {
  /**
   * The raw map holds Strings under the argument names, so every getter casts on read and a value
   * of another type would fail with ClassCastException there rather than when it was put.
   */
  private final HashMap arguments = new HashMap();

  private LineChampsFragmentArgs() {
  }

  /**
   * Copies the entries, so later edits to the Builder's map do not reach an instance already
   * built.
   */
  private LineChampsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LineChampsFragmentArgs fromBundle(Bundle bundle) {
    LineChampsFragmentArgs __result = new LineChampsFragmentArgs();
    // Sets the class loader before any key is read, so the Bundle unparcels its contents with this
    // app's classes.
    bundle.setClassLoader(LineChampsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("screenComponentGetter")) {
      String screenComponentGetter;
      screenComponentGetter = bundle.getString("screenComponentGetter");
      // A key that is present but null throws here instead of falling back to the default in the
      // else branch.
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenComponentGetter", screenComponentGetter);
    } else {
      __result.arguments.put("screenComponentGetter", "LINE_CHAMPS_COMPONENT");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // Checks run in order, so a Bundle holding only sportId fails on title, and one holding only
      // title fails on sportId.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sportId")) {
      String sportId;
      sportId = bundle.getString("sportId");
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sportId", sportId);
    } else {
      throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getScreenComponentGetter() {
    // Returns null when the key is absent, which happens for an instance from Builder(title,
    // sportId) whose setScreenComponentGetter was never called.
    return (String) arguments.get("screenComponentGetter");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getSportId() {
    return (String) arguments.get("sportId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("screenComponentGetter")) {
      String screenComponentGetter = (String) arguments.get("screenComponentGetter");
      __result.putString("screenComponentGetter", screenComponentGetter);
    } else {
      // Writes the default when the key is absent, so reading the result back through fromBundle
      // yields "LINE_CHAMPS_COMPONENT" rather than null.
      __result.putString("screenComponentGetter", "LINE_CHAMPS_COMPONENT");
    }
    // No else branch is needed for the required keys: every way of making an instance puts title
    // and sportId, and the setters reject null.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("sportId")) {
      String sportId = (String) arguments.get("sportId");
      __result.putString("sportId", sportId);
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
    LineChampsFragmentArgs that = (LineChampsFragmentArgs) object;
    // Presence is compared before value, so an instance without screenComponentGetter differs from
    // one holding "LINE_CHAMPS_COMPONENT", even though both write the same Bundle.
    if (arguments.containsKey("screenComponentGetter") != that.arguments.containsKey("screenComponentGetter")) {
      return false;
    }
    if (getScreenComponentGetter() != null ? !getScreenComponentGetter().equals(that.getScreenComponentGetter()) : that.getScreenComponentGetter() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
      return false;
    }
    if (getSportId() != null ? !getSportId().equals(that.getSportId()) : that.getSportId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Stays consistent with equals because stored values are never null, so a null from a getter
    // means only that the key is absent.
    result = 31 * result + (getScreenComponentGetter() != null ? getScreenComponentGetter().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSportId() != null ? getSportId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LineChampsFragmentArgs{"
        + "screenComponentGetter=" + getScreenComponentGetter()
        + ", title=" + getTitle()
        + ", sportId=" + getSportId()
        + "}";
  }

  /**
   * Builder(original) copies an existing instance for editing, while Builder(title, sportId)
   * starts with only the two required keys and leaves screenComponentGetter unset until its setter
   * is called.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LineChampsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String title, String sportId) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
    }

    public LineChampsFragmentArgs build() {
      // The constructor copies the map, so the Builder can be changed and built again without
      // affecting instances it already produced.
      LineChampsFragmentArgs result = new LineChampsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public LineChampsFragmentArgs.Builder setScreenComponentGetter(@NonNull String screenComponentGetter) {
      if (screenComponentGetter == null) {
        throw new IllegalArgumentException("Argument \"screenComponentGetter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenComponentGetter", screenComponentGetter);
      return this;
    }

    @NonNull
    public LineChampsFragmentArgs.Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public LineChampsFragmentArgs.Builder setSportId(@NonNull String sportId) {
      if (sportId == null) {
        throw new IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sportId", sportId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenComponentGetter() {
      // Returns null for a Builder made from title and sportId whose screenComponentGetter has not
      // been set.
      return (String) arguments.get("screenComponentGetter");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSportId() {
      return (String) arguments.get("sportId");
    }
  }
}
