/*
 * Runnable that asks the input method manager to show the soft keyboard for the stored view.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public final class ShowKeyboardTask implements Runnable {
    public final View view;

    public ShowKeyboardTask(View view) {
        this.view = view;
    }

    /**
     * The service comes from the view's own context, and flag 1 is
     * InputMethodManager.SHOW_IMPLICIT.
     */
    @Override
    public void run() {
        ((InputMethodManager) this.view.getContext().getSystemService(יˉˎˊʿᴵʽʼᵎ.kTEriˋᵔᵢˆˑـᵢᐧﹳˋˈـייـʿˋˏʾʼˉOuTXQ())).showSoftInput(this.view, 1);
    }
}
