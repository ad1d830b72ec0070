// Stands in for the YouTube Android Player API.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeIntents {
	public static boolean canResolvePlayVideoIntent(Context context) {
		return !context.getPackageManager().queryIntentActivities(createPlayVideoIntent(context, ""), 0).isEmpty();
	}

	public static Intent createPlayVideoIntent(Context context, String videoId) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)).setPackage("com.google.android.youtube");
	}
}
