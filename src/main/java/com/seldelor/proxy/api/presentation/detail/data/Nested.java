/*
 * Describes a nested field as a tree of child Nested entries and plain entries, plus the field and
 * class names it maps to and the mix and flatten flags. hasNestedData and hasPlainData tell
 * whether each list has entries, and setting mix turns off the nested report.
 */
package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Nested implements Serializable {
	private static final long serialVersionUID = 1L;

		
	private List<Nested> nestedList = new ArrayList<Nested>(5);
	private List<Plain> plainList = new ArrayList<Plain>(5);

	private String fieldName = null;
	private String className = null;
	
	private boolean mix = false;
	private boolean flattenData = false;
	
	public void setFlattenData(boolean flattenData) {
		this.flattenData = flattenData;
	}

	public boolean getFlattenData() {
		return this.flattenData;
	}
	
	public void setMix(boolean mix) {
		this.mix = mix;
	}

	public boolean isMix() {
		return mix;
	}

	public Nested() {
		super();
	}

	/**
	 * True only when there are child entries and mix is false. For example, two children with mix
	 * set give false, so callers see no nested data even though the list is filled.
	 */
	public boolean hasNestedData() {
		if(nestedList.isEmpty()) {
			return false;
		}
		else if(mix)
			return false;
		else
			return true;
	}

	public boolean hasPlainData() {
		if(this.plainList.isEmpty()) return false;
		return true;
	}

	public void addNested(Nested nested) {
		this.nestedList.add(nested);
	}

	public void addPlain(Plain plain) {
		this.plainList.add(plain);		
	}
	public List<Nested> getNested() {
		return nestedList;
	}

	public List<Plain> getPlainList() {
		return plainList;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
