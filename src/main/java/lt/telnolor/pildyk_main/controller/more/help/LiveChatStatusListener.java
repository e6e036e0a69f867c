/*
 * Receives the current live chat message count each time the badge count changes.
 */
package lt.telnolor.pildyk_main.controller.more.help;

public interface LiveChatStatusListener {
	void onLiveBadgesChanged(int numberOfMessages);
}
