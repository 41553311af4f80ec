/*
 * Compares two SysImagerNode model objects for a topology diff. It adds the node's single image,
 * its images array and its scopedOverrides array on top of the comparison inherited from
 * ConfigurationManagementNodeCompare. compareObject first collects the superclass results, then
 * runs the three attribute comparers in turn; each one writes nested entries into the same
 * ObjectCompareResults under the attribute's name. Array elements are paired up: identical objects
 * cancel out, similar ones are compared recursively through comparer classes picked by type
 * relation and built by reflection, and leftovers are recorded as present on one side only.
 * Comparer identity is the wrapped object's guid, and refMap is shared by every recursive call.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNode;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SysImagerNode and compares it, as the left side, with the node wrapped by another
 * comparer, the right side. The same instance also answers similarObject and hasNotNullAttr for
 * the comparers of lists or parent objects that contain it.
 */
public class SysImagerNodeCompare extends ConfigurationManagementNodeCompare
{
  /**
   * One logger shared by all instances. Most steps log at debug or trace, and caught exceptions
   * are logged at error level instead of being rethrown.
   */
  private static Logger logger = LogFactory.getLogger(SysImagerNodeCompare.class);
  /**
   * The node this comparer stands for. It stays null until the constructor or setOriginalObject
   * binds it, and every comparison method reads it through getOriginalObject.
   */
  private SysImagerNode originalObject = null;
  

  /**
   * Binds the node at construction. The array comparers below use the matching constructors of
   * element comparers when they only need to report an element as missing on one side.
   */
  public SysImagerNodeCompare(SysImagerNode originalObject)
  {
    this.originalObject = originalObject;
  }
  
  /**
   * The no-argument form is what Class.forName(...).newInstance() calls in the reflective
   * dispatch, so it must stay public and free of arguments. setOriginalObject has to follow before
   * any comparison.
   */
  public SysImagerNodeCompare() {
  }
  
