/*
 * Decides whether two legacy-system model objects describe the same thing, and hands detailed
 * attribute comparison to the superclass. similarObject runs a fixed series of rules over the
 * wrapped LegacySystem and the other compare's original object, and returns true as soon as one
 * rule passes. Nested compare classes judge bind addresses, IP addresses and connected servers.
 * compareObject first checks a shared TwoDimensionalMap for a pair it has already seen, then
 * passes the work to GenericAppServerCompare. equals, hashCode and toString rest on the wrapped
 * object's guid, so that object must be set, by the constructor or by setOriginalObject, before
 * they give a meaningful answer.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.LegacySystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class LegacySystemCompare extends GenericAppServerCompare
{
   /**
    * Static and shared by every instance; each rule's outcome and every caught error is written
    * here.
    */
   private static Logger logger = LogFactory.getLogger(LegacySystemCompare.class);

   /**
    * Every method reads this through getOriginalObject; it stays null after the no-argument
    * constructor until setOriginalObject is called.
    */
   private LegacySystem originalObject = null;

   public LegacySystemCompare(LegacySystem originalObject)
   {
      this.originalObject = originalObject;
   }

   /**
    * Leaves the wrapped object null, so callers must follow with setOriginalObject; until then
    * equals returns false, and hashCode and toString fall back to the superclass.
    */
   public LegacySystemCompare() {}

   @Override
   public void setOriginalObject(ModelObject mo)
   {
      // The cast throws ClassCastException for any ModelObject that is not a LegacySystem; null is
      // accepted and stored.
      this.originalObject = (LegacySystem) mo;
   }

   @Override
   public ModelObject getOriginalObject()
   {
      return this.originalObject;
   }

   /**
    * Two compares are equal when their wrapped objects have equal guids, whatever the concrete
    * class of the other compare, so a different compare type that wraps an object with the same
    * guid counts as equal. Any exception, such as o not being an ICompare, a null wrapped object
    * or a null guid, yields false.
    */
   @Override
   public boolean equals(Object o)
   {
      try
      {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e)
      {}
      return false;
   }

   /**
    * Hashes the guid so the result agrees with equals; if the wrapped object or its guid is null,
    * the exception is swallowed and the superclass hash is used instead.
    */
   @Override
   public int hashCode()
   {
      try
      {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e)
      {}
      return super.hashCode();
   }

   /**
    * Builds the class name plus the guid, and falls back to the superclass text when the guid
    * cannot be read.
    */
   @Override
   public String toString()
   {
      try
      {
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }
      catch (Exception e)
      {}
      return super.toString();
   }

   /**
    * Returns true if any one rule passes, trying them in order: name; name again; primarySAP with
    * keyName; managedSystemName; openId; ipAddress with portNumber; ipAddress with portNumber and
    * connectsTo. Within a rule, each attribute must be present on both sides and match; a missing
    * value or any exception fails that rule. If the other original object is not a LegacySystem,
    * its casts throw and the result is false. Example: two objects with no name and no primarySAP,
    * but managedSystemName "A" on both, fail the first three rules and pass the fourth.
    */
   @Override
   public boolean similarObject(ICompare obj)
   {
      if (obj == null)
      {
         return false;
      }
      // Logging only; a null wrapped object on either side is caught here, and the rules below
      // then fail on the same null.
      try
      {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch (Exception e1)
      {
         logger.error(e1.toString(), e1);
      }
      boolean notSimilar = false;
      logger.debug("attribute name: name");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((LegacySystem) getOriginalObject()).hasName())
            {
               left = ((LegacySystem) getOriginalObject()).getName();
               logger.debug("left=" + left);
            }
            if (((LegacySystem) obj.getOriginalObject()).hasName())
            {
               right = ((LegacySystem) obj.getOriginalObject()).getName();
               logger.debug("right=" + right);
            }
            // Both values must be non-null, so an attribute absent on both sides fails the rule
            // rather than counting as a match.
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
            // Any exception, including a failed cast of the other object, is logged and fails only
            // this rule; later rules still run.
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      // First exit: equal names on both sides are enough to call the objects similar.
      if (!notSimilar) {
         return true;
      }
      // Resetting notSimilar starts a fresh rule; without the reset, the earlier failure would
      // skip every check in the next rule.
      notSimilar = false;
      // Runs the same name test as the rule above, with the same inputs.
      logger.debug("attribute name: name");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((LegacySystem) getOriginalObject()).hasName())
            {
               left = ((LegacySystem) getOriginalObject()).getName();
               logger.debug("left=" + left);
            }
            if (((LegacySystem) obj.getOriginalObject()).hasName())
            {
               right = ((LegacySystem) obj.getOriginalObject()).getName();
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
      if (!notSimilar) {
         return true;
      }
      notSimilar = false;
      logger.debug("attribute name: primarySAP");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((LegacySystem) getOriginalObject()).hasPrimarySAP())
            {
               left = ((LegacySystem) getOriginalObject()).getPrimarySAP();
               logger.debug("left=" + left);
            }
            if (((LegacySystem) obj.getOriginalObject()).hasPrimarySAP())
            {
               right = ((LegacySystem) obj.getOriginalObject()).getPrimarySAP();
               logger.debug("right=" + right);
            }
            // left and right serve only as presence guards; the actual judgement goes to
            // BindAddressCompare.similarObject on fresh wrappers of both primarySAP values.
            if ((left != null) && (right != null))
            {
               if (!new BindAddressCompare(((LegacySystem) getOriginalObject()).getPrimarySAP()).similarObject(
                     new BindAddressCompare(((LegacySystem) obj.getOriginalObject()).getPrimarySAP())))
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
      // notSimilar is not reset here, so keyName is checked only after primarySAP matched, and
      // both must match for the return below. Example: similar bind addresses with key names "a"
      // and "b" set notSimilar and fall through to the managedSystemName rule.
      logger.debug("attribute name: keyName");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((LegacySystem) getOriginalObject()).hasKeyName())
            {
               left = ((LegacySystem) getOriginalObject()).getKeyName();
               logger.debug("left=" + left);
            }
            if (((LegacySystem) obj.getOriginalObject()).hasKeyName())
            {
               right = ((LegacySystem) obj.getOriginalObject()).getKeyName();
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
      if (!notSimilar) {
         return true;
      }
      notSimilar = false;
      logger.debug("attribute name: managedSystemName");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((LegacySystem) getOriginalObject()).hasManagedSystemName())
            {
               left = ((LegacySystem) getOriginalObject()).getManagedSystemName();
               logger.debug("left=" + left);
            }
            if (((LegacySystem) obj.getOriginalObject()).hasManagedSystemName())
            {
               right = ((LegacySystem) obj.getOriginalObject()).getManagedSystemName();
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
      // Passes when managedSystemName is present and equal on both sides, whatever the name and
      // address rules above decided.
      if (!notSimilar) {
         return true;
      }
      notSimilar = false;
      logger.debug("attribute name: openId");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((LegacySystem) getOriginalObject()).hasOpenId())
            {
               left = ((LegacySystem) getOriginalObject()).getOpenId();
               logger.debug("left=" + left);
            }
            if (((LegacySystem) obj.getOriginalObject()).hasOpenId())
            {
               right = ((LegacySystem) obj.getOriginalObject()).getOpenId();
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
      if (!notSimilar) {
         return true;
      }
      notSimilar = false;
      logger.debug("attribute name: ipAddress");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((LegacySystem) getOriginalObject()).hasIpAddress())
            {
               left = ((LegacySystem) getOriginalObject()).getIpAddress();
               logger.debug("left=" + left);
            }
            if (((LegacySystem) obj.getOriginalObject()).hasIpAddress())
            {
               right = ((LegacySystem) obj.getOriginalObject()).getIpAddress();
               logger.debug("right=" + right);
            }
            if ((left != null) && (right != null))
            {
               // IP addresses are judged by IpAddressCompare rather than equals, so what counts as
               // a match is decided there.
               if (!new IpAddressCompare(((LegacySystem) getOriginalObject()).getIpAddress()).similarObject(
                     new IpAddressCompare(((LegacySystem) obj.getOriginalObject()).getIpAddress())))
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
      // Continues the ipAddress rule without a reset: the port is checked only after the addresses
      // matched, and both must agree.
      logger.debug("attribute name: portNumber");
      if (!notSimilar)
      {
         try
         {
            // Presence comes from the hasPortNumber flags alone, and a missing port on either side
            // fails the rule; with both present, 8080 against 8080 passes and 8080 against 8081
            // fails.
            boolean left = ((LegacySystem) getOriginalObject()).hasPortNumber();
            boolean right = ((LegacySystem) obj.getOriginalObject()).hasPortNumber();
            if ((left) && (right))
            {
               if (((LegacySystem) getOriginalObject()).getPortNumber() != ((LegacySystem) obj.getOriginalObject()).getPortNumber())
               {
                  notSimilar = true;
               }
               else
               {
                  logger.debug("left=" + ((LegacySystem) getOriginalObject()).getPortNumber() + "; right="
                        + ((LegacySystem) obj.getOriginalObject()).getPortNumber());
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
      // Passes when the addresses are similar and the ports agree; otherwise one stricter rule
      // remains that also needs a matching connected server.
      if (!notSimilar) {
         return true;
      }
      // In this second ipAddress, portNumber and connectsTo rule, the port check is the one above:
      // both sides need a port number, and the getPortNumber values are compared.
      notSimilar = false;
      logger.debug("attribute name: ipAddress");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((LegacySystem) getOriginalObject()).hasIpAddress())
            {
               left = ((LegacySystem) getOriginalObject()).getIpAddress();
               logger.debug("left=" + left);
            }
            if (((LegacySystem) obj.getOriginalObject()).hasIpAddress())
            {
               right = ((LegacySystem) obj.getOriginalObject()).getIpAddress();
               logger.debug("right=" + right);
            }
            if ((left != null) && (right != null))
            {
               if (!new IpAddressCompare(((LegacySystem) getOriginalObject()).getIpAddress()).similarObject(
                     new IpAddressCompare(((LegacySystem) obj.getOriginalObject()).getIpAddress())))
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
      logger.debug("attribute name: portNumber");
      if (!notSimilar)
      {
         try
         {
            boolean left = ((LegacySystem) getOriginalObject()).hasPortNumber();
            boolean right = ((LegacySystem) obj.getOriginalObject()).hasPortNumber();
            if ((left) && (right))
            {
               if (((LegacySystem) getOriginalObject()).getPortNumber() != ((LegacySystem) obj.getOriginalObject()).getPortNumber())
               {
                  notSimilar = true;
               }
               else
               {
                  logger.debug("left=" + ((LegacySystem) getOriginalObject()).getPortNumber() + "; right="
                        + ((LegacySystem) obj.getOriginalObject()).getPortNumber());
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
      // connectsTo is checked only when ipAddress and portNumber both matched, and the two
      // connected servers are judged by SSoftwareServerCompare, so this last rule needs address,
      // port and server all to match.
      logger.debug("attribute name: connectsTo");
      if (!notSimilar)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((LegacySystem) getOriginalObject()).hasConnectsTo())
            {
               left = ((LegacySystem) getOriginalObject()).getConnectsTo();
               logger.debug("left=" + left);
            }
            if (((LegacySystem) obj.getOriginalObject()).hasConnectsTo())
            {
               right = ((LegacySystem) obj.getOriginalObject()).getConnectsTo();
               logger.debug("right=" + right);
            }
            if ((left != null) && (right != null))
            {
               if (!new SSoftwareServerCompare(((LegacySystem) getOriginalObject()).getConnectsTo()).similarObject(
                     new SSoftwareServerCompare(((LegacySystem) obj.getOriginalObject()).getConnectsTo())))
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
      if (!notSimilar) {
         return true;
      }
      // Reached only when every rule has failed.
      return false;
   }

   @Override
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // A new TwoDimensionalMap for each top-level call means no pair from an earlier comparison
      // is treated as already seen.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   @Override
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // The two interface names feed only the debug message below.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      // A failure while building the log message is logged and does not stop the comparison.
      try
      {
         logger.debug(new StringBuilder().append("****** compareObject called for this object ").append(leftActualClassName)
               .append(" of guid ").append(thisOriginalObject.getGuid()).append("  and that object ").append(rightActualClassName)
               .append(" of guid ").append(thatOriginalObject.getGuid()).toString());
      }
      catch (Exception e1)
      {
         logger.error(e1.toString(), e1);
      }
      // If this pair is already in refMap, the result returned carries only the two objects. This
      // stops a cycle of references from recursing forever. o is not cast, so this holds for any
      // compare type.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");

         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // All attribute results come from GenericAppServerCompare, which receives the same refMap;
      // this method adds no entry to refMap itself.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try
      {
         LegacySystemCompare obj = (LegacySystemCompare) o;

      }
      catch (Exception e)
      {}
      return results;
   }

   /**
    * Always returns false; it reads the wrapped object only for the trace message and inspects no
    * attribute.
    */
   @Override
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false;
      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (LegacySystem) getOriginalObject());
      return foundNotNullAttr;
   }
}
