package app.book.ui;

import android.content.DialogInterface;

import app.base.Unit;
import app.functions.Function0Action;

/**
 * Runs the dialog's dismiss action if one is set; a null action makes dismissal do nothing extra.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ChapterListDialog dialog;

    public DialogDismissListener(ChapterListDialog chapterListDialog) {
        this.dialog = chapterListDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        ChapterListDialog atm = this.dialog;

        Function0Action<Unit> function0Action = atm.onDismissAction;
        if (function0Action != null) {
            function0Action.invoke();
        }
    }
}
