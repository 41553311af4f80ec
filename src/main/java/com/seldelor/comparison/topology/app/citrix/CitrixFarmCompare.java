/*
 * Compares two Citrix farm model objects and builds a tree of difference results. compareObject
 * first checks the shared TwoDimensionalMap and skips pairs already in it. It then loads every
 * attribute of both farms and lets the superclass add its results. After that it runs one
 * compareAttribute_ method per farm attribute in a fixed order, and each method appends a nested
 * result only when the two sides differ. Scalar attributes become PrimitiveCompareResults, single
 * referenced objects become ObjectCompareResults, and arrays become an ArrayCompareResults built
 * by pairing elements across the two sides with similarObject, compareObject and hasNotNullAttr of
 * reflectively created compare objects. Each step catches and logs its own exceptions, so a
 * failing attribute is left out of the results and the comparison goes on.
 */
package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixZone;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares Citrix farm objects: identity, equality and similarity checks, together with
 * per-attribute comparison routines.
 */
public class CitrixFarmCompare extends AppServerClusterCompare
{
    /**
     * Shared by every instance. All diagnostic output goes through this one static logger,
     * including the per-attribute Diff lines, the pairing trace and the execution-time lines of
     * the array comparisons.
     */
    private static Logger logger=LogFactory.getLogger(CitrixFarmCompare.class);
    /**
     * Binds the farm to compare. That farm is the left side whenever this instance's
     * compareObject, similarObject or hasNotNullAttr runs, and the argument's farm is the right
     * side.
     */
    public CitrixFarmCompare(CitrixFarm obj) {
        // Field initializers run after the superclass constructor and before the rest of a
        // constructor body, so the null initializer on the field declared below cannot undo this
        // assignment.
        originalObject=obj;
    }
    /**
     * Leaves the original object null until setOriginalObject is called. The reflective pattern
     * used throughout this class, Class.forName(name).newInstance() followed by setOriginalObject,
     * needs each compare class it names to have a no-argument constructor like this one.
     */
    public CitrixFarmCompare() {
    };
    /**
     * Holds the farm being compared. Nearly every method casts it back to CitrixFarm on each
     * access, so a null here shows up as an exception that each method catches and logs on its
     * own.
     */
    private CitrixFarm originalObject=null;

