/*
 * Wraps a VirtualTapeServer model object so it can be compared with another wrapper through
 * ICompare. Identity (equals, hashCode, toString) rests on the wrapped object's GUID.
 * similarObject decides whether two servers match by trying groups of identifying attributes in a
 * fixed order, and it returns true at the first group whose attributes all pass. compareObject
 * loads the attributes of both sides and hands the comparison to the inherited
 * ComputerSystemCompare.compareObject, passing along a TwoDimensionalMap of pairs so that a pair
 * already in the map is not compared again. The wrapped object must be set through the constructor
 * or setOriginalObject before any of these calls give meaningful results.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.VirtualTapeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
* a comparison wrapper for class VirtualTapeServer and its subclasses
*/
public class VirtualTapeServerCompare extends com.seldelor.comparison.topology.sys.ComputerSystemCompare
{
    /**
     * Shared by all instances. At debug level it traces, for each attribute that similarObject
     * reaches, the attribute name, the values read on each side and the running notSimilar flag,
     * so a debug log shows why a match failed.
     */
    private static Logger logger = LogFactory.getLogger(VirtualTapeServerCompare.class);
    /**
     * The wrapped model object that every method reads through getOriginalObject. It stays null
     * after the no-arg constructor until setOriginalObject is called.
     */
    private VirtualTapeServer originalObject = null;

    public VirtualTapeServerCompare(VirtualTapeServer mo)
    {
        originalObject = (VirtualTapeServer)mo;
    }

    /**
     * Leaves originalObject null. In that state equals returns false, hashCode and toString fall
     * back to the inherited versions, and every similarObject check throws and is caught, so
     * similarObject returns false.
     */
    public VirtualTapeServerCompare()
    {
    }

    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for a ModelObject of any other type, and the previous
        // value is then kept because the assignment never runs.
        originalObject = (VirtualTapeServer)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal GUIDs. The other wrapper only
     * has to be an ICompare, so it need not be this class. A non-ICompare argument, a null
     * argument, a null wrapped object on either side or a null GUID on this side throws inside the
     * try, and the method then returns false instead of propagating the exception.
     */
    public boolean equals(Object o)
    {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {//swallow
            return false;
        }
    }

    /**
     * Hashes the same GUID that equals compares, so two wrappers around objects with the same GUID
     * hash alike. When the wrapped object or its GUID is null, the method uses the inherited hash
     * instead.
     */
    public int hashCode()
    {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {//swallow
            return super.hashCode();
        }
    }

    /**
     * Gives the wrapper's class name, then " of guid:", then the GUID. The "compared already"
     * debug message in compareObject prints both wrappers in this form.
     */
    public String toString()
    {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {//swallow
            return super.toString();
        }
    }

