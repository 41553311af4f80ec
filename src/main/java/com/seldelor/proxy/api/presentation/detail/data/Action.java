package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * An action offered on a field (screencontent.xml, element "action"): its name and the class
 * that carries it out.
 */
public class Action implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name = null;
	private String className = null;

	public Action() {
		super();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
