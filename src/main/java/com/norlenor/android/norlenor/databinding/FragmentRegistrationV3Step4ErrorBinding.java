/*
 * Binds the views of the fragment_registration_v3_step_4_error layout to typed, non-null fields so
 * calling code can reach them without repeated lookups. Both inflate overloads inflate the layout
 * and then hand the root to bind, while code that already holds an inflated root can call bind
 * directly. bind looks up the twelve required ids in a fixed order and calls the private
 * constructor only when all are found. The first id that is missing ends binding with a
 * NullPointerException that names it.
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

public final class FragmentRegistrationV3Step4ErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterEmail;

  @NonNull
  public final View delimiterSupportChat;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final AppCompatButton tvChat;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvHeadTitle;

  @NonNull
  public final AppCompatTextView tvHotlineTitle;

  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Private, so an instance can only come from bind after every lookup has returned non-null.
   */
  private FragmentRegistrationV3Step4ErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterEmail, @NonNull View delimiterSupportChat,
      @NonNull LinearLayout loadingLayout, @NonNull NestedScrollView nestedScrollView2,
      @NonNull AppCompatButton tvChat, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailTitle, @NonNull AppCompatTextView tvErrorTitle,
      @NonNull AppCompatTextView tvHeadTitle, @NonNull AppCompatTextView tvHotlineTitle,
      @NonNull ProgressBar tvLoading, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.delimiterEmail = delimiterEmail;
    this.delimiterSupportChat = delimiterSupportChat;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.tvChat = tvChat;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHotlineTitle = tvHotlineTitle;
    this.tvLoading = tvLoading;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere, and the layout_ attributes on its XML root
   * do not become layout params; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRegistrationV3Step4ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationV3Step4ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params built for that container, but attachment
    // is deferred; if attachToParent is true, parent must be non-null, because addView is then
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_registration_v3_step_4_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails at inflation rather
    // than at the first use of a field.
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null breaks out of the labeled block before the
   * return. For example, if the layout lacks tvEmail, the first five lookups succeed, id is left
   * at R.id.tvEmail, and the exception names that resource.
   */
  @NonNull
  public static FragmentRegistrationV3Step4ErrorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delimiterEmail;
      View delimiterEmail = rootView.findViewById(id);
      if (delimiterEmail == null) {
        break missingId;
      }

      id = R.id.delimiterSupportChat;
      View delimiterSupportChat = rootView.findViewById(id);
      if (delimiterSupportChat == null) {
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

      id = R.id.tvChat;
      AppCompatButton tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      AppCompatTextView tvEmailTitle = rootView.findViewById(id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      AppCompatTextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvHotlineTitle;
      AppCompatTextView tvHotlineTitle = rootView.findViewById(id);
      if (tvHotlineTitle == null) {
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

      return new FragmentRegistrationV3Step4ErrorBinding((ConstraintLayout) rootView, delimiterEmail,
          delimiterSupportChat, loadingLayout, nestedScrollView2, tvChat, tvEmail, tvEmailTitle,
          tvErrorTitle, tvHeadTitle, tvHotlineTitle, tvLoading, tvPhone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
