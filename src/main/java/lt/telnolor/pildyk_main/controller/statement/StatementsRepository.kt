package lt.telnolor.pildyk_main.controller.statement

import fa.v_2
import javax.inject.Inject
import lt.telnolor.pildyk_main.model.statement.StatementResponse
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

class StatementsRepository @Inject constructor(val brandtierApi: BrandTierApi) {

    /**
     * Keeps the caller's page, offset, limit order.
     */
    fun fetchStatements(
        dateFrom: String, dateTo: String,
        page: Int, offset: Int, limit: Int
    ): v_2<StatementResponse> {
        // The API takes limit before offset and page, so the arguments are reordered here and must
        // stay in this order.
        return brandtierApi.fetchStatements(dateFrom, dateTo, limit, offset, page)
    }
}
