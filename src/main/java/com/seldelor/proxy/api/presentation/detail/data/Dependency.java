package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * A dependency a table of the detail panel shows (screenlayout.xml, element "dependency" of a
 * tabdata): the source and target object types of the dependencies listed.
 */
public class Dependency implements Serializable {

	private static final long serialVersionUID = 1L;

	private String source = null;
	private String target = null;

	public Dependency() {
		super();
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}
