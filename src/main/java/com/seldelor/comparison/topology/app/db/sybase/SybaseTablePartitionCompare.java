/*
 * Compares two SybaseTablePartition model objects attribute by attribute and gathers the
 * differences it finds into a tree of ObjectCompareResults keyed by attribute name. compareObject
 * first checks the shared refMap so a pair already under comparison is not entered again, then
 * registers the pair. It then calls each compareAttribute_ method in a fixed order, all writing
 * into the same results object. Scalar attributes yield PrimitiveCompareResults with null on the
 * side that lacks a value, while the segment and orgEntity references and the serviceInstances
 * array go to compare classes chosen at run time through CompareUtil and reflection, with refMap
 * passed down. similarObject and hasNotNullAttr are the hooks used when array members are paired
 * or when a differently typed object must be checked for any data.
 */
package com.seldelor.comparison.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTablePartition;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SybaseTablePartition as the left side of a comparison; the partner passed to
 * compareObject supplies the right side. Identity for equals, hashCode and toString comes from the
 * wrapped object's guid, not from this wrapper.
 */
public class SybaseTablePartitionCompare extends ICompare {
	/**
	 * Static and shared by all instances; every comparison step logs its progress and its caught
	 * exceptions here, so a failure in one attribute is recorded instead of being thrown to the
	 * caller.
	 */
	private static Logger logger = LogFactory.getLogger(SybaseTablePartitionCompare.class);
	/**
	 * The wrapped partition; it stays null until the one-argument constructor or setOriginalObject
	 * sets it, and every method below reads it through getOriginalObject and casts it back to
	 * SybaseTablePartition.
	 */
	private SybaseTablePartition originalObject = null;
	/**
	 * Direct construction for a caller that already holds the partition to compare.
	 */
	public SybaseTablePartitionCompare(SybaseTablePartition originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * The reflective path used throughout this file, Class.forName(name).newInstance() followed by
	 * setOriginalObject, needs an accessible no-argument constructor; a wrapper built this way
	 * holds no object until that setter runs.
	 */
	public SybaseTablePartitionCompare() {
	}
	/**
	 * The cast makes a ModelObject of any other type fail here with ClassCastException, before any
	 * comparison starts; a null argument passes the cast and is stored as is.
	 */
	@Override
	public void setOriginalObject(ModelObject mo){
		originalObject = (SybaseTablePartition)mo;
	}
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	/**
	 * Two wrappers are equal when their wrapped objects share a guid, whatever concrete compare
	 * class the other wrapper is, as long as it is an ICompare. Any exception during the cast or
	 * the guid lookup, such as a non-ICompare argument, a missing wrapped object or a null guid on
	 * this side, yields false instead of propagating.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the guid so the result agrees with equals; when there is no wrapped object or no guid
	 * the exception is swallowed and super.hashCode() is used instead.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	/**
	 * Produces the class name followed by " of guid:" and the guid; the debug lines in this file
	 * build their messages from it, and any exception falls back to the inherited toString.
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Decides whether two wrappers describe the same partition, which lets array matching pair
	 * elements before a full compare. Only partitionID takes part: both sides must have it and the
	 * two long values must be equal. For example left 7 and right 7 gives true, left 7 and right 8
	 * gives false, and a side without a partitionID gives false even when the other side lacks one
	 * too.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar, and returning here keeps the casts below from failing
		// on it.
		if (obj == null) {
			return false;
		}
		try {
			// Logging sits in its own try, so a missing object or guid only produces an error
			// entry and does not stop the check.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts as similar; the key attribute check may flip it, and the method returns its
		// negation.
		boolean notSimilar = false;
		// attribute 1: partitionID (LONG) single , key
		logger.debug("attribute name: partitionID");
		if (!notSimilar) {
	    	try {
				// Both has-flags are read first, so a missing partitionID on either side ends the
				// check without calling the getter.
				boolean left = ((SybaseTablePartition)getOriginalObject()).hasPartitionID();
				boolean right = ((SybaseTablePartition)obj.getOriginalObject()).hasPartitionID();
				if (!left || !right) {
					notSimilar = true;
				} else {
			    	// Primitive comparison of the two long values; no boxing is involved, so equal
			    	// numbers always match.
			    	if (((SybaseTablePartition)getOriginalObject()).getPartitionID() != ((SybaseTablePartition)obj.getOriginalObject()).getPartitionID()){
						notSimilar = true;
					} else {
						logger.debug("left="+((SybaseTablePartition)getOriginalObject()).getPartitionID() + "; right="+((SybaseTablePartition)obj.getOriginalObject()).getPartitionID());
					}
				}
			} catch (Exception e) {
				// If reading the attribute throws, the exception is logged and the pair counts as not
				// similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			// Logged after the key attribute check with the running state, which shows in the log
			// which check made a pair not similar.
			logger.debug("notSimilar="+notSimilar);
		}
		
		// if not similar, return false
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
				
	/**
	 * Compares the int firstPage attribute. The has-flags choose the case: neither set adds
	 * nothing, only one set records that side's value against null, and both set records a pair
	 * only when the values differ. For example left 12 with right unset adds firstPage = (12,
	 * null), and left 12 with right 40 adds (12, 40).
	 */
	void compareAttribute_firstPage(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			// The partner is cast to SybaseTablePartition on every read, so a partner wrapping
			// another model type throws ClassCastException, which the catch below only logs.
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasFirstPage();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasFirstPage();
			// Values are boxed with Integer.valueOf so that PrimitiveCompareResults receives
			// objects and null can stand for the missing side.
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("firstPage", new PrimitiveCompareResults(null, Integer.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getFirstPage())));
			    } else if (left && !right) {
			    	results.addNestedResults("firstPage", new PrimitiveCompareResults(Integer.valueOf(((SybaseTablePartition)getOriginalObject()).getFirstPage()), null));
			    } else if (((SybaseTablePartition)getOriginalObject()).getFirstPage() != ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getFirstPage()){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = firstPage");
		    		// Both set and different: the left value goes first and the right second, the
		    		// same order every attribute method here uses.
		    		results.addNestedResults("firstPage", new PrimitiveCompareResults(Integer.valueOf(((SybaseTablePartition)getOriginalObject()).getFirstPage()), Integer.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getFirstPage())));
			    }
			}
		} catch (Exception e) {
			// A failure while reading this attribute is logged and leaves results without an entry
			// for it, so compareObject goes on to the next attribute.
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * Same rules as firstPage, applied to numPages. A page count of 0 on one side and no value on
	 * the other still counts as a difference, because presence comes from hasNumPages and not from
	 * the number: left unset and right 0 adds numPages = (null, 0).
	 */
	void compareAttribute_numPages(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasNumPages();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasNumPages();
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("numPages", new PrimitiveCompareResults(null, Integer.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getNumPages())));
			    } else if (left && !right) {
			    	results.addNestedResults("numPages", new PrimitiveCompareResults(Integer.valueOf(((SybaseTablePartition)getOriginalObject()).getNumPages()), null));
			    } else if (((SybaseTablePartition)getOriginalObject()).getNumPages() != ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getNumPages()){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = numPages");
		    		results.addNestedResults("numPages", new PrimitiveCompareResults(Integer.valueOf(((SybaseTablePartition)getOriginalObject()).getNumPages()), Integer.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getNumPages())));
			    }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * Reports differences in the same key that similarObject tests, with Long-boxed values. Left 5
	 * and right 9 add partitionID = (5, 9), a pair for which similarObject would return false.
	 */
	void compareAttribute_partitionID(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasPartitionID();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasPartitionID();
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("partitionID", new PrimitiveCompareResults(null, Long.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getPartitionID())));
			    } else if (left && !right) {
			    	results.addNestedResults("partitionID", new PrimitiveCompareResults(Long.valueOf(((SybaseTablePartition)getOriginalObject()).getPartitionID()), null));
			    } else if (((SybaseTablePartition)getOriginalObject()).getPartitionID() != ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getPartitionID()){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = partitionID");
		    		results.addNestedResults("partitionID", new PrimitiveCompareResults(Long.valueOf(((SybaseTablePartition)getOriginalObject()).getPartitionID()), Long.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getPartitionID())));
			    }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * Compares the segment reference. Left and right start as null and are filled only when the
	 * matching has-flag is set. One side present gives an ObjectCompareResults with null on the
	 * other side. Both present and CompareUtil.isSameObject true gives nothing; otherwise a
	 * compare class picked for the two run-time types compares them in depth.
	 */
	void compareAttribute_segment(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	// The getter is called only when the flag is set; otherwise that side stays null and
	    	// counts as absent.
	    	if (((SybaseTablePartition)getOriginalObject()).hasSegment()) {
				left = ((SybaseTablePartition)getOriginalObject()).getSegment();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasSegment()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getSegment();
				logger.debug("right="+right);
			}
	    	// The whole referenced object is recorded as present on one side only; its attributes
	    	// are not compared further.
	    	if (left == null && right != null) {
	    		logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = segment");
	    		results.addNestedResults("segment", new ObjectCompareResults(null, right));
	          } else if (left != null && right == null) {
	    		logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = segment");
	    		results.addNestedResults("segment", new ObjectCompareResults(left, null));
	          } else if ((left == null && right == null) || CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	        	  // both missing or the same object: nothing to report
	          } else {
	       		// need to retrieve left and right objects actual class
	        	Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	        	// The class returned by InterfaceIntrospector for each side, not getClass(), is
	        	// what the case selection and the later interface walk operate on.
	        	Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	        	ICompare compareLeft = null;
	        	ICompare compareRight = null;
	        	// Given both run-time types and the declared type of the attribute, CompareUtil
	        	// returns a map from a case number to the name of the compare class to use. Only
	        	// the first key the iterator yields is read, and that key selects the branch of
	        	// the switch below.
	        	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment");
	        	Set<Integer> keys = compareClassInfo.keySet();
	        	Iterator<Integer> iter = keys.iterator();
	        	// next() throws NoSuchElementException on an empty map; the outer catch then logs
	        	// it and no segment entry is added.
	        	Integer compareCase = (Integer) iter.next();
	        	String compareClassName = (String)compareClassInfo.get(compareCase);
	       		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
	       		// Both sides are wrapped in the same compare class so that compareObject sees
	       		// partners of one type; the class needs an accessible no-argument constructor for
	       		// newInstance.
	       		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	       		compareLeft.setOriginalObject((ModelObject)left);
	       		// A second instance is created so each side has its own wrapper; the left one runs
	       		// compareObject and the right one is its partner.
	       		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	       		compareRight.setOriginalObject((ModelObject)right);
	       		logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute segment");
	        	// refMap is passed through, so a chain of references that leads back to a pair
	        	// already under comparison ends instead of recursing.
	        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	        	// A non-empty nested result is filed under segment as it is; an empty one may
	        	// still hide a type difference, which the switch below looks for.
	        	if (!r.isEmpty()) {
					results.addNestedResults("segment", r);
				} else {
					// diff records whether a rewrapped object reported any set attribute; it stays
					// false in the branches that only log.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Reached only when the values compared equal, so the case number decides
					// whether differing types alone are reported. In the case logged as
					// COMPARE_SAME_CLASS_TYPE nothing is added.
					switch(compareCase.intValue()) {
						case 1:
				       		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				       		break;
						// In the case logged as COMPARE_LEFT_IS_SUPER_CLASS_TYPE, the right object
						// is rewrapped in the compare class for its own type, found by
						// CompareUtil.getCompareClassNameGivenClass, and asked through
						// hasNotNullAttr whether it holds any value.
						case 2: 
				       		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				       		//compare left root class attr with right class type
			       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			       			// compareRight is replaced, so the later checks read the narrower
			       			// wrapper rather than the one used for compareObject.
			       			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			       			compareRight.setOriginalObject((ModelObject)right);
				       		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				       		// When the right object has data, the otherwise empty result r gains
				       		// an Object Class Type entry holding the left and right type names,
				       		// and r is filed under segment.
				       		if (diff) {
								//need to label type difference too
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("segment", r);
				       		} else {
				       			// Otherwise the walk climbs from the right type through its
				       			// super-interfaces toward the left type, trying the compare class
				       			// of each intermediate interface in turn.
				       			Class<?> sClass = rightActualClass, rootCls;
				       			logger.trace("sClass name: " + sClass.getName());
				       			// rootCls is loaded by the left type's name, and the name
				       			// comparisons and isAssignableFrom calls below test against it.
				       			rootCls = Class.forName(leftActualClass.getName());
				       			boolean ctd = true;
				       			// Each pass reads the direct interfaces of sClass. Because sClass
				       			// is reassigned to every interface visited, the next pass climbs
				       			// from the last interface examined at this level. The walk ends
				       			// when an interface has the root's name, when the last interface
				       			// of a level is not assignable to the root, or when a narrower
				       			// compare class finds a set attribute.
				       			while (ctd) {
				       				Class<?>[] supers = sClass.getInterfaces();
					       			for (int i=0; i<supers.length; ++i) {
					       				logger.trace("supers["+i+"] name: " + supers[i].getName());
										// An interface with the root's own name means every
										// narrower compare class tried so far found no data, since
										// finding data ends the loops; the walk stops with a
										// warning and no entry.
										if (supers[i].getName().equals(rootCls.getName())) {
						    	       		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	       		ctd = false; //stop compare loop
						    	       		break;
						    	       	}
					       				// Reassigned before the assignability test, so when this
					       				// level is exhausted the next pass of the while loop
					       				// starts from here.
					       				sClass = supers[i];
					       				// An interface outside the root's hierarchy is skipped
					       				// unless it is the last one at this level; then nothing
					       				// narrower is left to try and the walk ends with a
					       				// warning.
					       				if (!rootCls.isAssignableFrom(sClass)) {
					       					if (i == (supers.length - 1)) {
					       						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					       						ctd = false; //no class to narrow down to
					       					} else {
					       						continue; // continue with this level and next super class  (some one level may have many supers)
					       					}
					       				} else {
								       		// An interface that lies between the right type and
								       		// the root: the right object is wrapped in that
								       		// interface's compare class and checked for set
								       		// attributes.
								       		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						       				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();			
								       		compareRight.setOriginalObject((ModelObject)right);
					       					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						       			}
						       			// Checked after every interface visited; the first compare
						       			// class that reports data adds the type pair and ends both
						       			// loops.
						       			if (diff) {
						       				//need to label type difference too
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("segment", r);
						    	       		ctd = false; //stop compare loop
						       				break;
						       			}
					       			}
				       			}
				        	}
				       		break;
						// Mirror of the previous case with the sides swapped. The right type is
						// the broader one, so the left object is rewrapped in narrower compare
						// classes and walked upward toward the right type. The Object Class Type
						// entry still lists left first and right second.
						case 3: 
				       		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				       		//compare right root class attr with left class type
			       			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			       			// The left object's own compare class replaces compareLeft, so the
			       			// data check runs against its full type.
			       			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			       			compareLeft.setOriginalObject((ModelObject)left);
				       		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				       		if (diff) {
								//need to label type difference too
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("segment", r);
				       		} else {
				       			// The walk starts from the left type, and rootCls is the right
				       			// type.
				       			Class<?> sClass = leftActualClass, rootCls;
				       			logger.trace("sClass name: " + sClass.getName());
				       			rootCls = Class.forName(rightActualClass.getName());
				       			boolean ctd = true;
				       			while (ctd) {
				       				Class<?>[] supers = sClass.getInterfaces();
					       			for (int i=0; i<supers.length; ++i) {
					       				logger.trace("supers["+i+"] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
						    	       		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	       		ctd = false; //stop compare loop
						    	       		break;
						    	       	}
					       				sClass = supers[i];
					       				if (!rootCls.isAssignableFrom(sClass)) {
					       					if (i == (supers.length - 1)) {
					       						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					       						ctd = false; //no class to narrow down to
					       					} else {
					       						continue; // continue with this level and next super class  (some one level may have many supers)
					       					}
					       				} else {
							       		// An intermediate interface of the left type: the left
							       		// object is wrapped in its compare class and checked for
							       		// data.
							       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						       				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();			
							       			compareLeft.setOriginalObject((ModelObject)left);
								       		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					       				}
						       			if (diff) {
						       				//need to label type difference too
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("segment", r);
						    	       		ctd = false; //stop compare loop
						       				break;
						       			}
					       			}
				       			}
				        	}
				       		break; 
						// In the case logged as COMPARE_SIBLING_CLASS_TYPE, neither type contains
						// the other. Each object is wrapped in the compare class of its own type,
						// and the first one with any set attribute causes the type pair to be
						// reported. If neither has data, only a warning is logged and segment gets
						// no entry.
						case 4: 
				       		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				       		//check each class attr to see if there is any data
			       			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			       			// The left object's own compare class is tried first.
			       			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			       			compareLeft.setOriginalObject((ModelObject)left);
				       		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				       		if (diff) {
								//need to label type difference too
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("segment", r);
				       		} else {			       			
				       			// The right object's own compare class is tried only when the left
				       			// one found nothing.
				       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				       			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				       			compareRight.setOriginalObject((ModelObject)right);
				       			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				       			if (diff) {
				       				//need to label type difference too
				    	       		//also need to express same object member attr but different class type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("segment", r);
				       			} else {
				       				//this is unexpected case, only a warning is logged
				    	       		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				       			}
				        	} 
				       		break;
				       	// Cases 5 and 6 only log a warning; no segment entry is added for them.
				       	case 5:
				       		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				       		break;
				       	case 6: 
				       		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				       		break;
					}
	        	}
	        }

		} catch (Exception e) {
			// Exceptions from reflection, such as an unknown class name or a failed instantiation,
			// or from the nested comparison end only this attribute; entries already added for
			// other attributes are kept.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same path as compareAttribute_segment for the orgEntity reference, with
	 * OrganizationalEntity as the declared type passed to CompareUtil and every entry filed under
	 * orgEntity. For example, a left partition with an orgEntity and a right one without adds
	 * orgEntity = ObjectCompareResults(left entity, null). Two entities that isSameObject reports
	 * as the same add nothing.
	 */
	void compareAttribute_orgEntity(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasOrgEntity()) {
				left = ((SybaseTablePartition)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasOrgEntity()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
	    	// Only the null checks decide the one-sided cases; the has-flags above have already
	    	// turned an unset attribute into null.
	    	if (left == null && right != null) {
	    		logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = orgEntity");
	    		results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
	          } else if (left != null && right == null) {
	    		logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = orgEntity");
	    		results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
	          } else if ((left == null && right == null) || CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	        	  // both missing or the same object: nothing to report
	          } else {
	       		// need to retrieve left and right objects actual class
	        	Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	        	Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	        	ICompare compareLeft = null;
	        	ICompare compareRight = null;
	        	// This declared type string is the only input that differs from the segment
	        	// version of this call.
	        	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	        	Set<Integer> keys = compareClassInfo.keySet();
	        	Iterator<Integer> iter = keys.iterator();
	        	Integer compareCase = (Integer) iter.next();
	        	String compareClassName = (String)compareClassInfo.get(compareCase);
	       		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
	       		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	       		compareLeft.setOriginalObject((ModelObject)left);
	       		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	       		compareRight.setOriginalObject((ModelObject)right);
	       		logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
	        	// The nested compare runs with the same include flags and refMap, so a deep
	        	// comparison of the entity shares the cycle guard of the whole run.
	        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	        	// As with segment, an empty nested result leads on to the type-difference check.
	        	if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase.intValue()) {
						case 1:
				       		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				       		break;
						// Right type narrower: the right entity's own compare class decides
						// through hasNotNullAttr whether a type label is added.
						case 2: 
				       		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				       		//compare left root class attr with right class type
			       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			       			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			       			compareRight.setOriginalObject((ModelObject)right);
				       		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				       		if (diff) {
								//need to label type difference too
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
				       		} else {
				       			Class<?> sClass = rightActualClass, rootCls;
				       			logger.trace("sClass name: " + sClass.getName());
				       			rootCls = Class.forName(leftActualClass.getName());
				       			boolean ctd = true;
				       			// The same upward interface walk as in the segment method, from
				       			// the right entity's type toward the left one.
				       			while (ctd) {
				       				Class<?>[] supers = sClass.getInterfaces();
					       			for (int i=0; i<supers.length; ++i) {
					       				logger.trace("supers["+i+"] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
						    	       		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	       		ctd = false; //stop compare loop
						    	       		break;
						    	       	}
					       				sClass = supers[i];
					       				if (!rootCls.isAssignableFrom(sClass)) {
					       					if (i == (supers.length - 1)) {
					       						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					       						ctd = false; //no class to narrow down to
					       					} else {
					       						continue; // continue with this level and next super class  (some one level may have many supers)
					       					}
					       				} else {
								       		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						       				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();			
								       		compareRight.setOriginalObject((ModelObject)right);
					       					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						       			}
						       			if (diff) {
						       				//need to label type difference too
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
						    	       		ctd = false; //stop compare loop
						       				break;
						       			}
					       			}
				       			}
				        	}
				       		break;
						// Left type narrower: the left entity is rewrapped and the walk runs from
						// its type toward the right one.
						case 3: 
				       		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				       		//compare right root class attr with left class type
			       			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			       			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			       			compareLeft.setOriginalObject((ModelObject)left);
				       		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				       		if (diff) {
								//need to label type difference too
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
				       		} else {
				       			Class<?> sClass = leftActualClass, rootCls;
				       			logger.trace("sClass name: " + sClass.getName());
				       			rootCls = Class.forName(rightActualClass.getName());
				       			boolean ctd = true;
				       			while (ctd) {
				       				Class<?>[] supers = sClass.getInterfaces();
					       			for (int i=0; i<supers.length; ++i) {
					       				logger.trace("supers["+i+"] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
						    	       		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	       		ctd = false; //stop compare loop
						    	       		break;
						    	       	}
					       				sClass = supers[i];
					       				if (!rootCls.isAssignableFrom(sClass)) {
					       					if (i == (supers.length - 1)) {
					       						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					       						ctd = false; //no class to narrow down to
					       					} else {
					       						continue; // continue with this level and next super class  (some one level may have many supers)
					       					}
					       				} else {
							       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						       				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();			
							       			compareLeft.setOriginalObject((ModelObject)left);
								       		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					       				}
						       			if (diff) {
						       				//need to label type difference too
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
						    	       		ctd = false; //stop compare loop
						       				break;
						       			}
					       			}
				       			}
				        	}
				       		break; 
						// Sibling types: the left entity's own compare class is asked first, and
						// the right one's only when the left reports no data.
						case 4: 
				       		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				       		//check each class attr to see if there is any data
			       			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			       			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			       			compareLeft.setOriginalObject((ModelObject)left);
				       		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				       		if (diff) {
								//need to label type difference too
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
				       		} else {			       			
				       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				       			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				       			compareRight.setOriginalObject((ModelObject)right);
				       			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				       			if (diff) {
				       				//need to label type difference too
				    	       		//also need to express same object member attr but different class type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
				       			} else {
				       				//this is unexpected case, only a warning is logged
				    	       		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				       			}
				        	} 
				       		break;
				       	// Cases 5 and 6 add no orgEntity entry and only log a warning.
				       	case 5:
				       		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				       		break;
				       	case 6: 
				       		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				       		break;
					}
	        	}
	        }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares a long timestamp by exact value, with presence taken from the has-flags; left 1000
	 * and right 1001 already count as different and yield (1000, 1001).
	 */
	void compareAttribute_oslcChangeRegistrationTime(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getOslcChangeRegistrationTime())));
			    } else if (left && !right) {
			    	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SybaseTablePartition)getOriginalObject()).getOslcChangeRegistrationTime()), null));
			    } else if (((SybaseTablePartition)getOriginalObject()).getOslcChangeRegistrationTime() != ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getOslcChangeRegistrationTime()){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = oslcChangeRegistrationTime");
		    		results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SybaseTablePartition)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getOslcChangeRegistrationTime())));
			    }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * Same rules as oslcChangeRegistrationTime for the other long timestamp; a value present only
	 * on the right, say 2000, yields (null, 2000).
	 */
	void compareAttribute_oslcRegistrationTime(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasOslcRegistrationTime();
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getOslcRegistrationTime())));
			    } else if (left && !right) {
			    	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SybaseTablePartition)getOriginalObject()).getOslcRegistrationTime()), null));
			    } else if (((SybaseTablePartition)getOriginalObject()).getOslcRegistrationTime() != ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getOslcRegistrationTime()){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = oslcRegistrationTime");
		    		results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SybaseTablePartition)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getOslcRegistrationTime())));
			    }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * Compares the serviceInstances arrays as unordered collections. Elements are paired first by
	 * CompareUtil.isSameObject, which removes both without a nested result, then by the partner
	 * compare class's similarObject, which leads to a full compareObject on the pair. Unpaired
	 * left elements go into the left bucket of an ArrayCompareResults and unpaired right elements
	 * into the right bucket. Compared pairs with differences go into the match bucket.
	 */
	void compareAttribute_serviceInstances(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Wall-clock start for the debug timing line at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects the per-element outcomes and is attached to results only at the end, so entries
		// gathered before an exception in the matching loop are still reported.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		java.lang.Object[] leftArray = null;
		java.lang.Object[] rightArray = null;
	    	try {
		    	// The arrays are read in a separate try. A failure reading one leaves it null and
		    	// the method still reports the other side's elements; for example, if the right
		    	// read fails, three left elements become three left-only entries.
		    	if (((SybaseTablePartition)getOriginalObject()).hasServiceInstances()) {
					leftArray = ((SybaseTablePartition)getOriginalObject()).getServiceInstances();
				}
		    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasServiceInstances()) {
					rightArray = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getServiceInstances();
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// Pairing and all reflective work happen in this try; an exception stops the matching
			// but leaves arrayCmp with what it already holds.
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
		    	// Null and zero-length arrays are treated alike, so two empty sides add nothing.
		    	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
		    	} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
		    		// Right empty: each left element is wrapped in ServiceInstanceCompare and its
		    		// object is taken back out to be reported with null on the right. Two left
		    		// elements give two entries.
		    		for (int li=0; li < leftArray.length; ++li) {
		    			compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
			    		logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = serviceInstances, right missing");
		    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    		}
		    	} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
		    		// Left empty: the mirror case, with each right element reported with null on
		    		// the left.
		    		for (int ri=0; ri < rightArray.length; ++ri) {
		    			compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
			    		logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = serviceInstances, left missing");
		    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}
		    	} else {
		    		// Both non-empty: matching works on lists built by CompareUtil.array2List, so
		    		// paired elements can be removed as they are found.
		    		logger.debug( "serviceInstances(com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		    		List<java.lang.Object> leftList = CompareUtil.array2List(leftArray);
		    		List<java.lang.Object> rightList = CompareUtil.array2List(rightArray);
		    		// Left elements are visited from the end, so removing the current one does not
		    		// move the elements still to be visited.
		    		int li=leftList.size()-1;
		    		while (li>=0) {
		    			java.lang.Object left = leftList.get(li);
			        	Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    			boolean matchFound = false;
		    			// For each left element the right list is scanned from its end; the scan
		    			// stops at the first right element that is the same object or a similar
		    			// one.
		    			int ri=rightList.size()-1;
		    			while (ri>=0) {
		    				java.lang.Object right = rightList.get(ri);
			    			// Identical objects are removed from both lists with no result, so
			    			// they count as neither added, removed nor changed.
			    			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			    				leftList.remove(left);
			    				rightList.remove(right);
			    				matchFound = true;
				    			break;
			    			} 
				    		logger.trace("(serviceInstancessame object NOT found.");
				        	// Types are resolved for each right element because CompareUtil picks
				        	// the case and compare class from the pair of types.
				        	Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			        	
			    			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
			    			Set<Integer> keys = compareClassInfo.keySet();
			    			Iterator<Integer> iter = keys.iterator();
			    			// As in the segment method, the first key selects the case and its
			    			// value names the compare class used for both elements.
			    			Integer compareCase = (Integer) iter.next();
			    			String compareClassName = (String)compareClassInfo.get(compareCase);
			        		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
			        		// Both elements are wrapped in the chosen class, so the similarObject
			        		// and compareObject calls below use that class's implementations, not
			        		// this class's.
			        		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			        		compareLeft.setOriginalObject((ModelObject)left);
			        		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			        		compareRight.setOriginalObject((ModelObject)right);
				    		logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				    		// Not similar: move to the next right element, and the left element
				    		// stays unpaired unless a later one matches. With right elements r0
				    		// and r1 scanned as r1 then r0, a left element similar only to r0 is
				    		// paired with r0 after r1 is skipped.
				    		if (!compareLeft.similarObject(compareRight)) {
				    			--ri;
			    	    		continue;
				    		}
				    	
							logger.debug("****** calling compareObject for attribute serviceInstances");
				        	// Similar pair found: the full comparison fills r, and a non-empty r
				        	// goes to the match bucket.
				        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				        	if (!r.isEmpty()) {
				        		arrayCmp.addNestedResultsMatch(r);
				        	} else {
				        		// Empty r: the same type-difference cases as for segment decide
				        		// whether r is still filed, now into the match bucket instead of
				        		// under an attribute name.
				        		boolean diff = false;
				        		String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch(compareCase.intValue()) {
									case 1:
							       		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							       		break;
									// Right element's type narrower: its own compare class is
									// tried first, then those of the interfaces above it, as in
									// the segment method.
									case 2: 
							       		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							       		//compare left root class attr with right class type
						       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						       			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						       			compareRight.setOriginalObject((ModelObject)right);
							       		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							       		if (diff) {
											//need to label type difference too
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							        		arrayCmp.addNestedResultsMatch(r);
							       		} else {
							       			Class<?> sClass = rightActualClass, rootCls;
							       			logger.trace("sClass name: " + sClass.getName());
							       			rootCls = Class.forName(leftActualClass.getName());
							       			boolean ctd = true;
							       			while (ctd) {
							       				Class<?>[] supers = sClass.getInterfaces();
								       			for (int i=0; i<supers.length; ++i) {
								       				logger.trace("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
									    	       		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    	       		ctd = false; //stop compare loop
									    	       		break;
									    	       	}
								       				sClass = supers[i];
								       				if (!rootCls.isAssignableFrom(sClass)) {
								       					if (i == (supers.length - 1)) {
								       						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								       						ctd = false; //no class to narrow down to
								       					} else {
								       						continue; // continue with this level and next super class  (some one level may have many supers)
								       					}
								       				} else {
											       		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									       				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();			
											       		compareRight.setOriginalObject((ModelObject)right);
								       					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									       			}
									       			if (diff) {
														//need to label type difference too
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										        		arrayCmp.addNestedResultsMatch(r);
									    	       		ctd = false; //stop compare loop
									       				break;
									       			}
								       			}
							       			}
							        	}
							       		break;
									// Left element's type narrower: the walk runs upward from it
									// toward the right element's type.
									case 3: 
							       		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							       		//compare right root class attr with left class type
						       			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						       			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						       			compareLeft.setOriginalObject((ModelObject)left);
							       		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							       		if (diff) {
											//need to label type difference too
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							        		arrayCmp.addNestedResultsMatch(r);
							       		} else {
							       			Class<?> sClass = leftActualClass, rootCls;
							       			logger.trace("sClass name: " + sClass.getName());
							       			rootCls = Class.forName(rightActualClass.getName());
							       			boolean ctd = true;
							       			while (ctd) {
							       				Class<?>[] supers = sClass.getInterfaces();
								       			for (int i=0; i<supers.length; ++i) {
								       				logger.trace("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
									    	       		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    	       		ctd = false; //stop compare loop
									    	       		break;
									    	       	}
								       				sClass = supers[i];
								       				if (!rootCls.isAssignableFrom(sClass)) {
								       					if (i == (supers.length - 1)) {
								       						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								       						ctd = false; //no class to narrow down to
								       					} else {
								       						continue; // continue with this level and next super class  (some one level may have many supers)
								       					}
								       				} else {
											       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									       				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();			
										       			compareLeft.setOriginalObject((ModelObject)left);
											       		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								       				}
									       			if (diff) {
									       				//need to label type difference too
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										        		arrayCmp.addNestedResultsMatch(r);
									    	       		ctd = false; //stop compare loop
									       				break;
									       			}
								       			}
							       			}
							        	}
							       		break; 
									// Sibling element types: the left element is checked first and
									// the right one only when the left has no data.
									case 4: 
							       		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							       		//check each class attr to see if there is any data
						       			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						       			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						       			compareLeft.setOriginalObject((ModelObject)left);
							       		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							       		if (diff) {
											//need to label type difference too
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							        		arrayCmp.addNestedResultsMatch(r);
							       		} else {			       			
							       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							       			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							       			compareRight.setOriginalObject((ModelObject)right);
							       			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							       			if (diff) {
							       				//need to label type difference too
							    	       		//also need to express same object member attr but different class type
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        		arrayCmp.addNestedResultsMatch(r);
							       			} else {
							       				//this is unexpected case, only a warning is logged
							    	       		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							       			}
							        	} 
							       		break;
							       	// Cases 5 and 6 add nothing to the match bucket for this pair,
							       	// but the pair is still removed below.
							       	case 5:
							       		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							       		break;
							       	case 6: 
							       		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							       		break;
								}
				        	}
				    		// Whether or not a difference was recorded, a similar pair is used up
				    		// here, so neither element is reported again as left-only or
				    		// right-only.
				    		logger.debug("(serviceInstancessimilar object found.  shrinking list.");
				    		logger.debug("removing left: " + left);
				    		leftList.remove(left);
				    		logger.debug("removing right: " + right);
				    		rightList.remove(right);
				    		matchFound = true;
		    				break;
		    			} //end of inner while right
		    			// No identical or similar right element was found, so the left element is
		    			// reported as present only on the left.
		    			if (!matchFound) {
		    				compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
				    		logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = serviceInstances, right missing");
		    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    			}
			    		// Move to the previous left element; walking downward keeps li valid while
			    		// leftList shrinks.
			    		--li;
		    		} //end of outer while left
		    		logger.debug( "(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		    		// Whatever remains in rightList had no partner and is reported as present only
		    		// on the right, again from the end.
		    		int ri = rightList.size()-1;
		    		while (ri >= 0) {
		    			compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
			    		logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = serviceInstances, left missing");
		    			arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject()));
		    			--ri;
		    		}
		    	}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// An empty array result is dropped, so matching arrays leave no serviceInstances
			// entry.
			if (!arrayCmp.isEmpty()) { 
				results.addNestedResults("serviceInstances", arrayCmp);
			}
			// The elapsed milliseconds are logged at debug level only.
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * XA values are compared by their stored text.
	 */
	void compareAttribute_XA(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasXA();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasXA();
			// With both flags set, the values are compared through String.valueOf, so two values
			// whose text forms match count as equal even when they are different objects.
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getXA()));
			    } else if (left && !right) {
			    	results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseTablePartition)getOriginalObject()).getXA(), null));
			    } else if (!String.valueOf(((SybaseTablePartition)getOriginalObject()).getXA()).equals(String.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getXA()))){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = XA");
		    		results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseTablePartition)getOriginalObject()).getXA(), ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getXA()));
			    }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * Same text-based rule as XA, for XD; when one side is set and the other is not, the set value
	 * is recorded against null.
	 */
	void compareAttribute_XD(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasXD();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasXD();
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getXD()));
			    } else if (left && !right) {
			    	results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseTablePartition)getOriginalObject()).getXD(), null));
			    } else if (!String.valueOf(((SybaseTablePartition)getOriginalObject()).getXD()).equals(String.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getXD()))){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = XD");
		    		results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseTablePartition)getOriginalObject()).getXD(), ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getXD()));
			    }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * Compares addressScope with equals after the has-flags have turned an unset attribute into
	 * null. A value v on the left with the right unset adds (v, null), and equal values add
	 * nothing.
	 */
	void compareAttribute_addressScope(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasAddressScope()) {
				left = ((SybaseTablePartition)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasAddressScope()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
	    	// Both absent means no entry.
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = addressScope");
	    		results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An int attribute with the primitive pattern; adminState 1 against 2 yields (1, 2).
	 */
	void compareAttribute_adminState(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasAdminState();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasAdminState();
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getAdminState())));
			    } else if (left && !right) {
			    	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SybaseTablePartition)getOriginalObject()).getAdminState()), null));
			    } else if (((SybaseTablePartition)getOriginalObject()).getAdminState() != ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getAdminState()){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = adminState");
		    		results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SybaseTablePartition)getOriginalObject()).getAdminState()), Integer.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getAdminState())));
			    }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * The same int pattern for bidiFlag; a flag set only on the left, say 0, still yields (0,
	 * null) because presence comes from hasBidiFlag.
	 */
	void compareAttribute_bidiFlag(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasBidiFlag();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasBidiFlag();
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getBidiFlag())));
			    } else if (left && !right) {
			    	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SybaseTablePartition)getOriginalObject()).getBidiFlag()), null));
			    } else if (((SybaseTablePartition)getOriginalObject()).getBidiFlag() != ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getBidiFlag()){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = bidiFlag");
		    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SybaseTablePartition)getOriginalObject()).getBidiFlag()), Integer.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getBidiFlag())));
			    }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * An equals-based comparison for bidiFormat, with the same null handling as addressScope.
	 */
	void compareAttribute_bidiFormat(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasBidiFormat()) {
				left = ((SybaseTablePartition)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasBidiFormat()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = bidiFormat");
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An equals-based comparison for cmdbSource; equals is called on the left value, so that
	 * value's class defines what counts as the same.
	 */
	void compareAttribute_cmdbSource(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasCmdbSource()) {
				left = ((SybaseTablePartition)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasCmdbSource()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = cmdbSource");
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Unlike the has-flag attributes, createdBy is read straight from the getter on both sides, so
	 * only a null return marks a side as missing.
	 */
	void compareAttribute_createdBy(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
			left = ((SybaseTablePartition)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).getCreatedBy();
			logger.debug("right="+right);
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = createdBy");
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * A description present on one side only is reported with null for the other; two present
	 * values are reported only when equals is false.
	 */
	void compareAttribute_description(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasDescription()) {
				left = ((SybaseTablePartition)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasDescription()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("description", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("description", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = description");
	    		results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The same equals-based pattern for hierarchyDomain, with presence taken from
	 * hasHierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasHierarchyDomain()) {
				left = ((SybaseTablePartition)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasHierarchyDomain()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = hierarchyDomain");
	    		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The same equals-based pattern for hierarchyType, with presence taken from hasHierarchyType.
	 */
	void compareAttribute_hierarchyType(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasHierarchyType()) {
				left = ((SybaseTablePartition)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasHierarchyType()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = hierarchyType");
	    		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The same pattern for label; two labels that equals reports as different are recorded as a
	 * left-right pair.
	 */
	void compareAttribute_label(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasLabel()) {
				left = ((SybaseTablePartition)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasLabel()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("label", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("label", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = label");
	    		results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Read without a has-flag, like createdBy, so null from the getter is the only sign of
	 * absence.
	 */
	void compareAttribute_lastModifiedBy(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
			left = ((SybaseTablePartition)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).getLastModifiedBy();
			logger.debug("right="+right);
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = lastModifiedBy");
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareObject calls it in sequence like the others; since it adds nothing, two partitions
	 * that differ only in this value produce no entry.
	 */
	void compareAttribute_lastModifiedTime(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// last modified time is not compared
	}

	/**
	 * A long timestamp with the primitive pattern; unlike lastModifiedTime it is compared, so left
	 * 10 and right 20 yield (10, 20).
	 */
	void compareAttribute_lastStoredTime(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
			boolean left = ((SybaseTablePartition)getOriginalObject()).hasLastStoredTime();
			boolean right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).hasLastStoredTime();
			if (left || right){
		    	if (!left && right) {
		    		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getLastStoredTime())));
			    } else if (left && !right) {
			    	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SybaseTablePartition)getOriginalObject()).getLastStoredTime()), null));
			    } else if (((SybaseTablePartition)getOriginalObject()).getLastStoredTime() != ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getLastStoredTime()){
			    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = lastStoredTime");
		    		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SybaseTablePartition)getOriginalObject()).getLastStoredTime()), Long.valueOf(((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getLastStoredTime())));
			    }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				
	/**
	 * An equals-based comparison for locationTag, gated by hasLocationTag on each side.
	 */
	void compareAttribute_locationTag(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasLocationTag()) {
				left = ((SybaseTablePartition)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasLocationTag()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = locationTag");
	    		results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An equals-based comparison for sourceToken, gated by hasSourceToken on each side.
	 */
	void compareAttribute_sourceToken(SybaseTablePartitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	try {
		    java.lang.Object left = null;
		    java.lang.Object right = null;
	    	if (((SybaseTablePartition)getOriginalObject()).hasSourceToken()) {
				left = ((SybaseTablePartition)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
	    	if (((SybaseTablePartition)(((SybaseTablePartitionCompare)obj).getOriginalObject())).hasSourceToken()) {
				right = ((SybaseTablePartition)((SybaseTablePartitionCompare)obj).getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
	    	if (left == null && right == null) {
	    	} else if (left == null && right != null) {
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
	    	} else if (left != null && right == null) {
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
	    	} else if (!left.equals(right)){
		    	logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare - Diff = sourceToken");
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}



	/**
	 * Entry point for a new comparison: a new TwoDimensionalMap gives this run an empty cycle
	 * guard.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Runs every attribute comparison for this pair and returns one ObjectCompareResults built
	 * from the two wrapped objects. The pair goes into refMap before any attribute is compared, so
	 * when a nested reference leads back to the same pair, the recursive call returns at once
	 * instead of looping.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// o and its wrapped object must be present; this part is outside any try, so a failure
		// here, including in the type lookup, reaches the caller.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		
		// Only the debug line is guarded; a missing guid is logged as an error and the comparison
		// goes on.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + ((ModelObject)thisOriginalObject).getGuid() + "  and that object " + rightActualClassName + " of guid " + ((ModelObject)thatOriginalObject).getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		//////////////////// To prevent Infinite recursion
		if (refMap.get(this, o) != null){
			// The pair is already registered, either finished or still in progress higher up the
			// call chain. A new result for the two objects is returned without comparing
			// attributes, and the caller gets that object rather than the one stored in refMap.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The same results object is stored in refMap and returned, and every compareAttribute_
		// call adds its nested entries to it.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
		o.getOriginalObject());
		//put it in the refmap right away to avoid infinite recursive to the same object
		refMap.put(this,o,results);
		
		SybaseTablePartitionCompare obj = null;
		try {
			// o is cast only here, so a partner of another compare type takes this fallback.
			obj = (SybaseTablePartitionCompare)o;
		} catch (Exception ex){
			//this should not happen
		    return results;			
		}
    		// The order of these calls is the order in which entries are added to results; the
    		// attribute methods log exceptions from reading and comparing rather than throwing
    		// them, so one failing attribute does not stop the rest.
    		compareAttribute_firstPage(obj, results, includeDynamic, includeDeep, refMap);		
    		compareAttribute_numPages(obj, results, includeDynamic, includeDeep, refMap);		
    		compareAttribute_partitionID(obj, results, includeDynamic, includeDeep, refMap);		
    		compareAttribute_segment(obj, results, includeDynamic, includeDeep, refMap);		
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
		// Returned even when empty; the reference and array logic above tests isEmpty on such
		// results to decide whether anything differed.
		return results;
	}
	
	/**
	 * Reports whether the wrapped partition carries any value at all, checking attributes in the
	 * order compareObject uses and returning true at the first one found. Scalar attributes count
	 * when their has-flag is set, whatever the value. References need a non-null object,
	 * serviceInstances a non-empty array, and object-valued attributes a non-null value. The
	 * type-difference checks in this file call hasNotNullAttr on rewrapped objects.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Set to true only immediately before a return, so reaching the end or the catch means no
		// value was found.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SybaseTablePartition)getOriginalObject());
		// For example, a partition whose only set attribute is numPages = 0 returns true at the
		// second check, because presence is tested with hasNumPages and not with the number.
		try {
			// check first page value
			if(((SybaseTablePartition)getOriginalObject()).hasFirstPage()) {
				logger.trace("firstPage=" + ((SybaseTablePartition)getOriginalObject()).getFirstPage());
				foundNotNullAttr = true;
				logger.trace("firstPage is not null");
				return foundNotNullAttr;
			}
			
			// check num pages value
			if(((SybaseTablePartition)getOriginalObject()).hasNumPages()) {
				logger.trace("numPages=" + ((SybaseTablePartition)getOriginalObject()).getNumPages());
				foundNotNullAttr = true;
				logger.trace("numPages is not null");
				return foundNotNullAttr;
			}
			
			// check part id value
			if(((SybaseTablePartition)getOriginalObject()).hasPartitionID()) {
				logger.trace("partitionID=" + ((SybaseTablePartition)getOriginalObject()).getPartitionID());
				foundNotNullAttr = true;
				logger.trace("partitionID is not null");
				return foundNotNullAttr;
			}
			
			// check segment value
			if(((SybaseTablePartition)getOriginalObject()).hasSegment()) {
				logger.trace("segment=" + ((SybaseTablePartition)getOriginalObject()).getSegment());
				// check if segment reln object exists
				ModelObject t_obj = (ModelObject)((SybaseTablePartition)getOriginalObject()).getSegment();
				// A set flag is not enough for a reference; the object itself must be non-null, or
				// the search moves on.
				if(t_obj != null) {
					foundNotNullAttr = true;
					logger.trace("segment is not null");
					return foundNotNullAttr;
				}
			}
			
			// check org entity value
			if(((SybaseTablePartition)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((SybaseTablePartition)getOriginalObject()).getOrgEntity());
				// check if orgEntity reln object exists
				ModelObject t_obj = (ModelObject)((SybaseTablePartition)getOriginalObject()).getOrgEntity();
				if(t_obj != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			
			// check oslc change reg time value
			if(((SybaseTablePartition)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((SybaseTablePartition)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// check oslc reg time value
			if(((SybaseTablePartition)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((SybaseTablePartition)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// check service instances value
			if(((SybaseTablePartition)getOriginalObject()).hasServiceInstances()) {
				// A set flag with a null or empty array counts as no value, so the search
				// continues with XA.
				logger.trace("serviceInstances=" + ((SybaseTablePartition)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((SybaseTablePartition)getOriginalObject()).getServiceInstances() == null ? null : ((SybaseTablePartition)getOriginalObject()).getServiceInstances().length));
				// check if serviceInstances reln exists
				if (((SybaseTablePartition)getOriginalObject()).getServiceInstances() != null && ((SybaseTablePartition)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
				
			}
			
			// check XA value
			if(((SybaseTablePartition)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((SybaseTablePartition)getOriginalObject()).getXA());
				// XA and XD need a non-null value as well as the has-flag.
				if (((SybaseTablePartition)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			// check XD value
			if(((SybaseTablePartition)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((SybaseTablePartition)getOriginalObject()).getXD());
				if (((SybaseTablePartition)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			// check address scope value
			if(((SybaseTablePartition)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((SybaseTablePartition)getOriginalObject()).getAddressScope());
				if (((SybaseTablePartition)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			// check admin state value
			if(((SybaseTablePartition)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((SybaseTablePartition)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			// check bidi flag value
			if(((SybaseTablePartition)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((SybaseTablePartition)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			// check bidi format value
			if(((SybaseTablePartition)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((SybaseTablePartition)getOriginalObject()).getBidiFormat());
				if (((SybaseTablePartition)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			// check cmdb source value
			if(((SybaseTablePartition)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((SybaseTablePartition)getOriginalObject()).getCmdbSource());
				if (((SybaseTablePartition)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			// check created by value
			logger.trace("createdBy=" + ((SybaseTablePartition)getOriginalObject()).getCreatedBy());
			// createdBy has no has-flag check; the getter's null return alone decides.
			if (((SybaseTablePartition)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			// check description value
			if(((SybaseTablePartition)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((SybaseTablePartition)getOriginalObject()).getDescription());
				if (((SybaseTablePartition)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			// check hierarchy domain value
			if(((SybaseTablePartition)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((SybaseTablePartition)getOriginalObject()).getHierarchyDomain());
				if (((SybaseTablePartition)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			// check hierarchy type value
			if(((SybaseTablePartition)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((SybaseTablePartition)getOriginalObject()).getHierarchyType());
				if (((SybaseTablePartition)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			// check label value
			if(((SybaseTablePartition)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((SybaseTablePartition)getOriginalObject()).getLabel());
				if (((SybaseTablePartition)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			// check last modified by value
			logger.trace("lastModifiedBy=" + ((SybaseTablePartition)getOriginalObject()).getLastModifiedBy());
			// Like createdBy, lastModifiedBy is read without a has-flag.
			if (((SybaseTablePartition)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			// last modified time is not checked
			
			// check last stored time value
			if(((SybaseTablePartition)getOriginalObject()).hasLastStoredTime()) {
				// lastStoredTime counts as present whenever its flag is set; since
				// lastModifiedTime is skipped above, a partition whose only value is its last
				// modified time makes the method return false.
				logger.trace("lastStoredTime=" + ((SybaseTablePartition)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			// check location tag value
			if(((SybaseTablePartition)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((SybaseTablePartition)getOriginalObject()).getLocationTag());
				if (((SybaseTablePartition)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			// check source token value
			if(((SybaseTablePartition)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((SybaseTablePartition)getOriginalObject()).getSourceToken());
				if (((SybaseTablePartition)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// Any exception while reading ends the search, and the method then returns false even
			// if a later attribute would have held a value.
			logger.error(e.toString(), e);
		}
		// Reached only when no checked attribute held a value, or after an exception.
		return foundNotNullAttr;
	}
}
