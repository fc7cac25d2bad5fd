/*
 * Exposes the IdentificationUpgradeStatusService that the companion of
 * IdentificationSetTypeDataModule supplies. It sits beside the type service from that same module.
 * With no fields to hold, the factory is a lazily built singleton, and get() just calls the static
 * provider method.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationUpgradeStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory implements Factory<IdentificationUpgradeStatusService> {
  @Override
  public IdentificationUpgradeStatusService get() {
    return provideUpgradeIdentificationStatus();
  }

  public static IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationUpgradeStatusService provideUpgradeIdentificationStatus() {
    // The module method runs on each call. checkNotNullFromProvides throws a NullPointerException
    // if it yields null, so get() never hands back null.
    return Preconditions.checkNotNullFromProvides(IdentificationSetTypeDataModule.Companion.provideUpgradeIdentificationStatus());
  }

  private static final class InstanceHolder {
    private static final IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory INSTANCE = new IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory();
  }
}
