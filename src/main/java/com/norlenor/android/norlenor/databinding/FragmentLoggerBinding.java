/*
 * Binds the fragment_logger layout. inflate builds the view tree, and bind collects six direct
 * views plus a nested ProgressBarBinding for the llProgressBarContainer element, all wrapped with
 * the ConstraintLayout root. Unlike the plain view fields, llProgressBarContainer holds a binding
 * object, so its inner views are reached through that binding and its root through that binding's
 * getRoot. Every lookup must succeed before the private constructor runs.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.FormattedEditText;

public final class FragmentLoggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FormattedEditText; a view with this ID but another class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final FormattedEditText etMinutes;

  /**
   * Holds the binding that wraps the view with ID llProgressBarContainer, not that view itself.
   */
  @NonNull
  public final ProgressBarBinding llProgressBarContainer;

  @NonNull
  public final RecyclerView rvLogs;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final AppCompatTextView textView43;

  @NonNull
  public final AppCompatTextView textView49;

  private FragmentLoggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormattedEditText etMinutes, @NonNull ProgressBarBinding llProgressBarContainer,
      @NonNull RecyclerView rvLogs, @NonNull RecyclerView rvTags, @NonNull RecyclerView rvTypes,
      @NonNull AppCompatTextView textView43, @NonNull AppCompatTextView textView49) {
    this.rootView = rootView;
    this.etMinutes = etMinutes;
    this.llProgressBarContainer = llProgressBarContainer;
    this.rvLogs = rvLogs;
    this.rvTags = rvTags;
    this.rvTypes = rvTypes;
    this.textView43 = textView43;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is what reaches bind. A parent given here only
    // supplies layout params, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoggerBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this labelled block with id naming the absent view, so the
    // lookups that follow it are skipped.
    missingId: {
      id = R.id.etMinutes;
      FormattedEditText etMinutes = rootView.findViewById(id);
      if (etMinutes == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      // Looked up as a plain View because it is passed on to ProgressBarBinding.bind rather than
      // stored.
      View llProgressBarContainer = rootView.findViewById(id);
      if (llProgressBarContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ProgressBarBinding.bind throws surfaces
      // ahead of a missing rvLogs, rvTags, rvTypes, textView43 or textView49.
      ProgressBarBinding binding_llProgressBarContainer = ProgressBarBinding.bind(llProgressBarContainer);

      // The three RecyclerView lookups only check that each view is present; no adapter or layout
      // manager is set here.
      id = R.id.rvLogs;
      RecyclerView rvLogs = rootView.findViewById(id);
      if (rvLogs == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.rvTypes;
      RecyclerView rvTypes = rootView.findViewById(id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.textView43;
      AppCompatTextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView49;
      AppCompatTextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      // The nested binding object is passed in place of the raw view, and the cast requires the
      // root to be a ConstraintLayout.
      return new FragmentLoggerBinding((ConstraintLayout) rootView, etMinutes,
          binding_llProgressBarContainer, rvLogs, rvTags, rvTypes, textView43, textView49);
    }
    // Example: if rvTypes is absent, id holds R.id.rvTypes here, and the message reports its
    // resource name even though the five lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
