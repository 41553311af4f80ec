/*
 * Decides whether two SqlServer model objects describe the same server and, if they do, what
 * differs between them. similarObject tries ordered groups of identifying attributes and returns
 * true at the first group that matches in full. compareObject first runs the inherited
 * DatabaseServerCompare comparison, then calls one compareAttribute_ method per SqlServer
 * attribute; each adds at most one nested entry to the shared ObjectCompareResults. Scalar
 * attributes become PrimitiveCompareResults, with null standing for a missing side, while the
 * configs, databases and processes arrays are paired element by element into an
 * ArrayCompareResults. hasNotNullAttr reports whether any of these SqlServer attributes is set,
 * the same check the array pairing makes on element compare classes.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare;
import com.seldelor.comparison.topology.app.db.DatabaseServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare object SqlServer.
 */
public class SqlServerCompare extends DatabaseServerCompare {
	/**
	 * One logger is shared by all instances. Most steps log at debug or trace level, and caught
	 * exceptions are logged at error level instead of being rethrown.
	 */
	static private Logger logger = LogFactory.getLogger(SqlServerCompare.class);
    /**
     * The SqlServer being compared. It stays null after the no-argument constructor until
     * setOriginalObject is called, and every method reads it through getOriginalObject and casts
     * it to SqlServer.
     */
    private SqlServer originalObject = null;
    public SqlServerCompare(SqlServer mo) {
        originalObject = mo;
    }
    /**
     * Leaves originalObject null. This is the form that reflective creation through
     * Class.forName(...).newInstance() needs, as used below for element compare classes, so
     * setOriginalObject must follow before any comparison.
     */
    public SqlServerCompare() {
    }
    /**
     * The cast throws ClassCastException for any ModelObject that is not a SqlServer, so the field
     * never holds another model type.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (SqlServer)mo;
    }
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    /**
     * Two wrappers are equal when their wrapped objects have equal guids. The wrapper's class is
     * not checked, so any ICompare wrapping an object with the same guid counts as equal. A null
     * or non-ICompare argument, a null wrapped object or a null guid lands in the catch and yields
     * false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e){
            return false;
        }
    }
    /**
     * Hashes the same guid that equals compares, so wrappers that are equal share a hash. Without
     * a wrapped object or guid it falls back to the identity hash; in that case equals already
     * returns false.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e) {
            return super.hashCode();
        }
    }
    /**
     * Used in the debug messages of the array pairing below. Falls back to Object.toString when
     * there is no wrapped object or guid to show.
     */
    public String toString() {
    	try {
    		return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	}
    	catch(Exception e) {
    		return super.toString();
    	}
    }
    /**
     * The attributes are tested in groups, and the first group in which every attribute matches
     * returns true. A group counts as matched only if every attribute in it is present on both
     * sides and equal (or similar, for model-object attributes). The groups are: name with
     * msCluster; primarySAP with keyName; managedSystemName; openId; ipAddress with portNumber set
     * on both sides; and, last, portNumber set on both sides with connectsTo and ipAddress. An
     * exception inside one attribute's block is logged and sets notSimilar, so that
     * attribute is treated as not matching.
     */
    public boolean similarObject(ICompare obj) {
    
        // A null argument never matches. A non-null argument whose wrapped object is not a
        // SqlServer makes every cast below throw. Each throw is caught and marks its attribute as
        // not matching, so no group can succeed and the method returns false.
        if (obj == null) {
            return false;
        }
        // The guids are only logged here. The try keeps a missing wrapped object or guid from
        // aborting the method at this point.
        try {
        logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch (Exception e) { 
        	logger.error(e.toString(), e); 
        }
        // Set to true by the first attribute in the current group that is missing or different. It
        // is cleared before each new group, so one group's failure never carries into the next.
        boolean notSimilar = false;
        
        logger.debug("attribute name: name");
        // Each attribute block runs only while notSimilar is still false. Once one attribute in a
        // group fails, the rest of that group are skipped.
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		if (((SqlServer)this.getOriginalObject()).hasName()) {
        			left = ((SqlServer)this.getOriginalObject()).getName();
        			logger.debug("left="+left);
        		}
        		if (((SqlServer)obj.getOriginalObject()).hasName()) {
        			right = ((SqlServer)obj.getOriginalObject()).getName(); 
        			logger.debug("right="+right);
        		}
        		// An attribute missing on either side fails the group, and this includes the case
        		// where both sides lack it. So two servers with no name can never match through
        		// this group.
        		if ((left == null) || (right == null)) {
        			notSimilar = true;
        		}
        		else if (!left.equals(right)) {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: msCluster");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		// hasMsCluster decides presence; getMsCluster is read only when that flag is set.
        		if (((SqlServer)this.getOriginalObject()).hasMsCluster()) {
        			left = ((SqlServer)this.getOriginalObject()).getMsCluster();
        			logger.debug("left="+left);
        		}
        		if (((SqlServer)obj.getOriginalObject()).hasMsCluster()) {
        			right = ((SqlServer)obj.getOriginalObject()).getMsCluster(); 
        			logger.debug("right="+right);
        		}
        		if ((left == null) || (right == null)) {
        			notSimilar = true;
        		}
        		else if (!new MsClusterCompare(((SqlServer)this.getOriginalObject()).getMsCluster()).similarObject(new MsClusterCompare(((SqlServer)obj.getOriginalObject()).getMsCluster()))) {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        // For example, name "SQL01" on both sides with similar clusters returns true at this
        // point. "SQL01" against "SQL02" skips the cluster check and falls through to the
        // primarySAP group.
        if (!notSimilar) {
        	return true;
        }
        // Cleared so that the next group starts without the failure of the one before.
        notSimilar = false;
        
        logger.debug("attribute name: primarySAP");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		if (((SqlServer)this.getOriginalObject()).hasPrimarySAP()) {
        			left = ((SqlServer)this.getOriginalObject()).getPrimarySAP();
        			logger.debug("left="+left);
        		}
        		if (((SqlServer)obj.getOriginalObject()).hasPrimarySAP()) {
        			right = ((SqlServer)obj.getOriginalObject()).getPrimarySAP(); 
        			logger.debug("right="+right);
        		}
        		if ((left == null) || (right == null)) {
        			notSimilar = true;
        		}
        		else if (!new BindAddressCompare(((SqlServer)this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((SqlServer)obj.getOriginalObject()).getPrimarySAP()))) {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: keyName");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		if (((SqlServer)this.getOriginalObject()).hasKeyName()) {
        			left = ((SqlServer)this.getOriginalObject()).getKeyName();
        			logger.debug("left="+left);
        		}
        		if (((SqlServer)obj.getOriginalObject()).hasKeyName()) {
        			right = ((SqlServer)obj.getOriginalObject()).getKeyName(); 
        			logger.debug("right="+right);
        		}
        		if ((left == null) || (right == null)) {
        			notSimilar = true;
        		}
        		else if (!left.equals(right)) {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        // For example, similar primarySAP bind addresses with keyName "main" on both sides return
        // true here. "main" against "backup" moves on to managedSystemName.
        if (!notSimilar) {
        	return true;
        }
        notSimilar = false;
        
        // This group holds a single attribute, so equal managedSystemName values on both sides are
        // enough to return true.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		if (((SqlServer)this.getOriginalObject()).hasManagedSystemName()) {
        			left = ((SqlServer)this.getOriginalObject()).getManagedSystemName();
        			logger.debug("left="+left);
        		}
        		if (((SqlServer)obj.getOriginalObject()).hasManagedSystemName()) {
        			right = ((SqlServer)obj.getOriginalObject()).getManagedSystemName(); 
        			logger.debug("right="+right);
        		}
        		if ((left == null) || (right == null)) {
        			notSimilar = true;
        		}
        		else if (!left.equals(right)) {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) {
        	return true;
        }
        notSimilar = false;
        
        // Another single-attribute group: openId present and equal on both sides returns true.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		if (((SqlServer)this.getOriginalObject()).hasOpenId()) {
        			left = ((SqlServer)this.getOriginalObject()).getOpenId();
        			logger.debug("left="+left);
        		}
        		if (((SqlServer)obj.getOriginalObject()).hasOpenId()) {
        			right = ((SqlServer)obj.getOriginalObject()).getOpenId(); 
        			logger.debug("right="+right);
        		}
        		if ((left == null) || (right == null)) {
        			notSimilar = true;
        		}
        		else if (!left.equals(right)) {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) {
        	return true;
        }
        notSimilar = false;
        
        // The address is matched through IpAddressCompare similarity, and then the port check
        // below must also pass for this group to succeed.
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		if (((SqlServer)this.getOriginalObject()).hasIpAddress()) {
        			left = ((SqlServer)this.getOriginalObject()).getIpAddress();
        			logger.debug("left="+left);
        		}
        		if (((SqlServer)obj.getOriginalObject()).hasIpAddress()) {
        			right = ((SqlServer)obj.getOriginalObject()).getIpAddress(); 
        			logger.debug("right="+right);
        		}
        		if ((left == null) || (right == null)) {
        			notSimilar = true;
        		}
        		else if (!new IpAddressCompare(((SqlServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((SqlServer)obj.getOriginalObject()).getIpAddress()))) {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
        	try {
        		// Port presence comes only from hasPortNumber. Both flags must be set, and the two
        		// getPortNumber values must not differ under !=.
        		boolean left = ((SqlServer)this.getOriginalObject()).hasPortNumber();
        		boolean right = ((SqlServer)obj.getOriginalObject()).hasPortNumber();
        		// Example: similar addresses with ports 1433 and 1433 return true just below. With
        		// 1433 against 1434 this group fails, and the final group fails too, because it
        		// repeats the same port test.
        		if (left && right) {
        			if (((SqlServer)this.getOriginalObject()).getPortNumber()!=((SqlServer)obj.getOriginalObject()).getPortNumber()) {
        				notSimilar = true;
        			}
        			else {
        				logger.debug("left="+((SqlServer)this.getOriginalObject()).getPortNumber()+"; right="+((SqlServer)obj.getOriginalObject()).getPortNumber());
        			}
        		}
        		else {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        // Returns true when ipAddress is similar and portNumber is equal on both sides.
        if (!notSimilar) {
        	return true;
        }
        notSimilar = false;
        
        // This group applies only when both sides have a port number. Any other combination fails
        // the group here.
        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
        	try {
        		boolean left = ((SqlServer)this.getOriginalObject()).hasPortNumber();
        		boolean right = ((SqlServer)obj.getOriginalObject()).hasPortNumber();
        		if (left && right) {
        			if (((SqlServer)this.getOriginalObject()).getPortNumber()!=((SqlServer)obj.getOriginalObject()).getPortNumber()) {
        				notSimilar = true;
        			}
        			else {
        				logger.debug("left="+((SqlServer)this.getOriginalObject()).getPortNumber()+"; right="+((SqlServer)obj.getOriginalObject()).getPortNumber());
        			}
        		}
        		else {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        // connectsTo is matched through SSoftwareServerCompare similarity and must be present on
        // both sides.
        logger.debug("attribute name: connectsTo");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		if (((SqlServer)this.getOriginalObject()).hasConnectsTo()) {
        			left = ((SqlServer)this.getOriginalObject()).getConnectsTo();
        			logger.debug("left="+left);
        		}
        		if (((SqlServer)obj.getOriginalObject()).hasConnectsTo()) {
        			right = ((SqlServer)obj.getOriginalObject()).getConnectsTo(); 
        			logger.debug("right="+right);
        		}
        		if ((left == null) || (right == null)) {
        			notSimilar = true;
        		}
        		else if (!new SSoftwareServerCompare(((SqlServer)this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((SqlServer)obj.getOriginalObject()).getConnectsTo()))) {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        // The address check in the final group works as in the earlier ipAddress block, through
        // IpAddressCompare.
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		if (((SqlServer)this.getOriginalObject()).hasIpAddress()) {
        			left = ((SqlServer)this.getOriginalObject()).getIpAddress();
        			logger.debug("left="+left);
        		}
        		if (((SqlServer)obj.getOriginalObject()).hasIpAddress()) {
        			right = ((SqlServer)obj.getOriginalObject()).getIpAddress(); 
        			logger.debug("right="+right);
        		}
        		if ((left == null) || (right == null)) {
        			notSimilar = true;
        		}
        		else if (!new IpAddressCompare(((SqlServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((SqlServer)obj.getOriginalObject()).getIpAddress()))) {
        			notSimilar = true;
        		}
        	}
        	catch (Exception e) {
    		logger.error(e.toString(), e);
    		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        // Returns true only if portNumber, connectsTo and ipAddress all held in this last group.
        if (!notSimilar) {
        	return true;
        }
        // Reached only when no group matched in full.
        return false;
    }

    /**
     * Compares concurrentLimit, taking presence from hasConcurrentLimit. When only one side has
     * it, the entry holds the boxed value and null for the missing side. When both have it, an
     * entry is added only if the values differ. Neither side having it adds nothing. For example,
     * left 10 with right unset gives (10, null), and 10 against 10 adds nothing. An exception is
     * logged and not rethrown.
     */
    void compareAttribute_concurrentLimit(SqlServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		boolean left = ((SqlServer)this.getOriginalObject()).hasConcurrentLimit();
    		boolean right = ((SqlServer)obj.getOriginalObject()).hasConcurrentLimit();   		
    		// Both unset means there is no difference to record.
    		if (!left && !right) {   			
    		}
    		else {
    			if (!left && right) {
            		results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(null, new Integer(((SqlServer)obj.getOriginalObject()).getConcurrentLimit())));    				
    			}
    			else if (left && !right) {
            		results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(new Integer(((SqlServer)this.getOriginalObject()).getConcurrentLimit()), null));
    			} 
    			else {
    		    	// The values are read only after both flags are confirmed, so an unset value
    		    	// is never compared.
    		    	if (((SqlServer)this.getOriginalObject()).getConcurrentLimit()!=((SqlServer)obj.getOriginalObject()).getConcurrentLimit()) {
    		    		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = concurrentLimit");
						results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(new Integer(((SqlServer)this.getOriginalObject()).getConcurrentLimit()), new Integer(((SqlServer)obj.getOriginalObject()).getConcurrentLimit())));	
    		    	}
    			}
    		}
    	}
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    }
    /**
     * Pairs the configs arrays of the two servers and files every difference under one "configs"
     * entry. An empty array is handled like a missing one. When only one side has elements, each
     * is reported as present on that side alone. When both have elements, each left element is
     * paired with at most one right element, first by CompareUtil.isSameObject and then by
     * similarity, and leftovers on either side are reported as missing on the other. The elapsed
     * time is logged at the end.
     */
    void compareAttribute_configs(SqlServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
        Object[] leftArray = null;
        Object[] rightArray = null;
    	// Reading the arrays has its own try. A failure here leaves that array null, and the
    	// pairing below treats that side as empty.
    	try {
    		if (((SqlServer)this.getOriginalObject()).hasConfigs()) {
    			leftArray = ((SqlServer)this.getOriginalObject()).getConfigs();
    		}
    		if (((SqlServer)obj.getOriginalObject()).hasConfigs()) {
    			rightArray = ((SqlServer)obj.getOriginalObject()).getConfigs();
    		}
    	}
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    	try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
	    	// Both sides empty or missing: nothing is added, and arrayCmp stays empty.
	    	if ((leftArray==null||leftArray.length==0)&&(rightArray==null||rightArray.length==0)) {
	    	}
	    	else if ((leftArray==null||leftArray.length==0)&&(rightArray!=null&&rightArray.length!=0)) {
		    		// Each right element becomes a result whose left side is null.
		    		// SqlServerConfigCompare only wraps the element in order to hand back its
		    		// original object.
		    		for (int ri=0; ri<rightArray.length; ri++) {
		        		compareRight = new SqlServerConfigCompare((SqlServerConfig)rightArray[ri]);
		        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = configs, left missing");
		        		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}
	    	}
	    	else if ((leftArray!=null&&leftArray.length!=0)&&(rightArray==null||rightArray.length==0)) {
		    		// Mirror case: each left element becomes a result with a null right side.
		    		for (int li=0; li<leftArray.length; li++) {
		        		compareLeft = new SqlServerConfigCompare((SqlServerConfig)leftArray[li]);
		        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = configs, right missing");
		        		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    		}
	    	}
	    	else {
		    		logger.debug("configs(com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
		    		// The arrays are copied into lists because paired elements are removed as they
		    		// are found. This shrinks the set of candidates left for later left elements.
		    		List leftList = CompareUtil.array2List(leftArray);
		    		List rightList = CompareUtil.array2List(rightArray);
		    		// Left elements are taken from the end towards the start. Removing the element
		    		// at li leaves the lower indices in place, so decrementing li stays valid
		    		// after a removal.
		    		int li=leftList.size()-1;
		    		int ri=-1;
		        	Class leftActualClass = null;   
		        	Class rightActualClass = null; 
		    		while(li>=0) {
		    			boolean matchFound = false;
		    			Object left = leftList.get(li);
		    			leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    			// Each left element scans the remaining right elements from the end, so
		    			// the first candidate tried is the last unpaired right element.
		    			ri=rightList.size()-1;
		    			while(ri>=0) {
		    				Object right = rightList.get(ri);
		    				// A pair that CompareUtil.isSameObject reports as the same is dropped
		    				// from both lists with nothing recorded, so such elements never appear
		    				// in the results.
		    				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
		        				leftList.remove(left);
		        				rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				logger.trace("(configs"+"same object NOT found.");
		    				rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
		    	    		// getCompareClassInfo relates the two element interfaces, with
		    	    		// SqlServerConfig as the declared element type. It returns a map whose
		    	    		// key is the compare case and whose value is the compare class to use;
		    	    		// only the first key the iterator yields is read. The switch below
		    	    		// logs 1 as same type, 2 as left supertype, 3 as right supertype, 4 as
		    	    		// siblings, 5 as null and 6 as unsupported.
		    	    		Map map = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, SqlServerConfig.class.getName());
		    	    		Set keys = map.keySet();  
		    	    		Iterator iter = keys.iterator();
		    	    		Integer compareCase = (Integer)iter.next();
		    	    		String compareClassName = (String)map.get(compareCase);
		    	    		logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		    	            // Both elements are wrapped in that one compare class, created by name
		    	            // through its no-argument constructor. Similarity and comparison
		    	            // therefore run at the type both sides share rather than at either
		    	            // element's own type.
		    	            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    	            compareLeft.setOriginalObject((ModelObject)left);	            
		    	            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    	            compareRight.setOriginalObject((ModelObject)right);
		    	            logger.debug("(configs"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
		    	            // Only a similar pair is compared and consumed. A dissimilar pair
		    	            // moves the scan to the previous right element.
		    	            if (compareLeft.similarObject(compareRight)) {
		        				logger.debug("****** calling compareObject for attribute configs");
		    	    			// The same refMap is passed on, so nested comparisons can see
		    	    			// which pairs have already been compared.
		    	    			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    	    			// A non-empty result is recorded as a matched pair with
		    	    			// differences. An empty one goes on to the type checks, because
		    	    			// comparing at the shared type cannot see attributes that only the
		    	    			// more specific type has.
		    	    			if (!r.isEmpty()) {
		    	    				arrayCmp.addNestedResultsMatch(r);
		    	    			}
		    	    			else {
		    	    				boolean diff = false;
		    	                	String leftCompareClassName = null;  
		    	                	String rightCompareClassName = null;  
		    	    				// With no differences found, the case decides whether the
		    	    				// difference in type should be reported. Cases 2 to 4 call
		    	    				// hasNotNullAttr on the more specific side's own compare
		    	    				// class. If that type sets any attribute of its own, an
		    	    				// "Object Class Type" entry with both interface names is added
		    	    				// to r, and r is recorded as a match.
		    	    				switch (compareCase.intValue()) {
		    	    				// Same type on both sides: an empty result means the pair
		    	    				// shows no difference, and nothing is recorded.
		    	    				case 1:
		    	    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");				
		    	    					break;
		    	    				case 2: {
		    	    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		        	// The right element is the more specific one. Its own
		    	    		        	// compare class, looked up from its interface name,
		    	    		        	// decides whether it carries attributes the left type
		    	    		        	// lacks.
		    	    		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    		            compareRight.setOriginalObject((ModelObject)right);
		    	    		            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				// This break leaves the switch, not the scan; the pair
		    			    				// is still removed as matched further down.
		    			    				break;
		    		    				}
		    	    		            // Otherwise the right element's interface hierarchy is
		    	    		            // walked upward towards the left type, testing the compare
		    	    		            // class of each interface on the way. Example: right type
		    	    		            // C extends B, which extends left type A. C sets nothing;
		    	    		            // C's interfaces are [B]; B is not A and A is assignable
		    	    		            // from B, so B's compare class is asked. If B also sets
		    	    		            // nothing, the next round reads B's interfaces [A], finds
		    	    		            // the root and stops.
		    	    		            Class sClass = (Class)rightActualClass;
		    	    		            logger.trace("sClass name: "+sClass.getName());
		    	    	                Class rootCls = Class.forName(leftActualClass.getName());
		    	    					boolean keepSearching = true;
		    	    		            while (keepSearching) {
		    	    			        	Class[] supers = sClass.getInterfaces();
		    	    			        	for (int i=0; i<supers.length; i++) {
		               			            	logger.trace("supers[" + i + "] name: " +  supers[i].getName());  		
		               			            	// Reaching the left type itself means no
		               			            	// intermediate type set any attribute. This is
		               			            	// logged as a warning, and the search ends without
		               			            	// recording a type difference.
		               			            	if (supers[i].getName().equals(rootCls.getName())) {
		              				        		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
			            				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		     	    					            keepSearching = false;
		     	    					            break;
		               			            	}
		     		    			        	// sClass moves to this interface even when it is not
		     		    			        	// on the path to the root. The next round of the
		     		    			        	// while loop reads the interfaces of whichever
		     		    			        	// interface was assigned last.
		     		    			        	sClass = supers[i];  
		    		                			// An interface that does not extend the root type is
		    		                			// not checked. If it is the last one listed, the
		    		                			// search stops with a warning.
		    		                			if (!rootCls.isAssignableFrom(sClass)) {
		    		                				if(i==supers.length-1) {
		            				        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
		     	    					            	keepSearching = false;
		    		                				}
		    		                			}
		    		                			else {
		    		    				        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		    			            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    		    			            	compareRight.setOriginalObject((ModelObject)right);
		    		    	    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    		    		    			}
		    		    	    				// diff keeps the value from the most recent check.
		    		    	    				// The first intermediate type that sets attributes
		    		    	    				// of its own records the type difference and ends
		    		    	    				// the search.
		    		    	    				if (diff) {
		    		    	    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    	    					arrayCmp.addNestedResultsMatch(r);
		    		     	    					keepSearching = false;
		    		     	    					break;
		    		    	    				}
		    	    			        	}
		    	    		            }
		    	    					break;
		    	    				}
		    	    				case 3: {
		    	    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		        	// Case 3 mirrors case 2 with the sides swapped: the left
		    	    		        	// element is the more specific one.
		    	    		        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		            compareLeft.setOriginalObject((ModelObject)left);
		    	    		            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		    	    		            // This is the same upward walk as in case 2, starting from
		    	    		            // the left element's interface and stopping at the right
		    	    		            // element's type.
		    	    		            Class sClass = (Class)leftActualClass;
		    	    		            logger.trace("sClass name: "+sClass.getName());
		    	    	                Class rootCls = Class.forName(rightActualClass.getName());
		    	    					boolean keepSearching = true;
		    	    		            while (keepSearching) {
		    	    			        	Class[] supers = sClass.getInterfaces();
		    	    			        	for (int i=0; i<supers.length; i++) {
		               			            	logger.trace("supers[" + i + "] name: " +  supers[i].getName());  		
		               			            	if (supers[i].getName().equals(rootCls.getName())) {
		              				        		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
			            				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		     	    					            keepSearching = false;
		     	    					            break;
		               			            	}
		     		    			        	sClass = supers[i];  
		    		                			if (!rootCls.isAssignableFrom(sClass)) {
		    		                				if(i==supers.length-1) {
		            				        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
		     	    					            	keepSearching = false;
		    		                				}
		    		                			}
		    		                			else {
		    		    				        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		    			            	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    		    			            	compareLeft.setOriginalObject((ModelObject)left);
		    		    	    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		    		    			}
		    		    	    				if (diff) {
		    		    	    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    	    					arrayCmp.addNestedResultsMatch(r);
		    		     	    					keepSearching = false;
		    		     	    					break;
		    		    	    				}
		    	    			        	}
		    	    		            }
		    	    					break;
		    	    				}
		    	    				case 4:
		    	    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    	    		        	// Sibling types: the left element's own compare class is
		    	    		        	// asked first, then the right's. The first with any
		    	    		        	// attribute set records the type difference; if neither
		    	    		        	// has one, only a warning is logged.
		    	    		        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		            compareLeft.setOriginalObject((ModelObject)left);
		    	    		            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		    	    		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    		            compareRight.setOriginalObject((ModelObject)right);
		    	    		            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		              				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		            				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
		    	    					break;
		    	    				// Cases 5 and 6 only log a warning, and the pair is still
		    	    				// consumed as matched below.
		    	    				case 5:
		              				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");							
			    	    				break;
		    	    				case 6:
			           				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
			        				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
			    	    				break;
		    	    				default:
		    	    					break;
		    	    				}
		    	    			}
		    					// Any similar pair is consumed here, whatever the type checks
		    					// found, so each element takes part in at most one pairing.
		    					logger.debug("(configs"+"similar object found.  shrinking list.");
		    	            	logger.debug("removing left: "+left);
		    					leftList.remove(left);
		    	            	logger.debug("removing right: "+right);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    	            }
		    				else {
		    					ri--;
		    				}
		    			}
		    			// A left element for which no right element was found is reported with a
		    			// null right side.
		    			if (!matchFound) {
		    				compareLeft = new SqlServerConfigCompare((SqlServerConfig)left);
		    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = configs, right missing");
		    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    			}
		    			li--;
		    		}
	                logger.debug("(configs) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		    		// Right elements still in the list found no partner and are reported with a
		    		// null left side.
		    		for (ri=rightList.size()-1; ri>=0; ri--) {
		        		compareRight = new SqlServerConfigCompare((SqlServerConfig)rightList.get(ri));
		        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = configs, left missing");
		        		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}				    		
	    	}
    	}
    	
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    	// The "configs" entry is added only when at least one difference or one-sided element was
    	// found.
    	if (!arrayCmp.isEmpty()) {
    		results.addNestedResults("configs", arrayCmp);
    	}
    	long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for configs(com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare) exec time: "+(endtime-starttime)); 
    }
    /**
     * Uses the same pairing as for configs, here on the databases arrays, with SqlServerDatabase
     * as the declared element type and SqlServerDatabaseCompare for one-sided elements. Example:
     * left [d1, d2] and right [d3, d4], with only d2 similar to d3. d2 tries d4, then d3, and
     * pairs with d3. d1 then finds only d4, is not similar and becomes left-only. Finally d4 is
     * reported right-only.
     */
    void compareAttribute_databases(SqlServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
        Object[] leftArray = null;
        Object[] rightArray = null;
    	// A failure while reading leaves that side null, which counts as having no databases.
    	try {
    		if (((SqlServer)this.getOriginalObject()).hasDatabases()) {
    			leftArray = ((SqlServer)this.getOriginalObject()).getDatabases();
    		}
    		if (((SqlServer)obj.getOriginalObject()).hasDatabases()) {
    			rightArray = ((SqlServer)obj.getOriginalObject()).getDatabases();
    		}
    	}
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    	try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
	    	// Missing and zero-length arrays take the same branches, so neither produces an entry
	    	// when the other side is also empty.
	    	if ((leftArray==null||leftArray.length==0)&&(rightArray==null||rightArray.length==0)) {
	    	}
	    	else if ((leftArray==null||leftArray.length==0)&&(rightArray!=null&&rightArray.length!=0)) {
		    		for (int ri=0; ri<rightArray.length; ri++) {
		        		compareRight = new SqlServerDatabaseCompare((SqlServerDatabase)rightArray[ri]);
		        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = databases, left missing");
		        		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}
	    	}
	    	else if ((leftArray!=null&&leftArray.length!=0)&&(rightArray==null||rightArray.length==0)) {
		    		for (int li=0; li<leftArray.length; li++) {
		        		compareLeft = new SqlServerDatabaseCompare((SqlServerDatabase)leftArray[li]);
		        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = databases, right missing");
		        		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    		}
	    	}
	    	else {
		    		logger.debug("databases(com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
		    		List leftList = CompareUtil.array2List(leftArray);
		    		List rightList = CompareUtil.array2List(rightArray);
		    		// The left list is walked from its end. For each left element the right scan
		    		// restarts at the end of the right list, which shrinks as pairs are consumed.
		    		int li=leftList.size()-1;
		    		int ri=-1;
		        	Class leftActualClass = null;   
		        	Class rightActualClass = null; 
		    		while(li>=0) {
		    			boolean matchFound = false;
		    			Object left = leftList.get(li);
		    			leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    			ri=rightList.size()-1;
		    			while(ri>=0) {
		    				Object right = rightList.get(ri);
		    				// Databases that CompareUtil.isSameObject reports as the same leave
		    				// both lists without producing an entry.
		    				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
		        				leftList.remove(left);
		        				rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				logger.trace("(databases"+"same object NOT found.");
		    				rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
		    	    		// SqlServerDatabase is the declared element type that
		    	    		// getCompareClassInfo uses to choose the case and the shared compare
		    	    		// class.
		    	    		Map map = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, SqlServerDatabase.class.getName());
		    	    		Set keys = map.keySet();  
		    	    		Iterator iter = keys.iterator();
		    	    		Integer compareCase = (Integer)iter.next();
		    	    		String compareClassName = (String)map.get(compareCase);
		    	    		logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		    	            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    	            compareLeft.setOriginalObject((ModelObject)left);	            
		    	            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    	            compareRight.setOriginalObject((ModelObject)right);
		    	            logger.debug("(databases"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
		    	            // Only similar pairs reach compareObject; a dissimilar one moves the
		    	            // right index down by one.
		    	            if (compareLeft.similarObject(compareRight)) {
		        				logger.debug("****** calling compareObject for attribute databases");
		    	    			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    	    			if (!r.isEmpty()) {
		    	    				arrayCmp.addNestedResultsMatch(r);
		    	    			}
		    	    			else {
		    	    				boolean diff = false;
		    	                	String leftCompareClassName = null;  
		    	                	String rightCompareClassName = null;  
		    	    				// These are the same type-difference checks as for configs,
		    	    				// run only when comparing at the shared type found nothing.
		    	    				switch (compareCase.intValue()) {
		    	    				case 1:
		    	    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");				
		    	    					break;
		    	    				case 2: {
		    	    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    		            compareRight.setOriginalObject((ModelObject)right);
		    	    		            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		    	    		            Class sClass = (Class)rightActualClass;
		    	    		            logger.trace("sClass name: "+sClass.getName());
		    	    	                Class rootCls = Class.forName(leftActualClass.getName());
		    	    					boolean keepSearching = true;
		    	    		            while (keepSearching) {
		    	    			        	Class[] supers = sClass.getInterfaces();
		    	    			        	for (int i=0; i<supers.length; i++) {
		               			            	logger.trace("supers[" + i + "] name: " +  supers[i].getName());  		
		               			            	if (supers[i].getName().equals(rootCls.getName())) {
		              				        		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
			            				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		     	    					            keepSearching = false;
		     	    					            break;
		               			            	}
		     		    			        	sClass = supers[i];  
		    		                			if (!rootCls.isAssignableFrom(sClass)) {
		    		                				if(i==supers.length-1) {
		            				        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
		     	    					            	keepSearching = false;
		    		                				}
		    		                			}
		    		                			else {
		    		    				        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		    			            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    		    			            	compareRight.setOriginalObject((ModelObject)right);
		    		    	    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    		    		    			}
		    		    	    				if (diff) {
		    		    	    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    	    					arrayCmp.addNestedResultsMatch(r);
		    		     	    					keepSearching = false;
		    		     	    					break;
		    		    	    				}
		    	    			        	}
		    	    		            }
		    	    					break;
		    	    				}
		    	    				case 3: {
		    	    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		            compareLeft.setOriginalObject((ModelObject)left);
		    	    		            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		    	    		            Class sClass = (Class)leftActualClass;
		    	    		            logger.trace("sClass name: "+sClass.getName());
		    	    	                Class rootCls = Class.forName(rightActualClass.getName());
		    	    					boolean keepSearching = true;
		    	    		            while (keepSearching) {
		    	    			        	Class[] supers = sClass.getInterfaces();
		    	    			        	for (int i=0; i<supers.length; i++) {
		               			            	logger.trace("supers[" + i + "] name: " +  supers[i].getName());  		
		               			            	if (supers[i].getName().equals(rootCls.getName())) {
		              				        		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
			            				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		     	    					            keepSearching = false;
		     	    					            break;
		               			            	}
		     		    			        	sClass = supers[i];  
		    		                			if (!rootCls.isAssignableFrom(sClass)) {
		    		                				if(i==supers.length-1) {
		            				        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
		     	    					            	keepSearching = false;
		    		                				}
		    		                			}
		    		                			else {
		    		    				        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		    			            	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    		    			            	compareLeft.setOriginalObject((ModelObject)left);
		    		    	    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		    		    			}
		    		    	    				if (diff) {
		    		    	    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    	    					arrayCmp.addNestedResultsMatch(r);
		    		     	    					keepSearching = false;
		    		     	    					break;
		    		    	    				}
		    	    			        	}
		    	    		            }
		    	    					break;
		    	    				}
		    	    				case 4:
		    	    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    	    		        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		            compareLeft.setOriginalObject((ModelObject)left);
		    	    		            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		    	    		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    		            compareRight.setOriginalObject((ModelObject)right);
		    	    		            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		              				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		            				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
		    	    					break;
		    	    				case 5:
		              				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");							
			    	    				break;
		    	    				case 6:
			           				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
			        				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
			    	    				break;
		    	    				default:
		    	    					break;
		    	    				}
		    	    			}
		    					// The pair is consumed whether or not a type difference was
		    					// recorded.
		    					logger.debug("(databases"+"similar object found.  shrinking list.");
		    	            	logger.debug("removing left: "+left);
		    					leftList.remove(left);
		    	            	logger.debug("removing right: "+right);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    	            }
		    				else {
		    					ri--;
		    				}
		    			}
		    			// No similar right database was found, so this one is reported as missing
		    			// on the right.
		    			if (!matchFound) {
		    				compareLeft = new SqlServerDatabaseCompare((SqlServerDatabase)left);
		    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = databases, right missing");
		    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    			}
		    			li--;
		    		}
	                logger.debug("(databases) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		    		// Databases left over on the right had no partner and are reported as missing
		    		// on the left.
		    		for (ri=rightList.size()-1; ri>=0; ri--) {
		        		compareRight = new SqlServerDatabaseCompare((SqlServerDatabase)rightList.get(ri));
		        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = databases, left missing");
		        		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}				    		
	    	}
    	}
    	
    	catch (Exception e) {
			// Partial pairing results survive an exception and are still added below.
			logger.error(e.toString(),e);
    	}
    	// A "databases" entry appears only if something was recorded.
    	if (!arrayCmp.isEmpty()) {
    		results.addNestedResults("databases", arrayCmp);
    	}
    	long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for databases(com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare) exec time: "+(endtime-starttime)); 
    }
    /**
     * Compares defaultDomain with equals, taking presence from hasDefaultDomain. Both unset adds
     * nothing. One side unset gives an entry with null for that side, for example ("CORP", null).
     * Two different values give both values. An exception is logged and not rethrown.
     */
    void compareAttribute_defaultDomain(SqlServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		Object left = null;
    		Object right = null;
    		if (((SqlServer)this.getOriginalObject()).hasDefaultDomain()) {
    			left = ((SqlServer)this.getOriginalObject()).getDefaultDomain();
    			logger.debug("left="+left);
    		}
    		if (((SqlServer)obj.getOriginalObject()).hasDefaultDomain()) {
    			right = ((SqlServer)obj.getOriginalObject()).getDefaultDomain();
    			logger.debug("right="+right);
    		}
    		// A flag that is set but has a null value reads as missing here, the same as an unset
    		// flag.
    		if ((left == null) && (right == null)) {
    		}
    		else if (left == null) {
    			results.addNestedResults("defaultDomain", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null) {
    			results.addNestedResults("defaultDomain", new PrimitiveCompareResults(left, null));
    		}
    		else if (!left.equals(right)) {
        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = defaultDomain");
        		results.addNestedResults("defaultDomain", new PrimitiveCompareResults(left, right));
    		}
    	}
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    }
    /**
     * Compares language with the same scheme. For example, a left value "us_english" against an
     * unset right gives ("us_english", null), and equal values add nothing.
     */
    void compareAttribute_language(SqlServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		Object left = null;
    		Object right = null;
    		if (((SqlServer)this.getOriginalObject()).hasLanguage()) {
    			left = ((SqlServer)this.getOriginalObject()).getLanguage();
    			logger.debug("left="+left);
    		}
    		if (((SqlServer)obj.getOriginalObject()).hasLanguage()) {
    			right = ((SqlServer)obj.getOriginalObject()).getLanguage();
    			logger.debug("right="+right);
    		}
    		// Both sides missing, whether unset or set to null, means nothing is recorded.
    		if ((left == null) && (right == null)) {
    		}
    		else if (left == null) {
    			results.addNestedResults("language", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null) {
    			results.addNestedResults("language", new PrimitiveCompareResults(left, null));
    		}
    		else if (!left.equals(right)) {
        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = language");
        		results.addNestedResults("language", new PrimitiveCompareResults(left, right));
    		}
    	}
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    }
    /**
     * Compares pipeName with the same scheme. For example, two set but different pipe names give
     * one entry holding both strings.
     */
    void compareAttribute_pipeName(SqlServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		Object left = null;
    		Object right = null;
    		if (((SqlServer)this.getOriginalObject()).hasPipeName()) {
    			left = ((SqlServer)this.getOriginalObject()).getPipeName();
    			logger.debug("left="+left);
    		}
    		if (((SqlServer)obj.getOriginalObject()).hasPipeName()) {
    			right = ((SqlServer)obj.getOriginalObject()).getPipeName();
    			logger.debug("right="+right);
    		}
    		// Nothing is recorded when neither side has a pipe name.
    		if ((left == null) && (right == null)) {
    		}
    		else if (left == null) {
    			results.addNestedResults("pipeName", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null) {
    			results.addNestedResults("pipeName", new PrimitiveCompareResults(left, null));
    		}
    		else if (!left.equals(right)) {
        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = pipeName");
        		results.addNestedResults("pipeName", new PrimitiveCompareResults(left, right));
    		}
    	}
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    }
    /**
     * Pairs the processes arrays as configs are paired, using SqlServerProcess as the declared
     * element type and SqlServerProcessCompare for one-sided elements. For example, a left server
     * with two processes against a right server with none yields two left-only entries and never
     * enters the pairing loop.
     */
    void compareAttribute_processes(SqlServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
        Object[] leftArray = null;
        Object[] rightArray = null;
    	try {
    		if (((SqlServer)this.getOriginalObject()).hasProcesses()) {
    			leftArray = ((SqlServer)this.getOriginalObject()).getProcesses();
    		}
    		if (((SqlServer)obj.getOriginalObject()).hasProcesses()) {
    			rightArray = ((SqlServer)obj.getOriginalObject()).getProcesses();
    		}
    	}
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    	try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
	    	// Both sides empty or missing adds nothing.
	    	if ((leftArray==null||leftArray.length==0)&&(rightArray==null||rightArray.length==0)) {
	    	}
	    	else if ((leftArray==null||leftArray.length==0)&&(rightArray!=null&&rightArray.length!=0)) {
		    		for (int ri=0; ri<rightArray.length; ri++) {
		        		compareRight = new SqlServerProcessCompare((SqlServerProcess)rightArray[ri]);
		        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = processes, left missing");
		        		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}
	    	}
	    	else if ((leftArray!=null&&leftArray.length!=0)&&(rightArray==null||rightArray.length==0)) {
		    		for (int li=0; li<leftArray.length; li++) {
		        		compareLeft = new SqlServerProcessCompare((SqlServerProcess)leftArray[li]);
		        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = processes, right missing");
		        		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    		}
	    	}
	    	else {
		    		logger.debug("processes(com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
		    		// Copied into lists so that paired processes can be removed while scanning.
		    		List leftList = CompareUtil.array2List(leftArray);
		    		List rightList = CompareUtil.array2List(rightArray);
		    		int li=leftList.size()-1;
		    		int ri=-1;
		        	Class leftActualClass = null;   
		        	Class rightActualClass = null; 
		    		while(li>=0) {
		    			boolean matchFound = false;
		    			Object left = leftList.get(li);
		    			leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    			ri=rightList.size()-1;
		    			while(ri>=0) {
		    				Object right = rightList.get(ri);
		    				// Processes that CompareUtil.isSameObject reports as the same are
		    				// removed from both lists without an entry.
		    				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
		        				leftList.remove(left);
		        				rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				logger.trace("(processes"+"same object NOT found.");
		    				rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
		    	    		// The case and the shared compare class are chosen for
		    	    		// SqlServerProcess as the declared element type.
		    	    		Map map = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, SqlServerProcess.class.getName());
		    	    		Set keys = map.keySet();  
		    	    		Iterator iter = keys.iterator();
		    	    		Integer compareCase = (Integer)iter.next();
		    	    		String compareClassName = (String)map.get(compareCase);
		    	    		logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		    	            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    	            compareLeft.setOriginalObject((ModelObject)left);	            
		    	            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    	            compareRight.setOriginalObject((ModelObject)right);
		    	            logger.debug("(processes"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
		    	            // Only similar pairs are compared; a dissimilar one moves the right
		    	            // index down.
		    	            if (compareLeft.similarObject(compareRight)) {
		        				logger.debug("****** calling compareObject for attribute processes");
		    	    			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    	    			if (!r.isEmpty()) {
		    	    				arrayCmp.addNestedResultsMatch(r);
		    	    			}
		    	    			else {
		    	    				boolean diff = false;
		    	                	String leftCompareClassName = null;  
		    	                	String rightCompareClassName = null;  
		    	    				// Type-difference checks run only when comparing at the shared
		    	    				// type found nothing, as for configs.
		    	    				switch (compareCase.intValue()) {
		    	    				case 1:
		    	    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");				
		    	    					break;
		    	    				case 2: {
		    	    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    		            compareRight.setOriginalObject((ModelObject)right);
		    	    		            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		    	    		            Class sClass = (Class)rightActualClass;
		    	    		            logger.trace("sClass name: "+sClass.getName());
		    	    	                Class rootCls = Class.forName(leftActualClass.getName());
		    	    					boolean keepSearching = true;
		    	    		            while (keepSearching) {
		    	    			        	Class[] supers = sClass.getInterfaces();
		    	    			        	for (int i=0; i<supers.length; i++) {
		               			            	logger.trace("supers[" + i + "] name: " +  supers[i].getName());  		
		               			            	if (supers[i].getName().equals(rootCls.getName())) {
		              				        		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
			            				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		     	    					            keepSearching = false;
		     	    					            break;
		               			            	}
		     		    			        	sClass = supers[i];  
		    		                			if (!rootCls.isAssignableFrom(sClass)) {
		    		                				if(i==supers.length-1) {
		            				        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
		     	    					            	keepSearching = false;
		    		                				}
		    		                			}
		    		                			else {
		    		    				        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		    			            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    		    			            	compareRight.setOriginalObject((ModelObject)right);
		    		    	    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    		    		    			}
		    		    	    				if (diff) {
		    		    	    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    	    					arrayCmp.addNestedResultsMatch(r);
		    		     	    					keepSearching = false;
		    		     	    					break;
		    		    	    				}
		    	    			        	}
		    	    		            }
		    	    					break;
		    	    				}
		    	    				case 3: {
		    	    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		            compareLeft.setOriginalObject((ModelObject)left);
		    	    		            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		    	    		            Class sClass = (Class)leftActualClass;
		    	    		            logger.trace("sClass name: "+sClass.getName());
		    	    	                Class rootCls = Class.forName(rightActualClass.getName());
		    	    					boolean keepSearching = true;
		    	    		            while (keepSearching) {
		    	    			        	Class[] supers = sClass.getInterfaces();
		    	    			        	for (int i=0; i<supers.length; i++) {
		               			            	logger.trace("supers[" + i + "] name: " +  supers[i].getName());  		
		               			            	if (supers[i].getName().equals(rootCls.getName())) {
		              				        		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
			            				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		     	    					            keepSearching = false;
		     	    					            break;
		               			            	}
		     		    			        	sClass = supers[i];  
		    		                			if (!rootCls.isAssignableFrom(sClass)) {
		    		                				if(i==supers.length-1) {
		            				        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
		     	    					            	keepSearching = false;
		    		                				}
		    		                			}
		    		                			else {
		    		    				        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		    			            	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    		    			            	compareLeft.setOriginalObject((ModelObject)left);
		    		    	    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		    		    			}
		    		    	    				if (diff) {
		    		    	    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    	    					arrayCmp.addNestedResultsMatch(r);
		    		     	    					keepSearching = false;
		    		     	    					break;
		    		    	    				}
		    	    			        	}
		    	    		            }
		    	    					break;
		    	    				}
		    	    				case 4:
		    	    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    	    		        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		            compareLeft.setOriginalObject((ModelObject)left);
		    	    		            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		    	    		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    		            compareRight.setOriginalObject((ModelObject)right);
		    	    		            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					
		    		    				if (diff) {
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		    					arrayCmp.addNestedResultsMatch(r);
		    			    				break;
		    		    				}
		              				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		            				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
		    	    					break;
		    	    				case 5:
		              				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");							
			    	    				break;
		    	    				case 6:
			           				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
			        				        			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
			    	    				break;
		    	    				default:
		    	    					break;
		    	    				}
		    	    			}
		    					// The similar pair is consumed regardless of the outcome of the
		    					// type checks.
		    					logger.debug("(processes"+"similar object found.  shrinking list.");
		    	            	logger.debug("removing left: "+left);
		    					leftList.remove(left);
		    	            	logger.debug("removing right: "+right);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    	            }
		    				else {
		    					ri--;
		    				}
		    			}
		    			// An unpaired left process is reported as missing on the right.
		    			if (!matchFound) {
		    				compareLeft = new SqlServerProcessCompare((SqlServerProcess)left);
		    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = processes, right missing");
		    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    			}
		    			li--;
		    		}
	                logger.debug("(processes) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		    		// Unpaired right processes are reported as missing on the left.
		    		for (ri=rightList.size()-1; ri>=0; ri--) {
		        		compareRight = new SqlServerProcessCompare((SqlServerProcess)rightList.get(ri));
		        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = processes, left missing");
		        		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}				    		
	    	}
    	}
    	
    	catch (Exception e) {
			// Pairs found before an exception are kept.
			logger.error(e.toString(),e);
    	}
    	// A "processes" entry is added only when something was recorded.
    	if (!arrayCmp.isEmpty()) {
    		results.addNestedResults("processes", arrayCmp);
    	}
    	long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for processes(com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare) exec time: "+(endtime-starttime)); 
    }
    /**
     * Compares runAsUser with equals, taking presence from hasRunAsUser. One side unset gives null
     * for that side, two different values give both, and both unset or equal values add nothing.
     */
    void compareAttribute_runAsUser(SqlServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		Object left = null;
    		Object right = null;
    		if (((SqlServer)this.getOriginalObject()).hasRunAsUser()) {
    			left = ((SqlServer)this.getOriginalObject()).getRunAsUser();
    			logger.debug("left="+left);
    		}
    		if (((SqlServer)obj.getOriginalObject()).hasRunAsUser()) {
    			right = ((SqlServer)obj.getOriginalObject()).getRunAsUser();
    			logger.debug("right="+right);
    		}
    		// Both missing, whether unset or set to null, means nothing is recorded.
    		if ((left == null) && (right == null)) {
    		}
    		else if (left == null) {
    			results.addNestedResults("runAsUser", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null) {
    			results.addNestedResults("runAsUser", new PrimitiveCompareResults(left, null));
    		}
    		else if (!left.equals(right)) {
        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = runAsUser");
        		results.addNestedResults("runAsUser", new PrimitiveCompareResults(left, right));
    		}
    	}
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    }
    /**
     * Compares sortOrder with the same scheme as the other scalar attributes. For example, two set
     * but different values give one entry with both, and a value only on the right gives (null,
     * value).
     */
    void compareAttribute_sortOrder(SqlServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		Object left = null;
    		Object right = null;
    		if (((SqlServer)this.getOriginalObject()).hasSortOrder()) {
    			left = ((SqlServer)this.getOriginalObject()).getSortOrder();
    			logger.debug("left="+left);
    		}
    		if (((SqlServer)obj.getOriginalObject()).hasSortOrder()) {
    			right = ((SqlServer)obj.getOriginalObject()).getSortOrder();
    			logger.debug("right="+right);
    		}
    		// Nothing is recorded when neither side has a sort order.
    		if ((left == null) && (right == null)) {
    		}
    		else if (left == null) {
    			results.addNestedResults("sortOrder", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null) {
    			results.addNestedResults("sortOrder", new PrimitiveCompareResults(left, null));
    		}
    		else if (!left.equals(right)) {
        		logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare - Diff = sortOrder");
        		results.addNestedResults("sortOrder", new PrimitiveCompareResults(left, right));
    		}
    	}
    	catch (Exception e) {
			logger.error(e.toString(),e);
    	}
    }
    
    /**
     * Starts with an empty TwoDimensionalMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Returns inherited differences plus the SqlServer attribute differences in one
     * ObjectCompareResults. The refMap is passed into every step so that nested comparisons share
     * it.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
        	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }
        catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    	// When refMap already holds this pair, the method returns a result built from the two
    	// objects without running any attribute comparison.
    	if (refMap.get(this, o)!=null) {
    		logger.debug("this "+this+" and o "+o+" have been compared already");
    		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	}
    	thisOriginalObject.getAllAttributes(); 
    	thatOriginalObject.getAllAttributes(); 

    	// The superclass comparison fills in the inherited attributes first, and the SqlServer
    	// attributes are appended to the same results object.
    	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        SqlServerCompare obj;
    	try {
    		// If o is not a SqlServerCompare, only the inherited results are returned.
    		obj = (SqlServerCompare)o;
    	}
    	catch (Exception ex) {
    		return results;
    	}
        // Each call adds at most one entry, keyed by the attribute name, and handles its own
        // exceptions, so a failure in one attribute does not stop the later ones.
        compareAttribute_concurrentLimit(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_configs(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_databases(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_defaultDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_language(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_pipeName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_processes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_runAsUser(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sortOrder(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }
    /**
     * Returns true as soon as any of the nine attributes that compareObject compares here is set,
     * checking them in the same order. Inherited attributes are not looked at. An exception before
     * any hit is logged, and the result is false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();	
    	logger.trace("hasNotNullAttr() - this original object: " + (SqlServer)this.getOriginalObject());
    	
    	try {
		    // concurrentLimit counts as set as soon as its flag is set; its value gets no null
		    // check.
		    if (((SqlServer)this.getOriginalObject()).hasConcurrentLimit()) {
		        logger.trace("concurrentLimit=" + (((SqlServer)this.getOriginalObject()).getConcurrentLimit()));	        
		        foundNotNullAttr = true;
		    	logger.trace("concurrentLimit is not null");
		    	return foundNotNullAttr;
		    }   		
		    if (((SqlServer)this.getOriginalObject()).hasConfigs()) {
		        logger.trace("configs=" + (((SqlServer)this.getOriginalObject()).getConfigs()));	        
		        logger.trace("configs array length=" + ((((SqlServer)this.getOriginalObject()).getConfigs() == null ? null : ((SqlServer)this.getOriginalObject()).getConfigs().length)));
		        // Arrays count only when flagged and non-empty. A flagged but empty configs array
		        // is treated as unset, and the checks continue.
		        if ((((SqlServer)this.getOriginalObject()).getConfigs() == null) || (((SqlServer)this.getOriginalObject()).getConfigs().length == 0)) {
		        }
		        else {
		            foundNotNullAttr = true;
		           	logger.trace("configs is not null");
		        	return foundNotNullAttr;
		        }
		    }   		
		    if (((SqlServer)this.getOriginalObject()).hasDatabases()) {
		        logger.trace("databases=" + (((SqlServer)this.getOriginalObject()).getDatabases()));	        
		        logger.trace("databases array length=" + ((((SqlServer)this.getOriginalObject()).getDatabases() == null ? null : ((SqlServer)this.getOriginalObject()).getDatabases().length)));
		        if ((((SqlServer)this.getOriginalObject()).getDatabases() == null) || (((SqlServer)this.getOriginalObject()).getDatabases().length == 0)) {
		        }
		        else {
		            foundNotNullAttr = true;
		           	logger.trace("databases is not null");
		        	return foundNotNullAttr;
		        }
		    }   		
		    if (((SqlServer)this.getOriginalObject()).hasDefaultDomain()) {
		        logger.trace("defaultDomain=" + (((SqlServer)this.getOriginalObject()).getDefaultDomain()));	        
		        // Scalar attributes count only when their flag is set and their value is non-null.
		        if ((((SqlServer)this.getOriginalObject()).getDefaultDomain() == null)) {
		        }
		        else {
		            foundNotNullAttr = true;
		           	logger.trace("defaultDomain is not null");
		        	return foundNotNullAttr;
		        }
		    }   		
		    if (((SqlServer)this.getOriginalObject()).hasLanguage()) {
		        logger.trace("language=" + (((SqlServer)this.getOriginalObject()).getLanguage()));	        
		        if ((((SqlServer)this.getOriginalObject()).getLanguage() == null)) {
		        }
		        else {
		            foundNotNullAttr = true;
		           	logger.trace("language is not null");
		        	return foundNotNullAttr;
		        }
		    }   		
		    if (((SqlServer)this.getOriginalObject()).hasPipeName()) {
		        logger.trace("pipeName=" + (((SqlServer)this.getOriginalObject()).getPipeName()));	        
		        if ((((SqlServer)this.getOriginalObject()).getPipeName() == null)) {
		        }
		        else {
		            foundNotNullAttr = true;
		           	logger.trace("pipeName is not null");
		        	return foundNotNullAttr;
		        }
		    }   		
		    if (((SqlServer)this.getOriginalObject()).hasProcesses()) {
		        logger.trace("processes=" + (((SqlServer)this.getOriginalObject()).getProcesses()));	        
		        logger.trace("processes array length=" + ((((SqlServer)this.getOriginalObject()).getProcesses() == null ? null : ((SqlServer)this.getOriginalObject()).getProcesses().length)));
		        // A flagged but empty processes array does not count, the same as for configs and
		        // databases.
		        if ((((SqlServer)this.getOriginalObject()).getProcesses() == null) || (((SqlServer)this.getOriginalObject()).getProcesses().length == 0)) {
		        }
		        else {
		            foundNotNullAttr = true;
		           	logger.trace("processes is not null");
		        	return foundNotNullAttr;
		        }
		    }   		
		    if (((SqlServer)this.getOriginalObject()).hasRunAsUser()) {
		        logger.trace("runAsUser=" + (((SqlServer)this.getOriginalObject()).getRunAsUser()));	        
		        if ((((SqlServer)this.getOriginalObject()).getRunAsUser() == null)) {
		        }
		        else {
		            foundNotNullAttr = true;
		           	logger.trace("runAsUser is not null");
		        	return foundNotNullAttr;
		        }
		    }   		
		    if (((SqlServer)this.getOriginalObject()).hasSortOrder()) {
		        logger.trace("sortOrder=" + (((SqlServer)this.getOriginalObject()).getSortOrder()));	        
		        // sortOrder is the last candidate; if it is unset too, the method falls through to
		        // false.
		        if ((((SqlServer)this.getOriginalObject()).getSortOrder() == null)) {
		        }
		        else {
		            foundNotNullAttr = true;
		           	logger.trace("sortOrder is not null");
		        	return foundNotNullAttr;
		        }
		    }   		
    	}
    	catch (Exception e) {
			logger.error(e.toString(), e);		
    	}
    	// Reached with false when no attribute was set or after a logged exception.
    	return foundNotNullAttr;
    }
}
