/*
 * Compares two HTTPConnector model objects attribute by attribute and gathers their differences
 * into a tree of compare results. compareObject is the entry point. It checks the shared refMap
 * for a pair already in progress, registers a new results object there, then runs one
 * compareAttribute_ method per attribute in a fixed order. Each of those adds a named nested entry
 * only when the two sides differ. Reference-valued attributes and the serviceInstances array hand
 * nested model objects to other compare classes, created reflectively and given the same refMap,
 * so a chain of references that loops back stops at a pair already registered. similarObject and
 * hasNotNullAttr answer lighter questions that other compare classes ask when they pair array
 * elements or resolve differing subtypes.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * 
 * java class HTTPConnectorCompare.java for modelObject HTTPConnector
 * 
 */
public class HTTPConnectorCompare extends com.seldelor.comparison.ICompare
{
	/**
	 * One logger shared by every instance. Most failures in this class are caught and sent here at
	 * error level rather than thrown, so this log is where a comparison that silently produced
	 * fewer entries shows its cause.
	 */
	private static Logger logger = LogFactory.getLogger(HTTPConnectorCompare.class);
 
    /**
     * The left-hand connector for every comparison this instance runs; the connector held by the
     * compareTo argument is the right-hand side. It stays null until the second constructor or
     * setOriginalObject sets it, and while it is null most methods below fail inside their try
     * blocks and return their fallback value.
     */
    private HTTPConnector originalObject = null;

    /**
    * default constructor
    */
    public HTTPConnectorCompare()
    { 
    	
    }

    /**
     * Constructor
     * 
     * @param originalObject
     *            HTTPConnector
     */
    public HTTPConnectorCompare(HTTPConnector originalObject)
    {
        // Stores the reference as given; a null argument is accepted and leaves the wrapper empty
        // until setOriginalObject is called.
        this.originalObject = originalObject;
    }

    /**
     * set the original object HTTPConnector
     * 
     * @param mo
     *            HTTPConnector
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any ModelObject that is not an HTTPConnector, so
        // callers that create this class reflectively must pass a connector here before calling
        // any compare method.
        this.originalObject = (HTTPConnector) mo;
    }

    /**
     * get the original HTTPConnector from the compare object
     * 
     * @return HTTPConnector the original resource object.
     */
    @Override
    public ModelObject getOriginalObject()
    {
        // Returns the stored connector typed as ModelObject, which lets equals and the reflective
        // compare paths treat every ICompare the same way.
        return originalObject;
    }

