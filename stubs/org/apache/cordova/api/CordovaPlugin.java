// Stands in for Cordova 2.x's base class of every plugin.
package org.apache.cordova.api;

import org.apache.cordova.DroidGap;
import org.json.JSONArray;
import org.json.JSONException;

public class CordovaPlugin {
	/**
	 * Typed as DroidGap here, whereas Cordova declares CordovaInterface.
	 */
	public DroidGap cordova;

	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		return false;
	}
}
