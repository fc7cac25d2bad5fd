/*
 * Binds the item_line_champ layout: a FrameLayout root holding a check box, a text view and three
 * plain views. It also has an flMain field that is the root itself. The inflate overloads hand
 * their inflated root to bind. bind looks up the five real children in a fixed order, takes flMain
 * directly from the root, and only then calls the private constructor, so every public field is
 * non-null in a returned binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLineChampBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox chbChoice;

  /**
   * clickEventColor, delimiterColor and viewColor are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View clickEventColor;

  @NonNull
  public final View delimiterColor;

  /**
   * The root view itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final AppCompatTextView tvChampionShip;

  @NonNull
  public final View viewColor;

  /**
   * Called only from bind once all five lookups have succeeded.
   */
  private ItemLineChampBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox chbChoice, @NonNull View clickEventColor,
      @NonNull View delimiterColor, @NonNull FrameLayout flMain,
      @NonNull AppCompatTextView tvChampionShip, @NonNull View viewColor) {
    this.rootView = rootView;
    this.chbChoice = chbChoice;
    this.clickEventColor = clickEventColor;
    this.delimiterColor = delimiterColor;
    this.flMain = flMain;
    this.tvChampionShip = tvChampionShip;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineChampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineChampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root, not parent. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_line_champ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineChampBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // The order is chbChoice, clickEventColor, delimiterColor, tvChampionShip, viewColor. For
    // example, if the first three are found and tvChampionShip is missing, id is
    // R.id.tvChampionShip at the break and viewColor is never looked up.
    missingId: {
      id = R.id.chbChoice;
      AppCompatCheckBox chbChoice = rootView.findViewById(id);
      if (chbChoice == null) {
        break missingId;
      }

      id = R.id.clickEventColor;
      View clickEventColor = rootView.findViewById(id);
      if (clickEventColor == null) {
        break missingId;
      }

      id = R.id.delimiterColor;
      View delimiterColor = rootView.findViewById(id);
      if (delimiterColor == null) {
        break missingId;
      }

      // Needs no lookup, so it cannot break out. The cast runs after delimiterColor is found, so a
      // non-FrameLayout root throws ClassCastException here, before tvChampionShip is searched.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.tvChampionShip;
      AppCompatTextView tvChampionShip = rootView.findViewById(id);
      if (tvChampionShip == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // The root appears twice: once as rootView and once as flMain.
      return new ItemLineChampBinding((FrameLayout) rootView, chbChoice, clickEventColor,
          delimiterColor, flMain, tvChampionShip, viewColor);
    }
    // Converts the failing numeric id into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
