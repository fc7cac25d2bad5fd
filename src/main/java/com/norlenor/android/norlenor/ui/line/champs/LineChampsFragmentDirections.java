/*
 * Exposes one navigation action, R.id.action_lineChampsFragment_to_lineEventsFragment, that
 * carries no argument Bundle, and the private constructor keeps the class a holder of static
 * methods.
 */
package com.norlenor.android.norlenor.ui.line.champs;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norlenor.android.norlenor.R;

public class LineChampsFragmentDirections {
  private LineChampsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLineChampsFragmentToLineEventsFragment() {
    return new ActionOnlyNavDirections(R.id.action_lineChampsFragment_to_lineEventsFragment);
  }
}
