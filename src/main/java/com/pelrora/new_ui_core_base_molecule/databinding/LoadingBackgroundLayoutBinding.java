/*
 * Binds the loading_background_layout layout: a LinearLayout root holding a SpinProgressBar and a
 * text view. inflate creates the root and passes it to bind. bind looks up the progress bar, takes
 * loadingBackgroundLayout as the root itself, then looks up the text, and throws with the name of
 * the first missing id.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

import redesign.progressBar.SpinProgressBar;

public final class LoadingBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinProgressBar loadingAnimation;

  @NonNull
  public final LinearLayout loadingBackgroundLayout;

  @NonNull
  public final TextView tvText;

  private LoadingBackgroundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SpinProgressBar loadingAnimation,
      @NonNull LinearLayout loadingBackgroundLayout, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.loadingBackgroundLayout = loadingBackgroundLayout;
    this.tvText = tvText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.loading_background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBackgroundLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // If loadingAnimation is absent, the break leaves id at R.id.loadingAnimation and the text
    // view is never looked up.
    missingId: {
      id = R.id.loadingAnimation;
      SpinProgressBar loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // loadingBackgroundLayout is the root cast to LinearLayout, so it is the same object
      // getRoot() returns and cannot be missing.
      LinearLayout loadingBackgroundLayout = (LinearLayout) rootView;

      // This runs only when loadingAnimation resolved; a miss here reports tvText.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LoadingBackgroundLayoutBinding((LinearLayout) rootView, loadingAnimation,
          loadingBackgroundLayout, tvText);
    }
    // getResourceName renders the failed id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
