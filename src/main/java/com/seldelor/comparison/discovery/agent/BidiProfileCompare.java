/*
 * Compares two BidiProfile model objects held inside compare wrappers and records each attribute
 * that differs. compareObject first checks a shared refMap, so a pair that was already compared
 * returns at once. Otherwise it registers a fresh ObjectCompareResults for the pair and runs one
 * compareAttribute_ method per attribute. Each of those adds a nested entry, keyed by the
 * attribute name, only when the values differ or only one side has a value, and each logs and
 * swallows its own exceptions. similarObject judges similarity by the name attribute alone, equals
 * and hashCode go by the wrapped object's guid, and hasNotNullAttr stops at the first attribute it
 * finds set. The wrapped object must be set, by constructor or setOriginalObject, before any of
 * these run.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.BidiProfile;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The model object wrapper class for BidiProfileCompare 
 */
public class BidiProfileCompare extends ICompare
{
	
	
	/**
	 * One logger is shared by every instance. Debug output traces each attribute value read during
	 * comparison, trace output is used by hasNotNullAttr, and every caught exception is written at
	 * error level with its stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(BidiProfileCompare.class);
	

	
	/**
	 * The original model object.
	 */
	private BidiProfile originalObject = null;
	
	/**
	 * The constructor give the original object initially
	 * @param originalObject
	 */
	public BidiProfileCompare(BidiProfile originalObject) {
		// Stores the wrapped profile as given. A null argument is accepted here and only shows up
		// later, as an exception inside the try blocks of the other methods.
		this.originalObject = originalObject;
	}
	
	/**
	 * The default constructor
	 */
	public BidiProfileCompare() {
	}

	/**
	 * The cast throws ClassCastException when mo is a ModelObject that is not a BidiProfile, so
	 * the field never holds another type. A null mo passes the cast and clears the field.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (BidiProfile)mo;
	}

	/**
	 * The other methods read the wrapped profile through this getter rather than the field, and
	 * cast the result back to BidiProfile wherever they need the profile's own accessors.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * return if two object are equal
	 * @param o
	 * @return boolean
	 */
	public boolean equals(Object o) {
		// Any failure here becomes false instead of an exception: a null argument, a missing
		// wrapped object on either side, or a null guid on this side.
		try{
			// The cast is to ICompare, not to this class, so a wrapper of another ICompare type
			// whose wrapped object has the same guid also counts as equal.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// the objects are equal if their guids are equal
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){return false;}
	
	}
	
	/**
	 * return the hash code the object
	 * @return int
	 */
	public int hashCode() {
		// Kept in step with equals, since two wrappers that equals accepts have equal guids and so
		// hash alike. When the wrapped object or its guid is null, the call throws and the catch
		// falls back to the superclass hash.
		try{
			ModelObject thisOrig = getOriginalObject();
			// the hash code equals to its guid's hash code
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){return super.hashCode();}
	}

