/*
 * Binds the auth-history row layout, whose ConstraintLayout root holds a device icon and text
 * views for device name, IP address and login time. inflate loads the layout and forwards the root
 * to bind. bind resolves the four children by id and throws NullPointerException naming the first
 * missing one. The root is exposed twice, through getRoot and through authHistoryItem, and both
 * point to the same object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemAuthHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authHistoryItem;

  @NonNull
  public final AppCompatImageView deviceIcon;

  @NonNull
  public final TranslatableTextView deviceName;

  @NonNull
  public final TranslatableTextView ipAddress;

  @NonNull
  public final TranslatableTextView loginTime;

  private ItemAuthHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authHistoryItem, @NonNull AppCompatImageView deviceIcon,
      @NonNull TranslatableTextView deviceName, @NonNull TranslatableTextView ipAddress,
      @NonNull TranslatableTextView loginTime) {
    this.rootView = rootView;
    this.authHistoryItem = authHistoryItem;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.ipAddress = ipAddress;
    this.loginTime = loginTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root rather than the parent. Attaching happens below,
    // and a null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_auth_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the authHistoryItem view, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, before any child is
      // searched.
      ConstraintLayout authHistoryItem = (ConstraintLayout) rootView;

      id = R.id.device_icon;
      AppCompatImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TranslatableTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ip_address;
      TranslatableTextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.login_time;
      TranslatableTextView loginTime = ViewBindings.findChildViewById(rootView, id);
      if (loginTime == null) {
        break missingId;
      }

      // rootView and authHistoryItem receive the same reference, so changes made through either
      // field affect the same view.
      return new ItemAuthHistoryBinding((ConstraintLayout) rootView, authHistoryItem, deviceIcon,
          deviceName, ipAddress, loginTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
