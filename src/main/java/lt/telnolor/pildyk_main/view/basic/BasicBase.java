/*
 * Declares an empty abstract base class with no members or behavior.
 */
package lt.telnolor.pildyk_main.view.basic;

public abstract class BasicBase {
}
