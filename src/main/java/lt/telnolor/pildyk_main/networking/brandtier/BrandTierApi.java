/*
 * Declares Retrofit endpoints for profile, cards and payments, consents, usage, price plans and
 * offers, refills, help tickets, services, registration, campaigns, external logins, translations
 * and TordeRia settings. Single and Completable methods send their request on subscribe. Methods
 * that take a trailing Continuation and return Object are Kotlin suspend functions, which Retrofit
 * runs as coroutines. Suspend results wrapped in Response hand non-2xx replies back for the caller
 * to check, while unwrapped types throw HttpException. Paths with a leading slash resolve from the
 * host root, and the others are appended to any path the base URL carries.
 */
package lt.telnolor.pildyk_main.networking.brandtier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lt.telnolor.pildyk_main.controller.cancellation.PlansToCancel;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.request.MyRequestFormRequest;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.FieldResponse;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.MyRequestInfoResponse;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.MyRequestResponse;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.NewRequestTopicsResponse;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.UnreadRequestsResponse;
import lt.telnolor.pildyk_main.controller.overview.TranslationGroup;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesResponse;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationData;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceResponse;
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse;
import lt.telnolor.pildyk_main.model.Consent;
import lt.telnolor.pildyk_main.model.PUKCode;
import lt.telnolor.pildyk_main.model.PaymentProvider;
import lt.telnolor.pildyk_main.model.PostNumber;
import lt.telnolor.pildyk_main.model.ProfileData;
import lt.telnolor.pildyk_main.model.Statistics;
import lt.telnolor.pildyk_main.model.buckets.GroupedBuckets;
import lt.telnolor.pildyk_main.model.request.BankLinkRequest;
import lt.telnolor.pildyk_main.model.request.CancelVASRequest;
import lt.telnolor.pildyk_main.model.request.CardFirstTopUpNewRequest;
import lt.telnolor.pildyk_main.model.request.CardFirstTopUpRequest;
import lt.telnolor.pildyk_main.model.request.ChangePasswordRequest;
import lt.telnolor.pildyk_main.model.request.ChangePriorityRequest;
import lt.telnolor.pildyk_main.model.request.CheckPasswordRequest;
import lt.telnolor.pildyk_main.model.request.CustomerAuthenticationRequest;
import lt.telnolor.pildyk_main.model.request.FinalizeRegistrationRequest;
import lt.telnolor.pildyk_main.model.request.TordeRiaDomainRequest;
import lt.telnolor.pildyk_main.model.request.TordeRiaExceptionsRequest;
import lt.telnolor.pildyk_main.model.request.TordeRiaFilterRequest;
import lt.telnolor.pildyk_main.model.request.TordeRiaNotificationsRequest;
import lt.telnolor.pildyk_main.model.request.IxsafenInitializationRequest;
import lt.telnolor.pildyk_main.model.request.OrderClickRequest;
import lt.telnolor.pildyk_main.model.request.OrderVASRequest;
import lt.telnolor.pildyk_main.model.request.PlanOrderData;
import lt.telnolor.pildyk_main.model.request.RegistrationMethodRequest;
import lt.telnolor.pildyk_main.model.request.SendChallengeRequest;
import lt.telnolor.pildyk_main.model.request.TopUpRefillAmount;
import lt.telnolor.pildyk_main.model.request.UpdateConsentRequest;
import lt.telnolor.pildyk_main.model.request.ValidateIdentificationRequest;
import lt.telnolor.pildyk_main.model.request.ValidatePersonRequest;
import lt.telnolor.pildyk_main.model.request.VoucherRefill;
import lt.telnolor.pildyk_main.model.response.ActionReminders;
import lt.telnolor.pildyk_main.model.response.ActivePricePlanResponse;
import lt.telnolor.pildyk_main.model.response.AddCardResponse;
import lt.telnolor.pildyk_main.controller.success_api.CampaignSuccessData;
import lt.telnolor.pildyk_main.model.response.CardResponse;
import lt.telnolor.pildyk_main.model.response.CustomerDataResponse;
import lt.telnolor.pildyk_main.model.response.DataGiftResponse;
import lt.telnolor.pildyk_main.model.response.DisabledFeatureResponse;
import lt.telnolor.pildyk_main.model.response.ExternalAuthAssociations;
import lt.telnolor.pildyk_main.model.response.GameStatusResponse;
import lt.telnolor.pildyk_main.model.response.HelpContentItemResponse;
import lt.telnolor.pildyk_main.model.response.HelpTreeItemResponse;
import lt.telnolor.pildyk_main.model.response.InformationBannerResponse;
import lt.telnolor.pildyk_main.model.response.TordeRiaExceptionsResponse;
import lt.telnolor.pildyk_main.model.response.TordeRiaFiltersResponse;
import lt.telnolor.pildyk_main.model.response.TordeRiaIncidentStatisticsResponse;
import lt.telnolor.pildyk_main.model.response.TordeRiaIncidentsResponse;
import lt.telnolor.pildyk_main.model.response.TordeRiaNotificationsResponse;
import lt.telnolor.pildyk_main.model.response.LiveChatTokenResponse;
import lt.telnolor.pildyk_main.model.response.IxsafenInitializationResponse;
import lt.telnolor.pildyk_main.model.response.IxsafenStatusResponse;
import lt.telnolor.pildyk_main.model.response.PaymentResponse;
import lt.telnolor.pildyk_main.model.response.PricePlanResponse;
import lt.telnolor.pildyk_main.model.response.ProfileResponse;
import lt.telnolor.pildyk_main.model.response.RecurringPricePlansResponse;
import lt.telnolor.pildyk_main.model.response.RecurringRefillResponse;
import lt.telnolor.pildyk_main.model.response.RefillResponse;
import lt.telnolor.pildyk_main.model.response.RegistrationBankValidateResponse;
import lt.telnolor.pildyk_main.model.response.RegistrationMethodResponse;
import lt.telnolor.pildyk_main.model.response.SuggestedOfferHolderResponse;
import lt.telnolor.pildyk_main.model.response.UserResponse;
import lt.telnolor.pildyk_main.model.response.VASResponse;
import lt.telnolor.pildyk_main.model.response.ValidateIdentificationResponse;
import lt.telnolor.pildyk_main.model.response.WebRefillAmounts;
import lt.telnolor.pildyk_main.model.statement.StatementResponse;
import lt.telnolor.pildyk_main.model.tariffs.TariffResponse;

