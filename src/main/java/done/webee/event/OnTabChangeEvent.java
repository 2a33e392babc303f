/*
 * Event holding a tab position that is fixed at construction and never range-checked.
 */
package done.webee.event;

public class OnTabChangeEvent {

    private final int position;

    public OnTabChangeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
