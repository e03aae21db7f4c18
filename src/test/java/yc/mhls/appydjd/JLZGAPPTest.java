/*
 * Runs the app activity through Robolectric's full lifecycle and checks that startup records the
 * instance, loads effects and starts looping cover music, and that pausing and resuming the
 * activity pause and restart it.
 */
package yc.mhls.appydjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import yc.audio.SoundManager;

/** The start, run in the host: README's start command. */
@RunWith(RobolectricTestRunner.class)
public final class JLZGAPPTest {
	@Test
	public void startLoadsEffectsPlaysMenuMusicPausesAndResumesWithTheActivity() {
		// Empty media info lets the shadow MediaPlayer accept any raw track.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		final ActivityController<JLZGAPP> controller = Robolectric.buildActivity(JLZGAPP.class).setup();
		assertSame(controller.get(), JLZGAPP.instance);
		// Confirms the id maps to the raw entry named fengmian, so the music check below targets
		// that file.
		assertEquals("fengmian", controller.get().getResources().getResourceEntryName(R.raw.fengmian));
		assertNotNull(SoundManager.effectPlayer);
		assertEquals(R.raw.fengmian, shadowOf(SoundManager.bgmPlayer).getSourceResId());
		assertTrue(SoundManager.bgmPlayer.isLooping() && SoundManager.bgmPlayer.isPlaying());
		// Pausing runs onPause and so pauseAll; resuming runs onResume and so resumeBgm,
		// restarting playback.
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(SoundManager.bgmPlayer).getState());
		controller.resume();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(SoundManager.bgmPlayer).getState());
	}
}
