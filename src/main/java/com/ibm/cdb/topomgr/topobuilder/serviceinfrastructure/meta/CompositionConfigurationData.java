package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import java.util.Collections;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**.
 * 
 *
 * Specificies the data associated with the composition configuration of a pattern.
 * 
 */
@XmlRootElement(name = "xml")
@XmlAccessorType(XmlAccessType.NONE)
public class CompositionConfigurationData implements
		PartialPatternConfiguration {

	/**
	 * The wrapper and element names must match the stored XML; renaming either stops existing
	 * documents from loading into this field.
	 */
	@XmlElementWrapper(name = "includeInComposition")
	@XmlElement(name = "include")
	@XmlJavaTypeAdapter(TypeInfoAsAttributeAdapter.class)
	private Set<TypeInfo> includedInComposition;

	@XmlElementWrapper(name = "excludeFromComposition")
	@XmlElement(name = "exclude")
	@XmlJavaTypeAdapter(TypeInfoAsAttributeAdapter.class)
	private Set<TypeInfo> excludedFromComposition;

	/**.
	 * @return Returns the entityTypes which are included in the composition.
	 */
	public Set<TypeInfo> getIncludedInComposition() {
		// Unlike the other configuration getters, an unset set is returned as null, not empty, so
		// callers can tell "not configured" from "configured empty".
		if (includedInComposition == null) {
			return null;
		}
		// Callers get a read-only view that still reflects later changes to the set passed to the
		// setter.
		return Collections.unmodifiableSet(includedInComposition);
	}

	/**.
	 * @param selectedEntities
	 *            The entityTypes to set, which are included in the composition.
	 */
	public void setIncludedInComposition(Set<TypeInfo> selectedEntities) {
		// The given set is kept as is, not copied; later changes by the caller show through the
		// getters.
		this.includedInComposition = selectedEntities;
	}

	/**.
	 * @return Returns the entityTypes which are excluded in the composition.
	 */
	public Set<TypeInfo> getExcludedFromComposition() {
		if (excludedFromComposition == null) {
			return null;
		}
		return Collections.unmodifiableSet(excludedFromComposition);
	}

	/**.
	 * @param selectedEntities
	 *            The entityTypes to set which are excluded in the composition.
	 */
	public void setExcludedFromComposition(Set<TypeInfo> selectedEntities) {
		this.excludedFromComposition = selectedEntities;
	}

	/**.
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "CompositionConfigurationData [includedInComposition="
				+ includedInComposition + ", excludedFromComposition="
				+ excludedFromComposition + "]";
	}

}
