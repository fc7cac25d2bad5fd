/*
 * Binds the item_coefficient_4_r layout to an object exposing its named children as final fields,
 * so callers reach them without repeated id lookups. Control runs from either inflate overload
 * into bind, which checks for each required child in a fixed order, wraps the four indicator views
 * in nested ItemIndicatorViewBinding objects, and passes all of them to the private constructor.
 * It differs from the similar full-event binding in having four numbered delimiter views and
 * FrameLayout containers instead of ConstraintLayout ones. A missing child stops binding with an
 * exception naming it.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

/**
 * No public constructor exists. Callers get an instance from inflate or bind, and a returned
 * instance always has all twenty-four child references set.
 */
public final class ItemCoefficient4RBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It must be a ConstraintLayout, since bind casts the root to that type
   * before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four delimiter views, each looked up separately. Removing any of them from the layout
   * makes bind fail at that id.
   */
  @NonNull
  public final View delimiterView1;

  @NonNull
  public final View delimiterView2;

  @NonNull
  public final View delimiterView3;

  @NonNull
  public final View delimiterView4;

  /**
   * Typed as FrameLayout, so the layout's flContainer views must be FrameLayouts or the assignment
   * from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final FrameLayout flContainer2;

  @NonNull
  public final FrameLayout flContainer3;

  @NonNull
  public final FrameLayout flContainer4;

  /**
   * A nested binding for the indicatorView1 subtree. Only the binding is kept, not the view it was
   * built from.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView2;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView3;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView4;

  @NonNull
  public final AppCompatImageView ivCurrGives1;

  @NonNull
  public final AppCompatImageView ivCurrGives2;

  @NonNull
  public final AppCompatImageView ivCurrGives3;

  @NonNull
  public final AppCompatImageView ivCurrGives4;

  @NonNull
  public final TranslatableTextView tvCoeff1;

  @NonNull
  public final TranslatableTextView tvCoeff2;

  @NonNull
  public final TranslatableTextView tvCoeff3;

  @NonNull
  public final TranslatableTextView tvCoeff4;

  @NonNull
  public final TranslatableTextView tvName1;

  @NonNull
  public final TranslatableTextView tvName2;

  @NonNull
  public final TranslatableTextView tvName3;

  @NonNull
  public final TranslatableTextView tvName4;

  /**
   * Reached only from bind, which has already checked every argument for null. The constructor
   * just copies the references.
   */
  private ItemCoefficient4RBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView1, @NonNull View delimiterView2, @NonNull View delimiterView3,
      @NonNull View delimiterView4, @NonNull FrameLayout flContainer1,
      @NonNull FrameLayout flContainer2, @NonNull FrameLayout flContainer3,
      @NonNull FrameLayout flContainer4, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2,
      @NonNull ItemIndicatorViewBinding indicatorView3,
      @NonNull ItemIndicatorViewBinding indicatorView4, @NonNull AppCompatImageView ivCurrGives1,
      @NonNull AppCompatImageView ivCurrGives2, @NonNull AppCompatImageView ivCurrGives3,
      @NonNull AppCompatImageView ivCurrGives4, @NonNull TranslatableTextView tvCoeff1,
      @NonNull TranslatableTextView tvCoeff2, @NonNull TranslatableTextView tvCoeff3,
      @NonNull TranslatableTextView tvCoeff4, @NonNull TranslatableTextView tvName1,
      @NonNull TranslatableTextView tvName2, @NonNull TranslatableTextView tvName3,
      @NonNull TranslatableTextView tvName4) {
    this.rootView = rootView;
    this.delimiterView1 = delimiterView1;
    this.delimiterView2 = delimiterView2;
    this.delimiterView3 = delimiterView3;
    this.delimiterView4 = delimiterView4;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.flContainer4 = flContainer4;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.indicatorView3 = indicatorView3;
    this.indicatorView4 = indicatorView4;
    this.ivCurrGives1 = ivCurrGives1;
    this.ivCurrGives2 = ivCurrGives2;
    this.ivCurrGives3 = ivCurrGives3;
    this.ivCurrGives4 = ivCurrGives4;
    this.tvCoeff1 = tvCoeff1;
    this.tvCoeff2 = tvCoeff2;
    this.tvCoeff3 = tvCoeff3;
    this.tvCoeff4 = tvCoeff4;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
  }

  /**
   * Returns the view bind received. Callers use it when they need the whole tree, for example to
   * add it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root is returned detached, without layout
   * params from any parent.
   */
  @NonNull
  public static ItemCoefficient4RBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true reaches parent.addView and throws a
   * NullPointerException before any view is bound.
   */
  @NonNull
  public static ItemCoefficient4RBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Inflating with true would return the parent instead of
    // the layout root, and bind would then search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.item_coefficient_4_r, parent, false);
    // Attaching is done by hand after inflation, so the root joins the parent before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays attached to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. That view must contain every required id below it,
   * and it must be a ConstraintLayout.
   */
  @NonNull
  public static ItemCoefficient4RBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A null lookup jumps past the return to the code after this block. Because id is updated
    // before each lookup, it always names the view that failed.
    missingId: {
      // The four delimiter views are checked first. So if delimiterView2 is missing, only
      // delimiterView1 has been found, id equals R.id.delimiterView2, and no container, indicator
      // or text view is searched.
      id = R.id.delimiterView1;
      View delimiterView1 = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView1 == null) {
        break missingId;
      }

      id = R.id.delimiterView2;
      View delimiterView2 = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView2 == null) {
        break missingId;
      }

      id = R.id.delimiterView3;
      View delimiterView3 = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView3 == null) {
        break missingId;
      }

      id = R.id.delimiterView4;
      View delimiterView4 = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView4 == null) {
        break missingId;
      }

      id = R.id.flContainer1;
      FrameLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.flContainer2;
      FrameLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.flContainer3;
      FrameLayout flContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer3 == null) {
        break missingId;
      }

      id = R.id.flContainer4;
      FrameLayout flContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer4 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so its own bind runs before the
      // next lookup here.
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView2 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView2 = ItemIndicatorViewBinding.bind(indicatorView2);

      id = R.id.indicatorView3;
      View indicatorView3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView3 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView3 = ItemIndicatorViewBinding.bind(indicatorView3);

      id = R.id.indicatorView4;
      View indicatorView4 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView4 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView4 = ItemIndicatorViewBinding.bind(indicatorView4);

      id = R.id.ivCurrGives1;
      AppCompatImageView ivCurrGives1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives1 == null) {
        break missingId;
      }

      id = R.id.ivCurrGives2;
      AppCompatImageView ivCurrGives2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives2 == null) {
        break missingId;
      }

      id = R.id.ivCurrGives3;
      AppCompatImageView ivCurrGives3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives3 == null) {
        break missingId;
      }

      id = R.id.ivCurrGives4;
      AppCompatImageView ivCurrGives4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrGives4 == null) {
        break missingId;
      }

      id = R.id.tvCoeff1;
      TranslatableTextView tvCoeff1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff1 == null) {
        break missingId;
      }

      id = R.id.tvCoeff2;
      TranslatableTextView tvCoeff2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff2 == null) {
        break missingId;
      }

      id = R.id.tvCoeff3;
      TranslatableTextView tvCoeff3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff3 == null) {
        break missingId;
      }

      id = R.id.tvCoeff4;
      TranslatableTextView tvCoeff4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoeff4 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TranslatableTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TranslatableTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TranslatableTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TranslatableTextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type is
      // reported as a ClassCastException, not as a missing view.
      return new ItemCoefficient4RBinding((ConstraintLayout) rootView, delimiterView1,
          delimiterView2, delimiterView3, delimiterView4, flContainer1, flContainer2, flContainer3,
          flContainer4, binding_indicatorView1, binding_indicatorView2, binding_indicatorView3,
          binding_indicatorView4, ivCurrGives1, ivCurrGives2, ivCurrGives3, ivCurrGives4, tvCoeff1,
          tvCoeff2, tvCoeff3, tvCoeff4, tvName1, tvName2, tvName3, tvName4);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, so the message
    // identifies exactly one view, the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended with concat. For a missing tvCoeff4, the message ends with
    // id/tvCoeff4.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
