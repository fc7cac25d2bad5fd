/*
 * Wraps the item_message_content layout, a ConstraintLayout holding a LinearLayout, a ProgressBar
 * and two text views, in typed fields. inflate creates the tree and passes it to bind, which finds
 * the four views in declaration order and builds the instance only when all are present; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemMessageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById searches the whole tree below rootView, so these four views may sit at any depth,
   * not only as direct children.
   */
  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbMarkAsRead;

  @NonNull
  public final AppCompatTextView tvMarkAsRead;

  @NonNull
  public final AppCompatTextView tvMessageContent;

  private ItemMessageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgressBarContainer, @NonNull ProgressBar pbMarkAsRead,
      @NonNull AppCompatTextView tvMarkAsRead, @NonNull AppCompatTextView tvMessageContent) {
    this.rootView = rootView;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbMarkAsRead = pbMarkAsRead;
    this.tvMarkAsRead = tvMarkAsRead;
    this.tvMessageContent = tvMessageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields a root whose layout params come from
    // parent's type, and the returned binding always wraps that root.
    View root = inflater.inflate(R.layout.item_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = rootView.findViewById(id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      // Assigning to ProgressBar casts the result of findViewById; a view of another type under
      // this ID would throw ClassCastException here instead of breaking to the error path.
      id = R.id.pbMarkAsRead;
      ProgressBar pbMarkAsRead = rootView.findViewById(id);
      if (pbMarkAsRead == null) {
        break missingId;
      }

      id = R.id.tvMarkAsRead;
      AppCompatTextView tvMarkAsRead = rootView.findViewById(id);
      if (tvMarkAsRead == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      AppCompatTextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      return new ItemMessageContentBinding((ConstraintLayout) rootView, llProgressBarContainer,
          pbMarkAsRead, tvMarkAsRead, tvMessageContent);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message reads like
    // ...:id/pbMarkAsRead rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
