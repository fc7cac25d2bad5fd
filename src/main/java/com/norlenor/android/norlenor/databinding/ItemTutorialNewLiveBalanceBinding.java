/*
 * Binds the item_tutorial_new_live_balance layout, whose top view is a FrameLayout, to typed
 * fields for an arrow image, a TransparentMaskView and a text view. inflate creates the tree and
 * passes it to bind, which looks up the three children and throws on the first one missing.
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

public final class ItemTutorialNewLiveBalanceBinding implements ViewBinding {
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

  private ItemTutorialNewLiveBalanceBinding(@NonNull FrameLayout root,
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
  public static ItemTutorialNewLiveBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialNewLiveBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which is
    // what bind requires. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_tutorial_new_live_balance, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialNewLiveBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID is stored before each lookup, so the exception after the block can name the one
      // that returned null.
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

      // This cast runs after the first two lookups. A missing arrow or mask view is therefore
      // reported before a wrong root type could surface as ClassCastException.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.tvTutorialText;
      AppCompatTextView tvTutorialText = rootView.findViewById(id);
      if (tvTutorialText == null) {
        break missingId;
      }

      return new ItemTutorialNewLiveBalanceBinding((FrameLayout) rootView, ivArrowTutorial,
          ivMasked, rootView1, tvTutorialText);
    }
    // Only reached by a break out of the labeled block. id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
