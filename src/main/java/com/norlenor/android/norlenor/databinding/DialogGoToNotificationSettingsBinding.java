/*
 * Gives typed access to the four views of the dialog_go_to_notification_settings layout: two text
 * views and two buttons. inflate creates the layout and passes its root to bind, which looks up
 * each id in turn and throws on the first one that is absent. Only a fully resolved set reaches
 * the private constructor. Field names all begin with tv, but two of them hold button types, so
 * rely on the declared types.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class DialogGoToNotificationSettingsBinding implements ViewBinding {
  /**
   * A FrameLayout here. bind casts the passed root to this type, so a root of any other type fails
   * with ClassCastException once all four children have been found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BSecondaryDefaultTextButton tvGoToNotifySettingsCancel;

  @NonNull
  public final TranslatableTextView tvGoToNotifySettingsDescription;

  @NonNull
  public final BPrimaryDefaultTextButton tvGoToNotifySettingsOpenSettings;

  @NonNull
  public final TranslatableTextView tvGoToNotifySettingsTitle;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every view
   * for null.
   */
  private DialogGoToNotificationSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull BSecondaryDefaultTextButton tvGoToNotifySettingsCancel,
      @NonNull TranslatableTextView tvGoToNotifySettingsDescription,
      @NonNull BPrimaryDefaultTextButton tvGoToNotifySettingsOpenSettings,
      @NonNull TranslatableTextView tvGoToNotifySettingsTitle) {
    this.rootView = rootView;
    this.tvGoToNotifySettingsCancel = tvGoToNotifySettingsCancel;
    this.tvGoToNotifySettingsDescription = tvGoToNotifySettingsDescription;
    this.tvGoToNotifySettingsOpenSettings = tvGoToNotifySettingsOpenSettings;
    this.tvGoToNotifySettingsTitle = tvGoToNotifySettingsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoToNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoToNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand below, so bind always
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_go_to_notification_settings, parent, false);
    // attachToParent set to true with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoToNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // The view reported is the first one missing in the order Cancel, Description, OpenSettings,
    // Title, because the break leaves id set to that view's id.
    missingId: {
      id = R.id.tvGoToNotifySettingsCancel;
      BSecondaryDefaultTextButton tvGoToNotifySettingsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToNotifySettingsCancel == null) {
        break missingId;
      }

      id = R.id.tvGoToNotifySettingsDescription;
      TranslatableTextView tvGoToNotifySettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToNotifySettingsDescription == null) {
        break missingId;
      }

      id = R.id.tvGoToNotifySettingsOpenSettings;
      BPrimaryDefaultTextButton tvGoToNotifySettingsOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToNotifySettingsOpenSettings == null) {
        break missingId;
      }

      id = R.id.tvGoToNotifySettingsTitle;
      TranslatableTextView tvGoToNotifySettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToNotifySettingsTitle == null) {
        break missingId;
      }

      return new DialogGoToNotificationSettingsBinding((FrameLayout) rootView,
          tvGoToNotifySettingsCancel, tvGoToNotifySettingsDescription,
          tvGoToNotifySettingsOpenSettings, tvGoToNotifySettingsTitle);
    }
    // Example: if only the title is missing, the first three lookups pass, id ends as
    // R.id.tvGoToNotifySettingsTitle, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
