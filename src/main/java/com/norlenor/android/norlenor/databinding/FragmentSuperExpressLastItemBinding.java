/*
 * Wraps the view tree of fragment_super_express_last_item so callers reach its views through typed
 * fields instead of repeated lookups. The inflate methods build the tree from the layout resource
 * and pass its root to bind. bind finds each required view by id, checks that it is present, and
 * passes everything to the private constructor. Two included layouts are exposed as their own
 * binding objects rather than as raw views. Fields are final and set once, so bind either returns
 * a complete binding or throws.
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

public final class FragmentSuperExpressLastItemBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and every other field was found at or below it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the binding built by ItemSuperExpressBinding.bind from the view with id include, not
   * that view itself; include2 is held the same way as an ItemSeTableBinding.
   */
  @NonNull
  public final ItemSuperExpressBinding include;

  @NonNull
  public final ItemSeTableBinding include2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final AppCompatTextView textView42;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFirstTitle;

  @NonNull
  public final AppCompatTextView tvSecondTitle;

  @NonNull
  public final AppCompatTextView tvThirdTitle;

  @NonNull
  public final AppCompatTextView tvWinBet;

  @NonNull
  public final View view157;

  /**
   * Private, so an instance can only come from bind, which has already confirmed that every
   * argument was found.
   */
  private FragmentSuperExpressLastItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ItemSuperExpressBinding include, @NonNull ItemSeTableBinding include2,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvExpress,
      @NonNull AppCompatTextView textView19, @NonNull AppCompatTextView textView42,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvFirstTitle,
      @NonNull AppCompatTextView tvSecondTitle, @NonNull AppCompatTextView tvThirdTitle,
      @NonNull AppCompatTextView tvWinBet, @NonNull View view157) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.include = include;
    this.include2 = include2;
    this.progressBar = progressBar;
    this.rvExpress = rvExpress;
    this.textView19 = textView19;
    this.textView42 = textView42;
    this.toolbar = toolbar;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThirdTitle = tvThirdTitle;
    this.tvWinBet = tvWinBet;
    this.view157 = view157;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperExpressLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperExpressLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind searches the right tree. A non-null parent is still used to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_super_express_last_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first absent one, so only that id is
   * reported even if several are missing.
   */
  @NonNull
  public static FragmentSuperExpressLastItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before the remaining
      // lookups run.
      ItemSuperExpressBinding binding_include = ItemSuperExpressBinding.bind(include);

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      ItemSeTableBinding binding_include2 = ItemSeTableBinding.bind(include2);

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

      id = R.id.textView19;
      AppCompatTextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView42;
      AppCompatTextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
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

      id = R.id.tvWinBet;
      AppCompatTextView tvWinBet = rootView.findViewById(id);
      if (tvWinBet == null) {
        break missingId;
      }

      id = R.id.view157;
      View view157 = rootView.findViewById(id);
      if (view157 == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. A root of another type throws ClassCastException
      // here, only after every lookup has succeeded.
      return new FragmentSuperExpressLastItemBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, binding_include, binding_include2, progressBar, rvExpress, textView19,
          textView42, toolbar, tvFirstTitle, tvSecondTitle, tvThirdTitle, tvWinBet, view157);
    }
    // getResourceName turns the int id into its package:type/entry name. If toolbar were absent,
    // for example, the message would end in id/toolbar rather than show a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
