/*
 * Holds typed references to the nine required child views of the betslip_mini layout, under a
 * FrameLayout root; bind fills them once and callers then read them through public final fields.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up each id in
 * declaration order and either constructs the binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipMiniBinding implements ViewBinding {
  /**
   * Private root kept for getRoot. bind casts the passed view to FrameLayout only after all nine
   * lookups succeed, so a root of another type fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView tvCoef;

  @NonNull
  public final AppCompatTextView tvCoefName;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWarningTitle;

  private BetslipMiniBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivLoading, @NonNull AppCompatImageView ivLogo,
      @NonNull ImageView ivWarningIcon, @NonNull TextView tvCoef,
      @NonNull AppCompatTextView tvCoefName, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvWarningTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
    this.ivWarningIcon = ivWarningIcon;
    this.tvCoef = tvCoef;
    this.tvCoefName = tvCoefName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: the parent only supplies layout params, and addView does the
    // attaching. addView throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.betslip_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipMiniBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // The id is set before each lookup so that a break carries the failing id out of the block. If
    // both tvCoef and tvTitle are absent, only tvCoef is named, because it is checked first.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.tvCoef;
      TextView tvCoef = ViewBindings.findChildViewById(rootView, id);
      if (tvCoef == null) {
        break missingId;
      }

      id = R.id.tvCoefName;
      AppCompatTextView tvCoefName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningTitle;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new BetslipMiniBinding((FrameLayout) rootView, container, ivLoading, ivLogo,
          ivWarningIcon, tvCoef, tvCoefName, tvSubTitle, tvTitle, tvWarningTitle);
    }
    // getResourceName maps the id to a name, for example one ending in id/ivLogo, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
