package com.seldelor.comparison.topology.sys.unix;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.LocalFileSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares UnixFileSystem objects; on top of the LocalFileSystemCompare attributes it adds group,
 * owner and permissions.
 */
public class UnixFileSystemCompare extends LocalFileSystemCompare {

  private static Logger  logger         = LogFactory.getLogger(UnixFileSystemCompare.class);
  
  /**
   * Holds the wrapped file system; it stays null until the constructor or setOriginalObject sets
   * it.
   */
  private UnixFileSystem originalObject = null;
  
  /**
   * ctor
   * 
   * @param obj the original object to wrap in a Compare object
   */
  public UnixFileSystemCompare(UnixFileSystem obj) {
    originalObject = obj;
  }

  public UnixFileSystemCompare() {
  }

  /* (non-Javadoc)
   * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
   */
  public void setOriginalObject(ModelObject mo) {
    // Anything other than a UnixFileSystem throws ClassCastException.
    originalObject = (UnixFileSystem )mo;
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
      // A wrong argument type or a null object or guid gives false.
      return false;
    }
  }

  /**
   * @return the hash code of the guid
   */
  public int hashCode() {
    // Consistent with equals: the hash comes from the guid.
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      // Without a guid this falls back to identity hashing.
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
    // Tries mountPoint, then managedSystemName, then openId, and returns true on the first
    // attribute present and equal on both sides.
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
    logger.debug("attribute name: mountPoint");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        // If the other wrapper holds a different type the cast throws and the catch sets
        // notSimilar, which counts as not similar.
        if (((UnixFileSystem )this.getOriginalObject()).hasMountPoint()) {
          left = ((UnixFileSystem )this.getOriginalObject()).getMountPoint();
          logger.debug("left=" + left);
        }
      
        if (((UnixFileSystem )obj.getOriginalObject()).hasMountPoint()) {
          right = ((UnixFileSystem )obj.getOriginalObject()).getMountPoint();
          logger.debug("right=" + right);
        }
      
        //if either is null then attributes are not similar
        if (left == null || right == null) {
          // A missing value on either side means no match for this attribute.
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
    // Reset so managedSystemName is judged on its own.
    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((UnixFileSystem )this.getOriginalObject()).hasManagedSystemName()) {
          left = ((UnixFileSystem )this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
      
        if (((UnixFileSystem )obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((UnixFileSystem )obj.getOriginalObject()).getManagedSystemName();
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
    // Reset so openId is judged on its own.
    notSimilar = false;
    logger.debug("attribute name: openId");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((UnixFileSystem )this.getOriginalObject()).hasOpenId()) {
          left = ((UnixFileSystem )this.getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
      
        if (((UnixFileSystem )obj.getOriginalObject()).hasOpenId()) {
          right = ((UnixFileSystem )obj.getOriginalObject()).getOpenId();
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
    // Reached only when all three attributes are missing or differ.
    return false;
  }
  
  //========================================================== group ==========================================================
  // Group
   void compareAttribute_group(UnixFileSystemCompare obj,
       ObjectCompareResults res, boolean includeDynamic, boolean includeDeep,
       TwoDimensionalMap refMap
       ) {
   // Records a group difference in res only when at least one side has a value; for example left
   // "staff" and right null gives an entry ("staff", null).
   try {

   Object left = null;
   Object right = null;
    if (((UnixFileSystem )this.getOriginalObject()).hasGroup()) {
      left = ((UnixFileSystem )this.getOriginalObject()).getGroup();
      logger.debug("left=" + left);
    }
      
    if (((UnixFileSystem )obj.getOriginalObject()).hasGroup()) {
      right = ((UnixFileSystem )obj.getOriginalObject()).getGroup();
      logger.debug("right=" + right);
    }
      
    //if both are null there is no difference to record
    if ((left != null) || (right != null)) {
      //if one is null then differences are found
      if (left == null) {
        res.addNestedResults("group", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
          res.addNestedResults("group", new PrimitiveCompareResults(left, null));
      }
      else {
        // Equal non-null values add nothing, so res holds only real differences.
        if (!(left.equals(right))) {
          logger.debug("com.seldelor.comparison.topology.sys.unix.UnixFileSystemCompare - Diff = group");
          res.addNestedResults("group", new PrimitiveCompareResults(left, right));
        }      
      }
    }
    } 
    catch (Exception ex) {
      // Errors are logged and swallowed, so the remaining attribute comparisons still run.
      logger.error(ex.toString(), ex);
    }
   }
  
  //========================================================== owner ==========================================================
  // Owner
   void compareAttribute_owner(UnixFileSystemCompare obj,
       ObjectCompareResults res, boolean includeDynamic, boolean includeDeep,
       TwoDimensionalMap refMap
       ) {
   // Same rules as group: null on both sides records nothing, null on one side records a one-sided
   // difference.
   try {

   Object left = null;
   Object right = null;
    if (((UnixFileSystem )this.getOriginalObject()).hasOwner()) {
      left = ((UnixFileSystem )this.getOriginalObject()).getOwner();
      logger.debug("left=" + left);
    }
      
    if (((UnixFileSystem )obj.getOriginalObject()).hasOwner()) {
      right = ((UnixFileSystem )obj.getOriginalObject()).getOwner();
      logger.debug("right=" + right);
    }
      
    //if both are null there is no difference to record
    if ((left != null) || (right != null)) {
      //if one is null then differences are found
      if (left == null) {
        res.addNestedResults("owner", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
          res.addNestedResults("owner", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!(left.equals(right))) {
          logger.debug("com.seldelor.comparison.topology.sys.unix.UnixFileSystemCompare - Diff = owner");
          res.addNestedResults("owner", new PrimitiveCompareResults(left, right));
        }      
      }
    }
    } 
    catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
   }
  
  //========================================================== permissions ==========================================================
  // Permissions
   void compareAttribute_permissions(UnixFileSystemCompare obj,
       ObjectCompareResults res, boolean includeDynamic, boolean includeDeep,
       TwoDimensionalMap refMap
       ) {
   // Same rules as group; values are compared with equals on whatever type getPermissions returns.
   try {

   Object left = null;
   Object right = null;
    if (((UnixFileSystem )this.getOriginalObject()).hasPermissions()) {
      left = ((UnixFileSystem )this.getOriginalObject()).getPermissions();
      logger.debug("left=" + left);
    }
      
    if (((UnixFileSystem )obj.getOriginalObject()).hasPermissions()) {
      right = ((UnixFileSystem )obj.getOriginalObject()).getPermissions();
      logger.debug("right=" + right);
    }
      
    //if both are null there is no difference to record
    if ((left != null) || (right != null)) {
      //if one is null then differences are found
      if (left == null) {
        res.addNestedResults("permissions", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
          res.addNestedResults("permissions", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!(left.equals(right))) {
          logger.debug("com.seldelor.comparison.topology.sys.unix.UnixFileSystemCompare - Diff = permissions");
          res.addNestedResults("permissions", new PrimitiveCompareResults(left, right));
        }      
      }
    }
    } 
    catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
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
     
     // Pairs already compared return empty results, which breaks cycles.
     if (refMap.get(this, o) != null) {
       logger.debug("this " + this + " and o " + o + " have been compared already");
       // Differences have already been cataloged
       return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
     }
      
     // The values are discarded; the calls run only for their effect on the model objects.
     thisOriginalObject.getAllAttributes(); 
     thatOriginalObject.getAllAttributes(); 
     // The parent fills res with the inherited attribute differences before this level adds its
     // own.
     ObjectCompareResults res = super.compareObject(o, includeDynamic, includeDeep, refMap);

     try {
         // If o is another wrapper type, the cast fails and only the parent's results come back.
         UnixFileSystemCompare obj = (UnixFileSystemCompare )o;
      
        // The order sets the order of nested entries in res: group, then owner, then permissions.
        compareAttribute_group(obj, res, includeDynamic, includeDeep, refMap);
        compareAttribute_owner(obj, res, includeDynamic, includeDeep, refMap);
        compareAttribute_permissions(obj, res, includeDynamic, includeDeep, refMap);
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
     // Returns true on the first of group, owner or permissions that is present and not null.
     boolean foundNotNullAttr = false;
     
     this.getOriginalObject();

     logger.trace("hasNotNullAttr() - this original object: " + (UnixFileSystem )this.getOriginalObject());
     try {
     //Check for valid group
     if (((UnixFileSystem )this.getOriginalObject()).hasGroup()) {
     logger.trace("group=" + ((UnixFileSystem )this.getOriginalObject()).getGroup());
     // Having the attribute is not enough; a present but null value does not count.
     if (((UnixFileSystem )this.getOriginalObject()).getGroup() != null) {
       foundNotNullAttr = true;
       logger.trace("group is not null");
       return foundNotNullAttr;
     }
    }
     //Check for valid owner
     if (((UnixFileSystem )this.getOriginalObject()).hasOwner()) {
     logger.trace("owner=" + ((UnixFileSystem )this.getOriginalObject()).getOwner());
     if (((UnixFileSystem )this.getOriginalObject()).getOwner() != null) {
       foundNotNullAttr = true;
       logger.trace("owner is not null");
       return foundNotNullAttr;
     }
    }
     //Check for valid permissions
     if (((UnixFileSystem )this.getOriginalObject()).hasPermissions()) {
     logger.trace("permissions=" + ((UnixFileSystem )this.getOriginalObject()).getPermissions());
     if (((UnixFileSystem )this.getOriginalObject()).getPermissions() != null) {
       foundNotNullAttr = true;
       logger.trace("permissions is not null");
       return foundNotNullAttr;
     }
    }
     return foundNotNullAttr;
     } 
     catch (Exception ex) {
       // On an error the method still returns false unless an earlier check already returned.
       logger.error(ex.toString(), ex);
     }   
     return foundNotNullAttr;
   } 
   
}
