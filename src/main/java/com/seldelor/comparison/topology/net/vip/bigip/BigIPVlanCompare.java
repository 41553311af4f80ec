/*
 * Compares BigIPVlan model objects held inside compare objects, at three levels. equals and
 * hashCode go by the wrapped object's guid alone. similarObject tries three groups of identifying
 * attributes and reports a match as soon as one group agrees in full. compareObject builds on the
 * VlanCompare result, using the refs map to skip pairs already compared, and adds one nested
 * result for each of allowProxyARP, portLockDown and snatAutomapEnabled that differs. Every method
 * reads the wrapped vlan through getOriginalObject, so the constructor or setOriginalObject must
 * supply it first; without it the guid-based methods fall back or return false.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.VlanCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Custom implementation of {@link VlanCompare} for objects of
 * {@link BigIPVlan} class.
 *
 */
public class BigIPVlanCompare extends VlanCompare 
{

    //Constructors
    
    public BigIPVlanCompare(BigIPVlan vlan)
    {
        super();
        
        // Stores the vlan in this class's own field, which getOriginalObject returns; a null vlan
        // is accepted here and only shows up later as fallbacks or false results.
        this.originalObject = vlan;
    }
    
    public BigIPVlanCompare() 
    {
        // Leaves originalObject null, so setOriginalObject must be called before any comparison
        // gives a meaningful result.
        super();
    }
    
    //Getters/Setters        
    
    @Override
    public void setOriginalObject(ModelObject obj)
    {
        // The cast rejects any model object that is not a BigIPVlan with a ClassCastException,
        // while null passes through and clears the wrapped vlan.
        this.originalObject = (BigIPVlan) obj;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        // Returns the field of this class, so inherited code that calls getOriginalObject, such as
        // the super.compareObject call below, works on the same BigIPVlan.
        return originalObject;
    }
    
    //Object methods
    
    /**
     * Compares, just by guid, this object with the one specified.
     * 
     * @param obj object whith which this object is to be compared.
     * 
     * @return true if both objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Any exception counts as "not equal": a non-ICompare argument fails the cast, a null
        // argument fails at getOriginalObject, and a missing guid on either side fails at getGuid
        // or equals. Only guids are checked, so a compare object of another class wrapping an
        // object with the same guid is equal from this side.
        try
        {
            ICompare compObj = (ICompare) obj;
             
            ModelObject origObj = getOriginalObject();
            ModelObject compOrigObj = compObj.getOriginalObject();
            
            return origObj.getGuid().equals(compOrigObj.getGuid());
            
        }
        catch (Exception e)
        {
            return false;
        }
    }
    
    /**
     * Returns the hashcode based on object guid.
     * 
     * @return object hashcode based on object guid.
     */
    @Override
    public int hashCode()
    {
        // Matches equals whenever a guid is present; if the wrapped object or its guid is null,
        // the inherited hashCode is used instead.
        try
        {
            ModelObject origObj = getOriginalObject();
            return origObj.getGuid().hashCode();
        }
        catch(Exception e)
        {
            return super.hashCode();
        }
    }
    
