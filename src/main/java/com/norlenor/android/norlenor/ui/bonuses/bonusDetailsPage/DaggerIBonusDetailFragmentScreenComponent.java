/*
 * Builds the bonus-details object graph on demand. inject(fragment) constructs a new presenter,
 * gives that presenter a new BonusDetailsModel, and only then assigns the presenter to the
 * fragment. Each inject call therefore yields a fresh presenter and model pair, and the component
 * caches nothing. It skips provider objects and calls the static newInstance and injector methods
 * directly.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage;

import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsModel;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter_Factory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter_MembersInjector;

public final class DaggerIBonusDetailFragmentScreenComponent implements IBonusDetailFragmentScreenComponent {
  private DaggerIBonusDetailFragmentScreenComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IBonusDetailFragmentScreenComponent create() {
    return new Builder().build();
  }

  private BonusDetailsPresenter getBonusDetailsPresenter() {
    // The presenter is constructed with no arguments, so its model stays unset until
    // injectBonusDetailsPresenter returns.
    return injectBonusDetailsPresenter(BonusDetailsPresenter_Factory.newInstance());
  }

  @Override
  public void inject(BonusDetailsFragment fragment) {
    injectBonusDetailsFragment(fragment);
  }

  private BonusDetailsPresenter injectBonusDetailsPresenter(BonusDetailsPresenter instance) {
    // A new model each time, so two presenters built here never share a model.
    BonusDetailsPresenter_MembersInjector.injectModel(instance, new BonusDetailsModel());
    return instance;
  }

  private BonusDetailsFragment injectBonusDetailsFragment(BonusDetailsFragment instance) {
    // The presenter already has its model when the fragment receives it.
    BonusDetailsFragment_MembersInjector.injectPresenter(instance, getBonusDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private Builder() {
    }

    public IBonusDetailFragmentScreenComponent build() {
      return new DaggerIBonusDetailFragmentScreenComponent(this);
    }
  }
}
