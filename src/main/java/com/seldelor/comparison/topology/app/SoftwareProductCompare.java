/*
 * Compares two software product model objects attribute by attribute and builds a tree of
 * difference results. Each comparator wraps one product, set through a constructor or
 * setOriginalObject. compareObject casts the other comparator to this class and records the pair
 * in a shared two-dimensional map so that recursive visits stop. It then runs one compareAttribute
 * method per attribute, each adding a nested entry only when the sides differ. Reference
 * attributes and the service instance array recurse into comparators created by reflection from
 * class names that CompareUtil supplies; similarObject and hasNotNullAttr give the looser matching
 * and emptiness checks that such recursive steps call.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance speaks for exactly one product. Equality, hashing, toString and every comparison
 * step reach that product through getOriginalObject, so it has to be set before any of them is
 * called, either by the one-argument constructor or by the no-argument constructor followed by
 * setOriginalObject.
 */
public class SoftwareProductCompare extends ICompare {
  /**
   * Shared by all instances. Most steps log their inputs at debug or trace level, and every
   * exception swallowed in this class is logged here at error level with its stack trace instead
   * of being rethrown.
   */
  private static Logger logger = LogFactory.getLogger(SoftwareProductCompare.class);
  
  /**
   * The wrapped product. It stays null until a constructor argument or setOriginalObject supplies
   * it, and the attribute steps cast it back to SoftwareProduct each time they read it.
   */
  private SoftwareProduct originalObject = null;
  
  /**
   * Wraps the given product directly; no type check is needed because the parameter is already a
   * SoftwareProduct.
   */
  public SoftwareProductCompare(SoftwareProduct obj) {
    this.originalObject = obj;
  }
  
  /**
   * Reflective creation through Class.forName(...).newInstance(), as the reference and array steps
   * in this class do for their nested comparators, needs a no-argument constructor; an instance
   * made this way holds no product until setOriginalObject is called.
   */
  public SoftwareProductCompare() {
    
  }

