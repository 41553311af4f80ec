/*
 * Compares LocalFileSystem model objects, each wrapped in a compare object, in three ways:
 * identity by guid (equals, hashCode), similarity by mountPoint, managedSystemName or openId
 * (similarObject), and a detailed diff (compareObject). compareObject first checks refMap for a
 * pair already compared. It then lets the superclass compare the inherited attributes and adds the
 * storageExtent comparison on top. When both storageExtents are set, that step creates compare
 * objects by class name through reflection and recurses into them. If that nested diff comes back
 * empty while the two runtime types differ, it asks hasNotNullAttr on the subtype compare classes
 * whether a class-type difference should be reported.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LocalFileSystemCompare extends FileSystemCompare
{
	private static Logger logger = LogFactory.getLogger(LocalFileSystemCompare.class);
	
	/**
	 * Set by the one-argument constructor or by setOriginalObject; compareObject dereferences it,
	 * so it must be set before comparing.
	 */
	private LocalFileSystem originalObject = null;
  
	public LocalFileSystemCompare(LocalFileSystem mObj)
	{
		originalObject = mObj;
	}
  
	/**
	 * Leaves originalObject null; reflective creation through Class.forName(...).newInstance()
	 * needs this public no-arg form, and setOriginalObject must follow.
	 */
	public LocalFileSystemCompare()
	{
		super();
	}
  
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		// Throws ClassCastException for any ModelObject that is not a LocalFileSystem.
		originalObject = (LocalFileSystem)mo;
	}

	public com.seldelor.platform.model.ModelObject getOriginalObject()
	{
		return originalObject;
	}

	public boolean equals(Object o)
	{
		// Equality goes by guid alone, so two wrappers of different model instances with the same
		// guid are equal; refMap lookups rely on this.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			// Any failure counts as not equal: o null or not an ICompare, a missing original
			// object, or a null guid.
			return false;
		}
	}

	public int hashCode()
	{
		try {
			ModelObject thisOrig = this.getOriginalObject();

			// Matches equals by hashing the same guid, so equal wrappers land in the same hash
			// bucket.
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e) {
			// Without an object or guid, it falls back to the superclass hash, and equals then
			// returns false for this wrapper anyway.
			return super.hashCode();
		}
	}

	public String toString()
	{
		try {
			return (getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}

	// similar as soon as one of mountPoint, managedSystemName or openId matches
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		// The three attribute checks below reuse this flag; each resets it and returns true as
		// soon as one attribute matches.
		boolean notSimilar = false;

		if (obj == null) {
			// passing null object to test similarity
			return notSimilar;
		}

		// Logging sits in its own try so a null original object or guid cannot stop the similarity
		// test.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + 
				" and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

//--
// mountPoint
//--
		logger.debug("attribute name: mountPoint");
		// A check only passes when both sides have the attribute and the values are equal; e.g.
		// "/data" vs "/data" returns true here, while "/data" vs unset falls through to
		// managedSystemName.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LocalFileSystem)this.getOriginalObject()).hasMountPoint()) {
					left = ((LocalFileSystem)this.getOriginalObject()).getMountPoint();
					logger.debug("left="+left);
				}

				if (((LocalFileSystem)obj.getOriginalObject()).hasMountPoint()) {
					right = ((LocalFileSystem)obj.getOriginalObject()).getMountPoint();
					logger.debug("right="+right);
				}

				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

//--
// managedSystemName
//--
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LocalFileSystem)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((LocalFileSystem)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}

				if (((LocalFileSystem)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((LocalFileSystem)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}

				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

//--
// openId
//--
		notSimilar = false;
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LocalFileSystem)this.getOriginalObject()).hasOpenId()) {
					left = ((LocalFileSystem)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}

				if (((LocalFileSystem)obj.getOriginalObject()).hasOpenId()) {
					right = ((LocalFileSystem)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}

				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// none of the identifying attributes match
		return false;
	}

//--
// storageExtent
//--
	void compareAttribute_storageExtent(LocalFileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Adds a nested "storageExtent" entry to results only when the two sides differ. One side
		// missing gives a result holding null on that side. Both present but not the same object
		// triggers a recursive compare, and both null records nothing.
		try {
			Object left = null;
			Object right = null;

			if (((LocalFileSystem)this.getOriginalObject()).hasStorageExtent()) {
				left = ((LocalFileSystem)this.getOriginalObject()).getStorageExtent();
				logger.debug("left="+left);
			}

			if (((LocalFileSystem)obj.getOriginalObject()).hasStorageExtent()) {
				right = ((LocalFileSystem)obj.getOriginalObject()).getStorageExtent();
				logger.debug("right="+right);
			}

			// Right has a storageExtent that left lacks, so the entry holds null on the left.
			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.sys.LocalFileSystemCompare - Diff = storageExtent");
				results.addNestedResults("storageExtent", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.sys.LocalFileSystemCompare - Diff = storageExtent");
				results.addNestedResults("storageExtent", new ObjectCompareResults(left, null));
			}
			else if ((left != null) || (right != null))
			{
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The map pairs a case code with the compare class name to use; only the first
					// key is read. The log text below names codes 1 to 6 as same class, left
					// super, right super, sibling, null and unsupported.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageExtent");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);

					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides get a fresh instance of the same compare class so that only
					// attributes common to the shared type are compared.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute storageExtent");
					// The shared refMap is passed down so that pairs reached again deeper in the
					// graph stop instead of recursing.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
						results.addNestedResults("storageExtent", r);
					} else {
						// An empty nested diff can still hide a type difference: e.g. a plain
						// StorageExtent on the left and a subtype on the right whose extra
						// attributes are set.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// compareCase is unboxed here; a null key would throw and be caught by the
						// outer handler.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
							{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// Left is the supertype, so the right's own compare class checks
								// the attributes only its subtype has.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								// compare compare classes of right objects to check subclass attribute not null
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// The type difference is recorded inside r, and r is attached
									// even though the attribute diff itself was empty.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageExtent", r);
									break;
								}

								// if left def class is super of right def class, use left's def class as root 
								// level, traverse super objects of right class as its super class attribute is 
								// not null
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// Matching Class type can be a root class which is super class of the 
								// rightActualClass type
								Class rootCls = Class.forName( leftActualClass.getName() );
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for ( int i = 0; i < supers.length; i++ ) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// Reaching the left type directly means no intermediate
										// level had set attributes, which is logged as unexpected,
										// and the walk ends.
										if ( supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass moves to each interface as it is scanned, so the
										// next pass of the while loop reads the interfaces of the
										// last one visited.
										sClass = supers[i];

										// A non-assignable interface ends the walk only when it is
										// the last one on this level; otherwise the next interface
										// is tried.
										if (!rootCls.isAssignableFrom(sClass)) {
											// break out if it reaches the end of super classes and it 
											// still doesn't match root class type
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
											}
										} else {

											// An interface between the two types gets its own
											// compare class, which reports whether attributes
											// added at that level are set.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											// compare compare classes of right objects to check subclass attribute not null
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("storageExtent", r);
											ctd = false;
											break;
										} // if (diff)
									} // for ( int i = 0; i < supers.length; i++ )
								} // while (ctd)
								break;
							}
							case 3:
							{
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// Mirror of case 2 with the sides swapped: the right is the
								// supertype, so the left's subtype attributes are checked.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								// compare compare classes of left objects to check subclass attribute not null
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageExtent", r);
									break;
								}

								// if right def class is super of left def class, use right's def class as root 
								// level, traverse super objects of left class as its super class attribute is 
								// not null
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// Matching Class type can be a root class which is super class of the 
								// leftActualClass type
								Class rootCls = Class.forName( rightActualClass.getName() );
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for ( int i = 0; i < supers.length; i++ ) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										if ( supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										if (!rootCls.isAssignableFrom(sClass)) {
											// break out if it reaches the end of super classes and it 
											// still doesn't match root class type
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
											}
										} else {

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											// compare compare classes of left objects to check subclass attribute not null
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("storageExtent", r);
											ctd = false;
											break;
										} // if (diff)
									} // for ( int i = 0; i < supers.length; i++ )
								} // while (ctd)
								break;
							}
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								// compare compare classes of left objects to check subclass attribute not null
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageExtent", r);
									break;
								}

								// compare compare classes of right objects to check subclass attribute not null
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageExtent", r);
									break;
								}

								// Neither sibling has subtype attributes set, so no difference is
								// recorded, only a warning.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								break;
						}
					}
				} // if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
			}
		} catch (Exception e) {
 			// Any reflection or cast failure is only logged, and results keeps whatever was added
 			// before it.
 			logger.error(e.toString(),e);
		}
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Top-level entry point: starts with an empty refMap of compared pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Read before the refMap check, so a null original object on either side fails here,
		// outside any try.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
				+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// Returns a result built from the two objects without recursing again, so cyclic
		// references end instead of looping.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
		}

		// Return values are discarded; called only for their effect on each model object before
		// the attributes are read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Inherited attributes are compared first, and this class appends its own attribute to the
		// same results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		LocalFileSystemCompare obj;

		try {
			// If o is not a LocalFileSystemCompare, only the inherited comparison is returned and
			// storageExtent is skipped.
			obj = (LocalFileSystemCompare)o;
		} catch (Exception ex) {
			return results;
		}

		// compare this class attributes
		compareAttribute_storageExtent(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	// true if storageExtent is set
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Returns true only when storageExtent is both flagged as present and non-null, the single
		// attribute this class compares itself. Any exception is logged and yields false.
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (LocalFileSystem)getOriginalObject() );

		try {
			if (!((LocalFileSystem)getOriginalObject()).hasStorageExtent()) {
				return foundNotNullAttr;
			}
			logger.trace("storageExtent="+((LocalFileSystem)getOriginalObject()).getStorageExtent());
			// The has-flag alone is not trusted; a present but null value still counts as unset.
			if (((LocalFileSystem)getOriginalObject()).getStorageExtent() == null) {
				return foundNotNullAttr;
			}
			foundNotNullAttr = true;
			logger.trace("storageExtent is not null");
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		return foundNotNullAttr;
	}

}
