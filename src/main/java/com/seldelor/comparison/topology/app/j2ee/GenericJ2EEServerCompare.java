/*
 * Compares GenericJ2EEServer model objects, both to decide whether two servers are the same entity
 * and to list how their attributes differ. Each comparer wraps one server as its original object,
 * and every check reads attributes from that object and from the original object of the other
 * ICompare. equals, hashCode and toString all key on the wrapped object's guid, and each falls
 * back to false or the superclass result when that read throws. similarObject tries several groups
 * of key attributes in turn and accepts the first group that fully matches. compareObject reads a
 * TwoDimensionalMap of pairs already compared, lets the superclass build the result, then adds a
 * nested genericType difference.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparer bound to one GenericJ2EEServer. The other side of every comparison arrives as an
 * ICompare, and its original object is cast to GenericJ2EEServer wherever its attributes are read.
 */
public class GenericJ2EEServerCompare extends J2EEServerCompare {

   private static Logger logger = LogFactory.getLogger(GenericJ2EEServerCompare.class);
   /**
    * Stays null after the no-argument constructor until setOriginalObject is called. While it is
    * null, equals returns false, hashCode and toString fall back to the superclass, and
    * similarObject returns false.
    */
   private GenericJ2EEServer originalObject = null;

   // CONSTRUCTOR
   public GenericJ2EEServerCompare(GenericJ2EEServer obj) {
      super();
      originalObject = obj;
   }

   public GenericJ2EEServerCompare() {
      super();
   }

   public void setOriginalObject(ModelObject mo) {
      // Accepts null, but a ModelObject of any other type throws ClassCastException here, so the
      // field only ever holds a GenericJ2EEServer or null.
      originalObject = (GenericJ2EEServer) mo;
   }

   public ModelObject getOriginalObject() {
      return originalObject;
   }

