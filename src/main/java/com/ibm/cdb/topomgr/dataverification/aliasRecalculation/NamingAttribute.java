package com.ibm.cdb.topomgr.dataverification.aliasRecalculation;

/**
 * Naming attribute
 */
public class NamingAttribute implements Comparable<NamingAttribute>
{
	/**
	 * Copyright notice
	 */
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corporation\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * The naming attribute order 
	 */
	public final int order;
	
	/**
	 * The name of the attribute
	 */
	public final String attributeName;
	
	/**
	 * The attribute type which will be the class name of the target object
	 */
	public final String attributeType;
	
	/**
	 * Whether or not the attribute is mandatory
	 */
	public final boolean isRequired;
	
	/**
	 * The leaf table associated with the target of the attribute
	 */
	public final String tableName;
	
	/**
	 * The parent column for this attribute
	 */
	public final String columnName;
	
	/**
	 * The column alias for the dual attribute
	 */
	public final String columnAlias;
	
	/**
	 * Main constructor
	 * 
	 * @param order The attribute order
	 * @param attributeName The attribute name
	 * @param attributeType The attribute type
	 * @param isRequired Whether or not the attribute value is required
	 * @param tableName The leaf table name
	 * @param columnName The parent column name
	 * @param columnAlias The column alias
	 */
	public NamingAttribute(int order, String attributeName, String attributeType, boolean isRequired,
			String tableName, String columnName, String columnAlias)
	{
		this.order = order;
		this.attributeName = attributeName;
		this.attributeType = attributeType;
		this.isRequired = isRequired;
		this.tableName = tableName;
		this.columnName = columnName;
		this.columnAlias = columnAlias;
	}

	/*
	 * The equals, hashCode and compareTo methods use the order field only.
	 */
	
	
	/**
	 * Compare the attributes by the order field
	 * @param o The attribute to compare with
	 * @return negative, zero or positive as this order is less than, equal to or greater than the other one
	 */
	public int compareTo(NamingAttribute o)
	{
		// The subtraction could overflow for extreme order values; the values used here are
		// expected to be small.
		return this.order - o.order;
	}

	/**
	 * Get the hashcode. We depend on the order only here.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// The hash depends only on order, matching equals, so in hash sets two attributes with the
		// same order count as one.
		result = prime * result + order;
		return result;
	}

	/**
	 * We care about the order only here, not about attribute names etc.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Exact class comparison, so a subclass instance never equals a NamingAttribute.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final NamingAttribute other = (NamingAttribute) obj;
		// Name, type and columns are ignored, so attributes sharing an order are equal. This is
		// consistent with compareTo and hashCode.
		if (order != other.order)
		{
			return false;
		}
		return true;
	}

}
