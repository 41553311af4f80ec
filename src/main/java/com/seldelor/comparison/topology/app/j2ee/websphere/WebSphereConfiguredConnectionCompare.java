/*
 * Compares two connection model objects and builds a nested tree of differences, with one entry
 * per attribute name. compareObject is the entry point. It records the pair in a shared
 * TwoDimensionalMap, then runs every compareAttribute_ method in a fixed order, and each method
 * adds to the same ObjectCompareResults only when the two sides differ. Nested model attributes
 * (ipAddress, orgEntity, serviceInstances) go to comparer classes picked at run time through
 * CompareUtil and reflection, and those comparers receive the same map. similarObject and
 * hasNotNullAttr are the hooks other comparers use to pair list elements and to judge type
 * differences. Every method reads the original object, so it must be set first through the
 * constructor or setOriginalObject.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one connection. A comparison always pairs two instances: this one supplies
 * the left values through getOriginalObject, and the argument supplies the right values through
 * its own getOriginalObject.
 */
public class WebSphereConfiguredConnectionCompare extends ICompare
{
   /**
    * One logger is shared by all instances. Most steps log at debug or trace level, and every
    * caught exception is logged at error level instead of being rethrown.
    */
   private static Logger logger = LogFactory.getLogger(WebSphereConfiguredConnectionCompare.class);

   /**
    * The connection this comparer reports on, and null until set. While it is null, equals returns
    * false, and hashCode and toString fall back to the Object versions, because reading the guid
    * throws and each of them catches that.
    */
   private WebSphereConfiguredConnection originalObject = null;

   public WebSphereConfiguredConnectionCompare(WebSphereConfiguredConnection o)
   {
      originalObject = o;
   }
   
   /**
    * The no-argument form lets reflective creation through Class.forName(...).newInstance() build
    * an empty comparer. The attribute methods of this class create nested comparers that way and
    * then call setOriginalObject on them.
    */
   public WebSphereConfiguredConnectionCompare()
   {
   }

   /**
    * The cast makes any model object that is not a connection fail here with ClassCastException,
    * before any comparison can start.
    */
   public void setOriginalObject(ModelObject mo)
   {
      originalObject = (WebSphereConfiguredConnection)mo;
   }
   
   /**
    * The object comes back as the general ModelObject type, so every attribute method casts it to
    * the connection type before reading an attribute.
    */
   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Two comparers are equal when their original objects carry equal guids, whatever the comparer
    * class. A null argument, a non-ICompare argument, a missing original object or a null guid on
    * this side each raise an exception that the catch turns into false.
    */
   public boolean equals(Object o)
   {
      try
      {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e)
      {
         return false;
      }
   }

   /**
    * Hashes the same guid that equals compares, so comparers that equals accepts also hash alike.
    * When no guid can be read, the method falls back to the identity-based hash.
    */
   public int hashCode()
   {
      try
      {
        ModelObject thisOrig = getOriginalObject();

        return thisOrig.getGuid().hashCode();
      }
      catch (Exception e)
      {
         return super.hashCode();
      }
   }
   
   /**
    * Serves as the guid label in debug messages. For a comparer whose object has guid g, it prints
    * the comparer class name followed by " of guid:g".
    */
   public String toString()
   {
      try
      {
         return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
      }
      catch (Exception e)
      {
         return super.toString();
      }
   }

   /**
    * Two connections are similar only when both have an ipAddress that IpAddressCompare finds
    * similar and both have the same portNumber. If either attribute is missing on either side,
    * they are not similar. An exception in one check is logged and counts as not similar.
    */
   public boolean similarObject(ICompare obj)
   {
      if (obj == null)
         return false;

      // The guid logging has its own try. If the original object or guid is missing, this step
      // only logs an error, and the attribute checks below still run and decide the answer.
      try
      {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
      // notSimilar starts false and can only become true. Every later check is skipped once it is
      // set, so the first attribute that fails decides the result.
      boolean notSimilar = false;

      logger.debug("attribute name: ipAddress");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            // The has-flags gate the reads. An address that is not set stays null, and that makes
            // the pair not similar below, even when the other side has one.
            if (((WebSphereConfiguredConnection)getOriginalObject()).hasIpAddress())
            {
               left = ((WebSphereConfiguredConnection)getOriginalObject()).getIpAddress();
               logger.debug("left=" + left);
            }
            if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasIpAddress())
            {
               right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getIpAddress();
               logger.debug("right=" + right);
            }

            // handling of one of them is null.
            if (left == null || right == null)
            {
               notSimilar = true;      
            }
            // handling of both of them are not null.
            else
            {
              // Both addresses are wrapped in IpAddressCompare, and its similarObject decides the
              // match. What counts as a matching address is therefore defined by that class, not
              // by equals.
              if (!(new IpAddressCompare(((WebSphereConfiguredConnection)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((WebSphereConfiguredConnection)obj.getOriginalObject()).getIpAddress()))))
              {
                notSimilar = true;
              }
            }
         }
         catch (Exception e)
         {
            // Any failure here makes the pair not similar instead of propagating, for example a
            // ClassCastException when obj wraps something other than a connection.
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }      

      logger.debug("attribute name: portNumber");
      if (!notSimilar)
      {
         try
         {
            // Both has-flags must be set and the values must be equal. For example, 9080 on both
            // sides passes, while 9080 against 9443, or a port set on only one side, makes the
            // pair not similar.
            boolean left = ((WebSphereConfiguredConnection)getOriginalObject()).hasPortNumber();
            boolean right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasPortNumber();
            if (left && right)
            {
              if (((WebSphereConfiguredConnection)getOriginalObject()).getPortNumber() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getPortNumber())
              {
                notSimilar = true;
              }
              else
                logger.debug("left="+((WebSphereConfiguredConnection)getOriginalObject()).getPortNumber()+"; right="+((WebSphereConfiguredConnection)obj.getOriginalObject()).getPortNumber());
            }
            else
               notSimilar = true;
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }      

      // Turns the flag around, so the method answers true only when both the ipAddress check and
      // the portNumber check passed.
      if (!notSimilar)
         return true;
      else
         return false;
   }
   
