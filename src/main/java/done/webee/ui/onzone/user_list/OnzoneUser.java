package done.webee.ui.onzone.user_list;

/**
 * A person with access to the home, shown by name.
 */
public class OnzoneUser {
    public String name;

    public OnzoneUser(String name) {
        this.name = name;
    }
}
