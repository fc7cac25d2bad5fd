/*
 * Gives typed access to the progress bar and text view of the dialog_bet_check_cashout layout,
 * whose root is a LinearLayoutCompat. Either inflate overload inflates the layout and passes its
 * root to bind. bind checks both children by ID and either builds the holder or throws with the
 * missing view's resource name.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

@SuppressWarnings("ALL")
public final class DialogBetCheckCashoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbCheckCashOutInProgress;

  @NonNull
  public final AppCompatTextView tvCheckCashOutInProgress;

  private DialogBetCheckCashoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbCheckCashOutInProgress,
      @NonNull AppCompatTextView tvCheckCashOutInProgress) {
    this.rootView = rootView;
    this.pbCheckCashOutInProgress = pbCheckCashOutInProgress;
    this.tvCheckCashOutInProgress = tvCheckCashOutInProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetCheckCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to inflate so that the layout root is returned. When attachToParent is true,
   * the view is added to parent by hand, which requires parent to be non-null.
   */
  @NonNull
  public static DialogBetCheckCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bet_check_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the progress bar first, then the text view. When both are missing, only the progress
   * bar's ID is reported.
   */
  @NonNull
  public static DialogBetCheckCashoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The ID is stored in id only on the failure path. Each break is preceded by an assignment,
      // so id is always set by the time it is read after the block.
      ProgressBar pbCheckCashOutInProgress = rootView.findViewById(R.id.pbCheckCashOutInProgress);
      if (pbCheckCashOutInProgress == null) {
        id = R.id.pbCheckCashOutInProgress;
        break missingId;
      }
      AppCompatTextView tvCheckCashOutInProgress = rootView.findViewById(R.id.tvCheckCashOutInProgress);
      if (tvCheckCashOutInProgress == null) {
        id = R.id.tvCheckCashOutInProgress;
        break missingId;
      }
      // The LinearLayoutCompat cast runs only after both lookups succeed. A root of another type
      // would throw ClassCastException at this point.
      return new DialogBetCheckCashoutBinding((LinearLayoutCompat) rootView,
          pbCheckCashOutInProgress, tvCheckCashOutInProgress);
    }
    // getResourceName produces a readable package:id/name string for the error message. It throws
    // Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
