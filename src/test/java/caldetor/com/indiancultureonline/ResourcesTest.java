/*
 * Checks under Robolectric that the compiled resources match the R class and read back expected
 * values. One test walks every nested R class by reflection and looks each name up again. Others
 * read strings, a colour, integers and drawables, and resolve theme attributes through the
 * themeFlag helper.
 */
package caldetor.com.indiancultureonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdInRNamesItsOwnResource() throws IllegalAccessException {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                // The nested class's simple name, such as string, serves as the resource type for
                // getIdentifier, and the message reads like string/app_name. getInt(null) reads a
                // static int field, and a field of any other type would make it throw.
                assertEquals(name, field.getInt(null), res.getIdentifier(field.getName(), type.getSimpleName(), app.getPackageName()));
                count++;
            }
        }
        // Total fields across all R classes, so adding or removing any resource fails here until
        // the number is updated.
        assertEquals(245, count);
    }

    @Test
    public void stringsReadBack() {
        assertEquals("Indian Culture Online", app.getString(R.string.app_name));
        assertEquals("1:000000000000:android:0000000000000000", app.getString(R.string.google_app_id));
    }

    @Test
    public void colourAndPortsReadBack() {
        // 0xFFFFFFFF is opaque white in ARGB, which as a Java int is -1.
        assertEquals(0xFFFFFFFF, app.getColor(R.color.notification_bg));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals(8081, res.getInteger(R.integer.react_native_inspector_proxy_port));
    }

    @Test
    public void imagesLoadAsDrawables() {
        assertNotNull(app.getDrawable(R.drawable.assets_icons_close));
        assertNotNull(app.getDrawable(R.mipmap.ic_app_notification_icon));
    }

    @Test
    public void themesApplyTheirParents() {
        assertTrue(themeFlag(R.style.ThemeAlert, android.R.attr.windowIsFloating));
        assertFalse(themeFlag(R.style.AppTheme, android.R.attr.windowActionBar));
    }

    /**
     * Builds a fresh theme each call, so one style never leaks into another check. It returns
     * whether a boolean attribute resolves to true.
     */
    private boolean themeFlag(int style, int attr) {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(style, true);
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true follows references. It returns false when neither
        // the style nor anything it inherits defines the attribute, and the test then fails here
        // instead of reading an empty value.
        assertTrue(theme.resolveAttribute(attr, value, true));
        // A resolved boolean attribute stores false as 0 in data, so any nonzero value counts as
        // true.
        return value.data != 0;
    }
}
