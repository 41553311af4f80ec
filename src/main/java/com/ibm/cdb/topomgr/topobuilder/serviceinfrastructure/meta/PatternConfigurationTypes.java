package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

/**
 * Lists the various documents which make up a
 * pattern configuration and whether they are
 * represented by a java class or not.
 */
public enum PatternConfigurationTypes {
	/**
	 * General configurations
	 */
	GENERAL("general", GeneralConfigurationData.class),
	/**
	 * Composition configs.
	 */
	COMPOSITION("compositionConfiguration", CompositionConfigurationData.class),
	/**
	 * List of relationships to traverse.
	 */
	TRAVERSAL("traversalConfiguration", TraversalConfigurationData.class),
	/**
	 * Classification rules.
	 */
	TIERS("tiers"),
	/**
	 * Relationship direction overrides.
	 */
	DIRECTIONS("directions", DirectionConfigurationData.class);

	/**
	 * The xdType value is the document name used for this configuration part.
	 */
	private String xdType;
	private Class<? extends PartialPatternConfiguration> configurationClass;

	PatternConfigurationTypes(String xdType,
		Class<? extends PartialPatternConfiguration> configurationClass) {
		this.xdType = xdType;
		this.configurationClass = configurationClass;
	}

	/**
	 * Used for parts with no Java class, such as TIERS; getConfigurationClass then returns null,
	 * so check hasConfigurationClass first.
	 */
	PatternConfigurationTypes(String xdType) {
		this.xdType = xdType;
	}

	public String getXDType() {
		return xdType;
	}

	public Class<? extends PartialPatternConfiguration> getConfigurationClass() {
		return configurationClass;
	}

	public boolean hasConfigurationClass() {
		return configurationClass != null;
	}

}
