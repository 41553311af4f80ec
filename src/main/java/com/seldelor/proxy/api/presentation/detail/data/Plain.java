package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain field of a table content (screencontent.xml, element "plain"): one attribute of the
 * object, the name it is shown with, and how its value is shown (displayType).
 */
public class Plain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Display type names of screencontent.xml and the codes ComponentGenerator chooses a
	 * generator by. A missing or unknown name is shown as text (0).
	 */
	private static final Map<String, Integer> DISPLAY_TYPES = new HashMap<String, Integer>(32);

	static {
		DISPLAY_TYPES.put("text", 0);
		DISPLAY_TYPES.put("textarea", 2);
		DISPLAY_TYPES.put("popup", 3);
		DISPLAY_TYPES.put("classname", 4);
		DISPLAY_TYPES.put("speed", 5);
		DISPLAY_TYPES.put("memory", 6);
		DISPLAY_TYPES.put("patch", 7);
		DISPLAY_TYPES.put("networkspeed", 8);
		DISPLAY_TYPES.put("configfile", 9);
		DISPLAY_TYPES.put("type", 10);
		DISPLAY_TYPES.put("date", 11);
		DISPLAY_TYPES.put("mbytes", 12);
		DISPLAY_TYPES.put("label", 13);
		DISPLAY_TYPES.put("rfc", 14);
		DISPLAY_TYPES.put("sla", 15);
		DISPLAY_TYPES.put("slo", 16);
		DISPLAY_TYPES.put("incidentrecord", 17);
		DISPLAY_TYPES.put("storagegbytes", 18);
		DISPLAY_TYPES.put("html", 19);
		DISPLAY_TYPES.put("processingcapacityunit", 20);
		DISPLAY_TYPES.put("groupfunction", 21);
		DISPLAY_TYPES.put("kbytes", 22);
		DISPLAY_TYPES.put("gbytes", 23);
	}

	private String fieldName = null;
	private String displayName = null;
	private String displayType = null;
	private List<Link> linkList = new ArrayList<Link>(2);

	public Plain() {
		super();
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayType() {
		return displayType;
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	public void addLink(Link link) {
		this.linkList.add(link);
	}

	public List<Link> getLinkList() {
		return linkList;
	}

	/**
	 * @param displayType display type name, case is ignored
	 * @return the code of the display type, 0 (text) when it is missing or unknown
	 */
	public static int getIntDisplayType(String displayType) {
		if (displayType == null) {
			return 0;
		}
		Integer code = DISPLAY_TYPES.get(displayType.trim().toLowerCase());
		return code == null ? 0 : code.intValue();
	}
}
