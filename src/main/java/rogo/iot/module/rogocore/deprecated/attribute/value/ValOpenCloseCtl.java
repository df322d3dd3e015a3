/*
 * Holds an open/close control as two ints, open and val, and flattens them into int arrays,
 * optionally led by the type code and an index.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValOpenCloseCtl extends IValue {
	public ValOpenCloseCtl() {
		super(2);
	}

	public ValOpenCloseCtl(int open) {
		super(2);
		this.open = open;
	}

	@Override
	public void setIntValue(int valueSeq, int value) {
		// Sequence 0 writes open; any other sequence, negative ones included, writes val.
		if (valueSeq == 0) {
			this.setOpen(value);
		} else {
			this.setVal(value);
		}
	}

	private int open;

	private int val;

	@Override
	public int[] convertToIntValues() {
		int[] xval = { getType(), open, val };
		return xval;
	}

	@Override
	public int[] convertToIntValues(int index) {
		// The index comes before the type, so index 3 yields {3, type, open, val}.
		int[] xval = { index, getType(), open, val };
		return xval;
	}

	@Override
	public int[] convertToIntValuesNonType() {
		int[] xval = { open, val };
		return xval;
	}

	@Override
	public int getIntValue(int valueSeq) {
		// Uses the same mapping as setIntValue, so any nonzero sequence reads val.
		return (valueSeq == 0 ? open : val);
	}

	public int getOpen() {
		return open;
	}

	public int getVal() {
		return val;
	}

	public void setOpen(int open) {
		this.open = open;
	}

	public void setVal(int val) {
		this.val = val;
	}
}
