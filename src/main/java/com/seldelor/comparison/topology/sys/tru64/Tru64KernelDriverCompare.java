package com.seldelor.comparison.topology.sys.tru64;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.KernelDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.tru64.Tru64KernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a Tru64KernelDriver so it can be compared; the shown code adds no attributes beyond those
 * KernelDriverCompare handles.
 */
public class Tru64KernelDriverCompare extends KernelDriverCompare {

  private static Logger  logger         = LogFactory.getLogger(Tru64KernelDriverCompare.class);
  
  /**
   * Holds the wrapped driver; it stays null until the constructor or setOriginalObject sets it.
   */
  private Tru64KernelDriver originalObject = null;
  
  /**
   * ctor
   * 
   * @param obj the original object to wrap in a Compare object
   */
  public Tru64KernelDriverCompare(Tru64KernelDriver obj) {
    originalObject = obj;
  }

  public Tru64KernelDriverCompare() {
  }

  /* (non-Javadoc)
   * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
   */
  public void setOriginalObject(ModelObject mo) {
    // Anything other than a Tru64KernelDriver throws ClassCastException.
    originalObject = (Tru64KernelDriver )mo;
  }

  /* (non-Javadoc)
   * @see com.seldelor.comparison.ICompare#getOriginalObject()
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }
  
  /**
   * @param o the object to compare with
   * @return true if the guid is the same; otherwise false
   */
  public boolean equals(Object o) {
    // Equality is by guid of the wrapped objects only.
    try {
      ICompare thatObj = (ICompare )o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
      // A wrong argument type or a null object or guid gives false rather than an exception.
      return false;
    }
  }

  /**
   * @return the hash code of the guid
   */
  public int hashCode() {
    // Matches equals: the hash comes from the guid.
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      // Without a guid this uses identity hashing, so the hash can change once a guid is set.
      return super.hashCode();
    }
  }

  /**
   * @return this class name and the object's guid
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    }
    catch (Exception e) {
      return super.toString();
    }
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
   */
  public boolean similarObject(ICompare obj) {
    // Similarity rests on the name attribute only; both checks below read the same attribute.
    if (obj == null) {
      return false;
    }

    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }

    boolean notSimilar = false;
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        // If the other side is not a Tru64KernelDriver the cast throws and the catch sets
        // notSimilar, which reads as not similar.
        if (((Tru64KernelDriver )this.getOriginalObject()).hasName()) {
          left = ((Tru64KernelDriver )this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
      
        if (((Tru64KernelDriver )obj.getOriginalObject()).hasName()) {
          right = ((Tru64KernelDriver )obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
      
        //if either is null then attributes are not similar
        if (left == null || right == null) {
          // A missing name on either side counts as not similar, even when both are missing.
          notSimilar = true;
        }
        else {
          if (!(left.equals(right))) {
            notSimilar = true;
          }      
        }
      } 
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    if (!notSimilar) {
      return true;
    }
    // The second block repeats the name check, so its result is always the same as the first.
    notSimilar = false;
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((Tru64KernelDriver )this.getOriginalObject()).hasName()) {
          left = ((Tru64KernelDriver )this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
      
        if (((Tru64KernelDriver )obj.getOriginalObject()).hasName()) {
          right = ((Tru64KernelDriver )obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
      
        //if either is null then attributes are not similar
        if (left == null || right == null) {
          notSimilar = true;
        }
        else {
          if (!(left.equals(right))) {
            notSimilar = true;
          }      
        }
      } 
      catch (Exception ex) {
          logger.error(ex.toString(), ex);
          notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
    /**
     * Comparison performed starting at this level
     * 
     * @param o the object to compare with
     * @param includeDynamic whether dynamic attributes are compared
     * @param includeDeep whether a deep comparison is done
     * @return the comparison results
     */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      // A top-level call starts with an empty map of compared pairs.
      return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

    /**
     * Comparison performed starting at this level
     * 
     * @param o the object to compare with
     * @param includeDynamic whether dynamic attributes are compared
     * @param includeDeep whether a deep comparison is done
     * @param refMap the pairs of objects already compared
     * @return the comparison results
     */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
       TwoDimensionalMap refMap) {
     ModelObject thisOriginalObject = this.getOriginalObject();
     ModelObject thatOriginalObject = o.getOriginalObject();

     String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
     String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
     
     try {
       logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
     }
     catch (Exception ex) {
       logger.error(ex.toString(), ex);
     }
     
     // A pair already in the map returns empty results, which stops endless recursion over cyclic
     // references.
     if (refMap.get(this, o) != null) {
       logger.debug("this " + this + " and o " + o + " have been compared already");
       // Differences have already been cataloged
       return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
     }
      
     // The values are discarded; the calls run only for their effect on the model objects.
     thisOriginalObject.getAllAttributes(); 
     thatOriginalObject.getAllAttributes(); 
     // KernelDriverCompare compares the inherited attributes and records this pair.
     ObjectCompareResults res = super.compareObject(o, includeDynamic, includeDeep, refMap);

     try {
         // Nothing is compared at this level; a failed cast only returns early with the same
         // result.
         Tru64KernelDriverCompare obj = (Tru64KernelDriverCompare )o;
        }
     catch (Exception ex) {
       return res;
     }

     
     return res;
   }
  
   /**
     * Check the existance of attributes that are not null for this object
     * 
     * @param includeDynamic whether dynamic attributes are checked
     * @param includeDeep whether a deep check is done
     * @return true if a not null attribute of this level is found
     */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
     // Checks no attributes here, so this always returns false.
     boolean foundNotNullAttr = false;
     
     this.getOriginalObject();

     logger.trace("hasNotNullAttr() - this original object: " + (Tru64KernelDriver )this.getOriginalObject());
     return foundNotNullAttr;
   } 
   
}
