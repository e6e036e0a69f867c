/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat;

abstract public class MyRequestsChatBase {
}
