/*
 * Ties sound to the activity lifecycle: creation loads effects and starts menu music after
 * super.onCreate sets the instance that loading needs; pause calls pauseAll, resume calls
 * resumeBgm.
 */
package yc.mhls.appydjd;

import android.os.Bundle;

import com.yc.framework.core.YiCaiGameActivity;

import yc.audio.SoundManager;

public final class JLZGAPP extends YiCaiGameActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SoundManager.loadEffects();
		SoundManager.playMenuMusic();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SoundManager.pauseAll();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SoundManager.resumeBgm();
	}
}
