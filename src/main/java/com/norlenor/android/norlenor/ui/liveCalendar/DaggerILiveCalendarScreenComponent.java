/*
 * Builds the live-calendar screen's objects from a single LiveCalendarScreenModule. Every getter
 * forwards to that module, mostly through a static factory helper that throws on a null result.
 * Nothing is cached here, so each call asks the module again; whether the same object comes back
 * depends on the module. The Builder either takes a module from the caller or makes a default one
 * at build time, and create is shorthand for the default case.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.championships.ChampionshipType;
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel;
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarRestApiManager;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarSocketManager;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Preconditions;

public final class DaggerILiveCalendarScreenComponent implements ILiveCalendarScreenComponent {
  /**
   * This is the only source for all eight getters. It is fixed at construction and is never null,
   * because the builder either checks it or creates it.
   */
  private final LiveCalendarScreenModule liveCalendarScreenModule;

  private DaggerILiveCalendarScreenComponent(LiveCalendarScreenModule liveCalendarScreenModuleParam) {
    this.liveCalendarScreenModule = liveCalendarScreenModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILiveCalendarScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public IChampionshipsFragmentPresenter getPresenter() {
    return LiveCalendarScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(liveCalendarScreenModule);
  }

  @Override
  public IChampionshipsFragmentModel getModel() {
    return LiveCalendarScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(liveCalendarScreenModule);
  }

  @Override
  public IFilterFragment getFilter() {
    return LiveCalendarScreenModule_GetFilter$app_prodRuReleaseFactory.getFilter$app_prodRuRelease(liveCalendarScreenModule);
  }

  /**
   * This getter calls the module directly instead of going through a helper, because a primitive
   * int result cannot be null and needs no check.
   */
  @Override
  public int getTitle() {
    return liveCalendarScreenModule.getTitle$app_prodRuRelease();
  }

  /**
   * The helper's name says isLive, but the value it returns is the module's ChampionshipType,
   * after the same null check as the other getters.
   */
  @Override
  public ChampionshipType getChampionshipType() {
    return LiveCalendarScreenModule_IsLive$app_prodRuReleaseFactory.isLive$app_prodRuRelease(liveCalendarScreenModule);
  }

  @Override
  public ISocketManager getSocketManager() {
    return LiveCalendarScreenModule_ProvideSocketManager$app_prodRuReleaseFactory.provideSocketManager$app_prodRuRelease(liveCalendarScreenModule);
  }

  @Override
  public ILiveCalendarSocketManager getLiveResultsSocketManager() {
    return LiveCalendarScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory.getLiveResultsSocketManager$app_prodRuRelease(liveCalendarScreenModule);
  }

  @Override
  public ILiveCalendarRestApiManager getRestApiManager() {
    return LiveCalendarScreenModule_GetRestApiManager$app_prodRuReleaseFactory.getRestApiManager$app_prodRuRelease(liveCalendarScreenModule);
  }

  public static final class Builder {
    private LiveCalendarScreenModule liveCalendarScreenModule;

    private Builder() {
    }

    /**
     * A null module fails here, as soon as it is passed in, rather than later at build time.
     */
    public Builder liveCalendarScreenModule(LiveCalendarScreenModule liveCalendarScreenModule) {
      this.liveCalendarScreenModule = Preconditions.checkNotNull(liveCalendarScreenModule);
      return this;
    }

    public ILiveCalendarScreenComponent build() {
      // If no module was set, a default one is created, so the component always gets a non-null
      // module.
      if (liveCalendarScreenModule == null) {
        this.liveCalendarScreenModule = new LiveCalendarScreenModule();
      }
      return new DaggerILiveCalendarScreenComponent(liveCalendarScreenModule);
    }
  }
}
