/*
 * Compares two OrganizationalEntity objects attribute by attribute and gathers the differences
 * into an ObjectCompareResults keyed by attribute name. compareObject is the entry point: it
 * registers the pair in a shared TwoDimensionalMap, then runs one compareAttribute_ method per
 * attribute, and each adds an entry only where the two sides differ. Reference attributes and the
 * serviceInstances array recurse into compare classes loaded by name through CompareUtil, passing
 * the same map down so a pair is not compared twice. similarObject decides whether two entities
 * may be paired, hasNotNullAttr reports whether any attribute is set, and the nested comparisons
 * call both.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one OrganizationalEntity as the left side of a comparison; the other side comes in as
 * another ICompare. Every compareAttribute_ method takes that other side already cast to this
 * class, so compareObject must do the cast before calling them.
 */
public class OrganizationalEntityCompare extends ICompare
{
  private static Logger logger = LogFactory.getLogger(OrganizationalEntityCompare.class);
  /**
   * The entity under comparison; every read in the class casts it back to OrganizationalEntity. It
   * stays null after the no-argument constructor until setOriginalObject runs. In that state
   * equals, hashCode, toString and similarObject fall back or log an error instead of comparing.
   */
  private OrganizationalEntity originalObject = null;
  
  /**
   * Wraps an entity directly; similarObject uses this constructor to build the nested wrappers for
   * managingEntity and manager.
   */
  public OrganizationalEntityCompare(OrganizationalEntity o){
    this.originalObject = o;
  }
  
  /**
   * Leaves the wrapped entity unset so the class can be created through
   * Class.forName(...).newInstance(), as the nested comparisons here do for compare classes named
   * by CompareUtil; setOriginalObject must follow before any comparison.
   */
  public OrganizationalEntityCompare(){
  }
  
  /**
   * The cast makes a non-OrganizationalEntity fail here with a ClassCastException rather than
   * later inside a comparison; a null argument passes the cast and clears the wrapped entity.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = (OrganizationalEntity)mo;
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Two wrappers are equal when their wrapped objects have equal guids, whichever ICompare
   * subclass each one is. Any failure, such as a null or non-ICompare argument, a missing wrapped
   * object or a null guid, turns into false instead of an exception.
   */
  public boolean equals(Object o)
  {   
    try
    {
      // A null argument passes this cast; the call on it just below then throws and the catch
      // returns false.
      ICompare thatObj = (ICompare) o;
      
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e){
      return false;
    }
  }
  
  /**
   * Hashes the guid so wrappers that are equal under equals hash alike; when the wrapped object or
   * its guid is missing it falls back to the superclass hash.
   */
  public int hashCode()
  {
    try{
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e){
      return super.hashCode();
    }
  }
  
  /**
   * Gives the class name plus guid for the debug logs written during nested comparisons; without a
   * wrapped object it falls back to the superclass text.
   */
  public String toString()
  {
    try{ 
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e){
      return super.toString();
    }
  }
  
