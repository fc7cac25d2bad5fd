/*
 * Gives typed access to the volume control's two views. inflate adds the layout's contents
 * straight into a required parent and then binds that parent. bind requires both IDs and throws
 * with the resource name of the first one missing.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;
import tech.galvatix.player.common.presentation.view.widget.VolumeView;

/**
 * This class contains references to views to be used by code.
 */
public final class UmaComponentVolumeControlBinding implements ViewBinding {
  /**
   * The parent when the binding comes from inflate, so getRoot returns the caller's container.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so an element of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View umaTouchableView;

  @NonNull
  public final VolumeView umaVolumeView;

  private UmaComponentVolumeControlBinding(@NonNull View rootView, @NonNull View umaTouchableView,
      @NonNull VolumeView umaVolumeView) {
    this.rootView = rootView;
    this.umaTouchableView = umaTouchableView;
    this.umaVolumeView = umaVolumeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UmaComponentVolumeControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the binding's root, so a null parent is rejected here instead of failing
    // later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uma_component_volume_control, parent);
    return bind(parent);
  }

  @NonNull
  public static UmaComponentVolumeControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The touchable view is checked first here, the opposite order from the brightness binding.
      // If both IDs are missing, the message names uma_touchable_view.
      id = R.id.uma_touchable_view;
      View umaTouchableView = rootView.findViewById(id);
      if (umaTouchableView == null) {
        break missingId;
      }

      id = R.id.uma_volume_view;
      VolumeView umaVolumeView = rootView.findViewById(id);
      if (umaVolumeView == null) {
        break missingId;
      }

      return new UmaComponentVolumeControlBinding(rootView, umaTouchableView, umaVolumeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
