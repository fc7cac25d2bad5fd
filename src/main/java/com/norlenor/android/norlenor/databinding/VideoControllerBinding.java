/*
 * Holds typed references to the views of the video_controller layout: a LinearLayoutCompat root
 * with one full-screen image view and two check boxes. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up each child by id and builds the instance only when all
 * three are found; otherwise it throws a NullPointerException naming the first missing id. bind
 * can also be called directly on a view inflated elsewhere, as VideoLayoutOtherBinding does with
 * its included controller view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class VideoControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView chbFullScreen;

  @NonNull
  public final AppCompatCheckBox chbMute;

  @NonNull
  public final AppCompatCheckBox chbVideo;

  private VideoControllerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView chbFullScreen, @NonNull AppCompatCheckBox chbMute,
      @NonNull AppCompatCheckBox chbVideo) {
    this.rootView = rootView;
    this.chbFullScreen = chbFullScreen;
    this.chbMute = chbMute;
    this.chbVideo = chbVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, so the view is never attached twice.
    View root = inflater.inflate(R.layout.video_controller, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed;
    // checks run in field order and the first null one is the one reported.
    missingId: {
      id = R.id.chbFullScreen;
      AppCompatImageView chbFullScreen = rootView.findViewById(id);
      if (chbFullScreen == null) {
        break missingId;
      }

      id = R.id.chbMute;
      AppCompatCheckBox chbMute = rootView.findViewById(id);
      if (chbMute == null) {
        break missingId;
      }

      id = R.id.chbVideo;
      AppCompatCheckBox chbVideo = rootView.findViewById(id);
      if (chbVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException instead of the missing-id error.
      return new VideoControllerBinding((LinearLayoutCompat) rootView, chbFullScreen, chbMute,
          chbVideo);
    }
    // Example: if chbMute is absent, id is R.id.chbMute and the message ends with its full
    // resource name in package:id/chbMute form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
