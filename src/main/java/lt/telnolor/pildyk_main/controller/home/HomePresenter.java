/*
 * Presenter for HomeView, built by injection from a user-information repository, app preferences
 * and an Rx scheduler. HomeController attaches itself as the view on attach and clears it on
 * detach.
 */
package lt.telnolor.pildyk_main.controller.home;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;

public class HomePresenter extends BasePresenter<HomeView> {

  private final UserInformationRepository repository;
  private final AppPreferences manager;
  private final Scheduler scheduler;

  @Inject
  public HomePresenter(UserInformationRepository repository, AppPreferences manager, Scheduler scheduler) {
    this.repository = repository;
    this.manager = manager;
    this.scheduler = scheduler;
  }

}
