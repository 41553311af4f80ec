/*
 * Compares two i5OS disk unit model objects, each wrapped by an instance of this class that holds
 * the object as its original. compareObject first lets the disk drive superclass compare the
 * inherited attributes, then adds a nested result for modelType when the two sides differ. A
 * refMap lookup returns an empty result for a pair that is already recorded there. similarObject
 * decides whether two units are the same unit by trying groups of identifying attributes in order
 * and accepting the first group that matches in full. For equals and hashCode, two wrappers count
 * as the same when their wrapped objects have the same guid.
 */
package com.seldelor.comparison.topology.sys.i5OS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.DiskDriveCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSDiskUnit;
import com.seldelor.platform.util.TwoDimensionalMap;

public class I5OSDiskUnitCompare extends DiskDriveCompare {
  /**
   * Shared by every instance; all the steps below log through it at debug, trace or error level.
   */
  private static Logger logger=LogFactory.getLogger(I5OSDiskUnitCompare.class);
  /**
   * Stays null until the constructor or setOriginalObject gives it a value; every comparison reads
   * it through getOriginalObject.
   */
  private I5OSDiskUnit originalObject = null;

  public I5OSDiskUnitCompare(I5OSDiskUnit originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves the original object null, so setOriginalObject must run before any comparison. Until
   * then equals returns false and hashCode and toString fall back to the superclass, because their
   * exceptions are caught.
   */
  public I5OSDiskUnitCompare() {}

  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for a model object that is not an I5OSDiskUnit; null is
    // accepted and stored.
    originalObject = (I5OSDiskUnit)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two wrappers are equal when their original objects have equal guids, even if they wrap
   * different instances. Any failure gives false, for example o being null or not an ICompare, or
   * either side having no original object.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch(Exception e) {
    }
    return false;
  }

  /**
   * Hashes the same guid that equals compares, so equal wrappers get equal hashes. If the guid
   * cannot be read, the superclass hash is used instead.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch(Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Gives the class name followed by " of guid:" and the guid. With no original object, the
   * superclass text is returned instead.
   */
  public String toString() {
    try {
      return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    }
    catch(Exception e) {
    }
    return super.toString();
  }

