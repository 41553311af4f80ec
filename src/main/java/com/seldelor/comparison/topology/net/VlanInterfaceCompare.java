/*
 * Compares two VlanInterface model objects, each held by one comparator of this type, in two ways.
 * similarObject decides whether both stand for the same interface by trying ordered groups of
 * identifying attributes, handing object-valued attributes to the comparators of their types.
 * compareObject builds a nested difference tree: it takes the parent network-interface results and
 * then appends entries for interface, trunkInterface and vlan. Object-valued attributes are
 * compared through comparator classes loaded by name from CompareUtil, and when a nested compare
 * finds nothing, hasNotNullAttr on the more specific side decides whether a class-type difference
 * is still recorded. equals, hashCode and toString go by the guid of the wrapped object, which
 * must be set through a constructor or setOriginalObject before any other call, and most methods
 * log and swallow exceptions instead of throwing.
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
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds one VlanInterface and extends NetworkInterfaceCompare, so the inherited attribute
 * comparison runs first and the VLAN-specific attributes are appended to the same result object.
 */
public class VlanInterfaceCompare extends NetworkInterfaceCompare {

    /**
     * One logger shared by all instances; progress goes to debug or trace, caught exceptions to
     * error, and compare cases the switch does not expect to warning.
     */
    private static Logger logger = LogFactory.getLogger(VlanInterfaceCompare.class);

    /**
     * Every cast in this class reads the wrapped object through getOriginalObject. It stays null
     * after the no-argument constructor until setOriginalObject is called; in that state equals
     * returns false, hashCode and toString fall back to the superclass, and similarObject returns
     * false because every attribute read throws and is caught.
     */
    private VlanInterface originalObject = null;

    /**
     * Wraps the given interface at once, the same one-argument form that similarObject uses when
     * it builds nested comparators such as L2InterfaceCompare.
     */
    public VlanInterfaceCompare(VlanInterface obj) {
        this.originalObject = obj;
    }

