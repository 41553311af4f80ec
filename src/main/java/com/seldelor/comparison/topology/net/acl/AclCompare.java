/*
 * Compares two Acl model objects attribute by attribute and builds a tree of differences in an
 * ObjectCompareResults. compareObject is the entry point. It skips a pair already held in the
 * shared refMap, then registers the new results before any attribute is read, and then runs every
 * compareAttribute_ method against the same results object. Scalar attributes record a one-sided
 * presence or a value mismatch as a PrimitiveCompareResults. Single references and the rules and
 * serviceInstances arrays delegate to compare classes created by reflection, recursing through the
 * same refMap. When a nested comparison finds nothing, hasNotNullAttr decides whether a class-type
 * difference is worth recording. Each attribute method logs and swallows its own exceptions, so
 * one failing attribute does not stop the rest.
 */
package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one Acl as the left side of a comparison. The right side arrives as another ICompare,
 * whose object is read through getOriginalObject and cast to Acl in each attribute method.
 */
public class AclCompare extends ICompare
{
/**
 * Shared by all instances. Attribute diffs, traces and the exceptions caught in the compare
 * methods are reported through it.
 */
private static Logger  logger = LogFactory.getLogger(AclCompare.class);
  /**
   * The Acl this comparator wraps. It stays null until the constructor or setOriginalObject
   * supplies it, and every attribute method casts it back to Acl before reading.
   */
  private Acl originalObject = null;

  /**
   * Wraps the given Acl directly; this is how the one-sided array branches in other comparators
   * build wrappers, as this class does with RuleCompare and ServiceInstanceCompare.
   */
  public AclCompare(Acl m){
    originalObject = m;
  }

  /**
   * Leaves originalObject null. This suits the reflective Class.forName(name).newInstance()
   * pattern used in this class, which always follows creation with setOriginalObject.
   */
  public AclCompare(){
  }

  /**
   * The cast means that handing in a ModelObject that is not an Acl throws ClassCastException
   * here, not later during comparison.
   */
  public void setOriginalObject(ModelObject mo){
      originalObject=(Acl)mo;
}

  /**
   * Returns the wrapped Acl typed as ModelObject, so generic code and other comparators can read
   * it without knowing the concrete type.
   */
  public ModelObject getOriginalObject()
  {
    return originalObject;
}

