/*
 * Binds the views of R.layout.fragment_live_list_events to typed final fields. It has the same
 * fourteen view fields, types and lookup order as FragmentLineRedesignBinding, but reads a
 * different layout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * searches for each ID in turn and builds the binding only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing ID, so no field is ever null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar;
import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.adapters.CustomRecyclerView;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;

public final class FragmentLiveListEventsBinding implements ViewBinding {
  /**
   * Root of the layout. It is cast to ConstraintLayout only after every child lookup has
   * succeeded, so a root of another type throws ClassCastException at that late point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnEmptyEventsClearFilter;

  @NonNull
  public final BPrimaryDefaultTextButton btnFullScreenError;

  /**
   * Plain View type: whatever view class the layout puts under this ID is accepted.
   */
  @NonNull
  public final View delimiterViewBetTypes;

  @NonNull
  public final ConstraintLayout flEmptyEvents;

  @NonNull
  public final ConstraintLayout flFullScreenError;

  @NonNull
  public final SpinProgressBar pbScreen;

  @NonNull
  public final FrameLayout pbScreenLayout;

  @NonNull
  public final SpinProgressBar pbSport;

  @NonNull
  public final FrameLayout pbSportLayout;

  /**
   * The generic lookup result is cast to CustomRecyclerView when assigned in bind, so a different
   * view class with this ID throws ClassCastException there.
   */
  @NonNull
  public final CustomRecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvOutcomeFilter;

  @NonNull
  public final RecyclerView rvSports;

  @NonNull
  public final TranslatableTextView tvEmptyEvents;

  @NonNull
  public final TranslatableTextView tvFullScreenError;

  /**
   * Private constructor used only by bind. It copies the references into final fields without
   * checking them, because bind has already ruled out nulls.
   */
  private FragmentLiveListEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnEmptyEventsClearFilter,
      @NonNull BPrimaryDefaultTextButton btnFullScreenError, @NonNull View delimiterViewBetTypes,
      @NonNull ConstraintLayout flEmptyEvents, @NonNull ConstraintLayout flFullScreenError,
      @NonNull SpinProgressBar pbScreen, @NonNull FrameLayout pbScreenLayout,
      @NonNull SpinProgressBar pbSport, @NonNull FrameLayout pbSportLayout,
      @NonNull CustomRecyclerView rvEvents, @NonNull RecyclerView rvOutcomeFilter,
      @NonNull RecyclerView rvSports, @NonNull TranslatableTextView tvEmptyEvents,
      @NonNull TranslatableTextView tvFullScreenError) {
    this.rootView = rootView;
    this.btnEmptyEventsClearFilter = btnEmptyEventsClearFilter;
    this.btnFullScreenError = btnFullScreenError;
    this.delimiterViewBetTypes = delimiterViewBetTypes;
    this.flEmptyEvents = flEmptyEvents;
    this.flFullScreenError = flFullScreenError;
    this.pbScreen = pbScreen;
    this.pbScreenLayout = pbScreenLayout;
    this.pbSport = pbSport;
    this.pbSportLayout = pbSportLayout;
    this.rvEvents = rvEvents;
    this.rvOutcomeFilter = rvOutcomeFilter;
    this.rvSports = rvSports;
    this.tvEmptyEvents = tvEmptyEvents;
    this.tvFullScreenError = tvFullScreenError;
  }

  /**
   * Hands back the exact view bind received, typed as ConstraintLayout.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentLiveListEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only shapes layout params and the add happens below.
   * With attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLiveListEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_list_events, parent, false);
    // Adding first does not widen the search: bind only looks under root, not at parent's other
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow a fixed order, which decides the reported ID. For example, if flEmptyEvents and
   * tvFullScreenError are both absent, flEmptyEvents is named. A view with none of these IDs, or
   * one that is not a ViewGroup, fails on btnEmptyEventsClearFilter.
   */
  @NonNull
  public static FragmentLiveListEventsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      id = R.id.btnEmptyEventsClearFilter;
      BPrimaryDefaultTextButton btnEmptyEventsClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyEventsClearFilter == null) {
        break missingId;
      }

      id = R.id.btnFullScreenError;
      BPrimaryDefaultTextButton btnFullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreenError == null) {
        break missingId;
      }

      id = R.id.delimiterViewBetTypes;
      View delimiterViewBetTypes = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewBetTypes == null) {
        break missingId;
      }

      id = R.id.flEmptyEvents;
      ConstraintLayout flEmptyEvents = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyEvents == null) {
        break missingId;
      }

      id = R.id.flFullScreenError;
      ConstraintLayout flFullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (flFullScreenError == null) {
        break missingId;
      }

      id = R.id.pbScreen;
      SpinProgressBar pbScreen = ViewBindings.findChildViewById(rootView, id);
      if (pbScreen == null) {
        break missingId;
      }

      id = R.id.pbScreenLayout;
      FrameLayout pbScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbScreenLayout == null) {
        break missingId;
      }

      id = R.id.pbSport;
      SpinProgressBar pbSport = ViewBindings.findChildViewById(rootView, id);
      if (pbSport == null) {
        break missingId;
      }

      id = R.id.pbSportLayout;
      FrameLayout pbSportLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbSportLayout == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      CustomRecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvOutcomeFilter;
      RecyclerView rvOutcomeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvOutcomeFilter == null) {
        break missingId;
      }

      id = R.id.rvSports;
      RecyclerView rvSports = ViewBindings.findChildViewById(rootView, id);
      if (rvSports == null) {
        break missingId;
      }

      id = R.id.tvEmptyEvents;
      TranslatableTextView tvEmptyEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyEvents == null) {
        break missingId;
      }

      id = R.id.tvFullScreenError;
      TranslatableTextView tvFullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreenError == null) {
        break missingId;
      }

      // Reached only with all fourteen views found; the root cast happens here.
      return new FragmentLiveListEventsBinding((ConstraintLayout) rootView,
          btnEmptyEventsClearFilter, btnFullScreenError, delimiterViewBetTypes, flEmptyEvents,
          flFullScreenError, pbScreen, pbScreenLayout, pbSport, pbSportLayout, rvEvents,
          rvOutcomeFilter, rvSports, tvEmptyEvents, tvFullScreenError);
    }
    // The numeric ID is turned back into package:type/entry form, so a missing pbSportLayout
    // yields a message ending in :id/pbSportLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