  /**
   * Returns true when the two entities match on any of these attribute groups, tried in order:
   * globalName alone; managingEntity together with entityName; entityName together with manager;
   * managingEntity alone. Values compared with equals must be present and equal on both sides, and
   * managingEntity and manager are judged by a recursive similarObject on new wrappers, so the
   * check descends along those references. A null argument, or any exception while reading, counts
   * as no match for the group in progress.
   */
  public boolean similarObject(ICompare obj)
  { 
    // A null candidate can never be paired, so the method exits before touching any attribute.
    if(obj == null) return false;
    
    // Only the debug line is guarded here; a missing guid on either side is logged as an error and
    // the attribute tests still run.
    try{
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch(Exception e){
      logger.error(e.toString(),e);
    }

    // True once the current group has failed. Each block below runs only while it is false, so a
    // failing block makes the later blocks of its group skip until the flag is reset after the
    // group's return check.
    boolean notSimilar = false;

    /////////////////////////////////////////////////////////////////////
    // Test attribute:globalName    
    /////////////////////////////////////////////////////////////////////
    logger.debug("attribute name: globalName");
    if(!notSimilar){
      try {
        // Both sides start as null so that an attribute whose hasGlobalName reports false is
        // treated the same as one holding no value.
        Object left = null;
        Object right = null;
      
        if(((OrganizationalEntity)getOriginalObject()).hasGlobalName())
        {
          left = ((OrganizationalEntity)getOriginalObject()).getGlobalName();
          logger.debug("left=" + left);  
        }

        if(((OrganizationalEntity)obj.getOriginalObject()).hasGlobalName())
        {
          right = ((OrganizationalEntity)obj.getOriginalObject()).getGlobalName();
          logger.debug("right=" + right);
        }

        // not similar if either value is null
        if(left == null || right == null){
          notSimilar = true;
        }
        else
        {
          // The test is exact as defined by the value's own equals; if the values are Strings,
          // "Sales" against "sales" fails the group.
          if(!left.equals(right)){
            notSimilar = true;
          }
        }
      }
      catch(Exception e){
        // A failed read, for example a ClassCastException when the other side does not wrap an
        // OrganizationalEntity, makes the group fail instead of ending the whole method.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    // found similar attribute.  no need to test further. return true for similarity.
    if(!notSimilar) return true;
    // Clears the failure so the next group is judged on its own attributes; without it every later
    // block would be skipped.
    notSimilar=false;

    /////////////////////////////////////////////////////////////////////
    // Test attribute:managingEntity    
    /////////////////////////////////////////////////////////////////////
    logger.debug("attribute name: managingEntity");
    // Starts the managingEntity and entityName group. No return check follows this block, so its
    // outcome carries straight into the entityName block: if the managing entities are not
    // similar, that block is skipped and the group fails.
    if(!notSimilar){
      try {
        Object left = null;
        Object right = null;
      
        if(((OrganizationalEntity)getOriginalObject()).hasManagingEntity())
        {
          left = ((OrganizationalEntity)getOriginalObject()).getManagingEntity();
          logger.debug("left=" + left);  
        }

        if(((OrganizationalEntity)obj.getOriginalObject()).hasManagingEntity())
        {
          right = ((OrganizationalEntity)obj.getOriginalObject()).getManagingEntity();
          logger.debug("right=" + right);
        }

        // not similar if either value is null
        if(left == null || right == null){
          notSimilar = true;
        }
        else
        {
          // Wraps each side's managing entity in a fresh OrganizationalEntityCompare and asks
          // whether they are similar, so the decision rests on the managing entities' own
          // globalName, entityName, manager and managingEntity. A managing entity that is not an
          // OrganizationalEntity fails the cast and is caught as not similar.
          if(!new OrganizationalEntityCompare((com.seldelor.platform.model.topology.process.OrganizationalEntity)((OrganizationalEntity)getOriginalObject()).getManagingEntity()).similarObject(new com.seldelor.comparison.topology.process.OrganizationalEntityCompare((com.seldelor.platform.model.topology.process.OrganizationalEntity)(OrganizationalEntity)((OrganizationalEntity)obj.getOriginalObject()).getManagingEntity()))){
            notSimilar = true;
          }
        }
      }
      catch(Exception e){
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    /////////////////////////////////////////////////////////////////////
    // Test attribute:entityName    
    /////////////////////////////////////////////////////////////////////
    logger.debug("attribute name: entityName");
    // Reached with the flag clear only when the managing entities were similar, making this test
    // the second half of an AND; similar managing entities with entityName "Ops" against "Dev"
    // leave the flag set and the group fails.
    if(!notSimilar){
      try {
        Object left = null;
        Object right = null;
      
        if(((OrganizationalEntity)getOriginalObject()).hasEntityName())
        {
          left = ((OrganizationalEntity)getOriginalObject()).getEntityName();
          logger.debug("left=" + left);  
        }

        if(((OrganizationalEntity)obj.getOriginalObject()).hasEntityName())
        {
          right = ((OrganizationalEntity)obj.getOriginalObject()).getEntityName();
          logger.debug("right=" + right);
        }

        // not similar if either value is null
        if(left == null || right == null){
          notSimilar = true;
        }
        else
        {
          if(!left.equals(right)){
            notSimilar = true;
          }
        }
      }
      catch(Exception e){
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    // found similar attribute.  no need to test further. return true for similarity.
    if(!notSimilar) return true;
    // Resets again before the entityName and manager group.
    notSimilar=false;

    /////////////////////////////////////////////////////////////////////
    // Test attribute:entityName    
    /////////////////////////////////////////////////////////////////////
    logger.debug("attribute name: entityName");
    // Repeats the entityName test as the first half of a pair with manager; if the names differ,
    // the manager block is skipped.
    if(!notSimilar){
      try {
        Object left = null;
        Object right = null;
      
        if(((OrganizationalEntity)getOriginalObject()).hasEntityName())
        {
          left = ((OrganizationalEntity)getOriginalObject()).getEntityName();
          logger.debug("left=" + left);  
        }

        if(((OrganizationalEntity)obj.getOriginalObject()).hasEntityName())
        {
          right = ((OrganizationalEntity)obj.getOriginalObject()).getEntityName();
          logger.debug("right=" + right);
        }

        // not similar if either value is null
        if(left == null || right == null){
          notSimilar = true;
        }
        else
        {
          if(!left.equals(right)){
            notSimilar = true;
          }
        }
      }
      catch(Exception e){
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    /////////////////////////////////////////////////////////////////////
    // Test attribute:manager    
    /////////////////////////////////////////////////////////////////////
    logger.debug("attribute name: manager");
    // Second half of the entityName and manager group; it runs only if the entityName test above
    // left the flag clear.
    if(!notSimilar){
      try {
        Object left = null;
        Object right = null;
      
        if(((OrganizationalEntity)getOriginalObject()).hasManager())
        {
          left = ((OrganizationalEntity)getOriginalObject()).getManager();
          logger.debug("left=" + left);  
        }

        if(((OrganizationalEntity)obj.getOriginalObject()).hasManager())
        {
          right = ((OrganizationalEntity)obj.getOriginalObject()).getManager();
          logger.debug("right=" + right);
        }

        // not similar if either value is null
        if(left == null || right == null){
          notSimilar = true;
        }
        else
        {
          // Judges the managers by this same rule, recursively, through new wrappers around each
          // side's manager; managers whose globalName values are equal pass this test whatever
          // their other attributes hold.
          if(!new OrganizationalEntityCompare((com.seldelor.platform.model.topology.process.OrganizationalEntity)((OrganizationalEntity)getOriginalObject()).getManager()).similarObject(new com.seldelor.comparison.topology.process.OrganizationalEntityCompare((com.seldelor.platform.model.topology.process.OrganizationalEntity)(OrganizationalEntity)((OrganizationalEntity)obj.getOriginalObject()).getManager()))){
            notSimilar = true;
          }
        }
      }
      catch(Exception e){
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    // found similar attribute.  no need to test further. return true for similarity.
    if(!notSimilar) return true;
    // Resets before the final group.
    notSimilar=false;

    /////////////////////////////////////////////////////////////////////
    // Test attribute:managingEntity    
    /////////////////////////////////////////////////////////////////////
    logger.debug("attribute name: managingEntity");
    // Last group: the managing entities alone decide the result, whatever the earlier groups
    // found.
    if(!notSimilar){
      try {
        Object left = null;
        Object right = null;
      
        if(((OrganizationalEntity)getOriginalObject()).hasManagingEntity())
        {
          left = ((OrganizationalEntity)getOriginalObject()).getManagingEntity();
          logger.debug("left=" + left);  
        }

        if(((OrganizationalEntity)obj.getOriginalObject()).hasManagingEntity())
        {
          right = ((OrganizationalEntity)obj.getOriginalObject()).getManagingEntity();
          logger.debug("right=" + right);
        }

        // not similar if either value is null
        if(left == null || right == null){
          notSimilar = true;
        }
        else
        {
          if(!new OrganizationalEntityCompare((com.seldelor.platform.model.topology.process.OrganizationalEntity)((OrganizationalEntity)getOriginalObject()).getManagingEntity()).similarObject(new com.seldelor.comparison.topology.process.OrganizationalEntityCompare((com.seldelor.platform.model.topology.process.OrganizationalEntity)(OrganizationalEntity)((OrganizationalEntity)obj.getOriginalObject()).getManagingEntity()))){
            notSimilar = true;
          }
        }
      }
      catch(Exception e){
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    // Worked trace: globalName "HQ" against a side with no globalName fails the first group; if
    // the managing entities are then similar and entityName matches, the method returns true at
    // the second group, and if entityName differed the final managingEntity test would still
    // return true here.
    if(!notSimilar) return true;
    return false;
  }
  /**
   * Records how CAGECode differs, by the rule shared by the plain-value attributes: a side counts
   * only if hasCAGECode reports true and the value is not null. Nothing is recorded when both are
   * absent or the values are equal under equals; otherwise a PrimitiveCompareResults holds the
   * left and right values, with null on a missing side. Exceptions are logged and swallowed so
   * compareObject goes on to the next attribute.
   */
  void compareAttribute_CAGECode(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      // Reading the getter only behind hasCAGECode means a value the getter might return for an
      // unset attribute is never compared.
      if(((OrganizationalEntity)getOriginalObject()).hasCAGECode())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getCAGECode();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasCAGECode())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getCAGECode();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      // One side missing is a difference on its own; left "1ABC2" with right unset gives the entry
      // CAGECode: ("1ABC2", null).
      if(left == null){
        results.addNestedResults("CAGECode", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("CAGECode", new PrimitiveCompareResults(left, null));
      }
      else
      {
        // Equal values add nothing, so an entry under CAGECode exists only when the comparison
        // found a change.
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = CAGECode");
          results.addNestedResults("CAGECode", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      // The swallowed exception leaves this attribute without an entry; the error log is the only
      // trace of it.
      logger.error(e.toString(), e);
    }
  }
  /**
   * DUNSNumber follows the same presence-then-equals rule; left unset and right set yields the
   * entry DUNSNumber: (null, right value).
   */
  void compareAttribute_DUNSNumber(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasDUNSNumber())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getDUNSNumber();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasDUNSNumber())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getDUNSNumber();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("DUNSNumber", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("DUNSNumber", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = DUNSNumber");
          results.addNestedResults("DUNSNumber", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * ISICCode follows the same rule; two sides that both report hasISICCode but both return null
   * are treated as absent and add nothing.
   */
  void compareAttribute_ISICCode(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasISICCode())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getISICCode();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasISICCode())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getISICCode();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("ISICCode", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("ISICCode", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = ISICCode");
          results.addNestedResults("ISICCode", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * NAICSCode follows the same rule; only when both values are present and unequal is the debug
   * line naming the attribute written before the pair is recorded.
   */
  void compareAttribute_NAICSCode(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasNAICSCode())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getNAICSCode();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasNAICSCode())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getNAICSCode();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("NAICSCode", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("NAICSCode", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = NAICSCode");
          results.addNestedResults("NAICSCode", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * NAPCSCode follows the same rule; the recorded pair carries the values exactly as the getters
   * returned them.
   */
  void compareAttribute_NAPCSCode(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasNAPCSCode())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getNAPCSCode();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasNAPCSCode())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getNAPCSCode();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("NAPCSCode", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("NAPCSCode", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = NAPCSCode");
          results.addNestedResults("NAPCSCode", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * SICCode follows the same rule; a failure reading either side is logged and yields no SICCode
   * entry.
   */
  void compareAttribute_SICCode(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasSICCode())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getSICCode();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasSICCode())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getSICCode();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("SICCode", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("SICCode", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = SICCode");
          results.addNestedResults("SICCode", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * URL follows the same rule and relies on the value's own equals; if the values are Strings, any
   * textual difference, even a trailing slash, counts as a change.
   */
  void compareAttribute_URL(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasURL())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getURL();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasURL())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getURL();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("URL", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("URL", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = URL");
          results.addNestedResults("URL", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * businessCategory follows the same rule; present on the left and absent on the right gives
   * businessCategory: (left value, null).
   */
  void compareAttribute_businessCategory(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasBusinessCategory())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getBusinessCategory();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasBusinessCategory())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getBusinessCategory();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("businessCategory", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("businessCategory", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = businessCategory");
          results.addNestedResults("businessCategory", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * email follows the same rule; a value present only on the right gives email: (null, right
   * value), and equal values add nothing.
   */
  void compareAttribute_email(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasEmail())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getEmail();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasEmail())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getEmail();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("email", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("email", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = email");
          results.addNestedResults("email", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * entityName follows the same rule. similarObject also reads entityName, but only to decide
   * pairing; it never records anything, so this method is the sole source of an entityName entry.
   */
  void compareAttribute_entityName(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasEntityName())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getEntityName();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasEntityName())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getEntityName();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("entityName", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("entityName", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = entityName");
          results.addNestedResults("entityName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * fax follows the same rule; both sides unset, or set to null, leave no fax entry.
   */
  void compareAttribute_fax(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasFax())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getFax();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasFax())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getFax();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("fax", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("fax", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = fax");
          results.addNestedResults("fax", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * globalName follows the same rule. Because similarObject treats equal globalName values as
   * enough to pair entities, a pair matched that way shows no globalName entry here.
   */
  void compareAttribute_globalName(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasGlobalName())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getGlobalName();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasGlobalName())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getGlobalName();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("globalName", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("globalName", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = globalName");
          results.addNestedResults("globalName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares the manager reference. A missing side gives an object-level result holding the
   * present side's manager; when both exist and CompareUtil.isSameObject does not report them as
   * the same, they are compared by a compare class CompareUtil chooses from both runtime
   * interfaces, and an empty outcome leads to a check for a difference in object class type alone.
   * Everything sits inside one try, so any failure, reflective ones included, is logged and leaves
   * manager without an entry.
   */
  void compareAttribute_manager(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
    
      // Same presence rule as the plain attributes: the getter is read only when hasManager
      // reports true.
      if(((OrganizationalEntity)getOriginalObject()).hasManager())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getManager();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasManager())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getManager();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null)
      {
        return;
      }

      if(left == null && right != null)
      {
        logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = manager");
        // A one-sided manager is recorded as an ObjectCompareResults rather than a
        // PrimitiveCompareResults, so the whole referenced object appears on the present side.
        results.addNestedResults("manager", new ObjectCompareResults(null, right));
      }
      else if(left != null && right == null)
      {
        logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = manager");
        results.addNestedResults("manager", new ObjectCompareResults(left, null));
      }
      else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
      {
      	// Reached only with both managers present. getModelObjectInterface yields each side's
      	// model interface, and the two may differ when one manager is a subtype or sibling of the
      	// other.
      	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      	    
      	String compareClassName;
      	// Passes OrganizationalEntity as the root type. The map pairs a case number with the
      	// compare class name to use for both sides; the debug logs below label the cases: 1 same
      	// type, 2 left is the supertype, 3 right is the supertype, 4 siblings, 5 a null side, 6 an
      	// unsupported relation.
      	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
      	Set keys = compareClassInfo.keySet();
      	Iterator iter = keys.iterator();
      	// Only the first key the iterator yields is used. An empty map makes iter.next() throw
      	// NoSuchElementException, which the outer catch logs, leaving manager without an entry.
      	Integer compareCase = (Integer)iter.next();
      	compareClassName = compareClassInfo.get(compareCase);
      	logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);

      	// start comparison.
      	ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
      	// Both wrappers are instances of the same compare class, so the nested compareObject works
      	// on one comparable shape even when the two actual types differ.
      	compareLeft.setOriginalObject((ModelObject)left);
      	ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
      	compareRight.setOriginalObject((ModelObject)right);

      	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        
        logger.debug("****** calling compareObject for attribute manager");
        // The shared refMap goes along, so the nested compare has the record of every pair already
        // started in this run, which is what stops a loop through mutual references.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        // Differences found by the nested compare are recorded as one nested entry, and no type
        // check follows.
        if(!r.isEmpty()){
          results.addNestedResults("manager", r);
        }
        else {
      		// Determine if their object class types are the same; 
      		// if not, meaning they are within class relns, then determine if there are non-null attr in subclass.
      		
      		// we don't need to process case 1.
      		boolean diff = false;
      		String leftCompareClassName = null;
      		String rightCompareClassName = null;
      		// Reached when the nested compare found nothing. Equal values can still hide a type
      		// difference, so each case decides whether to add an "Object Class Type" entry pairing
      		// the two interface names.
      		switch(compareCase){
      		// Same types with no value differences: nothing to record.
      		case 1:
      		  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
      			break;
      		// The right manager has the narrower type. It is re-wrapped in the compare class that
      		// getCompareClassNameGivenClass names for its own interface, and a set attribute there
      		// adds the type entry to the empty result and records it under manager.
      		case 2:
      		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      			// since right object is a subclass, check to see whether there are attributes of subclass are not null.
      			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
      			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
      			compareRight.setOriginalObject((ModelObject)right);
      			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
      			if(diff){
      				// The type entry goes into r, the empty result of the nested compare, so the
      				// recorded manager entry holds only the pair of interface names.
      				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				results.addNestedResults("manager", r);
      				break;
      			}
      			else
      			{
      				// enter into multiple class type reln case.
      				Class sClass = rightActualClass;
      				// Climbs the right side's interface hierarchy toward the left interface. Each
      				// pass reads sClass.getInterfaces(): an interface named like the root ends the
      				// climb with a warning, one not assignable to the root is skipped, and any
      				// other is wrapped in its own compare class and tested with hasNotNullAttr.
      				logger.trace("sClass name: " + sClass.getName());
      				// check all super class of right object until the root type is reached.
      				// if any non-null attribute is found, set true for "diff" and break.
      				Class rootCls = Class.forName(leftActualClass.getName());
      				
      				boolean ctd = true;
      				while(ctd){
      					// sClass is moved to each interface visited, so when a pass finishes
      					// without stopping, the next pass climbs from the last interface in this
      					// array.
      					Class [] supers = sClass.getInterfaces();
      					for(int i=0; i<supers.length; i++){
      						logger.trace("supers[" + i + "] name: " + supers[i].getName());
      						// The root is matched by class name; reaching it ends the climb with a
      						// warning and no type entry.
      						if(supers[i].getName().equals(rootCls.getName())){
      							// reaching the root type means no non-null subclass attribute was found.
      							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
      							ctd = false;
      							break;
      						}
      						else{
      							sClass = supers[i];
      						}
      						// An interface outside the root's hierarchy is skipped. If it is the
      						// last in the array the climb stops with a warning; otherwise the loop
      						// moves to the next interface, with sClass already pointing at the
      						// skipped one.
      						if(!rootCls.isAssignableFrom(sClass)) {
      							if(i == supers.length-1){
      								// reached that all interfaces of interface sClass are checked, 
      								// i.e., no super class type is assignable from root level; shouldn't reach here.
      								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
      								ctd = false;
      							}
      							// continue to check next class 
      							continue;
      						}
      						// An intermediate interface under the root: its own compare class
      						// tests whether the right manager has any attribute set at that level.
      						// A hit records the type entry and ends the climb; a miss moves on to
      						// the next interface.
      						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
      						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
      						compareRight.setOriginalObject((ModelObject)right);
      						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
      						if(diff){
      							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				      results.addNestedResults("manager", r);
      							ctd = false;
      							break;
      						}
      					}
      				}
      			}
      			break;
      		// Mirror of the previous case with the sides swapped: the left manager has the
      		// narrower type, so it is the one re-wrapped and climbed, and the right interface
      		// serves as the root.
      		case 3:
      		  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      			// since left object is a subclass, check to see whether there are attributes of subclass are not null.
      			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
      			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
      			compareLeft.setOriginalObject((ModelObject)left);
      			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
      			if(diff){
      				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				results.addNestedResults("manager", r);
      				break;
      			}
      			else
      			{
      				// enter into multiple class type reln case.
      				Class sClass = leftActualClass;
      				// Same climb as in the previous case but over the left side's interfaces, with
      				// rootCls taken from the right interface.
      				logger.trace("sClass name: " + sClass.getName());
      				// check all super class of left object until the root type is reached.
      				// if any non-null attribute is found, set true for "diff" and break.
      				Class rootCls = Class.forName(rightActualClass.getName());
      				
      				boolean ctd = true;
      				while(ctd){
      					Class [] supers = sClass.getInterfaces();
      					for(int i=0; i<supers.length; i++){
      						logger.trace("supers[" + i + "] name: " + supers[i].getName());
      						if(supers[i].getName().equals(rootCls.getName())){
      							// reaching the root type means no non-null subclass attribute was found.
      							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
      							ctd = false;
      							break;
      						}
      						else{
      							sClass = supers[i];
      						}
      						if(!rootCls.isAssignableFrom(sClass)) {
      							if(i == supers.length-1){
      								// reached that all interfaces of interface sClass are checked, 
      								// i.e., no super class type is assignable from root level; shouldn't reach here.
      								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
      								ctd = false;
      							}
      							// continue to check next class 
      							continue;
      						}
      						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
      						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
      						compareLeft.setOriginalObject((ModelObject)left);
      						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
      						if(diff){
      							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				      results.addNestedResults("manager", r);
      							ctd = false;
      							break;
      						}
      					}
      				}
      			}
      			break;
      		// Sibling types: left is tested first with the compare class of its own interface, and
      		// only if nothing is set there is right tested; either hit records the type entry.
      		case 4:
      		  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
      			// find out whether left or right has non-null attr, if so, results is true for "diff".
      			// check whether left object has non-null attr first and then right side attr.
      			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
      			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
      			compareLeft.setOriginalObject((ModelObject)left);
      			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
      			if(diff){
      				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				results.addNestedResults("manager", r);
      				break;
      			}
      			else
      			{
      				// Reached only when the left sibling had no attribute set.
      				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
      				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
      				compareRight.setOriginalObject((ModelObject)right);
      				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
      				if(diff){
      					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      		      results.addNestedResults("manager", r);
      					break;
      				}
      			}
      			// Reached only when neither sibling has a set attribute, because a hit on either
      			// side leaves the switch through break.
      			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
      			break;
      		// A null side was already handled by the one-sided branches above, so this case only
      		// logs.
      		case 5:
      			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
      			break;
      		// An unsupported type relationship is logged and nothing is recorded.
      		case 6:
      			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
      			break;
      		default:
      			break;
      		}
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * mobilePhone follows the plain presence-then-equals rule; a read failure on either side is
   * logged and yields no entry.
   */
  void compareAttribute_mobilePhone(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasMobilePhone())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getMobilePhone();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasMobilePhone())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getMobilePhone();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("mobilePhone", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("mobilePhone", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = mobilePhone");
          results.addNestedResults("mobilePhone", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * name follows the plain rule; two present and equal names add nothing, while a name on one side
   * only gives an entry with null on the other.
   */
  void compareAttribute_name(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasName())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getName();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasName())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("name", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("name", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * note follows the plain rule; a note set to null counts as absent even when hasNote reports
   * true.
   */
  void compareAttribute_note(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasNote())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getNote();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasNote())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getNote();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("note", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("note", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = note");
          results.addNestedResults("note", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * title follows the plain rule; differing titles are recorded as title: (left value, right
   * value).
   */
  void compareAttribute_title(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasTitle())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getTitle();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasTitle())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getTitle();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("title", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("title", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = title");
          results.addNestedResults("title", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * Presence comes from hasType alone, with no null check on the values; a type set on one side
   * only gives an entry with null for the other side.
   */
  void compareAttribute_type(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left =  ((OrganizationalEntity)getOriginalObject()).hasType();
      boolean right = ((OrganizationalEntity)obj.getOriginalObject()).hasType();
      if(!left && !right)
      {
        return;
      }
      if(!left && right)
      {
        results.addNestedResults("type", new PrimitiveCompareResults(null, ((OrganizationalEntity)obj.getOriginalObject()).getType()));
      }
      else if(left && !right)
      {
        results.addNestedResults("type", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getType(), null));
      }
      else
      {
        // The two getType results are compared with !=; values 2 and 3 record type: (2, 3), while
        // equal values record nothing.
        if(((OrganizationalEntity)getOriginalObject()).getType()!=((OrganizationalEntity)obj.getOriginalObject()).getType())
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = type");
          results.addNestedResults("type", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getType(), ((OrganizationalEntity)obj.getOriginalObject()).getType()));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * workPhone follows the plain rule; like the other plain attributes it is read only when
   * hasWorkPhone reports true.
   */
  void compareAttribute_workPhone(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasWorkPhone())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getWorkPhone();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasWorkPhone())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getWorkPhone();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("workPhone", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("workPhone", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = workPhone");
          results.addNestedResults("workPhone", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares the orgEntity reference by exactly the steps used for manager, recording under
   * orgEntity. The root type passed to CompareUtil is again OrganizationalEntity, so the same case
   * labels apply.
   */
  void compareAttribute_orgEntity(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasOrgEntity())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null)
      {
        return;
      }

      if(left == null && right != null)
      {
        logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = orgEntity");
        // An orgEntity set on one side only yields an object-level result carrying that side's
        // referenced object.
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if(left != null && right == null)
      {
        logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
      {
      	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      	    
      	String compareClassName;
      	// The case number chosen here also decides which side is re-wrapped and climbed below when
      	// the nested compare finds no value difference.
      	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
      	Set keys = compareClassInfo.keySet();
      	Iterator iter = keys.iterator();
      	Integer compareCase = (Integer)iter.next();
      	compareClassName = compareClassInfo.get(compareCase);
      	logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);

      	// start comparison.
      	ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
      	compareLeft.setOriginalObject((ModelObject)left);
      	ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
      	compareRight.setOriginalObject((ModelObject)right);

      	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        
        logger.debug("****** calling compareObject for attribute orgEntity");
        // The caller's refMap is passed on, so the nested compare shares the record of pairs
        // already under comparison in this run.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        if(!r.isEmpty()){
          results.addNestedResults("orgEntity", r);
        }
        else {
      		// Determine if their object class types are the same; 
      		// if not, meaning they are within class relns, then determine if there are non-null attr in subclass.
      		
      		// we don't need to process case 1.
      		boolean diff = false;
      		String leftCompareClassName = null;
      		String rightCompareClassName = null;
      		// Same case handling as for manager, with every recorded entry going under orgEntity.
      		switch(compareCase){
      		case 1:
      		  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
      			break;
      		case 2:
      		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      			// since right object is a subclass, check to see whether there are attributes of subclass are not null.
      			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
      			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
      			compareRight.setOriginalObject((ModelObject)right);
      			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
      			if(diff){
      				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				results.addNestedResults("orgEntity", r);
      				break;
      			}
      			else
      			{
      				// enter into multiple class type reln case.
      				Class sClass = rightActualClass;
      				// For a right orgEntity of a deeper subtype, the climb tests each intermediate
      				// interface between it and the left interface, stopping at the first that
      				// reports a set attribute.
      				logger.trace("sClass name: " + sClass.getName());
      				// check all super class of right object until the root type is reached.
      				// if any non-null attribute is found, set true for "diff" and break.
      				Class rootCls = Class.forName(leftActualClass.getName());
      				
      				boolean ctd = true;
      				while(ctd){
      					Class [] supers = sClass.getInterfaces();
      					for(int i=0; i<supers.length; i++){
      						logger.trace("supers[" + i + "] name: " + supers[i].getName());
      						if(supers[i].getName().equals(rootCls.getName())){
      							// reaching the root type means no non-null subclass attribute was found.
      							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
      							ctd = false;
      							break;
      						}
      						else{
      							sClass = supers[i];
      						}
      						if(!rootCls.isAssignableFrom(sClass)) {
      							if(i == supers.length-1){
      								// reached that all interfaces of interface sClass are checked, 
      								// i.e., no super class type is assignable from root level; shouldn't reach here.
      								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
      								ctd = false;
      							}
      							// continue to check next class 
      							continue;
      						}
      						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
      						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
      						compareRight.setOriginalObject((ModelObject)right);
      						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
      						if(diff){
      							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				      results.addNestedResults("orgEntity", r);
      							ctd = false;
      							break;
      						}
      					}
      				}
      			}
      			break;
      		case 3:
      		  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      			// since left object is a subclass, check to see whether there are attributes of subclass are not null.
      			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
      			// Here the left orgEntity has the narrower type, so its own compare class decides
      			// whether the type difference is recorded.
      			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
      			compareLeft.setOriginalObject((ModelObject)left);
      			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
      			if(diff){
      				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				results.addNestedResults("orgEntity", r);
      				break;
      			}
      			else
      			{
      				// enter into multiple class type reln case.
      				Class sClass = leftActualClass;
      				logger.trace("sClass name: " + sClass.getName());
      				// check all super class of left object until the root type is reached.
      				// if any non-null attribute is found, set true for "diff" and break.
      				Class rootCls = Class.forName(rightActualClass.getName());
      				
      				boolean ctd = true;
      				while(ctd){
      					Class [] supers = sClass.getInterfaces();
      					for(int i=0; i<supers.length; i++){
      						logger.trace("supers[" + i + "] name: " + supers[i].getName());
      						if(supers[i].getName().equals(rootCls.getName())){
      							// reaching the root type means no non-null subclass attribute was found.
      							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
      							ctd = false;
      							break;
      						}
      						else{
      							sClass = supers[i];
      						}
      						if(!rootCls.isAssignableFrom(sClass)) {
      							if(i == supers.length-1){
      								// reached that all interfaces of interface sClass are checked, 
      								// i.e., no super class type is assignable from root level; shouldn't reach here.
      								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
      								ctd = false;
      							}
      							// continue to check next class 
      							continue;
      						}
      						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
      						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
      						compareLeft.setOriginalObject((ModelObject)left);
      						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
      						if(diff){
      							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				      results.addNestedResults("orgEntity", r);
      							ctd = false;
      							break;
      						}
      					}
      				}
      			}
      			break;
      		case 4:
      		  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
      			// find out whether left or right has non-null attr, if so, results is true for "diff".
      			// check whether left object has non-null attr first and then right side attr.
      			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
      			// Left is tested before right, so when both siblings have set attributes only one
      			// type entry is added.
      			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
      			compareLeft.setOriginalObject((ModelObject)left);
      			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
      			if(diff){
      				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      				results.addNestedResults("orgEntity", r);
      				break;
      			}
      			else
      			{
      				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
      				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
      				compareRight.setOriginalObject((ModelObject)right);
      				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
      				if(diff){
      					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      		      results.addNestedResults("orgEntity", r);
      					break;
      				}
      			}
      			// Logged only when neither sibling orgEntity has a set attribute, leaving no entry
      			// for orgEntity.
      			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
      			break;
      		case 5:
      			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
      			break;
      		case 6:
      			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
      			break;
      		default:
      			break;
      		}
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * oslcChangeRegistrationTime presence comes from hasOslcChangeRegistrationTime alone, without a
   * null check, and the getter results are compared with !=; values 100 and 200 produce the entry
   * (100, 200).
   */
  void compareAttribute_oslcChangeRegistrationTime(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left =  ((OrganizationalEntity)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((OrganizationalEntity)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if(!left && !right)
      {
        return;
      }
      if(!left && right)
      {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((OrganizationalEntity)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      }
      else if(left && !right)
      {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getOslcChangeRegistrationTime(), null));
      }
      else
      {
        // With both present, != alone decides whether there is a difference; equal values add
        // nothing.
        if(((OrganizationalEntity)getOriginalObject()).getOslcChangeRegistrationTime()!=((OrganizationalEntity)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getOslcChangeRegistrationTime(), ((OrganizationalEntity)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * oslcRegistrationTime uses the same has-then-!= rule; set only on the left gives (left value,
   * null).
   */
  void compareAttribute_oslcRegistrationTime(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left =  ((OrganizationalEntity)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((OrganizationalEntity)obj.getOriginalObject()).hasOslcRegistrationTime();
      if(!left && !right)
      {
        return;
      }
      if(!left && right)
      {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((OrganizationalEntity)obj.getOriginalObject()).getOslcRegistrationTime()));
      }
      else if(left && !right)
      {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getOslcRegistrationTime(), null));
      }
      else
      {
        if(((OrganizationalEntity)getOriginalObject()).getOslcRegistrationTime()!=((OrganizationalEntity)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getOslcRegistrationTime(), ((OrganizationalEntity)obj.getOriginalObject()).getOslcRegistrationTime()));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares the serviceInstances arrays without regard to order. Elements on one side only become
   * left-only or right-only entries; otherwise each left element is paired with a right element
   * that is the same object or that similarObject accepts, and paired elements with differences
   * become match entries. Everything collects in one ArrayCompareResults that is added under
   * serviceInstances only when not empty, and the elapsed time is logged.
   */
  void compareAttribute_serviceInstances(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  	// Wall-clock start for the execution time written to the debug log at the end.
  	long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    com.seldelor.platform.model.topology.service.ServiceInstance[] leftArray=null, rightArray=null;
    try{
      // Each array is read only when hasServiceInstances reports true on that side; otherwise it
      // stays null, which is handled below the same as an empty array.
      if(((OrganizationalEntity)getOriginalObject()).hasServiceInstances())
      {
        leftArray = (com.seldelor.platform.model.topology.service.ServiceInstance[])((OrganizationalEntity)getOriginalObject()).getServiceInstances();
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasServiceInstances())
      {
        rightArray = (com.seldelor.platform.model.topology.service.ServiceInstance[])((OrganizationalEntity)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch(Exception e){
      // A failed read is logged, but the method goes on with whatever arrays it obtained, so a
      // failure on one side can turn the other side's elements into one-sided entries.
      logger.error(e.toString(), e);
    }
    // Everything after the reads shares one try, so an exception during pairing ends the array
    // comparison but keeps the entries already added to arrayCmp.
    try
    {
      // nothing to compare if both arrays are empty.
      if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) 
      {
        // Only the right side has elements: each becomes a right-only entry, so an empty left and
        // two right instances give two entries.
        if((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0){
          for(int ri=0; ri<rightArray.length; ri++)
          {
          	// The wrapper serves only to hand its original object to the result; none of its
          	// compare methods run here.
          	ICompare compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if(leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0)){
          // Mirror of the branch above: each left element becomes a left-only entry.
          for(int li=0; li<leftArray.length; li++)
          {
          	ICompare compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
        // both lists are not empty.  remove matching members first.
        logger.debug("serviceInstances(com.seldelor.comparison.topology.process.OrganizationalEntityCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        // Both sides have elements. The arrays are turned into lists so paired elements can be
        // removed, leaving only the unpaired ones at the end.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // Walks left from the end, so removing the current element does not shift the entries
        // still to be visited at lower indices.
        for(int li=leftList.size()-1; li>=0; li--)
        {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          // Scans the remaining right elements, also from the end; the first acceptable one pairs
          // with the current left element, and removal after pairing means each right element
          // pairs at most once.
          for(int ri=rightList.size()-1; ri>=0; ri--)
          {
            Object right = rightList.get(ri);            
            // The same object on both sides is paired without any comparison and adds nothing to
            // the results.
            if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(serviceInstancessame object NOT found.");
            // Not the same object: CompareUtil picks a compare class for the pair with
            // ServiceInstance as the root type, and both elements are wrapped in it.
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          	    
            String compareClassName;
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            // As for manager, only the first case entry is used; with left L1 and rights R1 then
            // R0, each right gets its own lookup here until one is paired.
            compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
            
	          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	          compareLeft.setOriginalObject((ModelObject)left);
	          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	          compareRight.setOriginalObject((ModelObject)right);
            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            // Elements the chosen compare class does not consider similar stay unpaired, and the
            // scan moves on to the next right element.
            if(!compareLeft.similarObject(compareRight))
            {
              continue;
            }
            // similar object found.  start comparison.
            logger.debug("****** calling compareObject for attribute serviceInstances");
            // Similar elements are compared in depth with the shared refMap; any differences go in
            // as one match entry.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
            if(!r.isEmpty()){
              arrayCmp.addNestedResultsMatch(r);
            }
            else {
    	      		// Determine if their object class types are the same; 
    	      		// if not, meaning they are within class relns, then determine if there are non-null attr in subclass.
    	      		
    	      		// we don't need to process case 1.
    	      		boolean diff = false;
    	      		String leftCompareClassName = null;
    	      		String rightCompareClassName = null;
    	      		// Same class type checks as for manager, recording through
    	      		// addNestedResultsMatch instead of under an attribute name.
    	      		switch(compareCase){
    	      		case 1:
            	    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    	      			break;
    	      		case 2:
              	  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    	      			// since right object is a subclass, check to see whether there are attributes of subclass are not null.
    	      			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    	      			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    	      			compareRight.setOriginalObject((ModelObject)right);
    	      			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    	      			if(diff){
    	      				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
  	              arrayCmp.addNestedResultsMatch(r);
    	      				break;
    	      			}
    	      			else
    	      			{
    	      				// enter into multiple class type reln case.
    	      				Class sClass = rightActualClass;
    	      				// Climbs the right element's interfaces toward the left interface,
    	      				// testing each intermediate level for set attributes, as in the
    	      				// manager comparison.
    	      				logger.trace("sClass name: " + sClass.getName());
    	      				// check all super class of right object until the root type is reached.
    	      				// if any non-null attribute is found, set true for "diff" and break.
    	      				Class rootCls = Class.forName(leftActualClass.getName());
    	      				
    	      				boolean ctd = true;
    	      				while(ctd){
    	      					Class [] supers = sClass.getInterfaces();
    	      					for(int i=0; i<supers.length; i++){
    	      						logger.trace("supers[" + i + "] name: " + supers[i].getName());
    	      						if(supers[i].getName().equals(rootCls.getName())){
    	      							// reaching the root type means no non-null subclass attribute was found.
    	      							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
    	      							ctd = false;
    	      							break;
    	      						}
    	      						else{
    	      							sClass = supers[i];
    	      						}
    	      						if(!rootCls.isAssignableFrom(sClass)) {
    	      							if(i == supers.length-1){
    	      								// reached that all interfaces of interface sClass are checked, 
    	      								// i.e., no super class type is assignable from root level; shouldn't reach here.
    	      								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    	      								ctd = false;
    	      							}
    	      							// continue to check next class 
    	      							continue;
    	      						}
    	      						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	      						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    	      						compareRight.setOriginalObject((ModelObject)right);
    	      						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    	      						if(diff){
    	      							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      	              arrayCmp.addNestedResultsMatch(r);
    	      							ctd = false;
    	      							break;
    	      						}
    	      					}
    	      				}
    	      			}
    	      			break;
    	      		case 3:
              	  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    	      			// since left object is a subclass, check to see whether there are attributes of subclass are not null.
    	      			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	      			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    	      			compareLeft.setOriginalObject((ModelObject)left);
    	      			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    	      			if(diff){
    	      				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
  	              arrayCmp.addNestedResultsMatch(r);
    	      				break;
    	      			}
    	      			else
    	      			{
    	      				// enter into multiple class type reln case.
    	      				Class sClass = leftActualClass;
    	      				// Same climb with the sides swapped, over the left element's
    	      				// interfaces toward the right interface.
    	      				logger.trace("sClass name: " + sClass.getName());
    	      				// check all super class of left object until the root type is reached.
    	      				// if any non-null attribute is found, set true for "diff" and break.
    	      				Class rootCls = Class.forName(rightActualClass.getName());
    	      				
    	      				boolean ctd = true;
    	      				while(ctd){
    	      					Class [] supers = sClass.getInterfaces();
    	      					for(int i=0; i<supers.length; i++){
    	      						logger.trace("supers[" + i + "] name: " + supers[i].getName());
    	      						if(supers[i].getName().equals(rootCls.getName())){
    	      							// reaching the root type means no non-null subclass attribute was found.
    	      							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
    	      							ctd = false;
    	      							break;
    	      						}
    	      						else{
    	      							sClass = supers[i];
    	      						}
    	      						if(!rootCls.isAssignableFrom(sClass)) {
    	      							if(i == supers.length-1){
    	      								// reached that all interfaces of interface sClass are checked, 
    	      								// i.e., no super class type is assignable from root level; shouldn't reach here.
    	      								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    	      								ctd = false;
    	      							}
    	      							// continue to check next class 
    	      							continue;
    	      						}
    	      						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	      						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    	      						compareLeft.setOriginalObject((ModelObject)left);
    	      						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    	      						if(diff){
    	      							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      	              arrayCmp.addNestedResultsMatch(r);
    	      							ctd = false;
    	      							break;
    	      						}
    	      					}
    	      				}
    	      			}
    	      			break;
    	      		case 4:
              	  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    	      			// find out whether left or right has non-null attr, if so, results is true for "diff".
    	      			// check whether left object has non-null attr first and then right side attr.
    	      			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	      			// Sibling elements: left is tested first, then right; a hit on either adds
    	      			// one match entry carrying the two type names.
    	      			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    	      			compareLeft.setOriginalObject((ModelObject)left);
    	      			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    	      			if(diff){
    	      				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
  	              arrayCmp.addNestedResultsMatch(r);
    	      				break;
    	      			}
    	      			else
    	      			{
    	      				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    	      				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    	      				compareRight.setOriginalObject((ModelObject)right);
    	      				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    	      				if(diff){
    	      					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                  arrayCmp.addNestedResultsMatch(r);
    	      					break;
    	      				}
    	      			}
    	      			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
    	      			break;
    	      		case 5:
    	      			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    	      			break;
    	      		case 6:
    	      			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
    	      			break;
    	      		default:
    	      			break;
    	      		}
            }
            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            // Once paired, both elements leave their lists whether or not a difference was
            // recorded, so neither is reported again as one-sided.
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }
          // No right element was the same or similar: the left element is recorded as left-only
          // and simply stays in leftList.
          if(!matchFound){
          	ICompare compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }        
        }

        // right-over resources processing.
        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Every right element not paired during the scan remains in rightList and is recorded as
        // right-only.
        for(int ri=rightList.size()-1; ri>=0; ri--)
        {
        	ICompare compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
    
    // An empty array comparison adds nothing, so arrays whose elements all pair without
    // differences leave no serviceInstances entry.
    if(!arrayCmp.isEmpty()){
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    
    long endtime = System.currentTimeMillis();
    // The logged time covers reading, pairing and all nested comparisons of the arrays.
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
  }

  /**
   * XA presence comes from hasXA alone. With both present, the values are compared by their
   * String.valueOf text, so values whose text is the same count as equal even if their classes or
   * identities differ.
   */
  void compareAttribute_XA(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left =  ((OrganizationalEntity)getOriginalObject()).hasXA();
      boolean right = ((OrganizationalEntity)obj.getOriginalObject()).hasXA();
      if(!left && !right)
      {
        return;
      }
      if(!left && right)
      {
        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((OrganizationalEntity)obj.getOriginalObject()).getXA()));
      }
      else if(left && !right)
      {
        results.addNestedResults("XA", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getXA(), null));
      }
      else
      {
        // Text "7" against "8" records XA with the original getter values, not their text forms.
        if(!String.valueOf(((OrganizationalEntity)getOriginalObject()).getXA()).equals(String.valueOf(((OrganizationalEntity)obj.getOriginalObject()).getXA())))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getXA(), ((OrganizationalEntity)obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * XD uses the same has-then-text rule as XA; set only on the right yields (null, right value).
   */
  void compareAttribute_XD(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left =  ((OrganizationalEntity)getOriginalObject()).hasXD();
      boolean right = ((OrganizationalEntity)obj.getOriginalObject()).hasXD();
      if(!left && !right)
      {
        return;
      }
      if(!left && right)
      {
        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((OrganizationalEntity)obj.getOriginalObject()).getXD()));
      }
      else if(left && !right)
      {
        results.addNestedResults("XD", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getXD(), null));
      }
      else
      {
        if(!String.valueOf(((OrganizationalEntity)getOriginalObject()).getXD()).equals(String.valueOf(((OrganizationalEntity)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getXD(), ((OrganizationalEntity)obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * addressScope follows the plain presence-then-equals rule; both unset leaves no entry.
   */
  void compareAttribute_addressScope(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasAddressScope())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * adminState presence comes from hasAdminState alone, and the two values are compared with !=.
   */
  void compareAttribute_adminState(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left =  ((OrganizationalEntity)getOriginalObject()).hasAdminState();
      boolean right = ((OrganizationalEntity)obj.getOriginalObject()).hasAdminState();
      if(!left && !right)
      {
        return;
      }
      if(!left && right)
      {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((OrganizationalEntity)obj.getOriginalObject()).getAdminState()));
      }
      else if(left && !right)
      {
        results.addNestedResults("adminState", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getAdminState(), null));
      }
      else
      {
        // Values 1 and 2 record adminState: (1, 2); equal values record nothing.
        if(((OrganizationalEntity)getOriginalObject()).getAdminState()!=((OrganizationalEntity)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getAdminState(), ((OrganizationalEntity)obj.getOriginalObject()).getAdminState()));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * bidiFlag uses the same has-then-!= rule; set on one side only gives an entry with null on the
   * other.
   */
  void compareAttribute_bidiFlag(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left =  ((OrganizationalEntity)getOriginalObject()).hasBidiFlag();
      boolean right = ((OrganizationalEntity)obj.getOriginalObject()).hasBidiFlag();
      if(!left && !right)
      {
        return;
      }
      if(!left && right)
      {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((OrganizationalEntity)obj.getOriginalObject()).getBidiFlag()));
      }
      else if(left && !right)
      {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getBidiFlag(), null));
      }
      else
      {
        if(((OrganizationalEntity)getOriginalObject()).getBidiFlag()!=((OrganizationalEntity)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getBidiFlag(), ((OrganizationalEntity)obj.getOriginalObject()).getBidiFlag()));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * bidiFormat follows the plain presence-then-equals rule.
   */
  void compareAttribute_bidiFormat(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasBidiFormat())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * cmdbSource follows the plain rule; a value present on one side only is recorded with null for
   * the other side.
   */
  void compareAttribute_cmdbSource(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasCmdbSource())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * Unlike most attributes, createdBy is read without a has check, so a null getter result is the
   * only sign of absence; otherwise the plain rule applies.
   */
  void compareAttribute_createdBy(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      // The getter is called whatever the attribute's state, and a null from either side makes
      // that side absent.
      left = ((OrganizationalEntity)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);  

      right = ((OrganizationalEntity)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * description follows the plain presence-then-equals rule.
   */
  void compareAttribute_description(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasDescription())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getDescription();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasDescription())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * hierarchyDomain follows the plain rule; equal values on both sides add nothing.
   */
  void compareAttribute_hierarchyDomain(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * hierarchyType follows the plain rule; a value present only on the left is recorded as (left
   * value, null).
   */
  void compareAttribute_hierarchyType(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasHierarchyType())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * label follows the plain rule; a failure reading either side is logged and leaves no label
   * entry.
   */
  void compareAttribute_label(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasLabel())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getLabel();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasLabel())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * lastModifiedBy is read without a has check, like createdBy, so only a null getter result marks
   * a side as absent.
   */
  void compareAttribute_lastModifiedBy(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      left = ((OrganizationalEntity)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);  

      right = ((OrganizationalEntity)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * compareObject still calls this, so the results never hold a lastModifiedTime entry;
   * hasNotNullAttr leaves the attribute out as well.
   */
  void compareAttribute_lastModifiedTime(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // lastModifiedTime is not compared.
  }
  /**
   * lastStoredTime uses the has-then-!= rule; presence comes from hasLastStoredTime alone.
   */
  void compareAttribute_lastStoredTime(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left =  ((OrganizationalEntity)getOriginalObject()).hasLastStoredTime();
      boolean right = ((OrganizationalEntity)obj.getOriginalObject()).hasLastStoredTime();
      if(!left && !right)
      {
        return;
      }
      if(!left && right)
      {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((OrganizationalEntity)obj.getOriginalObject()).getLastStoredTime()));
      }
      else if(left && !right)
      {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getLastStoredTime(), null));
      }
      else
      {
        if(((OrganizationalEntity)getOriginalObject()).getLastStoredTime()!=((OrganizationalEntity)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OrganizationalEntity)getOriginalObject()).getLastStoredTime(), ((OrganizationalEntity)obj.getOriginalObject()).getLastStoredTime()));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * locationTag follows the plain presence-then-equals rule.
   */
  void compareAttribute_locationTag(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasLocationTag())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * sourceToken follows the plain rule and is the last attribute compareObject compares.
   */
  void compareAttribute_sourceToken(OrganizationalEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
    
      if(((OrganizationalEntity)getOriginalObject()).hasSourceToken())
      {
        left = ((OrganizationalEntity)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);  
      }

      if(((OrganizationalEntity)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((OrganizationalEntity)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      // nothing to compare if both values are null.
      if(left == null && right == null){
        return;
      }

      if(left == null){
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
      }
      else if(right == null){
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
      }
      else
      {
        if(!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.process.OrganizationalEntityCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e){
      logger.error(e.toString(), e);
    }
  }
  /**
   * Starts a fresh comparison with an empty refMap; the nested calls made inside use the
   * four-argument form, so one map serves the whole run.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Builds the result for this pair and fills it through the compareAttribute_ methods. refMap
   * holds every pair already started in this run; a repeated pair returns a fresh result with no
   * nested entries, which ends recursion through mutual references such as two entities naming
   * each other as manager.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();
	  // These lines run outside any try, so an exception from them reaches the caller instead of
	  // being logged.
	  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();	
    try{
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch(Exception e){
      logger.error(e.toString(),e);
    }

    // The lookup uses this wrapper and the other one as keys, in the order this then o only.
    if(refMap.get(this, o) != null){
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // The early result names both objects but holds no differences, so a revisited pair adds
      // nothing new to the outer results.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    // Both calls come before any attribute is read; their return values are discarded.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The pair is registered before any attribute is compared, so a nested comparison that comes
    // back to this same pair finds it and stops.
    refMap.put(this, o, results);
    
    OrganizationalEntityCompare obj;
    try{
       obj = (OrganizationalEntityCompare)o;
    }
    catch(Exception ex){
      // An other side that is not this class yields the registered result without any attribute
      // entries.
      return results;
    }
    // The calls run in a fixed order and all write into the same results; an exception inside one
    // is logged there and does not stop the rest.
    compareAttribute_CAGECode(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_DUNSNumber(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ISICCode(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_NAICSCode(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_NAPCSCode(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_SICCode(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_URL(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_businessCategory(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_email(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_entityName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_fax(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_globalName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_manager(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_mobilePhone(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_note(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_title(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_workPhone(obj, results, includeDynamic, includeDeep, refMap);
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
    // Called like the others, though it records nothing.
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Reports whether the wrapped entity has any attribute set, checking in compareObject's order
   * without lastModifiedTime and stopping at the first hit. The nested comparisons use it to
   * decide whether a type difference with otherwise equal values is worth recording. An exception
   * at any point makes the method return false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Stays false until the return that follows each hit, so both the catch path and the final
    // return give false.
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (OrganizationalEntity)getOriginalObject());
    try{
      // Plain-value attributes count only when the has check passes and the getter result is not
      // null.
      if( ((OrganizationalEntity)getOriginalObject()).hasCAGECode()){
        logger.trace("CAGECode=" + ((OrganizationalEntity)getOriginalObject()).getCAGECode());
        if(((OrganizationalEntity)getOriginalObject()).getCAGECode() != null){
          foundNotNullAttr = true;
          logger.trace("CAGECode is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasDUNSNumber()){
        logger.trace("DUNSNumber=" + ((OrganizationalEntity)getOriginalObject()).getDUNSNumber());
        if(((OrganizationalEntity)getOriginalObject()).getDUNSNumber() != null){
          foundNotNullAttr = true;
          logger.trace("DUNSNumber is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasISICCode()){
        logger.trace("ISICCode=" + ((OrganizationalEntity)getOriginalObject()).getISICCode());
        if(((OrganizationalEntity)getOriginalObject()).getISICCode() != null){
          foundNotNullAttr = true;
          logger.trace("ISICCode is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasNAICSCode()){
        logger.trace("NAICSCode=" + ((OrganizationalEntity)getOriginalObject()).getNAICSCode());
        if(((OrganizationalEntity)getOriginalObject()).getNAICSCode() != null){
          foundNotNullAttr = true;
          logger.trace("NAICSCode is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasNAPCSCode()){
        logger.trace("NAPCSCode=" + ((OrganizationalEntity)getOriginalObject()).getNAPCSCode());
        if(((OrganizationalEntity)getOriginalObject()).getNAPCSCode() != null){
          foundNotNullAttr = true;
          logger.trace("NAPCSCode is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasSICCode()){
        logger.trace("SICCode=" + ((OrganizationalEntity)getOriginalObject()).getSICCode());
        if(((OrganizationalEntity)getOriginalObject()).getSICCode() != null){
          foundNotNullAttr = true;
          logger.trace("SICCode is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasURL()){
        logger.trace("URL=" + ((OrganizationalEntity)getOriginalObject()).getURL());
        if(((OrganizationalEntity)getOriginalObject()).getURL() != null){
          foundNotNullAttr = true;
          logger.trace("URL is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasBusinessCategory()){
        logger.trace("businessCategory=" + ((OrganizationalEntity)getOriginalObject()).getBusinessCategory());
        if(((OrganizationalEntity)getOriginalObject()).getBusinessCategory() != null){
          foundNotNullAttr = true;
          logger.trace("businessCategory is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasEmail()){
        logger.trace("email=" + ((OrganizationalEntity)getOriginalObject()).getEmail());
        if(((OrganizationalEntity)getOriginalObject()).getEmail() != null){
          foundNotNullAttr = true;
          logger.trace("email is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasEntityName()){
        logger.trace("entityName=" + ((OrganizationalEntity)getOriginalObject()).getEntityName());
        if(((OrganizationalEntity)getOriginalObject()).getEntityName() != null){
          foundNotNullAttr = true;
          logger.trace("entityName is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasFax()){
        logger.trace("fax=" + ((OrganizationalEntity)getOriginalObject()).getFax());
        if(((OrganizationalEntity)getOriginalObject()).getFax() != null){
          foundNotNullAttr = true;
          logger.trace("fax is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasGlobalName()){
        logger.trace("globalName=" + ((OrganizationalEntity)getOriginalObject()).getGlobalName());
        if(((OrganizationalEntity)getOriginalObject()).getGlobalName() != null){
          foundNotNullAttr = true;
          logger.trace("globalName is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasManager()){
        logger.trace("manager=" + ((OrganizationalEntity)getOriginalObject()).getManager());
        if(((OrganizationalEntity)getOriginalObject()).getManager() != null){
          foundNotNullAttr = true;
          logger.trace("manager is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasMobilePhone()){
        logger.trace("mobilePhone=" + ((OrganizationalEntity)getOriginalObject()).getMobilePhone());
        if(((OrganizationalEntity)getOriginalObject()).getMobilePhone() != null){
          foundNotNullAttr = true;
          logger.trace("mobilePhone is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasName()){
        logger.trace("name=" + ((OrganizationalEntity)getOriginalObject()).getName());
        if(((OrganizationalEntity)getOriginalObject()).getName() != null){
          foundNotNullAttr = true;
          logger.trace("name is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasNote()){
        logger.trace("note=" + ((OrganizationalEntity)getOriginalObject()).getNote());
        if(((OrganizationalEntity)getOriginalObject()).getNote() != null){
          foundNotNullAttr = true;
          logger.trace("note is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasTitle()){
        logger.trace("title=" + ((OrganizationalEntity)getOriginalObject()).getTitle());
        if(((OrganizationalEntity)getOriginalObject()).getTitle() != null){
          foundNotNullAttr = true;
          logger.trace("title is not null");
          return foundNotNullAttr;
        }
      }
      // type counts as set as soon as hasType reports true; its value is only logged.
      if( ((OrganizationalEntity)getOriginalObject()).hasType()){
        logger.trace("type=" + ((OrganizationalEntity)getOriginalObject()).getType());
        foundNotNullAttr = true;
        logger.trace("type is not null");
        return foundNotNullAttr;
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasWorkPhone()){
        logger.trace("workPhone=" + ((OrganizationalEntity)getOriginalObject()).getWorkPhone());
        if(((OrganizationalEntity)getOriginalObject()).getWorkPhone() != null){
          foundNotNullAttr = true;
          logger.trace("workPhone is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasOrgEntity()){
        logger.trace("orgEntity=" + ((OrganizationalEntity)getOriginalObject()).getOrgEntity());
        if(((OrganizationalEntity)getOriginalObject()).getOrgEntity() != null){
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      // oslcChangeRegistrationTime, like oslcRegistrationTime after it, counts on its has check
      // alone, with no null test.
      if( ((OrganizationalEntity)getOriginalObject()).hasOslcChangeRegistrationTime()){
        logger.trace("oslcChangeRegistrationTime=" + ((OrganizationalEntity)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasOslcRegistrationTime()){
        logger.trace("oslcRegistrationTime=" + ((OrganizationalEntity)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasServiceInstances()){
        logger.trace("serviceInstances=" + ((OrganizationalEntity)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((OrganizationalEntity)getOriginalObject()).getServiceInstances() == null ? null : ((OrganizationalEntity)getOriginalObject()).getServiceInstances().length));
        // serviceInstances counts only when the array is non-null and non-empty, so an empty array
        // is treated the same as unset.
        if((((OrganizationalEntity)getOriginalObject()).getServiceInstances() != null) && (((OrganizationalEntity)getOriginalObject()).getServiceInstances().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      // XA and XD count when their has check passes and the value is not null.
      if( ((OrganizationalEntity)getOriginalObject()).hasXA()){
        logger.trace("XA=" + ((OrganizationalEntity)getOriginalObject()).getXA());
        if(((OrganizationalEntity)getOriginalObject()).getXA() != null){
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasXD()){
        logger.trace("XD=" + ((OrganizationalEntity)getOriginalObject()).getXD());
        if(((OrganizationalEntity)getOriginalObject()).getXD() != null){
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasAddressScope()){
        logger.trace("addressScope=" + ((OrganizationalEntity)getOriginalObject()).getAddressScope());
        if(((OrganizationalEntity)getOriginalObject()).getAddressScope() != null){
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      // adminState, and bidiFlag right after it, count on the has check alone.
      if( ((OrganizationalEntity)getOriginalObject()).hasAdminState()){
        logger.trace("adminState=" + ((OrganizationalEntity)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasBidiFlag()){
        logger.trace("bidiFlag=" + ((OrganizationalEntity)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasBidiFormat()){
        logger.trace("bidiFormat=" + ((OrganizationalEntity)getOriginalObject()).getBidiFormat());
        if(((OrganizationalEntity)getOriginalObject()).getBidiFormat() != null){
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasCmdbSource()){
        logger.trace("cmdbSource=" + ((OrganizationalEntity)getOriginalObject()).getCmdbSource());
        if(((OrganizationalEntity)getOriginalObject()).getCmdbSource() != null){
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has check: any non-null getter result counts as set.
      logger.trace("createdBy=" + ((OrganizationalEntity)getOriginalObject()).getCreatedBy());
      if(((OrganizationalEntity)getOriginalObject()).getCreatedBy() != null){
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasDescription()){
        logger.trace("description=" + ((OrganizationalEntity)getOriginalObject()).getDescription());
        if(((OrganizationalEntity)getOriginalObject()).getDescription() != null){
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasHierarchyDomain()){
        logger.trace("hierarchyDomain=" + ((OrganizationalEntity)getOriginalObject()).getHierarchyDomain());
        if(((OrganizationalEntity)getOriginalObject()).getHierarchyDomain() != null){
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasHierarchyType()){
        logger.trace("hierarchyType=" + ((OrganizationalEntity)getOriginalObject()).getHierarchyType());
        if(((OrganizationalEntity)getOriginalObject()).getHierarchyType() != null){
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasLabel()){
        logger.trace("label=" + ((OrganizationalEntity)getOriginalObject()).getLabel());
        if(((OrganizationalEntity)getOriginalObject()).getLabel() != null){
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy, like createdBy, counts whenever the getter returns non-null.
      logger.trace("lastModifiedBy=" + ((OrganizationalEntity)getOriginalObject()).getLastModifiedBy());
      if(((OrganizationalEntity)getOriginalObject()).getLastModifiedBy() != null){
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      // lastStoredTime counts on its has check alone.
      if( ((OrganizationalEntity)getOriginalObject()).hasLastStoredTime()){
        logger.trace("lastStoredTime=" + ((OrganizationalEntity)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if( ((OrganizationalEntity)getOriginalObject()).hasLocationTag()){
        logger.trace("locationTag=" + ((OrganizationalEntity)getOriginalObject()).getLocationTag());
        if(((OrganizationalEntity)getOriginalObject()).getLocationTag() != null){
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      // sourceToken is the last attribute checked; getting past it means nothing was set.
      if( ((OrganizationalEntity)getOriginalObject()).hasSourceToken()){
        logger.trace("sourceToken=" + ((OrganizationalEntity)getOriginalObject()).getSourceToken());
        if(((OrganizationalEntity)getOriginalObject()).getSourceToken() != null){
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch(Exception e){
      // Any exception, for example with no wrapped object, is logged and the method reports false.
      logger.error(e.toString(), e);
    }
	  // Reached with false, either after every check failed or after a logged exception.
	  return foundNotNullAttr;
  }

}
