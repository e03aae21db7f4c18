/*
 * Wraps one SoundPool allowing eight simultaneous music-stream sounds; load records each
 * pool-assigned sound id under the caller's id, and setEnabled just stores a flag.
 */
package yc.audio;

import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.yc.framework.core.YiCaiGameActivity;

public final class SoundPlayer {
	final SoundPool pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
	final SparseIntArray soundIds = new SparseIntArray();
	boolean enabled = true;

	public void load(final int resId, final int id) {
		soundIds.put(id, pool.load(YiCaiGameActivity.instance, resId, 1));
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}
}
