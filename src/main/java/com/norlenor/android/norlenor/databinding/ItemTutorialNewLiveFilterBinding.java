/*
 * Gives typed access to the item_tutorial_new_live_filter layout, whose top view is a
 * ConstraintLayout holding an arrow image, a TransparentMaskView and a text view. Inflation and
 * binding run in sequence: inflate builds the tree, then bind resolves each child by ID and
 * throws, naming the first ID it cannot find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.customView.transparentMaskView.TransparentMaskView;

public final class ItemTutorialNewLiveFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivArrowTutorial;

  @NonNull
  public final TransparentMaskView ivMasked;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTutorialText;

  private ItemTutorialNewLiveFilterBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivArrowTutorial, @NonNull TransparentMaskView ivMasked,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTutorialText) {
    this.root = root;
    this.ivArrowTutorial = ivArrowTutorial;
    this.ivMasked = ivMasked;
    this.rootView = rootView;
    this.tvTutorialText = tvTutorialText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTutorialNewLiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialNewLiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching the view, so it returns the layout root itself.
    // Attachment, if requested, happens through addView below.
    View root = inflater.inflate(R.layout.item_tutorial_new_live_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialNewLiveFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivArrowTutorial;
      AppCompatImageView ivArrowTutorial = rootView.findViewById(id);
      if (ivArrowTutorial == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. The result is assigned to the declared
      // type, so a view with this ID but another class throws ClassCastException instead of
      // reaching the null check.
      id = R.id.ivMasked;
      TransparentMaskView ivMasked = rootView.findViewById(id);
      if (ivMasked == null) {
        break missingId;
      }

      // Cast only after two lookups succeed. A non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tvTutorialText;
      AppCompatTextView tvTutorialText = rootView.findViewById(id);
      if (tvTutorialText == null) {
        break missingId;
      }

      return new ItemTutorialNewLiveFilterBinding((ConstraintLayout) rootView, ivArrowTutorial,
          ivMasked, rootView1, tvTutorialText);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
