/*
 * Gives typed access to the views of the dialog_bet_cashout layout, which has a FrameLayout root.
 * Either inflate overload inflates the layout and passes its root to bind. bind casts the root,
 * looks up thirteen children by ID, and returns a holder with fields that never change. If any
 * child is absent, it throws with that child's resource name.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.github.ybq.android.spinkit.SpinKitView;

@SuppressWarnings("ALL")
public final class DialogBetCashoutBinding implements ViewBinding {
  /**
   * Both getRoot and currentBetCashoutLayout return this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a child lookup: bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout currentBetCashoutLayout;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivCashOut;

  @NonNull
  public final LinearLayoutCompat llCashOutInfoBlock;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final AppCompatTextView tvBetDetails;

  @NonNull
  public final AppCompatTextView tvBetValue;

  @NonNull
  public final AppCompatTextView tvCancelCashOut;

  @NonNull
  public final AppCompatTextView tvCashOutChanged;

  @NonNull
  public final AppCompatTextView tvCashOutInfo;

  @NonNull
  public final AppCompatTextView tvCashOutValue;

  @NonNull
  public final AppCompatTextView tvCashOutValueInfo;

  @NonNull
  public final AppCompatTextView tvStartCashOut;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Only bind reaches this constructor, and only after all lookups have returned non-null views.
   */
  private DialogBetCashoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout currentBetCashoutLayout, @NonNull View delimiterView,
      @NonNull AppCompatImageView ivCashOut, @NonNull LinearLayoutCompat llCashOutInfoBlock,
      @NonNull SpinKitView spinKit, @NonNull AppCompatTextView tvBetDetails,
      @NonNull AppCompatTextView tvBetValue, @NonNull AppCompatTextView tvCancelCashOut,
      @NonNull AppCompatTextView tvCashOutChanged, @NonNull AppCompatTextView tvCashOutInfo,
      @NonNull AppCompatTextView tvCashOutValue, @NonNull AppCompatTextView tvCashOutValueInfo,
      @NonNull AppCompatTextView tvStartCashOut, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.currentBetCashoutLayout = currentBetCashoutLayout;
    this.delimiterView = delimiterView;
    this.ivCashOut = ivCashOut;
    this.llCashOutInfoBlock = llCashOutInfoBlock;
    this.spinKit = spinKit;
    this.tvBetDetails = tvBetDetails;
    this.tvBetValue = tvBetValue;
    this.tvCancelCashOut = tvCancelCashOut;
    this.tvCashOutChanged = tvCashOutChanged;
    this.tvCashOutInfo = tvCashOutInfo;
    this.tvCashOutValue = tvCashOutValue;
    this.tvCashOutValueInfo = tvCashOutValueInfo;
    this.tvStartCashOut = tvStartCashOut;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Returns the root given to bind, typed as FrameLayout because bind has already cast it
   * successfully.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With the one-argument overload, parent is null and attachToParent is false, so the root is
   * neither attached nor given layout params from a container.
   */
  @NonNull
  public static DialogBetCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root. When a parent is given, it
    // still supplies the layout params used for the root.
    View root = inflater.inflate(R.layout.dialog_bet_cashout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the thirteen required IDs. findViewById also matches
   * rootView itself, so a required ID on the root would satisfy that lookup.
   */
  @NonNull
  public static DialogBetCashoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a FrameLayout therefore throws
      // ClassCastException at once, before any missing ID can be reported.
      FrameLayout currentBetCashoutLayout = (FrameLayout) rootView;

      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivCashOut;
      AppCompatImageView ivCashOut = rootView.findViewById(id);
      if (ivCashOut == null) {
        break missingId;
      }

      id = R.id.llCashOutInfoBlock;
      LinearLayoutCompat llCashOutInfoBlock = rootView.findViewById(id);
      if (llCashOutInfoBlock == null) {
        break missingId;
      }

      id = R.id.spinKit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvBetDetails;
      AppCompatTextView tvBetDetails = rootView.findViewById(id);
      if (tvBetDetails == null) {
        break missingId;
      }

      id = R.id.tvBetValue;
      AppCompatTextView tvBetValue = rootView.findViewById(id);
      if (tvBetValue == null) {
        break missingId;
      }

      id = R.id.tvCancelCashOut;
      AppCompatTextView tvCancelCashOut = rootView.findViewById(id);
      if (tvCancelCashOut == null) {
        break missingId;
      }

      id = R.id.tvCashOutChanged;
      AppCompatTextView tvCashOutChanged = rootView.findViewById(id);
      if (tvCashOutChanged == null) {
        break missingId;
      }

      id = R.id.tvCashOutInfo;
      AppCompatTextView tvCashOutInfo = rootView.findViewById(id);
      if (tvCashOutInfo == null) {
        break missingId;
      }

      id = R.id.tvCashOutValue;
      AppCompatTextView tvCashOutValue = rootView.findViewById(id);
      if (tvCashOutValue == null) {
        break missingId;
      }

      id = R.id.tvCashOutValueInfo;
      AppCompatTextView tvCashOutValueInfo = rootView.findViewById(id);
      if (tvCashOutValueInfo == null) {
        break missingId;
      }

      id = R.id.tvStartCashOut;
      AppCompatTextView tvStartCashOut = rootView.findViewById(id);
      if (tvStartCashOut == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // This is reached only when every lookup found a view. rootView and currentBetCashoutLayout
      // receive the same object.
      return new DialogBetCashoutBinding((FrameLayout) rootView, currentBetCashoutLayout, delimiterView,
          ivCashOut, llCashOutInfoBlock, spinKit, tvBetDetails, tvBetValue, tvCancelCashOut,
          tvCashOutChanged, tvCashOutInfo, tvCashOutValue, tvCashOutValueInfo, tvStartCashOut,
          viewLeft, viewRight);
    }
    // For example, if spinKit is the first absent view, id holds R.id.spinKit and the message ends
    // with its full resource name. Views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
