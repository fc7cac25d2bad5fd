/*
 * Wraps the live_event_statistics_players layout, a ConstraintLayout with a RecyclerView and a
 * Material TabLayout, in typed fields. inflate creates the tree and passes it to bind, which
 * resolves both children by ID and throws, naming the first one missing.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.tabs.TabLayout;

public final class LiveEventStatisticsPlayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStatisticsPlayers;

  @NonNull
  public final TabLayout tabLayoutPlayers;

  private LiveEventStatisticsPlayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStatisticsPlayers, @NonNull TabLayout tabLayoutPlayers) {
    this.rootView = rootView;
    this.rvStatisticsPlayers = rvStatisticsPlayers;
    this.tabLayoutPlayers = tabLayoutPlayers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventStatisticsPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventStatisticsPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root instead of the parent, as bind needs. Attachment
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.live_event_statistics_players, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventStatisticsPlayersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the message after the block can name the one that returned
      // null. If both are absent, rvStatisticsPlayers is reported.
      id = R.id.rvStatisticsPlayers;
      RecyclerView rvStatisticsPlayers = rootView.findViewById(id);
      if (rvStatisticsPlayers == null) {
        break missingId;
      }

      id = R.id.tabLayoutPlayers;
      TabLayout tabLayoutPlayers = rootView.findViewById(id);
      if (tabLayoutPlayers == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new LiveEventStatisticsPlayersBinding((ConstraintLayout) rootView, rvStatisticsPlayers,
          tabLayoutPlayers);
    }
    // A break lands here with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
