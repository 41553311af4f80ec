/*
 * Compares two CitrixFolder model objects attribute by attribute and gathers the differences into
 * nested result objects. Each instance wraps one folder as its original object, and equality and
 * hashing go by that folder's guid. compareObject takes the base class results and then compares
 * folderDN, folderName and the folders child array, in that order. For the child array, children
 * are paired either by CompareUtil.isSameObject or by similarObject (name and active flag, or else
 * openId). Similar pairs are compared recursively through compare classes created by reflection,
 * and unpaired children are recorded as present on one side only. The refMap is passed unchanged
 * down the recursion.
 */
package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.HomogeneousCollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The base class supplies the first part of every compareObject result, and this class adds the
 * folder-specific attributes to it.
 */
public class CitrixFolderCompare extends HomogeneousCollectionCompare {

	private static Logger logger = LogFactory.getLogger(CitrixFolderCompare.class);
	/**
	 * The folder being compared. Every accessor below casts it back to CitrixFolder, so it must be
	 * set before any comparison method runs.
	 */
	private CitrixFolder originalObject = null;

	public CitrixFolderCompare(CitrixFolder cit) {
		originalObject = cit;
	}

	/**
	 * The no-argument form is what Class.forName(...).newInstance() needs when the folders
	 * comparison creates compare objects by reflection. setOriginalObject must follow it.
	 */
	public CitrixFolderCompare() {
	}

