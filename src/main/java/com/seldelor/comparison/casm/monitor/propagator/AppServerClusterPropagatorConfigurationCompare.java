/*
 * Wraps one AppServerClusterPropagatorConfiguration model object so it can be compared with
 * another wrapped object through the ICompare contract. Identity for equals and hashCode comes
 * only from the wrapped object's guid. similarObject matches two objects on familyName and then
 * name, and stops at the first mismatch. compareObject first checks the shared refMap for a pair
 * already seen, then loads all attributes of both objects and hands the attribute comparison to
 * PropagatorConfigurationCompare. The wrapped object has to be set, through the constructor or
 * setOriginalObject, before comparing; if it is missing, equals, hashCode and toString fall back
 * to defaults.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
* AppServerClusterPropagatorConfigurationCompare 
*/ 
public class AppServerClusterPropagatorConfigurationCompare extends PropagatorConfigurationCompare {
  /**
   * One logger for all instances; the methods below send traces to it and report swallowed
   * exceptions through it.
   */
  private static Logger logger = LogFactory.getLogger(AppServerClusterPropagatorConfigurationCompare.class);

  /**
   * The wrapped model object that every comparison reads through getOriginalObject; its type is
   * fixed here, so setOriginalObject has to cast.
   */
  private AppServerClusterPropagatorConfiguration originalObject = null; // original object 

  /**
   * Constructor for AppServerClusterPropagatorConfigurationCompare
   * 
   * @param AppServerClusterPropagatorConfiguration type __object
   * @return
   * @see AppServerClusterPropagatorConfiguration 
   */
  public AppServerClusterPropagatorConfigurationCompare(AppServerClusterPropagatorConfiguration originalObject) {
    // Only the reference is stored, so later changes to the model object show up in later
    // comparisons.
    this.originalObject = originalObject;
  }

  /**
   * Default Constructor for AppServerClusterPropagatorConfigurationCompare
   * 
   * @param
   * @return
   */
  public AppServerClusterPropagatorConfigurationCompare() {
  }

  /**
   * setOriginalObject for AppServerClusterPropagatorConfigurationCompare
   * 
   * @param ModelObject 
   * @return
   */
  public void setOriginalObject(ModelObject mo) {
    // A model object of another type throws ClassCastException and leaves the field unchanged;
    // null is accepted and clears it.
    this.originalObject = (AppServerClusterPropagatorConfiguration)mo;
  }

  /**
   * getOriginalObject for AppServerClusterPropagatorConfigurationCompare
   * 
   * @param 
   * @return ModelObject
   */
  public ModelObject getOriginalObject() {
    // Returned as ModelObject so callers that hold an ICompare need no cast; equals and
    // compareObject read the other side through this same method.
    return this.originalObject;
  }
  /**
   * Equals for AppServerClusterPropagatorConfigurationCompare
   * 
   * @param Object
   * @return boolean
   */
  public boolean equals(Object o) {
    // Equality is by guid alone and works across any ICompare type, so a wrapper of another type
    // with the same guid counts as equal. A null o passes the cast but fails on getOriginalObject,
    // and that failure, a non-ICompare o, or a missing object or guid all give false.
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
   * hashCode for AppServerClusterPropagatorConfigurationCompare
   * 
   * @param
   * @return int
   */
  public int hashCode() {
    // Kept in step with equals, so the same guid gives the same hash; with no object or guid,
    // equals is false for every partner, so the identity hash still agrees.
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode(); // compare by instance
    }
  }

  /**
   * toString for AppServerClusterPropagatorConfigurationCompare
   * 
   * @param
   * @return String
   */
  public String toString() {
    try {
      // Gives the class name, then " of guid:" and the guid; the refMap debug message in
      // compareObject prints this form.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * similarObject for AppServerClusterPropagatorConfigurationCompare
   * 
   * @param ICompare 
   * @return boolean
   */
  public boolean similarObject(ICompare obj) {
    // A null partner is never similar.
    if (obj == null) {
      return false;
    }
    // A failure while building the log line is only logged and does not stop the check.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Set by the first attribute that fails; each later block runs only while it is still false,
    // so checking stops at the first mismatch.
    boolean notSimilar = false;
    // compare attribute: familyName
    logger.debug("attribute name: familyName");
    if(!notSimilar){
      try
      {
        Object left = null;
        Object right = null;
        // The has-check comes first, so an unset attribute leaves left null, and that counts as
        // not similar below.
        if(((AppServerClusterPropagatorConfiguration)getOriginalObject()).hasFamilyName()){
            left = ((AppServerClusterPropagatorConfiguration)getOriginalObject()).getFamilyName();
            logger.debug("left="+left);
        }
        if(((AppServerClusterPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName()){
          right = ((AppServerClusterPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
          logger.debug("right="+right);
        }
        // Both values must be present and equal: "X" against "X" keeps the flag false, "X" against
        // an unset value sets it, and two unset values also set it, so objects lacking familyName
        // are never similar.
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
    // compare attribute: name
    logger.debug("attribute name: name");
    // name is only compared once familyName has matched.
    if(!notSimilar){
      try
      {
        Object left = null;
        Object right = null;
        if(((AppServerClusterPropagatorConfiguration)getOriginalObject()).hasName()){
            left = ((AppServerClusterPropagatorConfiguration)getOriginalObject()).getName();
            logger.debug("left="+left);
        }
        if(((AppServerClusterPropagatorConfiguration)obj.getOriginalObject()).hasName()){
          right = ((AppServerClusterPropagatorConfiguration)obj.getOriginalObject()).getName();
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

    // True only when familyName and name are both set on both sides and equal.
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
    // Starts with a fresh TwoDimensionalMap, so no pair counts as already compared at the top
    // level.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /*
   * (non-Javadoc)
   * 
   * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A null o throws NullPointerException here, since this line is outside any try.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names only feed the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
          + this.getOriginalObject().getGuid() + "  and that object " + rightActualClassName + " of guid "
          + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Any non-null entry stored for the pair (this, o) ends the method here with a result built
    // from the two objects alone, with no attribute comparison.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so a partner of any compare type gets this empty result.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // compare ModelObject attrs
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      AppServerClusterPropagatorConfigurationCompare obj = (AppServerClusterPropagatorConfigurationCompare)o;
    } catch (Exception ex) {
      // the results are returned whether or not the cast succeeds
    }
    // The results come entirely from PropagatorConfigurationCompare.compareObject; this class adds
    // no attribute of its own.
    return results;
  }

  /**
   * hasNotNullAttr for AppServerClusterPropagatorConfigurationCompare
   * 
   * @param boolean, boolean 
   * @return boolean
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    // The flag is never changed, so the method returns false for every object, whatever the two
    // flags say.
    boolean foundNotNullAttr = false;
    ModelObject thisOriginalObject = getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (AppServerClusterPropagatorConfiguration)getOriginalObject());
    return foundNotNullAttr;
  }
  
  
}
