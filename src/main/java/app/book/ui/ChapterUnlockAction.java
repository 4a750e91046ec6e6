/*
 * Runs one of two fragment actions on demand. Mode 0 reads the bookId argument and returns 0 when
 * the fragment has no arguments. Every other mode shows the unlock-success toast, closes the
 * fragment and returns Unit.
 */
package app.book.ui;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.extensions.ToastUtil2;

public final class ChapterUnlockAction implements Function0<Object> {
    public final int mode;
    public final MagneticBearingFragment fragment;

    public ChapterUnlockAction(MagneticBearingFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        MagneticBearingFragment atm = this.fragment;
        int i = this.mode;

        switch (i) {
            case 0:

                // Arguments can be null when the fragment was created without a bundle, so the
                // null check keeps mode 0 from failing.
                BaseBundle arguments = atm.getArguments();

                if (arguments != null) {
                    return arguments.getInt("bookId");
                }
                return 0;
            default:

                ToastUtil2.show("You have unlock the selected chapters successfully");
                atm.dismiss();
                return Unit.INSTANCE;
        }
    }
}
