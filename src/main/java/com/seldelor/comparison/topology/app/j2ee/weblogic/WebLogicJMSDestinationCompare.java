/*
 * Builds a structured difference between two WebLogic JMS destination model objects, one wrapped
 * by this comparator and one by the comparator passed in. compareObject is the entry point. It
 * records the pair in refMap before doing any work, so a later visit to the same pair returns
 * early, and then runs one compareAttribute_ method per attribute. Each of those methods adds an
 * entry under the attribute name only when the two sides differ or only one side has a value.
 * similarObject decides whether two destinations are the same logical item, first by JNDIName and
 * then by managedSystemName. hasNotNullAttr reports whether any attribute is set, and the
 * reference and array comparisons use it on other comparators to decide whether a difference in
 * interface type matters.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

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
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for one WebLogicJMSDestination, the left side of every comparison it runs. The other
 * side is reached through the ICompare argument. Equality, hashing and the string form all come
 * from the wrapped object's guid, so two comparator instances that wrap objects with the same guid
 * behave as the same key.
 */
public class WebLogicJMSDestinationCompare extends ICompare {

	/**
	 * Shared by all instances. Most difference and matching messages go out at debug or trace
	 * level, and caught exceptions go out at error level with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(WebLogicJMSDestinationCompare.class);

	/**
	 * Left-hand object for every comparison. It stays null until the first constructor or
	 * setOriginalObject sets it, and every attribute method casts it to WebLogicJMSDestination
	 * before reading from it.
	 */
	private WebLogicJMSDestination originalObject = null;	
	
	/**
	 * Wraps a destination directly. This is the form to use when the caller already holds the
	 * concrete model type.
	 */
	public WebLogicJMSDestinationCompare(WebLogicJMSDestination mo) {

		originalObject = mo;
	}
	
	/**
	 * Needed by reflective creation. The comparison code calls Class.forName(name).newInstance(),
	 * which needs a no-argument constructor, and then supplies the object through
	 * setOriginalObject.
	 */
	public WebLogicJMSDestinationCompare() {
	}
	
	/**
	 * The cast throws ClassCastException for any other model type. Reflective callers avoid this
	 * by choosing the comparator class that matches the object's interface before calling this
	 * method.
	 */
	public void setOriginalObject(ModelObject mo) {

		originalObject = (WebLogicJMSDestination)mo;
	}
	
