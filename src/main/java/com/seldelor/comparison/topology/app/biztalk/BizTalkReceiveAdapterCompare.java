/*
 * Compares two receive-adapter model objects attribute by attribute and builds a tree of nested
 * difference results. compareObject is the entry point: it checks a shared pair map so a pair is
 * not compared twice or in a loop, records the pair, then calls one compareAttribute_ method per
 * attribute in a fixed order, each adding a named nested result only when the sides differ. The
 * orgEntity reference and the serviceInstances array are handed to comparers chosen by class name
 * and created by reflection, passing the same pair map down. equals and hashCode key a comparer by
 * the guid of its wrapped object.
 */
package com.seldelor.comparison.topology.app.biztalk;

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
import com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object; the other side of a comparison is another comparer passed
 * in, and compareObject can only walk attributes when that comparer is of this same class, since
 * each per-attribute method reads both wrapped objects through the adapter type.
 */
public class BizTalkReceiveAdapterCompare extends ICompare {

	private static Logger logger = LogFactory
			.getLogger(BizTalkReceiveAdapterCompare.class);

	/**
	 * The wrapped model object being compared; it stays null until the one-argument constructor or
	 * setOriginalObject assigns it, and every compare, equals, hashCode and similarity method
	 * reads it through getOriginalObject.
	 */
	private BizTalkReceiveAdapter originalObject = null;


	/**
	 * Wraps the given adapter directly, so the instance is ready for compareObject without a
	 * separate setOriginalObject call.
	 */
	public BizTalkReceiveAdapterCompare(BizTalkReceiveAdapter o) {
		this.originalObject = o;
	}

	/**
	 * A no-argument constructor is what Class.forName(name).newInstance() needs, which is how
	 * comparers are created elsewhere in this file; an instance made this way must receive
	 * setOriginalObject before any compare call, or the first getGuid or attribute read throws.
	 */
	public BizTalkReceiveAdapterCompare() {
	}

  /**
   * The cast is unchecked against the caller's object, so passing a model object that is not an
   * adapter throws ClassCastException here rather than later inside a compare method.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (BizTalkReceiveAdapter) mo;
  }

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects carry equal guids, whatever comparer
	 * class the other one is. Any failure, such as the argument not being an ICompare, a null
	 * argument, a null wrapped object or a null guid on this side, is caught and yields false
	 * rather than an exception.
	 */
	public boolean equals(Object o) {
	  boolean rst = false;
	  
	  try {
	    ICompare thatObj = (ICompare) o;
	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    // Only the guid is compared; two wrapped objects with identical attributes but different
	    // guids are unequal, and two with the same guid are equal even if their attributes differ.
	    rst = thisOrig.getGuid().equals(thatOrig.getGuid());
	  } catch (Exception e) {
	    rst = false;
	  }
	  
	  return rst;
	}

	/**
	 * Kept consistent with equals by hashing the same guid, so comparers equal by guid land in the
	 * same hash bucket.
	 */
	public int hashCode() {
	  int hash = 0;
	  try {
	  	ModelObject thisOrig = getOriginalObject();
	    hash = thisOrig.getGuid().hashCode();
	  } catch (Exception e) {
      // When the wrapped object or its guid is missing, the identity hash from Object is used
      // instead; equals returns false for such a comparer whenever its own guid cannot be read.
      hash = super.hashCode();
    }
	  
	  return hash;
	}

  /**
   * Produces the class name plus the guid, which is what the debug lines in the compare methods
   * print as leftGuid and rightGuid; if the guid cannot be read it falls back to the default
   * Object text.
   */
  public String toString() {
    String str ="";
    try {
      str = getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      str = super.toString();
    }
    return str;
    
  }
  
  /**
   * Decides whether two comparers wrap the same logical adapter for array matching, using the name
   * attribute alone. Both sides must have a name set and the two names must be equal; for example
   * names "inbound" and "inbound" give true, "inbound" and unset give false, and two unset names
   * also give false. A null argument returns false at once.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) {
      return false;
    }
    
    // The guid logging is wrapped on its own so that a null wrapped object on either side only
    // logs an error here; the name check below still runs and turns the same problem into a
    // not-similar answer.
    try {
      logger.debug("similarObject called for : " + 
                   this.getOriginalObject().getGuid() + " and " + 
                   obj.getOriginalObject().getGuid()
      );
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
      Object left = null;
      Object right = null;
      // The name is read only when the has-flag is set, so an unset name stays null and counts as
      // missing rather than as an empty value.
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasName()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getName();
        logger.debug("left="+left);
      }
      // The other side is cast to the adapter type; if the other comparer wraps some other model
      // type, the ClassCastException is caught below and the pair is reported as not similar.
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasName()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getName();
        logger.debug("right="+right);
      }
      // Both names must be present to be similar; one missing name, or both missing, falls into
      // the else branch and marks the pair not similar.
      if ((left != null) && (right != null)) {
        if (!left.equals(right))
          notSimilar = true;
      } else {
        notSimilar = true;
      }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    
    if (!notSimilar)
      return true;
    else
      return false;
  }

  /**
   * Presence is judged by the has-flags alone, never by a null check on the value. Both unset
   * records nothing; only the right set records (null, rightValue); only the left set records
   * (leftValue, null); both set records (left, right) only when the two values compare unequal
   * with !=. Any exception is logged and the attribute is skipped, so the remaining attributes are
   * still compared.
   */
  void compareAttribute_messagesReceived(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      boolean left = ((BizTalkReceiveAdapter)getOriginalObject()).hasMessagesReceived();
      boolean right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).hasMessagesReceived();
      
