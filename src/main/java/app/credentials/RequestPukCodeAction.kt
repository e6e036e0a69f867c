package app.credentials

class RequestPukCodeAction(private val repository: AccountRepository) {
    /**
     * Returns whatever getPUKCode yields from the repository's brandTierApi, with no extra
     * handling.
     */
    suspend operator fun invoke() = repository.brandTierApi.getPUKCode()
}
