package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Compares net ACL Rule objects. This subclass only decides whether the original object has any
 * attribute set, checking the Rule attributes one by one in a fixed order.
 */
public class RuleCompare extends ICompare {

	private static Logger logger = LogFactory
			.getLogger(RuleCompare.class);

	/*
	 * Returns true as soon as one attribute of the original rule is found to
	 * hold a value; otherwise, or when a check fails, returns false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Stays false until some attribute is found set. Every branch that sets it returns at
		// once, so reaching the catch block or the final return always yields false.
		boolean foundNotNullAttr = false;

		getOriginalObject();

		// This log line runs before the try block, so string concatenation must not throw here. A
		// null original object is printed as "null" and the method continues.
		logger.trace("hasNotNullAttr() - this original object: "
				+ (com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject());

		// Any exception in the checks is caught below and turns into false. For example, an
		// original object that is not a Rule fails the cast, and a null original object fails on
		// the first has* call.
		try {

			// For this attribute, has* alone counts as found, with no null test on the getter. The
			// same holds for destStartingPort, directionIndex, intfIndex, ipProtocol, ruleIndex,
			// srcEndingPort, srcStartingPort, typeOfService, the two oslc times, adminState,
			// bidiFlag and lastStoredTime.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDestEndingPort()) {
				logger.trace("destEndingPort="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDestEndingPort());
				foundNotNullAttr = true;
				logger.trace("destEndingPort " + "is not null");

				return foundNotNullAttr;
			}
			// For object-valued attributes, has* is not enough. The getter must also return
			// non-null, otherwise the check falls through to the next attribute.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDestMask()) {
				logger.trace("destMask="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDestMask());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getDestMask() != null) {
					foundNotNullAttr = true;
					logger.trace("destMask " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDestStartingPort()) {
				logger.trace("destStartingPort="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDestStartingPort());
				foundNotNullAttr = true;
				logger.trace("destStartingPort " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDirection()) {
				logger.trace("direction="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDirection());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getDirection() != null) {
					foundNotNullAttr = true;
					logger.trace("direction " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDirectionIndex()) {
				logger.trace("directionIndex="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDirectionIndex());
				foundNotNullAttr = true;
				logger.trace("directionIndex " + "is not null");

				return foundNotNullAttr;
			}
			// Array attributes count only when the array is non-null and has at least one element.
			// An empty array does not make the rule count as holding a value.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDstAddressList()) {
				logger.trace("dstAddressList="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDstAddressList());
				logger.trace("dstAddressList array length="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDstAddressList().length);
				// A set but empty destination list falls through to the next check rather than
				// returning true.
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getDstAddressList() != null
						&& ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDstAddressList().length != 0) {
					foundNotNullAttr = true;
					logger.trace("dstAddressList " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasIntf()) {
				logger.trace("intf="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getIntf());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getIntf() != null) {
					foundNotNullAttr = true;
					logger.trace("intf " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasIntfIndex()) {
				logger.trace("intfIndex="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getIntfIndex());
				foundNotNullAttr = true;
				logger.trace("intfIndex " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasIntfName()) {
				logger.trace("intfName="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getIntfName());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getIntfName() != null) {
					foundNotNullAttr = true;
					logger.trace("intfName " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasIpProtocol()) {
				logger.trace("ipProtocol="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getIpProtocol());
				foundNotNullAttr = true;
				logger.trace("ipProtocol " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasRuleAction()) {
				logger.trace("ruleAction="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getRuleAction());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getRuleAction() != null) {
					foundNotNullAttr = true;
					logger.trace("ruleAction " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasRuleIndex()) {
				logger.trace("ruleIndex="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getRuleIndex());
				foundNotNullAttr = true;
				logger.trace("ruleIndex " + "is not null");

				return foundNotNullAttr;
			}
			// serviceList uses the same rule as the address lists: it must be non-null and
			// non-empty.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasServiceList()) {
				logger.trace("serviceList="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceList());
				logger.trace("serviceList array length="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceList().length);
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getServiceList() != null
						&& ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceList().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceList " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasServiceName()) {
				logger.trace("serviceName="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceName());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getServiceName() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceName " + "is not null");

					return foundNotNullAttr;
				}
			}
			// srcAddressList also counts only when it is non-null and non-empty.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSrcAddressList()) {
				logger.trace("srcAddressList="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcAddressList());
				logger.trace("srcAddressList array length="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcAddressList().length);
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getSrcAddressList() != null
						&& ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcAddressList().length != 0) {
					foundNotNullAttr = true;
					logger.trace("srcAddressList " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSrcEndingPort()) {
				logger.trace("srcEndingPort="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcEndingPort());
				foundNotNullAttr = true;
				logger.trace("srcEndingPort " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSrcMask()) {
				logger.trace("srcMask="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcMask());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getSrcMask() != null) {
					foundNotNullAttr = true;
					logger.trace("srcMask " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSrcStartingPort()) {
				logger.trace("srcStartingPort="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcStartingPort());
				foundNotNullAttr = true;
				logger.trace("srcStartingPort " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasTypeOfService()) {
				logger.trace("typeOfService="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getTypeOfService());
				foundNotNullAttr = true;
				logger.trace("typeOfService " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getOrgEntity());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime " + "is not null");

				return foundNotNullAttr;
			}
			// serviceInstances also counts only when it is non-null and non-empty.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceInstances());
				logger.trace("serviceInstances array length="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceInstances().length);
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getServiceInstances() != null
						&& ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances " + "is not null");

					return foundNotNullAttr;
				}
			}

			// XA and XD follow the object rule: has* plus a non-null getter.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).hasXA()) {
				logger.trace("XA="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).hasXD()) {
				logger.trace("XD="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD " + "is not null");

					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasAddressScope()) {
				logger.trace("addressScope="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getAddressScope());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasAdminState()) {
				logger.trace("adminState="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getAdminState());

				foundNotNullAttr = true;
				logger.trace("adminState " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasBidiFlag()) {
				logger.trace("bidiFlag="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getBidiFlag());

				foundNotNullAttr = true;
				logger.trace("bidiFlag " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasBidiFormat()) {
				logger.trace("bidiFormat="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getBidiFormat());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasCmdbSource()) {
				logger.trace("cmdbSource="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getCmdbSource());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource " + "is not null");

					return foundNotNullAttr;
				}
			}

			// createdBy has no has* guard. The getter is called and null-tested directly, so a
			// non-null value counts on its own.
			logger.trace("createdBy="
					+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
							.getCreatedBy());
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy " + "is not null");

				return foundNotNullAttr;
			}

			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDescription()) {
				logger.trace("description="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDescription());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasHierarchyType()) {
				logger.trace("hierarchyType="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getHierarchyType());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getHierarchyType()!= null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasLabel()) {
				logger.trace("label="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getLabel());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label " + "is not null");

					return foundNotNullAttr;
				}
			}

			// lastModifiedBy is also tested with no has* guard, in the same way as createdBy.
			logger.trace("lastModifiedBy="
					+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
							.getLastModifiedBy());
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasLastStoredTime()) {
				logger.trace("lastStoredTime="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getLastStoredTime());

				foundNotNullAttr = true;
				logger.trace("lastStoredTime " + "is not null");

				return foundNotNullAttr;
			}

			// locationTag counts only when has* is true and the value is non-null.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasLocationTag()) {
				logger.trace("locationTag="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getLocationTag());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag " + "is not null");

					return foundNotNullAttr;
				}
			}
			// sourceToken is the last check. If it is absent or null, the method leaves the try
			// block and returns false.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSourceToken());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken " + "is not null");

					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached only when no check returned true, or after a caught exception. In both cases the
		// value is false.
		return foundNotNullAttr;
	}

}
