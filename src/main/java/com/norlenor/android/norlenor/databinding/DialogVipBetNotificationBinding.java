/*
 * Wraps the views of the VIP bet notification dialog layout so callers reach them through typed
 * fields instead of repeated lookups. Callers either use inflate, which builds the layout from
 * resources and passes its root to bind, or call bind directly on an already inflated view. Bind
 * looks up all ten child views by id in a fixed order and builds the binding only when every one
 * is found; otherwise it throws at the first missing id. The root must be a ConstraintLayout
 * because bind casts it before constructing the binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * A view binding wrapper class for the layout {@code R.layout.dialog_vip_bet_notification}.
 * Provides easy access to the views inside the layout file.
 */
public final class DialogVipBetNotificationBinding implements ViewBinding {
  /**
   * The root view object that this class wraps, usually the root view from the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container for the viewer for enabling notifications.
   */
  @NonNull
  public final ConstraintLayout clEnablePushNotifications;

  /**
   * A separator element used in layout.
   */
  @NonNull
  public final View delimiterView;

  /**
   * A loading indicator.
   */
  @NonNull
  public final SpinKitView skvLoadingIndicator;

  /**
   * The switch for enabling push notifications.
   */
  @NonNull
  public final SwitchCompat switchEnablePush;

  /**
   * A TextView object that acts as a button to stop showing the dialog.
   */
  @NonNull
  public final AppCompatTextView tvDoNotShowAnyMore;

  /**
   * The TextView for enabling push notifications.
   */
  @NonNull
  public final AppCompatTextView tvEnablePushNotifications;

  /**
   * TextView object to display the title of an enable push notification widget.
   */
  @NonNull
  public final AppCompatTextView tvEnablePushNotificationsTitle;

  /**
   * A TextView object for the description of the VIP bet notification.
   */
  @NonNull
  public final AppCompatTextView tvVipBetNotificationDescription;

  /**
   * A TextView object for the VIP bet notification error.
   */
  @NonNull
  public final AppCompatTextView tvVipBetNotificationError;

  /**
   * TextView object which contains the title of the VIP bet notification.
   */
  @NonNull
  public final AppCompatTextView tvVipBetNotificationTitle;

  /**
   * Private so that bind is the only way to create an instance, which means every field is
   * guaranteed to be non-null once construction succeeds.
   */
  private DialogVipBetNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnablePushNotifications, @NonNull View delimiterView,
      @NonNull SpinKitView skvLoadingIndicator, @NonNull SwitchCompat switchEnablePush,
      @NonNull AppCompatTextView tvDoNotShowAnyMore,
      @NonNull AppCompatTextView tvEnablePushNotifications,
      @NonNull AppCompatTextView tvEnablePushNotificationsTitle,
      @NonNull AppCompatTextView tvVipBetNotificationDescription,
      @NonNull AppCompatTextView tvVipBetNotificationError,
      @NonNull AppCompatTextView tvVipBetNotificationTitle) {
    this.rootView = rootView;
    this.clEnablePushNotifications = clEnablePushNotifications;
    this.delimiterView = delimiterView;
    this.skvLoadingIndicator = skvLoadingIndicator;
    this.switchEnablePush = switchEnablePush;
    this.tvDoNotShowAnyMore = tvDoNotShowAnyMore;
    this.tvEnablePushNotifications = tvEnablePushNotifications;
    this.tvEnablePushNotificationsTitle = tvEnablePushNotificationsTitle;
    this.tvVipBetNotificationDescription = tvVipBetNotificationDescription;
    this.tvVipBetNotificationError = tvVipBetNotificationError;
    this.tvVipBetNotificationTitle = tvVipBetNotificationTitle;
  }

  /**
   * Returns the exact view that was passed to bind, which is the root of the inflated layout when
   * inflate was used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's XML layout parameters
    // against, so the caller must supply layout parameters when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because with attachment the inflater would return the
    // parent rather than the layout root; passing the parent still lets the root's layout
    // parameters be generated for it.
    View root = inflater.inflate(R.layout.dialog_vip_bet_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated layouts get the same missing-view check as views
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static DialogVipBetNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the exception below.
    missingId: {
      // The lookup order decides which id is reported: if several views are missing, only the
      // first one in this sequence appears in the message.
      id = R.id.clEnablePushNotifications;
      ConstraintLayout clEnablePushNotifications = rootView.findViewById(id);
      if (clEnablePushNotifications == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.skvLoadingIndicator;
      SpinKitView skvLoadingIndicator = rootView.findViewById(id);
      if (skvLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.switchEnablePush;
      SwitchCompat switchEnablePush = rootView.findViewById(id);
      if (switchEnablePush == null) {
        break missingId;
      }

      id = R.id.tvDoNotShowAnyMore;
      AppCompatTextView tvDoNotShowAnyMore = rootView.findViewById(id);
      if (tvDoNotShowAnyMore == null) {
        break missingId;
      }

      id = R.id.tvEnablePushNotifications;
      AppCompatTextView tvEnablePushNotifications = rootView.findViewById(id);
      if (tvEnablePushNotifications == null) {
        break missingId;
      }

      id = R.id.tvEnablePushNotificationsTitle;
      AppCompatTextView tvEnablePushNotificationsTitle = rootView.findViewById(id);
      if (tvEnablePushNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.tvVipBetNotificationDescription;
      AppCompatTextView tvVipBetNotificationDescription = rootView.findViewById(id);
      if (tvVipBetNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvVipBetNotificationError;
      AppCompatTextView tvVipBetNotificationError = rootView.findViewById(id);
      if (tvVipBetNotificationError == null) {
        break missingId;
      }

      id = R.id.tvVipBetNotificationTitle;
      AppCompatTextView tvVipBetNotificationTitle = rootView.findViewById(id);
      if (tvVipBetNotificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even when all ten children were found.
      return new DialogVipBetNotificationBinding((ConstraintLayout) rootView,
          clEnablePushNotifications, delimiterView, skvLoadingIndicator, switchEnablePush,
          tvDoNotShowAnyMore, tvEnablePushNotifications, tvEnablePushNotificationsTitle,
          tvVipBetNotificationDescription, tvVipBetNotificationError, tvVipBetNotificationTitle);
    }
    // The resource name takes the form package:type/entry, for example
    // "com.norlenor.android.norlenor:id/delimiterView", so the message pinpoints which layout id
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partially bound instance; they get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
