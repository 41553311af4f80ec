/*
 * Compares two MQInstallation model objects, each held in an MQInstallationCompare wrapper, and
 * records their differences as nested compare results. similarObject decides whether two
 * installations stand for the same thing by trying several groups of identifying attributes in
 * turn. compareObject first lets SoftwareInstallationCompare compare the inherited attributes. It
 * then calls one compareAttribute_ method per MQ-specific attribute, and each method adds an entry
 * to the shared ObjectCompareResults only when the two sides differ. The exit array is matched
 * element by element, building compare objects reflectively and calling their similarObject,
 * compareObject and hasNotNullAttr. A refMap is passed through every call, and a pair already
 * present in it returns an empty result at once.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareInstallationCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Comparison class for MQInstallation
 */
public class MQInstallationCompare extends SoftwareInstallationCompare {
	
	/**
	 * Shared by all instances. Almost every failure inside a comparison is caught and only written
	 * to this logger, so the log is where such failures show up.
	 */
	private static Logger logger = LogFactory.getLogger(MQInstallationCompare.class);
	/**
	 * The installation this wrapper compares. It stays null after the no-argument constructor
	 * until setOriginalObject is called, and every other method reads it through
	 * getOriginalObject.
	 */
	private MQInstallation originalObject = null;
	
	/**
	 * Wraps the given installation directly. A null value is accepted here and only surfaces later
	 * as a caught exception or a logged error.
	 */
	public MQInstallationCompare(MQInstallation value) {
		this.originalObject = value;
	}
	
	/**
	 * No-argument form, so the class can be created reflectively with
	 * Class.forName(...).newInstance(), the way the exit matching creates element compare classes.
	 * setOriginalObject must be called before any comparison.
	 */
	public MQInstallationCompare(){}
	
	
    /**
     * The cast makes a value that is not an MQInstallation fail here with ClassCastException
     * rather than later inside a comparison. Null passes the cast and is stored.
     */
    public void setOriginalObject (ModelObject value) {
		this.originalObject = (MQInstallation)value;
    }
    /**
     * Returns the wrapped installation typed as ModelObject, so callers cast it back to
     * MQInstallation to reach the MQ getters, as each method here does.
     */
    public ModelObject getOriginalObject () {
    	return originalObject;
    }
	
