/*
 * Forwards a dialog's dismiss event to the ChapterListDialog's onDismissAction. The action is read
 * when the dismiss happens, so one assigned after this listener was attached still runs, and
 * nothing happens while it is null.
 */
package app.book.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ChapterListDialog dialog;

    public DialogDismissListener(ChapterListDialog chapterListDialog) {
        this.dialog = chapterListDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        ChapterListDialog atm = this.dialog;

        Function0<Unit> function0Action = atm.onDismissAction;
        if (function0Action != null) {
            function0Action.invoke();
        }
    }
}
