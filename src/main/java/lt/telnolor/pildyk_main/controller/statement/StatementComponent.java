/*
 * Declares the single injection point that fills StatementController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.statement;

public interface StatementComponent {
    void inject(StatementController target);
}
