/*
 * Editable form of a JAXB naming rule. The constructor wraps each name attribute of an existing
 * rule in an MxiNameAttribute, and createNamingRule builds a fresh rule from an ObjectFactory by
 * converting each held attribute back.
 */
package com.ibm.cdb.topomgr.extension.gui.model;

import com.ibm.cdb.topomgr.extension.jaxb.NameAttribute;
import com.ibm.cdb.topomgr.extension.jaxb.NamingRule;
import com.ibm.cdb.topomgr.extension.jaxb.ObjectFactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

public class MxiNamingRule implements NamingRule
{
	protected ArrayList<MxiNameAttribute> attributes =
		new ArrayList<MxiNameAttribute>();
	
	public MxiNamingRule()
	{
		this(null);
	}

	/**
	 * A null rule, as the default constructor passes, gives an empty attribute list.
	 */
	public MxiNamingRule(NamingRule namingRule)
	{
		if (namingRule != null)
		{
			List<NameAttribute> attrList =	namingRule.getAttributes();
			for (NameAttribute na : attrList)
			{
				MxiNameAttribute mxna = new MxiNameAttribute(na);
				attributes.add(mxna);
			}
		}
	}
	
	public NamingRule createNamingRule(ObjectFactory factory)
		throws JAXBException
	{
		NamingRule nr = factory.createNamingRule();
		List<NameAttribute> attrList = nr.getAttributes();
		for (MxiNameAttribute mxi : getMxiAttributes())
		{
			NameAttribute na = mxi.createNameAttribute(factory);
			attrList.add(na);
		}

		return nr;
	}

	/**
	 * Returns a new list, so adding to it leaves the rule unchanged, whereas getMxiAttributes
	 * exposes the live list.
	 */
	public List<NameAttribute> getAttributes()
	{
		return new ArrayList<NameAttribute>(attributes);
	}
	
	public List<MxiNameAttribute> getMxiAttributes()
	{
		return attributes;
	}


	/**
	 * A header line followed by each attribute's own text in list order.
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("    naming-rule\n");
		for (MxiNameAttribute mxi : getMxiAttributes())
		{
			sb.append(mxi.toString());
		}

		return sb.toString();
	}
}
