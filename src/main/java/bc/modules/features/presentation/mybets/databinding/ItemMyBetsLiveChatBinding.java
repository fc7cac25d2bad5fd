/*
 * Holds direct references to the views of the my-bets live-chat item layout. inflate() builds the
 * view tree from item_my_bets_live_chat and hands it to bind(), which looks up the image and text
 * children by ID and throws if either is absent. The root FrameLayout is exposed both as getRoot()
 * and as itemMyBetsLiveChatLayout.
 */
package bc.modules.features.presentation.mybets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.mybets.R;

public final class ItemMyBetsLiveChatBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout itemMyBetsLiveChatLayout;

  public final ImageView ivLiveChat;

  public final TextView tvLiveChat;

  private ItemMyBetsLiveChatBinding(FrameLayout rootView,
      FrameLayout itemMyBetsLiveChatLayout, ImageView ivLiveChat,
      TextView tvLiveChat) {
    this.rootView = rootView;
    this.itemMyBetsLiveChatLayout = itemMyBetsLiveChatLayout;
    this.ivLiveChat = ivLiveChat;
    this.tvLiveChat = tvLiveChat;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMyBetsLiveChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyBetsLiveChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the root is added by hand afterwards, so
    // bind() always receives the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_bets_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyBetsLiveChatBinding bind(View rootView) {
    FrameLayout itemMyBetsLiveChatLayout = (FrameLayout) rootView;

    // id holds the last ID looked up, so after a break out of the labelled block it names the view
    // that was missing in the exception message.
    int id;
    missingId: {
      id = R.id.ivLiveChat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.tvLiveChat;
      TextView tvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChat == null) {
        break missingId;
      }

      return new ItemMyBetsLiveChatBinding((FrameLayout) rootView, itemMyBetsLiveChatLayout,
          ivLiveChat, tvLiveChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
