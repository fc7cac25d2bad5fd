/*
 * Binds the fragment_new_live layout, rooted in a CoordinatorLayout, to typed fields for its info
 * block, bet list and two included layouts. bind checks the ids in a fixed order and throws on the
 * first missing one. The progressBar and widgetNewLiveSportsFilter views are wrapped by their own
 * binding classes before the constructor receives them, so those fields are bindings rather than
 * views.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentNewLiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView btnInfo;

  @NonNull
  public final LinearLayoutCompat llInfoBlock;

  /**
   * A ProgressBarBinding for the included layout, not the view stored under R.id.progressBar.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  /**
   * Binding built by WidgetNewLiveSportsFilterBinding.bind from the view found under
   * R.id.widgetNewLiveSportsFilter.
   */
  @NonNull
  public final WidgetNewLiveSportsFilterBinding widgetNewLiveSportsFilter;

  /**
   * Called only from bind; btnInfo and tvInfoTitle are both AppCompatTextView, so their order in
   * the call must match here or the two would be silently exchanged.
   */
  private FragmentNewLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btnInfo, @NonNull LinearLayoutCompat llInfoBlock,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView rvBets,
      @NonNull AppCompatTextView tvInfoTitle,
      @NonNull WidgetNewLiveSportsFilterBinding widgetNewLiveSportsFilter) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.llInfoBlock = llInfoBlock;
    this.progressBar = progressBar;
    this.rvBets = rvBets;
    this.tvInfoTitle = tvInfoTitle;
    this.widgetNewLiveSportsFilter = widgetNewLiveSportsFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so inflate returns the CoordinatorLayout itself for bind. addView
   * then attaches it, which needs a non-null parent if attachToParent is true.
   */
  @NonNull
  public static FragmentNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnInfo;
      AppCompatTextView btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.llInfoBlock;
      LinearLayoutCompat llInfoBlock = rootView.findViewById(id);
      if (llInfoBlock == null) {
        break missingId;
      }

      // Looked up as a plain View because the included layout is handed to
      // ProgressBarBinding.bind, which receives it only after the null check.
      id = R.id.progressBar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.rvBets;
      RecyclerView rvBets = rootView.findViewById(id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.widgetNewLiveSportsFilter;
      View widgetNewLiveSportsFilter = rootView.findViewById(id);
      if (widgetNewLiveSportsFilter == null) {
        break missingId;
      }
      WidgetNewLiveSportsFilterBinding binding_widgetNewLiveSportsFilter = WidgetNewLiveSportsFilterBinding.bind(widgetNewLiveSportsFilter);

      // The CoordinatorLayout cast happens only here, after every lookup and both nested binds
      // have succeeded.
      return new FragmentNewLiveBinding((CoordinatorLayout) rootView, btnInfo, llInfoBlock,
          binding_progressBar, rvBets, tvInfoTitle, binding_widgetNewLiveSportsFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
