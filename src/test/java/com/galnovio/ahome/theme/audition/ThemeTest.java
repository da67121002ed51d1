/*
 * Checks under Robolectric that the theme package's generated R index matches its resources, that
 * component names resolve to themed drawables, and that the package reports its label and icon.
 * Every test reads the shared res fetched in the constructor, and HostExample reuses PACKAGE and
 * iconName.
 */
package com.galnovio.ahome.theme.audition;

import static org.junit.Assert.*;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    static final String PACKAGE = "com.galnovio.ahome.theme.audition";
    final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    final Resources res;

    public ThemeTest() throws Exception {
        res = pm.getResourcesForApplication(PACKAGE);
    }

    /**
     * Flattens a component name into a resource name, e.g.
     * com.android.camera/com.android.camera.Camera becomes
     * com_android_camera_com_android_camera_camera.
     */
    static String iconName(String component) {
        return component.replace('/', '_').replace('.', '_').toLowerCase();
    }

    @Test
    public void everyIndexedResourceIsInThePackage() throws Exception {
        // Reflects over each nested R class, reading every static field as a resource id.
        for (Class<?> type : R.class.getClasses())
            for (var f : type.getFields()) {
                int id = f.getInt(null);
                // The id must resolve back to package:type/field, catching index entries that
                // point elsewhere.
                assertEquals(PACKAGE + ":" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(id));
                if (type == R.drawable.class) assertNotNull(res.getDrawable(id, null));
            }
        assertNotNull(LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.main, null));
    }

    @Test
    public void stockAppResolvesToItsThemedIcon() {
        int id = res.getIdentifier(iconName("com.android.camera/com.android.camera.Camera"), "drawable", PACKAGE);
        assertEquals(R.drawable.com_android_camera_com_android_camera_camera, id);
        assertNotNull(res.getDrawable(id, null));
        // An unthemed component yields 0, the missing-art case HostExample reports.
        assertEquals(0, res.getIdentifier(iconName("com.example/com.example.Main"), "drawable", PACKAGE));
    }

    @Test
    public void packageReportsItsLabelAndIcon() throws Exception {
        var app = pm.getApplicationInfo(PACKAGE, 0);
        assertEquals(res.getString(R.string.app_name), pm.getApplicationLabel(app));
        assertEquals(R.drawable.icon, app.icon);
    }
}
