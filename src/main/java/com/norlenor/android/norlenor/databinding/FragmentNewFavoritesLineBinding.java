/*
 * Binds the fragment_new_favorites_line layout to typed fields: two RecyclerViews, the
 * flEmptyEvents and flFullScreenError blocks with their text views and button, a SpinProgressBar
 * and the FrameLayout pbScreenLayout. The inflate overloads inflate this layout unattached, add it
 * to a parent only when asked, and pass the root to bind. bind looks up the ten child IDs in
 * declaration order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a ConstraintLayout, since
 * bind casts it.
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
 * Instances come only from bind, and every public field is final, so the bound views stay fixed
 * for the binding's life.
 */
public final class FragmentNewFavoritesLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BPrimaryDefaultTextButton btnFullScreenError;

  @NonNull
  public final View delimiterViewBetTypes;

  /**
   * Declared as ConstraintLayout even though the name starts with fl. bind casts to this type, so
   * the layout must put a ConstraintLayout under both flEmptyEvents and flFullScreenError.
   */
  @NonNull
  public final ConstraintLayout flEmptyEvents;

  @NonNull
  public final ConstraintLayout flFullScreenError;

  @NonNull
  public final SpinProgressBar pbScreen;

  /**
   * Looked up separately from pbScreen, so both IDs must exist in the layout even if one view
   * contains the other.
   */
  @NonNull
  public final FrameLayout pbScreenLayout;

  /**
   * Typed as CustomRecyclerView, so a plain RecyclerView under rvEvents would fail the cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvOutcomeFilter;

  @NonNull
  public final TranslatableTextView tvEmptyEvents;

  @NonNull
  public final TranslatableTextView tvFullScreenError;

  private FragmentNewFavoritesLineBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNewFavoritesLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFavoritesLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself. A non-null
    // parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_new_favorites_line, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFavoritesLineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path below. id is set before each
    // lookup, so it always names the missing view; for example, with the first nine views present
    // and tvFullScreenError absent, id is R.id.tvFullScreenError when the break fires.
    missingId: {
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

      // Reached only after all ten lookups succeed. The arguments follow the constructor's
      // parameter order; several share a type, so a swap would compile yet bind the wrong views.
      return new FragmentNewFavoritesLineBinding((ConstraintLayout) rootView, btnFullScreenError,
          delimiterViewBetTypes, flEmptyEvents, flFullScreenError, pbScreen, pbScreenLayout,
          rvEvents, rvOutcomeFilter, tvEmptyEvents, tvFullScreenError);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
