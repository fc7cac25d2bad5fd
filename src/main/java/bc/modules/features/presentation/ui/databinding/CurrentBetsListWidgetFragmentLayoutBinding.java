/*
 * Binds the current-bets list widget layout, whose root is also the only view it exposes. inflate
 * loads the layout and may attach it to a parent, then bind casts the root to LinearLayout and
 * stores it in both fields.
 */
package bc.modules.features.presentation.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bc.modules.features.presentation.ui.R;

public final class CurrentBetsListWidgetFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currentBetsListWidgetFragmentRoot;

  private CurrentBetsListWidgetFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentBetsListWidgetFragmentRoot) {
    this.rootView = rootView;
    this.currentBetsListWidgetFragmentRoot = currentBetsListWidgetFragmentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentBetsListWidgetFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the view is inflated with no parent and not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentBetsListWidgetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.current_bets_list_widget_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentBetsListWidgetFragmentLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // No child lookup takes place; the root itself is the exposed view, and the cast throws
    // ClassCastException if the given view is not a LinearLayout.
    LinearLayout currentBetsListWidgetFragmentRoot = (LinearLayout) rootView;


    return new CurrentBetsListWidgetFragmentLayoutBinding((LinearLayout) rootView, currentBetsListWidgetFragmentRoot);
  }
}
