/*
 * Wraps an inflated fast_bet_dialog view tree in an object with a typed field for each widget, so
 * callers reach them as fields instead of looking them up by ID. The inflate methods create the
 * views and hand the root to bind. bind looks up each required child by ID in a fixed order, stops
 * at the first one it cannot find, and otherwise passes every reference to the private
 * constructor. All fields are final and set once there, and getRoot returns the same FrameLayout
 * that bind received.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.FormattedEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout `R.layout.fast_bet_dialog`.
 */
public final class FastBetDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to FrameLayout, so the layout's top
   * element has to be one.
   */
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null once bind succeeds, because bind throws instead of
   * building the object when any lookup returns null.
   */
  public final AppCompatTextView appCompatTextView3;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnChangeRateAlways;

  public final AppCompatTextView btnChangeRateNever;

  public final AppCompatTextView btnChangeRateTop;

  public final AppCompatTextView btnChangeRateTopAndBottom;

  public final AppCompatButton btnFavoriteSum1;

  public final AppCompatButton btnFavoriteSum2;

  public final AppCompatButton btnFavoriteSum3;

  public final AppCompatButton btnShow;

  public final SwitchCompat chbBetConfirm;

  public final SwitchCompat chbRules;

  public final SwitchCompat chbVip;

  /**
   * Typed as the project's FormattedEditText, so the view with this ID must be that class;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  public final FormattedEditText etSumm;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot refer to the
   * same object.
   */
  public final FrameLayout fastBetFirstDialog;

  public final AppCompatTextView imageView11;

  public final TextInputLayout textInputLayout;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView86;

  public final AppCompatTextView tvBetConfirm;

  /**
   * Declared as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  public final View view113;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only copies references and validates nothing.
   */
  private FastBetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnChangeRateAlways, @NonNull AppCompatTextView btnChangeRateNever,
      @NonNull AppCompatTextView btnChangeRateTop,
      @NonNull AppCompatTextView btnChangeRateTopAndBottom,
      @NonNull AppCompatButton btnFavoriteSum1, @NonNull AppCompatButton btnFavoriteSum2,
      @NonNull AppCompatButton btnFavoriteSum3, @NonNull AppCompatButton btnShow,
      @NonNull SwitchCompat chbBetConfirm, @NonNull SwitchCompat chbRules,
      @NonNull SwitchCompat chbVip, @NonNull FormattedEditText etSumm,
      @NonNull FrameLayout fastBetFirstDialog, @NonNull AppCompatTextView imageView11,
      @NonNull TextInputLayout textInputLayout, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView textView7, @NonNull AppCompatTextView textView86,
      @NonNull AppCompatTextView tvBetConfirm, @NonNull View view113) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnCancel = btnCancel;
    this.btnChangeRateAlways = btnChangeRateAlways;
    this.btnChangeRateNever = btnChangeRateNever;
    this.btnChangeRateTop = btnChangeRateTop;
    this.btnChangeRateTopAndBottom = btnChangeRateTopAndBottom;
    this.btnFavoriteSum1 = btnFavoriteSum1;
    this.btnFavoriteSum2 = btnFavoriteSum2;
    this.btnFavoriteSum3 = btnFavoriteSum3;
    this.btnShow = btnShow;
    this.chbBetConfirm = chbBetConfirm;
    this.chbRules = chbRules;
    this.chbVip = chbVip;
    this.etSumm = etSumm;
    this.fastBetFirstDialog = fastBetFirstDialog;
    this.imageView11 = imageView11;
    this.textInputLayout = textInputLayout;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView86 = textView86;
    this.tvBetConfirm = tvBetConfirm;
    this.view113 = view113;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view stored at construction; it neither re-inflates nor re-binds.
    return rootView;
  }

  @NonNull
  public static FastBetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container, and the caller is
    // responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching LayoutParams, while
   * attachToRoot is forced to false. That makes inflate return the layout's own root rather than
   * the parent, which bind needs for its lookups and its FrameLayout cast. Attaching then happens
   * by hand with addView.
   */
  @NonNull
  public static FastBetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_bet_dialog, parent, false);
    // When attachToParent is true, parent has to be non-null here; addView appends root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected IDs, not only one made by inflate; each
   * findViewById searches rootView and its descendants. Throws a NullPointerException naming the
   * first absent ID, or a ClassCastException if a found view or the root has the wrong type.
   */
  @NonNull
  public static FastBetDialogBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Reaching the
    // return at its end means every lookup succeeded.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed.
      // For example, if btnShow is absent, the nine earlier lookups have passed, and id equals
      // R.id.btnShow when control leaves the block.
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChangeRateAlways;
      AppCompatTextView btnChangeRateAlways = rootView.findViewById(id);
      if (btnChangeRateAlways == null) {
        break missingId;
      }

      id = R.id.btnChangeRateNever;
      AppCompatTextView btnChangeRateNever = rootView.findViewById(id);
      if (btnChangeRateNever == null) {
        break missingId;
      }

      id = R.id.btnChangeRateTop;
      AppCompatTextView btnChangeRateTop = rootView.findViewById(id);
      if (btnChangeRateTop == null) {
        break missingId;
      }

      id = R.id.btnChangeRateTopAndBottom;
      AppCompatTextView btnChangeRateTopAndBottom = rootView.findViewById(id);
      if (btnChangeRateTopAndBottom == null) {
        break missingId;
      }

      id = R.id.btnFavoriteSum1;
      AppCompatButton btnFavoriteSum1 = rootView.findViewById(id);
      if (btnFavoriteSum1 == null) {
        break missingId;
      }

      id = R.id.btnFavoriteSum2;
      AppCompatButton btnFavoriteSum2 = rootView.findViewById(id);
      if (btnFavoriteSum2 == null) {
        break missingId;
      }

      id = R.id.btnFavoriteSum3;
      AppCompatButton btnFavoriteSum3 = rootView.findViewById(id);
      if (btnFavoriteSum3 == null) {
        break missingId;
      }

      id = R.id.btnShow;
      AppCompatButton btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.chbBetConfirm;
      SwitchCompat chbBetConfirm = rootView.findViewById(id);
      if (chbBetConfirm == null) {
        break missingId;
      }

      id = R.id.chbRules;
      SwitchCompat chbRules = rootView.findViewById(id);
      if (chbRules == null) {
        break missingId;
      }

      id = R.id.chbVip;
      SwitchCompat chbVip = rootView.findViewById(id);
      if (chbVip == null) {
        break missingId;
      }

      id = R.id.etSumm;
      FormattedEditText etSumm = rootView.findViewById(id);
      if (etSumm == null) {
        break missingId;
      }

      // The root needs no lookup or null check. The cast throws a ClassCastException if the layout
      // root is not a FrameLayout, and it does so before the remaining lookups run.
      FrameLayout fastBetFirstDialog = (FrameLayout) rootView;

      id = R.id.imageView11;
      AppCompatTextView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView86;
      AppCompatTextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tvBetConfirm;
      AppCompatTextView tvBetConfirm = rootView.findViewById(id);
      if (tvBetConfirm == null) {
        break missingId;
      }

      id = R.id.view113;
      View view113 = rootView.findViewById(id);
      if (view113 == null) {
        break missingId;
      }

      // rootView is cast again for the first constructor argument, so rootView and
      // fastBetFirstDialog end up as the same object.
      return new FastBetDialogBinding((FrameLayout) rootView, appCompatTextView3, btnCancel,
          btnChangeRateAlways, btnChangeRateNever, btnChangeRateTop, btnChangeRateTopAndBottom,
          btnFavoriteSum1, btnFavoriteSum2, btnFavoriteSum3, btnShow, chbBetConfirm, chbRules,
          chbVip, etSumm, fastBetFirstDialog, imageView11, textInputLayout, textView2, textView5,
          textView6, textView7, textView86, tvBetConfirm, view113);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // com.norlenor.android.norlenor:id/btnShow, so the message shows which view is absent. It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
