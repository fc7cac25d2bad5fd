/*
 * Wraps the fragment_account_replenishment layout, exposing its toolbar, app bar, progress bar,
 * recycler view, blocked-account block and text views as typed fields. It also holds three nested
 * bindings for included layouts. inflate builds the view tree and passes its root to bind, while
 * bind can also be called on a view inflated elsewhere. bind resolves every field by id in a fixed
 * order, building each nested binding from the root of its include as it goes, and throws on the
 * first id it cannot find. A returned instance therefore has no null fields.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAccountReplenishmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout cashInOutAppBarLayOut;

  @NonNull
  public final AppCompatTextView identStatusNotifier;

  /**
   * Nested binding for an included layout: bind creates it by calling that type's own bind on the
   * view found under the include id, so the included views are reached through this object.
   */
  @NonNull
  public final AccountReplenishmentHeaderBinding includeAccountReplenishmentHeader;

  @NonNull
  public final IdentifyUserLayoutBinding includeIdentifyUserLayout;

  @NonNull
  public final InfoLayoutBinding includeInfoLayout;

  @NonNull
  public final LinearLayout llBlockedAcc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReplenishmentTypes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAccountBlocked;

  @NonNull
  public final AppCompatTextView tvAccountBlockedTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAccountReplenishmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout cashInOutAppBarLayOut, @NonNull AppCompatTextView identStatusNotifier,
      @NonNull AccountReplenishmentHeaderBinding includeAccountReplenishmentHeader,
      @NonNull IdentifyUserLayoutBinding includeIdentifyUserLayout,
      @NonNull InfoLayoutBinding includeInfoLayout, @NonNull LinearLayout llBlockedAcc,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvReplenishmentTypes,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAccountBlocked,
      @NonNull AppCompatTextView tvAccountBlockedTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cashInOutAppBarLayOut = cashInOutAppBarLayOut;
    this.identStatusNotifier = identStatusNotifier;
    this.includeAccountReplenishmentHeader = includeAccountReplenishmentHeader;
    this.includeIdentifyUserLayout = includeIdentifyUserLayout;
    this.includeInfoLayout = includeInfoLayout;
    this.llBlockedAcc = llBlockedAcc;
    this.progressBar = progressBar;
    this.rvReplenishmentTypes = rvReplenishmentTypes;
    this.toolbar = toolbar;
    this.tvAccountBlocked = tvAccountBlocked;
    this.tvAccountBlockedTitle = tvAccountBlockedTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container and
    // the root is not attached; use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens through addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_replenishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountReplenishmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block as soon as a required view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one in this sequence is reported.
      id = R.id.cashInOutAppBarLayOut;
      AppBarLayout cashInOutAppBarLayOut = rootView.findViewById(id);
      if (cashInOutAppBarLayOut == null) {
        break missingId;
      }

      id = R.id.identStatusNotifier;
      AppCompatTextView identStatusNotifier = rootView.findViewById(id);
      if (identStatusNotifier == null) {
        break missingId;
      }

      id = R.id.includeAccountReplenishmentHeader;
      // Looking up an include id returns the root view of the included layout, which the next step
      // passes to the nested bind.
      View includeAccountReplenishmentHeader = rootView.findViewById(id);
      if (includeAccountReplenishmentHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before later views of this layout are checked.
      AccountReplenishmentHeaderBinding binding_includeAccountReplenishmentHeader = AccountReplenishmentHeaderBinding.bind(includeAccountReplenishmentHeader);

      id = R.id.includeIdentifyUserLayout;
      View includeIdentifyUserLayout = rootView.findViewById(id);
      if (includeIdentifyUserLayout == null) {
        break missingId;
      }
      IdentifyUserLayoutBinding binding_includeIdentifyUserLayout = IdentifyUserLayoutBinding.bind(includeIdentifyUserLayout);

      id = R.id.includeInfoLayout;
      View includeInfoLayout = rootView.findViewById(id);
      if (includeInfoLayout == null) {
        break missingId;
      }
      InfoLayoutBinding binding_includeInfoLayout = InfoLayoutBinding.bind(includeInfoLayout);

      id = R.id.llBlockedAcc;
      // Typed as a plain LinearLayout, so the view under this id must be a LinearLayout or a
      // subclass for the assignment to succeed.
      LinearLayout llBlockedAcc = rootView.findViewById(id);
      if (llBlockedAcc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvReplenishmentTypes;
      // Only the RecyclerView reference is stored here; bind attaches no adapter or layout
      // manager, so the caller must set these up.
      RecyclerView rvReplenishmentTypes = rootView.findViewById(id);
      if (rvReplenishmentTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccountBlocked;
      AppCompatTextView tvAccountBlocked = rootView.findViewById(id);
      if (tvAccountBlocked == null) {
        break missingId;
      }

      id = R.id.tvAccountBlockedTitle;
      AppCompatTextView tvAccountBlockedTitle = rootView.findViewById(id);
      if (tvAccountBlockedTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is done only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than a missing-view error.
      return new FragmentAccountReplenishmentBinding((ConstraintLayout) rootView,
          cashInOutAppBarLayOut, identStatusNotifier, binding_includeAccountReplenishmentHeader,
          binding_includeIdentifyUserLayout, binding_includeInfoLayout, llBlockedAcc, progressBar,
          rvReplenishmentTypes, toolbar, tvAccountBlocked, tvAccountBlockedTitle, tvTitle);
    }
    // Because id was overwritten before each lookup, it names the first missing view, for example
    // ending in id/progressBar if that is the first absent one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the full resource name, so the missing id can be
    // read from the stack trace without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
