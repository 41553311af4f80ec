/*
 * Lets one AppServerPropagatorConfiguration model object be compared with another through the
 * ICompare contract. Two wrappers are equal and hash alike when their wrapped objects share a
 * guid. similarObject checks name first and familyName second, and needs both to be present and
 * equal. compareObject uses the refMap it is given to skip pairs already recorded, then leaves the
 * attribute work to PropagatorConfigurationCompare. The wrapped object is supplied by the
 * constructor or setOriginalObject and has to be in place before any comparison.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
* AppServerPropagatorConfigurationCompare 
*/ 
public class AppServerPropagatorConfigurationCompare extends PropagatorConfigurationCompare {
  /**
   * Static logger shared by every instance, used for debug traces and for exceptions that are
   * caught and swallowed.
   */
  private static Logger logger = LogFactory.getLogger(AppServerPropagatorConfigurationCompare.class);

  /**
   * Holds the compared model object; getOriginalObject returns it, and setOriginalObject casts to
   * this type before storing.
   */
  private AppServerPropagatorConfiguration originalObject = null; // original object 

  /**
   * Constructor for AppServerPropagatorConfigurationCompare
   * 
   * @param AppServerPropagatorConfiguration type __object
   * @return
   * @see AppServerPropagatorConfiguration 
   */
  public AppServerPropagatorConfigurationCompare(AppServerPropagatorConfiguration originalObject) {
    // Keeps the reference as given, so the comparison always sees the model object's current
    // state.
    this.originalObject = originalObject;
  }

  /**
   * Default Constructor for AppServerPropagatorConfigurationCompare
   * 
   * @param
   * @return
   */
  public AppServerPropagatorConfigurationCompare() {
  }

  /**
   * setOriginalObject for AppServerPropagatorConfigurationCompare
   * 
   * @param ModelObject 
   * @return
   */
  public void setOriginalObject(ModelObject mo) {
    // Any other model type fails this cast with ClassCastException before the field changes; a
    // null mo empties the wrapper.
    this.originalObject = (AppServerPropagatorConfiguration)mo;
  }

  /**
   * getOriginalObject for AppServerPropagatorConfigurationCompare
   * 
   * @param 
   * @return ModelObject
   */
  public ModelObject getOriginalObject() {
    // Hands back the field typed as ModelObject; the other side of equals and compareObject is
    // read the same way through ICompare.
    return this.originalObject;
  }
  /**
   * Equals for AppServerPropagatorConfigurationCompare
   * 
   * @param Object
   * @return boolean
   */
  public boolean equals(Object o) {
    // Only guids are compared, so wrappers of different compare classes are equal when their
    // objects share a guid. Every exception gives false: o not an ICompare, o null, which fails at
    // thatObj.getOriginalObject(), or this object or its guid missing.
    try {
      ICompare thatObj = (ICompare) o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }
  /**
   * hashCode for AppServerPropagatorConfigurationCompare
   * 
   * @param
   * @return int
   */
  public int hashCode() {
    // Same guid gives the same hash, matching equals; without an object or guid it falls back to
    // the identity hash.
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode(); // compare by instance
    }
  }

  /**
   * toString for AppServerPropagatorConfigurationCompare
   * 
   * @param
   * @return String
   */
  public String toString() {
    try {
      // Output reads as the class name, " of guid:", then the guid, and the "compared already"
      // debug message uses it.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * similarObject for AppServerPropagatorConfigurationCompare
   * 
   * @param ICompare 
   * @return boolean
   */
  public boolean similarObject(ICompare obj) {
    // Null is rejected before any logging or cast.
    if (obj == null) {
      return false;
    }
    // The log line is wrapped in a try so that a missing guid only gets logged.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Turns true at the first attribute that differs or is absent; the later block is skipped once
    // it is true.
    boolean notSimilar = false;
    // compare attribute: name
    logger.debug("attribute name: name");
    if(!notSimilar){
      try
      {
        Object left = null;
        Object right = null;
        // Reads the value only when hasName reports it set; otherwise left stays null and the pair
        // is treated as different.
        if(((AppServerPropagatorConfiguration)getOriginalObject()).hasName()){
            left = ((AppServerPropagatorConfiguration)getOriginalObject()).getName();
            logger.debug("left="+left);
        }
        if(((AppServerPropagatorConfiguration)obj.getOriginalObject()).hasName()){
          right = ((AppServerPropagatorConfiguration)obj.getOriginalObject()).getName();
          logger.debug("right="+right);
        }
        // For example, names "a" and "a" pass, "a" and "b" fail, and an unset name on either or
        // both sides fails too.
        if(left != null && right != null){
            if(!left.equals(right)){
              notSimilar = true;
            }
        }
        else{
          notSimilar = true;
        }
      }
      catch(Exception e){
        // An exception here, such as a failed cast of the other object, counts as not similar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    // compare attribute: familyName
    logger.debug("attribute name: familyName");
    // familyName is reached only when the names matched.
    if(!notSimilar){
      try
      {
        Object left = null;
        Object right = null;
        if(((AppServerPropagatorConfiguration)getOriginalObject()).hasFamilyName()){
            left = ((AppServerPropagatorConfiguration)getOriginalObject()).getFamilyName();
            logger.debug("left="+left);
        }
        if(((AppServerPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName()){
          right = ((AppServerPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
          logger.debug("right="+right);
        }
        if(left != null && right != null){
            if(!left.equals(right)){
              notSimilar = true;
            }
        }
        else{
          notSimilar = true;
        }
      }
      catch(Exception e){
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    // Returns true only after both name and familyName matched with values on both sides.
    if(!notSimilar){
      return true;
    }
    else{
      return false;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean)
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // A new, empty TwoDimensionalMap is created for each top-level call; the four-argument
    // overload receives it.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /*
   * (non-Javadoc)
   * 
   * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Nothing guards against a null o, so it throws NullPointerException at this call.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These names are computed for the debug message only.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
          + this.getOriginalObject().getGuid() + "  and that object " + rightActualClassName + " of guid "
          + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // If the pair (this, o) already has a non-null entry, the result is made from the two objects
    // alone and no attributes are compared.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // No cast of o: a partner of any compare type gets this empty result.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // compare ModelObject attrs
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      AppServerPropagatorConfigurationCompare obj = (AppServerPropagatorConfigurationCompare)o;
    } catch (Exception ex) {
      // the results are returned whether or not the cast succeeds
    }
    // What is returned is exactly what PropagatorConfigurationCompare.compareObject produced.
    return results;
  }

  /**
   * hasNotNullAttr for AppServerPropagatorConfigurationCompare
   * 
   * @param boolean, boolean 
   * @return boolean
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    // Never set to true, so every call returns false regardless of includeDynamic and includeDeep.
    boolean foundNotNullAttr = false;
    ModelObject thisOriginalObject = getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (AppServerPropagatorConfiguration)getOriginalObject());
    return foundNotNullAttr;
  }
  
  
}
