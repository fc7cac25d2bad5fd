/*
 * Binds the fragment_account_payments_ps_layout. Its ConstraintLayout root holds a scroll view, a
 * payment-system container with a RecyclerView and name text, an identification container, an
 * apply button with its own progress view, and a separate loading progress view.
 * FragmentAccountPaymentsBinding feeds its included paymentsLayout root into bind, while the
 * inflate overloads create the tree on their own and then bind it. bind finds the ten children by
 * id in field order and constructs the object only when all are present, so every public field is
 * non-null afterwards.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableButton;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.norlenor.android.norlenor.extention.customView.customSpinKitView.CustomSpinKitView;

public final class FragmentAccountPaymentsPsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableButton btnApply;

  /**
   * This field is typed as TranslatableTextView, so the view with this id in the layout must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TranslatableTextView btnChangeIdentification;

  @NonNull
  public final CustomSpinKitView btnProgressBar;

  @NonNull
  public final LinearLayoutCompat increaseIdentificationViewsContainer;

  @NonNull
  public final CustomSpinKitView loadPSProgressBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayoutCompat paymentSystemContainer;

  @NonNull
  public final RecyclerView rvPaymentSystems;

  @NonNull
  public final TranslatableTextView tvCupisDescription;

  @NonNull
  public final TranslatableTextView tvPaymentSystemName;

  private FragmentAccountPaymentsPsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableButton btnApply,
      @NonNull TranslatableTextView btnChangeIdentification,
      @NonNull CustomSpinKitView btnProgressBar,
      @NonNull LinearLayoutCompat increaseIdentificationViewsContainer,
      @NonNull CustomSpinKitView loadPSProgressBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayoutCompat paymentSystemContainer, @NonNull RecyclerView rvPaymentSystems,
      @NonNull TranslatableTextView tvCupisDescription,
      @NonNull TranslatableTextView tvPaymentSystemName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnChangeIdentification = btnChangeIdentification;
    this.btnProgressBar = btnProgressBar;
    this.increaseIdentificationViewsContainer = increaseIdentificationViewsContainer;
    this.loadPSProgressBar = loadPSProgressBar;
    this.nestedScrollView = nestedScrollView;
    this.paymentSystemContainer = paymentSystemContainer;
    this.rvPaymentSystems = rvPaymentSystems;
    this.tvCupisDescription = tvCupisDescription;
    this.tvPaymentSystemName = tvPaymentSystemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPaymentsPsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPaymentsPsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below attaches on request and
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_payments_ps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPaymentsPsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order and id is overwritten before each one, so a break leaves it
    // holding the first absent view. For example, a layout without nestedScrollView reports that
    // id even if rvPaymentSystems is missing too.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById returns null when no child of rootView has the id. The assignment casts
      // the result to the declared type, so a view of another class throws ClassCastException here
      // instead of the missing-id error.
      TranslatableButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnChangeIdentification;
      TranslatableTextView btnChangeIdentification = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeIdentification == null) {
        break missingId;
      }

      id = R.id.btnProgressBar;
      CustomSpinKitView btnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressBar == null) {
        break missingId;
      }

      id = R.id.increaseIdentificationViewsContainer;
      LinearLayoutCompat increaseIdentificationViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (increaseIdentificationViewsContainer == null) {
        break missingId;
      }

      id = R.id.loadPSProgressBar;
      CustomSpinKitView loadPSProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadPSProgressBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.paymentSystemContainer;
      LinearLayoutCompat paymentSystemContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSystemContainer == null) {
        break missingId;
      }

      id = R.id.rvPaymentSystems;
      RecyclerView rvPaymentSystems = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentSystems == null) {
        break missingId;
      }

      id = R.id.tvCupisDescription;
      TranslatableTextView tvCupisDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCupisDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentSystemName;
      TranslatableTextView tvPaymentSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSystemName == null) {
        break missingId;
      }

      // Reached only with all ten views present; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAccountPaymentsPsLayoutBinding((ConstraintLayout) rootView, btnApply,
          btnChangeIdentification, btnProgressBar, increaseIdentificationViewsContainer,
          loadPSProgressBar, nestedScrollView, paymentSystemContainer, rvPaymentSystems,
          tvCupisDescription, tvPaymentSystemName);
    }
    // When this layout is bound through FragmentAccountPaymentsBinding, this exception leaves the
    // outer bind unchanged, so the reported id belongs to this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
