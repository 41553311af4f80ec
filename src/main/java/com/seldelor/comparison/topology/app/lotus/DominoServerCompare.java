package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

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
}
