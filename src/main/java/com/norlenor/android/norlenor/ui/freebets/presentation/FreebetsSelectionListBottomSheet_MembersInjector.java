/*
 * Fills nine use-case fields of a FreebetsSelectionListBottomSheet from nine javax.inject
 * providers. Three of them subscribe to betslip freebet data, and the other six are a check and an
 * uncheck use case for each of the single, express and system kinds. The constructor, or create,
 * stores the providers. injectMembers then pulls one value from each provider and hands it to a
 * static setter that writes the matching field. The static setters can also be called on their own
 * to assign one field without building the injector, and nothing is cached, so every injectMembers
 * call asks each provider again.
 */
package com.norlenor.android.norlenor.ui.freebets.presentation;

import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FreebetsSelectionListBottomSheet}.
 */
public final class FreebetsSelectionListBottomSheet_MembersInjector implements MembersInjector<FreebetsSelectionListBottomSheet> {
  /**
   * Providers are held rather than resolved values, so nothing is fetched until injectMembers
   * runs, and every run fetches again; all nine are final and set once in the constructor.
   */
  private final Provider<SubscribeOnShortBetslipDataForFreebetsUseCase> subscribeOnShortBetslipDataForFreebetsUseCaseProvider;

  private final Provider<SubscribeOnActiveBetslipFreebetsUseCase> subscribeOnActiveBetslipFreebetsUseCaseProvider;

  /**
   * The three subscribe use cases are fetched and written first in injectMembers, before any check
   * or uncheck use case.
   */
  private final Provider<SubscribeOnCheckedBetslipFreebetsUseCase> subscribeOnCheckedBetslipFreebetsUseCaseProvider;

  private final Provider<CheckSingleFreebetUseCase> checkSingleFreebetUseCaseProvider;

  private final Provider<CheckExpressFreebetUseCase> checkExpressFreebetUseCaseProvider;

  private final Provider<CheckSystemFreebetUseCase> checkSystemFreebetUseCaseProvider;

  private final Provider<UnCheckSingleFreebetUseCase> unCheckSingleFreebetUseCaseProvider;

  private final Provider<UnCheckExpressFreebetUseCase> unCheckExpressFreebetUseCaseProvider;

  private final Provider<UnCheckSystemFreebetUseCase> unCheckSystemFreebetUseCaseProvider;

  /**
   * Each provider has a distinct type argument, so passing them in the wrong order fails to
   * compile rather than wiring one use case into another's field.
   */
  public FreebetsSelectionListBottomSheet_MembersInjector(
      Provider<SubscribeOnShortBetslipDataForFreebetsUseCase> subscribeOnShortBetslipDataForFreebetsUseCaseProvider,
      Provider<SubscribeOnActiveBetslipFreebetsUseCase> subscribeOnActiveBetslipFreebetsUseCaseProvider,
      Provider<SubscribeOnCheckedBetslipFreebetsUseCase> subscribeOnCheckedBetslipFreebetsUseCaseProvider,
      Provider<CheckSingleFreebetUseCase> checkSingleFreebetUseCaseProvider,
      Provider<CheckExpressFreebetUseCase> checkExpressFreebetUseCaseProvider,
      Provider<CheckSystemFreebetUseCase> checkSystemFreebetUseCaseProvider,
      Provider<UnCheckSingleFreebetUseCase> unCheckSingleFreebetUseCaseProvider,
      Provider<UnCheckExpressFreebetUseCase> unCheckExpressFreebetUseCaseProvider,
      Provider<UnCheckSystemFreebetUseCase> unCheckSystemFreebetUseCaseProvider) {
    // Plain stores with no validation: a null provider is accepted here and only fails later, when
    // injectMembers calls get() on it.
    this.subscribeOnShortBetslipDataForFreebetsUseCaseProvider = subscribeOnShortBetslipDataForFreebetsUseCaseProvider;
    this.subscribeOnActiveBetslipFreebetsUseCaseProvider = subscribeOnActiveBetslipFreebetsUseCaseProvider;
    this.subscribeOnCheckedBetslipFreebetsUseCaseProvider = subscribeOnCheckedBetslipFreebetsUseCaseProvider;
    this.checkSingleFreebetUseCaseProvider = checkSingleFreebetUseCaseProvider;
    this.checkExpressFreebetUseCaseProvider = checkExpressFreebetUseCaseProvider;
    this.checkSystemFreebetUseCaseProvider = checkSystemFreebetUseCaseProvider;
    this.unCheckSingleFreebetUseCaseProvider = unCheckSingleFreebetUseCaseProvider;
    this.unCheckExpressFreebetUseCaseProvider = unCheckExpressFreebetUseCaseProvider;
    this.unCheckSystemFreebetUseCaseProvider = unCheckSystemFreebetUseCaseProvider;
  }

