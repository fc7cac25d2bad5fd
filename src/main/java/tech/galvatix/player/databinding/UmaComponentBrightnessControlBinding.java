/*
 * Gives typed access to the brightness control's two views. inflate adds the layout's contents
 * straight into a required parent and binds that parent. bind requires both IDs and reports the
 * first missing one by its resource name.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;
import tech.galvatix.player.common.presentation.view.widget.BrightnessView;

/**
 * This class contains references to views to be used by code.
 */
public final class UmaComponentBrightnessControlBinding implements ViewBinding {
  /**
   * The parent when the binding comes from inflate, so getRoot returns the caller's container and
   * not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BrightnessView umaBrightnessView;

  /**
   * Typed as plain View, so any element type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View umaTouchableView;

  private UmaComponentBrightnessControlBinding(@NonNull View rootView,
      @NonNull BrightnessView umaBrightnessView, @NonNull View umaTouchableView) {
    this.rootView = rootView;
    this.umaBrightnessView = umaBrightnessView;
    this.umaTouchableView = umaTouchableView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UmaComponentBrightnessControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The binding's root is the parent itself, so a null parent is rejected explicitly; @NonNull
    // alone does not check at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uma_component_brightness_control, parent);
    // The two-argument inflate attaches to parent, and searching the parent finds the newly added
    // views along with any existing children.
    return bind(parent);
  }

  @NonNull
  public static UmaComponentBrightnessControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The brightness view is checked first, so if both IDs are missing the message names
      // uma_brightness_view.
      id = R.id.uma_brightness_view;
      BrightnessView umaBrightnessView = rootView.findViewById(id);
      if (umaBrightnessView == null) {
        break missingId;
      }

      id = R.id.uma_touchable_view;
      View umaTouchableView = rootView.findViewById(id);
      if (umaTouchableView == null) {
        break missingId;
      }

      return new UmaComponentBrightnessControlBinding(rootView, umaBrightnessView,
          umaTouchableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