    /**
     * Two compare wrappers count as equal when their wrapped model objects have equal guids,
     * whatever the concrete compare class of the other side, since the argument is only cast to
     * ICompare.
     */
    @Override
    public boolean equals(Object o)
    {
        try {
        // A null argument passes this cast but fails on the next getOriginalObject call; a
        // non-ICompare argument fails here. Both land in the catch and give false.
        ICompare tHTTPConnectorComp = (ICompare)o;
        ModelObject thisHTTPConnector = this.getOriginalObject();
        ModelObject thatHTTPConnector = tHTTPConnectorComp.getOriginalObject();
        // The guid comparison throws if this side holds no object or has a null guid, which also
        // ends in the catch rather than in an exception for the caller.
        return thisHTTPConnector.getGuid().equals(thatHTTPConnector.getGuid());
        } catch (Exception e) {
        	// Any failure, including an empty wrapper on either side, means not equal.
        	return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so two wrappers that are equal by equals also
     * land in the same hash bucket.
     */
    @Override
    public int hashCode()
    {
    	try {
    		ModelObject thisHTTPConnector = this
            .getOriginalObject();
    		return thisHTTPConnector.getGuid().hashCode();  
    	} catch (Exception e) {
    		// With no object or no guid the identity hash is used; equals returns false in that
    		// state, so the pairing of the two methods still holds.
    		return super.hashCode();
    	}
    
    }

    /**
     * function to provide string info for the HTTPConnector with the pre-defined
     * attributes for a short description purpose.
     */
    @Override
    public String toString()
    {
    	try {
    		// Gives the compare class name plus the guid, for example "...HTTPConnectorCompare of
    		// guid:g1"; compareObject logs these strings for both sides of a pair.
    		return this.getClass().getName() +	" of guid:" + this.getOriginalObject().getGuid();
    	} catch (Exception e) {
    		// Falls back to the default identity string when there is no wrapped object to read a
    		// guid from.
    		return super.toString();
    	}
    }

    /**
     * function to see whether the two HTTPConnector are similar object(so that it
     * makes sense to compare) based on pre-defined attributes.
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
    	// A null candidate is never similar; the checks below assume obj is present.
    	if (obj == null) return false;
    	try {
    		// The guids are read only for this debug line, inside its own try, so a missing guid
    		// costs a logged error but does not stop the similarity checks.
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(),e);
    	}
        // Set to true as soon as one attribute test fails. It is reset after each attribute, so
        // each test starts fresh and a single passing test is enough to answer true.
        boolean notSimilar = false; 
	
		// First test: both connectors must have a primarySAP, and the two addresses must be
		// similar by BindAddressCompare's own rule.
		logger.debug("attribute name: primarySAP");
	    if (!notSimilar)
	    {
	        try {
	        Object thisAttrObj = null;
	        Object thatAttrObj = null;
	        // The has-flag is checked before reading, so an unset primarySAP stays null here and
	        // is treated as absent.
	        if (((HTTPConnector)this.getOriginalObject()).hasPrimarySAP())
	        {
		        thisAttrObj = ((HTTPConnector)this.getOriginalObject()).getPrimarySAP();
	        	logger.debug("left=" + thisAttrObj);
	        }
	        if (((HTTPConnector)obj.getOriginalObject()).hasPrimarySAP())
	        {
		        thatAttrObj = ((HTTPConnector)obj.getOriginalObject()).getPrimarySAP();
	        	logger.debug("right=" + thatAttrObj);
	        }
	        // Both sides must carry the attribute for this test to pass; if either side lacks it,
	        // this test fails and control moves on to the next attribute.
	        if (thisAttrObj != null && thatAttrObj != null)
	        {
	        	// Similarity of the addresses is delegated to a pair of BindAddressCompare
	        	// wrappers rather than to equals, so two addresses can count as similar without
	        	// being identical objects.
	        	ICompare c = new BindAddressCompare(((HTTPConnector)this.getOriginalObject()).getPrimarySAP());
	        		        	
		        if (!c.similarObject(new BindAddressCompare(((HTTPConnector)obj.getOriginalObject()).getPrimarySAP()))) {
		        	notSimilar = true;
		        }
	        }
	        else
	        {
	        	// At least one side has no primarySAP, so this attribute gives no evidence of
	        	// similarity.
	        	notSimilar = true; 
	        }
	        } catch (Exception e) {
	        		// A failure while reading or comparing, for example a wrapped object of
	        		// another type that fails the cast, counts as not similar for this attribute
	        		// only.
	        		logger.error(e.toString(), e);
	        		notSimilar = true;
	    	}
	        logger.debug ("notSimilar=" + notSimilar);	        
	    }   
	    	  
	
	    // Returns true as soon as primarySAP matched; otherwise the flag is cleared so that the
	    // managedSystemName test is judged on its own.
	    if (!notSimilar) {return true;} else {notSimilar = false;} 	
	    
		// Second test, tried only when primarySAP did not match: both sides must have a
		// managedSystemName and the two values must be equal by equals. For example, different
		// unrelated addresses but the same system name on both sides gives true.
		logger.debug("attribute name: managedSystemName");
	    if (!notSimilar)
	    {
	        try {
	        Object thisAttrObj = null;
	        Object thatAttrObj = null;
	        if (((HTTPConnector)this.getOriginalObject()).hasManagedSystemName())
	        {
		        thisAttrObj = ((HTTPConnector)this.getOriginalObject()).getManagedSystemName();
	        	logger.debug("left=" + thisAttrObj);
	        }
	        if (((HTTPConnector)obj.getOriginalObject()).hasManagedSystemName())
	        {
		        thatAttrObj = ((HTTPConnector)obj.getOriginalObject()).getManagedSystemName();
	        	logger.debug("right=" + thatAttrObj);
	        }
	        if (thisAttrObj != null && thatAttrObj != null)
	        {
		        // Plain equals on the left value; this line is reached only when both values are
		        // non-null.
		        if (!thisAttrObj.equals(thatAttrObj)) {
		        	notSimilar = true;
		        }
	        }
	        else
	        {
	        	// One side has no managedSystemName, so this test also fails.
	        	notSimilar = true; 
	        }
	        } catch (Exception e) {
	        		logger.error(e.toString(), e);
	        		notSimilar = true;
	    	}
	        logger.debug ("notSimilar=" + notSimilar);	        
	    }   
	    	  
	
	    // A managedSystemName match gives true here even though primarySAP did not match.
	    if (!notSimilar) {return true;} else {notSimilar = false;} 	
	    
	    // Neither attribute matched, so the two connectors are not similar.
	    return false;
    }

    /**
     * Compares TCPNoDelay using the has-flags to tell set from unset. Neither set adds nothing.
     * One side set adds an entry with null on the unset side. Both set adds an entry only when the
     * values differ by !=. The getter is never called on an unset side, so whatever value an unset
     * field would return cannot show up as a difference. This pattern is shared by the other
     * has-flag value methods below.
     */
    void compareAttribute_TCPNoDelay(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            // Both flags are read before any value, and the branches below decide from the flags
            // alone which getters to call.
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasTCPNoDelay();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasTCPNoDelay();

            // When neither side has the attribute, nothing is recorded, so two connectors that
            // both leave it unset produce no TCPNoDelay entry.
            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only case: the entry holds (null, right value), which lets a reader of
                	// the results tell an added value from a changed one.
                	results.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getTCPNoDelay()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    // Left-only case, the mirror of the branch above: (left value, null).
                    results.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getTCPNoDelay() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getTCPNoDelay() != ((HTTPConnector)compareTo.getOriginalObject()).getTCPNoDelay())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "TCPNoDelay");
                    // Both set and different: the entry carries both values, left first. Equal
                    // values add nothing.
                    results.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getTCPNoDelay() ,  ((HTTPConnector)compareTo.getOriginalObject()).getTCPNoDelay()));
                }
            }

            } catch (Exception e) {
                	// A failure, such as a compareTo wrapping another type, is logged and the
                	// method returns; entries from earlier attributes are kept and compareObject
                	// goes on to the next attribute.
                	logger.error(e.toString(), e);
            }
    }

    /**
     * acceptCount follows the has-flag pattern described at TCPNoDelay. For example, if left holds
     * x, right is unset, and the has-flags are true and false, the entry is acceptCount = (x,
     * null). If both hold x, nothing is added.
     */
    void compareAttribute_acceptCount(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            // Left flag first, then right; if reading either flag throws, the catch skips this
            // attribute entirely.
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasAcceptCount();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasAcceptCount();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	results.addNestedResults("acceptCount", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getAcceptCount()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("acceptCount", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getAcceptCount() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getAcceptCount() != ((HTTPConnector)compareTo.getOriginalObject()).getAcceptCount())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "acceptCount");
                    // Reached only when both flags are true and the two values compare unequal
                    // with !=.
                    results.addNestedResults("acceptCount", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getAcceptCount() ,  ((HTTPConnector)compareTo.getOriginalObject()).getAcceptCount()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * allowChunking uses the same set/unset/changed logic: unset on both sides is silent, one side
     * set gives a one-sided entry, and both set gives an entry only when the values differ.
     */
    void compareAttribute_allowChunking(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasAllowChunking();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasAllowChunking();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Only the right value is read here; the left getter is skipped because its
                	// has-flag is false.
                	results.addNestedResults("allowChunking", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getAllowChunking()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("allowChunking", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getAllowChunking() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getAllowChunking() != ((HTTPConnector)compareTo.getOriginalObject()).getAllowChunking())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "allowChunking");
                    // Both values are read again here for the entry, after the comparison above
                    // already read them once.
                    results.addNestedResults("allowChunking", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getAllowChunking() ,  ((HTTPConnector)compareTo.getOriginalObject()).getAllowChunking()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * bufferSize is compared by presence first and then by !=. Given left x and right y with both
     * flags set and x != y, the entry is bufferSize = (x, y), in that order.
     */
    void compareAttribute_bufferSize(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasBufferSize();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasBufferSize();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// The unset left side is recorded as null rather than as whatever its getter
                	// would return.
                	results.addNestedResults("bufferSize", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getBufferSize()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("bufferSize", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getBufferSize() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getBufferSize() != ((HTTPConnector)compareTo.getOriginalObject()).getBufferSize())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "bufferSize");
                    results.addNestedResults("bufferSize", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getBufferSize() ,  ((HTTPConnector)compareTo.getOriginalObject()).getBufferSize()));
                }
            }

            } catch (Exception e) {
                	// Errors are logged, not rethrown, so one unreadable attribute does not cut
                	// short the rest of compareObject.
                	logger.error(e.toString(), e);
            }
    }

    /**
     * Compares compression, an attribute read into Object variables. A value is taken only when
     * its has-flag is set, so "unset" and "set but null" both end up null and are treated alike.
     * Equality uses equals on the left value instead of !=. This pattern is shared by the other
     * Object-valued methods below.
     */
    void compareAttribute_compression(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		// The getter is guarded by the has-flag, so an unset attribute is never read.
		if (((HTTPConnector)this.getOriginalObject()).hasCompression())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getCompression();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasCompression())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getCompression();
        	logger.debug("right=" + thatAttr);
        }
		
        // Both null means both absent, and nothing is recorded.
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent, right present: the entry is (null, right).
        		results.addNestedResults("compression", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		// Right absent, left present: the entry is (left, null).
        		results.addNestedResults("compression", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "compression");
                // Both present and unequal by equals: both values go into the entry. Two equal
                // values, for example the same text on both sides, add nothing.
                results.addNestedResults("compression", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		// An exception here drops only the compression entry; compareObject goes on to the
        		// next attribute.
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * confidentialPort uses the has-flag pattern: the values are compared with != only when both
     * sides have the attribute set. For example, left set to x and right unset gives
     * confidentialPort = (x, null).
     */
    void compareAttribute_confidentialPort(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasConfidentialPort();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasConfidentialPort();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value: the left has-flag was false, so its getter is not
                	// consulted.
                	results.addNestedResults("confidentialPort", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getConfidentialPort()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("confidentialPort", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getConfidentialPort() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getConfidentialPort() != ((HTTPConnector)compareTo.getOriginalObject()).getConfidentialPort())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "confidentialPort");
                    // Both set and different by !=, so both values are recorded, left first.
                    results.addNestedResults("confidentialPort", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getConfidentialPort() ,  ((HTTPConnector)compareTo.getOriginalObject()).getConfidentialPort()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * confidentialScheme uses the Object pattern: read each value only when its has-flag is set,
     * treat null as absent, and compare two present values with equals.
     */
    void compareAttribute_confidentialScheme(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasConfidentialScheme())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getConfidentialScheme();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasConfidentialScheme())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getConfidentialScheme();
        	logger.debug("right=" + thatAttr);
        }
		
        // Nothing is recorded when both sides are absent, whether unset or set to null.
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		results.addNestedResults("confidentialScheme", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("confidentialScheme", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "confidentialScheme");
                // Both present and not equal by equals: the entry pairs them, left then right.
                results.addNestedResults("confidentialScheme", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * connectionLinger uses the same flag-first comparison: unset on both sides is silent, a
     * one-sided value records null on the other side, and two set values are recorded only when !=
     * finds them different.
     */
    void compareAttribute_connectionLinger(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasConnectionLinger();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasConnectionLinger();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Left unset, right set: only the right getter is read.
                	results.addNestedResults("connectionLinger", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getConnectionLinger()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("connectionLinger", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getConnectionLinger() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getConnectionLinger() != ((HTTPConnector)compareTo.getOriginalObject()).getConnectionLinger())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "connectionLinger");
                    // Two set values that differ are both recorded under connectionLinger.
                    results.addNestedResults("connectionLinger", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getConnectionLinger() ,  ((HTTPConnector)compareTo.getOriginalObject()).getConnectionLinger()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * connectionTimeout uses the has-flag pattern. If left and right both hold x, no entry is
     * added. If left holds x and right y with x != y, the entry is (x, y).
     */
    void compareAttribute_connectionTimeout(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasConnectionTimeout();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasConnectionTimeout();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// The one-sided entry puts null where the attribute was unset.
                	results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getConnectionTimeout()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getConnectionTimeout() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getConnectionTimeout() != ((HTTPConnector)compareTo.getOriginalObject()).getConnectionTimeout())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "connectionTimeout");
                    // The difference is stored with both values so a reader sees the old and new
                    // settings side by side.
                    results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getConnectionTimeout() ,  ((HTTPConnector)compareTo.getOriginalObject()).getConnectionTimeout()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * debug follows the same presence-then-value rules as the other flag-guarded attributes,
     * adding at most one entry named debug.
     */
    void compareAttribute_debug(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasDebug();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasDebug();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Only the right side has the attribute, so the left position in the entry is
                	// null.
                	results.addNestedResults("debug", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getDebug()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("debug", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getDebug() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getDebug() != ((HTTPConnector)compareTo.getOriginalObject()).getDebug())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "debug");
                    // Both set and different by !=.
                    results.addNestedResults("debug", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getDebug() ,  ((HTTPConnector)compareTo.getOriginalObject()).getDebug()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * disableUploadTime is compared with the has-flag pattern: one entry at most, absent when the
     * sides agree or both are unset.
     */
    void compareAttribute_disableUploadTime(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasDisableUploadTime();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasDisableUploadTime();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value, with null on the left.
                	results.addNestedResults("disableUploadTime", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getDisableUploadTime()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("disableUploadTime", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getDisableUploadTime() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getDisableUploadTime() != ((HTTPConnector)compareTo.getOriginalObject()).getDisableUploadTime())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "disableUploadTime");
                    // Both sides set to different values.
                    results.addNestedResults("disableUploadTime", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getDisableUploadTime() ,  ((HTTPConnector)compareTo.getOriginalObject()).getDisableUploadTime()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * enableLookups is compared by has-flags first, then by != when both are set; unset on both
     * sides adds nothing.
     */
    void compareAttribute_enableLookups(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasEnableLookups();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasEnableLookups();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// One-sided value: the left is unset.
                	results.addNestedResults("enableLookups", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getEnableLookups()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("enableLookups", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getEnableLookups() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getEnableLookups() != ((HTTPConnector)compareTo.getOriginalObject()).getEnableLookups())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "enableLookups");
                    // Both set, values differ.
                    results.addNestedResults("enableLookups", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getEnableLookups() ,  ((HTTPConnector)compareTo.getOriginalObject()).getEnableLookups()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * integralPort is compared like confidentialPort: presence decides the branch, and != decides
     * a change only when both sides are set.
     */
    void compareAttribute_integralPort(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasIntegralPort();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasIntegralPort();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Left unset: the entry records (null, right value).
                	results.addNestedResults("integralPort", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getIntegralPort()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("integralPort", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getIntegralPort() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getIntegralPort() != ((HTTPConnector)compareTo.getOriginalObject()).getIntegralPort())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "integralPort");
                    // The values differ, so both are recorded under integralPort.
                    results.addNestedResults("integralPort", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getIntegralPort() ,  ((HTTPConnector)compareTo.getOriginalObject()).getIntegralPort()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * integralScheme uses the Object pattern: read under its has-flag, null treated as absent, and
     * equals for two present values.
     */
    void compareAttribute_integralScheme(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasIntegralScheme())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getIntegralScheme();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasIntegralScheme())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getIntegralScheme();
        	logger.debug("right=" + thatAttr);
        }
		
        // Entered when at least one side is present; both absent is silent.
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		results.addNestedResults("integralScheme", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("integralScheme", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "integralScheme");
                // Two present, unequal values are both recorded.
                results.addNestedResults("integralScheme", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * maxProcessors uses the has-flag pattern. For example, with both set to x there is no entry,
     * with left x and right unset there is (x, null), and with left unset and right y there is
     * (null, y).
     */
    void compareAttribute_maxProcessors(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasMaxProcessors();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasMaxProcessors();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("maxProcessors", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getMaxProcessors()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("maxProcessors", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getMaxProcessors() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getMaxProcessors() != ((HTTPConnector)compareTo.getOriginalObject()).getMaxProcessors())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "maxProcessors");
                    // Both set, values differ by !=.
                    results.addNestedResults("maxProcessors", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getMaxProcessors() ,  ((HTTPConnector)compareTo.getOriginalObject()).getMaxProcessors()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * minProcessors is compared the same way as maxProcessors, as an independent attribute with
     * its own entry.
     */
    void compareAttribute_minProcessors(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasMinProcessors();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasMinProcessors();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value, left recorded as null.
                	results.addNestedResults("minProcessors", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getMinProcessors()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("minProcessors", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getMinProcessors() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getMinProcessors() != ((HTTPConnector)compareTo.getOriginalObject()).getMinProcessors())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "minProcessors");
                    // Both set and different.
                    results.addNestedResults("minProcessors", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getMinProcessors() ,  ((HTTPConnector)compareTo.getOriginalObject()).getMinProcessors()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * name uses the Object pattern: values are taken under their has-flags, null and unset are
     * alike, and equals decides a change.
     */
    void compareAttribute_name(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasName())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getName();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasName())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getName();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	// Left absent: the entry is (null, right name).
        	if (thisAttr == null) {
        		results.addNestedResults("name", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("name", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "name");
                // Names present on both sides but not equal, for example "a" against "b", give
                // name = ("a", "b"); the same text on both sides gives nothing.
                results.addNestedResults("name", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * port uses the has-flag pattern: no entry when both are unset or both hold the same value,
     * and a one-sided or two-sided entry otherwise.
     */
    void compareAttribute_port(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasPort();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasPort();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only port value.
                	results.addNestedResults("port", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getPort()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("port", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getPort() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getPort() != ((HTTPConnector)compareTo.getOriginalObject()).getPort())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "port");
                    // Both ports set and different; both values are recorded, left first.
                    results.addNestedResults("port", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getPort() ,  ((HTTPConnector)compareTo.getOriginalObject()).getPort()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * Compares primarySAP, a nested model object, and records differences as an
     * ObjectCompareResults rather than a primitive entry. A one-sided value is recorded at once.
     * Two values that are not the same object are compared deeply by a compare class chosen
     * through CompareUtil for the pair of actual types, sharing refMap so that cycles stop. When
     * that deep compare finds nothing but the two sides have different actual types, the switch
     * below checks whether the subtype side carries attributes of its own and, if it does, records
     * the type difference.
     */
    void compareAttribute_primarySAP(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasPrimarySAP())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getPrimarySAP();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasPrimarySAP())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getPrimarySAP();
        	logger.debug("right=" + thatAttr);
        }
		
        // Left absent, right present: recorded as an object-level entry with null on the left.
        if (thisAttr == null && thatAttr != null) {
            logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, thatAttr));          	
        }
        else if (thisAttr != null && thatAttr == null) {
            // Right absent, left present: the mirror of the branch above.
            logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(thisAttr, null));          	
        }
        else if ((thisAttr != null || thatAttr != null)) {
        	// Two values that CompareUtil considers the same object need no further comparison and
        	// add nothing.
        	if (!CompareUtil.isSameObject((ModelObject)thisAttr, (ModelObject)thatAttr)) {
                ICompare compareLeft = null;
                ICompare compareRight = null;
                
	        	// The actual model interface of each side, which can be a subtype of BindAddress,
	        	// decides which compare class is used and which switch case applies below.
	        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisAttr);
	        	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatAttr);
	        	String compareClassName = null;                
	        	String leftCompareClassName = null;                
                String rightCompareClassName = null;
                
	        	// The third argument names the declared attribute type. The returned map is read
	        	// as a case number mapped to a compare class name.
	        	Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
	        	
	        	
	        	Set keys = compareClassInfo.keySet();
	        	Iterator iter = keys.iterator();
	        	// Only the first key the iterator yields is used, so the map is expected to hold a
	        	// single case.
	        	Integer compareCase = (Integer)iter.next();
	        	compareClassName = (String)compareClassInfo.get(compareCase);
	        	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                
                // The same compare class wraps both sides, so the first comparison covers only the
                // attributes that this class knows about.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
                compareLeft.setOriginalObject((ModelObject)thisAttr);

                compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
                compareRight.setOriginalObject((ModelObject)thatAttr);

                logger.debug("leftGuid=" + compareLeft.toString() 
                        + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute primarySAP");
                // The deep comparison gets the same refMap, so a pair already under comparison
                // higher up returns early instead of recursing again.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        					 
                // Any difference found by the deep compare is recorded as is, and the type checks
                // below are skipped.
                if (!r.isEmpty()) {
                    results.addNestedResults("primarySAP",r);
                } else {
                    boolean diff = false;                     
	                // No value differences were found; the case number now decides whether a
	                // difference in actual type alone should be reported.
	                switch (compareCase) {
		        	// Same actual type on both sides, so an empty result really means no
		        	// difference.
		        	case 1:
		        		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
		    			break;
	
		        	// The left type is a supertype of the right. The right object may carry
		        	// attributes that the shared compare class ignored, so it is checked with its
		        	// own type's compare class.
		        	case 2:			
		        		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
		        		// Compare class for the right side's exact type, looked up by interface
		        		// name.
		        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
		                compareRight.setOriginalObject((ModelObject)thatAttr);
		                // hasNotNullAttr is true when the right object has any attribute set among
		                // those its own compare class checks.
		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                // In that case the right object holds data the left type cannot express,
		                // so an "Object Class Type" entry with both interface names is added and
		                // the primarySAP result is recorded.
		                if (diff) {
                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("primarySAP",r);
		                } else {
			   
			                // Otherwise the interfaces are walked upward from the right side's
			                // type toward the left type. At each level the right object is checked
			                // again with that level's compare class.
			                Class sClass = rightActualClass;
			                logger.trace("sClass name: " + sClass.getName());
		        			
			                // rootCls is the left side's type, the level at which the walk must
			                // stop.
			                Class rootCls =  Class.forName(leftActualClass.getName());
			                boolean ctd = true;
			                // Each pass looks at the interfaces sClass directly extends. sClass is
			                // reassigned to each one in turn, so the next pass climbs from the
			                // last one visited. ctd turns false when the root is reached, when no
			                // interface at the last index is assignable to the root, or when a
			                // difference is recorded.
			                while (ctd) {
			                	Class supers[] = sClass.getInterfaces();
			                 	for(int i=0;i<supers.length;i++) {	 		
			                 		logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                    // Reaching the root interface itself means no intermediate
                                    // level had set attributes, so the values match and only the
                                    // types differ; this is logged as a warning, not recorded. For
                                    // example, with right type C extending B extending the root A,
                                    // the first pass checks B, and the second pass meets A and
                                    // stops here.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                         
                                        ctd=false;
                                        break;
                                    }
                                    // The climb moves to this interface before the assignability
                                    // test, so the next pass of the while loop starts from it.
                                    sClass = supers[i];
			                 		// Only interfaces that are still subtypes of the root are
			                 		// checked; for those, diff is recomputed with that level's
			                 		// compare class.
			                 		if (rootCls.isAssignableFrom(sClass)) {
				        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
				                        compareRight.setOriginalObject((ModelObject)thatAttr);
				                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                 		} else {
			                 			// When the last interface at this level is not a subtype
			                 			// of the root, the walk cannot reach the root and stops
			                 			// with a warning.
			                 			if (i == supers.length - 1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls.getName()));                                                                                     
			                 				ctd = false;
			                 			}
			                 		}
	        			
				        			// The first level whose compare class finds set attributes
				        			// records the type difference and ends both loops.
				        			if (diff) {
							            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                    results.addNestedResults("primarySAP",r);
					                    ctd=false;
					        			break;
				        			}
			                	}          	
			                }
			             }
			        	break;				                        
		        	
		        	// Mirror of case 2 with the sides swapped: the right type is the supertype, so
		        	// the left object is checked with its own and its intermediate types' compare
		        	// classes.
		        	case 3:
		        		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
					    // Compare class for the left side's exact type.
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
		                compareLeft.setOriginalObject((ModelObject)thisAttr);
		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                // The left object has set attributes beyond the shared type, so the type
		                // difference is recorded together with the empty value result.
		                if (diff) {
                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("primarySAP",r);
		                } else {
			   
			                // The walk starts from the left side's type and climbs toward the
			                // right type, rootCls, with the same stopping rules as in case 2.
			                Class sClass = leftActualClass;
			                logger.trace("sClass name: " + sClass.getName());
		        			
			                Class rootCls =  Class.forName(rightActualClass.getName());
			                boolean ctd = true;
			                while (ctd) {
			                	Class supers[] = sClass.getInterfaces();
			                 	for(int i=0;i<supers.length;i++) {	 		
			                 		logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                    // Hitting the root interface means no level added data: a
                                    // warning is logged and nothing is recorded.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                         
			                 			ctd = false;
			                 			break;
			                 		}
			                 		else {
				                 		// Climb to this interface; if it is still a subtype of the
				                 		// root, the left object is checked with that level's
				                 		// compare class.
				                 		sClass = supers[i];
				                 		if (rootCls.isAssignableFrom(sClass)) {
					        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
					                        compareLeft.setOriginalObject((ModelObject)thisAttr);
					                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                 		} else {
				                 			// No assignable interface at the last index, so the
				                 			// climb stops with a warning.
				                 			if (i == supers.length - 1) {
	                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls.getName()));                                                                                     
				                 				ctd = false;
				                 			}
				                 		}
		        			
					        			// A set attribute at this level records the class-type
					        			// difference and ends the walk.
					        			if (diff) {
								            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    results.addNestedResults("primarySAP",r);
						                    ctd=false;
						        			break;
					        			}
			                 		}			                		
			                 }		 		
		        			
			          	}
			            }
			        	break;
		        	
		        	// The two types are siblings, neither a supertype of the other. Each side is
		        	// checked with the compare class for its own type, left first, and the type
		        	// difference is recorded if either side has set attributes.
		        	case 4:
		        		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
				        // Compare class for the left object's exact type.
				        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
		                compareLeft.setOriginalObject((ModelObject)thisAttr);
		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                // The left side has set attributes, so the right side is not checked.
		                if (diff) {
                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("primarySAP",r);
		                } else {
	        		        // The left side had none, so the right side is checked with its own
	        		        // type's compare class.
	        		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
	                        compareRight.setOriginalObject((ModelObject)thatAttr);
	                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    results.addNestedResults("primarySAP",r);
	                        } else {
	                            // Neither sibling carries set attributes of its own, so only a
	                            // warning is logged and no entry is added.
	                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                         	                        	
	                        }
	        			
		                }		                
	                	break;
	                	
		        	// Case 5 is logged as a null case. Nulls on either side are handled before
		        	// this switch, so it only logs.
		        	case 5:
		        		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        					    						
		        		break;
		        		
		        	// Case 6 is a pair of types whose relation this code does not handle; it logs
		        	// the two names and adds nothing.
		        	case 6:
		        		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    			break;
		    	
		        	// Any other case number falls through without effect.
		        	default:
	                } // end switch
                } // end if r is empty
	            
        	} // end CompareUtil	     
        } // end if thisAttr
        } catch (Exception e) {
        		// Failures from reflection, such as an unknown class name or instantiation errors,
        		// or from the nested compare, drop the primarySAP entry and are logged.
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * protocolHandlerClassName uses the Object pattern: values read under their has-flags, null
     * treated as absent, and equals for two present values.
     */
    void compareAttribute_protocolHandlerClassName(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasProtocolHandlerClassName())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getProtocolHandlerClassName();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasProtocolHandlerClassName())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getProtocolHandlerClassName();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent, right present.
        		results.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "protocolHandlerClassName");
                // Both present and unequal.
                results.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * proxyName is compared like name: presence first, then equals when both sides have a non-null
     * value.
     */
    void compareAttribute_proxyName(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasProxyName())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getProxyName();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasProxyName())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getProxyName();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Right-only proxy name, left recorded as null.
        		results.addNestedResults("proxyName", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("proxyName", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "proxyName");
                // Both proxy names present and different.
                results.addNestedResults("proxyName", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * proxyPort uses the has-flag pattern: one-sided values are recorded with null opposite, and
     * two set values only when != differs.
     */
    void compareAttribute_proxyPort(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasProxyPort();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasProxyPort();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("proxyPort", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getProxyPort()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("proxyPort", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getProxyPort() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getProxyPort() != ((HTTPConnector)compareTo.getOriginalObject()).getProxyPort())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "proxyPort");
                    // Both set, values differ.
                    results.addNestedResults("proxyPort", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getProxyPort() ,  ((HTTPConnector)compareTo.getOriginalObject()).getProxyPort()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * scheme uses the Object pattern, compared independently of confidentialScheme and
     * integralScheme.
     */
    void compareAttribute_scheme(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasScheme())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getScheme();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasScheme())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getScheme();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent: (null, right).
        		results.addNestedResults("scheme", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("scheme", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "scheme");
                // Both present, not equal by equals.
                results.addNestedResults("scheme", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * secure is compared by has-flags and then !=, giving at most one secure entry.
     */
    void compareAttribute_secure(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasSecure();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasSecure();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("secure", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getSecure()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("secure", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getSecure() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getSecure() != ((HTTPConnector)compareTo.getOriginalObject()).getSecure())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "secure");
                    // Both set and different.
                    results.addNestedResults("secure", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getSecure() ,  ((HTTPConnector)compareTo.getOriginalObject()).getSecure()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * Compares orgEntity, a nested model object, by the same steps as primarySAP. One-sided values
     * are recorded directly. Two values that are not the same object get a deep compare through a
     * compare class chosen for the pair of actual types. When that compare is empty, the
     * class-type walk decides whether a subtype's own attributes make the type difference worth
     * recording. Only the declared type passed to CompareUtil differs.
     */
    void compareAttribute_orgEntity(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasOrgEntity())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getOrgEntity();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasOrgEntity())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getOrgEntity();
        	logger.debug("right=" + thatAttr);
        }
		
        // Left absent, right present: object-level entry with null on the left.
        if (thisAttr == null && thatAttr != null) {
            logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, thatAttr));          	
        }
        else if (thisAttr != null && thatAttr == null) {
            // Right absent, left present.
            logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(thisAttr, null));          	
        }
        else if ((thisAttr != null || thatAttr != null)) {
        	// The same object on both sides means no entry.
        	if (!CompareUtil.isSameObject((ModelObject)thisAttr, (ModelObject)thatAttr)) {
                ICompare compareLeft = null;
                ICompare compareRight = null;
                
	        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisAttr);
	        	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatAttr);
	        	String compareClassName = null;                
	        	String leftCompareClassName = null;                
                String rightCompareClassName = null;
                
	        	// The declared type for this attribute is passed so CompareUtil can relate each
	        	// side's actual type to it.
	        	Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	        	
	        	
	        	Set keys = compareClassInfo.keySet();
	        	Iterator iter = keys.iterator();
	        	// Only the first case key is used.
	        	Integer compareCase = (Integer)iter.next();
	        	compareClassName = (String)compareClassInfo.get(compareCase);
	        	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
                compareLeft.setOriginalObject((ModelObject)thisAttr);

                compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
                compareRight.setOriginalObject((ModelObject)thatAttr);

                logger.debug("leftGuid=" + compareLeft.toString() 
                        + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");
                // The shared refMap stops the recursion if the same pair of org entities is
                // reached again further down.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        					 
                // Value differences are recorded directly and the type checks are skipped.
                if (!r.isEmpty()) {
                    results.addNestedResults("orgEntity",r);
                } else {
                    boolean diff = false;                     
	                // An empty deep result with differing actual types goes through the same case
	                // handling as primarySAP.
	                switch (compareCase) {
		        	case 1:
		        		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
		    			break;
	
		        	// Left is the supertype: the right object is checked with its own type's
		        	// compare class, then up its interfaces.
		        	case 2:			
		        		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
		        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
		                compareRight.setOriginalObject((ModelObject)thatAttr);
		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                if (diff) {
                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("orgEntity",r);
		                } else {
			   
			                Class sClass = rightActualClass;
			                logger.trace("sClass name: " + sClass.getName());
		        			
			                Class rootCls =  Class.forName(leftActualClass.getName());
			                boolean ctd = true;
			                // Climbs the right type's interfaces toward the left type, stopping at
			                // the root, at a non-assignable last interface, or at the first level
			                // with set attributes.
			                while (ctd) {
			                	Class supers[] = sClass.getInterfaces();
			                 	for(int i=0;i<supers.length;i++) {	 		
			                 		logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                         
                                        ctd=false;
                                        break;
                                    }
                                    sClass = supers[i];
			                 		if (rootCls.isAssignableFrom(sClass)) {
				        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
				                        compareRight.setOriginalObject((ModelObject)thatAttr);
				                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                 		} else {
			                 			if (i == supers.length - 1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls.getName()));                                                                                     
			                 				ctd = false;
			                 			}
			                 		}
	        			
				        			if (diff) {
							            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                    results.addNestedResults("orgEntity",r);
					                    ctd=false;
					        			break;
				        			}
			                	}          	
			                }
			             }
			        	break;				                        
		        	
		        	// Right is the supertype: the left object is checked the same way, climbing
		        	// from the left type toward the right type.
		        	case 3:
		        		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
		                compareLeft.setOriginalObject((ModelObject)thisAttr);
		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                if (diff) {
                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("orgEntity",r);
		                } else {
			   
			                Class sClass = leftActualClass;
			                logger.trace("sClass name: " + sClass.getName());
		        			
			                Class rootCls =  Class.forName(rightActualClass.getName());
			                boolean ctd = true;
			                // The upward walk from the left side's type, with the same three exits
			                // as above.
			                while (ctd) {
			                	Class supers[] = sClass.getInterfaces();
			                 	for(int i=0;i<supers.length;i++) {	 		
			                 		logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                         
			                 			ctd = false;
			                 			break;
			                 		}
			                 		else {
				                 		sClass = supers[i];
				                 		if (rootCls.isAssignableFrom(sClass)) {
					        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
					                        compareLeft.setOriginalObject((ModelObject)thisAttr);
					                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                 		} else {
				                 			if (i == supers.length - 1) {
	                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls.getName()));                                                                                     
				                 				ctd = false;
				                 			}
				                 		}
		        			
					        			if (diff) {
								            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    results.addNestedResults("orgEntity",r);
						                    ctd=false;
						        			break;
					        			}
			                 		}			                		
			                 }		 		
		        			
			          	}
			            }
			        	break;
		        	
		        	// Sibling types: the left object is checked first with its own compare class,
		        	// then the right one; the first with set attributes records the type
		        	// difference.
		        	case 4:
		        		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
				        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
		                compareLeft.setOriginalObject((ModelObject)thisAttr);
		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                if (diff) {
                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("orgEntity",r);
		                } else {
	        		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
	                        compareRight.setOriginalObject((ModelObject)thatAttr);
	                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    results.addNestedResults("orgEntity",r);
	                        } else {
	                            // Neither sibling has set attributes of its own, so only a warning
	                            // is logged.
	                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                         	                        	
	                        }
	        			
		                }		                
	                	break;
	                	
		        	// Logs that a null pairing reached this point; no entry is added.
		        	case 5:
		        		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        					    						
		        		break;
		        		
		        	// Unsupported type relation: logs the two names and adds nothing.
		        	case 6:
		        		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    			break;
		    	
		        	default:
	                } // end switch
                } // end if r is empty
	            
        	} // end CompareUtil	     
        } // end if thisAttr
        } catch (Exception e) {
        		// Any failure in this attribute, including reflection errors, is logged, and the
        		// orgEntity entry is left out.
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * oslcChangeRegistrationTime uses the has-flag pattern: presence on each side decides the
     * branch, and != decides a change when both are set.
     */
    void compareAttribute_oslcChangeRegistrationTime(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasOslcChangeRegistrationTime();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getOslcChangeRegistrationTime() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((HTTPConnector)compareTo.getOriginalObject()).getOslcChangeRegistrationTime())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "oslcChangeRegistrationTime");
                    // Both set with different values.
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getOslcChangeRegistrationTime() ,  ((HTTPConnector)compareTo.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * oslcRegistrationTime is compared independently of the change-registration time, by the same
     * presence-then-value rules.
     */
    void compareAttribute_oslcRegistrationTime(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasOslcRegistrationTime();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasOslcRegistrationTime();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getOslcRegistrationTime()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getOslcRegistrationTime() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getOslcRegistrationTime() != ((HTTPConnector)compareTo.getOriginalObject()).getOslcRegistrationTime())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "oslcRegistrationTime");
                    // Both set, values differ.
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getOslcRegistrationTime() ,  ((HTTPConnector)compareTo.getOriginalObject()).getOslcRegistrationTime()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * Compare two arrays
     * @param compareTo
     **/
    void compareAttribute_serviceInstances(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the debug timing logged at the end of this method.
        long starttime = System.currentTimeMillis();
        // Collects right-only, left-only and matched-pair results. It is attached to results only
        // if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();                    
        
        Object [] thisArray = null;
        Object [] thatArray = null;             

        // Each array is read only when its has-flag is set; an unset array stays null and is
        // treated like an empty one below.
        try {
        if (((HTTPConnector)this.getOriginalObject()).hasServiceInstances()) {
        	thisArray = ((HTTPConnector)this.getOriginalObject()).getServiceInstances();
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasServiceInstances()) {
        	thatArray = ((HTTPConnector)compareTo.getOriginalObject()).getServiceInstances();
        }
        } catch (Exception e) {
        		// A failure while reading leaves the affected array null, and the comparison below
        		// proceeds as if that side were empty.
        		logger.error(e.toString(), e);
    	}

        try {            
            ICompare compareLeft = null;                
            ICompare compareRight = null;                
            
            // Both sides null or empty: nothing to record.
            if ( (thisArray == null || thisArray.length == 0) && (thatArray == null || thatArray.length == 0) ) {        
            } else if ( (thisArray == null || thisArray.length == 0) && (thatArray != null && thatArray.length != 0) ) {        
                // Left empty, right non-empty: every right element is recorded as right-only, in
                // array order.
                for (int ri=0;ri<thatArray.length;ri++) {        
                    compareRight = new ServiceInstanceCompare((ServiceInstance) thatArray[ri]);
    		        logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                              "serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                
                }
            } else if ( (thisArray != null && thisArray.length != 0) && (thatArray == null || thatArray.length == 0) ) {        
                // Right empty, left non-empty: every left element is recorded as left-only.
                for (int li=0;li<thisArray.length;li++) {          
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) thisArray[li]);
    		        logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                              "serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                
                }
            } else {                
            
                logger.debug("serviceInstances(" + HTTPConnectorCompare.class.getName() 
    			+ ")leftArray lengh=" + thisArray.length 
    			+ "; rightArray length=" + thatArray.length);  
        		 
        		// Both arrays have elements, so they are copied into lists that shrink as elements
        		// are paired off; whatever remains afterwards is unmatched.
        		List leftList = CompareUtil.array2List(thisArray);
                List rightList = CompareUtil.array2List(thatArray);
                		 
                // Both loops walk from the end, so removing the element at the current position
                // leaves the lower indices still to be visited in place. Each left element is
                // paired with at most one right element, and a paired right element is never
                // offered to another left element.
                for (int li=leftList.size() - 1;li>=0;li--) {                
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            		 
    	            // Tries each remaining right element against the current left one. The first
    	            // right element that is the same object, or is similar by the chosen compare
    	            // class, becomes its match.
    	            for (int ri=rightList.size() - 1;ri>=0;ri--) {                
                        Object right = rightList.get(ri);
                        // An element that CompareUtil considers the same object on the right is an
                        // exact match: both are removed, and nothing is recorded for the pair.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound=true;
                            break;
                        } else {            
                            logger.trace("(serviceInstances" + "same object NOT found.");
                            
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                    		 
                            // Otherwise the compare class for this pair of actual types is chosen
                            // relative to the declared element type, as for single-valued
                            // attributes.
                            Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first case key of the returned map is used.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                                  
                            // The same compare class wraps both elements, so similarity and the
                            // deep compare use one rule for the pair.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
                            compareLeft.setOriginalObject((ModelObject)left);
    
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
                            compareRight.setOriginalObject((ModelObject)right);
    
                            logger.debug("(serviceInstances" + 
                            		" leftGuid=" + compareLeft.toString() 
                                    + "; rightGuid=" + compareRight.toString());  
                            // A right element that is not similar is skipped, and the search goes
                            // on to the next lower index. For example, with left [a, b] and right
                            // [b', c], where b and b' are the same object and a and c are not
                            // similar: b pairs with b', a finds no match, and then a is recorded
                            // as left-only and c as right-only.
                            if (!compareLeft.similarObject(compareRight)) {  
                            		continue ;
                            } 
    
                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            // A similar pair is compared deeply, sharing refMap with the enclosing
                            // comparison.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
                            
                            // A non-empty result goes into the matched-pair section.
                            if (!r.isEmpty()) {
                            	arrayCmp.addNestedResultsMatch(r);
                            } else {
	                            boolean diff = false;                     
	                            String leftCompareClassName = null;
	                            String rightCompareClassName = null;
	                            // An empty result with differing actual types goes through the
	                            // same case handling as primarySAP, but records into the
	                            // matched-pair section.
	                            switch (compareCase) {
	    		        		case 1:
	    		        			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
	    		        				    			
	    			    			break;
	    		        	
	    		        		// Left is the supertype: the right element is checked with its own
	    		        		// type's compare class, then up its interfaces toward the left
	    		        		// type.
	    		        		case 2:			
	    		        			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    		    
	    						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
	    			                compareRight.setOriginalObject((ModelObject)right);
	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    			                if (diff) {
	                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			                    arrayCmp.addNestedResultsMatch(r);
	    			                } else {
	    			   
	    				                Class sClass = rightActualClass;
	    				                logger.trace("sClass name: " + sClass.getName());
	    			        			
	    				                Class rootCls =  Class.forName(leftActualClass.getName());
	    				                boolean ctd = true;
	    				                // Each pass looks at the direct interfaces of sClass; the
	    				                // walk ends at the root, at a non-assignable last
	    				                // interface, or at the first level with set attributes.
	    				                while (ctd) {
	    				                	Class supers[] = sClass.getInterfaces();
	    				                 	for(int i=0;i<supers.length;i++) {	 		
	    				                 		logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
	                                            if (supers[i].getName().equals(rootCls.getName())) {	    				                 			
	                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                                ctd=false;
	                                                break;
	    				                 		}
	    				                 		sClass = supers[i];
	    				                 		if (rootCls.isAssignableFrom(sClass)) {
	    					        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());						        				
	                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
	    					                        compareRight.setOriginalObject((ModelObject)right);
	    					                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    				                 		} else {
	    				                 			if (i == supers.length - 1) {
	                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls.getName()));                                                                                     
	    				                 				ctd = false;
	    				                 			}
	    				                 		}
	    		        			
	    					        			if (diff) {
	                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    							                arrayCmp.addNestedResultsMatch(r);
	    							                ctd=false;
	    							                break;
	    					        			}
	    				                	}	    				                		
	    				                 }	                              	 		
	    			          		}
	    			        		break;
	    		        	
	    		        		// Right is the supertype: the left element is checked the same
	    		        		// way, climbing from the left type toward the right type.
	    		        		case 3:
	    		        			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    		    
	    						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
	    			                compareLeft.setOriginalObject((ModelObject)left);
	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    			                if (diff) {
	                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			                    arrayCmp.addNestedResultsMatch(r);
	    			                } else {
	    			    
	    				                Class sClass = leftActualClass;
	    				                logger.trace("sClass name: " + sClass.getName());
	    			        			
	    				                Class rootCls =  Class.forName(rightActualClass.getName());
	    				                boolean ctd = true;
	    				                // The upward walk from the left element's type, with the
	    				                // same exits as in case 2.
	    				                while (ctd) {
	    				                	Class supers[] = sClass.getInterfaces();
	    				                 	for(int i=0;i<supers.length;i++) {	 		
	    				                 		logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
	                                            if (supers[i].getName().equals(rootCls.getName())) {	    				                 			
	                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                                ctd = false;
	                                                break;
	                                            }    				                 		
	                                            sClass = supers[i];
	                                            if (rootCls.isAssignableFrom(sClass)) {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());						        				
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                                                    compareLeft.setOriginalObject((ModelObject)left);
						                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls.getName()));                                                                                     
                                                        ctd = false;
                                                    }
							                    }
	    		        			
						        			    if (diff) {
	                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                        arrayCmp.addNestedResultsMatch(r);
							                        ctd=false;                                                                                                                                
	    							        		break;
								        		}
	    				                	}	    				                		
	    				                }       				                      	 		
	    			          		}
	    			        		break;
	    		        	
	    		        		// Sibling types: the left element is checked first and then the
	    		        		// right; the type difference is recorded if either has set
	    		        		// attributes of its own.
	    		        		case 4:
	    		        			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    		    
	    						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
	    			                compareLeft.setOriginalObject((ModelObject)left);
	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    			                if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			                    arrayCmp.addNestedResultsMatch(r);
	    			                } else {
    			        		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
    				                    compareRight.setOriginalObject((ModelObject)right);
						                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    				                    if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                arrayCmp.addNestedResultsMatch(r);
    				                    } else {
                                            // Neither sibling element has set attributes, so only
                                            // a warning is logged.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                         	                        	
                                        }
	    			                }
		    		                
		    	                	break;
		    	                	
	    		        		// Logs that a null pairing reached the switch; nothing is
	    		        		// recorded.
	    		        		case 5:
	    		        			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	    		        	
	    		        		    						
	    		        			break;
	    		        		
	    		        		// Unsupported type relation between the two elements: logged and
	    		        		// not recorded.
	    		        		case 6:
	    		        			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	    			    			break;
	    		    
	    		        		default:
	                            }			    
	                        } // end r is empty			    	
                            
                            logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
        		
    		                // if serviceInstances similar object was found, 
        					// while performing array comparison, 
        					// the object found to be similar to "right" element
        					// should not be considered for comparison with other iteration of the array.
                            logger.debug("removing left: " + left);
                            // Once a similar pair has been handled, whether or not any difference
                            // was recorded, both elements leave their lists so neither is compared
                            // again.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound=true;
                            // Stops the right-side search, so each left element is paired at most
                            // once.
                            break;
                        } // end if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) ..else
                    } // end for (int ri=rightList.size() - 1;ri>=0;ri--)
                    
                    
                    // No right element matched this left element, so it is recorded as left-only.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left); 
	    		        logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
	                              "serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                
                    } // end if (!matchFound)
                    
    	        } // end for (int li=leftList.size() - 1;li>=0;li--)
                         
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() 
                            + "; rightList length=" + rightList.size());  
                    
                // Right elements still in the list after all left elements are processed had no
                // match and are recorded as right-only.
                for (int ri=rightList.size() - 1;ri>=0;ri--) { 
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri)); 
	    		    logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
	                              "serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                
                }
            }  // end else loop for arrays not null      
        } catch (Exception e) {
    		// A failure part way through, for example a reflection error, keeps whatever was
    		// already gathered in arrayCmp; that partial result is still attached below.
    		logger.error(e.toString(), e);
        }    	
    			
        // An array comparison that found nothing adds no serviceInstances entry.
        if (!arrayCmp.isEmpty()) {
        	results.addNestedResults("serviceInstances", arrayCmp);
        }
        
        // Elapsed milliseconds for the whole array comparison, logged at debug level.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ") exec time: " + (endtime-starttime));    	
    }

    /**
     * XA is guarded by has-flags like the other value attributes, but two set values are compared
     * through their String.valueOf text with equals instead of !=. Two values whose text is the
     * same count as unchanged.
     */
    void compareAttribute_XA(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasXA();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasXA();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("XA", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getXA()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("XA", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getXA() , null));                	
               }
                else if (!String.valueOf(((HTTPConnector)this.getOriginalObject()).getXA()).equals(String.valueOf(((HTTPConnector)compareTo.getOriginalObject()).getXA())))
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "XA");
                    // The texts differ, so both raw values, not their strings, are recorded.
                    results.addNestedResults("XA", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getXA() ,  ((HTTPConnector)compareTo.getOriginalObject()).getXA()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * XD follows the same text-based comparison as XA: presence first, then String.valueOf
     * equality when both are set.
     */
    void compareAttribute_XD(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasXD();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasXD();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("XD", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getXD()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("XD", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getXD() , null));                	
               }
                else if (!String.valueOf(((HTTPConnector)this.getOriginalObject()).getXD()).equals(String.valueOf(((HTTPConnector)compareTo.getOriginalObject()).getXD())))
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "XD");
                    // Texts differ, so both raw values are recorded.
                    results.addNestedResults("XD", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getXD() ,  ((HTTPConnector)compareTo.getOriginalObject()).getXD()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * addressScope uses the Object pattern: values read under has-flags, null treated as absent,
     * and equals for two present values.
     */
    void compareAttribute_addressScope(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasAddressScope())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getAddressScope();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasAddressScope())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getAddressScope();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent.
        		results.addNestedResults("addressScope", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("addressScope", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "addressScope");
                // Both present and unequal.
                results.addNestedResults("addressScope", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * adminState uses the has-flag pattern with != on two set values.
     */
    void compareAttribute_adminState(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasAdminState();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasAdminState();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("adminState", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getAdminState()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getAdminState() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getAdminState() != ((HTTPConnector)compareTo.getOriginalObject()).getAdminState())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "adminState");
                    // Both set, values differ.
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getAdminState() ,  ((HTTPConnector)compareTo.getOriginalObject()).getAdminState()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * bidiFlag is compared by presence, then by != when both sides are set.
     */
    void compareAttribute_bidiFlag(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasBidiFlag();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasBidiFlag();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getBidiFlag()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getBidiFlag() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getBidiFlag() != ((HTTPConnector)compareTo.getOriginalObject()).getBidiFlag())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "bidiFlag");
                    // Both set, values differ.
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getBidiFlag() ,  ((HTTPConnector)compareTo.getOriginalObject()).getBidiFlag()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * bidiFormat uses the Object pattern: has-flag, then null check, then equals.
     */
    void compareAttribute_bidiFormat(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasBidiFormat())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getBidiFormat();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasBidiFormat())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getBidiFormat();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent.
        		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "bidiFormat");
                // Both present, not equal.
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * cmdbSource is compared with the Object pattern, giving at most one cmdbSource entry.
     */
    void compareAttribute_cmdbSource(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasCmdbSource())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getCmdbSource();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasCmdbSource())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getCmdbSource();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent.
        		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "cmdbSource");
                // Both present, not equal.
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * createdBy is read straight from the getters without a has-flag check, so its presence is
     * judged only by whether the getter returns null. After that it follows the Object pattern:
     * one-sided values are recorded with null opposite, and two values only when they are not
     * equal.
     */
    void compareAttribute_createdBy(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		// Read without a has-flag guard; a null result is treated as absent below.
		thisAttr = ((HTTPConnector)this.getOriginalObject()).getCreatedBy();
       	logger.debug("left=" + thisAttr);
	        
       	thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getCreatedBy();
        logger.debug("right=" + thatAttr);
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left null, right non-null.
        		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("createdBy", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "createdBy");
                // Both non-null and unequal.
                results.addNestedResults("createdBy", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * description uses the Object pattern guarded by has-flags.
     */
    void compareAttribute_description(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasDescription())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getDescription();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasDescription())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getDescription();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent.
        		results.addNestedResults("description", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("description", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "description");
                // Both present, not equal.
                results.addNestedResults("description", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * hierarchyDomain is compared with the Object pattern.
     */
    void compareAttribute_hierarchyDomain(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasHierarchyDomain())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getHierarchyDomain();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasHierarchyDomain())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getHierarchyDomain();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent.
        		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "hierarchyDomain");
                // Both present, not equal.
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * hierarchyType is compared with the Object pattern, separately from hierarchyDomain.
     */
    void compareAttribute_hierarchyType(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasHierarchyType())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getHierarchyType();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasHierarchyType())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getHierarchyType();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent.
        		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "hierarchyType");
                // Both present, not equal.
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * label uses the Object pattern: has-flag guard, null as absent, equals for two present
     * values.
     */
    void compareAttribute_label(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasLabel())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getLabel();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasLabel())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getLabel();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent.
        		results.addNestedResults("label", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("label", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "label");
                // Both present, not equal.
                results.addNestedResults("label", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * lastModifiedBy, like createdBy, is read without a has-flag check; a null getter result is
     * treated as absent.
     */
    void compareAttribute_lastModifiedBy(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		// Unguarded read; null means absent in the comparison below.
		thisAttr = ((HTTPConnector)this.getOriginalObject()).getLastModifiedBy();
       	logger.debug("left=" + thisAttr);
	        
       	thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getLastModifiedBy();
        logger.debug("right=" + thatAttr);
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left null, right non-null.
        		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "lastModifiedBy");
                // Both non-null and unequal.
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * Kept with the common signature so that compareObject can call every attribute in one uniform
     * list; it never adds an entry, so a change in lastModifiedTime alone cannot make two
     * connectors differ.
     */
    void compareAttribute_lastModifiedTime(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // lastModifiedTime is not compared

    }

    /**
     * lastStoredTime uses the has-flag pattern with != when both are set.
     */
    void compareAttribute_lastStoredTime(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        boolean thisAttr = false;
        boolean thatAttr = false;
        try {
            thisAttr = ((HTTPConnector)this.getOriginalObject()).hasLastStoredTime();
            thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).hasLastStoredTime();

            if (thisAttr || thatAttr)
            {
                if (!thisAttr && thatAttr )  {   // right is not null          
                	// Right-only value.
                	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null , ((HTTPConnector)compareTo.getOriginalObject()).getLastStoredTime()));
                }
                else if (thisAttr && !thatAttr)  {     // Left is not null and right is null.
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getLastStoredTime() , null));                	
               }
                else if (((HTTPConnector)this.getOriginalObject()).getLastStoredTime() != ((HTTPConnector)compareTo.getOriginalObject()).getLastStoredTime())
                {   // both are set and the values differ.
                    logger.debug(
                    		HTTPConnectorCompare.class.getName() + " - Diff = " +
                            "lastStoredTime");
                    // Both set, values differ.
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HTTPConnector)this.getOriginalObject()).getLastStoredTime() ,  ((HTTPConnector)compareTo.getOriginalObject()).getLastStoredTime()));
                }
            }

            } catch (Exception e) {
                	logger.error(e.toString(), e);
            }
    }

    /**
     * locationTag uses the Object pattern.
     */
    void compareAttribute_locationTag(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasLocationTag())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getLocationTag();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasLocationTag())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getLocationTag();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent.
        		results.addNestedResults("locationTag", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("locationTag", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "locationTag");
                // Both present, not equal.
                results.addNestedResults("locationTag", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * sourceToken uses the Object pattern and is the last attribute that compareObject checks.
     */
    void compareAttribute_sourceToken(HTTPConnectorCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try {
        Object thisAttr = null;
        Object thatAttr = null;

		if (((HTTPConnector)this.getOriginalObject()).hasSourceToken())
        {
	        thisAttr = ((HTTPConnector)this.getOriginalObject()).getSourceToken();
        	logger.debug("left=" + thisAttr);
        }
        if (((HTTPConnector)compareTo.getOriginalObject()).hasSourceToken())
        {
	        thatAttr = ((HTTPConnector)compareTo.getOriginalObject()).getSourceToken();
        	logger.debug("right=" + thatAttr);
        }
		
        if (thisAttr != null || thatAttr != null)
        {
        	if (thisAttr == null) {
        		// Left absent.
        		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, thatAttr));
        	} else if (thatAttr == null) {
        		results.addNestedResults("sourceToken", new PrimitiveCompareResults(thisAttr, null));
        	} else if (!thisAttr.equals(thatAttr)) {
        		logger.debug(HTTPConnectorCompare.class.getName() + " - Diff = " +
                        "sourceToken");
                // Both present, not equal.
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(thisAttr, thatAttr));
        	}
        }
        } catch (Exception e) {
        		logger.error(e.toString(), e);
    	}
    }

    /**
     * Convenience entry for a top-level comparison: it starts a fresh, empty refMap, so no pair
     * counts as already compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare compareTo, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(compareTo, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compares this connector with compareTo and returns one ObjectCompareResults whose nested
     * entries are the per-attribute differences, added in the order of the calls below. The refMap
     * records every pair of compare wrappers under comparison, so nested compares reaching the
     * same pair again return early.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare compareTo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Left and right model objects; the left comes from this wrapper, the right from the
        // argument, whatever its concrete compare class.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = compareTo.getOriginalObject();
        
        // The actual model interface names are used only for the debug log below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // The guid reads for logging are wrapped so that a missing guid does not stop the
        // comparison.
        try {
        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +   
           "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
        		logger.error(e.toString(),e);
    	}
        
        /*
         * important to do self compare check. to avoid stack overflow
         */
        if (refMap.get(this, compareTo) != null) {
            // This pair was registered earlier in the same run, so the comparison is not entered
            // again, which ends reference cycles.
            logger.debug("this " + this + " and o "
                    + compareTo + " have been compared already");
            // The early return hands back a new results object holding the two model objects
            // rather than the one stored in refMap.
            return new ObjectCompareResults(this.getOriginalObject(), compareTo.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


         // The results object that every attribute method below adds to.
         ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), compareTo.getOriginalObject());
         // Registered before any attribute is compared, so a nested compare that leads back to
         // this same pair finds it in refMap and stops.
         refMap.put(this,compareTo,results);

         // Attribute methods need the HTTPConnectorCompare type to reach compareTo's connector
         // through their parameter.
         HTTPConnectorCompare obj = null;
         try { 
             obj = (HTTPConnectorCompare) compareTo;                
         } catch (Exception ex) { 
             // If compareTo is another compare class, the pair stays registered and results are
             // returned with no attribute entries.
             return results; 
         }
 
        // Each call below appends at most one named entry, and a failure inside one call is logged
        // there without stopping the later ones.
        compareAttribute_TCPNoDelay(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_acceptCount(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_allowChunking(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_bufferSize(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_compression(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_confidentialPort(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_confidentialScheme(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_connectionLinger(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_connectionTimeout(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_debug(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_disableUploadTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_enableLookups(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_integralPort(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_integralScheme(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_maxProcessors(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_minProcessors(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_name(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_port(obj,results,includeDynamic,includeDeep,refMap);
        // primarySAP may recurse into other compare classes using the same refMap.
        compareAttribute_primarySAP(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_protocolHandlerClassName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_proxyName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_proxyPort(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_scheme(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_secure(obj,results,includeDynamic,includeDeep,refMap);
        
        // orgEntity may also recurse into a nested compare through the shared refMap.
        compareAttribute_orgEntity(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_oslcChangeRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_oslcRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
        // The array comparison adds a single serviceInstances entry when any element differs, is
        // absent on one side, or is paired with a difference.
        compareAttribute_serviceInstances(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_XA(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_XD(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_addressScope(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_adminState(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_bidiFlag(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_bidiFormat(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_cmdbSource(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_createdBy(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_description(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_hierarchyDomain(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_hierarchyType(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_label(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_lastModifiedBy(obj,results,includeDynamic,includeDeep,refMap);
        // Called for uniformity; it never adds an entry.
        compareAttribute_lastModifiedTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_lastStoredTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_locationTag(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_sourceToken(obj,results,includeDynamic,includeDeep,refMap);

	    // An empty results object means that no compared attribute differed.
	    return results;
    }

    /**
     * Answers whether this connector has any attribute set, checking attributes in a fixed order
     * and returning true at the first one found. Value attributes count when their has-flag is
     * set. Reference attributes also need a non-null value. serviceInstances also needs at least
     * one element. createdBy and lastModifiedBy count when their getter returns non-null.
     * lastModifiedTime is not checked. The subtype walks in the compare methods call this to
     * decide whether a subtype adds data of its own.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Becomes true only just before a return, so the value returned after the catch is false.
        boolean foundNotNullAttr = false;            
    	
    	this.getOriginalObject();       	

    	// Logged before the try, so with no wrapped object the string shows null; with a wrapped
    	// object of another type the cast throws here, outside the catch.
    	logger.trace("hasNotNullAttr() - this original object: " + (HTTPConnector)this.getOriginalObject());

    	try { 

		// Value attributes count as soon as their has-flag is set, whatever the value is.
		if (((HTTPConnector)this.getOriginalObject()).hasTCPNoDelay())
        {
	        logger.trace("TCPNoDelay=" + ((HTTPConnector)this.getOriginalObject()).getTCPNoDelay());
	        foundNotNullAttr = true;
        	logger.trace("TCPNoDelay is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasAcceptCount())
        {
	        logger.trace("acceptCount=" + ((HTTPConnector)this.getOriginalObject()).getAcceptCount());
	        foundNotNullAttr = true;
        	logger.trace("acceptCount is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasAllowChunking())
        {
	        logger.trace("allowChunking=" + ((HTTPConnector)this.getOriginalObject()).getAllowChunking());
	        foundNotNullAttr = true;
        	logger.trace("allowChunking is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasBufferSize())
        {
	        logger.trace("bufferSize=" + ((HTTPConnector)this.getOriginalObject()).getBufferSize());
	        foundNotNullAttr = true;
        	logger.trace("bufferSize is not null");
        	return foundNotNullAttr;
		}
		// For reference-valued attributes a set has-flag is not enough: the value must also be
		// non-null, otherwise the scan moves on to the next attribute.
		if (((HTTPConnector)this.getOriginalObject()).hasCompression())
        {
	        logger.trace("compression=" + ((HTTPConnector)this.getOriginalObject()).getCompression());
	        // A set but null compression does not count.
	        if (((HTTPConnector)this.getOriginalObject()).getCompression() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("compression is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasConfidentialPort())
        {
	        logger.trace("confidentialPort=" + ((HTTPConnector)this.getOriginalObject()).getConfidentialPort());
	        foundNotNullAttr = true;
        	logger.trace("confidentialPort is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasConfidentialScheme())
        {
	        logger.trace("confidentialScheme=" + ((HTTPConnector)this.getOriginalObject()).getConfidentialScheme());
	        if (((HTTPConnector)this.getOriginalObject()).getConfidentialScheme() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("confidentialScheme is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasConnectionLinger())
        {
	        logger.trace("connectionLinger=" + ((HTTPConnector)this.getOriginalObject()).getConnectionLinger());
	        foundNotNullAttr = true;
        	logger.trace("connectionLinger is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasConnectionTimeout())
        {
	        logger.trace("connectionTimeout=" + ((HTTPConnector)this.getOriginalObject()).getConnectionTimeout());
	        foundNotNullAttr = true;
        	logger.trace("connectionTimeout is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasDebug())
        {
	        logger.trace("debug=" + ((HTTPConnector)this.getOriginalObject()).getDebug());
	        foundNotNullAttr = true;
        	logger.trace("debug is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasDisableUploadTime())
        {
	        logger.trace("disableUploadTime=" + ((HTTPConnector)this.getOriginalObject()).getDisableUploadTime());
	        foundNotNullAttr = true;
        	logger.trace("disableUploadTime is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasEnableLookups())
        {
	        logger.trace("enableLookups=" + ((HTTPConnector)this.getOriginalObject()).getEnableLookups());
	        foundNotNullAttr = true;
        	logger.trace("enableLookups is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasIntegralPort())
        {
	        logger.trace("integralPort=" + ((HTTPConnector)this.getOriginalObject()).getIntegralPort());
	        foundNotNullAttr = true;
        	logger.trace("integralPort is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasIntegralScheme())
        {
	        logger.trace("integralScheme=" + ((HTTPConnector)this.getOriginalObject()).getIntegralScheme());
	        if (((HTTPConnector)this.getOriginalObject()).getIntegralScheme() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("integralScheme is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasMaxProcessors())
        {
	        logger.trace("maxProcessors=" + ((HTTPConnector)this.getOriginalObject()).getMaxProcessors());
	        foundNotNullAttr = true;
        	logger.trace("maxProcessors is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasMinProcessors())
        {
	        logger.trace("minProcessors=" + ((HTTPConnector)this.getOriginalObject()).getMinProcessors());
	        foundNotNullAttr = true;
        	logger.trace("minProcessors is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasName())
        {
	        logger.trace("name=" + ((HTTPConnector)this.getOriginalObject()).getName());
	        if (((HTTPConnector)this.getOriginalObject()).getName() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("name is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasPort())
        {
	        logger.trace("port=" + ((HTTPConnector)this.getOriginalObject()).getPort());
	        foundNotNullAttr = true;
        	logger.trace("port is not null");
        	return foundNotNullAttr;
		}
		// A non-null primarySAP counts on its own; its inner attributes are not examined.
		if (((HTTPConnector)this.getOriginalObject()).hasPrimarySAP())
        {
	        logger.trace("primarySAP=" + ((HTTPConnector)this.getOriginalObject()).getPrimarySAP());
	        if (((HTTPConnector)this.getOriginalObject()).getPrimarySAP() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("primarySAP is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasProtocolHandlerClassName())
        {
	        logger.trace("protocolHandlerClassName=" + ((HTTPConnector)this.getOriginalObject()).getProtocolHandlerClassName());
	        if (((HTTPConnector)this.getOriginalObject()).getProtocolHandlerClassName() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("protocolHandlerClassName is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasProxyName())
        {
	        logger.trace("proxyName=" + ((HTTPConnector)this.getOriginalObject()).getProxyName());
	        if (((HTTPConnector)this.getOriginalObject()).getProxyName() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("proxyName is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasProxyPort())
        {
	        logger.trace("proxyPort=" + ((HTTPConnector)this.getOriginalObject()).getProxyPort());
	        foundNotNullAttr = true;
        	logger.trace("proxyPort is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasScheme())
        {
	        logger.trace("scheme=" + ((HTTPConnector)this.getOriginalObject()).getScheme());
	        if (((HTTPConnector)this.getOriginalObject()).getScheme() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("scheme is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasSecure())
        {
	        logger.trace("secure=" + ((HTTPConnector)this.getOriginalObject()).getSecure());
	        foundNotNullAttr = true;
        	logger.trace("secure is not null");
        	return foundNotNullAttr;
		}
		// A non-null orgEntity counts without looking inside it.
		if (((HTTPConnector)this.getOriginalObject()).hasOrgEntity())
        {
	        logger.trace("orgEntity=" + ((HTTPConnector)this.getOriginalObject()).getOrgEntity());
	        if (((HTTPConnector)this.getOriginalObject()).getOrgEntity() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("orgEntity is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasOslcChangeRegistrationTime())
        {
	        logger.trace("oslcChangeRegistrationTime=" + ((HTTPConnector)this.getOriginalObject()).getOslcChangeRegistrationTime());
	        foundNotNullAttr = true;
        	logger.trace("oslcChangeRegistrationTime is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasOslcRegistrationTime())
        {
	        logger.trace("oslcRegistrationTime=" + ((HTTPConnector)this.getOriginalObject()).getOslcRegistrationTime());
	        foundNotNullAttr = true;
        	logger.trace("oslcRegistrationTime is not null");
        	return foundNotNullAttr;
		}
		// serviceInstances counts only when the array exists and has at least one element; a set
		// but empty array does not.
		if (((HTTPConnector)this.getOriginalObject()).hasServiceInstances())
        {
	        logger.trace("serviceInstances=" + ((HTTPConnector)this.getOriginalObject()).getServiceInstances());
	        logger.trace("serviceInstances array length=" + (((HTTPConnector)this.getOriginalObject()).getServiceInstances() == null ? null : ((HTTPConnector)this.getOriginalObject()).getServiceInstances().length));
	        // Both conditions are needed: a non-null array with length 0 is treated as no data.
	        if ( ((HTTPConnector)this.getOriginalObject()).getServiceInstances() != null && ((HTTPConnector)this.getOriginalObject()).getServiceInstances().length != 0) {
		        foundNotNullAttr = true;
	        	logger.trace("serviceInstances is not null");
	        	return foundNotNullAttr;
	        }
		}
		// XA needs both its has-flag and a non-null getter result.
		if (((HTTPConnector)this.getOriginalObject()).hasXA())
        {
	        logger.trace("XA=" + ((HTTPConnector)this.getOriginalObject()).getXA());
	        if (((HTTPConnector)this.getOriginalObject()).getXA() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("XA is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasXD())
        {
	        logger.trace("XD=" + ((HTTPConnector)this.getOriginalObject()).getXD());
	        if (((HTTPConnector)this.getOriginalObject()).getXD() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("XD is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasAddressScope())
        {
	        logger.trace("addressScope=" + ((HTTPConnector)this.getOriginalObject()).getAddressScope());
	        if (((HTTPConnector)this.getOriginalObject()).getAddressScope() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("addressScope is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasAdminState())
        {
	        logger.trace("adminState=" + ((HTTPConnector)this.getOriginalObject()).getAdminState());
	        foundNotNullAttr = true;
        	logger.trace("adminState is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasBidiFlag())
        {
	        logger.trace("bidiFlag=" + ((HTTPConnector)this.getOriginalObject()).getBidiFlag());
	        foundNotNullAttr = true;
        	logger.trace("bidiFlag is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasBidiFormat())
        {
	        logger.trace("bidiFormat=" + ((HTTPConnector)this.getOriginalObject()).getBidiFormat());
	        if (((HTTPConnector)this.getOriginalObject()).getBidiFormat() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("bidiFormat is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasCmdbSource())
        {
	        logger.trace("cmdbSource=" + ((HTTPConnector)this.getOriginalObject()).getCmdbSource());
	        if (((HTTPConnector)this.getOriginalObject()).getCmdbSource() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("cmdbSource is not null");
	        	return foundNotNullAttr;
	        }
		}
		// createdBy has no has-flag check here, matching its compare method; any non-null value
		// counts.
		logger.trace("createdBy=" + ((HTTPConnector)this.getOriginalObject()).getCreatedBy());
        if (((HTTPConnector)this.getOriginalObject()).getCreatedBy() != null) {
	        foundNotNullAttr = true;
        	logger.trace("createdBy is not null");
        	return foundNotNullAttr;
        }
		if (((HTTPConnector)this.getOriginalObject()).hasDescription())
        {
	        logger.trace("description=" + ((HTTPConnector)this.getOriginalObject()).getDescription());
	        if (((HTTPConnector)this.getOriginalObject()).getDescription() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("description is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasHierarchyDomain())
        {
	        logger.trace("hierarchyDomain=" + ((HTTPConnector)this.getOriginalObject()).getHierarchyDomain());
	        if (((HTTPConnector)this.getOriginalObject()).getHierarchyDomain() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("hierarchyDomain is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasHierarchyType())
        {
	        logger.trace("hierarchyType=" + ((HTTPConnector)this.getOriginalObject()).getHierarchyType());
	        if (((HTTPConnector)this.getOriginalObject()).getHierarchyType() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("hierarchyType is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasLabel())
        {
	        logger.trace("label=" + ((HTTPConnector)this.getOriginalObject()).getLabel());
	        if (((HTTPConnector)this.getOriginalObject()).getLabel() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("label is not null");
	        	return foundNotNullAttr;
	        }
		}
		// lastModifiedBy is also checked without a has-flag; non-null counts.
		logger.trace("lastModifiedBy=" + ((HTTPConnector)this.getOriginalObject()).getLastModifiedBy());
        if (((HTTPConnector)this.getOriginalObject()).getLastModifiedBy() != null) {
	        foundNotNullAttr = true;
        	logger.trace("lastModifiedBy is not null");
        	return foundNotNullAttr;
        }
		// lastModifiedTime is not checked
		if (((HTTPConnector)this.getOriginalObject()).hasLastStoredTime())
        {
	        logger.trace("lastStoredTime=" + ((HTTPConnector)this.getOriginalObject()).getLastStoredTime());
	        foundNotNullAttr = true;
        	logger.trace("lastStoredTime is not null");
        	return foundNotNullAttr;
		}
		if (((HTTPConnector)this.getOriginalObject()).hasLocationTag())
        {
	        logger.trace("locationTag=" + ((HTTPConnector)this.getOriginalObject()).getLocationTag());
	        if (((HTTPConnector)this.getOriginalObject()).getLocationTag() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("locationTag is not null");
	        	return foundNotNullAttr;
	        }
		}
		if (((HTTPConnector)this.getOriginalObject()).hasSourceToken())
        {
	        logger.trace("sourceToken=" + ((HTTPConnector)this.getOriginalObject()).getSourceToken());
	        if (((HTTPConnector)this.getOriginalObject()).getSourceToken() != null) {
		        foundNotNullAttr = true;
	        	logger.trace("sourceToken is not null");
	        	return foundNotNullAttr;
	        }
		}

        } catch (Exception e) { 
        		// Any exception during the scan is logged, and the method returns false.
        		logger.error(e.toString(),e);
        } 
        
    	// Reached when no checked attribute was set or non-empty, or after an exception; either
    	// way the answer is false.
    	return foundNotNullAttr;
    }

} // end of java class HTTPConnectorCompare
