/*
 * Compares two AgentManager model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that holds only the differences. compareObject is the entry point. It
 * records the pair in a TwoDimensionalMap so that recursive comparisons stop on cycles, then runs
 * one compareAttribute_ method per attribute in a fixed order. Each of those adds a nested
 * PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults only when the two sides
 * differ. The reference attributes orgEntity and serviceInstances choose a compare class
 * reflectively through CompareUtil and recurse with the same refMap. When their shared attributes
 * match, they use hasNotNullAttr on subtype compare classes to decide whether a differing object
 * type still counts as a difference.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.AgentManager;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one AgentManager as the left side of a comparison. In every compareAttribute_ method, this
 * instance's object is read as left and the argument's object as right, so the order of the
 * PrimitiveCompareResults and ObjectCompareResults constructor arguments always follows that
 * convention.
 */
public class AgentManagerCompare extends ICompare
{
  /**
   * A single logger is shared by every instance; each compareAttribute_ method logs and swallows
   * its own exceptions through it, so a failure in one attribute leaves the others to be compared.
   */
  private static Logger logger = LogFactory.getLogger(AgentManagerCompare.class);

  /**
   * The wrapped object. It stays null until the one-argument constructor or setOriginalObject
   * assigns it, and every comparison method casts it back to AgentManager before reading
   * attributes.
   */
  private AgentManager originalObject = null;

  /**
   * Binds the wrapper to a known AgentManager at construction, as done for ServiceInstanceCompare
   * inside compareAttribute_serviceInstances.
   */
  public AgentManagerCompare(AgentManager mo)
  {
    this.originalObject = mo;
  }

  /**
   * No-argument form for reflective creation through Class.forName(...).newInstance(), the way
   * this class builds other compare objects. The wrapped object must then be set with
   * setOriginalObject before any comparison, or the casts and getter calls fail.
   */
  public AgentManagerCompare()
  {
  }

