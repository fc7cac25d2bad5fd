/*
 * Maps the item_tutorial_new_live_title layout, a FrameLayout root with an arrow image, a
 * TransparentMaskView and a text view, onto typed fields. inflate produces the tree and forwards
 * it to bind. bind fetches each child by ID in a fixed order and either constructs the binding or
 * throws for the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.customView.transparentMaskView.TransparentMaskView;

public final class ItemTutorialNewLiveTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView ivArrowTutorial;

  @NonNull
  public final TransparentMaskView ivMasked;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvTutorialText;

  private ItemTutorialNewLiveTitleBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView ivArrowTutorial, @NonNull TransparentMaskView ivMasked,
      @NonNull FrameLayout rootView, @NonNull AppCompatTextView tvTutorialText) {
    this.root = root;
    this.ivArrowTutorial = ivArrowTutorial;
    this.ivMasked = ivMasked;
    this.rootView = rootView;
    this.tvTutorialText = tvTutorialText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTutorialNewLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialNewLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout's root rather than the parent, as bind
    // expects. Any attachment is done explicitly below.
    View root = inflater.inflate(R.layout.item_tutorial_new_live_title, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialNewLiveTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // absent.
      id = R.id.ivArrowTutorial;
      AppCompatImageView ivArrowTutorial = rootView.findViewById(id);
      if (ivArrowTutorial == null) {
        break missingId;
      }

      id = R.id.ivMasked;
      TransparentMaskView ivMasked = rootView.findViewById(id);
      if (ivMasked == null) {
        break missingId;
      }

      // Placed after the arrow and mask lookups, so those missing IDs are reported before a root
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.tvTutorialText;
      AppCompatTextView tvTutorialText = rootView.findViewById(id);
      if (tvTutorialText == null) {
        break missingId;
      }

      return new ItemTutorialNewLiveTitleBinding((FrameLayout) rootView, ivArrowTutorial, ivMasked,
          rootView1, tvTutorialText);
    }
    // A break lands here. The resource name of id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
