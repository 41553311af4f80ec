/*
 * Caches the topology model's class metadata and answers type questions about it. init loads every
 * named ObjectClass from MetaDataHelper into a sorted name set and a name-keyed map, and
 * getClassNames and getObjectClass read these under the class lock. The type-name helpers add or
 * strip the model package prefix and recognise primitive type names. getAttributes,
 * isRelationship, isContainsRelationship and isCyclic walk base-class chains, resolving each name
 * first in the loaded metadata and otherwise in a caller-supplied list of extension classes. Until
 * init has run, getObjectClass returns null and getClassNames returns null.
 */
package com.ibm.cdb.topomgr.extension.gui.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class MxiModelUtil
{
	public final static String MODEL_PKG = "com.seldelor.platform.model.topology.";
	public final static String MODEL_RELATION_PKG = MODEL_PKG + "relation.";
	public final static String MODEL_EXTENSIONS_PKG = MODEL_PKG + "extensions.";
	public final static String MODEL_RELATIONSHIP = MODEL_PKG + "core.Relationship";
	public final static String MODEL_CONTAINS_RELATIONSHIP = MODEL_RELATION_PKG + "Contains";
	
	public final static String PRIMITIVE_STRING = "java.lang.String";
	public final static String PRIMITIVE_BLOB = "blob";
	public final static String PRIMITIVE_BOOLEAN = "boolean";
	public final static String PRIMITIVE_BYTE = "byte";
	public final static String PRIMITIVE_CHAR = "char";
	public final static String PRIMITIVE_DOUBLE = "double";
	public final static String PRIMITIVE_FLOAT = "float";
	public final static String PRIMITIVE_INT = "int";
	public final static String PRIMITIVE_LONG = "long";
	public final static String PRIMITIVE_SHORT = "short";
	public final static String TYPE_ARRAY = "[]";
	/**
	 * Starts false, which leaves both the prefixing and the stripping active; when true,
	 * getFullyQualifiedType and getShortenedType return their input unchanged.
	 */
	private static boolean fullTypesOnly = false;
	
	private static Logger log_ = LogFactory.getLogger(MxiModelUtil.class);
	
	/**
	 * Filled together by init and null until then; both lookups below depend on them.
	 */
	private static TreeSet<String> names;
	private static HashMap<String, ObjectClass> map;
	
	/**
	 * Loads only once: later calls skip the body because both collections are non-null. If
	 * AttributeNotSetException stops the loop part way, the classes added so far are kept and are
	 * never reloaded. The class-level lock is shared with getClassNames and getObjectClass.
	 */
	public synchronized static void init()
	{
		if (names == null || map == null)
		{
			names = new TreeSet<String>();
			map = new HashMap<String, ObjectClass>();
			log_.info("loading meta data...");
			long start = System.currentTimeMillis();
			try
			{
				List _md = MetaDataHelper.getMetaData();
				for (Object obj : _md)
				{
					ObjectClass objClass = (ObjectClass) obj;
					// Unnamed classes are skipped, so no lookup can reach them.
					if (objClass.hasName())
					{
						String name = objClass.getName();
						names.add(name);
						map.put(name,  objClass);
					}
				}
			}
			catch (AttributeNotSetException anse)
			{
				log_.error(anse);
			}
			long stop = System.currentTimeMillis();
			// Elapsed milliseconds to seconds, e.g. 2500 ms is logged as 2.5.
			double seconds = (stop - start) / 1000.0;
			log_.info("meta data loaded in " + seconds + " seconds");
		}
	}
	
	/**
	 * Returns the live alphabetical set itself, not a copy.
	 */
	public static Set<String> getClassNames()
	{
		Set<String> set = null;
		synchronized (MxiModelUtil.class)
		{
			set = names;
		}
		
		return set;
	}
	
	/**
	 * Returns null for a null name, a primitive name, an unknown name or before init. Callers read
	 * null as "not a metadata class" and then search the extension classes.
	 */
	public static ObjectClass getObjectClass(String clsName)
	{
		ObjectClass objCls = null;
		if (clsName != null && !isPrimitiveType(clsName))
		{
			synchronized (MxiModelUtil.class)
			{
				if (map != null)
				{
					objCls = map.get(clsName);
				}
			}
		}
		
		return objCls;
	}
	
	/**
	 * Attribute names that getAttributes drops from metadata classes, matched exactly and
	 * case-sensitively. Attributes that come from extension classes are not filtered.
	 */
	protected static List<String> ignoredAttributes = new ArrayList<String>();
	static
	{
		ignoredAttributes.add("adminState");
		ignoredAttributes.add("allAttributes");
		ignoredAttributes.add("bidiFlag");
		ignoredAttributes.add("bidiFormat");
		ignoredAttributes.add("CDMSource");
		ignoredAttributes.add("contextIp");
		ignoredAttributes.add("createdBy");
		ignoredAttributes.add("description");
		ignoredAttributes.add("displayName");
		ignoredAttributes.add("guid");
		ignoredAttributes.add("label");
		ignoredAttributes.add("lastModifiedTime");
		ignoredAttributes.add("lastModifiedBy");
		ignoredAttributes.add("objectType");
		ignoredAttributes.add("sourceToken");
	}
	
	/**
	 * Only these exact names count as primitive, so an array form such as "int" + TYPE_ARRAY does
	 * not.
	 */
	protected static List<String> primitives = new ArrayList<String>();
	static
	{
		primitives.add(MxiModelUtil.PRIMITIVE_STRING);
		primitives.add(MxiModelUtil.PRIMITIVE_BLOB);
		primitives.add(MxiModelUtil.PRIMITIVE_BOOLEAN);
		primitives.add(MxiModelUtil.PRIMITIVE_BYTE);
		primitives.add(MxiModelUtil.PRIMITIVE_CHAR);
		primitives.add(MxiModelUtil.PRIMITIVE_DOUBLE);
		primitives.add(MxiModelUtil.PRIMITIVE_FLOAT);
		primitives.add(MxiModelUtil.PRIMITIVE_INT);
		primitives.add(MxiModelUtil.PRIMITIVE_LONG);
		primitives.add(MxiModelUtil.PRIMITIVE_SHORT);
	}
	
	/**
	 * Returns the shared list, so changing it changes what isPrimitiveType accepts.
	 */
	public static List<String> getPrimitiveTypes()
	{
		return primitives;
	}
	
	public static boolean isPrimitiveType(String clsType)
	{
		return primitives.contains(clsType);
	}
	
	public static boolean isAttributeIgnored(String attrName)
	{
		return ignoredAttributes.contains(attrName);
	}
	
	/**
	 * Adds the model package prefix to short names, for example "core.Relationship" becomes
	 * "com.seldelor.platform.model.topology.core.Relationship". Primitives, null and
	 * already-qualified names come back unchanged, and fullTypesOnly turns the mapping off.
	 */
	public static String getFullyQualifiedType(String clsType)
	{
		String fullType = clsType;
		
		if (!fullTypesOnly && clsType != null && ! isPrimitiveType(clsType) &&
				!clsType.startsWith(MxiModelUtil.MODEL_PKG))
		{
			fullType = MxiModelUtil.MODEL_PKG + clsType;
		}

		return fullType;
	}

	/**
	 * Inverse of getFullyQualifiedType: "com.seldelor.platform.model.topology.core.Relationship"
	 * becomes "core.Relationship", and names without the prefix come back unchanged.
	 */
	public static String getShortenedType(String clsType)
	{
		String shortType = clsType;

		if (!fullTypesOnly && clsType != null && !isPrimitiveType(clsType) &&
				clsType.startsWith(MxiModelUtil.MODEL_PKG))
		{
			shortType = clsType.substring(MxiModelUtil.MODEL_PKG.length());
		}

		return shortType;
	}
	
	/**
	 * With relnOnly, true for any name under the relation package. Otherwise, true for names under
	 * the model package except those under the extensions package. Short names lack the prefix and
	 * always give false.
	 */
	public static boolean isExtensible(String clsType, boolean relnOnly)
	{
		boolean extend = false;
		if (clsType != null)
		{
			if (relnOnly)
			{
				extend = clsType.startsWith(MxiModelUtil.MODEL_RELATION_PKG);
			}
			else
			{
				extend = clsType.startsWith(MxiModelUtil.MODEL_PKG) &&
						!clsType.startsWith(MxiModelUtil.MODEL_EXTENSIONS_PKG);
			}
		}
		return extend;
	}
	
	/**
	 * Collects inherited and then local attributes into a TreeMap keyed by the lower-cased name.
	 * The result is therefore sorted case-insensitively, and a local attribute replaces an
	 * inherited one whose name differs only in case. It returns an empty list for a null,
	 * primitive or unresolvable type.
	 */
	public static List<MxiAttribute> getAttributes(
			String clsType,
			List<MxiExtClass> extClasses)
	{
		TreeMap<String, MxiAttribute> map =
			new TreeMap<String, MxiAttribute>();
		
		ArrayList<MxiAttribute> list =
			new ArrayList<MxiAttribute>();
		
		if (clsType != null && !isPrimitiveType(clsType))
		{
			ObjectClass objClass = getObjectClass(clsType);
			// Not in the metadata, so the name is looked up among the extension classes; the
			// extension's base may itself be a metadata or extension class.
			if (objClass == null)
			{
				//Maybe it's one of the extensions we already have?
				for (MxiExtClass mxc : extClasses)
				{
					if (mxc.getName().equals(clsType))
					{
						String baseClass = mxc.getBaseClass();
						
						//inherited attributes
						List<MxiAttribute> bcAttr =
							getAttributes(baseClass, extClasses);
						if (bcAttr != null)
						{
							for (MxiAttribute mxa : bcAttr)
							{
								map.put(mxa.getName().toLowerCase(), mxa);
							}
						}
						
						//local attributes
						List<MxiAttribute> extAttr =
							mxc.getMxiAttributes();
						if (extAttr != null)
						{
							for (MxiAttribute mxa : extAttr)
							{
								map.put(mxa.getName().toLowerCase(), mxa);
							}
						}
						break;
					}
				}
			}
			else if (objClass != null)
			{
				try
				{
					//local and inherited
					if (objClass.hasBaseClass())
					{
						String baseClass = objClass.getBaseClass();
						List<MxiAttribute> bcAttr =
							getAttributes(baseClass, extClasses);
						if (bcAttr != null)
						{
							for (MxiAttribute mxa : bcAttr)
							{
								map.put(mxa.getName().toLowerCase(), mxa);
							}
						}
					}
					
					// An empty array stands in when there are no attributes, so the loop simply
					// does nothing.
					ObjectAttribute[] attr = objClass.hasObjectAttributes() ?
						objClass.getObjectAttributes() : new ObjectAttribute[0];
					if (attr != null)
					{
						
						TreeMap<String, MxiAttribute> mapInherit = new TreeMap<String, MxiAttribute>();
						for (ObjectAttribute oa : attr)
						{
							//filter out ignored attributes
							String oaName = oa.getName();
							if (!ignoredAttributes.contains(oaName))
							{
								MxiAttribute mxa =
									new MxiAttribute(oa);
								mapInherit.put(mxa.getName(), mxa);
							}
						}
						
						
						//local
						for (MxiExtClass mxc : extClasses)
						{
							if (mxc.getName().equals(clsType))
							{
								List<MxiAttribute> extAttr =
									mxc.getMxiAttributes();
								if (extAttr != null)
								{
									for (MxiAttribute mxa : extAttr)
									{
										mapInherit.put(mxa.getName().toLowerCase(), mxa);
									}
								}
								
								break;
							}
						}
						// Copies in key order, and a TreeMap puts upper case first, so later
						// lower-case keys win. For example, metadata "Foo" and extension "foo"
						// both become "foo", and the extension's attribute is the one kept.
						Iterator<String> iter = mapInherit.keySet().iterator();
						while (iter.hasNext())
						{
							String name = iter.next();
							map.put(name.toLowerCase(), mapInherit.get(name));
						}
					}
				}
				catch (AttributeNotSetException anse)
				{
					anse.printStackTrace();
				}
			}
		}
		
		list.addAll(map.values());
		
		return list;
	}
	
	/**
	 * True if clsType is the fully qualified Relationship class or has it as an ancestor. Names
	 * must be fully qualified to match. A metadata class is followed up its chain; otherwise every
	 * extension class with that name is tried. AttributeNotSetException yields false.
	 */
	public static boolean isRelationship(
			String clsType,
			List<MxiExtClass> extClasses)
	{
		if (clsType == null)
		{
			return false;
		}
		
		if (clsType.equals(MxiModelUtil.MODEL_RELATIONSHIP))
		{
			return true;
		}
		
		ObjectClass objClass = MxiModelUtil.getObjectClass(clsType);
		if (objClass != null)
		{
			try
			{
				if (!objClass.hasBaseClass())
				{
					return false;
				}
				String baseClass = objClass.getBaseClass();
				return MxiModelUtil.isRelationship(baseClass, extClasses);
			}
			catch (AttributeNotSetException anse)
			{
				anse.printStackTrace();
			}
		}
		else
		if (extClasses != null)
		{
			for (MxiExtClass mxc : extClasses)
			{
				if (mxc.getName().equals(clsType))
				{
					String baseClass = mxc.getBaseClass();
					if (MxiModelUtil.isRelationship(baseClass, extClasses))
					{
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Same walk as isRelationship but for Contains, except that the extension branch follows only
	 * the first extension class with a matching name.
	 */
	public static boolean isContainsRelationship(
			String clsType,
			List<MxiExtClass> extClasses)
	{
		if (clsType == null)
		{
			return false;
		}
		
		if (clsType.equals(MxiModelUtil.MODEL_CONTAINS_RELATIONSHIP))
		{
			return true;
		}
		
		ObjectClass objClass = MxiModelUtil.getObjectClass(clsType);
		if (objClass != null)
		{
			try
			{
				if (!objClass.hasBaseClass())
				{
					return false;
				}
				String baseClass = objClass.getBaseClass();
				return MxiModelUtil.isContainsRelationship(baseClass, extClasses);
			}
			catch (AttributeNotSetException anse)
			{
				anse.printStackTrace();
			}
		}
		else
		if (extClasses != null)
		{
			for (MxiExtClass mxc : extClasses)
			{
				if (mxc.getName().equals(clsType))
				{
					String baseClass = mxc.getBaseClass();
					return MxiModelUtil.isContainsRelationship(baseClass, extClasses);
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Reports whether the base chain starting at baseClass (or at clsType's own base when
	 * baseClass is null) revisits a name already in hier. Example: extensions A→B and B→A,
	 * isCyclic("C","A",list) gives hier {C,A}, then B is added, and then A is found again, so the
	 * result is true.
	 */
	public static boolean isCyclic(
			String clsType,
			String baseClass,
			List<MxiExtClass> extClasses)
	{
		boolean cyclic = false;
		if (clsType == null || isPrimitiveType(clsType))
		{
			return cyclic;
		}
		
		HashSet<String> hier = new HashSet<String>();
		hier.add(clsType);
		if (baseClass != null)
		{
			// A baseClass equal to clsType is a cycle at once.
			cyclic = !hier.add(baseClass);
			clsType = baseClass;
		}
	
		while (!cyclic && clsType != null)
		{
			String current = clsType;
			ObjectClass objClass = MxiModelUtil.getObjectClass(clsType);
			if (objClass != null)
			{
				try
				{
					if (!objClass.hasBaseClass())
					{
						// Reached a root metadata class without repeating a name.
						return cyclic; //no more base classes
					}
					clsType = objClass.getBaseClass();
					if (hier.contains(clsType))
					{
						cyclic = true;
						return cyclic; //never gets any deeper
					}
					hier.add(clsType);
				}
				catch (AttributeNotSetException anse)
				{
					// On this exception clsType is left unchanged, so the check below ends the
					// loop.
					anse.printStackTrace();					
				}
			}
			else
			if (extClasses != null)
			{
				for (MxiExtClass mxc : extClasses)
				{
					if (mxc.getName().equals(clsType))
					{
						baseClass = mxc.getBaseClass();
						clsType = baseClass;
						if (baseClass != null)
						{
							if (hier.contains(baseClass))
							{
								cyclic = true;
								break; //exits, then falls through to return
							}
							hier.add(baseClass);
						}
						
						break; //exits
					}
				}
			}
			// An unresolvable name leaves clsType unchanged; this stops the loop from repeating
			// the same lookup forever.
			if (current.equals(clsType))
			{
				break; //class could not be resolved any further
			}
		} //loop
		
		return cyclic;
	}
}
