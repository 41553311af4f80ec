/*
 * Maps each verification type to one verification command and runs it. Each constant builds its
 * command once, when the enum is initialised. execute passes both connections and the chosen
 * options straight to that command and returns its int result, so one command instance serves
 * every call for that type.
 */
package com.ibm.cdb.topomgr.dataverification.enums;

import com.ibm.cdb.topomgr.dataverification.verifications.AliasRegenerationCommand;
import com.ibm.cdb.topomgr.dataverification.verifications.DuplicatesVerificationCommand;
import com.ibm.cdb.topomgr.dataverification.verifications.InheritanceMappingVerificationCommand;
import com.ibm.cdb.topomgr.dataverification.verifications.OverMergeVerificationCommand;
import com.ibm.cdb.topomgr.dataverification.verifications.RelationshipsVerificationCommand;
import com.ibm.cdb.topomgr.dataverification.verifications.SwitchingGuidsVerificationCommand;
import com.ibm.cdb.topomgr.dataverification.verifications.VerificationActionCommand;

import java.sql.Connection;
import java.util.Set;

/**
 * Enum with possible verification types (-v) 
 *
 */
public enum VerificationType  { 
	
	RO (new RelationshipsVerificationCommand()), 
	// relationships verification 
	
	IO (new InheritanceMappingVerificationCommand()), 
	// inheritance orphan records cleaner (IO pattern)
	
	SW (new SwitchingGuidsVerificationCommand()), 
	//Switching guids verification
	
	OM (new OverMergeVerificationCommand()), 
	// Over merge verification 
	
	DUP (new DuplicatesVerificationCommand()), 
	// Duplicates verification 
	
	AR (new AliasRegenerationCommand());
	// alias regeneration
	
	
	private VerificationActionCommand command;

	/**
	 * Keeps the command created in the constant's declaration; nothing replaces it later.
	 */
	private VerificationType(VerificationActionCommand command) {
		this.command = command;
	}
	
	/**
	 * Delegates wholly to the bound command. The return value and any exception come from that
	 * command unchanged.
	 */
	public int execute(Connection readOnlyConnection, Connection updateConnection, Set<VerificationOption> options){
		return command.execute(readOnlyConnection, updateConnection, options);
	}
}
