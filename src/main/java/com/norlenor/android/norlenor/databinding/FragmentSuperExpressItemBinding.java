/*
 * Binds the fragment_super_express_item layout. Its views include an app bar with a collapsing
 * toolbar, a list, an amount field with a bet button and an included item layout. inflate builds
 * the tree, and bind resolves all twenty-one child fields by id in declaration order, wrapping the
 * included layout in ItemSuperExpressBinding. The constructor only stores the results. No public
 * field refers to the root, so getRoot is the only way to reach the top ConstraintLayout. A
 * missing child aborts binding with a NullPointerException naming its id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.FormattedEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentSuperExpressItemBinding implements ViewBinding {
  /**
   * Not exposed by any public field; only getRoot returns it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout betInfoContainer;

  @NonNull
  public final AppCompatButton btnSetBet;

  @NonNull
  public final AppCompatCheckBox chbClearBasket;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed to the project's FormattedEditText, so the view with this id must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final FormattedEditText etCurrentSum;

  /**
   * Bound as its own field; a container of a class other than FrameLayout under this id fails the
   * cast in bind.
   */
  @NonNull
  public final FrameLayout etCurrentSumLayout;

  /**
   * A binding object for the included item layout, not a View; its views are reached through that
   * binding.
   */
  @NonNull
  public final ItemSuperExpressBinding itemSuperExpressLayout;

  /**
   * Bound as AppCompatTextView, so the layout's view with this id must be compatible with that
   * class.
   */
  @NonNull
  public final AppCompatTextView ivCoin;

  @NonNull
  public final AppCompatImageView ivExpandInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExpress;

  /**
   * shadowView, view153 and view8 are plain Views, so bind only enforces that they exist, not what
   * class they are.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBetDescription;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvFirstTitle;

  @NonNull
  public final AppCompatTextView tvSecondTitle;

  @NonNull
  public final AppCompatTextView tvThirdTitle;

  @NonNull
  public final View view153;

  @NonNull
  public final View view8;

  /**
   * Private, so instances only come from bind once all twenty-one lookups have returned non-null
   * views.
   */
  private FragmentSuperExpressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout betInfoContainer,
      @NonNull AppCompatButton btnSetBet, @NonNull AppCompatCheckBox chbClearBasket,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FormattedEditText etCurrentSum,
      @NonNull FrameLayout etCurrentSumLayout,
      @NonNull ItemSuperExpressBinding itemSuperExpressLayout,
      @NonNull AppCompatTextView ivCoin, @NonNull AppCompatImageView ivExpandInfo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvExpress, @NonNull View shadowView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvBetDescription,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvFirstTitle,
      @NonNull AppCompatTextView tvSecondTitle, @NonNull AppCompatTextView tvThirdTitle,
      @NonNull View view153, @NonNull View view8) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.betInfoContainer = betInfoContainer;
    this.btnSetBet = btnSetBet;
    this.chbClearBasket = chbClearBasket;
    this.collapsingToolbar = collapsingToolbar;
    this.etCurrentSum = etCurrentSum;
    this.etCurrentSumLayout = etCurrentSumLayout;
    this.itemSuperExpressLayout = itemSuperExpressLayout;
    this.ivCoin = ivCoin;
    this.ivExpandInfo = ivExpandInfo;
    this.progressBar = progressBar;
    this.rvExpress = rvExpress;
    this.shadowView = shadowView;
    this.toolbar = toolbar;
    this.tvBetDescription = tvBetDescription;
    this.tvClear = tvClear;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThirdTitle = tvThirdTitle;
    this.view153 = view153;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives back an unattached root; without a parent it also has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to this layout's root;
    // attaching happens only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_super_express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperExpressItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // AppBarLayout and CollapsingToolbarLayout are Material classes; each lookup's implicit cast
      // needs the layout to use those classes, or subclasses, for these ids.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.betInfoContainer;
      ConstraintLayout betInfoContainer = rootView.findViewById(id);
      if (betInfoContainer == null) {
        break missingId;
      }

      id = R.id.btnSetBet;
      AppCompatButton btnSetBet = rootView.findViewById(id);
      if (btnSetBet == null) {
        break missingId;
      }

      id = R.id.chbClearBasket;
      AppCompatCheckBox chbClearBasket = rootView.findViewById(id);
      if (chbClearBasket == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.etCurrentSum;
      FormattedEditText etCurrentSum = rootView.findViewById(id);
      if (etCurrentSum == null) {
        break missingId;
      }

      id = R.id.etCurrentSumLayout;
      FrameLayout etCurrentSumLayout = rootView.findViewById(id);
      if (etCurrentSumLayout == null) {
        break missingId;
      }

      id = R.id.itemSuperExpressLayout;
      View itemSuperExpressLayout = rootView.findViewById(id);
      if (itemSuperExpressLayout == null) {
        break missingId;
      }
      // Made only after the null check, so ItemSuperExpressBinding.bind never receives null from
      // here; anything it throws is not caught in this method.
      ItemSuperExpressBinding binding_itemSuperExpressLayout = ItemSuperExpressBinding.bind(itemSuperExpressLayout);

      id = R.id.ivCoin;
      AppCompatTextView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivExpandInfo;
      AppCompatImageView ivExpandInfo = rootView.findViewById(id);
      if (ivExpandInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvExpress;
      RecyclerView rvExpress = rootView.findViewById(id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AppCompat Toolbar, not android.widget.Toolbar, so the view with this id must
      // be androidx.appcompat.widget.Toolbar or a subclass.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBetDescription;
      AppCompatTextView tvBetDescription = rootView.findViewById(id);
      if (tvBetDescription == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      // The three title views are looked up independently; each one's absence is reported under
      // its own id.
      AppCompatTextView tvFirstTitle = rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      AppCompatTextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvThirdTitle;
      AppCompatTextView tvThirdTitle = rootView.findViewById(id);
      if (tvThirdTitle == null) {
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

      // The only cast of the root happens here, after all twenty-one lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException only once every child has been found.
      return new FragmentSuperExpressItemBinding((ConstraintLayout) rootView, appBarLayout,
          betInfoContainer, btnSetBet, chbClearBasket, collapsingToolbar, etCurrentSum,
          etCurrentSumLayout, binding_itemSuperExpressLayout, ivCoin, ivExpandInfo, progressBar,
          rvExpress, shadowView, toolbar, tvBetDescription, tvClear, tvFirstTitle, tvSecondTitle,
          tvThirdTitle, view153, view8);
    }
    // Example: if ivExpandInfo is the first missing view, id is R.id.ivExpandInfo when the break
    // fires, so the message names it even when later views such as toolbar are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
