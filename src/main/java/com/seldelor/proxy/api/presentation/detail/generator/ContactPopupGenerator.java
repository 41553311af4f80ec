package com.seldelor.proxy.api.presentation.detail.generator;

/**
 * A link to the contact of an object (administrative information); its listener opens the
 * contact.
 */
public class ContactPopupGenerator extends PopupGenerator {

	private static final long serialVersionUID = 1L;

	public ContactPopupGenerator() {
		super();
	}
}
