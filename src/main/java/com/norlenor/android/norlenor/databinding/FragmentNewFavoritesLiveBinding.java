/*
 * Holds typed references to the views of the fragment_new_favorites_live layout, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind finds
 * each required child by id in a fixed order and only then runs the private constructor, so every
 * instance carries the root and all ten children. If a lookup fails, no instance is made and a
 * NullPointerException names the first missing id.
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

public final class FragmentNewFavoritesLiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as ViewBinding requires. bind casts the
   * given view to ConstraintLayout, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnFullScreenError;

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
  public final CustomRecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvOutcomeFilter;

  @NonNull
  public final TranslatableTextView tvEmptyEvents;

  @NonNull
  public final TranslatableTextView tvFullScreenError;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has passed
   * its null check.
   */
  private FragmentNewFavoritesLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BPrimaryDefaultTextButton btnFullScreenError,
      @NonNull View delimiterViewBetTypes, @NonNull ConstraintLayout flEmptyEvents,
      @NonNull ConstraintLayout flFullScreenError, @NonNull SpinProgressBar pbScreen,
      @NonNull FrameLayout pbScreenLayout, @NonNull CustomRecyclerView rvEvents,
      @NonNull RecyclerView rvOutcomeFilter, @NonNull TranslatableTextView tvEmptyEvents,
      @NonNull TranslatableTextView tvFullScreenError) {
    this.rootView = rootView;
    this.btnFullScreenError = btnFullScreenError;
    this.delimiterViewBetTypes = delimiterViewBetTypes;
    this.flEmptyEvents = flEmptyEvents;
    this.flFullScreenError = flFullScreenError;
    this.pbScreen = pbScreen;
    this.pbScreenLayout = pbScreenLayout;
    this.rvEvents = rvEvents;
    this.rvOutcomeFilter = rvOutcomeFilter;
    this.tvEmptyEvents = tvEmptyEvents;
    this.tvFullScreenError = tvFullScreenError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFavoritesLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFavoritesLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // while the parent still supplies the root's layout params. Attaching is done by hand below,
    // which keeps the view handed to bind equal to the layout root.
    View root = inflater.inflate(R.layout.fragment_new_favorites_live, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFavoritesLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so a break leaves it holding
    // exactly the id that failed.
    int id;
    // A break skips the constructor and falls through to the error path; only a run with every
    // view found returns from inside the block.
    missingId: {
      id = R.id.btnFullScreenError;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no view has the id.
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

      // Lookup order decides the reported id: if both pbScreen and rvEvents are absent, the error
      // names pbScreen because it is checked first.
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

      return new FragmentNewFavoritesLiveBinding((ConstraintLayout) rootView, btnFullScreenError,
          delimiterViewBetTypes, flEmptyEvents, flFullScreenError, pbScreen, pbScreenLayout,
          rvEvents, rvOutcomeFilter, tvEmptyEvents, tvFullScreenError);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so a
    // missing tvEmptyEvents gives a message ending in id/tvEmptyEvents.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
