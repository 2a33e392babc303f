package done.webee.ui.service_detail.gear;

/**
 * A plus/minus counter row: id is the custom field id and quantity the starting count.
 */
public class GearModel {
    public String id;
    public int quantity;
    public String title;

    public GearModel(String id, int quantity, String title) {
        this.id = id;
        this.quantity = quantity;
        this.title = title;
    }
}
