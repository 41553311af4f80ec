package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import java.util.Collections;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**.
 * 
 *
 * Holds the data associated with the direction configuration. A direction configuration
 * defines the relationships with which a model object can be traversed
 * 
 */
@XmlRootElement(name = "xml")
@XmlAccessorType(XmlAccessType.NONE)
public class DirectionConfigurationData implements PartialPatternConfiguration {

	/**
	 * Element names are part of the stored XML format; changing them breaks reading existing
	 * direction documents.
	 */
	@XmlElementWrapper(name = "forwardRelationships")
	@XmlElement(name = "forward")
	private Set<RelationProcessingRule> forwardRelations;

	@XmlElementWrapper(name = "reverseRelationships")
	@XmlElement(name = "reverse")
	private Set<RelationProcessingRule> reverseRelations;

	/**.
	 * @return Returns the relation type and direction exclusions used when
	 *         performing forward traversal of relationships.
	 */
	public Set<RelationProcessingRule> getForwardRelations() {
		// A missing wrapper element leaves the field null after unmarshalling; an empty set is
		// returned so callers can iterate without a null check.
		if (forwardRelations == null) {
			return Collections.emptySet();
		}
		// Read-only view over the stored set; changes made through the setter's argument remain
		// visible.
		return Collections.unmodifiableSet(forwardRelations);
	}

	/**.
	 * @param forwardRelations
	 *            The relation type and direction exclusions to set, which are
	 *            used when performing forward traversal of relationships.
	 */
	public void setForwardRelations(Set<RelationProcessingRule> forwardRelations) {
		this.forwardRelations = forwardRelations;
	}

	/**.
	 * @return Returns the relation type and direction exclusions used when
	 *         performing reverse traversal of relationships.
	 */
	public Set<RelationProcessingRule> getReverseRelations() {
		if (reverseRelations == null) {
			return Collections.emptySet();
		}
		return Collections.unmodifiableSet(reverseRelations);
	}

	/**.
	 * @param reverseRelations
	 *            The relation type and direction exclusions to set, which are
	 *            used when performing reverse traversal of relationships.
	 */
	public void setReverseRelations(Set<RelationProcessingRule> reverseRelations) {
		this.reverseRelations = reverseRelations;
	}

	/**.
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "DirectionConfigurationData [forwardRelations="
				+ forwardRelations + ", reverseRelations=" + reverseRelations
				+ "]";
	}

}
