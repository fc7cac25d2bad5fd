/*
 * Looks up and holds direct references to the views of the scoreboard_single_v2 layout. The
 * inflate overloads build the tree from that layout and pass its root to bind. bind checks each
 * required ID in turn and either returns an instance with all fields set or throws, naming the
 * first ID it could not find. The filter-info and search-bar includes are wrapped in their own
 * binding objects. Compared with the prime binding above, this layout has a single flag image and
 * a team-name container in place of two team images, and has no barriers or guideline.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * Every field is final and assigned only through the private constructor called from bind, so each
 * reference is non-null for the life of the instance.
 */
public final class ScoreboardSingleV2Binding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout collapsingToolbar;

  /**
   * Holds the ViewStub object itself. Once inflated, a stub leaves the hierarchy, so the inflated
   * content must be reached through the view that the stub's inflate returns.
   */
  @NonNull
  public final ViewStub filterBetsStub;

  @NonNull
  public final ViewStub filterBetsV2Stub;

  @NonNull
  public final FrameLayout includeFilterBets;

  /**
   * Nested binding built from the included view, giving typed access to that layout's children.
   */
  @NonNull
  public final FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo;

  @NonNull
  public final AppCompatCheckBox ivFavorites;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivTeamFlag;

  /**
   * A LinearLayoutCompat container, distinct from the tvTeamName text view that is also bound
   * here.
   */
  @NonNull
  public final LinearLayoutCompat llTeamName;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final View scoreboardBackground;

  @NonNull
  public final SearchBarV2Binding searchLayoutV2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarGuideLine;

  @NonNull
  public final TranslatableTextView tvComment;

  @NonNull
  public final TranslatableTextView tvDate;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvTeamName;

  @NonNull
  public final TranslatableTextView tvToolbarTitle;

  @NonNull
  public final FrameLayout vgButtons;

  /**
   * Only bind calls this, after confirming that each argument was found.
   */
  private ScoreboardSingleV2Binding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout collapsingToolbar, @NonNull ViewStub filterBetsStub,
      @NonNull ViewStub filterBetsV2Stub, @NonNull FrameLayout includeFilterBets,
      @NonNull FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo,
      @NonNull AppCompatCheckBox ivFavorites, @NonNull AppCompatImageView ivStatistics,
      @NonNull AppCompatImageView ivTeamFlag, @NonNull LinearLayoutCompat llTeamName,
      @NonNull RecyclerView rvBets, @NonNull View scoreboardBackground,
      @NonNull SearchBarV2Binding searchLayoutV2, @NonNull Toolbar toolbar,
      @NonNull View toolbarGuideLine, @NonNull TranslatableTextView tvComment,
      @NonNull TranslatableTextView tvDate, @NonNull TranslatableTextView tvEventInfo,
      @NonNull TranslatableTextView tvTeamName, @NonNull TranslatableTextView tvToolbarTitle,
      @NonNull FrameLayout vgButtons) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.filterBetsStub = filterBetsStub;
    this.filterBetsV2Stub = filterBetsV2Stub;
    this.includeFilterBets = includeFilterBets;
    this.includeFilterSelectFavouriteTemplatesInfo = includeFilterSelectFavouriteTemplatesInfo;
    this.ivFavorites = ivFavorites;
    this.ivStatistics = ivStatistics;
    this.ivTeamFlag = ivTeamFlag;
    this.llTeamName = llTeamName;
    this.rvBets = rvBets;
    this.scoreboardBackground = scoreboardBackground;
    this.searchLayoutV2 = searchLayoutV2;
    this.toolbar = toolbar;
    this.toolbarGuideLine = toolbarGuideLine;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvEventInfo = tvEventInfo;
    this.tvTeamName = tvTeamName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vgButtons = vgButtons;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreboardSingleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreboardSingleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. A given
    // parent only supplies layout params, and attaching is done by addView afterwards. Passing
    // attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.scoreboard_single_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreboardSingleV2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // The cast runs first here, so a root that is not a MotionLayout throws ClassCastException
      // before any ID is checked. In the prime binding, the barrier lookups come first.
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

      id = R.id.includeFilterBets;
      FrameLayout includeFilterBets = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterBets == null) {
        break missingId;
      }

      id = R.id.includeFilterSelectFavouriteTemplatesInfo;
      // Found as a plain View, then wrapped; the wrapper is only built once the view is known to
      // exist.
      View includeFilterSelectFavouriteTemplatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterSelectFavouriteTemplatesInfo == null) {
        break missingId;
      }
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

      id = R.id.ivTeamFlag;
      AppCompatImageView ivTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamFlag == null) {
        break missingId;
      }

      id = R.id.llTeamName;
      LinearLayoutCompat llTeamName = ViewBindings.findChildViewById(rootView, id);
      if (llTeamName == null) {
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
      // Same pattern as the filter-info include: null check first, then the nested binding's own
      // bind.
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

      // Passes the root cast a second time, so the rootView field and collapsingToolbar hold the
      // same MotionLayout.
      return new ScoreboardSingleV2Binding((MotionLayout) rootView, collapsingToolbar,
          filterBetsStub, filterBetsV2Stub, includeFilterBets,
          binding_includeFilterSelectFavouriteTemplatesInfo, ivFavorites, ivStatistics, ivTeamFlag,
          llTeamName, rvBets, scoreboardBackground, binding_searchLayoutV2, toolbar,
          toolbarGuideLine, tvComment, tvDate, tvEventInfo, tvTeamName, tvToolbarTitle, vgButtons);
    }
    // Reached only through a break. getResourceName converts the numeric ID, so a missing
    // vgButtons, for example, is reported by the resource name of R.id.vgButtons rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
