/*
 * Wraps the live-popular layout, whose root is a ConstraintLayout, in an object holding typed
 * references to six of its views. Both inflate overloads inflate R.layout.fragment_live_popular
 * and hand the root to bind. bind is also the entry point when the view already exists: it looks
 * up each id in turn and either builds the instance or throws on the first id it cannot find. The
 * progress-bar container is not kept as a plain view but passed to ProgressBarBinding.bind, so
 * callers reach it through a nested binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class FragmentLivePopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView btnInfo;

  @NonNull
  public final LinearLayoutCompat llInfoBlock;

  /**
   * Holds the nested binding built from the view with id llProgressBarContainerId, not that view
   * itself.
   */
  @NonNull
  public final ProgressBarBinding llProgressBarContainerId;

  @NonNull
  public final RecyclerView rvBetTypes;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final TranslatableTextView tvInfo;

  private FragmentLivePopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView btnInfo, @NonNull LinearLayoutCompat llInfoBlock,
      @NonNull ProgressBarBinding llProgressBarContainerId, @NonNull RecyclerView rvBetTypes,
      @NonNull RecyclerView rvBets, @NonNull TranslatableTextView tvInfo) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.llInfoBlock = llInfoBlock;
    this.llProgressBarContainerId = llProgressBarContainerId;
    this.rvBetTypes = rvBetTypes;
    this.rvBets = rvBets;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned root is the layout's
    // own root and not parent. The parent, if given, only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePopularBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view. For example, if btnInfo is found but llInfoBlock is absent, id becomes
    // R.id.llInfoBlock and the message ends with a name in the form package:id/llInfoBlock.
    missingId: {
      id = R.id.btnInfo;
      TranslatableTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.llInfoBlock;
      LinearLayoutCompat llInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (llInfoBlock == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainerId;
      View llProgressBarContainerId = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainerId == null) {
        break missingId;
      }
      ProgressBarBinding binding_llProgressBarContainerId = ProgressBarBinding.bind(llProgressBarContainerId);

      id = R.id.rvBetTypes;
      RecyclerView rvBetTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvBetTypes == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = ViewBindings.findChildViewById(rootView, id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TranslatableTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentLivePopularBinding((ConstraintLayout) rootView, btnInfo, llInfoBlock,
          binding_llProgressBarContainerId, rvBetTypes, rvBets, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
