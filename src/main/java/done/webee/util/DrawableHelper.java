/*
 * Builds a tinted drawable through chained calls: withContext, then withDrawable and withColor,
 * then tint, then get. Each step stores its value in a field, so get returns null until tint has
 * run, and tint needs a drawable set beforehand.
 */
package done.webee.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableHelper {
	private final Context mContext;
	private Drawable mDrawable;
	private Drawable mWrappedDrawable;
	private int mColor;

	private DrawableHelper(final Context context) {
		mContext = context;
	}

	public static DrawableHelper withContext(final Context context) {
		return new DrawableHelper(context);
	}

	public DrawableHelper withDrawable(final int resourceDrawableId) {
		mDrawable = ContextCompat.getDrawable(mContext, resourceDrawableId);
		return this;
	}

	public DrawableHelper withDrawable(final Drawable drawable) {
		mDrawable = drawable;
		return this;
	}

	public DrawableHelper withColor(final int resourceColor) {
		int color;
		try {
			color = ContextCompat.getColor(mContext, resourceColor);
		} catch (Resources.NotFoundException e) {
			color = resourceColor;
		}
		mColor = color;
		return this;
	}

	public DrawableHelper tint() {
		// mutate keeps the tint from reaching other users of the same resource drawable; SRC_IN
		// keeps the drawable's shape but replaces its colors.
		mWrappedDrawable = DrawableCompat.wrap(mDrawable.mutate());
		DrawableCompat.setTint(mWrappedDrawable, mColor);
		DrawableCompat.setTintMode(mWrappedDrawable, PorterDuff.Mode.SRC_IN);
		return this;
	}


	public Drawable get() {
		return mWrappedDrawable;
	}
}
