/*
 * Binds the item_basket_bought_system layout, with a ConstraintLayout root, to typed fields. It
 * uses the same ids as ItemBasketBoughtSingleBinding for the delimiter, live icon, championship,
 * event, rate and rate name, but lacks the sum, win, date and name views. inflate builds the tree
 * and hands it to bind, which looks up the six children in a fixed order. The first missing child
 * raises a NullPointerException naming its id; otherwise bind returns a holder whose fields never
 * change.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemBasketBoughtSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateName;

  /**
   * Only bind calls this, after all six lookups succeeded, so no argument is null.
   */
  private ItemBasketBoughtSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull AppCompatImageView ivLive,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvRateName) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivLive = ivLive;
    this.tvChampName = tvChampName;
    this.tvEventName = tvEventName;
    this.tvRate = tvRate;
    this.tvRateName = tvRateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBoughtSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBoughtSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without attaching it; the
    // addView below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basket_bought_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBoughtSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with ivLive and tvRate both absent, the message
      // names ivLive, which is checked first.
      id = R.id.delimiterView;
      // findViewById searches rootView and all its descendants and casts the result to the
      // declared type, so a view of another class with this id fails with ClassCastException.
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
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

      // The root cast requires the layout's top view to be a ConstraintLayout; another type fails
      // with ClassCastException.
      return new ItemBasketBoughtSystemBinding((ConstraintLayout) rootView, delimiterView, ivLive,
          tvChampName, tvEventName, tvRate, tvRateName);
    }
    // Reached only through a break, so id holds the lookup that failed, and getResourceName turns
    // it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
