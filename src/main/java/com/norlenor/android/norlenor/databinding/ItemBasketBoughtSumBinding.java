/*
 * Binds the item_basket_bought_sum layout, a FrameLayout with five text views for name, date,
 * rate, bet sum and win, to typed fields. inflate builds the tree and hands it to bind. bind looks
 * the five children up by id in a fixed order, and the first missing one raises a
 * NullPointerException naming its id. Otherwise bind returns a holder whose fields never change.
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

public final class ItemBasketBoughtSumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvBetSum;

  @NonNull
  public final AppCompatTextView tvBetWin;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRate;

  /**
   * Only bind calls this, after all five lookups succeeded, so no argument is null.
   */
  private ItemBasketBoughtSumBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvBetSum, @NonNull AppCompatTextView tvBetWin,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRate) {
    this.rootView = rootView;
    this.tvBetSum = tvBetSum;
    this.tvBetWin = tvBetWin;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBoughtSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBoughtSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params while attachment is left to
    // the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basket_bought_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBoughtSumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with tvBetWin and tvName both absent, the
      // message names tvBetWin, which is checked first.
      id = R.id.tvBetSum;
      AppCompatTextView tvBetSum = rootView.findViewById(id);
      if (tvBetSum == null) {
        break missingId;
      }

      id = R.id.tvBetWin;
      AppCompatTextView tvBetWin = rootView.findViewById(id);
      if (tvBetWin == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout; another type fails with
      // ClassCastException.
      return new ItemBasketBoughtSumBinding((FrameLayout) rootView, tvBetSum, tvBetWin, tvDate,
          tvName, tvRate);
    }
    // Reached only through a break, so id holds the failed lookup and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
