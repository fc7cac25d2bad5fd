/*
 * Gives ResultSportsFragment its ResultSportsFragmentPresenter, requested as the concrete
 * presenter class. The provider is stored once. Every injectMembers call fetches a presenter and
 * assigns it through injectResultSportsPresenter, which can also be called on its own.
 */
package com.norlenor.android.norlenor.ui.result.sports;

import com.norlenor.android.norlenor.ui.result.sports.mvp.ResultSportsFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ResultSportsFragment}.
 */
public final class ResultSportsFragment_MembersInjector implements MembersInjector<ResultSportsFragment> {
  private final Provider<ResultSportsFragmentPresenter> resultSportsPresenterProvider;

  public ResultSportsFragment_MembersInjector(
      Provider<ResultSportsFragmentPresenter> resultSportsPresenterProvider) {
    this.resultSportsPresenterProvider = resultSportsPresenterProvider;
  }

  public static MembersInjector<ResultSportsFragment> create(
      Provider<ResultSportsFragmentPresenter> resultSportsPresenterProvider) {
    return new ResultSportsFragment_MembersInjector(resultSportsPresenterProvider);
  }

  @Override
  public void injectMembers(ResultSportsFragment instance) {
    injectResultSportsPresenter(instance, resultSportsPresenterProvider.get());
  }

  /**
   * Assigns the fragment's resultSportsPresenter field directly, so that field must be reachable
   * from this package. Whether repeated injections share one presenter depends only on what the
   * provider returns.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.result.sports.ResultSportsFragment.resultSportsPresenter")
  public static void injectResultSportsPresenter(ResultSportsFragment instance,
      ResultSportsFragmentPresenter resultSportsPresenter) {
    instance.resultSportsPresenter = resultSportsPresenter;
  }
}
