/*
 * Adapts one ApplicationPropagatorConfiguration model object to the ICompare contract so it can be
 * compared with another. Equality and hashing depend only on the wrapped object's guid.
 * similarObject requires name and then familyName to be set on both sides and equal, and gives up
 * at the first failure. compareObject returns early for a pair already present in the refMap and
 * otherwise loads all attributes of both objects before delegating the comparison to
 * PropagatorConfigurationCompare. A wrapped object, set by the constructor or setOriginalObject,
 * must be present before comparing.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
* ApplicationPropagatorConfigurationCompare 
*/ 
public class ApplicationPropagatorConfigurationCompare extends PropagatorConfigurationCompare {
  /**
   * Class-level logger, shared across instances, for debug traces and for logging the exceptions
   * this class swallows.
   */
  private static Logger logger = LogFactory.getLogger(ApplicationPropagatorConfigurationCompare.class);

  /**
   * The model object under comparison, read everywhere through getOriginalObject.
   */
  private ApplicationPropagatorConfiguration originalObject = null; // original object 

  /**
   * Constructor for ApplicationPropagatorConfigurationCompare
   * 
   * @param ApplicationPropagatorConfiguration type __object
   * @return
   * @see ApplicationPropagatorConfiguration 
   */
  public ApplicationPropagatorConfigurationCompare(ApplicationPropagatorConfiguration originalObject) {
    // The reference itself is stored, not a snapshot of the object's values.
    this.originalObject = originalObject;
  }

  /**
   * Default Constructor for ApplicationPropagatorConfigurationCompare
   * 
   * @param
   * @return
   */
  public ApplicationPropagatorConfigurationCompare() {
  }

  /**
   * setOriginalObject for ApplicationPropagatorConfigurationCompare
   * 
   * @param ModelObject 
   * @return
   */
  public void setOriginalObject(ModelObject mo) {
    // The cast rejects other model types with ClassCastException and leaves the old value in
    // place; passing null clears the field.
    this.originalObject = (ApplicationPropagatorConfiguration)mo;
  }

  /**
   * getOriginalObject for ApplicationPropagatorConfigurationCompare
   * 
   * @param 
   * @return ModelObject
   */
  public ModelObject getOriginalObject() {
    // Typed as ModelObject to satisfy ICompare; the partner's object in equals and compareObject
    // is fetched the same way.
    return this.originalObject;
  }
  /**
   * Equals for ApplicationPropagatorConfigurationCompare
   * 
   * @param Object
   * @return boolean
   */
  public boolean equals(Object o) {
    // Two wrappers are equal when their objects have equal guids, even if the wrappers are
    // different compare classes. Anything that throws, such as o being null or not an ICompare, or
    // a missing object or guid, makes the answer false.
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
   * hashCode for ApplicationPropagatorConfigurationCompare
   * 
   * @param
   * @return int
   */
  public int hashCode() {
    // Hash follows the guid so it agrees with equals; if the guid cannot be read, the identity
    // hash is used.
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode(); // compare by instance
    }
  }

  /**
   * toString for ApplicationPropagatorConfigurationCompare
   * 
   * @param
   * @return String
   */
  public String toString() {
    try {
      // Prints the class name followed by " of guid:" and the guid; compareObject logs pairs in
      // this form.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * similarObject for ApplicationPropagatorConfigurationCompare
   * 
   * @param ICompare 
   * @return boolean
   */
  public boolean similarObject(ICompare obj) {
    // Returns false right away for a null partner.
    if (obj == null) {
      return false;
    }
    // Only the log line sits in this try, so a guid lookup failure is logged and the check goes
    // on.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Becomes true at the first failed attribute, and each later check runs only while it is
    // false.
    boolean notSimilar = false;
    // compare attribute: name
    logger.debug("attribute name: name");
    if(!notSimilar){
      try
      {
        Object left = null;
        Object right = null;
        // A name that hasName reports unset leaves left null, which the test below treats as a
        // mismatch.
        if(((ApplicationPropagatorConfiguration)getOriginalObject()).hasName()){
            left = ((ApplicationPropagatorConfiguration)getOriginalObject()).getName();
            logger.debug("left="+left);
        }
        if(((ApplicationPropagatorConfiguration)obj.getOriginalObject()).hasName()){
          right = ((ApplicationPropagatorConfiguration)obj.getOriginalObject()).getName();
          logger.debug("right="+right);
        }
        // Worked case: "app" against "app" passes, "app" against "web" fails, and an unset name on
        // one or both sides fails as well.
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
    // familyName is checked only once the names matched.
    if(!notSimilar){
      try
      {
        Object left = null;
        Object right = null;
        if(((ApplicationPropagatorConfiguration)getOriginalObject()).hasFamilyName()){
            left = ((ApplicationPropagatorConfiguration)getOriginalObject()).getFamilyName();
            logger.debug("left="+left);
        }
        if(((ApplicationPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName()){
          right = ((ApplicationPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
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

    // True only when name and familyName are both set on both objects and equal.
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
    // Each top-level call gets its own empty TwoDimensionalMap, which is passed on to the
    // four-argument overload.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /*
   * (non-Javadoc)
   * 
   * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // There is no null check, so a null o throws NullPointerException on this line.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These two names are used only in the debug message.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
          + this.getOriginalObject().getGuid() + "  and that object " + rightActualClassName + " of guid "
          + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A non-null refMap entry for (this, o) returns a result built from the two objects alone,
    // with no attribute comparison.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so this returns the empty result whatever the compare type of o.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // compare ModelObject attrs
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      ApplicationPropagatorConfigurationCompare obj = (ApplicationPropagatorConfigurationCompare)o;
    } catch (Exception ex) {
      // the results are returned whether or not the cast succeeds
    }
    // The returned results are just the ones PropagatorConfigurationCompare.compareObject built.
    return results;
  }

  /**
   * hasNotNullAttr for ApplicationPropagatorConfigurationCompare
   * 
   * @param boolean, boolean 
   * @return boolean
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    // Nothing sets this flag, so the method returns false for every object and every flag
    // combination.
    boolean foundNotNullAttr = false;
    ModelObject thisOriginalObject = getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (ApplicationPropagatorConfiguration)getOriginalObject());
    return foundNotNullAttr;
  }
  
  
}
