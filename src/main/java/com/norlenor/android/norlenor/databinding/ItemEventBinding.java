/*
 * Binds the item_event layout: the root ConstraintLayout, seven children found by ID, and
 * mainLayout, which refers to the root itself. bind checks each child in a fixed order and throws
 * a NullPointerException naming the first absent ID. Otherwise it builds an instance, which
 * inflate returns to the caller. The text fields are typed as plain TextView, so any TextView
 * subclass with the right ID satisfies the lookup.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExtra;

  /**
   * Alias of rootView, not a separate child; bind takes it straight from its argument, so it needs
   * no lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvChampName;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View viewColor;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * mainLayout.
   */
  private ItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivExtra,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvChampName,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvEventName, @NonNull TextView tvInfo,
      @NonNull TextView tvRate, @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivExtra = ivExtra;
    this.mainLayout = mainLayout;
    this.tvChampName = tvChampName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvInfo = tvInfo;
    this.tvRate = tvRate;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind
    // requires; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check records its ID in id first, so leaving this block early reports the view that was
    // missing.
    missingId: {
      id = R.id.ivExtra;
      AppCompatImageView ivExtra = rootView.findViewById(id);
      if (ivExtra == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no null check applies; a root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvChampName;
      TextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      return new ItemEventBinding((ConstraintLayout) rootView, ivExtra, mainLayout, tvChampName,
          tvCurrentTime, tvEventName, tvInfo, tvRate, viewColor);
    }
    // Example: if tvInfo is absent, the lookups for ivExtra through tvEventName succeed, id is
    // R.id.tvInfo, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
