package com.ibm.cdb.topomgr.util;

//
// This class is used to specify which side (from, or to) of a logical connection.
//
public enum LogicalConnectionSide { FROM, TO}
