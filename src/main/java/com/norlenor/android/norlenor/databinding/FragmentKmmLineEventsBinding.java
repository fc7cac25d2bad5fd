/*
 * Wraps the fragment_kmm_line_events layout in an object with one final field for each required
 * child view, plus the ConstraintLayout root. inflate builds the view tree and delegates to bind.
 * bind looks up fourteen children by id in a fixed order and either constructs the binding or
 * throws, naming the first id it could not find. The root itself is not looked up; it is cast to
 * ConstraintLayout only after every child has been found.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentKmmLineEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnEmptyEventsClearFilter;

  @NonNull
  public final BPrimaryDefaultTextButton btnFullScreenError;

  @NonNull
  public final View delimiterViewBetTypes;

  @NonNull
  public final ConstraintLayout flEmptyEvents;

  @NonNull
  public final ConstraintLayout flFullScreenError;

  /**
   * pbScreen and pbSport are typed as SpinProgressBar, so the layout element with each id must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SpinProgressBar pbScreen;

  @NonNull
  public final FrameLayout pbScreenLayout;

  @NonNull
  public final SpinProgressBar pbSport;

  @NonNull
  public final FrameLayout pbSportLayout;

  @NonNull
  public final RecyclerView rvBetTypes;

  /**
   * Typed as CustomRecyclerView, unlike rvBetTypes and rvSports, which are plain RecyclerView. A
   * layout element of a different class under this id fails bind with a ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvSports;

  @NonNull
  public final TranslatableTextView tvEmptyEvents;

  @NonNull
  public final TranslatableTextView tvFullScreenError;

  /**
   * Takes fourteen child views plus the root and stores them unchanged; it does no checks of its
   * own.
   */
  private FragmentKmmLineEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnEmptyEventsClearFilter,
      @NonNull BPrimaryDefaultTextButton btnFullScreenError,
      @NonNull View delimiterViewBetTypes, @NonNull ConstraintLayout flEmptyEvents,
      @NonNull ConstraintLayout flFullScreenError, @NonNull SpinProgressBar pbScreen,
      @NonNull FrameLayout pbScreenLayout, @NonNull SpinProgressBar pbSport,
      @NonNull FrameLayout pbSportLayout, @NonNull RecyclerView rvBetTypes,
      @NonNull CustomRecyclerView rvEvents, @NonNull RecyclerView rvSports,
      @NonNull TranslatableTextView tvEmptyEvents, @NonNull TranslatableTextView tvFullScreenError) {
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
    this.rvBetTypes = rvBetTypes;
    this.rvEvents = rvEvents;
    this.rvSports = rvSports;
    this.tvEmptyEvents = tvEmptyEvents;
    this.tvFullScreenError = tvFullScreenError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent: the root's own layout attributes are not turned
   * into layout params.
   */
  @NonNull
  public static FragmentKmmLineEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKmmLineEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, so the root view is
    // always what it returns and can go straight to bind.
    View root = inflater.inflate(R.layout.fragment_kmm_line_events, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKmmLineEventsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this labeled block with break skips the return and jumps to the error at the end. id
    // is the only state carried out of the block.
    missingId: {
      id = R.id.btnEmptyEventsClearFilter;
      // If rootView is not a ViewGroup or has no descendant with this id, the result is null and
      // the very first check reports btnEmptyEventsClearFilter.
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

      id = R.id.rvBetTypes;
      RecyclerView rvBetTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvBetTypes == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      CustomRecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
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

      // The cast to ConstraintLayout happens only here, after all fourteen lookups have succeeded.
      // A root of another class therefore throws a ClassCastException instead of the missing-view
      // error.
      return new FragmentKmmLineEventsBinding((ConstraintLayout) rootView,
          btnEmptyEventsClearFilter, btnFullScreenError, delimiterViewBetTypes, flEmptyEvents,
          flFullScreenError, pbScreen, pbScreenLayout, pbSport, pbSportLayout, rvBetTypes, rvEvents,
          rvSports, tvEmptyEvents, tvFullScreenError);
    }
    // For example, if only rvSports is absent, every earlier lookup succeeds and id is
    // R.id.rvSports, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a resource exception, so handlers for a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
