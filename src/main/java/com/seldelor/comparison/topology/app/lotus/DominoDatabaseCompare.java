/*
 * Wraps a DominoDatabase model object so the comparison framework can match and diff two such
 * objects. equals, hashCode and toString are based on the wrapped object's guid. similarObject
 * decides whether two wrappers describe the same database by trying fileName, then
 * managedSystemName, then openId. compareObject starts from the superclass results and then runs
 * ten per-attribute helpers, each adding a nested PrimitiveCompareResults entry under the
 * attribute's name when the two sides differ. The wrapped object must be set, by constructor or
 * setOriginalObject, before these calls, and most failures inside them are caught rather than
 * thrown.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends SDeployableComponentCompare, so compareObject gets the inherited attributes' results
 * from the superclass and adds only the DominoDatabase-specific attributes on top.
 */
public class DominoDatabaseCompare extends SDeployableComponentCompare {
    /**
     * One static logger serves every instance; the methods below send per-attribute values and
     * differences to debug or trace output, and caught exceptions to error output.
     */
    private static Logger logger = LogFactory.getLogger(DominoDatabaseCompare.class);

    /**
     * The wrapped model object, held by reference and null until a constructor argument or
     * setOriginalObject supplies it; the methods below read it through getOriginalObject and cast
     * it back to DominoDatabase.
     */
    private DominoDatabase originalObject = null;

    /**
     * DominoDatabaseCompare is a compare-sable wrapper for a DominoDatabase model object.
     */

