/*
 * Binds the views of R.layout.fragment_live_bet_full_events_v2 to typed final fields. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up thirteen child IDs in
 * order, wraps the two included layouts in their own binding classes, and reuses the root itself
 * as scoreboardRoot. Any absent ID stops bind with a NullPointerException naming it, so a built
 * binding has no null field. Four fields are ViewStub placeholders, and nothing here inflates
 * them.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.progressBar.SpinProgressBar;

public final class FragmentLiveBetFullEventsV2Binding implements ViewBinding {
  /**
   * Same object as scoreboardRoot; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stub fields keep the ViewStub objects themselves. Once one is inflated, its content replaces
   * it in the hierarchy and the stub is removed, so the field then refers to a detached view.
   */
  @NonNull
  public final ViewStub centerCountScoreboardStub;

  @NonNull
  public final ViewStub centerFightsScoreboardStub;

  @NonNull
  public final ViewStub centerScoreboardStub;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  /**
   * Holds a nested binding rather than a view. bind finds the include's root by this ID and hands
   * it to IncludeSearchLayoutBinding.bind.
   */
  @NonNull
  public final IncludeSearchLayoutBinding includeSearchLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SpinProgressBar progress;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout scoreboardRoot;

  /**
   * Another nested binding, built by SearchBarV2Binding.bind from the view found under this ID.
   */
  @NonNull
  public final SearchBarV2Binding searchLayoutV2;

  @NonNull
  public final ViewStub tableScoreboardStub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BSecondaryDefaultTextButton tvReloadInfoLayoutBtn;

  @NonNull
  public final TranslatableTextView tvReloadInfoLayoutText;

  @NonNull
  public final TranslatableTextView tvToolbarTitle;

  /**
   * Private, reached only from bind. It stores the already-checked views and nested bindings
   * without further checks.
   */
  private FragmentLiveBetFullEventsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub centerCountScoreboardStub, @NonNull ViewStub centerFightsScoreboardStub,
      @NonNull ViewStub centerScoreboardStub, @NonNull LinearLayoutCompat errorContainer,
      @NonNull IncludeSearchLayoutBinding includeSearchLayout,
      @NonNull ConstraintLayout mainContainer, @NonNull SpinProgressBar progress,
      @NonNull ConstraintLayout scoreboardRoot, @NonNull SearchBarV2Binding searchLayoutV2,
      @NonNull ViewStub tableScoreboardStub, @NonNull Toolbar toolbar,
      @NonNull BSecondaryDefaultTextButton tvReloadInfoLayoutBtn,
      @NonNull TranslatableTextView tvReloadInfoLayoutText,
      @NonNull TranslatableTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.centerCountScoreboardStub = centerCountScoreboardStub;
    this.centerFightsScoreboardStub = centerFightsScoreboardStub;
    this.centerScoreboardStub = centerScoreboardStub;
    this.errorContainer = errorContainer;
    this.includeSearchLayout = includeSearchLayout;
    this.mainContainer = mainContainer;
    this.progress = progress;
    this.scoreboardRoot = scoreboardRoot;
    this.searchLayoutV2 = searchLayoutV2;
    this.tableScoreboardStub = tableScoreboardStub;
    this.toolbar = toolbar;
    this.tvReloadInfoLayoutBtn = tvReloadInfoLayoutBtn;
    this.tvReloadInfoLayoutText = tvReloadInfoLayoutText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent resolves the root's layout_ attributes, and
   * the view stays unattached.
   */
  @NonNull
  public static FragmentLiveBetFullEventsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout params. With attachToParent true,
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLiveBetFullEventsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_bet_full_events_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order fixes which ID is reported and when the root cast for scoreboardRoot runs. That
   * cast comes after progress and before searchLayoutV2, so a root of another type with every view
   * present throws ClassCastException at that point.
   */
  @NonNull
  public static FragmentLiveBetFullEventsV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      id = R.id.centerCountScoreboardStub;
      ViewStub centerCountScoreboardStub = ViewBindings.findChildViewById(rootView, id);
      if (centerCountScoreboardStub == null) {
        break missingId;
      }

      id = R.id.centerFightsScoreboardStub;
      ViewStub centerFightsScoreboardStub = ViewBindings.findChildViewById(rootView, id);
      if (centerFightsScoreboardStub == null) {
        break missingId;
      }

      id = R.id.centerScoreboardStub;
      ViewStub centerScoreboardStub = ViewBindings.findChildViewById(rootView, id);
      if (centerScoreboardStub == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.includeSearchLayout;
      // Found as a plain View because only the nested binding, not this view, is kept.
      View includeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchLayout == null) {
        break missingId;
      }
      // Called before the remaining outer lookups. Any exception from this nested bind propagates
      // from here, ahead of checks on later outer IDs.
      IncludeSearchLayoutBinding binding_includeSearchLayout = IncludeSearchLayoutBinding.bind(includeSearchLayout);

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      SpinProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No id is assigned for this step, so id still holds R.id.progress. This does not matter,
      // because no break follows before id is set again.
      ConstraintLayout scoreboardRoot = (ConstraintLayout) rootView;

      id = R.id.searchLayoutV2;
      View searchLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutV2 == null) {
        break missingId;
      }
      // Like the include above: an exception from this nested bind propagates before
      // tableScoreboardStub and later IDs are checked.
      SearchBarV2Binding binding_searchLayoutV2 = SearchBarV2Binding.bind(searchLayoutV2);

      id = R.id.tableScoreboardStub;
      ViewStub tableScoreboardStub = ViewBindings.findChildViewById(rootView, id);
      if (tableScoreboardStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReloadInfoLayoutBtn;
      BSecondaryDefaultTextButton tvReloadInfoLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadInfoLayoutBtn == null) {
        break missingId;
      }

      id = R.id.tvReloadInfoLayoutText;
      TranslatableTextView tvReloadInfoLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadInfoLayoutText == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TranslatableTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as scoreboardRoot, and both
      // are the same object.
      return new FragmentLiveBetFullEventsV2Binding((ConstraintLayout) rootView,
          centerCountScoreboardStub, centerFightsScoreboardStub, centerScoreboardStub,
          errorContainer, binding_includeSearchLayout, mainContainer, progress, scoreboardRoot,
          binding_searchLayoutV2, tableScoreboardStub, toolbar, tvReloadInfoLayoutBtn,
          tvReloadInfoLayoutText, tvToolbarTitle);
    }
    // Only lookups in this method reach here. For example, with toolbar absent, id is R.id.toolbar
    // and the message ends in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
