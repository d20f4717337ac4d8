/*
 * An AnimatedPromo that is always disabled: binding and showing both return false and leave the
 * given activity and views untouched.
 */
package com.mivorio.dev477006.app437379;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpSlide extends AnimatedPromo {

	@Override
	protected final int getLayoutId() {
		// No layout resource is supplied, since zero is never a valid Android resource ID.
		return 0;
	}
	
	@Override
	protected final boolean isEnabled() {
		return false;
	}
	
	@Override
	protected final boolean bindView(Activity contextActivity, View targetView) {
		return false;
	}
	
	@Override
	public final boolean show(Activity contextActivity, ViewGroup targetSlideGroup, ScrollDirection direction) {
		return false;
	}

}
