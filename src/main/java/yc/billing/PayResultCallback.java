/*
 * Receives the billing result from GameInterface, moves purchase and game state to match, and
 * shows the outcome as a toast on the host activity. Code 1 grants through
 * ItemShop.onPurchaseComplete; every other code leaves purchaseState at 0 and, in scene 17, moves
 * state 20 to 4 and state 13 to 31.
 */
package yc.billing;

import android.app.Activity;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import yc.game.GameController;
import yc.game.GameStatus;

final class PayResultCallback implements GameInterface.IPayCallback {
	private final Activity hostActivity;
	
	PayResultCallback(final Activity activity) {
		this.hostActivity = activity;
	}

	/**
	 * 处理计费结果。
	 * 
	 * @param result
	 *            计费结果代码。1："成功";2："失败";其他："取消"。
	 * @param billingIndex
	 *            计费点。
	 */
	@Override
	public final void onResult(final int result, final String billingIndex, final Object arg1) {
		final String message;
		switch (result) {
		case 1:
			// Must be set before onPurchaseComplete, which ignores any state other than 100.
			PurchaseManager.purchaseState = 100;
			ItemShop.onPurchaseComplete();
			message = "购买道具：[" + billingIndex + "] 成功！";
			break;
		case 2:
			PurchaseManager.purchaseState = -1;
			message = "购买道具：[" + billingIndex + "] 失败！";
			PurchaseManager.purchaseState = 0;
			if (GameController.scene == 17 && GameStatus.state == 20) {
				GameController.setState((byte) 4);
			}
			if (GameController.scene == 17 && GameStatus.state == 13) {
				GameController.setState((byte) 31);
			}
			break;
		// Cancel and any unknown code are handled like failure.
		default:
			PurchaseManager.purchaseState = -1;
			message = "购买道具：[" + billingIndex + "] 取消！";
			PurchaseManager.purchaseState = 0;
			if (GameController.scene == 17 && GameStatus.state == 20) {
				GameController.setState((byte) 4);
			}
			if (GameController.scene == 17 && GameStatus.state == 13) {
				GameController.setState((byte) 31);
			}
		}
		Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
		
	}
}
