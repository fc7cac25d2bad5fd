/*
 * Wraps the views of the betslip_layout resource in one object, with a typed non-null field for
 * each required child id, so callers reach each view without their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves every id in a fixed
 * order, wraps the view found under layoutButtons in a nested BetslipActionLayoutBinding, and
 * passes all results to the private constructor. The object holds only references fixed at
 * construction and adds no behaviour to the views. If the tree lacks any id, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.pelrora.new_ui_core_base_molecule.R;

public final class BetslipLayoutBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, kept private and returned through getRoot. bind casts it to
   * ConstraintLayout only after all children are found, so a root of another type fails there with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View blockingView;

  @NonNull
  public final FrameLayout dragger;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final ConstraintLayout layoutActions;

  /**
   * Unlike the other fields, this holds a nested binding built from the view with id
   * layoutButtons, so that layout's own children are reached through it rather than as fields
   * here.
   */
  @NonNull
  public final BetslipActionLayoutBinding layoutButtons;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvFavouriteBets;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCoefTotal;

  @NonNull
  public final AppCompatTextView tvCoefTotalTitle;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleValue;

  @NonNull
  public final AppCompatTextView tvSuffixCurrency;

  @NonNull
  public final AppCompatTextView tvSystemType;

  @NonNull
  public final AppCompatTextView tvSystemVariants;

  @NonNull
  public final View vTransparentClickableView;

  @NonNull
  public final LinearLayout vgInput;

  @NonNull
  public final SwitchMaterial vipSwitch;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private BetslipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull View blockingView, @NonNull FrameLayout dragger,
      @NonNull EditText etInput, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivEndIcon, @NonNull ConstraintLayout layoutActions,
      @NonNull BetslipActionLayoutBinding layoutButtons, @NonNull RecyclerView rvEvents,
      @NonNull RecyclerView rvFavouriteBets, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvCoefTotal, @NonNull AppCompatTextView tvCoefTotalTitle,
      @NonNull AppCompatTextView tvError, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleValue, @NonNull AppCompatTextView tvSuffixCurrency,
      @NonNull AppCompatTextView tvSystemType, @NonNull AppCompatTextView tvSystemVariants,
      @NonNull View vTransparentClickableView, @NonNull LinearLayout vgInput,
      @NonNull SwitchMaterial vipSwitch) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.blockingView = blockingView;
    this.dragger = dragger;
    this.etInput = etInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEndIcon = ivEndIcon;
    this.layoutActions = layoutActions;
    this.layoutButtons = layoutButtons;
    this.rvEvents = rvEvents;
    this.rvFavouriteBets = rvFavouriteBets;
    this.tabLayout = tabLayout;
    this.tvCoefTotal = tvCoefTotal;
    this.tvCoefTotalTitle = tvCoefTotalTitle;
    this.tvError = tvError;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvSuffixCurrency = tvSuffixCurrency;
    this.tvSystemType = tvSystemType;
    this.tvSystemVariants = tvSystemVariants;
    this.vTransparentClickableView = vTransparentClickableView;
    this.vgInput = vgInput;
    this.vipSwitch = vipSwitch;
  }

  /**
   * Returns the same root that was given to bind; when the binding came from inflate, that is the
   * inflated view itself, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can derive the root's layout params from it,
    // while attaching is left to addView below. With attachToParent true and a null parent, that
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.betslip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the views it returns are the same ones now inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BetslipLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves
    // that id for the message below. Lookups stop at the first miss: a tree lacking both barrier1
    // and vipSwitch reports only barrier1.
    missingId: {
      id = R.id.barrier1;
      // findChildViewById searches the children below rootView, not rootView itself, and returns
      // null when nothing carries the id; a root that is not a ViewGroup therefore yields barrier1
      // as the missing id. The generic result is assigned to the declared type, so a view of
      // another class under this id fails with ClassCastException.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.blockingView;
      View blockingView = ViewBindings.findChildViewById(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.dragger;
      FrameLayout dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      AppCompatImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      ConstraintLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      View layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      // The nested bind runs only after layoutButtons has been found, and it checks that layout's
      // own ids. Any exception it throws leaves this bind before the later lookups run.
      BetslipActionLayoutBinding binding_layoutButtons = BetslipActionLayoutBinding.bind(layoutButtons);

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvFavouriteBets;
      RecyclerView rvFavouriteBets = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteBets == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCoefTotal;
      AppCompatTextView tvCoefTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefTotal == null) {
        break missingId;
      }

      id = R.id.tvCoefTotalTitle;
      AppCompatTextView tvCoefTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleValue;
      TextView tvSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleValue == null) {
        break missingId;
      }

      id = R.id.tvSuffixCurrency;
      AppCompatTextView tvSuffixCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixCurrency == null) {
        break missingId;
      }

      id = R.id.tvSystemType;
      AppCompatTextView tvSystemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemType == null) {
        break missingId;
      }

      id = R.id.tvSystemVariants;
      AppCompatTextView tvSystemVariants = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemVariants == null) {
        break missingId;
      }

      id = R.id.vTransparentClickableView;
      View vTransparentClickableView = ViewBindings.findChildViewById(rootView, id);
      if (vTransparentClickableView == null) {
        break missingId;
      }

      id = R.id.vgInput;
      LinearLayout vgInput = ViewBindings.findChildViewById(rootView, id);
      if (vgInput == null) {
        break missingId;
      }

      id = R.id.vipSwitch;
      SwitchMaterial vipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vipSwitch == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The argument order must match the
      // constructor's parameter order; swapping two views of the same type, such as rvEvents and
      // rvFavouriteBets, would still compile but bind the wrong views.
      return new BetslipLayoutBinding((ConstraintLayout) rootView, barrier1, barrier2, blockingView,
          dragger, etInput, guidelineEnd, guidelineStart, ivEndIcon, layoutActions,
          binding_layoutButtons, rvEvents, rvFavouriteBets, tabLayout, tvCoefTotal,
          tvCoefTotalTitle, tvError, tvSubtitle, tvSubtitleValue, tvSuffixCurrency, tvSystemType,
          tvSystemVariants, vTransparentClickableView, vgInput, vipSwitch);
    }
    // Turns the numeric id into its full resource name, using the resources of rootView's context.
    // If tvError was the first view missing, the message ends in id/tvError instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
