/*
 * Binds the b_stroke_switch_item layout, which has a ConstraintLayout root with a divider, a left
 * icon, a SwitchCompat, a titles container and a title text, and exposes those views as final
 * fields. inflate never lets the inflater attach the root; it adds the root to the parent itself
 * when attachToParent is true and then calls bind. bind checks the five ids in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.pelrora.new_ui_core_base_atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_atom.R;

import redesign.listItems.base.StrokeTitleTextView;

public final class BStrokeSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  /**
   * This is the row's toggle widget; only its lookup and typing happen here, and its state is left
   * to callers.
   */
  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final LinearLayoutCompat titlesContainer;

  @NonNull
  public final StrokeTitleTextView tvTitle;

  private BStrokeSwitchItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull SwitchCompat switchCompat,
      @NonNull LinearLayoutCompat titlesContainer, @NonNull StrokeTitleTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLeftIcon = ivLeftIcon;
    this.switchCompat = switchCompat;
    this.titlesContainer = titlesContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BStrokeSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BStrokeSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.b_stroke_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BStrokeSwitchItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block, leaving id on the missing view; the
    // return is reached only when all five views were found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.titlesContainer;
      LinearLayoutCompat titlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (titlesContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BStrokeSwitchItemBinding((ConstraintLayout) rootView, divider, ivLeftIcon,
          switchCompat, titlesContainer, tvTitle);
    }
    // getResourceName turns the saved int id into its resource name for the message; because of
    // the check order, only the first absent view is reported even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
