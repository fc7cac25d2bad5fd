/*
 * Gives typed, non-null access to the 21 views of the advert layout, looked up by resource ID.
 * inflate adds the layout's contents straight into a caller-supplied parent and then binds that
 * parent. bind checks every required ID in a fixed order and fails at the first one it can't find.
 * A successful bind therefore always returns a fully populated object whose fields never change
 * afterwards.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;
import tech.galvatix.player.components.advert.presentation.ui.AdvertPlayerView;
import tech.galvatix.player.components.advert.presentation.ui.gesture.AdvertBrightnessView;
import tech.galvatix.player.components.advert.presentation.ui.gesture.AdvertGestureView;
import tech.galvatix.player.components.advert.presentation.ui.gesture.AdvertVolumeView;

/**
 * This class contains references to views to be used by code.
 */
public final class UmaAdvertViewBinding implements ViewBinding {
  /**
   * Whatever view bind received, which is the parent when the binding comes from inflate. It is
   * not a view taken from the layout file, so getRoot returns the container the views were
   * searched in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView umaAdText;

  @NonNull
  public final AdvertBrightnessView umaAdvertBrightnessView;

  @NonNull
  public final AdvertGestureView umaAdvertGestureView;

  @NonNull
  public final AdvertVolumeView umaAdvertVolumeView;

  @NonNull
  public final Guideline umaBottomGuideline;

  /**
   * The lookup assigns the result to a FrameLayout, so the layout element with this ID must be a
   * FrameLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout umaCenterPlayImage;

  @NonNull
  public final ConstraintLayout umaControlsLayout;

  @NonNull
  public final Guideline umaEndGuideline;

  @NonNull
  public final ImageView umaFullscreenImage;

  @NonNull
  public final ImageView umaMuteImage;

  @NonNull
  public final TextView umaPassThroughText;

  /**
   * Declared as plain View, so an element of any view type satisfies this ID.
   */
  @NonNull
  public final View umaPlayBackView;

  @NonNull
  public final ImageView umaPlayImage;

  @NonNull
  public final AdvertPlayerView umaPlayerView;

  @NonNull
  public final LinearLayout umaSkipAdLayout;

  @NonNull
  public final ImageView umaSkipImage;

  @NonNull
  public final TextView umaSkipText;

  @NonNull
  public final TextView umaSkipTimeText;

  @NonNull
  public final ImageView umaThroughImage;

  @NonNull
  public final LinearLayout umaThroughLayout;

  @NonNull
  public final TextView umaThroughText;

