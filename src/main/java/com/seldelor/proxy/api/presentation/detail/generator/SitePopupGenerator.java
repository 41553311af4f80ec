package com.seldelor.proxy.api.presentation.detail.generator;

/**
 * A link to the site an object belongs to (administrative information); it keeps the site name
 * the client opens.
 */
public class SitePopupGenerator extends PopupGenerator {

	private static final long serialVersionUID = 1L;

	private String siteName = null;

	public SitePopupGenerator() {
		super();
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
}
