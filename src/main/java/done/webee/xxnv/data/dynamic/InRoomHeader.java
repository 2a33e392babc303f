package done.webee.xxnv.data.dynamic;

/**
 * Name and description of the menu item shown above its option sections. Built on the device from
 * the MenuItem; a field left null shows nothing.
 */
public class InRoomHeader {
    public String name;
    public String desc;
}
