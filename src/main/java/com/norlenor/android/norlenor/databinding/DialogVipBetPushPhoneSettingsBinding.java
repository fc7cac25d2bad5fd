/*
 * Gives typed access to the views of the dialog_vip_bet_push_phone_settings layout: a root
 * ConstraintLayout and four AppCompatTextView children. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It returns a holder whose final fields are all set,
 * or throws naming the first id it could not find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class DialogVipBetPushPhoneSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoToSettings;

  @NonNull
  public final AppCompatTextView tvHideNotNow;

  @NonNull
  public final AppCompatTextView tvPhoneNotificationsDescription;

  @NonNull
  public final AppCompatTextView tvPhoneNotificationsTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private DialogVipBetPushPhoneSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGoToSettings, @NonNull AppCompatTextView tvHideNotNow,
      @NonNull AppCompatTextView tvPhoneNotificationsDescription,
      @NonNull AppCompatTextView tvPhoneNotificationsTitle) {
    this.rootView = rootView;
    this.tvGoToSettings = tvGoToSettings;
    this.tvHideNotNow = tvHideNotNow;
    this.tvPhoneNotificationsDescription = tvPhoneNotificationsDescription;
    this.tvPhoneNotificationsTitle = tvPhoneNotificationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBetPushPhoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's
    // layout_width and layout_height are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBetPushPhoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of that
    // parent's type. attachToRoot stays false so the inflater returns the root itself; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.dialog_vip_bet_push_phone_settings, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBetPushPhoneSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tvGoToSettings;
      AppCompatTextView tvGoToSettings = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoToSettings == null) {
        break missingId;
      }

      id = R.id.tvHideNotNow;
      AppCompatTextView tvHideNotNow = (AppCompatTextView) rootView.findViewById(id);
      if (tvHideNotNow == null) {
        break missingId;
      }

      id = R.id.tvPhoneNotificationsDescription;
      AppCompatTextView tvPhoneNotificationsDescription = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhoneNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.tvPhoneNotificationsTitle;
      AppCompatTextView tvPhoneNotificationsTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhoneNotificationsTitle == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. The cast throws ClassCastException
      // unless rootView itself is a ConstraintLayout.
      return new DialogVipBetPushPhoneSettingsBinding((ConstraintLayout) rootView, tvGoToSettings,
          tvHideNotNow, tvPhoneNotificationsDescription, tvPhoneNotificationsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:id/name form, so a missing tvHideNotNow ends the
    // message with id/tvHideNotNow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
