/*
 * Holds typed references to the avatar image, time, message and nickname views of the
 * item_other_message layout. inflate builds the layout and hands its root to bind, and bind can
 * also be called directly on a view already inflated from this layout. bind finds the four
 * children by ID in a fixed order and throws on the first one it cannot find, so any instance it
 * returns has all four fields set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemOtherMessageBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout; getRoot returns it, and it is the view to add to a
   * list row or container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  private ItemOtherMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView4, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup, so a null result breaks out with id naming the
    // view that was absent.
    missingId: {
      id = R.id.imageView4;
      AppCompatImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemOtherMessageBinding((FrameLayout) rootView, imageView4, tvCurrentTime, tvMessage,
          tvNickname);
    }
    // Only a failed lookup reaches this point; the message carries the resource name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
