/*
 * Gives typed access to the views of the item_basket_single layout. That layout carries every id
 * the express basket binding looks up, plus eight more: a bet type spinner, a sum input, favourite
 * bets and other text and frame views. The inflate overloads build the tree and call bind. bind
 * walks the required ids in a fixed order and throws a NullPointerException naming the first one
 * missing; otherwise it passes all views to the private constructor. The root must be a
 * ConstraintLayout and is exposed both through getRoot and as mainLayout, while the indicator
 * child is wrapped in its own ItemIndicatorViewBinding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.FormattedEditText;
import com.norlenor.android.norlenor.extention.customView.CustomFavoriteBetsView;

public final class ItemBasketSingleBinding implements ViewBinding {
  /**
   * The inflated root, the same object bind also stores in mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner betTypeSpinner;

  /**
   * Typed as FormattedEditText, so the layout element with this id must be that class or a
   * subclass, or bind fails with a cast error.
   */
  @NonNull
  public final FormattedEditText etCurrentSum;

  /**
   * Nested binding built from the view with id indicatorView; its children are reached through it,
   * not through this class.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Declared and looked up as an AppCompatTextView, so the element with this id must be a text
   * view.
   */
  @NonNull
  public final AppCompatTextView ivCoin;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  @NonNull
  public final AppCompatImageView ivLive;

  /**
   * Held as the CustomFavoriteBetsView type, so bind requires the element with this id to be that
   * custom view.
   */
  @NonNull
  public final CustomFavoriteBetsView layoutFavoriteBets;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout textInputLayout;

  @NonNull
  public final FrameLayout textInputLayout2;

  @NonNull
  public final AppCompatTextView tvBetDescription;

  @NonNull
  public final AppCompatTextView tvBetName;

  @NonNull
  public final AppCompatTextView tvBetValueBottom;

  @NonNull
  public final AppCompatTextView tvBetValueTop;

  @NonNull
  public final AppCompatTextView tvBetVariant;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final View view147;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewNavigateToFragment;

  /**
   * Private so only bind creates instances, after every reference has been found.
   */
  private ItemBasketSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner betTypeSpinner, @NonNull FormattedEditText etCurrentSum,
      @NonNull ItemIndicatorViewBinding indicatorView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView ivCoin, @NonNull AppCompatImageView ivIsSingle,
      @NonNull AppCompatImageView ivLive, @NonNull CustomFavoriteBetsView layoutFavoriteBets,
      @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout textInputLayout,
      @NonNull FrameLayout textInputLayout2, @NonNull AppCompatTextView tvBetDescription,
      @NonNull AppCompatTextView tvBetName, @NonNull AppCompatTextView tvBetValueBottom,
      @NonNull AppCompatTextView tvBetValueTop, @NonNull AppCompatTextView tvBetVariant,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvMessage, @NonNull View view147, @NonNull View view8,
      @NonNull View viewColor, @NonNull View viewNavigateToFragment) {
    this.rootView = rootView;
    this.betTypeSpinner = betTypeSpinner;
    this.etCurrentSum = etCurrentSum;
    this.indicatorView = indicatorView;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivIsSingle = ivIsSingle;
    this.ivLive = ivLive;
    this.layoutFavoriteBets = layoutFavoriteBets;
    this.mainLayout = mainLayout;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.tvBetDescription = tvBetDescription;
    this.tvBetName = tvBetName;
    this.tvBetValueBottom = tvBetValueBottom;
    this.tvBetValueTop = tvBetValueTop;
    this.tvBetVariant = tvBetVariant;
    this.tvChampName = tvChampName;
    this.tvEventName = tvEventName;
    this.tvMessage = tvMessage;
    this.view147 = view147;
    this.view8 = view8;
    this.viewColor = viewColor;
    this.viewNavigateToFragment = viewNavigateToFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the layout root therefore receives no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemBasketSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, and adds the
   * root manually when asked. A true flag needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemBasketSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basket_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before the lookup, so a null result breaks out of the labeled block
   * with id pointing at the missing view. Lookups follow this order, so only the first absent id
   * is reported. For example, with etCurrentSum missing, betTypeSpinner succeeds first, then the
   * loop stops and the message names etCurrentSum.
   */
  @NonNull
  public static ItemBasketSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.betTypeSpinner;
      AppCompatSpinner betTypeSpinner = rootView.findViewById(id);
      if (betTypeSpinner == null) {
        break missingId;
      }

      id = R.id.etCurrentSum;
      FormattedEditText etCurrentSum = rootView.findViewById(id);
      if (etCurrentSum == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before the later lookups.
      ItemIndicatorViewBinding binding_indicatorView = ItemIndicatorViewBinding.bind(indicatorView);

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatTextView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivIsSingle;
      AppCompatImageView ivIsSingle = rootView.findViewById(id);
      if (ivIsSingle == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.layoutFavoriteBets;
      CustomFavoriteBetsView layoutFavoriteBets = rootView.findViewById(id);
      if (layoutFavoriteBets == null) {
        break missingId;
      }

      // The root doubles as mainLayout with no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textInputLayout;
      FrameLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      FrameLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.tvBetDescription;
      AppCompatTextView tvBetDescription = rootView.findViewById(id);
      if (tvBetDescription == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      AppCompatTextView tvBetName = rootView.findViewById(id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvBetValueBottom;
      AppCompatTextView tvBetValueBottom = rootView.findViewById(id);
      if (tvBetValueBottom == null) {
        break missingId;
      }

      id = R.id.tvBetValueTop;
      AppCompatTextView tvBetValueTop = rootView.findViewById(id);
      if (tvBetValueTop == null) {
        break missingId;
      }

      id = R.id.tvBetVariant;
      AppCompatTextView tvBetVariant = rootView.findViewById(id);
      if (tvBetVariant == null) {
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

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view147;
      View view147 = rootView.findViewById(id);
      if (view147 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.viewNavigateToFragment;
      View viewNavigateToFragment = rootView.findViewById(id);
      if (viewNavigateToFragment == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly; many share the type
      // AppCompatTextView or View, so a swap would compile but bind the wrong view.
      return new ItemBasketSingleBinding((ConstraintLayout) rootView, betTypeSpinner, etCurrentSum,
          binding_indicatorView, ivClose, ivCoin, ivIsSingle, ivLive, layoutFavoriteBets,
          mainLayout, textInputLayout, textInputLayout2, tvBetDescription, tvBetName,
          tvBetValueBottom, tvBetValueTop, tvBetVariant, tvChampName, tvEventName, tvMessage,
          view147, view8, viewColor, viewNavigateToFragment);
    }
    // Turns the id from the failed step into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
