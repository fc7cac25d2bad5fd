/*
 * Binds the fragment_basket_express layout to typed fields, so callers reach its views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root to bind directly. bind looks up each of
 * the twenty required views by id under the root. It stops at the first absent one and throws;
 * otherwise it hands all twenty to the private constructor. The resulting object holds no other
 * state, and its fields stay fixed for its lifetime, pointing into the tree returned by getRoot.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.FormattedEditText;
import com.norlenor.android.norlenor.extention.customView.CustomFavoriteBetsView;

/**
 * Implements ViewBinding so that generic code can ask for the root view. Instances are only
 * created by bind, because the constructor is private.
 */
public final class FragmentBasketExpressBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to CoordinatorLayout in bind; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout betInfoContainer;

  @NonNull
  public final AppCompatSpinner betTypeSpinner;

  @NonNull
  public final AppCompatButton btnSetBet;

  @NonNull
  public final AppCompatCheckBox chbClearBasket;

  @NonNull
  public final AppCompatCheckBox chbVip;

  @NonNull
  public final FormattedEditText etCurrentSum;

  /**
   * Although the name suggests an image, this field is typed and cast as an AppCompatTextView, so
   * only text view APIs apply to it.
   */
  @NonNull
  public final AppCompatTextView ivCoin;

  @NonNull
  public final AppCompatImageView ivExpandInfo;

  @NonNull
  public final CustomFavoriteBetsView layoutFavoriteBets;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final View shadowView;

  /**
   * textInputLayout and textInputLayout2 are held as plain FrameLayout containers, matching the
   * casts bind applies to them.
   */
  @NonNull
  public final FrameLayout textInputLayout;

  @NonNull
  public final FrameLayout textInputLayout2;

  @NonNull
  public final AppCompatTextView tvBetDescription;

  @NonNull
  public final AppCompatTextView tvCommonCoef;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * view114, view147 and view8 are stored as plain View, and bind fetches them without a cast, so
   * any view class under these ids is accepted.
   */
  @NonNull
  public final View view114;

  @NonNull
  public final View view147;

  @NonNull
  public final View view8;

  /**
   * Stores each looked-up view as given. bind has already checked every argument against null
   * before calling, which is what backs the NonNull annotations on these fields.
   */
  private FragmentBasketExpressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout betInfoContainer, @NonNull AppCompatSpinner betTypeSpinner,
      @NonNull AppCompatButton btnSetBet, @NonNull AppCompatCheckBox chbClearBasket,
      @NonNull AppCompatCheckBox chbVip, @NonNull FormattedEditText etCurrentSum,
      @NonNull AppCompatTextView ivCoin, @NonNull AppCompatImageView ivExpandInfo,
      @NonNull CustomFavoriteBetsView layoutFavoriteBets, @NonNull RecyclerView rvBets,
      @NonNull View shadowView, @NonNull FrameLayout textInputLayout,
      @NonNull FrameLayout textInputLayout2, @NonNull AppCompatTextView tvBetDescription,
      @NonNull AppCompatTextView tvCommonCoef, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvInfo, @NonNull View view114, @NonNull View view147,
      @NonNull View view8) {
    this.rootView = rootView;
    this.betInfoContainer = betInfoContainer;
    this.betTypeSpinner = betTypeSpinner;
    this.btnSetBet = btnSetBet;
    this.chbClearBasket = chbClearBasket;
    this.chbVip = chbVip;
    this.etCurrentSum = etCurrentSum;
    this.ivCoin = ivCoin;
    this.ivExpandInfo = ivExpandInfo;
    this.layoutFavoriteBets = layoutFavoriteBets;
    this.rvBets = rvBets;
    this.shadowView = shadowView;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.tvBetDescription = tvBetDescription;
    this.tvCommonCoef = tvCommonCoef;
    this.tvError = tvError;
    this.tvInfo = tvInfo;
    this.view114 = view114;
    this.view147 = view147;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root held since construction; every public field refers to a view inside this
    // tree.
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBasketExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true, so parent only supplies
    // layout params during inflation. Attaching is done separately by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_basket_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Validates and captures all required views of an already inflated tree. Each view found must
   * match the class it is cast to, and the root itself must be a CoordinatorLayout; otherwise a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static FragmentBasketExpressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and id is reassigned before each one, so after a break id
    // names exactly the view that was absent. Example: if betInfoContainer and tvError are both
    // missing, the block stops at betInfoContainer, and only that id is reported.
    missingId: {
      id = R.id.betInfoContainer;
      // findViewById matches the root itself as well as any descendant, so a view may sit at any
      // depth of the tree.
      ConstraintLayout betInfoContainer = (ConstraintLayout) rootView.findViewById(id);
      if (betInfoContainer == null) {
        break missingId;
      }

      id = R.id.betTypeSpinner;
      AppCompatSpinner betTypeSpinner = (AppCompatSpinner) rootView.findViewById(id);
      if (betTypeSpinner == null) {
        break missingId;
      }

      id = R.id.btnSetBet;
      AppCompatButton btnSetBet = (AppCompatButton) rootView.findViewById(id);
      if (btnSetBet == null) {
        break missingId;
      }

      id = R.id.chbClearBasket;
      AppCompatCheckBox chbClearBasket = (AppCompatCheckBox) rootView.findViewById(id);
      if (chbClearBasket == null) {
        break missingId;
      }

      id = R.id.chbVip;
      AppCompatCheckBox chbVip = (AppCompatCheckBox) rootView.findViewById(id);
      if (chbVip == null) {
        break missingId;
      }

      id = R.id.etCurrentSum;
      FormattedEditText etCurrentSum = (FormattedEditText) rootView.findViewById(id);
      if (etCurrentSum == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatTextView ivCoin = (AppCompatTextView) rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivExpandInfo;
      AppCompatImageView ivExpandInfo = (AppCompatImageView) rootView.findViewById(id);
      if (ivExpandInfo == null) {
        break missingId;
      }

      id = R.id.layoutFavoriteBets;
      CustomFavoriteBetsView layoutFavoriteBets = (CustomFavoriteBetsView) rootView.findViewById(id);
      if (layoutFavoriteBets == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = (RecyclerView) rootView.findViewById(id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.shadowView;
      // No cast is needed here because shadowView is kept as a plain View.
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      FrameLayout textInputLayout = (FrameLayout) rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      FrameLayout textInputLayout2 = (FrameLayout) rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.tvBetDescription;
      AppCompatTextView tvBetDescription = (AppCompatTextView) rootView.findViewById(id);
      if (tvBetDescription == null) {
        break missingId;
      }

      id = R.id.tvCommonCoef;
      AppCompatTextView tvCommonCoef = (AppCompatTextView) rootView.findViewById(id);
      if (tvCommonCoef == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = (AppCompatTextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view114;
      View view114 = rootView.findViewById(id);
      if (view114 == null) {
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

      // Reached only when all twenty lookups returned non-null. The root cast happens only at this
      // point, after every child check has passed.
      return new FragmentBasketExpressBinding((CoordinatorLayout) rootView, betInfoContainer,
          betTypeSpinner, btnSetBet, chbClearBasket, chbVip, etCurrentSum, ivCoin, ivExpandInfo,
          layoutFavoriteBets, rvBets, shadowView, textInputLayout, textInputLayout2, tvBetDescription,
          tvCommonCoef, tvError, tvInfo, view114, view147, view8);
    }
    // getResourceName gives the id in package:type/entry form, for example <package>:id/btnSetBet
    // when btnSetBet was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException instead of a partly filled object,
    // so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
