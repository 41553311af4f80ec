/*
 * Compares two L2Interface model objects held by comparators. similarObject decides whether they
 * describe the same interface, and compareObject builds a tree of differences. compareObject lets
 * the superclass compare inherited attributes first, then runs one compareAttribute_ method per
 * L2Interface attribute, each adding entries to one shared ObjectCompareResults. The array and
 * hostInterface attributes pair elements with CompareUtil.isSameObject or similarObject and
 * recurse through comparators created by class name, passing along one TwoDimensionalMap of pairs
 * already compared. hasNotNullAttr is used when the two sides have different model types, to tell
 * whether the subtype side carries any set attribute.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.zOS.ChannelSubSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each comparator wraps one L2Interface. Every compare method reads this comparator's original
 * object as the left side and the argument's original object as the right side, casting both to
 * L2Interface before calling any has-flag or getter.
 */
public class L2InterfaceCompare extends NetworkInterfaceCompare
{
   /**
    * Shared by all instances. Debug and trace output records each attribute decision, and error
    * output records the exceptions that the compare methods catch and swallow instead of
    * rethrowing.
    */
   private static Logger logger = LogFactory.getLogger(L2InterfaceCompare.class);

   /**
    * Left-hand object of every comparison. It stays null until the one-argument constructor or
    * setOriginalObject supplies it; equals, hashCode and toString catch the failure that a null
    * value causes and fall back.
    */
   private L2Interface originalObject = null;

   /**
    * Wraps the given interface at once, so the comparator is ready for similarObject or
    * compareObject without a later setOriginalObject call.
    */
   public L2InterfaceCompare(L2Interface l2_i)
   {
      originalObject = l2_i;
   }

   /**
    * Comparators built by class name, as in the array and hostInterface methods, come from
    * Class.forName(...).newInstance(), which needs a public no-argument constructor.
    * setOriginalObject must then be called before the comparator is used.
    */
   public L2InterfaceCompare()
   {
   }

   /**
    * Called right after reflective creation. The cast throws ClassCastException for any
    * ModelObject that is not an L2Interface, so the caller must pick a comparator class that
    * matches the object it passes in.
    */
   @Override
   public void setOriginalObject(ModelObject mo)
   {
      this.originalObject = (L2Interface) mo;
   }

