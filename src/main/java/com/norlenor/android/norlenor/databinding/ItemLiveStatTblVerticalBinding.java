/*
 * Wraps the item_live_stat_tbl_vertical layout, a ConstraintLayout holding one image view, three
 * text views and a plain View called view170, in typed fields. Callers get an instance from
 * inflate or bind; bind checks all five IDs in turn and builds the object only when each is found,
 * so the fields never need null checks.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLiveStatTblVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEvent;

  @NonNull
  public final AppCompatTextView tvEventScoreName;

  @NonNull
  public final AppCompatTextView tvFirstTeam;

  @NonNull
  public final AppCompatTextView tvSecondTeam;

  /**
   * Typed as View, so the lookup accepts whatever widget carries this ID in the layout.
   */
  @NonNull
  public final View view170;

  private ItemLiveStatTblVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEvent, @NonNull AppCompatTextView tvEventScoreName,
      @NonNull AppCompatTextView tvFirstTeam, @NonNull AppCompatTextView tvSecondTeam,
      @NonNull View view170) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.tvEventScoreName = tvEventScoreName;
    this.tvFirstTeam = tvFirstTeam;
    this.tvSecondTeam = tvSecondTeam;
    this.view170 = view170;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStatTblVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStatTblVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated unattached and the branch below decides attachment, so the returned
    // binding always wraps the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_live_stat_tbl_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStatTblVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so an ID set on the root would match here as
      // well as one on a child.
      id = R.id.ivEvent;
      AppCompatImageView ivEvent = rootView.findViewById(id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tvEventScoreName;
      AppCompatTextView tvEventScoreName = rootView.findViewById(id);
      if (tvEventScoreName == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      AppCompatTextView tvFirstTeam = rootView.findViewById(id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      AppCompatTextView tvSecondTeam = rootView.findViewById(id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.view170;
      View view170 = rootView.findViewById(id);
      if (view170 == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // even after all five lookups succeed.
      return new ItemLiveStatTblVerticalBinding((ConstraintLayout) rootView, ivEvent,
          tvEventScoreName, tvFirstTeam, tvSecondTeam, view170);
    }
    // Example: if tvEventScoreName is the first absent view, id was last set to
    // R.id.tvEventScoreName, and getResourceName returns it in package:id/tvEventScoreName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
