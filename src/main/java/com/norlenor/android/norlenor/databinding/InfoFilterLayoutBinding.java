/*
 * Wraps the views of the info_filter_layout layout in typed fields, so callers reach the info
 * button, text and block without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each child by id and stops at the first id it can't find by
 * throwing. Otherwise it stores the views in this holder, whose fields never change.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class InfoFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnInfo;

  @NonNull
  public final LinearLayoutCompat llInfoBlock;

  @NonNull
  public final AppCompatTextView tvInfo;

  private InfoFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnInfo, @NonNull LinearLayoutCompat llInfoBlock,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.llInfoBlock = llInfoBlock;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root parent's layout params without
    // attaching it; attaching happens below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.info_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnInfo;
      AppCompatTextView btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      // The block is the root itself, not a child, so it needs no lookup or null check; a root of
      // another type fails this cast with ClassCastException.
      LinearLayoutCompat llInfoBlock = (LinearLayoutCompat) rootView;

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new InfoFilterLayoutBinding((LinearLayoutCompat) rootView, btnInfo, llInfoBlock,
          tvInfo);
    }
    // Reached only through a break, so id still holds the failed lookup: with btnInfo found but
    // tvInfo absent, the message carries tvInfo's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
