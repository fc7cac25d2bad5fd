/*
 * Gives typed access to the views of the mini banner item layout. inflate reads
 * R.layout.item_mini_banner, optionally adds the result to a parent, and hands it to bind. bind
 * finds the image and text children by id. The root itself serves both as getRoot() and as
 * itemMiniBannerRoot.
 */
package bc.modules.features.presentation.minibanners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.minibanners.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMiniBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView icBanner;

  public final ConstraintLayout itemMiniBannerRoot;

  public final TextView tvBanner;

  private ItemMiniBannerBinding(ConstraintLayout rootView,
      ShapeableImageView icBanner, ConstraintLayout itemMiniBannerRoot,
      TextView tvBanner) {
    this.rootView = rootView;
    this.icBanner = icBanner;
    this.itemMiniBannerRoot = itemMiniBannerRoot;
    this.tvBanner = tvBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMiniBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMiniBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mini_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMiniBannerBinding bind(View rootView) {
    int id;
    // The labelled block keeps in id the first child that was not found, and breaking out skips
    // the constructor. For example, if tv_banner is absent, id still holds R.id.tv_banner when the
    // message is built.
    missingId: {
      id = R.id.ic_banner;
      ShapeableImageView icBanner = ViewBindings.findChildViewById(rootView, id);
      if (icBanner == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout itemMiniBannerRoot = (ConstraintLayout) rootView;

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      return new ItemMiniBannerBinding((ConstraintLayout) rootView, icBanner, itemMiniBannerRoot,
          tvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
