/*
 * Drives ItemShop's purchase flow through PayResultCallback results in a set-up activity, checking
 * toasts, state codes, granted items and what lands in the "game" preferences.
 */
package yc.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import yc.game.GameController;
import yc.game.GameStatus;
import yc.game.PlayerStats;
import yc.mhls.appydjd.JLZGAPP;

@RunWith(RobolectricTestRunner.class)
public final class ItemShopTest {
	@Before
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Robolectric.buildActivity(JLZGAPP.class).setup();
		// These statics persist between tests, so unlocks, counts, scene and state are reset to
		// known values each time.
		Arrays.fill(GameStatus.unlocked, false);
		GameController.scene = 17;
		GameStatus.state = 20;
		GameController.gold = PlayerStats.mineCount = GameController.meteorCount = 0;
		GameController.potionCount = GameController.barrierCount = 0;
	}

	/** A paid result, which only tests give: the billing stand-in answers unpaid. */
	private static void pay(final int item) {
		ItemShop.selectedItem = item;
		// Result 1 counts as paid; the paycode is read from productIds at the same index, so item
		// and code match.
		new PayResultCallback(JLZGAPP.instance).onResult(1, ItemShop.productIds[item], null);
	}

	private static SharedPreferences saved() {
		// Mode 0 is MODE_PRIVATE, the same "game" file GameController.save writes.
		return JLZGAPP.instance.getSharedPreferences("game", 0);
	}

	@Test
	public void unpaidPurchaseGrantsNothingAndGoesBackInPlay() {
		// An unpaid purchase from state 20 ends in state 4, and from state 13 in state 31; item
		// 1's toast shows 002 and item 0's shows 001.
		ItemShop.purchaseItem(1);
		assertTrue(ShadowToast.showedToast("购买道具：[002] 失败！"));
		assertEquals(4, GameStatus.state);
		GameStatus.state = 13;
		ItemShop.purchaseItem(0);
		assertTrue(ShadowToast.showedToast("购买道具：[001] 失败！"));
		assertEquals(31, GameStatus.state);
		// Result 3 gives the cancel toast; after all three calls no unlock or first-purchase flag
		// is set.
		new PayResultCallback(JLZGAPP.instance).onResult(3, "005", null);
		assertTrue(ShadowToast.showedToast("购买道具：[005] 取消！"));
		assertFalse(GameStatus.unlocked[5] || GameStatus.unlocked[18] || ItemShop.firstPurchaseDone);
	}

	@Test
	public void paidPurchaseGrantsTheItemAndSavesIt() {
		pay(9);
		assertTrue(ShadowToast.showedToast("购买道具：[009] 成功！"));
		assertTrue(ShadowToast.showedToast("购买成功！"));
		// Item 9 adds one meteor and is saved at once.
		assertEquals(1, GameController.meteorCount);
		assertEquals(4, GameStatus.state);
		assertEquals(1, saved().getInt("meteorCount", 0));
	}

	@Test
	public void levelActivationUnlocksAndSaves() {
		pay(0);
		assertTrue(ItemShop.firstPurchaseDone && GameStatus.unlocked[18]);
		assertTrue(saved().getBoolean("unlocked18", false));
		assertTrue(ShadowToast.showedToast("恭喜购买成功，继续畅游猫和老鼠的世界吧！"));
	}

	@Test
	public void weaponBoughtInPlayIsEquippedElseShopGoesOn() {
		GameStatus.selectedWeapon = 3;
		pay(1);
		// At scene 17 slot 3 gets the pair {1, 3}, its second value taken from selectedWeapon 3.
		assertArrayEquals(new short[] { 1, 3 }, GameStatus.weapons[3]);
		assertEquals(4, GameStatus.state);
		// At scene 5 the purchase ends in state 3 instead of 4.
		GameController.scene = 5;
		pay(5);
		assertEquals(3, GameStatus.state);
		assertTrue(saved().getBoolean("unlocked5", false) && saved().getBoolean("unlocked15", false));
	}

	@Test
	public void giftPackAddsGoldMinesPotionsAndBarriers() {
		pay(7);
		// From zeroed counts, pack item 7 yields 3000 gold, 10 mines, 5 potions and 5 barriers,
		// all saved.
		assertEquals(3000, saved().getInt("gold", 0));
		assertEquals(10, saved().getInt("mineCount", 0));
		assertEquals(5, saved().getInt("potionCount", 0));
		assertEquals(5, saved().getInt("barrierCount", 0));
		assertEquals(4, GameStatus.state);
	}

	@Test
	public void reviveRestoresPlayerZero() {
		final PlayerStats player = GameController.players[0];
		player.stats[3] = 100;
		player.idleAction = 2;
		GameStatus.state = 13;
		pay(8);
		// stats[2] takes stats[3]'s 100, action takes idleAction's 2, and state 13 becomes 4.
		assertEquals(100, player.stats[2]);
		assertEquals(2, player.action);
		assertEquals(4, GameStatus.state);
		assertTrue(ShadowToast.showedToast("恭喜复活成功！"));
	}

	@Test
	public void nothingIsGrantedUnlessThePurchaseStateIs100() {
		ItemShop.selectedItem = 7;
		// Calling onPurchaseComplete directly, with no paid callback before it, leaves gold at 0
		// even for the gift pack.
		ItemShop.onPurchaseComplete();
		assertEquals(0, GameController.gold);
	}
}