    /**
     * Tests whether two servers look like the same machine. Each group of attributes runs in
     * order, and within a group the attributes are combined with AND. Once one attribute fails,
     * the later attributes in that group skip their checks, although their names are still logged.
     * Most attributes pass only when both sides have a value and the values are equal, so a value
     * missing on either side fails. The first group that passes returns true, and if no group
     * passes the method returns false.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument returns false before anything is logged or read.
        if (obj == null) return false;
        
        try {
            // This block only logs. A failure here, such as a null wrapped object or GUID, is
            // logged and the attribute checks still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Holds the state of the current group. It is false at the start of each group and is set
        // true by the first attribute that fails, which turns the remaining checks of that group
        // into no-ops.
        boolean notSimilar = false;

        logger.debug("attribute name: signature");
        // Group 1 has only signature, so two servers with equal signatures match whatever their
        // other attributes are.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Each value is read only when the has-check reports it present. An absent value
                // stays null and is treated as a mismatch below. A wrapped object that is not a
                // VirtualTapeServer makes the cast throw, and the catch turns that into a failure.
                if(((VirtualTapeServer)getOriginalObject()).hasSignature()) { left = ((VirtualTapeServer)getOriginalObject()).getSignature(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasSignature()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getSignature(); logger.debug("right=" + right);}

                // Example: signatures "S1" and "S1" keep notSimilar false and return true right
                // after this block. Signatures "S1" and "S2" fail, and a signature on only one
                // side goes to the else branch and also fails.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // An exception is logged and sets notSimilar, so this attribute fails its
                // group.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Ends the search with true as soon as a group has passed. Otherwise the flag is cleared
        // so that the next group starts without the previous failure.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 2 needs serialNumber, manufacturer, VMID and model all to pass together.
        logger.debug("attribute name: serialNumber");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasSerialNumber()) { left = ((VirtualTapeServer)getOriginalObject()).getSerialNumber(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasSerialNumber()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getSerialNumber(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: manufacturer");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasManufacturer()) { left = ((VirtualTapeServer)getOriginalObject()).getManufacturer(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasManufacturer()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getManufacturer(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: VMID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasVMID()) { left = ((VirtualTapeServer)getOriginalObject()).getVMID(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasVMID()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getVMID(); logger.debug("right=" + right);}

                // Unlike the other attributes, VMID in this group passes only when neither side
                // has one. Example: equal serial, manufacturer and model with no VMID on either
                // side return true, but the same values with a VMID on one side fail here and move
                // on to systemBoardUUID.
                if (left != null || right != null) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: model");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasModel()) { left = ((VirtualTapeServer)getOriginalObject()).getModel(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasModel()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getModel(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This closes group 2. Clearing the flag lets group 3 run even if one of the four
        // attributes failed.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 3 has only systemBoardUUID, which must be present and equal on both sides.
        logger.debug("attribute name: systemBoardUUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasSystemBoardUUID()) { left = ((VirtualTapeServer)getOriginalObject()).getSystemBoardUUID(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasSystemBoardUUID()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getSystemBoardUUID(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This closes group 3 and clears the flag for group 4.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 4 has only primaryMACAddress, which must be present and equal on both sides.
        logger.debug("attribute name: primaryMACAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasPrimaryMACAddress()) { left = ((VirtualTapeServer)getOriginalObject()).getPrimaryMACAddress(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasPrimaryMACAddress()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getPrimaryMACAddress(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This closes group 4 and clears the flag for group 5.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 5 needs a VMID that is present and equal on both sides, and then matching host
        // systems.
        logger.debug("attribute name: VMID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasVMID()) { left = ((VirtualTapeServer)getOriginalObject()).getVMID(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasVMID()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getVMID(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: hostSystem");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasHostSystem()) { left = ((VirtualTapeServer)getOriginalObject()).getHostSystem(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasHostSystem()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getHostSystem(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    // Host systems are compared by wrapping each one in ComputerSystemCompare and
                    // calling its similarObject, so the hosts must pass that class's own match
                    // rules rather than plain equals. The null check above only makes sure that
                    // both sides have a host.
                    if (!(new ComputerSystemCompare(((VirtualTapeServer)getOriginalObject()).getHostSystem())).similarObject(new ComputerSystemCompare(((VirtualTapeServer)obj.getOriginalObject()).getHostSystem()))) {

                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This closes group 5. Equal VMIDs with hosts that do not match fall through to the later
        // groups.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 6 has only managedSystemName, which must be present and equal on both sides.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasManagedSystemName()) { left = ((VirtualTapeServer)getOriginalObject()).getManagedSystemName(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasManagedSystemName()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getManagedSystemName(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This closes group 6 and clears the flag for group 7.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 7 checks manufacturer, VMID, model and serialNumber, the same attributes as group
        // 2. Here, however, VMID must be present and equal on both sides instead of absent on
        // both.
        logger.debug("attribute name: manufacturer");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasManufacturer()) { left = ((VirtualTapeServer)getOriginalObject()).getManufacturer(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasManufacturer()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getManufacturer(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: VMID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasVMID()) { left = ((VirtualTapeServer)getOriginalObject()).getVMID(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasVMID()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getVMID(); logger.debug("right=" + right);}

                // This check differs from the VMID check in group 2: a VMID missing on either side
                // fails group 7.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: model");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasModel()) { left = ((VirtualTapeServer)getOriginalObject()).getModel(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasModel()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getModel(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: serialNumber");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasSerialNumber()) { left = ((VirtualTapeServer)getOriginalObject()).getSerialNumber(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasSerialNumber()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getSerialNumber(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This closes group 7. It is the last group with more than one attribute, and each group
        // after it checks a single identifier.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 8 has only UUID, which must be present and equal on both sides.
        logger.debug("attribute name: UUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasUUID()) { left = ((VirtualTapeServer)getOriginalObject()).getUUID(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasUUID()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getUUID(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This closes group 8 and clears the flag for group 9.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 9 has only ZEnterpriseUUID, which must be present and equal on both sides.
        logger.debug("attribute name: ZEnterpriseUUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasZEnterpriseUUID()) { left = ((VirtualTapeServer)getOriginalObject()).getZEnterpriseUUID(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasZEnterpriseUUID()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getZEnterpriseUUID(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This closes group 9 and clears the flag for group 10.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 10 has only awsInstanceId, which must be present and equal on both sides.
        logger.debug("attribute name: awsInstanceId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasAwsInstanceId()) { left = ((VirtualTapeServer)getOriginalObject()).getAwsInstanceId(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasAwsInstanceId()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getAwsInstanceId(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This closes group 10 and clears the flag for group 11.
        if (!notSimilar) return true;
        notSimilar = false;

        // Group 11, the last one, has only openId.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((VirtualTapeServer)getOriginalObject()).hasOpenId()) { left = ((VirtualTapeServer)getOriginalObject()).getOpenId(); logger.debug("left=" + left);}
                if(((VirtualTapeServer)obj.getOriginalObject()).hasOpenId()) {right = ((VirtualTapeServer)obj.getOriginalObject()).getOpenId(); logger.debug("right=" + right);}

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // No reset follows this check, because openId is the last group.
        if (!notSimilar) return true;

        // Reached only when all eleven groups have failed. That includes the case where every
        // check threw, for example because an argument wraps an object of another type.
        return false;
    }
    
    /**
     * Starts a comparison with an empty map, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamicAttrs, boolean includeDeepAttrs)
    {
        return compareObject(o, includeDynamicAttrs, includeDeepAttrs, new TwoDimensionalMap());
    }
    
    /**
     * Callers that compare related objects pass the same refMap through this overload, so that a
     * pair found in the map comes back with empty results instead of being compared again.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamicAttrs, boolean includeDeepAttrs, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Both interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }

        // A pair seen before returns empty results instead of comparing again. o is not cast
        // here, so this holds whatever wrapper type o is.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The results name both wrapped objects but carry no comparison, because the pair is
            // found in refMap.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        
        // load the attributes of both objects before comparing
        thisOriginalObject.getAllAttributes();
        // Both loads come after the refMap check, so a pair that has already been compared does
        // not reload its attributes.
        thatOriginalObject.getAllAttributes();

        
        // Passes the same flags and refMap to the inherited comparison. Nothing after this changes
        // the results, so callers get exactly what ComputerSystemCompare produces.
        ObjectCompareResults results = 
                super.compareObject(o, includeDynamicAttrs, includeDeepAttrs, refMap);


        try {
            VirtualTapeServerCompare obj = (VirtualTapeServerCompare)o;
        } catch (Exception ex) {
            return results;
        }

        return results;
    }

    /**
     * Returns false for every call, whatever the flags. The wrapped object is only read and
     * written to the trace log.
     */
    public boolean hasNotNullAttr(boolean includeDynamicAttrs, boolean includeDeepAttrs)
    {
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (VirtualTapeServer)getOriginalObject());

        return foundNotNullAttr;
    }    
}
