/*
 * Wraps the filter_select_favourite_templates_info layout, holding typed references to its root
 * linear layout and two text views. Callers either use an inflate overload, which inflates the
 * layout and hands the root to bind, or call bind on a view they already have. bind finds each
 * child by id and throws as soon as one is absent. A returned instance therefore always has every
 * field set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FilterSelectFavouriteTemplatesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayoutCompat llFilterNoItemsInfo;

  @NonNull
  public final AppCompatTextView tvSelectedTemplatesInfo;

  @NonNull
  public final AppCompatTextView tvSelectedTemplatesInfoShowAll;

  private FilterSelectFavouriteTemplatesInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFilterNoItemsInfo,
      @NonNull AppCompatTextView tvSelectedTemplatesInfo,
      @NonNull AppCompatTextView tvSelectedTemplatesInfoShowAll) {
    this.rootView = rootView;
    this.llFilterNoItemsInfo = llFilterNoItemsInfo;
    this.tvSelectedTemplatesInfo = tvSelectedTemplatesInfo;
    this.tvSelectedTemplatesInfoShowAll = tvSelectedTemplatesInfoShowAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectFavouriteTemplatesInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectFavouriteTemplatesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by addView just below, so
    // if attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.filter_select_favourite_templates_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectFavouriteTemplatesInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block as soon as a required view is missing.
    missingId: {
      // This cast throws ClassCastException if the given root is not a LinearLayoutCompat; no id
      // lookup is made for this field.
      LinearLayoutCompat llFilterNoItemsInfo = (LinearLayoutCompat) rootView;

      id = R.id.tvSelectedTemplatesInfo;
      AppCompatTextView tvSelectedTemplatesInfo = rootView.findViewById(id);
      if (tvSelectedTemplatesInfo == null) {
        break missingId;
      }

      id = R.id.tvSelectedTemplatesInfoShowAll;
      AppCompatTextView tvSelectedTemplatesInfoShowAll = rootView.findViewById(id);
      if (tvSelectedTemplatesInfoShowAll == null) {
        break missingId;
      }

      return new FilterSelectFavouriteTemplatesInfoBinding((LinearLayoutCompat) rootView,
          llFilterNoItemsInfo, tvSelectedTemplatesInfo, tvSelectedTemplatesInfoShowAll);
    }
    // id still holds the last id tried, which is the first one found missing, so the message names
    // exactly that view, for example ending in id/tvSelectedTemplatesInfoShowAll when only the
    // second text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
