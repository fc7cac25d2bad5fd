/*
 * Binds the item_my_bets_live_chat layout: a FrameLayout root with a live chat image and text.
 * inflate produces the root and passes it to bind. bind takes itemMyBetsLiveChatLayout from the
 * root itself, then looks up the image and then the text by id, and throws with the name of the
 * first one missing.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class ItemMyBetsLiveChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemMyBetsLiveChatLayout;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final TextView tvLiveChat;

  private ItemMyBetsLiveChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemMyBetsLiveChatLayout, @NonNull ImageView ivLiveChat,
      @NonNull TextView tvLiveChat) {
    this.rootView = rootView;
    this.itemMyBetsLiveChatLayout = itemMyBetsLiveChatLayout;
    this.ivLiveChat = ivLiveChat;
    this.tvLiveChat = tvLiveChat;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBetsLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBetsLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only shapes layout params. A
    // true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_my_bets_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBetsLiveChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // itemMyBetsLiveChatLayout is the root cast to FrameLayout, not a child lookup, so it cannot
      // be missing. A root of another type fails here with ClassCastException before any lookup
      // runs.
      FrameLayout itemMyBetsLiveChatLayout = (FrameLayout) rootView;

      id = R.id.ivLiveChat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      // This runs only when ivLiveChat was found. If this lookup fails, id now holds
      // R.id.tvLiveChat and the message names that view.
      id = R.id.tvLiveChat;
      TextView tvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChat == null) {
        break missingId;
      }

      return new ItemMyBetsLiveChatBinding((FrameLayout) rootView, itemMyBetsLiveChatLayout, ivLiveChat,
          tvLiveChat);
    }
    // Only a break above reaches this line. getResourceName turns the stored id into its
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
