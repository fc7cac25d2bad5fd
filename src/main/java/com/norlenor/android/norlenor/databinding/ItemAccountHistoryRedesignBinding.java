package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

/**
 * A view binding class for the layout {@code item_account_history_redesign.xml}.
 */
public final class ItemAccountHistoryRedesignBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, while every child view is a public
   * final field that is never null after bind returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSecondaryDefaultTextButton btnCancel;

  @NonNull
  public final BPrimaryDefaultTextButton btnToPaymentSystem;

  @NonNull
  public final ConstraintLayout clPaymentToCupisOrCancel;

  @NonNull
  public final ConstraintLayout clSumBlock;

  @NonNull
  public final ConstraintLayout clTaxBlock;

  @NonNull
  public final ConstraintLayout clTotalBlock;

  @NonNull
  public final AppCompatImageView ivPaymentStatus;

  @NonNull
  public final AppCompatImageView ivSumCurrency;

  @NonNull
  public final AppCompatImageView ivTotalCurrency;

  @NonNull
  public final TranslatableTextView tvErrorText;

  @NonNull
  public final TranslatableTextView tvPaymentTime;

  @NonNull
  public final TranslatableTextView tvPaymentTitle;

  @NonNull
  public final TranslatableTextView tvSumTitle;

  @NonNull
  public final TranslatableTextView tvSumValue;

  @NonNull
  public final TranslatableTextView tvTaxTitle;

  @NonNull
  public final TranslatableTextView tvTaxValue;

  @NonNull
  public final TranslatableTextView tvTotalTitle;

  @NonNull
  public final TranslatableTextView tvTotalValue;

  @NonNull
  public final TranslatableTextView tvTransactionReceipt;

  private ItemAccountHistoryRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSecondaryDefaultTextButton btnCancel,
      @NonNull BPrimaryDefaultTextButton btnToPaymentSystem,
      @NonNull ConstraintLayout clPaymentToCupisOrCancel, @NonNull ConstraintLayout clSumBlock,
      @NonNull ConstraintLayout clTaxBlock, @NonNull ConstraintLayout clTotalBlock,
      @NonNull AppCompatImageView ivPaymentStatus, @NonNull AppCompatImageView ivSumCurrency,
      @NonNull AppCompatImageView ivTotalCurrency, @NonNull TranslatableTextView tvErrorText,
      @NonNull TranslatableTextView tvPaymentTime, @NonNull TranslatableTextView tvPaymentTitle,
      @NonNull TranslatableTextView tvSumTitle, @NonNull TranslatableTextView tvSumValue,
      @NonNull TranslatableTextView tvTaxTitle, @NonNull TranslatableTextView tvTaxValue,
      @NonNull TranslatableTextView tvTotalTitle, @NonNull TranslatableTextView tvTotalValue,
      @NonNull TranslatableTextView tvTransactionReceipt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnToPaymentSystem = btnToPaymentSystem;
    this.clPaymentToCupisOrCancel = clPaymentToCupisOrCancel;
    this.clSumBlock = clSumBlock;
    this.clTaxBlock = clTaxBlock;
    this.clTotalBlock = clTotalBlock;
    this.ivPaymentStatus = ivPaymentStatus;
    this.ivSumCurrency = ivSumCurrency;
    this.ivTotalCurrency = ivTotalCurrency;
    this.tvErrorText = tvErrorText;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvSumTitle = tvSumTitle;
    this.tvSumValue = tvSumValue;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTaxValue = tvTaxValue;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvTransactionReceipt = tvTransactionReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemAccountHistoryRedesignBinding#getRoot() rootView} of the inflated
   * {@link ItemAccountHistoryRedesignBinding} for a layout resource {@code @layout/item_account_history_redesign}.
   * The new views are not attached to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the root view. Must not be {@code null}.
   * @return A new instance of {@link ItemAccountHistoryRedesignBinding} for the inflated views,
   * for easy access.
   */
  @NonNull
  public static ItemAccountHistoryRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a {@link ItemAccountHistoryRedesignBinding} for the layout {@code @layout/item_account_history_redesign}.
   * <p>
   * Pass `true` to `attachToParent` so the views from the inflated layout become children from the
   * given `parent` view.
   *
   * @param inflater The LayoutInflater used to inflate the root view. Must not be {@code null}.
   * @param parent Optional view to be the parent of the generated hierarchy if `attachToParent`
   * is true.
   * @param attachToParent Whether the inflated hierarchy is attached to the given `parent`.
   * @return A new instance of {@link ItemAccountHistoryRedesignBinding} for the inflated views,
   * for easy access.
   */
  @NonNull
  public static ItemAccountHistoryRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means the binding is built the same way
    // whether or not the caller attaches it. The parent, if given, still determines the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_account_history_redesign, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code root} view to a new instance of {@link ItemAccountHistoryRedesignBinding}.
   * <p>
   * This does not attach the resulting view to the given `root` view (if it is a `ViewGroup`).
   *
   * @param rootView The root view for the binding. Must not be {@code null}.
   * @return A new instance of {@link ItemAccountHistoryRedesignBinding} for access to
   * the {@code root} view, as well as all the child view references.
   */
  @NonNull
  public static ItemAccountHistoryRedesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Nineteen required views are checked in constructor order. The first null result breaks out
    // with id set to that view's id; later views are not looked up.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById returns the view cast to the declared type, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      BSecondaryDefaultTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnToPaymentSystem;
      BPrimaryDefaultTextButton btnToPaymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnToPaymentSystem == null) {
        break missingId;
      }

      // The container groups and the views inside them are all looked up directly under rootView,
      // so nesting depth in the layout does not matter as long as the id exists.
      id = R.id.clPaymentToCupisOrCancel;
      ConstraintLayout clPaymentToCupisOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentToCupisOrCancel == null) {
        break missingId;
      }

      id = R.id.clSumBlock;
      ConstraintLayout clSumBlock = ViewBindings.findChildViewById(rootView, id);
      if (clSumBlock == null) {
        break missingId;
      }

      id = R.id.clTaxBlock;
      ConstraintLayout clTaxBlock = ViewBindings.findChildViewById(rootView, id);
      if (clTaxBlock == null) {
        break missingId;
      }

      id = R.id.clTotalBlock;
      ConstraintLayout clTotalBlock = ViewBindings.findChildViewById(rootView, id);
      if (clTotalBlock == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      AppCompatImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ivSumCurrency;
      AppCompatImageView ivSumCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivSumCurrency == null) {
        break missingId;
      }

      id = R.id.ivTotalCurrency;
      AppCompatImageView ivTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalCurrency == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TranslatableTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TranslatableTextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TranslatableTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvSumTitle;
      TranslatableTextView tvSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTitle == null) {
        break missingId;
      }

      id = R.id.tvSumValue;
      TranslatableTextView tvSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSumValue == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TranslatableTextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TranslatableTextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TranslatableTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TranslatableTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvTransactionReceipt;
      TranslatableTextView tvTransactionReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionReceipt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the constructor then stores every
      // found view unchanged.
      return new ItemAccountHistoryRedesignBinding((ConstraintLayout) rootView, btnCancel,
          btnToPaymentSystem, clPaymentToCupisOrCancel, clSumBlock, clTaxBlock, clTotalBlock,
          ivPaymentStatus, ivSumCurrency, ivTotalCurrency, tvErrorText, tvPaymentTime,
          tvPaymentTitle, tvSumTitle, tvSumValue, tvTaxTitle, tvTaxValue, tvTotalTitle,
          tvTotalValue, tvTransactionReceipt);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, so the crash message says which id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