   /**
    * Returned as ModelObject to satisfy ICompare, so the code below casts it back to L2Interface
    * before each attribute access.
    */
   @Override
   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Two comparators are equal when their original objects have equal guids, whatever the
    * comparator class, because o is only cast to ICompare. Any exception, for example o not being
    * an ICompare, o being null, or a null original object on either side, is caught and gives
    * false.
    */
   @Override
   public boolean equals(Object o)
   {
      try
      {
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
    * Hashes the guid, so comparators that equals treats as equal get the same hash. If the
    * original object or its guid cannot be read, the superclass hashCode is returned instead.
    */
   @Override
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
    * Used in log lines such as the leftGuid/rightGuid messages. Gives the runtime class name
    * followed by " of guid:" and the guid, or the superclass text when the original object cannot
    * be read.
    */
   @Override
   public String toString()
   {
      try
      {
         return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      }
      catch (Exception e)
      {
         return super.toString();
      }
   }

   /**
    * Tries identity rules in a fixed order and returns true at the first rule that passes; it
    * returns false only when every rule fails. The first four rules each need one attribute equal
    * on both sides (index, name, cdpRef, managedSystemName). The last five combine several checks
    * that must all pass together. A check fails when a needed attribute is missing on either side,
    * when the values differ, or when an exception occurs, for example because obj's original
    * object is not an L2Interface.
    */
   @Override
   public boolean similarObject(ICompare obj)
   {
      // A null argument is rejected before any cast or logging touches it.
      if (obj == null)
      {
         return false;
      }

      // Logging only. If either original object is missing, the failure is logged here, and the
      // same failure then makes each rule below fail through its own catch.
      try
      {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // notSimilar is the failure flag of the rule being tested. Each rule ends with a return of
      // true while the flag is still false; otherwise the flag is reset so the next rule starts
      // clean.
      boolean notSimilar = false;

      // attribute for index
      logger.debug("attribute name: index");
      // Always entered here because the flag was just set to false. In the combined rules further
      // down, the same guard skips the remaining checks of a rule once one of them has failed.
      if (!notSimilar)
      {
         try
         {
             // Both sides must report hasIndex, and the values are compared with !=. Example:
             // index 3 against 3 passes and the method returns true right after this block; 3
             // against 4, or an index set on only one side, moves on to the name rule.
             boolean left = ((L2Interface) getOriginalObject()).hasIndex();
             boolean right = ((L2Interface) obj.getOriginalObject()).hasIndex();
             if (left && right)
             {
                 if (((L2Interface) getOriginalObject()).getIndex() != ((L2Interface) obj.getOriginalObject()).getIndex())
                 {
                     // Different index values fail this rule only; later rules can still find the
                     // objects similar.
                     notSimilar = true;
                 }
                 else
                 {
                     logger.debug("left=" + ((L2Interface) getOriginalObject()).getIndex() + "; right=" + ((L2Interface) obj.getOriginalObject()).getIndex());
                 }
             }
             else
             {
                 // Index set on only one side, or on neither, counts as a failure of this rule and
                 // not of the whole method.
                 notSimilar = true;
             }
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
            // An exception, such as a cast failure on obj's original object, fails only this rule
            // instead of leaving the method.
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // First rule: a matching index alone is enough to call the objects similar.
      if (!notSimilar) return true;
      // Clears the failure from the index rule so the name rule is judged on its own.
      notSimilar = false;

      // attribute for name
      logger.debug("attribute name: name");
      if (!notSimilar)
      {
         try
         {
             // Values are collected as Object, so null stands both for an unset attribute and for
             // a set attribute whose value is null. Both sides must be non-null and equal by
             // equals.
             Object left = null;
             Object right = null;

             if (((L2Interface) getOriginalObject()).hasName())
             {
                 left = ((L2Interface) getOriginalObject()).getName();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasName())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getName();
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
                 // A name on only one side, or on neither, fails this rule.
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

      // Second rule: equal names on both sides make the objects similar even when their index
      // values differed.
      if (!notSimilar) return true;
      // Reset before the cdpRef rule.
      notSimilar = false;

      // attribute for cdpRef
      logger.debug("attribute name: cdpRef");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // Same pattern as name: cdpRef must be set and non-null on both sides and equal by
             // equals.
             if (((L2Interface) getOriginalObject()).hasCdpRef())
             {
                 left = ((L2Interface) getOriginalObject()).getCdpRef();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasCdpRef())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getCdpRef();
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
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // Third rule: equal cdpRef values are enough.
      if (!notSimilar) return true;
      // Reset before the managedSystemName rule.
      notSimilar = false;

      // attribute for managedSystemName
      logger.debug("attribute name: managedSystemName");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // managedSystemName must be present on both sides and equal by equals. Example: both
             // sides give the same system name, so the method returns true right after this block.
             if (((L2Interface) getOriginalObject()).hasManagedSystemName())
             {
                 left = ((L2Interface) getOriginalObject()).getManagedSystemName();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasManagedSystemName())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getManagedSystemName();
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
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // Fourth rule: equal managedSystemName values are enough.
      if (!notSimilar) return true;
      // Reset before the fifth rule, which chains the interfaceName, TL1AccessIdentifier and
      // IANAInterfaceType checks and only returns after the last of them.
      notSimilar = false;

      // attribute for interfaceName
      logger.debug("attribute name: interfaceName");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // In the fifth rule the interfaceName values are read only to log them and to test
             // for absence.
             if (((L2Interface) getOriginalObject()).hasInterfaceName())
             {
                 left = ((L2Interface) getOriginalObject()).getInterfaceName();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasInterfaceName())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getInterfaceName();
                 logger.debug("right=" + right);
             }
             // The check passes only when neither side has an interfaceName; the empty branch is
             // the pass case. If either side has one, the rest of the fifth rule is skipped.
             if (left == null && right == null)
             {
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

      // attribute for TL1AccessIdentifier
      logger.debug("attribute name: TL1AccessIdentifier");
      // Runs only if the interfaceName check passed. Both sides then need a TL1AccessIdentifier,
      // and the two values must be equal by equals.
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             if (((L2Interface) getOriginalObject()).hasTL1AccessIdentifier())
             {
                 left = ((L2Interface) getOriginalObject()).getTL1AccessIdentifier();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasTL1AccessIdentifier())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getTL1AccessIdentifier();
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
                 // A TL1AccessIdentifier missing on either side fails the fifth rule.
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

      // attribute for IANAInterfaceType
      logger.debug("attribute name: IANAInterfaceType");
      // Third check of the fifth rule: IANAInterfaceType must be set on both sides with values
      // equal under !=.
      if (!notSimilar)
      {
         try
         {
             boolean left = ((L2Interface) getOriginalObject()).hasIANAInterfaceType();
             boolean right = ((L2Interface) obj.getOriginalObject()).hasIANAInterfaceType();
             if (left && right)
             {
                 if (((L2Interface) getOriginalObject()).getIANAInterfaceType() != ((L2Interface) obj.getOriginalObject()).getIANAInterfaceType())
                 {
                     notSimilar = true;
                 }
                 else
                 {
                     logger.debug("left=" + ((L2Interface) getOriginalObject()).getIANAInterfaceType() + "; right=" + ((L2Interface) obj.getOriginalObject()).getIANAInterfaceType());
                 }
             }
             else
             {
                 // An IANAInterfaceType missing on either side fails the fifth rule.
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

      // Fifth rule: no interfaceName on either side, equal TL1AccessIdentifier and equal
      // IANAInterfaceType together make the objects similar.
      if (!notSimilar) return true;
      // Reset before the sixth rule, which chains ipAddress, IANAInterfaceType, interfaceName and
      // TL1AccessIdentifier.
      notSimilar = false;

      // attribute for ipAddress
      logger.debug("attribute name: ipAddress");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // ipAddress must be present and non-null on both sides before the deeper test runs.
             if (((L2Interface) getOriginalObject()).hasIpAddress())
             {
                 left = ((L2Interface) getOriginalObject()).getIpAddress();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasIpAddress())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getIpAddress();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null)
             {
                 // Addresses are judged by a new IpAddressCompare pair and its similarObject, so
                 // the outcome follows that class's own rules rather than equals on the address
                 // objects.
                 IpAddressCompare i_left = new IpAddressCompare(((L2Interface) getOriginalObject()).getIpAddress());
                 IpAddressCompare i_right = new IpAddressCompare(((L2Interface) obj.getOriginalObject()).getIpAddress());
                 if (!i_left.similarObject( i_right  ))
                 {
                     notSimilar = true;
                 }
             }
             else
             {
                 // An address missing on either side fails the sixth rule before any
                 // IpAddressCompare is built.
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

      // attribute for IANAInterfaceType, both sides must be unset
      logger.debug("attribute name: IANAInterfaceType");
      if (!notSimilar)
      {
         try
         {
             // Unlike the fifth rule, here IANAInterfaceType must be unset on both sides.
             boolean left = ((L2Interface) getOriginalObject()).hasIANAInterfaceType();
             boolean right = ((L2Interface) obj.getOriginalObject()).hasIANAInterfaceType();
             if (!left && !right)
             {
                 // With both has-flags false the getter values are still compared, and a
                 // difference between them fails the sixth rule.
                 if (((L2Interface) getOriginalObject()).getIANAInterfaceType() != ((L2Interface) obj.getOriginalObject()).getIANAInterfaceType())
                 {
                     notSimilar = true;
                 }
                 else
                 {
                     logger.debug("left=" + ((L2Interface) getOriginalObject()).getIANAInterfaceType() + "; right=" + ((L2Interface) obj.getOriginalObject()).getIANAInterfaceType());
                 }
             }
             else
             {
                 // IANAInterfaceType set on either side fails the sixth rule.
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

      // attribute for interfaceName
      logger.debug("attribute name: interfaceName");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // Here interfaceName must be present on both sides and equal by equals, the opposite
             // of the fifth rule's absence check.
             if (((L2Interface) getOriginalObject()).hasInterfaceName())
             {
                 left = ((L2Interface) getOriginalObject()).getInterfaceName();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasInterfaceName())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getInterfaceName();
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
            logger.error(e.toString(), e);
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }

      // attribute for TL1AccessIdentifier
      logger.debug("attribute name: TL1AccessIdentifier");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // Last check of the sixth rule: TL1AccessIdentifier is read only to test that it is
             // absent.
             if (((L2Interface) getOriginalObject()).hasTL1AccessIdentifier())
             {
                 left = ((L2Interface) getOriginalObject()).getTL1AccessIdentifier();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasTL1AccessIdentifier())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getTL1AccessIdentifier();
                 logger.debug("right=" + right);
             }
             // Passes only when neither side has a TL1AccessIdentifier; the empty branch is the
             // pass case.
             if (left == null && right == null)
             {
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

      // Sixth rule: similar ipAddress, no IANAInterfaceType on either side with equal getter
      // values, equal interfaceName, and no TL1AccessIdentifier on either side.
      if (!notSimilar)
      {
         return true;
      }

      // Reset before the seventh rule, which chains channelPathID, channelSubSystem, system and
      // channelPathType.
      notSimilar = false;
      // attribute for channelPathID
      logger.debug("attribute name: channelPathID");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // channelPathID must be present on both sides and equal by equals.
             if (((L2Interface) getOriginalObject()).hasChannelPathID())
             {
                 left = ((L2Interface) getOriginalObject()).getChannelPathID();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasChannelPathID())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getChannelPathID();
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
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // attribute for channelSubSystem
      logger.debug("attribute name: channelSubSystem");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             if (((L2Interface) getOriginalObject()).hasChannelSubSystem())
             {
                 left = ((L2Interface) getOriginalObject()).getChannelSubSystem();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasChannelSubSystem())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getChannelSubSystem();
                 logger.debug("right=" + right);
             }
             // Channel subsystems are compared through a ChannelSubSystemCompare pair's
             // similarObject, so this check depends on that comparator's rules.
             if (left != null && right != null)
             {
                 ChannelSubSystemCompare i_left = new ChannelSubSystemCompare(((L2Interface) getOriginalObject()).getChannelSubSystem());
                 ChannelSubSystemCompare i_right = new ChannelSubSystemCompare(((L2Interface) obj.getOriginalObject()).getChannelSubSystem());
                 if (!i_left.similarObject( i_right  ))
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

      // attribute for system
      logger.debug("attribute name: system");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // system must be present on both sides before the ComputerSystemCompare test.
             if (((L2Interface) getOriginalObject()).hasSystem())
             {
                 left = ((L2Interface) getOriginalObject()).getSystem();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasSystem())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getSystem();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null)
             {
                 // The two systems are wrapped in new ComputerSystemCompare instances and judged
                 // by their similarObject, not by equals.
                 ComputerSystemCompare i_left = new ComputerSystemCompare(((L2Interface) getOriginalObject()).getSystem());
                 ComputerSystemCompare i_right = new ComputerSystemCompare(((L2Interface) obj.getOriginalObject()).getSystem());
                 if (!i_left.similarObject( i_right  ))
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

      // attribute for channelPathType
      logger.debug("attribute name: channelPathType");
      if (!notSimilar)
      {
         try
         {
             // Last check of the seventh rule: channelPathType set on both sides with values equal
             // under !=.
             boolean left = ((L2Interface) getOriginalObject()).hasChannelPathType();
             boolean right = ((L2Interface) obj.getOriginalObject()).hasChannelPathType();
             if (left && right)
             {
                 if (((L2Interface) getOriginalObject()).getChannelPathType() != ((L2Interface) obj.getOriginalObject()).getChannelPathType())
                 {
                     notSimilar = true;
                 }
                 else
                 {
                     logger.debug("left=" + ((L2Interface) getOriginalObject()).getChannelPathType() + "; right=" + ((L2Interface) obj.getOriginalObject()).getChannelPathType());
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

      // Seventh rule: equal channelPathID, similar channelSubSystem, similar system and equal
      // channelPathType.
      if (!notSimilar)
      {
         return true;
      }

      // Reset before the eighth rule, which chains deviceAddress and system.
      notSimilar = false;
      // attribute for deviceAddress
      logger.debug("attribute name: deviceAddress");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // deviceAddress must be present on both sides and equal by equals.
             if (((L2Interface) getOriginalObject()).hasDeviceAddress())
             {
                 left = ((L2Interface) getOriginalObject()).getDeviceAddress();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasDeviceAddress())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getDeviceAddress();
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
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // attribute for system
      logger.debug("attribute name: system");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // Same system test as in the seventh rule, repeated because each rule is judged on
             // its own. Example: equal deviceAddress values with systems that are not similar fail
             // this rule, and the physicalAddress rule is tried next.
             if (((L2Interface) getOriginalObject()).hasSystem())
             {
                 left = ((L2Interface) getOriginalObject()).getSystem();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasSystem())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getSystem();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null)
             {
                 ComputerSystemCompare i_left = new ComputerSystemCompare(((L2Interface) getOriginalObject()).getSystem());
                 ComputerSystemCompare i_right = new ComputerSystemCompare(((L2Interface) obj.getOriginalObject()).getSystem());
                 if (!i_left.similarObject( i_right  ))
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

      // Eighth rule: equal deviceAddress and similar system.
      if (!notSimilar)
      {
         return true;
      }

      // Reset before the ninth and last rule, which chains physicalAddress and system.
      notSimilar = false;
      // attribute for physicalAddress
      logger.debug("attribute name: physicalAddress");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // physicalAddress must be present on both sides and equal by equals.
             if (((L2Interface) getOriginalObject()).hasPhysicalAddress())
             {
                 left = ((L2Interface) getOriginalObject()).getPhysicalAddress();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasPhysicalAddress())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getPhysicalAddress();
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
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // attribute for system
      logger.debug("attribute name: system");
      if (!notSimilar)
      {
         try
         {
             Object left = null;
             Object right = null;

             // system test for the ninth rule, run only when the physicalAddress values matched.
             if (((L2Interface) getOriginalObject()).hasSystem())
             {
                 left = ((L2Interface) getOriginalObject()).getSystem();
                 logger.debug("left=" + left);
             }
             if (((L2Interface) obj.getOriginalObject()).hasSystem())
             {
                 right = ((L2Interface) obj.getOriginalObject()).getSystem();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null)
             {
                 ComputerSystemCompare i_left = new ComputerSystemCompare(((L2Interface) getOriginalObject()).getSystem());
                 ComputerSystemCompare i_right = new ComputerSystemCompare(((L2Interface) obj.getOriginalObject()).getSystem());
                 if (!i_left.similarObject( i_right  ))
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

      // Ninth rule: equal physicalAddress and similar system.
      if (!notSimilar) return true;

      // Reached only when each of the nine rules has failed.
      return false;
   }

   /**
    * Adds a PrimitiveCompareResults under "aggregationProtocol" when exactly one side has the
    * attribute (the absent side shown as null) or when both have it with values that differ under
    * !=. Nothing is added when neither side has it or when the values match. Exceptions are logged
    * and leave results unchanged, so compareObject still goes on to the next attribute.
    */
   void compareAttribute_aggregationProtocol(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for aggregationProtocol
      try
      {
         // Presence comes from the has-flags, not from the values, so an attribute that is set is
         // reported even when its value looks empty.
         boolean left = ((L2Interface) getOriginalObject()).hasAggregationProtocol();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasAggregationProtocol();

         // Neither side set means nothing to report, and the getters are never called.
         if (left || right)
         {
            // Present only on the right: reported as (null, rightValue).
            if (!left && right)
            {
               results.addNestedResults("aggregationProtocol", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getAggregationProtocol()));
            }
            else if (left && !right)
            {
               // Present only on the left: reported as (leftValue, null).
               results.addNestedResults("aggregationProtocol", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getAggregationProtocol(), null));
            }
            else if (((L2Interface) getOriginalObject()).getAggregationProtocol() != ((L2Interface) obj.getOriginalObject()).getAggregationProtocol())
            {
               // Both present and different, for example left A against right B, which gives (A,
               // B).
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = aggregationProtocol");
               results.addNestedResults("aggregationProtocol", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getAggregationProtocol(), ((L2Interface) obj.getOriginalObject()).getAggregationProtocol()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same presence rules as aggregationProtocol, keyed "autoNegotiation". Example: the setting
    * present on the left and absent on the right gives (leftValue, null).
    */
   void compareAttribute_autoNegotiation(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for autoNegotiation
      try
      {
         boolean left = ((L2Interface) getOriginalObject()).hasAutoNegotiation();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasAutoNegotiation();

         // Nothing is recorded unless at least one side has autoNegotiation set.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("autoNegotiation", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getAutoNegotiation()));
            }
            else if (left && !right)
            {
               results.addNestedResults("autoNegotiation", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getAutoNegotiation(), null));
            }
            else if (((L2Interface) getOriginalObject()).getAutoNegotiation() != ((L2Interface) obj.getOriginalObject()).getAutoNegotiation())
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = autoNegotiation");
               results.addNestedResults("autoNegotiation", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getAutoNegotiation(), ((L2Interface) obj.getOriginalObject()).getAutoNegotiation()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same presence rules, keyed "broadcast". Example: broadcast present on both sides with equal
    * values adds nothing.
    */
   void compareAttribute_broadcast(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for broadcast
      try
      {
         boolean left = ((L2Interface) getOriginalObject()).hasBroadcast();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasBroadcast();

         // Nothing is recorded unless at least one side has broadcast set.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("broadcast", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getBroadcast()));
            }
            else if (left && !right)
            {
               results.addNestedResults("broadcast", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getBroadcast(), null));
            }
            else if (((L2Interface) getOriginalObject()).getBroadcast() != ((L2Interface) obj.getOriginalObject()).getBroadcast())
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = broadcast");
               results.addNestedResults("broadcast", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getBroadcast(), ((L2Interface) obj.getOriginalObject()).getBroadcast()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Handles cdpRef as an object value: it counts only when the has-flag is true and the getter
    * returns non-null, and two present values are compared with equals. Example: a value on the
    * left and none on the right adds (leftValue, null) under "cdpRef".
    */
   void compareAttribute_cdpRef(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for cdpRef
      try
      {
         Object left = null;
         Object right = null;

         if (((L2Interface) getOriginalObject()).hasCdpRef())
         {
             left = ((L2Interface) getOriginalObject()).getCdpRef();
             logger.debug("left=" + left);
         }
         if (((L2Interface) obj.getOriginalObject()).hasCdpRef())
         {
             right = ((L2Interface) obj.getOriginalObject()).getCdpRef();
             logger.debug("right=" + right);
         }

         // When both sides are absent or null nothing is added; the branches below give the
         // one-sided and changed-value entries.
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("cdpRef", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("cdpRef", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = cdpRef");
               results.addNestedResults("cdpRef", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Pairs the childInterfaces arrays of both sides and reports each element as added (right
    * only), removed (left only) or changed (a matched pair with differences), inside one
    * ArrayCompareResults under "childInterfaces". Elements count as a pair when
    * CompareUtil.isSameObject holds, in which case nothing is reported, or when similarObject
    * holds, in which case compareObject recurses with the shared refMap. Example: left [A, B] and
    * right [B', C], with B and B' the same object and A similar to C, give a single changed entry
    * for A against C, or none if they have no differences.
    */
   void compareAttribute_childInterfaces(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
    // attribute for childInterfaces
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp= new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    // Reading the arrays has its own try: a failure is logged and leaves that side null, so the
    // pairing below treats it as empty instead of stopping.
    try
    {
        if (((L2Interface) getOriginalObject()).hasChildInterfaces())
        {
            leftArray = ((L2Interface) getOriginalObject()).getChildInterfaces();
        }
        if (((L2Interface) obj.getOriginalObject()).hasChildInterfaces())
        {
            rightArray = ((L2Interface) obj.getOriginalObject()).getChildInterfaces();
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

        // null and zero-length arrays are treated alike; with both sides empty nothing is
        // recorded.
        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
        {
        }
        else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
        {
            // Only the right side has elements, so each one is reported as added, (null, element),
            // in the right-hand list of arrayCmp. Each element is cast to L2Interface; if a cast
            // fails, the outer catch ends the loop and the entries added before it are still
            // reported.
            for (int ri = 0; ri < rightArray.length; ri++)
            {
                compareRight = new L2InterfaceCompare((L2Interface)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = childInterfaces, left missing");
                ObjectCompareResults r = new ObjectCompareResults(null, compareRight.getOriginalObject());
                arrayCmp.addNestedResultsRight(r);
            }
        }
        else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
        {
            // Mirror case: every left element is reported as removed, (element, null), in the
            // left-hand list of arrayCmp.
            for (int li = 0; li < leftArray.length; li++)
            {
                compareLeft = new L2InterfaceCompare((L2Interface)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = childInterfaces, right missing");
                ObjectCompareResults r = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                arrayCmp.addNestedResultsLeft( r );
            }
        }
        else
        {
            // Both sides are non-empty, so elements must be paired one by one.
            logger.debug("childInterfaces(com.seldelor.comparison.topology.net.L2InterfaceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            // Matched elements are removed from these lists as pairing goes on, so they must
            // support remove. What is left in rightList at the end is reported as added.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // Left elements are visited from the end, so removing the current one only shifts
            // entries that have already been visited.
            for (int li = leftList.size()-1; li >= 0; li--)
            {
                boolean matchFound = false;
                Object left = leftList.get(li);

                // The left element's model interface is resolved once per left element and reused
                // for every right candidate.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                // Right candidates are also scanned from the end. Pairing is greedy: the first
                // candidate that is either the same object or similar claims the left element,
                // even if an identical object sits at a lower index.
                for (int ri = rightList.size()-1; ri >= 0; ri--)
                {
                    Object right = rightList.get(ri);

                    // The same object on both sides is paired without any result entry, since it
                    // is taken to be unchanged.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                    {
                        // shrink the list for this set of arrays
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    else
                    {
                        // Not the same object: the same pair is next tested for similarity before
                        // the next right candidate is tried.
                        logger.trace("(" + "childInterfaces" + "same object NOT found.");
                    }

                    String compareClassName = null;
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The map's key is the compare case used by the switch below, and its value is
                    // the name of the comparator class that both sides are wrapped in. Only the
                    // first key of the key set is read.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();

                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both elements are wrapped in the same comparator class, so similarObject and
                    // compareObject judge them against one set of attributes.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("(" + "childInterfaces" + " leftGuid=" +compareLeft.toString() + "; rightGuid=" +compareRight.toString());

                    // Similar but not the same object: the pair is compared in depth, passing
                    // refMap so the recursion does not compare a pair that was already compared.
                    if (compareLeft.similarObject(compareRight))
                    {
                        logger.debug("****** calling compareObject for attribute " + "childInterfaces");
                        ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
                        // Any difference found by the recursive compare is recorded as a changed
                        // pair.
                        if (!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                            // An empty result can still hide differences when the two elements
                            // have different model types, so the compare case decides what else is
                            // checked.
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase)
                            {
                                // Same type on both sides: an empty result means the pair is
                                // unchanged.
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;

                                // Left's type is the supertype, so a comparator for right's own
                                // type checks whether right has any set attribute of that type. If
                                // it does, the pair is reported with an extra "Object Class Type"
                                // entry naming both types.
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // traverse up the interface until it hits the left object class level
                                        Class sClass = rightActualClass;
                                        // Right has no set attribute at its own level, so the walk
                                        // climbs its interface hierarchy toward left's type.
                                        logger.trace("sClass name: " + sClass.getName());

                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;

                                        // Each pass scans the direct super-interfaces of sClass.
                                        // sClass is reassigned to each super-interface visited, so
                                        // the next pass climbs from the last one scanned.
                                        while (ctd)
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                // Reaching left's own type means no level in between
                                                // had a set attribute, so only a warning is logged
                                                // and nothing is reported for this pair.
                                                if (supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                    sClass = supers[i];
                                                    // A super-interface that is still a subtype of
                                                    // left's type is checked for set attributes with a
                                                    // comparator built for that interface.
                                                    if ( rootCls.isAssignableFrom(sClass) )
                                                    {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if (i==supers.length-1)
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }

                                                // The first level found with a set attribute records
                                                // the pair once and ends both the for loop and the
                                                // while loop.
                                                if (diff)
                                                {
                                                    r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            } // end of for loop
                                        } // end of while
                                    }
                                    break;

                                // Mirror of the left-supertype case: right's type is the
                                // supertype, so left's own type and then left's super-interfaces
                                // are checked for set attributes.
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // traverse up the interface until it hits the right object class level
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());

                                        // The walk climbs from left's type and stops at right's
                                        // type.
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;

                                        while (ctd)
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++)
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
                                                    if ( rootCls.isAssignableFrom(sClass) )
                                                    {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if (i==supers.length-1)
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }

                                                if (diff)
                                                {
                                                    r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            } // end of for loop
                                        } // end of while
                                    }
                                    break;

                                // Sibling types: left's own-type attributes are checked first,
                                // then right's. The first side with a set attribute gets the pair
                                // reported with the "Object Class Type" entry.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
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
                                            r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            // Neither sibling has a set attribute of its own type,
                                            // so only a warning is logged and the pair is not
                                            // reported.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                        }
                                    }
                                    break;

                                // Case 5 only logs a warning and reports nothing for the pair.
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                // Case 6, a type relation that is not supported, also only logs a
                                // warning.
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;

                                default:
                                    break;
                            }
                        }

                        // Each similar pair is removed from both lists and counted as matched,
                        // whatever the switch decided, so neither element is later reported as
                        // missing.
                        logger.debug("(childInterfaces" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);

                        logger.debug("removing right: " + right);
                        rightList.remove(right);

                        matchFound = true;
                        break;
                    }
                }

                // result for compare attribute miss
                if (!matchFound)
                {
                    // No right candidate matched this left element, so it is reported as removed.
                    // It stays in leftList, but the backward scan never visits it again.
                    compareLeft = new L2InterfaceCompare( (L2Interface)left );
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = childInterfaces" + ", right missing");
                    ObjectCompareResults r = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                    arrayCmp.addNestedResultsLeft(r);
                }
            }

            // Right elements that no left element claimed remain in rightList and are reported as
            // added.
            logger.debug("(" + "childInterfaces" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            for (int ri = rightList.size()-1; ri >= 0; ri--)
            {
                compareRight = new L2InterfaceCompare( (L2Interface)rightList.get(ri) );
                logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = childInterfaces" + ", left missing");
                ObjectCompareResults r = new ObjectCompareResults(null, compareRight.getOriginalObject());
                arrayCmp.addNestedResultsRight(r);
            }
        }
    }
    catch (Exception e)
    {
       // Any failure during pairing is logged. The entries already collected in arrayCmp are still
       // attached below.
       logger.error(e.toString(), e);
    }
    // Only a non-empty arrayCmp is attached, so an unchanged array leaves no "childInterfaces" key
    // in results.
    if (!arrayCmp.isEmpty())
    {
       results.addNestedResults("childInterfaces", arrayCmp);
    }
    // Elapsed time of the whole array comparison, in milliseconds, for the debug log only.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for childInterfaces(com.seldelor.comparison.topology.net.L2InterfaceCompare) exec time: " + (endtime - starttime));
   }

   /**
    * Same presence rules as the other flag-based attributes, keyed "duplex". Example: duplex
    * present only on the right gives (null, rightValue).
    */
   void compareAttribute_duplex(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for duplex
      try
      {
         boolean left = ((L2Interface) getOriginalObject()).hasDuplex();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasDuplex();

         // Nothing is recorded unless at least one side has duplex set.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("duplex", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getDuplex()));
            }
            else if (left && !right)
            {
               results.addNestedResults("duplex", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getDuplex(), null));
            }
            else if (((L2Interface) getOriginalObject()).getDuplex() != ((L2Interface) obj.getOriginalObject()).getDuplex())
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = duplex");
               results.addNestedResults("duplex", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getDuplex(), ((L2Interface) obj.getOriginalObject()).getDuplex()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Object-valued attribute keyed "encapsulation": present means has-flag true and a non-null
    * value; two present values are compared with equals.
    */
   void compareAttribute_encapsulation(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for encapsulation
      try
      {
         Object left = null;
         Object right = null;

         if (((L2Interface) getOriginalObject()).hasEncapsulation())
         {
             left = ((L2Interface) getOriginalObject()).getEncapsulation();
             logger.debug("left=" + left);
         }
         if (((L2Interface) obj.getOriginalObject()).hasEncapsulation())
         {
             right = ((L2Interface) obj.getOriginalObject()).getEncapsulation();
             logger.debug("right=" + right);
         }

         // Both sides absent or null: nothing to record.
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("encapsulation", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("encapsulation", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = encapsulation");
               results.addNestedResults("encapsulation", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the single hostInterface reference. A reference on only one side is reported as an
    * ObjectCompareResults with null for the missing side. Two references that are not the same
    * object are compared in depth, and the result is kept under "hostInterface" only if it is not
    * empty or the compare-case checks find a set subtype attribute. Exceptions are logged and stop
    * only this attribute.
    */
   void compareAttribute_hostInterface(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for hostInterface
      try
      {
         Object left = null;
         Object right = null;

         if (((L2Interface) getOriginalObject()).hasHostInterface())
         {
             left = ((L2Interface) getOriginalObject()).getHostInterface();
             logger.debug("left=" + left);
         }
         if (((L2Interface) obj.getOriginalObject()).hasHostInterface())
         {
             right = ((L2Interface) obj.getOriginalObject()).getHostInterface();
             logger.debug("right=" + right);
         }

         // Host interface only on the right: reported as added.
         if (left == null && right != null)
         {
            logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = " + "hostInterface");
            ObjectCompareResults r = new ObjectCompareResults(null, (ModelObject)right);
            results.addNestedResults("hostInterface", r);
         }
         else if (left != null && right == null)
         {
            logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = " + "hostInterface");
            ObjectCompareResults r = new ObjectCompareResults((ModelObject)left, null);
            results.addNestedResults("hostInterface", r);
         }
         else if ((left != null || right != null) && ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
         {
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

            // Same comparator lookup as in the array methods: the first key is the compare case
            // and its value the comparator class used for both sides.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();

            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);

            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);

            logger.debug("leftGuid=" +compareLeft.toString() + "; rightGuid=" +compareRight.toString());
            logger.debug("****** calling compareObject for attribute " + "hostInterface");
            // Unlike the array methods, no similarObject test comes first: any two different host
            // interfaces are compared attribute by attribute.
            ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
            if (!r.isEmpty())
            {
               results.addNestedResults("hostInterface", r);
            }
            else
            {
                // An empty result is checked further by compare case, with the same
                // subtype-attribute logic as the array methods, but a hit is stored under
                // "hostInterface" instead of in an array result.
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                switch (compareCase)
                {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;

                     // Left's type is the supertype: right's own-type attributes decide whether
                     // the type difference itself is worth reporting.
                     case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                         compareRight.setOriginalObject((ModelObject)right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff)
                         {
                             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                             results.addNestedResults("hostInterface", r);
                         }
                         else
                         {
                             // traverse up the interface until it hits the left object class level
                             Class sClass = rightActualClass;
                             logger.trace("sClass name: " + sClass.getName());

                             Class rootCls = Class.forName(leftActualClass.getName());
                             boolean ctd = true;
                             
                             // Climbs right's interface hierarchy toward left's type, checking
                             // each assignable level for set attributes until one is found or the
                             // walk stops.
                             while (ctd)
                             {
                                 Class[] supers = sClass.getInterfaces();
                                 for (int i=0; i<supers.length; i++)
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
                                         if ( rootCls.isAssignableFrom(sClass) )
                                         {
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                             compareRight.setOriginalObject((ModelObject)right);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                         }
                                         else if (i==supers.length-1)
                                         {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                         }
                                     }
                                     
                                     if (diff)
                                     {
                                         r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                         results.addNestedResults("hostInterface", r);
                                         ctd = false;
                                         break;
                                     }
                                 } // end of for loop
                             } // end of while
                         }
                        break;

                    // Mirror case: right's type is the supertype, so left's type and its
                    // super-interfaces are checked.
                    case 3:
                         logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff)
                         {
                             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                             results.addNestedResults("hostInterface", r);
                         }
                         else
                         {
                             // traverse up the interface until it hits the right object class level
                             Class sClass = leftActualClass;
                             logger.trace("sClass name: " + sClass.getName());

                             Class rootCls = Class.forName(rightActualClass.getName());
                             boolean ctd = true;
                             
                             while (ctd)
                             {
                                 Class[] supers = sClass.getInterfaces();
                                 for (int i=0; i<supers.length; i++)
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
                                         if ( rootCls.isAssignableFrom(sClass) )
                                         {
                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                             compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                             compareLeft.setOriginalObject((ModelObject)left);
                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                         }
                                         else if (i==supers.length-1)
                                         {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                         }
                                     }
                                     
                                     if (diff)
                                     {
                                         r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                         results.addNestedResults("hostInterface", r);
                                         ctd = false;
                                         break;
                                     }
                                 } // end of for loop
                             } // end of while
                         }
                        break;

                    // Sibling types: left's own-type attributes first, then right's; either one
                    // with a set attribute reports the type difference.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                            results.addNestedResults("hostInterface", r);
                        }
                        else
                        {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                results.addNestedResults("hostInterface", r);
                            }
                            else
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                            }
                        }
                        break;

                    // Case 5 only logs a warning; nothing is added under "hostInterface".
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;

                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;

                    default:
                        break;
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
    * Object-valued attribute keyed "hwAddress", with the same rules as encapsulation. Example:
    * equal addresses on both sides add nothing, while an address on one side only gives an entry
    * with null for the other side.
    */
   void compareAttribute_hwAddress(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for hwAddress
      try
      {
         Object left = null;
         Object right = null;

         if (((L2Interface) getOriginalObject()).hasHwAddress())
         {
             left = ((L2Interface) getOriginalObject()).getHwAddress();
             logger.debug("left=" + left);
         }
         if (((L2Interface) obj.getOriginalObject()).hasHwAddress())
         {
             right = ((L2Interface) obj.getOriginalObject()).getHwAddress();
             logger.debug("right=" + right);
         }

         // Both sides absent or null: nothing to record.
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("hwAddress", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("hwAddress", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = hwAddress");
               results.addNestedResults("hwAddress", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Flag-based attribute keyed "index". Example: index 2 on the left and 5 on the right gives (2,
    * 5); index 2 on both adds nothing.
    */
   void compareAttribute_index(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for index
      try
      {
         boolean left = ((L2Interface) getOriginalObject()).hasIndex();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasIndex();

         // Nothing is recorded unless at least one side has an index.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("index", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getIndex()));
            }
            else if (left && !right)
            {
               results.addNestedResults("index", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getIndex(), null));
            }
            else if (((L2Interface) getOriginalObject()).getIndex() != ((L2Interface) obj.getOriginalObject()).getIndex())
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = index");
               results.addNestedResults("index", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getIndex(), ((L2Interface) obj.getOriginalObject()).getIndex()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Same pairing as childInterfaces, applied to the interfaceStackLowerLayer arrays and reported
    * under "interfaceStackLowerLayer". Elements are cast to L2Interface when reported as added or
    * removed, so both arrays are taken to hold L2Interface objects.
    */
   void compareAttribute_interfaceStackLowerLayer(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
    // attribute for interfaceStackLowerLayer
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp= new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    // Reading the arrays has its own try; a failure leaves that side null, and the side is then
    // treated as empty.
    try
    {
        if (((L2Interface) getOriginalObject()).hasInterfaceStackLowerLayer())
        {
            leftArray = ((L2Interface) getOriginalObject()).getInterfaceStackLowerLayer();
        }
        if (((L2Interface) obj.getOriginalObject()).hasInterfaceStackLowerLayer())
        {
            rightArray = ((L2Interface) obj.getOriginalObject()).getInterfaceStackLowerLayer();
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

        // Both sides empty or null: nothing is recorded.
        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
        {
        }
        else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
        {
            // Only the right side has lower-layer interfaces, so each one is reported as added.
            for (int ri = 0; ri < rightArray.length; ri++)
            {
                compareRight = new L2InterfaceCompare((L2Interface)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = interfaceStackLowerLayer, left missing");
                ObjectCompareResults r = new ObjectCompareResults(null, compareRight.getOriginalObject());
                arrayCmp.addNestedResultsRight(r);
            }
        }
        else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
        {
            // Only the left side has lower-layer interfaces, so each one is reported as removed.
            for (int li = 0; li < leftArray.length; li++)
            {
                compareLeft = new L2InterfaceCompare((L2Interface)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = interfaceStackLowerLayer, right missing");
                ObjectCompareResults r = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                arrayCmp.addNestedResultsLeft( r );
            }
        }
        else
        {
            logger.debug("interfaceStackLowerLayer(com.seldelor.comparison.topology.net.L2InterfaceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // Backward scan for the same reason as in childInterfaces: removing the current
            // element cannot shift entries that have not been visited yet.
            for (int li = leftList.size()-1; li >= 0; li--)
            {
                boolean matchFound = false;
                Object left = leftList.get(li);

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                for (int ri = rightList.size()-1; ri >= 0; ri--)
                {
                    Object right = rightList.get(ri);

                    // The same object on both sides is paired silently; no result entry is
                    // produced.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                    {
                        // shrink the list for this set of arrays
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    else
                    {
                        logger.trace("(" + "interfaceStackLowerLayer" + "same object NOT found.");
                    }

                    String compareClassName = null;
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The compare case and the comparator class name come from the first key of
                    // the returned map.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();

                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("(" + "interfaceStackLowerLayer" + " leftGuid=" +compareLeft.toString() + "; rightGuid=" +compareRight.toString());

                    // A similar pair is compared in depth with the shared refMap, and any
                    // difference becomes a changed-pair entry.
                    if (compareLeft.similarObject(compareRight))
                    {
                        logger.debug("****** calling compareObject for attribute " + "interfaceStackLowerLayer");
                        ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
                        if (!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                            // An empty result goes through the same compare-case checks as in
                            // childInterfaces, so a type difference with set subtype attributes is
                            // still reported.
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase)
                            {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;

                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // traverse up the interface until it hits the left object class level
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());

                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;

                                        // Interface walk toward left's type; it stops at left's
                                        // type, at a level with set attributes, or when no
                                        // super-interface of a level is assignable.
                                        while (ctd)
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++)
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
                                                    if ( rootCls.isAssignableFrom(sClass) )
                                                    {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if (i==supers.length-1)
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }

                                                if (diff)
                                                {
                                                    r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            } // end of for loop
                                        } // end of while
                                    }
                                    break;

                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // traverse up the interface until it hits the right object class level
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());

                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;

                                        // Interface walk toward right's type for the
                                        // right-supertype case.
                                        while (ctd)
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++)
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
                                                    if ( rootCls.isAssignableFrom(sClass) )
                                                    {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if (i==supers.length-1)
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }

                                                if (diff)
                                                {
                                                    r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            } // end of for loop
                                        } // end of while
                                    }
                                    break;

                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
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
                                            r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                        }
                                    }
                                    break;

                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;

                                default:
                                    break;
                            }
                        }

                        // The pair is removed and counted as matched whether or not anything was
                        // reported for it.
                        logger.debug("(interfaceStackLowerLayer" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);

                        logger.debug("removing right: " + right);
                        rightList.remove(right);

                        matchFound = true;
                        break;
                    }
                }

                // result for compare attribute miss
                if (!matchFound)
                {
                    // An unmatched left element is reported as removed.
                    compareLeft = new L2InterfaceCompare( (L2Interface)left );
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = interfaceStackLowerLayer" + ", right missing");
                    ObjectCompareResults r = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                    arrayCmp.addNestedResultsLeft(r);
                }
            }

            logger.debug("(" + "interfaceStackLowerLayer" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            // Unclaimed right elements are reported as added.
            for (int ri = rightList.size()-1; ri >= 0; ri--)
            {
                compareRight = new L2InterfaceCompare( (L2Interface)rightList.get(ri) );
                logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = interfaceStackLowerLayer" + ", left missing");
                ObjectCompareResults r = new ObjectCompareResults(null, compareRight.getOriginalObject());
                arrayCmp.addNestedResultsRight(r);
            }
        }
    }
    catch (Exception e)
    {
       logger.error(e.toString(), e);
    }
    // The key is added only when some difference was found.
    if (!arrayCmp.isEmpty())
    {
       results.addNestedResults("interfaceStackLowerLayer", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for interfaceStackLowerLayer(com.seldelor.comparison.topology.net.L2InterfaceCompare) exec time: " + (endtime - starttime));
   }

   /**
    * Flag-based attribute keyed "loopback", compared with != when both sides have it.
    */
   void compareAttribute_loopback(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for loopback
      try
      {
         boolean left = ((L2Interface) getOriginalObject()).hasLoopback();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasLoopback();

         // Nothing is recorded unless at least one side has loopback set.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("loopback", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getLoopback()));
            }
            else if (left && !right)
            {
               results.addNestedResults("loopback", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getLoopback(), null));
            }
            else if (((L2Interface) getOriginalObject()).getLoopback() != ((L2Interface) obj.getOriginalObject()).getLoopback())
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = loopback");
               results.addNestedResults("loopback", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getLoopback(), ((L2Interface) obj.getOriginalObject()).getLoopback()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Flag-based attribute keyed "mtu". Example: 1500 on the left and 9000 on the right gives
    * (1500, 9000); 1500 on the left with mtu unset on the right gives (1500, null).
    */
   void compareAttribute_mtu(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for mtu
      try
      {
         boolean left = ((L2Interface) getOriginalObject()).hasMtu();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasMtu();

         // Nothing is recorded unless at least one side has an mtu.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("mtu", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getMtu()));
            }
            else if (left && !right)
            {
               results.addNestedResults("mtu", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getMtu(), null));
            }
            else if (((L2Interface) getOriginalObject()).getMtu() != ((L2Interface) obj.getOriginalObject()).getMtu())
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = mtu");
               results.addNestedResults("mtu", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getMtu(), ((L2Interface) obj.getOriginalObject()).getMtu()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Object-valued attribute keyed "name": present means has-flag true and a non-null value, and
    * two present names are compared with equals.
    */
   void compareAttribute_name(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for name
      try
      {
         Object left = null;
         Object right = null;

         if (((L2Interface) getOriginalObject()).hasName())
         {
             left = ((L2Interface) getOriginalObject()).getName();
             logger.debug("left=" + left);
         }
         if (((L2Interface) obj.getOriginalObject()).hasName())
         {
             right = ((L2Interface) obj.getOriginalObject()).getName();
             logger.debug("right=" + right);
         }

         // Both names absent or null: nothing to record.
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = name");
               results.addNestedResults("name", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Object-valued attribute keyed "physicalLocationCode", with the same absent, one-sided and
    * changed cases as name.
    */
   void compareAttribute_physicalLocationCode(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for physicalLocationCode
      try
      {
         Object left = null;
         Object right = null;

         if (((L2Interface) getOriginalObject()).hasPhysicalLocationCode())
         {
             left = ((L2Interface) getOriginalObject()).getPhysicalLocationCode();
             logger.debug("left=" + left);
         }
         if (((L2Interface) obj.getOriginalObject()).hasPhysicalLocationCode())
         {
             right = ((L2Interface) obj.getOriginalObject()).getPhysicalLocationCode();
             logger.debug("right=" + right);
         }

         // Both sides absent or null: nothing to record.
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("physicalLocationCode", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
               results.addNestedResults("physicalLocationCode", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = physicalLocationCode");
               results.addNestedResults("physicalLocationCode", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Flag-based attribute keyed "private"; a value set on only one side is reported with null on
    * the other side.
    */
   void compareAttribute_private(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for private
      try
      {
         boolean left = ((L2Interface) getOriginalObject()).hasPrivate();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasPrivate();

         // Nothing is recorded unless at least one side has private set.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("private", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getPrivate()));
            }
            else if (left && !right)
            {
               results.addNestedResults("private", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getPrivate(), null));
            }
            else if (((L2Interface) getOriginalObject()).getPrivate() != ((L2Interface) obj.getOriginalObject()).getPrivate())
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = private");
               results.addNestedResults("private", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getPrivate(), ((L2Interface) obj.getOriginalObject()).getPrivate()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Flag-based attribute keyed "promiscuous", with the same one-sided and changed-value entries.
    */
   void compareAttribute_promiscuous(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for promiscuous
      try
      {
         boolean left = ((L2Interface) getOriginalObject()).hasPromiscuous();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasPromiscuous();

         // Nothing is recorded unless at least one side has promiscuous set.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("promiscuous", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getPromiscuous()));
            }
            else if (left && !right)
            {
               results.addNestedResults("promiscuous", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getPromiscuous(), null));
            }
            else if (((L2Interface) getOriginalObject()).getPromiscuous() != ((L2Interface) obj.getOriginalObject()).getPromiscuous())
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = promiscuous");
               results.addNestedResults("promiscuous", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getPromiscuous(), ((L2Interface) obj.getOriginalObject()).getPromiscuous()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Flag-based attribute keyed "speed". Example: the same speed on both sides adds nothing, while
    * different speeds give (leftSpeed, rightSpeed).
    */
   void compareAttribute_speed(L2InterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // attribute for speed
      try
      {
         boolean left = ((L2Interface) getOriginalObject()).hasSpeed();
         boolean right =  ((L2Interface) obj.getOriginalObject()).hasSpeed();

         // Nothing is recorded unless at least one side has speed set.
         if (left || right)
         {
            if (!left && right)
            {
               results.addNestedResults("speed", new PrimitiveCompareResults(null, ((L2Interface) obj.getOriginalObject()).getSpeed()));
            }
            else if (left && !right)
            {
               results.addNestedResults("speed", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getSpeed(), null));
            }
            else if (((L2Interface) getOriginalObject()).getSpeed() != ((L2Interface) obj.getOriginalObject()).getSpeed())
            {
               logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = speed");
               results.addNestedResults("speed", new PrimitiveCompareResults(((L2Interface) getOriginalObject()).getSpeed(), ((L2Interface) obj.getOriginalObject()).getSpeed()));
            }
         }

      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Entry point for a top-level comparison: starts a new, empty TwoDimensionalMap of compared
    * pairs for this traversal.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
       return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   /**
    * Builds the difference tree for this comparator's object against o's. The superclass compares
    * the inherited attributes into results first, then every L2Interface attribute method adds its
    * own entries to the same results. refMap is passed down to every recursive compare so that a
    * pair already compared ends the recursion.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
       ModelObject thisOriginalObject = this.getOriginalObject();
       ModelObject thatOriginalObject = o.getOriginalObject();
       // Both runtime model types are resolved up front; they are used only in the log line below.
       String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
       String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
       try
       {
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
       }
       catch (Exception e)
       {
          logger.error(e.toString(), e);
       }

       // The pair was already compared in this traversal. An empty results object is returned,
       // which ends recursion on cyclic references. o is not cast here, so a comparator of another
       // type gets the same result.
       if ( refMap.get((ICompare)this, (ICompare)o) != null )
       {
           logger.debug("this " + this + " and o " + o + " have been compared already");
           return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject() ));
       }

       ObjectCompareResults results;
       L2InterfaceCompare obj;

       // getAllAttributes is called on both originals before the superclass or any attribute
       // method reads them.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
       // results starts with the superclass's entries; the L2Interface-specific entries are added
       // to this same object.
       results = super.compareObject(o, includeDynamic, includeDeep, refMap);

       try
       {
            // If o is a comparator of another class, only the superclass results are returned and
            // none of the L2Interface attributes are compared.
            obj = (L2InterfaceCompare)o;
       }
       catch (Exception ex)
       {
            return results;
       }

// property attribute methods
compareAttribute_aggregationProtocol(obj, results,  includeDynamic, includeDeep, refMap);
// Each attribute method wraps its reads and comparisons in try/catch, so a failure in one
// attribute is logged and the remaining attributes are still compared.
compareAttribute_autoNegotiation(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_broadcast(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_cdpRef(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_childInterfaces(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_duplex(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_encapsulation(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_hostInterface(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_hwAddress(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_index(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_interfaceStackLowerLayer(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_loopback(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_mtu(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_name(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_physicalLocationCode(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_private(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_promiscuous(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_speed(obj, results,  includeDynamic, includeDeep, refMap);

       // The combined result; it is empty when no inherited or L2Interface attribute differs.
       return results;
   }

   /**
    * Returns true as soon as any L2Interface attribute of this comparator's object is set. Object
    * values must be non-null and arrays non-empty, while flag-based attributes count whenever
    * their has-flag is true, whatever the value, so an mtu of 0 still counts. Only the attributes
    * listed here are checked, not inherited ones. The compare-case logic uses this to decide
    * whether a type difference between two otherwise equal objects is worth reporting.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
       boolean foundNotNullAttr = false;

       this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (L2Interface) this.getOriginalObject());

       // Attributes are checked in a fixed order and the method returns at the first one found, so
       // later getters are not called once a hit is found.
       try
       {
            if (((L2Interface) getOriginalObject()).hasAggregationProtocol())
            {
               logger.trace("aggregationProtocol=" + ((L2Interface) getOriginalObject()).getAggregationProtocol());
               foundNotNullAttr = true;
               logger.trace("aggregationProtocol is not null");
      				return foundNotNullAttr;
            }
            if (((L2Interface) getOriginalObject()).hasAutoNegotiation())
            {
               logger.trace("autoNegotiation=" + ((L2Interface) getOriginalObject()).getAutoNegotiation());
               foundNotNullAttr = true;
               logger.trace("autoNegotiation is not null");
      				return foundNotNullAttr;
            }
            if (((L2Interface) getOriginalObject()).hasBroadcast())
            {
               logger.trace("broadcast=" + ((L2Interface) getOriginalObject()).getBroadcast());
               foundNotNullAttr = true;
               logger.trace("broadcast is not null");
      				return foundNotNullAttr;
            }
            // cdpRef needs both the has-flag and a non-null value before it counts.
            if (((L2Interface) getOriginalObject()).hasCdpRef())
            {
               logger.trace("cdpRef=" + ((L2Interface) getOriginalObject()).getCdpRef());
               if (((L2Interface) getOriginalObject()).getCdpRef() != null)
               {
                  foundNotNullAttr = true;
                  logger.trace("cdpRef is not null");
      					return foundNotNullAttr;
               }
            }
            // An empty childInterfaces array does not count even when its has-flag is true.
            if (((L2Interface) getOriginalObject()).hasChildInterfaces())
            {
               logger.trace("childInterfaces=" + ((L2Interface) getOriginalObject()).getChildInterfaces());
               logger.trace("childInterfaces array length=" + (((L2Interface) getOriginalObject()).getChildInterfaces() == null ? null : ((L2Interface) getOriginalObject()).getChildInterfaces().length));
               if (((L2Interface) getOriginalObject()).getChildInterfaces() != null && ((L2Interface) getOriginalObject()).getChildInterfaces().length != 0)
               {
                  foundNotNullAttr = true;
                  logger.trace("childInterfaces is not null");
      					return foundNotNullAttr;
               }
            }
            if (((L2Interface) getOriginalObject()).hasDuplex())
            {
               logger.trace("duplex=" + ((L2Interface) getOriginalObject()).getDuplex());
               foundNotNullAttr = true;
               logger.trace("duplex is not null");
      				return foundNotNullAttr;
            }
            if (((L2Interface) getOriginalObject()).hasEncapsulation())
            {
               logger.trace("encapsulation=" + ((L2Interface) getOriginalObject()).getEncapsulation());
               if (((L2Interface) getOriginalObject()).getEncapsulation() != null)
               {
                  foundNotNullAttr = true;
                  logger.trace("encapsulation is not null");
      					return foundNotNullAttr;
               }
            }
            // A hostInterface reference counts only when it is non-null.
            if (((L2Interface) getOriginalObject()).hasHostInterface())
            {
               logger.trace("hostInterface=" + ((L2Interface) getOriginalObject()).getHostInterface());
               if (((L2Interface) getOriginalObject()).getHostInterface() != null)
               {
                  foundNotNullAttr = true;
                  logger.trace("hostInterface is not null");
      					return foundNotNullAttr;
               }
            }
            if (((L2Interface) getOriginalObject()).hasHwAddress())
            {
               logger.trace("hwAddress=" + ((L2Interface) getOriginalObject()).getHwAddress());
               if (((L2Interface) getOriginalObject()).getHwAddress() != null)
               {
                  foundNotNullAttr = true;
                  logger.trace("hwAddress is not null");
      					return foundNotNullAttr;
               }
            }
            // index counts whenever hasIndex is true, whatever the value.
            if (((L2Interface) getOriginalObject()).hasIndex())
            {
               logger.trace("index=" + ((L2Interface) getOriginalObject()).getIndex());
               foundNotNullAttr = true;
               logger.trace("index is not null");
      				return foundNotNullAttr;
            }
            // interfaceStackLowerLayer needs a non-null, non-empty array to count.
            if (((L2Interface) getOriginalObject()).hasInterfaceStackLowerLayer())
            {
               logger.trace("interfaceStackLowerLayer=" + ((L2Interface) getOriginalObject()).getInterfaceStackLowerLayer());
               logger.trace("interfaceStackLowerLayer array length=" + (((L2Interface) getOriginalObject()).getInterfaceStackLowerLayer() == null ? null : ((L2Interface) getOriginalObject()).getInterfaceStackLowerLayer().length));
               if (((L2Interface) getOriginalObject()).getInterfaceStackLowerLayer() != null  && ((L2Interface) getOriginalObject()).getInterfaceStackLowerLayer().length != 0)
               {
                  foundNotNullAttr = true;
                  logger.trace("interfaceStackLowerLayer is not null");
      					return foundNotNullAttr;
               }
            }
            if (((L2Interface) getOriginalObject()).hasLoopback())
            {
               logger.trace("loopback=" + ((L2Interface) getOriginalObject()).getLoopback());
               foundNotNullAttr = true;
               logger.trace("loopback is not null");
      				return foundNotNullAttr;
            }
            if (((L2Interface) getOriginalObject()).hasMtu())
            {
               logger.trace("mtu=" + ((L2Interface) getOriginalObject()).getMtu());
               foundNotNullAttr = true;
               logger.trace("mtu is not null");
      				return foundNotNullAttr;
            }
            // A name counts only when it is non-null.
            if (((L2Interface) getOriginalObject()).hasName())
            {
               logger.trace("name=" + ((L2Interface) getOriginalObject()).getName());
               if (((L2Interface) getOriginalObject()).getName() != null)
               {
                  foundNotNullAttr = true;
                  logger.trace("name is not null");
      					return foundNotNullAttr;
               }
            }
            if (((L2Interface) getOriginalObject()).hasPhysicalLocationCode())
            {
               logger.trace("physicalLocationCode=" + ((L2Interface) getOriginalObject()).getPhysicalLocationCode());
               if (((L2Interface) getOriginalObject()).getPhysicalLocationCode() != null)
               {
                  foundNotNullAttr = true;
                  logger.trace("physicalLocationCode is not null");
      					return foundNotNullAttr;
               }
            }
            if (((L2Interface) getOriginalObject()).hasPrivate())
            {
               logger.trace("private=" + ((L2Interface) getOriginalObject()).getPrivate());
               foundNotNullAttr = true;
               logger.trace("private is not null");
      				return foundNotNullAttr;
            }
            if (((L2Interface) getOriginalObject()).hasPromiscuous())
            {
               logger.trace("promiscuous=" + ((L2Interface) getOriginalObject()).getPromiscuous());
               foundNotNullAttr = true;
               logger.trace("promiscuous is not null");
      				return foundNotNullAttr;
            }
            if (((L2Interface) getOriginalObject()).hasSpeed())
            {
               logger.trace("speed=" + ((L2Interface) getOriginalObject()).getSpeed());
               foundNotNullAttr = true;
               logger.trace("speed is not null");
      				return foundNotNullAttr;
            }
       }
       catch (Exception e)
       {
           // Each successful check returns at once, so an exception here always leads to a false
           // result.
           logger.error(e.toString(), e);
       }
       // Reached with false when no listed attribute is set.
       return foundNotNullAttr;
   }
}
