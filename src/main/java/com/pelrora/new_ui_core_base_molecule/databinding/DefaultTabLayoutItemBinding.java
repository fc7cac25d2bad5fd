/*
 * Wraps the default_tab_layout_item view tree: inflate builds the views and hands them to bind,
 * which checks that the title text view exists and keeps typed references to it and to the root.
 * The root FrameLayout is stored twice, privately for getRoot and publicly as tabItemLayout, so
 * both fields point to the same view. A missing title makes bind throw a NullPointerException that
 * names the absent ID.
 */
package com.pelrora.new_ui_core_base_molecule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrora.new_ui_core_base_molecule.R;

public final class DefaultTabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tabItemLayout;

  @NonNull
  public final TextView tvTabTitle;

  private DefaultTabLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tabItemLayout, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tabItemLayout = tabItemLayout;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the parent only supplies layout params while
    // inflating; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.default_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultTabLayoutItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root itself is the tab item, so this cast throws ClassCastException when bind is given
      // a view that is not a FrameLayout.
      FrameLayout tabItemLayout = (FrameLayout) rootView;

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new DefaultTabLayoutItemBinding((FrameLayout) rootView, tabItemLayout, tvTabTitle);
    }
    // Reached only through a break, with id still holding the missing child's ID, which
    // getResourceName turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
