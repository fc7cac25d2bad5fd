/*
 * Wraps the item_live_stat_tbl_horizontal layout, a ConstraintLayout holding one image view and
 * two text views, in typed fields. inflate builds the view tree and hands it to bind, which looks
 * up all three IDs and either returns a filled instance or throws naming the first one it could
 * not find.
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

public final class ItemLiveStatTblHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEvent;

  @NonNull
  public final AppCompatTextView tvFirstTeam;

  @NonNull
  public final AppCompatTextView tvSecondTeam;

  private ItemLiveStatTblHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEvent, @NonNull AppCompatTextView tvFirstTeam,
      @NonNull AppCompatTextView tvSecondTeam) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.tvFirstTeam = tvFirstTeam;
    this.tvSecondTeam = tvSecondTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStatTblHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStatTblHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it turn the root's layout_ attributes into params of the
    // parent's type, while the root itself stays detached until the addView below.
    View root = inflater.inflate(R.layout.item_live_stat_tbl_horizontal, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStatTblHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss: with both team views absent, the
    // message names tvFirstTeam, never tvSecondTeam.
    missingId: {
      id = R.id.ivEvent;
      AppCompatImageView ivEvent = rootView.findViewById(id);
      if (ivEvent == null) {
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

      return new ItemLiveStatTblHorizontalBinding((ConstraintLayout) rootView, ivEvent, tvFirstTeam,
          tvSecondTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
