/*
 * Compares two VCSHADServer model objects in two ways: similarObject decides whether they describe
 * the same server, and compareObject builds a tree of attribute differences. Each comparer wraps
 * one server as its original object, and the peer comparer passed in supplies the other side.
 * compareObject takes the result from AppServerCompare and adds nested results for the cluster,
 * configfiles and system attributes. Comparers for those nested values are picked through
 * CompareUtil and created by reflection. When a nested pair shows no attribute difference but
 * differs in model interface, hasNotNullAttr on a comparer for the more specific type decides
 * whether the type mismatch is reported.
 */
package com.seldelor.comparison.topology.app.veritas.cluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.app.ConfigFileCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AppServerCompare; compareObject below adds this class's three attributes to the result
 * returned by the superclass's compareObject.
 */
public class VCSHADServerCompare extends AppServerCompare
{
  /**
   * One logger shared by all instances. Most steps write to it at debug or trace level, and most
   * caught exceptions are logged at error level instead of being rethrown.
   */
  private static Logger logger = LogFactory.getLogger(VCSHADServerCompare.class);

  /**
   * The server this comparer speaks for. It stays null after the no-argument constructor until
   * setOriginalObject is called, and the methods below read it only through getOriginalObject.
   */
  private VCSHADServer originalObject = null;

  /**
   * Binds the comparer to one server at construction, so it is ready for comparison at once.
   */
  public VCSHADServerCompare(VCSHADServer obj)
  {
    originalObject = obj;
  }

  /**
   * A no-argument constructor lets a comparer be built with Class.forName(name).newInstance(), as
   * the methods below do for other comparers. setOriginalObject must then be called before any
   * comparison, because the original object starts out null.
   */
  public VCSHADServerCompare()
  {
  }

  /**
   * Casts to VCSHADServer, so any other ModelObject throws ClassCastException and leaves the
   * previous object in place; a null argument is stored as null.
   */
  public void setOriginalObject(ModelObject obj)
  {
    this.originalObject = ((VCSHADServer)obj);
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Two comparers are equal when their original objects have equal guids, whatever ICompare class
   * the other side is. Any exception makes the result false, for example a non-ICompare argument,
   * a null original object or a null guid on this side.
   */
  public boolean equals(Object o)
  {
    try {
      ICompare that = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = that.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid()); } catch (Exception e) {
    }
    return false;
  }

