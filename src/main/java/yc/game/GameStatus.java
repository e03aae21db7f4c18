/*
 * Shared static game state: unlock flags, state code, selected weapon and per-slot equipped items.
 */
package yc.game;

public final class GameStatus {
	public static boolean[] unlocked = new boolean[19];
	public static byte state;
	public static int selectedWeapon;
	public static short[][] weapons = new short[19][];

	public static void equipWeapon(final short[] item, final int slot) {
		weapons[slot] = item;
	}
}
