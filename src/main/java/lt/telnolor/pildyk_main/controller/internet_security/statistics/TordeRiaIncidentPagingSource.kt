/*
 * Serves incidents of one statistics type to Paging 3, using item offsets as page keys. Each load
 * asks the repository for loadSize incidents from the key's offset, and any exception becomes an
 * error result through the mapper.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.di.ExceptionMapper
import torderia.TordeRiaRepository
import lt.telnolor.pildyk_main.model.response.Incident as TordeRiaIncident

/**
 * This is the class which manages data for the Paging3 library.
 */
internal class TordeRiaIncidentPagingSource(
  private val type: TordeRiaStatisticsType,
  private val repo: TordeRiaRepository,
  private val exceptionMapper: ExceptionMapper
) : PagingSource<Int, TordeRiaIncident>() {

  /**
   * A null key makes every refresh reload from offset 0.
   */
  override fun getRefreshKey(state: PagingState<Int, TordeRiaIncident>): Int? = null

  /**
   * Fetch the paged data from the back-end.
   */
  override suspend fun load(
    params: LoadParams<Int>
  ): LoadResult<Int, TordeRiaIncident> {
    // Start at offset 0 if undefined
    return try {
      val pageIndex = params.key ?: 0
      val response = repo.getIncidents(pageIndex, params.loadSize, type)
      // With loadSize 20 and key 40, prevKey is 20 and nextKey is 60; an empty page has no
      // nextKey, so paging stops there.
      LoadResult.Page(
        data = response.incidents,
        prevKey = if (pageIndex == 0) null else pageIndex - params.loadSize,
        nextKey = if (response.incidents.isNotEmpty()) pageIndex + params.loadSize else null
      )
    } catch (exception: Exception) {
      LoadResult.Error(exceptionMapper.map(exception))
    }
  }
}
