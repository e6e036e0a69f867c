/*
 * Callback taking a date range, a limit, an offset and a paging flag for loading statements.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab;

import java.util.Date;

public interface OnStatementLoaderListener {

    void onLoadStatements(Date earliestDate, Date latestDate, int limit, int offset, boolean isPaging);

}
