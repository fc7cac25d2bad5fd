/*
 * Typed view binding for the player_sdk_layout_cast_menu_item layout, which pairs a
 * MediaRouteButton with a title TextView under a LinearLayout. The inflate overloads inflate the
 * layout and defer to bind. bind looks up both views by id and returns a holder exposing them as
 * final fields. If either is absent it throws a NullPointerException carrying that view's resource
 * name.
 */
package ru.vellanix.playersdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.vellanix.playersdk.R;

public final class PlayerSdkLayoutCastMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final TextView title;

  private PlayerSdkLayoutCastMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull MediaRouteButton castButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.castButton = castButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSdkLayoutCastMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSdkLayoutCastMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root correct layout params yet returns the
    // root itself for bind. Adding it to the parent happens only below, and then the parent must
    // not be null.
    View root = inflater.inflate(R.layout.player_sdk_layout_cast_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSdkLayoutCastMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cast_button;
      MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a layout with another root type fails here
      // with a ClassCastException.
      return new PlayerSdkLayoutCastMenuItemBinding((LinearLayout) rootView, castButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
