/*
 * Checks SoundManager through Robolectric shadows: each test starts from a set-up activity that
 * has already loaded effects and started menu music, then inspects shadow MediaPlayer states and
 * stored effect ids.
 */
package yc.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import yc.mhls.appydjd.JLZGAPP;
import yc.mhls.appydjd.R;

@RunWith(RobolectricTestRunner.class)
public final class SoundManagerTest {
	@Before
	public void start() {
		// Gives every data source an empty media info, so the shadow MediaPlayer can prepare and
		// start raw tracks.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Robolectric.buildActivity(JLZGAPP.class).setup();
		// Restored before each test because one test switches it off and the static value would
		// otherwise carry over.
		SoundManager.pauseOnBackground = true;
	}

	private static State state() {
		return shadowOf(SoundManager.bgmPlayer).getState();
	}

	@Test
	public void loadEffectsKeepsEachPoolSoundUnderItsId() {
		for (int id = SoundIds.M9; id <= SoundIds.CLICK; id++) {
			// Expects pool ids to rise from 1 in load order, so key 0 holds 1 and CLICK (25) holds
			// 26.
			assertEquals(id + 1, SoundManager.effectPlayer.soundIds.get(id));
		}
		// 26 entries means one per key and none extra.
		assertEquals(26, SoundManager.effectPlayer.soundIds.size());
	}

	@Test
	public void playBgmPlaysTheTrackLoopingAndReleasesTheOneBefore() {
		SoundManager.playBgm(2);
		final MediaPlayer first = SoundManager.bgmPlayer;
		assertEquals(R.raw.bg3, shadowOf(first).getSourceResId());
		assertTrue(first.isLooping() && first.isPlaying());
		SoundManager.playBgm(6);
		// END is the released state, so switching tracks frees the previous player.
		assertEquals(State.END, shadowOf(first).getState());
		assertEquals(R.raw.fengmian, shadowOf(SoundManager.bgmPlayer).getSourceResId());
		assertEquals(State.STARTED, state());
	}

	@Test
	public void playBgmOutOfRangeLeavesNoMusic() {
		// Starting from the menu track, an index of 7 or -1 drops it and leaves no player at all.
		SoundManager.playBgm(7);
		assertNull(SoundManager.bgmPlayer);
		SoundManager.playBgm(-1);
		assertNull(SoundManager.bgmPlayer);
	}

	@Test
	public void playMenuMusicPlaysTheCoverTrackLooping() {
		// Switching to another track first proves playMenuMusic replaces it.
		SoundManager.playBgm(0);
		SoundManager.playMenuMusic();
		assertEquals(R.raw.fengmian, shadowOf(SoundManager.bgmPlayer).getSourceResId());
		assertTrue(SoundManager.bgmPlayer.isLooping() && SoundManager.bgmPlayer.isPlaying());
	}

	@Test
	public void pauseAndResumeBgmFollowPauseOnBackground() {
		SoundManager.pauseBgm();
		assertEquals(State.PAUSED, state());
		SoundManager.resumeBgm();
		assertEquals(State.STARTED, state());
		// With the flag off pauseBgm does nothing, yet pauseAll still pauses and resumeBgm then
		// leaves it paused.
		SoundManager.pauseOnBackground = false;
		SoundManager.pauseBgm();
		assertEquals(State.STARTED, state());
		SoundManager.pauseAll();
		SoundManager.resumeBgm();
		assertEquals(State.PAUSED, state());
	}

	@Test
	public void pauseAllPausesTheMusic() {
		SoundManager.pauseAll();
		assertEquals(State.PAUSED, state());
	}

	@Test
	public void setSoundEnabledSwitchesTheEffects() {
		SoundManager.setSoundEnabled(false);
		assertFalse(SoundManager.effectPlayer.enabled || SoundChannel.enabled || SoundManager.pauseOnBackground);
		SoundManager.setSoundEnabled(true);
		assertTrue(SoundManager.effectPlayer.enabled && SoundChannel.enabled && SoundManager.pauseOnBackground);
	}
}
