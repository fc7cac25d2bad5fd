/*
 * Binds the item_my_bets_event layout: a FrameLayout root holding a bet status icon, a live image
 * and seven text views. The inflate overloads pass the inflated root to bind, which resolves nine
 * children by id in a fixed order and returns a holder only if all are present. mainLayout is not
 * looked up: it is the root itself, so it and getRoot() return the same view. The first id not
 * found stops the search and is named in the NullPointerException.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.icons.bBetStatusIcon.BBetStatusIcon;

public final class ItemMyBetsEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BBetStatusIcon ivBetStatus;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvChampName;

  @NonNull
  public final TextView tvCoef;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimeName;

  private ItemMyBetsEventBinding(@NonNull FrameLayout rootView,
      @NonNull BBetStatusIcon ivBetStatus, @NonNull AppCompatImageView ivLive,
      @NonNull FrameLayout mainLayout, @NonNull TextView tvBetName, @NonNull TextView tvChampName,
      @NonNull TextView tvCoef, @NonNull TextView tvDate, @NonNull TextView tvEventName,
      @NonNull TextView tvScore, @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.ivBetStatus = ivBetStatus;
    this.ivLive = ivLive;
    this.mainLayout = mainLayout;
    this.tvBetName = tvBetName;
    this.tvChampName = tvChampName;
    this.tvCoef = tvCoef;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvScore = tvScore;
    this.tvTimeName = tvTimeName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBetsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBetsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, so a true attachToParent with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_my_bets_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBetsEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. If ivBetStatus and ivLive resolve but tvBetName does not, id
    // is left at R.id.tvBetName and the code after this block reports it, so the later views are
    // never searched.
    missingId: {
      id = R.id.ivBetStatus;
      // The result is taken as a BBetStatusIcon, so the view with this id in the layout must be of
      // that type.
      BBetStatusIcon ivBetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBetStatus == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      // mainLayout needs no lookup and no null check because it is the root view; the cast
      // requires the layout root to be a FrameLayout.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.tvBetName;
      TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      TextView tvChampName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvCoef;
      TextView tvCoef = ViewBindings.findChildViewById(rootView, id);
      if (tvCoef == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTimeName;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same object, so both fields point at one FrameLayout.
      return new ItemMyBetsEventBinding((FrameLayout) rootView, ivBetStatus, ivLive, mainLayout,
          tvBetName, tvChampName, tvCoef, tvDate, tvEventName, tvScore, tvTimeName);
    }
    // Only a break above reaches this line. The id's resource name, in package:type/entry form,
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