  /**
   * Takes the same nine parameters in the same order and only forwards them to the constructor,
   * returning the result typed as the MembersInjector interface.
   */
  public static MembersInjector<FreebetsSelectionListBottomSheet> create(
      Provider<SubscribeOnShortBetslipDataForFreebetsUseCase> subscribeOnShortBetslipDataForFreebetsUseCaseProvider,
      Provider<SubscribeOnActiveBetslipFreebetsUseCase> subscribeOnActiveBetslipFreebetsUseCaseProvider,
      Provider<SubscribeOnCheckedBetslipFreebetsUseCase> subscribeOnCheckedBetslipFreebetsUseCaseProvider,
      Provider<CheckSingleFreebetUseCase> checkSingleFreebetUseCaseProvider,
      Provider<CheckExpressFreebetUseCase> checkExpressFreebetUseCaseProvider,
      Provider<CheckSystemFreebetUseCase> checkSystemFreebetUseCaseProvider,
      Provider<UnCheckSingleFreebetUseCase> unCheckSingleFreebetUseCaseProvider,
      Provider<UnCheckExpressFreebetUseCase> unCheckExpressFreebetUseCaseProvider,
      Provider<UnCheckSystemFreebetUseCase> unCheckSystemFreebetUseCaseProvider) {
    return new FreebetsSelectionListBottomSheet_MembersInjector(subscribeOnShortBetslipDataForFreebetsUseCaseProvider, subscribeOnActiveBetslipFreebetsUseCaseProvider, subscribeOnCheckedBetslipFreebetsUseCaseProvider, checkSingleFreebetUseCaseProvider, checkExpressFreebetUseCaseProvider, checkSystemFreebetUseCaseProvider, unCheckSingleFreebetUseCaseProvider, unCheckExpressFreebetUseCaseProvider, unCheckSystemFreebetUseCaseProvider);
  }

