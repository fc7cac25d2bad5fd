/*
 * Binds the bottom_navigation_view layout and gives callers typed references to its eight
 * navigation entries. Each entry is a plain View container with an icon and a label, and the Cart
 * and Favorite entries also carry a count label. An instance comes from inflate, which inflates
 * the layout and delegates to bind, or from bind on an existing view. bind either finds all 26
 * children or throws, so no field of a returned binding is null. The root doubles as the
 * bottomNavigationView field, so it must be a ConstraintLayout.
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

/**
 * Immutable once built, because every field is final and assigned once in the private constructor.
 */
public final class BottomNavigationViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as bottomNavigationView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container Views are held untyped, so any view class under these ids passes bind. The icon
   * and label fields are cast to AppCompat types and throw ClassCastException on a mismatch.
   */
  @NonNull
  public final View bottomNavigationCart;

  @NonNull
  public final View bottomNavigationFavorite;

  @NonNull
  public final AppCompatImageView bottomNavigationIvCart;

  @NonNull
  public final AppCompatImageView bottomNavigationIvFavorite;

  @NonNull
  public final AppCompatImageView bottomNavigationIvLine;

  @NonNull
  public final AppCompatImageView bottomNavigationIvLive;

  @NonNull
  public final View bottomNavigationLine;

  @NonNull
  public final View bottomNavigationLive;

  @NonNull
  public final AppCompatTextView bottomNavigationTvCart;

  /**
   * One of the two count labels, alongside bottomNavigationTvFavoriteCount; no other entry has
   * one.
   */
  @NonNull
  public final AppCompatTextView bottomNavigationTvCartCount;

  @NonNull
  public final AppCompatTextView bottomNavigationTvFavorite;

  @NonNull
  public final AppCompatTextView bottomNavigationTvFavoriteCount;

  @NonNull
  public final AppCompatTextView bottomNavigationTvLine;

  @NonNull
  public final AppCompatTextView bottomNavigationTvLive;

  @NonNull
  public final View bottomNavigationMyBets;

  @NonNull
  public final AppCompatTextView bottomNavigationTvMyBets;

  @NonNull
  public final AppCompatImageView bottomNavigationIvMyBets;

  @NonNull
  public final View bottomNavigationPopular;

  @NonNull
  public final AppCompatTextView bottomNavigationTvPopular;

  @NonNull
  public final AppCompatImageView bottomNavigationIvPopular;

  @NonNull
  public final View bottomNavigationEvents;

  @NonNull
  public final AppCompatTextView bottomNavigationTvEvents;

  @NonNull
  public final AppCompatImageView bottomNavigationIvEvents;

  @NonNull
  public final View bottomNavigationMenu;

  @NonNull
  public final AppCompatImageView ivBottomNavigationMenu;

  @NonNull
  public final AppCompatTextView tvBottomNavigationMenu;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout bottomNavigationView;

  /**
   * Arguments are positional, and many of them share a type. Swapping two AppCompatTextView or
   * View arguments here or in bind's call still compiles but silently wires the wrong views, so
   * the parameter order and the call must change together.
   */
  private BottomNavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomNavigationCart, @NonNull View bottomNavigationFavorite,
      @NonNull AppCompatImageView bottomNavigationIvCart,
      @NonNull AppCompatImageView bottomNavigationIvFavorite,
      @NonNull AppCompatImageView bottomNavigationIvLine,
      @NonNull AppCompatImageView bottomNavigationIvLive, @NonNull View bottomNavigationLine,
      @NonNull View bottomNavigationLive, @NonNull AppCompatTextView bottomNavigationTvCart,
      @NonNull AppCompatTextView bottomNavigationTvCartCount,
      @NonNull AppCompatTextView bottomNavigationTvFavorite,
      @NonNull AppCompatTextView bottomNavigationTvFavoriteCount,
      @NonNull AppCompatTextView bottomNavigationTvLine,
      @NonNull AppCompatTextView bottomNavigationTvLive,
      @NonNull View bottomNavigationMyBets,
      @NonNull AppCompatTextView bottomNavigationTvMyBets,
      @NonNull AppCompatImageView bottomNavigationIvMyBets,
      @NonNull View bottomNavigationPopular,
      @NonNull AppCompatTextView bottomNavigationTvPopular,
      @NonNull AppCompatImageView bottomNavigationIvPopular,
      @NonNull View bottomNavigationEvents,
      @NonNull AppCompatTextView bottomNavigationTvEvents,
      @NonNull AppCompatImageView bottomNavigationIvEvents,
      @NonNull View bottomNavigationMenu,
      @NonNull AppCompatImageView ivBottomNavigationMenu,
      @NonNull AppCompatTextView tvBottomNavigationMenu,
      @NonNull ConstraintLayout bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationCart = bottomNavigationCart;
    this.bottomNavigationFavorite = bottomNavigationFavorite;
    this.bottomNavigationIvCart = bottomNavigationIvCart;
    this.bottomNavigationIvFavorite = bottomNavigationIvFavorite;
    this.bottomNavigationIvLine = bottomNavigationIvLine;
    this.bottomNavigationIvLive = bottomNavigationIvLive;
    this.bottomNavigationLine = bottomNavigationLine;
    this.bottomNavigationLive = bottomNavigationLive;
    this.bottomNavigationTvCart = bottomNavigationTvCart;
    this.bottomNavigationTvCartCount = bottomNavigationTvCartCount;
    this.bottomNavigationTvFavorite = bottomNavigationTvFavorite;
    this.bottomNavigationTvFavoriteCount = bottomNavigationTvFavoriteCount;
    this.bottomNavigationTvLine = bottomNavigationTvLine;
    this.bottomNavigationTvLive = bottomNavigationTvLive;
    this.bottomNavigationMyBets = bottomNavigationMyBets;
    this.bottomNavigationTvMyBets = bottomNavigationTvMyBets;
    this.bottomNavigationIvMyBets = bottomNavigationIvMyBets;
    this.bottomNavigationPopular = bottomNavigationPopular;
    this.bottomNavigationTvPopular = bottomNavigationTvPopular;
    this.bottomNavigationIvPopular = bottomNavigationIvPopular;
    this.bottomNavigationEvents = bottomNavigationEvents;
    this.bottomNavigationTvEvents = bottomNavigationTvEvents;
    this.bottomNavigationIvEvents = bottomNavigationIvEvents;
    this.bottomNavigationMenu = bottomNavigationMenu;
    this.ivBottomNavigationMenu = ivBottomNavigationMenu;
    this.tvBottomNavigationMenu = tvBottomNavigationMenu;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always told not to attach; the parent only shapes the layout params, and
   * attachment happens afterwards through addView. Calling this with attachToParent true and a
   * null parent ends in a NullPointerException from parent.addView.
   */
  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the 26 lookups in declaration order inside the labeled block. The first null breaks out
   * with id still set to the failing lookup, and the code after the block turns that id into an
   * error.
   */
  @NonNull
  public static BottomNavigationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the layout lacked bottomNavigationTvCartCount, the ten lookups before it would
      // succeed. The tenth would return null, break with id equal to
      // R.id.bottomNavigationTvCartCount, and the exception would name that entry; later ids are
      // never checked.
      id = R.id.bottomNavigationCart;
      View bottomNavigationCart = rootView.findViewById(id);
      if (bottomNavigationCart == null) {
        break missingId;
      }

      id = R.id.bottomNavigationFavorite;
      View bottomNavigationFavorite = rootView.findViewById(id);
      if (bottomNavigationFavorite == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvCart;
      AppCompatImageView bottomNavigationIvCart = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvCart == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvFavorite;
      AppCompatImageView bottomNavigationIvFavorite = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvFavorite == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvLine;
      AppCompatImageView bottomNavigationIvLine = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvLine == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvLive;
      AppCompatImageView bottomNavigationIvLive = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvLive == null) {
        break missingId;
      }

      id = R.id.bottomNavigationLine;
      View bottomNavigationLine = rootView.findViewById(id);
      if (bottomNavigationLine == null) {
        break missingId;
      }

      id = R.id.bottomNavigationLive;
      View bottomNavigationLive = rootView.findViewById(id);
      if (bottomNavigationLive == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvCart;
      AppCompatTextView bottomNavigationTvCart = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvCart == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvCartCount;
      AppCompatTextView bottomNavigationTvCartCount = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvCartCount == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvFavorite;
      AppCompatTextView bottomNavigationTvFavorite = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvFavorite == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvFavoriteCount;
      AppCompatTextView bottomNavigationTvFavoriteCount = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvFavoriteCount == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvLine;
      AppCompatTextView bottomNavigationTvLine = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvLine == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvLive;
      AppCompatTextView bottomNavigationTvLive = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvLive == null) {
        break missingId;
      }

      // The MyBets, Popular, Events and Menu entries each need a container, a label and an icon,
      // and a missing one fails bind in the same way as the earlier entries.
      id = R.id.bottomNavigationMyBets;
      View bottomNavigationMyBets = rootView.findViewById(id);
      if (bottomNavigationMyBets == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvMyBets;
      AppCompatTextView bottomNavigationTvMyBets = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvMyBets == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvMyBets;
      AppCompatImageView bottomNavigationIvMyBets = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvMyBets == null) {
        break missingId;
      }

      id = R.id.bottomNavigationPopular;
      View bottomNavigationPopular = rootView.findViewById(id);
      if (bottomNavigationPopular == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvPopular;
      AppCompatTextView bottomNavigationTvPopular = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvPopular == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvPopular;
      AppCompatImageView bottomNavigationIvPopular = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvPopular == null) {
        break missingId;
      }

      id = R.id.bottomNavigationEvents;
      View bottomNavigationEvents = rootView.findViewById(id);
      if (bottomNavigationEvents == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTvEvents;
      AppCompatTextView bottomNavigationTvEvents = (AppCompatTextView) rootView.findViewById(id);
      if (bottomNavigationTvEvents == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIvEvents;
      AppCompatImageView bottomNavigationIvEvents = (AppCompatImageView) rootView.findViewById(id);
      if (bottomNavigationIvEvents == null) {
        break missingId;
      }

      id = R.id.bottomNavigationMenu;
      View bottomNavigationMenu = rootView.findViewById(id);
      if (bottomNavigationMenu == null) {
        break missingId;
      }

      id = R.id.ivBottomNavigationMenu;
      AppCompatImageView ivBottomNavigationMenu = (AppCompatImageView) rootView.findViewById(id);
      if (ivBottomNavigationMenu == null) {
        break missingId;
      }

      id = R.id.tvBottomNavigationMenu;
      AppCompatTextView tvBottomNavigationMenu = (AppCompatTextView) rootView.findViewById(id);
      if (tvBottomNavigationMenu == null) {
        break missingId;
      }

      // No lookup is needed, because this is the root; the cast throws ClassCastException for any
      // non-ConstraintLayout root, so this step cannot take the missing-id path.
      ConstraintLayout bottomNavigationView = (ConstraintLayout) rootView;

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, giving two references to the same object.
      return new BottomNavigationViewBinding((ConstraintLayout) rootView, bottomNavigationCart,
          bottomNavigationFavorite, bottomNavigationIvCart, bottomNavigationIvFavorite,
          bottomNavigationIvLine, bottomNavigationIvLive, bottomNavigationLine, bottomNavigationLive,
          bottomNavigationTvCart, bottomNavigationTvCartCount, bottomNavigationTvFavorite,
          bottomNavigationTvFavoriteCount, bottomNavigationTvLine, bottomNavigationTvLive,
          bottomNavigationMyBets, bottomNavigationTvMyBets, bottomNavigationIvMyBets, bottomNavigationPopular, bottomNavigationTvPopular, bottomNavigationIvPopular, bottomNavigationEvents, bottomNavigationTvEvents, bottomNavigationIvEvents, bottomNavigationMenu, ivBottomNavigationMenu, tvBottomNavigationMenu,
          bottomNavigationView);
    }
    // Runs only after a break. getResourceName resolves the stored id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result contract instead of handing back a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
