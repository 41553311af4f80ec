/*
 * Compares two WebLogicJMSServer model objects attribute by attribute and builds a tree of
 * ObjectCompareResults describing their differences. compareObject returns early for a pair
 * already held in refMap, lets J2EEResourceCompare add its results, then calls each
 * compareAttribute_ method in a fixed order, all writing into that one results object. Scalars
 * become PrimitiveCompareResults, store references are compared through a compare class that
 * CompareUtil picks, and arrays are paired element by element into ArrayCompareResults.
 * similarObject pairs servers by name and hasNotNullAttr reports whether any server attribute is
 * set, mirroring the checks applied here to nested elements.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one WebLogicJMSServer as the left side of a comparison. The right side arrives as another
 * ICompare whose original object is cast to WebLogicJMSServer wherever an attribute is read.
 * Attributes are read only after their has-flag is true, so an unset attribute is treated as
 * absent rather than as its getter's default. Errors while reading are caught per attribute and
 * logged, so one bad attribute does not stop the rest of the comparison.
 */
public class WebLogicJMSServerCompare extends J2EEResourceCompare {

	/**
	 * Shared by every instance; debug and trace output from all comparisons of this type goes
	 * through it, so log volume grows with the number of compared pairs and array elements.
	 */
	private static Logger logger = LogFactory.getLogger(WebLogicJMSServerCompare.class);	
	/**
	 * The server being compared, read through getOriginalObject by every method. It stays null
	 * after the no-argument constructor until setOriginalObject is called; while it is null,
	 * equals returns false, hashCode and toString fall back to Object's versions, and attribute
	 * reads throw inside their try blocks.
	 */
	private WebLogicJMSServer originalObject = null;

	/**
	 * Binds the wrapper to a server at creation, the form used below when the element type is
	 * known at compile time.
	 */
	public WebLogicJMSServerCompare(WebLogicJMSServer o) {
		originalObject = o;
	}

	/**
	 * Leaves originalObject null. This form allows reflective creation through
	 * Class.forName(name).newInstance(), the pattern this file applies to other compare classes;
	 * the caller must then call setOriginalObject before any compare method.
	 */
	public WebLogicJMSServerCompare() {
	}
	
