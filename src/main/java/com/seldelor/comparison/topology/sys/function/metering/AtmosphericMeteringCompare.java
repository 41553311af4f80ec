/*
 * Compares two AtmosphericMetering model objects, each held by an instance of this class as its
 * original object. compareObject first lets the superclass build the result, then checks ten
 * numeric reading and accuracy attributes in a fixed order. It adds a nested
 * PrimitiveCompareResults under an attribute's name when only one side has the value or when the
 * two values differ. The same TwoDimensionalMap is passed through every call, so a pair already
 * compared is answered without comparing it again. similarObject decides whether two wrappers
 * stand for the same item by name, or else by scopedId plus provider guid, while equals and
 * hashCode use the original object's guid. The original object must be set, through the
 * constructor or setOriginalObject, before any of these methods give a real answer.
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
import com.seldelor.platform.model.topology.sys.function.metering.AtmosphericMetering;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The wrapper's own state is the single originalObject. Every check reads attributes through
 * getOriginalObject on both sides and casts the result to AtmosphericMetering to reach the typed
 * has and get accessors.
 */
public class AtmosphericMeteringCompare extends MeteringCompare {
    /**
     * One logger is shared by all instances. Comparison steps log at debug and hasNotNullAttr logs
     * at trace. Caught exceptions are logged at error level and not rethrown, so callers never see
     * them.
     */
    private static Logger logger = LogFactory.getLogger(AtmosphericMeteringCompare.class);
    /**
     * The wrapped model object. It stays null after the no-argument constructor until
     * setOriginalObject is called. While it is null, equals, hashCode and toString fall into their
     * catch branches, and hasNotNullAttr answers false.
     */
    private AtmosphericMetering originalObject = null;

