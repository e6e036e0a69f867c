/*
 * Injection targets for the wheel game controller and the game banner controller.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

public interface WheelGameComponent {

    void inject(WheelGameController wheelGameController);

    void inject(GameBannerController bannerController);

}
