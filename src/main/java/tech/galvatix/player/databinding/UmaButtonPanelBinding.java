/*
 * Binds the button panel layout, whose root is a LinearLayout that also serves as
 * umaButtonContainer. bind then requires four UmaImageView children by ID, checked in a fixed
 * order. inflate can optionally attach the panel to a parent before binding it.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;
import tech.galvatix.player.common.presentation.view.widget.UmaImageView;

/**
 * This class contains references to views to be used by code.
 */
public final class UmaButtonPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, cast from the view given to bind.
   */
  @NonNull
  public final LinearLayout umaButtonContainer;

  @NonNull
  public final UmaImageView umaFullscreenImage;

  @NonNull
  public final UmaImageView umaQualityImage;

  @NonNull
  public final UmaImageView umaShowPipImage;

  @NonNull
  public final UmaImageView umaSubtitleImage;

  private UmaButtonPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout umaButtonContainer, @NonNull UmaImageView umaFullscreenImage,
      @NonNull UmaImageView umaQualityImage, @NonNull UmaImageView umaShowPipImage,
      @NonNull UmaImageView umaSubtitleImage) {
    this.rootView = rootView;
    this.umaButtonContainer = umaButtonContainer;
    this.umaFullscreenImage = umaFullscreenImage;
    this.umaQualityImage = umaQualityImage;
    this.umaShowPipImage = umaShowPipImage;
    this.umaSubtitleImage = umaSubtitleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmaButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmaButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater take the parent's layout
    // parameters, while attachment stays under the caller's control. A true attachToParent with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.uma_button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmaButtonPanelBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any child ID is checked. A null rootView passes the cast and fails
    // at the first findViewById instead.
    LinearLayout umaButtonContainer = (LinearLayout) rootView;

    int id;
    // The lookups run in the order fullscreen, quality, show-pip, subtitle, and the first one that
    // returns null is the one reported. For example, if the quality and subtitle images are both
    // absent, only uma_quality_image appears in the message.
    missingId: {
      id = R.id.uma_fullscreen_image;
      UmaImageView umaFullscreenImage = rootView.findViewById(id);
      if (umaFullscreenImage == null) {
        break missingId;
      }

      id = R.id.uma_quality_image;
      UmaImageView umaQualityImage = rootView.findViewById(id);
      if (umaQualityImage == null) {
        break missingId;
      }

      id = R.id.uma_show_pip_image;
      UmaImageView umaShowPipImage = rootView.findViewById(id);
      if (umaShowPipImage == null) {
        break missingId;
      }

      id = R.id.uma_subtitle_image;
      UmaImageView umaSubtitleImage = rootView.findViewById(id);
      if (umaSubtitleImage == null) {
        break missingId;
      }

      return new UmaButtonPanelBinding((LinearLayout) rootView, umaButtonContainer,
          umaFullscreenImage, umaQualityImage, umaShowPipImage, umaSubtitleImage);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
