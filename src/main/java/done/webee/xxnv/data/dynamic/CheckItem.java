/*
 * A Data entry that also records whether it is checked.
 */
package done.webee.xxnv.data.dynamic;

public class CheckItem extends Data {
    public boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }
}
