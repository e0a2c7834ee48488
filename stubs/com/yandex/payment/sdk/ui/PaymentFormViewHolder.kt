// Stand-in for the payment SDK's card form of its screens (the payment SDK is not served): tells when the
// keyboard shows or hides and builds the new card from the fields. (unnamed/PaymentFormViewHolder.java
// is another version of the form, on the SDK's separate card number, date and CVN views.)
package com.yandex.payment.sdk.ui

import android.view.View
import android.widget.CheckBox
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.ui.view.CardInputView
import com.yandex.xplat.payment.sdk.NewCard
import unnamed.PaymentBindMode

class PaymentFormViewHolder(
    root: View,
    onKeyboardShown: (Boolean, Int) -> Unit,
    val config: AdditionalSettings,
    val shouldShowCvnHint: Boolean,
    val bindMode: PaymentBindMode,
    val analytics: PaymentAnalytics,
) {
    private val cardInput: CardInputView = root.findViewById(R.id.card_input_view)
    private val saveCheckbox: CheckBox = root.findViewById(R.id.save_checkbox)

    init {
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val ime = WindowInsetsCompat.Type.ime()
            onKeyboardShown(insets.isVisible(ime), insets.getInsets(ime).bottom)
            insets
        }
    }

    /** The card as the fields hold it now. */
    fun createNewCard(): NewCard = NewCard(
        cardInput.numberInput.text.toString(),
        cardInput.monthInput.text.toString(),
        cardInput.yearInput.text.toString(),
        cardInput.cvnInput.text.toString(),
        saveCheckbox.isChecked
    )
}
