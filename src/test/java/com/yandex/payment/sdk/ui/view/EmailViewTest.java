/*
 * Builds EmailView in a MaterialComponents-themed context, with a Checker that accepts any value
 * containing "@", and types into the EditText inside its TextInputLayout. One test shows that
 * getEmail and hasEmail report only text the checker accepts. The other shows that a rejected
 * value shows no error while it is typed, and that the error appears once the field's focus-change
 * listener is told focus was lost.
 */
package com.yandex.payment.sdk.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CheckResult2;
import unnamed.Checker;
import unnamed.EmailInput;

/**
 * The payment form's e-mail field: what it keeps as the e-mail and when it shows the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailViewTest {

    private EmailView view;
    private EditText field;
    private TextInputLayout layout;

    @Before
    public void setUp() {
        // TextInputLayout needs a MaterialComponents theme to inflate, hence the
        // ContextThemeWrapper around the application.
        view = new EmailView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light), null);
        view.setValidator(new Checker<EmailInput>() {
            @Override
            public CheckResult2 validate(EmailInput input) {
                // A null result means the value is accepted; "client", which has no "@", gets
                // CheckResult2.INVALID.
                return input.value.contains("@") ? null : CheckResult2.INVALID;
            }
        });
        layout = view.findViewById(com.yandex.payment.sdk.R.id.layout);
        field = layout.getEditText();
    }

    @Test
    public void keepsOnlyAcceptedText() {
        field.setText("client@example.org");
        assertEquals("client@example.org", view.getEmail());
        assertTrue(view.hasEmail());

        field.setText("client");
        assertNull(view.getEmail());
        assertFalse(view.hasEmail());
    }

    @Test
    public void showsTheErrorOnlyOnceTheFieldIsLeft() {
        field.setText("client");
        assertNull(layout.getError());

        // The field's own focus-change listener is called with hasFocus false, as when the user
        // leaves the field.
        field.getOnFocusChangeListener().onFocusChange(field, false);

        assertEquals("Enter a valid e-mail", String.valueOf(layout.getError()));
    }
}
