/*
 * Turns a shop index into a billing request and applies the goods once billing reports success.
 * purchaseItem stores the index in selectedItem and passes productIds and enabledItems at that
 * index to PurchaseManager. Success later reaches onPurchaseComplete, either straight from
 * PurchaseManager or through PayResultCallback, and that method reads selectedItem, so it must not
 * change in between. onPurchaseComplete applies the item's effect to shared GameStatus,
 * GameController and PlayerStats state and then saves. purchasePrompts, enabledItems, productNames
 * and productIds share the item index 0 to 9.
 */
package yc.billing;

import yc.game.GameController;
import yc.game.GameStatus;
import yc.game.ItemFactory;
import yc.game.Notifier;
import yc.game.PlayerStats;
import yc.mhls.appydjd.JLZGAPP;

public final class ItemShop {
	
	public static String[] purchasePrompts = {
		"游戏试玩已结束，更多精彩在后面，激活后续关卡，需4元，是否购买?",
		"射速极快的突击步枪，威力一般，需2元，是否购买?",
		"最优秀的突击步枪，需4元，是否购买?",
		"防爆散弹枪，弹夹容量很高，散射能力强，需2元，是否购买?",
		"特质散弹枪，火力压制的首选，需4元，是否购买?",
		"火神炮，拥有此枪，再多敌人都可轻易扫平，需6元，是否购买?",
		"狙击枪之王，装甲车的克星，数量5颗，需2元，是否购买?",
		"超值大礼包，包含10颗地雷、5个血瓶、5个栅栏，另外附送3000金币。是否花费2元购买？",
		"你已死亡，是否花费两元复活？",
		"流星爆数量为零，是否花费0.1元购买一发流星爆？"};
	
	/**
	 * Passed as needConfirm: index 0 is false, so an already activated item 0 can be granted
	 * without billing; the others always open billing unless the player auth state is 1.
	 */
	public static boolean[] enabledItems = {false, true, true, true, true, true, true, true, true, true};
	
	protected static String[] productCodes =
	{
		"YOUR_PAYCODE_01",
		"YOUR_PAYCODE_02",
		"YOUR_PAYCODE_03",
		"YOUR_PAYCODE_04",
		"YOUR_PAYCODE_05",
		"YOUR_PAYCODE_06",
		"YOUR_PAYCODE_07",
		"YOUR_PAYCODE_08",
		"YOUR_PAYCODE_09",
	};
	public static String[] productPrices = {"4", "2", "4", "2", "4", "6", "3", "2", "2"};
	
	public static String[] productNames = {"关卡激活", "致命蝎刺步枪", "起源步枪", "打击者霰弹枪", "艾奇逊霰弹枪", "加特林机关枪", "巴特雷狙击枪", "大礼包", "死亡复活","流星爆",};
	
	public static String[] productIds =	{"001", "002", "003", "004", "005", "006", "007", "008", "", "009"};
	
	
	public static boolean purchasePending = false;
	
	public static int selectedItem = -1;

	public static int bonusCounter;
	public static boolean firstPurchaseDone = false;
	public static boolean[] unlockedFlags = new boolean[6];

	public static final int[] levelMilestones = {5, 7, 12, 14, 16, 20};

	public static final String[] statusMessages = {"已购买", "魔晶不足,请到商城购买魔晶", "购买成功"};

	
	/**
	 * selectedItem is set first because PurchaseManager can call onPurchaseComplete before
	 * purchase returns.
	 */
	public static void purchaseItem(final int index) {
		selectedItem = index;
		PurchaseManager.purchase(JLZGAPP.instance, productIds[index], enabledItems[index]);
	}

	public static void onPurchaseComplete() {
		// Only a success marked by setting purchaseState to 100 applies goods; resetting it to 0
		// makes a repeated call do nothing.
		if(PurchaseManager.getPurchaseState() == (byte) 100) {
			PurchaseManager.purchaseState = 0;
			if(selectedItem  == 0) {
				firstPurchaseDone = true;
				GameStatus.unlocked[18] = true ;
				Notifier.show("恭喜购买成功，继续畅游猫和老鼠的世界吧！");
			}
			// Weapon items 1 to 6 each unlock one GameStatus.unlocked slot (5, 9, 11, 12, 15, 18)
			// and then go through grantItem.
			if(selectedItem  == 1) {
				GameStatus.unlocked[5] = true ;
				grantItem();
				Notifier.show("购买成功！");
			}
			if(selectedItem  == 2) {
				GameStatus.unlocked[9] = true ;
				grantItem();
				Notifier.show("购买成功！");
			}
			if(selectedItem  == 3) {
				GameStatus.unlocked[11] = true ;
				grantItem();
				Notifier.show("购买成功！");
			}
			if(selectedItem  == 4) {
				GameStatus.unlocked[12] = true ;
				grantItem();
				Notifier.show("购买成功！");
			}
			if(selectedItem  == 5) {
				GameStatus.unlocked[15] = true ;
				grantItem();
				Notifier.show("购买成功！");
			}
			if(selectedItem  == 6) {
				GameStatus.unlocked[18] = true ;
				grantItem();
				Notifier.show("购买成功！");
			}
			
			
			
			// Bundle: with 500 gold the player ends with 3500, plus 10 mines, 5 potions and 5
			// barriers.
			if(selectedItem  == 7) {
				GameController.gold+=3000;
				PlayerStats.mineCount +=10;
				GameController.potionCount +=5;
				GameController.barrierCount +=5;
				if(GameStatus.state == 20) {
					GameController.setState((byte) 4);
				} else {
					GameStatus.state = 3;
				}
				Notifier.show("购买成功！");
			}
			if(selectedItem  == 8) {
				GameController.players[0].stats[2 ] =GameController.players[0].stats[3 ] ;
				GameController.players[0].setAction(GameController.players[0].idleAction);
				GameController.setState((byte) 4);
				Notifier.show("恭喜复活成功！");
			}
			if(selectedItem  == 9) {
				GameController.meteorCount ++;
				if(GameController.scene == 17 && GameStatus.state == 20) {
					GameController.setState((byte) 4);
				} else {
					GameStatus.state = 3;
				}
				Notifier.show("购买成功！");
			}
			
			
			
			
			
			
			
			// Runs after every accepted success, including one whose selectedItem matches no
			// branch.
			GameController.save();
			
		}
	}

	public static final int[] costs = {0, 6, 10, 20, 30, 50, 70, 100};

	public static final String[] exchangeMessages = {"消费不够", "兑换成功", "已经兑换"};

	

	public static boolean[] claimedFlags = new boolean[8];
	
	
	/**
	 * Inside scene 17 at state 20 it equips a new type-1 item for GameStatus.selectedWeapon into
	 * that slot and calls setState(4); otherwise it only writes state 3.
	 */
	private static void grantItem() {
		if(GameController.scene == 17 && GameStatus.state == 20) {
			GameStatus.equipWeapon(ItemFactory.create((short)1, (short) GameStatus.selectedWeapon), GameStatus.selectedWeapon);
			GameController.setState((byte) 4);
		} else {
			GameStatus.state = 3;
		}
	}

}
