/*
 * Wraps the inflated fragment_last_auth layout and gives typed access to its list, header text,
 * loading indicator, loading and reload texts, and foreground view. bind treats the root as a
 * ConstraintLayout that doubles as the fragmentLastAuth field. It then looks up the six children
 * in order and throws for the first one absent. inflate only creates the tree and delegates to
 * bind.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentLastAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentLastAuth;

  @NonNull
  public final RecyclerView lastAuthList;

  @NonNull
  public final AppCompatTextView lastAuthMainText;

  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvLoadingText;

  @NonNull
  public final AppCompatTextView tvReload;

  @NonNull
  public final View viewForeground;

  /**
   * Private; only bind calls it, after all checks pass.
   */
  private FragmentLastAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentLastAuth, @NonNull RecyclerView lastAuthList,
      @NonNull AppCompatTextView lastAuthMainText, @NonNull ProgressBar tvLoading,
      @NonNull AppCompatTextView tvLoadingText, @NonNull AppCompatTextView tvReload,
      @NonNull View viewForeground) {
    this.rootView = rootView;
    this.fragmentLastAuth = fragmentLastAuth;
    this.lastAuthList = lastAuthList;
    this.lastAuthMainText = lastAuthMainText;
    this.tvLoading = tvLoading;
    this.tvLoadingText = tvLoadingText;
    this.tvReload = tvReload;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout root itself; attachment, when requested, happens
    // through addView just after.
    View root = inflater.inflate(R.layout.fragment_last_auth, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastAuthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Runs before any lookup. No break comes before the first id assignment, so id always has a
      // value when the throw runs. A root of another type fails here with ClassCastException.
      ConstraintLayout fragmentLastAuth = (ConstraintLayout) rootView;

      id = R.id.lastAuthList;
      RecyclerView lastAuthList = rootView.findViewById(id);
      if (lastAuthList == null) {
        break missingId;
      }

      id = R.id.lastAuthMainText;
      AppCompatTextView lastAuthMainText = rootView.findViewById(id);
      if (lastAuthMainText == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      AppCompatTextView tvLoadingText = rootView.findViewById(id);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.tvReload;
      AppCompatTextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.viewForeground;
      View viewForeground = rootView.findViewById(id);
      if (viewForeground == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and fragmentLastAuth hold the same reference.
      return new FragmentLastAuthBinding((ConstraintLayout) rootView, fragmentLastAuth, lastAuthList,
          lastAuthMainText, tvLoading, tvLoadingText, tvReload, viewForeground);
    }
    // A missing tvReload yields "Missing required view with ID: <package>:id/tvReload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
