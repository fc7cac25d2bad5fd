/*
 * Binds the betting office list screen: title, subtitle and info texts, a progress bar, the list's
 * RecyclerView and an embedded error view. bind looks up each child by id in a fixed order and
 * aborts at the first missing one. The error view is not exposed as a raw View; it is passed
 * through BettingOfficeErrorViewBinding.bind, so its button and text are reached through the
 * nested binding. A successful bind therefore guarantees every field, nested ones included, is
 * non-null.
 */
package bc.modules.features.presentation.bettingofficelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.bettingofficelist.R;

public final class BettingOfficeListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BettingOfficeErrorViewBinding bettingOfficeListErrorView;

  @NonNull
  public final ProgressBar bettingOfficeListProgressBar;

  @NonNull
  public final RecyclerView bettingOfficeListRv;

  @NonNull
  public final TextView bettingOfficeListSubTitleTv;

  @NonNull
  public final TextView bettingOfficeListTitleTv;

  @NonNull
  public final TextView bettingOfficeListTvInfo;

  private BettingOfficeListFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BettingOfficeErrorViewBinding bettingOfficeListErrorView,
      @NonNull ProgressBar bettingOfficeListProgressBar, @NonNull RecyclerView bettingOfficeListRv,
      @NonNull TextView bettingOfficeListSubTitleTv, @NonNull TextView bettingOfficeListTitleTv,
      @NonNull TextView bettingOfficeListTvInfo) {
    this.rootView = rootView;
    this.bettingOfficeListErrorView = bettingOfficeListErrorView;
    this.bettingOfficeListProgressBar = bettingOfficeListProgressBar;
    this.bettingOfficeListRv = bettingOfficeListRv;
    this.bettingOfficeListSubTitleTv = bettingOfficeListSubTitleTv;
    this.bettingOfficeListTitleTv = bettingOfficeListTitleTv;
    this.bettingOfficeListTvInfo = bettingOfficeListTvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BettingOfficeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingOfficeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.betting_office_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingOfficeListFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bettingOfficeListErrorView;
      View bettingOfficeListErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeListErrorView == null) {
        break missingId;
      }
      // The nested error view is bound before the remaining lookups. A missing button or text
      // inside it therefore throws from BettingOfficeErrorViewBinding.bind with that inner id's
      // name, even if later ids of this screen are missing too.
      BettingOfficeErrorViewBinding bindingBettingOfficeListErrorView = BettingOfficeErrorViewBinding.bind(bettingOfficeListErrorView);

      // The id-then-check pattern resumes here; id must be assigned before each lookup so the
      // failure message names the right view.
      id = R.id.bettingOfficeListProgressBar;
      ProgressBar bettingOfficeListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeListProgressBar == null) {
        break missingId;
      }

      id = R.id.bettingOfficeListRv;
      RecyclerView bettingOfficeListRv = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeListRv == null) {
        break missingId;
      }

      id = R.id.bettingOfficeListSubTitleTv;
      TextView bettingOfficeListSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeListSubTitleTv == null) {
        break missingId;
      }

      id = R.id.bettingOfficeListTitleTv;
      TextView bettingOfficeListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeListTitleTv == null) {
        break missingId;
      }

      id = R.id.bettingOfficeListTvInfo;
      TextView bettingOfficeListTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeListTvInfo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout root is
      // another type.
      return new BettingOfficeListFragmentLayoutBinding((ConstraintLayout) rootView,
          bindingBettingOfficeListErrorView, bettingOfficeListProgressBar, bettingOfficeListRv,
          bettingOfficeListSubTitleTv, bettingOfficeListTitleTv, bettingOfficeListTvInfo);
    }
    // Only reached through a break, so id holds the last id assigned. For example, if the progress
    // bar was found but the RecyclerView was not, it names bettingOfficeListRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
