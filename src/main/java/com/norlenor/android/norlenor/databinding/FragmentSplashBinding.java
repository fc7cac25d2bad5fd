/*
 * Inflates or wraps the fragment_splash layout and keeps typed references to five image views, a
 * progress bar and two text views. Both inflate overloads pass the inflated root to bind. bind
 * checks the eight ids in a fixed order and either builds the object or throws a
 * NullPointerException naming the first missing id. The constructor is private, so every instance
 * has passed those checks and its public fields are final and non-null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of the three partner image slots; the three are bound separately, in numeric order, each
   * with its own id.
   */
  @NonNull
  public final AppCompatImageView ivPartners1;

  @NonNull
  public final AppCompatImageView ivPartners2;

  @NonNull
  public final AppCompatImageView ivPartners3;

  @NonNull
  public final AppCompatImageView logoMain;

  @NonNull
  public final AppCompatImageView logoTop;

  @NonNull
  public final ProgressBar splashScreenProgressBar;

  @NonNull
  public final AppCompatTextView tvAddInfo;

  @NonNull
  public final AppCompatTextView tvPartners;

  /**
   * Private; only bind calls it, and only once all eight views have been found.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPartners1, @NonNull AppCompatImageView ivPartners2,
      @NonNull AppCompatImageView ivPartners3, @NonNull AppCompatImageView logoMain,
      @NonNull AppCompatImageView logoTop, @NonNull ProgressBar splashScreenProgressBar,
      @NonNull AppCompatTextView tvAddInfo, @NonNull AppCompatTextView tvPartners) {
    this.rootView = rootView;
    this.ivPartners1 = ivPartners1;
    this.ivPartners2 = ivPartners2;
    this.ivPartners3 = ivPartners3;
    this.logoMain = logoMain;
    this.logoTop = logoTop;
    this.splashScreenProgressBar = splashScreenProgressBar;
    this.tvAddInfo = tvAddInfo;
    this.tvPartners = tvPartners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps bind working on the layout root
    // itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all eight ids; the root itself must be a
   * ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the earliest one in this
      // sequence is the one reported.
      id = R.id.ivPartners1;
      AppCompatImageView ivPartners1 = rootView.findViewById(R.id.ivPartners1);
      if (ivPartners1 == null) {
        break missingId;
      }

      id = R.id.ivPartners2;
      AppCompatImageView ivPartners2 = rootView.findViewById(R.id.ivPartners2);
      if (ivPartners2 == null) {
        break missingId;
      }

      id = R.id.ivPartners3;
      AppCompatImageView ivPartners3 = rootView.findViewById(R.id.ivPartners3);
      if (ivPartners3 == null) {
        break missingId;
      }

      id = R.id.logoMain;
      AppCompatImageView logoMain = rootView.findViewById(R.id.logoMain);
      if (logoMain == null) {
        break missingId;
      }

      id = R.id.logoTop;
      AppCompatImageView logoTop = rootView.findViewById(R.id.logoTop);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.splashScreenProgressBar;
      ProgressBar splashScreenProgressBar = rootView.findViewById(R.id.splashScreenProgressBar);
      if (splashScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.tvAddInfo;
      AppCompatTextView tvAddInfo = rootView.findViewById(R.id.tvAddInfo);
      if (tvAddInfo == null) {
        break missingId;
      }

      id = R.id.tvPartners;
      AppCompatTextView tvPartners = rootView.findViewById(R.id.tvPartners);
      if (tvPartners == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the result is null.
      return new FragmentSplashBinding((ConstraintLayout) rootView, ivPartners1, ivPartners2,
          ivPartners3, logoMain, logoTop, splashScreenProgressBar, tvAddInfo, tvPartners);
    }
    // For example, if logoTop is absent while the three partner images and logoMain were found, id
    // holds R.id.logoTop, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
