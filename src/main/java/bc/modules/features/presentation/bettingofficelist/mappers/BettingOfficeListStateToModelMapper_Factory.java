/*
 * Supplies BettingOfficeListStateToModelMapper instances through Dagger's Factory interface; one
 * shared factory is created lazily in InstanceHolder, while each get() or newInstance() call
 * creates a new mapper.
 */
package bc.modules.features.presentation.bettingofficelist.mappers;

import dagger.internal.Factory;

public final class BettingOfficeListStateToModelMapper_Factory implements Factory<BettingOfficeListStateToModelMapper> {
  @Override
  public BettingOfficeListStateToModelMapper get() {
    return newInstance();
  }

  public static BettingOfficeListStateToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BettingOfficeListStateToModelMapper newInstance() {
    return new BettingOfficeListStateToModelMapper();
  }

  private static final class InstanceHolder {
    private static final BettingOfficeListStateToModelMapper_Factory INSTANCE = new BettingOfficeListStateToModelMapper_Factory();
  }
}
