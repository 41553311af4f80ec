package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**.
 * 
 *
 * Lists the rules for processing relationships.
 * 
 */
@XmlAccessorType(XmlAccessType.NONE)
public class RelationProcessingRule {

	/**
	 * All fields map to XML attributes and are null when the attribute is absent.
	 */
	@XmlAttribute
	private TypeInfo relation;
	@XmlAttribute
	private TypeInfo source;
	@XmlAttribute
	private TypeInfo target;
	/**
	 * The direction is free text with no validation here; it is also left out of toString.
	 */
	@XmlAttribute
	private String direction;

	/**.
	 * @return Returns the relation.
	 */
	public TypeInfo getRelation() {
		return relation;
	}

	/**.
	 * @param relation
	 *            The relation to set.
	 */
	public void setRelation(TypeInfo relation) {
		this.relation = relation;
	}

	/**.
	 * @return Returns the source.
	 */
	public TypeInfo getSource() {
		return source;
	}

	/**.
	 * @param source
	 *            The source to set.
	 */
	public void setSource(TypeInfo source) {
		this.source = source;
	}

	/**.
	 * @return Returns the target.
	 */
	public TypeInfo getTarget() {
		return target;
	}

	/**.
	 * @param target
	 *            The target to set.
	 */
	public void setTarget(TypeInfo target) {
		this.target = target;
	}
	
	public void setDirection(String direction) {
		this.direction = direction;
	}
	
	public String getDirection() {
		return direction;
	}

	/**.
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "RelationProcessingRule [relation=" + relation + ", source="
				+ source + ", target=" + target + "]";
	}

}
