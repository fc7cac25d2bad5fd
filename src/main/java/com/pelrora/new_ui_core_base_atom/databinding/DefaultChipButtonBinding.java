/*
 * Binds the default_chip_button layout: a background view, an icon, a title TextView and the
 * ConstraintLayout root, which also appears as mainLayout. inflate builds the layout unattached,
 * adds it to a parent on request and then calls bind. bind looks up three children by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.pelrora.new_ui_core_base_atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_atom.R;

public final class DefaultChipButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * This is the same object as the root; bind sets it by casting rootView instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvTitle;

  private DefaultChipButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.ivIcon = ivIcon;
    this.mainLayout = mainLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultChipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultChipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.default_chip_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultChipButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root view itself plays this role, so id
      // keeps its previous value and is never reported for mainLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DefaultChipButtonBinding((ConstraintLayout) rootView, background, ivIcon,
          mainLayout, tvTitle);
    }
    // Example: with the background and icon present but no tvTitle, the exception names the
    // resource for R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
