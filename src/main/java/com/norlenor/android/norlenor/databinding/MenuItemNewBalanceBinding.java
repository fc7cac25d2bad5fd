/*
 * Binds the menu_item_new_balance layout, a FrameLayout root with a single text view, to typed
 * fields. Both inflate overloads end in bind, which finds that one view or throws with its
 * resource name.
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

import com.norlenor.android.norlenor.R;

public final class MenuItemNewBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvMenuItemBalance;

  private MenuItemNewBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvMenuItemBalance) {
    this.rootView = rootView;
    this.tvMenuItemBalance = tvMenuItemBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemNewBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent's LayoutParams but left detached unless attachToParent is
   * true. In that case parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static MenuItemNewBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_new_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view, no labeled block is needed. The single lookup either succeeds or
   * throws directly.
   */
  @NonNull
  public static MenuItemNewBalanceBinding bind(@NonNull View rootView) {
    AppCompatTextView tvMenuItemBalance = rootView.findViewById(R.id.tvMenuItemBalance);
    if (tvMenuItemBalance == null) {
      // Resolves the id to its resource name so the NullPointerException message shows which view
      // is absent, not a raw integer.
      String missingId = rootView.getResources().getResourceName(R.id.tvMenuItemBalance);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast happens after the lookup, so a root of another type fails with
    // ClassCastException instead.
    return new MenuItemNewBalanceBinding((FrameLayout) rootView, tvMenuItemBalance);
  }
}
