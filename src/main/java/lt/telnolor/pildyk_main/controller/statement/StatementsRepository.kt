/*
 * Wraps BrandTierApi for statement requests, taking the presenter's date strings and paging values
 * and returning the API's Single without change.
 */
package lt.telnolor.pildyk_main.controller.statement

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import lt.telnolor.pildyk_main.model.statement.StatementResponse
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

class StatementsRepository @Inject constructor(val brandtierApi: BrandTierApi) {

    fun fetchStatements(
        dateFrom: String, dateTo: String,
        page: Int, offset: Int, limit: Int
    ): Single<StatementResponse> {
        // The API takes limit, offset and page in the reverse of this method's parameter order.
        return brandtierApi.fetchStatements(dateFrom, dateTo, limit, offset, page)
    }
}
