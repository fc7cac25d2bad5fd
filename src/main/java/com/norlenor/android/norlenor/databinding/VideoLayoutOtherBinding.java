/*
 * Wraps the video_layout_other hierarchy in typed fields. Its FrameLayout root holds a content
 * LinearLayoutCompat, reload and info text views, a sign-in button, a full-screen image and an
 * included controller view, which is itself wrapped in a VideoControllerBinding. bind looks up
 * each id in order and reuses the root as flPlayerContainer. For the included controller it finds
 * that view's root by id and then delegates to VideoControllerBinding.bind, which checks the three
 * controls inside it. Any missing view stops construction with a NullPointerException, so no
 * instance is ever partly built.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class VideoLayoutOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnVideoSignIn;

  /**
   * Same object as the root view; bind never looks it up separately.
   */
  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final AppCompatImageView ivTwitchFullScreen;

  @NonNull
  public final LinearLayoutCompat llPlayerContent;

  @NonNull
  public final AppCompatTextView tvPlayerReload;

  @NonNull
  public final AppCompatTextView tvPlayerVideoInfo;

  /**
   * Nested binding over the included controller layout; its controls are reached through this
   * field, for example videoControllerForUma.chbMute, rather than as fields of this class.
   */
  @NonNull
  public final VideoControllerBinding videoControllerForUma;

  private VideoLayoutOtherBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnVideoSignIn, @NonNull FrameLayout flPlayerContainer,
      @NonNull AppCompatImageView ivTwitchFullScreen, @NonNull LinearLayoutCompat llPlayerContent,
      @NonNull AppCompatTextView tvPlayerReload, @NonNull AppCompatTextView tvPlayerVideoInfo,
      @NonNull VideoControllerBinding videoControllerForUma) {
    this.rootView = rootView;
    this.btnVideoSignIn = btnVideoSignIn;
    this.flPlayerContainer = flPlayerContainer;
    this.ivTwitchFullScreen = ivTwitchFullScreen;
    this.llPlayerContent = llPlayerContent;
    this.tvPlayerReload = tvPlayerReload;
    this.tvPlayerVideoInfo = tvPlayerVideoInfo;
    this.videoControllerForUma = videoControllerForUma;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is done by addView below so that
    // the view is added at most once.
    View root = inflater.inflate(R.layout.video_layout_other, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutOtherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnVideoSignIn;
      AppCompatButton btnVideoSignIn = rootView.findViewById(id);
      if (btnVideoSignIn == null) {
        break missingId;
      }

      // The root is cast right after the first lookup, so a root that is not a FrameLayout fails
      // here with a ClassCastException before the remaining ids are checked.
      FrameLayout flPlayerContainer = (FrameLayout) rootView;

      id = R.id.ivTwitchFullScreen;
      AppCompatImageView ivTwitchFullScreen = rootView.findViewById(id);
      if (ivTwitchFullScreen == null) {
        break missingId;
      }

      id = R.id.llPlayerContent;
      LinearLayoutCompat llPlayerContent = rootView.findViewById(id);
      if (llPlayerContent == null) {
        break missingId;
      }

      id = R.id.tvPlayerReload;
      AppCompatTextView tvPlayerReload = rootView.findViewById(id);
      if (tvPlayerReload == null) {
        break missingId;
      }

      id = R.id.tvPlayerVideoInfo;
      AppCompatTextView tvPlayerVideoInfo = rootView.findViewById(id);
      if (tvPlayerVideoInfo == null) {
        break missingId;
      }

      id = R.id.videoControllerForUma;
      // Looked up as a plain View because its concrete type is enforced by
      // VideoControllerBinding.bind, which casts it to LinearLayoutCompat.
      View videoControllerForUma = rootView.findViewById(id);
      if (videoControllerForUma == null) {
        break missingId;
      }
      // If the controller root exists but lacks chbFullScreen, chbMute or chbVideo, the nested
      // bind throws a NullPointerException that names that inner id rather than
      // videoControllerForUma; the break path here is not used.
      VideoControllerBinding binding_videoControllerForUma = VideoControllerBinding.bind(videoControllerForUma);

      return new VideoLayoutOtherBinding((FrameLayout) rootView, btnVideoSignIn, flPlayerContainer,
          ivTwitchFullScreen, llPlayerContent, tvPlayerReload, tvPlayerVideoInfo,
          binding_videoControllerForUma);
    }
    // Reached only by a break; id holds the outer lookup that returned null, for example
    // R.id.llPlayerContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