	 /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
	public boolean equals (Object o) {
		// Two wrappers are equal when their originals have equal guids, whatever the wrapper
		// class. Any ICompare around an object with the same guid therefore counts as equal.
		try {
			// A null o passes this cast and then fails on the next call. That exception, and the
			// ClassCastException from a non-ICompare o, both land in the catch and give false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	 /* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
	public int hashCode() {
		// Hashes the guid so the value agrees with equals whenever the original is set. If the
		// original or its guid is missing, the identity hash from Object is used instead.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		// Produces the runtime class name followed by " of guid:" and the guid. Falls back to
		// Object's form when the original is missing.
		try {
			ModelObject thisOrig = getOriginalObject();
			return this.getClass().getName() + " of guid:"+thisOrig.getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	 /**
	  * Tries five groups of identifying attributes in order and returns true as soon as every
	  * check in one group passes. It returns false only when all five groups fail. The groups are:
	  * (1) installedLocation, productName and manufacturerName; (2) productId, manufacturerName
	  * and installedLocation; (3) equal manufacturerName and productName with installedLocation
	  * absent on both sides; (4) managedSystemName; (5) host, judged by SComputerSystemCompare,
	  * plus scopedId.
	  */
	 public boolean similarObject (ICompare obj) {
	        // A null argument is rejected before any lookup. A non-null obj whose original is not
	        // an MQInstallation still gets through, and then fails every group through a caught
	        // ClassCastException.
	        if (obj == null) return false;
	        try {
	        	// This block only logs both guids. A failure here is logged and the method carries
	        	// on, so a missing original is handled again by each group's own catch.
	        	ModelObject origobj = obj.getOriginalObject();
	        	logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and " + origobj.getGuid());
	        } catch (Exception e) {
	        	logger.error(e.toString(), e);
	        }
	        // Running verdict for the current group. Once it turns true, the remaining checks of
	        // that group are skipped by their if (!notSimilar) guards. It is reset to false before
	        // each new group.
	        boolean notSimilar = false;
	        logger.debug("attribute name: installedLocation");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					// An attribute counts only when its has method reports it. Otherwise left and
					// right stay null, so an unset attribute and a getter that returns null are
					// treated alike.
					if (((MQInstallation)getOriginalObject()).hasInstalledLocation()) {
						left = ((MQInstallation)getOriginalObject()).getInstalledLocation();
						logger.debug("left="+left);
					}
					// The right side goes through the same cast on obj's original, so a wrapper
					// around a different model type fails here.
					if (((MQInstallation)obj.getOriginalObject()).hasInstalledLocation()) {
						right = ((MQInstallation)obj.getOriginalObject()).getInstalledLocation();
						logger.debug("right="+right);
					}
					// Both sides must carry a value and the values must be equal. A value on one
					// side only, or on neither side, fails the group. Example: left "/opt/mqm" and
					// right "/opt/mqm" keep the group alive, while left "/opt/mqm" with right
					// unset ends it.
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			logger.debug("attribute name: productName");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasProductName()) {
						left = ((MQInstallation)getOriginalObject()).getProductName();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasProductName()) {
						right = ((MQInstallation)obj.getOriginalObject()).getProductName();
						logger.debug("right="+right);
					}
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			logger.debug("attribute name: manufacturerName");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasManufacturerName()) {
						left = ((MQInstallation)getOriginalObject()).getManufacturerName();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasManufacturerName()) {
						right = ((MQInstallation)obj.getOriginalObject()).getManufacturerName();
						logger.debug("right="+right);
					}
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			// Group one passed: installedLocation, productName and manufacturerName are present
			// and equal on both sides.
			if (!notSimilar) return true;
			
			// Reset so the second group starts fresh. It uses the same equality rule as the first
			// group, with productId in place of productName.
			notSimilar = false;
	        logger.debug("attribute name: productId");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasProductId()) {
						left = ((MQInstallation)getOriginalObject()).getProductId();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasProductId()) {
						right = ((MQInstallation)obj.getOriginalObject()).getProductId();
						logger.debug("right="+right);
					}
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			// manufacturerName belongs to this group as well, so it is read and checked again. The
			// first group's verdict is not carried over.
			logger.debug("attribute name: manufacturerName");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasManufacturerName()) {
						left = ((MQInstallation)getOriginalObject()).getManufacturerName();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasManufacturerName()) {
						right = ((MQInstallation)obj.getOriginalObject()).getManufacturerName();
						logger.debug("right="+right);
					}
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			logger.debug("attribute name: installedLocation");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasInstalledLocation()) {
						left = ((MQInstallation)getOriginalObject()).getInstalledLocation();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasInstalledLocation()) {
						right = ((MQInstallation)obj.getOriginalObject()).getInstalledLocation();
						logger.debug("right="+right);
					}
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			// Second group passed. For example, productId "P1", manufacturerName "M" and
			// installedLocation "/opt/mqm" are identical on both sides.
			if (!notSimilar) return true;
			
