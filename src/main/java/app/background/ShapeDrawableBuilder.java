/*
 * Reads shape styling attributes from a TypedArray into public fields, then turns them into a view
 * background. The constructor resolves each attribute once through the ShapeAttrs indices, falling
 * back to defaults where an attribute is absent, and leaves state colors null unless they are set.
 * createDrawable builds one ShapeGradientDrawable from those fields plus a given fill and border
 * color. applyBackground calls it once for the normal look and once per defined state, wrapping
 * the results in a StateListDrawable when any state color exists. Non-final fields such as color,
 * the state colors and the corner radii may be changed after construction, because applyBackground
 * reads them at call time.
 */
package app.background;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import app.attrs.ShapeAttrs;
import app.drawable.DrawableState;
import app.drawable.ServeOut;
import app.drawable.ShapeGradientDrawable;

/**
 * Helper class to apply Shape drawable properties either in code or xml.
 */
public final class ShapeDrawableBuilder {
    /**
     * Target of applyBackground; its background and, in some cases, its layer type are the only
     * things changed on it.
     */
    public final View view;

    /*Shape definition fields*/
    public final int shape;
    public int color;
    /**
     * Null means the state has no fill of its own, and applyBackground then passes color for that
     * state instead.
     */
    public Integer pressedColor, checkedColor, disabledColor, focusedColor, selectedColor;
    public int borderColor;
    /**
     * Null means the state has no border color of its own, and applyBackground then passes
     * borderColor for that state instead.
     */
    public Integer pressedBorderColor, checkedBorderColor, disabledBorderColor, focusedBorderColor, selectedBorderColor;
    /**
     * Holds two or three colors, or stays null when either the start or the end gradient color
     * attribute is missing.
     */
    public int[] gradientColors;

    /*Shape size fields*/
    public final int width, height;

    /*Shape corner radius fields*/
    public float topLeft, topRight, bottomLeft, bottomRight;

    public final int strokeOffset;
    public final int shadowColor;
    public final float lineSpacing;

    /*Shape gradient fields*/
    public final int gradientType, startAngle, gradientRadius;
    public final float centerX, centerY;
    /**
     * Gradient angle in degrees, truncated from a float attribute; createDrawable maps only
     * remainders that are multiples of 45 to an orientation.
     */
    public final int angle;
    public final int tileCount;
    public final float scale;
    public final int sweepCount;
    public final boolean dither;

    /*Shape border fields*/
    public final int borderWidth, insetLeft, insetTop;
    /**
     * Unlike the other insets this one is not final, so it may be changed after construction.
     */
    public int insetRight;