  /**
   * The cast makes any model object that is not a SoftwareProduct throw ClassCastException
   * straight to the caller, since nothing here catches it; a null argument passes the cast and
   * leaves the comparator empty.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (SoftwareProduct)mo;
  }
  
  /**
   * Returns the product typed as ModelObject, so callers in this class cast it back to
   * SoftwareProduct before reading product attributes.
   */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }
  
  /**
   * Two comparators are equal when their wrapped objects carry equal guids, whatever the
   * comparator classes are. Any failure, such as o not being an ICompare, either wrapped object
   * being null or this side's guid being null, is caught and answers false instead of throwing.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }
  
  /**
   * Hashes the same guid that equals compares, so comparators equal by guid share a hash code; if
   * the guid cannot be read, Object's hash code is used.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }
  
  /**
   * Gives the class name plus the wrapped guid, the form printed by the leftGuid and rightGuid
   * debug lines; if the product is missing it falls back to the default Object form.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }
  
  /**
   * Decides whether two products count as the same item using two alternative keys: first
   * manufacturerName, versionString and productName together, then manufacturerName with
   * productId. Every attribute of a key must be present on both sides and equal, and one or two
   * absent values fail that key. Example: both sides have manufacturer M and productId P, but the
   * right lacks productName; the first key fails at productName and the second key returns true.
   */
  public boolean similarObject(ICompare obj) {
    
    // A null partner is never similar, and this check comes before any cast or logging touches it.
    if (obj == null)
      return false;
   
    // Reading the guids only feeds the debug line; if either wrapped object is missing, the
    // exception is logged and the checks below still run.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid()+  " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Becomes true at the first key attribute that fails; each later block of the same key is
    // guarded by it, so the first mismatch ends that key without reading further attributes.
    boolean notSimilar = false;
    
    logger.debug("attribute name: manufacturerName");
    // First attribute of the first key.
    if (!notSimilar)
    {
      try {
        Object left = null;
        Object right = null;
        
        // A value is only read when its has-flag is set, so an attribute the product does not
        // carry stays null and counts as a mismatch below.
        if(((SoftwareProduct)getOriginalObject()).hasManufacturerName())
        {
          left = ((SoftwareProduct)getOriginalObject()).getManufacturerName();
          logger.debug("left=" + left);
        }
        
        // The partner's product is read the same way; if obj wraps something other than a
        // SoftwareProduct, this cast throws and the catch below fails the key.
        if(((SoftwareProduct)obj.getOriginalObject()).hasManufacturerName())
        {
          right = ((SoftwareProduct)obj.getOriginalObject()).getManufacturerName();
          logger.debug("right=" + right);
        }
        
        // Both present and equal keeps the key alive; unequal values, or a value missing on one or
        // both sides, break it.
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // Second attribute of the first key, consulted only while manufacturerName still matched.
    logger.debug("attribute name: versionString");
    if (!notSimilar)
    {
      try {
        Object left = null;
        Object right = null;
        
        if(((SoftwareProduct)getOriginalObject()).hasVersionString())
        {
          left = ((SoftwareProduct)getOriginalObject()).getVersionString();
          logger.debug("left=" + left);
        }
        
        if(((SoftwareProduct)obj.getOriginalObject()).hasVersionString())
        {
          right = ((SoftwareProduct)obj.getOriginalObject()).getVersionString();
          logger.debug("right=" + right);
        }
        
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // Last attribute of the first key, so reaching the test below with notSimilar still false
    // means all three matched.
    logger.debug("attribute name: productName");
    if (!notSimilar)
    {
      try {
        Object left = null;
        Object right = null;
        
        if(((SoftwareProduct)getOriginalObject()).hasProductName())
        {
          left = ((SoftwareProduct)getOriginalObject()).getProductName();
          logger.debug("left=" + left);
        }
        
        if(((SoftwareProduct)obj.getOriginalObject()).hasProductName())
        {
          right = ((SoftwareProduct)obj.getOriginalObject()).getProductName();
          logger.debug("right=" + right);
        }
        
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // All three first-key attributes were present and equal on both sides: the products are
    // similar and the second key is not consulted.
    if (!notSimilar)
      return true;
    
    // Cleared so the second key starts from scratch; manufacturerName is read again below because
    // it belongs to both keys.
    notSimilar = false;
    
    // First attribute of the second key, the same test as the first key's first step.
    logger.debug("attribute name: manufacturerName");
    if (!notSimilar)
    {
      try {
        Object left = null;
        Object right = null;
        
        if(((SoftwareProduct)getOriginalObject()).hasManufacturerName())
        {
          left = ((SoftwareProduct)getOriginalObject()).getManufacturerName();
          logger.debug("left=" + left);
        }
        
        if(((SoftwareProduct)obj.getOriginalObject()).hasManufacturerName())
        {
          right = ((SoftwareProduct)obj.getOriginalObject()).getManufacturerName();
          logger.debug("right=" + right);
        }
        
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // Second and last attribute of the second key; as before it is skipped if manufacturerName
    // already failed.
    logger.debug("attribute name: productId");
    if (!notSimilar)
    {
      try {
        Object left = null;
        Object right = null;
        
        if(((SoftwareProduct)getOriginalObject()).hasProductId())
        {
          left = ((SoftwareProduct)getOriginalObject()).getProductId();
          logger.debug("left=" + left);
        }
        
        if(((SoftwareProduct)obj.getOriginalObject()).hasProductId())
        {
          right = ((SoftwareProduct)obj.getOriginalObject()).getProductId();
          logger.debug("right=" + right);
        }
        
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    
    
    // Only a fully matching second key reaches true here; a failure in either attribute falls
    // through to false.
    if (!notSimilar)
      return true;
    
    return false;
    
  }
  
  
  /**
   * Records manufacturerName as a primitive difference: absent on both sides adds nothing, absent
   * on one side adds a pair with null on that side, and present on both adds a pair only when
   * equals reports a difference. The two flags and refMap are not read by this method. Example:
   * left M1 and right absent gives manufacturerName -> (M1, null).
   */
  void compareAttribute_manufacturerName(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      // The value is only taken when the has-flag is set, so a product without the attribute and a
      // product whose getter gives null are treated alike.
      if(((SoftwareProduct)getOriginalObject()).hasManufacturerName())
      {
        left = ((SoftwareProduct)getOriginalObject()).getManufacturerName();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasManufacturerName())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getManufacturerName();
        logger.debug("right=" + right);
      }
      
      // Absent on both sides is not a difference, so the results object is left untouched.
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        // Only the right carries the attribute; the left slot of the pair is null.
        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(left, null));
      } else {
        // Both present: only values that are not equal produce an entry, so identical names add
        // nothing to results.
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "manufacturerName");
          results.addNestedResults("manufacturerName", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      // A failure on this attribute is logged and dropped so that compareObject goes on to the
      // remaining attributes; nothing is added because results are only touched in the final step.
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules as manufacturerName, filed under productId. Example: left P-7 and right
   * P-8 give productId -> (P-7, P-8); left P-7 and right P-7 add nothing.
   */
  void compareAttribute_productId(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      // An absent productId on this side leaves left null, which selects the right-only branch
      // below if the partner has one.
      if(((SoftwareProduct)getOriginalObject()).hasProductId())
      {
        left = ((SoftwareProduct)getOriginalObject()).getProductId();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasProductId())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getProductId();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("productId", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("productId", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "productId");
          results.addNestedResults("productId", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under productName. Example: left lacks productName while right has
   * N gives productName -> (null, N).
   */
  void compareAttribute_productName(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasProductName())
      {
        left = ((SoftwareProduct)getOriginalObject()).getProductName();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasProductName())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getProductName();
        logger.debug("right=" + right);
      }
      
      // Both null covers absent attributes and present ones whose getter returned null; neither
      // case adds an entry.
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "productName");
          results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under type, with equality decided by the value's equals method.
   */
  void compareAttribute_type(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      // The getter result is held as Object, so whatever type it returns is compared through its
      // own equals.
      if(((SoftwareProduct)getOriginalObject()).hasType())
      {
        left = ((SoftwareProduct)getOriginalObject()).getType();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasType())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getType();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("type", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("type", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "type");
          results.addNestedResults("type", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under buildLevel. Example: left B1 and right B2 add buildLevel ->
   * (B1, B2).
   */
  void compareAttribute_buildLevel(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasBuildLevel())
      {
        left = ((SoftwareProduct)getOriginalObject()).getBuildLevel();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasBuildLevel())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getBuildLevel();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "buildLevel");
          results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Presence is decided by the has-flags alone; no null check is made on the values. Values are
   * only fetched after the flags show which sides have them, and they are compared with != rather
   * than equals. Example: the left lacks level and the right has value v, which adds level ->
   * (null, v).
   */
  void compareAttribute_level(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasLevel();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasLevel();
      
      // Neither product has a level, so there is nothing to compare.
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("level", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getLevel()));
      } else if(left && !right) {
        results.addNestedResults("level", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLevel(), null));
      } else {
        // Both have a level: the two getter results are compared with != and only a difference
        // adds an entry with both values.
        if (((SoftwareProduct)getOriginalObject()).getLevel() != ((SoftwareProduct)obj.getOriginalObject()).getLevel()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "level");
          results.addNestedResults("level", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLevel(), ((SoftwareProduct)obj.getOriginalObject()).getLevel()));
        }
      }
    } catch (Exception e) {
      // Any exception from the getters or casts is logged and leaves results without a level
      // entry.
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under majorVersion. Example: both have majorVersion
   * values a and b that differ by !=, which adds majorVersion -> (a, b).
   */
  void compareAttribute_majorVersion(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      // The flags are read first so the getters below are called only for sides that report a
      // value.
      boolean left = ((SoftwareProduct)getOriginalObject()).hasMajorVersion();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasMajorVersion();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getMajorVersion()));
      } else if(left && !right) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getMajorVersion(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getMajorVersion() != ((SoftwareProduct)obj.getOriginalObject()).getMajorVersion()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "majorVersion");
          results.addNestedResults("majorVersion", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getMajorVersion(), ((SoftwareProduct)obj.getOriginalObject()).getMajorVersion()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under modifier; the left-only case fetches only the
   * left value and pairs it with null.
   */
  void compareAttribute_modifier(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasModifier();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasModifier();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getModifier()));
      } else if(left && !right) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getModifier(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getModifier() != ((SoftwareProduct)obj.getOriginalObject()).getModifier()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "modifier");
          results.addNestedResults("modifier", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getModifier(), ((SoftwareProduct)obj.getOriginalObject()).getModifier()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under release; when both flags are false the method
   * returns without calling either getter.
   */
  void compareAttribute_release(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasRelease();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasRelease();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("release", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getRelease()));
      } else if(left && !right) {
        results.addNestedResults("release", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getRelease(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getRelease() != ((SoftwareProduct)obj.getOriginalObject()).getRelease()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "release");
          results.addNestedResults("release", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getRelease(), ((SoftwareProduct)obj.getOriginalObject()).getRelease()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules as manufacturerName, filed under servicePack. Example: left S1 and right
   * absent gives servicePack -> (S1, null).
   */
  void compareAttribute_servicePack(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasServicePack())
      {
        left = ((SoftwareProduct)getOriginalObject()).getServicePack();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasServicePack())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getServicePack();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "servicePack");
          results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under versionString; note that versionString also takes part in the
   * first key of similarObject, while this method reports its differences in full.
   */
  void compareAttribute_versionString(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasVersionString())
      {
        left = ((SoftwareProduct)getOriginalObject()).getVersionString();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasVersionString())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getVersionString();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "versionString");
          results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  /**
   * Compares the orgEntity reference. One side absent records an ObjectCompareResults holding the
   * present object; the same object on both sides, as CompareUtil.isSameObject decides, records
   * nothing. Otherwise it recurses through comparators chosen by CompareUtil and, if that finds no
   * attribute difference but the model interfaces differ, checks whether the narrower object
   * carries attributes and adds an Object Class Type entry if so.
   */
  void compareAttribute_orgEntity(SoftwareProductCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic, 
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
  try {
    Object left = null;
    Object right = null;
    
    // Has-flag gate as for plain attributes; a set flag with a null value still leaves left null.
    if(((SoftwareProduct)getOriginalObject()).hasOrgEntity())
    {
      left = ((SoftwareProduct)getOriginalObject()).getOrgEntity();
      logger.debug("left=" + left);
    }
    
    if(((SoftwareProduct)obj.getOriginalObject()).hasOrgEntity())
    {
      right = ((SoftwareProduct)obj.getOriginalObject()).getOrgEntity();
      logger.debug("right=" + right);
    }
    
    if (left == null && right == null) {
      // do nothing
    } else if (left == null) {
      // A one-sided reference is recorded as an object result rather than a primitive pair, so the
      // whole referenced object is kept in the difference tree.
      logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
    } else if (right == null) {
      logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
    } else if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
      
      // The model interface of each side, not its implementation class, decides which comparator
      // class is used and which case applies below.
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass
                               = InterfaceIntrospector.getModelObjectInterface(right);
      // Only the first key of the returned map is read: that key is the case number switched on
      // below and its value is the comparator class name used for both sides. An empty map makes
      // iter.next() throw, and the catch at the end drops the attribute.
      Map<Integer, String> compareClassInfo =
              CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,
                                        "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both sides get a comparator of the same class, so compareObject runs one
                // attribute set against both objects.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
      
      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      logger.debug("****** calling compareObject for attribute " + "orgEntity");
      // Passing refMap on lets the nested comparison stop at a pair already being compared higher
      // up, which keeps reference cycles from recursing without end.
      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
      // Any nested difference is filed under orgEntity as is; the class-type checks below only run
      // when the nested result is empty.
      if (!r.isEmpty())
      {
        results.addNestedResults("orgEntity", r);
      } else {
      //Need to handle the case when there are no differences, but the object
      //class type is different.
      boolean diff = false;
      String leftCompareClassName = null;
      String rightCompareClassName = null;
      // The case numbers follow the labels logged in each branch: 1 same type, 2 left type is the
      // super type, 3 right type is the super type, 4 sibling types, 5 a null case, 6 an
      // unsupported relation.
      switch (compareCase)
      {
        // Same type and no nested differences: the references are equal in content, so nothing is
        // recorded.
        case 1:
        {
          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
          break;
        }
        // Left is the broader type, so the shared comparator may have skipped attributes only the
        // right's type has. The right object's own comparator, found by its interface name, is
        // asked whether any of them is set; if so the type difference is reported together with
        // the empty nested result.
        case 2:
        {
          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          rightCompareClassName = 
                                        CompareUtil.
                                    getCompareClassNameGivenClass(rightActualClass.getName());
          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff)
          {
            r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(
                                     leftActualClass.getName(), 
                                     rightActualClass.getName()));
            results.addNestedResults("orgEntity", r);
            break;
          }
          // Otherwise climb from the right's interface toward the left's. Each pass reads sClass's
          // interfaces: meeting the left type exactly ends the climb with a warning, an interface
          // still under the left type gets its own comparator and attribute check, and an
          // unrelated interface in last position ends the climb with a warning. Example: right Q
          // extends R extends P and left is P; Q's own check fails, R is under P and is checked,
          // then R's interface P ends the climb.
          Class sClass = rightActualClass;
          logger.trace("sClass name: " + sClass.getName());
          Class rootCls = Class.forName(leftActualClass.getName());
          boolean ctd = true;
          while (ctd)
          {
            // Interfaces are read from the current sClass, which the for loop below moves along,
            // so each while pass starts one level further up.
            Class[] supers = sClass.getInterfaces();
            int i;
            for (i = 0; i < supers.length; i++ )
            {
              logger.trace("supers[" + i + "] name: " + supers[i].getName());
              // Reaching the left type itself means no intermediate type had attributes, which is
              // logged as an unexpected equal-content pair of different types.
              if (supers[i].getName().equals(rootCls.getName()))
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                                "different object class type " + 
                                "(left: " + leftActualClass.getName() +
                                "; right:" + rightActualClass.getName() + ")");
                ctd = false;
                break;
              }
              else
              {
                // sClass moves to every interface examined, so the next while pass continues from
                // the last interface this pass looked at.
                sClass = supers[i];
                // An interface that is not a subtype of the left type lies off the path; it is
                // skipped unless it is the last one, in which case the climb ends.
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable " +
                                    "from root leve: " + rootCls.getName());
                    ctd = false;
                    break;
                  }
                }
                else
                {
                  // An interface between the two types gets its own comparator class name, and the
                  // right object is checked again through it.
                  rightCompareClassName = 
                  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }
                // A positive check at any level reports the type difference once and stops both
                // loops.
                if (diff)
                {
                  r.addNestedResults("Object Class Type", 
                                          new PrimitiveCompareResults(
                                           leftActualClass.getName(), 
                                           rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  ctd = false;
                  break;
                }
              }
            }
          }
        
          break;
        }
        // Mirror of case 2 with the sides swapped: the right type is the broader one, so the left
        // object's comparator and the left's interface chain are examined, while the reported pair
        // still lists the left name first.
        case 3:
        {
          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          leftCompareClassName = 
                                            CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());          
          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff)
          {
            r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(
                                     leftActualClass.getName(), 
                                     rightActualClass.getName()));
            results.addNestedResults("orgEntity", r);
            break;
          }
          // The climb starts at the left's interface and stops at the right's, using the same
          // rules as the case 2 climb.
          Class sClass = leftActualClass;
          logger.trace("sClass name: " + sClass.getName());
          Class rootCls = Class.forName(rightActualClass.getName());
          boolean ctd = true;
          while (ctd)
          {
            Class[] supers = sClass.getInterfaces();
            int i;
            for (i = 0; i < supers.length; i++ )
            {
              logger.trace("supers[" + i + "] name: " + supers[i].getName());
              if (supers[i].getName().equals(rootCls.getName()))
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                                "different object class type " + 
                                "(left: " + leftActualClass.getName() +
                                "; right:" + rightActualClass.getName() + ")");
                ctd = false;
                break;
              }
              else
              {
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable " +
                                    "from root leve: " + rootCls.getName());
                    ctd = false;
                    break;
                  }
                }
                else
                {
                  // An intermediate interface on the left's chain gets its own comparator, with
                  // the left object re-wrapped for the attribute check.
                  leftCompareClassName = 
                   CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft =
                          (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                }
                if (diff)
                {
                  r.addNestedResults("Object Class Type", 
                                          new PrimitiveCompareResults(
                                           leftActualClass.getName(), 
                                           rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  ctd = false;
                  break;
                }
              }
            }
          }
          break;
        }
        // Neither type contains the other, so each side's own comparator is checked in turn, left
        // first. The first one that reports a non-null attribute adds the type difference; if
        // neither does, only a warning is logged and nothing is recorded.
        case 4:
        {
          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
          leftCompareClassName = 
                                          CompareUtil.getCompareClassNameGivenClass(
                                         leftActualClass.getName());          
          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff)
          {
            r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(
                                     leftActualClass.getName(), 
                                     rightActualClass.getName()));
            results.addNestedResults("orgEntity", r);
            break;
          }
          
          rightCompareClassName = 
                                           CompareUtil.getCompareClassNameGivenClass(
                                   rightActualClass.getName());
          compareRight =
                    (ICompare)Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff)
          {
            r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(
                                     leftActualClass.getName(), 
                                     rightActualClass.getName()));
            results.addNestedResults("orgEntity", r);
            break;
          }
          
          logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                          "sibling object class type " + 
                          "(left: " + leftActualClass.getName() + 
                          "; right:" + rightActualClass.getName() + ")");                  
          break;
        }
        // Null references were handled before the switch, so this case only logs a warning.
        case 5:
        {
          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
                          "handled previously.  " +
                          "need to check the null handling code.");
          break;
        }
        // A type relation CompareUtil does not support is logged with both interface names and
        // adds nothing.
        case 6:
        {
          logger.warning("UNEXPECTED COMPARE CASE: not supported class " +
                          "type relns " + 
                          "(left: " + leftActualClass.getName() + 
                          "; right:" + rightActualClass.getName() + ")");
          break;
        }
        default:
          break;
      }
    }
    }
  } catch (Exception e) {
    // Reflection failures such as an unknown comparator class name or a failed instantiation, and
    // any other exception, end this attribute with a log entry.
    logger.error(e.toString(),e);
  }
}
  
  
  /**
   * Same flag-driven rules as level, filed under oslcChangeRegistrationTime, with the values
   * compared by !=.
   */
  void compareAttribute_oslcChangeRegistrationTime(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      } else if(left && !right) {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getOslcChangeRegistrationTime(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getOslcChangeRegistrationTime() != ((SoftwareProduct)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getOslcChangeRegistrationTime(), ((SoftwareProduct)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under oslcRegistrationTime; only one getter is called
   * in each one-sided case.
   */
  void compareAttribute_oslcRegistrationTime(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasOslcRegistrationTime();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getOslcRegistrationTime()));
      } else if(left && !right) {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getOslcRegistrationTime(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getOslcRegistrationTime() != ((SoftwareProduct)obj.getOriginalObject()).getOslcRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getOslcRegistrationTime(), ((SoftwareProduct)obj.getOriginalObject()).getOslcRegistrationTime()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Compares the serviceInstances arrays as unordered collections. Elements are paired first by
   * CompareUtil.isSameObject and then by the comparators' similarObject test; paired elements with
   * differences become match entries, and elements left without a partner become left-only or
   * right-only entries. All entries collect in one ArrayCompareResults that is filed under
   * serviceInstances only if it is non-empty.
   */
  void compareAttribute_serviceInstances(SoftwareProductCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic, 
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap)
{
  // Start of the timing that is logged with the execution time once the comparison finishes.
  long starttime = System.currentTimeMillis();
  // Collects left-only, right-only and matched-pair results for the whole array; it is attached to
  // results only at the end.
  ArrayCompareResults arrayCmp = new ArrayCompareResults();
  
  Object [] leftArray = null;
  Object [] rightArray = null;
  
  // A failure while reading either array leaves that array null, which the branches below treat
  // the same as an empty one.
  try {
  if(((SoftwareProduct)getOriginalObject()).hasServiceInstances())
  {
    leftArray = ((SoftwareProduct)getOriginalObject()).getServiceInstances();  
  }
  if(((SoftwareProduct)obj.getOriginalObject()).hasServiceInstances())
  {
    rightArray = ((SoftwareProduct)obj.getOriginalObject()).getServiceInstances();  
  }
  } catch (Exception e) {
    logger.error(e.toString(),e);
  }
  
  try {
    ICompare compareLeft = null;
    ICompare compareRight = null;

  // Null and zero length count as empty on both sides, so two empty arrays add nothing.
  if (
      (((leftArray == null) || (leftArray.length == 0)) &&
       ((rightArray == null) || (rightArray.length == 0)))
      )
  {
  }
  else if (
           ((leftArray != null) && (leftArray.length != 0)) &&
           ((rightArray == null) || (rightArray.length == 0))
          )
  {
    //one way missing
    for (int li = 0; li < leftArray.length; li++)
    {
      // Only the left has elements: each one becomes a left-only entry holding the original
      // instance. The ServiceInstanceCompare wrapper only hands the same object back.
      compareLeft =
            new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
      logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "serviceInstances, right missing");
      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));  
    }
  }
  else if (
           ((rightArray != null) && (rightArray.length != 0)) &&
           ((leftArray == null) || (leftArray.length == 0))
          )
  {
    //one way missing
    for (int ri = 0; ri < rightArray.length; ri++)
    {
      // Only the right has elements: each one becomes a right-only entry, in array order.
      compareRight =
            new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
      logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "serviceInstances, left missing");
      arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));  
    }
  }
  else
  {
    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.SoftwareProductCompare)" +
                  "leftArray lengh=" + leftArray.length +
                  "; rightArray length=" + rightArray.length);
    // Lists are used because matched elements are removed as they pair up, leaving only the
    // unmatched ones at the end.
    List leftList = CompareUtil.array2List(leftArray);
    List rightList = CompareUtil.array2List(rightArray);
    
    // Both scans run from the end so that removing the current element does not shift the
    // positions still to be visited. Example: left [A, B] and right [B2, C], where B2 is the same
    // object as B: B skips C and pairs with B2, both are removed, then A meets only C; if they are
    // not similar, A is reported left-only and C right-only.
    for (int li = leftList.size()-1; li >= 0; li--)
    {
      boolean matchFound = false;
      Object left = leftList.get(li);
      Class leftActualClass =
                              InterfaceIntrospector.getModelObjectInterface(left);

      for (int ri=rightList.size()-1; ri >= 0; ri--)
      {
        Object right = rightList.get(ri);
        // The same object on both sides is a match with nothing to report; both are removed and
        // the inner scan stops.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          leftList.remove(left);
          rightList.remove(right);
          matchFound = true;
          break;
        }
        else
        {
          logger.trace("(serviceInstances" +
                        "same object NOT found.");
          Class rightActualClass =
                             InterfaceIntrospector.getModelObjectInterface(right);

          // Not the same object: the comparator class and case come from CompareUtil with
          // ServiceInstance as the root type, and only the first map key is read, as for the
          // reference attributes.
          Map<Integer, String> compareClassInfo =
                  CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,
          "com.seldelor.platform.model.topology.service.ServiceInstance");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // A fresh pair of comparators is created by reflection for every left and right
          // combination tried, so the cost grows with the product of the two list sizes.
          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);

          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);

          logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          
          //See if the left and right object are similar.
          if (compareLeft.similarObject(compareRight))
          {
            // Similar pairs are compared in full, sharing refMap with the outer comparison, and
            // any nested differences are kept as a match entry.
            logger.debug("****** calling compareObject for attribute " + "serviceInstances");
            ObjectCompareResults r = 
                      compareLeft.compareObject(compareRight, 
                      includeDynamic, includeDeep, refMap);  
            
            if (!r.isEmpty())
            {
              arrayCmp.addNestedResultsMatch(r);
            }
            else
            {
              //Need to handle the case when there are no differences, but the object
              //class type is different.
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              // Same type-difference cases as for the reference attributes, but any Object Class
              // Type entry goes into the array's match list instead of under an attribute name.
              switch (compareCase)
              {
                case 1:
                {
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                }
                // Left type is broader: the right element's own comparator decides whether the
                // type difference is worth reporting.
                case 2:
                {
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = 
                                                CompareUtil.
                                            getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(
                                             leftActualClass.getName(), 
                                             rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }
                  // Climb the right element's interfaces toward the left type, checking
                  // intermediate types that are still under it.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                    Class[] supers = sClass.getInterfaces();
                    int i;
                    for (i = 0; i < supers.length; i++ )
                    {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                                        "different object class type " + 
                                        "(left: " + leftActualClass.getName() +
                                        "; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      else
                      {
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable " +
                                            "from root leve: " + rootCls.getName());
                            ctd = false;
                            break;
                          }
                        }
                        else
                        {
                          rightCompareClassName = 
                          CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(
                                                   leftActualClass.getName(), 
                                                   rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                }
                // Right type is broader: the checks run on the left element and its interface
                // chain.
                case 3:
                {
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass(
                                            leftActualClass.getName());          
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(
                                             leftActualClass.getName(), 
                                             rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }
                  // Climb the left element's interfaces toward the right type, with the same
                  // stopping rules as the climb in case 2.
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                    Class[] supers = sClass.getInterfaces();
                    int i;
                    for (i = 0; i < supers.length; i++ )
                    {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                                        "different object class type " + 
                                        "(left: " + leftActualClass.getName() +
                                        "; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      else
                      {
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable " +
                                            "from root leve: " + rootCls.getName());
                            ctd = false;
                            break;
                          }
                        }
                        else
                        {
                          leftCompareClassName = 
                           CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft =
                                  (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(
                                                   leftActualClass.getName(), 
                                                   rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                }
                // Sibling types: the left element is checked first, then the right, and the first
                // one with an attribute set reports the type difference.
                case 4:
                {
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = 
                                                  CompareUtil.getCompareClassNameGivenClass(
                                                 leftActualClass.getName());          
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(
                                             leftActualClass.getName(), 
                                             rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }
    
                  rightCompareClassName = 
                                                   CompareUtil.getCompareClassNameGivenClass(
                                           rightActualClass.getName());
                  compareRight =
                            (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(
                                             leftActualClass.getName(), 
                                             rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }
    
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                                  "sibling object class type " + 
                                  "(left: " + leftActualClass.getName() + 
                                  "; right:" + rightActualClass.getName() + ")");                  
                  break;
                }
                // Nulls never reach the switch here, so this case only warns.
                case 5:
                {
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
                                  "handled previously.  " +
                                  "need to check the null handling code.");
                  break;
                }
                // An unsupported type relation only warns and records nothing for the pair.
                case 6:
                {
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class " +
                                  "type relns " + 
                                  "(left: " + leftActualClass.getName() + 
                                  "; right:" + rightActualClass.getName() + ")");
                  break;
                }
                default:
                  break;
              }
            }
          }
          else
          {
            //NOT similar so continue searching
            continue;
          }
          // A similar pair is consumed even when nothing was recorded for it, so neither element
          // is reported as missing later.
          logger.debug("(serviceInstances" +
                        "similar object found.  shrinking list.");

          logger.debug("removing left: " + left);
          // Removal is by object, using the list's equals-based lookup, rather than by the loop
          // index.
          leftList.remove(left);
          logger.debug("removing right: " + right);
          rightList.remove(right);
          matchFound = true;
          break;
        }
      }

      // No right element matched or was similar, so the left element is reported as missing on the
      // right.
      if (!matchFound)
      {
        //one way missing
        compareLeft =
                    new ServiceInstanceCompare((ServiceInstance)left);
        logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "serviceInstances, right missing");
        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
      }
      
    }

    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() +
                  "; rightList length=" + rightList.size());

    // Whatever is left in the right list found no partner; each element becomes a right-only
    // entry, visited from the end.
    for (int ri = rightList.size()-1; ri >= 0; ri--)
    {
      //one way missing
      compareRight =
            new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
      logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "serviceInstances, left missing");
      arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
    }


  }
  } catch (Exception e) {
    // An exception mid-scan ends the pairing, but entries already in arrayCmp are still attached
    // below.
    logger.error(e.toString(),e);
  }
  // Only a non-empty array result is filed, so matching arrays leave no serviceInstances entry.
  if (!arrayCmp.isEmpty())
  {
    results.addNestedResults("serviceInstances", arrayCmp);
  }
  long endtime = System.currentTimeMillis();
  logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" +
                " exec time: " + (endtime - starttime));
}
  
  
  /**
   * Same flag-driven presence rules as level, but when both sides have XA the values are compared
   * through their String.valueOf forms, so the text forms decide equality rather than != or
   * equals.
   */
  void compareAttribute_XA(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasXA();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasXA();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getXA()));
      } else if(left && !right) {
        results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getXA(), null));
      } else {
        // Both values are turned into text before comparing; the entry itself carries the original
        // values, not the strings.
        if (!String.valueOf(((SoftwareProduct)getOriginalObject()).getXA()).equals(String.valueOf(((SoftwareProduct)obj.getOriginalObject()).getXA()))) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getXA(), ((SoftwareProduct)obj.getOriginalObject()).getXA()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same rules as XA, filed under XD, with the String.valueOf forms deciding equality when both
   * sides have a value.
   */
  void compareAttribute_XD(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasXD();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasXD();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getXD()));
      } else if(left && !right) {
        results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getXD(), null));
      } else {
        if (!String.valueOf(((SoftwareProduct)getOriginalObject()).getXD()).equals(String.valueOf(((SoftwareProduct)obj.getOriginalObject()).getXD()))) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getXD(), ((SoftwareProduct)obj.getOriginalObject()).getXD()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules as manufacturerName, filed under addressScope. Example: left has scope
   * value s and right lacks it, which gives addressScope -> (s, null).
   */
  void compareAttribute_addressScope(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasAddressScope())
      {
        left = ((SoftwareProduct)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under adminState; an entry is added when one flag is
   * set or when both values differ by !=.
   */
  void compareAttribute_adminState(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasAdminState();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasAdminState();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getAdminState()));
      } else if(left && !right) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getAdminState(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getAdminState() != ((SoftwareProduct)obj.getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getAdminState(), ((SoftwareProduct)obj.getOriginalObject()).getAdminState()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under bidiFlag.
   */
  void compareAttribute_bidiFlag(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasBidiFlag();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasBidiFlag();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getBidiFlag()));
      } else if(left && !right) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getBidiFlag(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getBidiFlag() != ((SoftwareProduct)obj.getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getBidiFlag(), ((SoftwareProduct)obj.getOriginalObject()).getBidiFlag()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules as manufacturerName, filed under bidiFormat; a set flag with a null value
   * counts as absent.
   */
  void compareAttribute_bidiFormat(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasBidiFormat())
      {
        left = ((SoftwareProduct)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under cmdbSource. Example: left has C1 and right has C2, which
   * gives cmdbSource -> (C1, C2).
   */
  void compareAttribute_cmdbSource(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasCmdbSource())
      {
        left = ((SoftwareProduct)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * createdBy is read without any has-flag check, so the getter's own null result is what signals
   * absence; otherwise the same null and equals rules apply.
   */
  void compareAttribute_createdBy(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
    left = ((SoftwareProduct)getOriginalObject()).getCreatedBy();
    logger.debug("left=" + left);
    right = ((SoftwareProduct)obj.getOriginalObject()).getCreatedBy();
    logger.debug("right=" + right);
    
    if (left == null && right == null) {
      // do nothing
    } else if (left == null) {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
    } else if (right == null) {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
    } else {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules as manufacturerName, filed under description; equal text on both sides
   * adds nothing.
   */
  void compareAttribute_description(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasDescription())
      {
        left = ((SoftwareProduct)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasDescription())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((SoftwareProduct)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under hierarchyType.
   */
  void compareAttribute_hierarchyType(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasHierarchyType())
      {
        left = ((SoftwareProduct)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under label. Example: left L and right absent gives label -> (L,
   * null).
   */
  void compareAttribute_label(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasLabel())
      {
        left = ((SoftwareProduct)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasLabel())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Like createdBy, lastModifiedBy has no has-flag check, so the raw getter result decides
   * presence before the equals comparison.
   */
  void compareAttribute_lastModifiedBy(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
    left = ((SoftwareProduct)getOriginalObject()).getLastModifiedBy();
    logger.debug("left=" + left);
    right = ((SoftwareProduct)obj.getOriginalObject()).getLastModifiedBy();
    logger.debug("right=" + right);
    
    if (left == null && right == null) {
      // do nothing
    } else if (left == null) {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
    } else if (right == null) {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
    } else {
      if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
      }
    }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  void compareAttribute_lastModifiedTime(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
  }
  
  
  /**
   * Same flag-driven rules as level, filed under lastStoredTime, with the two values compared by
   * !=.
   */
  void compareAttribute_lastStoredTime(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasLastStoredTime();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasLastStoredTime();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getLastStoredTime()));
      } else if(left && !right) {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLastStoredTime(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getLastStoredTime() != ((SoftwareProduct)obj.getOriginalObject()).getLastStoredTime()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLastStoredTime(), ((SoftwareProduct)obj.getOriginalObject()).getLastStoredTime()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules as manufacturerName, filed under locationTag.
   */
  void compareAttribute_locationTag(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasLocationTag())
      {
        left = ((SoftwareProduct)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under sourceToken. Example: left T1 and right T2 give sourceToken
   * -> (T1, T2).
   */
  void compareAttribute_sourceToken(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasSourceToken())
      {
        left = ((SoftwareProduct)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under CICategory.
   */
  void compareAttribute_CICategory(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasCICategory())
      {
        left = ((SoftwareProduct)getOriginalObject()).getCICategory();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasCICategory())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getCICategory();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "CICategory");
          results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under CIRole; note that generalCIRole further down uses
   * the object-and-equals rules instead.
   */
  void compareAttribute_CIRole(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasCIRole();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasCIRole();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getCIRole()));
      } else if(left && !right) {
        results.addNestedResults("CIRole", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getCIRole(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getCIRole() != ((SoftwareProduct)obj.getOriginalObject()).getCIRole()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "CIRole");
          results.addNestedResults("CIRole", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getCIRole(), ((SoftwareProduct)obj.getOriginalObject()).getCIRole()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules as manufacturerName, filed under assetID.
   */
  void compareAttribute_assetID(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasAssetID())
      {
        left = ((SoftwareProduct)getOriginalObject()).getAssetID();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasAssetID())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getAssetID();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "assetID");
          results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under assetTag.
   */
  void compareAttribute_assetTag(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasAssetTag())
      {
        left = ((SoftwareProduct)getOriginalObject()).getAssetTag();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasAssetTag())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getAssetTag();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "assetTag");
          results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under configLastUpdate, with the values compared by equals rather
   * than !=.
   */
  void compareAttribute_configLastUpdate(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasConfigLastUpdate())
      {
        left = ((SoftwareProduct)getOriginalObject()).getConfigLastUpdate();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasConfigLastUpdate())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getConfigLastUpdate();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "configLastUpdate");
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same presence rules, filed under generalCIRole.
   */
  void compareAttribute_generalCIRole(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      if(((SoftwareProduct)getOriginalObject()).hasGeneralCIRole())
      {
        left = ((SoftwareProduct)getOriginalObject()).getGeneralCIRole();
        logger.debug("left=" + left);
      }
      
      if(((SoftwareProduct)obj.getOriginalObject()).hasGeneralCIRole())
      {
        right = ((SoftwareProduct)obj.getOriginalObject()).getGeneralCIRole();
        logger.debug("right=" + right);
      }
      
      if (left == null && right == null) {
        // do nothing
      } else if (left == null) {
        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
      } else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "generalCIRole");
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under lastAuditState.
   */
  void compareAttribute_lastAuditState(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasLastAuditState();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasLastAuditState();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getLastAuditState()));
      } else if(left && !right) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLastAuditState(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getLastAuditState() != ((SoftwareProduct)obj.getOriginalObject()).getLastAuditState()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "lastAuditState");
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLastAuditState(), ((SoftwareProduct)obj.getOriginalObject()).getLastAuditState()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under lastAuditTime.
   */
  void compareAttribute_lastAuditTime(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasLastAuditTime();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasLastAuditTime();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getLastAuditTime()));
      } else if(left && !right) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLastAuditTime(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getLastAuditTime() != ((SoftwareProduct)obj.getOriginalObject()).getLastAuditTime()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "lastAuditTime");
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLastAuditTime(), ((SoftwareProduct)obj.getOriginalObject()).getLastAuditTime()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under lastLifecycleStateTime.
   */
  void compareAttribute_lastLifecycleStateTime(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasLastLifecycleStateTime();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasLastLifecycleStateTime();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getLastLifecycleStateTime()));
      } else if(left && !right) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLastLifecycleStateTime(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getLastLifecycleStateTime() != ((SoftwareProduct)obj.getOriginalObject()).getLastLifecycleStateTime()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "lastLifecycleStateTime");
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLastLifecycleStateTime(), ((SoftwareProduct)obj.getOriginalObject()).getLastLifecycleStateTime()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Same flag-driven rules as level, filed under lifecycleState.
   */
  void compareAttribute_lifecycleState(SoftwareProductCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, 
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
    try {
      boolean left = ((SoftwareProduct)getOriginalObject()).hasLifecycleState();
      boolean right = ((SoftwareProduct)obj.getOriginalObject()).hasLifecycleState();
      
      if (!left && !right) {
        // do nothing
      } else if(!left && right) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((SoftwareProduct)obj.getOriginalObject()).getLifecycleState()));
      } else if(left && !right) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLifecycleState(), null));
      } else {
        if (((SoftwareProduct)getOriginalObject()).getLifecycleState() != ((SoftwareProduct)obj.getOriginalObject()).getLifecycleState()) {
          logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "lifecycleState");
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SoftwareProduct)getOriginalObject()).getLifecycleState(), ((SoftwareProduct)obj.getOriginalObject()).getLifecycleState()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }
  
  
  /**
   * Handles the primaryOwner reference the same way compareAttribute_orgEntity handles orgEntity,
   * including the OrganizationalEntity root type passed to CompareUtil; every entry is filed under
   * primaryOwner.
   */
  void compareAttribute_primaryOwner(SoftwareProductCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic, 
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
  try {
    Object left = null;
    Object right = null;
    
    if(((SoftwareProduct)getOriginalObject()).hasPrimaryOwner())
    {
      left = ((SoftwareProduct)getOriginalObject()).getPrimaryOwner();
      logger.debug("left=" + left);
    }
    
    if(((SoftwareProduct)obj.getOriginalObject()).hasPrimaryOwner())
    {
      right = ((SoftwareProduct)obj.getOriginalObject()).getPrimaryOwner();
      logger.debug("right=" + right);
    }
    
    if (left == null && right == null) {
      // do nothing
    } else if (left == null) {
      logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "primaryOwner");
      // One-sided owners keep the present owner object as an object result.
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
    } else if (right == null) {
      logger.debug("com.seldelor.comparison.topology.app.SoftwareProductCompare - Diff = " + "primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
    } else if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
      
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass
                               = InterfaceIntrospector.getModelObjectInterface(right);
      // The case number and shared comparator class again come from the first key of the returned
      // map.
      Map<Integer, String> compareClassInfo =
              CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,
                                        "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
      
      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      logger.debug("****** calling compareObject for attribute " + "primaryOwner");
      // Recursion into the owner shares refMap, so an owner that leads back to a pair already
      // under comparison stops there.
      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
      if (!r.isEmpty())
      {
        results.addNestedResults("primaryOwner", r);
      } else {
      //Need to handle the case when there are no differences, but the object
      //class type is different.
      boolean diff = false;
      String leftCompareClassName = null;
      String rightCompareClassName = null;
      // An empty nested result is only reported when the owner types differ and the narrower side
      // carries attributes.
      switch (compareCase)
      {
        case 1:
        {
          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
          break;
        }
        case 2:
        {
          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          rightCompareClassName = 
                                        CompareUtil.
                                    getCompareClassNameGivenClass(rightActualClass.getName());
          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff)
          {
            r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(
                                     leftActualClass.getName(), 
                                     rightActualClass.getName()));
            results.addNestedResults("primaryOwner", r);
            break;
          }
          // Right owner type is narrower: climb its interfaces toward the left type, checking each
          // intermediate type.
          Class sClass = rightActualClass;
          logger.trace("sClass name: " + sClass.getName());
          Class rootCls = Class.forName(leftActualClass.getName());
          boolean ctd = true;
          while (ctd)
          {
            Class[] supers = sClass.getInterfaces();
            int i;
            for (i = 0; i < supers.length; i++ )
            {
              logger.trace("supers[" + i + "] name: " + supers[i].getName());
              if (supers[i].getName().equals(rootCls.getName()))
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                                "different object class type " + 
                                "(left: " + leftActualClass.getName() +
                                "; right:" + rightActualClass.getName() + ")");
                ctd = false;
                break;
              }
              else
              {
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable " +
                                    "from root leve: " + rootCls.getName());
                    ctd = false;
                    break;
                  }
                }
                else
                {
                  rightCompareClassName = 
                  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }
                if (diff)
                {
                  r.addNestedResults("Object Class Type", 
                                          new PrimitiveCompareResults(
                                           leftActualClass.getName(), 
                                           rightActualClass.getName()));
                  results.addNestedResults("primaryOwner", r);
                  ctd = false;
                  break;
                }
              }
            }
          }
        
          break;
        }
        case 3:
        {
          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          leftCompareClassName = 
                                            CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());          
          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff)
          {
            r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(
                                     leftActualClass.getName(), 
                                     rightActualClass.getName()));
            results.addNestedResults("primaryOwner", r);
            break;
          }
          // Left owner type is narrower: climb its interfaces toward the right type.
          Class sClass = leftActualClass;
          logger.trace("sClass name: " + sClass.getName());
          Class rootCls = Class.forName(rightActualClass.getName());
          boolean ctd = true;
          while (ctd)
          {
            Class[] supers = sClass.getInterfaces();
            int i;
            for (i = 0; i < supers.length; i++ )
            {
              logger.trace("supers[" + i + "] name: " + supers[i].getName());
              if (supers[i].getName().equals(rootCls.getName()))
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                                "different object class type " + 
                                "(left: " + leftActualClass.getName() +
                                "; right:" + rightActualClass.getName() + ")");
                ctd = false;
                break;
              }
              else
              {
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable " +
                                    "from root leve: " + rootCls.getName());
                    ctd = false;
                    break;
                  }
                }
                else
                {
                  leftCompareClassName = 
                   CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft =
                          (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                }
                if (diff)
                {
                  r.addNestedResults("Object Class Type", 
                                          new PrimitiveCompareResults(
                                           leftActualClass.getName(), 
                                           rightActualClass.getName()));
                  results.addNestedResults("primaryOwner", r);
                  ctd = false;
                  break;
                }
              }
            }
          }
          break;
        }
        // Sibling owner types: left comparator first, then right, and a warning if neither has
        // attributes set.
        case 4:
        {
          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
          leftCompareClassName = 
                                          CompareUtil.getCompareClassNameGivenClass(
                                         leftActualClass.getName());          
          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff)
          {
            r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(
                                     leftActualClass.getName(), 
                                     rightActualClass.getName()));
            results.addNestedResults("primaryOwner", r);
            break;
          }
          
          rightCompareClassName = 
                                           CompareUtil.getCompareClassNameGivenClass(
                                   rightActualClass.getName());
          compareRight =
                    (ICompare)Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff)
          {
            r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(
                                     leftActualClass.getName(), 
                                     rightActualClass.getName()));
            results.addNestedResults("primaryOwner", r);
            break;
          }
          
          logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                          "sibling object class type " + 
                          "(left: " + leftActualClass.getName() + 
                          "; right:" + rightActualClass.getName() + ")");                  
          break;
        }
        case 5:
        {
          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
                          "handled previously.  " +
                          "need to check the null handling code.");
          break;
        }
        case 6:
        {
          logger.warning("UNEXPECTED COMPARE CASE: not supported class " +
                          "type relns " + 
                          "(left: " + leftActualClass.getName() + 
                          "; right:" + rightActualClass.getName() + ")");
          break;
        }
        default:
          break;
      }
    }
    }
  } catch (Exception e) {
    // Any failure, including reflection errors, is logged and leaves the primaryOwner entry out.
    logger.error(e.toString(),e);
  }
}

    
    /**
     * Entry point for a top-level comparison: starts with an empty pair map, so no earlier
     * comparison can short-circuit this one.
     */
    public ObjectCompareResults compareObject(ICompare o, 
                                  boolean includeDynamic,
                                  boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep,
                             new TwoDimensionalMap());
    }
    
    /**
     * Compares this product with the one wrapped by o and returns the difference tree. The pair is
     * registered in refMap before any attribute is compared, so recursion through references or
     * service instances that reaches the same pair again returns at once. Each attribute step
     * swallows its own failures, so one broken attribute does not stop the rest.
     */
    public ObjectCompareResults compareObject(ICompare o, 
                                  boolean includeDynamic,
                                  boolean includeDeep, 
                                  TwoDimensionalMap refMap) {
        
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface lookups run outside the try below, so an exception from them reaches the
        // caller.
        String leftActualClassName =
        InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
        InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try 
        {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + 
                          "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
        } 
        catch (Exception e) 
        {
            logger.error(e.toString(),e);
        }
        
        // check for map
        if (refMap.get(this,o) != null) {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Both calls' return values are unused; only their effects on the model objects matter
        // before the getters run.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        ObjectCompareResults results =
                     new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered before any attribute step so that nested comparisons of this same pair find
        // it.
        refMap.put(this,o,results);
        
        SoftwareProductCompare obj = null;
        try {
          // A partner comparator of another class cannot be compared attribute by attribute, so
          // the results object returns with no attribute entries added.
          obj = (SoftwareProductCompare)o;
        } catch (Exception ex) {
        
          return results;
        }
                
        // Attribute steps run one after another on the same results object; each adds at most one
        // entry under its attribute name.
        compareAttribute_manufacturerName(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_productId(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_productName(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);  
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);                  
        compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);  
        return results;
    }
    
  /**
   * Reports whether the wrapped product has at least one attribute set, scanning attributes in a
   * fixed order and returning at the first hit. Object-valued attributes need their has-flag set
   * and a non-null value, flag-only attributes need just the flag, createdBy and lastModifiedBy
   * need just a non-null getter, and serviceInstances needs a non-empty array. The reference and
   * array steps use it to decide whether a type difference carries data worth reporting.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    // The result of this call is unused; the trace line below reads the product again.
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " +
                  (SoftwareProduct)getOriginalObject());
    try
    {
      // Object-valued attribute: the flag alone is not enough, the getter result must also be
      // non-null.
      if(((SoftwareProduct)getOriginalObject()).hasManufacturerName())
      {
        logger.trace("manufacturerName=" + ((SoftwareProduct)getOriginalObject()).getManufacturerName());
        if (((SoftwareProduct)getOriginalObject()).getManufacturerName() != null)
        {
          foundNotNullAttr = true;
          logger.trace("manufacturerName is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasProductId())
      {
        logger.trace("productId=" + ((SoftwareProduct)getOriginalObject()).getProductId());
        if (((SoftwareProduct)getOriginalObject()).getProductId() != null)
        {
          foundNotNullAttr = true;
          logger.trace("productId is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasProductName())
      {
        logger.trace("productName=" + ((SoftwareProduct)getOriginalObject()).getProductName());
        if (((SoftwareProduct)getOriginalObject()).getProductName() != null)
        {
          foundNotNullAttr = true;
          logger.trace("productName is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasType())
      {
        logger.trace("type=" + ((SoftwareProduct)getOriginalObject()).getType());
        if (((SoftwareProduct)getOriginalObject()).getType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("type is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasBuildLevel())
      {
        logger.trace("buildLevel=" + ((SoftwareProduct)getOriginalObject()).getBuildLevel());
        if (((SoftwareProduct)getOriginalObject()).getBuildLevel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("buildLevel is not null");
          return foundNotNullAttr;
        }
      }
      // Flag-only attribute: a set has-flag counts as a value without any check on what the getter
      // returns.
      if(((SoftwareProduct)getOriginalObject()).hasLevel())
      {
        logger.trace("level=" + ((SoftwareProduct)getOriginalObject()).getLevel());
          foundNotNullAttr = true;
          logger.trace("level is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasMajorVersion())
      {
        logger.trace("majorVersion=" + ((SoftwareProduct)getOriginalObject()).getMajorVersion());
          foundNotNullAttr = true;
          logger.trace("majorVersion is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasModifier())
      {
        logger.trace("modifier=" + ((SoftwareProduct)getOriginalObject()).getModifier());
          foundNotNullAttr = true;
          logger.trace("modifier is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasRelease())
      {
        logger.trace("release=" + ((SoftwareProduct)getOriginalObject()).getRelease());
          foundNotNullAttr = true;
          logger.trace("release is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasServicePack())
      {
        logger.trace("servicePack=" + ((SoftwareProduct)getOriginalObject()).getServicePack());
        if (((SoftwareProduct)getOriginalObject()).getServicePack() != null)
        {
          foundNotNullAttr = true;
          logger.trace("servicePack is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasVersionString())
      {
        logger.trace("versionString=" + ((SoftwareProduct)getOriginalObject()).getVersionString());
        if (((SoftwareProduct)getOriginalObject()).getVersionString() != null)
        {
          foundNotNullAttr = true;
          logger.trace("versionString is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((SoftwareProduct)getOriginalObject()).getOrgEntity());
        if (((SoftwareProduct)getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((SoftwareProduct)getOriginalObject()).getOslcChangeRegistrationTime());
          foundNotNullAttr = true;
          logger.trace("oslcChangeRegistrationTime is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((SoftwareProduct)getOriginalObject()).getOslcRegistrationTime());
          foundNotNullAttr = true;
          logger.trace("oslcRegistrationTime is not null");
          return foundNotNullAttr;
      }
      // The array counts only when it is non-null and has at least one element, so an empty array
      // is treated like an absent one.
      if(((SoftwareProduct)getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((SoftwareProduct)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((SoftwareProduct)getOriginalObject()).getServiceInstances() == null ? null : ((SoftwareProduct)getOriginalObject()).getServiceInstances().length));
        if ((((SoftwareProduct)getOriginalObject()).getServiceInstances() != null) &&
            (((SoftwareProduct)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((SoftwareProduct)getOriginalObject()).getXA());
        if (((SoftwareProduct)getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((SoftwareProduct)getOriginalObject()).getXD());
        if (((SoftwareProduct)getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((SoftwareProduct)getOriginalObject()).getAddressScope());
        if (((SoftwareProduct)getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((SoftwareProduct)getOriginalObject()).getAdminState());
          foundNotNullAttr = true;
          logger.trace("adminState is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((SoftwareProduct)getOriginalObject()).getBidiFlag());
          foundNotNullAttr = true;
          logger.trace("bidiFlag is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((SoftwareProduct)getOriginalObject()).getBidiFormat());
        if (((SoftwareProduct)getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((SoftwareProduct)getOriginalObject()).getCmdbSource());
        if (((SoftwareProduct)getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // No has-flag is consulted here; a non-null getter result alone counts as a value.
      logger.trace("createdBy=" + ((SoftwareProduct)getOriginalObject()).getCreatedBy());
      if (((SoftwareProduct)getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((SoftwareProduct)getOriginalObject()).getDescription());
        if (((SoftwareProduct)getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((SoftwareProduct)getOriginalObject()).getHierarchyDomain());
        if (((SoftwareProduct)getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((SoftwareProduct)getOriginalObject()).getHierarchyType());
        if (((SoftwareProduct)getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((SoftwareProduct)getOriginalObject()).getLabel());
        if (((SoftwareProduct)getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // Same getter-only check as createdBy.
      logger.trace("lastModifiedBy=" + ((SoftwareProduct)getOriginalObject()).getLastModifiedBy());
      if (((SoftwareProduct)getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((SoftwareProduct)getOriginalObject()).getLastStoredTime());
          foundNotNullAttr = true;
          logger.trace("lastStoredTime is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((SoftwareProduct)getOriginalObject()).getLocationTag());
        if (((SoftwareProduct)getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((SoftwareProduct)getOriginalObject()).getSourceToken());
        if (((SoftwareProduct)getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasCICategory())
      {
        logger.trace("CICategory=" + ((SoftwareProduct)getOriginalObject()).getCICategory());
        if (((SoftwareProduct)getOriginalObject()).getCICategory() != null)
        {
          foundNotNullAttr = true;
          logger.trace("CICategory is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasCIRole())
      {
        logger.trace("CIRole=" + ((SoftwareProduct)getOriginalObject()).getCIRole());
          foundNotNullAttr = true;
          logger.trace("CIRole is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasAssetID())
      {
        logger.trace("assetID=" + ((SoftwareProduct)getOriginalObject()).getAssetID());
        if (((SoftwareProduct)getOriginalObject()).getAssetID() != null)
        {
          foundNotNullAttr = true;
          logger.trace("assetID is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasAssetTag())
      {
        logger.trace("assetTag=" + ((SoftwareProduct)getOriginalObject()).getAssetTag());
        if (((SoftwareProduct)getOriginalObject()).getAssetTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("assetTag is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasConfigLastUpdate())
      {
        logger.trace("configLastUpdate=" + ((SoftwareProduct)getOriginalObject()).getConfigLastUpdate());
        if (((SoftwareProduct)getOriginalObject()).getConfigLastUpdate() != null)
        {
          foundNotNullAttr = true;
          logger.trace("configLastUpdate is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasGeneralCIRole())
      {
        logger.trace("generalCIRole=" + ((SoftwareProduct)getOriginalObject()).getGeneralCIRole());
        if (((SoftwareProduct)getOriginalObject()).getGeneralCIRole() != null)
        {
          foundNotNullAttr = true;
          logger.trace("generalCIRole is not null");
          return foundNotNullAttr;
        }
      }
      if(((SoftwareProduct)getOriginalObject()).hasLastAuditState())
      {
        logger.trace("lastAuditState=" + ((SoftwareProduct)getOriginalObject()).getLastAuditState());
          foundNotNullAttr = true;
          logger.trace("lastAuditState is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasLastAuditTime())
      {
        logger.trace("lastAuditTime=" + ((SoftwareProduct)getOriginalObject()).getLastAuditTime());
          foundNotNullAttr = true;
          logger.trace("lastAuditTime is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasLastLifecycleStateTime())
      {
        logger.trace("lastLifecycleStateTime=" + ((SoftwareProduct)getOriginalObject()).getLastLifecycleStateTime());
          foundNotNullAttr = true;
          logger.trace("lastLifecycleStateTime is not null");
          return foundNotNullAttr;
      }
      if(((SoftwareProduct)getOriginalObject()).hasLifecycleState())
      {
        logger.trace("lifecycleState=" + ((SoftwareProduct)getOriginalObject()).getLifecycleState());
          foundNotNullAttr = true;
          logger.trace("lifecycleState is not null");
          return foundNotNullAttr;
      }
      // Last attribute in the scan; if it is also unset, the loop-free fall-through returns false.
      if(((SoftwareProduct)getOriginalObject()).hasPrimaryOwner())
      {
        logger.trace("primaryOwner=" + ((SoftwareProduct)getOriginalObject()).getPrimaryOwner());
        if (((SoftwareProduct)getOriginalObject()).getPrimaryOwner() != null)
        {
          foundNotNullAttr = true;
          logger.trace("primaryOwner is not null");
          return foundNotNullAttr;
        }
      }

    }
    catch (Exception e)
    {
      // An exception stops the scan and is logged; since every earlier hit returned at once, the
      // method then answers false.
      logger.error(e.toString(),e);
    }
    return foundNotNullAttr;
  }

}
