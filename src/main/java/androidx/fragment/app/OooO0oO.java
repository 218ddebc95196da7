package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A fragment shown as a dialog: keeps its dialog and the listener told when it is dismissed.
 */
public class OooO0oO extends Fragment {
    public Dialog mDialog;
    public DialogInterface.OnDismissListener mOnDismissListener;

    /** Finds a view in the dialog's content; null while there is no dialog. */
    public View onFindViewById(int id) {
        return mDialog != null ? mDialog.findViewById(id) : null;
    }

    public boolean onHasView() {
        return mDialog != null;
    }
}
