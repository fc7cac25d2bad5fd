/*
 * Holds typed references to the views of the item_row_bet_title layout: two flag images and a name
 * text inside a LinearLayoutCompat root. inflate builds the layout and passes its root to bind;
 * bind looks up the first flag, the second flag and the name in that order and throws naming the
 * first one it cannot find. The constructor only stores these references, so a built instance
 * never has a null field.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemRowBetTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFirstTeamFlag;

  @NonNull
  public final AppCompatImageView ivSecondTeamFlag;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemRowBetTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFirstTeamFlag, @NonNull AppCompatImageView ivSecondTeamFlag,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivFirstTeamFlag = ivFirstTeamFlag;
    this.ivSecondTeamFlag = ivSecondTeamFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; the root is attached below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_row_bet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBetTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id names
    // the missing view.
    missingId: {
      id = R.id.ivFirstTeamFlag;
      AppCompatImageView ivFirstTeamFlag = rootView.findViewById(id);
      if (ivFirstTeamFlag == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamFlag;
      AppCompatImageView ivSecondTeamFlag = rootView.findViewById(id);
      if (ivSecondTeamFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast; any other type throws
      // ClassCastException.
      return new ItemRowBetTitleBinding((LinearLayoutCompat) rootView, ivFirstTeamFlag,
          ivSecondTeamFlag, tvName);
    }
    // Reached only after a break; the resource name of the failed ID is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
