/*
 * Gives typed access to the views of the fragment_full_line_bet_mvi_v2 layout through one object
 * whose public final fields are each set once by the private constructor. Callers get an instance
 * from either inflate overload, which inflates the layout and passes the root to bind, or by
 * calling bind directly on a view tree that already exists. bind looks up each required child by
 * resource id in a fixed order, casts the root to MotionLayout and wraps the searchLayoutV2
 * subtree in its own SearchBarV2Binding. If a lookup comes back empty it throws a
 * NullPointerException naming that id, so no partly filled instance is ever returned.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;
import redesign.progressBar.SpinProgressBar;

/**
 * Holds references to the root and to every id-bearing child that bind requires. Instances come
 * only from bind, since the constructor is private, and no field is reassigned after construction,
 * so one instance stays tied to the single view tree it was bound to.
 */
public final class FragmentFullLineBetMviV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given rather than by looking it
   * up, so the layout's top element must be a MotionLayout for bind to succeed.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Typed as plain View, as are filterDependsDivider, filterDivider, scoreboardBackground and
   * toolbarGuideLine, so callers get only the View API on them; bind checks only that a descendant
   * with this id exists.
   */
  @NonNull
  public final View bottomAnchor;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatImageView btnFavourite;

  @NonNull
  public final BSecondaryDefaultTextButton btnRetry;

  @NonNull
  public final AppCompatImageView btnStatistic;

  /**
   * Each field's type is the type bind assigns the found view to, so errorContainer is a
   * LinearLayoutCompat while filterContainer is a plain LinearLayout; code that needs members of
   * one class must use a field declared with that class.
   */
  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final View filterDependsDivider;

  @NonNull
  public final RecyclerView filterDependsRecyclerView;

  @NonNull
  public final View filterDivider;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final AppCompatImageView ivLiveIconPrime;

  @NonNull
  public final AppCompatImageView ivLiveIconTopComment;

  @NonNull
  public final AppCompatImageView ivTeam1Player1;

  @NonNull
  public final AppCompatImageView ivTeam1Player2;

  @NonNull
  public final AppCompatImageView ivTeam1Prime;

  @NonNull
  public final AppCompatImageView ivTeam2Player1;

  @NonNull
  public final AppCompatImageView ivTeam2Player2;

  @NonNull
  public final AppCompatImageView ivTeam2Prime;

  @NonNull
  public final AppCompatImageView ivTeamFlag;

  /**
   * Refers to the same object as rootView: bind fills both from a cast of the view it was given,
   * not from an id lookup, so this field adds no check for a child view.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView outcomesRecyclerView;

  @NonNull
  public final LinearLayout primeScoreboardDateContainer;

  @NonNull
  public final SpinProgressBar progressBar;

  @NonNull
  public final View scoreboardBackground;

  @NonNull
  public final Barrier scoreboardBarrier;

  /**
   * Holds a nested binding, not a view: bind finds the view under R.id.searchLayoutV2 and stores
   * what SearchBarV2Binding.bind returns for it, so the search bar's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final SearchBarV2Binding searchLayoutV2;

  @NonNull
  public final LinearLayout singleScoreboard;

  @NonNull
  public final LinearLayoutCompat tableScoreboardContainer;

  @NonNull
  public final LinearLayoutCompat team1Player2Container;

  @NonNull
  public final LinearLayoutCompat team2Player2Container;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final View toolbarGuideLine;

  @NonNull
  public final LinearLayout topCommentContainer;

  @NonNull
  public final TranslatableTextView tvBottomComment;

  @NonNull
  public final TranslatableTextView tvErrorTitle;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvPrimeDate;

  @NonNull
  public final TranslatableTextView tvPrimeScoreboardTime;

  @NonNull
  public final TranslatableTextView tvTeam1Player1;

  @NonNull
  public final TranslatableTextView tvTeam1Player2;

  @NonNull
  public final TranslatableTextView tvTeam2Player1;

  @NonNull
  public final TranslatableTextView tvTeam2Player2;

  @NonNull
  public final TranslatableTextView tvTeamNamePrime;

  @NonNull
  public final TranslatableTextView tvTeamNameSingle;

  @NonNull
  public final TranslatableTextView tvToolbarTitle;

  @NonNull
  public final TranslatableTextView tvTopComment;

  /**
   * Stores each argument in the field of the same name without checks; the non-null guarantee
   * comes from bind, which calls this only after every lookup succeeded. Many parameters share a
   * type, so the argument order in the call inside bind must match this list exactly, since a swap
   * would still compile and silently bind the wrong view to a field.
   */
  private FragmentFullLineBetMviV2Binding(@NonNull MotionLayout rootView,
      @NonNull View bottomAnchor, @NonNull Barrier bottomBarrier,
      @NonNull AppCompatImageView btnFavourite, @NonNull BSecondaryDefaultTextButton btnRetry,
      @NonNull AppCompatImageView btnStatistic, @NonNull LinearLayoutCompat errorContainer,
      @NonNull LinearLayout filterContainer, @NonNull View filterDependsDivider,
      @NonNull RecyclerView filterDependsRecyclerView, @NonNull View filterDivider,
      @NonNull RecyclerView filterRecyclerView, @NonNull AppCompatImageView ivLiveIconPrime,
      @NonNull AppCompatImageView ivLiveIconTopComment, @NonNull AppCompatImageView ivTeam1Player1,
      @NonNull AppCompatImageView ivTeam1Player2, @NonNull AppCompatImageView ivTeam1Prime,
      @NonNull AppCompatImageView ivTeam2Player1, @NonNull AppCompatImageView ivTeam2Player2,
      @NonNull AppCompatImageView ivTeam2Prime, @NonNull AppCompatImageView ivTeamFlag,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView outcomesRecyclerView,
      @NonNull LinearLayout primeScoreboardDateContainer, @NonNull SpinProgressBar progressBar,
      @NonNull View scoreboardBackground, @NonNull Barrier scoreboardBarrier,
      @NonNull SearchBarV2Binding searchLayoutV2, @NonNull LinearLayout singleScoreboard,
      @NonNull LinearLayoutCompat tableScoreboardContainer,
      @NonNull LinearLayoutCompat team1Player2Container,
      @NonNull LinearLayoutCompat team2Player2Container, @NonNull Toolbar toolBar,
      @NonNull View toolbarGuideLine, @NonNull LinearLayout topCommentContainer,
      @NonNull TranslatableTextView tvBottomComment, @NonNull TranslatableTextView tvErrorTitle,
      @NonNull TranslatableTextView tvEventInfo, @NonNull TranslatableTextView tvPrimeDate,
      @NonNull TranslatableTextView tvPrimeScoreboardTime,
      @NonNull TranslatableTextView tvTeam1Player1,
      @NonNull TranslatableTextView tvTeam1Player2,
      @NonNull TranslatableTextView tvTeam2Player1,
      @NonNull TranslatableTextView tvTeam2Player2,
      @NonNull TranslatableTextView tvTeamNamePrime,
      @NonNull TranslatableTextView tvTeamNameSingle,
      @NonNull TranslatableTextView tvToolbarTitle,
      @NonNull TranslatableTextView tvTopComment) {
    this.rootView = rootView;
    this.bottomAnchor = bottomAnchor;
    this.bottomBarrier = bottomBarrier;
    this.btnFavourite = btnFavourite;
    this.btnRetry = btnRetry;
    this.btnStatistic = btnStatistic;
    this.errorContainer = errorContainer;
    this.filterContainer = filterContainer;
    this.filterDependsDivider = filterDependsDivider;
    this.filterDependsRecyclerView = filterDependsRecyclerView;
    this.filterDivider = filterDivider;
    this.filterRecyclerView = filterRecyclerView;
    this.ivLiveIconPrime = ivLiveIconPrime;
    this.ivLiveIconTopComment = ivLiveIconTopComment;
    this.ivTeam1Player1 = ivTeam1Player1;
    this.ivTeam1Player2 = ivTeam1Player2;
    this.ivTeam1Prime = ivTeam1Prime;
    this.ivTeam2Player1 = ivTeam2Player1;
    this.ivTeam2Player2 = ivTeam2Player2;
    this.ivTeam2Prime = ivTeam2Prime;
    this.ivTeamFlag = ivTeamFlag;
    this.motionLayout = motionLayout;
    this.outcomesRecyclerView = outcomesRecyclerView;
    this.primeScoreboardDateContainer = primeScoreboardDateContainer;
    this.progressBar = progressBar;
    this.scoreboardBackground = scoreboardBackground;
    this.scoreboardBarrier = scoreboardBarrier;
    this.searchLayoutV2 = searchLayoutV2;
    this.singleScoreboard = singleScoreboard;
    this.tableScoreboardContainer = tableScoreboardContainer;
    this.team1Player2Container = team1Player2Container;
    this.team2Player2Container = team2Player2Container;
    this.toolBar = toolBar;
    this.toolbarGuideLine = toolbarGuideLine;
    this.topCommentContainer = topCommentContainer;
    this.tvBottomComment = tvBottomComment;
    this.tvErrorTitle = tvErrorTitle;
    this.tvEventInfo = tvEventInfo;
    this.tvPrimeDate = tvPrimeDate;
    this.tvPrimeScoreboardTime = tvPrimeScoreboardTime;
    this.tvTeam1Player1 = tvTeam1Player1;
    this.tvTeam1Player2 = tvTeam1Player2;
    this.tvTeam2Player1 = tvTeam2Player1;
    this.tvTeam2Player2 = tvTeam2Player2;
    this.tvTeamNamePrime = tvTeamNamePrime;
    this.tvTeamNameSingle = tvTeamNameSingle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTopComment = tvTopComment;
  }

  /**
   * Narrows the ViewBinding return type to MotionLayout, so callers can use MotionLayout members
   * on the root without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent LayoutInflater builds no layout
   * params for the root, so layout_ attributes on the root element are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static FragmentFullLineBetMviV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullLineBetMviV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater uses
    // parent only to build layout params and returns the inflated root rather than the parent;
    // bind needs that root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_full_line_bet_mvi_v2, parent, false);
    // parent is marked Nullable, but when attachToParent is true it must be non-null, or the
    // addView call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws for a missing view the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's MotionLayout, whether just inflated or
   * already on screen. Each lookup goes through ViewBindings.findChildViewById, which searches the
   * descendants of rootView and returns null when none carries the id.
   */
  @NonNull
  public static FragmentFullLineBetMviV2Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Example of the jump: if bottomAnchor, bottomBarrier and btnFavourite are found but btnRetry
    // is not, the break in the btnRetry check skips every later lookup and the constructor call,
    // and id still equals R.id.btnRetry when the message is built below.
    missingId: {
      id = R.id.bottomAnchor;
      // Lookups run in the same order as the constructor parameters, and the first null ends the
      // block, so only one missing id is reported per call; a layout lacking several of these
      // views fails on the earliest one in this order.
      View bottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchor == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      // findChildViewById is generic, so the cast to the variable's type happens at this
      // assignment: a view that has the right id but an incompatible class fails here with a
      // ClassCastException, not with the missing-view message.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btnFavourite;
      AppCompatImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      BSecondaryDefaultTextButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnStatistic;
      AppCompatImageView btnStatistic = ViewBindings.findChildViewById(rootView, id);
      if (btnStatistic == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filterDependsDivider;
      View filterDependsDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDependsDivider == null) {
        break missingId;
      }

      id = R.id.filterDependsRecyclerView;
      RecyclerView filterDependsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterDependsRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterDivider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivLiveIconPrime;
      AppCompatImageView ivLiveIconPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIconPrime == null) {
        break missingId;
      }

      id = R.id.ivLiveIconTopComment;
      AppCompatImageView ivLiveIconTopComment = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIconTopComment == null) {
        break missingId;
      }

      id = R.id.ivTeam1Player1;
      AppCompatImageView ivTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.ivTeam1Player2;
      AppCompatImageView ivTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.ivTeam1Prime;
      AppCompatImageView ivTeam1Prime = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Prime == null) {
        break missingId;
      }

      id = R.id.ivTeam2Player1;
      AppCompatImageView ivTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.ivTeam2Player2;
      AppCompatImageView ivTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.ivTeam2Prime;
      AppCompatImageView ivTeam2Prime = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Prime == null) {
        break missingId;
      }

      id = R.id.ivTeamFlag;
      AppCompatImageView ivTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamFlag == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot yield null and has no check. If the root is not a
      // MotionLayout it throws ClassCastException at this point, after the lookups above have
      // already run.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.outcomesRecyclerView;
      RecyclerView outcomesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outcomesRecyclerView == null) {
        break missingId;
      }

      id = R.id.primeScoreboardDateContainer;
      LinearLayout primeScoreboardDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (primeScoreboardDateContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SpinProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scoreboardBackground;
      View scoreboardBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardBackground == null) {
        break missingId;
      }

      id = R.id.scoreboardBarrier;
      Barrier scoreboardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardBarrier == null) {
        break missingId;
      }

      id = R.id.searchLayoutV2;
      // Fetched as a plain View because the field keeps the nested binding, not this view; a null
      // here reports R.id.searchLayoutV2 like any other missing view.
      View searchLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutV2 == null) {
        break missingId;
      }
      // SearchBarV2Binding.bind runs before the lookups below, and nothing in this method catches
      // what it may throw, so a failure inside it leaves bind before singleScoreboard is looked
      // up.
      SearchBarV2Binding binding_searchLayoutV2 = SearchBarV2Binding.bind(searchLayoutV2);

      id = R.id.singleScoreboard;
      LinearLayout singleScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (singleScoreboard == null) {
        break missingId;
      }

      id = R.id.tableScoreboardContainer;
      LinearLayoutCompat tableScoreboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableScoreboardContainer == null) {
        break missingId;
      }

      id = R.id.team1Player2Container;
      LinearLayoutCompat team1Player2Container = ViewBindings.findChildViewById(rootView, id);
      if (team1Player2Container == null) {
        break missingId;
      }

      id = R.id.team2Player2Container;
      LinearLayoutCompat team2Player2Container = ViewBindings.findChildViewById(rootView, id);
      if (team2Player2Container == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarGuideLine;
      View toolbarGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuideLine == null) {
        break missingId;
      }

      id = R.id.topCommentContainer;
      LinearLayout topCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topCommentContainer == null) {
        break missingId;
      }

      id = R.id.tvBottomComment;
      TranslatableTextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TranslatableTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TranslatableTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvPrimeDate;
      TranslatableTextView tvPrimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeDate == null) {
        break missingId;
      }

      id = R.id.tvPrimeScoreboardTime;
      TranslatableTextView tvPrimeScoreboardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeScoreboardTime == null) {
        break missingId;
      }

      id = R.id.tvTeam1Player1;
      TranslatableTextView tvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.tvTeam1Player2;
      TranslatableTextView tvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Player1;
      TranslatableTextView tvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Player2;
      TranslatableTextView tvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.tvTeamNamePrime;
      TranslatableTextView tvTeamNamePrime = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNamePrime == null) {
        break missingId;
      }

      id = R.id.tvTeamNameSingle;
      TranslatableTextView tvTeamNameSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameSingle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TranslatableTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTopComment;
      TranslatableTextView tvTopComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTopComment == null) {
        break missingId;
      }

      // Reached only when no check above broke out, so every argument is non-null. rootView is
      // cast again here while motionLayout holds the result of the earlier cast, so both fields
      // refer to the same object.
      return new FragmentFullLineBetMviV2Binding((MotionLayout) rootView, bottomAnchor,
          bottomBarrier, btnFavourite, btnRetry, btnStatistic, errorContainer, filterContainer,
          filterDependsDivider, filterDependsRecyclerView, filterDivider, filterRecyclerView,
          ivLiveIconPrime, ivLiveIconTopComment, ivTeam1Player1, ivTeam1Player2, ivTeam1Prime,
          ivTeam2Player1, ivTeam2Player2, ivTeam2Prime, ivTeamFlag, motionLayout,
          outcomesRecyclerView, primeScoreboardDateContainer, progressBar, scoreboardBackground,
          scoreboardBarrier, binding_searchLayoutV2, singleScoreboard, tableScoreboardContainer,
          team1Player2Container, team2Player2Container, toolBar, toolbarGuideLine,
          topCommentContainer, tvBottomComment, tvErrorTitle, tvEventInfo, tvPrimeDate,
          tvPrimeScoreboardTime, tvTeam1Player1, tvTeam1Player2, tvTeam2Player1, tvTeam2Player2,
          tvTeamNamePrime, tvTeamNameSingle, tvToolbarTitle, tvTopComment);
    }
    // Runs only after a break. getResourceName turns the numeric id into the package:type/entry
    // form, so a missing btnRetry yields a message ending in id/btnRetry instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when bind is called instead of later, when a field would first be read,
    // and the message names only the first id in lookup order that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