import annotation.Legacy;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BrandTierApi {

    /**
     * The leading slash makes this resolve from the host root, unlike profile/user below, which is
     * appended to the base URL's path.
     */
    @GET("/user-information/user")
    Object getUser(Continuation<? super UserResponse> continuation);

    @GET("profile/user")
    Object getUserProfile(Continuation<? super ProfileResponse> continuation);

    /**
     * Response<Unit> keeps the status code: a rejected change arrives as a non-2xx Response
     * instead of an exception, so callers must check isSuccessful.
     */
    @PUT("profile/change-password")
    Object changePassword(@Body ChangePasswordRequest request, Continuation<? super Response<Unit>> continuation);

    /**
     * No body type is declared, so the check's outcome is read only from the Response status,
     * handled the same way as in changePassword.
     */
    @POST("profile/check-password")
    Object checkPasswordValidity(@Body CheckPasswordRequest request, Continuation<? super Response<Unit>> continuation);

    /**
     * Completable completes on any 2xx reply, ignoring the body, and errors with HttpException
     * otherwise. Nothing is sent until something subscribes.
     */
    @POST("auth/registration/register")
    Completable initiateRegistration(@Body PostNumber postNumber);

    /**
     * Takes the same ProfileData body that BaseAuthBrandTierApi.authenticateRegistration posts,
     * here sent with PUT to the confirm path.
     */
    @PUT("auth/registration/confirm")
    Object confirmRegistration(@Body ProfileData request, Continuation<? super Response<Unit>> continuation);

    /**
     * The reminder pair mirrors registration: a PostNumber is posted to send, and ProfileData is
     * PUT to save.
     */
    @POST("/auth/password-remind/send")
    Completable initiateRemind(@Body PostNumber postNumber);

    @PUT("/auth/password-remind/save")
    Completable confirmRemind(@Body ProfileData profileData);

    /**
     * A PostNumber starts the challenge and ReservationData submits the pre-order. Both are
     * Completables that only report success or an HttpException.
     */
    @POST("/hardware-pre-order/challenge")
    Completable initiateReservation(@Body PostNumber postNumber);

    @POST("/hardware-pre-order/submit")
    Completable submitReservation(@Body ReservationData reservationData);

    @Legacy
    @GET("/credit-card/card")
    Object getCardInfo(Continuation<? super CardResponse> continuation);

    @Legacy
    @HTTP(method = "DELETE", path = "/credit-card/card", hasBody = false)
    Completable deleteCard();

    @Legacy
    @HTTP(method = "DELETE", path = "/credit-card/card", hasBody = false)
    Object deleteCardSuspended(Continuation<? super Response<Unit>> continuation);

    @Legacy
    @PUT("/credit-card/priority")
    Completable changePaymentPriority(@Body ChangePriorityRequest request);

    /**
     * Shares the /credit-card/card path with getCardInfo and deleteCard; the HTTP verb alone
     * selects the operation.
     */
    @Legacy
    @POST("/credit-card/card")
    Single<AddCardResponse> initiateCardTopUp(@Body CardFirstTopUpRequest request);

    @Legacy
    @POST("/credit-card/topup")
    Single<RefillResponse> refillUsingSavedCard(@Body TopUpRefillAmount amount);

    /**
     * Wrapped in Response, so a non-2xx reply comes back for inspection instead of throwing as in
     * getCardInfo.
     */
    @GET("/payment/payments/card")
    Object getCardInfoNew(Continuation<? super Response<CardResponse>> continuation);

    @HTTP(method = "DELETE", path = "/payment/payments/card", hasBody = false)
    Completable deleteCardNew();

    @HTTP(method = "DELETE", path = "/payment/payments/card", hasBody = false)
    Object deleteCardNewSuspended(Continuation<? super Response<Unit>> continuation);

    @PUT("/payment/payments/type")
    Completable changePaymentPriorityNew(@Body ChangePriorityRequest request);

    /**
     * initiateCardTopUpNew and refillUsingSavedCardNew post to the same URL and differ only in
     * body type, CardFirstTopUpNewRequest versus TopUpRefillAmount. Both return PaymentResponse.
     */
    @POST("/payment/v2/payments/card")
    Single<PaymentResponse> initiateCardTopUpNew(@Body CardFirstTopUpNewRequest request);

    @POST("/payment/v2/payments/card")
    Single<PaymentResponse> refillUsingSavedCardNew(@Body TopUpRefillAmount request);

    @GET("/consent/consents")
    Single<List<Consent>> getConsents();

    /**
     * The whole list goes as one request body in a single PUT. An empty list still sends a
     * request.
     */
    @PUT("/consent/consents")
    Completable updateConsent(@Body List<UpdateConsentRequest> data);

    /**
     * The int fills the {typeId} segment, so promotionId 5 yields GET
     * /user-information/aggregates/5.
     */
    @GET("/user-information/aggregates/{typeId}")
    Object getStatistics(@Path("typeId") int promotionId, Continuation<? super List<Statistics>> continuation);

    @GET("/user-information/v2/grouped-buckets")
    Object getGroupedBucketInformation(Continuation<? super GroupedBuckets> continuation);

    @GET("/user-information/puk-code")
    Object getPUKCode(Continuation<? super PUKCode> continuation);

    @GET("/user-information/action-reminders")
    Object getActionReminders(Continuation<? super ActionReminders> continuation);

    @GET("/price-plan/active")
    Object getActivePricePlans(Continuation<? super List<ActivePricePlanResponse>> continuation);

    @GET("/price-plan/additional-service-buckets-channels")
    Object getAdditionalServices(Continuation<? super List<AdditionalServiceResponse>> continuation);

    /**
     * orderPlanNew and orderMarketingOfferNew take the same PlanOrderData and return
     * PaymentResponse, but they post to different paths.
     */
    @POST("/price-plan/v2/order")
    Object orderPlanNew(@Body PlanOrderData planOrderData, Continuation<? super PaymentResponse> continuation);

    /**
     * With Unit as the result, the reply body is discarded. Without a Response wrapper, a non-2xx
     * status throws HttpException.
     */
    @POST("/price-plan-cancellation/cancel")
    Object cancelRecurringPlans(@Body PlansToCancel plansToCancel, Continuation<? super Unit> continuation);

    @GET("/price-plan-cancellation/price-plans/recurring")
    Object fetchRecurringPricePlansResponse(Continuation<? super List<RecurringPricePlansResponse>> continuation);

    @GET("/price-plan/suggested-plans")
    Object getSuggestedPlans(Continuation<? super SuggestedOfferHolderResponse> continuation);

    @GET("/price-plan/custom-tariffs")
    Object getTariffsResponse(Continuation<? super List<TariffResponse>> continuation);

    /**
     * Retrofit repeats a list query once per element, so ids [3, 7] becomes ?ids=3&ids=7. An empty
     * list adds no ids parameter at all.
     */
    @GET("/price-plan/upsells-channels")
    Object getExtraPlansSuspended(@Query("ids") List<Integer> ids, Continuation<? super List<ExtraPlansResponse>> continuation);

    @GET("/price-plan/v3/plans-channels")
    Object getPricePlansData(Continuation<? super List<PricePlanResponse>> response);

    @GET("/marketing-message/v2/messages")
    Object getCampaignMessages(Continuation<? super List<MarketingMessagesResponse>> response);

    @POST("/marketing-message/v2/messages/order")
    Object orderMarketingOfferNew(@Body PlanOrderData planOrderData, Continuation<? super PaymentResponse> continuation);

    @POST("/marketing-message/messages/click")
    Completable sendClickedOrderId(@Body OrderClickRequest orderClickRequest);

    @GET("/recurring-refill")
    Object getRecurringRefills(Continuation<? super List<RecurringRefillResponse>> continuation);

    /**
     * period travels as a query parameter because this DELETE has no body, so period 30 sends
     * DELETE /recurring-refill?period=30. The Response wrapper leaves status checks to the caller.
     */
    @DELETE("/recurring-refill")
    Object deleteRecurringRefill(@Query("period") int period, Continuation<? super Response<Unit>> continuation);

    /**
     * type is a single path segment, and Retrofit URL-encodes it, so a slash inside the value
     * becomes %2F instead of adding a segment.
     */
    @GET("/payment/providers/{type}")
    Object getBankList(@Path("type") String type, Continuation<? super List<PaymentProvider>> continuation);

    @GET("/topup/refill/configuration")
    Object fetchRefillValues(Continuation<? super WebRefillAmounts> continuation);

    /**
     * The voucher top-up answers with RefillResponse, while fetchBankLink below answers with
     * PaymentResponse like the other /payment/v2 calls.
     */
    @POST("/topup/submit/voucher")
    Single<RefillResponse> sendVoucher(@Body VoucherRefill voucherRefill);

    @POST("/payment/v2/payments/refill")
    Single<PaymentResponse> fetchBankLink(@Body BankLinkRequest bankLinkRequest);

    /**
     * Relative path, like help/top-tree and the unread and list ticket calls below, so it is
     * resolved under the base URL's own path.
     */
    @GET("live-chat/token")
    Object getLiveChatToken(Continuation<? super LiveChatTokenResponse> continuation);

    @GET("help/top-tree")
    Object getHelpTopTree(Continuation<? super List<HelpTreeItemResponse>> continuation);

    /**
     * The parameter named actionId fills the {nodeId} segment.
     */
    @GET("/help/node/{nodeId}")
    Object getHelpContent(@Path("nodeId") String actionId, Continuation<? super List<HelpContentItemResponse>> continuation);

    @GET("otrs360/tickets/unread")
    Object getUnreadMyRequests(Continuation<? super UnreadRequestsResponse> continuation);

    @GET("otrs360/tickets")
    Object getMyRequests(Continuation<? super List<MyRequestResponse>> continuation);

    /**
     * questionId selects the category whose form fields are returned; the result can then be
     * filled and sent through submitRequestForm.
     */
    @GET("/otrs360/tickets/categories/{questionId}/fields")
    Object getInputFields(@Path("questionId") String questionId, Continuation<? super List<FieldResponse>> continuation);

    /**
     * Response<Unit> returns the submission status without a body, so a non-2xx reply must be
     * checked by the caller.
     */
    @POST("/otrs360/tickets")
    Object submitRequestForm(@Body MyRequestFormRequest myRequestFormRequest, Continuation<? super Response<Unit>> continuation);

    @GET("/otrs360/tickets/{ticketId}")
    Object getMyRequestInfo(@Path("ticketId") String ticketId, Continuation<? super MyRequestInfoResponse> continuation);

    @GET("/otrs360/tickets/categories")
    Object getNewRequestTopics(Continuation<? super NewRequestTopicsResponse> response);

    @GET("/vas")
    Object getVAS(Continuation<? super List<VASResponse>> continuation);

    @POST("/vas/v2/order")
    Object orderVAS(@Body OrderVASRequest request, Continuation<? super PaymentResponse> continuation);

    /**
     * Same endpoint as cancelVAS, in Completable form for non-suspend callers.
     */
    @POST("/vas/cancel")
    Completable cancelVASCompletable(@Body CancelVASRequest request);

    /**
     * The Unit result discards the reply body. A non-2xx status errors here as HttpException, just
     * as it does in the Completable form.
     */
    @POST("/vas/cancel")
    Object cancelVAS(@Body CancelVASRequest request, Continuation<? super Unit> continuation);

    @POST("ixsafen/initialize")
    Object initiateIxsafen(@Body IxsafenInitializationRequest request, Continuation<? super IxsafenInitializationResponse> continuation);

    /**
     * The status is looked up by the workflowRunId string placed in the path segment.
     */
    @GET("/ixsafen/{workflowRunId}/status")
    Object getIxsafenStatus(@Path("workflowRunId") String workflowRunId, Continuation<? super IxsafenStatusResponse> continuation);

    @GET("/customers/customer-data")
    Object getCustomerData(Continuation<? super CustomerDataResponse> continuation);

    @GET("/feature-management/features/disabled")
    Object getDisabledFeatures(Continuation<? super List<DisabledFeatureResponse>> continuation);

    @GET("/feature-management/information-banners")
    Object getInformationBanners(Continuation<? super List<InformationBannerResponse>> continuation);

    /**
     * All five parameters become query parameters with these exact capitalised names, and msisdn
     * is sent as ServiceId. For example, limit 10 and offset 20 append Limit=10&Offset=20. The
     * date strings go unchanged apart from URL encoding, so their format is the caller's to match.
     */
    @GET("/account-statement/statements")
    Single<StatementResponse> fetchStatements(
            @Query("DateFrom") String dateFrom,
            @Query("DateTo") String dateTo,
            @Query("Limit") int limit,
            @Query("Offset") int offset,
            @Query("ServiceId") int msisdn
    );

    /**
     * This call and the four below share the {customerRegistrationId} segment and take the same
     * registration id string. The initialize and bank-validate calls sit under customers/v2, while
     * authenticate, finalize and direct have no v2.
     */
    @POST("customers/v2/registrations/{customerRegistrationId}/initialize")
    Object initiateRegistrationMethod(@Path("customerRegistrationId") String registrationId,
                                         @Body RegistrationMethodRequest registrationMethodRequest,
                                         Continuation<? super Response<RegistrationMethodResponse>> continuation);

    @POST("/customers/v2/registrations/{customerRegistrationId}/bank-validate")
    Object validatePerson(@Path("customerRegistrationId") String registrationId,
                                          @Body ValidatePersonRequest body,
                                          Continuation<? super RegistrationBankValidateResponse> continuation);

    /**
     * The Token is wrapped in Response, so a failed authentication comes back as a non-2xx
     * Response whose body() is null. The Token is present only when isSuccessful.
     */
    @POST("/customers/registrations/{customerRegistrationId}/authenticate")
    Object authenticateCustomer(@Path("customerRegistrationId") String registrationId,
                                                    @Body CustomerAuthenticationRequest body,
                                                    Continuation<? super Response<Token>> continuation);

    @POST("/customers/registrations/{customerRegistrationId}/finalize")
        Object finalizeRegistration(@Path("customerRegistrationId") String registrationId,
                                                    @Body FinalizeRegistrationRequest body,
                                                    Continuation<? super Response<Unit>> continuation);
    @POST("/customers/registrations/{customerRegistrationId}/direct")
        Object registerUserWithCurrentData(@Path("customerRegistrationId") String registrationId,
                                                           Continuation<? super Response<Unit>> continuation);

    /**
     * Both segments are caller-supplied. Passing method "ussd" targets
     * customers/<msisdn>/challenge/ussd/validate, the validate counterpart of sendChallengeUSSD's
     * fixed send path.
     */
    @POST("customers/{msisdn}/challenge/{method}/validate")
    Object validateIdentification(
            @Path("msisdn") String msisdn,
            @Path("method") String method,
            @Body ValidateIdentificationRequest body,
            Continuation<? super Response<ValidateIdentificationResponse>> continuation
    );

    @POST("customers/{msisdn}/challenge/ussd/send")
    Object sendChallengeUSSD(@Path("msisdn") String msisdn, @Body SendChallengeRequest body, Continuation<? super Response<Unit>> continuation);

    /**
     * A POST with no parameters, sent with an empty body. The Single emits the parsed
     * DataGiftResponse.
     */
    @POST("/apps/mobile-campaign/spin")
    Single<DataGiftResponse> fetchPrizeValue();
    
    @GET("/apps/mobile-campaign/is-valid")
    Object getIfCanSpinWheel(Continuation<? super GameStatusResponse> continuation);

    /**
     * A null campaignName is left out of the URL rather than sent as an empty value.
     */
    @GET("/apps/campaign-info/success")
    Single<CampaignSuccessData> getCampaignSuccessData(
            @Query("campaignName") String campaignName
    );

    @GET("/apps/external-auth/associations")
    Single<ExternalAuthAssociations> getExternalAuthAssociations();

    /**
     * Takes the same AuthenticateExternalRequest body as BaseAuthBrandTierApi.loginExternal, but
     * uses PUT on the associations collection.
     */
    @PUT("/apps/external-auth/associations")
    Completable addExternalLogin(@Body AuthenticateExternalRequest request);

    /**
     * A providerType of "1", the code ExternalAuthProvider.GOOGLE carries, yields DELETE
     * /apps/external-auth/associations/1.
     */
    @DELETE("/apps/external-auth/associations/{providerType}")
    Completable removeExternalAuthAssociation(
            @Path("providerType") String providerType
    );

    /**
     * Every call carries the fixed header isTranslatable: false next to the per-call
     * Accept-Language. A null language omits that header, and the groups list expands to one
     * groups parameter per entry.
     */
    @Headers({"isTranslatable: false"})
    @GET("/resource/groups")
    Object fetchResources(
            @Header("Accept-Language") String language,
            @Query("groups") List<String> resources,
            Continuation<? super TranslationGroup> continuation
    );

    /**
     * The int type fills {type} in this call and the two below, so one value addresses the same
     * URL for reading, adding and deleting domains.
     */
    @GET("whalebone/domains/{type}")
    Object getTordeRiaDomains(@Path(value = "type") int type, Continuation<? super List<String>> continuation);

    @POST("whalebone/domains/{type}")
    Object addTordeRiaDomain(@Body TordeRiaDomainRequest request, @Path(value = "type") int type, Continuation<? super Unit> continuation);

    /**
     * The domain to remove is sent as a URL-encoded query parameter, because this DELETE carries
     * no body.
     */
    @DELETE("whalebone/domains/{type}")
    Object deleteTordeRiaDomain(@Path(value = "type") int type, @Query(value = "domain") String domain, Continuation<? super Unit> continuation);

    @GET("whalebone/filters")
    Object getTordeRiaFilters(Continuation<? super TordeRiaFiltersResponse> continuation);

    /**
     * The full filter list is sent as one PUT body, and the Unit result discards the reply.
     */
    @PUT("whalebone/filters")
    Object changeTordeRiaFilter(@Body List<TordeRiaFilterRequest> filters, Continuation<? super Unit> continuation);

    @GET("whalebone/notifications")
    Object getTordeRiaNotifications(Continuation<? super TordeRiaNotificationsResponse> continuation);

    @PUT("whalebone/notifications")
    Object setTordeRiaNotifications(@Body TordeRiaNotificationsRequest request, Continuation<? super Unit> continuation);

    @GET("whalebone/filters/exceptions")
    Object getTordeRiaExceptions(Continuation<? super TordeRiaExceptionsResponse> continuation);

    @PUT("/whalebone/filters/exceptions")
    Object setTordeRiaExceptions(@Body TordeRiaExceptionsRequest request, Continuation<? super Unit> continuation);

    /**
     * Integer rather than int: a null offset, limit or incidentType is dropped from the URL.
     * Passing only limit 20 yields ?limit=20.
     */
    @GET("whalebone/incidents")
    Object getTordeRiaIncidents(@Query(value = "offset") Integer offset, @Query(value = "limit") Integer limit, @Query(value = "incidentType") Integer type, Continuation<? super TordeRiaIncidentsResponse> continuation);

    @GET("whalebone/incident-statistics")
    Object getTordeRiaIncidentStatistics(Continuation<? super TordeRiaIncidentStatisticsResponse> continuation);
}
