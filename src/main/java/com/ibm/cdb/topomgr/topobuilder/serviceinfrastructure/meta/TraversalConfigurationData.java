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
 * Specifies the data associated with the traversal configuration of a pattern.
 * 
 */
@XmlRootElement(name = "xml")
@XmlAccessorType(XmlAccessType.NONE)
public class TraversalConfigurationData implements PartialPatternConfiguration {

	/**
	 * Holds the relation type and direction exclusions.
	 */
	@XmlElementWrapper(name = "excludedRelationships")
	@XmlElement(name = "exclude")
	private Set<RelationProcessingRule> excludedRelationships;

	/**
	 * Holds the relation type and direction inclusions.
	 */
	@XmlElementWrapper(name = "includedRelationships")
	@XmlElement(name = "include")
	private Set<RelationProcessingRule> includedRelationships;

	/**.
	 * @return Returns the excludedRelationships.
	 */
	public Set<RelationProcessingRule> getExcludedRelationships() {
		// An absent wrapper element leaves the field null, so an empty set is returned in its
		// place.
		if (excludedRelationships == null) {
			return Collections.emptySet();
		}
		return Collections.unmodifiableSet(excludedRelationships);
	}

	/**.
	 * @param excludedRelationships
	 *            The excludedRelationships to set.
	 */
	public void setExcludedRelationships(
			Set<RelationProcessingRule> excludedRelationships) {
		// The set is stored without copying; the getters return a read-only view of it.
		this.excludedRelationships = excludedRelationships;
	}

	/**.
	 * @return Returns the includedRelationships.
	 */
	public Set<RelationProcessingRule> getIncludedRelationships() {
		if (includedRelationships == null) {
			return Collections.emptySet();
		}
		return Collections.unmodifiableSet(includedRelationships);
	}

	/**.
	 * @param includedRelationships
	 *            The includedRelationships to set.
	 */
	public void setIncludedRelationships(
			Set<RelationProcessingRule> includedRelationships) {
		this.includedRelationships = includedRelationships;
	}

}
