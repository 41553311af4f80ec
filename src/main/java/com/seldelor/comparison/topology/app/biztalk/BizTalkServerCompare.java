/*
 * Compares two BizTalkServer model objects, each wrapped in a comparator of this class, as part of
 * a topology comparison. similarObject decides whether two servers stand for the same entity by
 * trying groups of identifying attributes in turn. compareObject takes the application server
 * differences computed by the superclass and then adds the differences found in the servers' host
 * instance arrays. Host instances are paired across the two arrays, with a comparator class chosen
 * by reflection for each pair; elements with no partner are recorded as missing on the other side.
 * The wrapped object must be set, by constructor or setOriginalObject, before any other method
 * runs, and equality and hashing use its guid.
 */
package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkHostInstance;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Inherits the application server attribute comparison; compareObject calls the superclass first
 * and adds only the host instance attributes on top.
 */
public class BizTalkServerCompare extends AppServerCompare {

   /**
    * Shared by all instances; the matching and similarity code reports each decision at debug or
    * trace level through it.
    */
   private static Logger logger = LogFactory.getLogger(BizTalkServerCompare.class);

   /**
    * The wrapped server that every method reads through getOriginalObject and casts to
    * BizTalkServer; it stays null until a constructor or setOriginalObject supplies it.
    */
   private BizTalkServer originalObject = null;


   public BizTalkServerCompare(BizTalkServer o) {
      originalObject = o;
   }

   /**
    * A public no-argument constructor is what Class.newInstance needs, and comparators built that
    * way are given their object afterwards through setOriginalObject.
    */
   public BizTalkServerCompare() {
   }

