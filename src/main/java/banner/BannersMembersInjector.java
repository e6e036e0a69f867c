/*
 * Assigns the presenter to BannersView's field directly, so that field must be public.
 */
package banner;

import app.banner.BannerPresenter;
import lt.telnolor.pildyk_main.banners.BannersView;

/**
 * Sets the injected presenter of BannersView.
 */
public final class BannersMembersInjector {

  public static void injectPresenter(BannersView instance, BannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
