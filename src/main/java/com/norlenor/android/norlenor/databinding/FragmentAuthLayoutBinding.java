/*
 * Binds an auth layout whose LinearLayoutCompat root contains one content section, and wraps that
 * section in its own FragmentAuthMainContentBinding. bind checks only for the child with id
 * mainContent and hands that view to FragmentAuthMainContentBinding.bind for its field lookups.
 * The root is exposed through getRoot and again as contentLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;

public final class FragmentAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final FragmentAuthMainContentBinding mainContent;

  private FragmentAuthLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout,
      @NonNull FragmentAuthMainContentBinding mainContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before a missing child can be reported; this cast value becomes contentLayout.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

    int id = R.id.mainContent;
    View mainContent = ViewBindings.findChildViewById(rootView, id);
    if (mainContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // If a view is missing inside the nested section, the nested bind throws its own exception,
    // naming the inner view id rather than mainContent.
    FragmentAuthMainContentBinding binding_mainContent = FragmentAuthMainContentBinding.bind(mainContent);

    return new FragmentAuthLayoutBinding((LinearLayoutCompat) rootView, rootLayout,
        binding_mainContent);
  }
}