  /**
   * Hashes the guid so the value agrees with equals. When the original object or its guid can't be
   * read, it falls back to super.hashCode(); in that case equals returns false anyway.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode(); } catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Prints the class name followed by " of guid:" and the guid. If the guid can't be read, it
   * falls back to super.toString().
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid(); } catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Tries five identifying rules in order: keyName with primarySAP, managedSystemName, openId,
   * ipAddress with portNumber, and ipAddress with connectsTo and portNumber. Within a rule, each
   * attribute must be present on this server and match the peer's. An absent value on this side
   * fails the rule even when the peer's is also absent. For example, two servers with no keyName
   * but the same managedSystemName "hostA" fail rule one at keyName, skip primarySAP, and return
   * true on rule two.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null peer is never similar. If the peer's original object is not a VCSHADServer, every
    // rule's cast throws ClassCastException, each rule catches it and counts it as a failure, and
    // the result is false.
    if (obj == null) {
      return false;
    }
    try
    {
      // Logging only: a failure reading either guid is logged and does not affect the result.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Each group of attributes is one identifying rule; the objects are similar as soon as one group matches fully.
    boolean notSimilar = false;
    logger.debug("attribute name: keyName");
    // Rule one, first attribute: keyName values are compared with equals, so they must be equal,
    // not merely similar. Presence is checked on each side before its getter is read.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((VCSHADServer)getOriginalObject()).hasKeyName()) {
          left = ((VCSHADServer)getOriginalObject()).getKeyName();
          logger.debug("left=" + left);
        }
        if (((VCSHADServer)obj.getOriginalObject()).hasKeyName()) {
          right = ((VCSHADServer)obj.getOriginalObject()).getKeyName();
          logger.debug("right=" + right);
        }

        if (left != null) {
          if (right != null)
          {
            boolean equal = left.equals(right);
            if (!equal)
              notSimilar = true;
          }
          else {
            notSimilar = true;
          }
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        // Any exception, including a failed cast of the peer's object, fails the current rule
        // instead of propagating out of similarObject.
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: primarySAP");
    // Runs only when keyName matched. primarySAP values are not tested with equals; they go
    // through BindAddressCompare.similarObject, so the address comparer's own idea of similarity
    // applies.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((VCSHADServer)getOriginalObject()).hasPrimarySAP()) {
          left = ((VCSHADServer)getOriginalObject()).getPrimarySAP();
          logger.debug("left=" + left);
        }
        if (((VCSHADServer)obj.getOriginalObject()).hasPrimarySAP()) {
          right = ((VCSHADServer)obj.getOriginalObject()).getPrimarySAP();
          logger.debug("right=" + right);
        }

        if (left != null) {
          if (right != null)
          {
            boolean similar = new BindAddressCompare(((VCSHADServer)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((VCSHADServer)obj.getOriginalObject()).getPrimarySAP()));
            if (!similar)
              notSimilar = true;
          }
          else {
            notSimilar = true;
          }
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Rule one holds only when both keyName and primarySAP left the flag false.
    if (!notSimilar) {
      return true;
    }

    // Each later rule resets the flag, so a failure in one rule does not carry into the next.
    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    // Rule two: managedSystemName must be present on this server and equal, by equals, to the
    // peer's.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((VCSHADServer)getOriginalObject()).hasManagedSystemName()) {
          left = ((VCSHADServer)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((VCSHADServer)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((VCSHADServer)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        if (left != null) {
          if (right != null)
          {
            boolean equal = left.equals(right);
            if (!equal)
              notSimilar = true;
          }
          else {
            notSimilar = true;
          }
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }

    notSimilar = false;
    logger.debug("attribute name: openId");
    // Rule three: openId, with the same presence and equals test as managedSystemName.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((VCSHADServer)getOriginalObject()).hasOpenId()) {
          left = ((VCSHADServer)getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        if (((VCSHADServer)obj.getOriginalObject()).hasOpenId()) {
          right = ((VCSHADServer)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }

        if (left != null) {
          if (right != null)
          {
            boolean equal = left.equals(right);
            if (!equal)
              notSimilar = true;
          }
          else {
            notSimilar = true;
          }
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }

    notSimilar = false;
    logger.debug("attribute name: ipAddress");
    // Rule four starts with ipAddress, judged by IpAddressCompare.similarObject. No return check
    // follows this block, so the portNumber test below belongs to the same rule.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((VCSHADServer)getOriginalObject()).hasIpAddress()) {
          left = ((VCSHADServer)getOriginalObject()).getIpAddress();
          logger.debug("left=" + left);
        }
        if (((VCSHADServer)obj.getOriginalObject()).hasIpAddress()) {
          right = ((VCSHADServer)obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + right);
        }

        if (left != null) {
          if (right != null)
          {
            boolean similar = new IpAddressCompare(((VCSHADServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((VCSHADServer)obj.getOriginalObject()).getIpAddress()));
            if (!similar)
              notSimilar = true;
          }
          else {
            notSimilar = true;
          }
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: portNumber");
    // The port is read only through hasPortNumber and getPortNumber, so presence is checked on
    // both sides first. Both servers must have a port, and the getPortNumber values must pass the
    // != test. For example, similar addresses with ports 8080 and 8080 return true here; 8080
    // against 9090 fails rule four.
    if (!notSimilar) {
      try {
        boolean left = false;
        boolean right = false;
        left = ((VCSHADServer)getOriginalObject()).hasPortNumber();
        right = ((VCSHADServer)obj.getOriginalObject()).hasPortNumber();
        if ((left) && (right)) {
          if (((VCSHADServer)getOriginalObject()).getPortNumber() != ((VCSHADServer)obj.getOriginalObject()).getPortNumber()) {
            notSimilar = true;
          }
          else
          {
            logger.debug("left=" + ((VCSHADServer)getOriginalObject()).getPortNumber() + "; right=" + ((VCSHADServer)obj.getOriginalObject()).getPortNumber());
          }
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }

    // Rule five repeats the ipAddress test from rule four, then adds connectsTo and a different
    // portNumber test.
    notSimilar = false;
    logger.debug("attribute name: ipAddress");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((VCSHADServer)getOriginalObject()).hasIpAddress()) {
          left = ((VCSHADServer)getOriginalObject()).getIpAddress();
          logger.debug("left=" + left);
        }
        if (((VCSHADServer)obj.getOriginalObject()).hasIpAddress()) {
          right = ((VCSHADServer)obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + right);
        }

        if (left != null) {
          if (right != null)
          {
            boolean similar = new IpAddressCompare(((VCSHADServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((VCSHADServer)obj.getOriginalObject()).getIpAddress()));
            if (!similar)
              notSimilar = true;
          }
          else {
            notSimilar = true;
          }
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: connectsTo");
    // connectsTo values are judged by wrapping each in an SSoftwareServerCompare and asking its
    // similarObject, so that comparer's rules decide this step.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((VCSHADServer)getOriginalObject()).hasConnectsTo()) {
          left = ((VCSHADServer)getOriginalObject()).getConnectsTo();
          logger.debug("left=" + left);
        }
        if (((VCSHADServer)obj.getOriginalObject()).hasConnectsTo()) {
          right = ((VCSHADServer)obj.getOriginalObject()).getConnectsTo();
          logger.debug("right=" + right);
        }

        if (left != null) {
          if (right != null)
          {
            boolean similar = new SSoftwareServerCompare(((VCSHADServer)getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((VCSHADServer)obj.getOriginalObject()).getConnectsTo()));
            if (!similar)
              notSimilar = true;
          }
          else {
            notSimilar = true;
          }
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: portNumber");
    if (!notSimilar) {
      try {
        boolean left = false;
        boolean right = false;
        left = ((VCSHADServer)getOriginalObject()).hasPortNumber();
        right = ((VCSHADServer)obj.getOriginalObject()).hasPortNumber();
        // Unlike rule four, this branch is taken only when neither server reports a port. The
        // getPortNumber values are then compared as well and must pass the != test. So a pair
        // where either side has a port fails here: ports 8080 and 9090 fail both rule four and
        // rule five, and the method returns false.
        if ((!left) && (!right))
        {
          if (((VCSHADServer)getOriginalObject()).getPortNumber() != ((VCSHADServer)obj.getOriginalObject()).getPortNumber()) {
            notSimilar = true;
          }
          else
          {
            logger.debug("left=" + ((VCSHADServer)getOriginalObject()).getPortNumber() + "; right=" + ((VCSHADServer)obj.getOriginalObject()).getPortNumber());
          }
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }

    // Reached only when all five rules have failed.
    return false;
  }

  /**
   * Adds a nested "cluster" entry to results when the two servers' clusters differ. If only one
   * side has a cluster, an ObjectCompareResults with null on the missing side is recorded. Both
   * missing, or CompareUtil.isSameObject, records nothing. Otherwise the pair is compared by the
   * comparer class CompareUtil picks from their model interfaces, with VCSCluster as the base
   * interface name. compareObject calls this method with the peer already cast.
   */
  void compareAttribute_cluster(VCSHADServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      // Each getter is guarded by its has method, so an absent cluster and a null one both leave
      // the side null.
      if (((VCSHADServer)getOriginalObject()).hasCluster()) {
        left = ((VCSHADServer)getOriginalObject()).getCluster();
        logger.debug("left=" + left);
      }
      if (((VCSHADServer)obj.getOriginalObject()).hasCluster()) {
        right = ((VCSHADServer)obj.getOriginalObject()).getCluster();
        logger.debug("right=" + right);
      }

      // Only one side is set: the missing side is recorded as null, which marks the value as added
      // or removed instead of diffing it field by field.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSHADServerCompare - Diff = " + "cluster");
        results.addNestedResults("cluster", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSHADServerCompare - Diff = " + "cluster");
        results.addNestedResults("cluster", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
        // Each side is reduced to its model interface, and the pair of interfaces decides the
        // comparison case.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The map is read as a single entry: its first key is the case number and its value is the
        // comparer class name. The cases logged below are 1 same type, 2 left is a supertype, 3
        // right is a supertype, 4 siblings, 5 null and 6 unsupported relation.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        int ccase = compareCase.intValue();
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        // Both comparers are built from the same class, so compareObject works on the common type.
        // Reflection needs that class to have an accessible no-argument constructor. Any failure
        // here is caught at the bottom and logged, and no cluster entry is added.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute " + "cluster");
        // refMap is passed down unchanged, so the nested comparison uses the same record of
        // compared pairs as this one.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // A non-empty result means the shared attributes differ, and it is recorded as is. An
        // empty one goes on to check whether the difference in types matters.
        if (!r.isEmpty()) {
          results.addNestedResults("cluster", r);
        }
        else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // For case 1, an empty result means no difference. Cases 2 to 4 ask a comparer for the
          // more specific type whether the object has any of its attributes set; if so, an "Object
          // Class Type" entry with both interface names is added to r and r is recorded under
          // "cluster". Cases 5 and 6 only log warnings.
          switch (ccase) {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            // Left's interface is a supertype here. The comparer found by right's exact interface
            // name checks whether right carries any set attributes of its own type.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("cluster", r);
              break;
            }

            // No set attribute was found at the exact type. The code climbs right's interface
            // hierarchy toward left's interface, and each intermediate interface's comparer checks
            // the right object.
            Class sClass = rightActualClass;
            logger.trace("sClass name: " + sClass.getName());
            Class rootCls = Class.forName(leftActualClass.getName());
            boolean ctd = true;
            // Each pass of the while loop reads the interfaces of sClass. sClass is reassigned to
            // each interface in turn, so the next pass starts from the last one visited at this
            // level.
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());

                // Reaching left's interface means no intermediate level reported a set attribute.
                // The pair looks identical despite the different types, so a warning is logged and
                // nothing is recorded.
                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                  ctd = false;
                  break;
                }
                sClass = supers[i];
                // Only interfaces that still extend left's interface lie between the two types.
                // Each such interface's comparer is asked whether the right object has set
                // attributes.
                if (rootCls.isAssignableFrom(sClass)) {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }
                else if (i == supers.length - 1) {
                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                  ctd = false;
                }if (diff) {
                  // A set attribute found at any level records the class-type difference and ends
                  // both the for loop and the while loop.
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("cluster", r);
                  ctd = false;
                  break;
                }
              }
            }

            break;
          case 3:
            // Mirror of case 2 with the sides swapped. Left is the more specific type, so
            // comparers are built for left's interfaces and checked on the left object while
            // climbing toward right's interface.
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("cluster", r);
              break;
            }

            sClass = leftActualClass;
            logger.trace("sClass name: " + sClass.getName());
            rootCls = Class.forName(rightActualClass.getName());
            ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                  ctd = false;
                  break;
                }
                sClass = supers[i];
                if (rootCls.isAssignableFrom(sClass)) {
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  // In this case compareLeft is rebuilt from each level's class and checked on the
                  // left object.
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                }
                else if (i == supers.length - 1) {
                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                  ctd = false;
                }if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("cluster", r);
                  ctd = false;
                  break;
                }
              }
            }

            break;
          case 4:
            // Siblings share no supertype-to-subtype line, so each side's own comparer is checked
            // in turn, left first. The first one that finds a set attribute records the class-type
            // difference.
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("cluster", r);
              break;
            }

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("cluster", r);
              break;
            }

            // Neither side has a set attribute of its own type, so the difference in types is only
            // logged.
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

            break;
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e) {
      // Any exception, including reflection and cast failures, is logged and ends the cluster
      // comparison; results keeps what was added before the failure.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Matches the two servers' config file arrays element by element. When anything differs, one
   * ArrayCompareResults is added under "configfiles". Pairs judged the same object are dropped.
   * Similar pairs are compared and recorded as matches when they differ. Left elements with no
   * partner are recorded as left-only, and leftover right elements as right-only.
   */
  void compareAttribute_configfiles(VCSHADServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the elapsed-time debug message at the end.
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    // An array stays null when the attribute is absent or reading it fails, and null is handled
    // like an empty array below.
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      // The getter is read only behind its has check, as for the single-valued attributes.
      if (((VCSHADServer)getOriginalObject()).hasConfigfiles()) {
        leftArray = ((VCSHADServer)getOriginalObject()).getConfigfiles();
      }
      if (((VCSHADServer)obj.getOriginalObject()).hasConfigfiles()) {
        rightArray = ((VCSHADServer)obj.getOriginalObject()).getConfigfiles();
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Nothing is recorded when both arrays are null or empty.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // False only when left is empty and right is not. In that case the else branch further
        // down reports every right element as missing on the left.
        if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
        {
          // False only when right is empty and left is not; then every left element is reported as
          // missing on the right. Together the three tests mean the block inside runs only when
          // both arrays have elements.
          if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
          {
            logger.debug("configfiles(com.seldelor.comparison.topology.app.veritas.cluster.VCSHADServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

            // Matched elements are removed from these lists, so each right element pairs with at
            // most one left element.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            Class rightActualClass;
            // Both lists are walked from the end, so removing the element just visited leaves the
            // lower, not yet visited indices in place.
            for (int li = leftList.size() - 1; li >= 0; li--) {
              boolean matchFound = false;
              Object left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                Object right = rightList.get(ri);
                // Elements that CompareUtil considers the same object are removed from both lists
                // and count as matched, with nothing recorded.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                  // left and right are typed Object, so these calls resolve to
                  // List.remove(Object), which removes by equality, not by index.
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                }
                logger.trace("(configfiles" + "same object NOT found.");
                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The comparer class is chosen for each pair from the two elements' model
                // interfaces, with ConfigFile as the base interface name. As for cluster, the
                // map's first key is the case number.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");

                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                int ccase = compareCase.intValue();
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);

                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("(configfiles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                // Only a similar pair is compared; a dissimilar one moves on to the next right
                // element. So the partner is the first similar right element, scanning from the
                // end.
                boolean similar = compareLeft.similarObject(compareRight);
                if (!similar) continue;
                logger.debug("****** calling compareObject for attribute " + "configfiles");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // A difference in shared attributes, or a class-type difference found by the
                // switch below, is recorded with addNestedResultsMatch. The switch follows the
                // same six cases as in compareAttribute_cluster.
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  switch (ccase) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (rootCls.isAssignableFrom(sClass)) {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        else if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                          ctd = false;
                        }if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }

                    break;
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    rootCls = Class.forName(rightActualClass.getName());
                    ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (rootCls.isAssignableFrom(sClass)) {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        else if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                          ctd = false;
                        }if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }

                    break;
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // A similar pair is removed from both lists whether or not it differed, so neither
                // element is reported as missing later.
                logger.debug("(configfiles" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              // No same or similar right element was found, so the left config file is recorded as
              // missing on the right. Only the original object taken from a ConfigFileCompare
              // wrapper is stored.
              if (!matchFound) {
                compareLeft = new ConfigFileCompare((ConfigFile)left);
                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSHADServerCompare - Diff = " + "configfiles" + ", right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }

            }

            logger.debug("(configfiles" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

            // Whatever remains in rightList had no partner and is recorded as missing on the left.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              compareRight = new ConfigFileCompare((ConfigFile)rightList.get(ri));
              logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSHADServerCompare - Diff = " + "configfiles" + ", left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }

          }
          else
          {
            // Right has no elements, so each left element is reported as missing on the right, in
            // array order.
            for (int li = 0; li < leftArray.length; li++) {
              compareLeft = new ConfigFileCompare((ConfigFile)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSHADServerCompare - Diff = " + "configfiles" + ", right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

          }

        }
        else
        {
          // Left has no elements, so each right element is reported as missing on the left, in
          // array order.
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new ConfigFileCompare((ConfigFile)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSHADServerCompare - Diff = " + "configfiles" + ", left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }

        }

      }

    }
    catch (Exception e)
    {
      // An exception, such as a failed ConfigFile cast or a reflection error, stops the matching.
      // Entries already added to arrayCmp are still attached below.
      logger.error(e.toString(), e);
    }
    // The array result is attached only when it holds at least one entry.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("configfiles", arrayCmp);
    }

    // Elapsed milliseconds for the whole array comparison, written to the debug log.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for configfiles(com.seldelor.comparison.topology.app.ConfigFileCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Compares the system attribute the same way compareAttribute_cluster compares cluster, with
   * VCSSystem as the base interface name and "system" as the result key.
   */
  void compareAttribute_system(VCSHADServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((VCSHADServer)getOriginalObject()).hasSystem()) {
        left = ((VCSHADServer)getOriginalObject()).getSystem();
        logger.debug("left=" + left);
      }
      if (((VCSHADServer)obj.getOriginalObject()).hasSystem()) {
        right = ((VCSHADServer)obj.getOriginalObject()).getSystem();
        logger.debug("right=" + right);
      }

      // A system on one side only is recorded with null for the missing side; both absent records
      // nothing.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSHADServerCompare - Diff = " + "system");
        results.addNestedResults("system", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSHADServerCompare - Diff = " + "system");
        results.addNestedResults("system", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The comparer class and case come from the pair of model interfaces; only the map's first
        // key is read.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        int ccase = compareCase.intValue();
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute " + "system");
        // An empty result leads to the same type checks as for cluster; a non-empty one is
        // recorded under "system" directly.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("system", r);
        }
        else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch (ccase) {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("system", r);
              break;
            }

            Class sClass = rightActualClass;
            logger.trace("sClass name: " + sClass.getName());
            Class rootCls = Class.forName(leftActualClass.getName());
            boolean ctd = true;
            // The same climb as in the cluster comparison: from right's interface toward left's,
            // checking each intermediate level's comparer on the right object.
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                  ctd = false;
                  break;
                }
                sClass = supers[i];
                if (rootCls.isAssignableFrom(sClass)) {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }
                else if (i == supers.length - 1) {
                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                  ctd = false;
                }if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("system", r);
                  ctd = false;
                  break;
                }
              }
            }

            break;
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("system", r);
              break;
            }

            sClass = leftActualClass;
            logger.trace("sClass name: " + sClass.getName());
            rootCls = Class.forName(rightActualClass.getName());
            ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                  ctd = false;
                  break;
                }
                sClass = supers[i];
                if (rootCls.isAssignableFrom(sClass)) {
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                }
                else if (i == supers.length - 1) {
                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                  ctd = false;
                }if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("system", r);
                  ctd = false;
                  break;
                }
              }
            }

            break;
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("system", r);
              break;
            }

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("system", r);
              break;
            }

            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

            break;
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e) {
      // Any exception ends the system comparison after being logged; earlier entries in results
      // remain.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a new comparison with an empty TwoDimensionalMap, so no pair counts as already
   * compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Builds the full difference tree against o. If the pair is already in refMap, a result holding
   * just the two objects is returned. Otherwise the AppServerCompare result is extended with
   * cluster, configfiles and system, in that order, provided o is a VCSHADServerCompare.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names are used only in the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A non-null entry for the pair (this, o) ends the call early. refMap is passed to every
    // nested comparison below, so the same map is consulted at each level of the tree.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so any other ICompare that is already in refMap gets the same empty
      // result as well; only the guarded cast further down needs a VCSHADServerCompare.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass comparison runs first with the same refMap, and the attribute methods below
    // add their entries to the results object it returns.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    VCSHADServerCompare obj = null;
    try {
      // The three attribute methods read the peer's server through a VCSHADServerCompare. If o is
      // a different comparer class, only the superclass results are returned.
      obj = (VCSHADServerCompare)o;
    } catch (Exception ex) {
      return results;
    }

    // Each attribute method adds its key only when it finds a difference, and catches its own
    // exceptions, so a failure in one does not stop the next.
    compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_configfiles(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Reports whether this server has any of the three attributes this class compares: a non-null
   * cluster, a non-empty configfiles array or a non-null system. The type checks above call it on
   * a comparer for the more specific type, to decide whether a type difference is worth reporting.
   * No other attributes are checked here.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (VCSHADServer)getOriginalObject());
    try {
      // Returns at the first attribute found, testing cluster first, then configfiles, then
      // system.
      if (((VCSHADServer)getOriginalObject()).hasCluster()) {
        logger.trace("cluster=" + ((VCSHADServer)getOriginalObject()).getCluster());
        if (((VCSHADServer)getOriginalObject()).getCluster() != null) {
          foundNotNullAttr = true;
          logger.trace("cluster is not null");
          return foundNotNullAttr;
        }
      }

      if (((VCSHADServer)getOriginalObject()).hasConfigfiles()) {
        logger.trace("configfiles=" + ((VCSHADServer)getOriginalObject()).getConfigfiles());
        logger.trace("configfiles array length=" + (((VCSHADServer)getOriginalObject()).getConfigfiles() == null ? null : ((VCSHADServer)getOriginalObject()).getConfigfiles().length));
        // An array that is present but empty does not count as a set attribute.
        if ((((VCSHADServer)getOriginalObject()).getConfigfiles() != null) && (((VCSHADServer)getOriginalObject()).getConfigfiles().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("configfiles is not null");
          return foundNotNullAttr;
        }
      }

      if (((VCSHADServer)getOriginalObject()).hasSystem()) {
        logger.trace("system=" + ((VCSHADServer)getOriginalObject()).getSystem());
        if (((VCSHADServer)getOriginalObject()).getSystem() != null) {
          foundNotNullAttr = true;
          logger.trace("system is not null");
          return foundNotNullAttr;
        }
      }

      // Reached only when none of the three attributes is set, so the value is false.
      return foundNotNullAttr;
    }
    catch (Exception e) {
      // On any exception, such as a null or non-VCSHADServer original object, the flag is returned
      // as it stands. It is false, because every true value returns at once.
      logger.error(e.toString(), e);
    }return foundNotNullAttr;
  }
}
