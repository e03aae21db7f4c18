/*
 * Starts a purchase and holds the shared purchaseState, where 100 marks a success for
 * ItemShop.onPurchaseComplete, which resets it to 0.
 */
package yc.billing;

import android.app.Activity;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public final class PurchaseManager {
	
	public static byte purchaseState = 0;
	
	public static byte getPurchaseState() {
		return purchaseState;
	}
	
	/**
	 * 开始计费
	 * 
	 * @param paycode
	 *            计费点
	 */
	public static void purchase(final Activity activity, final String paycode, final boolean needConfirm)
	{
		int state = GameInterface.getGamePlayerAuthState();
		switch (state) {
		case 0:
		case 2:
			startBilling(activity, paycode, needConfirm);
			break;
		// Auth state 1 grants the item at once without billing, whatever the paycode.
		case 1:
			purchaseState = (byte) 100;
			ItemShop.onPurchaseComplete();
			Toast.makeText(activity, "订购用户", Toast.LENGTH_SHORT).show();
			break;
		default:
			startBilling(activity, paycode, needConfirm);
		}
	}

	private static void startBilling(Activity activity, String paycode, boolean needConfirm) {
		// Billing is skipped only when no confirmation is needed and the paycode is already
		// activated; otherwise doBilling reports back through PayResultCallback.
		if (!needConfirm && GameInterface.getActivateFlag(paycode) == true) {
			purchaseState = 100;
			ItemShop.onPurchaseComplete();
			Toast.makeText(activity, "已购买过", Toast.LENGTH_SHORT).show();
		} else {
			GameInterface.doBilling(activity, true, needConfirm, paycode, null, new PayResultCallback(activity));
		}
	}
	
}
