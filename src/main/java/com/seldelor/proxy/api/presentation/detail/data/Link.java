package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A link of a plain field (screencontent.xml, element "link"): the view or detail the value
 * leads to, made of link elements.
 */
public class Link implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name = null;
	private String className = null;
	private List<LinkElem> linkElemList = new ArrayList<LinkElem>(2);

	public Link() {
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

	public void addLinkElem(LinkElem linkElem) {
		this.linkElemList.add(linkElem);
	}

	public List<LinkElem> getLinkElemList() {
		return linkElemList;
	}
}
