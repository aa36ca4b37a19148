/*
 * Holds a table indexed by PayResult ordinal in which PAY_SUCCESS maps to 1 and every other result
 * stays 0.
 */
package app.web;

import com.dl.show.ui.live.dialog.love.DLPay;

public final class PayResultSwitchMap {

	// Maps DLPay.PayResult ordinals to switch case labels.
	public static final int[] $SwitchMap$com$dl$show$ui$live$dialog$love$DLPay$PayResult = new int[DLPay.PayResult.values().length];

	static {
		$SwitchMap$com$dl$show$ui$live$dialog$love$DLPay$PayResult[DLPay.PayResult.PAY_SUCCESS.ordinal()] = 1;
	}

}
