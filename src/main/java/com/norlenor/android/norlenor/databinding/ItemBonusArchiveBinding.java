/*
 * Gives typed access to the single button in the item_bonus_archive layout. The inflate overloads
 * build the tree and call bind, which either finds the button and wraps it together with the
 * ConstraintLayout root, or throws a NullPointerException naming the missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemBonusArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnArchiveBonuses;

  private ItemBonusArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnArchiveBonuses) {
    this.rootView = rootView;
    this.btnArchiveBonuses = btnArchiveBonuses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters; a true flag requires a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ItemBonusArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonus_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view, any failure reports btnArchiveBonuses, and a non-ConstraintLayout
   * root fails at the cast below.
   */
  @NonNull
  public static ItemBonusArchiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnArchiveBonuses;
      AppCompatButton btnArchiveBonuses = rootView.findViewById(id);
      if (btnArchiveBonuses == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException
      // here.
      return new ItemBonusArchiveBinding((ConstraintLayout) rootView, btnArchiveBonuses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
