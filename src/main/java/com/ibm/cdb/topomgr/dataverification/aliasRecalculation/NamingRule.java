package com.ibm.cdb.topomgr.dataverification.aliasRecalculation;

import com.ibm.tivoli.namereconciliation.guid.Guid;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Naming rule of a class as read from the new model mapping: the class, its priority, the GUID of
 * the rule and its naming attributes kept in attribute order.
 */
public class NamingRule
{
	/**
	 * The fully qualified name of the class the rule belongs to
	 */
	public final String className;

	/**
	 * The class name without its package, used as the prefix of the naming string
	 */
	public final String shortClassName;

	/**
	 * The rule priority
	 */
	public final int priority;

	/**
	 * The GUID of the naming rule
	 */
	public final Guid guid;

	/**
	 * The naming attributes, ordered by their order field
	 */
	private final SortedSet<NamingAttribute> namingAttributes = new TreeSet<NamingAttribute>();

	/**
	 * Main constructor
	 * 
	 * @param className The class name
	 * @param shortClassName The short class name
	 * @param priority The rule priority
	 * @param guid The naming rule GUID
	 */
	public NamingRule(String className, String shortClassName, int priority, Guid guid)
	{
		this.className = className;
		this.shortClassName = shortClassName;
		this.priority = priority;
		this.guid = guid;
	}

	/**
	 * Add a naming attribute; one whose order is already present is ignored.
	 * 
	 * @param namingAttribute The attribute to add
	 */
	public void addNamingAttribute(NamingAttribute namingAttribute)
	{
		namingAttributes.add(namingAttribute);
	}

	/**
	 * @return the naming attributes in attribute order
	 */
	public SortedSet<NamingAttribute> getNamingAttributes()
	{
		return namingAttributes;
	}
}
