package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.common.Request;

import java.util.ArrayList;
import java.util.Set;

/**
 * A request that asks all the objects of a class (or those with the ids given). The operation
 * names the method of the server command (GatherData) that runs it.
 */
public class GetAllRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.GatherData";

	private Class requestClass;
	private boolean convertToUiModelObject;
	private ArrayList ids;
	private boolean ignoreSubClass;
	private ModelObject modelObject;
	private Set<String> attributes;
	private int levelToFetch;

	/**
	 * @param operationName name of the server command method to run
	 */
	public GetAllRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public Class getRequestClass() {
		return requestClass;
	}

	public void setRequestClass(Class requestClass) {
		this.requestClass = requestClass;
	}

	public boolean isConvertToUiModelObject() {
		return convertToUiModelObject;
	}

	public void setConvertToUiModelObject(boolean convertToUiModelObject) {
		this.convertToUiModelObject = convertToUiModelObject;
	}

	public ArrayList getIds() {
		return ids;
	}

	public void setIds(ArrayList ids) {
		this.ids = ids;
	}

	public boolean isIgnoreSubClass() {
		return ignoreSubClass;
	}

	public void setIgnoreSubClass(boolean ignoreSubClass) {
		this.ignoreSubClass = ignoreSubClass;
	}

	public ModelObject getModelObject() {
		return modelObject;
	}

	public void setModelObject(ModelObject modelObject) {
		this.modelObject = modelObject;
	}

	public Set<String> getAttributes() {
		return attributes;
	}

	public void setAttributes(Set<String> attributes) {
		this.attributes = attributes;
	}

	public int getLevelToFetch() {
		return levelToFetch;
	}

	public void setLevelToFetch(int levelToFetch) {
		this.levelToFetch = levelToFetch;
	}
}
