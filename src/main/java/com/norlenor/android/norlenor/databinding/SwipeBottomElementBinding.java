/*
 * Binds the swipe_bottom_element layout, a ConstraintLayout root with three image views, three
 * text views and one plain View, to typed fields. The inflate overloads create the layout and pass
 * its root to bind, and bind can also wrap a root inflated elsewhere. bind casts the root first,
 * then looks up each child in a fixed order. It returns the holder only when every lookup
 * succeeds, and otherwise throws, naming the first id that was missing.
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

public final class SwipeBottomElementBinding implements ViewBinding {
  /**
   * The same object as bottomSheet, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivTrash;

  @NonNull
  public final AppCompatTextView tvGalleryWer;

  @NonNull
  public final AppCompatTextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvTrash;

  /**
   * Typed only as View, so a caller needing a specific widget's methods must cast it.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so each instance has passed all seven of bind's lookups.
   */
  private SwipeBottomElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatImageView ivGallery,
      @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatImageView ivTrash,
      @NonNull AppCompatTextView tvGalleryWer, @NonNull AppCompatTextView tvPhoto,
      @NonNull AppCompatTextView tvTrash, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivGallery = ivGallery;
    this.ivPhoto = ivPhoto;
    this.ivTrash = ivTrash;
    this.tvGalleryWer = tvGalleryWer;
    this.tvPhoto = tvPhoto;
    this.tvTrash = tvTrash;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeBottomElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeBottomElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand only when asked; attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.swipe_bottom_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeBottomElementBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups proceed in this order and stop at the first null. For example, with ivGallery
      // present but ivPhoto absent, the break leaves id at R.id.ivPhoto, and the later ids are
      // never checked.
      id = R.id.ivGallery;
      AppCompatImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTrash;
      AppCompatImageView ivTrash = rootView.findViewById(id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.tvGalleryWer;
      AppCompatTextView tvGalleryWer = rootView.findViewById(id);
      if (tvGalleryWer == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      AppCompatTextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvTrash;
      AppCompatTextView tvTrash = rootView.findViewById(id);
      if (tvTrash == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and bottomSheet hold one reference.
      return new SwipeBottomElementBinding((ConstraintLayout) rootView, bottomSheet, ivGallery,
          ivPhoto, ivTrash, tvGalleryWer, tvPhoto, tvTrash, view1);
    }
    // Reached only via a break; it turns the last assigned id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
