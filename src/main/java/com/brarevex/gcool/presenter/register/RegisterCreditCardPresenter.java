/*
 * Presenter for the credit card step: it formats the typed number, enables the next button, and
 * submits the card through the model with a CreditCardCallback.
 */
package com.brarevex.gcool.presenter.register;

import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.model.register.RegisterCreditCardModel;
import com.brarevex.gcool.presenter.BasePresenter;

public class RegisterCreditCardPresenter extends BasePresenter<RegisterContract.RegisterCreditCard.RequiredViewOps>
        implements RegisterContract.RegisterCreditCard.ProvidedViewOps {
    RegisterCreditCardModel cardModel;

    public RegisterCreditCardPresenter(RegisterContract.RegisterCreditCard.RequiredViewOps view, RegisterCreditCardModel model) {
        super(view);
        cardModel = model;
    }

    /**
     * Spaces are removed, and one space is inserted after each group of four characters, at most
     * three times. The insert positions 4, 9 and 14 count the spaces already added. For example,
     * "1234567890123456" becomes "1234 5678 9012 3456", four characters stay unchanged with no
     * trailing space, and anything past sixteen stays in the last group.
     */
    @Override
    public String formatCreditCardNumber(String number) {
        number = number.replace(" ", "");
        StringBuilder sb = new StringBuilder(number);

        if (sb.length() <= 4) {
            return sb.toString();
        }
        sb.insert(4, " ");
        if (sb.length() <= 9) {
            return sb.toString();
        }
        sb.insert(9, " ");
        if (sb.length() <= 14) {
            return sb.toString();
        }
        sb.insert(14, " ");

        return sb.toString();
    }

    @Override
    public void isDataAvailable(String number, String date) {
        if (number.length() > 0 && date.length() > 0) {
            view.setNextBtnEnabled(true);
        } else
            view.setNextBtnEnabled(false);
    }

    @Override
    public void sendCreditCard(final String number, String date, boolean isPrepaid, boolean isForeign) {
        view.showProgress();
        // Slashes are removed, so "12/34" becomes "1234". The callback gets the typed date so that
        // a retry strips it again.
        String plainDate = date.replace("/", "");
        cardModel.sendCreditCard(number, plainDate, isPrepaid, isForeign, new CreditCardCallback(this, number, date, isPrepaid, isForeign));
    }
}
