/*
 * Wraps a layout whose only element is a UmaImageView, exposing that single view both as the root
 * and as umaCenterPlayImage. UmaCenterControlPanelBinding uses bind to wrap this layout when it is
 * included in its own layout.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;
import tech.galvatix.player.common.presentation.view.widget.UmaImageView;

/**
 * This class contains references to views to be used by code.
 */
public final class UmaButtonCenterPlayBinding implements ViewBinding {
  @NonNull
  private final UmaImageView rootView;

  @NonNull
  public final UmaImageView umaCenterPlayImage;

  private UmaButtonCenterPlayBinding(@NonNull UmaImageView rootView,
      @NonNull UmaImageView umaCenterPlayImage) {
    this.rootView = rootView;
    this.umaCenterPlayImage = umaCenterPlayImage;
  }

  @Override
  @NonNull
  public UmaImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UmaButtonCenterPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmaButtonCenterPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use the parent's layout
    // parameters without adding the view yet. If attachToParent is true while parent is null,
    // addView on the next lines throws NullPointerException.
    View root = inflater.inflate(R.layout.uma_button_center_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmaButtonCenterPlayBinding bind(@NonNull View rootView) {
    // Needed because the cast below would let a null through silently. A cast never fails on null,
    // so without this check the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image view, so no ID lookup happens. A root of any other type throws
    // ClassCastException here.
    UmaImageView umaCenterPlayImage = (UmaImageView) rootView;

    return new UmaButtonCenterPlayBinding((UmaImageView) rootView, umaCenterPlayImage);
  }
}
