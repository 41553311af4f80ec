/*
 * Wraps one NSAPIPlugin model object so that it can be matched and diffed against another wrapper.
 * Identity, hashing and the printed form come from the wrapped guid, and two plugins count as the
 * same item when both have equal names. compareObject first lets the WebModuleCompare parent fill
 * an ObjectCompareResults. When the other side is also an NSAPIPluginCompare, it then adds a
 * nested primitive entry for initFunctions and for sharedLibFlags wherever the two differ.
 * hasNotNullAttr tells whether either of those two attributes carries a value.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin;
import com.seldelor.platform.util.TwoDimensionalMap;

public class NSAPIPluginCompare extends WebModuleCompare {

  /**
   * A single logger shared by every instance of this class.
   */
  private static Logger logger = LogFactory.getLogger(NSAPIPluginCompare.class);

  /**
   * Typed as NSAPIPlugin so that the attribute checks can reach the initFunctions, sharedLibFlags
   * and name accessors.
   */
  private NSAPIPlugin originalObject = null;

  
  public NSAPIPluginCompare(NSAPIPlugin obj) { 
    originalObject = obj;
  }

  /**
   * Leaves the wrapped object null, so setOriginalObject must run before any comparison.
   */
  public NSAPIPluginCompare() {}

  @Override
  public void setOriginalObject(ModelObject obj) { 
    // A non-NSAPIPlugin argument throws ClassCastException here.
    originalObject = (NSAPIPlugin) obj;
  }

  @Override
  public ModelObject getOriginalObject(){
    return originalObject;
  }

  @Override
  public boolean equals(Object o) {
    try {
      // Null, a non-ICompare argument, or an unreadable guid gives false. Wrapper classes are not
      // compared, only guids.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception ex) {
      return false;
    }
  }

  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      
      // Consistent with equals because it hashes the same guid. With no wrapped object it uses the
      // identity hash.
      return thisOrig.getGuid().hashCode();
    } catch (Exception ex) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
    } catch (Exception ex) {
      return super.toString();
    }
  }

  @Override
  public boolean similarObject(ICompare o) {
    // A null argument returns false before any logging.
    if (o == null) return false;
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);      
    }

    boolean notSimilar = false;
  	if (!notSimilar) {
  	  logger.debug("attribute name: name");
  	  try {
    	  Object thisVal, thatVal;
        thisVal = thatVal = null;
     
        if (((NSAPIPlugin) getOriginalObject()).hasName()) {
          thisVal = ((NSAPIPlugin) getOriginalObject()).getName();
          logger.debug("left=" + thisVal);
        }
        // A different model type on the other side makes this cast throw, and the catch treats the
        // pair as not similar.
        if (((NSAPIPlugin) o.getOriginalObject()).hasName()) {
          thatVal = ((NSAPIPlugin) o.getOriginalObject()).getName();
          logger.debug("right=" + thatVal);
        }
        // Example: "libA" against "libA" is similar, while "libA" against "libB", or a name
        // present on only one side, is not.
        if (thisVal == null || thatVal == null) 
          notSimilar = true;
        else if (!thisVal.equals(thatVal)) 
          notSimilar = true;
  	   } catch (Exception ex) {
        logger.error(ex.toString(), ex);    
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
  	} 
    
  	if (!notSimilar) 
  	  return true;
  	
  	return false;
  }

  /**
   * Adds an initFunctions entry to results only when the sides differ, meaning present on one side
   * only or present on both with unequal values. An exception is logged and not rethrown, so the
   * sharedLibFlags check still runs afterwards.
   */
  void compareAttribute_initFunctions(NSAPIPluginCompare obj, ObjectCompareResults results, boolean useObjectSimilarity, boolean isObjectSubGraph, TwoDimensionalMap refMap) {
    try {
      Object left, right;
      left = right = null;

      // The has test gates each getter, so an absent attribute stays null and counts as missing
      // rather than as a value.
      if (((NSAPIPlugin) getOriginalObject()).hasInitFunctions()) {
        left = ((NSAPIPlugin) getOriginalObject()).getInitFunctions();
        logger.debug("left=" + left);
      }
      if (((NSAPIPlugin) obj.getOriginalObject()).hasInitFunctions()) {
        right = ((NSAPIPlugin) obj.getOriginalObject()).getInitFunctions();
        logger.debug("right=" + right);
      }
      // Example: missing on the left but set on the right records (null, right). Set and equal on
      // both sides records nothing, and missing on both records nothing.
      if (left != null || right != null) {
        if (left == null)
          results.addNestedResults("initFunctions", new PrimitiveCompareResults(null, right));
        else if (right == null)
         results.addNestedResults("initFunctions", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.NSAPIPluginCompare - Diff = initFunctions");
          results.addNestedResults("initFunctions", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception ex) {
      logger.error(ex.toString(), ex);    
    }
  }
  
  /**
   * Follows the same rules as the initFunctions check, recorded under the key sharedLibFlags.
   */
  void compareAttribute_sharedLibFlags(NSAPIPluginCompare obj, ObjectCompareResults results, boolean useObjectSimilarity, boolean isObjectSubGraph, TwoDimensionalMap refMap) {
    try {
      Object left, right;
      left = right = null;

      if (((NSAPIPlugin) getOriginalObject()).hasSharedLibFlags()) {
        left = ((NSAPIPlugin) getOriginalObject()).getSharedLibFlags();
        logger.debug("left=" + left);
      }
      if (((NSAPIPlugin) obj.getOriginalObject()).hasSharedLibFlags()) {
        right = ((NSAPIPlugin) obj.getOriginalObject()).getSharedLibFlags();
        logger.debug("right=" + right);
      }
      // Example: flags set to the same value on both sides add no entry, while flags present only
      // on this side record (left, null).
      if (left != null || right != null) {
        if (left == null)
          results.addNestedResults("sharedLibFlags", new PrimitiveCompareResults(null, right));
        else if (right == null)
         results.addNestedResults("sharedLibFlags", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.NSAPIPluginCompare - Diff = sharedLibFlags");
          results.addNestedResults("sharedLibFlags", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception ex) {
      logger.error(ex.toString(), ex);    
    }
  }
  
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean useObjectSimilarity, boolean isObjectSubGraph) {    
    // A fresh refMap starts a new traversal with no pairs yet marked as compared.
    return compareObject(o, useObjectSimilarity, isObjectSubGraph, new TwoDimensionalMap());
  }
  
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean useObjectSimilarity, boolean isObjectSubGraph, TwoDimensionalMap refMap) {    
    ModelObject thisOrig = getOriginalObject();
    ModelObject thatOrig = o.getOriginalObject();
    
 		String thisClassName = InterfaceIntrospector.getModelObjectInterface(thisOrig).getName();
 		String thatClassName = InterfaceIntrospector.getModelObjectInterface(thatOrig).getName();
 		try {
 		  logger.debug("****** compareObject called for this object " + thisClassName + " of guid " + thisOrig.getGuid() +
 		      " "+ " and that object " + thatClassName + " of guid " + thatOrig.getGuid());
 		} catch (Exception ex) {
 		  logger.error(ex.toString(), ex);      
 		}
    
    // A pair already recorded in refMap returns an empty result, which avoids recursion on cycles.
    // o is not cast there, so it may be any compare type.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
    } 
  	
    // The results are discarded, so these calls matter only for what getAllAttributes does on each
    // object before diffing.
    thisOrig.getAllAttributes();
    thatOrig.getAllAttributes();
  	
  	// The parent fills results first, and the plugin attribute entries below are added to that
  	// same object.
  	ObjectCompareResults results = super.compareObject(o, useObjectSimilarity, isObjectSubGraph, refMap);
  	NSAPIPluginCompare obj;
  	try {
  	  // When o is another compare type the cast fails, and the parent's results return without the
  	  // plugin-specific entries.
  	  obj = (NSAPIPluginCompare) o;
  	} catch (Exception ex) {
      // ignore
      return results;
  	}

  	// Both helpers read the two wrapped plugins directly and write only into results.
  	compareAttribute_initFunctions(obj, results, useObjectSimilarity, isObjectSubGraph, refMap);
  	compareAttribute_sharedLibFlags(obj, results, useObjectSimilarity, isObjectSubGraph, refMap);
  	
  	return results;
  }

  @Override
  public boolean hasNotNullAttr(boolean useObjectSimilarity, boolean isObjectSubGraph) {
    // Each check below runs only while result is still false, so the first non-null attribute ends
    // the search.
    boolean result = false;
    ModelObject thisOrig = getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + ((NSAPIPlugin) getOriginalObject()));

    // An exception while reading is logged, and the method returns whatever result was reached
    // before it.
    try {	    
      
	    if (!result && ((NSAPIPlugin) getOriginalObject()).hasInitFunctions()) {
	      logger.trace("initFunctions=" + ((NSAPIPlugin) getOriginalObject()).getInitFunctions());
	      // A has flag alone is not enough, because the value itself must also be non-null for
	      // result to become true.
	      if (((NSAPIPlugin) getOriginalObject()).getInitFunctions() != null) {
	        result = true;
	        logger.trace("initFunctions is not null");
	      }
	    } 

	    if (!result && ((NSAPIPlugin) getOriginalObject()).hasSharedLibFlags()) {
	      logger.trace("sharedLibFlags=" + ((NSAPIPlugin) getOriginalObject()).getSharedLibFlags());
	      // Reached only when initFunctions gave no value. Example: initFunctions absent and
	      // sharedLibFlags set still returns true.
	      if (((NSAPIPlugin) getOriginalObject()).getSharedLibFlags() != null) {
	        result = true;
	        logger.trace("sharedLibFlags is not null");
	      }
	    } 

    } catch (Exception ex) { logger.error(ex.toString(), ex); }

    return result;
  }

}
