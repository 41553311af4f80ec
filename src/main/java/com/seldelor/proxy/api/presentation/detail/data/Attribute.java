package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * An attribute name entry of attributenames.xml: the name of a model attribute, the name it is
 * shown with, and the class it applies to ("ALL_CLASSES" or none for every class).
 */
public class Attribute implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name = null;
	private String displayName = null;
	private String className = null;

	public Attribute() {
		super();
	}

	public Attribute(String name, String displayName, String className) {
		this.name = name;
		this.displayName = displayName;
		this.className = className;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
