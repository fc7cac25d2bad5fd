/*
 * Gives typed access to the views of the fragment_registration_step_2_error layout. Either inflate
 * overload creates the view tree and passes its root to bind. bind resolves seventeen child views
 * by ID in a fixed order and wraps the included top section in its own binding. It then builds the
 * instance through the private constructor, or throws naming the first ID it could not find. Apart
 * from these view references the object holds no state.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentRegistrationStep2ErrorBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRestorePassword;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Held as a nested binding over the included top section, so its children are reached through
   * that object rather than through a raw View.
   */
  @NonNull
  public final PartNewRegistrationTopBinding partNewRegistrationTopLayout;

  @NonNull
  public final AppCompatTextView textView84;

  @NonNull
  public final AppCompatTextView textView88;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvVideoCallSuccess;

  @NonNull
  public final View view165;

  @NonNull
  public final View view166;

  @NonNull
  public final View view167;

  @NonNull
  public final View view19;

  /**
   * Only bind calls this, and only once every argument has passed its null check, which is what
   * keeps each field non-null.
   */
  private FragmentRegistrationStep2ErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRestorePassword, @NonNull LinearLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView2,
      @NonNull PartNewRegistrationTopBinding partNewRegistrationTopLayout,
      @NonNull AppCompatTextView textView84, @NonNull AppCompatTextView textView88,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvChat,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvErrorTitle,
      @NonNull ProgressBar tvLoading, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvVideoCallSuccess, @NonNull View view165, @NonNull View view166,
      @NonNull View view167, @NonNull View view19) {
    this.rootView = rootView;
    this.btnRestorePassword = btnRestorePassword;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.partNewRegistrationTopLayout = partNewRegistrationTopLayout;
    this.textView84 = textView84;
    this.textView88 = textView88;
    this.tvCall = tvCall;
    this.tvChat = tvChat;
    this.tvEmail = tvEmail;
    this.tvErrorTitle = tvErrorTitle;
    this.tvLoading = tvLoading;
    this.tvPhone = tvPhone;
    this.tvVideoCallSuccess = tvVideoCallSuccess;
    this.view165 = view165;
    this.view166 = view166;
    this.view167 = view167;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root is neither attached nor given layout
   * parameters from a parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentRegistrationStep2ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is invoked on it without a
   * check.
   */
  @NonNull
  public static FragmentRegistrationStep2ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. Inflating with true would
    // return the parent instead of this layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.fragment_registration_step_2_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep2ErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception below.
    int id;
    // The break statements leave this block with id still holding the ID that failed. For example,
    // if tvChat and view19 were both missing, the error would name tvChat, since it is looked up
    // first.
    missingId: {
      id = R.id.btnRestorePassword;
      AppCompatButton btnRestorePassword = rootView.findViewById(id);
      if (btnRestorePassword == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.partNewRegistrationTopLayout;
      View partNewRegistrationTopLayout = rootView.findViewById(id);
      if (partNewRegistrationTopLayout == null) {
        break missingId;
      }
      // Wraps the found section view in its own binding before the remaining lookups run; an
      // exception from that call leaves this method directly.
      PartNewRegistrationTopBinding binding_partNewRegistrationTopLayout = PartNewRegistrationTopBinding.bind(partNewRegistrationTopLayout);

      id = R.id.textView84;
      AppCompatTextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView88;
      AppCompatTextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvChat;
      AppCompatTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVideoCallSuccess;
      AppCompatTextView tvVideoCallSuccess = rootView.findViewById(id);
      if (tvVideoCallSuccess == null) {
        break missingId;
      }

      id = R.id.view165;
      View view165 = rootView.findViewById(id);
      if (view165 == null) {
        break missingId;
      }

      id = R.id.view166;
      View view166 = rootView.findViewById(id);
      if (view166 == null) {
        break missingId;
      }

      id = R.id.view167;
      View view167 = rootView.findViewById(id);
      if (view167 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded. If the root is not a ConstraintLayout,
      // the cast here throws a ClassCastException rather than the missing-view error.
      return new FragmentRegistrationStep2ErrorBinding((ConstraintLayout) rootView,
          btnRestorePassword, loadingLayout, nestedScrollView2, binding_partNewRegistrationTopLayout,
          textView84, textView88, tvCall, tvChat, tvEmail, tvErrorTitle, tvLoading, tvPhone,
          tvVideoCallSuccess, view165, view166, view167, view19);
    }
    // Builds a readable name such as package:id/tvEmail from the stored ID for the exception
    // message; an ID these resources do not know would raise Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
