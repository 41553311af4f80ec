/*
 * Compares two WebSphere dynamic cache model objects attribute by attribute and collects the
 * differences in an ObjectCompareResults tree. Each instance wraps one WebSphereDynamicCache.
 * compareObject lets the superclass compare the inherited attributes, then runs one
 * compareAttribute_ helper per cache attribute, and each helper adds at most one nested entry.
 * Plain values become PrimitiveCompareResults pairs. The two model references are compared
 * recursively through compare classes created by reflection, which share one TwoDimensionalMap of
 * pairs already compared. Equality, hashing and similarity use the wrapped objects' GUID and name.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDynamicCache;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebSphereDynamicCacheCompare
  extends WebSphereJ2EEResourceCompare
{
  /**
   * Shared by all instances. Every catch below swallows its exception, so the error logged here is
   * the only trace left when a comparison step fails.
   */
  private static Logger logger = LogFactory.getLogger(WebSphereDynamicCacheCompare.class);
  
  /**
   * The wrapped model object, null until the value constructor or setOriginalObject supplies one.
   * Every has/get read in this class reaches it through getOriginalObject and casts it back to
   * WebSphereDynamicCache.
   */
  private WebSphereDynamicCache originalObject = null;
  
  /**
   * Stores the given cache reference directly, with no copy, so later changes to og are seen by
   * any comparison made through this wrapper.
   */
  public WebSphereDynamicCacheCompare(WebSphereDynamicCache og)
  {
    this.originalObject = og;
  }
  
  /**
   * The public no-arg form lets this class be created through Class.forName(...).newInstance(),
   * which is how the reference helpers build compare objects. setOriginalObject must be called
   * before comparing, because every method here reads the wrapped object.
   */
  public WebSphereDynamicCacheCompare() {}
  
  /**
   * The argument must be a WebSphereDynamicCache. Any other ModelObject makes the cast throw
   * ClassCastException and the field keeps its old value. A null argument passes the cast and
   * clears the field.
   */
  public void setOriginalObject(ModelObject obj)
  {
    this.originalObject = ((WebSphereDynamicCache)obj);
  }
  
  /**
   * Returned as ModelObject. The casts back to WebSphereDynamicCache elsewhere in this class hold
   * because the field can only hold that type.
   */
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Two wrappers are equal when their wrapped objects carry equal GUIDs. Any failure gives false:
   * a non-ICompare argument (ClassCastException), a null argument or a null wrapped object
   * (NullPointerException), or a null GUID on this side.
   */
  public boolean equals(Object obj)
  {
    try
    {
      // The argument only has to be an ICompare, so a wrapper of a different compare class equals
      // this one when the GUIDs match.
      ICompare thatObj = (ICompare)obj;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Only this side's GUID must be non-null. The other side's GUID is just the argument to its
      // equals method.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {}
    return false;
  }
  
  /**
   * Hashes the GUID, so wrappers that are equal under equals get the same hash code. When there is
   * no wrapped object or no GUID, the NullPointerException is caught and the superclass hashCode
   * is used instead.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {}
    return super.hashCode();
  }
  
  /**
   * Prints the fully qualified class name, then " of guid:", then the GUID. A null GUID prints as
   * the text null. Only a missing wrapped object (NullPointerException) falls back to the
   * superclass toString.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {}
    return super.toString();
  }
  
  /**
   * Decides by name, not GUID, whether two wrappers describe the same cache. Returns true only
   * when both wrapped caches have a name set and the names are equal. A missing name on either
   * side, a partner wrapping something other than a WebSphereDynamicCache, or any exception counts
   * as not similar.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null partner returns false at once. Past this point obj is dereferenced in every step.
    if (obj == null) {
      return false;
    }
    try
    {
      // This debug line has its own try, so a missing wrapped object or GUID only logs an error
      // here and the name comparison still runs.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // notSimilar starts false and the first failing check sets it to true. A pass that leaves it
    // false returns true straight away.
    boolean notSimilar = false;
    
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try
      {
        Object name_effOrig = null;
        Object name_effThat = null;
        // hasName guards the read, so a name that was never set stays null and counts as absent in
        // the test below.
        if (((WebSphereDynamicCache)getOriginalObject()).hasName())
        {
          name_effOrig = ((WebSphereDynamicCache)getOriginalObject()).getName();
          logger.debug("left=" + name_effOrig);
        }
        if (((WebSphereDynamicCache)obj.getOriginalObject()).hasName())
        {
          name_effThat = ((WebSphereDynamicCache)obj.getOriginalObject()).getName();
          logger.debug("right=" + name_effThat);
        }
        // Both names must be present, so two absent names are not similar. Example: left named c1
        // and right unset falls to the else branch and marks the pair not similar.
        if ((name_effOrig != null) && (name_effThat != null))
        {
          if (!name_effOrig.equals(name_effThat)) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        // A ClassCastException (the other wrapper holds a different model type) or any failure
        // inside the getters ends up here and counts as not similar instead of propagating.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) {
      return true;
    }
    // The flag is reset and the same name check runs a second time. True comes from whichever pass
    // finds both names present and equal, and false only after both passes fail.
    notSimilar = false;
    
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try
      {
        Object name_effOrig = null;
        Object name_effThat = null;
        if (((WebSphereDynamicCache)getOriginalObject()).hasName())
        {
          name_effOrig = ((WebSphereDynamicCache)getOriginalObject()).getName();
          logger.debug("left=" + name_effOrig);
        }
        if (((WebSphereDynamicCache)obj.getOriginalObject()).hasName())
        {
          name_effThat = ((WebSphereDynamicCache)obj.getOriginalObject()).getName();
          logger.debug("right=" + name_effThat);
        }
        if ((name_effOrig != null) && (name_effThat != null))
        {
          if (!name_effOrig.equals(name_effThat)) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * Compares the balancedPerformAndMemUsage flag. Here orig and that hold the has-method presence
   * flags, not values, so an unset attribute is never compared by value. Outcomes: neither set
   * adds nothing; exactly one set adds a pair with null for the missing side; both set and
   * different adds both values; both set and equal adds nothing.
   */
  void compareAttribute_balancedPerformAndMemUsage(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasBalancedPerformAndMemUsage();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasBalancedPerformAndMemUsage();
      // Skips the attribute entirely when neither side has set it, so two unset flags never appear
      // as a difference.
      if ((orig) || (that)) {
        // Only the right side set it, so the pair is (null, right value). This branch and the next
        // add their entry without the debug Diff log line that the both-set branch writes.
        if ((!orig) && (that)) {
          results.addNestedResults("balancedPerformAndMemUsage", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getBalancedPerformAndMemUsage())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("balancedPerformAndMemUsage", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getBalancedPerformAndMemUsage()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getBalancedPerformAndMemUsage() != ((WebSphereDynamicCache)obj.getOriginalObject()).getBalancedPerformAndMemUsage()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = balancedPerformAndMemUsage");
          
          results.addNestedResults("balancedPerformAndMemUsage", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getBalancedPerformAndMemUsage()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getBalancedPerformAndMemUsage())));
        }
      }
    }
    catch (Exception e)
    {
      // A failure reading either side is logged and leaves no entry for this attribute.
      // compareObject still goes on to the next attribute, because each helper catches its own
      // errors.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same presence-first pattern, applied to an int. Worked case: left cacheSize 2000 and right
   * 3000 reach the third branch, which adds cacheSize with (2000, 3000). Had the right never set
   * it, the entry would be (2000, null).
   */
  void compareAttribute_cacheSize(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasCacheSize();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasCacheSize();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          // Integer.valueOf boxes the int because PrimitiveCompareResults takes objects on both
          // sides, which also lets null stand for the unset side.
          results.addNestedResults("cacheSize", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getCacheSize())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("cacheSize", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getCacheSize()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getCacheSize() != ((WebSphereDynamicCache)obj.getOriginalObject()).getCacheSize()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = cacheSize");
          
          results.addNestedResults("cacheSize", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getCacheSize()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getCacheSize())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute with the same four outcomes. Example: left sets customMemSettings to false
   * and right leaves it unset. orig is true and that is false, so the (orig && !that) branch adds
   * (false, null), recording a presence difference even though the value is false.
   */
  void compareAttribute_customMemSettings(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasCustomMemSettings();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasCustomMemSettings();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("customMemSettings", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getCustomMemSettings())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("customMemSettings", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getCustomMemSettings()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getCustomMemSettings() != ((WebSphereDynamicCache)obj.getOriginalObject()).getCustomMemSettings()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = customMemSettings");
          
          results.addNestedResults("customMemSettings", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getCustomMemSettings()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getCustomMemSettings())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute. Example: left defaultPriority 1 and right 1 are both set and equal, so no entry
   * is added. Left 1 and right 5 add defaultPriority with (1, 5).
   */
  void compareAttribute_defaultPriority(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasDefaultPriority();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasDefaultPriority();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("defaultPriority", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDefaultPriority())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("defaultPriority", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDefaultPriority()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getDefaultPriority() != ((WebSphereDynamicCache)obj.getOriginalObject()).getDefaultPriority()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = defaultPriority");
          
          results.addNestedResults("defaultPriority", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDefaultPriority()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDefaultPriority())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute handled exactly like cacheSize. With left unset and right 60, orig is false and
   * that is true, giving (null, 60).
   */
  void compareAttribute_diskCacheCleanUpFreq(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasDiskCacheCleanUpFreq();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasDiskCacheCleanUpFreq();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("diskCacheCleanUpFreq", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheCleanUpFreq())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("diskCacheCleanUpFreq", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDiskCacheCleanUpFreq()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getDiskCacheCleanUpFreq() != ((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheCleanUpFreq()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = diskCacheCleanUpFreq");
          
          results.addNestedResults("diskCacheCleanUpFreq", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDiskCacheCleanUpFreq()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheCleanUpFreq())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute. Values are compared only in the both-set branch, so a left value of 0 against
   * an unset right is reported as (0, null) rather than treated as equal.
   */
  void compareAttribute_diskCacheEntrySize(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasDiskCacheEntrySize();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasDiskCacheEntrySize();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("diskCacheEntrySize", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheEntrySize())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("diskCacheEntrySize", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDiskCacheEntrySize()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getDiskCacheEntrySize() != ((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheEntrySize()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = diskCacheEntrySize");
          
          results.addNestedResults("diskCacheEntrySize", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDiskCacheEntrySize()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheEntrySize())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute, same pattern. When both sides are unset, (orig || that) is false and the method
   * returns without touching results, whatever the getters would return.
   */
  void compareAttribute_diskCacheSizeEntries(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasDiskCacheSizeEntries();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasDiskCacheSizeEntries();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("diskCacheSizeEntries", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheSizeEntries())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("diskCacheSizeEntries", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDiskCacheSizeEntries()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getDiskCacheSizeEntries() != ((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheSizeEntries()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = diskCacheSizeEntries");
          
          results.addNestedResults("diskCacheSizeEntries", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDiskCacheSizeEntries()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheSizeEntries())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute, compared by value only when both sides set it. Example: left 2 and right 4 add
   * diskCacheSizeGB with (2, 4).
   */
  void compareAttribute_diskCacheSizeGB(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasDiskCacheSizeGB();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasDiskCacheSizeGB();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("diskCacheSizeGB", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheSizeGB())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("diskCacheSizeGB", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDiskCacheSizeGB()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getDiskCacheSizeGB() != ((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheSizeGB()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = diskCacheSizeGB");
          
          results.addNestedResults("diskCacheSizeGB", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getDiskCacheSizeGB()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getDiskCacheSizeGB())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute. All three branches pass the same name string, which labels this attribute's
   * entry in results.
   */
  void compareAttribute_enableCacheReplication(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasEnableCacheReplication();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasEnableCacheReplication();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("enableCacheReplication", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getEnableCacheReplication())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("enableCacheReplication", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getEnableCacheReplication()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getEnableCacheReplication() != ((WebSphereDynamicCache)obj.getOriginalObject()).getEnableCacheReplication()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = enableCacheReplication");
          
          results.addNestedResults("enableCacheReplication", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getEnableCacheReplication()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getEnableCacheReplication())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute. Example: left true and right true add nothing; left true and right false
   * add (true, false); left true and right unset add (true, null).
   */
  void compareAttribute_enableDiskOffload(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasEnableDiskOffload();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasEnableDiskOffload();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("enableDiskOffload", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getEnableDiskOffload())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("enableDiskOffload", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getEnableDiskOffload()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getEnableDiskOffload() != ((WebSphereDynamicCache)obj.getOriginalObject()).getEnableDiskOffload()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = enableDiskOffload");
          
          results.addNestedResults("enableDiskOffload", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getEnableDiskOffload()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getEnableDiskOffload())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute. Each getter is called again inside the branch that reports it, because orig
   * and that hold presence flags here, not values.
   */
  void compareAttribute_enableServiceAtServerStartup(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasEnableServiceAtServerStartup();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasEnableServiceAtServerStartup();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("enableServiceAtServerStartup", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getEnableServiceAtServerStartup())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("enableServiceAtServerStartup", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getEnableServiceAtServerStartup()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getEnableServiceAtServerStartup() != ((WebSphereDynamicCache)obj.getOriginalObject()).getEnableServiceAtServerStartup()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = enableServiceAtServerStartup");
          
          results.addNestedResults("enableServiceAtServerStartup", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getEnableServiceAtServerStartup()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getEnableServiceAtServerStartup())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute compared as a raw number, with no meaning attached to the values. Two different
   * values such as 1 and 2 are reported as (1, 2).
   */
  void compareAttribute_evictionAlgorithm(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasEvictionAlgorithm();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasEvictionAlgorithm();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("evictionAlgorithm", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getEvictionAlgorithm())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("evictionAlgorithm", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getEvictionAlgorithm()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getEvictionAlgorithm() != ((WebSphereDynamicCache)obj.getOriginalObject()).getEvictionAlgorithm()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = evictionAlgorithm");
          
          results.addNestedResults("evictionAlgorithm", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getEvictionAlgorithm()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getEvictionAlgorithm())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute with the same four outcomes. The debug Diff line appears in the log only
   * when both sides set the flag and the values differ.
   */
  void compareAttribute_flushToDisk(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasFlushToDisk();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasFlushToDisk();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("flushToDisk", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getFlushToDisk())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("flushToDisk", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getFlushToDisk()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getFlushToDisk() != ((WebSphereDynamicCache)obj.getOriginalObject()).getFlushToDisk()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = flushToDisk");
          
          results.addNestedResults("flushToDisk", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getFlushToDisk()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getFlushToDisk())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Object-valued attribute, so orig and that now hold the values themselves and stay null when
   * the has-method is false. Presence is judged by null, so a value reported as set but holding
   * null counts as absent. Differences are found with equals on the left value.
   */
  void compareAttribute_fullGroupReplicationDomain(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      Object orig = null;
      Object that = null;
      if (((WebSphereDynamicCache)getOriginalObject()).hasFullGroupReplicationDomain())
      {
        orig = ((WebSphereDynamicCache)getOriginalObject()).getFullGroupReplicationDomain();
        logger.debug("left=" + orig);
      }
      if (((WebSphereDynamicCache)obj.getOriginalObject()).hasFullGroupReplicationDomain())
      {
        that = ((WebSphereDynamicCache)obj.getOriginalObject()).getFullGroupReplicationDomain();
        logger.debug("right=" + that);
      }
      // Example: left set to d1 and right unset gives (d1, null). Both d1 gives no entry. d1
      // against d2, where d1.equals(d2) is false, gives (d1, d2).
      if ((orig != null) || (that != null)) {
        if (orig == null) {
          results.addNestedResults("fullGroupReplicationDomain", new PrimitiveCompareResults(null, that));
        } else if (that == null) {
          results.addNestedResults("fullGroupReplicationDomain", new PrimitiveCompareResults(orig, null));
        } else if (!orig.equals(that)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = fullGroupReplicationDomain");
          
          results.addNestedResults("fullGroupReplicationDomain", new PrimitiveCompareResults(orig, that));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute. The three *PerformAndMemUsage flags are compared independently. Example:
   * left has balanced true and high unset, right has balanced unset and high true; this produces
   * entries under both names.
   */
  void compareAttribute_highPerformAndMemUsage(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasHighPerformAndMemUsage();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasHighPerformAndMemUsage();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("highPerformAndMemUsage", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getHighPerformAndMemUsage())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("highPerformAndMemUsage", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getHighPerformAndMemUsage()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getHighPerformAndMemUsage() != ((WebSphereDynamicCache)obj.getOriginalObject()).getHighPerformAndMemUsage()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = highPerformAndMemUsage");
          
          results.addNestedResults("highPerformAndMemUsage", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getHighPerformAndMemUsage()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getHighPerformAndMemUsage())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute. Example: left highThreshold 95 and right 90 give (95, 90). The left value comes
   * first, as in every entry this class adds.
   */
  void compareAttribute_highThreshold(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasHighThreshold();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasHighThreshold();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("highThreshold", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getHighThreshold())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("highThreshold", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getHighThreshold()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getHighThreshold() != ((WebSphereDynamicCache)obj.getOriginalObject()).getHighThreshold()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = highThreshold");
          
          results.addNestedResults("highThreshold", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getHighThreshold()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getHighThreshold())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute, compared separately from diskCacheSizeEntries. A change in the limit flag
   * and a change in the count produce two separate entries.
   */
  void compareAttribute_limitDiskCacheEntries(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasLimitDiskCacheEntries();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasLimitDiskCacheEntries();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("limitDiskCacheEntries", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLimitDiskCacheEntries())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("limitDiskCacheEntries", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheEntries()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheEntries() != ((WebSphereDynamicCache)obj.getOriginalObject()).getLimitDiskCacheEntries()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = limitDiskCacheEntries");
          
          results.addNestedResults("limitDiskCacheEntries", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheEntries()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLimitDiskCacheEntries())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute with the same presence-first branches. An exception from either getter is
   * logged and leaves no entry.
   */
  void compareAttribute_limitDiskCacheEntrySize(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasLimitDiskCacheEntrySize();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasLimitDiskCacheEntrySize();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("limitDiskCacheEntrySize", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLimitDiskCacheEntrySize())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("limitDiskCacheEntrySize", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheEntrySize()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheEntrySize() != ((WebSphereDynamicCache)obj.getOriginalObject()).getLimitDiskCacheEntrySize()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = limitDiskCacheEntrySize");
          
          results.addNestedResults("limitDiskCacheEntrySize", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheEntrySize()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLimitDiskCacheEntrySize())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute. Example: both sides set limitDiskCacheSizeGB to false, so both has-checks
   * pass, the values are equal, and nothing is added.
   */
  void compareAttribute_limitDiskCacheSizeGB(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasLimitDiskCacheSizeGB();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasLimitDiskCacheSizeGB();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("limitDiskCacheSizeGB", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLimitDiskCacheSizeGB())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("limitDiskCacheSizeGB", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheSizeGB()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheSizeGB() != ((WebSphereDynamicCache)obj.getOriginalObject()).getLimitDiskCacheSizeGB()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = limitDiskCacheSizeGB");
          
          results.addNestedResults("limitDiskCacheSizeGB", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheSizeGB()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLimitDiskCacheSizeGB())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Boolean attribute, the third of the *PerformAndMemUsage flags, compared on its own like the
   * other two.
   */
  void compareAttribute_lowPerformAndMemUsage(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasLowPerformAndMemUsage();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasLowPerformAndMemUsage();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("lowPerformAndMemUsage", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLowPerformAndMemUsage())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("lowPerformAndMemUsage", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLowPerformAndMemUsage()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getLowPerformAndMemUsage() != ((WebSphereDynamicCache)obj.getOriginalObject()).getLowPerformAndMemUsage()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = lowPerformAndMemUsage");
          
          results.addNestedResults("lowPerformAndMemUsage", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLowPerformAndMemUsage()), Boolean.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLowPerformAndMemUsage())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute. Example: left lowThreshold 80 and right unset give (80, null). Nothing here
   * ties it to highThreshold; each threshold is compared separately.
   */
  void compareAttribute_lowThreshold(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasLowThreshold();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasLowThreshold();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("lowThreshold", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLowThreshold())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("lowThreshold", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLowThreshold()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getLowThreshold() != ((WebSphereDynamicCache)obj.getOriginalObject()).getLowThreshold()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = lowThreshold");
          
          results.addNestedResults("lowThreshold", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getLowThreshold()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getLowThreshold())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute handled by the same four-way test on presence and value.
   */
  void compareAttribute_maxBuffForCacheIdsPerDataEntry(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasMaxBuffForCacheIdsPerDataEntry();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasMaxBuffForCacheIdsPerDataEntry();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("maxBuffForCacheIdsPerDataEntry", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getMaxBuffForCacheIdsPerDataEntry())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("maxBuffForCacheIdsPerDataEntry", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForCacheIdsPerDataEntry()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForCacheIdsPerDataEntry() != ((WebSphereDynamicCache)obj.getOriginalObject()).getMaxBuffForCacheIdsPerDataEntry()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = maxBuffForCacheIdsPerDataEntry");
          
          results.addNestedResults("maxBuffForCacheIdsPerDataEntry", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForCacheIdsPerDataEntry()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getMaxBuffForCacheIdsPerDataEntry())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute. Equal values on both sides, such as 100 and 100, produce no entry at all, not
   * an entry with two equal halves.
   */
  void compareAttribute_maxBuffForDependencyIds(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasMaxBuffForDependencyIds();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasMaxBuffForDependencyIds();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("maxBuffForDependencyIds", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getMaxBuffForDependencyIds())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("maxBuffForDependencyIds", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForDependencyIds()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForDependencyIds() != ((WebSphereDynamicCache)obj.getOriginalObject()).getMaxBuffForDependencyIds()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = maxBuffForDependencyIds");
          
          results.addNestedResults("maxBuffForDependencyIds", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForDependencyIds()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getMaxBuffForDependencyIds())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute. As with the other attributes, an entry exists in results only when the two
   * sides differ in presence or in value.
   */
  void compareAttribute_maxBuffForTemplates(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasMaxBuffForTemplates();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasMaxBuffForTemplates();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("maxBuffForTemplates", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getMaxBuffForTemplates())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("maxBuffForTemplates", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForTemplates()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForTemplates() != ((WebSphereDynamicCache)obj.getOriginalObject()).getMaxBuffForTemplates()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = maxBuffForTemplates");
          
          results.addNestedResults("maxBuffForTemplates", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForTemplates()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getMaxBuffForTemplates())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Object-valued attribute handled like fullGroupReplicationDomain. Values are read only when the
   * has-method is true, and null means absent. Example: values p and q on the two sides give (p,
   * q) when p.equals(q) is false.
   */
  void compareAttribute_offloadLocation(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      Object orig = null;
      Object that = null;
      if (((WebSphereDynamicCache)getOriginalObject()).hasOffloadLocation())
      {
        orig = ((WebSphereDynamicCache)getOriginalObject()).getOffloadLocation();
        logger.debug("left=" + orig);
      }
      if (((WebSphereDynamicCache)obj.getOriginalObject()).hasOffloadLocation())
      {
        that = ((WebSphereDynamicCache)obj.getOriginalObject()).getOffloadLocation();
        logger.debug("right=" + that);
      }
      if ((orig != null) || (that != null)) {
        if (orig == null) {
          results.addNestedResults("offloadLocation", new PrimitiveCompareResults(null, that));
        } else if (that == null) {
          results.addNestedResults("offloadLocation", new PrimitiveCompareResults(orig, null));
        } else if (!orig.equals(that)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = offloadLocation");
          
          results.addNestedResults("offloadLocation", new PrimitiveCompareResults(orig, that));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute. Example: left pushFrequency 1 and right 2 give (1, 2). Left unset and right 2
   * give (null, 2).
   */
  void compareAttribute_pushFrequency(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasPushFrequency();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasPushFrequency();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("pushFrequency", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getPushFrequency())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("pushFrequency", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getPushFrequency()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getPushFrequency() != ((WebSphereDynamicCache)obj.getOriginalObject()).getPushFrequency()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = pushFrequency");
          
          results.addNestedResults("pushFrequency", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getPushFrequency()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getPushFrequency())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Int attribute compared as a plain number, with no mapping of values to names.
   */
  void compareAttribute_replicationType(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      boolean orig = ((WebSphereDynamicCache)getOriginalObject()).hasReplicationType();
      boolean that = ((WebSphereDynamicCache)obj.getOriginalObject()).hasReplicationType();
      if ((orig) || (that)) {
        if ((!orig) && (that)) {
          results.addNestedResults("replicationType", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getReplicationType())));
        } else if ((orig) && (!that)) {
          results.addNestedResults("replicationType", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getReplicationType()), null));
        } else if (((WebSphereDynamicCache)getOriginalObject()).getReplicationType() != ((WebSphereDynamicCache)obj.getOriginalObject()).getReplicationType()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = replicationType");
          
          results.addNestedResults("replicationType", new PrimitiveCompareResults(Integer.valueOf(((WebSphereDynamicCache)getOriginalObject()).getReplicationType()), Integer.valueOf(((WebSphereDynamicCache)obj.getOriginalObject()).getReplicationType())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the reference to a WebSphereDynamicCluster model object. Presence differences are
   * recorded as ObjectCompareResults holding the model objects themselves. When both references
   * exist and CompareUtil.isSameObject says they differ, the objects are compared recursively
   * through a compare class that CompareUtil picks from their model interfaces. Class-type
   * differences are checked only when that recursive compare finds nothing.
   */
  void compareAttribute_webSphereDynamicCluster(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      Object orig = null;
      Object that = null;
      if (((WebSphereDynamicCache)getOriginalObject()).hasWebSphereDynamicCluster())
      {
        orig = ((WebSphereDynamicCache)getOriginalObject()).getWebSphereDynamicCluster();
        logger.debug("left=" + orig);
      }
      if (((WebSphereDynamicCache)obj.getOriginalObject()).hasWebSphereDynamicCluster())
      {
        that = ((WebSphereDynamicCache)obj.getOriginalObject()).getWebSphereDynamicCluster();
        logger.debug("right=" + that);
      }
      // Left reference absent, right present: the whole right object goes into an
      // ObjectCompareResults under webSphereDynamicCluster.
      if ((orig == null) && (that != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = webSphereDynamicCluster");
        
        results.addNestedResults("webSphereDynamicCluster", new ObjectCompareResults(null, that));
      }
      else if ((orig != null) && (that == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = webSphereDynamicCluster");
        
        results.addNestedResults("webSphereDynamicCluster", new ObjectCompareResults(orig, null));
      }
      else if (((orig != null) || (that != null)) && 

        (!CompareUtil.isSameObject((ModelObject)orig, (ModelObject)that)))
      {
        // Reached only when both references are non-null. The first two branches take every case
        // with exactly one null, and two nulls fail the (orig != null || that != null) test. The
        // model interfaces, not the implementation classes, decide which compare class is used.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(orig);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(that);
        
        // The map pairs a compare case number with the compare class name to use, and the last
        // argument names the attribute's declared model type. Only the first entry the iterator
        // gives is used below. An empty map makes iter.next() throw NoSuchElementException, which
        // the outer catch logs.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDynamicCluster");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Each side gets a fresh instance of the same compare class through its public no-arg
        // constructor, followed by setOriginalObject. A class name that cannot be loaded or
        // instantiated throws, and the catch ends this attribute.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)orig);
        
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)that);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute webSphereDynamicCluster");
        // The shared refMap is passed through, so pairs already compared earlier in this run are
        // not compared again inside the nested call.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, deep, order, refMap);
        
        // A nested difference is reported as it is. An empty result can still hide a difference in
        // class type, which the switch below checks.
        if (!r.isEmpty())
        {
          results.addNestedResults("webSphereDynamicCluster", r);
        }
        else
        {
          // The case numbers are the ones getCompareClassInfo returns; the debug and warning text
          // in each branch gives the meaning of each case.
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          // Same interface on both sides, so an empty nested result means there is no difference.
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            
            break;
          // The left interface is a supertype of the right. The recursive compare above used the
          // single compare class from getCompareClassInfo for both sides. A compare object for the
          // right's own interface now checks whether the right object sets attributes at that
          // level; if so, the class difference is reported.
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            // The right object's own interface name is mapped to its compare class name, so the
            // attribute check starts at the most specific level.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)that);
            // hasNotNullAttr reports only on the attributes its compare class checks itself, as
            // this class's version does for the cache attributes. True means the right object
            // carries data at a level the left type lacks.
            diff = compareRight.hasNotNullAttr(deep, order);
            if (diff)
            {
              // The Object Class Type entry, holding both interface names, goes into the nested
              // result r, and r is then added under the attribute name, so the type difference
              // appears inside that attribute's entry.
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("webSphereDynamicCluster", r);
            }
            else
            {
              // walk up the right side's interfaces, checking each level assignable to the left type for set attributes
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              // rootCls is the left (super) interface, resolved by name; the climb stops when it
              // is reached.
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                // Worked trace: right type C extends B, B extends A, and left is A. First pass:
                // C's interfaces are [B]; B is not A, so sClass becomes B, and A is assignable
                // from B, so B's compare class checks the right object. If that finds nothing, the
                // while repeats from B, finds A among B's interfaces, logs a warning and stops
                // without adding an entry.
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching the left type without finding a set attribute means the objects
                  // differ only in class type. This is logged as a warning and not recorded in
                  // results.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    
                    ctd = false;
                    break;
                  }
                  else
                  {
                    // sClass moves to each non-root interface examined, so the next while pass
                    // climbs from the last interface the for loop looked at.
                    sClass = supers[i];
                    // Only interfaces that are still subtypes of the left type get a compare
                    // check; unrelated interfaces are passed over.
                    if (rootCls.isAssignableFrom(sClass))
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)that);
                      diff = compareRight.hasNotNullAttr(deep, order);
                    }
                    else
                    {
                      // If the last interface is neither the root nor assignable to it, the climb
                      // is abandoned with a warning. An unrelated interface earlier in the list
                      // does not end it.
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        
                        ctd = false;
                        break;
                      }
                    }
                    // diff holds the latest hasNotNullAttr result. Once it is true, the difference
                    // is recorded with the Object Class Type entry and both loops end.
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      results.addNestedResults("webSphereDynamicCluster", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
            }
            break;
          // Mirror of the previous case with the sides swapped. The right interface is the
          // supertype, so the left object's own-level attributes are checked, and the climb runs
          // from the left type up to the right one.
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)orig);
            diff = compareLeft.hasNotNullAttr(deep, order);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("webSphereDynamicCluster", r);
            }
            else
            {
              // walk up the left side's interfaces, checking each level assignable to the right type for set attributes
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              // Here rootCls is the right interface. The rest of the walk matches the earlier one,
              // with compareLeft rebuilt at each assignable level.
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    
                    ctd = false;
                    break;
                  }
                  else
                  {
                    sClass = supers[i];
                    if (rootCls.isAssignableFrom(sClass))
                    {
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      
                      compareLeft.setOriginalObject((ModelObject)orig);
                      diff = compareLeft.hasNotNullAttr(deep, order);
                    }
                    else
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        
                        ctd = false;
                        break;
                      }
                    }
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      results.addNestedResults("webSphereDynamicCluster", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
            }
            break;
          // Neither interface is a supertype of the other. The left is checked first with its own
          // compare class, and the right only if the left sets nothing; a hit on either side is
          // enough to report the class difference.
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)orig);
            diff = compareLeft.hasNotNullAttr(deep, order);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("webSphereDynamicCluster", r);

            }
            else
            {
              // Reached only when the left sibling sets no attribute at its own level.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)that);
              diff = compareRight.hasNotNullAttr(deep, order);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                
                results.addNestedResults("webSphereDynamicCluster", r);

              }
              else
              {
                // Neither sibling sets an attribute at its own level, so the values match and only
                // the types differ. This is logged, not recorded.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          // Logged only. Both references are known to be non-null here, so results gets nothing.
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          // The relation between the two interfaces is not supported; this is logged and not
          // recorded. As the last case it needs no break.
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the reference to a WebSphereServer model object with the same steps as the
   * webSphereDynamicCluster helper. Only the entry name and the declared model type handed to
   * CompareUtil differ.
   */
  void compareAttribute_webSphereServer(WebSphereDynamicCacheCompare obj, ObjectCompareResults results, boolean deep, boolean order, TwoDimensionalMap refMap)
  {
    try
    {
      Object orig = null;
      Object that = null;
      if (((WebSphereDynamicCache)getOriginalObject()).hasWebSphereServer())
      {
        orig = ((WebSphereDynamicCache)getOriginalObject()).getWebSphereServer();
        logger.debug("left=" + orig);
      }
      if (((WebSphereDynamicCache)obj.getOriginalObject()).hasWebSphereServer())
      {
        that = ((WebSphereDynamicCache)obj.getOriginalObject()).getWebSphereServer();
        logger.debug("right=" + that);
      }
      // Exactly one side is present, so that object is reported whole, with the left object in the
      // first position and the right in the second.
      if ((orig == null) && (that != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = webSphereServer");
        
        results.addNestedResults("webSphereServer", new ObjectCompareResults(null, that));
      }
      else if ((orig != null) && (that == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicCacheCompare - Diff = webSphereServer");
        
        results.addNestedResults("webSphereServer", new ObjectCompareResults(orig, null));
      }
      else if (((orig != null) || (that != null)) && 

        (!CompareUtil.isSameObject((ModelObject)orig, (ModelObject)that)))
      {
        // Reached with both servers non-null and CompareUtil.isSameObject false. Their model
        // interfaces decide which compare class handles the nested compare.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(orig);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(that);
        
        // The declared type passed here is WebSphereServer. An empty map makes iter.next() throw,
        // the outer catch logs it, and webSphereServer gets no entry.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)orig);
        
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)that);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute webSphereServer");
        // Passing refMap down lets the nested compare recognise server pairs already compared in
        // this run.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, deep, order, refMap);
        
        if (!r.isEmpty())
        {
          results.addNestedResults("webSphereServer", r);
        }
        else
        {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // This switch repeats the one in compareAttribute_webSphereDynamicCluster case for case,
          // with webSphereServer as the entry name.
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            
            break;
          // The right type is the more specific one, so its own-level attributes decide whether a
          // class-type difference is reported.
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)that);
            diff = compareRight.hasNotNullAttr(deep, order);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("webSphereServer", r);
            }
            else
            {
              // walk up the right side's interfaces, checking each level assignable to the left type for set attributes
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              // The climb starts from the right interface and stops at the left one; sClass
              // advances as in the trace in the cluster helper.
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    
                    ctd = false;
                    break;
                  }
                  else
                  {
                    sClass = supers[i];
                    if (rootCls.isAssignableFrom(sClass))
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)that);
                      diff = compareRight.hasNotNullAttr(deep, order);
                    }
                    else
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        
                        ctd = false;
                        break;
                      }
                    }
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      results.addNestedResults("webSphereServer", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
            }
            break;
          // The left type is the more specific one. The left object is checked first at its own
          // level, then at each assignable interface on the way up to the right type.
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)orig);
            diff = compareLeft.hasNotNullAttr(deep, order);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("webSphereServer", r);
            }
            else
            {
              // walk up the left side's interfaces, checking each level assignable to the right type for set attributes
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    
                    ctd = false;
                    break;
                  }
                  else
                  {
                    sClass = supers[i];
                    if (rootCls.isAssignableFrom(sClass))
                    {
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      
                      compareLeft.setOriginalObject((ModelObject)orig);
                      diff = compareLeft.hasNotNullAttr(deep, order);
                    }
                    else
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        
                        ctd = false;
                        break;
                      }
                    }
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      results.addNestedResults("webSphereServer", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
            }
            break;
          // Sibling types: a set attribute at the left's own level, or failing that at the
          // right's, is enough to report Object Class Type.
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)orig);
            diff = compareLeft.hasNotNullAttr(deep, order);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("webSphereServer", r);

            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)that);
              diff = compareRight.hasNotNullAttr(deep, order);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                
                results.addNestedResults("webSphereServer", r);

              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          // Logged only; both servers are non-null at this point.
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Top-level entry point. A new, empty TwoDimensionalMap starts the record of compared pairs, so
   * nothing from an earlier comparison run is reused.
   */
  public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Skips pairs already in refMap, lets the superclass compare the inherited attributes into a
   * results object, then adds the cache attributes if obj is a WebSphereDynamicCacheCompare.
   * includeDynamic and includeDeep go to the superclass and to each helper, where they take the
   * deep and order positions. The helpers forward them to nested compareObject and hasNotNullAttr
   * calls.
   */
  public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = obj.getOriginalObject();
    
    // The interface names are computed outside any try and are used only in the log line. A null
    // obj throws NullPointerException here.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e2)
    {
      logger.error(e2.toString(), e2);
    }
    // A pair already held in refMap is not compared again; the results returned are built from the
    // two wrapped objects, and no attribute helper runs. refMap goes into super.compareObject and
    // every nested reference compare, so a pair met again deeper in the model graph stops here.
    if (refMap.get(this, obj) != null)
    {
      logger.debug("this " + this + " and o " + obj + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
    }
    // Called on both sides for its effect on the model objects before any has/get read; the
    // returned value is not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The superclass result becomes the container for this class's entries, so inherited and
    // cache-specific differences end up in one object.
    ObjectCompareResults results = super.compareObject(obj, includeDynamic, includeDeep, refMap);
    WebSphereDynamicCacheCompare o;
    try
    {
      // Only another WebSphereDynamicCacheCompare has the cache attributes; any other ICompare
      // gets just the inherited comparison.
      o = (WebSphereDynamicCacheCompare)obj;
    }
    catch (Exception ex)
    {
      // Returning here keeps the superclass entries already collected and skips only the
      // cache-specific attributes.
      return results;
    }
    // The helpers run in alphabetical attribute order. Each catches its own exceptions and adds at
    // most one entry, so a failing attribute never stops the rest.
    compareAttribute_balancedPerformAndMemUsage(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cacheSize(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_customMemSettings(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_defaultPriority(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_diskCacheCleanUpFreq(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_diskCacheEntrySize(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_diskCacheSizeEntries(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_diskCacheSizeGB(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_enableCacheReplication(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_enableDiskOffload(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_enableServiceAtServerStartup(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_evictionAlgorithm(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_flushToDisk(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_fullGroupReplicationDomain(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_highPerformAndMemUsage(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_highThreshold(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_limitDiskCacheEntries(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_limitDiskCacheEntrySize(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_limitDiskCacheSizeGB(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lowPerformAndMemUsage(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lowThreshold(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxBuffForCacheIdsPerDataEntry(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxBuffForDependencyIds(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxBuffForTemplates(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_offloadLocation(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_pushFrequency(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_replicationType(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_webSphereDynamicCluster(o, results, includeDynamic, includeDeep, refMap);
    compareAttribute_webSphereServer(o, results, includeDynamic, includeDeep, refMap);
    
    // results is returned even when nothing differed. The reference helpers call isEmpty on such a
    // result to decide whether to record it.
    return results;
  }
  
  /**
   * Returns true as soon as any cache attribute of this level is set, checking in the same order
   * as compareObject. Inherited attributes are not examined. The class-type checks in the
   * reference helpers use it to learn whether an object carries data at one interface level.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Stays false unless a check returns true early, so both the fall-through return and the catch
    // path give false.
    boolean foundNotNullAttr = false;
    
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (WebSphereDynamicCache)getOriginalObject());
    try
    {
      // A primitive attribute counts as set on its has-method alone; its getter is called only for
      // the trace log.
      if (((WebSphereDynamicCache)getOriginalObject()).hasBalancedPerformAndMemUsage())
      {
        logger.trace("balancedPerformAndMemUsage=" + ((WebSphereDynamicCache)getOriginalObject()).getBalancedPerformAndMemUsage());
        foundNotNullAttr = true;
        logger.trace("balancedPerformAndMemUsage is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasCacheSize())
      {
        logger.trace("cacheSize=" + ((WebSphereDynamicCache)getOriginalObject()).getCacheSize());
        foundNotNullAttr = true;
        logger.trace("cacheSize is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasCustomMemSettings())
      {
        logger.trace("customMemSettings=" + ((WebSphereDynamicCache)getOriginalObject()).getCustomMemSettings());
        foundNotNullAttr = true;
        logger.trace("customMemSettings is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasDefaultPriority())
      {
        logger.trace("defaultPriority=" + ((WebSphereDynamicCache)getOriginalObject()).getDefaultPriority());
        foundNotNullAttr = true;
        logger.trace("defaultPriority is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasDiskCacheCleanUpFreq())
      {
        logger.trace("diskCacheCleanUpFreq=" + ((WebSphereDynamicCache)getOriginalObject()).getDiskCacheCleanUpFreq());
        foundNotNullAttr = true;
        logger.trace("diskCacheCleanUpFreq is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasDiskCacheEntrySize())
      {
        logger.trace("diskCacheEntrySize=" + ((WebSphereDynamicCache)getOriginalObject()).getDiskCacheEntrySize());
        foundNotNullAttr = true;
        logger.trace("diskCacheEntrySize is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasDiskCacheSizeEntries())
      {
        logger.trace("diskCacheSizeEntries=" + ((WebSphereDynamicCache)getOriginalObject()).getDiskCacheSizeEntries());
        foundNotNullAttr = true;
        logger.trace("diskCacheSizeEntries is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasDiskCacheSizeGB())
      {
        logger.trace("diskCacheSizeGB=" + ((WebSphereDynamicCache)getOriginalObject()).getDiskCacheSizeGB());
        foundNotNullAttr = true;
        logger.trace("diskCacheSizeGB is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasEnableCacheReplication())
      {
        logger.trace("enableCacheReplication=" + ((WebSphereDynamicCache)getOriginalObject()).getEnableCacheReplication());
        foundNotNullAttr = true;
        logger.trace("enableCacheReplication is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasEnableDiskOffload())
      {
        logger.trace("enableDiskOffload=" + ((WebSphereDynamicCache)getOriginalObject()).getEnableDiskOffload());
        foundNotNullAttr = true;
        logger.trace("enableDiskOffload is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasEnableServiceAtServerStartup())
      {
        logger.trace("enableServiceAtServerStartup=" + ((WebSphereDynamicCache)getOriginalObject()).getEnableServiceAtServerStartup());
        foundNotNullAttr = true;
        logger.trace("enableServiceAtServerStartup is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasEvictionAlgorithm())
      {
        logger.trace("evictionAlgorithm=" + ((WebSphereDynamicCache)getOriginalObject()).getEvictionAlgorithm());
        foundNotNullAttr = true;
        logger.trace("evictionAlgorithm is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasFlushToDisk())
      {
        logger.trace("flushToDisk=" + ((WebSphereDynamicCache)getOriginalObject()).getFlushToDisk());
        foundNotNullAttr = true;
        logger.trace("flushToDisk is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasFullGroupReplicationDomain())
      {
        logger.trace("fullGroupReplicationDomain=" + ((WebSphereDynamicCache)getOriginalObject()).getFullGroupReplicationDomain());
        // Object-valued attributes need both the has-method and a non-null value. Example: a
        // domain marked as set but holding null does not count, and the checks move on to
        // highPerformAndMemUsage.
        if (((WebSphereDynamicCache)getOriginalObject()).getFullGroupReplicationDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("fullGroupReplicationDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasHighPerformAndMemUsage())
      {
        logger.trace("highPerformAndMemUsage=" + ((WebSphereDynamicCache)getOriginalObject()).getHighPerformAndMemUsage());
        foundNotNullAttr = true;
        logger.trace("highPerformAndMemUsage is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasHighThreshold())
      {
        logger.trace("highThreshold=" + ((WebSphereDynamicCache)getOriginalObject()).getHighThreshold());
        foundNotNullAttr = true;
        logger.trace("highThreshold is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasLimitDiskCacheEntries())
      {
        logger.trace("limitDiskCacheEntries=" + ((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheEntries());
        foundNotNullAttr = true;
        logger.trace("limitDiskCacheEntries is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasLimitDiskCacheEntrySize())
      {
        logger.trace("limitDiskCacheEntrySize=" + ((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheEntrySize());
        foundNotNullAttr = true;
        logger.trace("limitDiskCacheEntrySize is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasLimitDiskCacheSizeGB())
      {
        logger.trace("limitDiskCacheSizeGB=" + ((WebSphereDynamicCache)getOriginalObject()).getLimitDiskCacheSizeGB());
        foundNotNullAttr = true;
        logger.trace("limitDiskCacheSizeGB is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasLowPerformAndMemUsage())
      {
        logger.trace("lowPerformAndMemUsage=" + ((WebSphereDynamicCache)getOriginalObject()).getLowPerformAndMemUsage());
        foundNotNullAttr = true;
        logger.trace("lowPerformAndMemUsage is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasLowThreshold())
      {
        logger.trace("lowThreshold=" + ((WebSphereDynamicCache)getOriginalObject()).getLowThreshold());
        foundNotNullAttr = true;
        logger.trace("lowThreshold is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasMaxBuffForCacheIdsPerDataEntry())
      {
        logger.trace("maxBuffForCacheIdsPerDataEntry=" + ((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForCacheIdsPerDataEntry());
        foundNotNullAttr = true;
        logger.trace("maxBuffForCacheIdsPerDataEntry is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasMaxBuffForDependencyIds())
      {
        logger.trace("maxBuffForDependencyIds=" + ((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForDependencyIds());
        foundNotNullAttr = true;
        logger.trace("maxBuffForDependencyIds is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasMaxBuffForTemplates())
      {
        logger.trace("maxBuffForTemplates=" + ((WebSphereDynamicCache)getOriginalObject()).getMaxBuffForTemplates());
        foundNotNullAttr = true;
        logger.trace("maxBuffForTemplates is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasOffloadLocation())
      {
        logger.trace("offloadLocation=" + ((WebSphereDynamicCache)getOriginalObject()).getOffloadLocation());
        // Same two-step test for offloadLocation; a null value falls through to pushFrequency.
        if (((WebSphereDynamicCache)getOriginalObject()).getOffloadLocation() != null)
        {
          foundNotNullAttr = true;
          logger.trace("offloadLocation is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasPushFrequency())
      {
        logger.trace("pushFrequency=" + ((WebSphereDynamicCache)getOriginalObject()).getPushFrequency());
        foundNotNullAttr = true;
        logger.trace("pushFrequency is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasReplicationType())
      {
        logger.trace("replicationType=" + ((WebSphereDynamicCache)getOriginalObject()).getReplicationType());
        foundNotNullAttr = true;
        logger.trace("replicationType is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereDynamicCache)getOriginalObject()).hasWebSphereDynamicCluster())
      {
        logger.trace("webSphereDynamicCluster=" + ((WebSphereDynamicCache)getOriginalObject()).getWebSphereDynamicCluster());
        // A reference counts only when it is present and non-null. The referenced object's own
        // attributes are not inspected.
        if (((WebSphereDynamicCache)getOriginalObject()).getWebSphereDynamicCluster() != null)
        {
          foundNotNullAttr = true;
          logger.trace("webSphereDynamicCluster is not null");
          return foundNotNullAttr;
        }
      }
      // webSphereServer is the last check. If it also fails, the method reports no set attribute.
      if (((WebSphereDynamicCache)getOriginalObject()).hasWebSphereServer())
      {
        logger.trace("webSphereServer=" + ((WebSphereDynamicCache)getOriginalObject()).getWebSphereServer());
        if (((WebSphereDynamicCache)getOriginalObject()).getWebSphereServer() != null)
        {
          foundNotNullAttr = true;
          logger.trace("webSphereServer is not null");
          return foundNotNullAttr;
        }
      }
      return foundNotNullAttr;
    }
    catch (Exception e)
    {
      // An exception, such as the NullPointerException from a wrapper with no object set, is
      // logged and the method returns false. Callers read that the same as no set attribute.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}
