/* Stand-in for the phone operator's billing SDK, which can't be had. It answers unpaid: auth state 0,
 * nothing activated, and doBilling answers its callback with result 2 (failed) and the paycode. */
package cn.cmgame.billing.api;

import android.app.Activity;

public final class GameInterface {
	public interface IPayCallback {
		void onResult(int result, String billingIndex, Object arg1);
	}

	public static int getGamePlayerAuthState() {
		return 0;
	}

	public static boolean getActivateFlag(final String paycode) {
		return false;
	}

	public static void doBilling(final Activity activity, final boolean showDialog, final boolean needConfirm,
			final String paycode, final String order, final IPayCallback callback) {
		callback.onResult(2, paycode, null);
	}
}
