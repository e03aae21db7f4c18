/*
 * Keeps the game's audio as static state: a SoundPlayer holding short effect clips keyed by
 * SoundIds constants, and at most one looping MediaPlayer for background music. loadEffects has to
 * run before setSoundEnabled, which calls into effectPlayer. playBgm and playMenuMusic both
 * release the current music player before creating a new one from the activity's application
 * context, so starting a track always replaces the previous one. pauseBgm and resumeBgm act only
 * while pauseOnBackground is set, whereas pauseAll pauses SoundChannel and the music
 * unconditionally.
 */
package yc.audio;

import android.media.MediaPlayer;

import com.yc.framework.core.YiCaiGameActivity;

import yc.mhls.appydjd.R;

public final class SoundManager {
	static boolean effectsEnabled;
	public static boolean pauseOnBackground = true;
	public static boolean musicEnabled = true;
	public static int previousTrack = -1;

	public static int currentTrack = -1;
	/**
	 * Indexed by playBgm; the last entry is the same clip playMenuMusic loads, so playBgm(6) and
	 * playMenuMusic() play the same music.
	 */
	public static final int[] bgmTracks = { R.raw.bg1, R.raw.bg2, R.raw.bg3,
			R.raw.bg4, R.raw.bg5, R.raw.bg6, R.raw.fengmian };
	public static SoundPlayer effectPlayer;
	public static MediaPlayer bgmPlayer;

	public static void loadEffects() {
		(effectPlayer = new SoundPlayer()).load(R.raw.m9, SoundIds.M9);
		effectPlayer.load(R.raw.magenan, SoundIds.MAGENAN);
		effectPlayer.load(R.raw.shaying, SoundIds.SHAYING);
		effectPlayer.load(R.raw.tmp, SoundIds.TMP);
		effectPlayer.load(R.raw.mp5, SoundIds.MP5);
		effectPlayer.load(R.raw.kriss, SoundIds.KRISS);
		effectPlayer.load(R.raw.ak47, SoundIds.AK47);
		effectPlayer.load(R.raw.m4a1, SoundIds.M4A1);
		effectPlayer.load(R.raw.scar, SoundIds.SCAR);
		effectPlayer.load(R.raw.aug, SoundIds.AUG);
		effectPlayer.load(R.raw.spas_12, SoundIds.SPAS_12);
		effectPlayer.load(R.raw.dajizhe, SoundIds.DAJIZHE);
		effectPlayer.load(R.raw.aa__12, SoundIds.AA_12);
		effectPlayer.load(R.raw.m60, SoundIds.M60);
		effectPlayer.load(R.raw.m249, SoundIds.M249);
		effectPlayer.load(R.raw.jiatelin, SoundIds.JIATELIN);
		effectPlayer.load(R.raw.leimingdun700, SoundIds.LEIMINGDUN700);
		effectPlayer.load(R.raw.awm, SoundIds.AWM);
		effectPlayer.load(R.raw.baleite, SoundIds.BALEITE);
		effectPlayer.load(R.raw.huandanjia, SoundIds.HUANDANJIA);
		effectPlayer.load(R.raw.dileibaozha, SoundIds.DILEIBAOZHA);
		effectPlayer.load(R.raw.tianhui_boom, SoundIds.TIANHUI_BOOM);
		effectPlayer.load(R.raw.bingdong_shengyin, SoundIds.BINGDONG_SHENGYIN);
		effectPlayer.load(R.raw.shengji, SoundIds.SHENGJI);
		effectPlayer.load(R.raw.xuanze, SoundIds.XUANZE);
		effectPlayer.load(R.raw.click, SoundIds.CLICK);

	}

	
	public static void playBgm(final int num) {
		releasePlayer();
		if (bgmPlayer != null) {
			bgmPlayer.stop();
			bgmPlayer.release();
			bgmPlayer = null;
		}
		// Checked after the release, so an out-of-range number such as 7 or -1 silences the music
		// and leaves bgmPlayer null.
		if (bgmPlayer != null || num >= bgmTracks.length || num < 0) {
			return;
		}
		if (bgmPlayer == null) {
			bgmPlayer = MediaPlayer.create(YiCaiGameActivity.instance
					.getApplicationContext(), bgmTracks[num]);
			bgmPlayer.setLooping(true);
		}
		if (!bgmPlayer.isPlaying()) {
			bgmPlayer.start();
		}
	}

	/**
	 * Also drives pauseOnBackground, so turning sound off makes pauseBgm and resumeBgm do nothing.
	 */
	public static void setSoundEnabled(final boolean enabled) {
		pauseOnBackground = enabled;
		effectsEnabled = enabled;

		effectPlayer.setEnabled(effectsEnabled);
		SoundChannel.setEnabled(effectsEnabled);
	}

	public static void playMenuMusic() {
		releasePlayer();
		if (bgmPlayer == null) {
			bgmPlayer = MediaPlayer.create(YiCaiGameActivity.instance
					.getApplicationContext(), R.raw.fengmian);
			bgmPlayer.setLooping(true);
		}
		if (!bgmPlayer.isPlaying()) {
			bgmPlayer.start();
		}
	}

	public static void pauseBgm() {
		if (bgmPlayer != null && pauseOnBackground) {
			bgmPlayer.pause();
		}
	}

	public static void resumeBgm() {
		if (bgmPlayer != null && pauseOnBackground) {
			bgmPlayer.start();
		}
	}

	public static void pauseAll() {
		SoundChannel.pause();
		if (bgmPlayer != null) {
			bgmPlayer.pause();
		}
	}

	/**
	 * Stops before releasing and nulls the field, so the null checks in the play methods create a
	 * fresh player.
	 */
	private static void releasePlayer() {
		if (bgmPlayer != null) {
			bgmPlayer.stop();
			bgmPlayer.release();
			bgmPlayer = null;
		}
	}

}
