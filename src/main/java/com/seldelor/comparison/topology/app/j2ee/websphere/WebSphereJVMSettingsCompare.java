/*
 * Computes an attribute-by-attribute difference between two WebSphereJVMSettings model objects,
 * each wrapped in an instance of this compare class. compareObject drives the work: it uses the
 * shared refMap to avoid comparing the same pair twice, then calls one compareAttribute_ method
 * per attribute in a fixed order. Each of those methods adds a named nested result only when the
 * two sides differ. Scalar attributes become PrimitiveCompareResults, the orgEntity reference is
 * compared recursively through a compare class chosen by name at run time, and the
 * serviceInstances array is paired element by element into an ArrayCompareResults. similarObject
 * and hasNotNullAttr are the hooks that matching code calls to decide whether two objects are
 * counterparts and whether an object carries any set attribute.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one WebSphereJVMSettings as one side of a comparison. The receiver of compareObject holds
 * the left object and the argument holds the right one. Every compareAttribute_ method reads both
 * sides through getOriginalObject and casts them to WebSphereJVMSettings, so both instances must
 * hold that type. If a cast fails inside a method, the exception is caught and logged, and only
 * that attribute goes unreported.
 */
public class WebSphereJVMSettingsCompare extends ICompare {

    /**
     * Shared by all instances. Differences are logged at debug, hasNotNullAttr probes at trace,
     * unexpected compare cases at warning, and caught exceptions at error with their stack trace.
     */
    private static Logger logger = LogFactory
            .getLogger(WebSphereJVMSettingsCompare.class);
    /**
     * The model object this side of the comparison stands for. It is null until the one-argument
     * constructor or setOriginalObject sets it. Every method reads it back through
     * getOriginalObject rather than through the field.
     */
    private WebSphereJVMSettings originalObject = null;

    /**
     * Binds the wrapper to orig at creation, so no separate setOriginalObject call is needed
     * before comparing.
     */
    public WebSphereJVMSettingsCompare(WebSphereJVMSettings orig) {
        originalObject = orig;
    }

