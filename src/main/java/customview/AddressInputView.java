package customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dormevel.app.databinding.AddressInputLayoutBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Name and postal address fields. Each edit is reported to the OnTextChange listener, field by
 * field.
 */
public class AddressInputView extends LinearLayout {

    public interface OnTextChange {
        void onFirstNameChanged(String text);

        void onLastNameChanged(String text);

        void onAddressLine1Changed(String text);

        void onAddressLine2Changed(String text);

        void onCityChanged(String text);

        void onStateChanged(String text);

        void onZipCodeChanged(String text);
    }

    private final AddressInputLayoutBinding binding;
    private OnTextChange onTextChangeListener;

    public AddressInputView(Context context) {
        this(context, null);
    }

    public AddressInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = AddressInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        watch(binding.firstNameTextInputLayout, 0);
        watch(binding.lastNameTextInputLayout, 1);
        watch(binding.addressTextInputLayout, 2);
        watch(binding.addressLine2TextInputLayout, 3);
        watch(binding.cityTextInputLayout, 4);
        watch(binding.stateInputLayout, 5);
        watch(binding.zipCodeTextInputLayout, 6);
    }

    public OnTextChange getOnTextChangeListener() {
        return onTextChangeListener;
    }

    public void setOnTextChangeListener(OnTextChange listener) {
        onTextChangeListener = listener;
    }

    public void setFirstName(String text) {
        setText(binding.firstNameTextInputLayout, text);
    }

    public void setLastName(String text) {
        setText(binding.lastNameTextInputLayout, text);
    }

    public void setAddressLine1(String text) {
        setText(binding.addressTextInputLayout, text);
    }

    public void setAddressLine2(String text) {
        setText(binding.addressLine2TextInputLayout, text);
    }

    public void setCity(String text) {
        setText(binding.cityTextInputLayout, text);
    }

    public void setState(String text) {
        setText(binding.stateInputLayout, text);
    }

    public void setZipCode(String text) {
        setText(binding.zipCodeTextInputLayout, text);
    }

    private static void setText(TextInputLayout field, String text) {
        EditText editText = field.getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }

    private void watch(TextInputLayout field, final int index) {
        EditText editText = field.getEditText();
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OnTextChange listener = onTextChangeListener;
                if (listener == null) {
                    return;
                }
                String text = s.toString();
                switch (index) {
                    case 0: listener.onFirstNameChanged(text); break;
                    case 1: listener.onLastNameChanged(text); break;
                    case 2: listener.onAddressLine1Changed(text); break;
                    case 3: listener.onAddressLine2Changed(text); break;
                    case 4: listener.onCityChanged(text); break;
                    case 5: listener.onStateChanged(text); break;
                    default: listener.onZipCodeChanged(text); break;
                }
            }
        });
    }
}
