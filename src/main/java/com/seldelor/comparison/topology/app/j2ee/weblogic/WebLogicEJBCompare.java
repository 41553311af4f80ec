package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.EJBCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJB;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper around one WebLogicEJB; it holds the left side of a comparison, and the ICompare
 * passed to each method holds the right side.
 */
public class WebLogicEJBCompare extends EJBCompare {
  private static Logger logger = LogFactory.getLogger(WebLogicEJBCompare.class);

  private WebLogicEJB originalObject = null;
  
  /**
   * Creates a compare wrapper for the given original object
   * 
   * @param originalObject
   */
  public WebLogicEJBCompare(WebLogicEJB originalObject) {
    this.originalObject = originalObject;
  }
  
  /**
   * Default constructor
   */
  public WebLogicEJBCompare() {
  }
     
  /**
   * 
   * @see com.seldelor.comparison.ICompare#setOriginalObject(ModelObject)
   */
  public void setOriginalObject(ModelObject mo) {
    // Throws ClassCastException if mo is not a WebLogicEJB.
    this.originalObject = (WebLogicEJB)mo;
  }
  
   /**
   * 
   * @see com.seldelor.comparison.ICompare#getOriginalObject()
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }
  
  /**
   * Returns true if o is an ICompare whose original object has the same guid
   */
  public boolean equals(Object o) {
    // Any failure here, such as o not being an ICompare, a null original object or a null guid,
    // makes the objects unequal instead of throwing.
    try {
      ICompare thatObj = (ICompare)o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
  
      // equals only depends on the original objects:
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }
  
  /**
   * Uses the guid of the original object 
   */
  public int hashCode() {
    // Must agree with equals, so it hashes the same guid; without a guid it falls back to
    // identity, which is consistent because equals is then false for any other object.
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) { 
      return super.hashCode(); 
    }
  }
  
