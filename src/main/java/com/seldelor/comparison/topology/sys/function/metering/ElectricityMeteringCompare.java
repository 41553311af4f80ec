/*
 * Compares two electricity metering model objects, each held by an ICompare wrapper. Identity
 * comes from the GUID of the wrapped object, which equals, hashCode and toString all read.
 * similarObject decides whether two wrappers stand for the same metering, first by name and
 * otherwise by provider GUID together with scopedId. compareObject lets the superclass compare the
 * inherited attributes, then runs one compareAttribute_ method per electricity reading, and each
 * adds an entry to the shared ObjectCompareResults only when the two sides differ. hasNotNullAttr
 * reports whether any of those eight readings is set on this side.
 */
package com.seldelor.comparison.topology.sys.function.metering;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.function.MeteringCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.function.metering.ElectricityMetering;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one ElectricityMetering as the left side of a comparison. The right side is the ICompare
 * passed into each method, and the wrapped object must be set before any comparison method is
 * called.
 */
public class ElectricityMeteringCompare extends
		MeteringCompare {
	/**
	 * Shared by every instance. Most failures inside comparisons are logged here at error level
	 * instead of being thrown.
	 */
	private static Logger logger = LogFactory.getLogger(ElectricityMeteringCompare.class);

	/**
	 * The left-hand object. It is null until the constructor or setOriginalObject supplies it, and
	 * every method here reads it through getOriginalObject.
	 */
	private ElectricityMetering originalObject = null;

	public ElectricityMeteringCompare(ElectricityMetering originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped object null, so setOriginalObject must be called before comparing. Until
	 * then equals returns false and hashCode and toString fall back to the superclass.
	 */
	public ElectricityMeteringCompare() {
	}

	/**
	 * The cast throws ClassCastException when given a model object of another type, so a wrong
	 * object is rejected here rather than partway through a comparison. A null argument is
	 * accepted.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ElectricityMetering) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects have equal GUIDs, whatever the wrapper
	 * class, because the argument is only cast to ICompare. Any exception, such as a non-ICompare
	 * argument, a null wrapped object or a null GUID on this side, gives false instead of
	 * propagating.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the GUID so that wrappers equal under equals get the same hash. When the wrapped
	 * object or its GUID is null, the superclass hash is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * A null GUID prints as "null", but a null wrapped object throws, and then the superclass
	 * string is returned.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two wrappers describe the same metering without comparing every attribute.
	 * Names are tried first, and equal names return true at once. Otherwise the provider GUIDs and
	 * then the scopedIds are checked, and both must match to return true. A missing value on
	 * either side, or any exception such as the other object not being an ElectricityMetering,
	 * counts as a mismatch for that attribute. Example: names "A" and "B" with the same provider
	 * and equal scopedIds give true, while equal names give true even if the providers differ.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. Other bad arguments are handled by the catch block of
		// each attribute check.
		if (obj == null) {
			return false;
		}
		// The GUIDs are only logged. A failure while building the message is logged and does not
		// stop the comparison.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar carries the outcome of each attribute check to the next step. It is reset
		// after the name check so that the provider check starts from false.
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if (notSimilar == false) {
			try {
				Object mo = null;
				Object foreignObj = null;
				if (((ElectricityMetering) this.getOriginalObject()).hasName()) {
					mo = ((ElectricityMetering) this.getOriginalObject()).getName();
					logger.debug("left=" + mo);
				}
				if (((ElectricityMetering) obj.getOriginalObject()).hasName()) {
					foreignObj = ((ElectricityMetering) obj.getOriginalObject()).getName();
					logger.debug("right=" + foreignObj);
				}
				// Names are compared with equals. If either side has no name, including when both
				// lack one, the names do not count as a match.
				if (mo != null && foreignObj != null) {
					if (!mo.equals(foreignObj)) {
						notSimilar = true;
					}
				} else if (mo == null || foreignObj == null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// A name mismatch is cleared so the fallback checks can run, and a name match ends the
		// method with true.
		if (notSimilar == true) {
			notSimilar = false;
		} else {
			return true;
		}
		logger.debug("attribute name: provider");
		if (notSimilar == false) {
			try {
				Object mo = null;
				Object foreignObj = null;
				if (((ElectricityMetering) this.getOriginalObject()).hasProvider()) {
					mo = ((ElectricityMetering) this.getOriginalObject()).getProvider();
					logger.debug("left=" + mo);
				}
				if (((ElectricityMetering) obj.getOriginalObject()).hasProvider()) {
					foreignObj = ((ElectricityMetering) obj.getOriginalObject()).getProvider();
					logger.debug("right=" + foreignObj);
				}
				// Providers are model objects, so they match by GUID rather than by equals. A
				// missing provider on either side is a mismatch.
				if (mo != null && foreignObj != null) {
					if (mo != null && foreignObj != null) {
						if (mo != null && foreignObj != null) {
							if (!((ModelObject) mo).getGuid().equals(((ModelObject) foreignObj).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				} else if (mo == null || foreignObj == null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// No early return follows the provider check. A provider mismatch leaves notSimilar true,
		// which skips the scopedId check below and leads to false.
		logger.debug("attribute name: scopedId");
		if (notSimilar == false) {
			try {
				Object mo = null;
				Object foreignObj = null;
				if (((ElectricityMetering) this.getOriginalObject()).hasScopedId()) {
					mo = ((ElectricityMetering) this.getOriginalObject()).getScopedId();
					logger.debug("left=" + mo);
				}
				if (((ElectricityMetering) obj.getOriginalObject()).hasScopedId()) {
					foreignObj = ((ElectricityMetering) obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + foreignObj);
				}
				// scopedIds are compared with equals, and a missing value on either side is again
				// a mismatch.
				if (mo != null && foreignObj != null) {
					if (!mo.equals(foreignObj)) {
						notSimilar = true;
					}
				} else if (mo == null || foreignObj == null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// notSimilar is false here only when both the provider and the scopedId matched, which
		// gives true. A mismatch in either falls through to false.
		if (notSimilar == true) {
			notSimilar = false;
		} else {
			return true;
		}
		return false;
	}

    
    /**
     * Records at most one entry, keyed "apparentPowerReading", for this reading. If both sides are
     * unset, nothing is recorded. If one side is unset, that side is passed as null with the
     * present value on the other side. If both are set, an entry is added only when the values
     * differ: 120 and 125 give (120, 125), while 120 and 120 add nothing. Exceptions are logged
     * and the attribute is skipped.
     */
    void compareAttribute_apparentPowerReading(ElectricityMeteringCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			// The has checks are used because a primitive getter cannot return null, so only they
			// tell an unset reading apart from a zero one.
			boolean leftIsNull = !((ElectricityMetering) this.getOriginalObject()).hasApparentPowerReading();
			boolean rightIsNull = !((ElectricityMetering) obj.getOriginalObject()).hasApparentPowerReading();
			long nestedMo1;
			long nestedMo2;

			if (!(leftIsNull && rightIsNull)) {
				if (leftIsNull && !rightIsNull) {
					// The missing left side is passed as null, so the result shows which side
					// lacked the value.
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getApparentPowerReading();
					results.addNestedResults("apparentPowerReading", new PrimitiveCompareResults(null, nestedMo2));
				} else if (!leftIsNull && rightIsNull) {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getApparentPowerReading();
					results.addNestedResults("apparentPowerReading", new PrimitiveCompareResults(nestedMo1, null));
				} else {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getApparentPowerReading();
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getApparentPowerReading();
					if (nestedMo1 != nestedMo2) {
						logger.debug("com.seldelor.comparison.topology.sys.function.metering.ElectricityMeteringCompare - Diff = apparentPowerReading");
						results.addNestedResults("apparentPowerReading", new PrimitiveCompareResults(nestedMo1, nestedMo2));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same pattern as compareAttribute_apparentPowerReading, but for a float reading compared
     * exactly with no tolerance. 2.5 and 2.5 add nothing, while 2.5 and 2.75 add (2.5, 2.75).
     */
    void compareAttribute_averageVADemand(ElectricityMeteringCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean leftIsNull = !((ElectricityMetering) this.getOriginalObject()).hasAverageVADemand();
			boolean rightIsNull = !((ElectricityMetering) obj.getOriginalObject()).hasAverageVADemand();
			float nestedMo1;
			float nestedMo2;

			if (!(leftIsNull && rightIsNull)) {
				if (leftIsNull && !rightIsNull) {
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getAverageVADemand();
					results.addNestedResults("averageVADemand", new PrimitiveCompareResults(null, nestedMo2));
				} else if (!leftIsNull && rightIsNull) {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getAverageVADemand();
					results.addNestedResults("averageVADemand", new PrimitiveCompareResults(nestedMo1, null));
				} else {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getAverageVADemand();
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getAverageVADemand();
					if (nestedMo1 != nestedMo2) {
						logger.debug("com.seldelor.comparison.topology.sys.function.metering.ElectricityMeteringCompare - Diff = averageVADemand");
						results.addNestedResults("averageVADemand", new PrimitiveCompareResults(nestedMo1, nestedMo2));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same pattern for a long reading. An unset left side with 40 on the right adds (null, 40).
     */
    void compareAttribute_averageWattDemand(ElectricityMeteringCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean leftIsNull = !((ElectricityMetering) this.getOriginalObject()).hasAverageWattDemand();
			boolean rightIsNull = !((ElectricityMetering) obj.getOriginalObject()).hasAverageWattDemand();
			long nestedMo1;
			long nestedMo2;

			if (!(leftIsNull && rightIsNull)) {
				if (leftIsNull && !rightIsNull) {
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getAverageWattDemand();
					results.addNestedResults("averageWattDemand", new PrimitiveCompareResults(null, nestedMo2));
				} else if (!leftIsNull && rightIsNull) {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getAverageWattDemand();
					results.addNestedResults("averageWattDemand", new PrimitiveCompareResults(nestedMo1, null));
				} else {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getAverageWattDemand();
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getAverageWattDemand();
					if (nestedMo1 != nestedMo2) {
						logger.debug("com.seldelor.comparison.topology.sys.function.metering.ElectricityMeteringCompare - Diff = averageWattDemand");
						results.addNestedResults("averageWattDemand", new PrimitiveCompareResults(nestedMo1, nestedMo2));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same pattern for a float reading. An unset right side with 3.5 on the left adds (3.5, null).
     */
    void compareAttribute_currentReading(ElectricityMeteringCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean leftIsNull = !((ElectricityMetering) this.getOriginalObject()).hasCurrentReading();
			boolean rightIsNull = !((ElectricityMetering) obj.getOriginalObject()).hasCurrentReading();
			float nestedMo1;
			float nestedMo2;

			if (!(leftIsNull && rightIsNull)) {
				if (leftIsNull && !rightIsNull) {
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getCurrentReading();
					results.addNestedResults("currentReading", new PrimitiveCompareResults(null, nestedMo2));
				} else if (!leftIsNull && rightIsNull) {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getCurrentReading();
					results.addNestedResults("currentReading", new PrimitiveCompareResults(nestedMo1, null));
				} else {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getCurrentReading();
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getCurrentReading();
					if (nestedMo1 != nestedMo2) {
						logger.debug("com.seldelor.comparison.topology.sys.function.metering.ElectricityMeteringCompare - Diff = currentReading");
						results.addNestedResults("currentReading", new PrimitiveCompareResults(nestedMo1, nestedMo2));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same pattern for a float reading, compared exactly. If both sides are unset, no entry is
     * added.
     */
    void compareAttribute_peakVADemand(ElectricityMeteringCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean leftIsNull = !((ElectricityMetering) this.getOriginalObject()).hasPeakVADemand();
			boolean rightIsNull = !((ElectricityMetering) obj.getOriginalObject()).hasPeakVADemand();
			float nestedMo1;
			float nestedMo2;

			if (!(leftIsNull && rightIsNull)) {
				if (leftIsNull && !rightIsNull) {
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getPeakVADemand();
					results.addNestedResults("peakVADemand", new PrimitiveCompareResults(null, nestedMo2));
				} else if (!leftIsNull && rightIsNull) {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getPeakVADemand();
					results.addNestedResults("peakVADemand", new PrimitiveCompareResults(nestedMo1, null));
				} else {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getPeakVADemand();
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getPeakVADemand();
					if (nestedMo1 != nestedMo2) {
						logger.debug("com.seldelor.comparison.topology.sys.function.metering.ElectricityMeteringCompare - Diff = peakVADemand");
						results.addNestedResults("peakVADemand", new PrimitiveCompareResults(nestedMo1, nestedMo2));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same pattern for a long reading. 500 on both sides adds nothing, and 500 against 650 adds
     * (500, 650).
     */
    void compareAttribute_peakWattDemand(ElectricityMeteringCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean leftIsNull = !((ElectricityMetering) this.getOriginalObject()).hasPeakWattDemand();
			boolean rightIsNull = !((ElectricityMetering) obj.getOriginalObject()).hasPeakWattDemand();
			long nestedMo1;
			long nestedMo2;

			if (!(leftIsNull && rightIsNull)) {
				if (leftIsNull && !rightIsNull) {
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getPeakWattDemand();
					results.addNestedResults("peakWattDemand", new PrimitiveCompareResults(null, nestedMo2));
				} else if (!leftIsNull && rightIsNull) {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getPeakWattDemand();
					results.addNestedResults("peakWattDemand", new PrimitiveCompareResults(nestedMo1, null));
				} else {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getPeakWattDemand();
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getPeakWattDemand();
					if (nestedMo1 != nestedMo2) {
						logger.debug("com.seldelor.comparison.topology.sys.function.metering.ElectricityMeteringCompare - Diff = peakWattDemand");
						results.addNestedResults("peakWattDemand", new PrimitiveCompareResults(nestedMo1, nestedMo2));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same pattern for a long reading, keyed "powerReading" in the results.
     */
    void compareAttribute_powerReading(ElectricityMeteringCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean leftIsNull = !((ElectricityMetering) this.getOriginalObject()).hasPowerReading();
			boolean rightIsNull = !((ElectricityMetering) obj.getOriginalObject()).hasPowerReading();
			long nestedMo1;
			long nestedMo2;

			if (!(leftIsNull && rightIsNull)) {
				if (leftIsNull && !rightIsNull) {
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getPowerReading();
					results.addNestedResults("powerReading", new PrimitiveCompareResults(null, nestedMo2));
				} else if (!leftIsNull && rightIsNull) {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getPowerReading();
					results.addNestedResults("powerReading", new PrimitiveCompareResults(nestedMo1, null));
				} else {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getPowerReading();
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getPowerReading();
					if (nestedMo1 != nestedMo2) {
						logger.debug("com.seldelor.comparison.topology.sys.function.metering.ElectricityMeteringCompare - Diff = powerReading");
						results.addNestedResults("powerReading", new PrimitiveCompareResults(nestedMo1, nestedMo2));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same pattern for a long reading. 230 on the left and 231 on the right add (230, 231).
     */
    void compareAttribute_voltageReading(ElectricityMeteringCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		try {
			boolean leftIsNull = !((ElectricityMetering) this.getOriginalObject()).hasVoltageReading();
			boolean rightIsNull = !((ElectricityMetering) obj.getOriginalObject()).hasVoltageReading();
			long nestedMo1;
			long nestedMo2;

			if (!(leftIsNull && rightIsNull)) {
				if (leftIsNull && !rightIsNull) {
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getVoltageReading();
					results.addNestedResults("voltageReading", new PrimitiveCompareResults(null, nestedMo2));
				} else if (!leftIsNull && rightIsNull) {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getVoltageReading();
					results.addNestedResults("voltageReading", new PrimitiveCompareResults(nestedMo1, null));
				} else {
					nestedMo1 = ((ElectricityMetering) this.getOriginalObject()).getVoltageReading();
					nestedMo2 = ((ElectricityMetering) obj.getOriginalObject()).getVoltageReading();
					if (nestedMo1 != nestedMo2) {
						logger.debug("com.seldelor.comparison.topology.sys.function.metering.ElectricityMeteringCompare - Diff = voltageReading");
						results.addNestedResults("voltageReading", new PrimitiveCompareResults(nestedMo1, nestedMo2));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Compares this object with another object of a similar type, using a fresh map of already compared pairs.
     *
     * @param o is an object with a type similar to the type being compared
     * @return the result of the comparison
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Delegates to the four-argument form. A newly created map should hold no entry for this
        // pair, so the already-compared check there does not stop this first call.
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compares this object with another object of a similar type, adding the differences of the electricity
     * metering attributes to the results of the superclass comparison.
     *
     * @param o is an object with a type similar to the type being compared
     * @return the result of the comparison
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // The interface lookups below run outside any try, so a failure there propagates to the
        // caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // This step only writes a log message. An error while building the message is logged
            // and ignored.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + ((ModelObject) thatOriginalObject).getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // A non-null entry for this pair means it was compared earlier with the same map. In that
        // case a new result holding only the two wrapped objects is returned, with no attributes
        // compared. This method only reads refMap.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Fetch all attributes of both objects before comparing them.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass compares the inherited attributes and returns the results object that the
        // electricity readings below are added to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ElectricityMeteringCompare obj = null;
        // If the other wrapper is not an ElectricityMeteringCompare, only the superclass
        // differences are returned and the readings are not compared.
        try {
            obj = (ElectricityMeteringCompare) o;
        } catch (Exception ex) {
            return results;
        }
                // Each call adds at most one entry keyed by its attribute name, so a reading that
                // is equal, or unset on both sides, leaves nothing in results.
                compareAttribute_apparentPowerReading(obj, results, includeDynamic, includeDeep, refMap);
                compareAttribute_averageVADemand(obj, results, includeDynamic, includeDeep, refMap);
                compareAttribute_averageWattDemand(obj, results, includeDynamic, includeDeep, refMap);
                compareAttribute_currentReading(obj, results, includeDynamic, includeDeep, refMap);
                compareAttribute_peakVADemand(obj, results, includeDynamic, includeDeep, refMap);
                compareAttribute_peakWattDemand(obj, results, includeDynamic, includeDeep, refMap);
                compareAttribute_powerReading(obj, results, includeDynamic, includeDeep, refMap);
                compareAttribute_voltageReading(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * Returns true as soon as one of the eight electricity readings is set on this side, checking
     * them in a fixed order. Returns false when none is set or when a check inside the try throws.
     * Inherited attributes such as name, provider and scopedId are not checked, and the two flags
     * do not change the answer.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (ElectricityMetering) this.getOriginalObject());

		try {
				// The else-if chain stops at the first set reading, so at most one value is
				// logged.
				if (((ElectricityMetering) this.getOriginalObject()).hasApparentPowerReading()) {
					logger.trace("apparentPowerReading="+((ElectricityMetering) this.getOriginalObject()).getApparentPowerReading());
					foundNotNullAttr = true;
					logger.trace("apparentPowerReading is not null");
					return foundNotNullAttr;
				} else if (((ElectricityMetering) this.getOriginalObject()).hasAverageVADemand()) {
					logger.trace("averageVADemand="+((ElectricityMetering) this.getOriginalObject()).getAverageVADemand());
					foundNotNullAttr = true;
					logger.trace("averageVADemand is not null");
					return foundNotNullAttr;
				} else if (((ElectricityMetering) this.getOriginalObject()).hasAverageWattDemand()) {
					logger.trace("averageWattDemand="+((ElectricityMetering) this.getOriginalObject()).getAverageWattDemand());
					foundNotNullAttr = true;
					logger.trace("averageWattDemand is not null");
					return foundNotNullAttr;
				} else if (((ElectricityMetering) this.getOriginalObject()).hasCurrentReading()) {
					logger.trace("currentReading="+((ElectricityMetering) this.getOriginalObject()).getCurrentReading());
					foundNotNullAttr = true;
					logger.trace("currentReading is not null");
					return foundNotNullAttr;
				} else if (((ElectricityMetering) this.getOriginalObject()).hasPeakVADemand()) {
					logger.trace("peakVADemand="+((ElectricityMetering) this.getOriginalObject()).getPeakVADemand());
					foundNotNullAttr = true;
					logger.trace("peakVADemand is not null");
					return foundNotNullAttr;
				} else if (((ElectricityMetering) this.getOriginalObject()).hasPeakWattDemand()) {
					logger.trace("peakWattDemand="+((ElectricityMetering) this.getOriginalObject()).getPeakWattDemand());
					foundNotNullAttr = true;
					logger.trace("peakWattDemand is not null");
					return foundNotNullAttr;
				} else if (((ElectricityMetering) this.getOriginalObject()).hasPowerReading()) {
					logger.trace("powerReading="+((ElectricityMetering) this.getOriginalObject()).getPowerReading());
					foundNotNullAttr = true;
					logger.trace("powerReading is not null");
					return foundNotNullAttr;
				} else if (((ElectricityMetering) this.getOriginalObject()).hasVoltageReading()) {
					logger.trace("voltageReading="+((ElectricityMetering) this.getOriginalObject()).getVoltageReading());
					foundNotNullAttr = true;
					logger.trace("voltageReading is not null");
					return foundNotNullAttr;
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached only when no reading is set or an exception was caught, so the value is always
		// false here.
		return foundNotNullAttr;
	}

}
