package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the input-mask library. The format holds constant characters and, in brackets,
 * one slot per digit: "+7 ([___]) [___]-[__]-[__]". Typed digits are laid into the slots as the
 * user types; with autocomplete the constants up to the next empty slot are written too, also
 * when the field gets focus.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {
    private final String format;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean applying;

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        this.format = format;
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (applying) {
            return;
        }
        applying = true;
        StringBuilder digits = new StringBuilder();
        String masked = apply(s.toString(), digits);
        if (!masked.contentEquals(s)) {
            s.replace(0, s.length(), masked);
        }
        applying = false;
        if (listener != null) listener.afterTextChanged(s);
        if (valueListener != null) valueListener.onTextChanged(masked.length() == maskLength(), digits.toString());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && autocomplete) {
            afterTextChanged(field.getText());
            field.setSelection(field.getText().length());
        }
    }

    /**
     * Walks the format and the text together: a constant that the text repeats is taken over, a
     * slot takes the text's next digit. Stops at the first slot with no digit left.
     */
    private String apply(String text, StringBuilder digits) {
        StringBuilder result = new StringBuilder();
        int position = 0;
        boolean inSlot = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '[' || c == ']') {
                inSlot = c == '[';
                continue;
            }
            if (!inSlot) {
                if (position < text.length() && text.charAt(position) == c) {
                    position++;
                } else if (!autocomplete && position >= text.length()) {
                    break;
                }
                result.append(c);
                continue;
            }
            while (position < text.length() && !Character.isDigit(text.charAt(position))) {
                position++;
            }
            if (position >= text.length()) {
                break;
            }
            digits.append(text.charAt(position));
            result.append(text.charAt(position++));
        }
        return result.toString();
    }

    private int maskLength() {
        return format.replace("[", "").replace("]", "").length();
    }
}
