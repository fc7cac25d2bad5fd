/*
 * Holds typed references to the views that the scoreboard_table_v2 layout needs, so callers can
 * reach them without repeated id lookups. Callers get an instance in one of two ways: from
 * inflate, which builds the layout and then passes its root to bind, or from bind on a root that
 * is already inflated. bind resolves each required child by id and wraps the two included
 * sub-layouts in their own binding classes. It throws on the first id it cannot find, so a
 * returned binding has every field set. The root must be a MotionLayout, and it also serves as
 * collapsingToolbar.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ScoreboardTableV2Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind passes the same cast root for both this field and
   * collapsingToolbar, so the two always refer to one object.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout collapsingToolbar;

  /**
   * Both stubs are held as they were found during bind. A ViewStub removes itself from the
   * hierarchy when it inflates, so after inflation these references point to a detached stub, not
   * to the inflated content.
   */
  @NonNull
  public final ViewStub filterBetsStub;

  @NonNull
  public final ViewStub filterBetsV2Stub;

  @NonNull
  public final FrameLayout includeFilterBets;

  /**
   * A nested binding built by bind from the included view with this id. The included layout's own
   * children are reached through it, not as direct fields here.
   */
  @NonNull
  public final FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo;

  @NonNull
  public final AppCompatCheckBox ivFavorites;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivTeam1Flag1;

  @NonNull
  public final AppCompatImageView ivTeam1Flag2;

  @NonNull
  public final AppCompatImageView ivTeam2Flag1;

  @NonNull
  public final AppCompatImageView ivTeam2Flag2;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final View scoreboardBackground;

  /**
   * Built by SearchBarV2Binding.bind from the view found under this id. That found view becomes
   * the nested binding's root.
   */
  @NonNull
  public final SearchBarV2Binding searchLayoutV2;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout teamsLayout;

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
  public final TranslatableTextView tvTeam1Name1;

  @NonNull
  public final TranslatableTextView tvTeam1Name2;

  @NonNull
  public final TranslatableTextView tvTeam2Name1;

  @NonNull
  public final TranslatableTextView tvTeam2Name2;

  @NonNull
  public final TranslatableTextView tvToolbarTitle;

  @NonNull
  public final FrameLayout vgButtons;

  /**
   * Reached only from bind, after every lookup has succeeded. It stores the references and checks
   * nothing itself.
   */
  private ScoreboardTableV2Binding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout collapsingToolbar, @NonNull ViewStub filterBetsStub,
      @NonNull ViewStub filterBetsV2Stub, @NonNull FrameLayout includeFilterBets,
      @NonNull FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo,
      @NonNull AppCompatCheckBox ivFavorites, @NonNull AppCompatImageView ivStatistics,
      @NonNull AppCompatImageView ivTeam1Flag1, @NonNull AppCompatImageView ivTeam1Flag2,
      @NonNull AppCompatImageView ivTeam2Flag1, @NonNull AppCompatImageView ivTeam2Flag2,
      @NonNull RecyclerView rvBets, @NonNull View scoreboardBackground,
      @NonNull SearchBarV2Binding searchLayoutV2, @NonNull View separator,
      @NonNull ConstraintLayout teamsLayout, @NonNull Toolbar toolbar,
      @NonNull View toolbarGuideLine, @NonNull TranslatableTextView tvComment,
      @NonNull TranslatableTextView tvDate, @NonNull TranslatableTextView tvEventInfo,
      @NonNull TranslatableTextView tvTeam1Name1, @NonNull TranslatableTextView tvTeam1Name2,
      @NonNull TranslatableTextView tvTeam2Name1, @NonNull TranslatableTextView tvTeam2Name2,
      @NonNull TranslatableTextView tvToolbarTitle, @NonNull FrameLayout vgButtons) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.filterBetsStub = filterBetsStub;
    this.filterBetsV2Stub = filterBetsV2Stub;
    this.includeFilterBets = includeFilterBets;
    this.includeFilterSelectFavouriteTemplatesInfo = includeFilterSelectFavouriteTemplatesInfo;
    this.ivFavorites = ivFavorites;
    this.ivStatistics = ivStatistics;
    this.ivTeam1Flag1 = ivTeam1Flag1;
    this.ivTeam1Flag2 = ivTeam1Flag2;
    this.ivTeam2Flag1 = ivTeam2Flag1;
    this.ivTeam2Flag2 = ivTeam2Flag2;
    this.rvBets = rvBets;
    this.scoreboardBackground = scoreboardBackground;
    this.searchLayoutV2 = searchLayoutV2;
    this.separator = separator;
    this.teamsLayout = teamsLayout;
    this.toolbar = toolbar;
    this.toolbarGuideLine = toolbarGuideLine;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvEventInfo = tvEventInfo;
    this.tvTeam1Name1 = tvTeam1Name1;
    this.tvTeam1Name2 = tvTeam1Name2;
    this.tvTeam2Name1 = tvTeam2Name1;
    this.tvTeam2Name2 = tvTeam2Name2;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vgButtons = vgButtons;
  }

  /**
   * Narrowed from ViewBinding's View return type to MotionLayout, so callers can use MotionLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root therefore gets no layout params derived from
   * a parent, and nothing is attached.
   */
  @NonNull
  public static ScoreboardTableV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreboardTableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent is passed only so the root gets layout params that
    // match it. Attaching is done below by addView, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.scoreboard_table_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any required id fails here, with the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first absent one. If several are missing, only the
   * first is reported.
   */
  @NonNull
  public static ScoreboardTableV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id just tried. The only normal exit is the return at the end of the block.
    missingId: {
      // Casting first means a root that is not a MotionLayout fails with ClassCastException before
      // any id is checked. The root is used directly because findChildViewById searches only
      // beneath the root and never matches the root's own id.
      MotionLayout collapsingToolbar = (MotionLayout) rootView;

      id = R.id.filterBetsStub;
      // findChildViewById returns null rather than throwing when no descendant has the id. That
      // null is what drives the break.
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
      View includeFilterSelectFavouriteTemplatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterSelectFavouriteTemplatesInfo == null) {
        break missingId;
      }
      // The include is located by its id first. Only then is it handed to the nested bind, which
      // resolves that layout's own children.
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

      id = R.id.ivTeam1Flag1;
      AppCompatImageView ivTeam1Flag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Flag1 == null) {
        break missingId;
      }

      id = R.id.ivTeam1Flag2;
      AppCompatImageView ivTeam1Flag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Flag2 == null) {
        break missingId;
      }

      id = R.id.ivTeam2Flag1;
      AppCompatImageView ivTeam2Flag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Flag1 == null) {
        break missingId;
      }

      id = R.id.ivTeam2Flag2;
      AppCompatImageView ivTeam2Flag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Flag2 == null) {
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
      // The found view is passed as the nested binding's root, so it must be the search bar's
      // ConstraintLayout.
      SearchBarV2Binding binding_searchLayoutV2 = SearchBarV2Binding.bind(searchLayoutV2);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.teamsLayout;
      ConstraintLayout teamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsLayout == null) {
        break missingId;
      }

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

      id = R.id.tvTeam1Name1;
      TranslatableTextView tvTeam1Name1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name1 == null) {
        break missingId;
      }

      id = R.id.tvTeam1Name2;
      TranslatableTextView tvTeam1Name2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name2 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Name1;
      TranslatableTextView tvTeam2Name1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name1 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Name2;
      TranslatableTextView tvTeam2Name2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name2 == null) {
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

      // Reached only when all lookups succeeded. rootView goes in twice: as the private root and
      // as collapsingToolbar.
      return new ScoreboardTableV2Binding((MotionLayout) rootView, collapsingToolbar, filterBetsStub,
          filterBetsV2Stub, includeFilterBets, binding_includeFilterSelectFavouriteTemplatesInfo,
          ivFavorites, ivStatistics, ivTeam1Flag1, ivTeam1Flag2, ivTeam2Flag1, ivTeam2Flag2, rvBets,
          scoreboardBackground, binding_searchLayoutV2, separator, teamsLayout, toolbar,
          toolbarGuideLine, tvComment, tvDate, tvEventInfo, tvTeam1Name1, tvTeam1Name2,
          tvTeam2Name1, tvTeam2Name2, tvToolbarTitle, vgButtons);
    }
    // Turns the numeric id into its resource name, for example one ending in ":id/rvBets", so the
    // message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at bind time, rather than later as a null field on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
