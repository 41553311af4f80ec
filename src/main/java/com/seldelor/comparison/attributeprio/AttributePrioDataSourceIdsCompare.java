/*
 * Compares two wrapped attribute-priority data-source records attribute by attribute and reports
 * each difference as a per-attribute entry in an ObjectCompareResults. The class holds one
 * AttributePrioDataSourceIds as its original object; equals and hashCode use that object's guid,
 * while similarObject decides whether two wrappers describe the same record by comparing
 * privateName alone. compareObject first checks and records the pair in a shared
 * TwoDimensionalMap. It then runs a fixed sequence of per-attribute methods, each adding an entry
 * only when the two sides differ. hasNotNullAttr scans the same attributes in nearly the same
 * order and stops at the first one that is present.
 */
package com.seldelor.comparison.attributeprio;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * A compare wrapper around a single AttributePrioDataSourceIds, used through the ICompare
 * contract. Almost every method reads the wrapped object through getOriginalObject and casts it
 * back to AttributePrioDataSourceIds. A wrapper holding some other model type therefore fails
 * inside those methods, and most of them catch and log the failure rather than propagate it.
 */
public class AttributePrioDataSourceIdsCompare extends ICompare {

    /**
     * Shared by all instances. The attribute comparisons write debug lines, hasNotNullAttr writes
     * trace lines, and every swallowed exception is logged at error level with its stack trace.
     */
    static private Logger logger
    = LogFactory.getLogger(AttributePrioDataSourceIdsCompare.class);
    
    /**
     * The record being compared. It stays null after the no-arg constructor until
     * setOriginalObject is called, and it must be set before any comparison method is used.
     */
    private AttributePrioDataSourceIds originalObject = null;
    
    /**
     * Stores the given reference directly, so later changes to that record are seen by this
     * wrapper's comparisons.
     */
    public AttributePrioDataSourceIdsCompare(AttributePrioDataSourceIds AttributePrioDataSourceIds) {
        this.originalObject = AttributePrioDataSourceIds;
    }
    
