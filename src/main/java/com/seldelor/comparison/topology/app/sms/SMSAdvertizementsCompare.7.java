package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.util.TwoDimensionalMap;

// Attribute comparison methods that compare a single SMS advertizement attribute
// between two objects and record any difference.
public class SMSAdvertizementsCompare extends ICompare {

    /**
     * A single logger is shared by all instances. Per-attribute values go to debug, and caught
     * exceptions go to error.
     */
    private static Logger logger = LogFactory.getLogger(SMSAdvertizementsCompare.class);

    /**
     * Compares cmdbSource on this object (left) against obj (right) and adds a nested result only
     * when they differ. An unset side is read as null, so unset versus set records (null, value)
     * or (value, null). Both unset records nothing.
     */
    void compareAttribute_cmdbSource(SMSAdvertizementsCompare obj,
                                     ObjectCompareResults results, boolean includeDynamic,
                                     boolean includeDeep, TwoDimensionalMap refMap) {
         // Any exception while reading or comparing is logged and swallowed. A failure on one
         // attribute leaves results without an entry for it, and comparing the other attributes is
         // unaffected.
         try {
             Object left = null;
             Object right = null;

                // The value is read only when the flag is set. When the flag is clear, left stays
                // null and the attribute counts as missing on this side.
                if (((SMSAdvertizements)getOriginalObject()).hasCmdbSource()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getCmdbSource();

                    logger.debug("left=" + left);
                }

                // Same rule for the other object: right stays null unless its flag is set.
                if (((SMSAdvertizements)obj.getOriginalObject()).hasCmdbSource()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getCmdbSource();

                    logger.debug("right=" + right);
                }

                // When both sides are null nothing is recorded, so two objects that both lack the
                // attribute compare equal.
                if (left != null || right != null){
                    if (left == null){
                        // The key passed to addNestedResults names the attribute in the results.
                        // It must match the attribute name used by the other compare methods.
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            // This is logged only for the both-present case. One-sided differences
                            // are recorded without this debug line.
                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "cmdbSource");
                            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    // The exception stops here. The caller gets no signal beyond the log entry.
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares createdBy without consulting a presence flag. A null getter result is the only way
     * a side counts as absent.
     */
    void compareAttribute_createdBy(SMSAdvertizementsCompare obj,
                                    ObjectCompareResults results, boolean includeDynamic,
                                    boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                // createdBy has no presence check. The getter is read directly, so a null return
                // counts the same as an unset value on the other side.
                left = ((SMSAdvertizements)getOriginalObject()).getCreatedBy();

                // This may log "left=null", since no presence check guards the read.
                logger.debug("left=" + left);

                  right = ((SMSAdvertizements)obj.getOriginalObject()).getCreatedBy();

                logger.debug("right=" + right);

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "createdBy");
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares description with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_description(SMSAdvertizementsCompare obj,
                                      ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasDescription()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getDescription();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasDescription()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getDescription();

                    logger.debug("right=" + right);
                }

                // Only set-versus-unset or unequal values produce an entry. Both unset produces
                // none.
                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("description", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("description", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "description");
                            results.addNestedResults("description", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares hierarchyDomain with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_hierarchyDomain(SMSAdvertizementsCompare obj,
                                          ObjectCompareResults results, boolean includeDynamic,
                                          boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasHierarchyDomain()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getHierarchyDomain();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasHierarchyDomain()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getHierarchyDomain();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "hierarchyDomain");
                            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares hierarchyType with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_hierarchyType(SMSAdvertizementsCompare obj,
                                        ObjectCompareResults results, boolean includeDynamic,
                                        boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasHierarchyType()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getHierarchyType();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasHierarchyType()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getHierarchyType();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "hierarchyType");
                            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares label with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_label(SMSAdvertizementsCompare obj,
                                ObjectCompareResults results, boolean includeDynamic,
                                boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasLabel()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getLabel();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasLabel()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getLabel();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("label", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("label", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "label");
                            results.addNestedResults("label", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares lastModifiedBy without a presence flag. A difference, including one side null, adds
     * a nested result.
     */
    void compareAttribute_lastModifiedBy(SMSAdvertizementsCompare obj,
                                         ObjectCompareResults results, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                // lastModifiedBy, like createdBy, is read without a presence check. A null return
                // is treated as absent.
                left = ((SMSAdvertizements)getOriginalObject()).getLastModifiedBy();

                logger.debug("left=" + left);

                  right = ((SMSAdvertizements)obj.getOriginalObject()).getLastModifiedBy();

                logger.debug("right=" + right);

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "lastModifiedBy");
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    void compareAttribute_lastModifiedTime(SMSAdvertizementsCompare obj,
                                           ObjectCompareResults results, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Compares lastStoredTime by presence flags first and then by value. It records nothing when
     * neither side has the attribute.
     */
    void compareAttribute_lastStoredTime(SMSAdvertizementsCompare obj,
                                         ObjectCompareResults results, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             // For this attribute the presence flags alone decide the one-sided cases. A getter is
             // called only for a side whose flag is set, so an unset value is never read and the
             // missing side is reported as null.
             boolean left = ((SMSAdvertizements)getOriginalObject()).hasLastStoredTime();
             boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLastStoredTime();

                if ((left) || (right)){
                    if ((!left) && ((right))){
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null , ((SMSAdvertizements)obj.getOriginalObject()).getLastStoredTime()));
                    }else if ((left) && ((!right))){
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getLastStoredTime(), null));
                    }else if ( ((SMSAdvertizements)getOriginalObject()).getLastStoredTime() != ((SMSAdvertizements)obj.getOriginalObject()).getLastStoredTime()){
                              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "lastStoredTime");
                            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getLastStoredTime(), ((SMSAdvertizements)obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares locationTag with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_locationTag(SMSAdvertizementsCompare obj,
                                      ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasLocationTag()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getLocationTag();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasLocationTag()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getLocationTag();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "locationTag");
                            results.addNestedResults("locationTag", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares sourceToken with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_sourceToken(SMSAdvertizementsCompare obj,
                                      ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasSourceToken()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getSourceToken();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasSourceToken()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getSourceToken();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "sourceToken");
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares CICategory with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_CICategory(SMSAdvertizementsCompare obj,
                                     ObjectCompareResults results, boolean includeDynamic,
                                     boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasCICategory()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getCICategory();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasCICategory()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getCICategory();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "CICategory");
                            results.addNestedResults("CICategory", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares CIRole by presence flags, then by value. It adds an entry only on a difference.
     */
    void compareAttribute_CIRole(SMSAdvertizementsCompare obj,
                                 ObjectCompareResults results, boolean includeDynamic,
                                 boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             // Same flag-driven scheme as lastStoredTime. The CIRole getters run only for sides
             // whose flag is set.
             boolean left = ((SMSAdvertizements)getOriginalObject()).hasCIRole();
             boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasCIRole();

                if ((left) || (right)){
                    if ((!left) && ((right))){
                        results.addNestedResults("CIRole", new PrimitiveCompareResults(null , ((SMSAdvertizements)obj.getOriginalObject()).getCIRole()));
                    }else if ((left) && ((!right))){
                        results.addNestedResults("CIRole", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getCIRole(), null));
                    }else if ( ((SMSAdvertizements)getOriginalObject()).getCIRole() != ((SMSAdvertizements)obj.getOriginalObject()).getCIRole()){
                              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "CIRole");
                            results.addNestedResults("CIRole", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getCIRole(), ((SMSAdvertizements)obj.getOriginalObject()).getCIRole()));
                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares assetID with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_assetID(SMSAdvertizementsCompare obj,
                                  ObjectCompareResults results, boolean includeDynamic,
                                  boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasAssetID()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getAssetID();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasAssetID()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getAssetID();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("assetID", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("assetID", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "assetID");
                            results.addNestedResults("assetID", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares assetTag with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_assetTag(SMSAdvertizementsCompare obj,
                                   ObjectCompareResults results, boolean includeDynamic,
                                   boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasAssetTag()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getAssetTag();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasAssetTag()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getAssetTag();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "assetTag");
                            results.addNestedResults("assetTag", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares configLastUpdate with presence flags guarding each read. Values are matched with
     * equals on the returned objects.
     */
    void compareAttribute_configLastUpdate(SMSAdvertizementsCompare obj,
                                           ObjectCompareResults results, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasConfigLastUpdate()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getConfigLastUpdate();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasConfigLastUpdate()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getConfigLastUpdate();

                    logger.debug("right=" + right);
                }

                // A one-sided configLastUpdate records the present value against null, for example
                // (value, null) when only this object has it.
                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "configLastUpdate");
                            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares generalCIRole with presence flags guarding each read, following the same rules as
     * cmdbSource.
     */
    void compareAttribute_generalCIRole(SMSAdvertizementsCompare obj,
                                        ObjectCompareResults results, boolean includeDynamic,
                                        boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             Object left = null;
             Object right = null;

                if (((SMSAdvertizements)getOriginalObject()).hasGeneralCIRole()) {

                    left = ((SMSAdvertizements)getOriginalObject()).getGeneralCIRole();

                    logger.debug("left=" + left);
                }

                if (((SMSAdvertizements)obj.getOriginalObject()).hasGeneralCIRole()) {

                      right = ((SMSAdvertizements)obj.getOriginalObject()).getGeneralCIRole();

                    logger.debug("right=" + right);
                }

                if (left != null || right != null){
                    if (left == null){
                        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null , right));
                    }else if (right == null){
                        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left , null));
                    }else if (! left.equals(right)){

                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "generalCIRole");
                            results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left , right));

                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

    /**
     * Compares lastAuditState by presence flags, then by value. It adds an entry only on a
     * difference.
     */
    void compareAttribute_lastAuditState(SMSAdvertizementsCompare obj,
                                         ObjectCompareResults results, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
         try {
             // Same flag-driven scheme as lastStoredTime. The lastAuditState getters run only for
             // sides whose flag is set.
             boolean left = ((SMSAdvertizements)getOriginalObject()).hasLastAuditState();
             boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLastAuditState();

                if ((left) || (right)){
                    if ((!left) && ((right))){
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null , ((SMSAdvertizements)obj.getOriginalObject()).getLastAuditState()));
                    }else if ((left) && ((!right))){
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getLastAuditState(), null));
                    }else if ( ((SMSAdvertizements)getOriginalObject()).getLastAuditState() != ((SMSAdvertizements)obj.getOriginalObject()).getLastAuditState()){
                              logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = " + "lastAuditState");
                            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getLastAuditState(), ((SMSAdvertizements)obj.getOriginalObject()).getLastAuditState()));
                    }
                }
             } catch (Exception e) {
                    logger.error(e.toString(), e);
         }
    }

}
