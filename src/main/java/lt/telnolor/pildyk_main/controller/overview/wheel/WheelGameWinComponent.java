/*
 * Injection targets for the win screen, game banner and lose screen controllers.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

public interface WheelGameWinComponent {

    void inject(WheelGameWinController wheelGameWinController);

    void inject(GameBannerController bannerController);

    void inject(WheelGameLoseController wheelGameLoseController);
}
