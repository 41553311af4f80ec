/*
 * Wraps a JAXB display name rule as an editable list of name attributes and builds a JAXB rule
 * back from it through the given factory. The nameAttributes list is the working copy, and the
 * plain list of names is rebuilt from it whenever getAttributes is called.
 */
package com.ibm.cdb.topomgr.extension.gui.model;

import com.ibm.cdb.topomgr.extension.jaxb.DisplayNameRule;
import com.ibm.cdb.topomgr.extension.jaxb.ObjectFactory;

import java.util.ArrayList;
import java.util.List;

public class MxiDisplayNameRule implements DisplayNameRule {
	protected ArrayList<MxiNameAttribute> nameAttributes;
	
	protected ArrayList<String> attributes = new ArrayList<String>();
	
	public MxiDisplayNameRule() {
		this(null);
	}
	
	public MxiDisplayNameRule(DisplayNameRule displayRule) {
		nameAttributes = new ArrayList<MxiNameAttribute>();
		if (displayRule != null) {
			for (String name : displayRule.getAttributes()) {
				attributes.add(name);
				MxiNameAttribute mxna = new MxiNameAttribute();
				mxna.setName(name);
				nameAttributes.add(mxna);
			}
		}
	}
	
	public DisplayNameRule createDisplayNameRule(ObjectFactory factory) {
		DisplayNameRule dnr = factory.createDisplayNameRule();
		List<String> list = dnr.getAttributes();
		for (String attr : getAttributes()) {
			list.add(attr);
		}
		return dnr;
	}
	
	public List<MxiNameAttribute> getNameAttributes() {
		return nameAttributes;
	}
	
	/**
	 * Clears and refills the same list instance on every call, so a list returned earlier changes
	 * with each later call, and any edits made to it are lost at the next call.
	 */
	public List<String> getAttributes() {
		attributes.clear();
		for (MxiNameAttribute mxna : nameAttributes) {
			attributes.add(mxna.getName());
		}
		
		return attributes;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("    display-name-rule\n");
		for (String mxi : getAttributes()) {
			sb.append("      display-name-attribute=");
			sb.append(mxi.toString());
			sb.append("\n");
		}
		
		return sb.toString();
	}
}
