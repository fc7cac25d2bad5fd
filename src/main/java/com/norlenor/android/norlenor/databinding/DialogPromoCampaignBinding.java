/*
 * Binds the dialog_promo_campaign layout, whose root is a FrameLayout, to typed references for its
 * child views: text views, a logo image, a SpinKitView spinner and several plain views. inflate
 * creates the view tree and passes it to bind, and bind may also be called on an existing tree.
 * bind checks the children one at a time and throws on the first one that is absent, so a binding
 * is only returned when every reference can be filled.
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
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogPromoCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final FrameLayout flPromoDialog;

  @NonNull
  public final AppCompatImageView ivCenteredLogo;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final AppCompatTextView tvCampaignTextInfo;

  @NonNull
  public final AppCompatTextView tvDescriptionTextInfo;

  @NonNull
  public final AppCompatTextView tvToCampaignPage;

  @NonNull
  public final AppCompatTextView tvToCustomPage;

  @NonNull
  public final AppCompatTextView tvTopTextInfo;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private DialogPromoCampaignBinding(@NonNull FrameLayout rootView, @NonNull View delimiterView,
      @NonNull FrameLayout flPromoDialog, @NonNull AppCompatImageView ivCenteredLogo,
      @NonNull SpinKitView spinKit, @NonNull AppCompatTextView tvCampaignTextInfo,
      @NonNull AppCompatTextView tvDescriptionTextInfo, @NonNull AppCompatTextView tvToCampaignPage,
      @NonNull AppCompatTextView tvToCustomPage, @NonNull AppCompatTextView tvTopTextInfo,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.flPromoDialog = flPromoDialog;
    this.ivCenteredLogo = ivCenteredLogo;
    this.spinKit = spinKit;
    this.tvCampaignTextInfo = tvCampaignTextInfo;
    this.tvDescriptionTextInfo = tvDescriptionTextInfo;
    this.tvToCampaignPage = tvToCampaignPage;
    this.tvToCustomPage = tvToCustomPage;
    this.tvTopTextInfo = tvTopTextInfo;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same root that bind received, which is the freshly inflated view when inflate was
   * used.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns this layout's own root and not the
    // parent; when attachToParent is true the root is added to the parent afterwards. That step
    // needs a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_promo_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoCampaignBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it pointing at the
    // child that failed. For example, if spinKit and viewLeft are both absent, the spinKit lookup
    // breaks first and the message names spinKit.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      // This cast runs after the delimiterView check and before every later lookup. A root that is
      // not a FrameLayout therefore fails here with ClassCastException and no missing-id message,
      // unless delimiterView is already missing.
      FrameLayout flPromoDialog = (FrameLayout) rootView;

      id = R.id.ivCenteredLogo;
      AppCompatImageView ivCenteredLogo = rootView.findViewById(id);
      if (ivCenteredLogo == null) {
        break missingId;
      }

      id = R.id.spinKit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvCampaignTextInfo;
      AppCompatTextView tvCampaignTextInfo = rootView.findViewById(id);
      if (tvCampaignTextInfo == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTextInfo;
      AppCompatTextView tvDescriptionTextInfo = rootView.findViewById(id);
      if (tvDescriptionTextInfo == null) {
        break missingId;
      }

      id = R.id.tvToCampaignPage;
      AppCompatTextView tvToCampaignPage = rootView.findViewById(id);
      if (tvToCampaignPage == null) {
        break missingId;
      }

      id = R.id.tvToCustomPage;
      AppCompatTextView tvToCustomPage = rootView.findViewById(id);
      if (tvToCustomPage == null) {
        break missingId;
      }

      id = R.id.tvTopTextInfo;
      AppCompatTextView tvTopTextInfo = rootView.findViewById(id);
      if (tvTopTextInfo == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // rootView and flPromoDialog are passed the same object, which was cast twice.
      return new DialogPromoCampaignBinding((FrameLayout) rootView, delimiterView, flPromoDialog,
          ivCenteredLogo, spinKit, tvCampaignTextInfo, tvDescriptionTextInfo, tvToCampaignPage,
          tvToCustomPage, tvTopTextInfo, viewLeft, viewRight);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is easier to
    // trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
