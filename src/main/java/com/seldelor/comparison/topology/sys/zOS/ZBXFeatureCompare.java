/*
 * Compares two ZBXFeature model objects wrapped in compare objects, building on the generic
 * compare behaviour inherited from FunctionCompare. Identity comes from the wrapped object's guid,
 * which drives equals, hashCode and toString. similarObject matches two features by name, or else
 * by provider guid plus scopedId. compareObject first takes the superclass results and then runs
 * one compareAttribute_ method per feature attribute, each adding a nested entry to the shared
 * ObjectCompareResults when the two sides differ. hasNotNullAttr reports whether the wrapped
 * feature carries any of those same attributes.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZBXFeature;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
* ZBXFeatureCompare class provides compare operations
* on two ZBXFeature objects for determining if they are equal.
*/
public class ZBXFeatureCompare extends FunctionCompare {

  /**
   * One shared logger for all instances; almost every step logs at debug or trace level, and
   * caught exceptions are logged here as errors instead of being thrown.
   */
  private static Logger logger=LogFactory.getLogger(ZBXFeatureCompare.class);

  /**
   * The feature being compared. It stays null until a constructor or setOriginalObject supplies
   * it, and every method below reads it through getOriginalObject() and casts it to ZBXFeature.
   */
  private ZBXFeature originalObject=null;

  /**
   * Wraps the given feature directly; a null argument leaves the wrapper with no object, so later
   * calls fall into their catch blocks or throw.
   */
  public ZBXFeatureCompare(ZBXFeature originalObject) {
    this.originalObject=originalObject;
  }

  /**
   * No-argument form for callers that attach the feature later through setOriginalObject.
   */
  public ZBXFeatureCompare() {
  }

  /**
   * The cast means passing any ModelObject that is not a ZBXFeature throws ClassCastException
   * here, rather than failing later during a compare.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject=(ZBXFeature) mo;
  }

  /**
   * Returned under the generic ModelObject type so this class can serve through the ICompare
   * interface.
   */
  public ModelObject getOriginalObject() {
    return(originalObject);
  }

 /**
  * Overrides the Object equals method and uses object guids to determine if the objects are equal.
  *
  * @param o Object
  *          compared object
  */
  public boolean equals(Object o) {
    // Any failure, whether a non-ICompare argument, a null argument, a missing wrapped object or a
    // null guid on this side, is caught and turned into false.
    try {
      // Accepts any ICompare, not only ZBXFeatureCompare, so wrappers of different model types are
      // equal whenever their guids match.
      ICompare thatObj=(ICompare) o;
      ModelObject thisOrig=getOriginalObject();
      ModelObject thatOrig=thatObj.getOriginalObject();
      // default compare is based on guid, if guid missing at least one of the objects,
      // overwrite this method
      return(thisOrig.getGuid().equals(thatOrig.getGuid()));
    } catch (Exception e) {
      // For example, equals("text") fails the cast and lands here, returning false.
      return(false);
    }
  }

  /**
   * Overrides the Object hashCode method and uses the hashcode of the objects guid.
   *
   * @return int
   *               hash code of the object guid.
   */
  public int hashCode() {
    // Kept in step with equals: two wrappers whose guids are equal produce the same hash code.
    try {
      ModelObject thisOrig=getOriginalObject();
      return(thisOrig.getGuid().hashCode());
    } catch (Exception e) {
      // Without a wrapped object or guid, falls back to the identity hash inherited from the
      // superclass chain.
      return(super.hashCode());
    }
  }

  public String toString() {
    try {
      // Gives, for example, "com.seldelor...ZBXFeatureCompare of guid:" followed by the guid; with
      // no wrapped object the inherited string is used instead.
      return(this.getClass().getName()+" of guid:"+getOriginalObject().getGuid());
    } catch (Exception e) {
      return(super.toString());
    }
  }

