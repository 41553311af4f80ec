package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.CompareAttribute;
import com.seldelor.comparison.CompareResults;

import java.io.Serializable;

/**
 * Creates the rows of a comparison table. The type tells which table the rows belong to:
 * 0 for the comparison of objects (TreeTableModelImpl), 1 for the comparison of applications
 * (AppTreeTableModelImpl), whose root row is an AppCompareResultRow.
 */
public class CompareResultFactory implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Rows of an object comparison */
	public static final short OBJECT_COMPARE = 0;

	/** Rows of an application comparison */
	public static final short APPLICATION_COMPARE = 1;

	private short type;

	/**
	 * @param type OBJECT_COMPARE or APPLICATION_COMPARE
	 */
	public CompareResultFactory(short type) {
		this.type = type;
	}

	public short getType() {
		return type;
	}

	/**
	 * @return a row labelled with the given name
	 */
	public CompareResultRow getResultRow(String displayName, CompareResults[] compareResults,
			boolean leftOnlyRow, int level, long version) {
		return new CompareResultRow(displayName, compareResults, leftOnlyRow, this, level, version);
	}

	/**
	 * @return a row for the given compared attribute
	 */
	public CompareResultRow getResultRow(CompareAttribute compareAttr, CompareResults[] compareResults,
			boolean leftOnlyRow, int level, long version) {
		return new CompareResultRow(compareAttr, compareResults, leftOnlyRow, this, level, version);
	}
}
