/*
 * Per-player stats and action codes; mineCount is one static count for all.
 */
package yc.game;

public final class PlayerStats {
	public static int mineCount;
	public int[] stats = new int[4];
	public int idleAction;
	public int action;

	public void setAction(final int action) {
		this.action = action;
	}
}
