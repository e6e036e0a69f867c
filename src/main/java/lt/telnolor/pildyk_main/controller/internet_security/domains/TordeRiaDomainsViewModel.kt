/*
 * Keeps a whitelist and a blacklist of domains loaded from the repository, and builds each list's
 * visible state by filtering the stored list with that list's own search keyword. Every change to
 * a stored list or keyword goes through a setter that assigns the field and then rebuilds that
 * type's domain state, so the shown domains always reflect the current keyword. Adding a domain
 * first validates it, then either emits a confirmation side effect when the domain is already on
 * the opposite list, or calls the repository and prepends the domain locally. Load failures become
 * an Error side effect, while add failures become an inline input error.
 */
package lt.telnolor.pildyk_main.controller.internet_security.domains

import logging.Logger
import Qc.DomainRegex
import android.content.res.Resources
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.common.confirmation.BlacklistAddDomainConfirmType
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmType
import lt.telnolor.pildyk_main.controller.common.confirmation.WhitelistAddDomainConfirmType
import lt.telnolor.pildyk_main.model.request.TordeRiaDomainType
import lt.telnolor.pildyk_main.view.compose.theming.replay
import torderia.TordeRiaRepository
import app.di.ExceptionMapper
import app.ui.feedback.ErrorPresenter

class TordeRiaDomainsViewModel(
    private val tordeRiaRepository: TordeRiaRepository,
    private val res: Resources,
    private val exceptionMapper: ExceptionMapper,
    private val networkErrorHandler: ErrorPresenter
) : BaseViewModel<DomainsViewData, TordeRiaDomainsViewModel.ViewSideEffect>() {

    /**
     * Unfiltered whitelist, either as loaded or with local additions; replace it only through
     * setOriginalWhitelist so the view state gets rebuilt.
     */
    private var originalWhitelist = listOf<String>()
        private set

    private var originalBlacklist = listOf<String>()
        private set

    /**
     * An empty keyword keeps every domain in the filtered list, since any string contains the
     * empty string.
     */
    private var whitelistSearchKeyword = ""

    private var blacklistSearchKeyword = ""

    override fun setInitialState() = DomainsViewData()

    /**
     * Whitelist and blacklist are fetched one after the other, so if the blacklist call throws,
     * the whitelist has already been stored and shown.
     */
    fun load() {
        setState { copy(loading = true) }
        viewModelScope.launch {
            try {
                 setOriginalWhitelist(
                    tordeRiaRepository.getWhitelist()
                )

                setOriginalBlacklist(
                    tordeRiaRepository.getBlacklist()
                )

                setState { copy(loading = false) }
            } catch (e: Exception) {
                Logger.error(e)
                setState { copy(loading = false) }

                // Load errors go out as a one-off side effect rather than into the input error
                // fields, which belong to the add flow.
                setEffect { Error(exceptionMapper.map(e)) }
            }
        }
    }

    /**
     * The tab index is stored as given; no range check happens here.
     */
    fun onTabSelect(tab: Int) {
        setState { copy(selectedTab = tab) }
    }

    fun onSearchChanged(
        keyword: String,
        type: TordeRiaDomainType
    ) {
        when (type) {
            TordeRiaDomainType.WHITELIST -> setWhitelistSearchKeyword(keyword)
            TordeRiaDomainType.BLACKLIST -> setBlacklistSearchKeyword(keyword)
        }
    }

    fun onAddClick(
        domain: String,
        type: TordeRiaDomainType
    ) {
        Logger.log("onAddClick: %s %s", domain, type.name)

        // On success, validate also writes a null error, which clears any message left from an
        // earlier attempt.
        if (!validate(domain, type)) return
        // Domain is already on the opposite list: ask the user to confirm instead of adding it
        if (containsOnOtherList(domain, type)) {
            val confirmType = when (type) {
                TordeRiaDomainType.WHITELIST -> WhitelistAddDomainConfirmType(domain)
                TordeRiaDomainType.BLACKLIST -> BlacklistAddDomainConfirmType(domain)
            }

            // Adding to the whitelist conflicts only with the blacklist, so that case uses the
            // "move to whitelist" title and the "is blacklisted" subtitle, and the reverse applies
            // for the blacklist.
            val (title, subtitle) = when (type) {
                TordeRiaDomainType.WHITELIST -> Pair(
                    res.getString(R.string.move_to_whitelist),
                    res.getString(R.string.domain_is_blacklisted)
                )

                TordeRiaDomainType.BLACKLIST -> Pair(
                    res.getString(R.string.move_to_blacklist),
                    res.getString(R.string.domain_is_whitelisted)
                )
            }

            // For domain "example.com" the description reads as "example.com" in bold, followed by
            // a space and the subtitle text.
            setEffect {
                ContainsInOtherListConfirmSideEffect(
                    title = title.uppercase(),
                    description = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontFamily = replay)) {
                            append(domain)
                        }
                        append(" ")
                        append(subtitle)
                    },
                    confirmType = confirmType
                )
            }

            // Nothing is sent to the repository in the conflict case; the loading flag and input
            // stay untouched.
            return
        }

        setState { copy(loading = true) }

        viewModelScope.launch {
            try {
                when (type) {
                    TordeRiaDomainType.WHITELIST -> {
                        tordeRiaRepository.addToWhitelist(domain)
                        // Prepending puts the new domain first: ["b.com"] plus "a.com" gives
                        // ["a.com", "b.com"]. The setter re-applies the current keyword, so the
                        // new entry may be hidden by an active search. Duplicates within the same
                        // list are not checked here.
                        setOriginalWhitelist(listOf(domain) + originalWhitelist)
                    }

                    TordeRiaDomainType.BLACKLIST -> {
                        tordeRiaRepository.addToBlacklist(domain)
                        setOriginalBlacklist(listOf(domain) + originalBlacklist)
                    }
                }

                // The input is cleared only after the repository call and the local update both
                // succeed.
                updateInputDomain(type, "")
                setState { copy(loading = false) }
            } catch (e: Exception) {
                Logger.error(e)
                setState { copy(loading = false) }

                val error = exceptionMapper.map(e)
                setInputError(
                    type,
                    networkErrorHandler.mapToErrorResult(error).errorMessage
                )

                // The typed domain is put back into the input so the user can retry without
                // retyping it.
                updateInputDomain(type, domain)
            }
        }
    }

    /**
     * Case-insensitive substring match: keyword "EXA" keeps "example.com".
     */
    private fun filterDomainList(list: List<String>, searchKeyword: String) = list.filter {
        it.contains(other = searchKeyword, ignoreCase = true)
    }

    /**
     * Unlike the search filter, this needs a whole-string match, ignoring case, so "example.com"
     * does not conflict with "sub.example.com".
     */
    private fun containsOnOtherList(
        domain: String,
        type: TordeRiaDomainType
    ) = when (type) {
        TordeRiaDomainType.WHITELIST -> originalBlacklist.any {
            it.equals(
                other = domain,
                ignoreCase = true
            )
        }

        TordeRiaDomainType.BLACKLIST -> originalWhitelist.any {
            it.equals(
                other = domain,
                ignoreCase = true
            )
        }
    }

    private fun setInputError(type: TordeRiaDomainType, error: String?) =
        setState { updateDomainListState(type) { copy(errorMessage = error) } }

    /**
     * The empty check runs before the regex, so an empty input always gets the "empty" message
     * rather than the "invalid" one.
     */
    private fun validate(domain: String, type: TordeRiaDomainType): Boolean {
        val error = when {
            domain.isEmpty() -> res.getString(R.string.internet_security_domain_empty)
            !DomainRegex().matches(domain) -> res.getString(R.string.internet_security_domain_invalid)
            else -> null
        }

        setInputError(type, error)
        return error == null
    }

    private fun getSearchKeyword(type: TordeRiaDomainType) = when (type) {
        TordeRiaDomainType.WHITELIST -> whitelistSearchKeyword
        TordeRiaDomainType.BLACKLIST -> blacklistSearchKeyword
    }

    private fun getDomainList(type: TordeRiaDomainType) = when (type) {
        TordeRiaDomainType.WHITELIST -> originalWhitelist
        TordeRiaDomainType.BLACKLIST -> originalBlacklist
    }

    private fun setWhitelistSearchKeyword(whitelistSearchKeyword: String) {
        this.whitelistSearchKeyword = whitelistSearchKeyword
        updateDomainsState(TordeRiaDomainType.WHITELIST)
    }

    private fun setBlacklistSearchKeyword(blacklistSearchKeyword: String) {
        this.blacklistSearchKeyword = blacklistSearchKeyword
        updateDomainsState(TordeRiaDomainType.BLACKLIST)
    }

    private fun updateInputDomain(type: TordeRiaDomainType, domain: String) =
        setState { updateDomainListState(type) { copy(domainInputText = domain) } }

    /**
     * showSearch is computed from the full stored list, not the filtered one, so the search field
     * stays visible while a keyword narrows the results.
     */
    private fun updateDomainsState(type: TordeRiaDomainType) {
        setState {
            updateDomainListState(type) {
                val showSearch = shouldShowSearch(getDomainList(type))
                val domainList = getDomainList(type)
                val searchKeyword = getSearchKeyword(type)
                val list = filterDomainList(domainList, searchKeyword)

                copy(
                    domains = list,
                    showSearch = showSearch
                )
            }
        }
    }

    /**
     * Strictly greater: 11 domains show search, 10 do not.
     */
    private fun shouldShowSearch(list: List<String>) =
        list.size > SEARCH_DOMAINS_THRESHOLD

    private fun setOriginalWhitelist(originalWhitelist: List<String>) {
        this.originalWhitelist = originalWhitelist
        updateDomainsState(TordeRiaDomainType.WHITELIST)
    }

    private fun setOriginalBlacklist(originalBlacklist: List<String>) {
        this.originalBlacklist = originalBlacklist
        updateDomainsState(TordeRiaDomainType.BLACKLIST)
    }

    companion object {
        const val SEARCH_DOMAINS_THRESHOLD = 10
    }

    /**
     * Carries display-ready texts, with the title already upper-cased, plus the confirm type that
     * holds the domain to act on once the user confirms.
     */
    data class ContainsInOtherListConfirmSideEffect(
        val title: String,
        val description: AnnotatedString,
        val confirmType: ConfirmType
    ) : ViewSideEffect()

    /**
     * Holds the exception after exceptionMapper has mapped it, not the raw one that was caught.
     */
    data class Error(val throwable: Throwable) : ViewSideEffect()

    sealed class ViewSideEffect
}
