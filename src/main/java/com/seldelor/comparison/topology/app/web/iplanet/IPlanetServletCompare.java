/*
 * Wraps one IPlanetServlet model object so the comparison framework can match and diff it against
 * another wrapper. Identity comes from the wrapped object's guid: equals, hashCode and toString
 * all read it, and each falls back to false or the inherited behaviour when it cannot be read.
 * similarObject decides by name whether two servlets are the same item. compareObject skips pairs
 * already recorded in refMap and hands the attribute diff to the WebModuleCompare parent. The
 * wrapped object has to be set, by constructor or by setOriginalObject, before any comparison
 * runs.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.WebModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IPlanetServletCompare extends WebModuleCompare {

  /**
   * A single logger shared by every instance of this class.
   */
  private static Logger logger = LogFactory.getLogger(IPlanetServletCompare.class);

  /**
   * Held with the concrete type so that the similarity check can call hasName and getName;
   * getOriginalObject exposes it as a plain ModelObject.
   */
  private IPlanetServlet originalObject = null;

  
  public IPlanetServletCompare(IPlanetServlet obj) { 
    originalObject = obj;
  }

  /**
   * Leaves the wrapped object null, so setOriginalObject must be called before use; until then the
   * guid-based methods end in their catch branches.
   */
  public IPlanetServletCompare() {}

  @Override
  public void setOriginalObject(ModelObject obj) { 
    // The cast throws ClassCastException when obj is a different model type, so a wrong object
    // fails here rather than during a later comparison.
    originalObject = (IPlanetServlet) obj;
  }

  @Override
  public ModelObject getOriginalObject(){
    return originalObject;
  }

  @Override
  public boolean equals(Object o) {
    try {
      // A null argument, an argument that is not an ICompare, or a guid that cannot be read all
      // land in the catch and give false. Wrappers of different compare classes still count as
      // equal when their guids match.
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
      
      // This agrees with equals, so equal guids give equal hash codes. With no wrapped object it
      // falls back to the identity hash.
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

  /**
   * The servlets are similar only when both carry a name and the names are equal. A name missing
   * on either side counts as not similar. An exception while reading is logged and sets
   * notSimilar.
   */
  @Override
  public boolean similarObject(ICompare o) {
    // A null argument returns false before anything is logged.
    if (o == null) return false;
    try {
      // This is only logging, so a failure to read either guid is logged and the name check still
      // runs.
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
     
        if (((IPlanetServlet) getOriginalObject()).hasName()) {
          thisVal = ((IPlanetServlet) getOriginalObject()).getName();
          logger.debug("left=" + thisVal);
        }
        // If o wraps something other than an IPlanetServlet, this cast throws and the catch below
        // marks the pair not similar.
        if (((IPlanetServlet) o.getOriginalObject()).hasName()) {
          thatVal = ((IPlanetServlet) o.getOriginalObject()).getName();
          logger.debug("right=" + thatVal);
        }
        // Example: names "a" and "a" keep notSimilar false, and "a" against "b" sets it true.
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
  	else
  	  return false;
  }

  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean useObjectSimilarity, boolean isObjectSubGraph) {    
    // A fresh refMap means this entry point starts a new traversal with no pairs yet marked as
    // compared.
    return compareObject(o, useObjectSimilarity, isObjectSubGraph, new TwoDimensionalMap());
  }
  
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean useObjectSimilarity, boolean isObjectSubGraph, TwoDimensionalMap refMap) {    
    ModelObject thisOrig = getOriginalObject();
    ModelObject thatOrig = o.getOriginalObject();
    
 		// The interface names are used only in the debug line below.
 		String thisClassName = InterfaceIntrospector.getModelObjectInterface(thisOrig).getName();
 		String thatClassName = InterfaceIntrospector.getModelObjectInterface(thatOrig).getName();
 		try {
 		  logger.debug("****** compareObject called for this object " + thisClassName + " of guid " + thisOrig.getGuid() +
 		      " "+ " and that object " + thatClassName + " of guid " + thatOrig.getGuid());
 		} catch (Exception ex) {
 		  logger.error(ex.toString(), ex);      
 		}
    
    // A non-null entry for (this, o) means the pair was already compared in this traversal. refMap
    // is the same map passed down to the parent comparison.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so a repeated pair whose other side is a different wrapper type
      // gets the same empty result.
      return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
    } 
  	
    // The return values are discarded, so these calls matter only for whatever getAllAttributes
    // does on each object before the parent comparison runs.
    thisOrig.getAllAttributes();
    thatOrig.getAllAttributes();
  	
  	// The parent WebModuleCompare builds the whole result, and this class adds no attribute
  	// entries of its own.
  	ObjectCompareResults results = super.compareObject(o, useObjectSimilarity, isObjectSubGraph, refMap);
  	try {
  	  IPlanetServletCompare obj = (IPlanetServletCompare) o;
  	} catch (Exception ex) {
      // ignore
  	}
  	return results;
  }

  @Override
  public boolean hasNotNullAttr(boolean useObjectSimilarity, boolean isObjectSubGraph) {
    boolean result = false;
    ModelObject thisOrig = getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + ((IPlanetServlet) getOriginalObject()));

    return result;
  }

}
