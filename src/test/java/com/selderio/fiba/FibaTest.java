/*
 * Drives each plugin through Start against a live Robolectric Fiba and checks what it reports
 * through the CallbackContext stub or the Android shadows: the stored GCM ID, a YouTube launch and
 * a notification. Each test method gets a new instance, so Fiba is launched once per test and then
 * reused.
 */
package com.selderio.fiba;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.youtube.player.YouTubeIntents;

import org.apache.cordova.DroidGap;
import org.apache.cordova.api.CallbackContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FibaTest {
	private final CallbackContext sent = new CallbackContext();
	private Fiba fiba;

	private boolean call(String service, String action, String args) throws Exception {
		// Launches Fiba only on the first call, so the registration wait happens once and later
		// calls share its preferences.
		return Start.call(fiba = fiba == null ? Start.start() : fiba, service, action, args, sent);
	}

	@Test
	public void gcmPluginSendsTheIdStoredOnStart() throws Exception {
		assertTrue(call("GcmPlugin", "getRegistrationId", "[]"));
		// Passes only if registration was stored within Start's wait.
		assertFalse(sent.message.isEmpty());
		SharedPreferences prefs = fiba.getSharedPreferences(DroidGap.class.getSimpleName(), 0);
		assertEquals(prefs.getString("APP_GMC_REG_ID", ""), sent.message);
		// An unknown action must leave an empty message rather than the last ID.
		call("GcmPlugin", "other", "[]");
		assertEquals("", sent.message);
		prefs.edit().clear().commit();
		call("GcmPlugin", "getRegistrationId", "[]");
		assertEquals("", sent.message);
	}

	@Test
	public void playVideoStartsYouTubeWhenItIsThere() throws Exception {
		assertTrue(call("PlayVideo", "playVideo", "[\"abc\"]"));
		// No activity resolves the YouTube intent yet, so nothing may start.
		assertNull(shadowOf(fiba).getNextStartedActivityForResult());
		// The empty video ID matches the intent that the YouTube stub's resolve check builds.
		shadowOf(fiba.getPackageManager()).addResolveInfoForIntent(YouTubeIntents.createPlayVideoIntent(fiba, ""), new ResolveInfo());
		assertTrue(call("PlayVideo", "playVideo", "[\"abc\"]"));
		assertEquals("vnd.youtube:abc", shadowOf(fiba).getNextStartedActivityForResult().intent.getDataString());
		assertFalse(call("PlayVideo", "stop", "[]"));
	}

	@Test
	public void systemNotificationOpensFiba() throws Exception {
		assertTrue(call("SystemNotification", "show", "[\"Final\",\"Tonight\"]"));
		NotificationManager manager = fiba.getSystemService(NotificationManager.class);
		Notification shown = shadowOf(manager).getNotification(0);
		assertEquals("Final Tonight", shadowOf(shown).getContentTitle() + " " + shadowOf(shown).getContentText());
		assertEquals(R.drawable.icon, shown.icon);
		assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(Fiba.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
		// Missing arguments still notify, with empty title and text, and replace notification 0.
		call("SystemNotification", "show", "[]");
		shown = shadowOf(manager).getNotification(0);
		assertEquals(" ", shadowOf(shown).getContentTitle() + " " + shadowOf(shown).getContentText());
	}
}
