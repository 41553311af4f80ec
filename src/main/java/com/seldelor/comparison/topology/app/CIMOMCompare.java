/*
 * Compares two CIMOM model objects for the comparison framework: similarObject decides whether two
 * wrappers denote the same CIMOM by trying a series of key attributes in turn, and compareObject
 * builds an ObjectCompareResults tree of differences. compareObject first lets the
 * AppServerCompare superclass compare inherited attributes, then adds managedObjects (matched by
 * guid) and serviceURL when the other side is also a CIMOMCompare. The wrapped CIMOM is held in
 * originalObject, set by constructor or setOriginalObject, and every comparison reads it through
 * getOriginalObject. equals and hashCode both use the wrapped object's guid, falling back to false
 * or the superclass hash when it cannot be read.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CIMOM;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * File: CIMOMCompare.java
 *
 *    Compare class showing the details of the
 *    changes between attributes for this object
 *    and some other object.
 *
*/

public class CIMOMCompare extends AppServerCompare {

   /**
    * One logger per class, shared by all instances; similarObject and the attribute comparisons
    * log each value read at debug level and each swallowed exception at error level.
    */
   private static Logger logger =
           LogFactory.getLogger(CIMOMCompare.class);

   /**
    * The CIMOM being compared, treated as the left side; null after the no-argument constructor
    * until setOriginalObject is called, and while null, equals, hashCode and toString take their
    * exception paths.
    */
   private com.seldelor.platform.model.topology.app.CIMOM originalObject = null;

   /**
    * Stores the given reference as the left side; null is accepted here and only fails later when
    * attributes are read.
    */
   public CIMOMCompare(com.seldelor.platform.model.topology.app.CIMOM originalObject) {
      this.originalObject = originalObject;
   }


   /**
    * Leaves originalObject null; setOriginalObject must be called before any comparison.
    */
   public CIMOMCompare() {
   }


   /**
    * The cast makes a ModelObject that is not a CIMOM fail here with ClassCastException rather
    * than later during comparison.
    */
   public void setOriginalObject(ModelObject mo) {
      this.originalObject = (com.seldelor.platform.model.topology.app.CIMOM) mo;
   }


   /**
    * Overrides the superclass accessor, so every call to getOriginalObject on this instance
    * returns this CIMOM-typed field.
    */
   public ModelObject getOriginalObject() {
      return this.originalObject;
   }


