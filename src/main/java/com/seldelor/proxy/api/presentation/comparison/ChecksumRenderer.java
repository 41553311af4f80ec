package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.BlobCompareResults;

import java.io.Serializable;

/**
 * The value of a checksum cell of a comparison table. Besides the checksum shown, it keeps what
 * the client needs to compare the contents behind the checksums (a configuration file, for
 * example): the blob results of the row, the column, the topology version and the label of the
 * parent row (the name of what was compared).
 */
public class ChecksumRenderer implements Serializable {

	private static final long serialVersionUID = 1L;

	private Object value;

	private BlobCompareResults blobCompareResults;

	private int column;

	private long version;

	private String parentDisplayName;

	public ChecksumRenderer() {
		super();
	}

	/**
	 * @param value the checksum shown
	 * @param blobCompareResults blob results of the row
	 * @param column column of the cell
	 * @param version topology version
	 * @param parentDisplayName label of the parent row
	 */
	public void setValuesForCompare(Object value, BlobCompareResults blobCompareResults, int column,
			long version, String parentDisplayName) {
		this.value = value;
		this.blobCompareResults = blobCompareResults;
		this.column = column;
		this.version = version;
		this.parentDisplayName = parentDisplayName;
	}

	public Object getValue() {
		return value;
	}

	public BlobCompareResults getBlobCompareResults() {
		return blobCompareResults;
	}

	public int getColumn() {
		return column;
	}

	public long getVersion() {
		return version;
	}

	public String getParentDisplayName() {
		return parentDisplayName;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
