/*
 * Entry point that fills an ExpiredCardController's injectable fields.
 */
package lt.telnolor.pildyk_main.controller.plan;

public interface ExpiredCardComponent {

    void inject(ExpiredCardController expiredCardController);
}