  /**
   * The cast throws ClassCastException when mo is not a SysImagerNode, so reflective callers must
   * pair this comparer class with a matching model object. Passing null leaves the comparer
   * unbound.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (SysImagerNode)mo;
  }
  
  @Override
  public ModelObject getOriginalObject() {
    return originalObject;
  }
  
  /**
   * Two comparers are equal when their wrapped objects have equal guids, whatever their comparer
   * classes. Any failure is caught and yields false instead of an exception: o not being an
   * ICompare, either side unbound, or a null guid on this side.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      // Equivalent to returning the guid comparison directly; the conditional only inverts twice.
      return !thisOrig.getGuid().equals(thatOrig.getGuid()) ? false : true;
    }
    catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the same guid that equals compares, so comparers for one guid share a hash. When the
   * object or its guid is null, the resulting exception falls back to the identity hash of Object.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }
  
  /**
   * Yields the comparer class name plus the guid, which is the form seen in the leftGuid and
   * rightGuid debug lines. It falls back to Object.toString when the comparer is unbound.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }
  
  // Similar if the names match, the managed system names match,
  // or both have a provider and the scoped ids match.
  @Override
  public boolean similarObject(ICompare obj) {
    // notSimilar starts false and is reset to false between tiers, so each tier is judged on its
    // own. The method returns true the moment a tier ends with notSimilar still false. A null
    // argument returns false at once.
    boolean notSimilar = false;
    if (obj == null) return notSimilar;
    // Used only for logging. A failure here, such as an unbound comparer, is logged and the tier
    // checks still run.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
          obj.getOriginalObject().getGuid());
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    
    {
      // First tier: the names must be present on both sides and equal.
      logger.debug("attribute name: name");
      if (!notSimilar) {
        try {
        Object left = null;
        Object right = null;
        // The has-check guards the getter, so an unset name counts as null. Two unset names do not
        // match, because the else branch below treats any null as not similar.
        if (!((SysImagerNode)getOriginalObject()).hasName())
	        left = null;
        else {
	        left = ((SysImagerNode) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (!((SysImagerNode)obj.getOriginalObject()).hasName())
	        right = null;
        else {
	        right = ((SysImagerNode) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // The values are compared with Object.equals. Any exception in this tier, including a
        // ClassCastException when obj wraps something other than a SysImagerNode, marks the tier
        // as failed instead of ending the method.
        if (left != null && right != null) {
	        if (!left.equals(right))
	        {
            notSimilar = true;
	        }
        }
        else
        {
  	      notSimilar = true;
        }
    } catch (Exception ex) {logger.error(ex.toString(), ex); notSimilar = true;}
      logger.debug("notSimilar=" + notSimilar);
  }
}
// Example: names "n1" and "n1" return true here, and managedSystemName, provider and scopedId are
// never read. Names "n1" and "n2", or one missing name, fall through to the next tier.
if (!notSimilar) return true;
// Reset so that the failure of the name tier does not block the managed system name tier.
notSimilar = false;
{
  // Second tier, with the same rule: both managed system names must be set and equal.
  logger.debug("attribute name: managedSystemName");
  if (!notSimilar) {
    try {
    Object left = null;
    Object right = null;
    if (!((SysImagerNode)getOriginalObject()).hasManagedSystemName())
      left = null;
    else {
      left = ((SysImagerNode) getOriginalObject()).getManagedSystemName();
      logger.debug("left=" + left);
    }
    if (!((SysImagerNode)obj.getOriginalObject()).hasManagedSystemName())
      right = null;
    else {
      right = ((SysImagerNode) obj.getOriginalObject()).getManagedSystemName();
      logger.debug("right=" + right);
    }
    // A single unset side, even against a set one, fails this tier through the else branch.
    if (left != null && right != null) {
      if (!left.equals(right))
      {
        notSimilar = true;
      }
    }
    else
    {
      notSimilar = true;
    }
  } catch (Exception ex) {logger.error(ex.toString(), ex); notSimilar = true;}
  logger.debug("notSimilar=" + notSimilar);
}
}
// On failure the combined provider and scopedId tier decides; on success the method ends here.
if (!notSimilar) return true;
notSimilar = false;
{
// Third tier, first half: both providers must be set and must carry the same guid. Providers are
// model objects, so identity is judged by guid, not by equals.
logger.debug("attribute name: provider");
if (!notSimilar) {
  try {
  Object left = null;
  Object right = null;
  if (!((SysImagerNode)getOriginalObject()).hasProvider())
    left = null;
  else {
    left = ((SysImagerNode) getOriginalObject()).getProvider();
    logger.debug("left=" + left);
  }
  if (!((SysImagerNode)obj.getOriginalObject()).hasProvider())
    right = null;
  else {
    right = ((SysImagerNode) obj.getOriginalObject()).getProvider();
    logger.debug("right=" + right);
  }
  // When both providers are present, their guids are compared; equal guids leave notSimilar false,
  // so the scopedId check then decides. When either provider is missing or the guids differ,
  // notSimilar becomes true and the scopedId check is skipped.
  if (left != null && right != null) {
    if (left != null && right != null)
    {
      if (left != null && right != null)
      {
        if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = false;
      }
    }
    else
    {
      notSimilar = false;
    }
  }
  else
  {
    notSimilar = true;
  }
} catch (Exception ex) {logger.error(ex.toString(), ex); notSimilar = true;}
logger.debug("notSimilar=" + notSimilar);
}
}
{
// Second half of the third tier. It runs only when the provider half left notSimilar false, so an
// equal scopedId alone never makes two nodes similar.
logger.debug("attribute name: scopedId");
if (!notSimilar) {
  try {
  Object left = null;
  Object right = null;
  // Example: both providers with guid g1 and scopedIds "s" and "s" give true. The same providers
  // with one scopedId unset give false, as do equal scopedIds under providers with different
  // guids.
  if (!((SysImagerNode)getOriginalObject()).hasScopedId())
    left = null;
  else {
    left = ((SysImagerNode) getOriginalObject()).getScopedId();
    logger.debug("left=" + left);
  }
  if (!((SysImagerNode)obj.getOriginalObject()).hasScopedId())
    right = null;
  else {
    right = ((SysImagerNode) obj.getOriginalObject()).getScopedId();
    logger.debug("right=" + right);
  }
  // The scopedIds are compared with Object.equals, and both must be set.
  if (left != null && right != null) {
    if (!left.equals(right))
    {
      notSimilar = true;
    }
  }
  else
  {
    notSimilar = true;
  }
} catch (Exception ex) {logger.error(ex.toString(), ex); notSimilar = true;}
logger.debug("notSimilar=" + notSimilar);
}
}
// True only when the provider guids and the scopedIds both matched; every earlier tier has already
// returned true if it matched.
if (!notSimilar) return true;
    return false;
  }
  /**
   * Compares the single image reference of this node with obj's image. A one-sided image is
   * recorded with null on the other side, two unset images record nothing, and two set images that
   * differ are compared by a comparer chosen from their type relation. At most one entry is added
   * under "image". Exceptions are logged, and anything already added to results stays.
   */
  void compareAttribute_image(SysImagerNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      try {
          Object left = null;
          Object right = null;
          // The has-check before each getter makes an unset attribute read as null rather than
          // calling the getter.
          if (!((SysImagerNode) getOriginalObject()).hasImage())
            left = null;
          else {
          left = ((SysImagerNode) getOriginalObject()).getImage();
          logger.debug("left=" + left);
          }
          if (!((SysImagerNode) obj.getOriginalObject()).hasImage())
            right = null;
          else {
              right = ((SysImagerNode) obj.getOriginalObject()).getImage();
              logger.debug("right=" + right);
          }
          // Only the right node has an image, so the entry holds null on the left and the right
          // image.
          if ((left == null) && (right != null))
          {
           logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = image");
           results.addNestedResults("image", new ObjectCompareResults(null, right));
       }
    else if ((left != null) && (right == null))
           {
             logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = image");
            results.addNestedResults("image", new ObjectCompareResults(left, null));
        }
    else if ((left != null || right != null) &&
    		    !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    	    // Reached only when both images are set and CompareUtil.isSameObject rejects the pair.
    	    // Pairs it accepts record nothing. The model interface of each side, not its
    	    // implementation class, drives the dispatch.
    	    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    	    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    	    // Classifies how the two interfaces relate under the base type SysImagerNodeImage. The
    	    // map pairs a case number with a comparer class name, and only the first key the
    	    // iterator yields is read, so the map is expected to hold one entry.
    	    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer) iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            ICompare compareLeft = null;
            ICompare compareRight = null;
           logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // Both sides get a comparer of the same class, so compareObject compares them on that
            // class's attributes. newInstance needs the public no-argument constructor, and a
            // missing class or failed cast ends the method through the catch below.
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
           logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
           logger.debug("****** calling compareObject for attribute image");
           // refMap is passed on so that pairs already compared higher up are not compared again
           // in the recursion.
           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // A non-empty result is reported as it is. Only when the shared comparison finds nothing
        // is the type relation examined, because objects of different types can still agree on
        // every attribute they have in common.
        if (!r.isEmpty()) results.addNestedResults("image", r);
            else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
        	switch (compareCase.intValue()) {
    	        case 1: // same class type
    	        		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    	        		break;
    	        case 2: // left is the super class type
    	        		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    	        		// Case 2: left's type is an ancestor of right's, so compareObject saw only
    	        		// the ancestor's attributes. A comparer for right's own type checks
    	        		// whether right sets any attribute of its own; if so, the two class names
    	        		// are added to r and r is reported.
    	        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    	        		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	        		compareRight.setOriginalObject((ModelObject)right);
    	        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    	        		if (diff) {
    	        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	    	            results.addNestedResults("image", r);
    	        		}
    	        		else {
    	        			// Otherwise the walk climbs right's interfaces toward left's type,
    	        			// checking each intermediate type for set attributes. sClass is
    	        			// reassigned to each interface as it is visited, so the next pass of
    	        			// the while loop starts from the last interface the for loop reached.
    	        			Class sClass = rightActualClass;
    	        			logger.trace("sClass name: " + sClass.getName());
    	        			Class rootCls = Class.forName(leftActualClass.getName());
    	        			boolean ctd = true;
    	        			while (ctd) {
    	        				Class[] supers = sClass.getInterfaces();
        	        			for (int i = 0; i < supers.length; i++) {
        	        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
        	        				// Reaching left's own type without finding a set attribute
        	        				// means the values agree and only the type differs. This is
        	        				// logged as a warning and recorded nowhere.
        	        				if (supers[i].getName().equals(rootCls.getName())) {
        	        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
        	        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	        	        		ctd = false;
	        	        		break;
        	        				}
        	        				sClass = supers[i];
	        	        		// An interface that is not a subtype of left's type is passed
	        	        		// over. If it is the last one at this level, the walk stops with a
	        	        		// warning.
	        	        		if (!rootCls.isAssignableFrom(sClass)) {
	        	        			if (i == (supers.length-1)) {
	        	        				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	        	        				ctd = false;
	        	        			}
	        	        		}
	        	        		else {
	        	        			// An interface that lies between the two types gets its own
	        	        			// comparer, which checks the attributes right sets at that
	        	        			// level.
	        	        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        	        			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        	        			compareRight.setOriginalObject((ModelObject)right);
	        	        			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	        		}
	        	        		// The first intermediate type with a set attribute reports the
	        	        		// class difference and ends the walk.
	        	        		if (diff) {
	        	        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    	            results.addNestedResults("image", r);
		        	        		ctd = false;
		        	        		break;
	        	        		}
	        	        	}
    	        			}
    	        		}
    	        		break;
    	        case 3: // right is the super class type
    	        		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    	        		// Case 3 mirrors case 2: right's type is the ancestor, so left's own-type
    	        		// attributes are checked first.
    	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        			compareLeft.setOriginalObject((ModelObject)left);
	        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        			if (diff) {
	        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    	                results.addNestedResults("image", r);
        	    		}
        	    		else {
        	    			// Walks left's interfaces toward right's type with the same rules as
        	    			// the case 2 walk, but builds left-side comparers.
        	    			Class sClass = leftActualClass;
        	    			logger.trace("sClass name: " + sClass.getName());
        	    			Class rootCls = Class.forName(rightActualClass.getName());
        	    			boolean ctd = true;
        	    			while (ctd) {
        	    				Class[] supers = sClass.getInterfaces();
    	        			for (int i = 0; i < supers.length; i++) {
    	        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
    	        				if (supers[i].getName().equals(rootCls.getName())) {
    	        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
    	        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    	        	        		ctd = false;
    	        	        		break;
    	        				}
    	        				sClass = supers[i];
    	        		if (!rootCls.isAssignableFrom(sClass)) {
    	        			if (i == (supers.length-1)) {
    	        				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    	        				ctd = false;
    	        			}
    	        		}
    	        		else {
    	        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	        			compareLeft.setOriginalObject((ModelObject)left);
    	        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    	        		}
    	        		if (diff) {
    	        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	    	                    results.addNestedResults("image", r);
	        	        		ctd = false;
	        	        		break;
    	        		}
    	        	}
    			}
    		}
    		break;
    	        case 4: // sibling class types
    	        		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    					// Case 4: neither type contains the other. Left's own-type attributes are
    					// checked first and right's only if left has none set; either side having
    					// some records the class difference.
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject)left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        			if (diff) {
    	    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	    	            results.addNestedResults("image", r);
        			}
        			else {
        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        				compareRight.setOriginalObject((ModelObject)right);
        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        			    if (diff) {
        				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	                results.addNestedResults("image", r);
        			    }
        			    else {
        			        // Neither type sets anything of its own, so two different types hold
        			        // equal values. This is only logged.
        			        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
        			        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        			    }
        			}
    	        		break;
    	        case 5: // null case
    	        		// Case 5 should not occur here because both images are set; it is logged
    	        		// and nothing is recorded.
    	        		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    	        		break;
    	        case 6: // unsupported class type relation
    	        		// Case 6, an unsupported relation, is logged and leaves results unchanged.
    	        		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
    	        				leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    	        		break;
    	        }
        		}
           }
         }
      catch (Exception ex) {logger.error(ex.toString(), ex);}
  }
  /**
   * Pairs the elements of both images arrays and collects the outcome in one ArrayCompareResults,
   * which is stored under "images" only if something was found. For example, with left [A, B] and
   * right [B2, C], where B2 is similar to B: C is tried against B first, then B2 matches and both
   * are consumed. A is then similar to nothing left, so A is reported left-only and C right-only.
   */
  void compareAttribute_images(SysImagerNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
         // The start time feeds the elapsed-time debug line at the end.
         long starttime = System.currentTimeMillis();
     ArrayCompareResults arrayCmp = new ArrayCompareResults();
     Object[] leftArray = null;
     Object[] rightArray = null;
       try {
            // Reading the arrays has its own try, so a failure leaves that side null and the
            // comparison goes on, treating that side as empty.
            if (((SysImagerNode) getOriginalObject()).hasImages()) 
        	      leftArray = ((SysImagerNode) getOriginalObject()).getImages();
            if (((SysImagerNode) obj.getOriginalObject()).hasImages()) 
          	    rightArray = ((SysImagerNode) obj.getOriginalObject()).getImages();
          } catch (Exception ex) {logger.error(ex.toString(), ex);}
    try {
        ICompare compareLeft = null;
        ICompare compareRight = null;
               // Null and zero-length arrays count as the same, so two empty sides record nothing.
               if ((((leftArray == null) || (leftArray.length == 0))) && 
    	     (((rightArray == null) || (rightArray.length == 0))))
    		;
    else if ((((leftArray == null) || (leftArray.length == 0))) && 
        		(rightArray != null) && (rightArray.length>0))
    {
    	       // With no left elements, every right element becomes a right-only entry. The cast
    	       // to SysImagerNodeImage throws for an element of another type, and the outer catch
    	       // ends the loop.
    	       for (int ri = 0; ri < rightArray.length; ri++) {
                compareRight = new SysImagerNodeImageCompare((SysImagerNodeImage)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = images, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }
    }
    else if ((leftArray != null && leftArray.length>0) && 
        	    (((rightArray == null) || (rightArray.length == 0))))
    {
           // With no right elements, every left element becomes a left-only entry.
           for (int li = 0; li < leftArray.length; li++) {
                compareLeft = new SysImagerNodeImageCompare((SysImagerNodeImage)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = images, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
       }
    }
    else if ((leftArray != null && leftArray.length>0) && 
       	    (rightArray != null && rightArray.length>0)) {
                   logger.debug("images(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                       // The arrays are copied into lists so that matched elements can be removed.
                       // The lists returned by CompareUtil.array2List must therefore support
                       // remove.
                       List leftList = CompareUtil.array2List(leftArray);
                       List rightList = CompareUtil.array2List(rightArray);
                   // Both loops run from the last index down. The inner loop breaks right after
                   // any removal, and the outer loop only visits lower indices, which removing the
                   // current left element does not shift. List.remove(Object) drops the first
                   // element equal to its argument.
                   for (int li=leftList.size()-1; li>=0; li--) {
                       boolean matchFound = false;
                       Object left = leftList.get(li);
                       Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                       for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                           // Pairs that CompareUtil.isSameObject accepts are consumed with nothing
                           // recorded.
                           if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                               leftList.remove(left);
                               rightList.remove(right);
                               matchFound = true;
                               break;
                           }
                           else {
                   logger.trace("(imagessame object NOT found.");
                   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // For a candidate pair, the type relation under the base type
                    // SysImagerNodeImage picks the case and the comparer class, as for the single
                    // image.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage");
                       Set keys = compareClassInfo.keySet();
                       Iterator iter = keys.iterator();
                       Integer compareCase = (Integer) iter.next();
                       String compareClassName = compareClassInfo.get(compareCase);
                   logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                       compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                       compareLeft.setOriginalObject((ModelObject)left);
                       compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject)right);
                   logger.debug("(images leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                       // A pair judged not similar is skipped without comparison, and the next
                       // right element is tried. A left element similar to none is reported
                       // left-only after the inner loop.
                       if (!compareLeft.similarObject(compareRight)) continue;
                   logger.debug("****** calling compareObject for attribute images");
                           // The first similar pair is compared recursively, and a non-empty
                           // result is added to the match list.
                           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                           else {
                        boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                        	// Uses the same type-relation cases as compareAttribute_image: case 1
                        	// same type, case 2 left is the ancestor, case 3 right is the
                        	// ancestor, case 4 siblings, then the null and unsupported cases. Here
                        	// any class difference goes into the match list of arrayCmp instead of
                        	// results.
                        	switch (compareCase.intValue()) {
                	        case 1: 
                	        		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                	        		break;
                	        case 2: 
                	        		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                	        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                	        		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                	        		compareRight.setOriginalObject((ModelObject)right);
                	        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                	        		if (diff) {
                	        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                	    	            arrayCmp.addNestedResultsMatch(r); 
                	        		}
                	        		else {
                	        			// Climbs right's interfaces toward left's type. sClass
                	        			// advances with each interface visited, exactly as in the
                	        			// single-image walk.
                	        			Class sClass = rightActualClass;
                	        			logger.trace("sClass name: " + sClass.getName());
                	        			Class rootCls = Class.forName(leftActualClass.getName());
                	        			boolean ctd = true;
                	        			while (ctd) {
                	        				Class[] supers = sClass.getInterfaces();
                	        			for (int i = 0; i < supers.length; i++) {
                	        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                	        				if (supers[i].getName().equals(rootCls.getName())) {
                	        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                	        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                		        	        		ctd = false;
                		        	        		break;
                	        				}
                	        				sClass = supers[i];
                		        	        		if (!rootCls.isAssignableFrom(sClass)) {
                		        	        			if (i == (supers.length-1)) {
                		        	        				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                		        	        				ctd = false;
                		        	        			}
                		        	        		}
                		        	        		else {
                		        	        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                		        	        			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                		        	        			compareRight.setOriginalObject((ModelObject)right);
                		        	        			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    			compareLeft.setOriginalObject((ModelObject)left);
                    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    			if (diff) {
                    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    		 
                    			    arrayCmp.addNestedResultsMatch(r);
                        		}
                        		else {
                        			// Mirror walk over left's interfaces toward right's type.
                        			Class sClass = leftActualClass;
                        			logger.trace("sClass name: " + sClass.getName());
                        			Class rootCls = Class.forName(rightActualClass.getName());
                        			boolean ctd = true;
                        			while (ctd) {
                        				Class[] supers = sClass.getInterfaces();
                	        			for (int i = 0; i < supers.length; i++) {
                	        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                	        				if (supers[i].getName().equals(rootCls.getName())) {
                	        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                	        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                	        	        		ctd = false;
                	        	        		break;
                	        				}
                	        				sClass = supers[i];
                	        		if (!rootCls.isAssignableFrom(sClass)) {
                	        			if (i == (supers.length-1)) {
                	        				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                	        				ctd = false;
                	        			}
                	        		}
                	        		else {
                	        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                	        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                	        			compareLeft.setOriginalObject((ModelObject)left);
                	        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                					// Sibling types: left's own attributes are checked first, then
                					// right's, and either side being set records the class
                					// difference.
                					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                					compareLeft.setOriginalObject((ModelObject)left);
                					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    			if (diff) {
                		    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                		    	             
        	        		    arrayCmp.addNestedResultsMatch(r); 
                    			}
                    			else {
                    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    				compareRight.setOriginalObject((ModelObject)right);
                    			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    			    if (diff) {
                    				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	                     
        	        		        arrayCmp.addNestedResultsMatch(r); 
                    			    }
                    			    else {
                    			        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                    			        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    			    }
                    			}
                	        		break;
                	        case 5: 
                	        		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                	        		break;
                	        case 6: 
                	        		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                	        				leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                	        		break;
                	        }
                    		}
                           // Whether or not a difference was recorded, a similar pair is consumed,
                           // so neither element is matched again or reported one-sided later.
                           logger.debug("(imagessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                           leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                           matchFound = true;
                           break;
                       }
                 }
                   // The left element matched nothing, so it is reported left-only. It stays in
                   // leftList, which only the size log below reads afterwards.
                   if (matchFound) continue;
                        compareLeft = new SysImagerNodeImageCompare((SysImagerNodeImage)left);
                        logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = images, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
                   logger.debug("(images) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                       // rightList now holds only the right elements that no left element matched,
                       // and each is reported right-only.
                       for (int ri=rightList.size()-1; ri>=0; ri--) {
                            compareRight = new SysImagerNodeImageCompare((SysImagerNodeImage)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = images, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
    }
               } catch (Exception ex) {logger.error(ex.toString(), ex);}
    // This runs even after an exception in the matching, so entries gathered before the failure
    // are still attached.
    if (!arrayCmp.isEmpty()) results.addNestedResults("images", arrayCmp);
    long endtime = System.currentTimeMillis();
    // Elapsed milliseconds of the whole array comparison, including the recursive comparisons.
    logger.debug("array comparison for images(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare) exec time: " + (endtime-starttime));
  }
  /**
   * Runs the same pairing as compareAttribute_images over the scopedOverrides arrays. The elements
   * are SysImagerOverride objects, wrapped in SysImagerOverrideCompare for one-sided entries and
   * classified against the base type SysImagerOverride. The outcome is stored under
   * "scopedOverrides" only if non-empty.
   */
  void compareAttribute_scopedOverrides(SysImagerNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
         long starttime = System.currentTimeMillis();
     ArrayCompareResults arrayCmp = new ArrayCompareResults();
     Object[] leftArray = null;
     Object[] rightArray = null;
       try {
            // Each side is read behind its has-check. A failure leaves that side null, which is
            // then treated as empty.
            if (((SysImagerNode) getOriginalObject()).hasScopedOverrides()) 
        	      leftArray = ((SysImagerNode) getOriginalObject()).getScopedOverrides();
            if (((SysImagerNode) obj.getOriginalObject()).hasScopedOverrides()) 
          	    rightArray = ((SysImagerNode) obj.getOriginalObject()).getScopedOverrides();
          } catch (Exception ex) {logger.error(ex.toString(), ex);}
    try {
        ICompare compareLeft = null;
        ICompare compareRight = null;
               // Both sides empty or null record nothing, and one empty side turns every element
               // of the other into a one-sided entry.
               if ((((leftArray == null) || (leftArray.length == 0))) && 
    	     (((rightArray == null) || (rightArray.length == 0))))
    		;
    else if ((((leftArray == null) || (leftArray.length == 0))) && 
        		(rightArray != null) && (rightArray.length>0))
    {
    	       for (int ri = 0; ri < rightArray.length; ri++) {
                compareRight = new SysImagerOverrideCompare((SysImagerOverride)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = scopedOverrides, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }
    }
    else if ((leftArray != null && leftArray.length>0) && 
        	    (((rightArray == null) || (rightArray.length == 0))))
    {
           for (int li = 0; li < leftArray.length; li++) {
                compareLeft = new SysImagerOverrideCompare((SysImagerOverride)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = scopedOverrides, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
       }
    }
    else if ((leftArray != null && leftArray.length>0) && 
       	    (rightArray != null && rightArray.length>0)) {
                   logger.debug("scopedOverrides(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                       List leftList = CompareUtil.array2List(leftArray);
                       List rightList = CompareUtil.array2List(rightArray);
                   // Reverse iteration with removal, as in the images pairing: each left element
                   // is tried against the remaining right elements from the end.
                   for (int li=leftList.size()-1; li>=0; li--) {
                       boolean matchFound = false;
                       Object left = leftList.get(li);
                       Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                       for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                           // Identical overrides are consumed silently.
                           if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                               leftList.remove(left);
                               rightList.remove(right);
                               matchFound = true;
                               break;
                           }
                           else {
                   logger.trace("(scopedOverridessame object NOT found.");
                   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The type relation is judged against SysImagerOverride, which picks both the
                    // case and the comparer class.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride");
                       Set keys = compareClassInfo.keySet();
                       Iterator iter = keys.iterator();
                       Integer compareCase = (Integer) iter.next();
                       String compareClassName = compareClassInfo.get(compareCase);
                   logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                       compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                       compareLeft.setOriginalObject((ModelObject)left);
                       compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject)right);
                   logger.debug("(scopedOverrides leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                       // Only similar overrides are compared, so the similarObject rules of the
                       // override comparer decide which pairs line up.
                       if (!compareLeft.similarObject(compareRight)) continue;
                   logger.debug("****** calling compareObject for attribute scopedOverrides");
                           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                           else {
                        boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                        	// The same case handling as for images, recording any class difference
                        	// in the match list.
                        	switch (compareCase.intValue()) {
                	        case 1: 
                	        		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                	        		break;
                	        case 2: 
                	        		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                	        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                	        		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                	        		compareRight.setOriginalObject((ModelObject)right);
                	        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                	        		if (diff) {
                	        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                	    	            arrayCmp.addNestedResultsMatch(r); 
                	        		}
                	        		else {
                	        			Class sClass = rightActualClass;
                	        			logger.trace("sClass name: " + sClass.getName());
                	        			Class rootCls = Class.forName(leftActualClass.getName());
                	        			boolean ctd = true;
                	        			while (ctd) {
                	        				Class[] supers = sClass.getInterfaces();
                	        			for (int i = 0; i < supers.length; i++) {
                	        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                	        				if (supers[i].getName().equals(rootCls.getName())) {
                	        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                	        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                		        	        		ctd = false;
                		        	        		break;
                	        				}
                	        				sClass = supers[i];
                		        	        		if (!rootCls.isAssignableFrom(sClass)) {
                		        	        			if (i == (supers.length-1)) {
                		        	        				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                		        	        				ctd = false;
                		        	        			}
                		        	        		}
                		        	        		else {
                		        	        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                		        	        			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                		        	        			compareRight.setOriginalObject((ModelObject)right);
                		        	        			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    			compareLeft.setOriginalObject((ModelObject)left);
                    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    			if (diff) {
                    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    		 
                    			    arrayCmp.addNestedResultsMatch(r);
                        		}
                        		else {
                        			Class sClass = leftActualClass;
                        			logger.trace("sClass name: " + sClass.getName());
                        			Class rootCls = Class.forName(rightActualClass.getName());
                        			boolean ctd = true;
                        			while (ctd) {
                        				Class[] supers = sClass.getInterfaces();
                	        			for (int i = 0; i < supers.length; i++) {
                	        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                	        				if (supers[i].getName().equals(rootCls.getName())) {
                	        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                	        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                	        	        		ctd = false;
                	        	        		break;
                	        				}
                	        				sClass = supers[i];
                	        		if (!rootCls.isAssignableFrom(sClass)) {
                	        			if (i == (supers.length-1)) {
                	        				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                	        				ctd = false;
                	        			}
                	        		}
                	        		else {
                	        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                	        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                	        			compareLeft.setOriginalObject((ModelObject)left);
                	        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                					compareLeft.setOriginalObject((ModelObject)left);
                					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    			if (diff) {
                		    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                		    	             
        	        		    arrayCmp.addNestedResultsMatch(r); 
                    			}
                    			else {
                    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    				compareRight.setOriginalObject((ModelObject)right);
                    			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    			    if (diff) {
                    				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	             
        	        		        arrayCmp.addNestedResultsMatch(r); 
                    			    }
                    			    else {
                    			        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                    			        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    			    }
                    			}
                	        		break;
                	        case 5: 
                	        		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                	        		break;
                	        case 6: 
                	        		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                	        				leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                	        		break;
                	        }
                    		}
                           // The similar pair is consumed whatever the comparison found.
                           logger.debug("(scopedOverridessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                           leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                           matchFound = true;
                           break;
                       }
                 }
                   // An override similar to nothing on the right is reported left-only.
                   if (matchFound) continue;
                        compareLeft = new SysImagerOverrideCompare((SysImagerOverride)left);
                        logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = scopedOverrides, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
                   logger.debug("(scopedOverrides) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                       // Right overrides left unmatched are reported right-only.
                       for (int ri=rightList.size()-1; ri>=0; ri--) {
                            compareRight = new SysImagerOverrideCompare((SysImagerOverride)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare - Diff = scopedOverrides, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
    }
               } catch (Exception ex) {logger.error(ex.toString(), ex);}
    // Attached only when non-empty, including after a caught exception.
    if (!arrayCmp.isEmpty()) results.addNestedResults("scopedOverrides", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for scopedOverrides(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare) exec time: " + (endtime-starttime));
  }
/**
 * Starts a comparison with an empty refMap, so no pair counts as already compared.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this node with the node wrapped by o. includeDynamic, includeDeep and refMap are
   * passed unchanged to the superclass, the element comparers and hasNotNullAttr.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These interface names only feed the debug line. They are computed outside the try, so a
    // failure here propagates to the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
                  "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception ex)
    {
     logger.error(ex.toString(), ex);
    }
    // A non-null refMap entry for this pair counts as an earlier comparison. The method returns a
    // result holding both objects with no nested entries instead of recursing, which stops
    // repeated work on shared or cyclic references.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    // Called on both sides before any attribute is read; the return values are not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The inherited attributes are compared first, and the three attribute comparers below append
    // to the same results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    SysImagerNodeCompare obj = null;
    // If o is not a SysImagerNodeCompare, only the inherited comparison is returned, since the
    // node-specific getters need a SysImagerNode on both sides.
    try { obj = (SysImagerNodeCompare)o;
  }
    catch (Exception e) { return results;
  }
    // Each attribute comparer catches its own exceptions, so a failure in one does not keep the
    // others from running.
    compareAttribute_image(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_images(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_scopedOverrides(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }

  /**
   * Reports whether this node sets any attribute that belongs to SysImagerNode itself. Parent
   * comparers call this during the type-relation cases to decide whether a type difference
   * matters. It returns true at the first hit among a non-null image, a non-empty images array and
   * a non-empty scopedOverrides array. Inherited attributes are not consulted, and an exception
   * before any hit yields false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    // The result of this call is discarded.
    getOriginalObject();
logger.trace("hasNotNullAttr() - this original object: " + (SysImagerNode)getOriginalObject());
          try {
            // The has-check and the null check both have to pass for the image to count as set.
            if (((SysImagerNode)getOriginalObject()).hasImage())
            {
              logger.trace("image=" + ((SysImagerNode)getOriginalObject()).getImage());
              if (((SysImagerNode)getOriginalObject()).getImage() != null) 
              { foundNotNullAttr = true; logger.trace("image is not null"); return foundNotNullAttr; }
            }
           if (((SysImagerNode)getOriginalObject()).hasImages())
           {
             logger.trace("images=" + ((SysImagerNode)getOriginalObject()).getImages());
             logger.trace("images array length=" + (((SysImagerNode)getOriginalObject()).getImages() == null ? null : ((SysImagerNode)getOriginalObject()).getImages().length));
             // A null array and a zero-length array both count as unset, matching how the array
             // comparers treat an empty side.
             if ((((SysImagerNode)getOriginalObject()).getImages() == null) || (((SysImagerNode)getOriginalObject()).getImages().length == 0)) ;
             else { foundNotNullAttr = true; logger.trace("images is not null"); return foundNotNullAttr; }
           }
           if (((SysImagerNode)getOriginalObject()).hasScopedOverrides())
           {
             logger.trace("scopedOverrides=" + ((SysImagerNode)getOriginalObject()).getScopedOverrides());
             logger.trace("scopedOverrides array length=" + (((SysImagerNode)getOriginalObject()).getScopedOverrides() == null ? null : ((SysImagerNode)getOriginalObject()).getScopedOverrides().length));
             // As with images, only a non-empty scopedOverrides array counts as a set attribute.
             if ((((SysImagerNode)getOriginalObject()).getScopedOverrides() == null) || (((SysImagerNode)getOriginalObject()).getScopedOverrides().length == 0)) ;
             else { foundNotNullAttr = true; logger.trace("scopedOverrides is not null"); return foundNotNullAttr; }
           }
          }
          catch (Exception ex)
          {
           logger.error(ex.toString(), ex);
          }
    // Reached only when none of the three attributes is set or an exception occurred, so the value
    // is false.
    return foundNotNullAttr;
  }

}
