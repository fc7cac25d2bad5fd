/*
 * Binds the item_line_dep_event layout to typed references: a delimiter, a guideline, two image
 * views, a RecyclerView, a colour view and four TranslatableTextView children. The inflate
 * overloads build the tree and call bind, which looks up each child below the root in a fixed
 * order. Unlike the children, eventLayout is not looked up at all; it is the root itself, cast to
 * ConstraintLayout. A missing child stops binding with a NullPointerException naming it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemLineDepEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * Always the same object as rootView, because bind passes the cast root into both constructor
   * slots. Changes made through eventLayout or through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout eventLayout;

  /**
   * A Guideline is found and checked like any other child, so a layout without it fails to bind.
   */
  @NonNull
  public final Guideline gRightSpace;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  @NonNull
  public final AppCompatImageView ivRate;

  /**
   * The RecyclerView is only found here. Its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rvExt;

  @NonNull
  public final View sportColor;

  @NonNull
  public final TranslatableTextView tvComment;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvName;

  @NonNull
  public final TranslatableTextView tvRate;

  private ItemLineDepEventBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterView,
      @NonNull ConstraintLayout eventLayout, @NonNull Guideline gRightSpace,
      @NonNull AppCompatImageView ivIsSingle, @NonNull AppCompatImageView ivRate,
      @NonNull RecyclerView rvExt, @NonNull View sportColor, @NonNull TranslatableTextView tvComment,
      @NonNull TranslatableTextView tvEventInfo, @NonNull TranslatableTextView tvName,
      @NonNull TranslatableTextView tvRate) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.eventLayout = eventLayout;
    this.gRightSpace = gRightSpace;
    this.ivIsSingle = ivIsSingle;
    this.ivRate = ivRate;
    this.rvExt = rvExt;
    this.sportColor = sportColor;
    this.tvComment = tvComment;
    this.tvEventInfo = tvEventInfo;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineDepEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineDepEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params; addView below attaches it when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_line_dep_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineDepEventBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order delimiterView, gRightSpace, ivIsSingle, ivRate, rvExt, sportColor,
    // tvComment, tvEventInfo, tvName, tvRate. The first null exits with id on that child.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      // The cast happens early, after only the first lookup. A root of another type throws
      // ClassCastException before gRightSpace or any later child is checked.
      ConstraintLayout eventLayout = (ConstraintLayout) rootView;

      id = R.id.gRightSpace;
      Guideline gRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (gRightSpace == null) {
        break missingId;
      }

      id = R.id.ivIsSingle;
      AppCompatImageView ivIsSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSingle == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.rvExt;
      RecyclerView rvExt = ViewBindings.findChildViewById(rootView, id);
      if (rvExt == null) {
        break missingId;
      }

      id = R.id.sportColor;
      View sportColor = ViewBindings.findChildViewById(rootView, id);
      if (sportColor == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TranslatableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TranslatableTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TranslatableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TranslatableTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // eventLayout fills both the root and the eventLayout parameters, so the two fields refer to
      // the same view.
      return new ItemLineDepEventBinding(eventLayout, delimiterView, eventLayout, gRightSpace,
          ivIsSingle, ivRate, rvExt, sportColor, tvComment, tvEventInfo, tvName, tvRate);
    }
    // For example, if rvExt and tvRate are both absent, id holds R.id.rvExt when the block exits.
    // The message then names rvExt alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
