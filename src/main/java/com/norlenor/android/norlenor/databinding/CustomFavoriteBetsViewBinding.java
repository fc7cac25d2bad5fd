/*
 * Binds the custom_favorite_bets_view layout: four AppCompatButton children under a
 * ConstraintLayout root. inflate builds the tree, attaches it to a parent when asked, and calls
 * bind. bind looks up the buttons by ID from the first to the fourth and builds the holder only
 * when all four exist; otherwise it throws, naming the first missing ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * Objects of this class are immutable.
 */
public final class CustomFavoriteBetsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFavoriteSum1;

  @NonNull
  public final AppCompatButton btnFavoriteSum2;

  @NonNull
  public final AppCompatButton btnFavoriteSum3;

  @NonNull
  public final AppCompatButton btnFavoriteSum4;

  private CustomFavoriteBetsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFavoriteSum1, @NonNull AppCompatButton btnFavoriteSum2,
      @NonNull AppCompatButton btnFavoriteSum3, @NonNull AppCompatButton btnFavoriteSum4) {
    this.rootView = rootView;
    this.btnFavoriteSum1 = btnFavoriteSum1;
    this.btnFavoriteSum2 = btnFavoriteSum2;
    this.btnFavoriteSum3 = btnFavoriteSum3;
    this.btnFavoriteSum4 = btnFavoriteSum4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFavoriteBetsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFavoriteBetsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches the root when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_favorite_bets_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFavoriteBetsViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // If the second and fourth buttons are both absent, id holds the btnFavoriteSum2 ID when the
    // break fires, so only that one appears in the message. Any later missing button shows up only
    // after that one exists.
    missingId: {
      id = R.id.btnFavoriteSum1;
      AppCompatButton btnFavoriteSum1 = rootView.findViewById(id);
      if (btnFavoriteSum1 == null) {
        break missingId;
      }

      id = R.id.btnFavoriteSum2;
      AppCompatButton btnFavoriteSum2 = rootView.findViewById(id);
      if (btnFavoriteSum2 == null) {
        break missingId;
      }

      id = R.id.btnFavoriteSum3;
      AppCompatButton btnFavoriteSum3 = rootView.findViewById(id);
      if (btnFavoriteSum3 == null) {
        break missingId;
      }

      id = R.id.btnFavoriteSum4;
      AppCompatButton btnFavoriteSum4 = rootView.findViewById(id);
      if (btnFavoriteSum4 == null) {
        break missingId;
      }

      // Reached only when all four buttons were found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new CustomFavoriteBetsViewBinding((ConstraintLayout) rootView, btnFavoriteSum1,
          btnFavoriteSum2, btnFavoriteSum3, btnFavoriteSum4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