    /**
     * Returns a string representation of this
     * compare object.
     * 
     * @return compare object in string format.
     */
    @Override
    public String toString()
    {
        try
        {
            // Yields the class name followed by " of guid:" and the guid, and falls back to the
            // inherited form if the wrapped object is missing.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }
    
    

    /**
     * Three attribute groups are tried in order: vlanName with mgmtDomainName, then name, then
     * scopedId with provider. A group matches only when every attribute in it is present on both
     * sides and equal, and the first matching group returns true. For example, vlanName "v1" on
     * both sides but mgmtDomainName missing on one side fails group 1; equal names then return
     * true from group 2.
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
        boolean match = false;
        
        if ( obj == null ) {
            match = false;
            return match;
        }

        try {
        	// Sits in its own try because either guid may be missing; a failure here is only
        	// logged and does not stop the similarity checks.
        	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        
        //the objects are similar if any group of attributes matches:
        //vlanName and mgmtDomainName, or name, or scopedId and provider
        
        // 1. vlanName and mgmtDomainName
        
        match = true;
        
        logger.debug("attribute name: vlanName");
        
        // The flag is carried from one attribute check to the next, so the mgmtDomainName check
        // below runs only if vlanName already agreed.
        if ( match ) {
            try {
            	Object left = null;
            	Object right = null;
            	
            	if ( ((BigIPVlan) getOriginalObject()).hasVlanName() ) {
            		left = ((BigIPVlan) getOriginalObject()).getVlanName();
            		logger.debug("left=" + left);
            	}
            	
            	if ( ((BigIPVlan) obj.getOriginalObject()).hasVlanName() ) {
            		right = ((BigIPVlan) obj.getOriginalObject()).getVlanName();
            		logger.debug("right=" + right);
            	}
            	
            	// An attribute missing on both sides also fails, so two vlans without a vlanName
            	// are never similar through this group.
            	if (( left != null ) && ( right!= null )) {
            		if ( !(left.equals(right)) ) {
            			match = false;
            		}
            	}
            	else {
            		match = false;
            	}
            	
            
            }
            catch (Exception e) {
            	// Failures, such as obj wrapping something other than a BigIPVlan, make this group
            	// fail, and the later groups are still tried.
            	logger.error(e.toString(), e);
            	match = false;
            }
            logger.debug("notSimilar=" + !match);
        }
        
        logger.debug("attribute name: mgmtDomainName");
        
        if ( match ) {
            try {
            	Object left = null;
            	Object right = null;
            	
            	if ( ((BigIPVlan) getOriginalObject()).hasMgmtDomainName() ) {
            		left = ((BigIPVlan) getOriginalObject()).getMgmtDomainName();
            		logger.debug("left=" + left);
            	}
            	
            	if ( ((BigIPVlan) obj.getOriginalObject()).hasMgmtDomainName() ) {
            		right = ((BigIPVlan) obj.getOriginalObject()).getMgmtDomainName();
            		logger.debug("right=" + right);
            	}
            	
            	if (( left != null ) && ( right!= null )) {
            		if ( !(left.equals(right)) ) {
            			match = false;
            		}
            	}
            	else {
            		match = false;
            	}
            	
            
            }
            catch (Exception e) {
            	logger.error(e.toString(), e);
            	match = false;
            }
            logger.debug("notSimilar=" + !match);
        }
        
        // Group 1 matched in full, so the remaining groups are not evaluated.
        if ( match ) { return true; }
        
        // 2. name
        
        match = true;
        
        // match was reset to true just above, so a failure in group 1 does not carry over into the
        // name check.
        logger.debug("attribute name: name");
        
        if ( match ) {
            try {
            	Object left = null;
            	Object right = null;
            	
            	if ( ((BigIPVlan) getOriginalObject()).hasName() ) {
            		left = ((BigIPVlan) getOriginalObject()).getName();
            		logger.debug("left=" + left);
            	}
            	
            	if ( ((BigIPVlan) obj.getOriginalObject()).hasName() ) {
            		right = ((BigIPVlan) obj.getOriginalObject()).getName();
            		logger.debug("right=" + right);
            	}
            	
            	if (( left != null ) && ( right!= null )) {
            		if ( !(left.equals(right)) ) {
            			match = false;
            		}
            	}
            	else {
            		match = false;
            	}
            	
            
            }
            catch (Exception e) {
            	logger.error(e.toString(), e);
            	match = false;
            }
            logger.debug("notSimilar=" + !match);
        }
        
        // Same short cut as for group 1; when name fails, group 3 starts again from a fresh flag.
        if ( match ) { return true; }
        
        // 3. scopedId and provider
        
        match = true;
        
        // Group 3 follows the same pattern as group 1, but the provider check below compares
        // references by guid instead of using equals.
        logger.debug("attribute name: scopedId");
        
        if ( match ) {
            try {
            	Object left = null;
            	Object right = null;
            	
            	if ( ((BigIPVlan) getOriginalObject()).hasScopedId() ) {
            		left = ((BigIPVlan) getOriginalObject()).getScopedId();
            		logger.debug("left=" + left);
            	}
            	
            	if ( ((BigIPVlan) obj.getOriginalObject()).hasScopedId() ) {
            		right = ((BigIPVlan) obj.getOriginalObject()).getScopedId();
            		logger.debug("right=" + right);
            	}
            	
            	if (( left != null ) && ( right!= null )) {
            		if ( !(left.equals(right)) ) {
            			match = false;
            		}
            	}
            	else {
            		match = false;
            	}
            	
            
            }
            catch (Exception e) {
            	logger.error(e.toString(), e);
            	match = false;
            }
            logger.debug("notSimilar=" + !match);
        }
        
        logger.debug("attribute name: provider");
        
        if ( match ) {
            try {
            	Object left = null;
            	Object right = null;
            	
            	if ( ((BigIPVlan) getOriginalObject()).hasProvider() ) {
            		left = ((BigIPVlan) getOriginalObject()).getProvider();
            		logger.debug("left=" + left);
            	}
            	
            	if ( ((BigIPVlan) obj.getOriginalObject()).hasProvider() ) {
            		right = ((BigIPVlan) obj.getOriginalObject()).getProvider();
            		logger.debug("right=" + right);
            	}
            	
            	if (( left != null ) && ( right!= null )) {
            		
                    if ( left != null && right != null) {
                        if (left != null && right != null) {
                        	// Providers match when their guids are equal, even if they are
                        	// different instances; a provider that is not a ModelObject fails the
                        	// cast and the group through the catch below.
                        	if ( !((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()) ) {
                        		match = false;
                        	}
                        } else {
                        	match = true;
                        }
                    } else {
                    	match = true;
                    }
            	  
            	}
            	else {
            		match = false;
            	}
            	
            
            }
            catch (Exception e) {
            	logger.error(e.toString(), e);
            	match = false;
            }
            logger.debug("notSimilar=" + !match);
        }
        
        if ( match ) { return true; }
        
        // Reached only when no group matched, including the case where obj wraps a different type.
        return false;
    }
    
    /**
     * Four cases decide what is added to results under the key "allowProxyARP". If neither side
     * has a value, nothing is added. If only one side has a value, a PrimitiveCompareResults is
     * added with null on the missing side: this true with that unset gives (true, null). If both
     * sides have values, a result is added only when they differ. Errors are logged and leave
     * results as they were.
     */
    void compareAttribute_allowProxyARP(BigIPVlanCompare objectToCompare, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refs)
    {
        try
        {
            boolean thisHasValue = (((BigIPVlan) this.getOriginalObject()).hasAllowProxyARP());
                    
            boolean thatHasValue = ((BigIPVlan) objectToCompare.getOriginalObject()).hasAllowProxyARP();
            
            if (!thisHasValue && !thatHasValue)
            {
                //do nothing
                return;
            }
            
            if (!thisHasValue && thatHasValue) 
            {
                results.addNestedResults("allowProxyARP",new PrimitiveCompareResults(null, Boolean.valueOf(((BigIPVlan) objectToCompare.getOriginalObject()).getAllowProxyARP())));
                return;
            }
            
            //this does have a value
            if (thisHasValue && !thatHasValue) 
            {
                results.addNestedResults("allowProxyARP",new PrimitiveCompareResults(Boolean.valueOf(((BigIPVlan) this.getOriginalObject()).getAllowProxyARP()), null));
                return;
            }
            
            //both have values
            if (((BigIPVlan) this.getOriginalObject()).getAllowProxyARP() != ((BigIPVlan) objectToCompare.getOriginalObject()).getAllowProxyARP()) 
            {
            	logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVlanCompare - Diff = allowProxyARP");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Boolean.valueOf(((BigIPVlan) this.getOriginalObject()).getAllowProxyARP()), Boolean.valueOf(((BigIPVlan) objectToCompare.getOriginalObject()).getAllowProxyARP()));
                results.addNestedResults("allowProxyARP", pcr);
                return;
            }
            
        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
        
    }

    /**
     * Follows the same four-case logic as compareAttribute_allowProxyARP for the portLockDown
     * attribute and its own result key.
     */
    void compareAttribute_portLockDown(BigIPVlanCompare objectToCompare, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refs)
    {
        try
        {
            boolean thisHasValue = (((BigIPVlan) this.getOriginalObject()).hasPortLockDown());
                    
            boolean thatHasValue = ((BigIPVlan) objectToCompare.getOriginalObject()).hasPortLockDown();
            
            if (!thisHasValue && !thatHasValue)
            {
                //do nothing
                return;
            }
            
            if (!thisHasValue && thatHasValue) 
            {
                results.addNestedResults("portLockDown",new PrimitiveCompareResults(null, Boolean.valueOf(((BigIPVlan) objectToCompare.getOriginalObject()).getPortLockDown())));
                return;
            }
            
            //this does have a value
            if (thisHasValue && !thatHasValue) 
            {
                results.addNestedResults("portLockDown",new PrimitiveCompareResults(Boolean.valueOf(((BigIPVlan) this.getOriginalObject()).getPortLockDown()), null));
                return;
            }
            
            //both have values
            if (((BigIPVlan) this.getOriginalObject()).getPortLockDown() != ((BigIPVlan) objectToCompare.getOriginalObject()).getPortLockDown()) 
            {
            	logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVlanCompare - Diff = portLockDown");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Boolean.valueOf(((BigIPVlan) this.getOriginalObject()).getPortLockDown()), Boolean.valueOf(((BigIPVlan) objectToCompare.getOriginalObject()).getPortLockDown()));
                results.addNestedResults("portLockDown", pcr);
                return;
            }
            
        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
        
    }

    /**
     * Follows the same four-case logic as compareAttribute_allowProxyARP for the
     * snatAutomapEnabled attribute and its own result key.
     */
    void compareAttribute_snatAutomapEnabled(BigIPVlanCompare objectToCompare, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refs)
    {
        try
        {
            boolean thisHasValue = (((BigIPVlan) this.getOriginalObject()).hasSnatAutomapEnabled());
                    
            boolean thatHasValue = ((BigIPVlan) objectToCompare.getOriginalObject()).hasSnatAutomapEnabled();
            
            if (!thisHasValue && !thatHasValue)
            {
                //do nothing
                return;
            }
            
            if (!thisHasValue && thatHasValue) 
            {
                results.addNestedResults("snatAutomapEnabled",new PrimitiveCompareResults(null, Boolean.valueOf(((BigIPVlan) objectToCompare.getOriginalObject()).getSnatAutomapEnabled())));
                return;
            }
            
            //this does have a value
            if (thisHasValue && !thatHasValue) 
            {
                results.addNestedResults("snatAutomapEnabled",new PrimitiveCompareResults(Boolean.valueOf(((BigIPVlan) this.getOriginalObject()).getSnatAutomapEnabled()), null));
                return;
            }
            
            //both have values
            if (((BigIPVlan) this.getOriginalObject()).getSnatAutomapEnabled() != ((BigIPVlan) objectToCompare.getOriginalObject()).getSnatAutomapEnabled()) 
            {
            	logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVlanCompare - Diff = snatAutomapEnabled");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Boolean.valueOf(((BigIPVlan) this.getOriginalObject()).getSnatAutomapEnabled()), Boolean.valueOf(((BigIPVlan) objectToCompare.getOriginalObject()).getSnatAutomapEnabled()));
                results.addNestedResults("snatAutomapEnabled", pcr);
                return;
            }
            
        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
        
    }
    

    /**
     * Compares this object with the one specified. Returns an Object Compare
     * Results object representing the result of the comparison.
     *
     * @return a compare results object representing the comparison results.
     *
     * @param objToCompare object whith which this object is to be compared.
     * @param includeDynamic passed on to the attribute comparisons.
     * @param includeDeep passed on to the attribute comparisons.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare objToCompare, boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level comparison starts with an empty reference map, so pairs recorded in an
        // earlier comparison cannot cut this one short.
        TwoDimensionalMap refs = new TwoDimensionalMap();
        return compareObject(objToCompare, includeDynamic, includeDeep, refs);
    }

    /**
     * Compares this object with the one specified. Returns an Object Compare
     * Results object representing the result of the comparison.
     *
     * @return a compare results object representing the comparison results.
     *
     * @param o object whith which this object is to be compared.
     * @param includeDynamic passed on to the attribute comparisons.
     * @param includeDeep passed on to the attribute comparisons.
     * @param refs TwoDimensionalMap whith the compare references already made.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refs)
    {
    	ModelObject thisOriginalObject = this.getOriginalObject();
        // These lines are outside any try, so a null o throws a NullPointerException to the caller
        // rather than producing a result.
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // The interface names are used only in the debug message below and do not affect the
        // outcome.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
        	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        
        // A non-null entry for this exact pair means it is already being compared or has been
        // compared. An ObjectCompareResults holding only the two objects, with no nested
        // differences, is returned instead of walking their attributes again.
        Object foundReference = refs.get(this, o);
        if (foundReference != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The argument is not cast here, unlike the guarded cast further down.
            return new ObjectCompareResults(this.getOriginalObject(),  o.getOriginalObject());
        }

        //fetch all attributes of both objects
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The inherited comparison creates the results object and fills in the VlanCompare-level
        // attributes, and the three BigIP-specific checks below add their entries to it.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refs);
        BigIPVlanCompare objectToCompare = null;
        
        try
        {
            objectToCompare = (BigIPVlanCompare) o;
        }
        catch (Exception e)
        {
            //not a BigIPVlan comparer: only the inherited attributes are compared
            return results;
        }
        
        // Each check writes under its own key and returns on its own, so their order affects only
        // the order in which entries are added.
        compareAttribute_allowProxyARP(objectToCompare, results, includeDynamic, includeDeep, refs);
        compareAttribute_portLockDown(objectToCompare, results, includeDynamic, includeDeep, refs);
        compareAttribute_snatAutomapEnabled(objectToCompare, results, includeDynamic, includeDeep, refs);
        
        return results;

    }
    
    /**
     * Returns true as soon as one of the three BigIP-specific attributes is present, checked in
     * the order allowProxyARP, portLockDown, snatAutomapEnabled. Attributes handled by the
     * superclass are not examined, and the two flags do not change the result. A missing wrapped
     * vlan throws inside the try, is logged, and gives false.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {
    	
    	getOriginalObject();
    	
    	boolean result = false;
    	
    	// String concatenation accepts a null wrapped vlan, so this trace call cannot throw before
    	// the try.
    	logger.trace("hasNotNullAttr() - this original object: " + ((BigIPVlan) getOriginalObject()));
    	
        try {
        	
        	// 1. check if attr is present
        	
        	if ( ((BigIPVlan) getOriginalObject()).hasAllowProxyARP() ) {
                logger.trace("allowProxyARP=" + ((BigIPVlan) getOriginalObject()).getAllowProxyARP());
                result = true;
                logger.trace("allowProxyARP is not null");
                return result;
            }
        	
        	// 2. check if attr is present
        	
        	if ( ((BigIPVlan) getOriginalObject()).hasPortLockDown() ) {
                logger.trace("portLockDown=" + ((BigIPVlan) getOriginalObject()).getPortLockDown());
                result = true;
                logger.trace("portLockDown is not null");
                return result;
            }
        	
        	// 3. check if attr is present
        	
        	if ( ((BigIPVlan) getOriginalObject()).hasSnatAutomapEnabled() ) {
                logger.trace("snatAutomapEnabled=" + ((BigIPVlan) getOriginalObject()).getSnatAutomapEnabled());
                result = true;
                logger.trace("snatAutomapEnabled is not null");
                return result;
            }
        	
        }
        catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        
        // Still false here when none of the three attributes is set or an exception was caught.
        return result;
    }

    //Class variables
    
    /**
     * The logger component for this class. 
     */
    private static Logger logger = LogFactory.getLogger(BigIPVlanCompare.class);
    
    
    /**
     * Typed as BigIPVlan, so only the constructor argument or a successful cast in
     * setOriginalObject can fill it. It stays null until one of them runs.
     */
    private BigIPVlan originalObject = null;

    
    
}
