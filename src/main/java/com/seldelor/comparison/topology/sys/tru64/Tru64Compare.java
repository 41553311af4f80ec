package com.seldelor.comparison.topology.sys.tru64;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.unix.UnixCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.tru64.Tru64;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a Tru64 model object so it can be compared with another wrapper; the shown code adds no
 * attributes of its own to the comparison and leaves that to UnixCompare.
 */
public class Tru64Compare extends UnixCompare {

  private static Logger  logger         = LogFactory.getLogger(Tru64Compare.class);
  
  /**
   * Holds the wrapped object; it stays null until the constructor or setOriginalObject sets it.
   */
  private Tru64 originalObject = null;
  
  /**
   * ctor
   * 
   * @param obj the original object to wrap in a Compare object
   */
  public Tru64Compare(Tru64 obj) {
    originalObject = obj;
  }

  public Tru64Compare() {
  }

  /* (non-Javadoc)
   * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
   */
  public void setOriginalObject(ModelObject mo) {
    // Any ModelObject that is not a Tru64 throws ClassCastException here, so callers must pass the
    // matching model type.
    originalObject = (Tru64 )mo;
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
    // Equality rests only on the guid of the wrapped objects, so two wrappers of different objects
    // with the same guid are equal.
    try {
      ICompare thatObj = (ICompare )o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
      // A non-ICompare argument, a null wrapped object or a null guid all end up here and count as
      // not equal instead of throwing.
      return false;
    }
  }

  /**
   * @return the hash code of the guid
   */
  public int hashCode() {
    // Kept in step with equals: equal guids give equal hash codes.
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      // With no guid this falls back to identity hashing, so a wrapper whose guid is set later
      // changes its hash code.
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
    // Returns true as soon as one listed attribute matches; OSName is tried first, then name.
    if (obj == null) {
      return false;
    }

    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception ex) {
      // A failure here only affects the log line; the comparison still goes on.
      logger.error(ex.toString(), ex);
    }

    boolean notSimilar = false;
    logger.debug("attribute name: OSName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        // The cast fails if the other wrapper does not hold a Tru64; the catch below then sets
        // notSimilar, which reads as a mismatch.
        if (((Tru64 )this.getOriginalObject()).hasOSName()) {
          left = ((Tru64 )this.getOriginalObject()).getOSName();
          logger.debug("left=" + left);
        }
      
        if (((Tru64 )obj.getOriginalObject()).hasOSName()) {
          right = ((Tru64 )obj.getOriginalObject()).getOSName();
          logger.debug("right=" + right);
        }
      
        //if either is null then attributes are not similar
        if (left == null || right == null) {
          // A missing value on either side counts as a mismatch, so two objects that both lack the
          // attribute are not similar.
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
    // Reset so the next attribute is judged on its own, not on the OSName result.
    notSimilar = false;
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((Tru64 )this.getOriginalObject()).hasName()) {
          left = ((Tru64 )this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
      
        if (((Tru64 )obj.getOriginalObject()).hasName()) {
          right = ((Tru64 )obj.getOriginalObject()).getName();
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
    // Reached only when both OSName and name are missing or differ.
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
      // Starts a fresh map of compared pairs for a top-level call.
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
     
     // The map breaks cycles: a pair already visited returns empty results instead of recursing
     // again.
     if (refMap.get(this, o) != null) {
       logger.debug("this " + this + " and o " + o + " have been compared already");
       // Differences have already been cataloged
       return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
     }
      
     // The returned values are discarded; the calls are kept only for whatever loading they do on
     // the model objects.
     thisOriginalObject.getAllAttributes(); 
     thatOriginalObject.getAllAttributes(); 
     // The parent class compares the inherited attributes and records this pair in refMap.
     ObjectCompareResults res = super.compareObject(o, includeDynamic, includeDeep, refMap);

     try {
         // The cast result is not used; a failed cast just returns the parent's results.
         Tru64Compare obj = (Tru64Compare )o;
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
     // No attribute of this level is checked, so this always returns false.
     boolean foundNotNullAttr = false;
     
     this.getOriginalObject();

     logger.trace("hasNotNullAttr() - this original object: " + (Tru64 )this.getOriginalObject());
     return foundNotNullAttr;
   } 
   
}
