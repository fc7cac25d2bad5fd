/*
 * Binds the item_interactive_bet layout to one typed field per required child: a button, two image
 * views, a RecyclerView, two plain views and thirteen text views under a FrameLayout root. Callers
 * either inflate through an inflate overload or pass an existing root to bind, and both routes end
 * in bind. bind resolves all nineteen ids in a fixed order and calls the private constructor only
 * when every lookup returned a view. After that, callers read the public final fields directly;
 * the binding keeps no other state.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemInteractiveBetBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the given view to FrameLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnTsupis;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivSport;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTax;

  /**
   * Typed as plain View, like view115, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sportColor;

  @NonNull
  public final AppCompatTextView tvAllBankContent;

  @NonNull
  public final AppCompatTextView tvAllBankCurrency;

  @NonNull
  public final AppCompatTextView tvAllBankTitle;

  @NonNull
  public final AppCompatTextView tvBetContent;

  @NonNull
  public final AppCompatTextView tvBetCurrency;

  @NonNull
  public final AppCompatTextView tvBetTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrizeContent;

  @NonNull
  public final AppCompatTextView tvPrizeCurrency;

  @NonNull
  public final AppCompatTextView tvPrizeTitle;

  @NonNull
  public final AppCompatTextView tvPrizeTitle1;

  @NonNull
  public final AppCompatTextView tvSumTitle1;

  @NonNull
  public final View view115;

  /**
   * Private and reached only from bind after all nineteen lookups returned non-null, so every
   * field is non-null. It only copies references and does no checks of its own.
   */
  private ItemInteractiveBetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnTsupis, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivSport, @NonNull RecyclerView rvTax, @NonNull View sportColor,
      @NonNull AppCompatTextView tvAllBankContent, @NonNull AppCompatTextView tvAllBankCurrency,
      @NonNull AppCompatTextView tvAllBankTitle, @NonNull AppCompatTextView tvBetContent,
      @NonNull AppCompatTextView tvBetCurrency, @NonNull AppCompatTextView tvBetTitle,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrizeContent, @NonNull AppCompatTextView tvPrizeCurrency,
      @NonNull AppCompatTextView tvPrizeTitle, @NonNull AppCompatTextView tvPrizeTitle1,
      @NonNull AppCompatTextView tvSumTitle1, @NonNull View view115) {
    this.rootView = rootView;
    this.btnTsupis = btnTsupis;
    this.ivCancel = ivCancel;
    this.ivSport = ivSport;
    this.rvTax = rvTax;
    this.sportColor = sportColor;
    this.tvAllBankContent = tvAllBankContent;
    this.tvAllBankCurrency = tvAllBankCurrency;
    this.tvAllBankTitle = tvAllBankTitle;
    this.tvBetContent = tvBetContent;
    this.tvBetCurrency = tvBetCurrency;
    this.tvBetTitle = tvBetTitle;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrizeContent = tvPrizeContent;
    this.tvPrizeCurrency = tvPrizeCurrency;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvPrizeTitle1 = tvPrizeTitle1;
    this.tvSumTitle1 = tvSumTitle1;
    this.view115 = view115;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root instead of parent, so bind
    // receives the layout's own root. parent is still used to build layout params when it is
    // given.
    View root = inflater.inflate(R.layout.item_interactive_bet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveBetBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the error code below, and id still holds the id that
    // failed. For example, if btnTsupis, ivCancel and ivSport are found but rvTax is not, id is
    // R.id.rvTax and the message names rvTax, whether or not later children are present.
    missingId: {
      id = R.id.btnTsupis;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result is assigned to the declared type without a check, so a view of another
      // class under the same id fails with ClassCastException rather than taking the missing-view
      // path.
      AppCompatButton btnTsupis = rootView.findViewById(id);
      if (btnTsupis == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSport;
      AppCompatImageView ivSport = rootView.findViewById(id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.rvTax;
      RecyclerView rvTax = rootView.findViewById(id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.sportColor;
      View sportColor = rootView.findViewById(id);
      if (sportColor == null) {
        break missingId;
      }

      id = R.id.tvAllBankContent;
      AppCompatTextView tvAllBankContent = rootView.findViewById(id);
      if (tvAllBankContent == null) {
        break missingId;
      }

      id = R.id.tvAllBankCurrency;
      AppCompatTextView tvAllBankCurrency = rootView.findViewById(id);
      if (tvAllBankCurrency == null) {
        break missingId;
      }

      id = R.id.tvAllBankTitle;
      AppCompatTextView tvAllBankTitle = rootView.findViewById(id);
      if (tvAllBankTitle == null) {
        break missingId;
      }

      id = R.id.tvBetContent;
      AppCompatTextView tvBetContent = rootView.findViewById(id);
      if (tvBetContent == null) {
        break missingId;
      }

      id = R.id.tvBetCurrency;
      AppCompatTextView tvBetCurrency = rootView.findViewById(id);
      if (tvBetCurrency == null) {
        break missingId;
      }

      id = R.id.tvBetTitle;
      AppCompatTextView tvBetTitle = rootView.findViewById(id);
      if (tvBetTitle == null) {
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

      id = R.id.tvPrizeContent;
      AppCompatTextView tvPrizeContent = rootView.findViewById(id);
      if (tvPrizeContent == null) {
        break missingId;
      }

      id = R.id.tvPrizeCurrency;
      AppCompatTextView tvPrizeCurrency = rootView.findViewById(id);
      if (tvPrizeCurrency == null) {
        break missingId;
      }

      id = R.id.tvPrizeTitle;
      AppCompatTextView tvPrizeTitle = rootView.findViewById(id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrizeTitle1;
      AppCompatTextView tvPrizeTitle1 = rootView.findViewById(id);
      if (tvPrizeTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSumTitle1;
      AppCompatTextView tvSumTitle1 = rootView.findViewById(id);
      if (tvSumTitle1 == null) {
        break missingId;
      }

      id = R.id.view115;
      View view115 = rootView.findViewById(id);
      if (view115 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the root to be a
      // FrameLayout.
      return new ItemInteractiveBetBinding((FrameLayout) rootView, btnTsupis, ivCancel, ivSport,
          rvTax, sportColor, tvAllBankContent, tvAllBankCurrency, tvAllBankTitle, tvBetContent,
          tvBetCurrency, tvBetTitle, tvDate, tvName, tvPrizeContent, tvPrizeCurrency, tvPrizeTitle,
          tvPrizeTitle1, tvSumTitle1, view115);
    }
    // Converts the failing numeric id into its resource name, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