    /**
     * All values are read here and no reference to the TypedArray is kept, so it only has to stay
     * valid for the length of this call.
     */
    public ShapeDrawableBuilder(View view, TypedArray typedArray,
                                ShapeAttrs shapeAttrs) {
        this.view = view;

        /*Shape definition fields*/
        this.shape = typedArray.getInt(shapeAttrs.getShape(), 0);

        /*Shape size fields*/
        this.width = typedArray.getDimensionPixelSize(shapeAttrs.getWidth(), -1);
        // Width and height are -1 when their attributes are absent and are passed unchanged to
        // setSize.
        this.height = typedArray.getDimensionPixelSize(shapeAttrs.getHeight(), -1);

        /*Shape solid fields*/
        this.color = typedArray.getColor(shapeAttrs.getColor(), Color.TRANSPARENT);
        // State colors are read only when present, so an absent attribute stays null instead of
        // becoming TRANSPARENT, which applyBackground would otherwise count as a defined state.
        if(typedArray.hasValue(shapeAttrs.getPressedColor())) {
            this.pressedColor = typedArray.getColor(shapeAttrs.getPressedColor(), Color.TRANSPARENT);
        }
        // The checked color is read only when its attribute index is above zero, so a ShapeAttrs
        // that returns 0 or a negative index leaves it null.
        if(shapeAttrs.getCheckedColor() > 0 && typedArray.hasValue(shapeAttrs.getCheckedColor())) {
            this.checkedColor = typedArray.getColor(shapeAttrs.getCheckedColor(), Color.TRANSPARENT);
        }
        if(typedArray.hasValue(shapeAttrs.getDisabledColor())) {
            this.disabledColor = typedArray.getColor(shapeAttrs.getDisabledColor(), Color.TRANSPARENT);
        }
        if(typedArray.hasValue(shapeAttrs.getFocusedColor())) {
            this.focusedColor = typedArray.getColor(shapeAttrs.getFocusedColor(), Color.TRANSPARENT);
        }
        if(typedArray.hasValue(shapeAttrs.getSelectedColor())) {
            this.selectedColor = typedArray.getColor(shapeAttrs.getSelectedColor(), Color.TRANSPARENT);
        }

        /*Shape corner radius fields*/
        final int cornerRadius = typedArray.getDimensionPixelSize(shapeAttrs.getCornerRadius(), 0);
        // Each corner falls back to the shared radius: with a corner radius of 8px and only the
        // top-left set to 16px, topLeft is 16 and the other three corners are 8.
        this.topLeft = typedArray.getDimensionPixelSize(shapeAttrs.getCornerRadiusTopLeft(), cornerRadius);
        this.topRight = typedArray.getDimensionPixelSize(shapeAttrs.getCornerRadiusTopRight(), cornerRadius);
        this.bottomLeft = typedArray.getDimensionPixelSize(shapeAttrs.getCornerRadiusBottomLeft(), cornerRadius);
        this.bottomRight =typedArray.getDimensionPixelSize(shapeAttrs.getCornerRadiusBottomRight(), cornerRadius);

        /*Shape gradient fields*/
        if(typedArray.hasValue(shapeAttrs.getGradientStartColor()) &&
                typedArray.hasValue(shapeAttrs.getGradientEndColor())) {
            // A center color makes a three-stop gradient; without it, start and end form two
            // stops. A start color given without an end color produces no gradient at all.
            if(typedArray.hasValue(shapeAttrs.getGradientCenterColor())) {
                this.gradientColors = new int[] {
                        typedArray.getColor(shapeAttrs.getGradientStartColor(), Color.TRANSPARENT),
                        typedArray.getColor(shapeAttrs.getGradientCenterColor(), Color.TRANSPARENT),
                        typedArray.getColor(shapeAttrs.getGradientEndColor(), Color.TRANSPARENT)
                };
            } else {
                this.gradientColors = new int[] {
                        typedArray.getColor(shapeAttrs.getGradientStartColor(), Color.TRANSPARENT),
                        typedArray.getColor(shapeAttrs.getGradientEndColor(), Color.TRANSPARENT)
                };
            }
        }
        this.dither = typedArray.getBoolean(shapeAttrs.getDither(), false);
        // The float is truncated toward zero, so an angle of 45.9 becomes 45.
        this.angle = (int) typedArray.getFloat(shapeAttrs.getAngle(), 0);
        this.startAngle = typedArray.getInt(shapeAttrs.getStartAngle(), 0);

        // Both default to 0.5, the same value createDrawable first gives the state's insetTop and
        // insetBottom before overwriting them with these fields.
        this.centerX = typedArray.getFloat(shapeAttrs.getCenterX(), 0.5f);
        this.centerY = typedArray.getFloat(shapeAttrs.getCenterY(), 0.5f);
        // Without its own attribute, the gradient radius reuses the shared corner radius.
        this.gradientRadius = typedArray.getDimensionPixelSize(shapeAttrs.getGradientRadius(), cornerRadius);

        /* Shape border fields */
        this.borderColor = typedArray.getColor(shapeAttrs.getBorderColor(), Color.TRANSPARENT);
        if(typedArray.hasValue(shapeAttrs.getPressedBorderColor())) {
            this.pressedBorderColor = typedArray.getColor(shapeAttrs.getPressedBorderColor(), Color.TRANSPARENT);
        }
        // Same index rule as the checked fill color: an index of zero or below leaves the checked
        // border color null.
        if(shapeAttrs.getCheckedBorderColor() > 0 && typedArray.hasValue(shapeAttrs.getCheckedBorderColor())) {
            this.checkedBorderColor = typedArray.getColor(shapeAttrs.getCheckedBorderColor(), Color.TRANSPARENT);
        }
        if(typedArray.hasValue(shapeAttrs.getDisabledBorderColor())) {
            this.disabledBorderColor = typedArray.getColor(shapeAttrs.getDisabledBorderColor(), Color.TRANSPARENT);
        }
        if(typedArray.hasValue(shapeAttrs.getFocusedBorderColor())) {
            this.focusedBorderColor = typedArray.getColor(shapeAttrs.getFocusedBorderColor(), Color.TRANSPARENT);
        }
        if(typedArray.hasValue(shapeAttrs.getSelectedBorderColor())) {
            this.selectedBorderColor = typedArray.getColor(shapeAttrs.getSelectedBorderColor(), Color.TRANSPARENT);
        }
        this.insetRight = typedArray.getDimensionPixelSize(shapeAttrs.getInsetRight(), 0);
        this.insetLeft = typedArray.getDimensionPixelSize(shapeAttrs.getInsetLeft(), 0);
        this.insetTop = typedArray.getDimensionPixelSize(shapeAttrs.getInsetTop(), 0);
        // Stays -1 when the attribute is absent and is passed as is to setBorderWidth.
        this.borderWidth = typedArray.getDimensionPixelOffset(shapeAttrs.getBorderWidth(), -1);

        /* Shader */
        this.scale = typedArray.getFloat(shapeAttrs.getScale(), 3.0f);
        // Stays -1 when the attribute is absent.
        this.gradientType = typedArray.getDimensionPixelOffset(shapeAttrs.getGradientType(), -1);
        this.lineSpacing = typedArray.getFloat(shapeAttrs.getLineSpacing(), 9f);
        this.tileCount = typedArray.getDimensionPixelSize(shapeAttrs.getTileCount(), 0);
        this.shadowColor = typedArray.getColor(shapeAttrs.getShadowColor(), 0x10000000);
        this.strokeOffset = typedArray.getDimensionPixelOffset(shapeAttrs.getStrokeOffset(), 0);
        this.sweepCount = typedArray.getDimensionPixelOffset(shapeAttrs.getSweepCount(), 0);
    }

