/*
 * Inflates or wraps the fragment_se_win_bet layout and keeps typed references to its app bar,
 * collapsing toolbar, toolbar, tab layout, list, progress bar, four text views and one included
 * sub-layout. Both inflate overloads lead into bind, which looks up every view by id in a fixed
 * order. bind either returns a fully populated instance or throws before any instance exists. The
 * constructor is private, so these static methods are the only way to get an instance; callers
 * then read the final fields or call getRoot.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSeWinBetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose CoordinatorLayout return type lets callers use
   * coordinator methods without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the binding object that bind built from the view with id include, not that view itself.
   */
  @NonNull
  public final ItemSuperExpressBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final TabLayout tabLayoutPages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCountBet;

  @NonNull
  public final AppCompatTextView tvNumBet;

  @NonNull
  public final AppCompatTextView tvPaymentBet;

  @NonNull
  public final AppCompatTextView tvSumBet;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found in the layout.
   */
  private FragmentSeWinBetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ItemSuperExpressBinding include, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvExpress, @NonNull TabLayout tabLayoutPages,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCountBet,
      @NonNull AppCompatTextView tvNumBet, @NonNull AppCompatTextView tvPaymentBet,
      @NonNull AppCompatTextView tvSumBet) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.include = include;
    this.progressBar = progressBar;
    this.rvExpress = rvExpress;
    this.tabLayoutPages = tabLayoutPages;
    this.toolbar = toolbar;
    this.tvCountBet = tvCountBet;
    this.tvNumBet = tvNumBet;
    this.tvPaymentBet = tvPaymentBet;
    this.tvSumBet = tvSumBet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeWinBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeWinBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root itself; parent only
    // supplies layout params here. If attachToParent is true, parent must be non-null, and the
    // root is added to it before binding.
    View root = inflater.inflate(R.layout.fragment_se_win_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only a root returned by inflate. The root
   * itself must be a CoordinatorLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSeWinBetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The include id is found as a plain View and then wrapped, so the nested binding is built
      // before the progress bar lookup runs. A missing include stops the scan at this point.
      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      ItemSuperExpressBinding binding_include = ItemSuperExpressBinding.bind(include);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvExpress;
      RecyclerView rvExpress = rootView.findViewById(R.id.rvExpress);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.tabLayoutPages;
      TabLayout tabLayoutPages = rootView.findViewById(R.id.tabLayoutPages);
      if (tabLayoutPages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountBet;
      AppCompatTextView tvCountBet = rootView.findViewById(R.id.tvCountBet);
      if (tvCountBet == null) {
        break missingId;
      }

      id = R.id.tvNumBet;
      AppCompatTextView tvNumBet = rootView.findViewById(R.id.tvNumBet);
      if (tvNumBet == null) {
        break missingId;
      }

      id = R.id.tvPaymentBet;
      AppCompatTextView tvPaymentBet = rootView.findViewById(R.id.tvPaymentBet);
      if (tvPaymentBet == null) {
        break missingId;
      }

      id = R.id.tvSumBet;
      AppCompatTextView tvSumBet = rootView.findViewById(R.id.tvSumBet);
      if (tvSumBet == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so none of the new binding's fields is
      // null.
      return new FragmentSeWinBetBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, binding_include, progressBar, rvExpress, tabLayoutPages, toolbar,
          tvCountBet, tvNumBet, tvPaymentBet, tvSumBet);
    }
    // Only the first missing id is reported. For example, if tvCountBet and tvSumBet are both
    // absent, id still holds R.id.tvCountBet because the scan stopped there, and getResourceName
    // turns it into a package:id/tvCountBet style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
