/*
 * Assigns the presenter field of a ResultBannerController; the abstract class offers only this
 * static helper.
 */
package lt.telnolor.pildyk_main.banners.result;

import dagger.MembersInjector;

public abstract class ResultControllerMembersInjector implements MembersInjector<ResultBannerController> {
    public static void injectPresenter(ResultBannerController resultBannerController, BannerResultPresenter bannerResultPresenter) {
        resultBannerController.presenter = bannerResultPresenter;
    }
}
