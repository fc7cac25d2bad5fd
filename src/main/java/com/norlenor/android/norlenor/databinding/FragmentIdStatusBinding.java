/*
 * Binds the fragment_id_status layout, whose root is a LinearLayoutCompat, to typed fields. These
 * are two buttons of different classes and two text views, found by ID in bind, plus the root
 * itself as rootLayout. inflate builds the tree and calls bind, and any missing child makes bind
 * throw a NullPointerException naming its ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FragmentIdStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BPrimaryDefaultTextButton primaryBtn;

  /**
   * rootLayout and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final BSecondaryDefaultTextButton secondaryBtn;

  @NonNull
  public final TranslatableTextView text;

  @NonNull
  public final TranslatableTextView title;

  private FragmentIdStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BPrimaryDefaultTextButton primaryBtn, @NonNull LinearLayoutCompat rootLayout,
      @NonNull BSecondaryDefaultTextButton secondaryBtn, @NonNull TranslatableTextView text,
      @NonNull TranslatableTextView title) {
    this.rootView = rootView;
    this.primaryBtn = primaryBtn;
    this.rootLayout = rootLayout;
    this.secondaryBtn = secondaryBtn;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so attachment is decided below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_id_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // primary_btn is checked first, so if it and later views are all missing, primary_btn is the
      // one named.
      id = R.id.primary_btn;
      BPrimaryDefaultTextButton primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      // The root is used as rootLayout by casting rather than by lookup, because findChildViewById
      // only searches below the root. A root that is not a LinearLayoutCompat fails here with a
      // ClassCastException, before the remaining lookups run.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.secondary_btn;
      BSecondaryDefaultTextButton secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentIdStatusBinding((LinearLayoutCompat) rootView, primaryBtn, rootLayout,
          secondaryBtn, text, title);
    }
    // Reached only by a break, with id naming the lookup that failed; for example, a missing
    // secondary_btn reports its full package:id/secondary_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