	/**
	 * Casts the given model object, so passing anything that is not a WebLogicJMSServer throws
	 * ClassCastException here rather than later inside a compare method.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (WebLogicJMSServer)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their original objects carry equal guids, whatever the
	 * compare class of the other wrapper. Any failure, such as the argument not being an ICompare,
	 * either original being null, or a null guid on this side, is caught and yields false.
	 * Example: wrappers around two distinct model instances that both report guid g1 are equal; a
	 * wrapper with no original object equals nothing.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid()).equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that wrappers equal under equals share a hash code. When the guid cannot
	 * be read, for example with no original object set, it falls back to the identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid()).hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the class name followed by the guid; the array and reference comparisons in this
	 * file log this string as leftGuid and rightGuid. Falls back to Object.toString when the guid
	 * cannot be read.
	 */
	public String toString() {
		try {
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two wrappers describe the same logical server. Only the name attribute is
	 * consulted: both names must be set and equal. Example: names jms1 and jms1 give true; jms1
	 * and jms2 give false; a name unset on either side gives false, so two unnamed servers never
	 * count as similar. If obj wraps something other than a WebLogicJMSServer, the cast below
	 * throws and the pair is not similar.
	 */
	public boolean similarObject(final ICompare obj) {
		
		if (obj == null) {
			return false;
		} else {
			try {
				// The guid lookups serve only the debug message; a failure here is logged and does
				// not affect the result.
				logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		// Set to true by the first attribute check that finds a mismatch; each check runs only
		// while it is still false, and the method returns its negation.
		boolean notSimilar = false;
				
		logger.debug("attribute name: name");
		//Compare on name attribute
		if (!notSimilar) {
			// An exception inside this block is logged and sets notSimilar, so the
			// pair is then treated as not similar.
			try {
				String left = null;
				String right = null;
				// The has-flag is checked before the getter, so an unset name stays null and then
				// counts as a mismatch below instead of comparing whatever value the getter would
				// return.
				if (((WebLogicJMSServer)getOriginalObject()).hasName()) {
					left = ((WebLogicJMSServer)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((WebLogicJMSServer)obj.getOriginalObject()).hasName()) {
				  	right = ((WebLogicJMSServer)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// Names are compared with String.equals, so case and surrounding spaces matter:
				// jms1 and JMS1 are not similar.
				if (left != null && right != null) {
					if (!left.equals(right)) {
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
		
		//Final comparison
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}	
	
	/**
	 * Compares bytesMaximum and adds at most one entry named bytesMaximum to results. Presence
	 * comes from the has-flags, giving four cases: both unset adds nothing, one side unset records
	 * a PrimitiveCompareResults with null on that side, and both set compares the getter values
	 * with != and records both only when they differ. Example: left 1048576 and right 2097152 add
	 * bytesMaximum=(1048576, 2097152); left 1048576 with right unset adds (1048576, null); both
	 * 1048576 add nothing.
	 */
	void compareAttribute_bytesMaximum(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
    	
	    	try{
	    		// Presence is taken from the model's flag, not from testing the value, so a value
	    		// of 0 that is set still differs from an unset one.
	    		boolean left = ((WebLogicJMSServer)getOriginalObject()).hasBytesMaximum();
	    		boolean right = ((WebLogicJMSServer)obj.getOriginalObject()).hasBytesMaximum();
				if (!left && !right) {
					/*
					 * XNOR case; none has values; always equal
					 */
				} else if (!left && right) {
					/*
  					 * left object has no value to bytesMaximum; always not equal
					 */
					results.addNestedResults("bytesMaximum", 
							new PrimitiveCompareResults(null, 
							((WebLogicJMSServer)obj.getOriginalObject()).getBytesMaximum()));
				} else if (left && !right) {
					/*
					 * right object has no value to bytesMaximum; always not equal
					 */
					results.addNestedResults("bytesMaximum", 
							new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getBytesMaximum(), 
							null));
				} else if (((WebLogicJMSServer)getOriginalObject()).getBytesMaximum() != 
					((WebLogicJMSServer)obj.getOriginalObject()).getBytesMaximum()) {
					/*
   				 	 * both objects have values but they are not equal 
					 */
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = bytesMaximum");
					// Only this branch logs a Diff line; the one-sided cases above record their
					// entry without logging.
					results.addNestedResults("bytesMaximum",
		    			new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getBytesMaximum(),
		    			((WebLogicJMSServer)obj.getOriginalObject()).getBytesMaximum()));	    			
				}			
	    	} catch (Exception e) {
	    		// A failure while reading either side, such as obj wrapping no server, is logged
	    		// and leaves results without a bytesMaximum entry; compareObject then moves on to
	    		// the next attribute.
	    		logger.error(e.toString(), e);
	    	}
	    }
	    
	/**
	 * Same four-case rule as bytesMaximum, applied to bytesPagingEnabled. Example: left true and
	 * right false add bytesPagingEnabled=(true, false); left false with right unset adds (false,
	 * null), because an explicit false still counts as a set value.
	 */
	void compareAttribute_bytesPagingEnabled(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
    	
	    	try{
	    		// The flags, not the boolean values, decide whether this attribute is present on
	    		// each side.
	    		boolean left = ((WebLogicJMSServer)getOriginalObject()).hasBytesPagingEnabled();
	    		boolean right = ((WebLogicJMSServer)obj.getOriginalObject()).hasBytesPagingEnabled();
				if (!left && !right) {
					/*
					 * XNOR case; none has values; always equal
					 */
				} else if (!left && right) {
					/*
  					 * left object has no value to bytesPagingEnabled; always not equal
					 */
					results.addNestedResults("bytesPagingEnabled", 
							new PrimitiveCompareResults(null, 
							((WebLogicJMSServer)obj.getOriginalObject()).getBytesPagingEnabled()));
				} else if (left && !right) {
					/*
					 * right object has no value to bytesPagingEnabled; always not equal
					 */
					results.addNestedResults("bytesPagingEnabled", 
							new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getBytesPagingEnabled(), 
							null));
				} else if (((WebLogicJMSServer)getOriginalObject()).getBytesPagingEnabled() != 
					((WebLogicJMSServer)obj.getOriginalObject()).getBytesPagingEnabled()) {
					/*
   				 	 * both objects have values but they are not equal 
					 */
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = bytesPagingEnabled");
					// Reached only when both sides set the flag to different values.
					results.addNestedResults("bytesPagingEnabled",
		    			new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getBytesPagingEnabled(),
		    			((WebLogicJMSServer)obj.getOriginalObject()).getBytesPagingEnabled()));	    			
				}			
	    	} catch (Exception e) {
	    		// Logged only; the attribute is left out of results and later attributes are still
	    		// compared.
	    		logger.error(e.toString(), e);
	    	}
	    }
	    
	/**
	 * Applies the four-case rule to bytesThresholdHigh. Example: left 800 and right unset add
	 * bytesThresholdHigh=(800, null); left 800 and right 900 add (800, 900). High and low
	 * thresholds are compared independently, so swapped settings such as high 800/low 200 against
	 * high 200/low 800 produce two entries.
	 */
	void compareAttribute_bytesThresholdHigh(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
    	
	    	try{
	    		boolean left = ((WebLogicJMSServer)getOriginalObject()).hasBytesThresholdHigh();
	    		boolean right = ((WebLogicJMSServer)obj.getOriginalObject()).hasBytesThresholdHigh();
				if (!left && !right) {
					/*
					 * XNOR case; none has values; always equal
					 */
				} else if (!left && right) {
					/*
  					 * left object has no value to bytesThresholdHigh; always not equal
					 */
					results.addNestedResults("bytesThresholdHigh", 
							new PrimitiveCompareResults(null, 
							((WebLogicJMSServer)obj.getOriginalObject()).getBytesThresholdHigh()));
				} else if (left && !right) {
					/*
					 * right object has no value to bytesThresholdHigh; always not equal
					 */
					results.addNestedResults("bytesThresholdHigh", 
							new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getBytesThresholdHigh(), 
							null));
				} else if (((WebLogicJMSServer)getOriginalObject()).getBytesThresholdHigh() != 
					((WebLogicJMSServer)obj.getOriginalObject()).getBytesThresholdHigh()) {
					/*
   				 	 * both objects have values but they are not equal 
					 */
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = bytesThresholdHigh");
					results.addNestedResults("bytesThresholdHigh",
		    			new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getBytesThresholdHigh(),
		    			((WebLogicJMSServer)obj.getOriginalObject()).getBytesThresholdHigh()));	    			
				}			
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    	}
	    }
	    
	/**
	 * Applies the four-case rule to bytesThresholdLow. Example: both unset adds nothing; left
	 * unset and right 100 add bytesThresholdLow=(null, 100).
	 */
	void compareAttribute_bytesThresholdLow(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
    	
	    	try{
	    		boolean left = ((WebLogicJMSServer)getOriginalObject()).hasBytesThresholdLow();
	    		boolean right = ((WebLogicJMSServer)obj.getOriginalObject()).hasBytesThresholdLow();
				if (!left && !right) {
					/*
					 * XNOR case; none has values; always equal
					 */
				} else if (!left && right) {
					/*
  					 * left object has no value to bytesThresholdLow; always not equal
					 */
					results.addNestedResults("bytesThresholdLow", 
							new PrimitiveCompareResults(null, 
							((WebLogicJMSServer)obj.getOriginalObject()).getBytesThresholdLow()));
				} else if (left && !right) {
					/*
					 * right object has no value to bytesThresholdLow; always not equal
					 */
					results.addNestedResults("bytesThresholdLow", 
							new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getBytesThresholdLow(), 
							null));
				} else if (((WebLogicJMSServer)getOriginalObject()).getBytesThresholdLow() != 
					((WebLogicJMSServer)obj.getOriginalObject()).getBytesThresholdLow()) {
					/*
   				 	 * both objects have values but they are not equal 
					 */
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = bytesThresholdLow");
					results.addNestedResults("bytesThresholdLow",
		    			new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getBytesThresholdLow(),
		    			((WebLogicJMSServer)obj.getOriginalObject()).getBytesThresholdLow()));	    			
				}			
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    	}
	    }
	    
	/**
	 * Pairs the connection factories of the two servers and collects the outcome in an
	 * ArrayCompareResults stored under connectionFactories. If only one side has elements, each
	 * goes into the left-only or right-only list. If both do, each left element is matched against
	 * the remaining right elements, first by identity and then by similarObject of a compare class
	 * chosen for the pair's model types; a matched pair is compared with compareObject and its
	 * differences become a match entry. Elements left unmatched on either side become left-only or
	 * right-only entries.
	 */
	void compareAttribute_connectionFactories(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
	    				    	
		// Start time for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		
		// Collects left-only, right-only and match entries for this attribute; it is attached to
		// results only if something was added, so equal arrays leave no connectionFactories key.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
			
		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while fetching leaves the affected array null, which the branches below treat
		// like an empty array.
		try {
			if (((WebLogicJMSServer)getOriginalObject()).hasConnectionFactories()) {
				leftArray = ((WebLogicJMSServer)getOriginalObject()).getConnectionFactories();
			}
			if (((WebLogicJMSServer)obj.getOriginalObject()).hasConnectionFactories()) {
				rightArray = ((WebLogicJMSServer)obj.getOriginalObject()).getConnectionFactories();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike, so a server without the attribute and
			// one with an empty array compare equal here.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				/*
				 * both are either null or empty; don't care and discard
				 */
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				/*
				 * left has no valid, right has valid
				 */
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Left has no elements, so every right element is reported as right-only with
					// null as its left side. Example: left empty and right holding two factories
					// add two right-only entries.
					compareRight = new WebLogicJMSConnectionFactoryCompare((WebLogicJMSConnectionFactory)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = connectionFactories, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}	
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				/*
				 * right has no valid, left has valid
				 */
				for (int li = 0; li < leftArray.length; li++) {
					// Mirror of the branch above: every left element is reported as left-only with
					// a null right side.
					compareLeft = new WebLogicJMSConnectionFactoryCompare((WebLogicJMSConnectionFactory)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = connectionFactories, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				/*
				 * both are not null or empty
				 */
				logger.debug("connectionFactories(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare)leftArray lengh="+leftArray.length+
						"; rightArray length="+rightArray.length);
				// Working lists are built from the arrays so that claimed right elements can be
				// removed; an element still in rightList after the loops was never paired.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops walk from the last index down, so removing the element at the current
				// index does not shift the positions still to be visited. Example: left [L1, L2]
				// and right [R1, R2]: L2 is tried against R2, then R1; if L2 pairs with R1, both
				// are removed, and L1 is then tried only against R2. If L1 and R2 do not pair, L1
				// becomes left-only and R2 right-only.
				for (int li = leftList.size()-1; li >= 0; li--) {
					// Reset for each left element; it records whether any right element claimed it
					// in the inner loop.
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left element's model interface is resolved once and reused for every
					// candidate on the right.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				  	for (int ri = rightList.size()-1; ri >= 0; ri--) {
				  		Object right = rightList.get(ri);
				  		// Two elements that isSameObject reports as the same instance are removed
				  		// from both lists with no entry, since their attributes are not compared
				  		// at all.
				  		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	
				  			/*
				  			 * check same object instance (guid) first
				  			 */
				  			leftList.remove(left);
				  			rightList.remove(right);
				  			matchFound = true;
				  			break;
				  		} else {
				  			logger.trace("(connectionFactories"+"same object NOT found.");
				  			/*
				  			 * compare against instances with same object type
				  			 */
				  			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				  			// Returns a one-entry map whose key is the relation case between the
				  			// two model interfaces and whose value is the compare class to use for
				  			// both sides. The log messages in the switch below name the cases: 1
				  			// same type, 2 left is the supertype, 3 right is the supertype, 4
				  			// sibling types, 5 a null side, 6 an unsupported relation. The last
				  			// argument is the base interface for elements of this array.
				  			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
				  					"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory");
				  			Set keys = compareClassInfo.keySet();
				  			Iterator iter = keys.iterator();
				  			// Only the first key is read. If the map were empty, next() would
				  			// throw and the catch at the end of the method would end this array
				  			// comparison, keeping the entries already added to arrayCmp.
				  			Integer compareCase = (Integer)iter.next();
				  			String compareClassName = (String)compareClassInfo.get(compareCase);
				  			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// Both sides are wrapped in the same compare class, so similarObject
							// and compareObject work over one common attribute set even when the
							// two elements have different model interfaces. Reflective creation
							// needs that class to have a public no-argument constructor.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(connectionFactories"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					    	// A pair that is not similar is skipped and the next right element is
					    	// tried; only a similar pair is compared and then removed from the
					    	// lists.
					    	if (compareLeft.similarObject(compareRight)) {	
					    		logger.debug("****** calling compareObject for attribute connectionFactories");
					    		// refMap is passed down so nested comparisons share the guard
					    		// against pairs already being compared.
					    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);					    		
					    		if (!r.isEmpty()) {  
					    			// Differences at the common type are recorded as a match entry
					    			// and the class-type checks are skipped, since the pair
					    			// already differs.
					    			arrayCmp.addNestedResultsMatch(r); // by default this is main class type
					    		} else {  // almost equal so far
					    			// No differences were found through the common compare class.
					    			// When the two interfaces differ, the subtype side may still
					    			// carry attributes the common class cannot see, so the switch
					    			// checks for them and records an Object Class Type entry when
					    			// any are set.
					    			boolean diff = false;
					    			String leftCompareClassName = null;
					    			String rightCompareClassName = null;
					    			switch (compareCase.intValue()) {
					    				// Same interface on both sides: the common compare class
					    				// saw every attribute, so the pair is equal and adds
					    				// nothing.
					    				case 1 :
					    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    					break;
					    				// Left is the supertype. The right element is first
					    				// checked through the compare class for its own interface;
					    				// if that finds any set attribute, the pair is reported as
					    				// differing in class type.
					    				case 2 :
					    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    					compareRight.setOriginalObject((ModelObject)right);
					    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    					if (diff) {
					    						// The entry pairs the two interface names and is
					    						// added to r, which was empty, so this pair's match
					    						// entry carries only the class type difference.
					    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
					    						arrayCmp.addNestedResultsMatch(r);
					    						break;
					    					}
					    					//navigate up the interface hierarchy of the right object until a non-null attribute is found
					    					Class sClass = rightActualClass;
					    					logger.trace("sClass name: "+sClass.getName());
					    					// rootCls is the left interface, the level at which
					    					// the upward search stops.
					    					Class rootCls = Class.forName(leftActualClass.getName());
					    					boolean searching = true;
					    					// This walks up the right object's interfaces and
					    					// checks only those assignable to the left type. The
					    					// search stops on reaching the left type, at the first
					    					// one whose compare class finds a set attribute, or once
					    					// the last interface at a level is not assignable.
					    					while (searching) {
					    					  	// Example: right interface C extends B, and B
					    					  	// extends the left interface A. The first pass sees
					    					  	// supers of C = [B]; B is not A, sClass becomes B, A
					    					  	// is assignable from B, so B's compare class checks
					    					  	// the right element. If it finds a set attribute,
					    					  	// the pair is reported; if not, the next pass sees
					    					  	// supers of B = [A], matches rootCls, logs a warning
					    					  	// and stops, leaving the pair with no entry.
					    					  	Class[] supers = sClass.getInterfaces();
					    					  	for (int i=0; i<supers.length; i++) {
					    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
					    					  		if (supers[i].getName().equals(rootCls.getName())) {
					    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
					    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					  			searching = false;
					    					  			break;
					    					  		} 
					    					  		// sClass moves to the interface just examined before
					    					  		// the assignability test, so the next while pass
					    					  		// climbs from the last interface visited at this
					    					  		// level.
					    					  		sClass = supers[i];
					    					  		if (!rootCls.isAssignableFrom(sClass)) {
						    					  		// A non-assignable interface is skipped; the search
						    					  		// ends here only when that interface is the last one
						    					  		// at this level.
						    					  		if (i == (supers.length - 1)) {
						    					  			//no super class type is assignable from root class; comparison has no meaning
						    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    					  			searching = false;
						    					  		}
					    					  			continue;
					    					  		}
							    					// The compare class for an intermediate interface is
							    					// looked up from its name, so the check sees the
							    					// attributes that compare class knows for that
							    					// level.
							    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    					compareRight.setOriginalObject((ModelObject)right);
							    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    					if (diff) {
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    				arrayCmp.addNestedResultsMatch(r); //the two objects are different; report sub class level information
									    				searching = false;
									    				break;
									    			}
					    					  	}
					    				   	}
					    					// Leaves the switch; the pair is then removed from
					    					// both lists whatever the search found.
					    					break;
					    				// Right is the supertype: the same checks as case 2 run
					    				// with the roles swapped, inspecting the left element
					    				// through its own interface and then up its interface
					    				// hierarchy toward the right interface.
					    				case 3 :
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
					    					//navigate up the interface hierarchy of the left object until a non-null attribute is found
					    					sClass = leftActualClass;
					    					logger.trace("sClass name: "+sClass.getName());
					    					// The stop level is now the right interface, and the
					    					// walk starts from the left element's interface.
					    					rootCls = Class.forName(rightActualClass.getName());
					    					searching = true;
					    					// Example: left interface C extends B, which extends
					    					// the right interface A. If B's compare class finds no
					    					// set attribute on the left element, the next pass
					    					// reaches A, logs the warning and stops with no entry
					    					// for the pair.
					    					while (searching) {
					    					  	Class[] supers = sClass.getInterfaces();
					    					  	for (int i=0; i<supers.length; i++) {
					    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
					    					  		if (supers[i].getName().equals(rootCls.getName())) {
					    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
					    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					  			searching = false;
					    					  			break;
					    					  		} 
					    					  		sClass = supers[i];
					    					  		if (!rootCls.isAssignableFrom(sClass)) {
						    					  		if (i == (supers.length - 1)) {
						    					  			//no super class type is assignable from root class; comparison has no meaning
						    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    					  			searching = false;
						    					  		}
					    					  			continue;
					    					  		}
							    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    					compareLeft.setOriginalObject((ModelObject)left);
							    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    					if (diff) {
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
									    				arrayCmp.addNestedResultsMatch(r); //the two objects are different; report sub class level information
									    				searching = false;
									    				break;
									    			}
					    					  	}
					    				   	}
					    					break;
					    				// Sibling interfaces share only the base type. Each
					    				// element is checked through the compare class for its own
					    				// interface, left first; the first one with a set
					    				// attribute yields the class type entry, and the right
					    				// side is not checked once the left has produced it.
					    				case 4 :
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
					    					// Neither sibling has a set attribute through its own
					    					// compare class, so the pair gets no entry and only
					    					// this warning marks it.
					    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
					    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					break;
					    				// Null and unsupported relations are only logged; the pair
					    				// still counts as matched and is removed below with no
					    				// entry.
					    				case 5 :
					    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    					break;
					    				case 6 :
					    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					break;
					    				default :
					    					break;
					    			}
					    		}		    		
					    		// Reached for every similar pair whatever the switch did, so a
					    		// similar pair is not also reported as left-only or right-only.
					    		logger.debug("(connectionFactories"+"similar object found.  shrinking list.");
					    		logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
					    		rightList.remove(right);
					    		matchFound = true;
					    		break;
					    	} else {
					    		continue;
					    	}
				  		}
				  	}	
				  	// No right element was the same instance or similar, so this left element is
				  	// reported as present only on the left.
				  	if (!matchFound) {
						compareLeft = new WebLogicJMSConnectionFactoryCompare((WebLogicJMSConnectionFactory)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = connectionFactories, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			
				// Items still in rightList were never claimed by any left element.
				logger.debug("(connectionFactories"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				/*
				 * print out all remaining objects on the right		
				 */
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					// Each leftover right element becomes a right-only entry with null on the
					// left.
					compareRight = new WebLogicJMSConnectionFactoryCompare((WebLogicJMSConnectionFactory)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = connectionFactories, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} 	
        } catch (Exception e) {
            // An exception anywhere in the pairing ends this attribute's comparison; entries
            // already in arrayCmp are kept and still attached below.
            logger.error(e.toString(), e);
        }
        
        // Example: arrays holding the same instances in any order leave arrayCmp empty, so results
        // gets no connectionFactories key.
        if (!arrayCmp.isEmpty()) {
       		results.addNestedResults("connectionFactories", arrayCmp);
        }
	    
	    // Elapsed milliseconds for the debug line, covering fetching, pairing and nested
	    // comparisons.
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for "+"connectionFactories(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare) "+"exec time: "+(endtime - starttime));
    }
	/**
	 * Applies the connectionFactories pairing to the destinations arrays, wrapping unmatched
	 * elements in WebLogicJMSDestinationCompare and using WebLogicJMSDestination as the base
	 * interface when choosing a compare class. The outcome goes under destinations only when
	 * non-empty. Example: left [D1, D2] and right [D2] as the same instance: D2 is tried first,
	 * found identical and removed with no entry; D1 then finds rightList empty and becomes
	 * left-only.
	 */
	void compareAttribute_destinations(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
	    				    	
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
			
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((WebLogicJMSServer)getOriginalObject()).hasDestinations()) {
				leftArray = ((WebLogicJMSServer)getOriginalObject()).getDestinations();
			}
			if (((WebLogicJMSServer)obj.getOriginalObject()).hasDestinations()) {
				rightArray = ((WebLogicJMSServer)obj.getOriginalObject()).getDestinations();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Same emptiness test as the other arrays: a null array and an empty one are treated
			// alike.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				/*
				 * both are either null or empty; don't care and discard
				 */
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				/*
				 * left has no valid, right has valid
				 */
				for (int ri = 0; ri < rightArray.length; ri++) {
					// With no destinations on the left, each right destination is reported as
					// right-only.
					compareRight = new WebLogicJMSDestinationCompare((WebLogicJMSDestination)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = destinations, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}	
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				/*
				 * right has no valid, left has valid
				 */
				for (int li = 0; li < leftArray.length; li++) {
					// With no destinations on the right, each left destination is reported as
					// left-only.
					compareLeft = new WebLogicJMSDestinationCompare((WebLogicJMSDestination)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = destinations, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				/*
				 * both are not null or empty
				 */
				logger.debug("destinations(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare)leftArray lengh="+leftArray.length+
						"; rightArray length="+rightArray.length);
				// rightList shrinks as pairs are claimed, so each right destination pairs with at
				// most one left destination.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				  	for (int ri = rightList.size()-1; ri >= 0; ri--) {
				  		Object right = rightList.get(ri);
				  		// Identity is tested before similarity for each candidate, so the same
				  		// destination instance is removed without any attribute comparison when it
				  		// is reached before a similar one.
				  		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	
				  			/*
				  			 * check same object instance (guid) first
				  			 */
				  			leftList.remove(left);
				  			rightList.remove(right);
				  			matchFound = true;
				  			break;
				  		} else {
				  			logger.trace("(destinations"+"same object NOT found.");
				  			/*
				  			 * compare against instances with same object type
				  			 */
				  			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				  			// The compare class depends on each pair's model interfaces, so one
				  			// destinations array can hold elements of different destination
				  			// subtypes and still be paired.
				  			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
				  					"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination");
				  			Set keys = compareClassInfo.keySet();
				  			Iterator iter = keys.iterator();
				  			Integer compareCase = (Integer)iter.next();
				  			String compareClassName = (String)compareClassInfo.get(compareCase);
				  			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(destinations"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					    	// Similarity here is decided by the chosen compare class's
					    	// similarObject, not by this class's name check.
					    	if (compareLeft.similarObject(compareRight)) {	
					    		logger.debug("****** calling compareObject for attribute destinations");
					    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);					    		
					    		if (!r.isEmpty()) {  
					    			arrayCmp.addNestedResultsMatch(r); // by default this is main class type
					    		} else {  // almost equal so far
					    			boolean diff = false;
					    			String leftCompareClassName = null;
					    			String rightCompareClassName = null;
					    			// Dispatches on the relation case read from compareClassInfo,
					    			// with the same meaning as in connectionFactories.
					    			switch (compareCase.intValue()) {
					    				case 1 :
					    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    					break;
					    				case 2 :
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
					    					//navigate up the interface hierarchy of the right object until a non-null attribute is found
					    					Class sClass = rightActualClass;
					    					logger.trace("sClass name: "+sClass.getName());
					    					Class rootCls = Class.forName(leftActualClass.getName());
					    					boolean searching = true;
					    					while (searching) {
					    					  	Class[] supers = sClass.getInterfaces();
					    					  	for (int i=0; i<supers.length; i++) {
					    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
					    					  		if (supers[i].getName().equals(rootCls.getName())) {
					    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
					    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					  			searching = false;
					    					  			break;
					    					  		} 
					    					  		sClass = supers[i];
					    					  		if (!rootCls.isAssignableFrom(sClass)) {
						    					  		if (i == (supers.length - 1)) {
						    					  			//no super class type is assignable from root class; comparison has no meaning
						    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    					  			searching = false;
						    					  		}
					    					  			continue;
					    					  		}
							    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    					compareRight.setOriginalObject((ModelObject)right);
							    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    					if (diff) {
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    				arrayCmp.addNestedResultsMatch(r); //the two objects are different; report sub class level information
									    				searching = false;
									    				break;
									    			}
					    					  	}
					    				   	}
					    					break;
					    				case 3 :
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
					    					//navigate up the interface hierarchy of the left object until a non-null attribute is found
					    					sClass = leftActualClass;
					    					logger.trace("sClass name: "+sClass.getName());
					    					rootCls = Class.forName(rightActualClass.getName());
					    					searching = true;
					    					while (searching) {
					    					  	Class[] supers = sClass.getInterfaces();
					    					  	for (int i=0; i<supers.length; i++) {
					    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
					    					  		if (supers[i].getName().equals(rootCls.getName())) {
					    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
					    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					  			searching = false;
					    					  			break;
					    					  		} 
					    					  		sClass = supers[i];
					    					  		if (!rootCls.isAssignableFrom(sClass)) {
						    					  		if (i == (supers.length - 1)) {
						    					  			//no super class type is assignable from root class; comparison has no meaning
						    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    					  			searching = false;
						    					  		}
					    					  			continue;
					    					  		}
							    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    					compareLeft.setOriginalObject((ModelObject)left);
							    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    					if (diff) {
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
									    				arrayCmp.addNestedResultsMatch(r); //the two objects are different; report sub class level information
									    				searching = false;
									    				break;
									    			}
					    					  	}
					    				   	}
					    					break;
					    				case 4 :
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
					    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
					    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					break;
					    				case 5 :
					    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    					break;
					    				case 6 :
					    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					break;
					    				default :
					    					break;
					    			}
					    		}		    		
					    		// The matched pair is dropped from both working lists before the
					    		// next left destination is tried.
					    		logger.debug("(destinations"+"similar object found.  shrinking list.");
					    		logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
					    		rightList.remove(right);
					    		matchFound = true;
					    		break;
					    	} else {
					    		continue;
					    	}
				  		}
				  	}	
				  	// An unclaimed left destination is reported as left-only.
				  	if (!matchFound) {
						compareLeft = new WebLogicJMSDestinationCompare((WebLogicJMSDestination)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = destinations, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			
				// leftList still holds the unmatched left destinations, already reported inside
				// the loop; rightList holds the unmatched right ones, reported next.
				logger.debug("(destinations"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				/*
				 * print out all remaining objects on the right		
				 */
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new WebLogicJMSDestinationCompare((WebLogicJMSDestination)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = destinations, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} 	
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // Attached under destinations only when some entry was added.
        if (!arrayCmp.isEmpty()) {
       		results.addNestedResults("destinations", arrayCmp);
        }
	    
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for "+"destinations(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare) "+"exec time: "+(endtime - starttime));
    }
	/**
	 * Applies the four-case rule to messagesMaximum, a count compared separately from the byte
	 * limits. Example: left 5000 and right 5000 add nothing; left unset and right 5000 add
	 * messagesMaximum=(null, 5000).
	 */
	void compareAttribute_messagesMaximum(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
    	
	    	try{
	    		boolean left = ((WebLogicJMSServer)getOriginalObject()).hasMessagesMaximum();
	    		boolean right = ((WebLogicJMSServer)obj.getOriginalObject()).hasMessagesMaximum();
				if (!left && !right) {
					/*
					 * XNOR case; none has values; always equal
					 */
				} else if (!left && right) {
					/*
  					 * left object has no value to messagesMaximum; always not equal
					 */
					results.addNestedResults("messagesMaximum", 
							new PrimitiveCompareResults(null, 
							((WebLogicJMSServer)obj.getOriginalObject()).getMessagesMaximum()));
				} else if (left && !right) {
					/*
					 * right object has no value to messagesMaximum; always not equal
					 */
					results.addNestedResults("messagesMaximum", 
							new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getMessagesMaximum(), 
							null));
				} else if (((WebLogicJMSServer)getOriginalObject()).getMessagesMaximum() != 
					((WebLogicJMSServer)obj.getOriginalObject()).getMessagesMaximum()) {
					/*
   				 	 * both objects have values but they are not equal 
					 */
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = messagesMaximum");
					results.addNestedResults("messagesMaximum",
		    			new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getMessagesMaximum(),
		    			((WebLogicJMSServer)obj.getOriginalObject()).getMessagesMaximum()));	    			
				}			
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    	}
	    }
	    
	/**
	 * Four-case rule for messagesPagingEnabled. Example: left unset and right true add
	 * messagesPagingEnabled=(null, true); both false add nothing.
	 */
	void compareAttribute_messagesPagingEnabled(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
    	
	    	try{
	    		boolean left = ((WebLogicJMSServer)getOriginalObject()).hasMessagesPagingEnabled();
	    		boolean right = ((WebLogicJMSServer)obj.getOriginalObject()).hasMessagesPagingEnabled();
				if (!left && !right) {
					/*
					 * XNOR case; none has values; always equal
					 */
				} else if (!left && right) {
					/*
  					 * left object has no value to messagesPagingEnabled; always not equal
					 */
					results.addNestedResults("messagesPagingEnabled", 
							new PrimitiveCompareResults(null, 
							((WebLogicJMSServer)obj.getOriginalObject()).getMessagesPagingEnabled()));
				} else if (left && !right) {
					/*
					 * right object has no value to messagesPagingEnabled; always not equal
					 */
					results.addNestedResults("messagesPagingEnabled", 
							new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getMessagesPagingEnabled(), 
							null));
				} else if (((WebLogicJMSServer)getOriginalObject()).getMessagesPagingEnabled() != 
					((WebLogicJMSServer)obj.getOriginalObject()).getMessagesPagingEnabled()) {
					/*
   				 	 * both objects have values but they are not equal 
					 */
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = messagesPagingEnabled");
					results.addNestedResults("messagesPagingEnabled",
		    			new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getMessagesPagingEnabled(),
		    			((WebLogicJMSServer)obj.getOriginalObject()).getMessagesPagingEnabled()));	    			
				}			
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    	}
	    }
	    
	/**
	 * Four-case rule for messagesThresholdHigh. Example: 1000 against 1200 adds
	 * messagesThresholdHigh=(1000, 1200).
	 */
	void compareAttribute_messagesThresholdHigh(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
    	
	    	try{
	    		boolean left = ((WebLogicJMSServer)getOriginalObject()).hasMessagesThresholdHigh();
	    		boolean right = ((WebLogicJMSServer)obj.getOriginalObject()).hasMessagesThresholdHigh();
				if (!left && !right) {
					/*
					 * XNOR case; none has values; always equal
					 */
				} else if (!left && right) {
					/*
  					 * left object has no value to messagesThresholdHigh; always not equal
					 */
					results.addNestedResults("messagesThresholdHigh", 
							new PrimitiveCompareResults(null, 
							((WebLogicJMSServer)obj.getOriginalObject()).getMessagesThresholdHigh()));
				} else if (left && !right) {
					/*
					 * right object has no value to messagesThresholdHigh; always not equal
					 */
					results.addNestedResults("messagesThresholdHigh", 
							new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getMessagesThresholdHigh(), 
							null));
				} else if (((WebLogicJMSServer)getOriginalObject()).getMessagesThresholdHigh() != 
					((WebLogicJMSServer)obj.getOriginalObject()).getMessagesThresholdHigh()) {
					/*
   				 	 * both objects have values but they are not equal 
					 */
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = messagesThresholdHigh");
					results.addNestedResults("messagesThresholdHigh",
		    			new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getMessagesThresholdHigh(),
		    			((WebLogicJMSServer)obj.getOriginalObject()).getMessagesThresholdHigh()));	    			
				}			
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    	}
	    }
	    
	/**
	 * Four-case rule for messagesThresholdLow. Example: left 100 with right unset adds
	 * messagesThresholdLow=(100, null).
	 */
	void compareAttribute_messagesThresholdLow(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
    	
	    	try{
	    		boolean left = ((WebLogicJMSServer)getOriginalObject()).hasMessagesThresholdLow();
	    		boolean right = ((WebLogicJMSServer)obj.getOriginalObject()).hasMessagesThresholdLow();
				if (!left && !right) {
					/*
					 * XNOR case; none has values; always equal
					 */
				} else if (!left && right) {
					/*
  					 * left object has no value to messagesThresholdLow; always not equal
					 */
					results.addNestedResults("messagesThresholdLow", 
							new PrimitiveCompareResults(null, 
							((WebLogicJMSServer)obj.getOriginalObject()).getMessagesThresholdLow()));
				} else if (left && !right) {
					/*
					 * right object has no value to messagesThresholdLow; always not equal
					 */
					results.addNestedResults("messagesThresholdLow", 
							new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getMessagesThresholdLow(), 
							null));
				} else if (((WebLogicJMSServer)getOriginalObject()).getMessagesThresholdLow() != 
					((WebLogicJMSServer)obj.getOriginalObject()).getMessagesThresholdLow()) {
					/*
   				 	 * both objects have values but they are not equal 
					 */
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = messagesThresholdLow");
					results.addNestedResults("messagesThresholdLow",
		    			new PrimitiveCompareResults(((WebLogicJMSServer)getOriginalObject()).getMessagesThresholdLow(),
		    			((WebLogicJMSServer)obj.getOriginalObject()).getMessagesThresholdLow()));	    			
				}			
	    	} catch (Exception e) {
	    		// Logged only; messagesThresholdLow is left out of results and compareObject
	    		// continues with pagingStore.
	    		logger.error(e.toString(), e);
	    	}
	    }
	    
	/**
	 * Compares the single store referenced as pagingStore. Unlike the array attributes, no
	 * similarObject test is made: two different store instances are compared attribute by
	 * attribute, and any differences are placed directly under the pagingStore key of results. A
	 * store missing on one side records an ObjectCompareResults with null on that side; the same
	 * store instance on both sides records nothing.
	 */
	void compareAttribute_pagingStore(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
	    	
    	try {
	        Object left = null;
	        Object right = null;
	        // An unset has-flag leaves the side null, so unset and null references are treated
	        // alike.
	        if (((WebLogicJMSServer)getOriginalObject()).hasPagingStore()) {
	        	left = ((WebLogicJMSServer)getOriginalObject()).getPagingStore();
				logger.debug("left="+left);
			}
	        if (((WebLogicJMSServer)obj.getOriginalObject()).hasPagingStore()) {
	          	right = ((WebLogicJMSServer)obj.getOriginalObject()).getPagingStore();
				logger.debug("right="+right);
			}
	        // Example: left has a paging store and right has none, so the entry is
	        // pagingStore=(left store, null) with no nested attribute detail.
	        if (left == null && right != null) {
	    		logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = pagingStore");
	    		results.addNestedResults("pagingStore", new ObjectCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = pagingStore");
	    		results.addNestedResults("pagingStore", new ObjectCompareResults(left, null));
	    	} else if (left == null && right == null) {
	    		/*
	    		 * Do nothing; same null value
	    		 */
	    	} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    		/*
	    		 * Do nothing; same guid (same object instance)
	    		 */
	    	} else {
	    		//compare object
	    		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    		// The interfaces of both stores pick the relation case and compare class, with
	    		// WebLogicJMSStore as the base interface.
	    		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	      		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
	      			"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore");
	  			Set keys = compareClassInfo.keySet();
	  			Iterator iter = keys.iterator();
	  			// Only the first entry of the returned map is used; its key selects the switch
	  			// branch below.
	  			Integer compareCase = (Integer)iter.next();
	  			String compareClassName = (String)compareClassInfo.get(compareCase);
	  			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	    		logger.debug("****** calling compareObject for attribute pagingStore");
	    		// Nested differences of the two stores, computed through the shared refMap; an
	    		// empty result leads to the class type checks.
	    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);					    		
	    		if (!r.isEmpty()) {    			
	    			// r sits under pagingStore in results itself, not inside an array result.
	    			results.addNestedResults("pagingStore", r); // by default this is main class type
	    		} else {  // no attribute differences found so far; check the class types
	    			boolean diff = false;
	    			String leftCompareClassName = null;
	    			String rightCompareClassName = null;
	    			// Same case handling as in the array attributes, but a class type difference
	    			// is stored as the pagingStore entry of results instead of as a match entry.
	    			switch (compareCase.intValue()) {
	    				case 1 :
	    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    					break;
	    				case 2 :
	    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    					compareRight.setOriginalObject((ModelObject)right);
	    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
	    						results.addNestedResults("pagingStore", r);
	    						break;
	    					}
	    					//navigate up the interface hierarchy of the right object until a non-null attribute is found
	    					Class sClass = rightActualClass;
	    					logger.trace("sClass name: "+sClass.getName());
	    					Class rootCls = Class.forName(leftActualClass.getName());
	    					boolean searching = true;
	    					// Walks up the right store's interfaces toward the left interface,
	    					// stopping at the first level whose compare class finds a set
	    					// attribute on the right store.
	    					while (searching) {
	    					  	Class[] supers = sClass.getInterfaces();
	    					  	for (int i=0; i<supers.length; i++) {
	    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
	    					  		if (supers[i].getName().equals(rootCls.getName())) {
	    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
	    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    					  			searching = false;
	    					  			break;
	    					  		} 
	    					  		sClass = supers[i];
	    					  		if (!rootCls.isAssignableFrom(sClass)) {
		    					  		if (i == (supers.length - 1)) {
		    					  			//no super class type is assignable from root class; comparison has no meaning
		    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		    					  			searching = false;
		    					  		}
	    					  			continue;
	    					  		}
			    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    					compareRight.setOriginalObject((ModelObject)right);
			    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    					if (diff) {
			    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    				results.addNestedResults("pagingStore", r); //the two objects are different; report sub class level information
					    				searching = false;
					    				break;
					    			}
	    					  	}
	    				   	}
	    					break;
	    				case 3 :
	    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    					compareLeft.setOriginalObject((ModelObject)left);
	    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
	    						results.addNestedResults("pagingStore", r);
	    						break;
	    					}
	    					//navigate up the interface hierarchy of the left object until a non-null attribute is found
	    					sClass = leftActualClass;
	    					logger.trace("sClass name: "+sClass.getName());
	    					rootCls = Class.forName(rightActualClass.getName());
	    					searching = true;
	    					// Mirror walk up the left store's interfaces toward the right
	    					// interface.
	    					while (searching) {
	    					  	Class[] supers = sClass.getInterfaces();
	    					  	for (int i=0; i<supers.length; i++) {
	    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
	    					  		if (supers[i].getName().equals(rootCls.getName())) {
	    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
	    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    					  			searching = false;
	    					  			break;
	    					  		} 
	    					  		sClass = supers[i];
	    					  		if (!rootCls.isAssignableFrom(sClass)) {
		    					  		if (i == (supers.length - 1)) {
		    					  			//no super class type is assignable from root class; comparison has no meaning
		    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		    					  			searching = false;
		    					  		}
	    					  			continue;
	    					  		}
			    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    					compareLeft.setOriginalObject((ModelObject)left);
			    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    					if (diff) {
			    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
					    				results.addNestedResults("pagingStore", r); //the two objects are different; report sub class level information
					    				searching = false;
					    				break;
					    			}
	    					  	}
	    				   	}
	    					break;
	    				// Sibling store types: the left store's own attributes are checked first,
	    				// then the right store's; either being set records the class type
	    				// difference under pagingStore.
	    				case 4 :
	    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    					compareLeft.setOriginalObject((ModelObject)left);
	    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
	    						results.addNestedResults("pagingStore", r);
	    						break;
	    					}
	    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    					compareRight.setOriginalObject((ModelObject)right);
	    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	    		
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
	    						results.addNestedResults("pagingStore", r);
	    						break;
	    					}
	    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
	    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    					break;
						// Logged only; results gains no pagingStore entry.
						case 5:
	    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	    					break;
						case 6:
	    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    					break;
	    				default :
	    					break;
	    			}
	    		}
		    }
		} catch (Exception e) {
			// Any failure, including a failed reflective creation of a compare class, is logged
			// and leaves pagingStore without an entry unless one was added before the failure.
			logger.error(e.toString(), e);
    	}
	    }
	    
	/**
	 * Pairs the session pools with the connectionFactories algorithm, using
	 * WebLogicJMSSessionPoolCompare for unmatched elements and WebLogicJMSSessionPool as the base
	 * interface; the outcome goes under sessionPools. Example: left [P1] and right [P2] where P1
	 * and P2 are different instances and not similar: P1 becomes left-only and P2 right-only, two
	 * entries in total.
	 */
	void compareAttribute_sessionPools(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
	    				    	
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
			
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((WebLogicJMSServer)getOriginalObject()).hasSessionPools()) {
				leftArray = ((WebLogicJMSServer)getOriginalObject()).getSessionPools();
			}
			if (((WebLogicJMSServer)obj.getOriginalObject()).hasSessionPools()) {
				rightArray = ((WebLogicJMSServer)obj.getOriginalObject()).getSessionPools();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both null or empty: nothing is compared and nothing is recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				/*
				 * both are either null or empty; don't care and discard
				 */
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				/*
				 * left has no valid, right has valid
				 */
				for (int ri = 0; ri < rightArray.length; ri++) {
					// With no pools on the left, each right pool becomes a right-only entry.
					compareRight = new WebLogicJMSSessionPoolCompare((WebLogicJMSSessionPool)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = sessionPools, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}	
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				/*
				 * right has no valid, left has valid
				 */
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new WebLogicJMSSessionPoolCompare((WebLogicJMSSessionPool)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = sessionPools, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				/*
				 * both are not null or empty
				 */
				logger.debug("sessionPools(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare)leftArray lengh="+leftArray.length+
						"; rightArray length="+rightArray.length);
				// Unmatched left pools are reported from inside the loop, unmatched right pools
				// after it.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				  	for (int ri = rightList.size()-1; ri >= 0; ri--) {
				  		Object right = rightList.get(ri);
				  		// A pool instance present on both sides is removed here without comparing
				  		// its attributes.
				  		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	
				  			/*
				  			 * check same object instance (guid) first
				  			 */
				  			leftList.remove(left);
				  			rightList.remove(right);
				  			matchFound = true;
				  			break;
				  		} else {
				  			logger.trace("(sessionPools"+"same object NOT found.");
				  			/*
				  			 * compare against instances with same object type
				  			 */
				  			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				  			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
				  					"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool");
				  			Set keys = compareClassInfo.keySet();
				  			Iterator iter = keys.iterator();
				  			Integer compareCase = (Integer)iter.next();
				  			String compareClassName = (String)compareClassInfo.get(compareCase);
				  			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(sessionPools"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					    	// If no right pool is similar, the inner loop runs to the end and
					    	// matchFound stays false.
					    	if (compareLeft.similarObject(compareRight)) {	
					    		logger.debug("****** calling compareObject for attribute sessionPools");
					    		// Differences between similar pools come from the pool compare
					    		// class's own compareObject, which may descend further with the
					    		// same refMap.
					    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);					    		
					    		if (!r.isEmpty()) {  
					    			arrayCmp.addNestedResultsMatch(r); // by default this is main class type
					    		} else {  // almost equal so far
					    			boolean diff = false;
					    			String leftCompareClassName = null;
					    			String rightCompareClassName = null;
					    			switch (compareCase.intValue()) {
					    				case 1 :
					    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    					break;
					    				case 2 :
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
					    					//navigate up the interface hierarchy of the right object until a non-null attribute is found
					    					Class sClass = rightActualClass;
					    					logger.trace("sClass name: "+sClass.getName());
					    					Class rootCls = Class.forName(leftActualClass.getName());
					    					boolean searching = true;
					    					// Climbs the right pool's interfaces as in
					    					// connectionFactories; the climb ends at the left
					    					// interface or at the first level with a set
					    					// attribute.
					    					while (searching) {
					    					  	Class[] supers = sClass.getInterfaces();
					    					  	for (int i=0; i<supers.length; i++) {
					    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
					    					  		if (supers[i].getName().equals(rootCls.getName())) {
					    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
					    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					  			searching = false;
					    					  			break;
					    					  		} 
					    					  		sClass = supers[i];
					    					  		if (!rootCls.isAssignableFrom(sClass)) {
						    					  		if (i == (supers.length - 1)) {
						    					  			//no super class type is assignable from root class; comparison has no meaning
						    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    					  			searching = false;
						    					  		}
					    					  			continue;
					    					  		}
							    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    					compareRight.setOriginalObject((ModelObject)right);
							    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    					if (diff) {
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    				arrayCmp.addNestedResultsMatch(r); //the two objects are different; report sub class level information
									    				searching = false;
									    				break;
									    			}
					    					  	}
					    				   	}
					    					break;
					    				case 3 :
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
					    					//navigate up the interface hierarchy of the left object until a non-null attribute is found
					    					sClass = leftActualClass;
					    					logger.trace("sClass name: "+sClass.getName());
					    					rootCls = Class.forName(rightActualClass.getName());
					    					searching = true;
					    					while (searching) {
					    					  	Class[] supers = sClass.getInterfaces();
					    					  	for (int i=0; i<supers.length; i++) {
					    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
					    					  		if (supers[i].getName().equals(rootCls.getName())) {
					    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
					    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					  			searching = false;
					    					  			break;
					    					  		} 
					    					  		sClass = supers[i];
					    					  		if (!rootCls.isAssignableFrom(sClass)) {
						    					  		if (i == (supers.length - 1)) {
						    					  			//no super class type is assignable from root class; comparison has no meaning
						    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    					  			searching = false;
						    					  		}
					    					  			continue;
					    					  		}
							    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    					compareLeft.setOriginalObject((ModelObject)left);
							    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    					if (diff) {
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
									    				arrayCmp.addNestedResultsMatch(r); //the two objects are different; report sub class level information
									    				searching = false;
									    				break;
									    			}
					    					  	}
					    				   	}
					    					break;
					    				case 4 :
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
					    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
					    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					break;
					    				case 5 :
					    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    					break;
					    				case 6 :
					    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					break;
					    				default :
					    					break;
					    			}
					    		}		    		
					    		logger.debug("(sessionPools"+"similar object found.  shrinking list.");
					    		logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
					    		rightList.remove(right);
					    		matchFound = true;
					    		break;
					    	} else {
					    		continue;
					    	}
				  		}
				  	}	
				  	// A left pool claimed by no right pool is reported as left-only.
				  	if (!matchFound) {
						compareLeft = new WebLogicJMSSessionPoolCompare((WebLogicJMSSessionPool)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = sessionPools, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			
				logger.debug("(sessionPools"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				/*
				 * print out all remaining objects on the right		
				 */
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new WebLogicJMSSessionPoolCompare((WebLogicJMSSessionPool)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = sessionPools, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} 	
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // Attached under sessionPools only when some entry was added.
        if (!arrayCmp.isEmpty()) {
       		results.addNestedResults("sessionPools", arrayCmp);
        }
	    
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for "+"sessionPools(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolCompare) "+"exec time: "+(endtime - starttime));
    }
	/**
	 * Compares the single store reference named store with the same rules as pagingStore,
	 * recording under the store key. store and pagingStore are compared by separate methods, so
	 * one store instance used as store on the left and as pagingStore on the right shows up as a
	 * difference under both keys.
	 */
	void compareAttribute_store(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
	    	
    	try {
	        Object left = null;
	        Object right = null;
	        if (((WebLogicJMSServer)getOriginalObject()).hasStore()) {
	        	left = ((WebLogicJMSServer)getOriginalObject()).getStore();
				logger.debug("left="+left);
			}
	        if (((WebLogicJMSServer)obj.getOriginalObject()).hasStore()) {
	          	right = ((WebLogicJMSServer)obj.getOriginalObject()).getStore();
				logger.debug("right="+right);
			}
	        // Example: left store S1 with right store unset gives store=(S1, null).
	        if (left == null && right != null) {
	    		logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = store");
	    		results.addNestedResults("store", new ObjectCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = store");
	    		results.addNestedResults("store", new ObjectCompareResults(left, null));
	    	} else if (left == null && right == null) {
	    		/*
	    		 * Do nothing; same null value
	    		 */
	    	} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    		/*
	    		 * Do nothing; same guid (same object instance)
	    		 */
	    	} else {
	    		//compare object
	    		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    		// The right store's interface joins the left one in choosing the relation case,
	    		// again with WebLogicJMSStore as the base interface.
	    		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	      		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
	      			"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore");
	  			Set keys = compareClassInfo.keySet();
	  			Iterator iter = keys.iterator();
	  			Integer compareCase = (Integer)iter.next();
	  			String compareClassName = (String)compareClassInfo.get(compareCase);
	  			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	    		logger.debug("****** calling compareObject for attribute store");
	    		// An empty r means the common compare class saw no difference, which leads to the
	    		// class type checks.
	    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);					    		
	    		if (!r.isEmpty()) {    			
	    			results.addNestedResults("store", r); // by default this is main class type
	    		} else {  // no attribute differences found so far; check the class types
	    			boolean diff = false;
	    			String leftCompareClassName = null;
	    			String rightCompareClassName = null;
	    			// Class type differences found below are stored as the store entry of results.
	    			switch (compareCase.intValue()) {
	    				case 1 :
	    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    					break;
	    				case 2 :
	    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    					compareRight.setOriginalObject((ModelObject)right);
	    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
	    						results.addNestedResults("store", r);
	    						break;
	    					}
	    					//navigate up the interface hierarchy of the right object until a non-null attribute is found
	    					Class sClass = rightActualClass;
	    					logger.trace("sClass name: "+sClass.getName());
	    					Class rootCls = Class.forName(leftActualClass.getName());
	    					boolean searching = true;
	    					while (searching) {
	    					  	Class[] supers = sClass.getInterfaces();
	    					  	for (int i=0; i<supers.length; i++) {
	    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
	    					  		if (supers[i].getName().equals(rootCls.getName())) {
	    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
	    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    					  			searching = false;
	    					  			break;
	    					  		} 
	    					  		sClass = supers[i];
	    					  		if (!rootCls.isAssignableFrom(sClass)) {
		    					  		if (i == (supers.length - 1)) {
		    					  			//no super class type is assignable from root class; comparison has no meaning
		    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		    					  			searching = false;
		    					  		}
	    					  			continue;
	    					  		}
			    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    					compareRight.setOriginalObject((ModelObject)right);
			    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    					if (diff) {
			    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    				results.addNestedResults("store", r); //the two objects are different; report sub class level information
					    				searching = false;
					    				break;
					    			}
	    					  	}
	    				   	}
	    					break;
	    				case 3 :
	    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    					compareLeft.setOriginalObject((ModelObject)left);
	    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
	    						results.addNestedResults("store", r);
	    						break;
	    					}
	    					//navigate up the interface hierarchy of the left object until a non-null attribute is found
	    					sClass = leftActualClass;
	    					logger.trace("sClass name: "+sClass.getName());
	    					rootCls = Class.forName(rightActualClass.getName());
	    					searching = true;
	    					// Mirror walk up the left store's interfaces toward the right
	    					// interface, stopping at the first level with a set attribute.
	    					while (searching) {
	    					  	Class[] supers = sClass.getInterfaces();
	    					  	for (int i=0; i<supers.length; i++) {
	    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
	    					  		if (supers[i].getName().equals(rootCls.getName())) {
	    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
	    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    					  			searching = false;
	    					  			break;
	    					  		} 
	    					  		sClass = supers[i];
	    					  		if (!rootCls.isAssignableFrom(sClass)) {
		    					  		if (i == (supers.length - 1)) {
		    					  			//no super class type is assignable from root class; comparison has no meaning
		    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		    					  			searching = false;
		    					  		}
	    					  			continue;
	    					  		}
			    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    					compareLeft.setOriginalObject((ModelObject)left);
			    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    					if (diff) {
			    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
					    				results.addNestedResults("store", r); //the two objects are different; report sub class level information
					    				searching = false;
					    				break;
					    			}
	    					  	}
	    				   	}
	    					break;
	    				// Sibling store types: each side is checked through its own compare class,
	    				// left first.
	    				case 4 :
	    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    					compareLeft.setOriginalObject((ModelObject)left);
	    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
	    						results.addNestedResults("store", r);
	    						break;
	    					}
	    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    					compareRight.setOriginalObject((ModelObject)right);
	    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	    		
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
	    						results.addNestedResults("store", r);
	    						break;
	    					}
	    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
	    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    					break;
						case 5:
	    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	    					break;
						case 6:
	    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    					break;
	    				default :
	    					break;
	    			}
	    		}
		    }
		} catch (Exception e) {
			// Logged only; store is left without an entry unless one was added before the failure.
			logger.error(e.toString(), e);
    	}
	    }
	    
	/**
	 * Pairs the stores arrays with the connectionFactories algorithm, using
	 * WebLogicJMSStoreCompare and WebLogicJMSStore, and records the outcome under stores. Example:
	 * left [S1, S2] and right [S2, S3] with S2 shared: left S2 is first tried against S3 and, if
	 * not similar, then found identical on the right and removed; S1 is then tried against S3, and
	 * unless they are similar they become one left-only and one right-only entry.
	 */
	void compareAttribute_stores(final WebLogicJMSServerCompare obj,
					   final ObjectCompareResults results, final boolean includeDynamic, 
					   final boolean includeDeep, final TwoDimensionalMap refMap) {
	    				    	
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
			
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((WebLogicJMSServer)getOriginalObject()).hasStores()) {
				leftArray = ((WebLogicJMSServer)getOriginalObject()).getStores();
			}
			if (((WebLogicJMSServer)obj.getOriginalObject()).hasStores()) {
				rightArray = ((WebLogicJMSServer)obj.getOriginalObject()).getStores();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and empty stores arrays on both sides leave nothing to record.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				/*
				 * both are either null or empty; don't care and discard
				 */
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				/*
				 * left has no valid, right has valid
				 */
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new WebLogicJMSStoreCompare((WebLogicJMSStore)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = stores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}	
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				/*
				 * right has no valid, left has valid
				 */
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new WebLogicJMSStoreCompare((WebLogicJMSStore)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = stores, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				/*
				 * both are not null or empty
				 */
				logger.debug("stores(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare)leftArray lengh="+leftArray.length+
						"; rightArray length="+rightArray.length);
				// Working lists let claimed stores be removed so each is paired at most once.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				  	for (int ri = rightList.size()-1; ri >= 0; ri--) {
				  		Object right = rightList.get(ri);
				  		// The same store instance on both sides is dropped without comparing its
				  		// attributes.
				  		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	
				  			/*
				  			 * check same object instance (guid) first
				  			 */
				  			leftList.remove(left);
				  			rightList.remove(right);
				  			matchFound = true;
				  			break;
				  		} else {
				  			logger.trace("(stores"+"same object NOT found.");
				  			/*
				  			 * compare against instances with same object type
				  			 */
				  			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				  			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
				  					"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore");
				  			Set keys = compareClassInfo.keySet();
				  			Iterator iter = keys.iterator();
				  			Integer compareCase = (Integer)iter.next();
				  			String compareClassName = (String)compareClassInfo.get(compareCase);
				  			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(stores"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					    	// A store that is not similar to this candidate is left for later left
					    	// elements.
					    	if (compareLeft.similarObject(compareRight)) {	
					    		logger.debug("****** calling compareObject for attribute stores");
					    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);					    		
					    		if (!r.isEmpty()) {  
					    			arrayCmp.addNestedResultsMatch(r); // by default this is main class type
					    		} else {  // almost equal so far
					    			boolean diff = false;
					    			String leftCompareClassName = null;
					    			String rightCompareClassName = null;
					    			switch (compareCase.intValue()) {
					    				case 1 :
					    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    					break;
					    				case 2 :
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
					    					//navigate up the interface hierarchy of the right object until a non-null attribute is found
					    					Class sClass = rightActualClass;
					    					logger.trace("sClass name: "+sClass.getName());
					    					Class rootCls = Class.forName(leftActualClass.getName());
					    					boolean searching = true;
					    					while (searching) {
					    					  	Class[] supers = sClass.getInterfaces();
					    					  	for (int i=0; i<supers.length; i++) {
					    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
					    					  		if (supers[i].getName().equals(rootCls.getName())) {
					    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
					    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					  			searching = false;
					    					  			break;
					    					  		} 
					    					  		sClass = supers[i];
					    					  		if (!rootCls.isAssignableFrom(sClass)) {
						    					  		if (i == (supers.length - 1)) {
						    					  			//no super class type is assignable from root class; comparison has no meaning
						    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    					  			searching = false;
						    					  		}
					    					  			continue;
					    					  		}
							    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    					compareRight.setOriginalObject((ModelObject)right);
							    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    					if (diff) {
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    				arrayCmp.addNestedResultsMatch(r); //the two objects are different; report sub class level information
									    				searching = false;
									    				break;
									    			}
					    					  	}
					    				   	}
					    					break;
					    				case 3 :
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
					    					//navigate up the interface hierarchy of the left object until a non-null attribute is found
					    					sClass = leftActualClass;
					    					logger.trace("sClass name: "+sClass.getName());
					    					rootCls = Class.forName(rightActualClass.getName());
					    					searching = true;
					    					while (searching) {
					    					  	Class[] supers = sClass.getInterfaces();
					    					  	for (int i=0; i<supers.length; i++) {
					    					  		logger.trace("supers["+i+"] name: "+supers[i].getName());  // this is the super class type
					    					  		if (supers[i].getName().equals(rootCls.getName())) {
					    					  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
					    					  				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					  			searching = false;
					    					  			break;
					    					  		} 
					    					  		sClass = supers[i];
					    					  		if (!rootCls.isAssignableFrom(sClass)) {
						    					  		if (i == (supers.length - 1)) {
						    					  			//no super class type is assignable from root class; comparison has no meaning
						    					  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    					  			searching = false;
						    					  		}
					    					  			continue;
					    					  		}
							    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    					compareLeft.setOriginalObject((ModelObject)left);
							    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    					if (diff) {
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
									    				arrayCmp.addNestedResultsMatch(r); //the two objects are different; report sub class level information
									    				searching = false;
									    				break;
									    			}
					    					  	}
					    				   	}
					    					break;
					    				case 4 :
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
					    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
					    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					break;
					    				case 5 :
					    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    					break;
					    				case 6 :
					    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    					break;
					    				default :
					    					break;
					    			}
					    		}		    		
					    		// The claimed pair leaves both lists, so neither store is reported
					    		// again as unmatched.
					    		logger.debug("(stores"+"similar object found.  shrinking list.");
					    		logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
					    		rightList.remove(right);
					    		matchFound = true;
					    		break;
					    	} else {
					    		continue;
					    	}
				  		}
				  	}	
				  	// An unclaimed left store is reported as left-only.
				  	if (!matchFound) {
						compareLeft = new WebLogicJMSStoreCompare((WebLogicJMSStore)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = stores, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			
				logger.debug("(stores"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				/*
				 * print out all remaining objects on the right		
				 */
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new WebLogicJMSStoreCompare((WebLogicJMSStore)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSServerCompare - Diff = stores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} 	
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // Attached under stores only when some entry was added.
        if (!arrayCmp.isEmpty()) {
       		results.addNestedResults("stores", arrayCmp);
        }
	    
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for "+"stores(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare) "+"exec time: "+(endtime - starttime));
    }


	/**
	 * Entry point for a top-level comparison: a new, empty refMap is created, so pairs recorded
	 * during an earlier top-level call do not affect this one.
	 */
	public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, 
			final boolean includeDeep) {
		
		/*
		 * start with an empty reference map to handle circular references
		 */
		TwoDimensionalMap refMap = new TwoDimensionalMap();			
		
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}
	
	/**
	 * Builds the full result for this server against o. Parent comparisons call this form to pass
	 * their refMap down, so a cycle of references between model objects ends instead of recursing
	 * without limit. Both original objects must be set, because the interface lookups below run
	 * before any exception handling.
	 */
	public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, 
						   final boolean includeDeep, final TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {			
			// Only logging; a failure to read a guid is logged and the comparison continues.
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+
				thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// If refMap already holds an entry for this pair, a result carrying just the two originals
		// is returned without comparing attributes, which ends recursion along a reference cycle.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// Called on both originals before any attribute is read; the returned values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();		

		// The superclass compares the attributes it handles and returns the results object that
		// each compareAttribute_ call below adds to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		WebLogicJMSServerCompare obj = null;
		try {
			// If o is not a WebLogicJMSServerCompare, only the superclass results are returned and
			// no JMS server attribute is compared.
			obj = (WebLogicJMSServerCompare)o;
		} catch (Exception ex) {
			return results;
		}

		// Each call adds at most one key to results and catches its own failures, so an error in
		// one attribute does not stop the rest; this order sets the order in which keys are added.
		compareAttribute_bytesMaximum(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bytesPagingEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bytesThresholdHigh(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bytesThresholdLow(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_connectionFactories(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_destinations(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messagesMaximum(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messagesPagingEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messagesThresholdHigh(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messagesThresholdLow(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_pagingStore(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sessionPools(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_store(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_stores(obj, results, includeDynamic, includeDeep, refMap);

		
		// Empty when neither the superclass nor any attribute here found a difference.
		return results;
	}

	
	/**
	 * Reports whether any JMS server attribute is set, checking in the same order as compareObject
	 * and returning true at the first one found. Scalars count as soon as their has-flag is true;
	 * arrays count only when non-null and non-empty; references count only when non-null. Name is
	 * not among the checks. Example: a server with only an empty destinations array and nothing
	 * else set returns false.
	 */
	public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(WebLogicJMSServer)getOriginalObject());
		try {
			// A scalar counts even when its value is 0 or false, because only the has-flag is
			// tested.
			if (((WebLogicJMSServer)getOriginalObject()).hasBytesMaximum()) {
				logger.trace("bytesMaximum="+((WebLogicJMSServer)getOriginalObject()).getBytesMaximum());
				foundNotNullAttr = true;
				logger.trace("bytesMaximum is not null");
				return foundNotNullAttr;
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasBytesPagingEnabled()) {
				logger.trace("bytesPagingEnabled="+((WebLogicJMSServer)getOriginalObject()).getBytesPagingEnabled());
				foundNotNullAttr = true;
				logger.trace("bytesPagingEnabled is not null");
				return foundNotNullAttr;
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasBytesThresholdHigh()) {
				logger.trace("bytesThresholdHigh="+((WebLogicJMSServer)getOriginalObject()).getBytesThresholdHigh());
				foundNotNullAttr = true;
				logger.trace("bytesThresholdHigh is not null");
				return foundNotNullAttr;
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasBytesThresholdLow()) {
				logger.trace("bytesThresholdLow="+((WebLogicJMSServer)getOriginalObject()).getBytesThresholdLow());
				foundNotNullAttr = true;
				logger.trace("bytesThresholdLow is not null");
				return foundNotNullAttr;
			}
			
			// For arrays the has-flag alone is not enough: a set but empty array falls through to
			// the next check.
			if (((WebLogicJMSServer)getOriginalObject()).hasConnectionFactories()) {
				logger.trace("connectionFactories="+((WebLogicJMSServer)getOriginalObject()).getConnectionFactories());
				logger.trace("connectionFactories array length="+(((WebLogicJMSServer)getOriginalObject()).getConnectionFactories() == null ? null : ((WebLogicJMSServer)getOriginalObject()).getConnectionFactories().length));
				if (((WebLogicJMSServer)getOriginalObject()).getConnectionFactories() != null && 
					((WebLogicJMSServer)getOriginalObject()).getConnectionFactories().length != 0) {
					foundNotNullAttr = true;
					logger.trace("connectionFactories is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasDestinations()) {
				logger.trace("destinations="+((WebLogicJMSServer)getOriginalObject()).getDestinations());
				logger.trace("destinations array length="+(((WebLogicJMSServer)getOriginalObject()).getDestinations() == null ? null : ((WebLogicJMSServer)getOriginalObject()).getDestinations().length));
				if (((WebLogicJMSServer)getOriginalObject()).getDestinations() != null && 
					((WebLogicJMSServer)getOriginalObject()).getDestinations().length != 0) {
					foundNotNullAttr = true;
					logger.trace("destinations is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasMessagesMaximum()) {
				logger.trace("messagesMaximum="+((WebLogicJMSServer)getOriginalObject()).getMessagesMaximum());
				foundNotNullAttr = true;
				logger.trace("messagesMaximum is not null");
				return foundNotNullAttr;
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasMessagesPagingEnabled()) {
				logger.trace("messagesPagingEnabled="+((WebLogicJMSServer)getOriginalObject()).getMessagesPagingEnabled());
				foundNotNullAttr = true;
				logger.trace("messagesPagingEnabled is not null");
				return foundNotNullAttr;
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasMessagesThresholdHigh()) {
				logger.trace("messagesThresholdHigh="+((WebLogicJMSServer)getOriginalObject()).getMessagesThresholdHigh());
				foundNotNullAttr = true;
				logger.trace("messagesThresholdHigh is not null");
				return foundNotNullAttr;
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasMessagesThresholdLow()) {
				logger.trace("messagesThresholdLow="+((WebLogicJMSServer)getOriginalObject()).getMessagesThresholdLow());
				foundNotNullAttr = true;
				logger.trace("messagesThresholdLow is not null");
				return foundNotNullAttr;
			}
			
			// For a reference, the has-flag must be backed by a non-null store.
			if (((WebLogicJMSServer)getOriginalObject()).hasPagingStore()) {
				logger.trace("pagingStore="+((WebLogicJMSServer)getOriginalObject()).getPagingStore());
				if (((WebLogicJMSServer)getOriginalObject()).getPagingStore() != null) {
					foundNotNullAttr = true;
					logger.trace("pagingStore is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasSessionPools()) {
				logger.trace("sessionPools="+((WebLogicJMSServer)getOriginalObject()).getSessionPools());
				logger.trace("sessionPools array length="+(((WebLogicJMSServer)getOriginalObject()).getSessionPools() == null ? null : ((WebLogicJMSServer)getOriginalObject()).getSessionPools().length));
				if (((WebLogicJMSServer)getOriginalObject()).getSessionPools() != null && 
					((WebLogicJMSServer)getOriginalObject()).getSessionPools().length != 0) {
					foundNotNullAttr = true;
					logger.trace("sessionPools is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebLogicJMSServer)getOriginalObject()).hasStore()) {
				logger.trace("store="+((WebLogicJMSServer)getOriginalObject()).getStore());
				if (((WebLogicJMSServer)getOriginalObject()).getStore() != null) {
					foundNotNullAttr = true;
					logger.trace("store is not null");
					return foundNotNullAttr;
				}
			}
			
			// Last check; if stores is unset or empty, the method falls through to return false.
			if (((WebLogicJMSServer)getOriginalObject()).hasStores()) {
				logger.trace("stores="+((WebLogicJMSServer)getOriginalObject()).getStores());
				logger.trace("stores array length="+(((WebLogicJMSServer)getOriginalObject()).getStores() == null ? null : ((WebLogicJMSServer)getOriginalObject()).getStores().length));
				if (((WebLogicJMSServer)getOriginalObject()).getStores() != null && 
					((WebLogicJMSServer)getOriginalObject()).getStores().length != 0) {
					foundNotNullAttr = true;
					logger.trace("stores is not null");
					return foundNotNullAttr;
				}
			}
			
		} catch (Exception ex) {
			// Every true result returns inside the try, so reaching this catch means no set
			// attribute had been found yet; the method then returns false even if a later
			// attribute would have counted.
			logger.error(ex.toString(), ex);
		}
		
		// False when none of the checked attributes is set.
		return foundNotNullAttr;
	}
}
