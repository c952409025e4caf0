/*
 * Half-second animation that jitters a view. On each frame it resets the matrix and adds two
 * random shifts of -3 to under +3 on each axis, ignoring interpolatedTime, so the net offset stays
 * under 6 in each direction.
 */
package org.sn.hills7.mabacus.lib.commons;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ShakeAnimation extends Animation {
	public ShakeAnimation() {
		setDuration(500);
	}

	@Override
	public void applyTransformation(final float interpolatedTime, final Transformation t) {
		t.getMatrix().reset();
		t.getMatrix().postTranslate((float) Math.random() * 6 - 3, (float) Math.random() * 6 - 3);
		t.getMatrix().postTranslate((float) Math.random() * 6 - 3, (float) Math.random() * 6 - 3);
	}
}
