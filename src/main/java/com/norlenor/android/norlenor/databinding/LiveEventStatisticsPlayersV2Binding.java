/*
 * Gives typed access to the views of the live_event_statistics_players_v2 layout: a
 * LinearLayoutCompat root that holds a RecyclerView and a TabLayout. Both inflate overloads end in
 * bind, which can also take a root inflated elsewhere. bind either returns a binding with every
 * field set or throws, so callers can use the fields without null checks.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.google.android.material.tabs.TabLayout;

public final class LiveEventStatisticsPlayersV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvStatisticsPlayers;

  @NonNull
  public final TabLayout tabLayoutPlayers;

  private LiveEventStatisticsPlayersV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvStatisticsPlayers, @NonNull TabLayout tabLayoutPlayers) {
    this.rootView = rootView;
    this.rvStatisticsPlayers = rvStatisticsPlayers;
    this.tabLayoutPlayers = tabLayoutPlayers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventStatisticsPlayersV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventStatisticsPlayersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent, which
    // is what bind needs. Attaching is done afterwards with addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_event_statistics_players_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventStatisticsPlayersV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvStatisticsPlayers;
      RecyclerView rvStatisticsPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvStatisticsPlayers == null) {
        break missingId;
      }

      id = R.id.tabLayoutPlayers;
      TabLayout tabLayoutPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPlayers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new LiveEventStatisticsPlayersV2Binding((LinearLayoutCompat) rootView,
          rvStatisticsPlayers, tabLayoutPlayers);
    }
    // id keeps the value of the failing lookup. If the RecyclerView exists but the TabLayout does
    // not, it is R.id.tabLayoutPlayers, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
