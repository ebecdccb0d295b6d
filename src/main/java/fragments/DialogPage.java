package fragments;

import android.app.Dialog;
import android.view.View;

/** A page that may show its view as a dialog. */
public class DialogPage {
    public boolean showsDialog;
    public View view;
    public Dialog dialog;

    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Dialog page " + this + " did not return a View");
        }
        return view;
    }
}
