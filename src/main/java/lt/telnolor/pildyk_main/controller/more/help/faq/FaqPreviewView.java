/*
 * Callbacks through which the preview presenter passes FAQ content text to the screen and toggles
 * its progress indicator.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq;

public interface FaqPreviewView {

    void showFaqContent(String content);

    void showProgress();

    void hideProgress();

}
