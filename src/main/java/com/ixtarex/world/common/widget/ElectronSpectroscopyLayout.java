/*
 * Frame layout that rounds its corners by erasing them after its children draw, with a separate
 * radius for each corner. The constructor reads the radii from XML and builds two paints.
 * dispatchDraw draws the children into an offscreen layer and cuts away each corner whose radius
 * is above zero using a DST_OUT paint. It then restores the layer onto the canvas.
 */
package com.ixtarex.world.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.world.R;

public class ElectronSpectroscopyLayout extends FrameLayout {

    public ElectronSpectroscopyLayout(@NonNull Context context) {
        this(context, null);
    }

    public ElectronSpectroscopyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Corner radii in pixels from getDimension. Each falls back to the shared radius attribute.
     * All of them stay 0, meaning square corners, when no attributes are given.
     */
    public float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;

    public ElectronSpectroscopyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ElectronSpectroscopyLayout);
            float radius = typedArray.getDimension(R.styleable.ElectronSpectroscopyLayout_radius, 0f);
            topLeftRadius = typedArray.getDimension(R.styleable.ElectronSpectroscopyLayout_topLeftRadius, radius);
            topRightRadius = typedArray.getDimension(R.styleable.ElectronSpectroscopyLayout_topRightRadius, radius);
            bottomLeftRadius = typedArray.getDimension(R.styleable.ElectronSpectroscopyLayout_bottomLeftRadius, radius);
            bottomRightRadius = typedArray.getDimension(R.styleable.ElectronSpectroscopyLayout_bottomRightRadius, radius);
            typedArray.recycle();
        }
        clearPaint = new Paint();
        clearPaint.setColor(Color.WHITE);
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where the source is transparent, so filling with this
        // opaque paint makes the covered pixels transparent. The white colour matters only because
        // it is fully opaque.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        layerPaint = new Paint();
        // Plain paint for saveLayer, so the layer is composited normally when restored.
        layerPaint.setXfermode(null);
    }

    public final Paint clearPaint, layerPaint;

    @Override
    public final void dispatchDraw(@NonNull Canvas canvas) {
        // The erasing has to happen in an offscreen layer. Drawn straight onto the canvas, DST_OUT
        // would also clear pixels already drawn beneath this view.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        if (topLeftRadius > 0) {
            Path topLeftPath = new Path();
            topLeftPath.moveTo(0, topLeftRadius);
            topLeftPath.lineTo(0, 0);
            topLeftPath.lineTo(topLeftRadius, 0);
            // The arc's oval is the 2r square in this corner. Starting at -90° (the point r,0) and
            // sweeping -90° ends at 180° (the point 0,r). With r = 16, the path closes the sliver
            // between the two edges and the quarter circle.
            topLeftPath.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            topLeftPath.close();
            canvas.drawPath(topLeftPath, clearPaint);
        }
        if (topRightRadius > 0) {
            int width = getWidth();
            Path topRightPath = new Path();
            topRightPath.moveTo(width - topRightRadius, 0);
            topRightPath.lineTo(width, 0);
            topRightPath.lineTo(width, topRightRadius);
            // Starts at 0°, the point (width, r), and sweeps back to 270°, the point (width - r,
            // 0), where the path began.
            topRightPath.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90);
            topRightPath.close();
            canvas.drawPath(topRightPath, clearPaint);
        }
        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path bottomLeftPath = new Path();
            bottomLeftPath.moveTo(0, height - bottomLeftRadius);
            bottomLeftPath.lineTo(0, height);
            bottomLeftPath.lineTo(bottomLeftRadius, height);
            // Runs from 90°, the point (r, height), to 180°, the point (0, height - r).
            bottomLeftPath.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
            bottomLeftPath.close();
            canvas.drawPath(bottomLeftPath, clearPaint);
        }
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            Path bottomRightPath = new Path();
            bottomRightPath.moveTo(width - bottomRightRadius, height);
            bottomRightPath.lineTo(width, height);
            bottomRightPath.lineTo(width, height - bottomRightRadius);
            // Runs from 0°, the point (width, height - r), to 90°, the point (width - r, height).
            bottomRightPath.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
            bottomRightPath.close();
            canvas.drawPath(bottomRightPath, clearPaint);
        }
        // Restores the layer, compositing the children with their corners cut away onto the canvas
        // beneath.
        canvas.restore();
    }
}
