/*
 * Holds typed references to the views of the badge icon button layout: its root FrameLayout, a
 * primary icon button and a badge image. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id in a fixed order and throws if one is absent, so
 * every binding it returns has all fields set.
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

import redesign.buttons.bPrimaryDefaultIconButton.BPrimaryDefaultIconButton;

public final class PrimaryIconButtonWithBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BPrimaryDefaultIconButton iconButton;

  @NonNull
  public final AppCompatImageView ivBadge;

  /**
   * Points to the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final FrameLayout secondaryIconButtonWithBadgeLayout;

  private PrimaryIconButtonWithBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull BPrimaryDefaultIconButton iconButton, @NonNull AppCompatImageView ivBadge,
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
  public static PrimaryIconButtonWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryIconButtonWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent. A
    // non-null parent is still used to build the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.primary_icon_button_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryIconButtonWithBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconButton;
      // findChildViewById searches beneath rootView and returns null when no view carries the id,
      // which sends control to the throw after the block.
      BPrimaryDefaultIconButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      FrameLayout secondaryIconButtonWithBadgeLayout = (FrameLayout) rootView;

      return new PrimaryIconButtonWithBadgeBinding((FrameLayout) rootView, iconButton, ivBadge,
          secondaryIconButtonWithBadgeLayout);
    }
    // The message carries the full resource name, so a missing badge gives a name ending in
    // "id/ivBadge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
