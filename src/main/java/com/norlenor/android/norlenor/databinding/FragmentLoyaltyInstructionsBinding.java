/*
 * Gives typed access to the loyalty instructions layout: a ConstraintLayout root with a TabLayout,
 * a ViewPager2 and two TranslatableTextView views. Both inflate overloads load
 * R.layout.fragment_loyalty_instructions and delegate to bind. bind resolves the four ids in the
 * order the fields are declared. It returns the binding only when all are present; otherwise it
 * throws, naming the first one missing.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLoyaltyInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlLoyaltyDots;

  @NonNull
  public final TranslatableTextView tvCloseButton;

  @NonNull
  public final TranslatableTextView tvNextOrCloseButton;

  @NonNull
  public final ViewPager2 vpLoyaltyHowToGetStatus;

  private FragmentLoyaltyInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlLoyaltyDots, @NonNull TranslatableTextView tvCloseButton,
      @NonNull TranslatableTextView tvNextOrCloseButton,
      @NonNull ViewPager2 vpLoyaltyHowToGetStatus) {
    this.rootView = rootView;
    this.tlLoyaltyDots = tlLoyaltyDots;
    this.tvCloseButton = tvCloseButton;
    this.tvNextOrCloseButton = tvNextOrCloseButton;
    this.vpLoyaltyHowToGetStatus = vpLoyaltyHowToGetStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned root the layout's own
    // view; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_loyalty_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it holds the failing id. For
    // example, if only vpLoyaltyHowToGetStatus is missing, the first three checks pass and the
    // message reports the vpLoyaltyHowToGetStatus resource name.
    missingId: {
      id = R.id.tlLoyaltyDots;
      TabLayout tlLoyaltyDots = ViewBindings.findChildViewById(rootView, id);
      if (tlLoyaltyDots == null) {
        break missingId;
      }

      id = R.id.tvCloseButton;
      TranslatableTextView tvCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseButton == null) {
        break missingId;
      }

      id = R.id.tvNextOrCloseButton;
      TranslatableTextView tvNextOrCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOrCloseButton == null) {
        break missingId;
      }

      id = R.id.vpLoyaltyHowToGetStatus;
      ViewPager2 vpLoyaltyHowToGetStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpLoyaltyHowToGetStatus == null) {
        break missingId;
      }

      return new FragmentLoyaltyInstructionsBinding((ConstraintLayout) rootView, tlLoyaltyDots,
          tvCloseButton, tvNextOrCloseButton, vpLoyaltyHowToGetStatus);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, and is evaluated only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
