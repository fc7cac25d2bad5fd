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

/**
 * A view binding wrapper class for the layout {@code R.layout.dialog_vip_bet_info}.
 * Provides easy access to the views inside the layout file.
 */
public final class DialogVipBetInfoBinding implements ViewBinding {
  /**
   * The root view object that this class wraps, usually the root view from the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an AppCompatImageView representing the first step in a process.
   */
  @NonNull
  public final AppCompatImageView ivStep1;

  /**
   * This is an AppCompatImageView representing the second step in a process.
   */
  @NonNull
  public final AppCompatImageView ivStep2;

  /**
   * This is an AppCompatImageView representing the third step in a process.
   */
  @NonNull
  public final AppCompatImageView ivStep3;

  /**
   * This is an AppCompatTextView that acts as a button to close the informational dialog.
   */
  @NonNull
  public final AppCompatTextView tvCloseInfo;

  /**
   * TextView object that describes the first step in the process.
   */
  @NonNull
  public final AppCompatTextView tvStepDescription1;

  /**
   * TextView object that describes the second step in the process.
   */
  @NonNull
  public final AppCompatTextView tvStepDescription2;

  /**
   * TextView object that describes the third step in the process.
   */
  @NonNull
  public final AppCompatTextView tvStepDescription3;

  /**
   * A TextView object for the VIP bet title.
   */
  @NonNull
  public final AppCompatTextView tvVipBetTitle;

  /**
   * This is reachable only from bind, so no argument can be null.
   */
  private DialogVipBetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStep1, @NonNull AppCompatImageView ivStep2,
      @NonNull AppCompatImageView ivStep3, @NonNull AppCompatTextView tvCloseInfo,
      @NonNull AppCompatTextView tvStepDescription1, @NonNull AppCompatTextView tvStepDescription2,
      @NonNull AppCompatTextView tvStepDescription3, @NonNull AppCompatTextView tvVipBetTitle) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvCloseInfo = tvCloseInfo;
    this.tvStepDescription1 = tvStepDescription1;
    this.tvStepDescription2 = tvStepDescription2;
    this.tvStepDescription3 = tvStepDescription3;
    this.tvVipBetTitle = tvVipBetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the parent is used only for layout params. Attachment
    // happens in the next step if requested.
    View root = inflater.inflate(R.layout.dialog_vip_bet_info, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBetInfoBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched. If the lookup fails, the error path
    // after the block reports that resource name.
    missingId: {
      id = R.id.ivStep1;
      AppCompatImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      AppCompatImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      AppCompatImageView ivStep3 = rootView.findViewById(id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.tvCloseInfo;
      AppCompatTextView tvCloseInfo = rootView.findViewById(id);
      if (tvCloseInfo == null) {
        break missingId;
      }

      id = R.id.tvStepDescription1;
      AppCompatTextView tvStepDescription1 = rootView.findViewById(id);
      if (tvStepDescription1 == null) {
        break missingId;
      }

      id = R.id.tvStepDescription2;
      AppCompatTextView tvStepDescription2 = rootView.findViewById(id);
      if (tvStepDescription2 == null) {
        break missingId;
      }

      id = R.id.tvStepDescription3;
      AppCompatTextView tvStepDescription3 = rootView.findViewById(id);
      if (tvStepDescription3 == null) {
        break missingId;
      }

      id = R.id.tvVipBetTitle;
      AppCompatTextView tvVipBetTitle = rootView.findViewById(id);
      if (tvVipBetTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails. All eight child views have been
      // found by this point.
      return new DialogVipBetInfoBinding((ConstraintLayout) rootView, ivStep1, ivStep2, ivStep3,
          tvCloseInfo, tvStepDescription1, tvStepDescription2, tvStepDescription3, tvVipBetTitle);
    }
    // This is reached only after a break. The message names the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an exception instead of returning null ensures that a returned binding never holds
    // a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
