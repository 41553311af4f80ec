package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * One element of a link (screencontent.xml, element "linkelem"): an attribute of the object
 * that the link passes on.
 */
public class LinkElem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fieldName = null;

	public LinkElem() {
		super();
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
}
