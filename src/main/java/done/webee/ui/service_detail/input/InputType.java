/*
 * Kinds of input an input cell can stand for: room number or note.
 */
package done.webee.ui.service_detail.input;

public enum InputType {
    ROOM_NUMBER, NOTE,
}
