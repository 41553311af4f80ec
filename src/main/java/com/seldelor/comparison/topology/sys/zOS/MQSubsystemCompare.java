/*
 * Compares two MQSubsystem model objects and reports how they differ, building on the queue
 * manager comparator it extends. similarObject decides whether two instances should be paired by
 * trying ordered groups of identifying attributes. compareObject first collects the inherited
 * differences through super.compareObject, then runs one compareAttribute_ method per attribute
 * declared here, each adding a nested result under the attribute's name. Referenced objects are
 * compared through comparator classes created by reflection from names CompareUtil supplies, and
 * arrays are paired element by element. The wrapped object must be set, through the constructor or
 * setOriginalObject, before any other call.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare;
import com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.MQSubsystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the queue manager comparator so that an MQSubsystem is compared first on the attributes
 * handled there and then on the subsystem attributes handled here; compareObject fixes that order.
 */
public class MQSubsystemCompare extends MQQueueManagerCompare {
    /**
     * Shared by all instances. Most steps log at debug or trace level, and caught exceptions are
     * logged at error level rather than rethrown, so most failures show up only in the log and not
     * to the caller.
     */
    private static Logger logger = LogFactory.getLogger(MQSubsystemCompare.class);
    /**
     * Holds only an MQSubsystem or null, since the constructor is typed to MQSubsystem and
     * setOriginalObject casts to it. The other side's object, by contrast, is cast on each read,
     * and a mismatch there surfaces as an exception inside the per-attribute try blocks.
     */
    private MQSubsystem originalObject = null;
    /**
     * Wraps the given subsystem directly. A null argument leaves the comparator without an object:
     * equals, hashCode and toString tolerate that, but compareObject dereferences the object
     * outside any try block and so cannot complete.
     */
    public MQSubsystemCompare(MQSubsystem originalObject_) {
        this.originalObject = originalObject_;
    }
    /**
     * A no-argument constructor allows reflective creation, as this file does for other
     * comparators with Class.forName(...).newInstance(); the object must then be supplied through
     * setOriginalObject before comparing.
     */
    public MQSubsystemCompare() {
    }
    /**
     * The cast rejects any model object that is not an MQSubsystem with a ClassCastException,
     * which propagates to the caller; null passes the cast and clears the wrapped object.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (MQSubsystem) mo;
    }
    /**
     * Returns the wrapped subsystem typed as ModelObject, the form the ICompare interface and the
     * reflective code in this file work with; callers cast it back to MQSubsystem where they need
     * its attributes.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    /**
     * Two comparators are equal when their wrapped objects carry equal guids, regardless of
     * comparator class; a MQSubsystemCompare and another ICompare wrapping objects with the same
     * guid compare equal. Any exception, such as a non-ICompare argument, a null wrapped object or
     * a null guid on this side, yields false instead of propagating.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Hashes the guid so comparators that are equal under equals get the same hash. Without a
     * wrapped object or guid it falls back to identity hashing, which stays consistent because
     * equals also returns false for such an instance.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    /**
     * Identifies the comparator by its class name and guid, the form printed in the leftGuid and
     * rightGuid debug lines; without a wrapped object it falls back to Object.toString.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" +
                this. getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Decides whether obj wraps the same subsystem for pairing purposes by trying attribute groups
     * in a fixed order and returning true as soon as every attribute of one group matches. An
     * attribute that is missing on either side, differs, or throws fails its group. Groups in
     * order: zos with subsystemName, installation with name, runsOnIPAddress with name,
     * operatingSystem with name, primarySAP with keyName, managedSystemName alone, openId alone,
     * portNumber with ipAddress, and last an absent portNumber with connectsTo and ipAddress.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument can never be similar, and returning here means no attribute of it is
        // ever read.
        if (obj == null) return false;
        // Failure to read either guid, for example when a comparator has no wrapped object, is
        // only logged; the attribute checks below run regardless and fail on their own through
        // their catch blocks.
        try { 
            logger.debug("similarObject called for : " + 
                          this. getOriginalObject().getGuid() + " and " + 
                          obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Reset to false at the start of each group; true means the current group has already
        // failed, and each later check in the same group is skipped while it is set.
        boolean notSimilar = false;
        
        /* ----------------------------------------- Similar Attributes*/
       logger.debug("attribute name: zos");
       // First group: zos and subsystemName. The zos values are referenced objects, so they are
       // judged by ZOSCompare.similarObject rather than equals, letting ZOSCompare apply its own
       // identity rule. If obj wraps some other model type, the cast throws, the catch fails the
       // group, and evaluation moves on to the next group.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasZos()) {
               left = ((MQSubsystem) this.getOriginalObject()).getZos();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasZos()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getZos();
                 logger.debug("right=" + right);
             }
             // Presence is required on both sides: if either side lacks the attribute, or both
             // lack it, the group fails. For example two subsystems with no zos set are never
             // paired through this group, even when their subsystem names agree.
             if (left != null && right != null) {
                 if (!new ZOSCompare(((MQSubsystem) this.getOriginalObject()).getZos()).similarObject(new ZOSCompare(((MQSubsystem)obj.getOriginalObject()).getZos()))) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       logger.debug("attribute name: subsystemName");
       // Plain value attribute compared with equals; reached only after the zos values were judged
       // similar, so equal subsystem names here complete the group and the method returns true.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasSubsystemName()) {
               left = ((MQSubsystem) this.getOriginalObject()).getSubsystemName();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasSubsystemName()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getSubsystemName();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!left.equals(right)) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       // The first group matched, so no further group is evaluated; each later group is reached
       // only after every earlier one has failed.
       if (notSimilar == false) {
           return true;           
       }

       // Starts the next group from a clean state so that a failure in the previous group does not
       // count against this one.
       notSimilar = false;
       
        /* ----------------------------------------- Similar Attributes*/
       logger.debug("attribute name: installation");
       // Second group: installation, judged through MQInstallationCompare.similarObject, followed
       // by name compared with equals.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasInstallation()) {
               left = ((MQSubsystem) this.getOriginalObject()).getInstallation();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasInstallation()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getInstallation();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!new MQInstallationCompare(((MQSubsystem) this.getOriginalObject()).getInstallation()).similarObject(new MQInstallationCompare(((MQSubsystem)obj.getOriginalObject()).getInstallation()))) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       logger.debug("attribute name: name");
       // The name check recurs in several groups; each occurrence is independent and runs only
       // when the other attribute of its own group already matched.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasName()) {
               left = ((MQSubsystem) this.getOriginalObject()).getName();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasName()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getName();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!left.equals(right)) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       if (notSimilar == false) {
           return true;           
       }

       notSimilar = false;
       
        /* ----------------------------------------- Similar Attributes*/
       logger.debug("attribute name: runsOnIPAddress");
       // Third group: runsOnIPAddress through IpAddressCompare.similarObject, then name again. The
       // same IpAddressCompare rule is reused later for the ipAddress attribute.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasRunsOnIPAddress()) {
               left = ((MQSubsystem) this.getOriginalObject()).getRunsOnIPAddress();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasRunsOnIPAddress()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getRunsOnIPAddress();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!new IpAddressCompare(((MQSubsystem) this.getOriginalObject()).getRunsOnIPAddress()).similarObject(new IpAddressCompare(((MQSubsystem)obj.getOriginalObject()).getRunsOnIPAddress()))) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       logger.debug("attribute name: name");
       // Same equality test on name as in the previous group, here paired with the runsOnIPAddress
       // match.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasName()) {
               left = ((MQSubsystem) this.getOriginalObject()).getName();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasName()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getName();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!left.equals(right)) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       if (notSimilar == false) {
           return true;           
       }

       notSimilar = false;
       
        /* ----------------------------------------- Similar Attributes*/
       logger.debug("attribute name: operatingSystem");
       // Fourth group: operatingSystem through OperatingSystemCompare.similarObject, then name
       // once more.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasOperatingSystem()) {
               left = ((MQSubsystem) this.getOriginalObject()).getOperatingSystem();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasOperatingSystem()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getOperatingSystem();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!new OperatingSystemCompare(((MQSubsystem) this.getOriginalObject()).getOperatingSystem()).similarObject(new OperatingSystemCompare(((MQSubsystem)obj.getOriginalObject()).getOperatingSystem()))) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       logger.debug("attribute name: name");
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasName()) {
               left = ((MQSubsystem) this.getOriginalObject()).getName();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasName()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getName();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!left.equals(right)) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       if (notSimilar == false) {
           return true;           
       }

       notSimilar = false;
       
        /* ----------------------------------------- Similar Attributes*/
       logger.debug("attribute name: primarySAP");
       // Fifth group: primarySAP through BindAddressCompare.similarObject, then keyName.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasPrimarySAP()) {
               left = ((MQSubsystem) this.getOriginalObject()).getPrimarySAP();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasPrimarySAP()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getPrimarySAP();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!new BindAddressCompare(((MQSubsystem) this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((MQSubsystem)obj.getOriginalObject()).getPrimarySAP()))) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       logger.debug("attribute name: keyName");
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             // keyName uses equals, so it must be present and equal on both sides after the
             // primary SAP addresses were found similar.
             if (((MQSubsystem) this.getOriginalObject()).hasKeyName()) {
               left = ((MQSubsystem) this.getOriginalObject()).getKeyName();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasKeyName()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getKeyName();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!left.equals(right)) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       if (notSimilar == false) {
           return true;           
       }

       notSimilar = false;
       
        /* ----------------------------------------- Similar Attributes*/
       logger.debug("attribute name: managedSystemName");
       // Sixth group has a single attribute: equal managedSystemName values on both sides are
       // enough for the subsystems to be paired.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasManagedSystemName()) {
               left = ((MQSubsystem) this.getOriginalObject()).getManagedSystemName();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasManagedSystemName()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getManagedSystemName();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!left.equals(right)) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       if (notSimilar == false) {
           return true;           
       }

       notSimilar = false;
       
        /* ----------------------------------------- Similar Attributes*/
       logger.debug("attribute name: openId");
       // Seventh group, also a single attribute: equal openId values on both sides decide
       // similarity on their own.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasOpenId()) {
               left = ((MQSubsystem) this.getOriginalObject()).getOpenId();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasOpenId()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getOpenId();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!left.equals(right)) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       if (notSimilar == false) {
           return true;           
       }

       notSimilar = false;
       
        /* ----------------------------------------- Similar Attributes*/
       logger.debug("attribute name: portNumber");
       // Eighth group: portNumber, then ipAddress. Presence is tracked with booleans rather than
       // null checks, and the two getter results are compared with the != operator; both sides
       // must have a port number for the group to pass.
       if (notSimilar == false) {   
           try {
             boolean left = false, right = false;
             if (((MQSubsystem) this.getOriginalObject()).hasPortNumber()) {
               left = true;
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasPortNumber()) {
               right = true;
             }
             if (left && right) {
                 if (((MQSubsystem) this.getOriginalObject()).getPortNumber() != ((MQSubsystem) obj.getOriginalObject()).getPortNumber()) {
                     notSimilar = true;
                 } else {
                   logger.debug("left="+((MQSubsystem)this.getOriginalObject()).getPortNumber() + "; right=" + ((MQSubsystem)obj.getOriginalObject()).getPortNumber());  
                 }
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       logger.debug("attribute name: ipAddress");
       // ipAddress is judged with IpAddressCompare, like runsOnIPAddress, and is reached only when
       // the port numbers matched.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasIpAddress()) {
               left = ((MQSubsystem) this.getOriginalObject()).getIpAddress();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasIpAddress()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getIpAddress();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!new IpAddressCompare(((MQSubsystem) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((MQSubsystem)obj.getOriginalObject()).getIpAddress()))) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       if (notSimilar == false) {
           return true;           
       }

       notSimilar = false;
       
        /* ----------------------------------------- Similar Attributes*/
       logger.debug("attribute name: portNumber");
       // Ninth group: its portNumber check passes only when neither side has a port number, in
       // which case the two getter results are still compared with !=. If either side has a port
       // number the group fails at once; for example a left port present and a right port absent
       // fails here just as it failed in the eighth group.
       if (notSimilar == false) {   
           try {
             boolean left = false, right = false;
             if (((MQSubsystem) this.getOriginalObject()).hasPortNumber()) {
               left = true;
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasPortNumber()) {
               right = true;
             }
             if (left == false && right == false) {
                 if (((MQSubsystem) this.getOriginalObject()).getPortNumber() != ((MQSubsystem) obj.getOriginalObject()).getPortNumber()) {
                     notSimilar = true;
                 } else {
                   logger.debug("left="+((MQSubsystem)this.getOriginalObject()).getPortNumber() + "; right=" + ((MQSubsystem)obj.getOriginalObject()).getPortNumber());  
                 }
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       logger.debug("attribute name: connectsTo");
       // connectsTo is judged through SSoftwareServerCompare.similarObject, so the servers
       // referenced by the two subsystems must themselves be similar for the group to continue.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasConnectsTo()) {
               left = ((MQSubsystem) this.getOriginalObject()).getConnectsTo();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasConnectsTo()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getConnectsTo();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!new SSoftwareServerCompare(((MQSubsystem) this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((MQSubsystem)obj.getOriginalObject()).getConnectsTo()))) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
       logger.debug("attribute name: ipAddress");
       // Last check of the ninth group: ipAddress again through IpAddressCompare.
       if (notSimilar == false) {   
           try {
             Object left = null, right = null;
             if (((MQSubsystem) this.getOriginalObject()).hasIpAddress()) {
               left = ((MQSubsystem) this.getOriginalObject()).getIpAddress();
               logger.debug("left=" + left);
             }
             if (((MQSubsystem) obj.getOriginalObject()).hasIpAddress()) {
                 right = ((MQSubsystem)obj.getOriginalObject()).getIpAddress();
                 logger.debug("right=" + right);
             }
             if (left != null && right != null) {
                 if (!new IpAddressCompare(((MQSubsystem) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((MQSubsystem)obj.getOriginalObject()).getIpAddress()))) {
                     notSimilar = true;
                 }                  
             } else {
                 notSimilar = true;
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
             notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
       }
        
        // Only the ninth group's outcome remains to decide; if it also failed, no group matched
        // and the objects are not similar.
        if (notSimilar == false) {
            return true;
        }
        return false;
    }
/**
 * Compares subsystemName and adds a PrimitiveCompareResults under that key when it differs;
 * nothing is added when both sides agree or both lack it. Any exception, such as obj wrapping
 * another model type, is logged and leaves results unchanged for this attribute.
 */
void compareAttribute_subsystemName(MQSubsystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right = null;
            if (((MQSubsystem) this.getOriginalObject()).hasSubsystemName()) {
              left = ((MQSubsystem) this.getOriginalObject()).getSubsystemName();
              logger.debug("left=" + left);
            }
            if (((MQSubsystem)obj.getOriginalObject()).hasSubsystemName()) {
                right = ((MQSubsystem)obj.getOriginalObject()).getSubsystemName();
                logger.debug("right=" + right);
            }
            // One-sided presence is recorded with null on the missing side; for example left
            // absent and right set gives the pair (null, right).
            if (left==null && right!=null) {
              results.addNestedResults("subsystemName", new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
              results.addNestedResults("subsystemName", new PrimitiveCompareResults(left, null));
            } else {
              // Only both-null or both-set values reach here, and the both-null test
              // short-circuits first so equals is never called on a null left. Two different
              // strings fail equals and are recorded as (left, right).
              if (!((left==null && right==null) || left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = subsystemName");
                results.addNestedResults("subsystemName", new PrimitiveCompareResults(left, right));
              }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
/**
 * Compares the addressspace arrays and, when anything differs, adds an ArrayCompareResults under
 * addressspace holding left-only entries, right-only entries and nested results for paired
 * elements. Elements pair first by CompareUtil.isSameObject, then by similarObject on a comparator
 * chosen per pair; same-object pairs add nothing. Example: left [A, B] and right [B2, C], where B
 * and B2 are the same object and A is not similar to C, yields A as right missing and C as left
 * missing.
 */
void compareAttribute_addressspace(MQSubsystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the execution-time debug line at the end; the timing has no effect on the
        // result.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray=null, rightArray=null;
        // A reading failure is logged and leaves the affected array null, which the branches below
        // treat exactly like an empty array.
        try {

            if (((MQSubsystem)this.getOriginalObject()).hasAddressspace())
               leftArray = ((MQSubsystem)this.getOriginalObject()).getAddressspace();
            if (((MQSubsystem) obj.getOriginalObject()).hasAddressspace())
               rightArray = ((MQSubsystem) obj.getOriginalObject()).getAddressspace();
            
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
    
        try {
             ICompare compareLeft = null;
            ICompare compareRight = null;
            // Nothing to report when both sides are null or empty; the empty branch leaves
            // arrayCmp empty, so no addressspace key is added at the end.
            if ((leftArray == null || leftArray.length == 0)
                && (rightArray == null || rightArray.length == 0)) {
            } else if ((leftArray == null || leftArray.length == 0)
                       && rightArray != null && rightArray.length != 0) {
                // Only the right side has elements: every right element is reported as missing on
                // the left, wrapped in a result whose left object is null.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new AddressSpaceCompare((AddressSpace)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = addressspace, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((rightArray == null || rightArray.length == 0)
                       && leftArray != null && leftArray.length != 0) {
                 // Mirror case: only the left side has elements, so every left element is reported
                 // as missing on the right.
                 for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new AddressSpaceCompare((AddressSpace)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = addressspace, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            } else {
                // Both sides have elements, so each left element is matched against the right
                // elements that are still unpaired.
                logger.debug("addressspace(com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Lists allow removal: once paired, an element is taken out of its list so it
                // cannot pair again, and whatever remains afterwards is reported as one-sided.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                Class leftActualClass = null;
                Class rightActualClass = null;
                // Visiting from the last index down means that removing the element at the current
                // index does not shift the positions of elements not yet visited.
                for (int li = leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The model interface, not the runtime class, drives the comparator choice
                    // below; it is computed once per left element and reused for every right
                    // candidate.
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Same object on both sides: the pair is consumed at once and records
                        // nothing, without running any comparator.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                           logger.trace("(addressspacesame object NOT found.");
                            
                           rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                           // CompareUtil is given both interfaces and the AddressSpace interface
                           // name; the first key of the returned map is read as the case number
                           // and its value as a comparator class name. Both elements are wrapped
                           // in that one class, so they are compared on a common set of
                           // attributes.
                           Map<Integer, String> compareClassInfo = 
                           CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.AddressSpace");
                           Set keys = compareClassInfo.keySet();
                           Iterator iter = keys.iterator();
                           Integer compareCase = (Integer)iter.next();
                           String compareClassName =  compareClassInfo.get(compareCase);
                           logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                           // Class.newInstance needs an accessible no-argument constructor on the
                           // named comparator; the element is supplied afterwards through
                           // setOriginalObject.
                           compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           logger.debug("(addressspace leftGuid=" + compareLeft.toString() + 
                                        "; rightGuid=" + compareRight.toString());
                           // A candidate that is not similar is skipped and the next right element
                           // tried; if none is similar, matchFound stays false and the left
                           // element is reported as right missing.
                           if (!compareLeft.similarObject(compareRight)) {
                              continue;                              
                           }

                           logger.debug("****** calling compareObject for attribute addressspace");
                           // refMap is handed down so the nested comparison shares the caller's
                           // record of already-compared pairs.
                           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                           
                           // Any difference in the common attributes is recorded as a result for a
                           // matched pair.
                           if (!r.isEmpty()) {
                              arrayCmp.addNestedResultsMatch(r);
                           } else {
                              
                             
                              // The common comparator saw no difference, yet the two elements may
                              // have different model types and one of them may carry attributes
                              // the common comparator does not read. The switch checks those, and
                              // when any holds a value it adds an Object Class Type entry with
                              // both interface names to r and records r.
                              boolean diff=false;
                              String leftCompareClassName, rightCompareClassName;
                              leftCompareClassName = rightCompareClassName = null;
                              Class[] supers = null;
                              
                              // need to check attr of subclass when 
                              // 1) left and right are sibling class type
                              // 2) Left, Right class type is a supertype of the other class type  
                              switch(compareCase.intValue()){
                              // Case 1, logged as same class type: the empty comparison is final
                              // and nothing is recorded for this pair.
                              case 1:
                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                  break;
                              // Case 2, logged as left is super class type: the right element's
                              // own comparator is asked through hasNotNullAttr whether any
                              // attribute specific to its type holds a value; if so the type
                              // difference is recorded.
                              case 2:
                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      arrayCmp.addNestedResultsMatch(r);
                                  } else {
                                      // Otherwise the right type's interfaces are walked up toward
                                      // the left interface. Each direct super-interface is visited
                                      // in turn: reaching the left interface ends the walk with a
                                      // warning, one not assignable to it is passed over, and one
                                      // that is assignable has its comparator asked
                                      // hasNotNullAttr. sClass ends at the last visited interface,
                                      // and the while loop restarts from there until ctd is
                                      // cleared.
                                      Class sClass = rightActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean ctd = true;
                                      //super class not found yet at this point.
                                      
                                      //lloop thru super classes till checked
                                      while (ctd) {
                                          
                                          supers = sClass.getInterfaces();

                                          //loop thru supers to check subclass attrs
                                          for (int i = 0; i < supers.length; i++) {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  ctd = false;
                                                  break;
                                              }
                                              sClass=supers[i];
                                              // An interface outside the left interface's
                                              // hierarchy is skipped; when it is the last one in
                                              // the array, the walk stops with a warning since no
                                              // interface at this level leads toward the left
                                              // interface.
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length - 1) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "  +rootCls.getName());
                                                      ctd = false;
                                                  }
                                              } else {
                                                  rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              // A value found on an intermediate type stops the
                                              // walk and records the type difference, exactly as
                                              // the direct check above does.
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                              }
                                          } // supers array loop end
                                      }   //ctd while loop end                                                                                                                  
                                  } // top else end
                                  break;
                              // Case 3, logged as right is super class type, mirrors case 2 with
                              // the sides swapped: the left element's comparators are asked while
                              // walking the left type's interfaces up toward the right interface.
                              case 3:
                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      arrayCmp.addNestedResultsMatch(r);
                                  } else {
                                      Class sClass = leftActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(rightActualClass.getName());
                                      boolean ctd = true;
                                      //super class not found yet at this point.
                                      
                                      //lloop thru super classes till checked
                                      while (ctd) {
                                          
                                          supers = sClass.getInterfaces();

                                          //loop thru supers to check subclass attrs
                                          for (int i = 0; i < supers.length; i++) {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  ctd = false;
                                                  break;
                                              }
                                              sClass=supers[i];
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length - 1) {
                                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "  +rootCls.getName());
                                                     ctd = false;
                                                  }
                                              } else {
                                                  leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                              }
                                          } // supers array loop end
                                      }   //ctd while loop end                                                                                                                  
                                  } // top else end
                                  break;
                              // Case 4, logged as sibling class type: the left element's own
                              // comparator is asked first, then the right's; the first that
                              // reports a value records the type difference, and its break leaves
                              // the switch.
                              case 4:
                                  //check if subclass has attr value                                  
                                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      arrayCmp.addNestedResultsMatch(r);
                                      break;
                                  } 
                                  //now check right subclass attr
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      arrayCmp.addNestedResultsMatch(r);
                                      break;
                                  } 
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                  break;
                              // Cases 5 and 6 are only logged as unexpected; like the default
                              // branch, they leave r unrecorded for this pair.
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
                             
                            // Reached for every similar pair, whether or not it produced a result:
                            // both elements are consumed, so each right element pairs with at most
                            // one left element, and the inner loop stops at the first similar
                            // candidate.
                            logger.debug("(addressspacesimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            

                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    // No right element was the same object or similar, so this left element is
                    // reported as missing on the right.
                    if (!matchFound) {
                        compareLeft = new AddressSpaceCompare((AddressSpace)left);
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = addressspace, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                        
                    }
                }
                logger.debug("(addressspace) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still unpaired after all left elements were tried are reported as
                // missing on the left; in the example above, C is the one left here.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new AddressSpaceCompare((AddressSpace)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = addressspace, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            }
        } catch (Exception e) {
             // An exception, for example from reflective instantiation or a cast, stops the
             // matching; it is logged and whatever arrayCmp already holds is still attached below.
             logger.error(e.toString(), e);
        }
        
        // The attribute key appears in results only when at least one difference was found.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("addressspace", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for addressspace"+ "(com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare)"+ " exec time: " +  (endtime-starttime));
    }
/**
 * Applies the same pairing algorithm as compareAttribute_addressspace to the addressspaces
 * attribute, recording under the key addressspaces. Elements are again cast to AddressSpace and
 * looked up with the AddressSpace interface name, so an element of another type throws and ends
 * matching for this attribute through the catch below.
 */
void compareAttribute_addressspaces(MQSubsystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray=null, rightArray=null;
        // Both arrays are read in one try block. A failure while reading the right array, with
        // three left elements, reports all three as right missing; a failure on the left side also
        // skips reading the right, leaving both null and nothing reported.
        try {

            if (((MQSubsystem)this.getOriginalObject()).hasAddressspaces())
               leftArray = ((MQSubsystem)this.getOriginalObject()).getAddressspaces();
            if (((MQSubsystem) obj.getOriginalObject()).hasAddressspaces())
               rightArray = ((MQSubsystem) obj.getOriginalObject()).getAddressspaces();
            
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
    
        try {
             ICompare compareLeft = null;
            ICompare compareRight = null;
            // The empty and one-sided cases are settled without any element comparison; only when
            // both arrays have elements does the pairing loop run.
            if ((leftArray == null || leftArray.length == 0)
                && (rightArray == null || rightArray.length == 0)) {
            } else if ((leftArray == null || leftArray.length == 0)
                       && rightArray != null && rightArray.length != 0) {
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new AddressSpaceCompare((AddressSpace)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = addressspaces, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((rightArray == null || rightArray.length == 0)
                       && leftArray != null && leftArray.length != 0) {
                 for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new AddressSpaceCompare((AddressSpace)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = addressspaces, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            } else {
                logger.debug("addressspaces(com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                Class leftActualClass = null;
                Class rightActualClass = null;
                // Each left element is tried against every remaining right element until one is
                // the same object or similar; pairs are consumed as they form, so with n left and
                // m right elements at most n times m candidate checks are made.
                for (int li = leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                           logger.trace("(addressspacessame object NOT found.");
                            
                           // The comparator class depends on the pair's interfaces, so it is
                           // looked up anew for each candidate rather than once per array.
                           rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                           Map<Integer, String> compareClassInfo = 
                           CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.AddressSpace");
                           Set keys = compareClassInfo.keySet();
                           Iterator iter = keys.iterator();
                           Integer compareCase = (Integer)iter.next();
                           String compareClassName =  compareClassInfo.get(compareCase);
                           logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                           compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           logger.debug("(addressspaces leftGuid=" + compareLeft.toString() + 
                                        "; rightGuid=" + compareRight.toString());
                           // similarObject on the chosen comparator is the pairing rule; without
                           // this test every left element would pair with the first remaining
                           // right candidate.
                           if (!compareLeft.similarObject(compareRight)) {
                              continue;                              
                           }

                           logger.debug("****** calling compareObject for attribute addressspaces");
                           // The nested comparison uses the common comparator, so only the
                           // attributes it defines are compared at this point.
                           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                           
                           if (!r.isEmpty()) {
                              arrayCmp.addNestedResultsMatch(r);
                           } else {
                              
                             
                              // The subtype checks below run only when the common comparison found
                              // nothing; a non-empty r has already been recorded and gets no type
                              // entry.
                              boolean diff=false;
                              String leftCompareClassName, rightCompareClassName;
                              leftCompareClassName = rightCompareClassName = null;
                              Class[] supers = null;
                              
                              // need to check attr of subclass when 
                              // 1) left and right are sibling class type
                              // 2) Left, Right class type is a supertype of the other class type  
                              switch(compareCase.intValue()){
                              case 1:
                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                  break;
                              // Case 2 for this attribute: the right element's concrete comparator
                              // decides whether its more specific type carries data the left type
                              // lacks.
                              case 2:
                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      arrayCmp.addNestedResultsMatch(r);
                                  } else {
                                      Class sClass = rightActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean ctd = true;
                                      //super class not found yet at this point.
                                      
                                      //lloop thru super classes till checked
                                      while (ctd) {
                                          
                                          // getInterfaces returns only the direct super-interfaces
                                          // of sClass, so deeper ancestors are reached only on
                                          // later passes of the while loop.
                                          supers = sClass.getInterfaces();

                                          //loop thru supers to check subclass attrs
                                          for (int i = 0; i < supers.length; i++) {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  ctd = false;
                                                  break;
                                              }
                                              sClass=supers[i];
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length - 1) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "  +rootCls.getName());
                                                      ctd = false;
                                                  }
                                              } else {
                                                  rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                              }
                                          } // supers array loop end
                                      }   //ctd while loop end                                                                                                                  
                                  } // top else end
                                  break;
                              // Case 3 for this attribute: the same walk, starting from the left
                              // element's type and heading toward the right interface.
                              case 3:
                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      arrayCmp.addNestedResultsMatch(r);
                                  } else {
                                      Class sClass = leftActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(rightActualClass.getName());
                                      boolean ctd = true;
                                      //super class not found yet at this point.
                                      
                                      //lloop thru super classes till checked
                                      while (ctd) {
                                          
                                          supers = sClass.getInterfaces();

                                          //loop thru supers to check subclass attrs
                                          for (int i = 0; i < supers.length; i++) {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  ctd = false;
                                                  break;
                                              }
                                              sClass=supers[i];
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length - 1) {
                                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "  +rootCls.getName());
                                                     ctd = false;
                                                  }
                                              } else {
                                                  leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                              }
                                          } // supers array loop end
                                      }   //ctd while loop end                                                                                                                  
                                  } // top else end
                                  break;
                              // Case 4: a value on either sibling's own attributes is enough to
                              // record the type difference.
                              case 4:
                                  //check if subclass has attr value                                  
                                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      arrayCmp.addNestedResultsMatch(r);
                                      break;
                                  } 
                                  //now check right subclass attr
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      arrayCmp.addNestedResultsMatch(r);
                                      break;
                                  } 
                                  // Neither sibling carries values of its own, so nothing
                                  // distinguishes the pair beyond its type; only a warning is
                                  // logged and the pair is still consumed without a result.
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
                             
                            // The pair is consumed here only after a similar match; a candidate
                            // skipped by continue stays in rightList for later left elements.
                            logger.debug("(addressspacessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            

                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    // Right missing is reported per left element as soon as its search ends, while
                    // left missing entries are known only after every left element has been tried.
                    if (!matchFound) {
                        compareLeft = new AddressSpaceCompare((AddressSpace)left);
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = addressspaces, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                        
                    }
                }
                logger.debug("(addressspaces) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new AddressSpaceCompare((AddressSpace)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = addressspaces, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            }
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
        
        // Like addressspace, an attribute with no differences leaves no addressspaces key in
        // results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("addressspaces", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for addressspaces"+ "(com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare)"+ " exec time: " +  (endtime-starttime));
    }
/**
 * Compares the single bindaddress reference. One-sided presence is recorded as an
 * ObjectCompareResults with null on the missing side. When both are present and
 * CompareUtil.isSameObject says they differ, a comparator chosen by CompareUtil compares them and
 * differences go under bindaddress. Unlike the array methods there is no similarObject test, so
 * two present, distinct bind addresses are always compared in full.
 */
void compareAttribute_bindaddress(MQSubsystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right = null;
            if (((MQSubsystem) this.getOriginalObject()).hasBindaddress()) {
              left = ((MQSubsystem) this.getOriginalObject()).getBindaddress();
              logger.debug("left=" + left);
            }
            if (((MQSubsystem)obj.getOriginalObject()).hasBindaddress()) {
                right = ((MQSubsystem)obj.getOriginalObject()).getBindaddress();
                logger.debug("right=" + right);
            }
            if (left==null && right!=null) {
              logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = bindaddress");
              results.addNestedResults("bindaddress", new ObjectCompareResults(null, right));
            } else if (left!=null && right==null) {
              logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = bindaddress");
              results.addNestedResults("bindaddress", new ObjectCompareResults(left, null));
            } else if ((left!=null || right!=null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                // Reached only when both values are present and not the same object; both absent
                // fails the first part of the condition and identical objects fail the second, so
                // neither records anything.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The BindAddress interface name is passed as the third argument; the first key of
                // the returned map is read as the case number, and its value names the comparator
                // class used for both sides.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName =  compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute bindaddress");
                // The nested comparison shares refMap with the caller, and its result r becomes
                // the bindaddress entry whenever it is not empty.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  results.addNestedResults("bindaddress", r);       
                } else {
                              
                             
                              // An empty r means the common comparator saw no difference; the
                              // switch then looks for data on the more specific type, and on
                              // finding any adds an Object Class Type entry and stores r under
                              // bindaddress, which otherwise stays absent.
                              boolean diff=false;
                              String leftCompareClassName, rightCompareClassName;
                              leftCompareClassName = rightCompareClassName = null;
                              Class[] supers = null;
                              
                              // need to check attr of subclass when 
                              // 1) left and right are sibling class type
                              // 2) Left, Right class type is a supertype of the other class type  
                              switch(compareCase.intValue()){
                              case 1:
                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                  break;
                              // Case 2: the right bind address is checked against its own type
                              // first, then through the interfaces between its type and the left
                              // interface.
                              case 2:
                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      results.addNestedResults("bindaddress", r);                                      
                                  } else {
                                      Class sClass = rightActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean ctd = true;
                                      //super class not found yet at this point.
                                      
                                      //lloop thru super classes till checked
                                      while (ctd) {
                                          
                                          supers = sClass.getInterfaces();

                                          //loop thru supers to check subclass attrs
                                          for (int i = 0; i < supers.length; i++) {

                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              // Reaching the left interface directly means no
                                              // assignable interface on this pass carried a value;
                                              // this is logged as unexpected and ends the walk.
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  ctd = false;
                                                  break;
                                              }
                                              sClass=supers[i];
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length - 1) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "  +rootCls.getName());
                                                      ctd = false;
                                                  }
                                              } else {
                                                  rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                                  results.addNestedResults("bindaddress", r);                                                  
                                                  ctd = false;
                                                  break;
                                              }
                                          } // supers array loop end
                                      }   //ctd while loop end                                                                                                                  
                                  } // top else end
                                  break;
                              // Case 3 mirrors case 2, asking the left bind address's comparators
                              // instead while walking toward the right interface.
                              case 3:
                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      results.addNestedResults("bindaddress", r);                                      
                                  } else {
                                      Class sClass = leftActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(rightActualClass.getName());
                                      boolean ctd = true;
                                      //super class not found yet at this point.
                                      
                                      //lloop thru super classes till checked
                                      while (ctd) {
                                          
                                          supers = sClass.getInterfaces();

                                          //loop thru supers to check subclass attrs
                                          for (int i = 0; i < supers.length; i++) {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  ctd = false;
                                                  break;
                                              }
                                              sClass=supers[i];
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length - 1) {
                                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "  +rootCls.getName());
                                                     ctd = false;
                                                  }
                                              } else {
                                                  leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                                  results.addNestedResults("bindaddress", r);                                                  
                                                  ctd = false;
                                                  break;
                                              }
                                          } // supers array loop end
                                      }   //ctd while loop end                                                                                                                  
                                  } // top else end
                                  break;
                              // Case 4: the left side is asked first, then the right; the breaks
                              // leave the switch as soon as one side has a value.
                              case 4:
                                  //check if subclass has attr value                                  
                                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      results.addNestedResults("bindaddress", r);                                      
                                      break;
                                  } 
                                  //now check right subclass attr
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      results.addNestedResults("bindaddress", r);                                      
                                      break;
                                  } 
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                  
                                  break;
                              // Cases 5 and 6 only log a warning; bindaddress stays absent from
                              // results.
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
        } catch (Exception e) {
            // Reflection failures, such as a comparator class that cannot be found or
            // instantiated, end up here and are only logged.
            logger.error(e.toString(), e);
        }
    }