	/**
	 * @see com.seldelor.comparison.topology.process.HomogeneousCollectionCompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not a CitrixFolder, so
		// only folders can be held here.
		originalObject = (CitrixFolder) mo;
	}

	/**
	 * @see com.seldelor.comparison.topology.process.HomogeneousCollectionCompare#getOriginalObject()
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	/**
	 * @see com.seldelor.comparison.topology.process.HomogeneousCollectionCompare#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {

		// Any exception here counts as not equal. That covers o not being an ICompare, either
		// original object being null, or a null guid. Any ICompare whose original object has the
		// same guid is equal, even one of a different compare class.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}	
	}


	/**
	 * @see com.seldelor.comparison.topology.process.HomogeneousCollectionCompare#hashCode()
	 */
	public int hashCode() {

		// Hashes the same guid that equals uses, so equal wrappers share a hash. When there is no
		// original object or guid, it falls back to the identity-based hash of the base class.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}	
	}
	/**
	 * @see com.seldelor.comparison.topology.process.HomogeneousCollectionCompare#toString()
	 */
	public String toString() {

		// The guid form appears in the debug logs of the folders comparison. Without an original
		// object, the base class text is used instead.
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}	
	}
	/**
	 * @see com.seldelor.comparison.topology.process.HomogeneousCollectionCompare#similarObject(com.seldelor.comparison.ICompare)
	 */
	public boolean similarObject(ICompare obj) {
		// Two folders are similar if both name and active are present and equal on both sides, or,
		// failing that, if openId is present and equal on both sides. For example, names "Apps"
		// and "Apps" with active true on both return true without looking at openId. The same
		// names with active missing on one side fall through to the openId check.
		if (obj == null) {
			return false;
		}
		// Only for logging. A failure here, such as a missing original object, is logged and does
		// not stop the checks below.
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid() +" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {                                                                                                                                                                 
			logger.error(e.toString(), e);                                                                                                                                                                                                                                                                                    
		}
		// Becomes true as soon as a check in the current group fails, and later checks in the
		// group are then skipped.
		boolean notSimilar=false;
{
logger.debug("attribute name: name");
if (notSimilar == false) {
try {
Object left = null;
Object right = null;
if (((CitrixFolder) getOriginalObject()).hasName()) {
	left = ((CitrixFolder) getOriginalObject()).getName();
logger.debug("left="+left);
}
if (((CitrixFolder)obj.getOriginalObject()).hasName()) {
	right = ((CitrixFolder)obj.getOriginalObject()).getName();
logger.debug("right="+right);
}
// A name missing on either side counts as a mismatch, even when both are missing. Any exception,
// including a ClassCastException when the other object does not wrap a CitrixFolder, also counts
// as a mismatch.
if (left==null || right==null) {
	notSimilar = true;
} else {
	if (!left.equals(right)) {
	notSimilar = true;
	}
}
} catch(Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	}
logger.debug("notSimilar="+notSimilar);
}
}
{
logger.debug("attribute name: active");
if (notSimilar == false) {
try {
// Only the has flags are read first, because the active value itself is compared only when both
// sides report it.
boolean left = ((CitrixFolder) getOriginalObject()).hasActive();
boolean right = ((CitrixFolder)obj.getOriginalObject()).hasActive();
if (left==false || right==false) {
	notSimilar = true;
} else {
	if (((CitrixFolder) getOriginalObject()).getActive() != ((CitrixFolder)obj.getOriginalObject()).getActive()) {
	notSimilar = true;
	} else {
logger.debug("left="+((CitrixFolder) getOriginalObject()).getActive()+ "; right="+((CitrixFolder)obj.getOriginalObject()).getActive());
	}
}
} catch(Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	}
logger.debug("notSimilar="+notSimilar);
}
}
// The name and active group passed, so the folders are similar. Otherwise the flag is reset so
// that openId alone gets a fresh check.
if (notSimilar==false) {
return true;
} else {
notSimilar = false;
}
{
logger.debug("attribute name: openId");
if (notSimilar == false) {
try {
Object left = null;
Object right = null;
if (((CitrixFolder) getOriginalObject()).hasOpenId()) {
	left = ((CitrixFolder) getOriginalObject()).getOpenId();
logger.debug("left="+left);
}
if (((CitrixFolder)obj.getOriginalObject()).hasOpenId()) {
	right = ((CitrixFolder)obj.getOriginalObject()).getOpenId();
logger.debug("right="+right);
}
// As with name, openId must be present on both sides and equal.
if (left==null || right==null) {
	notSimilar = true;
} else {
	if (!left.equals(right)) {
	notSimilar = true;
	}
}
} catch(Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	}
logger.debug("notSimilar="+notSimilar);
}
}
if (notSimilar==false) {
return true;
}
		return false;
	
	}



	/**
	 * Records folderDN under its own key only when it differs. Both absent or equal adds nothing.
	 * Absent on one side gives a result with null on that side. Two differing values give both. An
	 * exception is logged, and the attribute is left without a result.
	 */
	void compareAttribute_folderDN(CitrixFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
Object right = null;
if (((CitrixFolder) getOriginalObject()).hasFolderDN()) {
				left = ((CitrixFolder) getOriginalObject()).getFolderDN();
logger.debug("left="+left);
}
if (((CitrixFolder) obj.getOriginalObject()).hasFolderDN()) {
				right = ((CitrixFolder) obj.getOriginalObject()).getFolderDN();
logger.debug("right="+right);
}

			if (left != null || right != null) {
				if (left == null) {
				results.addNestedResults( "folderDN",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
				results.addNestedResults( "folderDN",new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFolderCompare - Diff = folderDN");
					results.addNestedResults( "folderDN",new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
		logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as folderDN, applied to folderName and recorded under the key "folderName".
	 */
	void compareAttribute_folderName(CitrixFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
Object right = null;
if (((CitrixFolder) getOriginalObject()).hasFolderName()) {
				left = ((CitrixFolder) getOriginalObject()).getFolderName();
logger.debug("left="+left);
}
if (((CitrixFolder) obj.getOriginalObject()).hasFolderName()) {
				right = ((CitrixFolder) obj.getOriginalObject()).getFolderName();
logger.debug("right="+right);
}

			if (left != null || right != null) {
				if (left == null) {
				results.addNestedResults( "folderName",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
				results.addNestedResults( "folderName",new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFolderCompare - Diff = folderName");
					results.addNestedResults( "folderName",new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
		logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the child folder arrays and collects left-only, right-only and
	 * matched-with-differences entries into one ArrayCompareResults. That result is attached under
	 * "folders" only if it is not empty.
	 */
	void compareAttribute_folders(CitrixFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Used only to log how long this comparison takes.
		long starttime=(new java.util.Date()).getTime();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;
		try {
		 	// An absent array stays null, and the branches below treat null and zero length alike
		 	// as empty.
		 	if (((CitrixFolder) getOriginalObject()).hasFolders()) {
			 		leftArray = ((CitrixFolder) getOriginalObject()).getFolders();
			}
		 	if (((CitrixFolder)obj.getOriginalObject()).hasFolders()) {
			 		rightArray = ((CitrixFolder)obj.getOriginalObject()).getFolders();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
			// When only one side has children, each child goes straight to the one-sided results,
			// with no pairing attempted.
			if ((leftArray == null || (leftArray != null && leftArray.length == 0)) && 
				(rightArray == null || (rightArray != null && rightArray.length == 0))) {
				//both array is empty, no need for any compare
			
			} else if (leftArray == null || (leftArray != null && leftArray.length == 0)) {
				//right array is the only one not empty
				for(int ri=0;ri<rightArray.length;ri++) {
					compareRight = new CitrixFolderCompare((CitrixFolder)rightArray[ri]);		
			logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFolderCompare - Diff = folders, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			} else if (rightArray == null || (rightArray != null && rightArray.length == 0)) {
				//left array is the only one not empty
				for(int li=0;li<leftArray.length;li++) {
					compareLeft = new CitrixFolderCompare((CitrixFolder)leftArray[li]);		
			logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFolderCompare - Diff = folders, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {

logger.debug("folders(com.seldelor.comparison.topology.app.citrix.CitrixFolderCompare)"+"leftArray lengh="+leftArray.length +"; rightArray length="+rightArray.length);
				// Pairing works on list copies so that matched entries can be removed. Whatever is
				// left in each list at the end has no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Entries are visited from the end, so removing the visited entry does not shift
				// the positions of entries not yet visited. Each right entry can be consumed by at
				// most one left entry.
				for(int li=leftList.size()-1;li>=0;li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for(int ri=rightList.size()-1;ri>=0;ri--) {
						Object right = rightList.get(ri);
						// A pair that isSameObject accepts is removed with no result recorded.
						// Only a similar but distinct pair is compared in depth.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
logger.trace("(folderssame object NOT found.");
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Only the first key of the returned map is used. It is the relationship case
					// that drives the switch below, and its value names the compare class to
					// create.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.citrix.CitrixFolder");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
logger.debug("compareClassName="+compareClassName+ "; case="+compareCase);

							// Both sides are wrapped in the same compare class, so similarObject
							// and compareObject below run with that class's rules.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject( (ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject( (ModelObject) right);
logger.debug("(folders leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// A pair that is not similar is left alone, and the next right entry
							// is tried for this left entry.
							boolean similar = compareLeft.similarObject(compareRight);
							if (!similar) {
							//do nothing
							} else {
logger.debug("****** calling compareObject for attribute folders");
							// Recursion into the child pair passes the same refMap, so cycles of
							// nested folders end there.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result is kept as a matched pair with differences.
								// An empty result goes on to the case switch, which checks whether
								// the two objects differ only in type.
								if(!r.isEmpty()) {
					 				arrayCmp.addNestedResultsMatch(r);
								} else {
						boolean diff = false;
						String  leftCompareClassName = null;
						String rightCompareClassName = null;
								// Case 1 needs nothing more. Cases 2, 3 and 4 add an "Object Class
								// Type" entry to the empty result r only when a more specific
								// compare class finds an attribute with a value. Cases 5 and 6
								// only log a warning.
								switch(compareCase.intValue()) {
									case 1 :
		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2 :
		// Case 2 first asks the compare class of the right side's own type whether the right
		// object holds any attribute value. If it does, the type difference is recorded.
		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
//check attr of rightActualClass; 1-level subclass
			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			compareRight.setOriginalObject( (ModelObject) right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
					r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					 arrayCmp.addNestedResultsMatch(r);
			break;
		}

//toreview - all subclasses may return identical results (no attributes present).  some subclasses may not extend or implement anything.  need to handle.
//walk the super interfaces of "rightActualClass" towards the root; as long as one class type has attribute, consider it
//to be the comparison case instead of a "difference" case.
				Class sClass = rightActualClass;
logger.trace("sClass name: "+sClass.getName());
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
		while (ctd) {
				Class [] supers = sClass.getInterfaces();
					for (int i=0; i<supers.length; i++) {
logger.trace("supers["+i+"] name: "+supers[i].getName());
						// Meeting the left type directly means no intermediate type added data.
						// That is only logged as a warning.
						if (supers[i].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd = false;
							break;
						}

					sClass = supers[i];
					//check if root is assignable from the superclass type
					if (rootCls.isAssignableFrom(sClass) == false) {
						if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
							//done checking all supers
							ctd = false;
						}
					} else {
					//found the super class 
			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			compareRight.setOriginalObject( (ModelObject) right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}
		// When hasNotNullAttr found a value, the type difference is recorded and both the for loop
		// and the while loop end. Otherwise the next interface at this level is tried.
		if (diff) {
					r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					 arrayCmp.addNestedResultsMatch(r);
			ctd = false;
			break;
		} else {
				//do nothing here.  goto next super interface
				continue;
		} //end-if diff
					}	
			}
		// Leaves the switch after the walk, whether or not a difference was recorded.
		break;


									case 3 :
		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
//check attr of leftActualClass ; 1-level subclass
			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			compareLeft.setOriginalObject( (ModelObject) left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
					r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					 arrayCmp.addNestedResultsMatch(r);
			break;
		}

//walk the super interfaces of "leftActualClass" towards the root; as long as one class type has attribute, consider it
//to be the comparison case instead of a "difference" case.
				sClass = leftActualClass;
logger.trace("sClass name: "+sClass.getName());
				rootCls = Class.forName(rightActualClass.getName());
				ctd = true;
		while (ctd) {
				Class [] supers = sClass.getInterfaces();
					for (int i=0; i<supers.length; i++) {
logger.trace("supers["+i+"] name: "+supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd = false;
							break;
						}

					sClass = supers[i];
					//check if root is assignable from the superclass type
					if (rootCls.isAssignableFrom(sClass) == false) {
						if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
							//done checking all supers
							ctd = false;
						}
					} else {
					//found the super class 
			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			compareLeft.setOriginalObject( (ModelObject) left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}
		if (diff) {
					r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					 arrayCmp.addNestedResultsMatch(r);
			ctd = false;
			break;
		} else {
				//do nothing here.  goto next super interface
				continue;
		} //end-if diff
					}
			}
		break;

									case 4 :
		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			// Case 4 checks the left object's compare class first, then the right one's. The first
			// one reporting a value records the type difference, and if neither does, only a
			// warning is logged.
			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			compareLeft.setOriginalObject( (ModelObject) left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
					r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					 arrayCmp.addNestedResultsMatch(r);
			break;
		} else 
			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			compareRight.setOriginalObject( (ModelObject) right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
					r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					 arrayCmp.addNestedResultsMatch(r);
			break;
		} else 
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;

									case 5 :
		// Cases 5 and 6, and any unknown case, add nothing to the results.
		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
									
									case 6 :
		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
									default:
									break;
								}
								}
logger.debug("(folderssimilar object found.  shrinking list.");
logger.debug("removing left: "+left);
							// Once a similar pair is found, both entries leave the lists whether
							// or not a difference was recorded, so neither is reported as
							// one-sided.
							leftList.remove(left);
logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
							}
						}
					}
				// A left entry that no right entry matched is recorded as missing on the right.
				if (matchFound == false) {
				//no match found for left, add Left missing to difference
				compareLeft = new CitrixFolderCompare((CitrixFolder)left);		
			logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFolderCompare - Diff = folders, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}

logger.debug("(folders) leftList lengh="+leftList.size() +"; rightList length="+rightList.size());
			
			//now check right missing
			for(int ri=rightList.size()-1;ri>=0;ri--) {
				//this is the left-over right side which will be flagged as Left missing
				compareRight = new CitrixFolderCompare((CitrixFolder)rightList.get(ri));		
			// Right entries left unconsumed after every left entry has been visited are recorded
			// as missing on the left.
			logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFolderCompare - Diff = folders, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
			}
		} catch (Exception e) {
			// An exception stops the pairing, but entries gathered so far in arrayCmp are still
			// attached below.
			logger.error(e.toString(), e);
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("folders", arrayCmp);
		}
		long endtime=(new java.util.Date()).getTime();
logger.debug("array comparison for folders(com.seldelor.comparison.topology.app.citrix.CitrixFolderCompare) exec time: "+(endtime-starttime));
	}
	
	/**
	 * Starts a comparison with a fresh map, so pairs compared in an earlier top-level call are not
	 * treated as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	

	/**
	 * Returns the base class results, plus folderDN, folderName and folders results when o wraps a
	 * folder through this same compare class.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
		logger.debug("****** compareObject called for this object "+leftActualClassName +" of guid " +thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+ " of guid " +thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	// The pair was already compared in this run, for example through a cycle of nested folders. An
	// empty result avoids infinite recursion. o is not cast, so this holds whatever the
	// compare type of o.
	if (refMap.get(this, o) != null) {
	logger.debug("this "+this+" and o "+o+ " have been compared already");
		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject() );
	}




thisOriginalObject.getAllAttributes();
thatOriginalObject.getAllAttributes();

	
		// The attribute results below are added into this same results object, so attribute keys
		// sit beside the base results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	CitrixFolderCompare obj;
	try {
		// A compare object of another class ends the comparison with only the base results.
		obj = (CitrixFolderCompare)o;
	} catch (Exception e) {
		//not the same instance as us
		return results;
	}

		// The order sets the order in which attribute results are added. Each method swallows its
		// own exceptions, so one failing attribute does not stop the others.
		compareAttribute_folderDN(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_folderName(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_folders(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;

	}

	/**
	 * Reports whether the folder holds a value for any of its three attributes. It is used above
	 * to decide whether a type difference carries data. It returns true at the first hit, checking
	 * folderDN, then folderName, then folders.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
logger.trace("hasNotNullAttr() - this original object: "+ (CitrixFolder)getOriginalObject());
		try {
if (((CitrixFolder) getOriginalObject()).hasFolderDN()) {
logger.trace("folderDN="+((CitrixFolder) getOriginalObject()).getFolderDN());
	// A has flag alone is not enough. The value must also be non-null.
	if (((CitrixFolder) getOriginalObject()).getFolderDN() != null) {
			foundNotNullAttr = true;
logger.trace("folderDN is not null");
			return foundNotNullAttr;
	}		
}
if (((CitrixFolder) getOriginalObject()).hasFolderName()) {
logger.trace("folderName="+((CitrixFolder) getOriginalObject()).getFolderName());
	if (((CitrixFolder) getOriginalObject()).getFolderName() != null) {
			foundNotNullAttr = true;
logger.trace("folderName is not null");
			return foundNotNullAttr;
	}		
}
if (((CitrixFolder) getOriginalObject()).hasFolders()) {
logger.trace("folders="+((CitrixFolder) getOriginalObject()).getFolders());
logger.trace("folders array length="+(((CitrixFolder) getOriginalObject()).getFolders() == null ? null : ((CitrixFolder) getOriginalObject()).getFolders().length));
	// A folders array that is present but empty counts as no value.
	if (((CitrixFolder) getOriginalObject()).getFolders() != null && ((CitrixFolder) getOriginalObject()).getFolders().length != 0) {
			foundNotNullAttr = true;
logger.trace("folders is not null");
			return foundNotNullAttr;
	}		
}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		
		// Reached when no attribute has a value, or after an exception before any value was found.
		// Either way the answer is false.
		return foundNotNullAttr;
			


	}

}