   /**
    * Throws ClassCastException when given a model object that is not a BizTalkServer, so
    * reflective callers must pick this comparator only for BizTalk servers.
    */
   public void setOriginalObject(ModelObject mo) {
      this.originalObject = (BizTalkServer)mo;
   }

   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Two comparators are equal when their wrapped objects have equal guids; a null argument, a
    * non-ICompare argument, an unset object or a null guid all end in an exception, which is
    * caught and turned into false.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e)
      {
         return false;
      }
   }

   /**
    * Hashes the same guid that equals compares, so equal comparators share a hash code; without a
    * guid it falls back to the identity hash.
    */
   public int hashCode()
   {
      try
      {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e)
      {
         return super.hashCode();
      }
   }

   /**
    * Used in the debug messages of the matching loop and of compareObject; it falls back to the
    * default form when the guid cannot be read.
    */
   public String toString()
   {
      try
      {
         return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      }
      catch (Exception e)
      {
      }
      return super.toString();
   }

   /**
    * Returns true as soon as one attribute group fully matches on both servers; groups are tried
    * in order and each starts with notSimilar reset to false. Inside a group the attributes are
    * chained, so a later attribute is only checked while every earlier one matched. An attribute
    * that is absent on either side, or any exception such as a ClassCastException when obj wraps
    * another model type, fails only the current group. A null argument gives false at once.
    */
   public boolean similarObject(ICompare obj)
   {
      if (obj == null)
      {
         return false;
      }
      try
      {
         // Kept in its own try so that a failure while building this log message, for example a
         // missing guid, only logs an error and the comparison still runs.
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(),e);
      }
      // Tracks whether the current attribute group has failed; it is reset before each new group.
      boolean notSimilar = false;
      logger.debug("attribute name: " + "name");
      // The first group is the name alone, compared with equals.
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((BizTalkServer)this.getOriginalObject()).hasName())
            {
               left = ((BizTalkServer)this.getOriginalObject()).getName();
               logger.debug("left=" + left);
            }
            if (((BizTalkServer)obj.getOriginalObject()).hasName())
            {
               right = ((BizTalkServer)obj.getOriginalObject()).getName();
               logger.debug("right=" + right);

            }
            // Both sides must have the attribute: for example left name "srv1" with no name on the
            // right sets notSimilar, just as two different names do.
            if (left != null && right != null)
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
            // Any failure while reading the attribute counts as a mismatch for this group only;
            // later groups still get their chance.
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      // A matching name alone is enough to call the servers similar.
      if (!notSimilar)
      {
         return true;
      }

      // The second group needs keyName to match and then primarySAP to be similar.
      notSimilar = false;
      logger.debug("attribute name: " + "keyName");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((BizTalkServer)this.getOriginalObject()).hasKeyName())
            {
               left = ((BizTalkServer)this.getOriginalObject()).getKeyName();
               logger.debug("left=" + left);
            }
            if (((BizTalkServer)obj.getOriginalObject()).hasKeyName())
            {
               right = ((BizTalkServer)obj.getOriginalObject()).getKeyName();
               logger.debug("right=" + right);

            }
            if (left != null && right != null)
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
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      logger.debug("attribute name: " + "primarySAP");
      // Skipped when keyName already failed, because notSimilar is still true from the check
      // above.
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((BizTalkServer)this.getOriginalObject()).hasPrimarySAP())
            {
               left = ((BizTalkServer)this.getOriginalObject()).getPrimarySAP();
               logger.debug("left=" + left);
            }
            if (((BizTalkServer)obj.getOriginalObject()).hasPrimarySAP())
            {
               right = ((BizTalkServer)obj.getOriginalObject()).getPrimarySAP();
               logger.debug("right=" + right);

            }
            if (left != null && right != null)
            {
               // Bind addresses are not compared by equals but through
               // BindAddressCompare.similarObject, so similarity rules for addresses live in that
               // comparator.
               ICompare primarySAPObj = new BindAddressCompare(((BizTalkServer)this.getOriginalObject()).getPrimarySAP());
               if (!primarySAPObj.similarObject(new BindAddressCompare(((BizTalkServer)obj.getOriginalObject()).getPrimarySAP()))) {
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
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
      {
         return true;
      }

      // The third group is managedSystemName alone, compared with equals.
      notSimilar = false;
      logger.debug("attribute name: " + "managedSystemName");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((BizTalkServer)this.getOriginalObject()).hasManagedSystemName())
            {
               left = ((BizTalkServer)this.getOriginalObject()).getManagedSystemName();
               logger.debug("left=" + left);
            }
            if (((BizTalkServer)obj.getOriginalObject()).hasManagedSystemName())
            {
               right = ((BizTalkServer)obj.getOriginalObject()).getManagedSystemName();
               logger.debug("right=" + right);

            }
            if (left != null && right != null)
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
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
      {
         return true;
      }

      // The fourth group is openId alone, compared with equals.
      notSimilar = false;
      logger.debug("attribute name: " + "openId");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((BizTalkServer)this.getOriginalObject()).hasOpenId())
            {
               left = ((BizTalkServer)this.getOriginalObject()).getOpenId();
               logger.debug("left=" + left);
            }
            if (((BizTalkServer)obj.getOriginalObject()).hasOpenId())
            {
               right = ((BizTalkServer)obj.getOriginalObject()).getOpenId();
               logger.debug("right=" + right);

            }
            if (left != null && right != null)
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
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
      {
         return true;
      }

      // The fifth group needs ipAddress to be similar and then portNumber to match.
      notSimilar = false;
      logger.debug("attribute name: " + "ipAddress");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((BizTalkServer)this.getOriginalObject()).hasIpAddress())
            {
               left = ((BizTalkServer)this.getOriginalObject()).getIpAddress();
               logger.debug("left=" + left);
            }
            if (((BizTalkServer)obj.getOriginalObject()).hasIpAddress())
            {
               right = ((BizTalkServer)obj.getOriginalObject()).getIpAddress();
               logger.debug("right=" + right);

            }
            if (left != null && right != null)
            {
               // IP addresses are judged by IpAddressCompare.similarObject rather than by equals.
               ICompare ipAddressObj = new IpAddressCompare(((BizTalkServer)this.getOriginalObject()).getIpAddress());
               if (!ipAddressObj.similarObject(new IpAddressCompare(((BizTalkServer)obj.getOriginalObject()).getIpAddress()))) {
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
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      logger.debug("attribute name: " + "portNumber");
      // Only reached when the IP addresses were similar; both servers must report a port number
      // and the two numbers must be the same.
      if (!notSimilar)
      {
         try
         {
            boolean left = ((BizTalkServer)this.getOriginalObject()).hasPortNumber();
            boolean right = ((BizTalkServer)obj.getOriginalObject()).hasPortNumber();
            if (left && right)
            {
               if (((BizTalkServer)this.getOriginalObject()).getPortNumber() != ((BizTalkServer)obj.getOriginalObject()).getPortNumber()) {
                  notSimilar = true;
               } else {
                  logger.debug("left=" + ((BizTalkServer)this.getOriginalObject()).getPortNumber() +
                     "; right=" + ((BizTalkServer)obj.getOriginalObject()).getPortNumber());
               }
            }
            else
            {
               notSimilar = true;
            }

         }
         catch (Exception e)
         {
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
      {
         return true;
      }

      // The last group starts again from ipAddress and then adds connectsTo and a port check.
      notSimilar = false;
      logger.debug("attribute name: " + "ipAddress");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((BizTalkServer)this.getOriginalObject()).hasIpAddress())
            {
               left = ((BizTalkServer)this.getOriginalObject()).getIpAddress();
               logger.debug("left=" + left);
            }
            if (((BizTalkServer)obj.getOriginalObject()).hasIpAddress())
            {
               right = ((BizTalkServer)obj.getOriginalObject()).getIpAddress();
               logger.debug("right=" + right);

            }
            if (left != null && right != null)
            {
               ICompare ipAddressObj = new IpAddressCompare(((BizTalkServer)this.getOriginalObject()).getIpAddress());
               if (!ipAddressObj.similarObject(new IpAddressCompare(((BizTalkServer)obj.getOriginalObject()).getIpAddress()))) {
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
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      logger.debug("attribute name: " + "connectsTo");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((BizTalkServer)this.getOriginalObject()).hasConnectsTo())
            {
               left = ((BizTalkServer)this.getOriginalObject()).getConnectsTo();
               logger.debug("left=" + left);
            }
            if (((BizTalkServer)obj.getOriginalObject()).hasConnectsTo())
            {
               right = ((BizTalkServer)obj.getOriginalObject()).getConnectsTo();
               logger.debug("right=" + right);

            }
            if (left != null && right != null)
            {
               // The connected software servers are judged by
               // SSoftwareServerCompare.similarObject.
               ICompare connectsToObj = new SSoftwareServerCompare(((BizTalkServer)this.getOriginalObject()).getConnectsTo());
               if (!connectsToObj.similarObject(new SSoftwareServerCompare(((BizTalkServer)obj.getOriginalObject()).getConnectsTo()))) {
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
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      logger.debug("attribute name: " + "portNumber");
      if (!notSimilar)
      {
         try
         {
            boolean left = ((BizTalkServer)this.getOriginalObject()).hasPortNumber();
            boolean right = ((BizTalkServer)obj.getOriginalObject()).hasPortNumber();
            if (!left && !right)
               {
               if (((BizTalkServer)this.getOriginalObject()).getPortNumber() != ((BizTalkServer)obj.getOriginalObject()).getPortNumber()) {
                  notSimilar = true;
               } else {
                  logger.debug("left=" + ((BizTalkServer)this.getOriginalObject()).getPortNumber() +
                     "; right=" + ((BizTalkServer)obj.getOriginalObject()).getPortNumber());
               }
            }
            else
            {
               notSimilar = true;
            }

         }
         catch (Exception e)
         {
            logger.error(e.toString(),e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
      {
         return true;
      }
      // Reached only when every group failed; for example two servers whose names differ and that
      // have no keyName, managedSystemName, openId or ipAddress on either side come out as not
      // similar.
      return false;
   }

   /**
    * Compares the host instance arrays of this server and obj and, when anything differs, stores
    * one ArrayCompareResults under the key "hostInstances" in results. Elements are paired so that
    * order does not matter: identical objects are dropped silently, similar ones are compared in
    * depth, and leftovers are reported as missing on the other side. refMap is passed on to the
    * nested comparisons.
    */
   void compareAttribute_hostInstances(BizTalkServerCompare obj, ObjectCompareResults results,
                       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // Start time for the execution time logged at the end of the method.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // A failure while reading either array is only logged; that side then stays null and is
      // handled like an empty array below.
      try
      {
         if (((BizTalkServer)this.getOriginalObject()).hasHostInstances())
         {
            leftArray = ((BizTalkServer)this.getOriginalObject()).getHostInstances();
         }
         if (((BizTalkServer)obj.getOriginalObject()).hasHostInstances())
         {
            rightArray = ((BizTalkServer)obj.getOriginalObject()).getHostInstances();
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      try
      {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         // Nothing is recorded when both sides are null or empty; otherwise one of three branches
         // runs depending on which sides have elements.
         if ((leftArray != null) && (leftArray.length != 0 ) || ((rightArray != null) && (rightArray.length != 0 )))
         {
            // Given the outer test, this holds exactly when the left array has elements; otherwise
            // only the right has some, and the branch at the end reports all of them.
            if (((leftArray != null) && (leftArray.length != 0 )) || (rightArray == null) || (rightArray.length == 0 ))
            {
               // Given the test above, this holds exactly when both arrays have elements, so the
               // lengths logged next are both defined; if only the left has elements, every one is
               // reported as right missing.
               if (((rightArray != null) && (rightArray.length != 0 )) || (leftArray == null) || (leftArray.length ==0))
               {
                  logger.debug("hostInstances(com.seldelor.comparison.topology.app.biztalk.BizTalkServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Copied into lists so that matched elements can be removed, and whatever
                  // remains afterwards is what has no partner.
                  List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                  List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);


                  // Walks from the end so that dropping the current element leaves the lower, not
                  // yet visited positions in place.
                  for (int li = leftList.size()-1; li >= 0; li--)
                  {
                     boolean matchFound = false;
                     Object left = leftList.get(li);
                     // The model interface of the left element decides, together with the right
                     // one, which comparator class to use.
                     Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                     for (int ri = rightList.size()-1; ri >= 0; ri--)
                     {
                        Object right = rightList.get(ri);
                        // Identical objects leave both lists without adding any result.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                           leftList.remove(left);
                           rightList.remove(right);
                           matchFound = true;
                           break;
                        }
                        logger.trace("(hostInstances" + "same object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The returned map's first key is the compare case (1 to 6 in the switch
                        // below) and its value is the name of the comparator class to build for
                        // this pair; only that first entry is used.
                        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.app.biztalk.BizTalkHostInstance");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        // Both sides get a fresh instance of the same comparator class, created
                        // through its no-argument constructor and then given its model object.
                        compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(hostInstances" + " leftGuid=" + compareLeft.toString() +
                           "; rightGuid=" + compareRight.toString());
                        // A pair that is not similar is not a match, so the search moves on to the
                        // next right element.
                        if (!compareLeft.similarObject(compareRight)) {
                           continue;
                        }
                        logger.debug("****** calling compareObject for attribute hostInstances");
                        // Similar pairs are compared in depth, with refMap passed along so pairs
                        // already compared are not compared again.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Differences found by the nested comparison are recorded as a matched
                        // pair with nested results.
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        } else
                        {
                           // No attribute differences were found by the shared comparator, so the
                           // case decides whether the two objects still differ in class and in
                           // attributes that only the more specific type has.
                           boolean diff = false;

                           String leftCompareClassName = null;
                           String rightCompareClassName = null;
                           switch (compareCase.intValue()) {
                           // Same interface on both sides: an empty result means the pair is equal
                           // and nothing is recorded.
                           case 1:
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;
                           // The left is the more general type per the log text: if the right's
                           // own comparator finds any non-null attribute, the class difference is
                           // recorded as an "Object Class Type" entry with both interface names.
                           case 2:
                              logger
                                 .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                              rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              }
                              else
                              {
                                 // Otherwise climbs the right element's interface hierarchy
                                 // towards the left interface, testing at each level whether the
                                 // comparator for that intermediate interface finds non-null
                                 // attributes.
                                 Class sClass = rightActualClass;
                                 logger.trace("sClass name: " + sClass.getName());
                                 Class rootCls = Class.forName(leftActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                       // Reaching the left interface itself means no level in
                                       // between added data, so only a warning is logged and the
                                       // climb ends without a recorded difference.
                                       if (supers[i].getName().equals(rootCls.getName()))
                                       {
                                          logger.warning(new StringBuffer().append("UNEXPECTED COMPARE CASE: ").append("same object value with different object class type (left: ").append(leftActualClass.getName())
                                             .append("; right:").append(rightActualClass.getName()).append(")").toString());

                                          ctd = false;
                                          break;
                                       }

                                       sClass = supers[i];
                                       // Interfaces that do not extend the left interface are
                                       // skipped; if the last interface at this level is also such
                                       // a one, a warning is logged and the climb stops.
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i != supers.length - 1) continue;
                                          logger.warning(new StringBuffer().append("UNEXPECTED: ").append("no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                                          ctd = false; continue;
                                       }

                                       // An intermediate interface that extends the left one gets
                                       // its own comparator; if that finds non-null attributes,
                                       // the class difference is recorded and the climb stops,
                                       // else the next interface is tried and the climb later
                                       // continues from it.
                                       rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                       if (!diff) continue;
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                       arrayCmp.addNestedResultsMatch(r);

                                       ctd = false;
                                       break;
                                    }
                                 }
                              }
                              break;
                           // Mirror of case 2 with the sides swapped: the right is the more
                           // general type, so the left element's own comparator and then its
                           // interface hierarchy are checked for data the right type cannot hold.
                           case 3:
                              logger
                                 .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                              leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              }
                              else
                              {
                                 Class sClass = leftActualClass;
                                 logger.trace("sClass name: " + sClass.getName());
                                 Class rootCls = Class.forName(rightActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName()))
                                       {
                                          logger.warning(new StringBuffer().append("UNEXPECTED COMPARE CASE: ").append("same object value with different object class type (left: ").append(leftActualClass.getName())
                                             .append("; right:").append(rightActualClass.getName()).append(")").toString());

                                          ctd = false;
                                          break;
                                       }

                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i != supers.length - 1) continue;
                                          logger.warning(new StringBuffer().append("UNEXPECTED: ").append("no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                                          ctd = false; continue;
                                       }

                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                       compareLeft.setOriginalObject((ModelObject)left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       if (!diff) continue;
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                       arrayCmp.addNestedResultsMatch(r);

                                       ctd = false;
                                       break;
                                    }
                                 }
                              }
                              break;
                           // Sibling types: a class difference is recorded if the left's own
                           // comparator finds non-null attributes, or failing that the right's; if
                           // neither does, only a warning is logged.
                           case 4:
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                              leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              }
                              else
                              {
                                 rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 }
                                 else
                                 {
                                    logger.warning(new StringBuffer().append("UNEXPECTED COMPARE CASE: ").append("same object value with sibling object class type (left: ").append(leftActualClass.getName())
                                       .append("; right:").append(rightActualClass.getName()).append(")").toString());
                                 }
                              }
                              break;
                           // Cases 5 and 6 only log warnings and record nothing for this pair.
                           case 5:
                              logger.warning(new StringBuffer().append("UNEXPECTED COMPARE CASE: ").append("NULL case should have been handled previously.  need to check the null handling code.").toString());

                              break;
                           case 6:
                              logger.warning(new StringBuffer().append("UNEXPECTED COMPARE CASE: ").append("not supported class type relns (left: ").append(leftActualClass.getName())
                                 .append("; right:").append(rightActualClass.getName()).append(")").toString());
                           }
                        }
                        // Once a similar pair is found it counts as matched whatever the outcome
                        // above, both elements leave their lists and the search ends for this left
                        // element.
                        logger.debug("(hostInstances" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                     // No right element was identical or similar, so this left element is reported
                     // with a null right side.
                     if (!matchFound)
                     {
                        compareLeft = new BizTalkHostInstanceCompare((BizTalkHostInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkServerCompare - Diff = hostInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                     }
                  }

                  logger.debug("(hostInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                  // Right elements still in the list found no left partner and are reported with a
                  // null left side.
                  for (int ri = rightList.size()-1; ri >=0; ri--)
                  {
                     compareRight = new BizTalkHostInstanceCompare((BizTalkHostInstance)rightList.get(ri));
                     logger
                        .debug("com.seldelor.comparison.topology.app.biztalk.BizTalkServerCompare" + " - Diff = " + "hostInstances" + ", left missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  }

               }
               else
               {
                  // The right array is null or empty, so every left element is reported as missing
                  // on the right.
                  for (int li = 0; li < leftArray.length; li++)
                  {
                     compareLeft = new BizTalkHostInstanceCompare((BizTalkHostInstance)leftArray[li]);
                     logger
                        .debug("com.seldelor.comparison.topology.app.biztalk.BizTalkServerCompare" + " - Diff = " + "hostInstances" + ", right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }

               }

            }
            else
            {
               // Only the right array has elements, so every one is reported as missing on the
               // left.
               for (int ri = 0; ri < rightArray.length; ri++)
               {
                  compareRight = new BizTalkHostInstanceCompare((BizTalkHostInstance)rightArray[ri]);
                  logger
                     .debug("com.seldelor.comparison.topology.app.biztalk.BizTalkServerCompare" + " - Diff = " + "hostInstances" + ", left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }

            }

         }

      }
      catch (Exception e)
      {
         // An exception from reflection, a cast or a nested comparison stops the whole array
         // comparison; the results gathered up to that point are still kept below.
         logger.error(e.toString(), e);
      }
      // An empty array result adds no key, so results only mention hostInstances when something
      // differed.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("hostInstances", arrayCmp);
      }
      long endtime = System.currentTimeMillis();

      logger.debug("array comparison for " + "hostInstances(com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare)" + " exec time: " + (endtime - starttime));
   }

   /**
    * Entry point for a new comparison: starts with an empty map of pairs already compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Returns the superclass results for the inherited attributes with the host instance
    * differences added when o is also a BizTalkServerCompare. A pair that refMap already holds is
    * not compared again.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try
      {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
            thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
            thatOriginalObject.getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(),e);
      }

      // A pair found in refMap returns a fresh result that names the two objects without comparing
      // any attributes again, which stops repeated work on pairs reached more than once.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }
      // Called for their side effect only; the returned attributes are not used here.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      BizTalkServerCompare obj;
      try
      {
         // When o is another comparator type, only the inherited attributes can be compared, so
         // the superclass results are returned as they are.
         obj = (BizTalkServerCompare)o;
      }
      catch (Exception ex)
      {
         return results;
      }

      compareAttribute_hostInstances(obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }

   /**
    * Reports whether the attributes this class adds beyond its superclass hold data, which here
    * means a non-empty hostInstances array; the host instance matching calls this on the
    * comparator for a more specific type to decide whether a class difference is worth recording.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (BizTalkServer)this.getOriginalObject());
      try
      {
         if (((BizTalkServer)this.getOriginalObject()).hasHostInstances())
         {
            logger.trace("hostInstances=" + ((BizTalkServer)this.getOriginalObject()).getHostInstances());
            logger.trace("hostInstances array length=" + (((BizTalkServer)this.getOriginalObject()).getHostInstances() == null ? null : ((BizTalkServer)this.getOriginalObject()).getHostInstances().length));
            // Both null and a zero-length array count as no data, so a server whose flag is set
            // but whose array is empty gives false.
            if (((BizTalkServer)this.getOriginalObject()).getHostInstances() != null && ((BizTalkServer)this.getOriginalObject()).getHostInstances().length != 0)
            {
               foundNotNullAttr = true;
               logger.trace("hostInstances is not null");
            }

         }

      }
      catch (Exception e)
      {
         // A failure while reading the array is logged and the method answers false.
         logger.error(e.toString(),e);
      }

      return foundNotNullAttr;
   }

}
