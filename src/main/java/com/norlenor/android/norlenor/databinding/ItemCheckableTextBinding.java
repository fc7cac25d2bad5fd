package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * A view binding class for the layout {@code item_checkable_text.xml}.
 */
public final class ItemCheckableTextBinding implements ViewBinding {
  /**
   * The root and checkableItem are the same view object; only checkbox and title are searched for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkableItem;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final TranslatableTextView title;

  private ItemCheckableTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkableItem, @NonNull AppCompatImageView checkbox,
      @NonNull TranslatableTextView title) {
    this.rootView = rootView;
    this.checkableItem = checkableItem;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemCheckableTextBinding#getRoot() rootView} of the inflated
   * {@link ItemCheckableTextBinding} for a layout resource {@code @layout/item_checkable_text}.
   * The new views are not attached to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the root view. Must not be {@code null}.
   * @return A new instance of {@link ItemCheckableTextBinding} for the inflated views,
   * for easy access.
   */
  @NonNull
  public static ItemCheckableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a {@link ItemCheckableTextBinding} for the layout {@code @layout/item_checkable_text}.
   * <p>
   * Pass `true` to `attachToParent` so the views from the inflated layout become children from the
   * given `parent` view.
   *
   * @param inflater The LayoutInflater used to inflate the root view. Must not be {@code null}.
   * @param parent Optional view to be the parent of the generated hierarchy if `attachToParent`
   * is true.
   * @param attachToParent Whether the inflated hierarchy is attached to the given `parent`.
   * @return A new instance of {@link ItemCheckableTextBinding} for the inflated views,
   * for easy access.
   */
  @NonNull
  public static ItemCheckableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that the parent, if given, only supplies
    // layout params; the view is added below when requested.
    View root = inflater.inflate(R.layout.item_checkable_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code root} view to a new instance of {@link ItemCheckableTextBinding}.
   * <p>
   * This does not attach the resulting view to the given `root` view (if it is a `ViewGroup`).
   *
   * @param rootView The root view for the binding. Must not be {@code null}.
   * @return A new instance of {@link ItemCheckableTextBinding} for access to
   * the {@code root} view, as well as all the child view references.
   */
  @NonNull
  public static ItemCheckableTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run checkbox then title; when both are missing, only checkbox is reported.
    missingId: {
      // Cast rather than looked up: the layout root is the checkable item, and a root of another
      // type throws ClassCastException.
      LinearLayout checkableItem = (LinearLayout) rootView;

      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.title;
      TranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both rootView and checkableItem.
      return new ItemCheckableTextBinding((LinearLayout) rootView, checkableItem, checkbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
