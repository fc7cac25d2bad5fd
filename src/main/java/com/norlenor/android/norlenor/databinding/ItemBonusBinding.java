/*
 * Wraps the item_bonus layout so callers reach its nine required child views as typed final fields
 * instead of repeated findViewById calls. Both inflate overloads turn the layout into a view tree
 * and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only if every one is found. Once built, the instance only holds these fixed references.
 * getRoot returns the top ConstraintLayout so it can be placed in a container.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemBonusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView ivBonusImage;

  @NonNull
  public final LinearLayout llOnlineClubsRoot;

  @NonNull
  public final LinearLayout llParticipateSuccessRoot;

  @NonNull
  public final AppCompatTextView tvBonusDescription;

  @NonNull
  public final AppCompatTextView tvBonusPeriod;

  @NonNull
  public final AppCompatTextView tvBonusTitle;

  @NonNull
  public final AppCompatTextView tvInClubs;

  @NonNull
  public final AppCompatTextView tvOnline;

  /**
   * Private, so bind is the only way to build an instance. Every argument has already been checked
   * for null there.
   */
  private ItemBonusBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull AppCompatImageView ivBonusImage, @NonNull LinearLayout llOnlineClubsRoot,
      @NonNull LinearLayout llParticipateSuccessRoot,
      @NonNull AppCompatTextView tvBonusDescription, @NonNull AppCompatTextView tvBonusPeriod,
      @NonNull AppCompatTextView tvBonusTitle, @NonNull AppCompatTextView tvInClubs,
      @NonNull AppCompatTextView tvOnline) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivBonusImage = ivBonusImage;
    this.llOnlineClubsRoot = llOnlineClubsRoot;
    this.llParticipateSuccessRoot = llParticipateSuccessRoot;
    this.tvBonusDescription = tvBonusDescription;
    this.tvBonusPeriod = tvBonusPeriod;
    this.tvBonusTitle = tvBonusTitle;
    this.tvInClubs = tvInClubs;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. attachToRoot stays false so
    // the call returns the inflated root rather than the parent, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_bonus, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed. For example, if tvBonusPeriod is absent, the break at
    // its check leaves id as R.id.tvBonusPeriod, and the three lookups after it never run.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.ivBonusImage;
      AppCompatImageView ivBonusImage = rootView.findViewById(id);
      if (ivBonusImage == null) {
        break missingId;
      }

      id = R.id.llOnlineClubsRoot;
      LinearLayout llOnlineClubsRoot = rootView.findViewById(id);
      if (llOnlineClubsRoot == null) {
        break missingId;
      }

      id = R.id.llParticipateSuccessRoot;
      LinearLayout llParticipateSuccessRoot = rootView.findViewById(id);
      if (llParticipateSuccessRoot == null) {
        break missingId;
      }

      id = R.id.tvBonusDescription;
      AppCompatTextView tvBonusDescription = rootView.findViewById(id);
      if (tvBonusDescription == null) {
        break missingId;
      }

      id = R.id.tvBonusPeriod;
      AppCompatTextView tvBonusPeriod = rootView.findViewById(id);
      if (tvBonusPeriod == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      AppCompatTextView tvBonusTitle = rootView.findViewById(id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvInClubs;
      AppCompatTextView tvInClubs = rootView.findViewById(id);
      if (tvInClubs == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      AppCompatTextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ItemBonusBinding((ConstraintLayout) rootView, cardView2, ivBonusImage,
          llOnlineClubsRoot, llParticipateSuccessRoot, tvBonusDescription, tvBonusPeriod,
          tvBonusTitle, tvInClubs, tvOnline);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It would itself throw Resources.NotFoundException if these resources did not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
