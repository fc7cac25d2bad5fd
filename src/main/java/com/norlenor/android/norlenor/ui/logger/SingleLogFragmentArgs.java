/*
 * Holds the one required long id passed to the log screen and converts it to and from a Bundle.
 * fromBundle reads an incoming Bundle and toBundle writes one back. The nested Builder starts from
 * an id or from existing args, and it builds a new instance from a copy of its map.
 */
package com.norlenor.android.norlenor.ui.logger;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SingleLogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SingleLogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SingleLogFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later setId calls on that Builder do not change an args object
    // that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SingleLogFragmentArgs fromBundle(Bundle bundle) {
    SingleLogFragmentArgs __result = new SingleLogFragmentArgs();
    bundle.setClassLoader(SingleLogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      long id;
      id = bundle.getLong("id");
      __result.arguments.put("id", id);
    } else {
      // A missing id fails at once with IllegalArgumentException because the argument has no
      // default; without this check, getId would fail later when it unboxes a null.
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "ResourceType"})
  public long getId() {
    return (long) arguments.get("id");
  }

  @SuppressWarnings({"unchecked", "ResourceType"})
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
    SingleLogFragmentArgs that = (SingleLogFragmentArgs) object;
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
    // Same fold as a long's hash; for example, id 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getId() ^ (getId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SingleLogFragmentArgs{"
        + "id=" + getId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SingleLogFragmentArgs original) {
      // Copies the original's entries, so edits made through this Builder leave the original args
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    public SingleLogFragmentArgs build() {
      SingleLogFragmentArgs result = new SingleLogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings({"unchecked", "ResourceType"})
    public long getId() {
      return (long) arguments.get("id");
    }
  }
}
