/*
 * Supplies MiniBannersStateToModelMapper instances to Dagger; the mapper takes no dependencies, so
 * each get() call builds a fresh mapper through newInstance().
 */
package bc.modules.features.presentation.minibanners.mapper;

import dagger.internal.Factory;

public final class MiniBannersStateToModelMapper_Factory implements Factory<MiniBannersStateToModelMapper> {
  @Override
  public MiniBannersStateToModelMapper get() {
    return newInstance();
  }

  public static MiniBannersStateToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MiniBannersStateToModelMapper newInstance() {
    return new MiniBannersStateToModelMapper();
  }

  /**
   * The shared factory is created only when create() first touches this holder, and class
   * initialization runs once, so every create() returns the same factory.
   */
  private static final class InstanceHolder {
    private static final MiniBannersStateToModelMapper_Factory INSTANCE = new MiniBannersStateToModelMapper_Factory();
  }
}
