/*
 * A stand-in for the payment gateway SDK that the package screen (PackageListActivity) hands a
 * payment to. No registry serves that SDK and this build takes no money, so every transaction
 * ends unpaid (cancelled), answered through the callback, and the member stays free.
 *
 * The one exception is for test code only: setPaidForTests(true) makes the following
 * transactions answer paid, so that a test can drive the screen's paid branch (which still needs
 * the server to confirm the membership). The app never calls it; tests must reset it with
 * setPaidForTests(false).
 */
package com.example.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.UUID;

public final class PaymentGateway {

    /** Receives the outcome of one transaction, on the main thread. */
    public interface Callback {
        void onPaymentResult(PaymentResult result);
    }

    /** The outcome of one transaction. */
    public static final class PaymentResult {
        private final boolean paid;
        private final String orderId;
        private final String transactionId;
        private final String message;

        PaymentResult(boolean paid, String orderId, String transactionId, String message) {
            this.paid = paid;
            this.orderId = orderId;
            this.transactionId = transactionId;
            this.message = message;
        }

        public boolean isPaid() {
            return paid;
        }

        public String getOrderId() {
            return orderId;
        }

        /** The gateway's transaction id; null when unpaid. */
        public String getTransactionId() {
            return transactionId;
        }

        public String getMessage() {
            return message;
        }
    }

    private static volatile boolean paidForTests;

    private PaymentGateway() {
    }

    /**
     * FOR TEST CODE ONLY: true makes the next transactions answer paid; false (the default)
     * restores the unpaid answer. Never call this from the app.
     */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /**
     * Starts a payment of amount (a decimal text) for orderId and answers the callback later on
     * the main thread. An incomplete order is refused; any other order ends cancelled, unless
     * test code switched the answer to paid.
     */
    public static void startPayment(Activity activity, String merchantId, String orderId, String customerId,
                                    String amount, final Callback callback) {
        final PaymentResult result;
        if (activity == null || TextUtils.isEmpty(merchantId) || TextUtils.isEmpty(orderId)
                || TextUtils.isEmpty(customerId)) {
            result = new PaymentResult(false, orderId, null, "The payment request is incomplete.");
        } else if (!isValidAmount(amount)) {
            result = new PaymentResult(false, orderId, null, "The amount to pay must be more than 0.");
        } else if (paidForTests) {
            result = new PaymentResult(true, orderId, "TEST" + UUID.randomUUID().toString().replace("-", ""),
                    "Payment successful.");
        } else {
            result = new PaymentResult(false, orderId, null,
                    "The payment was cancelled: no payment gateway is available in this build.");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPaymentResult(result);
            }
        });
    }

    private static boolean isValidAmount(String amount) {
        try {
            return amount != null && new BigDecimal(amount.trim()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
