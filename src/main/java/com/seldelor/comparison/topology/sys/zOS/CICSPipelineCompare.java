/*
 * Compares two pipeline model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree of their differences, each entry keyed by attribute name and holding
 * the left and right values. A comparator wraps one CICSPipeline, supplied through a constructor
 * or setOriginalObject. compareObject takes a second comparator and records the pair in a
 * TwoDimensionalMap so that repeated visits return early. It then calls the compareAttribute_
 * methods in a fixed order, and each appends to the one shared results object. Scalar attributes
 * are compared directly. References to other model objects are compared recursively through
 * comparator classes picked by CompareUtil, and the serviceInstances array is matched element by
 * element. similarObject and hasNotNullAttr give the identity-level and is-anything-set answers
 * that the matching and class-type checks rely on.
 */
package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSPipeline;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

 /**
  * Each instance wraps one pipeline as the left side. In compareObject, similarObject and the
  * compareAttribute_ methods, the argument comparator's pipeline is the right side, and every
  * PrimitiveCompareResults or ObjectCompareResults built here lists values in that left, right
  * order.
  */
 public class CICSPipelineCompare extends ICompare {

 /**
  * Shared by all instances. Messages are built by string concatenation before the logger is
  * called, so even suppressed debug and trace lines still run the getters they print, such as
  * getServiceInstances in hasNotNullAttr.
  */
 private static Logger logger = LogFactory.getLogger(CICSPipelineCompare.class);

/**
 * The wrapped pipeline, null until a constructor argument or setOriginalObject supplies one. Most
 * methods cast it back to CICSPipeline and dereference it. Calls made while it is null end in the
 * catch blocks that log and skip, or in the fallbacks of equals, hashCode and toString.
 */
private CICSPipeline originalObject = null;

/**
 * Wraps the given pipeline directly. A null argument is accepted and leaves originalObject null,
 * the same state the no-argument constructor leaves.
 */
public CICSPipelineCompare(CICSPipeline obj) {    
	   this.originalObject = obj; 
}

/**
 * Leaves originalObject null; a later setOriginalObject must fill it in. This create-then-set
 * sequence is the one this class uses when it builds comparators for referenced objects through
 * Class.forName(...).newInstance().
 */
public CICSPipelineCompare() {}
  
/**
 * Narrows the argument to CICSPipeline immediately, so passing any other ModelObject throws
 * ClassCastException here rather than later during comparison. A null argument passes the cast and
 * clears the wrapped object.
 */
public void setOriginalObject(ModelObject mo) {
	this.originalObject = (CICSPipeline)mo;
}

/**
 * Returns the pipeline typed as ModelObject, as ICompare requires. Code in this class casts the
 * result back to CICSPipeline before reading pipeline attributes.
 */
public ModelObject getOriginalObject() {
    return originalObject;
}



/**
 * Two comparators are equal when their wrapped objects have equal GUIDs; comparator class and
 * every other piece of state play no part. A CICSPipelineCompare can therefore equal a comparator
 * of another ICompare subclass that wraps an object with the same GUID.
 */
public boolean equals(Object o) {
    try {
    	ICompare thisObj = (ICompare) this;
    	// A null o makes the next lines throw NullPointerException, and a non-ICompare argument
    	// throws ClassCastException here. Both reach the catch and make equals return false, as
    	// does a null wrapped object or a null GUID on this side.
    	ICompare thatObj = (ICompare) o;
    	ModelObject thisOrig = thisObj.getOriginalObject();
    	ModelObject thatOrig = thatObj.getOriginalObject();
        return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception ex) {
        return false;
      }
}

/**
 * Hashes the same GUID that equals compares, so comparators equal under equals produce equal hash
 * codes when used as keys in hash-based collections.
 */
public int hashCode() {
    try {
    	ICompare thisObj = (ICompare) this;
    	ModelObject thisOrig = thisObj.getOriginalObject();
        return thisOrig.getGuid().hashCode();
      } catch (Exception ex) {
        // With no wrapped object, or a null GUID, the identity hash from Object is used instead,
        // so hashCode itself never throws.
        return super.hashCode();
      }          
}

/**
 * Produces the comparator class name followed by the GUID. The attribute methods print this on
 * their leftGuid/rightGuid debug lines. When the wrapped object is null, the dereference throws
 * and Object.toString is returned instead.
 */
public String toString() {
    try {    	    	
    	return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();        
      } catch (Exception ex) {
        return super.toString();
      }          
}   

/**
 * Decides whether two pipelines stand for the same thing at identity level. The pipelineName
 * values must be equal by equals, and the containing regions must be similar by
 * CICSRegionCompare.similarObject; no other attribute is consulted. Both attributes must be
 * present on both sides, so two pipelines that both lack a name are not similar. Example: names P1
 * and P1 with similar regions gives true. Names P1 and P2 stop after the first block and give
 * false, and the region check never runs.
 */
public boolean similarObject(ICompare obj) {
	  
	  // A null argument is rejected before anything is logged or cast.
	  if (obj == null)
		  return false;
	  
	  // The debug line reads both GUIDs. A failure here is only logged and the attribute blocks
	  // below still run. An obj wrapping a non-pipeline is therefore caught a second time by the
	  // cast in the first block, which turns it into a mismatch.
	  try {
		  logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
					+ " and " + ((ICompare)obj).getOriginalObject().getGuid());
      } catch (Exception ex1) {
    	  logger.error(ex1.toString(), ex1);
      } 
      // notSimilar starts false and is only ever set to true. Each attribute block runs only while
      // it is still false, so the first mismatch skips every later block, including the costlier
      // region comparison.
      boolean notSimilar = false;    
      Object left, right;
        
      logger.debug("attribute name: pipelineName");
	    if (!notSimilar) { 
	    try {
	      // left and right are reset at the start of each block. A value read for an earlier
	      // attribute therefore cannot stand in for one whose has... flag is false in this block.
	      left = null;
	      right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasPipelineName()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getPipelineName();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasPipelineName()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getPipelineName();
	          logger.debug("right=" + right);
	      }	      
	      // Both names must be present and equal. Example: left PAYPIPE, right PAYPIPE passes;
	      // left PAYPIPE, right absent fails; both absent also fails, because the else branch
	      // covers any null side.
	      if (left != null && right != null) {
	    	if (!left.equals(right)) {
	    	    notSimilar = true;
	    	}
	      } else {
	    	  notSimilar = true;
	      } 
	    } catch (Exception ex1) {
	    	// Any exception while reading or comparing counts as a mismatch and is not propagated,
	    	// so similarObject itself does not throw once obj is non-null.
	    	logger.error(ex1.toString(), ex1);
	    	notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	    } 
      logger.debug("attribute name: containingRegion");
	    // Reached only when the names matched, since the first block would otherwise have set
	    // notSimilar.
	    if (!notSimilar) { 
	    try {
	      left = null;
	      right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasContainingRegion()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getContainingRegion();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasContainingRegion()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getContainingRegion();
	          logger.debug("right=" + right);
	      }	      
	      if (left != null && right != null) {	    	    	  
	    	    // Each region is wrapped in a new CICSRegionCompare and compared with
	    	    // similarObject, not compareObject. Regions that match on whatever identifying
	    	    // attributes that comparator checks count as the same even if their other
	    	    // attributes differ. The getter is called again here rather than reusing left and
	    	    // right.
	    	    CICSRegionCompare co = new CICSRegionCompare( ((CICSPipeline) this.getOriginalObject()).getContainingRegion()); 	    	    	  
	    	    if (!co.similarObject( new CICSRegionCompare( ((CICSPipeline) obj.getOriginalObject()).getContainingRegion()) )) { 
	    	    	notSimilar = true;
	    	    }
	      } else {
	    	  notSimilar = true;
	      } 
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    	notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	    }
      // The result is the negation of notSimilar: true only if every block ran and none found a
      // mismatch.
      if (notSimilar) {
    	  return false;
      } else {
    	  return true;
      }
    }

    /**
     * Records a pipelineName difference using the pattern shared by the scalar attribute methods.
     * A value counts only when has... reports it; absence on both sides records nothing; absence
     * on one side records a PrimitiveCompareResults with null on that side; two present values are
     * compared with equals. Example: left PIPE1 and right absent gives (PIPE1, null). PIPE1
     * against PIPE2 gives (PIPE1, PIPE2). Equal names add nothing.
     */
    void compareAttribute_pipelineName(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasPipelineName()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getPipelineName();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasPipelineName()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getPipelineName();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("pipelineName", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("pipelineName", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = pipelineName");
	    	    results.addNestedResults("pipelineName", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 // A failure reading either pipeline, such as casting a non-pipeline, is logged and
	    	 // leaves results without a pipelineName entry, so the caller sees no difference for
	    	 // this attribute.
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * Compares the referenced region objects rather than scalar values. When the two references
     * are neither one-sided nor the same object, they are compared recursively with a comparator
     * class chosen from their actual interfaces. When that recursion finds no attribute
     * difference, the switch below checks whether the interface types themselves differ in a way
     * worth reporting. Any entry is recorded under the key containingRegion.
     */
    void compareAttribute_containingRegion(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasContainingRegion()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getContainingRegion();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasContainingRegion()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getContainingRegion();
	          logger.debug("right=" + right);
	      }    
	      // The one-sided cases come first and record an ObjectCompareResults with null on the
	      // missing side. Both absent records nothing. The empty isSameObject branch means
	      // references that CompareUtil treats as the same object skip the recursive comparison
	      // entirely and record nothing.
	      if (left == null && right != null) {
	        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = containingRegion");
	        results.addNestedResults("containingRegion", new ObjectCompareResults(null, right));
	      } else if (left != null && right == null) {
	        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = containingRegion");
	        results.addNestedResults("containingRegion", new ObjectCompareResults(left, null));
	      } else if (left == null && right == null) {
	    	  // do nothing here
	      } else if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
	    
	      } else {
	    	// get actual implementation class for attr class type if possible
	        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	        // Together with the line above, resolves the model interface each referenced object
	        // implements. These two classes drive the choice of comparator class and every later
	        // class-type check in the switch.
	        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	        // CompareUtil relates the two interfaces to the attribute's declared type, given by
	        // name, and returns a map from a case number to a comparator class name. The switch
	        // below acts on case numbers 1 to 6, which its log lines call same class, left is
	        // super class, right is super class, sibling, null and unsupported.
	        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");
	        Set keys = compareClassInfo.keySet();
	        Iterator iter = keys.iterator();
	        // Only the first key the iterator yields is read, together with its class name; any
	        // other entries in the map are ignored.
	        Integer compareCase = (Integer) iter.next();
	        String compareClassName = (String) compareClassInfo.get(compareCase);
	        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	        // Both sides get instances of the same comparator class, so compareObject compares
	        // like with like. A missing class or a failed instantiation throws and is caught at
	        // the end of this method, which leaves no containingRegion entry.
	        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	        compareLeft.setOriginalObject((ModelObject)left);
	        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	        compareRight.setOriginalObject((ModelObject)right);
	        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

	        logger.debug("****** calling compareObject for attribute containingRegion");
	        // The refMap from the enclosing compareObject is passed down, so the nested comparison
	        // shares the record of pairs already compared in this run.
	        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	        // An attribute-level difference is recorded as it stands and the class-type checks are
	        // skipped. Those checks run only when the two regions show no attribute difference.
	        if (!r.isEmpty()) {
	          results.addNestedResults("containingRegion", r);
	        } else {
	            boolean diff = false;
	              String leftCompareClassName = null;
	              String rightCompareClassName = null;
	            // Reached when the regions are not the same object yet compareObject found nothing
	            // to report, so the remaining question is whether their interface types differ
	            // meaningfully. r is empty here. It is attached under containingRegion only if a
	            // case below adds an Object Class Type entry to it.
	            switch (compareCase) {
	            // Same interface and no attribute differences: nothing is recorded.
	            case 1:
	              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	              break;

	            case 2:
	              // because left and right are not same object instance, as long as the right
	              // has a non-virtual attribute that is not null, 
	              // then we can say that this two objects are different
	              // in attr class type
	              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	              // Re-wraps right in the comparator for its own, more specific interface, so
	              // hasNotNullAttr sees the subtype's attributes as well. If any of them is set,
	              // right carries data the left type cannot express. The pair is then reported
	              // with an Object Class Type entry naming both interfaces.
	              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	              compareRight.setOriginalObject((ModelObject)right);
	              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                          
	              if (diff) {
	                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("containingRegion", r);
	              } else {                
	                // Right's own comparator found nothing set, so the loop climbs right's
	                // interface hierarchy toward left's interface. Each intermediate interface
	                // that left's interface is assignable from gets its own comparator and
	                // hasNotNullAttr check. The walk ends when an intermediate check reports a set
	                // attribute, when left's interface is reached by name, or when a level offers
	                // no assignable superinterface.
	                Class sClass = rightActualClass; 
	                logger.trace("sClass name: " + sClass.getName());
	                Class rootCls = Class.forName(leftActualClass.getName());
	                boolean ctd = true;

	                // Example: left is interface A and right is C, where C extends B and B extends
	                // A. The first pass examines C's superinterfaces [B]: B is not A by name, so
	                // sClass becomes B, and because A is assignable from B, a B comparator runs
	                // hasNotNullAttr on right. If that is false, the next pass examines B's
	                // superinterfaces [A]. A matches by name, so the walk stops with the warning
	                // and nothing is recorded.
	                while (ctd) {
	                  Class[] supers = sClass.getInterfaces();
	                  for (int i = 0 ; i < supers.length ; i++) {
	                    logger.trace("supers["+i+"] name: " + supers[i].getName());
	                    if (supers[i].getName().equals(rootCls.getName())) {
	                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	                      ctd = false;
	                      break;
	                    }
	                    // sClass moves to each superinterface as it is examined. The next while
	                    // pass therefore starts from the last one seen in this pass, whether or
	                    // not that one was assignable.
	                    sClass = supers[i];
	                    if (rootCls.isAssignableFrom(sClass)) {                      
	                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	                      compareRight.setOriginalObject((ModelObject)right);
	                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                      
	                    } else {
	                        // Only the last superinterface at a level can end the walk for lack of
	                        // assignability; earlier non-assignable ones are simply passed over.
	                        if (i == supers.length-1) {
	                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                          ctd = false;
	                        }
	                    }

	                    // diff is tested right after each step. Once an intermediate comparator
	                    // reports a set attribute, the class-type entry is added to r, r is
	                    // attached under containingRegion, and both the for and while loops stop.
	                    if (diff) {
	                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                      results.addNestedResults("containingRegion", r);
	                      ctd = false;
	                      break;
	                    }
	                  }
	                }
	              }
	              break;

	            // Mirror of case 2 with the sides swapped. Left is the more specific type, so
	            // left's own comparator is checked first, and then left's hierarchy is climbed
	            // toward right's interface.
	            case 3:
	              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	              compareLeft.setOriginalObject((ModelObject)left);
	              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                        
	              if (diff) {
	                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("containingRegion", r);
	              } else {                
	                // The walk starts at left's interface and stops at right's. rootCls is loaded
	                // by name from right's interface, so it is the same class the assignability
	                // checks test against.
	                Class sClass = leftActualClass;
	                logger.trace("sClass name: " + sClass.getName());
	                Class rootCls = Class.forName(rightActualClass.getName());
	                boolean ctd = true;

	                while (ctd) {
	                  Class[] supers = sClass.getInterfaces();
	                  for (int i = 0 ; i < supers.length ; i++) {
	                    logger.trace("supers["+i+"] name: " + supers[i].getName());
	                    if (supers[i].getName().equals(rootCls.getName())) {
	                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	                      ctd = false;
	                      break;
	                    }
	                    sClass = supers[i];
	                    if (rootCls.isAssignableFrom(sClass)) {                      
	                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	                      compareLeft.setOriginalObject((ModelObject)left);
	                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                      
	                    } else {
	                        if (i == supers.length-1) {
	                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                          ctd = false;
	                        }
	                    }

	                    if (diff) {
	                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                      results.addNestedResults("containingRegion", r);
	                      ctd = false;
	                      break;
	                    }
	                  }
	                }
	              }
	              break;

	            // Neither interface extends the other. Left's own comparator is checked first and
	            // then right's. Either one reporting a set attribute records the class-type entry.
	            // If neither does, only a warning is logged and no containingRegion entry appears.
	            case 4:
	              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	              compareLeft.setOriginalObject((ModelObject)left);
	              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);              
	              if (diff) {
	                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("containingRegion", r);                
	              } else {
	                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)right);
	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
	                if (diff) {
	                  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                  results.addNestedResults("containingRegion", r);                
	                } else {
	                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	                }
	              }
	              break;

	            // Only logs. Null references never reach this point, because the null branches at
	            // the top of the method handle them.
	            case 5:
	              // this NULL COMPARE CASE should be handled at the top
	              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	              break;
	            // Only logs, with both interface names. A pair whose types CompareUtil does not
	            // support therefore shows no containingRegion difference once its attributes
	            // agreed.
	            case 6:
	              // actual class types are not among the classes mapped for this attribute
	              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	              break;

	            // Any other case number falls through and records nothing.
	            default:
	            }
	        }
	      }
	      } catch (Exception ex1) {
	      	// Any exception in the recursion or the reflective lookups, including Class.forName
	      	// and newInstance failures, is logged here. The method then returns, and later
	      	// attributes in compareObject are still compared.
	      	logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * Applies the same reference comparison as compareAttribute_containingRegion to orgEntity.
     * OrganizationalEntity is the declared type passed to CompareUtil, and any entry is recorded
     * under the key orgEntity. One-sided presence, same-object short-circuit, recursive
     * compareObject and the class-type cases all follow the same rules.
     */
    void compareAttribute_orgEntity(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
        try {
          Object left = null;
          Object right = null;
          if (((CICSPipeline) this.getOriginalObject()).hasOrgEntity()) {
              left = ((CICSPipeline) this.getOriginalObject()).getOrgEntity();
              logger.debug("left=" + left);
          }
          if (((CICSPipeline) obj.getOriginalObject()).hasOrgEntity()) {
              right = ((CICSPipeline) obj.getOriginalObject()).getOrgEntity();
              logger.debug("right=" + right);
          }    
          if (left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
          } else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
          } else if (left == null && right == null) {
        	  // do nothing here
          } else if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
        
          } else {
        	// get actual implementation class for attr class type if possible
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The declared type passed here decides which comparator class CompareUtil picks for
            // the entities. compareAttribute_primaryOwner passes the same type name, so both
            // attributes are resolved the same way.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer) iter.next();
            String compareClassName = (String) compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            logger.debug("****** calling compareObject for attribute orgEntity");
            // The nested comparison receives this run's refMap, so if it leads back to a pair
            // already being compared, that pair returns an empty result instead of repeating the
            // work.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
              results.addNestedResults("orgEntity", r);
            } else {
                boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                // Reached only with an empty r. Case 1 ends quietly, cases 2 to 4 decide by
                // hasNotNullAttr on subtype comparators, and cases 5 and 6 only warn.
                switch (compareCase) {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;

                case 2:
                  // because left and right are not same object instance, as long as the right
                  // has a non-virtual attribute that is not null, 
                  // then we can say that this two objects are different
                  // in attr class type
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                          
                  if (diff) {
                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                  } else {                
                    // Climbs right's interface hierarchy toward left's interface exactly as in
                    // compareAttribute_containingRegion, recording under orgEntity when an
                    // intermediate comparator reports a set attribute.
                    Class sClass = rightActualClass; 
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;

                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0 ; i < supers.length ; i++) {
                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (rootCls.isAssignableFrom(sClass)) {                      
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                      
                        } else {
                            if (i == supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("orgEntity", r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;

                // Left is the subtype here. Example: left implements a subinterface S of the
                // declared entity type and right implements the declared type itself. If S's
                // comparator finds any attribute set on left, the entry records (S, declared type)
                // under Object Class Type.
                case 3:
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                        
                  if (diff) {
                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                  } else {                
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    // rootCls is right's interface, and the walk climbs from left's interface
                    // toward it.
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;

                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0 ; i < supers.length ; i++) {
                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (rootCls.isAssignableFrom(sClass)) {                      
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                      
                        } else {
                            if (i == supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("orgEntity", r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;

                // Two entity types where neither extends the other. An entry is recorded as soon
                // as one side's own comparator finds a set attribute; otherwise only the sibling
                // warning is logged.
                case 4:
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);              
                  if (diff) {
                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);                
                  } else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                    if (diff) {
                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);                
                    } else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                    }
                  }
                  break;

                case 5:
                  // this NULL COMPARE CASE should be handled at the top
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                case 6:
                  // actual class types are not among the classes mapped for this attribute
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                  break;

                default:
                }
            }
          }
          } catch (Exception ex1) {
          	// Failures anywhere in the entity comparison are logged and leave results without an
          	// orgEntity entry.
          	logger.error(ex1.toString(), ex1);
          }
      }

    /**
     * A scalar compared through its has... flags alone. The getters are read only for sides whose
     * flag is set, and when both flags are set the two values are compared with the != operator
     * rather than equals. Example: flag set on the left only gives (leftValue, null); both set
     * with unequal values gives (leftValue, rightValue); neither set adds nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasOslcChangeRegistrationTime();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
              } else if (left && !right) {
            	   results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
              } else if (((CICSPipeline) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((CICSPipeline) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = oslcChangeRegistrationTime");
          	    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getOslcChangeRegistrationTime(),((CICSPipeline) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
              }
	    } catch (Exception ex1) {
	    	// A failure is logged and no oslcChangeRegistrationTime entry is added.
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * Same flag-driven pattern as compareAttribute_oslcChangeRegistrationTime, recorded under
     * oslcRegistrationTime. Example: flag set only on the right gives (null, rightValue).
     */
    void compareAttribute_oslcRegistrationTime(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasOslcRegistrationTime();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasOslcRegistrationTime();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getOslcRegistrationTime()));
              } else if (left && !right) {
            	   results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getOslcRegistrationTime(), null));
              } else if (((CICSPipeline) this.getOriginalObject()).getOslcRegistrationTime() != ((CICSPipeline) obj.getOriginalObject()).getOslcRegistrationTime()) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = oslcRegistrationTime");
          	    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getOslcRegistrationTime(),((CICSPipeline) obj.getOriginalObject()).getOslcRegistrationTime()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * Matches two serviceInstances arrays element by element and collects the outcome in an
     * ArrayCompareResults: left-only elements, right-only elements, and matched pairs whose
     * comparison found differences. A pair matches when CompareUtil.isSameObject holds, or else
     * when similarObject holds on comparators of the elements' actual types. Each left element is
     * paired with at most one right element. The array result is attached under serviceInstances
     * only if it holds something.
     */
    void compareAttribute_serviceInstances(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
    // Start of the timing reported in the debug line at the end of the method.
    long starttime = System.currentTimeMillis();
    // Created before the arrays are read so that it exists, and can still be inspected at the end,
    // even if reading or matching fails.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
  
    // A failure reading either array is logged and leaves that array null. It is then treated as
    // empty below, so a read failure on both sides records no difference.
    try {
        if (((CICSPipeline) this.getOriginalObject()).hasServiceInstances()) {
        leftArray = ((CICSPipeline) this.getOriginalObject()).getServiceInstances();
        }
        if (((CICSPipeline) obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((CICSPipeline) obj.getOriginalObject()).getServiceInstances();
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }
  
    try {
        ObjectCompareResults r;
          ICompare compareLeft = null;
          ICompare compareRight = null;
    
          // A null array and a zero-length array are treated alike, so a pipeline with an empty
          // array and one without the attribute produce no entry.
          if ((leftArray == null || leftArray.length == 0) &&
              (rightArray == null || rightArray.length == 0)) {
            // do nothing here
          } else if ((leftArray == null || leftArray.length == 0) &&
                     (rightArray != null && rightArray.length != 0) ) {            
            // left is missing values
            for (int ri = 0 ; ri < rightArray.length ; ri++) {
              // Each right element becomes a right-only entry. The ServiceInstance cast means a
              // non-ServiceInstance element throws, and that exception is caught at the end of the
              // method.
              compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
              logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = serviceInstances, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          } else if ((leftArray != null && leftArray.length != 0) &&
                     (rightArray == null || rightArray.length == 0) ) {
           // right is missing values                
            for (int li = 0 ; li < leftArray.length ; li++) {
                // Each left element becomes a left-only entry, mirroring the loop above.
                compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = serviceInstances, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } else {
            // Both arrays have elements, so full matching runs.
            logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        
            // Working lists built from the arrays. Matched elements are removed from them, so
            // whatever remains after the loops is unmatched.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            
        
            // Both loops count down from the end, so removing the current left element does not
            // shift the lower indices the outer loop has still to visit.
            for (int li = leftList.size()-1 ; li >=0 ; li--) {
                boolean matchFound = false;
                Object left = leftList.get(li);
                // Left's interface is resolved once per left element and reused for every right
                // candidate.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                // The inner loop scans rightList as it stands now. Right elements claimed by
                // earlier left elements are already gone and cannot be matched twice.
                for (int ri = rightList.size()-1 ; ri >=0 ; ri--) {                
                  Object right = rightList.get(ri);
                  // Identical objects are paired without any comparison or result; they are simply
                  // removed from both lists.
                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                      leftList.remove(left);
                      rightList.remove(right);
                      matchFound = true;
                      break;
                  } else {
                      logger.trace("(serviceInstances" + "same object NOT found.");
                      
                      // get actual implementation class for attr class type if possible
                      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                      // For every non-identical candidate pair, CompareUtil picks a comparator
                      // class with ServiceInstance as the declared type, and two instances are
                      // built reflectively. With n left and m right elements this can mean up to
                      // n×m lookups, which the timing log at the end reflects.
                      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      Integer compareCase = (Integer) iter.next();
                      String compareClassName = (String) compareClassInfo.get(compareCase);
                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                      compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                      // A pair that is not similar is skipped and the scan moves on to the next
                      // right element. A similar pair becomes the match for this left element
                      // whatever the detailed comparison below finds.
                      if (compareLeft.similarObject(compareRight)) {
                          logger.debug("****** calling compareObject for attribute serviceInstances");
                          // Differences between the matched elements are stored as a match entry
                          // in arrayCmp rather than under a named key.
                          r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);                          
                          } else {
                              boolean diff = false;
                              String leftCompareClassName = null;
                              String rightCompareClassName = null;
                              
                              // When the detailed comparison is empty, the same class-type cases
                              // as in compareAttribute_containingRegion apply. Here any Object
                              // Class Type result goes to addNestedResultsMatch.
                              switch (compareCase) {
                                case 1:
                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                  break;
                        
                                case 2:
                                    // because left and right are not same object instance, as long as the right
                                    // has a non-virtual attribute that is not null, 
                                    // then we can say that this two objects are different
                                    // in attr class type
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                          
                                    if (diff) {
                                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      arrayCmp.addNestedResultsMatch(r);
                                    } else {                
                                      // Climbs right's interface hierarchy toward left's
                                      // interface. An intermediate comparator reporting a set
                                      // attribute adds the class-type entry as a match result.
                                      Class sClass = rightActualClass; 
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean ctd = true;

                                      while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0 ; i < supers.length ; i++) {
                                          logger.trace("supers["+i+"] name: " + supers[i].getName());
                                          if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                            ctd = false;
                                            break;
                                          }
                                          sClass = supers[i];
                                          if (rootCls.isAssignableFrom(sClass)) {                      
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                      
                                          } else {
                                            if (i == supers.length-1) {
                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                              ctd = false;
                                            }
                                          }

                                          if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                        
                                  if (diff) {
                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                  } else {                
                                    // Climbs left's interface hierarchy toward right's interface,
                                    // the mirror of case 2.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;

                                    while (ctd) {
                                      Class[] supers = sClass.getInterfaces();
                                      for (int i = 0 ; i < supers.length ; i++) {
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                          ctd = false;
                                          break;
                                        }
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass)) {                      
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)left);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                      
                                        } else {
                                          if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                          }
                                        }

                                        if (diff) {
                                          r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                          arrayCmp.addNestedResultsMatch(r);
                                          ctd = false;
                                          break;
                                        }
                                      }
                                    }
                                   }
                                   break;

                        // Sibling interfaces: left's own comparator and then right's are asked for
                        // any set attribute; if neither has one, only a warning is logged.
                        case 4:
                           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                           compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);              
                           if (diff) {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);                
                           } else {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                              if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);                                
                              } else {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                              }
                           }
                           break;

                        case 5:
                           // this NULL COMPARE CASE should be handled at the top
                           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                           break;
                        case 6:
                           // actual class types are not among the classes mapped for this attribute
                           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                           break;

                        default:
                      }
                  }
                  // Reached for every similar pair, whether or not differences were found.
                  logger.debug("(serviceInstances" + "similar object found.  shrinking list.");                
                  // The similar pair leaves both lists and the inner scan ends. The left element
                  // has claimed its partner, and that right element is no longer offered to later
                  // left elements.
                  logger.debug("removing left: " + left );leftList.remove(left);
                  logger.debug("removing right: " + right); rightList.remove(right);
                  matchFound = true;
                  break;
                } // similar object
              } // not same object
            } // inner for
                
            // A left element that found neither an identical nor a similar partner is reported as
            // left-only, wrapped in a fresh ServiceInstanceCompare.
            if (!matchFound) {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)left);              
              logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = serviceInstances, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } // outer for

        logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());        
        // Whatever remains in rightList was never claimed and is reported as right-only. Example:
        // left [A, B] and right [B, C], where B is the same object on both sides and A and C are
        // not similar. li=1 takes B, skips C, finds B and removes it from both lists. li=0 finds
        // no partner for A in [C], so A is reported as left-only. This loop then reports C as
        // right-only.
        for (int ri = rightList.size()-1 ; ri >=0 ; ri--) {                
              compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
              logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = serviceInstances, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      } // end else regular compare
  
    } catch (Exception ex1) {
        // An exception stops the remaining matching. Entries already gathered in arrayCmp are kept
        // and are still attached below.
        logger.error(ex1.toString(), ex1);
      }
    // An empty ArrayCompareResults is not attached, so identical arrays leave no serviceInstances
    // key at all.
    if (!arrayCmp.isEmpty()) {
    	results.addNestedResults("serviceInstances",arrayCmp);
    }
    // Elapsed milliseconds cover reading, matching and every nested comparison of the array.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }

    /**
     * Uses the flag-driven pattern, but when both flags are set the values are compared by their
     * String.valueOf forms. Two values with the same string form therefore count as equal.
     * Example: flags set on both sides with values whose string forms differ records (leftValue,
     * rightValue) under XA.
     */
    void compareAttribute_XA(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasXA();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasXA();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("XA", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getXA()));
              } else if (left && !right) {
            	   results.addNestedResults("XA", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getXA(), null));
              } else if (!String.valueOf(((CICSPipeline) this.getOriginalObject()).getXA()).equals(String.valueOf(((CICSPipeline) obj.getOriginalObject()).getXA()))) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = XA");
          	    results.addNestedResults("XA", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getXA(),((CICSPipeline) obj.getOriginalObject()).getXA()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * Same string-form comparison as compareAttribute_XA, recorded under XD. Example: flag set on
     * the left only gives (leftValue, null).
     */
    void compareAttribute_XD(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasXD();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasXD();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("XD", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getXD()));
              } else if (left && !right) {
            	   results.addNestedResults("XD", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getXD(), null));
              } else if (!String.valueOf(((CICSPipeline) this.getOriginalObject()).getXD()).equals(String.valueOf(((CICSPipeline) obj.getOriginalObject()).getXD()))) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = XD");
          	    results.addNestedResults("XD", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getXD(),((CICSPipeline) obj.getOriginalObject()).getXD()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * Same has...-then-equals pattern as compareAttribute_pipelineName, recorded under
     * addressScope. Example: left value S1 and right value S2 gives (S1, S2); right absent gives
     * (S1, null).
     */
    void compareAttribute_addressScope(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasAddressScope()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getAddressScope();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasAddressScope()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getAddressScope();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("addressScope", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = addressScope");
	    	    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * Flag-driven pattern with != for the both-set case, recorded under adminState. Example: both
     * flags set with differing values gives (leftState, rightState); identical values add nothing.
     */
    void compareAttribute_adminState(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasAdminState();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasAdminState();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("adminState", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getAdminState()));
              } else if (left && !right) {
            	   results.addNestedResults("adminState", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getAdminState(), null));
              } else if (((CICSPipeline) this.getOriginalObject()).getAdminState() != ((CICSPipeline) obj.getOriginalObject()).getAdminState()) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = adminState");
          	    results.addNestedResults("adminState", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getAdminState(),((CICSPipeline) obj.getOriginalObject()).getAdminState()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * Flag-driven pattern with != for the both-set case, recorded under bidiFlag. Example: flag
     * set only on the right gives (null, rightValue).
     */
    void compareAttribute_bidiFlag(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasBidiFlag();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasBidiFlag();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getBidiFlag()));
              } else if (left && !right) {
            	   results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getBidiFlag(), null));
              } else if (((CICSPipeline) this.getOriginalObject()).getBidiFlag() != ((CICSPipeline) obj.getOriginalObject()).getBidiFlag()) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = bidiFlag");
          	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getBidiFlag(),((CICSPipeline) obj.getOriginalObject()).getBidiFlag()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * has...-then-equals pattern recorded under bidiFormat. Example: left F1 and right absent
     * gives (F1, null); F1 against F1 adds nothing.
     */
    void compareAttribute_bidiFormat(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasBidiFormat()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getBidiFormat();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasBidiFormat()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getBidiFormat();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = bidiFormat");
	    	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * has...-then-equals pattern recorded under cmdbSource. Example: left absent and right SRC
     * gives (null, SRC).
     */
    void compareAttribute_cmdbSource(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasCmdbSource()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getCmdbSource();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasCmdbSource()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getCmdbSource();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = cmdbSource");
	    	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * Unlike the has...-guarded attributes, createdBy is read straight from the getters. A null
     * getter result plays the part of an absent value, so null on both sides records nothing and
     * null on one side records that side as null.
     */
    void compareAttribute_createdBy(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,
	        			boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      // No has... check precedes this read, so the getter is called even when the attribute
	      // was never set.
	      left = ((CICSPipeline) this.getOriginalObject()).getCreatedBy();
		  logger.debug("left=" + left);
	      right = ((CICSPipeline) obj.getOriginalObject()).getCreatedBy();
	      logger.debug("right=" + right);
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = createdBy");
	    	    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
	      }
	         } catch (Exception ex1) {
	        	 logger.error(ex1.toString(), ex1);
	         }
    }

    /**
     * has...-then-equals pattern recorded under description. Example: text differing only in
     * letter case counts as a difference, since equals is case-sensitive for strings.
     */
    void compareAttribute_description(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasDescription()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getDescription();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasDescription()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getDescription();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("description", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("description", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = description");
	    	    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * has...-then-equals pattern recorded under hierarchyDomain. Example: left D1 and right D2
     * gives (D1, D2).
     */
    void compareAttribute_hierarchyDomain(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasHierarchyDomain()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getHierarchyDomain();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasHierarchyDomain()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getHierarchyDomain();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = hierarchyDomain");
	    	    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * has...-then-equals pattern recorded under hierarchyType. Example: both absent adds nothing;
     * left T1 with right absent gives (T1, null).
     */
    void compareAttribute_hierarchyType(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasHierarchyType()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getHierarchyType();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasHierarchyType()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getHierarchyType();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = hierarchyType");
	    	    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * has...-then-equals pattern recorded under label. Example: left LBL and right absent gives
     * (LBL, null).
     */
    void compareAttribute_label(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasLabel()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getLabel();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasLabel()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getLabel();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("label", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("label", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = label");
	    	    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * Read without has... checks, like compareAttribute_createdBy, with a null getter result
     * standing for absence. The outcome is recorded under lastModifiedBy.
     */
    void compareAttribute_lastModifiedBy(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,
	        			boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      left = ((CICSPipeline) this.getOriginalObject()).getLastModifiedBy();
		  logger.debug("left=" + left);
	      right = ((CICSPipeline) obj.getOriginalObject()).getLastModifiedBy();
	      logger.debug("right=" + right);
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = lastModifiedBy");
	    	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
	      }
	         } catch (Exception ex1) {
	        	 logger.error(ex1.toString(), ex1);
	         }
    }

    /**
     * Adds nothing to results, so pipelines that differ only in lastModifiedTime produce no entry
     * for it. hasNotNullAttr does not examine this attribute either.
     */
    void compareAttribute_lastModifiedTime(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,
	        			boolean includeDeep, TwoDimensionalMap refMap) {
	     // not compared
    }

    /**
     * Flag-driven pattern with != for the both-set case, recorded under lastStoredTime. Example:
     * both flags set with different stored values gives (leftValue, rightValue).
     */
    void compareAttribute_lastStoredTime(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasLastStoredTime();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasLastStoredTime();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getLastStoredTime()));
              } else if (left && !right) {
            	   results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getLastStoredTime(), null));
              } else if (((CICSPipeline) this.getOriginalObject()).getLastStoredTime() != ((CICSPipeline) obj.getOriginalObject()).getLastStoredTime()) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = lastStoredTime");
          	    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getLastStoredTime(),((CICSPipeline) obj.getOriginalObject()).getLastStoredTime()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * has...-then-equals pattern recorded under locationTag. Example: left L1 and right L2 gives
     * (L1, L2).
     */
    void compareAttribute_locationTag(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasLocationTag()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getLocationTag();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasLocationTag()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getLocationTag();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = locationTag");
	    	    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * has...-then-equals pattern recorded under sourceToken. Example: right absent gives
     * (leftToken, null).
     */
    void compareAttribute_sourceToken(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasSourceToken()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getSourceToken();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasSourceToken()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getSourceToken();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = sourceToken");
	    	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * has...-then-equals pattern recorded under CICategory. Example: left absent and right present
     * gives (null, rightValue).
     */
    void compareAttribute_CICategory(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasCICategory()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getCICategory();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasCICategory()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getCICategory();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("CICategory", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("CICategory", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = CICategory");
	    	    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * Flag-driven pattern with != for the both-set case, recorded under CIRole. Example: flag set
     * only on the left gives (leftValue, null).
     */
    void compareAttribute_CIRole(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasCIRole();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasCIRole();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("CIRole", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getCIRole()));
              } else if (left && !right) {
            	   results.addNestedResults("CIRole", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getCIRole(), null));
              } else if (((CICSPipeline) this.getOriginalObject()).getCIRole() != ((CICSPipeline) obj.getOriginalObject()).getCIRole()) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = CIRole");
          	    results.addNestedResults("CIRole", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getCIRole(),((CICSPipeline) obj.getOriginalObject()).getCIRole()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * has...-then-equals pattern recorded under assetID. Example: left ID1 and right ID1 adds
     * nothing; ID1 against ID2 gives (ID1, ID2).
     */
    void compareAttribute_assetID(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasAssetID()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getAssetID();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasAssetID()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getAssetID();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("assetID", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("assetID", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = assetID");
	    	    results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * has...-then-equals pattern recorded under assetTag. Example: both absent adds nothing.
     */
    void compareAttribute_assetTag(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasAssetTag()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getAssetTag();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasAssetTag()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getAssetTag();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("assetTag", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("assetTag", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = assetTag");
	    	    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * has...-then-equals pattern recorded under configLastUpdate, so the values' own equals
     * decides equality. Example: right absent gives (leftValue, null).
     */
    void compareAttribute_configLastUpdate(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasConfigLastUpdate()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getConfigLastUpdate();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasConfigLastUpdate()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getConfigLastUpdate();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = configLastUpdate");
	    	    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * has...-then-equals pattern recorded under generalCIRole. Example: left R1 and right R2 gives
     * (R1, R2).
     */
    void compareAttribute_generalCIRole(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left  = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasGeneralCIRole()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getGeneralCIRole();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasGeneralCIRole()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getGeneralCIRole();
	          logger.debug("right=" + right);
	      }
	      if (left == null && right == null) {
	    	  // no null vs. null comparison
	      } else if (left == null) {
		    	  results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null,right));
	      } else if (right == null) {
	    	  		results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left,null));
	      } else if (!left.equals(right)) {
	    	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = generalCIRole");
	    	    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
	      }
	      } catch (Exception ex1) {
	    	 logger.error(ex1.toString(), ex1);
	      }
    }

    /**
     * Flag-driven pattern with != for the both-set case, recorded under lastAuditState. Example:
     * flag set only on the right gives (null, rightValue).
     */
    void compareAttribute_lastAuditState(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasLastAuditState();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasLastAuditState();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getLastAuditState()));
              } else if (left && !right) {
            	   results.addNestedResults("lastAuditState", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getLastAuditState(), null));
              } else if (((CICSPipeline) this.getOriginalObject()).getLastAuditState() != ((CICSPipeline) obj.getOriginalObject()).getLastAuditState()) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = lastAuditState");
          	    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getLastAuditState(),((CICSPipeline) obj.getOriginalObject()).getLastAuditState()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * Flag-driven pattern with != for the both-set case, recorded under lastAuditTime. Example:
     * both set and unequal gives (leftValue, rightValue).
     */
    void compareAttribute_lastAuditTime(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasLastAuditTime();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasLastAuditTime();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getLastAuditTime()));
              } else if (left && !right) {
            	   results.addNestedResults("lastAuditTime", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getLastAuditTime(), null));
              } else if (((CICSPipeline) this.getOriginalObject()).getLastAuditTime() != ((CICSPipeline) obj.getOriginalObject()).getLastAuditTime()) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = lastAuditTime");
          	    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getLastAuditTime(),((CICSPipeline) obj.getOriginalObject()).getLastAuditTime()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * Flag-driven pattern with != for the both-set case, recorded under lastLifecycleStateTime.
     * Example: neither flag set adds nothing.
     */
    void compareAttribute_lastLifecycleStateTime(CICSPipelineCompare obj, ObjectCompareResults results,
    					boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	boolean left  = ((CICSPipeline) this.getOriginalObject()).hasLastLifecycleStateTime();
	    	boolean right = ((CICSPipeline) obj.getOriginalObject()).hasLastLifecycleStateTime();
             if (!left && !right) {
           	  // no null vs. null comparison
             } else if (!left && right) {
           	   results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getLastLifecycleStateTime()));
             } else if (left && !right) {
           	   results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getLastLifecycleStateTime(), null));
             } else if (((CICSPipeline) this.getOriginalObject()).getLastLifecycleStateTime() != ((CICSPipeline) obj.getOriginalObject()).getLastLifecycleStateTime()) {
         	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = lastLifecycleStateTime");
         	    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getLastLifecycleStateTime(),((CICSPipeline) obj.getOriginalObject()).getLastLifecycleStateTime()));
             }
	       } catch (Exception ex1) {
	       	   logger.error(ex1.toString(), ex1);
	       }
    }

    /**
     * Flag-driven pattern with != for the both-set case, recorded under lifecycleState. Example:
     * flag set only on the left gives (leftValue, null).
     */
    void compareAttribute_lifecycleState(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	            boolean left  = ((CICSPipeline) this.getOriginalObject()).hasLifecycleState();
	            boolean right = ((CICSPipeline) obj.getOriginalObject()).hasLifecycleState();
              if (!left && !right) {
            	  // no null vs. null comparison
              } else if (!left && right) {
            	   results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,((CICSPipeline) obj.getOriginalObject()).getLifecycleState()));
              } else if (left && !right) {
            	   results.addNestedResults("lifecycleState", new PrimitiveCompareResults( ((CICSPipeline) this.getOriginalObject()).getLifecycleState(), null));
              } else if (((CICSPipeline) this.getOriginalObject()).getLifecycleState() != ((CICSPipeline) obj.getOriginalObject()).getLifecycleState()) {
          	    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = lifecycleState");
          	    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((CICSPipeline) this.getOriginalObject()).getLifecycleState(),((CICSPipeline) obj.getOriginalObject()).getLifecycleState()));
              }
	    } catch (Exception ex1) {
	    	logger.error(ex1.toString(), ex1);
	    }
  }

    /**
     * Applies the same reference comparison as compareAttribute_containingRegion to primaryOwner,
     * recording under primaryOwner. The one-sided cases record an ObjectCompareResults with null
     * on the missing side, and both absent or the same object records nothing.
     */
    void compareAttribute_primaryOwner(CICSPipelineCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object left = null;
	      Object right = null;
	      if (((CICSPipeline) this.getOriginalObject()).hasPrimaryOwner()) {
	          left = ((CICSPipeline) this.getOriginalObject()).getPrimaryOwner();
	          logger.debug("left=" + left);
	      }
	      if (((CICSPipeline) obj.getOriginalObject()).hasPrimaryOwner()) {
	          right = ((CICSPipeline) obj.getOriginalObject()).getPrimaryOwner();
	          logger.debug("right=" + right);
	      }    
	      if (left == null && right != null) {
	        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = primaryOwner");
	        results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
	      } else if (left != null && right == null) {
	        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPipelineCompare - Diff = primaryOwner");
	        results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
	      } else if (left == null && right == null) {
	    	  // do nothing here
	      } else if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {        
	      } else {
	    	// get actual implementation class for attr class type if possible
	        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	        // Passes the same declared type as compareAttribute_orgEntity, so owners and entities
	        // are resolved to comparator classes in the same way.
	        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	        Set keys = compareClassInfo.keySet();
	        Iterator iter = keys.iterator();
	        Integer compareCase = (Integer) iter.next();
	        String compareClassName = (String) compareClassInfo.get(compareCase);
	        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	        compareLeft.setOriginalObject((ModelObject)left);
	        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	        compareRight.setOriginalObject((ModelObject)right);
	        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

	        logger.debug("****** calling compareObject for attribute primaryOwner");
	        // Recursive comparison of the two owners. It shares this run's refMap, so a pair
	        // already under comparison returns an empty result here.
	        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	        if (!r.isEmpty()) {
	          results.addNestedResults("primaryOwner", r);
	        } else {
	            boolean diff = false;
	              String leftCompareClassName = null;
	              String rightCompareClassName = null;
	            // Reached only when the owners differ as objects but compareObject found no
	            // attribute difference, so only a class-type difference can still be recorded.
	            switch (compareCase) {
	            case 1:
	              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	              break;

	            case 2:
	              // because left and right are not same object instance, as long as the right
	              // has a non-virtual attribute that is not null, 
	              // then we can say that this two objects are different
	              // in attr class type
	              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	              compareRight.setOriginalObject((ModelObject)right);
	              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                          
	              if (diff) {
	                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("primaryOwner", r);
	              } else {                
	                // Climbs right's interface hierarchy toward left's, recording under
	                // primaryOwner as soon as an intermediate comparator finds a set attribute.
	                Class sClass = rightActualClass; 
	                logger.trace("sClass name: " + sClass.getName());
	                Class rootCls = Class.forName(leftActualClass.getName());
	                boolean ctd = true;

	                while (ctd) {
	                  Class[] supers = sClass.getInterfaces();
	                  for (int i = 0 ; i < supers.length ; i++) {
	                    logger.trace("supers["+i+"] name: " + supers[i].getName());
	                    if (supers[i].getName().equals(rootCls.getName())) {
	                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	                      ctd = false;
	                      break;
	                    }
	                    sClass = supers[i];
	                    if (rootCls.isAssignableFrom(sClass)) {                      
	                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	                      compareRight.setOriginalObject((ModelObject)right);
	                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                      
	                    } else {
	                        if (i == supers.length-1) {
	                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                          ctd = false;
	                        }
	                    }

	                    if (diff) {
	                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                      results.addNestedResults("primaryOwner", r);
	                      ctd = false;
	                      break;
	                    }
	                  }
	                }
	              }
	              break;

	            case 3:
	              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	              compareLeft.setOriginalObject((ModelObject)left);
	              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                        
	              if (diff) {
	                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("primaryOwner", r);
	              } else {                
	                // Climbs left's interface hierarchy toward right's, the mirror of case 2.
	                Class sClass = leftActualClass;
	                logger.trace("sClass name: " + sClass.getName());
	                Class rootCls = Class.forName(rightActualClass.getName());
	                boolean ctd = true;

	                while (ctd) {
	                  Class[] supers = sClass.getInterfaces();
	                  for (int i = 0 ; i < supers.length ; i++) {
	                    logger.trace("supers["+i+"] name: " + supers[i].getName());
	                    if (supers[i].getName().equals(rootCls.getName())) {
	                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	                      ctd = false;
	                      break;
	                    }
	                    sClass = supers[i];
	                    if (rootCls.isAssignableFrom(sClass)) {                      
	                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	                      compareLeft.setOriginalObject((ModelObject)left);
	                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                      
	                    } else {
	                        if (i == supers.length-1) {
	                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                          ctd = false;
	                        }
	                    }

	                    if (diff) {
	                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                      results.addNestedResults("primaryOwner", r);
	                      ctd = false;
	                      break;
	                    }
	                  }
	                }
	              }
	              break;

	            case 4:
	              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	              // Sibling owner types: left's own comparator is checked first, and right's only
	              // if left reports nothing set.
	              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	              compareLeft.setOriginalObject((ModelObject)left);
	              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);              
	              if (diff) {
	                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("primaryOwner", r);                
	              } else {
	                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)right);
	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
	                if (diff) {
	                  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                  results.addNestedResults("primaryOwner", r);                
	                } else {
	                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	                }
	              }
	              break;

	            case 5:
	              // this NULL COMPARE CASE should be handled at the top
	              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	              break;
	            case 6:
	              // actual class types are not among the classes mapped for this attribute
	              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	              break;

	            default:
	            }
	        }
	      }
	      } catch (Exception ex1) {
	      	// A failure is logged and no primaryOwner entry is added; compareObject then returns
	      	// its results.
	      	logger.error(ex1.toString(), ex1);
	      }
 }

    /**
     * Convenience entry point. Each call starts a fresh TwoDimensionalMap, so pairs compared in an
     * earlier top-level call are not treated as already seen.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
    
    /**
     * Runs every attribute comparison for this pipeline against o's and returns one
     * ObjectCompareResults holding both pipelines and any per-attribute entries. The refMap
     * records pairs already compared in this run, which keeps recursion through references finite
     * when objects refer back to each other.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
    
    ModelObject thisOriginalObject = this.getOriginalObject(); 
    ModelObject thatOriginalObject = o.getOriginalObject();

    // These lookups and the casts they need sit outside any try, so a failure here propagates to
    // the caller instead of being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();                
    try {
      logger.debug("****** compareObject called for "  + "this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +  thatOriginalObject.getGuid());        
    } catch (Exception ex1) {
      logger.error(ex1.toString(), ex1);
    }
      
    // A pair seen earlier in this run gets a new, empty ObjectCompareResults, not the stored one.
    // Callers such as compareAttribute_containingRegion read that as no attribute difference.
    if (refMap.get(this,o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");      
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    
          // Called on both model objects before any attribute is read. The returned value is not
          // used, so only the call's effect on the objects matters here.
          thisOriginalObject.getAllAttributes();    
              thatOriginalObject.getAllAttributes();
        
             ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
             // The pair is registered before any attribute is compared. A nested comparison that
             // leads back to this same pair therefore hits the check above instead of recursing
             // again.
             refMap.put(this,o, results);    
      
      CICSPipelineCompare obj = null;
      try {
      // o must be a CICSPipelineCompare for the attribute methods. If it is not, the cast fails
      // and the results already placed in refMap are returned with no attribute entries.
      obj = (CICSPipelineCompare) o;
      } catch (Exception e) {
        // incompatible comparator
        return results;
      }
      

         // Each compareAttribute_ call reads both pipelines and adds entries under its own key.
         // Each method handles exceptions from its own reads, so a failing attribute does not stop
         // the attributes after it.
         compareAttribute_pipelineName(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_containingRegion(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_orgEntity(obj,results, includeDynamic, includeDeep, refMap);
                 compareAttribute_oslcChangeRegistrationTime(obj,results, includeDynamic, includeDeep, refMap);
                   compareAttribute_oslcRegistrationTime(obj,results, includeDynamic, includeDeep, refMap);
                 compareAttribute_serviceInstances(obj,results, includeDynamic, includeDeep, refMap);
                   compareAttribute_XA(obj,results, includeDynamic, includeDeep, refMap);
               compareAttribute_XD(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_addressScope(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_adminState(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_bidiFlag(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_bidiFormat(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_cmdbSource(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_createdBy(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_description(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_hierarchyDomain(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_hierarchyType(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_label(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_lastModifiedBy(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_lastModifiedTime(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_lastStoredTime(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_locationTag(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_sourceToken(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_CICategory(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_CIRole(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_assetID(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_assetTag(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_configLastUpdate(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_generalCIRole(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_lastAuditState(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_lastAuditTime(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_lastLifecycleStateTime(obj,results, includeDynamic, includeDeep, refMap);
         compareAttribute_lifecycleState(obj,results, includeDynamic, includeDeep, refMap);
           compareAttribute_primaryOwner(obj,results, includeDynamic, includeDeep, refMap);
    
    // Every entry in results was added by the calls above; an empty results object means no
    // difference was found.
    return results;  
  }

    /**
     * Reports whether the wrapped pipeline has at least one attribute set, checking attributes in
     * the same order compareObject compares them and returning true at the first hit. String-like
     * and reference attributes need a true has... flag and a non-null getter result. Attributes
     * guarded only by has..., such as the time and state values, need just the flag.
     * serviceInstances must be a non-empty array. The class-type cases in this class call this
     * method on comparators of referenced objects.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    logger.trace("hasNotNullAttr() - this original object: " + ((CICSPipeline)this.getOriginalObject()));
    try {
    
            
           // The first attribute checked. A pipeline with a pipelineName returns true here without
           // any later attribute being read.
           if (((CICSPipeline) this.getOriginalObject()).hasPipelineName()) {
              logger.trace("pipelineName=" + ((CICSPipeline) this.getOriginalObject()).getPipelineName());
              if (((CICSPipeline) this.getOriginalObject()).getPipelineName() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("pipelineName is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasContainingRegion()) {
              logger.trace("containingRegion=" + ((CICSPipeline) this.getOriginalObject()).getContainingRegion());
              if (((CICSPipeline) this.getOriginalObject()).getContainingRegion() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("containingRegion is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasOrgEntity()) {
              logger.trace("orgEntity=" + ((CICSPipeline) this.getOriginalObject()).getOrgEntity());
              if (((CICSPipeline) this.getOriginalObject()).getOrgEntity() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("orgEntity is not null");
                 return foundNotNullAttr;
              }
            } 
            
           // For this and the other flag-only attributes, a true has... flag is enough; the getter
           // is read only for the trace line.
           if (((CICSPipeline) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
              logger.trace("oslcChangeRegistrationTime=" + ((CICSPipeline) this.getOriginalObject()).getOslcChangeRegistrationTime());
                 foundNotNullAttr = true;
                 logger.trace("oslcChangeRegistrationTime is not null");
                 return foundNotNullAttr;
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasOslcRegistrationTime()) {
              logger.trace("oslcRegistrationTime=" + ((CICSPipeline) this.getOriginalObject()).getOslcRegistrationTime());
                 foundNotNullAttr = true;
                 logger.trace("oslcRegistrationTime is not null");
                 return foundNotNullAttr;
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasServiceInstances()) {
              logger.trace("serviceInstances=" + ((CICSPipeline) this.getOriginalObject()).getServiceInstances());
              logger.trace("serviceInstances array length=" + (((CICSPipeline) this.getOriginalObject()).getServiceInstances() == null ? null : ((CICSPipeline) this.getOriginalObject()).getServiceInstances().length));
              // An empty array counts as not set, matching compareAttribute_serviceInstances,
              // which treats empty and null arrays as missing.
              if (((CICSPipeline) this.getOriginalObject()).getServiceInstances() == null || ((CICSPipeline) this.getOriginalObject()).getServiceInstances().length == 0) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("serviceInstances is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasXA()) {
              logger.trace("XA=" + ((CICSPipeline) this.getOriginalObject()).getXA());
              if (((CICSPipeline) this.getOriginalObject()).getXA() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("XA is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasXD()) {
              logger.trace("XD=" + ((CICSPipeline) this.getOriginalObject()).getXD());
              if (((CICSPipeline) this.getOriginalObject()).getXD() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("XD is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasAddressScope()) {
              logger.trace("addressScope=" + ((CICSPipeline) this.getOriginalObject()).getAddressScope());
              if (((CICSPipeline) this.getOriginalObject()).getAddressScope() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("addressScope is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasAdminState()) {
              logger.trace("adminState=" + ((CICSPipeline) this.getOriginalObject()).getAdminState());
                 foundNotNullAttr = true;
                 logger.trace("adminState is not null");
                 return foundNotNullAttr;
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasBidiFlag()) {
              logger.trace("bidiFlag=" + ((CICSPipeline) this.getOriginalObject()).getBidiFlag());
                 foundNotNullAttr = true;
                 logger.trace("bidiFlag is not null");
                 return foundNotNullAttr;
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasBidiFormat()) {
              logger.trace("bidiFormat=" + ((CICSPipeline) this.getOriginalObject()).getBidiFormat());
              if (((CICSPipeline) this.getOriginalObject()).getBidiFormat() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("bidiFormat is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasCmdbSource()) {
              logger.trace("cmdbSource=" + ((CICSPipeline) this.getOriginalObject()).getCmdbSource());
              if (((CICSPipeline) this.getOriginalObject()).getCmdbSource() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("cmdbSource is not null");
                 return foundNotNullAttr;
              }
            } 
            
          // createdBy is read without a has... check, so a non-null getter result alone makes the
          // method return true.
          logger.trace("createdBy=" + ((CICSPipeline) this.getOriginalObject()).getCreatedBy());
          if (((CICSPipeline) this.getOriginalObject()).getCreatedBy() == null) {
            // do nothing here
          } else {
             foundNotNullAttr = true;
             logger.trace("createdBy is not null");
             return foundNotNullAttr;
          }
            
           if (((CICSPipeline) this.getOriginalObject()).hasDescription()) {
              logger.trace("description=" + ((CICSPipeline) this.getOriginalObject()).getDescription());
              if (((CICSPipeline) this.getOriginalObject()).getDescription() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("description is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasHierarchyDomain()) {
              logger.trace("hierarchyDomain=" + ((CICSPipeline) this.getOriginalObject()).getHierarchyDomain());
              if (((CICSPipeline) this.getOriginalObject()).getHierarchyDomain() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("hierarchyDomain is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasHierarchyType()) {
              logger.trace("hierarchyType=" + ((CICSPipeline) this.getOriginalObject()).getHierarchyType());
              if (((CICSPipeline) this.getOriginalObject()).getHierarchyType() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("hierarchyType is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasLabel()) {
              logger.trace("label=" + ((CICSPipeline) this.getOriginalObject()).getLabel());
              if (((CICSPipeline) this.getOriginalObject()).getLabel() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("label is not null");
                 return foundNotNullAttr;
              }
            } 
            
          // Read without a has... check, like createdBy.
          logger.trace("lastModifiedBy=" + ((CICSPipeline) this.getOriginalObject()).getLastModifiedBy());
          if (((CICSPipeline) this.getOriginalObject()).getLastModifiedBy() == null) {
            // do nothing here
          } else {
             foundNotNullAttr = true;
             logger.trace("lastModifiedBy is not null");
             return foundNotNullAttr;
          }
            
           if (((CICSPipeline) this.getOriginalObject()).hasLastStoredTime()) {
              logger.trace("lastStoredTime=" + ((CICSPipeline) this.getOriginalObject()).getLastStoredTime());
                 foundNotNullAttr = true;
                 logger.trace("lastStoredTime is not null");
                 return foundNotNullAttr;
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasLocationTag()) {
              logger.trace("locationTag=" + ((CICSPipeline) this.getOriginalObject()).getLocationTag());
              if (((CICSPipeline) this.getOriginalObject()).getLocationTag() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("locationTag is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasSourceToken()) {
              logger.trace("sourceToken=" + ((CICSPipeline) this.getOriginalObject()).getSourceToken());
              if (((CICSPipeline) this.getOriginalObject()).getSourceToken() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("sourceToken is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasCICategory()) {
              logger.trace("CICategory=" + ((CICSPipeline) this.getOriginalObject()).getCICategory());
              if (((CICSPipeline) this.getOriginalObject()).getCICategory() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("CICategory is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasCIRole()) {
              logger.trace("CIRole=" + ((CICSPipeline) this.getOriginalObject()).getCIRole());
                 foundNotNullAttr = true;
                 logger.trace("CIRole is not null");
                 return foundNotNullAttr;
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasAssetID()) {
              logger.trace("assetID=" + ((CICSPipeline) this.getOriginalObject()).getAssetID());
              if (((CICSPipeline) this.getOriginalObject()).getAssetID() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("assetID is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasAssetTag()) {
              logger.trace("assetTag=" + ((CICSPipeline) this.getOriginalObject()).getAssetTag());
              if (((CICSPipeline) this.getOriginalObject()).getAssetTag() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("assetTag is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasConfigLastUpdate()) {
              logger.trace("configLastUpdate=" + ((CICSPipeline) this.getOriginalObject()).getConfigLastUpdate());
              if (((CICSPipeline) this.getOriginalObject()).getConfigLastUpdate() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("configLastUpdate is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasGeneralCIRole()) {
              logger.trace("generalCIRole=" + ((CICSPipeline) this.getOriginalObject()).getGeneralCIRole());
              if (((CICSPipeline) this.getOriginalObject()).getGeneralCIRole() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("generalCIRole is not null");
                 return foundNotNullAttr;
              }
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasLastAuditState()) {
              logger.trace("lastAuditState=" + ((CICSPipeline) this.getOriginalObject()).getLastAuditState());
                 foundNotNullAttr = true;
                 logger.trace("lastAuditState is not null");
                 return foundNotNullAttr;
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasLastAuditTime()) {
              logger.trace("lastAuditTime=" + ((CICSPipeline) this.getOriginalObject()).getLastAuditTime());
                 foundNotNullAttr = true;
                 logger.trace("lastAuditTime is not null");
                 return foundNotNullAttr;
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasLastLifecycleStateTime()) {
              logger.trace("lastLifecycleStateTime=" + ((CICSPipeline) this.getOriginalObject()).getLastLifecycleStateTime());
                 foundNotNullAttr = true;
                 logger.trace("lastLifecycleStateTime is not null");
                 return foundNotNullAttr;
            } 
            
           if (((CICSPipeline) this.getOriginalObject()).hasLifecycleState()) {
              logger.trace("lifecycleState=" + ((CICSPipeline) this.getOriginalObject()).getLifecycleState());
                 foundNotNullAttr = true;
                 logger.trace("lifecycleState is not null");
                 return foundNotNullAttr;
            } 
            
           // The last attribute checked. lastModifiedTime is not among the attributes examined, so
           // a pipeline whose only set value is lastModifiedTime yields false.
           if (((CICSPipeline) this.getOriginalObject()).hasPrimaryOwner()) {
              logger.trace("primaryOwner=" + ((CICSPipeline) this.getOriginalObject()).getPrimaryOwner());
              if (((CICSPipeline) this.getOriginalObject()).getPrimaryOwner() == null) {
                // do nothing here
              } else {
                 foundNotNullAttr = true;
                 logger.trace("primaryOwner is not null");
                 return foundNotNullAttr;
              }
            } 
            
    } catch (Exception ex1) {
    	// An exception is logged and the method falls through to return false, because every true
    	// outcome has already returned before this point.
    	logger.error(ex1.toString(), ex1);
    }
    
    // False here means no examined attribute was set; a pipeline with nothing set returns false.
    return foundNotNullAttr;
  }

}
