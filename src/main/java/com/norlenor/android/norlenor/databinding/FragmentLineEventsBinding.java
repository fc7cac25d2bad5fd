/*
 * Binds the fragment_line_events layout, whose root is a FrameLayout, to final fields for its
 * required children. inflate and bind work as a pair: inflate creates the view tree and bind
 * resolves eight ids under the root. One of those ids, llProgressBarContainerId, is not stored as
 * a view. Its view is passed on to ProgressBarBinding.bind, and the nested binding is kept
 * instead.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.adapters.CustomRecyclerView;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

/**
 * The only way to create an instance is bind, which requires all eight children to be present.
 */
public final class FragmentLineEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnInfo;

  @NonNull
  public final View delimiterViewBottom;

  @NonNull
  public final LinearLayoutCompat llInfoBlock;

  /**
   * Holds a nested binding, not a View, so the views inside that container are reached through
   * this object's own fields.
   */
  @NonNull
  public final ProgressBarBinding llProgressBarContainerId;

  @NonNull
  public final RecyclerView rvBetTypes;

  @NonNull
  public final CustomRecyclerView rvBets;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TranslatableTextView tvInfo;

  /**
   * Receives the nested ProgressBarBinding already built, so it only stores references.
   */
  private FragmentLineEventsBinding(@NonNull FrameLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnInfo, @NonNull View delimiterViewBottom,
      @NonNull LinearLayoutCompat llInfoBlock, @NonNull ProgressBarBinding llProgressBarContainerId,
      @NonNull RecyclerView rvBetTypes, @NonNull CustomRecyclerView rvBets,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull TranslatableTextView tvInfo) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.delimiterViewBottom = delimiterViewBottom;
    this.llInfoBlock = llInfoBlock;
    this.llProgressBarContainerId = llProgressBarContainerId;
    this.rvBetTypes = rvBetTypes;
    this.rvBets = rvBets;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching, when requested, is done below with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_line_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineEventsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each of the eight lookups writes id first, so a break leaves id equal to the view that could
    // not be found.
    missingId: {
      id = R.id.btnInfo;
      BPrimaryDefaultTextButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.delimiterViewBottom;
      View delimiterViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewBottom == null) {
        break missingId;
      }

      id = R.id.llInfoBlock;
      LinearLayoutCompat llInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (llInfoBlock == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainerId;
      // Looked up as a plain View because it is handed to ProgressBarBinding.bind rather than
      // stored as a widget field.
      View llProgressBarContainerId = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainerId == null) {
        break missingId;
      }
      // Runs only after the null check above. Any exception thrown inside ProgressBarBinding.bind
      // propagates directly and bypasses the missing-id message at the end of this method.
      ProgressBarBinding binding_llProgressBarContainerId = ProgressBarBinding.bind(llProgressBarContainerId);

      id = R.id.rvBetTypes;
      RecyclerView rvBetTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvBetTypes == null) {
        break missingId;
      }

      id = R.id.rvBets;
      CustomRecyclerView rvBets = ViewBindings.findChildViewById(rootView, id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TranslatableTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded, so a root of
      // another class throws a ClassCastException.
      return new FragmentLineEventsBinding((FrameLayout) rootView, btnInfo, delimiterViewBottom,
          llInfoBlock, binding_llProgressBarContainerId, rvBetTypes, rvBets, swipeToRefreshLayout,
          tvInfo);
    }
    // If tvInfo alone is absent, the seven earlier lookups succeed and the message names tvInfo's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
