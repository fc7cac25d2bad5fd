/*
 * Gives typed access to the views of the item_basket_express layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first id it cannot find; otherwise it hands every view to the private constructor.
 * The root must be a ConstraintLayout: it is kept privately for getRoot and is also published as
 * mainLayout. The indicator child is stored as a nested ItemIndicatorViewBinding rather than as a
 * raw view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemBasketExpressBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same cast root for this field and for mainLayout,
   * so both hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view whose id is indicatorView, so that subtree's own children
   * are reached through this object.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvBetName;

  @NonNull
  public final AppCompatTextView tvBetValueBottom;

  @NonNull
  public final AppCompatTextView tvBetValueTop;

  @NonNull
  public final AppCompatTextView tvBetVariant;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewNavigateToFragment;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemBasketExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemIndicatorViewBinding indicatorView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivIsSingle, @NonNull AppCompatImageView ivLive,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView tvBetName,
      @NonNull AppCompatTextView tvBetValueBottom, @NonNull AppCompatTextView tvBetValueTop,
      @NonNull AppCompatTextView tvBetVariant, @NonNull AppCompatTextView tvChampName,
      @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvMessage,
      @NonNull View view8, @NonNull View viewColor, @NonNull View viewNavigateToFragment) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.ivClose = ivClose;
    this.ivIsSingle = ivIsSingle;
    this.ivLive = ivLive;
    this.mainLayout = mainLayout;
    this.tvBetName = tvBetName;
    this.tvBetValueBottom = tvBetValueBottom;
    this.tvBetValueTop = tvBetValueTop;
    this.tvBetVariant = tvBetVariant;
    this.tvChampName = tvChampName;
    this.tvEventName = tvEventName;
    this.tvMessage = tvMessage;
    this.view8 = view8;
    this.viewColor = viewColor;
    this.viewNavigateToFragment = viewNavigateToFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the layout's root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ItemBasketExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the parent only supplies layout parameters, then
   * adds the root itself when asked. Passing true requires a non-null parent because addView is
   * called on it.
   */
  @NonNull
  public static ItemBasketExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basket_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id; a null result breaks out of the labeled block with id
   * still naming that view. Example: if ivClose is absent, the lookups stop there and the
   * exception message ends with the resource name of ivClose. A view whose class differs from its
   * field's type fails with a ClassCastException instead.
   */
  @NonNull
  public static ItemBasketExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorView;
      View indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }
      // Reached only when the indicator view exists; its subtree is bound before the remaining
      // lookups run.
      ItemIndicatorViewBinding binding_indicatorView = ItemIndicatorViewBinding.bind(indicatorView);

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIsSingle;
      AppCompatImageView ivIsSingle = rootView.findViewById(id);
      if (ivIsSingle == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      // The root itself serves as mainLayout, so there is no lookup or null check here; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvBetName;
      AppCompatTextView tvBetName = rootView.findViewById(id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvBetValueBottom;
      AppCompatTextView tvBetValueBottom = rootView.findViewById(id);
      if (tvBetValueBottom == null) {
        break missingId;
      }

      id = R.id.tvBetValueTop;
      AppCompatTextView tvBetValueTop = rootView.findViewById(id);
      if (tvBetValueTop == null) {
        break missingId;
      }

      id = R.id.tvBetVariant;
      AppCompatTextView tvBetVariant = rootView.findViewById(id);
      if (tvBetVariant == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.viewNavigateToFragment;
      View viewNavigateToFragment = rootView.findViewById(id);
      if (viewNavigateToFragment == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the type
      // AppCompatTextView, so a swap would still compile but wire the wrong view to a field.
      return new ItemBasketExpressBinding((ConstraintLayout) rootView, binding_indicatorView,
          ivClose, ivIsSingle, ivLive, mainLayout, tvBetName, tvBetValueBottom, tvBetValueTop,
          tvBetVariant, tvChampName, tvEventName, tvMessage, view8, viewColor,
          viewNavigateToFragment);
    }
    // Converts the id left by the failed step into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
