/*
 * Holds typed references for an inflated item_live_stat_players layout: text views tvPlayerName
 * and tvPlayerNum, four icon groups named Gm, Kkm, Rm and Ykm, a LinearLayoutCompat and view168.
 * Each group pairs an image view with a text view; only Gm also has a FrameLayout and an extra
 * count text view. inflate creates the tree, and bind checks all fourteen children in a fixed
 * order, constructing only when each is found. getRoot then returns the ConstraintLayout root.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLiveStatPlayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the Gm group has a FrameLayout and an extra count view, tvStatIconGmCount, beside its
   * image and text views.
   */
  @NonNull
  public final FrameLayout flStatIconGm;

  @NonNull
  public final AppCompatImageView ivStatIconGm;

  @NonNull
  public final AppCompatImageView ivStatIconKkm;

  @NonNull
  public final AppCompatImageView ivStatIconRm;

  @NonNull
  public final AppCompatImageView ivStatIconYkm;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatTextView tvPlayerName;

  @NonNull
  public final AppCompatTextView tvPlayerNum;

  @NonNull
  public final AppCompatTextView tvStatIconGm;

  @NonNull
  public final AppCompatTextView tvStatIconGmCount;

  @NonNull
  public final AppCompatTextView tvStatIconKkm;

  @NonNull
  public final AppCompatTextView tvStatIconRm;

  @NonNull
  public final AppCompatTextView tvStatIconYkm;

  /**
   * view168 also appears in the other live-stat bindings. Each binding resolves it within its own
   * inflated tree, so bindings of different inflations hold different View objects.
   */
  @NonNull
  public final View view168;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ItemLiveStatPlayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStatIconGm, @NonNull AppCompatImageView ivStatIconGm,
      @NonNull AppCompatImageView ivStatIconKkm, @NonNull AppCompatImageView ivStatIconRm,
      @NonNull AppCompatImageView ivStatIconYkm, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull AppCompatTextView tvPlayerName, @NonNull AppCompatTextView tvPlayerNum,
      @NonNull AppCompatTextView tvStatIconGm, @NonNull AppCompatTextView tvStatIconGmCount,
      @NonNull AppCompatTextView tvStatIconKkm, @NonNull AppCompatTextView tvStatIconRm,
      @NonNull AppCompatTextView tvStatIconYkm, @NonNull View view168) {
    this.rootView = rootView;
    this.flStatIconGm = flStatIconGm;
    this.ivStatIconGm = ivStatIconGm;
    this.ivStatIconKkm = ivStatIconKkm;
    this.ivStatIconRm = ivStatIconRm;
    this.ivStatIconYkm = ivStatIconYkm;
    this.linearLayoutCompat = linearLayoutCompat;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNum = tvPlayerNum;
    this.tvStatIconGm = tvStatIconGm;
    this.tvStatIconGmCount = tvStatIconGmCount;
    this.tvStatIconKkm = tvStatIconKkm;
    this.tvStatIconRm = tvStatIconRm;
    this.tvStatIconYkm = tvStatIconYkm;
    this.view168 = view168;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, narrowing ViewBinding's View
    // return type.
    return rootView;
  }

  @NonNull
  public static ItemLiveStatPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStatPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned View is the layout's root rather than the parent. Attaching
    // is then explicit and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_stat_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStatPlayersBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Fourteen lookups run in field order. If tvPlayerNum (the eighth) and view168 (the
    // fourteenth) are both missing, the break at tvPlayerNum fires and view168 is never searched
    // for.
    missingId: {
      id = R.id.flStatIconGm;
      FrameLayout flStatIconGm = rootView.findViewById(id);
      if (flStatIconGm == null) {
        break missingId;
      }

      id = R.id.ivStatIconGm;
      AppCompatImageView ivStatIconGm = rootView.findViewById(id);
      if (ivStatIconGm == null) {
        break missingId;
      }

      id = R.id.ivStatIconKkm;
      AppCompatImageView ivStatIconKkm = rootView.findViewById(id);
      if (ivStatIconKkm == null) {
        break missingId;
      }

      id = R.id.ivStatIconRm;
      AppCompatImageView ivStatIconRm = rootView.findViewById(id);
      if (ivStatIconRm == null) {
        break missingId;
      }

      id = R.id.ivStatIconYkm;
      AppCompatImageView ivStatIconYkm = rootView.findViewById(id);
      if (ivStatIconYkm == null) {
        break missingId;
      }

      // The type comes from the declared variable, so a view with this ID that is not a
      // LinearLayoutCompat makes the generic findViewById fail here with ClassCastException.
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      AppCompatTextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerNum;
      AppCompatTextView tvPlayerNum = rootView.findViewById(id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      id = R.id.tvStatIconGm;
      AppCompatTextView tvStatIconGm = rootView.findViewById(id);
      if (tvStatIconGm == null) {
        break missingId;
      }

      id = R.id.tvStatIconGmCount;
      AppCompatTextView tvStatIconGmCount = rootView.findViewById(id);
      if (tvStatIconGmCount == null) {
        break missingId;
      }

      id = R.id.tvStatIconKkm;
      AppCompatTextView tvStatIconKkm = rootView.findViewById(id);
      if (tvStatIconKkm == null) {
        break missingId;
      }

      id = R.id.tvStatIconRm;
      AppCompatTextView tvStatIconRm = rootView.findViewById(id);
      if (tvStatIconRm == null) {
        break missingId;
      }

      id = R.id.tvStatIconYkm;
      AppCompatTextView tvStatIconYkm = rootView.findViewById(id);
      if (tvStatIconYkm == null) {
        break missingId;
      }

      id = R.id.view168;
      View view168 = rootView.findViewById(id);
      if (view168 == null) {
        break missingId;
      }

      // Reached only with all fourteen views found. The root itself must be a ConstraintLayout or
      // this cast throws.
      return new ItemLiveStatPlayersBinding((ConstraintLayout) rootView, flStatIconGm,
          ivStatIconGm, ivStatIconKkm, ivStatIconRm, ivStatIconYkm, linearLayoutCompat,
          tvPlayerName, tvPlayerNum, tvStatIconGm, tvStatIconGmCount, tvStatIconKkm, tvStatIconRm,
          tvStatIconYkm, view168);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
