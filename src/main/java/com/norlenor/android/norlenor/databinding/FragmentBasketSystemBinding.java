/*
 * Binds the fragment_basket_system layout, rooted at a CoordinatorLayout, to twenty-five typed
 * view fields, among them two spinners and three FrameLayout containers. Callers either inflate
 * through one of the two inflate methods, both of which end in bind, or call bind on a tree they
 * have already inflated. bind fetches each id under the root in a fixed order and breaks out at
 * the first absent view, throwing an exception that names it. When all views are present, it
 * passes them to the private constructor, and the binding then holds only these references and the
 * root returned by getRoot.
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
 * Objects are created only through bind, because the constructor is private.
 */
public final class FragmentBasketSystemBinding implements ViewBinding {
  /**
   * Top-level view, cast to CoordinatorLayout at the end of bind and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout betInfoContainer;

  /**
   * betTypeSpinner and systemTypeSpinner are separate AppCompatSpinner instances, each with its
   * own id, so neither can be found through the other.
   */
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
   * Despite the name, this field is typed and cast as an AppCompatTextView.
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

  @NonNull
  public final AppCompatSpinner systemTypeSpinner;

  /**
   * The three textInputLayout fields are plain FrameLayout containers, matching the casts bind
   * applies to them.
   */
  @NonNull
  public final FrameLayout textInputLayout;

  @NonNull
  public final FrameLayout textInputLayout2;

  @NonNull
  public final FrameLayout textInputLayout3;

  @NonNull
  public final AppCompatTextView tvBetDescription;

  @NonNull
  public final AppCompatTextView tvBetVariant;

  @NonNull
  public final AppCompatTextView tvCommonCoef;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSystemTypeTitle;

  /**
   * view147, view148, view153 and view8 are stored as plain View and fetched without a cast, so
   * any view class under these ids passes.
   */
  @NonNull
  public final View view147;

  @NonNull
  public final View view148;

  @NonNull
  public final View view153;

  @NonNull
  public final View view8;

  /**
   * Takes the twenty-five views that bind has already checked against null, plus the root, and
   * stores each one unchanged.
   */
  private FragmentBasketSystemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout betInfoContainer, @NonNull AppCompatSpinner betTypeSpinner,
      @NonNull AppCompatButton btnSetBet, @NonNull AppCompatCheckBox chbClearBasket,
      @NonNull AppCompatCheckBox chbVip, @NonNull FormattedEditText etCurrentSum,
      @NonNull AppCompatTextView ivCoin, @NonNull AppCompatImageView ivExpandInfo,
      @NonNull CustomFavoriteBetsView layoutFavoriteBets, @NonNull RecyclerView rvBets,
      @NonNull View shadowView, @NonNull AppCompatSpinner systemTypeSpinner,
      @NonNull FrameLayout textInputLayout, @NonNull FrameLayout textInputLayout2,
      @NonNull FrameLayout textInputLayout3, @NonNull AppCompatTextView tvBetDescription,
      @NonNull AppCompatTextView tvBetVariant, @NonNull AppCompatTextView tvCommonCoef,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvSystemTypeTitle, @NonNull View view147, @NonNull View view148,
      @NonNull View view153, @NonNull View view8) {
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
    this.systemTypeSpinner = systemTypeSpinner;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.tvBetDescription = tvBetDescription;
    this.tvBetVariant = tvBetVariant;
    this.tvCommonCoef = tvCommonCoef;
    this.tvError = tvError;
    this.tvInfo = tvInfo;
    this.tvSystemTypeTitle = tvSystemTypeTitle;
    this.view147 = view147;
    this.view148 = view148;
    this.view153 = view153;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root captured at construction; every public field points into this tree.
    return rootView;
  }

  @NonNull
  public static FragmentBasketSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to inflate; parent only provides layout params here. addView
    // below then attaches the root when requested, and it dereferences parent, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basket_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Expects an already inflated tree whose root is a CoordinatorLayout, with each id present and
   * of the class it is cast to. A wrong class throws ClassCastException, while a missing id is
   * reported below.
   */
  @NonNull
  public static FragmentBasketSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so a break leaves it naming the first view that
    // was absent. Example: if systemTypeSpinner and view153 are both missing, the block stops at
    // systemTypeSpinner, and only that id is reported.
    missingId: {
      id = R.id.betInfoContainer;
      // findViewById checks the root itself and then all its descendants, so each view may sit at
      // any depth under the root.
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
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      // This lookup and those for textInputLayout3, tvBetVariant, tvSystemTypeTitle, view148 and
      // view153 run here but not in the express binding's bind.
      id = R.id.systemTypeSpinner;
      AppCompatSpinner systemTypeSpinner = (AppCompatSpinner) rootView.findViewById(id);
      if (systemTypeSpinner == null) {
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

      id = R.id.textInputLayout3;
      FrameLayout textInputLayout3 = (FrameLayout) rootView.findViewById(id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.tvBetDescription;
      AppCompatTextView tvBetDescription = (AppCompatTextView) rootView.findViewById(id);
      if (tvBetDescription == null) {
        break missingId;
      }

      id = R.id.tvBetVariant;
      AppCompatTextView tvBetVariant = (AppCompatTextView) rootView.findViewById(id);
      if (tvBetVariant == null) {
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

      id = R.id.tvSystemTypeTitle;
      AppCompatTextView tvSystemTypeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSystemTypeTitle == null) {
        break missingId;
      }

      id = R.id.view147;
      View view147 = rootView.findViewById(id);
      if (view147 == null) {
        break missingId;
      }

      id = R.id.view148;
      View view148 = rootView.findViewById(id);
      if (view148 == null) {
        break missingId;
      }

      id = R.id.view153;
      View view153 = rootView.findViewById(id);
      if (view153 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null. The root is cast only at
      // this point.
      return new FragmentBasketSystemBinding((CoordinatorLayout) rootView, betInfoContainer,
          betTypeSpinner, btnSetBet, chbClearBasket, chbVip, etCurrentSum, ivCoin, ivExpandInfo,
          layoutFavoriteBets, rvBets, shadowView, systemTypeSpinner, textInputLayout,
          textInputLayout2, textInputLayout3, tvBetDescription, tvBetVariant, tvCommonCoef, tvError,
          tvInfo, tvSystemTypeTitle, view147, view148, view153, view8);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // <package>:id/tvBetVariant when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException here means no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
