/*
 * Holds typed references to the three child views of the fragment_personal_data layout and its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and builds an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

import redesign.progressBar.SpinProgressBar;

public final class FragmentPersonalDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llMainContent;

  @NonNull
  public final RecyclerView rvPersonalDataList;

  @NonNull
  public final SpinProgressBar spbPersonalData;

  /**
   * Private, so only bind builds instances, after each argument has passed its null check.
   */
  private FragmentPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llMainContent, @NonNull RecyclerView rvPersonalDataList,
      @NonNull SpinProgressBar spbPersonalData) {
    this.rootView = rootView;
    this.llMainContent = llMainContent;
    this.rvPersonalDataList = rvPersonalDataList;
    this.spbPersonalData = spbPersonalData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself while the parent only supplies layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that failed.
    int id;
    // A break skips the constructor and drops to the error path; a complete run returns from
    // inside.
    missingId: {
      id = R.id.llMainContent;
      LinearLayoutCompat llMainContent = ViewBindings.findChildViewById(rootView, id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.rvPersonalDataList;
      RecyclerView rvPersonalDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalDataList == null) {
        break missingId;
      }

      id = R.id.spbPersonalData;
      SpinProgressBar spbPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (spbPersonalData == null) {
        break missingId;
      }

      return new FragmentPersonalDataBinding((ConstraintLayout) rootView, llMainContent,
          rvPersonalDataList, spbPersonalData);
    }
    // getResourceName expands the id into package:id/entry form, so a missing spbPersonalData
    // gives a message ending in id/spbPersonalData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
