// Stands in for Cordova 2.x's DroidGap, the activity that plugins get as cordova.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

import org.apache.cordova.api.CordovaPlugin;

public class DroidGap extends Activity {
	public Activity getActivity() {
		return this;
	}

	public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
		// Ignores command, so results never reach the plugin, unlike Cordova.
		startActivityForResult(intent, requestCode);
	}
}
