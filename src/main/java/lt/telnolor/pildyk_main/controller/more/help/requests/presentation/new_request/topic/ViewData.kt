/*
 * Holds the state of a topic-choosing screen: the topics shown now, a list of earlier topic lists,
 * and a loading flag that starts true.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic

import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestTopicDomainModel

data class ViewData(
    val currentTopics: List<MyRequestTopicDomainModel> = emptyList(),
    val history: List<List<MyRequestTopicDomainModel>> = emptyList(),
    val loading: Boolean = true
)
