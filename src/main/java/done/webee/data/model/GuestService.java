package done.webee.data.model;

/**
 * Element type of DoneService.getServices (hotels/services). Nothing reads its fields, so none are
 * mapped; the screens use Service from getServiceList instead.
 */
public class GuestService {
}
