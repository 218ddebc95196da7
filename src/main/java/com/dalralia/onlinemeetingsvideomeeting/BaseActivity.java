package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen. Adds result launchers: the androidx activity library in use (1.1.0) has
 * no registerForActivityResult, so registerForResult hands out a SettingsLauncher with its own
 * request code and onActivityResult routes the result to that launcher's callback.
 * It also shows and hides the soft keyboard for a view (the screen's focused view, or the view a
 * keyboard controller such as ImeInsetsController was built for).
 */
public class BaseActivity extends AppCompatActivity {
    // Request codes given to launchers start here, clear of the codes the screens use themselves.
    private static final int FIRST_LAUNCHER_REQUEST_CODE = 0x7000;

    final Map<Integer, SettingsLauncher> resultLaunchers = new HashMap<>();
    private int nextRequestCode = FIRST_LAUNCHER_REQUEST_CODE;
    // View whose keyboard showInput and hideInput control; null means the focused view.
    public View view;

    public BaseActivity() {
    }

    /**
     * Keyboard controller for a view (kind tells which controller built it).
     */
    public BaseActivity(Object view, int kind) {
        this.view = view instanceof View ? (View) view : null;
    }

    private View keyboardView() {
        return view != null ? view : getCurrentFocus();
    }

    /**
     * Focuses the view and asks for the soft keyboard.
     */
    public void showInput() {
        View target = keyboardView();
        if (target == null) {
            return;
        }
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(target, 0);
    }

    /**
     * Hides the soft keyboard of the view's window.
     */
    public void hideInput() {
        View target = keyboardView();
        if (target == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /**
     * Registers a result callback and returns the launcher that starts the contract's intent.
     */
    public final Object registerForResult(WriteSettingsFactory contract, FontRequestInfo callback) {
        SettingsLauncher launcher = new SettingsLauncher(this, nextRequestCode++, contract, callback);
        resultLaunchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SettingsLauncher launcher = resultLaunchers.get(requestCode);
        if (launcher != null) {
            launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        }
    }
}
