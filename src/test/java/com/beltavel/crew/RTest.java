/*
 * Robolectric tests that every generated resource id resolves back to its own type and name, that
 * the dev-server settings, splash theme colour and drawables load, and that the application's
 * label, icon and theme are set.
 */
package com.beltavel.crew;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    var res = app.getResources();
    // Each nested R class, such as R.string, holds static int ids, so getInt(null) reads them
    // without an instance.
    for (var type : R.class.getClasses())
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        // Concatenation avoids a separator, e.g. R.string.foo must yield "string" plus "foo".
        assertEquals(type.getSimpleName() + field.getName(), res.getResourceTypeName(id) + res.getResourceEntryName(id));
        // Inflating each image makes an unloadable drawable or mipmap fail the test.
        if (type == R.drawable.class || type == R.mipmap.class) app.getDrawable(id);
      }
    assertEquals("localhost:8081", app.getString(R.string.react_native_dev_server_ip) + ":" + res.getInteger(R.integer.react_native_dev_server_port));
    app.setTheme(R.style.Theme_App_SplashScreen);
    // The default 0 makes a theme lacking colorPrimary fail unless the colour itself is 0.
    assertEquals(app.getColor(R.color.colorPrimary), app.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getColor(0, 0));
  }

  @Test
  public void appStartsLabelledWithIconAndTheme() {
    var info = app.getApplicationInfo();
    assertEquals("Crew", app.getString(info.labelRes));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
