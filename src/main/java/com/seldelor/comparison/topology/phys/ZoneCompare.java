/*
 * Compares two zone model objects in three ways: identity by GUID (equals, hashCode, toString), a
 * loose "same real thing" test (similarObject), and a field-by-field diff (compareObject).
 * similarObject tries a fixed series of attribute groups and stops at the first group whose checks
 * all pass. compareObject first runs the inherited site-level comparison, then adds zone-level
 * differences to the same result. A shared TwoDimensionalMap carries already-compared pairs
 * through nested comparisons. The zone under comparison must be set through a constructor or
 * setOriginalObject before any other call gives a meaningful answer.
 */
package com.seldelor.comparison.topology.phys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.admin.SiteInfoCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.Zone;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one Zone and compares it against another compare wrapper, building on the inherited
 * SiteInfoCompare results. Every attribute read goes through getOriginalObject() cast to Zone, so
 * the other side must also wrap a Zone for the zone checks to succeed.
 */
public class ZoneCompare extends com.seldelor.comparison.topology.admin.SiteInfoCompare {
	private static Logger logger = LogFactory.getLogger(ZoneCompare.class);

	/**
	 * The zone this wrapper compares. It stays null after the no-argument constructor until
	 * setOriginalObject is called, and every method below reads it through getOriginalObject().
	 */
	private Zone originalObject = null;

	public ZoneCompare(Zone originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. With no zone set, equals returns false, hashCode and toString
	 * fall back to Object's versions, and similarObject returns false because every attribute read
	 * throws and is caught.
	 */
	public ZoneCompare() {
	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a Zone, so only zones can
	 * be installed here.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Zone)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects share a GUID, whatever concrete ICompare
	 * type the other side is. A non-ICompare argument, a null argument, a null original object or
	 * a null GUID all throw inside the try and give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the GUID so equal wrappers hash alike; without an original object or GUID the
	 * NullPointerException is caught and the identity hash is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid()).hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			// Produces the class name followed by " of guid:" and the GUID; a missing original
			// object falls back to Object.toString().
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tries up to twelve groups of attribute checks in order. Inside a group every check must
	 * pass; the first fully passing group returns true, and false comes only after all groups
	 * fail. Example: both zones have zoneName "Z1", neither has a zoneNumber, and only one side
	 * has geographyForSite. Group 1 and group 2 fail on geography, then group 3 (zoneName equal,
	 * zoneNumber absent on both) passes and the method returns true.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// The debug line dereferences both original objects; a missing one is only logged here and
		// still fails the checks below.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// Set to true by the first failing check in the current group; each later check in that
		// group is skipped by the guard, though its "attribute name" debug line is still written.
		boolean notSimilar = false;

