/*
 * Decides whether two web-service port type model objects match, and builds their difference
 * report. similarObject pairs objects by interfaceName plus namespace, with a second rule for
 * objects that have no namespace, while equals and hashCode key on the guid of the wrapped object
 * instead. compareObject skips pairs already recorded in the shared TwoDimensionalMap, then hands
 * all of the work to InterfaceCompare, because this class compares no attributes of its own. The
 * wrapped object must be set, through the constructor or setOriginalObject, before any comparison
 * runs.
 */
package com.seldelor.comparison.topology.soa;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.InterfaceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.soa.WSPortType;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WSPortTypeCompare extends InterfaceCompare {

  private static Logger logger = LogFactory.getLogger(WSPortTypeCompare.class);
  /**
   * Wrapped port type, null until set. Every method here reaches it through getOriginalObject,
   * which returns this field.
   */
  private WSPortType originalObject = null;

  public WSPortTypeCompare(WSPortType originalObject) {
    this.originalObject = originalObject;
  }

  public WSPortTypeCompare() {
  }

  public void setOriginalObject(ModelObject mo){
      // The cast throws ClassCastException for a ModelObject that is not a WSPortType, and the
      // field then keeps its old value.
      originalObject = (WSPortType)mo;
  }
  
  public ModelObject getOriginalObject(){
      return originalObject;
  }

  // Two compare objects are equal when their original objects share the same guid.
  @Override
  public boolean equals(Object o) {
    // Any exception makes the result false instead of propagating. That covers o being null or not
    // an ICompare, and either side lacking an original object or a guid.
    try{
        ICompare thatObj = (ICompare)o;
        ModelObject thisOrig = getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        return thisOrig.getGuid().equals(thatOrig.getGuid());
    }catch(Exception e){
        // do nothing;
    }
    return false;
  }

  // Hash code of the original object's guid.
  @Override
  public int hashCode() {
    // When there is no original object or guid, the superclass hash code is used instead.
    try{
        ModelObject thisOrig = getOriginalObject();
        return thisOrig.getGuid().hashCode();
    }catch(Exception e){

    }
    return super.hashCode();
  }

  @Override
  public String toString(){
      // When the original object is missing, getGuid throws and the superclass string is used
      // instead.
      try{
        return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      }catch(Exception e){

      }
      return super.toString();
  }

  /**
   * Two rules are tried in order, and the method returns true as soon as either holds. Rule one:
   * both sides have an interfaceName and a namespace, and each pair is equal. Rule two: neither
   * side has a namespace, and both have equal interfaceNames. Example: interfaceName "Echo" on
   * both sides with no namespace on either fails rule one at the namespace step and passes rule
   * two. A null obj returns false at once.
   */
  public boolean similarObject(ICompare obj){
        if(obj == null)
            return false;
      
        // This try only guards the log message. A missing original object is logged here and the
        // checks go on, where the same failure marks the pair not similar.
        try{
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        Object left = null;
        Object right = null;

        logger.debug("attribute name: interfaceName");
        if(!notSimilar){
            try{
                left = null;
                right = null;
                if(((WSPortType)this.getOriginalObject()).hasInterfaceName()){
                    left = ((WSPortType)this.getOriginalObject()).getInterfaceName();
                    logger.debug("left=" + left);
                }
                if(((WSPortType)obj.getOriginalObject()).hasInterfaceName()){
                    right = ((WSPortType)obj.getOriginalObject()).getInterfaceName();
                    logger.debug("right=" + right);
                }
                // If the attribute is missing on either side, or cannot be read, the pair is not
                // similar.
                if(left == null || right == null){
                    notSimilar = true;
                }else if(!left.equals(right)){
                    notSimilar = true;
                }
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: namespace");
        // This block is skipped once the interfaceName check has already failed.
        if(!notSimilar){
            try{
                left = null;
                right = null;
                if(((WSPortType)this.getOriginalObject()).hasNamespace()){
                    left = ((WSPortType)this.getOriginalObject()).getNamespace();
                    logger.debug("left=" + left);
                }
                if(((WSPortType)obj.getOriginalObject()).hasNamespace()){
                    right = ((WSPortType)obj.getOriginalObject()).getNamespace();
                    logger.debug("right=" + right);
                }
                if(left == null || right == null){
                    notSimilar = true;
                }else if(!left.equals(right)){
                    notSimilar = true;
                }
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Rule one passed: both attributes are present and equal on both sides.
        if(!notSimilar){
            return true;
        }

        // Rule two starts over with a cleared flag.
        notSimilar = false;
        logger.debug("attribute name: namespace");
        if(!notSimilar){
            try{
                left = null;
                right = null;
                if(((WSPortType)this.getOriginalObject()).hasNamespace()){
                    left = ((WSPortType)this.getOriginalObject()).getNamespace();
                    logger.debug("left=" + left);
                }
                if(((WSPortType)obj.getOriginalObject()).hasNamespace()){
                    right = ((WSPortType)obj.getOriginalObject()).getNamespace();
                    logger.debug("right=" + right);
                }
                // Unlike rule one, a namespace on either side fails this rule. Only a namespace
                // absent on both sides lets the check go on to interfaceName.
                if(left != null || right != null){
                    notSimilar = true;
                }
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: interfaceName");
        if(!notSimilar){
            try{
                left = null;
                right = null;
                if(((WSPortType)this.getOriginalObject()).hasInterfaceName()){
                    left = ((WSPortType)this.getOriginalObject()).getInterfaceName();
                    logger.debug("left=" + left);
                }
                if(((WSPortType)obj.getOriginalObject()).hasInterfaceName()){
                    right = ((WSPortType)obj.getOriginalObject()).getInterfaceName();
                    logger.debug("right=" + right);
                }
                // interfaceName still has to be present on both sides and equal, as in rule one.
                if(left == null || right == null){
                    notSimilar = true;
                }else if(!left.equals(right)){
                    notSimilar = true;
                }
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if(!notSimilar){
            return true;
        }
        // Both rules failed.
        return false;
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try{
          logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }catch(Exception e){
          logger.error(e.toString(), e);
      }

      // When refMap already holds an entry for this pair, a result built from the two original
      // objects is returned without comparing again, so a pair met a second time during a deep
      // comparison is not walked twice.
      if(refMap.get(this, o) != null){
          logger.debug("this " + this + " and o " + o + " have been compared already");
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // The return values are discarded; the calls are made only for their effect on each object
      // before the superclass compares them.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The superclass comparison supplies every entry of the result.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      WSPortTypeCompare obj = null;
      // Whether or not o is a WSPortTypeCompare, the superclass results are returned unchanged.
      try{
         obj = (WSPortTypeCompare)o;
      }catch(Exception ex){
         return results;
      }

      return results;
  }

  /**
   * Always returns false, because a port type checks no attributes of its own. Callers probing a
   * subtype's compare object for set values therefore never get a hit from this class.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
      boolean foundNotNullAttr = false;
      ModelObject thisOriginalObject = this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (WSPortType)this.getOriginalObject());
      try{
        return foundNotNullAttr;
      }catch(Exception e){
        logger.error(e.toString(), e);
      }
      return foundNotNullAttr;
  }
}
