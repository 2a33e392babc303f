package done.webee.ui.onzone.model;

/**
 * A home the user can pick: its name and the id of the hotel that serves it.
 */
public class Address {
    public String name;
    public String hotelId;

    public Address(String name, String hotelId) {
        this.name = name;
        this.hotelId = hotelId;
    }
}
