/*
 * Robolectric tests that use reflection to walk the generated R.drawable and R.raw classes,
 * checking that each resource id maps back to its own entry name and that it loads. They also
 * check that the application info points its icon and banner at the expected drawables.
 */
package com.albedor.eatmydust;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void eachDrawableResolvesAndTheAppHasIconAndBanner() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // getInt(null) works because R fields are static int constants; the field name doubles
            // as the assertion message.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void eachRawOpensUnderItsName() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            try (InputStream in = resources.openRawResource(id)) {
                // Requiring a first byte other than -1 fails on an empty raw file, not only on one
                // that cannot be opened.
                assertNotEquals(field.getName(), -1, in.read());
            }
        }
    }
}
