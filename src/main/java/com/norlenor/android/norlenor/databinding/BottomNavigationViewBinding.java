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

/**
 * Binding for the bottom_navigation_view layout, whose root is a ConstraintLayout. All public
 * fields are non-null after bind; any absent child makes bind throw instead.
 */
public final class BottomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomNavigationCart;

  @NonNull
  public final View bottomNavigationFavorite;

  @NonNull
  public final AppCompatImageView bottomNavigationIvCart;

  @NonNull
  public final AppCompatImageView bottomNavigationIvFavorite;

  @NonNull
  public final AppCompatImageView bottomNavigationIvLine;

  @NonNull
  public final AppCompatImageView bottomNavigationIvLive;

  @NonNull
  public final View bottomNavigationLine;

  @NonNull
  public final View bottomNavigationLive;

  @NonNull
  public final AppCompatTextView bottomNavigationTvCart;

  @NonNull
  public final AppCompatTextView bottomNavigationTvCartCount;

  @NonNull
  public final AppCompatTextView bottomNavigationTvFavorite;

  @NonNull
  public final AppCompatTextView bottomNavigationTvFavoriteCount;

  @NonNull
  public final AppCompatTextView bottomNavigationTvLine;

  @NonNull
  public final AppCompatTextView bottomNavigationTvLive;

  /**
   * Holds the same object as rootView, since the root element carries this id.
   */
  @NonNull
  public final ConstraintLayout bottomNavigationView;

  private BottomNavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomNavigationCart, @NonNull View bottomNavigationFavorite,
      @NonNull AppCompatImageView bottomNavigationIvCart,
      @NonNull AppCompatImageView bottomNavigationIvFavorite,
      @NonNull AppCompatImageView bottomNavigationIvLine,
      @NonNull AppCompatImageView bottomNavigationIvLive, @NonNull View bottomNavigationLine,
      @NonNull View bottomNavigationLive, @NonNull AppCompatTextView bottomNavigationTvCart,
      @NonNull AppCompatTextView bottomNavigationTvCartCount,
      @NonNull AppCompatTextView bottomNavigationTvFavorite,
      @NonNull AppCompatTextView bottomNavigationTvFavoriteCount,
      @NonNull AppCompatTextView bottomNavigationTvLine,
      @NonNull AppCompatTextView bottomNavigationTvLive,
      @NonNull ConstraintLayout bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationCart = bottomNavigationCart;
    this.bottomNavigationFavorite = bottomNavigationFavorite;
    this.bottomNavigationIvCart = bottomNavigationIvCart;
    this.bottomNavigationIvFavorite = bottomNavigationIvFavorite;
    this.bottomNavigationIvLine = bottomNavigationIvLine;
    this.bottomNavigationIvLive = bottomNavigationIvLive;
    this.bottomNavigationLine = bottomNavigationLine;
    this.bottomNavigationLive = bottomNavigationLive;
    this.bottomNavigationTvCart = bottomNavigationTvCart;
    this.bottomNavigationTvCartCount = bottomNavigationTvCartCount;
    this.bottomNavigationTvFavorite = bottomNavigationTvFavorite;
    this.bottomNavigationTvFavoriteCount = bottomNavigationTvFavoriteCount;
    this.bottomNavigationTvLine = bottomNavigationTvLine;
    this.bottomNavigationTvLive = bottomNavigationTvLive;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attachment happens only through addView below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first missing view. Lookups
    // run in this fixed order and stop at the first failure.
    missingId: {
      id = R.id.bottomNavigationCart;
      // The cart, favorite, line and live containers are plain Views, so no cast is performed and
      // any view type satisfies them.
      View bottomNavigationCart = rootView.findViewById(id);
      if (bottomNavigationCart == null) {
        break missingId;
      }

      id = R.id.bottomNavigationFavorite;
      View bottomNavigationFavorite = rootView.findViewById(id);
      if (bottomNavigationFavorite == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvCart;
      // Throws ClassCastException when the view exists but is not an AppCompatImageView.
      AppCompatImageView bottomNavigationIvCart = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvCart == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvFavorite;
      AppCompatImageView bottomNavigationIvFavorite = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvFavorite == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvLine;
      AppCompatImageView bottomNavigationIvLine = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvLine == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvLive;
      AppCompatImageView bottomNavigationIvLive = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvLive == null) {
        break missingId;
      }

      id = R.id.bottomNavigationLine;
      View bottomNavigationLine = rootView.findViewById(id);
      if (bottomNavigationLine == null) {
        break missingId;
      }

      id = R.id.bottomNavigationLive;
      View bottomNavigationLive = rootView.findViewById(id);
      if (bottomNavigationLive == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvCart;
      AppCompatTextView bottomNavigationTvCart = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvCart == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvCartCount;
      AppCompatTextView bottomNavigationTvCartCount = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvCartCount == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvFavorite;
      AppCompatTextView bottomNavigationTvFavorite = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvFavorite == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvFavoriteCount;
      AppCompatTextView bottomNavigationTvFavoriteCount = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvFavoriteCount == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvLine;
      AppCompatTextView bottomNavigationTvLine = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvLine == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvLive;
      AppCompatTextView bottomNavigationTvLive = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvLive == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so there is no null check here. The cast
      // fails if the root is not a ConstraintLayout.
      ConstraintLayout bottomNavigationView = (ConstraintLayout) rootView;

      return new BottomNavigationViewBinding((ConstraintLayout) rootView, bottomNavigationCart,
          bottomNavigationFavorite, bottomNavigationIvCart, bottomNavigationIvFavorite,
          bottomNavigationIvLine, bottomNavigationIvLive, bottomNavigationLine, bottomNavigationLive,
          bottomNavigationTvCart, bottomNavigationTvCartCount, bottomNavigationTvFavorite,
          bottomNavigationTvFavoriteCount, bottomNavigationTvLine, bottomNavigationTvLive,
          bottomNavigationView);
    }
    // Only reachable after a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
