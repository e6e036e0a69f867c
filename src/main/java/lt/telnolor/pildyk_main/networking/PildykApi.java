/*
 * Retrofit service interface that describes the backend's HTTP endpoints as RxJava types. Single
 * calls emit one parsed body; Completable calls signal only success or error and discard any body.
 * Retrofit builds each call lazily, so nothing is sent until the returned Single or Completable is
 * subscribed, and every subscription sends a new request. Each path starts with a slash, so
 * Retrofit resolves it from the host root of the base URL and drops any path that the base URL
 * has.
 */
package lt.telnolor.pildyk_main.networking;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesResponse;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationData;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceResponse;
import lt.telnolor.pildyk_main.controller.plan.PricePlanOrderData;
import lt.telnolor.pildyk_main.controller.success_api.CampaignSuccessData;
import lt.telnolor.pildyk_main.model.AccountInformation;
import lt.telnolor.pildyk_main.model.GroupedBucketBalance;
import lt.telnolor.pildyk_main.model.PostDelete;
import lt.telnolor.pildyk_main.model.PostNumber;
import lt.telnolor.pildyk_main.model.ProfileData;
import lt.telnolor.pildyk_main.model.SaveNewPassword;
import lt.telnolor.pildyk_main.model.Statistics;
import lt.telnolor.pildyk_main.model.TemporaryPasswordItem;
import lt.telnolor.pildyk_main.model.request.AdditionalOfferOrderData;
import lt.telnolor.pildyk_main.model.request.CardFirstTopup;
import lt.telnolor.pildyk_main.model.request.MarketingOfferMessageData;
import lt.telnolor.pildyk_main.model.request.TopUpRefillAmount;
import lt.telnolor.pildyk_main.model.request.VoucherRefill;
import lt.telnolor.pildyk_main.model.response.AddCardResponse;
import lt.telnolor.pildyk_main.model.PaymentProvider;
import lt.telnolor.pildyk_main.model.response.Card;
import lt.telnolor.pildyk_main.model.response.CreditCardTopUpResponse;
import lt.telnolor.pildyk_main.model.response.DataGiftResponse;
import lt.telnolor.pildyk_main.model.response.OrderSuccessData;
import lt.telnolor.pildyk_main.model.response.PricePlanResponse;
import lt.telnolor.pildyk_main.model.response.TariffResponse;
import lt.telnolor.pildyk_main.model.response.VoucherRefillResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PildykApi {

    @GET("/priceplans")
    Single<ArrayList<PricePlanResponse>> getPricePlansData();

    @GET("/checkmobilecampaign")
    Single<Boolean> getIfCanSpinWheel();

    @POST("/spinmobilecampaign")
    Single<DataGiftResponse> loadDataGift();

    @GET("/v2/campaignmessages")
    Single<List<MarketingMessagesResponse>> getCampaignMessages();

    @POST("/challengecampaignmessage")
    Completable initiateReservation(@Body PostNumber postNumber);

    @POST("/submitcampaignmessage")
    Completable submitReservation(@Body ReservationData reservationData);

    /**
     * The phone number travels as the msisdn query parameter, not in a body.
     */
    @GET("/accountinformationbymsisdn")
    Single<AccountInformation> getAccountBalanceInfo(@Query("msisdn") String phoneNumber);

    @GET("/groupedbuckets")
    Single<GroupedBucketBalance> getGroupedBucketInformation();

    @POST("/registeruser/startregistration")
    Completable postPhoneNumber(@Body PostNumber phoneNumber);

    @POST("/registeruser/validatesmspassword")
    Completable validateTemporaryPassword(@Body TemporaryPasswordItem temporaryPassword);

    @POST("/registeruser/saveuserdatalt")
    Completable saveUserProfileData(@Body ProfileData profileData);

    @POST("/setuserprofilelt")
    Completable setUserProfile(@Body SaveNewPassword saveNewPassword);

    @POST("/temporarypassword")
    Completable getTemporaryPassword(@Body PostNumber postNumber);

    @GET("/additionalservicebuckets")
    Single<List<AdditionalServiceResponse>> getAdditionalServices();

    /**
     * This POST has no body; its only input is the PaymentMethod query parameter.
     */
    @POST("/changepaymentpriority")
    Completable changePaymentPriority(@Query("PaymentMethod") String paymentMethod);

    @GET("/statistics")
    Single<List<Statistics>> getStatistics();

    /**
     * The /creditcard path serves three verbs: this POST sends a CardFirstTopup, GET reads the
     * saved card, and DELETE below removes one.
     */
    @POST("/creditcard")
    Single<AddCardResponse> initiateCardTopUp(@Body CardFirstTopup cardFirstTopup);

    @GET("/success-campaign-info")
    Single<CampaignSuccessData> getCampaignSuccessData();

    @GET("/creditcard")
    Single<Card> getCardInfo();

    @GET("/custom-tariffs")
    Single<List<TariffResponse>> getTariffsResponse();

    /**
     * This is one of only two calls here that take the credential per call, in the Authorization
     * header; Retrofit omits the header when the value is null.
     */
    @POST("/orderadditionalservice")
    Single<String> orderAdditionalService(@Header("Authorization") String credential,
            @Body AdditionalOfferOrderData additionalOfferOrder);

    /**
     * The response body is returned as a String rather than a model type.
     */
    @POST("/ordercampaignmessage")
    Single<String> orderSpecialOfferPlan(@Body MarketingOfferMessageData specialOfferPlan);

    @POST("/voucherrefill")
    Single<VoucherRefillResponse> sendVoucher(@Body VoucherRefill voucherRefill);

    @HTTP(method = "DELETE", path = "/creditcard", hasBody = true)
    Completable deleteCard(@Body PostDelete cardNumber);

    @GET("/webrefillbanks")
    Single<List<PaymentProvider>> getBankList();

    @POST("/creditcardtopup")
    Single<CreditCardTopUpResponse> refillUsingSavedCard(@Body TopUpRefillAmount topUpRefillAmount);

    /**
     * This is the other call that takes an explicit Authorization credential; its path is under
     * /v2, as is getCampaignMessages.
     */
    @POST("/v2/orderpriceplans")
    Single<OrderSuccessData> orderPlan(@Header("Authorization") String credential,
            @Body PricePlanOrderData pricePlanOrder);
}
