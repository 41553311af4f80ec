package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ManyToManyCompareResults;

/**
 * The root row of an application comparison. Its columns follow AppTreeTableModelImpl: the
 * label, the left object, the right objects of the left application's results, then (when the
 * right application has results) the master column and the right objects of those results.
 */
public class AppCompareResultRow extends CompareResultRow {

	private static final long serialVersionUID = 1L;

	/**
	 * @param displayName label of the row
	 * @param uniformCompareResults results of the left and of the right application
	 * @param factory factory for the child rows
	 * @param version topology version
	 */
	public AppCompareResultRow(String displayName, ManyToManyCompareResults uniformCompareResults,
			CompareResultFactory factory, long version) {
		super(displayName, combine(uniformCompareResults), false, factory, 0, version);
		CompareResults[] left = uniformCompareResults.getNestedResultsLeft();
		int leftLength = (left != null) ? left.length : 0;
		// Same place as the master column of AppTreeTableModelImpl.
		this.rightMasterLocation = leftLength + 2;
		extractResults();
	}

	/**
	 * @return the left application's results followed by the right application's
	 */
	private static CompareResults[] combine(ManyToManyCompareResults results) {
		CompareResults[] left = results.getNestedResultsLeft();
		CompareResults[] right = results.getNestedResultsRight();
		int leftLength = (left != null) ? left.length : 0;
		int rightLength = (right != null) ? right.length : 0;
		CompareResults[] all = new CompareResults[leftLength + rightLength];
		if (leftLength > 0) {
			System.arraycopy(left, 0, all, 0, leftLength);
		}
		if (rightLength > 0) {
			System.arraycopy(right, 0, all, leftLength, rightLength);
		}
		return all;
	}
}
