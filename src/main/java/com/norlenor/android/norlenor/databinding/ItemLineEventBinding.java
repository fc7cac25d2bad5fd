/*
 * Wraps an inflated item_line_event view tree so callers can reach its twenty public view fields
 * without repeated lookups. Control runs from inflate to bind to the private constructor: inflate
 * builds the tree from the layout resource, bind resolves every child by resource id, and the
 * constructor only stores the references. The private root and the public eventLayout field are
 * the same ConstraintLayout. Construction is all-or-nothing: if any required child is absent, bind
 * throws and no binding object is created.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemLineEventBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot; it is the same object as eventLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * Not a child lookup: bind assigns the root view itself here, so changes made through this field
   * affect the whole item.
   */
  @NonNull
  public final ConstraintLayout eventLayout;

  @NonNull
  public final Guideline gRightSpace;

  @NonNull
  public final AppCompatImageView ivFirstTeamFlag;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivSecondTeamFlag;

  @NonNull
  public final AppCompatCheckBox ivStarRight;

  @NonNull
  public final RecyclerView rvExt;

  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final TranslatableTextView tvAccNum;

  @NonNull
  public final TranslatableTextView tvCurrentTime;

  @NonNull
  public final TranslatableTextView tvDepEvents;

  @NonNull
  public final TranslatableTextView tvDopScore;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvFirstTeam;

  @NonNull
  public final TranslatableTextView tvRate;

  @NonNull
  public final TranslatableTextView tvSecondTeam;

  @NonNull
  public final View viewColor;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives as
   * null; it just keeps the references and does not touch the views.
   */
  private ItemLineEventBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterView,
      @NonNull ConstraintLayout eventLayout, @NonNull Guideline gRightSpace,
      @NonNull AppCompatImageView ivFirstTeamFlag, @NonNull AppCompatImageView ivIsSingle,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivRate,
      @NonNull AppCompatImageView ivSecondTeamFlag, @NonNull AppCompatCheckBox ivStarRight,
      @NonNull RecyclerView rvExt, @NonNull ConstraintLayout swipeLayout,
      @NonNull TranslatableTextView tvAccNum, @NonNull TranslatableTextView tvCurrentTime,
      @NonNull TranslatableTextView tvDepEvents, @NonNull TranslatableTextView tvDopScore,
      @NonNull TranslatableTextView tvEventInfo, @NonNull TranslatableTextView tvFirstTeam,
      @NonNull TranslatableTextView tvRate, @NonNull TranslatableTextView tvSecondTeam,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.eventLayout = eventLayout;
    this.gRightSpace = gRightSpace;
    this.ivFirstTeamFlag = ivFirstTeamFlag;
    this.ivIsSingle = ivIsSingle;
    this.ivLive = ivLive;
    this.ivRate = ivRate;
    this.ivSecondTeamFlag = ivSecondTeamFlag;
    this.ivStarRight = ivStarRight;
    this.rvExt = rvExt;
    this.swipeLayout = swipeLayout;
    this.tvAccNum = tvAccNum;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDepEvents = tvDepEvents;
    this.tvDopScore = tvDopScore;
    this.tvEventInfo = tvEventInfo;
    this.tvFirstTeam = tvFirstTeam;
    this.tvRate = tvRate;
    this.tvSecondTeam = tvSecondTeam;
    this.viewColor = viewColor;
  }

  /**
   * Returns the view that bind received; the cast in bind guarantees it is a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemLineEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while always inflating with attach set to false lets the inflater build layout
   * params from the parent. Adding the view by hand only when asked keeps bind working on the item
   * root rather than on the parent that an attaching inflate would return. If attachToParent is
   * true and parent is null, addView throws.
   */
  @NonNull
  public static ItemLineEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_line_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id in a fixed order and stops at the first one not found; the
   * root must itself be a ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemLineEventBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the id that failed. For example, if tvRate is absent, control leaves the block with id equal
    // to R.id.tvRate and the message names that resource.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it can never take the missing-view path.
      ConstraintLayout eventLayout = (ConstraintLayout) rootView;

      id = R.id.gRightSpace;
      Guideline gRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (gRightSpace == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamFlag;
      AppCompatImageView ivFirstTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivIsSingle;
      AppCompatImageView ivIsSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSingle == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamFlag;
      AppCompatImageView ivSecondTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivStarRight;
      AppCompatCheckBox ivStarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivStarRight == null) {
        break missingId;
      }

      id = R.id.rvExt;
      RecyclerView rvExt = ViewBindings.findChildViewById(rootView, id);
      if (rvExt == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      ConstraintLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvAccNum;
      TranslatableTextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TranslatableTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDepEvents;
      TranslatableTextView tvDepEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvDepEvents == null) {
        break missingId;
      }

      id = R.id.tvDopScore;
      TranslatableTextView tvDopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDopScore == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TranslatableTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      TranslatableTextView tvFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TranslatableTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSecondTeam;
      TranslatableTextView tvSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root goes in twice, once as
      // the private root and once as eventLayout.
      return new ItemLineEventBinding((ConstraintLayout) rootView, delimiterView, eventLayout,
          gRightSpace, ivFirstTeamFlag, ivIsSingle, ivLive, ivRate, ivSecondTeamFlag, ivStarRight,
          rvExt, swipeLayout, tvAccNum, tvCurrentTime, tvDepEvents, tvDopScore, tvEventInfo,
          tvFirstTeam, tvRate, tvSecondTeam, viewColor);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view; throwing here instead of returning null keeps the @NonNull contract of
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
