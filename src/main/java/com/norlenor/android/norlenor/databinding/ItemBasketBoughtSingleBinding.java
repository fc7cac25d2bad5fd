/*
 * Binds the item_basket_bought_single layout, a LinearLayout showing one bet's event,
 * championship, rate, sum, win and date, to typed fields. inflate builds the tree and hands it to
 * bind, which looks up ten children by id in a fixed order. The first child that is missing stops
 * the lookups and raises a NullPointerException naming its id. Otherwise the views are stored in a
 * holder whose fields never change.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemBasketBoughtSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatTextView tvBetSum;

  @NonNull
  public final AppCompatTextView tvBetWin;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateName;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private ItemBasketBoughtSingleBinding(@NonNull LinearLayout rootView,
      @NonNull View delimiterView, @NonNull AppCompatImageView ivLive,
      @NonNull AppCompatTextView tvBetSum, @NonNull AppCompatTextView tvBetWin,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvRateName) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivLive = ivLive;
    this.tvBetSum = tvBetSum;
    this.tvBetWin = tvBetWin;
    this.tvChampName = tvChampName;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvRateName = tvRateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBoughtSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBoughtSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params while leaving attachment to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_basket_bought_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBoughtSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with tvDate and tvRate
      // both absent, the message names tvDate, since it is checked first.
      id = R.id.delimiterView;
      // findViewById searches rootView and all its descendants and casts the result to the
      // declared type; a view of another class with this id fails with ClassCastException.
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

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

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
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

      id = R.id.tvRateName;
      AppCompatTextView tvRateName = rootView.findViewById(id);
      if (tvRateName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other type fails
      // with ClassCastException.
      return new ItemBasketBoughtSingleBinding((LinearLayout) rootView, delimiterView, ivLive,
          tvBetSum, tvBetWin, tvChampName, tvDate, tvEventName, tvName, tvRate, tvRateName);
    }
    // Reached only through a break, so id holds the lookup that failed and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
