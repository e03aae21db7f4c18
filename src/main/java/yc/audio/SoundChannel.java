/*
 * Holds a global effects switch; switching it off also auto-pauses all effect-pool streams.
 */
package yc.audio;

public final class SoundChannel {
	static boolean enabled = true;

	public static void setEnabled(final boolean enabled) {
		SoundChannel.enabled = enabled;
		if (!enabled) {
			pause();
		}
	}

	public static void pause() {
		SoundManager.effectPlayer.pool.autoPause();
	}
}
