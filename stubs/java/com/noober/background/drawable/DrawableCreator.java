// Stand-in for BackgroundLibrary (com.noober.background): builds a real GradientDrawable from the
// shape values set (solid colour, corner radius, stroke), wrapped in a RippleDrawable of the given
// colour when a ripple is asked for.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Only a rectangle with one corner radius, a solid colour, a stroke and a ripple can be set here,
 * whereas BackgroundLibrary's Builder also offers gradients, separate corner radii and pressed or
 * checked state colours.
 */
public class DrawableCreator {

    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;
        private float strokeWidth;
        private int strokeColor;
        private boolean ripple;
        private int rippleColor;

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setRipple(boolean ripple, int rippleColor) {
            this.ripple = ripple;
            this.rippleColor = rippleColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(cornersRadius);
            if (solidColor != null) {
                shape.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                shape.setStroke(Math.round(strokeWidth), strokeColor);
            }
            if (!ripple) {
                return shape;
            }
            GradientDrawable mask = new GradientDrawable();
            mask.setCornerRadius(cornersRadius);
            mask.setColor(0xffffffff);
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), shape, mask);
        }
    }
}
