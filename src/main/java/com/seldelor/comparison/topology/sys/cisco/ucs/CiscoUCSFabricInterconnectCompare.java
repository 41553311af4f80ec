/*
 * Compares two Cisco UCS fabric interconnect model objects, each wrapped in a compare instance
 * that holds it as its original object. similarObject decides whether two wrapped objects stand
 * for the same thing. It tries groups of identifying attributes in a fixed order and answers true
 * as soon as every check in one group passes. compareObject starts from the differences found by
 * the inherited board comparison, then adds one entry per differing attribute for five version and
 * status attributes through the compareAttribute_ helpers. A TwoDimensionalMap passed down the
 * call is consulted to skip pairs already compared. Wrapper equality and hashing follow the guid
 * of the wrapped object.
 */
package com.seldelor.comparison.topology.sys.cisco.ucs;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSFabricInterconnect;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds fabric-interconnect-specific identity rules and attribute comparisons on top of
 * BoardCompare, whose compareObject supplies the inherited attribute results this class extends.
 */
public class CiscoUCSFabricInterconnectCompare extends BoardCompare {
    /**
     * A single static logger is shared by all instances, so debug output from concurrent
     * comparisons of different pairs interleaves in one stream.
     */
    private static Logger logger = LogFactory
	    .getLogger(CiscoUCSFabricInterconnectCompare.class);    
    
    /**
     * The wrapped model object that every method reads; it stays null after the no-arg constructor
     * until setOriginalObject is called, and most methods then fail internally and fall back to
     * false, empty or default results.
     */
    private CiscoUCSFabricInterconnect originalObject = null;
    
