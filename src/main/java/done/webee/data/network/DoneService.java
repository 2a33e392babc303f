/*
 * Declares the backend's REST endpoints as Retrofit calls for hotels, requests, users, bookings,
 * keyless keys, surveys, loyalty, offers, notifications, translation and image upload.
 * DoneServiceFactory builds the implementation and adds auth and device headers to every call, so
 * the methods here only describe path, query and body. Each method returns an unexecuted Call that
 * the caller runs synchronously or asynchronously, with bodies and responses converted by Gson.
 */
package done.webee.data.network;

import done.webee.data.model.Attribute;
import done.webee.data.model.BaseDues;
import done.webee.data.model.Booking;
import done.webee.data.model.Comment;
import done.webee.data.model.DeepLinkRequest;
import done.webee.data.model.DeleteEndpointRes;
import done.webee.data.model.Form;
import done.webee.data.model.GuestService;
import done.webee.data.model.Hotel;
import done.webee.data.model.ImageUpload;
import done.webee.data.model.ImageUploadResponse;
import done.webee.data.model.InvitationReq;
import done.webee.data.model.InvitationRes;
import done.webee.data.model.Loyalty;
import done.webee.data.model.MobileKeyReq;
import done.webee.data.model.MobileKeyRes;
import done.webee.data.model.Notification;
import done.webee.data.model.Offer;
import done.webee.data.model.PolicyPermission;
import done.webee.data.model.PreferencesAndLoyalty;
import done.webee.data.model.PremiumWifiRes;
import done.webee.data.model.Request;
import done.webee.data.model.Restaurant;
import done.webee.data.model.Service;
import done.webee.data.model.Survey;
import done.webee.data.model.TagMeta;
import done.webee.data.model.TokenRequest;
import done.webee.data.model.TokenResponse;
import done.webee.data.model.TranslationSource;
import done.webee.data.model.TranslationTarget;
import done.webee.data.model.User;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DoneService {
    @POST("authorization/token")
    Call<TokenResponse> getToken(@Body TokenRequest request);

    /**
     * Listing and single-hotel lookup share the hotels path; the single form puts the id in the
     * path rather than the query.
     */
    @GET("hotels")
    Call<List<Hotel>> getHotels();

    @GET("hotels/{id}")
    Call<Hotel> getHotel(@Path("id") String id);

    /**
     * This and getServices hit the same endpoint and differ only in the type Gson parses the
     * response into.
     */
    @GET("hotels/services")
    Call<List<Service>> getServiceList(@Query("hotel_id") String hotelId);

    @GET("hotels/services")
    Call<List<GuestService>> getServices(@Query("hotel_id") String hotelId);

    /**
     * Retrofit leaves out any query parameter passed as null, so restaurant or booking id can be
     * omitted from the URL.
     */
    @GET("hotels/restaurants")
    Call<Restaurant> getRestaurant(@Query("hotel_id") String hotelId, @Query("restaurant_id") String restaurantId, @Query("booking_id") String bookingId);

    @GET("requests")
    Call<List<Request>> getRequests(@Query("hotel_id") String hotelId, @Query("requester_id") String userId);

    /**
     * The boolean is sent as the text true or false in the query string.
     */
    @GET("requests/{id}")
    Call<Request> getRequest(@Path("id") String id, @Query("is_translation_needed") boolean isTranslationNeeded, @Query("target_language") String targetLanguage);

    @POST("requests")
    Call<Request> postRequest(@Body Request request);

    @PATCH("requests/{id}")
    Call<Request> patchRequest(@Path("id") String id, @Body Request request);

    @POST("requests/comments/{id}")
    Call<Comment> addComment(@Path("id") String requestId, @Body Comment comment);

    /**
     * Posts to users, whereas postUser posts to users/v2, which the factory authorizes with the
     * flow token instead of the session token.
     */
    @POST("users")
    Call<User> postUserToken(@Body User user);

    @POST("users/v2")
    Call<User> postUser(@Body User user);

    /**
     * Retrofit URL-encodes path values before substituting them, and a null id makes it throw
     * instead of building the URL.
     */
    @PATCH("users/{id}")
    Call<User> patchUser(@Path("id") String id, @Body User user);

    @GET("users/permission/{id}")
    Call<PolicyPermission> getPermission(@Path("id") String id);

    @POST("users/permission")
    Call<PolicyPermission> postPermission(@Body PolicyPermission policyPermission);

    @PATCH("users/permission/{id}")
    Call<PolicyPermission> patchPermission(@Path("id") String id, @Body PolicyPermission policyPermission);

    @GET("users/preferences/{id}")
    Call<PreferencesAndLoyalty> getPreferencesAndLoyalty(@Path("id") String id);

    @PATCH("users/preferences/{id}")
    Call<PreferencesAndLoyalty> patchPreferencesAndLoyalty(@Path("id") String id, @Body PreferencesAndLoyalty preference);

    /**
     * The first parameter carries the hotel id despite being named id; both filters go in the
     * query string.
     */
    @GET("users/bookings")
    Call<List<Booking>> getBookings(@Query("hotel_id") String id, @Query("user_id") String user_id);

    @POST("users/bookings")
    Call<Booking> addBooking(@Body Booking booking);

    @PATCH("users/bookings/{id}")
    Call<Booking> patchBooking(@Path("id") String id, @Body Booking booking);

    @GET("pms/fasterInternet/{booking_id}")
    Call<PremiumWifiRes> getFasterInternet(@Path("booking_id") String bookingId);

    /**
     * A Call<Void> discards any response body, so success is known only from the status code.
     */
    @PUT("users/update-ip/{id}")
    Call<Void> updateAttribute(@Path("id") String id, @Body Attribute attribute);

    @POST("keyless/endpoint-invitation")
    Call<InvitationRes> getInvitationCode(@Body InvitationReq request);

    @POST("keyless/create-mobile-key")
    Call<MobileKeyRes> createMobileKey(@Body MobileKeyReq request);

    @DELETE("keyless/endpoint-invitation/{id}")
    Call<DeleteEndpointRes> deleteEndPoint(@Path("id") String id);

    @POST("hotels/survey")
    Call<Survey> postSurvey(@Body Survey survey);

    @POST("utilities/email")
    Call<Void> postForm(@Body Form form);

    @DELETE("users/terminate-membership/{id}")
    Call<Void> terminateMembership(@Path("id") String id);

    @GET("loyalty")
    Call<Loyalty> getLoyalty(@Query("user_id") String userId, @Query("hotel_id") String hotelId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the other endpoints.
     */
    @GET("/users/dues")
    Call<BaseDues> getDues(@Query("hotel_id") String hotelId, @Query("booking_id") String bookingId,
                           @Query("user_id") String userId);

    @GET("hotels/survey/meta")
    Call<TagMeta> getSurveyMeta(@Query("hotel_id") String hotelId, @Query("survey_type") String surveyType, @Query("survey_id") String surveyId);

    @GET("users/offers")
    Call<List<Offer>> getOffers(@Query("hotel_id") String hotelId, @Query("user_id") String userId, @Query("status") String status, @Query("stage") String stage);

    @GET("users/offers/{offerId}")
    Call<Offer> getOfferDetail(@Path("offerId") String offerId);

    @POST("requests/cancelRequest/{id}")
    Call<JSONObject> cancelRequests(@Path("id") String bookingId);

    @GET("notification")
    Call<List<Notification>> getNotifications(@Query("user_id") String userId, @Query("hotel_id") String hotelId);

    @PATCH("notification/{id}")
    Call<Notification> patchNotification(@Path("id") String id, @Body Notification notification);
    @POST("utilities/translate")
    Call<List<TranslationTarget>> translate(@Body TranslationSource translationSource);

    /**
     * The upload is sent as a JSON body that Gson builds from ImageUpload, not as a multipart
     * form.
     */
    @POST("image/upload")
    Call<ImageUploadResponse> upload(@Body ImageUpload body);

    @POST("users/download")
    Call<Void> sendDeepLinkData(@Body DeepLinkRequest request);
}