  /**
   * Falls back to the default Object text when there is no original object or no guid.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) { 
      return super.toString(); 
    }
  }

  /**
   * Return true if this WebLogicEJB is <b>similar</b> to obj.
   * <b>Similar</b> may not be the same as 'equals'.
   * 
   * The default behavior is to check the significant attributes
   * against obj
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null)
      return false;

    // Logging only; a missing guid or original object must not stop the similarity test, so errors
    // are just logged.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() 
                   + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // Perform actual similarity tests attribute by attribute:
    
    boolean notSimilar =  false;
    // Test attribute "name"
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left=null, right=null;
        // The value is read only when hasName reports it set, so an unset attribute is treated as
        // null.
        if (((WebLogicEJB)getOriginalObject()).hasName()) {
          left = ((WebLogicEJB)getOriginalObject()).getName();
          logger.debug("left="+left);
        }
        if (((WebLogicEJB)obj.getOriginalObject()).hasName()) {
          right = ((WebLogicEJB)obj.getOriginalObject()).getName();
          logger.debug("right="+right);
        }
        // An attribute missing on either side counts as not similar, so two EJBs that both lack a
        // name are not similar on name.
        if (left == null || right == null) {
          notSimilar = true;
        } else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    // Similarity is an OR of the significant attributes: a matching name alone is enough to return
    // true, and managedSystemName is only tested when name did not match.
    if (!notSimilar)
      return true;
    // Reset so the second attribute is judged on its own, not on the result of the name test.
    notSimilar = false;
    // Test attribute "managedSystemName"
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left=null, right=null;
        if (((WebLogicEJB)getOriginalObject()).hasManagedSystemName()) {
          left = ((WebLogicEJB)getOriginalObject()).getManagedSystemName();
          logger.debug("left="+left);
        }
        if (((WebLogicEJB)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((WebLogicEJB)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right="+right);
        }
        if (left == null || right == null) {
          notSimilar = true;
        } else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    if (!notSimilar)
      return true;
    return false;
  }

  
  /**
   * Compare EJBClass
   */
   void compareAttribute_EJBClass(WebLogicEJBCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     try {
       Object left=null, right=null;
       if (((WebLogicEJB)getOriginalObject()).hasEJBClass()) {
         left = ((WebLogicEJB)getOriginalObject()).getEJBClass();
         logger.debug("left="+left);
       }
       if (((WebLogicEJB)obj.getOriginalObject()).hasEJBClass()) {
         right = ((WebLogicEJB)obj.getOriginalObject()).getEJBClass();
         logger.debug("right="+right);
       }
       
       // Absent on both sides is not a difference; absent on one side is recorded with null for
       // the missing side, and set on both is recorded only when equals fails.
       if (left == null && right == null) {
         // do nothing (EJBClass is not set for either!)
       } else if (left == null) {
         // this EJBClass is null, other is set - create a new difference
          results.addNestedResults("EJBClass",
                                 new PrimitiveCompareResults(null, right));
       } else if (right == null) {
         // other EJBClass is null, this is set - create a new difference
          results.addNestedResults("EJBClass",
                                 new PrimitiveCompareResults(left, null));
       } else {
         // both objects are set:
         if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBCompare - Diff = EJBClass");
          results.addNestedResults("EJBClass",
                                   new PrimitiveCompareResults(left, right));
         }
       }
     } catch (Exception e) {
        logger.error(e.toString(), e);
     }  
   }

  /**
   * Compare homeClass
   */
   void compareAttribute_homeClass(WebLogicEJBCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     try {
       Object left=null, right=null;
       if (((WebLogicEJB)getOriginalObject()).hasHomeClass()) {
         left = ((WebLogicEJB)getOriginalObject()).getHomeClass();
         logger.debug("left="+left);
       }
       if (((WebLogicEJB)obj.getOriginalObject()).hasHomeClass()) {
         right = ((WebLogicEJB)obj.getOriginalObject()).getHomeClass();
         logger.debug("right="+right);
       }
       
       if (left == null && right == null) {
         // do nothing (homeClass is not set for either!)
       } else if (left == null) {
         // this homeClass is null, other is set - create a new difference
          results.addNestedResults("homeClass",
                                 new PrimitiveCompareResults(null, right));
       } else if (right == null) {
         // other homeClass is null, this is set - create a new difference
          results.addNestedResults("homeClass",
                                 new PrimitiveCompareResults(left, null));
       } else {
         // both objects are set:
         if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBCompare - Diff = homeClass");
          results.addNestedResults("homeClass",
                                   new PrimitiveCompareResults(left, right));
         }
       }
     } catch (Exception e) {
        logger.error(e.toString(), e);
     }  
   }

  /**
   * Compare localClass
   */
   void compareAttribute_localClass(WebLogicEJBCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     try {
       Object left=null, right=null;
       if (((WebLogicEJB)getOriginalObject()).hasLocalClass()) {
         left = ((WebLogicEJB)getOriginalObject()).getLocalClass();
         logger.debug("left="+left);
       }
       if (((WebLogicEJB)obj.getOriginalObject()).hasLocalClass()) {
         right = ((WebLogicEJB)obj.getOriginalObject()).getLocalClass();
         logger.debug("right="+right);
       }
       
       if (left == null && right == null) {
         // do nothing (localClass is not set for either!)
       } else if (left == null) {
         // this localClass is null, other is set - create a new difference
          results.addNestedResults("localClass",
                                 new PrimitiveCompareResults(null, right));
       } else if (right == null) {
         // other localClass is null, this is set - create a new difference
          results.addNestedResults("localClass",
                                 new PrimitiveCompareResults(left, null));
       } else {
         // both objects are set:
         if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBCompare - Diff = localClass");
          results.addNestedResults("localClass",
                                   new PrimitiveCompareResults(left, right));
         }
       }
     } catch (Exception e) {
        logger.error(e.toString(), e);
     }  
   }

  /**
   * Compare localHomeClass
   */
   void compareAttribute_localHomeClass(WebLogicEJBCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     try {
       Object left=null, right=null;
       if (((WebLogicEJB)getOriginalObject()).hasLocalHomeClass()) {
         left = ((WebLogicEJB)getOriginalObject()).getLocalHomeClass();
         logger.debug("left="+left);
       }
       if (((WebLogicEJB)obj.getOriginalObject()).hasLocalHomeClass()) {
         right = ((WebLogicEJB)obj.getOriginalObject()).getLocalHomeClass();
         logger.debug("right="+right);
       }
       
       if (left == null && right == null) {
         // do nothing (localHomeClass is not set for either!)
       } else if (left == null) {
         // this localHomeClass is null, other is set - create a new difference
          results.addNestedResults("localHomeClass",
                                 new PrimitiveCompareResults(null, right));
       } else if (right == null) {
         // other localHomeClass is null, this is set - create a new difference
          results.addNestedResults("localHomeClass",
                                 new PrimitiveCompareResults(left, null));
       } else {
         // both objects are set:
         if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBCompare - Diff = localHomeClass");
          results.addNestedResults("localHomeClass",
                                   new PrimitiveCompareResults(left, right));
         }
       }
     } catch (Exception e) {
        logger.error(e.toString(), e);
     }  
   }

  /**
   * Compare remoteClass
   */
   void compareAttribute_remoteClass(WebLogicEJBCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     try {
       Object left=null, right=null;
       if (((WebLogicEJB)getOriginalObject()).hasRemoteClass()) {
         left = ((WebLogicEJB)getOriginalObject()).getRemoteClass();
         logger.debug("left="+left);
       }
       if (((WebLogicEJB)obj.getOriginalObject()).hasRemoteClass()) {
         right = ((WebLogicEJB)obj.getOriginalObject()).getRemoteClass();
         logger.debug("right="+right);
       }
       
       if (left == null && right == null) {
         // do nothing (remoteClass is not set for either!)
       } else if (left == null) {
         // this remoteClass is null, other is set - create a new difference
          results.addNestedResults("remoteClass",
                                 new PrimitiveCompareResults(null, right));
       } else if (right == null) {
         // other remoteClass is null, this is set - create a new difference
          results.addNestedResults("remoteClass",
                                 new PrimitiveCompareResults(left, null));
       } else {
         // both objects are set:
         if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBCompare - Diff = remoteClass");
          results.addNestedResults("remoteClass",
                                   new PrimitiveCompareResults(left, right));
         }
       }
     } catch (Exception e) {
        logger.error(e.toString(), e);
     }  
   }

  /**
   * Return an ObjectCompareResults with differences between
   * this object and the passed object: 
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts a fresh refMap, so repeated-pair detection covers only this one top-level call and
    // whatever it reaches.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /** 
   * Return an ObjectCompareResults with differences between
   * this object and the passed object: 
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // These calls and the interface lookups run before any try block, so a null o or original
    // object throws out of this method.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
  
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " +  leftActualClassName + " of guid " + thisOriginalObject.getGuid() 
                   + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // An entry for this pair in refMap means the pair has been compared already, so an empty
    // result is returned instead of comparing again, which keeps cyclic references from recursing
    // forever.
    if (refMap.get(this, o) != null ) {
      logger.debug("this "+this+" and o "+o +" have been compared already");
      // o is not cast, so a revisited o of any other ICompare type gets this
      // result too.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    // Both calls are made only for their side effect on the model objects before the attributes
    // are read; their return values are ignored.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass adds its differences first, and the WebLogic-specific differences below are
    // appended to the same results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    WebLogicEJBCompare obj = null;

    // If o is not a WebLogicEJBCompare, only the superclass differences are returned.
    try {
      obj = (WebLogicEJBCompare)o;
    } catch (Exception ex) {
      return results;
    }
    
    // Perform actual comparisons attribute by attribute:
    
    compareAttribute_EJBClass(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_homeClass(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_localClass(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_localHomeClass(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_remoteClass(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Returns true as soon as any one of the five class attributes is both set and non-null, and
   * false if none are or if reading them throws.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (WebLogicEJB)getOriginalObject());
    try {
      if (((WebLogicEJB)getOriginalObject()).hasEJBClass()) {
        logger.trace("EJBClass=" + ((WebLogicEJB)getOriginalObject()).getEJBClass());
        // hasX alone is not enough: an attribute can be marked set but still hold null, and that
        // does not count as a not-null attribute.
        if (((WebLogicEJB)getOriginalObject()).getEJBClass() != null) {
          foundNotNullAttr = true;
          logger.trace("EJBClass is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebLogicEJB)getOriginalObject()).hasHomeClass()) {
        logger.trace("homeClass=" + ((WebLogicEJB)getOriginalObject()).getHomeClass());
        if (((WebLogicEJB)getOriginalObject()).getHomeClass() != null) {
          foundNotNullAttr = true;
          logger.trace("homeClass is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebLogicEJB)getOriginalObject()).hasLocalClass()) {
        logger.trace("localClass=" + ((WebLogicEJB)getOriginalObject()).getLocalClass());
        if (((WebLogicEJB)getOriginalObject()).getLocalClass() != null) {
          foundNotNullAttr = true;
          logger.trace("localClass is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebLogicEJB)getOriginalObject()).hasLocalHomeClass()) {
        logger.trace("localHomeClass=" + ((WebLogicEJB)getOriginalObject()).getLocalHomeClass());
        if (((WebLogicEJB)getOriginalObject()).getLocalHomeClass() != null) {
          foundNotNullAttr = true;
          logger.trace("localHomeClass is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebLogicEJB)getOriginalObject()).hasRemoteClass()) {
        logger.trace("remoteClass=" + ((WebLogicEJB)getOriginalObject()).getRemoteClass());
        if (((WebLogicEJB)getOriginalObject()).getRemoteClass() != null) {
          foundNotNullAttr = true;
          logger.trace("remoteClass is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }

}
