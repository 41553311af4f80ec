/*
 * Compares two Purpose model objects: similarObject decides whether two purposes count as the same
 * by trying two groups of identifying attributes, and compareObject returns the results built by
 * the CollectionCompare superclass without adding any Purpose attribute. The wrapped Purpose is
 * the only instance state, set through the constructor or setOriginalObject. Equality, hashing and
 * toString follow its guid in the same way as in PersonCompare.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Purpose;

public class PurposeCompare extends CollectionCompare {

  private static Logger logger = LogFactory.getLogger(PurposeCompare.class);

  /**
   * Wrapped Purpose; while it is null, equals and similarObject both return false through caught
   * exceptions.
   */
  private Purpose originalObject = null;

  public PurposeCompare(Purpose orig){
    super();
    originalObject = orig;
  }

  public PurposeCompare() {
    super();
  }

  /**
   * Casts to Purpose, so any other ModelObject throws ClassCastException here.
   */
  public void setOriginalObject(ModelObject mo) {

    originalObject = (Purpose) mo;
  }

  public ModelObject getOriginalObject() {

    return originalObject;
  }

  /**
   * Uses guid-based equality; a null or non-ICompare argument or a null wrapped object throws
   * inside the try and gives false.
   */
  @Override
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } 
    catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the guid to agree with equals, and falls back to the superclass hash when the wrapped
   * object or its guid is null.
   */
  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } 
    catch (Exception e) {
      return super.hashCode();
    }
  }

  @Override
  public String toString() {
    try {
      return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    } 
    catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Tries two groups: active together with name, then openId alone. A group returns true only when
   * each of its attributes is present on both sides and equal. Example: both active true with
   * equal names returns true from the first group; if the names differ but both openIds are
   * present and equal, the second group returns true; any other case returns false.
   */
  public boolean similarObject(ICompare obj) {
    
    if (obj == null) {
      return false;
    }
    
    try {
      logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+ " and " + obj.getOriginalObject().getGuid());
    } 
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    boolean notSimilar = false;

    logger.debug("attribute name: active");
    if ( ! notSimilar) {
      try {
        // left and right hold the hasActive presence flags; the primitive values are compared only
        // when both sides are present.
        boolean left = ((Purpose)getOriginalObject()).hasActive();
        boolean right = ((Purpose)obj.getOriginalObject()).hasActive();
        if ((left) && (right)) {
          if ( ! (((Purpose)getOriginalObject()).getActive() == ((Purpose)obj.getOriginalObject()).getActive())) {
            notSimilar = true;
          } else {
            logger.debug("left="+((Purpose)getOriginalObject()).getActive()+"; right="+((Purpose)obj.getOriginalObject()).getActive());
          }
        } else {
          // Active missing on either side marks this group as not similar.
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    logger.debug("attribute name: name");
    if ( ! notSimilar) {
      try {
        Object left = null; 
        Object right = null; 
        if (((Purpose)getOriginalObject()).hasName()) {
          left = ((Purpose)getOriginalObject()).getName();
          logger.debug("left="+left);
        }
        if (((Purpose)obj.getOriginalObject()).hasName()) {
          right = ((Purpose)obj.getOriginalObject()).getName();
          logger.debug("right="+right);
        }
        // An absent name on either side fails the first group, even when both sides lack it.
        if (left != null && right != null) {
          if (! (left.equals(right))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    if ( ! notSimilar) {
      return true;
    }
    
    // Reset so that a failed first group does not block the openId group.
    notSimilar = false;


    logger.debug("attribute name: openId");
    if ( ! notSimilar) {
      try {
        Object left = null; 
        Object right = null; 
        if (((Purpose)getOriginalObject()).hasOpenId()) {
          left = ((Purpose)getOriginalObject()).getOpenId();
          logger.debug("left="+left);
        }
        if (((Purpose)obj.getOriginalObject()).hasOpenId()) {
          right = ((Purpose)obj.getOriginalObject()).getOpenId();
          logger.debug("right="+right);
        }
        if (left != null && right != null) {
          if (! (left.equals(right))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    if ( ! notSimilar) {
      return true;
    }
    
    return false;
  }


  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * Same flow as PersonCompare.compareObject: a pair already in refMap gets a result with nothing
   * added; otherwise the CollectionCompare superclass builds the results. o must be non-null,
   * since it is dereferenced outside any try.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    PurposeCompare obj = null;

    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() +"  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid() );
    } 
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // A comparer of another class fails the cast and gets the same superclass results; no Purpose
    // attribute is compared in either case.
    try {
      obj = (PurposeCompare) o;
    } catch (Exception ex) {
      return results;
    }

    return results;
  }

  /**
   * Always returns false: no Purpose attribute is checked, and the call only logs the wrapped
   * object at trace level.
   */
  public boolean hasNotNullAttr(boolean includeDynamic,
      boolean includeDeep) {
    
    boolean foundNotNullAttr = false;
    
    getOriginalObject();
  
    logger.trace("hasNotNullAttr() - this original object: "+(Purpose)getOriginalObject());

    return foundNotNullAttr;
  }

}
