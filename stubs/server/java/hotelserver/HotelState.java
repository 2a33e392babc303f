// Local stand-in for the hotel app's backend: its in-memory state and rules.
package hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import hotelserver.HotelServer.Call;
import hotelserver.HotelServer.HttpError;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The in-memory state of the hotel server stand-in and the rules it computes. Seeded from the
 * data file at start; every endpoint then creates, changes and reads these maps. Keys that start
 * with "_" are internal (seed templates, rule data) and never leave the server. Tests may read and
 * change any field while holding this object's lock; closeRequest and addStaffComment are the
 * staff-side actions that no app call makes. Nothing here sets an order paid: no payment is taken.
 */
public final class HotelState {

    /** Moving this clock moves "now" for stages, slots and timestamps. */
    public Clock clock = Clock.systemUTC();
    public String baseUrl = "http://127.0.0.1:8080";

    /** The Config answered by app-settings (base_api_url is filled in per call). */
    public final JsonObject config;
    /** Redeem code -> hotel ids; group codes come from config.group_navigation instead. */
    public final Map<String, List<String>> redeemCodes = new LinkedHashMap<>();
    /** Hotel id -> Hotel, with internal _services, _offers and restaurant _slots/_calendar templates. */
    public final Map<String, JsonObject> hotels = new LinkedHashMap<>();
    /** survey_type -> TagMeta, used when the hotel has no _survey_meta of its own. */
    public final JsonObject surveyMeta;
    public final List<JsonObject> pmsReservations = new ArrayList<>();
    public final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    public final Map<String, JsonObject> requests = new LinkedHashMap<>();
    public final Map<String, JsonObject> notifications = new LinkedHashMap<>();
    /** App users by server id (POST users). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** PolicyPermission records by record id. */
    public final Map<String, JsonObject> permissions = new LinkedHashMap<>();
    /** Preference catalogue: [{id, name{tr,en,...}}]. */
    public final JsonArray preferenceCatalogue;
    /** Cognito user id -> {preference id -> is_selected}. */
    public final Map<String, Map<Integer, Boolean>> preferences = new LinkedHashMap<>();
    /** Points earned before the stays this server knows, per user id. */
    public final Map<String, Integer> loyaltyPoints = new LinkedHashMap<>();
    /** Booking id -> BaseDues. */
    public final Map<String, JsonObject> dues = new LinkedHashMap<>();
    public final Map<String, JsonObject> surveys = new LinkedHashMap<>();
    /** "userId|offerId" -> {rating, survey_id} for offers unlocked by a survey. */
    public final Map<String, JsonObject> offerUnlocks = new LinkedHashMap<>();
    /** Booking id -> the PremiumWifiRes granted. */
    public final Map<String, JsonObject> wifiGrants = new LinkedHashMap<>();
    /** Uploaded image name -> bytes, served at /images/name. */
    public final Map<String, byte[]> images = new LinkedHashMap<>();
    /** Flow token -> cognito user id (authorization/token, checked by users/v2). */
    public final Map<String, String> flowTokens = new LinkedHashMap<>();
    /** Cognito user id -> attribute name -> caller address (users/update-ip). */
    public final Map<String, Map<String, String>> ipAttributes = new LinkedHashMap<>();
    public final List<JsonObject> outbox = new ArrayList<>();
    public final List<JsonObject> downloads = new ArrayList<>();
    /** Calls to the links a push carries (its url_callback "OPENED" log, its pop-up actions), oldest first. */
    public final List<JsonObject> pushCallbacks = new ArrayList<>();
    /** Language -> {text -> translation} for comment translation; other texts stay as they are. */
    public final JsonObject translations;
    public final JsonArray demoUsers;
    private int seq = 1000;

    private HotelState(JsonObject data) {
        config = data.getAsJsonObject("config");
        surveyMeta = data.getAsJsonObject("survey_meta");
        preferenceCatalogue = data.getAsJsonArray("preference_catalogue");
        translations = data.getAsJsonObject("translations");
        demoUsers = data.getAsJsonArray("demo_users");
        data.getAsJsonObject("redeem_codes").entrySet().forEach(e -> redeemCodes.put(e.getKey(), strings(e.getValue())));
        for (JsonElement h : data.getAsJsonArray("hotels")) hotels.put(str(h.getAsJsonObject(), "id"), seed(h.getAsJsonObject()));
        for (JsonElement p : data.getAsJsonArray("pms_reservations")) pmsReservations.add(seed(p.getAsJsonObject()));
        for (JsonElement b : data.getAsJsonArray("bookings")) {
            JsonObject booking = seed(b.getAsJsonObject());
            bookings.put(str(booking, "id"), booking);
        }
        for (JsonElement r : data.getAsJsonArray("requests")) {
            JsonObject request = seed(r.getAsJsonObject());
            request.add("service", findService(str(request, "hotel_id"), str(request, "service_id"), str(request, "service_type")).deepCopy());
            requests.put(str(request, "id"), request);
        }
        data.getAsJsonObject("dues").entrySet().forEach(e -> dues.put(e.getKey(), seed(e.getValue().getAsJsonObject())));
        data.getAsJsonObject("loyalty_points").entrySet().forEach(e -> loyaltyPoints.put(e.getKey(), e.getValue().getAsInt()));
        for (JsonElement p : data.getAsJsonArray("permissions")) permissions.put(str(p.getAsJsonObject(), "id"), p.getAsJsonObject());
    }