    /**
     * Narrows the argument to CitrixFarm. Passing any other model type throws ClassCastException
     * before the assignment, so the previous value stays in place.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject= (CitrixFarm) mo;
    }
    /**
     * Returns the farm typed as ModelObject to meet the ICompare signature. Callers that need farm
     * attributes cast it back, as every method in this class does.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their original objects have the same guid.
     */
    public boolean equals(Object o)
    {
        // Any failure falls to the catch and yields false, so equals never throws. This covers an
        // argument that is not an ICompare, a null argument or null original object on either
        // side, and a failing getGuid.
        try {
            ICompare thatObj=(ICompare)o;
            ModelObject thisOrig=getOriginalObject();
            ModelObject thatOrig=thatObj.getOriginalObject();
            // Equality rests only on the guids of the two underlying model objects. Two compare
            // instances that wrap different farm objects with one guid are therefore equal, and
            // hashCode below hashes the same guid.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex)
        {
            return false;
        }
    }

    public int hashCode()
    {
        // Hashes the guid that equals compares. This keeps equal compare objects in the same
        // bucket of hash-based collections.
        try {
            ModelObject thisOrig=getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex)
        {
            // Reached when no original object has been set yet or getGuid fails. The method then
            // uses the superclass hash instead of throwing.
            return super.hashCode();
        }
    }

    public String toString()
    {
        try {
            // The runtime class name is used, not a fixed string, so a subclass prints its own
            // name. The array comparisons log this text under the labels leftGuid and rightGuid.
            String name=this.getClass().getName();
            ModelObject thisOrig=getOriginalObject();
            return name+" of guid:"+thisOrig.getGuid();
        } catch (Exception ex)
        {
            // The fallback means logging a compare object that has no original object never
            // throws.
            return super.toString();
        }
    }

    /**
     * Checks the naming attribute groups in turn; the objects are similar as soon as
     * every attribute of one group matches.
     */
    public boolean similarObject(ICompare obj)
    {
        // Null is never similar. This check also keeps obj.getOriginalObject() from running on a
        // null argument in the logging and attribute checks below.
        if (obj==null) {
            return false;
        }
        try {
            // Logging only. If either original object is missing, the failure is logged here and
            // the method goes on; each attribute block below catches its own failure and counts it
            // as a mismatch.
            logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        // notSimilar collects mismatches within one attribute group. The groups are localIp with
        // farmName, port with ip, managedSystemName alone, and openId alone. After each group, a
        // group whose attributes all matched returns true; otherwise the flag is reset for the
        // next group.
        boolean notSimilar=false;
        logger.debug("attribute name: localIp");
        // Each attribute block runs only while its group still matches, so a mismatch on the first
        // attribute of a group skips the rest of that group.
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                // A side without localIp stays null and fails the group. Two farms that both lack
                // the attribute are not treated as matching on it.
                if (((CitrixFarm) getOriginalObject()).hasLocalIp()) {
                    left=((CitrixFarm) getOriginalObject()).getLocalIp();
                    logger.debug("left="+left);
                }
                if (((CitrixFarm) obj.getOriginalObject()).hasLocalIp()) {
                    right=((CitrixFarm) obj.getOriginalObject()).getLocalIp();
                    logger.debug("right="+right);
                }
                if (left==null || right==null) {
                    notSimilar = true;
                } else {
                    // Addresses are judged by IpAddressCompare.similarObject rather than by
                    // equals. The addresses are fetched from the farms again instead of reusing
                    // left and right, so the has checks above serve only as presence tests.
                    if (!new IpAddressCompare(((CitrixFarm) getOriginalObject()).getLocalIp()).similarObject(new IpAddressCompare(((CitrixFarm) obj.getOriginalObject()).getLocalIp()))) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                // An exception here is logged and sets notSimilar, so this attribute
                // counts against the group.
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: farmName");
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                // Second member of the first group. It runs only if the local addresses were
                // similar, so the farm name alone never makes two farms similar.
                if (((CitrixFarm) getOriginalObject()).hasFarmName()) {
                    left=((CitrixFarm) getOriginalObject()).getFarmName();
                    logger.debug("left="+left);
                }
                if (((CitrixFarm) obj.getOriginalObject()).hasFarmName()) {
                    right=((CitrixFarm) obj.getOriginalObject()).getFarmName();
                    logger.debug("right="+right);
                }
                if (left==null || right==null) {
                    notSimilar = true;
                } else {
                    // The names are compared with equals. Both names must be present, because a
                    // one-sided or absent name was already counted as a mismatch just above.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // early return for similar
        if (!notSimilar) {
            // The first group passed: the local addresses are similar and the farm names are
            // equal. For example, two farms with similar local addresses but different names get
            // here with notSimilar true and go on to the port and ip group.
            return true;
        } else {
            // Reset so the next group starts fresh. Without it, every later group's guard would
            // skip its checks and the method would return false.
            notSimilar=false;
        }
        logger.debug("attribute name: port");
        if (!notSimilar) {
            try {
                // Port is tested for presence only through hasPort, and the two values are
                // compared with != rather than equals.
                boolean hasLeft=((CitrixFarm) getOriginalObject()).hasPort();
                boolean hasRight=((CitrixFarm) obj.getOriginalObject()).hasPort();
                // If either side has no port, the group fails, just as for the object attributes.
                if (!hasLeft || !hasRight) {
                    notSimilar = true;
                } else {
                    // The port values are compared directly; for example, 80 against 8080 fails
                    // the group and skips the ip check that follows.
                    if (((CitrixFarm) getOriginalObject()).getPort()!=((CitrixFarm) obj.getOriginalObject()).getPort()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left="+((CitrixFarm) getOriginalObject()).getPort()+"; right="+((CitrixFarm) obj.getOriginalObject()).getPort());
                    }                
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: ip");
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                // Second member of the port group. It runs only when both ports were present and
                // equal.
                if (((CitrixFarm) getOriginalObject()).hasIp()) {
                    left=((CitrixFarm) getOriginalObject()).getIp();
                    logger.debug("left="+left);
                }
                if (((CitrixFarm) obj.getOriginalObject()).hasIp()) {
                    right=((CitrixFarm) obj.getOriginalObject()).getIp();
                    logger.debug("right="+right);
                }
                if (left==null || right==null) {
                    notSimilar = true;
                } else {
                    // The ip attribute uses the same IpAddressCompare similarity test as localIp,
                    // with the addresses fetched from the farms again.
                    if (!new IpAddressCompare(((CitrixFarm) getOriginalObject()).getIp()).similarObject(new IpAddressCompare(((CitrixFarm) obj.getOriginalObject()).getIp()))) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // early return for similar
        if (!notSimilar) {
            // The second group passed. Worked case: ports 80 and 80 with similar ip addresses
            // return true here, even when the farm names differed in the first group.
            return true;
        } else {
            notSimilar=false;
        }
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                // managedSystemName forms a group of its own, so equal names on both sides are
                // enough for the farms to count as similar.
                if (((CitrixFarm) getOriginalObject()).hasManagedSystemName()) {
                    left=((CitrixFarm) getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                if (((CitrixFarm) obj.getOriginalObject()).hasManagedSystemName()) {
                    right=((CitrixFarm) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }
                if (left==null || right==null) {
                    notSimilar = true;
                } else {
                    // Compared with equals. A name present on only one side counts as a mismatch,
                    // the same as two different names.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // early return for similar
        if (!notSimilar) {
            // The third group passed on managedSystemName alone.
            return true;
        } else {
            notSimilar=false;
        }
        // openId is the last fallback. No reset follows this group, and its outcome is returned
        // directly.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                if (((CitrixFarm) getOriginalObject()).hasOpenId()) {
                    left=((CitrixFarm) getOriginalObject()).getOpenId();
                    logger.debug("left="+left);
                }
                if (((CitrixFarm) obj.getOriginalObject()).hasOpenId()) {
                    right=((CitrixFarm) obj.getOriginalObject()).getOpenId();
                    logger.debug("right="+right);
                }
                if (left==null || right==null) {
                    notSimilar = true;
                } else {
                    // Equal openId values make the farms similar even when every earlier group
                    // failed.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // Reaching here means every earlier group failed, so the result depends only on the openId
        // check.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
      * this.getOriginalObject().getDCRespondToClientBroadcast()
      * type: primitive
      * type: Boolean
     */
    void compareAttribute_DCRespondToClientBroadcast(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // The has flags are read before any getter, so a value is never taken from an unset
        // attribute. There are four outcomes: both unset adds nothing; one side set adds a
        // PrimitiveCompareResults with null for the other side; both set adds an entry only when
        // the values differ by !=.
        try {
            boolean hasF1=((CitrixFarm) getOriginalObject()).hasDCRespondToClientBroadcast();
            boolean hasF2=((CitrixFarm) obj.getOriginalObject()).hasDCRespondToClientBroadcast();
            // Absence on both sides is not a difference, so nothing is recorded.
            if ((!hasF1 && !hasF2)) {
                // both feilds are not set
            } else if (!hasF1 && hasF2) {
                // does not have what obj.getOriginalObject() has.
                results.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(null,((CitrixFarm) obj.getOriginalObject()).getDCRespondToClientBroadcast()));
            } else if (hasF1 && !hasF2) {
                // does not have what this.getOriginalObject() has.
                results.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getDCRespondToClientBroadcast(),null));
            } else if (((CitrixFarm) getOriginalObject()).getDCRespondToClientBroadcast()!=((CitrixFarm) obj.getOriginalObject()).getDCRespondToClientBroadcast()) {
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = DCRespondToClientBroadcast");
                    // Worked case: left true and right false add an entry keyed
                    // DCRespondToClientBroadcast holding (true, false). Equal values on both sides
                    // add nothing.
                    results.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getDCRespondToClientBroadcast(),((CitrixFarm) obj.getOriginalObject()).getDCRespondToClientBroadcast()));
            }
        } catch (Exception ex) {
            // The failure is logged and swallowed so the remaining attribute comparisons in
            // compareObject still run. This attribute then has no entry in the results.
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getDSDriver()
      * type: primitive
     */
    void compareAttribute_DSDriver(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // DSDriver is an object-valued attribute. A side that lacks it stays null, so presence and
        // value reduce to one null check per side, and the values are compared with equals rather
        // than !=.
        try {
            Object obj1=null;
            Object obj2=null;
            if (((CitrixFarm) getOriginalObject()).hasDSDriver()) {
                obj1=((CitrixFarm) getOriginalObject()).getDSDriver();
                logger.debug("left="+obj1);
            }
            if (((CitrixFarm) obj.getOriginalObject()).hasDSDriver()) {
                obj2=((CitrixFarm) obj.getOriginalObject()).getDSDriver();
                logger.debug("right="+obj2);
            }
            // Two unset sides record nothing. Checking this first also means both later one-sided
            // branches see exactly one null.
            if (obj1==null && obj2==null) {  
                // both fields are not set
            } else if (obj1==null) {
                // does not have what obj has.
                results.addNestedResults("DSDriver",new PrimitiveCompareResults(null,obj2));
            } else if (obj2==null) {
                // does not have what this.obj has.
                results.addNestedResults("DSDriver",new PrimitiveCompareResults(obj1,null));
            } else if (!obj1.equals(obj2)) {
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = DSDriver");
                // Two differing non-null values are stored as the pair (left, right) under the key
                // DSDriver, in the same left-then-right order as the one-sided entries.
                results.addNestedResults("DSDriver",new PrimitiveCompareResults(obj1,obj2));
            }
        } catch (Exception ex) {
            // An exception from either getter or from equals lands here. DSDriver is then left out
            // of the results and the caller goes on with DSODBC.
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getDSODBC()
      * type: primitive
     */
    void compareAttribute_DSODBC(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // Follows the same pattern as DSDriver. The result key equals the attribute name, so
        // consumers can look up this difference by name.
        try {
            Object obj1=null;
            Object obj2=null;
            if (((CitrixFarm) getOriginalObject()).hasDSODBC()) {
                obj1=((CitrixFarm) getOriginalObject()).getDSODBC();
                logger.debug("left="+obj1);
            }
            if (((CitrixFarm) obj.getOriginalObject()).hasDSODBC()) {
                obj2=((CitrixFarm) obj.getOriginalObject()).getDSODBC();
                logger.debug("right="+obj2);
            }
            // Only-right-set yields (null, right) and only-left-set yields (left, null), so the
            // position of the null tells which farm lacks the value.
            if (obj1==null && obj2==null) {  
                // both fields are not set
            } else if (obj1==null) {
                // does not have what obj has.
                results.addNestedResults("DSODBC",new PrimitiveCompareResults(null,obj2));
            } else if (obj2==null) {
                // does not have what this.obj has.
                results.addNestedResults("DSODBC",new PrimitiveCompareResults(obj1,null));
            } else if (!obj1.equals(obj2)) {
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = DSODBC");
                // Reached only when both values are non-null and not equal by equals.
                results.addNestedResults("DSODBC",new PrimitiveCompareResults(obj1,obj2));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getRASRespondToClientBroadcast()
      * type: primitive
      * type: Boolean
     */
    void compareAttribute_RASRespondToClientBroadcast(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // Uses the same four-way presence check as DCRespondToClientBroadcast. Each broadcast flag
        // gets its own result key, so the two can differ independently.
        try {
            boolean hasF1=((CitrixFarm) getOriginalObject()).hasRASRespondToClientBroadcast();
            boolean hasF2=((CitrixFarm) obj.getOriginalObject()).hasRASRespondToClientBroadcast();
            if ((!hasF1 && !hasF2)) {
                // both feilds are not set
            } else if (!hasF1 && hasF2) {
                // does not have what obj.getOriginalObject() has.
                results.addNestedResults("RASRespondToClientBroadcast",new PrimitiveCompareResults(null,((CitrixFarm) obj.getOriginalObject()).getRASRespondToClientBroadcast()));
            } else if (hasF1 && !hasF2) {
                // does not have what this.getOriginalObject() has.
                results.addNestedResults("RASRespondToClientBroadcast",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getRASRespondToClientBroadcast(),null));
            } else if (((CitrixFarm) getOriginalObject()).getRASRespondToClientBroadcast()!=((CitrixFarm) obj.getOriginalObject()).getRASRespondToClientBroadcast()) {
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = RASRespondToClientBroadcast");
                    // Reached only when both sides have the attribute and the getters return
                    // unequal values by !=. The pair is stored left first.
                    results.addNestedResults("RASRespondToClientBroadcast",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getRASRespondToClientBroadcast(),((CitrixFarm) obj.getOriginalObject()).getRASRespondToClientBroadcast()));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getSNMPDisconnectTrap()
      * type: primitive
      * type: Boolean
     */
    void compareAttribute_SNMPDisconnectTrap(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // Each SNMP trap comparison below records its own nested entry. Several trap differences
        // therefore appear as separate keys, not as one combined result.
        try {
            boolean hasF1=((CitrixFarm) getOriginalObject()).hasSNMPDisconnectTrap();
            boolean hasF2=((CitrixFarm) obj.getOriginalObject()).hasSNMPDisconnectTrap();
            if ((!hasF1 && !hasF2)) {
                // both feilds are not set
            } else if (!hasF1 && hasF2) {
                // does not have what obj.getOriginalObject() has.
                results.addNestedResults("SNMPDisconnectTrap",new PrimitiveCompareResults(null,((CitrixFarm) obj.getOriginalObject()).getSNMPDisconnectTrap()));
            } else if (hasF1 && !hasF2) {
                // does not have what this.getOriginalObject() has.
                results.addNestedResults("SNMPDisconnectTrap",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPDisconnectTrap(),null));
            } else if (((CitrixFarm) getOriginalObject()).getSNMPDisconnectTrap()!=((CitrixFarm) obj.getOriginalObject()).getSNMPDisconnectTrap()) {
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = SNMPDisconnectTrap");
                    // Worked case: the left farm has this trap set to true and the right farm has
                    // it set to false, which gives the entry SNMPDisconnectTrap = (true, false).
                    results.addNestedResults("SNMPDisconnectTrap",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPDisconnectTrap(),((CitrixFarm) obj.getOriginalObject()).getSNMPDisconnectTrap()));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getSNMPLogoffTrap()
      * type: primitive
      * type: Boolean
     */
    void compareAttribute_SNMPLogoffTrap(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // Same four outcomes as the other trap flags, keyed SNMPLogoffTrap.
        try {
            boolean hasF1=((CitrixFarm) getOriginalObject()).hasSNMPLogoffTrap();
            boolean hasF2=((CitrixFarm) obj.getOriginalObject()).hasSNMPLogoffTrap();
            if ((!hasF1 && !hasF2)) {
                // both feilds are not set
            } else if (!hasF1 && hasF2) {
                // does not have what obj.getOriginalObject() has.
                results.addNestedResults("SNMPLogoffTrap",new PrimitiveCompareResults(null,((CitrixFarm) obj.getOriginalObject()).getSNMPLogoffTrap()));
            } else if (hasF1 && !hasF2) {
                // does not have what this.getOriginalObject() has.
                results.addNestedResults("SNMPLogoffTrap",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPLogoffTrap(),null));
            } else if (((CitrixFarm) getOriginalObject()).getSNMPLogoffTrap()!=((CitrixFarm) obj.getOriginalObject()).getSNMPLogoffTrap()) {
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = SNMPLogoffTrap");
                    // Recorded only when both farms carry the attribute and the values differ.
                    results.addNestedResults("SNMPLogoffTrap",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPLogoffTrap(),((CitrixFarm) obj.getOriginalObject()).getSNMPLogoffTrap()));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getSNMPLogonTrap()
      * type: primitive
      * type: Boolean
     */
    void compareAttribute_SNMPLogonTrap(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // Same four outcomes as the other trap flags, keyed SNMPLogonTrap.
        try {
            boolean hasF1=((CitrixFarm) getOriginalObject()).hasSNMPLogonTrap();
            boolean hasF2=((CitrixFarm) obj.getOriginalObject()).hasSNMPLogonTrap();
            if ((!hasF1 && !hasF2)) {
                // both feilds are not set
            } else if (!hasF1 && hasF2) {
                // does not have what obj.getOriginalObject() has.
                results.addNestedResults("SNMPLogonTrap",new PrimitiveCompareResults(null,((CitrixFarm) obj.getOriginalObject()).getSNMPLogonTrap()));
            } else if (hasF1 && !hasF2) {
                // does not have what this.getOriginalObject() has.
                results.addNestedResults("SNMPLogonTrap",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPLogonTrap(),null));
            } else if (((CitrixFarm) getOriginalObject()).getSNMPLogonTrap()!=((CitrixFarm) obj.getOriginalObject()).getSNMPLogonTrap()) {
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = SNMPLogonTrap");
                    // Recorded only when both farms carry the attribute and the values differ.
                    results.addNestedResults("SNMPLogonTrap",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPLogonTrap(),((CitrixFarm) obj.getOriginalObject()).getSNMPLogonTrap()));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getSNMPThresholdExceededTrap()
      * type: primitive
      * type: Boolean
     */
    void compareAttribute_SNMPThresholdExceededTrap(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // Same four outcomes as the other trap flags, keyed SNMPThresholdExceededTrap.
        try {
            boolean hasF1=((CitrixFarm) getOriginalObject()).hasSNMPThresholdExceededTrap();
            boolean hasF2=((CitrixFarm) obj.getOriginalObject()).hasSNMPThresholdExceededTrap();
            if ((!hasF1 && !hasF2)) {
                // both feilds are not set
            } else if (!hasF1 && hasF2) {
                // does not have what obj.getOriginalObject() has.
                results.addNestedResults("SNMPThresholdExceededTrap",new PrimitiveCompareResults(null,((CitrixFarm) obj.getOriginalObject()).getSNMPThresholdExceededTrap()));
            } else if (hasF1 && !hasF2) {
                // does not have what this.getOriginalObject() has.
                results.addNestedResults("SNMPThresholdExceededTrap",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPThresholdExceededTrap(),null));
            } else if (((CitrixFarm) getOriginalObject()).getSNMPThresholdExceededTrap()!=((CitrixFarm) obj.getOriginalObject()).getSNMPThresholdExceededTrap()) {
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = SNMPThresholdExceededTrap");
                    results.addNestedResults("SNMPThresholdExceededTrap",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPThresholdExceededTrap(),((CitrixFarm) obj.getOriginalObject()).getSNMPThresholdExceededTrap()));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getSNMPThresholdValue()
      * type: primitive
      * type: int
     */
    void compareAttribute_SNMPThresholdValue(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // Numeric threshold value. Worked cases: left 50 with right unset records (50, null); left
        // 50 with right 75 records (50, 75); both 50 records nothing.
        try {
            boolean hasF1=((CitrixFarm) getOriginalObject()).hasSNMPThresholdValue();
            boolean hasF2=((CitrixFarm) obj.getOriginalObject()).hasSNMPThresholdValue();
            if ((!hasF1 && !hasF2)) {
                // both feilds are not set
            } else if (!hasF1 && hasF2) {
                // does not have what obj.getOriginalObject() has.
                results.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(null,((CitrixFarm) obj.getOriginalObject()).getSNMPThresholdValue()));
            } else if (hasF1 && !hasF2) {
                // does not have what this.getOriginalObject() has.
                results.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPThresholdValue(),null));
            } else if (((CitrixFarm) getOriginalObject()).getSNMPThresholdValue()!=((CitrixFarm) obj.getOriginalObject()).getSNMPThresholdValue()) {
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = SNMPThresholdValue");
                    // Reached only with both values present and unequal by !=.
                    results.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPThresholdValue(),((CitrixFarm) obj.getOriginalObject()).getSNMPThresholdValue()));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
    }

	/**
	 * Gives the same outcomes as the other primitive comparisons, written as an outer presence
	 * test around the three inner cases.
	 */
	void compareAttribute_alternateCachingMethod(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean l = ((CitrixFarm)getOriginalObject()).hasAlternateCachingMethod();	
			boolean r = ((CitrixFarm)obj.getOriginalObject()).hasAlternateCachingMethod();

			// Skips everything when neither side has the attribute. Inside, exactly one of the
			// three branches applies.
			if ( l || r) {
				if ( (!l) && r) {
					results.addNestedResults("alternateCachingMethod",
							new PrimitiveCompareResults(null, ((CitrixFarm)obj.getOriginalObject()).getAlternateCachingMethod()));
				} else if (l && (!r)){
					results.addNestedResults("alternateCachingMethod",
							new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getAlternateCachingMethod(), null));
				} else {
					// Both flags are true in this branch, so both getters return set values before
					// they are compared with !=.
					if ( ((CitrixFarm)getOriginalObject()).getAlternateCachingMethod()
							!= ((CitrixFarm)obj.getOriginalObject()).getAlternateCachingMethod()) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = alternateCachingMethod");
						results.addNestedResults("alternateCachingMethod",
								new PrimitiveCompareResults(
										((CitrixFarm)getOriginalObject()).getAlternateCachingMethod(),
										((CitrixFarm)obj.getOriginalObject()).getAlternateCachingMethod()));
					}							
				}
			}
		} catch (Exception e) {
			// A failure leaves alternateCachingMethod out of the results. The caller still goes on
			// to the array attributes that follow.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Array attribute comparison. Elements are paired across the two sides, and the resulting
	 * ArrayCompareResults is added under appFolders only if it holds at least one entry.
	 */
	void compareAttribute_appFolders(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line written at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading is kept apart from comparing. If reading one array throws, the catch leaves that
		// array null, or both when the left read is the one that fails, and the comparison below
		// still runs on whatever was read.
		try {
			if (((CitrixFarm)getOriginalObject()).hasAppFolders()) {
				leftArray = ((CitrixFarm)getOriginalObject()).getAppFolders();
			}
			if (((CitrixFarm)obj.getOriginalObject()).hasAppFolders()) {
				rightArray = ((CitrixFarm)obj.getOriginalObject()).getAppFolders();  
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated the same. When both sides are empty, nothing
			// is recorded and the final check attaches no entry.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Only the right side has elements. Each is reported as present on the right
				// alone, and no pairing is tried.
				if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
					for (int ri = 0; ri < rightArray.length; ri++) {
						// The wrapper only hands the element back through getOriginalObject. Each
						// element must be a CitrixAppFolder or the cast throws, and the outer
						// catch then skips the remaining elements.
						compareRight = new CitrixAppFolderCompare((CitrixAppFolder)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = appFolders, left missing");				
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
					for (int li = 0; li < leftArray.length; li++) {
						// Mirror case: only the left has elements, and each is reported with a
						// null right side.
						compareLeft = new CitrixAppFolderCompare((CitrixAppFolder)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = appFolders, right missing");				
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				else
				{
					// Both sides are non-empty, so from here the elements are matched pairwise.
					logger.debug("appFolders(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)" +
							"leftArray lengh=" + leftArray.length + "; " +
							"rightArray length=" + rightArray.length);
					// Working lists let matched entries be removed. Whatever is left in them
					// afterwards has no partner.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// The outer loop walks the left list from the end. Worked case with left [A,
					// B] and right [B, C], where B is the same object on both sides and A and C
					// are not similar: B leaves both lists without an entry, A finds no partner
					// and is reported left-only, and C is then reported right-only.
					for (int li = leftList.size()-1; li >= 0; li--) {
						boolean l = false;
						Object left = leftList.get(li);
						// The model interface of the left element is found once per left element
						// and reused against each right element when choosing a compare class.
						Class cls = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// When the same object is on both sides, it is removed from both lists
							// and nothing is recorded, so elements that are identical on both
							// sides leave no trace in the result.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								l= true;
								break;
							}
							logger.trace("(appFolderssame object NOT found.");

							Class rightCls = InterfaceIntrospector.getModelObjectInterface(right);
							// Only the first key of the returned map is read. It is an Integer
							// case number, and the value stored under it is the compare class
							// name; the case number later decides how type differences are
							// checked.
							Map map = CompareUtil.getCompareClassInfo(cls, rightCls, "com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder");
							Set s = map.keySet();
							Iterator it = s.iterator();
							Integer in = (Integer)it.next();
							String cn = (String)map.get(in);
							logger.debug("compareClassName=" + cn + "; case=" + in);

							// Both sides are wrapped by the same compare class chosen for the
							// pair, so similarObject and compareObject run the same logic for left
							// and right.
							compareLeft = (ICompare)Class.forName(cn).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(cn).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(appFolders leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Only similar pairs are compared in depth. A pair that is not similar
							// moves on to the next right element, and both elements stay in their
							// lists.
							if (compareLeft.similarObject(compareRight)){
								logger.debug("****** calling compareObject for attribute appFolders");
								// refMap is passed down so nested comparisons share the same
								// record of compared pairs.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty nested result is recorded as a matched pair with
								// differences. The empty branch below decides whether a type
								// difference alone should be recorded.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// equal values: check whether the differing class types carry extra attributes
									boolean diff = false;
									String ccn = null;
									// Case numbers as the log text labels them: 1 same type, 2
									// left is the super type, 3 right is the super type, 4 sibling
									// types, 5 a null case, 6 an unsupported relation. Only cases
									// 2, 3 and 4 can add an entry.
									switch (in.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 2: the right element has the narrower type. A
										// compare object for the right's own type is asked whether
										// the right element sets any attribute; if it does, an
										// Object Class Type entry with both interface names marks
										// the pair as different.
										ccn = CompareUtil.getCompareClassNameGivenClass(rightCls.getName());
										compareRight = (ICompare)Class.forName(ccn).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// If not, the loop climbs the right type's interfaces one
										// level per pass of the while loop and checks each one
										// that is still assignable to the left type. Worked case
										// with right C extends B extends A and left A: B is
										// checked first; if B's compare object finds no set
										// attribute, the next pass reaches A itself, logs a
										// warning and stops.
										Class superClass = rightCls;
										logger.trace("sClass name: " + superClass.getName());
										// The left type is loaded again by name and serves as the
										// root the walk must not pass.
										Class rootClass = Class.forName(cls.getName());
										boolean continueToDo = true;
										while(continueToDo) {
											Class[] superClasses = superClass.getInterfaces();
											for (int j = 0; j < superClasses.length; j++) {
												logger.trace("supers[" + j + "] name: " + superClasses[j].getName());

												// Reaching the root itself means no intermediate
												// type set any attributes. The values are equal and
												// only the types differ, which is logged as
												// unexpected and not recorded.
												if (superClasses[j].getName().equals(rootClass.getName()))  {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ cls.getName() + "; right:" + rightCls.getName() + ")");
													continueToDo = false;
													break;
												}

												// sClass advances even when the interface is not
												// assignable, so the next while pass goes on from
												// the last interface looked at on this level.
												superClass = superClasses[j];
												if (!rootClass.isAssignableFrom(superClass)) {
													// The walk gives up only when the last interface on
													// a level is not assignable. An earlier interface
													// that is not assignable just lets the for loop try
													// the next one.
													if (j == superClasses.length - 1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
														continueToDo = false;
													}
												} else {
													ccn = CompareUtil.getCompareClassNameGivenClass(superClasses[j].getName());
													compareRight = (ICompare)Class.forName(ccn).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}

												// Set attributes found at an intermediate level are
												// recorded the same way as for the right's own type,
												// and then both loops stop.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
													arrayCmp.addNestedResultsMatch(r);
													continueToDo = false;
													break;
												}
											}
										}							
										// If case 2 ends without recording a type difference, the
										// pair still counts as matched and gets no entry.
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 3 mirrors case 2 with the sides swapped. The left
										// element has the narrower type, so its own compare object
										// and then its ancestors are checked for set attributes.
										ccn = CompareUtil.getCompareClassNameGivenClass(cls.getName());
										compareLeft = (ICompare)Class.forName(ccn).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// The walk starts at the left's interface and must not
										// pass the right's interface, which is the root here.
										Class subClass = cls;
										logger.trace("sClass name: " + subClass.getName());
										rootClass = Class.forName(rightCls.getName());
										continueToDo = true;
										while(continueToDo) {
											Class[] subClasses = subClass.getInterfaces();
											for (int k = 0; k < subClasses.length; k++) {
												logger.trace("supers[" + k + "] name: " + subClasses[k].getName());

												if (subClasses[k].getName().equals(rootClass.getName()))  {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ cls.getName() + "; right:" + rightCls.getName() + ")");
													continueToDo = false;
													break;
												}

												subClass = subClasses[k];
												if (!rootClass.isAssignableFrom(subClass)) {
													if (k == subClasses.length - 1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
														continueToDo = false;
													}
												} else {
													ccn = CompareUtil.getCompareClassNameGivenClass(subClasses[k].getName());
													compareLeft = (ICompare)Class.forName(ccn).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
													arrayCmp.addNestedResultsMatch(r);
													continueToDo = false;
													break;
												}
											}
										}							
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Case 4: neither type contains the other, so each side's
										// own compare object is checked in turn. The first one
										// that finds a set attribute records the type difference.
										ccn = CompareUtil.getCompareClassNameGivenClass(cls.getName());
										compareLeft = (ICompare)Class.forName(ccn).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										ccn = CompareUtil.getCompareClassNameGivenClass(rightCls.getName());
										compareRight = (ICompare)Class.forName(ccn).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Neither sibling has set attributes, so the difference
										// lies only in the type. It is logged but not recorded.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ cls.getName() + "; right:" + rightCls.getName() + ")");

										break;
									case 5:
										// Cases 5 and 6 only log. The pair is still removed below
										// and counted as matched.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ cls.getName() + "; right:" + rightCls.getName() + ")");
										break;

									}
								}

								// Every similar pair ends the inner loop and leaves both lists,
								// whatever was recorded. A right element is therefore paired with
								// at most one left element.
								logger.debug("(appFolderssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								l= true;
								break;
							}
						}
						// No right element was the same or similar, so the left element is
						// reported as present only on the left.
						if (!l) {
							compareLeft = new CitrixAppFolderCompare((CitrixAppFolder)left);
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = appFolders, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(appFolders) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Right elements still in the list found no partner on the left and are
					// reported right-only.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new CitrixAppFolderCompare((CitrixAppFolder)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = appFolders, left missing");				
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// A failure part way through keeps the entries already added, and that partial array
			// result is still attached below.
			logger.error(e.toString(), e);
		}

		// Attaching only non-empty results keeps attributes without differences out of the result
		// tree.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("appFolders", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for appFolders(com.seldelor.comparison.topology.app.citrix.CitrixAppFolderCompare) exec time: " + (endtime-starttime));		
	}

	/**
	 * Compares one referenced object rather than a primitive. If only one side has it, that side
	 * is recorded as an ObjectCompareResults holding the object; if both have it, the two are
	 * compared with a compare class chosen for their types.
	 */
	void compareAttribute_bindaddress(CitrixFarmCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			// A missing attribute leaves that side null. Unlike the array methods, there is no
			// separate empty case.
			if (((CitrixFarm)getOriginalObject()).hasBindaddress())
			{
				left = ((CitrixFarm)getOriginalObject()).getBindaddress();
				logger.debug("left="+left);
			}
			if (((CitrixFarm)obj.getOriginalObject()).hasBindaddress())
			{
				right = ((CitrixFarm)obj.getOriginalObject()).getBindaddress();
				logger.debug("right="+right);
			}

			// Right only: recorded as (null, right).
			if (left == null && right != null)
			{
				String diff = "com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = bindaddress";
				logger.debug(diff);
				results.addNestedResults("bindaddress", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				String diff = "com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = bindaddress";
				logger.debug(diff);
				results.addNestedResults("bindaddress", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				// Reached only when both objects are present. The two branches above take every
				// one-sided case, and two nulls skip all three. Identical objects record nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					// find out the object class type case
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Both model interfaces go to getCompareClassInfo. Its first key gives the
					// case number, and the value stored under it names the compare class for the
					// pair.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both wrappers use the class named for the pair. Each is created reflectively
					// and then bound with setOriginalObject.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute bindaddress");

					// The nested comparison shares refMap with the caller. Unlike the array
					// methods, no similarObject test comes first, so any two present addresses are
					// compared in full.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Value differences are attached directly under bindaddress. The same result
					// object also holds any type difference found below.
					if (!r.isEmpty())
					{
						results.addNestedResults("bindaddress", r);
					}
					else
					{
						//Object values are same; but it could be object class type diff
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same case numbers as in the array comparisons. Here a type difference is
						// added straight to results under bindaddress.
						switch (compareCase)
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 3: the left element has the narrower type, so the compare
								// class for the left's own type is checked for set attributes
								// first.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindaddress", r);
								}
								else
								{
									// The walk climbs the left type's interfaces with the right
									// type as root. On an interface that is not assignable, the
									// continue moves to the next interface on the same level.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class [] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
														leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else
											{
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if (i == (supers.length-1))
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
													// Skips the attribute check for a type that is not
													// assignable to the root. If that was the last
													// interface, ctd is already false and the while loop
													// ends.
													continue;
												}

												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("bindaddress", r);
													ctd = false;
													break;
												}
											}
										}
									}
								}
								break;

							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 2 mirrors case 3. The right element's own type is checked
								// first, then its ancestors up to the left type.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindaddress", r);
								}
								else
								{
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class [] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
														leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else
											{
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if (i == (supers.length-1))
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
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
													results.addNestedResults("bindaddress", r);
													ctd = false;
													break;
												}
											}
										}
									}
								}
								break;

							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Case 4: the left's own type is checked first, then the right's.
								// Whichever finds a set attribute records the Object Class Type
								// pair.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindaddress", r);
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
										results.addNestedResults("bindaddress", r);
									}
									else
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
												leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;

							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
										leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;

							// Any other case number records nothing.
							default:
								break;
						}//end of switch
					}	//no object value difference
				}
			}

		}
		catch (Exception e)
		{
			// A failure, for example a compare class name that cannot be loaded, leaves
			// bindaddress out of the results or only partly filled.
			logger.error(e.toString(), e);
		}
	}

    /*
     Citrix Farm Comparer
     */

	/**
     * Compares the citrixApplications arrays of this farm and the given farm.
     */
	void compareAttribute_citrixApplications(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

			// Pairs elements the same way as appFolders. Here the both-non-empty case is tested
			// first, and the one-sided cases follow in else branches.
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object leftArray[] = null;
			Object rightArray[] = null;		

			try {
			  // Comparing the flag with true is the same as testing the flag alone. The array
			  // stays null when the attribute is absent.
			  if ( ((CitrixFarm)this.getOriginalObject()).hasCitrixApplications() == true )
			        	leftArray = ((CitrixFarm)this.getOriginalObject()).getCitrixApplications();
			  if ( ((CitrixFarm)obj.getOriginalObject()).hasCitrixApplications() == true )
			        	rightArray = ((CitrixFarm)obj.getOriginalObject()).getCitrixApplications();
			}  catch (Exception e) {
					logger.error( e.toString(), e);
		    }
			
		try {	
        
        	com.seldelor.comparison.ICompare compareLeft = null;
        	com.seldelor.comparison.ICompare compareRight = null;
        	// Both sides must have elements for pairing. Otherwise the one-sided branches near the
        	// end report every element of the non-empty side.
        	if (  (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) ) 
		    {
				logger.debug("citrixApplications(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				List leftList = CompareUtil.array2List( leftArray );
				List rightList = CompareUtil.array2List( rightArray );					
			// Walks the left list from its last index down. The inner loop likewise walks the
			// current right list from its end, and each removal is followed by a break.
			for (int li=(leftList.size()-1); li>=0; li--) {
				boolean matchFound = false;	  
				Object left = leftList.get(li);	
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
				                        
                for (int ri=(rightList.size()-1); ri>=0; ri--) {
					Object right = rightList.get(ri);				
					
				// Same object on both sides: it leaves both lists silently and the next left
				// element is taken.
				if ( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right) ) {
                    	   //----- REMOVE FROM LISTS
                    	   leftList.remove( left );
                    	   rightList.remove( right );
                    	   matchFound = true;
					break;
				}
				
				logger.trace("(citrixApplicationssame object NOT found.");
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
				
				int compareCase;
				String compareClassName = "";
				
				// The third argument names the CitrixApplication model interface. The returned map
				// supplies both the case number and the compare class for this pair.
				java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixApplication" );
				java.util.Set keys = compareClassInfo.keySet();
				java.util.Iterator iter = keys.iterator();
				compareCase = ((Integer)iter.next()).intValue();
				// The case number is boxed again to look up the compare class name stored under
				// it.
				compareClassName = compareClassInfo.get(new Integer(compareCase));
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				compareLeft = (com.seldelor.comparison.ICompare)Class.forName( compareClassName ).newInstance();
                compareLeft.setOriginalObject( (ModelObject)left );
                compareRight = (com.seldelor.comparison.ICompare)Class.forName( compareClassName ).newInstance(); 
                compareRight.setOriginalObject( (ModelObject)right );
                
                logger.debug("(citrixApplications leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                // Pairs that are not similar go on to the next right element, and both stay in
                // their lists.
                if ( compareLeft.similarObject( compareRight ) ) {
                    logger.debug("****** calling compareObject for attribute citrixApplications");
                    com.seldelor.comparison.ObjectCompareResults r  = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap  );

					// A non-empty result is recorded as a matched pair with differences. For an
					// empty result, the switch decides whether a type difference alone is
					// recorded.
					if ( !r.isEmpty() )
					   arrayCmp.addNestedResultsMatch( r );
								    				        							
						else  { 
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

					// Same case numbers and meanings as in the other array comparisons.
					switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2: the right's own type is checked for set attributes before
							// the walk toward the left type.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                    		compareRight = (com.seldelor.comparison.ICompare)Class.forName( rightCompareClassName ).newInstance();
                    		compareRight.setOriginalObject( (ModelObject)right );	
							diff = compareRight.hasNotNullAttr( includeDynamic,  includeDeep );
							if ( diff ) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
								arrayCmp.addNestedResultsMatch( r);
								break;
							}
							
							// The walk climbs from the right's interface, one interface level per
							// pass, toward the left interface as root.
							Class sClass = (Class)rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd == true) {
								Class super_classes[] = sClass.getInterfaces();
								for (int i=0; i<super_classes.length; i++) {
									logger.trace("supers["+i+"] name: "+super_classes[i].getName());
									if ( super_classes[i].getName().equals( rootCls.getName() ) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
										ctd = false;
										break;													
									} else {
										sClass = super_classes[i];
										// An interface assignable to the root gets its own compare
										// object built for the right element, which is then asked
										// about set attributes.
										if (rootCls.isAssignableFrom( sClass ) ) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( (String)super_classes[i].getName() );
						                    compareRight = (com.seldelor.comparison.ICompare)Class.forName( rightCompareClassName ).newInstance();
						                    compareRight.setOriginalObject( (ModelObject)right );	
											diff = compareRight.hasNotNullAttr( includeDynamic,  includeDeep );									
																									
										} else {
											// Here a last interface that is not assignable also
											// breaks out of the for loop at once, which ends the
											// walk.
											if (i == (super_classes.length-1) ) { 
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );        
												ctd = false;
												break;
											}
											continue;
										}	
								
										// Reached only after an assignable interface was checked,
										// because every other path breaks or continues before this
										// point.
										if (diff) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
											arrayCmp.addNestedResultsMatch( r);
											ctd = false;
											break;
										}										
									}
								}
							}

							//IF NO MATCHING SUPER ClASS TYPE AFTER ALL SUPER CLASS CHECKED, DO NOT COMPARE
							break;
						
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3: the left's own type is checked first, then the walk goes up
							// from the left's interface toward the right type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                    		compareLeft = (com.seldelor.comparison.ICompare)Class.forName( leftCompareClassName ).newInstance();  
                    		compareLeft.setOriginalObject( (ModelObject)left );	          
                    		diff = compareLeft.hasNotNullAttr( includeDynamic,  includeDeep );
						if ( diff )	{ 	
							r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
							arrayCmp.addNestedResultsMatch( r);
							break;
						}
						
						Class sClass2 = (Class)leftActualClass;
						logger.trace("sClass name: "+sClass2.getName());
						Class rootCls2 = Class.forName(rightActualClass.getName());
						boolean ctd2 = true;
						while (ctd2 == true) {
							Class super_classes[] = sClass2.getInterfaces();
							for (int i=0; i<super_classes.length; i++) {
								logger.trace("supers["+i+"] name: "+super_classes[i].getName());
								if ( super_classes[i].getName().equals( rootCls2.getName() ) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
										ctd2 = false;
										break;
								} else {
									sClass2 = super_classes[i];
								// compareLeft is rebuilt here from the ancestor's class
								// name and checked on the left object.
								if (rootCls2.isAssignableFrom( sClass2 ) ) {
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( (String)super_classes[i].getName() );
						            compareLeft = (com.seldelor.comparison.ICompare)Class.forName( leftCompareClassName ).newInstance();
	                    			compareLeft.setOriginalObject( (ModelObject)left );	          
	                    			diff = compareLeft.hasNotNullAttr( includeDynamic,  includeDeep );		
								} else {
									if (i == (super_classes.length-1) ) { 
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls2.getName() );        
												ctd2 = false;
												break;
									}
											
									continue;
									}	
								
									if (diff) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
											arrayCmp.addNestedResultsMatch( r);
											ctd2 = false;
											break;
									}										
								}
							}
						}

							//IF NO MATCHING SUPER ClASS TYPE AFTER ALL SUPER CLASS CHECKED, DO NOT COMPARE
							break;
	
						// Case 4: the left's own type is checked first, then the right's. If
						// neither has set attributes, only a warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                    		compareLeft = (com.seldelor.comparison.ICompare)Class.forName( leftCompareClassName ).newInstance();  
                    		compareLeft.setOriginalObject( (ModelObject)left );	          
                    		diff = compareLeft.hasNotNullAttr( includeDynamic,  includeDeep );	

	                    if (diff) {
	                   	   r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
	                   	   arrayCmp.addNestedResultsMatch( r);
	                   	   break;
	                   	   }
	                   
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
	                    compareRight = (com.seldelor.comparison.ICompare)Class.forName( rightCompareClassName ).newInstance();	
	                    compareRight.setOriginalObject( (ModelObject)right );	      
	                    diff = compareRight.hasNotNullAttr( includeDynamic,  includeDeep );	                        	
									
                    	if (diff) {
	                    	   r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
    	                	   arrayCmp.addNestedResultsMatch( r);
        	            	   break;
            	        }							
                       
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
						break;
									
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;										
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
							break;
									
						// Other case numbers record nothing.
						default:
							}  // end switch

				   	}	

                   // Every similar pair ends the inner loop and leaves both lists, even when
                   // nothing was recorded for it.
                   logger.debug("(citrixApplicationssimilar object found.  shrinking list."); 
				//----- REMOVE FROM LISTS
					logger.debug("removing left: "+left );
                	leftList.remove( left );
                	logger.debug("removing right: "+right );
                	rightList.remove( right );
                	matchFound = true;
                	break;

					} // end if similar object                 
                } // end nested for                
                // No right element matched, so the left application is reported as present only on
                // the left.
                if (!matchFound) {  // NO MATCH -- RIGHT OBJECT IS MISSING
                	compareLeft = (com.seldelor.comparison.ICompare)new CitrixApplicationCompare( (CitrixApplication)left );
                	logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = citrixApplications, right missing");
                	arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null) );
                }	                
            } // end for

                //--- REMAINING OBJECTS IN RIGHT LIST HAVE NO COMPARABLE LEFT LIST OBJECT
                //--- THEREFORE CREATE left=null, right=[compare([right]list item)]
                logger.debug("(citrixApplications) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Right elements still in the list had no partner and are reported right-only.
				for (int ri = (rightList.size()-1); ri>=0; ri--) {
					compareRight = (com.seldelor.comparison.ICompare)new CitrixApplicationCompare( (CitrixApplication)rightList.get(ri) );
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = citrixApplications, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject()) );
				}
		} else if ( leftArray != null && leftArray.length != 0 ) {
				//--- RIGHT ARRAY IS EMPTY: EVERY LEFT OBJECT IS MISSING ON THE RIGHT
				for (int li = 0; li < leftArray.length; li++) {
					// The right side is empty, so each left element is reported with a null right.
					compareLeft = (com.seldelor.comparison.ICompare)new CitrixApplicationCompare( (CitrixApplication)leftArray[li] );
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = citrixApplications, right missing");
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null) );
				}
		} else if ( rightArray != null && rightArray.length != 0 ) {
				//--- LEFT ARRAY IS EMPTY: EVERY RIGHT OBJECT IS MISSING ON THE LEFT
				for (int ri = 0; ri < rightArray.length; ri++) {
					// The left side is empty, so each right element is reported with a null left.
					compareRight = (com.seldelor.comparison.ICompare)new CitrixApplicationCompare( (CitrixApplication)rightArray[ri] );
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = citrixApplications, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject()) );
				}
		} // end if-else
	} catch (Exception e) {
			logger.error( e.toString(), e);
	}

        // Only a non-empty array result is attached under citrixApplications.
        if (!arrayCmp.isEmpty() )
			results.addNestedResults( "citrixApplications", arrayCmp );
				
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for citrixApplications(com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare) exec time: "+ (endtime-starttime)); 
     return;
	}

    /**
     * Object-valued attribute compared with equals. The early returns in the one-sided branches
     * skip only the rest of this method.
     */
    void compareAttribute_degradationBias(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			Object left = null;
			Object right = null;

            if ( ((CitrixFarm)this.getOriginalObject()).hasDegradationBias() )  {
            	left = ((CitrixFarm)this.getOriginalObject()).getDegradationBias();
            	logger.debug("left="+left);
            	}
            if ( ((CitrixFarm)obj.getOriginalObject()).hasDegradationBias() ) {
            	right = ((CitrixFarm)obj.getOriginalObject()).getDegradationBias();
            	logger.debug("right="+right);
            	}
            	
                // Two unset sides record nothing.
                if (left==null && right==null) {
                       //do nothing
                }
                else {
					 // Worked case: left set and right unset records (left, null) and returns at
					 // once.
					 if ( left==null )      { results.addNestedResults("degradationBias", new com.seldelor.comparison.PrimitiveCompareResults( null, right)); return;}
					 else if ( right==null ) { results.addNestedResults("degradationBias", new com.seldelor.comparison.PrimitiveCompareResults( left, null)); return;}
					 else
                if ( ! left.equals(right) ) { 
                	// Both values are present and not equal by equals, so the pair is recorded.
                	logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = degradationBias");
					results.addNestedResults("degradationBias", new com.seldelor.comparison.PrimitiveCompareResults( left, right));
				}
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

    /**
     * The has flags decide the outcome before any value is compared. Values are wrapped with
     * Boolean.valueOf before being stored in the result.
     */
    void compareAttribute_disableClientLocalTimeEstimation(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			boolean left = false;
			boolean right = false;

            left = ((CitrixFarm)this.getOriginalObject()).hasDisableClientLocalTimeEstimation();
            right = ((CitrixFarm)obj.getOriginalObject()).hasDisableClientLocalTimeEstimation();

            // Nothing is recorded when neither side has the attribute.
            if (left==true || right==true) {
					 if ( left==false )      { results.addNestedResults("disableClientLocalTimeEstimation", new com.seldelor.comparison.PrimitiveCompareResults( null, Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getDisableClientLocalTimeEstimation()) )); return;}
					 else if ( right==false ) { results.addNestedResults("disableClientLocalTimeEstimation", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getDisableClientLocalTimeEstimation()), null)); return;}
					 else
               if ( ((CitrixFarm)this.getOriginalObject()).getDisableClientLocalTimeEstimation() != ((CitrixFarm)obj.getOriginalObject()).getDisableClientLocalTimeEstimation() ) {
                  // Both sides are set with different values, and the pair is recorded in left,
                  // right order.
                  logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = disableClientLocalTimeEstimation");
						      results.addNestedResults("disableClientLocalTimeEstimation", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getDisableClientLocalTimeEstimation()), Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getDisableClientLocalTimeEstimation()) ));
   				  }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

    /**
     * Same presence-then-value pattern as disableClientLocalTimeEstimation, keyed
     * discardRedundantGraphics.
     */
    void compareAttribute_discardRedundantGraphics(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			boolean left = false;
			boolean right = false;

            left = ((CitrixFarm)this.getOriginalObject()).hasDiscardRedundantGraphics();
            right = ((CitrixFarm)obj.getOriginalObject()).hasDiscardRedundantGraphics();

            // Runs only when at least one side has the attribute. The one-sided branches return
            // right after recording.
            if (left==true || right==true) {
					 if ( left==false )      { results.addNestedResults("discardRedundantGraphics", new com.seldelor.comparison.PrimitiveCompareResults( null, Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getDiscardRedundantGraphics()) )); return;}
					 else if ( right==false ) { results.addNestedResults("discardRedundantGraphics", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getDiscardRedundantGraphics()), null)); return;}
					 else
               if ( ((CitrixFarm)this.getOriginalObject()).getDiscardRedundantGraphics() != ((CitrixFarm)obj.getOriginalObject()).getDiscardRedundantGraphics() ) {
                  // Reached only with both sides set and the values unequal.
                  logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = discardRedundantGraphics");
						      results.addNestedResults("discardRedundantGraphics", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getDiscardRedundantGraphics()), Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getDiscardRedundantGraphics()) ));
   				  }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

    /**
     * Same presence-then-value pattern, keyed enableAutoClientReconnect.
     */
    void compareAttribute_enableAutoClientReconnect(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			boolean left = false;
			boolean right = false;

            left = ((CitrixFarm)this.getOriginalObject()).hasEnableAutoClientReconnect();
            right = ((CitrixFarm)obj.getOriginalObject()).hasEnableAutoClientReconnect();

            // Runs only when at least one side has the attribute.
            if (left==true || right==true) {
					 if ( left==false )      { results.addNestedResults("enableAutoClientReconnect", new com.seldelor.comparison.PrimitiveCompareResults( null, Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getEnableAutoClientReconnect()) )); return;}
					 else if ( right==false ) { results.addNestedResults("enableAutoClientReconnect", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getEnableAutoClientReconnect()), null)); return;}
					 else
               if ( ((CitrixFarm)this.getOriginalObject()).getEnableAutoClientReconnect() != ((CitrixFarm)obj.getOriginalObject()).getEnableAutoClientReconnect() ) {
                  // Worked case: left true and right false are stored as (true, false).
                  logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = enableAutoClientReconnect");
						      results.addNestedResults("enableAutoClientReconnect", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getEnableAutoClientReconnect()), Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getEnableAutoClientReconnect()) ));
   				  }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

    /**
     * Same presence-then-value pattern, keyed enableDNSAddressResolution.
     */
    void compareAttribute_enableDNSAddressResolution(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			boolean left = false;
			boolean right = false;

            left = ((CitrixFarm)this.getOriginalObject()).hasEnableDNSAddressResolution();
            right = ((CitrixFarm)obj.getOriginalObject()).hasEnableDNSAddressResolution();

            // Runs only when at least one side has the attribute.
            if (left==true || right==true) {
					 if ( left==false )      { results.addNestedResults("enableDNSAddressResolution", new com.seldelor.comparison.PrimitiveCompareResults( null, Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getEnableDNSAddressResolution()) )); return;}
					 else if ( right==false ) { results.addNestedResults("enableDNSAddressResolution", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getEnableDNSAddressResolution()), null)); return;}
					 else
               if ( ((CitrixFarm)this.getOriginalObject()).getEnableDNSAddressResolution() != ((CitrixFarm)obj.getOriginalObject()).getEnableDNSAddressResolution() ) {
                  // Reached only with both sides set and the values unequal.
                  logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = enableDNSAddressResolution");
						      results.addNestedResults("enableDNSAddressResolution", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getEnableDNSAddressResolution()), Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getEnableDNSAddressResolution()) ));
   				  }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

    /**
     * Same outcomes as the other flag comparisons, written as an outer presence test with three
     * inner cases.
     */
    void compareAttribute_enableSNMPAgent(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        try {

            boolean lv = ((CitrixFarm)getOriginalObject()).hasEnableSNMPAgent();

            boolean rv = ((CitrixFarm)obj.getOriginalObject()).hasEnableSNMPAgent();

            // With neither flag set, the method records nothing.
            if (lv || rv) {

                if ((!lv) && (rv)) {

                    results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getEnableSNMPAgent())));

                } else if ((lv) && (!rv)) {

                    results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getEnableSNMPAgent()), null));

                } else if (((CitrixFarm)getOriginalObject()).getEnableSNMPAgent() != ((CitrixFarm)obj.getOriginalObject()).getEnableSNMPAgent())

                {

                    // Both sides are set and the values differ, so the pair is stored left first.
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = enableSNMPAgent");

                    results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getEnableSNMPAgent()), Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getEnableSNMPAgent())));

                }

            }

        } catch (Exception e)

        {

            // A failure leaves enableSNMPAgent out of the results and does not stop the later
            // attribute comparisons.
            logger.error(e.toString(), e);

        }

    }

    /**
     * Records a farm name difference as a primitive pair. similarObject reads the same attribute,
     * but only to decide similarity, not to report it.
     */
    void compareAttribute_farmName(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        try {

            Object lv = null;

            Object rv = null;

            if (((CitrixFarm)getOriginalObject()).hasFarmName()) {

                lv = ((CitrixFarm)getOriginalObject()).getFarmName();

                logger.debug("left=" + lv);

            }

            if (((CitrixFarm)obj.getOriginalObject()).hasFarmName()) {

                rv = ((CitrixFarm)obj.getOriginalObject()).getFarmName();

                logger.debug("right=" + rv);

            }

            // Both names absent: the empty branch records nothing.
            if ((lv == null) && (rv == null)) {

            }

            else if (lv == null) {

                results.addNestedResults("farmName", new PrimitiveCompareResults(null, rv));

            }

            else if (rv == null) {

                results.addNestedResults("farmName", new PrimitiveCompareResults(lv, null));

            }

            else if (!lv.equals(rv)) {

                // Two present names that are not equal by equals produce the pair (left, right).
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = farmName");

                results.addNestedResults("farmName", new PrimitiveCompareResults(lv, rv));

            }

        }

        catch (Exception e)

        {

            logger.error(e.toString(), e);

        }

    }

    /**
     * Same outer presence test and three inner cases as enableSNMPAgent, keyed
     * legacyICADisplayCompatibleMode.
     */
    void compareAttribute_legacyICADisplayCompatibleMode(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        try {

            boolean lv = ((CitrixFarm)getOriginalObject()).hasLegacyICADisplayCompatibleMode();

            boolean rv = ((CitrixFarm)obj.getOriginalObject()).hasLegacyICADisplayCompatibleMode();

            // With neither flag set, the method records nothing.
            if (lv || rv) {

                if ((!lv) && (rv)) {

                    results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getLegacyICADisplayCompatibleMode())));

                } else if ((lv) && (!rv)) {

                    results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getLegacyICADisplayCompatibleMode()), null));

                } else if (((CitrixFarm)getOriginalObject()).getLegacyICADisplayCompatibleMode() != ((CitrixFarm)obj.getOriginalObject()).getLegacyICADisplayCompatibleMode())

                {

                    // Reached only with both sides set and the values unequal.
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = legacyICADisplayCompatibleMode");

                    results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getLegacyICADisplayCompatibleMode()), Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getLegacyICADisplayCompatibleMode())));

                }

            }

        }

        catch (Exception e)

        {

            logger.error(e.toString(), e);

        }

    }

    /**
     * Same pattern, keyed legacyMFServerCompatibleMode.
     */
    void compareAttribute_legacyMFServerCompatibleMode(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        try {

            boolean lv = ((CitrixFarm)getOriginalObject()).hasLegacyMFServerCompatibleMode();

            boolean rv = ((CitrixFarm)obj.getOriginalObject()).hasLegacyMFServerCompatibleMode();

            // With neither flag set, the method records nothing.
            if (lv || rv) {

                if ((!lv) && (rv)) {

                    results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getLegacyMFServerCompatibleMode())));

                } else if ((lv) && (!rv)) {

                    results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getLegacyMFServerCompatibleMode()), null));

                } else if (((CitrixFarm)getOriginalObject()).getLegacyMFServerCompatibleMode() != ((CitrixFarm)obj.getOriginalObject()).getLegacyMFServerCompatibleMode())

                {

                    // Reached only with both sides set and the values unequal.
                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = legacyMFServerCompatibleMode");

                    results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getLegacyMFServerCompatibleMode()), Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getLegacyMFServerCompatibleMode())));

                }

            }

        }

        catch (Exception e)

        {

            logger.error(e.toString(), e);

        }

    }

    /**
     * Array comparison for license pools. Unlike appFolders, the empty case is its own first
     * branch, and pairs that are not similar are skipped with continue.
     */
    void compareAttribute_licensePool(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;

        Object[] rightArray = null;

        try

        {

            if (((CitrixFarm)getOriginalObject()).hasLicensePool())

                leftArray = ((CitrixFarm)getOriginalObject()).getLicensePool();

            if (((CitrixFarm)obj.getOriginalObject()).hasLicensePool()) {

                rightArray = ((CitrixFarm)obj.getOriginalObject()).getLicensePool();

            }

        }

        catch (Exception e) {

            logger.error(e.toString(), e);

        }

        try

        {

            ICompare compareLeft = null; ICompare compareRight = null;

            // Both sides empty or null: the empty branch records nothing.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))

            {

            }

            else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))

            {

                for (int i = 0; i < rightArray.length; i++) {

                    // Left empty: each right pool must be a CitrixLicensePool for the cast, and
                    // each is reported right-only.
                    compareRight = new CitrixLicensePoolCompare((CitrixLicensePool)rightArray[i]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = licensePool, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

                }

            }

            else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))

            {

                for (int i = 0; i < leftArray.length; i++) {

                    // Right empty: each left pool is reported left-only.
                    compareLeft = new CitrixLicensePoolCompare((CitrixLicensePool)leftArray[i]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = licensePool, right missing");

                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

                }

            }

            else {

                // Both sides have pools, so pairing begins.
                logger.debug("licensePool(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                List leftList = CompareUtil.array2List(leftArray);

                List rightList = CompareUtil.array2List(rightArray);

                // Walks the left list from the end, so removing the current entry does not move
                // entries not yet visited.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    boolean matchFound = false;

                    Object left = leftList.get(li);

                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--)

                    {

                        Object right = rightList.get(ri);

                        // The same pool on both sides leaves both lists with no entry recorded.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                            leftList.remove(left);

                            rightList.remove(right);

                            matchFound = true;

                            break;

                        }

                        logger.trace("(licensePoolsame object NOT found.");

                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // The third argument names the CitrixLicensePool model interface. The
                        // first map key gives aCase, and its value gives the compare class for the
                        // pair.
                        Map m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool");

                        Set keys = m.keySet();

                        Iterator iter = keys.iterator();

                        Integer aCase = (Integer)iter.next();

                        String compareClassName = (String)m.get(aCase);

                        logger.debug("compareClassName=" + compareClassName + "; case=" + aCase);

                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

                        compareLeft.setOriginalObject((ModelObject)left);

                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();

                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(licensePool leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A pair that is not similar is skipped, and both pools stay in their
                        // lists for later pairing.
                        if (!compareLeft.similarObject(compareRight)) {

                            continue;

                        }

                        logger.debug("****** calling compareObject for attribute licensePool");

                        // Similar pools are compared in full, and refMap is shared with the nested
                        // comparison.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        if (!r.isEmpty())

                        {

                            arrayCmp.addNestedResultsMatch(r);

                        }

                        else {

                            boolean diff = false;

                            String leftCompareClassName = null; String rightCompareClassName = null;

                            // Cases appear here in the order 1, 4, 2, 3, 5, 6. The number, not the
                            // order, picks the branch.
                            switch (aCase)

                            {

                            case 1:

                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                break;

                            case 4:

                                // Case 4: the left's own type is checked first, then the right's.
                                // If neither has set attributes, a warning is logged and nothing
                                // is recorded.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                                compareLeft.setOriginalObject((ModelObject)left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                    arrayCmp.addNestedResultsMatch(r);

                                }

                                else

                                {

                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                                    compareRight.setOriginalObject((ModelObject)right);

                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                    if (diff) {

                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                        arrayCmp.addNestedResultsMatch(r);

                                    }

                                    else

                                    {

                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                    }

                                }

                                break;

                            case 2:

                                // Case 2: the right's own type is checked first; if it has no set
                                // attributes, the walk climbs from the right's interface toward
                                // the left type.
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                                compareRight.setOriginalObject((ModelObject)right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                    arrayCmp.addNestedResultsMatch(r);

                                }

                                else

                                {

                                    Class sClass = rightActualClass;

                                    logger.trace("sClass name: " + sClass.getName());

                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;

                                    while (ctd)

                                    {

                                        Class[] supers = sClass.getInterfaces();

                                        for (int i = 0; i < supers.length; i++)

                                        {

                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            // Reaching the left type itself ends the walk with a
                                            // warning, because no level between the two types held
                                            // set attributes.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                ctd = false;
                                                break;

                                            }

                                            sClass = supers[i];

                                            // Interfaces not assignable to the root are passed
                                            // over. Only when the last one on a level is not
                                            // assignable does the walk stop.
                                            if (!rootCls.isAssignableFrom(sClass))

                                            {

                                                if (i == supers.length - 1)

                                                {

                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                    ctd = false;

                                                }

                                            }

                                            else {

                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                                                compareRight.setOriginalObject((ModelObject)right);

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            }

                                            // A set attribute at an assignable level records
                                            // Object Class Type with the two interface names and
                                            // stops both loops.
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                                arrayCmp.addNestedResultsMatch(r);

                                                ctd = false;

                                                break;

                                            }

                                        }

                                    }

                                }

                                break;

                            case 3:

                                // Case 3 mirrors case 2 with the sides swapped: the left's own
                                // type first, then its ancestors toward the right type.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                                compareLeft.setOriginalObject((ModelObject)left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                    arrayCmp.addNestedResultsMatch(r);

                                }

                                else

                                {

                                    Class sClass = leftActualClass;

                                    logger.trace("sClass name: " + sClass.getName());

                                    Class rootCls = Class.forName(rightActualClass.getName());

                                    boolean ctd = true;

                                    while (ctd)

                                    {

                                        Class[] supers = sClass.getInterfaces();

                                        for (int i = 0; i < supers.length; i++)

                                        {

                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                ctd = false;
                                                break;

                                            }

                                            sClass = supers[i];

                                            if (!rootCls.isAssignableFrom(sClass))

                                            {

                                                if (i == supers.length - 1)

                                                {

                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                    ctd = false;

                                                }

                                            }

                                            else {

                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                                                compareLeft.setOriginalObject((ModelObject)left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            }

                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                                arrayCmp.addNestedResultsMatch(r);

                                                ctd = false;

                                                break;

                                            }

                                        }

                                    }

                                }

                                break;

                            case 5:

                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                                break;

                            // Case 6 only logs. Because it is the last label, control leaves the
                            // switch without a break, and any number outside 1 to 6 records
                            // nothing.
                            case 6:

                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            }

                        }

                        // Any similar pair, recorded or not, leaves both lists, and the inner loop
                        // ends.
                        logger.debug("(licensePoolsimilar object found.  shrinking list.");

                        logger.debug("removing left: " + left);

                        leftList.remove(left);

                        logger.debug("removing right: " + right);

                        rightList.remove(right);

                        matchFound = true;

                        break;

                    }

                    // No right pool was the same or similar, so the left pool is reported
                    // left-only.
                    if (!matchFound) {

                        compareLeft = new CitrixLicensePoolCompare((CitrixLicensePool)left);

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = licensePool, right missing");

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

                    }

                }

                logger.debug("(licensePool) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right pools still in the list had no partner and are reported right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)

                {

                    compareRight = new CitrixLicensePoolCompare((CitrixLicensePool)rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = licensePool, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

                }

            }

        }

        catch (Exception e)

        {

            logger.error(e.toString(), e);

        }

        // Only a non-empty array result is attached under licensePool.
        if (!arrayCmp.isEmpty()) {

            results.addNestedResults("licensePool", arrayCmp);

        }

        long endtime = System.currentTimeMillis();

        logger.debug("array comparison for licensePool(com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare) exec time: " + (endtime - starttime));

    }

    /*
     * Class CitrixFarmCompare.
     * @see com.seldelor.platform.model.topology.app.citrix.CitrixFarm
     */

    /**
     * Compare method for attribute 'localIp'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_localIp(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		// Single-object attribute compared like bindaddress. The compare class for the pair is
		// chosen against the IpAddress model interface, whereas similarObject judges localIp with
		// IpAddressCompare directly.
		try {

			Object left = null;
			Object right = null;

			// An absent localIp leaves left null; the has check decides presence.
			if (((CitrixFarm) this.getOriginalObject()).hasLocalIp()) {
	    		left = (Object) ((CitrixFarm) this.getOriginalObject()).getLocalIp();
	    		logger.debug("left=" + left);
	    	}

			if (((CitrixFarm) obj.getOriginalObject()).hasLocalIp()) {
				right = (Object) ((CitrixFarm) obj.getOriginalObject()).getLocalIp();
	    		logger.debug("right=" + right);
			}

			// COMPARE_BOTH_NULL_ATTRIBUTE (no diff) - handled via initialization

            if (left == null && right != null) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = localIp");
                // Only the right farm has a local address, which is recorded as (null, right).
                results.addNestedResults("localIp", new ObjectCompareResults(null, right));

           } else if (left != null && right == null) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = localIp");
                // Only the left farm has a local address, which is recorded as (left, null).
                results.addNestedResults("localIp", new ObjectCompareResults(left, null));

           } else if (left != null || right != null) {

        		// OBJECT INFO NOT NULL

        		if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

            		// OBJECTS DIFFERENT VALUES

        			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        			// Both addresses are present and not the same object. Their model interfaces
        			// select the case number and the compare class.
        			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        			Map<Integer, String> compareClassInfo =
	    				CompareUtil.getCompareClassInfo(leftActualClass,
	    												rightActualClass,
	    	    										"com.seldelor.platform.model.topology.net.IpAddress");
		    		Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the returned map is read, as the case number, together
					// with the class name stored under it.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = 
		    			(ICompare) Class.forName(compareClassName).newInstance();
		    			compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = 
						(ICompare) Class.forName(compareClassName).newInstance();
	        			compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() +
							"; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute localIp");
					// The full nested comparison runs without a similarity test first.
					// matchDynamicAttr and allowSubclassMatch are handed down unchanged.
					ObjectCompareResults r = 
						compareLeft.compareObject(compareRight, matchDynamicAttr, allowSubclassMatch, refMap);
					if (!r.isEmpty()) {
						// compared objects have different properties
						// reference the compared objects results
						results.addNestedResults("localIp", r);
					}
					else {
						// compared objects have same property values
						// evaluate object class types
	
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
	
						// Same case numbers as in the other comparisons. A type difference is
						// attached under localIp together with the value result r.
						switch (compareCase) {
							case 1 :
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
								
							case 2 :
								// Case 2: the right address's own type is checked for set
								// attributes first.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)
									Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);							
								if (diff) {
			    					// there is a difference in the object class types,
			    					// pass the found difference in the object class type to ObjectCompareResults
			    					r.addNestedResults("Object Class Type",
			    						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// reference the compared objects results
									results.addNestedResults("localIp", r);										
								}
								else {
									// The walk climbs from the right's interface toward the left
									// interface as root.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										// determine subclass superclass(s)
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// find compare object class
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// Only interfaces assignable to the root get a compare
											// object built for the right address.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)
													Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);
											}
											else {
												// The walk stops only when the last interface on a
												// level is not assignable.
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														rootCls.getName());
													ctd = false;
												}
											}
											// Set attributes at an intermediate level record the
											// type difference and stop both loops.
											if (diff) {
										    	// there is a difference in the object class types,
										    	// pass the found difference in the object class type to ObjectCompareResults
										    	r.addNestedResults("Object Class Type",
										    		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// reference the compared objects results
												results.addNestedResults("localIp", r);										
												ctd = false;
												break;
											}
										}
									}
								}
								break;
								
							case 3 :
								// Case 3 mirrors case 2: the left address's own type is checked
								// first, then its ancestors up to the right type.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)
									Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);							
								if (diff) {
			    					// there is a difference in the object class types,
			    					// pass the found difference in the object class type to ObjectCompareResults
			    					r.addNestedResults("Object Class Type",
			    						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// reference the compared objects results
									results.addNestedResults("localIp", r);										
								}
								else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										// determine subclass superclass(s)
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// find compare object class
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)
													Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);
											}
											else {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														rootCls.getName());
													ctd = false;
												}
											}
											if (diff) {
										    	// there is a difference in the object class types,
										    	// pass the found difference in the object class type to ObjectCompareResults
										    	r.addNestedResults("Object Class Type",
										    		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// reference the compared objects results
												results.addNestedResults("localIp", r);										
												ctd = false;
												break;
											}
										}
									}
								}
								break;
	
							case 4 :
								// Case 4: each sibling's own type is checked in turn, left first.
								// If neither has set attributes, only a warning is logged.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)
									Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);							
								if (diff) {
			    					// there is a difference in the object class types,
			    					// pass the found difference in the object class type to ObjectCompareResults
			    					r.addNestedResults("Object Class Type",
			    						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// reference the compared objects results
									results.addNestedResults("localIp", r);										
								}
								else {
									rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)
										Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);							
									if (diff) {
			        					// there is a difference in the object class types,
			        					// pass the found difference in the object class type to ObjectCompareResults
			        					r.addNestedResults("Object Class Type",
			        						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										// reference the compared objects results
										results.addNestedResults("localIp", r);										
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
											"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;
							
							// Case 5 should not occur here, since both addresses are known to be
							// present. It only logs.
							case 5 :
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
									"need to check the null handling code.");
								break;
								
							// Case 6 only logs, and nothing is recorded for the pair.
							case 6 :
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
									"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}

        		} // end else - 'diff' check
        		
           } // end else if

        } catch (Exception e) {
        	// A failure, for example a compare class that cannot be created, leaves localIp out of
        	// the results.
        	logger.error(e.toString(), e);
        }
	}

    /**
     * Compare method for attribute 'logAutoReconnectAttempts'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_logAutoReconnectAttempts(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		// Presence flags decide the outcome. Values are wrapped with Boolean.valueOf before
		// storage, and the result key is logAutoReconnectAttempts.
		try {

			// COMPARE_PRIMITIVE_TYPE or COMPARE_PRIMITIVE_ARRAY_TYPE

			boolean left = false;
			boolean right = false;

			// Each flag is read from its own farm, so the two sides are tested on their own.
			left = ((CitrixFarm) this.getOriginalObject()).hasLogAutoReconnectAttempts();
			right = ((CitrixFarm) obj.getOriginalObject()).hasLogAutoReconnectAttempts();

			// COMPARE_BOTH_NULL_ATTRIBUTE - do not handle, no diff

           if (!left && !right) {
           	
           		// do nothing

           } else if (!left && right) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                
                results.addNestedResults("logAutoReconnectAttempts", 
								new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getLogAutoReconnectAttempts()))); 

           } else if (left && !right) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
               
                results.addNestedResults("logAutoReconnectAttempts", 
								new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getLogAutoReconnectAttempts()), null)); 

           } else if (((CitrixFarm) this.getOriginalObject()).getLogAutoReconnectAttempts() != 
        		   ((CitrixFarm) obj.getOriginalObject()).getLogAutoReconnectAttempts()) {

                // COMPARE_UNEQUAL_PRIMITIVE_TYPE 
			   
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = logAutoReconnectAttempts");

                // Reached only with both sides set and the values unequal, recorded left first.
                results.addNestedResults("logAutoReconnectAttempts", 
                									new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getLogAutoReconnectAttempts()), 
                				Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getLogAutoReconnectAttempts()))); 

            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
	}

    /**
     * Compare method for attribute 'logOverLimitDenials'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_logOverLimitDenials(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		// Same four outcomes as logAutoReconnectAttempts, keyed logOverLimitDenials.
		try {

			// COMPARE_PRIMITIVE_TYPE or COMPARE_PRIMITIVE_ARRAY_TYPE

			boolean left = false;
			boolean right = false;

			// Each flag is read from its own farm, so the two sides are tested on their own.
			left = ((CitrixFarm) this.getOriginalObject()).hasLogOverLimitDenials();
			right = ((CitrixFarm) obj.getOriginalObject()).hasLogOverLimitDenials();

			// COMPARE_BOTH_NULL_ATTRIBUTE - do not handle, no diff

           if (!left && !right) {
           	
           		// do nothing

           } else if (!left && right) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                
                results.addNestedResults("logOverLimitDenials", 
								new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getLogOverLimitDenials()))); 

           } else if (left && !right) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
               
                results.addNestedResults("logOverLimitDenials", 
								new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getLogOverLimitDenials()), null)); 

           } else if (((CitrixFarm) this.getOriginalObject()).getLogOverLimitDenials() != 
        		   ((CitrixFarm) obj.getOriginalObject()).getLogOverLimitDenials()) {

                // COMPARE_UNEQUAL_PRIMITIVE_TYPE 
			   
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = logOverLimitDenials");

                // Reached only with both sides set and the values unequal.
                results.addNestedResults("logOverLimitDenials", 
                									new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getLogOverLimitDenials()), 
                												Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getLogOverLimitDenials()))); 

            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
	}

    /**
     * Compare method for attribute 'maxConnectionsPerUser'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_maxConnectionsPerUser(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		// Same four outcomes, with values wrapped by Integer.valueOf before storage.
		try {

			// COMPARE_PRIMITIVE_TYPE or COMPARE_PRIMITIVE_ARRAY_TYPE

			boolean left = false;
			boolean right = false;

			// Each flag is read from its own farm, so the two sides are tested on their own.
			left = ((CitrixFarm) this.getOriginalObject()).hasMaxConnectionsPerUser();
			right = ((CitrixFarm) obj.getOriginalObject()).hasMaxConnectionsPerUser();

			// COMPARE_BOTH_NULL_ATTRIBUTE - do not handle, no diff

           if (!left && !right) {
           	
           		// do nothing

           } else if (!left && right) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                
                results.addNestedResults("maxConnectionsPerUser", 
								new PrimitiveCompareResults(null, Integer.valueOf(((CitrixFarm) obj.getOriginalObject()).getMaxConnectionsPerUser()))); 

           } else if (left && !right) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
               
                results.addNestedResults("maxConnectionsPerUser", 
								new PrimitiveCompareResults(Integer.valueOf(((CitrixFarm) this.getOriginalObject()).getMaxConnectionsPerUser()), null)); 

           } else if (((CitrixFarm) this.getOriginalObject()).getMaxConnectionsPerUser() != 
        		   ((CitrixFarm) obj.getOriginalObject()).getMaxConnectionsPerUser()) {

                // COMPARE_UNEQUAL_PRIMITIVE_TYPE 
			   
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = maxConnectionsPerUser");

                // Worked case: left 10 and right 20 record (10, 20); left 10 with right unset
                // records (10, null).
                results.addNestedResults("maxConnectionsPerUser", 
                									new PrimitiveCompareResults(Integer.valueOf(((CitrixFarm) this.getOriginalObject()).getMaxConnectionsPerUser()), 
                												Integer.valueOf(((CitrixFarm) obj.getOriginalObject()).getMaxConnectionsPerUser()))); 

            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
	}

    /**
     * Compare method for attribute 'notifyDegradation'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_notifyDegradation(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		// Same four outcomes, keyed notifyDegradation.
		try {

			// COMPARE_PRIMITIVE_TYPE or COMPARE_PRIMITIVE_ARRAY_TYPE

			boolean left = false;
			boolean right = false;

			// Each flag is read from its own farm, so the two sides are tested on their own.
			left = ((CitrixFarm) this.getOriginalObject()).hasNotifyDegradation();
			right = ((CitrixFarm) obj.getOriginalObject()).hasNotifyDegradation();

			// COMPARE_BOTH_NULL_ATTRIBUTE - do not handle, no diff

           if (!left && !right) {
           	
           		// do nothing

           } else if (!left && right) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                
                results.addNestedResults("notifyDegradation", 
								new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getNotifyDegradation()))); 

           } else if (left && !right) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
               
                results.addNestedResults("notifyDegradation", 
								new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getNotifyDegradation()), null)); 

           } else if (((CitrixFarm) this.getOriginalObject()).getNotifyDegradation() != 
        		   ((CitrixFarm) obj.getOriginalObject()).getNotifyDegradation()) {

                // COMPARE_UNEQUAL_PRIMITIVE_TYPE 
			   
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = notifyDegradation");

                // Reached only with both sides set and the values unequal.
                results.addNestedResults("notifyDegradation", 
                									new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getNotifyDegradation()), 
                												Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getNotifyDegradation()))); 

            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
	}


	// compares the serverFolders attribute of the CitrixFarm class.

	void compareAttribute_serverFolders(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Array comparison for server folders, with the same outcomes as zones and licensePool.
		// Pairs that are not similar are skipped with continue.
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// The empty statement under the negated test means the array is read only when the
			// attribute is present.
			if (!((CitrixFarm)getOriginalObject()).hasServerFolders())
				;
			else {
				leftArray = ((CitrixFarm)getOriginalObject()).getServerFolders();
				;
			}
			if (!((CitrixFarm)obj.getOriginalObject()).hasServerFolders())
				;
			else {
				rightArray = ((CitrixFarm)obj.getOriginalObject()).getServerFolders();
				;
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			// r is declared outside the loops, and each similar pair assigns it a fresh result
			// from compareObject.
			ObjectCompareResults r = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides empty or null: the empty statement records nothing.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) 
				;
			else if ((leftArray == null || leftArray.length == 0) && !(rightArray == null || rightArray.length == 0)) {
				// Left empty: each right element must be a CitrixServerFolder for the cast, and
				// each is reported right-only.
				for (int ri=0; ri < rightArray.length; ri++) {
					compareRight = new CitrixServerFolderCompare((CitrixServerFolder)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = serverFolders, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if (!(leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// Right empty: each left element is reported left-only.
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = new CitrixServerFolderCompare((CitrixServerFolder)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = serverFolders, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				// Both sides have folders, so pairing begins.
				logger.debug("serverFolders(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Working lists lose their entries as they are matched, and whatever is left at
				// the end is unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// find the left guids in the right guid array list.
				Object left, right;
				Class leftActualClass, rightActualClass;
				String compareClassName;
				// Walks the left list from the end, so removing the current entry does not move
				// entries not yet visited.
				for (int li= (leftList.size() -1); li >= 0; li--) {
					boolean matchFound = false;
					left = leftList.get(li);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=(rightList.size() -1); ri >= 0; ri--) {
						right = rightList.get(ri);
						// The same folder on both sides leaves both lists with nothing recorded.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serverFolders" + "same object NOT found.");
						// pick the compare class from the relation of the two model interfaces
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The third argument names the CitrixServerFolder model interface. The
						// first map key is the case number used by the switch below.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						String leftGuid = compareLeft.toString();
						String rightGuid = compareRight.toString();
						logger.debug("(serverFolders " + "leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);
						// Folders that are not similar stay in their lists, and the inner loop
						// goes on to the next right element.
						if (!compareLeft.similarObject(compareRight)) 
							continue;
						else {
							logger.debug("****** calling compareObject for attribute serverFolders");
							// Similar folders are compared in full, and refMap is shared with the
							// nested comparison.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty())
								arrayCmp.addNestedResultsMatch(r);
							else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same case numbers as in the other array comparisons.
								switch (((Integer)compareCase).intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Case 2: the right folder's own type is checked first, then the
								// walk climbs from its interface toward the left type.
								case 2:
									// check right's sub-class attributes
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// ctd, supers, sClass and rootCls are declared in this case
									// but stay in scope for the later cases of the switch. Case 3
									// assigns them again before using them.
									boolean ctd = true;
									Class[] supers;
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									while (ctd) {
										supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								// Case 3 mirrors case 2: the left folder's own type is checked
								// first, then its ancestors up to the right type.
								case 3:
									// check left's sub-class attributes
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// This reuses the variables declared in case 2. Case 2's code
									// does not run on this path, so they are assigned here before
									// use.
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								// Case 4: the left sibling's own type is checked first, then the
								// right's. A warning is logged if neither has set attributes.
								case 4:
									// check left's sub-class attributes then right's subclass attributes
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5:
									// ignore
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " + "need to check the null handling code.");
									break;
								case 6:
									// cannot compare
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
								}	
							}
							// Every similar pair, recorded or not, leaves both lists, and the
							// inner loop ends.
							logger.debug("(serverFolders" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No partner was found, so the left folder is reported left-only.
					if (!matchFound) {
						compareLeft = new CitrixServerFolderCompare((CitrixServerFolder)left);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = serverFolders, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serverFolders) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right folders still in the list are reported right-only.
				for (int ri=(rightList.size() -1); ri >= 0; ri--) {
					compareRight = new CitrixServerFolderCompare((CitrixServerFolder)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = serverFolders, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Only a non-empty array result is attached under serverFolders.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serverFolders", arrayCmp);
		long endtime=System.currentTimeMillis();
        // The log line takes the element compare class name from the class literal instead of a
        // fixed string.
        logger.debug("array comparison for serverFolders("+CitrixServerFolderCompare.class.getName()+") exec time: "+(endtime-starttime));
	}

	// compares the useClientLocalTime attribute of the CitrixFarm class.

	void compareAttribute_useClientLocalTime(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same four outcomes as the other primitive comparisons. The getter values go into
		// PrimitiveCompareResults without explicit wrapping.
		try {
			boolean left = ((CitrixFarm)getOriginalObject()).hasUseClientLocalTime();
			boolean right = ((CitrixFarm)obj.getOriginalObject()).hasUseClientLocalTime();
			// Neither side set: nothing is recorded.
			if (!(left || right))
				;
			else if (!left && right)
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(null , ((CitrixFarm)obj.getOriginalObject()).getUseClientLocalTime()));
			else if (left && !right)
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getUseClientLocalTime() , null));
			else if (((CitrixFarm)getOriginalObject()).getUseClientLocalTime() != ((CitrixFarm)obj.getOriginalObject()).getUseClientLocalTime()) {
				// Both sides are set and the values differ by !=, so the pair is recorded left
				// first.
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = useClientLocalTime");
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getUseClientLocalTime() , ((CitrixFarm)obj.getOriginalObject()).getUseClientLocalTime()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compares the videoBufferSizeICA attribute of the CitrixFarm class.

	void compareAttribute_videoBufferSizeICA(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same four outcomes, keyed videoBufferSizeICA.
		try {
			boolean left = ((CitrixFarm)getOriginalObject()).hasVideoBufferSizeICA();
			boolean right = ((CitrixFarm)obj.getOriginalObject()).hasVideoBufferSizeICA();
			// Neither side set: nothing is recorded.
			if (!(left || right))
				;
			else if (!left && right)
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(null , ((CitrixFarm)obj.getOriginalObject()).getVideoBufferSizeICA()));
			else if (left && !right)
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getVideoBufferSizeICA() , null));
			else if (((CitrixFarm)getOriginalObject()).getVideoBufferSizeICA() != ((CitrixFarm)obj.getOriginalObject()).getVideoBufferSizeICA()) {
				// Worked case: buffer sizes 64 and 128 record (64, 128); equal sizes record
				// nothing.
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = videoBufferSizeICA");
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getVideoBufferSizeICA() , ((CitrixFarm)obj.getOriginalObject()).getVideoBufferSizeICA()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /*
     * Compares CitrixFarm model objects attribute by attribute.
     */

	/**
	 * Attribute handler for zones
	 *
	 */
	void compareAttribute_zones(CitrixFarmCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{ 
		// Array comparison for zones. Elements that are the same object drop out silently, similar
		// pairs are compared in full, and leftovers are reported one-sided.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading is separated from pairing, so a failed read leaves that side null for the
		// comparison below.
		try { 
			if (((CitrixFarm) getOriginalObject()).hasZones()) {
				leftArray = ((CitrixFarm)getOriginalObject()).getZones();
			}
			if (((CitrixFarm) obj.getOriginalObject()).hasZones()) {
				rightArray = ((CitrixFarm)obj.getOriginalObject()).getZones();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null; 
			// Null and zero-length arrays count as empty, and two empty sides record nothing.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {
				// at least left or right has value
				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					// only right have value
					for (int i=0; i<rightArray.length; i++) {
						// Each right element must be a CitrixZone for the cast, and each is
						// reported right-only.
						compareRight = new CitrixZoneCompare((CitrixZone)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = zones, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null || rightArray.length == 0)
						&& (leftArray != null && leftArray.length != 0)) {
					// only left have value
					for (int i=0; i<leftArray.length; i++) {
						// Each left element is reported left-only.
						compareLeft = new CitrixZoneCompare((CitrixZone)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = zones, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// both have values, compare one by one
					logger.debug("zones(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)leftArray lengh=" + leftArray.length  + "; rightArray length=" + rightArray.length);

					// Working lists lose their entries as they are matched, and the leftovers
					// become one-sided entries.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks the left list from the end, so removing the current entry does not
					// move entries not yet visited.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = (Object) leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = (Object) rightList.get(ri);
							// The same zone on both sides leaves both lists with nothing recorded.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right )) {
								// same zone found.  break
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(zones" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The third argument names the CitrixZone model interface. The
								// first map key gives the case number, and its value the compare
								// class.
								Map<Integer, String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
											"com.seldelor.platform.model.topology.app.citrix.CitrixZone");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(zones" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A pair that is not similar keeps both zones in their lists.
								if (! compareLeft.similarObject(compareRight)) {
									// not similar object
									continue;
								}
								//	similar objects... compare nested attribute values.
								logger.debug("****** calling compareObject for attribute zones");
								// Similar zones are compared in full, and refMap is shared with
								// the nested comparison.
								ObjectCompareResults pairResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								
								// A non-empty result is recorded as a match with differences. An
								// empty one goes to the type checks.
								if (!pairResults.isEmpty()) {
									arrayCmp.addNestedResultsMatch(pairResults);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same case numbers as in the other array comparisons.
									switch ( compareCase ) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 2: the right zone's own type is checked first.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// existence of subclass introduces differences
											pairResults.addNestedResults( "Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

											arrayCmp.addNestedResultsMatch(pairResults);
											break;
										} else {
											// further check if the leftActualClassName is a super class of rightActualClassName
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());  
											// The left type is loaded again as the root that the
											// upward walk from the right's interface must not
											// pass.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean searching = true;
											while (searching) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length ; i++) { 
													logger.trace("supers["+i+"] name: "+supers[i].getName()); 
													if ( supers[i].getName().equals(rootCls.getName()) ){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
																+ " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														searching = false;
														break;
													} else { 
														sClass = supers[i]; 
														// Interfaces not assignable to the root are passed
														// over. Only the last one on a level ends the
														// search.
														if (! rootCls.isAssignableFrom(sClass)) { 
															if (i == supers.length-1) {
																// last super class type and still not assignable from root level
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searching = false;
															}
															// continue to compare one level of super class type of rightActualClass
															continue;
														} else {
															// found right object has right super class type
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														}
														// Set attributes at an assignable level record the
														// type difference and stop the search.
														if (diff) {
															// existence of subclass introduces differences
															pairResults.addNestedResults( "Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

															arrayCmp.addNestedResultsMatch(pairResults);
															searching = false;
															break;
														} else {
															// searching for the match through the super class tree
															continue;
														}
	
													}
												}   
											}// while searching
											
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 3 mirrors case 2: the left zone's own type is
										// checked first, then its ancestors up to the right type.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// existence of subclass introduces differences
											pairResults.addNestedResults( "Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

											arrayCmp.addNestedResultsMatch(pairResults);
											break;
										} else {
											// further check if the right is a super class of left
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());  
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean searching = true;
											while (searching) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length ; i++) { 
													logger.trace("supers["+i+"] name: "+supers[i].getName()); 
													if ( supers[i].getName().equals(rootCls.getName()) ){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
																+ " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														searching = false;
														break;
													} else { 
														sClass = supers[i]; 
														if (! rootCls.isAssignableFrom(sClass)) { 
															if (i == supers.length-1) {
																// last super class type and still not assignable from root level
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searching = false;
															}
															// continue to compare one level of super class type of leftActualClass
															continue;
														} else {
															// found a super class type of the left object assignable to the right class
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														}
														if (diff) {
															// existence of subclass introduces differences
															pairResults.addNestedResults( "Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

															arrayCmp.addNestedResultsMatch(pairResults);
															searching = false;
															break;
														} else {
															// searching for the match through the super class tree
															continue;
														}
	
													}
												}   
											}// while searching
											
										}
										
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Case 4: each sibling's own type is checked, left first.
										// Nothing is recorded when neither has set attributes.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// existence of subclass introduces differences
											pairResults.addNestedResults( "Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

											arrayCmp.addNestedResultsMatch(pairResults);
											break;
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// existence of subclass introduces differences
												pairResults.addNestedResults( "Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

												arrayCmp.addNestedResultsMatch(pairResults);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"
													+ " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
										}
										break;
									// Cases 5 and 6 only log. The pair is still removed below.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
												+ " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
										break;
									default:
										break;
									}// switch
									
								}// no difference
								// Every similar pair, recorded or not, leaves both lists, and the
								// inner loop ends.
								logger.debug("(zones" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
								
							}// not same object
						}// for loop for right enumeration
						// No partner was found, so the left zone is reported left-only.
						if (! matchFound) {
							// right missing
							compareLeft = new CitrixZoneCompare((CitrixZone)left);
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = zones, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						} 
					}// for loop for left list enumeration
					logger.debug("(zones) leftList lengh="  + leftList.size()  + "; rightList length=" + rightList.size());

					// Right zones still in the list are reported right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						// the remaining right entries have no match on the left
						compareRight = new CitrixZoneCompare((CitrixZone) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = zones, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} // else both arrays have entries
			}// one of the arrays has entries
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Only a non-empty array result is attached under zones.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("zones", arrayCmp);
			
		}
		long endtime = System.currentTimeMillis();
		// The time covers reading, pairing and nested comparisons of the zones.
		logger.debug( "array comparison for " + "zones" + "(com.seldelor.comparison.topology.app.citrix.CitrixZoneCompare) exec time: "+ (endtime - starttime));
	}
	
	/**
	 * Entry point without a map of compared pairs. It starts a new TwoDimensionalMap, so each
	 * top-level call keeps its own record.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} 
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 
		// Both sides are handled as ModelObject here. The farm-specific cast happens only after
		// the superclass has run.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names feed only the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 
		try { 
			logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()
				
			);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already in refMap gets a new results object built from the two original objects,
		// and no attribute comparisons run. This avoids repeating work when nested references lead
		// back to the same pair.
		if (refMap.get(this,o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already"); 
			return new ObjectCompareResults(
					this.getOriginalObject(),
					o.getOriginalObject()
				);
		}
		 
		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		// Both farms load their attributes before any has or get call below. The return values are
		// not kept.
		thatOriginalObject.getAllAttributes();
		
		// The superclass compares the attributes it knows and returns the results object that the
		// farm comparisons below extend.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		CitrixFarmCompare obj = null;
		try {
			// If o is not a CitrixFarmCompare, only the superclass results are returned and no
			// farm attributes are compared.
			obj = (CitrixFarmCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// check the attributes at this level
		compareAttribute_DCRespondToClientBroadcast(obj, results, includeDynamic, includeDeep, refMap);
		// The calls follow the attribute names in character order, upper-case names first. Each
		// call adds at most one entry, keyed by its attribute name, and catches its own failures,
		// so one failing attribute does not stop the rest.
		compareAttribute_DSDriver(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_DSODBC(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_RASRespondToClientBroadcast(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPDisconnectTrap(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPLogoffTrap(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPLogonTrap(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPThresholdExceededTrap(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SNMPThresholdValue(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_alternateCachingMethod(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_appFolders(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bindaddress(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_citrixApplications(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_degradationBias(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_disableClientLocalTimeEstimation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_discardRedundantGraphics(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enableAutoClientReconnect(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enableDNSAddressResolution(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enableSNMPAgent(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_farmName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_legacyICADisplayCompatibleMode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_legacyMFServerCompatibleMode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_licensePool(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_localIp(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_logAutoReconnectAttempts(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_logOverLimitDenials(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxConnectionsPerUser(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_notifyDegradation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverFolders(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_useClientLocalTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_videoBufferSizeICA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_zones(obj, results, includeDynamic, includeDeep, refMap);

		// The same results object is returned that the superclass created and every comparison
		// above filled.
		return results;
	}


	// EVALS WHETHER ORIGINAL OBJECT HAS ANY ATTRS
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean hasNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (CitrixFarm)getOriginalObject());
		
		// Checks attributes in the same order as compareObject and returns true at the first one
		// that is set. For example, for a farm with only zones set, every earlier test fails and
		// the zones test sets the flag that the final return gives back.
		try {
			
			// TRUE IF FIRST ATTR IS NOT NULL; ELSE EVALS NEXT ATTR, AND SO ON
			
			if (((CitrixFarm) getOriginalObject()).hasDCRespondToClientBroadcast()) {
				// A primitive attribute counts as set as soon as its has flag is true, whatever
				// its value.
				logger.trace("DCRespondToClientBroadcast=" + ((CitrixFarm) getOriginalObject()).getDCRespondToClientBroadcast());
				hasNotNullAttr = true;
				logger.trace("DCRespondToClientBroadcast is not null");
				return hasNotNullAttr;
			}
			// An object attribute must also have a non-null value. A present flag with a null
			// value lets the scan go on.
			if (((CitrixFarm) getOriginalObject()).hasDSDriver()) {
				logger.trace("DSDriver=" + ((CitrixFarm) getOriginalObject()).getDSDriver());
				if (((CitrixFarm) getOriginalObject()).getDSDriver() != null) {
					hasNotNullAttr = true;
					logger.trace("DSDriver is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasDSODBC()) {
				logger.trace("DSODBC=" + ((CitrixFarm) getOriginalObject()).getDSODBC());
				if (((CitrixFarm) getOriginalObject()).getDSODBC() != null) {
					hasNotNullAttr = true;
					logger.trace("DSODBC is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasRASRespondToClientBroadcast()) {
				logger.trace("RASRespondToClientBroadcast=" + ((CitrixFarm) getOriginalObject()).getRASRespondToClientBroadcast());
				hasNotNullAttr = true;
				logger.trace("RASRespondToClientBroadcast is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPDisconnectTrap()) {
				logger.trace("SNMPDisconnectTrap=" + ((CitrixFarm) getOriginalObject()).getSNMPDisconnectTrap());
				hasNotNullAttr = true;
				logger.trace("SNMPDisconnectTrap is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPLogoffTrap()) {
				logger.trace("SNMPLogoffTrap=" + ((CitrixFarm) getOriginalObject()).getSNMPLogoffTrap());
				hasNotNullAttr = true;
				logger.trace("SNMPLogoffTrap is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPLogonTrap()) {
				logger.trace("SNMPLogonTrap=" + ((CitrixFarm) getOriginalObject()).getSNMPLogonTrap());
				hasNotNullAttr = true;
				logger.trace("SNMPLogonTrap is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPThresholdExceededTrap()) {
				logger.trace("SNMPThresholdExceededTrap=" + ((CitrixFarm) getOriginalObject()).getSNMPThresholdExceededTrap());
				hasNotNullAttr = true;
				logger.trace("SNMPThresholdExceededTrap is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPThresholdValue()) {
				logger.trace("SNMPThresholdValue=" + ((CitrixFarm) getOriginalObject()).getSNMPThresholdValue());
				hasNotNullAttr = true;
				logger.trace("SNMPThresholdValue is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasAlternateCachingMethod()) {
				logger.trace("alternateCachingMethod=" + ((CitrixFarm) getOriginalObject()).getAlternateCachingMethod());
				hasNotNullAttr = true;
				logger.trace("alternateCachingMethod is not null");
				return hasNotNullAttr;
			}
			// An array attribute must be a non-null array with at least one element. A present but
			// empty array does not count.
			if (((CitrixFarm) getOriginalObject()).hasAppFolders()) {
				logger.trace("appFolders=" + ((CitrixFarm) getOriginalObject()).getAppFolders());
				// The length expression only feeds the trace line, and a null array logs 0.
				logger.trace("appFolders array length=" + (((CitrixFarm) getOriginalObject()).getAppFolders() != null ? (((CitrixFarm) getOriginalObject()).getAppFolders() == null ? null : ((CitrixFarm) getOriginalObject()).getAppFolders().length) : 0));
				if ( ( ((CitrixFarm) getOriginalObject()).getAppFolders() != null ) && ( ((CitrixFarm) getOriginalObject()).getAppFolders().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("appFolders is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasBindaddress()) {
				logger.trace("bindaddress=" + ((CitrixFarm) getOriginalObject()).getBindaddress());
				if (((CitrixFarm) getOriginalObject()).getBindaddress() != null) {
					hasNotNullAttr = true;
					logger.trace("bindaddress is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasCitrixApplications()) {
				logger.trace("citrixApplications=" + ((CitrixFarm) getOriginalObject()).getCitrixApplications());
				logger.trace("citrixApplications array length=" + (((CitrixFarm) getOriginalObject()).getCitrixApplications() != null ? (((CitrixFarm) getOriginalObject()).getCitrixApplications() == null ? null : ((CitrixFarm) getOriginalObject()).getCitrixApplications().length) : 0));
				if ( ( ((CitrixFarm) getOriginalObject()).getCitrixApplications() != null) && ( ((CitrixFarm) getOriginalObject()).getCitrixApplications().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("citrixApplications is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasDegradationBias()) {
				logger.trace("degradationBias=" + ((CitrixFarm) getOriginalObject()).getDegradationBias());
				if (((CitrixFarm) getOriginalObject()).getDegradationBias() != null) {
					hasNotNullAttr = true;
					logger.trace("degradationBias is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasDisableClientLocalTimeEstimation()) {
				logger.trace("disableClientLocalTimeEstimation=" + ((CitrixFarm) getOriginalObject()).getDisableClientLocalTimeEstimation());
				hasNotNullAttr = true;
				logger.trace("disableClientLocalTimeEstimation is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasDiscardRedundantGraphics()) {
				logger.trace("discardRedundantGraphics=" + ((CitrixFarm) getOriginalObject()).getDiscardRedundantGraphics());
				hasNotNullAttr = true;
				logger.trace("discardRedundantGraphics is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasEnableAutoClientReconnect()) {
				logger.trace("enableAutoClientReconnect=" + ((CitrixFarm) getOriginalObject()).getEnableAutoClientReconnect());
				hasNotNullAttr = true;
				logger.trace("enableAutoClientReconnect is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasEnableDNSAddressResolution()) {
				logger.trace("enableDNSAddressResolution=" + ((CitrixFarm) getOriginalObject()).getEnableDNSAddressResolution());
				hasNotNullAttr = true;
				logger.trace("enableDNSAddressResolution is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasEnableSNMPAgent()) {
				logger.trace("enableSNMPAgent=" + ((CitrixFarm) getOriginalObject()).getEnableSNMPAgent());
				hasNotNullAttr = true;
				logger.trace("enableSNMPAgent is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasFarmName()) {
				logger.trace("farmName=" + ((CitrixFarm) getOriginalObject()).getFarmName());
				if (((CitrixFarm) getOriginalObject()).getFarmName() != null) {
					hasNotNullAttr = true;
					logger.trace("farmName is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasLegacyICADisplayCompatibleMode()) {
				logger.trace("legacyICADisplayCompatibleMode=" + ((CitrixFarm) getOriginalObject()).getLegacyICADisplayCompatibleMode());
				hasNotNullAttr = true;
				logger.trace("legacyICADisplayCompatibleMode is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasLegacyMFServerCompatibleMode()) {
				logger.trace("legacyMFServerCompatibleMode=" + ((CitrixFarm) getOriginalObject()).getLegacyMFServerCompatibleMode());
				hasNotNullAttr = true;
				logger.trace("legacyMFServerCompatibleMode is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasLicensePool()) {
				logger.trace("licensePool=" + ((CitrixFarm) getOriginalObject()).getLicensePool());
				logger.trace("licensePool array length=" + (((CitrixFarm) getOriginalObject()).getLicensePool() != null ? (((CitrixFarm) getOriginalObject()).getLicensePool() == null ? null : ((CitrixFarm) getOriginalObject()).getLicensePool().length) : 0));
				if ( ( ((CitrixFarm) getOriginalObject()).getLicensePool() != null) && ( ((CitrixFarm) getOriginalObject()).getLicensePool().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("licensePool is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasLocalIp()) {
				logger.trace("localIp=" + ((CitrixFarm) getOriginalObject()).getLocalIp());
				if (((CitrixFarm) getOriginalObject()).getLocalIp() != null) {
					hasNotNullAttr = true;
					logger.trace("localIp is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasLogAutoReconnectAttempts()) {
				logger.trace("logAutoReconnectAttempts=" + ((CitrixFarm) getOriginalObject()).getLogAutoReconnectAttempts());
				hasNotNullAttr = true;
				logger.trace("logAutoReconnectAttempts is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasLogOverLimitDenials()) {
				logger.trace("logOverLimitDenials=" + ((CitrixFarm) getOriginalObject()).getLogOverLimitDenials());
				hasNotNullAttr = true;
				logger.trace("logOverLimitDenials is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasMaxConnectionsPerUser()) {
				logger.trace("maxConnectionsPerUser=" + ((CitrixFarm) getOriginalObject()).getMaxConnectionsPerUser());
				hasNotNullAttr = true;
				logger.trace("maxConnectionsPerUser is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasNotifyDegradation()) {
				logger.trace("notifyDegradation=" + ((CitrixFarm) getOriginalObject()).getNotifyDegradation());
				hasNotNullAttr = true;
				logger.trace("notifyDegradation is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasServerFolders()) {
				logger.trace("serverFolders=" + ((CitrixFarm) getOriginalObject()).getServerFolders());
				logger.trace("serverFolders array length=" + (((CitrixFarm) getOriginalObject()).getServerFolders() != null ? (((CitrixFarm) getOriginalObject()).getServerFolders() == null ? null : ((CitrixFarm) getOriginalObject()).getServerFolders().length) : 0));
				if ( ( ((CitrixFarm) getOriginalObject()).getServerFolders() != null) && ( ((CitrixFarm) getOriginalObject()).getServerFolders().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("serverFolders is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasUseClientLocalTime()) {
				logger.trace("useClientLocalTime=" + ((CitrixFarm) getOriginalObject()).getUseClientLocalTime());
				hasNotNullAttr = true;
				logger.trace("useClientLocalTime is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasVideoBufferSizeICA()) {
				logger.trace("videoBufferSizeICA=" + ((CitrixFarm) getOriginalObject()).getVideoBufferSizeICA());
				hasNotNullAttr = true;
				logger.trace("videoBufferSizeICA is not null");
				return hasNotNullAttr;
			}
			// Zones is the last check, so it sets the flag without an early return and reaches the
			// final return.
			if (((CitrixFarm) getOriginalObject()).hasZones()) {
				logger.trace("zones=" + ((CitrixFarm) getOriginalObject()).getZones());
				logger.trace("zones array length=" + (((CitrixFarm) getOriginalObject()).getZones() != null ? (((CitrixFarm) getOriginalObject()).getZones() == null ? null : ((CitrixFarm) getOriginalObject()).getZones().length) : 0));
				if ( ( ((CitrixFarm) getOriginalObject()).getZones() != null) && ( ((CitrixFarm) getOriginalObject()).getZones().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("zones is not null");
				}
			}
				
		} catch (Exception ex) {
			// An exception stops the scan. The flag is returned as it stood, false unless the
			// zones check had already set it.
			logger.error(ex.toString(), ex);
		}
		
		// false means no checked attribute of the farm was set. The array comparisons then treat a
		// type difference as carrying no extra data.
		return hasNotNullAttr;
		
	}
}
