/*
 * Posts a status-bar notification for any action name, with argument 0 as the title and argument 1
 * as the text. Tapping the notification opens the Fiba activity. Which notification API is used
 * depends on the device's SDK level.
 */
package org.apache.cordova.plugins;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.selderio.fiba.Fiba;
import com.selderio.fiba.R;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SystemNotification extends CordovaPlugin {
	@SuppressLint("NewApi") @Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		
			
			
			String title = args.optString(0);
			String text = args.optString(1);
			
			Context context = cordova.getActivity().getApplicationContext();
			Intent notificationIntent = new Intent(context, Fiba.class);
			// Request code and flags are both 0, so every call builds an equivalent PendingIntent
			// for the same activity.
			PendingIntent intent = PendingIntent.getActivity(context, 0,notificationIntent, 0);
			
			Integer androidversion = Build.VERSION.SDK_INT;
			NotificationManager notificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			
			
			
			Log.d("ANDROIDSDKVERSION::::::::::",androidversion.toString());
			// API 11 and up uses the support builder, API 7 to 10 use the older constructor, and
			// below 7 nothing is posted, yet true is still returned.
			if(androidversion>=Build.VERSION_CODES.HONEYCOMB){
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
				Notification notifi = builder.setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.icon).setContentIntent(intent).build(); 
				notifi.contentIntent = intent;
				// Auto-cancel removes the notification once the user taps it.
				notifi.flags |= Notification.FLAG_AUTO_CANCEL;
				// Every call uses ID 0, so a new notification replaces any earlier one still
				// shown.
				notificationManager.notify(0, notifi);
			}else if(androidversion>=Build.VERSION_CODES.ECLAIR_MR1 && androidversion<Build.VERSION_CODES.HONEYCOMB){
				Notification notifi = new Notification(R.drawable.icon, null, System.currentTimeMillis());
				notifi.setLatestEventInfo(context,title,text, intent);
				notifi.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(0, notifi);
			}

		
		
		return true;
	}

}
