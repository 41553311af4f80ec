package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares Citrix farm objects: identity, equality and similarity checks, together with
 * per-attribute comparison routines.
 */
public class CitrixFarmCompare extends AppServerClusterCompare
{
    private static Logger logger=LogFactory.getLogger(CitrixFarmCompare.class);
    public CitrixFarmCompare(CitrixFarm obj) {
        // The farm is kept only by reference; the comparisons read it each time they run.
        originalObject=obj;
    }
    public CitrixFarmCompare() {
    };
    private CitrixFarm originalObject=null;

    public void setOriginalObject(ModelObject mo) {
        // The cast fails with ClassCastException for any ModelObject that is not a CitrixFarm, and
        // the field is left unchanged.
        this.originalObject= (CitrixFarm) mo;
    }
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their original objects have the same guid.
     */
    public boolean equals(Object o)
    {
        try {
            // A non-ICompare argument, or a null one, throws here and ends up as false, so equals
            // never throws.
            ICompare thatObj=(ICompare)o;
            ModelObject thisOrig=getOriginalObject();
            ModelObject thatOrig=thatObj.getOriginalObject();
            // Equality depends only on the guid of the original object, so two wrappers of
            // different farms with the same guid are equal.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex)
        {
            return false;
        }
    }

    public int hashCode()
    {
        try {
            ModelObject thisOrig=getOriginalObject();
            // This hashes the same guid that equals uses, so equal objects hash alike. When the
            // original object or its guid is null, it falls back to identity hashing.
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex)
        {
            return super.hashCode();
        }
    }

    public String toString()
    {
        try {
            // If the original object is null, the guid lookup throws and the default Object form
            // is returned instead.
            String name=this.getClass().getName();
            ModelObject thisOrig=getOriginalObject();
            String msg=name+" of guid:"+thisOrig.getGuid();
            return msg;
        } catch (Exception ex)
        {
            return super.toString();
        }
    }

    /**
     * Checks the naming attribute groups in turn; the objects are similar as soon as
     * every attribute of one group matches.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar. Other arguments must wrap a CitrixFarm, or each
        // attribute block's cast fails inside its try.
        if (obj==null) {
            return false;
        }
        try {
            // Logging the guids may throw, for example when either original object is null. The
            // exception is logged so the comparison still goes ahead.
            logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        // Each naming group starts from notSimilar=false. A group succeeds only if every attribute
        // in it is set on both sides and matches. Groups are tried in this order: localIp with
        // farmName, then port with ip, then managedSystemName alone, then openId alone.
        boolean notSimilar=false;
        logger.debug("attribute name: localIp");
        // This guard is always true here, because notSimilar was just set to false. It keeps every
        // attribute block in the same shape.
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                if (((CitrixFarm) getOriginalObject()).hasLocalIp()) {
                    left=((CitrixFarm) getOriginalObject()).getLocalIp();
                    logger.debug("left="+left);
                }
                if (((CitrixFarm) obj.getOriginalObject()).hasLocalIp()) {
                    right=((CitrixFarm) obj.getOriginalObject()).getLocalIp();
                    logger.debug("right="+right);
                }
                // An attribute missing on either side fails the group, even when it is missing on
                // both, so two unset values never make objects similar.
                if (left==null || right==null) {
                    notSimilar = true;
                } else {
                    // Local IP addresses are matched through IpAddressCompare.similarObject, not
                    // equals, so two addresses that are equal only by its rules still count as a
                    // match.
                    if (!new IpAddressCompare(((CitrixFarm) getOriginalObject()).getLocalIp()).similarObject(new IpAddressCompare(((CitrixFarm) obj.getOriginalObject()).getLocalIp()))) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                // An exception here is only logged and leaves notSimilar as it was. If it was
                // false before, this attribute does not count against the group.
                logger.error(ex.toString(),ex);
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: farmName");
        // This is skipped when localIp already failed. Either attribute failing makes the whole
        // first group fail.
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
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
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // early return for similar
        if (!notSimilar) {
            return true;
        } else {
            // Reset before the next group so that a failure in the localIp and farmName group does
            // not carry into the port and ip group.
            notSimilar=false;
        }
        logger.debug("attribute name: port");
        if (!notSimilar) {
            try {
                // Port is a primitive, so presence comes only from hasPort; a value of 0 is not
                // treated as missing.
                boolean hasLeft=((CitrixFarm) getOriginalObject()).hasPort();
                boolean hasRight=((CitrixFarm) obj.getOriginalObject()).hasPort();
                if (!hasLeft || !hasRight) {
                    notSimilar = true;
                } else {
                    // Compared by value with !=. For example, 1494 and 1494 match, and 1494 and
                    // 2598 do not.
                    if (((CitrixFarm) getOriginalObject()).getPort()!=((CitrixFarm) obj.getOriginalObject()).getPort()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left="+((CitrixFarm) getOriginalObject()).getPort()+"; right="+((CitrixFarm) obj.getOriginalObject()).getPort());
                    }                
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: ip");
        // This runs only when port matched, which makes ip the second half of the port group.
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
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
                    // Like localIp, ip is matched through IpAddressCompare similarity.
                    if (!new IpAddressCompare(((CitrixFarm) getOriginalObject()).getIp()).similarObject(new IpAddressCompare(((CitrixFarm) obj.getOriginalObject()).getIp()))) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // early return for similar
        if (!notSimilar) {
            return true;
        } else {
            // Reset here too, so managedSystemName is judged by itself.
            notSimilar=false;
        }
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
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
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // early return for similar
        if (!notSimilar) {
            return true;
        } else {
            // Reset before openId, which is the last group and decides the result by itself.
            notSimilar=false;
        }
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
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
            }
            logger.debug("notSimilar="+notSimilar);
        }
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
        try {
            // Presence flags decide the outcome before any value is read. One side set records a
            // diff with null for the other side, and neither side set records nothing.
            boolean hasF1=((CitrixFarm) getOriginalObject()).hasDCRespondToClientBroadcast();
            boolean hasF2=((CitrixFarm) obj.getOriginalObject()).hasDCRespondToClientBroadcast();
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
                    // The left value always comes from this object and the right value from obj,
                    // matching the order of the other diff results.
                    results.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getDCRespondToClientBroadcast(),((CitrixFarm) obj.getOriginalObject()).getDCRespondToClientBroadcast()));
            }
        } catch (Exception ex) {
            // Any failure, such as obj being null, is only logged; results keeps whatever was
            // added before the failure.
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getDSDriver()
      * type: primitive
     */
    void compareAttribute_DSDriver(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        try {
            // Null stands for "not set" here. This relies on the getter returning a non-null value
            // whenever the has-check is true.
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
            // The nested result key is the attribute name, so each attribute adds at most one
            // entry to results.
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
                results.addNestedResults("DSDriver",new PrimitiveCompareResults(obj1,obj2));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
    }
    /**
      * this.getOriginalObject().getDSODBC()
      * type: primitive
     */
    void compareAttribute_DSODBC(CitrixFarmCompare obj,ObjectCompareResults results,boolean compareDynamicAttributes,boolean deepCompare,TwoDimensionalMap causalityList)
    {
        // This uses the same null-means-unset rule as DSDriver; values are matched with equals,
        // not by identity.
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
            // If both are null nothing is recorded, so an attribute that is absent everywhere
            // never shows up as a difference.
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
        try {
            // An int threshold has no null of its own, so presence comes only from the has-flags;
            // a stored 0 still counts as set.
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
                    results.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(((CitrixFarm) getOriginalObject()).getSNMPThresholdValue(),((CitrixFarm) obj.getOriginalObject()).getSNMPThresholdValue()));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
    }

}