    public DominoDatabaseCompare(DominoDatabase originalObject) {
        // Only the reference is stored, not a copy, so later changes to the model object show up
        // in any comparison made afterwards.
        super();
        this.originalObject = originalObject;
    }
    /**
     * Leaves originalObject null; setOriginalObject must be called before comparing, otherwise the
     * guid reads and casts below throw and fall into their catch blocks.
     */
    public DominoDatabaseCompare() {

        super();
    }
    /**
     * sets the original object that this compare object is wrapping
     */

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException straight to the caller when mo is not a
        // DominoDatabase, since nothing here catches it; a null mo passes the cast and clears the
        // wrapped object.
        this.originalObject = (DominoDatabase) mo;
    }

    /**
     * gets the original object that this compare object is wrapping
     */

    public ModelObject getOriginalObject() {
        // Returned as ModelObject to satisfy ICompare; each method in this class that needs
        // DominoDatabase getters casts the result back.
        return this.originalObject;
    }

    /**
     * Equality is guid equality of the wrapped objects against any ICompare, not only this class,
     * so a wrapper of another type whose model object has the same guid also counts as equal here.
     */
    public boolean equals(Object o) {
        try {
            // Casting null succeeds, but the next line then throws NullPointerException, which the
            // empty catch turns into false; a non-ICompare argument fails here with
            // ClassCastException and also yields false.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A missing wrapped object or a null guid on this side throws and lands in the catch,
            // giving false rather than an exception.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Hashes the same guid that equals compares, so two wrappers that are equal through their
     * guids also share a hash code.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            // A missing wrapped object or null guid throws here, and the method then falls back to
            // the inherited hashCode.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }
        // Fallback used only when the guid could not be read.
        return super.hashCode();
    }

    public String toString() {
        try {
            // Produces the class name, then " of guid:", then the guid; string concatenation
            // prints a null guid as "null", so the fallback below is reached only when no wrapped
            // object is set.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * returns true if this DominoDatabase and obj have an equal fileName, managedSystemName or openId.
     */

    public boolean similarObject(ICompare obj) {

        // A null candidate is never similar, so the guid logging below does not have to deal with
        // it.
        if (obj == null)
            return false;

        // Debug logging only; a failure reading either guid is logged at error level and the
        // attribute checks still run.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
                         + obj.getOriginalObject().getGuid());

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);

        }


        // Flag reused for each of the three attribute checks; it is reset to false before the
        // second and third checks so each attribute is judged on its own.
        boolean notSimilar = false;

        /**
         * the following will compare only the attribute fileName.
         */

        if (!notSimilar) {
            logger.debug("attribute name: fileName");
            try {
                Object left = null;
                Object right = null;
                // The getter is read only when the has-check passes, so an absent attribute leaves
                // that side null.
                if (((DominoDatabase) (getOriginalObject())).hasFileName()) {
                    left = ((DominoDatabase) (getOriginalObject())).getFileName();
                    logger.debug("left=" + left);
                }
                if (((DominoDatabase) (obj.getOriginalObject())).hasFileName()) {
                    right = ((DominoDatabase) (obj.getOriginalObject())).getFileName();
                    logger.debug("right=" + right);
                }

                // Both sides must be present and equal; a fileName missing on either side counts
                // as not similar, so two databases that both lack fileName do not match through
                // this attribute.
                if (left != null && right != null) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                } else {
                    // Reached when at least one side has no fileName.
                    notSimilar = true;
                }

            } catch (Exception ex) {

                logger.error(ex.toString(), ex);
                // Any exception, for example obj wrapping a different model type so the cast
                // fails, is treated as not similar and the next attribute is tried.
                notSimilar = true;

            }
            logger.debug("notSimilar=" + notSimilar);

        }

        // The first matching attribute decides the result. Example: fileName "a.nsf" against
        // "b.nsf" fails, but managedSystemName "srv1" on both sides returns true below without
        // openId being looked at.
        if (!notSimilar) {
            return true;
        }


        /**
         * the following will compare only the attribute managedSystemName.
         */

        notSimilar = false;

        if (!notSimilar) {
            // Same presence and equality rules as the fileName check, applied to
            // managedSystemName.
            logger.debug("attribute name: managedSystemName");
            try {
                Object left = null;
                Object right = null;
                if (((DominoDatabase) (getOriginalObject())).hasManagedSystemName()) {
                    left = ((DominoDatabase) (getOriginalObject())).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((DominoDatabase) (obj.getOriginalObject())).hasManagedSystemName()) {
                    right = ((DominoDatabase) (obj.getOriginalObject())).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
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

        // A managedSystemName match returns true even when fileName differed.
        if (!notSimilar) {
            return true;
        }


        /**
         * the following will compare only the attribute openId.
         */

        notSimilar = false;

        if (!notSimilar) {
            // Last fallback: openId, with the same presence and equality rules.
            logger.debug("attribute name: openId");
            try {
                Object left = null;
                Object right = null;
                if (((DominoDatabase) (getOriginalObject())).hasOpenId()) {
                    left = ((DominoDatabase) (getOriginalObject())).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((DominoDatabase) (obj.getOriginalObject())).hasOpenId()) {
                    right = ((DominoDatabase) (obj.getOriginalObject())).getOpenId();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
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

        // True only through an openId match at this point.
        if (!notSimilar) {
            return true;
        }

        // Reached only when none of fileName, managedSystemName and openId is present and equal on
        // both sides.
        return false;
    }

    /**
     * compares  the 'clusterReplication' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_clusterReplication(DominoDatabaseCompare obj,
                                             ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                             TwoDimensionalMap refMap) {
        // The exception guard keeps a failure from stopping compareObject, which calls the
        // remaining helpers afterwards.
        try {
            // left and right are presence flags from hasClusterReplication, not the values; the
            // values themselves are read only in the branches below.
            boolean left = ((DominoDatabase) (getOriginalObject())).hasClusterReplication();
            boolean right = ((DominoDatabase) (obj.getOriginalObject())).hasClusterReplication();
            // When neither side has the attribute nothing is recorded.
            if (left || right) {
                if (!left && right) {
                    // Only the other object has it: the entry records null on the left and the
                    // other object's value on the right.
                    results.addNestedResults("clusterReplication",
                                             new PrimitiveCompareResults(null,
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getClusterReplication()));
                } else if (left && !right) {
                    // Only this object has it: the entry records this value on the left and null
                    // on the right.
                    results.addNestedResults("clusterReplication",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getClusterReplication(), null));
                } else if (((DominoDatabase) (getOriginalObject())).
                    getClusterReplication() != ((DominoDatabase) (obj.getOriginalObject())).
                    getClusterReplication()) {
                    // Both present: the two values are compared with != and an entry holding both
                    // values is recorded only when they differ.
                    logger.debug(
			"com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = clusterReplication");
                    results.addNestedResults("clusterReplication",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getClusterReplication(),
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getClusterReplication()));
                }
            }
        } catch (Exception ex) {

            // The error is logged and the method returns normally; any entry already added stays
            // in results.
            logger.error(ex.toString(), ex);

        }

    }

    /**
     * compares  the 'fileName' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_fileName(DominoDatabaseCompare obj,
                                   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                   TwoDimensionalMap refMap) {
        // Object-valued attribute: null here stands for both "not set" and "set to null", since
        // the getter is read only when hasFileName is true.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) (getOriginalObject())).hasFileName()) {
                left = ((DominoDatabase) (getOriginalObject())).getFileName();
                logger.debug("left=" + left);
            }
            if (((DominoDatabase) (obj.getOriginalObject())).hasFileName()) {
                right = ((DominoDatabase) (obj.getOriginalObject())).getFileName();
                logger.debug("right=" + right);
            }
            // Both null means nothing is recorded. Cases: only the right set gives (null, right);
            // only the left set gives (left, null); both set and unequal gives (left, right); both
            // set and equal gives no entry.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("fileName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("fileName", new PrimitiveCompareResults(left, null));
                } else if (left.equals(right) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = fileName");
                    results.addNestedResults("fileName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            // The error is logged and the method returns normally, so the remaining helpers still
            // run.
            logger.error(ex.toString(), ex);
        }
    }


    /**
     * compares  the 'filePath' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_filePath(DominoDatabaseCompare obj,
                                   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                   TwoDimensionalMap refMap) {
        // Same rules as compareAttribute_fileName, recorded under the key "filePath".
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) (getOriginalObject())).hasFilePath()) {
                left = ((DominoDatabase) (getOriginalObject())).getFilePath();
                logger.debug("left=" + left);
            }
            if (((DominoDatabase) (obj.getOriginalObject())).hasFilePath()) {
                right = ((DominoDatabase) (obj.getOriginalObject())).getFilePath();
                logger.debug("right=" + right);
            }
            // No entry when neither side has a filePath value.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("filePath", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("filePath", new PrimitiveCompareResults(left, null));
                } else if (left.equals(right) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = filePath");
                    results.addNestedResults("filePath", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            // The error is logged and the method returns normally.
            logger.error(ex.toString(), ex);
        }
    }


    /**
     * compares  the 'httpURL' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_httpURL(DominoDatabaseCompare obj,
                                  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap) {
        // Same rules as compareAttribute_fileName, recorded under the key "httpURL".
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) (getOriginalObject())).hasHttpURL()) {
                left = ((DominoDatabase) (getOriginalObject())).getHttpURL();
                logger.debug("left=" + left);
            }
            if (((DominoDatabase) (obj.getOriginalObject())).hasHttpURL()) {
                right = ((DominoDatabase) (obj.getOriginalObject())).getHttpURL();
                logger.debug("right=" + right);
            }
            // No entry when neither side has an httpURL value; a one-sided value records null for
            // the missing side.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("httpURL", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("httpURL", new PrimitiveCompareResults(left, null));
                } else if (left.equals(right) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = httpURL");
                    results.addNestedResults("httpURL", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            // The error is logged and the method returns normally.
            logger.error(ex.toString(), ex);
        }
    }


    /**
     * compares  the 'percentUsed' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_percentUsed(DominoDatabaseCompare obj,
                                      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        // Like compareAttribute_clusterReplication: presence comes from hasPercentUsed, and the
        // values are compared with != only when both sides have one.
        try {
            boolean left = ((DominoDatabase) (getOriginalObject())).hasPercentUsed();
            boolean right = ((DominoDatabase) (obj.getOriginalObject())).hasPercentUsed();
            // No entry when neither side reports percentUsed.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("percentUsed",
                                             new PrimitiveCompareResults(null,
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getPercentUsed()));
                } else if (left && !right) {
                    results.addNestedResults("percentUsed",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getPercentUsed(), null));
                } else if (((DominoDatabase) (getOriginalObject())).
                    getPercentUsed() != ((DominoDatabase) (obj.getOriginalObject())).
                    getPercentUsed()) {
                    logger.debug(
			"com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = percentUsed");
                    results.addNestedResults("percentUsed",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getPercentUsed(),
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getPercentUsed()));
                }
            }
        } catch (Exception ex) {

            // The error is logged and the method returns normally.
            logger.error(ex.toString(), ex);

        }

    }

    /**
     * compares  the 'size' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_size(DominoDatabaseCompare obj,
                               ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                               TwoDimensionalMap refMap) {
        // Same presence-flag pattern as compareAttribute_percentUsed, applied to size.
        try {
            boolean left = ((DominoDatabase) (getOriginalObject())).hasSize();
            boolean right = ((DominoDatabase) (obj.getOriginalObject())).hasSize();
            // Example: this side size 100, other side unset gives the entry (100, null); 100
            // against 120 gives (100, 120); 100 against 100 gives no entry.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("size",
                                             new PrimitiveCompareResults(null,
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getSize()));
                } else if (left && !right) {
                    results.addNestedResults("size",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getSize(), null));
                } else if (((DominoDatabase) (getOriginalObject())).
                    getSize() != ((DominoDatabase) (obj.getOriginalObject())).
                    getSize()) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = size");
                    results.addNestedResults("size",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getSize(),
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getSize()));
                }
            }
        } catch (Exception ex) {

            // The error is logged and the method returns normally.
            logger.error(ex.toString(), ex);

        }

    }

    /**
     * compares  the 'sizeQuota' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_sizeQuota(DominoDatabaseCompare obj,
                                    ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                    TwoDimensionalMap refMap) {
        // Same presence-flag pattern, applied to sizeQuota.
        try {
            boolean left = ((DominoDatabase) (getOriginalObject())).hasSizeQuota();
            boolean right = ((DominoDatabase) (obj.getOriginalObject())).hasSizeQuota();
            // No entry when neither side reports sizeQuota.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("sizeQuota",
                                             new PrimitiveCompareResults(null,
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getSizeQuota()));
                } else if (left && !right) {
                    results.addNestedResults("sizeQuota",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getSizeQuota(), null));
                } else if (((DominoDatabase) (getOriginalObject())).
                    getSizeQuota() != ((DominoDatabase) (obj.getOriginalObject())).
                    getSizeQuota()) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = sizeQuota");
                    results.addNestedResults("sizeQuota",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getSizeQuota(),
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getSizeQuota()));
                }
            }
        } catch (Exception ex) {

            // The error is logged and the method returns normally.
            logger.error(ex.toString(), ex);

        }

    }

    /**
     * compares  the 'sizeWarning' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_sizeWarning(DominoDatabaseCompare obj,
                                      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        // Same presence-flag pattern, applied to sizeWarning.
        try {
            boolean left = ((DominoDatabase) (getOriginalObject())).hasSizeWarning();
            boolean right = ((DominoDatabase) (obj.getOriginalObject())).hasSizeWarning();
            // No entry when neither side reports sizeWarning.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("sizeWarning",
                                             new PrimitiveCompareResults(null,
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getSizeWarning()));
                } else if (left && !right) {
                    results.addNestedResults("sizeWarning",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getSizeWarning(), null));
                } else if (((DominoDatabase) (getOriginalObject())).
                    getSizeWarning() != ((DominoDatabase) (obj.getOriginalObject())).
                    getSizeWarning()) {
                    logger.debug(
			"com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = sizeWarning");
                    results.addNestedResults("sizeWarning",
                                             new PrimitiveCompareResults(((DominoDatabase) (getOriginalObject())).
				                                 getSizeWarning(),
				                                 ((DominoDatabase) (obj.getOriginalObject())).
				                                 getSizeWarning()));
                }
            }
        } catch (Exception ex) {

            // The error is logged and the method returns normally.
            logger.error(ex.toString(), ex);

        }

    }

    /**
     * compares  the 'template' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_template(DominoDatabaseCompare obj,
                                   ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                   TwoDimensionalMap refMap) {
        // Same rules as compareAttribute_fileName, recorded under the key "template".
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) (getOriginalObject())).hasTemplate()) {
                left = ((DominoDatabase) (getOriginalObject())).getTemplate();
                logger.debug("left=" + left);
            }
            if (((DominoDatabase) (obj.getOriginalObject())).hasTemplate()) {
                right = ((DominoDatabase) (obj.getOriginalObject())).getTemplate();
                logger.debug("right=" + right);
            }
            // No entry when neither side has a template value.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("template", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("template", new PrimitiveCompareResults(left, null));
                } else if (left.equals(right) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = template");
                    results.addNestedResults("template", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            // The error is logged and the method returns normally.
            logger.error(ex.toString(), ex);
        }
    }


    /**
     * compares  the 'title' attributes and logs all differences.
     * returns void
     */
    void compareAttribute_title(DominoDatabaseCompare obj,
                                ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                TwoDimensionalMap refMap) {
        // Same rules as compareAttribute_fileName, recorded under the key "title"; this is the
        // last helper compareObject runs.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) (getOriginalObject())).hasTitle()) {
                left = ((DominoDatabase) (getOriginalObject())).getTitle();
                logger.debug("left=" + left);
            }
            if (((DominoDatabase) (obj.getOriginalObject())).hasTitle()) {
                right = ((DominoDatabase) (obj.getOriginalObject())).getTitle();
                logger.debug("right=" + right);
            }
            // No entry when neither side has a title value.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("title", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("title", new PrimitiveCompareResults(left, null));
                } else if (left.equals(right) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare - Diff = title");
                    results.addNestedResults("title", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            // The error is logged and the method returns normally.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * compares the object passed with this object and returns
     * the results of the comparison
     */
    public ObjectCompareResults compareObject(final ICompare o,
                                              boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with a new, empty pair map, so earlier calls cannot
        // mark a pair as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(final ICompare o,
                                              boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Unlike most methods here, this reads the wrapped objects outside any try block, so
        // failures in these lines reach the caller.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug message below.
        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // Guarded so a failing guid read during logging does not abort the comparison.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                         " of guid " + thisOriginalObject.getGuid() + "  and that object " +
                         rightActualClassName + " of guid " + thatOriginalObject.getGuid());

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // A non-null entry for this pair in refMap means the pair was compared earlier in the same
        // traversal; an ObjectCompareResults holding only the two wrapped objects is returned, and
        // no attribute comparison is done for the pair.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                                            o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The inherited attributes are compared first, and the helpers below add their entries to
        // this same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        DominoDatabaseCompare obj = null;
        try {
            // When o is some other ICompare type, the cast fails and the caller gets only the
            // superclass results.
            obj = (DominoDatabaseCompare) o;
        } catch (Exception cce) {
            return results;
        }

        // The helpers run in a fixed order and each catches its own exceptions, so one failing
        // attribute does not stop the others from being compared.
        compareAttribute_clusterReplication(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_fileName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_filePath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_httpURL(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_percentUsed(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sizeQuota(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sizeWarning(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_template(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_title(obj, results, includeDynamic, includeDeep, refMap);
        // Contains the superclass entries plus one nested entry for each attribute that differs.
        return results;
    }


    /**
     * Returns true as soon as one attribute is found set, and false when none is set or an
     * exception occurs first.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
                     (DominoDatabase) getOriginalObject());

        try {


            // For clusterReplication and the four size and percentage attributes below, the
            // has-check alone decides, so the attribute counts as soon as it is reported present.
            if (((DominoDatabase) (getOriginalObject())).hasClusterReplication()) {
                logger.trace("clusterReplication=" +
                             ((DominoDatabase) (getOriginalObject())).getClusterReplication());
                foundNotNullAttr = true;
                logger.trace("clusterReplication is not null");
                return foundNotNullAttr;
            }
            // For fileName, filePath, httpURL, template and title, the has-check must pass and the
            // getter must also return non-null.
            if (((DominoDatabase) (getOriginalObject())).hasFileName()) {
                logger.trace("fileName=" +
                             ((DominoDatabase) (getOriginalObject())).getFileName());
                // A fileName reported present but null does not count, and the search continues
                // with filePath.
                if (((DominoDatabase) (getOriginalObject())).getFileName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("fileName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DominoDatabase) (getOriginalObject())).hasFilePath()) {
                logger.trace("filePath=" +
                             ((DominoDatabase) (getOriginalObject())).getFilePath());
                if (((DominoDatabase) (getOriginalObject())).getFilePath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("filePath is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DominoDatabase) (getOriginalObject())).hasHttpURL()) {
                logger.trace("httpURL=" +
                             ((DominoDatabase) (getOriginalObject())).getHttpURL());
                if (((DominoDatabase) (getOriginalObject())).getHttpURL() != null) {
                    foundNotNullAttr = true;
                    logger.trace("httpURL is not null");
                    return foundNotNullAttr;
                }
            }
            // Reported present is enough for percentUsed, as for clusterReplication.
            if (((DominoDatabase) (getOriginalObject())).hasPercentUsed()) {
                logger.trace("percentUsed=" +
                             ((DominoDatabase) (getOriginalObject())).getPercentUsed());
                foundNotNullAttr = true;
                logger.trace("percentUsed is not null");
                return foundNotNullAttr;
            }
            if (((DominoDatabase) (getOriginalObject())).hasSize()) {
                logger.trace("size=" +
                             ((DominoDatabase) (getOriginalObject())).getSize());
                foundNotNullAttr = true;
                logger.trace("size is not null");
                return foundNotNullAttr;
            }
            if (((DominoDatabase) (getOriginalObject())).hasSizeQuota()) {
                logger.trace("sizeQuota=" +
                             ((DominoDatabase) (getOriginalObject())).getSizeQuota());
                foundNotNullAttr = true;
                logger.trace("sizeQuota is not null");
                return foundNotNullAttr;
            }
            if (((DominoDatabase) (getOriginalObject())).hasSizeWarning()) {
                logger.trace("sizeWarning=" +
                             ((DominoDatabase) (getOriginalObject())).getSizeWarning());
                foundNotNullAttr = true;
                logger.trace("sizeWarning is not null");
                return foundNotNullAttr;
            }
            // Same has-check and non-null rule as fileName.
            if (((DominoDatabase) (getOriginalObject())).hasTemplate()) {
                logger.trace("template=" +
                             ((DominoDatabase) (getOriginalObject())).getTemplate());
                if (((DominoDatabase) (getOriginalObject())).getTemplate() != null) {
                    foundNotNullAttr = true;
                    logger.trace("template is not null");
                    return foundNotNullAttr;
                }
            }
            // Last attribute checked; if title is absent or null the loop of checks ends without
            // finding anything.
            if (((DominoDatabase) (getOriginalObject())).hasTitle()) {
                logger.trace("title=" +
                             ((DominoDatabase) (getOriginalObject())).getTitle());
                if (((DominoDatabase) (getOriginalObject())).getTitle() != null) {
                    foundNotNullAttr = true;
                    logger.trace("title is not null");
                    return foundNotNullAttr;
                }
            }


        } catch (Exception e) {
            // foundNotNullAttr is still false here, because every path that sets it to true
            // returns at once, so an exception makes the method report that no attribute is set.
            logger.error(e.toString(), e);
        }


        // Reached with false when no attribute is set or an exception was caught.
        return foundNotNullAttr;
    }

}
