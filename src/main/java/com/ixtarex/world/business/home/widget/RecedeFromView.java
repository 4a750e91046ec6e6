/*
 * Image view whose measured height is always 1.3333334 times the width it is offered, giving a 3:4
 * width-to-height box. For example, a 300 px width spec gives 300 by 400 px. The height spec is
 * ignored.
 */
package com.ixtarex.world.business.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public class RecedeFromView extends ShapeableImageView {

    public RecedeFromView(Context context) {
        super(context);
    }

    public RecedeFromView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecedeFromView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final void onMeasure(int i, int i2) {
        int specSize = View.MeasureSpec.getSize(i);
        setMeasuredDimension(specSize, (int) (specSize * 1.3333334f));
    }
}