  /**
   * Two comparators are equal when their wrapped objects have equal guids. The class of the other
   * comparator is not checked, so a different ICompare wrapping an object with the same guid is
   * also equal.
   */
  public boolean equals(Object o)
{
  try{
  ICompare thatObj = (ICompare)o;
  ModelObject thisOrig = this.getOriginalObject();
  ModelObject thatOrig = thatObj.getOriginalObject();

  // A null original object, a null guid or a non-ICompare argument each throw inside the try and
  // end up as false.
  return (thisOrig.getGuid().equals(thatOrig.getGuid()));
	}
	catch(Exception e){
		// Exceptions here cover null o, wrong type and missing objects or guids; none of them is
		// logged.
		return false; 
	}
}
  
/**
 * Hashes the guid, which keeps hashCode consistent with equals: two comparators equal by guid
 * produce the same hash.
 */
public int hashCode(){
        try{
        ModelObject thisOrig = this.getOriginalObject();
        return thisOrig.getGuid().hashCode();
        }
	catch(Exception e){
                // When the object or its guid is missing, the inherited hashCode is used instead.
                // Such a comparator is also never equal to anything under equals above.
                return super.hashCode();
        }
}

/**
 * Used in debug lines such as the leftGuid/rightGuid log of nested comparisons, so it prints the
 * class name and guid and falls back to the inherited form if the guid cannot be read.
 */
public String toString(){
	try{
	return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
	}
	catch(Exception e){
		return super.toString(); 
	}
}

/**
 * Two ACLs count as similar only when both have aclIndex set and the values are equal. If either
 * side lacks it, they are not similar. An exception while reading aclIndex is logged and sets
 * notSimilar, so that case returns false.
 */
public boolean similarObject(ICompare obj){
	// A null comparator cannot be paired, so it is reported as not similar without touching the
	// logger.
	if(obj==null){
		return false;
	}
  try{
        // Logging both guids can fail if either side has no original object; the failure is logged
        // and the similarity test below still runs.
        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
  	}
  catch(Exception e){
	logger.error(e.toString(),e);
	}


  // The flag starts false and is only ever set to true by a failing check. The single-check
  // structure leaves room for more checks guarded by the same flag.
  boolean notSimilar=false;

    //attribute name: aclIndex
      logger.debug("attribute name: aclIndex");
	if (!notSimilar) {
		try {
	          // Presence comes from the has-flags, not from the values, so an unset aclIndex is
	          // never compared as if it held its default value.
	          boolean left = ((Acl) this.getOriginalObject()).hasAclIndex();
        	  boolean right = ((Acl) obj.getOriginalObject()).hasAclIndex();
	          if (left && right) {
			// Both sides are set here. Example: left aclIndex 4 and right aclIndex 4 reach the
			// else branch and only log; left 4 and right 7 mark the pair not similar.
			if (((Acl) this.getOriginalObject()).getAclIndex() != ((Acl) obj.getOriginalObject()).getAclIndex()) {
				notSimilar = true;
			}
			else {
				logger.debug("left="+((Acl)this.getOriginalObject()).getAclIndex()+"; right="+((Acl) obj.getOriginalObject()).getAclIndex());
			}		
		  } else {
			// One or both sides lack aclIndex; such pairs are never matched during array pairing
			// by comparators that call similarObject.
			notSimilar = true;
		  }
      } catch (Exception e) {
						logger.error(e.toString(),e);
						// A cast failure, for example when obj wraps something other than an Acl,
						// lands here and makes the pair not similar.
						notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
	}

	// Turns the accumulated flag into the result: false when any check failed, true otherwise.
	if (notSimilar) {
		return false; 
	}
	else {
		return true; 
	}
}


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_aclIndex(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try {
  	// Presence is taken from the has-flags, because the getter value alone cannot show whether
  	// aclIndex was set.
  	boolean left = ((Acl) this.getOriginalObject()).hasAclIndex();
    	boolean right = ((Acl) obj.getOriginalObject()).hasAclIndex();

        // When neither side has aclIndex nothing is recorded, so two Acls that both lack it do not
        // differ here.
        if (left || right) {
        	if (!left && right) {
	          // Right-only value: the entry holds null on the left and the boxed right value.
	          // Example: right aclIndex 5, left unset gives aclIndex (null, 5).
	          results.addNestedResults("aclIndex", new PrimitiveCompareResults(null, Integer.valueOf(((Acl) obj.getOriginalObject()).getAclIndex())));
        	} else if (left && !right) {
	          results.addNestedResults("aclIndex", new PrimitiveCompareResults(Integer.valueOf(((Acl) this.getOriginalObject()).getAclIndex()), null));
        	} else {
			// Both set: the raw values are compared with != and boxed only when a difference is
			// recorded. Example: 3 against 3 adds nothing, 3 against 9 adds aclIndex (3, 9).
			if (((Acl) this.getOriginalObject()).getAclIndex() != ((Acl) obj.getOriginalObject()).getAclIndex()) {
				logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = aclIndex");
				results.addNestedResults("aclIndex", new PrimitiveCompareResults(Integer.valueOf(((Acl) this.getOriginalObject()).getAclIndex()), Integer.valueOf(((Acl) obj.getOriginalObject()).getAclIndex())));
			}		  
		}
	}
       }
       catch(Exception e){
		logger.error(e.toString(),e);
       }
    }//attribute: aclIndex


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_aclName(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // The value is read only when the has-flag is set, so left stays null for an unset aclName
        // and the unset case joins the null case below.
        if (((Acl) this.getOriginalObject()).hasAclName())
        {
          left = ((Acl) this.getOriginalObject()).getAclName();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasAclName())
        {
          right = ((Acl) obj.getOriginalObject()).getAclName();
	  logger.debug("right="+right);
        }

        // Both null means both absent (or set to null), which records nothing. Any other
        // combination is examined below.
        if ((left != null) || (right != null))
        {
          // A left side that is absent or null while the right has a value is recorded as (null,
          // right). Example: right "edge-in" gives aclName (null, "edge-in").
          if (left == null)
          {
            results.addNestedResults("aclName", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("aclName", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = aclName");
            // Both present and not equal by equals. Example: "a1" against "a2" records aclName
            // ("a1", "a2"); "a1" against "a1" records nothing.
            results.addNestedResults("aclName", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: aclName


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_aclStatus(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // Same rules as aclName: read only under the has-flag, one-sided presence recorded with a
        // null on the missing side, and a mismatch judged by equals.
        if (((Acl) this.getOriginalObject()).hasAclStatus())
        {
          left = ((Acl) this.getOriginalObject()).getAclStatus();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasAclStatus())
        {
          right = ((Acl) obj.getOriginalObject()).getAclStatus();
	  logger.debug("right="+right);
        }

        // Because left and right start null and are set only under their has-flags, an aclStatus
        // that is flagged but null counts the same as an unset one.
        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("aclStatus", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("aclStatus", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = aclStatus");
            results.addNestedResults("aclStatus", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: aclStatus


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_inputL2Intf(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try {
        Object left = null;
        Object right = null;

        // inputL2Intf is a reference to another model object, so differences are reported as
        // ObjectCompareResults or as a nested comparison, not as primitive values.
        if (((Acl) this.getOriginalObject()).hasInputL2Intf())
        {
          left = ((Acl) this.getOriginalObject()).getInputL2Intf();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasInputL2Intf())
        {
          right = ((Acl) obj.getOriginalObject()).getInputL2Intf();
	  logger.debug("right="+right);
        }

        // A reference present on one side only is recorded whole, with null on the missing side,
        // and no nested comparison is run.
        if ((left == null) && (right != null)) {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = inputL2Intf");
	    results.addNestedResults("inputL2Intf", new ObjectCompareResults(null, right));
        }
        else if ((left != null) && (right == null)) {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = inputL2Intf");
	    results.addNestedResults("inputL2Intf", new ObjectCompareResults(left, null));
        }
        else if (((left != null)||(right != null)) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {

	// Reached only when both references are non-null, because the one-sided cases were handled
	// above, and only when isSameObject says they are not the same. The interface types feed the
	// choice of compare class.
	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

	// The third argument names the base interface for this attribute. The returned map carries a
	// case number as its key and the compare class name for that case as its value.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.net.L2Interface");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        // Only the first key of the map is read, and that key is both the case number used by the
        // switch below and the lookup key for the class name.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        // Both sides are wrapped with the same compare class through reflection and
        // setOriginalObject, so the nested compareObject sees two comparators of one type. A
        // missing class or a failed instantiation jumps to the catch at the end.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
        ObjectCompareResults r = null;
        logger.debug("****** calling compareObject for attribute inputL2Intf");
        // The nested compare shares refMap, so a reference cycle back to a pair already under
        // comparison returns early instead of recursing forever.
        r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
        // A non-empty nested result means attribute differences were found, and it is stored under
        // the attribute name as is. No class-type check is made in that case.
        if (!r.isEmpty()) {
		results.addNestedResults("inputL2Intf", r);
        }
        else {    
    	//for the following special cases handling, call these special methods for object class type compare at the model level

    	boolean diff=false;
    	String leftCompareClassName = null;
    	String rightCompareClassName = null;

    	// The nested comparison found nothing. The case number then decides whether a difference
    	// in interface type alone is worth recording. The log text names the cases: 1 same type, 2
    	// left is the supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported.
    	switch(compareCase) {
    	  // Same interface type with no attribute differences: nothing is recorded.
    	  case 1:
    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    		break;
    	  // The left interface is a supertype of the right one. The right side is rechecked
    	  // through the compare class for its own interface, and the hierarchy walk follows if
    	  // that finds nothing set.
    	  case 2: {
    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		// Maps the right object's own interface name to its compare class name, so hasNotNullAttr
		// runs with that class's attribute list.
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		// Any set attribute on the right, seen through its own compare class, is enough to record
		// the type difference.
		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        // The empty nested result r is reused: adding the "Object Class Type"
                        // entry makes it non-empty, and it is then stored under the attribute
                        // name.
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("inputL2Intf", r);
			break;
                }
		// walk through compare class hierarchy till match some super class or root class

		Class sClass = rightActualClass;
        	// The walk climbs from the right interface toward rootCls, the left interface, one
        	// level of directly extended interfaces per pass of the while loop.
        	logger.trace("sClass name: "+sClass.getName());

		// rootCls is reloaded by name from leftActualClass. The name comparison and the
		// isAssignableFrom check below both use it.
		Class rootCls = Class.forName(leftActualClass.getName());

		boolean ctd = true;
		// Example: right interface C extends B, B extends A, and the left is A. Pass one scans
		// [B], B is not A but is assignable to A, so the compare class for B is asked. If B has
		// nothing set, pass two scans [A], matches rootCls, and the walk ends with the warning.
		while (ctd) {

		// getInterfaces returns only the interfaces sClass directly extends, so each pass covers
		// exactly one level of the hierarchy.
		Class[] supers = sClass.getInterfaces();
		for (int itr = 0; itr < supers.length; itr++) {
		logger.trace("supers["+itr+"] name: "+supers[itr].getName());
		// Reaching the left interface itself without any set attribute means the objects differ
		// only in type. That is logged as a warning and nothing is recorded.
		if (supers[itr].getName().equals(rootCls.getName())) {
			//same object class type
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			ctd = false;
		 	break;
		}

		// sClass moves to the interface just scanned, so if the for loop ends without stopping the
		// walk, the next while pass starts from the last interface visited.
		sClass = supers[itr];
		// Interfaces outside rootCls's hierarchy are skipped. When the skipped one is also the
		// last in the array, the walk stops, since no candidate remains at this level.
		if (!rootCls.isAssignableFrom(sClass)) {
			if (itr == (supers.length-1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			ctd = false;
			}
                	continue;
              	}

    		// The intermediate interface gets its own compare class, and that class's
    		// hasNotNullAttr tests the right object using that level's attributes.
    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		// The first level reporting a set attribute records the type difference and stops both
		// loops through ctd and break.
		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("inputL2Intf", r);
			ctd = false;
			break;
                        }
		}//for

		}//while

    		break;
    	  }

    	  // Mirror of case 2 with the sides swapped: the right interface is the supertype, so the
    	  // left object is rechecked and its hierarchy is walked toward the right interface.
    	  case 3: {
    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		// The compare class for the left object's own interface replaces compareLeft; the entry
		// added on a hit still lists left then right class names.
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		// A set attribute found on the left through its own compare class records the class-type
		// difference straight away, with no walk.
		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("inputL2Intf", r);
			break;
                }
                        // walk through compare class hierarchy till match some super class or root class

                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());

                // rootCls is the right interface here, so the walk below climbs the left hierarchy
                // and stops on a name match, on running out of assignable interfaces, or on the
                // first level with a set attribute.
                Class rootCls = Class.forName(rightActualClass.getName());

                boolean ctd = true;
		while (ctd) {

                // Same one-level step as in case 2, applied to the left side's interfaces.
                Class[] supers = sClass.getInterfaces();
                for (int itr = 0; itr < supers.length; itr++) {
                        logger.trace("supers["+itr+"] name: "+supers[itr].getName());
                        if (supers[itr].getName().equals(rootCls.getName())) {
                                //same object class type
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				ctd = false;
                                break;
                        }

                        sClass = supers[itr];
                        // A non-assignable interface is passed over. If it is the last one at this
                        // level, the walk ends with the warning.
                        if (!rootCls.isAssignableFrom(sClass)) {
				if (itr == (supers.length-1)) {
	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				ctd = false;
				}
                                continue;
                        }

			// Each assignable intermediate interface of the left side is tested through its own
			// compare class.
			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        		compareLeft.setOriginalObject((ModelObject)left);

			diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

			if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("inputL2Intf", r);
				ctd = false;
				break;
			}
                }//for

		}//while
		
    		break;
    	  }

    	  // Siblings share no sub/super relation. Each side is checked once through its own
    	  // compare class, left first, and the first side with a set attribute records the type
    	  // difference.
    	  case 4:
    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		// The left side is tested first. A hit breaks out before the right side is examined.
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("inputL2Intf", r);
			break;
                }
		
		// Reached only when the left side had nothing set. The right side gets the same test
		// through its own compare class.
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("inputL2Intf", r);
			break;
                }
		// Neither sibling has any set attribute, so the type difference is only logged and the
		// results stay unchanged.
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	  // By this point both references are non-null and differ, so a null case from
    	  // getCompareClassInfo is only logged.
    	  case 5:
    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    		break;
    	  // A class relation the comparison does not handle produces a warning and no entry, so
    	  // such a difference is not visible in the results.
    	  case 6:
    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	}
	}//else for object not null
	}//if (left != right)
      }//try
      catch(Exception e){
        // Reflection failures, casts and nested comparison errors all end here. Whatever was added
        // to results before the failure stays.
        logger.error(e.toString(),e);
      }
    }//attribute: inputL2Intf


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_l2Intf(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try {
        Object left = null;
        Object right = null;

        if (((Acl) this.getOriginalObject()).hasL2Intf())
        {
          left = ((Acl) this.getOriginalObject()).getL2Intf();
	  logger.debug("left="+left);
        }
	
        // Same flow as inputL2Intf: read under the has-flag, record one-sided presence whole, and
        // otherwise compare both references through a reflectively chosen compare class.
        if (((Acl) obj.getOriginalObject()).hasL2Intf())
        {
          right = ((Acl) obj.getOriginalObject()).getL2Intf();
	  logger.debug("right="+right);
        }

        // A one-sided l2Intf reference is stored as an ObjectCompareResults with null on the
        // missing side.
        if ((left == null) && (right != null)) {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = l2Intf");
	    results.addNestedResults("l2Intf", new ObjectCompareResults(null, right));
        }
        else if ((left != null) && (right == null)) {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = l2Intf");
	    results.addNestedResults("l2Intf", new ObjectCompareResults(left, null));
        }
        else if (((left != null)||(right != null)) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {

	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

	// Uses the same base interface as the other L2 interface attributes, so the same compare class
	// selection applies.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.net.L2Interface");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
        ObjectCompareResults r = null;
        logger.debug("****** calling compareObject for attribute l2Intf");
        // Recurses with the shared refMap. A non-empty result is stored under l2Intf, and an empty
        // one falls through to the class-type cases.
        r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
        if (!r.isEmpty()) {
		results.addNestedResults("l2Intf", r);
        }
        else {    
    	//for the following special cases handling, call these special methods for object class type compare at the model level

    	boolean diff=false;
    	String leftCompareClassName = null;
    	String rightCompareClassName = null;

    	// Same case handling as inputL2Intf: same type records nothing, super/sub types walk the
    	// subtype's interfaces, siblings test each side, and null or unsupported cases only log.
    	switch(compareCase) {
    	  case 1:
    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    		break;
    	  case 2: {
    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("l2Intf", r);
			break;
                }
		// walk through compare class hierarchy till match some super class or root class

		Class sClass = rightActualClass;
        	logger.trace("sClass name: "+sClass.getName());

		Class rootCls = Class.forName(leftActualClass.getName());

		boolean ctd = true;
		while (ctd) {

		// Each pass climbs one level of directly extended interfaces, stopping at rootCls by name
		// or at the first level with a set attribute.
		Class[] supers = sClass.getInterfaces();
		for (int itr = 0; itr < supers.length; itr++) {
		logger.trace("supers["+itr+"] name: "+supers[itr].getName());
		if (supers[itr].getName().equals(rootCls.getName())) {
			//same object class type
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			ctd = false;
		 	break;
		}

		sClass = supers[itr];
		if (!rootCls.isAssignableFrom(sClass)) {
			if (itr == (supers.length-1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			ctd = false;
			}
                	continue;
              	}

    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("l2Intf", r);
			ctd = false;
			break;
                        }
		}//for

		}//while

    		break;
    	  }

    	  // The right interface is the supertype, so the left object and its interface chain are
    	  // the ones tested.
    	  case 3: {
    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("l2Intf", r);
			break;
                }
                        // walk through compare class hierarchy till match some super class or root class

                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());

                Class rootCls = Class.forName(rightActualClass.getName());

                boolean ctd = true;
		while (ctd) {

                Class[] supers = sClass.getInterfaces();
                for (int itr = 0; itr < supers.length; itr++) {
                        logger.trace("supers["+itr+"] name: "+supers[itr].getName());
                        if (supers[itr].getName().equals(rootCls.getName())) {
                                //same object class type
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				ctd = false;
                                break;
                        }

                        sClass = supers[itr];
                        if (!rootCls.isAssignableFrom(sClass)) {
				if (itr == (supers.length-1)) {
	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				ctd = false;
				}
                                continue;
                        }

			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        		compareLeft.setOriginalObject((ModelObject)left);

			diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

			if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("l2Intf", r);
				ctd = false;
				break;
			}
                }//for

		}//while
		
    		break;
    	  }

    	  // Siblings: left tested first, then right. If neither has anything set, only a warning
    	  // is logged.
    	  case 4:
    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("l2Intf", r);
			break;
                }
		
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("l2Intf", r);
			break;
                }
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	  case 5:
    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    		break;
    	  case 6:
    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	}
	}//else for object not null
	}//if (left != right)
      }//try
      catch(Exception e){
        // A failure anywhere in this attribute is logged and leaves earlier attribute entries
        // intact.
        logger.error(e.toString(),e);
      }
    }//attribute: l2Intf


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_name(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // Same scalar pattern as aclName: the value is read only under the has-flag, one-sided
        // presence is recorded with a null, and a mismatch is judged by equals.
        if (((Acl) this.getOriginalObject()).hasName())
        {
          left = ((Acl) this.getOriginalObject()).getName();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasName())
        {
          right = ((Acl) obj.getOriginalObject()).getName();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("name", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("name", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = name");
            results.addNestedResults("name", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: name


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_outputL2Intf(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      // Same reference comparison as inputL2Intf, stored under outputL2Intf.
      try {
        Object left = null;
        Object right = null;

        if (((Acl) this.getOriginalObject()).hasOutputL2Intf())
        {
          left = ((Acl) this.getOriginalObject()).getOutputL2Intf();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasOutputL2Intf())
        {
          right = ((Acl) obj.getOriginalObject()).getOutputL2Intf();
	  logger.debug("right="+right);
        }

        if ((left == null) && (right != null)) {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = outputL2Intf");
	    results.addNestedResults("outputL2Intf", new ObjectCompareResults(null, right));
        }
        else if ((left != null) && (right == null)) {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = outputL2Intf");
	    results.addNestedResults("outputL2Intf", new ObjectCompareResults(left, null));
        }
        else if (((left != null)||(right != null)) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {

	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

	// The compare class is chosen against the same base interface as inputL2Intf and l2Intf.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.net.L2Interface");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
        ObjectCompareResults r = null;
        logger.debug("****** calling compareObject for attribute outputL2Intf");
        // A non-empty nested result means attribute differences and is stored directly; an empty
        // one goes on to the class-type switch.
        r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
        if (!r.isEmpty()) {
		results.addNestedResults("outputL2Intf", r);
        }
        else {    
    	//for the following special cases handling, call these special methods for object class type compare at the model level

    	boolean diff=false;
    	String leftCompareClassName = null;
    	String rightCompareClassName = null;

    	// Class-type handling identical to inputL2Intf, with entries stored under outputL2Intf.
    	switch(compareCase) {
    	  case 1:
    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    		break;
    	  case 2: {
    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("outputL2Intf", r);
			break;
                }
		// walk through compare class hierarchy till match some super class or root class

		Class sClass = rightActualClass;
        	logger.trace("sClass name: "+sClass.getName());

		Class rootCls = Class.forName(leftActualClass.getName());

		boolean ctd = true;
		while (ctd) {

		// One level of the right side's interfaces per pass; the first assignable level with a set
		// attribute records the difference and ends the walk.
		Class[] supers = sClass.getInterfaces();
		for (int itr = 0; itr < supers.length; itr++) {
		logger.trace("supers["+itr+"] name: "+supers[itr].getName());
		if (supers[itr].getName().equals(rootCls.getName())) {
			//same object class type
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			ctd = false;
		 	break;
		}

		sClass = supers[itr];
		if (!rootCls.isAssignableFrom(sClass)) {
			if (itr == (supers.length-1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			ctd = false;
			}
                	continue;
              	}

    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("outputL2Intf", r);
			ctd = false;
			break;
                        }
		}//for

		}//while

    		break;
    	  }

    	  case 3: {
    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("outputL2Intf", r);
			break;
                }
                        // walk through compare class hierarchy till match some super class or root class

                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());

                // Case 3 walk: the left side climbs toward the right interface.
                Class rootCls = Class.forName(rightActualClass.getName());

                boolean ctd = true;
		while (ctd) {

                Class[] supers = sClass.getInterfaces();
                for (int itr = 0; itr < supers.length; itr++) {
                        logger.trace("supers["+itr+"] name: "+supers[itr].getName());
                        if (supers[itr].getName().equals(rootCls.getName())) {
                                //same object class type
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				ctd = false;
                                break;
                        }

                        sClass = supers[itr];
                        if (!rootCls.isAssignableFrom(sClass)) {
				if (itr == (supers.length-1)) {
	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				ctd = false;
				}
                                continue;
                        }

			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        		compareLeft.setOriginalObject((ModelObject)left);

			diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

			if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("outputL2Intf", r);
				ctd = false;
				break;
			}
                }//for

		}//while
		
    		break;
    	  }

    	  // Sibling types: left then right are tested through their own compare classes.
    	  case 4:
    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("outputL2Intf", r);
			break;
                }
		
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("outputL2Intf", r);
			break;
                }
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	  case 5:
    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    		break;
    	  case 6:
    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	}
	}//else for object not null
	}//if (left != right)
      }//try
      catch(Exception e){
        logger.error(e.toString(),e);
      }
    }//attribute: outputL2Intf


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_rules(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	// The start time feeds the execution-time debug line written after the pairing finishes.
	long starttime = System.currentTimeMillis();
	// Collects three kinds of entries for the rules array: left-only, right-only, and matched
	// pairs with differences. It is attached to results only if something was added.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;
      	// The arrays are read in their own try, so a failure here leaves one or both null and the
      	// pairing below treats them as absent.
      	try {
	if (((Acl) this.getOriginalObject()).hasRules())
        {
          leftArray =((Acl) this.getOriginalObject()).getRules();
        }
          if (((Acl) obj.getOriginalObject()).hasRules())
        {
          rightArray =((Acl) obj.getOriginalObject()).getRules();
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
      try {
	ICompare compareLeft = null;
	ICompare compareRight = null;
    	// A null array and a zero-length array are treated alike. When both sides are null or
    	// empty nothing is recorded.
    	if (((leftArray != null)&&(leftArray.length !=0))||((rightArray != null)&&(rightArray.length !=0))) {
	// Only the left side has rules, so each left rule becomes a left-only entry. Example: three
	// left rules and no right rules give three left entries.
	if (((leftArray != null)&&(leftArray.length !=0))&&((rightArray == null)||(rightArray.length ==0))) {
		//right missing
    		for (int i=0; i<leftArray.length; i++) {
    		// The RuleCompare wrapper holds the element itself, so getOriginalObject below returns
    		// that same rule for the entry.
    		compareLeft = new RuleCompare((Rule)leftArray[i]);

		logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = rules, right missing");
		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
		}
	}
	else if (((rightArray != null)&&(rightArray.length !=0))&&((leftArray == null)||(leftArray.length ==0))) {
		//left missing
    		for (int i=0; i<rightArray.length; i++) {
    		// Only the right side has rules, so each right rule is recorded as a right-only entry.
    		compareRight = new RuleCompare((Rule)rightArray[i]);
		logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = rules, left missing");
		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
		}
	}
	else {
	// Both arrays are non-null and non-empty here, because the earlier branches took every case
	// where one side is missing.
	logger.debug("rules(com.seldelor.comparison.topology.net.acl.AclCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
	// Matched elements are removed as pairing proceeds, so the arrays are turned into lists;
	// whatever remains afterwards is unmatched.
	List leftList = CompareUtil.array2List(leftArray);
	List rightList = CompareUtil.array2List(rightArray);
	
        // Walks the left list from its last index down, so removing the element just visited does
        // not move the entries still to be visited to other positions.
        for (int i=(leftList.size()-1); i>=0; i--) {
        Object left = leftList.get(i);
        	// The left interface type is fixed per left element; the right one is worked out for
        	// each candidate below.
        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        boolean matchFound = false;
        Class rightActualClass = null;
        // Each left element tries right candidates from the end of the current right list and
        // pairs with at most one of them.
        for (int j=(rightList.size()-1); j>=0; j--) {
        Object right = rightList.get(j);
	// Identical values are consumed silently: both elements leave their lists, matchFound is set,
	// and nothing is recorded.
	if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
	// same value, move on
	leftList.remove(left);
	rightList.remove(right);
	matchFound=true;
	break;
	}
	else {
	logger.trace("(rulessame object NOT found.");
	}
	// Computed per candidate, so the compare class and case below reflect this particular
	// left/right pair.
	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// Rule is the base interface for choosing the compare class of array elements.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.net.acl.Rule");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        // As with single references, the first key is the case number and its value names the
        // compare class.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        // Both elements are wrapped with the same compare class so that similarObject and
        // compareObject can be called across them.
        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

	logger.debug("(rules leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

        // A candidate that is not similar by the compare class's own rule is skipped, and the next
        // right element is tried.
        if (!(compareLeft.similarObject(compareRight))) {
	continue;
	}

        ObjectCompareResults r = null;

        logger.debug("****** calling compareObject for attribute rules");

        // Similar pairs are compared in full with the shared refMap.
        r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
        // Differences in a similar pair are recorded as a match entry, keeping the two rules
        // together in one result.
        if (!r.isEmpty()) {
		arrayCmp.addNestedResultsMatch(r);
        }
        else {
	
    	//for following spec cases call obj class type compare. notes: class type compare for object should've been  identified previously

    	boolean diff=false;
    	String leftCompareClassName = null;
    	String rightCompareClassName = null;

    	// An empty comparison of a similar pair goes through the same class-type cases as single
    	// references, except that hits are added as match entries.
    	switch(compareCase) {
    	  case 1:
    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    		break;
    	  case 2: {
    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        // The empty result r becomes a match entry holding only the "Object Class
                        // Type" difference.
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			break;
                }
		// walk through compare class hierarchy till match some super class or root class

		Class sClass = rightActualClass;
        	logger.trace("sClass name: "+sClass.getName());

		Class rootCls = Class.forName(leftActualClass.getName());

		boolean ctd = true;
		while (ctd) {

		// Same one-level interface walk as for single references, testing the right element
		// through each assignable intermediate interface's compare class.
		Class[] supers = sClass.getInterfaces();
		for (int itr = 0; itr < supers.length; itr++) {
		logger.trace("supers["+itr+"] name: "+supers[itr].getName());
		if (supers[itr].getName().equals(rootCls.getName())) {
			//same object class type
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			ctd = false;
		 	break;
		}

		sClass = supers[itr];
		if (!rootCls.isAssignableFrom(sClass)) {
			if (itr == (supers.length-1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			ctd = false;
			}
                	continue;
              	}

    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			ctd = false;
			break;
                        }
		}//for

		}//while

    		break;
    	  }

    	  case 3: {
    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			break;
                }
                        // walk through compare class hierarchy till match some super class or root class

                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());

                // Case 3 walk for array elements: the left element climbs toward the right
                // interface.
                Class rootCls = Class.forName(rightActualClass.getName());

                boolean ctd = true;
		while (ctd) {

                Class[] supers = sClass.getInterfaces();
                for (int itr = 0; itr < supers.length; itr++) {
                        logger.trace("supers["+itr+"] name: "+supers[itr].getName());
                        if (supers[itr].getName().equals(rootCls.getName())) {
                                //same object class type
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				ctd = false;
                                break;
                        }

                        sClass = supers[itr];
                        if (!rootCls.isAssignableFrom(sClass)) {
				if (itr == (supers.length-1)) {
	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				ctd = false;
				}
                                continue;
                        }

			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        		compareLeft.setOriginalObject((ModelObject)left);

			diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

			if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				arrayCmp.addNestedResultsMatch(r);
				ctd = false;
				break;
			}
                }//for

		}//while
		
    		break;
    	  }

    	  case 4:
    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			break;
                }
		
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			break;
                }
		// Sibling elements with no set attributes on either side are logged only, and the pair is
		// still consumed below.
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	  case 5:
    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    		break;
    	  case 6:
    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	}

        }//else

	// Any similar pair reaches here, with or without a recorded difference, and both elements are
	// consumed so neither is reported as missing later.
	logger.debug("(rulessimilar object found.  shrinking list.");
	logger.debug("removing left: "+left);
	// Removal goes by object, and the inner loop breaks right after, so the right list is never
	// iterated after it has changed.
	leftList.remove(left);
	logger.debug("removing right: "+right);
	rightList.remove(right);
	matchFound=true;
	break;
        
        }//for right

        // No identical or similar partner was found, so the left element is recorded as present
        // only on the left.
        if (!matchFound) {
                // no sibling on right, left obj missing on right

    		compareLeft = new RuleCompare((Rule) left);

		logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = rules, right missing");
		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
        }

		}//for left

  	// Whatever is left in rightList had no partner on the left.
  	logger.debug("(rules) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
        
        // Each leftover right element becomes a right-only entry. Example: left [A, B], right [B2,
        // C], with B similar to B2 only: B/B2 becomes a match entry if they differ, A becomes
        // left-only, and C becomes right-only.
        for (int i=(rightList.size()-1); i>=0; i--) {
                //right obj missing on left

    		compareRight = new RuleCompare((Rule) rightList.get(i));
		logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = rules, left missing");
		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
        	}

	}//else

	}//if (leftArray)
      }//try
      catch(Exception e){
        // An exception during pairing stops the remaining pairing. Entries already in arrayCmp are
        // kept and are still attached below.
        logger.error(e.toString(),e);
      }

