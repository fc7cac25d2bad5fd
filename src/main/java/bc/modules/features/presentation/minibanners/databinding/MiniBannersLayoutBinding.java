/*
 * Gives typed access to the mini banners screen layout: an error view, a progress spinner and a
 * RecyclerView inside a FrameLayout root. inflate reads R.layout.mini_banners_layout, optionally
 * adds it to a parent, and calls bind. bind looks up the three children by id and fails with a
 * NullPointerException naming the first one it cannot find. The root is exposed both as getRoot()
 * and as miniBannersRoot.
 */
package bc.modules.features.presentation.minibanners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.minibanners.R;

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar;

import redesign.error.BaseErrorWithTwoButtonsLayout;

public final class MiniBannersLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BaseErrorWithTwoButtonsLayout errorLayout;

  public final SpinProgressBar loadingSpinProgressBar;

  public final FrameLayout miniBannersRoot;

  public final RecyclerView rvItems;

  private MiniBannersLayoutBinding(FrameLayout rootView,
      BaseErrorWithTwoButtonsLayout errorLayout,
      SpinProgressBar loadingSpinProgressBar, FrameLayout miniBannersRoot,
      RecyclerView rvItems) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingSpinProgressBar = loadingSpinProgressBar;
    this.miniBannersRoot = miniBannersRoot;
    this.rvItems = rvItems;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MiniBannersLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MiniBannersLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mini_banners_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MiniBannersLayoutBinding bind(View rootView) {
    int id;
    // The children are checked in the order error_layout, loading_spin_progress_bar, rv_items.
    // When several are absent, the exception names only the first of them in this order.
    missingId: {
      id = R.id.error_layout;
      BaseErrorWithTwoButtonsLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loading_spin_progress_bar;
      SpinProgressBar loadingSpinProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      FrameLayout miniBannersRoot = (FrameLayout) rootView;

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new MiniBannersLayoutBinding((FrameLayout) rootView, errorLayout,
          loadingSpinProgressBar, miniBannersRoot, rvItems);
    }
    // getResourceName turns the numeric id still held from the failed lookup into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
