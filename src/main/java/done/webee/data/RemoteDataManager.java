/*
 * Wraps a single DoneService, built once from the locally stored base address, and exposes one
 * method per server operation. Each method forwards its arguments and returns the Retrofit Call
 * without running it, so the caller decides whether to execute or enqueue it and handles the
 * response itself. The invitation and mobile key methods first pack their arguments into a request
 * body object. Because the service is built in the constructor and the instance is cached, the
 * address in use is the one stored when getInstance first ran.
 */
package done.webee.data;

import done.webee.data.local.LocalDataManager;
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
import done.webee.data.network.DoneService;
import done.webee.data.network.DoneServiceFactory;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class RemoteDataManager {

    /**
     * Built once in the constructor, and every method below goes through it, so all calls share
     * its base address and configuration.
     */
    private final DoneService doneService;

    private static RemoteDataManager remoteDataManager;

    private RemoteDataManager() {
        // Reads the base address at construction time, so LocalDataManager must hold the intended
        // value before the first getInstance call.
        String baseUrl = LocalDataManager.getBaseUrl();
        doneService = DoneServiceFactory.makeDoneService(baseUrl);
    }

    /**
     * The first call creates and caches the instance, and later calls return it unchanged.
     */
    public static RemoteDataManager getInstance() {
        if (remoteDataManager == null) {
            remoteDataManager = new RemoteDataManager();
        }
        return remoteDataManager;
    }

    public Call<List<Hotel>> getHotels() {
        return doneService.getHotels();
    }

    public Call<Hotel> getHotel(String hotelId) {
        return doneService.getHotel(hotelId);
    }

    /**
     * Passes the request type to the service's getServices call, which returns GuestService items
     * rather than Service items.
     */
    public Call<List<GuestService>> getGuestService(String requestType) {
        return doneService.getServices(requestType);
    }

    /**
     * Unlike getGuestService, this goes to getServiceList and yields Service models for one
     * request id.
     */
    public Call<List<Service>> getServiceList(String requestId) {
        return doneService.getServiceList(requestId);
    }

    public Call<Request> postRequest(Request request) {
        return doneService.postRequest(request);
    }

    /**
     * Sends the updated Request together with the id of the request it replaces on the server.
     */
    public Call<Request> patchRequest(String requestId, Request updatedRequest) {
        return doneService.patchRequest(requestId, updatedRequest);
    }

    public Call<List<Request>> getRequests(String requestId, String roomId) {
        return doneService.getRequests(requestId, roomId);
    }

    /**
     * The system-request flag is passed straight through with the id and room, so the service
     * receives all three as given.
     */
    public Call<Request> getRequest(String requestId, boolean isSystemRequest, String roomId) {
        return doneService.getRequest(requestId, isSystemRequest, roomId);
    }

    /**
     * The result is typed as a raw JSONObject rather than a model class, so callers read its
     * fields by key.
     */
    public Call<JSONObject> cancelRequests(String requestId) {
        return doneService.cancelRequests(requestId);
    }

    public Call<Comment> addComment(String requestId, Comment comment) {
        return doneService.addComment(requestId, comment);
    }

    public Call<List<Booking>> getBookings(String roomId, String requestType) {
        return doneService.getBookings(roomId, requestType);
    }

    /**
     * All four filters arrive as strings, including readyForDelivery and ignoreOutlets, and are
     * passed through without conversion.
     */
    public Call<List<Offer>> getOffers(String hotelId, String restaurantId, String readyForDelivery, String ignoreOutlets) {
        return doneService.getOffers(hotelId, restaurantId, readyForDelivery, ignoreOutlets);
    }

    public Call<Offer> getOfferDetail(String offerId) {
        return doneService.getOfferDetail(offerId);
    }

    public Call<Booking> addBooking(Booking booking) {
        return doneService.addBooking(booking);
    }

    public Call<Booking> patchBooking(String bookingId, Booking booking) {
        return doneService.patchBooking(bookingId, booking);
    }

    public Call<TagMeta> getSurveyMeta(String surveyType, String hotelId, String roomId) {
        return doneService.getSurveyMeta(surveyType, hotelId, roomId);
    }

    public Call<Survey> postSurvey(Survey survey) {
        return doneService.postSurvey(survey);
    }

    public Call<Restaurant> getRestaurant(String hotelId, String roomId, String restaurantId) {
        return doneService.getRestaurant(hotelId, roomId, restaurantId);
    }

    public Call<List<TranslationTarget>> translate(TranslationSource sourceText) {
        return doneService.translate(sourceText);
    }

    public Call<InvitationRes> getInvitationCode(String email) {
        // Wraps the bare email in an InvitationReq, because the service call takes a body object
        // rather than a string.
        InvitationReq invitationReq = new InvitationReq(email);
        return doneService.getInvitationCode(invitationReq);
    }

    public Call<MobileKeyRes> createMobileKey(String activityId, String keyId, String endpoint, String extras) {
        // Packs the four values into one MobileKeyReq in this order, so swapping arguments changes
        // which field each value lands in.
        MobileKeyReq mobileKeyReq = new MobileKeyReq(activityId, keyId, endpoint, extras);
        return doneService.createMobileKey(mobileKeyReq);
    }

    public Call<DeleteEndpointRes> deleteEndPoint(String keyId) {
        return doneService.deleteEndPoint(keyId);
    }

    public Call<PremiumWifiRes> getFasterInternet(String token) {
        return doneService.getFasterInternet(token);
    }

    public Call<List<Notification>> getNotifications(String notificationType, String roomId) {
        return doneService.getNotifications(notificationType, roomId);
    }

    public Call<Notification> patchNotification(String notificationId, Notification notification) {
        return doneService.patchNotification(notificationId, notification);
    }

    /**
     * The public name differs from the service method getLoyalty, and hotel id and email are
     * forwarded in that order.
     */
    public Call<Loyalty> getLoyaltyInfo(String hotelId, String email) {
        return doneService.getLoyalty(hotelId, email);
    }

    /**
     * Goes to the service's postUserToken call, which is a separate endpoint from postUser at the
     * end of this class.
     */
    public Call<User> postUserFirebaseToken(User userToPersist) {
        return doneService.postUserToken(userToPersist);
    }

    public Call<User> patchUser(String userId, User userToPersist) {
        return doneService.patchUser(userId, userToPersist);
    }

    public Call<BaseDues> getDues(String roomId, String areaType, String hotelId) {
        return doneService.getDues(roomId, areaType, hotelId);
    }

    /**
     * Call<Void> means a successful response carries no body, so callers can only check the
     * status, as UserDataManager.updateAttribute does.
     */
    public Call<Void> updateAttribute(String token, Attribute attribute) {
        return doneService.updateAttribute(token, attribute);
    }

    /**
     * Also returns Call<Void>, so success is known only from the response status.
     */
    public Call<Void> terminateMembership(String keyId) {
        return doneService.terminateMembership(keyId);
    }

    public Call<PreferencesAndLoyalty> getPreferencesAndLoyalty(String keyId) {
        return doneService.getPreferencesAndLoyalty(keyId);
    }

    /**
     * Sends the whole PreferencesAndLoyalty object for the given key id, and the server's version
     * comes back in the response.
     */
    public Call<PreferencesAndLoyalty> patchPreferencesAndLoyalty(String keyId, PreferencesAndLoyalty account) {
        return doneService.patchPreferencesAndLoyalty(keyId, account);
    }

    public Call<Void> sendDeepLinkData(DeepLinkRequest deepLinkRequest) {
        return doneService.sendDeepLinkData(deepLinkRequest);
    }

    /**
     * Creating a permission takes only the body, while patchPermission below also needs the id of
     * an existing one.
     */
    public Call<PolicyPermission> postPermission(PolicyPermission data) {
        return doneService.postPermission(data);
    }

    public Call<PolicyPermission> patchPermission(String id, PolicyPermission data) {
        return doneService.patchPermission(id, data);
    }

    public Call<PolicyPermission> getPermission(String policyId) {
        return doneService.getPermission(policyId);
    }

    /**
     * The form is posted with no response body, so success is judged by status alone.
     */
    public Call<Void> postForm(Form data) {
        return doneService.postForm(data);
    }

    /**
     * Sends an ImageUpload body and returns the server's ImageUploadResponse for the caller to
     * read.
     */
    public Call<ImageUploadResponse> upload(ImageUpload imageUpload) {
        return doneService.upload(imageUpload);
    }

    /**
     * Exchanges a TokenRequest body for a TokenResponse through the same shared service.
     */
    public Call<TokenResponse> getToken(TokenRequest token) {
        return doneService.getToken(token);
    }

    public Call<User> postUser(User user) {
        return doneService.postUser(user);
    }
}
