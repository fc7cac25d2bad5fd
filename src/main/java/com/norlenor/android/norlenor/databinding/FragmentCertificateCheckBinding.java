/*
 * Binds a LinearLayoutCompat screen containing a TranslatableButton, a nested LinearLayoutCompat
 * container, an AppCompatEditText and an AppCompatCheckBox. The inflate overloads build it from
 * R.layout.fragment_certificate_check and pass the root to bind. bind finds each child once and
 * either returns the binding or throws, naming the first absent child. The root has no public
 * field of its own and is reached only through getRoot.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableButton;

public final class FragmentCertificateCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TranslatableButton certificateButton;

  /**
   * A child found by lookup, so it is a different view from the root even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat certificateContainer;

  @NonNull
  public final AppCompatEditText certificateEditText;

  @NonNull
  public final AppCompatCheckBox checkbox;

  private FragmentCertificateCheckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TranslatableButton certificateButton,
      @NonNull LinearLayoutCompat certificateContainer,
      @NonNull AppCompatEditText certificateEditText, @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.certificateButton = certificateButton;
    this.certificateContainer = certificateContainer;
    this.certificateEditText = certificateEditText;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certificate_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records id before searching, so the thrown message names the first absent view, in
    // the order button, container, edit text, checkbox.
    missingId: {
      id = R.id.certificateButton;
      TranslatableButton certificateButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateButton == null) {
        break missingId;
      }

      id = R.id.certificateContainer;
      LinearLayoutCompat certificateContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateContainer == null) {
        break missingId;
      }

      id = R.id.certificateEditText;
      AppCompatEditText certificateEditText = ViewBindings.findChildViewById(rootView, id);
      if (certificateEditText == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root cast comes last and happens only when all four children exist; a root that is not
      // a LinearLayoutCompat then throws ClassCastException.
      return new FragmentCertificateCheckBinding((LinearLayoutCompat) rootView, certificateButton,
          certificateContainer, certificateEditText, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
