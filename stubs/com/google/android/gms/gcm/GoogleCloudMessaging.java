// Plain stand-in for Google's push service: the ID is made from the app and the sender.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;

public class GoogleCloudMessaging {
	private final String packageName;

	private GoogleCloudMessaging(Context context) {
		packageName = context.getPackageName();
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging(context);
	}

	public String register(String... senderIds) throws IOException {
		// Never contacts a server or throws, unlike the real register.
		return Integer.toHexString((packageName + ":" + String.join(",", senderIds)).hashCode());
	}
}
