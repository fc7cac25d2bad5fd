/*
 * Binds the fragment_messages layout, whose root is a SwipeRefreshLayout, to typed fields. The
 * progressLayout entry is an included layout, so bind finds it as a plain View and wraps it with
 * ProgressBarBinding.bind. The swipeToRefreshLayout field is not looked up but is the root itself.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llNoMessages;

  /**
   * Holds the included layout's own binding rather than the view found under R.id.progressLayout.
   */
  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Refers to the same object as rootView, since bind sets both from the view it was given.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final AppCompatTextView tvNoMessages;

  private FragmentMessagesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llNoMessages, @NonNull ProgressBarBinding progressLayout,
      @NonNull RecyclerView rvMessages, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull AppCompatTextView tvNoMessages) {
    this.rootView = rootView;
    this.llNoMessages = llNoMessages;
    this.progressLayout = progressLayout;
    this.rvMessages = rvMessages;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tvNoMessages = tvNoMessages;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's LayoutParams; attaching happens through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.llNoMessages;
      LinearLayout llNoMessages = rootView.findViewById(id);
      if (llNoMessages == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs only after the null check above; anything thrown inside ProgressBarBinding.bind comes
      // from that method and does not go through this method's missingId break.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast runs before tvNoMessages is checked, so a root
      // that is not a SwipeRefreshLayout throws ClassCastException even when tvNoMessages is also
      // missing.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvNoMessages;
      AppCompatTextView tvNoMessages = rootView.findViewById(id);
      if (tvNoMessages == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((SwipeRefreshLayout) rootView, llNoMessages,
          binding_progressLayout, rvMessages, swipeToRefreshLayout, tvNoMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
