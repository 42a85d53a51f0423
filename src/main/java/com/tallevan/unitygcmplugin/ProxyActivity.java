/*
 * Saves the notification that opened this activity as "messagetype:customdata" in AppState.txt
 * inside the "loc" directory, overwriting any previous file, then starts the Unity player
 * activity.
 */
package com.tallevan.unitygcmplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerNativeActivity;

import java.io.File;
import java.io.FileOutputStream;

public class ProxyActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A missing "loc" extra makes loc.length() throw, and the outer catch logs it.
		try {		
			String loc = getIntent().getStringExtra("loc");
			String messageType = getIntent().getStringExtra("messagetype");
			String customData = getIntent().getStringExtra("customdata");
			Log.w("SampleApp", "SampleApp: trying to save file! loc: " + loc);
			// Leave the notification data in a state file for the Unity side to read
			if (loc.length() > 1) {
				File statesave = new File(loc + "/AppState.txt");
				try (FileOutputStream s = new FileOutputStream(statesave)) {
					// For example, "gcm" and "x" give "gcm:x", and a missing extra is written as
					// "null".
					String data = messageType + ":" + customData;
					s.write(data.getBytes());
				}
				catch (Exception e) {
					Log.w("SampleApp", "SampleApp: Error writing to file", e);
				}
			}
		}
		catch (Exception e) {
			Log.w("SampleApp", "SampleApp: Exception ", e);
		}
		// Outside both try blocks, so Unity starts even when saving fails.
		Intent myIntent = new Intent(this, UnityPlayerNativeActivity.class);
		startActivity(myIntent);
	}
}
