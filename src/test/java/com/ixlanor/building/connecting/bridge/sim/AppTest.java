/*
 * Robolectric tests check the generated R class against the packaged resources and the manifest.
 * One test maps every resource id back to its type and entry name, one reads the application
 * entries of the manifest, and one resolves ad attributes through a styleable. All three use the
 * application from the runtime environment.
 */
package com.ixlanor.building.connecting.bridge.sim;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.*;
import android.content.res.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Application app = RuntimeEnvironment.getApplication();

	@Test public void idsNameTheirResources() throws Exception {
		Resources r = app.getResources();
		for (Class<?> c : R.class.getClasses())
			if (c != R.styleable.class)
				for (Field f : c.getFields()) {
					int id = f.getInt(null);
					// Dotted entry names, such as style "A.B", become R field A_B, so dots are
					// mapped to underscores before comparing.
					assertEquals(c.getSimpleName() + "/" + f.getName(), r.getResourceTypeName(id) + "/" + r.getResourceEntryName(id).replace('.', '_'));
				}
	}

	@Test public void appStartsFromManifest() throws Exception {
		ApplicationInfo a = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals("Program", a.loadLabel(app.getPackageManager()));
		assertEquals(R.drawable.app_icon, a.icon);
		assertEquals(R.drawable.app_banner, a.banner);
		assertEquals(R.style.UnityThemeSelector, a.theme);
		// The meta-data value must equal the integer resource it points to.
		assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), a.metaData.getInt("com.google.android.gms.version"));
	}

	@Test public void adsAttrsReadThroughStyleable() {
		TypedArray t = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adSizes, "FULL").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", t.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("FULL", t.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("unit", t.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
