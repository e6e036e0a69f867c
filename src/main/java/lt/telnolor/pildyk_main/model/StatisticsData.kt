/*
 * Groups statistic entries into a single data object that holds a list.
 */
package lt.telnolor.pildyk_main.model

data class StatisticsData(val list: List<Statistics>)