 /**
  * Returns true if the two objects match on their identifying attributes.
  *
  *
  * @param obj ICompare
  *              the second object to be compared
  * @return boolean
  *              true if the names are equal, or if the provider check passes and the scoped ids are equal, otherwise false.
  */
  public boolean similarObject(ICompare obj) {

    // A null candidate is never similar; any other failure below is caught per block and counted
    // as a mismatch.
    if (obj == null) {
      return false;
    }

    // Only for logging; a missing guid here is logged as an error and does not stop the match.
    try {
      logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Set to true as soon as a check in the current block fails; the blocks below read it to
    // decide whether to go on.
    boolean notSimilar=false;

    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left=null;
        Object right=null;

        // The has-flag gates the getter, so an attribute that is absent counts as null and fails
        // the match.
        if (((ZBXFeature)getOriginalObject()).hasName()) {
          left=((ZBXFeature)getOriginalObject()).getName();
          logger.debug( "left="+left);
        }
        if (((ZBXFeature)obj.getOriginalObject()).hasName()) {
          right=((ZBXFeature)obj.getOriginalObject()).getName();
          logger.debug( "right="+right);
        }
        // Name matching needs both names present and equal by equals(); for example "A" and "A"
        // pass, while "A" and no name fail.
        if (left==null || right==null) {
          notSimilar=true;
        }
        else if (!(left.equals(right))) {
          notSimilar=true;
        }
      } catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

     // A name match alone is enough: the method returns true without looking at provider or
     // scopedId.
     if (!notSimilar) {
       return true;
     }

     // Reset so the second rule, provider plus scopedId, starts fresh after the name rule has
     // failed.
     notSimilar=false;

   logger.debug("attribute name: provider");
   if (!notSimilar) {
     try {
       Object left=null;
       Object right=null;

       // The provider is compared as a ModelObject by guid, so two different provider instances
       // with the same guid still match.
       if (((ZBXFeature)getOriginalObject()).hasProvider()) {
         left=((ZBXFeature)getOriginalObject()).getProvider();
         logger.debug( "left="+left);
       }
       if (((ZBXFeature)obj.getOriginalObject()).hasProvider()) {
         right=((ZBXFeature)obj.getOriginalObject()).getProvider();
         logger.debug( "right="+right);
       }
       // A provider missing on either side fails this rule, which also keeps scopedId from being
       // checked.
       if ((left==null || right==null)) {
         notSimilar=true;
       }
       else if (left==null && right==null) {
         notSimilar=false;
       }
       else if (!(((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))) {
           notSimilar=true;
       }
     } catch (Exception e) {
         // A failed cast to ModelObject or a missing guid lands here and counts as a mismatch.
         logger.error(e.toString(), e);
         notSimilar = true;
     }
     logger.debug("notSimilar="+notSimilar);
   }

  logger.debug("attribute name: scopedId");
  // Runs only if the provider check passed; for example, same provider guid and scopedIds "1" and
  // "1" make the method return true, while scopedIds "1" and "2" give false.
  if (!notSimilar) {
    try {
      Object left=null;
      Object right=null;

      if (((ZBXFeature)getOriginalObject()).hasScopedId()) {
        left=((ZBXFeature)getOriginalObject()).getScopedId();
        logger.debug( "left="+left);
      }
      if (((ZBXFeature)obj.getOriginalObject()).hasScopedId()) {
        right=((ZBXFeature)obj.getOriginalObject()).getScopedId();
        logger.debug( "right="+right);
      }
      // Like the name rule, both scopedIds must be present and equal by equals().
      if (left==null || right==null) {
        notSimilar=true;
      }
      else if (!(left.equals(right))) {
        notSimilar=true;
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
    }
    logger.debug("notSimilar="+notSimilar);
  }

  // Reached with notSimilar still false only when the provider and scopedId checks both passed.
  if (!notSimilar) {
    return true;
  }

  // none of the identifying attribute sets matched
  return(false);

  }

  /**
   * Each entitlement method follows the same three-way pattern: if only one side has the value, it
   * records that value against null; if both have it but the getters differ by !=, it records
   * both; if neither has it, nothing is added.
   */
  void compareAttribute_currentDPEntitlement(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left=false;
      boolean right=false; 

      // Presence is decided only by the has-flags, so the getter on a side is called only when
      // that side reports the attribute.
      left=((ZBXFeature)getOriginalObject()).hasCurrentDPEntitlement();
      right=((ZBXFeature)obj.getOriginalObject()).hasCurrentDPEntitlement();

      // For example, left maxing at 4 and right lacking the attribute records (4, null), while
      // equal values on both sides add no entry.
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("currentDPEntitlement",new PrimitiveCompareResults(null, ((ZBXFeature)obj.getOriginalObject()).getCurrentDPEntitlement()));
        }
        else if (left && !right) {
          results.addNestedResults("currentDPEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getCurrentDPEntitlement(),null));
        } else if (((ZBXFeature)getOriginalObject()).getCurrentDPEntitlement()!=((ZBXFeature)obj.getOriginalObject()).getCurrentDPEntitlement()) {
          // Only this case, where both sides hold the attribute, logs a difference; the one-sided
          // cases above record a result without this debug line.
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = currentDPEntitlement");
          results.addNestedResults("currentDPEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getCurrentDPEntitlement(),((ZBXFeature)obj.getOriginalObject()).getCurrentDPEntitlement()));
        } 
      } 
    } catch (Exception e) {
        // An exception inside one attribute compare is logged and dropped, so the remaining
        // attributes in compareObject are still compared.
        logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence and value rule as currentDPEntitlement, applied to currentISAOEntitlement and
   * keyed under that name in the results.
   */
  void compareAttribute_currentISAOEntitlement(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left=false;
      boolean right=false; 

      left=((ZBXFeature)getOriginalObject()).hasCurrentISAOEntitlement();
      right=((ZBXFeature)obj.getOriginalObject()).hasCurrentISAOEntitlement();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("currentISAOEntitlement",new PrimitiveCompareResults(null, ((ZBXFeature)obj.getOriginalObject()).getCurrentISAOEntitlement()));
        }
        else if (left && !right) {
          results.addNestedResults("currentISAOEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getCurrentISAOEntitlement(),null));
        } else if (((ZBXFeature)getOriginalObject()).getCurrentISAOEntitlement()!=((ZBXFeature)obj.getOriginalObject()).getCurrentISAOEntitlement()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = currentISAOEntitlement");
          results.addNestedResults("currentISAOEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getCurrentISAOEntitlement(),((ZBXFeature)obj.getOriginalObject()).getCurrentISAOEntitlement()));
        } 
      } 
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence and value rule, applied to currentPowerEntitlement.
   */
  void compareAttribute_currentPowerEntitlement(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left=false;
      boolean right=false; 

      left=((ZBXFeature)getOriginalObject()).hasCurrentPowerEntitlement();
      right=((ZBXFeature)obj.getOriginalObject()).hasCurrentPowerEntitlement();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("currentPowerEntitlement",new PrimitiveCompareResults(null, ((ZBXFeature)obj.getOriginalObject()).getCurrentPowerEntitlement()));
        }
        else if (left && !right) {
          results.addNestedResults("currentPowerEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getCurrentPowerEntitlement(),null));
        } else if (((ZBXFeature)getOriginalObject()).getCurrentPowerEntitlement()!=((ZBXFeature)obj.getOriginalObject()).getCurrentPowerEntitlement()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = currentPowerEntitlement");
          results.addNestedResults("currentPowerEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getCurrentPowerEntitlement(),((ZBXFeature)obj.getOriginalObject()).getCurrentPowerEntitlement()));
        } 
      } 
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence and value rule, applied to currentXEntitlement.
   */
  void compareAttribute_currentXEntitlement(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left=false;
      boolean right=false; 

      left=((ZBXFeature)getOriginalObject()).hasCurrentXEntitlement();
      right=((ZBXFeature)obj.getOriginalObject()).hasCurrentXEntitlement();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("currentXEntitlement",new PrimitiveCompareResults(null, ((ZBXFeature)obj.getOriginalObject()).getCurrentXEntitlement()));
        }
        else if (left && !right) {
          results.addNestedResults("currentXEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getCurrentXEntitlement(),null));
        } else if (((ZBXFeature)getOriginalObject()).getCurrentXEntitlement()!=((ZBXFeature)obj.getOriginalObject()).getCurrentXEntitlement()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = currentXEntitlement");
          results.addNestedResults("currentXEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getCurrentXEntitlement(),((ZBXFeature)obj.getOriginalObject()).getCurrentXEntitlement()));
        } 
      } 
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attributes such as manufacturer, model and serialNumber use equals() instead of
   * != and treat a has-flag whose getter returns null the same as an absent value.
   */
  void compareAttribute_manufacturer(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left=null;
      Object right=null;

      // left and right stay null unless the has-flag is set, so absent values and null values both
      // end up as null.
      if (((ZBXFeature)getOriginalObject()).hasManufacturer()) {
        left=((ZBXFeature)getOriginalObject()).getManufacturer();
        logger.debug( "left="+left);
      }
      if (((ZBXFeature)obj.getOriginalObject()).hasManufacturer()) {
        right=((ZBXFeature)obj.getOriginalObject()).getManufacturer();
        logger.debug( "right="+right);
      }
      // Both sides null means there is nothing to report; for example, one side "X" and the other
      // absent records ("X", null).
      if (!(left==null && right==null)) {
        // One-sided values are recorded without calling equals, which avoids dereferencing the
        // null side.
        if (left==null){
          results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));
        }
        else if (right==null) {
          results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));
        }
        else if (!(left.equals(right))) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = manufacturer" );
          results.addNestedResults( "manufacturer", new PrimitiveCompareResults(left, right) );
        }
      }
    } catch (Exception e) {
        // Like the other attribute compares, an error is logged and the results keep whatever
        // entries were added before it.
        logger.error(e.toString(), e);
    }
  }

