/*
 * Wraps the fragment_account_replenishment_system layout in typed references. These cover its
 * buttons, payment-type SVG image, loading indicators, text views, container layouts, two plain
 * views and two nested bindings for included layouts. inflate builds the tree and hands its root
 * to bind, and bind may also be called directly on an inflated view. bind treats the root as a
 * CoordinatorLayout, finds each other view by id in a fixed order and builds the nested bindings
 * from their include roots. It throws on the first missing id, so a returned instance has every
 * field filled.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.caverock.androidsvg.SVGImageView;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentAccountReplenishmentSystemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatButton btnOtherReplenishmentMethods;

  @NonNull
  public final AppCompatButton btnSetBet;

  /**
   * Holds the same object as rootView: bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clMainBackground;

  /**
   * Built in bind by calling the nested binding's own bind on the root of the included header
   * layout, so the header's views are reached through this object.
   */
  @NonNull
  public final AccountReplenishmentHeaderBinding includeAccountReplenishmentHeader;

  @NonNull
  public final InfoLayoutBinding includeInfoLayout;

  @NonNull
  public final SVGImageView ivPaymentType;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SpinKitView skvPaymentLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAccountBlocked;

  @NonNull
  public final AppCompatTextView tvErrorInformation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSystemDescription;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * view34 and view8 are typed only as View, so any view class under those ids satisfies bind.
   */
  @NonNull
  public final View view34;

  @NonNull
  public final View view8;

  private FragmentAccountReplenishmentSystemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView10,
      @NonNull AppCompatButton btnOtherReplenishmentMethods, @NonNull AppCompatButton btnSetBet,
      @NonNull CoordinatorLayout clMainBackground,
      @NonNull AccountReplenishmentHeaderBinding includeAccountReplenishmentHeader,
      @NonNull InfoLayoutBinding includeInfoLayout, @NonNull SVGImageView ivPaymentType,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull SpinKitView skvPaymentLoading,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAccountBlocked,
      @NonNull AppCompatTextView tvErrorInformation, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSystemDescription, @NonNull AppCompatTextView tvValue,
      @NonNull View view34, @NonNull View view8) {
    this.rootView = rootView;
    this.appCompatTextView10 = appCompatTextView10;
    this.btnOtherReplenishmentMethods = btnOtherReplenishmentMethods;
    this.btnSetBet = btnSetBet;
    this.clMainBackground = clMainBackground;
    this.includeAccountReplenishmentHeader = includeAccountReplenishmentHeader;
    this.includeInfoLayout = includeInfoLayout;
    this.ivPaymentType = ivPaymentType;
    this.layoutContainer = layoutContainer;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.skvPaymentLoading = skvPaymentLoading;
    this.toolbar = toolbar;
    this.tvAccountBlocked = tvAccountBlocked;
    this.tvErrorInformation = tvErrorInformation;
    this.tvName = tvName;
    this.tvSystemDescription = tvSystemDescription;
    this.tvValue = tvValue;
    this.view34 = view34;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountReplenishmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountReplenishmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_replenishment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountReplenishmentSystemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block as soon as a required view is missing.
    missingId: {
      // Each step records its id before the lookup, so the id in hand after a break is always the
      // one that was not found.
      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = rootView.findViewById(id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.btnOtherReplenishmentMethods;
      AppCompatButton btnOtherReplenishmentMethods = rootView.findViewById(id);
      if (btnOtherReplenishmentMethods == null) {
        break missingId;
      }

      id = R.id.btnSetBet;
      AppCompatButton btnSetBet = rootView.findViewById(id);
      if (btnSetBet == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before any later missing view could be reported.
      CoordinatorLayout clMainBackground = (CoordinatorLayout) rootView;

      id = R.id.includeAccountReplenishmentHeader;
      // Looking up an include id yields the root of the included layout, which the nested bind on
      // the following step receives.
      View includeAccountReplenishmentHeader = rootView.findViewById(id);
      if (includeAccountReplenishmentHeader == null) {
        break missingId;
      }
      // The nested bind runs in order with the other lookups, so an exception from it propagates
      // before includeInfoLayout and the views after it are checked.
      AccountReplenishmentHeaderBinding binding_includeAccountReplenishmentHeader = AccountReplenishmentHeaderBinding.bind(includeAccountReplenishmentHeader);

      id = R.id.includeInfoLayout;
      View includeInfoLayout = rootView.findViewById(id);
      if (includeInfoLayout == null) {
        break missingId;
      }
      InfoLayoutBinding binding_includeInfoLayout = InfoLayoutBinding.bind(includeInfoLayout);

      id = R.id.ivPaymentType;
      // The view under this id must be an SVGImageView or a subclass, since the result is assigned
      // to that type.
      SVGImageView ivPaymentType = rootView.findViewById(id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skvPaymentLoading;
      // SpinKitView comes from a third-party library; the layout must use that class under this id
      // for the assignment to hold.
      SpinKitView skvPaymentLoading = rootView.findViewById(id);
      if (skvPaymentLoading == null) {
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

      id = R.id.tvErrorInformation;
      AppCompatTextView tvErrorInformation = rootView.findViewById(id);
      if (tvErrorInformation == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSystemDescription;
      AppCompatTextView tvSystemDescription = rootView.findViewById(id);
      if (tvSystemDescription == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = rootView.findViewById(id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // Casting the root again cannot fail here, because the same object already passed the
      // CoordinatorLayout cast when clMainBackground was set.
      return new FragmentAccountReplenishmentSystemBinding((CoordinatorLayout) rootView,
          appCompatTextView10, btnOtherReplenishmentMethods, btnSetBet, clMainBackground,
          binding_includeAccountReplenishmentHeader, binding_includeInfoLayout, ivPaymentType,
          layoutContainer, mainLayout, progressBar, skvPaymentLoading, toolbar, tvAccountBlocked,
          tvErrorInformation, tvName, tvSystemDescription, tvValue, view34, view8);
    }
    // Only the first missing view is named, for example id/view8 if every earlier lookup
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name, so the absent view is
    // identifiable from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
