/*
 * Supplies an IPresenter of Unit and IModel from FreebetsCardListRemoteDataModule without any
 * inputs. This is the presenter type that both service factories here take. Because it has no
 * dependencies, one shared factory instance serves every caller.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.norlenor.android.norlenor.base.mvp.IModel;
import com.norlenor.android.norlenor.base.mvp.IPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class FreebetsCardListRemoteDataModule_ProvideEmptyIPresenterImplFactory implements Factory<IPresenter<Unit, IModel>> {
  @Override
  public IPresenter<Unit, IModel> get() {
    // Does not cache: every call runs the module method again.
    return provideEmptyIPresenterImpl();
  }

  public static FreebetsCardListRemoteDataModule_ProvideEmptyIPresenterImplFactory create() {
    // Returns the same holder-owned instance on every call instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static IPresenter<Unit, IModel> provideEmptyIPresenterImpl() {
    return Preconditions.<IPresenter<Unit, IModel>>checkNotNullFromProvides(FreebetsCardListRemoteDataModule.INSTANCE.provideEmptyIPresenterImpl());
  }

  /**
   * The JVM initialises this nested class only on first access to INSTANCE, so the shared factory
   * is created lazily and exactly once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final FreebetsCardListRemoteDataModule_ProvideEmptyIPresenterImplFactory INSTANCE = new FreebetsCardListRemoteDataModule_ProvideEmptyIPresenterImplFactory();
  }
}
