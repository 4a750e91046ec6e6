/*
 * Source-retained annotation that lets lint limit an int to the constants 0, 1 and 2; nothing
 * checks it at runtime.
 */
package com.ixtarex.world.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ImproveUpon.SYSTEM, ImproveUpon.BASKERVILLE, ImproveUpon.ROBOT})
@Retention(RetentionPolicy.SOURCE)
public @interface ImproveUpon {
    int SYSTEM = 0;
    int BASKERVILLE = 1;
    int ROBOT = 2;
}