    /**
     * No-argument form, the one that Class.forName(name).newInstance() needs when a comparator is
     * created by class name as this file does; the caller must follow it with setOriginalObject.
     */
    public VlanInterfaceCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject obj) {
        // The cast makes a wrapped object of any other model type fail here with
        // ClassCastException rather than later, while a null argument passes the cast and clears
        // the wrapped object.
        this.originalObject = (VlanInterface) obj;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects have equal guids, whatever comparator
     * class the other one is, because only the ICompare cast is checked. A null or non-ICompare
     * argument, a null wrapped object on either side, or a null guid on this side throws inside
     * the try and gives false.
     */
    @Override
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
     * Hashes by guid so that comparators equal under equals hash alike; if the wrapped object or
     * its guid is null, the superclass hash is used instead.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            // Gives, for example, the full class name followed by " of guid:" and the guid;
            // compareObject uses it in its debug message when refMap already holds the pair.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true as soon as any one group of attributes fully matches, so the result is an OR of
     * AND-groups. Groups are separated by the "notSimilar == false" returns, and notSimilar is
     * reset before each new group. The groups are, in order: (interface, vlan);
     * (managedSystemName); (interfaceName absent on both, TL1AccessIdentifier, IANAInterfaceType);
     * (TL1AccessIdentifier absent on both, interfaceName, ipAddress, IANAInterfaceType absent on
     * both); (channelPathID, system, channelPathType, channelSubSystem); (system, deviceAddress);
     * (physicalAddress, system). Within a group, an exception is logged and sets notSimilar, so
     * an attribute whose check throws makes its group fail.
     */
    @Override
    public boolean similarObject(ICompare obj) {

        // A null argument is never similar. A non-null argument whose wrapped object is not a
        // VlanInterface makes each cast throw, which is logged and counted as a mismatch.
        if (obj == null) {
            return false;
        }
        try {
            // Debug line only. It has its own try so that a null wrapped object, which would throw
            // while the message is built, is logged and the checks below still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Tracks failure within the current group. Once it turns true, the remaining checks of
        // that group are skipped by their !notSimilar guards, and it is reset to false before each
        // following group.
        boolean notSimilar = false;

        // the following is the instances of types:
        // interface
        // vlan

        logger.debug("attribute name: interface");
        // compare model object instance
        if (!notSimilar) {
            // Interface check: both sides must have the attribute and the two values must be
            // similar. When both lack it the group fails too, so two objects without an interface
            // can only match through a later group.
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasInterface() == true)) {
                    left = ((VlanInterface) this.getOriginalObject()).getInterface();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasInterface() == true)) {
                    right = ((VlanInterface) obj.getOriginalObject()).getInterface();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // The values are read again from the wrapped objects to build the nested
                    // comparators, and their similarObject applies the L2Interface matching rules,
                    // so this check inherits that type's own groups.
                    L2InterfaceCompare compareObjLeft = new L2InterfaceCompare(((VlanInterface) this.getOriginalObject()).getInterface());
                    L2InterfaceCompare compareObjRight = new L2InterfaceCompare(((VlanInterface) obj.getOriginalObject()).getInterface());
                    if (compareObjLeft.similarObject(compareObjRight) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: vlan");
        // compare model object instance
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasVlan() == true)) {
                    left = ((VlanInterface) this.getOriginalObject()).getVlan();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasVlan() == true)) {
                    right = ((VlanInterface) obj.getOriginalObject()).getVlan();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    VlanCompare compareObjLeft = new VlanCompare(((VlanInterface) this.getOriginalObject()).getVlan());
                    VlanCompare compareObjRight = new VlanCompare(((VlanInterface) obj.getOriginalObject()).getVlan());
                    if (compareObjLeft.similarObject(compareObjRight) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // End of group one: interface and vlan both present and similar on each side are enough to
        // call the objects similar, and no later group is tried.
        if (notSimilar == false) {
            return true;
        }

        // Start of group two, which rests on managedSystemName alone.
        notSimilar = false;


        logger.debug("attribute name: managedSystemName");
        // compare value from ICompare object
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasManagedSystemName() == true)) {
                    // Values are compared with String.equals, so the match is exact and
                    // case-sensitive; for example "SYS1" and "sys1" fail this group, and a missing
                    // name on either side fails it as well.
                    left = (String) ((VlanInterface) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasManagedSystemName() == true)) {
                    right = (String) ((VlanInterface) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // A shared managedSystemName is enough by itself; otherwise the flag is cleared for group
        // three.
        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;


        logger.debug("attribute name: interfaceName");
        // both values must be absent
        if (!notSimilar) {
            // Group three starts by requiring that neither side has an interfaceName; a name on
            // either side ends the group here, so this group only serves interfaces that group
            // four, which needs matching names, cannot match.
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasInterfaceName() == true)) {
                    left = (String) ((VlanInterface) this.getOriginalObject()).getInterfaceName();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasInterfaceName() == true)) {
                    right = (String) ((VlanInterface) obj.getOriginalObject()).getInterfaceName();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: TL1AccessIdentifier");
        // compare value from ICompare object
        if (!notSimilar) {
            // TL1AccessIdentifier must be present on both sides and equal as strings; with no
            // interfaceName it is the main identifying value of group three.
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasTL1AccessIdentifier() == true)) {
                    left = (String) ((VlanInterface) this.getOriginalObject()).getTL1AccessIdentifier();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasTL1AccessIdentifier() == true)) {
                    right = (String) ((VlanInterface) obj.getOriginalObject()).getTL1AccessIdentifier();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: IANAInterfaceType");
        // compare value from ICompare object
        if (!notSimilar) {
            // Only the presence flags of IANAInterfaceType are read first; the values are fetched
            // only when both flags are true and are then compared with != as the getter returns
            // them.
            try {
                boolean left = false;
                boolean right = false;
                left = ((VlanInterface) this.getOriginalObject()).hasIANAInterfaceType();
                right = ((VlanInterface) obj.getOriginalObject()).hasIANAInterfaceType();
                if (left && right) {
                    if (((VlanInterface) this.getOriginalObject()).getIANAInterfaceType() != ((VlanInterface) obj.getOriginalObject()).getIANAInterfaceType()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((VlanInterface) this.getOriginalObject()).getIANAInterfaceType() + "; right=" + ((VlanInterface) obj.getOriginalObject()).getIANAInterfaceType());
                    }
                } else {
                    // Absence on either side fails the group, including when both sides lack the
                    // type.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // Group three passes with no interfaceName on either side, equal TL1AccessIdentifier
        // values and equal IANAInterfaceType values.
        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;


        logger.debug("attribute name: TL1AccessIdentifier");
        // both values must be absent
        if (!notSimilar) {
            // Group four mirrors group three: here TL1AccessIdentifier must be absent on both
            // sides, so an object that carries it can only match through another group.
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasTL1AccessIdentifier() == true)) {
                    left = (String) ((VlanInterface) this.getOriginalObject()).getTL1AccessIdentifier();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasTL1AccessIdentifier() == true)) {
                    right = (String) ((VlanInterface) obj.getOriginalObject()).getTL1AccessIdentifier();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: interfaceName");
        // compare value from ICompare object
        if (!notSimilar) {
            // interfaceName must be present on both sides and equal as strings; for example
            // "eth0.100" against "eth0.100" passes, while a different or missing name fails group
            // four.
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasInterfaceName() == true)) {
                    left = (String) ((VlanInterface) this.getOriginalObject()).getInterfaceName();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasInterfaceName() == true)) {
                    right = (String) ((VlanInterface) obj.getOriginalObject()).getInterfaceName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: ipAddress");
        // compare model object instance
        if (!notSimilar) {
            // ipAddress must be present on both sides, and the two values must be similar
            // according to the IpAddressCompare objects built below.
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasIpAddress() == true)) {
                    left = ((VlanInterface) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasIpAddress() == true)) {
                    right = ((VlanInterface) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    IpAddressCompare compareObjLeft = new IpAddressCompare(((VlanInterface) this.getOriginalObject()).getIpAddress());
                    IpAddressCompare compareObjRight = new IpAddressCompare(((VlanInterface) obj.getOriginalObject()).getIpAddress());
                    if (compareObjLeft.similarObject(compareObjRight) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: IANAInterfaceType");
        // both values must be absent
        if (!notSimilar) {
            // Unlike group three, both IANAInterfaceType presence flags must be false here; if
            // either is set the group fails.
            try {
                boolean left = false;
                boolean right = false;
                left = ((VlanInterface) this.getOriginalObject()).hasIANAInterfaceType();
                right = ((VlanInterface) obj.getOriginalObject()).hasIANAInterfaceType();
                if (!left && !right) {
                    // With both flags false the getters are still called and their results
                    // compared with !=, so the group passes only if those calls return equal
                    // values and do not throw.
                    if (((VlanInterface) this.getOriginalObject()).getIANAInterfaceType() != ((VlanInterface) obj.getOriginalObject()).getIANAInterfaceType()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((VlanInterface) this.getOriginalObject()).getIANAInterfaceType() + "; right=" + ((VlanInterface) obj.getOriginalObject()).getIANAInterfaceType());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // Group four passes for interfaces with equal names, no TL1AccessIdentifier, similar IP
        // addresses and no IANAInterfaceType on either side.
        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;


        logger.debug("attribute name: channelPathID");
        // compare value from ICompare object
        if (!notSimilar) {
            // Group five matches by channel data: channelPathID as an exact string, then system,
            // channelPathType and channelSubSystem, each of which must be present on both sides.
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasChannelPathID() == true)) {
                    left = (String) ((VlanInterface) this.getOriginalObject()).getChannelPathID();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasChannelPathID() == true)) {
                    right = (String) ((VlanInterface) obj.getOriginalObject()).getChannelPathID();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: system");
        // compare model object instance
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // The system check builds ComputerSystemCompare objects and uses their
                // similarObject; the same check is repeated in groups six and seven, so one call
                // may run it up to three times.
                if ((((VlanInterface) this.getOriginalObject()).hasSystem() == true)) {
                    left = ((VlanInterface) this.getOriginalObject()).getSystem();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasSystem() == true)) {
                    right = ((VlanInterface) obj.getOriginalObject()).getSystem();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    ComputerSystemCompare compareObjLeft = new ComputerSystemCompare(((VlanInterface) this.getOriginalObject()).getSystem());
                    ComputerSystemCompare compareObjRight = new ComputerSystemCompare(((VlanInterface) obj.getOriginalObject()).getSystem());
                    if (compareObjLeft.similarObject(compareObjRight) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: channelPathType");
        // compare value from ICompare object
        if (!notSimilar) {
            try {
                boolean left = false;
                boolean right = false;
                left = ((VlanInterface) this.getOriginalObject()).hasChannelPathType();
                right = ((VlanInterface) obj.getOriginalObject()).hasChannelPathType();
                if (left && right) {
                    // channelPathType values are compared with != only after both presence flags
                    // are true; absence on either side fails the group.
                    if (((VlanInterface) this.getOriginalObject()).getChannelPathType() != ((VlanInterface) obj.getOriginalObject()).getChannelPathType()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((VlanInterface) this.getOriginalObject()).getChannelPathType() + "; right=" + ((VlanInterface) obj.getOriginalObject()).getChannelPathType());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: channelSubSystem");
        // compare model object instance
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasChannelSubSystem() == true)) {
                    left = ((VlanInterface) this.getOriginalObject()).getChannelSubSystem();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasChannelSubSystem() == true)) {
                    right = ((VlanInterface) obj.getOriginalObject()).getChannelSubSystem();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // channelSubSystem similarity is decided by
                    // ChannelSubSystemCompare.similarObject on the two values.
                    ChannelSubSystemCompare compareObjLeft = new ChannelSubSystemCompare(((VlanInterface) this.getOriginalObject()).getChannelSubSystem());
                    ChannelSubSystemCompare compareObjRight = new ChannelSubSystemCompare(((VlanInterface) obj.getOriginalObject()).getChannelSubSystem());
                    if (compareObjLeft.similarObject(compareObjRight) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // Group five passes when all four channel attributes match.
        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;


        logger.debug("attribute name: system");
        // compare model object instance
        if (!notSimilar) {
            // Group six begins with the same system check as group five; a failure there skips the
            // deviceAddress check.
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasSystem() == true)) {
                    left = ((VlanInterface) this.getOriginalObject()).getSystem();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasSystem() == true)) {
                    right = ((VlanInterface) obj.getOriginalObject()).getSystem();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    ComputerSystemCompare compareObjLeft = new ComputerSystemCompare(((VlanInterface) this.getOriginalObject()).getSystem());
                    ComputerSystemCompare compareObjRight = new ComputerSystemCompare(((VlanInterface) obj.getOriginalObject()).getSystem());
                    if (compareObjLeft.similarObject(compareObjRight) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: deviceAddress");
        // compare value from ICompare object
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasDeviceAddress() == true)) {
                    left = (String) ((VlanInterface) this.getOriginalObject()).getDeviceAddress();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasDeviceAddress() == true)) {
                    right = (String) ((VlanInterface) obj.getOriginalObject()).getDeviceAddress();
                    logger.debug("right=" + right);
                }
                // deviceAddress must be present on both sides and equal as strings; together with
                // a similar system it decides group six.
                if (left != null && right != null) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        if (notSimilar == false) {
            return true;
        }

        notSimilar = false;


        logger.debug("attribute name: physicalAddress");
        // compare value from ICompare object
        if (!notSimilar) {
            // Group seven, the last one, checks physicalAddress first as an exact, case-sensitive
            // string, so "AB" and "ab" differ, and then the system.
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasPhysicalAddress() == true)) {
                    left = (String) ((VlanInterface) this.getOriginalObject()).getPhysicalAddress();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasPhysicalAddress() == true)) {
                    right = (String) ((VlanInterface) obj.getOriginalObject()).getPhysicalAddress();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: system");
        // compare model object instance
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((VlanInterface) this.getOriginalObject()).hasSystem() == true)) {
                    left = ((VlanInterface) this.getOriginalObject()).getSystem();
                    logger.debug("left=" + left);
                }
                if ((((VlanInterface) obj.getOriginalObject()).hasSystem() == true)) {
                    right = ((VlanInterface) obj.getOriginalObject()).getSystem();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    ComputerSystemCompare compareObjLeft = new ComputerSystemCompare(((VlanInterface) this.getOriginalObject()).getSystem());
                    ComputerSystemCompare compareObjRight = new ComputerSystemCompare(((VlanInterface) obj.getOriginalObject()).getSystem());
                    if (compareObjLeft.similarObject(compareObjRight) == false) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        if (notSimilar == false) {
            return true;
        }

        // No group matched, so the objects are not similar; this is also the result when every
        // attribute read has thrown.
        return false;

    }

    /**
     * Adds the difference for the interface attribute to results under the key "interface". A
     * value on one side only is recorded as an ObjectCompareResults with null on the missing side,
     * while no value on both sides, or CompareUtil.isSameObject returning true, records nothing.
     * Otherwise the two values are compared through a comparator loaded by name, and an empty
     * nested result may still become a class-type difference through the switch on the compare
     * case. Any exception is logged and leaves results with no entry for this attribute.
     */
    void compareAttribute_interface(VlanInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ((((VlanInterface) this.getOriginalObject()).hasInterface() == true)) {
                left = ((VlanInterface) this.getOriginalObject()).getInterface();
                logger.debug("left=" + left);
            }
            if ((((VlanInterface) obj.getOriginalObject()).hasInterface() == true)) {
                right = ((VlanInterface) obj.getOriginalObject()).getInterface();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.net.VlanInterfaceCompare - Diff = interface");
                results.addNestedResults("interface", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.net.VlanInterfaceCompare - Diff = interface");
                results.addNestedResults("interface", new ObjectCompareResults(left, null));
            } else if (left == null && right == null) {
                // do nothing
            } else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == true) {
                // do nothing
            } else {

                // The actual model interfaces of both values, together with the declared type name
                // of L2Interface, select both the compare case and the comparator class name.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.net.L2Interface");
                // now process info returned from CompareUtil method
                Set keys = compareClassInfo.keySet();
                // The map is read by its first key only: the key is the compare case and its value
                // the comparator class name. An empty map makes iter.next() throw
                // NoSuchElementException, which the outer catch logs.
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case="+compareCase);



                // The same comparator class is created for both sides through its no-argument
                // constructor, so the nested comparison uses the type chosen by CompareUtil; a
                // class that cannot be loaded or created ends this attribute in the outer catch.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute interface");
                // The caller's refMap is passed down unchanged, so the nested compareObject checks
                // the same map that this comparison was given.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (r.isEmpty() == false) {
                    // differences found underneath
                    results.addNestedResults("interface", r);
                } else {
                    // it is still empty, meaning, it can be same object (consider as sub-class type). we need to prove one has sub-classtype.
                    boolean diff = false;
                    // An empty nested result can still hide a difference when the two values have
                    // different model types. The switch checks whether the more specific side
                    // carries attributes of its own, using the case numbers named in its log
                    // messages: 1 same type, 2 left is the supertype, 3 right is the supertype, 4
                    // siblings, 5 null, 6 unsupported.
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue()) {
                        // Same type: nothing else can differ, so r is dropped and nothing is
                        // recorded.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case two: the comparator for the right value's own actual type is
                            // loaded and asked whether any of its attributes are set.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            // A set attribute on the subtype side makes the pair differ even
                            // though the shared attributes matched. The two class names are added
                            // to the empty r under "Object Class Type" and r is nested under
                            // "interface", so the entry holds only that class pair.
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                results.addNestedResults("interface", r);
                            } else {
                                // since it is not the subclass equal class. we need to check the subclass equal class should not have additional
                                // attribute instances whose left equivalence does not exist. this check need to done recursively until the super class reaching
                                // the attribute instance data type. we relay on reflection to do that.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls is the left value's type, loaded by name. The loop below
                                // walks from the right value's type up through its superinterfaces
                                // toward rootCls, giving each interface in between a chance to
                                // report set attributes.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // Each pass scans the direct superinterfaces of sClass. Reaching
                                // rootCls itself stops with a warning; an interface that extends
                                // rootCls gets its own comparator's hasNotNullAttr check; on the
                                // last superinterface, one that does not extend rootCls stops the
                                // walk with a warning. If a pass ends without stopping, the next
                                // pass starts from the last interface visited.
                                while (ctd == true) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Example: right type C extends B, which extends the left
                                        // type A, and C's own check found nothing. The first pass
                                        // finds B, which A is assignable from, and checks B's
                                        // comparator; if that also finds nothing, the next pass
                                        // finds A among B's superinterfaces and stops with the
                                        // warning, recording no difference.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // sClass moves to this superinterface before the
                                            // assignability test, so both the test and the next
                                            // pass use it.
                                            sClass = supers[i];
                                        }
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                // reached last super interface. should be no impact.
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        // A set attribute found anywhere on the way up records the
                                        // class-type difference and ends both loops.
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                            results.addNestedResults("interface", r);
                                            ctd = false;
                                            break;
                                        }
                                    }// inner for loop
                                } // while loop

                            } // else
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case three mirrors case two with the sides swapped: the left value
                            // is the subtype, so its own comparator is checked first and then the
                            // interfaces between its type and the right value's type.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                results.addNestedResults("interface", r);
                            } else {
                                // since it is not the subclass equal class. we need to check the subclass equal class should not have additional
                                // attribute instances whose left equivalence does not exist. this check need to done recursively until the super class reaching
                                // the attribute instance data type. we relay on reflection to do that.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                // Same upward walk as in case two, starting from the left value's
                                // type and stopping at the right value's type.
                                while (ctd == true) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                // reached last super interface. should be no impact.
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                            results.addNestedResults("interface", r);
                                            ctd = false;
                                            break;
                                        }
                                    }// inner for loop
                                } // while loop

                            } // else
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling types: the left value's own comparator is checked first and,
                            // only if it reports nothing, the right value's; either one finding
                            // set attributes records the class-type difference.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                results.addNestedResults("interface", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                    results.addNestedResults("interface", r);
                                } else {
                                    // Neither sibling has set attributes of its own, so only a
                                    // warning is logged and no difference is recorded.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        // Null values were already handled by the earlier branches, so this case
                        // only warns.
                        case 5:
                            // should not come here since has been handled previously - null handling code.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Unsupported type relations also only warn, and no entry is added.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                    }

                } // else

            } // else
        } catch (Exception e) {
            // Any failure in this method, including reflection errors and a NoSuchElementException
            // from an empty case map, is logged here, and the attribute then shows no difference.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the trunkInterface flag. Nothing is recorded when neither side has it set, and a
     * value on one side only is recorded with null on the other; for example left true with no
     * right value gives a "trunkInterface" entry of true and null. When both sides have it, values
     * that differ under != are recorded as a pair, and a thrown exception is logged with no entry
     * added.
     */
    void compareAttribute_trunkInterface(VlanInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = false;
            boolean right = false;
            left = ((VlanInterface) this.getOriginalObject()).hasTrunkInterface();
            right = ((VlanInterface) obj.getOriginalObject()).hasTrunkInterface();
            // Either presence flag must be true before any getter is called, so an unset value is
            // never read.
            if (left == true || right == true) {
                if (left == false && right == true) {
                    results.addNestedResults("trunkInterface", new PrimitiveCompareResults(null, (Boolean) ((VlanInterface) obj.getOriginalObject()).getTrunkInterface()));
                    // we treat as different, if this.getTrunkInterface has no value
                } else if (left == true && right == false) {
                    results.addNestedResults("trunkInterface", new PrimitiveCompareResults(((Boolean) ((VlanInterface) this.getOriginalObject()).getTrunkInterface()),
                            null));
                    // we treat as different, if obj.getTrunkInterface has no value
                } else if (((VlanInterface) this.getOriginalObject()).getTrunkInterface() != ((VlanInterface) obj.getOriginalObject()).getTrunkInterface()) {
                    // Only this branch logs the difference at debug level; the one-sided branches
                    // above record it without a log line.
                    logger.debug("com.seldelor.comparison.topology.net.VlanInterfaceCompare - Diff = trunkInterface");
                    results.addNestedResults("trunkInterface", new PrimitiveCompareResults(((Boolean) ((VlanInterface) this.getOriginalObject()).getTrunkInterface()),
                            (Boolean) ((VlanInterface) obj.getOriginalObject()).getTrunkInterface()));

                } // case for using equals
            } // one of both value has value
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same flow as compareAttribute_interface, but for the vlan attribute: entries go under
     * "vlan", and the declared type name given to CompareUtil is that of Vlan, so the compare case
     * and comparator class are chosen against that type.
     */
    void compareAttribute_vlan(VlanInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ((((VlanInterface) this.getOriginalObject()).hasVlan() == true)) {
                left = ((VlanInterface) this.getOriginalObject()).getVlan();
                logger.debug("left=" + left);
            }
            if ((((VlanInterface) obj.getOriginalObject()).hasVlan() == true)) {
                right = ((VlanInterface) obj.getOriginalObject()).getVlan();
                logger.debug("right=" + right);
            }
            // One-sided values become an ObjectCompareResults with null on the missing side; both
            // missing, or CompareUtil.isSameObject returning true, means no entry.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.net.VlanInterfaceCompare - Diff = vlan");
                results.addNestedResults("vlan", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.net.VlanInterfaceCompare - Diff = vlan");
                results.addNestedResults("vlan", new ObjectCompareResults(left, null));
            } else if (left == null && right == null) {
                // do nothing
            } else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == true) {
                // do nothing
            } else {

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.net.Vlan");
                // now process info returned from CompareUtil method
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of the map is read; it is the case number that the switch
                // below uses.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName +"; case="+compareCase);



                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute vlan");
                // The nested comparison gets the same flags and refMap; a non-empty result is
                // nested under "vlan" as it is.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (r.isEmpty() == false) {
                    // differences found underneath
                    results.addNestedResults("vlan", r);
                } else {
                    // it is still empty, meaning, it can be same object (consider as sub-class type). we need to prove one has sub-classtype.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // For an empty nested result, the switch checks for attributes found only on
                    // the subtype side, as in the interface method, and nests any class-type
                    // difference under "vlan".
                    switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                results.addNestedResults("vlan", r);
                            } else {
                                // since it is not the subclass equal class. we need to check the subclass equal class should not have additional
                                // attribute instances whose left equivalence does not exist. this check need to done recursively until the super class reaching
                                // the attribute instance data type. we relay on reflection to do that.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // The walk stops at the left value's type, on a last
                                // superinterface that does not extend it, or as soon as an
                                // intermediate comparator reports set attributes.
                                while (ctd == true) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                // reached last super interface. should be no impact.
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                            results.addNestedResults("vlan", r);
                                            ctd = false;
                                            break;
                                        }
                                    }// inner for loop
                                } // while loop

                            } // else
                            break;
                        // Case three swaps the sides of case two: the left value's own comparator
                        // is checked first, then the interfaces up to the right value's type.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                results.addNestedResults("vlan", r);
                            } else {
                                // since it is not the subclass equal class. we need to check the subclass equal class should not have additional
                                // attribute instances whose left equivalence does not exist. this check need to done recursively until the super class reaching
                                // the attribute instance data type. we relay on reflection to do that.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd == true) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                // reached last super interface. should be no impact.
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                            results.addNestedResults("vlan", r);
                                            ctd = false;
                                            break;
                                        }
                                    }// inner for loop
                                } // while loop

                            } // else
                            break;
                        // Sibling vlan types: the left comparator is checked first and the right
                        // only if the left reports nothing.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                results.addNestedResults("vlan", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), (rightActualClass.getName())));
                                    results.addNestedResults("vlan", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        // Nulls were handled by the earlier branches, so this case only warns.
                        case 5:
                            // should not come here since has been handled previously - null handling code.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                    }

                } // else

            } // else
        } catch (Exception e) {
            // Any failure is logged and leaves results with no vlan entry.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Full comparison: returns the parent's results for the inherited attributes, with interface,
     * trunkInterface and vlan entries appended in that order. A pair already present in refMap
     * returns a new ObjectCompareResults built from the two wrapped objects without comparing
     * anything, and an argument that is not a VlanInterfaceCompare gets only the inherited
     * results.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups sit outside any try, so an exception thrown while resolving either model
        // interface reaches the caller; the names are only used in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // check the reference map to see if already compared
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a pair found in refMap gets the empty result whatever
            // comparator type o is.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both wrapped objects before the superclass and the local
        // attribute methods read them.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The parent comparison runs first with the same refMap, and its results object collects
        // the entries added below.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        VlanInterfaceCompare obj;
        try {
            // The parent accepted o as any ICompare, but the local attribute methods need both
            // sides to be of this type, so a failed cast returns only what the parent found.
            obj = (VlanInterfaceCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // loop through all local attributes
        // interface
        compareAttribute_interface(obj, results, includeDynamic, includeDeep, refMap);

        // trunkInterface
        compareAttribute_trunkInterface(obj, results, includeDynamic, includeDeep, refMap);
        // vlan
        compareAttribute_vlan(obj, results, includeDynamic, includeDeep, refMap);

        // The same results object is returned, so callers see inherited and VLAN-specific
        // differences side by side under their attribute names.
        return results;
    }

    /**
     * Reports whether the wrapped interface has any of its three own attributes set, returning at
     * the first one found in the order interface, trunkInterface, vlan. Inherited attributes are
     * not checked here, so an object with only inherited attributes set gives false. The compare
     * switches use this answer to decide whether a more specific type adds a class-type
     * difference.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        // The cast in this trace message sits outside the try, so a wrapped object of another
        // model type throws ClassCastException to the caller instead of returning false; the
        // message is built even when trace output is off.
        logger.trace("hasNotNullAttr() - this original object: " + (VlanInterface) this.getOriginalObject());
        try {

            // interface
            if ((((VlanInterface) this.getOriginalObject()).hasInterface() == true)) {
                logger.trace("interface=" + ((VlanInterface) this.getOriginalObject()).getInterface());
                // interface counts only when it is both present and non-null.
                if (((VlanInterface) this.getOriginalObject()).getInterface() != null) {
                    foundNotNullAttr = true;
                    logger.trace("interface is not null");
                    return foundNotNullAttr;
                }
            }

            // trunkInterface
            if ((((VlanInterface) this.getOriginalObject()).hasTrunkInterface() == true)) {
                logger.trace("trunkInterface=" + (Boolean) ((VlanInterface) this.getOriginalObject()).getTrunkInterface());
                // trunkInterface counts as soon as it is present, whatever its value, so a flag
                // set to false still returns true.
                foundNotNullAttr = true;
                logger.trace("trunkInterface is not null");
                return foundNotNullAttr;
            }

            // vlan
            if ((((VlanInterface) this.getOriginalObject()).hasVlan() == true)) {
                logger.trace("vlan=" + ((VlanInterface) this.getOriginalObject()).getVlan());
                // vlan, like interface, counts only when present and non-null.
                if (((VlanInterface) this.getOriginalObject()).getVlan() != null) {
                    foundNotNullAttr = true;
                    logger.trace("vlan is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) {
            // An exception can only arrive before any attribute has returned true, so the method
            // then returns false.
            logger.error(e.toString(), e);
        }
        // Reached with false when none of the three attributes is set.
        return foundNotNullAttr;
    }

}
