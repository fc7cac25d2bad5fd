/*
 * Binds one office row of the list: address and work time texts, a map icon, a delimiter and a
 * left line, all inside a ConstraintLayout root. Callers either inflate a new row, which then goes
 * through bind, or call bind on an existing view tree. In both paths all five children are
 * resolved once here, so later code reads fields instead of repeating lookups. Any absent child
 * aborts with a NullPointerException carrying its resource name.
 */
package bc.modules.features.presentation.bettingofficelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.bettingofficelist.R;

public final class BettingOfficeListOfficeItemLayoutBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which is typed as ConstraintLayout
   * instead of the interface's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bettingOfficeAddressTv;

  @NonNull
  public final View bettingOfficeDelimiterView;

  @NonNull
  public final View bettingOfficeLeftLineView;

  @NonNull
  public final AppCompatImageView bettingOfficeMapIconIv;

  @NonNull
  public final TextView bettingOfficeWorkTimeTv;

  private BettingOfficeListOfficeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bettingOfficeAddressTv, @NonNull View bettingOfficeDelimiterView,
      @NonNull View bettingOfficeLeftLineView, @NonNull AppCompatImageView bettingOfficeMapIconIv,
      @NonNull TextView bettingOfficeWorkTimeTv) {
    this.rootView = rootView;
    this.bettingOfficeAddressTv = bettingOfficeAddressTv;
    this.bettingOfficeDelimiterView = bettingOfficeDelimiterView;
    this.bettingOfficeLeftLineView = bettingOfficeLeftLineView;
    this.bettingOfficeMapIconIv = bettingOfficeMapIconIv;
    this.bettingOfficeWorkTimeTv = bettingOfficeWorkTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BettingOfficeListOfficeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the row's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingOfficeListOfficeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.betting_office_list_office_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingOfficeListOfficeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order address, delimiter, left line, map icon, work time. If both the
      // address and the map icon are missing, the message names bettingOfficeAddressTv because the
      // address check comes first.
      id = R.id.bettingOfficeAddressTv;
      TextView bettingOfficeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeAddressTv == null) {
        break missingId;
      }

      id = R.id.bettingOfficeDelimiterView;
      View bettingOfficeDelimiterView = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeDelimiterView == null) {
        break missingId;
      }

      id = R.id.bettingOfficeLeftLineView;
      View bettingOfficeLeftLineView = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeLeftLineView == null) {
        break missingId;
      }

      id = R.id.bettingOfficeMapIconIv;
      AppCompatImageView bettingOfficeMapIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeMapIconIv == null) {
        break missingId;
      }

      id = R.id.bettingOfficeWorkTimeTv;
      TextView bettingOfficeWorkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeWorkTimeTv == null) {
        break missingId;
      }

      // Values reach the private constructor only after every null check passes, which is what
      // backs the @NonNull annotations on the public fields.
      return new BettingOfficeListOfficeItemLayoutBinding((ConstraintLayout) rootView,
          bettingOfficeAddressTv, bettingOfficeDelimiterView, bettingOfficeLeftLineView,
          bettingOfficeMapIconIv, bettingOfficeWorkTimeTv);
    }
    // The name lookup happens only on failure, so successful binds never query Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
