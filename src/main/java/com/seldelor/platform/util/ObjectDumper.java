/*
 * Renders an object graph as indented text, four spaces per level. Arrays other than byte[] and
 * collections list each element under an index header, objects of registered dumpable types list
 * each bean property read through its getter, and anything else prints its toString, with strings
 * split into one line per non-empty line. A visited set, reset on each public dump call, turns a
 * repeated object into a "..." line.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.model.ModelObject;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * General purpose java bean object dumper
 * 
 * 
 */
public class ObjectDumper
{

	/**
	 * Objects on the current dump path; cleared at the start of every dump call.
	 */
	private Set visited_;
	/**
	 * Types whose instances are expanded property by property; matching is by assignability, so
	 * subclasses count.
	 */
	private Set dumpable_;

	public ObjectDumper()
	{
		visited_ = new HashSet();
		dumpable_ = new HashSet();
		dumpable_.add(ModelObject.class); // Model objects are dumped property
											// by property
	}

	public void addDumpable(Class dumpable)
	{
		dumpable_.add(dumpable);
	}

	public String dump(Object object)
	{
		visited_ = new HashSet();
		return objectDump(object, 0);
	}

	public String dump(Object object, int indentLevel)
	{
		visited_ = new HashSet();
		return objectDump(object, indentLevel);
	}

	protected String objectDump(Object object, int level)
	{
		String retval = "";

		// Null values and null elements produce no output at all.
		if (object == null)
		{
			return "";
		}
		else if (visited_.contains(object))
		{ // Infinite
													// loop
													// break
			return indent(level) + object + "...\n";
		}
		else
		{
			visited_.add(object);
		}

		Class objClass = object.getClass();
		// byte[] falls through to the toString branch instead of one entry per byte.
		if (objClass.isArray() && !(object instanceof byte[]))
		{
			int length = Array.getLength(object);
			for (int i = 0; i < length; i++)
			{
				retval += indent(level) + "[#" + i + "]\n"
						+ objectDump(Array.get(object, i), level + 1);
			}
		}
		else if (object instanceof Collection)
		{
			Iterator i = ((Collection) object).iterator();
			int count = 0;
			while (i.hasNext())
			{
				retval += indent(level) + "[# " + count++ + "]\n"
						+ objectDump(i.next(), level + 1);
			}
		}
		else if (!isDumpable(object))
		{
			// Leaf values leave the visited set, so an equal leaf seen twice prints in full rather
			// than as "...".
			visited_.remove(object);
			if (object instanceof String)
			{
				// Splitting on both \n and \r drops empty lines, so "a\n\nb" prints as two
				// indented lines.
				StringTokenizer tok = new StringTokenizer((String) object,
						"\n\r");
				String val = "";
				while (tok.hasMoreTokens())
				{
					val += indent(level) + tok.nextToken() + "\n";
				}
				retval = val;
			}
			else
			{
				retval = indent(level) + object + "\n";
			}

		}
		else
		{
			try
			{
				// Stopping at Object.class keeps getClass out of the property list.
				BeanInfo info = Introspector.getBeanInfo(object.getClass(),
						Object.class);
				PropertyDescriptor[] attribs = info.getPropertyDescriptors();
				for (int i = 0; i < attribs.length; i++)
				{
					PropertyDescriptor attrib = attribs[i];
					Method read = attrib.getReadMethod();
					try
					{
						// A property whose getter throws, or that has no getter, is silently left
						// out.
						Object res = read.invoke(object, (Object[]) null);
						retval += indent(level) + "[" + attrib.getName()
								+ "]\n" + objectDump(res, level + 1);
					}
					catch (Exception e)
					{
					}
				}
			}
			catch (Exception ex)
			{
				for (Throwable th = ex; th != null; th = th.getCause())
				{
					th.printStackTrace();
				}
				return indent(level) + ex.getMessage() + "\n";
			}
		}
		return retval;
	}

	public boolean isDumpable(Object object)
	{
		Iterator it = dumpable_.iterator();
		while (it.hasNext())
		{
			Class c = (Class) it.next();
			if (c.isAssignableFrom(object.getClass()))
				return true;
		}
		return false;
	}

	/**
	 * Level 2 gives eight spaces.
	 */
	protected static String indent(int level)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < level; i++)
		{
			buf.append("    ");
		}
		return buf.toString();
	}
}