			// The third group is for installations without a location. manufacturerName and
			// productName must be present and equal, as in the earlier groups.
			notSimilar = false;
	        logger.debug("attribute name: manufacturerName");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasManufacturerName()) {
						left = ((MQInstallation)getOriginalObject()).getManufacturerName();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasManufacturerName()) {
						right = ((MQInstallation)obj.getOriginalObject()).getManufacturerName();
						logger.debug("right="+right);
					}
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			logger.debug("attribute name: productName");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasProductName()) {
						left = ((MQInstallation)getOriginalObject()).getProductName();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasProductName()) {
						right = ((MQInstallation)obj.getOriginalObject()).getProductName();
						logger.debug("right="+right);
					}
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			logger.debug("attribute name: installedLocation");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasInstalledLocation()) {
						left = ((MQInstallation)getOriginalObject()).getInstalledLocation();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasInstalledLocation()) {
						right = ((MQInstallation)obj.getOriginalObject()).getInstalledLocation();
						logger.debug("right="+right);
					}
					// Unlike every other check, this one fails when either side has a value. The
					// group therefore passes only when installedLocation is unset or null on both
					// installations. Example: both unset gives notSimilar false, while left
					// "/opt/mqm" with right unset gives true.
					if (left != null || right != null) {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			// Third group passed: equal names and no location on either side.
			if (!notSimilar) return true;
			
			// The fourth group relies on managedSystemName alone, with the same rule that both
			// sides must be present and equal.
			notSimilar = false;
	        logger.debug("attribute name: managedSystemName");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasManagedSystemName()) {
						left = ((MQInstallation)getOriginalObject()).getManagedSystemName();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasManagedSystemName()) {
						right = ((MQInstallation)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right="+right);
					}
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			if (!notSimilar) return true;
			
			// The fifth and last group combines the host with scopedId. Both must pass for a
			// match.
			notSimilar = false;
	        logger.debug("attribute name: host");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasHost()) {
						left = ((MQInstallation)getOriginalObject()).getHost();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasHost()) {
						right = ((MQInstallation)obj.getOriginalObject()).getHost();
						logger.debug("right="+right);
					}
					if (left != null && right != null) {
						// Hosts are not compared with equals. Each host is wrapped in
						// SComputerSystemCompare and judged by its similarObject, so two distinct
						// host objects that it considers similar pass. The getters are called
						// again rather than reusing left and right.
						if (!new SComputerSystemCompare(((MQInstallation)getOriginalObject()).getHost()).similarObject(new SComputerSystemCompare(((MQInstallation)obj.getOriginalObject()).getHost()))) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			logger.debug("attribute name: scopedId");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((MQInstallation)getOriginalObject()).hasScopedId()) {
						left = ((MQInstallation)getOriginalObject()).getScopedId();
						logger.debug("left="+left);
					}
					if (((MQInstallation)obj.getOriginalObject()).hasScopedId()) {
						right = ((MQInstallation)obj.getOriginalObject()).getScopedId();
						logger.debug("right="+right);
					}
					// scopedId uses plain equality and needs a value on both sides.
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			if (!notSimilar) return true;
			
			// None of the five groups held in full.
			return false;
	 }
	 
	 
	 
	 /**
	  * Adds a "buildType" entry to results only when the two sides differ. Missing on the left
	  * gives (null, right), missing on the right gives (left, null), and two unequal values give
	  * (left, right). Neither side set, or equal values, adds nothing. Example: left "A" and right
	  * unset records ("A", null). The clientExitsDefaultPath, clientExitsDefaultPath64, dataPath,
	  * installationName, logDefaultPath and logTypeEnumeration methods follow the same pattern
	  * under their own keys.
	  */
	 void compareAttribute_buildType(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQInstallation)this.getOriginalObject()).hasBuildType()) {
				left = ((MQInstallation)this.getOriginalObject()).getBuildType();
				logger.debug("left="+left);
			}
			if (((MQInstallation)obj.getOriginalObject()).hasBuildType()) {
				right = ((MQInstallation)obj.getOriginalObject()).getBuildType();
				logger.debug("right="+right);
			}
			// The outer test skips the case where neither side has a value. The inner branches
			// then separate one-sided values from two differing values.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("buildType",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("buildType",new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = buildType");
					results.addNestedResults("buildType",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			// The exception is logged and results gets no entry for this attribute. compareObject
			// still goes on to the next attribute.
			logger.error(ex.toString(), ex);
		}
	}
	 /**
	  * Same rules as compareAttribute_buildType, under the key "clientExitsDefaultPath".
	  */
	 void compareAttribute_clientExitsDefaultPath(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQInstallation)this.getOriginalObject()).hasClientExitsDefaultPath()) {
				left = ((MQInstallation)this.getOriginalObject()).getClientExitsDefaultPath();
				logger.debug("left="+left);
			}
			if (((MQInstallation)obj.getOriginalObject()).hasClientExitsDefaultPath()) {
				right = ((MQInstallation)obj.getOriginalObject()).getClientExitsDefaultPath();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("clientExitsDefaultPath",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("clientExitsDefaultPath",new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = clientExitsDefaultPath");
					results.addNestedResults("clientExitsDefaultPath",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	 /**
	  * Same rules as compareAttribute_buildType, under its own key "clientExitsDefaultPath64",
	  * separate from clientExitsDefaultPath.
	  */
	 void compareAttribute_clientExitsDefaultPath64(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQInstallation)this.getOriginalObject()).hasClientExitsDefaultPath64()) {
				left = ((MQInstallation)this.getOriginalObject()).getClientExitsDefaultPath64();
				logger.debug("left="+left);
			}
			if (((MQInstallation)obj.getOriginalObject()).hasClientExitsDefaultPath64()) {
				right = ((MQInstallation)obj.getOriginalObject()).getClientExitsDefaultPath64();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("clientExitsDefaultPath64",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("clientExitsDefaultPath64",new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = clientExitsDefaultPath64");
					results.addNestedResults("clientExitsDefaultPath64",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	 /**
	  * This attribute is tested only through its has flag, with no null check, and the two values
	  * are compared with != rather than equals. Example: left set and right unset records (left
	  * value, null); both set to equal values records nothing.
	  */
	 void compareAttribute_convEBCDICNewline(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQInstallation)this.getOriginalObject()).hasConvEBCDICNewline();
			boolean right = ((MQInstallation)obj.getOriginalObject()).hasConvEBCDICNewline();
			if (left || right) {
				if (!left && right) {
					// Only the right side has the attribute, so the entry holds null on the left.
					results.addNestedResults("convEBCDICNewline",new PrimitiveCompareResults(null, ((MQInstallation)obj.getOriginalObject()).getConvEBCDICNewline()));
				} else if (left && !right) {
					results.addNestedResults("convEBCDICNewline",new PrimitiveCompareResults(((MQInstallation)this.getOriginalObject()).getConvEBCDICNewline(), null));
				} else if (((MQInstallation)this.getOriginalObject()).getConvEBCDICNewline() != ((MQInstallation)obj.getOriginalObject()).getConvEBCDICNewline()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = convEBCDICNewline");
					results.addNestedResults("convEBCDICNewline",new PrimitiveCompareResults(((MQInstallation)this.getOriginalObject()).getConvEBCDICNewline(), ((MQInstallation)obj.getOriginalObject()).getConvEBCDICNewline()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	 /**
	  * Same rules as compareAttribute_buildType, under the key "dataPath".
	  */
	 void compareAttribute_dataPath(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQInstallation)this.getOriginalObject()).hasDataPath()) {
				left = ((MQInstallation)this.getOriginalObject()).getDataPath();
				logger.debug("left="+left);
			}
			if (((MQInstallation)obj.getOriginalObject()).hasDataPath()) {
				right = ((MQInstallation)obj.getOriginalObject()).getDataPath();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("dataPath",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("dataPath",new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = dataPath");
					results.addNestedResults("dataPath",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	 /**
	  * Matches the two exit arrays element by element and collects the per-element outcomes in one
	  * ArrayCompareResults. That object is attached under "exit" only when it is non-empty.
	  * Elements found only on the left go through addNestedResultsLeft, and elements found only on
	  * the right through addNestedResultsRight. Pairs judged the same or similar are removed from
	  * both working lists, and a match result is added only when such a pair differs.
	  */
	 void compareAttribute_exit(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug message written at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while fetching either array is logged and leaves that side null. The next
		// block treats null the same as an empty array.
		try {
			if (((MQInstallation)this.getOriginalObject()).hasExit()) {
				leftArray = ((MQInstallation)this.getOriginalObject()).getExit();
			}
			if (((MQInstallation)obj.getOriginalObject()).hasExit()) {
				rightArray = ((MQInstallation)obj.getOriginalObject()).getExit();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is recorded when both arrays are null or empty.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Left side empty: each right exit is reported as right-only. Each element is
				// wrapped in MQApiExitCompare, which requires it to be an MQApiExit.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new MQApiExitCompare((MQApiExit)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = exit, left missing"); 
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new MQApiExitCompare((MQApiExit)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = exit, right missing"); 
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("exit(com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Both sides are non-empty here. The arrays are turned into lists so that
					// matched elements can be removed as pairs are found.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walking from the last index down means removing a matched element does not
					// disturb the lower indices still to be visited.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The model interface of the left element. It is used to choose the
						// compare class and to report a class type difference.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Elements that CompareUtil treats as the same object are dropped from
							// both lists without any result. Identical exits therefore leave no
							// entry in arrayCmp.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(exit" +"same object NOT found.");
							// not same object type but could be similar.
							/* following is for exit which class is com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit */
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// TODO: may need to double check if compare class name needs to be
							// one of the abstract type permitted in this model.
							/* following is for exit which class is com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit */
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit");
							// getCompareClassInfo returns a map from case number to compare class
							// name. Only the first key its iterator yields is used. The switch
							// below handles cases 1 to 6.
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// Compare objects are built reflectively from the chosen class name.
							// That class needs a public no-argument constructor, and
							// setOriginalObject has to follow before the object is used.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(exit"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// Only similar pairs are compared in detail. A dissimilar right
							// element is skipped and the search moves on to the next lower index.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute exit");
								// The nested compareObject receives the same refMap, so a pair
								// already recorded there comes back as an empty result.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	
								// A non-empty result is recorded as a match together with its
								// differences.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// An empty result between different class types may still
									// count as a difference. In cases 2 to 4 the more specific
									// side is checked with hasNotNullAttr. If it has any attribute
									// set, a synthetic "Object Class Type" entry holding both
									// interface names is added to r, and r is recorded as a match.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
									// Same class type: an empty result means the pair is equal,
									// and nothing is recorded.
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Left is the supertype, so the right element is checked first
									// through the compare class of its own interface.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// TODO: need to determine if this is right
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// If the right's own class shows no set attribute, the
										// climb walks up through its interfaces toward the left's
										// type. Each interface assignable to that type gets its
										// own compare object and its own hasNotNullAttr check.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										// rootCls is the left's interface. The climb stops when an
										// interface with the same name is reached, because the
										// right then sits directly under the left's type.
										Class rootCls = Class.forName(leftActualClass.getName());
										for (boolean ctd=true; ctd;) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
													ctd = false;
													break;
												} else {
													// sClass moves to this interface, so the next pass
													// of the outer loop reads that interface's own
													// super-interfaces.
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													} else {
														// The climb stops with a warning only when the last
														// interface at this level is not assignable. Earlier
														// non-assignable interfaces are simply skipped.
														if (i==(supers.length-1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
												}
												
												// A set attribute found at any level ends the climb
												// and records the class type difference.
												if (diff) {
													// TODO: need to determine if this is right
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
										break;
									// Mirrors case 2 with the sides swapped: the left is the more
									// specific type, so the left is the one checked and climbed.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// TODO: need to determine if this is right
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										for (boolean ctd=true; ctd;) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													} else {
														if (i==(supers.length-1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
												}
												
												if (diff) {
													// TODO: need to determine if this is right
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
										break;
									// Sibling types: the left's own compare class is checked
									// first, then the right's. If neither has a set attribute, the
									// pair is still treated as matched and only a warning is
									// logged.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// TODO: need to determine if this is right
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// TODO: need to determine if this is right
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
										break;
									// Cases 5 and 6 only log a warning. The pair still counts as
									// matched and is removed below.
									case 5:
										// should not happen
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
										break;
									}    
									
								}
								// Every similar pair is removed from both lists and ends the inner
								// loop, so each left exit matches at most one right exit.
								logger.debug("(exit"+"similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// No same or similar right exit was found, so this left exit is reported
						// as left-only.
						if (!matchFound) {
							compareLeft = new MQApiExitCompare((MQApiExit)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = exit, right missing"); 
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(exit) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right exits still left in the list matched no left exit and are reported as
					// right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new MQApiExitCompare((MQApiExit)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = exit, left missing"); 
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception ex) {
			// Any exception here stops the rest of the matching. Whatever arrayCmp already holds
			// is still attached below.
			logger.error(ex.toString(), ex);
		}
		
		// An empty ArrayCompareResults adds no "exit" key, so matching exit arrays leave results
		// unchanged.
		if (!arrayCmp.isEmpty()) results.addNestedResults("exit", arrayCmp);
		// Elapsed milliseconds cover both fetching and matching.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for exit(com.seldelor.comparison.topology.app.messaging.mq.MQApiExitCompare) exec time: "+(endtime - starttime));
	}
	/**
	 * Same rules as compareAttribute_buildType, under the key "installationName".
	 */
	void compareAttribute_installationName(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQInstallation)this.getOriginalObject()).hasInstallationName()) {
				left = ((MQInstallation)this.getOriginalObject()).getInstallationName();
				logger.debug("left="+left);
			}
			if (((MQInstallation)obj.getOriginalObject()).hasInstallationName()) {
				right = ((MQInstallation)obj.getOriginalObject()).getInstallationName();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("installationName",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("installationName",new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = installationName");
					results.addNestedResults("installationName",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Tested only through its has flag and compared with !=, following the same rules as
	 * convEBCDICNewline, under the key "isPrimary".
	 */
	void compareAttribute_isPrimary(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQInstallation)this.getOriginalObject()).hasIsPrimary();
			boolean right = ((MQInstallation)obj.getOriginalObject()).hasIsPrimary();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("isPrimary",new PrimitiveCompareResults(null, ((MQInstallation)obj.getOriginalObject()).getIsPrimary()));
				} else if (left && !right) {
					results.addNestedResults("isPrimary",new PrimitiveCompareResults(((MQInstallation)this.getOriginalObject()).getIsPrimary(), null));
				} else if (((MQInstallation)this.getOriginalObject()).getIsPrimary() != ((MQInstallation)obj.getOriginalObject()).getIsPrimary()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = isPrimary");
					results.addNestedResults("isPrimary",new PrimitiveCompareResults(((MQInstallation)this.getOriginalObject()).getIsPrimary(), ((MQInstallation)obj.getOriginalObject()).getIsPrimary()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Same rules as compareAttribute_buildType, under the key "logDefaultPath".
	 */
	void compareAttribute_logDefaultPath(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQInstallation)this.getOriginalObject()).hasLogDefaultPath()) {
				left = ((MQInstallation)this.getOriginalObject()).getLogDefaultPath();
				logger.debug("left="+left);
			}
			if (((MQInstallation)obj.getOriginalObject()).hasLogDefaultPath()) {
				right = ((MQInstallation)obj.getOriginalObject()).getLogDefaultPath();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("logDefaultPath",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("logDefaultPath",new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = logDefaultPath");
					results.addNestedResults("logDefaultPath",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Same rules as compareAttribute_buildType, under the key "logTypeEnumeration". Values are
	 * compared with equals.
	 */
	void compareAttribute_logTypeEnumeration(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQInstallation)this.getOriginalObject()).hasLogTypeEnumeration()) {
				left = ((MQInstallation)this.getOriginalObject()).getLogTypeEnumeration();
				logger.debug("left="+left);
			}
			if (((MQInstallation)obj.getOriginalObject()).hasLogTypeEnumeration()) {
				right = ((MQInstallation)obj.getOriginalObject()).getLogTypeEnumeration();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("logTypeEnumeration",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("logTypeEnumeration",new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = logTypeEnumeration");
					results.addNestedResults("logTypeEnumeration",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Tested only through its has flag and compared with !=, following the same rules as
	 * convEBCDICNewline, under the key "logWriteIntegrity".
	 */
	void compareAttribute_logWriteIntegrity(MQInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQInstallation)this.getOriginalObject()).hasLogWriteIntegrity();
			boolean right = ((MQInstallation)obj.getOriginalObject()).hasLogWriteIntegrity();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("logWriteIntegrity",new PrimitiveCompareResults(null, ((MQInstallation)obj.getOriginalObject()).getLogWriteIntegrity()));
				} else if (left && !right) {
					results.addNestedResults("logWriteIntegrity",new PrimitiveCompareResults(((MQInstallation)this.getOriginalObject()).getLogWriteIntegrity(), null));
				} else if (((MQInstallation)this.getOriginalObject()).getLogWriteIntegrity() != ((MQInstallation)obj.getOriginalObject()).getLogWriteIntegrity()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallationCompare - Diff = logWriteIntegrity");
					results.addNestedResults("logWriteIntegrity",new PrimitiveCompareResults(((MQInstallation)this.getOriginalObject()).getLogWriteIntegrity(), ((MQInstallation)obj.getOriginalObject()).getLogWriteIntegrity()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	 /**
	  * Entry point for a fresh comparison. A new, empty refMap means no pair counts as already
	  * compared.
	  */
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	        TwoDimensionalMap refMap = new TwoDimensionalMap();
	        return compareObject(o, includeDynamic, includeDeep, refMap);
	 }
	/*
	 * Main method for comparing object
	 * This call is recursive for descedants of ModelObject by calling compareObject on descedant
	 */
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			ModelObject thisOriginalObject = getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();
			// These lookups run outside any try, so whatever they throw for a missing original
			// reaches the caller, unlike the attribute methods, which catch and log.
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
				try {
					logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+" " +
					        " and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
				}
				
	            // The refMap is checked before any attribute work, so a pair already seen during
	            // this comparison costs nothing further.
	            Object compCheck = refMap.get(this, o);
	            if (compCheck != null)
	            {
	            	logger.debug("this "+this+" and o "+o+" have been compared already");
		            // No cast is made here: a pair already in refMap gets this empty result whatever
		            // compare type o is.
		            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	            }
				
				// Both return values are discarded. The calls are made only for their effect on
				// the two model objects, before any attribute is read.
				thisOriginalObject.getAllAttributes();
				thatOriginalObject.getAllAttributes();
				// Inherited attributes are compared first, and their differences seed the results
				// that the MQ-specific methods below add to.
				ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
				MQInstallationCompare obj = null;
				// If o is not an MQInstallationCompare, only the inherited comparison is returned,
				// with no MQ-specific attribute compared.
				try {
					obj = (MQInstallationCompare)o;
				} catch (Exception ex) {
					return results;
				}
				// Attributes are compared in a fixed order. Each call adds at most one entry,
				// keyed by the attribute name, to the same results object.
				compareAttribute_buildType(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_clientExitsDefaultPath(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_clientExitsDefaultPath64(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_convEBCDICNewline(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_dataPath(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_exit(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_installationName(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_isPrimary(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_logDefaultPath(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_logTypeEnumeration(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_logWriteIntegrity(obj, results, includeDynamic, includeDeep, refMap);
				// The returned results are empty only when neither the inherited attributes nor
				// any MQ-specific attribute differ.
				return results;
	}
	 
	 /**
	  * Returns true at the first MQ-specific attribute found set, testing them in the same order
	  * as compareObject, and false when none is set. Object-valued attributes need a non-null
	  * value, exit needs a non-empty array, and convEBCDICNewline, isPrimary and logWriteIntegrity
	  * count as soon as their has flag is true. The exit matching calls this on element compare
	  * objects to judge class type differences.
	  */
	 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	   boolean foundNotNullAttr = false;
	   this.getOriginalObject();
	   logger.trace("hasNotNullAttr() - this original object: "+(MQInstallation)this.getOriginalObject());
	   try {
	     if (((MQInstallation)this.getOriginalObject()).hasBuildType()) {
	        logger.trace("buildType="+((MQInstallation)this.getOriginalObject()).getBuildType());
	        // A has flag that is true with a null value does not count, and the search moves on to
	        // the next attribute.
	        if (((MQInstallation)this.getOriginalObject()).getBuildType() != null) {
	          foundNotNullAttr = true;
	          logger.trace("buildType is not null");
	          return foundNotNullAttr;
	        }
	     }
	     if (((MQInstallation)this.getOriginalObject()).hasClientExitsDefaultPath()) {
	        logger.trace("clientExitsDefaultPath="+((MQInstallation)this.getOriginalObject()).getClientExitsDefaultPath());
	        if (((MQInstallation)this.getOriginalObject()).getClientExitsDefaultPath() != null) {
	          foundNotNullAttr = true;
	          logger.trace("clientExitsDefaultPath is not null");
	          return foundNotNullAttr;
	        }
	     }
	     if (((MQInstallation)this.getOriginalObject()).hasClientExitsDefaultPath64()) {
	        logger.trace("clientExitsDefaultPath64="+((MQInstallation)this.getOriginalObject()).getClientExitsDefaultPath64());
	        if (((MQInstallation)this.getOriginalObject()).getClientExitsDefaultPath64() != null) {
	          foundNotNullAttr = true;
	          logger.trace("clientExitsDefaultPath64 is not null");
	          return foundNotNullAttr;
	        }
	     }
	     // The has flag alone counts here; the value is only logged.
	     if (((MQInstallation)this.getOriginalObject()).hasConvEBCDICNewline()) {
	        logger.trace("convEBCDICNewline="+((MQInstallation)this.getOriginalObject()).getConvEBCDICNewline());
	        foundNotNullAttr = true;
	        logger.trace("convEBCDICNewline is not null");
	        return foundNotNullAttr;
	     }
	     if (((MQInstallation)this.getOriginalObject()).hasDataPath()) {
	        logger.trace("dataPath="+((MQInstallation)this.getOriginalObject()).getDataPath());
	        if (((MQInstallation)this.getOriginalObject()).getDataPath() != null) {
	          foundNotNullAttr = true;
	          logger.trace("dataPath is not null");
	          return foundNotNullAttr;
	        }
	     }
	     // An exit array that is set but empty does not count as a set attribute.
	     if (((MQInstallation)this.getOriginalObject()).hasExit()) {
	        logger.trace("exit="+((MQInstallation)this.getOriginalObject()).getExit());
	        logger.trace("exit array length="+(((MQInstallation)this.getOriginalObject()).getExit() == null ? null : ((MQInstallation)this.getOriginalObject()).getExit().length));
	        if (((MQInstallation)this.getOriginalObject()).getExit() != null 
					&& ((MQInstallation)this.getOriginalObject()).getExit().length != 0) {
	          foundNotNullAttr = true;
	          logger.trace("exit is not null");
	          return foundNotNullAttr;
	        }
	     }
	     if (((MQInstallation)this.getOriginalObject()).hasInstallationName()) {
	        logger.trace("installationName="+((MQInstallation)this.getOriginalObject()).getInstallationName());
	        if (((MQInstallation)this.getOriginalObject()).getInstallationName() != null) {
	          foundNotNullAttr = true;
	          logger.trace("installationName is not null");
	          return foundNotNullAttr;
	        }
	     }
	     if (((MQInstallation)this.getOriginalObject()).hasIsPrimary()) {
	        logger.trace("isPrimary="+((MQInstallation)this.getOriginalObject()).getIsPrimary());
	        foundNotNullAttr = true;
	        logger.trace("isPrimary is not null");
	        return foundNotNullAttr;
	     }
	     if (((MQInstallation)this.getOriginalObject()).hasLogDefaultPath()) {
	        logger.trace("logDefaultPath="+((MQInstallation)this.getOriginalObject()).getLogDefaultPath());
	        if (((MQInstallation)this.getOriginalObject()).getLogDefaultPath() != null) {
	          foundNotNullAttr = true;
	          logger.trace("logDefaultPath is not null");
	          return foundNotNullAttr;
	        }
	     }
	     if (((MQInstallation)this.getOriginalObject()).hasLogTypeEnumeration()) {
	        logger.trace("logTypeEnumeration="+((MQInstallation)this.getOriginalObject()).getLogTypeEnumeration());
	        if (((MQInstallation)this.getOriginalObject()).getLogTypeEnumeration() != null) {
	          foundNotNullAttr = true;
	          logger.trace("logTypeEnumeration is not null");
	          return foundNotNullAttr;
	        }
	     }
	     // The last attribute tested, again counted on its has flag alone.
	     if (((MQInstallation)this.getOriginalObject()).hasLogWriteIntegrity()) {
	        logger.trace("logWriteIntegrity="+((MQInstallation)this.getOriginalObject()).getLogWriteIntegrity());
	        foundNotNullAttr = true;
	        logger.trace("logWriteIntegrity is not null");
	        return foundNotNullAttr;
	     }
	   } catch (Exception ex) {
	     // The exception is logged and the method returns false, because foundNotNullAttr is true
	     // only on paths that have already returned.
	     logger.error(ex.toString(), ex);
	   }
	   // Reached when no MQ-specific attribute is set, or after a caught exception.
	   return foundNotNullAttr;
	  }
}
