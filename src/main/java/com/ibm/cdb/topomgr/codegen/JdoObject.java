/*
 * Turns one model class description (an ObjClass plus its Java interface) into the values a JDO
 * code template needs: fetch-group expressions written as Java source text, and ordered AttrProps
 * lists describing attributes for accessors, key matching, display names, update, copy, removal
 * and comparison. The constructor does all the work. It loads the interface by name, introspects
 * its properties, then runs each prepare step in turn; each step reads the shared objCls,
 * propDescs, metaReader_ and objectClassMap_ metadata and fills a field that a getter exposes.
 * Most lists are built through the common prepareAttrProps builder. The static fetch-group helpers
 * recurse through base classes and through contained or naming-attribute types, using a stack
 * collection to stop on cycles.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.DuplicatedAttributesUtil;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.uri.URI;
import com.seldelor.platform.model.util.openid.OpenId;
import com.ibm.cdb.topomgr.meta.jaxb.DisplayName;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.Mapping;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * One instance is built per ObjClass, and the constructor computes every list and string up front,
 * so the getters only hand back results that have already been prepared.
 */
public class JdoObject extends JdoGenerator{

	private static final String PARENT = "parent";

	private final String jdoFullName;
	private final String jdoClsName;
	private final String pkg;
	private final String clsFullName;
	private final String clsName;
	private final String parentName;
	private final String jdoSuperClass;
	private final boolean jdoSuperClassSet;
	private final String jdoRecursiveSuperClass;
	private final String superClass;
	/**
	 * Comma-separated quoted names of lazily loaded attributes that may be optimized, set by
	 * prepareAccessors; it stays null when the class has no such interface-typed attributes.
	 */
	private String nullAttrsString;
	/**
	 * Created only when prepareAccessors finds at least one lazily loaded attribute; otherwise it
	 * stays null rather than empty.
	 */
	private List<AttrProps> nullAttrs;
	private final List<AttrProps> accessorProps = new ArrayList<AttrProps>();
	/**
	 * Fetch-group expression text covering guid, pk and every naming-rule attribute, including
	 * nested groups for model-typed naming attributes; built at the end of
	 * prepareGetAllAttributes.
	 */
	private String allAttrsNamingAttributes;
	/**
	 * Maps a mangled attribute name to its fetch-group expression, in property order, plus a
	 * "neitherJoinNorLOB" entry for the simple columns.
	 */
	private final Map<String, String> fetchPlans;
	/**
	 * Every property except the three synthetic collections and the three audit attributes
	 * createdBy, lastModifiedTime and lastModifiedBy; each entry carries its array/other kind and
	 * a join flag.
	 */
	private final List<AttrProps> allAttrsProps1 = new ArrayList<AttrProps>();
	/**
	 * Every property except the three synthetic collections; the audit attributes stay in but are
	 * flagged hasless.
	 */
	private final List<AttrProps> allAttrsProps2 = new ArrayList<AttrProps>();
	/**
	 * Only the attributes named in this class's own naming rules, each one once, in rule order.
	 */
	private final List<AttrProps> allAttrsProps3 = new ArrayList<AttrProps>();
	/**
	 * Names of relationship-typed model attributes, collected as a side effect of attribute().
	 */
	private final List<String> allAttrsMethods = new ArrayList<String>();
	private final List<AttrProps> displayNameAttrsProps = new ArrayList<AttrProps>();
	/**
	 * One list per naming rule, holding this class's rules first and then the rules of each base
	 * class in turn.
	 */
	private final List<List<AttrProps>> displayNameKeyAttrsList = new ArrayList<List<AttrProps>>();
	/**
	 * One list per key attribute map returned by metaReader_, each sorted by attribute name.
	 */
	private final List<List<AttrProps>> sameJdoProps;
	/**
	 * Like sameJdoProps, but every attribute whose name starts with "parent" is dropped.
	 */
	private final List<List<AttrProps>> similarKeyAttrsList;
	private final List<AttrProps> updateAttrsProps1 = new ArrayList<AttrProps>();
	private final List<AttrProps> updateAttrsProps2 = new ArrayList<AttrProps>();
	private final List<AttrProps> updateAttrsProps3 = new ArrayList<AttrProps>();
	private final List<AttrProps> copyAttrsProps1 = new ArrayList<AttrProps>();
	private final List<AttrProps> copyAttrsProps2 = new ArrayList<AttrProps>();
	/**
	 * One entry for each field that is flagged contained on this ObjClass itself.
	 */
	private final List<AttrProps> removeAttrsProps;
	private final boolean assignableLogicalContent;
	private final boolean assignableURI;
	private final List<AttrProps> compareAttrsProps;
	private final List<AttrProps> compareForMergeAttrsProps;
	private final ObjClass objCls;
	private final PropertyDescriptor[] allPropDescs;
	private final PropertyDescriptor[] propDescs;
	/**
	 * The class that declares the parent attribute, as reported by metaReader_; used to mangle
	 * "parent" into the stored field name.
	 */
	private final Class<?> declaringClassForParentAttribute;
	private Class<?> cls;
	
	public String getJdoFullName() {
		return jdoFullName;
	}
	public String getJdoClsName() {
		return jdoClsName;
	}
	public String getPkg() {
		return pkg;
	}

	public String getClsFullName() {
		return clsFullName;
	}

	public String getClsName() {
		return clsName;
	}

	public String getJdoSuperClass() {
		return jdoSuperClass;
	}


	public boolean getJdoSuperClassSet() {
		return jdoSuperClassSet;
	}

	public String getJdoRecursiveSuperClass() {return jdoRecursiveSuperClass;}

	public String getSuperClass() {
		return superClass;
	}

	public String getNullAttrsString() {
		return nullAttrsString;
	}

	public String getAllAttrsNamingAttributes() {
		return allAttrsNamingAttributes;
	}

	public boolean isAssignableURI() {
		return assignableURI;
	}

	public boolean isAssignableLogicalContent() {
		return assignableLogicalContent;
	}

	/**
	 * Upper-first names of the parent attributes of this class: "Parent" when an inherited or own
	 * parent property exists, plus each contained-parent field.
	 */
	public Set<String> getPersistJdoParentAttrNames() {
		return persistJdoParentAttrNames;
	}
	private Set<String> persistJdoParentAttrNames;

	

	
	public Map<String, String> getFetchPlans() {
		return fetchPlans;
	}

	public List<AttrProps> getAccessorProps() {
		return accessorProps;
	}


	public List<AttrProps> getAllAttrsProps1() {
		return allAttrsProps1;
	}
	public List<AttrProps> getAllAttrsProps2() {
		return allAttrsProps2;
	}
	public List<AttrProps> getAllAttrsProps3() {
		return allAttrsProps3;
	}
	public List<String> getAllAttrsMethods() {
		return allAttrsMethods;
	}

	public List<AttrProps> getNullAttrs() {
		return nullAttrs;
	}
	

	public List<AttrProps> getUpdateAttrsProps1() {
		return updateAttrsProps1;
	}

	public List<AttrProps> getUpdateAttrsProps2() {
		return updateAttrsProps2;
	}

	public List<AttrProps> getUpdateAttrsProps3() {
		return updateAttrsProps3;
	}
	
	public List<AttrProps> getCompareAttrsProps() {
		return compareAttrsProps;
	}
	
	public List<AttrProps> getCompareForMergeAttrsProps() {
		return compareForMergeAttrsProps;
	}

	public List<AttrProps> getDisplayNameAttrsProps() {
		return displayNameAttrsProps;
	}

	
	public List<AttrProps> getCopyAttrsProps1() {
		return copyAttrsProps1;
	}

	public List<AttrProps> getCopyAttrsProps2() {
		return copyAttrsProps2;
	}

	public List<AttrProps> getRemoveAttrsProps() {
		return removeAttrsProps;
	}

	public List<List<AttrProps>> getDisplayNameKeyAttrsList() {
		return displayNameKeyAttrsList;
	}


	
	public List<List<AttrProps>> getSameJdoProps() {
		return sameJdoProps;
	}

	public List<List<AttrProps>> getSimilarKeyAttrsList() {
		return similarKeyAttrsList;
	}
	
	
	private static final String COPYRIGHT = 
		"\n\n"
	+	"Licensed Materials - Property of Example Corp\n"
	+	"5724-N55\n" 
	+	"(C)Copyright Example Corporation 2006, 2007, 2012.\n" 
	+	"All Rights Reserved.\n" 
	+	"US Government Users Restricted Rights - Use, duplication \n" 
	+	"or disclosure restricted by GSA ADP Schedule Contract with Example Corp." 
	+	"\n\n";