  /**
   * Tries five groups in order and returns true at the first group that matches in full:
   * ansiT10Id; distinguishedName, machineName, originNode and domainName; name; manufacturer,
   * model and serialNumber; managedSystemName. Within a group, the first mismatch sets notSimilar,
   * and the later attributes of that group are then not read. notSimilar is reset before each new
   * group.
   */
  public boolean similarObject(ICompare obj) {
    if(obj == null)
      return false;
    try{
      // A failure here only loses this log line; the comparison still goes on.
      logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    }catch(Exception e){logger.error(e.toString(), e);}
    boolean notSimilar = false;
    logger.debug("attribute name: ansiT10Id");
    // An attribute that is missing on either side counts as a mismatch, the same as unequal
    // values. An exception while reading it counts as a mismatch too.
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            // If the other side's original object is not an I5OSDiskUnit, this cast throws and the
            // catch below marks a mismatch. Units of other types therefore never match in any
            // group.
            if(((I5OSDiskUnit)getOriginalObject()).hasAnsiT10Id()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getAnsiT10Id();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasAnsiT10Id()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getAnsiT10Id();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)) {
                if(!left.equals(right))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    if(!notSimilar)
        return true;
      // Start of the second group; it matches only if every check down to domainName passes.
      notSimilar = false;
    logger.debug("attribute name: distinguishedName");
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            if(((I5OSDiskUnit)getOriginalObject()).hasDistinguishedName()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getDistinguishedName();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasDistinguishedName()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getDistinguishedName();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)) {
                if(!left.equals(right))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: machineName");
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            if(((I5OSDiskUnit)getOriginalObject()).hasMachineName()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getMachineName();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasMachineName()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getMachineName();
                logger.debug("right="+right);
            }
            // This test differs from the equality checks: the group fails when either side has a
            // machineName. The step passes only when neither unit has one.
            if((left != null) || (right != null))
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: originNode");
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            if(((I5OSDiskUnit)getOriginalObject()).hasOriginNode()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getOriginNode();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasOriginNode()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getOriginNode();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)) {
                if(!left.equals(right))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: domainName");
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            if(((I5OSDiskUnit)getOriginalObject()).hasDomainName()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getDomainName();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasDomainName()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getDomainName();
                logger.debug("right="+right);
            }
            // As with machineName, any domainName on either side fails the group.
            if((left != null) || (right != null))
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    // Example: both units lack an ansiT10Id, have equal distinguishedName and originNode values,
    // and have no machineName or domainName on either side. That pair returns true here.
    if(!notSimilar)
        return true;
      notSimilar = false;
    logger.debug("attribute name: name");
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            if(((I5OSDiskUnit)getOriginalObject()).hasName()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasName()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)) {
                if(!left.equals(right))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    if(!notSimilar)
        return true;
      // Start of the fourth group: manufacturer, model and serialNumber must all be present on
      // both sides and equal.
      notSimilar = false;
    logger.debug("attribute name: manufacturer");
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            if(((I5OSDiskUnit)getOriginalObject()).hasManufacturer()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getManufacturer();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasManufacturer()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getManufacturer();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)) {
                if(!left.equals(right))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: model");
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            if(((I5OSDiskUnit)getOriginalObject()).hasModel()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getModel();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasModel()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getModel();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)) {
                if(!left.equals(right))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: serialNumber");
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            if(((I5OSDiskUnit)getOriginalObject()).hasSerialNumber()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getSerialNumber();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasSerialNumber()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getSerialNumber();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)) {
                if(!left.equals(right))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    if(!notSimilar)
        return true;
      notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    if(!notSimilar) {
        try{
            Object left = null;
            Object right = null;
            if(((I5OSDiskUnit)getOriginalObject()).hasManagedSystemName()) {
                left = ((I5OSDiskUnit)getOriginalObject()).getManagedSystemName();
                logger.debug("left="+left);
            }
            if(((I5OSDiskUnit)obj.getOriginalObject()).hasManagedSystemName()) {
                right = ((I5OSDiskUnit)obj.getOriginalObject()).getManagedSystemName();
                logger.debug("right="+right);
            }
            if((left != null) && (right != null)) {
                if(!left.equals(right))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
    }
    if(!notSimilar)
        return true;
    // Reached only when none of the five groups matched in full.
    return false;
  }

  /**
   * Adds a "modelType" entry only when the values differ. One side missing gives a result with
   * null on that side, and two unequal values give both values. Both missing or both equal adds
   * nothing. Exceptions are logged and leave results unchanged.
   */
  void compareAttribute_modelType(I5OSDiskUnitCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	try {
	    Object left = null;
	    Object right = null;
	    if (((I5OSDiskUnit)this.getOriginalObject()).hasModelType()) {
		left = ((I5OSDiskUnit)this.getOriginalObject()).getModelType();
		logger.debug("left=" + left);
	    }

	    if (((I5OSDiskUnit)obj.getOriginalObject()).hasModelType()) {
		right = ((I5OSDiskUnit)obj.getOriginalObject()).getModelType();
		logger.debug("right=" + right);
	    }

	    if ((left != null) || (right != null)) {
		if (left == null)
		    results.addNestedResults("modelType", new PrimitiveCompareResults(null,right));
		else if (right == null)
		    results.addNestedResults("modelType", new PrimitiveCompareResults(left, null));
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSDiskUnitCompare - Diff = modelType");
		    results.addNestedResults("modelType", new PrimitiveCompareResults(left, right));

		} // if (!left.equals(right))
	    }
	}
	catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      // Each top-level call starts with an empty refMap, so no pair counts as already compared.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = this.getOriginalObject() ;
      ModelObject thatOriginalObject = o.getOriginalObject();
      // Both class names only feed the debug line below.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject ).getName() ;
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject ).getName() ;
      try{
	  logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
      }catch(Exception e){logger.error(e.toString(), e);}
      // a pair that was already compared gets an empty result
      if(refMap.get(this, o) != null) {
	  logger.debug("this " + this + " and o "+ o + " have been compared already");
	  return  new ObjectCompareResults(this.getOriginalObject() , o.getOriginalObject());
      }
      // getAllAttributes runs on both objects before the superclass compare; its return values are
      // not used here.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes() ;
      // The superclass fills results with the inherited disk drive attribute diffs, using the same
      // refMap.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap) ;

	  I5OSDiskUnitCompare obj ;
	  try {
              // If o is some other ICompare type, this cast fails and the result holds only the
              // inherited diffs. modelType is compared only between two wrappers of this class.
              obj = (I5OSDiskUnitCompare)o ;
          }
	  catch (Exception ex) {
	      return results ;
	  }
	  compareAttribute_modelType(obj, results , includeDynamic , includeDeep , refMap);

      return results;
    }

    /**
     * Returns true only when this unit's own modelType is present and not null; the inherited
     * attributes are not checked here. Exceptions, such as one caused by a missing original
     * object, are logged and give false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
	getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + (I5OSDiskUnit)getOriginalObject());
	boolean foundNotNullAttr = false;
	try {
	    if (((I5OSDiskUnit)getOriginalObject()).hasModelType()) {
		logger.trace("modelType=" + ((I5OSDiskUnit)getOriginalObject()).getModelType());
		if ( ((I5OSDiskUnit)getOriginalObject()).getModelType()!=null ) {
		    foundNotNullAttr = true;
		    logger.trace("modelType is not null");
		    return foundNotNullAttr;
		}
	    }
	} // try
	catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return foundNotNullAttr;

    }


}
