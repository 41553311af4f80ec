/*
 * Compares two J2EEComponent model objects attribute by attribute and collects every difference
 * into a tree of ObjectCompareResults. Each instance wraps one anchor object. compareObject on the
 * left wrapper takes the right wrapper and records the pair in a TwoDimensionalMap so recursive
 * comparisons stop at pairs already visited. It then runs one compareAttribute_ method per
 * attribute in a fixed order, and each adds a nested entry under the attribute's name only when
 * the sides differ. The orgEntity reference and the serviceInstances array are compared through
 * compare classes chosen by type and created reflectively; similarObject pairs array elements, and
 * equals, hashCode and toString go by the anchor's GUID.
 */
package com.seldelor.comparison.topology.app.j2ee;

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
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated Comparison Class for the com.seldelor.platform.model.topology.app.j2ee.J2EEComponent interface.
 */
public class J2EEComponentCompare extends ICompare {

	/** The logger instance. */
	private static Logger logger = LogFactory.getLogger(J2EEComponentCompare.class);

 	// Internal reference to original object.
 	private J2EEComponent originalObject = null;
 	
 	/**
 	 * Constructor with anchor object
 	 */
 	public J2EEComponentCompare(J2EEComponent component) {
	   // Keeps the given component as the anchor. A null argument leaves the anchor null, and the
	   // GUID-based equals, hashCode and toString then fall back to their Object behaviour.
	   originalObject = component;

	}

 	/**
     * No Arg constructor.  Needed by subclasses.
 	 */
    public J2EEComponentCompare() {}

	/**
	 * Set the anchor object
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a J2EEComponent,
		// which leaves the previous anchor in place. Compare instances created reflectively in
		// compareAttribute_orgEntity and compareAttribute_serviceInstances are built with a no-arg
		// constructor and then given their anchor through this setter.
		originalObject = (J2EEComponent) mo;
	}

	/**
	 * @return The anchor object
	 */
	public ModelObject getOriginalObject() {
		// Returned as ModelObject so callers holding only an ICompare can read it. equals,
		// hashCode, toString, similarObject, hasNotNullAttr and the compareAttribute_ methods all
		// reach the anchor through this getter.
		return originalObject;
	}