    /**
     * Defines the same radius for all the corners.
     * @param cornerRadius float radius
     */
    public final void setCornerRadius(float cornerRadius) {
        // Only the stored fields change; drawables that were already built keep their radii until
        // createDrawable runs again.
        this.topLeft = cornerRadius;
        this.topRight = cornerRadius;
        this.bottomLeft = cornerRadius;
        this.bottomRight = cornerRadius;
    }

    /**
     * Creates a shape drawable with the given colors and the configured properties.
     * @param color background color
     * @param strokeColor border color
     * @return shape drawable
     */
    public final ShapeGradientDrawable createDrawable(int color, int strokeColor) {
        /*Default drawable state*/
        final DrawableState state = new DrawableState();
        // These defaults go into the state before the drawable is constructed; several of them are
        // overwritten later in this method by the builder's own fields.
        state.shape = 0;
        state.startAngle = 0;
        state.orientation = ServeOut.TOP_BOTTOM;
        state.thickness = -1;
        state.width = -1;
        state.height = -1;
        state.insetTop = 0.5f;
        state.insetBottom = 0.5f;
        state.innerRadius = 0.5f;
        final ShapeGradientDrawable shapeDrawable = new ShapeGradientDrawable(state);

        /*Shape definition fields*/
        shapeDrawable.setShape(shape);

        /*Shape size fields*/
        shapeDrawable.setSize(width, height);

        /*Shape corner radius fields*/
        if (topLeft == topRight && topLeft == bottomLeft && topLeft == bottomRight) {
            // Equal corners use the single-radius call; otherwise eight values are passed as
            // repeated pairs in the order top-left, top-right, bottom-right, bottom-left.
            shapeDrawable.setCornerRadius(topLeft);
        } else {
            shapeDrawable.setCornerRadius(topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft);
        }

        /*Shape solid fields*/
        shapeDrawable.setColor(color);

        /*Sets shape drawable to dither*/
        shapeDrawable.setDither(dither);

        /* Sets padding */
        shapeDrawable.setPadding(insetLeft, insetTop, insetRight, strokeColor);

        /*Shape gradient fields*/
        switch (angle % 360) {
            // Only remainders that are exact multiples of 45 select an orientation: an angle of
            // 405 gives 45 and so BL_TR. Other remainders, including negative ones such as -90 %
            // 360 = -90, match no case, and setOrientation is not called.
            case 0:
                shapeDrawable.setOrientation(ServeOut.LEFT_RIGHT);
                break;
            case 45:
                shapeDrawable.setOrientation(ServeOut.BL_TR);
                break;
            case 90:
                shapeDrawable.setOrientation(ServeOut.BOTTOM_TOP);
                break;
            case 135:
                shapeDrawable.setOrientation(ServeOut.BR_TL);
                break;
            case 180:
                shapeDrawable.setOrientation(ServeOut.RIGHT_LEFT);
                break;
            case 225:
                shapeDrawable.setOrientation(ServeOut.TR_BL);
                break;
            case 270:
                shapeDrawable.setOrientation(ServeOut.TOP_BOTTOM);
                break;
            case 315:
                shapeDrawable.setOrientation(ServeOut.TL_BR);
                break;
        }
        shapeDrawable.setStartAngle(startAngle);
        shapeDrawable.setInnerRadius(gradientRadius);
        // These fields are written directly instead of through setters, so the dirty flag and
        // invalidateSelf are set by hand right after.
        shapeDrawable.drawableState.insetTop = centerX;
        shapeDrawable.drawableState.insetBottom = centerY;
        shapeDrawable.gradientIsDirty = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.setScale(scale);
        shapeDrawable.setBorderWidth(borderWidth);
        // lineSpacing is also written directly, which is why the dirty flag and invalidation are
        // repeated here.
        shapeDrawable.drawableState.lineSpacing = lineSpacing;
        shapeDrawable.gradientIsDirty = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.setGradientType(gradientType);
        shapeDrawable.setTileMode(tileCount);
        shapeDrawable.setShadowColor(shadowColor);

        shapeDrawable.setStrokeOffset(strokeOffset);
        shapeDrawable.setSweepCount(sweepCount);
        // A new drawable is returned on every call, so each state in applyBackground gets its own
        // instance.
        return shapeDrawable;
    }

