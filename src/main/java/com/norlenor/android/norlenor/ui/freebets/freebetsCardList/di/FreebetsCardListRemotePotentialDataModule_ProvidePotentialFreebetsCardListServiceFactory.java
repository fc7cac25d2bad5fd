/*
 * Feeds the potential service method of FreebetsCardListRemotePotentialDataModule with a server
 * error checker, a network connection checker, the IPresenter<Unit, IModel> presenter, a Json
 * parser and a Gson instance. The static provide method is the only path to the module. get()
 * reaches it after resolving the providers held in fields, and a caller that already has the five
 * values can call it directly.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.norlenor.android.norlenor.base.mvp.IModel;
import com.norlenor.android.norlenor.base.mvp.IPresenter;
import com.google.gson.Gson;
import com.pelrora.freebetsCardList.api.data.remote.services.PotentialFreebetsCardListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.serialization.json.Json;

/**
 * Builds PotentialFreebetsCardListService from five collaborators through the remote potential
 * data module. Nothing is cached here, so each get() resolves all five providers and asks the
 * module for a service again.
 */
public final class FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsCardListServiceFactory implements Factory<PotentialFreebetsCardListService> {
  /**
   * Source of the ServerErrorChecker, the first argument to the module method.
   */
  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  /**
   * Source of the NetworkConnectionChecker, the second module argument.
   */
  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  /**
   * The type IPresenter<Unit, IModel> matches what
   * FreebetsCardListRemoteDataModule_ProvideEmptyIPresenterImplFactory returns.
   */
  private final Provider<IPresenter<Unit, IModel>> emptyIPresenterImplProvider;

  /**
   * Supplies the Json parser, passed fourth to the module.
   */
  private final Provider<Json> jsonProvider;

  /**
   * Supplies the Gson instance, the last module argument.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Stores the five providers without calling any of them, so no dependency is built while the
   * factory is being constructed.
   */
  public FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsCardListServiceFactory(
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<IPresenter<Unit, IModel>> emptyIPresenterImplProvider, Provider<Json> jsonProvider,
      Provider<Gson> gsonProvider) {
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.emptyIPresenterImplProvider = emptyIPresenterImplProvider;
    this.jsonProvider = jsonProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PotentialFreebetsCardListService get() {
    // Providers are resolved left to right, in the order of the module method's parameters. If one
    // provider throws, the ones after it are never resolved.
    return providePotentialFreebetsCardListService(serverErrorCheckerProvider.get(), networkConnectionCheckerProvider.get(), emptyIPresenterImplProvider.get(), jsonProvider.get(), gsonProvider.get());
  }

  public static FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsCardListServiceFactory create(
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<IPresenter<Unit, IModel>> emptyIPresenterImplProvider, Provider<Json> jsonProvider,
      Provider<Gson> gsonProvider) {
    // create() is equivalent to the constructor and likewise resolves nothing.
    return new FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsCardListServiceFactory(serverErrorCheckerProvider, networkConnectionCheckerProvider, emptyIPresenterImplProvider, jsonProvider, gsonProvider);
  }

  /**
   * This static entry point needs no factory instance. It throws NullPointerException if the
   * module returns null.
   */
  public static PotentialFreebetsCardListService providePotentialFreebetsCardListService(
      ServerErrorChecker serverErrorChecker, NetworkConnectionChecker networkConnectionChecker,
      IPresenter<Unit, IModel> emptyIPresenterImpl, Json json, Gson gson) {
    // This call bypasses the stored providers entirely. Each argument goes straight to the module
    // in the order received, and the returned service passes the null check before it is handed
    // back.
    return Preconditions.<PotentialFreebetsCardListService>checkNotNullFromProvides(FreebetsCardListRemotePotentialDataModule.INSTANCE.providePotentialFreebetsCardListService(serverErrorChecker, networkConnectionChecker, emptyIPresenterImpl, json, gson));
  }
}
