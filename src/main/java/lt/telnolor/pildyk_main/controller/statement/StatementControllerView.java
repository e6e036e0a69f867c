/*
 * Calls the statement screen accepts: render a statement or statistics, report there are none, and
 * toggle separate main, load-more and statement-load progress indicators.
 */
package lt.telnolor.pildyk_main.controller.statement;

import lt.telnolor.pildyk_main.model.statement.StatementResponse;

public interface StatementControllerView {

    void displaySelectedStatement(StatementResponse data, boolean replaceAll);

    void displayStatistics(StatementPresenter.Result statistics);

    void showLoadMoreProgress();

    void hideLoadMoreProgress();

    void hideProgress();

    void showProgress();

    void displayNoStatements();

    void hideStatementProgress();

    void showStatementLoadProgress();
}
