/*
 * Creates ObserveFullScreenVideoOffsetsActionExecutorDelegate objects backed by a
 * FullScreenVideoRepository from a stored Provider. get() resolves the repository on each call and
 * constructs a new delegate, while newInstance() takes a repository supplied directly.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFullScreenVideoOffsetsActionExecutorDelegate_Factory implements Factory<ObserveFullScreenVideoOffsetsActionExecutorDelegate> {
  /**
   * The field name differs from its type name; it is the only dependency and goes to the
   * constructor's sole parameter.
   */
  private final Provider<FullScreenVideoRepository> fullScreenVideoApiRepositoryProvider;

  public ObserveFullScreenVideoOffsetsActionExecutorDelegate_Factory(
      Provider<FullScreenVideoRepository> fullScreenVideoApiRepositoryProvider) {
    this.fullScreenVideoApiRepositoryProvider = fullScreenVideoApiRepositoryProvider;
  }

  @Override
  public ObserveFullScreenVideoOffsetsActionExecutorDelegate get() {
    // No delegate is kept between calls, so each call yields a separate one built around whatever
    // repository the Provider returns at that moment.
    return newInstance(fullScreenVideoApiRepositoryProvider.get());
  }

  public static ObserveFullScreenVideoOffsetsActionExecutorDelegate_Factory create(
      Provider<FullScreenVideoRepository> fullScreenVideoApiRepositoryProvider) {
    return new ObserveFullScreenVideoOffsetsActionExecutorDelegate_Factory(fullScreenVideoApiRepositoryProvider);
  }

  public static ObserveFullScreenVideoOffsetsActionExecutorDelegate newInstance(
      FullScreenVideoRepository fullScreenVideoApiRepository) {
    return new ObserveFullScreenVideoOffsetsActionExecutorDelegate(fullScreenVideoApiRepository);
  }
}