/**
 * Compares commandPrefixName as a plain value with equals, recording a PrimitiveCompareResults
 * under commandPrefixName for one-sided presence or unequal values and nothing otherwise.
 */
void compareAttribute_commandPrefixName(MQSubsystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right = null;
            if (((MQSubsystem) this.getOriginalObject()).hasCommandPrefixName()) {
              left = ((MQSubsystem) this.getOriginalObject()).getCommandPrefixName();
              logger.debug("left=" + left);
            }
            if (((MQSubsystem)obj.getOriginalObject()).hasCommandPrefixName()) {
                right = ((MQSubsystem)obj.getOriginalObject()).getCommandPrefixName();
                logger.debug("right=" + right);
            }
            // Example: left absent and right set records (null, right); unlike the unequal case,
            // the one-sided cases write no diff debug line.
            if (left==null && right!=null) {
              results.addNestedResults("commandPrefixName", new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
              results.addNestedResults("commandPrefixName", new PrimitiveCompareResults(left, null));
            } else {
              if (!((left==null && right==null) || left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = commandPrefixName");
                results.addNestedResults("commandPrefixName", new PrimitiveCompareResults(left, right));
              }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
/**
 * Compared like commandPrefixName: the values go through equals, and any difference is recorded as
 * a PrimitiveCompareResults under controllingAddressSpace rather than through a nested comparator.
 */
void compareAttribute_controllingAddressSpace(MQSubsystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right = null;
            if (((MQSubsystem) this.getOriginalObject()).hasControllingAddressSpace()) {
              left = ((MQSubsystem) this.getOriginalObject()).getControllingAddressSpace();
              logger.debug("left=" + left);
            }
            if (((MQSubsystem)obj.getOriginalObject()).hasControllingAddressSpace()) {
                right = ((MQSubsystem)obj.getOriginalObject()).getControllingAddressSpace();
                logger.debug("right=" + right);
            }
            if (left==null && right!=null) {
              results.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
              results.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(left, null));
            } else {
              // The both-null test is evaluated first so equals is never invoked on a null left;
              // both null or equal values leave results untouched.
              if (!((left==null && right==null) || left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = controllingAddressSpace");
                results.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(left, right));
              }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
/**
 * Compares the single sysplexgroup reference the same way bindaddress is compared, using the
 * SysplexGroup interface name for the comparator lookup and storing any result under sysplexgroup.
 */
void compareAttribute_sysplexgroup(MQSubsystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right = null;
            if (((MQSubsystem) this.getOriginalObject()).hasSysplexgroup()) {
              left = ((MQSubsystem) this.getOriginalObject()).getSysplexgroup();
              logger.debug("left=" + left);
            }
            if (((MQSubsystem)obj.getOriginalObject()).hasSysplexgroup()) {
                right = ((MQSubsystem)obj.getOriginalObject()).getSysplexgroup();
                logger.debug("right=" + right);
            }
            if (left==null && right!=null) {
              logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = sysplexgroup");
              results.addNestedResults("sysplexgroup", new ObjectCompareResults(null, right));
            } else if (left!=null && right==null) {
              logger.debug("com.seldelor.comparison.topology.sys.zOS.MQSubsystemCompare - Diff = sysplexgroup");
              results.addNestedResults("sysplexgroup", new ObjectCompareResults(left, null));
            } else if ((left!=null || right!=null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                // Only two present, distinct values need a nested comparison; both absent or the
                // same object records nothing.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.SysplexGroup");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName =  compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute sysplexgroup");
                // A non-empty nested result is stored directly; the type checks in the switch run
                // only for an empty one.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  results.addNestedResults("sysplexgroup", r);       
                } else {
                              
                             
                              boolean diff=false;
                              String leftCompareClassName, rightCompareClassName;
                              leftCompareClassName = rightCompareClassName = null;
                              Class[] supers = null;
                              
                              // need to check attr of subclass when 
                              // 1) left and right are sibling class type
                              // 2) Left, Right class type is a supertype of the other class type  
                              switch(compareCase.intValue()){
                              // After an empty comparison, case 1 and the warning cases leave
                              // sysplexgroup out of results, while cases 2 to 4 add it when the
                              // more specific type carries a value.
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
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      results.addNestedResults("sysplexgroup", r);                                      
                                  } else {
                                      Class sClass = rightActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean ctd = true;
                                      //super class not found yet at this point.
                                      
                                      //lloop thru super classes till checked
                                      while (ctd) {
                                          
                                          supers = sClass.getInterfaces();

                                          //loop thru supers to check subclass attrs
                                          for (int i = 0; i < supers.length; i++) {

                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  ctd = false;
                                                  break;
                                              }
                                              sClass=supers[i];
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length - 1) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "  +rootCls.getName());
                                                      ctd = false;
                                                  }
                                              } else {
                                                  rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                                  results.addNestedResults("sysplexgroup", r);                                                  
                                                  ctd = false;
                                                  break;
                                              }
                                          } // supers array loop end
                                      }   //ctd while loop end                                                                                                                  
                                  } // top else end
                                  break;
                              // Case 3 walks the left group's interfaces up toward the right
                              // interface, asking each assignable interface's comparator whether
                              // the left group has values there.
                              case 3:
                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      results.addNestedResults("sysplexgroup", r);                                      
                                  } else {
                                      Class sClass = leftActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(rightActualClass.getName());
                                      boolean ctd = true;
                                      //super class not found yet at this point.
                                      
                                      //lloop thru super classes till checked
                                      while (ctd) {
                                          
                                          supers = sClass.getInterfaces();

                                          //loop thru supers to check subclass attrs
                                          for (int i = 0; i < supers.length; i++) {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  ctd = false;
                                                  break;
                                              }
                                              sClass=supers[i];
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length - 1) {
                                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "  +rootCls.getName());
                                                     ctd = false;
                                                  }
                                              } else {
                                                  leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              if (diff) {
                                                  r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                                  results.addNestedResults("sysplexgroup", r);                                                  
                                                  ctd = false;
                                                  break;
                                              }
                                          } // supers array loop end
                                      }   //ctd while loop end                                                                                                                  
                                  } // top else end
                                  break;
                              case 4:
                                  //check if subclass has attr value                                  
                                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      results.addNestedResults("sysplexgroup", r);                                      
                                      break;
                                  } 
                                  //now check right subclass attr
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      r.addNestedResults("Object Class Type", 
                                      new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()  )); 
                                      results.addNestedResults("sysplexgroup", r);                                      
                                      break;
                                  } 
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                  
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
            }
        } catch (Exception e) {
            // Logged only; the other attributes compared by compareObject are unaffected because
            // each compareAttribute_ method catches its own exceptions.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Entry point that starts a fresh TwoDimensionalMap, so the already-compared check begins
     * empty for each top-level call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Produces the differences between this subsystem and o. The refMap check comes first, then
     * the inherited attributes through super.compareObject; only when o is itself an
     * MQSubsystemCompare are the attributes declared here compared and added to the same results
     * object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Neither these lookups nor the getAllAttributes calls below are inside a try block, so a
        // comparator without a wrapped object makes compareObject throw instead of returning
        // results.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
          // Logging the guids is best effort; a failure here is only logged and the comparison
          // continues.
          logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
                      "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
          logger.error(e.toString(), e);
        }

        // Entries are looked up by the comparator pair this and o; a pair already present returns
        // early with a result that holds just the two objects and no nested differences.
        if (refMap.get(this, o) != null) {
          logger.debug("this " + this + " and o " + o + " have been compared already");
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
      
      
      
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass compares the attributes it handles and supplies the results object that
        // the methods below add to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        MQSubsystemCompare obj;
        try {
            // If o is some other comparator type the cast fails and only the inherited differences
            // are returned.
            obj = (MQSubsystemCompare) o;
        } catch (Exception ex) {
            return results;
        }
        
    // Each attribute method catches its own exceptions, so one failing attribute does not stop the
    // ones after it.
    this.compareAttribute_subsystemName(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_addressspace(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_addressspaces(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_bindaddress(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_commandPrefixName(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_controllingAddressSpace(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_sysplexgroup(obj, results, includeDynamic, includeDeep, refMap);
        return results;
   }
    /**
     * Reports whether any MQSubsystem attribute handled here holds a value, returning true at the
     * first one found. Arrays count only when non-empty. The subtype checks in the compare methods
     * ask this question of other comparators to decide whether to record an Object Class Type
     * difference. Example: a subsystem with an empty addressspace array and only commandPrefixName
     * set returns true at the commandPrefixName check.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        // The cast sits outside the try block; string concatenation prints a missing object as
        // null, so this line does not fail on one.
        logger.trace("hasNotNullAttr() - this original object: " + (MQSubsystem)this.getOriginalObject());
        try {
            // With no wrapped object the first has call throws; the catch below logs it and the
            // method returns false.
            if (((MQSubsystem) this.getOriginalObject()).hasSubsystemName()) {
                logger.trace("subsystemName="+((MQSubsystem) this.getOriginalObject()).getSubsystemName());
                if (((MQSubsystem) this.getOriginalObject()).getSubsystemName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("subsystemName is not null");
                    return foundNotNullAttr;
                }
            }    
        
            // The presence flag is checked first; a set flag with a null array also falls through
            // to the next attribute.
            if (((MQSubsystem) this.getOriginalObject()).hasAddressspace()) {
                logger.trace("addressspace="+((MQSubsystem) this.getOriginalObject()).getAddressspace());
                logger.trace("addressspace array length="+(((MQSubsystem) this.getOriginalObject()).getAddressspace() == null ? null : ((MQSubsystem) this.getOriginalObject()).getAddressspace().length));
                // An array that is present but empty does not count; a zero-length addressspace
                // array falls through to the next attribute.
                if (((MQSubsystem) this.getOriginalObject()).getAddressspace() != null && ((MQSubsystem) this.getOriginalObject()).getAddressspace().length!=0) {
                    foundNotNullAttr = true;
                    logger.trace("addressspace is not null");
                    return foundNotNullAttr;
                }
            }    
        
            if (((MQSubsystem) this.getOriginalObject()).hasAddressspaces()) {
                logger.trace("addressspaces="+((MQSubsystem) this.getOriginalObject()).getAddressspaces());
                logger.trace("addressspaces array length="+(((MQSubsystem) this.getOriginalObject()).getAddressspaces() == null ? null : ((MQSubsystem) this.getOriginalObject()).getAddressspaces().length));
                if (((MQSubsystem) this.getOriginalObject()).getAddressspaces() != null && ((MQSubsystem) this.getOriginalObject()).getAddressspaces().length!=0) {
                    foundNotNullAttr = true;
                    logger.trace("addressspaces is not null");
                    return foundNotNullAttr;
                }
            }    
        
            if (((MQSubsystem) this.getOriginalObject()).hasBindaddress()) {
                logger.trace("bindaddress="+((MQSubsystem) this.getOriginalObject()).getBindaddress());
                if (((MQSubsystem) this.getOriginalObject()).getBindaddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bindaddress is not null");
                    return foundNotNullAttr;
                }
            }    
        
            if (((MQSubsystem) this.getOriginalObject()).hasCommandPrefixName()) {
                logger.trace("commandPrefixName="+((MQSubsystem) this.getOriginalObject()).getCommandPrefixName());
                if (((MQSubsystem) this.getOriginalObject()).getCommandPrefixName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("commandPrefixName is not null");
                    return foundNotNullAttr;
                }
            }    
        
            if (((MQSubsystem) this.getOriginalObject()).hasControllingAddressSpace()) {
                logger.trace("controllingAddressSpace="+((MQSubsystem) this.getOriginalObject()).getControllingAddressSpace());
                if (((MQSubsystem) this.getOriginalObject()).getControllingAddressSpace() != null) {
                    foundNotNullAttr = true;
                    logger.trace("controllingAddressSpace is not null");
                    return foundNotNullAttr;
                }
            }    
        
            if (((MQSubsystem) this.getOriginalObject()).hasSysplexgroup()) {
                logger.trace("sysplexgroup="+((MQSubsystem) this.getOriginalObject()).getSysplexgroup());
                if (((MQSubsystem) this.getOriginalObject()).getSysplexgroup() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sysplexgroup is not null");
                    return foundNotNullAttr;
                }
            }    
        
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }  
        // False when none of the attributes holds a value, or when an exception stopped the checks
        // before one was found.
        return foundNotNullAttr;      
    }
}
