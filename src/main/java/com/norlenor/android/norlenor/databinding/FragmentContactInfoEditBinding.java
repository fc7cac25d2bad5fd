/*
 * Gives typed access to the fragment_contact_info_edit layout so callers use fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands the root to bind.
 * bind looks up back_btn, contact_input, content_layout and next_btn in that order and throws on
 * the first one that is absent. The root must be a NestedScrollView.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.mylibrary.customView.edittext.redesign.BEditText;
import com.norlenor.android.norlenor.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class FragmentContactInfoEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BSecondaryDefaultTextButton backBtn;

  @NonNull
  public final BEditText contactInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BPrimaryDefaultTextButton nextBtn;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() return the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  private FragmentContactInfoEditBinding(@NonNull NestedScrollView rootView,
      @NonNull BSecondaryDefaultTextButton backBtn, @NonNull BEditText contactInput,
      @NonNull ConstraintLayout contentLayout, @NonNull BPrimaryDefaultTextButton nextBtn,
      @NonNull NestedScrollView rootLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contactInput = contactInput;
    this.contentLayout = contentLayout;
    this.nextBtn = nextBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; addView attaches it only when asked, and bind runs in both cases.
    View root = inflater.inflate(R.layout.fragment_contact_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfoEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the views below rootView and yields null when the id is not
      // there; the null check turns that into the failure path.
      BSecondaryDefaultTextButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contact_input;
      BEditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      BPrimaryDefaultTextButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView; the
      // same reference is also stored as rootView.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      return new FragmentContactInfoEditBinding((NestedScrollView) rootView, backBtn, contactInput,
          contentLayout, nextBtn, rootLayout);
    }
    // id still holds the lookup that failed, so the message names the first missing view by its
    // full package:type/entry name, e.g. one ending in id/back_btn when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
