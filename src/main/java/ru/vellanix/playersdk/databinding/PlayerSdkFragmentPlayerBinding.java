/*
 * Typed view binding for the player_sdk_fragment_player layout. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up five required child views by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Otherwise it wraps
 * them in an immutable holder whose public fields give direct access to each child.
 */
package ru.vellanix.playersdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.vellanix.playersdk.R;
import ru.vellanix.playersdk.widget.PlayerControls;

public final class PlayerSdkFragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView notificactionText;

  @NonNull
  public final PlayerControls playerControls;

  @NonNull
  public final PlayerView playerView;

  private PlayerSdkFragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artImage, @NonNull TextView errorText,
      @NonNull TextView notificactionText, @NonNull PlayerControls playerControls,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.artImage = artImage;
    this.errorText = errorText;
    this.notificactionText = notificactionText;
    this.playerControls = playerControls;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSdkFragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSdkFragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // while still returning the inflated root itself, which bind needs; attaching here would
    // return the parent instead. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.player_sdk_fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSdkFragmentPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id looked up last, so after a break out of this block it names the
    // missing view. For example, a missing player_controls stops at the fourth lookup and that id
    // is reported.
    missingId: {
      id = R.id.art_image;
      ImageView artImage = ViewBindings.findChildViewById(rootView, id);
      if (artImage == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.notificaction_text;
      TextView notificactionText = ViewBindings.findChildViewById(rootView, id);
      if (notificactionText == null) {
        break missingId;
      }

      id = R.id.player_controls;
      PlayerControls playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new PlayerSdkFragmentPlayerBinding((ConstraintLayout) rootView, artImage, errorText,
          notificactionText, playerControls, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
