/*
 * Runs the app's Cordova activity and, on a background thread, registers with GCM and saves the ID
 * under APP_GMC_REG_ID in private preferences named after DroidGap, where the plugins and tests
 * read it.
 */
package com.selderio.fiba;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.apache.cordova.DroidGap;

import java.io.IOException;

public class Fiba extends DroidGap {
	// The GCM project number.
	static final String SENDER_ID = "1234567890";

	// Registers with GCM off the main thread and stores the ID where GcmPlugin reads it.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Thread() {
			@Override
			public void run() {
				try {
					String regId = GoogleCloudMessaging.getInstance(Fiba.this).register(SENDER_ID);
					// commit writes synchronously, so the ID is stored before the thread ends.
					getSharedPreferences(DroidGap.class.getSimpleName(), Context.MODE_PRIVATE).edit().putString("APP_GMC_REG_ID", regId).commit();
				} catch (IOException e) {
					Log.d("GMC", "Registration failed: " + e.getMessage());
				}
			}
		}.start();
	}
}