  @Override
  public void injectMembers(FreebetsSelectionListBottomSheet instance) {
    // Fields are written in declaration order: subscribe use cases, then checks, then unchecks.
    // Each get() is evaluated before its setter runs, so if a provider throws, fields written by
    // earlier lines stay set and later ones keep whatever they held before. A null instance still
    // triggers this first get() and then fails with a NullPointerException on the field write.
    injectSubscribeOnShortBetslipDataForFreebetsUseCase(instance, subscribeOnShortBetslipDataForFreebetsUseCaseProvider.get());
    injectSubscribeOnActiveBetslipFreebetsUseCase(instance, subscribeOnActiveBetslipFreebetsUseCaseProvider.get());
    injectSubscribeOnCheckedBetslipFreebetsUseCase(instance, subscribeOnCheckedBetslipFreebetsUseCaseProvider.get());
    injectCheckSingleFreebetUseCase(instance, checkSingleFreebetUseCaseProvider.get());
    injectCheckExpressFreebetUseCase(instance, checkExpressFreebetUseCaseProvider.get());
    injectCheckSystemFreebetUseCase(instance, checkSystemFreebetUseCaseProvider.get());
    injectUnCheckSingleFreebetUseCase(instance, unCheckSingleFreebetUseCaseProvider.get());
    injectUnCheckExpressFreebetUseCase(instance, unCheckExpressFreebetUseCaseProvider.get());
    injectUnCheckSystemFreebetUseCase(instance, unCheckSystemFreebetUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. The write
   * itself is a direct assignment, so that field in FreebetsSelectionListBottomSheet must be
   * reachable from this package and typed to accept this use case.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet.subscribeOnShortBetslipDataForFreebetsUseCase")
  public static void injectSubscribeOnShortBetslipDataForFreebetsUseCase(
      FreebetsSelectionListBottomSheet instance,
      SubscribeOnShortBetslipDataForFreebetsUseCase subscribeOnShortBetslipDataForFreebetsUseCase) {
    // No null check: a null use case is stored as it is.
    instance.subscribeOnShortBetslipDataForFreebetsUseCase = subscribeOnShortBetslipDataForFreebetsUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet.subscribeOnActiveBetslipFreebetsUseCase")
  public static void injectSubscribeOnActiveBetslipFreebetsUseCase(
      FreebetsSelectionListBottomSheet instance,
      SubscribeOnActiveBetslipFreebetsUseCase subscribeOnActiveBetslipFreebetsUseCase) {
    instance.subscribeOnActiveBetslipFreebetsUseCase = subscribeOnActiveBetslipFreebetsUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet.subscribeOnCheckedBetslipFreebetsUseCase")
  public static void injectSubscribeOnCheckedBetslipFreebetsUseCase(
      FreebetsSelectionListBottomSheet instance,
      SubscribeOnCheckedBetslipFreebetsUseCase subscribeOnCheckedBetslipFreebetsUseCase) {
    instance.subscribeOnCheckedBetslipFreebetsUseCase = subscribeOnCheckedBetslipFreebetsUseCase;
  }

  /**
   * Check and uncheck use cases for the same kind are separate fields, so replacing one through
   * its setter leaves its counterpart untouched.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet.checkSingleFreebetUseCase")
  public static void injectCheckSingleFreebetUseCase(FreebetsSelectionListBottomSheet instance,
      CheckSingleFreebetUseCase checkSingleFreebetUseCase) {
    instance.checkSingleFreebetUseCase = checkSingleFreebetUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet.checkExpressFreebetUseCase")
  public static void injectCheckExpressFreebetUseCase(FreebetsSelectionListBottomSheet instance,
      CheckExpressFreebetUseCase checkExpressFreebetUseCase) {
    instance.checkExpressFreebetUseCase = checkExpressFreebetUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet.checkSystemFreebetUseCase")
  public static void injectCheckSystemFreebetUseCase(FreebetsSelectionListBottomSheet instance,
      CheckSystemFreebetUseCase checkSystemFreebetUseCase) {
    instance.checkSystemFreebetUseCase = checkSystemFreebetUseCase;
  }

  /**
   * The uncheck setters mirror the check setters one to one (single, express, system), and each
   * writes only its own field.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet.unCheckSingleFreebetUseCase")
  public static void injectUnCheckSingleFreebetUseCase(FreebetsSelectionListBottomSheet instance,
      UnCheckSingleFreebetUseCase unCheckSingleFreebetUseCase) {
    instance.unCheckSingleFreebetUseCase = unCheckSingleFreebetUseCase;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet.unCheckExpressFreebetUseCase")
  public static void injectUnCheckExpressFreebetUseCase(FreebetsSelectionListBottomSheet instance,
      UnCheckExpressFreebetUseCase unCheckExpressFreebetUseCase) {
    instance.unCheckExpressFreebetUseCase = unCheckExpressFreebetUseCase;
  }

  /**
   * This is the last field written by injectMembers; if any earlier provider throws, this setter
   * is never reached in that call.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet.unCheckSystemFreebetUseCase")
  public static void injectUnCheckSystemFreebetUseCase(FreebetsSelectionListBottomSheet instance,
      UnCheckSystemFreebetUseCase unCheckSystemFreebetUseCase) {
    instance.unCheckSystemFreebetUseCase = unCheckSystemFreebetUseCase;
  }
}
