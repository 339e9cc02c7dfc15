/*
 * Operations a presenter can ask of its screen; BaseFragment implements them with a progress
 * dialog and an alert.
 */
package bramerex.ru.fitnesskit.base;

import android.content.DialogInterface;

public interface BaseView {
    void showProgressBar();

    void hideProgressBar();

    void showDialog(String title, String message, String positiveButton, String negativeButton,
                    DialogInterface.OnClickListener positiveListener);
}
