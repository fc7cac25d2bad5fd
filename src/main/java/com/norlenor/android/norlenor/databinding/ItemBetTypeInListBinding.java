/*
 * Gives typed access to a bet-type list item whose FrameLayout root wraps a single name text view.
 * Both inflate overloads end in bind, which casts the root and looks up tvName, throwing
 * NullPointerException that names the id when tvName is absent.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

public final class ItemBetTypeInListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBetType;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemBetTypeInListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBetType, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.flBetType = flBetType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetTypeInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetTypeInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself. addView then attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bet_type_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetTypeInListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // flBetType is the root view cast, not a child, so getRoot and flBetType return the same
      // FrameLayout. A root of any other type throws ClassCastException here.
      FrameLayout flBetType = (FrameLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBetTypeInListBinding((FrameLayout) rootView, flBetType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
