/*
 * Binds the views of the fragment_championships layout into typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads funnel into bind, which searches the tree
 * for five ids in a fixed order. It either builds the binding through the private constructor or
 * throws, naming the first absent id. The progress-bar container is exposed as a nested
 * ProgressBarBinding rather than as a raw view.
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

public final class FragmentChampionshipsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind's cast requires the layout root to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView btnInfo;

  @NonNull
  public final LinearLayoutCompat llInfoBlock;

  @NonNull
  public final ProgressBarBinding llProgressBarContainerId;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final AppCompatTextView tvInfo;

  private FragmentChampionshipsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btnInfo, @NonNull LinearLayoutCompat llInfoBlock,
      @NonNull ProgressBarBinding llProgressBarContainerId, @NonNull RecyclerView rvBets,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.llInfoBlock = llInfoBlock;
    this.llProgressBarContainerId = llProgressBarContainerId;
    this.rvBets = rvBets;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampionshipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching on its own, while a given parent still supplies
    // layout params. With attachToParent true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_championships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampionshipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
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

      id = R.id.llProgressBarContainerId;
      View llProgressBarContainerId = rootView.findViewById(id);
      if (llProgressBarContainerId == null) {
        break missingId;
      }
      // The found container is wrapped by ProgressBarBinding.bind, and that nested binding, not
      // the view, becomes the field.
      ProgressBarBinding binding_llProgressBarContainerId = ProgressBarBinding.bind(llProgressBarContainerId);

      id = R.id.rvBets;
      RecyclerView rvBets = rootView.findViewById(id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout, even when
      // every id was found.
      return new FragmentChampionshipsBinding((CoordinatorLayout) rootView, btnInfo, llInfoBlock,
          binding_llProgressBarContainerId, rvBets, tvInfo);
    }
    // Reached only through a break. If btnInfo exists but llInfoBlock does not, the message names
    // llInfoBlock's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