   public boolean equals(Object o) {
      // Identity is the guid of the wrapped objects, not this comparer's own fields. Any failure,
      // such as o not being an ICompare, a null original object or a null guid, is swallowed and
      // reported as not equal.
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e) {
      }
      return false;
   }

   public int hashCode() {
      // Hashes the same guid that equals compares, so comparers that are equal hash alike. Without
      // a readable guid it falls back to the superclass hash.
      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e) {
      }
      return super.hashCode();
   }

   public String toString() {
      try {
         // For example, a wrapped server with guid g1 prints as this class's full name followed by
         // " of guid:g1". A null original object falls back to the superclass string.
         return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }
      catch (Exception e) {
      }
      return super.toString();
   }

   /**
    * The checks form groups separated by a reset of notSimilar. Within a group, each check runs
    * only while every earlier one has matched, and a missing value on either side counts as a
    * mismatch. Reading down the method, the groups are name, name again, keyName with primarySAP,
    * managedSystemName, openId, ipAddress with portNumber, and finally connectsTo with portNumber
    * and ipAddress. The first group that matches returns true.
    */
   public boolean similarObject(ICompare obj) {

      if (obj == null) {
         return false;
      }

      // determine if these two objects are similar
      try {
         // Kept inside its own try because getGuid throws when either original object is null. A
         // failure here is only logged and does not stop the attribute checks.
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
      boolean notSimilar = false;

      // iterate parent's key attributes
      // (attribute values are compared only if both values are not null)

      
      // For: name
      logger.debug("attribute name: name");
      // An exception inside a check is logged and counts as a mismatch, which fails its group.
      if (!notSimilar) {
         try {
            String left = null;
            String right = null;
            // Both casts run on every check, so a wrapped object that is null or not a
            // GenericJ2EEServer throws, lands in the catch below and fails this group.
            if (((GenericJ2EEServer) this.getOriginalObject()).hasName()) {
            	 left = ((GenericJ2EEServer) this.getOriginalObject()).getName();
                 logger.debug("left=" + left);
            }
            if (((GenericJ2EEServer) obj.getOriginalObject()).hasName()) {
            	right = ((GenericJ2EEServer) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            // Absent values never match, even when both sides lack the attribute. Two servers
            // without names therefore fail this group and move on to the next.
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      // A matching name is enough on its own. For example, two servers both named "srv1" are
      // similar whatever their other attributes hold.
      if (!notSimilar)
         return true; 

       
      // Resets the flag so the next group starts fresh instead of inheriting the failure of the
      // group before it.
      notSimilar = false;

      // For: name
      logger.debug("attribute name: name");
      if (!notSimilar) {
         try {
            String left = null;
            String right = null;
            if (((GenericJ2EEServer) this.getOriginalObject()).hasName()) {
            	 left = ((GenericJ2EEServer) this.getOriginalObject()).getName();
                 logger.debug("left=" + left);
            }
            if (((GenericJ2EEServer) obj.getOriginalObject()).hasName()) {
            	right = ((GenericJ2EEServer) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
         return true; 

      // Resets the flag so the keyName group starts fresh.
      notSimilar = false;

      // For: keyName
      logger.debug("attribute name: keyName");
      if (!notSimilar) {
         try {
            String left = null;
            String right = null;
            if (((GenericJ2EEServer) this.getOriginalObject()).hasKeyName()) {
            	 left = ((GenericJ2EEServer) this.getOriginalObject()).getKeyName();
                 logger.debug("left=" + left);
            }
            if (((GenericJ2EEServer) obj.getOriginalObject()).hasKeyName()) {
            	right = ((GenericJ2EEServer) obj.getOriginalObject()).getKeyName();
                logger.debug("right=" + right);
            }
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // For: primarySAP
      logger.debug("attribute name: primarySAP");
      // Runs only when keyName matched, so this group needs an equal keyName and a similar
      // primarySAP together.
      if (!notSimilar) {
         try {
        	 com.seldelor.platform.model.topology.net.BindAddress left = null;
        	 com.seldelor.platform.model.topology.net.BindAddress right = null;
            if (((GenericJ2EEServer) this.getOriginalObject()).hasPrimarySAP()) {
            	 left = ((GenericJ2EEServer) this.getOriginalObject()).getPrimarySAP();
                 logger.debug("left=" + left);
            }
            if (((GenericJ2EEServer) obj.getOriginalObject()).hasPrimarySAP()) {
            	right = ((GenericJ2EEServer) obj.getOriginalObject()).getPrimarySAP();
                logger.debug("right=" + right);
            }
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               // Similarity of the two bind addresses is decided by wrapping each in a
               // BindAddressCompare and asking its similarObject, not by equals.
               if (!new BindAddressCompare(((GenericJ2EEServer) this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((GenericJ2EEServer) obj.getOriginalObject()).getPrimarySAP()))) {
                  notSimilar = true;
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
         return true; 

      // Resets the flag so the managedSystemName group starts fresh.
      notSimilar = false;

      // For: managedSystemName
      logger.debug("attribute name: managedSystemName");
      if (!notSimilar) {
         try {
            String left = null;
            String right = null;
            if (((GenericJ2EEServer) this.getOriginalObject()).hasManagedSystemName()) {
            	 left = ((GenericJ2EEServer) this.getOriginalObject()).getManagedSystemName();
                 logger.debug("left=" + left);
            }
            if (((GenericJ2EEServer) obj.getOriginalObject()).hasManagedSystemName()) {
            	right = ((GenericJ2EEServer) obj.getOriginalObject()).getManagedSystemName();
                logger.debug("right=" + right);
            }
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
         return true; 

      // Resets the flag so the openId group starts fresh.
      notSimilar = false;

      // For: openId
      logger.debug("attribute name: openId");
      if (!notSimilar) {
         try {
        	 Object left = null;
        	 Object right = null;
            if (((GenericJ2EEServer) this.getOriginalObject()).hasOpenId()) {
            	 left = ((GenericJ2EEServer) this.getOriginalObject()).getOpenId();
                 logger.debug("left=" + left);
            }
            if (((GenericJ2EEServer) obj.getOriginalObject()).hasOpenId()) {
            	right = ((GenericJ2EEServer) obj.getOriginalObject()).getOpenId();
                logger.debug("right=" + right);
            }
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               // The two values are held as Object, so the match uses the equals of whatever type
               // getOpenId returns.
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
         return true; 

      // Resets the flag so the ipAddress group starts fresh.
      notSimilar = false;

      // For: ipAddress
      logger.debug("attribute name: ipAddress");
      if (!notSimilar) {
         try {
        	 Object left = null;
        	 Object right = null;
            if (((GenericJ2EEServer) this.getOriginalObject()).hasIpAddress()) {
            	 left = ((GenericJ2EEServer) this.getOriginalObject()).getIpAddress();
                 logger.debug("left=" + left);
            }
            if (((GenericJ2EEServer) obj.getOriginalObject()).hasIpAddress()) {
            	right = ((GenericJ2EEServer) obj.getOriginalObject()).getIpAddress();
                logger.debug("right=" + right);
            }
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               // Each address is wrapped in an IpAddressCompare, and that comparer's similarObject
               // decides the match.
               if (!new IpAddressCompare(((GenericJ2EEServer) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((GenericJ2EEServer) obj.getOriginalObject()).getIpAddress()))) {
                  notSimilar = true;
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // For: portNumber
      logger.debug("attribute name: portNumber");
      // Port is checked through hasPortNumber rather than a null test. It must be present on both
      // sides and the two values must be the same by ==. For example, two servers with similar
      // addresses and port 8080 on both sides pass this group.
      if (!notSimilar) {
         try {
            boolean left = ((GenericJ2EEServer) this.getOriginalObject()).hasPortNumber();
            boolean right = ((GenericJ2EEServer) obj.getOriginalObject()).hasPortNumber();
            if (!left || !right) {
               notSimilar = true;
            }
            else {
               if (!(((GenericJ2EEServer) this.getOriginalObject()).getPortNumber() == ((GenericJ2EEServer) obj.getOriginalObject()).getPortNumber())) {
                  notSimilar = true;
               }
               else {
                  logger.debug("left=" + ((GenericJ2EEServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((GenericJ2EEServer) obj.getOriginalObject()).getPortNumber());
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
         return true; 

      // Resets the flag so the final group, led by connectsTo, starts fresh.
      notSimilar = false;

      // For: connectsTo
      logger.debug("attribute name: connectsTo");
      if (!notSimilar) {
         try {
        	 com.seldelor.platform.model.topology.simple.SSoftwareServer left = null;
        	 com.seldelor.platform.model.topology.simple.SSoftwareServer right = null;
            if (((GenericJ2EEServer) this.getOriginalObject()).hasConnectsTo()) {
            	 left = ((GenericJ2EEServer) this.getOriginalObject()).getConnectsTo();
                 logger.debug("left=" + left);
            }
            if (((GenericJ2EEServer) obj.getOriginalObject()).hasConnectsTo()) {
            	right = ((GenericJ2EEServer) obj.getOriginalObject()).getConnectsTo();
                logger.debug("right=" + right);
            }
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               // Each connected SSoftwareServer is wrapped in an SSoftwareServerCompare, and that
               // comparer's similarObject decides the match.
               if (!new SSoftwareServerCompare(((GenericJ2EEServer) this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((GenericJ2EEServer) obj.getOriginalObject()).getConnectsTo()))) {
                  notSimilar = true;
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // For: portNumber
      logger.debug("attribute name: portNumber");
      if (!notSimilar) {
         try {
            boolean left = ((GenericJ2EEServer) this.getOriginalObject()).hasPortNumber();
            boolean right = ((GenericJ2EEServer) obj.getOriginalObject()).hasPortNumber();
            // Like the earlier port check, this one sets notSimilar when either side lacks a port.
            if (!left || !right) {
               notSimilar = true;
            }
            else {
               if (!(((GenericJ2EEServer) this.getOriginalObject()).getPortNumber() == ((GenericJ2EEServer) obj.getOriginalObject()).getPortNumber())) {
                  notSimilar = true;
               }
               else {
                  logger.debug("left=" + ((GenericJ2EEServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((GenericJ2EEServer) obj.getOriginalObject()).getPortNumber());
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // For: ipAddress
      logger.debug("attribute name: ipAddress");
      if (!notSimilar) {
         try {
        	 Object left = null;
        	 Object right = null;
            if (((GenericJ2EEServer) this.getOriginalObject()).hasIpAddress()) {
            	 left = ((GenericJ2EEServer) this.getOriginalObject()).getIpAddress();
                 logger.debug("left=" + left);
            }
            if (((GenericJ2EEServer) obj.getOriginalObject()).hasIpAddress()) {
            	right = ((GenericJ2EEServer) obj.getOriginalObject()).getIpAddress();
                logger.debug("right=" + right);
            }
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               if (!new IpAddressCompare(((GenericJ2EEServer) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((GenericJ2EEServer) obj.getOriginalObject()).getIpAddress()))) {
                  notSimilar = true;
               }
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar)
         return true; 

      // Reached only after every group has failed.
      return false;
   }

   /**
    * Adds a nested "genericType" entry to results only when the two values differ. Both absent or
    * both equal adds nothing. For example, left "A" and right absent records ("A", null), and left
    * "A" against right "B" records ("A", "B"). An exception is only logged, so a read that fails
    * leaves no entry.
    */
   void compareAttribute_genericType(GenericJ2EEServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      // For: genericType
      try {
    	  String left = null;
    	  String right = null;
         if (((GenericJ2EEServer) this.getOriginalObject()).hasGenericType()) {
        	 left = ((GenericJ2EEServer) this.getOriginalObject()).getGenericType();
             logger.debug("left=" + left);
         }
         if (((GenericJ2EEServer) obj.getOriginalObject()).hasGenericType()) {
        	 right = ((GenericJ2EEServer) obj.getOriginalObject()).getGenericType();
             logger.debug("right=" + right);
         }

         // Both absent counts as no difference, unlike similarObject, where two absent values
         // count as a mismatch.
         if (left == null && right == null) {
            // both are null
         }
         else {
            if (left == null) {
               // left attribute is null, right is not null
               results.addNestedResults("genericType", new PrimitiveCompareResults(null, right));
            }
            else {
               // left attribute is not null
               if (right == null) {
                  // right attribute is null and left is not null
                  results.addNestedResults("genericType", new PrimitiveCompareResults(left, null));
               }
               else {
                  // both are not null
                  if (!left.equals(right)) {
                     logger.debug("com.seldelor.comparison.topology.app.j2ee.GenericJ2EEServerCompare - Diff = genericType");
                     results.addNestedResults("genericType", new PrimitiveCompareResults(left, right));
                  }
               }
            }
         }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      // Starts a new comparison with an empty map of pairs already compared.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // These lookups run outside any try, so a null o or a null original object throws from here
      // to the caller. The names they produce are used only in the debug log below.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // check to see if the "left" object has been seen already
      if (refMap.get(this, o) != null) {
         // we've already been here, so just return the ObjectCompareResults
         logger.debug("this " + this + " and o " + o + " have been compared already");

         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

      }

      // get all attributes for both CI's
      thisOriginalObject.getAllAttributes();
      // Both getAllAttributes calls are made only for their effect on the objects, and their
      // return values are discarded.
      thatOriginalObject.getAllAttributes();

      // Determine differences
      GenericJ2EEServerCompare obj = null;
      // The superclass result is computed before the cast below. So when o is not a
      // GenericJ2EEServerCompare, the caller still gets the superclass differences, just without
      // genericType.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try {
         obj = (GenericJ2EEServerCompare) o;
      }
      catch (Exception ex) {
         return results;
      }

      // genericType is the only attribute this class adds to the superclass comparison.
      compareAttribute_genericType(obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }

      /**
       * Returns true only when genericType is present and its value is non-null. A missing or null
       * value, or an exception while reading it, leaves the result false.
       */
      public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

         boolean foundNotNullAttr = false;
         ModelObject thisOriginalObject = this.getOriginalObject();
         logger.trace("hasNotNullAttr() - this original object: " + (GenericJ2EEServer) this.getOriginalObject());
         try {
            /************************************************************************** 
            * check if any attributes are not null 
            **************************************************************************/
            
         	// check: genericType
         	if (((GenericJ2EEServer) this.getOriginalObject()).hasGenericType()){
         		// Logged at trace level before the null test, so the logged value may be null.
         		logger.trace("genericType=" + ((GenericJ2EEServer) this.getOriginalObject()).getGenericType());
         		if (((GenericJ2EEServer) this.getOriginalObject()).getGenericType() != null) {
         		    foundNotNullAttr = true;
         		    logger.trace("genericType is not null");
         		    // Returns as soon as one non-null attribute is found. With genericType as the
         		    // only check here, the effect is the same as falling through.
         		    return foundNotNullAttr;
         	}
         	}
         	
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
         }
         // Reached with false when genericType is absent or null, or when reading it threw, for
         // example because no original object is set.
         return foundNotNullAttr;

      }

}
