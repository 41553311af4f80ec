package com.seldelor.proxy.api.presentation.common;

import java.io.Serializable;

/**
 * The image of a graph view, as the presentation API returns it to a client.
 */
public class ImageStream implements Serializable {

	private static final long serialVersionUID = 1L;

	public ImageStream() {
		super();
	}
}