    /**
     * Wraps the given model object directly; a null argument is stored as is.
     */
    public CiscoUCSFabricInterconnectCompare(
	    CiscoUCSFabricInterconnect originalObject) {
	this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before similarObject,
     * compareObject or hasNotNullAttr can give meaningful results.
     */
    public CiscoUCSFabricInterconnectCompare() {
    }

    /**
     * The cast makes this throw ClassCastException for any model object that is not a
     * CiscoUCSFabricInterconnect, so only matching model types can be installed; a null argument
     * is accepted and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
	this.originalObject = (CiscoUCSFabricInterconnect) mo;
    }
    
    public ModelObject getOriginalObject() {
	return originalObject;
    }

    /**
     * Two compare wrappers are equal when their wrapped objects have equal guids. Any exception
     * yields false instead of propagating: a non-ICompare argument fails the cast, and a null
     * argument, a null wrapped object or a null guid fails the dereference.
     */
    public boolean equals(Object o) {
	try {
	    ICompare thatObj = (ICompare) o;
	    ModelObject thisOrig = this.getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return thisOrig.getGuid().equals(thatOrig.getGuid());
	} catch(Exception e) {
	    return false;
	}
    }
    
    /**
     * Consistent with equals, this hashes the wrapped guid. When the wrapped object or its guid is
     * null it falls back to the identity hash, which matches equals returning false in that case.
     */
    public int hashCode() {
	try {
	    ModelObject thisOrig = this.getOriginalObject();
	    return thisOrig.getGuid().hashCode();
	} catch(Exception e) {
	    return super.hashCode();
	}
    }
    
    /**
     * Produces the runtime class name plus the guid, for example
     * "...CiscoUCSFabricInterconnectCompare of guid:42" for guid 42; if the wrapped object is null
     * it falls back to Object.toString.
     */
    public String toString() {
	try {
	    return this.getClass().getName() + " of guid:"
		    + this.getOriginalObject().getGuid();
	} catch (Exception e) {
	    return super.toString();
	}
    }
    
    /**
     * Decides whether obj wraps the same fabric interconnect by trying groups of attributes in
     * order and returning true at the first group whose checks all pass. Within a group,
     * notSimilar short-circuits: once one check fails, the later checks of that group are skipped.
     * Each group starts again with notSimilar reset to false. Any exception inside a check,
     * including a ClassCastException when obj does not wrap a CiscoUCSFabricInterconnect, counts
     * as a failed check rather than aborting.
     */
    public boolean similarObject(ICompare obj) {
	if (obj == null)
	    return false;
	
	// This logging is wrapped separately so that a null wrapped object or guid only produces an
	// error log and does not stop the similarity test itself.
	try {
	    logger.debug("similarObject called for : "
		    + this.getOriginalObject().getGuid()
		    + " and "
		    + obj.getOriginalObject().getGuid());
	} catch (Exception ex) {
	    logger.error(ex.toString(), ex);
	}
	
	// This flag is shared by all checks in the current group. A true value means the group has
	// already failed.
	boolean notSimilar = false;
	logger.debug("attribute name: originNode");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasOriginNode()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getOriginNode();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasOriginNode()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getOriginNode();
		    logger.debug("right=" + right);
		}
		// This is the strict match rule used for most attributes: a value missing on either side
		// fails the group, and otherwise the values must be equal by equals. For example,
		// originNode "n1" against "n1" passes, while "n1" against an unset node fails.
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	logger.debug("attribute name: machineName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasMachineName()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getMachineName();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasMachineName()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getMachineName();
		    logger.debug("right=" + right);
		}
		if (left != null || right != null) {
		    notSimilar = true;
		}	
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	logger.debug("attribute name: domainName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasDomainName()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getDomainName();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasDomainName()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getDomainName();
		    logger.debug("right=" + right);
		}
		if (left != null || right != null) {
		    notSimilar = true;
		}	
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	logger.debug("attribute name: distinguishedName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasDistinguishedName()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getDistinguishedName();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasDistinguishedName()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getDistinguishedName();
		    logger.debug("right=" + right);
		}
		// distinguishedName uses the same strict rule, so two objects lacking a distinguished name
		// never match on this group.
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	// This is the first exit; if all checks in the first group passed, the later groups are not
	// evaluated.
	if (!notSimilar) {
	    return true;
	}

	// The second group repeats the attributes of the first group in a different order. Because
	// notSimilar short-circuits, the order only changes which attribute is logged as the deciding
	// one.
	notSimilar = false;
	logger.debug("attribute name: machineName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasMachineName()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getMachineName();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasMachineName()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getMachineName();
		    logger.debug("right=" + right);
		}
		if (left != null || right != null) {
		    notSimilar = true;
		}	
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	logger.debug("attribute name: domainName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasDomainName()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getDomainName();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasDomainName()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getDomainName();
		    logger.debug("right=" + right);
		}
		if (left != null || right != null) {
		    notSimilar = true;
		}	
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	logger.debug("attribute name: distinguishedName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasDistinguishedName()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getDistinguishedName();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasDistinguishedName()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getDistinguishedName();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	logger.debug("attribute name: originNode");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasOriginNode()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getOriginNode();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasOriginNode()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getOriginNode();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	if (!notSimilar) {
	    return true;
	}

	// The third group identifies by relative position, name and physical package together; all
	// three must pass.
	notSimilar = false;
	logger.debug("attribute name: relativePosition");
	if (!notSimilar) {
	    try {
		// Presence here comes from the has flags alone. Both sides must report a relative
		// position, otherwise the check fails at the else branch below.
		boolean left = ((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasRelativePosition();
		boolean right = ((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasRelativePosition();
		if (left && right) {
		    // The relative positions are compared with != and not with equals; the values are
		    // logged only when they match.
		    if (((CiscoUCSFabricInterconnect)getOriginalObject()).getRelativePosition() != ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getRelativePosition()) {
			notSimilar = true;
		    } else {
			logger.debug("left="
				+ ((CiscoUCSFabricInterconnect)getOriginalObject()).getRelativePosition()
				+ "; right="
				+ ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getRelativePosition());
		    }
		} else {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}
	
	logger.debug("attribute name: name");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasName()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getName();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasName()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getName();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	// physicalPackage is not compared with equals. Both packages must be present, and then the
	// decision is delegated to PhysicalPackageCompare.similarObject, so the packages' own identity
	// rules apply.
	logger.debug("attribute name: physicalPackage");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasPhysicalPackage()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getPhysicalPackage();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasPhysicalPackage()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getPhysicalPackage();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else {
		    // Fresh compare wrappers are built around each side's package only for this nested
		    // similarity test; they are not kept.
		    PhysicalPackageCompare leftCompare = new PhysicalPackageCompare(((CiscoUCSFabricInterconnect)this.getOriginalObject()).getPhysicalPackage());
		    PhysicalPackageCompare rightCompare = new PhysicalPackageCompare(((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getPhysicalPackage());
		    if (!leftCompare.similarObject(rightCompare)) {
			notSimilar = true;
		    }
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	// The fourth group falls back to managedSystemName alone, which must be present on both sides
	// and equal.
	if (!notSimilar) {
	    return true;
	}

	notSimilar = false;
	logger.debug("attribute name: managedSystemName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasManagedSystemName()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getManagedSystemName();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasManagedSystemName()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getManagedSystemName();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	if (!notSimilar) {
	    return true;
	}

	// The fifth group requires manufacturer, serial number and model all to be present and equal.
	// For example, the same manufacturer and model with serial numbers "A1" and "A2" fails at
	// serialNumber, and model is then not checked.
	notSimilar = false;
	logger.debug("attribute name: manufacturer");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasManufacturer()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getManufacturer();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasManufacturer()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getManufacturer();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	logger.debug("attribute name: serialNumber");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasSerialNumber()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getSerialNumber();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasSerialNumber()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getSerialNumber();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	logger.debug("attribute name: model");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasModel()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getModel();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasModel()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getModel();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	if (!notSimilar) {
	    return true;
	}

	notSimilar = false;
	// The sixth group matches on systemBoardUUID alone, under the strict rule: present on both
	// sides and equal.
	logger.debug("attribute name: systemBoardUUID");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasSystemBoardUUID()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getSystemBoardUUID();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasSystemBoardUUID()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getSystemBoardUUID();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	if (!notSimilar) {
	    return true;
	}

	notSimilar = false;
	logger.debug("attribute name: managedSystemName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject())
			.hasManagedSystemName()) {
		    left =  ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getManagedSystemName();
		    logger.debug("left=" + left);
		}
		if (((CiscoUCSFabricInterconnect)obj.getOriginalObject())
			.hasManagedSystemName()) {
		    right =  ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getManagedSystemName();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		} else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    } catch (Exception ex) {
		logger.error(ex.toString(), ex);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	// This is the last chance for a match; reaching the final return means no group passed, so the
	// objects are treated as different.
	if (!notSimilar) {
	    return true;
	}
	
	return false;
    }
    
    /**
     * Records a difference for activeKernelStatus in results under that attribute name. If one
     * side lacks the value, a PrimitiveCompareResults with null on that side is added. For
     * example, left "up" with right unset gives ("up", null). Nothing is added when both sides are
     * unset or the values are equal by equals. Any exception is logged and swallowed, so the
     * attribute simply has no entry.
     */
    void compareAttribute_activeKernelStatus(
	    CiscoUCSFabricInterconnectCompare obj, ObjectCompareResults results,
	    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasActiveKernelStatus()) {
		left = ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getActiveKernelStatus();
		logger.debug("left=" + left);
	    }
	    if (((CiscoUCSFabricInterconnect)obj.getOriginalObject()).hasActiveKernelStatus()) {
		right = ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getActiveKernelStatus();
		logger.debug("right=" + right);
	    }
	    // Both unset counts as no difference, so no entry is added; this check must come before
	    // the one-sided cases below.
	    if (left == null && right == null) {
		return;
	    }
	    if (left == null) {
		results.addNestedResults("activeKernelStatus",
			new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
		results.addNestedResults("activeKernelStatus",
			new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
		logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSFabricInterconnectCompare" + " - Diff = activeKernelStatus");
		results.addNestedResults("activeKernelStatus",
			new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception ex) {
	    logger.error(ex.toString(), ex);
	}
    }
    
    /**
     * Same pattern for bootloaderVersion: it adds an entry only when the values are present on
     * exactly one side or differ by equals, and it swallows and logs any exception.
     */
    void compareAttribute_bootloaderVersion(
	    CiscoUCSFabricInterconnectCompare obj, ObjectCompareResults results,
	    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasBootloaderVersion()) {
		left = ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getBootloaderVersion();
		logger.debug("left=" + left);
	    }
	    if (((CiscoUCSFabricInterconnect)obj.getOriginalObject()).hasBootloaderVersion()) {
		right = ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getBootloaderVersion();
		logger.debug("right=" + right);
	    }
	    if (left == null && right == null) {
		return;
	    }
	    if (left == null) {
		results.addNestedResults("bootloaderVersion",
			new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
		results.addNestedResults("bootloaderVersion",
			new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
		logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSFabricInterconnectCompare" + " - Diff = bootloaderVersion");
		results.addNestedResults("bootloaderVersion",
			new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception ex) {
	    logger.error(ex.toString(), ex);
	}
    }
    
    /**
     * Same pattern for kernelVersion: a one-sided value gives an entry with null on the missing
     * side, and two unequal values give an entry with both values.
     */
    void compareAttribute_kernelVersion(
	    CiscoUCSFabricInterconnectCompare obj, ObjectCompareResults results,
	    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasKernelVersion()) {
		left = ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getKernelVersion();
		logger.debug("left=" + left);
	    }
	    if (((CiscoUCSFabricInterconnect)obj.getOriginalObject()).hasKernelVersion()) {
		right = ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getKernelVersion();
		logger.debug("right=" + right);
	    }
	    if (left == null && right == null) {
		return;
	    }
	    if (left == null) {
		results.addNestedResults("kernelVersion",
			new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
		results.addNestedResults("kernelVersion",
			new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
		logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSFabricInterconnectCompare" + " - Diff = kernelVersion");
		results.addNestedResults("kernelVersion",
			new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception ex) {
	    logger.error(ex.toString(), ex);
	}
    }
    
    /**
     * Same pattern for packageSystemVersion; equal values such as "4.1" on both sides produce no
     * entry.
     */
    void compareAttribute_packageSystemVersion(
	    CiscoUCSFabricInterconnectCompare obj, ObjectCompareResults results,
	    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasPackageSystemVersion()) {
		left = ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getPackageSystemVersion();
		logger.debug("left=" + left);
	    }
	    if (((CiscoUCSFabricInterconnect)obj.getOriginalObject()).hasPackageSystemVersion()) {
		right = ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getPackageSystemVersion();
		logger.debug("right=" + right);
	    }
	    if (left == null && right == null) {
		return;
	    }
	    if (left == null) {
		results.addNestedResults("packageSystemVersion",
			new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
		results.addNestedResults("packageSystemVersion",
			new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
		logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSFabricInterconnectCompare" + " - Diff = packageSystemVersion");
		results.addNestedResults("packageSystemVersion",
			new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception ex) {
	    logger.error(ex.toString(), ex);
	}
    }
    
    /**
     * Same pattern for startupKernelVersion; both sides unset produces no entry, and a failure
     * while reading is logged and ignored.
     */
    void compareAttribute_startupKernelVersion(
	    CiscoUCSFabricInterconnectCompare obj, ObjectCompareResults results,
	    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasStartupKernelVersion()) {
		left = ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getStartupKernelVersion();
		logger.debug("left=" + left);
	    }
	    if (((CiscoUCSFabricInterconnect)obj.getOriginalObject()).hasStartupKernelVersion()) {
		right = ((CiscoUCSFabricInterconnect)obj.getOriginalObject()).getStartupKernelVersion();
		logger.debug("right=" + right);
	    }
	    if (left == null && right == null) {
		return;
	    }
	    if (left == null) {
		results.addNestedResults("startupKernelVersion",
			new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
		results.addNestedResults("startupKernelVersion",
			new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
		logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSFabricInterconnectCompare" + " - Diff = startupKernelVersion");
		results.addNestedResults("startupKernelVersion",
			new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception ex) {
	    logger.error(ex.toString(), ex);
	}
    }
    
    /**
     * The convenience entry point starts each top-level comparison with an empty
     * TwoDimensionalMap, so the already-compared guard only spans pairs met during this one run.
     */
    public ObjectCompareResults compareObject(ICompare o,
	    boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep,
		new TwoDimensionalMap());
    }
    
/**
 * Builds the full difference result for this object against o. It first checks the shared refMap,
 * then runs the inherited BoardCompare comparison. If o is also a
 * CiscoUCSFabricInterconnectCompare, it then appends entries for the five fabric-interconnect
 * attributes. The order matters: the subclass helpers add their entries into the same results
 * object the superclass returned.
 */
public ObjectCompareResults compareObject(ICompare o,
	    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	// These interface names are used only in the debug message below.
	String leftActualClassName = InterfaceIntrospector
		.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector
		.getModelObjectInterface(thatOriginalObject).getName();
	try {
	    logger.debug("****** compareObject called for this object "
		    + leftActualClassName + " of guid "
		    + thisOriginalObject.getGuid() + "  and that object "
		    + rightActualClassName + " of guid "
		    + thatOriginalObject.getGuid());
	} catch (Exception ex) {
	    logger.error(ex.toString(), ex);
	}

	// A pair already recorded in refMap returns empty results without comparing again. This guards
	// against repeated or cyclic comparisons. o is not cast here, so any compare type gets them.
	if (refMap.get(this, o) != null) {
	    logger.debug("this " + this + " and o " + o
		    + " have been compared already");
	    return new ObjectCompareResults(
		    this.getOriginalObject(),
		    o.getOriginalObject());
	}

	// Both objects are asked for all their attributes before anything is compared; the returned
	// values are not used here.
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();

	// compare the inherited attributes first
	ObjectCompareResults results = super.compareObject(o, includeDynamic,
		includeDeep, refMap);

	// If o is not a CiscoUCSFabricInterconnectCompare, the cast fails and only the inherited
	// results are returned, so a comparison across types still reports board-level differences.
	CiscoUCSFabricInterconnectCompare obj = null;
	try {
	    obj = (CiscoUCSFabricInterconnectCompare) o;
	} catch (Exception ex) {
	    return results;
	}

	// Each helper appends to results independently and swallows its own exceptions, so a failure
	// on one attribute does not prevent the others from being compared.
	compareAttribute_activeKernelStatus(obj, results, includeDynamic, includeDeep,
		refMap);
	compareAttribute_bootloaderVersion(obj, results, includeDynamic, includeDeep,
			refMap);
	compareAttribute_kernelVersion(obj, results, includeDynamic, includeDeep,
			refMap);
	compareAttribute_packageSystemVersion(obj, results, includeDynamic, includeDeep,
			refMap);
	compareAttribute_startupKernelVersion(obj, results, includeDynamic, includeDeep,
			refMap);

	// The returned object holds both the inherited differences and any entries added above. An
	// empty result means no differences were found, or that the pair had already been seen in
	// refMap.
	return results;
    }
    
    /**
     * Returns true as soon as one of the five fabric-interconnect attributes is both flagged as
     * present and non-null, checking activeKernelStatus, bootloaderVersion, kernelVersion,
     * packageSystemVersion and startupKernelVersion in that order. Inherited board attributes are
     * not consulted. For example, an object whose only value is kernelVersion "3.2" returns true
     * at the third check.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	boolean foundNotNullAttr = false;
	this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + ((CiscoUCSFabricInterconnect)this.getOriginalObject()));
	try {
	    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasActiveKernelStatus()) {
		logger.trace("activeKernelStatus="
			+ ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getActiveKernelStatus());
		// The has flag alone is not enough; a value that is flagged as present but null still
		// counts as empty, and checking goes on with the next attribute.
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).getActiveKernelStatus() != null) {
		    foundNotNullAttr = true;
		    logger.trace("activeKernelStatus is not null");
		    return foundNotNullAttr;
		}
	    }
	    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasBootloaderVersion()) {
		    logger.trace("bootloaderVersion="
			    + ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getBootloaderVersion());
		    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).getBootloaderVersion() != null) {
			foundNotNullAttr = true;
			logger.trace("bootloaderVersion is not null");
			return foundNotNullAttr;
		    }
		}
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasKernelVersion()) {
		    logger.trace("kernelVersion="
			    + ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getKernelVersion());
		    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).getKernelVersion() != null) {
			foundNotNullAttr = true;
			logger.trace("kernelVersion is not null");
			return foundNotNullAttr;
		    }
		}
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasPackageSystemVersion()) {
		    logger.trace("packageSystemVersion="
			    + ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getPackageSystemVersion());
		    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).getPackageSystemVersion() != null) {
			foundNotNullAttr = true;
			logger.trace("packageSystemVersion is not null");
			return foundNotNullAttr;
		    }
		}
		if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).hasStartupKernelVersion()) {
		    logger.trace("startupKernelVersion="
			    + ((CiscoUCSFabricInterconnect)this.getOriginalObject()).getStartupKernelVersion());
		    if (((CiscoUCSFabricInterconnect)this.getOriginalObject()).getStartupKernelVersion() != null) {
			foundNotNullAttr = true;
			logger.trace("startupKernelVersion is not null");
			return foundNotNullAttr;
		    }
		}
	    
	} catch (Exception ex) {
	    logger.error(ex.toString(), ex);
	    return foundNotNullAttr;
	}

	// This is reached only when none of the five attributes holds a non-null value.
	return foundNotNullAttr;
    }
}
