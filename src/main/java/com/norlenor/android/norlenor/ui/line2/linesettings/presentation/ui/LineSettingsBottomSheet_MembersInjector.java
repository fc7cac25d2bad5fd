/*
 * Sets the analytics manager field of a LineSettingsBottomSheet from a Provider. The constructor
 * or create stores the Provider, and each injectMembers call takes one instance from it and passes
 * it to the static setter, which writes the field directly. The setter can also be called alone
 * with a manager already at hand.
 */
package com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui;

import com.pelrora.line.analytics.ILine2AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LineSettingsBottomSheet}.
 */
public final class LineSettingsBottomSheet_MembersInjector implements MembersInjector<LineSettingsBottomSheet> {
  private final Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider;

  public LineSettingsBottomSheet_MembersInjector(
      Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider) {
    this.line2AnalyticsManagerProvider = line2AnalyticsManagerProvider;
  }

  public static MembersInjector<LineSettingsBottomSheet> create(
      Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider) {
    return new LineSettingsBottomSheet_MembersInjector(line2AnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LineSettingsBottomSheet instance) {
    // get() runs on every injection, so whether two sheets share one manager depends on the
    // Provider's scope.
    injectLine2AnalyticsManager(instance, line2AnalyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.LineSettingsBottomSheet.line2AnalyticsManager")
  public static void injectLine2AnalyticsManager(LineSettingsBottomSheet instance,
      ILine2AnalyticsManager line2AnalyticsManager) {
    instance.line2AnalyticsManager = line2AnalyticsManager;
  }
}
