/*
 * Binds the fragment_summary_bets_2 layout, whose top view is a SwipeRefreshLayout, to typed
 * references, and wraps three included sub-layouts in their own binding classes. Both inflate
 * methods end in bind, which finds each child by ID in order. It stops with a NullPointerException
 * naming the first missing ID, or otherwise builds the binding through the private constructor.
 * swipeToRefreshLayout and rootView refer to the same object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.MaterialLiveCalendar;
import com.pelrora.new_ui_core_base_molecule.databinding.MyBetsFilterChipsLayoutBinding;
import com.pelrora.new_ui_core_base_molecule.databinding.TextAndActionButtonLayoutBinding;

public final class FragmentSummaryBets2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialLiveCalendar calendarView;

  /**
   * Holds the binding built from the included layout's view, not the view itself; noDataInfoLayout
   * and reloadInfoLayout are built the same way.
   */
  @NonNull
  public final MyBetsFilterChipsLayoutBinding filterChipsLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextAndActionButtonLayoutBinding noDataInfoLayout;

  @NonNull
  public final View outsideFilterAreaView;

  @NonNull
  public final ReloadInfoLayoutBinding reloadInfoLayout;

  @NonNull
  public final RecyclerView rvBets;

  /**
   * Same object as rootView, kept as a separately named field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  private FragmentSummaryBets2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialLiveCalendar calendarView,
      @NonNull MyBetsFilterChipsLayoutBinding filterChipsLayout, @NonNull FrameLayout mainLayout,
      @NonNull TextAndActionButtonLayoutBinding noDataInfoLayout,
      @NonNull View outsideFilterAreaView, @NonNull ReloadInfoLayoutBinding reloadInfoLayout,
      @NonNull RecyclerView rvBets, @NonNull SwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.filterChipsLayout = filterChipsLayout;
    this.mainLayout = mainLayout;
    this.noDataInfoLayout = noDataInfoLayout;
    this.outsideFilterAreaView = outsideFilterAreaView;
    this.reloadInfoLayout = reloadInfoLayout;
    this.rvBets = rvBets;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBets2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBets2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually keeps the returned root equal to
    // the layout's top view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary_bets_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBets2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the first missing view for
      // the error message.
      id = R.id.calendarView;
      MaterialLiveCalendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.filterChipsLayout;
      // Found as plain View and handed to the sub-layout's own bind only after its presence is
      // confirmed. Any exception raised inside that call propagates from that class, not from this
      // block's error path.
      View filterChipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterChipsLayout == null) {
        break missingId;
      }
      MyBetsFilterChipsLayoutBinding binding_filterChipsLayout = MyBetsFilterChipsLayoutBinding.bind(filterChipsLayout);

      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noDataInfoLayout;
      View noDataInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataInfoLayout == null) {
        break missingId;
      }
      TextAndActionButtonLayoutBinding binding_noDataInfoLayout = TextAndActionButtonLayoutBinding.bind(noDataInfoLayout);

      id = R.id.outsideFilterAreaView;
      View outsideFilterAreaView = ViewBindings.findChildViewById(rootView, id);
      if (outsideFilterAreaView == null) {
        break missingId;
      }

      id = R.id.reloadInfoLayout;
      View reloadInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadInfoLayout == null) {
        break missingId;
      }
      ReloadInfoLayoutBinding binding_reloadInfoLayout = ReloadInfoLayoutBinding.bind(reloadInfoLayout);

      id = R.id.rvBets;
      RecyclerView rvBets = ViewBindings.findChildViewById(rootView, id);
      if (rvBets == null) {
        break missingId;
      }

      // The root itself serves as swipeToRefreshLayout and is cast rather than looked up, since
      // findChildViewById searches only below the root. A root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      // Reached only after every lookup succeeded, so all constructor arguments are non-null.
      return new FragmentSummaryBets2Binding((SwipeRefreshLayout) rootView, calendarView,
          binding_filterChipsLayout, mainLayout, binding_noDataInfoLayout, outsideFilterAreaView,
          binding_reloadInfoLayout, rvBets, swipeToRefreshLayout);
    }
    // getResourceName gives the package:type/entry name of the failing ID, for example one ending
    // in id/rvBets when the list is absent but every earlier view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
