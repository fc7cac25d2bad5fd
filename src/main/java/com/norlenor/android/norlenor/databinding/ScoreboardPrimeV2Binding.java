/*
 * Looks up and holds direct references to the views of the scoreboard_prime_v2 layout, so callers
 * reach them through fields instead of repeated ID searches. Either inflate overload builds the
 * view tree from that layout and hands its root to bind. bind searches the tree by ID in a fixed
 * order and either returns a fully populated instance or throws on the first ID it cannot find.
 * The two included sub-layouts are wrapped in their own binding objects, so their children are
 * reached through those nested fields. The instance shares its views with the hierarchy it was
 * bound to and holds no other state.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * returned instance means every listed view was found.
 */
public final class ScoreboardPrimeV2Binding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrierHorizontal2;

  /**
   * Same object as the root view, not a separate child: bind assigns it by casting rootView rather
   * than by looking it up by ID.
   */
  @NonNull
  public final MotionLayout collapsingToolbar;

  /**
   * References the stub itself. A ViewStub removes itself from the hierarchy when inflated, so
   * after that this field no longer points at the inflated content.
   */
  @NonNull
  public final ViewStub filterBetsStub;

  @NonNull
  public final ViewStub filterBetsV2Stub;

  @NonNull
  public final View guideline1;

  @NonNull
  public final FrameLayout includeFilterBets;

  /**
   * Wrapper produced by that binding class's own bind on the included view, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo;

  @NonNull
  public final AppCompatCheckBox ivFavorites;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivTeam1;

  @NonNull
  public final AppCompatImageView ivTeam2;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final View scoreboardBackground;

  /**
   * Nested binding for the included search bar, built the same way as the filter-info binding
   * above.
   */
  @NonNull
  public final SearchBarV2Binding searchLayoutV2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarGuideLine;

  @NonNull
  public final TranslatableTextView tvComaAfterDate;

  @NonNull
  public final TranslatableTextView tvComment;

  @NonNull
  public final TranslatableTextView tvDate;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvTeamName;

  @NonNull
  public final TranslatableTextView tvTime;

  @NonNull
  public final TranslatableTextView tvTimeCollapsed;

  @NonNull
  public final TranslatableTextView tvToolbarTitle;

  @NonNull
  public final FrameLayout vgButtons;

  /**
   * Private so that instances only come from bind, which has already checked each argument against
   * the layout.
   */
  private ScoreboardPrimeV2Binding(@NonNull MotionLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull Barrier barrierHorizontal2,
      @NonNull MotionLayout collapsingToolbar, @NonNull ViewStub filterBetsStub,
      @NonNull ViewStub filterBetsV2Stub, @NonNull View guideline1,
      @NonNull FrameLayout includeFilterBets,
      @NonNull FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo,
      @NonNull AppCompatCheckBox ivFavorites, @NonNull AppCompatImageView ivStatistics,
      @NonNull AppCompatImageView ivTeam1, @NonNull AppCompatImageView ivTeam2,
      @NonNull RecyclerView rvBets, @NonNull View scoreboardBackground,
      @NonNull SearchBarV2Binding searchLayoutV2, @NonNull Toolbar toolbar,
      @NonNull View toolbarGuideLine, @NonNull TranslatableTextView tvComaAfterDate,
      @NonNull TranslatableTextView tvComment, @NonNull TranslatableTextView tvDate,
      @NonNull TranslatableTextView tvEventInfo, @NonNull TranslatableTextView tvTeamName,
      @NonNull TranslatableTextView tvTime, @NonNull TranslatableTextView tvTimeCollapsed,
      @NonNull TranslatableTextView tvToolbarTitle, @NonNull FrameLayout vgButtons) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrierHorizontal2 = barrierHorizontal2;
    this.collapsingToolbar = collapsingToolbar;
    this.filterBetsStub = filterBetsStub;
    this.filterBetsV2Stub = filterBetsV2Stub;
    this.guideline1 = guideline1;
    this.includeFilterBets = includeFilterBets;
    this.includeFilterSelectFavouriteTemplatesInfo = includeFilterSelectFavouriteTemplatesInfo;
    this.ivFavorites = ivFavorites;
    this.ivStatistics = ivStatistics;
    this.ivTeam1 = ivTeam1;
    this.ivTeam2 = ivTeam2;
    this.rvBets = rvBets;
    this.scoreboardBackground = scoreboardBackground;
    this.searchLayoutV2 = searchLayoutV2;
    this.toolbar = toolbar;
    this.toolbarGuideLine = toolbarGuideLine;
    this.tvComaAfterDate = tvComaAfterDate;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvEventInfo = tvEventInfo;
    this.tvTeamName = tvTeamName;
    this.tvTime = tvTime;
    this.tvTimeCollapsed = tvTimeCollapsed;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vgButtons = vgButtons;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreboardPrimeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreboardPrimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false, so the inflater returns the layout's own root
    // rather than parent; a given parent still lets the inflater build layout params for it.
    // Attaching is then done by hand below, which keeps the view passed to bind the layout root in
    // both cases.
    View root = inflater.inflate(R.layout.scoreboard_prime_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreboardPrimeV2Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID whose view was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw below. The block ends in a return, so a break is the only way to reach
    // the throw.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrierHorizontal2;
      Barrier barrierHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal2 == null) {
        break missingId;
      }

      // This cast comes after the three barrier lookups, so a missing barrier is reported first
      // even if rootView is not a MotionLayout. No ID lookup is done here because the root itself
      // is the motion layout.
      MotionLayout collapsingToolbar = (MotionLayout) rootView;

      id = R.id.filterBetsStub;
      ViewStub filterBetsStub = ViewBindings.findChildViewById(rootView, id);
      if (filterBetsStub == null) {
        break missingId;
      }

      id = R.id.filterBetsV2Stub;
      ViewStub filterBetsV2Stub = ViewBindings.findChildViewById(rootView, id);
      if (filterBetsV2Stub == null) {
        break missingId;
      }

      id = R.id.guideline1;
      View guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.includeFilterBets;
      FrameLayout includeFilterBets = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterBets == null) {
        break missingId;
      }

      id = R.id.includeFilterSelectFavouriteTemplatesInfo;
      // Looked up as a plain View because the field holds the nested binding, not a view; the
      // binding is created only after the null check.
      View includeFilterSelectFavouriteTemplatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterSelectFavouriteTemplatesInfo == null) {
        break missingId;
      }
      // Built from the included view's own root; checking the children inside the included layout
      // is left to that class's bind.
      FilterSelectFavouriteTemplatesInfoBinding binding_includeFilterSelectFavouriteTemplatesInfo = FilterSelectFavouriteTemplatesInfoBinding.bind(includeFilterSelectFavouriteTemplatesInfo);

      id = R.id.ivFavorites;
      AppCompatCheckBox ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      AppCompatImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.ivTeam1;
      AppCompatImageView ivTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1 == null) {
        break missingId;
      }

      id = R.id.ivTeam2;
      AppCompatImageView ivTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2 == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = ViewBindings.findChildViewById(rootView, id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.scoreboardBackground;
      View scoreboardBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardBackground == null) {
        break missingId;
      }

      id = R.id.searchLayoutV2;
      View searchLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutV2 == null) {
        break missingId;
      }
      SearchBarV2Binding binding_searchLayoutV2 = SearchBarV2Binding.bind(searchLayoutV2);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarGuideLine;
      View toolbarGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuideLine == null) {
        break missingId;
      }

      id = R.id.tvComaAfterDate;
      TranslatableTextView tvComaAfterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComaAfterDate == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TranslatableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TranslatableTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TranslatableTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TranslatableTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TranslatableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeCollapsed;
      TranslatableTextView tvTimeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCollapsed == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TranslatableTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vgButtons;
      FrameLayout vgButtons = ViewBindings.findChildViewById(rootView, id);
      if (vgButtons == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and collapsingToolbar end
      // up as the same object.
      return new ScoreboardPrimeV2Binding((MotionLayout) rootView, barrier1, barrier2,
          barrierHorizontal2, collapsingToolbar, filterBetsStub, filterBetsV2Stub, guideline1,
          includeFilterBets, binding_includeFilterSelectFavouriteTemplatesInfo, ivFavorites,
          ivStatistics, ivTeam1, ivTeam2, rvBets, scoreboardBackground, binding_searchLayoutV2,
          toolbar, toolbarGuideLine, tvComaAfterDate, tvComment, tvDate, tvEventInfo, tvTeamName,
          tvTime, tvTimeCollapsed, tvToolbarTitle, vgButtons);
    }
    // Turns the numeric ID into its resource name in package:type/entry form. For example, a
    // missing tvDate is reported by the name of R.id.tvDate, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull return: the binding is either
    // complete or not created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