	public ModelObject getOriginalObject() {

		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects have equal guids, and the comparator's
	 * own class is not checked. If o is not an ICompare, or either wrapped object or this side's
	 * guid is null, the resulting exception is caught and the method returns false.
	 */
	public boolean equals(Object o) {

		try {
		
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch( Exception e ) {
			
			return false;
		}
	}
   
	/**
	 * Hashes the same guid that equals uses, so equal comparators get the same hash. When the
	 * wrapped object or its guid is missing, it falls back to the identity hash.
	 */
	public int hashCode() {
		try {
		
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch( Exception e ) {
			
			return super.hashCode();
		}
	}
	
	/**
	 * Gives the class name plus the guid, for example a string ending in "of guid:" and then the
	 * guid. The debug messages in the comparison methods print this form, and it falls back to the
	 * default form when the guid cannot be read.
	 */
	public String toString() {
		
		try {
		
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch( Exception e ) {
			
			return super.toString();
		}
	}

	/**
	 * Answers whether two destinations are the same logical item, so that the array comparisons
	 * can pair them up. JNDIName is tried first and managedSystemName second, and a match on
	 * either returns true. Two examples: equal JNDIName values return true at once; different
	 * JNDIName values with equal managedSystemName values also return true. A null obj returns
	 * false.
	 */
	public boolean similarObject(ICompare obj) {
		
		if( obj == null ) {
			
			return false;
		}
		
		// Only logging happens here. If a wrapped object or guid is missing, the exception is
		// logged and the similarity check still goes on.
		try { 
    		  
    		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
        catch( Exception e ) {
    	  
    		logger.error(e.toString(), e);
        }
        
        // A single flag is reused for both key attributes and is reset before the second key, so
        // the result of the first key does not affect the second.
        boolean notSimilar = false;
        
        /**
         * check for similarity in the key attributes; a match on any one of them is enough
         */
        logger.debug("attribute name: JNDIName");

        // An exception thrown while reading JNDIName sets notSimilar, so this key does not
        // match and managedSystemName is tried next.
        if( !notSimilar ) {
        	
        	try {
        	
        		Object left = null;
        		Object right = null;
    			// The value is read only when the has-check says it is set. An unset attribute
    			// leaves left or right null, and that counts as no match.
    			if( ((WebLogicJMSDestination)getOriginalObject()).hasJNDIName() ) {
    				
    				left = ((WebLogicJMSDestination)getOriginalObject()).getJNDIName();
        			logger.debug("left=" + left);
    			}
    			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasJNDIName() ) {
    				
    				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getJNDIName();
        			logger.debug("right=" + right);
    			}
    			
    			// Unlike the compareAttribute_ methods, this treats two unset values as not
    			// similar. Two destinations that both lack a JNDIName therefore move on to the
    			// managedSystemName check.
    			if( left == null || right == null ) {
        			
        			// one of them is null, thus not same
        			notSimilar = true;
        		}
    			else if( !left.equals(right) ) {
    				
    				notSimilar = true;
    			}
        	}
            catch(Exception e) {
        	  
        		logger.error(e.toString(), e);
        		// A failure while reading, such as a ClassCastException when obj wraps a different
        		// model type, counts as no match on this key.
        		notSimilar = true;
            }
            
            logger.debug("notSimilar=" + notSimilar);
        }

        // A JNDIName match is enough, so managedSystemName is not read at all.
        if( !notSimilar ) {
        	
        	return true;
        }    // end of JNDIName
		
		// Cleared so that the second key is judged by its own values only.
		notSimilar = false;
		
		logger.debug("attribute name: managedSystemName");

		// As above, an exception here sets notSimilar, so the method returns false.
		if( !notSimilar ) {
			
			try {
			
				Object left = null;
				Object right = null;
				// Same rule as for JNDIName: an unset value on either side, unequal values, or an
				// exception all give no match.
				if( ((WebLogicJMSDestination)getOriginalObject()).hasManagedSystemName() ) {
					
					left = ((WebLogicJMSDestination)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasManagedSystemName() ) {
					
					right = ((WebLogicJMSDestination)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				
				if( left == null || right == null ) {
					
					// one of them is null, thus not same
					notSimilar = true;
				}
				else if( !left.equals(right) ) {
					
					notSimilar = true;
				}
			}
			catch(Exception e) {
				
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		
			logger.debug("notSimilar=" + notSimilar);
		}

		// If neither key matched, control falls through to return false.
		if( !notSimilar ) {
			
			return true;
		}    // end of managedSystemName

        
        // should be false here
        return false;
    }

	/**
	 * Pattern for attributes with object values: each side is read only if its has-check is true,
	 * and equal values or two missing values add nothing. Example: left "jms/A" and right unset
	 * give PrimitiveCompareResults("jms/A", null) under "JNDIName". Left "jms/A" and right "jms/B"
	 * give ("jms/A", "jms/B"). The includeDynamic, includeDeep and refMap parameters are not used
	 * here.
	 */
	void compareAttribute_JNDIName(WebLogicJMSDestinationCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasJNDIName() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getJNDIName();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasJNDIName() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getJNDIName();
				logger.debug("right=" + right);
			}
			
			// Two missing values are skipped here. The inner branches then cover one side missing
			// and two different values, in that order.
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = JNDIName");
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Pattern for attributes of primitive boolean type: the has-check stands in for null because a
	 * primitive cannot be null. Example: left set to true and right unset give (TRUE, null). Both
	 * set, true against false, give (TRUE, FALSE). Both unset add nothing.
	 */
	void compareAttribute_bytesPagingEnabled(WebLogicJMSDestinationCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasBytesPagingEnabled();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasBytesPagingEnabled();
			if( left || right) {
			
				// The missing side is written as null, and the side that is present is boxed with
				// Boolean.valueOf.
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(
							((WebLogicJMSDestination)obj.getOriginalObject()).getBytesPagingEnabled())));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(Boolean.valueOf(
							((WebLogicJMSDestination)getOriginalObject()).getBytesPagingEnabled()), null));
				}
				else {
					// The primitives are compared with != and boxed only when building the result.
					if( ((WebLogicJMSDestination)getOriginalObject()).getBytesPagingEnabled() !=
							((WebLogicJMSDestination)obj.getOriginalObject()).getBytesPagingEnabled() ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = bytesPagingEnabled");
						results.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(
								Boolean.valueOf(((WebLogicJMSDestination)getOriginalObject()).getBytesPagingEnabled()),
								Boolean.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getBytesPagingEnabled())));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and boxing pattern as bytesPagingEnabled, applied to messagesPagingEnabled.
	 */
	void compareAttribute_messagesPagingEnabled(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasMessagesPagingEnabled();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasMessagesPagingEnabled();
			if( left || right) {
			
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(
							((WebLogicJMSDestination)obj.getOriginalObject()).getMessagesPagingEnabled())));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(Boolean.valueOf(
							((WebLogicJMSDestination)getOriginalObject()).getMessagesPagingEnabled()), null));
				}
				else {
					if( ((WebLogicJMSDestination)getOriginalObject()).getMessagesPagingEnabled() !=
							((WebLogicJMSDestination)obj.getOriginalObject()).getMessagesPagingEnabled() ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = messagesPagingEnabled");
						results.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(
								Boolean.valueOf(((WebLogicJMSDestination)getOriginalObject()).getMessagesPagingEnabled()),
								Boolean.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getMessagesPagingEnabled())));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and boxing pattern as bytesPagingEnabled, applied to storeEnabled.
	 */
	void compareAttribute_storeEnabled(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasStoreEnabled();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasStoreEnabled();
			if( left || right) {
			
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("storeEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(
							((WebLogicJMSDestination)obj.getOriginalObject()).getStoreEnabled())));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("storeEnabled", new PrimitiveCompareResults(Boolean.valueOf(
							((WebLogicJMSDestination)getOriginalObject()).getStoreEnabled()), null));
				}
				else {
					if( ((WebLogicJMSDestination)getOriginalObject()).getStoreEnabled() !=
							((WebLogicJMSDestination)obj.getOriginalObject()).getStoreEnabled() ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = storeEnabled");
						results.addNestedResults("storeEnabled", new PrimitiveCompareResults(
								Boolean.valueOf(((WebLogicJMSDestination)getOriginalObject()).getStoreEnabled()),
								Boolean.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getStoreEnabled())));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Compares a single model-object reference. A reference present on only one side gives an
	 * ObjectCompareResults with null on the other side. When both are present and isSameObject
	 * says they differ, the method descends into them: it picks a comparator class, runs a nested
	 * compareObject, and records any differences it finds. If there are none, it checks whether a
	 * difference in interface type alone matters. Two missing references add nothing.
	 */
	void compareAttribute_orgEntity(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasOrgEntity() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasOrgEntity() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// Unlike the primitive attributes, this difference is recorded as an object result, so
			// the entry carries the whole referenced object.
			if( left == null && right != null ) {
					
				// right exists, left missing
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if( left != null && right == null ) {
				
				// left exists, right missing
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if( left != null || right != null ) {
			
				// References that isSameObject reports as the same object add no entry and cause
				// no descent.
				if( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
					
					// not the same object, compare through the loosely typed reference
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// The code treats the returned map as a single entry: the first key from the
					// iterator is the case number and its value is the comparator class name. The
					// last argument names the base interface for this reference. An empty map
					// makes iter.next() throw NoSuchElementException, which the outer catch logs,
					// and no orgEntity entry is added.
					Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both sides get comparators of the same class, so the nested comparison looks
					// at the attributes they share. setOriginalObject has to run before
					// compareObject, because the comparator reads only its wrapped object.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject(((ModelObject)left));
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject(((ModelObject)right));
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					
			    	logger.debug("****** calling compareObject for attribute " + "orgEntity");
			    	// The same refMap is passed down. A chain of references that leads back to a
			    	// pair already in the map therefore returns early instead of recursing again.
			    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    	// A non-empty result means the shared attributes differ. That result alone
			    	// becomes the orgEntity entry, and the type checks below are skipped.
			    	if( !r.isEmpty() ) {
			    		
			    		results.addNestedResults("orgEntity", r);
			    	}
					else {
						
						// The shared attributes are equal. The comparison case, taken from how the
						// two interfaces relate, decides whether the extra attributes of the more
						// specific type are enough to record an "Object Class Type" difference.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch( compareCase ) {
						
							// Both sides have the same interface, and their attributes already
							// compared equal, so nothing is added.
							case 1:
								// same value, same attribute
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The left interface is the more general one. If the right object,
							// seen through the comparator for its own interface, has any attribute
							// set, the pair is recorded as differing in class type, with both
							// interface names.
							case 2:
								// same value, play super vs sub class type relns
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// Maps the right interface's name to the name of its comparator
								// class, which is then created reflectively.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject(((ModelObject)right));
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if( diff ) {
									
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		results.addNestedResults("orgEntity", r);
								}
								else {
									
									// The right object has nothing set at its own level, so the
									// loop climbs its interface hierarchy toward the left
									// interface. At each intermediate interface it asks that
									// interface's comparator whether the right object has
									// attributes set. The first positive answer records the
									// class-type difference and ends the search.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The left interface is loaded again by name. Later checks
									// compare against its name and use it for isAssignableFrom.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while( ctd ) {
										
										// getInterfaces returns only the direct superinterfaces,
										// so each pass of the while loop climbs one level. sClass
										// ends up as the last superinterface visited, and that is
										// the one examined on the next pass.
										Class[] supers = sClass.getInterfaces();
										for( int i=0; i<supers.length; i++ ) {
											
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left interface directly means no
											// intermediate level has attributes set, so a warning
											// is logged and the search stops without adding an
											// entry.
											if( supers[i].getName().equals(rootCls.getName()) ) {
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												
												sClass = supers[i];
											}
											// A superinterface that the root is not assignable
											// from lies off the path to the root. If it is also
											// the last one at this level, the search stops with a
											// warning.
											if( !rootCls.isAssignableFrom(sClass) ) {
												
												if( i == supers.length-1) {
													
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
													ctd = false;
												}
											}
											else {
												
												// This superinterface lies between the right
												// interface and the root, so the right object is
												// checked again through this level's comparator.
												rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									    	
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(((ModelObject)right));
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											
											// The first level with an attribute set records the
											// class names, adds r under orgEntity, and leaves both
											// loops.
											if( diff ) {
												
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    		results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
	
							// Mirror image of case 2: here the right interface is the more general
							// one. The left object is checked through its own comparator first,
							// and then through each intermediate superinterface on the way up to
							// the right interface.
							case 3:
								// same value, play super vs sub class type relns
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject(((ModelObject)left));
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if( diff ) {
									
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		results.addNestedResults("orgEntity", r);
								}
								else {
									
									// The climb starts from the left interface and stops at the
									// right interface. The stopping rules and the recording rule
									// are the same as in the climb for case 2.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while( ctd ) {
										
										Class[] supers = sClass.getInterfaces();
										for( int i=0; i<supers.length; i++ ) {
											
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if( supers[i].getName().equals(rootCls.getName()) ) {
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												
												sClass = supers[i];
											}
											if( !rootCls.isAssignableFrom(sClass) ) {
												
												if( i == supers.length-1) {
													
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
													ctd = false;
												}
											}
											else {
												
												leftCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									    	
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(((ModelObject)left));
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											
											if( diff ) {
												
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    		results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							// The two interfaces are siblings, with neither inheriting from the
							// other. The left object is checked through its own comparator first
							// and the right object second. Either one having attributes set
							// records the class-type difference. If neither has any, only a
							// warning is logged.
							case 4:
								// same value, siblings
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject(((ModelObject)left));
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if( diff ) {
									
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		results.addNestedResults("orgEntity", r);
								}
								else {
									
									// Reached only when the left object had nothing set at its own
									// level, so the right side gets its own check.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject(((ModelObject)right));
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if( diff ) {
										
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("orgEntity", r);
									}
									else {
										
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
							
								break;
							// Case 5 is the null case. Both references are known to be present at
							// this point, so this branch only logs a warning.
							case 5:
								// should not be the case
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
										"need to check the null handling code.");
								break;
								
							// Case 6 is an interface relationship that this code does not handle.
							// It logs both interface names and adds no entry.
							case 6:
								// should not be the case
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
						}
					}
				}		// end of !isSameObject() check
			}
		}
        catch(Exception e) {
    	  
    		// Any failure from reflection, class loading or the comparison itself ends the
    		// orgEntity work. An entry already added to results stays.
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same pattern as the boolean attributes, for a primitive long: the has-check marks presence,
	 * and Long.valueOf boxes the values for the result. Example: left 1000, right unset gives
	 * (1000, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if( left || right) {
			
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(
							((WebLogicJMSDestination)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(
							((WebLogicJMSDestination)getOriginalObject()).getOslcChangeRegistrationTime()), null));
				}
				else {
					if( ((WebLogicJMSDestination)getOriginalObject()).getOslcChangeRegistrationTime() !=
							((WebLogicJMSDestination)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
								Long.valueOf(((WebLogicJMSDestination)getOriginalObject()).getOslcChangeRegistrationTime()),
								Long.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same long pattern as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasOslcRegistrationTime();
			if( left || right) {
			
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(
							((WebLogicJMSDestination)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(
							((WebLogicJMSDestination)getOriginalObject()).getOslcRegistrationTime()), null));
				}
				else {
					if( ((WebLogicJMSDestination)getOriginalObject()).getOslcRegistrationTime() !=
							((WebLogicJMSDestination)obj.getOriginalObject()).getOslcRegistrationTime() ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
								Long.valueOf(((WebLogicJMSDestination)getOriginalObject()).getOslcRegistrationTime()),
								Long.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Compares two arrays of service instances as unordered collections. When one side is empty,
	 * every element on the other side becomes a one-sided entry. Otherwise each left element is
	 * paired with a right element at three levels: first the same object, then a similar object,
	 * then a detailed compare. Matched pairs are removed, and leftovers become left-only or
	 * right-only entries. The results are added only when something was found, and the elapsed
	 * time is logged.
	 */
	void compareAttribute_serviceInstances(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();

		// Collects left-only, right-only and matched-with-differences entries. It is attached to
		// results only if it holds at least one entry.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is logged and leaves that array null. The code
		// below treats null the same as empty.
		try {
			
			if( ((WebLogicJMSDestination)getOriginalObject()).hasServiceInstances() ) {
				
				leftArray = ((WebLogicJMSDestination)getOriginalObject()).getServiceInstances();
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasServiceInstances() ) {

				rightArray = ((WebLogicJMSDestination)obj.getOriginalObject()).getServiceInstances();
			}
		} 
		catch (Exception e) {

			logger.error(e.toString(), e);
		}
	
		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero length are both treated as empty, so two empty sides produce no
			// entries.
			if( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				
				// both arrays are null or empty, nothing to compare
			}
			else {
				
				// The right side is empty, so every left element becomes a left-only entry with
				// null on the right.
				if( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) {
				
					for( int li=0; li<leftArray.length; li++ ) {
					
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else if( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) ) {
				
					// The left side is empty, so every right element becomes a right-only entry
					// with null on the left.
					for( int ri=0; ri<rightArray.length; ri++ ) {
					
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else {

					// neither null nor empty, need to do a true array comparison
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare)" +
							"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
					// Matched elements are removed from these lists, so each element can pair at
					// most once, and whatever remains afterwards is unmatched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks backward, so removing the current left element does not shift the
					// positions of elements still to be visited.
					for( int li=leftList.size()-1; li>=0; li-- ) {
					
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for( int ri=rightList.size()-1; ri>=0; ri-- ) {
							
							Object right = rightList.get(ri);

							// level 1: use model Object equal method to compare
					    	if( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
					    		
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
					    	}
					    	else {
								logger.trace("(serviceInstances" +
									"same object NOT found.");
					    	}
				    		
				    		// not the same object, compare through the loosely typed reference
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							Map<Integer, String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject(((ModelObject)left));
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject(((ModelObject)right));
							logger.debug("(serviceInstances left" +
									"Guid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// level 2: call similarObject method to match similar object
							if( !compareLeft.similarObject(compareRight) ) {
								
								// not similar
								continue;
							}
							
					    	// level 3: detail attribute comparison
					    	logger.debug("****** calling compareObject for attribute " + "serviceInstances");
					    	// Level 3: similar pairs get a full nested comparison that shares
					    	// refMap. Differences become a matched entry in arrayCmp rather than
					    	// left-only or right-only entries.
					    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					    	if( !r.isEmpty() ) {
					    		
								arrayCmp.addNestedResultsMatch(r);
					    	}
							else {
								
								// The shared attributes are equal. The same case-by-case check of
								// interface types used for orgEntity decides whether a class-type
								// difference is recorded as a matched entry.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch( compareCase ) {
								
									case 1:
										// same value, same attribute
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// same value, play super vs sub class type relns
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject(((ModelObject)right));
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if( diff ) {
											
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											
											// Climbs the right element's interface hierarchy
											// toward the left interface, one level per pass,
											// checking each intermediate level. The rules are the
											// same as the reference climb for case 2.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while( ctd ) {
												
												Class[] supers = sClass.getInterfaces();
												for( int i=0; i<supers.length; i++ ) {
													
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if( supers[i].getName().equals(rootCls.getName()) ) {
														
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														
														sClass = supers[i];
													}
													if( !rootCls.isAssignableFrom(sClass) ) {
														
														if( i == supers.length-1) {
															
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
																	rootCls.getName());
															ctd = false;
														}
													}
													else {
														
														rightCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											    	
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject(((ModelObject)right));
														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													
													if( diff ) {
														
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    		arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
			
									case 3:
										// same value, play super vs sub class type relns
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject(((ModelObject)left));
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if( diff ) {
											
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											
											// Climbs the left element's interface hierarchy toward
											// the right interface. The rules are the same as the
											// reference climb for case 3.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while( ctd ) {
												
												Class[] supers = sClass.getInterfaces();
												for( int i=0; i<supers.length; i++ ) {
													
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if( supers[i].getName().equals(rootCls.getName()) ) {
														
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														
														sClass = supers[i];
													}
													if( !rootCls.isAssignableFrom(sClass) ) {
														
														if( i == supers.length-1) {
															
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
																	rootCls.getName());
															ctd = false;
														}
													}
													else {
														
														leftCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											    	
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject(((ModelObject)left));
														
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													
													if( diff ) {
														
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    		arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
			
									case 4:
										// same value, siblings
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				
										// For sibling interfaces the left element is checked first
										// and the right element second. Either one having its own
										// attributes set records the class-type difference.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject(((ModelObject)left));
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if( diff ) {
											
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    	arrayCmp.addNestedResultsMatch(r);
										}
										else {
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject(((ModelObject)right));
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if( diff ) {
												
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    	arrayCmp.addNestedResultsMatch(r);
											}
											else {
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
									
										break;
									case 5:
										// should not be the case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code.");
										break;
										
									case 6:
										// should not be the case
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
							}
					    	
							// A pair counts as matched as soon as it is similar, whether or not
							// differences were recorded. The first similar right element in
							// descending index order wins. Example: left L and right [R0, R1],
							// both similar to L: R1 is paired and R0 stays available.
							matchFound = true;
				
							// common end of matchFound - shrink list
							logger.debug("(serviceInstances" +
									"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							break;
						}			// end of the rightList for loop
						
						// Left elements with no same or similar partner are reported as left-only
						// entries.
						if( !matchFound ) {
							
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}			// end of the leftList for loop
					
					// the remaining right entries have no left counterpart
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Anything still in rightList was never paired, so each one becomes a
					// right-only entry.
					for( int ri=rightList.size()-1; ri>=0; ri-- ) {
					
						Object right = rightList.get(ri);
						compareRight = new ServiceInstanceCompare((ServiceInstance)right);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}		// end of true array comparison
			}
		}
		catch( Exception e ) {
			
			// A failure part way through stops the matching. Entries collected before it are still
			// attached below.
			logger.error(e.toString(), e);
		}
		
		if( !arrayCmp.isEmpty() ) {
			
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" +
				" exec time: " + (endtime - starttime));

	}
	/**
	 * XA is read as an object value that may be null. Both set values are compared through
	 * String.valueOf, so two nulls both become "null" and count as equal. A value on one side only
	 * is recorded with null for the missing side.
	 */
	void compareAttribute_XA(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasXA();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasXA();
			if( left || right) {
			
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebLogicJMSDestination)obj.getOriginalObject()).getXA()));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicJMSDestination)getOriginalObject()).getXA(), null));
				}
				else {
					if( !String.valueOf(((WebLogicJMSDestination)getOriginalObject()).getXA()).equals( 
							String.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getXA())) ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicJMSDestination)getOriginalObject()).getXA(),
								((WebLogicJMSDestination)obj.getOriginalObject()).getXA()));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same String.valueOf comparison as XA, applied to XD, so two null values add no entry.
	 */
	void compareAttribute_XD(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasXD();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasXD();
			if( left || right) {
			
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebLogicJMSDestination)obj.getOriginalObject()).getXD()));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicJMSDestination)getOriginalObject()).getXD(), null));
				}
				else {
					if( !String.valueOf(((WebLogicJMSDestination)getOriginalObject()).getXD()).equals( 
							String.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getXD())) ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicJMSDestination)getOriginalObject()).getXD(),
								((WebLogicJMSDestination)obj.getOriginalObject()).getXD()));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and equals pattern as JNDIName, applied to addressScope.
	 */
	void compareAttribute_addressScope(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasAddressScope() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasAddressScope() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Pattern for attributes of primitive int type: the has-check marks presence, and
	 * Integer.valueOf boxes the values. Example: left 1 and right 0, both set, gives (1, 0).
	 */
	void compareAttribute_adminState(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasAdminState();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasAdminState();
			if( left || right) {
			
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(
							((WebLogicJMSDestination)obj.getOriginalObject()).getAdminState())));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(
							((WebLogicJMSDestination)getOriginalObject()).getAdminState()), null));
				}
				else {
					if( ((WebLogicJMSDestination)getOriginalObject()).getAdminState() !=
							((WebLogicJMSDestination)obj.getOriginalObject()).getAdminState() ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(
								Integer.valueOf(((WebLogicJMSDestination)getOriginalObject()).getAdminState()),
								Integer.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getAdminState())));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same int pattern as adminState, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasBidiFlag();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasBidiFlag();
			if( left || right) {
			
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(
							((WebLogicJMSDestination)obj.getOriginalObject()).getBidiFlag())));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(
							((WebLogicJMSDestination)getOriginalObject()).getBidiFlag()), null));
				}
				else {
					if( ((WebLogicJMSDestination)getOriginalObject()).getBidiFlag() !=
							((WebLogicJMSDestination)obj.getOriginalObject()).getBidiFlag() ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
								Integer.valueOf(((WebLogicJMSDestination)getOriginalObject()).getBidiFlag()),
								Integer.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and equals pattern as JNDIName, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasBidiFormat() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasBidiFormat() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and equals pattern as JNDIName, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasCmdbSource() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasCmdbSource() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * No has-check is made here: the getters are read directly, and a null return counts as a
	 * missing value. The comparison rules are the same as for JNDIName.
	 */
	void compareAttribute_createdBy(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			left = ((WebLogicJMSDestination)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((WebLogicJMSDestination)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and equals pattern as JNDIName, applied to description.
	 */
	void compareAttribute_description(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasDescription() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasDescription() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and equals pattern as JNDIName, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasHierarchyDomain() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasHierarchyDomain() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and equals pattern as JNDIName, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasHierarchyType() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasHierarchyType() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and equals pattern as JNDIName, applied to label.
	 */
	void compareAttribute_label(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasLabel() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasLabel() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Like createdBy, this reads the getters without a has-check and treats null as missing.
	 */
	void compareAttribute_lastModifiedBy(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			left = ((WebLogicJMSDestination)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((WebLogicJMSDestination)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * The body is empty, so lastModifiedTime never adds an entry to the results.
	 */
	void compareAttribute_lastModifiedTime(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	/**
	 * Same long pattern as oslcChangeRegistrationTime, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			boolean left = ((WebLogicJMSDestination)getOriginalObject()).hasLastStoredTime();
			boolean right = ((WebLogicJMSDestination)obj.getOriginalObject()).hasLastStoredTime();
			if( left || right) {
			
				if( !left ) {
					
					// left is null, right is not
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(
							((WebLogicJMSDestination)obj.getOriginalObject()).getLastStoredTime())));
				}
				else if( !right ) {
					
					// right is null, left is not
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(
							((WebLogicJMSDestination)getOriginalObject()).getLastStoredTime()), null));
				}
				else {
					if( ((WebLogicJMSDestination)getOriginalObject()).getLastStoredTime() !=
							((WebLogicJMSDestination)obj.getOriginalObject()).getLastStoredTime() ) {
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
								Long.valueOf(((WebLogicJMSDestination)getOriginalObject()).getLastStoredTime()),
								Long.valueOf(((WebLogicJMSDestination)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and equals pattern as JNDIName, applied to locationTag.
	 */
	void compareAttribute_locationTag(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasLocationTag() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasLocationTag() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}
	/**
	 * Same has-check and equals pattern as JNDIName, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(
			WebLogicJMSDestinationCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		
			Object left = null;
			Object right = null;
			if( ((WebLogicJMSDestination)getOriginalObject()).hasSourceToken() ) {
				
				left = ((WebLogicJMSDestination)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if( ((WebLogicJMSDestination)obj.getOriginalObject()).hasSourceToken() ) {
				
				right = ((WebLogicJMSDestination)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			
			if( left != null || right != null ) {
			
				if( left == null ) {
					
					// left is null, right is not
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if( right == null ) {
					
					// right is null, left is not
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if( !left.equals(right) ) {
					
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSDestinationCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
        catch(Exception e) {
    	  
    		logger.error(e.toString(), e);
        }
	}

	/**
	 * Starts a new comparison tree with an empty refMap, so pairs are remembered only for the
	 * length of this call and the nested calls it makes.
	 */
	public ObjectCompareResults compareObject( 
			ICompare o, boolean includeDynamic, boolean includeDeep ) {
		
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this destination with o, attribute by attribute, and returns a result whose nested
	 * entries name each attribute that differs. Nested reference and array comparisons share
	 * refMap, which stops repeated or circular comparisons of the same pair.
	 */
	public ObjectCompareResults compareObject( 
			ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try { 
      		  
      		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
      				+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
        catch( Exception e ) {
      	  
      		logger.error(e.toString(), e);
        }

		// give up on detail processing if this pair has been compared before
		if( refMap.get(this, o) != null ) {
			
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}
		
		// The return values are not used. Both objects are called before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(
				getOriginalObject(), o.getOriginalObject());
		
		// The pair is registered before its attributes are compared, so a nested comparison that
		// reaches the same pair takes the early return above.
		refMap.put(this, o, results);
		
		WebLogicJMSDestinationCompare obj;
		try {
		
			// If o is a different comparator type, the cast fails and the result is returned with
			// no attribute entries.
			obj = (WebLogicJMSDestinationCompare)o;
		}
		catch( Exception ex ) {
			
			return results;
		}

		// Each attribute method adds its own entries to results independently. One attribute
		// failing does not stop the calls that follow.
		compareAttribute_JNDIName(obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_bytesPagingEnabled(obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_messagesPagingEnabled(obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_storeEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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

    	// return nested results instead of a true boolean
		return results;
	}

	/**
	 * Returns true at the first attribute found set, checking them in a fixed order.
	 * Primitive-backed attributes count as set whenever their has-check is true, even with a value
	 * of 0 or false. Object-valued attributes also need a non-null value, and serviceInstances
	 * needs a non-empty array. lastModifiedTime is not checked. Example: an object whose only set
	 * attribute is adminState, equal to 0, returns true.
	 */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep ) {
		
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebLogicJMSDestination)getOriginalObject());

		try {

			// once a non-null attribute is found, terminate the method
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasJNDIName() ) {
		    	
		    	logger.trace("JNDIName=" + ((WebLogicJMSDestination)getOriginalObject()).getJNDIName());
		    	
		    	// A has-check alone is not enough for object values, because the getter may still
		    	// return null.
		    	if (((WebLogicJMSDestination)getOriginalObject()).getJNDIName() != null) {
	
			    	foundNotNullAttr = true;
					logger.trace("JNDIName is not null");
					return foundNotNullAttr;
		    	}
		    }
		    // For a primitive boolean the has-check alone proves the attribute is set, so the
		    // value itself is only logged.
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasBytesPagingEnabled() ) {
		    	
		    	logger.trace("bytesPagingEnabled=" + ((WebLogicJMSDestination)getOriginalObject()).getBytesPagingEnabled());
		    	
		    	// the boolean has indeed been set as a variable, so not null
		    	foundNotNullAttr = true;
		    	logger.trace("bytesPagingEnabled is not null");
		    	return foundNotNullAttr;
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasMessagesPagingEnabled() ) {
		    	
		    	logger.trace("messagesPagingEnabled=" + ((WebLogicJMSDestination)getOriginalObject()).getMessagesPagingEnabled());
		    	
		    	// the boolean has indeed been set as a variable, so not null
		    	foundNotNullAttr = true;
		    	logger.trace("messagesPagingEnabled is not null");
		    	return foundNotNullAttr;
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasStoreEnabled() ) {
		    	
		    	logger.trace("storeEnabled=" + ((WebLogicJMSDestination)getOriginalObject()).getStoreEnabled());
		    	
		    	// the boolean has indeed been set as a variable, so not null
		    	foundNotNullAttr = true;
		    	logger.trace("storeEnabled is not null");
		    	return foundNotNullAttr;
		    }
		    // A reference counts as set only when it is non-null. The referenced object's own
		    // attributes are not examined.
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasOrgEntity() ) {
		    	
		    	logger.trace("orgEntity=" + ((WebLogicJMSDestination)getOriginalObject()).getOrgEntity());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getOrgEntity() != null) {
				
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
		    	}
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasOslcChangeRegistrationTime() ) {
		    	
		    	logger.trace("oslcChangeRegistrationTime=" + ((WebLogicJMSDestination)getOriginalObject()).getOslcChangeRegistrationTime());
		    	
		    	// the long has indeed been set as a variable, so not null
		    	foundNotNullAttr = true;
		    	logger.trace("oslcChangeRegistrationTime is not null");
		    	return foundNotNullAttr;
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasOslcRegistrationTime() ) {
		    	
		    	logger.trace("oslcRegistrationTime=" + ((WebLogicJMSDestination)getOriginalObject()).getOslcRegistrationTime());
		    	// the long has indeed been set as a variable, so not null
		    	foundNotNullAttr = true;
		    	logger.trace("oslcRegistrationTime is not null");
		    	return foundNotNullAttr;
		    }
		    // A present but empty array counts as not set, which matches the way the array
		    // comparison treats empty arrays.
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasServiceInstances() ) {
		    	
		    	logger.trace("serviceInstances=" + ((WebLogicJMSDestination)getOriginalObject()).getServiceInstances());
            	logger.trace("serviceInstances array length=" + (((WebLogicJMSDestination)getOriginalObject()).getServiceInstances() == null ? null : ((WebLogicJMSDestination)getOriginalObject()).getServiceInstances().length));
		    	if( ((WebLogicJMSDestination)getOriginalObject()).getServiceInstances() != null &&
		    		((WebLogicJMSDestination)getOriginalObject()).getServiceInstances().length != 0 ) {

					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
		    	}
		    }
		    // XA can be null even when its has-check passes, so the value is checked as well.
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasXA() ) {
		    	
		    	logger.trace("XA=" + ((WebLogicJMSDestination)getOriginalObject()).getXA());
		    	
		    	// the boolean is an object Boolean - allows null
		    	if (((WebLogicJMSDestination)getOriginalObject()).getXA() != null) {
	
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
		    	}
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasXD() ) {
		    	
		    	logger.trace("XD=" + ((WebLogicJMSDestination)getOriginalObject()).getXD());
		    	
		    	// the boolean is an object Boolean - allows null
		    	if (((WebLogicJMSDestination)getOriginalObject()).getXD() != null) {
	
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
		    	}
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasAddressScope() ) {
		    	
		    	logger.trace("addressScope=" + ((WebLogicJMSDestination)getOriginalObject()).getAddressScope());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getAddressScope() != null) {
				
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
		    	}
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasAdminState() ) {
		    	
		    	logger.trace("adminState=" + ((WebLogicJMSDestination)getOriginalObject()).getAdminState());
		    	
		    	// the int has indeed been set as a variable, so not null
		    	foundNotNullAttr = true;
		    	logger.trace("adminState is not null");
		    	return foundNotNullAttr;
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasBidiFlag() ) {
		    	
		    	logger.trace("bidiFlag=" + ((WebLogicJMSDestination)getOriginalObject()).getBidiFlag());
		    	
		    	// the int has indeed been set as a variable, so not null
		    	foundNotNullAttr = true;
		    	logger.trace("bidiFlag is not null");
		    	return foundNotNullAttr;
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasBidiFormat() ) {
		    	
		    	logger.trace("bidiFormat=" + ((WebLogicJMSDestination)getOriginalObject()).getBidiFormat());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getBidiFormat() != null) {
				
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
		    	}
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasCmdbSource() ) {
		    	
		    	logger.trace("cmdbSource=" + ((WebLogicJMSDestination)getOriginalObject()).getCmdbSource());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getCmdbSource() != null) {
				
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
		    	}
		    }
		    // createdBy has no has-check in this code. The getter is read directly, and any
		    // non-null value counts.
		    logger.trace("createdBy=" + ((WebLogicJMSDestination)getOriginalObject()).getCreatedBy());
		    if( ((WebLogicJMSDestination)getOriginalObject()).getCreatedBy() != null) {
		    	
		    	foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasDescription() ) {
		    	
		    	logger.trace("description=" + ((WebLogicJMSDestination)getOriginalObject()).getDescription());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getDescription() != null) {
				
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
		    	}
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasHierarchyDomain() ) {
		    	
		    	logger.trace("hierarchyDomain=" + ((WebLogicJMSDestination)getOriginalObject()).getHierarchyDomain());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getHierarchyDomain() != null) {
				
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
		    	}
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasHierarchyType() ) {
		    	
		    	logger.trace("hierarchyType=" + ((WebLogicJMSDestination)getOriginalObject()).getHierarchyType());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getHierarchyType() != null) {
				
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
		    	}
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasLabel() ) {
		    	
		    	logger.trace("label=" + ((WebLogicJMSDestination)getOriginalObject()).getLabel());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getLabel() != null) {
				
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
		    	}
		    }
		    // lastModifiedBy is handled the same way as createdBy: the getter is read without a
		    // has-check.
		    logger.trace("lastModifiedBy=" + ((WebLogicJMSDestination)getOriginalObject()).getLastModifiedBy());
		    if( ((WebLogicJMSDestination)getOriginalObject()).getLastModifiedBy() != null) {
		    	
		    	foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasLastStoredTime() ) {
		    	
		    	logger.trace("lastStoredTime=" + ((WebLogicJMSDestination)getOriginalObject()).getLastStoredTime());
		    	
		    	// the long has indeed been set as a variable, so not null
		    	foundNotNullAttr = true;
		    	logger.trace("lastStoredTime is not null");
		    	return foundNotNullAttr;
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasLocationTag() ) {
		    	
		    	logger.trace("locationTag=" + ((WebLogicJMSDestination)getOriginalObject()).getLocationTag());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getLocationTag() != null) {
				
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
		    	}
		    }
		    if( ((WebLogicJMSDestination)getOriginalObject()).hasSourceToken() ) {
		    	
		    	logger.trace("sourceToken=" + ((WebLogicJMSDestination)getOriginalObject()).getSourceToken());
		    	if (((WebLogicJMSDestination)getOriginalObject()).getSourceToken() != null) {
				
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
		    	}
		    }
		    
		} catch ( Exception e ) {

			// If an exception occurs, the flag keeps its current value, which is false because
			// every earlier hit returns at once.
			logger.error(e.toString(), e);
		}

		// Reached only when no checked attribute is set or an exception cut the checks short, so
		// the result is false.
		return foundNotNullAttr;
	}
}
