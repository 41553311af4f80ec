/*
 * Compares two AdditionalFields model objects attribute by attribute, with the wrapped object as
 * the left side and another wrapper's object as the right side. compareObject is the entry point.
 * It records the pair in a TwoDimensionalMap, then runs one compareAttribute_ method per attribute
 * in a fixed order. Those methods add a PrimitiveCompareResults entry, keyed by attribute name, to
 * one shared ObjectCompareResults when the sides differ. similarObject decides separately whether
 * two wrappers describe the same business object by matching databaseName and documentName, and
 * hasNotNullAttr reports whether the wrapped object carries any attribute value. equals, hashCode
 * and toString identify a wrapper by the GUID of the object it wraps.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.AdditionalFields;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one AdditionalFields instance so it can take part in the generic ICompare comparison.
 * Every comparison, similarity and null check reads attributes through getOriginalObject() on this
 * wrapper and on the other wrapper.
 */
public class AdditionalFieldsCompare extends ICompare { 
    /**
     * One logger shared by all instances, used for the trace and debug output of each attribute
     * read and for the error log of every swallowed exception.
     */
    private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare.class); 
    
    /**
     * The wrapped object. It is typed as AdditionalFields, so the casts of getOriginalObject()
     * elsewhere in this class can never fail for this side. It stays null until a constructor or
     * setOriginalObject supplies a value.
     */
    private AdditionalFields originalObject = null; 
    /**
     * Binds the wrapper to its object at construction. A null argument leaves the wrapper in the
     * same state as the no-argument constructor.
     */
    public AdditionalFieldsCompare(AdditionalFields object) { 
        originalObject = object; 
    } 
    /**
     * Leaves originalObject null. Until setOriginalObject is called, equals returns false,
     * hashCode and toString fall back to the Object versions, and each attribute comparison throws
     * inside its try block, logs the error and adds no entry.
     */
    public AdditionalFieldsCompare() { 
         
    } 
    /** 
     * Call this method to preempt the creation of original object  
     * for the current object 
     */ 
    public void setOriginalObject(ModelObject obj) {
        // The cast throws ClassCastException when obj is some other ModelObject type, and the
        // field keeps its old value. A null argument passes the cast and clears the wrapped
        // object.
        originalObject = (AdditionalFields)obj; 
    } 
    /** 
     * Call this method to retrive originalObject for this object. 
     */ 
    public ModelObject getOriginalObject() { 
      // Returns the field itself, not a copy, so changes made to the returned object are seen by
      // every later comparison through this wrapper.
      return originalObject; 
    } 
    
    /** 
     Two wrappers are equivalent if they wrap objects 
     which have the same GUID 
     */ 
    public boolean equals(Object o){ 
        try { 
            // Any failure makes the result false rather than an exception: a non-ICompare argument
            // (ClassCastException), a null argument, a null wrapped object on either side, or a
            // null GUID on this side (NullPointerException).
            ICompare thatObj = (ICompare) o; 
            
            ModelObject thisOrig = getOriginalObject(); 
 
            ModelObject thatOrig = thatObj.getOriginalObject(); 
            // Only the GUIDs are compared, so two wrappers around distinct objects with equal
            // GUIDs are equal even if every other attribute differs. The other wrapper need not be
            // an AdditionalFieldsCompare, only an ICompare whose object has a matching GUID.
            return thisOrig.getGuid().equals(thatOrig.getGuid()); 
        } 
        catch (Exception e) { 
            // Catching Exception here turns every failure listed above into plain inequality.
            return false; 
        } 
    } 
    /** 
     HashCode is computed based on object's GUID. 
     */ 
    public int hashCode() { 
        try { 
// This cast cannot fail because the field is typed AdditionalFields. A null wrapped object or a
// null GUID throws NullPointerException and falls through to the identity hash below.
AdditionalFields thisOrig = (AdditionalFields)getOriginalObject(); 
            return thisOrig.getGuid().hashCode(); 
            } 
        catch (Exception e) { 
        // A wrapper with no object or no GUID gets the identity-based hash. equals returns false
        // for such a wrapper, even against itself.
        return super.hashCode(); 
            } 
    } 
    /** 
     Returns a printable representation of the object 
     */ 
    public String toString(){ 
        try { 
            // Builds, for example, the class name followed by " of guid:" and the GUID. If the
            // wrapped object is null, the NullPointerException selects the default Object form
            // below.
            return this.getClass().getName() + " of guid:" + ((AdditionalFields)getOriginalObject()).getGuid(); 
            
        } 
        catch (Exception e) { 
            return super.toString(); 
        } 
    } 
    
    /** 
     Compares the this object against the specified ICompare 
     object and collects the differing attributes. 
     */ 
    public ObjectCompareResults compareObject(ICompare obj, 
    boolean includeDynamic, 
    boolean includeDeep){ 
        // Starts a fresh comparison with an empty pair map, so no pair counts as already compared.
        // The overload below does all the work.
        return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap()); 
        } 
    
    /**
     * Builds the attribute-level differences between this wrapper's object and o's object. refMap
     * records each pair already compared in the current run. A pair found there yields a new,
     * empty result object instead of a repeated comparison. An o that is not an
     * AdditionalFieldsCompare gets a result object with no attribute entries.
     */
    public ObjectCompareResults compareObject(ICompare o, 
    boolean includeDynamic, 
    boolean includeDeep, 
    TwoDimensionalMap refMap){ 
        
        ModelObject thisOriginalObject = getOriginalObject(); 
        ModelObject thatOriginalObject = o.getOriginalObject(); 
        // The interface names are used only in the debug message below. They are resolved outside
        // the try block, so an exception from these calls reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 
            // Only the log line is guarded. An exception while reading either GUID for the message
            // is logged and the comparison continues.
            try { 
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() 
                   + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); 
            } catch (Exception ex) { 
                logger.error(ex.toString(), ex); 
            } 
            
        
        // The lookup is by the ordered pair (this, o). A comparison of (o, this) is a different
        // key and is not short-circuited by this entry.
        if (refMap.get(this, o) != null) { 
            logger.debug("this " + this + " and o " + o + " have been compared already"); 
            
            // The result stored for this pair is not returned. Nothing is added to this new object
            // here, so a repeated pair contributes no differences to the caller.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
            
            
        } 
        
        // Both objects get this call before any attribute is read. The returned values are not
        // kept.
        thisOriginalObject.getAllAttributes(); 
        thatOriginalObject.getAllAttributes(); 
        
        // One results object collects the entries from every compareAttribute_ call below, keyed
        // by attribute name.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
        
        // The pair is registered before any attribute is compared. Any nested comparison that
        // reaches the same pair through refMap then finds the entry and stops at the check above
        // instead of recursing again.
        refMap.put(this, o, results); 
        
        AdditionalFieldsCompare obj; 
        try { 
            // The attribute methods need the concrete wrapper type to read the other side's
            // AdditionalFields.
            obj = (AdditionalFieldsCompare)o; 
        } catch (Exception ex) { 
            // Returns the registered but empty results, so an AdditionalFields wrapper compared
            // with a wrapper of another type reports no attribute differences.
            return results; 
        } 
        // Each attribute method catches and logs its own exceptions, so a failure on one attribute
        // never stops the later ones. The order of these calls is the order in which entries are
        // added to results.
        compareAttribute_databaseName(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_documentName(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_fields(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_viewName(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap); 
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap); 
        
        
        
        // This is the same object that was stored in refMap for this pair, so a caller holding
        // either reference sees the same entries.
        return results; 
    } 
    
    /**
     * Reports true as soon as one attribute of the wrapped object is found with a value, checking
     * in a fixed order and returning at the first hit. Neither flag argument is read. An exception
     * inside the checks is logged and the method returns false, because every true result has
     * already returned before the catch.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){ 
        // Stays false unless an attribute qualifies. Each qualifying branch returns immediately,
        // so this is true only on those early returns.
        boolean foundNotNullAttr = false; 
            
            getOriginalObject();
// Traces the whole wrapped object. The cast cannot fail since the field is typed AdditionalFields,
// and a null object prints as "null" and then fails at the first has-check inside the try.
logger.trace("hasNotNullAttr() - this original object: " + (AdditionalFields)getOriginalObject()); 
        
        try { 
            
            
                // Object-valued attributes count only when their has-check is true and the getter
                // also returns non-null. For example, databaseName set to null is skipped and
                // checking moves on to documentName.
                if (((AdditionalFields)getOriginalObject()).hasDatabaseName()) { 
logger.trace("databaseName=" + ((AdditionalFields)getOriginalObject()).getDatabaseName()); 
                    if (((AdditionalFields)getOriginalObject()).getDatabaseName() != null) { 
                        foundNotNullAttr = true; 
logger.trace("databaseName is not null"); 
                        return foundNotNullAttr; 
                    } 
                } 
                      
            if(((AdditionalFields)getOriginalObject()).hasDocumentName()) { 
logger.trace("documentName=" + ((AdditionalFields)getOriginalObject()).getDocumentName()); 
                 if (((AdditionalFields)getOriginalObject()).getDocumentName() != null) { 
                     foundNotNullAttr = true; 
logger.trace("documentName is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasFields()) { 
logger.trace("fields=" + ((AdditionalFields)getOriginalObject()).getFields()); 
                 if (((AdditionalFields)getOriginalObject()).getFields() != null) { 
                     foundNotNullAttr = true; 
logger.trace("fields is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasViewName()) { 
logger.trace("viewName=" + ((AdditionalFields)getOriginalObject()).getViewName()); 
                 if (((AdditionalFields)getOriginalObject()).getViewName() != null) { 
                     foundNotNullAttr = true; 
logger.trace("viewName is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            // XA and XD follow the same set-and-non-null rule here, while compareAttribute_XA and
            // compareAttribute_XD judge only by set-state.
            if(((AdditionalFields)getOriginalObject()).hasXA()) { 
logger.trace("XA=" + ((AdditionalFields)getOriginalObject()).getXA()); 
                 if (((AdditionalFields)getOriginalObject()).getXA() != null) { 
                     foundNotNullAttr = true; 
logger.trace("XA is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasXD()) { 
logger.trace("XD=" + ((AdditionalFields)getOriginalObject()).getXD()); 
                 if (((AdditionalFields)getOriginalObject()).getXD() != null) { 
                     foundNotNullAttr = true; 
logger.trace("XD is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasAddressScope()) { 
logger.trace("addressScope=" + ((AdditionalFields)getOriginalObject()).getAddressScope()); 
                 if (((AdditionalFields)getOriginalObject()).getAddressScope() != null) { 
                     foundNotNullAttr = true; 
logger.trace("addressScope is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            // adminState is read through Integer.valueOf in its comparison, so no null check is
            // made here. Being set is enough to return true, whatever its value.
            if(((AdditionalFields)getOriginalObject()).hasAdminState()) { 
logger.trace("adminState=" + ((AdditionalFields)getOriginalObject()).getAdminState()); 
                foundNotNullAttr = true; 
logger.trace("adminState is not null"); 
                 return foundNotNullAttr; 
             } 
                      
            // Like adminState, bidiFlag counts as soon as it is set.
            if(((AdditionalFields)getOriginalObject()).hasBidiFlag()) { 
logger.trace("bidiFlag=" + ((AdditionalFields)getOriginalObject()).getBidiFlag()); 
                foundNotNullAttr = true; 
logger.trace("bidiFlag is not null"); 
                 return foundNotNullAttr; 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasBidiFormat()) { 
logger.trace("bidiFormat=" + ((AdditionalFields)getOriginalObject()).getBidiFormat()); 
                 if (((AdditionalFields)getOriginalObject()).getBidiFormat() != null) { 
                     foundNotNullAttr = true; 
logger.trace("bidiFormat is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                       
            if(((AdditionalFields)getOriginalObject()).hasCmdbSource()) { 
logger.trace("cmdbSource=" + ((AdditionalFields)getOriginalObject()).getCmdbSource()); 
                 if (((AdditionalFields)getOriginalObject()).getCmdbSource() != null) { 
                     foundNotNullAttr = true; 
logger.trace("cmdbSource is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                       
// createdBy has no has-check, so its getter is read directly and only a null return skips it.
// compareAttribute_createdBy reads it the same way.
logger.trace("createdBy=" + ((AdditionalFields)getOriginalObject()).getCreatedBy()); 
             if (((AdditionalFields)getOriginalObject()).getCreatedBy() != null) { 
                 foundNotNullAttr = true; 
logger.trace("createdBy is not null"); 
                 return foundNotNullAttr; 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasDescription()) { 
logger.trace("description=" + ((AdditionalFields)getOriginalObject()).getDescription()); 
                 if (((AdditionalFields)getOriginalObject()).getDescription() != null) { 
                     foundNotNullAttr = true; 
logger.trace("description is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasHierarchyDomain()) { 
logger.trace("hierarchyDomain=" + ((AdditionalFields)getOriginalObject()).getHierarchyDomain()); 
                 if (((AdditionalFields)getOriginalObject()).getHierarchyDomain() != null) { 
                     foundNotNullAttr = true; 
logger.trace("hierarchyDomain is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasHierarchyType()) { 
logger.trace("hierarchyType=" + ((AdditionalFields)getOriginalObject()).getHierarchyType()); 
                 if (((AdditionalFields)getOriginalObject()).getHierarchyType() != null) { 
                     foundNotNullAttr = true; 
logger.trace("hierarchyType is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasLabel()) { 
logger.trace("label=" + ((AdditionalFields)getOriginalObject()).getLabel()); 
                 if (((AdditionalFields)getOriginalObject()).getLabel() != null) { 
                     foundNotNullAttr = true; 
logger.trace("label is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                   
// lastModifiedBy is checked like createdBy, through the getter alone with no has-check.
logger.trace("lastModifiedBy=" + ((AdditionalFields)getOriginalObject()).getLastModifiedBy()); 
             if (((AdditionalFields)getOriginalObject()).getLastModifiedBy() != null) { 
                 foundNotNullAttr = true; 
logger.trace("lastModifiedBy is not null"); 
                 return foundNotNullAttr; 
             } 
                      
            // lastStoredTime counts as soon as it is set, as with the other values compared by !=
            // in their attribute methods. lastModifiedTime is not among the attributes checked
            // here.
            if(((AdditionalFields)getOriginalObject()).hasLastStoredTime()) { 
logger.trace("lastStoredTime=" + ((AdditionalFields)getOriginalObject()).getLastStoredTime()); 
                foundNotNullAttr = true; 
logger.trace("lastStoredTime is not null"); 
                 return foundNotNullAttr; 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasLocationTag()) { 
logger.trace("locationTag=" + ((AdditionalFields)getOriginalObject()).getLocationTag()); 
                 if (((AdditionalFields)getOriginalObject()).getLocationTag() != null) { 
                     foundNotNullAttr = true; 
logger.trace("locationTag is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
                      
            if(((AdditionalFields)getOriginalObject()).hasSourceToken()) { 
logger.trace("sourceToken=" + ((AdditionalFields)getOriginalObject()).getSourceToken()); 
                 if (((AdditionalFields)getOriginalObject()).getSourceToken() != null) { 
                     foundNotNullAttr = true; 
logger.trace("sourceToken is not null"); 
                     return foundNotNullAttr; 
                 } 
             } 
         
        } catch (Exception ex) { 
            // An exception from any getter ends the scan. Attributes after the failing one are not
            // examined, and the method reports false.
            logger.error(ex.toString(), ex); 
        } 
             
     // Reached only when no attribute qualified or an exception ended the scan. In both cases the
     // value is still false.
     return foundNotNullAttr; 
    } 
    
    
    /** 
     Checks to see whether or not the ICompare object 
     represents a similar object. A check is made against 
     the keys defined in the underlying object to determine 
     whether or not the compared objects are for the 
     same business object. 
     */ 
    public boolean similarObject(ICompare obj) { 
        // A null argument is never similar. A non-null argument whose object is not an
        // AdditionalFields fails the cast in the first key check and also ends as not similar.
        if (obj == null) return false; 
        try { 
            
// This log line only reads GUIDs. A null object on either side is logged here and then also fails
// the key checks below.
logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); 
        } catch (Exception ex) { 
            logger.error(ex.toString(), ex); 
        } 
        
        // Once any key check sets this flag, the later key blocks are skipped, so the first
        // mismatching key decides the result.
        boolean notSimilar = false; 
        
// The keys are databaseName and documentName, in that order. Both must be set, non-null and equal
// on both sides for the objects to be similar.
logger.debug("attribute name: " + "databaseName"); 
           if (!notSimilar) { 
              
                   // An exception while reading a key is logged and sets the flag.
                   // That key then counts as a difference.
                   try { 
                       Object left = null;
                       Object right = null;
                               // A key that is not set leaves its side null. Unlike the attribute
                               // comparisons, null on either side, or on both, counts as a
                               // mismatch here.
                               if (((AdditionalFields)getOriginalObject()).hasDatabaseName()) { 
                                   left = ((AdditionalFields)getOriginalObject()).getDatabaseName();
logger.debug("left=" + left); 
                               }
                               if (((AdditionalFields)obj.getOriginalObject()).hasDatabaseName()) { 
                                   right =((AdditionalFields)obj.getOriginalObject()).getDatabaseName();
logger.debug("right=" + right); 
                               }         
                       // Example: databaseName "A" on both sides passes. "A" against "B" fails,
                       // and "A" against an unset right side fails through the else branch.
                       if (left != null && right != null) { 
                           if (!left.equals(right)) { 
                               notSimilar = true; 
                           } 
                       } else { 
                           // Missing keys are never treated as matching. Two objects that both
                           // lack databaseName are therefore not similar.
                           notSimilar = true; 
                       } 
                   } catch (Exception ex) { 
                       logger.error(ex.toString(), ex); 
                       notSimilar = true;
                   } 
               
logger.debug("notSimilar=" + notSimilar); 
           } 
           
logger.debug("attribute name: " + "documentName"); 
           // documentName is examined only when databaseName already matched, with the same set,
           // non-null and equals rules.
           if (!notSimilar) { 
              
                   try { 
                       Object left = null;
                       Object right = null;
                               if (((AdditionalFields)getOriginalObject()).hasDocumentName()) { 
                                   left = ((AdditionalFields)getOriginalObject()).getDocumentName();
logger.debug("left=" + left); 
                               }
                               if (((AdditionalFields)obj.getOriginalObject()).hasDocumentName()) { 
                                   right =((AdditionalFields)obj.getOriginalObject()).getDocumentName();
logger.debug("right=" + right); 
                               }         
                       // Example: with equal databaseName values, documentName "d1" on both sides
                       // keeps the objects similar, while "d1" against null makes them not
                       // similar.
                       if (left != null && right != null) { 
                           if (!left.equals(right)) { 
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
           
        
        // Similarity holds only when both key blocks ran without setting the flag. An exception in
        // either block has already set it.
        if (!notSimilar) { 
            return true; 
        } 
        return false; 
    } 
    
    
    /**
     * Compares databaseName. A side's value is read only when its has-check is true, and an unset
     * attribute is treated as null. This method sets the pattern that the other object-valued
     * attributes repeat. Neither flag argument nor refMap is read.
     */
    void compareAttribute_databaseName(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            // A null wrapped object on either side throws here. The catch below
                            // logs it, and no entry is added for this attribute.
                            if (((AdditionalFields)getOriginalObject()).hasDatabaseName()) { 
                                left = ((AdditionalFields)getOriginalObject()).getDatabaseName(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasDatabaseName()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getDatabaseName();
logger.debug("right=" + right); 
                            }
                    
                       // No entry is added when both sides are null, whether unset or set to null.
                       // Two objects that both lack databaseName therefore show no difference.
                       if (left != null || right != null) { 
                           
                               
                                   // A value on one side only is always a difference. Example:
                                   // left unset and right "db2" adds the entry (null, "db2").
                                   if (left == null) { 
                                       results.addNestedResults("databaseName", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("databaseName", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           // Both sides have a value, so equals decides. "db1"
                                           // against "db1" adds nothing, and "db1" against "db2"
                                           // adds ("db1", "db2").
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = databaseName"); 
                                               results.addNestedResults("databaseName", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   // Logging instead of rethrowing keeps compareObject running through the
                   // remaining attributes.
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares documentName with the databaseName rules: unset counts as null, null on both sides
     * adds nothing, one-sided values are recorded against null, and two values are compared with
     * equals.
     */
    void compareAttribute_documentName(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasDocumentName()) { 
                                left = ((AdditionalFields)getOriginalObject()).getDocumentName(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasDocumentName()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getDocumentName();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("documentName", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("documentName", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = documentName"); 
                                               results.addNestedResults("documentName", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares fields with the same rules. Whether two values match depends entirely on the equals
     * of whatever type getFields returns.
     */
    void compareAttribute_fields(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasFields()) { 
                                left = ((AdditionalFields)getOriginalObject()).getFields(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasFields()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getFields();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("fields", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("fields", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = fields"); 
                                               results.addNestedResults("fields", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares viewName with the databaseName rules. A viewName set to null on one side and unset
     * on the other adds no entry, because both sides read as null.
     */
    void compareAttribute_viewName(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasViewName()) { 
                                left = ((AdditionalFields)getOriginalObject()).getViewName(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasViewName()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getViewName();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("viewName", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("viewName", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = viewName"); 
                                               results.addNestedResults("viewName", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Set-state drives this comparison, not null checks. Set on one side only records that side's
     * value against null. When set on both sides, the values are compared by their stored
     * text.
     */
    void compareAttribute_XA(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
               try { 
                   boolean left = ((AdditionalFields)getOriginalObject()).hasXA();
                   boolean right = ((AdditionalFields)obj.getOriginalObject()).hasXA();
                       if (left || right) { 
                           
                               
                                   if (!left && right) { 
                                       results.addNestedResults("XA", new PrimitiveCompareResults(null, ((AdditionalFields)obj.getOriginalObject()).getXA())); 
                                   } else { 
                                       if (left && !right) { 
                                           results.addNestedResults("XA", new PrimitiveCompareResults(((AdditionalFields)getOriginalObject()).getXA(), null)); 
                                       } else { 
                                           // Reached only when both sides have the attribute set.
                                           // An entry is added only when the stored texts of the
                                           // two values differ.
                                           if (!String.valueOf(((AdditionalFields)getOriginalObject()).getXA()).equals(String.valueOf(((AdditionalFields)obj.getOriginalObject()).getXA()))) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = XA"); 
                                               results.addNestedResults("XA", new PrimitiveCompareResults(((AdditionalFields)getOriginalObject()).getXA(), ((AdditionalFields)obj.getOriginalObject()).getXA())); 
                                           } 
                                       }
                                   } 
                            } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares XD by set-state like compareAttribute_XA. Set on one side only records that side's
     * value against null, even when the value itself is null.
     */
    void compareAttribute_XD(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
               try { 
                   boolean left = ((AdditionalFields)getOriginalObject()).hasXD();
                   boolean right = ((AdditionalFields)obj.getOriginalObject()).hasXD();
                       if (left || right) { 
                           
                               
                                   if (!left && right) { 
                                       results.addNestedResults("XD", new PrimitiveCompareResults(null, ((AdditionalFields)obj.getOriginalObject()).getXD())); 
                                   } else { 
                                       if (left && !right) { 
                                           results.addNestedResults("XD", new PrimitiveCompareResults(((AdditionalFields)getOriginalObject()).getXD(), null)); 
                                       } else { 
                                           // Both sides are set here. Both values are turned into
                                           // text with String.valueOf and the texts are compared,
                                           // so two values whose texts match add no entry.
                                           if (!String.valueOf(((AdditionalFields)getOriginalObject()).getXD()).equals(String.valueOf(((AdditionalFields)obj.getOriginalObject()).getXD()))) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = XD"); 
                                               results.addNestedResults("XD", new PrimitiveCompareResults(((AdditionalFields)getOriginalObject()).getXD(), ((AdditionalFields)obj.getOriginalObject()).getXD())); 
                                           } 
                                       }
                                   } 
                            } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares addressScope with the databaseName rules: values are read only when set, both-null
     * adds nothing, and two present values are compared with equals.
     */
    void compareAttribute_addressScope(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasAddressScope()) { 
                                left = ((AdditionalFields)getOriginalObject()).getAddressScope(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasAddressScope()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getAddressScope();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = addressScope"); 
                                               results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares adminState by set-state, since the value is not null-checked. Values are boxed with
     * Integer.valueOf for the result, and a side that is not set contributes null.
     */
    void compareAttribute_adminState(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
               try { 
                   boolean left = ((AdditionalFields)getOriginalObject()).hasAdminState();
                   boolean right = ((AdditionalFields)obj.getOriginalObject()).hasAdminState();
                       if (left || right) { 
                           
                               
                                   // Only the set side's value is read. Example: left unset and
                                   // right set to 2 adds (null, 2).
                                   if (!left && right) { 
                                       results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((AdditionalFields)obj.getOriginalObject()).getAdminState()))); 
                                   } else { 
                                       if (left && !right) { 
                                           results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AdditionalFields)getOriginalObject()).getAdminState()), null)); 
                                       } else { 
                                           // Both sides are set, so the values are compared
                                           // directly. Example: 1 against 1 adds nothing, and 1
                                           // against 3 adds (1, 3).
                                           if (((AdditionalFields)getOriginalObject()).getAdminState() != ((AdditionalFields)obj.getOriginalObject()).getAdminState()) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = adminState"); 
                                               results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AdditionalFields)getOriginalObject()).getAdminState()), Integer.valueOf(((AdditionalFields)obj.getOriginalObject()).getAdminState()))); 
                                           } 
                                       }
                                   } 
                            } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares bidiFlag by set-state with the adminState rules: the value on a set side is boxed
     * with Integer.valueOf, and an unset side is null.
     */
    void compareAttribute_bidiFlag(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
               try { 
                   boolean left = ((AdditionalFields)getOriginalObject()).hasBidiFlag();
                   boolean right = ((AdditionalFields)obj.getOriginalObject()).hasBidiFlag();
                       if (left || right) { 
                           
                               
                                   if (!left && right) { 
                                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((AdditionalFields)obj.getOriginalObject()).getBidiFlag()))); 
                                   } else { 
                                       if (left && !right) { 
                                           results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AdditionalFields)getOriginalObject()).getBidiFlag()), null)); 
                                       } else { 
                                           // Example: both sides set with bidiFlag 0 add nothing,
                                           // and 0 against 1 adds (0, 1).
                                           if (((AdditionalFields)getOriginalObject()).getBidiFlag() != ((AdditionalFields)obj.getOriginalObject()).getBidiFlag()) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = bidiFlag"); 
                                               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AdditionalFields)getOriginalObject()).getBidiFlag()), Integer.valueOf(((AdditionalFields)obj.getOriginalObject()).getBidiFlag()))); 
                                           } 
                                       }
                                   } 
                            } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares bidiFormat with the databaseName rules. Both sides unset adds nothing, and one side
     * unset records the other side's value against null.
     */
    void compareAttribute_bidiFormat(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasBidiFormat()) { 
                                left = ((AdditionalFields)getOriginalObject()).getBidiFormat(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasBidiFormat()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getBidiFormat();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = bidiFormat"); 
                                               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares cmdbSource with the databaseName rules: values are read only when their has-check
     * is true and compared with equals when both are present.
     */
    void compareAttribute_cmdbSource(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasCmdbSource()) { 
                                left = ((AdditionalFields)getOriginalObject()).getCmdbSource(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasCmdbSource()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getCmdbSource();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = cmdbSource"); 
                                               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares createdBy without any has-check, so presence is judged only by whether the getter
     * returns null.
     */
    void compareAttribute_createdBy(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            // Both getters are called unconditionally. A null wrapped object on
                            // either side therefore throws here and is logged by the catch, with
                            // no entry added.
                            left = ((AdditionalFields)getOriginalObject()).getCreatedBy();
logger.debug("left=" + left); 
                            
                            right = ((AdditionalFields)obj.getOriginalObject()).getCreatedBy();
logger.debug("right=" + right); 
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = createdBy"); 
                                               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares description with the databaseName rules. For example, "a" against unset adds ("a",
     * null).
     */
    void compareAttribute_description(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasDescription()) { 
                                left = ((AdditionalFields)getOriginalObject()).getDescription(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasDescription()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getDescription();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("description", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("description", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = description"); 
                                               results.addNestedResults("description", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares hierarchyDomain with the databaseName rules: values are read only when set, and an
     * entry is added when exactly one side is present or when equals fails.
     */
    void compareAttribute_hierarchyDomain(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasHierarchyDomain()) { 
                                left = ((AdditionalFields)getOriginalObject()).getHierarchyDomain(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasHierarchyDomain()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getHierarchyDomain();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = hierarchyDomain"); 
                                               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares hierarchyType with the same rules. Both sides present and equal adds nothing.
     */
    void compareAttribute_hierarchyType(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasHierarchyType()) { 
                                left = ((AdditionalFields)getOriginalObject()).getHierarchyType(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasHierarchyType()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getHierarchyType();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = hierarchyType"); 
                                               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares label with the databaseName rules. For example, "x" against "y" adds ("x", "y"),
     * and unset against unset adds nothing.
     */
    void compareAttribute_label(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasLabel()) { 
                                left = ((AdditionalFields)getOriginalObject()).getLabel(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasLabel()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getLabel();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("label", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("label", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = label"); 
                                               results.addNestedResults("label", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares lastModifiedBy like createdBy, reading both getters directly with no has-check.
     */
    void compareAttribute_lastModifiedBy(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            // A null return is treated as absent. Example: left null and right
                            // "u1" adds (null, "u1").
                            left = ((AdditionalFields)getOriginalObject()).getLastModifiedBy();
logger.debug("left=" + left); 
                            
                            right = ((AdditionalFields)obj.getOriginalObject()).getLastModifiedBy();
logger.debug("right=" + right); 
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = lastModifiedBy"); 
                                               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    void compareAttribute_lastModifiedTime(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // lastModifiedTime is not compared
    } 
     
                    
    /**
     * Compares lastStoredTime by set-state. Values are boxed with Long.valueOf for the result, and
     * an unset side contributes null.
     */
    void compareAttribute_lastStoredTime(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
               try { 
                   boolean left = ((AdditionalFields)getOriginalObject()).hasLastStoredTime();
                   boolean right = ((AdditionalFields)obj.getOriginalObject()).hasLastStoredTime();
                       if (left || right) { 
                           
                               
                                   if (!left && right) { 
                                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((AdditionalFields)obj.getOriginalObject()).getLastStoredTime()))); 
                                   } else { 
                                       if (left && !right) { 
                                           results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AdditionalFields)getOriginalObject()).getLastStoredTime()), null)); 
                                       } else { 
                                           // Both sides are set, so the values are compared
                                           // directly. Example: 100 against 100 adds nothing, and
                                           // 100 against 250 adds (100, 250).
                                           if (((AdditionalFields)getOriginalObject()).getLastStoredTime() != ((AdditionalFields)obj.getOriginalObject()).getLastStoredTime()) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = lastStoredTime"); 
                                               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AdditionalFields)getOriginalObject()).getLastStoredTime()), Long.valueOf(((AdditionalFields)obj.getOriginalObject()).getLastStoredTime()))); 
                                           } 
                                       }
                                   } 
                            } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares locationTag with the databaseName rules: values are read only when set, both-null
     * adds nothing, and two present values are compared with equals.
     */
    void compareAttribute_locationTag(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasLocationTag()) { 
                                left = ((AdditionalFields)getOriginalObject()).getLocationTag(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasLocationTag()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getLocationTag();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = locationTag"); 
                                               results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
     
                    
    /**
     * Compares sourceToken with the databaseName rules. It is the last call in compareObject, so
     * its entry, if any, is the last one added to results.
     */
    void compareAttribute_sourceToken(AdditionalFieldsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                  
               try { 
                   Object left = null;
                   Object right = null;
                            if (((AdditionalFields)getOriginalObject()).hasSourceToken()) { 
                                left = ((AdditionalFields)getOriginalObject()).getSourceToken(); 
logger.debug("left=" + left); 
                            }
                            if (((AdditionalFields)obj.getOriginalObject()).hasSourceToken()) { 
                                right = ((AdditionalFields)obj.getOriginalObject()).getSourceToken();
logger.debug("right=" + right); 
                            }
                    
                       if (left != null || right != null) { 
                           
                               
                                   if (left == null) { 
                                       results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right)); 
                                   } else { 
                                       if (right == null) { 
                                           results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null)); 
                                       } else { 
                                           if (!left.equals(right)) { 
logger.debug("com.seldelor.comparison.discovery.agent.AdditionalFieldsCompare - Diff = sourceToken"); 
                                               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right)); 
                                           }  
                                       } 
                                   } 
                          
                       } 
               } catch (Exception ex) { 
                   // As in every attribute method, a failure is only logged. compareObject still
                   // returns the results gathered from the earlier attributes.
                   logger.error(ex.toString(), ex); 
               } 
           
    } 
}
