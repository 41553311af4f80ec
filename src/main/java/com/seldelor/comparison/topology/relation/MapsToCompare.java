/*
 * Wraps one MapsTo relationship so it can be matched against, and compared with, another compare
 * object. equals, hashCode and toString all rest on the wrapped object's guid; when it can't be
 * read, equals gives false and the other two fall back to the superclass. similarObject checks
 * target, then source, then type, and stops at the first mismatch. compareObject consults the
 * shared refMap of pairs already compared and otherwise hands the work to RelationshipCompare.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.MapsTo;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MapsToCompare extends RelationshipCompare{
	private static Logger logger = LogFactory.getLogger(MapsToCompare.class);
	/**
	 * The relationship that every method reads; it stays null until the constructor or
	 * setOriginalObject supplies it.
	 */
	private MapsTo originalObject = null;
	public MapsToCompare(MapsTo obj) {
		this.originalObject = obj;
	}
	/**
	 * Leaves originalObject null, so equals and similarObject return false until setOriginalObject
	 * is called.
	 */
	public MapsToCompare(){
	}	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MapsTo) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	/**
	 * Two compare objects are equal when their wrapped objects share a guid, whatever their
	 * compare class. A null or non-ICompare argument, or a null guid on this side, lands in the
	 * catch and gives false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the same guid that equals compares, so equal compare objects hash alike.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	public String toString() {
		try {
			return (this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * True only when target, source and type are present on both sides and match: target and
	 * source by the guid of the referenced ModelObject, type by equals. Example: equal target
	 * guids but no source on this object sets notSimilar at the source step, the type step is
	 * skipped, and false is returned.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e){
			logger.error(e.toString(),e);
		}
		boolean notSimilar = false;
					logger.debug("attribute name: target");
				if (!notSimilar) {
					try {
						Object left = null;
						Object right = null;
						if (((MapsTo) this.getOriginalObject()).hasTarget()) {
							left = ((MapsTo) this.getOriginalObject()).getTarget();
							logger.debug("left="+left);
						}
						if (((MapsTo) obj.getOriginalObject()).hasTarget()) {
							right = ((MapsTo) obj.getOriginalObject()).getTarget();
							logger.debug("right="+right);
						}
						// A target missing on either side is a mismatch.
						if (left != null && right != null) {
							if (left != null && right == null ){
								notSimilar = false;
							} else if (left == null && right != null ){
								notSimilar = false;
							} else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())){
								notSimilar = true;
							}
						} else {
							notSimilar = true;
						}
					} catch (Exception e){
						// A failed cast, such as obj wrapping a relationship other than MapsTo, or
						// a null guid counts as a mismatch.
						logger.error(e.toString(),e);
						notSimilar = true;
					}
					logger.debug("notSimilar="+notSimilar);
				}
				logger.debug("attribute name: source");
				if (!notSimilar) {
					try {
						Object left = null;
						Object right = null;
						if (((MapsTo) this.getOriginalObject()).hasSource()) {
							left = ((MapsTo) this.getOriginalObject()).getSource();
							logger.debug("left="+left);
						}
						if (((MapsTo) obj.getOriginalObject()).hasSource()) {
							right = ((MapsTo) obj.getOriginalObject()).getSource();
							logger.debug("right="+right);
						}
						if (left != null && right != null) {
							if (left != null && right == null ){
								notSimilar = false;
							} else if (left == null && right != null ){
								notSimilar = false;
							} else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())){
								notSimilar = true;
							}
						} else {
							notSimilar = true;
						}
					} catch (Exception e){
						logger.error(e.toString(),e);
						notSimilar = true;
					}
					logger.debug("notSimilar="+notSimilar);
				}
				logger.debug("attribute name: type");
				if (!notSimilar) {
					try {
						Object left = null;
						Object right = null;
						if (((MapsTo) this.getOriginalObject()).hasType()) {
							left = ((MapsTo) this.getOriginalObject()).getType();
							logger.debug("left="+left);
						}
						if (((MapsTo) obj.getOriginalObject()).hasType()) {
							right = ((MapsTo) obj.getOriginalObject()).getType();
							logger.debug("right="+right);
						}
						if (left != null && right != null) {
							if (!left.equals(right)){
								notSimilar = true;
							}
						} else {
							notSimilar = true;
						}
					} catch (Exception e){
						logger.error(e.toString(),e);
						notSimilar = true;
					}
					logger.debug("notSimilar="+notSimilar);
				}
		if (notSimilar) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Each call starts with an empty pair map, so nothing counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
			thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
			thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +  " of guid " + thatOriginalObject.getGuid());

		} catch (Exception e){
			// A failure while building the debug message is logged and does not stop the
			// comparison.
			logger.error(e.toString(),e);
		}
		// A non-null entry for this pair means it was compared earlier with the same refMap, so a
		// bare result is returned instead of comparing again.
		if(refMap.get(this, o)!=null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a partner of any compare type gets this result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Both attribute lists are fetched before the superclass comparison; the returned values
		// are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();


		// RelationshipCompare.compareObject produces the whole result and receives the same
		// refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


		try {
			MapsToCompare obj = (MapsToCompare)o;
		} catch (Exception ex) {
		}

		return results;
	}
	/**
	 * Returns false without inspecting any attribute; the wrapped object is read only for a trace
	 * message.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((MapsTo) this.getOriginalObject()));

		return foundNotNullAttr;
	}
}
