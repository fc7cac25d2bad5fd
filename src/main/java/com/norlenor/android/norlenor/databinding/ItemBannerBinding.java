/*
 * Binds the item_banner layout to typed fields, with a FrameLayout root holding buttons, an image,
 * and title and prize text views with their containers. inflate builds the tree and passes it to
 * bind, which looks up twelve children by id in a fixed order. The first child that is missing
 * stops the lookups and raises a NullPointerException naming its id. Otherwise bind returns a
 * holder whose fields are set once and never reassigned.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnMakeBet;

  /**
   * Typed as an image view despite its btn prefix, so it takes drawables and click listeners but
   * has none of btnMakeBet's text methods.
   */
  @NonNull
  public final AppCompatImageView btnMakeBetSmall;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayoutCompat mainTvSuperExpressContainer;

  @NonNull
  public final FrameLayout rateLayout;

  @NonNull
  public final LinearLayoutCompat totoTitleBottomBackground;

  @NonNull
  public final LinearLayoutCompat totoTitleTopBackground;

  @NonNull
  public final AppCompatTextView tvTotoPrizeBottom;

  @NonNull
  public final AppCompatTextView tvTotoPrizeTop;

  @NonNull
  public final AppCompatTextView tvTotoTitle;

  @NonNull
  public final AppCompatTextView tvTotoTitleBottom;

  @NonNull
  public final AppCompatTextView tvTotoTitleTop;

  /**
   * Arguments follow the order in which bind finds the views; each is non-null, since bind
   * constructs the holder only after every lookup has succeeded.
   */
  private ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnMakeBet,
      @NonNull AppCompatImageView btnMakeBetSmall, @NonNull AppCompatImageView ivBanner,
      @NonNull LinearLayoutCompat mainTvSuperExpressContainer, @NonNull FrameLayout rateLayout,
      @NonNull LinearLayoutCompat totoTitleBottomBackground,
      @NonNull LinearLayoutCompat totoTitleTopBackground,
      @NonNull AppCompatTextView tvTotoPrizeBottom,
      @NonNull AppCompatTextView tvTotoPrizeTop, @NonNull AppCompatTextView tvTotoTitle,
      @NonNull AppCompatTextView tvTotoTitleBottom,
      @NonNull AppCompatTextView tvTotoTitleTop) {
    this.rootView = rootView;
    this.btnMakeBet = btnMakeBet;
    this.btnMakeBetSmall = btnMakeBetSmall;
    this.ivBanner = ivBanner;
    this.mainTvSuperExpressContainer = mainTvSuperExpressContainer;
    this.rateLayout = rateLayout;
    this.totoTitleBottomBackground = totoTitleBottomBackground;
    this.totoTitleTopBackground = totoTitleTopBackground;
    this.tvTotoPrizeBottom = tvTotoPrizeBottom;
    this.tvTotoPrizeTop = tvTotoPrizeTop;
    this.tvTotoTitle = tvTotoTitle;
    this.tvTotoTitleBottom = tvTotoTitleBottom;
    this.tvTotoTitleTop = tvTotoTitleTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without attaching it; the
    // explicit addView below runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with ivBanner and
      // rateLayout both absent, the message names ivBanner, since it is checked first.
      id = R.id.btnMakeBet;
      // findViewById searches rootView and everything below it; the result is cast to the declared
      // variable type, so a view of another class carrying this id fails with ClassCastException.
      AppCompatButton btnMakeBet = rootView.findViewById(id);
      if (btnMakeBet == null) {
        break missingId;
      }

      id = R.id.btnMakeBetSmall;
      AppCompatImageView btnMakeBetSmall = rootView.findViewById(id);
      if (btnMakeBetSmall == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // Each step first stores the id it is about to look up, so that a break from any step leaves
      // exactly that id for the error message.
      id = R.id.mainTvSuperExpressContainer;
      LinearLayoutCompat mainTvSuperExpressContainer = rootView.findViewById(id);
      if (mainTvSuperExpressContainer == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      FrameLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.totoTitleBottomBackground;
      LinearLayoutCompat totoTitleBottomBackground = rootView.findViewById(id);
      if (totoTitleBottomBackground == null) {
        break missingId;
      }

      id = R.id.totoTitleTopBackground;
      LinearLayoutCompat totoTitleTopBackground = rootView.findViewById(id);
      if (totoTitleTopBackground == null) {
        break missingId;
      }

      id = R.id.tvTotoPrizeBottom;
      AppCompatTextView tvTotoPrizeBottom = rootView.findViewById(id);
      if (tvTotoPrizeBottom == null) {
        break missingId;
      }

      id = R.id.tvTotoPrizeTop;
      AppCompatTextView tvTotoPrizeTop = rootView.findViewById(id);
      if (tvTotoPrizeTop == null) {
        break missingId;
      }

      id = R.id.tvTotoTitle;
      AppCompatTextView tvTotoTitle = rootView.findViewById(id);
      if (tvTotoTitle == null) {
        break missingId;
      }

      id = R.id.tvTotoTitleBottom;
      AppCompatTextView tvTotoTitleBottom = rootView.findViewById(id);
      if (tvTotoTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvTotoTitleTop;
      AppCompatTextView tvTotoTitleTop = rootView.findViewById(id);
      if (tvTotoTitleTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root cast requires the layout's top
      // view to be a FrameLayout.
      return new ItemBannerBinding((FrameLayout) rootView, btnMakeBet, btnMakeBetSmall, ivBanner,
          mainTvSuperExpressContainer, rateLayout, totoTitleBottomBackground,
          totoTitleTopBackground, tvTotoPrizeBottom, tvTotoPrizeTop, tvTotoTitle,
          tvTotoTitleBottom, tvTotoTitleTop);
    }
    // Reached only through a break; getResourceName turns the stored id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