  /**
   * Same has-flag and != rule as the current entitlements, applied to maxDPEntitlement.
   */
  void compareAttribute_maxDPEntitlement(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left=false;
      boolean right=false; 

      left=((ZBXFeature)getOriginalObject()).hasMaxDPEntitlement();
      right=((ZBXFeature)obj.getOriginalObject()).hasMaxDPEntitlement();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("maxDPEntitlement",new PrimitiveCompareResults(null, ((ZBXFeature)obj.getOriginalObject()).getMaxDPEntitlement()));
        }
        else if (left && !right) {
          results.addNestedResults("maxDPEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getMaxDPEntitlement(),null));
        } else if (((ZBXFeature)getOriginalObject()).getMaxDPEntitlement()!=((ZBXFeature)obj.getOriginalObject()).getMaxDPEntitlement()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = maxDPEntitlement");
          results.addNestedResults("maxDPEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getMaxDPEntitlement(),((ZBXFeature)obj.getOriginalObject()).getMaxDPEntitlement()));
        } 
      } 
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }

  /**
   * Same has-flag and != rule, applied to maxISAOEntitlement.
   */
  void compareAttribute_maxISAOEntitlement(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left=false;
      boolean right=false; 

      left=((ZBXFeature)getOriginalObject()).hasMaxISAOEntitlement();
      right=((ZBXFeature)obj.getOriginalObject()).hasMaxISAOEntitlement();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("maxISAOEntitlement",new PrimitiveCompareResults(null, ((ZBXFeature)obj.getOriginalObject()).getMaxISAOEntitlement()));
        }
        else if (left && !right) {
          results.addNestedResults("maxISAOEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getMaxISAOEntitlement(),null));
        } else if (((ZBXFeature)getOriginalObject()).getMaxISAOEntitlement()!=((ZBXFeature)obj.getOriginalObject()).getMaxISAOEntitlement()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = maxISAOEntitlement");
          results.addNestedResults("maxISAOEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getMaxISAOEntitlement(),((ZBXFeature)obj.getOriginalObject()).getMaxISAOEntitlement()));
        } 
      } 
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }

