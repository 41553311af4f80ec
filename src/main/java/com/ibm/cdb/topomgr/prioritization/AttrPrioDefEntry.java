package com.ibm.cdb.topomgr.prioritization;

/**
 * One attribute priority rule, a row of ATTRPRIODEF: the class and attribute it is for and the
 * priority string that ranks the data sources for that attribute.
 */
public class AttrPrioDefEntry {

	private String className;
	private String attributeName;
	private String priorityString;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getPriorityString() {
		return priorityString;
	}

	public void setPriorityString(String priorityString) {
		this.priorityString = priorityString;
	}

	public String toString() {
		return className + ':' + attributeName + ':' + priorityString;
	}
}