    /**
     * Object equality based on cached anchor object GUID.
     *
     * @param o The object to compare
     * @return  true if we have an anchor object and it's guid has the same guid as
     *                           anchor object for object for the other <code>J2EEComponentCompare</code> object.
     */
    public boolean equals(Object o) {

       // Any ICompare is accepted, not only this class, so wrappers of different compare classes
       // are equal when their anchors share a GUID. A null or non-ICompare argument, a missing
       // anchor on either side, or a null GUID on this side throws inside the try and gives false.
       try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return (thisOrig.getGuid()).equals(thatOrig.getGuid());
       }
       catch (Exception e) {
         return false;
       }
   }


    /**
     * Hash code based on cached anchor object GUID.
     *
     * @return  The hash code based on the anchor object's guid.
     */
    public int hashCode() {
       // Hashes the same GUID that equals compares, so equal wrappers share a hash code, as
       // hash-based collections require. With no anchor or no GUID, the exception falls back to
       // the identity hash.
       try {
         ModelObject thisOrig = this.getOriginalObject();
         return (thisOrig.getGuid()).hashCode();
       }
       catch (Exception e) {
         return super.hashCode();
       }
    }


    /**
     * Returns the string representation of <code>J2EEComponentCompare</code>
     * that should be based on the cached guid.
     *
     * @return The string representation of <code>J2EEComponentCompare</code>.
     */
    public String toString() {
      // Produces the class name followed by " of guid:" and the anchor's GUID, which is the form
      // the debug lines in the compare methods print. A missing anchor falls back to
      // Object.toString.
      try {
        return (this.getClass()).getName()+" of guid:"+this.getOriginalObject().getGuid();
      }
      catch (Exception e) {
        return super.toString();
      }
    }


	/**
	 * Similarity based on the name attribute, or else on the managedSystemName
	 * attribute. Objects are similar if either attribute is set and equal on both.
	 *
	 * @param  obj Second object for comparison.
	 * @return     true if the name or the managedSystemName is same for both objects.
	 */
  public boolean similarObject(ICompare obj) {
  // A null peer is never similar. Each of the two checks below yields "similar" only when both
  // sides have the attribute set and the values are equal, and name is tried before
  // managedSystemName. Example: names "a" and "b" with managedSystemName "m" on both sides. The
  // name check sets notSimilar, the reset clears it, the managedSystemName values match, and the
  // method returns true.
  if (obj==null)
    return false;
  try{
    // The GUID logging has its own try, so a missing anchor on either side only logs an error
    // here. The attribute checks still run and then fail into their own catch blocks.
    logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() +" and "+ obj.getOriginalObject().getGuid());
  }catch(Exception e1){
	logger.error(e1.toString(), e1);
  }
  boolean notSimilar = false;
  logger.debug("attribute name: " + "name");
  if (!notSimilar) {
    try {
     Object left = null;
     Object right = null;
     // hasName guards each read, so a side whose name is unset contributes null whatever getName
     // would return.
     if(((J2EEComponent)this.getOriginalObject()).hasName()){
      left =((J2EEComponent)this.getOriginalObject()).getName();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasName()){
      right = ((J2EEComponent)obj.getOriginalObject()).getName();
      logger.debug("right="+right);
     }

     // A match on name needs two non-null equal values. An unset value on either side counts as
     // not similar, so two unnamed components fall through to the managedSystemName check.
     if (left!=null && right!=null) {
      if (!left.equals(right))
        notSimilar = true;
     } else
     notSimilar = true;
   } catch (Exception e2) {
    	// Any failure while reading, such as a peer anchor that is not a J2EEComponent
    	// (ClassCastException), is logged and counts as not similar on this attribute.
    	logger.error(e2.toString(), e2);
    	notSimilar = true;
   }
  logger.debug("notSimilar="+notSimilar);
  }
  // Early return: a name match decides the result without consulting managedSystemName.
  if (!notSimilar) {
    return true;
    }
    // Reset so the managedSystemName check starts fresh. Without it, a name mismatch would carry
    // over and the second check would be skipped.
    notSimilar = false;
  logger.debug("attribute name: " + "managedSystemName");
  if (!notSimilar) {
    try {
     Object left = null;
     Object right = null;
     // Same has-guarded reads as for name, applied to managedSystemName.
     if(((J2EEComponent)this.getOriginalObject()).hasManagedSystemName()){
      left =((J2EEComponent)this.getOriginalObject()).getManagedSystemName();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasManagedSystemName()){
      right = ((J2EEComponent)obj.getOriginalObject()).getManagedSystemName();
      logger.debug("right="+right);
     }

     // Same rule as for name: both managedSystemName values must be present and equal.
     if (left!=null && right!=null) {
      if (!left.equals(right))
        notSimilar = true;
     } else
     notSimilar = true;
   } catch (Exception e2) {
    	logger.error(e2.toString(), e2);
    	notSimilar = true;
   }
  logger.debug("notSimilar="+notSimilar);
  }
  if (!notSimilar) {
    return true;
    }

    // Reached when neither attribute matched or both checks failed with an exception.
    return false;
 }

  /**
   * Compares name and adds a PrimitiveCompareResults under "name" only when the sides differ.
   * There are four outcomes: both unset adds nothing; only right set gives (null, right); only
   * left set gives (left, null); both set and unequal gives (left, right). For example, left "web"
   * with right unset yields ("web", null). The method shares the parameter list of all
   * compareAttribute_ methods so compareObject can call them alike, and it logs and swallows any
   * exception so one failing attribute does not stop the others.
   */
  void compareAttribute_name( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasName()){
      left =((J2EEComponent)this.getOriginalObject()).getName();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasName()){
      right = ((J2EEComponent)obj.getOriginalObject()).getName();
      logger.debug("right="+right);
     }

     // An attribute unset on both sides is not a difference and leaves results untouched.
     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("name", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("name", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"name");
      results.addNestedResults("name", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Compares the orgEntity reference. A reference present on one side only is recorded as an
   * ObjectCompareResults with null for the missing side. When both are present and not the same
   * object, a compare class is chosen from their types and the two are compared recursively with
   * the shared refMap; a non-empty result is nested under "orgEntity". An empty result goes
   * through the compare-case switch, which may still record a difference in object type.
   */
  void compareAttribute_orgEntity( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasOrgEntity()){
      left =((J2EEComponent)this.getOriginalObject()).getOrgEntity();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasOrgEntity()){
      right = ((J2EEComponent)obj.getOriginalObject()).getOrgEntity();
      logger.debug("right="+right);
     }

     // one is null and the other is not, definitely diff
     if ((left==null && right!=null)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults(null,  right));
	 } else if  ((left!=null && right==null)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
	 } else if  (!(left==null && right==null)) {
      // When isSameObject reports the two references as the same, nothing is recorded and no
      // recursion happens.
      if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

  // The actual model interfaces of both referenced objects decide which compare class handles the
  // pair. When they differ, they also decide which side may carry extra subclass attributes.
  Class leftActualClass =InterfaceIntrospector.getModelObjectInterface(left);
  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// Returns a map from compare-case number to compare-class name. The case numbers handled in
	// the switch below are labelled by its log messages: 1 same type, 2 left is the supertype, 3
	// right is the supertype, 4 sibling types, 5 a null side, 6 an unsupported relation.
	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	
	// only the first compare case is used
	Set keys = compareClassInfo.keySet();
	// Only the key the map's iterator yields first is used, so with several entries the chosen
	// case depends on that map's iteration order. An empty map makes next() throw
	// NoSuchElementException, which the outer catch logs, and the attribute gets no result.
	Iterator iter = keys.iterator();
		Integer compareCase = (Integer)iter.next();
		String compareClassName = (String)compareClassInfo.get(compareCase);
    logger.debug("compareClassName="+compareClassName +"; case="+compareCase);
    // Both sides are wrapped in the same compare class, created reflectively with its no-arg
    // constructor and then given its anchor. The recursive compareObject therefore sees only the
    // attributes that class compares.
    ICompare compareLeft =(ICompare)Class.forName(compareClassName).newInstance();
    compareLeft.setOriginalObject((ModelObject)left);
    ICompare compareRight =(ICompare)Class.forName(compareClassName).newInstance();
    compareRight.setOriginalObject((ModelObject)right);
    logger.debug("leftGuid="+compareLeft.toString() +"; rightGuid="+ compareRight.toString());
    logger.debug("****** calling compareObject for attribute "+"orgEntity");
    // Passing the shared refMap down means a pair already being compared higher up the recursion
    // is not compared again.
    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
    // A non-empty result means the referenced objects differ, and it is recorded as is. An empty
    // result means the common compare class found no difference, so the switch checks whether the
    // more specific type carries set attributes that the common class could not see.
    if (!r.isEmpty()) {
      results.addNestedResults("orgEntity", r);
    } else {
      boolean diff = false;
      String rightCompareClassName = null;
      String leftCompareClassName = null;
      switch (compareCase.intValue()) {                
      // Same type on both sides: an empty result means there is no difference.
      case 1:
        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        break;
      case 2:
        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

        // Case 2: the right object has the more specific type. Its own compare class is looked up
        // and asked whether any attribute is set. If one is, an "Object Class Type" entry with
        // both interface names is added to r, and r is recorded.
        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
      
        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r);
        } else {
          // Nothing is set at the right type's own level, so the code walks up that type's
          // interfaces toward the left type, asking each intermediate type's compare class the
          // same question. The walk stops at an interface named like the left type (logged as
          // unexpected), at a last interface that is not assignable to the left type, or when a
          // difference is found. rootCls is reassigned for every interface visited, so the next
          // pass of the while loop starts from the last one.
          Class rootCls = rightActualClass;
          logger.trace("sClass name: " +rootCls.getName()   );         
          Class sCls = Class.forName(leftActualClass.getName());
          boolean ctd = true;
          while (ctd) {
            Class [] supers = rootCls.getInterfaces();
	        for (int i = 0; i < supers.length; i++) {
	          logger.trace("supers["+i+"] name: " +supers[i].getName() );
	          if (supers[i].getName().equals(sCls.getName())) {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");              
                ctd = false;
                break;
              }
              rootCls = supers[i];
              // Only interfaces that still extend the left type are checked. hasNotNullAttr on
              // their compare class tells whether attributes between the two levels are set.
              if (sCls.isAssignableFrom(rootCls)) {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
              
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              } else if (i==supers.length-1) {
                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +sCls.getName());
                ctd = false;
              }
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                ctd = false;
                break;
              }
            }
          }
        }
        break;
      case 3:
        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        // Case 3 mirrors case 2 with the sides swapped. The left object has the more specific
        // type, so its own compare class is checked first.
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
   
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r);
        } else {
          // Same upward walk as in case 2, starting from the left type's interfaces and moving
          // toward the right type, with the same stopping rules.
          Class rootCls = leftActualClass;
          logger.trace("sClass name: " +rootCls.getName()   );         
          Class sCls = Class.forName(rightActualClass.getName());
          boolean ctd = true;
          while (ctd) {
            Class [] supers = rootCls.getInterfaces();
	        for (int i = 0; i < supers.length; i++) {
	          logger.trace("supers["+i+"] name: " +supers[i].getName() );
	          if (supers[i].getName().equals(sCls.getName())) {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");              
                ctd = false;
                break;
              }
              rootCls = supers[i];
              if (sCls.isAssignableFrom(rootCls)) {
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
              
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              } else if (i==supers.length-1) {
                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +sCls.getName());
                ctd = false;
              }
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                ctd = false;
                break;
              }
            }
          }
        }
        break;
      case 4:
        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        // Case 4: neither type extends the other. The left type's compare class is checked first,
        // and the right's only if the left reports nothing set. A set attribute on either side
        // records a type difference; nothing set on both sides is logged as unexpected and records
        // nothing.
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
      
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r);
        } else {
          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
          compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
        
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            results.addNestedResults("orgEntity", r);
            break;
          }else {
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");              
          }
        }
        break;
      case 5:
        // Both references are non-null at this point. Cases 5 and 6 are only logged and add
        // nothing to results.
        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");              
        break;
      case 6:
        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");              
        break;

      } // end of switch
    } // end of else

}
     

	   }
   } catch (Exception e) {
      // Any failure, including reflective lookup or instantiation of a compare class, is logged
      // and ends this attribute's comparison. Entries added before the failure stay in results.
      logger.error(e.toString(), e);
   }
  }
  /**
   * Presence comes only from hasOslcChangeRegistrationTime, and the getter is read only for a side
   * that reports the value set. Values are compared with != and cast to long for the result. For
   * example, 100 on the left and 200 on the right gives PrimitiveCompareResults(100L, 200L), and a
   * value set only on the right gives (null, value).
   */
  void compareAttribute_oslcChangeRegistrationTime( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     boolean left = false;
     boolean right = false;
     left = ((J2EEComponent)this.getOriginalObject()).hasOslcChangeRegistrationTime();
     right = ((J2EEComponent)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
     // A side whose has-flag is false counts as absent, whatever its getter would return.
     if (left==false && right==false) {
     // do nothing here: both are null/undisplayed
     }else if (left==false && right!=false) {
      results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (long)((J2EEComponent)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
	} else if (left!=false && right==false) {
      results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((long)((J2EEComponent)this.getOriginalObject()).getOslcChangeRegistrationTime(),null));
	} else if (((J2EEComponent)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((J2EEComponent)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"oslcChangeRegistrationTime");
      results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((long)((J2EEComponent)this.getOriginalObject()).getOslcChangeRegistrationTime(),(long)((J2EEComponent)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
	}
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same flag-driven, long-cast rules as compareAttribute_oslcChangeRegistrationTime, applied to
   * oslcRegistrationTime and recorded under that key.
   */
  void compareAttribute_oslcRegistrationTime( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     boolean left = false;
     boolean right = false;
     left = ((J2EEComponent)this.getOriginalObject()).hasOslcRegistrationTime();
     right = ((J2EEComponent)obj.getOriginalObject()).hasOslcRegistrationTime();
     if (left==false && right==false) {
     // do nothing here: both are null/undisplayed
     }else if (left==false && right!=false) {
      results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (long)((J2EEComponent)obj.getOriginalObject()).getOslcRegistrationTime()));
	} else if (left!=false && right==false) {
      results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((long)((J2EEComponent)this.getOriginalObject()).getOslcRegistrationTime(),null));
	} else if (((J2EEComponent)this.getOriginalObject()).getOslcRegistrationTime() != ((J2EEComponent)obj.getOriginalObject()).getOslcRegistrationTime()) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"oslcRegistrationTime");
      results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((long)((J2EEComponent)this.getOriginalObject()).getOslcRegistrationTime(),(long)((J2EEComponent)obj.getOriginalObject()).getOslcRegistrationTime()));
	}
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Compares the serviceInstances arrays as unordered collections. A side without the attribute,
   * or with a null or empty array, counts as empty. If only one side has elements, each is
   * reported as left-only or right-only. If both do, each left element looks for a right partner:
   * an isSameObject hit pairs them with no result; otherwise the first right element that
   * similarObject accepts is compared recursively and any difference is added as a match. Unpaired
   * elements on either side are reported as one-sided, and the ArrayCompareResults is attached
   * only when non-empty.
   */
  void compareAttribute_serviceInstances( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
// Start time for the execution-time debug line at the end of the method.
long starttime = System.currentTimeMillis();
ArrayCompareResults arrayCmp = new ArrayCompareResults();
Object[] leftArray = null;
Object[] rightArray = null;
    try {
      // The arrays are read in their own try, so a failure here is logged and that side stays
      // null, which the code below treats as empty.
      if(((J2EEComponent)this.getOriginalObject()).hasServiceInstances()){
        leftArray =((J2EEComponent)this.getOriginalObject()).getServiceInstances();
       }
     if(((J2EEComponent)obj.getOriginalObject()).hasServiceInstances()){
       rightArray = ((J2EEComponent)obj.getOriginalObject()).getServiceInstances();
     }
   }  catch (Exception e) {
     logger.error(e.toString(), e);
   }

  try {
  ICompare compareLeft=null;
  ICompare compareRight=null;
  if (((leftArray!=null && leftArray.length !=0) || (rightArray!=null && rightArray.length !=0))) {
   // Only left has elements, so each is wrapped and added as a left-only result. The cast throws
   // ClassCastException for an element that is not a ServiceInstance, and that ends the loop in
   // the outer catch.
   if ( ( (leftArray!=null && leftArray.length !=0) && (rightArray==null || rightArray.length ==0))) {
    for (int li=0; li <leftArray.length; li++) {
      compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"serviceInstances, right missing");
      arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    }
	} else if  (((rightArray!=null && rightArray.length !=0) && (leftArray==null || leftArray.length ==0))) {
    // Only right has elements, so each is added as a right-only result.
    for (int ri=0; ri <rightArray.length; ri++) {
      compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"serviceInstances, left missing");
      arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
    }
    } else if  (!((leftArray ==null || leftArray.length ==0) && (rightArray==null || rightArray.length ==0))) { 
	// Both arrays are non-empty here, so their lengths can be read without a null check.
	logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare)"+"leftArray lengh="+leftArray.length
   +"; rightArray length="+rightArray.length);

      // Matching works on lists so that paired elements can be removed as they are found.
      List leftList = CompareUtil.array2List(leftArray);
      List rightList = CompareUtil.array2List(rightArray);
	  // iteration for the left array
	
    for (int li=(leftList.size()-1); li >=0; li--) {     
      boolean matchFound = false;
      
      Object left = (Object)leftList.get(li);
      Class leftActualClass =InterfaceIntrospector.getModelObjectInterface(left);

      for (int ri=(rightList.size()-1); ri >=0; ri--) {

        Object right = (Object)rightList.get(ri);

      // isSameObject pairs two elements directly and records nothing for them.
      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        leftList.remove(left);
        rightList.remove(right);      
        matchFound = true;
        break;
      } else {
        logger.trace("(serviceInstancessame object NOT found.");
	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// Otherwise a compare class for this pair's types is chosen as in compareAttribute_orgEntity,
	// using the first case the returned map yields.
	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
	
	// only the first compare case is used
	Set keys = compareClassInfo.keySet();
	Iterator iter = keys.iterator();
		Integer compareCase = (Integer)iter.next();
		String compareClassName = (String)compareClassInfo.get(compareCase);
    logger.debug("compareClassName="+compareClassName +"; case="+compareCase);
    compareLeft =(ICompare)Class.forName(compareClassName).newInstance();
    compareLeft.setOriginalObject((ModelObject)left);
    compareRight =(ICompare)Class.forName(compareClassName).newInstance();
    compareRight.setOriginalObject((ModelObject)right);
    logger.debug("(serviceInstances leftGuid="+compareLeft.toString() +"; rightGuid="+ compareRight.toString());

    // since it is array object, make sure these are similiar objects.
    // otherwise, continue to next right object
    if (! compareLeft.similarObject(compareRight))
      continue;

    // Reached only for a right element that the chosen compare class's similarObject accepts.
    // Rejected candidates were skipped by continue and stay in both lists.
    logger.debug("****** calling compareObject for attribute "+"serviceInstances");
    // A non-empty result is recorded as a match. An empty one goes through the same compare-case
    // switch as compareAttribute_orgEntity, with type differences added as a match instead of to
    // results.
    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
    if (! r.isEmpty()) {
       arrayCmp.addNestedResultsMatch(r);
    } else {
      boolean diff = false;
      String rightCompareClassName = null;
      String leftCompareClassName = null;
      switch (compareCase.intValue()) {                
      case 1:
        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        break;
      case 2:
        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

        // Case 2: the right element's own compare class decides whether its extra attributes make
        // a type difference.
        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
      
        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          arrayCmp.addNestedResultsMatch(r);
        } else {
          // Upward interface walk from the right type toward the left type, with the same stopping
          // rules as in compareAttribute_orgEntity.
          Class rootCls = rightActualClass;
          logger.trace("sClass name: " +rootCls.getName()   );         
          Class sCls = Class.forName(leftActualClass.getName());
          boolean ctd = true;
          while (ctd) {
            Class [] supers = rootCls.getInterfaces();
	        for (int i = 0; i < supers.length; i++) {
	          logger.trace("supers["+i+"] name: " +supers[i].getName() );
	          if (supers[i].getName().equals(sCls.getName())) {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");              
                ctd = false;
                break;
              }
              rootCls = supers[i];
              if (sCls.isAssignableFrom(rootCls)) {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
              
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              } else if (i==supers.length-1) {
                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +sCls.getName());
                ctd = false;
              }
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                arrayCmp.addNestedResultsMatch(r);
                ctd = false;
                break;
              }
            }
          }
        }
        break;
      case 3:
        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        // Case 3 mirrors case 2, with the left element having the more specific type.
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
      
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          arrayCmp.addNestedResultsMatch(r);
        } else {
          // Upward walk from the left type's interfaces toward the right type.
          Class rootCls = leftActualClass;
          logger.trace("sClass name: " +rootCls.getName()   );         
          Class sCls = Class.forName(rightActualClass.getName());
          boolean ctd = true;
          while (ctd) {
            Class [] supers = rootCls.getInterfaces();
	        for (int i = 0; i < supers.length; i++) {
	          logger.trace("supers["+i+"] name: " +supers[i].getName() );
	          if (supers[i].getName().equals(sCls.getName())) {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");              
                ctd = false;
                break;
              }
              rootCls = supers[i];
              if (sCls.isAssignableFrom(rootCls)) {
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
              
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              } else if (i==supers.length-1) {
                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +sCls.getName());
                ctd = false;
              }
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                arrayCmp.addNestedResultsMatch(r);
                ctd = false;
                break;
              }
            }
          }
        }
        break;
      case 4:
        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        // Case 4 checks the left element's compare class first and the right's only if the left
        // reports nothing set.
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
      
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          arrayCmp.addNestedResultsMatch(r);
        } else {
          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
          compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
        
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(r);
            break;
          }else {
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");              
          }
        }
        break;
      case 5:
        // Cases 5 and 6 are only logged and record nothing.
        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");              
        break;
      case 6:
        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");              
        break;

      } // end of switch
    } // end of else

    // Whatever the switch decided, a similar pair is used up: both elements leave their lists and
    // the right loop ends, so each right element pairs with at most one left element.
    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
    logger.debug( "removing left: "+left);
    leftList.remove(left);

    logger.debug("removing right: "+right);
    rightList.remove(right);
    matchFound = true;
    break;
    } //else not same object

    } // for right loop

  	

    // no counterpart found in the right list for this left object
 	if (!matchFound) {
      // No right element was the same object or similar, so this left element is reported as
      // left-only.
      compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"serviceInstances, right missing");
      arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    }
    } // for loop

    logger.debug("(serviceInstances) "+"leftList lengh="+leftList.size()
   +"; rightList length="+rightList.size());
    // what were left in the right list are stray objects
    for (int ri=(rightList.size()-1); ri >=0; ri--) {
      // Right elements that no left element claimed are still in rightList after the left loop and
      // are reported as right-only.
      compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"serviceInstances, left missing");
      arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
    }
	}

  }
   } catch (Exception e) {
      // A failure anywhere in the matching is logged, and entries already in arrayCmp are still
      // attached below.
      logger.error(e.toString(), e);
   }

    // An empty ArrayCompareResults is not attached, so arrays with no differences leave no
    // serviceInstances entry.
    if (!arrayCmp.isEmpty()) {
       results.addNestedResults("serviceInstances", arrayCmp);
    }
