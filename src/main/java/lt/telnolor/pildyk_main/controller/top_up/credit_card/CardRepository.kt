/*
 * Starts card payments and top-ups through a remote API and turns the responses into domain
 * results. Each operation reads a preference flag on every call and uses either the new or the old
 * endpoint family. Card details and refill amounts are cached under fixed keys. Operations that
 * change the card evict the card-details entry after a successful remote call so the next read
 * reloads it, and addCard also evicts it on failure. Deletion is announced on both an RxJava
 * stream and a coroutine shared flow, so listeners of either kind are notified.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

import cache.CacheManager
import cache.CachePolicy
import app.di.ExceptionMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import java.math.BigDecimal
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import logging.Logger
import lt.telnolor.pildyk_main.base.BaseRepository
import lt.telnolor.pildyk_main.model.domain.AddCardResult
import lt.telnolor.pildyk_main.model.domain.RefillResult
import lt.telnolor.pildyk_main.model.request.CardFirstTopUpNewRequest
import lt.telnolor.pildyk_main.model.request.CardFirstTopUpRequest
import lt.telnolor.pildyk_main.model.request.ChangePriorityRequest
import lt.telnolor.pildyk_main.model.request.TopUpRefillAmount
import lt.telnolor.pildyk_main.model.response.CardResponse
import lt.telnolor.pildyk_main.model.response.WebRefillAmounts
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth
import lt.telnolor.pildyk_main.networking.ReviewApi
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import app.util.AppPreferences

/**
 * Singleton scope gives every subscriber to the deletion streams the same processor and flow, so
 * one deletion reaches them all.
 */
