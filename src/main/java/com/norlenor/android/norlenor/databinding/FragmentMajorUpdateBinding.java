/*
 * Holds typed references to the thirteen views of the fragment_major_update layout under a
 * FrameLayout root. inflate builds the tree from that layout and forwards it to bind, which is the
 * only place instances are created. bind looks the ids up in declaration order, leaves at the
 * first absent one and throws naming it. Otherwise it passes every view to the private
 * constructor, and the fields never change afterwards.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

/**
 * All view fields are public and final, so callers read them directly but cannot swap a view out
 * after binding.
 */
public final class FragmentMajorUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textView32;

  @NonNull
  public final AppCompatTextView textView371;

  @NonNull
  public final AppCompatTextView textView381;

  @NonNull
  public final AppCompatTextView tvActualVersionUpdateAvailable;

  @NonNull
  public final AppCompatTextView tvCriticalUpdateTitle;

  @NonNull
  public final AppCompatTextView tvCurrentVersionUpdateAvailable;

  @NonNull
  public final AppCompatTextView tvErrorCode;

  @NonNull
  public final AppCompatTextView tvNextUpdateAvailable;

  @NonNull
  public final AppCompatTextView tvSiteAdditionalInfo;

  @NonNull
  public final AppCompatTextView tvUpdateFailed;

  @NonNull
  public final View view169;

  /**
   * Only bind calls this, with views it has already null-checked. Ten of the parameters are
   * AppCompatTextView, so an argument placed in the wrong slot still compiles; the call in bind
   * has to follow this order.
   */
  private FragmentMajorUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textView32, @NonNull AppCompatTextView textView371,
      @NonNull AppCompatTextView textView381, @NonNull AppCompatTextView tvActualVersionUpdateAvailable,
      @NonNull AppCompatTextView tvCriticalUpdateTitle,
      @NonNull AppCompatTextView tvCurrentVersionUpdateAvailable,
      @NonNull AppCompatTextView tvErrorCode, @NonNull AppCompatTextView tvNextUpdateAvailable,
      @NonNull AppCompatTextView tvSiteAdditionalInfo, @NonNull AppCompatTextView tvUpdateFailed,
      @NonNull View view169) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.progressBar = progressBar;
    this.textView32 = textView32;
    this.textView371 = textView371;
    this.textView381 = textView381;
    this.tvActualVersionUpdateAvailable = tvActualVersionUpdateAvailable;
    this.tvCriticalUpdateTitle = tvCriticalUpdateTitle;
    this.tvCurrentVersionUpdateAvailable = tvCurrentVersionUpdateAvailable;
    this.tvErrorCode = tvErrorCode;
    this.tvNextUpdateAvailable = tvNextUpdateAvailable;
    this.tvSiteAdditionalInfo = tvSiteAdditionalInfo;
    this.tvUpdateFailed = tvUpdateFailed;
    this.view169 = view169;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut with no parent and no attaching; the root's layout_ attributes are therefore
   * ignored by the inflater.
   */
  @NonNull
  public static FragmentMajorUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call so it returns the layout root that bind
   * expects. The manual addView afterward gives the attach effect, and it throws on a null parent
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentMajorUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_major_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere as long as it has a FrameLayout root and all thirteen
   * ids; a view found under an id but of another class fails with ClassCastException at its
   * assignment.
   */
  @NonNull
  public static FragmentMajorUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: with both
      // textView32 and tvErrorCode absent, the message names textView32 because it is checked
      // first.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView32;
      AppCompatTextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView371;
      AppCompatTextView textView371 = rootView.findViewById(id);
      if (textView371 == null) {
        break missingId;
      }

      id = R.id.textView381;
      AppCompatTextView textView381 = rootView.findViewById(id);
      if (textView381 == null) {
        break missingId;
      }

      id = R.id.tvActualVersionUpdateAvailable;
      AppCompatTextView tvActualVersionUpdateAvailable = rootView.findViewById(id);
      if (tvActualVersionUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.tvCriticalUpdateTitle;
      AppCompatTextView tvCriticalUpdateTitle = rootView.findViewById(id);
      if (tvCriticalUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersionUpdateAvailable;
      AppCompatTextView tvCurrentVersionUpdateAvailable = rootView.findViewById(id);
      if (tvCurrentVersionUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      AppCompatTextView tvErrorCode = rootView.findViewById(id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvNextUpdateAvailable;
      AppCompatTextView tvNextUpdateAvailable = rootView.findViewById(id);
      if (tvNextUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.tvSiteAdditionalInfo;
      AppCompatTextView tvSiteAdditionalInfo = rootView.findViewById(id);
      if (tvSiteAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvUpdateFailed;
      AppCompatTextView tvUpdateFailed = rootView.findViewById(id);
      if (tvUpdateFailed == null) {
        break missingId;
      }

      id = R.id.view169;
      View view169 = rootView.findViewById(id);
      if (view169 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the root cast here is the
      // last step that can still throw.
      return new FragmentMajorUpdateBinding((FrameLayout) rootView, appCompatImageView, progressBar,
          textView32, textView371, textView381, tvActualVersionUpdateAvailable,
          tvCriticalUpdateTitle, tvCurrentVersionUpdateAvailable, tvErrorCode,
          tvNextUpdateAvailable, tvSiteAdditionalInfo, tvUpdateFailed, view169);
    }
    // id holds the first absent view's identifier; getResourceName turns it into
    // package:type/entry text, for example one ending in id/tvUpdateFailed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
