/*
 * Maps each arithmetic exercise type to a numeric string ID, a display header and two drawable
 * resource IDs, with each constant supplying its own header and resources. fromOperationID turns a
 * stored or passed ID back into a constant. The declaration order, where DIVIDE "4" comes before
 * MULTIPLY "3", is also the natural ordering used by sorted collections keyed by this enum.
 */
package org.sn.hills7.mabacus.lib.commons.type;

import org.sn.hills7.mabacus.lib.R;

public enum OperationType {
	ADD_SUBTRACT("1"){
		public String getHeader(){ return "Add/Subtract"; }
		public int getIconResourceID(){ return R.drawable.plusminus; }
		public int getBackgroundResID(){ return R.drawable.addsubbg; }
	},
	DECIMAL("2"){
		public String getHeader(){ return "Decimal"; }
		public int getIconResourceID(){ return R.drawable.decimal; }
		public int getBackgroundResID(){ return R.drawable.decimalbg; }
	},
	DIVIDE("4"){
		public String getHeader(){ return "Division"; }
		public int getIconResourceID(){ return R.drawable.divisor; }
		public int getBackgroundResID(){ return R.drawable.divisionbg; }
	},
	MULTIPLY("3"){
		public String getHeader(){ return "Multiplication"; }
		public int getIconResourceID(){ return R.drawable.multiple; }
		public int getBackgroundResID(){ return R.drawable.multiplebg; }
	},
	SQUARE_ROOT("5"){
		public String getHeader(){ return "Square Root"; }
		public int getIconResourceID(){ return R.drawable.sqrtsym; }
		public int getBackgroundResID(){ return R.drawable.squarerootbg; }
	},
	FRACTION("6"){
		public String getHeader(){ return "Fraction"; }
		public int getIconResourceID(){ return R.drawable.fraction; }
		public int getBackgroundResID(){ return R.drawable.fractionbg; }
	},
	;
	
	/**
	 * Scans every constant by string equality on the ID, so "4" gives DIVIDE. An unknown ID, or
	 * null, matches nothing and falls back to ADD_SUBTRACT instead of failing.
	 */
	public static OperationType fromOperationID(String id){
		OperationType operationType = ADD_SUBTRACT;
		for (OperationType opType : OperationType.values()) {
			if(opType.getOperationID().equals(id)){
				operationType = opType;
				break;
			}
		}
		return operationType;
	}
	
	private String operationID;
	private OperationType(){}
	/**
	 * The ID goes through the public setter, so the value a constant holds can be changed later at
	 * run time.
	 */
	private OperationType(String operationID){ this.setOperationID(operationID); }
	public abstract String getHeader();
	public abstract int getIconResourceID();
	public abstract int getBackgroundResID();
	public String getOperationID() { return operationID; }
	public void setOperationID(String operationID) { this.operationID = operationID;}
}
