/*
 * Six page themes, each pairing a background color resource with a text color resource; the first
 * five share one text color and BG_NIGHT uses its own.
 */
package com.ixtarex.world.model;

import androidx.annotation.ColorRes;

import com.ixtarex.world.R;

public enum GiveVentTo {
    BG_0(R.color.c_ffffff,R.color.c_222222),
    BG_1(R.color.c_f8f0e2,R.color.c_222222),
    BG_2(R.color.c_e8f0e3,R.color.c_222222),
    BG_3(R.color.c_f6f8ff,R.color.c_222222),
    BG_4(R.color.c_f7e7ef,R.color.c_222222),
    BG_NIGHT(R.color.c_212224,R.color.c_7B8088);


    private int bgResource;
    private int textColor;

    GiveVentTo(@ColorRes int bgResource, @ColorRes int textColor) {
        this.bgResource = bgResource;
        this.textColor = textColor;
    }
}
