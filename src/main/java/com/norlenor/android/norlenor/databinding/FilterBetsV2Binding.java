/*
 * Binds layout filter_bets_v2 to final fields: two RecyclerViews, two separator views and
 * filterTabLayout. inflate builds the view and passes the root to bind. bind finds the children by
 * id in a fixed order and throws a NullPointerException naming the first missing id; otherwise
 * every field is non-null. filterTabLayout is the root itself, not a child.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

public final class FilterBetsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView depFilterRecycle;

  @NonNull
  public final View depSeparator;

  @NonNull
  public final RecyclerView filterRecycle;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout filterTabLayout;

  @NonNull
  public final View separator;

  /**
   * Called only by bind once every lookup has succeeded, so all arguments are non-null.
   */
  private FilterBetsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView depFilterRecycle, @NonNull View depSeparator,
      @NonNull RecyclerView filterRecycle, @NonNull ConstraintLayout filterTabLayout,
      @NonNull View separator) {
    this.rootView = rootView;
    this.depFilterRecycle = depFilterRecycle;
    this.depSeparator = depSeparator;
    this.filterRecycle = filterRecycle;
    this.filterTabLayout = filterTabLayout;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBetsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. With false, a
   * given parent only supplies layout params for the root.
   */
  @NonNull
  public static FilterBetsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_bets_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBetsV2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id. For example, if depFilterRecycle is found but
      // depSeparator is not, the message names depSeparator even if filterRecycle and separator
      // are missing too.
      id = R.id.depFilterRecycle;
      RecyclerView depFilterRecycle = ViewBindings.findChildViewById(rootView, id);
      if (depFilterRecycle == null) {
        break missingId;
      }

      id = R.id.depSeparator;
      View depSeparator = ViewBindings.findChildViewById(rootView, id);
      if (depSeparator == null) {
        break missingId;
      }

      id = R.id.filterRecycle;
      RecyclerView filterRecycle = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycle == null) {
        break missingId;
      }

      // Not a lookup: the root is cast here. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after three lookups have passed.
      ConstraintLayout filterTabLayout = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as filterTabLayout, so both fields reference one
      // view.
      return new FilterBetsV2Binding((ConstraintLayout) rootView, depFilterRecycle, depSeparator,
          filterRecycle, filterTabLayout, separator);
    }
    // Resolves the id left by the break into its resource name, so the exception shows which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