  /**
   * Same has-flag and != rule, applied to maxPowerEntitlement.
   */
  void compareAttribute_maxPowerEntitlement(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left=false;
      boolean right=false; 

      left=((ZBXFeature)getOriginalObject()).hasMaxPowerEntitlement();
      right=((ZBXFeature)obj.getOriginalObject()).hasMaxPowerEntitlement();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("maxPowerEntitlement",new PrimitiveCompareResults(null, ((ZBXFeature)obj.getOriginalObject()).getMaxPowerEntitlement()));
        }
        else if (left && !right) {
          results.addNestedResults("maxPowerEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getMaxPowerEntitlement(),null));
        } else if (((ZBXFeature)getOriginalObject()).getMaxPowerEntitlement()!=((ZBXFeature)obj.getOriginalObject()).getMaxPowerEntitlement()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = maxPowerEntitlement");
          results.addNestedResults("maxPowerEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getMaxPowerEntitlement(),((ZBXFeature)obj.getOriginalObject()).getMaxPowerEntitlement()));
        } 
      } 
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }

  /**
   * Same has-flag and != rule, applied to maxXEntitlement.
   */
  void compareAttribute_maxXEntitlement(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left=false;
      boolean right=false; 

      left=((ZBXFeature)getOriginalObject()).hasMaxXEntitlement();
      right=((ZBXFeature)obj.getOriginalObject()).hasMaxXEntitlement();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("maxXEntitlement",new PrimitiveCompareResults(null, ((ZBXFeature)obj.getOriginalObject()).getMaxXEntitlement()));
        }
        else if (left && !right) {
          results.addNestedResults("maxXEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getMaxXEntitlement(),null));
        } else if (((ZBXFeature)getOriginalObject()).getMaxXEntitlement()!=((ZBXFeature)obj.getOriginalObject()).getMaxXEntitlement()) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = maxXEntitlement");
          results.addNestedResults("maxXEntitlement", new PrimitiveCompareResults(((ZBXFeature)getOriginalObject()).getMaxXEntitlement(),((ZBXFeature)obj.getOriginalObject()).getMaxXEntitlement()));
        } 
      } 
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }

  /**
   * Same null and equals() rule as manufacturer, applied to model.
   */
  void compareAttribute_model(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left=null;
      Object right=null;

      if (((ZBXFeature)getOriginalObject()).hasModel()) {
        left=((ZBXFeature)getOriginalObject()).getModel();
        logger.debug( "left="+left);
      }
      if (((ZBXFeature)obj.getOriginalObject()).hasModel()) {
        right=((ZBXFeature)obj.getOriginalObject()).getModel();
        logger.debug( "right="+right);
      }
      if (!(left==null && right==null)) {
        if (left==null){
          results.addNestedResults("model", new PrimitiveCompareResults(null, right));
        }
        else if (right==null) {
          results.addNestedResults("model", new PrimitiveCompareResults(left, null));
        }
        else if (!(left.equals(right))) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = model" );
          results.addNestedResults( "model", new PrimitiveCompareResults(left, right) );
        }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }

  /**
   * Same null and equals() rule as manufacturer, applied to serialNumber.
   */
  void compareAttribute_serialNumber(ZBXFeatureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left=null;
      Object right=null;

      if (((ZBXFeature)getOriginalObject()).hasSerialNumber()) {
        left=((ZBXFeature)getOriginalObject()).getSerialNumber();
        logger.debug( "left="+left);
      }
      if (((ZBXFeature)obj.getOriginalObject()).hasSerialNumber()) {
        right=((ZBXFeature)obj.getOriginalObject()).getSerialNumber();
        logger.debug( "right="+right);
      }
      if (!(left==null && right==null)) {
        if (left==null){
          results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, right));
        }
        else if (right==null) {
          results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, null));
        }
        else if (!(left.equals(right))) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare - Diff = serialNumber" );
          results.addNestedResults( "serialNumber", new PrimitiveCompareResults(left, right) );
        }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


 /**
  * compareObject returns an ObjectCompareResults object containing a list of differences between two objects
  * (this and a given ICompare object).
  *
  * @param o ICompare
  *          compared object
  * @param includeDynamic boolean
  *          passed on to the superclass compare and the attribute compares.
  * @param includeDeep boolean
  *          passed on to the superclass compare and the attribute compares.
  * @return ObjectCompareResults
  *          a list of differences between two objects, in the form of key-value pairs of attributes.
  */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts a fresh TwoDimensionalMap, so pairs recorded by earlier top-level compares do not
    // suppress this one.
    return compareObject(o,  includeDynamic,  includeDeep, new TwoDimensionalMap());
  }

  /**
   * Shares refMap with the superclass compare so that a pair already recorded there, for example
   * when an object graph loops back to itself, is answered with an empty result instead of being
   * compared again.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject=getOriginalObject();
    ModelObject thatOriginalObject=o.getOriginalObject();
    // These lines sit outside any try block, so a missing wrapped object on either side throws to
    // the caller here.
    String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }

    // a pair already recorded in refMap is not compared again; an empty result is returned instead
    if (refMap.get(this, (ICompare) o)!=null) {
        // This method does not itself add the pair to refMap; the check only sees entries placed
        // there elsewhere during the compare.
        logger.debug("this "+this+" and o "+o+" have been compared already");
         return (new ObjectCompareResults(getOriginalObject(),o.getOriginalObject()));
    }

    // Both calls run for their effect on the objects before the superclass reads attributes; their
    // return values are discarded.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass results come first, and the attribute entries below are added to that same
    // object.
    ObjectCompareResults results=super.compareObject(o, includeDynamic,  includeDeep, refMap);

    ZBXFeatureCompare obj=null;

    try {
      // If the other wrapper is not a ZBXFeatureCompare, the cast fails and only the superclass
      // differences are returned.
      obj=(ZBXFeatureCompare) o;
    } catch (Exception ex) {
         return(results);
    }

    // The attribute compares run in a fixed order and each catches its own errors, so one failure
    // does not skip the others.
    compareAttribute_currentDPEntitlement( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_currentISAOEntitlement( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_currentPowerEntitlement( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_currentXEntitlement( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_manufacturer( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_maxDPEntitlement( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_maxISAOEntitlement( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_maxPowerEntitlement( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_maxXEntitlement( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_model( obj, results, includeDynamic,includeDeep,refMap);
    compareAttribute_serialNumber( obj, results, includeDynamic,includeDeep,refMap);

    // An empty nested-result set here means no differences were found in the superclass compare or
    // in any of the eleven attributes.
    return(results);
  }

/**
 * hasNotNullAttr returns true if the objects has at least one non null attribute, otherwise, false.
 * The code may overwritten for the concrete subclasses if needed.
 *
 * @param includeDynamic boolean
 *          not used by this implementation.
 * @param includeDeep boolean
 *          not used by this implementation.
 * @return boolean
 *          true if the objects has at least one non null attribute, otherwise, false.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
  // Remains false unless a check finds a value; each check returns as soon as it succeeds, so the
  // order below only affects which attribute is traced.
  boolean foundNotNullAttr=false;
  ModelObject originalObj=getOriginalObject();
  logger.trace("hasNotNullAttr() - this original object: "+(ZBXFeature)getOriginalObject());
  try {
    // For the entitlement attributes the has-flag alone counts as a value being present; no null
    // test is made on the getter.
    if (((ZBXFeature)getOriginalObject()).hasCurrentDPEntitlement()) {
      logger.trace("currentDPEntitlement="+((ZBXFeature)getOriginalObject()).getCurrentDPEntitlement());
        foundNotNullAttr=true;
        logger.trace("currentDPEntitlement is not null");
        return(foundNotNullAttr);
    };
    if (((ZBXFeature)getOriginalObject()).hasCurrentISAOEntitlement()) {
      logger.trace("currentISAOEntitlement="+((ZBXFeature)getOriginalObject()).getCurrentISAOEntitlement());
        foundNotNullAttr=true;
        logger.trace("currentISAOEntitlement is not null");
        return(foundNotNullAttr);
    };
    if (((ZBXFeature)getOriginalObject()).hasCurrentPowerEntitlement()) {
      logger.trace("currentPowerEntitlement="+((ZBXFeature)getOriginalObject()).getCurrentPowerEntitlement());
        foundNotNullAttr=true;
        logger.trace("currentPowerEntitlement is not null");
        return(foundNotNullAttr);
    };
    if (((ZBXFeature)getOriginalObject()).hasCurrentXEntitlement()) {
      logger.trace("currentXEntitlement="+((ZBXFeature)getOriginalObject()).getCurrentXEntitlement());
        foundNotNullAttr=true;
        logger.trace("currentXEntitlement is not null");
        return(foundNotNullAttr);
    };
    // For manufacturer, model and serialNumber, the has-flag must be set and the getter must also
    // return non-null.
    if (((ZBXFeature)getOriginalObject()).hasManufacturer()) {
      logger.trace("manufacturer="+((ZBXFeature)getOriginalObject()).getManufacturer());
      // A flag that is set while the value is null falls through to the next attribute instead of
      // counting as present.
      if (((ZBXFeature)getOriginalObject()).getManufacturer()!=null) {
           foundNotNullAttr=true;
        logger.trace("manufacturer is not null");
        return(foundNotNullAttr);
      }
    };
    if (((ZBXFeature)getOriginalObject()).hasMaxDPEntitlement()) {
      logger.trace("maxDPEntitlement="+((ZBXFeature)getOriginalObject()).getMaxDPEntitlement());
        foundNotNullAttr=true;
        logger.trace("maxDPEntitlement is not null");
        return(foundNotNullAttr);
    };
    if (((ZBXFeature)getOriginalObject()).hasMaxISAOEntitlement()) {
      logger.trace("maxISAOEntitlement="+((ZBXFeature)getOriginalObject()).getMaxISAOEntitlement());
        foundNotNullAttr=true;
        logger.trace("maxISAOEntitlement is not null");
        return(foundNotNullAttr);
    };
    if (((ZBXFeature)getOriginalObject()).hasMaxPowerEntitlement()) {
      logger.trace("maxPowerEntitlement="+((ZBXFeature)getOriginalObject()).getMaxPowerEntitlement());
        foundNotNullAttr=true;
        logger.trace("maxPowerEntitlement is not null");
        return(foundNotNullAttr);
    };
    if (((ZBXFeature)getOriginalObject()).hasMaxXEntitlement()) {
      logger.trace("maxXEntitlement="+((ZBXFeature)getOriginalObject()).getMaxXEntitlement());
        foundNotNullAttr=true;
        logger.trace("maxXEntitlement is not null");
        return(foundNotNullAttr);
    };
    if (((ZBXFeature)getOriginalObject()).hasModel()) {
      logger.trace("model="+((ZBXFeature)getOriginalObject()).getModel());
      if (((ZBXFeature)getOriginalObject()).getModel()!=null) {
           foundNotNullAttr=true;
        logger.trace("model is not null");
        return(foundNotNullAttr);
      }
    };
    if (((ZBXFeature)getOriginalObject()).hasSerialNumber()) {
      logger.trace("serialNumber="+((ZBXFeature)getOriginalObject()).getSerialNumber());
      if (((ZBXFeature)getOriginalObject()).getSerialNumber()!=null) {
           foundNotNullAttr=true;
        logger.trace("serialNumber is not null");
        return(foundNotNullAttr);
      }
    };
    // Reached only when no attribute qualifies, for example a feature with only a model flag set
    // and a null model, so it returns false.
    return(foundNotNullAttr);
  }
  catch (Exception e) {
      // Returns the flag as it stood when the exception hit, after logging the error.
      logger.error(e.toString(), e);
      return(foundNotNullAttr);
  }
 }
}
