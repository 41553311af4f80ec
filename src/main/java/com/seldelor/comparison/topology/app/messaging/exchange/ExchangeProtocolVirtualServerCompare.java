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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeLink;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ExchangeProtocolVirtualServer model objects: similarObject decides whether they are
 * the same entity, and compareObject lists attribute differences on top of those reported by
 * AppServerCompare.
 */
public class ExchangeProtocolVirtualServerCompare extends AppServerCompare { 
	private static Logger logger  = LogFactory.getLogger(ExchangeProtocolVirtualServerCompare.class);
	/**
	 * Stays null when the no-argument constructor is used, until setOriginalObject is called; most
	 * methods below catch the resulting exceptions instead of checking.
	 */
	private ExchangeProtocolVirtualServer originalObject = null;

	public ExchangeProtocolVirtualServerCompare(ExchangeProtocolVirtualServer originalObj) {
		super();
		this.originalObject = originalObj;
	}

	public ExchangeProtocolVirtualServerCompare() {
		super();
	}
	
	@Override
	public void setOriginalObject(ModelObject mo){
		// The cast throws ClassCastException for any other model type, so only
		// ExchangeProtocolVirtualServer instances can be wrapped.
		this.originalObject  = (ExchangeProtocolVirtualServer)mo;		
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
		
	/**
	 * use the object guid to check for equality 
	 * is it enough or should all attributes values be compared
	 */
	@Override
	public boolean equals(Object o) {
		// Equality rests only on the guid of the wrapped objects, so two wrappers around
		// differently valued objects with one guid are equal. Anything that is not an ICompare, or
		// has no original object or guid, falls into the catch and compares unequal.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig  = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Uses the same guid as equals so the two stay consistent. If the guid cannot be read,
		// identity hashing is used instead.
		try {
			ModelObject thisOrig  = getOriginalObject();		
			return thisOrig.getGuid().hashCode();			
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	@Override
	public String toString() {
		try {
			// Falls back to the default form when there is no original object or its guid cannot
			// be read.
			return this.getClass().getName()+" of guid:"+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar; other arguments must wrap an
		// ExchangeProtocolVirtualServer, or every cast below throws and counts as not similar.
		if(obj == null)
			return false;
		try {
			// Logging only; a failure here does not stop the comparison.
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		logger.debug("attribute name: protocolName");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasProtocolName())
				{
					left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getProtocolName();
					logger.debug("left="+left);
				}
				if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasProtocolName())
				{
					right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getProtocolName();
					logger.debug("right="+right);
				}
				// Both values must be present and equal; a value present on one side only counts
				// as not similar, the same as a mismatch.
				if (left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					} 

				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		logger.debug("attribute name: virtualServerName");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasVirtualServerName())
				{
					left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getVirtualServerName();
					logger.debug("left="+left);
				}
				if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasVirtualServerName())
				{
					right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getVirtualServerName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					} 

				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		//if the first two mandatory key attributes are the same then these are the same object
		if (!notSimilar)
			return true;		
		else
			notSimilar = false;
		// The flag was reset above, so each later key set starts fresh. Second key set: keyName
		// together with primarySAP.
		logger.debug("attribute name: keyName");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasKeyName())
				{
					left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getKeyName();
					logger.debug("left="+left);
				}
				if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasKeyName())
				{
					right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					} 

				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		logger.debug("attribute name: primarySAP");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasPrimarySAP())
				{
					left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getPrimarySAP();
					logger.debug("left="+left);
				}
				if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasPrimarySAP())
				{
					right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right="+right);
				}
				// Bind addresses are matched with BindAddressCompare's own similarity rules rather
				// than with equals.
				if (left != null && right != null) {
					//compare through BindAddressCompare
					if(!new BindAddressCompare(((ExchangeProtocolVirtualServer) getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getPrimarySAP())))
					{
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		//if this key attribute set matches then these are the same object
		if (!notSimilar)
			return true;		
		else
			notSimilar = false;
		// Third key set: managedSystemName alone.
		logger.debug("attribute name: managedSystemName");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasManagedSystemName())
				{
					left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					} 

				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		//if this key attribute set matches then these are the same object
		if (!notSimilar)
			return true;		
		else
			notSimilar = false;
		// Fourth key set: openId alone.
		logger.debug("attribute name: openId");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasOpenId())
				{
					left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasOpenId())
				{
					right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					} 

				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		//if this key attribute set matches then these are the same object
		if (!notSimilar)
			return true;		
		else
			notSimilar = false;
		// Fifth key set: portNumber together with ipAddress. The port is a primitive, so it is
		// compared with != and must be set on both sides.
		logger.debug("attribute name: portNumber");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				boolean leftSet = false;
				boolean rightSet = false;
				leftSet  = (((ExchangeProtocolVirtualServer) getOriginalObject()).hasPortNumber());
				rightSet = (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasPortNumber());
				if (leftSet && rightSet)
				{
					if (((ExchangeProtocolVirtualServer) getOriginalObject()).getPortNumber() != ((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getPortNumber())
					{
						notSimilar = true;
					} else {
						logger.debug("left="+((ExchangeProtocolVirtualServer) getOriginalObject()).getPortNumber()+"; right="+((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getPortNumber());
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		logger.debug("attribute name: ipAddress");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasIpAddress())
				{
					left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasIpAddress())
				{
					right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				// Addresses are matched with IpAddressCompare's similarity rules rather than with
				// equals.
				if (left != null && right != null) {
					//compare through IpAddressCompare
					if(!new IpAddressCompare(((ExchangeProtocolVirtualServer) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getIpAddress())))
					{
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		//if this key attribute set matches then these are the same object
		if (!notSimilar)
			return true;		
		else
			notSimilar = false;
		// Last key set, with no reset before it. It requires portNumber to be unset on both sides,
		// then connectsTo and ipAddress to match. The flag is still true from the previous set
		// only if that set failed, so this block runs only when the reset above left it false.
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean leftSet = false;
				boolean rightSet = false;
				//both need to be not set for same obj
				leftSet  = (((ExchangeProtocolVirtualServer) getOriginalObject()).hasPortNumber());
				rightSet = (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasPortNumber());
				// A port set on either side makes this last set fail.
				if (leftSet == false && rightSet == false)
				{
					if (((ExchangeProtocolVirtualServer) getOriginalObject()).getPortNumber() != ((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getPortNumber())
					{
						notSimilar = true;
					} else {
						logger.debug("left="+((ExchangeProtocolVirtualServer) getOriginalObject()).getPortNumber()+"; right="+((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getPortNumber());
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		logger.debug("attribute name: connectsTo");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasConnectsTo())
				{
					left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getConnectsTo();
					logger.debug("left="+left);
				}
				if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasConnectsTo())
				{
					right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+right);
				}
				// The connected software servers are matched with SSoftwareServerCompare's
				// similarity rules.
				if (left != null && right != null) {
					//compare through SSoftwareServerCompare
					if(!new SSoftwareServerCompare(((ExchangeProtocolVirtualServer) getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getConnectsTo())))
					{
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		logger.debug("attribute name: ipAddress");
		//if either property has not been set then the objects are not similar by this key		
		if (!notSimilar) {
			try {
				Object left  = null;
				Object right = null;
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasIpAddress())
				{
					left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasIpAddress())
				{
					right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					//compare through IpAddressCompare
					if(!new IpAddressCompare(((ExchangeProtocolVirtualServer) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getIpAddress())))
					{
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}		
		//if this key attribute set matches then these are the same object
		if (!notSimilar)
			return true;		
		else
		return false;
}  //method end similarObject 

	/**
	 * compare 'globalActionsSupported' property between this and another obj
	 * @param obj the other compare object
	 * @param results the results the differences are added to
	*/
	void compareAttribute_globalActionsSupported(ExchangeProtocolVirtualServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A value set on one side only is reported with null on the missing side; an unset value
		// on both sides reports nothing.
		try {
			boolean leftSet = false;
			boolean rightSet = false;
			leftSet  = (((ExchangeProtocolVirtualServer) getOriginalObject()).hasGlobalActionsSupported());
			rightSet = (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasGlobalActionsSupported());
  	    //if neither attribute is set don't do anything.
  	    
  	    if(!leftSet && !rightSet)
  	    	return;			

			if (leftSet && rightSet)
			{
				// Primitive booleans, so != compares the values; they are boxed only to build the
				// result.
				if(((ExchangeProtocolVirtualServer) getOriginalObject()).getGlobalActionsSupported() != ((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getGlobalActionsSupported()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare - Diff = globalActionsSupported");
					results.addNestedResults("globalActionsSupported",new PrimitiveCompareResults(Boolean.valueOf(((ExchangeProtocolVirtualServer) getOriginalObject()).getGlobalActionsSupported()),Boolean.valueOf(((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getGlobalActionsSupported()))); 
				}
			}
			else if (!leftSet && rightSet)
  	    	results.addNestedResults("globalActionsSupported",new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getGlobalActionsSupported())));
  				else
  					results. addNestedResults("globalActionsSupported",new PrimitiveCompareResults(Boolean.valueOf(((ExchangeProtocolVirtualServer) getOriginalObject()).getGlobalActionsSupported()), null));  
		} catch (Exception e) {
			logger.error(e.toString(), e);			
		}  
		return;
	}  //end method compareAttribute_globalActionsSupported

	/**
	 * compare 'globalStop' property between this and another obj
	 * @param obj the other compare object
	 * @param results the results the differences are added to
	*/
	void compareAttribute_globalStop(ExchangeProtocolVirtualServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same rules as globalActionsSupported: one-sided values are reported against null, and
		// nothing is reported when neither side is set.
		try {
			boolean leftSet = false;
			boolean rightSet = false;
			leftSet  = (((ExchangeProtocolVirtualServer) getOriginalObject()).hasGlobalStop());
			rightSet = (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasGlobalStop());
  	    //if neither attribute is set don't do anything.
  	    
  	    if(!leftSet && !rightSet)
  	    	return;			

			if (leftSet && rightSet)
			{
				if(((ExchangeProtocolVirtualServer) getOriginalObject()).getGlobalStop() != ((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getGlobalStop()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare - Diff = globalStop");
					results.addNestedResults("globalStop",new PrimitiveCompareResults(Boolean.valueOf(((ExchangeProtocolVirtualServer) getOriginalObject()).getGlobalStop()),Boolean.valueOf(((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getGlobalStop()))); 
				}
			}
			else if (!leftSet && rightSet)
  	    	results.addNestedResults("globalStop",new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getGlobalStop())));
  				else
  					results. addNestedResults("globalStop",new PrimitiveCompareResults(Boolean.valueOf(((ExchangeProtocolVirtualServer) getOriginalObject()).getGlobalStop()), null));  
		} catch (Exception e) {
			logger.error(e.toString(), e);			
		}  
		return;
	}  //end method compareAttribute_globalStop

	/**
	 * compare 'links' property between this and another obj
	 * @param obj the other compare object
	 * @param results the results the differences are added to
	*/
	void compareAttribute_links(ExchangeProtocolVirtualServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{   
  		// Pairs up links from both sides. Identical links are dropped, similar ones are compared
  		// in depth, and the rest are reported as present on one side only. An empty array is
  		// treated like an unset one.
  		long starttime = System.currentTimeMillis();
  		ArrayCompareResults arrayCmp = new ArrayCompareResults();
  		Object[] leftArray = null;
  		Object[] rightArray = null;
  		try {
  		    // A failure while reading either side leaves that array null, so it is then treated as
  		    // empty.
  		    if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasLinks())
  		    {
  				leftArray = ((ExchangeProtocolVirtualServer) getOriginalObject()).getLinks();
  		    }
  		    	    if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasLinks())
  		    {
  			    	rightArray = ((ExchangeProtocolVirtualServer) obj.getOriginalObject()).getLinks(); 		   
  		    }
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}  	
  		try {
  			ICompare compareLeft = null;
  			ICompare compareRight = null;
  		        //null case
  			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) 
  			{
  				//cool... no difference
  			}
  			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) 
  			{
  				// The left side is empty, so every right link is reported as missing on the left.
  				for (int ri=0; ri < rightArray.length; ri++)
  				{
  					//report each right item as missing on the left
  					compareRight = new ExchangeLinkCompare((ExchangeLink) rightArray[ri]);
  					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare - Diff = links, left missing");
  					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
  				}
  			}
  			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) 
  			{
  				// The right side is empty, so every left link is reported as missing on the right.
  				for (int li=0; li < leftArray.length; li++)
  				{
  					//report each left item as missing on the right
  					compareLeft = new ExchangeLinkCompare((ExchangeLink) leftArray[li]);
  					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare - Diff = links, right missing");
  					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
  				}
  			} 
  			else {
  				logger.debug("links(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);  
  				// Working copies are made so matched items can be removed; whatever is left in
  				// rightList afterwards is reported as unmatched.
  				List leftList = CompareUtil.array2List(leftArray);
  				List rightList = CompareUtil.array2List(rightArray);
  				// Iterates from the end so that removing the current left item does not shift the
  				// indices still to be visited.
  				for (int li=leftList.size()-1; li >= 0; li--) {
  					boolean matchFound = false;
  					Object left = leftList.get(li);
  					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);						
  					for (int ri=rightList.size()-1; ri >= 0; ri--) {
  						Object right = rightList.get(ri);
  						//check if this is the same object if so we need not do a deep comparison
  						
  						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true) {
  							//delete the object from the array so it is not printed with the unique objects from each array
  							leftList.remove(left);
  							rightList.remove(right); 
  							matchFound = true;
  							break;
  						} else { 
  							logger.trace("(linkssame object NOT found.");
  							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);								
  							// The map is expected to hold a single entry: a case code from 1 to 6
  							// describing how the two classes are related, mapped to the comparator
  							// class to instantiate. Only the first key is read.
  							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeLink");
  							Set keys = compareClassInfo.keySet();
  							Iterator iter = keys.iterator();
  							Integer compareCase = (Integer) iter.next();
  							String compareClassName = compareClassInfo.get(compareCase);
  							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
  							// The comparator is created by reflection from its class name, so it
  							// needs a public no-argument constructor. Any reflective failure
  							// aborts the whole links comparison through the outer catch.
  							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
  							compareLeft.setOriginalObject((ModelObject)left);
  							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
  							compareRight.setOriginalObject((ModelObject)right);
  							logger.debug("(links leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
  							//if the right is a similar object then compare it in depth
  							if(compareLeft.similarObject(compareRight)) {
  								logger.debug("****** calling compareObject for attribute links");
  								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
  								// Non-empty results are recorded as a matched pair with
  								// differences. Empty results go on to check whether the two
  								// classes differ in a way that still needs reporting.
  								if(!r.isEmpty())
  								{  
  									arrayCmp.addNestedResultsMatch(r);									 
  								} else {
  									boolean diff = false;
  									String leftCompareClassName = null;
  									String rightCompareClassName = null;
  									switch(compareCase.intValue()) {
  									case 1: //COMPARE_SAME_CLASS_TYPE: //obj compared above and found to be same
  										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
  									// The left class is a supertype. If the right object has any
  									// non-null attribute in its own, more specific type, the pair
  									// is reported with differing class types.
  									case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
  										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
  										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
  										compareRight.setOriginalObject((ModelObject)right);
  										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  										if(diff)
  										{	
  											//add the non-null result to outer ObjectCompareResult
  											r.addNestedResults("Object Class Type",
  													new PrimitiveCompareResults(leftActualClass.getName() ,rightActualClass.getName()));
  											arrayCmp.addNestedResultsMatch(r);
  											break; 
  										}
  										Class sClass = rightActualClass;
  										logger.trace("sClass name: " + sClass.getName());
  										Class rootCls = Class.forName(leftActualClass.getName());								
  										boolean ctd = true;
  										while (ctd == true) {								
  											Class[] supers = sClass.getInterfaces();
  											for (int i=0; i < supers.length; i++) {
  												logger.trace("supers["+i+"] name: " + supers[i].getName());		
  												if (supers[i].getName().equals(rootCls.getName())) {									
  													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "  +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
  													//no compare across class hierarchy - ObjectCompareResult already set prior
  													ctd = false;
  													break;
  												}
  												sClass = supers[i];
  												//move down to first super if this right cls is not a subclass of the parent at the level.
  												if(!rootCls.isAssignableFrom(sClass))
  												{  
  													//the leftCls root did not match this hierarchy (so none of the parents match)
  													if(i == (supers.length -1)) {
  														//reached end of supers and none of them matched so no assignable - exit
  														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
  														ctd = false;
  														break; 
  													}								
  												} else {
  													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
  													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
  													compareRight.setOriginalObject((ModelObject) right);
  													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  												}
  												if(diff)
  												{	
  													//add the non-null result to outer ObjectCompareResult
  													r.addNestedResults("Object Class Type",
  															new PrimitiveCompareResults(leftActualClass.getName() ,rightActualClass.getName()));
  													arrayCmp.addNestedResultsMatch(r);
  													ctd = false;
  													break; 
  												}								
  											}
  										}
  										break;
  									// Mirror of case 2, with the right class as the supertype and
  									// the left object checked for non-null attributes.
  									case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
  										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
  										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
  										compareLeft.setOriginalObject((ModelObject) left);
  										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  										if(diff)
  										{	
  											//add the non-null result to outer ObjectCompareResult
  											r.addNestedResults("Object Class Type",
  													new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
  											arrayCmp.addNestedResultsMatch(r);
  											break; 
  										}
  										sClass = leftActualClass;
  										logger.trace("sClass name: " + sClass.getName());
  										rootCls = Class.forName(rightActualClass.getName());								
  										ctd = true;
  										while (ctd == true) {								
  											Class[] supers = sClass.getInterfaces();
  											for (int i=0; i < supers.length; i++) {
  												logger.trace("supers["+i+"] name: " + supers[i].getName());		
  												if (supers[i].getName().equals(rootCls.getName())) {									
  													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "  +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
  													//no compare across class hierarchy - ObjectCompareResult already set prior
  													ctd = false;
  													break;
  												}
  												sClass = supers[i];
  												//move down to first super if this left cls is not a subclass of the parent at the level.
  												if(!rootCls.isAssignableFrom(sClass))
  												{  
  													//the rightCls root did not match this hierarchy (so none of the parents match)
  													if(i == (supers.length -1)) {
  														//reached end of supers and none of them matched so no assignable - exit
  														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
  														ctd = false;
  														break; 
  													}								
  												} else {
  													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
  													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
  													compareLeft.setOriginalObject((ModelObject) left);
  													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  												}
  												if(diff)
  												{	
  													//add the non-null result to outer ObjectCompareResult
  													r.addNestedResults("Object Class Type",
  															new PrimitiveCompareResults(leftActualClass.getName() ,rightActualClass.getName()));
  													arrayCmp.addNestedResultsMatch(r);
  													ctd = false;
  													break; 
  												}								
  											}
  										}
  										break; 
  									// Sibling types: the pair is reported if either side has a
  									// non-null attribute of its own type, checking the left side
  									// first.
  									case 4: //COMPARE_SIBLING_CLASS_TYPE:
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
  										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
  										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
  										compareLeft.setOriginalObject((ModelObject) left);
  										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  										if(diff)
  										{
  											//add the non-null result to outer ObjectCompareResult
  											r.addNestedResults("Object Class Type",
  													new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
  											arrayCmp.addNestedResultsMatch(r);
  											break; 
  										}	
  										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
  										compareRight.setOriginalObject((ModelObject) right);
  										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  										if(diff)
  										{	
  											//add the non-null result to outer ObjectCompareResult
  											r.addNestedResults("Object Class Type",
  													new PrimitiveCompareResults(leftActualClass.getName() ,rightActualClass.getName()));
  											arrayCmp.addNestedResultsMatch(r);
  											break; 
  										}
  										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
  										break;
  									case 5: //COMPARE_BOTH_NULL_CLASS_TYPE:
  										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
  										break;
  									case 6: //COMPARE_NOT_SUPPORTED_CLASS_TYPES_RELNS:
  										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
  										break;
  									}
  								}
  								// Reached for every similar pair, with or without differences, so
  								// both items leave the unmatched pool.
  								logger.debug("(linkssimilar object found.  shrinking list.");	
  								//delete the object from the array so it is not printed with the unique objects from each array
  								logger.debug("removing left: " + left);
  								leftList.remove(left);
  								logger.debug("removing right: " + right);
  								rightList.remove(right);                                                      
  								matchFound = true;
  								break;
  								//therefore if even one similar item is there the object is the same.
  							}//end similar object test			
  						}//end same object test
  					}//end inner for rightList loop ends  
  					// No identical or similar right item was found, so this left link exists only
  					// on the left.
  					if(!matchFound)
  					{  					
  						compareLeft = new ExchangeLinkCompare((ExchangeLink) left );
  						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare - Diff = links, right missing");
  						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));						
  					}
  				}   //outer for leftList loop ends              	
  				logger.debug("(links) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());					
  				// Everything left here was never paired with a left item.
  				for (int ri=rightList.size()-1; ri >= 0; ri--) 
  				{
  					//report each unmatched right item as missing on the left
  					compareRight = new ExchangeLinkCompare((ExchangeLink) rightList.get(ri));
  					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare - Diff = links, left missing");
  					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
  				}
  			}  		           
  		} catch (Exception e) {
  			logger.error(e.toString(), e);			
  		} 
  		// Only a non-empty array result is attached, so equal link sets add nothing under "links".
  		if(!arrayCmp.isEmpty())
  			results.addNestedResults("links",arrayCmp);
  		long endtime = System.currentTimeMillis();  
  		logger.debug("array comparison for links(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare) exec time: "+(endtime - starttime));  	
	}

	/**
	 * compare 'protocolName' property between this and another obj
	 * @param obj the other compare object
	 * @param results the results the differences are added to
	*/
	void compareAttribute_protocolName(ExchangeProtocolVirtualServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left  = null;
			Object right = null;
			if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasProtocolName())
			{
				left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getProtocolName();
				logger.debug("left="+left);
			}
			if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasProtocolName())
			{
				right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getProtocolName();
				logger.debug("right="+right);
			}
			// Unset and null values are treated alike, so both being absent is not a difference.
			if (left == null && right == null) {
				//null case - equal
			}
			else if (left == null)
				results.addNestedResults("protocolName", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("protocolName", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare - Diff = protocolName");
				results.addNestedResults("protocolName",new PrimitiveCompareResults(left, right));  
			}		  
		} catch (Exception e) {
			logger.error(e.toString(), e);			
		}  
		return;
	}  //end method compareAttribute_protocolName

	/**
	 * compare 'virtualServerName' property between this and another obj
	 * @param obj the other compare object
	 * @param results the results the differences are added to
	*/
	void compareAttribute_virtualServerName(ExchangeProtocolVirtualServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left  = null;
			Object right = null;
			if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasVirtualServerName())
			{
				left = ((ExchangeProtocolVirtualServer)getOriginalObject()).getVirtualServerName();
				logger.debug("left="+left);
			}
			if (((ExchangeProtocolVirtualServer) obj.getOriginalObject()).hasVirtualServerName())
			{
				right = ((ExchangeProtocolVirtualServer)obj.getOriginalObject()).getVirtualServerName();
				logger.debug("right="+right);
			}
			// Same null handling as protocolName: absent on both sides means no difference.
			if (left == null && right == null) {
				//null case - equal
			}
			else if (left == null)
				results.addNestedResults("virtualServerName", new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("virtualServerName", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare - Diff = virtualServerName");
				results.addNestedResults("virtualServerName",new PrimitiveCompareResults(left, right));  
			}		  
		} catch (Exception e) {
			logger.error(e.toString(), e);			
		}  
		return;
	}  //end method compareAttribute_virtualServerName

	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call starts with an empty map of pairs already compared.
		return compareObject(o, includeDynamic, includeDeep,  new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();		
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid()+ "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		//check if these 2 have been compared already
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		ExchangeProtocolVirtualServerCompare obj = null; 
		// Both objects are asked for all their attributes before any has/get checks below read
		// them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The attributes inherited from the superclass are compared first, and the attributes of
		// this type are added to the same results.
		ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap); 
		try {
			// If the argument is some other comparator type, only the superclass differences are
			// returned.
			obj = (ExchangeProtocolVirtualServerCompare) o;
		} catch (Exception ex){
			return results;
		}
		// Each compareAttribute method adds to results and logs its own failures, so one failing
		// attribute does not stop the others.
		compareAttribute_globalActionsSupported(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_globalStop(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_links(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_protocolName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtualServerName(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/* return true if this object has any not null attributes.
	 * returns false if all attributes are null.
	 * this method uses a fail-fast algorithm and as such stops at the first non-null found.
	 * (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Checks attributes in declaration order. Links count only if the array is non-empty, and
		// the strings count only if they are non-null. Inherited attributes are not checked here.
		boolean foundNotNullAttr = false;
		getOriginalObject();	
		logger.trace("hasNotNullAttr() - this original object: "+(ExchangeProtocolVirtualServer) getOriginalObject()); 
		try {
			if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasGlobalActionsSupported())
			{
				logger.trace("globalActionsSupported="+((ExchangeProtocolVirtualServer) getOriginalObject()).getGlobalActionsSupported());
				foundNotNullAttr = true; logger.trace("globalActionsSupported is not null");return foundNotNullAttr;
			}
			if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasGlobalStop())
			{
				logger.trace("globalStop="+((ExchangeProtocolVirtualServer) getOriginalObject()).getGlobalStop());
				foundNotNullAttr = true; logger.trace("globalStop is not null");return foundNotNullAttr;
			}
			if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasLinks())
			{
				logger.trace("links="+((ExchangeProtocolVirtualServer) getOriginalObject()).getLinks());
				logger.trace("links array length="+(((ExchangeProtocolVirtualServer) getOriginalObject()).getLinks() == null ? null : ((ExchangeProtocolVirtualServer) getOriginalObject()).getLinks().length));
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).getLinks() != null && ((ExchangeProtocolVirtualServer) getOriginalObject()).getLinks().length != 0)
				{
					foundNotNullAttr = true; logger.trace("links is not null");return foundNotNullAttr;
				}
			}
			if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasProtocolName())
			{
				logger.trace("protocolName="+((ExchangeProtocolVirtualServer) getOriginalObject()).getProtocolName());			
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).getProtocolName() != null)
				{
					foundNotNullAttr = true; logger.trace("protocolName is not null");return foundNotNullAttr;
				}
			}
			if (((ExchangeProtocolVirtualServer) getOriginalObject()).hasVirtualServerName())
			{
				logger.trace("virtualServerName="+((ExchangeProtocolVirtualServer) getOriginalObject()).getVirtualServerName());			
				if (((ExchangeProtocolVirtualServer) getOriginalObject()).getVirtualServerName() != null)
				{
					foundNotNullAttr = true; logger.trace("virtualServerName is not null");return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