   /**
    * Adds an "ipAddress" entry to results only when the addresses differ. A value on one side only
    * is stored with null for the other side. Two distinct objects are compared by a comparer
    * chosen for their model types. Two absent values record nothing. includeDynamic, includeDeep
    * and refMap are only passed on to that nested comparison and to hasNotNullAttr.
    */
   void compareAttribute_ipAddress(WebSphereConfiguredConnectionCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic,
                                   boolean includeDeep,
                                   TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         // hasIpAddress gates the read, so an address that is not set is handled exactly like a
         // null one in the branches below.
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasIpAddress())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getIpAddress();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasIpAddress())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getIpAddress();
            logger.debug("right=" + right);
         }

         // handling of one of them is null.
         if (left == null && right != null)
         {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = ipAddress");
            results.addNestedResults("ipAddress", new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null)
         {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = ipAddress");
            results.addNestedResults("ipAddress", new ObjectCompareResults(left, null));
         }
         // handling of both of them are not null.
         else if (left != null || right != null)
         {
            // The earlier branches already took every one-sided case and the condition excludes
            // both-null, so both values are non-null here. When isSameObject reports the same
            // object, nothing is recorded and no nested comparer is created.
            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
               // The comparer is chosen from the model interfaces of the two values, not their
               // runtime classes. The IpAddress interface name is passed together with them to
               // CompareUtil.
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");

               // Only the first key of the returned map is used. That key is the compare case
               // handled by the switch below, and its value is the fully qualified comparer class
               // name. An empty map throws NoSuchElementException, and the outer catch logs it, so
               // ipAddress is then not reported.
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               Integer compareCase = (Integer)iter.next();
               String compareClassName = compareClassInfo.get(compareCase);

               logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
               // Each side gets a fresh comparer of the same class, created through its
               // no-argument constructor and then bound with setOriginalObject. compareObject on
               // the left one produces the nested result r, and it shares refMap with the outer
               // comparison.
               ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);

               logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

               logger.debug("****** calling compareObject for attribute ipAddress");
               ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

               // attribute differences found: attach them.
               if (!r.isEmpty())
               {
                  // The nested result r is attached whole, so the caller sees the address's own
                  // attribute differences beneath the ipAddress key.
                  results.addNestedResults("ipAddress", r);
               }
               // no attribute difference: report a class type difference if the more
               // specific type has attributes set.
               else
               {
                  // This branch runs only when r is empty, so any entry that the cases below add
                  // to r holds the class type difference and nothing else.
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // Cases 2 to 4 call hasNotNullAttr through the comparer of the more specific
                  // side. When it finds a set attribute, both interface names go into r under
                  // "Object Class Type" and r is attached under ipAddress. Case 1 records nothing
                  // for equal data of the same type. Cases 5, 6 and any other value only log or do
                  // nothing.
                  switch(compareCase.intValue())
                  {
                     case 1:           // Compare - obj types are same
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                     case 2:           // Compare - left is the super type
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // the right class may be one of the children interface of the big object type class.  so, crawl up to the root,
                        // and find its big object type interface.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        // The right object is checked again with the comparer for its own
                        // interface, not with the shared comparer class. hasNotNullAttr then runs
                        // over the attribute list of that more specific comparer.
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("ipAddress", r);
                        }
                        else
                        {
                           // Walks from the right interface toward the left one, one level of
                           // super-interfaces for each pass of the while loop. It looks for an
                           // intermediate interface whose comparer finds a set attribute on the
                           // right object.
                           Class sClass = rightActualClass;                   // walk up the interfaces of the right class
                           logger.trace("sClass name: "+sClass.getName());

                           // Worked example: right interface R extends M, which extends the left
                           // interface L. In the first pass the walk sees M, which L is assignable
                           // from, and checks the right object with M's comparer. If nothing is
                           // set there, sClass is now M. The second pass sees L itself, logs the
                           // warning and stops.
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           while(ctd)
                           {
                              // Only the direct super-interfaces of sClass are examined in one
                              // pass. If the for loop ends without ending the walk, sClass holds
                              // the last interface visited, and the next pass climbs from there.
                              Class [] supers = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++)
                              {
                                 logger.trace("supers["+i+"] name: "+supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    ctd = false;
                                    break;
                                 }
                                 // sClass moves to each interface before the assignability test.
                                 // Interfaces that are skipped still become the starting point if
                                 // they come last in the array.
                                 sClass = supers[i];
                                 // isAssignableFrom keeps the check on interfaces that still
                                 // descend from the left interface. A parent unrelated to it is
                                 // passed over, and the walk ends if it was the last candidate.
                                 if (!rootCls.isAssignableFrom(sClass))
                                 {
                                    if (i == supers.length-1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                       ctd = false;
                                    }
                                    continue;
                                 }
                                 // The intermediate interface gets its own comparer bound to the
                                 // right object, so hasNotNullAttr runs with the attribute list
                                 // defined at that level.
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 // When an intermediate level has a set attribute, the type
                                 // difference is recorded once, and both the for loop and the
                                 // while loop end.
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("ipAddress", r);
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        break;

                     case 3:           // Compare - right is the super type
                     {
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Mirror image of case 2. The left side is the more specific type, so its
                        // own comparer checks the left object first, and the walk below climbs
                        // from the left interface toward the right one.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("ipAddress", r);
                        }
                        else
                        {
                           // The walk runs as in case 2 with the roles swapped. sClass starts at
                           // the left interface, rootCls is the right interface, and each
                           // qualifying level checks the left object.
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: "+sClass.getName());
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           while(ctd)
                           {
                              Class [] supers = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++)
                              {
                                 logger.trace("supers["+i+"] name: "+supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 if (!rootCls.isAssignableFrom(sClass))
                                 {
                                    if (i == supers.length-1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                       ctd = false;
                                    }
                                    continue;
                                 }
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("ipAddress", r);
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                     }
                        break;

                     case 4:           // Compare - Sibling class type
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // Sibling types share no line to walk along. Each side is checked once
                        // with the comparer for its own interface, left first, and the type
                        // difference is recorded when either side has a set attribute.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("ipAddress", r);
                        }
                        else
                        {
                           // Reached only when the left object has no set attribute under its own
                           // comparer. Now the right object gets the same test under the comparer
                           // for its interface.
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("ipAddress", r);
                           }
                           else
                           {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                           }
                        }
                        break;

                     case 5:           // compare - null class.
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                        
                     case 6:           // not handled
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        break;

                     default:
                       break;
                  }
               }
            }
         }
      }
      catch (Exception e)
      {
         // Any exception from reflection, casting or the nested comparison is logged and
         // swallowed. Entries already added to results stay, and compareObject goes on to the next
         // attribute.
         logger.error(e.toString(), e);
      }
   }

   /**
    * Reports portNumber according to the has-flags. Right set only stores (null, right value).
    * Left set only stores (left value, null). Both set with unequal values stores both, so ports
    * 9080 and 9443 store (9080, 9443). Neither set, or equal values, stores nothing.
    */
   void compareAttribute_portNumber(WebSphereConfiguredConnectionCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap)
   {
      try
      {
         boolean left = ((WebSphereConfiguredConnection)getOriginalObject()).hasPortNumber();
         boolean right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasPortNumber();
         // When both flags are false, the method records nothing, so an unset port on both sides
         // is not a difference.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("portNumber", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getPortNumber())));
            }
            else if (left && !right)
            {
               results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getPortNumber()), null));
            }
            else if (((WebSphereConfiguredConnection)getOriginalObject()).getPortNumber() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getPortNumber())
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = portNumber");
               results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getPortNumber()), Integer.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getPortNumber())));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same structure as compareAttribute_ipAddress, applied to orgEntity. A value on one side only
    * is stored with null for the other side, identical objects are skipped, and differing objects
    * go to a comparer chosen from their model interfaces. The OrganizationalEntity interface name
    * is what is passed to CompareUtil here.
    */
   void compareAttribute_orgEntity(WebSphereConfiguredConnectionCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic,
                                   boolean includeDeep,
                                   TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         // hasOrgEntity gates each read. An entity that is not set stays null and counts as absent
         // in the branches below.
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasOrgEntity())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getOrgEntity();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasOrgEntity())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getOrgEntity();
            logger.debug("right=" + right);
         }

         // handling of one of them is null.
         if (left == null && right != null)
         {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null)
         {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
         }
         // handling of both of them are not null.
         else if (left != null || right != null)
         {
            // Both sides are non-null at this point, because the one-sided cases were handled
            // earlier and a both-null pair fails the condition. Identical objects stop here with
            // nothing recorded.
            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // As for ipAddress, the first map key is the compare case and its value is the
               // comparer class name. An empty map throws, and the catch at the end of the method
               // logs it.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = compareClassInfo.get(compareCase);

               logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
               // Both entities are bound to new comparers of the chosen class. The left one drives
               // compareObject with the shared refMap, so a pair already recorded by an outer
               // comparison is not compared in full a second time.
               ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);

               logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

               logger.debug("****** calling compareObject for attribute orgEntity");
               ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

               // attribute differences found: attach them.
               if (!r.isEmpty())
               {
                  results.addNestedResults("orgEntity", r);
               }
               // no attribute difference: report a class type difference if the more
               // specific type has attributes set.
               else
               {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // The case handling is the same as for ipAddress. Both r and results receive
                  // their entries under "orgEntity" instead.
                  switch(compareCase.intValue())
                  {
                     case 1:           // Compare - obj types are same
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                     case 2:           // Compare - left is the super type
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // the right class may be one of the children interface of the big object type class.  so, crawl up to the root,
                        // and find its big object type interface.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        // Case 2 rechecks the right entity with the comparer for its own interface
                        // before walking up through the intermediate interfaces.
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("orgEntity", r);
                        }
                        else
                        {
                           Class sClass = rightActualClass;                   // walk up the interfaces of the right class
                           logger.trace("sClass name: "+sClass.getName());

                           // rootCls is the left interface, the level at which the walk from the
                           // right interface stops.
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           while(ctd)
                           {
                              Class [] supers = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++)
                              {
                                 logger.trace("supers["+i+"] name: "+supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 if (!rootCls.isAssignableFrom(sClass))
                                 {
                                    if (i == supers.length-1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                       ctd = false;
                                    }
                                    continue;
                                 }
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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

                     case 3:           // Compare - right is the super type
                     {
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        // Case 3 starts with the more specific left entity under its own comparer,
                        // then walks up from the left interface toward the right one.
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("orgEntity", r);
                        }
                        else
                        {
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: "+sClass.getName());
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           while(ctd)
                           {
                              Class [] supers = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++)
                              {
                                 logger.trace("supers["+i+"] name: "+supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 if (!rootCls.isAssignableFrom(sClass))
                                 {
                                    if (i == supers.length-1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                       ctd = false;
                                    }
                                    continue;
                                 }
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 // Each qualifying intermediate level gets a comparer bound to the
                                 // left entity. The first one that finds a set attribute records
                                 // the type difference and ends the walk.
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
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
                     }
                        break;

                     case 4:           // Compare - Sibling class type
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        // For sibling types each entity is tested once, left first. The right one
                        // is tested only when the left has nothing set.
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("orgEntity", r);
                        }
                        else
                        {
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("orgEntity", r);
                           }
                           else
                           {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                           }
                        }
                        break;

                     case 5:           // compare - null class.
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                        
                     case 6:           // not handled
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        break;

                     default:
                       break;
                  }
               }
            }
         }
      }
      catch (Exception e)
      {
         // A failure anywhere in the orgEntity comparison is logged and leaves results without an
         // orgEntity entry, unless that entry was added before the failure.
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the change registration time as Long values gated by has-flags, with the same
    * outcomes as portNumber. A value on one side only is paired with null, unequal values store
    * both, and two unset or two equal times store nothing.
    */
   void compareAttribute_oslcChangeRegistrationTime(WebSphereConfiguredConnectionCompare obj,
                                                    ObjectCompareResults results,
                                                    boolean includeDynamic,
                                                    boolean includeDeep,
                                                    TwoDimensionalMap refMap)
   {
      try
      {
         boolean left = ((WebSphereConfiguredConnection)getOriginalObject()).hasOslcChangeRegistrationTime();
         boolean right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
         if (left || right)
         {
            // The two one-sided branches come first, so the comparison of values below only runs
            // when both flags are set.
            if (!left && right)
            {
               results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            }
            else if (left && !right)
            {
               results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getOslcChangeRegistrationTime()), null));
            }
            else if (((WebSphereConfiguredConnection)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = oslcChangeRegistrationTime");
               results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same has-flagged Long comparison as oslcChangeRegistrationTime, applied to
    * oslcRegistrationTime and stored under that name.
    */
   void compareAttribute_oslcRegistrationTime(WebSphereConfiguredConnectionCompare obj,
                                              ObjectCompareResults results,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap)
   {
      try
      {
         boolean left = ((WebSphereConfiguredConnection)getOriginalObject()).hasOslcRegistrationTime();
         boolean right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasOslcRegistrationTime();
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
            }
            else if (left && !right)
            {
               results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getOslcRegistrationTime()), null));
            }
            else if (((WebSphereConfiguredConnection)getOriginalObject()).getOslcRegistrationTime() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getOslcRegistrationTime())
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = oslcRegistrationTime");
               results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Matches the two serviceInstances arrays element by element and gathers the outcome in one
    * ArrayCompareResults. Elements found only on the left go to its left bucket, elements found
    * only on the right go to its right bucket, and similar pairs with differences go to its match
    * bucket. The aggregate is attached under "serviceInstances" only when it is not empty, and the
    * elapsed time is logged at debug level.
    */
   void compareAttribute_serviceInstances(WebSphereConfiguredConnectionCompare obj,
                                          ObjectCompareResults results,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap)
   {
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object [] leftArray = null;
      Object [] rightArray = null;
      // Reading the arrays has its own try. If a read fails, any array not read yet stays null,
      // and the matching below treats that side as having no elements.
      try
      {
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasServiceInstances())
         {
            leftArray = ((WebSphereConfiguredConnection)getOriginalObject()).getServiceInstances();
         }

         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasServiceInstances())
         {
            rightArray = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getServiceInstances();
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

         // handling of one of them is null.
         if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
         {
            // Null and zero-length arrays are treated alike. When the left has no elements, every
            // right element goes to the right bucket with null for its left side, and no
            // similarity check runs.
            for (int ri = 0; ri < rightArray.length; ri++)
            {
               compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = serviceInstances, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         }
         else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
         {
            // Mirror of the branch above. Every left element goes to the left bucket with null for
            // its right side when the right array is null or empty.
            for (int li = 0; li < leftArray.length; li++)
            {
               compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = serviceInstances, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
         }
         // handling of both of them are not null.
         else if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
         {
            // Both arrays are non-empty here, so reading their lengths is sound. When both are
            // null or empty, none of the three branches runs and nothing is recorded.
            logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            // lists make it easy to remove the elements that have been matched.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            // Both lists are walked from the end, so removing the current element only shifts
            // positions that were already visited. For example, with left [A, B, C], matching C
            // removes it and leaves [A, B], and the next pass reads B at index 1.
            for (int li = leftList.size()-1; li >= 0; li--)
            {
               boolean matchFound = false;
               Object left = leftList.get(li);
               // The model interface of the left element is computed once and reused against every
               // right candidate.
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

               for (int ri = rightList.size()-1; ri >= 0; ri--)
               {
                  Object right = rightList.get(ri);

                  // Identical objects are removed from both lists without any entry in arrayCmp.
                  // They therefore appear neither as mismatches nor as missing elements.
                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))  // same object.  don't check for any attribute difference, as they should be exactly the same.
                  {
                     leftList.remove(left);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  }
                  else
                  {
                     logger.trace("(" + "serviceInstances" + "same object NOT found.");
                  }

                  // Each right candidate gets its own compare case and comparer class, because the
                  // elements of one array may carry different model interfaces.
                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                  Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

                  Set keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = compareClassInfo.get(compareCase);

                  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                  // Fresh comparers are created for every candidate pair. The compareLeft and
                  // compareRight variables are reused across iterations and also by the cases
                  // inside the switch.
                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);

                  logger.debug("(" + "serviceInstances" + " leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                  // Pairing is decided by the comparer's similarObject, not by the attribute
                  // comparison. A right element that is not similar is passed over, and the left
                  // element may still pair with a right element at a lower index.
                  if (compareLeft.similarObject(compareRight))
                  {
                     // similar attribute data
                     logger.debug("****** calling compareObject for attribute " + "serviceInstances");
                     // Only similar pairs get a full compareObject with the shared refMap. A
                     // non-empty result goes to the match bucket, and an empty one falls through
                     // to the class type checks.
                     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                     // attribute differences found: attach them.
                     if (!r.isEmpty())
                     {
                        arrayCmp.addNestedResultsMatch(r);
                     }
                     // no attribute difference: report a class type difference if the more
                     // specific type has attributes set.
                     else
                     {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Same case handling as the single-valued attributes, except that a type
                        // difference adds r to the match bucket of arrayCmp instead of to results.
                        switch(compareCase.intValue())
                        {
                           case 1:           // Compare - obj types are same
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;

                           case 2:           // Compare - left is the super type
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              // the right class may be one of the children interface of the big object type class.  so, crawl up to the root,
                              // and find its big object type interface.
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              // Case 2 rechecks the right element under the comparer for its own
                              // interface, so attributes that only that type defines are taken
                              // into account.
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              }
                              else
                              {
                                 // The walk from the right interface toward the left one works as
                                 // for ipAddress. The first intermediate level with a set
                                 // attribute adds r to the match bucket.
                                 Class sClass = rightActualClass;                   // walk up the interfaces of the right class
                                 logger.trace("sClass name: "+sClass.getName());

                                 Class rootCls = Class.forName(leftActualClass.getName());
                                 boolean ctd = true;
                                 while(ctd)
                                 {
                                    Class [] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++)
                                    {
                                       logger.trace("supers["+i+"] name: "+supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName()))
                                       {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass))
                                       {
                                          if (i == supers.length-1)
                                          {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                          }
                                          continue;
                                       }
                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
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

                           case 3:           // Compare - right is the super type
                           {
                              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              // Case 3 checks the more specific left element first, then walks up
                              // from its interface toward the right interface.
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
                                 logger.trace("sClass name: "+sClass.getName());
                                 Class rootCls = Class.forName(rightActualClass.getName());
                                 boolean ctd = true;
                                 while(ctd)
                                 {
                                    Class [] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++)
                                    {
                                       logger.trace("supers["+i+"] name: "+supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName()))
                                       {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass))
                                       {
                                          if (i == supers.length-1)
                                          {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                          }
                                          continue;
                                       }
                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);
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
                           }
                              break;

                           case 4:           // Compare - Sibling class type
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              // For sibling types each element is tested once under its own
                              // comparer, left first. A hit on either side records the type
                              // difference in the match bucket.
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              }
                              else
                              {
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 }
                                 else
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                 }
                              }
                              break;

                           case 5:           // compare - null class.
                              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;

                           case 6:           // not handled
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              break;

                           default:
                              break;
                        }
                     }
                  }
                  else
                  {
                     // not similar; try the next right element.
                     continue;
                  }

                  // similar object found.  remove both matched objects from their lists;
                  // whatever remains in the lists afterwards are mismatches.
                  logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
                  logger.debug("removing left: " + left);
                  // Once a similar pair has been handled, both elements leave their lists even
                  // when no difference was recorded, so neither one is reported as missing later.
                  leftList.remove(left);
                  logger.debug("removing right: " + right);
                  rightList.remove(right);
                  matchFound = true;
                  break;
               }

               // A left element with no identical or similar right partner goes straight to the
               // left bucket. It is recorded here, during the outer loop, not after it.
               if (!matchFound)
               {
                  // no similar object in the right list; record it as missing on the right.
                  compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = serviceInstances, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }

            // at this point, if there are either left or right lists that have elements left in it, those are the misses.
            logger.debug("("+"serviceInstances"+") " +"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            // Right elements still in the list found no left partner. Each goes to the right
            // bucket with null for its left side.
            for (int ri = rightList.size()-1; ri >= 0; ri--)
            {
               compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = serviceInstances, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }

            // no need to look for left list because those objects have been inserted earlier when first loop through the array
            // elements in the leftList.
         }
      }
      catch (Exception e)
      {
         // An exception in the middle of matching, such as a ClassCastException for an element
         // that is not a ServiceInstance, ends the matching. Entries already added to arrayCmp are
         // still attached below.
         logger.error(e.toString(), e);
      }

      // Attaching only a non-empty aggregate keeps serviceInstances out of the results when every
      // element found an identical or difference-free partner.
      if (!arrayCmp.isEmpty())
      {
         results.addNestedResults("serviceInstances", arrayCmp);
      }

      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
   }
   /**
    * Compares XA as the getter returns it, gated by has-flags. A value on one side only is paired
    * with null. Two set values differ only when their String.valueOf forms differ, so two null
    * values ("null" on both sides) count as equal.
    */
   void compareAttribute_XA(WebSphereConfiguredConnectionCompare obj,
                            ObjectCompareResults results,
                            boolean includeDynamic,
                            boolean includeDeep,
                            TwoDimensionalMap refMap)
   {
      try
      {
         boolean left = ((WebSphereConfiguredConnection)getOriginalObject()).hasXA();
         boolean right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasXA();
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereConfiguredConnection)obj.getOriginalObject()).getXA()));
            }
            else if (left && !right)
            {
               results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereConfiguredConnection)getOriginalObject()).getXA(), null));
            }
            else if (!String.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getXA())))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = XA");
               results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereConfiguredConnection)getOriginalObject()).getXA(), ((WebSphereConfiguredConnection)obj.getOriginalObject()).getXA()));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged comparison by text form as XA, applied to XD and stored under "XD".
    */
   void compareAttribute_XD(WebSphereConfiguredConnectionCompare obj,
                            ObjectCompareResults results,
                            boolean includeDynamic,
                            boolean includeDeep,
                            TwoDimensionalMap refMap)
   {
      try
      {
         boolean left = ((WebSphereConfiguredConnection)getOriginalObject()).hasXD();
         boolean right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasXD();
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereConfiguredConnection)obj.getOriginalObject()).getXD()));
            }
            else if (left && !right)
            {
               results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereConfiguredConnection)getOriginalObject()).getXD(), null));
            }
            else if (!String.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getXD())))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = XD");
               results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereConfiguredConnection)getOriginalObject()).getXD(), ((WebSphereConfiguredConnection)obj.getOriginalObject()).getXD()));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Compares addressScope, gated by has-flags. An unset flag or a null value counts as absent. A
    * single absent side is stored as null. Two present values are compared with the left value's
    * equals, so "cell" against "node" stores both.
    */
   void compareAttribute_addressScope(WebSphereConfiguredConnectionCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasAddressScope())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getAddressScope();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasAddressScope())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getAddressScope();
            logger.debug("right=" + right);
         }

         // Both absent means nothing is recorded. The later branches only run when at least one
         // side has a value.
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = addressScope");
               results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Compares adminState as Integer values gated by has-flags. A value on one side only is paired
    * with null, unequal values store both, and equal or unset values store nothing.
    */
   void compareAttribute_adminState(WebSphereConfiguredConnectionCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap)
   {
      try
      {
         boolean left = ((WebSphereConfiguredConnection)getOriginalObject()).hasAdminState();
         boolean right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasAdminState();
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getAdminState())));
            }
            else if (left && !right)
            {
               results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getAdminState()), null));
            }
            else if (((WebSphereConfiguredConnection)getOriginalObject()).getAdminState() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getAdminState())
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = adminState");
               results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getAdminState()), Integer.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getAdminState())));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged Integer comparison as adminState, applied to bidiFlag.
    */
   void compareAttribute_bidiFlag(WebSphereConfiguredConnectionCompare obj,
                                  ObjectCompareResults results,
                                  boolean includeDynamic,
                                  boolean includeDeep,
                                  TwoDimensionalMap refMap)
   {
      try
      {
         boolean left = ((WebSphereConfiguredConnection)getOriginalObject()).hasBidiFlag();
         boolean right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasBidiFlag();
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getBidiFlag())));
            }
            else if (left && !right)
            {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getBidiFlag()), null));
            }
            else if (((WebSphereConfiguredConnection)getOriginalObject()).getBidiFlag() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getBidiFlag())
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = bidiFlag");
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getBidiFlag())));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged comparison as addressScope, applied to bidiFormat. An unset flag and a null
    * value are handled alike.
    */
   void compareAttribute_bidiFormat(WebSphereConfiguredConnectionCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasBidiFormat())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getBidiFormat();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasBidiFormat())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getBidiFormat();
            logger.debug("right=" + right);
         }

         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = bidiFormat");
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged comparison as addressScope, applied to cmdbSource and compared with the left
    * value's equals.
    */
   void compareAttribute_cmdbSource(WebSphereConfiguredConnectionCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasCmdbSource())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getCmdbSource();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasCmdbSource())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getCmdbSource();
            logger.debug("right=" + right);
         }

         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = cmdbSource");
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Unlike the has-flagged attributes, createdBy is read directly with no has-check, so only a
    * null getter result counts as absent.
    */
   void compareAttribute_createdBy(WebSphereConfiguredConnectionCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic,
                                   boolean includeDeep,
                                   TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         left = ((WebSphereConfiguredConnection)getOriginalObject()).getCreatedBy();
         logger.debug("left=" + left);
         right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getCreatedBy();
         logger.debug("right=" + right);
         // Both null records nothing. One null stores that side as null, and two non-null values
         // that equals rejects store both.
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = createdBy");
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged comparison as addressScope, applied to description.
    */
   void compareAttribute_description(WebSphereConfiguredConnectionCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasDescription())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getDescription();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasDescription())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getDescription();
            logger.debug("right=" + right);
         }

         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = description");
               results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged comparison as addressScope, applied to hierarchyDomain.
    */
   void compareAttribute_hierarchyDomain(WebSphereConfiguredConnectionCompare obj,
                                         ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasHierarchyDomain())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getHierarchyDomain();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasHierarchyDomain())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getHierarchyDomain();
            logger.debug("right=" + right);
         }

         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = hierarchyDomain");
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged comparison as addressScope, applied to hierarchyType.
    */
   void compareAttribute_hierarchyType(WebSphereConfiguredConnectionCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasHierarchyType())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getHierarchyType();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasHierarchyType())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getHierarchyType();
            logger.debug("right=" + right);
         }

         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = hierarchyType");
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged comparison as addressScope, applied to label.
    */
   void compareAttribute_label(WebSphereConfiguredConnectionCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic,
                               boolean includeDeep,
                               TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasLabel())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getLabel();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasLabel())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getLabel();
            logger.debug("right=" + right);
         }

         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = label");
               results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same direct read as createdBy, with no has-check: lastModifiedBy is absent only when its
    * getter returns null.
    */
   void compareAttribute_lastModifiedBy(WebSphereConfiguredConnectionCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         left = ((WebSphereConfiguredConnection)getOriginalObject()).getLastModifiedBy();
         logger.debug("left=" + left);
         right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getLastModifiedBy();
         logger.debug("right=" + right);
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   void compareAttribute_lastModifiedTime(WebSphereConfiguredConnectionCompare obj,
                                          ObjectCompareResults results,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap)
   {
   }
   /**
    * Compares lastStoredTime as Long values gated by has-flags, with the same outcomes as the
    * registration times.
    */
   void compareAttribute_lastStoredTime(WebSphereConfiguredConnectionCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap)
   {
      try
      {
         boolean left = ((WebSphereConfiguredConnection)getOriginalObject()).hasLastStoredTime();
         boolean right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).hasLastStoredTime();
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getLastStoredTime())));
            }
            else if (left && !right)
            {
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getLastStoredTime()), null));
            }
            else if (((WebSphereConfiguredConnection)getOriginalObject()).getLastStoredTime() != ((WebSphereConfiguredConnection)obj.getOriginalObject()).getLastStoredTime())
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = lastStoredTime");
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereConfiguredConnection)getOriginalObject()).getLastStoredTime()), Long.valueOf(((WebSphereConfiguredConnection)obj.getOriginalObject()).getLastStoredTime())));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged comparison as addressScope, applied to locationTag.
    */
   void compareAttribute_locationTag(WebSphereConfiguredConnectionCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasLocationTag())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getLocationTag();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasLocationTag())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getLocationTag();
            logger.debug("right=" + right);
         }

         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = locationTag");
               results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same has-flagged comparison as addressScope, applied to sourceToken. This is the last
    * attribute compareObject visits.
    */
   void compareAttribute_sourceToken(WebSphereConfiguredConnectionCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((WebSphereConfiguredConnection)getOriginalObject()).hasSourceToken())
         {
            left = ((WebSphereConfiguredConnection)getOriginalObject()).getSourceToken();
            logger.debug("left=" + left);
         }
         if (((WebSphereConfiguredConnection)obj.getOriginalObject()).hasSourceToken())
         {
            right = ((WebSphereConfiguredConnection)obj.getOriginalObject()).getSourceToken();
            logger.debug("right=" + right);
         }

         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConfiguredConnectionCompare - Diff = sourceToken");
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Starts a top-level comparison with an empty map of compared pairs, so nothing from an earlier
    * comparison suppresses this one.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Compares one pair, with this comparer as the left side and o as the right. Nested comparers
    * reached from the attribute methods receive the same refMap, so the map grows with every pair
    * compared during one top-level call.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      // The interface names are used only in the debug message below.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try
      {
         logger.debug( "****** compareObject " + "called" + " for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
      // a pair that has already been compared gets a fresh, empty result instead of
      // being compared again; this also stops circular references.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }
      // load all attributes of both objects before comparing them.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The result object is registered in refMap before any attribute is compared. A nested
      // comparison that leads back to this same pair therefore finds the entry at once.
      ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      // record this pair with its result object.
      refMap.put(this, o, results);
      
      WebSphereConfiguredConnectionCompare obj = null;

      try
      {
         // When o is not this comparer class, the cast fails and the pair is returned with no
         // attribute entries, while still recorded in refMap.
         obj = (WebSphereConfiguredConnectionCompare)o;
      }
      catch (Exception ex)
      {
         return results;
      }

      // The attribute methods run in this fixed order and each catches its own exceptions, so one
      // failing attribute does not stop the others from adding entries to results.
      compareAttribute_ipAddress(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_portNumber(obj, results, includeDynamic, includeDeep, refMap);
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
      return results;
    }   

    /**
     * Reports whether the connection has at least one attribute set. It stops at the first one
     * found, checking roughly in compareObject's order. Compare cases 2 to 4 in the attribute
     * methods call it to decide whether two objects with equal data but different types should be
     * reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
       boolean foundNotNullAttr = false;
       getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (WebSphereConfiguredConnection)getOriginalObject());
       try
       {
          // Object-valued attributes count only when the has-flag is set and the getter also
          // returns a non-null value.
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasIpAddress())
          {
             logger.trace("ipAddress=" + ((WebSphereConfiguredConnection)getOriginalObject()).getIpAddress());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getIpAddress() != null)
             {
                foundNotNullAttr = true;
                logger.trace("ipAddress is not null");
                return foundNotNullAttr;
             }
          }
          // Numeric attributes such as portNumber count as soon as their has-flag is set, whatever
          // the value, so a port of 0 still counts.
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasPortNumber())
          {
             logger.trace("portNumber=" + ((WebSphereConfiguredConnection)getOriginalObject()).getPortNumber());
             foundNotNullAttr = true;
             logger.trace("portNumber is not null");
             return foundNotNullAttr;
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasOrgEntity())
          {
             logger.trace("orgEntity=" + ((WebSphereConfiguredConnection)getOriginalObject()).getOrgEntity());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getOrgEntity() != null)
             {
                foundNotNullAttr = true;
                logger.trace("orgEntity is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasOslcChangeRegistrationTime())
          {
             logger.trace("oslcChangeRegistrationTime=" + ((WebSphereConfiguredConnection)getOriginalObject()).getOslcChangeRegistrationTime());
             foundNotNullAttr = true;
             logger.trace("oslcChangeRegistrationTime is not null");
             return foundNotNullAttr;
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasOslcRegistrationTime())
          {
             logger.trace("oslcRegistrationTime=" + ((WebSphereConfiguredConnection)getOriginalObject()).getOslcRegistrationTime());
             foundNotNullAttr = true;
             logger.trace("oslcRegistrationTime is not null");
             return foundNotNullAttr;
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasServiceInstances())
          {
             logger.trace("serviceInstances=" + ((WebSphereConfiguredConnection)getOriginalObject()).getServiceInstances());
             logger.trace("serviceInstances array length=" + (((WebSphereConfiguredConnection)getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereConfiguredConnection)getOriginalObject()).getServiceInstances().length));
             // serviceInstances counts only when the array is non-null and holds at least one
             // element, so an empty array behaves like an unset one.
             if (((WebSphereConfiguredConnection)getOriginalObject()).getServiceInstances() != null && ((WebSphereConfiguredConnection)getOriginalObject()).getServiceInstances().length != 0)
             {
                foundNotNullAttr = true;
                logger.trace("serviceInstances is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasXA())
          {
             logger.trace("XA=" + ((WebSphereConfiguredConnection)getOriginalObject()).getXA());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getXA() != null)
             {
                foundNotNullAttr = true;
                logger.trace("XA is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasXD())
          {
             logger.trace("XD=" + ((WebSphereConfiguredConnection)getOriginalObject()).getXD());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getXD() != null)
             {
                foundNotNullAttr = true;
                logger.trace("XD is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasAddressScope())
          {
             logger.trace("addressScope=" + ((WebSphereConfiguredConnection)getOriginalObject()).getAddressScope());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getAddressScope() != null)
             {
                foundNotNullAttr = true;
                logger.trace("addressScope is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasAdminState())
          {
             logger.trace("adminState=" + ((WebSphereConfiguredConnection)getOriginalObject()).getAdminState());
             foundNotNullAttr = true;
             logger.trace("adminState is not null");
             return foundNotNullAttr;
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasBidiFlag())
          {
             logger.trace("bidiFlag=" + ((WebSphereConfiguredConnection)getOriginalObject()).getBidiFlag());
             foundNotNullAttr = true;
             logger.trace("bidiFlag is not null");
             return foundNotNullAttr;
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasBidiFormat())
          {
             logger.trace("bidiFormat=" + ((WebSphereConfiguredConnection)getOriginalObject()).getBidiFormat());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getBidiFormat() != null)
             {
                foundNotNullAttr = true;
                logger.trace("bidiFormat is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasCmdbSource())
          {
             logger.trace("cmdbSource=" + ((WebSphereConfiguredConnection)getOriginalObject()).getCmdbSource());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getCmdbSource() != null)
             {
                foundNotNullAttr = true;
                logger.trace("cmdbSource is not null");
                return foundNotNullAttr;
             }
          }
          // createdBy has no has-flag check here, as in compareAttribute_createdBy, so a non-null
          // value is enough.
          logger.trace("createdBy=" + ((WebSphereConfiguredConnection)getOriginalObject()).getCreatedBy());
          if (((WebSphereConfiguredConnection)getOriginalObject()).getCreatedBy() != null)
          {
             foundNotNullAttr = true;
             logger.trace("createdBy is not null");
             return foundNotNullAttr;
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasDescription())
          {
             logger.trace("description=" + ((WebSphereConfiguredConnection)getOriginalObject()).getDescription());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getDescription() != null)
             {
                foundNotNullAttr = true;
                logger.trace("description is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasHierarchyDomain())
          {
             logger.trace("hierarchyDomain=" + ((WebSphereConfiguredConnection)getOriginalObject()).getHierarchyDomain());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getHierarchyDomain() != null)
             {
                foundNotNullAttr = true;
                logger.trace("hierarchyDomain is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasHierarchyType())
          {
             logger.trace("hierarchyType=" + ((WebSphereConfiguredConnection)getOriginalObject()).getHierarchyType());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getHierarchyType() != null)
             {
                foundNotNullAttr = true;
                logger.trace("hierarchyType is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasLabel())
          {
             logger.trace("label=" + ((WebSphereConfiguredConnection)getOriginalObject()).getLabel());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getLabel() != null)
             {
                foundNotNullAttr = true;
                logger.trace("label is not null");
                return foundNotNullAttr;
             }
          }
          // lastModifiedBy is also read without a has-flag, so a non-null value alone makes the
          // method return true.
          logger.trace("lastModifiedBy=" + ((WebSphereConfiguredConnection)getOriginalObject()).getLastModifiedBy());
          if (((WebSphereConfiguredConnection)getOriginalObject()).getLastModifiedBy() != null)
          {
             foundNotNullAttr = true;
             logger.trace("lastModifiedBy is not null");
             return foundNotNullAttr;
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasLastStoredTime())
          {
             logger.trace("lastStoredTime=" + ((WebSphereConfiguredConnection)getOriginalObject()).getLastStoredTime());
             foundNotNullAttr = true;
             logger.trace("lastStoredTime is not null");
             return foundNotNullAttr;
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasLocationTag())
          {
             logger.trace("locationTag=" + ((WebSphereConfiguredConnection)getOriginalObject()).getLocationTag());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getLocationTag() != null)
             {
                foundNotNullAttr = true;
                logger.trace("locationTag is not null");
                return foundNotNullAttr;
             }
          }
          if (((WebSphereConfiguredConnection)getOriginalObject()).hasSourceToken())
          {
             logger.trace("sourceToken=" + ((WebSphereConfiguredConnection)getOriginalObject()).getSourceToken());
             if (((WebSphereConfiguredConnection)getOriginalObject()).getSourceToken() != null)
             {
                foundNotNullAttr = true;
                logger.trace("sourceToken is not null");
                return foundNotNullAttr;
             }
          }
       }
       catch (Exception e)
       {
          // An exception while reading an attribute ends the checks. The method returns false
          // unless the flag was already set, so attributes after the one that failed are never
          // examined.
          logger.error(e.toString(), e);
       }
       return foundNotNullAttr;
   }   
}