   /**
    * Two wrappers are equal when their wrapped objects have equal guids, whatever the wrapper
    * class, so any ICompare with a matching guid qualifies. A non-ICompare argument, a null
    * argument or original object, or an unreadable guid raises an exception that is turned into
    * false.
    */
   public boolean equals(Object o) {

      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();

         return thisOrig.getGuid().equals(thatOrig.getGuid());

      } catch (Exception e) {
         return false;
      }
   }


   /**
    * Hashing the guid keeps hashCode consistent with equals; when the guid cannot be read the
    * superclass hashCode is used instead.
    */
   public int hashCode() {

      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();

      } catch (Exception e) {
         return super.hashCode(); // for obj without guid
      }
   }


   /**
    * Produces the class name followed by " of guid:" and the guid; falls back to the superclass
    * form when the guid cannot be read.
    */
   public String toString() {

      try {
         return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();

      } catch (Exception e) {
         return super.toString(); // for obj without guid
      }
   }


   /**
    * Decides identity by trying keys in a fixed order and returning true at the first that
    * matches: serviceURL alone; keyName together with primarySAP; managedSystemName; openId;
    * portNumber together with ipAddress; and last ipAddress, connectsTo and portNumber together. A
    * key that is unset on either side, unequal, or whose read throws counts as a mismatch, and
    * notSimilar is reset before each new attempt. A non-CIMOM on the other side makes each cast
    * throw, so every step fails and the result is false.
    */
   public boolean similarObject(ICompare obj) {

      // Null is rejected before any attribute is read.
      if (obj == null) { return false; }

      try {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                                    " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) { logger.error(e.toString(), e); }

      // Becomes true once the current key has failed; each block below runs only while it is still
      // false.
      boolean notSimilar = false;

      // like a natural key! serviceURL is key for CIMOM
      logger.debug("attribute name: serviceURL");

      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            // has is checked before get so an unset value leaves that side null, and a null side
            // makes this key fail in the else branch below.
            if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasServiceURL()) {
               left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getServiceURL();
               logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasServiceURL()) {
               right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getServiceURL();
               logger.debug("right="+right);
            }

            if ( (left != null) && (right != null)) {

                  // Example: serviceURL "X" on both sides returns true at the next check; "X"
                  // against "Y" sets notSimilar and the method moves on to keyName.
                  if (!(left.equals(right))) notSimilar = true;

            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      // A serviceURL match alone is enough.
      if (!notSimilar) return true;

      // Reset so the keyName attempt does not inherit the serviceURL failure.
      notSimilar = false;
      // like a natural key! keyName is key for CIMOM
      logger.debug("attribute name: keyName");

      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasKeyName()) {
               left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getKeyName();
               logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasKeyName()) {
               right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getKeyName();
               logger.debug("right="+right);
            }

            if ( (left != null) && (right != null)) {

                  // No return follows this block: a keyName match only leaves notSimilar false so
                  // primarySAP is checked next, and both must match.
                  if (!(left.equals(right))) notSimilar = true;

            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      logger.debug("attribute name: primarySAP");

      // Runs only when keyName matched, so primarySAP is the second half of a composite keyName
      // plus primarySAP key.
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasPrimarySAP()) {
               left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getPrimarySAP();
               logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasPrimarySAP()) {
               right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getPrimarySAP();
               logger.debug("right="+right);
            }

            if ( (left != null) && (right != null)) {

               // Wrapping the bind addresses in BindAddressCompare lets that class's similarObject
               // rules decide the match instead of equals.
               BindAddressCompare leftBindAddress =
                  new BindAddressCompare(((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getPrimarySAP());
               BindAddressCompare rightBindAddress =
                  new BindAddressCompare(((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getPrimarySAP());

               if (!(leftBindAddress.similarObject(rightBindAddress))) notSimilar = true;

            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      // True here means keyName and primarySAP both matched.
      if (!notSimilar) return true;

      notSimilar = false;

      // no natural key - managedSystemName is important for CIMOM
      logger.debug("attribute name: managedSystemName");

      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            // managedSystemName is compared with equals and decides on its own.
            if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasManagedSystemName()) {
               left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getManagedSystemName();
               logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasManagedSystemName()) {
               right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getManagedSystemName();
               logger.debug("right="+right);
            }

            if ( (left != null) && (right != null)) {

                  if (!(left.equals(right))) notSimilar = true;

            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      // managedSystemName equality alone is enough.
      if (!notSimilar) return true;

      notSimilar = false;

      // no natural key - openId is important for CIMOM
      logger.debug("attribute name: openId");

      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasOpenId()) {
               left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getOpenId();
               logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasOpenId()) {
               right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getOpenId();
               logger.debug("right="+right);
            }

            if ( (left != null) && (right != null)) {

                  if (!(left.equals(right))) notSimilar = true;

            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      // openId equality alone is enough; the reset below starts the port-based attempts.
      if (!notSimilar) return true;

      notSimilar = false;



      logger.debug("attribute name: portNumber");

      // Uses the hasPortNumber flags instead of null tests, then compares the two getPortNumber
      // values with ==; a port unset on either side fails this step, and the else branch only logs
      // when the ports are equal.
      if (!notSimilar) {
         try {
            boolean left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasPortNumber();
            boolean right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasPortNumber();

            if ( left && right ) {

                  if (!(((com.seldelor.platform.model.topology.app.CIMOM)
                      getOriginalObject()).getPortNumber()
                     == ((com.seldelor.platform.model.topology.app.CIMOM)
                      obj.getOriginalObject()).getPortNumber())) notSimilar = true;
                  else
                  logger.debug("left="+((com.seldelor.platform.model.topology.app.CIMOM)
                      getOriginalObject()).getPortNumber()+"; right="+((com.seldelor.platform.model.topology.app.CIMOM)
                      obj.getOriginalObject()).getPortNumber());


            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      // like a natural key! use ipAddress
      logger.debug("attribute name: ipAddress");

      // Runs only when portNumber matched, with no return in between, so port and IP address form
      // one composite key.
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasIpAddress()) {
               left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getIpAddress();
               logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasIpAddress()) {
               right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getIpAddress();
               logger.debug("right="+right);
            }

            if ( (left != null) && (right != null)) {

               // IpAddressCompare.similarObject decides whether the two addresses match, rather
               // than equals.
               IpAddressCompare leftIpAddress =
                  new IpAddressCompare(((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getIpAddress());
               IpAddressCompare rightIpAddress =
                  new IpAddressCompare(((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getIpAddress());

               if (!(leftIpAddress.similarObject(rightIpAddress))) notSimilar = true;

            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      // True here means portNumber and ipAddress both matched.
      if (!notSimilar) return true;

      notSimilar = false;

      // like a natural key! use ipAddress
      logger.debug("attribute name: ipAddress");

      // A fresh attempt reached after portNumber or ipAddress failed; ipAddress is the first part
      // of an ipAddress, connectsTo and portNumber key.
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasIpAddress()) {
               left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getIpAddress();
               logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasIpAddress()) {
               right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getIpAddress();
               logger.debug("right="+right);
            }

            if ( (left != null) && (right != null)) {

               IpAddressCompare leftIpAddress =
                  new IpAddressCompare(((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getIpAddress());
               IpAddressCompare rightIpAddress =
                  new IpAddressCompare(((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getIpAddress());

               if (!(leftIpAddress.similarObject(rightIpAddress))) notSimilar = true;

            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      // like a natural key! use the SSoftwareServer this CIMOM connects to
      logger.debug("attribute name: connectsTo");

      // Runs only when ipAddress matched; the connected servers are compared through
      // SSoftwareServerCompare.similarObject.
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasConnectsTo()) {
               left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getConnectsTo();
               logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasConnectsTo()) {
               right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getConnectsTo();
               logger.debug("right="+right);
            }

            if ( (left != null) && (right != null)) {

               SSoftwareServerCompare leftSSoftwareServer =
                  new SSoftwareServerCompare(((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getConnectsTo());
               SSoftwareServerCompare rightSSoftwareServer =
                  new SSoftwareServerCompare(((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getConnectsTo());

               if (!(leftSSoftwareServer.similarObject(rightSSoftwareServer))) notSimilar = true;

            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }



      logger.debug("attribute name: portNumber");

      // Runs only when ipAddress and connectsTo both matched; the result of this last step is the
      // method's answer.
      if (!notSimilar) {
         try {
            boolean left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasPortNumber();
            boolean right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasPortNumber();

            if ( (left) && (right) ) {

                  if (!(((com.seldelor.platform.model.topology.app.CIMOM)
                      getOriginalObject()).getPortNumber()
                     == ((com.seldelor.platform.model.topology.app.CIMOM)
                      obj.getOriginalObject()).getPortNumber())) notSimilar = true;
                  else
                  logger.debug("left="+((com.seldelor.platform.model.topology.app.CIMOM)
                      getOriginalObject()).getPortNumber()+"; right="+((com.seldelor.platform.model.topology.app.CIMOM)
                      obj.getOriginalObject()).getPortNumber());


            } else {
                notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      // False when any of the three parts of the last key failed.
      if (!notSimilar) {
         return true;
      } else { return false; }

   }


   /**
    * Diffs the managedObjects arrays of both sides as sets keyed by guid: an element with no guid
    * match on the other side is recorded, left-only ones through addNestedResultsLeft and
    * right-only ones through addNestedResultsRight, while elements found on both sides are not
    * compared further. Example: left guids A, B and right guids B, C record A as left-only and C
    * as right-only.
    */
   void compareAttribute_managedObjects(CIMOMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;

      try {

         // An unset or unreadable side stays null, which the loops below treat as an empty array.
         if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasManagedObjects()) {
            leftArray = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getManagedObjects();
         }
         if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasManagedObjects()) {
            rightArray = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getManagedObjects();
         }

      } catch (Exception e) { logger.error(e.toString(), e); }

      // When both sides are null or empty nothing is recorded, so results gains no managedObjects
      // entry.
      if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) return;

      try {
         ModelObject compareLeft = null;
         ModelObject compareRight = null;
         boolean matchFound = false;

         if (leftArray != null) {
            // Nested scan, so cost grows with the product of the two lengths; break stops at the
            // first guid match.
            for (int li=0; li<leftArray.length; li++) {
               compareLeft = (ModelObject) leftArray[li];
               matchFound = false;
               if (rightArray != null) {
                  for (int ri=0; ri<rightArray.length; ri++) {
                     compareRight = (ModelObject) rightArray[ri];
                     if (compareLeft.getGuid().equals(compareRight.getGuid())) {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  logger.debug("Guid - Diff = managedObjects, left missing");
                  arrayCmp.addNestedResultsLeft(
                     new ObjectCompareResults(compareLeft, null));
               }
            }
         }
         // Second pass from the right side finds elements whose guid is absent on the left; a guid
         // repeated within one array is recorded once per occurrence.
         if (rightArray != null) {
            for (int ri=0; ri<rightArray.length; ri++) {
               compareRight = (ModelObject) rightArray[ri];
               matchFound = false;
               if (leftArray != null) {
                  for (int li=0; li<leftArray.length; li++) {
                     compareLeft = (ModelObject) leftArray[li];
                     if (compareRight.getGuid().equals(compareLeft.getGuid())) {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound) {
                  logger.debug("Guid - Diff = managedObjects, left missing");
                  arrayCmp.addNestedResultsRight(
                     new ObjectCompareResults(null, compareRight));
               }
            }
         }
      } catch (AttributeNotSetException ex) {
         // An unset guid stops both passes; whatever was collected before it is still attached
         // below.
         logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);
      }

      // Attaching only a non-empty result keeps unchanged arrays out of the tree.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("managedObjects", arrayCmp);
      }
   }


   /**
    * Records a PrimitiveCompareResults under "serviceURL" holding the left and right values: null
    * on the side where the value is unset, both values when they differ by equals, and nothing
    * when both are unset or equal. Example: left "X" with right unset gives ("X", null).
    */
   void compareAttribute_serviceURL(CIMOMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      try {
         Object left = null;
         Object right = null;

         if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasServiceURL()) {
            left = ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getServiceURL();
            logger.debug("left="+left);
         }
         if (((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).hasServiceURL()) {
            right = ((com.seldelor.platform.model.topology.app.CIMOM)obj.getOriginalObject()).getServiceURL();
            logger.debug("right="+right);
         }

         if ( (left == null) && (right == null) ) { return; }
         else if (left == null) {
            results.addNestedResults(
               "serviceURL",
               new PrimitiveCompareResults(null, right));
         } else if (right == null) {
            results.addNestedResults(
               "serviceURL",
               new PrimitiveCompareResults(left, null));
         } else if (!(left.equals(right)))   {
            logger.debug("com.seldelor.comparison.topology.app.CIMOMCompare - Diff = serviceURL");
            results.addNestedResults(
               "serviceURL",
               new PrimitiveCompareResults(left,right));
         }

      } catch (Exception e) { logger.error(e.toString(), e); }

   }


   /**
    * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
    * compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }


   /**
    * Compares this CIMOM with o and returns the differences as an ObjectCompareResults tree. The
    * superclass contributes results for inherited attributes, then managedObjects and serviceURL
    * are added only if o is a CIMOMCompare; otherwise the superclass results are returned as they
    * stand. refMap is passed down so nested comparisons share it.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      // The interface names are used only in the debug message below.
      String leftActualClassName =
         InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

      String rightActualClassName =
         InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {
         logger.debug(
            "****** compareObject called for this object " + leftActualClassName +
            " of guid " +thisOriginalObject.getGuid()+
            "  and that object "+ rightActualClassName +
            " of guid "+thatOriginalObject.getGuid());

      } catch (Exception e) { logger.error(e.toString(), e); }

      // A pair already in refMap gets an empty result instead of being compared again. o is not
      // cast here, so the other side may be of any compare type.
      if (refMap.get(this, o) != null) {
         logger.debug("this "+this+" and o "+o+" have been compared already");
         return new ObjectCompareResults(
            getOriginalObject(), o.getOriginalObject());
      } ;

      // make sure all attr for this and that objects are retrieved first
      thisOriginalObject.getAllAttributes();
      // Loading happens after the refMap check, so a pair already compared is not loaded again.
      thatOriginalObject.getAllAttributes();

      // Called before the cast so inherited attributes are compared even when o is another compare
      // type.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      CIMOMCompare obj;

      try {
         // A ClassCastException means o is a different compare type; only the superclass results
         // are returned.
         obj = (CIMOMCompare) o;
      } catch (Exception e) {
         return results;
      }

      // Both calls add to results in place and add nothing when their attribute is unchanged.
      compareAttribute_managedObjects(obj, results, includeDynamic, includeDeep, refMap);

      compareAttribute_serviceURL(obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }




   /**
    * Reports whether this CIMOM has data in the two attributes declared on this class: true for a
    * non-empty managedObjects array or a non-null serviceURL, checked in that order with an early
    * return. Inherited attributes are not consulted, and an exception is logged and gives false.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      ModelObject originalObject = this.getOriginalObject();

      logger.trace("hasNotNullAttr() - this original object: "+originalObject);

      try {
      if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasManagedObjects()) {
         logger.trace("managedObjects="+((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getManagedObjects());
         logger.trace("managedObjects array length="+(((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getManagedObjects() == null ? null : ((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getManagedObjects().length));
         // An empty array counts as no data, matching the empty check in
         // compareAttribute_managedObjects.
         if ( (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getManagedObjects() != null) && (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getManagedObjects().length != 0) ) {
            logger.trace("managedObjects is not null");
            foundNotNullAttr = true;
            return foundNotNullAttr;
         }
      }
      if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).hasServiceURL()) {
         logger.trace("serviceURL="+((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getServiceURL());
         if (((com.seldelor.platform.model.topology.app.CIMOM)getOriginalObject()).getServiceURL() != null) {
            logger.trace("serviceURL is not null");
            foundNotNullAttr = true;
            return foundNotNullAttr;
         }
      }

      } catch (Exception e) { logger.error(e.toString(), e); }

      return foundNotNullAttr;
   }

}
