/*
 * Binds the b_stroke_item layout: it inflates the layout or takes an already inflated root, finds
 * its eight child views by id, and exposes them as final fields beside the ConstraintLayout root.
 * inflate never attaches during inflation; it adds the root to the parent itself when asked and
 * then calls bind. bind looks the views up in a fixed order and throws a NullPointerException
 * naming the first absent one, so a binding object never holds a missing view.
 */
package com.pelrora.new_ui_core_base_atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_atom.R;

import redesign.listItems.base.StrokeTitleTextView;
import redesign.listItems.base.StrokeValueTextView;

public final class BStrokeItemBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; bind casts the given view to ConstraintLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final LinearLayoutCompat titlesContainer;

  @NonNull
  public final ConstraintLayout titlesValueContainer;

  @NonNull
  public final StrokeTitleTextView tvTitle;

  @NonNull
  public final StrokeValueTextView tvValue;

  private BStrokeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivForward, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull LinearLayoutCompat titlesContainer,
      @NonNull ConstraintLayout titlesValueContainer, @NonNull StrokeTitleTextView tvTitle,
      @NonNull StrokeValueTextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivForward = ivForward;
    this.ivIcon = ivIcon;
    this.ivLeftIcon = ivLeftIcon;
    this.titlesContainer = titlesContainer;
    this.titlesValueContainer = titlesValueContainer;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file are not applied and
   * the root stays unattached.
   */
  @NonNull
  public static BStrokeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BStrokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent's layout params apply to the root
    // without adding it; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.b_stroke_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BStrokeItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // In this labelled block, each failed lookup breaks out with id still set to that view's id,
    // and only a full set of views reaches the return inside.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivForward;
      AppCompatImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.titlesContainer;
      LinearLayoutCompat titlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (titlesContainer == null) {
        break missingId;
      }

      id = R.id.titlesValueContainer;
      ConstraintLayout titlesValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (titlesValueContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      StrokeValueTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which the
      // lookups before it do not check.
      return new BStrokeItemBinding((ConstraintLayout) rootView, divider, ivForward, ivIcon,
          ivLeftIcon, titlesContainer, titlesValueContainer, tvTitle, tvValue);
    }
    // Example: if tvTitle is absent, the block exits with id equal to R.id.tvTitle, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
