// Stand-in for the Sand-pay cashier's PayUtil (com.pay.paytypelibrary, offline aar, not served).
// Payment service not rebuilt: the cashier never opens, so no order is handed back and nothing
// is ever paid.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.util.Log;

public class PayUtil {

    public static void CashierPay(Activity activity, String json) {
        Log.d("PayUtil", "cashier unavailable, order not paid");
    }
}
