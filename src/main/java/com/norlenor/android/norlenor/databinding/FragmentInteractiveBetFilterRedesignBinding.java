/*
 * Holds typed references to the views of the fragment_interactive_bet_filter_redesign layout, so
 * callers can use them without their own lookups. A caller either calls inflate, which builds the
 * layout and passes the new root to bind, or calls bind on a root that is already inflated. bind
 * finds each required child by its resource id and stops at the first one that is absent.
 * Otherwise it hands every view to the private constructor. The root must be a ConstraintLayout,
 * and it also serves as filterLayout, so those two fields refer to one object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

/**
 * Every field is final and is set only by the private constructor, which only bind calls, so an
 * instance always has all of its views.
 */
public final class FragmentInteractiveBetFilterRedesignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView appCompatTextView;

  @NonNull
  public final BSecondaryDefaultTextButton btnCancel;

  @NonNull
  public final BPrimaryDefaultTextButton btnShow;

  @NonNull
  public final AppCompatRadioButton chbChoiceAll;

  @NonNull
  public final AppCompatRadioButton chbChoiceCanceled;

  @NonNull
  public final AppCompatRadioButton chbChoiceCompleted;

  @NonNull
  public final AppCompatRadioButton chbChoiceWaiting;

  /**
   * Not found among the children: bind assigns the root view itself here, so this is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TranslatableTextView tvOperationStateAll;

  @NonNull
  public final TranslatableTextView tvOperationStateCanceled;

  @NonNull
  public final TranslatableTextView tvOperationStateCompleted;

  @NonNull
  public final TranslatableTextView tvOperationStateWaiting;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Only stores the references; bind has already done every null check and type check before it
   * calls this.
   */
  private FragmentInteractiveBetFilterRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView appCompatTextView, @NonNull BSecondaryDefaultTextButton btnCancel,
      @NonNull BPrimaryDefaultTextButton btnShow, @NonNull AppCompatRadioButton chbChoiceAll,
      @NonNull AppCompatRadioButton chbChoiceCanceled, @NonNull AppCompatRadioButton chbChoiceCompleted,
      @NonNull AppCompatRadioButton chbChoiceWaiting, @NonNull ConstraintLayout filterLayout,
      @NonNull RadioGroup radioGroup, @NonNull TranslatableTextView tvOperationStateAll,
      @NonNull TranslatableTextView tvOperationStateCanceled,
      @NonNull TranslatableTextView tvOperationStateCompleted,
      @NonNull TranslatableTextView tvOperationStateWaiting, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnCancel = btnCancel;
    this.btnShow = btnShow;
    this.chbChoiceAll = chbChoiceAll;
    this.chbChoiceCanceled = chbChoiceCanceled;
    this.chbChoiceCompleted = chbChoiceCompleted;
    this.chbChoiceWaiting = chbChoiceWaiting;
    this.filterLayout = filterLayout;
    this.radioGroup = radioGroup;
    this.tvOperationStateAll = tvOperationStateAll;
    this.tvOperationStateCanceled = tvOperationStateCanceled;
    this.tvOperationStateCompleted = tvOperationStateCompleted;
    this.tvOperationStateWaiting = tvOperationStateWaiting;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater builds no layout params for the root from its XML
   * layout attributes. Use the three-argument overload when those attributes must apply.
   */
  @NonNull
  public static FragmentInteractiveBetFilterRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveBetFilterRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent only supplies layout params for
    // the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_interactive_bet_filter_redesign, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveBetFilterRedesignBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each search, so when a lookup returns null and breaks out of this block, id
    // still holds the view that was missing.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById is generic in its return type, so a view whose class does not match the
      // local type fails here with a ClassCastException, not with a null.
      TranslatableTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // The lookups run in this fixed order. If btnCancel and btnShow are both absent, only
      // btnCancel is reported, because the block is left at the first null.
      id = R.id.btnCancel;
      BSecondaryDefaultTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShow;
      BPrimaryDefaultTextButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.chbChoiceAll;
      AppCompatRadioButton chbChoiceAll = ViewBindings.findChildViewById(rootView, id);
      if (chbChoiceAll == null) {
        break missingId;
      }

      id = R.id.chbChoiceCanceled;
      AppCompatRadioButton chbChoiceCanceled = ViewBindings.findChildViewById(rootView, id);
      if (chbChoiceCanceled == null) {
        break missingId;
      }

      id = R.id.chbChoiceCompleted;
      AppCompatRadioButton chbChoiceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (chbChoiceCompleted == null) {
        break missingId;
      }

      id = R.id.chbChoiceWaiting;
      AppCompatRadioButton chbChoiceWaiting = ViewBindings.findChildViewById(rootView, id);
      if (chbChoiceWaiting == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast and reused, so a root of another class fails with
      // a ClassCastException before the remaining children are checked.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvOperationStateAll;
      TranslatableTextView tvOperationStateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationStateAll == null) {
        break missingId;
      }

      id = R.id.tvOperationStateCanceled;
      TranslatableTextView tvOperationStateCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationStateCanceled == null) {
        break missingId;
      }

      id = R.id.tvOperationStateCompleted;
      TranslatableTextView tvOperationStateCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationStateCompleted == null) {
        break missingId;
      }

      id = R.id.tvOperationStateWaiting;
      TranslatableTextView tvOperationStateWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationStateWaiting == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned non-null.
      return new FragmentInteractiveBetFilterRedesignBinding((ConstraintLayout) rootView,
          appCompatTextView, btnCancel, btnShow, chbChoiceAll, chbChoiceCanceled,
          chbChoiceCompleted, chbChoiceWaiting, filterLayout, radioGroup, tvOperationStateAll,
          tvOperationStateCanceled, tvOperationStateCompleted, tvOperationStateWaiting, view3,
          view4, view5);
    }
    // Reached only through a break. getResourceName gives a package:type/entry string, so a
    // missing btnShow yields a message that ends in id/btnShow.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
