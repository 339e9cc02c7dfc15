package bramerex.ru.fitnesskit.base;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        return dialog;
    }

    @Override
    public void dismiss() {
        // A dialog that was never shown has no fragment manager to dismiss it from.
        if (isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }
}