	/**
	 * Returns the constant 0; nothing in this class varies it.
	 */
	public long getDynamicObjectVersion() {
		return 0;
	}

	/**
	 * Case-sensitive match, unlike okToOptimize, which treats "PARENT" as parent as well.
	 */
	public boolean isParent(String attribute) {
		return "parent".equals(attribute);
	}

	public boolean isFilterFromAttrPrio() {
	   // Plain substring tests on the full class name, so a fragment matches anywhere in it; for
	   // example, "Composite" alone already matches any name containing "CompositeDef". A null
	   // name gives false.
	   if (clsFullName != null &&
	      (clsFullName.contains("ManagementSoftwareSystem") ||
         clsFullName.contains("MSSAccessInfo") ||
         clsFullName.contains("MSSObjectLink") ||
         clsFullName.contains("Composite") ||
         clsFullName.contains("CompositeDef") ||
         clsFullName.contains("AgentConfiguration") ||
         clsFullName.contains("model.Configuration") ||
         clsFullName.contains("agent.ClassPathEntry") ||
         clsFullName.contains("discovery.template.FilterSet") || 
         clsFullName.contains("discovery.profile.DiscoveryProfile") ||
         clsFullName.contains("AttributePrioDefinitions") || 
         clsFullName.contains("extattrib.UserData") || 
         clsFullName.contains("extattrib.UserDataMeta") ||
         clsFullName.contains("ObjectRediscoveryInfo")
         )) {
         return true;
      } else {
         return false;
      }
	}
	
	public String getRemoveJdoFetchPlan() throws Exception {
	   // The own class is seeded into the stack so that a contained type pointing back to it is
	   // listed but not recursed into.
	   Collection<ObjClass> stack = new HashSet<ObjClass>();
      stack.add(objCls);

      // The root flag is true only for a class with no base, so only such classes get the
      // pk/guid/displayName/objectType columns in their group.
      StringBuilder sb = printFetchGroup(objCls, clsFullName, propDescs, stack, null, null == superClass);
      
      // printFetchGroup returns null when the class has a base and no contained fields; in that
      // case no remove fetch plan is generated.
      return sb == null ? null : sb.toString();
	}

	
	/**
	 * Declaration order matters here. propDescs, allPropDescs, declaringClassForParentAttribute
	 * and parentName must be set before the prepare calls, because prepareAttrProps and
	 * attribute() read them. If Class.forName cannot load the interface named by the ObjClass, the
	 * constructor throws.
	 */
	public JdoObject(ObjClass objClass) throws Exception {
		objCls = objClass;
		clsFullName = objCls.getName();
		clsName = getShortClassName(clsFullName);
		cls = Class.forName(clsFullName);

		jdoFullName = getJdoClass(objCls);

		jdoClsName = getClassFromName(jdoFullName);
		pkg = getPackageFromName(jdoFullName);

		// The non-recursive lookup decides the introspection boundary, and the recursive one is
		// exposed separately for templates. jdoSuperClassSet comes from the ObjClass base, not
		// from these JDO superclass values.
		jdoSuperClass = getJdoSuperClassNonRecursive(objCls);
      jdoRecursiveSuperClass = getJdoSuperClass(objCls);
		superClass = objCls.getBase();
		jdoSuperClassSet = superClass != null;

		assignableLogicalContent = LogicalContent.class.isAssignableFrom(cls);
		assignableURI = URI.class.isAssignableFrom(cls);

		// allPropDescs holds every property of the interface, inherited ones included. It serves
		// lookups such as display name and parent attributes. propDescs comes from
		// getPropertyDescriptor(objCls), which passes the JDO superclass model as a second
		// introspection argument when there is one.
		allPropDescs = InterfaceIntrospector.getPropertyDescriptors(cls);
		propDescs = getPropertyDescriptor(objCls);
		
		declaringClassForParentAttribute = metaReader_.getDeclaringClassForParentAttribute(objCls);
		persistJdoParentAttrNames = findPersistJdoParentAttrNames(allPropDescs, objCls);
		parentName = mangleParentAttribute(cls);

		
		// These steps only read the fields set above and fill their own results; several call
		// prepareAttrProps, which needs parentName.
		fetchPlans = prepareFetchPlans();
		sameJdoProps = prepareSameJdo();
		similarKeyAttrsList = prepareSimilarJdo();
		removeAttrsProps = prepareRemoveJdoRefs();
		compareAttrsProps = prepareCompareJdo(false);
		compareForMergeAttrsProps = prepareCompareJdo(true);
		prepareAccessors();
		prepareGetAllAttributes();
		prepareGenerateDisplayName();
		prepareUpdateJdo();
		prepareCopyJdo();
	}

	/**
	 * Names from both sources go into one set, so a contained-parent field literally named parent
	 * is recorded once.
	 */
	private Set<String> findPersistJdoParentAttrNames(PropertyDescriptor[] allDescs, ObjClass objClass) {
		Set<String> attrs = new HashSet<String>();
		if (metaReader_.findPropertyDescriptor(allDescs, "parent") != null) {
			attrs.add(toUpperFirst("parent"));
		}
		List<Field> fields = new ArrayList<Field>();
		metaReader_.getContainedParentField(objClass, fields);
		for (Field f : fields) {
			attrs.add(toUpperFirst(f.getName()));
		}
		return attrs;
	}


	public Map<String, Set<String>>  props = null;



	/**
	 * Only "hierarchyType" and "hierarchyDomain" are recognised; any other tag, or a class without
	 * a mapping, yields null. The found value is printed to standard output even when it is null.
	 */
	private String getMappingValue(String tag)
	{
		String mappingValue = null;
		
		Mapping mapping = objCls.getMapping();
		if (null != mapping)
		{
			if (tag.equals("hierarchyType"))
				mappingValue = mapping.getHierarchyType();
			else if (tag.equals("hierarchyDomain"))
				mappingValue = mapping.getHierarchyDomain();
			
			System.out.println("Found mapping value " + mappingValue);
			
		}
		
		return mappingValue;
		
	}

	/**
	 * A LinkedHashMap keeps hierarchyType ahead of hierarchyDomain; absent values are left out
	 * rather than stored as null.
	 */
	public Map<String, String> getMappingInitialization()
	{
		Map<String, String> mappings = new LinkedHashMap<String, String>();
		

		String mappingValue = getMappingValue("hierarchyType");
		if (mappingValue != null) mappings.put("hierarchyType", mappingValue);

		mappingValue = getMappingValue("hierarchyDomain");
		if (mappingValue != null) mappings.put("hierarchyDomain", mappingValue);

		return mappings;
	}

