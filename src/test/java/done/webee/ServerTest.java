package done.webee;

import static org.junit.Assert.assertEquals;

import done.webee.data.AppSettingsManager;
import done.webee.data.RemoteDataManager;
import done.webee.data.config.Config;
import done.webee.data.local.LocalDataManager;
import done.webee.data.model.Comment;
import done.webee.data.model.Hotel;
import done.webee.data.model.Request;

import java.util.List;

import org.junit.Test;

/** The hotel-server stand-in answers the app's own settings and data clients. */
public class ServerTest extends HostTest {

    @Test
    public void theAppsClientsReadSettingsAndHotelsAndARequestComesBackWithItsComment() throws Exception {
        synchronized (state()) {
            // The code 200200 is the one that StartTest routes to the two-hotel list, so the
            // hotels read below are its two.
            state().config.addProperty("code", "200200");
        }
        Config config = AppSettingsManager.getInstance().getAppSettings("com.bricks.hotelapp", "en").execute().body();
        assertEquals(state().baseUrl, config.baseUrl);
        LocalDataManager.saveConfig(config);

        RemoteDataManager server = RemoteDataManager.getInstance();
        List<Hotel> hotels = server.getHotels().execute().body();
        assertEquals("Grand Bosphorus Hotel", hotels.get(0).name);
        assertEquals("Aegean Bay Resort", hotels.get(1).name);

        Request request = new Request();
        request.hotelId = "101";
        request.serviceId = "s-101-2"; // housekeeping, for Ada in her room
        request.bookingId = "b-1";
        request.requesterId = "+905551110001";
        Request created = server.postRequest(request).execute().body();
        assertEquals("OPEN", created.status);
        server.addComment(created.id, new Comment("Two extra towels, please.", "+905551110001")).execute();

        Request read = server.getRequest(created.id, false, "en").execute().body();
        assertEquals("HOUSEKEEPING", read.serviceType);
        assertEquals("Two extra towels, please.", read.comments.get(0).body);
    }
}
