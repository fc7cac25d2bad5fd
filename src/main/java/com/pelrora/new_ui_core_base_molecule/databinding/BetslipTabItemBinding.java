/*
 * Binds the betslip tab item layout, whose root is a single TextView with no children to look up.
 * bind only rejects null and casts the root, so getRoot and tvTabTitle return the same view.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabTitle;

  private BetslipTabItemBinding(@NonNull TextView rootView, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the TextView itself, not the parent, reaches bind. When
    // attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.betslip_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipTabItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java and would yield a binding holding null. Null is
    // therefore rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tab title is the root itself. The cast throws ClassCastException if the layout's root is
    // not a TextView.
    TextView tvTabTitle = (TextView) rootView;

    // The same view is passed twice, as the root and as tvTabTitle.
    return new BetslipTabItemBinding((TextView) rootView, tvTabTitle);
  }
}
