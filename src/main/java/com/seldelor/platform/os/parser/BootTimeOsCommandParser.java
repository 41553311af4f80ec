package com.seldelor.platform.os.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Works out when a host last booted, in milliseconds since the epoch, from what its commands
 * print. Every method answers 0 when the output cannot be read.
 */
public class BootTimeOsCommandParser {

	private static final Logger LOG = LogFactory.getLogger(BootTimeOsCommandParser.class);

	/** "3 days 4:05", "1 day 10 min", "4:05", "12 min", "2 hrs" */
	private static final Pattern DAYS = Pattern.compile("(\\d+)\\s+days?");
	private static final Pattern HOURS_MINUTES = Pattern.compile("(\\d+):(\\d+)");
	private static final Pattern MINUTES = Pattern.compile("(\\d+)\\s+mins?");
	private static final Pattern HOURS = Pattern.compile("(\\d+)\\s+hrs?");

	/** WMI date: yyyyMMddHHmmss.ffffff+zzz, the offset in minutes */
	private static final Pattern WMI_DATE = Pattern.compile("(\\d{14})(?:\\.\\d+)?([+-]\\d+)?");

	private BootTimeOsCommandParser() {
	}

	/**
	 * @param tgtTime the host's time as date +%Y/%m/%d/%H:%M/%Z prints it
	 * @param upTime the uptime part of the uptime command output
	 */
	public static long calculateUnixBootTime(String tgtTime, String upTime) {
		try {
			String[] parts = tgtTime.split("/");
			SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd/HH:mm");
			if (parts.length > 4) {
				format.setTimeZone(TimeZone.getTimeZone(parts[4]));
			}
			Date now = format.parse(parts[0] + "/" + parts[1] + "/" + parts[2] + "/" + parts[3]);
			long minutes = 0;
			Matcher m = DAYS.matcher(upTime);
			if (m.find()) {
				minutes += Long.parseLong(m.group(1)) * 24 * 60;
			}
			m = HOURS_MINUTES.matcher(upTime);
			if (m.find()) {
				minutes += Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2));
			} else {
				m = HOURS.matcher(upTime);
				if (m.find()) {
					minutes += Long.parseLong(m.group(1)) * 60;
				}
				m = MINUTES.matcher(upTime);
				if (m.find()) {
					minutes += Long.parseLong(m.group(1));
				}
			}
			return now.getTime() - minutes * 60 * 1000;
		} catch (ParseException e) {
			LOG.debug("calculateUnixBootTime(" + tgtTime + ", " + upTime + ")", e);
		} catch (RuntimeException e) {
			LOG.debug("calculateUnixBootTime(" + tgtTime + ", " + upTime + ")", e);
		}
		return 0;
	}

	/**
	 * @param bootTime the last boot time in WMI date form, e.g. 20261212080000.000000+060
	 */
	public static long calculateWindowsBootTime(String bootTime) {
		if (bootTime == null) {
			return 0;
		}
		Matcher m = WMI_DATE.matcher(bootTime.trim());
		if (!m.lookingAt()) {
			LOG.debug("calculateWindowsBootTime: cannot read [" + bootTime + "]");
			return 0;
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			cal.setTime(format.parse(m.group(1)));
			if (m.group(2) != null) {
				cal.add(Calendar.MINUTE, -Integer.parseInt(m.group(2)));
			}
			return cal.getTimeInMillis();
		} catch (ParseException e) {
			LOG.debug("calculateWindowsBootTime(" + bootTime + ")", e);
			return 0;
		}
	}
}
