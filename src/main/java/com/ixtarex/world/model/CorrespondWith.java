/*
 * Source-retained annotation that lets lint limit an int to the constants 0 to 3; nothing checks
 * it at runtime.
 */
package com.ixtarex.world.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CorrespondWith.TXT, CorrespondWith.UNLOCK, CorrespondWith.COPYRIGHT, CorrespondWith.ADS})
@Retention(RetentionPolicy.SOURCE)
public @interface CorrespondWith {
    int TXT = 0;
    int UNLOCK = 1;
    int COPYRIGHT = 2;
    int ADS = 3;
}
