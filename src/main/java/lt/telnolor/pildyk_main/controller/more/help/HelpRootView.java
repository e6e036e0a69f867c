/*
 * Callbacks that a help root screen implements so its presenter can show or hide the live chat, my
 * requests and FAQ entries, their count badges and a progress indicator.
 */
package lt.telnolor.pildyk_main.controller.more.help;

public interface HelpRootView {

    void showLiveChat();

    void hideLiveChat();

    void showMyRequests();

    void hideMyRequests();

    void showFaq();

    void hideFaq();

    void showBadge(String formattedMessagesCount);

    void hideBadge();

    void showProgress();

    void hideProgress();

    void showBadgeMyRequests(String formattedUpdatesCount);

    void hideBadgeMyRequests();

}
