/*
 * Binds the outer auth screen: a ConstraintLayout root with a TabLayout and a content view. The
 * content view is bound as FragmentAuthLayoutBinding, which in turn binds
 * FragmentAuthMainContentBinding. A single bind call therefore resolves the whole three-level
 * tree, and callers reach the sign-in inputs through contentLayout.mainContent.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAuthV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its own getRoot gives the LinearLayoutCompat found under id
   * contentLayout.
   */
  @NonNull
  public final FragmentAuthLayoutBinding contentLayout;

  @NonNull
  public final TabLayout tabLayoutAuth;

  private FragmentAuthV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentAuthLayoutBinding contentLayout, @NonNull TabLayout tabLayoutAuth) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayoutAuth = tabLayoutAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the TabLayout is checked. A missing mainContent inside the
      // content view therefore throws from that class, even if tabLayoutAuth is also absent.
      FragmentAuthLayoutBinding binding_contentLayout = FragmentAuthLayoutBinding.bind(contentLayout);

      id = R.id.tabLayoutAuth;
      TabLayout tabLayoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAuth == null) {
        break missingId;
      }

      return new FragmentAuthV2Binding((ConstraintLayout) rootView, binding_contentLayout,
          tabLayoutAuth);
    }
    // Only the two ids checked in this method reach here; a view missing deeper in the tree has
    // already thrown from a nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
