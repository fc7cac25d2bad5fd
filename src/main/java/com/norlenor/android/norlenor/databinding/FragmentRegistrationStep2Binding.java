/*
 * Gives typed access to the views of the fragment_registration_step_2 layout. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up each
 * required child by ID and wraps the included top section in its own binding. Only then does it
 * call the private constructor, so every public field of a returned instance refers to a view
 * found in that tree. If any lookup comes back empty, bind throws rather than returning a partly
 * filled object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationStep2Binding implements ViewBinding {
  /**
   * The view that getRoot hands to callers, which is the one they place in a view hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCodeTime;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final View indicatorViewPhone;

  @NonNull
  public final AppCompatImageView ivCodeError;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivRemoveTextCode;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Typed as a binding rather than a View, so callers use that binding's own members instead of
   * looking the section's children up again.
   */
  @NonNull
  public final PartNewRegistrationTopBinding partNewRegistrationTopLayout;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final AppCompatTextView textView50;

  @NonNull
  public final AppCompatTextView tvCodeTime;

  @NonNull
  public final AppCompatTextView tvErrorCode;

  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvStep2Info;

  @NonNull
  public final View view158;

  @NonNull
  public final View view160;

  /**
   * Private, so instances come only from bind after it has checked each argument for null; the
   * constructor itself just stores the references.
   */
  private FragmentRegistrationStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCodeTime, @NonNull AppCompatButton btnNext,
      @NonNull TextInputEditText etCode, @NonNull View indicatorViewPhone,
      @NonNull AppCompatImageView ivCodeError, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivRemoveTextCode, @NonNull LinearLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView2,
      @NonNull PartNewRegistrationTopBinding partNewRegistrationTopLayout,
      @NonNull TextInputLayout textInputLayout4, @NonNull AppCompatTextView textView50,
      @NonNull AppCompatTextView tvCodeTime, @NonNull AppCompatTextView tvErrorCode,
      @NonNull ProgressBar tvLoading, @NonNull AppCompatTextView tvStep2Info, @NonNull View view158,
      @NonNull View view160) {
    this.rootView = rootView;
    this.btnCodeTime = btnCodeTime;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.indicatorViewPhone = indicatorViewPhone;
    this.ivCodeError = ivCodeError;
    this.ivPhone = ivPhone;
    this.ivRemoveTextCode = ivRemoveTextCode;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.partNewRegistrationTopLayout = partNewRegistrationTopLayout;
    this.textInputLayout4 = textInputLayout4;
    this.textView50 = textView50;
    this.tvCodeTime = tvCodeTime;
    this.tvErrorCode = tvErrorCode;
    this.tvLoading = tvLoading;
    this.tvStep2Info = tvStep2Info;
    this.view158 = view158;
    this.view160 = view160;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself. With a null parent the inflater does not apply the root's layout parameters from the
   * XML.
   */
  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly;
   * when attachToParent is false, parent may be null.
   */
  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent rather than
    // the layout's root, and bind needs the root. The parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_registration_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of views reaches the return inside it. The first missing view in this order is the one
    // reported, so if both etCode and tvCodeTime were absent the message would name etCode.
    missingId: {
      id = R.id.btnCodeTime;
      AppCompatButton btnCodeTime = rootView.findViewById(id);
      if (btnCodeTime == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.indicatorViewPhone;
      View indicatorViewPhone = rootView.findViewById(id);
      if (indicatorViewPhone == null) {
        break missingId;
      }

      id = R.id.ivCodeError;
      AppCompatImageView ivCodeError = rootView.findViewById(id);
      if (ivCodeError == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivRemoveTextCode;
      AppCompatImageView ivRemoveTextCode = rootView.findViewById(id);
      if (ivRemoveTextCode == null) {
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
      // The included section is found as a plain View and then wrapped in its own binding;
      // anything that call throws propagates out of this bind unchanged.
      PartNewRegistrationTopBinding binding_partNewRegistrationTopLayout = PartNewRegistrationTopBinding.bind(partNewRegistrationTopLayout);

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = rootView.findViewById(id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textView50;
      AppCompatTextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.tvCodeTime;
      AppCompatTextView tvCodeTime = rootView.findViewById(id);
      if (tvCodeTime == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      AppCompatTextView tvErrorCode = rootView.findViewById(id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvStep2Info;
      AppCompatTextView tvStep2Info = rootView.findViewById(id);
      if (tvStep2Info == null) {
        break missingId;
      }

      id = R.id.view158;
      View view158 = rootView.findViewById(id);
      if (view158 == null) {
        break missingId;
      }

      id = R.id.view160;
      View view160 = rootView.findViewById(id);
      if (view160 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast is done here, so a root of
      // another class fails with a ClassCastException instead of a missing-view message.
      return new FragmentRegistrationStep2Binding((ConstraintLayout) rootView, btnCodeTime, btnNext,
          etCode, indicatorViewPhone, ivCodeError, ivPhone, ivRemoveTextCode, loadingLayout,
          nestedScrollView2, binding_partNewRegistrationTopLayout, textInputLayout4, textView50,
          tvCodeTime, tvErrorCode, tvLoading, tvStep2Info, view158, view160);
    }
    // Converts the ID left by the failed lookup into its full resource name, of the form
    // package:id/etCode, so the message names the view. An ID unknown to these resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
