/*
 * Stand-in for Google Play billing, which is not rebuilt: it logs what it is asked to buy and
 * answers unpaid. Only a test's own call to setPaid makes it answer paid.
 */
package standin;

import android.util.Log;

public class Billing {

	private static boolean paid;

	public static void setPaid(boolean answer) {
		paid = answer;
	}

	public static boolean buy(String sku, String payload) {
		Log.i("Billing", "buy " + sku + " payload " + payload);
		return paid;
	}
}
