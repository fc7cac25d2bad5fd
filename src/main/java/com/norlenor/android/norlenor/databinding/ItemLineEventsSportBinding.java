/*
 * Wraps an inflated item_line_events_sport tree and exposes its filter layout, three image views
 * and title text through final fields. inflate builds the tree and hands it to bind, which looks
 * up the children by id and only then creates the object through the private constructor. The root
 * FrameLayout is stored twice: privately as rootLayout for getRoot and publicly as rootView.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemLineEventsSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final AppCompatImageView ivFreeBet;

  @NonNull
  public final AppCompatImageView ivIsFilterChecked;

  @NonNull
  public final AppCompatImageView ivSport;

  /**
   * Same object as rootLayout, because bind passes rootLayout for both constructor parameters.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TranslatableTextView tvSportTitle;

  private ItemLineEventsSportBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout filterLayout, @NonNull AppCompatImageView ivFreeBet,
      @NonNull AppCompatImageView ivIsFilterChecked, @NonNull AppCompatImageView ivSport,
      @NonNull FrameLayout rootView, @NonNull TranslatableTextView tvSportTitle) {
    this.rootLayout = rootLayout;
    this.filterLayout = filterLayout;
    this.ivFreeBet = ivFreeBet;
    this.ivIsFilterChecked = ivIsFilterChecked;
    this.ivSport = ivSport;
    this.rootView = rootView;
    this.tvSportTitle = tvSportTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLineEventsSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineEventsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view only when asked, so bind always receives
    // the item root; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_line_events_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineEventsSportBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view wins: each failed lookup breaks out of the block with id still set to
    // that view's id for the error message.
    missingId: {
      id = R.id.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ivFreeBet;
      AppCompatImageView ivFreeBet = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBet == null) {
        break missingId;
      }

      id = R.id.ivIsFilterChecked;
      AppCompatImageView ivIsFilterChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFilterChecked == null) {
        break missingId;
      }

      id = R.id.ivSport;
      AppCompatImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      // The root cast comes after four lookups, so a missing filterLayout or icon is reported
      // before a wrong root type could raise ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvSportTitle;
      TranslatableTextView tvSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTitle == null) {
        break missingId;
      }

      return new ItemLineEventsSportBinding(rootLayout, filterLayout, ivFreeBet, ivIsFilterChecked,
          ivSport, rootLayout, tvSportTitle);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
