/*
 * Wraps the AppCompatActivity binding in a WeakReference through the module's
 * provideWeakReferenceActivity. get() resolves the activity from its provider and passes it to the
 * static method, which calls the module and null-checks the returned reference. Only the
 * WeakReference object is checked, not the activity it points to, so a consumer can still see
 * get() on the reference return null once the activity is collected.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NavigationDrawerActivityModule} provides with {@code provideWeakReferenceActivity}.
 */
public final class NavigationDrawerActivityModule_ProvideWeakReferenceActivityFactory implements Factory<WeakReference<AppCompatActivity>> {
  private final NavigationDrawerActivityModule module;

  /**
   * Resolved on each get(), so every call reads the current AppCompatActivity binding.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public NavigationDrawerActivityModule_ProvideWeakReferenceActivityFactory(
      NavigationDrawerActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WeakReference<AppCompatActivity> get() {
    return provideWeakReferenceActivity(module, activityProvider.get());
  }

  public static NavigationDrawerActivityModule_ProvideWeakReferenceActivityFactory create(
      NavigationDrawerActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new NavigationDrawerActivityModule_ProvideWeakReferenceActivityFactory(module, activityProvider);
  }

  public static WeakReference<AppCompatActivity> provideWeakReferenceActivity(
      NavigationDrawerActivityModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeakReferenceActivity(activity));
  }
}
