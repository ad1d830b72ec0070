/*
 * Serves a Cordova action that hands a stored registration ID to the JavaScript side. execute
 * calls getRegistrationId, which reads the value from private shared preferences under
 * PROPERTY_REG_ID, and this class only ever reads that value.
 */
package com.plugin.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.apache.cordova.DroidGap;
import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class GcmPlugin extends CordovaPlugin{
	private static final String PROPERTY_REG_ID = "APP_GMC_REG_ID";
	
	
	@Override
	public boolean execute(String action, JSONArray args,CallbackContext callbackContext) throws JSONException {
		
		// Stays empty for any action other than "getRegistrationId".
		String registrationId = "";
		if (action.equals("getRegistrationId")) {
				Log.d("GMC", "I'm returning the success text!");		
				registrationId = getRegistrationId(
		                cordova.getActivity().getApplicationContext());
			}
		
			// Runs for every action, so an unknown action still succeeds with "" and execute
			// always returns true.
			callbackContext.success(registrationId);
			Log.d("GMC", "String sent to context!");
			return true;
		
	}

	
	/**
	 * Gets the current registration ID for application on GCM service.
	 *
	 * @return registration ID, or empty string if there is no existing
	 *         registration ID.
	 */
	private String getRegistrationId(Context context) {
	    final SharedPreferences prefs = getGCMPreferences(context);
	    String registrationId = prefs.getString(PROPERTY_REG_ID, "");
	    if (registrationId.equals("")) {
	        return "";
	    }

	    return registrationId;
	}
	
	
	private SharedPreferences getGCMPreferences(Context context) {
	    // The preferences file is named after DroidGap's simple class name, so whatever stores the
	    // ID must use that same name.
	    return context.getSharedPreferences(DroidGap.class.getSimpleName(),
	            Context.MODE_PRIVATE);
	}

}
