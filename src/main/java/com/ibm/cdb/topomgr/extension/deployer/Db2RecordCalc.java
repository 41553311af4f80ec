/*
 * Estimates the byte size of a DB2 row from a map of column type strings and picks the smallest
 * DB2 page size (4K to 32K) whose row limit fits it. `getSize` sums `parseColumn` over every
 * column value, `classifyTable` compares that sum with the `Db2PageType` limits in ascending
 * order, and `sameTableSpace` runs `classifyTable` on the old and new column sets of a
 * `TableChanges` and compares the two results. `Db2DataType` supplies fixed sizes for numeric and
 * date/time types; the other types are sized from the length given in parentheses.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Db2RecordCalc {
    
    /**
     * Matches the leading run of letters, which is taken as the base type name, e.g. "VARCHAR"
     * from "VARCHAR(32) NOT NULL".
     */
    public static String dataTypeStr = "^([a-zA-Z]+)";
    
    public static String quantStr = "\\((.*?)\\)";
    
    /**
     * Both patterns are compiled once at class initialisation, so reassigning the public strings
     * afterwards does not change what `parseColumn` matches.
     */
    public static Pattern dataTypePat = Pattern.compile(dataTypeStr);
    
    public static Pattern quantPat = Pattern.compile(quantStr);

    /**
     * Check if the new spec properties will be placed in the same DB2 pagesize table space as the existing one.
     */
    public static boolean sameTableSpace(TableChanges tch) {

	// `classifyTable` returns null when a row exceeds the 32K limit, so an oversized old
	// definition always yields false, even when the new one is oversized too.
	Db2PageType oldPage = classifyTable(tch.getOldCols());
	Db2PageType newPage = classifyTable(tch.getCols());

	if (oldPage != null && oldPage.equals(newPage)) {
	    return true;
	}

	return false;
    }

    /**
     * Return the estimated DB2 record size, rounding-up of the given column definition.
     */
    public static int getSize(Map<String, String> cols) {

	// Map keys are ignored and only the type strings are summed; an empty map gives 0, which
	// `classifyTable` places in T4K.
	int rowEstm = 0;

	for (Map.Entry<String, String> entry : cols.entrySet()) {
	    String rawType = entry.getValue();
	    rowEstm += parseColumn(rawType);
	}

	return rowEstm;
    }

    /**
     * Return the estimated column size, in bytes, taking into account all the data-type, string-size and nullable
     * attributes of the supplied db2 column datatype.
     */
    private static int parseColumn(String rawType) {

	int colSize;

	// Type names are compared case-sensitively with the enum names, so a lowercase spelling such
	// as "varchar(10)" matches the pattern but falls into the unhandled branch, keeping size 0
	// plus the nullable byte.
	Matcher dataTypeMatcher = dataTypePat.matcher(rawType);
	boolean dataTypeFound = dataTypeMatcher.find();

	if (dataTypeFound) {

	    String pureType = dataTypeMatcher.group();
	    colSize = 0;

	    int quantity = 1;

	    // Only the first parenthesised group is read; a type without one keeps quantity 1, except
	    // for LOBs, which default to 1M.
	    Matcher quantMatcher = quantPat.matcher(rawType);
	    boolean quantMatchFound = quantMatcher.find();
	    if (quantMatchFound) {
		String rawSize = quantMatcher.group(1);
		int comma = rawSize.indexOf(',');
		if (comma != -1) {
		    // precision and scale given; only the precision sets the size
		    rawSize = rawSize.substring(0, comma).trim();
		}
		// The K/M/G suffix must follow the digits directly: "2M" gives 2 * 1048576 = 2097152,
		// while "10 K" leaves "10 " and `parseInt` throws `NumberFormatException` out of this
		// method.
		int multiply = 1;

		if (rawSize.endsWith("K")) {
		    rawSize = rawSize.substring(0, rawSize.length() - 1);
		    multiply = 1024;
		}
		else if (rawSize.endsWith("M")) {
		    rawSize = rawSize.substring(0, rawSize.length() - 1);
		    multiply = 1024 * 1024;
		}
		else if (rawSize.endsWith("G")) {
		    rawSize = rawSize.substring(0, rawSize.length() - 1);
		    multiply = 1024 * 1024 * 1024;
		}

		quantity = Integer.parseInt(rawSize) * multiply;

	    }
	    else if (pureType.equals(Db2DataType.BLOB.name()) | pureType.equals(Db2DataType.CLOB.name())
		    | pureType.equals(Db2DataType.DBCLOB.name())) {
		// default LOB length when none is given
		quantity = 1024 * 1024;
	    }

	    // Fixed-size types take their byte count from the enum, and any parenthesised quantity is
	    // ignored.
	    if (pureType.equals(Db2DataType.BIGINT.name()) | pureType.equals(Db2DataType.DATE.name())
		    | pureType.equals(Db2DataType.DOUBLE.name()) | pureType.equals(Db2DataType.INTEGER.name())
		    | pureType.equals(Db2DataType.LONG.name()) | pureType.equals(Db2DataType.REAL.name())
		    | pureType.equals(Db2DataType.SMALLINT.name()) | pureType.equals(Db2DataType.TIME.name())
		    | pureType.equals(Db2DataType.TIMESTAMP.name())) {

		colSize = Db2DataType.valueOf(pureType).getSize();

	    }
	    else if (pureType.equals(Db2DataType.CHAR.name())) {

		colSize = quantity;

	    }
	    else if (pureType.equals(Db2DataType.DECIMAL.name())) {

		// Packed decimal storage: "DECIMAL(10,2)" keeps precision 10, giving 10 / 2 + 1 = 6 bytes,
		// or 7 when nullable.
		colSize = (quantity / 2) + 1;

	    }
	    else if (pureType.equals(Db2DataType.VARCHAR.name())) {

		// The +4 covers the length overhead: "VARCHAR(32) NOT NULL" gives 36, with no nullable
		// byte.
		colSize = quantity + 4;

	    }
	    else if (pureType.equals(Db2DataType.GRAPHIC.name())) {

		colSize = quantity * 2;

	    }
	    else if (pureType.equals(Db2DataType.VARGRAPHIC.name())) {

		colSize = quantity * 2 + 4;

	    }
	    else if (pureType.equals(Db2DataType.BLOB.name()) | pureType.equals(Db2DataType.CLOB.name())
		    | pureType.equals(Db2DataType.DBCLOB.name())) {

		// LOB columns are sized by the descriptor stored in the row, not by their length:
		// "CLOB(2M)" has quantity 2097152, which falls in the 4_190_000 band, giving 168, then 169
		// when nullable.
		if (quantity <= 1024) {
		    colSize = 72;
		}
		else if (quantity <= 8192) {
		    colSize = 96;
		}
		else if (quantity <= 65536) {
		    colSize = 120;
		}
		else if (quantity <= 524_000) {
		    colSize = 144;
		}
		else if (quantity <= 4_190_000) {
		    colSize = 168;
		}
		else if (quantity <= 134_000_000) {
		    colSize = 200;
		}
		else if (quantity <= 536_000_000) {
		    colSize = 224;
		}
		else if (quantity <= 1_070_000_000) {
		    colSize = 256;
		}
		else if (quantity <= 1_470_000_000) {
		    colSize = 280;
		}
		else if (quantity <= 2_147_483_647) {
		    colSize = 316;
		}
		else {
		    colSize = 316;
		}
	    }
	    else {
		// raw type not yet handled
		System.err.println("Unhandled data type: " + rawType);
	    }

	    // Any occurrence of the substring "NOT NULL" counts, wherever it appears in the type
	    // string.
	    if (rawType.indexOf("NOT NULL") == -1) {
		// allowing NULL requires adding of an extra byte
		colSize = colSize + 1;
	    }

	    return colSize;

	}

	else {
	    // invalid column spec
	    System.err.println("Invalid column description: " + rawType);
	    // A string that does not start with a letter contributes nothing, not even the nullable
	    // byte.
	    return 0;
	}

    }

    public static Db2PageType classifyTable(Map<String, String> cols) {

	// Each limit is inclusive and checked in ascending order, so a 5000-byte row exceeds 4005 and
	// returns T8K.
	int size = getSize(cols);

	if (size <= Db2PageType.T4K.getMaxRow()) {
	    return Db2PageType.T4K;
	}

	if (size <= Db2PageType.T8K.getMaxRow()) {
	    return Db2PageType.T8K;
	}

	if (size <= Db2PageType.T16K.getMaxRow()) {
	    return Db2PageType.T16K;
	}

	if (size <= Db2PageType.T32K.getMaxRow()) {
	    return Db2PageType.T32K;
	}

	System.err.println("Record size exceeds DB2 32K pagesize limit.");
	return null;
    }

    /**
     * Constants declared without an argument get size 1, but `parseColumn` reads `getSize` only
     * for the fixed-size types it lists.
     */
    enum Db2DataType {

	BIGINT(8), BLOB, CLOB, DBCLOB, DECIMAL, CHAR, DATE(4), DOUBLE(8), GRAPHIC, INTEGER(4), LONG(24), REAL(4), SMALLINT(
		2), TIME(3), TIMESTAMP(10), VARCHAR, VARGRAPHIC;

	private final int size;

	Db2DataType() {
	    this.size = 1;
	}

	Db2DataType(int size) {
	    this.size = size;
	}

	public int getSize() {
	    return size;
	}

    }

    public static enum Db2PageType {

	// row size and column count limits per page size
	T4K(4005, 500), T8K(8101, 1012), T16K(16293, 1012), T32K(32677, 1012);

	/**
	 * Maximum row size in bytes; `classifyTable` compares the estimated row size against it.
	 */
	private final int rowSizeLimit;

	private final int columnCountLimit;

	Db2PageType(int rowSizeLimit, int columnCountLimit) {
	    this.rowSizeLimit = rowSizeLimit;
	    this.columnCountLimit = columnCountLimit;
	}

	public int getMaxRow() {
	    return rowSizeLimit;
	}

	public int getMaxColCount() {
	    return columnCountLimit;
	}

    }
}
