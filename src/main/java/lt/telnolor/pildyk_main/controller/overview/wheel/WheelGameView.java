/*
 * Callbacks that WheelGamePresenter drives for a card pick; each tag names the card to update. The
 * interface is package-private.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import lt.telnolor.pildyk_main.model.response.DataGiftResponse;

interface WheelGameView {

    void showGiftValue(DataGiftResponse dataGiftResponse, String tag);

    void startLoopLoader(String tag);

    void stopLoopLoader(String tag);

    void showNoWinValue(String tag);

    void showErrorDialog();

    void openWebViewWithTC(String text);
}
