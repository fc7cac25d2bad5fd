/*
 * Inflates the fragment_live_help_choice layout, or takes a view already inflated from it, and
 * gathers typed references to its root and nineteen child views so callers do not have to repeat
 * findViewById lookups. Both inflate overloads end in bind, which is the one place that resolves
 * every ID. bind is the only caller of the private constructor, so every instance holds a non-null
 * reference in each field. A layout that lacks any listed ID makes bind throw rather than return a
 * partly filled object.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentLiveHelpChoiceBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it is given to NestedScrollView, so that
   * view must be one or bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field below, it is assigned once in the constructor and never reassigned,
   * and it holds the view whose ID has the same name, typed as bind looked it up.
   */
  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatImageView ivLiveHelp;

  @NonNull
  public final AppCompatImageView ivTelegram;

  @NonNull
  public final AppCompatImageView ivViber;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final AppCompatTextView tvAppPhone;

  @NonNull
  public final AppCompatTextView tvAppPhoneTitle;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvAppVersionOC;

  @NonNull
  public final AppCompatTextView tvAppVersionOCTitle;

  @NonNull
  public final AppCompatTextView tvAppVersionTitle;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvLiveHelp;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvTelegram;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViber;

  /**
   * Receives only views that bind has already checked for null. Many parameters share the
   * AppCompatTextView type, so reordering them without reordering the arguments in bind would
   * still compile but would silently swap views.
   */
  private FragmentLiveHelpChoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnCopy, @NonNull AppCompatImageView ivLiveHelp,
      @NonNull AppCompatImageView ivTelegram, @NonNull AppCompatImageView ivViber,
      @NonNull FrameLayout progressBarLayout, @NonNull AppCompatTextView tvAppPhone,
      @NonNull AppCompatTextView tvAppPhoneTitle, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvAppVersionOC, @NonNull AppCompatTextView tvAppVersionOCTitle,
      @NonNull AppCompatTextView tvAppVersionTitle, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailTitle, @NonNull AppCompatTextView tvLiveHelp,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPhoneTitle,
      @NonNull AppCompatTextView tvTelegram, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViber) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivLiveHelp = ivLiveHelp;
    this.ivTelegram = ivTelegram;
    this.ivViber = ivViber;
    this.progressBarLayout = progressBarLayout;
    this.tvAppPhone = tvAppPhone;
    this.tvAppPhoneTitle = tvAppPhoneTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionOC = tvAppVersionOC;
    this.tvAppVersionOCTitle = tvAppVersionOCTitle;
    this.tvAppVersionTitle = tvAppVersionTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvLiveHelp = tvLiveHelp;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTelegram = tvTelegram;
    this.tvTitle = tvTitle;
    this.tvViber = tvViber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed from View to NestedScrollView, so callers can use scrolling
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentLiveHelpChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params;
    // use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHelpChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach on it would return the parent
    // rather than the layout root. A non-null parent here only supplies layout params, and
    // attachToParent set to true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_live_help_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHelpChoiceBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup leaves this labelled block on null, and the checks run in field order and stop
    // at the first miss. Reaching the return inside the block means all nineteen views were found.
    missingId: {
      id = R.id.btnCopy;
      // findViewById searches rootView and its descendants. Its generic result is cast on
      // assignment, so a view with this ID but a different class throws ClassCastException here
      // rather than breaking out.
      AppCompatTextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ivLiveHelp;
      AppCompatImageView ivLiveHelp = rootView.findViewById(id);
      if (ivLiveHelp == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      AppCompatImageView ivTelegram = rootView.findViewById(id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.ivViber;
      AppCompatImageView ivViber = rootView.findViewById(id);
      if (ivViber == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.tvAppPhone;
      AppCompatTextView tvAppPhone = rootView.findViewById(id);
      if (tvAppPhone == null) {
        break missingId;
      }

      id = R.id.tvAppPhoneTitle;
      AppCompatTextView tvAppPhoneTitle = rootView.findViewById(id);
      if (tvAppPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvAppVersionOC;
      AppCompatTextView tvAppVersionOC = rootView.findViewById(id);
      if (tvAppVersionOC == null) {
        break missingId;
      }

      id = R.id.tvAppVersionOCTitle;
      AppCompatTextView tvAppVersionOCTitle = rootView.findViewById(id);
      if (tvAppVersionOCTitle == null) {
        break missingId;
      }

      id = R.id.tvAppVersionTitle;
      AppCompatTextView tvAppVersionTitle = rootView.findViewById(id);
      if (tvAppVersionTitle == null) {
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

      id = R.id.tvLiveHelp;
      AppCompatTextView tvLiveHelp = rootView.findViewById(id);
      if (tvLiveHelp == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      AppCompatTextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvTelegram;
      AppCompatTextView tvTelegram = rootView.findViewById(id);
      if (tvTelegram == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViber;
      AppCompatTextView tvViber = rootView.findViewById(id);
      if (tvViber == null) {
        break missingId;
      }

      // When bind is reached through inflate, rootView is the root of fragment_live_help_choice,
      // and this cast relies on that root being a NestedScrollView.
      return new FragmentLiveHelpChoiceBinding((NestedScrollView) rootView, btnCopy, ivLiveHelp,
          ivTelegram, ivViber, progressBarLayout, tvAppPhone, tvAppPhoneTitle, tvAppVersion,
          tvAppVersionOC, tvAppVersionOCTitle, tvAppVersionTitle, tvEmail, tvEmailTitle, tvLiveHelp,
          tvPhone, tvPhoneTitle, tvTelegram, tvTitle, tvViber);
    }
    // Example: if tvEmail is absent, the eleven lookups before it succeed, id holds R.id.tvEmail
    // at the break, and getResourceName returns a name in package:id/tvEmail form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null being returned, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
