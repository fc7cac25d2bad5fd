/*
 * Maps the vip_custom_notification_popup_layout hierarchy onto typed fields: a CardView root with
 * an image view and title and body text views. inflate inflates the layout, optionally attaches
 * it, and then calls bind. bind looks up ivImage, tvBody and tvTitle in that order, and all three
 * must exist or a NullPointerException names the first absent one. The root must also be a
 * CardView for the final cast to succeed.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class VipCustomNotificationPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  private VipCustomNotificationPopupLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCustomNotificationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCustomNotificationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets parent-appropriate layout params; the attach flag is
    // handled by the addView call below.
    View root = inflater.inflate(R.layout.vip_custom_notification_popup_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCustomNotificationPopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the view that
    // was null.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBody;
      AppCompatTextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new VipCustomNotificationPopupLayoutBinding((CardView) rootView, ivImage, tvBody,
          tvTitle);
    }
    // Example: with tvBody absent, id is R.id.tvBody and the message reads Missing required view
    // with ID: followed by package:id/tvBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
