package com.seldelor.comparison.topology.app.web.apache;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares one ApacheSSLSettings against another, one attribute at a time. Each compareAttribute_
 * method reads the same attribute from this wrapper's original object (the left side) and from the
 * other wrapper's original object (the right side). A nested result is recorded under the
 * attribute name only when the two sides differ. When both sides are absent, or both are present
 * and equal, nothing is added for that attribute.
 */
public class ApacheSSLSettingsCompare extends ICompare
{
      /**
       * One static logger is shared by all instances. Every difference is logged at debug level
       * with the class name, and any exception is logged at error level.
       */
      private static Logger logger = LogFactory.getLogger(ApacheSSLSettingsCompare.class);

      /**
       * Presence is decided by hasBidiFlag, not by the value itself, so an unset flag and a flag
       * set to its default are told apart. If only one side has the flag, the result pairs null
       * with the other side's value. If both have it, the values are compared with != and a result
       * is added only when they differ.
       */
      void compareAttribute_bidiFlag(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        // Any exception, such as a failed cast when either original object is not an
        // ApacheSSLSettings, is caught and logged. That attribute then adds no result, and the
        // caller is not told of the failure.
        try {
          boolean ds1 = (((ApacheSSLSettings)getOriginalObject())
              .hasBidiFlag());
          boolean ds2 = (((ApacheSSLSettings)obj.getOriginalObject())
              .hasBidiFlag());
          // When neither side has the flag, this check is false and no result is recorded. Absent
          // on both sides counts as equal.
          if ((ds1 || ds2)) {
            if (!ds1 && ds2) {
              compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                  null, (((ApacheSSLSettings)obj.getOriginalObject())
                  .getBidiFlag())));
            }
            else if (ds1 && !ds2) {
              compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                  (((ApacheSSLSettings)getOriginalObject())
              .getBidiFlag()), null));
            }
            else if (((ApacheSSLSettings)getOriginalObject())
              .getBidiFlag()
              != ((ApacheSSLSettings)obj.getOriginalObject()).getBidiFlag()) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = bidiFlag");
              compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                  (((ApacheSSLSettings)getOriginalObject())
                  .getBidiFlag()), (((ApacheSSLSettings)obj
                  .getOriginalObject()).getBidiFlag())));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Each side is read only when hasBidiFormat is true and otherwise stays null. A side that
       * has the attribute but returns null is therefore treated the same as a side without it.
       */
      void compareAttribute_bidiFormat(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasBidiFormat())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getBidiFormat();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasBidiFormat())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getBidiFormat();
            logger.debug("right=" + right);
          }
          // Both null means both sides are absent, which is treated as no difference.
          if ((left != null) || (right != null)) {
            // Only the right side has a value, so it is recorded as a value that appeared.
            if (left == null) {
              compareResult.addNestedResults("bidiFormat", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("bidiFormat", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = bidiFormat");
              compareResult.addNestedResults("bidiFormat", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Follows the same has-check, null and equals rules as compareAttribute_bidiFormat, applied
       * to cmdbSource.
       */
      void compareAttribute_cmdbSource(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasCmdbSource())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getCmdbSource();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasCmdbSource())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getCmdbSource();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("cmdbSource", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("cmdbSource", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = cmdbSource");
              compareResult.addNestedResults("cmdbSource", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Unlike the attributes guarded by a has-check, createdBy is read directly from both sides.
       * A null from getCreatedBy is the only signal that the value is absent. The null and equals
       * rules below are otherwise the same as for bidiFormat.
       */
      void compareAttribute_createdBy(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // Both getters are called before any comparison, so both sides are logged at debug level
          // even when they turn out to be equal.
          left = ((ApacheSSLSettings)getOriginalObject())
            .getCreatedBy();
          logger.debug("left=" + left);
          right = ((ApacheSSLSettings)obj.getOriginalObject())
            .getCreatedBy();
          logger.debug("right=" + right);
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("createdBy", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("createdBy", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = createdBy");
              compareResult.addNestedResults("createdBy", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Follows the same has-check, null and equals rules as compareAttribute_bidiFormat, applied
       * to description.
       */
      void compareAttribute_description(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasDescription())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getDescription();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasDescription())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getDescription();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("description", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("description", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = description");
              compareResult.addNestedResults("description", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Follows the same has-check, null and equals rules as compareAttribute_bidiFormat, applied
       * to hierarchyDomain.
       */
      void compareAttribute_hierarchyDomain(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasHierarchyDomain())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getHierarchyDomain();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasHierarchyDomain())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getHierarchyDomain();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("hierarchyDomain", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("hierarchyDomain", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = hierarchyDomain");
              compareResult.addNestedResults("hierarchyDomain", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Follows the same has-check, null and equals rules as compareAttribute_bidiFormat, applied
       * to hierarchyType.
       */
      void compareAttribute_hierarchyType(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasHierarchyType())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getHierarchyType();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasHierarchyType())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getHierarchyType();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("hierarchyType", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("hierarchyType", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = hierarchyType");
              compareResult.addNestedResults("hierarchyType", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Follows the same has-check, null and equals rules as compareAttribute_bidiFormat, applied
       * to label.
       */
      void compareAttribute_label(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasLabel())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getLabel();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasLabel())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getLabel();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("label", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("label", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = label");
              compareResult.addNestedResults("label", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Like createdBy, lastModifiedBy is read without a has-check, so only a null return counts
       * as absent.
       */
      void compareAttribute_lastModifiedBy(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          left = ((ApacheSSLSettings)getOriginalObject())
            .getLastModifiedBy();
          logger.debug("left=" + left);
          right = ((ApacheSSLSettings)obj.getOriginalObject())
            .getLastModifiedBy();
          logger.debug("right=" + right);
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("lastModifiedBy", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("lastModifiedBy", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = lastModifiedBy");
              compareResult.addNestedResults("lastModifiedBy", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * This body is empty, so lastModifiedTime never adds a nested result, whatever values the
       * two sides hold.
       */
      void compareAttribute_lastModifiedTime(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
      }

      /**
       * Follows the same presence logic as compareAttribute_bidiFlag. hasLastStoredTime decides
       * presence, and when both sides have the attribute the values are compared with !=.
       */
      void compareAttribute_lastStoredTime(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          boolean ds1 = (((ApacheSSLSettings)getOriginalObject())
              .hasLastStoredTime());
          boolean ds2 = (((ApacheSSLSettings)obj.getOriginalObject())
              .hasLastStoredTime());
          // When neither side has a stored time, nothing is recorded.
          if ((ds1 || ds2)) {
            if (!ds1 && ds2) {
              compareResult.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
                  null, (((ApacheSSLSettings)obj.getOriginalObject())
                  .getLastStoredTime())));
            }
            else if (ds1 && !ds2) {
              compareResult.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
                  (((ApacheSSLSettings)getOriginalObject())
              .getLastStoredTime()), null));
            }
            else if (((ApacheSSLSettings)getOriginalObject())
              .getLastStoredTime()
              != ((ApacheSSLSettings)obj.getOriginalObject()).getLastStoredTime()) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = lastStoredTime");
              compareResult.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
                  (((ApacheSSLSettings)getOriginalObject())
                  .getLastStoredTime()), (((ApacheSSLSettings)obj
                  .getOriginalObject()).getLastStoredTime())));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Follows the same has-check, null and equals rules as compareAttribute_bidiFormat, applied
       * to locationTag.
       */
      void compareAttribute_locationTag(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasLocationTag())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getLocationTag();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasLocationTag())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getLocationTag();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("locationTag", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("locationTag", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = locationTag");
              compareResult.addNestedResults("locationTag", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      /**
       * Follows the same has-check, null and equals rules as compareAttribute_bidiFormat, applied
       * to sourceToken.
       */
      void compareAttribute_sourceToken(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasSourceToken())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getSourceToken();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasSourceToken())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getSourceToken();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("sourceToken", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("sourceToken", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = sourceToken");
              compareResult.addNestedResults("sourceToken", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }
  /**
   * Convenience entry point that starts the comparison with a new, empty TwoDimensionalMap. Each
   * top-level call therefore begins with no record of objects already compared, and no state is
   * shared between separate calls. The flags are passed through unchanged.
   */
  public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
}