// The elapsed milliseconds are logged at debug level whether or not a difference was found.
long endtime = System.currentTimeMillis();
logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+" exec time: "+(endtime-starttime));
  }
  /**
   * Presence comes from hasXA. When both sides are set, the values are compared through
   * String.valueOf, so they count as equal when their text forms match, while the result holds the
   * values themselves rather than the strings.
   */
  void compareAttribute_XA( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     boolean left = false;
     boolean right = false;
     left = ((J2EEComponent)this.getOriginalObject()).hasXA();
     right = ((J2EEComponent)obj.getOriginalObject()).hasXA();
     if (left==false && right==false) {
     // do nothing here: both are null/undisplayed
     }else if (left==false && right!=false) {
      results.addNestedResults("XA", new PrimitiveCompareResults(null, ((J2EEComponent)obj.getOriginalObject()).getXA()));
	} else if (left!=false && right==false) {
      results.addNestedResults("XA", new PrimitiveCompareResults(((J2EEComponent)this.getOriginalObject()).getXA(),null));
	} else if (!String.valueOf(((J2EEComponent)this.getOriginalObject()).getXA()).equals(String.valueOf(((J2EEComponent)obj.getOriginalObject()).getXA()))) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"XA");
      results.addNestedResults("XA", new PrimitiveCompareResults(((J2EEComponent)this.getOriginalObject()).getXA(),((J2EEComponent)obj.getOriginalObject()).getXA()));
	}
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same rules as compareAttribute_XA, applied to XD: has-flags decide presence, and text forms
   * decide equality.
   */
  void compareAttribute_XD( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     boolean left = false;
     boolean right = false;
     left = ((J2EEComponent)this.getOriginalObject()).hasXD();
     right = ((J2EEComponent)obj.getOriginalObject()).hasXD();
     if (left==false && right==false) {
     // do nothing here: both are null/undisplayed
     }else if (left==false && right!=false) {
      results.addNestedResults("XD", new PrimitiveCompareResults(null, ((J2EEComponent)obj.getOriginalObject()).getXD()));
	} else if (left!=false && right==false) {
      results.addNestedResults("XD", new PrimitiveCompareResults(((J2EEComponent)this.getOriginalObject()).getXD(),null));
	} else if (!String.valueOf(((J2EEComponent)this.getOriginalObject()).getXD()).equals(String.valueOf(((J2EEComponent)obj.getOriginalObject()).getXD()))) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"XD");
      results.addNestedResults("XD", new PrimitiveCompareResults(((J2EEComponent)this.getOriginalObject()).getXD(),((J2EEComponent)obj.getOriginalObject()).getXD()));
	}
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same has-guarded null and equals rules as compareAttribute_name, recorded under
   * "addressScope".
   */
  void compareAttribute_addressScope( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasAddressScope()){
      left =((J2EEComponent)this.getOriginalObject()).getAddressScope();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasAddressScope()){
      right = ((J2EEComponent)obj.getOriginalObject()).getAddressScope();
      logger.debug("right="+right);
     }

     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"addressScope");
      results.addNestedResults("addressScope", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Flag-driven like the registration times, but values are cast to int for the result. For
   * example, 1 on the left and 2 on the right gives PrimitiveCompareResults(1, 2).
   */
  void compareAttribute_adminState( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     boolean left = false;
     boolean right = false;
     left = ((J2EEComponent)this.getOriginalObject()).hasAdminState();
     right = ((J2EEComponent)obj.getOriginalObject()).hasAdminState();
     if (left==false && right==false) {
     // do nothing here: both are null/undisplayed
     }else if (left==false && right!=false) {
      results.addNestedResults("adminState", new PrimitiveCompareResults(null, (int)((J2EEComponent)obj.getOriginalObject()).getAdminState()));
	} else if (left!=false && right==false) {
      results.addNestedResults("adminState", new PrimitiveCompareResults((int)((J2EEComponent)this.getOriginalObject()).getAdminState(),null));
	} else if (((J2EEComponent)this.getOriginalObject()).getAdminState() != ((J2EEComponent)obj.getOriginalObject()).getAdminState()) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"adminState");
      results.addNestedResults("adminState", new PrimitiveCompareResults((int)((J2EEComponent)this.getOriginalObject()).getAdminState(),(int)((J2EEComponent)obj.getOriginalObject()).getAdminState()));
	}
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same flag-driven, int-cast rules as compareAttribute_adminState, recorded under "bidiFlag".
   */
  void compareAttribute_bidiFlag( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     boolean left = false;
     boolean right = false;
     left = ((J2EEComponent)this.getOriginalObject()).hasBidiFlag();
     right = ((J2EEComponent)obj.getOriginalObject()).hasBidiFlag();
     if (left==false && right==false) {
     // do nothing here: both are null/undisplayed
     }else if (left==false && right!=false) {
      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, (int)((J2EEComponent)obj.getOriginalObject()).getBidiFlag()));
	} else if (left!=false && right==false) {
      results.addNestedResults("bidiFlag", new PrimitiveCompareResults((int)((J2EEComponent)this.getOriginalObject()).getBidiFlag(),null));
	} else if (((J2EEComponent)this.getOriginalObject()).getBidiFlag() != ((J2EEComponent)obj.getOriginalObject()).getBidiFlag()) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"bidiFlag");
      results.addNestedResults("bidiFlag", new PrimitiveCompareResults((int)((J2EEComponent)this.getOriginalObject()).getBidiFlag(),(int)((J2EEComponent)obj.getOriginalObject()).getBidiFlag()));
	}
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same has-guarded null and equals rules as compareAttribute_name, recorded under "bidiFormat".
   */
  void compareAttribute_bidiFormat( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasBidiFormat()){
      left =((J2EEComponent)this.getOriginalObject()).getBidiFormat();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasBidiFormat()){
      right = ((J2EEComponent)obj.getOriginalObject()).getBidiFormat();
      logger.debug("right="+right);
     }

     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"bidiFormat");
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same has-guarded null and equals rules as compareAttribute_name, recorded under "cmdbSource".
   */
  void compareAttribute_cmdbSource( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasCmdbSource()){
      left =((J2EEComponent)this.getOriginalObject()).getCmdbSource();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasCmdbSource()){
      right = ((J2EEComponent)obj.getOriginalObject()).getCmdbSource();
      logger.debug("right="+right);
     }

     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"cmdbSource");
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * createdBy is read without a has-check, so whatever getCreatedBy returns, including null, is
   * compared. The null and equals rules are the same as for name.
   */
  void compareAttribute_createdBy( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     left =((J2EEComponent)this.getOriginalObject()).getCreatedBy();
     logger.debug("left="+left);

     right = ((J2EEComponent)obj.getOriginalObject()).getCreatedBy();
     logger.debug("right="+right);


     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"createdBy");
      results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same has-guarded null and equals rules as compareAttribute_name, recorded under "description".
   */
  void compareAttribute_description( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasDescription()){
      left =((J2EEComponent)this.getOriginalObject()).getDescription();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasDescription()){
      right = ((J2EEComponent)obj.getOriginalObject()).getDescription();
      logger.debug("right="+right);
     }

     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"description");
      results.addNestedResults("description", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same has-guarded null and equals rules as compareAttribute_name, recorded under
   * "hierarchyDomain".
   */
  void compareAttribute_hierarchyDomain( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasHierarchyDomain()){
      left =((J2EEComponent)this.getOriginalObject()).getHierarchyDomain();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasHierarchyDomain()){
      right = ((J2EEComponent)obj.getOriginalObject()).getHierarchyDomain();
      logger.debug("right="+right);
     }

     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"hierarchyDomain");
      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same has-guarded null and equals rules as compareAttribute_name, recorded under
   * "hierarchyType".
   */
  void compareAttribute_hierarchyType( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasHierarchyType()){
      left =((J2EEComponent)this.getOriginalObject()).getHierarchyType();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasHierarchyType()){
      right = ((J2EEComponent)obj.getOriginalObject()).getHierarchyType();
      logger.debug("right="+right);
     }

     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"hierarchyType");
      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same has-guarded null and equals rules as compareAttribute_name, recorded under "label".
   */
  void compareAttribute_label( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasLabel()){
      left =((J2EEComponent)this.getOriginalObject()).getLabel();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasLabel()){
      right = ((J2EEComponent)obj.getOriginalObject()).getLabel();
      logger.debug("right="+right);
     }

     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"label");
      results.addNestedResults("label", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Like createdBy, lastModifiedBy is read without a has-check, so a null from either getter
   * counts as absent on that side.
   */
  void compareAttribute_lastModifiedBy( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     left =((J2EEComponent)this.getOriginalObject()).getLastModifiedBy();
     logger.debug("left="+left);

     right = ((J2EEComponent)obj.getOriginalObject()).getLastModifiedBy();
     logger.debug("right="+right);


     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"lastModifiedBy");
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * compareObject calls this like the other compareAttribute_ methods, but its empty body means
   * lastModifiedTime differences are never reported.
   */
  void compareAttribute_lastModifiedTime( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    //not generated for this attribute
  }
  /**
   * Same flag-driven, long-cast rules as compareAttribute_oslcChangeRegistrationTime, recorded
   * under "lastStoredTime".
   */
  void compareAttribute_lastStoredTime( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     boolean left = false;
     boolean right = false;
     left = ((J2EEComponent)this.getOriginalObject()).hasLastStoredTime();
     right = ((J2EEComponent)obj.getOriginalObject()).hasLastStoredTime();
     if (left==false && right==false) {
     // do nothing here: both are null/undisplayed
     }else if (left==false && right!=false) {
      results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (long)((J2EEComponent)obj.getOriginalObject()).getLastStoredTime()));
	} else if (left!=false && right==false) {
      results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((long)((J2EEComponent)this.getOriginalObject()).getLastStoredTime(),null));
	} else if (((J2EEComponent)this.getOriginalObject()).getLastStoredTime() != ((J2EEComponent)obj.getOriginalObject()).getLastStoredTime()) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"lastStoredTime");
      results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((long)((J2EEComponent)this.getOriginalObject()).getLastStoredTime(),(long)((J2EEComponent)obj.getOriginalObject()).getLastStoredTime()));
	}
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same has-guarded null and equals rules as compareAttribute_name, recorded under "locationTag".
   */
  void compareAttribute_locationTag( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasLocationTag()){
      left =((J2EEComponent)this.getOriginalObject()).getLocationTag();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasLocationTag()){
      right = ((J2EEComponent)obj.getOriginalObject()).getLocationTag();
      logger.debug("right="+right);
     }

     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"locationTag");
      results.addNestedResults("locationTag", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }
  /**
   * Same has-guarded null and equals rules as compareAttribute_name, recorded under "sourceToken".
   */
  void compareAttribute_sourceToken( J2EEComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
     Object left = null;
     Object right = null;
     if(((J2EEComponent)this.getOriginalObject()).hasSourceToken()){
      left =((J2EEComponent)this.getOriginalObject()).getSourceToken();
      logger.debug("left="+left);
     }
     if(((J2EEComponent)obj.getOriginalObject()).hasSourceToken()){
      right = ((J2EEComponent)obj.getOriginalObject()).getSourceToken();
      logger.debug("right="+right);
     }

     if (left==null && right==null) {
     // do nothing here: both are null
     }else  if (left==null) {
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
   	} else if  (right==null) {
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
   	} else if (!left.equals(right)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare - Diff = "+"sourceToken");
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
     }
   } catch (Exception e) {
      logger.error(e.toString(), e);
   }
  }


	/**
	 * Overridding compare using initial map object
	 */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
     // Entry point without a refMap. It starts a fresh TwoDimensionalMap, so visited pairs are
     // tracked only within this one comparison tree.
     return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

