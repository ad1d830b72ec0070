/*
 * Opens a YouTube video from a Cordova call. The "playVideo" action takes the video ID from the
 * first argument and starts the YouTube play intent when some app can resolve it.
 */
package com.selderio.fiba;

import android.content.Context;
import android.content.Intent;

import com.google.android.youtube.player.YouTubeIntents;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class PlayVideo extends CordovaPlugin {
	@Override
	public boolean execute(String action, JSONArray args,CallbackContext callbackContext) throws JSONException {
		boolean pluginResult = false;
		if (action.equals("playVideo")) {
			String videoId = args.optString(0);
			Context context = cordova.getActivity().getApplicationContext();		
			// If no app can handle the intent, nothing opens, but the action still returns true.
			if (YouTubeIntents.canResolvePlayVideoIntent(context)) {
				  Intent intent = YouTubeIntents.createPlayVideoIntent(context, videoId);
				  cordova.startActivityForResult(this, intent, 0);
			}
			pluginResult = true;
		}
		return pluginResult;
	}
}