      if (!left && !right) {
   	  // -- Both not set
 	  } else if (!left && right) {
        results.addNestedResults("messagesReceived", 
       	    new PrimitiveCompareResults(null, 
            ((BizTalkReceiveAdapter)obj.getOriginalObject()).getMessagesReceived()));
      } else if (left && !right) {
        results.addNestedResults("messagesReceived", 
  	    new PrimitiveCompareResults(
  	    ((BizTalkReceiveAdapter)getOriginalObject()).getMessagesReceived(), null));
      } else {  	  
   	  // Reached only when both flags are set; equal values add no entry, so an empty results
   	  // object means no difference for this attribute.
   	  if (((BizTalkReceiveAdapter)getOriginalObject()).getMessagesReceived() != 
          ((BizTalkReceiveAdapter)obj.getOriginalObject()).getMessagesReceived()) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = messagesReceived");
        results.addNestedResults("messagesReceived", 
        new PrimitiveCompareResults(((BizTalkReceiveAdapter)getOriginalObject()).getMessagesReceived(), 
                                    ((BizTalkReceiveAdapter)obj.getOriginalObject()).getMessagesReceived()));
     	  }
   	  }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Values are fetched only when the has-flag is set, so an unset attribute and a set attribute
   * whose value is null both become null and count as equal. For example left "a" and right unset
   * records ("a", null); left "a" and right "b" records ("a", "b"); left "a" and right "a" records
   * nothing.
   */
  void compareAttribute_name(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasName()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getName();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasName()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getName();
        logger.debug("right="+right);
      }
      // Nothing is recorded when both sides are null; of the three inner branches at most one adds
      // a result, and equal non-null values add none.
      if ((left != null) || (right != null)) { 
        if (left == null) {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares the referenced organizational entity. A one-sided reference records an
   * ObjectCompareResults with null on the missing side. When both are present and
   * CompareUtil.isSameObject says they are not the same object, a comparer class is picked from
   * the pair of actual interfaces and a full nested compareObject runs with the shared pair map.
   * If that nested result is empty, the compare case decides whether the differing class types
   * alone count as a difference, by asking subclass comparers whether the subclass carries any set
   * attribute.
   */
  void compareAttribute_orgEntity(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null; 
      Object right = null; 
      // The has-flag gates the fetch, so an unset reference is treated exactly like a null one in
      // the branches below.
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasOrgEntity()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getOrgEntity();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasOrgEntity()) {
  	    right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right="+right);
      }
      // Both references absent means nothing to compare and nothing is recorded for orgEntity.
      if ((left == null) && (right == null)) {
        // -- both null.  do nothing
      } else if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      } else if (((left != null) || (right != null))
                 && !CompareUtil.isSameObject ((ModelObject) left, (ModelObject) right)) {
        // The actual model interfaces of both referenced objects are resolved so the comparer can
        // be chosen from how their types relate, rather than from the declared attribute type
        // alone.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The returned map is read as holding one entry whose key is the compare case and whose
        // value is the comparer class name; the case numbers used below are 1 same type, 2 left is
        // the super type, 3 right is the super type, 4 sibling types, 5 null, 6 unsupported, as
        // the log messages in the switch name them.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key of the map is used; an empty map would make next() throw
        // NoSuchElementException, which the outer catch logs and then skips orgEntity.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);

        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        ICompare compareLeft = null;
        // Both sides are wrapped in fresh instances of the same chosen comparer class, so the
        // nested comparison walks only the attributes that class knows about, even when one side
        // is a subtype carrying more.
        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight = null;
        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute orgEntity");
        // The shared pair map is passed down so that, if the referenced entity leads back to a
        // pair already being compared, the nested call returns at once instead of recursing
        // forever.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	      

  	    // Any attribute difference found by the nested comparison is attached under orgEntity and
  	    // the class-type checks are skipped, since a difference is already reported.
  	    if (!r.isEmpty()) {
          results.addNestedResults("orgEntity", r);
        } else {
          // diff becomes true as soon as some subclass comparer reports a set attribute; that is
          // the only signal used below to add an "Object Class Type" entry showing the two
          // interface names.
          boolean diff = false;
  	      String leftCompareClassName = null, rightCompareClassName = null;
  	      // Case 1 needs nothing more because the same comparer class covers every attribute of
  	      // both sides, so an empty nested result means the objects match.
  	      switch (compareCase) {
  	        case 1:
  	          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
  	          break;
  	        // In case 2 the left object's type is a super type of the right one, so attributes
  	        // only the right subtype has were not compared. If the right object's own comparer
  	        // finds any set attribute, the type mismatch plus the empty nested result are recorded
  	        // under orgEntity and the switch ends.
  	        case 2:
  	          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

  	          // The comparer class name is derived from the right object's actual interface,
  	          // giving the comparer that knows the subtype's attributes.
  	          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  	          compareRight = null;
  	          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
  	          compareRight.setOriginalObject((ModelObject) right);
  	          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  	          if (diff) {
  	            r.addNestedResults("Object Class Type", 
  	                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
  	            results.addNestedResults("orgEntity", r);
  	            break;
  	          }
  	          // walk up the interfaces of the right (subclass) object and check their attributes
  	          Class sClass = rightActualClass, rootCls;
  	          // The walk starts at the right object's interface and moves up through its
  	          // super-interfaces toward the left type, which acts as the root of the walk.
  	          logger.trace("sClass name: " + sClass.getName());
  	          rootCls = Class.forName(leftActualClass.getName());
  	          boolean ctd = true;
  
  	          // For example, with right type R extending M extending root L: the first pass looks
  	          // at R's interfaces, finds M, moves sClass to M, and since L is assignable from M
  	          // checks M's comparer. If that finds nothing, the next pass looks at M's interfaces,
  	          // finds L itself, logs the warning and stops.
  	          while (ctd) {
  	            Class [] supers = sClass.getInterfaces();
  	            for (int i = 0; i < supers.length; i++) {
  	              logger.trace("supers["+i+"] name: " + supers[i].getName());
  	              // Reaching the root interface itself means no intermediate type along the walk
  	              // found a set attribute; the walk stops here and nothing is recorded, only a
  	              // warning.
  	              if (supers[i].getName().equals(rootCls.getName())) {
  	                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
  	                    leftActualClass.getName() + "; right:" + 
  	                    rightActualClass.getName() + ")");
  	                ctd = false;
  	                // This break only leaves the for loop; setting ctd to false just before it is
  	                // what ends the enclosing while loop.
  	                break;
  	              }
  	              // sClass moves to the interface being examined, so the next while pass reads
  	              // that interface's own super-interfaces.
  	              sClass = supers[i];
  	              // Only interfaces still below or at the root are checked; for each, a comparer
  	              // for that interface is created by name and asked whether the right object has
  	              // any set attribute.
  	              if (rootCls.isAssignableFrom(sClass)) {
  	                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
  	                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
  	                compareRight.setOriginalObject((ModelObject) right);
  	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  	              } else {
  	                //- if no assignable super class type found at root level
  	                if (i == supers.length - 1) {
  	                  // When the last interface at this level is not under the root, the walk
  	                  // cannot continue toward the left type, so it logs a warning and stops
  	                  // without recording a difference.
  	                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  	                  ctd = false;
  	                }
  	              }
  	              // Once an intermediate comparer reports a set attribute, the class-type entry is
  	              // added to the nested result, that result is recorded under orgEntity, and both
  	              // loops end.
  	              if (diff) {
  	                r.addNestedResults("Object Class Type", 
  	                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
  	                results.addNestedResults("orgEntity", r);
  	                ctd = false;
  	                break;
  	              }
  	            }
  	          }
  	          //- traverse from right object of rightCompareClassName up to left object of leftCompareClassName
  	          break;
  	        // Case 3 mirrors case 2 with the sides swapped: the right object's type is the super
  	        // type, so the left object's own comparer and then its chain of super-interfaces up to
  	        // the right type are checked for set attributes.
  	        case 3:
  	          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
  	          // The comparer for the left object's actual interface replaces the shared comparer
  	          // here, so hasNotNullAttr sees the subtype's extra attributes.
  	          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
  	          compareLeft = null;
  	          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
  	          compareLeft.setOriginalObject((ModelObject) left);
  	          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	          if (diff) {
  	            r.addNestedResults("Object Class Type", 
  	                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
  	            results.addNestedResults("orgEntity", r);
  	            break;
  	          }
  	          // walk up the interfaces of the left (subclass) object and check their attributes
  	          sClass = leftActualClass;
  	          // The walk now starts from the left object's interface, with the right type as the
  	          // root it must not pass.
  	          logger.trace("sClass name: " + sClass.getName());
  	          rootCls = Class.forName(rightActualClass.getName());
  	          ctd = true;
  
  	          // The loop stops the same ways as in case 2: on reaching the root interface, on an
  	          // interface that is the last at its level and not under the root, or on the first
  	          // set attribute found.
  	          while (ctd) {
  	            Class [] supers = sClass.getInterfaces();
  	            for (int i = 0; i < supers.length; i++) {
  	              logger.trace("supers["+i+"] name: " + supers[i].getName());
  	              if (supers[i].getName().equals(rootCls.getName())) {
  	                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
  	                    leftActualClass.getName() + "; right:" + 
  	                    rightActualClass.getName() + ")");
  	                ctd = false;
  	                break; // shoulnd't happen
  	              }
  	              sClass = supers[i];
  	              // Each interface still assignable to the root gets its own comparer, created by
  	              // name and wrapped around the left object.
  	              if (rootCls.isAssignableFrom(sClass)) {
  	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
  	                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
  	                compareLeft.setOriginalObject((ModelObject) left);
  	                diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
  	              } else {
  	                //- if no assignable super class type found at root level
  	                if (i == supers.length - 1) {
  	                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  	                  ctd = false;
  	                }
  	              }
  	              // A set attribute found at any step records the type mismatch under orgEntity
  	              // and ends both loops.
  	              if (diff) {
  	                r.addNestedResults("Object Class Type", 
  	                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
  	                results.addNestedResults("orgEntity", r);
  	                ctd = false;
  	                break;
  	              }
  	            }
  	          }
  	          break;
  	        // In case 4 neither type is a super type of the other; first the left object's own
  	        // comparer is asked for set attributes, then the right one's, and either answer of
  	        // true records the type mismatch under orgEntity.
  	        case 4:
  	          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
  
  	          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
  	          compareLeft = null;
  	          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
  	          compareLeft.setOriginalObject((ModelObject) left);
  	          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	          if (diff) {
  	            r.addNestedResults("Object Class Type", 
  	                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
  	            results.addNestedResults("orgEntity", r);
  	            break;
  	          }
  	          // Reached only when the left subtype showed no set attribute; the right subtype is
  	          // checked the same way with its own comparer.
  	          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  	          compareRight = null;
  	          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
  	          compareRight.setOriginalObject((ModelObject) right);
  	          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  	          if (diff) {
  	            r.addNestedResults("Object Class Type", 
  	                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
  	            results.addNestedResults("orgEntity", r);
  	            break;
  	          }
  
  	          // If neither sibling carries any set attribute, no difference is recorded and only a
  	          // warning is logged.
  	          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
  	              leftActualClass.getName() + "; right:" + 
  	              rightActualClass.getName() + ")");
  	          break;
  	        // The null case is expected to be filtered out by the branches above, since this point
  	        // is reached only when both references are present; it just logs.
  	        case 5:
  	          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
  	          break;
  	        // Case 6 records nothing for orgEntity; it only logs the two interface names.
  	        case 6:
  	          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
  	              leftActualClass.getName() + "; right:" + 
  	              rightActualClass.getName() + ")");
  	          break;
  	      }
  	    }
      }
  	} catch (Exception e) {
      // Any failure, including a comparer class that cannot be found or instantiated by name, is
      // logged and skips orgEntity without stopping the rest of compareObject.
      logger.error(e.toString(), e);
    }
  }
  /**
   * Follows the same has-flag rules as messagesReceived: the flags alone decide presence, and the
   * values are compared with != only when both are set.
   */
  void compareAttribute_oslcChangeRegistrationTime(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      boolean left = ((BizTalkReceiveAdapter)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      
      if (!left && !right) {
   	  // -- Both not set
 	  } else if (!left && right) {
        results.addNestedResults("oslcChangeRegistrationTime", 
       	    new PrimitiveCompareResults(null, 
            ((BizTalkReceiveAdapter)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      } else if (left && !right) {
        results.addNestedResults("oslcChangeRegistrationTime", 
  	    new PrimitiveCompareResults(
  	    ((BizTalkReceiveAdapter)getOriginalObject()).getOslcChangeRegistrationTime(), null));
      } else {  	  
   	  if (((BizTalkReceiveAdapter)getOriginalObject()).getOslcChangeRegistrationTime() != 
          ((BizTalkReceiveAdapter)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = oslcChangeRegistrationTime");
        results.addNestedResults("oslcChangeRegistrationTime", 
        new PrimitiveCompareResults(((BizTalkReceiveAdapter)getOriginalObject()).getOslcChangeRegistrationTime(), 
                                    ((BizTalkReceiveAdapter)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
     	  }
   	  }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same has-flag pattern as the other flag-gated attributes; for example, left set and right
   * unset records (leftValue, null) under oslcRegistrationTime.
   */
  void compareAttribute_oslcRegistrationTime(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      boolean left = ((BizTalkReceiveAdapter)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).hasOslcRegistrationTime();
      
      if (!left && !right) {
   	  // -- Both not set
 	  } else if (!left && right) {
        results.addNestedResults("oslcRegistrationTime", 
       	    new PrimitiveCompareResults(null, 
            ((BizTalkReceiveAdapter)obj.getOriginalObject()).getOslcRegistrationTime()));
      } else if (left && !right) {
        results.addNestedResults("oslcRegistrationTime", 
  	    new PrimitiveCompareResults(
  	    ((BizTalkReceiveAdapter)getOriginalObject()).getOslcRegistrationTime(), null));
      } else {  	  
   	  if (((BizTalkReceiveAdapter)getOriginalObject()).getOslcRegistrationTime() != 
          ((BizTalkReceiveAdapter)obj.getOriginalObject()).getOslcRegistrationTime()) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = oslcRegistrationTime");
        results.addNestedResults("oslcRegistrationTime", 
        new PrimitiveCompareResults(((BizTalkReceiveAdapter)getOriginalObject()).getOslcRegistrationTime(), 
                                    ((BizTalkReceiveAdapter)obj.getOriginalObject()).getOslcRegistrationTime()));
     	  }
   	  }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
	/**
	 * Matches two arrays of service instances and reports matched pairs with differences,
	 * left-only elements and right-only elements in one ArrayCompareResults stored under
	 * serviceInstances. Null and empty arrays count as absent. When both are present, each left
	 * element is tried against the remaining right elements: a pair judged the same object is
	 * removed with no result, a pair the chosen comparer calls similar is compared in depth and
	 * removed, and non-similar pairs are skipped. Leftovers on either side are then reported as
	 * one-sided entries.
	 */
	void compareAttribute_serviceInstances(BizTalkReceiveAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The timestamps only feed the execution-time debug line at the end of the method.
		long starttime, endtime;
		starttime = System.currentTimeMillis();

		// All per-element results collect here; it is attached to the parent results only if it
		// ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null, rightArray = null;
		// Fetching is guarded separately, so a failure reading either array leaves that side null
		// and it is then handled as absent rather than aborting the method.
		try {
			if (((BizTalkReceiveAdapter)getOriginalObject()).hasServiceInstances()) {

				leftArray = ((BizTalkReceiveAdapter)getOriginalObject()).getServiceInstances();
			}
			if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null, compareRight = null;
			// Null and zero-length arrays are treated alike: both absent records nothing, and one
			// side absent reports every element of the other side as one-sided.
			if (((leftArray == null) || (leftArray.length == 0)) && 
					((rightArray == null) || (rightArray.length == 0))) {
			} else if (((leftArray != null) && (leftArray.length != 0)) && 
					((rightArray == null) || (rightArray.length == 0))) {
	            // Every left element is reported as present only on the left; the
	            // ServiceInstanceCompare wrapper is used only to hand the element back through
	            // getOriginalObject.
	            for (int li = 0; li < leftArray.length; li++) {
	              compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
	              logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = serviceInstances, right missing");
	              arrayCmp.addNestedResultsLeft (new ObjectCompareResults(compareLeft.getOriginalObject(),
	                                                                    null));
	            }
			} else if (((leftArray == null) || (leftArray.length == 0)) && 
					((rightArray != null) && (rightArray.length != 0))) {
	            // Every right element is reported as present only on the right, mirroring the loop
	            // above.
	            for (int ri = 0; ri < rightArray.length; ri++) {
	              compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
	              logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = serviceInstances, left missing");
	              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
	                                                                    compareRight.getOriginalObject()));
	            }
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

	            // The arrays are copied into lists so matched elements can be removed as they are
	            // found, shrinking what later left elements must be tried against.
	            List leftList = CompareUtil.array2List(leftArray);
	            List rightList = CompareUtil.array2List(rightArray);
	            boolean matchFound;
	            Object left, right;
	            // The left list is walked from its end, so removing the current element does not
	            // shift the indices still to be visited, provided the removed element is the one
	            // at li.
	            for (int li = leftList.size() - 1; li >= 0; li--) {
	              matchFound = false;
	              left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The right list is also walked from its end; after any removal the inner loop
					// breaks at once, so its shifted indices are never reused.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						right = rightList.get(ri);
						// A pair judged the same object is taken as an exact match: both are
						// removed from their lists and no result is recorded for them.
						if (CompareUtil.isSameObject ((ModelObject) left, (ModelObject) right)) {
	              			  //- both list shrink as matching objects are found for both sides
		                      leftList.remove(left);
		                      rightList.remove(right);
		                      matchFound = true;
		                      break;
						} else {    
							// For a pair that is not the same object, a comparer class is chosen
							// from the two actual interfaces, as for orgEntity, and both elements
							// are wrapped in instances of it.
							logger.trace("(serviceInstances" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The map is read the same way as for orgEntity: the first key is the
							// compare case and its value is the comparer class name; an empty map
							// makes next() throw, and the outer catch then ends the whole array
							// comparison.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
	            			Set keys = compareClassInfo.keySet();
	            			Iterator iter = keys.iterator();
	            			Integer compareCase = (Integer)iter.next();
	            			String compareClassName = compareClassInfo.get(compareCase);
	            			
	            			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	            			compareLeft = null;
	            			compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	            			compareLeft.setOriginalObject((ModelObject) left);
	            			compareRight = null;
	            			compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	            			compareRight.setOriginalObject((ModelObject) right);
	            			logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	            			
	            			// Similarity is decided by the chosen comparer's similarObject, not by
	            			// this class's; a pair it rejects is skipped and the next right
	            			// element is tried.
	            			if (!compareLeft.similarObject(compareRight)) {
	            				continue; // not similar object matched. continue iterating on right array
	            			}

	            			logger.debug("****** calling compareObject for attribute serviceInstances");
	            			// Similar pairs are compared in depth with the shared pair map, so a
	            			// reference back to a pair already under comparison returns at once.
	            			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty nested result is stored as a matched pair with
							// differences; an empty one goes on to the class-type checks below.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								
	              // The switch repeats the orgEntity logic, except that a type mismatch backed by
	              // a set subclass attribute is added to the matched-pair results instead of under
	              // a named attribute.
	              boolean diff = false;
	  	      			String leftCompareClassName = null, rightCompareClassName = null;
	  	      			// Every break in this switch only leaves the switch, so in every case
	  	      			// control still reaches the removal below and the pair counts as matched
	  	      			// even when nothing is recorded.
	  	      			switch (compareCase) {
					  	        case 1:
				  	        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				  	        	break;
					  	        // For example, with left of type L and right of subtype R: if R's
					  	        // own comparer finds a set attribute, the pair is recorded with an
					  	        // "Object Class Type" entry of (L, R); otherwise the walk below
					  	        // checks R's intermediate super-interfaces.
					  	        case 2:
					  	        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					  	
					  	        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					  	        	compareRight = null;
					  	        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					  	        	compareRight.setOriginalObject((ModelObject) right);
					  	        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					  	        	if (diff) {
					  	        		r.addNestedResults("Object Class Type", 
					  	        				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					  	        		arrayCmp.addNestedResultsMatch(r);
					  	        		break;
					  	        	}
					  	        	// walk up the interfaces of the right (subclass) object and check their attributes
					  	        	Class sClass = rightActualClass, rootCls;
					  	        	logger.trace("sClass name: " + sClass.getName());
					  	        	rootCls = Class.forName(leftActualClass.getName());
					  	        	boolean ctd = true;

					  	        	// The walk stops on reaching the left type, on the last
					  	        	// interface at a level not under that type, or on the first
					  	        	// comparer reporting a set attribute.
					  	        	while (ctd) {
					  	        		Class [] supers = sClass.getInterfaces();
					  	        		for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
					  						if (supers[i].getName().equals(rootCls.getName())) {
					  							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
					  									leftActualClass.getName() + "; right:" + 
					  									rightActualClass.getName() + ")");
					  							ctd = false;
					  							break;
					  						}
					  						sClass = supers[i];
					  						if (rootCls.isAssignableFrom(sClass)) {
					  							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					  							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					  							compareRight.setOriginalObject((ModelObject) right);
					  							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					  						} else {
					  							//- if no assignable super class type found at root level
					  							if (i == supers.length - 1) {
					  								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					  								ctd = false;
					  							}
					  						}
						                	if (diff) {
						                    	r.addNestedResults("Object Class Type", 
						                        	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    	arrayCmp.addNestedResultsMatch(r);
						                    	ctd = false;
						                    	break;
						                	}
					  					}
					  				}
					  				//- traverse from right object of rightCompareClassName up to left object of leftCompareClassName
					  				break;
					  	        // Same as case 2 with the sides swapped: the left element is the
					  	        // subtype, so its comparer and then its super-interfaces up to the
					  	        // right type are checked.
					  	        case 3:
					  	        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					  	        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					  	        	compareLeft = null;
					  	        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					  	        	compareLeft.setOriginalObject((ModelObject) left);
					  	        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					  	        	if (diff) {
					  	        		r.addNestedResults("Object Class Type", 
					  	        				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					  	        		arrayCmp.addNestedResultsMatch(r);
					  	        		break;
					  	        	}
					  	        	// walk up the interfaces of the left (subclass) object and check their attributes
					  	        	sClass = leftActualClass;
					  	        	logger.trace("sClass name: " + sClass.getName());
					  	        	rootCls = Class.forName(rightActualClass.getName());
					  	        	ctd = true;

					  	        	while (ctd) {
					  	        		Class [] supers = sClass.getInterfaces();
					  	        		for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
					  						if (supers[i].getName().equals(rootCls.getName())) {
					  							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
					  									leftActualClass.getName() + "; right:" + 
					  									rightActualClass.getName() + ")");
					  							ctd = false;
					  							break; // shoulnd't happen
					  						}
					  						sClass = supers[i];
					  						if (rootCls.isAssignableFrom(sClass)) {
					  							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					  							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					  							compareLeft.setOriginalObject((ModelObject) left);
					  							diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
					  						} else {
					  							//- if no assignable super class type found at root level
					  							if (i == supers.length - 1) {
					  								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					  								ctd = false;
					  							}
					  						}
						                	if (diff) {
						                    	r.addNestedResults("Object Class Type", 
						                        	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    	arrayCmp.addNestedResultsMatch(r);
						                    	ctd = false;
						                    	break;
						                	}
					  					}
					  				}
					  				break;
					  	        // Both sibling comparers are checked in turn, left first; the
					  	        // first that reports a set attribute records the type mismatch,
					  	        // and if neither does only a warning is logged.
					  	        case 4:
					  	        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					  	
					  	        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					  	        	compareLeft = null;
					  	        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					  	        	compareLeft.setOriginalObject((ModelObject) left);
					  	        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					  	        	if (diff) {
					  	        		r.addNestedResults("Object Class Type", 
					  	        				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					  	        		arrayCmp.addNestedResultsMatch(r);
					  	        		break;
					  	        	}
					  	        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					  	        	compareRight = null;
					  	        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					  	        	compareRight.setOriginalObject((ModelObject) right);
					  	        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					  	        	if (diff) {
					  	        		r.addNestedResults("Object Class Type", 
					  	        				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					  	        		arrayCmp.addNestedResultsMatch(r);
					  	        		break;
					  	        	}

					  	        	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
					  	        			leftActualClass.getName() + "; right:" + 
					  	        			rightActualClass.getName() + ")");
					  	        	break;
					  	        // The null case cannot arise for elements taken from non-empty
					  	        // lists unless an element itself is null; it only logs.
					  	        case 5:
					  	        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					  	        	break;
					  	        case 6:
					  	        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
					  	        			leftActualClass.getName() + "; right:" + 
					  	        			rightActualClass.getName() + ")");
					  	        	break;
					  			}
							}
	            			// Reaching here means the pair was similar: both elements are removed,
	            			// whatever the nested comparison found, so neither is reported as
	            			// one-sided later.
	            			logger.debug("(serviceInstancessimilar object found.  shrinking list.");
	                          logger.debug("removing left: " + left);
	                      leftList.remove(left);
	                          logger.debug("removing right: " + right);
	                      rightList.remove(right);
	                      matchFound = true;
	            			// The break leaves the right-list loop, so each left element is
	            			// matched with at most one right element, and the first similar one
	            			// found from the end of the right list wins.
	            			break;
	            		}
	              }
	              // A left element with no same or similar partner is reported as present only on
	              // the left.
	              if (!matchFound) {
	                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
	                logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = serviceInstances, right missing");
	                arrayCmp.addNestedResultsLeft (new ObjectCompareResults(compareLeft.getOriginalObject(),
	                                                                      null));
	              }
	            }
	            
	            logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	            // Whatever remains in the right list matched no left element and is reported as
	            // present only on the right; for example, left [a] and right [b, c] where only c
	            // is similar to a leaves b here.
	            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
	              compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
	              logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = serviceInstances, left missing");
	              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
	            		  						compareRight.getOriginalObject()));	            	

	            }
			}

		} catch (Exception e) {
			// An exception anywhere in matching ends the array comparison, but results already
			// collected are still attached below.
			logger.error(e.toString(), e);
		}
		// Only a non-empty set of array results is attached, so arrays that match exactly leave no
		// serviceInstances entry.
		if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
		endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
	}
  /**
   * Presence is still judged by the has-flags, but when both are set the values are compared
   * through String.valueOf, so two values with the same text compare equal even if they are
   * different objects, and two null values compare equal as the text "null".
   */
  void compareAttribute_XA(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      boolean left = ((BizTalkReceiveAdapter)getOriginalObject()).hasXA();
      boolean right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).hasXA();
      
      if (!left && !right) {
   	  // -- Both not set
 	  } else if (!left && right) {
        results.addNestedResults("XA", 
       	    new PrimitiveCompareResults(null, 
            ((BizTalkReceiveAdapter)obj.getOriginalObject()).getXA()));
      } else if (left && !right) {
        results.addNestedResults("XA", 
  	    new PrimitiveCompareResults(
  	    ((BizTalkReceiveAdapter)getOriginalObject()).getXA(), null));
      } else {  	  
   	  // Only unequal text produces an entry, which then carries the two raw values rather than
   	  // their text.
   	  if (!String.valueOf(((BizTalkReceiveAdapter)getOriginalObject()).getXA()).equals(  
          String.valueOf(((BizTalkReceiveAdapter)obj.getOriginalObject()).getXA()))) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = XA");
        results.addNestedResults("XA", 
        new PrimitiveCompareResults(((BizTalkReceiveAdapter)getOriginalObject()).getXA(), 
                                    ((BizTalkReceiveAdapter)obj.getOriginalObject()).getXA()));
     	  }
   	  }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same pattern as compareAttribute_XA: has-flags decide presence, and String.valueOf text
   * decides equality when both sides are set.
   */
  void compareAttribute_XD(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      boolean left = ((BizTalkReceiveAdapter)getOriginalObject()).hasXD();
      boolean right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).hasXD();
      
      if (!left && !right) {
   	  // -- Both not set
 	  } else if (!left && right) {
        results.addNestedResults("XD", 
       	    new PrimitiveCompareResults(null, 
            ((BizTalkReceiveAdapter)obj.getOriginalObject()).getXD()));
      } else if (left && !right) {
        results.addNestedResults("XD", 
  	    new PrimitiveCompareResults(
  	    ((BizTalkReceiveAdapter)getOriginalObject()).getXD(), null));
      } else {  	  
   	  if (!String.valueOf(((BizTalkReceiveAdapter)getOriginalObject()).getXD()).equals(  
          String.valueOf(((BizTalkReceiveAdapter)obj.getOriginalObject()).getXD()))) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = XD");
        results.addNestedResults("XD", 
        new PrimitiveCompareResults(((BizTalkReceiveAdapter)getOriginalObject()).getXD(), 
                                    ((BizTalkReceiveAdapter)obj.getOriginalObject()).getXD()));
     	  }
   	  }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-based rules as name: an unset flag makes the value null, both null records nothing,
   * one null records the present side, and two present values are compared with equals.
   */
  void compareAttribute_addressScope(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasAddressScope()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getAddressScope();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasAddressScope()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getAddressScope();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Presence comes from the has-flags only; when both are set the values are compared with != and
   * any inequality is recorded as a (left, right) pair.
   */
  void compareAttribute_adminState(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      boolean left = ((BizTalkReceiveAdapter)getOriginalObject()).hasAdminState();
      boolean right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).hasAdminState();
      
      if (!left && !right) {
   	  // -- Both not set
 	  } else if (!left && right) {
        results.addNestedResults("adminState", 
       	    new PrimitiveCompareResults(null, 
            ((BizTalkReceiveAdapter)obj.getOriginalObject()).getAdminState()));
      } else if (left && !right) {
        results.addNestedResults("adminState", 
  	    new PrimitiveCompareResults(
  	    ((BizTalkReceiveAdapter)getOriginalObject()).getAdminState(), null));
      } else {  	  
   	  if (((BizTalkReceiveAdapter)getOriginalObject()).getAdminState() != 
          ((BizTalkReceiveAdapter)obj.getOriginalObject()).getAdminState()) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = adminState");
        results.addNestedResults("adminState", 
        new PrimitiveCompareResults(((BizTalkReceiveAdapter)getOriginalObject()).getAdminState(), 
                                    ((BizTalkReceiveAdapter)obj.getOriginalObject()).getAdminState()));
     	  }
   	  }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same has-flag pattern as adminState; for example, left unset and right set records (null,
   * rightValue) under bidiFlag.
   */
  void compareAttribute_bidiFlag(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      boolean left = ((BizTalkReceiveAdapter)getOriginalObject()).hasBidiFlag();
      boolean right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).hasBidiFlag();
      
      if (!left && !right) {
   	  // -- Both not set
 	  } else if (!left && right) {
        results.addNestedResults("bidiFlag", 
       	    new PrimitiveCompareResults(null, 
            ((BizTalkReceiveAdapter)obj.getOriginalObject()).getBidiFlag()));
      } else if (left && !right) {
        results.addNestedResults("bidiFlag", 
  	    new PrimitiveCompareResults(
  	    ((BizTalkReceiveAdapter)getOriginalObject()).getBidiFlag(), null));
      } else {  	  
   	  if (((BizTalkReceiveAdapter)getOriginalObject()).getBidiFlag() != 
          ((BizTalkReceiveAdapter)obj.getOriginalObject()).getBidiFlag()) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", 
        new PrimitiveCompareResults(((BizTalkReceiveAdapter)getOriginalObject()).getBidiFlag(), 
                                    ((BizTalkReceiveAdapter)obj.getOriginalObject()).getBidiFlag()));
     	  }
   	  }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-based pattern as name, keyed bidiFormat.
   */
  void compareAttribute_bidiFormat(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasBidiFormat()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getBidiFormat();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-based pattern as name, keyed cmdbSource.
   */
  void compareAttribute_cmdbSource(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasCmdbSource()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getCmdbSource();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Unlike most attributes, the values are read with no has-flag check, so only null decides
   * absence; otherwise the same three-way recording as name applies.
   */
  void compareAttribute_createdBy(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      left = ((BizTalkReceiveAdapter)getOriginalObject()).getCreatedBy();
      logger.debug("left="+left);
      right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+right);
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-based pattern as name, keyed description.
   */
  void compareAttribute_description(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasDescription()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getDescription();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasDescription()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getDescription();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-based pattern as name, keyed hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasHierarchyDomain()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getHierarchyDomain();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-based pattern as name, keyed hierarchyType.
   */
  void compareAttribute_hierarchyType(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasHierarchyType()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getHierarchyType();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-based pattern as name, keyed label.
   */
  void compareAttribute_label(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasLabel()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getLabel();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasLabel()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getLabel();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Like createdBy, both values are read without a has-flag check, so absence means a null value
   * only.
   */
  void compareAttribute_lastModifiedBy(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      left = ((BizTalkReceiveAdapter)getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+left);
      right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+right);
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_lastModifiedTime(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
  }
  /**
   * Same has-flag pattern as messagesReceived, keyed lastStoredTime, with != deciding inequality
   * when both are set.
   */
  void compareAttribute_lastStoredTime(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      boolean left = ((BizTalkReceiveAdapter)getOriginalObject()).hasLastStoredTime();
      boolean right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).hasLastStoredTime();
      
      if (!left && !right) {
   	  // -- Both not set
 	  } else if (!left && right) {
        results.addNestedResults("lastStoredTime", 
       	    new PrimitiveCompareResults(null, 
            ((BizTalkReceiveAdapter)obj.getOriginalObject()).getLastStoredTime()));
      } else if (left && !right) {
        results.addNestedResults("lastStoredTime", 
  	    new PrimitiveCompareResults(
  	    ((BizTalkReceiveAdapter)getOriginalObject()).getLastStoredTime(), null));
      } else {  	  
   	  if (((BizTalkReceiveAdapter)getOriginalObject()).getLastStoredTime() != 
          ((BizTalkReceiveAdapter)obj.getOriginalObject()).getLastStoredTime()) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = lastStoredTime");
        results.addNestedResults("lastStoredTime", 
        new PrimitiveCompareResults(((BizTalkReceiveAdapter)getOriginalObject()).getLastStoredTime(), 
                                    ((BizTalkReceiveAdapter)obj.getOriginalObject()).getLastStoredTime()));
     	  }
   	  }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-based pattern as name, keyed locationTag.
   */
  void compareAttribute_locationTag(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasLocationTag()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getLocationTag();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasLocationTag()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getLocationTag();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-based pattern as name, keyed sourceToken.
   */
  void compareAttribute_sourceToken(BizTalkReceiveAdapterCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((BizTalkReceiveAdapter)getOriginalObject()).hasSourceToken()) {
        left = ((BizTalkReceiveAdapter)getOriginalObject()).getSourceToken();
        logger.debug("left="+left);
      }
      if (((BizTalkReceiveAdapter)obj.getOriginalObject()).hasSourceToken()) {
        right = ((BizTalkReceiveAdapter)obj.getOriginalObject()).getSourceToken();
        logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
  
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a fresh pair map, so pairs already visited are remembered only within the comparison
   * tree started by this call.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

	/**
	 * Runs the full attribute comparison against another comparer and returns a results object
	 * holding both wrapped objects plus one nested entry per differing attribute. The pair map is
	 * shared with every nested comparison reached from here, which is what stops cycles through
	 * orgEntity or serviceInstances references.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  
	  com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
	  com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

    // Resolving both actual interfaces happens outside any try block, so a failure here propagates
    // to the caller instead of being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
    try {
      logger.debug("****** compareObject called for this object " + 
                   leftActualClassName + 
                   " of guid " + 
                   thisOriginalObject.getGuid() + 
                   "  and that object " + 
                   rightActualClassName + 
                   " of guid " + 
                   thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // A pair already in the map is being compared higher up the same call tree or was compared
    // earlier in it; a fresh results object holding just the two model objects is returned and no
    // attributes are compared again.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The pair is recorded before any attribute is compared, so a nested comparison that reaches
    // back to this same pair sees it already present and stops.
    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
                                                            o.getOriginalObject());
    // -- so that attributes do not keep comparing the same obj pair when encountering loop
    refMap.put(this, o, results);
    BizTalkReceiveAdapterCompare obj;
    // When the other comparer is not this class, the ClassCastException is caught and the
    // still-empty results are returned; the pair remains in the map, so a later repeat of this
    // pair also returns without comparing.
    try {
      obj = (BizTalkReceiveAdapterCompare) o;
    } catch (Exception ex) {
      return results;
    }

    // All attribute methods write into the same results object; each catches and logs its own
    // failures, so one failing attribute does not stop the rest.
    compareAttribute_messagesReceived(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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
    
    return results;
  }

  /**
   * Answers whether the wrapped object has any attribute set, checking in the same order as
   * compareObject and returning true at the first one found. Flag-gated scalar attributes count as
   * soon as their has-flag is set; reference and text attributes also need a non-null value;
   * serviceInstances needs a non-empty array; createdBy and lastModifiedBy are judged by null
   * alone. The class-type checks in compareAttribute_orgEntity and
   * compareAttribute_serviceInstances call this on subclass comparers.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()));

    try {
      // For flag-gated attributes such as this one the has-flag alone is enough, so no null check
      // on the value follows.
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasMessagesReceived()) {
        logger.trace("messagesReceived=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getMessagesReceived());
        foundNotNullAttr = true;
        logger.trace("messagesReceived is not null");
        return foundNotNullAttr;
      }
      // For reference and text attributes both the has-flag and a non-null value are required; a
      // set flag with a null value is passed over and the next attribute is checked.
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasName()) {
        logger.trace("name=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getName());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getName() != null) {
          foundNotNullAttr = true;
          logger.trace("name is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getOrgEntity());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      // An array that is set but empty does not count; for example, a zero-length array skips this
      // check and the method moves on to XA.
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getServiceInstances().length));
        if ((((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getServiceInstances() != null) && 
            (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getServiceInstances().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getXA());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getXD());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getAddressScope());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getBidiFormat());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getCmdbSource());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-flag check, so any non-null value counts, matching how
      // compareAttribute_createdBy reads it.
      logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getCreatedBy());
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getDescription());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getHierarchyDomain());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getHierarchyType());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getLabel());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy is likewise judged by its value alone, with no has-flag.
      logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getLastModifiedBy());
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getLocationTag());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getSourceToken());
        if (((com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter) this.getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      // An exception during any check is logged and the method falls through to return false,
      // since every earlier true result has already returned.
      logger.error(e.toString(), e);
    }
    // Reached only when no attribute was found set, or after a caught exception, so the value here
    // is always false.
    return foundNotNullAttr;
  }
}
