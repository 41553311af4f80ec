package com.seldelor.visual.graph.node;

/**
 * The node drawn for an object whose kind the client does not know: it shows the object's name
 * and keeps its model class.
 */
public class GenericNode2 extends SystemNode2 {

	private final String className;

	/**
	 * @param name name shown under the node
	 * @param className model interface of the object
	 */
	public GenericNode2(String name, String className) {
		super(name, "Generic");
		this.className = className;
	}

	public String getClassName() {
		return className;
	}
}
