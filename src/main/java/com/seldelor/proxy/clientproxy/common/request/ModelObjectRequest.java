package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request that reads, stores or deletes one model object. The operation names the method of the
 * server command (GatherData) that runs it.
 */
public class ModelObjectRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.GatherData";

	private ModelObject modelObject;
	private boolean manual;
	private int depth;
	private boolean fillCache;
	private Class requestClass;
	private boolean convertToUiModelObject;
	private boolean ignoreSubClass;

	/**
	 * @param operationName name of the server command method to run
	 */
	public ModelObjectRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public ModelObject getModelObject() {
		return modelObject;
	}

	public void setModelObject(ModelObject modelObject) {
		this.modelObject = modelObject;
	}

	public boolean isManual() {
		return manual;
	}

	public void setManual(boolean manual) {
		this.manual = manual;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public boolean isFillCache() {
		return fillCache;
	}

	public void setFillCache(boolean fillCache) {
		this.fillCache = fillCache;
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

	public boolean isIgnoreSubClass() {
		return ignoreSubClass;
	}

	public void setIgnoreSubClass(boolean ignoreSubClass) {
		this.ignoreSubClass = ignoreSubClass;
	}
}
