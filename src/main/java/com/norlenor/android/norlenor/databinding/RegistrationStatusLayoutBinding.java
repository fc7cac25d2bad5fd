/*
 * Holds typed references to the registration status card, its four step status text views and the
 * steps container, all found inside one root view. The inflate method adds the
 * registration_status_layout views into the supplied parent and then binds against that same
 * parent, so the parent becomes the root returned by getRoot. The bind method looks up each
 * required child by id in a fixed order and either builds the holder or throws, naming the first
 * id it could not find.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class RegistrationStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView registrationStatusCard;

  @NonNull
  public final TranslatableTextView step1Status;

  @NonNull
  public final TranslatableTextView step2Status;

  @NonNull
  public final TranslatableTextView step3Status;

  @NonNull
  public final TranslatableTextView step4Status;

  @NonNull
  public final LinearLayoutCompat steps;

  /**
   * Only stores the views that bind has already found, so every field is non-null once an instance
   * exists.
   */
  private RegistrationStatusLayoutBinding(@NonNull View rootView,
      @NonNull CardView registrationStatusCard, @NonNull TranslatableTextView step1Status,
      @NonNull TranslatableTextView step2Status, @NonNull TranslatableTextView step3Status,
      @NonNull TranslatableTextView step4Status, @NonNull LinearLayoutCompat steps) {
    this.rootView = rootView;
    this.registrationStatusCard = registrationStatusCard;
    this.step1Status = step1Status;
    this.step2Status = step2Status;
    this.step3Status = step3Status;
    this.step4Status = step4Status;
    this.steps = steps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is attached straight into it and is then used as the
   * root for every lookup, so a null parent is rejected before anything is inflated.
   */
  @NonNull
  public static RegistrationStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent when parent is
    // non-null, so they are already its descendants when bind searches it.
    inflater.inflate(R.layout.registration_status_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RegistrationStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any missing view breaks out of this block with id still set to that view's id, which skips
    // the constructor call and falls through to the error below.
    missingId: {
      id = R.id.registration_status_card;
      CardView registrationStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (registrationStatusCard == null) {
        break missingId;
      }

      id = R.id.step_1_status;
      TranslatableTextView step1Status = ViewBindings.findChildViewById(rootView, id);
      if (step1Status == null) {
        break missingId;
      }

      id = R.id.step_2_status;
      TranslatableTextView step2Status = ViewBindings.findChildViewById(rootView, id);
      if (step2Status == null) {
        break missingId;
      }

      id = R.id.step_3_status;
      TranslatableTextView step3Status = ViewBindings.findChildViewById(rootView, id);
      if (step3Status == null) {
        break missingId;
      }

      id = R.id.step_4_status;
      TranslatableTextView step4Status = ViewBindings.findChildViewById(rootView, id);
      if (step4Status == null) {
        break missingId;
      }

      id = R.id.steps;
      LinearLayoutCompat steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      return new RegistrationStatusLayoutBinding(rootView, registrationStatusCard, step1Status,
          step2Status, step3Status, step4Status, steps);
    }
    // For example, if step_2_status is absent, the lookups for the card and step_1_status succeed,
    // id is left at R.id.step_2_status, and the message ends with its full resource name in the
    // form package:id/step_2_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