@Singleton
class CardRepository @Inject constructor(
    apiWithoutAuth: PildykApiWithoutAuth,
    reviewApi: ReviewApi,
    private val brandTierApi: BrandTierApi,
    private val preferenceManager: AppPreferences,
    val cache: CacheManager,
    private val exceptionMapper: ExceptionMapper
) : BaseRepository(apiWithoutAuth, reviewApi) {

    companion object {
        const val CARD_DETAILS = "key_card_details"
        const val WEB_REFILL_AMOUNTS = "key_web_refill_amounts"
    }

    /**
     * A PublishProcessor keeps no history, so subscribers only see deletions that happen after
     * they subscribe.
     */
    private val cardDeletedEventProcessor: PublishProcessor<Unit> = PublishProcessor.create()
    /**
     * Created with no replay and no buffer, emit suspends until every current collector has taken
     * the value. With no collectors the value is dropped at once.
     */
    private val _cardDeletedEvent =
        MutableSharedFlow<Unit>()
    val cardDeletedEvent: SharedFlow<Unit> =
        _cardDeletedEvent
        .asSharedFlow()

    /**
     * Exposes the processor typed as a Flowable, so callers can only observe it and cannot push
     * events into it.
     */
    @JvmField
    val cardDeletedFlowable : Flowable<Unit> = cardDeletedEventProcessor

    /***add or edit card
     * @param topUpMoneyAmount money amount to be added to card account
     */
    fun addCard(
        topUpMoneyAmount: BigDecimal,
        isExistingCard: Boolean,
        existingCardNum: String?,
        makeDefaultCard: Boolean,
        paymentAgreementType: Int? = null,
        savePaymentMethod: Boolean? = null
    ): Single<AddCardResult> {
        // The flag is read at call time, so a changed preference applies from the next call
        // onward.
        val addCardSingle = if (preferenceManager.isNewPaymentFlowEnabled()) {
            brandTierApi
                .initiateCardTopUpNew(
                    CardFirstTopUpNewRequest(
                        topUpMoneyAmount,
                        existingCardNum,
                        isExistingCard,
                        makeDefaultCard,
                        paymentAgreementType,
                        savePaymentMethod
                    )
                )
                .map { AddCardPaymentMapper(it) }
        } else {
            brandTierApi
                .initiateCardTopUp(
                    CardFirstTopUpRequest(
                        topUpMoneyAmount,
                        existingCardNum,
                        isExistingCard,
                        makeDefaultCard
                    )
                )
                .map { AddCardResponseMapper(it) }
        }
        // The cache is evicted on both paths. On failure the eviction completes and then the
        // original error is re-emitted unchanged. On success the mapped result passes through
        // after the eviction.
        return addCardSingle
            .onErrorResumeNext { error: Throwable ->
                rxCompletable { cache.removeFromCache(CARD_DETAILS) }
                    .andThen(Single.error<AddCardResult>(error))
            }
            .flatMap { result ->
                rxCompletable { cache.removeFromCache(CARD_DETAILS) }
                    .andThen(Single.just(result))
            }
    }

    /***
     * Deletes card and triggers card delete event
     */
    fun deleteCard(): Completable {
        // The payment type is reset before any request is made, so it stays UNKNOWN even if the
        // deletion request fails.
        preferenceManager.setPaymentType(PaymentType.UNKNOWN)
        return (if (preferenceManager.isNewPaymentFlowEnabled()) {
            brandTierApi.deleteCardNew()
        } else {
            brandTierApi.deleteCard()
        })
            .doOnComplete {
                Logger.debug("Sending card delete event")
                cardDeletedEventProcessor.onNext(Unit)
            }
            .andThen(rxCompletable {
                Logger.debug("Sending card delete event coroutines version")
                _cardDeletedEvent.emit(Unit)
            })
            .andThen(rxCompletable {
                cache.removeFromCache(CARD_DETAILS)
            })
    }

    /***
     * Deletes card, throws the mapped error on failure and triggers card delete event
     */
    suspend fun deleteCardSuspended() {
        preferenceManager.setPaymentType(PaymentType.UNKNOWN)
        val response = if (preferenceManager.isNewPaymentFlowEnabled()) {
            brandTierApi.deleteCardNewSuspended()
        } else {
            brandTierApi.deleteCardSuspended()
        }
        // On a non-success response the error body, status code and a generic cause are mapped
        // into the thrown exception. The events and eviction below are then skipped.
        if (!response.isSuccessful) {
            throw exceptionMapper.map(
                response.errorBody()!!,
                response.code(),
                Throwable("Error deleting card")
            )
        }
        // Keeps the same order as deleteCard: Rx event, then flow event, then cache eviction.
        cardDeletedEventProcessor.onNext(Unit)
        _cardDeletedEvent.emit(Unit)
        cache.removeFromCache(CARD_DETAILS)
    }

    /**
     * The cache policy decides whether a stored entry is returned or the block below runs to load
     * a fresh value.
     */
    suspend fun getCardDetails(cachePolicy: CachePolicy): CardResponse =
        cache.loadUsingCache(CARD_DETAILS, cachePolicy) {
            if (preferenceManager.isNewPaymentFlowEnabled()) {
                val card = brandTierApi.getCardInfoNew()
                // Only a 200 counts as a card. For example, a 204 is successful but not 200, so it
                // yields the DELETED placeholder instead of reading a body.
                if (card.isSuccessful && card.code() == HttpURLConnection.HTTP_OK) {
                    card.body()!!
                } else {
                    // a missing card is returned as a deleted one instead of an error
                    CardResponse(null, null, CreditCardStatus.DELETED.value, 0)
                }
            } else {
                // In the old flow the response is returned as is, and any exception from the call
                // propagates to the caller.
                brandTierApi.getCardInfo()
            }
        }

    /**
     * Bridges the suspend loader to RxJava. Any failure is logged and replaced with an empty card
     * response, so subscribers never receive an error.
     */
    fun getCardDetailsSingle(cachePolicy: CachePolicy): Single<CardResponse> =
        rxSingle { getCardDetails(cachePolicy) }
            .doOnError { Logger.error(it) }
            .onErrorReturnItem(CardResponse.asEmpty())

    /*** Fetches refill amounts using the cache*/
    suspend fun getRefillAmounts(cachePolicy: CachePolicy): WebRefillAmounts =
        cache.loadUsingCache(WEB_REFILL_AMOUNTS, cachePolicy) {
            // Refill amounts have no flag variant, and nothing in this class evicts their cache
            // entry.
            brandTierApi.fetchRefillValues()
        }

    fun setPaymentMethod(method: PaymentType): Completable {
        val changePriorityRequest = ChangePriorityRequest(method.value)
        return (
            if (preferenceManager.isNewPaymentFlowEnabled())
                brandTierApi.changePaymentPriorityNew(changePriorityRequest)
            else
                brandTierApi.changePaymentPriority(changePriorityRequest)
            ).andThen(rxCompletable {
                cache.removeFromCache(CARD_DETAILS)
            })
    }

    /**
     * Both branches send the same request. The mapper is built with the requested amount and then
     * applied to the response. Unlike addCard, this eviction only happens on success.
     */
    fun topUpWithExistingCard(
        amount: BigDecimal,
        paymentAgreementType: Int?,
        savePaymentMethod: Boolean?
    ): Single<RefillResult> =
        TopUpRefillAmount(amount, paymentAgreementType, savePaymentMethod).let { request ->
            if (preferenceManager.isNewPaymentFlowEnabled()) {
                brandTierApi.refillUsingSavedCardNew(request)
                    .map { TopUpPaymentMapper(amount)(it) }
            } else {
                brandTierApi.refillUsingSavedCard(request)
                    .map { TopUpRefillMapper(amount)(it) }
            }
        }.flatMap { result ->
            rxCompletable { cache.removeFromCache(CARD_DETAILS) }
                .andThen(Single.just(result))
        }
}
