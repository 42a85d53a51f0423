/*
 * Checks under Robolectric that creating ProxyActivity with loc, messagetype and customdata extras
 * writes "type:data" to AppState.txt in the loc directory and starts the Unity player activity.
 */
package com.tallevan.unitygcmplugin;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProxyActivityTest {
	
	@Test
	public void savesStateAndStartsUnity() throws Exception {
		// create() runs onCreate, and the shadow records the Intent it started.
		Intent started = Shadows.shadowOf(Robolectric.buildActivity(ProxyActivity.class, new Intent()
				.putExtra("loc", "target").putExtra("messagetype", "m").putExtra("customdata", "c")).create().get()).getNextStartedActivity();
		// Scanner.next reads only the first whitespace-delimited token.
		assertEquals("m:c", new Scanner(new File("target/AppState.txt")).next());
		assertEquals("com.unity3d.player.UnityPlayerNativeActivity", started.getComponent().getClassName());
	}
}
