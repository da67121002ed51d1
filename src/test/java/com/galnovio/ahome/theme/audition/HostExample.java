/*
 * Under Robolectric, prints the theme package's label, then maps each comma-separated entry of the
 * look system property through ThemeTest.iconName to a drawable name. For each entry it prints
 * either that the theme lacks the art or the drawable's id and intrinsic size.
 */
package com.galnovio.ahome.theme.audition;

import static com.galnovio.ahome.theme.audition.ThemeTest.*;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's part: prints the theme's art for each item of -Dlook. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void look() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Resources res = pm.getResourcesForApplication(PACKAGE);
        System.out.println("theme: " + pm.getApplicationLabel(pm.getApplicationInfo(PACKAGE, 0)));
        // With look unset, split yields one empty item, so one line is still printed.
        for (String item : System.getProperty("look", "").split(",")) {
            String name = iconName(item);
            int id = res.getIdentifier(name, "drawable", PACKAGE);
            // getIdentifier returns 0 when no drawable of that name exists.
            if (id == 0) {
                System.out.println(item + ": the theme has no art " + name);
            } else {
                var art = res.getDrawable(id, null);
                System.out.printf("%s: %s 0x%08x %dx%d%n", item, name, id, art.getIntrinsicWidth(), art.getIntrinsicHeight());
            }
        }
    }
}
