/*
 * Carries the single required long argument "id" to the company news item screen as androidx
 * Navigation NavArgs, converting between a Bundle and a typed object. fromBundle rejects a bundle
 * without the key, toBundle writes the value back under the same key, and Builder builds or copies
 * instances. The long is boxed into a raw HashMap and unboxed by each getter.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanyNewsItemFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CompanyNewsItemFragmentArgs() {
  }

  private CompanyNewsItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CompanyNewsItemFragmentArgs fromBundle(Bundle bundle) {
    CompanyNewsItemFragmentArgs __result = new CompanyNewsItemFragmentArgs();
    bundle.setClassLoader(CompanyNewsItemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      long id;
      // A primitive long cannot be null, so unlike a string argument there is no null check; the
      // key being present is the only requirement.
      id = bundle.getLong("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getId() {
    // Casts the boxed Long back to a primitive. This relies on the key having been set by
    // fromBundle or a Builder constructor.
    return (long) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      long id = (long) arguments.get("id");
      __result.putLong("id", id);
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
    CompanyNewsItemFragmentArgs that = (CompanyNewsItemFragmentArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves. For id = 5 the result is
    // 31 * 1 + (5 ^ 0) = 36, and for id = -1 the halves cancel, so the result is 31.
    result = 31 * result + (int)(getId() ^ (getId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CompanyNewsItemFragmentArgs{"
        + "id=" + getId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CompanyNewsItemFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Because id is a primitive, the builder needs no null check and accepts any long, including
     * zero or a negative value.
     */
    public Builder(long id) {
      this.arguments.put("id", id);
    }

    @SuppressWarnings("unchecked")
    public CompanyNewsItemFragmentArgs build() {
      CompanyNewsItemFragmentArgs result = new CompanyNewsItemFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Builder setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getId() {
      return (long) arguments.get("id");
    }
  }
}
