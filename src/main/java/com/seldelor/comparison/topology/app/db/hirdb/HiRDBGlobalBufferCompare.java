/*
 * Compares two global-buffer model objects attribute by attribute and collects their differences
 * into a tree of compare results. compareObject is the entry point: it records the pair in a
 * shared reference map, checks that the peer is of this comparator class, then runs one
 * compareAttribute_ step per attribute in a fixed order. Each step adds a nested result named
 * after its attribute only when the sides differ. orgEntity and serviceInstances recurse into
 * referenced objects through comparators chosen at run time. similarObject and hasNotNullAttr
 * serve that matching, and equals and hashCode tie comparators to the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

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
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBGlobalBuffer;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * This class adds the appropriate comparision functionality to HiRDBGlobalBuffer
 * model ibject.
 */
public class HiRDBGlobalBufferCompare extends ICompare {
	/**
	 * One logger for the whole class. Each attribute step logs its left and right values at debug
	 * level, so turning on debug for this class gives about one line per attribute for every
	 * compared pair.
	 */
	private static Logger logger = LogFactory.getLogger(HiRDBGlobalBufferCompare.class);
	
	/**
	 * The wrapped model object that every method reads through getOriginalObject(). It stays null
	 * until a constructor or setOriginalObject supplies it. While it is null, equals returns false
	 * and hashCode and toString fall back to Object's versions.
	 */
	private HiRDBGlobalBuffer originalObject = null;

    
    /**
     * Wraps the given object as is. A null argument is accepted and leaves the comparator in the
     * same state as the no-argument constructor.
     */
    public HiRDBGlobalBufferCompare(HiRDBGlobalBuffer input) {
        originalObject = input;
    }
    
    /**
     * Leaves originalObject null. A comparator built this way, as the reflective
     * Class.forName(...).newInstance() calls in this file build theirs, needs setOriginalObject
     * before any comparison method is used.
     */
    public HiRDBGlobalBufferCompare() {
    }
    
