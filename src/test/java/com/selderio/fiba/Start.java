/*
 * Test helpers that start Fiba under Robolectric and invoke a plugin the way Cordova would, by
 * looking up its class in res/xml/config.xml. run lets one plugin call be tried from the command
 * line.
 */
package com.selderio.fiba;

import android.content.res.XmlResourceParser;

import org.apache.cordova.DroidGap;
import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
	// Launches Fiba and waits, 5 s at most, for its registration to be stored.
	static Fiba start() throws Exception {
		Fiba fiba = Robolectric.buildActivity(Fiba.class).setup().get();
		// Returns after the wait even if nothing was stored, so a failed registration shows up
		// later as a missing ID.
		for (int i = 0; i < 50 && !fiba.getSharedPreferences(DroidGap.class.getSimpleName(), 0).contains("APP_GMC_REG_ID"); i++) {
			Thread.sleep(100);
		}
		return fiba;
	}

	// Finds the service in res/xml/config.xml as Cordova does and calls it with Fiba as cordova.
	static boolean call(Fiba fiba, String service, String action, String args, CallbackContext sent) throws Exception {
		XmlResourceParser xml = fiba.getResources().getXml(R.xml.config);
		while (!service.equals(xml.getAttributeValue(null, "name"))) {
			xml.next();
		}
		// The value attribute of the matching element names the plugin's class, which is built
		// through its no-argument constructor.
		CordovaPlugin plugin = (CordovaPlugin) Class.forName(xml.getAttributeValue(null, "value")).newInstance();
		plugin.cordova = fiba;
		return plugin.execute(action, new JSONArray(args), sent);
	}

	@Test
	public void run() throws Exception {
		CallbackContext sent = new CallbackContext();
		// Reads service, action and args from system properties, and args defaults to an empty
		// JSON array.
		System.out.println("returned " + call(start(), System.getProperty("service"), System.getProperty("action"), System.getProperty("args", "[]"), sent) + ", sent " + sent.message);
	}
}
