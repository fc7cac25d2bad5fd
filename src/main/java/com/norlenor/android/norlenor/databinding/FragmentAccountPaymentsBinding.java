/*
 * Binds the fragment_account_payments layout, whose ConstraintLayout root holds an app bar, tabs,
 * a progress view, an error area with a title, description and action button, and two containers,
 * each with an included sub-layout. inflate creates the view tree and delegates to bind, which
 * resolves every child by id in a fixed order. bind turns the two included layouts into
 * FragmentAccountPaymentsHistoryLayoutBinding and FragmentAccountPaymentsPsLayoutBinding through
 * their own bind methods as soon as each is found. The finished object exposes all views and both
 * nested bindings as final fields, so callers reach inner views through historyLayout and
 * paymentsLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.norlenor.android.norlenor.extention.customView.customSpinKitView.CustomSpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class FragmentAccountPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BPrimaryDefaultTextButton btnErrorAction;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final LinearLayoutCompat historyContainer;

  /**
   * Nested binding for the included history layout; views inside it are reached through its own
   * fields, not through fields of this class.
   */
  @NonNull
  public final FragmentAccountPaymentsHistoryLayoutBinding historyLayout;

  @NonNull
  public final LinearLayoutCompat paymentsContainer;

  /**
   * Nested binding for the included paymentsLayout sub-layout, built by
   * FragmentAccountPaymentsPsLayoutBinding.bind.
   */
  @NonNull
  public final FragmentAccountPaymentsPsLayoutBinding paymentsLayout;

  @NonNull
  public final CustomSpinKitView progressBar;

  @NonNull
  public final TabLayout tabLayoutPayments;

  @NonNull
  public final TranslatableTextView tvErrorDescription;

  @NonNull
  public final TranslatableTextView tvErrorTitle;

  private FragmentAccountPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BPrimaryDefaultTextButton btnErrorAction,
      @NonNull LinearLayoutCompat errorContainer, @NonNull LinearLayoutCompat historyContainer,
      @NonNull FragmentAccountPaymentsHistoryLayoutBinding historyLayout,
      @NonNull LinearLayoutCompat paymentsContainer,
      @NonNull FragmentAccountPaymentsPsLayoutBinding paymentsLayout,
      @NonNull CustomSpinKitView progressBar, @NonNull TabLayout tabLayoutPayments,
      @NonNull TranslatableTextView tvErrorDescription, @NonNull TranslatableTextView tvErrorTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnErrorAction = btnErrorAction;
    this.errorContainer = errorContainer;
    this.historyContainer = historyContainer;
    this.historyLayout = historyLayout;
    this.paymentsContainer = paymentsContainer;
    this.paymentsLayout = paymentsLayout;
    this.progressBar = progressBar;
    this.tabLayoutPayments = tabLayoutPayments;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from the parent;
    // addView below attaches only on request and throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_account_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPaymentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order; views after it are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnErrorAction;
      BPrimaryDefaultTextButton btnErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorAction == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      LinearLayoutCompat historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      // Fetched as a plain View because it is the root of an included layout, then wrapped by that
      // layout's binding class.
      View historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }
      // Binding happens at once, so a view missing inside the included layout throws from the
      // nested bind, naming that inner id, before paymentsContainer and the later views are
      // checked.
      FragmentAccountPaymentsHistoryLayoutBinding binding_historyLayout = FragmentAccountPaymentsHistoryLayoutBinding.bind(historyLayout);

      id = R.id.paymentsContainer;
      LinearLayoutCompat paymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsContainer == null) {
        break missingId;
      }

      id = R.id.paymentsLayout;
      View paymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentsLayout == null) {
        break missingId;
      }
      // As with the history include, an incomplete payments sub-layout throws here, ahead of the
      // progressBar, tabLayoutPayments and error-text lookups.
      FragmentAccountPaymentsPsLayoutBinding binding_paymentsLayout = FragmentAccountPaymentsPsLayoutBinding.bind(paymentsLayout);

      id = R.id.progressBar;
      CustomSpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayoutPayments;
      TabLayout tabLayoutPayments = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPayments == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TranslatableTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TranslatableTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentAccountPaymentsBinding((ConstraintLayout) rootView, appBarLayout,
          btnErrorAction, errorContainer, historyContainer, binding_historyLayout,
          paymentsContainer, binding_paymentsLayout, progressBar, tabLayoutPayments,
          tvErrorDescription, tvErrorTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a layout
    // lacking tvErrorTitle yields a message ending in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
