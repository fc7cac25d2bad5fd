/*
 * Binds the streams_block_layout layout, a LinearLayoutCompat root holding three
 * AppCompatImageView children, to typed fields. The inflate overloads create the layout and hand
 * the root to bind. bind can also wrap a root inflated elsewhere. It looks the children up in
 * order and returns the holder only when all three exist. Otherwise it throws with the first
 * missing id's resource name.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class StreamsBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLiveStream;

  @NonNull
  public final AppCompatImageView ivTv;

  @NonNull
  public final AppCompatImageView ivYouTube;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private StreamsBlockLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLiveStream, @NonNull AppCompatImageView ivTv,
      @NonNull AppCompatImageView ivYouTube) {
    this.rootView = rootView;
    this.ivLiveStream = ivLiveStream;
    this.ivTv = ivTv;
    this.ivYouTube = ivYouTube;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamsBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamsBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when asked; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.streams_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamsBlockLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // The order of lookups decides which id is reported. For example, if ivTv and ivYouTube are
    // both absent, the break after ivTv leaves id at R.id.ivTv, and ivYouTube is never looked up.
    missingId: {
      id = R.id.ivLiveStream;
      AppCompatImageView ivLiveStream = rootView.findViewById(id);
      if (ivLiveStream == null) {
        break missingId;
      }

      id = R.id.ivTv;
      AppCompatImageView ivTv = rootView.findViewById(id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.ivYouTube;
      AppCompatImageView ivYouTube = rootView.findViewById(id);
      if (ivYouTube == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast comes last, so a root of another type throws
      // ClassCastException only after all three children are found.
      return new StreamsBlockLayoutBinding((LinearLayoutCompat) rootView, ivLiveStream, ivTv,
          ivYouTube);
    }
    // Only a break reaches this, and getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
