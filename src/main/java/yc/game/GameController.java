/*
 * Holds gold, consumable counts, scene and the player list as shared static state; save writes the
 * counts, PlayerStats.mineCount and each GameStatus unlock flag, keyed "unlocked" plus its index,
 * to the private "game" preferences.
 */
package yc.game;

import android.content.Context;
import android.content.SharedPreferences;

import com.yc.framework.core.YiCaiGameActivity;

public final class GameController {
	public static int gold;
	public static int potionCount;
	public static int barrierCount;
	public static int meteorCount;
	public static int scene;
	public static PlayerStats[] players = { new PlayerStats() };

	public static void setState(final byte state) {
		GameStatus.state = state;
	}

	public static void save() {
		final SharedPreferences.Editor editor = YiCaiGameActivity.instance
				.getSharedPreferences("game", Context.MODE_PRIVATE).edit().putInt("gold", gold)
				.putInt("potionCount", potionCount).putInt("barrierCount", barrierCount)
				.putInt("meteorCount", meteorCount).putInt("mineCount", PlayerStats.mineCount);
		for (int i = 0; i < GameStatus.unlocked.length; i++) {
			editor.putBoolean("unlocked" + i, GameStatus.unlocked[i]);
		}
		// apply updates the in-memory preferences at once and writes to disk in the background.
		editor.apply();
	}
}