		// Group 1: geographyForSite similar, zoneName equal and zoneNumber equal.
		logger.debug("attribute name: geographyForSite");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// An attribute counts only when hasX() is true and its getter returns non-null;
				// otherwise that side stays null.
				if (((Zone) getOriginalObject()).hasGeographyForSite()) {
					left = ((Zone) getOriginalObject()).getGeographyForSite();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasGeographyForSite()) {
					right = ((Zone) obj.getOriginalObject()).getGeographyForSite();
					logger.debug("right=" + right);
				}
				// For an "equal" check both sides must hold a value, so an attribute missing on
				// either side fails the group even when it is missing on both.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					// Geography is not compared with equals: each side is wrapped in its own
					// GeographyCompare and judged by that class's similarObject.
					if(!(new GeographyCompare(((Zone) getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((Zone) obj.getOriginalObject()).getGeographyForSite())))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				// Any exception here, such as the other side not wrapping a Zone, is logged and
				// treated as a failed check rather than propagated.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: zoneName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasZoneName()) {
					left = ((Zone) getOriginalObject()).getZoneName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasZoneName()) {
					right = ((Zone) obj.getOriginalObject()).getZoneName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: zoneNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasZoneNumber()) {
					left = ((Zone) getOriginalObject()).getZoneNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasZoneNumber()) {
					right = ((Zone) obj.getOriginalObject()).getZoneNumber();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		// All group-1 checks passed. Otherwise the flag is cleared just after this block so the
		// next group starts from a clean state.
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 2: geographyForSite similar, zoneNumber absent on both sides, zoneName equal.
		logger.debug("attribute name: geographyForSite");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasGeographyForSite()) {
					left = ((Zone) getOriginalObject()).getGeographyForSite();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasGeographyForSite()) {
					right = ((Zone) obj.getOriginalObject()).getGeographyForSite();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(new GeographyCompare(((Zone) getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((Zone) obj.getOriginalObject()).getGeographyForSite())))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: zoneNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasZoneNumber()) {
					left = ((Zone) getOriginalObject()).getZoneNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasZoneNumber()) {
					right = ((Zone) obj.getOriginalObject()).getZoneNumber();
					logger.debug("right=" + right);
				}
				// The opposite rule from the "equal" checks: this check passes only when neither
				// side holds a zoneNumber, and one present value on either side fails the group.
				if ((left != null) || (right != null)) {
					notSimilar = true;
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: zoneName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasZoneName()) {
					left = ((Zone) getOriginalObject()).getZoneName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasZoneName()) {
					right = ((Zone) obj.getOriginalObject()).getZoneName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 3: zoneName equal and zoneNumber absent on both sides, with no geography
		// requirement.
		logger.debug("attribute name: zoneName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasZoneName()) {
					left = ((Zone) getOriginalObject()).getZoneName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasZoneName()) {
					right = ((Zone) obj.getOriginalObject()).getZoneName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: zoneNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasZoneNumber()) {
					left = ((Zone) getOriginalObject()).getZoneNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasZoneNumber()) {
					right = ((Zone) obj.getOriginalObject()).getZoneNumber();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					notSimilar = true;
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 4: zoneNumber equal and zoneName equal.
		logger.debug("attribute name: zoneNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasZoneNumber()) {
					left = ((Zone) getOriginalObject()).getZoneNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasZoneNumber()) {
					right = ((Zone) obj.getOriginalObject()).getZoneNumber();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: zoneName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasZoneName()) {
					left = ((Zone) getOriginalObject()).getZoneName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasZoneName()) {
					right = ((Zone) obj.getOriginalObject()).getZoneName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 5: siteName equal and siteNumber absent on both sides.
		logger.debug("attribute name: siteName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasSiteName()) {
					left = ((Zone) getOriginalObject()).getSiteName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasSiteName()) {
					right = ((Zone) obj.getOriginalObject()).getSiteName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: siteNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasSiteNumber()) {
					left = ((Zone) getOriginalObject()).getSiteNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasSiteNumber()) {
					right = ((Zone) obj.getOriginalObject()).getSiteNumber();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					notSimilar = true;
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 6: siteNumber equal and siteName equal.
		logger.debug("attribute name: siteNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasSiteNumber()) {
					left = ((Zone) getOriginalObject()).getSiteNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasSiteNumber()) {
					right = ((Zone) obj.getOriginalObject()).getSiteNumber();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: siteName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasSiteName()) {
					left = ((Zone) getOriginalObject()).getSiteName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasSiteName()) {
					right = ((Zone) obj.getOriginalObject()).getSiteName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 7: siteNumber absent on both sides, geographyForSite similar and siteName equal.
		logger.debug("attribute name: siteNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasSiteNumber()) {
					left = ((Zone) getOriginalObject()).getSiteNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasSiteNumber()) {
					right = ((Zone) obj.getOriginalObject()).getSiteNumber();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					notSimilar = true;
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: geographyForSite");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasGeographyForSite()) {
					left = ((Zone) getOriginalObject()).getGeographyForSite();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasGeographyForSite()) {
					right = ((Zone) obj.getOriginalObject()).getGeographyForSite();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(new GeographyCompare(((Zone) getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((Zone) obj.getOriginalObject()).getGeographyForSite())))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: siteName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasSiteName()) {
					left = ((Zone) getOriginalObject()).getSiteName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasSiteName()) {
					right = ((Zone) obj.getOriginalObject()).getSiteName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 8: siteName equal, siteNumber equal and geographyForSite similar.
		logger.debug("attribute name: siteName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasSiteName()) {
					left = ((Zone) getOriginalObject()).getSiteName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasSiteName()) {
					right = ((Zone) obj.getOriginalObject()).getSiteName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: siteNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasSiteNumber()) {
					left = ((Zone) getOriginalObject()).getSiteNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasSiteNumber()) {
					right = ((Zone) obj.getOriginalObject()).getSiteNumber();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: geographyForSite");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasGeographyForSite()) {
					left = ((Zone) getOriginalObject()).getGeographyForSite();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasGeographyForSite()) {
					right = ((Zone) obj.getOriginalObject()).getGeographyForSite();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(new GeographyCompare(((Zone) getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((Zone) obj.getOriginalObject()).getGeographyForSite())))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 9: the plain name attribute alone decides, compared with equals.
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasName()) {
					left = ((Zone) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasName()) {
					right = ((Zone) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 10: regionName equal and regionNumber absent on both sides.
		logger.debug("attribute name: regionName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasRegionName()) {
					left = ((Zone) getOriginalObject()).getRegionName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasRegionName()) {
					right = ((Zone) obj.getOriginalObject()).getRegionName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: regionNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasRegionNumber()) {
					left = ((Zone) getOriginalObject()).getRegionNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasRegionNumber()) {
					right = ((Zone) obj.getOriginalObject()).getRegionNumber();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					notSimilar = true;
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 11: regionName equal and regionNumber equal.
		logger.debug("attribute name: regionName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasRegionName()) {
					left = ((Zone) getOriginalObject()).getRegionName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasRegionName()) {
					right = ((Zone) obj.getOriginalObject()).getRegionName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		logger.debug("attribute name: regionNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasRegionNumber()) {
					left = ((Zone) getOriginalObject()).getRegionNumber();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasRegionNumber()) {
					right = ((Zone) obj.getOriginalObject()).getRegionNumber();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		if (!notSimilar) {
			return true;
		}		notSimilar = false;

		// Group 12, the last fallback: managedSystemName equal.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Zone) getOriginalObject()).hasManagedSystemName()) {
					left = ((Zone) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((Zone) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((Zone) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if(!(left.equals(right))) {
						notSimilar=true;
					}
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 
		// This last group passing is the only remaining way to return true; otherwise no group
		// matched and the result is false.
		if (!notSimilar) {
			return true;
		}		return false;
	}

	/**
	 * Adds a "zoneName" entry to results only when the two sides differ. Values come from the same
	 * hasZoneName/getZoneName pair that similarObject uses.
	 */
	void compareAttribute_zoneName(ZoneCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Zone) getOriginalObject()).hasZoneName()) {
				left = ((Zone) getOriginalObject()).getZoneName();
				logger.debug("left=" + left);
			}
			if (((Zone) obj.getOriginalObject()).hasZoneName()) {
				right = ((Zone) obj.getOriginalObject()).getZoneName();
				logger.debug("right=" + right);
			}
			// Absent on both sides counts as no difference, so nothing is recorded.
			if ((left == null) && (right == null)) {
			}
			else {
				// A value on one side only is recorded with null standing for the missing side,
				// e.g. (null, "Z2") when only the other zone has a name.
				if (left == null) {
					results.addNestedResults("zoneName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("zoneName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.ZoneCompare - Diff = zoneName");
					results.addNestedResults("zoneName", new PrimitiveCompareResults(left, right));
				};
			}
		} catch (Exception e) {
			// A failure while reading either zone is logged and swallowed, so the results simply
			// lack a zoneName entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as compareAttribute_zoneName, applied to zoneNumber under the key "zoneNumber":
	 * nothing when both are absent or equal, a one-sided pair when one is missing, and both values
	 * when they differ.
	 */
	void compareAttribute_zoneNumber(ZoneCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Zone) getOriginalObject()).hasZoneNumber()) {
				left = ((Zone) getOriginalObject()).getZoneNumber();
				logger.debug("left=" + left);
			}
			if (((Zone) obj.getOriginalObject()).hasZoneNumber()) {
				right = ((Zone) obj.getOriginalObject()).getZoneNumber();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
			}
			else {
				if (left == null) {
					results.addNestedResults("zoneNumber", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("zoneNumber", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.ZoneCompare - Diff = zoneNumber");
					results.addNestedResults("zoneNumber", new PrimitiveCompareResults(left, right));
				};
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a fresh comparison with an empty pair map; nested comparisons reached from here share
	 * that one map through the four-argument overload.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic,includeDeep,new TwoDimensionalMap());
	}

	/**
	 * Produces the diff between this zone and o: inherited attributes first, then zoneName and
	 * zoneNumber. The interface lookups and o.getOriginalObject() run outside any try, so a null o
	 * or null original object throws to the caller.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The actual model interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already present in refMap is not compared again. This stops repeated or cyclic
		// comparison of the same two wrappers during deep comparisons.
		if (refMap.get(this,o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so any compare type gets the empty result once the pair was recorded.
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}
		// Called on both sides only for its effect; the returned values are discarded, and the
		// calls run before any attribute is read below.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The inherited SiteInfoCompare comparison supplies the result object, and the zone-level
		// differences below are added to it.
		ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);
		ZoneCompare obj = null;
		try {
			// If o is not a ZoneCompare, the cast fails and only the inherited differences are
			// returned.
			obj = (ZoneCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Zone-specific differences are appended in a fixed order, zoneName then zoneNumber, to
		// the same results.
		compareAttribute_zoneName(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_zoneNumber(obj,results,includeDynamic,includeDeep,refMap);
		return results;
	}

	/**
	 * Reports whether this zone has a value set for zoneName or zoneNumber; the other zone is not
	 * involved and inherited attributes are not consulted here. It returns at the first non-null
	 * value found, checking zoneName first.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.phys.Zone)getOriginalObject());
		try {
			if (((Zone) getOriginalObject()).hasZoneName()) {
				logger.trace("zoneName=" + ((Zone) getOriginalObject()).getZoneName());
				// hasZoneName() alone is not enough: a flagged attribute whose getter returns null
				// does not count as set.
				if (((Zone) getOriginalObject()).getZoneName() != null) {
					foundNotNullAttr = true;
					logger.trace("zoneName is not null");
					return foundNotNullAttr;
				}
			}
			if (((Zone) getOriginalObject()).hasZoneNumber()) {
				logger.trace("zoneNumber=" + ((Zone) getOriginalObject()).getZoneNumber());
				if (((Zone) getOriginalObject()).getZoneNumber() != null) {
					foundNotNullAttr = true;
					logger.trace("zoneNumber is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// A failure while reading the zone is logged and the method falls through to report
			// false.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
