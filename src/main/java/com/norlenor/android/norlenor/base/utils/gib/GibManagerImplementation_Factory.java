/*
 * Builds GibManagerImplementation objects for Dagger from two providers, one for an
 * IGibErrorsExceptionsRecorder and one for GibManagerStrings. create stores the providers. get()
 * reads both and hands them to newInstance, which calls the constructor in that same order.
 */
package com.norlenor.android.norlenor.base.utils.gib;

import com.norlenor.android.norlenor.base.utils.gib.resources.GibManagerStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GibManagerImplementation_Factory implements Factory<GibManagerImplementation> {
  private final Provider<IGibErrorsExceptionsRecorder> gibErrorsExceptionsRecorderProvider;

  private final Provider<GibManagerStrings> gibManagerStringsProvider;

  public GibManagerImplementation_Factory(
      Provider<IGibErrorsExceptionsRecorder> gibErrorsExceptionsRecorderProvider,
      Provider<GibManagerStrings> gibManagerStringsProvider) {
    this.gibErrorsExceptionsRecorderProvider = gibErrorsExceptionsRecorderProvider;
    this.gibManagerStringsProvider = gibManagerStringsProvider;
  }

  @Override
  public GibManagerImplementation get() {
    // Both providers are read on every call, the recorder first and then the strings, and no
    // manager is kept between calls.
    return newInstance(gibErrorsExceptionsRecorderProvider.get(), gibManagerStringsProvider.get());
  }

  public static GibManagerImplementation_Factory create(
      Provider<IGibErrorsExceptionsRecorder> gibErrorsExceptionsRecorderProvider,
      Provider<GibManagerStrings> gibManagerStringsProvider) {
    return new GibManagerImplementation_Factory(gibErrorsExceptionsRecorderProvider, gibManagerStringsProvider);
  }

  /**
   * Can be used without providers when both dependencies are already built; the argument order
   * matches the constructor.
   */
  public static GibManagerImplementation newInstance(
      IGibErrorsExceptionsRecorder gibErrorsExceptionsRecorder,
      GibManagerStrings gibManagerStrings) {
    return new GibManagerImplementation(gibErrorsExceptionsRecorder, gibManagerStrings);
  }
}
