/*
 * Compares two IP-interface model objects in two ways: a loose similarity test, and a full
 * comparison that builds a tree of nested differences. similarObject tries fixed groups of key
 * attributes in order and answers true as soon as one whole group matches. compareObject lets the
 * superclass compare the inherited attributes, then adds entries for gateway, ipNetwork,
 * l2Interface, portList and status. Reference attributes are compared recursively through compare
 * classes created by name through reflection. hasNotNullAttr lets such a compare report whether
 * its object holds any of this class's own attribute values. Each instance wraps one original
 * object, which must be set before any comparing.
 */
package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*****************************************************************
 * comparison class for this class type - com.seldelor.platform.model.topology.net.IpInterface
 *
 *****************************************************************/

public class IpInterfaceCompare extends NetworkInterfaceCompare
{

        /**
         * One logger shared by the class. Each comparison step writes its left and right values at
         * debug or trace level, and each caught exception is written at error level with its
         * stack.
         */
        private static Logger logger = LogFactory.getLogger(IpInterfaceCompare.class);
        /**
         * The wrapped interface that every method here reads through getOriginalObject. It stays
         * null until a constructor or setOriginalObject supplies it, and every comparison method
         * needs it set.
         */
        private IpInterface originalObject = null;

        /**
         * Wraps the given interface at once. The superclass no-argument constructor still runs
         * implicitly before the assignment.
         */
        public IpInterfaceCompare(IpInterface argOriginalObj) {
            originalObject = argOriginalObj;
        }

        /**
         * Leaves the original object null. This is the form used when a compare class is created
         * by name through reflection, so setOriginalObject must follow before any method that
         * compares.
         */
        public IpInterfaceCompare() {
          super();
        }


        /**
         * The cast throws a ClassCastException for a model object that is not an IpInterface. Code
         * that creates compare classes by name must therefore pair each compare class with an
         * object of the matching model type.
         */
        public void setOriginalObject(ModelObject argOriginalObject)  {
            originalObject = (IpInterface)argOriginalObject;
        }

        public ModelObject getOriginalObject()  {
            return originalObject;
        }

        /**
         * Two compares are equal when their original objects have equal guids, whatever the
         * concrete compare class; the argument only has to be an ICompare. A failed cast, a null
         * argument, a missing original object or a null guid each end in the catch, so equals
         * answers false rather than throwing.
         */
        public boolean equals(Object o) {
         try {
           ICompare thatObj = (ICompare)o;
           ModelObject thisOrig = getOriginalObject();
           ModelObject thatOrig = thatObj.getOriginalObject();
       
          return thisOrig.getGuid().equals(thatOrig.getGuid());
          } catch (Exception e) {
               return false;
          }
        }
       
        /**
         * Hashes the guid, which matches equals: two compares around objects with the same guid
         * get the same hash and find each other in hash-based maps and sets. When the object or
         * its guid is missing, the superclass hash is used instead.
         */
        public int hashCode() {
           try {
                  ModelObject thisOrig = getOriginalObject();
                  return thisOrig.getGuid().hashCode();
          } catch (Exception e) {
               return super.hashCode();
          }
        }

        
        /**
         * Gives the compare class name followed by " of guid:" and the guid. The compareObject log
         * lines print compares through this form. When the object is missing, the superclass text
         * is used.
         */
        public String toString() {
           try {
              return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
           } catch (Exception e) {
               return super.toString();
            }
        }               
        /**************************************
         * method to determine if objects are "similar"
         * based on groups of static attributes in this class
         **************************************/

        public boolean similarObject(ICompare o) {
            // A null argument is never similar, and no attribute of either side is read.
            if ( o == null ) return false;
            try {
                // Logging only. A failure to read either guid is written as an error, and the
                // attribute groups below still run.
                logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
            } catch (Exception e) {
               logger.error(e.toString(), e);
            }
            // notSimilar collects failures within one group of checks. Each later check in a group
            // runs only while the flag is false, so the first failure skips the rest of that
            // group. A group matches when the flag is still false at its exit test, and then the
            // method returns true. Otherwise the flag is reset to false before the next group.
            // Example: left has no IP address and the managed names differ, but both systems are
            // similar and the device addresses are equal. Groups one and two fail, and group six
            // returns true.
            boolean notSimilar = false;

            // Group one: the IP address alone decides.
            logger.debug("attribute name: ipAddress");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    // An attribute is read only when its has method reports it set, so an unset
                    // attribute stays null and counts as a mismatch below. The same pattern
                    // repeats for every object-valued attribute in this method.
                    if(((IpInterface)getOriginalObject()).hasIpAddress()){
                        left = ((IpInterface)getOriginalObject()).getIpAddress();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasIpAddress()){
                        right = ((IpInterface)o.getOriginalObject()).getIpAddress();
                        logger.debug("right=" + right);
                    }

                    // A missing address on either side fails the group. Two set addresses are
                    // wrapped in IpAddressCompare instances and judged by its similarObject, so
                    // interface similarity here follows that class's rules for addresses.
                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else {
                        if ( !( new IpAddressCompare(((IpInterface)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare( ((IpInterface)o.getOriginalObject()).getIpAddress())) )) {
                            notSimilar = true;
                        }
                    }
                } catch (Exception e) {
                      // Any exception while reading or comparing counts as a mismatch for this
                      // group. A malformed object can therefore only lower the result to false; it
                      // never makes similarObject throw.
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                // The flag is logged after each check, so the debug log shows which check ended a
                // group.
                logger.debug("notSimilar=" + notSimilar);
            }
            // First exit: matching IP addresses alone make the two interfaces similar, and no
            // other group is examined.
            if ( !notSimilar ) return true;
            // Clears the failure from group one so that group two starts fresh.
            notSimilar = false;

            // Group two: the managed system name alone, compared with equals.
            logger.debug("attribute name: managedSystemName");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasManagedSystemName()){
                        left = ((IpInterface)getOriginalObject()).getManagedSystemName();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasManagedSystemName()){
                        right = ((IpInterface)o.getOriginalObject()).getManagedSystemName();
                        logger.debug("right=" + right);
                    }

