package app.floatx.gravity;

import com.hn.common.bravilin.assist.FxGravity;

/*
* Switch lookup table: maps each FxGravity ordinal to its case index.
* */
public final class GravityOrdinalMap {
	public static final int[] $SwitchMap$com$hn$common$bravilin$assist$FxGravity = new int[FxGravity.values().length];

	static {
		$SwitchMap$com$hn$common$bravilin$assist$FxGravity[FxGravity.DEFAULT.ordinal()] = 1;
		$SwitchMap$com$hn$common$bravilin$assist$FxGravity[FxGravity.LEFT_OR_TOP.ordinal()] = 2;
		$SwitchMap$com$hn$common$bravilin$assist$FxGravity[FxGravity.LEFT_OR_BOTTOM.ordinal()] = 3;
		$SwitchMap$com$hn$common$bravilin$assist$FxGravity[FxGravity.RIGHT_OR_BOTTOM.ordinal()] = 4;
		$SwitchMap$com$hn$common$bravilin$assist$FxGravity[FxGravity.RIGHT_OR_TOP.ordinal()] = 5;
		$SwitchMap$com$hn$common$bravilin$assist$FxGravity[FxGravity.RIGHT_OR_CENTER.ordinal()] = 6;
		$SwitchMap$com$hn$common$bravilin$assist$FxGravity[FxGravity.LEFT_OR_CENTER.ordinal()] = 7;
		$SwitchMap$com$hn$common$bravilin$assist$FxGravity[FxGravity.TOP_OR_CENTER.ordinal()] = 8;
		$SwitchMap$com$hn$common$bravilin$assist$FxGravity[FxGravity.BOTTOM_OR_CENTER.ordinal()] = 9;
	}
}