    /**
     * The cast throws ClassCastException for any model object that is not a HiRDBGlobalBuffer, and
     * nothing here catches it. The caller therefore sees the failure when setting the object, not
     * later during comparison. A null input passes the cast and clears the field.
     */
    public void setOriginalObject(ModelObject input) {
    	originalObject = (HiRDBGlobalBuffer) input;
    }
    
    
    /**
     * Typed as ModelObject, so each attribute step below casts the result back to
     * HiRDBGlobalBuffer before calling the typed has/get accessors.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    
    /**
     * Two comparators are equal when their wrapped objects share a GUID, whatever their comparator
     * classes are. Any failure along the way yields false instead of an exception: a non-ICompare
     * or null argument, a null wrapped object on either side, or a null GUID on this side.
     */
    public boolean equals(Object o) {
    	try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
	        ModelObject thatOrig = thatObj.getOriginalObject();
	        return thisOrig.getGuid().equals(thatOrig.getGuid());
    	}
    	catch (Exception e) {
    		return false;
    	}
    }
    
    
    /**
     * Hashes the same GUID that equals compares, so equal comparators hash alike. When the wrapped
     * object or its GUID is null, the identity hash from Object is used; equals is false in that
     * case anyway.
     */
    public int hashCode() {
    	int hashcode = 0;
    	
    	try {
			ModelObject thisOrig = this.getOriginalObject();
			hashcode = thisOrig.getGuid().hashCode();
			return hashcode;
    	}
    	catch (Exception e) {
    		return super.hashCode();
    	}
    }
    
    /**
     * Gives the comparator's class name followed by " of guid:" and the GUID, the form that the
     * leftGuid/rightGuid debug lines print when the chosen comparator is of this class. With no
     * wrapped object it falls back to Object's default text.
     */
    public String toString() {
    	try {
    		return (this.getClass().getName() + 
    		    " of guid:" + this.getOriginalObject().getGuid()); 
    	}
    	catch (Exception e) {
    		return super.toString();
    	}
    }
    
    
    /*
     * Return true if the 2 objects (this and obj) has similar manifestation, eg similar name
     * 
     * @param obj - Compare object
     * 
     * @return true if obj is similar to this object; false otherwise
     */
    public boolean similarObject(ICompare obj) {
    	// A null peer is never similar. Past this point obj is used without further null checks. A
    	// peer wrapping another model type makes the casts below throw, and each attribute block
    	// treats that as a mismatch.
    	if (obj == null) {
            return false;
        }

        // This block only logs. A null wrapped object on either side makes getGuid throw here;
        // that is logged as an error and the similarity checks still run.
        try {
			//for debugging
			logger.debug("similarObject called for : " + 
			    this.getOriginalObject().getGuid() + " and " + 
			    obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
		    logger.error(e.toString(), e);
        }

        // Similarity tries identifying attributes in order and succeeds on the first one that both
        // sides have with equal values. Example: names "gbA" and "gbA" return true at once. Names
        // "gbA" and "gbB" fall through to managedSystemName, where equal values still give true.
        boolean notSimilar = false;
		
		
        // check "name" attribute
		
        notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
			    Object left = null;
			    Object right = null;
                // The has-checks guard the reads, so an attribute that a side lacks stays null and
                // is handled exactly like a missing value.
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasName()) {
                	left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getName();
        			logger.debug("left=" + left);
                }
                if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasName()) {
                	right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getName();
        			logger.debug("right=" + right);
                }
                // Both values must be present and equal for a match. Absence on either side counts
                // as not similar for this attribute, including when both sides lack a name.
                if (left != null && right != null) {
                	if (!left.equals(right)) {
                		notSimilar = true;
                	}
                }
                else {
                	// at least one side lacks the attribute
                	notSimilar = true;
                }
		    }
		    catch (Exception e) {
		        // An exception here counts as a mismatch for that attribute.
		        logger.error(e.toString(), e);
		        notSimilar = true;
		    }
			logger.debug("notSimilar=" + notSimilar);
		}

		// An equal name settles the result without reading managedSystemName at all.
		if (!notSimilar) {
			//they are similar, no point to compare other attributes
			return true;
		}

        // check "managedSystemName" attribute
		
        notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
			    Object left = null;
			    Object right = null;
                // managedSystemName is read only here, for matching. compareObject has no step for
                // it, and hasNotNullAttr does not check it.
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasManagedSystemName()) {
                	left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getManagedSystemName();
        			logger.debug("left=" + left);
                }
                if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasManagedSystemName()) {
                	right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getManagedSystemName();
        			logger.debug("right=" + right);
                }
                // Same rule as for name: both present and equal under equals.
                if (left != null && right != null) {
                	if (!left.equals(right)) {
                		notSimilar = true;
                	}
                }
                else {
                	// at least one side lacks the attribute
                	notSimilar = true;
                }
		    }
		    catch (Exception e) {
		        logger.error(e.toString(), e);
		        notSimilar = true;
		    }
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			//they are similar, no point to compare other attributes
			return true;
		}
                
        // Reached only when neither name nor managedSystemName matched under that rule. This
        // includes a peer wrapping another model type, whose casts failed in both blocks.
        return false;
    }
    
    
	/*
	 * This method compares this object with object obj for attribute name
	 */
	void compareAttribute_name(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // Each compareAttribute_ step adds at most one nested result, under the attribute's name.
	    // It adds nothing when the sides agree or both lack the value. includeDynamic, includeDeep
	    // and refMap are used only by the steps that recurse (orgEntity and serviceInstances).
	    // Here the values come from has-guarded reads, so absent and null are treated the same.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasName()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getName();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasName()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getName();
    	        logger.debug("right=" + right);
            }

            // With both sides absent nothing is recorded, so an attribute that neither side
            // carries never appears in the result tree.
            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			// One-sided presence is reported as a primitive pair with null for the missing
    			// side. Example: a left buffer without a name and a right one named "gbB" give
    			// name → (null, "gbB").
    			results.addNestedResults("name", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("name", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			// Uses equals on the values, so equal content held in distinct objects counts as
    			// no difference.
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = name");
    				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    // Any exception is logged and the attribute is skipped, leaving results without an
		    // entry for it. This includes a ClassCastException when obj wraps a different model
		    // type.
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute numSectors
	 */
	void compareAttribute_numSectors(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // Unlike the Object-valued steps, presence here comes only from hasNumSectors(). Each
	    // branch calls the getter only for sides that have the value.
	    try {	
		    boolean left = false;
		    boolean right = false;
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasNumSectors();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasNumSectors();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    // Example: left lacks numSectors and right has 8, giving numSectors → (null, 8).
			    results.addNestedResults("numSectors", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getNumSectors()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("numSectors", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getNumSectors(), null));
                return;
		    }
		    else { // we know both are not null
                // With both present, the two getter results are compared with != and one entry
                // holding both values is added only when they differ.
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).getNumSectors() != 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getNumSectors()) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = numSectors");
			        results.addNestedResults("numSectors", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getNumSectors(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getNumSectors()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute size
	 */
	void compareAttribute_size(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // Same shape as numSectors: hasSize() alone picks the branch, and sizes are read only for
	    // sides that report one.
	    try {	
		    boolean left = false;
		    boolean right = false;
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasSize();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasSize();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    // A size present only on the right is recorded with null on the left, mirroring
			    // the numSectors step.
			    results.addNestedResults("size", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getSize()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("size", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getSize(), null));
                return;
		    }
		    else { // we know both are not null
                // Equal sizes add nothing. So a size entry means either one side lacks the value,
                // or both have it and the values differ under !=.
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).getSize() != 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getSize()) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = size");
			        results.addNestedResults("size", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getSize(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getSize()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute type
	 */
	void compareAttribute_type(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // Presence for type comes from hasType() alone; the getter is never called for a side that
	    // lacks it.
	    try {	
		    boolean left = false;
		    boolean right = false;
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasType();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasType();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    results.addNestedResults("type", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getType()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("type", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getType(), null));
                return;
		    }
		    else { // we know both are not null
                // Example: left type 1 and right type 2 give type → (1, 2). Equal types return
                // without touching results.
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).getType() != 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getType()) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = type");
			        results.addNestedResults("type", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getType(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getType()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute orgEntity
	 */
	void compareAttribute_orgEntity(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // Declared outside the try so the special-case checks below can replace them with
	    // comparators for a narrower type of one side.
	    ICompare compareLeft = null;
		ICompare compareRight=null;
	    
	    try {	
		    // orgEntity refers to another model object, so a difference here becomes a nested
		    // ObjectCompareResults instead of a primitive pair.
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasOrgEntity()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getOrgEntity();
	    	    logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasOrgEntity()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getOrgEntity();
	    	    logger.debug("right=" + right);
            }

            if (left == null && right == null) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (left == null && right != null) {
	    		// One side lacks the entity: the whole referenced object is recorded against null,
	    		// without comparing its own attributes.
	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = orgEntity");
			    results.addNestedResults("orgEntity", new ObjectCompareResults(null, 
                    right));
                return;
		    }
		    else if (left != null && right == null) {
	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = orgEntity");
			    results.addNestedResults("orgEntity", new ObjectCompareResults(
                    left, null));
                return;
		    }
		    else { // we know both are not null
                // Do not compare at this attribute level for same GUID 
                if (left != null || right != null) {
                	// References that isSameObject accepts end the step with no entry. Only
                	// different objects go on to a field-by-field comparison.
                	if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                		// The comparator choice depends on the model interface
                		// InterfaceIntrospector reports for each side, together with the base type
                		// named in the third argument below.
                		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                		String CompareClassName = null;
                		// getCompareClassInfo maps a compare case number to the name of the
                		// comparator class to use. The case number also picks a branch in the
                		// switch below, which runs when the nested comparison finds nothing.
                		Map compareClassInfo = CompareUtil.getCompareClassInfo(
                			leftActualClass, 
                			rightActualClass,
                			"com.seldelor.platform.model.topology.process.OrganizationalEntity");
                		// only the first compare case is used
                		Iterator iter = compareClassInfo.keySet().iterator();
                		// iter.next() throws NoSuchElementException on an empty map. The catch at
                		// the end of the method then logs it, and orgEntity gets no entry.
                		Integer compareCase = (Integer) iter.next();
                		CompareClassName = (String)compareClassInfo.get(compareCase);

                		logger.debug("compareClassName=" + CompareClassName + "; case=" + compareCase);

                		// Both comparators are built from the one chosen class through its
                		// no-argument constructor and then given their objects. The nested
                		// compareObject therefore sees two instances of the same comparator class.
                		compareLeft = (ICompare)(Class.forName(CompareClassName).newInstance());
                		compareLeft.setOriginalObject((ModelObject)left);
                		compareRight = (ICompare)(Class.forName(CompareClassName).newInstance());
                		compareRight.setOriginalObject((ModelObject)right);

                		logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                		logger.debug("****** calling compareObject for attribute orgEntity");

                		ObjectCompareResults r;

                		// The same refMap is passed down. If the referenced object leads back to a
                		// pair already under comparison, the nested call returns an empty result
                		// instead of recursing again.
                		r = compareLeft.compareObject(
                			compareRight,
                			includeDynamic,
                			includeDeep,
                			refMap);

                		// A non-empty nested result is attached under orgEntity as is. An empty
                		// one means the attributes known to the chosen comparator agree; the
                		// switch then checks whether differing interface types hide extra
                		// attributes.
                		if (!r.isEmpty()) {
                			results.addNestedResults("orgEntity", r);
                		}
                		else {
                			//now begin to consider special case for special handling
                			boolean diff = false;
                			String leftCompareClassName = null;
                			String rightCompareClassName = null;

                			// Only an empty nested result gets here. For differing types, a
                			// narrower comparator that finds a non-null attribute turns the empty
                			// result into a difference. An "Object Class Type" pair of the two
                			// interface names is added to r, and r is attached under orgEntity.
                			switch (compareCase.intValue()) {
                			case 1: { // same class type
                				// Same interface on both sides and no attribute differences, so
                				// nothing is recorded.
                				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                				break;		
                			}
                			case 2: { // left is super class type
                				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                				// The right side is the narrower type. Its own comparator is
                				// looked up by interface name and asked whether the right object
                				// sets any attribute. If it does, the objects differ even though
                				// the shared attributes matched.
                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                				compareRight.setOriginalObject((ModelObject)right);
                				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                				if (diff) {
                					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                						leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("orgEntity", r);
                					break;
                				}

                				// If the right object's most specific comparator found nothing
                				// set, this loop climbs the right interface's super-interfaces
                				// towards the left one, checking each level in between. Example:
                				// right R extends M, M extends L, left L. The first pass reaches
                				// M, which L accepts, so M's comparator checks the right object.
                				// With no hit, the next pass looks at M's supers, finds L itself
                				// and stops with a warning.
                				Class sClass = rightActualClass;
                				logger.trace("sClass name: " + sClass.getName());
                				Class rootCls = Class.forName(leftActualClass.getName());

                				boolean ctd = true;

                				while (ctd) {
                					// getInterfaces lists only direct super-interfaces, so each
                					// pass of the while loop climbs one level. sClass ends each
                					// pass on the last interface visited, and the next pass starts
                					// from there.
                					Class[] supers = sClass.getInterfaces();
                					for (int i = 0; i < supers.length; i++ ) {
                						logger.trace("supers[" + i + "] name: " + supers[i].getName());
                						// Reaching the left interface itself means every level in
                						// between was checked without finding an extra attribute.
                						// That is logged as unexpected and the search ends.
                						if (supers[i].getName().equals(rootCls.getName())) {
                							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                							ctd = false;
                							break;
                						}
                						sClass = supers[i];
                						// A super-interface that is not a subtype of the left
                						// interface is passed over. When it is the last one at
                						// this level, the search ends with a warning.
                						if (!rootCls.isAssignableFrom(sClass)) {
                							if (i == supers.length - 1) {
                								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                								ctd = false;
                							}
                						}
                						else {
                							// An interface that lies between right and left gets
                							// its own comparator, run against the right object.
                							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                							compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                							compareRight.setOriginalObject((ModelObject)right);
                							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                						}
                						// diff is still false when the loop starts, because a true
                						// value from the first check already left the case. So
                						// only a hit from an in-between comparator gets here, and
                						// it ends the loop.
                						if (diff) {
                							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                								leftActualClass.getName(), rightActualClass.getName()));
                							results.addNestedResults("orgEntity", r);
                							ctd = false;
                							break;
                						}
                					}
                				}
                				// break leaves only the switch; the method then returns at the end
                				// of the both-present branch.
                				break;		
                			}
                			// Mirror of case 2 with the sides swapped: the left object is the
                			// narrower type, so the search climbs the left interface towards the
                			// right one.
                			case 3: { // right is super class type
                				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                				// Checks the left object with its own comparator first; any
                				// non-null attribute there makes the pair differ by class type.
                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                				compareLeft.setOriginalObject((ModelObject)left);
                				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                				if (diff) {
                					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                						leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("orgEntity", r);
                					break;
                				}

                				// Example: left A extends B, B extends C, right C. A's comparator
                				// ran above. The first pass here reaches B, which C accepts, so
                				// B's comparator checks the left object. With no hit, the next
                				// pass finds C and stops.
                				Class sClass = leftActualClass;
                				logger.trace("sClass name: " + sClass.getName());
                				Class rootCls = Class.forName(rightActualClass.getName());

                				boolean ctd = true;

                				while (ctd) {
                					Class[] supers = sClass.getInterfaces();
                					for (int i = 0; i < supers.length; i++ ) {
                						logger.trace("supers[" + i + "] name: " + supers[i].getName());
                						if (supers[i].getName().equals(rootCls.getName())) {
                							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                							ctd = false;
                							break;
                						}
                						sClass = supers[i];
                						// Super-interfaces outside the right interface's hierarchy
                						// are passed over, and the search stops with a warning
                						// when the last one at a level is of that kind.
                						if (!rootCls.isAssignableFrom(sClass)) {
                							if (i == supers.length -1) {
                								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                								ctd = false;
                							}
                						}
                						else {
                							// The comparator built here is assigned to
                							// compareLeft, and the check that follows runs
                							// on it.
                							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                							compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                							compareLeft.setOriginalObject((ModelObject)left);
                							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                						}
                						// Stops at the first in-between interface whose comparator
                						// finds an attribute set on the left object.
                						if (diff) {
                							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                								leftActualClass.getName(), rightActualClass.getName()));
                							results.addNestedResults("orgEntity", r);
                							ctd = false;
                							break;
                						}
                					}
                				}
                				break;		
                			}
                			case 4: { // sibling class type
                				// Neither interface extends the other, so each side is checked
                				// with its own most specific comparator. The left side is tried
                				// first; the right side is tried only if the left shows nothing.
                				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                				//compare leftActualClass aginst rightActualClass.
                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                				compareLeft.setOriginalObject((ModelObject)left);
                				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                				if (diff) {
                					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                						leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("orgEntity", r);
                					break;
                				}
                				//same with rightActualClass against leftActualClass.
                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                				compareRight.setOriginalObject((ModelObject)right);
                				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                				if (diff) {
                					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                						leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("orgEntity", r);
                					break;
                				}
                				//if not diff is found by now, which is unexpected, 
                				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
                						+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                				// Neither side showed an attribute of its own, so the objects
                				// differ only in type. That is only logged, and orgEntity gets no
                				// entry.
                				break;		
                			}
                			case 5: { // null
                				// Logged and otherwise ignored; null references were already
                				// handled by the earlier branches of this method.
                				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                				break;
                			}
                			case 6: { // not supported
                				// Interface pairs that CompareUtil does not support are only
                				// logged, and the empty nested result is dropped.
                				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                				break;
                			}
                			default:
                				break;
                			}
                		}
                    }

                    // Every path through the both-present branch returns here, whether or not an
                    // entry was added.
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    // A failure anywhere in the step is logged and ends it, including errors from
		    // Class.forName or newInstance. results keeps only what was added before the failure.
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute oslcChangeRegistrationTime
	 */
	void compareAttribute_oslcChangeRegistrationTime(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // Presence-driven like numSectors: hasOslcChangeRegistrationTime() alone picks the branch,
	    // and getters are called only for present sides.
	    try {	
		    boolean left = false;
		    boolean right = false;
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                return;
		    }
		    else { // we know both are not null
                // Compared with !=. Example: left 100 and right 250 give
                // oslcChangeRegistrationTime → (100, 250).
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).getOslcChangeRegistrationTime() != 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = oslcChangeRegistrationTime");
			        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getOslcChangeRegistrationTime(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute oslcRegistrationTime
	 */
	void compareAttribute_oslcRegistrationTime(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // Same handling as oslcChangeRegistrationTime, keyed by hasOslcRegistrationTime().
	    try {	
		    boolean left = false;
		    boolean right = false;
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasOslcRegistrationTime();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasOslcRegistrationTime();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    // Only the right value is read here, since the left one is known to be absent.
			    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getOslcRegistrationTime()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getOslcRegistrationTime(), null));
                return;
		    }
		    else { // we know both are not null
                // Equal values return without an entry; differing ones are recorded as one pair.
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).getOslcRegistrationTime() != 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getOslcRegistrationTime()) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = oslcRegistrationTime");
			        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getOslcRegistrationTime(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getOslcRegistrationTime()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute serviceInstances
	 */
	void compareAttribute_serviceInstances(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
		
		// The start time is taken before any work, so the debug line at the end covers the whole
		// array comparison, failures included.
		long starttime = System.currentTimeMillis();
	    // arrayCmp collects three kinds of entry: left-only elements, right-only elements, and
	    // nested results for matched pairs. It is attached to results only if something was added
	    // to it.
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
	    Object[] rightArray = null;

	    // Reading the arrays has its own try. A failure leaves the affected array null, and the
	    // step goes on as though that side had no service instances.
	    try {	
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasServiceInstances()) {
    		    leftArray = ((HiRDBGlobalBuffer)this.getOriginalObject()).getServiceInstances();
            }

            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasServiceInstances()) {
    		    rightArray = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getServiceInstances();
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

        try {
    	    ICompare compareLeft = null;
    		ICompare compareRight=null;
    		
		    // A null array and a zero-length one are treated alike, as having no elements.
		    if ((leftArray == null || leftArray.length == 0) && 
			    (rightArray == null || rightArray.length == 0)) {
			
                // we don't want to add compare result for ths which contains the attribute since 
                // we know the objects do not contain this attribute right now
            }
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && 
                     rightArray.length > 0) {
        		// Each right element is reported as right-only. No matching is attempted, since
        		// the left has nothing to match against.
        		for (int ri = 0; ri < rightArray.length; ri++) {
        		    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
        			logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = serviceInstances, left missing");

        			arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                        null, compareRight.getOriginalObject()));
        		}
            }
            else if (leftArray != null && leftArray.length > 0 && 
                     (rightArray == null || rightArray.length == 0)) {
        		// Mirror case: each left element becomes a left-only entry.
        		for (int li = 0; li < leftArray.length; li++) {
        		    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
        			logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = serviceInstances, right missing");

        			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                        compareLeft.getOriginalObject(), null));
        		}
            }
            else { // we know both are not null
                // find out which element in the left array is similar to which element 
        		// in the right array and compare those by calling compareObject

        		{ //just for debugging purpose
        			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare)leftArray lengh=" + 
    			        leftArray.length + "; rightArray length=" + rightArray.length);
        		}

                // The matching below removes elements as they pair up, so it works on lists built
                // from the arrays.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Walks the left list from its end while matched elements are removed during the
                // walk. Each left element is paired with at most one right element.
                for (int li = leftList.size()-1; li >= 0; li--) {
        			boolean matchFound = false;
			        Object left = leftList.get(li);

        			//for a given left object, we need to find the appropriate right matching element
       			    //to do compare.  It may not be the same index element eg right.get(li):
        			// 1) if we found the same guid element, we do not compare further.
        			// 2) if we found a similar element, then we continue to do compare.
        			// 3) if we do not find any element similar with the left object, then
        			//    we add the result ObjectCompareResults with non-null left attr
        			//    and null right attr into the array comparison result.

        			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

        			// The right list shrinks as matches are made, so later left elements only see
        			// right elements that are still unpaired.
        			for (int ri = rightList.size()-1; ri >= 0; ri--) {
				        Object right = rightList.get(ri);

        				// An identical partner is checked before similarity. Both lists drop the
        				// pair here, so neither element can later be reported as missing.
        				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        					leftList.remove(left);
        					rightList.remove(right);

        					matchFound = true;
        					break;
        				}
			            else {	
    			            logger.trace("(serviceInstancessame object NOT found.");
        				
        					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        	
    						String CompareClassName = null;
    						// As in orgEntity, the comparator class is the first entry of
    						// getCompareClassInfo for the pair's interfaces, here with the service
    						// instance base type.
    						Map compareClassInfo = CompareUtil.getCompareClassInfo(
    								leftActualClass, 
    								rightActualClass,
    								"com.seldelor.platform.model.topology.service.ServiceInstance");
    						// only the first compare case is used
    						Iterator iter = compareClassInfo.keySet().iterator();
    						Integer compareCase = (Integer) iter.next();
    						CompareClassName = (String)compareClassInfo.get(compareCase);
        	
    						logger.debug("compareClassName=" + CompareClassName + "; case=" + compareCase);
        	
    						// New comparators are built for each left-right pair tried. A left
    						// element scanned against n right elements can build up to 2n of them.
    						compareLeft = (ICompare)(Class.forName(CompareClassName).newInstance());
    						compareLeft.setOriginalObject((ModelObject)left);
    						compareRight = (ICompare)(Class.forName(CompareClassName).newInstance());
    						compareRight.setOriginalObject((ModelObject)right);

    						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

    						// Similarity, as the chosen comparator defines it, decides the
    						// pairing. The first similar right element met from the end of the
    						// list wins, even if another remaining element would also qualify.
    						if (compareLeft.similarObject(compareRight)) {
    							logger.debug("****** calling compareObject for attribute serviceInstances");

    							ObjectCompareResults r;

    							// The shared refMap goes down with each nested call, so a pair
    							// already under comparison returns an empty result and counts as
    							// matched without differences.
    							r = compareLeft.compareObject(
    								compareRight,
    								includeDynamic,
    								includeDeep,
    								refMap);

    							// A differing pair becomes a match entry in arrayCmp. An empty
    							// result goes through the same type checks as in orgEntity, which
    							// may still add r as a match entry carrying an "Object Class Type"
    							// pair.
    							if (!r.isEmpty()) {
    								arrayCmp.addNestedResultsMatch(r);
    							}
    							else {
    								//now begin to consider special case for special handling
    								boolean diff = false;
    								String leftCompareClassName = null;
    								String rightCompareClassName = null;

    								// The branches mirror the orgEntity switch, but hits are added
    								// to arrayCmp as match results rather than under a named
    								// attribute.
    								switch (compareCase) {
    								case 1: { // same class type
    									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    									break;		
    								}
    								case 2: { // left is super class type
    									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

    									// The right element is the narrower type. Its own
    									// comparator is asked whether it sets anything the shared
    									// comparator did not look at.
    									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
    									compareRight.setOriginalObject((ModelObject)right);
    									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

    									if (diff) {
    										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
    											leftActualClass.getName(), rightActualClass.getName()));
    										arrayCmp.addNestedResultsMatch(r);
    										break;
    									}

    									// Same upward walk as in orgEntity case 2. It climbs the
    									// right element's interfaces one level per pass until an
    									// in-between comparator finds an attribute or the left
    									// interface is reached.
    									Class sClass = rightActualClass;
    									logger.trace("sClass name: " + sClass.getName());
    									Class rootCls = Class.forName(leftActualClass.getName());

    									boolean ctd = true;

    									while (ctd) {
    										Class[] supers = sClass.getInterfaces();
    										for (int i = 0; i < supers.length; i++ ) {
    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
    											if (supers[i].getName().equals(rootCls.getName())) {
    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
    														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    												ctd = false;
    												break;
    											}
    											sClass = supers[i];
    											if (!rootCls.isAssignableFrom(sClass)) {
    												if (i == supers.length -1) {
    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    													ctd = false;
    												}
    											}
    											else {
    												// An in-between interface is checked with its own
    												// comparator, against the right element.
    												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
    												compareRight.setOriginalObject((ModelObject)right);
    												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    											}
    											if (diff) {
    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
    													leftActualClass.getName(), rightActualClass.getName()));
    												arrayCmp.addNestedResultsMatch(r);
    												ctd = false;
    												break;
    											}
    										}
    									}
    									break;		
    								}
    								case 3: { // right is super class type
    									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

    									// The left element is the narrower type, so its own
    									// comparator checks it first.
    									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    									compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
    									compareLeft.setOriginalObject((ModelObject)left);
    									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

    									if (diff) {
    										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
    											leftActualClass.getName(), rightActualClass.getName()));
    										arrayCmp.addNestedResultsMatch(r);
    										break;
    									}

    									// Climbs from the left element's interface towards the
    									// right one, mirroring case 2.
    									Class sClass = leftActualClass;
    									logger.trace("sClass name: " + sClass.getName());
    									Class rootCls = Class.forName(rightActualClass.getName());

    									boolean ctd = true;

    									while (ctd) {
    										Class[] supers = sClass.getInterfaces();
    										for (int i = 0; i < supers.length; i++ ) {
    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
    											if (supers[i].getName().equals(rootCls.getName())) {
    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
    														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    												ctd = false;
    												break;
    											}
    											sClass = supers[i];
    											if (!rootCls.isAssignableFrom(sClass)) {
    												if (i == supers.length -1) {
    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    													ctd = false;
    												}
    											}
    											else {
    												// As in the orgEntity version, the new comparator
    												// goes to compareLeft, which is then set and
    												// checked.
    												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
    												compareLeft.setOriginalObject((ModelObject)left);
    												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    											}
    											if (diff) {
    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
    													leftActualClass.getName(), rightActualClass.getName()));
    												arrayCmp.addNestedResultsMatch(r);
    												ctd = false;
    												break;
    											}
    										}
    									}
    									break;		
    								}
    								case 4: { // sibling class type
    									// Siblings: the left element is checked with its own
    									// comparator first, and the right element only if the left
    									// shows nothing.
    									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

    									//compare leftActualClass aginst rightActualClass.
    									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    									compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
    									compareLeft.setOriginalObject((ModelObject)left);
    									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

    									if (diff) {
    										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
    											leftActualClass.getName(), rightActualClass.getName()));
    										arrayCmp.addNestedResultsMatch(r);
    										break;
    									}
    									//same with rightActualClass against leftActualClass.
    									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
    									compareRight.setOriginalObject((ModelObject)right);
    									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

    									if (diff) {
    										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
    											leftActualClass.getName(), rightActualClass.getName()));
    										arrayCmp.addNestedResultsMatch(r);
    										break;
    									}
    									//if not diff is found by now, which is unexpected, 
    									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
    											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    									// No attribute was found on either side. The warning is
    									// the only record of the type mismatch, and the pair still
    									// counts as matched.
    									break;		
    								}
    								case 5: { // null
    									// Logged only; nulls were handled before elements reached
    									// the matching.
    									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    									break;
    								}
    								case 6: { // not supported
    									// Unsupported interface pairs are logged, and the pair is
    									// still consumed as a match below.
    									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    									break;
    								}
    								default:
    									break;
    								}
    							}
    						}
    						else {
    							// not similar: try the next right element
    							continue;
    						}

    						// Reached for each similar pair, whether or not a difference was
    						// recorded. A similar right element is consumed here and cannot be
    						// paired with another left element.
    						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
    						logger.debug("removing left: " + left);
    						// remove is given the element, not an index, so List.remove(Object)
    						// removes the first element the list considers equal to it.
    						leftList.remove(left);
    						logger.debug("removing right: " + right);
    						rightList.remove(right);

    						matchFound = true;
    						break;
        			    }
        			}

        			// A left element with neither an identical nor a similar right partner is
        			// wrapped in a ServiceInstanceCompare, and its object is recorded as
        			// left-only.
        			if (!matchFound) {
        				compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
        				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = serviceInstances, right missing");
        				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        			}
        		}

        		// At this point the left list holds the unmatched left elements and the right list
        		// the unmatched right ones.
        		logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + 
    			    "; rightList length=" + rightList.size());

                // Each right element still in the list found no partner and is reported as
                // right-only. Example: left [s1, s2], right [t2, t3], where isSameObject accepts
                // s2 and t2 and no other pair is similar. s2 and t2 drop, s1 becomes left-only,
                // and t3 remains here as right-only.
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                	compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = serviceInstances, left missing");

        		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
		}
	    catch (Exception e) {
		    // An exception here stops the matching midway. The entries already in arrayCmp are
		    // still attached below, so the result can be partial.
		    logger.error(e.toString(), e);
	    }
	    
	    // An empty array comparison adds nothing, so matching or absent service instance arrays
	    // leave no trace in results.
	    if (!arrayCmp.isEmpty()) {
	        results.addNestedResults("serviceInstances", arrayCmp);
	    }
		
	    long endtime = System.currentTimeMillis();
	    {
	    	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " 
	    	    + (endtime - starttime));
	    }
	}
	

	/*
	 * This method compares this object with object obj for attribute XA
	 */
	void compareAttribute_XA(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    try {	
		    boolean left = false;
		    boolean right = false;
            // Presence comes from hasXA() on each side; the getter is read only for sides that
            // report a value.
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasXA();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasXA();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    // Presence comes from hasXA(). When both are present, the values are compared by
			    // their stored text.
			    results.addNestedResults("XA", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getXA()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("XA", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getXA(), null));
                return;
		    }
		    else { // we know both are not null
                // String.valueOf makes the check textual: two values whose printed forms match add
                // nothing, even when they are distinct objects.
                if (!String.valueOf(((HiRDBGlobalBuffer)this.getOriginalObject()).getXA()).equals(  
                    String.valueOf(((HiRDBGlobalBuffer)obj.getOriginalObject()).getXA()))) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = XA");
			        results.addNestedResults("XA", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getXA(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getXA()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute XD
	 */
	void compareAttribute_XD(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    try {	
		    boolean left = false;
		    boolean right = false;
            // Presence comes from hasXD(), as with XA.
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasXD();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasXD();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    // Same as XA: presence comes from hasXD(), and values are compared as text.
			    results.addNestedResults("XD", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getXD()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("XD", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getXD(), null));
                return;
		    }
		    else { // we know both are not null
                // As with XA, a difference is recorded only when the printed forms of the two
                // values differ.
                if (!String.valueOf(((HiRDBGlobalBuffer)this.getOriginalObject()).getXD()).equals(  
                    String.valueOf(((HiRDBGlobalBuffer)obj.getOriginalObject()).getXD()))) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = XD");
			        results.addNestedResults("XD", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getXD(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getXD()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute addressScope
	 */
	void compareAttribute_addressScope(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // Object-valued with has-guarded reads, so a side without addressScope and a side whose
	    // value is null are treated alike.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasAddressScope()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getAddressScope();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasAddressScope()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getAddressScope();
    	        logger.debug("right=" + right);
            }

            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			// Example: addressScope set only on the right gives addressScope → (null,
    			// rightValue).
    			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			// Compared with equals; equal values return without an entry.
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = addressScope");
    				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute adminState
	 */
	void compareAttribute_adminState(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    try {	
		    boolean left = false;
		    boolean right = false;
            // Presence-only check like numSectors: hasAdminState() alone decides whether a side
            // has a value.
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasAdminState();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasAdminState();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    results.addNestedResults("adminState", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getAdminState()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("adminState", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getAdminState(), null));
                return;
		    }
		    else { // we know both are not null
                // Both present: the two adminState values are compared with != and recorded as a
                // pair when they differ.
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).getAdminState() != 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getAdminState()) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = adminState");
			        results.addNestedResults("adminState", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getAdminState(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getAdminState()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute bidiFlag
	 */
	void compareAttribute_bidiFlag(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    try {	
		    boolean left = false;
		    boolean right = false;
            // bidiFlag follows the presence-driven pattern; getters run only for sides where
            // hasBidiFlag() is true.
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasBidiFlag();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasBidiFlag();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getBidiFlag()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getBidiFlag(), null));
                return;
		    }
		    else { // we know both are not null
                // A differing flag gives one entry with both values; an equal flag adds nothing.
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).getBidiFlag() != 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getBidiFlag()) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = bidiFlag");
			        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getBidiFlag(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getBidiFlag()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute bidiFormat
	 */
	void compareAttribute_bidiFormat(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // bidiFormat uses has-guarded reads, so absence and a null value are treated alike.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasBidiFormat()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getBidiFormat();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasBidiFormat()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getBidiFormat();
    	        logger.debug("right=" + right);
            }

            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			// Compared with equals, so equal format values in distinct objects add nothing.
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = bidiFormat");
    				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute cmdbSource
	 */
	void compareAttribute_cmdbSource(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // cmdbSource follows the has-guarded, equals-based pattern of name.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasCmdbSource()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getCmdbSource();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasCmdbSource()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getCmdbSource();
    	        logger.debug("right=" + right);
            }

            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			// A difference is recorded only when both sides hold values that are not equal.
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = cmdbSource");
    				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute createdBy
	 */
	void compareAttribute_createdBy(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    try {	
		    Object left = null;
		    Object right = null;
            // read without a has-check
		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getCreatedBy();
	        logger.debug("left=" + left);
		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getCreatedBy();
	        logger.debug("right=" + right);

            // With no has-check, a null from getCreatedBy() is what marks a side as absent.
            // Otherwise the rules match the other Object-valued steps.
            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = createdBy");
    				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute description
	 */
	void compareAttribute_description(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // description follows the has-guarded, equals-based pattern.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasDescription()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getDescription();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasDescription()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getDescription();
    	        logger.debug("right=" + right);
            }

            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			// Example: description only on the right gives description → (null, rightText).
    			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("description", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = description");
    				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute hierarchyDomain
	 */
	void compareAttribute_hierarchyDomain(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // hierarchyDomain follows the has-guarded, equals-based pattern.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasHierarchyDomain()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getHierarchyDomain();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasHierarchyDomain()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getHierarchyDomain();
    	        logger.debug("right=" + right);
            }

            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = hierarchyDomain");
    				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute hierarchyType
	 */
	void compareAttribute_hierarchyType(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // hierarchyType follows the has-guarded, equals-based pattern.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasHierarchyType()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getHierarchyType();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasHierarchyType()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getHierarchyType();
    	        logger.debug("right=" + right);
            }

            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = hierarchyType");
    				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute label
	 */
	void compareAttribute_label(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // label follows the has-guarded, equals-based pattern.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasLabel()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getLabel();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasLabel()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getLabel();
    	        logger.debug("right=" + right);
            }

            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("label", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			// Labels that are equal under equals add nothing.
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = label");
    				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute lastModifiedBy
	 */
	void compareAttribute_lastModifiedBy(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    try {	
		    Object left = null;
		    Object right = null;
            // read without a has-check
		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getLastModifiedBy();
	        logger.debug("left=" + left);
		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getLastModifiedBy();
	        logger.debug("right=" + right);

            // As with createdBy, a null getter result alone marks the side as absent.
            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = lastModifiedBy");
    				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute lastModifiedTime
	 */
	void compareAttribute_lastModifiedTime(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // lastModifiedTime is not compared
	}
	

	/*
	 * This method compares this object with object obj for attribute lastStoredTime
	 */
	void compareAttribute_lastStoredTime(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // lastStoredTime follows the presence-driven pattern; hasLastStoredTime() picks the
	    // branch.
	    try {	
		    boolean left = false;
		    boolean right = false;
            left = ((HiRDBGlobalBuffer)this.getOriginalObject()).hasLastStoredTime();
            right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).hasLastStoredTime();

            if (!left && !right) {
			    // we don't want to add compare result for ths which contains the attribute since 
			    // we know the objects do not contain this attribute right now
			    return;
		    }
		    else if (!left && right) {
			    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getLastStoredTime()));
                return;
		    }
		    else if (left && !right) {
			    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
                    ((HiRDBGlobalBuffer)this.getOriginalObject()).getLastStoredTime(), null));
                return;
		    }
		    else { // we know both are not null
                // Compared with !=; differing values are recorded as one pair.
                if (((HiRDBGlobalBuffer)this.getOriginalObject()).getLastStoredTime() != 
                    ((HiRDBGlobalBuffer)obj.getOriginalObject()).getLastStoredTime()) {
	    		    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = lastStoredTime");
			        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
                        ((HiRDBGlobalBuffer)this.getOriginalObject()).getLastStoredTime(), 
                        ((HiRDBGlobalBuffer)obj.getOriginalObject()).getLastStoredTime()));
                    return;
                }
            }
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute locationTag
	 */
	void compareAttribute_locationTag(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // locationTag follows the has-guarded, equals-based pattern.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasLocationTag()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getLocationTag();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasLocationTag()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getLocationTag();
    	        logger.debug("right=" + right);
            }

            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = locationTag");
    				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
	

	/*
	 * This method compares this object with object obj for attribute sourceToken
	 */
	void compareAttribute_sourceToken(HiRDBGlobalBufferCompare obj, 
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

	    // sourceToken follows the has-guarded, equals-based pattern and is the last step
	    // compareObject runs.
	    try {	
		    Object left = null;
		    Object right = null;
            if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasSourceToken()) {
    		    left = ((HiRDBGlobalBuffer)this.getOriginalObject()).getSourceToken();
    	        logger.debug("left=" + left);
            }
            if (((HiRDBGlobalBuffer)obj.getOriginalObject()).hasSourceToken()) {
    		    right = ((HiRDBGlobalBuffer)obj.getOriginalObject()).getSourceToken();
    	        logger.debug("right=" + right);
            }

            if (left == null && right == null) {
    			// we don't want to add compare result for ths which contains the attribute since 
    			// we know the objects do not contain this attribute right now
    			return;
    		}
    		else if (left == null) {
    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
    			return;
    		}
    		else if (right == null) {
    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
    			return;
    		}
    		else { // we know both are not null
    			if (!left.equals(right)) {
    	    		logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare - Diff = sourceToken");
    				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
    				return;
    			}
    		}
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }

	}
    

    
    public ObjectCompareResults compareObject(ICompare o, 
        boolean includeDynamic,
        boolean includeDeep) {
    
    	// Starts a new TwoDimensionalMap. Pair tracking therefore covers one top-level comparison
    	// and everything it recurses into, and nothing carries over between calls.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    	
    }
    
    
    public ObjectCompareResults compareObject(ICompare o, 
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
    	
    	ObjectCompareResults r = null;

    	//for debugging
        ModelObject thisOriginalObject = null;
        ModelObject thatOriginalObject = null;
        String leftActualClassName = null;
		String rightActualClassName = null;
    	// A null peer throws here, outside any try, before anything is recorded in refMap.
    	thisOriginalObject = this.getOriginalObject();
    	thatOriginalObject = ((ICompare) o).getOriginalObject();
    	leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
    			thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
                thatOriginalObject.getGuid());
    	    }
        catch (Exception e) {
		    logger.error(e.toString(), e);
        }
    	
        //check if the pair of objects have already been compared
    	if (refMap.get(this, o) != null) {
    		logger.debug("this " + this + " and o " + o + " have been compared already"); 
    		r = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); 
    		//no need to put the results back into the refMap for reuse
    		return r;
    	}
    
    	thisOriginalObject.getAllAttributes();
    	thatOriginalObject.getAllAttributes();
    	
    	// The result is registered in refMap before any attribute is compared, so a nested
    	// comparison that reaches this same pair sees the entry and stops. Registering it
    	// afterwards would let a cycle recurse again.
    	r = new ObjectCompareResults(this.getOriginalObject(), 
    	    o.getOriginalObject()); 
        
    	//need to add results into refMap for reuse purpose early on
    	refMap.put(this, o, r);
    	
    	HiRDBGlobalBufferCompare obj;
    	// When the cast fails, r is returned empty, but the pair stays registered in refMap.
    	try {
        	// A peer comparator of another class gets back an empty result.
        	obj = (HiRDBGlobalBufferCompare)o;
            // if we get here correctly, then "o" is the same class type
	    }
        catch (Exception ex) {
        	return r;
        }
    
        // The steps run in a fixed order and all write into r, so that order is the order in which
        // entries are added. Each step catches its own exceptions, so one failing attribute does
        // not stop the rest.
        this.compareAttribute_name(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_numSectors(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_size(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_type(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_orgEntity(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_oslcChangeRegistrationTime(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_oslcRegistrationTime(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_serviceInstances(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_XA(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_XD(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_addressScope(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_adminState(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_bidiFlag(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_bidiFormat(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_cmdbSource(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_createdBy(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_description(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_hierarchyDomain(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_hierarchyType(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_label(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_lastModifiedBy(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_lastModifiedTime(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_lastStoredTime(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_locationTag(obj, r, includeDynamic, includeDeep, refMap);
	    this.compareAttribute_sourceToken(obj, r, includeDynamic, includeDeep, refMap);
    
    	
    	// r holds one entry for each attribute that differed; it is empty when all compared
    	// attributes agree.
    	return r; 
    }
    
    
    /*
     * This method determines whether this object has any attribute that is not null
     * 
     * @return <boolean> true if at least one attribute is not null; false otherwise
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	// Returns true at the first attribute found set, checking in compareObject's order. For
    	// numSectors, size, type, the two OSLC times, adminState, bidiFlag and lastStoredTime,
    	// presence alone counts. For the other single-valued attributes the value must also be
    	// non-null, and serviceInstances needs a non-empty array. Example: an object with only a
    	// description set returns true at the description check.
    	boolean foundNotNullAttr = false;
    	
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + 
		    (HiRDBGlobalBuffer)(this.getOriginalObject()));

		// foundNotNullAttr becomes true only just before a return. An exception anywhere in the
		// checks is therefore logged, and the method answers false.
		try {
    		//---------- check attribute: name
        	
	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasName()) {
      	        logger.trace("name=" + ((HiRDBGlobalBuffer)this.getOriginalObject()).getName());
      	        // name counts only when present and non-null.
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getName() != null) {
	          	    foundNotNullAttr = true;
	      	        logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }
    	    //---------- check attribute: number of sectors
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasNumSectors()) {
          	    logger.trace("numSectors=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getNumSectors()));
      	        foundNotNullAttr = true;
          	    logger.trace("numSectors is not null");
                return foundNotNullAttr;
            }
	        //---------- check attribute: size
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasSize()) {
     	        logger.trace("size=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getSize()));
     	        foundNotNullAttr = true;
         	    logger.trace("size is not null");
                return foundNotNullAttr;
            }
	        //---------- check attribute: type
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasType()) {
   	            logger.trace("type=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getType()));
   	            foundNotNullAttr = true;
      	        logger.trace("type is not null");
                return foundNotNullAttr;
            }
		    //---------- check attribute: orgEntity
        	
	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasOrgEntity()) {
      	        logger.trace("orgEntity=" + ((HiRDBGlobalBuffer)this.getOriginalObject()).getOrgEntity());
      	        // A present orgEntity counts only when the reference is non-null.
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getOrgEntity() != null) {
	          	    foundNotNullAttr = true;
	      	        logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
    	    //---------- check attribute: oslcChangeRegistrationTime
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
          	    logger.trace("oslcChangeRegistrationTime=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getOslcChangeRegistrationTime()));
      	        foundNotNullAttr = true;
          	    logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
	        //---------- check attribute: oslcRegistrationTime
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasOslcRegistrationTime()) {
     	        logger.trace("oslcRegistrationTime=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getOslcRegistrationTime()));
     	        foundNotNullAttr = true;
         	    logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
		    //---------- check attribute: serviceInstances
        	
	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasServiceInstances()) {
      	        logger.trace("serviceInstances=" + ((HiRDBGlobalBuffer)this.getOriginalObject()).getServiceInstances());
      	        logger.trace("serviceInstances array length=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getServiceInstances() == null ? null : ((HiRDBGlobalBuffer)this.getOriginalObject()).getServiceInstances().length));
      	        // The array must be non-null and non-empty. An empty array counts as unset, as it
      	        // does in the serviceInstances step.
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getServiceInstances() != null &&
      	            ((HiRDBGlobalBuffer)this.getOriginalObject()).getServiceInstances().length != 0) {
	          	    foundNotNullAttr = true;
	      	        logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
    	    //---------- check attribute: XA
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasXA()) {
          	    logger.trace("XA=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getXA()));
      	        // XA counts only when present and non-null.
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getXA() != null) {
     	            foundNotNullAttr = true;
         	        logger.trace("XA is not null");
                    return foundNotNullAttr;
         	    }
            }
	        //---------- check attribute: XD
        	
	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasXD()) {
      	        logger.trace("XD=" + ((HiRDBGlobalBuffer)this.getOriginalObject()).getXD());
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getXD() != null) {
	          	    foundNotNullAttr = true;
	      	        logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
    	    //---------- check attribute: addressScope
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasAddressScope()) {
          	    logger.trace("addressScope=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getAddressScope()));
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getAddressScope() != null) {
      	        	foundNotNullAttr = true;
          	    	logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
	        //---------- check attribute: adminState
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasAdminState()) {
     	        logger.trace("adminState=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getAdminState()));
     	        foundNotNullAttr = true;
         	    logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
		    //---------- check attribute: bidiFlag
        	
	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasBidiFlag()) {
      	        logger.trace("bidiFlag=" + ((HiRDBGlobalBuffer)this.getOriginalObject()).getBidiFlag());
      	        foundNotNullAttr = true;
      	        logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
    	    //---------- check attribute: bidiFormat
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasBidiFormat()) {
          	    logger.trace("bidiFormat=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getBidiFormat()));
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getBidiFormat() != null) {
      	        	foundNotNullAttr = true;
	          	    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
	        //---------- check attribute: cmdbSource
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasCmdbSource()) {
     	        logger.trace("cmdbSource=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getCmdbSource()));
     	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getCmdbSource() != null) {
     	        	foundNotNullAttr = true;
         	    	logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
		    //---------- check attribute: createdBy
        	
	        logger.trace("createdBy=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getCreatedBy()));
	        // createdBy and lastModifiedBy have no has-check here, as in their compare steps, so
	        // only a non-null getter result counts.
	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getCreatedBy() != null) {
      	        foundNotNullAttr = true;
      	    	logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
			//---------- check attribute: description
        	
	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasDescription()) {
      	        logger.trace("description=" + ((HiRDBGlobalBuffer)this.getOriginalObject()).getDescription());
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getDescription() != null) {
      	        	foundNotNullAttr = true;
	          	    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
    	    //---------- check attribute: hierarchyDomain
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasHierarchyDomain()) {
          	    logger.trace("hierarchyDomain=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getHierarchyDomain()));
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getHierarchyDomain() != null) {
      	        	foundNotNullAttr = true;
          	    	logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
	        //---------- check attribute: hierarchyType
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasHierarchyType()) {
     	        logger.trace("hierarchyType=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getHierarchyType()));
     	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getHierarchyType() != null) {
     	        	foundNotNullAttr = true;
         	    	logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
		    //---------- check attribute: label
        	
	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasLabel()) {
      	        logger.trace("label=" + ((HiRDBGlobalBuffer)this.getOriginalObject()).getLabel());
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getLabel() != null) {
      	        	foundNotNullAttr = true;
	          	    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
    	    //---------- check attribute: lastModifiedBy
   	        logger.trace("lastModifiedBy=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getLastModifiedBy()));
      	    if (((HiRDBGlobalBuffer)this.getOriginalObject()).getLastModifiedBy() != null) {
      	        foundNotNullAttr = true;
          	    logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
	        //---------- check attribute: lastStoredTime
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasLastStoredTime()) {
     	        logger.trace("lastStoredTime=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getLastStoredTime()));
     	        foundNotNullAttr = true;
         	    logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
		    //---------- check attribute: locationTag
        	
	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasLocationTag()) {
      	        logger.trace("locationTag=" + ((HiRDBGlobalBuffer)this.getOriginalObject()).getLocationTag());
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getLocationTag() != null) {
      	        	foundNotNullAttr = true;
	          	    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
    	    //---------- check attribute: sourceToken
   	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).hasSourceToken()) {
          	    logger.trace("sourceToken=" + (((HiRDBGlobalBuffer)this.getOriginalObject()).getSourceToken()));
      	        // sourceToken is the last check; if it fails too, the object has none of the
      	        // checked attributes set.
      	        if (((HiRDBGlobalBuffer)this.getOriginalObject()).getSourceToken() != null) {
      	        	foundNotNullAttr = true;
          	    	logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
			
		}
	    catch (Exception e) {
	    	logger.error(e.toString(), e);
	    }
		
		// Reached when no checked attribute is set, or after an exception; either way the result
		// is false.
		return foundNotNullAttr;
		
    }
    

	
}
