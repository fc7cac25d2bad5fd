/*
 * Binds the fragment_search_sub_view layout: an info button and text, an info container, an
 * open-live text, a bets list, and two included sub-layouts, each wrapped in its own binding type.
 * inflate hands the new root to bind, which resolves the seven ids in order. It stops at the first
 * absent id and throws a NullPointerException naming it. A successful bind gives an object whose
 * public fields are final and non-null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentSearchSubViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; a ConstraintLayout because bind casts the bound root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnInfo;

  /**
   * Nested binding that bind builds from the view with id filterCardLayout after checking that the
   * view exists.
   */
  @NonNull
  public final FilterCardBinding filterCardLayout;

  /**
   * Nested binding for the view with id include4, built the same way as filterCardLayout.
   */
  @NonNull
  public final ProgressBarBinding include4;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvOpenLive;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentSearchSubViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnInfo, @NonNull FilterCardBinding filterCardLayout,
      @NonNull ProgressBarBinding include4, @NonNull LinearLayoutCompat infoLayout,
      @NonNull RecyclerView rvBets, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvOpenLive) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.filterCardLayout = filterCardLayout;
    this.include4 = include4;
    this.infoLayout = infoLayout;
    this.rvBets = rvBets;
    this.tvInfo = tvInfo;
    this.tvOpenLive = tvOpenLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always gets the layout root. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast to succeed. Lookups search the whole
   * subtree of rootView.
   */
  @NonNull
  public static FragmentSearchSubViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnInfo;
      AppCompatTextView btnInfo = rootView.findViewById(R.id.btnInfo);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.filterCardLayout;
      // Looked up as a plain View because only the nested binding is stored; the wrapping runs
      // before include4 is checked.
      View filterCardLayout = rootView.findViewById(R.id.filterCardLayout);
      if (filterCardLayout == null) {
        break missingId;
      }
      FilterCardBinding binding_filterCardLayout = FilterCardBinding.bind(filterCardLayout);

      id = R.id.include4;
      View include4 = rootView.findViewById(R.id.include4);
      if (include4 == null) {
        break missingId;
      }
      ProgressBarBinding binding_include4 = ProgressBarBinding.bind(include4);

      id = R.id.infoLayout;
      LinearLayoutCompat infoLayout = rootView.findViewById(R.id.infoLayout);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = rootView.findViewById(R.id.rvBets);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOpenLive;
      AppCompatTextView tvOpenLive = rootView.findViewById(R.id.tvOpenLive);
      if (tvOpenLive == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded, including both nested bindings.
      return new FragmentSearchSubViewBinding((ConstraintLayout) rootView, btnInfo,
          binding_filterCardLayout, binding_include4, infoLayout, rvBets, tvInfo, tvOpenLive);
    }
    // id still holds the first id that failed, for example R.id.infoLayout if that container is
    // absent, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
