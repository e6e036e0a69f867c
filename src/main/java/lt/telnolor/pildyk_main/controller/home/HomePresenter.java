package lt.telnolor.pildyk_main.controller.home;

import app.util.AppPreferences;

import config.BrandTierConfig;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;

/**
 * Presenter for HomeView; its dependencies are stored but not used by any method here.
 */
public class HomePresenter extends BasePresenter<HomeView> {

  private final UserInformationRepository repository;
  private final AppPreferences manager;
  private final BrandTierConfig scheduler;

  @Inject
  public HomePresenter(UserInformationRepository repository, AppPreferences manager, BrandTierConfig scheduler) {
    this.repository = repository;
    this.manager = manager;
    this.scheduler = scheduler;
  }

}
