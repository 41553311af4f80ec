/*
 * Holds one alias record for a model object: its master id, a computed alias id, an optional
 * random temporary id, the naming string and naming rule, a priority, status flags, and the
 * superiors whose naming strings are substituted into it. Every id passes through createGuid. That
 * method upper-cases string forms and turns a GuidFormatException into a logged, printed
 * RuntimeException. The inner SuperiorData is a non-static class, so each superior reads the alias
 * and temporary ids of the AliasData that created it. The copy constructor rebuilds superiors, so
 * a copy never shares superior objects with its source.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.tivoli.namereconciliation.common.NrsUtilities;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.tivoli.namereconciliation.guid.GuidFormatException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.Validate;

public final class AliasData {
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplecorp\n"
		+ "5724-N55\n" + "(C)Copyright Examplecorp Corporation 2006, 2007, 2012.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication \n"
		+ "or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.\n\n";
	
	static final Logger LOGGER = LogFactory.getLogger(AliasData.class);
	
	/**
	 * Set once in the constructor and never null afterwards; isMaster and toString rely on that.
	 */
	private Guid master;
	Guid alias;
	/**
	 * Filled only through the setters or createTemporaryGuid; it stays null otherwise, and
	 * getTemporaryBytes then returns null.
	 */
	Guid temporary;
	private final String shortClassName;
	private String namingString;
	/**
	 * Plain int that starts at 0; AliasGenerator sets 0 or 100 here and looks for 1.
	 */
	private int priority;
	private Guid namingRuleGuid;
	boolean isCompleted;
	private boolean isSingleAliasForObject;
	private boolean isForDeletion;
	/**
	 * Owned by this instance; callers see it read-only through getSuperiors, and only addSuperior
	 * grows it.
	 */
	private List<SuperiorData> superiors = new ArrayList<SuperiorData>();
	
	/**
	 * Both arguments must be non-null, or Validate throws IllegalArgumentException. The master
	 * string is upper-cased and parsed, so a malformed value fails here with a RuntimeException.
	 */
	public AliasData(final String masterGuid, final String shortClassName) {
		Validate.notNull(masterGuid, "The master Guid cannot be null");
		Validate.notNull(shortClassName, "The short class name cannot be null");
		this.master = createGuid(masterGuid);
		this.shortClassName = shortClassName;
	}
	
	/**
	 * Copies the source by value: each id is re-parsed into a new Guid from its string or byte
	 * form. The naming rule, deletion flag and single-alias flag are not copied and start at their
	 * defaults.
	 */
	public AliasData(final AliasData data, boolean copySuperiors) {
		
		this(data.getMasterGuid(), data.getShortClassName());
		
		if (data.getAliasBytes() != null) {
			setAliasBytes(data.getAliasBytes());
		}
		
		if (data.getTemporaryBytes() != null) {
			// The copy gets a fresh random temporary id, not the source's id; only whether the
			// source had one is carried over.
			createTemporaryGuid();
		}
		
		setNamingString(data.getNamingString());
		setPriority(data.getPriority());
		setCompleted(data.isCompleted());
		
		if (copySuperiors) {
			// Each superior is rebuilt from its string id, role, order and completion flag, so
			// later changes to the copy's superiors leave the source untouched.
			for (SuperiorData superior : data.superiors) {
				addSuperior(superior.getSuperiorGuid(),
						superior.getSuperiorRole(),
						superior.getSuperiorOrder(),
						superior.isSuperiorCompleted());
			}
		}
		
	}
	
	public String getMasterGuid() {
		return master.toString();
	}
	
	public byte[] getMasterBytes() {
		return master.getBytes();
	}
	
	public byte[] getAliasBytes() {
		if (alias != null) {
			return alias.getBytes();
		}
		return null;
	}
	
	public String getAliasGuid() {
		if (alias != null) {
			return alias.toString();
		}
		return null;
	}
	
	public void setAliasGuid(final String guid) {
		Validate.notNull(guid, "The alias Guid cannot be null");
		alias = createGuid(guid);
	}
	
	public void setAliasBytes(final byte[] guid) {
		Validate.notNull(guid, "The alias Guid cannot be null");
		alias = createGuid(guid);
	}
	
	public byte[] getTemporaryBytes() {
		if (temporary != null) {
			return temporary.getBytes();
		}
		return null;
	}
	
	public void setTemporaryGuid(final String guid) {
		Validate.notNull(guid, "The temporary Guid cannot be null");
		temporary = createGuid(guid);
	}
	
	public void setTemporaryBytes(final byte[] guid) {
		Validate.notNull(guid, "The temporary Guid cannot be null");
		temporary = createGuid(guid);
	}
	
	public void createTemporaryGuid() {
		// A random UUID string is turned into id bytes by NrsUtilities.getGUID and then parsed
		// like any other byte id.
		setTemporaryBytes(NrsUtilities.getGUID(UUID.randomUUID().toString()));
	}
	
	public String getShortClassName() {
		return shortClassName;
	}
	
	public String getNamingString() {
		return namingString;
	}
	
	public void setNamingString(final String namingString) {
		this.namingString = namingString;
	}
	
	public String getNamingStringWithoutPrefix() {
		if (this.namingString != null) {
			// Drops a fixed 11-character prefix. A non-null naming string shorter than 11
			// characters makes substring throw StringIndexOutOfBoundsException.
			return this.namingString.substring(11);
		}
		return null;
	}
	
	public int getPriority() {
		return priority;
	}
	
	public void setPriority(final int priority) {
		this.priority = priority;
	}
	
	public void setNamingRuleGuid(final Guid namingRuleGuid) {
		Validate.notNull(namingRuleGuid, "The naming rule Guid cannot be null");
		this.namingRuleGuid = namingRuleGuid;
	}
	
	public void setNamingRuleGuid(final String guid) {
		Validate.notNull(guid, "The naming rule Guid cannot be null");
		this.namingRuleGuid = createGuid(guid);
	}
	
	public Guid getNamingRuleGuid() {
		return namingRuleGuid;
	}
	
	public byte[] getNamingRuleGuidBytes() {
		if (namingRuleGuid != null) {
			return namingRuleGuid.getBytes();
		}
		return null;
	}
	
	public boolean isCompleted() {
		return isCompleted;
	}
	
	public void setCompleted(final boolean isCompleted) {
		this.isCompleted = isCompleted;
	}
	
	/**
	 * True only when an alias id has been computed and it equals the master id under Guid.equals.
	 * The generator uses this to find the master alias among the aliases it builds.
	 */
	public boolean isMaster() {
		if ((alias != null) && (master != null)) {
			return alias.equals(master);
		}
		return false;
	}
	
	public void setForDeletion(final boolean isForDeletion) {
		this.isForDeletion = isForDeletion;
	}
	
	public boolean isForDeletion() {
		return this.isForDeletion;
	}
	
	public boolean isSingleAliasForObject() {
		return isSingleAliasForObject;
	}
	
	public void setSingleAliasForObject(final boolean isSingleAliasForObject) {
		this.isSingleAliasForObject = isSingleAliasForObject;
	}
	
	public void addSuperior(String superiorGuid, String superiorRole,
			int superiorOrder, boolean isSuperiorCompleted) {
		superiors.add(new SuperiorData(superiorGuid, superiorRole,
				superiorOrder, isSuperiorCompleted));
	}
	
	public List<SuperiorData> getSuperiors() {
		// Returns a read-only view over the live list. Callers cannot add or remove entries, but
		// superiors added later still show up, and each SuperiorData can still be changed through
		// setSuperiorCompleted.
		return Collections.unmodifiableList(superiors);
	}
	
	/**
	 * Upper-cases the text before parsing. On a format error, the localized message naming the bad
	 * input is logged, printed to standard output and thrown as an unchecked RuntimeException, so
	 * callers never see GuidFormatException.
	 */
	Guid createGuid(String guid) {
		
		try {
			return new Guid(guid.toUpperCase());
		}
		catch (GuidFormatException e) {
			String msg = TopomgrLocalizedMessages.getFormattedString(
					"AliasData.E.0", guid, e.getMessage());
			LOGGER.error(msg);
			System.out.println(msg);
			throw new RuntimeException(msg);
		}
		
	}
	
	/**
	 * Byte counterpart of the string parser; the error message shows the offending array through
	 * Arrays.toString.
	 */
	private Guid createGuid(byte[] guid) {
		
		try {
			return new Guid(guid);
		}
		catch (GuidFormatException e) {
			String msg = TopomgrLocalizedMessages.getFormattedString(
					"AliasData.E.0", Arrays.toString(guid), e.getMessage());
			LOGGER.error(msg);
			System.out.println(msg);
			throw new RuntimeException(msg);
		}
		
	}
	
	/**
	 * Leaves out the optional alias and temporary ids when they are null, but appends the naming
	 * rule id as is, so an unset one shows as "null".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("Alias[");
		
		sb.append("master=").append(master.toString());
		
		if (alias != null) {
			sb.append(", alias=").append(alias.toString());
		}
		if (temporary != null) {
			sb.append(", temporary=").append(temporary.toString());
		}
		sb.append(", className=").append(shortClassName).append(
				", namingString=").append(namingString);
		sb.append(", namingRuleGuid=").append(namingRuleGuid)
				.append(", priority=").append(priority).append(
						", isCompleted=").append(isCompleted);
		sb.append(", isForDeletion=").append(isForDeletion).append(
				", isSingleAliasForObject=").append(isSingleAliasForObject);
		sb.append("]");
		
		return sb.toString();
	}
	
	/**
	 * Describes one superior referenced by the enclosing alias: its id, its role, its order, and
	 * whether its naming string has already been substituted into the enclosing alias's naming
	 * string.
	 */
	public final class SuperiorData {
		
		private Guid superior;
		private final String superiorRole;
		private final int superiorOrder;
		private boolean isSuperiorCompleted;
		
		public SuperiorData(final String superiorGuid,
				final String superiorRole, final int superiorOrder,
				final boolean isSuperiorCompleted) {
			Validate.notNull(superiorGuid, "The superior Guid cannot be null");
			Validate.notNull(superiorRole, "The role of a superior cannot be "
					+ "null");
			
			// Parsed at once, so an invalid superior id fails when addSuperior is called.
			this.superior = createGuid(superiorGuid.toUpperCase());
			this.superiorRole = superiorRole;
			this.superiorOrder = superiorOrder;
			this.isSuperiorCompleted = isSuperiorCompleted;
		}
		
		public String getSuperiorGuid() {
			return superior.toString();
		}
		
		public byte[] getSuperiorBytes() {
			return superior.getBytes();
		}
		
		/**
		 * Returns the enclosing AliasData's alias id, not an id of the superior itself.
		 */
		public byte[] getAliasBytes() {
			if (alias != null) {
				return alias.getBytes();
			}
			return null;
		}
		
		public byte[] getTemporaryBytes() {
			// Reads the enclosing alias's temporary id, which must already be set, or a
			// NullPointerException results.
			return temporary.getBytes();
		}
		
		public String getSuperiorRole() {
			return superiorRole;
		}
		
		public int getSuperiorOrder() {
			return superiorOrder;
		}
		
		public boolean isSuperiorCompleted() {
			return isSuperiorCompleted;
		}
		
		public void setSuperiorCompleted(final boolean isSuperiorCompleted) {
			this.isSuperiorCompleted = isSuperiorCompleted;
		}
		
		/**
		 * Lists the enclosing alias's optional ids first, then the superior's own id, role and
		 * order.
		 */
		public String toString() {
			StringBuilder sb = new StringBuilder("Superior[");
			
			if (alias != null) {
				sb.append("alias=").append(alias.toString()).append(", ");
			}
			if (temporary != null) {
				sb.append("temporary=").append(temporary.toString()).append(
						", ");
			}
			sb.append("superior=").append(superior.toString()).append(
					", role=");
			sb.append(getSuperiorRole()).append(", order=").append(
					getSuperiorOrder()).append("]");
			
			return sb.toString();
		}
		
	}
	
}
