/*
 * Provides typed references to the widget_subscription layout, whose ConstraintLayout root holds
 * two subscription switches and several text views. The texts cover a news title and description
 * and a push description, plus a push-not-activated alert built from an icon, a text, a
 * go-to-settings text and a ConstraintLayout Group. inflate inflates the layout, optionally
 * attaches it, and calls bind. bind finds the nine child ids in the order the fields are declared
 * and returns an instance only when every one is present. A missing id yields a
 * NullPointerException naming it, and widgetSubscriptionMainContainer is the root object itself.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class WidgetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies that visibility
   * to the views it references in the layout.
   */
  @NonNull
  public final Group alertGroup;

  @NonNull
  public final AppCompatTextView btnPushAlertGoToSettings;

  @NonNull
  public final AppCompatImageView ivPushNotActivatedSettingsAlert;

  /**
   * subscribePushSwitch and subscribeSwitch share the SwitchCompat type, so only their ids tell
   * them apart; swapping the ids would compile and bind without any error.
   */
  @NonNull
  public final SwitchCompat subscribePushSwitch;

  @NonNull
  public final SwitchCompat subscribeSwitch;

  @NonNull
  public final AppCompatTextView tvNewsSubscriptionDescription;

  @NonNull
  public final AppCompatTextView tvNewsSubscriptionTitle;

  @NonNull
  public final AppCompatTextView tvPushNotActivatedSettingsAlert;

  @NonNull
  public final AppCompatTextView tvPushSubscriptionDescription;

  /**
   * Always the same object as the root, since bind assigns it from a cast of rootView and never
   * looks it up by id.
   */
  @NonNull
  public final ConstraintLayout widgetSubscriptionMainContainer;

  private WidgetSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Group alertGroup,
      @NonNull AppCompatTextView btnPushAlertGoToSettings,
      @NonNull AppCompatImageView ivPushNotActivatedSettingsAlert,
      @NonNull SwitchCompat subscribePushSwitch, @NonNull SwitchCompat subscribeSwitch,
      @NonNull AppCompatTextView tvNewsSubscriptionDescription,
      @NonNull AppCompatTextView tvNewsSubscriptionTitle,
      @NonNull AppCompatTextView tvPushNotActivatedSettingsAlert,
      @NonNull AppCompatTextView tvPushSubscriptionDescription,
      @NonNull ConstraintLayout widgetSubscriptionMainContainer) {
    this.rootView = rootView;
    this.alertGroup = alertGroup;
    this.btnPushAlertGoToSettings = btnPushAlertGoToSettings;
    this.ivPushNotActivatedSettingsAlert = ivPushNotActivatedSettingsAlert;
    this.subscribePushSwitch = subscribePushSwitch;
    this.subscribeSwitch = subscribeSwitch;
    this.tvNewsSubscriptionDescription = tvNewsSubscriptionDescription;
    this.tvNewsSubscriptionTitle = tvNewsSubscriptionTitle;
    this.tvPushNotActivatedSettingsAlert = tvPushNotActivatedSettingsAlert;
    this.tvPushSubscriptionDescription = tvPushSubscriptionDescription;
    this.widgetSubscriptionMainContainer = widgetSubscriptionMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the view is attached only through the
    // addView call below, never by the inflater.
    View root = inflater.inflate(R.layout.widget_subscription, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run from alertGroup to tvPushSubscriptionDescription, and the first null ends the
    // block. If several views are missing, only the earliest in this order is named, so a fix may
    // reveal the next one on a later run.
    missingId: {
      id = R.id.alertGroup;
      Group alertGroup = rootView.findViewById(id);
      if (alertGroup == null) {
        break missingId;
      }

      id = R.id.btnPushAlertGoToSettings;
      AppCompatTextView btnPushAlertGoToSettings = rootView.findViewById(id);
      if (btnPushAlertGoToSettings == null) {
        break missingId;
      }

      id = R.id.ivPushNotActivatedSettingsAlert;
      AppCompatImageView ivPushNotActivatedSettingsAlert = rootView.findViewById(id);
      if (ivPushNotActivatedSettingsAlert == null) {
        break missingId;
      }

      id = R.id.subscribePushSwitch;
      SwitchCompat subscribePushSwitch = rootView.findViewById(id);
      if (subscribePushSwitch == null) {
        break missingId;
      }

      id = R.id.subscribeSwitch;
      SwitchCompat subscribeSwitch = rootView.findViewById(id);
      if (subscribeSwitch == null) {
        break missingId;
      }

      id = R.id.tvNewsSubscriptionDescription;
      AppCompatTextView tvNewsSubscriptionDescription = rootView.findViewById(id);
      if (tvNewsSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tvNewsSubscriptionTitle;
      AppCompatTextView tvNewsSubscriptionTitle = rootView.findViewById(id);
      if (tvNewsSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvPushNotActivatedSettingsAlert;
      AppCompatTextView tvPushNotActivatedSettingsAlert = rootView.findViewById(id);
      if (tvPushNotActivatedSettingsAlert == null) {
        break missingId;
      }

      id = R.id.tvPushSubscriptionDescription;
      AppCompatTextView tvPushSubscriptionDescription = rootView.findViewById(id);
      if (tvPushSubscriptionDescription == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all nine lookups, so any missing id is reported before a
      // root of the wrong type would throw a ClassCastException.
      ConstraintLayout widgetSubscriptionMainContainer = (ConstraintLayout) rootView;

      return new WidgetSubscriptionBinding((ConstraintLayout) rootView, alertGroup,
          btnPushAlertGoToSettings, ivPushNotActivatedSettingsAlert, subscribePushSwitch,
          subscribeSwitch, tvNewsSubscriptionDescription, tvNewsSubscriptionTitle,
          tvPushNotActivatedSettingsAlert, tvPushSubscriptionDescription,
          widgetSubscriptionMainContainer);
    }
    // Example: if only subscribeSwitch is missing, the five lookups before it succeed, id holds
    // R.id.subscribeSwitch, and the message ends with package:id/subscribeSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
