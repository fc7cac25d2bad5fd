/*
 * Gives typed access to the views of the item_basket_super_express_bought layout. The inflate
 * overloads build the view tree from that resource and pass the root to bind. bind resolves each
 * required child by id, throws a NullPointerException naming the first missing one, and otherwise
 * calls the private constructor. The root must be a ConstraintLayout and is exposed both through
 * getRoot and as mainLayout.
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

public final class ItemBasketSuperExpressBoughtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root and its descendants, unlike mainLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivDelimiterWave;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRateBet;

  private ItemBasketSuperExpressBoughtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View delimiterView,
      @NonNull AppCompatImageView ivDelimiterWave, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRateBet) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.delimiterView = delimiterView;
    this.ivDelimiterWave = ivDelimiterWave;
    this.mainLayout = mainLayout;
    this.tvChampName = tvChampName;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRateBet = tvRateBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketSuperExpressBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent supplies only layout parameters, then adds the
   * root if asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemBasketSuperExpressBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basket_super_express_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup first stores its id, so a null result leaves id naming the missing view when the
   * labeled block is exited. For example, if tvDate is absent, the checks before it pass and the
   * message names tvDate. A mismatched view class causes a ClassCastException instead.
   */
  @NonNull
  public static ItemBasketSuperExpressBoughtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivDelimiterWave;
      AppCompatImageView ivDelimiterWave = rootView.findViewById(id);
      if (ivDelimiterWave == null) {
        break missingId;
      }

      // No lookup here: the root becomes mainLayout, and the cast throws if it is not a
      // ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRateBet;
      AppCompatTextView tvRateBet = rootView.findViewById(id);
      if (tvRateBet == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the four text views share one type, so
      // swapping them would compile but misbind.
      return new ItemBasketSuperExpressBoughtBinding((ConstraintLayout) rootView, constraintLayout,
          delimiterView, ivDelimiterWave, mainLayout, tvChampName, tvDate, tvName, tvRateBet);
    }
    // Converts the id from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
