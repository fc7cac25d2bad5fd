/*
 * Gives typed access to the views of the fragment_fullscreen_video layout, whose root is a
 * CoordinatorLayout. The inflate methods inflate the layout and pass its root to bind, which looks
 * up 21 required ids in a fixed order. It wraps the included video controller in its own binding
 * and reuses the root itself as mainCoordinatorLayout. The first missing id aborts bind with a
 * NullPointerException naming it; otherwise the private constructor fills every final field.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Instances come only from bind because the constructor is private. Each public field is assigned
 * once and is non-null.
 */
public final class FragmentFullscreenVideoBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot. It is the same object as the public mainCoordinatorLayout
   * field, since bind passes the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnVideoSignIn;

  @NonNull
  public final AppCompatCheckBox chbVisibility;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flExoScreenLayout;

  @NonNull
  public final FrameLayout flPlayerScreenLayout;

  @NonNull
  public final Toolbar informationTableView;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivTwitchFullScreen;

  @NonNull
  public final LinearLayoutCompat llPlayerContent;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final RecyclerView rvBets;

  /**
   * The ExoPlayer PlayerView is held here only as a view reference; this class does not create or
   * attach a player.
   */
  @NonNull
  public final PlayerView simpleExoPlayerView;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvEventInfo;

  @NonNull
  public final AppCompatTextView tvPlayerReload;

  @NonNull
  public final AppCompatTextView tvPlayerVideoInfo;

  @NonNull
  public final AppCompatTextView tvReload;

  @NonNull
  public final AppCompatTextView tvVideoInfo;

  /**
   * Holds a nested binding for the included controller layout, not a view. Reach the controller's
   * children through this object's fields.
   */
  @NonNull
  public final VideoControllerBinding videoControllerForUma;

  @NonNull
  public final ProgressBar videoProgressBar;

  /**
   * Stores the arguments unchecked. Both rootView and mainCoordinatorLayout receive the same
   * object from bind.
   */
  private FragmentFullscreenVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnVideoSignIn, @NonNull AppCompatCheckBox chbVisibility,
      @NonNull View clickView, @NonNull AppCompatEditText etSearch,
      @NonNull FrameLayout flExoScreenLayout, @NonNull FrameLayout flPlayerScreenLayout,
      @NonNull Toolbar informationTableView, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatImageView ivFlash, @NonNull AppCompatImageView ivTwitchFullScreen,
      @NonNull LinearLayoutCompat llPlayerContent, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull RecyclerView rvBets, @NonNull PlayerView simpleExoPlayerView,
      @NonNull AppCompatTextView tvCartCount, @NonNull AppCompatTextView tvEventInfo,
      @NonNull AppCompatTextView tvPlayerReload, @NonNull AppCompatTextView tvPlayerVideoInfo,
      @NonNull AppCompatTextView tvReload, @NonNull AppCompatTextView tvVideoInfo,
      @NonNull VideoControllerBinding videoControllerForUma, @NonNull ProgressBar videoProgressBar) {
    this.rootView = rootView;
    this.btnVideoSignIn = btnVideoSignIn;
    this.chbVisibility = chbVisibility;
    this.clickView = clickView;
    this.etSearch = etSearch;
    this.flExoScreenLayout = flExoScreenLayout;
    this.flPlayerScreenLayout = flPlayerScreenLayout;
    this.informationTableView = informationTableView;
    this.ivCart = ivCart;
    this.ivFlash = ivFlash;
    this.ivTwitchFullScreen = ivTwitchFullScreen;
    this.llPlayerContent = llPlayerContent;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.rvBets = rvBets;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.tvCartCount = tvCartCount;
    this.tvEventInfo = tvEventInfo;
    this.tvPlayerReload = tvPlayerReload;
    this.tvPlayerVideoInfo = tvPlayerVideoInfo;
    this.tvReload = tvReload;
    this.tvVideoInfo = tvVideoInfo;
    this.videoControllerForUma = videoControllerForUma;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root. Attaching is done separately
    // below so that inflate returns the layout's root and bind runs on it rather than on the
    // parent.
    View root = inflater.inflate(R.layout.fragment_fullscreen_video, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a CoordinatorLayout, or the cast partway through the
   * lookups throws ClassCastException.
   */
  @NonNull
  public static FragmentFullscreenVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup writes its id before searching, so when a break jumps to the throw, id names the
    // view that was missing. Only the first absent view in this order is reported; with both
    // tvReload and ivCart missing, the message names ivCart.
    missingId: {
      id = R.id.btnVideoSignIn;
      AppCompatButton btnVideoSignIn = rootView.findViewById(R.id.btnVideoSignIn);
      if (btnVideoSignIn == null) {
        break missingId;
      }

      id = R.id.chbVisibility;
      AppCompatCheckBox chbVisibility = rootView.findViewById(R.id.chbVisibility);
      if (chbVisibility == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = rootView.findViewById(R.id.clickView);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flExoScreenLayout;
      FrameLayout flExoScreenLayout = rootView.findViewById(R.id.flExoScreenLayout);
      if (flExoScreenLayout == null) {
        break missingId;
      }

      id = R.id.flPlayerScreenLayout;
      FrameLayout flPlayerScreenLayout = rootView.findViewById(R.id.flPlayerScreenLayout);
      if (flPlayerScreenLayout == null) {
        break missingId;
      }

      id = R.id.informationTableView;
      Toolbar informationTableView = rootView.findViewById(R.id.informationTableView);
      if (informationTableView == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = rootView.findViewById(R.id.ivCart);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      AppCompatImageView ivFlash = rootView.findViewById(R.id.ivFlash);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivTwitchFullScreen;
      AppCompatImageView ivTwitchFullScreen = rootView.findViewById(R.id.ivTwitchFullScreen);
      if (ivTwitchFullScreen == null) {
        break missingId;
      }

      id = R.id.llPlayerContent;
      LinearLayoutCompat llPlayerContent = rootView.findViewById(R.id.llPlayerContent);
      if (llPlayerContent == null) {
        break missingId;
      }

      // The root itself serves as this field, so there is no lookup and id is not updated. Because
      // the cast happens here, a root of the wrong type fails with ClassCastException before any
      // later view is checked, even if some of those views are missing.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.rvBets;
      RecyclerView rvBets = rootView.findViewById(R.id.rvBets);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.simpleExoPlayerView;
      PlayerView simpleExoPlayerView = rootView.findViewById(R.id.simpleExoPlayerView);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      AppCompatTextView tvCartCount = rootView.findViewById(R.id.tvCartCount);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      AppCompatTextView tvEventInfo = rootView.findViewById(R.id.tvEventInfo);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvPlayerReload;
      AppCompatTextView tvPlayerReload = rootView.findViewById(R.id.tvPlayerReload);
      if (tvPlayerReload == null) {
        break missingId;
      }

      id = R.id.tvPlayerVideoInfo;
      AppCompatTextView tvPlayerVideoInfo = rootView.findViewById(R.id.tvPlayerVideoInfo);
      if (tvPlayerVideoInfo == null) {
        break missingId;
      }

      id = R.id.tvReload;
      AppCompatTextView tvReload = rootView.findViewById(R.id.tvReload);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tvVideoInfo;
      AppCompatTextView tvVideoInfo = rootView.findViewById(R.id.tvVideoInfo);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.videoControllerForUma;
      // Looked up as a plain View because it roots an included layout. It is wrapped in
      // VideoControllerBinding only after the null check passes.
      View videoControllerForUma = rootView.findViewById(R.id.videoControllerForUma);
      if (videoControllerForUma == null) {
        break missingId;
      }
      VideoControllerBinding binding_videoControllerForUma = VideoControllerBinding.bind(videoControllerForUma);

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = rootView.findViewById(R.id.videoProgressBar);
      if (videoProgressBar == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root is passed twice: once as the private
      // root and once as mainCoordinatorLayout.
      return new FragmentFullscreenVideoBinding((CoordinatorLayout) rootView, btnVideoSignIn,
          chbVisibility, clickView, etSearch, flExoScreenLayout, flPlayerScreenLayout,
          informationTableView, ivCart, ivFlash, ivTwitchFullScreen, llPlayerContent,
          mainCoordinatorLayout, rvBets, simpleExoPlayerView, tvCartCount, tvEventInfo,
          tvPlayerReload, tvPlayerVideoInfo, tvReload, tvVideoInfo, binding_videoControllerForUma,
          videoProgressBar);
    }
    // Only a break reaches here. getResourceName renders the id as "package:id/name"; if
    // videoProgressBar were absent, the message would end with ":id/videoProgressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
