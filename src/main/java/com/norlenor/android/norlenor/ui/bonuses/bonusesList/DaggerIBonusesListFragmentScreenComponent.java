/*
 * Builds the bonuses list screen graph: inject hands the fragment a presenter whose model is
 * already set, making each object at the point of use. The Builder takes no modules, so
 * builder().build() and create() give equal components that hold no state.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList;

import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListModel;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListPresenter;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListPresenter_Factory;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListPresenter_MembersInjector;

public final class DaggerIBonusesListFragmentScreenComponent implements IBonusesListFragmentScreenComponent {
  private DaggerIBonusesListFragmentScreenComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IBonusesListFragmentScreenComponent create() {
    return builder().build();
  }

  @Override
  public void inject(BonusesListFragment bonusesListFragment) {
    injectBonusesListFragment(bonusesListFragment);
  }

  private BonusesListPresenter getBonusesListPresenter() {
    // A new presenter and a new BonusesListModel are made on every call, so two injected fragments
    // never share either object.
    return injectBonusesListPresenter(BonusesListPresenter_Factory.newInstance());
  }

  private BonusesListPresenter injectBonusesListPresenter(BonusesListPresenter instance) {
    BonusesListPresenter_MembersInjector.injectModel(instance, new BonusesListModel());
    return instance;
  }

  /**
   * The presenter is fully built, model included, before it reaches the fragment's field.
   */
  private BonusesListFragment injectBonusesListFragment(BonusesListFragment instance) {
    BonusesListFragment_MembersInjector.injectPresenter(instance, getBonusesListPresenter());
    return instance;
  }

  public static final class Builder {
    private Builder() {
    }

    public IBonusesListFragmentScreenComponent build() {
      return new DaggerIBonusesListFragmentScreenComponent(this);
    }
  }
}
