package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.model.topology.app.lotus.SpecialityServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two DominoServer model objects: identity by guid, similarity by groups of identifying
 * attributes, and per-attribute differences for the proxy settings.
 */
public class DominoServerCompare extends AppServerCompare {

	/**
	 * Stays null when the no-argument constructor is used until setOriginalObject is called; the
	 * methods below catch the resulting failures and fall back rather than throw.
	 */
	private DominoServer originalObject = null;

	// <constructors>

	public DominoServerCompare(DominoServer originalObject) {
		this.originalObject = originalObject;
	}

	public DominoServerCompare() {
	}

	// </constructors>

	// <fields>

	private static Logger logger = LogFactory
			.getLogger(DominoServerCompare.class);

	// </fields>

	// <methods>

	/**
	 * Accessor method for the original object.
	 */
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException if mo is not a DominoServer; null is stored as is.
		this.originalObject = (DominoServer) mo;
	}

	/**
	 * Accessor method for the original object.
	 * 
	 * @return the DominoServer being compared
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two compares are equal when their original objects have the same guid.
	 * For a less stringent compare, see similarObject().
	 */
	public boolean equals(Object o) {
		// Any failure, such as o not being an ICompare or either side having no original object or
		// guid, makes the objects unequal instead of throwing.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Returns the hash code of the original object's guid.
	 * 
	 * @return The hashCode value
	 */
	public int hashCode() {
		// Kept consistent with equals: equal guids give equal hash codes. Without an original
		// object the identity hash is used, which equals treats as unequal to everything, itself
		// included.
		try {
			DominoServer thisOrig = (DominoServer) getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	public String toString() {
		try {
			// Falls back to the default form when there is no original object to take a guid from.
			DominoServer thisOrig = (DominoServer) getOriginalObject();
			return this.getClass().getName() + " of guid:"
					+ thisOrig.getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Checks the identifying attribute groups in turn and returns true as
	 * soon as one whole group matches.
	 */
	public boolean similarObject(ICompare obj) {
		// A null compare is never similar; a non-null one is checked group by group in the fixed
		// order below.
		if (obj == null)
			return false;
		// This step only logs; a null original object is reported here and the checks below go on,
		// each catching its own failure.
		try {
			ModelObject src = this.getOriginalObject();
			ModelObject tgt = obj.getOriginalObject();
			logger.debug("similarObject called for : " + src.getGuid()
					+ " and " + tgt.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;

		// check attribute 'serverName' for similarity
		logger.debug("attribute name: serverName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ((((DominoServer) getOriginalObject()).hasServerName())) {
					left = ((DominoServer) getOriginalObject()).getServerName();
					logger.debug("left=" + left);
				}
				if ((((DominoServer) obj.getOriginalObject())
						.hasServerName())) {
					right = ((DominoServer) obj.getOriginalObject())
							.getServerName();
					logger.debug("right=" + right);
				}
				// A value missing on either side counts as no match, so two servers that both lack
				// a serverName are never similar through this group.
				if (((left != null) && (right != null))) {
					if ((!(left.equals(right)))) {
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
		} // end if

		// Each group ends by returning true on a full match, otherwise the flag is reset so the
		// next group starts fresh; moving or dropping a reset merges two groups into one.
		if (!notSimilar)
			return true;
		notSimilar = false;

		// check attribute 'primarySAP' for similarity
		logger.debug("attribute name: primarySAP");
		// primarySAP and keyName form one group, with no early return between them; a primarySAP
		// mismatch skips the keyName check and falls through to the reset before
		// managedSystemName.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ((((DominoServer) getOriginalObject()).hasPrimarySAP())) {
					left = ((DominoServer) getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if ((((DominoServer) obj.getOriginalObject()).hasPrimarySAP())) {
					right = ((DominoServer) obj.getOriginalObject())
							.getPrimarySAP();
					logger.debug("right=" + right);
				}
				if (((left != null) && (right != null))) {
					// Addresses are matched by their own compare class rather than equals, so
					// whatever that class treats as similar is accepted here.
					if ((!(new BindAddressCompare(
							((DominoServer) getOriginalObject()).getPrimarySAP()))
							.similarObject(new BindAddressCompare(
									((DominoServer) obj.getOriginalObject())
											.getPrimarySAP())))) {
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
		} // end if

		// check attribute 'keyName' for similarity
		logger.debug("attribute name: keyName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ((((DominoServer) getOriginalObject()).hasKeyName())) {
					left = ((DominoServer) getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if ((((DominoServer) obj.getOriginalObject()).hasKeyName())) {
					right = ((DominoServer) obj.getOriginalObject())
							.getKeyName();
					logger.debug("right=" + right);
				}
				if (((left != null) && (right != null))) {
					if ((!(left.equals(right)))) {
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
		} // end if

		if (!notSimilar)
			return true;
		notSimilar = false;

		// check attribute 'managedSystemName' for similarity
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((DominoServer) getOriginalObject())
						.hasManagedSystemName()) {
					left = ((DominoServer) getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((DominoServer) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((DominoServer) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (((left != null) && (right != null))) {
					if ((!(left.equals(right)))) {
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
		} // end if

		if (!notSimilar)
			return true;
		notSimilar = false;

		// check attribute 'openId' for similarity
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ((((DominoServer) getOriginalObject()).hasOpenId())) {
					left = ((DominoServer) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if ((((DominoServer) obj.getOriginalObject()).hasOpenId())) {
					right = ((DominoServer) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (((left != null) && (right != null))) {
					if ((!(left.equals(right)))) {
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
		} // end if

		if (!notSimilar)
			return true;
		notSimilar = false;

		// check attribute 'ipAddress' for similarity
		logger.debug("attribute name: ipAddress");
		// ipAddress and portNumber form one group, with no early return between them, so a server
		// matches here only when both the address and the port agree.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ((((DominoServer) getOriginalObject()).hasIpAddress())) {
					left = ((DominoServer) getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if ((((DominoServer) obj.getOriginalObject()).hasIpAddress())) {
					right = ((DominoServer) obj.getOriginalObject())
							.getIpAddress();
					logger.debug("right=" + right);
				}
				if (((left != null) && (right != null))) {
					// IP addresses are matched through IpAddressCompare rather than by equality.
					if ((!(new IpAddressCompare(
							((DominoServer) getOriginalObject()).getIpAddress()))
							.similarObject(new IpAddressCompare(
									((DominoServer) obj.getOriginalObject())
											.getIpAddress())))) {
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
		} // end if

		// check attribute 'portNumber' for similarity: both must have it
		logger.debug("attribute name: portNumber");
		// Both sides must have a port number and the numbers must be equal; a missing port on
		// either side fails this group even when the addresses match.
		if (!notSimilar) {
			try {
				boolean hasLeft = (((DominoServer) getOriginalObject())
						.hasPortNumber());
				boolean hasRight = (((DominoServer) obj
						.getOriginalObject()).hasPortNumber());
				if ((hasLeft) && (hasRight)) {
					if ((!(((DominoServer) getOriginalObject())
							.getPortNumber() == ((DominoServer) obj
							.getOriginalObject()).getPortNumber()))) {
						notSimilar = true;
					} else {
						logger.debug("left="
								+ ((DominoServer) getOriginalObject())
										.getPortNumber() + "; right="
								+ ((DominoServer) obj.getOriginalObject())
										.getPortNumber());

					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} // end if
		
		if (!notSimilar)
			return true;
		notSimilar = false;

		// check attribute 'connectsTo' for similarity
		logger.debug("attribute name: connectsTo");
		// connectsTo, ipAddress and the no-port check form one group, so all three must match; a
		// port present on either side sends this group to false.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ((((DominoServer) getOriginalObject()).hasConnectsTo())) {
					left = ((DominoServer) getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if ((((DominoServer) obj.getOriginalObject()).hasConnectsTo())) {
					right = ((DominoServer) obj.getOriginalObject())
							.getConnectsTo();
					logger.debug("right=" + right);
				}
				if (((left != null) && (right != null))) {
					// The connected server is matched through SSoftwareServerCompare, so this
					// group depends on that class's own similarity rules.
					if ((!(new SSoftwareServerCompare(
							((DominoServer) getOriginalObject())
									.getConnectsTo())).similarObject(new SSoftwareServerCompare(
							((DominoServer) obj.getOriginalObject())
									.getConnectsTo())))) {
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
		} // end if

		// check attribute 'ipAddress' for similarity
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ((((DominoServer) getOriginalObject()).hasIpAddress())) {
					left = ((DominoServer) getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if ((((DominoServer) obj.getOriginalObject()).hasIpAddress())) {
					right = ((DominoServer) obj.getOriginalObject())
							.getIpAddress();
					logger.debug("right=" + right);
				}
				if (((left != null) && (right != null))) {
					if ((!(new IpAddressCompare(
							((DominoServer) getOriginalObject()).getIpAddress()))
							.similarObject(new IpAddressCompare(
									((DominoServer) obj.getOriginalObject())
											.getIpAddress())))) {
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
		} // end if

		// check attribute 'portNumber' for similarity: neither may have it
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean hasLeft = (((DominoServer) getOriginalObject())
						.hasPortNumber());
				boolean hasRight = (((DominoServer) obj
						.getOriginalObject()).hasPortNumber());
				// This group matches only when neither side has a port number, so it covers
				// servers told apart by connectsTo and address alone; the numeric compare then
				// runs on the two unset values.
				if ((!hasLeft) && (!hasRight)) {
					if ((!(((DominoServer) getOriginalObject())
							.getPortNumber() == ((DominoServer) obj
							.getOriginalObject()).getPortNumber()))) {
						notSimilar = true;
					} else {
						logger.debug("left="
								+ ((DominoServer) getOriginalObject())
										.getPortNumber() + "; right="
								+ ((DominoServer) obj.getOriginalObject())
										.getPortNumber());

					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} // end if

		if (!notSimilar)
			return true;

		// Reached only when every group has failed.
		return false;
	}

	/**
	 * Records a difference in the simple attribute 'FTPProxy' into results.
	 */
	void compareAttribute_FTPProxy(DominoServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((DominoServer) getOriginalObject()).hasFTPProxy())) {
				left = ((DominoServer) getOriginalObject()).getFTPProxy();
				logger.debug("left=" + left);
			}
			if ((((DominoServer) obj.getOriginalObject()).hasFTPProxy())) {
				right = ((DominoServer) obj.getOriginalObject()).getFTPProxy();
				logger.debug("right=" + right);
			}
			// Nothing is recorded when both sides lack the value; a value on one side only is
			// recorded with null for the other, and two values are recorded only when they differ
			// by equals.
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("FTPProxy",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("FTPProxy",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!(left.equals(right))) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = FTPProxy");
							results.addNestedResults("FTPProxy",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end compareAttribute_FTPProxy

	/**
	 * Records a difference in the simple attribute 'HTTPProxy' into results.
	 */
	void compareAttribute_HTTPProxy(DominoServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((DominoServer) getOriginalObject()).hasHTTPProxy())) {
				left = ((DominoServer) getOriginalObject()).getHTTPProxy();
				logger.debug("left=" + left);
			}
			if ((((DominoServer) obj.getOriginalObject()).hasHTTPProxy())) {
				right = ((DominoServer) obj.getOriginalObject()).getHTTPProxy();
				logger.debug("right=" + right);
			}
			// Same rule as FTPProxy: one-sided values are recorded with null for the missing side,
			// and equal values add nothing.
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("HTTPProxy",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("HTTPProxy",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!(left.equals(right))) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = HTTPProxy");
							results.addNestedResults("HTTPProxy",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end compareAttribute_HTTPProxy

	/**
	 * Records a difference in the simple attribute 'HTTPTunnelProxy' into
	 * results.
	 */
	void compareAttribute_HTTPTunnelProxy(DominoServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((DominoServer) getOriginalObject()).hasHTTPTunnelProxy())) {
				left = ((DominoServer) getOriginalObject()).getHTTPTunnelProxy();
				logger.debug("left=" + left);
			}
			if ((((DominoServer) obj.getOriginalObject())
					.hasHTTPTunnelProxy())) {
				right = ((DominoServer) obj.getOriginalObject())
						.getHTTPTunnelProxy();
				logger.debug("right=" + right);
			}
			// Same rule as FTPProxy: one-sided values are recorded with null for the missing side,
			// and equal values add nothing.
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("HTTPTunnelProxy",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("HTTPTunnelProxy",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!(left.equals(right))) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = HTTPTunnelProxy");
							results.addNestedResults("HTTPTunnelProxy",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end compareAttribute_HTTPTunnelProxy

	// </methods>

	/*
	 * Compares two DominoServer objects attribute by attribute. Each compareAttribute_ method takes
	 * this object as the left side and obj as the right side, and adds a nested entry to results only
	 * when the two sides differ.
	 */

    /**
     * comparison for com.seldelor.platform.model.topology.app.lotus.IIOPConfig attribute
     * <ul>
     * <li>Handles a complex type attribute</li>
     * <li>Compares sub-classes which traverse all levels of attribute(s)</li>
     * <li><b>Same object class type</b> -- it assumes it is same compare class type for comparison</li>
     * <li><b>Different object class type</b> --it will detects the object type by re-introspect the MO proxy</li>
     * </ul>
     */
    void compareAttribute_IIOPConfig(DominoServerCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // Any exception in the body is caught below, so a failed comparison adds nothing to
        // results and is never passed to the caller.
        try {
            Object left =  null;
            Object right = null;
            // The attribute is read only when the server reports that it has one. An absent
            // IIOPConfig stays null and falls into the null cases below.
            if (((DominoServer)this.getOriginalObject()).hasIIOPConfig())  {
                left = ((DominoServer)this.getOriginalObject()).getIIOPConfig();
                logger.debug("left="+left);
            }

            if (((DominoServer)obj.getOriginalObject()).hasIIOPConfig()) {
                right = ((DominoServer)obj.getOriginalObject()).getIIOPConfig();
                logger.debug("right="+right);
            }

            // case left side is null
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IIOPConfig");
                // Only the right side holds a value, so the whole right object is recorded against
                // a null left.
                results.addNestedResults("IIOPConfig", new ObjectCompareResults(null,right));

                // case right side is null
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IIOPConfig");
                // Only the left side holds a value, so the whole left object is recorded against a
                // null right.
                results.addNestedResults("IIOPConfig", new ObjectCompareResults(left,null));

                // case both sides are not null and are not the same object
            } else if ((left != null || right != null)
                    && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {

                // The model object interface of each side is used, not its runtime class. This
                // interface picks the compare class and the relation case.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The returned map carries the relation case as its key and the name of the
                // compare class to use as its value.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.lotus.IIOPConfig");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key is read, so the map is expected to hold exactly one entry. An
                // empty map makes next() throw, and the catch below logs it.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+ "; case="+compareCase);

                // Both sides get a new instance of the same compare class so that compareObject
                // sees the attributes that the two types have in common.
                ICompare compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);

                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("leftGuid="+
                        compareLeft.toString()+"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute IIOPConfig");
                // An empty result means no attribute known to the shared compare class differs. It
                // does not mean the objects are the same type, which is why the switch below runs.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // case attribute values differ
                if (!r.isEmpty()) {
                    // The attribute differences are recorded under the attribute name as they are,
                    // with no class type entry.
                    results.addNestedResults("IIOPConfig", r);
                } else {
                    // case r is empty, need to check object class type
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // compareCase is unboxed here. A null key would throw NullPointerException,
                    // which the catch below logs.
                    switch (compareCase) {
                        // case same object class type
                        case 1:{
                            // Same type and no attribute differences means the two values are
                            // equal, so nothing is recorded.
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        }
                        // case left has a super class relation with right
                        case 2: {
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Left is the broader type, so the shared comparison could only see
                            // left's attributes. Right's own compare class is used to find extra
                            // attributes that are set on right.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            // use right compare class to compute hasNotNullAttr
                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // check whether attribute is not null
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff) {
                                // r is empty at this point, so the nested entry holds only the
                                // class type pair, with left and right interface names.
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IIOPConfig", r);
                            } else{
                                // walk up the super interfaces of the right class type towards the root class
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The root is left's interface, reloaded by name. The walk stops
                                // when it reaches this type.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                // each super interface still below the root is checked with its own compare class
                                boolean ctd =true;
                                while (ctd){
                                    // The walk moves to each super interface in turn. sClass ends
                                    // on the last interface visited, and the next pass of the
                                    // while loop starts from there.
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0;i<supers.length;i++){
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the root directly means no intermediate type
                                        // had a set attribute. The values are equal but the types
                                        // differ, so the method only warns and records nothing.
                                        if(supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()+ "; right:" +rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces outside the root's hierarchy are skipped. If
                                        // the last interface at this level is also outside it, the
                                        // walk ends with a warning.
                                        if(!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // Each intermediate type still below the root is
                                            // checked with its own compare class against the same
                                            // right object.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // check whether attribute is not null
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first intermediate type with a set attribute ends
                                        // the walk and records the class type difference once.
                                        if(diff){
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("IIOPConfig", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Case 2 ends here whether or not a difference was recorded.
                            break;
                        }
                        // case  right has a super class relation with left
                        case 3: {
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // use left compare class to compute hasNotNullAttr
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            // check whether attribute is not null
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                // The nested entry holds only the class type pair, because the
                                // shared comparison found no difference.
                                results.addNestedResults("IIOPConfig", r);
                            } else{
                                // walk up the super interfaces of the left class type towards the root class
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The root for this walk is right's interface.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                // each super interface still below the root is checked with its own compare class
                                boolean ctd =true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching right's type without finding a set attribute
                                        // leaves an equal value with a different type. The method
                                        // warns and records nothing.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces outside the root's hierarchy are skipped. If
                                        // the last one at this level is also outside it, the walk
                                        // stops.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // Each intermediate type still below the root checks
                                            // left with its own compare class.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            // check whether attribute is not null
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first set attribute found records the class type
                                        // difference and ends both loops.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("IIOPConfig", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Case 3 ends here whether or not a difference was recorded.
                            break;
                        }
                        // case sibling object class types
                        case 4: {
                            // Neither type extends the other. Each side is checked with its own
                            // compare class, left first, and the first side with a set attribute
                            // decides.
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // use left compare class to test hasNotNullAttr
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            // check whether attribute is not null
                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IIOPConfig", r);
                                // This leaves the switch early, so right is not checked once left
                                // shows a difference.
                                break;
                            }

                            // use right compare class to test hasNotNullAttr
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // check whether attribute is not null
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            // The type difference is recorded only when right has extra set
                            // attributes. Otherwise the equal-value sibling case is only logged.
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IIOPConfig", r);
                            } else {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            }
                            break;
                        }
                        // case null
                        case 5: {
                            // Null sides are handled before the compare class lookup, so this case
                            // only warns and records nothing.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        }
                        // case unsupported class type relation
                        case 6: {
                            // For a relation the lookup does not support, the method only warns.
                            // No difference is recorded even though the types differ.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                    leftActualClass.getName() + "; right:" +rightActualClass.getName()+")");
                            break;
                        }
                        // Any other case number is ignored and records nothing.
                        default: {
                            break;
                        }
                    }
                }
            }
        } catch(Exception e) {
            // The exception is logged with its stack trace, and the IIOPConfig entry is left out
            // of results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * comparison for com.seldelor.platform.model.topology.app.lotus.IMAPConfig attribute
     * <ul>
     * <li>Handles a complex type attribute</li>
     * <li>Compares sub-classes which traverse all levels of attribute(s)</li>
     * <li><b>Same object class type</b> -- it assumes it is same compare class type for comparison</li>
     * <li><b>Different object class type</b> --it will detects the object type by re-introspect the MO proxy</li>
     * </ul>
     */
    void compareAttribute_IMAPConfig(DominoServerCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // This follows the same steps as compareAttribute_IIOPConfig, applied to the IMAPConfig
        // attribute and recorded under the name IMAPConfig. Any exception is caught below and
        // logged.
        try {
            Object left =  null;
            Object right = null;
            // An absent IMAPConfig stays null and is handled by the null cases below.
            if (((DominoServer)this.getOriginalObject()).hasIMAPConfig())  {
                left = ((DominoServer)this.getOriginalObject()).getIMAPConfig();
                logger.debug("left="+left);
            }

            if (((DominoServer)obj.getOriginalObject()).hasIMAPConfig()) {
                right = ((DominoServer)obj.getOriginalObject()).getIMAPConfig();
                logger.debug("right="+right);
            }

            // case left side is null
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IMAPConfig");
                results.addNestedResults("IMAPConfig", new ObjectCompareResults(null,right));

                // case right side is null
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IMAPConfig");
                results.addNestedResults("IMAPConfig", new ObjectCompareResults(left,null));

                // case both sides are not null and are not the same object
            } else if ((left != null || right != null)
                    && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The map key is the relation case and the value is the compare class name for
                // IMAPConfig.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.lotus.IMAPConfig");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first entry is used. An empty map throws here, and the catch logs it.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+ "; case="+compareCase);

                ICompare compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);

                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("leftGuid="+
                        compareLeft.toString()+"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute IMAPConfig");
                // An empty result means only that the shared attributes match. The type relation
                // below decides whether a class type entry is still added.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // case attribute values differ
                if (!r.isEmpty()) {
                    results.addNestedResults("IMAPConfig", r);
                } else {
                    // case r is empty, need to check object class type
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // A null case key throws when it is unboxed here, and the catch below handles
                    // it.
                    switch (compareCase) {
                        // case same object class type
                        case 1:{
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        }
                        // case left has a super class relation with right
                        case 2: {
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Left is the broader type, so right's own compare class looks for
                            // extra set attributes.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            // use right compare class to compute hasNotNullAttr
                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // check whether attribute is not null
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff) {
                                // r is empty here, so the entry carries only the class type pair.
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IMAPConfig", r);
                            } else{
                                // walk up the super interfaces of the right class type towards the root class
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The walk climbs right's super interfaces until it reaches left's
                                // interface, which is used as the root.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                // each super interface still below the root is checked with its own compare class
                                boolean ctd =true;
                                while (ctd){
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0;i<supers.length;i++){
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()+ "; right:" +rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces outside the root's hierarchy are skipped. The
                                        // last one at a level ends the walk with a warning.
                                        if(!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // check whether attribute is not null
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if(diff){
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("IMAPConfig", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // case  right has a super class relation with left
                        case 3: {
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // use left compare class to compute hasNotNullAttr
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            // check whether attribute is not null
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IMAPConfig", r);
                            } else{
                                // walk up the super interfaces of the left class type towards the root class
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The walk climbs left's super interfaces until it reaches right's
                                // interface, which is used as the root.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                // each super interface still below the root is checked with its own compare class
                                boolean ctd =true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            // check whether attribute is not null
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("IMAPConfig", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // case sibling object class types
                        case 4: {
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // use left compare class to test hasNotNullAttr
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            // check whether attribute is not null
                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IMAPConfig", r);
                                // This leaves the switch without checking right.
                                break;
                            }

                            // use right compare class to test hasNotNullAttr
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // check whether attribute is not null
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IMAPConfig", r);
                            } else {
                                // Equal values with sibling types are only logged and add no
                                // entry.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            }
                            break;
                        }
                        // case null
                        case 5: {
                            // Null sides were handled earlier, so this case only warns.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        }
                        // case unsupported class type relation
                        case 6: {
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                    leftActualClass.getName() + "; right:" +rightActualClass.getName()+")");
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            }
        } catch(Exception e) {
            // The exception is logged with its stack trace, and the IMAPConfig entry is left out
            // of results.
            logger.error(e.toString(), e);
        }
    }

	/*
	 * Compares two DominoServer models attribute by attribute, adding each difference to the shared
	 * results under the attribute's name; each attribute method catches its own exceptions so one bad
	 * attribute does not hide the rest.
	 */

	/* Primitives */

	void compareAttribute_IMAPServerReturnsExactSizeOfMessage(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((DominoServer)getOriginalObject()).hasIMAPServerReturnsExactSizeOfMessage();
			boolean right = ((DominoServer)obj.getOriginalObject()).hasIMAPServerReturnsExactSizeOfMessage();
			// Presence flags are checked before the values because an unset primitive still
			// returns a default; comparing two defaults would report a difference that does not
			// exist.
			if (left || right)// value may not be set on either side
			{

				// A value set on one side only is always reported, even if it equals the other
				// side's default, with null standing for the missing side.
				if (!left && right)
				{
					results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",
									new PrimitiveCompareResults(null,
																Integer.valueOf(((DominoServer)obj.getOriginalObject())
																				.getIMAPServerReturnsExactSizeOfMessage())));
				}
				else if (left && !right)
				{
					results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",
									new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject())
													.getIMAPServerReturnsExactSizeOfMessage()), null));
				}
				else
				{
					// Both sides are set, so only a real value change is recorded; equal values
					// add nothing to the results.
					if (((DominoServer)getOriginalObject()).getIMAPServerReturnsExactSizeOfMessage() != ((DominoServer)obj.getOriginalObject())
									.getIMAPServerReturnsExactSizeOfMessage())
					{
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IMAPServerReturnsExactSizeOfMessage");
						results.addNestedResults("IMAPServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject())
										.getIMAPServerReturnsExactSizeOfMessage()), Integer.valueOf(((DominoServer)obj.getOriginalObject())
										.getIMAPServerReturnsExactSizeOfMessage())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_POP3ServerReturnsExactSizeOfMessage(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((DominoServer)getOriginalObject()).hasPOP3ServerReturnsExactSizeOfMessage();
			boolean right = ((DominoServer)obj.getOriginalObject()).hasPOP3ServerReturnsExactSizeOfMessage();
			// Same presence rules as the IMAP attribute: unset on both sides means no result,
			// unset on one side is reported with null for that side.
			if (left || right)// value may not be set on either side
			{

				if (!left && right)
				{
					results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",
									new PrimitiveCompareResults(null,
																Integer.valueOf(((DominoServer)obj.getOriginalObject())
																				.getPOP3ServerReturnsExactSizeOfMessage())));
				}
				else if (left && !right)
				{
					results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",
									new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject())
													.getPOP3ServerReturnsExactSizeOfMessage()), null));
				}
				else
				{
					if (((DominoServer)getOriginalObject()).getPOP3ServerReturnsExactSizeOfMessage() != ((DominoServer)obj.getOriginalObject())
									.getPOP3ServerReturnsExactSizeOfMessage())
					{
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = POP3ServerReturnsExactSizeOfMessage");
						results.addNestedResults("POP3ServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject())
										.getPOP3ServerReturnsExactSizeOfMessage()), Integer.valueOf(((DominoServer)obj.getOriginalObject())
										.getPOP3ServerReturnsExactSizeOfMessage())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/* Complex */

	void compareAttribute_POPConfig(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null,
			right = null;

      // POPConfig is read only when its presence flag is set, so left or right stays null for an
      // unset value and the null branches below handle that.
      if (((DominoServer)getOriginalObject()).hasPOPConfig())
      {
          left = ((DominoServer)getOriginalObject()).getPOPConfig();
          logger.debug("left=" + left);
      }

      if (((DominoServer)obj.getOriginalObject()).hasPOPConfig())
      {
          right = ((DominoServer)obj.getOriginalObject()).getPOPConfig();
          logger.debug("right=" + right);
      }

      if (left == null && right != null)
      {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = POPConfig");
          results.addNestedResults("POPConfig", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = POPConfig");
          results.addNestedResults("POPConfig", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) // value could be not be set
      {
          // Objects that CompareUtil already treats as the same skip the costly reflective
          // comparison.
          if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
          {
              // retrieve the actual class type of the two objects
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // get the compare class case for the two objects based on their actual class types
              Map<Integer, String> compareClassInfo =
              CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.POPConfig");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              // Only the first key is read, so the map from getCompareClassInfo is expected to
              // hold exactly one entry; an empty map makes next() throw, which the outer catch
              // logs and no POPConfig result is recorded.
              Integer compareCase = (Integer)iter.next();
              String  compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              // create the compare object with the given class name and initialize with the actual interface object
              ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              ICompare compareRight =  (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              logger.debug("****** calling compareObject for attribute POPConfig");
              // Field values are compared first through the compare class chosen for both sides;
              // only when they match does the class-type case decide whether a type difference is
              // still worth reporting.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              if (!r.isEmpty()) results.addNestedResults("POPConfig", r);
              else
              {
                  // check compare results based on compare case
                  boolean diff = false;
                  String leftCompareClassName = null,
                         rightCompareClassName = null;
                  switch (compareCase.intValue())
                  {
                      // same actual class type with same value
                      case 1:
                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;
                      // different actual class types but same value, 1st actual object class type is super class of 2nd actual object class type
                      case 2:
                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          // check if 2nd class type has any attributes that set value other than super class attributes
                          // for each right class type implementing interfaces, check if it has any set value attribute
                          // until find one that has or until all the levels of class hierarchy checking is done
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                          if (diff)
                          {
                               // the 2nd object has set values: report the class type difference
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("POPConfig", r);
                          }
                          else
                          {
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              Class rootCls = Class.forName(leftActualClass.getName());
                              boolean ctd = true;

                              // Walks up the right side's interface hierarchy one level per pass
                              // until the left type is met, a level with set attributes is found,
                              // or no interface on the last slot leads back to the left type.
                              // sClass is reassigned inside the for loop, so the next pass
                              // continues from the last interface visited at this level.
                              while (ctd)
                              {
                                  Class[] supers = sClass.getInterfaces();

                                  for (int i = 0; i < supers.length; i++)
                                  {
                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                      // Reaching the left type itself means no intermediate level
                                      // had set values, which the warning treats as an unexpected
                                      // state rather than a difference; nothing is added to the
                                      // results.
                                      if (supers[i].getName().equals(rootCls.getName()))
                                      {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                          ctd = false; // no need to check further
                                          break;
                                      }
                                      else
                                      {
                                          sClass = supers[i]; // next class to check on
                                          if (!rootCls.isAssignableFrom(sClass))
                                          {
                                              // The warning and stop fire only when the last
                                              // interface of this level is not a subtype of the
                                              // root. An earlier non-matching interface just moves
                                              // sClass on, so a later interface on the same level
                                              // can still continue the walk.
                                              if (i == supers.length - 1)
                                              {
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                              }
                                          }
                                          else
                                          {
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                              compareRight.setOriginalObject((ModelObject)right);
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          }

                                          // A diff left over from an earlier level is still true
                                          // here, but every branch that sets it true also ends the
                                          // loop, so this only reacts to the check just made.
                                          if (diff)
                                          {
                                              // report the class type difference
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              results.addNestedResults("POPConfig", r);
                                              ctd = false;
                                              break;
                                          }
                                      }
                                  }
                              }
                          }
                          break;
                      // different actual class types but same value, 2nd actual object class type is super class of 1st actual object class type
                      case 3:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         // check if 1st class type has any set attributes other than super class attributes
                         // for each left class type implementing interfaces, check if it has any set value attribute
                         // until find one that has or until all the levels of class hierarchy checking is done

                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff)
                         {
                             // report the class type difference
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             results.addNestedResults("POPConfig", r);
                         }
                         else
                         {
                             Class sClass = leftActualClass;
                             logger.trace("sClass name: " + sClass.getName());

                             Class rootCls = Class.forName(rightActualClass.getName());
                             boolean ctd = true;

                             // Same walk as in case 2 with sides swapped: climbs the left side's
                             // interfaces toward the right type, checking each intermediate level
                             // for set attributes.
                             while (ctd)
                             {
                                 Class[] supers = sClass.getInterfaces();

                                 for (int i = 0; i < supers.length; i++)
                                 {
                                     logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                     if (supers[i].getName().equals(rootCls.getName()))
                                     {
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                         ctd = false; // no need to check further
                                         break;
                                     }
                                     else
                                     {
                                         sClass = supers[i]; // next class to check on
                                         if (!rootCls.isAssignableFrom(sClass))
                                         {
                                             if (i == supers.length - 1)
                                             {
                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                 ctd = false;
                                             }
                                         }
                                         else
                                         {
                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                             compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                             compareLeft.setOriginalObject((ModelObject)left);
                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                         }

                                         if (diff)
                                         {
                                             // report the class type difference
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             results.addNestedResults("POPConfig", r);
                                             ctd = false;
                                             break;
                                         }
                                     }
                                 }
                             }
                         }
                         break;
                      // different actual class types but same value, 1st and 2nd actual object class type are from the same class hierarchy (sibling)
                      case 4:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         // for each class type, check if it has any attribute that has a set value
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         // For sibling types each side is checked in full, left first; the right
                         // side is checked only when the left has no set attributes, and either
                         // one having values reports the type difference.
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff)
                         {
                             // report the class type difference
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             results.addNestedResults("POPConfig", r);
                         }
                         else
                         {
                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject)right);
                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                             if (diff)
                             {
                                 // report the class type difference
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("POPConfig", r);
                             }
                             else
                             {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                             }
                         }
                         break;
                      // Safeguard to avoid null pointer exception; null case should have been handled previously.
                      case 5:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                          break;
                      // object class type relnship are not supported.
                      case 6:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         break;
                  }
              }
          }
      }

    }
    catch (Exception e)
	{
		logger.error(e.toString(), e);
	}
}

	/*
	 * Compares two DominoServer models attribute by attribute; each compareAttribute_ method reads the
	 * attribute from this object (left) and from obj (right) and records any difference under the
	 * attribute name in results.
	 */

	/**
	 * SMTPConfig is a nested model object, so it is compared recursively through its own compare
	 * class rather than with equals, and a type mismatch can itself count as a difference.
	 */
	void compareAttribute_SMTPConfig(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The has-check runs before the getter so an unset attribute stays null here and is
			// reported as missing rather than read.
			if ( ((DominoServer) this.getOriginalObject()).hasSMTPConfig() ) {
				left = ((DominoServer) getOriginalObject()).getSMTPConfig();
				logger.debug("left="+left);
			}
			if ( ((DominoServer) obj.getOriginalObject()).hasSMTPConfig() ) {
				right = ((DominoServer) obj.getOriginalObject()).getSMTPConfig();
				logger.debug("right="+right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SMTPConfig");
				results.addNestedResults("SMTPConfig", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SMTPConfig");
				results.addNestedResults("SMTPConfig", new ObjectCompareResults(left, null));
			} else if ( left != null || right != null) {
				// Skips the deep compare entirely when CompareUtil treats the two as the same
				// object.
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
					ObjectCompareResults r = null;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.SMTPConfig"); 
					
					// The map is expected to hold a single entry whose key is the compare case (1
					// to 6) and whose value is the compare class to use for both sides; only the
					// first key is read.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					// Left and right get separate compare instances of the same class so that
					// compareObject sees both through a common type even when the actual types
					// differ.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					
					logger.debug("leftGuid="+leftGuid+"; rightGuid="+rightGuid);
					logger.debug("****** calling compareObject for attribute SMTPConfig");
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result means contained objects already differ, and the
					// class-type check below is skipped.
					if ( !r.isEmpty() ) {
						//don't check attribute diff if there are already diffs in contained objects.
						results.addNestedResults("SMTPConfig", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;  //may or may not be the same left and right type
						String rightCompareClassName = null;
						
						// With no value differences, the types still decide the result: a subtype
						// counts as different only if it sets attributes the common type lacks.
						switch (compareCase) {
							case 1: // COMPARE_SAME_CLASS_TYPE: nothing more to check
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// Asks whether the right object has any non-null attribute defined
								// by its own subtype; if so, the type difference is reported with
								// the left and right interface names.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMTPConfig", r);
								} else {
									//keep climbing class hierarchy to check if all of them has defined attr.
									Class sClass = rightActualClass;  //start check at subclass.
									logger.trace("sClass name: "+sClass.getName());
									Class[] supers = null;
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean continueSearch = true;
									while (continueSearch) { //while there is still some attributes that are defined
										supers = sClass.getInterfaces();
										for ( int i=0; i< supers.length; i++ ) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if ( supers[i].getName().equals(rootCls.getName()) ) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												continueSearch = false;
												break;
											} else {
												sClass = supers[i];
												// An interface not assignable to the root is left as
												// sClass; the warning fires only when the last
												// interface of this level also fails, which ends the
												// search.
												if ( !rootCls.isAssignableFrom(sClass) ) {
													if ( i == supers.length-1 ) {
														//reach end of all primary interfaces
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														continueSearch = false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												// diff may still be false from the first check here,
												// so the loop continues to the next interface or
												// level.
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("SMTPConfig", r);
													continueSearch = false;
													break;
												}
											}
										}
									}
								}
								break;
							case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2 with sides swapped: the left object is the
								// subtype and is checked against the right type.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMTPConfig", r);
								} else {
									//keep climbing class hierarchy to check if all of them has defined attr. 
									Class sClass = leftActualClass;  //start check at subclass.
									logger.trace("sClass name: "+sClass.getName());
									Class[] supers = null;
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean continueSearch = true;
									while (continueSearch) { //while there is still some attributes that are defined
										supers = sClass.getInterfaces();
										for ( int i=0; i< supers.length; i++ ) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if ( supers[i].getName().equals(rootCls.getName()) ) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												continueSearch = false;
												break;
											} else {
												sClass = supers[i];
												if ( !rootCls.isAssignableFrom(sClass) ) {
													if ( i == supers.length-1 ) {
														//reach end of all primary interfaces
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														continueSearch = false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("SMTPConfig", r);
													continueSearch = false;
													break;
												}
											}
										}
									}
								}
								break;
							case 4: // COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Siblings share no direct sub/super relation, so each side is
								// checked for attributes of its own type; left first, and right
								// only if left has none.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMTPConfig", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if ( diff ) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("SMTPConfig", r);
									} else {
										//two objects with the same value but sibling class types
										//and no interface attribute set.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							// Should not occur because null sides return earlier; it is only
							// logged.
							case 5: // COMPARE_NULL
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // COMPARE_NOT_SUPPORTED_CASE
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
				} 
			} 
		} catch (Exception e) {
			// Any failure, including reflective lookups and instantiation of compare classes, is
			// logged and swallowed, so a failed attribute compare adds no result and does not stop
			// the other attributes.
			logger.error(e.toString(), e);
		}
	} 
	
	/**
	 * SMTPListenerTask is compared as a plain value with equals; a value present on only one side
	 * is recorded with null on the other side.
	 */
	void compareAttribute_SMTPListenerTask(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((DominoServer) this.getOriginalObject()).hasSMTPListenerTask() ) {
				left = ((DominoServer) getOriginalObject()).getSMTPListenerTask();
				logger.debug("left="+left);
			}
			if ( ((DominoServer) obj.getOriginalObject()).hasSMTPListenerTask() ) {
				right = ((DominoServer) obj.getOriginalObject()).getSMTPListenerTask();
				logger.debug("right="+right);
			}
			// Both null means both unset, which is not a difference.
			if ( left != null || right != null) {
				if (left == null) {
					results.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(null, right));
				} 
				else if (right == null) {
					results.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(left, null));
				}
				else {
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SMTPListenerTask");
						results.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(left, right));
					}
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} 
	
	/**
	 * Same value comparison as SMTPListenerTask, applied to SOCKSProxy.
	 */
	void compareAttribute_SOCKSProxy(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((DominoServer) this.getOriginalObject()).hasSOCKSProxy() ) {
				left = ((DominoServer) getOriginalObject()).getSOCKSProxy();
				logger.debug("left="+left);
			}
			if ( ((DominoServer) obj.getOriginalObject()).hasSOCKSProxy() ) {
				right = ((DominoServer) obj.getOriginalObject()).getSOCKSProxy();
				logger.debug("right="+right);
			}
			if ( left != null || right != null) {
				if (left == null) {
					results.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(null, right));
				} 
				else if (right == null) {
					results.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(left, null));
				}
				else {
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SOCKSProxy");
						results.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(left, right));
					}
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} 
	
	/**
	 * Same value comparison as SMTPListenerTask, applied to SSLSecurityProxy.
	 */
	void compareAttribute_SSLSecurityProxy(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((DominoServer) this.getOriginalObject()).hasSSLSecurityProxy() ) {
				left = ((DominoServer) getOriginalObject()).getSSLSecurityProxy();
				logger.debug("left="+left);
			}
			if ( ((DominoServer) obj.getOriginalObject()).hasSSLSecurityProxy() ) {
				right = ((DominoServer) obj.getOriginalObject()).getSSLSecurityProxy();
				logger.debug("right="+right);
			}
			if ( left != null || right != null) {
				if (left == null) {
					results.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(null, right));
				} 
				else if (right == null) {
					results.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(left, null));
				}
				else {
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SSLSecurityProxy");
						results.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(left, right));
					}
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} 

  /**
   * Compares the SSLSettings attribute of this server with that of obj and
   * adds any difference to results.
   */
  void compareAttribute_SSLSettings(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	  try
	  {	
			Object left = null;
			Object right = null;
			
		    if (((DominoServer) this.getOriginalObject()).hasSSLSettings())
		    {
			    left = ((DominoServer) this.getOriginalObject()).getSSLSettings();
				logger.debug("left=" + left);
		    }
		    if (((DominoServer) obj.getOriginalObject()).hasSSLSettings())
		    {
			    right = ((DominoServer) obj.getOriginalObject()).getSSLSettings();
				logger.debug("right=" + right);
		    }
		    
			// One side missing is a difference on its own. The whole present object is recorded
			// against null, and no nested comparison runs.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SSLSettings");
				results.addNestedResults("SSLSettings", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SSLSettings");
				results.addNestedResults("SSLSettings", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				// Objects that isSameObject treats as the same are skipped entirely, so neither
				// the attribute comparison nor the class type checks run for them.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)==false)
				{			
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.SSLSettings");
					
					// only the first entry of the compare class info is used
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both comparators are created from the same class name, so compareObject
					// compares left and right through one common compare type even when their
					// actual interfaces differ.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					logger.debug("leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);
					
					logger.debug("****** calling compareObject for attribute SSLSettings");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// A non-empty result is recorded as is. The class type checks below only run
					// when the shared attributes compare equal.
					if (r.isEmpty() == false)
					{
						results.addNestedResults("SSLSettings", r);
					}
					else
					{
						// The compare case decides how a type mismatch is judged once values
						// compare equal: 1 same type, 2 left is a super type, 3 right is a super
						// type, 4 siblings, 5 a null side, 6 an unsupported relation.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch (compareCase.intValue())
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//left is a super type of right, so any attribute set on right's subtype counts as a difference
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right value is re-wrapped with the comparator for its own
								// actual type, so hasNotNullAttr also sees the attributes that
								// only the subtype declares.
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// The type difference is added to r, which is empty at this
									// point, and then r is attached, so the reported entry holds
									// only the class names.
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("SSLSettings", r);
								}
								else
								{
									// The right type's interface hierarchy is walked upward toward
									// the left type. At each level any interface still assignable
									// to the left type gets its own non-null attribute check.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd==true)
									{
										// sClass is overwritten with each interface tried, so the
										// next pass of the while loop walks the interfaces of the
										// last one examined at this level.
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) 
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left type itself means no intermediate
											// type carried a set attribute. The objects then
											// differ only in type, which is logged as unexpected
											// and not recorded.
											if (supers[i].getName().equals(rootCls.getName())) 
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false)
											{
												// The walk stops with a warning only when the last
												// interface at a level is not assignable to the left
												// type. Earlier non-assignable interfaces are passed
												// over.
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);													
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// The first level that reports a non-null attribute
											// records the type difference and ends both loops, so
											// at most one "Object Class Type" entry is added.
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																					rightActualClass.getName()));
												results.addNestedResults("SSLSettings", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//right is a super type of left, so any attribute set on left's subtype counts as a difference
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// This mirrors case 2 with the sides swapped. The left value is
								// re-wrapped with the comparator for its own type, and its subtype
								// attributes are checked.
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("SSLSettings", r);
								}
								else
								{
									// The left type's interface hierarchy is walked toward the
									// right type, with the same stopping rules as in case 2.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd==true)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) 
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) 
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false)
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);													
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																					rightActualClass.getName()));
												results.addNestedResults("SSLSettings", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;								
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//simply check each sibling class left and right to see if any attribute is not null
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("SSLSettings", r);
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
																			rightActualClass.getName()));
										results.addNestedResults("SSLSettings", r);
									}
									else
									{
										// Equal values on sibling types with no attribute set on
										// either side are logged as unexpected and not recorded as
										// a difference.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}								
								break;
							case 5: 
								// A null side should already have been handled by the branches at
								// the top, so reaching this case only logs a warning.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " 
										+ " need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
	  }
	  catch (Exception e)
	  {
		  // Any failure, such as class loading, instantiation, a cast or an empty compare info
		  // map, is logged and swallowed. Entries added to results before the failure stay in
		  // place.
		  logger.error(e.toString(), e);
	  }
  }	

  /**
   * Compares the adminProcess attribute of this server with that of obj and
   * adds any difference to results.
   */
  void compareAttribute_adminProcess(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	  try
	  {
			Object left = null;
			Object right = null;
			
		    // hasAdminProcess gates the read, so an unset attribute is treated the same as a null
		    // value.
		    if (((DominoServer) this.getOriginalObject()).hasAdminProcess())
		    {
			    left = ((DominoServer) this.getOriginalObject()).getAdminProcess();
				logger.debug("left=" + left);
		    }
		    if (((DominoServer) obj.getOriginalObject()).hasAdminProcess())
		    {
			    right = ((DominoServer) obj.getOriginalObject()).getAdminProcess();
				logger.debug("right=" + right);
		    }
		    
			// As with SSLSettings, a value present on one side only is recorded whole against
			// null.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = adminProcess");
				results.addNestedResults("adminProcess", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = adminProcess");
				results.addNestedResults("adminProcess", new ObjectCompareResults(left, null));
			}				
			else if (left != null || right != null)
			{
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)==false)
				{							
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.AdminProcess");
					// only the first entry of the compare class info is used
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// One comparator class is used for both sides, so equal shared attributes give
					// an empty r even when the actual interfaces differ.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					logger.debug("leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);
					
					logger.debug("****** calling compareObject for attribute adminProcess");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// An empty r leads on to the class type checks. A non-empty r is the reported
					// difference.
					if (r.isEmpty() == false)
					{
						results.addNestedResults("adminProcess", r);
					}
					else
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch (compareCase.intValue())
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//left is a super type of right, so any attribute set on right's subtype counts as a difference
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("adminProcess", r);
								}
								else
								{
									// This is the same upward interface walk as in the SSLSettings
									// comparison: a set attribute on any level assignable to the
									// left type records the type difference.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd==true)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) 
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left type directly means equal values
											// with different types, which is logged as unexpected
											// and not reported.
											if (supers[i].getName().equals(rootCls.getName())) 
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false)
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);													
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// The first set attribute found ends both loops, so at
											// most one type entry is recorded.
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																					rightActualClass.getName()));
												results.addNestedResults("adminProcess", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//right is a super type of left, so any attribute set on left's subtype counts as a difference
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Right is a super type here, so left's subtype attributes are the
								// ones checked.
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("adminProcess", r);
								}
								else
								{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The walk runs upward through the left type's interfaces
									// toward the right type.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd==true)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) 
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) 
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false)
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);													
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																					rightActualClass.getName()));
												results.addNestedResults("adminProcess", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;								
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//simply check each sibling class left and right to see if any attribute is not null
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("adminProcess", r);
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
																			rightActualClass.getName()));
										results.addNestedResults("adminProcess", r);
									}
									else
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}								
								break;
							// This case is not expected here because nulls were handled earlier.
							// It is only logged.
							case 5: 
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " 
										+ " need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
	  }
	  catch (Exception e)
	  {
		  // Errors are logged and swallowed. Entries already added to results remain.
		  logger.error(e.toString(), e);
	  }
  }	

	/*****  Compare By Attribute Type  *****/
	void compareAttribute_agentManager(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try{
			Object left = null;
			Object right = null;

			// The has-check runs before the getter, so an unset attribute is treated as null
			// rather than read.
			if (((DominoServer) getOriginalObject()).hasAgentManager()) {
				left = ((DominoServer) getOriginalObject()).getAgentManager();				logger.debug("left="+left);			}
			if (((DominoServer) obj.getOriginalObject()).hasAgentManager()) {
				right = ((DominoServer) obj.getOriginalObject()).getAgentManager();				logger.debug("right="+right);			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = agentManager");
				results.addNestedResults("agentManager", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = agentManager");
				results.addNestedResults("agentManager", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.AgentManager");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the map is read, so the map is expected to hold exactly
				// one case-to-class entry. An empty map throws here, and the catch at the end of
				// the method only logs it.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" +compareClassName+"; case="+compareCase);

				// Both wrappers are built from the same compare class, so compareObject only looks
				// at the attributes the two types share. Subclass-only attributes are checked
				// separately below.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute agentManager");
				ObjectCompareResults classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	

				// A non-empty result is recorded as it is. An empty result only means the shared
				// attributes match, so a difference in type still has to be checked.
				if (!classResults.isEmpty()) {
					results.addNestedResults("agentManager", classResults);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null; String rightCompareClassName = null;

					switch (compareCase) {
					// Case 5 is the both-null relation, which the null branches above should
					// already have handled. It is only logged here.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");							
						break;
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
						// Left is the supertype, so right may carry extra attributes. Any non-null
						// one of them counts as a difference even though the shared attributes
						// matched.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							// The type mismatch is added to the same nested result, so the caller
							// sees it under agentManager next to any attribute differences.
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("agentManager", classResults);
						} 
						else {
							// check rightActualClass super class type 
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i< supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepLooping = false;
										break;
									}
									
									// sClass moves to each interface in turn, so the next pass of
									// the while loop starts from the last interface examined.
									sClass = supers[i];
	
									// checking if left root class name is assignable from sClass
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if ( i == (supers.length-1) ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										keepLooping = false;
									}
									
									// The first intermediate type that has a non-null attribute
									// ends both loops and records the type mismatch once.
									if (diff) {
										classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("agentManager", classResults);
										keepLooping = false;
										break;
									}
								}
							}
						}
						break;				

					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
						// Mirror of case 2 with the sides swapped: right is the supertype, so
						// left's extra attributes decide the result.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("agentManager", classResults);
						} 
						else {
							// check leftActualClass super class type 
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i< supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepLooping = false;
										break;
									}
									
									sClass = supers[i];
	
									// checking if right root class name is assignable from sClass
									if (rootCls.isAssignableFrom(sClass)) 
									{
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if ( i == (supers.length-1) ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										keepLooping = false;
									}
									
									if (diff) 
									{
										classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("agentManager", classResults);
										keepLooping = false;
										break;
									}
								}
							}							
						}
						break;				

					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");							
						// Sibling types: left's own attributes are checked first, and right's only
						// when left has none set. Either side having any sets a single type
						// difference.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("agentManager", classResults);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("agentManager", classResults);
							} else {
								// Neither sibling has a non-null attribute of its own, so nothing
								// is added and the values count as equal.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}							
						}
						break;				

					case 6:
						// Case 6 adds nothing to results.
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;				
					}
				}			
			}
		}
			catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same procedure as compareAttribute_agentManager, applied to the cluster reference.
	 * Differences go under "cluster" and compare classes are resolved against DominoCluster.
	 */
	void compareAttribute_cluster(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try{
			Object left = null;
			Object right = null;

			if (((DominoServer) getOriginalObject()).hasCluster()) {
				left = ((DominoServer) getOriginalObject()).getCluster();				logger.debug("left="+left);			}
			if (((DominoServer) obj.getOriginalObject()).hasCluster()) {
				right = ((DominoServer) obj.getOriginalObject()).getCluster();				logger.debug("right="+right);			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DominoCluster");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" +compareClassName+"; case="+compareCase);

				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute cluster");
				ObjectCompareResults classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	

				// An empty result still leaves a possible type difference to check in the switch
				// below.
				if (!classResults.isEmpty()) {
					results.addNestedResults("cluster", classResults);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null; String rightCompareClassName = null;

					switch (compareCase) {
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");							
						break;
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
						// Left is the supertype, so right's subclass-only attributes decide
						// whether the types differ.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("cluster", classResults);
						} 
						else {
							// check rightActualClass super class type 
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i< supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepLooping = false;
										break;
									}
									
									// The next while pass continues from this interface.
									sClass = supers[i];
	
									// checking if left root class name is assignable from sClass
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if ( i == (supers.length-1) ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										keepLooping = false;
									}
									
									if (diff) {
										classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("cluster", classResults);
										keepLooping = false;
										break;
									}
								}
							}
						}
						break;				

					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
						// Right is the supertype, so left's subclass-only attributes decide
						// whether the types differ.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("cluster", classResults);
						} 
						else {
							// check leftActualClass super class type 
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i< supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepLooping = false;
										break;
									}
									
									sClass = supers[i];
	
									// checking if right root class name is assignable from sClass
									if (rootCls.isAssignableFrom(sClass)) 
									{
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if ( i == (supers.length-1) ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										keepLooping = false;
									}
									
									if (diff) 
									{
										classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("cluster", classResults);
										keepLooping = false;
										break;
									}
								}
							}							
						}
						break;				

					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");							
						// Left is checked first. Right is checked only when left has no non-null
						// attribute of its own.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("cluster", classResults);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", classResults);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}							
						}
						break;				

					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;				
					}
				}			
			}
		}
			catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * dataPath is a plain value, so it is compared with equals and not through a compare class.
	 * One side null and the other set counts as a difference. Both null adds nothing.
	 */
	void compareAttribute_dataPath(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try{
			Object left = null;
			Object right = null;

			if (((DominoServer)getOriginalObject()).hasDataPath()) {
				left = ((DominoServer)getOriginalObject()).getDataPath();				logger.debug("left="+left);			}
			if (((DominoServer)obj.getOriginalObject()).hasDataPath()) {
				right = ((DominoServer)obj.getOriginalObject()).getDataPath();				logger.debug("right="+right);			}

			// Both null means no entry. If only one is null, the result keeps null on the missing
			// side.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("dataPath", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("dataPath", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = dataPath");
					results.addNestedResults("dataPath", new PrimitiveCompareResults(left, right));
				}
			}
		}
			catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares two DominoServer objects attribute by attribute; each compareAttribute_ method adds its
	 * differences to the given results under the attribute name.
	 */

//===================================================================================
          
  void compareAttribute_databases (DominoServerCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Database lists are compared only in deep mode; otherwise nothing is added to the results.
    if (!includeDeep)
      return;
    long starttime =  System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      // A server without databases leaves its array null, and null is treated the same as an empty
      // array below.
      if (((DominoServer) this.getOriginalObject()).hasDatabases()) {
        leftArray = ((DominoServer) this.getOriginalObject()).getDatabases();
      }
      if (((DominoServer) obj.getOriginalObject()).hasDatabases()) {
        rightArray = ((DominoServer) obj.getOriginalObject()).getDatabases();
      }
    }
    catch (Exception e) 
    {
      // A failure while reading either side is logged and that side stays null, so the comparison
      // goes on as if it had no databases.
      logger.error(e.toString(), e); 
    }           
    try {

      ICompare compareLeft = null;
      ICompare compareRight = null;
    
      // Both sides empty gives no difference at all.
      if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0))
        ;  // skip since no value for both data
      else if ((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0))
      {
        // Right only: every right database is reported as missing on the left.
        for (int ri=0; ri<rightArray.length; ri++)
        {
          compareRight = new DominoDatabaseCompare ((DominoDatabase)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = databases, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      else if ((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0))
      {
        // Left only: every left database is reported as missing on the right.
        for (int li=0; li<leftArray.length; li++)
        {      
          compareLeft = new DominoDatabaseCompare ((DominoDatabase)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = databases, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      else if ((leftArray!=null && leftArray.length!=0) && (rightArray!=null && rightArray.length!=0)) 
      {      
        logger.debug("databases(com.seldelor.comparison.topology.app.lotus.DominoServerCompare)"+
                             "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);    
      
        // Works on list copies because matched elements are removed while pairing.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
      
        ObjectCompareResults r;      
        // Walks the left list from the end so removing the current element never shifts an index
        // still to be visited.
        for (int li = ((List)leftList).size()-1; li >= 0 ; li--) 
        {
          boolean matchFound=false;
          Object left = ((List)leftList).get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          // Also walks backwards; a removal is always followed by a break, so the shifted indices
          // are never read.
          for (int ri = ((List)rightList).size()-1; ri >= 0; ri--) 
          {
            Object right  = ((List)rightList).get(ri);
          
            //## If same guid, then use same XML tag compare object
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
              ((List)leftList).remove(left);
              ((List)rightList).remove(right);
              matchFound = true;
              break;
            }

            logger.trace("(databasessame object NOT found.");
          
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            String compareClassName = null;
            int compareCase;
            //## found diff guid, then find valid compare object           
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDatabase");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key is read, so the map is expected to hold a single
            // case-to-class-name entry.
            compareCase = ((Integer)iter.next()).intValue();
            compareClassName = (String) compareClassInfo.get(new Integer(compareCase));
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // Both sides use the same compare class, chosen for the two actual types, so
            // similarObject and compareObject see a common attribute set.
            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right); 
            logger.debug("(databases leftGuid=" + compareLeft.toString() +
                                "; rightGuid=" + compareRight.toString());
            // Not similar means this right element is not the partner; the next one is tried, and
            // left stays unmatched if none fits.
            if(!compareLeft.similarObject(compareRight)) 
              continue;          
            if (includeDeep) 
            {
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              boolean diff = false;
              logger.debug("****** calling compareObject for attribute databases");
              r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              // An empty result from the common compare class can still hide a difference in
              // subclass-only attributes, so the switch below checks those by type relation.
              if (!r.isEmpty())
              {
                arrayCmp.addNestedResultsMatch(r);
              }
              else
                switch (compareCase) 
                {
                  // Same type with an empty result means a real match and nothing is recorded.
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    // Left is the supertype, so any non-null attribute on the right's own compare
                    // class counts as a difference and the class names are recorded.
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    } 
                    else
                    {
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      // Each pass checks the interfaces of the class left in sClass, which is
                      // reassigned inside the loop, so the walk moves up the interface hierarchy.
                      while (ctd)
                      {  
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i<supers.length; i++)
                        {
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          // Only interfaces assignable to the left's root type are checked for
                          // non-null attributes.
                          if (rootCls.isAssignableFrom(sClass)) 
                          {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else
                          {
                            // Reaching the last interface with none assignable ends the walk, so
                            // it cannot loop forever on an unrelated hierarchy.
                            if (i == supers.length-1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;                              
                            }
                          }
                          if (diff)
                          {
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
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                   
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    // Mirror of case 2: the right is the supertype, so the left's own subclass
                    // attributes are checked.
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    } 
                    else
                    {
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;
                      // Same interface walk as case 2, with the roles of left and right swapped.
                      while (ctd)
                      {  
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i<supers.length; i++)
                        {
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          if (rootCls.isAssignableFrom(sClass)) 
                          {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else
                          {
                            if (i == supers.length-1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;                              
                            }
                          }
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }            
                      }
                    }
                    break;
                  case 4:
                    // Sibling types share no subclass, so each side's own attributes are checked
                    // in turn, left first, and the first non-null one records a difference.
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                        
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);                    
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    } 
                    else
                    {                    
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      } 
                      else
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                    break;
                  case 5:
                    // Nulls never reach here, because empty arrays are handled before this loop.
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                }
            }
            // Reached after a similar pair has been compared; both elements leave their lists so
            // neither is paired again.
            logger.debug("(databasessimilar object found.  shrinking list.");

            logger.debug("removing left: " + left);
            ((List)leftList).remove(left);
            logger.debug("removing right: " + right);
            ((List)rightList).remove(right);
            matchFound = true;
            break;
          }  
          // A left element with no similar partner on the right is reported as missing on the
          // right.
          if (!matchFound)
          {
            compareLeft = new DominoDatabaseCompare ((DominoDatabase)left);
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = databases, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(databases) leftList lengh="+((List)leftList).size()+"; rightList length="+((List)rightList).size());
        // Whatever is still in the right list found no partner and is reported as missing on the
        // left.
        for (int ri=((List)rightList).size()-1; ri>=0; ri--)
        {
          compareRight = new DominoDatabaseCompare ((DominoDatabase)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = databases, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }

    } 
    catch (Exception e) 
    {
      // Any failure stops the pairing, but the results gathered so far are still added below.
      logger.error(e.toString(), e); 
    }
    // The databases entry is added only when there is some difference, so an identical pair leaves
    // no trace.
    if (!arrayCmp.isEmpty())
      results.addNestedResults("databases", arrayCmp);
    long endtime =  System.currentTimeMillis();                                            
    logger.debug("array comparison for databases" + "(com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare) exec time: " + (endtime - starttime));
    return;
  }
  
//===================================================================================
          
  void compareAttribute_directoryAssistanceDatabaseName (DominoServerCompare obj, ObjectCompareResults results,
                                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {

      Object left = null;
      Object right = null;

      if (((DominoServer) this.getOriginalObject()).hasDirectoryAssistanceDatabaseName()) {
        left = ((DominoServer) this.getOriginalObject()).getDirectoryAssistanceDatabaseName();
        logger.debug("left=" + left);
      }

      if (((DominoServer) obj.getOriginalObject()).hasDirectoryAssistanceDatabaseName()) {
        right = ((DominoServer) obj.getOriginalObject()).getDirectoryAssistanceDatabaseName();
        logger.debug("right=" + right);
      }

      // An absent value and a null value are treated alike; only a present value on one side, or
      // two unequal values, are recorded.
      if (left == null && right == null)
        ;  // skip since no value for both data      
      else if (left == null && right != null)
      {
        results.addNestedResults("directoryAssistanceDatabaseName", 
                                      new PrimitiveCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
        results.addNestedResults("directoryAssistanceDatabaseName", 
                                      new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDatabaseName");
        results.addNestedResults("directoryAssistanceDatabaseName", 
                                      new PrimitiveCompareResults(left, right));
      }
    } 
    catch (Exception e) 
    {
      // Errors are logged and swallowed, so one bad attribute never stops the comparison of the
      // rest.
      logger.error(e.toString(), e); 
    }
    return;
  }

  /**
   * Compares the directoryAssistanceDirectories arrays of this server (left) and obj (right).
   * Differences go into one ArrayCompareResults, which is attached to results only if it is
   * non-empty. Elapsed time is logged at debug level.
   */
  void compareAttribute_directoryAssistanceDirectories(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    Object[] leftArray = null;
    Object[] rightArray = null;
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    // A failure while reading either array is only logged. The array then stays null and is
    // treated the same as an empty one.
    try {
      if (((DominoServer)getOriginalObject()).hasDirectoryAssistanceDirectories()) {
        leftArray = ((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories();
      }
      if (((DominoServer)obj.getOriginalObject()).hasDirectoryAssistanceDirectories()) {
        rightArray = ((DominoServer)obj.getOriginalObject()).getDirectoryAssistanceDirectories();
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      int i;
      // If both sides are null or empty, nothing is recorded.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Only the right side has entries, so each one is reported as right-only and no pairing is
        // attempted.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (!(rightArray.length == 0)))
        {
          for (i = 0; i < rightArray.length; i++) {
            compareRight = new DirectoryAssistanceCompare((DirectoryAssistance)rightArray[i]);
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDirectories, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else
        {
          // Only the left side has entries, so each one is reported as left-only.
          if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (!(leftArray.length == 0)))
          {
            for (i = 0; i < leftArray.length; i++) {
              compareLeft = new DirectoryAssistanceCompare((DirectoryAssistance)leftArray[i]);
              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDirectories, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
          else
          {
            // Both arrays are non-empty here, so reading their lengths is safe.
            logger.debug("directoryAssistanceDirectories(com.seldelor.comparison.topology.app.lotus.DominoServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            Object left = null;Object right = null;
            // Walks backwards so that removing the current left element leaves the lower indices
            // still to be visited unchanged. The inner loop breaks right after any removal, so it
            // never reuses a stale index.
            for (int li = leftList.size() - 1; li >= 0; li--) {
              left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

              boolean matchFound = false;

              for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                right = rightList.get(ri);

                // An identical pair is removed from both lists with no nested result, which means
                // it counts as no difference.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                  leftList.remove(left);
                  rightList.remove(right);

                  matchFound = true;
                  break;
                }

                logger.trace("(directoryAssistanceDirectoriessame object NOT found.");
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The map's first key is the compare case (1 to 6) and its value is the compare
                // class name. An empty map would make next() throw; the outer catch then stops the
                // remaining pairing, but the results gathered so far are kept.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance");

                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();

                String compareClassName = (String)compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Compare classes are created reflectively through their no-arg constructor and
                // then bound to the model object.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);

                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("(directoryAssistanceDirectories leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                // A pair that is not similar is skipped, and the next right element is tried
                // against the same left one.
                if (!(compareLeft.similarObject(compareRight)))
                  continue;
                ObjectCompareResults r;
                logger.debug("****** calling compareObject for attribute directoryAssistanceDirectories");
                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // A non-empty result means the attributes differ, and it is recorded as a matched
                // pair with nested differences. An empty result means the values agree, so only a
                // difference in class type can still count.
                if (!(r.isEmpty()))
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // 1 means same type and nothing to add. 2 means left is the supertype, 3 means
                  // right is the supertype, and 4 means sibling types. In cases 2 to 4 a
                  // class-type difference is recorded only when the more specific object has
                  // non-null attributes beyond the shared type. 5 and 6 are only logged.
                  switch (compareCase) {
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // Uses the right object's own compare class, so that subclass-only attributes
                    // are taken into account.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      // Records the differing class names as a primitive "Object Class Type"
                      // difference inside the matched result.
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      // Walks the right type's interfaces towards the left (root) type, checking
                      // each ancestor that is still assignable to the root for non-null
                      // attributes. It stops at the first difference or when no interface at a
                      // level is assignable.
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());

                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;

                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());

                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            ctd = false;
                            break;
                          }

                          sClass = supers[i];

                          if (!(rootCls.isAssignableFrom(sClass))) {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }

                          }
                          else
                          {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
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
                    }

                    break;
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // Mirror of case 2, with the left object being the more specific one.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());

                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;

                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());

                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            ctd = false;
                            break;
                          }

                          sClass = supers[i];

                          if (!(rootCls.isAssignableFrom(sClass))) {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }

                          }
                          else
                          {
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
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                    // Siblings share no sub/super relation, so each side is checked separately.
                    // Left is checked first, and right only if left shows nothing.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                      } else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }

                    }

                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // Any similar pair is consumed, whether or not it produced differences. Each left
                // element is therefore paired with at most one right element, namely the first
                // similar one found scanning from the end.
                logger.debug("(directoryAssistanceDirectoriessimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);

                logger.debug("removing right: " + right);
                rightList.remove(right);

                matchFound = true;
                break;
              }

              // No identical or similar right element exists, so the left element is reported as
              // left-only.
              if (!(matchFound)) {
                compareLeft = new DirectoryAssistanceCompare((DirectoryAssistance)left);

                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDirectories, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }

            }

            logger.debug("(directoryAssistanceDirectories) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

            // Whatever remains on the right was never paired and is reported as right-only.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              compareRight = new DirectoryAssistanceCompare((DirectoryAssistance)rightList.get(ri));

              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDirectories, left missing");

              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          }
        }
      }
    }
    catch (Exception e) {
      // An exception here abandons the rest of the comparison. Entries already added to arrayCmp
      // are still attached below.
      logger.error(e.toString(), e);
    }

    if (!(arrayCmp.isEmpty())) {
      results.addNestedResults("directoryAssistanceDirectories", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for directoryAssistanceDirectories(com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare) exec time: " + (endtime - starttime));
  }

	/**
	 * Compares the directoryCataloger attribute of this server with that of obj and adds any
	 * difference to results under the key "directoryCataloger". If neither side has the attribute,
	 * nothing is added.
	 */
	void compareAttribute_directoryCataloger(DominoServerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The has-check comes before the getter, so an attribute that is not set is treated as
			// null and never fetched.
			if (((DominoServer) this.getOriginalObject()).hasDirectoryCataloger()) {
				left = ((DominoServer) this.getOriginalObject()).getDirectoryCataloger();
				logger.debug("left=" + left);
			}
			if (((DominoServer) obj.getOriginalObject()).hasDirectoryCataloger()) {
				right = ((DominoServer) obj.getOriginalObject()).getDirectoryCataloger();
				logger.debug("right=" + right);
			}

			// log results if only 1 of the object is present
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryCataloger");
				results.addNestedResults("directoryCataloger", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryCataloger");
				results.addNestedResults("directoryCataloger", new ObjectCompareResults(left, null));
			} else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
				// check class type and compare accordingly
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The map pairs a relationship case number with the name of the comparator class
				// used for both sides. DirectoryCataloger is the declared base type that the
				// relationship is measured against.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read, so the map is expected to hold exactly one entry. An
				// empty map would throw here, and the catch block below would log it.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Comparators are created reflectively from the class name, so each one needs an
				// accessible no-argument constructor.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute directoryCataloger");
				// The attribute-level comparison runs first. The class-type checks in the switch
				// run only when it reports no difference, so at most one nested entry comes from
				// this step.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("directoryCataloger", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Cases 1 to 6 follow the log labels: same type, left is the super type, right
					// is the super type, siblings, null, and unsupported. Only cases 2 to 4 can
					// add a result. Cases 5 and 6 only log a warning.
					switch (compareCase.intValue()) {
					case 1: // class tyes are same, nothing to be done further
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						// class types are not the same and left one is the super type, now check to see if the subclass
						// attribute is null.  If it is null, then assume the values are the same; otherwise, report differences
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// The right side is re-checked with the comparator for its own, more
						// specific type. This shows whether it carries attributes the shared
						// comparator did not look at.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						// Any non-null subclass attribute counts as a difference. If there are
						// none, the values are taken as equal at this level.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {	// found difference, report it
							// The type mismatch is recorded in the otherwise empty r, under
							// "Object Class Type", with both interface names. r is then attached
							// to results.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryCataloger", r);
						} else {
							// check rest of the supertype
							Class sClass = rightActualClass; // right one will be the subclass if left one is the super class
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true; // initialize to true
							// Walks up the interfaces of the right side's type. On each pass,
							// sClass becomes the interface last inspected, so the next pass reads
							// that interface's parents. The loop ends when a difference is found
							// or when the last interface at a level is not assignable to the left
							// type.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) { // reached base level, quit
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Only interfaces that are still subtypes of the left type are
									// checked. Their comparator looks at the attributes between
									// that level and the root.
									if (rootCls.isAssignableFrom(sClass)) { // found the supertype, now check its attr
										// compare the attributes in the subclass to the root level
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} else { // not assignable from root level, meaning this is not in the hierarchy
										if (i == supers.length-1) { // last element, nothing to compare
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false; // quit
										}
									}
									// The first difference found ends both the for loop and the
									// while loop, so the type mismatch is reported once.
									if (diff) {	// found difference, report it
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("directoryCataloger", r);
										ctd = false; // quit
										break;
									}
								} // for
							} // while
						}
						break;
					case 3:
						// class types are not the same and right one is the super type, check left one; see above
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// This mirrors case 2 with the roles swapped: the left side is the
						// subclass and is checked for extra non-null attributes.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // found difference, report it
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryCataloger", r);
						} else { // nothing to report
							// check rest of the supertype
							Class sClass = leftActualClass; // left one will be the subclass if right one is the super class
							logger.trace("sClass name: " + sClass.getName());
							// The right side's type is the root the walk over the left side's
							// interfaces is measured against.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true; // initialize to true
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) { // reached base level, quit
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) { // found the supertype, now check its attr
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else { // not assignable from root level, meaning this is not in the hierarchy
										if (i == supers.length-1) { // last element, nothing to compare
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false; // quit
										}
									}
									if (diff) {	// found difference, report it
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("directoryCataloger", r);
										ctd = false; // quit
										break;
									}
								} // for
							} // while
						}
						break;
					case 4:
						// Neither type is a subtype of the other, so each side is checked for its
						// own attributes.
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						// The left side is checked first. The right side is checked only if the
						// left has none, so at most one "Object Class Type" entry is added.
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // found difference, report it
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryCataloger", r);
						} else { // nothing to report
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {	// found difference, report it
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("directoryCataloger", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
							}
						}
						break;
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously."
								+ "  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
						break;
					default:
						break;
					} // switch
				} // else
			} // if
		} catch (Exception e) {
			// Any failure, including reflective lookup or instantiation errors and a bad cast, is
			// logged and swallowed. Whatever was already added to results stays there, and the
			// caller is not told.
			logger.error(e.toString(), e);
		}
	} // compareAttribute_directoryCataloger

	/**
	 * Compares the directoryConfig attribute in the same way as directoryCataloger, reporting
	 * under the key "directoryConfig". If neither side has the attribute, nothing is added.
	 */
	void compareAttribute_directoryConfig(DominoServerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Uses the same has-check guard as above: an unset attribute counts as null.
			if (((DominoServer) this.getOriginalObject()).hasDirectoryConfig()) {
				left = ((DominoServer) this.getOriginalObject()).getDirectoryConfig();
				logger.debug("left=" + left);
			}
			if (((DominoServer) obj.getOriginalObject()).hasDirectoryConfig()) {
				right = ((DominoServer) obj.getOriginalObject()).getDirectoryConfig();
				logger.debug("right=" + right);
			}

			// log results if only 1 of the object is present
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryConfig");
				results.addNestedResults("directoryConfig", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryConfig");
				results.addNestedResults("directoryConfig", new ObjectCompareResults(left, null));
			} else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
				// check class type and compare accordingly
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// LDAPConfig is the declared base type used to classify how the two runtime
				// interfaces relate.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.app.lotus.LDAPConfig");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// As above, only the single expected map entry is used. An empty map ends in the
				// catch block.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute directoryConfig");
				// Type checks follow only when this attribute-level comparison finds no
				// difference.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("directoryConfig", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase.intValue()) {
					case 1: // class tyes are same, nothing to be done further
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						// class types are not the same and left one is the super type, now check to see if the subclass
						// attribute is null.  If it is null, then assume the values are the same; otherwise, report differences
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// The subclass-side comparator shows whether the right side holds
						// attributes beyond the left's type.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {	// found difference, report it
							// Records the differing interface names in r before attaching r under
							// "directoryConfig".
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryConfig", r);
						} else {
							// check rest of the supertype
							Class sClass = rightActualClass; // right one will be the subclass if left one is the super class
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true; // initialize to true
							// Climbs the right side's interface hierarchy one level per pass. It
							// stops on the first difference or when the last interface at a level
							// falls outside the left type's hierarchy.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) { // reached base level, quit
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Only interfaces still assignable to the left type are
									// inspected for non-null attributes.
									if (rootCls.isAssignableFrom(sClass)) { // found the supertype, now check its attr
										// compare the attributes in the subclass to the root level
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} else { // not assignable from root level, meaning this is not in the hierarchy
										if (i == supers.length-1) { // last element, nothing to compare
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false; // quit
										}
									}
									// A difference ends both loops, so results gets a single
									// entry.
									if (diff) {	// found difference, report it
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("directoryConfig", r);
										ctd = false; // quit
										break;
									}
								} // for
							} // while
						}
						break;
					case 3:
						// class types are not the same and right one is the super type, check left one; see above
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// This is the mirror of case 2: the left side is the subclass and is
						// checked for extra attributes.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // found difference, report it
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryConfig", r);
						} else { // nothing to report
							// check rest of the supertype
							Class sClass = leftActualClass; // left one will be the subclass if right one is the super class
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true; // initialize to true
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) { // reached base level, quit
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) { // found the supertype, now check its attr
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else { // not assignable from root level, meaning this is not in the hierarchy
										if (i == supers.length-1) { // last element, nothing to compare
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false; // quit
										}
									}
									if (diff) {	// found difference, report it
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("directoryConfig", r);
										ctd = false; // quit
										break;
									}
								} // for
							} // while
						}
						break;
					case 4:
						// Sibling types: the left side is checked first, then the right side only
						// if needed.
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // found difference, report it
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryConfig", r);
						} else { // nothing to report
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {	// found difference, report it
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("directoryConfig", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
							}
						}
						break;
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously."
								+ "  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
						break;
					default:
						break;
					} // switch
				} // else
			} // if
		} catch (Exception e) {
			// Exceptions are logged and not rethrown. Partial results already added remain.
			logger.error(e.toString(), e);
		}
	} // compareAttribute_directoryConfig

	/*
	 * This class compares two DominoServer objects attribute by attribute. Each compareAttribute_
	 * method adds a nested entry under the attribute name to the shared results, and only when a
	 * difference is found.
	 */

     /**
     * comparison for attribute domain
     */
    void compareAttribute_domain(DominoServerCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // The comparison runs in one try block, so a reflective or cast failure for this attribute
        // does not stop comparisons of other attributes.
        try {
            Object left = null; 
            Object right = null;
            // A value counts as defined only when hasDomain() reports it. An unset value stays
            // null and takes the one-sided branches below.
            if (((DominoServer) getOriginalObject()).hasDomain()) {
                left = ((DominoServer) getOriginalObject()).getDomain();
                logger.debug( "left="+left);
            }
            if (((DominoServer) obj.getOriginalObject()).hasDomain()) {
                right = ((DominoServer) obj.getOriginalObject()).getDomain();
                logger.debug( "right="+right);
            }
            if (left == null && right != null) { // right.domain defined and
                                                    // left.domain undefined
                logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = " + "domain");
                // When only one side is set, the nested result holds the present value on its own
                // side and null on the other.
                results.addNestedResults("domain", new ObjectCompareResults(null, right));

            } else if (left != null && right == null) { // left.domain defined
                                                    // and right.domain
                                                    // undefined
                logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = " + "domain");

                results.addNestedResults("domain", new ObjectCompareResults(left, null));

            } else if (left != null || right != null) { // both domain defined
                if( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The last argument is the class name passed for the declared type of the
                    // domain attribute. The result maps the relation between the two runtime
                    // interfaces to the name of the compare class used for both sides.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DominoDomain");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the returned map is read, and it is used as the
                    // compare case (1 to 6) in the switch below. An empty map throws
                    // NoSuchElementException, which the catch at the end logs, and nothing is
                    // added for domain.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both wrappers come from the same compare class, so the first comparison
                    // covers only the attributes the two types share. Subclass-only attributes are
                    // checked per case below.
                    ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareLeft.setOriginalObject((ModelObject)left);
    
                    ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right);
    
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
                    // compare the two wrapped objects
                    logger.debug( "****** calling compareObject for attribute " + "domain");
                    // includeDynamic, includeDeep and refMap are passed unchanged, so the nested
                    // comparison follows the same depth and reference rules as the caller.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any difference is recorded as-is, and the class-type check is skipped. A
                    // class-type difference is recorded only when the shared attributes match.
                    if (!r.isEmpty()) {
                        // differences found
                        results.addNestedResults("domain", r);
                    } else {
                        // diff starts false. Each case sets it only through hasNotNullAttr, so the
                        // cases that do no check never add a class-type entry.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // When the shared attributes match but the types differ, the types count
                        // as different only if the more specific side has a non-null attribute. In
                        // that case "Object Class Type" is added to r, and r is nested under the
                        // attribute name.
                        switch(compareCase) {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            // For case 2, right is the more specific type. It is rewrapped with
                            // its own compare class so that its extra attributes can be checked
                            // for non-null values.
                            case 2: // left is super class type: check subclasses of right Class
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domain", r);

                                } else {
                                    // walk up the interfaces of the right class towards the root class
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());

                                    // The root is looked up again by name, so it must be loadable
                                    // from this class's loader. A ClassNotFoundException ends the
                                    // whole comparison through the catch.
                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;
                                    // This loop only ends when ctd is cleared: a match is found, a
                                    // difference is recorded, or the last interface of a level is
                                    // not assignable to rootCls. sClass moves to each interface it
                                    // visits, so the next pass reads the interfaces of the last
                                    // one seen.
                                    while (ctd) {
                                        // get the class implemented interfaces
                                        Class [] supers = sClass.getInterfaces();             
                
                                        // look for an interface assignable to the root class
                                        for (int i=0; i<supers.length; i++) {                   
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());  
                                            if (supers[i].getName().equals(rootCls.getName())) {                             
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                                ctd = false;                                                    
                                                break;
                                            }
                                                
                                            sClass = supers[i];
                                            // Only interfaces still below or equal to rootCls are
                                            // checked. Interfaces outside the root's hierarchy are
                                            // skipped.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                // The walk stops only when the last interface at
                                                // this level is outside the hierarchy. An earlier
                                                // non-assignable interface just moves on to the next
                                                // one.
                                                if (i==(supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // check if this super class has any not null attribute
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            
                                            // diff keeps its last value across iterations, so once
                                            // it is set it triggers here on the same pass.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                               rightActualClass.getName()));
                                                results.addNestedResults("domain", r);
                                                ctd = false;
                                                break;
                                            }                                              
                                        }
                                    }                                       

                                }
                                break;

                            // For case 3, left is the more specific type, so the check mirrors
                            // case 2 with the sides swapped.
                            case 3: // right is super class type: check subclasses of left Class
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domain", r);

                                } else {
                                    // walk up the interfaces of the left class towards the root class
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    
                                    boolean ctd = true;
                                    while (ctd) {
                                        // get the class implemented interfaces
                                        Class [] supers = sClass.getInterfaces();             
                
                                        // look for an interface assignable to the root class
                                        for (int i=0; i<supers.length; i++) {                   
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());   
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                                ctd = false;                                                    
                                                break;
                                            }

                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==(supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                               rightActualClass.getName()));
                                                results.addNestedResults("domain", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }                                        
                                break;

                            // For case 4, neither type is a subtype of the other. A difference is
                            // reported if either side has a non-null attribute in its own compare
                            // class. Left is checked first, and right is checked only if left has
                            // none.
                            case 4: // sibling class type: check each subclass's attr
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domain", r);

                                } else {
                                    // Left had no non-null attributes of its own, so right's own
                                    // attributes decide whether the sibling types differ.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                       rightActualClass.getName()));
                                        results.addNestedResults("domain", r);

                                    } else {
                                        // r is empty here
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                                                                 leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");

                                    }
                                }
                                break;

                            // Case 5 is the null case. It should not occur here because one-sided
                            // and both-null values are handled above, so it is only logged.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            // Case 6 is a type relation that has no comparison rule. It is logged,
                            // and nothing is added to results.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                break;
                        }

                    }                    
                } 
            }

        } catch (Exception e) {
            // Any failure is logged and swallowed, such as a missing compare class, a failed
            // instantiation or a wrong cast. results then holds only what was added before the
            // failure, and the caller continues with other attributes.
            logger.error(e.toString(), e);
        }
    }

     /**
     * comparison for attribute domainCatalog
     */
    void compareAttribute_domainCatalog(DominoServerCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // This is the same procedure as for domain, applied to domainCatalog with DomainCatalog as
        // the declared type. Any failure is logged by the catch below.
        try {
            Object left = null; 
            Object right = null;
            // domainCatalog counts as defined only when hasDomainCatalog() reports it. Otherwise
            // the value stays null.
            if (((DominoServer) getOriginalObject()).hasDomainCatalog()) {
                left = ((DominoServer) getOriginalObject()).getDomainCatalog();
                logger.debug( "left="+left);
            }
            if (((DominoServer) obj.getOriginalObject()).hasDomainCatalog()) {
                right = ((DominoServer) obj.getOriginalObject()).getDomainCatalog();
                logger.debug( "right="+right);
            }
            if (left == null && right != null) { // right.domainCatalog defined
                                                    // and left.domainCatalog
                                                    // undefined
                logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = " + "domainCatalog");
                results.addNestedResults("domainCatalog", new ObjectCompareResults(null, right));

            } else if (left != null && right == null) { // left.domainCatalog
                                                    // defined and
                                                    // right.domainCatalog
                                                    // undefined
                logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = " + "domainCatalog");

                results.addNestedResults("domainCatalog", new ObjectCompareResults(left, null));

            } else if (left != null || right != null) { // both domainCatalog
                                                    // defined
                if( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DomainCatalog");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first map key is used as the case. An empty map throws, and the
                    // catch logs the exception.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareLeft.setOriginalObject((ModelObject)left);
    
                    ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right);
    
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
                    // compare the two wrapped objects
                    logger.debug( "****** calling compareObject for attribute " + "domainCatalog");
                    // The shared attributes are compared first. The class-type check runs only
                    // when this result is empty.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        // differences found
                        results.addNestedResults("domainCatalog", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Differing types are reported only when the more specific side has
                        // non-null attributes of its own.
                        switch(compareCase) {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            case 2: // left is super class type: check subclasses of right Class
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // In case 2, right is the more specific type and is rewrapped with
                                // its own compare class.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domainCatalog", r);

                                } else {
                                    // walk up the interfaces of the right class towards the root class
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());

                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;
                                    // The loop runs until ctd is cleared. sClass moves to each
                                    // interface it visits, and the next level is read from the
                                    // last one.
                                    while (ctd) {
                                        // get the class implemented interfaces
                                        Class [] supers = sClass.getInterfaces();             
                
                                        // look for an interface assignable to the root class
                                        for (int i=0; i<supers.length; i++) {                   
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());  
                                            if (supers[i].getName().equals(rootCls.getName())) {                             
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                                ctd = false;                                                    
                                                break;
                                            }
                                                
                                            sClass = supers[i];
                                            // Interfaces not assignable to rootCls are skipped.
                                            // The walk ends only when the last one at a level is
                                            // skipped.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==(supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // check if this super class has any not null attribute
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                               rightActualClass.getName()));
                                                results.addNestedResults("domainCatalog", r);
                                                ctd = false;
                                                break;
                                            }                                              
                                        }
                                    }                                       

                                }
                                break;

                            case 3: // right is super class type: check subclasses of left Class
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // In case 3, left is the more specific type, mirroring case 2 with
                                // the sides swapped.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domainCatalog", r);

                                } else {
                                    // walk up the interfaces of the left class towards the root class
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    
                                    boolean ctd = true;
                                    while (ctd) {
                                        // get the class implemented interfaces
                                        Class [] supers = sClass.getInterfaces();             
                
                                        // look for an interface assignable to the root class
                                        for (int i=0; i<supers.length; i++) {                   
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());   
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                                ctd = false;                                                    
                                                break;
                                            }

                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==(supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                               rightActualClass.getName()));
                                                results.addNestedResults("domainCatalog", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }                                        
                                break;

                            case 4: // sibling class type: check each subclass's attr
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // In case 4, the types are siblings. Left's own attributes are
                                // checked first, then right's.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domainCatalog", r);

                                } else {
                                    // Right's own attributes decide the result only when left has
                                    // no non-null attributes of its own.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                       rightActualClass.getName()));
                                        results.addNestedResults("domainCatalog", r);

                                    } else {
                                        // r is empty here
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                                                                 leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");

                                    }
                                }
                                break;

                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                break;
                        }

                    }                    
                } 
                
            }

        } catch (Exception e) {
            // The failure is logged and the exception is not rethrown, so entries added before the
            // failure stay in results.
            logger.error(e.toString(), e);
        }
    }

	/*
	 * Compares two DominoServer model objects attribute by attribute. Each compareAttribute_ method
	 * adds a nested result under the attribute name only when the two sides differ, and leaves results
	 * untouched when they are equal.
	 */

   /**
   * compares dominoSecurity attribute involving NON-PRIMITIVE datatype.
   *
   */
  void compareAttribute_dominoSecurity( DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
      try {
         Object left = null;
         Object right = null;

         // The has-check comes first, so an absent attribute is treated the same as null.
         if( ((DominoServer)getOriginalObject()).hasDominoSecurity() ) {
            left = ((DominoServer)getOriginalObject()).getDominoSecurity();
            logger.debug("left="+left);
         }
         if( ((DominoServer)obj.getOriginalObject()).hasDominoSecurity() ) {
            right = ((DominoServer)obj.getOriginalObject()).getDominoSecurity();
            logger.debug("right="+right);
         }

       // When only one side has the attribute, the whole value is reported against null, and no
       // nested comparison is done.
       if( left == null && right != null ) {
           logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = dominoSecurity" );
           results.addNestedResults("dominoSecurity", new ObjectCompareResults(null,right));

       }else if( left != null && right == null ) {
           logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = dominoSecurity" );
           results.addNestedResults("dominoSecurity", new ObjectCompareResults(left,null));

       }else if( left == null && right == null ) {
           // do nothing

       }else {
           // both not null, compare the attribute
           if( !CompareUtil.isSameObject( (ModelObject) left,(ModelObject) right ) ) {
                // find class name for compare
                String compareClassName = null;
                // The model interfaces, not the implementation classes, drive the choice of
                // compare class. The expected base type is given as the third argument below.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DominoSecurity" );
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of the map is used, so the map is expected to hold exactly
                // one entry: the compare case number mapped to the compare class name. If the map
                // is empty, next() throws; the catch below logs it and records no dominoSecurity
                // result.
                Integer compareCase = (Integer) iter.next();
                compareClassName = compareClassInfo.get( compareCase );
                logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

                // Both sides are wrapped in instances of the same compare class, so compareObject
                // compares only the attributes of the common type chosen for this case.
                ICompare compareLeft = (ICompare) Class.forName( compareClassName ).newInstance();
                compareLeft.setOriginalObject( (ModelObject) left );
                ICompare compareRight = (ICompare) Class.forName( compareClassName ).newInstance();
                compareRight.setOriginalObject( (ModelObject) right );

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
                logger.debug("****** calling compareObject for attribute dominoSecurity");
                ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );

               // An empty r means the values matched at the type shared by both compare instances.
               // The only remaining way the two can differ is through attributes that exist on
               // just one side's more specific type, which the switch below checks.
               if( !r.isEmpty() ) {
                  results.addNestedResults("dominoSecurity", r);

               }else {
                    // compare case based on class:
                    // (If objects' types are different, check for attribute value whether either of them has non-null value.)
                    //  if the values of two non-null objects (of interface DominoSecurity types) are same, "same" cases cover:
                    //         case 1. left and right has the same type
                    //         case 2. left is super class type, right is subclass type.
                    //         case 3. right is super class type, left is subclasss type.
                    //         case 4. left and right are sibling subclass types.
                    //  "different" cases cover:
                    //         case 5. left or right is null
                    //         case 6. not supported class type relns.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    // Cases 1, 5 and 6 add nothing to results, so for those cases the attribute
                    // counts as equal. Cases 5 and 6 only log a warning.
                    switch( compareCase.intValue() ) {
                      case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                      case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // get right compare class name, and check sub-class attributes
                            // case 2. left is super class type, right is subclass type.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                            compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                            compareRight.setOriginalObject( (ModelObject) right );
                            // A non-null attribute that exists only on the subclass means the two
                            // objects really differ. The difference is reported as a type mismatch
                            // inside r, which is otherwise empty at this point.
                            diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep ); // check subclass attribute for children refs

                            if( diff ) {
                               // object class type is different and the subclass has not-null attr
                               r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults( "dominoSecurity", r);
                               break;
                            }

                            // start with the immediate sub-classes as super class, subclass of subclass can be determined via assignables
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName( leftActualClass.getName() );
                            boolean ctd = true;
                            // Walks up the interface hierarchy of the right type, one level per
                            // pass, looking for interfaces that are still assignable to the left
                            // type. Each of those interfaces is checked for non-null attributes.
                            // The walk stops on the first difference, or when the last interface
                            // at a level is not assignable to the left type.
                            while(ctd)
                            {
                                 Class[] supers = sClass.getInterfaces();
                                 for( int i = 0; i < supers.length; i++ )
                                 {
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        if( supers[i].getName().equals( rootCls.getName() ))
                                        {
                                           logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() +")" );                      ctd = false;
                                           break;
                                        }
                                        // sClass moves to each interface in turn, so the next pass
                                        // of the while loop continues from the last interface
                                        // examined at this level.
                                        sClass = supers[i];
                                        if( !rootCls.isAssignableFrom( sClass ) ){
                                          if( i == supers.length -1 )
                                          {
                                            // if it is the last one, then stop.
                                            logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                            ctd = false;
                                          }
                                        }else{
                                           // the interface is assignable to the root class:
                                           // get the compare class instance for the assignable class
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                           compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                           compareRight.setOriginalObject( (ModelObject) right );
                                           diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep ); // check for the subclasse attribute for children refs
                                        }

                                        if( diff ) {
                                           // object class type is different and the subclass has not-null attr
                                           r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           results.addNestedResults( "dominoSecurity", r);
                                           ctd = false;
                                           break;
                                        }
                                 }  // end for:
                            } // end while:
                            break;

                      // Mirror of case 2, with the left side as the subclass type and the right
                      // side as the super type.
                      case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // get left compare class name, and check sub-class attributes
                            // case 3. right is super class type, left is subclass type.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                            compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                            compareLeft.setOriginalObject( (ModelObject) left );
                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep ); // check subclass attribute for children refs

                            if( diff ) {
                               // object class type is different and the subclass has not-null attr
                               r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults( "dominoSecurity", r);
                               break;
                            }

                            // start with the immediate sub-classes as super class, subclass of subclass can be determined via assignables
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = Class.forName( rightActualClass.getName() );
                            ctd = true;
                            while(ctd)
                            {
                                 Class[] supers = sClass.getInterfaces();
                                 for( int i = 0; i < supers.length; i++ )
                                 {
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        if( supers[i].getName().equals( rootCls.getName() ))
                                        {
                                           logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() +")" );                      ctd = false;
                                           break;
                                        }
                                        sClass = supers[i];
                                        if( !rootCls.isAssignableFrom( sClass ) ){
                                          if( i == supers.length -1 )
                                          {
                                            // if it is the last one, then stop.
                                            logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                            ctd = false;
                                          }
                                        }else{
                                           // the interface is assignable to the root class:
                                           // get the compare class instance for the assignable class
                                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                           compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                                           compareLeft.setOriginalObject( (ModelObject) left );
                                           diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep ); // check for the subclasse attribute for children refs
                                        }

                                        if( diff ) {
                                           // object class type is different and the subclass has not-null attr
                                           r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           results.addNestedResults( "dominoSecurity", r);
                                           ctd = false;
                                           break;
                                        }
                                 }  // end for:
                            } // end while:
                            break;

                      // Sibling types share no sub/super relation, so each side's own
                      // subclass-only attributes are checked in turn.
                      case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                            compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                            compareLeft.setOriginalObject( (ModelObject) left );
                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep ); // check subclass attribute for children refs

                            if( diff ) {
                               r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults( "dominoSecurity", r);
                               break;
                            }
                            // siblings: check the right side too
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                            compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                            compareRight.setOriginalObject( (ModelObject) right );
                            diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep ); // check subclass attribute for children refs
                            if( diff ) {
                               r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults( "dominoSecurity", r);
                               break;
                            }
                            // Reaching this point means equal values with sibling types and no
                            // subclass-only data on either side. It is only logged and adds no
                            // result.
                            logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() +")" );                      break;

                      case 5:
                            logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );                      break;

                      case 6:
                            logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() +")" );                      break;
                    }   // end switch:
               }  // end else:
            } // end if
         }  // end else:
      } catch( Exception e ) {
         // Any exception, including a failed reflective lookup or instantiation of a compare
         // class, is logged and swallowed. Results added before the failure stay in place.
         logger.error(e.toString(),e);
      }
  }

  /**
   * compares gopherProxy attribute involving PRIMITIVE datatype.
   *
   */
  void compareAttribute_gopherProxy( DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
      try {
         Object left = null;
         Object right = null;

         if( ((DominoServer)getOriginalObject()).hasGopherProxy() ) {
            left = ((DominoServer)getOriginalObject()).getGopherProxy();
            logger.debug("left="+left);
         }
         if( ((DominoServer)obj.getOriginalObject()).hasGopherProxy() ) {
            right = ((DominoServer)obj.getOriginalObject()).getGopherProxy();
            logger.debug("right="+right);
         }

         // Absent on both sides counts as equal, so no entry is added.
         if( left == null && right == null ) {
           // nothing to compare
         }else if( left == null ) {
           // One side absent is reported as a primitive difference against null. This differs from
           // dominoSecurity, which reports an ObjectCompareResults.
           results.addNestedResults("gopherProxy", new PrimitiveCompareResults(null, right));

       }else if( right == null ) {
           results.addNestedResults("gopherProxy", new PrimitiveCompareResults(left, null));

       }else if( !left.equals( right ) ) {
           logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = gopherProxy" );
           results.addNestedResults("gopherProxy", new PrimitiveCompareResults(left, right));
       }
      } catch( Exception e ) {
         // Errors are logged and swallowed, so a failure in this attribute does not stop the
         // caller from comparing other attributes.
         logger.error(e.toString(),e);
      }
  }

    /**
     * Compares the httpFilters arrays of this server and another, adding an "httpFilters" entry to
     * results only when some difference is found. Does nothing unless includeDeep is set. Null and
     * empty arrays are treated alike: both empty gives no entry, one empty lists every entry of
     * the other side as missing. Entries are treated as ModelObject and HTTPFilterSpecialtyServer
     * instances.
     */
    void compareAttribute_httpFilters(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    if (includeDeep) {   
      long starttime = System.currentTimeMillis();

      //httpFilters
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      // Stay null when a server has no filters, which the checks below treat the same as an empty
      // array.
      Object [] leftArray = null;
      Object [] rightArray = null;
      // A failure reading either side is logged and leaves that side null, so the comparison goes
      // on as if it had no filters.
      try {
        if (((DominoServer)getOriginalObject()).hasHttpFilters())
          leftArray =  ((DominoServer)getOriginalObject()).getHttpFilters();

        if (((DominoServer)obj.getOriginalObject()).hasHttpFilters())
          rightArray =  ((DominoServer)obj.getOriginalObject()).getHttpFilters();
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }

      // Any failure during matching is logged and the matching stops, but differences already
      // gathered in arrayCmp are still added to results.
      try {      
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // never compare when both are null
      if ( !(((leftArray==null)||(leftArray.length==0)) && ((rightArray==null)||(rightArray.length==0)))) {

        // if left array is null, no need to compare further.  reverse is true to show right deltas.
        if ( !((leftArray==null)||(leftArray.length==0))) {

          // reverse check, if right array is null, no need to compare further.  reverse is true to show left deltas.
          if ( !((rightArray==null)||(rightArray.length==0))) {

            logger.debug("httpFilters(com.seldelor.comparison.topology.app.lotus.DominoServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            // compare httpFilters arraylist of topologyinfo

            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // Walks the left list from the end so that removing matched entries from both lists
            // never shifts an index still to be visited; matched pairs leave both lists, so each
            // right entry pairs with at most one left entry.
            for (int li = leftList.size() -1; li >= 0; li-- ) {
              boolean matchFound = false;
              Object left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);  // using com.seldelor.platform.model
              for (int ri = rightList.size() -1; ri >= 0; ri-- ) {
                Object right = rightList.get(ri);
                // Identical objects pair up at once with no difference recorded.
                if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                  // Removal goes by object, not index, so both lists drop the pair before the next
                  // left entry is tried.
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                } else {
                    logger.trace("(httpFilters" + "same object NOT found.");
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);  // using com.seldelor.platform.model
                    // The returned map is read for its first key only; that key picks the switch
                    // case below, and its value names the compare class used for both sides.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    //if leftActualClass and rightActualClass same object class type, then we can just cast.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                     
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("(httpFilters" + " leftGuid=" + ((ICompare)compareLeft).toString() + "; rightGuid=" + ((ICompare)compareRight).toString());                      

                    // Objects that are not similar are skipped, so the inner loop goes on to the
                    // next right entry; a left entry that is similar to no right entry is reported
                    // as right missing after the loop.
                    if ( !compareLeft.similarObject(compareRight) ) {                              
                      continue;
                    } else {
                      //fix case where two objects are the same, but object classes do not match
                      if (includeDeep) {
                        logger.debug("****** calling compareObject for attribute httpFilters");  
                        // Deep compare runs only for a pair that is similar but not identical; a
                        // non-empty result is recorded as a matched pair with differences.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty() )
                          arrayCmp.addNestedResultsMatch(r);
                        else {
                          // An empty result from the shared compare class can still hide
                          // differences in attributes that only the subclass has, so each case
                          // below checks the more specific side for non-null attributes.
                          boolean diff = false;
                          String leftCompareClassName = null;
                          String rightCompareClassName = null;
                          //need to apply business logic to figure out whether the object attr are actually different.
                          switch (compareCase) {
                            // Both sides have the same type, so an empty deep result means no
                            // difference.
                            case 1:
                              //since object class type is exactly the same for both left and right, no need to do anything here.
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;
                            // The right object is the more specific type, so its own compare class
                            // is built to see whether it carries any non-null attribute the left
                            // type cannot show.
                            case 2:
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              // Any non-null subclass attribute means the class type difference is
                              // real, so it is added as an "Object Class Type" entry and the pair
                              // counts as matched with differences.
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              } else {                             
                                //climb up right class hierachy until either find leftClass or reach root
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                      logger.trace("supers["+ i +"] name: " + supers[i].getName());
                                      if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName()  + ")");
                                        ctd = false;
                                        break;
                                      } else {
                                        // The next while pass starts from the interface just
                                        // visited, so the climb follows the last interface
                                        // examined at each level.
                                        sClass = supers[i];
                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                          // Only after the last interface of a level fails the
                                          // assignability test does the climb stop.
                                          if (i==supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                          }
                                        } else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                          arrayCmp.addNestedResultsMatch(r);
                                          ctd=false;
                                          break;
                                        }
                                      }
                                    }
                                }
                              }

                              break;
                            // Mirror of case 2 with the left object as the more specific type.
                            case 3:
                              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              } else {                                  
                                 //climb up left class hierachy until either find rightClass or reach root
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                      logger.trace("supers["+ i +"] name: " + supers[i].getName());
                                      if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName()  + ")");
                                        ctd = false;
                                        break;
                                      } else {
                                        sClass = supers[i];
                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                          if (i==supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                          }
                                        } else {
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
                              }
                              break;
                            // Sibling types share only a common parent, so each side's own compare
                            // class is checked in turn, left first; the first side with a non-null
                            // attribute records the class type difference.
                            case 4:
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              } else {                                  
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  break;
                                } else {                                    
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName()  + ")");
                               }

                              }
                              break;
                            // Null entries are not expected here; this case is only logged.
                            case 5:
                              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;
                            // Types with no supported relation are logged and still counted as a
                            // match with no recorded difference.
                            case 6:
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName()  + ")");
                              break;
                          } //end switch
                        }
                      } //end if(includeDeep)
                      // Reached for every similar pair, whether or not differences were recorded,
                      // so the pair leaves both lists and is never reported as missing.
                      logger.debug("(httpFilters" + "similar object found.  shrinking list.");
                      logger.debug("removing left: " + left);
                      leftList.remove(left);
                      logger.debug("removing right: " + right);
                      rightList.remove(right);
                      matchFound = true;
                      break;
                    }
                  } // end if two objects are the same
                } // end for ri loop
              // No right entry was the same object or similar, so the left entry is reported with
              // a null right side.
              if (!matchFound){
                compareLeft = new HTTPFilterSpecialtyServerCompare((HTTPFilterSpecialtyServer)left);
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = httpFilters, right missing");                
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            } //end of for li loop
            logger.debug("(httpFilters) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

            // Whatever remains on the right matched no left entry and is reported with a null left
            // side.
            for (int ri = rightList.size() -1; ri >= 0; ri-- ) {
              compareRight = new HTTPFilterSpecialtyServerCompare((HTTPFilterSpecialtyServer)rightList.get(ri));
              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = httpFilters, left missing");                
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          } else {
            // right array is null, no need to compare further.
            for (int li = 0; li < leftArray.length; li++) {
              compareLeft = new HTTPFilterSpecialtyServerCompare((HTTPFilterSpecialtyServer)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = httpFilters, right missing");                
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

        } else {
          // left array is null, no need to compare further.
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new HTTPFilterSpecialtyServerCompare((HTTPFilterSpecialtyServer)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = httpFilters, left missing");                
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      } // end if (leftArray and rightArray are both null)
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }

      // Nothing is added to results when no difference was found, so an unchanged filter list
      // leaves no trace.
      if (!arrayCmp.isEmpty() ) {
        results.addNestedResults("httpFilters", arrayCmp);
      }

      // Time spent is only logged at debug level and does not affect the results.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for httpFilters(com.seldelor.comparison.topology.app.lotus.HTTPFilterSpecialtyServerCompare) exec time: " + (endtime-starttime));
    } //end of includeDeep
	}    

    /**
     * Compare the "Internet Cluster Manager" attribute for this class.
     * @param obj - the compare object holding the other side
     * @param results - Compare Results Object to store the results of compare
     * @param includeDynamic - passed on to the nested compare
     * @param includeDeep - passed on to the nested compare
     * @param refMap - Reference Data Map passed on to the nested compare
     */
    void compareAttribute_internetClusterManager(DominoServerCompare obj,
                                                 ObjectCompareResults results,
                                                 boolean includeDynamic,
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            // The getter is called only when the has-flag is set, so an unset attribute stays null
            // here and compares as absent.
            if (((DominoServer)getOriginalObject()).hasInternetClusterManager())
            {
                leftGuid = ((DominoServer)getOriginalObject()).getInternetClusterManager();
                logger.debug("left="+leftGuid);
            }
            if (((DominoServer)obj.getOriginalObject()).hasInternetClusterManager())
            {
                rightGuid = ((DominoServer)obj.getOriginalObject()).getInternetClusterManager();
                logger.debug("right="+rightGuid);
            }
            // A value present on one side only is recorded as a whole-object difference, with null
            // standing for the missing side. When both are null nothing is recorded.
            if (leftGuid== null && rightGuid!=null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"internetClusterManager");
                results.addNestedResults("internetClusterManager", new ObjectCompareResults(null, rightGuid));
            }
            else if (leftGuid!=null && rightGuid== null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"internetClusterManager");
                results.addNestedResults("internetClusterManager", new ObjectCompareResults(leftGuid, null));
            } else if (leftGuid!=null || rightGuid!=null) {
                // the same object needs no further compare
                if (CompareUtil.isSameObject((ModelObject)leftGuid, (ModelObject)rightGuid))
                    return;
                // else continue compare as per diff object type comparison!
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftGuid);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightGuid);
                Map<Integer, String> compareClassInfo =
                    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of compareClassInfo is read, so the map is expected to hold
                // exactly one entry, mapping the case number to the compare class name. An empty
                // map throws NoSuchElementException here, which the outer catch logs, and the
                // attribute is then left unreported.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+ "; case="+compareCase);

                // Two separate compare instances are built from the same class name so that each
                // side is wrapped by the same comparer. Any reflection failure here is caught by
                // the outer catch and only logged.
                ICompare compareLeft =
                    (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)leftGuid);
                ICompare compareRight =
                    (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)rightGuid);

                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute " + "internetClusterManager");
                ObjectCompareResults r =
                    compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // A non-empty nested result already says what differs, so the class-type checks
                // below are needed only when the shared compare class saw no difference.
                if (!r.isEmpty()) {
                    results.addNestedResults("internetClusterManager", r);
                } else {
                    // compare cases: 1 same class type, 2 left is super class type,
                    // 3 right is super class type, 4 sibling class type,
                    // 5 null value, 6 unexpected case
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Only a result that the nested compare judged empty reaches this switch, so
                    // each case decides whether the differing class types count as a difference at
                    // all. The compareCase numbers follow the list above: 1 same type, 2 left is
                    // the supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported
                    // relation.
                    switch (compareCase) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight =
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)rightGuid);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            // The class-type difference is attached to the empty nested result r,
                            // which is then stored under the attribute name, so the report shows
                            // why the values are treated as different.
                            r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                            results.addNestedResults("internetClusterManager",
                                                     r);
                            break;
                        } else {
                            // The right object's own compare class found no non-null attributes,
                            // so this loop climbs its interfaces toward the left's type. At each
                            // assignable step it asks again whether any attribute is set, so that
                            // fields added by an intermediate subtype can still count as a
                            // difference.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // Class.forName on the class's own name resolves the same class again,
                            // and its name is the stop marker for the walk.
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i +
                                                  "] name: " +
                                                  supers[i].getName());
                                    // Reaching the root type itself means no intermediate subtype
                                    // had set attributes. The values are then equal and only the
                                    // class types differ, which is logged and not reported.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() +
                                                       "; right:" +
                                                       rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    // sClass moves to each interface in turn, so when the for loop
                                    // ends without a break, the next pass of the while loop starts
                                    // from the last interface visited, not from the first.
                                    sClass = supers[i];
                                    // An interface that the root type is not assignable from lies
                                    // off the path to the root. The walk stops only when it is
                                    // also the last candidate, and then diff remains false.
                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        if (i == supers.length - 1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                           rootCls.getName());
                                            ctd = false;
                                        }
                                    } else {
                                        rightCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)rightGuid);
                                        diff =
                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                            includeDeep);
                                    }
                                    // A set attribute at any level records the class-type
                                    // difference together with the empty nested result and ends
                                    // the walk.
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                       rightActualClass.getName()));
                                        results.addNestedResults("internetClusterManager",
                                                                 r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        ;
                        break;
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)leftGuid);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                            results.addNestedResults("internetClusterManager",
                                                     r);
                            break;
                        } else {
                            // Mirror of case 2 with the sides swapped: the left object is the
                            // subtype, and its interfaces are walked toward the right's type.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i +
                                                  "] name: " +
                                                  supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() +
                                                       "; right:" +
                                                       rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        if (i == supers.length - 1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                           rootCls.getName());
                                            ctd = false;
                                        }
                                    } else {
                                        leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)leftGuid);
                                        diff =
                                                compareLeft.hasNotNullAttr(includeDynamic,
                                                                           includeDeep);
                                    }
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                       rightActualClass.getName()));
                                        results.addNestedResults("internetClusterManager",
                                                                 r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        ;
                        break;
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)leftGuid);
                        // For siblings, either side having a non-null attribute in its own compare
                        // class is treated as a difference. The left side is checked first, and
                        // the right side only when the left has none.
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                            results.addNestedResults("internetClusterManager",
                                                     r);
                            break;
                        } else {
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)rightGuid);
                            diff =
                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("internetClusterManager",
                                                         r);
                                break;
                            } else {
                                // Neither sibling carries any attribute, so the values match and
                                // only the class types differ. This is logged, and nothing is
                                // added to results.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                               leftActualClass.getName() +
                                               "; right:" +
                                               rightActualClass.getName() +
                                               ")");
                                break;
                            }
                        }
                    // Case 4 always breaks on every branch above, so it never falls through into
                    // here.
                    case 5:
                        // A null on either side was already handled by the earlier branches, so
                        // reaching this case points to inconsistent null handling.
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                       leftActualClass.getName() +
                                       "; right:" +
                                       rightActualClass.getName() +
                                       ")");
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, reflective or otherwise, is logged and swallowed. The attribute may
            // then be missing from results, and the caller gets no signal of the failure.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compare the "loadInternetConfigurationFromServer" attribute for this class.
     * @param obj - the compare object holding the other side
     * @param results - Compare Results Object to store the results of compare
     */
    void compareAttribute_loadInternetConfigurationFromServer(DominoServerCompare obj,
                                                              ObjectCompareResults results,
                                                              boolean includeDynamic,
                                                              boolean includeDeep,
                                                              TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            if (((DominoServer)getOriginalObject()).hasLoadInternetConfigurationFromServer())
            {
                leftGuid = ((DominoServer)getOriginalObject()).getLoadInternetConfigurationFromServer();
                logger.debug("left="+leftGuid);
            }
            if (((DominoServer)obj.getOriginalObject()).hasLoadInternetConfigurationFromServer())
            {
                rightGuid = ((DominoServer)obj.getOriginalObject()).getLoadInternetConfigurationFromServer();
                logger.debug("right="+rightGuid);
            }
            // Both sides unset, or both null, means no entry is recorded. Otherwise a one-sided
            // value is reported with null on the missing side.
            if (leftGuid!=null || rightGuid!=null) {
                if (leftGuid== null) {
                    results.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(null, rightGuid));
                }
                else   if (rightGuid== null) {
                    results.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(leftGuid, null));
                } else if (!leftGuid.equals(rightGuid)) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"loadInternetConfigurationFromServer");
                    results.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(leftGuid, rightGuid));
                }
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so one failing attribute does not stop the
            // compare of the others.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compare the "Maximum Formula Execution Time" attribute for this class.
     * @param obj - the compare object holding the other side
     * @param results - Compare Results Object to store the results of compare
     */
    void compareAttribute_maximumFormulaExecutionTime(DominoServerCompare obj,
                                                      ObjectCompareResults results,
                                                      boolean includeDynamic,
                                                      boolean includeDeep,
                                                      TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            if (((DominoServer)getOriginalObject()).hasMaximumFormulaExecutionTime())
            {
                leftGuid = ((DominoServer)getOriginalObject()).getMaximumFormulaExecutionTime();
                logger.debug("left="+leftGuid);
            }
            if (((DominoServer)obj.getOriginalObject()).hasMaximumFormulaExecutionTime())
            {
                rightGuid = ((DominoServer)obj.getOriginalObject()).getMaximumFormulaExecutionTime();
                logger.debug("right="+rightGuid);
            }
            // Same rule as the other primitive attributes: a difference is recorded only when at
            // least one side is set and the two values are not equal by equals.
            if (leftGuid!=null || rightGuid!=null) {
                if (leftGuid== null) {
                    results.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(null, rightGuid));
                }
                else   if (rightGuid== null) {
                    results.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(leftGuid, null));
                } else if (!leftGuid.equals(rightGuid)) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"maximumFormulaExecutionTime");
                    results.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(leftGuid, rightGuid));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compare the "noProxyForTheseDomains" attribute for this class.
     * @param obj - the compare object holding the other side
     * @param results - Compare Results Object to store the results of compare
     */
    void compareAttribute_noProxyForTheseDomains(DominoServerCompare obj,
                                                 ObjectCompareResults results,
                                                 boolean includeDynamic,
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            if (((DominoServer)getOriginalObject()).hasNoProxyForTheseDomains())
            {
                leftGuid = ((DominoServer)getOriginalObject()).getNoProxyForTheseDomains();
                logger.debug("left="+leftGuid);
            }
            if (((DominoServer)obj.getOriginalObject()).hasNoProxyForTheseDomains())
            {
                rightGuid = ((DominoServer)obj.getOriginalObject()).getNoProxyForTheseDomains();
                logger.debug("right="+rightGuid);
            }
            // Same rule again: one side missing is reported with null for that side, and two
            // values that are equal by equals produce no entry.
            if (leftGuid!=null || rightGuid!=null) {
                if (leftGuid== null) {
                    results.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(null, rightGuid));
                }
                else   if (rightGuid== null) {
                    results.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(leftGuid, null));
                } else if (!leftGuid.equals(rightGuid)) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"noProxyForTheseDomains");
                    results.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(leftGuid, rightGuid));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

	/*
	 * Attribute-level comparison of two DominoServer model objects. Each compareAttribute_ method
	 * reads one attribute from this wrapper's object (left) and from obj's object (right), and adds a
	 * nested entry to results only when they differ.
	 */

   void compareAttribute_otherConfig(DominoServerCompare obj
                                , ObjectCompareResults results
                                , boolean includeDynamic
                                , boolean includeDeep
                                , TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         // An attribute that is not set is treated as null. The getter is called only when has
         // returns true.
         if (((DominoServer)getOriginalObject()).hasOtherConfig())
         {
             left = ((DominoServer)getOriginalObject()).getOtherConfig();   
            logger.debug("left=" + left);
         }
         if (((DominoServer)obj.getOriginalObject()).hasOtherConfig())
         {
             right = ((DominoServer)obj.getOriginalObject()).getOtherConfig();
            logger.debug("right=" + right);
         }
         // When only one side has a value, the whole object is recorded against null and no deeper
         // comparison is made.
         if (left == null && right != null)
         {
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = otherConfig");
            results.addNestedResults("otherConfig", new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null)
         {
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = otherConfig");
            results.addNestedResults("otherConfig", new ObjectCompareResults(left, null));
         }
         else if(left != null || right != null)
         {
            // Values that compare as the same object skip the whole type analysis, and nothing is
            // recorded for them.
            if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
            {
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               
               // The last argument names the declared attribute type. The returned compare class
               // is chosen from the relation between the two actual interfaces and this base type.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.OtherConfig");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // Only the first key is read, so the map is expected to hold one entry: the
               // compare-case code mapped to the compare class name for the common type.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
                 logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                 // Two separate instances of the same compare class are made, one for each side,
                 // because each wraps its own original object.
                 ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                 compareLeft.setOriginalObject((ModelObject)left);

                 ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                 compareRight.setOriginalObject((ModelObject)right);

               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

               logger.debug("****** calling compareObject for attribute otherConfig");
               ObjectCompareResults r = compareLeft.compareObject((com.seldelor.comparison.ICompare)compareRight, includeDynamic, includeDeep, refMap);

               // A non-empty result is recorded as it is. An empty one only means the attributes
               // of the shared compare class match, so the type relation is checked next to catch
               // attributes that only one subtype carries.
               if (r.isEmpty() == false)
               {
                  results.addNestedResults("otherConfig", r);
               }
               else //r is empty and both left & right are not null
               {
                  boolean diff = false;
                  String leftCompareClassName = null, rightCompareClassName = null;

                  // Case codes, as the log messages label them: 1 same type, 2 left is the
                  // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
                  // unsupported relation.
                  switch(compareCase)
                  {
                  case 1:
                     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                     break;

                  case 2:
                     logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                     
                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);

                     // The right value is checked with the compare class of its own subtype. If
                     // any attribute is set there, the values differ beyond the shared part, and
                     // the type difference is recorded.
                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                     if (diff) //has at least one not null subclass attr
                     {
                        // This adds the type mismatch to r, which otherwise holds no entries, so
                        // the recorded result shows why the values differ.
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("otherConfig", r);
                     }
                     else //go to next super class level
                     {
                        // This walks up the interfaces of the right type, level by level, toward
                        // the left type. At each level it checks whether attributes declared there
                        // are set. diff stays false until one level reports a set attribute.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        
                        boolean ctd = true;
                        while(ctd) //while:
                        {
                           Class[] supers = sClass.getInterfaces();
                          loop:
                           for (int i=0; i<supers.length; i++) 
                           {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName()))
                              {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break loop;
                              }
                              //Get the superclass name, then go through each level of superclass to see if the base lower level class name fit any of them
                              sClass = supers[i]; 
                              // Interfaces outside the left type's hierarchy are skipped. If the
                              // last interface at a level is also outside it, the walk ends with a
                              // warning and no difference is recorded.
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if(i == supers.length-1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                 }
                              }
                              else
                              {                                    
                                 // Each level that can be assigned to the left type gets its own
                                 // compare class, so hasNotNullAttr only looks at attributes from
                                 // that level.
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               
                              // The first level with a set attribute records the difference and
                              // stops both loops.
                              if (diff) //has at least one not null subclass attr
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("otherConfig", r);
                                 ctd = false;
                                 break loop;
                              }     
                           } //end loop
                        } //while
                     } //else
                     break;
                  case 3:
                     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
   
                     // This mirrors case 2 with the sides swapped: the left value's own subtype is
                     // checked for set attributes.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                  
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   
                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("otherConfig", r);
                     }
                     else //go to next super class level
                     {
                        // This mirrors the walk in case 2. It climbs the left type's interfaces
                        // toward the right type.
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        
                        boolean ctd = true;
                        while(ctd) //while:
                        {
                           Class[] supers = sClass.getInterfaces();
                          loop:
                           for (int i=0; i<supers.length; i++) 
                           {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName()))
                              {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break loop;
                              }
                              //Get the superclass name, then go through each level of superclass to see if the base lower level class name fit any of them
                              sClass = supers[i]; 
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if(i == supers.length-1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                 }
                              }
                              else
                              {                                    
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               
                              if (diff) //has at least one not null subclass attr
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("otherConfig", r);
                                 ctd = false;
                                 break loop;
                              }  
                           } //end loop
                        } //while    
                     } //else
                     break;
                  case 4:
                     logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                     
                     // Sibling types: the left subtype is checked first, and the right subtype is
                     // checked only if the left one has no set attributes.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                  
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   
                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("otherConfig", r);
                     }
                     else
                     {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                  
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
   
                        if (diff) //has at least one not null subclass attr
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("otherConfig", r);
                        }
                        else
                        {
                           // Neither subtype sets an attribute of its own, so the values are
                           // treated as equal. Only a warning is logged and nothing is added to
                           // results.
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }
                     }
                     break;
                  case 5:
                     // This case cannot arise here, because one-sided and both-null values were
                     // handled before the compare case was looked up.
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
         }
      }
      catch(Exception e)
      {
         // Any failure, such as class loading, instantiation or a cast, is logged and swallowed.
         // Results may then hold only the entries added before the failure, and the remaining
         // attributes are still compared by the caller.
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the path attribute as a simple value using equals. An unset path counts as null, and
    * a value on only one side is recorded against null.
    */
   void compareAttribute_path(DominoServerCompare obj
                                , ObjectCompareResults results
                                , boolean includeDynamic
                                , boolean includeDeep
                                , TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((DominoServer)getOriginalObject()).hasPath())
         {
             left = ((DominoServer)getOriginalObject()).getPath();   
            logger.debug("left=" + left);
         }
         if (((DominoServer)obj.getOriginalObject()).hasPath())
         {
             right = ((DominoServer)obj.getOriginalObject()).getPath();
            logger.debug("right=" + right);
         }
         // If both paths are null, nothing is recorded.
         if (left != null || right != null)
         {
            if (left == null)
            {
               results.addNestedResults("path", new PrimitiveCompareResults(null, right));
            }
                  else if (right == null)
                  {
               results.addNestedResults("path", new PrimitiveCompareResults(left, null));
               }
               else if (left.equals(right) == false)
            {
               logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = path"); 
               results.addNestedResults("path", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch(Exception e)
      {
         // Exceptions are logged and swallowed, so one attribute failing does not stop the
         // comparison of the others.
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the remoteDebugManager attribute. It uses the same object, compare-class and
    * type-relation rules as otherConfig, with RemoteDebugManager as the base type.
    */
   void compareAttribute_remoteDebugManager(DominoServerCompare obj
                                , ObjectCompareResults results
                                , boolean includeDynamic
                                , boolean includeDeep
                                , TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         if (((DominoServer)getOriginalObject()).hasRemoteDebugManager())
         {
             left = ((DominoServer)getOriginalObject()).getRemoteDebugManager();   
            logger.debug("left=" + left);
         }
         if (((DominoServer)obj.getOriginalObject()).hasRemoteDebugManager())
         {
             right = ((DominoServer)obj.getOriginalObject()).getRemoteDebugManager();
            logger.debug("right=" + right);
         }
         if (left == null && right != null)
         {
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = remoteDebugManager");
            results.addNestedResults("remoteDebugManager", new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null)
         {
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = remoteDebugManager");
            results.addNestedResults("remoteDebugManager", new ObjectCompareResults(left, null));
         }
         else if(left != null || right != null)
         {
            if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
            {
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               
               // The base type passed here decides the shared compare class for the case codes
               // used below.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
                 logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                 ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                 compareLeft.setOriginalObject((ModelObject)left);

                 ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                 compareRight.setOriginalObject((ModelObject)right);

               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

               logger.debug("****** calling compareObject for attribute remoteDebugManager");
               // The deep comparison uses the shared compare class. includeDynamic, includeDeep
               // and refMap are passed through unchanged.
               ObjectCompareResults r = compareLeft.compareObject((com.seldelor.comparison.ICompare)compareRight, includeDynamic, includeDeep, refMap);

               if (r.isEmpty() == false)
               {
                  results.addNestedResults("remoteDebugManager", r);
               }
               else //r is empty and both left & right are not null
               {
                  boolean diff = false;
                  String leftCompareClassName = null, rightCompareClassName = null;

                  switch(compareCase)
                  {
                  case 1:
                     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                     break;

                  case 2:
                     logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                     
                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);

                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("remoteDebugManager", r);
                     }
                     else //go to next super class level
                     {
                        // This walks up the right type's interfaces toward the left type, as in
                        // the otherConfig comparison.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        
                        boolean ctd = true;
                        while(ctd) //while:
                        {
                           Class[] supers = sClass.getInterfaces();
                          loop:
                           for (int i=0; i<supers.length; i++) 
                           {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName()))
                              {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break loop;
                              }
                              //Get the superclass name, then go through each level of superclass to see if the base lower level class name fit any of them
                              sClass = supers[i]; 
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if(i == supers.length-1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                 }
                              }
                              else
                              {                                    
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               
                              if (diff) //has at least one not null subclass attr
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("remoteDebugManager", r);
                                 ctd = false;
                                 break loop;
                              }     
                           } //end loop
                        } //while
                     } //else
                     break;
                  case 3:
                     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
   
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                  
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   
                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("remoteDebugManager", r);
                     }
                     else //go to next super class level
                     {
                        // This walks up the left type's interfaces toward the right type, as in
                        // the otherConfig comparison.
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        
                        boolean ctd = true;
                        while(ctd) //while:
                        {
                           Class[] supers = sClass.getInterfaces();
                          loop:
                           for (int i=0; i<supers.length; i++) 
                           {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName()))
                              {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break loop;
                              }
                              //Get the superclass name, then go through each level of superclass to see if the base lower level class name fit any of them
                              sClass = supers[i]; 
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if(i == supers.length-1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                 }
                              }
                              else
                              {                                    
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                               
                              if (diff) //has at least one not null subclass attr
                              {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("remoteDebugManager", r);
                                 ctd = false;
                                 break loop;
                              }  
                           } //end loop
                        } //while    
                     } //else
                     break;
                  case 4:
                     logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                     
                     // Sibling types: left is checked first, and right only if left has no
                     // attributes of its own.
                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  
                     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                  
                     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   
                     if (diff) //has at least one not null subclass attr
                     {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("remoteDebugManager", r);
                     }
                     else
                     {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                  
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
   
                        if (diff) //has at least one not null subclass attr
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("remoteDebugManager", r);
                        }
                        else
                        {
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
                  }
               }
            }
         }
      }
      catch(Exception e)
      {
         // Exceptions are logged and swallowed, so results may be partly filled for this
         // attribute.
         logger.error(e.toString(), e);
      }
   }

	/*
	 * Compares two Domino server objects attribute by attribute and records the differences
	 * in the results.
	 */

    /**
     * This method compares "routingTasks" as simple attribute.
     * It checks the null cases, and does the actual comparison if both are non-null.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_routingTasks (DominoServerCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // Absent attributes on either side are read as null, so "not set" and a null value are
        // treated alike.
        try {
            Object left = null;
            Object right = null;

            if ((((DominoServer)getOriginalObject()).hasRoutingTasks())) {
                left = ((DominoServer)getOriginalObject()).getRoutingTasks();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasRoutingTasks())) {
                right = ((DominoServer)obj.getOriginalObject()).getRoutingTasks();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left != null) || (right != null)) {

                if(left == null) {
                    results.addNestedResults("routingTasks", new PrimitiveCompareResults(null, right));
                }
                else if(right == null) {
                    results.addNestedResults("routingTasks", new PrimitiveCompareResults(left, null));
                }
                else // comparing non-null values
                    {
                    // Uses equals of the left value, so equality follows the value type; for
                    // example two Strings "a" and "a" add no entry.
                    if( !(left.equals(right)) ) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = routingTasks");
                        results.addNestedResults("routingTasks", new PrimitiveCompareResults(left, right));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method compares "sametimeServer" as simple attribute (int).
     * It checks whether each side has the value, and does the actual comparison if both have it.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_sametimeServer (DominoServerCompare obj, ObjectCompareResults results,
                                          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // The int attribute has no null, so presence comes only from hasSametimeServer(); a side
        // without it is reported as null, never as its default int value.
        try {
            boolean left = false;
            boolean right = false;

            left = ((DominoServer)getOriginalObject()).hasSametimeServer();
            right = ((DominoServer)obj.getOriginalObject()).hasSametimeServer();

            // check for null and do the compare.
            if(left || right) {

                if(!left && right) {
                    results.addNestedResults("sametimeServer", new PrimitiveCompareResults(null, Integer.valueOf(((DominoServer)obj.getOriginalObject()).getSametimeServer())));
                }
                else
                    if(left && !right) {
                    results.addNestedResults("sametimeServer", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject()).getSametimeServer()), null));
                }
                else // comparing non-null values
                    {
                    // Compared with == on the primitive values, so two present values that are
                    // equal add nothing to the results.
                    if( !(((DominoServer)getOriginalObject()).getSametimeServer() == ((DominoServer)obj.getOriginalObject()).getSametimeServer() )) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = sametimeServer");
                        results.addNestedResults("sametimeServer", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject()).getSametimeServer()), Integer.valueOf(((DominoServer)obj.getOriginalObject()).getSametimeServer())));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method compares "sametimeServerObject" as composite attribute.
     * It checks the null cases.
     * If both are non-null and not the same object, it does three things:
     *      1) do the high-level collation comparison to obtain basic comparison classes as a Map of Integers and String pair.
     *      2) compare each of those classes after instantiating them with original target objects.
     *      3) Add these to ObjectCompareResults object.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_sametimeServerObject (DominoServerCompare obj, ObjectCompareResults results,
                                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // Unlike the simple attributes, a one-sided value here is wrapped in ObjectCompareResults
        // instead of PrimitiveCompareResults, and a debug line is logged first.
        try {
            Object left = null;
            Object right = null;

            if ((((DominoServer)getOriginalObject()).hasSametimeServerObject())) {
                left = ((DominoServer)getOriginalObject()).getSametimeServerObject();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasSametimeServerObject())) {
                right = ((DominoServer)obj.getOriginalObject()).getSametimeServerObject();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = sametimeServerObject");
                results.addNestedResults("sametimeServerObject", new ObjectCompareResults(null, right));
            }
            else
                if((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = sametimeServerObject");
                results.addNestedResults("sametimeServerObject", new ObjectCompareResults(left, null));
            }
            else
                if((left != null) || (right != null)) {
                // Identity check through CompareUtil; when it reports the same object, no nested
                // result is added at all, not even an empty one.
                if( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // no need to bother comparing anything else
                }
                else {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The returned map is expected to hold a single entry whose key is the compare
                    // case (1 to 6, as listed in the switch below) and whose value is the compare
                    // class name; an empty map makes iter.next() throw, which the outer catch only
                    // logs.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.SametimeServer");
                    Set keys =  compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

                    // Get the appropriate ICompare objects using classForName mechanism and compare them.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    logger.debug("****** calling compareObject for attribute sametimeServerObject");
                    ObjectCompareResults r  = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty result already shows a difference, so the class-type check below
                    // runs only when every compared attribute matched.
                    if(!r.isEmpty()) {
                        results.addNestedResults("sametimeServerObject", r);
                    }
                    else {
                        // All compared attributes are equal, but the object classes may still differ:
                        // depending on the compare case, check whether the attributes that only the
                        // subclass (or sibling) type has are set, and if so record the class type difference.
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        boolean diff = false;

                        // Cases 2 to 4 record an "Object Class Type" entry only when the more
                        // specific side has attributes of its own set; equal shared attributes
                        // alone never count as a difference.
                        switch(compareCase.intValue()) {
                            case 1:		// CompareUtil.COMPARE_SAME_CLASS_TYPE
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2: 	// CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                // check any subclass attributes
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Case 2: the right object is the more specific type, so it is
                                // rechecked through the compare class of its own interface to see
                                // whether any attribute outside the shared type is set.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // on a difference, record the class type and break out
                                if(diff) {
                                    // add this diff info to r
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    // r was empty when this branch began, so it is attached to the
                                    // results only now, with the class-type entry as its only
                                    // content.
                                    results.addNestedResults("sametimeServerObject", r);
                                    break;
                                }

                                // otherwise traverse the super interfaces and if one is assignable to the root class, check its attr also
                                Class sClass = rightActualClass;
                                boolean ctd = true;
                                logger.trace("sClass name: "+ sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                while(ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    int siz = supers.length;
                                    for(int i=0; i< siz; i++) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Only parent interfaces that still extend the left type
                                        // are rechecked, so attributes that belong to the left
                                        // type itself stay covered by the main compare.
                                        if(rootCls.isAssignableFrom(sClass)){
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        else {
                                            // The loop stops when the last parent of this level
                                            // does not extend the left type; an interface with no
                                            // parents at all leaves ctd true and the while loop
                                            // repeats on the same class.
                                            if(i == (siz-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        // diff keeps its last value across passes, so once a
                                        // parent check finds a set attribute the entry is added
                                        // and the walk ends.
                                        if(diff) {
                                            // add this diff info to r
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("sametimeServerObject", r);
                                            ctd = false;
                                            break;
                                        }

                                    } // for loop

                                }

                                break;
                            case 3:		// CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                // check any subclass attributes
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Case 3 mirrors case 2 with the sides swapped: the left object is
                                // the more specific type and is checked for its own set
                                // attributes.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // on a difference, record the class type and break out
                                if(diff) {
                                    // add this diff info to r
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sametimeServerObject", r);
                                    break;
                                }

                                // otherwise traverse the super interfaces and if one is assignable to the root class, check its attr also
                                sClass = leftActualClass;
                                ctd = true;
                                logger.trace("sClass name: "+ sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                while(ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    int siz = supers.length;
                                    for(int i=0; i< siz; i++) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if(rootCls.isAssignableFrom(sClass)){
                                            // In this branch the new instance for the ancestor
                                            // goes into compareLeft, and hasNotNullAttr runs on
                                            // it.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        else {
                                            if(i == (siz-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        if(diff) {
                                            // add this diff info to r
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("sametimeServerObject", r);
                                            ctd = false;
                                            break;
                                        }

                                    } // for loop

                                }

                                break;
                            case 4:		// CompareUtil.COMPARE_SIBLING_CLASS_TYPE
                                // check any subclass attributes of both
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Case 4: neither type extends the other, so each side is checked
                                // in turn; the left side is checked first and a hit ends the case
                                // without looking at the right.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // on a difference, record the class type and break out
                                if(diff) {
                                    // add this diff info to r
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sametimeServerObject", r);
                                    break;
                                }
                                // otherwise do the check on the right side
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff) {
                                    // add this diff info to r
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sametimeServerObject", r);
                                    break;
                                }
                                // end the check on the right side

                                // if reached here, object classes are sibling but has same value
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            // Both-null and one-null inputs are already handled before the switch,
                            // so this case only logs a warning.
                            case 5:		// CompareUtil.COMPARE_LEFT_NULL
                                // never reaches here. NULL is handled in code before this big if statement (look above)
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Unrelated types produce no result entry; the mismatch is logged
                            // only.
                            case 6:	    // CompareUtil.NONE_COMPARE_CASE
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                        } // end switch
                    } // end if

                }

            } // none null conditions
        }
        catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    /**
     * This method compares "serverBuildNumber" as simple attribute.
     * It checks the null cases, and does the actual comparison if both are non-null.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_serverBuildNumber (DominoServerCompare obj, ObjectCompareResults results,
                                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try {
            Object left = null;
            Object right = null;

            if ((((DominoServer)getOriginalObject()).hasServerBuildNumber())) {
                left = ((DominoServer)getOriginalObject()).getServerBuildNumber();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasServerBuildNumber())) {
                right = ((DominoServer)obj.getOriginalObject()).getServerBuildNumber();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left != null) || (right != null)) {

                if(left == null) {
                    results.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(null, right));
                }
                else if(right == null) {
                    results.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(left, null));
                }
                else // comparing non-null values
                    {
                    if( !(left.equals(right)) ) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = serverBuildNumber");
                        results.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(left, right));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method compares "serverName" as simple attribute.
     * It checks the null cases, and does the actual comparison if both are non-null.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_serverName (DominoServerCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try {
            Object left = null;
            Object right = null;

            if ((((DominoServer)getOriginalObject()).hasServerName())) {
                left = ((DominoServer)getOriginalObject()).getServerName();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasServerName())) {
                right = ((DominoServer)obj.getOriginalObject()).getServerName();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left != null) || (right != null)) {

                if(left == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(null, right));
                }
                else if(right == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(left, null));
                }
                else // comparing non-null values
                    {
                    if( !(left.equals(right)) ) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = serverName");
                        results.addNestedResults("serverName", new PrimitiveCompareResults(left, right));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method compares "serverTitle" as simple attribute.
     * It checks the null cases, and does the actual comparison if both are non-null.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_serverTitle (DominoServerCompare obj, ObjectCompareResults results,
                                       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try {
            Object left = null;
            Object right = null;

            if ((((DominoServer)getOriginalObject()).hasServerTitle())) {
                left = ((DominoServer)getOriginalObject()).getServerTitle();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasServerTitle())) {
                right = ((DominoServer)obj.getOriginalObject()).getServerTitle();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left != null) || (right != null)) {

                if(left == null) {
                    results.addNestedResults("serverTitle", new PrimitiveCompareResults(null, right));
                }
                else if(right == null) {
                    results.addNestedResults("serverTitle", new PrimitiveCompareResults(left, null));
                }
                else // comparing non-null values
                    {
                    if( !(left.equals(right)) ) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = serverTitle");
                        results.addNestedResults("serverTitle", new PrimitiveCompareResults(left, right));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

	/*
	 * Compares two DominoServer objects; this part pairs up their specialityServers arrays and records
	 * which entries exist only on the left, only on the right, or on both sides with differences.
	 */

  /**
   * Does nothing unless includeDeep is set. Adds a "specialityServers" entry to results only when
   * at least one left-only, right-only or matched difference was recorded. Any exception thrown
   * while reading or comparing is logged and swallowed, so results may hold only the differences
   * found before the failure.
   */
  void compareAttribute_specialityServers(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    if (includeDeep) {
      long starttime = System.currentTimeMillis();
      
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      try {
      
        // An array stays null when hasSpecialityServers() is false. Null and zero length are then
        // treated alike below, so a missing array and an empty array never count as a difference.
        if (((DominoServer)getOriginalObject()).hasSpecialityServers()) leftArray = ((DominoServer)getOriginalObject()).getSpecialityServers();
        
        if (((DominoServer)obj.getOriginalObject()).hasSpecialityServers()) rightArray = ((DominoServer)obj.getOriginalObject()).getSpecialityServers();
        
      } catch (Exception e) {
        logger.error(e.toString(),e);
      }
            
      try {
        ICompare compareLeft = null;
        ICompare compareRight = null;

        // Three one-sided cases come first, so the matching loop only runs when both sides have at
        // least one entry.
        if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
          //both empty: nothing to compare
        }
        else if (leftArray==null || leftArray.length==0) {
          for (int r=0; r<rightArray.length; r++) {
            compareRight = new SpecialityServerCompare((SpecialityServer)rightArray[r]);
                  logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = specialityServers, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (rightArray==null || rightArray.length==0) {
          for (int l=0; l<leftArray.length; l++) {
            compareLeft = new SpecialityServerCompare((SpecialityServer)leftArray[l]);
                  logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = specialityServers, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }          
        }
        else {  //both leftArray and rightArray are not null and length not 0
              logger.debug("specialityServers(com.seldelor.comparison.topology.app.lotus.DominoServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          // The arrays are copied into lists because matched entries are removed as they are
          // found. Whatever is left on the right after the left loop has no partner.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);
          
          boolean matchFound = false;;
          Object left;
          Object right;
              int ri;
          // Both loops walk backwards. After a match the code breaks out of the inner loop
          // straight away, so each left entry is removed at most once and the descending index
          // stays valid. Each left entry pairs with the first qualifying right entry from the end
          // of the list, so the order of the arrays decides the pairing when several right entries
          // qualify.
          for (int li=leftList.size()-1; li>=0; li--) {
            matchFound = false;
                left = leftList.get(li);
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (ri=rightList.size()-1; ri>=0; ri--) {
              right = rightList.get(ri);
                              
                  // An identical object is a full match with no difference to record. Both entries
                  // are dropped and the search moves on to the next left entry.
                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    leftList.remove(left);
                    rightList.remove(right);
                    matchFound = true;
                    break;
                  }
                  else {
                    logger.trace("(specialityServerssame object NOT found.");
                    
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    //check if left/right class type are compatible
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.SpecialityServer");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the returned map is used. The key is the relationship
                    // case, and the value is the name of the compare class that both sides are
                    // instantiated with. Both sides therefore use the same compare class, even
                    // when their actual model interfaces differ.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    
                    logger.debug("compareClassName="+ compareClassName + "; case=" + compareCase);
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                                        
                  logger.debug("(specialityServers leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                  // Right entries that are not similar are skipped and stay in rightList, so they
                  // can still pair with another left entry or be reported as right-only at the
                  // end.
                  if (!compareLeft.similarObject(compareRight)) continue;  //not similar object.  move on to next right. 
                                    
                  //left and right similar; check for diff
                  if (!includeDeep) continue;  //don't need to keep going deeper, don't check for diff

                  // r is set fresh for each similar pair, so a result from an earlier right entry
                  // is never added again.
                  ObjectCompareResults r = null;  //need to reset at each ri loop
                  logger.debug("****** calling compareObject for attribute specialityServers");
                  r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  
                  // When a similar pair shows no attribute difference, the switch below checks
                  // whether the two sides differ only in their concrete class type. For example,
                  // left is a subtype of SpecialityServer and right is SpecialityServer itself
                  // (case 3), and the subtype has non-null attributes of its own. In that
                  // situation r gets an "Object Class Type" entry and is still recorded as a
                  // matched difference.
                  if (!r.isEmpty()) {
                    //found diff when comparing left vs. right; insert it in diff list
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    //there is no diff at all when directly comparing between left and right
                    //should break unless we have certain object class reln which there might
                    //be diff at sub values.  should check for each of the three possibilities.
                    boolean diff=false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    
                    Class sClass;
                    Class[] supers;
                    Class rootCls;
                    
                    // The case numbers follow the debug text in each branch: 1 same class, 2 left
                    // is the super type, 3 right is the super type, 4 sibling types, 5 null, 6
                    // unsupported. Cases 1, 5 and 6 record nothing beyond the log line.
                    switch (compareCase) {
                      case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;  //nothing to do
                      case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // For siblings, either side having its own non-null attributes is enough
                        // to report the type difference. The right side is only checked when the
                        // left side has none.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          }
                          else {
                            //same object type with different impl class in sibling reln; logged warning
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          }
                        }
                        break;
                      case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                          //have to check all super class (non-is_a) types to see if any of them matches to this left class type.
                          sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          rootCls = Class.forName((leftActualClass.getName()));
                          boolean ctd = true; //continue to check;
                          while (ctd) {
                            supers = sClass.getInterfaces();  //check if super class the root leve object type
                            for (int i=0; i<supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              // sClass is reassigned for every interface checked. The next pass of
                              // the while loop continues from the last interface examined at this
                              // level.
                              sClass = supers[i];
                              if (rootCls.isAssignableFrom(sClass)) {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              else if (i == supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            } //end loop of super interfaces                                                  
                          }
                        }
                        break;
                      case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                          //have to check all super class (non-is_a) types to see if any of them matches to this right class type.
                          sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          rootCls = Class.forName((rightActualClass.getName()));
                          boolean ctd = true; //continue to check;
                          while (ctd) {                             
                            supers = sClass.getInterfaces();  //check if super class the root leve object type
                            for (int i=0; i<supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              sClass = supers[i];
                              if (rootCls.isAssignableFrom(sClass)) {
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                // In this branch compareLeft is rebuilt for the ancestor,
                                // and the attribute check runs on it.
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              else if (i == supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            } //end loop of super interfaces                                                  
                          }
                        }
                        break;
                      case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;  //nothing to do
                      case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;  //nothing to do
                    } //end switch
                  }
                        logger.debug("(specialityServerssimilar object found.  shrinking list.");
                                        
                        //shrink both lists
                    logger.debug("removing left: " + left);
                    // Reached for every similar pair, whether or not a difference was recorded.
                    // The pair is consumed either way, so neither entry is reported as one-sided.
                    leftList.remove(left);
                    logger.debug("removing right: " + right);
                    rightList.remove(right);
                        matchFound = true;
                        break;
                  }
                } //end right loop

                // A left entry with no similar right entry is reported as left-only.
                if (!matchFound) {
              //did not find match; this left doesn't have corresponding right
              //must save the difference as well
              compareLeft = new SpecialityServerCompare((SpecialityServer)left);
              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = specialityServers, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } //end left loop

              logger.debug("(specialityServers) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Every right entry that was never consumed by a match is reported as right-only.
          for (ri=rightList.size()-1; ri>=0; ri--) { 
                //if right is still there, this right doesn't align with any of the left; difference
                compareRight = new SpecialityServerCompare((SpecialityServer)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = specialityServers, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          } 
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
      }
      
      if (!arrayCmp.isEmpty()) results.addNestedResults("specialityServers", arrayCmp);
      // The elapsed time covers the whole comparison, including any part cut short by a swallowed
      // exception.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for specialityServers(com.seldelor.comparison.topology.app.lotus.SpecialityServerCompare) exec time: " + (endtime-starttime));
    }
  }

	//---------------------------------------------------------

	/**
	 * compare attribute: transactionLogging
	 */
	void compareAttribute_transactionLogging(DominoServerCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The whole attribute is skipped unless includeDeep is set, so a shallow compare never
		// reports transactionLogging; the includeDeep test further down is then always true.
		if (includeDeep) {
			try {
				Object left = null;
				Object right = null;
				if (((DominoServer)getOriginalObject()).hasTransactionLogging()) {
					left = ((DominoServer)getOriginalObject()).getTransactionLogging();
					logger.debug("left="+left);
				}
				if (((DominoServer)obj.getOriginalObject()).hasTransactionLogging()) {
					right = ((DominoServer)obj.getOriginalObject()).getTransactionLogging();
					logger.debug("right="+right);
				}

				// A value missing on one side is reported as the whole object against null, with
				// no deep compare; values are read only when the has* flag is set, so a getter's
				// leftover value is ignored when the flag is off.
				if (left == null && right != null) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = transactionLogging");
					results.addNestedResults("transactionLogging", new ObjectCompareResults(null, right));
				}
				else if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = transactionLogging");
					results.addNestedResults("transactionLogging", new ObjectCompareResults(left, null));
				}
				else if (left == null && right == null) {
					//both null, no change
				}
				else {
					//left != null && right != null

					//only need to compare if the objects are not the same
					if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						//use InterfaceIntrospector to find the actual model interface of each object
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						Map<Integer, String> compareClassInfo =
								CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging");
						//the map holds a single entry: compare case -> compare class name
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read, so the map from getCompareClassInfo must
						// hold exactly one entry: the compare case (1 to 6) mapped to the compare
						// class name. An empty map throws NoSuchElementException, which the catch
						// below logs.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

						// Each side gets its own compare instance built by reflection from the
						// shared compare class name, so the class needs a public no-argument
						// constructor. Any reflection failure is logged by the catch and no result
						// is added for this attribute.
						ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						if ( includeDeep) {
							logger.debug("****** calling compareObject for attribute transactionLogging");
							ObjectCompareResults r = compareLeft.compareObject(
											compareRight, includeDynamic, includeDeep, refMap);

							//check results for non-empty; if not empty, add to results
							if ( !r.isEmpty() ) {
								// A non-empty nested result is recorded as-is; the class-type
								// checks below run only when the values compare as equal at the
								// shared compare class level.
								results.addNestedResults("transactionLogging", r);
							}
							else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								//no change, but might have change in compare-class, so have to check
								switch ( compareCase ) {
									case 1:
										//-------------------------------
										//same compare class type
										//-------------------------------
										//do nothing, no additional work is needed to be done
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										//-------------------------------
										//left is super class: check sub class attr
										//-------------------------------
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Equal values at the common level can still hide a
										// difference when the right object is a subtype. If any
										// attribute only the right subtype compare class reads is
										// non-null, that counts as a change and is reported
										// together with both interface names.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											//add case info and add the r to current results
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
											// The empty result r is still added, now carrying only
											// the "Object Class Type" entry, so the type change
											// shows up even though no field differs.
											results.addNestedResults("transactionLogging", r);
										}
										else {
											//check if each super class level has values not null
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+ sClass.getName());
											// Class.forName on the left interface's own name gives
											// back that same interface; the result is used only as
											// the stop marker and the assignability test while
											// walking the right side's interface graph.
											Class rootCls= Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while ( ctd ){
												Class[] supers = sClass.getInterfaces(); 
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["+i+"] name: "+ supers[i].getName());
													if ( supers[i].getName().equals(rootCls.getName())) {
														//reached the root level; stop the while loop
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break; //break for loop
													}                              
													// The walk descends into whichever super-interface
													// is reached, so a later sibling in the same
													// getInterfaces() array is seen only if the loop
													// keeps going after this assignment; the next while
													// pass always starts from the last interface
													// visited.
													sClass = supers[i]; //replace class refrence with the super ref
													//check if the root class is assignable from this super class
													if ( !rootCls.isAssignableFrom(sClass) ) {
														// Stopping only when the last entry fails means a
														// middle entry that fails just moves on. If the
														// array is empty the for loop never runs, ctd stays
														// true, and the while loop repeats getInterfaces()
														// on the same class again and again.
														if ( i == supers.length - 1 ) {
															//reached last super class; stop all
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														else {
															//check next super class by continuing; so do nothing
														}
													}
													else { //assignable
														//found matching super class; use this class type
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);                                  
														// When an assignable super-interface is found, diff
														// is overwritten by that level's check, and the walk
														// goes on to its own super-interfaces on the next
														// while pass until a level reports a non-null
														// attribute or the root is reached.
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}                              
													
													if ( diff ) {
														//add case info and add the r to current results
														r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
														results.addNestedResults("transactionLogging", r);
														//found difference and added result; stop the while loop as well
														ctd = false;
														break; //stop for loop
													}
												} //for loop
											} //while (ctd) loop     
										}
										break;
									case 3:
										//-------------------------------
										//right is super class: check sub class attr
										//-------------------------------
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											//add case info and add the r to current results
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
											results.addNestedResults("transactionLogging", r);
										}
										else {
											//check if each super class level has values not null
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+ sClass.getName());
											// This mirrors case 2 with the sides swapped: it walks
											// the left object's interfaces up toward the right
											// interface.
											Class rootCls= Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while ( ctd ){
												Class[] supers = sClass.getInterfaces(); 
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["+i+"] name: "+ supers[i].getName());
													if ( supers[i].getName().equals(rootCls.getName())) {
														//reached the root level; stop the while loop
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break; //break for loop
													}                              
													// As in case 2, the walk descends into this
													// interface, and when the array runs out without a
													// match the next pass looks at the last one visited.
													sClass = supers[i]; //replace class refrence with the super ref
													//check if the root class is assignable from this super class
													if ( !rootCls.isAssignableFrom(sClass) ) {
														// An empty interface array leaves ctd true, so the
														// loop keeps asking the same class for its
														// interfaces without end.
														if ( i == supers.length - 1 ) {
															//reached last super class; stop all
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														else {
															//check next super class by continuing; so do nothing
														}
													}
													else { //assignable
														//found matching super class; use this class type
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);                                  
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}                              
													
													if ( diff ) {
														//add case info and add the r to current results
														r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
														results.addNestedResults("transactionLogging", r);
														//found difference and added result; stop the while loop as well
														ctd = false;
														break; //stop for loop
													}
												} //for loop
											} //while (ctd) loop                                     
										}
										break;
									case 4:
										//-------------------------------
										//sibling class: check sub class attr for each one
										//-------------------------------
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// Siblings share no subtype chain, so each side is checked
										// once with its own compare class; the left side is
										// checked first and the right one only if the left reports
										// nothing.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											//add case info and add the r to current results
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
											results.addNestedResults("transactionLogging", r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if ( diff ) {
												//add case info and add the r to current results
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
												results.addNestedResults("transactionLogging", r);
											}
											else {
												//both right and left have no additional info, no difference, so do nothing here
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5:
										//-------------------------------
										//NULL handling
										//-------------------------------
										//should already be handled above
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										//-------------------------------
										//not supported class type relationship
										//-------------------------------
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								}
							}
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
	}

	/**
	 * compare attribute: typeAhead
	 */
	void compareAttribute_typeAhead(DominoServerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			
			// The has* flags are read first because getTypeAhead returns a primitive int, which
			// cannot show that it is unset. With both flags false nothing is reported, whatever
			// the getters return.
			boolean left = ((DominoServer)getOriginalObject()).hasTypeAhead();
			boolean right = ((DominoServer)obj.getOriginalObject()).hasTypeAhead();
			if ( left || right ) {
				if ( !left && right) {
					// A value set on only one side is reported against null, even if the int on
					// the other side holds the same number; for example 0 set against unset still
					// counts as a difference.
					results.addNestedResults("typeAhead", new PrimitiveCompareResults(null, Integer.valueOf(((DominoServer)obj.getOriginalObject()).getTypeAhead())));
				}
				else if ( left && !right) {
					results.addNestedResults("typeAhead", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject()).getTypeAhead()), null));
				}
				else if (((DominoServer)getOriginalObject()).getTypeAhead() != ((DominoServer)obj.getOriginalObject()).getTypeAhead() ) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = typeAhead");            
					results.addNestedResults("typeAhead", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject()).getTypeAhead()),Integer.valueOf(((DominoServer)obj.getOriginalObject()).getTypeAhead())));
				}
			}
		} catch (Exception e) {
			// Any failure is logged and swallowed, so the results may be missing typeAhead without
			// the caller being told.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare attribute: webConfig
	 */
	void compareAttribute_webConfig(DominoServerCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Unlike transactionLogging, webConfig is compared whatever includeDeep says; includeDeep
		// is only passed on to the nested compareObject call.
		try {
			Object left = null;
			Object right = null;
			if (((DominoServer)getOriginalObject()).hasWebConfig()) {
				left = ((DominoServer)getOriginalObject()).getWebConfig();
				logger.debug("left="+left);
			}
			if (((DominoServer)obj.getOriginalObject()).hasWebConfig()) {
				right = ((DominoServer)obj.getOriginalObject()).getWebConfig();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = webConfig");
				results.addNestedResults("webConfig", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = webConfig");
				results.addNestedResults("webConfig", new ObjectCompareResults(left, null));
			}
			else if (left == null && right == null) {
				//both null, no change
			}
			else {
				//left != null && right != null

				//only need to compare if the objects are not the same
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					//use InterfaceIntrospector to find the actual model interface of each object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The WebConfig interface name is the declared base type that
					// getCompareClassInfo uses when it picks the compare case and compare class.
					Map<Integer, String> compareClassInfo =
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.lotus.WebConfig");
					//the map holds a single entry: compare case -> compare class name
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute webConfig");
					// Any exception thrown here or in the class-type checks below stops work on
					// this attribute only; the catch logs it and the other attributes are still
					// compared.
					ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep, refMap);

					//check results for non-empty; if not empty, add to results
					if ( !r.isEmpty() ) {
						results.addNestedResults("webConfig", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						//no change, but might have change in compare-class, so have to check
						switch ( compareCase ) {
							case 1:
								//-------------------------------
								//same compare class type
								//-------------------------------
								//do nothing, no additional work is needed to be done
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//-------------------------------
								//left is super class: check sub class attr
								//-------------------------------
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Same subtype check as for transactionLogging: a non-null
								// attribute that only the right subtype has marks a difference,
								// even when the compared values are equal.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									//add case info and add the r to current results
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
									results.addNestedResults("webConfig", r);
								}
								else {
									//check if each super class level has values not null
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+ sClass.getName());
									// The left interface is the stop marker for walking the right
									// object's super-interfaces, and an empty interface array
									// makes this loop repeat without end.
									Class rootCls= Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while ( ctd ){
										Class[] supers = sClass.getInterfaces(); 
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+ supers[i].getName());
											if ( supers[i].getName().equals(rootCls.getName())) {
												//reached the root level; stop the while loop
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break; //break for loop
											}                              
											sClass = supers[i]; //replace class refrence with the super ref
											//check if the root class is assignable from this super class
											if ( !rootCls.isAssignableFrom(sClass) ) {
												if ( i == supers.length - 1 ) {
													//reached last super class; stop all
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												else {
													//check next super class by continuing; so do nothing
												}
											}
											else { //assignable
												//found matching super class; use this class type
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);                                  
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}                              
											
											if ( diff ) {
												//add case info and add the r to current results
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
												results.addNestedResults("webConfig", r);
												//found difference and added result; stop the while loop as well
												ctd = false;
												break; //stop for loop
											}
										} //for loop
									} //while (ctd) loop     
								}
								break;
							case 3:
								//-------------------------------
								//right is super class: check sub class attr
								//-------------------------------
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									//add case info and add the r to current results
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
									results.addNestedResults("webConfig", r);
								}
								else {
									//check if each super class level has values not null
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+ sClass.getName());
									// This mirrors case 2 with the sides swapped: it walks the
									// left object's interfaces up toward the right interface.
									Class rootCls= Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while ( ctd ){
										Class[] supers = sClass.getInterfaces(); 
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+ supers[i].getName());
											if ( supers[i].getName().equals(rootCls.getName())) {
												//reached the root level; stop the while loop
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break; //break for loop
											}                              
											sClass = supers[i]; //replace class refrence with the super ref
											//check if the root class is assignable from this super class
											if ( !rootCls.isAssignableFrom(sClass) ) {
												if ( i == supers.length - 1 ) {
													//reached last super class; stop all
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												else {
													//check next super class by continuing; so do nothing
												}
											}
											else { //assignable
												//found matching super class; use this class type
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);                                  
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}                              
											
											if ( diff ) {
												//add case info and add the r to current results
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
												results.addNestedResults("webConfig", r);
												//found difference and added result; stop the while loop as well
												ctd = false;
												break; //stop for loop
											}
										} //for loop
									} //while (ctd) loop                                     
								}
								break;
							case 4:
								//-------------------------------
								//sibling class: check sub class attr for each one
								//-------------------------------
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								// Sibling types are checked one side at a time, left first; the
								// right side is checked only when the left has no non-null subtype
								// attributes.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									//add case info and add the r to current results
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
									results.addNestedResults("webConfig", r);
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if ( diff ) {
										//add case info and add the r to current results
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("webConfig", r);
									}
									else {
										//both right and left have no additional info, no difference, so do nothing here
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case 5:
								//-------------------------------
								//NULL handling
								//-------------------------------
								//should already be handled above
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								//-------------------------------
								//not supported class type relationship
								//-------------------------------
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Exceptions are logged and swallowed, so a failed webConfig compare leaves no entry
			// in the results.
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares two Domino servers attribute by attribute.
	 */

	//***********************************
	void compareAttribute_webRetriever(DominoServerCompare obj,
            			ObjectCompareResults results,
            			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try 
		{
			Object left = null;
			Object right = null;
			
			// Each side is read only when its has-check passes, so a side that is unset stays null
			// and the null tests below decide the outcome.
			if (((DominoServer)getOriginalObject()).hasWebRetriever())
			{
				left = ((DominoServer)getOriginalObject()).getWebRetriever();
				logger.debug("left="+left);
			}
			if (((DominoServer)obj.getOriginalObject()).hasWebRetriever())
			{
				right = ((DominoServer)obj.getOriginalObject()).getWebRetriever();
				logger.debug("right="+right);
			}
			
			// Only one side set is reported as a nested diff with the missing side as null. When
			// both are null, nothing is added.
			if ((left == null)  && (right != null))
    		{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = webRetriever");
	        		results.addNestedResults("webRetriever", new ObjectCompareResults(null, right));
    		}
			else if ((left != null)  && (right == null))
    		{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = webRetriever");
	        		results.addNestedResults("webRetriever", new ObjectCompareResults(left, null));
    		}
			else if (
					(left != null) || (right != null)	
				    ) {
				
				// both sides are set; only compare further when they are not the same object
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					//first decide which compare class to use, based on if the left and right same class type
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					String compareClassName = "com.seldelor.platform.model.topology.app.lotus.WebRetriever";
					
					// The returned map is expected to hold exactly one entry: the compare case (1
					// to 6) mapped to the compare class name to use. Only the first key is read,
					// so an empty map makes iter.next() throw, and the catch at the end of this
					// method swallows that.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassName); 
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					
					compareClassName = (String)compareClassInfo.get(compareCase);
					
					logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
					Class cls = Class.forName(compareClassName);
					// Two separate comparators are built from the same class so each can carry its
					// own side's object.
					ICompare compareLeft = (ICompare)cls.newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					Class compareCls = Class.forName(compareClassName);
					ICompare compareRight = (ICompare)compareCls.newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					
					logger.debug("leftGuid="+leftGuid+"; rightGuid="+rightGuid);				
					
					logger.debug("****** calling compareObject for attribute webRetriever");
		        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    		// A non-empty result is recorded as is. An empty result with different objects
		    		// may still hide a type difference, which the switch below looks for.
		    		if (!r.isEmpty()) {
		    			results.addNestedResults("webRetriever", r);
		    		}
		    		else {
		    			//check the case that compare returns empty result even both dont point to same object
		    			//when right is subclass/superclass/sibling of left, we should check the attr of all sub classes to see "null" list
		    			boolean diff = false;
		    			String leftCompareClassName = null;
		    			String rightCompareClassName = null;
		    			
		    			switch (compareCase) {
		    			case 1: // same class type
		    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    						// no need to do anything, as we already checked it.
		    				break;
		    			// Left is the supertype. The right object is first checked with the
		    			// comparator for its own actual type, which can see attributes the left
		    			// type lacks. Any non-null attribute there counts as a diff and is
		    			// reported together with both class names.
		    			case 2: // left is super type, so check subclass attrs
		    				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    				
		    				{
			    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    				
			    				Class right1Cls = Class.forName(rightCompareClassName);
			    				compareRight = (ICompare)right1Cls.newInstance();
								compareRight.setOriginalObject((ModelObject)right);
			    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    				if (diff == true) {
			    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    		    		results.addNestedResults("webRetriever", r);	
	        	    		    		
	        	    		    		// This break leaves the switch, so the interface walk
	        	    		    		// below runs only when the right object's own type shows
	        	    		    		// no non-null attribute.
	        	    		    		break; //break switch
			    				}
			    				
			    				//now walking up the tree, from right side
			    				
			    				//  checking interface
			    				// have to check each of it
			    				
			    				Class sClass = rightActualClass;
			    				Class[] supers;
			    				boolean ctd = true;
			    				
			    				logger.trace("sClass name: " + sClass.getName());
			    				
			    				Class rootCls = Class.forName(leftActualClass.getName());
			    				
								// The walk goes up the right type's interfaces one level at a
								// time. sClass moves to the interface under test, and the walk
								// stops on a diff, or when the last interface at a level is not
								// assignable to the left type.
								while (ctd) {

									supers = sClass.getInterfaces();
			    					for (int i=0; i<supers.length; i++){

			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    						if (supers[i].getName().equals(rootCls.getName()))
			    			    		{
		        	    		    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
		        	    		    		ctd = false;
		        	    		    		break; //break the for
			    			    		}							
		        	    		    	sClass = supers[i];
		        	    		    	
        	    		    			// Interfaces outside the left type's hierarchy are
        	    		    			// skipped. If the skipped one is the last at this level,
        	    		    			// the walk ends with a warning instead of climbing
        	    		    			// further.
        	    		    			if (!rootCls.isAssignableFrom(sClass)) {
        	    		    				if (i == supers.length -1) {
        	    		    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	        	    		    					
        	    		    				    ctd = false;
        	    		    				}
        	    		    				continue; //get to next
        	    		    			}	
        	    		    			
        	    		    			// The comparator is chosen by the interface, but it is
        	    		    			// loaded with the right object, so it checks only the
        	    		    			// attributes that interface level declares.
        	    		    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    				
        	    		    			Class rightCls = Class.forName(rightCompareClassName);
        	    		    			compareRight = (ICompare)rightCls.newInstance();
			    						compareRight.setOriginalObject((ModelObject)right);
		        	    		    	
        	    		    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        	    		    	if (diff == true) {
        	    		    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	    		    		    	results.addNestedResults("webRetriever", r);
		        	    		    		
        	    		    				ctd = false;
        	    		    				break; //from for
        	    		    			}
        	    		    			
			    					}
			    				}  //while					
		    				}
		    				
		    				break;
		    				
		    			// This mirrors case 2 with the sides swapped: left is the subtype, so its
		    			// own comparator is checked first, then its interfaces are walked toward
		    			// the right type.
		    			case 3: // right is super type, so check subclass
		    				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    				
		    				{
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
			    				Class left1Cls = Class.forName(leftCompareClassName);
			    				compareLeft = (ICompare)left1Cls.newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
			    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    				if (diff == true) {
	        	    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    		    		results.addNestedResults("webRetriever", r);	
	        	    		    		
	        	    		    		break; //break switch
			    				}
			    				
			    				//now walking up the tree, from left side
			    				
			    				//  checking interface
			    				// have to check each of it
			    				
			    				Class sClass = leftActualClass;  //start with left
			    				Class[] supers;
			    				boolean ctd = true;
			    				
			    				logger.trace("sClass name: " + sClass.getName());
			    				
			    				Class rootCls = Class.forName(rightActualClass.getName());
			    				
								while (ctd) {

									supers = sClass.getInterfaces();
			    					for (int i=0; i<supers.length; i++){

			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    						if (supers[i].getName().equals(rootCls.getName()))
			    			    		{
		        	    		    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
		        	    		    		ctd = false;
		        	    		    		break; //break the for
			    			    		}							
		        	    		    	sClass = supers[i];
		        	    		    	
        	    		    			if (!rootCls.isAssignableFrom(sClass)) {
        	    		    				if (i == supers.length -1) {
        	    		    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	        	    		    					
        	    		    				    ctd = false;
        	    		    				}
        	    		    				continue; //get to next
        	    		    			}	
        	    		    			
        	    		    			// The left object is checked under this ancestor's compare class.
        	    		    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    				
        	    		    			Class rightCls = Class.forName(rightCompareClassName);
        	    		    			compareLeft = (ICompare)rightCls.newInstance();
			    						compareLeft.setOriginalObject((ModelObject)left);
		        	    		    	
        	    		    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        	    		    	if (diff == true) {
        	    		    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	    		    		    	results.addNestedResults("webRetriever", r);
		        	    		    		
        	    		    				ctd = false;
        	    		    				break; //from for
        	    		    			}
        	    		    			
			    					}
			    				} //while
		    				}
		    				break;
		    		    		
		    			// Sibling types share no subtype relation, so each side is checked with
		    			// its own type's comparator. The first side that has a non-null attribute
		    			// produces the diff.
		    			case 4: // sibling class types, so check both if are empty
	    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    				
		    				{							
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
			    				Class left1Cls = Class.forName(leftCompareClassName);
			    				compareLeft = (ICompare)left1Cls.newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
			    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    				if (diff == true) {
	        	    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    		    		results.addNestedResults("webRetriever", r);	
	        	    		    		
	        	    		    		break; 
			    				}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							
	        	    		     	Class rightCls = Class.forName(rightCompareClassName);
	        	    		     	compareRight = (ICompare)rightCls.newInstance();
								compareRight.setOriginalObject((ModelObject)right);
			    						
	        	    		     	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	    		     	if (diff == true) {
    		    				     	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    		    		             	results.addNestedResults("webRetriever", r);
	        	    		    		
	        	    		    		break; 
	        	    		     	}
	        	    		     	// This is reached only when neither sibling has any non-null
	        	    		     	// attribute beyond the shared ones.
	        	    		     	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
		    				}
		    				break;
		    			
		    			// Case 5 should not be reached, because the null combinations are already
		    			// handled above.
		    			case 5: // null value
	        	    		   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				    			
		    				break;
		    			case 6: // no relationship
	        	    		   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
		    				break;
		    			default:
		    				break;
			    		}		    			
		    			
		    		}
				
				}
			}
			
		}
		catch (Exception e) {
			// Every failure inside this method is logged and dropped, including reflection errors
			// and a missing compare class. Whatever was added to results before the failure is
			// kept.
			logger.error(e.toString(), e);
		}
		
	}
	//***********************************
	
    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	// A fresh refMap means this is the top of a comparison, with no pairs visited yet.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Recursive compare method. Aggregates the result (diffs) from all attribute comparisons
     */
    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
    	ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	    try {
	    	// Only the debug log is guarded here. A failure while building it, such as from
	    	// getGuid, must not stop the comparison.
	    	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()+"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    }
	    catch (Exception e) {
	    	logger.error(e.toString(), e);
	    }
	    // refMap records pairs already being compared or already done. Returning a bare result for
	    // a repeated pair stops endless recursion through cyclic references, and it does not add
	    // the pair's diffs a second time.
	    if (refMap.get(this, o) != null) {
	    	logger.debug("this " + this + " and o " + o + " have been compared already");
	    	// o is not cast, so it may be of any compare class when it is found in refMap.
	    	return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	    }
	    // The return values are ignored. These calls run before the superclass compare, presumably
	    // so the attributes are loaded for it.
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
			  
    	// Inherited app-server attributes are compared first, and their diffs start the result
    	// that the Domino-specific attributes are added to.
    	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	    
    	DominoServerCompare obj;
		try
    	{
    		// When o is not a DominoServerCompare, only the inherited comparison is returned and
    		// the Domino-specific attributes are skipped.
    		obj = (DominoServerCompare) o;
    	}
    	catch (Exception ex)
    	{
    		return results;
    	}
    	// Each attribute compare adds its diffs to the shared results under the attribute name, so
    	// the order of these calls sets only the order of the nested entries.
    	compareAttribute_FTPProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_HTTPProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_HTTPTunnelProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_IIOPConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_IMAPConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_IMAPServerReturnsExactSizeOfMessage(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_POP3ServerReturnsExactSizeOfMessage(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_POPConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SMTPConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SMTPListenerTask(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SOCKSProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SSLSecurityProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SSLSettings(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_adminProcess(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_agentManager(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_dataPath(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_databases(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_directoryAssistanceDatabaseName(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_directoryAssistanceDirectories(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_directoryCataloger(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_directoryConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_domain(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_domainCatalog(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_dominoSecurity(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_gopherProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_httpFilters(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_internetClusterManager(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_loadInternetConfigurationFromServer(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_maximumFormulaExecutionTime(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_noProxyForTheseDomains(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_otherConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_remoteDebugManager(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_routingTasks(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_sametimeServer(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_sametimeServerObject(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_serverBuildNumber(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_serverName(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_serverTitle(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_specialityServers(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_transactionLogging(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_typeAhead(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_webConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_webRetriever(obj, results, includeDynamic, includeDeep, refMap);

		return results;
    }

	/*
	 * This class decides whether a Domino server being compared carries any attribute value of its
	 * own. It reads the attributes from the original object held by AppServerCompare, cast to
	 * DominoServer each time.
	 */

	/**
	 * Checks the Domino server's attributes in turn and reports whether any of
	 * them holds a value. Array and transaction logging attributes are only
	 * checked when includeDeep is set.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// This holds false until some check finds a value. Each check returns true at once, so
		// this final value is returned only when every check fails or an exception is caught.
		boolean notNullAttr = false;
		this.getOriginalObject();
		// The trace output names the object before the checks start, so a later trace line can be
		// matched to the server it came from. The cast here would throw before the try block if
		// the original object were not a DominoServer.
		logger.trace("hasNotNullAttr() - this original object: " + (DominoServer)getOriginalObject());
		try {
			// Each check below first asks whether the attribute is present, then whether its value
			// is non-null. An attribute that is present but holds null does not count, and the
			// scan moves on. Checks run in file order and stop at the first hit. Reordering them
			// changes only which trace line is logged, not the result.
			if(((DominoServer)getOriginalObject()).hasFTPProxy()) {
				logger.trace("FTPProxy=" + ((DominoServer)getOriginalObject()).getFTPProxy());
				if(((DominoServer)getOriginalObject()).getFTPProxy() != null) {
					notNullAttr = true;
					logger.trace("FTPProxy is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasHTTPProxy()) {
				logger.trace("HTTPProxy=" + ((DominoServer)getOriginalObject()).getHTTPProxy());
				if(((DominoServer)getOriginalObject()).getHTTPProxy() != null) {
					notNullAttr = true;
					logger.trace("HTTPProxy is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasHTTPTunnelProxy()) {
				logger.trace("HTTPTunnelProxy=" + ((DominoServer)getOriginalObject()).getHTTPTunnelProxy());
				if(((DominoServer)getOriginalObject()).getHTTPTunnelProxy() != null) {
					notNullAttr = true;
					logger.trace("HTTPTunnelProxy is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasIIOPConfig()) {
				logger.trace("IIOPConfig=" + ((DominoServer)getOriginalObject()).getIIOPConfig());
				if(((DominoServer)getOriginalObject()).getIIOPConfig() != null) {
					notNullAttr = true;
					logger.trace("IIOPConfig is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasIMAPConfig()) {
				logger.trace("IMAPConfig=" + ((DominoServer)getOriginalObject()).getIMAPConfig());
				if(((DominoServer)getOriginalObject()).getIMAPConfig() != null) {
					notNullAttr = true;
					logger.trace("IMAPConfig is not null");
					return notNullAttr;
				}
			}

			// Presence alone counts for this attribute. The getter's value is only logged and
			// never tested, so a stored value of false still makes the method return true.
			if(((DominoServer)getOriginalObject()).hasIMAPServerReturnsExactSizeOfMessage()) {
				logger.trace("IMAPServerReturnsExactSizeOfMessage=" + ((DominoServer)getOriginalObject()).getIMAPServerReturnsExactSizeOfMessage());
					notNullAttr = true;
					logger.trace("IMAPServerReturnsExactSizeOfMessage is not null");
					return notNullAttr;
			}

			// Like the IMAP flag above, presence alone counts here. A stored false still reports
			// the server as having a value.
			if(((DominoServer)getOriginalObject()).hasPOP3ServerReturnsExactSizeOfMessage()) {
				logger.trace("POP3ServerReturnsExactSizeOfMessage=" + ((DominoServer)getOriginalObject()).getPOP3ServerReturnsExactSizeOfMessage());
					notNullAttr = true;
					logger.trace("POP3ServerReturnsExactSizeOfMessage is not null");
					return notNullAttr;
			}

			if(((DominoServer)getOriginalObject()).hasPOPConfig()) {
				logger.trace("POPConfig=" + ((DominoServer)getOriginalObject()).getPOPConfig());
				if(((DominoServer)getOriginalObject()).getPOPConfig() != null) {
					notNullAttr = true;
					logger.trace("POPConfig is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasSMTPConfig()) {
				logger.trace("SMTPConfig=" + ((DominoServer)getOriginalObject()).getSMTPConfig());
				if(((DominoServer)getOriginalObject()).getSMTPConfig() != null) {
					notNullAttr = true;
					logger.trace("SMTPConfig is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasSMTPListenerTask()) {
				logger.trace("SMTPListenerTask=" + ((DominoServer)getOriginalObject()).getSMTPListenerTask());
				if(((DominoServer)getOriginalObject()).getSMTPListenerTask() != null) {
					notNullAttr = true;
					logger.trace("SMTPListenerTask is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasSOCKSProxy()) {
				logger.trace("SOCKSProxy=" + ((DominoServer)getOriginalObject()).getSOCKSProxy());
				if(((DominoServer)getOriginalObject()).getSOCKSProxy() != null) {
					notNullAttr = true;
					logger.trace("SOCKSProxy is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasSSLSecurityProxy()) {
				logger.trace("SSLSecurityProxy=" + ((DominoServer)getOriginalObject()).getSSLSecurityProxy());
				if(((DominoServer)getOriginalObject()).getSSLSecurityProxy() != null) {
					notNullAttr = true;
					logger.trace("SSLSecurityProxy is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasSSLSettings()) {
				logger.trace("SSLSettings=" + ((DominoServer)getOriginalObject()).getSSLSettings());
				if(((DominoServer)getOriginalObject()).getSSLSettings() != null) {
					notNullAttr = true;
					logger.trace("SSLSettings is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasAdminProcess()) {
				logger.trace("adminProcess=" + ((DominoServer)getOriginalObject()).getAdminProcess());
				if(((DominoServer)getOriginalObject()).getAdminProcess() != null) {
					notNullAttr = true;
					logger.trace("adminProcess is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasAgentManager()) {
				logger.trace("agentManager=" + ((DominoServer)getOriginalObject()).getAgentManager());
				if(((DominoServer)getOriginalObject()).getAgentManager() != null) {
					notNullAttr = true;
					logger.trace("agentManager is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasCluster()) {
				logger.trace("cluster=" + ((DominoServer)getOriginalObject()).getCluster());
				if(((DominoServer)getOriginalObject()).getCluster() != null) {
					notNullAttr = true;
					logger.trace("cluster is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasDataPath()) {
				logger.trace("dataPath=" + ((DominoServer)getOriginalObject()).getDataPath());
				if(((DominoServer)getOriginalObject()).getDataPath() != null) {
					notNullAttr = true;
					logger.trace("dataPath is not null");
					return notNullAttr;
				}
			}

			// This check runs only when includeDeep is set. An array counts only when it is
			// non-null and has at least one element. An empty array is treated as having no value,
			// and the scan moves on.
			if(includeDeep && ((DominoServer)getOriginalObject()).hasDatabases()) {
				logger.trace("databases=" + ((DominoServer)getOriginalObject()).getDatabases());
				logger.trace("databases array length=" + (((DominoServer)getOriginalObject()).getDatabases() == null ? null : ((DominoServer)getOriginalObject()).getDatabases().length));
				// The null test and the length test are joined with &&. The length is read only
				// when the array is non-null.
				if(((DominoServer)getOriginalObject()).getDatabases() != null && ((DominoServer)getOriginalObject()).getDatabases().length != 0) {
					notNullAttr = true;
					logger.trace("databases is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasDirectoryAssistanceDatabaseName()) {
				logger.trace("directoryAssistanceDatabaseName=" + ((DominoServer)getOriginalObject()).getDirectoryAssistanceDatabaseName());
				if(((DominoServer)getOriginalObject()).getDirectoryAssistanceDatabaseName() != null) {
					notNullAttr = true;
					logger.trace("directoryAssistanceDatabaseName is not null");
					return notNullAttr;
				}
			}

			// This check runs whatever includeDeep is. Like the deep arrays, the list must be
			// non-null and non-empty to count.
			if(((DominoServer)getOriginalObject()).hasDirectoryAssistanceDirectories()) {
				logger.trace("directoryAssistanceDirectories=" + ((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories());
				logger.trace("directoryAssistanceDirectories array length=" + (((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories() == null ? null : ((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories().length));
				// The null test and the length test are joined with &&. The length is read only
				// when the array is non-null.
				if(((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories() != null && ((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories().length != 0) {
					notNullAttr = true;
					logger.trace("directoryAssistanceDirectories is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasDirectoryCataloger()) {
				logger.trace("directoryCataloger=" + ((DominoServer)getOriginalObject()).getDirectoryCataloger());
				if(((DominoServer)getOriginalObject()).getDirectoryCataloger() != null) {
					notNullAttr = true;
					logger.trace("directoryCataloger is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasDirectoryConfig()) {
				logger.trace("directoryConfig=" + ((DominoServer)getOriginalObject()).getDirectoryConfig());
				if(((DominoServer)getOriginalObject()).getDirectoryConfig() != null) {
					notNullAttr = true;
					logger.trace("directoryConfig is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasDomain()) {
				logger.trace("domain=" + ((DominoServer)getOriginalObject()).getDomain());
				if(((DominoServer)getOriginalObject()).getDomain() != null) {
					notNullAttr = true;
					logger.trace("domain is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasDomainCatalog()) {
				logger.trace("domainCatalog=" + ((DominoServer)getOriginalObject()).getDomainCatalog());
				if(((DominoServer)getOriginalObject()).getDomainCatalog() != null) {
					notNullAttr = true;
					logger.trace("domainCatalog is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasDominoSecurity()) {
				logger.trace("dominoSecurity=" + ((DominoServer)getOriginalObject()).getDominoSecurity());
				if(((DominoServer)getOriginalObject()).getDominoSecurity() != null) {
					notNullAttr = true;
					logger.trace("dominoSecurity is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasGopherProxy()) {
				logger.trace("gopherProxy=" + ((DominoServer)getOriginalObject()).getGopherProxy());
				if(((DominoServer)getOriginalObject()).getGopherProxy() != null) {
					notNullAttr = true;
					logger.trace("gopherProxy is not null");
					return notNullAttr;
				}
			}

			// This check runs only when includeDeep is set. An empty filter array counts as no
			// value.
			if(includeDeep && ((DominoServer)getOriginalObject()).hasHttpFilters()) {
				logger.trace("httpFilters=" + ((DominoServer)getOriginalObject()).getHttpFilters());
				logger.trace("httpFilters array length=" + (((DominoServer)getOriginalObject()).getHttpFilters() == null ? null : ((DominoServer)getOriginalObject()).getHttpFilters().length));
				// The null test and the length test are joined with &&. The length is read only
				// when the array is non-null.
				if(((DominoServer)getOriginalObject()).getHttpFilters() != null && ((DominoServer)getOriginalObject()).getHttpFilters().length != 0) {
					notNullAttr = true;
					logger.trace("httpFilters is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasInternetClusterManager()) {
				logger.trace("internetClusterManager=" + ((DominoServer)getOriginalObject()).getInternetClusterManager());
				if(((DominoServer)getOriginalObject()).getInternetClusterManager() != null) {
					notNullAttr = true;
					logger.trace("internetClusterManager is not null");
					return notNullAttr;
				}
			}

			// The value is treated as an object reference, so a null stored value counts as no
			// value even when hasLoadInternetConfigurationFromServer is true.
			if(((DominoServer)getOriginalObject()).hasLoadInternetConfigurationFromServer()) {
				logger.trace("loadInternetConfigurationFromServer=" + ((DominoServer)getOriginalObject()).getLoadInternetConfigurationFromServer());
				if(((DominoServer)getOriginalObject()).getLoadInternetConfigurationFromServer() != null) {
					notNullAttr = true;
					logger.trace("loadInternetConfigurationFromServer is not null");
					return notNullAttr;
				}
			}

			// A present but null execution time counts as no value.
			if(((DominoServer)getOriginalObject()).hasMaximumFormulaExecutionTime()) {
				logger.trace("maximumFormulaExecutionTime=" + ((DominoServer)getOriginalObject()).getMaximumFormulaExecutionTime());
				if(((DominoServer)getOriginalObject()).getMaximumFormulaExecutionTime() != null) {
					notNullAttr = true;
					logger.trace("maximumFormulaExecutionTime is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasNoProxyForTheseDomains()) {
				logger.trace("noProxyForTheseDomains=" + ((DominoServer)getOriginalObject()).getNoProxyForTheseDomains());
				if(((DominoServer)getOriginalObject()).getNoProxyForTheseDomains() != null) {
					notNullAttr = true;
					logger.trace("noProxyForTheseDomains is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasOtherConfig()) {
				logger.trace("otherConfig=" + ((DominoServer)getOriginalObject()).getOtherConfig());
				if(((DominoServer)getOriginalObject()).getOtherConfig() != null) {
					notNullAttr = true;
					logger.trace("otherConfig is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasPath()) {
				logger.trace("path=" + ((DominoServer)getOriginalObject()).getPath());
				if(((DominoServer)getOriginalObject()).getPath() != null) {
					notNullAttr = true;
					logger.trace("path is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasRemoteDebugManager()) {
				logger.trace("remoteDebugManager=" + ((DominoServer)getOriginalObject()).getRemoteDebugManager());
				if(((DominoServer)getOriginalObject()).getRemoteDebugManager() != null) {
					notNullAttr = true;
					logger.trace("remoteDebugManager is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasRoutingTasks()) {
				logger.trace("routingTasks=" + ((DominoServer)getOriginalObject()).getRoutingTasks());
				if(((DominoServer)getOriginalObject()).getRoutingTasks() != null) {
					notNullAttr = true;
					logger.trace("routingTasks is not null");
					return notNullAttr;
				}
			}

			// Presence alone counts for sametimeServer. The getter is only logged, unlike
			// sametimeServerObject below, which also needs a non-null value.
			if(((DominoServer)getOriginalObject()).hasSametimeServer()) {
				logger.trace("sametimeServer=" + ((DominoServer)getOriginalObject()).getSametimeServer());
					notNullAttr = true;
					logger.trace("sametimeServer is not null");
					return notNullAttr;
			}

			if(((DominoServer)getOriginalObject()).hasSametimeServerObject()) {
				logger.trace("sametimeServerObject=" + ((DominoServer)getOriginalObject()).getSametimeServerObject());
				if(((DominoServer)getOriginalObject()).getSametimeServerObject() != null) {
					notNullAttr = true;
					logger.trace("sametimeServerObject is not null");
					return notNullAttr;
				}
			}

			// The build number counts only when it is non-null. Its contents are not examined, so
			// an empty value still counts.
			if(((DominoServer)getOriginalObject()).hasServerBuildNumber()) {
				logger.trace("serverBuildNumber=" + ((DominoServer)getOriginalObject()).getServerBuildNumber());
				if(((DominoServer)getOriginalObject()).getServerBuildNumber() != null) {
					notNullAttr = true;
					logger.trace("serverBuildNumber is not null");
					return notNullAttr;
				}
			}

			// The server name counts only when it is non-null. Its contents are not examined, so
			// an empty name still counts.
			if(((DominoServer)getOriginalObject()).hasServerName()) {
				logger.trace("serverName=" + ((DominoServer)getOriginalObject()).getServerName());
				if(((DominoServer)getOriginalObject()).getServerName() != null) {
					notNullAttr = true;
					logger.trace("serverName is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasServerTitle()) {
				logger.trace("serverTitle=" + ((DominoServer)getOriginalObject()).getServerTitle());
				if(((DominoServer)getOriginalObject()).getServerTitle() != null) {
					notNullAttr = true;
					logger.trace("serverTitle is not null");
					return notNullAttr;
				}
			}

			// This check runs only when includeDeep is set. The array must be non-null and
			// non-empty to count.
			if(includeDeep && ((DominoServer)getOriginalObject()).hasSpecialityServers()) {
				logger.trace("specialityServers=" + ((DominoServer)getOriginalObject()).getSpecialityServers());
				logger.trace("specialityServers array length=" + (((DominoServer)getOriginalObject()).getSpecialityServers() == null ? null : ((DominoServer)getOriginalObject()).getSpecialityServers().length));
				// The null test and the length test are joined with &&. The length is read only
				// when the array is non-null.
				if(((DominoServer)getOriginalObject()).getSpecialityServers() != null && ((DominoServer)getOriginalObject()).getSpecialityServers().length != 0) {
					notNullAttr = true;
					logger.trace("specialityServers is not null");
					return notNullAttr;
				}
			}

			// This check runs only when includeDeep is set. It is the one deep attribute that is
			// not an array, so a non-null value is enough.
			if(includeDeep && ((DominoServer)getOriginalObject()).hasTransactionLogging()) {
				logger.trace("transactionLogging=" + ((DominoServer)getOriginalObject()).getTransactionLogging());
				if(((DominoServer)getOriginalObject()).getTransactionLogging() != null) {
					notNullAttr = true;
					logger.trace("transactionLogging is not null");
					return notNullAttr;
				}
			}

			// Presence alone counts for typeAhead. Its value is logged but not tested.
			if(((DominoServer)getOriginalObject()).hasTypeAhead()) {
				logger.trace("typeAhead=" + ((DominoServer)getOriginalObject()).getTypeAhead());
					notNullAttr = true;
					logger.trace("typeAhead is not null");
					return notNullAttr;
			}

			if(((DominoServer)getOriginalObject()).hasWebConfig()) {
				logger.trace("webConfig=" + ((DominoServer)getOriginalObject()).getWebConfig());
				if(((DominoServer)getOriginalObject()).getWebConfig() != null) {
					notNullAttr = true;
					logger.trace("webConfig is not null");
					return notNullAttr;
				}
			}

			if(((DominoServer)getOriginalObject()).hasWebRetriever()) {
				logger.trace("webRetriever=" + ((DominoServer)getOriginalObject()).getWebRetriever());
				if(((DominoServer)getOriginalObject()).getWebRetriever() != null) {
					notNullAttr = true;
					logger.trace("webRetriever is not null");
					return notNullAttr;
				}
			}

		} catch(Exception e) {
			// Any exception raised while reading an attribute ends up here. Every true result
			// returns straight from its own check, so reaching this point means no earlier check
			// matched. The method then returns false, even though attributes after the failing one
			// were never checked.
			logger.error(e.toString(), e);
		}
		return notNullAttr;
	}
}
