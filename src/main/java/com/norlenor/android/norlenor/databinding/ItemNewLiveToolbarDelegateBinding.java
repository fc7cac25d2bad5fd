/*
 * Holds typed references to the views of the item_new_live_toolbar_delegate layout, so callers
 * reach the sport icon, check mark and title without looking them up again. An instance comes from
 * bind, either directly on a view already inflated from this layout or through inflate, which
 * builds the layout first and then passes its root to bind. bind resolves each child by ID and
 * stops at the first one it cannot find, reporting that view's resource name. The constructor only
 * stores what bind found, so every field of a constructed instance refers to a real view.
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

public final class ItemNewLiveToolbarDelegateBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as newLiveMainFilterLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilterSportIcon;

  @NonNull
  public final AppCompatImageView ivIsFilterCheckedTrue;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout newLiveMainFilterLayout;

  @NonNull
  public final AppCompatTextView tvFilterSportTitle;

  private ItemNewLiveToolbarDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFilterSportIcon,
      @NonNull AppCompatImageView ivIsFilterCheckedTrue,
      @NonNull ConstraintLayout newLiveMainFilterLayout,
      @NonNull AppCompatTextView tvFilterSportTitle) {
    this.rootView = rootView;
    this.ivFilterSportIcon = ivFilterSportIcon;
    this.ivIsFilterCheckedTrue = ivIsFilterCheckedTrue;
    this.newLiveMainFilterLayout = newLiveMainFilterLayout;
    this.tvFilterSportTitle = tvFilterSportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewLiveToolbarDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewLiveToolbarDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout parameters, while false
    // leaves attaching to the check below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_new_live_toolbar_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewLiveToolbarDelegateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the ID of the view that was missing.
    missingId: {
      id = R.id.ivFilterSportIcon;
      AppCompatImageView ivFilterSportIcon = rootView.findViewById(id);
      if (ivFilterSportIcon == null) {
        break missingId;
      }

      id = R.id.ivIsFilterCheckedTrue;
      AppCompatImageView ivIsFilterCheckedTrue = rootView.findViewById(id);
      if (ivIsFilterCheckedTrue == null) {
        break missingId;
      }

      // The root is reused here with no lookup or null check; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout newLiveMainFilterLayout = (ConstraintLayout) rootView;

      id = R.id.tvFilterSportTitle;
      AppCompatTextView tvFilterSportTitle = rootView.findViewById(id);
      if (tvFilterSportTitle == null) {
        break missingId;
      }

      return new ItemNewLiveToolbarDelegateBinding((ConstraintLayout) rootView, ivFilterSportIcon,
          ivIsFilterCheckedTrue, newLiveMainFilterLayout, tvFilterSportTitle);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
