/*
 * Compares two WebSphereUserRegistry model objects attribute by attribute and records each
 * difference as a named nested entry in an ObjectCompareResults tree. compareObject is the entry
 * point. It checks the shared refMap so a pair already being compared is not entered again, loads
 * both objects' attributes, then calls one compareAttribute_ helper per attribute; each helper
 * adds an entry only when the values differ or only one side has the attribute. Scalar and text
 * attributes become PrimitiveCompareResults, while the orgEntity reference and the
 * serviceInstances array are handed to other compare classes, chosen by reflection, and compared
 * recursively. similarObject and hasNotNullAttr are the same hooks this code calls on those other
 * compare classes while pairing array elements and checking class-type differences.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every method reads the wrapped registry through getOriginalObject() and casts it to
 * WebSphereUserRegistry, so an instance is only usable once an original object of that type has
 * been set. The compare parameter "obj" in the helpers is the right-hand side and "this" is the
 * left-hand side throughout.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class WebSphereUserRegistryCompare extends com.seldelor.comparison.ICompare
{
    // One logger is shared by all instances. Debug output names each differing attribute, and
    // trace output follows the hasNotNullAttr scan and the interface walks.
    private static Logger logger = LogFactory.getLogger(WebSphereUserRegistryCompare.class);
    // The wrapped registry is the left side of every comparison made from this instance and the
    // right side when another compare object is given this one. It stays null until a constructor
    // argument or setOriginalObject supplies it.
    private WebSphereUserRegistry originalObject = null;
    
    // Wraps an existing registry directly. The serviceInstances comparison in this code builds its
    // element compare objects the same way when it only needs to report a one-sided entry.
    public WebSphereUserRegistryCompare(WebSphereUserRegistry mo)
    {
        originalObject = mo; 
    }
    // The no-argument form is what Class.forName(...).newInstance() needs, which is how the
    // reflective paths below create compare objects. A setOriginalObject call must follow before
    // the instance is compared, hashed or printed meaningfully.
    public WebSphereUserRegistryCompare()
    {
        originalObject = null; 
    }
    // The cast throws ClassCastException when the model object is not a WebSphereUserRegistry, and
    // the field is left unchanged in that case.
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
    {
        originalObject = (WebSphereUserRegistry)mo; 
    }
    
    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {
        return originalObject; 
    } 

    // Two compare objects are equal when their wrapped model objects have equal guids, whatever
    // compare class each one is. A non-ICompare argument, a null argument, a missing original
    // object or a null guid all raise an exception inside the try block, so equals returns false.
    public boolean equals(Object o)
    {
    	try {
    		//cast
    		com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;
    		
    		com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
    		com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();

			// Identity rests only on the guid, which is what lets refMap and list removals treat
			// two separately built compare objects for the same model object as one.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}	catch (Exception e) {
			return false;
		}
    }
    
    // Hashes the guid so that hashCode agrees with equals for every pair that equals can accept.
    public int hashCode()
    {
    	try {
    		com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();

			return (thisOrig.getGuid().hashCode());
		}	catch (Exception e) {
			// Without an original object or guid, the identity hash from Object is used, matching
			// the case where equals returns false.
			return super.hashCode();
		}
    }

    // Produces the class name plus " of guid:" and the guid, which is the text the debug lines
    // print as leftGuid and rightGuid. It falls back to the default form when the guid cannot be
    // read.
    public String toString()
    {
    	try {
    		return (getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		}	catch (Exception e) {
			return super.toString();
		}
    }


	// Decides whether two registries are close enough to be paired and compared in depth. Only
	// registryType is consulted: both sides must have one and the two must be equal. For example,
	// "LDAP" against "LDAP" is similar, while "LDAP" against an unset value is not. A null
	// argument returns false at once.
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		if (obj == null){
			return false;
		}	
		
		try {
			// Logging the guids is kept in its own try so a missing original object on either side
			// only produces an error log; the attribute check below then fails and reports not
			// similar.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
 		}	catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
				
		logger.debug("attribute name: " + "registryType");
		if (notSimilar != true)
		{
			try{
				Object left = null;
				Object right = null;  
				
				// left and right stay null unless the hasRegistryType() flag is set, so an unset
				// attribute and a null value are treated alike.
				if (((WebSphereUserRegistry)this.getOriginalObject()).hasRegistryType())
				{
					left = ((WebSphereUserRegistry)this.getOriginalObject()).getRegistryType();
					logger.debug("left=" + left);
				}
				
				if (((WebSphereUserRegistry)obj.getOriginalObject()).hasRegistryType())
				{
					right = ((WebSphereUserRegistry)obj.getOriginalObject()).getRegistryType();
					logger.debug("right=" + right);
				}
				
				// A one-sided or doubly absent registryType counts as not similar, unlike the
				// compare helpers, which report nothing when both sides lack a value. Any
				// exception, such as a ClassCastException when obj wraps another model type, is
				// also recorded as not similar.
				if (left == null || right == null){
					//as long as one of them is null, we consider them are not similar
					notSimilar = true;
				}else{
					
					if (left.equals(right) == false){
						notSimilar = true;
					}
				}
 			}catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Inverts the accumulated flag into the returned answer: true only when the registryType
		// check passed without setting notSimilar.
		if (notSimilar == false){
  			return true;
		}else{
			return false;
		}
	}

    // Compares the primitive ignoreCase flag. Presence comes from hasIgnoreCase() because a
    // primitive getter cannot return null. If the attribute exists on one side only, the missing
    // side is recorded as null; for example, left absent and right true yields ("ignoreCase", null
    // vs TRUE). Values are boxed with Boolean.valueOf for the result.
    void compareAttribute_ignoreCase(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
			boolean left  = ((WebSphereUserRegistry)this.getOriginalObject()).hasIgnoreCase();
			boolean right = ((WebSphereUserRegistry)obj.getOriginalObject()).hasIgnoreCase();
			
			// When neither side has the attribute, nothing is added, so results keeps no entry
			// under "ignoreCase".
			if (left  || right )
			{				
				if (!left && right)
				{
					results.addNestedResults("ignoreCase", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getIgnoreCase())));
				}
				else if(left && !right)
				{
					results.addNestedResults("ignoreCase", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getIgnoreCase()), null));
				}
				else if (((WebSphereUserRegistry)this.getOriginalObject()).getIgnoreCase() !=((WebSphereUserRegistry)obj.getOriginalObject()).getIgnoreCase())
				{		
					// Both sides have the flag and they differ, for example true against false, so
					// both boxed values are recorded.
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "ignoreCase");
					results.addNestedResults("ignoreCase", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getIgnoreCase()), Boolean.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getIgnoreCase())));
				}
			}

        }
        catch (Exception e)
        {
        	// Any failure here is logged and swallowed, so compareObject still goes on to the
        	// remaining attributes.
        	logger.error(e.toString(), e);
        }
	}

    // Same presence-then-value scheme as ignoreCase, for the int limit. Left limit 10 with right
    // unset gives ("limit", 10 vs null); 10 against 20 gives ("limit", 10 vs 20); 10 against 10
    // adds nothing. Integer.valueOf boxes the values for the result.
    void compareAttribute_limit(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
			boolean left  = ((WebSphereUserRegistry)this.getOriginalObject()).hasLimit();
			boolean right = ((WebSphereUserRegistry)obj.getOriginalObject()).hasLimit();
			
			if (left  || right )
			{				
				if (!left && right)
				{
					results.addNestedResults("limit", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getLimit())));
				}
				else if(left && !right)
				{
					results.addNestedResults("limit", new PrimitiveCompareResults(Integer.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getLimit()), null));
				}
				else if (((WebSphereUserRegistry)this.getOriginalObject()).getLimit() !=((WebSphereUserRegistry)obj.getOriginalObject()).getLimit())
				{		
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "limit");
					results.addNestedResults("limit", new PrimitiveCompareResults(Integer.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getLimit()), Integer.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getLimit())));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Compares realm as an object value. Each side is read only when hasRealm() is set, so an
    // unset realm and a null realm both count as absent. Equality uses left.equals(right), so "a"
    // against "a" adds nothing and "a" against "b" records both values.
    void compareAttribute_realm(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasRealm())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getRealm();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasRealm())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getRealm();
				logger.debug("right=" + right);
			}
			
			// Only entered when at least one side has a value; the branches then split into
			// left-only, right-only and both-present-but-unequal.
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("realm", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("realm", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					// Reached only with two non-null values that equals() rejects, the one case
					// that is logged as a diff.
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "realm");
					results.addNestedResults("realm", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Same object-value scheme as realm for registryType, the attribute that similarObject also
    // relies on. A pair that reaches this helper through a similarity check will normally have
    // equal registry types, but compareObject also calls it directly without that check.
    void compareAttribute_registryType(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasRegistryType())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getRegistryType();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasRegistryType())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getRegistryType();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("registryType", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("registryType", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "registryType");
					results.addNestedResults("registryType", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of serverId using the has-flag, null-as-absent and equals() rules
    // shared with realm.
    void compareAttribute_serverId(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasServerId())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getServerId();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasServerId())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getServerId();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("serverId", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("serverId", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "serverId");
					results.addNestedResults("serverId", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Compares the orgEntity reference. A one-sided reference is recorded as an
    // ObjectCompareResults rather than a primitive pair. When both exist and
    // CompareUtil.isSameObject treats them as one object, nothing is recorded. Otherwise the two
    // entities are compared through a compare class resolved by reflection, and the outcome of
    // that nested comparison, plus any class-type difference, is stored under "orgEntity".
    void compareAttribute_orgEntity(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasOrgEntity())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			
			// Right-only reference: the whole right object is reported as added, with no deeper
			// comparison.
			if (left == null && right != null)
			{				
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if(left != null && right == null)
			{
				// Left-only reference is logged and recorded with null on the right.
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{				
				//it was a reference. if the guids are the same, we will consider them equals. only if the guids are not the same, then do further comparison
				if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right) == false){		
					// At this point both references are non-null and not the same object. The
					// model interface each one actually implements is looked up so that related
					// but different subtypes can be compared through a shared compare class.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// The returned map pairs a case number with the compare class name to use; the
					// log labels used in the switch below show 1 as same type, 2 as left is
					// supertype, 3 as right is supertype, 4 as siblings, 5 as a null case and 6 as
					// unsupported. The OrganizationalEntity interface name is passed as the common
					// root for this attribute.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					
					// Only the first key of the map is used. An empty map would make next() throw,
					// and the outer catch would log it and leave no orgEntity entry.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
					// Both sides are wrapped in instances of the same compare class so that
					// compareObject compares them under one common set of attributes.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity" );
					
					// refMap is passed down so a cycle that leads back to a pair already under
					// comparison returns early instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					//check theclass type relationship. if same => break else => class attributes not null => diff => break  
					if (r.isEmpty() == false) {
						// Any difference in the shared attributes is enough; the class-type checks
						// below are skipped once a difference is recorded.
						results.addNestedResults("orgEntity", r);
					} else {
						
						// The shared attributes matched, so the switch decides whether a
						// difference in actual type should still be reported. A class-type
						// difference is added to r as an "Object Class Type" entry naming both
						// interfaces.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// Cases 1, 5 and 6 only log. Cases 2 to 4 record a difference when the
						// subtype side has any attribute set beyond what the common compare class
						// covered.
						switch (compareCase){
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								// Left is the supertype. The right object is wrapped in the
								// compare class for its own, more specific interface, and
								// hasNotNullAttr asks whether it holds any attribute that the
								// supertype comparison could not see.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//check subclass (the right) is null or has some attributes set.  if so -> object class type diff 
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									//diff found
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}else{
									// Walks up the right side's interfaces toward the left type.
									// For example, if right implements C, C extends B and B
									// extends A, with A on the left: C's interfaces give B; B is
									// not A and A is assignable from B, so B's compare class is
									// checked for set attributes. If none are set, the next pass
									// reads B's interfaces, finds A and stops with a warning.
									Class sClass = rightActualClass;  //start with the subclass
									logger.trace("sClass name: "+ sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										// Each pass of the while loop inspects the direct
										// superinterfaces of the current sClass, and sClass is
										// moved to the last interface examined.
										Class supers[] = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i+ "] name: " + supers[i].getName());
	
											// Reaching the left type itself means no intermediate
											// type held extra attributes, so the pair differs only
											// in declared type, which is logged as unexpected.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}else {
												// An interface that does not lead to the left type
												// is skipped, unless it is the last one in the
												// array, which ends the walk with a warning.
												sClass = supers[i];
												//need to also check if this super class type is assignable by the left 
												if (rootCls.isAssignableFrom(sClass) != true){
													if (i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}else{
														continue;
													}	
												}	
												
												// An intermediate interface on the path to the left
												// type: its own compare class is built for the right
												// object and checked for set attributes.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}	
											// A set attribute at any level counts as a class-type
											// difference, so the walk ends after adding it to the
											// results.
											if (diff){
												//diff found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}	
									}
								}	
								break;
							// Mirror of case 2 with the roles swapped: the left side is the
							// subtype, its own compare class is checked first, and then the walk
							// climbs the left side's interfaces toward the right type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//check subclass (the left) is null or has some attributes set.  if so -> object class type diff 
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									//diff found
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}else{
									// Same interface walk as in case 2, starting from the left
									// interface and stopping at the right type, at the last
									// non-assignable interface, or at the first level whose
									// compare class finds a set attribute.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+ sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i+ "] name: " + supers[i].getName());
	
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}else {
												sClass = supers[i];
												//need to also check if this super class type is assignable by the right 
												if (rootCls.isAssignableFrom(sClass) != true){
													if (i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}else{
														continue;
													}	
												}	
												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}	
											if (diff){
												//diff found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}	
									}
								}	
								break;
							// Sibling types share only the common root. The left side's specific
							// compare class is checked first and then the right's; the first that
							// finds a set attribute records the class-type difference and ends the
							// case.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									//diff found
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
	
								// Reached only when the left side's specific attributes are all
								// unset.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									//diff found
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								
								// Neither sibling carries extra attributes, so only the declared
								// types differ; this is logged as a warning and no entry is added.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							// Null references are handled before the switch, so this case only
							// logs.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Class relationships that getCompareClassInfo cannot classify are
							// logged and produce no result entry.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}

        }
        catch (Exception e)
        {
        	// Reflection failures, ClassCastExceptions and errors from the nested comparison all
        	// end here, leaving results without an orgEntity entry.
        	logger.error(e.toString(), e);
        }
	}

    // Presence-then-value comparison of the long oslcChangeRegistrationTime. For example, 1000
    // against 2000 records both values boxed with Long.valueOf, and a value on one side only
    // records null for the other.
    void compareAttribute_oslcChangeRegistrationTime(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
			boolean left  = ((WebSphereUserRegistry)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((WebSphereUserRegistry)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if (left  || right )
			{				
				if (!left && right)
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
				else if(left && !right)
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
				}
				else if (((WebSphereUserRegistry)this.getOriginalObject()).getOslcChangeRegistrationTime() !=((WebSphereUserRegistry)obj.getOriginalObject()).getOslcChangeRegistrationTime())
				{		
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Same long comparison as oslcChangeRegistrationTime, under the key "oslcRegistrationTime".
    void compareAttribute_oslcRegistrationTime(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
			boolean left  = ((WebSphereUserRegistry)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((WebSphereUserRegistry)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (left  || right )
			{				
				if (!left && right)
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
				else if(left && !right)
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getOslcRegistrationTime()), null));
				}
				else if (((WebSphereUserRegistry)this.getOriginalObject()).getOslcRegistrationTime() !=((WebSphereUserRegistry)obj.getOriginalObject()).getOslcRegistrationTime())
				{		
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Compares the serviceInstances arrays as unordered collections. Pairs that isSameObject
    // accepts cancel each other out; otherwise the first right element that passes similarObject
    // is compared in depth and reported as a match if anything differs. Unpaired left elements are
    // reported as left-only and the right elements left over at the end as right-only. All entries
    // collect in one ArrayCompareResults added under "serviceInstances" only when it is non-empty.
    void compareAttribute_serviceInstances(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// Start time for the duration logged at the end, which covers the whole array comparison,
    	// including failures.
    	long starttime = System.currentTimeMillis();
    	
        // Collects left-only, right-only and matched-pair results for this array; it is attached
        // to results only at the end.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		  
		// Arrays are read only when the has-flag is set, so a missing array and an unset attribute
		// both leave the side null.
		try{
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((WebSphereUserRegistry)this.getOriginalObject()).getServiceInstances();
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((WebSphereUserRegistry)obj.getOriginalObject()).getServiceInstances();
			}			
		}catch (Exception e) {
			// A failure while reading either array is logged and the comparison continues with
			// whatever was read, possibly treating a side as empty.
			logger.error(e.toString(), e);
		}

        try{			
        		com.seldelor.comparison.ICompare compareLeft = null;
        		com.seldelor.comparison.ICompare compareRight = null;
	        	// A null array and a zero-length array are treated the same, so two empty sides
	        	// add nothing.
	        	if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
	        		
	        	}else if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)){
	        		//present on the left only
	        		for (int li=0; li<leftArray.length; ++li){
	        			
	    				// Every element of a left-only array is recorded as a left entry with null
	    				// on the right; no element is compared in depth.
	    				compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
	    				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "serviceInstances" + ", right missing");
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	        		}
	        	}else if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)){
	        		//present on the right only
	        		for (int ri=0; ri<rightArray.length; ++ri){
	    				// Symmetric case: every element of a right-only array becomes a right
	    				// entry with null on the left.
	    				compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
	    				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "serviceInstances" + ", left missing");
	    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	        		}
	        	}else{

					// Both arrays are non-empty from here on, so their lengths can be read safely.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			    	// The arrays are copied into lists so that matched elements can be removed as
			    	// pairing proceeds; whatever remains afterwards is unmatched.
			    	List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Iterates from the end so that removing the current left element leaves the
					// indices still to be visited unchanged. Each left element is paired with at
					// most one right element.
					for (int li = leftList.size()-1; li >= 0; --li){
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size()-1; ri >= 0; --ri){
							Object right = rightList.get(ri);
							
							// Elements CompareUtil treats as the same object are removed from both
							// lists and yield no result, even if their other attributes differ.
							if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right) == true){
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}else{
								//same object not found
								logger.trace("(serviceInstances" + "same object NOT found.");
							}	
		
							// From here on the pair is not the same object; the class relationship
							// and compare class are worked out per pair, exactly as for orgEntity,
							// with ServiceInstance as the common root.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							java.util.Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both elements are wrapped in the resolved compare class so
							// similarity and the deep comparison use one common set of attributes.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
					
							logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		
							//only similar objects are compared in depth
							if (compareLeft.similarObject(compareRight) == false) continue;
		
							// Only right elements that pass similarObject reach this point;
							// dissimilar ones are skipped, leaving the left element to try the
							// next right element.
							logger.debug("****** calling compareObject for attribute serviceInstances" );
							
				 			// The shared refMap is passed down so cycles that lead back through
				 			// service instances return early.
				 			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
							//check the class type relationship. if same => break else => class attributes not null => diff => break  
							if (r.isEmpty() == false){
								// A similar pair with differing attributes is stored as a match;
								// the class-type switch is used only when the shared attributes
								// agree.
								arrayCmp.addNestedResultsMatch(r);
							} else {
								
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								// Same case handling as for orgEntity, except that class-type
								// differences are added to arrayCmp as matches instead of being
								// keyed in results.
								switch (compareCase){
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//check subclass (the right) is null or has some attributes set.  if so -> object class type diff 
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											//diff found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}else{
											// Interface walk from the right subtype toward the
											// left type, identical in rules to the orgEntity
											// version; a set attribute found at any level records
											// the pair as a match with an "Object Class Type"
											// entry.
											Class sClass = rightActualClass;  //start with the subclass
											logger.trace("sClass name: "+ sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class supers[] = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i+ "] name: " + supers[i].getName());
			
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}else {
														sClass = supers[i];
														//need to also check if this super class type is assignable by the left 
														if (rootCls.isAssignableFrom(sClass) != true){
															if (i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
																break;
															}else{
																continue;
															}	
														}	
														
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}	
													if (diff){
														//diff found
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}	
											}
										}	
										break;
									// Left is the subtype here: its own compare class is checked
									// first, then the walk climbs the left side's interfaces
									// toward the right type.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//check subclass (the left) is null or has some attributes set.  if so -> object class type diff 
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											//diff found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}else{
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+ sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class supers[] = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i+ "] name: " + supers[i].getName());
			
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}else {
														sClass = supers[i];
														//need to also check if this super class type is assignable by the right 
														if (rootCls.isAssignableFrom(sClass) != true){
															if (i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
																break;
															}else{
																continue;
															}	
														}	
														
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
														
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}	
													if (diff){
														//diff found
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}	
											}
										}	
										break;
									// Sibling types: left-specific attributes are checked before
									// right-specific ones, and the first hit records the match and
									// leaves the switch.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											//diff found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
			
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											//diff found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
								}
							}	
							
							// Any similar pair, whether or not a difference was recorded, is
							// removed from both lists, so neither element is later reported as
							// one-sided.
							logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
							logger.debug("removing left: "+ left);
							leftList.remove(left);
							logger.debug("removing right: "+ right);
							rightList.remove(right);
							matchFound = true;
							break;								
						}
						if (matchFound == false){
							//a match is not found for left in right list
							compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							// No right element was the same object or similar, so this left
							// element is reported as present on the left only.
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "serviceInstances" + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}	
					}
					
					// Whatever remains in rightList had no partner on the left.
					logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
					//if rightList is not empty. => not found on left side then
					for (int ri = rightList.size()-1; ri >= 0; --ri){
						// Each leftover right element becomes a right-only entry with null on the
						// left.
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "serviceInstances" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}	
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

		// An empty arrayCmp means both arrays matched completely, in which case no
		// "serviceInstances" key is added.
		if (arrayCmp.isEmpty() != true){
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		// The elapsed milliseconds are logged even when the comparison ended in the catch block
		// above.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

    // The XA values go into the result without boxing, and they are compared by their stored
    // text.
    void compareAttribute_XA(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Presence comes from hasXA(); the left-only and right-only cases record null for the
        // missing side, as in the other attribute helpers.
        try {
			boolean left  = ((WebSphereUserRegistry)this.getOriginalObject()).hasXA();
			boolean right = ((WebSphereUserRegistry)obj.getOriginalObject()).hasXA();
			
			if (left  || right )
			{				
				if (!left && right)
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereUserRegistry)obj.getOriginalObject()).getXA()));
				}
				else if(left && !right)
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereUserRegistry)this.getOriginalObject()).getXA(), null));
				}
				else if (!String.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getXA())))
				{		
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereUserRegistry)this.getOriginalObject()).getXA(), ((WebSphereUserRegistry)obj.getOriginalObject()).getXA()));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Compares XD the same way as XA: presence from hasXD(), values put into the result as
    // returned, and the both-present check made on their String.valueOf text.
    void compareAttribute_XD(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
			boolean left  = ((WebSphereUserRegistry)this.getOriginalObject()).hasXD();
			boolean right = ((WebSphereUserRegistry)obj.getOriginalObject()).hasXD();
			
			if (left  || right )
			{				
				if (!left && right)
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereUserRegistry)obj.getOriginalObject()).getXD()));
				}
				else if(left && !right)
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereUserRegistry)this.getOriginalObject()).getXD(), null));
				}
				else if (!String.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getXD())))
				{		
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereUserRegistry)this.getOriginalObject()).getXD(), ((WebSphereUserRegistry)obj.getOriginalObject()).getXD()));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of addressScope using the has-flag, null-as-absent and equals()
    // rules shared with realm.
    void compareAttribute_addressScope(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasAddressScope())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Presence-then-value comparison of the int adminState. For example, 1 against 2 records both
    // values boxed with Integer.valueOf, and a value on one side only records null for the other.
    void compareAttribute_adminState(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
			boolean left  = ((WebSphereUserRegistry)this.getOriginalObject()).hasAdminState();
			boolean right = ((WebSphereUserRegistry)obj.getOriginalObject()).hasAdminState();
			
			if (left  || right )
			{				
				if (!left && right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getAdminState())));
				}
				else if(left && !right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getAdminState()), null));
				}
				else if (((WebSphereUserRegistry)this.getOriginalObject()).getAdminState() !=((WebSphereUserRegistry)obj.getOriginalObject()).getAdminState())
				{		
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getAdminState()), Integer.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getAdminState())));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Same int comparison as adminState, under the key "bidiFlag".
    void compareAttribute_bidiFlag(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
			boolean left  = ((WebSphereUserRegistry)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((WebSphereUserRegistry)obj.getOriginalObject()).hasBidiFlag();
			
			if (left  || right )
			{				
				if (!left && right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getBidiFlag())));
				}
				else if(left && !right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getBidiFlag()), null));
				}
				else if (((WebSphereUserRegistry)this.getOriginalObject()).getBidiFlag() !=((WebSphereUserRegistry)obj.getOriginalObject()).getBidiFlag())
				{		
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getBidiFlag())));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of bidiFormat with the same has-flag and equals() rules as realm.
    void compareAttribute_bidiFormat(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasBidiFormat())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of cmdbSource with the same has-flag and equals() rules as realm.
    void compareAttribute_cmdbSource(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasCmdbSource())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Compares createdBy without a has-flag check; the getter is called on both sides, and a null
    // return is what marks the value absent.
    void compareAttribute_createdBy(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			// Reading without a presence flag means an exception from either getter skips the
			// whole comparison through the catch below.
			left = ((WebSphereUserRegistry)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((WebSphereUserRegistry)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of description with the same has-flag and equals() rules as realm.
    void compareAttribute_description(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasDescription())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasDescription())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of hierarchyDomain with the same has-flag and equals() rules as
    // realm.
    void compareAttribute_hierarchyDomain(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of hierarchyType with the same has-flag and equals() rules as realm.
    void compareAttribute_hierarchyType(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasHierarchyType())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of label with the same has-flag and equals() rules as realm.
    void compareAttribute_label(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasLabel())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasLabel())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Like createdBy, lastModifiedBy is read directly and counts as absent only when the getter
    // returns null.
    void compareAttribute_lastModifiedBy(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			left = ((WebSphereUserRegistry)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((WebSphereUserRegistry)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // compareObject still calls this, so the call list covers every attribute, but no entry is
    // ever added; hasNotNullAttr likewise never looks at lastModifiedTime.
    void compareAttribute_lastModifiedTime(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
// lastModifiedTime is not compared
	}

    // Presence-then-value comparison of the long lastStoredTime, boxed with Long.valueOf for the
    // result; a stored time on one side only records null for the other.
    void compareAttribute_lastStoredTime(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
			boolean left  = ((WebSphereUserRegistry)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((WebSphereUserRegistry)obj.getOriginalObject()).hasLastStoredTime();
			
			if (left  || right )
			{				
				if (!left && right)
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getLastStoredTime())));
				}
				else if(left && !right)
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getLastStoredTime()), null));
				}
				else if (((WebSphereUserRegistry)this.getOriginalObject()).getLastStoredTime() !=((WebSphereUserRegistry)obj.getOriginalObject()).getLastStoredTime())
				{		
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereUserRegistry)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((WebSphereUserRegistry)obj.getOriginalObject()).getLastStoredTime())));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of locationTag with the same has-flag and equals() rules as realm.
    void compareAttribute_locationTag(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasLocationTag())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

    // Object-value comparison of sourceToken, the last attribute compareObject checks, with the
    // same has-flag and equals() rules as realm.
    void compareAttribute_sourceToken(WebSphereUserRegistryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{
        	Object left = null;
			Object right = null;  
			
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasSourceToken())
			{
				left = ((WebSphereUserRegistry)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereUserRegistry)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((WebSphereUserRegistry)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{				
				if (left == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (left.equals(right) != true)
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare - Diff = " + "sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
	}

	// Top-level entry point: starts with a fresh, empty TwoDimensionalMap, so pairs seen in an
	// earlier comparison do not affect this one.
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
    // Builds the difference tree for this registry against o. The refMap records each pair of
    // compare objects already entered, so nested comparisons through orgEntity or serviceInstances
    // can detect revisits. The returned result is empty of nested entries when the two objects
    // match on every compared attribute.
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {			
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// Both original objects must be present: the interface lookup runs before any try block,
		// so a missing object fails the call instead of producing an empty result.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
        
        //recursion check
        if (refMap.get(this, o) != null)
        {
        	//already compared here somewhere.  just return an empty result.
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        	// The result returned here is a fresh empty one; the result stored for this pair in
        	// refMap is still being filled by the earlier call and is not returned a second time.
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        //load all attributes before comparing
		thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        //bind the results and populate differences as you go along

        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Registering the pair before any helper runs means a nested comparison that leads back to
        // this same pair finds it in refMap and returns at once, instead of recursing without end.
        refMap.put(this, o, results);  //you need to do this before calling any other comparison

        WebSphereUserRegistryCompare obj;
        try
        {
            // A right side of another compare class cannot be read through WebSphereUserRegistry
            // getters, so the pair is reported with no attribute entries.
            obj = (WebSphereUserRegistryCompare) o;
        }
        catch (Exception ex)
        {
            //we have already bound this in the results.
        	return results;		
        }

        // Each helper adds at most one entry, keyed by its attribute name, and catches its own
        // exceptions, so a failure in one attribute does not stop the others. The helpers share
        // only results and refMap.
        compareAttribute_ignoreCase(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_limit(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_realm(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_registryType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serverId(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// results is also the object stored in refMap for this pair, so any later lookup for the
		// pair refers to this completed tree.
		return results;
	}

	// Answers whether the wrapped registry has at least one attribute set, stopping at the first
	// one found in the same order compareObject uses. Primitive attributes count when their
	// has-flag is set, object attributes need a non-null value as well, serviceInstances needs a
	// non-empty array, and createdBy and lastModifiedBy are judged by their getters alone. For
	// example, a registry with only limit set returns true at the limit check.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){		
		boolean foundNotNullAttr = false;
		// The result of this call is discarded; the method reads the original object again in each
		// check below.
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereUserRegistry)this.getOriginalObject());

		try
		{
			// Primitive flags and numbers cannot be null, so a set has-flag alone is enough to
			// return true.
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasIgnoreCase())
			{
				logger.trace("ignoreCase=" + ((WebSphereUserRegistry)this.getOriginalObject()).getIgnoreCase());
				foundNotNullAttr = true;
				logger.trace("ignoreCase is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasLimit())
			{
				logger.trace("limit=" + ((WebSphereUserRegistry)this.getOriginalObject()).getLimit());
				foundNotNullAttr = true;
				logger.trace("limit is not null");
				return foundNotNullAttr;
			}
			// For object attributes the has-flag only leads to the null check, so a flagged but
			// null realm does not count.
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasRealm())
			{
				logger.trace("realm=" + ((WebSphereUserRegistry)this.getOriginalObject()).getRealm());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getRealm() != null)
				{
					foundNotNullAttr = true;
					logger.trace("realm is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasRegistryType())
			{
				logger.trace("registryType=" + ((WebSphereUserRegistry)this.getOriginalObject()).getRegistryType());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getRegistryType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("registryType is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasServerId())
			{
				logger.trace("serverId=" + ((WebSphereUserRegistry)this.getOriginalObject()).getServerId());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getServerId() != null)
				{
					foundNotNullAttr = true;
					logger.trace("serverId is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity=" + ((WebSphereUserRegistry)this.getOriginalObject()).getOrgEntity());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime=" + ((WebSphereUserRegistry)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime=" + ((WebSphereUserRegistry)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// An empty service-instance array counts as unset, matching the way
			// compareAttribute_serviceInstances treats empty arrays.
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances=" + ((WebSphereUserRegistry)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((WebSphereUserRegistry)this.getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereUserRegistry)this.getOriginalObject()).getServiceInstances().length));
		        if (((WebSphereUserRegistry)this.getOriginalObject()).getServiceInstances() != null && ((WebSphereUserRegistry)this.getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((WebSphereUserRegistry)this.getOriginalObject()).getXA());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((WebSphereUserRegistry)this.getOriginalObject()).getXD());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((WebSphereUserRegistry)this.getOriginalObject()).getAddressScope());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((WebSphereUserRegistry)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((WebSphereUserRegistry)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((WebSphereUserRegistry)this.getOriginalObject()).getBidiFormat());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((WebSphereUserRegistry)this.getOriginalObject()).getCmdbSource());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check here, in line with its compare helper, and
			// lastModifiedTime is not examined at all.
			logger.trace("createdBy=" + ((WebSphereUserRegistry)this.getOriginalObject()).getCreatedBy());
			if (((WebSphereUserRegistry)this.getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((WebSphereUserRegistry)this.getOriginalObject()).getDescription());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((WebSphereUserRegistry)this.getOriginalObject()).getHierarchyDomain());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((WebSphereUserRegistry)this.getOriginalObject()).getHierarchyType());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((WebSphereUserRegistry)this.getOriginalObject()).getLabel());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy, like createdBy, counts only when its getter returns a non-null
			// value.
			logger.trace("lastModifiedBy=" + ((WebSphereUserRegistry)this.getOriginalObject()).getLastModifiedBy());
			if (((WebSphereUserRegistry)this.getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime is a primitive, so its has-flag alone makes it count.
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((WebSphereUserRegistry)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((WebSphereUserRegistry)this.getOriginalObject()).getLocationTag());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereUserRegistry)this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((WebSphereUserRegistry)this.getOriginalObject()).getSourceToken());
				if (((WebSphereUserRegistry)this.getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{
			// An exception, for example from a missing or differently typed original object, is
			// logged, and the method then returns false, because every check that sets the flag
			// returns at once.
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute was found set, so this returns false.
		return foundNotNullAttr;
	}

	
}
