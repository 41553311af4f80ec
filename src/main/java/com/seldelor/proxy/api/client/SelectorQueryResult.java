/*
 * Carries a list of model objects, an int count kept apart from that list, and a warning flag. The
 * flag can be set only through the three-argument constructor, since its setter is private; the
 * two-argument constructor leaves it false. The list is stored by reference, not copied.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.List;

public class SelectorQueryResult implements Serializable {
	private static final long serialVersionUID = 369896954113234217L;
	/**
	 * The wildcard lets a list of any ModelObject subtype be stored, but no elements can be added
	 * to it through this type.
	 */
	private List<? extends ModelObject> sampleResult;
	private int totalNumber;
	private boolean isWarning;

	public SelectorQueryResult(List<? extends ModelObject> sampleResult, int totalNumber) {
		this.setSampleResult(sampleResult);
		this.setTotalNumber(totalNumber);
	}

	public SelectorQueryResult(List<? extends ModelObject> sampleResult, int totalNumber, boolean warning) {
		this(sampleResult, totalNumber);
		this.setWarning(warning);
	}

	/**
	 * @return the sampleResult
	 */
	public List<? extends ModelObject> getSampleResult() {
		return sampleResult;
	}

	/**
	 * @param sampleResult the sampleResult to set
	 */
	public void setSampleResult(List<? extends ModelObject> sampleResult) {
		this.sampleResult = sampleResult;
	}

	/**
	 * @return the totalNumber
	 */
	public int getTotalNumber() {
		return totalNumber;
	}

	/**
	 * @param totalNumber the totalNumber to set
	 */
	public void setTotalNumber(int totalNumber) {
		this.totalNumber = totalNumber;
	}

	/**
	 * @param isWarning - true or false
	 */
	private void setWarning(boolean isWarning) {
		this.isWarning = isWarning;
	}

	/**
	 * @return the isWarning
	 */
	public boolean isWarning() {
		return isWarning;
	}

}
