/*
 * Binds the video_layout hierarchy to typed public fields; its FrameLayout root holds an ExoPlayer
 * PlayerView, a progress bar, two text views and a sign-in button. inflate inflates the layout,
 * optionally attaches it to a parent, and delegates to bind. bind resolves each child by id in a
 * fixed order and either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find. The videoLayout field and getRoot return the same
 * FrameLayout object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnVideoSignIn;

  @NonNull
  public final PlayerView simpleExoPlayerView;

  @NonNull
  public final AppCompatTextView tvReload;

  @NonNull
  public final AppCompatTextView tvVideoInfo;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field is always the same
   * object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ProgressBar videoProgressBar;

  private VideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnVideoSignIn, @NonNull PlayerView simpleExoPlayerView,
      @NonNull AppCompatTextView tvReload, @NonNull AppCompatTextView tvVideoInfo,
      @NonNull FrameLayout videoLayout, @NonNull ProgressBar videoProgressBar) {
    this.rootView = rootView;
    this.btnVideoSignIn = btnVideoSignIn;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.tvReload = tvReload;
    this.tvVideoInfo = tvVideoInfo;
    this.videoLayout = videoLayout;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root during inflation; attachment happens through
    // addView so that it follows the caller's flag.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the exception below; a normal pass ends
    // in the return inside it.
    missingId: {
      id = R.id.btnVideoSignIn;
      AppCompatButton btnVideoSignIn = rootView.findViewById(id);
      if (btnVideoSignIn == null) {
        break missingId;
      }

      id = R.id.simpleExoPlayerView;
      PlayerView simpleExoPlayerView = rootView.findViewById(id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.tvReload;
      AppCompatTextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tvVideoInfo;
      AppCompatTextView tvVideoInfo = rootView.findViewById(id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      // This cast runs before the progress bar lookup, so a root that is not a FrameLayout fails
      // with a ClassCastException even if videoProgressBar is also missing.
      FrameLayout videoLayout = (FrameLayout) rootView;

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = rootView.findViewById(id);
      if (videoProgressBar == null) {
        break missingId;
      }

      return new VideoLayoutBinding((FrameLayout) rootView, btnVideoSignIn, simpleExoPlayerView,
          tvReload, tvVideoInfo, videoLayout, videoProgressBar);
    }
    // id still holds the failed lookup; for example, it is R.id.tvVideoInfo when that view is
    // absent, and getResourceName turns it into its package:id/tvVideoInfo form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