    /**
     * Allows reflective creation through Class.forName(name).newInstance(), the way this class
     * builds the compare objects for nested attributes. A caller must then bind the object with
     * setOriginalObject before any comparison, because every comparison method reads the original.
     */
    public WebSphereJVMSettingsCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject modelObject) {
        // The cast throws ClassCastException for any model object that is not a
        // WebSphereJVMSettings, so a wrong type fails here rather than later. A null argument is
        // accepted and stored.
        originalObject = (WebSphereJVMSettings) modelObject;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Returned as ModelObject to satisfy ICompare, which is why each caller in this class
        // casts the result back to WebSphereJVMSettings before reading attributes.
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two compare objects are equal when their wrapped objects have equal guids, whatever
        // compare class each one is. If o is not an ICompare, or o is null, or this side has no
        // original or no guid, the exception lands in the empty catch and the method returns
        // false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The superclass hash is computed before the try so it can be returned when the original
        // or its guid is missing. Otherwise the guid's hash is returned, so any two instances that
        // equals treats as equal also share a hash code.
        int hc = super.hashCode();
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }
        return hc;
    }

    @Override
    public String toString() {
        // Prefers the class name followed by the original's guid, which is the form printed in the
        // leftGuid and rightGuid debug lines of this class. If there is no original, the
        // NullPointerException is swallowed and the superclass string is returned instead.
        String s = super.toString();
        try {
            return getClass().getName() + " of guid:"
                    + this.getOriginalObject().getGuid();
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * Decides whether obj wraps the counterpart of this object, so that array matching can pair
     * elements before running a full compare. Only the number attribute is consulted: both sides
     * must have it set and the two values must be equal.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar, and the method returns before anything is logged.
        if (obj == null) {
            return false;
        }
        try {
            // The guid debug line has its own try, so a missing original only logs an error here.
            // The attribute check below then fails on its own and marks the pair as not similar.
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // notSimilar starts false, and each attribute check can only set it to true. With a single
        // attribute checked, the result reduces to this: both sides have number and the two
        // numbers are equal.
        boolean notSimilar = false;

        String attrName = null;
        attrName = "number";
        logger.debug("attribute name: " + attrName);
        // Example: left number 3 and right number 3 leave notSimilar false, so the method returns
        // true. Left 3 and right 4 set it to true, and so does hasNumber being false on either
        // side; the method then returns false. A failing cast or getter also sets the flag to
        // true.
        if (!notSimilar) {
            try {
                boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasNumber();
                boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasNumber();
                if (left && right) {
                    if (((WebSphereJVMSettings) this.getOriginalObject()).getNumber() != ((WebSphereJVMSettings) obj.getOriginalObject()).getNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((WebSphereJVMSettings) this.getOriginalObject()).getNumber() + "; right=" + ((WebSphereJVMSettings) obj.getOriginalObject()).getNumber());

                    }
                } else {
                    // Reached when either side lacks number, and also when both lack it. Two
                    // objects without a number are therefore never treated as counterparts.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                // Any exception while reading either side counts against similarity, so a failure
                // never pairs two objects by accident.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The flag is inverted only at the end so that it could collect results from further
        // checks before the answer is given.
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Compares bootClasspath and adds one nested entry under that name when the sides differ. A
     * side's value is read only when hasBootClasspath is true and otherwise stays null, so an
     * unset attribute and a null value look the same. The outcomes are: absent on both sides,
     * nothing; right only, an entry (null, right); left only, an entry (left, null); both present,
     * an entry (left, right) only if equals fails. includeDynamic, includeDeep and refMap are
     * accepted to keep the signature uniform and are not read.
     */
    void compareAttribute_bootClasspath(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasBootClasspath()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getBootClasspath();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasBootClasspath()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getBootClasspath();
                logger.debug("right=" + right);
            }
            // Example: left "a.jar" with right unset gives the entry ("a.jar", null). Left and
            // right both "a.jar" pass every test and add nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bootClasspath",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bootClasspath",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = bootClasspath");
                    results.addNestedResults("bootClasspath",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            // Any exception, such as a ClassCastException when obj does not wrap a
            // WebSphereJVMSettings, is logged and the attribute is skipped. compareObject then
            // continues with the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the bootClasspath rules to classpath: each side is read only when hasClasspath is
     * true, one-sided values are reported against null, and two present values are reported only
     * when equals fails.
     */
    void compareAttribute_classpath(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasClasspath()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getClasspath();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasClasspath()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getClasspath();
                logger.debug("right=" + right);
            }
            // Both sides absent means nothing is added. Presence on either side leads to exactly
            // one of three entry shapes under the key classpath.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("classpath",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("classpath",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = classpath");
                    results.addNestedResults("classpath",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the same present, absent and equals rules to debugArgs. Because has-gating and null
     * checks both decide presence here, a side whose flag is true but whose getter returns null is
     * still treated as absent.
     */
    void compareAttribute_debugArgs(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasDebugArgs()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getDebugArgs();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasDebugArgs()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getDebugArgs();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("debugArgs",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("debugArgs",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = debugArgs");
                    results.addNestedResults("debugArgs",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares debugMode using only the has-flags, because the getter's value is used directly and
     * is never null-checked. Neither side set means nothing is reported. A setting on one side is
     * reported against null. When both are set, the getter results are compared with != and a
     * difference records both values. The getters are called again for each use instead of being
     * kept in locals.
     */
    void compareAttribute_debugMode(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasDebugMode();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasDebugMode();

            // The outer test excludes the case where neither side is set. The first two branches
            // cover the one-sided cases, so the third is reached only when both flags are true.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("debugMode",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getDebugMode()));
                } else if (left && !right) {
                    results.addNestedResults("debugMode",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getDebugMode(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getDebugMode() != ((WebSphereJVMSettings) obj.getOriginalObject()).getDebugMode()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = debugMode");
                    results.addNestedResults("debugMode",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getDebugMode(), ((WebSphereJVMSettings) obj.getOriginalObject()).getDebugMode()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the flag-gated pattern of debugMode for disableJIT: the presence of each side comes
     * from hasDisableJIT, and the values are compared with != only when both sides are set.
     */
    void compareAttribute_disableJIT(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasDisableJIT();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasDisableJIT();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("disableJIT",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getDisableJIT()));
                } else if (left && !right) {
                    results.addNestedResults("disableJIT",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getDisableJIT(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getDisableJIT() != ((WebSphereJVMSettings) obj.getOriginalObject()).getDisableJIT()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = disableJIT");
                    results.addNestedResults("disableJIT",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getDisableJIT(), ((WebSphereJVMSettings) obj.getOriginalObject()).getDisableJIT()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares executableJarFileName with the object pattern. Values read under
     * hasExecutableJarFileName are compared with equals, and each one-sided value is reported
     * against null.
     */
    void compareAttribute_executableJarFileName(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasExecutableJarFileName()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getExecutableJarFileName();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasExecutableJarFileName()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getExecutableJarFileName();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("executableJarFileName",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("executableJarFileName",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = executableJarFileName");
                    results.addNestedResults("executableJarFileName",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares genericJvmArguments as single values with equals. Two argument strings that differ
     * only in ordering or spacing are therefore reported as different, because no normalisation is
     * applied first.
     */
    void compareAttribute_genericJvmArguments(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasGenericJvmArguments()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getGenericJvmArguments();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasGenericJvmArguments()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getGenericJvmArguments();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("genericJvmArguments",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("genericJvmArguments",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = genericJvmArguments");
                    results.addNestedResults("genericJvmArguments",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares hprofArguments with the object pattern of bootClasspath. A debug Diff line is
     * logged only for the both-present mismatch, not for the one-sided cases.
     */
    void compareAttribute_hprofArguments(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasHprofArguments()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getHprofArguments();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasHprofArguments()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getHprofArguments();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hprofArguments",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hprofArguments",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = hprofArguments");
                    results.addNestedResults("hprofArguments",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares initialHeapSizeMB with the flag-gated pattern. Example: if left reports 256 and
     * right reports 512, both flags are true, the != test succeeds and the entry holds (256, 512).
     * If only left is set, the entry holds (256, null).
     */
    void compareAttribute_initialHeapSizeMB(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasInitialHeapSizeMB();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasInitialHeapSizeMB();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("initialHeapSizeMB",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getInitialHeapSizeMB()));
                } else if (left && !right) {
                    results.addNestedResults("initialHeapSizeMB",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getInitialHeapSizeMB(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getInitialHeapSizeMB() != ((WebSphereJVMSettings) obj.getOriginalObject()).getInitialHeapSizeMB()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = initialHeapSizeMB");
                    results.addNestedResults("initialHeapSizeMB",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getInitialHeapSizeMB(), ((WebSphereJVMSettings) obj.getOriginalObject()).getInitialHeapSizeMB()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares maximumHeapSizeMB independently of initialHeapSizeMB. Each produces its own entry,
     * so a change to both sizes shows up as two nested results.
     */
    void compareAttribute_maximumHeapSizeMB(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasMaximumHeapSizeMB();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasMaximumHeapSizeMB();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("maximumHeapSizeMB",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getMaximumHeapSizeMB()));
                } else if (left && !right) {
                    results.addNestedResults("maximumHeapSizeMB",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getMaximumHeapSizeMB(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getMaximumHeapSizeMB() != ((WebSphereJVMSettings) obj.getOriginalObject()).getMaximumHeapSizeMB()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = maximumHeapSizeMB");
                    results.addNestedResults("maximumHeapSizeMB",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getMaximumHeapSizeMB(), ((WebSphereJVMSettings) obj.getOriginalObject()).getMaximumHeapSizeMB()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares number with the flag-gated pattern. When this pair was matched through
     * similarObject, both sides already have number with equal values, so this method adds
     * nothing. A difference here can come only from pairs compared without that check.
     */
    void compareAttribute_number(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasNumber();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasNumber();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("number",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getNumber()));
                } else if (left && !right) {
                    results.addNestedResults("number",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getNumber(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getNumber() != ((WebSphereJVMSettings) obj.getOriginalObject()).getNumber()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = number");
                    results.addNestedResults("number",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getNumber(), ((WebSphereJVMSettings) obj.getOriginalObject()).getNumber()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares osName with the object pattern. Values are read only when hasOsName is true and are
     * compared with equals, so differences in letter case count as differences.
     */
    void compareAttribute_osName(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasOsName()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getOsName();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasOsName()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getOsName();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("osName",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("osName",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = osName");
                    results.addNestedResults("osName",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares runHprof with the flag-gated pattern. An unset flag on one side is reported as
     * null, separately from whatever value the set side holds.
     */
    void compareAttribute_runHprof(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasRunHprof();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasRunHprof();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("runHprof",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getRunHprof()));
                } else if (left && !right) {
                    results.addNestedResults("runHprof",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getRunHprof(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getRunHprof() != ((WebSphereJVMSettings) obj.getOriginalObject()).getRunHprof()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = runHprof");
                    results.addNestedResults("runHprof",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getRunHprof(), ((WebSphereJVMSettings) obj.getOriginalObject()).getRunHprof()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares verboseModeClass. The getter is called only inside the branches where
     * hasVerboseModeClass is true for the side being read.
     */
    void compareAttribute_verboseModeClass(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasVerboseModeClass();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasVerboseModeClass();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("verboseModeClass",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getVerboseModeClass()));
                } else if (left && !right) {
                    results.addNestedResults("verboseModeClass",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeClass(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeClass() != ((WebSphereJVMSettings) obj.getOriginalObject()).getVerboseModeClass()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = verboseModeClass");
                    results.addNestedResults("verboseModeClass",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeClass(), ((WebSphereJVMSettings) obj.getOriginalObject()).getVerboseModeClass()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares verboseModeGarbageCollection with the flag-gated pattern. It adds at most one entry
     * under its own key, like the other verbose settings.
     */
    void compareAttribute_verboseModeGarbageCollection(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasVerboseModeGarbageCollection();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasVerboseModeGarbageCollection();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("verboseModeGarbageCollection",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getVerboseModeGarbageCollection()));
                } else if (left && !right) {
                    results.addNestedResults("verboseModeGarbageCollection",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeGarbageCollection(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeGarbageCollection() != ((WebSphereJVMSettings) obj.getOriginalObject()).getVerboseModeGarbageCollection()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = verboseModeGarbageCollection");
                    results.addNestedResults("verboseModeGarbageCollection",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeGarbageCollection(), ((WebSphereJVMSettings) obj.getOriginalObject()).getVerboseModeGarbageCollection()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares verboseModeJNI. It is the last of the three verbose settings in the order
     * compareObject calls them, and it follows the same presence-then-!= rules.
     */
    void compareAttribute_verboseModeJNI(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasVerboseModeJNI();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasVerboseModeJNI();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("verboseModeJNI",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getVerboseModeJNI()));
                } else if (left && !right) {
                    results.addNestedResults("verboseModeJNI",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeJNI(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeJNI() != ((WebSphereJVMSettings) obj.getOriginalObject()).getVerboseModeJNI()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = verboseModeJNI");
                    results.addNestedResults("verboseModeJNI",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeJNI(), ((WebSphereJVMSettings) obj.getOriginalObject()).getVerboseModeJNI()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the orgEntity reference. Presence on one side only is reported as an
     * ObjectCompareResults holding the object that is present. When both sides exist and are not
     * the same object, they are compared in depth through a compare class found by name, and any
     * remaining difference in actual class type is then checked. Results appear under the key
     * orgEntity.
     */
    void compareAttribute_orgEntity(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJVMSettings) this.getOriginalObject()).hasOrgEntity()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // Unlike the scalar attributes, one-sided cases here use ObjectCompareResults instead
            // of PrimitiveCompareResults, and they also log a Diff line.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // isSameObject decides identity. When it returns true nothing is reported; when it
                // returns false the deep comparison below starts.
                if (!(CompareUtil.isSameObject((ModelObject) left,
                        (ModelObject) right))) {
                    ICompare compareLeft = null;
                    ICompare compareRight = null;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // The actual model interfaces of both sides are passed to getCompareClassInfo
                    // with the OrganizationalEntity interface name as the base type. It returns a
                    // map whose key is a compare case and whose value is the name of the compare
                    // class to instantiate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the map is read, so the map is expected to hold a
                    // single entry. An empty map throws NoSuchElementException here, which the
                    // outer catch logs. The switch below handles cases 1 to 6 as named in their
                    // log lines.
                    Integer compareCase = ((Integer) iter.next());
                    String compareClassName = compareClassInfo.get(
                            compareCase);
                    logger.debug(
                            "compareClassName=" + compareClassName + "; case="
                            + compareCase);
                    // Both sides are wrapped in the same compare class so that compareObject can
                    // run between them. newInstance requires that class to have a no-argument
                    // constructor.
                    compareLeft = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareLeft.setOriginalObject(
                            (ModelObject) left);
                    compareRight = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareRight.setOriginalObject(
                            (ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString()
                            + "; rightGuid=" + compareRight.toString());
                    logger.debug(
                            "****** calling compareObject for attribute orgEntity");
                    // refMap is passed down so that a pair already being compared higher up
                    // returns at once instead of being entered again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,
                            includeDynamic, includeDeep, refMap);
                    // A non-empty nested result is attached under orgEntity as it is. The
                    // class-type checks below run only when the deep compare found no attribute
                    // difference.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        //either exact object match exists or 
                        //both similar objects have same value for compared attributes
                        //still need to check for object class differences
                        boolean diff = false;
                        // The switch unboxes the Integer compareCase. Any value outside 1 to 6
                        // falls to the empty default and reports nothing.
                        switch (compareCase) {
                        // Case 1: same type and matching values, so there is nothing more to
                        // report.
                        case 1:
                            logger.debug(
                                    "COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // Case 2: the left type is a supertype of the right type. The right object
                        // is rewrapped in the compare class for its own actual interface. If that
                        // wrapper finds any set attribute, the empty nested result gains an Object
                        // Class Type entry with both interface names and is attached.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(
                                    rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(
                                    rightCompareClassName).newInstance();
                            compareRight.setOriginalObject(
                                    (ModelObject) right);
                            //only care about these attributes of the subclass
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                //check for up the hierarchy
                                Class topClass = rightActualClass;
                                // When the subclass wrapper found nothing set, the code climbs the
                                // right object's interface hierarchy, starting from its own
                                // interface, toward the left interface. Each intermediate
                                // interface that still extends the left interface is checked for
                                // set attributes.
                                logger.trace("sClass name: " + topClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // Each pass reads the interfaces of topClass. The for loop
                                // reassigns topClass to each interface it passes over, so the next
                                // pass starts from the last one examined. ctd is cleared when the
                                // left interface is reached, when a difference is recorded, or
                                // when the last interface on a level is unrelated to the left one.
                                while (ctd) {
                                    // Example: the right interface is R, R extends M, and M
                                    // extends L, the left interface. On the first pass the supers
                                    // of R are [M]; M is not L, so topClass becomes M, and L is
                                    // assignable from M, so M's compare class checks for set
                                    // attributes. If it finds none, the second pass reads the
                                    // supers of M, [L], matches the root name, logs a warning and
                                    // stops without adding anything.
                                    Class[] supers = topClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Interfaces are matched by name, and rootCls was loaded
                                        // from the left interface's name.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            topClass = supers[i];
                                            // An interface that does not extend the left interface
                                            // is skipped. If it is the last interface on this
                                            // level, the climb stops with a warning.
                                            if (!rootCls.isAssignableFrom(topClass)) {
                                                if (i == supers.length - 1) {
                                                    //reached root level of current class type.  not supposed to happen.
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // An intermediate interface gets its own compare
                                                // class, and the right object is checked for set
                                                // attributes as that type.
                                                rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(
                                                        supers[i].getName());
                                                compareRight = (ICompare) Class.forName(
                                                        rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject(
                                                        (ModelObject) right);
                                                //only care about these attributes of the subclass
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // The Object Class Type entry records the two actual
                                            // interface names, so the report shows the type change
                                            // even though every compared value matched.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        // Case 3 mirrors case 2 with the sides swapped. The right type is the
                        // supertype, so the left object is checked as its own type first and then
                        // up the left interface hierarchy toward the right interface.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(
                                    (ModelObject) left);
                            //only care about these attributes of the subclass
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                //check for up the hierarchy
                                Class topClass = leftActualClass;
                                logger.trace("sClass name: " + topClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                // This is the same climb as in case 2, now from the left interface
                                // toward the right interface. compareLeft is rebuilt for each
                                // intermediate interface that still extends the right interface.
                                while (ctd) {
                                    Class[] supers = topClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            topClass = supers[i];
                                            if (!rootCls.isAssignableFrom(topClass)) {
                                                if (i == supers.length - 1) {
                                                    //reached root level of current class type.  not supposed to happen.
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                leftCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(
                                                        supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(
                                                        leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject(
                                                        (ModelObject) left);
                                                //only care about these attributes of the subclass
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        // Case 4: the types are siblings. The left object is checked as its own
                        // type first, and the right object only if the left has no set attribute.
                        // Either hit adds the Object Class Type entry. If neither side has
                        // anything set, only a warning is logged.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(
                                    (ModelObject) left);
                            //only care about these attributes that are changed in the subclasses
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                rightCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(
                                        rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(
                                        rightCompareClassName).newInstance();
                                compareRight.setOriginalObject(
                                        (ModelObject) right);
                                //only care about these attributes of the subclass
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;

                        // Case 5 is the null case, which the presence branches above have already
                        // handled, so here it only logs a warning.
                        case 5:
                            logger.warning(
                                    "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Case 6 covers class relationships that getCompareClassInfo does not
                        // support. It is logged, and nothing is added for orgEntity.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            ;
                        }
                    }
                } else {
                    //both exist and are same object, nothing to report.
                }
            }
        } catch (Exception e) {
            // Reflection failures from Class.forName or newInstance, a null class name, a missing
            // map key or a cast failure all land here. No orgEntity entry is added for the failed
            // attempt.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares oslcChangeRegistrationTime with the flag-gated pattern and !=. It is compared as a
     * value, unlike lastModifiedTime, whose method does nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(
            WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereJVMSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((WebSphereJVMSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares oslcRegistrationTime the same way as oslcChangeRegistrationTime. Each produces its
     * own entry, so a pair can differ in one registration time and not the other.
     */
    void compareAttribute_oslcRegistrationTime(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasOslcRegistrationTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getOslcRegistrationTime(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getOslcRegistrationTime() != ((WebSphereJVMSettings) obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getOslcRegistrationTime(), ((WebSphereJVMSettings) obj.getOriginalObject()).getOslcRegistrationTime()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays as unordered collections and attaches one
     * ArrayCompareResults under serviceInstances when anything differs. Elements only on the left
     * become left-only entries, elements only on the right become right-only entries, and paired
     * elements that differ become match entries. Elements are paired first by identity through
     * isSameObject, then through similarObject on compare objects chosen for each pair. The
     * elapsed time is logged at the end.
     */
    void compareAttribute_serviceInstances(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        // arrayCmp collects entries across both try blocks and is attached only at the end. An
        // exception partway through therefore still reports whatever was gathered before it.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        // Reading the arrays has its own try, so a failure there leaves one or both arrays null,
        // and the code below treats null as empty.
        try {
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((WebSphereJVMSettings) this.getOriginalObject()).getServiceInstances();
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((WebSphereJVMSettings) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // On each side, null and zero length are treated the same way, so a missing array and
            // an empty array never differ.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                //both null or empty, nothing to report.
            } else {
                // Left empty, right not: every right element is reported as right-only. Each
                // element is cast to ServiceInstance and wrapped in a ServiceInstanceCompare, and
                // the wrapper's original object is what goes into the entry.
                if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(
                                new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                    // Right empty, left not: the mirror case, with every left element reported as
                    // left-only.
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {//both not null nor empty
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Matched elements are removed from these lists as they are paired, so later
                    // scans see only what is still unmatched.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Both loops run from the end toward the start, so removing the element at the
                    // current index does not shift any index that is still to be visited.
                    for (int li = leftList.size() - 1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Example: left [A, B] and right [B2, C], where B and B2 are the same
                        // object and C matches neither. li = 1 takes B; ri = 1 tries C, which
                        // fails both tests, then ri = 0 finds B2 by identity and both are removed
                        // with no entry. li = 0 takes A against the remaining [C], finds nothing,
                        // and A is reported left-only. The final loop then reports C right-only.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            if (CompareUtil.isSameObject((ModelObject) left,
                                    (ModelObject) right)) {
                                // List.remove(Object) removes the first element equal to its
                                // argument. Identical pairs produce no entry at all.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                // Without identity, a compare class is chosen from both actual
                                // interfaces with ServiceInstance as the base type, as for
                                // orgEntity. The first key of the returned map is taken as the
                                // compare case.
                                logger.trace("(serviceInstancessame object NOT found.");
                                //object equality not found.  check content similarity
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                        rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = ((Integer) iter.next());
                                String compareClassName = compareClassInfo.get(
                                        compareCase);
                                logger.debug(
                                        "compareClassName=" + compareClassName + "; case="
                                        + compareCase);
                                // Both elements are wrapped in the chosen compare class, which
                                // needs a no-argument constructor. A reflection failure here
                                // leaves the method through the outer catch, and everything in
                                // arrayCmp so far is kept.
                                compareLeft = (ICompare) Class.forName(
                                        compareClassName).newInstance();
                                compareLeft.setOriginalObject(
                                        (ModelObject) left);
                                compareRight = (ICompare) Class.forName(
                                        compareClassName).newInstance();
                                compareRight.setOriginalObject(
                                        (ModelObject) right);
                                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()
                                        + "; rightGuid=" + compareRight.toString());
                                // The chosen compare class's similarObject decides whether these
                                // two elements are counterparts. If not, the scan moves on to the
                                // next right element, and the compare objects built for this pair
                                // are dropped.
                                if (!compareLeft.similarObject(compareRight)) {
                                    continue;
                                } else {
                                    logger.debug("****** calling compareObject for attribute serviceInstances");
                                    // Counterparts get a full compare with the shared refMap. A
                                    // non-empty result is recorded as a match entry.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight,
                                            includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        //either exact object match exists or 
                                        //both similar objects have same value for compared attributes
                                        //still need to check for object class differences
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // The class-type checks repeat those of
                                        // compareAttribute_orgEntity case by case, with
                                        // arrayCmp.addNestedResultsMatch in place of attaching
                                        // under orgEntity.
                                        switch (compareCase) {
                                        case 1:
                                            logger.debug(
                                                    "COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Case 2: the right element's own compare class is tried
                                        // first. If that finds nothing set, the right element's
                                        // interface hierarchy is climbed toward the left
                                        // interface, as for orgEntity.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(
                                                    rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(
                                                    rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject(
                                                    (ModelObject) right);
                                            //only care about these attributes of the subclass
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                //check for up the hierarchy
                                                Class topClass = rightActualClass;
                                                logger.trace("sClass name: " + topClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // A pair whose climb ends without a difference adds
                                                // no entry. The pair is still removed from both
                                                // lists below, so neither element is later reported
                                                // as missing.
                                                while (ctd) {
                                                    Class[] supers = topClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            topClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(topClass)) {
                                                                if (i == supers.length - 1) {
                                                                    //reached root level of current class type.  not supposed to happen.
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            } else {
                                                                rightCompareClassName =
                                                                        CompareUtil.getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(
                                                                        rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject(
                                                                        (ModelObject) right);
                                                                //only care about these attributes of the subclass
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Case 3 is the mirrored climb, from the left element's
                                        // interface toward the right interface, with compareLeft
                                        // rebuilt for each intermediate interface.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(
                                                    leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(
                                                    leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject(
                                                    (ModelObject) left);
                                            //only care about these attributes of the subclass
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                //check for up the hierarchy
                                                Class topClass = leftActualClass;
                                                logger.trace("sClass name: " + topClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = topClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            topClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(topClass)) {
                                                                if (i == supers.length - 1) {
                                                                    //reached root level of current class type.  not supposed to happen.
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            } else {
                                                                leftCompareClassName =
                                                                        CompareUtil.getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(
                                                                        leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject(
                                                                        (ModelObject) left);
                                                                //only care about these attributes of the subclass
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Case 4, sibling types: the left element is tested first
                                        // and the right element only if the left reports nothing
                                        // set. Either hit records one match entry.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(
                                                    leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(
                                                    leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject(
                                                    (ModelObject) left);
                                            //only care about these attributes that are changed in the subclasses
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(
                                                        rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(
                                                        rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject(
                                                        (ModelObject) right);
                                                //only care about these attributes of the subclass
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;

                                        // Cases 5 and 6 only log a warning. The pair still counts
                                        // as matched and is removed below.
                                        case 5:
                                            logger.warning(
                                                    "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            ;
                                        }
                                    }
                                    // Similar counterparts are removed whether or not a difference
                                    // was found, so each right element is paired with at most one
                                    // left element.
                                    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                        } ///end right loop
                        // A left element still unmatched after scanning every remaining right
                        // element has no counterpart and is reported left-only.
                        if (!matchFound) {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(
                                    new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }//end left loop

                    // After the left loop, rightList holds only the right elements that were never
                    // paired.
                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    //remaining right elements have no match on the left, add them for report
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        // Each leftover right element is reported right-only, again working from
                        // the end of the list.
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(
                                new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The array result is attached only when it holds at least one entry, so matching arrays
        // leave no serviceInstances key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        // The timing covers the whole method, including the nested compareObject calls for paired
        // elements.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Compares XA by its string form. String.valueOf is applied to both getter results, so values
     * with the same text count as equal. Two null values both render as "null" and also count as
     * equal when both has-flags are true. One-sided presence is reported as for the other
     * flag-gated attributes.
     */
    void compareAttribute_XA(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasXA();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasXA();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((WebSphereJVMSettings) this.getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereJVMSettings) obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = XA");
                    results.addNestedResults("XA",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getXA(), ((WebSphereJVMSettings) obj.getOriginalObject()).getXA()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares XD by its string form, using the same String.valueOf rule as XA. Only a difference
     * in the rendered text produces an entry under XD.
     */
    void compareAttribute_XD(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasXD();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasXD();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((WebSphereJVMSettings) this.getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereJVMSettings) obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = XD");
                    results.addNestedResults("XD",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getXD(), ((WebSphereJVMSettings) obj.getOriginalObject()).getXD()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares addressScope with the object pattern. Values are read under hasAddressScope and
     * compared with equals, and each one-sided value is reported against null.
     */
    void compareAttribute_addressScope(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasAddressScope()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasAddressScope()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = addressScope");
                    results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares adminState with the flag-gated pattern. When both sides are set the getter results
     * are compared with !=, and the entry records both results.
     */
    void compareAttribute_adminState(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasAdminState();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasAdminState();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getAdminState(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getAdminState() != ((WebSphereJVMSettings) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = adminState");
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getAdminState(), ((WebSphereJVMSettings) obj.getOriginalObject()).getAdminState()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares bidiFlag with has-flags and !=. It is independent of bidiFormat, which is compared
     * in the method that follows.
     */
    void compareAttribute_bidiFlag(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasBidiFlag();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getBidiFlag(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getBidiFlag() != ((WebSphereJVMSettings) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getBidiFlag(), ((WebSphereJVMSettings) obj.getOriginalObject()).getBidiFlag()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares bidiFormat with the object pattern. Presence on each side requires hasBidiFormat
     * and a non-null value.
     */
    void compareAttribute_bidiFormat(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasBidiFormat()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares cmdbSource with the object pattern. A source recorded on only one side is reported
     * against null under cmdbSource.
     */
    void compareAttribute_cmdbSource(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasCmdbSource()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reads createdBy on both sides without a has-check, so presence depends only on whether the
     * value is non-null. Otherwise the outcomes match those of bootClasspath.
     */
    void compareAttribute_createdBy(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((WebSphereJVMSettings) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((WebSphereJVMSettings) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = createdBy");
                    results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares description with equals on the values read under hasDescription. Any textual
     * difference, including whitespace, produces an entry.
     */
    void compareAttribute_description(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasDescription()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasDescription()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = description");
                    results.addNestedResults("description",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares hierarchyDomain with the object pattern. It is compared separately from
     * hierarchyType, so each produces its own entry.
     */
    void compareAttribute_hierarchyDomain(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares hierarchyType with the object pattern. Each side is read only when hasHierarchyType
     * is true.
     */
    void compareAttribute_hierarchyType(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasHierarchyType()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares label with the object pattern. It adds at most one entry holding both labels, or
     * one label against null.
     */
    void compareAttribute_label(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasLabel()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasLabel()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = label");
                    results.addNestedResults("label",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, lastModifiedBy is read without a has-check, so a non-null value on either
     * side is enough for it to be compared.
     */
    void compareAttribute_lastModifiedBy(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((WebSphereJVMSettings) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((WebSphereJVMSettings) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * compareObject still calls this method, and it adds nothing, so lastModifiedTime never
     * appears in the results. hasNotNullAttr does not examine it either.
     */
    void compareAttribute_lastModifiedTime(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) { //timestamp types are not compared.
    }

    /**
     * Unlike lastModifiedTime, lastStoredTime is compared. It uses the flag-gated pattern, and a
     * difference records both getter results.
     */
    void compareAttribute_lastStoredTime(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereJVMSettings) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((WebSphereJVMSettings) obj.getOriginalObject()).hasLastStoredTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(null, ((WebSphereJVMSettings) obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getLastStoredTime(), null));
                } else if (((WebSphereJVMSettings) this.getOriginalObject()).getLastStoredTime() != ((WebSphereJVMSettings) obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(((WebSphereJVMSettings) this.getOriginalObject()).getLastStoredTime(), ((WebSphereJVMSettings) obj.getOriginalObject()).getLastStoredTime()));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares locationTag with the object pattern. Values read under hasLocationTag are compared
     * with equals.
     */
    void compareAttribute_locationTag(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasLocationTag()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasLocationTag()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = locationTag");
                    results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares sourceToken with the object pattern. It is the last attribute compareObject checks.
     */
    void compareAttribute_sourceToken(WebSphereJVMSettingsCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasSourceToken()) {
                left = ((WebSphereJVMSettings) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((WebSphereJVMSettings) obj.getOriginalObject()).hasSourceToken()) {
                right = ((WebSphereJVMSettings) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(left, right));
                } else {
                    //both exist and are equal, nothing to report.
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a new top-level comparison with an empty refMap, so no pair counts as already
     * visited.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic,
            boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    /**
     * Runs the full attribute comparison of this object against o and returns the collected
     * results. The ObjectCompareResults is created and registered in refMap before any attribute
     * is compared, so recursive comparisons that reach this pair again stop early. A failure
     * inside an attribute method affects only that attribute.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // getAllAttributes below runs outside any try, so a null original on either side ends the
        // call with an exception instead of a logged error.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName =
                InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
                InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug(
                    "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        ///circuit breaker for cyclical compare
        if (refMap.get(this, o) != null) {
            // Reached when this pair was registered earlier in the same comparison, for instance
            // when a nested orgEntity or service instance leads back here. The new results object
            // holds the two originals but no attribute entries, so the recursion stops instead of
            // cycling.
            logger.debug(
                    "this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        //get all attributes for attributes not previously materialized
        thisOriginalObject.getAllAttributes();
        // Loading every attribute on both sides before the has-checks run means the presence tests
        // in the attribute methods work on fully loaded objects.
        thatOriginalObject.getAllAttributes();
        //compare attribute values for equality of content
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        //register result in map before going down recursive chain
        refMap.put(this, o, results);
        // results is already registered by this point. If o's compare class is not this one, the
        // cast fails and the registered results are returned with no attributes compared.
        WebSphereJVMSettingsCompare obj = null;
        try {
            obj = (WebSphereJVMSettingsCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // The attribute methods run in a fixed order and all write into the same results. Each one
        // catches its own exceptions, so a failing attribute does not stop the rest. Only the
        // orgEntity and serviceInstances calls recurse into other compare classes, passing refMap
        // along.
        compareAttribute_bootClasspath(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_classpath(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_debugArgs(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_debugMode(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_disableJIT(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_executableJarFileName(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_genericJvmArguments(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_hprofArguments(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_initialHeapSizeMB(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_maximumHeapSizeMB(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_number(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_osName(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_runHprof(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_verboseModeClass(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_verboseModeGarbageCollection(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_verboseModeJNI(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic,
                includeDeep, refMap);
        // results holds one nested entry for each attribute that differs. When every compared
        // attribute matched, it has no entries.
        return results;
    }

    /**
     * Reports whether the wrapped object has at least one attribute set, returning true at the
     * first one found, in the order compareObject uses. Object-valued attributes need a true
     * has-flag and a non-null value; the others count as soon as their has-flag is true. createdBy
     * and lastModifiedBy are read without a has-check, serviceInstances must also be non-empty,
     * and lastModifiedTime is never examined. The class-type checks in this class call this method
     * to decide whether a type difference is worth reporting.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereJVMSettings) this.getOriginalObject());
        try {
            // For object-valued attributes, a true has-flag alone is not enough; the getter value
            // must also be non-null.
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasBootClasspath()) {
                logger.trace("bootClasspath=" + ((WebSphereJVMSettings) this.getOriginalObject()).getBootClasspath());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getBootClasspath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bootClasspath is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasClasspath()) {
                logger.trace("classpath=" + ((WebSphereJVMSettings) this.getOriginalObject()).getClasspath());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getClasspath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("classpath is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasDebugArgs()) {
                logger.trace("debugArgs=" + ((WebSphereJVMSettings) this.getOriginalObject()).getDebugArgs());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getDebugArgs() != null) {
                    foundNotNullAttr = true;
                    logger.trace("debugArgs is not null");
                    return foundNotNullAttr;
                }
            }
            // debugMode counts as soon as its flag is set. The value is logged but not tested, as
            // for every attribute that compareObject compares with !=.
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasDebugMode()) {
                logger.trace("debugMode=" + ((WebSphereJVMSettings) this.getOriginalObject()).getDebugMode());
                foundNotNullAttr = true;
                logger.trace("debugMode is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasDisableJIT()) {
                logger.trace("disableJIT=" + ((WebSphereJVMSettings) this.getOriginalObject()).getDisableJIT());
                foundNotNullAttr = true;
                logger.trace("disableJIT is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasExecutableJarFileName()) {
                logger.trace("executableJarFileName=" + ((WebSphereJVMSettings) this.getOriginalObject()).getExecutableJarFileName());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getExecutableJarFileName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("executableJarFileName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasGenericJvmArguments()) {
                logger.trace("genericJvmArguments=" + ((WebSphereJVMSettings) this.getOriginalObject()).getGenericJvmArguments());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getGenericJvmArguments() != null) {
                    foundNotNullAttr = true;
                    logger.trace("genericJvmArguments is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasHprofArguments()) {
                logger.trace("hprofArguments=" + ((WebSphereJVMSettings) this.getOriginalObject()).getHprofArguments());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getHprofArguments() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hprofArguments is not null");
                    return foundNotNullAttr;
                }
            }
            // Both heap sizes follow the flag-only rule, so a size that is set counts whatever its
            // value.
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasInitialHeapSizeMB()) {
                logger.trace("initialHeapSizeMB=" + ((WebSphereJVMSettings) this.getOriginalObject()).getInitialHeapSizeMB());
                foundNotNullAttr = true;
                logger.trace("initialHeapSizeMB is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasMaximumHeapSizeMB()) {
                logger.trace("maximumHeapSizeMB=" + ((WebSphereJVMSettings) this.getOriginalObject()).getMaximumHeapSizeMB());
                foundNotNullAttr = true;
                logger.trace("maximumHeapSizeMB is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasNumber()) {
                logger.trace("number=" + ((WebSphereJVMSettings) this.getOriginalObject()).getNumber());
                foundNotNullAttr = true;
                logger.trace("number is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasOsName()) {
                logger.trace("osName=" + ((WebSphereJVMSettings) this.getOriginalObject()).getOsName());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getOsName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("osName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasRunHprof()) {
                logger.trace("runHprof=" + ((WebSphereJVMSettings) this.getOriginalObject()).getRunHprof());
                foundNotNullAttr = true;
                logger.trace("runHprof is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasVerboseModeClass()) {
                logger.trace("verboseModeClass=" + ((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeClass());
                foundNotNullAttr = true;
                logger.trace("verboseModeClass is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasVerboseModeGarbageCollection()) {
                logger.trace("verboseModeGarbageCollection=" + ((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeGarbageCollection());
                foundNotNullAttr = true;
                logger.trace("verboseModeGarbageCollection is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasVerboseModeJNI()) {
                logger.trace("verboseModeJNI=" + ((WebSphereJVMSettings) this.getOriginalObject()).getVerboseModeJNI());
                foundNotNullAttr = true;
                logger.trace("verboseModeJNI is not null");
                return foundNotNullAttr;
            }
            // orgEntity counts only as a non-null reference. The referenced object's own
            // attributes are not inspected here.
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((WebSphereJVMSettings) this.getOriginalObject()).getOrgEntity());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((WebSphereJVMSettings) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((WebSphereJVMSettings) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // The array counts only if it exists and has at least one element, matching how
            // compareAttribute_serviceInstances treats null and empty alike.
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((WebSphereJVMSettings) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((WebSphereJVMSettings) this.getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereJVMSettings) this.getOriginalObject()).getServiceInstances().length));
                if (((WebSphereJVMSettings) this.getOriginalObject()).getServiceInstances() != null && ((WebSphereJVMSettings) this.getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            // XA needs both its has-flag and a non-null value, even though the comparison method
            // renders it with String.valueOf.
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((WebSphereJVMSettings) this.getOriginalObject()).getXA());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((WebSphereJVMSettings) this.getOriginalObject()).getXD());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((WebSphereJVMSettings) this.getOriginalObject()).getAddressScope());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((WebSphereJVMSettings) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((WebSphereJVMSettings) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((WebSphereJVMSettings) this.getOriginalObject()).getBidiFormat());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((WebSphereJVMSettings) this.getOriginalObject()).getCmdbSource());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no has-check here, so a non-null value alone makes the method return
            // true.
            logger.trace("createdBy=" + ((WebSphereJVMSettings) this.getOriginalObject()).getCreatedBy());
            if (((WebSphereJVMSettings) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((WebSphereJVMSettings) this.getOriginalObject()).getDescription());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((WebSphereJVMSettings) this.getOriginalObject()).getHierarchyDomain());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((WebSphereJVMSettings) this.getOriginalObject()).getHierarchyType());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((WebSphereJVMSettings) this.getOriginalObject()).getLabel());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // lastModifiedBy is also probed without a has-check. A non-null value is enough.
            logger.trace("lastModifiedBy=" + ((WebSphereJVMSettings) this.getOriginalObject()).getLastModifiedBy());
            if (((WebSphereJVMSettings) this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime counts by its flag alone. lastModifiedTime has no probe, in line with
            // its empty comparison method.
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((WebSphereJVMSettings) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((WebSphereJVMSettings) this.getOriginalObject()).getLocationTag());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJVMSettings) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((WebSphereJVMSettings) this.getOriginalObject()).getSourceToken());
                if (((WebSphereJVMSettings) this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // An exception at any check ends the scan. Because every hit returns at once, the flag
            // is still false here, so the method reports that no attribute is set.
            logger.error(e.toString(), e);
        }
        // Reached only when no check returned early, so the value is false.
        return foundNotNullAttr;
    }
}
