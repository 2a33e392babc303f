/*
 * Inflates each of the app's own layouts inside a themed activity and collects every failure, so
 * one run names all broken layouts.
 */
package done.webee;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout of the app inflates under the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // R.layout also holds library layouts, so only names with an XML file in the app's folder
        // are tried; the relative path depends on the working directory.
        for (Field field : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", field.getName() + ".xml").exists()) {
                continue; // a library's layout
            }
            try {
                View view = inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
                assertTrue(view != null);
                count++;
            } catch (RuntimeException e) {
                // An inflation error is a RuntimeException, so it is recorded and the loop moves
                // on to the next layout.
                failed.add(field.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // If the working directory were wrong, every file would be skipped and the empty failure
        // list would pass by itself; the count rules that out.
        assertTrue(count > 150);
    }
}