/**
  * Compare attributes of an object with another object using model introspection.
  * @param   o           Object to compare with
  * @return  ObjectCompareResults with attribute and nestedattribute results
	*/
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = this.getOriginalObject();
   	ModelObject thatOriginalObject = o.getOriginalObject();

  // The interfaces resolved here feed only the debug line below; the per-attribute methods resolve
  // their own types.
  Class leftActualClass =InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
  Class rightActualClass =InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);

    String leftActualClassName = leftActualClass.getName();
    String rightActualClassName = rightActualClass.getName();
    // The GUID reads are in their own try, so a failure while building the log text does not stop
    // the comparison.
    try{
        logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid "+thisOriginalObject.getGuid()+ "  and that object "+ rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    }catch(Exception e1){
        logger.error(e1.toString(), e1);
    }
    ObjectCompareResults results = null;
    // A pair already in refMap has been, or is being, compared higher up the recursion. Returning
    // a fresh result with no nested entries breaks cycles, such as two objects that reach each
    // other through their references.
    if ((results=(ObjectCompareResults)refMap.get(this, o))!=null) {
      logger.debug("this "+ this +" and o "+ o  +" have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // Called on both anchors before any attribute is read; the return values are not used.
    thisOriginalObject.getAllAttributes();
   	thatOriginalObject.getAllAttributes();

    // note that the result object is also put inside the map even though the result object agregation 
    // has not finished yet, assuming that aggregation won't take long time.

    results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

    // The pair is registered before its attributes are compared, so a recursive comparison that
    // reaches the same pair again stops at the lookup above instead of looping.
    refMap.put(this, o, results);

    // Check that comparison object is instance of the interface.
    J2EEComponentCompare obj;

    try
    {
      // A peer that is not a J2EEComponentCompare yields the pair's result with no attribute
      // entries.
      obj = (J2EEComponentCompare)o;
    }
    catch (Exception ex) {
      return results;
	}
  // Attributes are compared in this fixed order, and each adds at most one nested entry under its
  // own name, in the order called.
  compareAttribute_name( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_orgEntity( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_oslcChangeRegistrationTime( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_oslcRegistrationTime( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_serviceInstances( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_XA( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_XD( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_addressScope( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_adminState( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_bidiFlag( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_bidiFormat( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_cmdbSource( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_createdBy( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_description( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_hierarchyDomain( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_hierarchyType( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_label( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_lastModifiedBy( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_lastModifiedTime( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_lastStoredTime( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_locationTag( obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_sourceToken( obj, results, includeDynamic, includeDeep, refMap);
    // This is the same object stored in refMap for the pair, now holding every difference found.
    return results;
  }

	/** 
   * has not null attribute or not
   */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
   	// Reports whether the anchor has at least one attribute set, returning true at the first one
   	// found, in compareObject's order without lastModifiedTime. name, orgEntity, XA, XD and the
   	// other reference-style attributes count only when set and non-null, and serviceInstances only
   	// when non-empty. The times, adminState and bidiFlag count as soon as their has-check is true.
   	// The compare-case switches call it to decide whether a more specific type carries a type
   	// difference.
   	boolean foundNotNullAttr = false;
    logger.trace("hasNotNullAttr() - this original object: "+(J2EEComponent)this.getOriginalObject());

    try {
     if(((J2EEComponent)this.getOriginalObject()).hasName()){
       logger.trace("name="+((J2EEComponent)this.getOriginalObject()).getName());
       if (((J2EEComponent)this.getOriginalObject()).getName()!=null) {
         foundNotNullAttr = true;
         logger.trace("name is not null");
         return foundNotNullAttr;         
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasOrgEntity()){
       logger.trace("orgEntity="+((J2EEComponent)this.getOriginalObject()).getOrgEntity());
       if (((J2EEComponent)this.getOriginalObject()).getOrgEntity()!=null) {
         foundNotNullAttr = true;
         logger.trace("orgEntity is not null");
         return foundNotNullAttr;         
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasOslcChangeRegistrationTime()){
       logger.trace("oslcChangeRegistrationTime="+((J2EEComponent)this.getOriginalObject()).getOslcChangeRegistrationTime());
        // The value itself is not inspected; a set flag alone counts.
        foundNotNullAttr = true;
         logger.trace("oslcChangeRegistrationTime is not null");
         return foundNotNullAttr;         
     }
     if(((J2EEComponent)this.getOriginalObject()).hasOslcRegistrationTime()){
       logger.trace("oslcRegistrationTime="+((J2EEComponent)this.getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
         logger.trace("oslcRegistrationTime is not null");
         return foundNotNullAttr;         
     }
     if(((J2EEComponent)this.getOriginalObject()).hasServiceInstances()){
       logger.trace("serviceInstances="+((J2EEComponent)this.getOriginalObject()).getServiceInstances());
       // serviceInstances needs a non-null, non-empty array, so an empty array does not count as
       // set.
       if (((J2EEComponent)this.getOriginalObject()).getServiceInstances()!=null &&   ((J2EEComponent)this.getOriginalObject()).getServiceInstances().length !=0) {
       logger.trace("serviceInstances array length="+((J2EEComponent)this.getOriginalObject()).getServiceInstances().length);
         foundNotNullAttr = true;
         logger.trace("serviceInstances is not null");
         return foundNotNullAttr;         
      
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasXA()){
       logger.trace("XA="+((J2EEComponent)this.getOriginalObject()).getXA());
       if (((J2EEComponent)this.getOriginalObject()).getXA()!=null) {
         foundNotNullAttr = true;
         logger.trace("XA is not null");
         return foundNotNullAttr;         
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasXD()){
       logger.trace("XD="+((J2EEComponent)this.getOriginalObject()).getXD());
       if (((J2EEComponent)this.getOriginalObject()).getXD()!=null) {
         foundNotNullAttr = true;
         logger.trace("XD is not null");
         return foundNotNullAttr;         
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasAddressScope()){
       logger.trace("addressScope="+((J2EEComponent)this.getOriginalObject()).getAddressScope());

       if (((J2EEComponent)this.getOriginalObject()).getAddressScope()!=null) {
         foundNotNullAttr = true;
         logger.trace("addressScope is not null");
         return foundNotNullAttr;         
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasAdminState()){
       logger.trace("adminState="+((J2EEComponent)this.getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
         logger.trace("adminState is not null");
         return foundNotNullAttr;         
     }
     if(((J2EEComponent)this.getOriginalObject()).hasBidiFlag()){
       logger.trace("bidiFlag="+((J2EEComponent)this.getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
         logger.trace("bidiFlag is not null");
         return foundNotNullAttr;         
     }
     if(((J2EEComponent)this.getOriginalObject()).hasBidiFormat()){
       logger.trace("bidiFormat="+((J2EEComponent)this.getOriginalObject()).getBidiFormat());

       if (((J2EEComponent)this.getOriginalObject()).getBidiFormat()!=null) {
         foundNotNullAttr = true;
         logger.trace("bidiFormat is not null");
         return foundNotNullAttr;         
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasCmdbSource()){
       logger.trace("cmdbSource="+((J2EEComponent)this.getOriginalObject()).getCmdbSource());

       if (((J2EEComponent)this.getOriginalObject()).getCmdbSource()!=null) {
         foundNotNullAttr = true;
         logger.trace("cmdbSource is not null");
         return foundNotNullAttr;         
       }
     }
       // createdBy has no has-check and counts whenever its getter returns non-null.
       logger.trace("createdBy="+((J2EEComponent)this.getOriginalObject()).getCreatedBy());

       if (((J2EEComponent)this.getOriginalObject()).getCreatedBy()!=null) {
         foundNotNullAttr = true;
         logger.trace("createdBy is not null");
         return foundNotNullAttr;         
       }
     if(((J2EEComponent)this.getOriginalObject()).hasDescription()){
       logger.trace("description="+((J2EEComponent)this.getOriginalObject()).getDescription());

       if (((J2EEComponent)this.getOriginalObject()).getDescription()!=null) {
         foundNotNullAttr = true;
        logger.trace("description is not null");
        return foundNotNullAttr;         
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasHierarchyDomain()){
       logger.trace("hierarchyDomain="+((J2EEComponent)this.getOriginalObject()).getHierarchyDomain());

       if (((J2EEComponent)this.getOriginalObject()).getHierarchyDomain()!=null) {
         foundNotNullAttr = true;
         logger.trace("hierarchyDomain is not null");
         return foundNotNullAttr;         
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasHierarchyType()){
       logger.trace("hierarchyType="+((J2EEComponent)this.getOriginalObject()).getHierarchyType());

       if (((J2EEComponent)this.getOriginalObject()).getHierarchyType()!=null) {
         foundNotNullAttr = true;
         logger.trace("hierarchyType is not null");
         return foundNotNullAttr;
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasLabel()){
       logger.trace("label="+((J2EEComponent)this.getOriginalObject()).getLabel());

       if (((J2EEComponent)this.getOriginalObject()).getLabel()!=null) {
         foundNotNullAttr = true;
         logger.trace("label is not null");
         return foundNotNullAttr;
       }
     }
       // lastModifiedBy likewise counts whenever its getter returns non-null, with no has-check.
       logger.trace("lastModifiedBy="+((J2EEComponent)this.getOriginalObject()).getLastModifiedBy());

       if (((J2EEComponent)this.getOriginalObject()).getLastModifiedBy()!=null) {
         foundNotNullAttr = true;
         logger.trace("lastModifiedBy is not null");
         return foundNotNullAttr;
       }
     // lastModifiedTime is not checked at all, and lastStoredTime counts on its flag alone.
     if(((J2EEComponent)this.getOriginalObject()).hasLastStoredTime()){
       logger.trace("lastStoredTime="+((J2EEComponent)this.getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
         logger.trace("lastStoredTime is not null");
         return foundNotNullAttr;
     }
     if(((J2EEComponent)this.getOriginalObject()).hasLocationTag()){
       logger.trace("locationTag="+((J2EEComponent)this.getOriginalObject()).getLocationTag());

       if (((J2EEComponent)this.getOriginalObject()).getLocationTag()!=null) {
         foundNotNullAttr = true;
         logger.trace("locationTag is not null");
         return foundNotNullAttr;
       }
     }
     if(((J2EEComponent)this.getOriginalObject()).hasSourceToken()){
       logger.trace("sourceToken="+((J2EEComponent)this.getOriginalObject()).getSourceToken());

       if (((J2EEComponent)this.getOriginalObject()).getSourceToken()!=null) {
         foundNotNullAttr = true;
         logger.trace("sourceToken is not null");
         return foundNotNullAttr;
       }
     }
   } catch (Exception e2) {
     // An exception raised before any set attribute is found is logged, and the method then
     // reports false.
     logger.error(e2.toString(), e2);
   }

   return foundNotNullAttr;
  }
}
