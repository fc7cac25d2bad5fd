/*
 * Binds the loyalty program main layout, a ConstraintLayout root with a LinearLayoutCompat, a
 * ProgressBar, a RecyclerView, a TranslatableTextView and a TranslatableButton. inflate loads
 * R.layout.fragment_loyalty_program_main and passes the root to bind. bind checks the five ids one
 * after another. It either constructs the binding, so every public field is non-null, or throws
 * naming the first absent id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableButton;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class FragmentLoyaltyProgramMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llErrorBlock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TranslatableTextView tvErrorMessage;

  @NonNull
  public final TranslatableButton tvRefreshPage;

  /**
   * Private, so instances come only from bind, which ensures each argument was found in the view
   * tree.
   */
  private FragmentLoyaltyProgramMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llErrorBlock, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TranslatableTextView tvErrorMessage,
      @NonNull TranslatableButton tvRefreshPage) {
    this.rootView = rootView;
    this.llErrorBlock = llErrorBlock;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvRefreshPage = tvRefreshPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyProgramMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyProgramMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loyalty_program_main, parent, false);
    // attachToParent true with a null parent throws at addView. With a parent, the root is added
    // after inflating without attaching, so bind gets the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyProgramMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, with progressBar and tvErrorMessage both absent,
    // llErrorBlock passes, the break happens at progressBar, and only that id appears in the
    // message.
    missingId: {
      id = R.id.llErrorBlock;
      LinearLayoutCompat llErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (llErrorBlock == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TranslatableTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvRefreshPage;
      // findChildViewById returns the view as the declared type, so a view with this id but of
      // another class fails with ClassCastException at this assignment.
      TranslatableButton tvRefreshPage = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshPage == null) {
        break missingId;
      }

      return new FragmentLoyaltyProgramMainBinding((ConstraintLayout) rootView, llErrorBlock,
          progressBar, recyclerView, tvErrorMessage, tvRefreshPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
