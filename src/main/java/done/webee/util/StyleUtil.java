/*
 * Builds drawables and colours for themed UI. The two button selectors are RippleDrawables in the
 * ripple_color resource, bounded by a rounded-rectangle mask. getDrawable tints a resource
 * drawable through DrawableHelper. The filter methods turn a stored colour string into a colour
 * int via ConvertUtils, passing filter_color as the default value.
 */
package done.webee.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import done.webee.R;
import done.webee.data.model.Hotel;

import java.util.Arrays;

public class StyleUtil {

    public static Drawable getButtonSelector(int color, Context context){
        // With no content layer only the ripple shows. The mask, with a radius of 100 px here
        // against 10 in getSecondButtonSelector, limits where the ripple is drawn.
        return new RippleDrawable(ColorStateList.valueOf(context.getResources().getColor(R.color.ripple_color)), getRippleMask(color, 100), null);
    }

    public static Drawable getSecondButtonSelector(int color, Context context){
        return new RippleDrawable(ColorStateList.valueOf(context.getResources().getColor(R.color.ripple_color)), getRippleMask(color, 10), null);
    }

    private static Drawable getRippleMask(int color, int radius) {
        float[] outerRadii = new float[8];

        // same corner radius on every corner
        Arrays.fill(outerRadii, radius);

        // Radii are in pixels; RoundRectShape takes eight values, an x and a y radius for each
        // corner.
        RoundRectShape r = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(r);
        shapeDrawable.getPaint().setColor(color);

        return shapeDrawable;
    }

    public static Drawable getDrawable(Context context, int drawableResInt, int color){
        return DrawableHelper.withContext(context).withColor(color).withDrawable(drawableResInt).tint().get();
    }

    public static int getWelcomeFilter(Context context, Hotel item){
        if(item != null){
            String strColor = item.welcomeFilterColor;
            int defaultValue = context.getResources().getColor(R.color.filter_color);
            int color = ConvertUtils.rgb2hexByFilterColor(strColor, defaultValue);
            return color;
        }else{
            // With no hotel the result is 0, a fully transparent colour.
            return 0;
        }
    }

    public static int getDashboardItemFilter(Context context, String filterColor){
        int defaultValue = context.getResources().getColor(R.color.filter_color);
        int color = ConvertUtils.rgb2hexByFilterColor(filterColor, defaultValue);
        return color;
    }
}
