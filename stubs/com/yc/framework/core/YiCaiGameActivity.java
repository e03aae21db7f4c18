/* Stand-in for the maker's game framework activity, which can't be had: an Activity that keeps itself as instance. */
package com.yc.framework.core;

import android.app.Activity;
import android.os.Bundle;

public class YiCaiGameActivity extends Activity {
	public static YiCaiGameActivity instance;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}
}
