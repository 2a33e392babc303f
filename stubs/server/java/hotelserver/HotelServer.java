// Local stand-in for the hotel app's backend, for tests and demos on this machine only; see HotelServer below.
package hotelserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Local stand-in for the hotel app's backend. It serves the REST calls of DoneService and the
 * app-settings call of AppSettingsService at the host root, from an in-memory HotelState seeded
 * from a JSON data file. It is not the real backend: it listens on 127.0.0.1 only and keeps no
 * data on disk. Image paths "/images/..." and "/pages/..." in the data are answered as absolute
 * URLs of this server, so nothing is fetched from outside.
 */
public final class HotelServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> generatedImages = new HashMap<>();

    private final Path dataFile;
    /** When the last call was answered (System.nanoTime), so a host can tell when the app is idle. */
    private volatile long lastAnswer = System.nanoTime();

    /**
     * Everything the server knows. Tests read and change it; hold its lock while doing so.
     */
    public volatile HotelState state;

    private HotelServer(HttpServer http, HotelState state, Path dataFile) {
        this.http = http;
        this.state = state;
        this.dataFile = dataFile;
        route("GET", "config/app-settings/([^/]+)/android/([^/]+)", HotelState::appSettings);
        route("POST", "authorization/token", HotelState::token);
        route("GET", "hotels", HotelState::hotelList);
        route("GET", "hotels/services", HotelState::services);
        route("GET", "hotels/restaurants", HotelState::restaurant);
        route("GET", "hotels/survey/meta", HotelState::surveyMeta);
        route("POST", "hotels/survey", HotelState::postSurvey);
        route("GET", "hotels/([^/]+)", HotelState::hotel);
        route("GET", "requests", HotelState::requestList);
        route("POST", "requests", HotelState::createRequest);
        route("GET", "requests/([^/]+)", HotelState::request);
        route("PATCH", "requests/([^/]+)", HotelState::patchRequest);
        route("POST", "requests/comments/([^/]+)", HotelState::addComment);
        route("POST", "requests/cancelRequest/([^/]+)", HotelState::cancelRequest);
        route("POST", "users", HotelState::createUser);
        route("POST", "users/v2", HotelState::createUserV2);
        route("GET", "users/bookings", HotelState::bookingList);
        route("POST", "users/bookings", HotelState::createBooking);
        route("PATCH", "users/bookings/([^/]+)", HotelState::patchBooking);
        route("GET", "users/offers", HotelState::offerList);
        route("GET", "users/offers/([^/]+)", HotelState::offer);
        route("POST", "users/permission", HotelState::createPermission);
        route("GET", "users/permission/([^/]+)", HotelState::permission);
        route("PATCH", "users/permission/([^/]+)", HotelState::patchPermission);
        route("GET", "users/preferences/([^/]+)", HotelState::preferences);
        route("PATCH", "users/preferences/([^/]+)", HotelState::patchPreferences);
        route("GET", "users/dues", HotelState::dues);
        route("PUT", "users/update-ip/([^/]+)", HotelState::updateIp);
        route("DELETE", "users/terminate-membership/([^/]+)", HotelState::terminateMembership);
        route("POST", "users/download", HotelState::download);
        route("PATCH", "users/([^/]+)", HotelState::patchUser);
        route("GET", "pms/fasterInternet/([^/]+)", HotelState::premiumWifi);
        route("GET", "loyalty", HotelState::loyalty);
        route("GET", "notification", HotelState::notificationList);
        route("PATCH", "notification/([^/]+)", HotelState::patchNotification);
        route("POST", "utilities/email", HotelState::email);
        route("POST", "image/upload", HotelState::uploadImage);
        route("PUT", "push/([^/]+)", HotelState::pushCallback);
        route("GET", "push/([^/]+)", HotelState::pushCallback);
    }

    /**
     * Loads the data file and starts listening on 127.0.0.1; port 0 picks any free port.
     */
    public static HotelServer start(int port, Path dataFile) throws IOException {
        HotelState state = HotelState.load(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        HotelServer server = new HotelServer(http, state, dataFile);
        state.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return state.baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts over from the data file, as if the server had just started. */
    public synchronized void reset() throws IOException {
        HotelState fresh = HotelState.load(dataFile);
        fresh.baseUrl = state.baseUrl;
        state = fresh;
    }

    public long lastAnswerNanos() {
        return lastAnswer;
    }

    /**
     * Arguments: port (default 8080) and data file (default stubs/server/hotel-data.json).
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/hotel-data.json");
        HotelServer server = start(port, data);
        System.out.println("Hotel server stand-in at " + server.url() + " | redeem codes: "
                + server.state.describeCodes() + " | demo users: " + server.state.describeUsers());
    }

    private void route(String method, String regex, BiFunction<HotelState, Call, JsonElement> handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("images/")) {
                out = image(path.substring(7));
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (method.equals("GET") && path.equals("maps/api/staticmap")) {
                // The static map image of the hotel page (webee.maps.url): a tile coloured by its centre.
                String center = String.valueOf(query(ex.getRequestURI().getRawQuery()).get("center"));
                out = solidPng(300, 300, 0x507850 + (center.hashCode() & 0x3f3f3f));
                type = "image/png";
            } else if (method.equals("GET") && path.startsWith("pages/")) {
                String title = path.substring(6).replace('-', ' ');
                out = ("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                        + "</title></head><body style=\"font-family:sans-serif;padding:16px\"><h2>" + title
                        + "</h2><p>Local demo page of the hotel server stand-in.</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (method.equals("GET") && path.equals("payment/payment_start.php")) {
                // Stand-in of the billing service's payment page: it takes no payment, so every
                // order stays unpaid; it ends its flow at once with the page's result parameter,
                // and the app then reads the order's status from this server.
                if (ex.getRequestURI().getRawQuery() == null) {
                    ex.getResponseHeaders().set("Location", "/payment/payment_start.php?simulate=success");
                    ex.sendResponseHeaders(302, -1);
                    ex.close();
                    lastAnswer = System.nanoTime();
                    return;
                }
                out = "<!DOCTYPE html><html><body><p>Local payment page stand-in: no payment was taken.</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Call call = new Call(ex, method, query(ex.getRequestURI().getRawQuery()), body);
                JsonElement answer = null;
                boolean pathFound = false;
                for (Route r : routes) {
                    Matcher m = r.pattern.matcher(path);
                    if (!m.matches()) continue;
                    pathFound = true;
                    if (!r.method.equals(method)) continue;
                    for (int i = 1; i <= m.groupCount(); i++) call.params.add(m.group(i));
                    HotelState current = state;
                    synchronized (current) {
                        answer = current.present(r.handler.apply(current, call));
                    }
                    break;
                }
                if (answer == null) throw new HttpError(pathFound ? 405 : 404, "Not found", method + " /" + path + " is not served here.");
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            out = GSON.toJson(e.body()).getBytes(StandardCharsets.UTF_8);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            status = 400;
            out = GSON.toJson(new HttpError(400, "Bad request", String.valueOf(e.getMessage())).body()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(new HttpError(500, "Server error", String.valueOf(e)).body()).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        lastAnswer = System.nanoTime();
    }

    private byte[] image(String name) {
        synchronized (state) {
            byte[] uploaded = state.images.get(name);
            if (uploaded != null) return uploaded;
        }
        if (!name.endsWith(".png")) throw new HttpError(404, "Not found", "No image " + name);
        // A calm colour from the name's hash: each channel between 80 and 207.
        return generatedImages.computeIfAbsent(name, n -> solidPng(240, 160, 0x505050 + (n.hashCode() & 0x7f7f7f)));
    }

    /**
     * A plain RGB PNG of one colour, written by hand.
     */
    static byte[] solidPng(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] header = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
            chunk(png, "IHDR", header);
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(t);
        out.write(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /**
     * Percent-decodes the query; a literal '+' stays a plus, so "+90..." user ids survive.
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final BiFunction<HotelState, Call, JsonElement> handler;

        Route(String method, Pattern pattern, BiFunction<HotelState, Call, JsonElement> handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /**
     * One HTTP call as the handlers see it: path parameters, query, JSON body, headers and the
     * caller decoded from the access token.
     */
    static final class Call {
        final String method;
        final List<String> params = new ArrayList<>();
        final Map<String, String> query;
        final String rawBody;
        final HttpExchange exchange;

        Call(HttpExchange exchange, String method, Map<String, String> query, byte[] body) {
            this.exchange = exchange;
            this.method = method;
            this.query = query;
            this.rawBody = new String(body, StandardCharsets.UTF_8);
        }

        String param(int i) {
            return params.get(i);
        }

        /**
         * A query value, or null when it is absent or empty.
         */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String remoteAddress() {
            return exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        /**
         * The JSON object body; an empty body is an empty object.
         */
        JsonObject body() {
            if (rawBody.isBlank()) return new JsonObject();
            JsonElement e = JsonParser.parseString(rawBody);
            if (!e.isJsonObject()) throw new HttpError(400, "Bad request", "A JSON object is expected.");
            return e.getAsJsonObject();
        }

        /**
         * The claims of the JWT-shaped access token in "authorization"; empty when signed out
         * ("default_token") or unreadable. The signature is not checked.
         */
        JsonObject caller() {
            String auth = header("authorization");
            if (auth == null) return new JsonObject();
            String[] parts = auth.replaceFirst("^Bearer ", "").split("\\.");
            if (parts.length < 2) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    /**
     * A non-2xx answer with the {error_title, error_message} body the app's RetrofitErrorUtil reads.
     */
    static final class HttpError extends RuntimeException {
        final int status;
        final String title;

        HttpError(int status, String title, String message) {
            super(message);
            this.status = status;
            this.title = title;
        }

        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("error_title", title);
            o.addProperty("error_message", getMessage());
            return o;
        }
    }
}
