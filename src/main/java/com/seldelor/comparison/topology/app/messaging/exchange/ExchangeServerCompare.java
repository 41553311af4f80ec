package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServerRole;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector;
import com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector;
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule;
import com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares Exchange server model objects by guid and, in similarObject,
 * attribute by attribute.
 */
public class ExchangeServerCompare extends AppServerCompare
{

	/**
	 * Shared by all instances; used only for debug and error output in similarObject.
	 */
	private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);

	/**
	 * The object being compared. It stays null when the no-argument constructor is used until
	 * setOriginalObject is called.
	 */
	private ExchangeServer originalObject = null;
	
	public ExchangeServerCompare(ExchangeServer obj) {
		this.originalObject = obj;
	}
	
	public ExchangeServerCompare() {
		super();
	}
	
	/**
	 * Throws ClassCastException if obj is not an ExchangeServer, so only Exchange servers can be
	 * held here.
	 */
	@Override
	public void setOriginalObject(ModelObject obj) {
		this.originalObject = (ExchangeServer) obj;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two comparators are equal when their original objects have equal guids. Any exception
	 * returns false, so the result is never an exception. That covers an argument that is not an
	 * ICompare, a null argument, a missing original object and a null guid.
	 */
	@Override
	public boolean equals(Object obj) {
		try
		{
            ICompare that = (ICompare)obj;
            ModelObject thisObj = this.getOriginalObject();
            ModelObject thatObj = that.getOriginalObject();
            return thisObj.getGuid().equals(thatObj.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes by guid to agree with equals. When the guid cannot be read, it falls back to the
	 * identity hash.
	 */
	@Override
	public int hashCode() {
		try
		{
            ModelObject thisObj = this.getOriginalObject();
            return thisObj.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Any exception while reading the guid falls back to the default Object string.
	 */
	@Override
	public String toString() {
		try
		{
			return this.getClass().getName()+ " of guid:"+this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true as soon as any one identifying rule matches; each rule is a group of attribute
	 * checks. The rules are tried in this order: activeDirectoryDomainName alone; keyName with
	 * primarySAP; managedSystemName alone; openId alone; portNumber with ipAddress; then
	 * connectsTo with the checks that follow it. Within a rule, an attribute that is missing on
	 * either side counts as a mismatch.
	 */
	@Override
	public boolean similarObject(ICompare obj) {

		// A null argument is never similar. A non-null argument whose original object is not an
		// ExchangeServer fails each cast inside the try blocks below.
		if (obj == null) {
			return false;
		}
    	// This is only logging, so a missing guid is logged and the comparison still goes ahead.
    	try {
    		logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+ obj.getOriginalObject().getGuid());
    	}
    	catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
		// Once set, this flag skips the remaining checks of the current rule. It is reset to false
		// before each new rule starts.
		boolean notSimilar = false;
		Object leftData = null;
		Object rightData = null;

        // Now process all the attributes
		logger.debug("attribute name: activeDirectoryDomainName");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasActiveDirectoryDomainName())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getActiveDirectoryDomainName();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasActiveDirectoryDomainName())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getActiveDirectoryDomainName();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else if (!leftData.equals(rightData)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// First rule: equal Active Directory domain names are enough on their own.
		if (!(notSimilar)) {
			return true;
		}

	    // Starts the second rule, in which keyName and primarySAP must both match.
	    notSimilar = false;
		logger.debug("attribute name: keyName");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasKeyName())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getKeyName();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasKeyName())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else if (!leftData.equals(rightData)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// This check runs only if keyName matched, because the flag was not reset after keyName.
		logger.debug("attribute name: primarySAP");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasPrimarySAP())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getPrimarySAP();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasPrimarySAP())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else
				{
					// Bind addresses are compared with their own similarity rules rather than
					// equals.
					if (!(new BindAddressCompare(((ExchangeServer)this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((ExchangeServer)obj.getOriginalObject()).getPrimarySAP())))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		if (!(notSimilar)) {
			return true;
		}

	    // Starts the third rule: an equal managed system name is enough on its own.
	    notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasManagedSystemName())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasManagedSystemName())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else if (!leftData.equals(rightData)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		if (!(notSimilar)) {
			return true;
		}

	    // Starts the fourth rule: an equal open id is enough on its own.
	    notSimilar = false;
		logger.debug("attribute name: openId");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasOpenId())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getOpenId();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasOpenId())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else if (!leftData.equals(rightData)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		if (!(notSimilar)) {
			return true;
		}

	    // Starts the fifth rule, in which the port and the IP address must both match.
	    notSimilar = false;
		logger.debug("attribute name: portNumber");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				// The port is compared by value with !=. Whether each side has a port is therefore
				// tracked with flags instead of null checks on leftData and rightData.
				boolean leftDataGood = false;
				boolean rightDataGood = false;
				if (((ExchangeServer)this.getOriginalObject()).hasPortNumber())
				{
					{
						leftDataGood = true;
					}
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasPortNumber())
				{
					{
						rightDataGood = true;
					}
				}
				if ((!leftDataGood) || (!rightDataGood)) {
					notSimilar = true;
				}
				else if (((ExchangeServer)this.getOriginalObject()).getPortNumber() != ((ExchangeServer)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				}
				else
				{
					logger.debug("left="+((ExchangeServer)this.getOriginalObject()).getPortNumber()+"; right="+((ExchangeServer)obj.getOriginalObject()).getPortNumber());
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// This check runs only if the ports matched, because the flag carries over from the port
		// check.
		logger.debug("attribute name: ipAddress");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasIpAddress())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasIpAddress())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else
				{
					// IP addresses are compared with their own similarity rules rather than
					// equals.
					if (!(new IpAddressCompare(((ExchangeServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ExchangeServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		if (!(notSimilar)) {
			return true;
		}

	    // Starts the last rule. connectsTo must match, and then the ipAddress and portNumber
	    // checks below run on the same flag.
	    notSimilar = false;
		logger.debug("attribute name: connectsTo");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasConnectsTo())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getConnectsTo();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasConnectsTo())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else
				{
					// Connected servers are compared with their own similarity rules rather than
					// equals.
					if (!(new SSoftwareServerCompare(((ExchangeServer)this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((ExchangeServer)obj.getOriginalObject()).getConnectsTo())))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// This check runs only if connectsTo matched, because the flag is not reset between them.
		logger.debug("attribute name: ipAddress");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasIpAddress())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasIpAddress())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else
				{
					if (!(new IpAddressCompare(((ExchangeServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ExchangeServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: portNumber");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				boolean leftDataGood = false;
				boolean rightDataGood = false;
				if (((ExchangeServer)this.getOriginalObject()).hasPortNumber())
				{
					{
						leftDataGood = true;
					}
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasPortNumber())
				{
					{
						rightDataGood = true;
					}
				}
				if ((leftDataGood) || (rightDataGood)) {
					notSimilar = true;
				}
				else if (((ExchangeServer)this.getOriginalObject()).getPortNumber() != ((ExchangeServer)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				}
				else
				{
					logger.debug("left="+((ExchangeServer)this.getOriginalObject()).getPortNumber()+"; right="+((ExchangeServer)obj.getOriginalObject()).getPortNumber());
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// Reaching here means every earlier rule failed, so the result depends only on this last
		// rule.
		if (!(notSimilar)) {
			return true;
		}
		return false;
	}

	/**
	 * This pairs the DSAccessDCs elements of this server with those of obj, and adds nested
	 * left-only, right-only and matched-with-difference results under the "DSAccessDCs" key.
	 */
	void compareAttribute_DSAccessDCs(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null, rightArray = null;
		try {
			// If reading either side throws, the array stays null and that side is handled as if
			// it had no elements.
			if (((ExchangeServer)getOriginalObject()).hasDSAccessDCs()) {
				leftArray = ((ExchangeServer)getOriginalObject()).getDSAccessDCs();
			}
			if (((ExchangeServer)obj.getOriginalObject()).hasDSAccessDCs()) {
				rightArray = ((ExchangeServer)obj.getOriginalObject()).getDSAccessDCs();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// A null array and an empty array are treated alike, and when both sides are absent
			// nothing is reported.
			if ( (leftArray == null || (leftArray != null && leftArray.length == 0))  &&
                 (rightArray == null || (rightArray != null && rightArray.length == 0)) ) {
				// ignore;
			} else if ( (leftArray == null || (leftArray != null && leftArray.length == 0))  &&
	                 (rightArray != null && rightArray.length != 0) ) {

				// Every element exists only on the right, so each one is reported as left missing
				// with no element-level comparison.
				for (int ri=0; ri < rightArray.length; ri++) {
					compareRight = new ExchangeDSAccessDomainControllerCompare((ExchangeDSAccessDomainController)rightArray[ri]);
					
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = DSAccessDCs, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
				
			} else if ( (leftArray != null && leftArray.length != 0)  &&
		                 (rightArray == null || (rightArray != null && rightArray.length == 0)) ) {

				// Every element exists only on the left, so each one is reported as right missing.
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = new ExchangeDSAccessDomainControllerCompare((ExchangeDSAccessDomainController)leftArray[li]);
					
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = DSAccessDCs, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}				
			} else {

				logger.debug("DSAccessDCs(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)" +
						     "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// The arrays are copied into lists because matched elements are removed during
				// pairing.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
	
				boolean matchFound = false;
	
				Class leftActualClass, rightActualClass;
				
				// Walk the left list from the end so that removing the current element after a
				// match never shifts an index this loop has yet to visit.
				for (int li=leftList.size()-1; li >= 0; li--) {
	
					matchFound = false;
	
					Object left = leftList.get(li);
	
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
					// The right list is also walked backwards, and at most one right element is
					// paired with each left element because every match path ends in break.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
	
						Object right = rightList.get(ri);
	
						// An identical object is paired at once and produces no nested result,
						// since there is nothing to report.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						    
							// remove(Object) drops the first element equal to left, not the one at
							// index li, so duplicates that compare equal leave one copy behind for
							// a later pass.
							leftList.remove(left);
							rightList.remove(right);
	
							matchFound = true;
							break;
						} else {
	
							logger.trace("(DSAccessDCssame object NOT found.");
	
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
	            			Map<Integer, String> compareClassInfo = 
	            				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController");
	
	            			// Only the first key of the map is read, so the map is expected to
	            			// hold exactly one case and its compare class name.
	            			Set keys = compareClassInfo.keySet();
	            			Iterator iter = keys.iterator();
	            			// The case numbers are 1 same class, 2 left is the supertype, 3 right
	            			// is the supertype, 4 siblings, 5 null, and 6 unsupported, as the log
	            			// text in the switch below states.
	            			Integer compareCase = (Integer)iter.next();
	            			String compareClassName = compareClassInfo.get(compareCase);
	            			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
	            	        // The compare class is created by reflection and needs a public
	            	        // no-argument constructor; any failure lands in the outer catch and
	            	        // ends the whole array comparison.
	            	        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	            			compareLeft.setOriginalObject((ModelObject)left);
	
	            	        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	            			compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(DSAccessDCs leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// A pair that is not similar is skipped, and the next right candidate
							// is tried for the same left element.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							} else {
		            			
		            			logger.debug("****** calling compareObject for attribute DSAccessDCs");
								// A similar pair is treated as the same element from here on, and
								// any field differences are nested under a match result.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty result does not end the check, because the two objects
								// may still have different concrete types.
								if (r.isEmpty() == false) {
									arrayCmp.addNestedResultsMatch(r);
		            			} else {
		            				// resolve the compare cases
		            				boolean diff = false;
	        		    	    	String leftCompareClassName = null;
	        		    	    	String rightCompareClassName = null;
		            				switch (compareCase) {
		    	    				case 1: 
		    	    		    	        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    	    					break;
		    	    				case 2:
		    	    		    	        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		    	        // The left side has the supertype, so a non-null
		    	    		    	        // attribute that only the right subclass carries
		    	    		    	        // counts as a difference.
		    	    		    	        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    		    	        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    		    	        compareRight.setOriginalObject((ModelObject)right);
		    	    		    	        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    				    if (diff) {
				    	        	            // update the object compare type 
				    	        	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	        	            arrayCmp.addNestedResultsMatch(r);
				    	    			    } else {
	            			                    // Start with the class of the variable 
	      	                                Class sClass = rightActualClass; 
	      	                                logger.trace("sClass name: " + sClass.getName());
	      	                                // Reaching rootCls by reflection throws
	      	                                // ClassNotFoundException if the name cannot be
	      	                                // resolved, and that also ends the comparison through
	      	                                // the outer catch.
	      	                                Class rootCls = Class.forName(leftActualClass.getName()); 
	      	                                boolean ctd = true;
	      	                                while(ctd) {
	    		    	    	                  // get interfaces 
	    		    	    	                  Class[] supers = sClass.getInterfaces(); 
	    		    	    	                  for(int i = 0; i < supers.length; i++) { 
	    		    	    	                      logger.trace("supers["+i+"] name: " +supers[i].getName());
	    		    	    	                      if(supers[i].getName().equals(rootCls.getName())) { 
	    		    	    		                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	        		    	        	                  ctd = false;
	         		    	        	                  break; 
	         		    	        	              } 
	    
	    		    	    	                      // parent class 
	    		    	    	                      sClass = supers[i]; 
	    		    	    	                      
	    		    	    	                      // Only interfaces that are assignable to the left
	    		    	    	                      // type are checked for subclass attributes.
	    		    	    	                      if (rootCls.isAssignableFrom(sClass)) {
	    		    	    	                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                     		    	        	      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	              		    	    		    	      compareRight.setOriginalObject((ModelObject)right);
	        		    	    		    	          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    		    	    	                      } else if (i == supers.length - 1) { 
	    		    	    		                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
	        		    	        	                  ctd = false;
	    		    	    	                          break; 
	    		    	    	                      }  
	    		    	    	                      
	    		    	    	                      if (diff == true) {
	                		    	    	          // update the object compare type 
	    		    	    	                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    		    	    	                          arrayCmp.addNestedResultsMatch(r);
	    		    	    	                          ctd = false;
	    		    	    	                          break; 
	    		    	    	                      }
	    		    	    	                  } 
	                                          } 
			    	    					}
		    	    	    			break;
		    	    				case 3:
		    	    		    	        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		    	        // This mirrors case 2 with the sides swapped: the left
		    	    		    	        // object is the subtype and is checked for attributes
		    	    		    	        // its supertype lacks.
		    	    		    	        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		    	        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		    	        compareLeft.setOriginalObject((ModelObject)left);
		    	    		    	        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    				    if (diff) {
				    	        	            // update the object compare type 
				    	        	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	        	            arrayCmp.addNestedResultsMatch(r);
				    	    			    } else {
	           				                    // Start with the class of the variable 
	                                           	Class sClass = leftActualClass; 
      	                                        logger.trace("sClass name: " + sClass.getName());
      	                                        Class rootCls = Class.forName(rightActualClass.getName()); 
	      	                                    boolean ctd = true;
	      	                                    while(ctd) {
	       		    	    	                  // get interfaces 
	       		    	    	                  Class[] supers = sClass.getInterfaces(); 

	       		    	    	                  for(int i = 0; i < supers.length; i++) { 
	       		    	    	                      logger.trace("supers["+i+"] name: " +supers[i].getName());
	       		    	    	                      if(supers[i].getName().equals(rootCls.getName())) { 
	       		    	    		                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	        		    	        	                  ctd = false;
	            		    	        	              break; 
	            		    	        	          } 
	       
	       		    	    	                      // parent class 
	       		    	    	                      sClass = supers[i]; 
	       		    	    	                      if (rootCls.isAssignableFrom(sClass)) {
	       		    	    	                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                        		    	        	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                 		    	    		    	  compareLeft.setOriginalObject((ModelObject)left);
	           		    	    		    	          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	       		    	    	                      } else if (i == supers.length - 1) { 
	       		    	    		                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
            		    	        	                  ctd = false;
	       		    	    	                          break; 
	       		    	    	                      }  
	       		    	    	                      
	       		    	    	                      if (diff == true) {
	                   		    	    	          // update the object compare type 
	    	    		    	                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    	    		    	                          arrayCmp.addNestedResultsMatch(r);
	    	    		    	                          ctd = false;
	    	    		    	                          break; 
	    	    		    	                      }
	       		    	    	                  } 
                                              } 
			    	    				    }
		    	    		    			break;
		    	    				case 4:
		    	    		    	        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    	    		    	        // Siblings share no subtype relation, so each side is
		    	    		    	        // checked in turn, left first, and the first side with
		    	    		    	        // non-null attributes marks the difference.
		    	    		    	        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		    	        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		    	        compareLeft.setOriginalObject((ModelObject)left);
		    	    		    	        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    				    if (diff) {
				    	        	            // update the object compare type 
				    	        	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	        	            arrayCmp.addNestedResultsMatch(r);
				    	    			    } else {
			    	    		    	        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    		    	        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    	    		    	        compareRight.setOriginalObject((ModelObject)right);
			    	    		    	        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    	    		    	    if (diff) {
					    	        	            // update the object compare type 
					    	        	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    	        	            arrayCmp.addNestedResultsMatch(r);
				    	    		    	    } else {
				    	        	                // Neither sibling carries any extra attribute, so
				    	        	                // the pair stays matched with no recorded
				    	        	                // difference.
				    	        	                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
				    	    		    	    }
			    	    		    	    }
		    	    		    			break;
		    	    				case 5:
	    										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    	    					break;
		    	    				case 6:
	    										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
		    	    					break;
		    	    				}
		    	    	    	    }
		                    }
							// The pair is consumed here whether or not a difference was recorded,
							// so a similar pair is never reported as missing on either side.
							logger.debug("(DSAccessDCssimilar object found.  shrinking list.");
							
							logger.debug("removing left: " + left);
							leftList.remove(left);
	
							logger.debug("removing right: " + right);
							rightList.remove(right);
	
							matchFound = true;
							break;
						}
					}
	
					// No similar right element was found, so this left element is reported with
					// the right side missing.
					if (matchFound == false) {
	
						compareLeft = new ExchangeDSAccessDomainControllerCompare((ExchangeDSAccessDomainController)left);
	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = DSAccessDCs, right missing");
	
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
	
				// After pairing, any entries still in rightList had no similar element on the
				// left.
				logger.debug("(DSAccessDCs) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
				// whatever is left in the right list has no match on the left
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = new ExchangeDSAccessDomainControllerCompare((ExchangeDSAccessDomainController)rightList.get(ri));
	
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = DSAccessDCs, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {	
			logger.error(e.toString(), e);
		}

		// An attribute entry is added only when at least one element differs, and results from
		// before an exception in the pairing code are still kept.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("DSAccessDCs", arrayCmp);
		}

		// The elapsed time is logged at debug level only, and it covers reading the arrays,
		// pairing them, and any reflective compares.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for DSAccessDCs(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare) exec time: " + (endtime-starttime));
        
    }

	/**
	 * This compares a single value: absence on one side is reported against null, and two absent
	 * sides are not reported.
	 */
	void compareAttribute_MTADataPath(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((ExchangeServer)getOriginalObject()).hasMTADataPath()) {
				left = ((ExchangeServer)getOriginalObject()).getMTADataPath();
				logger.debug("left=" + left );
			}
			if (((ExchangeServer)obj.getOriginalObject()).hasMTADataPath()) {
				right = ((ExchangeServer)obj.getOriginalObject()).getMTADataPath();
				logger.debug("right=" + right );
			}
			
			// no need to compare null with null
			if ( (left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("MTADataPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MTADataPath", new PrimitiveCompareResults(left, null));
				} else {
					// left.equals is used because both values are known to be non-null at this
					// point, and the comparison relies on the equals method of the value type.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = MTADataPath");
						results.addNestedResults("MTADataPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
			
		} catch (Exception e) {	
			// On an exception no entry is added for MTADataPath, and the comparison of other
			// attributes is not affected.
			logger.error(e.toString(), e);
		}        
    }

    void compareAttribute_UMDialPlans(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // A left side without dial plans stays null; the branches below treat null and an
            // empty array the same way.
            if (((ExchangeServer)getOriginalObject()).hasUMDialPlans())
            {
                leftArray = ((ExchangeServer)getOriginalObject()).getUMDialPlans();
            }
            if (((ExchangeServer)obj.getOriginalObject()).hasUMDialPlans())
            {
                rightArray = ((ExchangeServer)obj.getOriginalObject()).getUMDialPlans();
            }
        }
        catch (Exception e)
        {
            // A failure reading either side is logged and whatever was read is still compared, so
            // a failed side looks empty and its counterpart's elements are reported as one-sided.
            ExchangeServerCompare.logger.error(e.toString(), e);
        }
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Both sides empty means no differences and no entry in results.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
                // nothing to compare on either side
            }
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
            {
                // Only the right side has dial plans, so every one of them is recorded as missing
                // on the left.
                for (int ri = 0; ri < rightArray.length; ++ri)
                {
                    compareRight = new UMDialPlanCompare((UMDialPlan)rightArray[ri]);
                    ExchangeServerCompare.logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = UMDialPlans, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
            {
                // Only the left side has dial plans, so every one of them is recorded as missing
                // on the right.
                for (int li = 0; li < leftArray.length; ++li)
                {
                    compareLeft = new UMDialPlanCompare((UMDialPlan)leftArray[li]);
                    ExchangeServerCompare.logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = UMDialPlans, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                ExchangeServerCompare.logger.debug("UMDialPlans(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Working copies as lists, so paired elements can be removed as they are matched.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Iterating from the end keeps lower indices valid when the current left element
                // is removed after a match.
                for (int li = leftList.size() - 1; li >= 0; --li)
                {
                    boolean matchFound = false;
                    final Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    int ri = rightList.size() - 1;
                    // Each left element scans the remaining right elements from the end, so
                    // removals made after a match never shift an index still to be visited.
                    while (ri >= 0)
                    {
                        Object right = rightList.get(ri);
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            // An identical pair is dropped from both lists and adds nothing to the
                            // results; removing by object rather than index keeps the outer index
                            // valid because only the current left element goes.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        ExchangeServerCompare.logger.trace("(UMDialPlanssame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        String compareClassName = "com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan";
                        // The map is expected to hold exactly one entry, keyed by the compare case
                        // (1 same class, 2 left is the supertype, 3 right is the supertype, 4
                        // siblings, 5 null, 6 unsupported) with the compare class name as its
                        // value. An empty map makes iter.next() throw, which aborts the whole
                        // pairing and is only logged by the outer catch.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassName);
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        compareClassName = compareClassInfo.get(compareCase);
                        ExchangeServerCompare.logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Both sides get a fresh instance of the compare class chosen for the
                        // pair, so attributes are compared at the level the two types share rather
                        // than at either actual type.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        ExchangeServerCompare.logger.debug("(UMDialPlans leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // Objects that are not similar are not a pair: move on to the next right
                        // element. If none is similar, the left element is reported as missing on
                        // the right.
                        if (!compareLeft.similarObject(compareRight))
                        {
                            --ri;
                            continue;
                        }
                        ExchangeServerCompare.logger.debug("****** calling compareObject for attribute UMDialPlans");
                        final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // An empty result only means the shared attributes agree. When the actual
                        // types differ, the cases below check whether the more specific side
                        // carries any non-null attribute of its own, and only then record a match
                        // entry with the two class names under "Object Class Type".
                        if (r.isEmpty())
                        {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase)
                            {
                                case 1:
                                {
                                    ExchangeServerCompare.logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                }
                                case 2:
                                {
                                    ExchangeServerCompare.logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // The right object is the subtype here, so its own compare
                                    // class is looked up to see if it holds values the left type
                                    // cannot have.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    // Otherwise the right type's interfaces are walked upwards,
                                    // checking each interface assignable to the left type for
                                    // non-null attributes. The loop stops on a difference, or when
                                    // the last interface of a level is not assignable; sClass
                                    // keeps the last interface tried and becomes the next level
                                    // searched.
                                    boolean ctd = true;
                                    Class sClass = rightActualClass;
                                    ExchangeServerCompare.logger.trace("sClass name: " + sClass.getName());
                                    final Class rootCls = Class.forName(leftActualClass.getName());
                                    // walk up the right object's interfaces towards the left type
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; ++i)
                                        {
                                            ExchangeServerCompare.logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    ExchangeServerCompare.logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 3:
                                {
                                    ExchangeServerCompare.logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Mirror of case 2, with the left object as the more specific
                                    // side.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    boolean ctd = true;
                                    Class sClass = leftActualClass;
                                    ExchangeServerCompare.logger.trace("sClass name: " + sClass.getName());
                                    final Class rootCls = Class.forName(rightActualClass.getName());
                                    // walk up the left object's interfaces towards the right type
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; ++i)
                                        {
                                            ExchangeServerCompare.logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    ExchangeServerCompare.logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else
                                            {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 4:
                                {
                                    ExchangeServerCompare.logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // For sibling types each side is checked on its own actual
                                    // compare class; the first side with its own non-null
                                    // attribute decides that the types differ.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    // Equal shared values with no extra attributes on either
                                    // sibling is recorded as a warning only, and the pair still
                                    // counts as matched.
                                    ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                                case 5:
                                {
                                    ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                }
                                case 6:
                                {
                                    ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                            }
                        }
                        else
                        {
                            // Differences found in the shared attributes are recorded as a matched
                            // pair with nested differences.
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        // Any similar pair, whether or not it differs, is consumed on both sides,
                        // so each right element pairs with at most one left element.
                        ExchangeServerCompare.logger.debug("(UMDialPlanssimilar object found.  shrinking list.");
                        ExchangeServerCompare.logger.debug("removing left: " + left);
                        leftList.remove(left);
                        ExchangeServerCompare.logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // No identical or similar right element was found, so the left element is
                    // reported as present only on the left.
                    if (!matchFound)
                    {
                        compareLeft = new UMDialPlanCompare((UMDialPlan)left);
                        ExchangeServerCompare.logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = UMDialPlans, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                ExchangeServerCompare.logger.debug("(UMDialPlans) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // What remains in rightList after pairing had no counterpart on the left and is
                // reported as present only on the right.
                for (int ri = rightList.size() - 1; ri >= 0; --ri)
                {
                    compareRight = new UMDialPlanCompare((UMDialPlan)rightList.get(ri));
                    ExchangeServerCompare.logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = UMDialPlans, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e2)
        {
            // Any failure while pairing is logged and the differences gathered so far are still
            // added to results.
            ExchangeServerCompare.logger.error(e2.toString(), e2);
        }
        // An attribute entry is added only when at least one difference was found, so results stay
        // empty for matching servers.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("UMDialPlans", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        ExchangeServerCompare.logger.debug("array comparison for UMDialPlans(com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare) exec time: " + (endtime - starttime));
    }

	/**
	 * Compares the accepteddomain arrays of this server and obj and records per-element
	 * differences under "accepteddomain". An element only on the left is recorded with a null
	 * right side, and an element only on the right with a null left side. Any exception is logged
	 * and swallowed, so the results may hold only the entries added before the failure.
	 */
	void compareAttribute_accepteddomain(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Getters are read only when the matching has-method reports a value. A null array and
			// an empty array are treated the same below.
			if (((ExchangeServer) getOriginalObject()).hasAccepteddomain())
				leftArray = ((ExchangeServer) getOriginalObject()).getAccepteddomain();
			if (((ExchangeServer) obj.getOriginalObject()).hasAccepteddomain())
				rightArray = ((ExchangeServer) obj.getOriginalObject()).getAccepteddomain();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				// both left and right are empty.  do nothing.
			} else if (((leftArray == null || leftArray.length ==0) && (rightArray != null && rightArray.length >0))) {
				// left is empty, right is not
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new AcceptedDomainCompare((AcceptedDomain) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = accepteddomain, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			} else if ((rightArray == null || rightArray.length ==0) && (leftArray != null && leftArray.length > 0)) {
				// right is empty, left is not empty
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new AcceptedDomainCompare((AcceptedDomain) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = accepteddomain, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}

			} else {
				// both left and right are not empty
				logger.debug(
						"accepteddomain(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)" + "leftArray lengh="
								+ leftArray.length + "; rightArray length=" + rightArray.length);
				// Work on list copies so matched elements can be removed. Whatever is left in
				// rightList after the outer loop has no counterpart on the left.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops walk from the end. The inner loop breaks right after each removal,
				// and the outer index only moves down, so removing elements never skips one still
				// to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						String compareClassName = null;

						// run through the sublist to see if we find that object
						
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// Removal is by value, so the first equal element is taken out, not
							// necessarily the one at index li.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(accepteddomainsame object NOT found.");
						
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Only the first key of the returned map is used. Its key selects the
							// class relation case handled by the switch below, and its value names
							// the ICompare class to instantiate.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// Both sides are wrapped in the same compare class so that
							// similarObject and compareObject compare them on a common type.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(accepteddomain leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
								// Objects that are not similar are not a pair, so the search moves
								// to the next right element. If no right element is similar, the
								// left one falls through to the missing case below.
								if (!compareLeft.similarObject(compareRight)) {
								// objects are away from each other.  need to continue lookup in the rightlist.
									continue;
								}
								
							// objects match
							logger.debug("****** calling compareObject for attribute accepteddomain");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
									refMap);
							// Attribute differences are recorded as a match entry. The class-type
							// checks below only run when the common-type compare found no
							// differences.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no attribute diffs: check for object class type diffs based on compareCase
								 boolean diff = false;
								 String leftCompareClassName = null;
								 String rightCompareClassName = null;
								
								// The cases follow the log texts: 1 same class, 2 left is the
								// super type, 3 right is the super type, 4 sibling types, 5 null,
								// 6 unsupported relation. Cases 5 and 6 only log a warning.
								switch (compareCase) {

								case 1:
									// all good. do nothing
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								case 2:  // right is subclass
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// The right object is recompared with its own, more specific
									// compare class. A not-null attribute that the shared super
									// type could not see means the objects really differ, and the
									// class names are then recorded as "Object Class Type".
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass
											(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// this is the bottom of the class reln chain (inheritance is left (super) -> right)
									// so can just do object
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// need to do superclass of right to leftclass check (bottom up)
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length -1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass
															(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}

									break;

								case 3:  // left is subclass
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// This mirrors case 2 with the sides swapped: the left object,
									// being the subclass, is checked for attributes its super type
									// does not cover.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass
											(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// need to do superclass of left to rightclass check (bottom up)
								    sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									 ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length -1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass
															(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}

									break;

								case 4:
									// need to do each one
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// For sibling types, each side is checked with its own compare
									// class. The first side with extra not-null attributes records
									// the type difference, and only then does the switch stop.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass
											(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass
											(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// When neither sibling has extra attributes, the objects look
									// equal apart from their type. This is logged and not recorded
									// as a difference.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName()
									+ "; right:" + rightActualClass.getName() + ")");
									
									break;

								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName()
									+ "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}

							logger.debug("(accepteddomainsimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// A similar pair is consumed whether or not a difference was recorded,
							// so each element takes part in at most one pairing.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}

					}
					// A left element with no identical or similar right element is reported as
					// missing on the right.
					if (!matchFound) {
						// there is no substantial relationship between the left and right
						// set left to missing

						compareLeft = new AcceptedDomainCompare((AcceptedDomain) left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = accepteddomain, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

					}

				}
				logger.debug("(accepteddomain) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// set all the remaining right list items to missing
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new AcceptedDomainCompare((AcceptedDomain) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = accepteddomain, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The attribute is added only when at least one element differs, so equal or both-empty
		// arrays leave results untouched.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("accepteddomain", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for accepteddomain(com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * A value is taken only when the matching has-method reports one, so an absent attribute
	 * counts as null. When both sides are null, nothing is recorded.
	 */
	void compareAttribute_activeDirectoryDomainName(ExchangeServerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeServer) getOriginalObject()).hasActiveDirectoryDomainName()) {
				left = ((ExchangeServer) getOriginalObject()).getActiveDirectoryDomainName();
				logger.debug("left=" + left);
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasActiveDirectoryDomainName()) {
				right = ((ExchangeServer) obj.getOriginalObject()).getActiveDirectoryDomainName();
				logger.debug("right=" + right);
			}
			// One null side records a one-sided result. Two values are compared with equals, and
			// an entry is added only when they differ.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = activeDirectoryDomainName");
					results.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same null and equals rules as activeDirectoryDomainName.
	 */
	void compareAttribute_activeDirectoryGUID(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeServer) getOriginalObject()).hasActiveDirectoryGUID()) {
				left = ((ExchangeServer) getOriginalObject()).getActiveDirectoryGUID();
				logger.debug("left=" + left);
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasActiveDirectoryGUID()) {
				right = ((ExchangeServer) obj.getOriginalObject()).getActiveDirectoryGUID();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = activeDirectoryGUID");
					results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same null and equals rules as activeDirectoryDomainName. Exceptions are logged
	 * and not rethrown.
	 */
	void compareAttribute_administrativeNote(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeServer) getOriginalObject()).hasAdministrativeNote()) {
				left = ((ExchangeServer) getOriginalObject()).getAdministrativeNote();
				logger.debug("left=" + left);
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasAdministrativeNote()) {
				right = ((ExchangeServer) obj.getOriginalObject()).getAdministrativeNote();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = administrativeNote");
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

   /**
   * Compare function (long - long) for attribute - creationTime
   */
   void compareAttribute_creationTime(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Any exception while reading or comparing this attribute is logged and swallowed, so one
      // failing attribute leaves the result unchanged and does not stop the caller.
      try {
          
        // The has-flags are tested instead of the values because creationTime is a primitive long
        // and cannot be null to mark that it is absent. The getters are called only after a flag
        // confirms the value is present.
        boolean left = ((ExchangeServer)this.getOriginalObject()).hasCreationTime();
        boolean right = ((ExchangeServer)obj.getOriginalObject()).hasCreationTime();

        // No result is added when neither side has the attribute. A side without it is reported as
        // null in the result pair.
        if ((left) || (right))
        {
           // One or the other is null.
           if (!left && right)
           {
              results.addNestedResults("creationTime", new PrimitiveCompareResults(null, ((ExchangeServer)obj.getOriginalObject()).getCreationTime()));
           }
           else if (left && !right)
           {
              results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getCreationTime(), null));
           }
           else if  (((ExchangeServer)this.getOriginalObject()).getCreationTime() != ((ExchangeServer)obj.getOriginalObject()).getCreationTime())
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "creationTime");
                                        
                results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getCreationTime(), ((ExchangeServer)obj.getOriginalObject()).getCreationTime()));
                                    
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function for attribute - distinguishedName
   */
   void compareAttribute_distinguishedName(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        // Both start as null so that an attribute which is not set behaves the same as one
        // explicitly absent. Presence is decided by hasDistinguishedName, not by the getter.
        Object left = null;
        Object right = null;
        if (((ExchangeServer)this.getOriginalObject()).hasDistinguishedName())
        {
           left = ((ExchangeServer)this.getOriginalObject()).getDistinguishedName();
           logger.debug("left=" + left);
        }
        if (((ExchangeServer)obj.getOriginalObject()).hasDistinguishedName())
        {
           right =  ((ExchangeServer)obj.getOriginalObject()).getDistinguishedName();
           logger.debug("right=" + right);
        }

        if ((left != null) || (right != null))
        {
           // One or the other is null.
           if (left == null)
           {
              results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
           }
           else if (right == null)
           {
              results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
           }
           else if  (!left.equals(right))
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "distinguishedName");
                                        
                results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
                                    
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function for attribute - domain
   */
   void compareAttribute_domain(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        Object left = null;
        Object right = null;
        if (((ExchangeServer)this.getOriginalObject()).hasDomain())
        {
           left = ((ExchangeServer)this.getOriginalObject()).getDomain();
           logger.debug("left=" + left);
        }
        if (((ExchangeServer)obj.getOriginalObject()).hasDomain())
        {
           right =  ((ExchangeServer)obj.getOriginalObject()).getDomain();
           logger.debug("right=" + right);
        }

        if ((left != null) || (right != null))
        {
           // One or the other is null.
           if (left == null)
           {
              results.addNestedResults("domain", new PrimitiveCompareResults(null, right));
           }
           else if (right == null)
           {
              results.addNestedResults("domain", new PrimitiveCompareResults(left, null));
           }
           else if  (!left.equals(right))
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "domain");
                                        
                results.addNestedResults("domain", new PrimitiveCompareResults(left, right));
                                    
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function for attribute - edition
   */
   void compareAttribute_edition(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        Object left = null;
        Object right = null;
        if (((ExchangeServer)this.getOriginalObject()).hasEdition())
        {
           left = ((ExchangeServer)this.getOriginalObject()).getEdition();
           logger.debug("left=" + left);
        }
        if (((ExchangeServer)obj.getOriginalObject()).hasEdition())
        {
           right =  ((ExchangeServer)obj.getOriginalObject()).getEdition();
           logger.debug("right=" + right);
        }

        if ((left != null) || (right != null))
        {
           // One or the other is null.
           if (left == null)
           {
              results.addNestedResults("edition", new PrimitiveCompareResults(null, right));
           }
           else if (right == null)
           {
              results.addNestedResults("edition", new PrimitiveCompareResults(left, null));
           }
           else if  (!left.equals(right))
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "edition");
                                        
                results.addNestedResults("edition", new PrimitiveCompareResults(left, right));
                                    
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function (bool - bool) for attribute - errorReportingEnabled
   */
   void compareAttribute_errorReportingEnabled(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        // Presence is again taken from the has-flag, because a boolean getter cannot signal that
        // the value is missing.
        boolean left = ((ExchangeServer)this.getOriginalObject()).hasErrorReportingEnabled();
        boolean right = ((ExchangeServer)obj.getOriginalObject()).hasErrorReportingEnabled();

        if ((left) || (right))
        {
           // One or the other is null.
           if (!left && right)
           {
              results.addNestedResults("errorReportingEnabled", new PrimitiveCompareResults(null, ((ExchangeServer)obj.getOriginalObject()).getErrorReportingEnabled()));
           }
           else if (left && !right)
           {
              results.addNestedResults("errorReportingEnabled", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getErrorReportingEnabled(), null));
           }
           else if  (((ExchangeServer)this.getOriginalObject()).getErrorReportingEnabled() != ((ExchangeServer)obj.getOriginalObject()).getErrorReportingEnabled())
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "errorReportingEnabled");
                                        
                results.addNestedResults("errorReportingEnabled", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getErrorReportingEnabled(), ((ExchangeServer)obj.getOriginalObject()).getErrorReportingEnabled()));
                                    
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function (int - int) for attribute - exchangeArchitecture
   */
   void compareAttribute_exchangeArchitecture(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          
        // Same presence rule as the other primitive attributes. An int that is unset on one side
        // is reported against null, not against 0.
        boolean left = ((ExchangeServer)this.getOriginalObject()).hasExchangeArchitecture();
        boolean right = ((ExchangeServer)obj.getOriginalObject()).hasExchangeArchitecture();

        if ((left) || (right))
        {
           // One or the other is null.
           if (!left && right)
           {
              results.addNestedResults("exchangeArchitecture", new PrimitiveCompareResults(null, ((ExchangeServer)obj.getOriginalObject()).getExchangeArchitecture()));
           }
           else if (left && !right)
           {
              results.addNestedResults("exchangeArchitecture", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getExchangeArchitecture(), null));
           }
           else if  (((ExchangeServer)this.getOriginalObject()).getExchangeArchitecture() != ((ExchangeServer)obj.getOriginalObject()).getExchangeArchitecture())
           {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "exchangeArchitecture");
                                        
                results.addNestedResults("exchangeArchitecture", new PrimitiveCompareResults(((ExchangeServer)this.getOriginalObject()).getExchangeArchitecture(), ((ExchangeServer)obj.getOriginalObject()).getExchangeArchitecture()));
                                    
           }
        }

      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }
   
   /**
   * Compare function (model object) for attribute - exchangeGroup
   */
   void compareAttribute_exchangeGroup(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
          // Unlike the primitive attributes, a one-sided presence here is recorded as an
          // ObjectCompareResults, so the whole group object appears on the present side.
          Object left = null;
          Object right = null;
          if (((ExchangeServer)this.getOriginalObject()).hasExchangeGroup())
          {
             left = ((ExchangeServer)this.getOriginalObject()).getExchangeGroup();
             logger.debug("left=" + left);
          }
          if (((ExchangeServer)obj.getOriginalObject()).hasExchangeGroup())
          {
             right = ((ExchangeServer)obj.getOriginalObject()).getExchangeGroup();
             logger.debug("right=" + right);
          }

          if ((left == null) && (right != null))
          {
             logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "exchangeGroup");
             results.addNestedResults("exchangeGroup", new ObjectCompareResults(null, right));
          }
          else if ((left != null) && (right == null))
          {
             logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = " + "exchangeGroup");
             results.addNestedResults("exchangeGroup", new ObjectCompareResults(left, null));
          }
          else if ((left != null) || (right != null))
          {
             // The deep comparison below runs only when isSameObject reports the two group objects
             // as different; when it reports them as the same, nothing is recorded for
             // exchangeGroup.
             if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
             {
                // Instantiate compare class and compare two objects...
                String compareClassName = null;
                ICompare compareLeft = null;
                ICompare compareRight = null;
                int compareCase;
                // The actual model interfaces are resolved because the declared attribute type may
                // be a super type of what each side really holds. The pair of interfaces decides
                // which compare case applies.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The class name passed here is the group type this attribute is compared as. The
                // returned map pairs a compare-case number with the compare class to instantiate,
                // chosen from the actual model interfaces of the left and right objects.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.Exchange2007Group");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of the returned map is read, so the case number and the
                // compare class name are taken from a single entry; an empty map would make next()
                // throw, which the outer catch logs.
                compareCase = (Integer)iter.next();
                compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // instantiate the compare class for both sides
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute " + "exchangeGroup");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Many things can cause the object diff flag to be set, need to check each cases building up the object compare results as needed.
                if (!r.isEmpty())
                {                                      
                   results.addNestedResults("exchangeGroup", r);
                }
                else
                {
                   // No value difference found; check whether the class types differ.
                   boolean diff =  false;
                   String rightCompName = null;
                   String leftCompName = null;
                   switch (compareCase) {
                      // The log text marks this case as both sides having the same class type, so
                      // matching values mean there is no difference to record.
                      case 1:
                         logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;
                      // The log text marks this case as the left side being the super type. The
                      // right side's own compare class is checked for non-null attributes that the
                      // shared compare could not see.
                      case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         compareRight = (ICompare)Class.forName(rightCompName).newInstance();
                         compareRight.setOriginalObject((ModelObject)right);                  
                         diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                         // Any such attribute makes the objects differ. The class-type pair is
                         // added under "Object Class Type" so the result shows why an otherwise
                         // empty comparison was reported.
                         if (diff)
                         {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("exchangeGroup", r);
                         }
                         else
                         {
                            // find the right class type that leftActualClass is assignable to. return that class.
                            // check if it has any not null attr
                            boolean ctd = true;
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            // The loop ends when diff is found or when the last interface at a
                            // level is not assignable from the root type. sClass is moved on to
                            // each interface it visits, so the next pass starts from the last
                            // interface tried.
                            while (ctd) {
                               Class supers[] = sClass.getInterfaces();
                               for (int i=0;i<supers.length;i++)
                               {
                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                  if (supers[i].getName().equals(rootCls.getName()))
                                  {
                                     logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                     ctd = false;
                                     break;
                                  }
                                  else
                                  {
                                     sClass = supers[i];
                                     // An interface not assignable from the root type is skipped.
                                     // Only when it is the last interface at this level does the
                                     // walk stop with a warning.
                                     if (!rootCls.isAssignableFrom(sClass))
                                     {
                                        if (i == supers.length -1)
                                        {
                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName() );
                                           ctd = false;
                                        }
                                     }
                                     else
                                     {
                                        // Instantiate compare class and compare two objects...
                                        rightCompName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);         
                                        diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                     }
                                     // diff can only turn true in the assignable branch, so the
                                     // first interface that yields non-null attributes records the
                                     // class-type difference and ends both loops.
                                     if (diff)
                                     {
                                        // checking of the right class type containing non null object attr done.
                                        ctd = false;
                                        // set class type info for results
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("exchangeGroup", r);
                                        break;
                                     }
                                  }            
                               }
                            }
                         }
                         break;
                      // The log text marks this case as the right side being the super type. It
                      // mirrors the case above with the roles swapped: the left object's own
                      // compare class is checked first.
                      case 3:
                         logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    
                         leftCompName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)Class.forName(leftCompName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);                  
                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("exchangeGroup", r);
                         }
                         else
                         {
                            // find the left class type that rightActualClass is assignable to. return the class.
                            // check if it has any not null attr
                            
                            boolean ctd = true;
                            // The walk starts from the left side's interfaces and tests each one
                            // against the right side's type.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            while (ctd) {
                               Class supers[] = sClass.getInterfaces();
                               for (int i=0;i<supers.length;i++)
                               {
                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                  if (supers[i].getName().equals(rootCls.getName()))
                                  {
                                     logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                     ctd = false;
                                     break;
                                  }
                                  else
                                  {
                                     sClass = supers[i];
                                     if (!rootCls.isAssignableFrom(sClass))
                                     {
                                        if (i == supers.length -1)
                                        {
                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName() );
                                           ctd = false;
                                        }
                                     }
                                     else
                                     {
                                        // Instantiate compare class and compare two objects...
                                        rightCompName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(rightCompName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);         
                                        diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                     }
                                     if (diff)
                                     {
                                        // checking of the left class type containing non null object attr done.
                                        ctd = false;
                                        // set class type info for results
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("exchangeGroup", r);
                                        break;
                                     }
                                  }            
                               }
                            }
                         }
                         break;
                      // The log text marks this case as sibling types, which share only a common
                      // ancestor. Each side is checked with its own compare class, left first, and
                      // the right side is checked only when the left has no non-null attributes.
                      case 4:
                         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         {
                            // check left if it has getters
                            leftCompName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);                  
                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff)
                            {
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("exchangeGroup", r);
                            }
                            else
                            {
                               // check right if it has any getters
                               rightCompName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                               compareRight = (ICompare)Class.forName(rightCompName).newInstance();
                               compareRight.setOriginalObject((ModelObject)right);                  
                               diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                               if (diff)
                               {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("exchangeGroup", r);
                               }
                               else
                               {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                               }
                            }
                         }
                         break;
                      case 6:
                         logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                         break;
                      // The log text marks this case as a null case. Null sides are resolved
                      // before this point, so it is only warned about.
                      case 5:
                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                         break;
                      // Any other case number adds nothing to the results.
                      default:
                         break;
                   }
                }
             }
          }
      } catch (Exception e) {
         // Every failure in this method, including reflection errors when loading or creating
         // compare classes, is logged and swallowed. In that case the attribute simply contributes
         // no result, and comparison of the other attributes goes on.
         logger.error(e.toString(), e);
      }
   }

	void compareAttribute_frontEndServer(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The has flags tell an unset value apart from false, so a side that is unset is
			// reported as null, not as false.
			boolean left = ((ExchangeServer) getOriginalObject()).hasFrontEndServer();
			boolean right = ((ExchangeServer) obj.getOriginalObject()).hasFrontEndServer();
			// When neither side has the attribute, nothing is recorded.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("frontEndServer", new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangeServer) obj.getOriginalObject()).getFrontEndServer())));
				}
				else if (left && !right) {
					results.addNestedResults("frontEndServer", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeServer) this.getOriginalObject()).getFrontEndServer()), null));
				}
				else {
					// Both sides are set, so a plain primitive compare is enough, and an entry is
					// added only when they differ.
					if (((ExchangeServer) getOriginalObject()).getFrontEndServer() != ((ExchangeServer) obj.getOriginalObject()).getFrontEndServer()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = frontEndServer");
						results.addNestedResults("frontEndServer", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeServer) getOriginalObject()).getFrontEndServer()), Boolean.valueOf(((ExchangeServer) obj.getOriginalObject()).getFrontEndServer())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_journals(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the timing written to the debug log at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((ExchangeServer) getOriginalObject()).hasJournals()) {
				leftArray = ((ExchangeServer) getOriginalObject()).getJournals();
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasJournals()) {
				rightArray = ((ExchangeServer) obj.getOriginalObject()).getJournals();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null, compareRight = null; 
			// compare the elements of the 2 arrays and shrink them; leftovers are put into the compare array as diffs.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// nothing to do
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// all added in right
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ExchangeJournalRuleCompare((ExchangeJournalRule) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = journals, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// all missing in right
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ExchangeJournalRuleCompare((ExchangeJournalRule) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = journals, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				// both have 1 or more elements, so traverse/compare to get diff and shrink the arrays
				logger.debug("journals(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Same or similar objects are matched and removed from both lists.
				for (int li = (leftList.size() - 1); li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
						Object right = rightList.get(ri);
						if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// List.remove(Object) drops the first equal element. This is the same
							// element just read by index, unless an equal one comes before it.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(journalssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is used, so the map is expected to hold one
							// entry. An empty map throws here, and the catch below ends the whole
							// pass, keeping whatever arrayCmp holds so far.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// The comparator class is picked from how the two runtime interfaces
							// relate, so an ExchangeJournalRule subtype on either side is compared
							// with a comparator both sides can share.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(journals leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Elements that are not the same object but are similar count as one
							// element that changed. Any difference is recorded as a match diff and
							// both elements leave their lists.
							if (compareLeft.similarObject(compareRight)) {

								logger.debug("****** calling compareObject for attribute journals");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								// An empty result only means the shared attributes agree. When the
								// classes differ, the switch below checks whether subtype
								// attributes are set, and if so reports the class difference.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Case 1 is the same class, 2 is left being the super type, 3
									// is right being the super type and 4 is sibling types. 5 and
									// 6 are only logged.
									switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Right is the narrower type here, so any non-null
										// attribute it has beyond the shared type makes the pair
										// differ.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// This climbs the right side's interface hierarchy one
											// level per pass. It stops on a diff, or when the last
											// interface at a level is not assignable to the left
											// type.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														sClass = supers[i];
														// Only an interface assignable to the left type gets
														// its own comparator. Others are passed over until
														// the last one at this level.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																// no more supers, but root class type is still not assignable.
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// This mirrors case 2 with left as the narrower type.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																// no more supers, but root class type is still not assignable.
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// For siblings the left subtype is checked first and the
										// right only when the left has nothing extra set.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// neither sibling has subclass attributes set, which is not expected.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								}
							
								logger.debug("(journalssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// A left element with no same or similar partner is reported as missing on the
					// right.
					if (!matchFound) {
						compareLeft = new ExchangeJournalRuleCompare((ExchangeJournalRule) left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = journals, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(journals) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever is still in rightList had no partner on the left and is reported as
				// added.
				for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
					compareRight = new ExchangeJournalRuleCompare((ExchangeJournalRule) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = journals, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Journals are attached only when some difference was found, so equal or empty arrays add
		// nothing to results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("journals", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for journals(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare) exec time: " + (endtime - starttime));
	}

	/*
	 * Compares the attributes of two ExchangeServer objects, taken from each side's
	 * getOriginalObject(). Each compareAttribute_ method adds a nested entry to results only when it
	 * finds a difference. Exceptions are logged and not rethrown, so one failing attribute does not
	 * stop the others.
	 */

	/**
	 * Pairs message classifications from this server (left) with those of obj (right). A pair with
	 * differing attributes is recorded as a nested match. An unpaired left element is recorded as
	 * "right missing" and an unpaired right element as "left missing". includeDynamic, includeDeep
	 * and refMap are passed on to the element compares.
	 */
	void compareAttribute_messageClassifications(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
		// A side whose hasMessageClassifications() is false keeps a null array and is treated like
		// an empty one. If reading fails, the exception is logged and any side not yet read also
		// stays null.
		try {

			if (((ExchangeServer) getOriginalObject())
					.hasMessageClassifications()) {
				leftArray = ((ExchangeServer) getOriginalObject())
						.getMessageClassifications();

			}
			if (((ExchangeServer) obj.getOriginalObject())
					.hasMessageClassifications()) {
				rightArray = ((ExchangeServer) obj.getOriginalObject())
						.getMessageClassifications();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing is compared or recorded when both sides are null or empty.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {
				// This block runs when the left side has elements or the right side is empty. Its
				// else branch is the case where only the right side has elements.
				if (leftArray != null && leftArray.length != 0
						|| rightArray == null || rightArray.length == 0) {
					// Together with the check above, the inner block is reached only when both
					// arrays are non-empty. Its else branch is the case where only the left side
					// has elements.
					if (rightArray != null && rightArray.length != 0
							|| leftArray == null || leftArray.length == 0) {
						logger
								.debug("messageClassifications(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)"
										+ "leftArray lengh="
										+ leftArray.length
										+ "; rightArray length=" + rightArray.length);

						// The arrays are copied into lists so that paired elements can be removed.
						// Whatever is left in the lists after pairing is unmatched.
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);

						// traverse array in reverse order because of removal of
						// match objects from list
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							// The model interface of the left element is found once per left
							// element and reused for every right element it is checked against.
							Class leftActualClass = InterfaceIntrospector
									.getModelObjectInterface(left);

							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// When isSameObject holds, the pair is removed without an
								// attribute comparison, so identical elements add nothing to the
								// result.
								if (CompareUtil.isSameObject((ModelObject) left,
										(ModelObject) right)) {
									// remove(Object) takes out the first equal element, not the
									// one at the current index.
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									// since matched objects are removed from the
									// list, break out of the inner loop to move to
									// the next outer loop element.
									break;
								} else {
									// similar object not found yet, keep searching
									// right input object
									logger
											.trace("(messageClassificationssame object NOT found.");

									Class rightActualClass = InterfaceIntrospector
											.getModelObjectInterface(right);

									// getCompareClassInfo relates the two model interfaces, using
									// ExchangeMessageClassification as the reference type. Only
									// the first key of the returned map is read. That key selects
									// the case in the switch below, and its value is the compare
									// class instantiated for both sides.
									Map<Integer, String> compareClassInfo = CompareUtil
											.getCompareClassInfo(
													leftActualClass,
													rightActualClass,
													"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String) compareClassInfo
											.get(compareCase);
									logger.debug("compareClassName="
											+ compareClassName + "; case="
											+ compareCase);

									// A new compare instance is made for each side on every inner
									// step. This is why compareLeft and compareRight can hold
									// wrappers of different classes after a case branch runs.
									compareLeft = (ICompare) Class.forName(
											compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									compareRight = (ICompare) Class.forName(
											compareClassName).newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);

									logger
											.debug("(messageClassifications leftGuid="
													+ compareLeft.toString()
													+ "; rightGuid="
													+ compareRight.toString());
									// Only elements that similarObject accepts are paired.
									// Otherwise the search continues with the next right element.
									if (compareLeft.similarObject(compareRight)) {

										logger
												.debug("****** calling compareObject for attribute messageClassifications");
										ObjectCompareResults r = compareLeft
												.compareObject(compareRight,
														includeDynamic,
														includeDeep, refMap);
										// A non-empty result means the paired elements differ in
										// their attributes, and it is stored as a match. An empty
										// result goes through the class-type checks below.
										if (!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										} else {

											// special handling of when objects are
											// identical but the object class type
											// differ
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											// The case numbers follow the debug labels: 1 same
											// class, 2 left is super class, 3 right is super
											// class, 4 siblings, 5 null, 6 unsupported. Only cases
											// 2 to 4 can add a result.
											switch (compareCase) {
											case 1:
												// same class type but guid (object
												// name)
												// and attributes are identical
												logger
														.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												// should not happen as object types
												// are correct
												// but test for sub class type just
												// in case
												logger
														.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// The right element is wrapped in the compare class
												// for its actual interface. hasNotNullAttr then
												// shows whether it carries values that the shared
												// compare class did not look at.
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass
																.getName());
												compareRight = (ICompare) Class
														.forName(
																rightCompareClassName)
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
												// If there are such values, the pair is recorded
												// with an "Object Class Type" entry holding both
												// interface names.
												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													arrayCmp
															.addNestedResultsMatch(r);
												} else {
													// special handling of when
													// objects are
													// identical but the object
													// class type differ
													// right object class type is
													// assignable from supclass

													Class sClass = rightActualClass;
													logger
															.trace("sClass name: "
																	+ sClass
																			.getName());
													Class rootCls = Class
															.forName(leftActualClass
																	.getName());
													boolean ctd = true;

													// This loop walks up the interfaces of the right
													// element's class. On each step sClass moves to the
													// interface just examined. It stops once an
													// interface assignable to the left class has
													// non-null attributes, or once the last interface of
													// a level is not assignable.
													while (ctd) {
														Class[] supers = sClass
																.getInterfaces();
														for (int i = 0; i < supers.length; i++) {
															logger
																	.trace("supers["
																			+ i
																			+ "] name: "
																			+ supers[i]
																					.getName());
															if (supers[i].getName()
																	.equals(
																			rootCls.getName())) {
																logger
																		.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																				+ leftActualClass
																						.getName()
																				+ "; right:"
																				+ rightActualClass
																						.getName()
																				+ ")");
																ctd = false;
																break;
															} else {

																sClass = supers[i];
																// check if left
																// object class is
																// assignable
																// from right
																// object class
																if (!rootCls
																		.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		// no super
																		// class
																		// type is
																		// assignable
																		// from root
																		// level so
																		// stop loop
																		// execution
																		logger
																				.warning("UNEXPECTED: no super class type is assignable from root leve: "
																						+ rootCls
																								.getName());
																		ctd = false;
																	}

																} else {
																	rightCompareClassName = CompareUtil
																			.getCompareClassNameGivenClass(supers[i]
																					.getName());
																	compareRight = (ICompare) Class
																			.forName(
																					rightCompareClassName)
																			.newInstance();
																	compareRight
																			.setOriginalObject((ModelObject) right);
																	diff = compareRight
																			.hasNotNullAttr(
																					includeDynamic,
																					includeDeep);
																}
																// A difference found at any level adds the
																// class-type entry and ends both loops. This way a
																// pair is recorded at most once from this branch.
																if (diff) {
																	r
																			.addNestedResults(
																					"Object Class Type",
																					new PrimitiveCompareResults(
																							leftActualClass
																									.getName(),
																							rightActualClass
																									.getName()));
																	arrayCmp
																			.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															}
														}
													}
												}

												break;
											case 3:
												// should not happen as object types
												// are correct
												// but test for sub class type just
												// in case
												logger
														.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Case 3 mirrors case 2, with the left element
												// checked against its own actual interface.
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(leftActualClass
																.getName());
												compareLeft = (ICompare) Class
														.forName(
																leftCompareClassName)
														.newInstance();
												compareLeft
														.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(
														includeDynamic, includeDeep);
												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													arrayCmp
															.addNestedResultsMatch(r);
												} else {
													// special handling of when
													// objects are
													// identical but the object
													// class type differ
													// left object class type is
													// assignable from rightobject
													// class
													Class sClass = leftActualClass;
													logger
															.trace("sClass name: "
																	+ sClass
																			.getName());
													Class rootCls = Class
															.forName(rightActualClass
																	.getName());
													boolean ctd = true;

													// This loop has the same walk as in case 2, going up
													// from the left element's class toward the right
													// class.
													while (ctd) {
														Class[] supers = sClass
																.getInterfaces();
														for (int i = 0; i < supers.length; i++) {
															logger
																	.trace("supers["
																			+ i
																			+ "] name: "
																			+ supers[i]
																					.getName());
															if (supers[i].getName()
																	.equals(
																			rootCls.getName())) {
																logger
																		.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																				+ leftActualClass
																						.getName()
																				+ "; right:"
																				+ rightActualClass
																						.getName()
																				+ ")");
																ctd = false;
																break;
															} else {

																sClass = supers[i];
																// check if right
																// object class is
																// assignable
																// from
																// left object class
																if (!rootCls
																		.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		// no super
																		// class
																		// type is
																		// assignable
																		// from root
																		// level so
																		// stop loop
																		// execution
																		logger
																				.warning("UNEXPECTED: no super class type is assignable from root leve: "
																						+ rootCls
																								.getName());
																		ctd = false;
																	}
																} else {
																	leftCompareClassName = CompareUtil
																			.getCompareClassNameGivenClass(supers[i]
																					.getName());
																	compareLeft = (ICompare) Class
																			.forName(
																					leftCompareClassName)
																			.newInstance();
																	compareLeft
																			.setOriginalObject((ModelObject) left);
																	diff = compareLeft
																			.hasNotNullAttr(
																					includeDynamic,
																					includeDeep);
																}
																if (diff) {
																	r
																			.addNestedResults(
																					"Object Class Type",
																					new PrimitiveCompareResults(
																							leftActualClass
																									.getName(),
																							rightActualClass
																									.getName()));
																	arrayCmp
																			.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															}
														}
													}

												}

												break;
											// Case 4 checks the left element first, then the right
											// one. The class-type entry is added as soon as either
											// side has non-null attributes under its own compare
											// class.
											case 4:
												// left object and right object
												// class type are siblings of one
												// another.
												// need to test whether a class from
												// either left or right inherits from
												// an unifying superclass of the
												// left/right pair with non-null
												// attrib values.
												logger
														.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(leftActualClass
																.getName());
												compareLeft = (ICompare) Class
														.forName(
																leftCompareClassName)
														.newInstance();
												compareLeft
														.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(
														includeDynamic, includeDeep);
												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													arrayCmp
															.addNestedResultsMatch(r);
												} else {
													rightCompareClassName = CompareUtil
															.getCompareClassNameGivenClass(rightActualClass
																	.getName());
													compareRight = (ICompare) Class
															.forName(
																	rightCompareClassName)
															.newInstance();
													compareRight
															.setOriginalObject((ModelObject) right);
													diff = compareRight
															.hasNotNullAttr(
																	includeDynamic,
																	includeDeep);
													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														arrayCmp
																.addNestedResultsMatch(r);
													} else {

														// should not reach this
														// block of code
														// since the
														// hasNotNullAttr() method
														// traverses all non-null
														// attributes of the object
														// to determine whether
														// non-null values exist
														// or not for the object.
														// Hence, only attributes
														// whith non-null values
														// are
														// compared.
														// Put some debug
														// informtation here
														// just in case.
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
													}
												}
												break;
											case 5:
												// null values conditions are
												// handled elsewhere
												logger
														.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												// different class types that are
												// not supported by compare module
												// of yet
												logger
														.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												break;
											default:
												break;
											}
										}
										// A similar pair is removed from both lists even when no
										// difference was recorded, so it is not reported later as
										// missing.
										logger
												.debug("(messageClassificationssimilar object found.  shrinking list.");
										logger
												.debug("removing left: "
														+ left);
										leftList
												.remove(left);
										logger
												.debug("removing right: "
														+ right);
										rightList
												.remove(right);

										matchFound = true;
										// Leaving the inner loop after the removal keeps the
										// right-index walk off elements that were just removed.
										break;
									}

								}
							}
							// When no right element is same or similar, this left element is
							// reported as "right missing". A null right object marks that side as
							// absent.
							if (!matchFound) {
								compareLeft = new ExchangeMessageClassificationCompare(
										(ExchangeMessageClassification) left);
								logger
										.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageClassifications, right missing");
								arrayCmp
										.addNestedResultsLeft(new ObjectCompareResults(
												compareLeft.getOriginalObject(),
												null));
							}

						}
						logger
								.debug("(messageClassifications) leftList lengh="
										+ leftList
												.size()
										+ "; rightList length="
										+ rightList.size());
						// Right elements still in the list after pairing had no left counterpart,
						// so each is reported as "left missing".
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new ExchangeMessageClassificationCompare(
									(ExchangeMessageClassification) rightList
											.get(ri));
							logger
									.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageClassifications, left missing");

							arrayCmp.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight.getOriginalObject()));

						}

					} else {
						// right array is empty, all objects in left array are
						// missing from right side
						for (int li = 0; li < leftArray.length; li++) {

							compareLeft = new ExchangeMessageClassificationCompare(
									(ExchangeMessageClassification) leftArray[li]);
							logger
									.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageClassifications, right missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											null));

						}

					}
				} else {
					// left array is empty, all objects in right array are
					// missing from left side
					for (int ri = 0; ri < rightArray.length; ri++) {

						compareRight = new ExchangeMessageClassificationCompare(
								(ExchangeMessageClassification) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageClassifications, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));

					}

				}
			}

		}  catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The messageClassifications entry is added only when at least one difference was
		// collected.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("messageClassifications", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for messageClassifications(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare)"
						+ " exec time: " + (endtime - starttime));
	}

	/**
	 * has* tells whether each side has a value. If only one side does, the other is recorded as
	 * null. If both do, an entry is added only when the values differ, compared with !=. If
	 * neither side has a value, nothing is recorded.
	 */
	void compareAttribute_messageTrackingEnabled(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeServer) getOriginalObject())
					.hasMessageTrackingEnabled();
			boolean right = ((ExchangeServer) obj.getOriginalObject())
					.hasMessageTrackingEnabled();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("messageTrackingEnabled",
							new PrimitiveCompareResults(
									null,
									((ExchangeServer) obj.getOriginalObject())
											.getMessageTrackingEnabled()));
				} else if (left && !right) {
					results.addNestedResults("messageTrackingEnabled",
							new PrimitiveCompareResults(
									((ExchangeServer) getOriginalObject())
											.getMessageTrackingEnabled(), null));
				} else if (((ExchangeServer) getOriginalObject())
						.getMessageTrackingEnabled() != ((ExchangeServer) obj
						.getOriginalObject()).getMessageTrackingEnabled()) {
					logger
							.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageTrackingEnabled");
					results
							.addNestedResults(
									"messageTrackingEnabled",
									new PrimitiveCompareResults(
											((ExchangeServer) getOriginalObject())
													.getMessageTrackingEnabled(),
											((ExchangeServer) obj
													.getOriginalObject())
													.getMessageTrackingEnabled()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This uses the same presence rules as messageTrackingEnabled: a value on one side only is
	 * recorded against null, and values on both sides are compared with !=.
	 */
	void compareAttribute_messageTrackingLogFileLifetime(
			ExchangeServerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeServer) getOriginalObject())
					.hasMessageTrackingLogFileLifetime();
			boolean right = ((ExchangeServer) obj.getOriginalObject())
					.hasMessageTrackingLogFileLifetime();
			if (left || right) {
				if (!left && right) {
					results
							.addNestedResults(
									"messageTrackingLogFileLifetime",
									new PrimitiveCompareResults(
											null,
											((ExchangeServer) obj
													.getOriginalObject())
													.getMessageTrackingLogFileLifetime()));
				} else if (left && !right) {
					results
							.addNestedResults(
									"messageTrackingLogFileLifetime",
									new PrimitiveCompareResults(
											((ExchangeServer) getOriginalObject())
													.getMessageTrackingLogFileLifetime(),
											null));
				} else if (((ExchangeServer) getOriginalObject())
						.getMessageTrackingLogFileLifetime() != ((ExchangeServer) obj
						.getOriginalObject())
						.getMessageTrackingLogFileLifetime()) {
					logger
							.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageTrackingLogFileLifetime");
					results
							.addNestedResults(
									"messageTrackingLogFileLifetime",
									new PrimitiveCompareResults(
											((ExchangeServer) getOriginalObject())
													.getMessageTrackingLogFileLifetime(),
											((ExchangeServer) obj
													.getOriginalObject())
													.getMessageTrackingLogFileLifetime()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// Attribute comparison methods for message tracking log path, monitoring enabled, product ID
	// and protocol virtual servers.

	/**
	 * Compares the message tracking log path of this server with cobj's. An absent attribute
	 * counts as null. Nothing is recorded when both sides are absent or the values are equal. When
	 * only one side has the attribute, the other side is recorded as null. The includeDynamic,
	 * includeDeep and refMap parameters are not used here.
	 */
	void compareAttribute_messageTrackingLogFilePath(ExchangeServerCompare cobj, ObjectCompareResults r,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object o = null;
			Object co = null;

			// The has check keeps an unset attribute apart from a set one, so an unset side is
			// treated as null rather than read.
			if ( ((ExchangeServer)this.getOriginalObject()).hasMessageTrackingLogFilePath() ) {
				o = ((ExchangeServer)this.getOriginalObject()).getMessageTrackingLogFilePath();
				logger.debug("left="+o);
			}

			if ( ((ExchangeServer)cobj.getOriginalObject()).hasMessageTrackingLogFilePath() ) {
				co = ((ExchangeServer)cobj.getOriginalObject()).getMessageTrackingLogFilePath();
				logger.debug("right="+co);
			}

			if (o == null && co == null) {
				;
			}
			else {
				if ( o == null ) {
					r.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(null, co));
				}
				else if (co == null) {
					r.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(o, null));
				}
				else {
					// Equality uses equals, so two distinct objects holding the same value produce
					// no difference.
					if (!(o.equals(co))) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageTrackingLogFilePath");
						r.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(o, co));
					}
				}
			}

		}
		catch (Exception e)
		{
			// Any exception is logged and swallowed, so r may be left without an entry for this
			// attribute and the caller continues.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the monitoring enabled flag. A primitive boolean cannot be null, so the has flags
	 * decide presence. An unset side is reported as null, not as false.
	 */
	void compareAttribute_monitoringEnabled(ExchangeServerCompare cobj, ObjectCompareResults r,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean ob = ((ExchangeServer)this.getOriginalObject()).hasMonitoringEnabled();
			boolean cob = ((ExchangeServer)cobj.getOriginalObject()).hasMonitoringEnabled();
			// Both sides unset records nothing, even if the getters would return differing
			// defaults.
			if ( (!ob) && (!cob) ) {
				;
			}
			else if (!ob && cob) {
				r.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangeServer)cobj.getOriginalObject()).getMonitoringEnabled())));
			}
			else if (ob && !cob) {
				r.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeServer)this.getOriginalObject()).getMonitoringEnabled()), null));
			}
			else {
				// The values are compared only when both sides are set. Set to false on one side
				// and unset on the other is still a difference.
				if ( ((ExchangeServer)this.getOriginalObject()).getMonitoringEnabled() !=
					((ExchangeServer)cobj.getOriginalObject()).getMonitoringEnabled() ) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = monitoringEnabled");
					r.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeServer)this.getOriginalObject()).getMonitoringEnabled()), Boolean.valueOf(((ExchangeServer)cobj.getOriginalObject()).getMonitoringEnabled()) ));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as the log path comparison, applied to the product ID.
	 */
	void compareAttribute_productID(ExchangeServerCompare cobj, ObjectCompareResults r,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object o = null;
			Object co = null;

			if ( ((ExchangeServer)this.getOriginalObject()).hasProductID() ) {
				o = ((ExchangeServer)this.getOriginalObject()).getProductID();
				logger.debug("left="+o);
			}

			if ( ((ExchangeServer)cobj.getOriginalObject()).hasProductID() ) {
				co = ((ExchangeServer)cobj.getOriginalObject()).getProductID();
				logger.debug("right="+co);
			}

			if (o == null && co == null) {
				;
			}
			else {
				if ( o == null ) {
					r.addNestedResults("productID", new PrimitiveCompareResults(null, co));
				}
				else if (co == null) {
					r.addNestedResults("productID", new PrimitiveCompareResults(o, null));
				}
				else {
					if (!(o.equals(co))) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = productID");
						r.addNestedResults("productID", new PrimitiveCompareResults(o, co));
					}
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the protocol virtual server arrays as unordered collections. First, pairs are
	 * matched by identity and dropped without a result. Next, similar pairs are compared and any
	 * differences are stored as match results. Whatever is left over becomes left-only or
	 * right-only entries in n.
	 */
	void compareAttribute_protocolVirtualServers(ExchangeServerCompare cobj, ObjectCompareResults r,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults n = new ArrayCompareResults();
		Object[] oa = null;
		Object[] coa = null;

		// If reading either array fails, that side stays null and its elements are reported as
		// missing from that side.
		try
		{
			if ( ((ExchangeServer)this.getOriginalObject()).hasProtocolVirtualServers() ) {
				oa = ((ExchangeServer)this.getOriginalObject()).getProtocolVirtualServers();
			}
			if ( ((ExchangeServer)cobj.getOriginalObject()).hasProtocolVirtualServers() ) {
				coa = ((ExchangeServer)cobj.getOriginalObject()).getProtocolVirtualServers();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		try
		{
			ICompare o = null;
			ICompare co = null;

			// A null array and an empty array are treated the same. Two empty sides produce no
			// result.
			if (oa == null || oa.length == 0) {
				if (coa == null || coa.length == 0) {
					;
				}
				else {
					for (int i=0; i<coa.length; i++) {
						co = new ExchangeProtocolVirtualServerCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)coa[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = protocolVirtualServers, left missing");
						n.addNestedResultsRight(new ObjectCompareResults(null, co.getOriginalObject()));
					}
				}
			}
			else {
				if (coa == null || coa.length == 0) {
					for (int i=0; i<oa.length; i++) {
						o = new ExchangeProtocolVirtualServerCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)oa[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = protocolVirtualServers, right missing");
						n.addNestedResultsLeft(new ObjectCompareResults(o.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("protocolVirtualServers(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh="
						+oa.length+"; rightArray length="+coa.length);
					// The arrays are copied into lists so that matched elements can be removed
					// while scanning.
					List oal = CompareUtil.array2List(oa);
					List coal = CompareUtil.array2List(coa);
					// Both loops run from the end, so removing the current element does not shift
					// indices still to be visited. Each inner match is followed by a break.
					for (int i=oal.size()-1; i>=0; i--) {
						boolean found=false;
						Object oo= (Object)oal.get(i);
						Class oc = InterfaceIntrospector.getModelObjectInterface(oo);
						for (int j=coal.size()-1; j>=0; j--) {
							Object coo= (Object)coal.get(j);
							// The same object on both sides is removed from both lists, and no
							// result is recorded.
							if ( CompareUtil.isSameObject( ((ModelObject)oo), ((ModelObject)coo)) ) {
								oal.remove(oo);
								coal.remove(coo);
								found = true;
								break;
							}
							else {
								logger.trace("(protocolVirtualServerssame object NOT found.");
								Class coc = InterfaceIntrospector.getModelObjectInterface(coo);
								String errClassName = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer";
								// Only the first key of the map is read. It is taken as the
								// relation case between the left and right classes, switched on
								// below as 1 to 6, with the compare class name as its value.
								Map cMap = CompareUtil.getCompareClassInfo(oc, coc, errClassName);
								Set set = cMap.keySet();
								Iterator it = set.iterator();
								Integer cs = (Integer)it.next();
								String errCompareClassName = (String) cMap.get(cs);
								logger.debug("compareClassName="+errCompareClassName+"; case="+cs);
								o = (ICompare)Class.forName(errCompareClassName).newInstance();
								o.setOriginalObject(((ModelObject)oo));
								co = (ICompare)Class.forName(errCompareClassName).newInstance();
								co.setOriginalObject(((ModelObject)coo));
								logger.debug("(protocolVirtualServers leftGuid="+o.toString()+"; rightGuid="+co.toString());
								// Only similar objects are paired. A dissimilar pair leaves both
								// elements in the lists so they can match other candidates.
								if ( o.similarObject(co) ) {
									logger.debug("****** calling compareObject for attribute protocolVirtualServers");
									ObjectCompareResults obj = o.compareObject(co, includeDynamic, includeDeep, refMap);
									boolean diff = false;
									String compareClassName =null;
									String rootClassName = null;
									// A non-empty comparison is recorded as a match with
									// differences. An empty one is checked further, because the
									// compared attributes can agree while the class types differ.
									if ( !(obj.isEmpty()) ) {
										n.addNestedResultsMatch(obj);
									}
									else {
										switch (cs.intValue()) {
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												// The left element's class is a supertype of the
												// right's. If the right object has non-null
												// attributes of its own subclass, the class type
												// difference is recorded.
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												compareClassName = CompareUtil.getCompareClassNameGivenClass (coc.getName());
												co = (ICompare)Class.forName(compareClassName).newInstance();
												co.setOriginalObject(((ModelObject)coo));
												diff = co.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													obj.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(oc.getName(), coc.getName()));
													n.addNestedResultsMatch(obj);	
													break;
												}
												else {
													// Walks up the interfaces of the right element's
													// class, looking for one that the left element's
													// class can be assigned from. That interface is then
													// used to check for non-null attributes again.
													Class sClass = null;
													sClass = coc;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(oc.getName());
													boolean ctd = true;
													while(ctd) {
														Class supers[] = sClass.getInterfaces();
														for(int k=0; k < supers.length; k++) {
															logger.trace("supers["+k+"] name: "+supers[k].getName());
															if(supers[k].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+oc.getName()+"; right:"+coc.getName()+")");
																ctd=false;
																break;
															}
															else {
																sClass = supers[k];
																if(!rootCls.isAssignableFrom(sClass)) {
																	if ( k==(supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd=false;
																	}
																}
																else { 
																	rootClassName = supers[k].getName();
																	compareClassName = CompareUtil.getCompareClassNameGivenClass (rootClassName);
																	co = (ICompare)Class.forName(compareClassName).newInstance();
																	co.setOriginalObject(((ModelObject)coo));
																	diff = co.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																	obj.addNestedResults("Object Class Type", 
																			new PrimitiveCompareResults(oc.getName(), coc.getName()));
																	n.addNestedResultsMatch(obj);
																	ctd=false;
																	break;
																}
															}
														}
													}
												}
												break;
											case 3:
												// Mirror of case 2, with the left element as the
												// subclass side.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												compareClassName = CompareUtil.getCompareClassNameGivenClass (oc.getName());
												o = (ICompare)Class.forName(compareClassName).newInstance();
												o.setOriginalObject(((ModelObject)oo));
												diff = o.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													obj.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(oc.getName(), coc.getName()));
													n.addNestedResultsMatch(obj);	
													break;
												}
												else {
													Class sClass = null;
													sClass = oc;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(coc.getName());
													boolean ctd = true;
													while(ctd) {
														Class supers[] = sClass.getInterfaces();
														for(int k=0; k < supers.length; k++) {
															logger.trace("supers["+k+"] name: "+supers[k].getName());
															if(supers[k].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+oc.getName()+"; right:"+coc.getName()+")");
																ctd=false;
																break;
															}
															else {
																sClass = supers[k];
																if(!rootCls.isAssignableFrom(sClass)) {
																	if ( k==(supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd=false;
																	}
																}
																else {
																	rootClassName = supers[k].getName();
																	compareClassName = CompareUtil.getCompareClassNameGivenClass (rootClassName);
																	o = (ICompare)Class.forName(compareClassName).newInstance();
																	o.setOriginalObject(((ModelObject)oo));
																	diff = o.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																	obj.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(oc.getName(), coc.getName()));
																	n.addNestedResultsMatch(obj);
																	ctd=false;
																	break;
																}
															}
														}
													}
												}
												break;
											case 4:
												// Sibling types: a class type difference is recorded
												// if either side has non-null attributes of its own
												// class.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												compareClassName = CompareUtil.getCompareClassNameGivenClass (oc.getName());
												o = (ICompare)Class.forName(compareClassName).newInstance();
												o.setOriginalObject(((ModelObject)oo));
												diff = o.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													obj.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(oc.getName(), coc.getName()));
													n.addNestedResultsMatch(obj);	
													break;
												}
												else {
													compareClassName = CompareUtil.getCompareClassNameGivenClass (coc.getName());
													co = (ICompare)Class.forName(compareClassName).newInstance();
													co.setOriginalObject(((ModelObject)coo));
													diff = co.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														obj.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(oc.getName(), coc.getName()));
														n.addNestedResultsMatch(obj);
														break;
													}
													else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+oc.getName()+"; right:"+coc.getName()+")");
													}
												}
												break;
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+oc.getName()+"; right:"+coc.getName()+")");
												break;
											default:
												break;
										}
									}
									// A similar pair is consumed whether or not it differs, so
									// neither element can be paired again.
									logger.debug("(protocolVirtualServerssimilar object found.  shrinking list.");
									logger.debug("removing left: "+oo);
									oal.remove(oo);
									logger.debug("removing right: "+coo);
									coal.remove(coo);
									found = true;
									break;
								}
							}
						}
						// A left element with no identical or similar counterpart is reported as
						// left-only.
						if (!found) {
							o = new ExchangeProtocolVirtualServerCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)oo);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = protocolVirtualServers, right missing");
							n.addNestedResultsLeft(new ObjectCompareResults(o.getOriginalObject(), null));
						}
					}
					logger.debug("(protocolVirtualServers) leftList lengh="+oal.size()+"; rightList length="+coal.size());
					// Right elements still in the list after the scan had no counterpart and are
					// reported as right-only.
					for (int i=coal.size()-1; i>=0; i--) {
						Object coo= (Object)coal.get(i);
						co = new ExchangeProtocolVirtualServerCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)coo);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = protocolVirtualServers, left missing");
						n.addNestedResultsRight(new ObjectCompareResults(null, co.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// The array result is attached only when at least one difference was found, so identical
		// arrays leave r unchanged.
		if (!n.isEmpty()) {
			r.addNestedResults("protocolVirtualServers", n);
		}	
		// The elapsed time is logged in milliseconds for the whole array comparison, including any
		// failed steps.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for protocolVirtualServers(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare) exec time: "+(endtime-starttime));
	}

	/*
	 * Comparison logic for ExchangeServer objects. Protocol handling is added on top of the inherited
	 * app server comparison.
	 */

    /******************************************************************************************/
    /* Compare protocols */
    /******************************************************************************************/
    void compareAttribute_protocols(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// get internal data collection from both objects
		Object[] leftArray = null;
		Object[] rightArray = null;
		// If reading either side fails, the error is logged and that side stays null. It is then
		// compared as if it had no protocols.
		try {
			if ( ((ExchangeServer)getOriginalObject()).hasProtocols() ) {
				leftArray = ((ExchangeServer)getOriginalObject()).getProtocols();
			}
			if ( ((ExchangeServer)obj.getOriginalObject()).hasProtocols() ) {
				rightArray = ((ExchangeServer)obj.getOriginalObject()).getProtocols();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// compare each element of the first array with each element of the
		// second array
        try {
        	ICompare compareLeft = null, compareRight = null;
        	// A null array and an empty array are treated alike. When both sides have no
        	// protocols, nothing is recorded.
        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        		//Both empty array no difference.
        	} else if ((leftArray == null || leftArray.length == 0) && ((rightArray != null && rightArray.length != 0))) {
        		for (int ri=0;ri<rightArray.length;ri++) {
        			compareRight = new ExchangeProtocolCompare((ExchangeProtocol)rightArray[ri]);
        			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = protocols, left missing");
        			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        		}
        	} else if ((rightArray == null || rightArray.length == 0) && ((leftArray != null && leftArray.length != 0))) {
        		for (int li=0;li<leftArray.length;li++) {
        			compareLeft = new ExchangeProtocolCompare((ExchangeProtocol)leftArray[li]);
        			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = protocols, right missing");
        			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        		}
        	} else {
        		logger.debug("protocols(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)" + "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

        		// create list of left and right arrays
        		List leftList = CompareUtil.array2List(leftArray);
        		List rightList = CompareUtil.array2List(rightArray);

        		// Walks backwards because matched entries are removed from both lists inside the
        		// loop. Removing the current or a later element leaves the lower indexes still to
        		// be visited unchanged.
        		for (int li=leftList.size()-1;li>=0;li--) {
        			boolean matchFound = false;

        			Object left = leftList.get(li);
        			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

        			// Each left element pairs with at most one right element. The inner loop
        			// breaks right after any removal, so it never continues over a list that has
        			// just shrunk.
        			for (int ri=rightList.size()-1;ri>=0;ri--) {
        				Object right = rightList.get(ri);
        				// An identical object is consumed from both lists and is not recorded as a
        				// difference.
        				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        					leftList.remove(left);
        					rightList.remove(right);
        					matchFound = true;
        					break;
        				} else {
        					logger.trace("("+"protocols"+"same object NOT found.");
        					//Need to check for interface which is super class of implementer interface defined in ExchangeServer.java
        					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        					
        					//get compare class information
        					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
        							                                                               "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol");
        					//obtain compare class to next level of class compare
        					Set keys = compareClassInfo.keySet();
        					String compareClassName = null;
        					Iterator iter = keys.iterator();
        					// Only the first key of the returned map is read, so the case and the
        					// compare class name are taken from a single entry.
        					Integer compareCase = (Integer)iter.next();
        					compareClassName = (String)compareClassInfo.get(compareCase);
        					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        					// Both sides use the same compare class for the similarity check, so
        					// each side is examined through the same type.
        					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        					compareLeft.setOriginalObject((ModelObject)left);
        					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        					compareRight.setOriginalObject((ModelObject)right);
        					
        					logger.debug("("+"protocols leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

        					//compare similar object to ensure using the same identifier to identify the object                                     
        					if (compareLeft.similarObject(compareRight)) {
        						logger.debug("****** calling compareObject for attribute "+"protocols");
        						ObjectCompareResults matchResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        						// Attribute differences are enough to record a match entry. The
        						// class-type checks below run only when the attributes compare
        						// equal.
        						if (!matchResults.isEmpty()) {
        							arrayCmp.addNestedResultsMatch(matchResults);
        						} else {
        							boolean diff = false;
	        					    String leftCompareClassName = null, rightCompareClassName = null;
	        					    Class sClass;
	        					    
	        					    // The cases follow the logged names: 1 same type, 2 left is
	        					    // the super type, 3 right is the super type, 4 sibling types,
	        					    // 5 null, 6 unsupported relation.
	        					    switch (compareCase) {
	        					    case 1:
	        					    	//nothing more to compare, same class type of same object value
	        					    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	        					    	break;
	        					    case 2:
	        					    	//same object value, super class type to right class type.  then check whether any attributes are not null
	        					    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        					    	//compare only subclass
	        					    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        					    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        					    	compareRight.setOriginalObject((ModelObject)right);
	        					    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        					    	if (diff) {
	        					    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        							arrayCmp.addNestedResultsMatch(matchResults);
		        						} else {
		        						    //check whether any super class type has not null attributes
		        						    sClass = rightActualClass;
		        						    logger.trace("sClass name: "+sClass.getName());
		        						    Class rootCls = Class.forName(leftActualClass.getName());
		        						    boolean keepLooping = true;
		        						    while (keepLooping) {
		        						    	Class[] supers = sClass.getInterfaces();
			        						    for (int i=0; i<supers.length; i++) {
			        						    	logger.trace("supers["+i+"] name: "+supers[i].getName());
			        						    	//check super class type (parent interfaces)
			        						    	if (supers[i].getName().equals(rootCls.getName())) {
			        						    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			        						    		keepLooping = false;
			        						    		break;
			        						    	}
			        						    	// sClass advances to the current interface, so the
			        						    	// next pass of the while loop reads that interface's
			        						    	// parents.
			        						    	sClass = supers[i];
			        						    	// An interface that is not a subtype of the left
			        						    	// type is skipped. If it is also the last one at
			        						    	// this level, the walk stops without recording a
			        						    	// difference.
			        						    	if (!rootCls.isAssignableFrom(sClass)) {
			        						    		//no need to check this super class type as it is not related to the root class type
			        						    		if (i == supers.length-1) {
			        						    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			        						    			keepLooping = false;
			        						    		}
			        						    		continue;
			        						    	}
			        						    	//compare only subclass
			        						    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			        						    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			        						    	compareRight.setOriginalObject((ModelObject)right);
			        						    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			        						    	// The first level with non-null attributes records
			        						    	// the type difference and ends the walk. Each pair
			        						    	// therefore adds at most one "Object Class Type"
			        						    	// entry.
			        						    	if (diff) {
			        						    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        						    		arrayCmp.addNestedResultsMatch(matchResults);
			        						    		keepLooping = false;
			        						    		break;
			        						    	}
			        						    }
		        						    }

		        						}
	        					    	break;
	        					    case 3:
	        					    	//same object value, super class type to left class type. then check whether any attributes are not null
	        					    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        					    	//compare only subclass
	        					    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        					    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        					    	compareLeft.setOriginalObject((ModelObject)left);
	        					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        					    	if (diff) {
	        					    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        							arrayCmp.addNestedResultsMatch(matchResults);
		        						} else {
		        							//check whether any super class type has not null attributes
		        	 						sClass = leftActualClass;
		        							logger.trace("sClass name: "+sClass.getName());
		        						    Class rootCls = Class.forName(rightActualClass.getName());
		        						    boolean keepLooping = true;
		        						    while (keepLooping) {
		        						    	Class[] supers = sClass.getInterfaces();
			        						    for (int i=0; i<supers.length; i++) {
				        						    logger.trace("supers["+i+"] name: "+supers[i].getName());
				        						    //check super class type (parent interfaces)
				        						    if (supers[i].getName().equals(rootCls.getName())) {
				        						    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        						    	keepLooping = false;
				        						    	break;
				        						    }
				        						    sClass = supers[i];
				        						    if (!rootCls.isAssignableFrom(sClass)) {
				        						    	//no need to check this super class type as it is not related to the root class type
				        						    	if (i == supers.length-1) {
			        						    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			        						    			keepLooping = false;
			        						    		}
				        						    	continue;
				        						    }
				        						    //compare only subclass
				        						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				        						    compareLeft.setOriginalObject((ModelObject)left);
				        						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        						    if (diff) {
				        							    matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        							    arrayCmp.addNestedResultsMatch(matchResults);
				        							    keepLooping = false;
				        							    break;
				        						    }
			        						    }
		        						    }
		        						}
	        					    	break;
	        					    case 4:
	        					    	//same object value with two sibling-class type object.  then check either each class 
	        					    	//type has not null attributes.
	        					    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	        					    	// The left type is checked first. The right type is
	        					    	// checked only when the left type has no non-null
	        					    	// attributes, so at most one type entry is added.
	        					    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        					    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        					    	compareLeft.setOriginalObject((ModelObject)left);
	        					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        					    	if (diff) {
	        					    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        							arrayCmp.addNestedResultsMatch(matchResults);
		        						} else {
		        							//left class type only has null attribute.  compare right class type only
		        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		        							compareRight.setOriginalObject((ModelObject)right);
		        							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        							if (diff) {
		        					    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        							arrayCmp.addNestedResultsMatch(matchResults);
		        							} else {
		        								//not expected to happen
		        								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		        							}
		        						}
	        					    	break;
	        					    case 5:
	        					    	//null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	        					        break;
	        					    case 6:
	        					    	//not supported class type relns
	        					    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        					    	break;
	        					    }
        						}
        						// Similar objects are consumed even when no difference was
        						// recorded. This keeps them from later being reported as missing.
        						logger.debug("("+"protocols"+"similar object found.  shrinking list.");
        						logger.debug("removing left: "+left);
        						leftList.remove(left);
        						logger.debug("removing right: "+right);
        						rightList.remove(right);
        						matchFound = true;
        						break;
        					} 
        				}
        			}
            		// A left element with no identical or similar partner is reported as present
            		// only on the left ("right missing").
            		if (!matchFound) {
            			compareLeft = new ExchangeProtocolCompare((ExchangeProtocol)left);
            			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "protocols" + ", right missing");
                		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
             		}
    			}
            	
            	logger.debug("("+"protocols"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

            	// Whatever remains in rightList had no partner on the left and is reported as
            	// "left missing". For example, left {A, B} and right {B, C} report A as right
            	// missing and C as left missing.
            	for (int ri=rightList.size()-1;ri>=0;ri--) {
            		compareRight = new ExchangeProtocolCompare((ExchangeProtocol)rightList.get(ri));
                	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "protocols" + ", left missing");
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
        	}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }

		// The protocols entry is added only when at least one difference was found, so equal
		// servers leave results unchanged.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("protocols", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for protocols(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare)" + " exec time: "+(endtime-starttime));
	}

	/*
	 *
	 *         <p>
	 *         Comparison for the Exchange Server object.
	 *         </p>
	 *
	 */

    // ---------------------------------------------------------------------------------

    void compareAttribute_receiveConnectors(ExchangeServerCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        //
        // array of ReceiveConnector
        //
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Each side is read only when its server reports that it has receive connectors. A side
        // that has none stays null and counts the same as an empty array below.
        try
        {
            if (((ExchangeServer) getOriginalObject()).hasReceiveConnectors())
            {
                leftArray = ((ExchangeServer) getOriginalObject()).getReceiveConnectors();
            }
            if (((ExchangeServer) obj.getOriginalObject()).hasReceiveConnectors())
            {
                rightArray = ((ExchangeServer) obj.getOriginalObject()).getReceiveConnectors();
            }
        } catch (Exception e)
        {
            // A failure while reading is logged, and any array not yet read stays null. It is then
            // treated as empty, so its partner's connectors all show as one-sided.
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // When both sides are empty, arrayCmp stays empty, so nothing is added to results.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
            } // both empty: nothing to compare.
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
            {
                // left missing
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new ReceiveConnectorCompare((ReceiveConnector) rightArray[ri]);
                    logger
                            .debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = receiveConnectors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
            {
                // right missing
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new ReceiveConnectorCompare((ReceiveConnector) leftArray[li]);
                    logger
                            .debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = receiveConnectors, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else
            {
                // Both arrays are known to be non-empty here, so reading their lengths is always
                // possible.
                logger.debug("receiveConnectors(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh="
                        + leftArray.length + "; rightArray length=" + rightArray.length);
                // The arrays are copied into lists because matched elements are removed as pairing
                // goes on. The lists must support removal.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Walks the left list from its end so that removing the current element does not
                // shift the elements still to be visited. Each left element pairs with at most one
                // right element, and that pair leaves both lists. Whatever stays in rightList
                // afterwards had no partner.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // The right list is also scanned from its end. The break after every removal
                    // ends this scan at once, so the shrinking list is never indexed again inside
                    // it.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // An identical pair yields no difference. It is only dropped from both
                        // lists, so it is not reported later as missing on either side.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                        {
                            // Removal is by object rather than by index. With duplicate entries
                            // that compare equal, the first equal entry goes, which may not be the
                            // one at li or ri.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else
                        {
                            logger.trace("(receiveConnectorssame object NOT found.");
                            //
                            // the case of left object and right object types are different
                            //
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Decides how left and right relate when their model interfaces
                            // differ: same type, left as supertype, right as supertype, siblings,
                            // null, or unsupported. The map is read for its first key only, so it
                            // is expected to hold exactly one case number and its compare class
                            // name.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                    rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // The compare class is built by reflection from the name the lookup
                            // returns, so that class must exist and have a public no-argument
                            // constructor. Otherwise the exception ends the whole array comparison
                            // through the outer catch.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(receiveConnectors" + " leftGuid=" + compareLeft.toString() + "; rightGuid="
                                    + compareRight.toString());
                            // A pair that is not similar is left alone and the scan moves on to
                            // the next right element. Only similar pairs are compared and removed
                            // from the lists.
                            if (!compareLeft.similarObject(compareRight))
                            {
                                continue;
                            } else
                            {
                                logger.debug("****** calling compareObject for attribute receiveConnectors");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
                                        includeDeep, refMap);
                                // Any attribute difference is enough to record the pair as a match
                                // with differences, and the class-type checks below are skipped.
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else
                                {
                                    // now, if left object is a super
                                    // class type, safe to assume
                                    // matched.  BUT right object can be the 
                                    // non-null one.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // The values agree as far as the shared compare class can see.
                                    // Whether the pair still counts as different depends on how
                                    // the two types relate.
                                    switch (compareCase.intValue())
                                    {
                                        // Same type with no difference: nothing is recorded, but
                                        // the pair is still removed below.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left type is the supertype. If the right object
                                        // fills in any attribute that only its own subtype
                                        // defines, the pair is reported with an "Object Class
                                        // Type" entry naming both types.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                    .newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            // hasNotNullAttr answers whether the right object sets
                                            // any attribute visible to its own compare class.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else
                                            {
                                                // scan through the interfaces
                                                // until to root level....
                                                Class sClass = rightActualClass;
                                                // for debug only
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        //for debug only
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger
                                                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                            + leftActualClass.getName()
                                                                            + "; right:"
                                                                            + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // only super interfaces that are still of the root type are checked
                                                        sClass = supers[i];
                                                        // An interface outside the left type's hierarchy is
                                                        // skipped. When it is the last one at this level,
                                                        // the walk ends with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger
                                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                                + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        rightCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                .newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        // The first level that has a set attribute ends the
                                                        // walk and marks the pair as differing in class
                                                        // type.
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass
                                                                            .getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // The mirror of case 2, with the right type as the
                                        // supertype. Here the left object's subtype attributes
                                        // decide.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else
                                            {
                                                // Walks the left object's super-interfaces toward
                                                // the right type, the same way case 2 walks the
                                                // right object's.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        //for debug only
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger
                                                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                            + leftActualClass.getName()
                                                                            + "; right:"
                                                                            + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // only super interfaces that are still of the root type are checked
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger
                                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                                + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        leftCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                .newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass
                                                                            .getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling types: the pair differs in class type if either
                                        // side sets an attribute of its own subtype. When neither
                                        // does, only a warning is logged.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else
                                            {
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                        .newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else
                                                {
                                                    logger
                                                            .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                    + leftActualClass.getName()
                                                                    + "; right:"
                                                                    + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        // Cases 5 and 6 log a warning and record nothing. The pair
                                        // is still removed from both lists as matched.
                                        case 5:
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                            + leftActualClass.getName()
                                                            + "; right:"
                                                            + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // Every pair that reaches this point, with or without a recorded
                                // difference, leaves both lists so it cannot be matched again or
                                // reported as missing.
                                logger.debug("(receiveConnectorssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        } // end of isSameObject check
                    } // end of ri for loop

                    // No right element was identical or similar to this left element, so it is
                    // reported as present only on the left.
                    if (!matchFound)
                    {
                        //
                        // the case when we've scanned through the entire right array without finding a match.
                        //
                        compareLeft = new ReceiveConnectorCompare((ReceiveConnector) left);
                        logger
                                .debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = receiveConnectors, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }// end of li for loop
                logger.debug("(receiveConnectors) leftList lengh=" + leftList.size() + "; rightList length="
                        + rightList.size());
                // Every right element left here had no left partner and is reported as present
                // only on the right.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new ReceiveConnectorCompare((ReceiveConnector) rightList.get(ri));
                    logger
                            .debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = receiveConnectors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }// end of the else case where both left and right are not empty
        }// end of the try statement
        catch (Exception e)
        {
            // Any exception during pairing, including a failed cast or a reflective lookup, stops
            // the comparison. Results already placed in arrayCmp are kept and still reported
            // below.
            logger.error(e.toString(), e);
        }
        // An empty arrayCmp means no connector difference at all, so the attribute key is left out
        // of results.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("receiveConnectors", arrayCmp);
        }
        // Elapsed wall-clock time in milliseconds for the whole array comparison, written to the
        // debug log only.
        long endtime = System.currentTimeMillis();
        logger
                .debug("array comparison for receiveConnectors(com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare) exec time: "
                        + (endtime - starttime));
    }

    /**
     * The sendConnectors arrays of this server and obj are compared element by element and the
     * outcome is stored under "sendConnectors" in results. Elements are matched first by identity
     * and then by similarity; unmatched elements are reported as left-only or right-only.
     */
    void compareAttribute_sendConnectors(ExchangeServerCompare obj
        , ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // A side without send connectors stays null; an exception here is only logged, and that
        // side is then treated as having no connectors.
        try {
            if(((ExchangeServer)getOriginalObject()).hasSendConnectors()) {
                leftArray = ((ExchangeServer)getOriginalObject()).getSendConnectors();
            }
            if(((ExchangeServer)obj.getOriginalObject()).hasSendConnectors()) {
                rightArray = ((ExchangeServer)obj.getOriginalObject()).getSendConnectors();
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }

        // Any exception during matching is logged and stops the comparison; results gathered up to
        // that point are still attached below.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // When both sides are null or empty nothing is compared, and no "sendConnectors" entry
            // is added.
            if((leftArray != null && leftArray.length !=0) || (rightArray != null && rightArray.length != 0)) {
              if((leftArray != null && leftArray.length !=0) && (rightArray != null && rightArray.length != 0)) {

                logger.debug("sendConnectors(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh="
                    +leftArray.length+"; rightArray length="+rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walking both lists from the end keeps the remaining indexes valid after a
                // matched element is removed; the inner break leaves right-hand iteration as soon
                // as one match is taken.
                for(int li=leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for(int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // An identical object is consumed silently with no nested result, so only
                        // differing pairs reach the report.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // Removal is by object, not by index, so it relies on the list's
                            // equals lookup finding this exact element.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            logger.trace("(sendConnectorssame object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass
                                , rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first entry of the returned map is used; the key is the
                            // compare case (1 to 6) and the value is the compare class to
                            // instantiate for both sides.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase); //simply get the 1st one??
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                            // Both sides are wrapped in the same compare class so that
                            // similarObject and compareObject see a common attribute set even when
                            // the actual model interfaces differ.
                            compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(sendConnectors leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                            // A pair that is similar but not identical counts as a match: it is
                            // removed from both lists below whether or not any difference is
                            // recorded.
                            if(compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute sendConnectors");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // An empty result can still hide a difference when the two objects
                                // have different model interfaces, because the shared compare
                                // class only covers common attributes; the switch below checks the
                                // subclass-only attributes.
                                if(!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    //possibile same object value with different object class type???
                                    //check if additional subclass attr has value
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Case 1 means both sides have the same interface, so an empty
                                    // result really means no difference and nothing is added.
                                    switch(compareCase.intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            //check if right has additional attr
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // In case 2 the right object is a subclass of the left
                                            // one; any non-null attribute in its own compare class
                                            // is reported as an "Object Class Type" difference.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff ) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;

                                            }
                                            else {
                                                //try to look for other right subclasses from further up 
                                                //class hierarchy to compare values
                                                //in the case where the current class is not the 1st subclass 
                                                //in the inheritance tree
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                
                                                while(ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for(int i=0; i<supers.length; i++){
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if(supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        // Only interfaces that are still subtypes of the
                                                        // left's interface are checked; if none at the last
                                                        // position qualifies, the search stops with a
                                                        // warning.
                                                        if(!rootCls.isAssignableFrom(sClass)) {
                                                            if(i == supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            else {
                                                                //not found at this level, look up the next level
                                                                continue;
                                                            }
                                                        }
                                                        else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // The first level that shows a non-null attribute
                                                        // records the class-type difference once and ends
                                                        // the search.
                                                        if(diff ) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case 3: 
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 3 mirrors case 2 with the roles swapped: the
                                            // left object is the subclass, so its own compare
                                            // class is checked first.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff ) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            else {
                                                //try to look for other left subclasses from further up
                                                //class hiearchy to compare values
                                                //in the case where the current class is not the 1st subclass
                                                //in the inheritance tree
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                
                                                while(ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for(int i=0; i<supers.length; i++){
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if(supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if(!rootCls.isAssignableFrom(sClass)) {
                                                            if(i == supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            else {
                                                                //not found at this level, look up the next level
                                                                continue;
                                                            }
                                                        }
                                                        else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if(diff) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break; 
                                        case 4: 
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Case 4 covers sibling interfaces: the left's own
                                            // attributes are checked first, and the right's only
                                            // if the left shows none.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff ) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // A class-type difference is recorded when either side
                                            // has extra non-null attributes; if neither does, only
                                            // a warning is logged and the pair still counts as
                                            // matched.
                                            if(diff) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            }
                                            break;
                                        // The compare case values 5 and 6 are only logged; the
                                        // pair is still removed from both lists after the switch.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            break;    
                                    }
                                }

                                // Removing the pair here keeps the outer loop and the leftover
                                // scan from reporting either element again.
                                logger.debug("(sendConnectorssimilar object found.  shrinking list.");                                
                                logger.debug("removing left: "+left);
                                leftList.remove(left);                                        
                                logger.debug("removing right: "+right);
                                rightList.remove(right);
                                                                        
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left element with no identical or similar counterpart on the right is
                    // reported as missing on the right.
                    if(!matchFound) {
                        compareLeft = new SendConnectorCompare((SendConnector)left);
                        logger.debug( "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = sendConnectors, right missing" );  
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }

                //do a "revert" compare to capture leftover rightList entries
                logger.debug("(sendConnectors) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                for(int ri=rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new SendConnectorCompare((SendConnector)rightList.get(ri));
                    logger.debug( "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = sendConnectors, left missing" );  
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null,compareRight.getOriginalObject()));                    
                }
              }
              else {
                // The outer condition guarantees that rightArray is non-empty when the left side
                // is null or empty.
                if(leftArray == null || (leftArray != null && leftArray.length ==0)) {
                    for(int ri=0; ri < rightArray.length; ri++) {
                        compareRight = new SendConnectorCompare((SendConnector)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" 
                            + " - Diff = sendConnectors, left missing" );  
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null,compareRight.getOriginalObject()));
                    }
                }
                else {
                    for(int li=0; li < leftArray.length; li++) {
                        compareLeft = new SendConnectorCompare((SendConnector)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" 
                            + " - Diff = sendConnectors, right missing" );  
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }
              }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }

        // An empty comparison leaves results untouched, so callers see no key when nothing
        // differs.
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("sendConnectors", arrayCmp);
        }
        // The elapsed time covers fetching, matching and reporting, and it is only logged.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for sendConnectors(com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare) exec time: "
            +(endtime-starttime));
    }

	/*
	 * Compares ExchangeServer attributes one by one; each compareAttribute_ method adds a nested
	 * result only when the two sides differ.
	 */

	/**
	 * Matches serverRoles by pairs: first an identical object, then a similar one, whose nested
	 * differences are recorded. Unmatched left roles count as right missing and leftover right
	 * roles as left missing. Any exception is logged and the results gathered so far are still
	 * added.
	 */
	void compareAttribute_serverRoles(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		ICompare compareLeft = null, compareRight = null;
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object left[] = null;
		Object right[] = null;
		// An absent serverRoles attribute leaves the side null, and null is handled the same as an
		// empty array below.
		try{
			if (((ExchangeServer) getOriginalObject()).hasServerRoles()) {
				left = ((ExchangeServer) getOriginalObject()).getServerRoles();
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasServerRoles()) {
				right = ((ExchangeServer) obj.getOriginalObject()).getServerRoles();
			}	
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
		try{
			// Three cases are split off here: both empty adds nothing, only left empty makes every
			// right role left missing, and only right empty makes every left role right missing.
			// Only when both sides have roles is the pairwise matching reached.
			if(!((left == null || left.length == 0) && (right == null || right.length == 0))){//not both null use case
				if(!((left == null || left.length == 0) && (right != null && right.length>0))){//not left:null and right:not null
					if(!((right == null || right.length == 0) && (left != null && left.length>0))){//not right:null and left:not null
						// Both arrays are non-empty here, so the length reads cannot throw.
						logger.debug("serverRoles(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)" + "leftArray" + " lengh=" + left.length + "; " + "rightArray" +" length=" + right.length); 
						List leftList = CompareUtil.array2List(left);
						List rightList = CompareUtil.array2List(right);
						// Both loops run backwards because matched entries are removed from the
						// lists during iteration. Removing at or after the current index leaves
						// the lower indexes valid.
						for (int li=leftList.size()-1; li>= 0; li--) {
							boolean matchFound = false;
							Object l = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(l);
							for (int ri=rightList.size()-1; ri>=0; ri--) {
								Object r = rightList.get(ri);
								// An identical object needs no nested comparison; the pair is
								// dropped and nothing is recorded for it.
								if (CompareUtil.isSameObject((ModelObject)l,(ModelObject)r) ){
										// remove(Object) takes out the first equal element, which
										// need not be the one at index li when the list holds
										// duplicates.
										leftList.remove(l);
										rightList.remove(r);
										matchFound = true;
										break;
								}else{
									logger.trace("(" + "serverRoles" + "same object NOT found.");
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(r);
									//get CompareClassName and compare case 
		        					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServerRole");
		        					Set keys = compareClassInfo.keySet();
		        					Iterator iter = keys.iterator();
		        					// only the first entry is used
		        					Integer compareCase = (Integer)iter.next();
		        					String compareClassName = (String) compareClassInfo.get(compareCase);
		        					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		        					compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
		            				compareLeft.setOriginalObject((ModelObject)l);
		            				compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
		            				compareRight.setOriginalObject((ModelObject)r);
		            				logger.debug("(" + "serverRoles" + " leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString()); 
		            				// Elements that are not similar fall through to the next right
		            				// element. If no right element is similar, the left element is
		            				// reported as right missing.
		            				if (compareLeft.similarObject(compareRight) ) {
		            					logger.debug("****** calling compareObject for attribute " + "serverRoles" );
		            					ObjectCompareResults r2 = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
		            					// A non-empty result means the similar pair differs in
		            					// attribute values. An empty result can still hide a
		            					// difference in type, which the switch below checks by
		            					// class relationship.
		            					if( !r2.isEmpty() ) {
		            						arrayCmp.addNestedResultsMatch(r2);
        				        		}else {
        				        			boolean diff = false;
        				        			String leftCompareClassName = null;
        				        			String rightCompareClassName = null;
        				        			// The case numbers follow the list below. Only cases
        				        			// 2, 3 and 4 can record a difference.
        				        			switch (compareCase) {
        				        				/*
        				        				 * Compare cases returned by getCompareClassInfo:
        				        				 * 		COMPARE_SAME_CLASS_TYPE: =1 
                                                 *       COMPARE_LEFT_IS_SUPER_CLASS_TYPE: =2
                                                 *       COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: =3
                                                 *       COMPARE_SIBLING_CLASS_TYPE: =4
                                                 *       BOTH_NULL_CLASS_TYPE: = 5
                                                 *       COMPARE_NOT_SUPPORTED: =6
        				        				 */
        				        				case 1: {
        				        					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        				        					break;
        				        				}
        				        				case 2: {
        				        					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // With the left side as the supertype, any non-null
                                                    // attribute that exists only on the right subtype is
                                                    // recorded as a class type difference.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												 	compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
					            					compareRight.setOriginalObject((ModelObject)r);
					            					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					            					if (diff) {
			   	     					                r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			   	     					                arrayCmp.addNestedResultsMatch(r2);
					            					} else {
					            						// loop through super class of the diff-typed Class to see if the TWO have same attr (difftype, simattr)
					            				  		Class sClass = rightActualClass;
					            				  		logger.trace("sClass name: " + sClass.getName() );
					            				  		boolean ctd = true; //ctd = continueToDo
					            				  	
					            				  		Class rootCls = Class.forName(leftActualClass.getName());
					            				  		while (ctd ) {
				           					  		
						            				  		Class[] supers = sClass.getInterfaces();
						            				  		for (int i=0; i< supers.length; i++) {
						            				  			logger.trace("supers[" + i + "] name: " + supers[i].getName() );
						            				  			if (supers[i].getName().equals(rootCls.getName())){
						            				  				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						            				  				ctd = false;
						            				  				break;
						            				  			} else {
						            				  				// sClass moves to each interface in turn. The next
						            				  				// pass of the while loop therefore climbs from the
						            				  				// last interface scanned.
						            				  				sClass = supers[i];
						            				  			}
						            				  			// Interfaces that are not subtypes of the left type
						            				  			// are skipped. The loop stops when the last one of
						            				  			// them fails this test.
						            				  			if (! rootCls.isAssignableFrom(sClass) ) { // this super type is not a subtype of the left class
						            				  				if (i == supers.length -1 ){ // no more super types to check
						            				  					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						            				  					ctd = false;
						            				  				}
						            				  			}
						            				  			else { // check the attributes at this super type's level
						            				  				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
							    				            		compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
							    				            		compareRight.setOriginalObject((ModelObject)r);
							    				            		// hasNotNullAttr is run by a comparer built for this
							    				            		// intermediate interface, over the right object.
							    				            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						            				  			}
						            				  			// The first level that has non-null attributes
						            				  			// records the type difference and ends both loops.
						            				  			if (diff) {
					   	      					                r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					   	      					                arrayCmp.addNestedResultsMatch(r2);
					   	      					                ctd = false; //exit while (ctd)
					   	      					                break; //exit for (i=0...
						            				  			}
						            				  		} //for
					            				  		} //while
					            					}
					            				
        				        					break;
        				        				}
        				        				case 3: {
        				        					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        				        					// This mirrors case 2 with the sides swapped: the
        				        					// left object is the subtype and is checked for
        				        					// extra non-null attributes.
        				        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												 	compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
				            						compareLeft.setOriginalObject((ModelObject)l);
			        								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			        								if(diff){
			        									r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   	    	    						arrayCmp.addNestedResultsMatch(r2);
			        								} else {
			        									// loop through super class of the diff-typed Class to see if the TWO have same attr (difftype, simattr)
			        				  			
			        									Class sClass = leftActualClass;
			        									logger.trace("sClass name: " + sClass.getName() );
			        									Class rootCls = Class.forName(rightActualClass.getName());
			        									boolean	ctd = true; //ctd = continueToDo
			        									while (ctd ) {
			        				  			 
			        										Class[] supers = sClass.getInterfaces();
			        										for (int i=0; i< supers.length; i++) {
			        											logger.trace("supers[" + i + "] name: " + supers[i].getName() );
			        											if (supers[i].getName().equals(rootCls.getName())){
			        												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			        												ctd = false;
			        												break;
			        											} else {
			        												sClass = supers[i];
			        											}
			        											if (! rootCls.isAssignableFrom(sClass) ) { // this super type is not a subtype of the right class
			        												if (i == supers.length -1 ){ // no more super types to check
			        													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			        													ctd = false;
			        												}
			        											}
			        											else { // check the attributes at this super type's level
			        												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
			        												compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
			        												// This branch rebuilds compareLeft for this super
			        												// type and checks it on the left object.
			        												compareLeft.setOriginalObject((ModelObject)l);
			        												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			        											}
			        											if (diff) {
			        												r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   	      					        	  	   	arrayCmp.addNestedResultsMatch(r2);
				   	      					        	  	   	ctd = false; //exit while (ctd)
				   	      					        	  	   	break; //exit for (i=0...
			        											}
			        										} //for
			        									} //while (ctd)
			        								} //inner else
			        								break;
        				        				}	
        				        				case 4: {
        				        					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        				        					// For sibling types each side has attributes the
        				        					// other lacks. The left side is checked first and
        				        					// the right only when the left has none.
        				        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												 	compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
				            						compareLeft.setOriginalObject((ModelObject)l);
				            						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				            						if(diff){
				            							r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   	         					        arrayCmp.addNestedResultsMatch(r2);
				            						} else {
				            							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													 	compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
					            						compareRight.setOriginalObject((ModelObject)r);
					            						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					            						if(diff){
					            							r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					   	   	         					    	arrayCmp.addNestedResultsMatch(r2);
					            						} else {
					            							// Equal values with no extra attributes on either
					            							// sibling are only logged, not recorded as a
					            							// difference.
					            							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					            						}
				            						}
        				        					break;
        				        				}
        				        				case 5: {
        				        					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        				        					break;
        				        				}
        				        				case 6: {
        				        					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        				        					break;
        				        				}
        				        			} //switch
        				        			
        				        		}// compareLeft==compareRight
		            				} else {
		            					// not similar: try the next right element
		            					continue;
		            				}
								} // not the same object
								// Reached only after a similar pair has been handled. Both
								// elements are dropped, so neither is reported again as missing.
								logger.debug("(" + "serverRoles" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + l);
								leftList.remove(l);
								logger.debug("removing right: " + r);
								rightList.remove(r);
								matchFound = true;
								break;
							} // rightList
							// No identical or similar right element was found, so the left role is
							// recorded as missing on the right.
							if (!matchFound) {
								compareLeft = new ExchangeServerRoleCompare((ExchangeServerRole)l);
								logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = serverRoles, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						} //leftList
						logger.debug("(" + "serverRoles" + ")" + " leftList lengh=" + leftList.size() + "; " + "rightList" +" length=" + rightList.size()); 
						// Any right roles still in the list were never matched, so each is
						// recorded as missing on the left.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							compareRight = new ExchangeServerRoleCompare((ExchangeServerRole)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = serverRoles, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						} 

					} else  {
						// right is null and left is not; so all left are missing
						for (int li=0; li< left.length; li++) {
							compareLeft = new ExchangeServerRoleCompare((ExchangeServerRole)left[li]);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = serverRoles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}
				else
				{
					// left is null and right is not; so all right are missing
					for (int ri=0; ri< right.length; ri++) {
						compareRight = new ExchangeServerRoleCompare((ExchangeServerRole)right[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = serverRoles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}	//not both null
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
		// An empty array result adds nothing, so results stays empty for serverRoles when the
		// arrays match.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("serverRoles", arrayCmp);
		}
		long endtime = System.currentTimeMillis();				
		logger.debug("array comparison for " + "serverRoles" + "(" + "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerRoleCompare" +") exec time: " + (endtime-starttime));
	}

	/**
	 * Compares serverType by presence first and then by value; a side without the attribute is
	 * shown as null.
	 */
	void compareAttribute_serverType(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left;
			boolean right;
			left = ((ExchangeServer)getOriginalObject()).hasServerType();
			right = ((ExchangeServer)obj.getOriginalObject()).hasServerType();
			// Reached unless both sides lack serverType; that case records nothing.
			if(!(!left && !right))
			{
				if(!(left && right))
				{
					if (!left && right){
		    			results.addNestedResults("serverType",new PrimitiveCompareResults(null , ((ExchangeServer)obj.getOriginalObject()).getServerType()));
		    		}else if (left && !right){
		    			results.addNestedResults("serverType",new PrimitiveCompareResults(((ExchangeServer)getOriginalObject()).getServerType() , null));
		    		}
				}
				else if (((ExchangeServer)getOriginalObject()).getServerType() != ((ExchangeServer)obj.getOriginalObject()).getServerType()) {
        			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "serverType");
    				results.addNestedResults("serverType",new PrimitiveCompareResults(((ExchangeServer)getOriginalObject()).getServerType(), ((ExchangeServer)obj.getOriginalObject()).getServerType()));
				}
			}
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Compares site with the same presence rules as serverType, but the values are compared with
	 * equals.
	 */
	void compareAttribute_site(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left=null, right=null;
				if (((ExchangeServer)getOriginalObject()).hasSite()) {
					left = ((ExchangeServer)getOriginalObject()).getSite();
					logger.debug("left=" + left);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasSite()) {
					right = ((ExchangeServer)obj.getOriginalObject()).getSite();
					logger.debug("right=" + right);
				}
				// An absent site is held as null, so a present site whose value is null reads the
				// same as an absent one.
				if ( !(left == null && right == null))//not both null (absent)
				{
					if (left == null){
						results.addNestedResults("site",new PrimitiveCompareResults(null , right));
					}else if (right == null){
						results.addNestedResults("site",new PrimitiveCompareResults(left , null));
					}else if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "site");
						results.addNestedResults("site",new PrimitiveCompareResults(left, right));
					}
		    	}
		}catch (Exception e){
			logger.error(e.toString(),e);			
		}
	}

	/*
	 * Comparison helper for ExchangeServer model objects. Each compareAttribute_ method compares one
	 * attribute of this object (the left side) with the same attribute of obj (the right side), and
	 * adds a nested entry to results only when a difference is found.
	 */

    /**
     * Compare <code>storageGroups</code> attribute.
     * @param obj - the right object.
     * @param results - new comparison results to be filled.
     * @param includeDynamic - compares dynamic objects when available.
     * @param includeDeep - deep comparison.
     * @param refMap - map passed on to the nested object comparisons.
     */
    void compareAttribute_storageGroups(ExchangeServerCompare obj, ObjectCompareResults results,
                                        final boolean includeDynamic, final boolean includeDeep,
                                        final TwoDimensionalMap refMap)
    {
        // The start time is used only for the execution-time debug message at the end.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // An exception while reading either side is only logged. The array for that side stays
        // null and is then treated as having no storage groups.
        try {
            if (((ExchangeServer) getOriginalObject()).hasStorageGroups()) {
                leftArray = ((ExchangeServer) getOriginalObject()).getStorageGroups();
            }
            if (((ExchangeServer) obj.getOriginalObject()).hasStorageGroups()) {
                rightArray = ((ExchangeServer) obj.getOriginalObject()).getStorageGroups();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // A null array and an empty array are treated alike. When both sides have none,
            // nothing is recorded.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray == null || rightArray.length == 0)) {
                ;
            } else if ((leftArray == null || leftArray.length == 0) &&
                       (rightArray != null && rightArray.length != 0)) {
                // When only the right side has storage groups, every right element is recorded as
                // missing on the left, and no matching is attempted.
                for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new ExchangeStorageGroupCompare((ExchangeStorageGroup)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "storageGroups" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((rightArray == null || rightArray.length == 0) &&
                       (leftArray != null && leftArray.length != 0)) {
                // When only the left side has storage groups, every left element is recorded as
                // missing on the right.
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new ExchangeStorageGroupCompare((ExchangeStorageGroup)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "storageGroups" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("storageGroups(" + "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + ")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Lists are used so that matched elements can be removed while the arrays stay
                // untouched.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walks the left list from the end, because a matched element is removed from
                // leftList inside the loop. Removing at or after the current index never shifts
                // the lower indices that are still to be visited.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // The right list is also walked from the end. After a match removes an
                    // element, the loop breaks at once, so the shifted indices are never read.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // Two elements that are the same object are dropped from both lists, and
                        // nothing is recorded for them.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == false) {
                            logger.trace("(" + "storageGroups" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo = 
                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup");
                            // The map will have only one entry
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // The compare class is created by reflection, so it needs an
                            // accessible no-argument constructor. A failure here is caught below,
                            // which ends the rest of this attribute's comparison. Whatever
                            // arrayCmp already holds is still added to results.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(" + "storageGroups" + " " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // order should matter because the method is on the left side
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute " + "storageGroups");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
                                // A similar pair with attribute differences is recorded as a match
                                // that carries those differences. An empty result falls through to
                                // the class-type check below.
                                if (r.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Values alike but class types differ: these cases decide
                                    // whether a class-type difference is recorded for the pair.
                                    switch (compareCase.intValue()) {
                                        case 1 :
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2 :
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // find compare class to compare subclasses
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            // The right element is compared with the compare class
                                            // of its own, more specific type. Any non-null
                                            // attribute at that level is then reported as an
                                            // "Object Class Type" difference.
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean keepSearching = true;
                                            // Walks up the right type's interface hierarchy, one
                                            // level per pass, to find an interface assignable to
                                            // the left (root) type. The found type's compare class
                                            // then checks for non-null attributes. sClass is
                                            // advanced to each interface in turn, so the next pass
                                            // starts from the last one examined.
                                            while (keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                              "; right:" + rightActualClass.getName() + ")");
                                                        keepSearching = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass) == false) {
                                                        // A warning is logged, and the search stops, only
                                                        // when the last interface at this level is not
                                                        // assignable to the root type.
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
                                                            keepSearching = false;
                                                        }
                                                    } else {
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
                                                } // for supers
                                            } // while keepSearching
                                            break;
                                        case 3 :
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // This mirrors case 2 with the sides swapped: the left
                                            // element holds the more specific type.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            keepSearching = true;
                                            while (keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                              "; right:" + rightActualClass.getName() + ")");
                                                        keepSearching = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass) == false) {
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
                                                            keepSearching = false;
                                                        }
                                                    } else {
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
                                                } // for supers
                                            } // while keepSearching
                                            break;
                                        case 4 :
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // For sibling types, the left subclass attributes are
                                            // checked first. The right side is checked only when
                                            // the left has none, so a single difference entry is
                                            // recorded at most.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
                                                              "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        case 5 :
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6 :
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
                                                              "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default :
                                            break;
                                    } // switch compareCase
                                }
                                // Once any similar pair has been handled, both elements are
                                // removed, whether or not differences were recorded. Each element
                                // can therefore pair with at most one element on the other side.
                                logger.debug("(" + "storageGroups" + "" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // List.remove(Object) removes the first element equal to left, not
                                // necessarily the one at index li, if equals treats two entries as
                                // equal.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } // if similar object
                        } else {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } // if same object
                    } // for right array
                    // A left element with no same or similar partner is recorded as present only
                    // on the left.
                    if (matchFound == false) {
                        compareLeft = new ExchangeStorageGroupCompare((ExchangeStorageGroup) left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "storageGroups" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } // for left list
                logger.debug("(" + "storageGroups" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever is still in rightList had no partner on the left, so each is recorded
                // as present only on the right. For example, with left [A, B, C] and right [B, D],
                // where B is the same object on both sides: A and C become left-only, D becomes
                // right-only, and B adds nothing.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new ExchangeStorageGroupCompare((ExchangeStorageGroup) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "storageGroups" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } // if
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The storageGroups entry is added only when at least one difference was recorded, so
        // identical sides leave results unchanged.
        if (arrayCmp.isEmpty() == false) { results.addNestedResults("storageGroups", arrayCmp); }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "storageGroups" + "(" + "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare" + ") exec time: " + (endtime-starttime));
    }

    /**
     * Compare <code>subjectLoggingEnabled</code> attribute.
     * @param obj - the right object.
     * @param results - new comparison results to be filled.
     * @param includeDynamic - compares dynamic objects when available.
     * @param includeDeep - deep comparison.
     * @param refMap - not used for this attribute.
     */
    void compareAttribute_subjectLoggingEnabled(ExchangeServerCompare obj, ObjectCompareResults results,
                                        final boolean includeDynamic, final boolean includeDeep,
                                        final TwoDimensionalMap refMap)
    {
        // The has* flag tells whether the attribute is set. It is checked before the value so that
        // an unset attribute is reported as null rather than as a boolean value.
        try {
            boolean left = ((ExchangeServer) getOriginalObject()).hasSubjectLoggingEnabled();
            boolean right = ((ExchangeServer) obj.getOriginalObject()).hasSubjectLoggingEnabled();
            // Unset on both sides counts as no difference.
            if ((left == false) && (right) == false) {
                ;
            } else if ((left == false) && right) {
                // Set only on the right side: the difference is recorded with null for the left
                // value.
                results.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(null, ((ExchangeServer) obj.getOriginalObject()).getSubjectLoggingEnabled()));
            } else if (left && (right == false)) {
                // Set only on the left side: the difference is recorded with null for the right
                // value.
                results.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(((ExchangeServer) getOriginalObject()).getSubjectLoggingEnabled(), null));
            } else if (((ExchangeServer) getOriginalObject()).getSubjectLoggingEnabled() != ((ExchangeServer) obj.getOriginalObject()).getSubjectLoggingEnabled()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "subjectLoggingEnabled");
                results.addNestedResults("subjectLoggingEnabled", 
                                         new PrimitiveCompareResults(((ExchangeServer) getOriginalObject()).getSubjectLoggingEnabled(), 
                                                                     ((ExchangeServer) obj.getOriginalObject()).getSubjectLoggingEnabled()));
            }
        } catch (Exception e) {
            // An exception is logged and not passed on. No entry is added for this attribute in
            // that case.
            logger.error(e.toString(), e);
        }
    }

	// Compares Exchange server objects attribute by attribute.

	void compareAttribute_transportRules(ExchangeServerCompare obj, 
                                           ObjectCompareResults results, 
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	  {
                // The start time is taken only to log the duration of this attribute's comparison
                // at the end.
                long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
           // The getter is called only when hasTransportRules is true. A side without rules keeps
           // a null array, which is treated like an empty one below.
           if (((ExchangeServer)this.getOriginalObject()).hasTransportRules() )
               leftArray = ((ExchangeServer)this.getOriginalObject()).getTransportRules();
           if (((ExchangeServer)obj.getOriginalObject()).hasTransportRules() )
               rightArray = ((ExchangeServer)obj.getOriginalObject()).getTransportRules();
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
        ICompare compareLeft = null; 
        ICompare compareRight = null; 

        // When both sides are null or empty nothing is compared and arrayCmp stays empty. The
        // attribute is then left out of results entirely.
        if  ( (leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0) )
        {
            // Left is empty, so every right rule is reported as missing on the left without any
            // matching.
            if ( (leftArray==null||leftArray.length==0) )
            {
               for (int j=0; j<rightArray.length; j++ )
               {
                   compareRight = new TransportRuleCompare((TransportRule)rightArray[j]);
                   logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = transportRules, left missing");
                   arrayCmp.addNestedResultsRight(new ObjectCompareResults((ModelObject)null, compareRight.getOriginalObject()) );
               }
              
            }
            else if ( (rightArray==null||rightArray.length==0) )
            {
               for (int i=0; i<leftArray.length; i++ )
               {
                    compareLeft = new TransportRuleCompare((TransportRule)leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = transportRules, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null) );
               }
              
            }
            else
            {    
                logger.debug("transportRules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                int li, ri;
                // The arrays are converted to lists so that matched pairs can be removed while
                // iterating.
                List leftList = CompareUtil.array2List(leftArray );
                List rightList = CompareUtil.array2List(rightArray );
                
                // Walks backwards because matched items are removed from leftList. remove(Object)
                // drops the first equal element, and removing at or past index li never shifts the
                // lower indices still to be visited.
                for(li = leftList.size()-1; li>=0 ; li--)   // walk backwards because we'll be removing elements from leftList
                {
                     boolean matchFound = false;
                     Object l = leftList.get(li);
                     
                     Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(l);
                     
                     // Also walks backwards. After a match the inner loop always breaks, so a
                     // removal from rightList never disturbs an iteration that is still running.
                     for (ri = rightList.size()-1; ri >=0; ri--)
                     {
                          Object r = rightList.get(ri);
                          // Identity check first. A pair that is the same object is consumed with
                          // no attribute comparison and adds nothing to arrayCmp.
                          if ( CompareUtil.isSameObject((ModelObject)l, (ModelObject)r) )
                          {
                              leftList.remove(l);
                              rightList.remove(r);
                              matchFound = true;
                              break;  // found match for left item stop looking
                          }
                          else
                          {
                              logger.trace("(transportRulessame object NOT found.");
                              //try find object of the same class (or subclass) type and attr value are  same if NOT a reference attribute
                              
                              //compare the attribute values between the left and right object
                              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(r);
                              
                              // The map is read as holding one entry: key = compare case (1 to 6),
                              // value = compare class name. If it were empty, iter.next() would
                              // throw NoSuchElementException. The outer catch would then end the
                              // whole array comparison, and only the results gathered so far would
                              // be reported.
                              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule");
                              Set keys = compareClassInfo.keySet();
                              Iterator iter = keys.iterator();
                              Integer compareCase = (Integer)(iter.next());
                              String compareClassName = (String) compareClassInfo.get(compareCase);
                              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
                              
                              // Reflective creation needs the compare class to have a public
                              // no-arg constructor. ClassNotFoundException, InstantiationException
                              // and IllegalAccessException all land in the outer catch and stop
                              // the remaining matching.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)l);
                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)r);
                              logger.debug("(transportRules leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                              // a successful match is similar object AND the attribute values match
                              if ( compareLeft.similarObject(compareRight) )
                              {
                                  logger.debug("****** calling compareObject for attribute transportRules");
                                  // The same refMap is passed down, so nested comparisons share
                                  // the record of pairs already compared.
                                  ObjectCompareResults r1 = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap );
                                   
                                  // A non-empty r1 means the pair matched but has attribute
                                  // differences. These are recorded as a match with conflicts, and
                                  // the class-type checks below are skipped.
                                  if (!r1.isEmpty())
                                  {
                                      //differences are found for the left and right objects of the same class type and attr
                                      arrayCmp.addNestedResultsMatch(r1);
                                  } 
                                  else
                                  {
                                      boolean diff=false;
                                      String leftCompareClassName = null;
                                      String rightCompareClassName = null;
                                      // Reached only when the matched pair has no attribute
                                      // differences at the level of the shared compare class. The
                                      // case decides whether a difference in class type still
                                      // counts as a conflict.
                                      switch (compareCase)
                                      {
                                      // Same interface on both sides and no differences, so
                                      // nothing is recorded.
                                      case 1:
                                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                          break;
                                      // The left type is a supertype of the right. Comparing at
                                      // the left level cannot see attributes that only the right
                                      // subtype has. If any are non-null, the class difference is
                                      // reported.
                                      case 2:
                                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                          // attr values must be equal since left super class type OK
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)r);
                                          // hasNotNullAttr runs on the right object's own compare
                                          // class, so it covers attributes beyond the shared
                                          // supertype.
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                              arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                          }
                                          else
                                          {
                                              //traverse and find root level for this right_side object 
                                              //(i.e. this root level could be the object class type of the left object)
                                              //
                                              //note:  right_side supercass type with obj values same and no null attr
                                              //       should match may not neccessary be the same class type as left
                                              //       but it should be from the same hierarchical class type (i.e. left reporting interface tree)
                                              Class sClass = rightActualClass;
                                              logger.trace("sClass name: "+sClass.getName());
                                              Class rootCls = Class.forName(leftActualClass.getName());
                                              boolean ctd = true;
                                              while (ctd) 
                                              {
                                                    // Each pass of the while loop reads the interfaces
                                                    // of sClass. sClass is reassigned inside the for
                                                    // loop, so the next pass continues from the last
                                                    // interface visited.
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                            +"; right:" + rightActualClass.getName() +")");
                                                            
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        // Tests whether rootCls is a supertype of (or the
                                                        // same as) this interface, meaning it still lies in
                                                        // the left object's hierarchy.
                                                        if (!rootCls.isAssignableFrom(sClass ) )
                                                        {
                                                            //can this super class type be a valid reporting interface of the left object
                                                            //if not, try the next super class type
                                                            if (i==(supers.length-1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            } 
                                                        }
                                                        else
                                                        {
                                                           //found root level compare_class
                                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                           compareRight.setOriginalObject((ModelObject)r);
                                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // Any non-null extra attribute found on the walk is
                                                        // reported once as an "Object Class Type" conflict,
                                                        // and the walk stops.
                                                        if  (diff)
                                                        {
                                                             r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                                             arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                                             ctd = false;
                                                             break;                                                             
                                                        }
                                                    } //end for
                                              } //end while
                                          }
                                          
                                          break;
                                      // This mirrors case 2 with the sides swapped. The right type
                                      // is the supertype, so the left object's own compare class
                                      // is checked for extra non-null attributes.
                                      case 3:
                                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                          // attr values must be equal since right super class type OK
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)l);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                              arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                          }
                                          else
                                          {
                                              //traverse and find root level for the left_side object 
                                              //(i.e. this root level could be the object class type of the right object)
                                              Class sClass = leftActualClass;
                                              logger.trace("sClass name: "+sClass.getName());
                                              Class rootCls = Class.forName(rightActualClass.getName());
                                              boolean ctd = true;
                                              while (ctd) 
                                              {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                            +"; right:" + rightActualClass.getName() +")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass ) )
                                                        {
                                                            //can this super class type be a valid reporting interface of the right object
                                                            //if not, try the next super class type
                                                            if (i==(supers.length-1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            } 
                                                        }
                                                        else
                                                        {
                                                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                           compareLeft.setOriginalObject((ModelObject)l);
                                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if  (diff)
                                                        {
                                                             r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                                             arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                                             ctd = false;
                                                             break;                                                             
                                                        }
                                                    } //end for
                                              } //end while
                                          }
                                      
                                          break;
                                      // Sibling types share the compare class used above. The pair
                                      // counts as a clean match only when neither side has a
                                      // non-null attribute outside it. The left side is checked
                                      // first, and the first hit is recorded once.
                                      case 4:
                                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                          //check the attr values of each sibling: no not-null attr on either side ==> matched
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)l);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                              arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                              
                                              break;
                                          }
                                          else
                                          {
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                              compareRight.setOriginalObject((ModelObject)r);
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              if (diff)
                                              {
                                                  r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                                  arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                                  
                                                  break;
                                              }
                                              // Both siblings have no extra attributes. Nothing is
                                              // recorded, and the pair is still consumed as a
                                              // match below.
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()
                                                                               +"; right:" + rightActualClass.getName() +")");
                                              
                                          }
                                          
                                          break;
                                      // Case 5 is not expected here because empty and null arrays
                                      // are handled before matching starts.
                                      case 5:
                                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                          break;
                                      // Case 6 is an unsupported relation between the types. Only
                                      // a warning is logged, and the pair is still consumed as a
                                      // match below.
                                      case 6:
                                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()
                                                                           +"; right:" + rightActualClass.getName() +")");
                                          break;
                                      default:
                                          break;
                                      } //end switch
                                  }
                                  
                                  // a successful match found; stop looking in right list shorten the right list 
                                  // so we dont need to try to match same items again.
                                  logger.debug("(transportRulessimilar object found.  shrinking list.");
                                  logger.debug("removing left: " + l);
                                  // Every path out of the switch reaches this point. A similar
                                  // pair is always removed from both lists, so neither object can
                                  // be paired again or reported as missing.
                                  leftList.remove(l);
                                  logger.debug("removing right: " + r);
                                  rightList.remove(r);
                                  matchFound = true;
                                  break; // found match for left item stop looking
                              } //end if
                          }
                          
                     }  //end for
                     
                     // if a match was not found in the right items for this left item then 
                     // add this item to difference list as a left item.
                     if (matchFound == false)
                     {
                         compareLeft = new TransportRuleCompare((TransportRule)l);
                         logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = transportRules, right missing");
                         arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null) );
                     }
                }

                logger.debug("(transportRules) leftList lengh="+leftList.size()+ "; rightList length=" + rightList.size());

                // any items still in rightList have no similar left items (i.e. left missing)
                for (ri= rightList.size()-1; ri>= 0; ri--)
                {
                    compareRight = new TransportRuleCompare((TransportRule)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = transportRules, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults((ModelObject)null, compareRight.getOriginalObject()) );
                }
            }
            
        }       

        }
        catch(Exception e)
        {
          logger.error(e.toString(), e);
        }

    // Only a non-empty array result is attached, so an attribute without differences adds no
    // "transportRules" entry.
    if (!(arrayCmp.isEmpty()))
    {
        results.addNestedResults("transportRules", arrayCmp);
    }
	
        long endtime = System.currentTimeMillis();

        logger.debug("array comparison for transportRules(com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare) exec time: " + (endtime-starttime));

	  }

 /**
  * Each top-level call starts with a fresh refMap, so no pairs are marked as already compared.
  */
 @Override
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());      
   }   

  /**
   * Compares this server with o. Inherited attributes are compared first, then each
   * Exchange-specific attribute, and all differences go into one results object.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      ModelObject thisOriginalObject = null;
      ModelObject thatOriginalObject = null;
      thisOriginalObject = this.getOriginalObject();
      thatOriginalObject = o.getOriginalObject();

      String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
      String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
    // A failure while building the debug message, such as reading a guid, is logged only and does
    // not stop the comparison.
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                   "  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
      //check refMap first before even continue
      //ONLY if refMap contains the entry '(this, o)' ==>this and o have been compared before
      if (refMap.get((ICompare)this, o) != null)
      {
        logger.debug("this "+this+" and o "+o + " have been compared already");        
        return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
      }

      // not in refMap.  continue comparison.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      ObjectCompareResults results = null;
      // The superclass fills results with inherited attributes and receives the same refMap, so
      // pairs it records are seen by the attribute comparisons below.
      results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      ExchangeServerCompare obj = null;
      try
      {
        // If o is not an ExchangeServerCompare, only the inherited comparison is returned.
        obj = (ExchangeServerCompare)o;
      }
      catch (Exception ex)
      {
        return results;
      }

    // Each call adds its attribute's differences to the shared results. The order of these calls
    // is the order of the nested entries.
    compareAttribute_DSAccessDCs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_MTADataPath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_UMDialPlans(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_accepteddomain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_activeDirectoryDomainName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_activeDirectoryGUID(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_administrativeNote(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_creationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_domain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_edition(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_errorReportingEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_exchangeArchitecture(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_exchangeGroup(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_frontEndServer(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_journals(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_messageClassifications(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_messageTrackingEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_messageTrackingLogFileLifetime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_messageTrackingLogFilePath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_monitoringEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_productID(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_protocolVirtualServers(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_protocols(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_receiveConnectors(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sendConnectors(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_serverRoles(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_serverType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_site(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_storageGroups(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_subjectLoggingEnabled(obj, results, includeDynamic, includeDeep, refMap);
    // Transport rules are compared as a collection. Each rule is paired by identity or similarity,
    // not by position.
    compareAttribute_transportRules(obj, results, includeDynamic, includeDeep, refMap);

      return results;
    }

	/*
	 * Comparison support for ExchangeServer topology objects, built on the application-server
	 * comparison in AppServerCompare.
	 */

	// Checks whether any attribute of the Exchange server has a non-null value, logging each check.
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Reports whether the original object has at least one attribute set. A scalar counts as
		// set when it is non-null. An array counts as set only when it is non-null and has at
		// least one element, so an empty array reads as unset. The includeDynamic and includeDeep
		// flags are not read here: the same fixed list of ExchangeServer attributes is checked
		// whatever they hold.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// This cast runs outside the try block. If the original object is not an ExchangeServer,
		// the ClassCastException goes to the caller instead of being logged and turned into false.
		logger.trace("hasNotNullAttr() - this original object: " + (ExchangeServer) getOriginalObject());
		// Each has*() guard comes before its getter, so an attribute that was never set is skipped
		// without being read. The checks stop at the first attribute found set. Their order
		// changes only which trace lines appear, never the result, because any single set
		// attribute makes the answer true.
		try {
			if (((ExchangeServer) getOriginalObject()).hasDSAccessDCs()) {
				logger.trace("DSAccessDCs=" + ((ExchangeServer) getOriginalObject()).getDSAccessDCs());
				logger.trace("DSAccessDCs array length="
						+ (((ExchangeServer) getOriginalObject()).getDSAccessDCs() == null ? null : ((ExchangeServer) getOriginalObject()).getDSAccessDCs().length));
				// For array attributes, a has*() result of true is not enough. The array is also
				// tested for null and zero length, so a present but empty list does not count as a
				// value.
				if (((ExchangeServer) getOriginalObject()).getDSAccessDCs() == null
						|| ((ExchangeServer) getOriginalObject()).getDSAccessDCs().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("DSAccessDCs is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasMTADataPath()) {
				logger.trace("MTADataPath=" + ((ExchangeServer) getOriginalObject()).getMTADataPath());
				if (((ExchangeServer) getOriginalObject()).getMTADataPath() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("MTADataPath is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasUMDialPlans()) {
				logger.trace("UMDialPlans=" + ((ExchangeServer) getOriginalObject()).getUMDialPlans());
				logger.trace("UMDialPlans array length="
						+ (((ExchangeServer) getOriginalObject()).getUMDialPlans() == null ? null : ((ExchangeServer) getOriginalObject()).getUMDialPlans().length));
				if (((ExchangeServer) getOriginalObject()).getUMDialPlans() == null
						|| ((ExchangeServer) getOriginalObject()).getUMDialPlans().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("UMDialPlans is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasAccepteddomain()) {
				logger.trace("accepteddomain=" + ((ExchangeServer) getOriginalObject()).getAccepteddomain());
				logger.trace("accepteddomain array length="
						+ (((ExchangeServer) getOriginalObject()).getAccepteddomain() == null ? null : ((ExchangeServer) getOriginalObject()).getAccepteddomain().length));
				if (((ExchangeServer) getOriginalObject()).getAccepteddomain() == null
						|| ((ExchangeServer) getOriginalObject()).getAccepteddomain().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("accepteddomain is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasActiveDirectoryDomainName()) {
				logger.trace("activeDirectoryDomainName="
						+ ((ExchangeServer) getOriginalObject()).getActiveDirectoryDomainName());
				if (((ExchangeServer) getOriginalObject()).getActiveDirectoryDomainName() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("activeDirectoryDomainName is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasActiveDirectoryGUID()) {
				logger.trace("activeDirectoryGUID=" + ((ExchangeServer) getOriginalObject()).getActiveDirectoryGUID());
				if (((ExchangeServer) getOriginalObject()).getActiveDirectoryGUID() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("activeDirectoryGUID is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasAdministrativeNote()) {
				logger.trace("administrativeNote=" + ((ExchangeServer) getOriginalObject()).getAdministrativeNote());
				if (((ExchangeServer) getOriginalObject()).getAdministrativeNote() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("administrativeNote is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// creationTime has no null test: has*() returning true is taken as proof of a value.
			// The same applies to errorReportingEnabled, exchangeArchitecture, frontEndServer,
			// messageTrackingEnabled, messageTrackingLogFileLifetime, monitoringEnabled,
			// serverType and subjectLoggingEnabled. Giving any of these a null test would change
			// which objects count as having data.
			if (((ExchangeServer) getOriginalObject()).hasCreationTime()) {
				logger.trace("creationTime=" + ((ExchangeServer) getOriginalObject()).getCreationTime());
				// The flag is set and the method returns straight away, so any later attributes
				// are never touched once this one is present.
				foundNotNullAttr = true;
				logger.trace("creationTime is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasDistinguishedName()) {
				logger.trace("distinguishedName=" + ((ExchangeServer) getOriginalObject()).getDistinguishedName());
				if (((ExchangeServer) getOriginalObject()).getDistinguishedName() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("distinguishedName is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasDomain()) {
				logger.trace("domain=" + ((ExchangeServer) getOriginalObject()).getDomain());
				if (((ExchangeServer) getOriginalObject()).getDomain() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("domain is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasEdition()) {
				logger.trace("edition=" + ((ExchangeServer) getOriginalObject()).getEdition());
				if (((ExchangeServer) getOriginalObject()).getEdition() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("edition is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// errorReportingEnabled is treated as set as soon as has*() is true, even if the value
			// it holds is false. Presence, not truth, decides the result. messageTrackingEnabled,
			// monitoringEnabled and subjectLoggingEnabled are handled the same way.
			if (((ExchangeServer) getOriginalObject()).hasErrorReportingEnabled()) {
				logger.trace(
						"errorReportingEnabled=" + ((ExchangeServer) getOriginalObject()).getErrorReportingEnabled());
				foundNotNullAttr = true;
				logger.trace("errorReportingEnabled is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasExchangeArchitecture()) {
				logger.trace("exchangeArchitecture=" + ((ExchangeServer) getOriginalObject()).getExchangeArchitecture());
				foundNotNullAttr = true;
				logger.trace("exchangeArchitecture is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasExchangeGroup()) {
				logger.trace("exchangeGroup=" + ((ExchangeServer) getOriginalObject()).getExchangeGroup());
				if (((ExchangeServer) getOriginalObject()).getExchangeGroup() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("exchangeGroup is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasFrontEndServer()) {
				logger.trace("frontEndServer=" + ((ExchangeServer) getOriginalObject()).getFrontEndServer());
				foundNotNullAttr = true;
				logger.trace("frontEndServer is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			// journals follows the array rule: a null or zero-length array leaves the flag false,
			// and the checks carry on with the next attribute.
			if (((ExchangeServer) getOriginalObject()).hasJournals()) {
				logger.trace("journals=" + ((ExchangeServer) getOriginalObject()).getJournals());
				logger.trace("journals array length=" + (((ExchangeServer) getOriginalObject()).getJournals() == null ? null : ((ExchangeServer) getOriginalObject()).getJournals().length));
				if (((ExchangeServer) getOriginalObject()).getJournals() == null
						|| ((ExchangeServer) getOriginalObject()).getJournals().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("journals is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasMessageClassifications()) {
				logger.trace("messageClassifications="
						+ ((ExchangeServer) getOriginalObject()).getMessageClassifications());
				logger.trace("messageClassifications array length="
						+ (((ExchangeServer) getOriginalObject()).getMessageClassifications() == null ? null : ((ExchangeServer) getOriginalObject()).getMessageClassifications().length));
				if (((ExchangeServer) getOriginalObject()).getMessageClassifications() == null
						|| ((ExchangeServer) getOriginalObject()).getMessageClassifications().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("messageClassifications is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasMessageTrackingEnabled()) {
				logger.trace(
						"messageTrackingEnabled=" + ((ExchangeServer) getOriginalObject()).getMessageTrackingEnabled());
				foundNotNullAttr = true;
				logger.trace("messageTrackingEnabled is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasMessageTrackingLogFileLifetime()) {
				logger.trace("messageTrackingLogFileLifetime="
						+ ((ExchangeServer) getOriginalObject()).getMessageTrackingLogFileLifetime());
				foundNotNullAttr = true;
				logger.trace("messageTrackingLogFileLifetime is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasMessageTrackingLogFilePath()) {
				logger.trace("messageTrackingLogFilePath="
						+ ((ExchangeServer) getOriginalObject()).getMessageTrackingLogFilePath());
				if (((ExchangeServer) getOriginalObject()).getMessageTrackingLogFilePath() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("messageTrackingLogFilePath is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasMonitoringEnabled()) {
				logger.trace("monitoringEnabled=" + ((ExchangeServer) getOriginalObject()).getMonitoringEnabled());
				foundNotNullAttr = true;
				logger.trace("monitoringEnabled is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasProductID()) {
				logger.trace("productID=" + ((ExchangeServer) getOriginalObject()).getProductID());
				if (((ExchangeServer) getOriginalObject()).getProductID() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("productID is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// protocolVirtualServers and protocols are checked one after the other as separate
			// attributes. Either one being non-empty is enough to return true.
			if (((ExchangeServer) getOriginalObject()).hasProtocolVirtualServers()) {
				logger.trace("protocolVirtualServers="
						+ ((ExchangeServer) getOriginalObject()).getProtocolVirtualServers());
				logger.trace("protocolVirtualServers array length="
						+ (((ExchangeServer) getOriginalObject()).getProtocolVirtualServers() == null ? null : ((ExchangeServer) getOriginalObject()).getProtocolVirtualServers().length));
				if (((ExchangeServer) getOriginalObject()).getProtocolVirtualServers() == null
						|| ((ExchangeServer) getOriginalObject()).getProtocolVirtualServers().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("protocolVirtualServers is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasProtocols()) {
				logger.trace("protocols=" + ((ExchangeServer) getOriginalObject()).getProtocols());
				logger.trace("protocols array length=" + (((ExchangeServer) getOriginalObject()).getProtocols() == null ? null : ((ExchangeServer) getOriginalObject()).getProtocols().length));
				if (((ExchangeServer) getOriginalObject()).getProtocols() == null
						|| ((ExchangeServer) getOriginalObject()).getProtocols().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("protocols is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasReceiveConnectors()) {
				logger.trace("receiveConnectors=" + ((ExchangeServer) getOriginalObject()).getReceiveConnectors());
				logger.trace("receiveConnectors array length="
						+ (((ExchangeServer) getOriginalObject()).getReceiveConnectors() == null ? null : ((ExchangeServer) getOriginalObject()).getReceiveConnectors().length));
				if (((ExchangeServer) getOriginalObject()).getReceiveConnectors() == null
						|| ((ExchangeServer) getOriginalObject()).getReceiveConnectors().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("receiveConnectors is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasSendConnectors()) {
				logger.trace("sendConnectors=" + ((ExchangeServer) getOriginalObject()).getSendConnectors());
				logger.trace("sendConnectors array length="
						+ (((ExchangeServer) getOriginalObject()).getSendConnectors() == null ? null : ((ExchangeServer) getOriginalObject()).getSendConnectors().length));
				if (((ExchangeServer) getOriginalObject()).getSendConnectors() == null
						|| ((ExchangeServer) getOriginalObject()).getSendConnectors().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("sendConnectors is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// serverRoles is an array and must be non-empty to count. serverType, checked next,
			// counts on presence alone.
			if (((ExchangeServer) getOriginalObject()).hasServerRoles()) {
				logger.trace("serverRoles=" + ((ExchangeServer) getOriginalObject()).getServerRoles());
				logger.trace("serverRoles array length="
						+ (((ExchangeServer) getOriginalObject()).getServerRoles() == null ? null : ((ExchangeServer) getOriginalObject()).getServerRoles().length));
				if (((ExchangeServer) getOriginalObject()).getServerRoles() == null
						|| ((ExchangeServer) getOriginalObject()).getServerRoles().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("serverRoles is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasServerType()) {
				logger.trace("serverType=" + ((ExchangeServer) getOriginalObject()).getServerType());
				foundNotNullAttr = true;
				logger.trace("serverType is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			if (((ExchangeServer) getOriginalObject()).hasSite()) {
				logger.trace("site=" + ((ExchangeServer) getOriginalObject()).getSite());
				if (((ExchangeServer) getOriginalObject()).getSite() == null) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("site is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			// storageGroups is the last array before the final scalar checks. An empty array here
			// falls through to subjectLoggingEnabled and transportRules.
			if (((ExchangeServer) getOriginalObject()).hasStorageGroups()) {
				logger.trace("storageGroups=" + ((ExchangeServer) getOriginalObject()).getStorageGroups());
				logger.trace(
						"storageGroups array length=" + (((ExchangeServer) getOriginalObject()).getStorageGroups() == null ? null : ((ExchangeServer) getOriginalObject()).getStorageGroups().length));
				if (((ExchangeServer) getOriginalObject()).getStorageGroups() == null
						|| ((ExchangeServer) getOriginalObject()).getStorageGroups().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("storageGroups is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
			if (((ExchangeServer) getOriginalObject()).hasSubjectLoggingEnabled()) {
				logger.trace(
						"subjectLoggingEnabled=" + ((ExchangeServer) getOriginalObject()).getSubjectLoggingEnabled());
				foundNotNullAttr = true;
				logger.trace("subjectLoggingEnabled is not null");
				return foundNotNullAttr; // Absolutely no need to continue by checking any further
			}
			// transportRules is the last attribute checked. If it is unset or empty, the method
			// falls through to the final return with the flag still false.
			if (((ExchangeServer) getOriginalObject()).hasTransportRules()) {
				logger.trace("transportRules=" + ((ExchangeServer) getOriginalObject()).getTransportRules());
				logger.trace("transportRules array length="
						+ (((ExchangeServer) getOriginalObject()).getTransportRules() == null ? null : ((ExchangeServer) getOriginalObject()).getTransportRules().length));
				if (((ExchangeServer) getOriginalObject()).getTransportRules() == null
						|| ((ExchangeServer) getOriginalObject()).getTransportRules().length == 0) {
					// foundNotNullAttr remains false
				} else {
					foundNotNullAttr = true;
					logger.trace("transportRules is not null");
					return foundNotNullAttr; // Absolutely no need to continue by checking any further
				}
			}
		} catch (

		Exception e) {
			// Any exception raised while reading an attribute is logged with its stack trace and
			// then swallowed, so the caller gets a boolean rather than an exception. Because the
			// flag is set only right before a return, an exception raised before that point leaves
			// it false. In that case the object is reported as having no attributes, even if an
			// attribute later in the list was set.
			logger.error(e.toString(), e);

		}
		// This line is reached in only two cases: no checked attribute held a value, or the try
		// block ended in an exception. The result is true only if the exception came after the
		// flag was set, which can happen only in the trace call between the assignment and its
		// return.
		return foundNotNullAttr;
	}
}