    /**
     * Stores orig as given. Passing null leaves the wrapper in the same unset state as the
     * no-argument constructor.
     */
    public AtmosphericMeteringCompare(AtmosphericMetering orig) {
        super();
        originalObject = orig;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before this wrapper is
     * compared or used as a map key.
     */
    public AtmosphericMeteringCompare() {
        super();
    }

    /**
     * The cast runs when the object is set, so a ModelObject of any other type throws
     * ClassCastException here rather than later during a comparison. Null passes the cast and
     * clears the field.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        originalObject = (AtmosphericMetering) mo;
    }

    /**
     * Returned as the general ModelObject type. The methods below cast it back to
     * AtmosphericMetering before reading attributes.
     */
    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their original objects carry equal guids, so distinct wrapper
     * instances over matching model objects compare equal. o only has to be an ICompare, not this
     * class. Any failure counts as not equal: o null or not an ICompare, either original object
     * null, or a null guid on this side.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal wrappers share a hash and can be used as
     * keys. If the guid cannot be read, for example with no original object set, it falls back to
     * the superclass hash.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Gives the runtime class name, then " of guid:" and the guid. A wrapper over guid g1
     * therefore prints as the full class name followed by " of guid:g1". Any exception falls back
     * to the superclass text.
     */
    @Override
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides identity from a few attributes rather than from all values. A name match alone is
     * enough: if both sides have a name and the names are equal, it returns true at once.
     * Otherwise scopedId and provider must both be present on both sides and match, the provider
     * by guid. Names "a" and "b" with equal scopedIds and same-guid providers give true. Equal
     * names with different scopedIds also give true. A value missing on either side never counts
     * as a match.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        // This block only logs. A failure here, such as a null original object on either side, is
        // logged and the checks below still run; the same failure there marks the pair as not
        // similar.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // notSimilar is the running verdict. Each attribute block below runs only while it is
        // still false.
        boolean notSimilar = false;

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // The has checks guard the getters, so an attribute unset on one side leaves left
                // or right null. If obj wraps something other than an AtmosphericMetering, the
                // cast throws and the catch below treats the pair as not similar.
                if (((AtmosphericMetering) this.getOriginalObject()).hasName()) {
                    left = ((AtmosphericMetering) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((AtmosphericMetering) obj.getOriginalObject()).hasName()) {
                    right = ((AtmosphericMetering) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // Both names must be present to match; two absent names are not treated as equal.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                }
                else if (!(left.equals(right))) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // A name match settles the question; scopedId and provider are not read at all.
        if (!notSimilar) {
            return true;
        }

        // Reset so a failed name check does not block the scopedId check. From here on, scopedId
        // and provider must both match for a true result.
        notSimilar = false;
        logger.debug("attribute name: scopedId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((AtmosphericMetering) this.getOriginalObject()).hasScopedId()) {
                    left = ((AtmosphericMetering) this.getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((AtmosphericMetering) obj.getOriginalObject()).hasScopedId()) {
                    right = ((AtmosphericMetering) obj.getOriginalObject()).getScopedId();
                    logger.debug("right=" + right);
                }

                // A scopedId missing on either side, or a differing one, sets notSimilar. The
                // provider block then is skipped and the method returns false.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                }
                else if (!(left.equals(right))) {
                    notSimilar = true;
                }


            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: provider");
        // Runs only when scopedId matched, so reaching the provider check means the scopedIds were
        // equal on both sides.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((AtmosphericMetering) this.getOriginalObject()).hasProvider()) {
                    left = ((AtmosphericMetering) this.getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((AtmosphericMetering) obj.getOriginalObject()).hasProvider()) {
                    right = ((AtmosphericMetering) obj.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }

                // As with the other attributes, a provider absent on either side means not
                // similar.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                }
                else {
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            // Providers are model objects and are compared by guid rather than by
                            // equals, so two separate provider instances with the same guid count
                            // as the same provider.
                            if (!(((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))) {
                                notSimilar = true;
                            }
                        }
                        else {
                            notSimilar = false;
                        }
                    }
                    else {
                        notSimilar = false;
                    }
                }


            }
            catch (Exception e) {
                // This catch also covers the casts to ModelObject. A provider whose guid cannot be
                // read makes the pair not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Reached only after the name check failed, so the result is true exactly when both
        // scopedId and provider matched.
        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Records how airParticulateAccuracy differs between this and obj. Nothing is recorded when
     * neither side has it or both hold the same value. When only one side has it, the entry gets
     * null on the missing side. When the values differ, the entry holds both values, boxed as
     * Integer. For example, 5 against 7 adds an airParticulateAccuracy entry of (5, 7), and absent
     * against 3 adds (null, 3). Any exception is logged and swallowed, so compareObject still goes
     * on to the next attribute.
     */
    void compareAttribute_airParticulateAccuracy(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasAirParticulateAccuracy();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasAirParticulateAccuracy();

            // Absent on both sides is treated as equal and leaves results untouched.
            if (!isModelled1 && !isModelled2) {
                return;
            }

            // The missing side is passed as null, so the entry still shows which side lacks the
            // value and which side holds it.
            if (!isModelled1 && isModelled2) {
                results.addNestedResults("airParticulateAccuracy", new PrimitiveCompareResults(null, Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirParticulateAccuracy())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("airParticulateAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirParticulateAccuracy()), null));
            }
            else {
                int val1 = ((AtmosphericMetering) this.getOriginalObject()).getAirParticulateAccuracy();
                int val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirParticulateAccuracy();

                // Plain primitive comparison, so only a real change of value is recorded; equal
                // values add no entry.
                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = airParticulateAccuracy");
                    results.addNestedResults("airParticulateAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirParticulateAccuracy()), Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirParticulateAccuracy())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-value scheme as airParticulateAccuracy, except that this reading is a
     * long and is boxed as Long. Values beyond the int range are therefore compared and reported
     * without truncation.
     */
    void compareAttribute_airParticulateReading(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasAirParticulateReading();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasAirParticulateReading();

            if (!isModelled1 && !isModelled2) {
                return;
            }

            if (!isModelled1 && isModelled2) {
                results.addNestedResults("airParticulateReading", new PrimitiveCompareResults(null, Long.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirParticulateReading())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("airParticulateReading", new PrimitiveCompareResults(Long.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirParticulateReading()), null));
            }
            else {
                long val1 = ((AtmosphericMetering) this.getOriginalObject()).getAirParticulateReading();
                long val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirParticulateReading();

                // For example, 3000000000 against 3000000001 differ as longs and are both
                // recorded.
                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = airParticulateReading");
                    results.addNestedResults("airParticulateReading", new PrimitiveCompareResults(Long.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirParticulateReading()), Long.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirParticulateReading())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for airPressureAccuracy as an int boxed into Integer. An entry under that name
     * appears only when one side alone has it or the two values differ.
     */
    void compareAttribute_airPressureAccuracy(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasAirPressureAccuracy();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasAirPressureAccuracy();

            if (!isModelled1 && !isModelled2) {
                return;
            }

            if (!isModelled1 && isModelled2) {
                results.addNestedResults("airPressureAccuracy", new PrimitiveCompareResults(null, Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirPressureAccuracy())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("airPressureAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirPressureAccuracy()), null));
            }
            else {
                int val1 = ((AtmosphericMetering) this.getOriginalObject()).getAirPressureAccuracy();
                int val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirPressureAccuracy();

                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = airPressureAccuracy");
                    results.addNestedResults("airPressureAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirPressureAccuracy()), Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirPressureAccuracy())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for airPressureReading. Unlike airParticulateReading, this reading is an int, so
     * the entry carries Integer values.
     */
    void compareAttribute_airPressureReading(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasAirPressureReading();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasAirPressureReading();

            if (!isModelled1 && !isModelled2) {
                return;
            }

            if (!isModelled1 && isModelled2) {
                results.addNestedResults("airPressureReading", new PrimitiveCompareResults(null, Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirPressureReading())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("airPressureReading", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirPressureReading()), null));
            }
            else {
                int val1 = ((AtmosphericMetering) this.getOriginalObject()).getAirPressureReading();
                int val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirPressureReading();

                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = airPressureReading");
                    results.addNestedResults("airPressureReading", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirPressureReading()), Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirPressureReading())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for airSpeedAccuracy. An absent value on both sides adds nothing, and one-sided
     * presence records null for the missing side.
     */
    void compareAttribute_airSpeedAccuracy(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasAirSpeedAccuracy();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasAirSpeedAccuracy();

            if (!isModelled1 && !isModelled2) {
                return;
            }

            if (!isModelled1 && isModelled2) {
                results.addNestedResults("airSpeedAccuracy", new PrimitiveCompareResults(null, Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirSpeedAccuracy())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("airSpeedAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirSpeedAccuracy()), null));
            }
            else {
                int val1 = ((AtmosphericMetering) this.getOriginalObject()).getAirSpeedAccuracy();
                int val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirSpeedAccuracy();

                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = airSpeedAccuracy");
                    results.addNestedResults("airSpeedAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirSpeedAccuracy()), Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirSpeedAccuracy())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for airSpeedReading, compared as int. For example, 12 against 15 adds an
     * airSpeedReading entry of (12, 15).
     */
    void compareAttribute_airSpeedReading(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasAirSpeedReading();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasAirSpeedReading();

            if (!isModelled1 && !isModelled2) {
                return;
            }

            if (!isModelled1 && isModelled2) {
                results.addNestedResults("airSpeedReading", new PrimitiveCompareResults(null, Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirSpeedReading())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("airSpeedReading", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirSpeedReading()), null));
            }
            else {
                int val1 = ((AtmosphericMetering) this.getOriginalObject()).getAirSpeedReading();
                int val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirSpeedReading();

                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = airSpeedReading");
                    results.addNestedResults("airSpeedReading", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getAirSpeedReading()), Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getAirSpeedReading())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for humidityAccuracy. A failure reading either side is logged, and no entry for
     * this attribute is added.
     */
    void compareAttribute_humidityAccuracy(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasHumidityAccuracy();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasHumidityAccuracy();

            if (!isModelled1 && !isModelled2) {
                return;
            }

            if (!isModelled1 && isModelled2) {
                results.addNestedResults("humidityAccuracy", new PrimitiveCompareResults(null, Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getHumidityAccuracy())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("humidityAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getHumidityAccuracy()), null));
            }
            else {
                int val1 = ((AtmosphericMetering) this.getOriginalObject()).getHumidityAccuracy();
                int val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getHumidityAccuracy();

                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = humidityAccuracy");
                    results.addNestedResults("humidityAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getHumidityAccuracy()), Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getHumidityAccuracy())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for humidityReading, compared as int. Only one-sided presence or a changed value
     * produces an entry.
     */
    void compareAttribute_humidityReading(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasHumidityReading();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasHumidityReading();

            if (!isModelled1 && !isModelled2) {
                return;
            }

            if (!isModelled1 && isModelled2) {
                results.addNestedResults("humidityReading", new PrimitiveCompareResults(null, Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getHumidityReading())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("humidityReading", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getHumidityReading()), null));
            }
            else {
                int val1 = ((AtmosphericMetering) this.getOriginalObject()).getHumidityReading();
                int val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getHumidityReading();

                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = humidityReading");
                    results.addNestedResults("humidityReading", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getHumidityReading()), Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getHumidityReading())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for temperatureAccuracy. The entry, when added, holds this side's value first
     * and obj's value second.
     */
    void compareAttribute_temperatureAccuracy(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasTemperatureAccuracy();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasTemperatureAccuracy();

            if (!isModelled1 && !isModelled2) {
                return;
            }

            if (!isModelled1 && isModelled2) {
                results.addNestedResults("temperatureAccuracy", new PrimitiveCompareResults(null, Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getTemperatureAccuracy())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("temperatureAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getTemperatureAccuracy()), null));
            }
            else {
                int val1 = ((AtmosphericMetering) this.getOriginalObject()).getTemperatureAccuracy();
                int val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getTemperatureAccuracy();

                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = temperatureAccuracy");
                    results.addNestedResults("temperatureAccuracy", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getTemperatureAccuracy()), Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getTemperatureAccuracy())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for temperatureReading, the last attribute that compareObject checks.
     */
    void compareAttribute_temperatureReading(AtmosphericMeteringCompare obj, ObjectCompareResults results, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        try {
            boolean isModelled1 = ((AtmosphericMetering) this.getOriginalObject()).hasTemperatureReading();
            boolean isModelled2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).hasTemperatureReading();

            if (!isModelled1 && !isModelled2) {
                return;
            }

            if (!isModelled1 && isModelled2) {
                results.addNestedResults("temperatureReading", new PrimitiveCompareResults(null, Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getTemperatureReading())));
            }
            else if (isModelled1 && !isModelled2) {
                results.addNestedResults("temperatureReading", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getTemperatureReading()), null));
            }
            else {
                int val1 = ((AtmosphericMetering) this.getOriginalObject()).getTemperatureReading();
                int val2 = ((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getTemperatureReading();

                if (val1 != val2) {
                    logger.debug("com.seldelor.comparison.topology.sys.function.metering.AtmosphericMeteringCompare - Diff = temperatureReading");
                    results.addNestedResults("temperatureReading", new PrimitiveCompareResults(Integer.valueOf(((AtmosphericMetering) this.getOriginalObject()).getTemperatureReading()), Integer.valueOf(((AtmosphericMetering) ((AtmosphericMeteringCompare) obj).getOriginalObject()).getTemperatureReading())));
                }
            }
        }
        catch (Exception e) {
            // As in the other attribute methods, a failure leaves results without this attribute's
            // entry rather than stopping compareObject.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with a fresh, empty pair map, so no pair counts as already
     * compared. Nested comparisons that pass the same map on share its record of compared pairs.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean withDynamic, boolean deep) {
        return compareObject(o, withDynamic, deep, new TwoDimensionalMap());
    }

    /**
     * Builds the full comparison of this wrapper against o. It returns early for a pair already in
     * compareMap, then lets the superclass fill results with what it compares. If o is also an
     * AtmosphericMeteringCompare, it adds at most one nested entry for each of the ten attributes
     * below. The same compareMap is handed to every attribute method.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean withDynamic, boolean deep, TwoDimensionalMap compareMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        //This class might represent a subclass of what is being compared.
        //As a result the call to InterfaceIntrospector.getModelObjectInterface could return a subclass of AtmosphericMetering. 
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        // Both interface names feed only the debug message below; they do not change which
        // attributes are compared.
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already recorded in compareMap is not compared again, which stops endless
        // recursion when objects refer to each other. The result then holds only the two original
        // objects and no nested differences. o is not cast here, so any other ICompare gets the
        // same result; only the guarded cast further down checks for an
        // AtmosphericMeteringCompare.
        if (compareMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Called on both original objects only for pairs not yet compared, and before the
        // superclass comparison runs.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass result is the container this method adds to, so its entries come before
        // this class's attributes.
        ObjectCompareResults results = super.compareObject(o, withDynamic, deep, compareMap);

        AtmosphericMeteringCompare obj;
        // If o is some other ICompare, the cast fails and the superclass result is returned as it
        // is, with none of this class's ten attributes compared.
        try {
            obj = (AtmosphericMeteringCompare) o;
        }
        catch (Exception ex) {
            return results;
        }

        // The ten attribute checks run in a fixed order. Each adds at most one entry keyed by its
        // attribute name, and a failure in one does not stop the rest.
        compareAttribute_airParticulateAccuracy(obj, results, withDynamic, deep, compareMap);

        compareAttribute_airParticulateReading(obj, results, withDynamic, deep, compareMap);

        compareAttribute_airPressureAccuracy(obj, results, withDynamic, deep, compareMap);

        compareAttribute_airPressureReading(obj, results, withDynamic, deep, compareMap);

        compareAttribute_airSpeedAccuracy(obj, results, withDynamic, deep, compareMap);

        compareAttribute_airSpeedReading(obj, results, withDynamic, deep, compareMap);

        compareAttribute_humidityAccuracy(obj, results, withDynamic, deep, compareMap);

        compareAttribute_humidityReading(obj, results, withDynamic, deep, compareMap);

        compareAttribute_temperatureAccuracy(obj, results, withDynamic, deep, compareMap);

        compareAttribute_temperatureReading(obj, results, withDynamic, deep, compareMap);

        return results;
    }

    /**
     * Reports whether this side's original object has at least one of the ten attributes set,
     * returning true at the first one found, in the same order as compareObject. It looks only at
     * this class's attributes and does not call the superclass version, so a name or scopedId
     * alone does not make it true. With no original object set, the first has call fails and the
     * method answers false.
     */
    @Override
    public boolean hasNotNullAttr(boolean withDynamic, boolean deep) {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        // The message is built even when trace is off. A null original just prints as null here,
        // and the failure surfaces inside the try below.
        logger.trace("hasNotNullAttr() - this original object: " + (AtmosphericMetering) this.getOriginalObject());
        
        try {
            
        // Each check returns as soon as an attribute is present, so the order only decides which
        // value is traced; the answer is the same in any order.
        if (((AtmosphericMetering) this.getOriginalObject()).hasAirParticulateAccuracy()) {
            logger.trace("airParticulateAccuracy=" + ((AtmosphericMetering) this.getOriginalObject()).getAirParticulateAccuracy());
            foundNotNullAttr = true;
            logger.trace("airParticulateAccuracy is not null");
            return foundNotNullAttr;
        }
        if (((AtmosphericMetering) this.getOriginalObject()).hasAirParticulateReading()) {
            logger.trace("airParticulateReading=" + ((AtmosphericMetering) this.getOriginalObject()).getAirParticulateReading());
            foundNotNullAttr = true;
            logger.trace("airParticulateReading is not null");
            return foundNotNullAttr;
        }
        if (((AtmosphericMetering) this.getOriginalObject()).hasAirPressureAccuracy()) {
            logger.trace("airPressureAccuracy=" + ((AtmosphericMetering) this.getOriginalObject()).getAirPressureAccuracy());
            foundNotNullAttr = true;
            logger.trace("airPressureAccuracy is not null");
            return foundNotNullAttr;
        }
        if (((AtmosphericMetering) this.getOriginalObject()).hasAirPressureReading()) {
            logger.trace("airPressureReading=" + ((AtmosphericMetering) this.getOriginalObject()).getAirPressureReading());
            foundNotNullAttr = true;
            logger.trace("airPressureReading is not null");
            return foundNotNullAttr;
        }
        if (((AtmosphericMetering) this.getOriginalObject()).hasAirSpeedAccuracy()) {
            logger.trace("airSpeedAccuracy=" + ((AtmosphericMetering) this.getOriginalObject()).getAirSpeedAccuracy());
            foundNotNullAttr = true;
            logger.trace("airSpeedAccuracy is not null");
            return foundNotNullAttr;
        }
        if (((AtmosphericMetering) this.getOriginalObject()).hasAirSpeedReading()) {
            logger.trace("airSpeedReading=" + ((AtmosphericMetering) this.getOriginalObject()).getAirSpeedReading());
            foundNotNullAttr = true;
            logger.trace("airSpeedReading is not null");
            return foundNotNullAttr;
        }
        if (((AtmosphericMetering) this.getOriginalObject()).hasHumidityAccuracy()) {
            logger.trace("humidityAccuracy=" + ((AtmosphericMetering) this.getOriginalObject()).getHumidityAccuracy());
            foundNotNullAttr = true;
            logger.trace("humidityAccuracy is not null");
            return foundNotNullAttr;
        }
        if (((AtmosphericMetering) this.getOriginalObject()).hasHumidityReading()) {
            logger.trace("humidityReading=" + ((AtmosphericMetering) this.getOriginalObject()).getHumidityReading());
            foundNotNullAttr = true;
            logger.trace("humidityReading is not null");
            return foundNotNullAttr;
        }
        if (((AtmosphericMetering) this.getOriginalObject()).hasTemperatureAccuracy()) {
            logger.trace("temperatureAccuracy=" + ((AtmosphericMetering) this.getOriginalObject()).getTemperatureAccuracy());
            foundNotNullAttr = true;
            logger.trace("temperatureAccuracy is not null");
            return foundNotNullAttr;
        }
        if (((AtmosphericMetering) this.getOriginalObject()).hasTemperatureReading()) {
            logger.trace("temperatureReading=" + ((AtmosphericMetering) this.getOriginalObject()).getTemperatureReading());
            foundNotNullAttr = true;
            logger.trace("temperatureReading is not null");
            return foundNotNullAttr;
        }
        
        // Reached only when none of the ten attributes is set on this side.
        return foundNotNullAttr;
        }
        catch (Exception e) {
            // Any exception, such as a null original object, is logged, and the method answers
            // false.
            logger.error(e.toString(), e);
        }
        
        return foundNotNullAttr;
    }
}
