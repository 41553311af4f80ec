package com.seldelor.platform.xml;

/**
 * Replaces the object ids that attribute values hold by the objects they name, for the
 * attributes it claims, while model objects are written as XML.
 */
public interface OIDExpander {

	/** Whether the attribute of the given model class holds ids this expander replaces */
	public boolean check(Class cls, String attributeName);

	/** The value with its ids replaced by the objects they name */
	public Object fetch(Object value) throws XMLException;
}
