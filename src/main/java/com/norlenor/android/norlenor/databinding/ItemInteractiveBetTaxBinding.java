/*
 * Binds the item_interactive_bet_tax layout: a ConstraintLayout root with two TextView children
 * and one plain View. The inflate overloads feed their inflated root to bind. bind finds the three
 * children by id in a fixed order and only then calls the private constructor, so a returned
 * binding always has every field set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemInteractiveBetTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.tvBetContent is the same constant that ItemInteractiveBetBinding looks up. Lookups are
   * scoped to each binding's own root, so the two do not interfere.
   */
  @NonNull
  public final TextView tvBetContent;

  @NonNull
  public final TextView tvPrizeContent;

  @NonNull
  public final View view35;

  /**
   * Called only from bind after all three lookups succeeded.
   */
  private ItemInteractiveBetTaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBetContent, @NonNull TextView tvPrizeContent, @NonNull View view35) {
    this.rootView = rootView;
    this.tvBetContent = tvBetContent;
    this.tvPrizeContent = tvPrizeContent;
    this.view35 = view35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveBetTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveBetTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value; attaching, if asked for, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interactive_bet_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveBetTaxBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // If tvBetContent is found but tvPrizeContent is not, id holds R.id.tvPrizeContent at the
    // break, and view35 is never looked up.
    missingId: {
      id = R.id.tvBetContent;
      TextView tvBetContent = rootView.findViewById(id);
      if (tvBetContent == null) {
        break missingId;
      }

      id = R.id.tvPrizeContent;
      TextView tvPrizeContent = rootView.findViewById(id);
      if (tvPrizeContent == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = rootView.findViewById(id);
      if (view35 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type fails with
      // ClassCastException here, after all three lookups.
      return new ItemInteractiveBetTaxBinding((ConstraintLayout) rootView, tvBetContent,
          tvPrizeContent, view35);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