    /**
     * Apply the properties to the view passed in the constructor.
     */
    public final void applyBackground() {
        /*Shape solid fields*/
        boolean setGradient = gradientColors != null && gradientColors.length > 0;
        // Stays null when nothing is built, which the early return further down relies on.
        Drawable background = null;
        // With a transparent (0) fill, a transparent border, no gradient and no state colour,
        // nothing is built and the view keeps whatever background it already had.
        if(setGradient || color != 0 || borderColor != 0
                || pressedColor != null || pressedBorderColor != null
                || checkedColor != null || checkedBorderColor != null
                || disabledColor != null || disabledBorderColor != null
                || focusedColor != null || focusedBorderColor != null
                || selectedColor != null || selectedBorderColor != null) {
            // The normal drawable is built first. It becomes the background itself when no state
            // color exists, and the fallback entry of the state list otherwise.
            ShapeGradientDrawable normalShapeDrawable = createDrawable(color, borderColor);
            background = normalShapeDrawable;

            /*Sets shape gradient colors*/
            if (setGradient) {
                // Only the normal drawable receives the gradient colors; the state drawables from
                // createDrawable carry just their solid fill and border.
                normalShapeDrawable.setGradientColors(gradientColors);
            }

            // The fields are copied once, so every check and every createDrawable argument below
            // sees the same values.
            final Integer localSelectedColor = selectedColor;
            final Integer localFocusedColor = focusedColor;
            final Integer localDisabledColor = disabledColor;
            final Integer localCheckedColor = checkedColor;
            final Integer localPressedColor = pressedColor;

            final Integer localSelectedBorderColor = selectedBorderColor;
            final Integer localFocusedBorderColor = focusedBorderColor;
            final Integer localDisabledBorderColor = disabledBorderColor;
            final Integer localCheckedBorderColor = checkedBorderColor;
            final Integer localPressedBorderColor = pressedBorderColor;

            /*Checks whether any state color has been defined*/
            if (localPressedColor == null && localPressedBorderColor == null
                    && localCheckedColor == null && localCheckedBorderColor == null
                    && localDisabledColor == null && localDisabledBorderColor == null
                    && localFocusedColor == null && localFocusedBorderColor == null
                    && localSelectedColor == null && localSelectedBorderColor == null) {
                /*If no state color is defined, the plain shape drawable is the background*/
            } else {
                /*For each defined state create a drawable, using the normal color where a state color is missing*/
                StateListDrawable stateListDrawable = new StateListDrawable();
                // StateListDrawable uses the first entry whose states match, so the order of these
                // additions sets priority: a view that is both pressed and checked shows the
                // pressed drawable.
                if (localPressedColor != null || localPressedBorderColor != null) {
                    // A state with only a border color keeps the normal fill, and the reverse also
                    // holds: a pressed border color alone gives the normal color fill with that
                    // border.
                    ShapeGradientDrawable shapeDrawable = createDrawable(localPressedColor != null ? localPressedColor : color,
                            localPressedBorderColor != null ? localPressedBorderColor : borderColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, shapeDrawable);
                }

                if (localCheckedColor != null || localCheckedBorderColor != null) {
                    ShapeGradientDrawable shapeDrawable = createDrawable(localCheckedColor != null ? localCheckedColor : color,
                            localCheckedBorderColor != null ? localCheckedBorderColor : borderColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_checked}, shapeDrawable);
                }

                /*Disabled state*/
                if (localDisabledColor != null || localDisabledBorderColor != null) {
                    ShapeGradientDrawable shapeDrawable = createDrawable(localDisabledColor != null ? localDisabledColor : color,
                            localDisabledBorderColor != null ? localDisabledBorderColor : borderColor);
                    // The negated attribute matches when the view is not enabled.
                    stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, shapeDrawable);
                }

                /*Focused state*/
                if (localFocusedColor != null || localFocusedBorderColor != null) {
                    ShapeGradientDrawable shapeDrawable = createDrawable(localFocusedColor != null ? localFocusedColor : color,
                            localFocusedBorderColor != null ? localFocusedBorderColor : borderColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_focused}, shapeDrawable);
                }

                /*Selected state*/
                if (localSelectedColor != null || localSelectedBorderColor != null) {
                    ShapeGradientDrawable shapeDrawable = createDrawable(localSelectedColor != null ? localSelectedColor : color,
                            localSelectedBorderColor != null ? localSelectedBorderColor : borderColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_selected}, shapeDrawable);
                }
                // The empty state set matches every state, so it must be added last to act as the
                // fallback; added earlier, it would hide every entry after it.
                stateListDrawable.addState(new int[]{}, normalShapeDrawable);

                /*The state list replaces the plain shape drawable*/
                background = stateListDrawable;
            }
        }

        // Nothing was built, so the existing background is left in place and the layer type is not
        // touched.
        if(background == null) {
            return;
        }

        // A positive insetTop or tileCount switches the view to a software layer, which turns off
        // hardware acceleration for its drawing; otherwise the layer type is left as it was.
        if(insetTop > 0 || tileCount > 0) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        view.setBackground(background);
    }
}