                    // Both names must be set and equal. Names A and A match. A against an unset
                    // name fails, and so do two unset names.
                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else if ( !left.equals( right) ) {
                            notSimilar = true;
                    }
                } catch (Exception e) {
                      // As in every check here, an exception counts as a mismatch and is logged.
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // Second exit: equal managed system names make the interfaces similar.
            if ( !notSimilar ) return true;
            notSimilar = false;

            // Group three runs from here to the exit test after the interface name check. The
            // three checks share the flag, so the identifier and name checks run only if the
            // interface types matched.
            logger.debug("attribute name: IANAInterfaceType");
            if ( !notSimilar ) {
                try {
                    // IANAInterfaceType is a primitive value, so its presence comes only from the
                    // has methods; a getter result cannot be null.
                    boolean hasLeft = ((IpInterface)getOriginalObject()).hasIANAInterfaceType();
                    boolean hasRight = ((IpInterface)o.getOriginalObject()).hasIANAInterfaceType();

                    // Both types must be set; otherwise the group fails at once.
                    if ( !hasLeft || !hasRight ) {
                        notSimilar = true;
                    } else {
                        // Set types are compared by value with !=. For example, 6 against 6 passes
                        // and 6 against 24 fails.
                        if ( ((IpInterface)getOriginalObject()).getIANAInterfaceType() != ((IpInterface)o.getOriginalObject()).getIANAInterfaceType()) {
                            notSimilar = true;
                        } else {
                            logger.debug("left=" + ((IpInterface)getOriginalObject()).getIANAInterfaceType() + "; right=" + ((IpInterface)o.getOriginalObject()).getIANAInterfaceType());
                        }
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // Checked only when the interface types matched. Both access identifiers must be set
            // and equal by equals.
            logger.debug("attribute name: TL1AccessIdentifier");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasTL1AccessIdentifier()){
                        left = ((IpInterface)getOriginalObject()).getTL1AccessIdentifier();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasTL1AccessIdentifier()){
                        right = ((IpInterface)o.getOriginalObject()).getTL1AccessIdentifier();
                        logger.debug("right=" + right);
                    }

                    // One unset side or unequal values fail group three.
                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else if ( !left.equals( right) ) {
                            notSimilar = true;
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: interfaceName");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasInterfaceName()){
                        left = ((IpInterface)getOriginalObject()).getInterfaceName();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasInterfaceName()){
                        right = ((IpInterface)o.getOriginalObject()).getInterfaceName();
                        logger.debug("right=" + right);
                    }
                    if ( left != null || right != null ) {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // Exit for group three. When it fails, the flag is cleared for group four.
            if ( !notSimilar ) return true;
            notSimilar = false;

            logger.debug("attribute name: IANAInterfaceType");
            if ( !notSimilar ) {
                try {
                    boolean hasLeft = ((IpInterface)getOriginalObject()).hasIANAInterfaceType();
                    boolean hasRight = ((IpInterface)o.getOriginalObject()).hasIANAInterfaceType();
                    if ( hasLeft || hasRight ) {
                        notSimilar = true;
                    } else {
                        if ( ((IpInterface)getOriginalObject()).getIANAInterfaceType() != ((IpInterface)o.getOriginalObject()).getIANAInterfaceType()) {
                            notSimilar = true;
                        } else {
                            logger.debug("left=" + ((IpInterface)getOriginalObject()).getIANAInterfaceType() + "; right=" + ((IpInterface)o.getOriginalObject()).getIANAInterfaceType());
                        }
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: TL1AccessIdentifier");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasTL1AccessIdentifier()){
                        left = ((IpInterface)getOriginalObject()).getTL1AccessIdentifier();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasTL1AccessIdentifier()){
                        right = ((IpInterface)o.getOriginalObject()).getTL1AccessIdentifier();
                        logger.debug("right=" + right);
                    }
                    if ( left != null || right != null ) {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // In group four the IP address check runs only while the flag is still false. It uses
            // the same IpAddressCompare rule as group one: both addresses set and judged similar.
            logger.debug("attribute name: ipAddress");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasIpAddress()){
                        left = ((IpInterface)getOriginalObject()).getIpAddress();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasIpAddress()){
                        right = ((IpInterface)o.getOriginalObject()).getIpAddress();
                        logger.debug("right=" + right);
                    }

                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else {
                        if ( !( new IpAddressCompare(((IpInterface)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare( ((IpInterface)o.getOriginalObject()).getIpAddress())) )) {
                            notSimilar = true;
                        }
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // Last check of group four: both interface names must be set and equal by equals.
            logger.debug("attribute name: interfaceName");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasInterfaceName()){
                        left = ((IpInterface)getOriginalObject()).getInterfaceName();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasInterfaceName()){
                        right = ((IpInterface)o.getOriginalObject()).getInterfaceName();
                        logger.debug("right=" + right);
                    }

                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else if ( !left.equals( right) ) {
                            notSimilar = true;
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // Exit for group four.
            if ( !notSimilar ) return true;
            notSimilar = false;

            // Group five needs four matches: computer system, channel subsystem, channel path type
            // and channel path ID.
            logger.debug("attribute name: system");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasSystem()){
                        left = ((IpInterface)getOriginalObject()).getSystem();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasSystem()){
                        right = ((IpInterface)o.getOriginalObject()).getSystem();
                        logger.debug("right=" + right);
                    }

                    // Either system unset fails the group before any deeper comparison.
                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else {
                        // Systems are judged by ComputerSystemCompare.similarObject, so this
                        // group, and groups six and seven, inherit that class's idea of similar
                        // systems.
                        if ( !( new ComputerSystemCompare(((IpInterface)getOriginalObject()).getSystem()).similarObject(new ComputerSystemCompare( ((IpInterface)o.getOriginalObject()).getSystem())) )) {
                            notSimilar = true;
                        }
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: channelSubSystem");
            // Runs only after the systems matched.
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasChannelSubSystem()){
                        left = ((IpInterface)getOriginalObject()).getChannelSubSystem();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasChannelSubSystem()){
                        right = ((IpInterface)o.getOriginalObject()).getChannelSubSystem();
                        logger.debug("right=" + right);
                    }

                    // Both channel subsystems must be set; they are then judged by
                    // ChannelSubSystemCompare.similarObject.
                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else {
                        if ( !( new ChannelSubSystemCompare(((IpInterface)getOriginalObject()).getChannelSubSystem()).similarObject(new ChannelSubSystemCompare( ((IpInterface)o.getOriginalObject()).getChannelSubSystem())) )) {
                            notSimilar = true;
                        }
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: channelPathType");
            if ( !notSimilar ) {
                try {
                    // Channel path type is a primitive value, so its presence comes from the has
                    // methods alone.
                    boolean hasLeft = ((IpInterface)getOriginalObject()).hasChannelPathType();
                    boolean hasRight = ((IpInterface)o.getOriginalObject()).hasChannelPathType();

                    if ( !hasLeft || !hasRight ) {
                        notSimilar = true;
                    } else {
                        // Set path types must be equal by value.
                        if ( ((IpInterface)getOriginalObject()).getChannelPathType() != ((IpInterface)o.getOriginalObject()).getChannelPathType()) {
                            notSimilar = true;
                        } else {
                            logger.debug("left=" + ((IpInterface)getOriginalObject()).getChannelPathType() + "; right=" + ((IpInterface)o.getOriginalObject()).getChannelPathType());
                        }
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: channelPathID");
            // Last check of group five: both channel path IDs set and equal by equals.
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasChannelPathID()){
                        left = ((IpInterface)getOriginalObject()).getChannelPathID();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasChannelPathID()){
                        right = ((IpInterface)o.getOriginalObject()).getChannelPathID();
                        logger.debug("right=" + right);
                    }

                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else if ( !left.equals( right) ) {
                            notSimilar = true;
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // Exit for group five. All four checks had to pass.
            if ( !notSimilar ) return true;
            notSimilar = false;

            // Group six: the same system rule as group five, plus an equal device address.
            logger.debug("attribute name: system");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasSystem()){
                        left = ((IpInterface)getOriginalObject()).getSystem();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasSystem()){
                        right = ((IpInterface)o.getOriginalObject()).getSystem();
                        logger.debug("right=" + right);
                    }

                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else {
                        if ( !( new ComputerSystemCompare(((IpInterface)getOriginalObject()).getSystem()).similarObject(new ComputerSystemCompare( ((IpInterface)o.getOriginalObject()).getSystem())) )) {
                            notSimilar = true;
                        }
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: deviceAddress");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasDeviceAddress()){
                        left = ((IpInterface)getOriginalObject()).getDeviceAddress();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasDeviceAddress()){
                        right = ((IpInterface)o.getOriginalObject()).getDeviceAddress();
                        logger.debug("right=" + right);
                    }

                    // Either device address unset, or unequal addresses, fail group six.
                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else if ( !left.equals( right) ) {
                            notSimilar = true;
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // Exit for group six.
            if ( !notSimilar ) return true;
            notSimilar = false;

            // Group seven: the same system rule again, plus an equal physical address.
            logger.debug("attribute name: system");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasSystem()){
                        left = ((IpInterface)getOriginalObject()).getSystem();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasSystem()){
                        right = ((IpInterface)o.getOriginalObject()).getSystem();
                        logger.debug("right=" + right);
                    }

                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else {
                        if ( !( new ComputerSystemCompare(((IpInterface)getOriginalObject()).getSystem()).similarObject(new ComputerSystemCompare( ((IpInterface)o.getOriginalObject()).getSystem())) )) {
                            notSimilar = true;
                        }
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: physicalAddress");
            if ( !notSimilar ) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((IpInterface)getOriginalObject()).hasPhysicalAddress()){
                        left = ((IpInterface)getOriginalObject()).getPhysicalAddress();
                        logger.debug("left=" + left);
                    }
                    if(((IpInterface)o.getOriginalObject()).hasPhysicalAddress()){
                        right = ((IpInterface)o.getOriginalObject()).getPhysicalAddress();
                        logger.debug("right=" + right);
                    }

                    // Both physical addresses must be set and equal by equals.
                    if ( left == null || right == null ) {
                        notSimilar = true;
                    } else if ( !left.equals( right) ) {
                            notSimilar = true;
                    }
                } catch (Exception e) {
                      logger.error(e.toString(), e);
                      notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // The outcome of the last group is the answer. If no group of the seven is complete
            // and matching on both sides, the interfaces are not similar.
            if ( !notSimilar ) return true;
            return false;
        }

    /**
     * Adds a nested gateway entry to results when the two gateways differ, and nothing when they
     * match. When only one side has a gateway, the entry shows null for the missing side. When
     * both are present, they are compared deeply through a compare class chosen by CompareUtil. An
     * empty deep result can still become an entry when the two values have different model types
     * and the more specific one holds attribute values.
     */
    void compareAttribute_gateway(  IpInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
            Object left = null;
            Object right = null;
            // Unset gateways stay null, so an unset gateway and one set to null are treated alike.
            if(((IpInterface)getOriginalObject()).hasGateway()){
                left = ((IpInterface)getOriginalObject()).getGateway();
                logger.debug("left=" + left);
            }
            if(((IpInterface)obj.getOriginalObject()).hasGateway()){
                right = ((IpInterface)obj.getOriginalObject()).getGateway();
                logger.debug("right=" + right);
            }

            // Exactly one side present: the whole object is recorded as added or removed, with no
            // deeper comparison.
            if ( left == null && right != null ) {
                logger.debug("com.seldelor.comparison.topology.net.IpInterfaceCompare - Diff = gateway");
                results.addNestedResults("gateway", new ObjectCompareResults(null, right));
            } else if ( left != null && right == null ) {
                logger.debug("com.seldelor.comparison.topology.net.IpInterfaceCompare - Diff = gateway");
                results.addNestedResults("gateway", new ObjectCompareResults(left, null));
            } else if ( left != null || right != null ) {
                // CompareUtil decides whether the two values are the same object. Such a pair adds
                // no entry and is not compared further.
                if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    // The model interfaces of the two values, not their runtime classes, decide
                    // how the types relate and which compare class to use.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // determine how the two class types are related and which compare class to use
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
                    // Only the first key of the returned map is read. The key is the case number
                    // for the switch below, and its value is the compare class name. The log
                    // labels give the cases: 1 same type, 2 left is the supertype, 3 right is the
                    // supertype, 4 sibling types, 5 null, 6 an unsupported relationship.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Each side gets its own fresh instance of the same compare class, created by
                    // name through its no-argument constructor and then given its object. Both
                    // values are thus compared through a common type.
                    ICompare compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right);
                    // These log entries use each compare's toString, which shows the class and
                    // guid.
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    // compare the nested object now
                    logger.debug("****** calling compareObject for attribute gateway");
                    // The shared refMap is passed on, so pairs already compared in this run are
                    // not compared again as the recursion descends.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                    // A value difference is nested under gateway as it is. The type checks below
                    // run only when the values look the same.
                    if ( !r.isEmpty() ) {
                        results.addNestedResults("gateway",r);
                    } else {
                        // we need to handle the special case where the object values are the same (no difference) and object class is different
			            boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Each case below may add the difference result r, extended with an
                        // "Object Class Type" entry, when the two types differ and the more
                        // specific side holds attribute values the common compare class could not
                        // see.
                        switch ( compareCase.intValue() ) {
                            case 1:
                                // Same type and equal values: nothing to record.
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // since left is super class, use right to check subclass attr.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // If it reports values, the entry holds the two type names, for
                                // example left L and right R, next to the otherwise empty value
                                // result.
                                if ( diff ) {
                                    // add the nested results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("gateway",r);
                                } else {
                                    // left and right are related.  right class is the sub class of left type, and different level of super class type is possible.
                                    // These all need to be checked for attr value and thereby for proper handling.
                                    Class sClass = (Class)rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while ( ctd ) {
                                        Class[] supers = sClass.getInterfaces();
                                        for ( int i = 0; i < supers.length; i++ ) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the left type means no level in between
                                            // held values, so only a warning is written.
                                            if ( supers[i].getName().equals(rootCls.getName()) ) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            // sClass moves to the interface just examined, so the
                                            // next pass of the while loop reads that interface's
                                            // own parents.
                                            sClass = supers[i];
                                            // An interface outside the left type's hierarchy is
                                            // passed over. The walk stops only when the last
                                            // interface at this level is also outside.
                                            if ( !rootCls.isAssignableFrom(sClass) ) {
                                                // we need to keep checking until the root is reached
                                                if ( i == supers.length-1 ) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // the class type is assignable, check the object values in this class type.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // The first level that reports set attributes records
                                            // the type entry and ends both loops.
                                            if ( diff ) {
                                                // add the nested results
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("gateway",r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of for supers.length
                                    } // end of while ctd
                                } // end of else (not diff)
                                break;

                            case 3:
                                // Mirror of case 2 with the sides swapped. The left value has the
                                // specific type, so the left-side compare classes are asked, and
                                // the walk climbs from the left type up to the right type.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // Values in the left value's own type already prove a type
                                // difference, so the entry is added without walking.
                                if ( diff ) {
                                    // add the nested results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("gateway",r);
                                } else {
                                    // left and right are related.  left class is the sub class of right type, and different level of super class type is possible.
                                    // These all need to be checked for attr value and thereby for proper handling.
                                    Class sClass = (Class)leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while ( ctd ) {
                                        Class[] supers = sClass.getInterfaces();
                                        for ( int i = 0; i < supers.length; i++ ) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if ( supers[i].getName().equals(rootCls.getName()) ) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if ( !rootCls.isAssignableFrom(sClass) ) {
                                                // we need to keep checking until the root is reached
                                                if ( i == supers.length-1 ) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // the class type is assignable, check the object values in this class type.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if ( diff ) {
                                                // add the nested results
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("gateway",r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of for supers.length
                                    } // end of while ctd
                                } // end of else (not diff)
                                break;

                            case 4:
                                // Sibling types share no line of descent. Each side's own compare
                                // class is asked in turn, left first, and the first one reporting
                                // set attributes adds the type entry.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if ( diff ) {
                                    // add the nested results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("gateway",r);
                                } else {
                                    // Reached only when the left side's own attributes were all
                                    // unset.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
                                    compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if ( diff ) {
                                        // add the nested results
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("gateway",r);
                                    } else {
                                        // Neither sibling holds values of its own, so the type
                                        // difference is only written to the log.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;

                            case 5:
                                // Null values were handled by the branches above, so this case
                                // only writes a warning.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            case 6:
                                // An unsupported type relationship writes a warning and adds no
                                // entry.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;

                            default:
                                break;
                        } // end of switch
                    } // end of else r.isEmpty()
                } // end of not same object
            } // end of && or || right is not null
        } catch (Exception e) {
            // Any failure is logged, including a compare class that cannot be found or created.
            // Entries already added stay in results, and compareObject still runs the remaining
            // attribute methods.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same procedure as the gateway comparison, applied to ipNetwork. IpNetwork is passed to
     * CompareUtil as the model type, and every entry is keyed ipNetwork.
     */
    void compareAttribute_ipNetwork(  IpInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
            Object left = null;
            Object right = null;
            // Reads each side only when hasIpNetwork reports it set, so unset and null are treated
            // alike.
            if(((IpInterface)getOriginalObject()).hasIpNetwork()){
                left = ((IpInterface)getOriginalObject()).getIpNetwork();
                logger.debug("left=" + left);
            }
            if(((IpInterface)obj.getOriginalObject()).hasIpNetwork()){
                right = ((IpInterface)obj.getOriginalObject()).getIpNetwork();
                logger.debug("right=" + right);
            }

            // Exactly one side present records the whole object against null.
            if ( left == null && right != null ) {
                logger.debug("com.seldelor.comparison.topology.net.IpInterfaceCompare - Diff = ipNetwork");
                results.addNestedResults("ipNetwork", new ObjectCompareResults(null, right));
            } else if ( left != null && right == null ) {
                logger.debug("com.seldelor.comparison.topology.net.IpInterfaceCompare - Diff = ipNetwork");
                results.addNestedResults("ipNetwork", new ObjectCompareResults(left, null));
            } else if ( left != null || right != null ) {
                // Both present and not the same object by CompareUtil: compare deeply.
                if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // determine how the two class types are related and which compare class to use
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpNetwork");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ICompare compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    // compare the nested object now
                    logger.debug("****** calling compareObject for attribute ipNetwork");
                    // Deep value comparison with the shared refMap, so repeated pairs are not
                    // compared again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                    // A non-empty result is nested as it is; an empty one goes on to the type
                    // check.
                    if ( !r.isEmpty() ) {
                        results.addNestedResults("ipNetwork",r);
                    } else {
                        // we need to handle the special case where the object values are the same (no difference) and object class is different
			            boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Cases follow the gateway comparison: 1 nothing, 2 and 3 check the more
                        // specific side and walk toward the other type, 4 check both siblings, 5
                        // and 6 only log.
                        switch ( compareCase.intValue() ) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // since left is super class, use right to check subclass attr.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if ( diff ) {
                                    // add the nested results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("ipNetwork",r);
                                } else {
                                    // left and right are related.  right class is the sub class of left type, and different level of super class type is possible.
                                    // These all need to be checked for attr value and thereby for proper handling.
                                    Class sClass = (Class)rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // The walk stops at this root type, so only levels strictly
                                    // below it are checked.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // The walk moves from the right interface up toward the left
                                    // root. It stops at that root, on a difference, or when a
                                    // level has no assignable interface.
                                    while ( ctd ) {
                                        Class[] supers = sClass.getInterfaces();
                                        for ( int i = 0; i < supers.length; i++ ) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if ( supers[i].getName().equals(rootCls.getName()) ) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            // The interface just examined becomes the starting
                                            // point for the next pass of the while loop.
                                            sClass = supers[i];
                                            if ( !rootCls.isAssignableFrom(sClass) ) {
                                                // we need to keep checking until the root is reached
                                                if ( i == supers.length-1 ) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // the class type is assignable, check the object values in this class type.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                // Asks this level's compare class about the right
                                                // value.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if ( diff ) {
                                                // add the nested results
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("ipNetwork",r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of for supers.length
                                    } // end of while ctd
                                } // end of else (not diff)
                                break;

                            case 3:
                                // Mirror case: the left type is more specific, so the left-side
                                // compare classes are asked.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if ( diff ) {
                                    // add the nested results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("ipNetwork",r);
                                } else {
                                    // left and right are related.  left class is the sub class of right type, and different level of super class type is possible.
                                    // These all need to be checked for attr value and thereby for proper handling.
                                    Class sClass = (Class)leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // The right type is the root at which this walk stops.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while ( ctd ) {
                                        Class[] supers = sClass.getInterfaces();
                                        for ( int i = 0; i < supers.length; i++ ) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if ( supers[i].getName().equals(rootCls.getName()) ) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if ( !rootCls.isAssignableFrom(sClass) ) {
                                                // we need to keep checking until the root is reached
                                                if ( i == supers.length-1 ) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // the class type is assignable, check the object values in this class type.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if ( diff ) {
                                                // add the nested results
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("ipNetwork",r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of for supers.length
                                    } // end of while ctd
                                } // end of else (not diff)
                                break;

                            case 4:
                                // Siblings: left first, then right; the first side holding values
                                // of its own type adds the type entry.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if ( diff ) {
                                    // add the nested results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("ipNetwork",r);
                                } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
                                    compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if ( diff ) {
                                        // add the nested results
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("ipNetwork",r);
                                    } else {
                                        // Neither sibling holds values of its own, so the
                                        // difference is only logged.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
                        } // end of switch
                    } // end of else r.isEmpty()
                } // end of not same object
            } // end of && or || right is not null
        } catch (Exception e) {
            // A failure is logged, and entries already added remain.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same procedure as the gateway comparison, applied to l2Interface. L2Interface is passed to
     * CompareUtil as the model type, and entries are keyed l2Interface.
     */
    void compareAttribute_l2Interface(  IpInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
            Object left = null;
            Object right = null;
            // Reads each side only when hasL2Interface reports it set.
            if(((IpInterface)getOriginalObject()).hasL2Interface()){
                left = ((IpInterface)getOriginalObject()).getL2Interface();
                logger.debug("left=" + left);
            }
            if(((IpInterface)obj.getOriginalObject()).hasL2Interface()){
                right = ((IpInterface)obj.getOriginalObject()).getL2Interface();
                logger.debug("right=" + right);
            }

            // One-sided presence records the whole object against null, without any deeper
            // comparison.
            if ( left == null && right != null ) {
                logger.debug("com.seldelor.comparison.topology.net.IpInterfaceCompare - Diff = l2Interface");
                results.addNestedResults("l2Interface", new ObjectCompareResults(null, right));
            } else if ( left != null && right == null ) {
                logger.debug("com.seldelor.comparison.topology.net.IpInterfaceCompare - Diff = l2Interface");
                results.addNestedResults("l2Interface", new ObjectCompareResults(left, null));
            } else if ( left != null || right != null ) {
                // Compares deeply only when CompareUtil does not treat the two values as the same
                // object.
                if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // determine how the two class types are related and which compare class to use
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // The case number comes from the first map key and selects a branch below; its
                    // value is the common compare class.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ICompare compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    // compare the nested object now
                    logger.debug("****** calling compareObject for attribute l2Interface");
                    // Recursive comparison through the common compare class, sharing refMap.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                    if ( !r.isEmpty() ) {
                        results.addNestedResults("l2Interface",r);
                    } else {
                        // we need to handle the special case where the object values are the same (no difference) and object class is different
			            boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Branches run only when the values compared equal; they decide whether a
                        // type difference with set attributes must still be recorded.
                        switch ( compareCase.intValue() ) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // since left is super class, use right to check subclass attr.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if ( diff ) {
                                    // add the nested results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("l2Interface",r);
                                } else {
                                    // left and right are related.  right class is the sub class of left type, and different level of super class type is possible.
                                    // These all need to be checked for attr value and thereby for proper handling.
                                    Class sClass = (Class)rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // The left type is the root at which this climb from the right
                                    // type stops.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while ( ctd ) {
                                        // Each pass of the while loop reads the interfaces of the
                                        // level reached so far.
                                        Class[] supers = sClass.getInterfaces();
                                        for ( int i = 0; i < supers.length; i++ ) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if ( supers[i].getName().equals(rootCls.getName()) ) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if ( !rootCls.isAssignableFrom(sClass) ) {
                                                // we need to keep checking until the root is reached
                                                if ( i == supers.length-1 ) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // the class type is assignable, check the object values in this class type.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if ( diff ) {
                                                // add the nested results
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("l2Interface",r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of for supers.length
                                    } // end of while ctd
                                } // end of else (not diff)
                                break;

                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // The left value's own compare class is tried first; the walk runs
                                // only when it finds nothing.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if ( diff ) {
                                    // add the nested results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("l2Interface",r);
                                } else {
                                    // left and right are related.  left class is the sub class of right type, and different level of super class type is possible.
                                    // These all need to be checked for attr value and thereby for proper handling.
                                    Class sClass = (Class)leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // The right type is the root at which this climb from the left
                                    // type stops.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while ( ctd ) {
                                        Class[] supers = sClass.getInterfaces();
                                        for ( int i = 0; i < supers.length; i++ ) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if ( supers[i].getName().equals(rootCls.getName()) ) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if ( !rootCls.isAssignableFrom(sClass) ) {
                                                // we need to keep checking until the root is reached
                                                if ( i == supers.length-1 ) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // the class type is assignable, check the object values in this class type.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if ( diff ) {
                                                // add the nested results
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("l2Interface",r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of for supers.length
                                    } // end of while ctd
                                } // end of else (not diff)
                                break;

                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Siblings: each side's own compare class is asked, left before
                                // right.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if ( diff ) {
                                    // add the nested results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("l2Interface",r);
                                } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
                                    compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if ( diff ) {
                                        // add the nested results
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("l2Interface",r);
                                    } else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
                        } // end of switch
                    } // end of else r.isEmpty()
                } // end of not same object
            } // end of && or || right is not null
        } catch (Exception e) {
            // A failure is logged and the remaining attribute methods still run.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the port lists as plain values with equals, with no recursion and no type checks. A
     * difference is recorded as a primitive result that holds both whole values.
     */
    void compareAttribute_portList(  IpInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
            Object left = null;
            Object right = null;
            // The value is read only when hasPortList reports it set, so unset becomes null.
            if(((IpInterface)getOriginalObject()).hasPortList()){
                left = ((IpInterface)getOriginalObject()).getPortList();
                logger.debug("left=" + left);
            }
            if(((IpInterface)obj.getOriginalObject()).hasPortList()){
                right = ((IpInterface)obj.getOriginalObject()).getPortList();
                logger.debug("right=" + right);
            }

            // Nothing is recorded when both sides are absent. One-sided presence records the
            // present value against null.
            if ( left != null || right != null ) {
               if ( left == null ) {
                    results.addNestedResults("portList", new PrimitiveCompareResults(null, right));
                } else if ( right == null ) {
                    results.addNestedResults("portList", new PrimitiveCompareResults(left, null));
                } else {
                    // Equality follows the equals of the returned values. When they differ, the
                    // whole values are recorded, not the individual items that changed.
                    if ( !left.equals( right ) ) {
                        logger.debug("com.seldelor.comparison.topology.net.IpInterfaceCompare - Diff = portList");
                        results.addNestedResults("portList", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            // A failure is logged and adds no entry.
            logger.error(e.toString(), e);
        }

    }

    /**
     * status is a primitive int, so its presence comes only from hasStatus. Values are boxed with
     * Integer.valueOf for the result. For example, left 1 and right 2 records (1, 2), left unset
     * and right 2 records (null, 2), and equal values add nothing.
     */
    void compareAttribute_status(  IpInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
            boolean hasLeft = ((IpInterface)getOriginalObject()).hasStatus();
            boolean hasRight = ((IpInterface)obj.getOriginalObject()).hasStatus();
            // Nothing is recorded when neither side has a status.
            if ( hasLeft || hasRight ) {
                if ( !hasLeft && hasRight ) {
                    results.addNestedResults("status",  new PrimitiveCompareResults(null, Integer.valueOf(((IpInterface)obj.getOriginalObject()).getStatus())));
                } else if ( hasLeft && !hasRight ) {
                    results.addNestedResults("status",  new PrimitiveCompareResults(Integer.valueOf(((IpInterface)getOriginalObject()).getStatus()), null));
                } else {
                    // Both set: compared by value, and an entry is added only when they differ.
                    if ( ((IpInterface)getOriginalObject()).getStatus() != ((IpInterface)obj.getOriginalObject()).getStatus()) {
                        logger.debug("com.seldelor.comparison.topology.net.IpInterfaceCompare - Diff = status");
                        results.addNestedResults("status",  new PrimitiveCompareResults(Integer.valueOf(((IpInterface)getOriginalObject()).getStatus()), Integer.valueOf(((IpInterface)obj.getOriginalObject()).getStatus())));
                    }
                }
            }
        } catch (Exception e) {
            // A failure is logged and leaves results unchanged by this attribute.
            logger.error(e.toString(), e);
        }

    }

        /**
         * Starts a top-level comparison with an empty pair map, so no pair counts as already
         * compared.
         */
        public ObjectCompareResults compareObject(ICompare o ,boolean includeDynamic, boolean includeDeep) {
            return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
        }

        /**
         * Compares this interface with another compare and returns the tree of differences. Both
         * compares must already hold an original object, because its model interface is read
         * before any exception handling.
         */
        public ObjectCompareResults compareObject(ICompare o ,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

            ModelObject thisOriginalObject = getOriginalObject();
            ModelObject thatOriginalObject = o.getOriginalObject();

            // The model interface names go into the log line below and identify each side's type.
            String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
            String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

            try {
                // Logging only; a failure to read a guid is logged and comparing continues.
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
            } catch (Exception e) {
               logger.error(e.toString(), e);
            }

            // check if this combo of compares has been done thru reference
            if ( (refMap.get(this,o) != null) ) {
                // these two instances have been compared already
                logger.debug("this " + this + " and o " + o + " have been compared already");
                // just return as it has been compared before thru reference of the other object.
                return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
            }
                                            
            // Both objects are asked for all their attributes before comparing starts; the
            // returned values are not kept here.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
                                            

            // The superclass compares the inherited attributes and supplies the result object to
            // which the attribute methods below add their entries.
            ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

            IpInterfaceCompare obj = null;
            try {
                // When the other compare is not an IpInterfaceCompare, the cast fails and only the
                // inherited differences are returned.
                obj = (IpInterfaceCompare)o;
            } catch (Exception ex) {
                 return results;
            }

            // Each attribute method adds at most one nested entry, keyed by attribute name. Each
            // catches its own exceptions, so one failing attribute does not stop the others.
            compareAttribute_gateway( obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_ipNetwork( obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_l2Interface( obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_portList( obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_status( obj, results, includeDynamic, includeDeep, refMap );

            // An empty result means no difference was found among the inherited and the five
            // attributes added here.
            return results;
        }
    /**
     * Reports whether this object holds a value in any attribute this class adds: gateway,
     * ipNetwork, l2Interface, portList or status. The attribute comparisons call it on compare
     * classes for a more specific type, to tell whether equal-looking values hide a type
     * difference. It returns at the first hit, in the order below.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
      boolean notNull = false;
      getOriginalObject();

      // The trace line prints the object itself, so the trace log shows which object was
      // inspected.
      logger.trace("hasNotNullAttr() - this original object: " + ((IpInterface)getOriginalObject()));

      try {
        // A reference attribute counts only when it is both set and not null.
        if ( ((IpInterface)getOriginalObject()).hasGateway() ) {
          logger.trace("gateway=" + ((IpInterface)getOriginalObject()).getGateway());
          if ( ((IpInterface)getOriginalObject()).getGateway() != null ) {
                  notNull = true; 
                  logger.trace("gateway is not null");
            // Returns at once, so later attributes are not read once one value is found.
            return notNull;
          }
        }
        if ( ((IpInterface)getOriginalObject()).hasIpNetwork() ) {
          logger.trace("ipNetwork=" + ((IpInterface)getOriginalObject()).getIpNetwork());
          if ( ((IpInterface)getOriginalObject()).getIpNetwork() != null ) {
                  notNull = true; 
                  logger.trace("ipNetwork is not null");
            return notNull;
          }
        }
        if ( ((IpInterface)getOriginalObject()).hasL2Interface() ) {
          logger.trace("l2Interface=" + ((IpInterface)getOriginalObject()).getL2Interface());
          if ( ((IpInterface)getOriginalObject()).getL2Interface() != null ) {
                  notNull = true; 
                  logger.trace("l2Interface is not null");
            return notNull;
          }
        }
        // portList follows the same rule: set and not null.
        if ( ((IpInterface)getOriginalObject()).hasPortList() ) {
          logger.trace("portList=" + ((IpInterface)getOriginalObject()).getPortList());
          if ( ((IpInterface)getOriginalObject()).getPortList() != null ) {
                  notNull = true; 
                  logger.trace("portList is not null");
            return notNull;
          }
        }
        // status is primitive, so being set is enough to count as a value.
        if ( ((IpInterface)getOriginalObject()).hasStatus() ) {
          logger.trace("status=" + ((IpInterface)getOriginalObject()).getStatus());
              notNull = true; 
              logger.trace("status is not null");
        }
      } catch (Exception e) {
        // A failure is logged and the answer is false, because each earlier hit would already have
        // returned.
        logger.error(e.toString(), e);
      }
      return notNull;
    }
}
