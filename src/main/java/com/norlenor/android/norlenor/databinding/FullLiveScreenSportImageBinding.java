/*
 * Binds full_live_screen_sport_image, a layout that is a single AppCompatImageView serving as both
 * the root and the ivSportImage field. bind does no id lookup; it only checks for null and casts.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FullLiveScreenSportImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivSportImage;

  private FullLiveScreenSportImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivSportImage) {
    this.rootView = rootView;
    this.ivSportImage = ivSportImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullLiveScreenSportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullLiveScreenSportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_live_screen_sport_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullLiveScreenSportImageBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences rootView. A null would pass both casts and
    // produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A root of any other type throws ClassCastException here.
    AppCompatImageView ivSportImage = (AppCompatImageView) rootView;

    return new FullLiveScreenSportImageBinding((AppCompatImageView) rootView, ivSportImage);
  }
}
