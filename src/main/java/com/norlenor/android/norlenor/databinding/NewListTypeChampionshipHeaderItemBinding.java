/*
 * Binds a championship header list item layout, rooted in a FrameLayout, to typed fields. inflate
 * produces the view tree and passes its root to bind. bind finds seven children by id in order and
 * throws a NullPointerException naming the first one that is absent. The instance is constructed
 * only when all seven exist. Unlike the two dialog bindings, no public field aliases the root,
 * which is reachable only through getRoot.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.norlenor.android.norlenor.extention.customView.ThreeStatesCheckbox;

public final class NewListTypeChampionshipHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivChampionShip;

  /**
   * Declared as ThreeStatesCheckbox, so the view under this id must be that class or a subclass,
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ThreeStatesCheckbox ivChampionShipStarRight;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivFreeBet;

  /**
   * Looked up among the root's descendants, so it is a child layout inside the FrameLayout and
   * never the root.
   */
  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final TranslatableTextView tvChampionShip;

  /**
   * Plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View viewColor;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private NewListTypeChampionshipHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivChampionShip,
      @NonNull ThreeStatesCheckbox ivChampionShipStarRight,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatImageView ivFreeBet,
      @NonNull ConstraintLayout swipeLayout, @NonNull TranslatableTextView tvChampionShip,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivChampionShip = ivChampionShip;
    this.ivChampionShipStarRight = ivChampionShipStarRight;
    this.ivExpand = ivExpand;
    this.ivFreeBet = ivFreeBet;
    this.swipeLayout = swipeLayout;
    this.tvChampionShip = tvChampionShip;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot derive layout params for the root. A container that later
   * adds the view therefore supplies its own defaults.
   */
  @NonNull
  public static NewListTypeChampionshipHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewListTypeChampionshipHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, then added by hand. This way
    // bind always gets the item's own root rather than the parent that attach true would return.
    View root = inflater.inflate(R.layout.new_list_type_championship_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewListTypeChampionshipHeaderItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      id = R.id.ivChampionShip;
      AppCompatImageView ivChampionShip = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionShip == null) {
        break missingId;
      }

      id = R.id.ivChampionShipStarRight;
      ThreeStatesCheckbox ivChampionShipStarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionShipStarRight == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivFreeBet;
      AppCompatImageView ivFreeBet = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBet == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      ConstraintLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvChampionShip;
      TranslatableTextView tvChampionShip = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionShip == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose top element is another type throws
      // ClassCastException only after all seven lookups succeed.
      return new NewListTypeChampionshipHeaderItemBinding((FrameLayout) rootView, ivChampionShip,
          ivChampionShipStarRight, ivExpand, ivFreeBet, swipeLayout, tvChampionShip, viewColor);
    }
    // Turns the id held when the break happened into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
