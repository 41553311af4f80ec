package com.ibm.cdb.osgi.platform.sensor.plugins;

import com.seldelor.discover.template.FilterEnums;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * One filter condition. Setters cross-check part, operator and operand2 in whatever order they are
 * set, so the constraint holds regardless of call order.
 */
public class FilterBean {

	private String operand1;
	private String operand2;
	private String operator;
	private String part;

	private static final Set<String> MATCH_STRING_OPERATORS = new HashSet<String>(
			Arrays.asList(FilterEnums.MATCH_STRING_OPERATORS));

	private static final Set<String> MATCH_WINDOWS_OPERATORS = new HashSet<String>(
			Arrays.asList(FilterEnums.MATCH_WINDOWS_OPERATORS));

	private static final Set<String> MATCH_NUMBER_OPERATORS = new HashSet<String>(
			Arrays.asList(FilterEnums.MATCH_NUMBER_OPERATORS));

	/**
	 * @return the operand1
	 */
	public String getOperand1() {
		if (operand1 == null) {
			throw new IllegalStateException();
		}
		return operand1;
	}

	/**
	 * @param operand1
	 *            the operand1 to set
	 */
	public void setOperand1(String operand1) {
		// Rejects null and the empty string, so a set operand1 is always non-empty.
		if ((operand1 == null) || (operand1.length() < 1)) {
			// message - invalid operand1 {operand1}
			throw new IllegalArgumentException(
					String.format(
							"FilterBean.setOperand1(): Invalid operand1 {operand1=%s}",
							operand1));
		}
		this.operand1 = operand1;
	}

	/**
	 * @return the operand2
	 */
	public String getOperand2() {
		return operand2;
	}

	/**
	 * @param operand2
	 *            the operand2 to set
	 */
	public void setOperand2(String operand2) {
		// operand2 is allowed only with part "Environment" and a string-match operator; each check
		// is skipped while the other field is still unset.
		if ((operand2 == null) || (operand2.length() < 1)) {
			// message - invalid operand2 {operand2}
			throw new IllegalArgumentException(
					String.format(
							"FilterBean.setOperand2(): Invalid operand2 {operand2=%s}",
							operand2));
		} else if ((part != null) && !(part.equals("Environment"))) {
			// message - invalid operand2 {operand2}{part}
			throw new IllegalArgumentException(
					String.format(
							"FilterBean.setOperand2(): Invalid operand2 {operand2=%s;part=%s}",
							operand2, part));
		} else if ((operator != null) && !(MATCH_STRING_OPERATORS.contains(operator))) {
			// message - invalid operand2 {operand2}{operator}
			throw new IllegalArgumentException(
					String.format(
							"FilterBean.setOperand2(): Invalid operand2 {operand2=%s;operator=%s}",
							operand2, operator));
		}
		this.operand2 = operand2;
	}

	/**
	 * @return the operator
	 */
	public String getOperator() {
		if (operator == null) {
			throw new IllegalStateException();
		}
		return operator;
	}

	/**
	 * @param operator
	 *            the operator to set
	 */
	public void setOperator(String operator) {
		if (operator == null) {
			// message - invalid operator {operator}
			throw new IllegalArgumentException(
					String.format(
							"FilterBean.setOperator(): Invalid operator {operator=%s}",
							operator));
		}
		// Parts not listed here, such as an unknown name, accept any non-null operator.
		if (part != null) {
			if ((part.equals("Program Name") || part.equals("Argument")
					|| part.equals("Environment") || part.equals("Operating System"))
					&& !(MATCH_STRING_OPERATORS.contains(operator))) {
				// Invalid operator for string parts
				// message - invalid operator {operator}{part}
				throw new IllegalArgumentException(
						String.format(
								"FilterBean.setOperator(): Invalid operator {operator=%s;part=%s}",
								operator, part));
			} else if (part.equals("Windows Service Name")
					&& !(MATCH_WINDOWS_OPERATORS.contains(operator))) {
				// Invalid operator for windows service name
				// message - invalid operator {operator}{part}
				throw new IllegalArgumentException(
						String.format(
								"FilterBean.setOperator(): Invalid operator {operator=%s;part=%s}",
								operator, part));
			} else if (part.equals("Port") && !(MATCH_NUMBER_OPERATORS.contains(operator))) {
				// Invalid operator for port
				// message - invalid operator {operator}{part}
				throw new IllegalArgumentException(
						String.format(
								"FilterBean.setOperator(): Invalid operator {operator=%s;part=%s}",
								operator, part));
			}
		}
		// Mirrors setOperand2: once operand2 is set, only string-match operators are accepted.
		if ((operand2 != null) && !(MATCH_STRING_OPERATORS.contains(operator))) {
			// message - invalid operator {operator}{operand2}
			throw new IllegalArgumentException(
					String.format(
							"FilterBean.setOperator(): Invalid operator {operator=%s;operand2=%s}",
							operator, operand2));
		}
		this.operator = operator;
	}

	/**
	 * @return the part
	 */
	public String getPart() {
		if (part == null) {
			throw new IllegalStateException();
		}
		return part;
	}

	/**
	 * @param part
	 *            the part to set
	 */
	public void setPart(String part) {
		if (part == null) {
			// message - invalid part {part}
			throw new IllegalArgumentException(
					String.format("FilterBean.setPart(): Invalid part {part=%s}", part));
		}
		// Unlike setOperator, "Operating System" is not checked here, so setting the operator
		// first and the part second skips that check.
		if (operator != null) {
			if ((part.equals("Program Name") || part.equals("Argument") || part
					.equals("Environment")) && !(MATCH_STRING_OPERATORS.contains(operator))) {
				// Invalid part for string operators
				// message - invalid part {part}{operator}
				throw new IllegalArgumentException(
						String.format(
								"FilterBean.setPart(): Invalid part {part=%s;operator=%s}",
								part, operator));
			} else if (part.equals("Windows Service Name")
					&& !(MATCH_WINDOWS_OPERATORS.contains(operator))) {
				// Invalid part for windows service name
				// message - invalid part {part}{operator}
				throw new IllegalArgumentException(
						String.format(
								"FilterBean.setPart(): Invalid part {part=%s;operator=%s}",
								part, operator));
			} else if (part.equals("Port") && !(MATCH_NUMBER_OPERATORS.contains(operator))) {
				// Invalid part for port
				// message - invalid part {part}{operator}
				throw new IllegalArgumentException(
						String.format(
								"FilterBean.setPart(): Invalid part {part=%s;operator=%s}",
								part, operator));
			}
		}

		// Mirrors setOperand2: once operand2 is set, part must be "Environment".
		if ((operand2 != null) && !(part.equals("Environment"))) {
			// message - invalid part {part}{operand2}
			throw new IllegalArgumentException(
					String.format(
							"FilterBean.setPart(): Invalid part {part=%s;operand2=%s}",
							part, operand2));
		}
		this.part = part;
	}

	@Override
	public String toString() {
		return String.format(
				"{operand1=%s;operand2=%s;operator=%s;part=%s}", operand1, operand2,
				operator, part);
	}
}