    public static HotelState load(Path dataFile) throws IOException {
        return new HotelState(JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ---------------------------------------------------------------- staff-side actions (tests)

    /** Staff closes a request: status CLOSED, and the guest gets a REQUEST notification. */
    public JsonObject closeRequest(String id) {
        JsonObject r = existingRequest(id);
        r.addProperty("status", "CLOSED");
        touch(r);
        notifyRequest(r, "Request completed", "Your " + serviceName(r) + " request is completed.");
        return r;
    }

    /** A staff member answers in the request's conversation. */
    public JsonObject addStaffComment(String id, String body, String staffName) {
        JsonObject r = existingRequest(id);
        JsonObject c = new JsonObject();
        c.addProperty("body", body);
        c.addProperty("author_id", "staff");
        c.addProperty("author_name", staffName);
        c.addProperty("is_staff", "true");
        c.addProperty("created_at", nowText());
        comments(r).add(c);
        touch(r);
        notifyRequest(r, staffName, body);
        return c;
    }

    /** Guests holding seats in an à-la-carte slot: its reservations that are not cancelled. */
    public int seatsTaken(String slotId) {
        int taken = 0;
        for (JsonObject r : requests.values()) {
            if (slotId.equals(str(r, "reservation_id")) && !"CANCELED".equals(str(r, "status"))) taken += intOf(r, "_guests");
        }
        return taken;
    }

    // ---------------------------------------------------------------- settings, hotels, services

    JsonElement appSettings(Call c) {
        JsonObject out = config.deepCopy();
        out.addProperty("base_api_url", baseUrl);
        return out;
    }

    JsonElement hotelList(Call c) {
        String code = c.header("redeem");
        List<String> ids = hotelsForCode(code);
        if (ids == null) throw new HttpError(404, "Invalid code", "The code " + (code == null ? "" : code) + " is not valid. Please check it and try again.");
        JsonArray out = new JsonArray();
        for (String id : ids) out.add(hotelOut(id));
        return out;
    }

    JsonElement hotel(Call c) {
        return hotelOut(c.param(0));
    }

    JsonElement services(Call c) {
        JsonArray list = existingHotel(c.q("hotel_id")).getAsJsonArray("_services");
        return list == null ? new JsonArray() : list;
    }

    JsonElement restaurant(Call c) {
        String hotelId = c.q("hotel_id");
        JsonObject r = findRestaurant(hotelId, c.q("restaurant_id"));
        if (r == null) throw new HttpError(404, "Not found", "No such restaurant.");
        return restaurantOut(hotelId, r.deepCopy(), c.q("booking_id") == null ? null : bookings.get(c.q("booking_id")));
    }

    private List<String> hotelsForCode(String code) {
        if (code == null || code.isEmpty()) return null;
        if (redeemCodes.containsKey(code)) return redeemCodes.get(code);
        JsonArray groups = config.getAsJsonArray("group_navigation");
        for (JsonElement g : groups == null ? new JsonArray() : groups) {
            if (!code.equals(str(g.getAsJsonObject(), "redeem_code"))) continue;
            List<String> ids = new ArrayList<>();
            for (JsonElement hg : g.getAsJsonObject().getAsJsonArray("hotel_group_list")) {
                for (String id : strings(hg.getAsJsonObject().get("hotel_ids"))) if (!ids.contains(id)) ids.add(id);
            }
            return ids;
        }
        return null;
    }

    private JsonObject hotelOut(String id) {
        JsonObject h = existingHotel(id).deepCopy();
        for (JsonElement r : arr(h, "restaurants")) restaurantOut(id, r.getAsJsonObject(), null);
        if (h.get("in_room_dining") instanceof JsonObject) restaurantOut(id, h.getAsJsonObject("in_room_dining"), null);
        return h;
    }

    /**
     * Fills a restaurant's reservation slots (from _slots) and table calendar (from _calendar) for
     * today onwards in the hotel's zone. With a booking, only slots within the stay are reservable.
     */
    private JsonObject restaurantOut(String hotelId, JsonObject r, JsonObject booking) {
        if (r.has("_slots")) {
            JsonArray slots = slots(hotelId, r);
            if (booking != null) {
                ZoneId z = zone(hotelId);
                LocalDate from = day(str(booking, "checkin"), z), to = day(str(booking, "checkout"), z);
                for (JsonElement s : slots) {
                    LocalDate d = LocalDate.parse(str(s.getAsJsonObject(), "date_string"));
                    if (from == null || to == null || d.isBefore(from) || d.isAfter(to)) s.getAsJsonObject().addProperty("isReservable", false);
                }
            }
            r.add("listOfReservationSlots", slots);
        }
        if (r.has("_calendar")) {
            JsonObject t = r.getAsJsonObject("_calendar");
            ZoneId z = zone(hotelId);
            JsonArray days = new JsonArray();
            for (int d = 0; d < t.get("days").getAsInt(); d++) {
                LocalDate date = today(z).plusDays(d);
                JsonArray times = new JsonArray();
                for (String time : strings(t.get("times"))) {
                    if (date.atTime(LocalTime.parse(time)).atZone(z).toInstant().isAfter(now())) times.add(time);
                }
                if (times.size() == 0) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("date", epochText(date.atTime(LocalTime.NOON).atZone(z).toInstant()));
                slot.add("time_slots", times);
                days.add(slot);
            }
            r.add("reservation_slot_list", days);
        }
        if (!r.has("timezone_id")) r.addProperty("timezone_id", zone(hotelId).getId());
        return r;
    }

    private JsonArray slots(String hotelId, JsonObject r) {
        JsonObject t = r.getAsJsonObject("_slots");
        JsonObject cfg = r.getAsJsonObject("config");
        int stop = cfg == null ? 0 : intOf(cfg, "stop_reservation_before_opens_at");
        ZoneId z = zone(hotelId);
        JsonArray out = new JsonArray();
        for (int d = 0; d < t.get("days").getAsInt(); d++) {
            LocalDate date = today(z).plusDays(d);
            for (JsonElement e : t.getAsJsonArray("sessions")) {
                JsonObject s = e.getAsJsonObject();
                boolean allDay = s.has("all_day") && s.get("all_day").getAsBoolean();
                String opens = allDay ? str(r, "opening_hour_24") : str(s, "opens");
                String closes = allDay ? str(r, "closing_hour_24") : str(s, "closes");
                Instant o = date.atTime(LocalTime.parse(opens)).atZone(z).toInstant();
                Instant cl = date.atTime(LocalTime.parse(closes)).atZone(z).toInstant();
                String id = str(r, "id") + "-" + str(s, "key") + "-" + date.format(DateTimeFormatter.BASIC_ISO_DATE);
                int quota = intOf(s, "quota");
                int left = Math.max(0, quota - seatsTaken(id));
                JsonObject slot = new JsonObject();
                slot.addProperty("id", id);
                slot.addProperty("title", str(s, "title"));
                slot.addProperty("date", epochText(date.atTime(LocalTime.NOON).atZone(z).toInstant()));
                slot.addProperty("date_string", date.toString());
                slot.addProperty("opens_at", opens);
                slot.addProperty("closes_at", closes);
                slot.addProperty("opens_at_timestamp", epochText(o));
                slot.addProperty("closes_at_timestamp", epochText(cl));
                slot.addProperty("available_seats", String.valueOf(left));
                slot.addProperty("quata", quota);
                slot.addProperty("isReservable", left > 0 && now().isBefore(o.minus(Duration.ofMinutes(stop))));
                slot.addProperty("all_day", allDay);
                out.add(slot);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- requests

    JsonElement requestList(Call c) {
        String hotelId = c.q("hotel_id"), user = c.q("requester_id");
        return list(requests.values(), r -> user != null && user.equals(str(r, "requester_id"))
                && (hotelId == null || hotelId.equals(str(r, "hotel_id"))), "created_at");
    }

    JsonElement request(Call c) {
        JsonObject r = existingRequest(c.param(0)).deepCopy();
        String lang = c.q("target_language");
        if ("true".equals(c.q("is_translation_needed")) && lang != null) {
            for (JsonElement e : comments(r)) {
                JsonObject t = new JsonObject();
                t.addProperty(lang, translate(str(e.getAsJsonObject(), "body"), lang));
                e.getAsJsonObject().add("translations", t);
            }
        }
        return r;
    }

    JsonElement createRequest(Call c) {
        JsonObject r = c.body();
        for (String k : new String[]{"id", "status", "order_status", "order_id"}) r.remove(k);
        String hotelId = str(r, "hotel_id");
        existingHotel(hotelId);
        JsonObject svc = findService(hotelId, str(r, "service_id"), str(r, "service_type"));
        boolean catalogued = !str(svc, "id").isEmpty();
        if (!catalogued && str(r, "service_type") == null) throw new HttpError(400, "Unknown service", "Please choose a service.");
        if (catalogued && !bool(svc, "is_accommodation_not_required")) {
            JsonObject b = str(r, "booking_id") == null ? null : bookings.get(str(r, "booking_id"));
            if (b == null || !hotelId.equals(str(b, "hotel_id")) || !"IN_STAY".equals(stage(b))) {
                throw new HttpError(400, "No active stay", "This service is available to in-house guests during their stay.");
            }
        }
        String type = str(svc, "type") != null ? str(svc, "type") : str(r, "service_type");
        r.addProperty("service_type", type);
        if ("ALACARTE_RESTAURANT_RESERVATION".equals(type)) {
            String refusal = checkAlacarte(r, hotelId);
            if (refusal != null) {
                JsonObject no = new JsonObject();
                no.addProperty("message", refusal);
                return no;
            }
        }
        String id = String.valueOf(++seq);
        r.addProperty("id", id);
        r.addProperty("created_at", nowText());
        r.addProperty("updated_at", nowText());
        r.addProperty("status", "OPEN");
        r.addProperty("service_id", str(svc, "id"));
        r.add("service", svc.deepCopy());
        if (str(r, "notification_opened") == null) r.addProperty("notification_opened", "false");
        r.addProperty("is_removed_by_user", false);
        JsonArray comments = comments(r);
        for (JsonElement e : comments) completeComment(e.getAsJsonObject(), r, c);
        double total = cartTotal(r);
        if (total == 0 && svc.has("_price")) total = svc.get("_price").getAsDouble();
        if (total > 0) {
            r.addProperty("total_amount", String.format(Locale.ROOT, "%.2f", total));
            if (str(r, "price_currency") == null) r.addProperty("price_currency", svc.has("_currency") ? str(svc, "_currency") : "TR");
        }
        if ("true".equals(str(svc, "payable")) || "true".equals(str(r, "payable"))) {
            r.addProperty("payable", "true");
            r.addProperty("order_id", "ORD-" + id);
            r.addProperty("order_status", "awaiting_payment");
        }
        r.addProperty("summary", summary(svc, r));
        r.addProperty("result", "ALACARTE_RESTAURANT_RESERVATION".equals(type)
                ? "Your table is held for you. Please complete the guest details to confirm it."
                : "Thank you! We received your " + serviceName(r) + " request and will take care of it shortly.");
        requests.put(id, r);
        notifyRequest(r, "Request received", str(r, "summary"));
        return r;
    }

    /**
     * The à-la-carte rules; null when the reservation may be held, otherwise the text to show.
     * Keeps the restaurant, guest count, day and opening time on the request for later rules.
     */
    private String checkAlacarte(JsonObject r, String hotelId) {
        JsonObject place = customJson(r, "211"), people = customJson(r, "212");
        JsonObject rest = findRestaurant(hotelId, str(place, "restaurant_id"));
        if (rest == null || !"1".equals(str(rest, "is_alacarte_restaurant"))) return "This restaurant does not take à la carte reservations.";
        JsonObject slot = null;
        for (JsonElement s : slots(hotelId, rest)) if (s.getAsJsonObject().get("id").getAsString().equals(str(r, "reservation_id"))) slot = s.getAsJsonObject();
        if (slot == null) return "This time slot is no longer available.";
        int guests = parseInt(str(people, "people_count")) + parseInt(str(people, "children_count"));
        if (guests < 1) return "Please choose the number of guests.";
        JsonObject cfg = rest.has("config") ? rest.getAsJsonObject("config") : new JsonObject();
        int left = parseInt(str(slot, "available_seats"));
        if (left < guests) return left == 0 ? "This time slot is fully booked." : "Only " + left + " seats are left in this time slot.";
        Instant opens = Instant.ofEpochSecond(Long.parseLong(str(slot, "opens_at_timestamp")));
        int stop = intOf(cfg, "stop_reservation_before_opens_at");
        if (!now().isBefore(opens.minus(Duration.ofMinutes(stop)))) return "Reservations for this time slot are closed.";
        JsonObject b = bookings.get(str(r, "booking_id"));
        ZoneId z = zone(hotelId);
        LocalDate d = LocalDate.parse(str(slot, "date_string"));
        if (b != null && (d.isBefore(day(str(b, "checkin"), z)) || d.isAfter(day(str(b, "checkout"), z)))) return "This time slot is outside your stay.";
        for (JsonObject other : requests.values()) {
            if (!"ALACARTE_RESTAURANT_RESERVATION".equals(str(other, "service_type")) || "CANCELED".equals(str(other, "status"))
                    || !String.valueOf(str(r, "requester_id")).equals(str(other, "requester_id"))) continue;
            if (bool(cfg, "guest_can_one_reservation_per_restaurant") && str(rest, "id").equals(str(other, "_restaurant_id"))) {
                return "You already have a reservation at " + str(rest, "name") + ".";
            }
            if (bool(cfg, "guest_can_one_reservation_each_day") && d.toString().equals(str(other, "_day"))) {
                return "You already have an à la carte reservation on this day.";
            }
        }
        r.addProperty("_restaurant_id", str(rest, "id"));
        r.addProperty("_guests", guests);
        r.addProperty("_day", d.toString());
        r.addProperty("_opens_at", str(slot, "opens_at_timestamp"));
        r.addProperty("_cancel_before", intOf(cfg, "guest_can_cancel_reservation_before_opens_at"));
        return null;
    }

    JsonElement patchRequest(Call c) {
        JsonObject r = existingRequest(c.param(0));
        JsonObject body = c.body();
        if (body.has("rating")) {
            // Both rating screens send the bar's float value, "4.0".
            double rating = Double.parseDouble(String.valueOf(str(body, "rating")));
            if (rating < 1 || rating > 5) throw new HttpError(400, "Invalid rating", "A rating is between 1 and 5.");
        }
        boolean confirming = "RESERVED".equals(str(body, "reservation_status")) && !"RESERVED".equals(str(r, "reservation_status"));
        if (confirming) checkGuestForm(r, body);
        for (JsonElement e : arr(body, "comments")) {
            completeComment(e.getAsJsonObject(), r, c);
            comments(r).add(e);
        }
        for (JsonElement e : arr(body, "custom_fields_values")) {
            JsonArray values = r.has("custom_fields_values") ? r.getAsJsonArray("custom_fields_values") : new JsonArray();
            String fieldId = str(e.getAsJsonObject(), "id");
            for (int i = values.size() - 1; i >= 0; i--) if (fieldId != null && fieldId.equals(str(values.get(i).getAsJsonObject(), "id"))) values.remove(i);
            values.add(e);
            r.add("custom_fields_values", values);
        }
        // Status, order and timestamps belong to the server; comments and fields were merged above.
        for (String k : new String[]{"comments", "custom_fields_values", "status", "order_status", "order_id", "created_at", "updated_at", "service"}) body.remove(k);
        merge(r, body);
        touch(r);
        if (confirming) {
            r.addProperty("result", "Your table is reserved. Enjoy your meal!");
            notifyRequest(r, "Reservation confirmed", str(r, "summary"));
        }
        return r;
    }

    /**
     * Confirming an à-la-carte hold: it must still be live, and with main_course_selection_required
     * every adult of the form (custom field 213) needs a main course; a child may go without a meal.
     * A chosen main course must still be on the restaurant's main-course menu.
     */
    private void checkGuestForm(JsonObject r, JsonObject body) {
        if ("CANCELED".equals(str(r, "status"))) throw new HttpError(400, "Reservation expired", "This reservation was cancelled. Please choose a time slot again.");
        JsonObject rest = findRestaurant(str(r, "hotel_id"), str(r, "_restaurant_id"));
        if (rest == null || !bool(rest.getAsJsonObject("config"), "main_course_selection_required")) return;
        List<String> served = new ArrayList<>();
        for (JsonElement m : arr(rest, "menu")) {
            if (bool(m.getAsJsonObject(), "is_main_course")) arr(m.getAsJsonObject(), "items").forEach(i -> served.add(str(i.getAsJsonObject(), "id")));
        }
        for (JsonElement e : arr(body, "custom_fields_values")) {
            String value = str(e.getAsJsonObject(), "value");
            if (!"213".equals(str(e.getAsJsonObject(), "id")) || value == null || !value.startsWith("[")) continue;
            for (JsonElement guest : JsonParser.parseString(value).getAsJsonArray()) {
                String course = str(guest.getAsJsonObject(), "main_course_id");
                if ((course == null || course.isEmpty()) && !bool(guest.getAsJsonObject(), "is_children")) throw new HttpError(400, "Main course missing", "Please choose a main course for every guest.");
                if (course != null && !course.isEmpty() && !served.contains(course)) throw new HttpError(400, "Not on the menu", "This main course is no longer served. Please choose another.");
            }
        }
    }

    JsonElement addComment(Call c) {
        JsonObject r = existingRequest(c.param(0));
        JsonObject comment = c.body();
        if (str(comment, "body") == null || str(comment, "body").isBlank()) throw new HttpError(400, "Empty message", "Please write a message.");
        if (isFinished(r)) throw new HttpError(400, "Request closed", "This request is closed; please start a new one.");
        completeComment(comment, r, c);
        comments(r).add(comment);
        touch(r);
        return comment;
    }

    JsonElement cancelRequest(Call c) {
        JsonObject r = existingRequest(c.param(0));
        if (isFinished(r)) throw new HttpError(400, "Cannot cancel", "This request is already " + str(r, "status").toLowerCase() + ".");
        if ("RESERVED".equals(str(r, "reservation_status")) && r.has("_opens_at")) {
            Instant opens = Instant.ofEpochSecond(Long.parseLong(str(r, "_opens_at")));
            if (!now().isBefore(opens.minus(Duration.ofMinutes(intOf(r, "_cancel_before"))))) {
                throw new HttpError(400, "Cannot cancel", "Reservations can no longer be cancelled this close to the opening time.");
            }
        }
        r.addProperty("status", "CANCELED");
        touch(r);
        notifyRequest(r, "Request cancelled", "Your " + serviceName(r) + " request was cancelled.");
        return new JsonObject();
    }

    private JsonObject existingRequest(String id) {
        JsonObject r = requests.get(id);
        if (r == null) throw new HttpError(404, "Not found", "No request " + id + ".");
        return r;
    }

    private static boolean isFinished(JsonObject r) {
        return "CLOSED".equals(str(r, "status")) || "CANCELED".equals(str(r, "status"));
    }

    private void completeComment(JsonObject comment, JsonObject r, Call c) {
        if (str(comment, "author_id") == null) comment.addProperty("author_id", str(r, "requester_id"));
        comment.addProperty("author_name", authorName(c, str(comment, "author_id")));
        comment.addProperty("is_staff", "false");
        comment.addProperty("created_at", nowText());
    }

    private String authorName(Call c, String authorId) {
        JsonObject claims = c.caller();
        String name = ((str(claims, "name") == null ? "" : str(claims, "name")) + " "
                + (str(claims, "family_name") == null ? "" : str(claims, "family_name"))).trim();
        if (!name.isEmpty()) return name;
        for (JsonObject u : users.values()) {
            if (authorId != null && authorId.equals(str(u, "cognito_user_id")) && str(u, "first_name") != null) {
                return (str(u, "first_name") + " " + (str(u, "last_name") == null ? "" : str(u, "last_name"))).trim();
            }
        }
        return "Guest";
    }

    /** Readable request contents: the service name, then each custom value in words. */
    private String summary(JsonObject svc, JsonObject r) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : arr(r, "custom_fields_values")) {
            JsonObject v = e.getAsJsonObject();
            String value = str(v, "value");
            if (value == null || value.isEmpty()) continue;
            JsonObject json = value.startsWith("{") ? JsonParser.parseString(value).getAsJsonObject() : null;
            JsonObject field = null;
            for (JsonElement f : arr(svc, "custom_fields")) if (String.valueOf(str(v, "id")).equals(str(f.getAsJsonObject(), "id"))) field = f.getAsJsonObject();
            if (json != null && json.has("quantity")) parts.add(str(json, "quantity") + " x " + str(json, "name"));
            else if (json != null && json.has("restaurant_id")) parts.add(String.valueOf(str(json, "restaurant_name")));
            else if (json != null && json.has("people_count")) {
                int adults = parseInt(str(json, "people_count")), kids = parseInt(str(json, "children_count"));
                parts.add(adults + (adults == 1 ? " adult" : " adults") + (kids > 0 ? ", " + kids + (kids == 1 ? " child" : " children") : ""));
            } else if (json == null && field != null) {
                String label = optionName(field, value);
                if ("INTEGER".equals(str(field, "type"))) parts.add(value + " x " + str(field, "name"));
                else if ("CHECKBOX".equals(str(field, "type"))) parts.add(str(field, "name"));
                else parts.add(label != null ? label : str(field, "name") + ": " + value);
            } else if (json == null && "RESTAURANT_RESERVATION".equals(str(svc, "type"))) {
                JsonObject rest = findRestaurant(str(r, "hotel_id"), value);
                parts.add(rest != null ? str(rest, "name") : value);
            }
        }
        String name = serviceName(r);
        return parts.isEmpty() ? name : name + ": " + String.join(", ", parts);
    }

    private static String optionName(JsonObject field, String value) {
        for (JsonElement o : arr(field, "options")) {
            JsonObject opt = o.getAsJsonObject();
            if (value.equals(str(opt, "value")) || value.equals(str(opt, "id"))) return str(opt, "name");
            String inner = optionName(opt, value);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Sum of price x quantity over cart lines (custom values holding {quantity, price}). */
    private static double cartTotal(JsonObject r) {
        double total = 0;
        for (JsonElement e : arr(r, "custom_fields_values")) {
            String value = str(e.getAsJsonObject(), "value");
            if (value == null || !value.startsWith("{")) continue;
            JsonObject line = JsonParser.parseString(value).getAsJsonObject();
            if (!line.has("quantity") || !line.has("price")) continue;
            try {
                total += Double.parseDouble(str(line, "price").replace(',', '.')) * parseInt(str(line, "quantity"));
            } catch (NumberFormatException ignored) {
                // a price that is not a number counts as free
            }
        }
        return total;
    }

    private String serviceName(JsonObject r) {
        JsonObject svc = r.getAsJsonObject("service");
        return svc != null && str(svc, "name") != null ? str(svc, "name") : "service";
    }

    /** A catalogue service of the hotel by id, else by type, else a plain one named after the type. */
    private JsonObject findService(String hotelId, String serviceId, String type) {
        JsonArray list = hotels.containsKey(hotelId) ? arr(hotels.get(hotelId), "_services") : new JsonArray();
        for (JsonElement s : list) if (serviceId != null && serviceId.equals(str(s.getAsJsonObject(), "id"))) return s.getAsJsonObject();
        for (JsonElement s : list) if (type != null && type.equals(str(s.getAsJsonObject(), "type"))) return s.getAsJsonObject();
        JsonObject svc = new JsonObject();
        svc.addProperty("id", "");
        String words = type == null || type.isEmpty() ? "request" : type.replace('_', ' ').toLowerCase();
        svc.addProperty("name", Map.of("IN_ROOM_DINING", "In-room dining", "SHOP", "Shop order", "ORDER", "Restaurant order")
                .getOrDefault(String.valueOf(type), Character.toUpperCase(words.charAt(0)) + words.substring(1)));
        svc.addProperty("type", type);
        svc.addProperty("visible", "true");
        svc.addProperty("order", "0");
        svc.addProperty("payable", "false");
        return svc;
    }

    private JsonObject findRestaurant(String hotelId, String id) {
        if (id == null || !hotels.containsKey(hotelId)) return null;
        JsonObject h = hotels.get(hotelId);
        for (JsonElement r : arr(h, "restaurants")) if (id.equals(str(r.getAsJsonObject(), "id"))) return r.getAsJsonObject();
        JsonObject ird = h.getAsJsonObject("in_room_dining");
        return ird != null && id.equals(str(ird, "id")) ? ird : null;
    }

    private static JsonObject customJson(JsonObject r, String fieldId) {
        for (JsonElement e : arr(r, "custom_fields_values")) {
            JsonObject v = e.getAsJsonObject();
            if (fieldId.equals(str(v, "id")) && str(v, "value") != null && str(v, "value").startsWith("{")) {
                return JsonParser.parseString(str(v, "value")).getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static JsonArray comments(JsonObject r) {
        if (!(r.get("comments") instanceof JsonArray)) r.add("comments", new JsonArray());
        return r.getAsJsonArray("comments");
    }

    private String translate(String text, String lang) {
        JsonObject dict = translations.getAsJsonObject(lang);
        return dict != null && text != null && dict.has(text) ? dict.get(text).getAsString() : text;
    }

    // ---------------------------------------------------------------- bookings

    JsonElement bookingList(Call c) {
        String user = c.q("user_id"), hotelId = c.q("hotel_id");
        if (user == null) return new JsonArray();
        surveyNotifications(user);
        JsonArray out = list(bookings.values(), b -> user.equals(str(b, "user_id")) && (hotelId == null || hotelId.equals(str(b, "hotel_id"))), "checkin");
        for (JsonElement b : out) bookingOut(b.getAsJsonObject());
        return out;
    }

    JsonElement createBooking(Call c) {
        JsonObject b = c.body();
        b.remove("id");
        JsonObject h = existingHotel(str(b, "hotel_id"));
        if (str(b, "user_id") == null || str(b, "user_id").isEmpty()) throw new HttpError(400, "Sign in needed", "Please sign in to add a stay.");
        String id = "b-" + (++seq);
        b.addProperty("id", id);
        b.addProperty("is_removed_by_user", false);
        b.addProperty("status", validate(b));
        b.addProperty("hotel_name", str(h, "name"));
        b.addProperty("hotel_photo", str(h, "photo"));
        bookings.put(id, b);
        return bookingOut(b);
    }

    JsonElement patchBooking(Call c) {
        JsonObject b = bookings.get(c.param(0));
        if (b == null) throw new HttpError(404, "Not found", "No stay " + c.param(0) + ".");
        JsonObject body = c.body();
        merge(b, body);
        for (String k : new String[]{"status", "checkin", "checkout", "birthday", "rooms", "reservation_number", "internet_access_code", "code"}) {
            if (body.has(k)) {
                b.addProperty("status", validate(b));
                break;
            }
        }
        return bookingOut(b);
    }

    /** Refreshes the computed stage and hotel fields; answers the stored booking. */
    private JsonObject bookingOut(JsonObject b) {
        b.addProperty("stage", stage(b));
        JsonObject h = hotels.get(str(b, "hotel_id"));
        if (h != null) {
            b.addProperty("hotel_name", str(h, "name"));
            b.addProperty("hotel_photo", str(h, "photo"));
        }
        return b;
    }

    /**
     * From now in the hotel's zone: check-in today is IN_STAY; after check-out POST_STAY; before
     * check-in PRE_ARRIVAL; otherwise IN_STAY.
     */
    public String stage(JsonObject b) {
        ZoneId z = zone(str(b, "hotel_id"));
        long in = epoch(str(b, "checkin")), out = epoch(str(b, "checkout"));
        if (in < 0 || out < 0) return "IN_STAY";
        if (Instant.ofEpochSecond(in).atZone(z).toLocalDate().equals(today(z))) return "IN_STAY";
        if (now().getEpochSecond() > out) return "POST_STAY";
        if (now().getEpochSecond() < in) return "PRE_ARRIVAL";
        return "IN_STAY";
    }

    /**
     * Booking status against the hotel's PMS reservations: a given reservation number, internet
     * access code or home code must match one (with the same dates, the home code alone); else
     * room + dates + birthday must match a reservation of that room. A match is hotel_guest, a
     * contradiction invalid_booking, nothing to compare with awaiting_approval. A home is lived in:
     * its code gives it the rooms and dates of its record, whatever dates the app sends.
     */
    String validate(JsonObject b) {
        String hotelId = str(b, "hotel_id");
        ZoneId z = zone(hotelId);
        LocalDate in = day(str(b, "checkin"), z), out = day(str(b, "checkout"), z);
        if (in == null || out == null || !out.isAfter(in)) return "invalid_booking";
        List<JsonObject> pms = pmsReservations.stream().filter(p -> hotelId.equals(str(p, "hotel_id"))).collect(Collectors.toList());
        for (String key : new String[]{"reservation_number", "internet_access_code", "code"}) {
            String v = str(b, key);
            if (v == null || v.isEmpty()) continue;
            JsonObject p = pms.stream().filter(x -> v.equalsIgnoreCase(str(x, key))).findFirst().orElse(null);
            if (p == null) return "invalid_booking";
            if (key.equals("code")) for (String k : new String[]{"rooms", "checkin", "checkout"}) b.add(k, p.get(k).deepCopy());
            return key.equals("code") || (in.equals(day(str(p, "checkin"), z)) && out.equals(day(str(p, "checkout"), z))) ? "hotel_guest" : "invalid_booking";
        }
        JsonArray rooms = arr(b, "rooms");
        String room = rooms.size() > 0 && !rooms.get(0).isJsonNull() ? rooms.get(0).getAsString().trim() : "";
        if (room.isEmpty()) return "awaiting_approval";
        boolean overlap = false;
        for (JsonObject p : pms) {
            if (!strings(p.get("rooms")).contains(room)) continue;
            LocalDate pin = day(str(p, "checkin"), z), pout = day(str(p, "checkout"), z);
            if (pin.isAfter(out) || pout.isBefore(in)) continue;
            overlap = true;
            if (!pin.equals(in) || !pout.equals(out)) continue;
            if (str(b, "birthday") == null) return "awaiting_approval";
            if (day(str(b, "birthday"), ZoneOffset.UTC).equals(day(str(p, "birthday"), ZoneOffset.UTC))) return "hotel_guest";
        }
        return overlap ? "invalid_booking" : "awaiting_approval";
    }

    // ---------------------------------------------------------------- offers and surveys

    JsonElement offerList(Call c) {
        String user = c.q("user_id"), stage = c.q("stage"), status = c.q("status");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(existingHotel(c.q("hotel_id")), "_offers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("_stages") && (stage == null || !strings(o.get("_stages")).contains(stage))) continue;
            if (o.has("_statuses") && (status == null || !strings(o.get("_statuses")).contains(status))) continue;
            out.add(offerOut(o, user));
        }
        return out;
    }

    JsonElement offer(Call c) {
        JsonObject o = findOffer(c.param(0));
        if (o == null) throw new HttpError(404, "Not found", "No offer " + c.param(0) + ".");
        return offerOut(o, null);
    }

    /** A survey-locked offer stays locked until this user has sent its survey. */
    private JsonObject offerOut(JsonObject o, String user) {
        JsonObject out = o.deepCopy();
        if (str(o, "survey_id") != null) {
            JsonObject unlock = user == null ? null : offerUnlocks.get(user + "|" + str(o, "id"));
            out.addProperty("is_locked", unlock == null ? "true" : "false");
            out.addProperty("status", unlock == null ? "Rate us to unlock" : "Unlocked");
            if (unlock != null) out.addProperty("rating", str(unlock, "rating"));
        }
        return out;
    }

    private JsonObject findOffer(String id) {
        for (JsonObject h : hotels.values()) for (JsonElement o : arr(h, "_offers")) if (id != null && id.equals(str(o.getAsJsonObject(), "id"))) return o.getAsJsonObject();
        return null;
    }

    JsonElement surveyMeta(Call c) {
        String type = c.q("survey_type") == null ? "stay" : c.q("survey_type");
        JsonObject own = existingHotel(c.q("hotel_id")).getAsJsonObject("_survey_meta");
        if (own != null && own.has(type)) return own.get(type);
        if (surveyMeta.has(type)) return surveyMeta.get(type);
        throw new HttpError(404, "Not found", "No survey of type " + type + ".");
    }

    JsonElement postSurvey(Call c) {
        JsonObject s = c.body();
        int rating = parseInt(str(s, "rating"));
        if (str(s, "rating") == null || rating < 0 || rating > 5) throw new HttpError(400, "Invalid rating", "Please choose a rating between 0 and 5.");
        String id = "sv-" + (++seq);
        s.addProperty("id", id);
        s.addProperty("created_at", nowText());
        surveys.put(id, s);
        String user = str(s, "user_id");
        JsonObject offer = findOffer(str(s, "offer_id"));
        if (offer != null && user != null) {
            JsonObject unlock = new JsonObject();
            unlock.addProperty("rating", String.valueOf(rating));
            unlock.addProperty("survey_id", id);
            offerUnlocks.put(user + "|" + str(offer, "id"), unlock);
        }
        JsonObject b = str(s, "booking_id") == null ? null : bookings.get(str(s, "booking_id"));
        if (b != null) {
            b.addProperty("rating", String.valueOf(rating));
            b.addProperty("survey_id", id);
        }
        JsonObject n = str(s, "notification_id") == null ? null : notifications.get(str(s, "notification_id"));
        if (n != null) {
            n.getAsJsonObject("payload").addProperty("survey_id", id);
            n.addProperty("is_opened", "true");
            n.addProperty("updated_at", nowText());
        }
        return s;
    }

    // ---------------------------------------------------------------- notifications

    JsonElement notificationList(Call c) {
        String user = c.q("user_id"), hotelId = c.q("hotel_id");
        if (user == null) return new JsonArray();
        surveyNotifications(user);
        return list(notifications.values(), n -> user.equals(str(n, "user_id")) && (hotelId == null || hotelId.equals(str(n, "hotel_id"))), "created_at");
    }

    JsonElement patchNotification(Call c) {
        JsonObject n = notifications.get(c.param(0));
        if (n == null) throw new HttpError(404, "Not found", "No notification " + c.param(0) + ".");
        merge(n, c.body());
        n.addProperty("updated_at", nowText());
        return n;
    }

    /** One SURVEY notification for each of the user's stays that reached POST_STAY unrated. */
    private void surveyNotifications(String user) {
        for (JsonObject b : bookings.values()) {
            if (!user.equals(str(b, "user_id")) || !"POST_STAY".equals(stage(b)) || str(b, "rating") != null) continue;
            String bookingId = str(b, "id");
            boolean sent = notifications.values().stream().anyMatch(n -> bookingId.equals(str(n, "bookingId"))
                    && "SURVEY".equals(str(n.getAsJsonObject("payload"), "direction")));
            if (sent) continue;
            JsonObject hotel = hotels.get(str(b, "hotel_id"));
            JsonObject p = notify(user, str(b, "hotel_id"), bookingId, "SURVEY", "How was your stay?",
                    "Tell us about your stay at " + (hotel == null ? "our hotel" : str(hotel, "name")) + ".", null);
            p.addProperty("survey_type", "stay");
        }
    }

    private void notifyRequest(JsonObject r, String title, String body) {
        JsonObject p = notify(str(r, "requester_id"), str(r, "hotel_id"), str(r, "booking_id"), "REQUEST", title, body, str(r, "id"));
        p.addProperty("request_id", str(r, "id"));
    }

    /** Stores a notification for the user and answers its payload for extra keys. */
    private JsonObject notify(String user, String hotelId, String bookingId, String direction, String title, String body, String parameters) {
        JsonObject n = new JsonObject();
        String id = "n-" + (++seq);
        n.addProperty("id", id);
        n.addProperty("user_id", user);
        n.addProperty("hotel_id", hotelId);
        n.addProperty("bookingId", bookingId);
        n.addProperty("topic", direction.toLowerCase());
        n.addProperty("receiverIsStaff", "false");
        n.addProperty("is_opened", "false");
        n.addProperty("created_at", nowText());
        n.addProperty("updated_at", nowText());
        JsonObject p = new JsonObject();
        p.addProperty("title", title);
        p.addProperty("body", body);
        p.addProperty("direction", direction);
        p.addProperty("parameters", parameters);
        n.add("payload", p);
        if (user != null && !user.isEmpty()) notifications.put(id, n);
        return p;
    }

    // ---------------------------------------------------------------- users and consents

    JsonElement token(Call c) {
        String cognitoId = str(c.body(), "cognito_user_id");
        if (cognitoId == null || cognitoId.isEmpty()) throw new HttpError(400, "Bad request", "cognito_user_id is required.");
        String caller = str(c.caller(), "sub");
        if (caller != null && !caller.equals(cognitoId)) throw new HttpError(403, "Forbidden", "The token belongs to another user.");
        String token = "flow-" + UUID.randomUUID();
        flowTokens.put(token, cognitoId);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        return out;
    }

    JsonElement createUser(Call c) {
        JsonObject u = c.body();
        String id = "u-" + (++seq);
        u.addProperty("id", id);
        users.put(id, u);
        return u;
    }

    JsonElement createUserV2(Call c) {
        String cognitoId = flowTokens.get(c.header("authorization"));
        if (cognitoId == null) throw new HttpError(401, "Unauthorized", "A valid flow token is required.");
        JsonObject u = (JsonObject) createUser(c);
        u.addProperty("cognito_user_id", cognitoId);
        return u;
    }

    JsonElement patchUser(Call c) {
        JsonObject u = users.get(c.param(0));
        if (u == null) throw new HttpError(404, "Not found", "No user " + c.param(0) + ".");
        merge(u, c.body());
        return u;
    }

    JsonElement createPermission(Call c) {
        JsonObject body = c.body();
        String cognitoId = str(body, "cognito_user_id");
        JsonObject p = cognitoId == null ? null : permissionOf(cognitoId);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id", "p-" + (++seq));
            permissions.put(str(p, "id"), p);
        }
        merge(p, body);
        return p;
    }

    JsonElement permission(Call c) {
        JsonObject p = permissionOf(c.param(0));
        if (p == null) throw new HttpError(404, "Not found", "No consents stored for " + c.param(0) + ".");
        return p;
    }

    JsonElement patchPermission(Call c) {
        JsonObject p = permissions.get(c.param(0));
        if (p == null) throw new HttpError(404, "Not found", "No consent record " + c.param(0) + ".");
        merge(p, c.body());
        return p;
    }

    private JsonObject permissionOf(String cognitoId) {
        return permissions.values().stream().filter(p -> cognitoId.equals(str(p, "cognito_user_id"))).findFirst().orElse(null);
    }

    JsonElement preferences(Call c) {
        String user = c.param(0);
        Map<Integer, Boolean> chosen = preferences.getOrDefault(user, Map.of());
        JsonArray list = new JsonArray();
        for (JsonElement e : preferenceCatalogue) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("is_selected", chosen.getOrDefault(p.get("id").getAsInt(), false));
            list.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("preferences", list);
        out.addProperty("cognito_user_id", user);
        out.addProperty("loyalty_point", points(user));
        return out;
    }

    JsonElement patchPreferences(Call c) {
        Map<Integer, Boolean> chosen = preferences.computeIfAbsent(c.param(0), k -> new LinkedHashMap<>());
        for (JsonElement e : arr(c.body(), "preferences")) {
            JsonObject p = e.getAsJsonObject();
            chosen.put(p.get("id").getAsInt(), p.has("is_selected") && p.get("is_selected").getAsBoolean());
        }
        return preferences(c);
    }

    JsonElement updateIp(Call c) {
        Map<String, String> attrs = ipAttributes.computeIfAbsent(c.param(0), k -> new LinkedHashMap<>());
        for (String target : strings(c.body().get("targets"))) attrs.put(target, c.remoteAddress());
        return new JsonObject();
    }

    JsonElement terminateMembership(Call c) {
        String user = c.param(0);
        bookings.values().removeIf(b -> user.equals(str(b, "user_id")));
        requests.values().removeIf(r -> user.equals(str(r, "requester_id")));
        notifications.values().removeIf(n -> user.equals(str(n, "user_id")));
        permissions.values().removeIf(p -> user.equals(str(p, "cognito_user_id")));
        users.values().removeIf(u -> user.equals(str(u, "cognito_user_id")));
        offerUnlocks.keySet().removeIf(k -> k.startsWith(user + "|"));
        preferences.remove(user);
        ipAttributes.remove(user);
        loyaltyPoints.remove(user);
        return new JsonObject();
    }

    JsonElement download(Call c) {
        JsonObject d = c.body();
        d.addProperty("received_at", nowText());
        downloads.add(d);
        return new JsonObject();
    }

    JsonElement pushCallback(Call c) {
        JsonObject log = c.body();
        log.addProperty("link", c.param(0));
        log.addProperty("method", c.method);
        log.addProperty("received_at", nowText());
        pushCallbacks.add(log);
        return new JsonObject();
    }

    JsonElement email(Call c) {
        JsonObject mail = c.body();
        if (arr(mail, "recipients").size() == 0 && str(mail, "subject") == null) throw new HttpError(400, "Bad request", "An e-mail needs a subject or recipients.");
        mail.addProperty("received_at", nowText());
        outbox.add(mail);
        return new JsonObject();
    }

    JsonElement uploadImage(Call c) {
        JsonObject body = c.body();
        if (str(body, "image") == null) throw new HttpError(400, "Bad request", "No image data.");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(str(body, "image"));
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "Bad request", "The image is not base64.");
        }
        String ext = String.valueOf(str(body, "mime")).endsWith("png") ? "png" : "jpg";
        String name = "upload-" + (++seq) + "-" + String.valueOf(str(body, "name")).replaceAll("[^A-Za-z0-9_-]", "") + "." + ext;
        images.put(name, bytes);
        JsonObject out = new JsonObject();
        out.addProperty("imageURL", baseUrl + "/images/" + name);
        return out;
    }

    // ---------------------------------------------------------------- stay extras

    JsonElement dues(Call c) {
        JsonObject b = bookings.get(String.valueOf(c.q("booking_id")));
        if (b == null || (c.q("user_id") != null && !c.q("user_id").equals(str(b, "user_id")))) {
            throw new HttpError(404, "Not found", "No dues for this stay.");
        }
        JsonObject d = dues.containsKey(str(b, "id")) ? dues.get(str(b, "id")).deepCopy() : new JsonObject();
        if (!d.has("id")) d.addProperty("id", "dues-" + str(b, "id"));
        if (!d.has("currency")) d.addProperty("currency", "TR");
        if (!d.has("dues")) d.add("dues", new JsonArray());
        double open = 0;
        ZoneId z = zone(str(b, "hotel_id"));
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        for (JsonElement e : d.getAsJsonArray("dues")) {
            JsonObject due = e.getAsJsonObject();
            LocalDate dueDay = day(str(due, "due_date"), z);
            if (!"paid".equalsIgnoreCase(str(due, "status"))) {
                open += Double.parseDouble(str(due, "total_price"));
                // the app knows "pending" and, once the due date has passed, "delayed_payment"
                due.addProperty("status", dueDay != null && dueDay.isBefore(today(z)) ? "delayed_payment" : "pending");
            }
            // the app shows both dates as sent
            for (String k : new String[] {"date", "due_date"}) {
                if (day(str(due, k), z) != null) due.addProperty(k, day(str(due, k), z).format(shown));
            }
        }
        d.addProperty("total_balance", String.format(Locale.ROOT, "%.2f", open));
        return d;
    }

    JsonElement premiumWifi(Call c) {
        JsonObject b = bookings.get(c.param(0));
        if (b == null) throw new HttpError(404, "Not found", "No stay " + c.param(0) + ".");
        if (!"IN_STAY".equals(stage(b))) throw new HttpError(400, "Not available", "Premium Wi-Fi is available during your stay.");
        return wifiGrants.computeIfAbsent(str(b, "id"), id -> {
            JsonObject res = new JsonObject();
            ZoneId z = zone(str(b, "hotel_id"));
            res.addProperty("status", "granted");
            res.addProperty("result", "Premium Wi-Fi is on for room " + String.join(", ", strings(b.get("rooms"))) + " until "
                    + day(str(b, "checkout"), z) + ". Connect to " + str(config, "hotel_wifi_name") + ".");
            JsonObject svc = new JsonObject();
            svc.addProperty("id", "premium-wifi");
            svc.addProperty("name", "Premium Wi-Fi");
            res.add("service", svc);
            return res;
        });
    }

    JsonElement loyalty(Call c) {
        String user = c.q("user_id");
        if (user == null) throw new HttpError(400, "Bad request", "user_id is required.");
        int points = points(user);
        int[] levels = {0, 500, 1500};
        String[] names = {"Classic", "Silver", "Gold"};
        int level = points >= 1500 ? 2 : points >= 500 ? 1 : 0;
        JsonObject out = new JsonObject();
        out.addProperty("member_type", names[level]);
        out.addProperty("earned_point", points);
        out.addProperty("needed_for_upgrade_point", level == 2 ? 0 : levels[level + 1] - points);
        out.addProperty("expiration_point", points / 10);
        out.addProperty("expiration_date", epochText(today(ZoneOffset.UTC).withDayOfYear(1).plusYears(2).atStartOfDay(ZoneOffset.UTC).toInstant()));
        return out;
    }

    /** Seeded points plus 100 per night of the user's finished, verified hotel stays (homes earn none). */
    int points(String user) {
        int points = loyaltyPoints.getOrDefault(user, 0);
        for (JsonObject b : bookings.values()) {
            if (!user.equals(str(b, "user_id")) || !"hotel_guest".equals(str(b, "status")) || !"POST_STAY".equals(stage(b))) continue;
            if (str(b, "code") != null) continue;
            points += 100 * (int) Math.max(0, (epoch(str(b, "checkout")) - epoch(str(b, "checkin")) + 43200) / 86400);
        }
        return points;
    }

    // ---------------------------------------------------------------- helpers

    String describeCodes() {
        List<String> parts = new ArrayList<>();
        redeemCodes.forEach((code, ids) -> parts.add(code + "=" + names(ids)));
        for (JsonElement g : arr(config, "group_navigation")) {
            String code = str(g.getAsJsonObject(), "redeem_code");
            parts.add(code + "=group " + names(hotelsForCode(code)));
        }
        return String.join(", ", parts);
    }

    String describeUsers() {
        List<String> parts = new ArrayList<>();
        for (JsonElement u : demoUsers) parts.add(str(u.getAsJsonObject(), "id") + " (" + str(u.getAsJsonObject(), "name") + ")");
        return String.join(", ", parts);
    }

    private String names(List<String> ids) {
        return ids.stream().map(id -> hotels.containsKey(id) ? str(hotels.get(id), "name") : id).collect(Collectors.joining(" + ", "[", "]"));
    }

    private JsonObject existingHotel(String id) {
        JsonObject h = id == null ? null : hotels.get(id);
        if (h == null) throw new HttpError(404, "Not found", "No hotel " + id + ".");
        return h;
    }

    public ZoneId zone(String hotelId) {
        JsonObject h = hotelId == null ? null : hotels.get(hotelId);
        return ZoneId.of(h != null && str(h, "timezone_id") != null ? str(h, "timezone_id") : "Europe/Istanbul");
    }

    public Instant now() {
        return clock.instant();
    }

    private LocalDate today(ZoneId z) {
        return now().atZone(z).toLocalDate();
    }

    private String nowText() {
        return epochText(now());
    }

    private void touch(JsonObject r) {
        r.addProperty("updated_at", nowText());
    }

    private static String epochText(Instant i) {
        return String.valueOf(i.getEpochSecond());
    }

    private static long epoch(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static LocalDate day(String epochText, ZoneId z) {
        long e = epoch(epochText);
        return e < 0 ? null : Instant.ofEpochSecond(e).atZone(z).toLocalDate();
    }

    /**
     * Turns seed templates into real values: "_x_day": n gives "x" on the n-th day from today in
     * the record's hotel zone (check-in 14:00, check-out 12:00, others 10:00); "_x_hours_ago": h
     * gives "x" h hours before now; "_birthday": "yyyy-mm-dd" gives midnight UTC, as the app sends it.
     */
    private JsonObject seed(JsonObject o) {
        ZoneId z = zone(str(o, "hotel_id"));
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(o.entrySet())) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.startsWith("_") && k.endsWith("_day")) {
                String name = k.substring(1, k.length() - 4);
                LocalTime t = LocalTime.of(name.equals("checkin") ? 14 : name.equals("checkout") ? 12 : 10, 0);
                o.addProperty(name, epochText(today(z).plusDays(v.getAsInt()).atTime(t).atZone(z).toInstant()));
            } else if (k.startsWith("_") && k.endsWith("_hours_ago")) {
                o.addProperty(k.substring(1, k.length() - 10), epochText(now().minus(Duration.ofHours(v.getAsLong()))));
            } else if (k.equals("_birthday")) {
                o.addProperty("birthday", epochText(LocalDate.parse(v.getAsString()).atStartOfDay(ZoneOffset.UTC).toInstant()));
            } else if (v.isJsonObject()) {
                seed(v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                for (JsonElement item : v.getAsJsonArray()) if (item.isJsonObject()) seed(item.getAsJsonObject());
            }
        }
        return o;
    }

    /**
     * Merges only the keys present. is_removed_by_user is a primitive the app always sends, so
     * only true is taken; nested objects merge key by key.
     */
    static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.equals("id") || k.startsWith("_") || v.isJsonNull()) continue;
            if (k.equals("is_removed_by_user") && !(v.isJsonPrimitive() && "true".equals(v.getAsString()))) continue;
            if (v.isJsonObject() && target.get(k) instanceof JsonObject) merge(target.getAsJsonObject(k), v.getAsJsonObject());
            else target.add(k, v.deepCopy());
        }
    }

    /**
     * What leaves the server: a copy without internal "_" keys, with "/images/...", "/pages/..."
     * and "/videos/..." paths (also after a "Title|" prefix) made absolute on this server.
     */
    JsonElement present(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_")) out.add(entry.getKey(), present(entry.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(present(item));
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (!p.isString()) return p;
        String s = p.getAsString();
        if (s.startsWith("/images/") || s.startsWith("/pages/") || s.startsWith("/videos/")) return new JsonPrimitive(baseUrl + s);
        return s.contains("|/pages/") ? new JsonPrimitive(s.replace("|/pages/", "|" + baseUrl + "/pages/")) : p;
    }

    private static JsonArray list(Iterable<JsonObject> items, Predicate<JsonObject> keep, String newestFirstBy) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : items) if (keep.test(o)) found.add(0, o);
        found.sort(Comparator.comparingLong((JsonObject o) -> epoch(str(o, newestFirstBy))).reversed());
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? null : v.getAsString();
    }

    static boolean bool(JsonObject o, String k) {
        String v = str(o, k);
        return "true".equals(v) || "1".equals(v);
    }

    static int intOf(JsonObject o, String k) {
        return parseInt(str(o, k));
    }

    static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v instanceof JsonArray ? v.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e instanceof JsonArray) for (JsonElement v : e.getAsJsonArray()) if (v.isJsonPrimitive()) out.add(v.getAsString());
        return out;
    }
}
