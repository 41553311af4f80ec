package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.proxy.api.presentation.detail.DetailListener;

/**
 * Shows a value as a link; clicking it opens what the attached {@link DetailListener} names
 * (typically the detail panel of the object the value stands for).
 */
public class PopupGenerator extends IGenerator {

	private static final long serialVersionUID = 1L;

	/** Topology version the linked object is read from */
	protected long version = 0L;

	public PopupGenerator() {
		super();
	}

	/**
	 * @param version topology version the linked object is read from
	 */
	public PopupGenerator(long version) {
		super();
		this.version = version;
	}

	public long getVersion() {
		return version;
	}

	public DetailListener getListener() {
		return listener;
	}

	/**
	 * The value as underlined link text; an unset value shows as an empty cell.
	 */
	@Override
	public String toString() {
		String text = (value == null) ? "" : TextGenerator.getComponent(String.valueOf(value));
		if (text.length() == 0) {
			return text;
		}
		return "<html><font color='blue'><u>" + text + "</u></font></html>";
	}
}
