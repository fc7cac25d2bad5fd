/*
 * Binds the navigation_drawer_user_login layout, giving callers direct fields for its account,
 * payment and bet-history widgets plus two plain View delimiters. inflate produces the tree,
 * optionally attaches it, and passes the root to bind. bind looks up fourteen children by id in
 * alphabetical field order and builds the binding only if all are present. loginLayout is not
 * looked up: it is the root itself, so loginLayout and getRoot() return the same object. A missing
 * child ends in a NullPointerException carrying the resource name of the first id that failed.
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

public final class NavigationDrawerUserLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, unlike loginLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout accountHistoryLayout;

  @NonNull
  public final AppCompatImageView ivAccountHistory;

  @NonNull
  public final AppCompatImageView ivAccountHistoryLogo;

  @NonNull
  public final AppCompatImageView ivAccountManagement;

  @NonNull
  public final AppCompatImageView ivPaymentsHasUncompleted;

  @NonNull
  public final AppCompatImageView ivPaymentsHistory;

  /**
   * Holds the same object as rootView; it is assigned from the root in bind rather than found by
   * id, so state set through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AppCompatTextView tvAccountHistory;

  @NonNull
  public final AppCompatTextView tvBetHistory;

  @NonNull
  public final AppCompatTextView tvCurBet;

  @NonNull
  public final AppCompatTextView tvOperations;

  @NonNull
  public final AppCompatTextView tvOrders;

  @NonNull
  public final AppCompatTextView tvPaymentsHistory;

  /**
   * Declared as a plain View, so any view class under this id passes the lookup; only an absent id
   * fails it.
   */
  @NonNull
  public final View viewBetHistoryDelimiter;

  @NonNull
  public final View viewPaymentsHistoryDelimiter;

  /**
   * Parameters follow field order, and bind passes the root twice: once as rootView and once as
   * loginLayout.
   */
  private NavigationDrawerUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountHistoryLayout, @NonNull AppCompatImageView ivAccountHistory,
      @NonNull AppCompatImageView ivAccountHistoryLogo,
      @NonNull AppCompatImageView ivAccountManagement,
      @NonNull AppCompatImageView ivPaymentsHasUncompleted,
      @NonNull AppCompatImageView ivPaymentsHistory, @NonNull ConstraintLayout loginLayout,
      @NonNull AppCompatTextView tvAccountHistory, @NonNull AppCompatTextView tvBetHistory,
      @NonNull AppCompatTextView tvCurBet, @NonNull AppCompatTextView tvOperations,
      @NonNull AppCompatTextView tvOrders, @NonNull AppCompatTextView tvPaymentsHistory,
      @NonNull View viewBetHistoryDelimiter, @NonNull View viewPaymentsHistoryDelimiter) {
    this.rootView = rootView;
    this.accountHistoryLayout = accountHistoryLayout;
    this.ivAccountHistory = ivAccountHistory;
    this.ivAccountHistoryLogo = ivAccountHistoryLogo;
    this.ivAccountManagement = ivAccountManagement;
    this.ivPaymentsHasUncompleted = ivPaymentsHasUncompleted;
    this.ivPaymentsHistory = ivPaymentsHistory;
    this.loginLayout = loginLayout;
    this.tvAccountHistory = tvAccountHistory;
    this.tvBetHistory = tvBetHistory;
    this.tvCurBet = tvCurBet;
    this.tvOperations = tvOperations;
    this.tvOrders = tvOrders;
    this.tvPaymentsHistory = tvPaymentsHistory;
    this.viewBetHistoryDelimiter = viewBetHistoryDelimiter;
    this.viewPaymentsHistoryDelimiter = viewPaymentsHistoryDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own root, which bind casts; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.navigation_drawer_user_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerUserLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.accountHistoryLayout;
      ConstraintLayout accountHistoryLayout = rootView.findViewById(id);
      if (accountHistoryLayout == null) {
        break missingId;
      }

      id = R.id.ivAccountHistory;
      AppCompatImageView ivAccountHistory = rootView.findViewById(id);
      if (ivAccountHistory == null) {
        break missingId;
      }

      id = R.id.ivAccountHistoryLogo;
      AppCompatImageView ivAccountHistoryLogo = rootView.findViewById(id);
      if (ivAccountHistoryLogo == null) {
        break missingId;
      }

      id = R.id.ivAccountManagement;
      AppCompatImageView ivAccountManagement = rootView.findViewById(id);
      if (ivAccountManagement == null) {
        break missingId;
      }

      id = R.id.ivPaymentsHasUncompleted;
      AppCompatImageView ivPaymentsHasUncompleted = rootView.findViewById(id);
      if (ivPaymentsHasUncompleted == null) {
        break missingId;
      }

      id = R.id.ivPaymentsHistory;
      AppCompatImageView ivPaymentsHistory = rootView.findViewById(id);
      if (ivPaymentsHistory == null) {
        break missingId;
      }

      // The root is reused here instead of being searched by id. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run, so
      // a later missing id is never reported.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      // Lookups resume in field order after the root-derived field, which keeps the rule that the
      // earliest missing field is the one reported.
      id = R.id.tvAccountHistory;
      AppCompatTextView tvAccountHistory = rootView.findViewById(id);
      if (tvAccountHistory == null) {
        break missingId;
      }

      id = R.id.tvBetHistory;
      AppCompatTextView tvBetHistory = rootView.findViewById(id);
      if (tvBetHistory == null) {
        break missingId;
      }

      id = R.id.tvCurBet;
      AppCompatTextView tvCurBet = rootView.findViewById(id);
      if (tvCurBet == null) {
        break missingId;
      }

      id = R.id.tvOperations;
      AppCompatTextView tvOperations = rootView.findViewById(id);
      if (tvOperations == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      AppCompatTextView tvOrders = rootView.findViewById(id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tvPaymentsHistory;
      AppCompatTextView tvPaymentsHistory = rootView.findViewById(id);
      if (tvPaymentsHistory == null) {
        break missingId;
      }

      id = R.id.viewBetHistoryDelimiter;
      // Typed as View like viewPaymentsHistoryDelimiter below, so neither lookup can fail on a
      // class mismatch.
      View viewBetHistoryDelimiter = rootView.findViewById(id);
      if (viewBetHistoryDelimiter == null) {
        break missingId;
      }

      id = R.id.viewPaymentsHistoryDelimiter;
      View viewPaymentsHistoryDelimiter = rootView.findViewById(id);
      if (viewPaymentsHistoryDelimiter == null) {
        break missingId;
      }

      // rootView is cast again here, and loginLayout already holds the same reference.
      return new NavigationDrawerUserLoginBinding((ConstraintLayout) rootView, accountHistoryLayout,
          ivAccountHistory, ivAccountHistoryLogo, ivAccountManagement, ivPaymentsHasUncompleted,
          ivPaymentsHistory, loginLayout, tvAccountHistory, tvBetHistory, tvCurBet, tvOperations,
          tvOrders, tvPaymentsHistory, viewBetHistoryDelimiter, viewPaymentsHistoryDelimiter);
    }
    // getResourceName turns the int id into its package:type/entry form, for example ending in
    // :id/tvOrders when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
