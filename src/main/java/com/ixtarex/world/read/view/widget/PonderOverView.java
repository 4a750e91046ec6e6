/*
 * A frame layout that inflates the placeholder layout into itself from every constructor and
 * starts with its overlay child hidden.
 */
package com.ixtarex.world.read.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.PlaceholderBinding;

public class PonderOverView extends FrameLayout {
    public PonderOverView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PonderOverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PonderOverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){
        // Inflates straight into this view; the binding is dropped once overlay is set to GONE.
        PlaceholderBinding holder = PlaceholderBinding.inflate(LayoutInflater.from(context), this, true);
        holder.overlay.setVisibility(View.GONE);
    }
}
