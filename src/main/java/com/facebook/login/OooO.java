package com.facebook.login;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * The device login dialog: it shows the current request's user code.
 */
public class OooO extends DialogFragment {
    /** The current request, or null before one starts. */
    public OooOOOo OooOo;
    private TextView codeView;

    /** Builds the dialog's content (the same for the smart-login variant). */
    public View OooO0oo(boolean smartLogin) {
        codeView = new TextView(requireContext());
        codeView.setGravity(Gravity.CENTER);
        if (OooOo != null) {
            codeView.setText(OooOo.userCode);
        }
        return codeView;
    }

    /** Makes a request current and shows its code. */
    public void OooOOOO(OooOOOo request) {
        OooOo = request;
        if (codeView != null) {
            codeView.setText(request.userCode);
        }
    }
}
