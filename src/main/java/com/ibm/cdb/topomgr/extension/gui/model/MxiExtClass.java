/*
 * Holds one extension class in editable form, with its attributes, display name rules and naming
 * rules kept as wrapper objects. The constructor wraps each element of a JAXB class, and
 * createExtClass walks the same lists to build a fresh JAXB class through a factory. The base
 * class may be held as a plain name or as a reference to another MxiExtClass. Once set, the
 * reference decides what getBaseClass returns until setBaseClass clears it.
 */
package com.ibm.cdb.topomgr.extension.gui.model;

import com.ibm.cdb.topomgr.extension.jaxb.Attribute;
import com.ibm.cdb.topomgr.extension.jaxb.DisplayNameRule;
import com.ibm.cdb.topomgr.extension.jaxb.ExtClass;
import com.ibm.cdb.topomgr.extension.jaxb.NamingRule;
import com.ibm.cdb.topomgr.extension.jaxb.ObjectFactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

public class MxiExtClass implements ExtClass {
	protected String name;
	protected String baseClass;
	protected String displayString;
	protected String table;
	protected boolean topLevel;
	
	/**
	 * When set, this overrides the baseClass name in getBaseClass, so renaming the referenced
	 * class changes the base class reported here.
	 */
	protected MxiExtClass baseClassReference;
	
	protected List<MxiAttribute> attributes = new ArrayList<MxiAttribute>();
	protected List<MxiDisplayNameRule> displayNameRules = new ArrayList<MxiDisplayNameRule>();
	protected List<MxiNamingRule> namingRules = new ArrayList<MxiNamingRule>();

	public MxiExtClass() {
		this(null);
	}
	
	/**
	 * setBaseClass must run before the reference is copied, because it clears any reference. For
	 * an MxiExtClass source, getBaseClass already yields the referenced class's name, so the name
	 * and the reference agree.
	 */
	public MxiExtClass(ExtClass extClass) {
		if (extClass != null) {
			setName(extClass.getName());
			setBaseClass(extClass.getBaseClass());
			setDisplayString(extClass.getDisplayString());
			setTable(extClass.getTable());
			setTopLevel(extClass.isTopLevel());
			
			List<Attribute> attrList = extClass.getAttributes();
			for (Attribute attr : attrList) {
				MxiAttribute mxi = new MxiAttribute(attr);
				this.attributes.add(mxi);
			}
	
			List<DisplayNameRule> dnrList = extClass.getDisplayNameRules();
			for (DisplayNameRule dnr : dnrList) {
				MxiDisplayNameRule mxi = new MxiDisplayNameRule(dnr);
				this.displayNameRules.add(mxi);
			}
	
			List<NamingRule> nrList = extClass.getNamingRules();
			for (NamingRule nr : nrList) {
				MxiNamingRule mxi = new MxiNamingRule(nr);
				this.namingRules.add(mxi);
			}
			
			if (extClass instanceof MxiExtClass) {
				MxiExtClass mxiExtClass = (MxiExtClass) extClass;  
				setBaseClassReference(mxiExtClass.getBaseClassReference());
			}
		}
	}
	
	public ExtClass createExtClass(ObjectFactory factory) throws JAXBException {
		ExtClass ext = factory.createExtClass();
		
		ext.setBaseClass(getBaseClass());
		ext.setDisplayString(getDisplayString());
		ext.setName(getName());
		ext.setTable(getTable());
		
		// The top-level flag is written only when it is true and is otherwise left unset on the
		// JAXB object.
		if (isTopLevel()) {
			ext.setTopLevel(isTopLevel());
		}
		
		// Child elements are written in this order: attributes, then naming rules, then display
		// name rules, each built by its wrapper with the same factory.
		List<Attribute> attrList = ext.getAttributes();
		for (MxiAttribute mx : this.attributes) {
			Attribute a = mx.createAttribute(factory);
			attrList.add(a);
		}

		List<NamingRule> nrList = ext.getNamingRules();
		for (MxiNamingRule mx : this.namingRules) {
			NamingRule r = mx.createNamingRule(factory);
			nrList.add(r);
		}

		List<DisplayNameRule> dnrList = ext.getDisplayNameRules();
		for (MxiDisplayNameRule mx : this.displayNameRules) {
			DisplayNameRule r = mx.createDisplayNameRule(factory);
			dnrList.add(r);
		}

		return ext;
	}
	
	/**
	 * Returns the first attribute of this class whose name equals attrName. It returns null when
	 * attrName is null or nothing matches, and it does not search base classes.
	 */
	public MxiAttribute getAttributeReference (String attrName) {
		MxiAttribute attr = null;
		
		if (attrName != null) {
			for (MxiAttribute mxa : getMxiAttributes()) {	
				if (attrName.equals(mxa.getName())) {
					attr = mxa;
					break;
				}
			}
		}
		
		return attr;
	}
	
	/**
	 * Returns a new list holding the same wrapper objects, so adding or removing entries does not
	 * change this class; the getMxi variants return the live lists instead.
	 */
	public List<Attribute> getAttributes() {
		return new ArrayList<Attribute>(this.attributes);
	}
	
	public List<MxiAttribute> getMxiAttributes() {
		return this.attributes;
	}
	
	public List<DisplayNameRule> getDisplayNameRules() {
		return new ArrayList<DisplayNameRule>(this.displayNameRules);
	}
	
	public List<MxiDisplayNameRule> getMxiDisplayNameRules() {
		return this.displayNameRules;
	}
	
	public List<NamingRule> getNamingRules() {
		return new ArrayList<NamingRule>(this.namingRules);
	}
	
	public List<MxiNamingRule> getMxiNamingRules() {
		return this.namingRules;
	}
	
	public String getBaseClass() {
		if (baseClassReference != null) {
			return baseClassReference.getName();
		}
		
		return baseClass;
	}

	public void setBaseClass(String baseClass) {
		this.baseClass = baseClass;
		this.baseClassReference = null;
	}
	
	public MxiExtClass getBaseClassReference() {
		return baseClassReference;
	}
	
	public void setBaseClassReference(MxiExtClass baseClassReference) {
		this.baseClassReference = baseClassReference;
	}

	public String getDisplayString() {
		return displayString;
	}

	public void setDisplayString(String displayString) {
		this.displayString = displayString;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public boolean isTopLevel() {
		return topLevel;
	}

	public void setTopLevel(boolean topLevel) {
		this.topLevel = topLevel;
	}

	/**
	 * Writes the class line first, then the naming rules, the display name rules and the
	 * attributes, each on its own indented lines.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("  ext-class");
		sb.append(" name=");
		sb.append(getName());
		sb.append(" base-class=");
		sb.append(getBaseClass());
		sb.append(" display-string=");
		sb.append(getDisplayString());
		sb.append(" table=");
		sb.append(getTable());
		sb.append(" top-level=");
		sb.append(isTopLevel());
		sb.append("\n");
		
		for (MxiNamingRule mxi : this.namingRules) {
			sb.append(mxi.toString());
		}
		
		for (MxiDisplayNameRule mxi : this.displayNameRules) {
			sb.append(mxi.toString());
		}
		
		for (MxiAttribute mxi : this.attributes) {
			sb.append(mxi.toString());
		}
		
		return sb.toString();
	}
}
