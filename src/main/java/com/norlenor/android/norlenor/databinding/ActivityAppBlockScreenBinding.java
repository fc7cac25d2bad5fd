/*
 * Binds the app block screen layout, whose root is a LinearLayoutCompat, to typed fields for its
 * progress container, its progress bar and two reload text views. inflate() builds the tree and
 * hands it to bind(), which checks the children in a fixed order and throws a NullPointerException
 * naming the first missing ID. The root itself is exposed twice, through getRoot() and as
 * llAppBlockRootView.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ActivityAppBlockScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAppBlockRootView;

  @NonNull
  public final LinearLayoutCompat llProgressBarContainer;

  @NonNull
  public final ProgressBar pbCheckAvailability;

  @NonNull
  public final AppCompatTextView tvReloadBtn;

  @NonNull
  public final AppCompatTextView tvReloadText;

  private ActivityAppBlockScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAppBlockRootView,
      @NonNull LinearLayoutCompat llProgressBarContainer, @NonNull ProgressBar pbCheckAvailability,
      @NonNull AppCompatTextView tvReloadBtn, @NonNull AppCompatTextView tvReloadText) {
    this.rootView = rootView;
    this.llAppBlockRootView = llAppBlockRootView;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbCheckAvailability = pbCheckAvailability;
    this.tvReloadBtn = tvReloadBtn;
    this.tvReloadText = tvReloadText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBlockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBlockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params derived from parent. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_app_block_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBlockScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llAppBlockRootView, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is another view type.
      LinearLayoutCompat llAppBlockRootView = (LinearLayoutCompat) rootView;

      // From here each failed lookup leaves its ID in id. If pbCheckAvailability is absent, the
      // break happens with id set to R.id.pbCheckAvailability, and getResourceName turns that ID
      // into the message.
      id = R.id.llProgressBarContainer;
      LinearLayoutCompat llProgressBarContainer = rootView.findViewById(id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbCheckAvailability;
      ProgressBar pbCheckAvailability = rootView.findViewById(id);
      if (pbCheckAvailability == null) {
        break missingId;
      }

      id = R.id.tvReloadBtn;
      AppCompatTextView tvReloadBtn = rootView.findViewById(id);
      if (tvReloadBtn == null) {
        break missingId;
      }

      id = R.id.tvReloadText;
      AppCompatTextView tvReloadText = rootView.findViewById(id);
      if (tvReloadText == null) {
        break missingId;
      }

      return new ActivityAppBlockScreenBinding((LinearLayoutCompat) rootView, llAppBlockRootView,
          llProgressBarContainer, pbCheckAvailability, tvReloadBtn, tvReloadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