  /**
   * The cast to AgentManager throws ClassCastException for any other ModelObject, so only
   * AgentManager instances, or objects that implement it, can be bound here.
   */
  @Override
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((AgentManager) mo);
  }

  @Override
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Two compare wrappers are equal when their wrapped objects carry equal guids. The argument may
   * be any ICompare, not only an AgentManagerCompare.
   */
  @Override
  public boolean equals(Object o)
  {
    try
    {
      // A non-ICompare argument fails this cast, and a null argument or wrapped object fails at
      // the getGuid calls. The catch turns every such case into false rather than an exception.
      ICompare lIComp = (ICompare) o;
      ModelObject left = getOriginalObject();
      ModelObject right = lIComp.getOriginalObject();

      // Only the guid is consulted, so two AgentManagers with different attribute values but the
      // same guid are equal here.
      return (left.getGuid().equals(right.getGuid()));
    }
    catch (Exception e)
    {
    }
    return false;
  }

  /**
   * Hashes on the same guid that equals uses, so wrappers that are equal also get equal hash codes
   * whenever a guid can be read.
   */
  @Override
  public int hashCode()
  {
    try
    {
      ModelObject mo = getOriginalObject();

      return mo.getGuid().hashCode();
    }
    catch (Exception e)
    {
    }

    // Reached when there is no wrapped object or getGuid throws; the identity-based hash from
    // Object is used instead.
    return super.hashCode();
  }

  /**
   * Produces the class name followed by " of guid:" and the guid. compareObject and the reference
   * comparisons use this text to identify sides in their debug logs.
   */
  @Override
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
    }
    // Falls back to Object's default text when the guid cannot be read, for example before
    // setOriginalObject has been called.
    return super.toString();
  }

  /**
   * Called on element pairs during array matching, such as the ServiceInstance pairs in
   * compareAttribute_serviceInstances, to decide whether two objects with different identities
   * describe the same thing.
   */
  @Override
  public boolean similarObject(ICompare obj)
  {
    // A null argument returns false before either wrapped object is read.
    if (obj == null)
    {
      return false;
    }

    // The debug line is wrapped in its own try, so a failure while reading either guid is logged
    // and does not stop the check.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;
    do
    {
      if (!notSimilar)
      {
        break;
      }
      notSimilar = false;
      logger.debug("attribute name: managedSystemName");
      if (!notSimilar)
      {
        try
        {
          Object left = null;
          Object right = null;
          if (((AgentManager) getOriginalObject()).hasManagedSystemName())
          {
            left = ((AgentManager) getOriginalObject()).getManagedSystemName();
            logger.debug("left=" + left);
          }
          if (((AgentManager) obj.getOriginalObject()).hasManagedSystemName())
          {
            right = ((AgentManager) obj.getOriginalObject()).getManagedSystemName();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null))
          {
            if (!left.equals(right))
            {
              notSimilar = true;
            }
          }
          else
          {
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
    }
    while (!notSimilar);

    return !notSimilar;
  }

  /**
   * Presence is decided by hasDayEndTime, so a value whose flag is not set counts as absent. If
   * both sides are absent, nothing is added. If one side is absent, a PrimitiveCompareResults with
   * null on that side is added: a flagged left value V with an unflagged right gives (V, null). If
   * both sides are present, (left, right) is added only when equals returns false. Any exception
   * is logged and this attribute is skipped, so compareObject continues with the next one.
   */
  void compareAttribute_dayEndTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasDayEndTime())
      {
        left = ((AgentManager) getOriginalObject()).getDayEndTime();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasDayEndTime())
      {
        right = ((AgentManager) obj.getOriginalObject()).getDayEndTime();
        logger.debug("right=" + right);
      }
      // Both sides absent is treated as equal, so no entry keyed "dayEndTime" appears in the
      // results.
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("dayEndTime", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("dayEndTime", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = dayEndTime");
        results.addNestedResults("dayEndTime", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Uses the same presence-then-equals rule as compareAttribute_dayEndTime, keyed "dayStartTime".
   * A flagged right value with an unflagged left is recorded as (null, right).
   */
  void compareAttribute_dayStartTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasDayStartTime())
      {
        left = ((AgentManager) getOriginalObject()).getDayStartTime();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasDayStartTime())
      {
        right = ((AgentManager) obj.getOriginalObject()).getDayStartTime();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("dayStartTime", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("dayStartTime", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = dayStartTime");
        results.addNestedResults("dayStartTime", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "daytimeParametersMaxPercentageBeforeBusy". The values are compared with equals once
   * both flags are set, so two separate value objects that are equal produce no entry.
   */
  void compareAttribute_daytimeParametersMaxPercentageBeforeBusy(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasDaytimeParametersMaxPercentageBeforeBusy())
      {
        left = ((AgentManager) getOriginalObject()).getDaytimeParametersMaxPercentageBeforeBusy();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasDaytimeParametersMaxPercentageBeforeBusy())
      {
        right = ((AgentManager) obj.getOriginalObject()).getDaytimeParametersMaxPercentageBeforeBusy();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("daytimeParametersMaxPercentageBeforeBusy", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("daytimeParametersMaxPercentageBeforeBusy", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = daytimeParametersMaxPercentageBeforeBusy");
        results.addNestedResults("daytimeParametersMaxPercentageBeforeBusy", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Presence comes only from the has-flags, and a getter is read only for a flagged side. With
   * both sides flagged, the values are compared with != and both are recorded on a mismatch. For
   * example, flagged 30 against flagged 45 gives (30, 45); flagged 30 against unflagged gives (30,
   * null); neither side flagged gives nothing.
   */
  void compareAttribute_maxDayLotusScriptJavaExecutionTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasMaxDayLotusScriptJavaExecutionTime();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasMaxDayLotusScriptJavaExecutionTime();
      // Neither side flagged means the attribute is absent on both sides and nothing is recorded.
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("maxDayLotusScriptJavaExecutionTime", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getMaxDayLotusScriptJavaExecutionTime()));
        else if ((left) && (!right))
          results.addNestedResults("maxDayLotusScriptJavaExecutionTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getMaxDayLotusScriptJavaExecutionTime(), null));
        else if (((AgentManager) getOriginalObject()).getMaxDayLotusScriptJavaExecutionTime() != ((AgentManager) obj.getOriginalObject()).getMaxDayLotusScriptJavaExecutionTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = maxDayLotusScriptJavaExecutionTime");
          results.addNestedResults("maxDayLotusScriptJavaExecutionTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getMaxDayLotusScriptJavaExecutionTime(), ((AgentManager) obj.getOriginalObject()).getMaxDayLotusScriptJavaExecutionTime()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Uses the flag-driven != comparison described for the day variant, keyed
   * "maxNightLotusScriptJavaExecutionTime".
   */
  void compareAttribute_maxNightLotusScriptJavaExecutionTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasMaxNightLotusScriptJavaExecutionTime();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasMaxNightLotusScriptJavaExecutionTime();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("maxNightLotusScriptJavaExecutionTime", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getMaxNightLotusScriptJavaExecutionTime()));
        else if ((left) && (!right))
          results.addNestedResults("maxNightLotusScriptJavaExecutionTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getMaxNightLotusScriptJavaExecutionTime(), null));
        else if (((AgentManager) getOriginalObject()).getMaxNightLotusScriptJavaExecutionTime() != ((AgentManager) obj.getOriginalObject()).getMaxNightLotusScriptJavaExecutionTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = maxNightLotusScriptJavaExecutionTime");
          results.addNestedResults("maxNightLotusScriptJavaExecutionTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getMaxNightLotusScriptJavaExecutionTime(), ((AgentManager) obj.getOriginalObject()).getMaxNightLotusScriptJavaExecutionTime()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "nightEndTime"; follows the same has-flag gating and equals test as the other
   * Object-valued attributes.
   */
  void compareAttribute_nightEndTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasNightEndTime())
      {
        left = ((AgentManager) getOriginalObject()).getNightEndTime();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasNightEndTime())
      {
        right = ((AgentManager) obj.getOriginalObject()).getNightEndTime();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("nightEndTime", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("nightEndTime", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = nightEndTime");
        results.addNestedResults("nightEndTime", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "nightStartTime". A side with the flag set but a null getter value is treated like an
   * absent side, because the null check happens after the flag check.
   */
  void compareAttribute_nightStartTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasNightStartTime())
      {
        left = ((AgentManager) getOriginalObject()).getNightStartTime();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasNightStartTime())
      {
        right = ((AgentManager) obj.getOriginalObject()).getNightStartTime();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("nightStartTime", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("nightStartTime", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = nightStartTime");
        results.addNestedResults("nightStartTime", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "nighttimeParametersMaxPercentageBeforeBusy"; follows the same rules as its daytime
   * counterpart.
   */
  void compareAttribute_nighttimeParametersMaxPercentageBeforeBusy(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasNighttimeParametersMaxPercentageBeforeBusy())
      {
        left = ((AgentManager) getOriginalObject()).getNighttimeParametersMaxPercentageBeforeBusy();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasNighttimeParametersMaxPercentageBeforeBusy())
      {
        right = ((AgentManager) obj.getOriginalObject()).getNighttimeParametersMaxPercentageBeforeBusy();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("nighttimeParametersMaxPercentageBeforeBusy", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("nighttimeParametersMaxPercentageBeforeBusy", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = nighttimeParametersMaxPercentageBeforeBusy");
        results.addNestedResults("nighttimeParametersMaxPercentageBeforeBusy", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "refreshAgentCache". A difference is reported only when both values are present and not
   * equal, or when exactly one is present.
   */
  void compareAttribute_refreshAgentCache(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasRefreshAgentCache())
      {
        left = ((AgentManager) getOriginalObject()).getRefreshAgentCache();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasRefreshAgentCache())
      {
        right = ((AgentManager) obj.getOriginalObject()).getRefreshAgentCache();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("refreshAgentCache", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("refreshAgentCache", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = refreshAgentCache");
        results.addNestedResults("refreshAgentCache", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "setDayMaxConcurrentAgents". Presence comes from the flags and equality from !=, as in
   * compareAttribute_maxDayLotusScriptJavaExecutionTime.
   */
  void compareAttribute_setDayMaxConcurrentAgents(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasSetDayMaxConcurrentAgents();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasSetDayMaxConcurrentAgents();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("setDayMaxConcurrentAgents", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getSetDayMaxConcurrentAgents()));
        else if ((left) && (!right))
          results.addNestedResults("setDayMaxConcurrentAgents", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getSetDayMaxConcurrentAgents(), null));
        else if (((AgentManager) getOriginalObject()).getSetDayMaxConcurrentAgents() != ((AgentManager) obj.getOriginalObject()).getSetDayMaxConcurrentAgents())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = setDayMaxConcurrentAgents");
          results.addNestedResults("setDayMaxConcurrentAgents", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getSetDayMaxConcurrentAgents(), ((AgentManager) obj.getOriginalObject()).getSetDayMaxConcurrentAgents()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "setNightMaxConcurrentAgents"; follows the same flag-then-!= rule as the day variant.
   */
  void compareAttribute_setNightMaxConcurrentAgents(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasSetNightMaxConcurrentAgents();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasSetNightMaxConcurrentAgents();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("setNightMaxConcurrentAgents", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getSetNightMaxConcurrentAgents()));
        else if ((left) && (!right))
          results.addNestedResults("setNightMaxConcurrentAgents", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getSetNightMaxConcurrentAgents(), null));
        else if (((AgentManager) getOriginalObject()).getSetNightMaxConcurrentAgents() != ((AgentManager) obj.getOriginalObject()).getSetNightMaxConcurrentAgents())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = setNightMaxConcurrentAgents");
          results.addNestedResults("setNightMaxConcurrentAgents", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getSetNightMaxConcurrentAgents(), ((AgentManager) obj.getOriginalObject()).getSetNightMaxConcurrentAgents()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "setNightStartTime"; follows the Object-valued presence-then-equals rule.
   */
  void compareAttribute_setNightStartTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasSetNightStartTime())
      {
        left = ((AgentManager) getOriginalObject()).getSetNightStartTime();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasSetNightStartTime())
      {
        right = ((AgentManager) obj.getOriginalObject()).getSetNightStartTime();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("setNightStartTime", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("setNightStartTime", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = setNightStartTime");
        results.addNestedResults("setNightStartTime", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the referenced organizational entity. A one-sided value becomes an
   * ObjectCompareResults rather than a PrimitiveCompareResults. Two values that
   * CompareUtil.isSameObject accepts add nothing. Otherwise the pair is compared recursively with
   * a compare class chosen for both actual types, and the shared refMap is passed along so that
   * cycles back to an already compared pair end early. Unlike the serviceInstances matching, no
   * similarObject check gates the recursion.
   */
  void compareAttribute_orgEntity(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasOrgEntity())
      {
        left = ((AgentManager) getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((AgentManager) obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      // Left absent and right present: the whole right entity is reported as added.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        // Left present and right absent: the whole left entity is reported as removed.
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        // Reached only when both sides are present, because the branches above took every
        // one-sided case and both-null fails this condition. Identical objects end the method with
        // no entry.
        boolean isSameObj = CompareUtil.isSameObject((ModelObject) left, (ModelObject) right);
        if (!isSameObj)
        {
          // Resolves each object's model interface, so the compare class is chosen by model type
          // and not by the runtime implementation class.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // Given both types and the OrganizationalEntity base type name, this returns a map from
          // a case code to the name of the compare class that both sides should use. The case
          // codes 1 to 6 are those handled by the switch below.
          Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

          // Only the first key the iterator yields is read, so exactly one case and one compare
          // class name are used even if the map held more entries.
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();
          String compareClassName = (String) compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // Both wrappers are built from the same compare class, so the recursive comparison
          // covers only the attributes of the type that both sides share.
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);

          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);

          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

          logger.debug("****** calling compareObject for attribute orgEntity");
          // The recursion reuses refMap, so if this pair has already been compared higher up,
          // compareObject returns an entry with nothing nested instead of recursing forever.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // Any attribute difference nests the whole sub-result under "orgEntity"; the type checks
          // below run only when the shared attributes are all equal.
          if (!r.isEmpty())
          {
            results.addNestedResults("orgEntity", r);
          }
          else
          {
            // Equal common attributes: report a class type difference only if a subclass sets extra attributes
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // The case comes from getCompareClassInfo. The log texts name the cases: 1 same type,
            // 2 left is the supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
            // unsupported relationship.
            switch (compareCase.intValue())
            {
            // Same type and no attribute difference: nothing is recorded.
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            // Left is the more general type. The question is whether right sets any attribute
            // beyond what the left type's compare class already compared.
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              // This compare class is built for right's own type, so its hasNotNullAttr checks
              // right's complete attribute set.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              // Right sets at least one attribute, so an "Object Class Type" entry holding the two
              // interface names is added to the otherwise empty sub-result, and the sub-result is
              // nested under "orgEntity".
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
              }
              else
              {
                // Climbs right's interface hierarchy toward left's type and checks each
                // intermediate type for set attributes. For example, with left type X and right
                // type Z, where Z extends Y and Y extends X, Y is checked first; if Y sets
                // nothing, the next pass reaches X and stops with a warning.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());

                Class rootCls = Class.forName(leftActualClass.getName());

                boolean ctd = true;
                // The loop ends only through one of the exits inside the for loop below. When a
                // pass ends without an exit, sClass already holds the last interface examined, and
                // the next pass climbs from there.
                while (ctd)
                {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                    // Reaching left's own type means no intermediate type set any attribute: the
                    // values match despite the type difference, so a warning is logged and nothing
                    // is recorded.
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    // sClass advances before the assignability test, so an interface outside
                    // left's hierarchy can still become the starting point of the next pass if it
                    // is the last one in the array.
                    sClass = supers[i];

                    // Interfaces that are not subtypes of left's type are skipped. Only when the
                    // last interface in the array is also unrelated does the climb stop with a
                    // warning.
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i != supers.length - 1)
                        continue;
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                      break;
                    }

                    // A compare class for this intermediate type checks whether right sets any
                    // attribute at that level.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    // The first level that sets an attribute records the type difference and ends
                    // the climb, so at most one "Object Class Type" entry is added.
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
              break;
            // Mirrors case 2 with the sides swapped: right is the more general type, so left's own
            // compare class and then left's interfaces are checked for set attributes.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              // Left's own type is checked first; any set attribute there is enough to report the
              // type difference.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
              }
              else
              {
                // Climbs left's interfaces toward right's type using the same exits as in case 2:
                // reaching the root warns, an unrelated last interface warns, and the first level
                // that sets an attribute records the difference.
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
                    // Advances the climb position before the assignability test, matching case 2.
                    sClass = supers[i];

                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i != supers.length - 1)
                        continue;
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                      break;
                    }

                    // Builds the compare class for the intermediate type from this interface's
                    // name and binds it to left.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
              break;
            // Neither type is a supertype of the other, so there is no interface climb. Left's own
            // compare class is checked first and right's second, and a set attribute on either
            // side reports the type difference.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
              }
              else
              {
                // Reached only when left's own type sets nothing; right's own type is then checked
                // the same way.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("orgEntity", r);
                }
                else
                {
                  // Neither sibling sets an attribute, yet the types differ. This is only logged
                  // and is not added to the results.
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }

              break;
            // A null side cannot reach this point, because both-present was required above. This
            // case only logs a warning.
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            // Unsupported type relationships are logged and produce no entry.
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            }

          }

        }

      }

    }
    catch (Exception e)
    {
      // Any failure, such as a compare class that cannot be found or instantiated, is logged. The
      // orgEntity difference is then missing from the results, and compareObject goes on with the
      // next attribute.
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_oslcChangeRegistrationTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        else if ((left) && (!right))
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getOslcChangeRegistrationTime(), null));
        else if (((AgentManager) getOriginalObject()).getOslcChangeRegistrationTime() != ((AgentManager) obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getOslcChangeRegistrationTime(), ((AgentManager) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_oslcRegistrationTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getOslcRegistrationTime()));
        else if ((left) && (!right))
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getOslcRegistrationTime(), null));
        else if (((AgentManager) getOriginalObject()).getOslcRegistrationTime() != ((AgentManager) obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getOslcRegistrationTime(), ((AgentManager) obj.getOriginalObject()).getOslcRegistrationTime()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the two serviceInstances arrays as unordered collections. Identical pairs are
   * dropped. Similar pairs are compared recursively and their differences recorded as matches.
   * Left leftovers are recorded as left-only and right leftovers as right-only. The accumulated
   * ArrayCompareResults is nested under "serviceInstances" only if it holds something, and the
   * elapsed time is logged at the end.
   */
  void compareAttribute_serviceInstances(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The start time feeds the execution-time debug line written after the comparison.
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    // Reading the arrays has its own try, so a failure leaves one or both arrays null and the
    // comparison below treats those sides as empty.
    try
    {
      if (((AgentManager) getOriginalObject()).hasServiceInstances())
      {
        leftArray = ((AgentManager) getOriginalObject()).getServiceInstances();
      }

      if (((AgentManager) obj.getOriginalObject()).hasServiceInstances())
      {
        rightArray = ((AgentManager) obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // A failure during matching is caught below. Whatever arrayCmp gathered before the failure is
    // still added to the results.
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // A null array and a zero-length array count the same, as empty; two empty sides record
      // nothing.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Only the right side has elements, so every right element is reported as present on the
        // right only, in array order.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            // The ServiceInstanceCompare wrapper is built here only to pass the element on through
            // getOriginalObject.
            compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
        {
          // Only the left side has elements, so every left element is reported as present on the
          // left only.
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          // Both arrays are non-empty here, because the two branches above took the one-sided
          // cases and the outer test excluded both-empty.
          logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.AgentManagerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // Working lists are made so that matched elements can be removed; only leftovers remain
          // for the left-only and right-only reporting.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Pair each left element with the first same or similar right element; matched pairs leave both lists
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            // Set when this left element is paired with some right element, whether by identity or
            // by similarity.
            boolean matchFound = false;
            Object left = leftList.get(li);

            // The left type is resolved once per left element and reused for every right
            // candidate.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);
              // Identical elements are removed from both lists without adding any result, so an
              // unchanged service instance produces no entry. Iterating backward keeps the indices
              // still to be visited valid after a removal. For example, with left [A, B] and right
              // [B, C]: B pairs with B and both are dropped; A finds no partner, so A is reported
              // as left-only and C as right-only.
              boolean isSameObj = CompareUtil.isSameObject((ModelObject) left, (ModelObject) right);
              if (isSameObj)
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              else
              {
                logger.trace("(serviceInstancessame object NOT found.");

                // For each non-identical right candidate, the same case and compare class lookup
                // as for orgEntity is made, using ServiceInstance as the base type.
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String) compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);

                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                // Similarity decides pairing. A right element that is not similar is skipped, and
                // the next right candidate is tried.
                boolean similar = compareLeft.similarObject(compareRight);
                if (!similar)
                {
                  continue;
                }

                logger.debug("****** calling compareObject for attribute serviceInstances");
                // A similar pair is compared recursively with the shared refMap; attribute
                // differences are recorded as a match result.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else
                {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // Equal attributes between a similar pair lead to the same type checks as for
                  // orgEntity, except that findings go to addNestedResultsMatch instead of a named
                  // entry.
                  switch (compareCase.intValue())
                  {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  // Left is the supertype, so right's own type is checked, then right's interfaces
                  // are climbed toward left's type.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      // Climbs right's interfaces toward left's type; it stops at left's type
                      // itself, at an unrelated last interface, or at the first level that sets an
                      // attribute.
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());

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
                          // The climb position moves before the assignability test, as in the
                          // orgEntity branch.
                          sClass = supers[i];

                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i != supers.length - 1)
                              continue;
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                            break;
                          }

                          // Checks right's attributes through the compare class of this
                          // intermediate interface.
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject) right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  // Right is the supertype, so left's own type and then left's interfaces are
                  // checked, mirroring case 2.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      // Climbs left's interfaces toward right's type, with the same exits as the
                      // other climbs.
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
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i != supers.length - 1)
                              continue;
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                            break;
                          }

                          // Checks left's attributes through the compare class of this
                          // intermediate interface.
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject) left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  // For sibling types, left's own compare class is checked first and then right's;
                  // there is no interface climb.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        // Neither sibling sets an attribute, so the type difference is only logged
                        // and no match entry is added.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }

                    break;
                  // A null element reaching this case is only logged.
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // Once a similar pair has been processed, both elements leave the working lists
                // whatever the type checks found, and the scan stops at the first similar right
                // element.
                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                // Removal is by object, not by index: the first element that equals the current
                // left element is removed.
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // No identical or similar right element was found, so this left element is reported as
            // present on the left only.
            if (!matchFound)
            {
              compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
              logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = serviceInstances, right missing");

              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Any right elements still left after all left elements are handled had no partner, and
          // each is reported as present on the right only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // The array comparison is nested only when it holds at least one entry, so equal or both-empty
    // arrays leave no "serviceInstances" key.
    if (!arrayCmp.isEmpty())
    {
      results.addNestedResults("serviceInstances", arrayCmp);
    }

    // The elapsed time covers reading, matching and every recursive comparison made for this
    // attribute.
    long endtime = System.currentTimeMillis();

    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Presence comes from the has-flags. With both flags set, the values are compared by their
   * String.valueOf forms, so two values with the same text form count as equal, and two null
   * values both become "null" and count as equal.
   */
  void compareAttribute_XA(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasXA();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasXA();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getXA()));
        else if ((left) && (!right))
          results.addNestedResults("XA", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getXA(), null));
        else if (!String.valueOf(((AgentManager) getOriginalObject()).getXA()).equals(String.valueOf(((AgentManager) obj.getOriginalObject()).getXA())))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getXA(), ((AgentManager) obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "XD"; uses the same flag-then-string comparison as compareAttribute_XA.
   */
  void compareAttribute_XD(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasXD();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasXD();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getXD()));
        else if ((left) && (!right))
          results.addNestedResults("XD", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getXD(), null));
        else if (!String.valueOf(((AgentManager) getOriginalObject()).getXD()).equals(String.valueOf(((AgentManager) obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getXD(), ((AgentManager) obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "addressScope"; follows the Object-valued presence-then-equals rule.
   */
  void compareAttribute_addressScope(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasAddressScope())
      {
        left = ((AgentManager) getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasAddressScope())
      {
        right = ((AgentManager) obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = addressScope");
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "adminState". Presence comes from the flags and equality from !=, so a side without the
   * flag is reported as null even if its getter would return a value.
   */
  void compareAttribute_adminState(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasAdminState();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasAdminState();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getAdminState()));
        else if ((left) && (!right))
          results.addNestedResults("adminState", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getAdminState(), null));
        else if (((AgentManager) getOriginalObject()).getAdminState() != ((AgentManager) obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getAdminState(), ((AgentManager) obj.getOriginalObject()).getAdminState()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "bidiFlag"; follows the same flag-then-!= rule as adminState.
   */
  void compareAttribute_bidiFlag(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasBidiFlag();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getBidiFlag()));
        else if ((left) && (!right))
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getBidiFlag(), null));
        else if (((AgentManager) getOriginalObject()).getBidiFlag() != ((AgentManager) obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getBidiFlag(), ((AgentManager) obj.getOriginalObject()).getBidiFlag()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "bidiFormat"; follows the Object-valued presence-then-equals rule.
   */
  void compareAttribute_bidiFormat(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasBidiFormat())
      {
        left = ((AgentManager) getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((AgentManager) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "cmdbSource"; follows the Object-valued presence-then-equals rule.
   */
  void compareAttribute_cmdbSource(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasCmdbSource())
      {
        left = ((AgentManager) getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((AgentManager) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Unlike most attributes, createdBy is read without a has-flag check, so a null getter value is
   * the only thing that counts as absent.
   */
  void compareAttribute_createdBy(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((AgentManager) getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((AgentManager) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      // Both values null: nothing is recorded. Exactly one null: that side is reported as null.
      // Both set: a difference is recorded only when equals returns false.
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "description"; follows the Object-valued presence-then-equals rule.
   */
  void compareAttribute_description(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasDescription())
      {
        left = ((AgentManager) getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasDescription())
      {
        right = ((AgentManager) obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "hierarchyDomain"; follows the Object-valued presence-then-equals rule.
   */
  void compareAttribute_hierarchyDomain(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasHierarchyDomain())
      {
        left = ((AgentManager) getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((AgentManager) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = hierarchyDomain");
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "hierarchyType"; follows the Object-valued presence-then-equals rule.
   */
  void compareAttribute_hierarchyType(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasHierarchyType())
      {
        left = ((AgentManager) getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((AgentManager) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = hierarchyType");
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "label"; follows the Object-valued presence-then-equals rule.
   */
  void compareAttribute_label(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasLabel())
      {
        left = ((AgentManager) getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasLabel())
      {
        right = ((AgentManager) obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Like createdBy, lastModifiedBy is read without a has-flag check, so only a null getter value
   * counts as absent.
   */
  void compareAttribute_lastModifiedBy(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((AgentManager) getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((AgentManager) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_lastModifiedTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * Keyed "lastStoredTime"; presence comes from the flags and equality from !=.
   */
  void compareAttribute_lastStoredTime(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((AgentManager) getOriginalObject()).hasLastStoredTime();
      boolean right = ((AgentManager) obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right))
      {
        if ((!left) && (right))
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((AgentManager) obj.getOriginalObject()).getLastStoredTime()));
        else if ((left) && (!right))
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getLastStoredTime(), null));
        else if (((AgentManager) getOriginalObject()).getLastStoredTime() != ((AgentManager) obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((AgentManager) getOriginalObject()).getLastStoredTime(), ((AgentManager) obj.getOriginalObject()).getLastStoredTime()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "locationTag"; follows the Object-valued presence-then-equals rule.
   */
  void compareAttribute_locationTag(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasLocationTag())
      {
        left = ((AgentManager) getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasLocationTag())
      {
        right = ((AgentManager) obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = locationTag");
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Keyed "sourceToken"; this is the last attribute compareObject checks.
   */
  void compareAttribute_sourceToken(AgentManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AgentManager) getOriginalObject()).hasSourceToken())
      {
        left = ((AgentManager) getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((AgentManager) obj.getOriginalObject()).hasSourceToken())
      {
        right = ((AgentManager) obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.AgentManagerCompare - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * The top-level entry point. It starts a fresh refMap, so pairs seen in earlier comparisons are
   * not remembered, and cycle detection covers only this comparison's own recursion.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Builds the result for this pair of objects and fills it attribute by attribute. The refMap
   * carries every pair already being compared, so an AgentManager reached again through orgEntity
   * or serviceInstances returns early instead of recursing.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    // The guid debug line has its own try, so a failure while reading a guid does not stop the
    // comparison.
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // An already registered pair gets a fresh results object with nothing nested, which ends
    // recursion through cyclic references.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The result names both original objects even when no attribute differs; callers test isEmpty
    // to tell whether anything changed.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // The pair is registered before any attribute is compared, so nested comparisons that lead
    // back to this same pair find it and stop.
    refMap.put(this, o, results);

    AgentManagerCompare obj = null;
    // If the other wrapper is not an AgentManagerCompare, the cast fails and the results are
    // returned with no attributes compared.
    try
    {
      obj = (AgentManagerCompare) o;
    }
    catch (Exception ex)
    {
      return results;
    }

    // The attributes are compared in this fixed sequence, and each call adds its own entry only
    // when that attribute differs.
    compareAttribute_dayEndTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_dayStartTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_daytimeParametersMaxPercentageBeforeBusy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxDayLotusScriptJavaExecutionTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxNightLotusScriptJavaExecutionTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_nightEndTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_nightStartTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_nighttimeParametersMaxPercentageBeforeBusy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_refreshAgentCache(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_setDayMaxConcurrentAgents(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_setNightMaxConcurrentAgents(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_setNightStartTime(obj, results, includeDynamic, includeDeep, refMap);
    // orgEntity and serviceInstances below are the only calls that recurse into other objects'
    // compareObject, passing the same refMap.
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

    // The same results object was registered in refMap and filled in place by every attribute call
    // above.
    return results;
  }

  /**
   * Reports whether the wrapped object sets any attribute, checking them in the same order as
   * compareObject and returning at the first hit. The type checks in the orgEntity and
   * serviceInstances branches call this method on compare objects of subtype classes to decide
   * whether a type difference carries data.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // This becomes true only right before a return, so the value returned after an exception is
    // always false.
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (AgentManager) getOriginalObject());
    try
    {
      // For Object-valued attributes, both a set has-flag and a non-null value are required.
      if (((AgentManager) getOriginalObject()).hasDayEndTime())
      {
        logger.trace("dayEndTime=" + ((AgentManager) getOriginalObject()).getDayEndTime());
        if (((AgentManager) getOriginalObject()).getDayEndTime() != null)
        {
          foundNotNullAttr = true;
          logger.trace("dayEndTime is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasDayStartTime())
      {
        logger.trace("dayStartTime=" + ((AgentManager) getOriginalObject()).getDayStartTime());
        if (((AgentManager) getOriginalObject()).getDayStartTime() != null)
        {
          foundNotNullAttr = true;
          logger.trace("dayStartTime is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasDaytimeParametersMaxPercentageBeforeBusy())
      {
        logger.trace("daytimeParametersMaxPercentageBeforeBusy=" + ((AgentManager) getOriginalObject()).getDaytimeParametersMaxPercentageBeforeBusy());
        if (((AgentManager) getOriginalObject()).getDaytimeParametersMaxPercentageBeforeBusy() != null)
        {
          foundNotNullAttr = true;
          logger.trace("daytimeParametersMaxPercentageBeforeBusy is not null");
          return foundNotNullAttr;
        }

      }

      // For flag-only attributes such as this one, a set has-flag alone counts as a value, without
      // looking at what the getter returns.
      if (((AgentManager) getOriginalObject()).hasMaxDayLotusScriptJavaExecutionTime())
      {
        logger.trace("maxDayLotusScriptJavaExecutionTime=" + ((AgentManager) getOriginalObject()).getMaxDayLotusScriptJavaExecutionTime());

        foundNotNullAttr = true;
        logger.trace("maxDayLotusScriptJavaExecutionTime is not null");
        return foundNotNullAttr;
      }

      if (((AgentManager) getOriginalObject()).hasMaxNightLotusScriptJavaExecutionTime())
      {
        logger.trace("maxNightLotusScriptJavaExecutionTime=" + ((AgentManager) getOriginalObject()).getMaxNightLotusScriptJavaExecutionTime());

        foundNotNullAttr = true;
        logger.trace("maxNightLotusScriptJavaExecutionTime is not null");
        return foundNotNullAttr;
      }

      if (((AgentManager) getOriginalObject()).hasNightEndTime())
      {
        logger.trace("nightEndTime=" + ((AgentManager) getOriginalObject()).getNightEndTime());
        if (((AgentManager) getOriginalObject()).getNightEndTime() != null)
        {
          foundNotNullAttr = true;
          logger.trace("nightEndTime is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasNightStartTime())
      {
        logger.trace("nightStartTime=" + ((AgentManager) getOriginalObject()).getNightStartTime());
        if (((AgentManager) getOriginalObject()).getNightStartTime() != null)
        {
          foundNotNullAttr = true;
          logger.trace("nightStartTime is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasNighttimeParametersMaxPercentageBeforeBusy())
      {
        logger.trace("nighttimeParametersMaxPercentageBeforeBusy=" + ((AgentManager) getOriginalObject()).getNighttimeParametersMaxPercentageBeforeBusy());
        if (((AgentManager) getOriginalObject()).getNighttimeParametersMaxPercentageBeforeBusy() != null)
        {
          foundNotNullAttr = true;
          logger.trace("nighttimeParametersMaxPercentageBeforeBusy is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasRefreshAgentCache())
      {
        logger.trace("refreshAgentCache=" + ((AgentManager) getOriginalObject()).getRefreshAgentCache());
        if (((AgentManager) getOriginalObject()).getRefreshAgentCache() != null)
        {
          foundNotNullAttr = true;
          logger.trace("refreshAgentCache is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasSetDayMaxConcurrentAgents())
      {
        logger.trace("setDayMaxConcurrentAgents=" + ((AgentManager) getOriginalObject()).getSetDayMaxConcurrentAgents());

        foundNotNullAttr = true;
        logger.trace("setDayMaxConcurrentAgents is not null");
        return foundNotNullAttr;
      }

      if (((AgentManager) getOriginalObject()).hasSetNightMaxConcurrentAgents())
      {
        logger.trace("setNightMaxConcurrentAgents=" + ((AgentManager) getOriginalObject()).getSetNightMaxConcurrentAgents());

        foundNotNullAttr = true;
        logger.trace("setNightMaxConcurrentAgents is not null");
        return foundNotNullAttr;
      }

      if (((AgentManager) getOriginalObject()).hasSetNightStartTime())
      {
        logger.trace("setNightStartTime=" + ((AgentManager) getOriginalObject()).getSetNightStartTime());
        if (((AgentManager) getOriginalObject()).getSetNightStartTime() != null)
        {
          foundNotNullAttr = true;
          logger.trace("setNightStartTime is not null");
          return foundNotNullAttr;
        }

      }

      // orgEntity counts only as a non-null reference; the entity's own attributes are not
      // inspected here.
      if (((AgentManager) getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((AgentManager) getOriginalObject()).getOrgEntity());
        if (((AgentManager) getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((AgentManager) getOriginalObject()).getOslcChangeRegistrationTime());

        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }

      if (((AgentManager) getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((AgentManager) getOriginalObject()).getOslcRegistrationTime());

        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }

      // serviceInstances counts only when the array is both non-null and non-empty, so an empty
      // array is treated like no value.
      if (((AgentManager) getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((AgentManager) getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((AgentManager) getOriginalObject()).getServiceInstances() == null ? null : ((AgentManager) getOriginalObject()).getServiceInstances().length));

        if ((((AgentManager) getOriginalObject()).getServiceInstances() != null) && (((AgentManager) getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((AgentManager) getOriginalObject()).getXA());
        if (((AgentManager) getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((AgentManager) getOriginalObject()).getXD());
        if (((AgentManager) getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((AgentManager) getOriginalObject()).getAddressScope());
        if (((AgentManager) getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((AgentManager) getOriginalObject()).getAdminState());

        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }

      if (((AgentManager) getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((AgentManager) getOriginalObject()).getBidiFlag());

        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }

      if (((AgentManager) getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((AgentManager) getOriginalObject()).getBidiFormat());
        if (((AgentManager) getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((AgentManager) getOriginalObject()).getCmdbSource());
        if (((AgentManager) getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }

      }

      // createdBy has no flag check, so any non-null value counts.
      logger.trace("createdBy=" + ((AgentManager) getOriginalObject()).getCreatedBy());
      if (((AgentManager) getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }

      if (((AgentManager) getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((AgentManager) getOriginalObject()).getDescription());
        if (((AgentManager) getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((AgentManager) getOriginalObject()).getHierarchyDomain());
        if (((AgentManager) getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((AgentManager) getOriginalObject()).getHierarchyType());
        if (((AgentManager) getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((AgentManager) getOriginalObject()).getLabel());
        if (((AgentManager) getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }

      }

      // lastModifiedBy is also checked without a flag, so any non-null value counts.
      logger.trace("lastModifiedBy=" + ((AgentManager) getOriginalObject()).getLastModifiedBy());
      if (((AgentManager) getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }

      // lastStoredTime counts as soon as its flag is set.
      if (((AgentManager) getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((AgentManager) getOriginalObject()).getLastStoredTime());

        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }

      if (((AgentManager) getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((AgentManager) getOriginalObject()).getLocationTag());
        if (((AgentManager) getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }

      }

      if (((AgentManager) getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((AgentManager) getOriginalObject()).getSourceToken());
        if (((AgentManager) getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e)
    {
      // A failure while reading any attribute is logged, and the method then answers as if no
      // attribute were set.
      logger.error(e.toString(), e);
    }

    // Reached when every check was false, or after an exception; either way the result is false.
    return foundNotNullAttr;
  }
}