  /**
   * Private, so instances come only from bind, after it has found every argument and checked each
   * one for null.
   */
  private UmaAdvertViewBinding(@NonNull View rootView, @NonNull TextView umaAdText,
      @NonNull AdvertBrightnessView umaAdvertBrightnessView,
      @NonNull AdvertGestureView umaAdvertGestureView,
      @NonNull AdvertVolumeView umaAdvertVolumeView, @NonNull Guideline umaBottomGuideline,
      @NonNull FrameLayout umaCenterPlayImage, @NonNull ConstraintLayout umaControlsLayout,
      @NonNull Guideline umaEndGuideline, @NonNull ImageView umaFullscreenImage,
      @NonNull ImageView umaMuteImage, @NonNull TextView umaPassThroughText,
      @NonNull View umaPlayBackView, @NonNull ImageView umaPlayImage,
      @NonNull AdvertPlayerView umaPlayerView, @NonNull LinearLayout umaSkipAdLayout,
      @NonNull ImageView umaSkipImage, @NonNull TextView umaSkipText,
      @NonNull TextView umaSkipTimeText, @NonNull ImageView umaThroughImage,
      @NonNull LinearLayout umaThroughLayout, @NonNull TextView umaThroughText) {
    this.rootView = rootView;
    this.umaAdText = umaAdText;
    this.umaAdvertBrightnessView = umaAdvertBrightnessView;
    this.umaAdvertGestureView = umaAdvertGestureView;
    this.umaAdvertVolumeView = umaAdvertVolumeView;
    this.umaBottomGuideline = umaBottomGuideline;
    this.umaCenterPlayImage = umaCenterPlayImage;
    this.umaControlsLayout = umaControlsLayout;
    this.umaEndGuideline = umaEndGuideline;
    this.umaFullscreenImage = umaFullscreenImage;
    this.umaMuteImage = umaMuteImage;
    this.umaPassThroughText = umaPassThroughText;
    this.umaPlayBackView = umaPlayBackView;
    this.umaPlayImage = umaPlayImage;
    this.umaPlayerView = umaPlayerView;
    this.umaSkipAdLayout = umaSkipAdLayout;
    this.umaSkipImage = umaSkipImage;
    this.umaSkipText = umaSkipText;
    this.umaSkipTimeText = umaSkipTimeText;
    this.umaThroughImage = umaThroughImage;
    this.umaThroughLayout = umaThroughLayout;
    this.umaThroughText = umaThroughText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UmaAdvertViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and does not stop a null at runtime. This check turns a null
    // parent into an explicit failure, because the binding's root is the parent itself and it
    // can't be absent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.uma_advert_view, parent);
    // Binding the parent means every lookup searches the parent's whole subtree, including any
    // views that were already there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static UmaAdvertViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried when a break leaves
    // the block, and the error can name it.
    int id;
    // Each lookup breaks out of this block as soon as one returns null. Falling through to the
    // return inside the block is the only way to get a binding. For example, if uma_skip_image is
    // missing and every earlier ID is present, id holds R.id.uma_skip_image at the break, the
    // lookups after it never run, and the exception names that ID.
    missingId: {
      id = R.id.uma_ad_text;
      // findViewById is generic, so the cast happens at this assignment. A view with the right ID
      // but an incompatible type throws ClassCastException here instead of being reported as
      // missing.
      TextView umaAdText = rootView.findViewById(id);
      if (umaAdText == null) {
        break missingId;
      }

      id = R.id.uma_advert_brightness_view;
      AdvertBrightnessView umaAdvertBrightnessView = rootView.findViewById(id);
      if (umaAdvertBrightnessView == null) {
        break missingId;
      }

      id = R.id.uma_advert_gesture_view;
      AdvertGestureView umaAdvertGestureView = rootView.findViewById(id);
      if (umaAdvertGestureView == null) {
        break missingId;
      }

      id = R.id.uma_advert_volume_view;
      AdvertVolumeView umaAdvertVolumeView = rootView.findViewById(id);
      if (umaAdvertVolumeView == null) {
        break missingId;
      }

      id = R.id.uma_bottom_guideline;
      // Guidelines are Views, so they are looked up and required exactly like the visible
      // controls.
      Guideline umaBottomGuideline = rootView.findViewById(id);
      if (umaBottomGuideline == null) {
        break missingId;
      }

      id = R.id.uma_center_play_image;
      FrameLayout umaCenterPlayImage = rootView.findViewById(id);
      if (umaCenterPlayImage == null) {
        break missingId;
      }

      id = R.id.uma_controls_layout;
      ConstraintLayout umaControlsLayout = rootView.findViewById(id);
      if (umaControlsLayout == null) {
        break missingId;
      }

      id = R.id.uma_end_guideline;
      Guideline umaEndGuideline = rootView.findViewById(id);
      if (umaEndGuideline == null) {
        break missingId;
      }

      id = R.id.uma_fullscreen_image;
      ImageView umaFullscreenImage = rootView.findViewById(id);
      if (umaFullscreenImage == null) {
        break missingId;
      }

      id = R.id.uma_mute_image;
      ImageView umaMuteImage = rootView.findViewById(id);
      if (umaMuteImage == null) {
        break missingId;
      }

      id = R.id.uma_pass_through_text;
      TextView umaPassThroughText = rootView.findViewById(id);
      if (umaPassThroughText == null) {
        break missingId;
      }

      id = R.id.uma_play_back_view;
      View umaPlayBackView = rootView.findViewById(id);
      if (umaPlayBackView == null) {
        break missingId;
      }

      id = R.id.uma_play_image;
      ImageView umaPlayImage = rootView.findViewById(id);
      if (umaPlayImage == null) {
        break missingId;
      }

      id = R.id.uma_player_view;
      AdvertPlayerView umaPlayerView = rootView.findViewById(id);
      if (umaPlayerView == null) {
        break missingId;
      }

      id = R.id.uma_skip_ad_layout;
      LinearLayout umaSkipAdLayout = rootView.findViewById(id);
      if (umaSkipAdLayout == null) {
        break missingId;
      }

      id = R.id.uma_skip_image;
      ImageView umaSkipImage = rootView.findViewById(id);
      if (umaSkipImage == null) {
        break missingId;
      }

      id = R.id.uma_skip_text;
      TextView umaSkipText = rootView.findViewById(id);
      if (umaSkipText == null) {
        break missingId;
      }

      id = R.id.uma_skip_time_text;
      TextView umaSkipTimeText = rootView.findViewById(id);
      if (umaSkipTimeText == null) {
        break missingId;
      }

      id = R.id.uma_through_image;
      ImageView umaThroughImage = rootView.findViewById(id);
      if (umaThroughImage == null) {
        break missingId;
      }

      id = R.id.uma_through_layout;
      LinearLayout umaThroughLayout = rootView.findViewById(id);
      if (umaThroughLayout == null) {
        break missingId;
      }

      id = R.id.uma_through_text;
      TextView umaThroughText = rootView.findViewById(id);
      if (umaThroughText == null) {
        break missingId;
      }

      // The constructor gets rootView itself plus every view found, in the same order as the
      // fields.
      return new UmaAdvertViewBinding(rootView, umaAdText, umaAdvertBrightnessView,
          umaAdvertGestureView, umaAdvertVolumeView, umaBottomGuideline, umaCenterPlayImage,
          umaControlsLayout, umaEndGuideline, umaFullscreenImage, umaMuteImage, umaPassThroughText,
          umaPlayBackView, umaPlayImage, umaPlayerView, umaSkipAdLayout, umaSkipImage, umaSkipText,
          umaSkipTimeText, umaThroughImage, umaThroughLayout, umaThroughText);
    }
    // getResourceName returns the full package:type/entry name of the ID, which makes the message
    // easier to trace than a bare integer. It throws Resources.NotFoundException if the ID has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
