package com.ibm.cdb.topomgr.dataverification.enums;

/**
 * Enum with possible verification options (-a) 
 *
 */
public enum VerificationOption {

	REPAIR,
	PROCESS_ALL,
	S1S2S1,
	S1S2S3,
	M1M2M1,
	M1M2M3,
	WINLINWIN,
	RECREATE_DEGENERATED_MASTERS
	
}
