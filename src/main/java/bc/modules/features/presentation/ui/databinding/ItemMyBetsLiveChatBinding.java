/*
 * Binds the item_my_bets_live_chat layout, a FrameLayout root with an image child and a text
 * child, into one object with typed fields. inflate creates the hierarchy and hands it to bind.
 * bind fetches the two children by id and throws, naming the first one that is absent.
 */
package bc.modules.features.presentation.ui.databinding;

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

import bc.modules.features.presentation.ui.R;

public final class ItemMyBetsLiveChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind sets both from the view it receives.
   */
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

  @Override
  @NonNull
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
    // Inflated without attaching, so the attach step below runs separately; parent, when given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_my_bets_live_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBetsLiveChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // rather than with the missing-view message.
      FrameLayout itemMyBetsLiveChatLayout = (FrameLayout) rootView;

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
    // Turns the failing id into its resource name, for example the name of R.id.tvLiveChat when
    // the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
