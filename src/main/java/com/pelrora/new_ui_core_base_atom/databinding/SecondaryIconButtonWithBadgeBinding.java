/*
 * Binds the secondary variant of the badge icon button layout, exposing its root FrameLayout, a
 * secondary icon button and a badge image. An inflate overload or a direct bind call produces an
 * instance. Children are looked up in a fixed order, and the first one that is absent aborts
 * binding with an exception naming its id.
 */
package com.pelrora.new_ui_core_base_atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_atom.R;

import redesign.buttons.bSecondaryDefaultIconButton.BSecondaryDefaultIconButton;

public final class SecondaryIconButtonWithBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BSecondaryDefaultIconButton iconButton;

  @NonNull
  public final AppCompatImageView ivBadge;

  /**
   * Refers to the root view itself, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout secondaryIconButtonWithBadgeLayout;

  private SecondaryIconButtonWithBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull BSecondaryDefaultIconButton iconButton, @NonNull AppCompatImageView ivBadge,
      @NonNull FrameLayout secondaryIconButtonWithBadgeLayout) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.ivBadge = ivBadge;
    this.secondaryIconButtonWithBadgeLayout = secondaryIconButtonWithBadgeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryIconButtonWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryIconButtonWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs. Passing a parent
    // still lets the parent supply layout params, and the optional attach happens by hand
    // afterwards.
    View root = inflater.inflate(R.layout.secondary_icon_button_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryIconButtonWithBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconButton;
      // iconButton is checked before ivBadge, so if both are absent the exception names
      // iconButton.
      BSecondaryDefaultIconButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException before any binding
      // is built.
      FrameLayout secondaryIconButtonWithBadgeLayout = (FrameLayout) rootView;

      return new SecondaryIconButtonWithBadgeBinding((FrameLayout) rootView, iconButton, ivBadge,
          secondaryIconButtonWithBadgeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
