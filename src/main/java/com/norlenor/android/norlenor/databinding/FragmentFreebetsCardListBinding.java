/*
 * Binds the fragment_freebets_card_list layout into an object that holds its root ConstraintLayout
 * and nine public views. bind looks up eight of them by id under the root. The ninth, rootLayout,
 * is the root itself, so it is never looked up. The first id that cannot be found ends the lookups
 * with a NullPointerException naming it; otherwise the private constructor receives every view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

import redesign.buttons.bDefaultChipButton.BDefaultChipButton;
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.error.BaseErrorLayout;

public final class FragmentFreebetsCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnAction;

  @NonNull
  public final BaseErrorLayout errorLayout;

  @NonNull
  public final SpinProgressBar loadingSpinProgressBar;

  /**
   * This is the same object as rootView, because bind fills both from the root; it just exposes
   * the root as a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FrameLayout rvLayout;

  @NonNull
  public final TabLayout sectionHatsTabLayout;

  @NonNull
  public final BDefaultChipButton sortChipButton;

  @NonNull
  public final TranslatableTextView tvinfo;

  /**
   * The constructor is only called from bind, after every looked-up view has passed its null
   * check.
   */
  private FragmentFreebetsCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnAction, @NonNull BaseErrorLayout errorLayout,
      @NonNull SpinProgressBar loadingSpinProgressBar, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvItems, @NonNull FrameLayout rvLayout,
      @NonNull TabLayout sectionHatsTabLayout, @NonNull BDefaultChipButton sortChipButton,
      @NonNull TranslatableTextView tvinfo) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.errorLayout = errorLayout;
    this.loadingSpinProgressBar = loadingSpinProgressBar;
    this.rootLayout = rootLayout;
    this.rvItems = rvItems;
    this.rvLayout = rvLayout;
    this.sectionHatsTabLayout = sectionHatsTabLayout;
    this.sortChipButton = sortChipButton;
    this.tvinfo = tvinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and gets no layout params built from a parent.
   */
  @NonNull
  public static FragmentFreebetsCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreebetsCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's root rather than the parent;
    // attaching, if asked for, is done on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_freebets_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreebetsCardListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAction;
      BPrimaryDefaultTextButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The resource id is error_layout while the field is errorLayout, so a failure here is
      // reported as "<package>:id/error_layout".
      id = R.id.error_layout;
      BaseErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loadingSpinProgressBar;
      SpinProgressBar loadingSpinProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinProgressBar == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root cannot be missing. The cast happens
      // before the remaining lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before rvItems is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups continue in fixed order; if rvItems is absent, id is R.id.rvItems and rvLayout,
      // sectionHatsTabLayout, sortChipButton and tvinfo are not searched.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      FrameLayout rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.sectionHatsTabLayout;
      TabLayout sectionHatsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionHatsTabLayout == null) {
        break missingId;
      }

      id = R.id.sortChipButton;
      BDefaultChipButton sortChipButton = ViewBindings.findChildViewById(rootView, id);
      if (sortChipButton == null) {
        break missingId;
      }

      id = R.id.tvinfo;
      TranslatableTextView tvinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvinfo == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as rootLayout; the first
      // argument repeats the cast already done above.
      return new FragmentFreebetsCardListBinding((ConstraintLayout) rootView, btnAction,
          errorLayout, loadingSpinProgressBar, rootLayout, rvItems, rvLayout, sectionHatsTabLayout,
          sortChipButton, tvinfo);
    }
    // Reached only through a break, so id is always one of the eight looked-up ids, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