	/**
	 * Any reflection failure is printed and turned into a null result, so callers must cope with
	 * null.
	 */
	private static PropertyDescriptor[] getPropertyDescriptor(ObjClass objCls, Class<?> ifCls) {
		try {
			String jdoSuperClass = getJdoSuperClassNonRecursive(objCls);

			return null == jdoSuperClass ? InterfaceIntrospector.getPropertyDescriptors(ifCls) :
				InterfaceIntrospector.getPropertyDescriptors(ifCls, Class.forName(getModelClass(jdoSuperClass)));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return null;
	}
	
	/**
	 * Uses the first given class name if one is passed, otherwise the ObjClass name. A class that
	 * cannot be loaded gives null.
	 */
	static PropertyDescriptor[] getPropertyDescriptor(ObjClass objCls, String ... objClassName) {
		Class<?> ifCls;

		try {
			ifCls = Class.forName(null == objClassName || 0 == objClassName.length ? objCls.getName() : objClassName[0]);
		} catch (Exception ex) {
			ex.printStackTrace();

			return null;
		}

	    return getPropertyDescriptor(objCls, ifCls);
	}

	// whether the named field of the class is stored as a LOB
	private static boolean CLOB(ObjClass objCls, String name) {
		for (Field field : objCls.getFields()) {
			if (field.getName().equals(name))
				return field.isBlob();
		}

		return false;
	}
	
	/**
	 * Types stored inline rather than joined: attribute value types, the generic ModelObject,
	 * String and Java primitives.
	 */
	private static boolean primitive(Class<?> type) {
		return AttributeOfNotRelationshipType.isInstanceOf(type)
			 || ModelObject.class == type
			 || String.class == type
			 || type.isPrimitive();
	}
	/**
	 * Lists `, "name_"` for every inline, non-LOB, non-array property, then appends the same for
	 * each base class by recursion, so the result covers the whole hierarchy.
	 */
	String neitherJoinNorLOB(ObjClass objClass) {
		StringBuilder sb = new StringBuilder();
		PropertyDescriptor[] pDescs = getPropertyDescriptor(objClass);

		if (null != pDescs) {
			for (PropertyDescriptor pDesc : pDescs) {
				String name = pDesc.getName();

				if ("allAttributes".equals(name)
				 || "namingAttributes".equals(name)
				 || "extendedAttributes".equals(name))
					continue;

				Class<?> type = pDesc.getPropertyType();

				// Arrays, joined types, LOB fields and extended data are skipped here, because
				// each of them gets its own fetch group.
				if (type.isArray()
				 || !primitive(type)
				 || CLOB(objClass, name)
				 || AttributeOfNotRelationshipType.isInstanceOf(ExtendedData.class, type))
					continue;

				sb.append(", \"");
				sb.append(name);
				sb.append("_\"");
			}
		}

		// The parameter is reused for the base ObjClass; recursion stops when metaReader_ reports
		// no base.
		if (null != (objClass = metaReader_.base(objClass)))
			sb.append(neitherJoinNorLOB(objClass));
		
		return sb.toString();
	}

	/**
	 * Attribute names that are Java keywords map to a suffixed form that can be used as a field
	 * name.
	 */
	protected static Map<Object, String> KEYWORDs = new HashMap<Object, String>();
	static {
		KEYWORDs.put("interface", "interface__");
		KEYWORDs.put("package", "package__");
		KEYWORDs.put("private", "private__");
		KEYWORDs.put("default", "default__");
	}

	/**
	 * Returns the attribute name, with Java keywords replaced by their mangled form.
	 * @param name 
	 * @return
	 */
	public static String mangle(String name) {
		String mangled = KEYWORDs.get(name);

		return null == mangled ? name : mangled;
	}
	/**
	 * Lazily built cache from class name to the name of the class declaring its parent attribute.
	 */
	private static Map<String, String> declaringClassForParentAttrMap;
	/**
	 * Names marked hasless when they appear as naming attributes in prepareGetAllAttributes.
	 */
	public final static Collection<String> NO_HAS = new HashSet<String>();
	static {
		NO_HAS.add("version");
		NO_HAS.add("pk");
		NO_HAS.add("deleted");
		NO_HAS.add("runId");
		NO_HAS.add("priority");
		NO_HAS.add("createdBy");
		NO_HAS.add("lastModifiedTime");
		NO_HAS.add("lastModifiedBy");
	}

	/**
	 * Sets built with this comparator keep only one entry per attribute name.
	 */
	private static final Comparator<NameAttributeType> ATTR_COMPARATOR = new Comparator<NameAttributeType>() {
		public int compare(NameAttributeType o1, NameAttributeType o2) {
			String s1 = o1.getAttribute(), s2 = o2.getAttribute();
			return s1.compareTo(s2);
		}
	};

	/**
	 * A fixed tail that starts with ".class, " and lists the base columns, so it must follow a JDO
	 * class name.
	 */
	private String neitherJoinNorLOB() {
		return ".class, \"deleted_\", \"version_\", \"pk_\", \"runId_\", \"priority_\", \"createdBy_\", \"lastStoredTime_\", \"lastModifiedTime_\", \"lastModifiedBy_\", \"displayName_\", \"attrPrios_\"";
	}
	/**
	 * The result has no closing parenthesis, so callers can append more field names before adding
	 * ")".
	 */
	String neitherJoinNorLOB(String classJDO) {
		StringBuilder sb = new StringBuilder("FetchGroups.create( ");
		sb.append(classJDO);
		sb.append(neitherJoinNorLOB());

		return sb.toString();
	}

	/**
	 * For example, "notes" gives FetchGroups.create( "notes_", "pk_").
	 */
	String fetch(String name) {
		return "FetchGroups.create( \"" + name + "_\", \"pk_\")";
	}
	/**
	 * Builds a join group: the target JDO class with its base and inline columns, nested inside
	 * this JDO class with the attribute field and pk. The target type must have an ObjClass,
	 * otherwise an exception names the attribute.
	 */
	String fetch(String name, String classJDO, Class<?> type) throws Exception {
		StringBuilder sb = new StringBuilder();
		String model = type.getName();
		ObjClass oc = metaReader_.getObjClsByName(model);

		if (oc == null) {
			throw new Exception("MPTL: there's no ObjClass for model class " + model + "(probably 'collation.persist true' annotation or 'collation.base' annotation is not set) used by JDO " + classJDO + " as attribute " + name);
		}
		sb.append("FetchGroups.create( FetchGroups.collect( ");
		sb.append(getJdoClass(model));
		sb.append(neitherJoinNorLOB());
		sb.append(neitherJoinNorLOB(oc));
		sb.append("), ");
		sb.append(classJDO);
		sb.append(".class, \"");
		sb.append(name);
		sb.append("_\", \"pk_\")");

		return sb.toString();
	}

	/**
	 * Prepare fetch plan for all load fetch groups.
	 * There is a special fetch group called neitherJoinNorLOB which is field self. Here, it puts all the simple attributes on it except clobs.
	 * @return the fetch plans
	 * @throws Exception
	 */
	private Map<String, String> prepareFetchPlans() throws Exception {
		Map<String, String> map = new LinkedHashMap<String, String>();
		StringBuilder buffer = null;

		for (PropertyDescriptor pDesc : propDescs) {
			String name = pDesc.getName();

			if ("allAttributes".equals(name)
			 || "namingAttributes".equals(name)
			 || "extendedAttributes".equals(name))
				continue;

			String attrName = name;

			// A parent join is keyed and fetched under the mangled parent field name; the inline
			// and LOB branches still use the plain name.
			if ("parent".equals(name))
				attrName = mangleParentAttribute(clsFullName);

			Class<?> type = pDesc.getPropertyType();

			if (AttributeOfNotRelationshipType.isInstanceOf(ExtendedData.class, type)) {
				map.put(mangle(name), fetch(name));

				continue;
			}

			// For an array, the component type decides the choice: inline components get a simple
			// group, object components get a join.
			if (type.isArray()) {
				if (primitive(type = type.getComponentType()))
					map.put(mangle(name), fetch(name));
				else map.put(mangle(attrName), fetch(attrName, jdoFullName, type));
			} else if (!primitive(type))
				map.put(mangle(attrName), fetch(attrName, jdoFullName, type));
			else if (CLOB(objCls, name))
				map.put(mangle(name), fetch(name));
			else {
				// Plain inline columns are only collected here; they end up in the single
				// neitherJoinNorLOB entry below.
				if (null == buffer)
					buffer = new StringBuilder();

				buffer.append(", \"").append(name).append("_\"");
			}
		}

		ObjClass baseObjCls = metaReader_.base(objCls);
		boolean root = null == baseObjCls;

		// A root class always gets a neitherJoinNorLOB entry. A subclass gets one only when it
		// declares its own inline columns, and that entry also lists the base hierarchy's inline
		// columns.
		if (root) {
			if (null == buffer)
				map.put("neitherJoinNorLOB", neitherJoinNorLOB(jdoFullName) + ")");
			else map.put("neitherJoinNorLOB", neitherJoinNorLOB(jdoFullName) + buffer + ")");
		} else if (null != buffer)
			map.put("neitherJoinNorLOB",
			neitherJoinNorLOB(jdoFullName) + buffer + neitherJoinNorLOB(baseObjCls) + ")");

		return map;
	}

	/**
	 * With a null buffer, model X gives "FetchGroups.collect( " + X's JDO class + ".class, ". With
	 * an existing buffer, that buffer is wrapped as "FetchGroups.create( " + buffer + ", " before
	 * the class is added.
	 */
	static private StringBuilder fetch(StringBuilder buffer, String model) {
		if (null == buffer)
			buffer = new StringBuilder("FetchGroups.collect( ");
		else buffer.insert(0, "FetchGroups.create( ").append(", ");

		return buffer.append(getJdoClass(model)).append(".class, ");
	}

	/**
	 * The map is filled from every ObjClass on the first call and reused afterwards; classes
	 * without a declaring class are absent, so a lookup for them returns null.
	 */
	static private String getDeclaringClassForParentAttr(String cls) {
		if (declaringClassForParentAttrMap == null) {
			declaringClassForParentAttrMap = new HashMap<String, String>();
			for (ObjClass oc : metaReader_.getObjClasses()) {
				Class<?> declCls = metaReader_.getDeclaringClassForParentAttribute(oc);
				if (declCls != null) {
					declaringClassForParentAttrMap.put(oc.getName(), declCls.getName());
				}
			}
		}
		return declaringClassForParentAttrMap.get(cls);
	}

	/**
	 * Appends `, "name_"`; for "parent", the result of getClassFromName on the declaring class is
	 * inserted before the underscore.
	 */
	static private void append(StringBuilder fetch, String name, String model) {
		fetch.append(", \"");
		fetch.append(name);
		if ("parent".equals(name))
			fetch.append(getClassFromName(getDeclaringClassForParentAttr(model)));
		fetch.append("_\"");
	}

	/**
	 * A null fetch means this call owns the group for the model. It collects the model's naming
	 * attributes into its own fetch text, then wraps everything as collect(model JDO, guid, pk,
	 * names), combined with any nested groups already in buffer. A model with no ObjectClass
	 * leaves buffer unchanged.
	 */
	static StringBuilder getNamingAttributes(String model, StringBuilder buffer, Collection<String> stack, StringBuilder fetch, Collection<String> attributes) {
		ObjectClass clazz = objectClassMap_.get(model);

		if (null == clazz)
			return buffer;

		boolean put = null == fetch;
		if (put)
			fetch = new StringBuilder();

		if (clazz.hasNamingRules()) {
			try {
				NamingRule[] rules = clazz.getNamingRules();
          
				if (null != rules)
					for (NamingRule rule : rules) {
       	    if (rule == null) {
       	      System.out.println("Found null rule for class = " + clazz.getName());
       	      continue;
       	    }
         	   
						for (NamingRuleAttribute attribute : rule.getNamingRuleAttributes()) {
							ObjectAttribute meta = attribute.getAttributeMeta();
							String name = meta.getName();

							// The attributes set is shared with the base-class pass, so a name
							// repeated in another rule or a base class is emitted only once.
							if (null == attributes) {
								attributes = new HashSet<String>();
								attributes.add(name);
							} else if (!attributes.add(name))
								continue;

							append(fetch, name, model);

							// The attribute's type is followed by the three-argument overload,
							// which nests a group for model types not yet on the stack.
							buffer = getNamingAttributes(meta.getType(), stack, buffer);
						}
					}
			} catch (AttributeNotSetException eAttributeNotSet) {
				eAttributeNotSet.printStackTrace();
			}
		}

		// Base classes are passed the same fetch and attribute set, so their names land in this
		// group.
		buffer = JdoObject.getNamingAttributes(clazz, buffer, stack, fetch, attributes);

		if (put)
			buffer = fetch(buffer, model).append("\"guid_\", \"pk_\"").append(fetch).append(')');

		return buffer;
	}

	static boolean model(String model) {
		return model.startsWith("com.seldelor.platform.model.")
		    && !AttributeOfNotRelationshipType.isInstanceOf(model);
	}

	/**
	 * stack.add returns false for a model that has already been visited, which ends recursion on
	 * cyclic type references.
	 */
	protected static StringBuilder getNamingAttributes(String model, Collection<String> stack, StringBuilder buffer) {
		return model(model) && stack.add(model) ? getNamingAttributes(model, buffer, stack, null, null) : buffer;
	}

	protected static StringBuilder getNamingAttributes(ObjectClass child, StringBuilder buffer, Collection<String> stack, StringBuilder fetch, Collection<String> attributes) {
		if (child.hasBaseClass()) {
			try {
				return getNamingAttributes(child.getBaseClass(), buffer, stack, fetch, attributes);
			} catch (AttributeNotSetException eAttributeNotSet) {
				eAttributeNotSet.printStackTrace();
			}
		}

		return buffer;
	}

	/**
	 * True for relationship model types other than the generic ModelObject types.
	 */
	private static boolean join(String type) {
		return model(type) && !type.endsWith("ModelObject");
	}
	
	/**
	 * Returns the stored field name for an attribute. Value model types and ModelObject keep the
	 * name. Relationship model types are also recorded in methods. "parent" is mangled to the
	 * declaring class's field, except for non-array hasless attributes of non-model types, which
	 * keep the name.
	 */
	private String attribute(String name, boolean hasless, boolean array, String type, Collection<String> methods) {
		if (type.startsWith("com.seldelor.platform.model.")) {
			if (AttributeOfNotRelationshipType.isInstanceOf(type) || type.endsWith("ModelObject")) 
				return name;
			if (null != methods)
				methods.add(name);
		} else if (hasless && !array)
			return name;

		return "parent".equals(name) ? mangleParentAttribute(declaringClassForParentAttribute) : name;
	}

	private void prepareGetAllAttributes() {
		for (PropertyDescriptor pDesc : propDescs) {
			String name = pDesc.getName();

			if ("allAttributes".equals(name)
			 || "namingAttributes".equals(name)
			 || "extendedAttributes".equals(name)
			 || "createdBy".equals(name)
			 || "lastModifiedTime".equals(name)
			 || "lastModifiedBy".equals(name))
				continue;

			String Name = toUpperFirst(name);
			AttrProps ap = new AttrProps();
			allAttrsProps1.add(ap);

			ap.setName(name);
			ap.setNameFirstUpper(Name);

			if ("parent".equals(name))
				ap.setAttrName(mangleParentAttribute(clsFullName));
			else ap.setAttrName(name);

			Class<?> type = pDesc.getPropertyType();
			boolean array = type.isArray();

			if (array) {
				ap.setType("array");
				type = type.getComponentType();
			} else ap.setType("other");

			ap.setJoin(join(type.getName()));
		}

		for (PropertyDescriptor pDesc : propDescs) {
			String name = pDesc.getName();

			if (name.equals("allAttributes")
			 || "namingAttributes".equals(name)
			 || "extendedAttributes".equals(name))
				continue;

			AttrProps ap = new AttrProps();
			allAttrsProps2.add(ap);

			Class<?> type = pDesc.getPropertyType();
			boolean array = type.isArray();

			if (array) {
				ap.setType("array");
				type = type.getComponentType();
			} else ap.setType("other");

			ap.setName(name);
			ap.setMangledName(mangle(name));
			ap.setNameFirstUpper(toUpperFirst(name));

			if ("parent".equals(name))
				ap.setMappedAttr(mangleParentAttribute(declaringClassForParentAttribute));
			else ap.setMappedAttr(name);
			ap.setTypeName(type.getName());

			// The audit attributes are kept in this list but flagged, so templates can treat them
			// differently.
			boolean hasless = "createdBy".equals(name)
					|| "lastModifiedTime".equals(name)
					|| "lastModifiedBy".equals(name);

			ap.setHasless(hasless);

			// The return value is not used; the call only adds relationship-typed names to
			// allAttrsMethods.
			attribute(name, hasless, array, type.getName(), allAttrsMethods);
		}

		// The stack starts with this class so that naming attributes typed as this class are not
		// expanded again.
		Collection<String> stack = new HashSet<String>();

		stack.add(clsFullName);
		
		StringBuilder fetch = new StringBuilder();
		Collection<String> attributes = null;
		StringBuilder buffer = null;
		ObjectClass clazz = objectClassMap_.get(clsFullName);

		if (clazz.hasNamingRules()) {
			try {
				NamingRule[] rules = clazz.getNamingRules();

				if (null != rules)
					for (NamingRule rule : rules) {
						for (NamingRuleAttribute attribute : rule.getNamingRuleAttributes()) {
							ObjectAttribute meta = attribute.getAttributeMeta();
							String name = meta.getName();

							if (null == attributes) {
								attributes = new HashSet<String>();
								attributes.add(name);
							} else if (!attributes.add(name))
								continue;

							String m = meta.getType();

							{
								AttrProps ap = new AttrProps();
								allAttrsProps3.add(ap);

								ap.setName(name);
								ap.setMangledName(mangle(name));
								ap.setNameFirstUpper(toUpperFirst(name));

								if ("parent".equals(name))
									ap.setMappedAttr(mangleParentAttribute(declaringClassForParentAttribute));
								else ap.setMappedAttr(name);
								
								// Here hasless comes from NO_HAS, a wider set than the three audit
								// names used for allAttrsProps2.
								ap.setHasless(NO_HAS.contains(name));
								
								if (meta.hasArrayType() && meta.getArrayType())
									ap.setType("array");
								else ap.setType("other");	
								ap.setTypeName(m);

								// The stored field name is computed so that a parent naming
								// attribute is fetched under its mangled field.
								String fieldName = attribute(name, NO_HAS.contains(name), meta.hasArrayType() && meta.getArrayType(), m, null);
								
								append(fetch, fieldName, clsFullName);
							}

							buffer = getNamingAttributes(m, stack, buffer);
						}
					}
			} catch (AttributeNotSetException eAttributeNotSet) {
				eAttributeNotSet.printStackTrace();
			}
		}

		// When no nested model groups were built, the result is a flat group; otherwise the nested
		// groups are put ahead of this JDO class, its guid and pk, and the naming fields.
		if (null == (buffer = getNamingAttributes(clazz, buffer, stack, fetch, attributes)))
			allAttrsNamingAttributes = "FetchGroups.create( \"guid_\", \"pk_\"" + fetch + ")";
		else allAttrsNamingAttributes = "FetchGroups.create( " + buffer + ", "
				+ jdoFullName + ".class, \"guid_\", \"pk_\"" + fetch + ")";
	}

	
	/**
	 * Prepare for generating code for getting display name
	 * @throws Exception
	 */
	private void prepareGenerateDisplayName() throws Exception {
		DisplayName dn = objCls.getDisplayName();
		if (dn == null)
			dn = metaReader_.getSuperClassDisplayName(objCls);
		if (dn != null) {
			int aCount = 0;
			// The first display-name attribute starts the text and each later one is appended. The
			// display name falls back to the nearest superclass definition when this class has
			// none.
			for (String name : dn.getAttributes()) {
				AttrProps ap = generateDisplayNameHelper(name);
				displayNameAttrsProps.add(ap);
				ap.setEnabled(true);
				ap.setAppend(aCount++ != 0);
			}
		}
		// handling display name key attribute
		ObjClass basecls = objCls;
		int rulecount = 0;

		// Walks from this class up through its bases. Each level must be present in
		// objectClassMap_, and a level without rules is simply passed over.
		while (basecls != null) {
			String baseclsname = basecls.getBase();
			ObjClass nextBasecls = metaReader_.getObjClsByName(baseclsname);
			ObjectClass oc = objectClassMap_.get(basecls.getName());

			NamingRule[] rules = null;
			
			if (oc.hasNamingRules())
				rules = oc.getNamingRules();

			if ((rules != null) && (rules.length != 0)) {
				int rsize = rules.length;

				for (int i = 0; i < rsize; i++) {
					List<AttrProps> props = new ArrayList<AttrProps>();
					displayNameKeyAttrsList.add(props);
					NamingRuleAttribute[] attrs = rules[i].getNamingRuleAttributes();
					int asize = attrs.length;
					boolean e = true;
					
					for (int j = 0; j < asize; j++) {
						NamingRuleAttribute attr = attrs[j];
						AttrProps ap = generateDisplayNameHelper(attr.getAttributeMeta().getName());
						props.add(ap);
						boolean enabled = attr.getEnabled();
						ap.setEnabled(enabled);
						// The first attribute never appends. The second appends only if the first
						// was enabled. From the third on, attributes always append, because the
						// previous enabled flag is consulted only at j == 1.
						ap.setAppend(j != 0 && (j != 1 || e));
						// lastRule marks the final rule of the current class level; lastRuleSet
						// marks levels that have no base ObjClass.
						ap.setLastRule(i + 1 == rsize);
						ap.setLastRuleSet(nextBasecls == null);
						e = enabled;
					}

					rulecount++;
				}

				basecls = nextBasecls;
				continue;
			}

			basecls = nextBasecls;
		}
	}
	
	/**
	 * Looks the name up among all properties, inherited ones included, and throws if it is absent.
	 * The type tests run in a fixed order, so ModelObject, Guid, ExtendedData and OpenId are
	 * caught before the general interface case.
	 */
	private AttrProps generateDisplayNameHelper(String name) throws Exception {
		PropertyDescriptor pd = metaReader_.findPropertyDescriptor(allPropDescs, name);
		if (pd == null)
			throw new Exception("Attribute not found: " + name);
		AttrProps ap = new AttrProps();
		ap.setName(name);
		ap.setNameFirstUpper(toUpperFirst(name));
		ap.setMangledName(mangle(name));

		Class<?> type = pd.getPropertyType();
		if (ModelObject.class == type)
			ap.setType("modelObject");
		else if (Guid.class == type)
			ap.setType("guid");
		else if (AttributeOfNotRelationshipType.isInstanceOf(ExtendedData.class, type)) {
			ap.setType("extendedData");
			ap.setExtendedDataType(true);
		} else if (OpenId.class == type)
			ap.setType("openId");
		else if (type.isInterface()) {
			ap.setType("interface");
			String attrName = name;
			// Walks up the bases to the first ObjClass that declares a field literally named
			// parent. If no such class exists, the topmost class reached is used for mangling.
			if ("parent".equals(name)) {
				ObjClass parentObjCls = objCls;
				outer: while (true) {
					for (Object field : parentObjCls.getFields()) {
						if ("parent".equals(((Field)field).getName())) {
							attrName = mangleParentAttribute(parentObjCls.getName());
							break outer;
						}
					}
					ObjClass meta = metaReader_.getObjClsByName(parentObjCls.getBase());
					if (null == meta) {
						attrName = mangleParentAttribute(parentObjCls.getName());
						break;
					}
					parentObjCls = meta;
				}
			}
			ap.setAttrName(attrName);
		} else if (type.isArray()) {
			ap.setType("array");
			if (type.getComponentType() == ModelObject.class)
				ap.setComponentType("modelObject");
			else ap.setComponentType("other");
		} else ap.setType("other");

		return ap;
	}

	/**
	 * Counts column positions taken up through the named class: the root level starts at
	 * COLUMNed.size(), and each level adds its properties not in COLUMNed. For example, a root
	 * with three such properties gives COLUMNed.size() + 3, and a child adding two more gives two
	 * more. An unknown class counts 0.
	 */
	static int fields(String name) {
		ObjClass objCls = metaReader_.getObjClsByName(name);

		if (null == objCls)
			return 0;

		int index = null == (name = objCls.getBase()) ? JdoMappingXml.COLUMNed.size() : fields(name);

		for (PropertyDescriptor pDesc : getPropertyDescriptor(objCls)) {
			if ("allAttributes".equals(name = pDesc.getName())
			 || "namingAttributes".equals(name)
			 || "extendedAttributes".equals(name))
				continue;

			if (!JdoMappingXml.COLUMNed.contains(name))
				index++;
		}

		return index;
	}
	
	/**
	 * Prepare for accessors code
	 * @throws Exception
	 */
	private void prepareAccessors() throws Exception {

		Collection<String> attributes;
		int index;

		// The TreeSet orders names alphabetically, and that order sets the field indexes below. A
		// root class also includes the COLUMNed names and starts at 0; a subclass continues after
		// the positions its superclass uses.
		if (superClass == null) {
			attributes = new TreeSet<String>(JdoMappingXml.COLUMNed);
			index = 0;
		} else {
			attributes = new TreeSet<String>();
			index = fields(superClass);
		}

		Collection<String> loaded = new HashSet<String>();

		for (PropertyDescriptor pDesc : propDescs) {
			String name = pDesc.getName();

			if (!isDefaultAccessor(name))
				continue;

			attributes.add(name);

			// The audit timestamps still take an index position, but they get no generated
			// accessor.
			if ("lastModifiedTime".equals(name) || "lastModifiedBy".equals(name))
				continue;

			Class<?> type = pDesc.getPropertyType();

			accessorProps.add(prepareAttrProps(pDesc));

			// Only single, non-ModelObject interface-typed attributes count as lazily loaded.
			if (type.isArray() || ModelObject.class == type || !type.isInterface())
				continue;

			loaded.add(name);
		}

		if (!loaded.isEmpty()) {
			nullAttrs = new ArrayList<AttrProps>();

			// index moves forward for every name, loaded or not, so a loaded attribute's index is
			// its sorted position plus the starting offset. For example, for a root whose sorted
			// names are a, c, x with c loaded, c gets index 1.
			for (String name : attributes) {
				if (loaded.contains(name)) {
					AttrProps ap = new AttrProps();
					nullAttrs.add(ap);

					ap.setName(name);
					ap.setOptimize(okToOptimize(objCls, name));
					ap.setIndex(index);
					ap.setMangledName(mangle(name));
				}

				index++;
			}

			StringBuilder sb = new StringBuilder();
			boolean needComma = false;

			// Parent and contained attributes are left out of the string because okToOptimize
			// rejects them.
			for (String name : attributes) {
				if (loaded.contains(name) && okToOptimize(objCls, name)) {
					if (needComma)
						sb.append(",");

					sb.append("\"");
					sb.append(name);
					sb.append("\"");
					needComma = true;
				}
			}

			nullAttrsString = sb.toString();
		}
	}

	/**
	 * Return true if it is not special reserved keys, and not a computed URI.
	 * @param name
	 * @return
	 */
	private boolean isDefaultAccessor(String name) {
		return !"allAttributes".equals(name)
			&& !"namingAttributes".equals(name)
           	&& !"extendedAttributes".equals(name)
			&& !"createdBy".equals(name)
			&& !"displayName".equals(name)
			&& !isComputedURI(name);
	}

	/**
	 * URI is treated as computed only for classes whose interface extends URI.
	 */
	private boolean isComputedURI(String name) {
		return isAssignableURI() && "URI".equals(name);
	}

	/**
	 * Get all key attributes from jdo mapping xml file and prepare AttrProps for code generation
	 * @return AttrProps list for code generation
	 * @throws Exception
	 */
	private List<List<AttrProps>> prepareSameJdo() throws Exception {

		List<List<AttrProps>> list = new ArrayList<List<AttrProps>>();
		List<Map<NameAttributeType, Class<?>>> keyMaps = metaReader_.getKeyAttributes(clsFullName);

		// set of key attributes including parent key and own key
		for (Map<NameAttributeType, Class<?>> keys : keyMaps) {
			List<AttrProps> attrList = new ArrayList<AttrProps>();
			list.add(attrList);
			// Sorting by attribute name gives the generated comparison a stable order; two entries
			// with the same name collapse into one.
			Set<NameAttributeType> sortedKeys = new TreeSet<NameAttributeType>(ATTR_COMPARATOR);
			sortedKeys.addAll(keys.keySet());
			for(NameAttributeType na : sortedKeys) {
				AttrProps ap = prepareNameAttrProps(na, keys.get(na));
				ap.setEnabled(na.isEnabled());
				attrList.add(ap);
			}

		}
		return list;
	}
	
	/**
	 * Prepare update attribute properties
	 * @throws Exception
	 */
	private void prepareUpdateJdo() throws Exception {
		// The three phases share attrDone, so an attribute lands in the first list that claims it:
		// key attributes, then display-name attributes, then everything else.
		Set<String> attrDone = new HashSet<String>();
		Iterable<Key> keys = objCls.getKeies();
		if (null != keys) {
			for (Key k : keys) {
				for (Object na : k.getKeyattributes()) {
					PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(propDescs, ((NameAttributeType)na).getAttribute());
					// Key attributes that are not among this class's own descriptors are skipped.
					if (pDesc == null)
						continue;
					if (!attrDone.contains(pDesc.getName())) {
						updateAttrsProps1.add(prepareAttrProps(pDesc));
						attrDone.add(pDesc.getName());
					}
				}
			}
		}

		// display name attributes, except parent
		DisplayName displayName = objCls.getDisplayName();
		// Only this class's own display name is used here, unlike prepareGenerateDisplayName,
		// which falls back to a superclass.
		if (null != displayName) {
			for (Object attribute : displayName.getAttributes()) {
				PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(propDescs, (String) attribute);
				if (null == pDesc)
					continue;
				String name = pDesc.getName();
				if (attrDone.contains(name) || "parent".equals(name))
					continue;

				updateAttrsProps2.add(prepareAttrProps(pDesc));
				attrDone.add(name);
			}
		}

		// generate for descriptor
		for (PropertyDescriptor pDesc : propDescs) {
			String name = pDesc.getName();

			if ("allAttributes".equals(name)
			 || "namingAttributes".equals(name)
			 || "extendedAttributes".equals(name)
			 || "guid".equals(name)
			 || "createdBy".equals(name))
				continue;

			// lastModifiedTime gets a bare entry carrying only its name, so templates handle it
			// apart from the other attributes.
			if (name.equals("lastModifiedTime")) {
				AttrProps ap = new AttrProps();
				ap.setName(name);
				updateAttrsProps3.add(ap);	
			}else if ("lastModifiedBy".equals(name)
			 || "displayName".equals(name)
			 || "attrPrios".equals(name)
			 || "lastStoredTime".equals(name)
			 || attrDone.contains(name))
				continue;  
			else {
				updateAttrsProps3.add(prepareAttrProps(pDesc));
				attrDone.add(name);
			}
		}
	}
	
	/**
	 * prepare copy attribute properties
	 * @throws Exception
	 */
	private void prepareCopyJdo() throws Exception {
		Set<String> attrDone = new HashSet<String>();
		Iterable<Key> keys = objCls.getKeies();
		if (null != keys) {
			for (Key k : keys) {
				for (Object na : k.getKeyattributes()) {
					String name = ((NameAttributeType) na).getAttribute();
					// Duplicates are checked by the key name before the lookup, so a key listed
					// twice yields one entry.
					if (attrDone.contains(name))
						continue;
					PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(propDescs, name);
					if (pDesc == null)
						continue;
					attrDone.add(name);
					copyAttrsProps1.add(prepareAttrProps(pDesc));
				}
			}
		}
		for (PropertyDescriptor pDesc : propDescs) {
			String name = pDesc.getName();

			if ("objectName".equals(name)
			 || "allAttributes".equals(name)
			 || "namingAttributes".equals(name)
			 || "extendedAttributes".equals(name)
			 || attrDone.contains(name))
				continue;

			copyAttrsProps2.add(prepareAttrProps(pDesc));
			attrDone.add(name);
		}
	}
	

	/**
	 * Returns the relationshipType for the given field.
	 * @param name
	 * @return
	 */
	protected String relationshipTypeString(String name, ObjClass objClass) {
	    for (Field f : objClass.getFields()) {
	        if (f.getName().equals(name)) {
	            String type = f.getRelationshipType();
	            return null == type || 0 == type.length() ? "null" : type + ".class";
	        }
	    }
	    return "null";
	}
	
	/**
	 * Checks if field can be loaded later on-demand. Returns false for parent and for all contained properties.
	 * @param attr attribute name
	 * @return true if attribute is neither parent nor contained
	 */
	protected boolean okToOptimize(ObjClass objClass, String attr) {
		// "Parent" in any letter case counts as parent.
		if (attr.equalsIgnoreCase("parent"))
			return false;
		return !isContained(attr, objClass);
	}

	/**
	 * Checks if field is ReverseRelationship or not
	 * @param name
	 * @return
	 */
	protected boolean reverseRelationship(String name, ObjClass objClass) {
	    for (Field f : objClass.getFields()) {
	        if (f.getName().equals(name)) {
	            return f.isReverseRelationship();
	        }
	    }
	    return false;
	}


	/**
	 * Matches either a field literally named parent, or a contained-parent field whose type is
	 * exactly the given parent class.
	 */
	private Field findParentAttribute(ObjClass cls, ObjClass childCls) {
		Iterable<Field> fields = childCls.getFields();
		for (Field f : fields) {
			if (f.getName().equals("parent")
					|| (cls.getName().equals(f.getType()) && f.isContainedParent()))
				return f;
		}

		return null;
	}

	/**
	 * The outer loop climbs the parent's hierarchy and the inner loop climbs the child's, so a
	 * match at a nearer parent level wins over any match against a more distant parent ancestor.
	 */
	protected Field getParentAttribute(ObjClass parentCls, ObjClass childCls) {
		ObjClass parent = parentCls;
		while (parent != null) {
			ObjClass child =childCls;
			while ( child != null) {
				Field f = findParentAttribute(parent, child);
				if (f != null)
					return f;
				if (child.getBase() != null)
					child = metaReader_.getObjClsByName(child.getBase());
				else child = null;
			}

			if (parent.getBase() != null)
				parent = metaReader_.getObjClsByName(parent.getBase());
			else parent = null;
		}

		return null;
	}

	/**
	 * Checks for given field if it is contained or not
	 * @param name
	 * @return
	 */
	protected boolean isContained(String name, ObjClass objClass) {
	    for (Field f : objClass.getFields()) {
	        if (f.getName().equals(name) && f.isContained()) {
	            return true;
	        }
	    }
	    return false;
	}
	
	/**
	 * Checks for given field if it is containedParent or not
	 * @param name
	 * @return
	 */
	protected boolean isContainedParent(String name, ObjClass objClass) {
		 for (Field f : objClass.getFields()) {
		        if (f.getName().equals(name) && f.isContainedParent()) {
		            return true;
		        }
		    }
		    return false;
	}
	
	/**
	 * Checks if field is dynamic or not
	 * @param name
	 * @return
	 */
	protected boolean isDynamic(String name, ObjClass objClass) {
	    for (Field f : objClass.getFields()) {
	        if (f.getName().equals(name) && f.isDynamic()) {
	            return true;
	        }
	    }
	    return false;
	}

	
	/**
	 * Checks if field should be deep compared or not
	 * @param name field name
	 * @return true if field type can be deep compared, otherwise false
	 */
	protected boolean isDeep(String name, ObjClass objClass) {
	    for (Field f : objClass.getFields()) {
	        if (f.getName().equals(name) && f.isDeepCompare()) {
	            return true;
	        }
	    }
	    return false;
	}
	
	protected boolean isNoCompare(String name, ObjClass objClass) {
	    for (Field f : objClass.getFields()) {
	        if (f.getName().equals(name) && f.isNoCompare()) {
	            return true;
	        }
	    }
	    return false;
	}
	
	private AttrProps prepareNameAttrProps(NameAttributeType na, Class<?> type) throws Exception {
		AttrProps ap = new AttrProps();
        String name = na.getAttribute();
		ap.setName(name);
		ap.setNameFirstUpper(toUpperFirst(name));
		ap.setMangledName(mangle(name));

		// Any key name starting with "parent", such as "parentHost", is read from the plain parent
		// attribute.
		String attrName = name.startsWith("parent") ? "parent" : name;
		ap.setAttrName(attrName);
		ap.setAttrNameFirstUpper(toUpperFirst(attrName));
		ap.setMangledAttrName(mangle(attrName));

		if (type.isPrimitive()) {
			ap.setType("primitive");
			String primitiveType=primitiveClass(type).getName();
			ap.setPrimitiveType(primitiveType);
			ap.setPrimitiveTypeExtractor(primitiveTypeExtract(primitiveType));
			ap.setPrimitiveClassName(getPrimitiveClassName(type));
		} else if (String.class == type) {
			ap.setType("string");
			
			ap.setBlobField(metaReader_.isBlobField(objCls, name));
			ap.setFieldLength(metaReader_.getLength(objCls, name));
      
        	ap.setPrimitiveType("java.lang.String");
		}
		else if (AttributeOfNotRelationshipType.isInstanceOf(ExtendedData.class, type)) {
			ap.setType("extendedData");
			ap.setPrimitiveType("java.lang.String");
			ap.setPrimitiveTypeExtractor(".toString()");
			ap.setExtendedDataType(true);
		} else if (OpenId.class == type) {
			ap.setType("openId");
			ap.setPrimitiveType("java.lang.String");
			ap.setPrimitiveTypeExtractor(".toString()");
		} else if (Guid.class == type) {
			ap.setType("guid");
		} else if (ModelObject.class == type) {
			ap.setType("modelObject");
		} else if (ModelObject.class.isAssignableFrom(type)) {
			ap.setType("other");
			ap.setTypeJdoFullName(getJdoClass(type.getName()));
		} else throw new Exception("Unknown NameAttribute: name=" + name + ", type=" + type.getName());

		return ap;
	}
	
	/**
	 * Marks the attribute as a back-reference to its container and records the container's JDO
	 * class. When the container's contained property pointing to this class exists, its details
	 * are copied. A missing property is an error only when parentClassMustHaveProperty is true.
	 */
	private void setReverseParentAttribute(AttrProps ap, PropertyDescriptor pd, String name, boolean parentClassMustHaveProperty)
			throws Exception {
		ap.setReverse(true);
		ap.setAttrName(name);
		ap.setAttrNameFirstUpper(toUpperFirst(name));
		ap.setMangledAttrName(mangle(name));

		ap.setParentTypeJdoFullName(getJdoClass(pd.getPropertyType().getName()));

		ObjClass parentObjCls = metaReader_.getObjClsByName(pd.getPropertyType().getName());
		if (parentObjCls == null)
			throw new Exception("ObjClass not found for " + pd.getPropertyType().getName() + " for attribute " + name);

		PropertyDescriptor parentPropDesc = metaReader_.getContainedField(parentObjCls, clsFullName);

		if (parentPropDesc != null)
			setupParentProps(ap, parentPropDesc, parentObjCls);
		else if (parentClassMustHaveProperty)
			throw new Exception("Contained property for reverse parent attribute " + name
					+ " not found in " + clsFullName);
	}

	/**
	 * parentType is "array" when the container holds many children, otherwise "other".
	 */
	private void setupParentProps(AttrProps ap, PropertyDescriptor parentPropDesc, ObjClass parentObjCls) {
		String parentAttrName = parentPropDesc.getName();
		ap.setParentName(parentAttrName);

		ap.setParentRelationshipType(relationshipTypeString(parentAttrName, parentObjCls));
		ap.setParentReverseRelationship(reverseRelationship(parentAttrName, parentObjCls));

		// see if parent is array or not
		if (parentPropDesc.getPropertyType().isArray())
			ap.setParentType("array");
		else ap.setParentType("other"); // ModelObject, interface
	}
	
	/**
	 * The common builder behind the accessor, update, copy, remove and compare lists. It first
	 * fills the relationship flags, then the parent or contained links, then the
	 * duplicate-attribute mapping, and last the type classification.
	 */
	private AttrProps prepareAttrProps(PropertyDescriptor pd) throws Exception {
		String name = pd.getName();
		String Name = toUpperFirst(name);
		AttrProps ap = new AttrProps();
		ap.setName(name);
		ap.setNameFirstUpper(Name);
		ap.setMangledName(mangle(name));

		boolean contained = isContained(name, objCls);
		ap.setContained(contained);
		ap.setRelationshipType(relationshipTypeString(name, objCls));
		ap.setReverseRelationship(reverseRelationship(name, objCls));
		ap.setDynamic(isDynamic(name, objCls)); 
		ap.setDeep(isDeep(name, objCls)); 
		ap.setAttrName(name);
		ap.setAttrNameFirstUpper(Name);
		ap.setMangledAttrName(mangle(name));
		ap.setReverse(false);
		
		// The plain parent attribute uses the mangled parentName and tolerates a container without
		// a matching property; named contained-parent fields require one.
		if (name.equals("parent")) {
			ap.setContainedParent(true);
			setReverseParentAttribute(ap, pd, parentName, false);
		}
		else if (isContainedParent(name, objCls)){
			ap.setContainedParent(true);
			setReverseParentAttribute(ap, pd, name, true);
		}else if (contained) {
			ap.setReverse(false);
			ap.setAttrName(name);
			ap.setAttrNameFirstUpper(toUpperFirst(name));
			ap.setMangledAttrName(name);

			// For a contained array, the element type is the child class whose back-pointer is
			// looked up.
			String propertyTypeName = pd.getPropertyType().isArray() ? pd.getPropertyType().getComponentType().getName() : pd.getPropertyType().getName();			
			ap.setParentTypeJdoFullName(getJdoClass(propertyTypeName));

			ObjClass parentObjCls = metaReader_.getObjClsByName(propertyTypeName);
			if (parentObjCls == null)
				throw new Exception("ObjClass not found for " + propertyTypeName + " for attribute " + parentName);
			Field parentAttribute = getParentAttribute(objCls, parentObjCls);
			if (parentAttribute == null)
				throw new Exception("Parent attribute field " + name + " was not found for parent " + objCls.getName() + " and child " + parentObjCls.getName());

			PropertyDescriptor parentPd =metaReader_.getPropertyDescriptor(parentObjCls, parentAttribute.getName());
			if (parentPd == null)
				throw new Exception("Parent attribute " + name + " descriptor was not found for parent " + objCls.getName() + " and child " + parentObjCls.getName());

			String pName = parentPd.getName();
			ap.setParentName(pName);
			ap.setParentNameFirstUpper(toUpperFirst(pName));

			ap.setParentRelationshipType(relationshipTypeString(pName, parentObjCls));
			ap.setParentReverseRelationship(reverseRelationship(pName, parentObjCls));

			// see if parent is array or not
			if (parentPd.getPropertyType().isArray())
				ap.setParentType("array");
			else ap.setParentType("other"); // ModelObject, interface
			
		}

		// Duplicated attributes record the name they are mapped to; only non-duplicated ones are
		// checked for the network-interface flag.
		boolean duplicatedAttr = DuplicatedAttributesUtil.isDuplicatedAttribute(clsFullName, name);
		ap.setDuplicatedAttr(duplicatedAttr);
		if (duplicatedAttr) {
			String mappedAttr = DuplicatedAttributesUtil.mapDuplicatedAttribute(clsFullName, name);
			ap.setMappedAttr(mappedAttr);
			ap.setMappedAttrFirstUpper(toUpperFirst(mappedAttr));
		} else {
			ap.setNetworkInterfaceNewAttr(DuplicatedAttributesUtil.isNetworkInterfaceNewAttribute(clsFullName, name));
		}

		Class<?> type = pd.getPropertyType();

		if (type.isArray()) {
			ap.setType("array");
			Class<?> component = type.getComponentType();

			if (byte.class == component)
				ap.setComponentType("byte");
			else if (ModelObject.class == component) {
				ap.setComponentType("modelObject");
				ap.setTypeName(type.getCanonicalName());
			} else if (AttributeOfNotRelationshipType.isInstanceOf(ExtendedData.class, component))
               throw new Exception("Arrays of type " + component + " are not supported!");
			else {
				ap.setTypeName(type.getCanonicalName());
				String componentName = component.getName();
				ap.setComponentType(componentName);
	            ap.setComponentJdoFullName(getJdoClass(componentName));

	            // Contained object arrays repeat the child back-pointer lookup so that parentName
	            // is set for the array case as well.
	            if (contained){
	            	
	            	String propertyTypeName = pd.getPropertyType().isArray() ? pd.getPropertyType().getComponentType().getName() : pd.getPropertyType().getName();
					ObjClass childObjCls = metaReader_.getObjClsByName(propertyTypeName);
					if (childObjCls == null)
						throw new Exception(jdoFullName + " ObjClass not found for " + propertyTypeName + " for attribute " + name);
					Field parentAttribute = getParentAttribute(objCls, childObjCls);
					if (parentAttribute == null)
						throw new Exception("Parent attribute field was not found for " + name + "[" + objCls.getName() + "] and child type " + childObjCls.getName());

					PropertyDescriptor parentPd =metaReader_.getPropertyDescriptor(childObjCls, parentAttribute.getName());
					if (parentPd == null)
						throw new Exception("Parent attribute descriptor was not found for " + name + "[" + objCls.getName() + "] and child type " + childObjCls.getName());
	            	
	                ap.setParentName(parentPd.getName());
	            }
	                 
			}
		} else if (Guid.class == type) {
			ap.setType("guid");
		} else if (AttributeOfNotRelationshipType.isInstanceOf(ExtendedData.class, type)) {
			ap.setType("extendedData");
			ap.setPrimitiveClassName(ExtendedData.class.getCanonicalName());
			ap.setPrimitiveType(ExtendedData.class.getCanonicalName());
			ap.setExtendedDataType(true);
		} else if (OpenId.class == type) {
			ap.setType("openId");
			ap.setPrimitiveType("java.lang.String");
			ap.setPrimitiveTypeExtractor(".toString()");
		} else if (ModelObject.class == type) {
			ap.setType("modelObject");
			ap.setTypeJdoFullName(getJdoClass(type.getName()));
		} else if (type.isInterface()) {
			ap.setType("interface");
			ap.setTypeName(type.getName());
			ap.setTypeJdoFullName(getJdoClass(type.getName()));
		} else {
			// Everything not matched above, String included, is first treated as primitive. String
			// is then relabeled, and only non-LOB strings get a length.
			ap.setType("primitive");
			String primitiveType=primitiveClass(type).getName();
			ap.setPrimitiveClassName(getPrimitiveClassName(type));
			ap.setPrimitiveType(primitiveType);
			ap.setPrimitiveTypeExtractor(primitiveTypeExtract(primitiveType));
			if (String.class == type) {
				ap.setType("string");
				if( metaReader_.isBlobField(objCls, name)) {
					ap.setBlobField(true);
				}
				else {
					ap.setBlobField(false);
					ap.setFieldLength(metaReader_.getLength(objCls, name));
				}
			}
		}

		return ap;
	}

	
	/**
	 * Builds nested fetch groups for contained fields, depth first, threading the accumulated text
	 * through print. The first contained field opens collect(model JDO, ...); each contained type
	 * is recursed into as a root group, unless the stack shows it has already been visited.
	 */
	static StringBuilder printFetchGroup(ObjClass objCls, String model, PropertyDescriptor[] propDescs, Collection<ObjClass> stack, StringBuilder print, boolean root) throws Exception 
	{
	      StringBuilder buffer = null;
	      // The field list is read once at the start of the loop, so reusing objCls for the child
	      // class below does not change which fields are iterated.
	      for (Field field : objCls.getFields()) {
	         if (field.isContained()) {
	            String fieldName = field.getName();
	            PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(propDescs, fieldName);
	            if (null == pDesc)
	               throw new Exception("Attribute not found - " + fieldName);
	            
	            Class<?> type = pDesc.getPropertyType();

	            // for array type
	            if (type.isArray()) {
	            	type = type.getComponentType();
	            }
	            
	            String name = type.getName();
	    	    if (null == (objCls = metaReader_.getObjClsByName(name)))
	    	        throw new Exception("ObjClass not found for " + name);   
	            if (null == buffer) {
	               buffer = fetch(null, model);
	               if (root)
	                  buffer.append("\"pk_\", \"guid_\", \"displayName_\", \"objectType_\",");
	            } else buffer.append(',');
	            
	            buffer.append(" \"").append(fieldName).append("_\"");
	            
	            // A revisited type still has its field name listed; only the recursion into it is
	            // skipped.
	            if (stack.contains(objCls))
	               continue;	//avoiding cycle in MPTL 
	            stack.add(objCls);  
	            String m = objCls.getName();
	            PropertyDescriptor[] properties = JdoObject.getPropertyDescriptor(objCls, m);
	            if (null != propDescs)
	               print = printFetchGroup(objCls, m, properties, stack, print, true);
	         }
	      }
	      // A type without contained fields contributes only a FetchGroupGC group when it is a
	      // root; otherwise the accumulated text is returned unchanged, possibly null.
	      if (null == buffer)
	         return root ? JdoObject.fetch(print, model).append("FetchGroupGC)") : print;
	      buffer.append(')');
	      if (null == print)
	         return buffer;
	      // Finds the first "collect( " at or after offset 12 in the accumulated text and turns
	      // that "collect" into "create". The closed buffer and a comma are then inserted just
	      // after the following parenthesis, so this class's group nests inside the existing one.
	      int index = print.indexOf("collect( ", 12);
	      print.replace(index, index += 7, "create").insert(index, buffer.append(','));
	      return print;
	}
	
	/**
	 * Each contained field must have a matching descriptor among propDescs, because the result is
	 * passed straight to prepareAttrProps.
	 */
	private List<AttrProps> prepareRemoveJdoRefs() throws Exception {
		List<AttrProps> attrList = new ArrayList<AttrProps>();
		for (Field f : objCls.getFields()) {
			if (f.isContained()) {
				PropertyDescriptor pDesc = metaReader_.findPropertyDescriptor(propDescs, f.getName());
				attrList.add(prepareAttrProps(pDesc));
			}
		}		
		return attrList;
	}
	
	/**
	 * The merge variant ignores the per-field noCompare flag, so it can include more attributes
	 * than the plain comparison.
	 */
	private List<AttrProps> prepareCompareJdo(boolean compareForMerge) throws Exception {
		List<AttrProps> attrList = new ArrayList<AttrProps>();

		for (PropertyDescriptor pDesc : propDescs) {
			String name = pDesc.getName();

			if ("allAttributes".equals(name)
			 || "namingAttributes".equals(name)
			 || "extendedAttributes".equals(name)
			 || "displayName".equals(name)
			 || "objectType".equals(name)
			 || "contextIp".equals(name)
			 || "CDMSource".equals(name)
			 || "parent".equals(name)			// no comparison for parent
			 || (!compareForMerge && isNoCompare(name, objCls)))
				continue;

			attrList.add(prepareAttrProps(pDesc));
		}		
		return attrList;
	}
	
	
	/**
	 * Get all key attributes from jdo mapping xml file and prepare AttrProps for code generation
	 * @return AttrProps list for code generation
	 * @throws Exception
	 */
	private List<List<AttrProps>> prepareSimilarJdo() throws Exception {

		List<List<AttrProps>> list = new ArrayList<List<AttrProps>>();
		List<Map<NameAttributeType, Class<?>>> keyMaps = metaReader_.getSimilarKeyAttributes(clsFullName);

		// set of key attributes excluding parent key but including their own key
		for (Map<NameAttributeType, Class<?>> keys : keyMaps) {
			List<AttrProps> attrs = new ArrayList<AttrProps>();
			list.add(attrs);
			Set<NameAttributeType> sortedKeys = new TreeSet<NameAttributeType>(ATTR_COMPARATOR);
			sortedKeys.addAll(keys.keySet());
            for (NameAttributeType na : sortedKeys) {
                String name = na.getAttribute();
                // Parent-derived key parts are dropped, so similarity is judged by the object's
                // own key attributes only; unlike prepareSameJdo, no enabled flag is set.
                if (name.startsWith("parent"))
                    continue;
                attrs.add(prepareNameAttrProps(na, keys.get(na)));
            }
		}
		return list;
	}
	
	/**
	 * For example, "a.b.Host" gives "Host"; a name without a dot is returned whole.
	 */
	private String getShortClassName(String className) {
		String shortName = className;
		int idx1 = className.lastIndexOf('.');
		if (idx1 >= 0) {
			shortName = className.substring(idx1+1);
		}
		return shortName;
	}
	
}