	// An empty arrayCmp means no differences, so no rules entry is added.
	if (!arrayCmp.isEmpty()) {
	 results.addNestedResults("rules",arrayCmp);
	}
	// Elapsed milliseconds since starttime, logged for the whole rules comparison including nested
	// compares.
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for rules(com.seldelor.comparison.topology.net.acl.RuleCompare) exec time: "+(endtime-starttime));

	}//end attribute rules


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_orgEntity(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      // Same reference comparison as inputL2Intf, but the compare class is chosen against the
      // OrganizationalEntity interface.
      try {
        Object left = null;
        Object right = null;

        if (((Acl) this.getOriginalObject()).hasOrgEntity())
        {
          left = ((Acl) this.getOriginalObject()).getOrgEntity();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasOrgEntity())
        {
          right = ((Acl) obj.getOriginalObject()).getOrgEntity();
	  logger.debug("right="+right);
        }

        if ((left == null) && (right != null)) {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = orgEntity");
	    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
        }
        else if ((left != null) && (right == null)) {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = orgEntity");
	    results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
        }
        else if (((left != null)||(right != null)) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {

	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

	// The base interface differs from the L2 attributes, so compare classes for organisational
	// entities are selected.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
        ObjectCompareResults r = null;
        logger.debug("****** calling compareObject for attribute orgEntity");
        // The nested compare of the two entities shares refMap, so an entity that leads back to an
        // Acl already under comparison ends early.
        r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
        if (!r.isEmpty()) {
		results.addNestedResults("orgEntity", r);
        }
        else {    
    	//for the following special cases handling, call these special methods for object class type compare at the model level

    	boolean diff=false;
    	String leftCompareClassName = null;
    	String rightCompareClassName = null;

    	// Class-type cases as for inputL2Intf, with entries stored under orgEntity.
    	switch(compareCase) {
    	  case 1:
    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    		break;
    	  case 2: {
    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
			break;
                }
		// walk through compare class hierarchy till match some super class or root class

		Class sClass = rightActualClass;
        	logger.trace("sClass name: "+sClass.getName());

		Class rootCls = Class.forName(leftActualClass.getName());

		boolean ctd = true;
		while (ctd) {

		// One level of directly extended interfaces per pass, as in the other walks.
		Class[] supers = sClass.getInterfaces();
		for (int itr = 0; itr < supers.length; itr++) {
		logger.trace("supers["+itr+"] name: "+supers[itr].getName());
		if (supers[itr].getName().equals(rootCls.getName())) {
			//same object class type
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			ctd = false;
		 	break;
		}

		sClass = supers[itr];
		if (!rootCls.isAssignableFrom(sClass)) {
			if (itr == (supers.length-1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			ctd = false;
			}
                	continue;
              	}

    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
			ctd = false;
			break;
                        }
		}//for

		}//while

    		break;
    	  }

    	  case 3: {
    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
			break;
                }
                        // walk through compare class hierarchy till match some super class or root class

                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());

                Class rootCls = Class.forName(rightActualClass.getName());

                boolean ctd = true;
		while (ctd) {

                Class[] supers = sClass.getInterfaces();
                for (int itr = 0; itr < supers.length; itr++) {
                        logger.trace("supers["+itr+"] name: "+supers[itr].getName());
                        if (supers[itr].getName().equals(rootCls.getName())) {
                                //same object class type
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				ctd = false;
                                break;
                        }

                        sClass = supers[itr];
                        if (!rootCls.isAssignableFrom(sClass)) {
				if (itr == (supers.length-1)) {
	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				ctd = false;
				}
                                continue;
                        }

			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        		compareLeft.setOriginalObject((ModelObject)left);

			diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

			if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("orgEntity", r);
				ctd = false;
				break;
			}
                }//for

		}//while
		
    		break;
    	  }

    	  case 4:
    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
			break;
                }
		
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
			break;
                }
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	  case 5:
    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    		break;
    	  case 6:
    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	}
	}//else for object not null
	}//if (left != right)
      }//try
      catch(Exception e){
        logger.error(e.toString(),e);
      }
    }//attribute: orgEntity


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_oslcChangeRegistrationTime(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try {
  	// Presence comes from the has-flags; the values are compared raw and boxed as Long only when
  	// recorded.
  	boolean left = ((Acl) this.getOriginalObject()).hasOslcChangeRegistrationTime();
    	boolean right = ((Acl) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

        if (left || right) {
        	if (!left && right) {
	          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Acl) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        	} else if (left && !right) {
	          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Acl) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
        	} else {
			// Both set: any difference in the raw value is recorded. Example: 1000 against 1000
			// adds nothing; 1000 against 2500 adds (1000, 2500).
			if (((Acl) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((Acl) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Acl) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((Acl) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			}		  
		}
	}
       }
       catch(Exception e){
		logger.error(e.toString(),e);
       }
    }//attribute: oslcChangeRegistrationTime


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_oslcRegistrationTime(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try {
  	// Same rules as oslcChangeRegistrationTime: has-flags decide presence, raw values are
  	// compared, and Long boxing is applied when recording.
  	boolean left = ((Acl) this.getOriginalObject()).hasOslcRegistrationTime();
    	boolean right = ((Acl) obj.getOriginalObject()).hasOslcRegistrationTime();

        if (left || right) {
        	if (!left && right) {
	          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Acl) obj.getOriginalObject()).getOslcRegistrationTime())));
        	} else if (left && !right) {
	          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Acl) this.getOriginalObject()).getOslcRegistrationTime()), null));
        	} else {
			if (((Acl) this.getOriginalObject()).getOslcRegistrationTime() != ((Acl) obj.getOriginalObject()).getOslcRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Acl) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((Acl) obj.getOriginalObject()).getOslcRegistrationTime())));
			}		  
		}
	}
       }
       catch(Exception e){
		logger.error(e.toString(),e);
       }
    }//attribute: oslcRegistrationTime


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_serviceInstances(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	// Same array pairing as rules, applied to service instances with ServiceInstanceCompare
	// wrappers and the ServiceInstance base interface.
	long starttime = System.currentTimeMillis();
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;
      	try {
	// Read failures leave the arrays null, which the pairing treats as absent.
	if (((Acl) this.getOriginalObject()).hasServiceInstances())
        {
          leftArray =((Acl) this.getOriginalObject()).getServiceInstances();
        }
          if (((Acl) obj.getOriginalObject()).hasServiceInstances())
        {
          rightArray =((Acl) obj.getOriginalObject()).getServiceInstances();
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
      try {
	ICompare compareLeft = null;
	ICompare compareRight = null;
    	// Both sides null or empty: nothing is recorded for serviceInstances.
    	if (((leftArray != null)&&(leftArray.length !=0))||((rightArray != null)&&(rightArray.length !=0))) {
	if (((leftArray != null)&&(leftArray.length !=0))&&((rightArray == null)||(rightArray.length ==0))) {
		//right missing
    		for (int i=0; i<leftArray.length; i++) {
    		// Only the left has service instances, so every one is recorded as left-only.
    		compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);

		logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = serviceInstances, right missing");
		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
		}
	}
	else if (((rightArray != null)&&(rightArray.length !=0))&&((leftArray == null)||(leftArray.length ==0))) {
		//left missing
    		for (int i=0; i<rightArray.length; i++) {
    		compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
		logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = serviceInstances, left missing");
		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
		}
	}
	else {
	logger.debug("serviceInstances(com.seldelor.comparison.topology.net.acl.AclCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
	// Lists allow matched elements to be removed as pairing proceeds; leftovers are the unmatched
	// ones.
	List leftList = CompareUtil.array2List(leftArray);
	List rightList = CompareUtil.array2List(rightArray);
	
        // Left elements are visited from the end, each pairing with at most one right element.
        for (int i=(leftList.size()-1); i>=0; i--) {
        Object left = leftList.get(i);
        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        boolean matchFound = false;
        Class rightActualClass = null;
        for (int j=(rightList.size()-1); j>=0; j--) {
        Object right = rightList.get(j);
	// An identical right element consumes the pair with no entry.
	if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
	// same value, move on
	leftList.remove(left);
	rightList.remove(right);
	matchFound=true;
	break;
	}
	else {
	logger.trace("(serviceInstancessame object NOT found.");
	}
	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// The ServiceInstance base interface drives the choice of compare class and case for this
	// pair.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

	logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

        // Dissimilar candidates are skipped so the search moves on to the next right element.
        if (!(compareLeft.similarObject(compareRight))) {
	continue;
	}

        ObjectCompareResults r = null;

        logger.debug("****** calling compareObject for attribute serviceInstances");

        // Similar pairs are compared in full. A non-empty result becomes a match entry; an empty
        // one goes on to the class-type cases.
        r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
        if (!r.isEmpty()) {
		arrayCmp.addNestedResultsMatch(r);
        }
        else {
	
    	//for following spec cases call obj class type compare. notes: class type compare for object should've been  identified previously

    	boolean diff=false;
    	String leftCompareClassName = null;
    	String rightCompareClassName = null;

    	// Class-type cases as in rules, with hits added as match entries.
    	switch(compareCase) {
    	  case 1:
    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    		break;
    	  case 2: {
    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			break;
                }
		// walk through compare class hierarchy till match some super class or root class

		Class sClass = rightActualClass;
        	logger.trace("sClass name: "+sClass.getName());

		Class rootCls = Class.forName(leftActualClass.getName());

		boolean ctd = true;
		while (ctd) {

		Class[] supers = sClass.getInterfaces();
		for (int itr = 0; itr < supers.length; itr++) {
		logger.trace("supers["+itr+"] name: "+supers[itr].getName());
		if (supers[itr].getName().equals(rootCls.getName())) {
			//same object class type
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			ctd = false;
		 	break;
		}

		sClass = supers[itr];
		if (!rootCls.isAssignableFrom(sClass)) {
			if (itr == (supers.length-1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			ctd = false;
			}
                	continue;
              	}

    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			ctd = false;
			break;
                        }
		}//for

		}//while

    		break;
    	  }

    	  case 3: {
    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			break;
                }
                        // walk through compare class hierarchy till match some super class or root class

                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());

                Class rootCls = Class.forName(rightActualClass.getName());

                boolean ctd = true;
		while (ctd) {

                Class[] supers = sClass.getInterfaces();
                for (int itr = 0; itr < supers.length; itr++) {
                        logger.trace("supers["+itr+"] name: "+supers[itr].getName());
                        if (supers[itr].getName().equals(rootCls.getName())) {
                                //same object class type
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				ctd = false;
                                break;
                        }

                        sClass = supers[itr];
                        if (!rootCls.isAssignableFrom(sClass)) {
				if (itr == (supers.length-1)) {
	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				ctd = false;
				}
                                continue;
                        }

			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[itr].getName());
        		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        		compareLeft.setOriginalObject((ModelObject)left);

			diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

			if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				arrayCmp.addNestedResultsMatch(r);
				ctd = false;
				break;
			}
                }//for

		}//while
		
    		break;
    	  }

    	  case 4:
    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	compareLeft.setOriginalObject((ModelObject)left);

		diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			break;
                }
		
		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	compareRight.setOriginalObject((ModelObject)right);

		diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
			break;
                }
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	  case 5:
    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    		break;
    	  case 6:
    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		break;
    	}

        }//else

	// Every similar pair is consumed here whether or not a difference was recorded.
	logger.debug("(serviceInstancessimilar object found.  shrinking list.");
	logger.debug("removing left: "+left);
	leftList.remove(left);
	logger.debug("removing right: "+right);
	rightList.remove(right);
	matchFound=true;
	break;
        
        }//for right

        // No partner was found, so the left service instance is recorded as left-only.
        if (!matchFound) {
                // no sibling on right, left obj missing on right

    		compareLeft = new ServiceInstanceCompare((ServiceInstance) left);

		logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = serviceInstances, right missing");
		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
        }

		}//for left

  	logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
        
        // Service instances still in rightList had no left partner and become right-only entries.
        for (int i=(rightList.size()-1); i>=0; i--) {
                //right obj missing on left

    		compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(i));
		logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = serviceInstances, left missing");
		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
        	}

	}//else

	}//if (leftArray)
      }//try
      catch(Exception e){
        logger.error(e.toString(),e);
      }

	// The serviceInstances entry appears only when some difference was collected.
	if (!arrayCmp.isEmpty()) {
	 results.addNestedResults("serviceInstances",arrayCmp);
	}
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));

	}//end attribute serviceInstances


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_XA(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      // Presence follows the XA has-flag. The values themselves are compared by their stored
      // text.
      try {
  	boolean left = ((Acl) this.getOriginalObject()).hasXA();
    	boolean right = ((Acl) obj.getOriginalObject()).hasXA();

        // A side that has XA set but holds a null value still counts as present here, unlike the
        // null-based attributes such as aclName.
        if (left || right) {
        	if (!left && right) {
	          // Values are stored as returned by getXA, not as the strings used for the equality
	          // test below.
	          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Acl) obj.getOriginalObject()).getXA()));
        	} else if (left && !right) {
	          results.addNestedResults("XA", new PrimitiveCompareResults(((Acl) this.getOriginalObject()).getXA(), null));
        	} else {
			if (!String.valueOf(((Acl) this.getOriginalObject()).getXA()).equals(String.valueOf(((Acl) obj.getOriginalObject()).getXA()))) {
				logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((Acl) this.getOriginalObject()).getXA(), ((Acl) obj.getOriginalObject()).getXA()));
			}		  
		}
	}
       }
       catch(Exception e){
		logger.error(e.toString(),e);
       }
    }//attribute: XA


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_XD(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      // Presence follows the XD has-flag. The values are compared by their stored text.
      try {
  	// Same presence rule as XA: the has-flags alone decide whether a side counts as present.
  	boolean left = ((Acl) this.getOriginalObject()).hasXD();
    	boolean right = ((Acl) obj.getOriginalObject()).hasXD();

        if (left || right) {
        	if (!left && right) {
	          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Acl) obj.getOriginalObject()).getXD()));
        	} else if (left && !right) {
	          results.addNestedResults("XD", new PrimitiveCompareResults(((Acl) this.getOriginalObject()).getXD(), null));
        	} else {
			if (!String.valueOf(((Acl) this.getOriginalObject()).getXD()).equals(String.valueOf(((Acl) obj.getOriginalObject()).getXD()))) {
				logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((Acl) this.getOriginalObject()).getXD(), ((Acl) obj.getOriginalObject()).getXD()));
			}		  
		}
	}
       }
       catch(Exception e){
		logger.error(e.toString(),e);
       }
    }//attribute: XD


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_addressScope(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // Same scalar pattern as aclName: the value is read under the has-flag, and a flagged null
        // counts as absent.
        if (((Acl) this.getOriginalObject()).hasAddressScope())
        {
          left = ((Acl) this.getOriginalObject()).getAddressScope();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasAddressScope())
        {
          right = ((Acl) obj.getOriginalObject()).getAddressScope();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = addressScope");
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: addressScope


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_adminState(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try {
  	// Presence by has-flag and raw comparison with !=, boxed as Integer on record. Example:
  	// adminState 1 against 2 records (1, 2).
  	boolean left = ((Acl) this.getOriginalObject()).hasAdminState();
    	boolean right = ((Acl) obj.getOriginalObject()).hasAdminState();

        if (left || right) {
        	if (!left && right) {
	          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Acl) obj.getOriginalObject()).getAdminState())));
        	} else if (left && !right) {
	          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Acl) this.getOriginalObject()).getAdminState()), null));
        	} else {
			if (((Acl) this.getOriginalObject()).getAdminState() != ((Acl) obj.getOriginalObject()).getAdminState()) {
				logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Acl) this.getOriginalObject()).getAdminState()), Integer.valueOf(((Acl) obj.getOriginalObject()).getAdminState())));
			}		  
		}
	}
       }
       catch(Exception e){
		logger.error(e.toString(),e);
       }
    }//attribute: adminState


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_bidiFlag(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try {
  	// Same pattern as adminState: an unset bidiFlag on one side records null there and the boxed
  	// value on the other.
  	boolean left = ((Acl) this.getOriginalObject()).hasBidiFlag();
    	boolean right = ((Acl) obj.getOriginalObject()).hasBidiFlag();

        if (left || right) {
        	if (!left && right) {
	          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Acl) obj.getOriginalObject()).getBidiFlag())));
        	} else if (left && !right) {
	          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Acl) this.getOriginalObject()).getBidiFlag()), null));
        	} else {
			if (((Acl) this.getOriginalObject()).getBidiFlag() != ((Acl) obj.getOriginalObject()).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Acl) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((Acl) obj.getOriginalObject()).getBidiFlag())));
			}		  
		}
	}
       }
       catch(Exception e){
		logger.error(e.toString(),e);
       }
    }//attribute: bidiFlag


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_bidiFormat(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // bidiFormat follows the aclName pattern: has-flag read, null for absent, equals for
        // mismatch.
        if (((Acl) this.getOriginalObject()).hasBidiFormat())
        {
          left = ((Acl) this.getOriginalObject()).getBidiFormat();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasBidiFormat())
        {
          right = ((Acl) obj.getOriginalObject()).getBidiFormat();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: bidiFormat


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_cmdbSource(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // cmdbSource follows the aclName pattern, so a source set only on one side is recorded
        // with null on the other.
        if (((Acl) this.getOriginalObject()).hasCmdbSource())
        {
          left = ((Acl) this.getOriginalObject()).getCmdbSource();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasCmdbSource())
        {
          right = ((Acl) obj.getOriginalObject()).getCmdbSource();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: cmdbSource


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_createdBy(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

          // createdBy has no has-flag check. The getters are called directly, and a null return
          // counts as absent.
          left = ((Acl) this.getOriginalObject()).getCreatedBy();
	  logger.debug("left="+left);
	
          right = ((Acl) obj.getOriginalObject()).getCreatedBy();
	  logger.debug("right="+right);

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: createdBy


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_description(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // description follows the aclName pattern of has-flag read and equals comparison.
        if (((Acl) this.getOriginalObject()).hasDescription())
        {
          left = ((Acl) this.getOriginalObject()).getDescription();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasDescription())
        {
          right = ((Acl) obj.getOriginalObject()).getDescription();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("description", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("description", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: description


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_hierarchyDomain(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // hierarchyDomain follows the aclName pattern.
        if (((Acl) this.getOriginalObject()).hasHierarchyDomain())
        {
          left = ((Acl) this.getOriginalObject()).getHierarchyDomain();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasHierarchyDomain())
        {
          right = ((Acl) obj.getOriginalObject()).getHierarchyDomain();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = hierarchyDomain");
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: hierarchyDomain


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_hierarchyType(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // hierarchyType follows the aclName pattern.
        if (((Acl) this.getOriginalObject()).hasHierarchyType())
        {
          left = ((Acl) this.getOriginalObject()).getHierarchyType();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasHierarchyType())
        {
          right = ((Acl) obj.getOriginalObject()).getHierarchyType();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = hierarchyType");
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: hierarchyType


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_label(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // label follows the aclName pattern. Example: "core" against "edge" records label ("core",
        // "edge").
        if (((Acl) this.getOriginalObject()).hasLabel())
        {
          left = ((Acl) this.getOriginalObject()).getLabel();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasLabel())
        {
          right = ((Acl) obj.getOriginalObject()).getLabel();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("label", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("label", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: label


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_lastModifiedBy(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

          // Like createdBy, lastModifiedBy is read without a has-flag, so null alone signals
          // absence.
          left = ((Acl) this.getOriginalObject()).getLastModifiedBy();
	  logger.debug("left="+left);
	
          right = ((Acl) obj.getOriginalObject()).getLastModifiedBy();
	  logger.debug("right="+right);

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: lastModifiedBy


  // lastModifiedTime is not compared
  void compareAttribute_lastModifiedTime(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }//attribute: lastModifiedTime


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_lastStoredTime(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try {
  	// lastStoredTime uses has-flags for presence and a raw comparison, boxed as Long on record.
  	boolean left = ((Acl) this.getOriginalObject()).hasLastStoredTime();
    	boolean right = ((Acl) obj.getOriginalObject()).hasLastStoredTime();

        if (left || right) {
        	if (!left && right) {
	          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Acl) obj.getOriginalObject()).getLastStoredTime())));
        	} else if (left && !right) {
	          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Acl) this.getOriginalObject()).getLastStoredTime()), null));
        	} else {
			if (((Acl) this.getOriginalObject()).getLastStoredTime() != ((Acl) obj.getOriginalObject()).getLastStoredTime()) {
				logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Acl) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Acl) obj.getOriginalObject()).getLastStoredTime())));
			}		  
		}
	}
       }
       catch(Exception e){
		logger.error(e.toString(),e);
       }
    }//attribute: lastStoredTime


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_locationTag(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // locationTag follows the aclName pattern.
        if (((Acl) this.getOriginalObject()).hasLocationTag())
        {
          left = ((Acl) this.getOriginalObject()).getLocationTag();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasLocationTag())
        {
          right = ((Acl) obj.getOriginalObject()).getLocationTag();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = locationTag");
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: locationTag


  // compare all primitive types, Enum, Multivalued, and 1-1 helper objects.
  void compareAttribute_sourceToken(AclCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try{
        Object left = null;
        Object right = null;

        // sourceToken follows the aclName pattern and is the last attribute compareObject visits.
        if (((Acl) this.getOriginalObject()).hasSourceToken())
        {
          left = ((Acl) this.getOriginalObject()).getSourceToken();
	  logger.debug("left="+left);
        }
	
        if (((Acl) obj.getOriginalObject()).hasSourceToken())
        {
          right = ((Acl) obj.getOriginalObject()).getSourceToken();
	  logger.debug("right="+right);
        }

        if ((left != null) || (right != null))
        {
          if (left == null)
          {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
          }
          else if (right == null)
          {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right))
          {
	    logger.debug("com.seldelor.comparison.topology.net.acl.AclCompare - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
          }
        }
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}
    }//attribute: sourceToken


  /**
   * Starts a fresh refMap for a top-level comparison, so pairs compared in earlier, separate calls
   * are not treated as already done.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Use this overload when continuing a comparison, so that nested objects share one refMap and
   * cycles are cut off.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names serve only for the debug line below. A null original object on either
    // side throws here, before the try.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

     // Reading guids for the log can fail; the error is logged and the comparison continues.
     try{
    logger.debug("****** compareObject called for this object "+leftActualClassName+ " of guid "+thisOriginalObject.getGuid() + 
                                         "  and that object "+rightActualClassName+ " of guid "+thatOriginalObject.getGuid());
	}
	catch(Exception e){
		logger.error(e.toString(),e);
	}

    
    // A pair already present in refMap has been or is being compared higher up the recursion, so
    // it is not walked again.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // The early return gives a new results object holding just the two originals and no
      // attribute entries, which callers see as empty.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();

    thatOriginalObject.getAllAttributes();

    // This one results object collects every attribute entry for the pair.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // The pair is registered before any attribute is walked. A nested reference that leads back to
    // this same pair therefore hits the early return above instead of recursing.
    refMap.put(this, o, results);

     AclCompare obj;
    try
    {
      // A right side that is not an AclCompare leaves the results without any attribute entries,
      // while the pair stays registered in refMap.
      obj = (AclCompare) o;
    }
    catch (Exception ex)
    {
      // Returns the registered results unchanged, so a type mismatch between comparators shows up
      // as no differences.
      return results;
    }

// Each attribute method adds at most one entry, named after its attribute, and catches its own
// failures, so a failure in one does not skip the ones after it.
compareAttribute_aclIndex(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_aclName(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_aclStatus(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_inputL2Intf(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_l2Intf(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_name(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_outputL2Intf(obj,results,includeDynamic,includeDeep,refMap);

// The two array attributes, rules and serviceInstances, pair elements by identity and then by
// similarity. They report left-only, right-only and matched-with-difference entries under one
// array result each.
compareAttribute_rules(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_orgEntity(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_oslcChangeRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_oslcRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_serviceInstances(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_XA(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_XD(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_addressScope(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_adminState(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_bidiFlag(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_bidiFormat(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_cmdbSource(obj,results,includeDynamic,includeDeep,refMap);

// createdBy and lastModifiedBy are compared without has-flags, unlike most scalar attributes here.
compareAttribute_createdBy(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_description(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_hierarchyDomain(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_hierarchyType(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_label(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_lastModifiedBy(obj,results,includeDynamic,includeDeep,refMap);

// lastModifiedTime is called in sequence but its method body is empty, so it never contributes an
// entry.
compareAttribute_lastModifiedTime(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_lastStoredTime(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_locationTag(obj,results,includeDynamic,includeDeep,refMap);

compareAttribute_sourceToken(obj,results,includeDynamic,includeDeep,refMap);

    // The same object registered in refMap is returned, now filled with whatever entries the
    // attribute methods added.
    return results;
  }

	/**
	 * Used by other comparators' class-type checks: reports whether the wrapped Acl has at least
	 * one attribute set. It returns true at the first attribute found and otherwise false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		// Set to true only directly before a return, so reaching the final return, including after
		// a caught exception, always yields false.
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(Acl) this.getOriginalObject());
	try{
  	  // Primitive-valued attributes (aclIndex, the two oslc times, adminState, bidiFlag,
  	  // lastStoredTime) count as set from the has-flag alone, since their values cannot be null.
  	  if (((Acl) this.getOriginalObject()).hasAclIndex()) {
	     logger.trace("aclIndex="+((Acl) this.getOriginalObject()).getAclIndex());
	    	foundNotNullAttr=true;
		logger.trace("aclIndex is not null");
		return foundNotNullAttr;
	  }
  	  if (((Acl) this.getOriginalObject()).hasAclName()) {
	     logger.trace("aclName="+((Acl) this.getOriginalObject()).getAclName());
             // Object-valued attributes need both the has-flag and a non-null value; a flagged
             // null is skipped and the next attribute is checked.
             if (((Acl) this.getOriginalObject()).getAclName() != null) {
		foundNotNullAttr = true;
		logger.trace("aclName is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasAclStatus()) {
	     logger.trace("aclStatus="+((Acl) this.getOriginalObject()).getAclStatus());
             if (((Acl) this.getOriginalObject()).getAclStatus() != null) {
		foundNotNullAttr = true;
		logger.trace("aclStatus is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasInputL2Intf()) {
	     logger.trace("inputL2Intf="+((Acl) this.getOriginalObject()).getInputL2Intf());
             if (((Acl) this.getOriginalObject()).getInputL2Intf() != null) {
		foundNotNullAttr = true;
		logger.trace("inputL2Intf is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasL2Intf()) {
	     logger.trace("l2Intf="+((Acl) this.getOriginalObject()).getL2Intf());
             if (((Acl) this.getOriginalObject()).getL2Intf() != null) {
		foundNotNullAttr = true;
		logger.trace("l2Intf is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasName()) {
	     logger.trace("name="+((Acl) this.getOriginalObject()).getName());
             if (((Acl) this.getOriginalObject()).getName() != null) {
		foundNotNullAttr = true;
		logger.trace("name is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasOutputL2Intf()) {
	     logger.trace("outputL2Intf="+((Acl) this.getOriginalObject()).getOutputL2Intf());
             if (((Acl) this.getOriginalObject()).getOutputL2Intf() != null) {
		foundNotNullAttr = true;
		logger.trace("outputL2Intf is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasRules()) {
	     logger.trace("rules="+((Acl) this.getOriginalObject()).getRules());
	     logger.trace("rules array length="+(((Acl) this.getOriginalObject()).getRules() == null ? null : ((Acl) this.getOriginalObject()).getRules().length));
             // Arrays count only when non-null and non-empty. Example: a flagged but zero-length
             // rules array does not make the Acl count as having attributes.
             if ((((Acl) this.getOriginalObject()).getRules() != null)&&(((Acl) this.getOriginalObject()).getRules().length != 0)) {
		foundNotNullAttr = true;
		logger.trace("rules is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasOrgEntity()) {
	     logger.trace("orgEntity="+((Acl) this.getOriginalObject()).getOrgEntity());
             if (((Acl) this.getOriginalObject()).getOrgEntity() != null) {
		foundNotNullAttr = true;
		logger.trace("orgEntity is not null");
		return foundNotNullAttr;
             }
	  }
  	  // Like aclIndex, this timestamp counts as soon as its has-flag is set.
  	  if (((Acl) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
	     logger.trace("oslcChangeRegistrationTime="+((Acl) this.getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr=true;
			logger.trace("oslcChangeRegistrationTime is not null");
		return foundNotNullAttr;
	  } 
  	  if (((Acl) this.getOriginalObject()).hasOslcRegistrationTime()) {
	     logger.trace("oslcRegistrationTime="+((Acl) this.getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr=true;
			logger.trace("oslcRegistrationTime is not null");
		return foundNotNullAttr;
	  } 
  	  if (((Acl) this.getOriginalObject()).hasServiceInstances()) {
	     logger.trace("serviceInstances="+((Acl) this.getOriginalObject()).getServiceInstances());
	     logger.trace("serviceInstances array length="+(((Acl) this.getOriginalObject()).getServiceInstances() == null ? null : ((Acl) this.getOriginalObject()).getServiceInstances().length));
             if ((((Acl) this.getOriginalObject()).getServiceInstances() != null)&&(((Acl) this.getOriginalObject()).getServiceInstances().length != 0)) {
		foundNotNullAttr = true;
		logger.trace("serviceInstances is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasXA()) {
	     logger.trace("XA="+((Acl) this.getOriginalObject()).getXA());
             if (((Acl) this.getOriginalObject()).getXA() != null) {
		foundNotNullAttr = true;
		logger.trace("XA is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasXD()) {
	     logger.trace("XD="+((Acl) this.getOriginalObject()).getXD());
             if (((Acl) this.getOriginalObject()).getXD() != null) {
		foundNotNullAttr = true;
		logger.trace("XD is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasAddressScope()) {
	     logger.trace("addressScope="+((Acl) this.getOriginalObject()).getAddressScope());
             if (((Acl) this.getOriginalObject()).getAddressScope() != null) {
		foundNotNullAttr = true;
		logger.trace("addressScope is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasAdminState()) {
	     logger.trace("adminState="+((Acl) this.getOriginalObject()).getAdminState());
			foundNotNullAttr=true;
			logger.trace("adminState is not null");
		return foundNotNullAttr;
	  } 
  	  if (((Acl) this.getOriginalObject()).hasBidiFlag()) {
	     logger.trace("bidiFlag="+((Acl) this.getOriginalObject()).getBidiFlag());
			foundNotNullAttr=true;
			logger.trace("bidiFlag is not null");
		return foundNotNullAttr;
	  } 
  	  if (((Acl) this.getOriginalObject()).hasBidiFormat()) {
	     logger.trace("bidiFormat="+((Acl) this.getOriginalObject()).getBidiFormat());
             if (((Acl) this.getOriginalObject()).getBidiFormat() != null) {
		foundNotNullAttr = true;
		logger.trace("bidiFormat is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasCmdbSource()) {
	     logger.trace("cmdbSource="+((Acl) this.getOriginalObject()).getCmdbSource());
             if (((Acl) this.getOriginalObject()).getCmdbSource() != null) {
		foundNotNullAttr = true;
		logger.trace("cmdbSource is not null");
		return foundNotNullAttr;
             }
	  }
	  // createdBy has no has-flag, so a non-null value alone counts, matching how
	  // compareAttribute_createdBy treats it.
	  logger.trace("createdBy="+((Acl) this.getOriginalObject()).getCreatedBy());
          if (((Acl) this.getOriginalObject()).getCreatedBy() != null) {
		foundNotNullAttr = true;
		logger.trace("createdBy is not null");
		return foundNotNullAttr;
          }
  	  if (((Acl) this.getOriginalObject()).hasDescription()) {
	     logger.trace("description="+((Acl) this.getOriginalObject()).getDescription());
             if (((Acl) this.getOriginalObject()).getDescription() != null) {
		foundNotNullAttr = true;
		logger.trace("description is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasHierarchyDomain()) {
	     logger.trace("hierarchyDomain="+((Acl) this.getOriginalObject()).getHierarchyDomain());
             if (((Acl) this.getOriginalObject()).getHierarchyDomain() != null) {
		foundNotNullAttr = true;
		logger.trace("hierarchyDomain is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasHierarchyType()) {
	     logger.trace("hierarchyType="+((Acl) this.getOriginalObject()).getHierarchyType());
             if (((Acl) this.getOriginalObject()).getHierarchyType() != null) {
		foundNotNullAttr = true;
		logger.trace("hierarchyType is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasLabel()) {
	     logger.trace("label="+((Acl) this.getOriginalObject()).getLabel());
             if (((Acl) this.getOriginalObject()).getLabel() != null) {
		foundNotNullAttr = true;
		logger.trace("label is not null");
		return foundNotNullAttr;
             }
	  }
	  // lastModifiedBy is tested by value alone, with no has-flag, like createdBy.
	  logger.trace("lastModifiedBy="+((Acl) this.getOriginalObject()).getLastModifiedBy());
          if (((Acl) this.getOriginalObject()).getLastModifiedBy() != null) {
		foundNotNullAttr = true;
		logger.trace("lastModifiedBy is not null");
		return foundNotNullAttr;
          }
     // lastModifiedTime is not checked
  	  if (((Acl) this.getOriginalObject()).hasLastStoredTime()) {
	     // lastStoredTime counts from its has-flag alone; lastModifiedTime is the only attribute
	     // skipped here, matching its empty compare method.
	     logger.trace("lastStoredTime="+((Acl) this.getOriginalObject()).getLastStoredTime());
			foundNotNullAttr=true;
			logger.trace("lastStoredTime is not null");
		return foundNotNullAttr;
	  } 
  	  if (((Acl) this.getOriginalObject()).hasLocationTag()) {
	     logger.trace("locationTag="+((Acl) this.getOriginalObject()).getLocationTag());
             if (((Acl) this.getOriginalObject()).getLocationTag() != null) {
		foundNotNullAttr = true;
		logger.trace("locationTag is not null");
		return foundNotNullAttr;
             }
	  }
  	  if (((Acl) this.getOriginalObject()).hasSourceToken()) {
	     logger.trace("sourceToken="+((Acl) this.getOriginalObject()).getSourceToken());
             if (((Acl) this.getOriginalObject()).getSourceToken() != null) {
		foundNotNullAttr = true;
		logger.trace("sourceToken is not null");
		return foundNotNullAttr;
             }
	  }
	}
	catch(Exception e){
		// A cast failure, for example when the wrapped object is not an Acl, or a null object is
		// logged, and the method falls through to return false.
		logger.error(e.toString(),e);
	}

	// Reached when no attribute is set or an exception occurred; the value is false in both cases.
	return foundNotNullAttr;
  }

}
