/*
 * Shows text as a short toast over the activity held in YiCaiGameActivity.instance.
 */
package yc.game;

import android.widget.Toast;

import com.yc.framework.core.YiCaiGameActivity;

public final class Notifier {
	public static void show(final String text) {
		Toast.makeText(YiCaiGameActivity.instance, text, Toast.LENGTH_SHORT).show();
	}
}