    /**
     * Leaves originalObject null; callers are expected to supply the record afterwards through
     * setOriginalObject.
     */
    public AttributePrioDataSourceIdsCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast runs before the assignment, so passing a ModelObject of another type throws
        // ClassCastException and leaves the previous original object in place.
        originalObject = (AttributePrioDataSourceIds)mo;
    }
    
    @Override
    public ModelObject getOriginalObject() {
        // Returned under the general ModelObject type; the methods in this class cast it back to
        // AttributePrioDataSourceIds each time they read an attribute.
        return originalObject;
    }
    
    /**
     * Equality is by the guid of the wrapped records, not by wrapper identity. Any ICompare
     * implementation whose original object has an equal guid counts as equal; for example, two
     * wrappers around distinct record instances that share a guid are equal.
     */
    public boolean equals(Object o) {
        try {
            // A null or non-ICompare argument fails here or on the next lines, and the catch turns
            // that into false instead of an exception.
            ICompare thatObj = (ICompare) o;
            
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            
            // A missing original object or a null guid on this side throws and yields false; a
            // null guid on the other side yields false from equals(null).
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Mirrors equals by hashing the same guid, so equal wrappers land in the same hash bucket.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            
            return thisOrig.getGuid().hashCode();

        } catch (Exception ex) {
            // When the original object or its guid is null, the identity hash from Object is used
            // instead of throwing.
            return super.hashCode();
        }
    }

    /**
     * Produces the class name followed by the record's guid, so log lines about compared pairs
     * identify both sides by guid.
     */
    public String toString() {
        try {
            return this.getClass().getName() + 
                " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception ex) {
            // Falls back to Object's default form when the original object is not set.
            return super.toString();
        }
    }

    /**
     * Two objects are similar only when both have a privateName and the two values are equal under
     * equals(). Missing on either side counts as not similar, so two objects that both lack
     * privateName are not similar. An exception while reading privateName is logged and counts
     * as not similar.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar. A non-null argument whose original object is not an
        // AttributePrioDataSourceIds throws inside the try below and is then treated as not similar.
        if (obj == null) return false;
        // Starts as similar and is switched to not-similar by any failed check; the answer
        // returned at the end is the negation of this flag.
        boolean notSimilar = false;
           
        // Logging is wrapped separately so that an original object without a guid only produces an
        // error log entry and the privateName check still runs.
        try {
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        
        // The name is used only in the debug message below; the actual read goes through
        // hasPrivateName and getPrivateName.
        String attrName = "privateName";
        logger.debug("attribute name: " + attrName);
        if (!notSimilar) {
            
            try {
                  Object left = null;
                  Object right = null;
                  
                  // The getter is consulted only when the has-flag is set, so an absent attribute
                  // stays null and is handled like a null value below.
                  if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasPrivateName()) {
                      left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getPrivateName();
                      logger.debug("left=" + left);
                  }
                  if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasPrivateName()) {
                      right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getPrivateName();
                      logger.debug("right=" + right);
                  }
                  
                  // Example: "A" against "A" stays similar; "A" against "B", or "A" against a
                  // record with no privateName, becomes not similar.
                  if (left != null && right != null) {
                      if (!left.equals(right)) notSimilar = true;
                  } else {
                      notSimilar = true;
                  }
                  
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                // Any failure, including a ClassCastException when the argument wraps a different
                // model type, makes the pair not similar rather than escaping to the caller.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Turns the accumulated not-similar flag back into the method's answer: true only when no
        // check set the flag.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }          
    } 
    
// AttributCompare for attribute id    
    void compareAttribute_id(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares id using the has-flag pattern. If neither side has the attribute, nothing is
        // recorded. If only one side has it, an entry is added with null on the missing side. If
        // both have it, an entry is added only when the values differ. For example, this side with
        // id 7 and the other side without id gives an "id" entry of (7, null).
        try {
          boolean first = false;
          boolean second = false;
          
          // Both presence flags are read before any value, so the later branches can tell "absent"
          // apart from any value the getter returns.
          first = ((AttributePrioDataSourceIds)this.getOriginalObject()).hasId();
          second = ((AttributePrioDataSourceIds)obj.getOriginalObject()).hasId();
          if (!first && !second) return;

          // The left slot of PrimitiveCompareResults always holds this side's value and the right
          // slot the other side's, so null marks which side lacks the attribute.
          if (!first && second) {
              results.addNestedResults("id", 
              new PrimitiveCompareResults(null, 
                      ((AttributePrioDataSourceIds)obj.getOriginalObject()).getId()));
          } else if (first && !second) {
              results.addNestedResults("id", 
              new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getId(), null));
          } else {
            // The two getter results are compared with !=, which compares values for primitive
            // types and references for object types. Equal values add nothing to results.
            if ( ((AttributePrioDataSourceIds)this.getOriginalObject()).getId() !=
                 ((AttributePrioDataSourceIds)obj.getOriginalObject()).getId()) {
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = id");
                results.addNestedResults("id", 
                      new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getId(), 
                     ((AttributePrioDataSourceIds)obj.getOriginalObject()).getId()));   
            }
          }
        
        } catch (Exception ex) {
            // The exception is logged and swallowed, so compareObject goes on to the next
            // attribute and returns whatever entries were already added.
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute privateName    
    void compareAttribute_privateName(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares privateName using the value pattern. A value is taken only when its has-flag is
        // set, so a present-but-null value and an absent attribute both become null and are
        // treated alike.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasPrivateName()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getPrivateName();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasPrivateName()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getPrivateName();
              logger.debug("right=" + right);
          }
          
          // Both sides absent or null means no difference, and no entry is written.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("privateName", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("privateName", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = privateName");
                results.addNestedResults("privateName", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            // A failure, such as the argument wrapping a different model type, is logged and
            // leaves results without a privateName entry.
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute XA    
    void compareAttribute_XA(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares XA using the has-flag pattern, but when both sides have it, the values are
        // compared through their String.valueOf forms rather than with != or equals.
        try {
          boolean first = false;
          boolean second = false;
          
          first = ((AttributePrioDataSourceIds)this.getOriginalObject()).hasXA();
          second = ((AttributePrioDataSourceIds)obj.getOriginalObject()).hasXA();
          if (!first && !second) return;

          if (!first && second) {
              results.addNestedResults("XA", 
              new PrimitiveCompareResults(null, 
                      ((AttributePrioDataSourceIds)obj.getOriginalObject()).getXA()));
          } else if (first && !second) {
              results.addNestedResults("XA", 
              new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getXA(), null));
          } else {
            // Two values with the same string form count as equal, even if they are different
            // objects. Two null values both become "null" and also add no entry.
            if ( !String.valueOf(((AttributePrioDataSourceIds)this.getOriginalObject()).getXA()).equals( 
                 String.valueOf(((AttributePrioDataSourceIds)obj.getOriginalObject()).getXA()))) {
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = XA");
                results.addNestedResults("XA", 
                      new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getXA(), 
                     ((AttributePrioDataSourceIds)obj.getOriginalObject()).getXA()));   
            }
          }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute XD    
    void compareAttribute_XD(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares XD with the same rules as XA: the presence flags decide the one-sided cases,
        // and String.valueOf forms decide whether two present values differ.
        try {
          boolean first = false;
          boolean second = false;
          
          first = ((AttributePrioDataSourceIds)this.getOriginalObject()).hasXD();
          second = ((AttributePrioDataSourceIds)obj.getOriginalObject()).hasXD();
          if (!first && !second) return;

          if (!first && second) {
              results.addNestedResults("XD", 
              new PrimitiveCompareResults(null, 
                      ((AttributePrioDataSourceIds)obj.getOriginalObject()).getXD()));
          } else if (first && !second) {
              results.addNestedResults("XD", 
              new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getXD(), null));
          } else {
            // Comparing string forms means a difference is recorded only when the printed values
            // differ, in which case the original values, not their strings, are stored in the
            // entry.
            if ( !String.valueOf(((AttributePrioDataSourceIds)this.getOriginalObject()).getXD()).equals( 
                 String.valueOf(((AttributePrioDataSourceIds)obj.getOriginalObject()).getXD()))) {
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = XD");
                results.addNestedResults("XD", 
                      new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getXD(), 
                     ((AttributePrioDataSourceIds)obj.getOriginalObject()).getXD()));   
            }
          }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute addressScope    
    void compareAttribute_addressScope(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares addressScope using the value pattern. The has-flag gates each read, nulls count
        // as absent, and equals decides whether two present values differ.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasAddressScope()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getAddressScope();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasAddressScope()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getAddressScope();
              logger.debug("right=" + right);
          }
          
          // Nothing is recorded when neither side has a non-null addressScope.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("addressScope", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("addressScope", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = addressScope");
                results.addNestedResults("addressScope", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute adminState    
    void compareAttribute_adminState(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares adminState using the has-flag pattern with a != comparison when both sides have
        // it, as for id.
        try {
          boolean first = false;
          boolean second = false;
          
          first = ((AttributePrioDataSourceIds)this.getOriginalObject()).hasAdminState();
          second = ((AttributePrioDataSourceIds)obj.getOriginalObject()).hasAdminState();
          if (!first && !second) return;

          if (!first && second) {
              results.addNestedResults("adminState", 
              new PrimitiveCompareResults(null, 
                      ((AttributePrioDataSourceIds)obj.getOriginalObject()).getAdminState()));
          } else if (first && !second) {
              results.addNestedResults("adminState", 
              new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getAdminState(), null));
          } else {
            // Differing values add an "adminState" entry holding both values; equal values add
            // nothing.
            if ( ((AttributePrioDataSourceIds)this.getOriginalObject()).getAdminState() !=
                 ((AttributePrioDataSourceIds)obj.getOriginalObject()).getAdminState()) {
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = adminState");
                results.addNestedResults("adminState", 
                      new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getAdminState(), 
                     ((AttributePrioDataSourceIds)obj.getOriginalObject()).getAdminState()));   
            }
          }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute bidiFlag    
    void compareAttribute_bidiFlag(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares bidiFlag using the has-flag pattern with a != comparison when both sides have
        // it; one-sided presence is reported with null on the missing side.
        try {
          boolean first = false;
          boolean second = false;
          
          first = ((AttributePrioDataSourceIds)this.getOriginalObject()).hasBidiFlag();
          second = ((AttributePrioDataSourceIds)obj.getOriginalObject()).hasBidiFlag();
          if (!first && !second) return;

          if (!first && second) {
              results.addNestedResults("bidiFlag", 
              new PrimitiveCompareResults(null, 
                      ((AttributePrioDataSourceIds)obj.getOriginalObject()).getBidiFlag()));
          } else if (first && !second) {
              results.addNestedResults("bidiFlag", 
              new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getBidiFlag(), null));
          } else {
            if ( ((AttributePrioDataSourceIds)this.getOriginalObject()).getBidiFlag() !=
                 ((AttributePrioDataSourceIds)obj.getOriginalObject()).getBidiFlag()) {
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", 
                      new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getBidiFlag(), 
                     ((AttributePrioDataSourceIds)obj.getOriginalObject()).getBidiFlag()));   
            }
          }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute bidiFormat    
    void compareAttribute_bidiFormat(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares bidiFormat using the value pattern: has-gated reads, nulls treated as absent,
        // and equals for two present values.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasBidiFormat()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getBidiFormat();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasBidiFormat()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getBidiFormat();
              logger.debug("right=" + right);
          }
          
          // No entry is added when both sides lack bidiFormat or hold null.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("bidiFormat", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("bidiFormat", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute cmdbSource    
    void compareAttribute_cmdbSource(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares cmdbSource using the value pattern: has-gated reads, nulls treated as absent,
        // and equals for two present values.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasCmdbSource()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getCmdbSource();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasCmdbSource()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getCmdbSource();
              logger.debug("right=" + right);
          }
          
          // No entry is added when both sides lack cmdbSource or hold null.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("cmdbSource", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("cmdbSource", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute createdBy    
    void compareAttribute_createdBy(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares createdBy without any has-flag. The getter is read on both sides directly, and
        // a null return is the only thing treated as absent.
        try {
          Object left =  null;
          Object right = null;
          
          left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getCreatedBy();
          logger.debug("left=" + left);
          right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getCreatedBy();
          logger.debug("right=" + right);
                     
          // Both getters returning null means no entry. One null side produces an entry with null
          // in that slot.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("createdBy", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("createdBy", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = createdBy");
                results.addNestedResults("createdBy", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute description    
    void compareAttribute_description(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares description using the value pattern: has-gated reads, nulls treated as absent,
        // and equals for two present values.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasDescription()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getDescription();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasDescription()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getDescription();
              logger.debug("right=" + right);
          }
          
          // No entry is added when both sides lack description or hold null.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("description", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("description", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = description");
                results.addNestedResults("description", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute hierarchyDomain    
    void compareAttribute_hierarchyDomain(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares hierarchyDomain using the value pattern: has-gated reads, nulls treated as
        // absent, and equals for two present values.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasHierarchyDomain()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getHierarchyDomain();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasHierarchyDomain()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getHierarchyDomain();
              logger.debug("right=" + right);
          }
          
          // No entry is added when both sides lack hierarchyDomain or hold null.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("hierarchyDomain", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("hierarchyDomain", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute hierarchyType    
    void compareAttribute_hierarchyType(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares hierarchyType using the value pattern: has-gated reads, nulls treated as
        // absent, and equals for two present values.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasHierarchyType()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getHierarchyType();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasHierarchyType()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getHierarchyType();
              logger.debug("right=" + right);
          }
          
          // No entry is added when both sides lack hierarchyType or hold null.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("hierarchyType", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("hierarchyType", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute label    
    void compareAttribute_label(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares label using the value pattern: has-gated reads, nulls treated as absent, and
        // equals for two present values.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasLabel()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getLabel();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasLabel()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getLabel();
              logger.debug("right=" + right);
          }
          
          // No entry is added when both sides lack label or hold null.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("label", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("label", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = label");
                results.addNestedResults("label", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute lastModifiedBy    
    void compareAttribute_lastModifiedBy(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares lastModifiedBy like createdBy: the getters are read without a has-flag, and
        // null alone marks the attribute as absent.
        try {
          Object left =  null;
          Object right = null;
          
          left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getLastModifiedBy();
          logger.debug("left=" + left);
          right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getLastModifiedBy();
          logger.debug("right=" + right);
                     
          // Both getters returning null means no entry. One null side produces an entry with null
          // in that slot.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("lastModifiedBy", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("lastModifiedBy", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute lastModifiedTime    
    void compareAttribute_lastModifiedTime(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
      // This attribute is not compared.
    }
    
// AttributCompare for attribute lastStoredTime    
    void compareAttribute_lastStoredTime(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares lastStoredTime using the has-flag pattern with a != comparison when both sides
        // have it, as for id.
        try {
          boolean first = false;
          boolean second = false;
          
          first = ((AttributePrioDataSourceIds)this.getOriginalObject()).hasLastStoredTime();
          second = ((AttributePrioDataSourceIds)obj.getOriginalObject()).hasLastStoredTime();
          if (!first && !second) return;

          if (!first && second) {
              results.addNestedResults("lastStoredTime", 
              new PrimitiveCompareResults(null, 
                      ((AttributePrioDataSourceIds)obj.getOriginalObject()).getLastStoredTime()));
          } else if (first && !second) {
              results.addNestedResults("lastStoredTime", 
              new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getLastStoredTime(), null));
          } else {
            // Differing values add a "lastStoredTime" entry holding both values; equal values add
            // nothing.
            if ( ((AttributePrioDataSourceIds)this.getOriginalObject()).getLastStoredTime() !=
                 ((AttributePrioDataSourceIds)obj.getOriginalObject()).getLastStoredTime()) {
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = lastStoredTime");
                results.addNestedResults("lastStoredTime", 
                      new PrimitiveCompareResults(((AttributePrioDataSourceIds)this.getOriginalObject()).getLastStoredTime(), 
                     ((AttributePrioDataSourceIds)obj.getOriginalObject()).getLastStoredTime()));   
            }
          }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute locationTag    
    void compareAttribute_locationTag(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares locationTag using the value pattern: has-gated reads, nulls treated as absent,
        // and equals for two present values.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasLocationTag()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getLocationTag();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasLocationTag()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getLocationTag();
              logger.debug("right=" + right);
          }
          
          // No entry is added when both sides lack locationTag or hold null.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("locationTag", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("locationTag", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = locationTag");
                results.addNestedResults("locationTag", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
// AttributCompare for attribute sourceToken    
    void compareAttribute_sourceToken(AttributePrioDataSourceIdsCompare obj,
            ObjectCompareResults results,
            boolean  includeDynamic,
            boolean  includeDeep,
            TwoDimensionalMap refMap) {
        
        // Compares sourceToken using the value pattern: has-gated reads, nulls treated as absent,
        // and equals for two present values.
        try {
          Object left =  null;
          Object right = null;
          
          if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasSourceToken()) {
              left = ((AttributePrioDataSourceIds)this.getOriginalObject()).getSourceToken();
              logger.debug("left=" + left);
          }
          if (((AttributePrioDataSourceIds)obj.getOriginalObject()).hasSourceToken()) {
              right = ((AttributePrioDataSourceIds)obj.getOriginalObject()).getSourceToken();
              logger.debug("right=" + right);
          }
          
          // No entry is added when both sides lack sourceToken or hold null.
          if (left == null && right == null) return;
            
            if (left == null) {
                results.addNestedResults("sourceToken", 
                  new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("sourceToken", 
                  new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {    
                logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourceIdsCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", 
                new PrimitiveCompareResults(left, right));   
            }
        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    
    /**
     * Entry point without a caller-supplied map. A new TwoDimensionalMap is created on each call,
     * so already-compared pairs are tracked only within this one comparison.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, 
            boolean includeDynamic, boolean includeDeep) {
        
        return compareObject(o, 
                includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Builds the difference report for this record against the record wrapped by o. Results are
     * keyed by attribute name, and only differing attributes get an entry. The refMap is shared
     * with the caller, so pairs already recorded there are not compared again.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        
        // The interface names feed only the debug message, but they are computed outside the try,
        // so an exception while resolving them propagates to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
            thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
            thatOriginalObject).getName();
        
        try {
          logger.debug("****** compareObject called for this object " + 
          leftActualClassName + " of guid "+  thisOriginalObject.getGuid() +
          "  and that object " + rightActualClassName + " of guid " +
          thatOriginalObject.getGuid());
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
            
        // A pair already present in refMap is answered with a fresh ObjectCompareResults for the
        // two originals that holds no nested entries; it is not the results object stored earlier.
        if (refMap.get(this, o) != null) {
            logger.debug("this "+ this + " and o " + o + " have been compared already");
            // o is not cast here, so a repeated pair whose second side is another ICompare type also
            // gets this empty result.
            return new ObjectCompareResults(this.getOriginalObject(), 
                    o.getOriginalObject());
        }
          
        // Both calls run before the results object is built and before any attribute is read;
        // their return values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // o is not cast here, so a partner of another compare type reaches the guarded cast below
        // and gets these results.
        ObjectCompareResults results = new ObjectCompareResults(this.
                getOriginalObject(), o.getOriginalObject());
        // The pair is recorded before any attribute is compared, so any later call with the same
        // map and pair takes the early return above. The object stored is the same one that is
        // filled in below and returned.
        refMap.put(this,o, results);
        AttributePrioDataSourceIdsCompare obj = null;
        try {
            // A ClassCastException here is caught and the still-empty results are returned, while
            // the pair stays recorded in refMap.
            obj = (AttributePrioDataSourceIdsCompare)o;
        } catch (Exception ex) {
            //the argument object is not of this type
            return results;
        }
           // Each attribute method catches and logs its own exceptions, so a failure in one
           // attribute does not stop the comparison of the rest. The calls run in this fixed
           // sequence, and lastModifiedTime is included but adds nothing.
           compareAttribute_id(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_privateName(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_XA(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_XD(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_addressScope(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_adminState(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_bidiFlag(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_bidiFormat(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_cmdbSource(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_createdBy(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_description(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_hierarchyDomain(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_hierarchyType(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_label(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_lastModifiedBy(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_lastModifiedTime(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_lastStoredTime(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_locationTag(obj, results, 
                                   includeDynamic, includeDeep, refMap);
           compareAttribute_sourceToken(obj, results, 
                                   includeDynamic, includeDeep, refMap);
        // Holds one entry for each attribute whose values differ; an empty report means no
        // differences were found among the compared attributes.
        return results;
    }

    /**
     * Reports whether the record has at least one attribute set. It checks attributes in a fixed
     * sequence and returns true at the first one found, so later attributes are not read once one
     * is found.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject(); 
        logger.trace("hasNotNullAttr() - this original object: " + 
            (AttributePrioDataSourceIds)this.getOriginalObject());
        
        // Any exception inside the checks is logged and the method returns false, because every
        // path that finds an attribute returns before reaching the end.
        try {
        // For id, the has-flag alone is enough; no null check follows. The same applies to
        // adminState, bidiFlag and lastStoredTime below.
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasId()) {
            logger.trace("id=" +  ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getId());
            foundNotNullAttr = true;
            logger.trace("id is not null");
            return foundNotNullAttr;
        }
        // For object-valued attributes like privateName, both the has-flag and a non-null getter
        // result are needed, so a present-but-null value does not count.
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasPrivateName()) {
            logger.trace("privateName=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getPrivateName());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getPrivateName() != null) {
                foundNotNullAttr = true;
                logger.trace("privateName is not null");
                return foundNotNullAttr;
            }
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasXA()) {
            logger.trace("XA=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getXA());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getXA() != null) {
                foundNotNullAttr = true;
                logger.trace("XA is not null");
                return foundNotNullAttr;
            }
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasXD()) {
            logger.trace("XD=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getXD());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getXD() != null) {
                foundNotNullAttr = true;
                logger.trace("XD is not null");
                return foundNotNullAttr;
            }
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasAddressScope()) {
            logger.trace("addressScope=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getAddressScope());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getAddressScope() 
                    != null) {
                foundNotNullAttr = true;
                logger.trace("addressScope is not null");
                return foundNotNullAttr;
            }
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasAdminState()) {
            logger.trace("adminState=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasBidiFlag()) {
            logger.trace("bidiFlag=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasBidiFormat()) {
            logger.trace("bidiFormat=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getBidiFormat());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getBidiFormat() 
                    != null) {
                foundNotNullAttr = true;
                logger.trace("bidiFormat is not null");
                return foundNotNullAttr;
            }
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasCmdbSource()) {
            logger.trace("cmdbSource=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getCmdbSource());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getCmdbSource()
                    != null) {
                foundNotNullAttr = true;
                logger.trace("cmdbSource is not null");
                return foundNotNullAttr;
            }
        }
            // createdBy has no has-flag check; it counts only when the getter returns non-null.
            // This matches how compareAttribute_createdBy reads it.
            logger.trace("createdBy=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getCreatedBy());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasDescription()) {
            logger.trace("description=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getDescription());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getDescription() 
                    != null) {
                foundNotNullAttr = true;
                logger.trace("description is not null");
                return foundNotNullAttr;
            }
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasHierarchyDomain()) {
            logger.trace("hierarchyDomain=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getHierarchyDomain());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getHierarchyDomain()
                    != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyDomain is not null");
                return foundNotNullAttr;
            }
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasHierarchyType()) {
            logger.trace("hierarchyType=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getHierarchyType());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getHierarchyType() 
                    != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyType is not null");
                return foundNotNullAttr;
            }
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasLabel()) {
            logger.trace("label=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getLabel());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getLabel() 
                    != null) {
                foundNotNullAttr = true;
                logger.trace("label is not null");
                return foundNotNullAttr;
            }
        }
            // lastModifiedBy is likewise read through the getter alone, with null meaning absent.
            logger.trace("lastModifiedBy=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getLastModifiedBy());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getLastModifiedBy() 
                    != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
        // lastStoredTime counts on its has-flag alone. lastModifiedTime is not consulted anywhere
        // in this scan, just as it is not compared.
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasLastStoredTime()) {
            logger.trace("lastStoredTime=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasLocationTag()) {
            logger.trace("locationTag=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getLocationTag());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getLocationTag() 
                    != null) {
                foundNotNullAttr = true;
                logger.trace("locationTag is not null");
                return foundNotNullAttr;
            }
        }
        if (((AttributePrioDataSourceIds)this.getOriginalObject()).hasSourceToken()) {
            logger.trace("sourceToken=" + ((AttributePrioDataSourceIds)this.getOriginalObject()).
                    getSourceToken());
            if (((AttributePrioDataSourceIds)this.getOriginalObject()).getSourceToken() 
                    != null) {
                foundNotNullAttr = true;
                logger.trace("sourceToken is not null");
                return foundNotNullAttr;
            }
        }

        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // False when no attribute was found, or when an exception stopped the scan before any
        // attribute was found.
        return foundNotNullAttr;
    }
  
}