	/**
	 * return the string repesentation of the object
	 * @return String
	 */
	public String toString() {
		try{
			// Produces the class name, then " of guid:", then the guid, for example
			// "com.seldelor.comparison.discovery.agent.BidiProfileCompare of guid:" followed by
			// the guid text. If the wrapped object is null the call throws and the superclass
			// string is returned instead.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}catch(Exception e){return super.toString();}
	}

	/**
	 * return if this object is similar to the given object
	 * @param obj
	 * @return boolean
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is answered at once, before any logging touches obj.
		if (obj == null)
			return false;
	    // This try only guards the debug message. The similarity decision below does not depend on
	    // it succeeding.
	    try{
	        // This log line dereferences both wrapped objects. If either is null, the exception is
	        // only logged and the method goes on; the name check below then fails the same way and
	        // reports not similar.
	        logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	    }catch(Exception e)
		{
	    	logger.error(e.toString(), e);
	    }   
		// This flag starts as false. An exception inside the name check sets it, so that
		// case reports the objects as not similar.
		boolean notSimilar = false;   

		// Only the name attribute takes part in the similarity test. The other attributes that
		// compareObject examines play no part here.
		logger.debug("attribute name: " + "name");
		// attribute name: name
		if (! notSimilar)
		{
			try
			{
				// left and right stay null when the matching side does not report a name through
				// hasName, so an absent name and a null name are treated alike below.
				Object left = null;
				Object right = null;
				if(((BidiProfile)getOriginalObject()).hasName())
				{
					// The getter runs only after hasName reports true on this side; otherwise left
					// keeps its null.
					left = ((BidiProfile)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((BidiProfile)obj.getOriginalObject()).hasName())
				{
					right = ((BidiProfile)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// The objects stay similar only when both sides have a name and the names are
				// equal by equals. Example: "A" and "A" stay similar, "A" and "B" set the flag,
				// and "A" against an absent name falls to the else branch.
				if (left != null && right != null)
				{
					// equals is called on this side's name, which is known to be non-null here, so
					// this call cannot throw because of a null left.
					if (! left.equals(right))
						notSimilar = true;
				} else {
					// Reached when either name is missing, including when both are missing, so two
					// profiles that both lack a name are never similar.
					notSimilar = true;
				}
			}catch(Exception e)
			{
				// The error log carries the full stack trace. A BidiProfile cast that fails on a
				// wrapped object of another type is one way to reach this branch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The flag is inverted into the result: true only when the name check left it false.
		if (! notSimilar)
		{
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * compare bidiProfileFormat attribute of this object
	 * @param obj
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_bidiProfileFormat(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// Each attribute method below that reads a value only after its has check follows this
		// pattern: a side without the attribute counts as null. Nothing is recorded when both
		// sides are null or the values are equal. Otherwise one nested entry named after the
		// attribute is added, holding this side's value and the other side's, with null on a
		// missing side. Any exception is logged and swallowed, so compareObject still runs the
		// remaining attributes.
		try{
			Object left = null;
			Object right = null;
			// This side's has check decides whether getBidiProfileFormat is ever called on this
			// profile.
			if(((BidiProfile)this.getOriginalObject()).hasBidiProfileFormat()){
				left = ((BidiProfile)this.getOriginalObject()).getBidiProfileFormat();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasBidiProfileFormat()){
				right = ((BidiProfile)obj.getOriginalObject()).getBidiProfileFormat();
				logger.debug("right=" + right);
			}
			// When both sides are absent there is no difference, and this guard skips the
			// attribute entirely. Example: neither profile has a bidiProfileFormat, so results
			// gains nothing for it.
			if(left != null || right != null )
			{
                 if(left == null){
                     // Only the other profile has a value, so the entry records null on this side
                     // and the other value on the right.
                     results.addNestedResults("bidiProfileFormat", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     // Only this profile has a value, so the entry is this value against null.
                     results.addNestedResults("bidiProfileFormat", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "bidiProfileFormat");
                     // Both values are present and unequal by equals, so both are kept in the
                     // entry in this-then-other order.
                     results.addNestedResults("bidiProfileFormat", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
    /**
     * compare links attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_links(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		try{
            // Unlike the object-valued attributes, this method works from the two has flags
            // directly and calls getLinks only inside the branch that needs it.
            boolean left = ((BidiProfile)this.getOriginalObject()).hasLinks();
            boolean right = ((BidiProfile)obj.getOriginalObject()).hasLinks();
            // With neither side having links nothing is recorded. With only one side, the missing
            // side is given as null.
            if(left || right)
            {
                if(!(left) && right){
                    // Only the other profile has links, so getLinks is called on that side alone
                    // and this side is recorded as null.
                    results.addNestedResults("links", new PrimitiveCompareResults(null, ((BidiProfile)obj.getOriginalObject()).getLinks()));
                 }
                 else if((left) && !(right)){
                     // The mirror case: this side's links against null, with no getLinks call on
                     // the other profile.
                     results.addNestedResults("links", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getLinks(), null));
                 }
                 else if(((BidiProfile)this.getOriginalObject()).getLinks() !=  ((BidiProfile)obj.getOriginalObject()).getLinks()){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "links");
                     // Both sides have links and the != test on the two getter results found them
                     // different, so both values go into the entry.
                     results.addNestedResults("links", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getLinks(),((BidiProfile)obj.getOriginalObject()).getLinks()));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
	 * compare name attribute of this object
	 * @param obj
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 */
	void compareAttribute_name(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern as bidiProfileFormat, applied to name. compareObject
		// reports this attribute as an entry, while similarObject turns the same two values into a
		// yes-or-no answer.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasName()){
				left = ((BidiProfile)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasName()){
				right = ((BidiProfile)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "name");
                     results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare profileDesc attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_profileDesc(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern as bidiProfileFormat, applied to profileDesc.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasProfileDesc()){
				left = ((BidiProfile)this.getOriginalObject()).getProfileDesc();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasProfileDesc()){
				right = ((BidiProfile)obj.getOriginalObject()).getProfileDesc();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("profileDesc", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("profileDesc", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "profileDesc");
                     results.addNestedResults("profileDesc", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare XA attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_XA(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		try{
            // Same presence-flag pattern as links. The two XA values are compared by their stored text.
            boolean left = ((BidiProfile)this.getOriginalObject()).hasXA();
            // hasXA is read on both sides before any getXA call, so a getter is only called for a
            // side that reports the attribute.
            boolean right = ((BidiProfile)obj.getOriginalObject()).hasXA();
            if(left || right)
            {
                if(!(left) && right){
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((BidiProfile)obj.getOriginalObject()).getXA()));
                 }
                 else if((left) && !(right)){
                     results.addNestedResults("XA", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getXA(), null));
                 }
                 else if(!String.valueOf(((BidiProfile)this.getOriginalObject()).getXA()).equals(String.valueOf(((BidiProfile)obj.getOriginalObject()).getXA()))){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "XA");
                     // An entry is added only when the text forms differ, so two XA values that
                     // print the same count as equal. The entry keeps the raw getXA results, not
                     // the strings used for the test.
                     results.addNestedResults("XA", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getXA(),((BidiProfile)obj.getOriginalObject()).getXA()));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare XD attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_XD(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		try{
            // Same presence-flag pattern as links. The two XD values are compared by their stored text.
            boolean left = ((BidiProfile)this.getOriginalObject()).hasXD();
            // As for XA, a side whose hasXD is false is never asked for getXD, and the missing
            // side is given as null in the entry.
            boolean right = ((BidiProfile)obj.getOriginalObject()).hasXD();
            if(left || right)
            {
                if(!(left) && right){
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((BidiProfile)obj.getOriginalObject()).getXD()));
                 }
                 else if((left) && !(right)){
                     results.addNestedResults("XD", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getXD(), null));
                 }
                 else if(!String.valueOf(((BidiProfile)this.getOriginalObject()).getXD()).equals(String.valueOf(((BidiProfile)obj.getOriginalObject()).getXD()))){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "XD");
                     // The entry keeps the raw XD values, not the text forms used in the test
                     // above.
                     results.addNestedResults("XD", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getXD(),((BidiProfile)obj.getOriginalObject()).getXD()));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare addressScope attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_addressScope(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern as bidiProfileFormat, applied to addressScope.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasAddressScope()){
				left = ((BidiProfile)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasAddressScope()){
				right = ((BidiProfile)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "addressScope");
                     results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare adminState attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_adminState(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		try{
            // The same flag-driven pattern as links: hasAdminState decides presence, and the
            // both-present branch compares the two getAdminState results with !=.
            boolean left = ((BidiProfile)this.getOriginalObject()).hasAdminState();
            boolean right = ((BidiProfile)obj.getOriginalObject()).hasAdminState();
            if(left || right)
            {
                if(!(left) && right){
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((BidiProfile)obj.getOriginalObject()).getAdminState()));
                 }
                 else if((left) && !(right)){
                     results.addNestedResults("adminState", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getAdminState(), null));
                 }
                 else if(((BidiProfile)this.getOriginalObject()).getAdminState() !=  ((BidiProfile)obj.getOriginalObject()).getAdminState()){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "adminState");
                     // Both sides have adminState and the != test found them different, so both
                     // getter results go into the entry.
                     results.addNestedResults("adminState", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getAdminState(),((BidiProfile)obj.getOriginalObject()).getAdminState()));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare bidiFlag attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_bidiFlag(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		try{
            // The same flag-driven pattern as links, applied to bidiFlag, with != deciding the
            // both-present case.
            boolean left = ((BidiProfile)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((BidiProfile)obj.getOriginalObject()).hasBidiFlag();
            if(left || right)
            {
                if(!(left) && right){
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((BidiProfile)obj.getOriginalObject()).getBidiFlag()));
                 }
                 else if((left) && !(right)){
                     results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getBidiFlag(), null));
                 }
                 else if(((BidiProfile)this.getOriginalObject()).getBidiFlag() !=  ((BidiProfile)obj.getOriginalObject()).getBidiFlag()){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "bidiFlag");
                     results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getBidiFlag(),((BidiProfile)obj.getOriginalObject()).getBidiFlag()));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare bidiFormat attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_bidiFormat(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern, applied to bidiFormat. This is a separate attribute
		// from bidiProfileFormat and gets its own entry.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasBidiFormat()){
				left = ((BidiProfile)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasBidiFormat()){
				right = ((BidiProfile)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "bidiFormat");
                     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare cmdbSource attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_cmdbSource(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern, applied to cmdbSource.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasCmdbSource()){
				left = ((BidiProfile)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasCmdbSource()){
				right = ((BidiProfile)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "cmdbSource");
                     results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare createdBy attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_createdBy(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		try{
			Object left = null;
			Object right = null;
			// No has check guards this attribute. The getter is called on both sides
			// unconditionally, so a null return is the only way a side counts as absent.
			left = ((BidiProfile)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((BidiProfile)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			// Example: this profile's createdBy is null and the other's is set, so the entry is
			// null against the other value. When both are null, nothing is added.
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "createdBy");
                     results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}

	/**
     * compare description attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_description(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern, applied to description.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasDescription()){
				left = ((BidiProfile)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasDescription()){
				right = ((BidiProfile)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "description");
                     results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare hierarchyDomain attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_hierarchyDomain(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern, applied to hierarchyDomain.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasHierarchyDomain()){
				left = ((BidiProfile)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasHierarchyDomain()){
				right = ((BidiProfile)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "hierarchyDomain");
                     results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare hierarchyType attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_hierarchyType(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern, applied to hierarchyType.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasHierarchyType()){
				left = ((BidiProfile)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasHierarchyType()){
				right = ((BidiProfile)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "hierarchyType");
                     results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare label attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_label(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern, applied to label.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasLabel()){
				left = ((BidiProfile)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasLabel()){
				right = ((BidiProfile)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "label");
                     results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare lastModifiedBy attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_lastModifiedBy(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		try{
			Object left = null;
			Object right = null;
			// Like createdBy, this value is read without a has check, so a null getter result
			// stands for absence.
			left = ((BidiProfile)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((BidiProfile)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "lastModifiedBy");
                     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * lastModifiedTime attribute of this object, it is not compared.
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_lastModifiedTime(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
	}
	
	/**
     * compare lastStoredTime attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_lastStoredTime(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		try{
            // The same flag-driven pattern as links: hasLastStoredTime decides presence, and the
            // both-present branch uses != on the two getter results. lastModifiedTime, by
            // contrast, has an empty method and never produces an entry.
            boolean left = ((BidiProfile)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((BidiProfile)obj.getOriginalObject()).hasLastStoredTime();
            if(left || right)
            {
                if(!(left) && right){
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((BidiProfile)obj.getOriginalObject()).getLastStoredTime()));
                 }
                 else if((left) && !(right)){
                     results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getLastStoredTime(), null));
                 }
                 else if(((BidiProfile)this.getOriginalObject()).getLastStoredTime() !=  ((BidiProfile)obj.getOriginalObject()).getLastStoredTime()){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "lastStoredTime");
                     // Both lastStoredTime values go into the entry when != finds them different.
                     results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((BidiProfile)this.getOriginalObject()).getLastStoredTime(),((BidiProfile)obj.getOriginalObject()).getLastStoredTime()));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare locationTag attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_locationTag(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern, applied to locationTag.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasLocationTag()){
				left = ((BidiProfile)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasLocationTag()){
				right = ((BidiProfile)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "locationTag");
                     results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}
	
	/**
     * compare sourceToken attribute of this object
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
	void compareAttribute_sourceToken(BidiProfileCompare obj, ObjectCompareResults results, 
                              	     boolean includeDynamic, boolean includeDeep,
                              	     TwoDimensionalMap refMap)
	{
		// The same null-on-absent pattern, applied to sourceToken, the last attribute in
		// compareObject's sequence.
		try{
			Object left = null;
			Object right = null;
			if(((BidiProfile)this.getOriginalObject()).hasSourceToken()){
				left = ((BidiProfile)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if(((BidiProfile)obj.getOriginalObject()).hasSourceToken()){
				right = ((BidiProfile)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if(left != null || right != null )
			{
                 if(left == null){
                     results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                 }
                 else if(right == null){
                     results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                 }
                 else if(!left.equals(right)){
				     logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = " + "sourceToken");
                     results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                 }
            }
		}catch(Exception e){logger.error(e.toString(), e);}
	}

	/**
	 * compare this agent model object with the given one
	 * @param o
	 * @param includeDynamic
	 * @param includeDeep
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		// A new, empty refMap is made for each call of this overload. The record of
		// already-compared pairs therefore covers only this call and whatever comparisons receive
		// the same map, not separate calls.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * the real comparison logic is in this method. All the attributes of both
	 * model objects are loaded and then compared one by one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
    			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A null o throws here, outside any try, so that exception reaches the caller rather than
		// being logged.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The two interface names serve only the debug line below. The comparison does not check
		// here that both sides share a type; the cast further down does that.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try{
			// Reading the guids for this message can throw. That is logged and does not stop the
			// comparison.
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}catch(Exception e){logger.error(e.toString(), e);}

		// A pair already present in refMap, whether or not its comparison has finished, gets a new
		// result object with no nested entries rather than the stored one.
		if(refMap.get(this,o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// already compared: return a result without any differences
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}

		// The return values are discarded. These calls are made only for their effect on the two
		// objects before the getters below read them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// register the results for this pair, so the same pair is not compared
		// twice and cyclic references do not loop
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		// The pair is registered before the cast and before any attribute is read, so even the
		// early return on a failed cast leaves this pair marked as compared.
		refMap.put(this,o,results);

		BidiProfileCompare obj;
		try{
			// When o is not a BidiProfileCompare, the cast fails and the already-registered
			// results are returned with no nested entries.
			obj= (BidiProfileCompare)o;
		}catch(Exception ex){return results;}

		// attribute: bidiProfileFormat
		compareAttribute_bidiProfileFormat(obj, results, includeDynamic, includeDeep, refMap);
		
		// attribute: links
		compareAttribute_links(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: name
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		
		// attribute: profileDesc
		compareAttribute_profileDesc(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: XA
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
         
		// attribute: XD
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: addressScope
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: adminState
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: bidiFlag
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: bidiFormat
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: cmdbSource
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: createdBy
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: description
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: hierarchyDomain
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: hierarchyType
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: label
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: lastModifiedBy
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: lastModifiedTime
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: lastStoredTime
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: locationTag
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
			
		// attribute: sourceToken
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// Each attribute method adds at most one entry, in the call order above. An empty result
		// means no attribute differed, or every comparison that might have found a difference
		// failed and was logged.
		return results;
	}
	
	
	/**
	 * return if any attribute of this object is not null
	 * @param includeDynamic
	 * @param includeDeep
	 * @return boolean
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{       

		// The flag stays false unless an attribute qualifies. Every positive branch returns at
		// once, so reaching the final return means nothing qualified or an exception cut the scan
		// short.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// Concatenating a null wrapped object just prints null here, so this line does not throw.
		// A null wrapped object first fails at the hasBidiProfileFormat call inside the try.
		logger.trace("hasNotNullAttr() - this original object: " + (BidiProfile)this.getOriginalObject());
	   	try{
	   		
	   		// attribute type: bidiProfileFormat
            if(((BidiProfile)this.getOriginalObject()).hasBidiProfileFormat()){
                // Attributes read after a has check need both the check and a non-null getter
                // result. The order of these blocks fixes which attribute is logged as the reason
                // for a true answer.
                logger.trace("bidiProfileFormat=" + ((BidiProfile)this.getOriginalObject()).getBidiProfileFormat());
                if(((BidiProfile)this.getOriginalObject()).getBidiProfileFormat() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("bidiProfileFormat is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: links
            if(((BidiProfile)this.getOriginalObject()).hasLinks()){
                logger.trace("links=" + ((BidiProfile)this.getOriginalObject()).getLinks());
                    // For links the has flag alone is enough. No null test follows, so a profile
                    // reporting links counts as not null whatever getLinks returns.
                    foundNotNullAttr = true;
                        logger.trace("links is not null");
                        return foundNotNullAttr;
            }
   			
	   		// attribute type: name
            if(((BidiProfile)this.getOriginalObject()).hasName()){
                logger.trace("name=" + ((BidiProfile)this.getOriginalObject()).getName());
                if(((BidiProfile)this.getOriginalObject()).getName() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("name is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: profileDesc
            if(((BidiProfile)this.getOriginalObject()).hasProfileDesc()){
                logger.trace("profileDesc=" + ((BidiProfile)this.getOriginalObject()).getProfileDesc());
                if(((BidiProfile)this.getOriginalObject()).getProfileDesc() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("profileDesc is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: XA
            if(((BidiProfile)this.getOriginalObject()).hasXA()){
                // XA here needs a non-null getXA after hasXA, unlike links, so a profile that
                // reports XA but returns null does not count.
                logger.trace("XA=" + ((BidiProfile)this.getOriginalObject()).getXA());
                if(((BidiProfile)this.getOriginalObject()).getXA() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("XA is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: XD
            if(((BidiProfile)this.getOriginalObject()).hasXD()){
                logger.trace("XD=" + ((BidiProfile)this.getOriginalObject()).getXD());
                if(((BidiProfile)this.getOriginalObject()).getXD() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("XD is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: addressScope
            if(((BidiProfile)this.getOriginalObject()).hasAddressScope()){
                logger.trace("addressScope=" + ((BidiProfile)this.getOriginalObject()).getAddressScope());
                if(((BidiProfile)this.getOriginalObject()).getAddressScope() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("addressScope is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: adminState
            if(((BidiProfile)this.getOriginalObject()).hasAdminState()){
                logger.trace("adminState=" + ((BidiProfile)this.getOriginalObject()).getAdminState());
                    // adminState, like links, bidiFlag and lastStoredTime, counts as set on the
                    // has flag alone.
                    foundNotNullAttr = true;
                        logger.trace("adminState is not null");
                        return foundNotNullAttr;
            }
   			
	   		// attribute type: bidiFlag
            if(((BidiProfile)this.getOriginalObject()).hasBidiFlag()){
                logger.trace("bidiFlag=" + ((BidiProfile)this.getOriginalObject()).getBidiFlag());
                    foundNotNullAttr = true;
                        logger.trace("bidiFlag is not null");
                        return foundNotNullAttr;
            }
   			
	   		// attribute type: bidiFormat
            if(((BidiProfile)this.getOriginalObject()).hasBidiFormat()){
                logger.trace("bidiFormat=" + ((BidiProfile)this.getOriginalObject()).getBidiFormat());
                if(((BidiProfile)this.getOriginalObject()).getBidiFormat() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("bidiFormat is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: cmdbSource
            if(((BidiProfile)this.getOriginalObject()).hasCmdbSource()){
                logger.trace("cmdbSource=" + ((BidiProfile)this.getOriginalObject()).getCmdbSource());
                if(((BidiProfile)this.getOriginalObject()).getCmdbSource() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("cmdbSource is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: createdBy
            logger.trace("createdBy=" + ((BidiProfile)this.getOriginalObject()).getCreatedBy());
            // No has method is called for createdBy, so only the getter's null test decides.
            // lastModifiedBy below works the same way.
            if(((BidiProfile)this.getOriginalObject()).getCreatedBy() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("createdBy is not null");
                        return foundNotNullAttr;
                }
   			
	   		// attribute type: description
            if(((BidiProfile)this.getOriginalObject()).hasDescription()){
                logger.trace("description=" + ((BidiProfile)this.getOriginalObject()).getDescription());
                if(((BidiProfile)this.getOriginalObject()).getDescription() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("description is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: hierarchyDomain
            if(((BidiProfile)this.getOriginalObject()).hasHierarchyDomain()){
                logger.trace("hierarchyDomain=" + ((BidiProfile)this.getOriginalObject()).getHierarchyDomain());
                if(((BidiProfile)this.getOriginalObject()).getHierarchyDomain() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("hierarchyDomain is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: hierarchyType
            if(((BidiProfile)this.getOriginalObject()).hasHierarchyType()){
                logger.trace("hierarchyType=" + ((BidiProfile)this.getOriginalObject()).getHierarchyType());
                if(((BidiProfile)this.getOriginalObject()).getHierarchyType() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("hierarchyType is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: label
            if(((BidiProfile)this.getOriginalObject()).hasLabel()){
                logger.trace("label=" + ((BidiProfile)this.getOriginalObject()).getLabel());
                if(((BidiProfile)this.getOriginalObject()).getLabel() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("label is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: lastModifiedBy
            logger.trace("lastModifiedBy=" + ((BidiProfile)this.getOriginalObject()).getLastModifiedBy());
            if(((BidiProfile)this.getOriginalObject()).getLastModifiedBy() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("lastModifiedBy is not null");
                        return foundNotNullAttr;
                }
   			
	   		// attribute type: lastStoredTime
            if(((BidiProfile)this.getOriginalObject()).hasLastStoredTime()){
                logger.trace("lastStoredTime=" + ((BidiProfile)this.getOriginalObject()).getLastStoredTime());
                    // lastStoredTime is accepted on the flag alone. No block here reads
                    // lastModifiedTime, so that attribute never makes the answer true.
                    foundNotNullAttr = true;
                        logger.trace("lastStoredTime is not null");
                        return foundNotNullAttr;
            }
   			
	   		// attribute type: locationTag
            if(((BidiProfile)this.getOriginalObject()).hasLocationTag()){
                logger.trace("locationTag=" + ((BidiProfile)this.getOriginalObject()).getLocationTag());
                if(((BidiProfile)this.getOriginalObject()).getLocationTag() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("locationTag is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   		// attribute type: sourceToken
            if(((BidiProfile)this.getOriginalObject()).hasSourceToken()){
                logger.trace("sourceToken=" + ((BidiProfile)this.getOriginalObject()).getSourceToken());
                // sourceToken is the last candidate; falling past it leaves the flag false.
                if(((BidiProfile)this.getOriginalObject()).getSourceToken() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("sourceToken is not null");
                        return foundNotNullAttr;
                }
            }
   			
	   	}catch(Exception e){
	   		// Any exception ends the scan. Attributes after the failing one are not examined, and
	   		// the method returns false.
	   		logger.error(e.toString(), e);
	   	}
	   	
	   	// Example: a profile with only a label set passes every earlier block and returns true at
	   	// the label block. A profile with nothing set reaches this line and returns false.
	   	return foundNotNullAttr;
	}	
	
}
