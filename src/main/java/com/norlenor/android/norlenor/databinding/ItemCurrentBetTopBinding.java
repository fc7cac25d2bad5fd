/*
 * Holds direct references to the eight child views of the item_current_bet_top layout, whose root
 * must be a ConstraintLayout, so callers can fill them without searching the tree again. The
 * inflate overloads create the view tree and hand it to bind. bind looks up each child by ID,
 * stops at the first one that is absent and throws a NullPointerException naming it. An instance
 * is built only when every lookup succeeds.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemCurrentBetTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvVipContent;

  @NonNull
  public final AppCompatTextView tvVipTitle;

  @NonNull
  public final View view177;

  /**
   * Private so that instances come only from bind, after every child has been found; the fields
   * are final and never reassigned.
   */
  private ItemCurrentBetTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpand, @NonNull View shadowView,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvVipContent,
      @NonNull AppCompatTextView tvVipTitle, @NonNull View view177) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.shadowView = shadowView;
    this.tvChampName = tvChampName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvVipContent = tvVipContent;
    this.tvVipTitle = tvVipTitle;
    this.view177 = view177;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentBetTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentBetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below leaves attaching to this method while still
    // letting the parent supply layout params; when attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.item_current_bet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentBetTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so when a check breaks out of this block
    // id still names the missing view; lookups run in field order, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvVipContent;
      AppCompatTextView tvVipContent = rootView.findViewById(id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      AppCompatTextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.view177;
      View view177 = rootView.findViewById(id);
      if (view177 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemCurrentBetTopBinding((ConstraintLayout) rootView, ivExpand, shadowView,
          tvChampName, tvCurrentTime, tvEventName, tvVipContent, tvVipTitle, view177);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
